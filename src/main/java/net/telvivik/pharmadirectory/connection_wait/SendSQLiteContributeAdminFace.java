/*
 * Pushes an administrator's locally stored contribution decisions from SQLite to the server and
 * writes each server confirmation back into SQLite. The public entry point checks the activity and
 * the admin role, then picks at most one category of pending rows per call: drug updates first,
 * then new drugs, then new proxies. Each pending row becomes its own asynchronous HTTP request,
 * and its reply comes back through setDataAsyncContributeAdminFace, routed by a numeric key. A
 * reply is applied only when the ids it echoes match the ids that request was sent with. Each
 * applied result is reported to the caller through InterfaceSendRowSQLite.setWaitSend.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.contribute_user.CheckRowSQLiteContributeAdminOver;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.contribute_user.ModelConAll;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the activity and the callback, so one instance can be reused for repeated
 * sync passes; the request callbacks capture their own ids instead of storing them here.
 */
public class SendSQLiteContributeAdminFace {
    /**
     * Used for the SQLite helpers, the network and activity checks, and as the context of every
     * async request.
     */
    private final Activity activity;
    /**
     * Receives a string key and an int id for each event. The keys this class uses are
     * resultUpdateAdminWietProxyAddDrugFirs, resultUpdateAddDrugByAdmin, resultNewAddDrugByAdmin
     * and resultAddNewProxyByAdmin.
     */
    private final InterfaceSendRowSQLite interfaceSendRowSQLite;

    public SendSQLiteContributeAdminFace(Activity activity, InterfaceSendRowSQLite interfaceSendRowSQLite) {
        this.activity = activity;
        this.interfaceSendRowSQLite = interfaceSendRowSQLite;
    }

