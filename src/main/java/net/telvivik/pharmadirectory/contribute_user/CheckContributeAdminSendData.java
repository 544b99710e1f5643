/*
 * Uploads the contribution rows that the signed-in administrator created on the device, and marks
 * them in SQLite once the server confirms each one. getCheckConAdmin only goes ahead when a local
 * check on the user's admin role and id passes and a network is active. checkConUserAdmin then
 * runs updateNewProxyIdByAdmin when rows qualify, and picks one category per call in a fixed
 * order: drug updates first, then new drugs, then new proxies. Each row of the chosen category
 * becomes one AsyncTask that POSTs its fields to a PHP endpoint under the given base address. Back
 * on the main thread, the matching getResult method accepts the reply only if it holds one object
 * whose ids equal those sent and whose resultData is OK. It then writes the reply to SQLite and
 * broadcasts a UI update intent.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and static nested task classes, so it keeps no state of its own; the
 * only state it shares is the local SQLite data, reached through CheckSQLiteUser and
 * DBSQLiteConUser.
 */
public class CheckContributeAdminSendData {
    /**
     * mAddressXml is the server base address, and each task appends a path such as
     * contributeUser/addNewDrugByAdmin.php to it by plain concatenation, so the address must
     * already end with a slash.
     */
    public static void getCheckConAdmin(Context mContextCon, String mAddressXml) {
        // Two separate CheckUser instances supply the admin role value and the user id; if this
        // local check returns false, nothing below runs and no request is sent.
        boolean checkConAdmin = CheckRowSQLiteDataContAdminOver.checkSQLiteDataContAdminOver(mContextCon,
                new CheckUser(mContextCon).roleAdminOver(),
                new CheckUser(mContextCon).userId());
        if (checkConAdmin) {
            // Only tests that some network is active, not that the server can be reached; reaching
            // the server is left to the tasks.
            boolean conInternet = checkConInternet(mContextCon);
            if (conInternet) {
                checkConUserAdmin(mContextCon, mAddressXml);
            }
        }
    }

    /**
     * Sends at most one category per call, because the else-if chain stops at the first count
     * above zero. With 2 pending drug updates and 3 new drugs, only the 2 updates go out now, and
     * the new drugs wait for a later call to getCheckConAdmin.
     */
    private static void checkConUserAdmin(Context mContextCon, String mAddressXml) {
        try {
            DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
            // Must run before the counts below, so any rows it changes are already reflected when
            // the category is chosen.
            updateAdminWietProxyAddDrugFirs(mContextCon);
            if (CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(mContextCon) > 0) {
                setCheckDataUpdateAdminDrug(mContextCon, mAddressXml);
            } else if (CheckSQLiteUser.setRowAcceptAddNewDrugAdmin(mContextCon) > 0) {
                setCheckDataAddNewNotProxyAdminDrug(mContextCon, mAddressXml);
            } else if (CheckSQLiteUser.setRowAcceptNewProxyAdmin(mContextCon) > 0) {
                setCheckDataAddNewAdminProxy(mContextCon, mAddressXml);
            }
            // Closes only the handle opened in this method; the tasks started above finish later,
            // and their result methods open a handle of their own.
            mDBSQLiteConUser.dbCon.close();
        } catch (Exception e) {
            // Any exception from the steps above is printed and swallowed, so getCheckConAdmin
            // never sees a failure from here.
            e.printStackTrace();
        }
    }

