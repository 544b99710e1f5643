package net.telvivik.pharmadirectory.setting.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.server.StandInServer;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 22-34: user accounts (part E) and company (proxy) accounts (part F), behind the start gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountCompanyJobsTest {

  /** The login-shape fields of a user row (StartLogInSignUpUser.getResponseSendResult). */
  static final String[] USER = {"userId", "userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
      "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "proxyUserId", "imgUser",
      "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId", "branchProxyName",
      "functionProxyId", "functionProxyName"};

  static {
    // ef.routes "user*" ops, on table "user" (rows of the login shape above).
    StandInServer.OPS.put("userRegister", (s, r, p) -> {
      if (user(s, "emailUser", p.get("emailUser")) != null) {
        return "EXISUSER";
      }
      Map<String, Object> row = new LinkedHashMap<>();
      for (String f : USER) {
        row.put(f, p.getOrDefault(f, f.endsWith("Id") ? "0" : ""));
      }
      int id = 0;
      for (Map<String, Object> u : s.rows("user")) {
        id = Math.max(id, Integer.parseInt(String.valueOf(u.get("userId"))));
      }
      row.put("userId", id + 1);
      row.put("userAuthId", "auth" + (id + 1));
      s.rows("user").add(row);
      return one(row);
    });
    StandInServer.OPS.put("userRow", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      return row == null ? "FAILE" : one(row);
    });
    StandInServer.OPS.put("userEnable", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null) {
        return "FAILE";
      } else if (!String.valueOf(row.get("emailPhonEnabled")).equals(p.get("emailPhonEnabled"))) {
        return "NOT_EQUALS_CODE";
      }
      if ("userNotEnabled".equals(row.get("role"))) {
        row.put("role", "userEnabled");
      }
      return one(row);
    });
    StandInServer.OPS.put("userNewPassword", (s, r, p) -> {
      Map<String, Object> row = user(s, "emailUser", p.get("emailUser"));
      if (row == null) {
        return "NOT_EMAIL";
      } else if (row.get("codeNewPass") == null || !String.valueOf(row.get("codeNewPass")).equals(p.get("codeNewPass"))) {
        return "NO_CODE_PASSWORD_EMAIL";
      }
      row.put("password", row.remove("codeNewPass"));
      return one(row);
    });
    // The profile shape (CheckProfileUser.resultModelUserProfile) of userId (personId is the viewer).
    StandInServer.OPS.put("userProfile", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null) {
        return "NOT_DATA";
      }
      JSONObject o = new JSONObject(row);
      o.put("userEmail", row.get("emailUser")).put("userPhone", row.get("phoneUser")).put("imageUser", row.get("imgUser"))
          .put("country", row.get("yourCountry")).put("proxyId", row.get("proxyUserId"));
      int mine = 0;
      for (Map<String, Object> c : s.rows("contribute")) {
        mine += String.valueOf(c.get("userId")).equals(String.valueOf(row.get("userId"))) ? 1 : 0;
      }
      o.put("contributeUser", mine).put("contributeAll", s.rows("contribute").size());
      o.put("proxyNameAr", "").put("proxyNameEn", "");
      for (Map<String, Object> x : s.rows("proxy")) {
        if (String.valueOf(x.get("proxyId")).equals(String.valueOf(row.get("proxyUserId")))) {
          o.put("proxyNameAr", x.get("proxyNameAr")).put("proxyNameEn", x.get("proxyNameEn"));
        }
      }
      return new JSONArray().put(o);
    });
  }

  static {
    StandInServer.OPS.put("userPassword", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null) {
        return "failure";
      } else if (!String.valueOf(row.get("password")).equals(p.get("passwordLast"))) {
        return "stringPasswordOldError";
      }
      row.put("password", p.get("password"));
      return StandInServer.OPS.get("userProfile").run(s, r, p);
    });
    StandInServer.OPS.put("userDelete", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null) {
        return "failure";
      } else if ("proxyAdmin".equals(row.get("roleProxy")) || "proxyOver".equals(row.get("roleProxy"))) {
        return "existingRoleProxy";
      }
      s.rows("user").remove(row);
      s.rows("userDeleted").add(new LinkedHashMap<>(p));
      return "doneDeleteAccountsUser";
    });
    // Active users (all, or those whose name holds userName), from the offset rowSize.
    StandInServer.OPS.put("userSearch", (s, r, p) -> {
      JSONArray out = new JSONArray();
      int skip = Integer.parseInt(p.getOrDefault("rowSize", "0"));
      for (Map<String, Object> u : s.rows("user")) {
        String name = u.get("firesUserName") + " " + u.get("lastUserName");
        if (!"userNotEnabled".equals(u.get("role")) && ("searchAll".equals(p.get("typeSearch"))
            || name.contains(p.getOrDefault("userName", "")) && !p.getOrDefault("userName", "").isEmpty())
            && skip-- <= 0 && out.length() < StandInServer.PAGE) {
          out.put(new JSONObject().put("userId", u.get("userId")).put("firesUserName", u.get("firesUserName"))
              .put("lastUserName", u.get("lastUserName")).put("imgUser", u.get("imgUser")).put("role", u.get("role"))
              .put("roleProxy", u.get("roleProxy")));
        }
      }
      return out.length() == 0 ? "NOT_DATA" : out;
    });
    // The search profile: the user row with its privacy ("yes" where the privacy row shows it).
    StandInServer.OPS.put("userSearchProfile", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null) {
        return "EMPTY";
      } else if ("userNotEnabled".equals(row.get("role"))) {
        return "notEnabled";
      }
      Map<String, Object> pri = null;
      for (Map<String, Object> x : s.rows("privacy")) {
        pri = String.valueOf(x.get("userId")).equals(String.valueOf(row.get("userId"))) ? x : pri;
      }
      JSONObject o = new JSONObject(row);
      o.remove("password");
      o.remove("emailPhonEnabled");
      String[][] names = {{"priEmail", "userEmailId"}, {"priPhone", "userPhoneId"}, {"priDateBirth", "dateBirthId"},
          {"priResidence", "residenceId"}, {"priYourCountry", "countryId"}, {"priProvince", "provinceId"},
          {"priQualification", "qualificationId"}, {"priFunction", "functionId"}};
      for (String[] n : names) {
        o.put(n[0], pri != null && "1".equals(String.valueOf(pri.get(n[1]))) ? "yes" : "no");
      }
      JSONObject profile = ((JSONArray) StandInServer.OPS.get("userProfile").run(s, r, p)).getJSONObject(0);
      o.put("priUserId", pri == null ? 0 : pri.get("privacyUserId")).put("proxyId", row.get("proxyUserId"))
          .put("proxyNameAr", profile.get("proxyNameAr")).put("conAcceptUser", profile.get("contributeUser"))
          .put("conAcceptAll", profile.get("contributeAll"));
      return new JSONArray().put(o);
    });
  }

  static {
    // Users holding a proxy role (proxyAdmin, proxyOver), from the offset rowId, with their proxy's name.
    StandInServer.OPS.put("proxyManagers", (s, r, p) -> {
      JSONArray out = new JSONArray();
      int skip = Integer.parseInt(p.getOrDefault("rowId", "0"));
      for (Map<String, Object> u : s.rows("user")) {
        if (("proxyAdmin".equals(u.get("roleProxy")) || "proxyOver".equals(u.get("roleProxy")))
            && skip-- <= 0 && out.length() < StandInServer.PAGE) {
          String proxyName = "";
          for (Map<String, Object> x : s.rows("proxy")) {
            proxyName = String.valueOf(x.get("proxyId")).equals(String.valueOf(u.get("proxyUserId"))) ? String.valueOf(x.get("proxyNameAr")) : proxyName;
          }
          out.put(new JSONObject().put("roleProxyId", u.get("roleProxyId")).put("userId", u.get("userId"))
              .put("proxyId", u.get("proxyUserId")).put("proxyUserId", u.get("proxyUserId"))
              .put("userName", u.get("firesUserName") + " " + u.get("lastUserName")).put("imageUser", u.get("imgUser"))
              .put("role", u.get("role")).put("roleProxy", u.get("roleProxy")).put("branchProxyName", u.get("branchProxyName"))
              .put("functionProxyName", u.get("functionProxyName")).put("proxyNameAr", proxyName));
        }
      }
      return out.length() == 0 ? "NOT_DATA" : out;
    });
  }

  static {
    // The user accepts the role offer sendId: the user row takes the offered proxy role, the offer goes.
    StandInServer.OPS.put("proxyAccept", (s, r, p) -> {
      Map<String, Object> send = null;
      for (Map<String, Object> x : s.rows("roleProxySend")) {
        send = String.valueOf(x.get("sendId")).equals(p.get("sendId"))
            && String.valueOf(x.get("userId")).equals(p.get("userId")) ? x : send;
      }
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (send == null || row == null) {
        return "NOT";
      } else if (p.getOrDefault("fullName", "").isEmpty()) {
        return "emptyUserName";
      } else if (p.getOrDefault("phone", "").isEmpty()) {
        return "emptyPhone";
      }
      row.put("proxyUserId", send.get("proxyId"));
      row.put("roleProxy", send.get("roleProxy"));
      row.put("roleProxyId", 100 + Integer.parseInt(p.get("userId")));
      row.put("branchProxyName", send.get("branchProxy"));
      row.put("functionProxyName", send.get("functionProxy"));
      s.rows("roleProxySend").remove(send);
      s.rows("roleProxyAccepted").add(new LinkedHashMap<>(p));
      return one(row);
    });
  }

  static {
    // Before an application: a company role, a waiting offer, or an own waiting application stop it.
    StandInServer.OPS.put("proxyOrderCheck", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null) {
        return "FAILE";
      } else if ("proxyAdmin".equals(row.get("roleProxy")) || "proxyOver".equals(row.get("roleProxy"))) {
        return "existRoleProxy";
      }
      for (Map<String, Object> x : s.rows("roleProxySend")) {
        if (String.valueOf(x.get("userId")).equals(p.get("userId"))) {
          return "existSend";
        }
      }
      for (Map<String, Object> x : s.rows("proxyOrder")) {
        if (String.valueOf(x.get("userId")).equals(p.get("userId"))) {
          return new JSONArray().put(new JSONObject().put("userId", x.get("userId")).put("proxyId", x.get("proxyId"))
              .put("status", "existOrder").put("proxyName", x.get("proxyName")));
        }
      }
      return "OK";
    });
    // Download pages of bc.routes ("page", as directory_drug/DrugDirectoryJobsTest registers it):
    // the select's page after the posted count, its first row carrying the table's total.
    StandInServer.OPS.putIfAbsent("page", (s, r, p) -> {
      Object rows = StandInServer.OPS.get("select").run(s, r, p);
      if (rows instanceof JSONArray) {
        JSONObject first = ((JSONArray) rows).getJSONObject(0);
        String key = first.keys().next();
        String[] t = key.equals("id") ? new String[]{"drug", "rowDrug"} : key.equals("scientificId") ? new String[]{"scientific", "rowScientific"}
            : key.equals("proxyId") ? new String[]{"proxy", "rowProxy"} : new String[]{"company", "rowCompany"};
        int last = 0;
        for (Map<String, Object> row : s.rows(t[0])) {
          last = Math.max(last, Integer.parseInt(String.valueOf(row.values().iterator().next())));
        }
        first.put(t[1], last);
      }
      return rows;
    });
  }

  static {
    // Users whose name holds userName, from the offset rowSize, for a proxy admin's search.
    StandInServer.OPS.put("proxyUserSearch", (s, r, p) -> {
      JSONArray out = new JSONArray();
      int skip = Integer.parseInt(p.getOrDefault("rowSize", "0"));
      for (Map<String, Object> u : s.rows("user")) {
        String name = u.get("firesUserName") + " " + u.get("lastUserName");
        if (!p.getOrDefault("userName", "").isEmpty() && name.contains(p.get("userName")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
          out.put(new JSONObject().put("userId", u.get("userId")).put("proxyId", u.get("proxyUserId")).put("userName", name)
              .put("emailUser", u.get("emailUser")).put("imgUser", u.get("imgUser")).put("role", u.get("role"))
              .put("roleProxy", u.get("roleProxy")));
        }
      }
      return out.length() == 0 ? "NOT_DATA" : out;
    });
    // A proxy admin (adminId) offers userId a role in the admin's proxy.
    StandInServer.OPS.put("proxyOffer", (s, r, p) -> {
      Map<String, Object> admin = user(s, "userId", p.get("adminId"));
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (admin == null || row == null || !"proxyAdmin".equals(admin.get("roleProxy"))) {
        return "NOT";
      } else if (!"proxyAdmin".equals(p.get("roleProxy")) && !"proxyOver".equals(p.get("roleProxy"))) {
        return "EMPTY_ROLE_PROXY";
      } else if ("proxyAdmin".equals(row.get("roleProxy")) || "proxyOver".equals(row.get("roleProxy"))) {
        return "EXIST_ROLE_PROXY";
      }
      for (Map<String, Object> x : s.rows("roleProxySend")) {
        if (String.valueOf(x.get("userId")).equals(p.get("userId"))) {
          return "EXIST_SEND_ROLE_ARRAY";
        }
      }
      String proxyName = "";
      for (Map<String, Object> x : s.rows("proxy")) {
        proxyName = String.valueOf(x.get("proxyId")).equals(p.get("proxyUserId")) ? String.valueOf(x.get("proxyNameEn")) : proxyName;
      }
      Map<String, Object> send = new LinkedHashMap<>();
      send.put("sendId", s.rows("roleProxySend").size() + 1);
      send.put("userId", p.get("userId"));
      send.put("proxyId", p.get("proxyUserId"));
      send.put("sendUserId", p.get("adminId"));
      send.put("proxyName", proxyName);
      send.put("userName", admin.get("firesUserName") + " " + admin.get("lastUserName"));
      send.put("roleProxy", p.get("roleProxy"));
      send.put("branchProxy", p.get("branchProxyName"));
      send.put("functionProxy", p.get("functionProxyName"));
      s.rows("roleProxySend").add(send);
      return "OK";
    });
  }

  static {
    // The panel's user row with the proxy's counts (offers sent, name changes, price batches, drug edits sent, orders); none seen yet.
    StandInServer.OPS.put("proxyPanel", (s, r, p) -> {
      Map<String, Object> row = user(s, "userId", p.get("userId"));
      if (row == null || !String.valueOf(row.get("proxyUserId")).equals(p.get("proxyUserId"))) {
        return "NOT";
      }
      String proxy = p.get("proxyUserId");
      JSONObject o = new JSONObject(row);
      o.remove("password");
      o.put("sanedroleproxy", count(s, "roleProxySend", proxy)).put("sandProxy", 0)
          .put("updatedataproxy", count(s, "triProxy", proxy)).put("updateProxy", 0)
          .put("priceupdate", count(s, "priceBatch", proxy)).put("priceProxy", 0)
          .put("startupdatedrug", count(s, "proxySend", proxy)).put("updateDrugProxy", 0)
          .put("orderadminproxy", count(s, "proxyOrder", proxy)).put("orderProxy", 0);
      return new JSONArray().put(o);
    });
    // The proxy's price batches from the offset rowId, each with the sender's name; the first carries the count.
    StandInServer.OPS.put("proxyPriceBatches", (s, r, p) -> {
      JSONArray out = new JSONArray();
      int skip = Integer.parseInt(p.getOrDefault("rowId", "0"));
      for (Map<String, Object> b : s.rows("priceBatch")) {
        if (String.valueOf(b.get("proxyId")).equals(p.get("proxyId")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
          Map<String, Object> u = user(s, "userId", b.get("userId"));
          JSONObject o = new JSONObject(b);
          o.put("proxyUserId", u == null ? 0 : u.get("proxyUserId")).put("role", u == null ? "" : u.get("role"))
              .put("roleProxy", u == null ? "" : u.get("roleProxy"))
              .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"));
          for (Map<String, Object> x : s.rows("proxy")) {
            if (String.valueOf(x.get("proxyId")).equals(p.get("proxyId"))) {
              o.put("proxyNameAr", x.get("proxyNameAr")).put("proxyNameEn", x.get("proxyNameEn"));
            }
          }
          out.put(o);
        }
      }
      if (out.length() > 0) {
        out.getJSONObject(0).put("rowPriceNoticeByProxyId", count(s, "priceBatch", p.get("proxyId")));
      }
      return out.length() == 0 ? "NOT_DATA" : out;
    });
  }

  static {
    // The drug edits sent for proxyUserId (proxySend rows), newest first, with the drug's names and the sender.
    StandInServer.OPS.put("proxyDrugLog", (s, r, p) -> {
      JSONArray out = new JSONArray();
      int skip = Integer.parseInt(p.getOrDefault("rowSize", "0"));
      List<Map<String, Object>> sent = new java.util.ArrayList<>(s.rows("proxySend"));
      java.util.Collections.reverse(sent);
      for (Map<String, Object> x : sent) {
        if (String.valueOf(x.get("proxyId")).equals(p.get("proxyUserId")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
          Map<String, Object> drug = null;
          for (Map<String, Object> d : s.rows("drug")) {
            drug = String.valueOf(d.get("id")).equals(String.valueOf(x.get("id"))) ? d : drug;
          }
          Map<String, Object> u = user(s, "userId", x.get("userId"));
          out.put(new JSONObject().put("id", x.get("sendId")).put("drugId", x.get("id")).put("userId", x.get("userId"))
              .put("scientificId", x.getOrDefault("scientificId", 0)).put("proxyId", x.get("proxyId"))
              .put("companyId", x.getOrDefault("companyId", 0))
              .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
              .put("nameListDrugEn", drug == null ? "" : drug.get("drugNameEn")).put("nameListDrugAr", drug == null ? "" : drug.get("drugNameAr"))
              .put("packListName", drug == null ? "" : drug.get("pack")).put("typeUpdate", x.get("typeDataSend"))
              .put("role", u == null ? "" : u.get("roleProxy")).put("varDate", x.getOrDefault("varDate", "")));
        }
      }
      if (out.length() > 0) {
        out.getJSONObject(0).put("startupdatedrug", count(s, "proxySend", p.get("proxyUserId")));
      }
      return out.length() == 0 ? "NOT_DATA" : out;
    });
  }

  static int count(StandInServer s, String table, String proxyId) {
    int n = 0;
    for (Map<String, Object> x : s.rows(table)) {
      n += String.valueOf(x.get("proxyId")).equals(proxyId) ? 1 : 0;
    }
    return n;
  }

  static Map<String, Object> user(StandInServer s, String key, Object value) {
    for (Map<String, Object> u : s.rows("user")) {
      if (value != null && String.valueOf(u.get(key)).equals(String.valueOf(value))) {
        return u;
      }
    }
    return null;
  }

  static JSONArray one(Map<String, Object> row) {
    return new JSONArray().put(new JSONObject(row));
  }

  /** A user row as the register route stores it. */
  static Map<String, Object> seedUser(AppRun run, int id, String email, String role, int proxyId, String roleProxy) {
    Map<String, Object> u = new LinkedHashMap<>();
    for (String f : USER) {
      u.put(f, f.endsWith("Id") ? "0" : "");
    }
    u.put("userId", id);
    u.put("userAuthId", "auth" + id);
    u.put("firesUserName", "Name" + id);
    u.put("lastUserName", "Family" + id);
    u.put("emailUser", email);
    u.put("phoneUser", "+96777700000" + id);
    u.put("password", "secret123");
    u.put("gender", "Male");
    u.put("dateBirth", "1990-5-20");
    u.put("role", role);
    u.put("proxyUserId", proxyId);
    u.put("roleProxy", roleProxy);
    u.put("roleProxyId", "NotRoleProxy".equals(roleProxy) ? 0 : 100 + id);
    run.server.rows("user").add(u);
    return u;
  }

  /** The merged manifest's Picasso provider, created as the app's start creates it. */
  @org.junit.Before
  public void picasso() {
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
  }

  // ------------------------------------------------------------------ program routes

  /** The next activity the given one started, of the given class (skipping others, e.g. the gate's). */
  static Intent next(Activity from, Class<?> type) {
    Intent i;
    while ((i = shadowOf(from).getNextStartedActivity()) != null) {
      if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
        return i;
      }
    }
    throw new AssertionError("not started: " + type.getSimpleName());
  }

  static boolean onScreen(Activity a, String part) {
    for (String t : AppRun.texts(a)) {
      if (t.contains(part)) {
        return true;
      }
    }
    return false;
  }

  /** A small JPEG in the app's files, as a gallery pick gives one. */
  static java.io.File jpeg(Activity a) throws Exception {
    java.io.File f = new java.io.File(a.getFilesDir(), "pick.jpg");
    android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
    b.eraseColor(0xff3366cc);
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
      b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    return f;
  }

  /** Lets the app's delayed steps run (the main looper's clock moves on), then settles. */
  static void later() {
    // Small steps, so that work the app's threads post back (e.g. Picasso's batches) lands in order.
    for (int i = 0; i < 40; i++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      for (int j = 0; j < 4; j++) {
        try {
          Thread.sleep(25);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
      }
    }
  }

  static void click(Activity a, int id) {
    View v = a.findViewById(id);
    assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
    assertTrue(v.performClick());
    AppRun.settle();
  }

  static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  static String shown(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static void answerDialog(boolean positive) {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    ((AlertDialog) d).getButton(positive ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    AppRun.settle();
  }

  /** Start from the launcher (the gate decides), then the start screen's login tile. */
  static Activity loginScreen(AppRun run) {
    Activity main = run.launch();
    click(main, R.id.linearGoRegisterOrLoginId);
    return run.start(next(main, StartLogInSignUpUser.class));
  }

  /** Logs in on the login screen as a user does; returns the screen the program opens next. */
  static Activity logIn(AppRun run, String email, String password) {
    Activity login = loginScreen(run);
    type(login, R.id.loginSignEmailPhoneIdUser, email);
    type(login, R.id.loginSignPasswordUserId, password);
    click(login, R.id.cardViewLoginSignSetDataUserId);
    Intent i = shadowOf(login).getNextStartedActivity();
    assertNotNull("login opened nothing: " + AppRun.texts(login), i);
    return run.start(i);
  }

  // ------------------------------------------------------------------ jobs

  @Test
  public void job22_registerActivateLogIn() throws Exception {
    // Job 22: register on the app's own screen, activate by the code sent, then log in.
    AppRun run = new AppRun();
    Activity login = loginScreen(run);
    click(login, R.id.cardViewNewUserRegstrSignId);
    Activity reg = run.start(next(login, StartRegisterUser.class));
    type(reg, R.id.UserFirstNameAddId, "Huda");
    type(reg, R.id.UserLastNameAddId, "Saleh");
    type(reg, R.id.EmailUserAddId, "huda@example.com");
    type(reg, R.id.phoneRegisterAddId, "777123456");
    type(reg, R.id.passwordAddId, "secret123");
    type(reg, R.id.passwordonAddId, "secret123");
    type(reg, R.id.yearUserAddId, "1990");
    type(reg, R.id.monthUserAddId, "5");
    type(reg, R.id.dayUserAddId, "20");
    ((Spinner) reg.findViewById(R.id.spinnergenderAddId)).setSelection(1);
    AppRun.settle();
    click(reg, R.id.sendataRigistrerAddId);
    Map<String, Object> row = user(run.server, "emailUser", "huda@example.com");
    assertNotNull("no user stored: " + AppRun.texts(reg), row);
    assertEquals("userNotEnabled", row.get("role"));
    assertEquals(reg.getString(R.string.male), row.get("gender"));

    Activity code = run.start(next(reg, EnabledCodeByEmailOrPhane.class));
    type(code, R.id.interCodeId, "wrong");
    click(code, R.id.okCodeEnableUserId);
    assertEquals(code.getString(R.string.not_code_error), shown(code, R.id.textErrorEnabledCodeByEmailOrPhaneId));
    type(code, R.id.interCodeId, String.valueOf(row.get("emailPhonEnabled")));
    click(code, R.id.okCodeEnableUserId);
    assertEquals("userEnabled", row.get("role"));
    answerDialog(true);
    Activity login2 = run.start(next(code, StartLogInSignUpUser.class));
    // Already signed in: the login screen goes on to the profile.
    Activity profile = run.start(next(login2, ShowProfileUser.class));
    assertTrue(AppRun.waitFor(() -> onScreen(profile, "huda@example.com")));
  }

  @Test
  public void job23_myProfileAndPhoto() throws Exception {
    // Job 23: log in, see my profile, pick a photo from the gallery and upload it.
    AppRun run = new AppRun();
    seedUser(run, 5, "omar@example.com", "userEnabled", 0, "NotRoleProxy");
    Activity profile = logIn(run, "omar@example.com", "secret123");
    assertEquals(ShowProfileUser.class, profile.getClass());
    assertTrue(onScreen(profile, "Name5 Family5"));
    assertTrue(onScreen(profile, "omar@example.com"));
    click(profile, R.id.linearUpdateImageByUserShowViewProfileUserId);
    Activity photo = run.start(next(profile, AddUpdateImageUser.class));
    // No photo chosen yet: the upload is refused on the screen.
    click(photo, R.id.cardViewFileUploadAddUpdateImageUserId);
    assertEquals(photo.getString(R.string.add_attach_file_image), shown(photo, R.id.textErrorAddUpdateImageUserId));
    shadowOf(photo.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE);
    click(photo, R.id.cardGalleryAddUpdateImageFragId);
    // The gallery (started with startActivityIfNeeded, request 501) answers with the picked file.
    shadowOf(photo).callOnActivityResult(501, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg(photo))));
    later();
    click(photo, R.id.cardViewFileUploadAddUpdateImageUserId);
    assertTrue(AppRun.waitFor(photo::isFinishing));
    String img = String.valueOf(user(run.server, "userId", 5).get("imgUser"));
    assertTrue(img, img.endsWith(".jpg"));
    assertNotNull(run.server.file("image/" + img));
  }

  @Test
  public void job22_resetPassword() throws Exception {
    // Job 22: forgot password: a code is sent to the email; entering it signs in with it as the password.
    AppRun run = new AppRun();
    Map<String, Object> u = seedUser(run, 6, "lina@example.com", "userEnabled", 0, "NotRoleProxy");
    Activity login = loginScreen(run);
    click(login, R.id.linearForgotYourPasswordSignId);
    Activity reset = run.start(next(login, SendNewPasswordUser.class));
    type(reset, R.id.editEmailSendNewPasswordUserId, "nobody@example.com");
    click(reset, R.id.cardViewEmailSendNewPasswordUserId);
    assertEquals(reset.getString(R.string.not_exit_email), shown(reset, R.id.textErrorSendNewPasswordUserId));
    type(reset, R.id.editEmailSendNewPasswordUserId, "lina@example.com");
    click(reset, R.id.cardViewEmailSendNewPasswordUserId);
    String code = String.valueOf(u.get("codeNewPass"));
    assertTrue(code, code.length() >= 8);
    type(reset, R.id.editPasswordSendNewPasswordUserId, "00000000");
    click(reset, R.id.cardViewPasswordSendNewPasswordUserId);
    assertEquals(reset.getString(R.string.not_cod_email_pass), shown(reset, R.id.textErrorSendNewPasswordUserId));
    type(reset, R.id.editPasswordSendNewPasswordUserId, code);
    click(reset, R.id.cardViewPasswordSendNewPasswordUserId);
    assertEquals(code, u.get("password"));
    Activity again = run.start(next(reset, StartLogInSignUpUser.class));
    run.start(next(again, ShowProfileUser.class));
  }

  @Test
  public void job24_editProfileFieldsAndLogOut() throws Exception {
    // Job 24: drawer "settings", open the profile section, change my name, then log out.
    AppRun run = new AppRun();
    seedUser(run, 8, "sami@example.com", "userEnabled", 0, "NotRoleProxy");
    logIn(run, "sami@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardUserNameSettingViewProfileUserId);
    type(settings, R.id.editUpdateUserNameFiresUserFragId, "Samir");
    type(settings, R.id.editUpdateUserNameLastUserFragId, "Haddad");
    click(settings, R.id.cardViewUpdateUserNameFiresLastUserFragId);
    assertEquals("Samir", user(run.server, "userId", 8).get("firesUserName"));
    assertEquals("Samir", new CheckActivityUser(settings).firesUserName());
    // A wrong old password is refused with the server's word.
    click(settings, R.id.cardPasswordSettingViewProfileUserId);
    type(settings, R.id.editPasswordOldUserFragId, "notMyPass1");
    type(settings, R.id.editPasswordNewUserFragId, "newSecret99");
    type(settings, R.id.editPasswordNewAgainUserFragId, "newSecret99");
    click(settings, R.id.cardViewUpdatePasswordUserFragId);
    assertEquals(settings.getString(R.string.error_password_user_old), shown(settings, R.id.textErrorUpdatePasswordUserFragId));
    assertEquals("secret123", user(run.server, "userId", 8).get("password"));
    click(settings, R.id.linearClosePasswordUserFragId);
    click(settings, R.id.cardOutLoginAccountsSettingViewProfileUserId);
    answerDialog(true);
    assertTrue(settings.isFinishing());
    assertFalse(new CheckActivityUser(settings).checkFreeUser());
  }

  @Test
  public void job24_deleteAccount() throws Exception {
    // Job 24: delete my account with a reason; while I hold a company role the app refuses it.
    AppRun run = new AppRun();
    Map<String, Object> u = seedUser(run, 9, "rana@example.com", "userEnabled", 11, "proxyAdmin");
    logIn(run, "rana@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardDeleteAccountsSettingViewProfileUserId);
    assertEquals(settings.getString(R.string.role_proxy_delete_accounts), shown(settings, R.id.textErrorDeleteAccountsUserFragId));
    assertEquals(View.INVISIBLE, settings.findViewById(R.id.cardViewDeleteAccountsUserFragId).getVisibility());
    // The role is taken away on the server; opening my profile refreshes the stored user.
    u.put("roleProxy", "NotRoleProxy");
    Activity login = loginScreen(run);
    run.start(next(login, ShowProfileUser.class));
    settings = settingsProfile(run);
    click(settings, R.id.cardDeleteAccountsSettingViewProfileUserId);
    type(settings, R.id.editDeleteAccountsUserFragId, "short");
    click(settings, R.id.cardViewDeleteAccountsUserFragId);
    assertEquals(settings.getString(R.string.reason_action_short), shown(settings, R.id.textErrorDeleteAccountsUserFragId));
    type(settings, R.id.editDeleteAccountsUserFragId, "I no longer use this directory app");
    click(settings, R.id.cardViewDeleteAccountsUserFragId);
    assertEquals(null, user(run.server, "userId", 9));
    assertEquals("I no longer use this directory app", run.server.rows("userDeleted").get(0).get("reasonDelete"));
    assertTrue(settings.isFinishing());
    assertFalse(new CheckActivityUser(settings).checkFreeUser());
  }

  @Test
  public void job25_searchUsersAndSeeAProfile() throws Exception {
    // Job 25: settings "show all users": list, search by name, open one; and a person's profile from a list.
    AppRun run = new AppRun();
    seedUser(run, 10, "me@example.com", "userEnabled", 0, "NotRoleProxy");
    Map<String, Object> other = seedUser(run, 11, "nour@example.com", "userEnabled", 0, "NotRoleProxy");
    other.put("firesUserName", "Nour");
    seedUser(run, 12, "new@example.com", "userNotEnabled", 0, "NotRoleProxy");
    logIn(run, "me@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardShowAllUsersSettingViewProfileUserId);
    Activity search = run.start(next(settings, ActivityALLShowProfileUserSearch.class));
    ((Spinner) search.findViewById(R.id.spinnerSearchTypeByUserId)).setSelection(1);
    AppRun.settle();
    // The not-yet-enabled user is not listed.
    assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.showAndSearchUserListId)).getAdapter().getItemCount());
    ((Spinner) search.findViewById(R.id.spinnerSearchTypeByUserId)).setSelection(2);
    AppRun.settle();
    type(search, R.id.editSearchUserNameId, "Nour");
    click(search, R.id.butSearchByUserNameId);
    androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.showAndSearchUserListId);
    assertEquals(1, list.getAdapter().getItemCount());
    list.measure(0, 0);
    list.layout(0, 0, 480, 800);
    list.getChildAt(0).performClick();
    AppRun.settle();
    Activity found = run.start(next(search, ActivityProfileUserSearch.class));
    assertTrue(onScreen(found, "Nour Family11"));
    // Private by default: the email is not shown.
    assertFalse(onScreen(found, "nour@example.com"));

    // The names in lists open ShowProfileUserByPerson through CheckProfileUser.
    CheckProfileUser.setIntentShowProfileUserByPerson(found, 11);
    Activity person = run.start(next(found, ShowProfileUserByPerson.class));
    assertTrue(AppRun.waitFor(() -> onScreen(person, "Nour Family11")));
  }

  @Test
  public void job29_proxyPanelOffersARole() throws Exception {
    // Job 29: a proxy admin opens the company panel from Settings, finds a user and offers a role.
    AppRun run = new AppRun();
    seedUser(run, 50, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 51, "huda@example.com", "userEnabled", 0, "NotRoleProxy").put("firesUserName", "Huda");
    downloadDrugDatabase(run);
    logIn(run, "boss@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    Activity panel = run.start(next(settings, net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug.class));
    click(panel, R.id.linearAddAdminControlRoleProxyId);
    Activity search = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.AddUserSearchUserByAdminProxy.class));
    type(search, R.id.editSearchAddSearchUserByAdminProxyId, "Huda");
    click(search, R.id.butByUserNameAddSearchUserByAdminProxyId);
    androidx.recyclerview.widget.RecyclerView rv = search.findViewById(R.id.listRecyclerAddSearchUserByAdminProxyId);
    assertEquals(1, rv.getAdapter().getItemCount());
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 1600);
    rv.getChildAt(0).findViewById(R.id.linearButItemSendNewRoleSearchByAdminProId).performClick();
    AppRun.settle();
    // No role chosen: nothing is sent.
    click(search, R.id.linearButSendByAdminProxyFragId);
    assertTrue(run.server.rows("roleProxySend").isEmpty());
    click(search, R.id.radioRoleOverSendNewUserByProxyAdminId);
    click(search, R.id.linearSelectedBranchSendNewUserByAdminProxyFragId);
    click(search, R.id.cardNotGeneralSearchFragId);
    type(search, R.id.editBranchSendNewUserByAdminProxyFragId, "Aden");
    click(search, R.id.linearSelectedFunctionSendNewUserByAdminProxyFragId);
    click(search, R.id.cardNotGeneralSearchFragId);
    type(search, R.id.editFunctionSendNewUserByAdminProxyFragId, "Pharmacist");
    click(search, R.id.linearButSendByAdminProxyFragId);
    assertEquals(1, run.server.rows("roleProxySend").size());
    Map<String, Object> send = run.server.rows("roleProxySend").get(0);
    assertEquals("51", send.get("userId"));
    assertEquals("11", send.get("proxyId"));
    assertEquals("proxyOver", send.get("roleProxy"));
    assertEquals("Aden", send.get("branchProxy"));
  }

  @Test
  public void job30_proxyRenamesItself() throws Exception {
    // Job 30: the proxy panel's "company name": the English name is changed on the server.
    AppRun run = new AppRun();
    seedUser(run, 60, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    downloadDrugDatabase(run);
    logIn(run, "boss@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    Activity panel = run.start(next(settings, net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug.class));
    click(panel, R.id.linearUpdateProxyNameByProxyId);
    Activity name = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.address_proxy.SetUpdateProxyNameArEn.class));
    assertEquals("First Sample Agency", ((EditText) name.findViewById(R.id.editTextUpdateProxyNameEnId)).getText().toString());
    type(name, R.id.editTextUpdateProxyNameEnId, "First Sample Agency Ltd");
    click(name, R.id.linearActionUpdateProxyNameEnId);
    assertEquals(View.VISIBLE, name.findViewById(R.id.linearOkDoneUpdateProxyNameId).getVisibility());
    Map<String, Object> proxy = null;
    for (Map<String, Object> x : run.server.rows("proxy")) {
      proxy = "11".equals(String.valueOf(x.get("proxyId"))) ? x : proxy;
    }
    assertEquals("First Sample Agency Ltd", proxy.get("proxyNameEn"));
    assertEquals("First Sample Agency Ltd", run.server.rows("triProxy").get(run.server.rows("triProxy").size() - 1).get("proxyNameEn"));
  }

  @Test
  public void job33_proxyPriceHistory() throws Exception {
    // Job 33: the proxy panel's "prices" notice counts the price-change batches; it opens their list.
    AppRun run = new AppRun();
    seedUser(run, 70, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 71, "clerk@example.com", "userEnabled", 11, "proxyOver");
    for (int i = 1; i <= 2; i++) {
      Map<String, Object> b = new LinkedHashMap<>();
      b.put("priceId", i);
      b.put("userId", 71);
      b.put("proxyId", 11);
      b.put("priceRiyalType", "riyalOld");
      b.put("varDate", "2026-12-0" + i);
      b.put("varTime", "10:00:00");
      run.server.rows("priceBatch").add(b);
    }
    downloadDrugDatabase(run);
    logIn(run, "boss@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    Activity panel = run.start(next(settings, net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug.class));
    androidx.recyclerview.widget.RecyclerView notices = panel.findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
    // Each notice as the list shows it: a holder bound by the list's own adapter.
    @SuppressWarnings("unchecked")
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter =
        (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) notices.getAdapter();
    View prices = null;
    for (int i = 0; i < adapter.getItemCount(); i++) {
      androidx.recyclerview.widget.RecyclerView.ViewHolder h = adapter.createViewHolder(notices, adapter.getItemViewType(i));
      adapter.bindViewHolder(h, i);
      if (((TextView) h.itemView.findViewById(R.id.textItemStrNoticeId)).getText().toString().equals(panel.getString(R.string.prices))) {
        prices = h.itemView;
      }
    }
    assertNotNull(prices);
    assertTrue(onScreenOf(prices, "2").toString(), onScreenOf(prices, "2").contains("2"));
    prices.performClick();
    AppRun.settle();
    Activity history = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = history.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(2, rv.getAdapter().getItemCount());
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 2000);
    assertTrue(onScreen(history, "Name71 Family71"));
  }

  /** The texts under a view (the number a notice shows among them). */
  static List<String> onScreenOf(View v, String unused) {
    List<String> t = new java.util.ArrayList<>();
    collect(v, t);
    return t;
  }

  @Test
  public void job34_proxyDrugChangeLog() throws Exception {
    // Job 34: the proxy panel's "drugs" notice opens the log of drug edits its staff sent.
    AppRun run = new AppRun();
    seedUser(run, 80, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 81, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Map<String, Object> sent = new LinkedHashMap<>();
    sent.put("sendId", 1);
    sent.put("id", 12);
    sent.put("userId", 81);
    sent.put("scientificId", 12);
    sent.put("proxyId", 11);
    sent.put("companyId", 12);
    sent.put("typeDataSend", "updateDrugName");
    sent.put("varDate", "2026-12-01");
    run.server.rows("proxySend").add(sent);
    downloadDrugDatabase(run);
    logIn(run, "boss@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    Activity panel = run.start(next(settings, net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug.class));
    View drugs = notice(panel, R.string.producer);
    assertTrue(onScreenOf(drugs, "").toString(), onScreenOf(drugs, "").contains("1"));
    drugs.performClick();
    AppRun.settle();
    Activity log = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.ShowAllUpdateDrugByAdminOverProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = log.findViewById(R.id.listRecyclerShowUpDrugByProxyAdminOverId);
    assertEquals(1, rv.getAdapter().getItemCount());
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 2000);
    assertTrue(onScreen(log, "Name81 Family81"));
    assertTrue(onScreen(log, "2026-12-01"));
  }

  /** A notice of the proxy panel as its list shows it: a holder bound by the list's own adapter. */
  static View notice(Activity panel, int name) {
    androidx.recyclerview.widget.RecyclerView notices = panel.findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
    @SuppressWarnings("unchecked")
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter =
        (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) notices.getAdapter();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      androidx.recyclerview.widget.RecyclerView.ViewHolder h = adapter.createViewHolder(notices, adapter.getItemViewType(i));
      adapter.bindViewHolder(h, i);
      if (((TextView) h.itemView.findViewById(R.id.textItemStrNoticeId)).getText().toString().equals(panel.getString(name))) {
        return h.itemView;
      }
    }
    throw new AssertionError("no notice " + panel.getString(name));
  }

  @Test
  public void job28_listProxyManagers() throws Exception {
    // Job 28: drawer "proxy managers": the users holding a company role, with their company; a tap opens the profile.
    AppRun run = new AppRun();
    seedUser(run, 20, "me@example.com", "userEnabled", 0, "NotRoleProxy");
    seedUser(run, 21, "boss@example.com", "userEnabled", 11, "proxyAdmin").put("functionProxyName", "Sales manager");
    seedUser(run, 22, "plain@example.com", "userEnabled", 0, "NotRoleProxy");
    logIn(run, "me@example.com", "secret123");
    Activity main = run.launch();
    com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    nav.getMenu().performIdentifierAction(R.id.showAdminOverProxyId, 0);
    AppRun.settle();
    Activity list = run.start(next(main, net.telvivik.pharmadirectory.setting.company.ShowAllAdminOverProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, rv.getAdapter().getItemCount());
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 1600);
    assertTrue(onScreen(list, "Name21 Family21"));
    assertTrue(onScreen(list, "First Sample Agency"));
  }

  @Test
  public void job26_applyToOpenProxyAccount() throws Exception {
    // Job 26: Settings 'open a company account': pick the company, give name, phone, job and branch, accept the note, send.
    AppRun run = new AppRun();
    seedUser(run, 40, "me@example.com", "userEnabled", 0, "NotRoleProxy");
    downloadDrugDatabase(run);
    logIn(run, "me@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardOpenAccountsProxySettingViewProfileUserId);
    Activity open = run.start(next(settings, OpenAccountProxyByUser.class));
    // The company list (paged until NOT_DATA); pick the first sample agency.
    androidx.recyclerview.widget.RecyclerView rv = open.findViewById(R.id.recyclerShowDataByInternetId);
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 4000);
    View pick = null;
    for (int i = 0; i < rv.getChildCount(); i++) {
      List<String> t = new java.util.ArrayList<>();
      collect(rv.getChildAt(i), t);
      pick = t.contains("First Sample Agency") ? rv.getChildAt(i).findViewById(R.id.linearItemSelectProxyId) : pick;
    }
    assertNotNull(pick);
    pick.performClick();
    AppRun.settle();
    assertEquals("First Sample Agency", shown(open, R.id.textNameProxyEnOpenAccountProxyByUserId));
    type(open, R.id.editUserNameOpenAccountProxyByUserId, "Name40 Family40");
    type(open, R.id.editNumberPhoneOpenAccountProxyByUserId, "777123456");
    // Job and branch: "not in the list", then typed.
    click(open, R.id.linearButSelectSecondId);
    click(open, R.id.cardNotGeneralSearchFragId);
    type(open, R.id.editFunctionNameOpenAccountProxyByUserId, "Pharmacist");
    click(open, R.id.linearButSelectThirdId);
    click(open, R.id.cardNotGeneralSearchFragId);
    type(open, R.id.editBranchNameOpenAccountProxyByUserId, "Aden");
    click(open, R.id.cardViewActionOpenAccountProxyByUserId);
    ((android.widget.CheckBox) open.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    click(open, R.id.cardRedAcceptPrivacyPolicyFragId);
    assertEquals(1, run.server.rows("proxyOrder").size());
    Map<String, Object> order = run.server.rows("proxyOrder").get(0);
    assertEquals("40", order.get("userId"));
    assertEquals("11", order.get("proxyId"));
    assertEquals("Name40 Family40", order.get("fullName"));
    // A second application is stopped by the check: the waiting one is shown instead.
    order.put("proxyName", "First Sample Agency");
    settings = settingsProfile(run);
    click(settings, R.id.cardOpenAccountsProxySettingViewProfileUserId);
    Activity again = run.start(next(settings, OpenAccountProxyByUser.class));
    assertTrue(onScreen(again, "First Sample Agency"));
  }

  static void collect(View v, List<String> out) {
    if (v instanceof TextView) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        collect(((android.view.ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  @Test
  public void job27_acceptOfferedProxyRole() throws Exception {
    // Job 27: a company manager offered me a role; Settings 'open a company account' leads to the offer; I accept it.
    AppRun run = new AppRun();
    seedUser(run, 30, "me@example.com", "userEnabled", 0, "NotRoleProxy");
    seedUser(run, 31, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Map<String, Object> send = new LinkedHashMap<>();
    send.put("sendId", 1);
    send.put("userId", 30);
    send.put("proxyId", 11);
    send.put("sendUserId", 31);
    send.put("proxyName", "First Sample Agency");
    send.put("userName", "Name31 Family31");
    send.put("roleProxy", "proxyOver");
    send.put("branchProxy", "Aden");
    send.put("functionProxy", "Pharmacist");
    run.server.rows("roleProxySend").add(send);
    downloadDrugDatabase(run);
    logIn(run, "me@example.com", "secret123");
    // Settings, "open a company account": the check finds the waiting offer and opens it.
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardOpenAccountsProxySettingViewProfileUserId);
    Activity open = run.start(next(settings, OpenAccountProxyByUser.class));
    Activity offer = run.start(next(open, AcceptCancelSendRoleProxy.class));
    assertTrue(onScreen(offer, "First Sample Agency"));
    click(offer, R.id.cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId);
    type(offer, R.id.editUserNameAcceptSendRoleProxyByUserId, "Name30 Family30");
    type(offer, R.id.editNumberPhoneAcceptSendRoleProxyByUserId, "777123456");
    click(offer, R.id.cardViewActionAcceptSendRoleProxyByUserId);
    // The privacy note must be accepted first.
    ((android.widget.CheckBox) offer.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    click(offer, R.id.cardRedAcceptPrivacyPolicyFragId);
    assertEquals("proxyOver", user(run.server, "userId", 30).get("roleProxy"));
    assertTrue(run.server.rows("roleProxySend").isEmpty());
    assertTrue(new CheckActivityUser(offer).roleProxyOver());
    assertEquals(11, new CheckActivityUser(offer).proxyUserId());
  }

  /** The drug database downloaded the way a first-time user does (the drug directory tile, then "download"). */
  static void downloadDrugDatabase(AppRun run) throws Exception {
    run.server.seed("stubs/server/net/telvivik/pharmadirectory/server/seed-bc.json");
    Activity main = run.launch();
    click(main, R.id.linearShowAllDirectoryDrugId);
    Intent exception = next(main, net.telvivik.pharmadirectory.ActivityStartAppException.class);
    assertEquals(1, exception.getIntExtra("startAppId", 0));
    Activity screen = run.start(exception);
    screen.findViewById(R.id.cardDownloadJsonStartId).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
    Activity downloading = run.start(next(screen, net.telvivik.pharmadirectory.download.DownloadRowNewData.class));
    long end = System.currentTimeMillis() + 20_000;
    while (!downloading.isFinishing() && System.currentTimeMillis() < end) {
      // The download runs its pages on the main looper's delays.
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    assertTrue(downloading.isFinishing());
  }

  /** Drawer "settings" on the start screen, then the title of the profile section. */
  static Activity settingsProfile(AppRun run) {
    Activity main = run.launch();
    com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    nav.getMenu().performIdentifierAction(R.id.mainSettingAllAppId, 0);
    AppRun.settle();
    Activity settings = run.start(next(main, net.telvivik.pharmadirectory.check.ShowDataSettingAllApp.class));
    click(settings, R.id.linearTitleSettingViewProfileUserId);
    return settings;
  }
}