    /**
     * Nothing is sent unless the activity passes checkActivity and checkSQLiteDataContAdminOver
     * accepts the current role and user id. Only then is the site root read from CheckVersionApp
     * and handed on with the user id.
     */
    public void setCheckSQLiteContributeAdminFace() {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckRowSQLiteContributeAdminOver.checkSQLiteDataContAdminOver
                    (activity, CheckUserActivity.roleAdminOver(activity),
                            CheckUserActivity.userId(activity))) {
                // The user id is read again here rather than reused from the check above, so both
                // calls go through CheckUserActivity with the same activity.
                this.checkConUserAdminFace(CheckUserActivity.userId(activity),
                        new CheckVersionApp(activity).setSitUrl());
            }
        }

    }


    /**
     * The three branches form an else-if chain, so one call sends rows of at most one category.
     * Example: with two pending drug updates and one pending new proxy, this call sends only the
     * two updates, and the proxy waits for a later call once no drug updates or new drugs are
     * pending.
     */
    private void checkConUserAdminFace(int userId, String siteUrl) {
        try {
            // Runs first on every call, before any pending counts are read. Its own try block
            // catches its failures, so the branches below still run when it fails.
            this.updateAdminWietProxyAddDrugFirsFace(userId);
            // 1 update drugByAdmin Service
            if (CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(activity) > 0) {
                this.setCheckDataUpdateAdminDrugFace(siteUrl);
            } else if (CheckSQLiteUser.setRowAcceptAddNewDrugAdmin(activity) > 0) {
                // 2 new drugByAdmin Services Not For Proxy
                this.setCheckDataAddNewNotProxyAdminDrugFace(siteUrl);

            } else if (CheckSQLiteUser.setRowAcceptNewProxyAdmin(activity) > 0) {
                // 3 new Proxy By Admin
                this.setCheckDataAddNewAdminProxyFace(siteUrl);
            }
        } catch (Exception ex) {
            // Any exception from the count queries or the senders is printed and dropped; the
            // caller gets no signal.
            ex.printStackTrace();
        }
    }

    /**
     * Runs only for a positive user id and when the by-drug new-proxy count is above zero. In that
     * case it hands the user id to updateNewProxyIdByAdmin and reports the fixed value 1 under its
     * key.
     */
    private void updateAdminWietProxyAddDrugFirsFace(int userId) {
        try {
            if (userId > 0 && CheckSQLiteUser.setRowByDrugAcceptNewProxyAdmin(activity) > 0) {
                CheckSQLiteUser.updateNewProxyIdByAdmin(activity, userId);
                interfaceSendRowSQLite.setWaitSend("resultUpdateAdminWietProxyAddDrugFirs", 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Repeats the activity, internet and pending-count checks because it is also the last step
     * before the network is used. Each row gets its own request, and requests are started one
     * after another without waiting for earlier replies.
     */
    private void setCheckDataUpdateAdminDrugFace(String siteUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) &&
                    CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(activity) > 0) {
                ArrayList<ModelConAll> mDatas = CheckSQLiteUser.listAddUpdateDrugAdminServicesOnly(activity);
                if (mDatas.size() > 0) {
                    for (ModelConAll modelConAll : mDatas) {
                        // Arguments are positional: getId1 to getId7 become conId, userId,
                        // adminId, drugId, scientificId, proxyId and companyId, and getName1 to
                        // getName6 become typeContribute, foreName, secondName, thirdName,
                        // fourthName and typeCheckAdmin. Changing the column order in the list
                        // query shifts every parameter.
                        this.setConnectionSendUpdateAddDrugByAdminFace(siteUrl,
                                String.valueOf(modelConAll.getModConInt().getId1()),
                                String.valueOf(modelConAll.getModConInt().getId2()),
                                String.valueOf(modelConAll.getModConInt().getId3()),
                                String.valueOf(modelConAll.getModConInt().getId4()),
                                String.valueOf(modelConAll.getModConInt().getId5()),
                                String.valueOf(modelConAll.getModConInt().getId6()),
                                String.valueOf(modelConAll.getModConInt().getId7()),
                                modelConAll.getModConStr().getName1(),
                                modelConAll.getModConStr().getName2(),
                                modelConAll.getModConStr().getName3(),
                                modelConAll.getModConStr().getName4(),
                                modelConAll.getModConStr().getName5(),
                                modelConAll.getModConStr().getName6()
                        );
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Same pattern as the drug-update sender, but for new drugs, whose rows carry eight ids and
     * five names.
     */
    private void setCheckDataAddNewNotProxyAdminDrugFace(String siteUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) &&
                    CheckSQLiteUser.setRowAcceptAddNewDrugAdmin(activity) > 0) {

                ArrayList<ModelConAll> mDatas = CheckSQLiteUser.listAddNewDrugAdminServicesOnly(activity);
                if (mDatas.size() > 0) {
                    for (ModelConAll modelConAll : mDatas) {
                        // Mapping: getId1 to getId8 become conId, conProxyId, userId, adminId,
                        // drugId, scientificId, proxyId and companyId. getName1 to getName5 become
                        // typeContribute, foreName, secondName, thirdName and typeCheckAdmin.
                        // There is no fourthName here.
                        this.setConnectionSendNewAddDrugByAdminFace(siteUrl,
                                String.valueOf(modelConAll.getModConInt().getId1()),
                                String.valueOf(modelConAll.getModConInt().getId2()),
                                String.valueOf(modelConAll.getModConInt().getId3()),
                                String.valueOf(modelConAll.getModConInt().getId4()),
                                String.valueOf(modelConAll.getModConInt().getId5()),
                                String.valueOf(modelConAll.getModConInt().getId6()),
                                String.valueOf(modelConAll.getModConInt().getId7()),
                                String.valueOf(modelConAll.getModConInt().getId8()),
                                modelConAll.getModConStr().getName1(),
                                modelConAll.getModConStr().getName2(),
                                modelConAll.getModConStr().getName3(),
                                modelConAll.getModConStr().getName4(),
                                modelConAll.getModConStr().getName5()
                        );
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Same pattern again, for new proxies, whose rows carry four ids and five names.
     */
    private void setCheckDataAddNewAdminProxyFace(String siteUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) &&
                    CheckAllApp.checkInternet(activity) &&
                    CheckSQLiteUser.setRowAcceptNewProxyAdmin(activity) > 0) {
                ArrayList<ModelConAll> mDatas = CheckSQLiteUser.listAddNewProxyAdminServicesOnly(activity);
                if (mDatas.size() > 0) {
                    for (ModelConAll modelConAll : mDatas) {
                        // Mapping: getId1 to getId4 become conProxyId, userId, adminId and
                        // proxyId. getName1 to getName5 become typeProxyContribute, proxyNameAr,
                        // proxyNameEn, proxyShartNameAr and typeCheckAdmin.
                        this.setConnectionSendAddNewProxyByAdminFace(siteUrl,
                                String.valueOf(modelConAll.getModConInt().getId1()),
                                String.valueOf(modelConAll.getModConInt().getId2()),
                                String.valueOf(modelConAll.getModConInt().getId3()),
                                String.valueOf(modelConAll.getModConInt().getId4()),
                                modelConAll.getModConStr().getName1(),
                                modelConAll.getModConStr().getName2(),
                                modelConAll.getModConStr().getName3(),
                                modelConAll.getModConStr().getName4(),
                                modelConAll.getModConStr().getName5()
                        );
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /// ------------------- Start  Send SQLite ---------------///
    /// 21407 for addUpdateDrugByAdmin.php
    private void setConnectionSendUpdateAddDrugByAdminFace(String siteUrl, String conId, String userId, String adminId,
                                                           String drugId, String scientificId, String proxyId, String companyId,
                                                           String typeContribute, String foreName, String secondName, String thirdName,
                                                           String fourthName, String typeCheckAdmin) {
        // Checked again per row, so rows after a lost connection or a closed activity are skipped
        // silently rather than queued.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            // The map keys are the POST parameter names the script reads, so renaming one breaks
            // the request on the server side.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("conId", conId);
            hashMap.put("userId", userId);
            hashMap.put("adminId", adminId);
            hashMap.put("drugId", drugId);
            hashMap.put("scientificId", scientificId);
            hashMap.put("proxyId", proxyId);
            hashMap.put("companyId", companyId);
            hashMap.put("typeContribute", typeContribute);
            hashMap.put("foreName", foreName);
            hashMap.put("secondName", secondName);
            hashMap.put("thirdName", thirdName);
            hashMap.put("fourthName", fourthName);
            hashMap.put("typeCheckAdmin", typeCheckAdmin);
            // The lambda captures this row's conId and adminId, so the reply is validated against
            // the row it was sent for even when several requests are in flight. conProxyId is
            // passed empty because this endpoint's reply check does not use it. Key 21407 routes
            // the reply to the drug-update handler.
            new SetAsyncDataServiceByHashMap(activity,
                    modelAsyncData -> setDataAsyncContributeAdminFace(modelAsyncData, conId, "", adminId),
                    new ModelAsyncData(21407, CheckAllApp.checkStr(siteUrl) + "contributeUser/addUpdateDrugByAdmin.php", hashMap)).execute();

        }
    }

    /// 31407 for addNewDrugByAdmin.php
    private void setConnectionSendNewAddDrugByAdminFace(String siteUrl, String conId, String conProxyId, String userId,
                                                        String adminId, String drugId, String scientificId, String proxyId,
                                                        String companyId, String typeContribute, String foreName, String secondName,
                                                        String thirdName, String typeCheckAdmin) {
        // Same per-row guard as the update sender; the only differences are the parameter set, the
        // key 31407 and the script path.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("conId", conId);
            hashMap.put("conProxyId", conProxyId);
            hashMap.put("userId", userId);
            hashMap.put("adminId", adminId);
            hashMap.put("drugId", drugId);
            hashMap.put("scientificId", scientificId);
            hashMap.put("proxyId", proxyId);
            hashMap.put("companyId", companyId);
            hashMap.put("typeContribute", typeContribute);
            hashMap.put("foreName", foreName);
            hashMap.put("secondName", secondName);
            hashMap.put("thirdName", thirdName);
            hashMap.put("typeCheckAdmin", typeCheckAdmin);
            // The reply check uses conId and adminId, even though conProxyId is also sent in the
            // body.
            new SetAsyncDataServiceByHashMap(activity,
                    modelAsyncData -> setDataAsyncContributeAdminFace(modelAsyncData, conId, "", adminId),
                    new ModelAsyncData(31407, CheckAllApp.checkStr(siteUrl) + "contributeUser/addNewDrugByAdmin.php", hashMap)).execute();

        }
    }

    /// 41407 for addNewProxyByAdmin.php
    private void setConnectionSendAddNewProxyByAdminFace(String siteUrl, String conProxyId, String userId,
                                                         String adminId, String proxyId, String typeProxyContribute,
                                                         String proxyNameAr, String proxyNameEn, String proxyShartNameAr,
                                                         String typeCheckAdmin) {
        // For proxies, the row identity is conProxyId, not conId.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("conProxyId", conProxyId);
            hashMap.put("userId", userId);
            hashMap.put("adminId", adminId);
            hashMap.put("proxyId", proxyId);
            hashMap.put("typeProxyContribute", typeProxyContribute);
            hashMap.put("proxyNameAr", proxyNameAr);
            hashMap.put("proxyNameEn", proxyNameEn);
            hashMap.put("proxyShartNameAr", proxyShartNameAr);
            hashMap.put("typeCheckAdmin", typeCheckAdmin);
            // Here conId is passed empty and conProxyId is captured, because the 41407 handler
            // matches on conProxyId.
            new SetAsyncDataServiceByHashMap(activity,
                    modelAsyncData -> setDataAsyncContributeAdminFace(modelAsyncData, "", conProxyId, adminId),
                    new ModelAsyncData(41407, CheckAllApp.checkStr(siteUrl) + "contributeUser/addNewProxyByAdmin.php", hashMap)).execute();

        }
    }
    /// ------------------- End Send SQLite ---------------///

    /// ------------------- Start SET  Async Result ---------------///
    private void setDataAsyncContributeAdminFace(ModelAsyncData model, String conId, String conProxyId, String adminId) {
        // Shared callback for all three endpoints. A null model or a non-positive key is ignored.
        // A reply is parsed only when its asyncId equals 2 and checkResultRequest accepts its JSON
        // text; any other reply leaves the SQLite row pending for a later pass.
        if (CheckAllApp.checkActivity(activity) && model != null && model.getKeyId() > 0) {
            if (model.getKeyId() == 21407) {
                /// 21407 for addUpdateDrugByAdmin.php
                if (model.getAsyncId() == 2 && CheckAllApp.checkResultRequest(model.getStrJSON())) {
                    // Only conId and adminId are forwarded, because the update handler does not
                    // use conProxyId.
                    this.getResultUpdateAddDrugByAdminFace(model.getStrJSON(), conId, adminId);

                }

            } else if (model.getKeyId() == 31407) {
                /// 31407 for addNewDrugByAdmin.php
                if (model.getAsyncId() == 2 && CheckAllApp.checkResultRequest(model.getStrJSON())) {
                    this.getResultNewAddDrugByAdminFace(model.getStrJSON(), conId, adminId);
                }

            } else if (model.getKeyId() == 41407) {
                /// 41407 for addNewProxyByAdmin.php
                if (model.getAsyncId() == 2 && CheckAllApp.checkResultRequest(model.getStrJSON())) {
                    // conProxyId, not conId, is forwarded, since proxy replies are matched on it.
                    this.getResultAddNewProxyByAdminFace(model.getStrJSON(), conProxyId, adminId);
                }

            }
        }
    }

    /// ------------------- End SET  Async Result ---------------///
    //  21407 for  getResultUpdateAddDrugByAdminFace
    private void getResultUpdateAddDrugByAdminFace(String strJson, String conId, String adminId) {
        try {
            // A missing key or a value of the wrong type throws JSONException, which ends the
            // handler before anything further runs.
            JSONObject jsonObject = new JSONObject(strJson);
            if (!jsonObject.getString("result").equals("FAIL")) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonObjectDrug = jsonObject.getJSONArray("result").getJSONObject(0);
                    // check the output result
                    if (jsonObjectDrug.getInt("conId") > 0 &&
                            jsonObjectDrug.getInt("conId") == CheckAllApp.retSetNumber(conId) &&
                            jsonObjectDrug.getInt("adminId") > 0 &&
                            jsonObjectDrug.getInt("adminId") == CheckAllApp.retSetNumber(adminId) &&
                            jsonObjectDrug.getString("resultData").equals("OK")
                    ) {
                        // Update row json for sqlite
                        CheckSQLiteUser.updateJsonAddUpDrugByAdmin(activity, jsonObjectDrug.getInt("conId"),
                                jsonObjectDrug.getInt("adminId"), jsonObjectDrug.getInt("drugId"),
                                jsonObjectDrug.getInt("scientificId"), jsonObjectDrug.getInt("proxyId"),
                                jsonObjectDrug.getInt("companyId"), jsonObjectDrug.getString("typeContribute"),
                                jsonObjectDrug.getString("typeStatus")
                        );

                        // Send Transfer Data To Wait Paste
                        interfaceSendRowSQLite.setWaitSend("resultUpdateAddDrugByAdmin",
                                jsonObjectDrug.getInt("conId")
                        );
                    }
                }
            }
        } catch (JSONException jsonException) {
            // A malformed reply is printed and dropped, so the local row is not marked and can be
            // sent again on a later pass.
            jsonException.printStackTrace();
        }
    }

    // 31407 for  getResultNewAddDrugByAdminFace
    private void getResultNewAddDrugByAdminFace(String strJson, String conId, String adminId) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (!jsonObject.getString("result").equals("FAIL")) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonObjectDrug = jsonObject.getJSONArray("result").getJSONObject(0);
                    // check the output result
                    if (jsonObjectDrug.getInt("conId") > 0 &&
                            jsonObjectDrug.getInt("conId") == CheckAllApp.retSetNumber(conId) &&
                            jsonObjectDrug.getInt("adminId") > 0 &&
                            jsonObjectDrug.getInt("adminId") == CheckAllApp.retSetNumber(adminId) &&
                            jsonObjectDrug.getString("resultData").equals("OK")
                    ) {
                        // Update row json for sqlite
                        CheckSQLiteUser.updateJsonNewDrugByAdmin(activity, jsonObjectDrug.getInt("conId"),
                                jsonObjectDrug.getInt("conProxyId"), jsonObjectDrug.getInt("adminId"),
                                jsonObjectDrug.getInt("drugId"),
                                jsonObjectDrug.getInt("scientificId"), jsonObjectDrug.getInt("proxyId"),
                                jsonObjectDrug.getInt("companyId"), jsonObjectDrug.getString("typeContribute"),
                                jsonObjectDrug.getString("typeStatus"), jsonObjectDrug.getString("typeCheckAdmin")
                        );

                        // Send Transfer Data To Wait Paste
                        interfaceSendRowSQLite.setWaitSend("resultNewAddDrugByAdmin",
                                jsonObjectDrug.getInt("conId"));
                    }
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }


    // 41407 for  getResultAddNewProxyByAdminFace
    private void getResultAddNewProxyByAdminFace(String strJson, String conProxyId, String adminId) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (!jsonObject.getString("result").equals("FAIL")) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonObjectProxy = jsonObject.getJSONArray("result").getJSONObject(0);
                    // check the output result
                    if (jsonObjectProxy.getInt("conProxyId") > 0 &&
                            jsonObjectProxy.getInt("conProxyId") == CheckAllApp.retSetNumber(conProxyId) &&
                            jsonObjectProxy.getInt("adminId") > 0 &&
                            jsonObjectProxy.getInt("adminId") == CheckAllApp.retSetNumber(adminId) &&
                            jsonObjectProxy.getString("resultData").equals("OK")
                    ) {

                        // typeStatus for 'typeProxyStatus':'accept'  , 'cancel'
                        int commonInt = 0;
                        // typeProxyStatus accept maps to 1 and cancel maps to 2. Any other value
                        // leaves 0, which no case below handles, so a reply that passed every
                        // check still writes nothing and reports nothing.
                        switch (jsonObjectProxy.getString("typeProxyStatus")) {
                            case "accept":
                                commonInt = 1;
                                break;
                            case "cancel":
                                commonInt = 2;
                                break;
                        }
                        switch (commonInt) {
                            case 1:
                                // Accept path: the proxy row is updated first, then the drug rows
                                // waiting on this proxy are updated with the server's proxyId.
                                // Both use ids from the reply.
                                CheckSQLiteUser.updateJsonAddNewProxyByAdmin(activity, jsonObjectProxy.getInt("conProxyId"),
                                        jsonObjectProxy.getInt("adminId"), jsonObjectProxy.getInt("proxyId"),
                                        jsonObjectProxy.getString("typeProxyContribute"), jsonObjectProxy.getString("typeProxyStatus"),
                                        jsonObjectProxy.getString("typeCheckAdmin")
                                );

                                CheckSQLiteUser.updateAdminAcceptJsonNewDrugByProxyAdmin(activity,
                                        jsonObjectProxy.getInt("conProxyId"), jsonObjectProxy.getInt("adminId"),
                                        jsonObjectProxy.getInt("proxyId")
                                );

                                // Send Transfer Data To Wait Paste
                                interfaceSendRowSQLite.setWaitSend("resultAddNewProxyByAdmin",
                                        jsonObjectProxy.getInt("conProxyId"));
                                break;
                            // Cancel path, split on typeCheckAdmin and proxyId. Example: cancel
                            // with typeCheckAdmin acceptAdmin and proxyId 7 takes the first
                            // branch; the same reply with proxyId 0, or with any other
                            // typeCheckAdmin, takes the second branch.
                            case 2:
                                // a cancel that the admin still accepted with a proxy id is handled as an accept
                                if (jsonObjectProxy.getString("typeCheckAdmin").equals("acceptAdmin")
                                        && jsonObjectProxy.getInt("proxyId") > 0) {
                                    // Identical to the accept path: the proxy row is written with
                                    // the reply's status, then dependent drugs get proxyId.
                                    CheckSQLiteUser.updateJsonAddNewProxyByAdmin(activity, jsonObjectProxy.getInt("conProxyId"),
                                            jsonObjectProxy.getInt("adminId"), jsonObjectProxy.getInt("proxyId"),
                                            jsonObjectProxy.getString("typeProxyContribute"), jsonObjectProxy.getString("typeProxyStatus"),
                                            jsonObjectProxy.getString("typeCheckAdmin")
                                    );

                                    CheckSQLiteUser.updateAdminAcceptJsonNewDrugByProxyAdmin(activity,
                                            jsonObjectProxy.getInt("conProxyId"), jsonObjectProxy.getInt("adminId"),
                                            jsonObjectProxy.getInt("proxyId")
                                    );

                                    // Send Transfer Data To Wait Paste
                                    interfaceSendRowSQLite.setWaitSend("resultAddNewProxyByAdmin",
                                            jsonObjectProxy.getInt("conProxyId"));
                                } else {
                                    // The proxy row is still stored with the cancel status before
                                    // the dependent drugs are handled.
                                    CheckSQLiteUser.updateJsonAddNewProxyByAdmin(activity, jsonObjectProxy.getInt("conProxyId"),
                                            jsonObjectProxy.getInt("adminId"), jsonObjectProxy.getInt("proxyId"),
                                            jsonObjectProxy.getString("typeProxyContribute"), jsonObjectProxy.getString("typeProxyStatus"),
                                            jsonObjectProxy.getString("typeCheckAdmin")
                                    );

                                    // Only conProxyId and adminId are passed, with no proxyId,
                                    // because there is no accepted proxy to link the drugs to.
                                    CheckSQLiteUser.updateAdminCancelJsonNewDrugByProxyAdmin(activity,
                                            jsonObjectProxy.getInt("conProxyId"), jsonObjectProxy.getInt("adminId")

                                    );

                                    // Send Transfer Data To Wait Paste
                                    interfaceSendRowSQLite.setWaitSend("resultAddNewProxyByAdmin"
                                            , jsonObjectProxy.getInt("conProxyId"));
                                }
                                // All three paths report the same key with conProxyId, so the
                                // caller cannot tell accept from cancel by the key alone.
                                break;
                        }

                    }
                }
            }
        } catch (JSONException jsonException) {
            // As in the other handlers, a parse failure is printed and leaves the local rows as
            // they were before this reply.
            jsonException.printStackTrace();
        }
    }
}
