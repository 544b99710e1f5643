// Backend stand-in (test sources): operations of user accounts and profiles (part E) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountOps {

    /** The login-shape fields of a user row (StartLogInSignUpUser.getResponseSendResult). */
    static final String[] USER = {"userId", "userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
            "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "proxyUserId", "imgUser",
            "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId", "branchProxyName",
            "functionProxyId", "functionProxyName"};

    private AccountOps() {
    }

    static void register() {
        // ef.routes "user*" ops, on table "user" (rows of the login shape above).
        StandInServer.OPS.put("userRegister", (s, r, p) -> {
            if (user(s, "emailUser", p.get("emailUser")) != null) {
                return "EXISUSER";
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : USER) {
                row.put(f, p.getOrDefault(f, f.endsWith("Id") ? "0" : ""));
            }
            int id = StandInServer.lastId(s.rows("user"));
            row.put("userId", id + 1);
            row.put("userAuthId", "auth" + (id + 1));
            s.rows("user").add(row);
            s.add("privacy", "privacyUserId", privacy(row.get("userId")));
            return one(row);
        });
        // Job 22: log in by e-mail and password; the app tells an unknown e-mail from a wrong password.
        StandInServer.OPS.put("userLogin", (s, r, p) -> {
            Map<String, Object> row = user(s, "emailUser", p.get("emailUser"));
            if (row == null) {
                return "NOT_EMAIL";
            }
            return String.valueOf(row.get("password")).equals(p.get("password")) ? one(row) : "NOT_PASSWORD";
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
                AdsOps.grant(s, "user", row.get("userId"), 0);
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
        // The birth date as the register route stores it (year-month-day), from the posted parts.
        StandInServer.OPS.put("userBirth", (s, r, p) -> {
            p.put("dateBirth", p.get("year") + "-" + p.get("month") + "-" + p.get("day"));
            return null;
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
            o.put("contributeUser", AdminOps.count(s, "contribute", "userId", String.valueOf(row.get("userId"))))
                    .put("contributeAll", s.rows("contribute").size());
            o.put("proxyNameAr", ProxyOps.proxyName(s, row.get("proxyUserId"), "proxyNameAr"))
                    .put("proxyNameEn", ProxyOps.proxyName(s, row.get("proxyUserId"), "proxyNameEn"));
            return new JSONArray().put(o);
        });
        // Job 25: the profile of userId as another user (personId) sees it: a field the privacy row does not show is empty,
        // which the profile view (ShowViewProfileUser) then hides.
        StandInServer.OPS.put("userPersonProfile", (s, r, p) -> {
            Object out = StandInServer.OPS.get("userProfile").run(s, r, p);
            List<Map<String, Object>> pri = s.find("privacy", new String[]{"userId"}, p);
            if (out instanceof JSONArray && !ProxyOps.same(p.get("userId"), p.get("personId"))) {
                JSONObject o = ((JSONArray) out).getJSONObject(0);
                o.remove("password");
                o.remove("codeNewPass");
                o.remove("emailPhonEnabled");
                // the profile field, its privacy switch, and the user row's own name of it
                String[][] names = {{"userEmail", "userEmailId", "emailUser"}, {"userPhone", "userPhoneId", "phoneUser"},
                        {"dateBirth", "dateBirthId", "dateBirth"}, {"residence", "residenceId", "residence"},
                        {"country", "countryId", "yourCountry"}, {"province", "provinceId", "province"},
                        {"qualification", "qualificationId", "qualification"}, {"function", "functionId", "function"}};
                for (String[] n : names) {
                    if (pri.isEmpty() || !"1".equals(String.valueOf(pri.get(0).get(n[1])))) {
                        o.put(n[2], "").put(n[0], "");
                    }
                }
            }
            return out;
        });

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
            } else if (ProxyOps.staff(row)) {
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
                String name = name(u);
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
            Map<String, Object> pri = VacancyRecipeOps.row(s, "privacy", "userId", row.get("userId"));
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
            o.put("priUserId", pri == null ? 0 : pri.get("userId")).put("proxyId", row.get("proxyUserId"))
                    .put("proxyNameAr", profile.get("proxyNameAr")).put("conAcceptUser", profile.get("contributeUser"))
                    .put("conAcceptAll", profile.get("contributeAll"));
            return new JSONArray().put(o);
        });

        // Users holding a proxy role (proxyAdmin, proxyOver), from the offset rowId, with their proxy's name.
        StandInServer.OPS.put("proxyManagers", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = Integer.parseInt(p.getOrDefault("rowId", "0"));
            for (Map<String, Object> u : s.rows("user")) {
                if (ProxyOps.staff(u) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    out.put(new JSONObject().put("roleProxyId", u.get("roleProxyId")).put("userId", u.get("userId"))
                            .put("proxyId", u.get("proxyUserId")).put("proxyUserId", u.get("proxyUserId"))
                            .put("userName", name(u)).put("imageUser", u.get("imgUser"))
                            .put("role", u.get("role")).put("roleProxy", u.get("roleProxy")).put("branchProxyName", u.get("branchProxyName"))
                            .put("functionProxyName", u.get("functionProxyName"))
                            .put("proxyNameAr", ProxyOps.proxyName(s, u.get("proxyUserId"), "proxyNameAr")));
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });

        // Job 27: the user refuses the waiting offers (the route's delete then removes them); the panel's log shows them refused.
        StandInServer.OPS.put("proxyOfferRefuse", (s, r, p) -> {
            for (Map<String, Object> send : s.find("roleProxySend", new String[]{"userId"}, p)) {
                ProxyOps.offerState(s, send, "typeNotSand");
            }
            return null;
        });
        // The user accepts the role offer sendId: the user row takes the offered proxy role, the offer goes.
        StandInServer.OPS.put("proxyAccept", (s, r, p) -> {
            List<Map<String, Object>> sent = s.find("roleProxySend", new String[]{"sendId", "userId"}, p);
            Map<String, Object> send = sent.isEmpty() ? null : sent.get(0);
            Map<String, Object> row = user(s, "userId", p.get("userId"));
            if (send == null || row == null) {
                return "NOT";
            } else if (p.getOrDefault("fullName", "").isEmpty()) {
                return "emptyUserName";
            } else if (p.getOrDefault("phone", "").isEmpty()) {
                return "emptyPhone";
            }
            ProxyOps.takeRole(s, row, send.get("proxyId"), send.get("roleProxy"), send.get("branchProxy"), send.get("functionProxy"));
            s.rows("roleProxySend").remove(send);
            s.rows("roleProxyAccepted").add(new LinkedHashMap<>(p));
            ProxyOps.offerState(s, send, "typeSandAccept");
            return one(row);
        });

        // Before an application: a company role, a waiting offer, or an own waiting application stop it.
        StandInServer.OPS.put("proxyOrderCheck", (s, r, p) -> {
            Map<String, Object> row = user(s, "userId", p.get("userId"));
            if (row == null) {
                return "FAILE";
            } else if (ProxyOps.staff(row)) {
                return "existRoleProxy";
            } else if (!s.find("roleProxySend", new String[]{"userId"}, p).isEmpty()) {
                return "existSend";
            }
            List<Map<String, Object>> wait = s.find("proxyOrder", new String[]{"userId", "typOrderRole:typeOrderWait"}, p);
            if (!wait.isEmpty()) {
                // the application row keeps the proxy's id; its name comes from the proxy table
                return new JSONArray().put(new JSONObject().put("userId", wait.get(0).get("userId")).put("proxyId", wait.get(0).get("proxyId"))
                        .put("status", "existOrder").put("proxyName", ProxyOps.proxyName(s, wait.get(0).get("proxyId"), "proxyNameEn")));
            }
            return "OK";
        });

        // Users whose name holds userName, from the offset rowSize, for a proxy admin's search.
        StandInServer.OPS.put("proxyUserSearch", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = Integer.parseInt(p.getOrDefault("rowSize", "0"));
            for (Map<String, Object> u : s.rows("user")) {
                String name = name(u);
                if (!p.getOrDefault("userName", "").isEmpty() && name.contains(p.get("userName")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    out.put(new JSONObject().put("userId", u.get("userId")).put("proxyId", u.get("proxyUserId")).put("userName", name)
                            .put("emailUser", u.get("emailUser")).put("imgUser", u.get("imgUser")).put("role", u.get("role"))
                            .put("roleProxy", u.get("roleProxy")));
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // A proxy admin (adminId) offers userId a role in the admin's proxy (ProxyOps.offer: waiting in roleProxySend, logged
        // in roleProxyLog for the panel's list, job 29).
        StandInServer.OPS.put("proxyOffer", (s, r, p) -> {
            Map<String, Object> admin = user(s, "userId", p.get("adminId"));
            Map<String, Object> row = user(s, "userId", p.get("userId"));
            if (admin == null || row == null || !"proxyAdmin".equals(admin.get("roleProxy"))) {
                return "NOT";
            } else if (!ProxyOps.staff(p)) {
                return "EMPTY_ROLE_PROXY";
            } else if (ProxyOps.staff(row)) {
                return "EXIST_ROLE_PROXY";
            } else if (!s.find("roleProxySend", new String[]{"userId"}, p).isEmpty()) {
                return "EXIST_SEND_ROLE_ARRAY";
            }
            ProxyOps.offer(s, p, p.get("proxyUserId"), "proxyAdmin".equals(p.get("roleProxy")) ? "sandRoleProxyAdminByPro" : "sandRoleProxyOverByPro");
            return "OK";
        });

        // The panel's user row with the proxy's counts (offers sent, address and name changes, price batches, drug edits sent, orders); none seen yet.
        StandInServer.OPS.put("proxyPanel", (s, r, p) -> {
            Map<String, Object> row = user(s, "userId", p.get("userId"));
            if (row == null || !String.valueOf(row.get("proxyUserId")).equals(p.get("proxyUserId"))) {
                return "NOT";
            }
            String proxy = p.get("proxyUserId");
            JSONObject o = new JSONObject(row);
            o.remove("password");
            o.put("sanedroleproxy", AdminOps.count(s, "roleProxyLog", "proxyId", proxy)).put("sandProxy", 0)
                    .put("updatedataproxy", AdminOps.count(s, "proxyAddressLog", "proxyId", proxy)).put("updateProxy", 0)
                    .put("priceupdate", AdminOps.count(s, "priceBatch", "proxyId", proxy)).put("priceProxy", 0)
                    .put("startupdatedrug", AdminOps.count(s, "proxySend", "proxyId", proxy)).put("updateDrugProxy", 0)
                    .put("orderadminproxy", AdminOps.count(s, "proxyOrder", "proxyId", proxy)).put("orderProxy", 0);
            return new JSONArray().put(o);
        });
        // The proxy's price batches, newest first, from the offset rowId, each with the sender's name; the first carries the count.
        StandInServer.OPS.put("proxyPriceBatches", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = Integer.parseInt(p.getOrDefault("rowId", "0"));
            List<Map<String, Object>> batches = new java.util.ArrayList<>(s.rows("priceBatch"));
            java.util.Collections.reverse(batches);
            for (Map<String, Object> b : batches) {
                if (String.valueOf(b.get("proxyId")).equals(p.get("proxyId")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    out.put(ProxyOps.bySender(s, new JSONObject(b), b.get("userId"), b.get("proxyId")));
                }
            }
            if (out.length() > 0) {
                out.getJSONObject(0).put("rowPriceNoticeByProxyId", AdminOps.count(s, "priceBatch", "proxyId", p.get("proxyId")));
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });

        // The drug edits sent for proxyUserId (proxySend rows), newest first, with the names sent and the sender.
        StandInServer.OPS.put("proxyDrugLog", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = Integer.parseInt(p.getOrDefault("rowSize", "0"));
            List<Map<String, Object>> sent = new java.util.ArrayList<>(s.rows("proxySend"));
            java.util.Collections.reverse(sent);
            for (Map<String, Object> x : sent) {
                if (String.valueOf(x.get("proxyId")).equals(p.get("proxyUserId")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    out.put(ProxyOps.drugSent(s, x));
                }
            }
            if (out.length() > 0) {
                out.getJSONObject(0).put("startupdatedrug", AdminOps.count(s, "proxySend", "proxyId", p.get("proxyUserId")));
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
    }

    /** A new user's privacy row (table privacy, as checkPrivacyUser/*.php read it): every field hidden. */
    static Map<String, Object> privacy(Object userId) {
        Map<String, Object> pri = new LinkedHashMap<>();
        pri.put("userId", userId);
        for (String f : new String[]{"userEmailId", "userPhoneId", "dateBirthId", "countryId", "residenceId", "provinceId",
                "functionId", "qualificationId", "roleProxyId"}) {
            pri.put(f, "0");
        }
        return pri;
    }

    static Map<String, Object> user(StandInServer s, String key, Object value) {
        for (Map<String, Object> u : s.rows("user")) {
            if (value != null && String.valueOf(u.get(key)).equals(String.valueOf(value))) {
                return u;
            }
        }
        return null;
    }

    /** A user's name as the app shows it (first and last name), empty for no user. */
    static String name(Map<String, Object> user) {
        return user == null ? "" : user.get("firesUserName") + " " + user.get("lastUserName");
    }

    static JSONArray one(Map<String, Object> row) {
        return new JSONArray().put(new JSONObject(row));
    }
}