    /**
     * Calls updateNewProxyIdByAdmin with the current user id only when
     * setRowByDrugAcceptNewProxyAdmin counts more than zero rows; a count of zero makes no write.
     * It catches its own exceptions, so checkConUserAdmin goes on to its category checks in every
     * case.
     */
    private static void updateAdminWietProxyAddDrugFirs(Context mContextCon) {
        try {
            DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
            if (CheckSQLiteUser.setRowByDrugAcceptNewProxyAdmin(mContextCon) > 0) {
                CheckSQLiteUser.updateNewProxyIdByAdmin(mContextCon, new CheckUser(mContextCon).userId());
            }
            mDBSQLiteConUser.dbCon.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //البيانات التي تم تحديثها في الدواء فقط عن طريق الادمن
    private static void setCheckDataUpdateAdminDrug(Context mContextCon, String mAddressXml) {
        try {
            DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
            // Rechecks the count, so the method sends nothing when no rows qualify, even when it
            // is called on its own.
            if (CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(mContextCon) > 0) {
                // Each ModelConAll row carries its numbers in getModConInt and its texts in
                // getModConStr; the numbers are turned into strings because every request
                // parameter is a string.
                ArrayList<ModelConAll> mList = CheckSQLiteUser.listAddUpdateDrugAdminServicesOnly(mContextCon);
                if (mList.size() > 0) {
                    for (ModelConAll list : mList) {
                        SetUpdateAddDrugByAdmin mSetUpdateAddDrug;
                        // Arguments bind by position: id1 to id7 become conId, userId, adminId,
                        // drugId, scientificId, proxyId and companyId, then name1 to name6 become
                        // typeContribute, foreName, secondName, thirdName, fourthName and
                        // typeCheckAdmin. A change to the row query or to the constructor order
                        // has to keep this mapping.
                        mSetUpdateAddDrug = new SetUpdateAddDrugByAdmin(mContextCon, mAddressXml,
                                String.valueOf(list.getModConInt().getId1()),
                                String.valueOf(list.getModConInt().getId2()),
                                String.valueOf(list.getModConInt().getId3()),
                                String.valueOf(list.getModConInt().getId4()),
                                String.valueOf(list.getModConInt().getId5()),
                                String.valueOf(list.getModConInt().getId6()),
                                String.valueOf(list.getModConInt().getId7()),
                                list.getModConStr().getName1(),
                                list.getModConStr().getName2(),
                                list.getModConStr().getName3(),
                                list.getModConStr().getName4(),
                                list.getModConStr().getName5(),
                                list.getModConStr().getName6());
                        // Starts one task per row. Since API 11, AsyncTask.execute runs tasks one
                        // after another on a single background thread, and each reply is checked
                        // on its own, so one rejected row does not block the others.
                        mSetUpdateAddDrug.execute();
                    }
                }
            }
            mDBSQLiteConUser.dbCon.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //البيانات التي أضيفت كدواء جديد للأدمن مباشرة
    private static void setCheckDataAddNewNotProxyAdminDrug(Context mContextCon, String mAddressXml) {
        try {
            DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
            if (CheckSQLiteUser.setRowAcceptAddNewDrugAdmin(mContextCon) > 0) {
                // An empty list starts no task.
                ArrayList<ModelConAll> mList = CheckSQLiteUser.listAddNewDrugAdminServicesOnly(mContextCon);
                if (mList.size() > 0) {
                    for (ModelConAll list : mList) {
                        SetNewAddDrugByAdmin mSetNewAddDrug;
                        // By position, id1 to id8 map to conId, conProxyId, userId, adminId,
                        // drugId, scientificId, proxyId and companyId, and name1 to name5 map to
                        // typeContribute, foreName, secondName, thirdName and typeCheckAdmin.
                        // Unlike the update path, this one carries conProxyId and has no
                        // fourthName.
                        mSetNewAddDrug = new SetNewAddDrugByAdmin(mContextCon, mAddressXml,
                                String.valueOf(list.getModConInt().getId1()),
                                String.valueOf(list.getModConInt().getId2()),
                                String.valueOf(list.getModConInt().getId3()),
                                String.valueOf(list.getModConInt().getId4()),
                                String.valueOf(list.getModConInt().getId5()),
                                String.valueOf(list.getModConInt().getId6()),
                                String.valueOf(list.getModConInt().getId7()),
                                String.valueOf(list.getModConInt().getId8()),
                                list.getModConStr().getName1(),
                                list.getModConStr().getName2(),
                                list.getModConStr().getName3(),
                                list.getModConStr().getName4(),
                                list.getModConStr().getName5());
                        mSetNewAddDrug.execute();
                    }
                }
            }
            mDBSQLiteConUser.dbCon.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //البيانات التي أضيفت كمستودع جديد للأدمن مباشرة
    private static void setCheckDataAddNewAdminProxy(Context mContextCon, String mAddressXml) {
        try {
            DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
            if (CheckSQLiteUser.setRowAcceptNewProxyAdmin(mContextCon) > 0) {
                ArrayList<ModelConAll> mList = CheckSQLiteUser.listAddNewProxyAdminServicesOnly(mContextCon);
                if (mList.size() > 0) {
                    for (ModelConAll list : mList) {
                        SetAddNewProxyByAdmin mSetAddNewProxyByAdmin;
                        // id1 to id4 become conProxyId, userId, adminId and proxyId; name1 to
                        // name5 become typeProxyContribute, proxyNameAr, proxyNameEn,
                        // proxyShartNameAr and typeCheckAdmin.
                        mSetAddNewProxyByAdmin = new SetAddNewProxyByAdmin(mContextCon, mAddressXml,
                                String.valueOf(list.getModConInt().getId1()),
                                String.valueOf(list.getModConInt().getId2()),
                                String.valueOf(list.getModConInt().getId3()),
                                String.valueOf(list.getModConInt().getId4()),
                                list.getModConStr().getName1(),
                                list.getModConStr().getName2(),
                                list.getModConStr().getName3(),
                                list.getModConStr().getName4(),
                                list.getModConStr().getName5());
                        // No conId is sent for a proxy, so the reply to this task is matched on
                        // conProxyId instead.
                        mSetAddNewProxyByAdmin.execute();
                    }
                }
            }
            mDBSQLiteConUser.dbCon.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //تم التعديل على بيانات داء تمت إضافته مسبقا
    static class SetUpdateAddDrugByAdmin extends AsyncTask<Void, Void, String> {
        /**
         * Holds the Context weakly so a pending request does not keep it alive; onPostExecute
         * drops the reply once the Context has been collected.
         */
        private final WeakReference<Context> reference;
        /**
         * The base server address; doInBackground appends the endpoint path to it.
         */
        final String setSitUrl;
        final String conId;
        final String userId;
        final String adminId;
        final String drugId;
        final String scientificId;
        final String proxyId;
        final String companyId;
        final String foreName;
        final String secondName;
        final String thirdName;
        final String fourthName;
        /**
         * typeContribute is the tenth constructor parameter, ahead of the names, even though it is
         * declared after them here; callers must pass it in that slot.
         */
        final String typeContribute;
        final String typeCheckAdmin;

        /**
         * Only stores the values, and nothing is sent until execute is called. The fields are
         * final, so the request and the later reply check use the same ids.
         */
        SetUpdateAddDrugByAdmin(Context context, String setSitUrl,
                                String conId, String userId, String adminId, String drugId,
                                String scientificId, String proxyId, String companyId,
                                String typeContribute, String foreName,
                                String secondName, String thirdName,
                                String fourthName, String typeCheckAdmin) {
            reference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.conId = conId;
            this.userId = userId;
            this.adminId = adminId;
            this.drugId = drugId;
            this.scientificId = scientificId;
            this.proxyId = proxyId;
            this.companyId = companyId;
            this.foreName = foreName;
            this.secondName = secondName;
            this.thirdName = thirdName;
            this.fourthName = fourthName;
            this.typeContribute = typeContribute;
            this.typeCheckAdmin = typeCheckAdmin;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The map keys go out as the POST field names; renaming a key changes the request even
            // though the Java still compiles.
            HashMap<String, String> params = new HashMap<>();
            params.put("conId", conId);
            params.put("userId", userId);
            params.put("adminId", adminId);
            params.put("drugId", drugId);
            params.put("scientificId", scientificId);
            params.put("proxyId", proxyId);
            params.put("companyId", companyId);
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);
            params.put("fourthName", fourthName);
            params.put("typeContribute", typeContribute);
            params.put("typeCheckAdmin", typeCheckAdmin);
            // Runs on the background thread; the string that RequestHandler returns is passed
            // unchanged to onPostExecute as s.
            return new RequestHandler().sendPostRequestException(setSitUrl
                    + "contributeUser/addUpdateDrugByAdmin.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Returns early when the Context has been collected, so a reply that arrives too late
            // causes no database write and no broadcast.
            if (reference.get() == null) return;
            // When checkResultRequest returns false, the reply is not parsed and no local update
            // is made.
            boolean checkResult = SetAllMethodApp.checkResultRequest(s);
            if (checkResult) {
                // Passes the conId and adminId this task sent, so the handler can reject a reply
                // that describes another row.
                getResultUpdateAddDrugByAdmin(reference.get(), s, conId, adminId);
            }
        }
    }

    //تم اضافة دواء جديد من قبل الأدمن مباشرة
    static class SetNewAddDrugByAdmin extends AsyncTask<Void, Void, String> {
        private final WeakReference<Context> reference;
        final String setSitUrl;
        final String conId;
        /**
         * Sent to the server, and later read back from the reply for the local write; the reply
         * match itself uses only conId and adminId.
         */
        final String conProxyId;
        final String userId;
        final String adminId;
        final String drugId;
        final String scientificId;
        final String proxyId;
        final String companyId;
        final String typeContribute;
        final String foreName;
        final String secondName;
        final String thirdName;
        final String typeCheckAdmin;

        SetNewAddDrugByAdmin(Context context, String setSitUrl,
                             String conId, String conProxyId, String userId, String adminId,
                             String drugId, String scientificId, String proxyId, String companyId,
                             String typeContribute, String foreName,
                             String secondName, String thirdName, String typeCheckAdmin) {
            reference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.conId = conId;
            this.conProxyId = conProxyId;
            this.userId = userId;
            this.adminId = adminId;
            this.drugId = drugId;
            this.scientificId = scientificId;
            this.proxyId = proxyId;
            this.companyId = companyId;
            this.typeContribute = typeContribute;
            this.foreName = foreName;
            this.secondName = secondName;
            this.thirdName = thirdName;
            this.typeCheckAdmin = typeCheckAdmin;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("conId", conId);
            params.put("conProxyId", conProxyId);
            params.put("userId", userId);
            params.put("adminId", adminId);
            params.put("drugId", drugId);
            params.put("scientificId", scientificId);
            params.put("proxyId", proxyId);
            params.put("companyId", companyId);
            params.put("typeContribute", typeContribute);
            params.put("foreName", foreName);
            params.put("secondName", secondName);
            params.put("thirdName", thirdName);
            params.put("typeCheckAdmin", typeCheckAdmin);
            return new RequestHandler().sendPostRequestException(setSitUrl
                    + "contributeUser/addNewDrugByAdmin.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (reference.get() == null) return;
            boolean checkResult = SetAllMethodApp.checkResultRequest(s);
            if (checkResult) {
                // Matching is on conId and adminId, the same as in the update path, even though
                // this task also holds conProxyId.
                getResultNewAddDrugByAdmin(reference.get(), s, conId, adminId);
            }
        }
    }

    //تم اضافة مستودع من قبل الأدمن مباشرة
    static class SetAddNewProxyByAdmin extends AsyncTask<Void, Void, String> {
        private final WeakReference<Context> reference;
        final String setSitUrl;
        /**
         * The key this task is matched on, since proxy rows are sent without a conId.
         */
        final String conProxyId;
        final String userId;
        final String adminId;
        final String proxyId;
        final String typeProxyContribute;
        final String proxyNameAr;
        final String proxyNameEn;
        final String proxyShartNameAr;
        final String typeCheckAdmin;

        SetAddNewProxyByAdmin(Context context, String setSitUrl,
                              String conProxyId, String userId, String adminId, String proxyId,
                              String typeProxyContribute, String proxyNameAr,
                              String proxyNameEn, String proxyShartNameAr, String typeCheckAdmin) {
            reference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.conProxyId = conProxyId;
            this.userId = userId;
            this.adminId = adminId;
            this.proxyId = proxyId;
            this.typeProxyContribute = typeProxyContribute;
            this.proxyNameAr = proxyNameAr;
            this.proxyNameEn = proxyNameEn;
            this.proxyShartNameAr = proxyShartNameAr;
            this.typeCheckAdmin = typeCheckAdmin;
        }


        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("conProxyId", conProxyId);
            params.put("userId", userId);
            params.put("adminId", adminId);
            params.put("proxyId", proxyId);
            params.put("typeProxyContribute", typeProxyContribute);
            params.put("proxyNameAr", proxyNameAr);
            params.put("proxyNameEn", proxyNameEn);
            params.put("proxyShartNameAr", proxyShartNameAr);
            params.put("typeCheckAdmin", typeCheckAdmin);
            return new RequestHandler().sendPostRequestException(setSitUrl
                    + "contributeUser/addNewProxyByAdmin.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (reference.get() == null) return;
            boolean checkResult = SetAllMethodApp.checkResultRequest(s);
            if (checkResult) {
                // Unlike the drug tasks, this one passes conProxyId to the handler for matching,
                // because that is the id the proxy request carried.
                getResultAddNewProxyByAdmin(reference.get(), s, conProxyId, adminId);
            }
        }
    }

    /**
     * Handles replies from addUpdateDrugByAdmin.php. It writes only when every test passes: result
     * is not FAIL, the result array has exactly one object, that object's conId and adminId are
     * above zero and equal the values sent, and resultData is OK. For example, if conId 15 is sent
     * and the reply has conId 15, the same adminId and resultData OK, the row is updated; a reply
     * with conId 0, or with two objects, changes nothing.
     */
    private static void getResultUpdateAddDrugByAdmin(Context mContextCon, String resultRequest, String conId, String adminId) {
        try {
            JSONObject mJsonObject = new JSONObject(resultRequest);
            // FAIL is tested before result is read as an array, so a failed reply stops here.
            if (!mJsonObject.getString("result").equals("FAIL")) {
                if (mJsonObject.getJSONArray("result").length() == 1) {
                    JSONObject mJson = mJsonObject.getJSONArray("result").getJSONObject(0);
                    // Because of the test above zero, a reply conId of 0 or less is rejected
                    // whatever value was sent.
                    if (mJson.getInt("conId") > 0 && mJson.getInt("conId") == SetAllMethodApp.retSetNumber(conId)) {
                        if (mJson.getInt("adminId") > 0 && mJson.getInt("adminId") == SetAllMethodApp.retSetNumber(adminId)) {
                            if (mJson.getString("resultData").equals("OK")) {
                                DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
                                // Writes the server's ids, typeContribute and typeStatus back to
                                // the local row; typeStatus comes only from the reply, since this
                                // class never sends it.
                                CheckSQLiteUser.updateJsonAddUpDrugByAdmin(mContextCon,mJson.getInt("conId"),
                                        mJson.getInt("adminId"),
                                        mJson.getInt("drugId"),
                                        mJson.getInt("scientificId"),
                                        mJson.getInt("proxyId"),
                                        mJson.getInt("companyId"),
                                        mJson.getString("typeContribute"),
                                        mJson.getString("typeStatus"));
                                // Sent only after the local write, so receivers that reload from
                                // SQLite see the new state.
                                mContextCon.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                mDBSQLiteConUser.dbCon.close();
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON ends up here, printed, and no local update happens
            // for that reply.
            e.printStackTrace();
        }
    }

    /**
     * Applies the same acceptance tests as the update handler, but to addNewDrugByAdmin.php
     * replies. The local write also takes conProxyId and typeCheckAdmin from the reply, so the
     * server's typeCheckAdmin, not the one sent, reaches SQLite.
     */
    private static void getResultNewAddDrugByAdmin(Context mContextCon, String resultRequest, String conId, String adminId) {
        try {
            JSONObject mJsonObject = new JSONObject(resultRequest);
            if (!mJsonObject.getString("result").equals("FAIL")) {
                if (mJsonObject.getJSONArray("result").length() == 1) {
                    JSONObject mJson = mJsonObject.getJSONArray("result").getJSONObject(0);
                    if (mJson.getInt("conId") > 0 && mJson.getInt("conId") == SetAllMethodApp.retSetNumber(conId)) {
                        if (mJson.getInt("adminId") > 0 && mJson.getInt("adminId") == SetAllMethodApp.retSetNumber(adminId)) {
                            if (mJson.getString("resultData").equals("OK")) {
                                DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
                                CheckSQLiteUser.updateJsonNewDrugByAdmin(mContextCon,mJson.getInt("conId"),
                                        mJson.getInt("conProxyId"),
                                        mJson.getInt("adminId"),
                                        mJson.getInt("drugId"),
                                        mJson.getInt("scientificId"),
                                        mJson.getInt("proxyId"),
                                        mJson.getInt("companyId"),
                                        mJson.getString("typeContribute"),
                                        mJson.getString("typeStatus"),
                                        mJson.getString("typeCheckAdmin"));
                                mContextCon.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                mDBSQLiteConUser.dbCon.close();
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same chain of tests to addNewProxyByAdmin.php replies, but keyed on conProxyId,
     * then branches on typeProxyStatus. Only accept and cancel lead to a write and a broadcast;
     * any other status passes every test yet changes nothing, though the handle is still closed.
     */
    private static void getResultAddNewProxyByAdmin(Context mContextCon, String resultRequest, String conProxyId, String adminId) {
        try {
            JSONObject mJsonObject = new JSONObject(resultRequest);
            if (!mJsonObject.getString("result").equals("FAIL")) {
                if (mJsonObject.getJSONArray("result").length() == 1) {
                    JSONObject mJson = mJsonObject.getJSONArray("result").getJSONObject(0);
                    if (mJson.getInt("conProxyId") > 0 && mJson.getInt("conProxyId") == SetAllMethodApp.retSetNumber(conProxyId)) {
                        if (mJson.getInt("adminId") > 0 && mJson.getInt("adminId") == SetAllMethodApp.retSetNumber(adminId)) {
                            if (mJson.getString("resultData").equals("OK")) {
                                DBSQLiteConUser mDBSQLiteConUser = new DBSQLiteConUser(mContextCon);
                                // Accept writes the proxy row and then calls
                                // updateAdminAcceptJsonNewDrugByProxyAdmin with the proxyId.
                                // Cancel with typeCheckAdmin acceptAdmin and a proxyId such as 7
                                // makes the same two writes. Cancel with any other typeCheckAdmin,
                                // or with proxyId 0, writes the proxy row and then calls
                                // updateAdminCancelJsonNewDrugByProxyAdmin, which gets no proxyId.
                                switch (mJson.getString("typeProxyStatus")) {
                                    case "accept":
                                        CheckSQLiteUser.updateJsonAddNewProxyByAdmin(mContextCon,
                                                    mJson.getInt("conProxyId"),
                                                    mJson.getInt("adminId"),
                                                    mJson.getInt("proxyId"),
                                                    mJson.getString("typeProxyContribute"),
                                                    mJson.getString("typeProxyStatus"),
                                                    mJson.getString("typeCheckAdmin"));
                                            CheckSQLiteUser.updateAdminAcceptJsonNewDrugByProxyAdmin(mContextCon,
                                                    mJson.getInt("conProxyId"),
                                                    mJson.getInt("adminId"),
                                                    mJson.getInt("proxyId"));
                                            mContextCon.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                        break;
                                    case "cancel":
                                        // Both conditions must hold; a cancel with a proxyId of 0
                                        // falls to the else branch even when typeCheckAdmin is
                                        // acceptAdmin.
                                        if (mJson.getString("typeCheckAdmin").equals("acceptAdmin") &&
                                                mJson.getInt("proxyId") > 0){
                                            CheckSQLiteUser.updateJsonAddNewProxyByAdmin(mContextCon,
                                                    mJson.getInt("conProxyId"),
                                                    mJson.getInt("adminId"),
                                                    mJson.getInt("proxyId"),
                                                    mJson.getString("typeProxyContribute"),
                                                    mJson.getString("typeProxyStatus"),
                                                    mJson.getString("typeCheckAdmin"));
                                            CheckSQLiteUser.updateAdminAcceptJsonNewDrugByProxyAdmin(mContextCon,
                                                    mJson.getInt("conProxyId"),
                                                    mJson.getInt("adminId"),
                                                    mJson.getInt("proxyId"));
                                            mContextCon.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                        }else {
                                            // This first write is the same in all three cases;
                                            // only the second call and its arguments differ.
                                            CheckSQLiteUser.updateJsonAddNewProxyByAdmin(mContextCon,
                                                    mJson.getInt("conProxyId"),
                                                    mJson.getInt("adminId"),
                                                    mJson.getInt("proxyId"),
                                                    mJson.getString("typeProxyContribute"),
                                                    mJson.getString("typeProxyStatus"),
                                                    mJson.getString("typeCheckAdmin"));
                                            CheckSQLiteUser.updateAdminCancelJsonNewDrugByProxyAdmin(mContextCon,
                                                    mJson.getInt("conProxyId"),
                                                    mJson.getInt("adminId"));
                                            mContextCon.sendBroadcast(new Intent("net.telvivik.pharmadirectory.ui_update_broadcast"));
                                            }
                                        break;
                                }
                                // Runs for every status, including ones the switch does not match.
                                mDBSQLiteConUser.dbCon.close();
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true whenever some network is active, even one without working internet. Reading
     * this service needs the ACCESS_NETWORK_STATE permission.
     */
    private static boolean checkConInternet(Context mContextCon) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContextCon.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }
}
