/*
 * Pushes a signed-in user's pending contributions from the local SQLite store to the server and
 * writes each server verdict back into that store. There are three kinds of contribution: drug
 * edits, new drugs and new proxies. One public call first runs a proxy preparation step, then
 * picks a single pending category. It posts one request per row to a PHP endpoint under the site
 * URL. Each reply comes back through a callback that is routed by the request's numeric tag and
 * parsed as JSON. The matching local row is then updated and the listener is told which key was
 * settled. The activity is shared by every SQLite, connectivity and request call.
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
import net.telvivik.pharmadirectory.contribute_user.CheckRowSQLiteContributeUser;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.contribute_user.ConfigCon;
import net.telvivik.pharmadirectory.contribute_user.ModelConAll;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendSQLiteContributeUserFace {
    /**
     * Context handed to every CheckAllApp, CheckUserActivity and CheckSQLiteUser call and to each
     * request; every entry point and callback first checks it with CheckAllApp.checkActivity.
     */
    private final Activity activity;

    /**
     * Listener told about each settled row through setWaitSend, with a tag naming the request kind
     * and the local key. It is called only after the local row has been updated.
     */
    private final InterfaceSendRowSQLite interfaceSendRowSQLite;

    public SendSQLiteContributeUserFace(Activity activity, InterfaceSendRowSQLite interfaceSendRowSQLite) {
        this.activity = activity;
        this.interfaceSendRowSQLite = interfaceSendRowSQLite;
    }


    /**
     * Entry point. Nothing runs unless the activity check passes and checkSQLiteDataContUser
     * accepts the active flag and user id. The site URL is built once here and passed down to
     * every request this call starts.
     */
    public void setCheckSQLiteContributeUserFace() {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckRowSQLiteContributeUser.checkSQLiteDataContUser(activity,
                    CheckUserActivity.checkUserActive(activity),
                    CheckUserActivity.userId(activity))) {

                checkConUserFiersFace(CheckUserActivity.userId(activity),
                        new CheckVersionApp(activity).setSitUrl());
            }
        }
    }

    /**
     * Handles at most one category per call, in fixed priority: drug edits first, then new drugs,
     * then new proxies. For example, with two pending edits and three pending new drugs, only the
     * two edits are sent now, and the new drugs wait for a later call once no edits are counted.
     */
    private void checkConUserFiersFace(int userId, String sitUrl) {
        try {
            // Runs before the category counts are read, so any rows changed by the proxy
            // preparation step are already reflected when a branch is chosen.
            updateWietProxyAddDrugFiresFace(userId);
            if (CheckSQLiteUser.checkRowNumUpdateUserDrug(activity, userId) > 0) {
                setCheckDataUpdateUserDrugFace(userId, sitUrl);
            } else if (CheckSQLiteUser.checkRowNumAddNewUserDrug(activity, userId) > 0) {
                setCheckDataAddNewNotProxyUserDrugFace(userId, sitUrl);
            } else if (CheckSQLiteUser.setRowAddConProxy(activity, userId) > 0) {
                setCheckDataAddNewUserProxyFace(userId, sitUrl);
            }
        } catch (Exception e) {
            // Any exception thrown by the counting queries ends this call silently, and no request
            // is sent.
            e.printStackTrace();
        }
    }

    /**
     * Sends every row returned by listUpdateAddDataDrugByUserIdServicesOnly as a separate request.
     * The pending count is checked again because this method repeats the activity and internet
     * checks before querying.
     */
    private void setCheckDataUpdateUserDrugFace(int userId, String strSitUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
                if (CheckSQLiteUser.checkRowNumUpdateUserDrug(activity, userId) > 0) {
                    ArrayList<ModelConAll> list = CheckSQLiteUser.listUpdateAddDataDrugByUserIdServicesOnly(activity, userId);
                    if (list.size() > 0) {
                        // One request per row, each with its own callback. Several replies may
                        // therefore be outstanding at once, and each reply is matched to its row
                        // by the keyId captured for that request.
                        for (ModelConAll model : list) {
                            // Arguments are positional: getId1 through getId7 become keyId,
                            // userId, adminId, drugId, scientificId, proxyId and companyId, and
                            // getName1 through getName5 become typeContribute and the four names.
                            // Changing the order in which ModelConAll fills these fields changes
                            // what the server receives.
                            setConnectionSendUpdateAddDrugByUserFace(strSitUrl,
                                    String.valueOf(model.getModConInt().getId1()),
                                    String.valueOf(model.getModConInt().getId2()),
                                    String.valueOf(model.getModConInt().getId3()),
                                    String.valueOf(model.getModConInt().getId4()),
                                    String.valueOf(model.getModConInt().getId5()),
                                    String.valueOf(model.getModConInt().getId6()),
                                    String.valueOf(model.getModConInt().getId7()),
                                    model.getModConStr().getName1(),
                                    model.getModConStr().getName2(),
                                    model.getModConStr().getName3(),
                                    model.getModConStr().getName4(),
                                    model.getModConStr().getName5());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception on one row stops the loop, so the remaining rows in the list are not
            // sent during this call.
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the edit sender, but for rows from listAddNewDrugByUserIdServicesOnly. Here
     * id2 and id3 carry keyProxyId and conProxyId, which can link a new drug to a locally created
     * proxy.
     */
    private void setCheckDataAddNewNotProxyUserDrugFace(int userId, String strSitUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
                if (CheckSQLiteUser.checkRowNumAddNewUserDrug(activity, userId) > 0) {
                    ArrayList<ModelConAll> list = CheckSQLiteUser.listAddNewDrugByUserIdServicesOnly(activity, userId);
                    if (list.size() > 0) {
                        for (ModelConAll model : list) {
                            // Mapping: getId1 through getId7 become keyId, keyProxyId, conProxyId,
                            // userId, scientificId, proxyId and companyId, and getName1 through
                            // getName4 become typeContribute and three names. There is no adminId
                            // or drugId for new drugs.
                            setConnectionSendNewAddDrugByUserFace(strSitUrl,
                                    String.valueOf(model.getModConInt().getId1()),
                                    String.valueOf(model.getModConInt().getId2()),
                                    String.valueOf(model.getModConInt().getId3()),
                                    String.valueOf(model.getModConInt().getId4()),
                                    String.valueOf(model.getModConInt().getId5()),
                                    String.valueOf(model.getModConInt().getId6()),
                                    String.valueOf(model.getModConInt().getId7()),
                                    model.getModConStr().getName1(),
                                    model.getModConStr().getName2(),
                                    model.getModConStr().getName3(),
                                    model.getModConStr().getName4());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every pending proxy row from listAddNewProxyByUserIdServicesOnly. This branch runs
     * only when both drug counts are zero.
     */
    private void setCheckDataAddNewUserProxyFace(int userId, String strSitUrl) {
        try {
            if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
                if (CheckSQLiteUser.setRowAddConProxy(activity, userId) > 0) {
                    ArrayList<ModelConAll> list = CheckSQLiteUser.listAddNewProxyByUserIdServicesOnly(activity, userId);
                    if (list.size() > 0) {
                        for (ModelConAll model : list) {
                            // Mapping: getId1 through getId5 become keyProxyId, conProxyId,
                            // userId, adminId and proxyId, and getName1 through getName3 become
                            // typeProxyContribute, proxyNameAr and proxyNameEn.
                            setConnectionSendAddNewProxyByUserFace(strSitUrl,
                                    String.valueOf(model.getModConInt().getId1()),
                                    String.valueOf(model.getModConInt().getId2()),
                                    String.valueOf(model.getModConInt().getId3()),
                                    String.valueOf(model.getModConInt().getId4()),
                                    String.valueOf(model.getModConInt().getId5()),
                                    model.getModConStr().getName1(),
                                    model.getModConStr().getName2(),
                                    model.getModConStr().getName3());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Calls updateFiresSendProxy only when setRowSendUserConProxy counts at least one row.
     * Failures are swallowed here, so the category selection in the caller still runs.
     */
    private void updateWietProxyAddDrugFiresFace(int userId) {
        try {
            if (CheckSQLiteUser.setRowSendUserConProxy(activity, userId) > 0) {
                CheckSQLiteUser.updateFiresSendProxy(activity, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the form fields for one drug edit and starts the request only while the activity is
     * valid and internet is available. Otherwise the row is simply not sent this time.
     */
    private void setConnectionSendUpdateAddDrugByUserFace(String strSitUrl, String keyId, String userId,
                                                          String adminId, String drugId,
                                                          String scientificId, String proxyId, String companyId,
                                                          String typeContribute, String foreName, String secondName,
                                                          String thirdName, String fourthName) {

        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            // These keys are the field names the endpoint receives. Any values passed here are
            // stored as given in a HashMap.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("keyId", keyId);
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

            // The number 271477 tags this request kind; setDataAsyncContributeUserFace compares
            // the returned key id against the same literal to pick the result handler, so both
            // places must change together. CheckAllApp.checkStr is applied to the site URL before
            // the endpoint path is appended.
            ModelAsyncData modelAsyncData = new ModelAsyncData(271477,
                    CheckAllApp.checkStr(strSitUrl) + "contributeUser/addUpdateDrugByUser.php", hashMap);

            // The lambda captures this row's keyId and userId strings, so the reply can later be
            // checked against the row that was sent. An empty keyProxyId is passed because drug
            // replies never read it.
            new SetAsyncDataServiceByHashMap(activity,
                    asyncData -> setDataAsyncContributeUserFace(asyncData, keyId, "", userId), modelAsyncData).execute();
        }
    }


    /**
     * Builds the form fields for one new drug, including keyProxyId and conProxyId, and starts the
     * request under the same activity and internet checks.
     */
    private void setConnectionSendNewAddDrugByUserFace(String strSitUrl, String keyId, String keyProxyId,
                                                       String conProxyId, String userId, String scientificId,
                                                       String proxyId, String companyId, String typeContribute,
                                                       String foreName, String secondName, String thirdName) {

        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("keyId", keyId);
            hashMap.put("keyProxyId", keyProxyId);
            hashMap.put("conProxyId", conProxyId);
            hashMap.put("userId", userId);
            hashMap.put("scientificId", scientificId);
            hashMap.put("proxyId", proxyId);
            hashMap.put("companyId", companyId);
            hashMap.put("typeContribute", typeContribute);
            hashMap.put("foreName", foreName);
            hashMap.put("secondName", secondName);
            hashMap.put("thirdName", thirdName);


            // Tag 371477 routes the reply to getResultNewAddDrugByUserFace.
            ModelAsyncData modelAsyncData = new ModelAsyncData(371477,
                    CheckAllApp.checkStr(strSitUrl) + "contributeUser/addNewDrugByUser.php", hashMap);

            new SetAsyncDataServiceByHashMap(activity,
                    asyncData -> setDataAsyncContributeUserFace(asyncData, keyId, "", userId), modelAsyncData).execute();
        }
    }

    /**
     * Builds the form fields for one new proxy. Its callback passes an empty keyId and the
     * captured keyProxyId, because proxy replies are matched on keyProxyId.
     */
    private void setConnectionSendAddNewProxyByUserFace(String strSitUrl, String keyProxyId, String conProxyId, String userId,
                                                        String adminId, String proxyId, String typeProxyContribute,
                                                        String proxyNameAr, String proxyNameEn) {


        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkInternet(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("keyProxyId", keyProxyId);
            hashMap.put("conProxyId", conProxyId);
            hashMap.put("userId", userId);
            hashMap.put("adminId", adminId);
            hashMap.put("proxyId", proxyId);
            hashMap.put("typeProxyContribute", typeProxyContribute);
            hashMap.put("proxyNameAr", proxyNameAr);
            hashMap.put("proxyNameEn", proxyNameEn);

            // Tag 471477 routes the reply to getResultAddNewProxyByUserFace.
            ModelAsyncData modelAsyncData = new ModelAsyncData(471477,
                    CheckAllApp.checkStr(strSitUrl) + "contributeUser/addNewProxyByUser.php", hashMap);
            new SetAsyncDataServiceByHashMap(activity,
                    asyncData -> setDataAsyncContributeUserFace(asyncData, "", keyProxyId, userId), modelAsyncData).execute();
        }
    }

    /**
     * Callback for all three request kinds. It ignores null data, a key id that is not positive,
     * and any tag other than the three literals. A reply is parsed only when getAsyncId is 2 and
     * checkResultRequest accepts the JSON text; otherwise it is dropped and no local state
     * changes.
     */
    private void setDataAsyncContributeUserFace(ModelAsyncData asyncData, String keyId, String keyProxyId, String userId) {
        if (CheckAllApp.checkActivity(activity) && asyncData != null && asyncData.getKeyId() > 0) {
            if (asyncData.getKeyId() == 271477) {

                if (asyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                    getResultUpdateAddDrugByUserFace(asyncData.getStrJSON(), keyId, userId);
                }
            } else if (asyncData.getKeyId() == 371477) {

                if (asyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                    getResultNewAddDrugByUserFace(asyncData.getStrJSON(), keyId, userId);
                }
            } else if (asyncData.getKeyId() == 471477) {

                if (asyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                    getResultAddNewProxyByUserFace(asyncData.getStrJSON(), keyProxyId, userId);
                }

            }
        }
    }

    /**
     * Expects a reply whose "result" is an array holding exactly one object. If "result" is the
     * string FAIL, the short-circuit skips everything. Any other plain string makes getJSONArray
     * throw, and that exception is caught below.
     */
    private void getResultUpdateAddDrugByUserFace(String strJSON, String keyId, String userId) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (!jsonObject.getString("result").equals("FAIL") &&
                    jsonObject.getJSONArray("result").length() == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                // getInt throws when keyId or userId is absent or not numeric, so such a reply
                // leaves the row untouched.
                int intKeyId = jsonObject1.getInt("keyId");
                int intUserId = jsonObject1.getInt("userId");

                // Applies the reply only to the row this request was sent for. For example, if
                // keyId "15" and userId "3" were sent, a reply carrying keyId 15 and userId 3
                // passes. A reply carrying keyId 16, or a zero id, is ignored.
                if (intKeyId > 0 && intKeyId == CheckAllApp.retSetNumber(keyId) &&
                        intUserId > 0 && intUserId == CheckAllApp.retSetNumber(userId)) {
                    // Turns the resultData text into an index. An unknown text leaves the index at
                    // -1, which reaches the default case, so nothing is written and nothing is
                    // reported.
                    int setType = -1;
                    switch (jsonObject1.getString("resultData")) {
                        case "OK":
                            setType = 0;
                            break;
                        case "EXIST":
                            setType = 1;
                            break;
                        case "EXIST_CON":
                            setType = 2;
                            break;
                        case "EXIST_CON_YOUR":
                            setType = 3;
                            break;
                        case "NOT":
                            setType = 4;
                            break;
                    }
                    // Each case updates the local row only when checkRowNumUpKeyUserId finds
                    // exactly one match for the key and user. It then notifies the listener with
                    // that keyId. Zero or several matches leave the store and the listener
                    // untouched.
                    switch (setType) {
                        case 0:
                            // For example, resultData "OK" for keyId 15 gives index 0. If exactly
                            // one local row matches keyId 15 and the user, it is marked
                            // ConfigCon.syncOk, and setWaitSend("resultUpdateAddDrugByUser", 15)
                            // follows.
                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateDrugUpAddByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), ConfigCon.syncOk);

                                interfaceSendRowSQLite.setWaitSend("resultUpdateAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 1:
                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateDrugUpAddByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), ConfigCon.syncExist);
                                interfaceSendRowSQLite.setWaitSend("resultUpdateAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 2:
                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateDrugUpAddByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), ConfigCon.syncExistCon);
                                interfaceSendRowSQLite.setWaitSend("resultUpdateAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 3:
                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                // The status passed here is the literal 4 rather than a ConfigCon
                                // constant. It must be kept as is, because it is the value written
                                // for EXIST_CON_YOUR.
                                CheckSQLiteUser.updateDrugUpAddByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), 4);
                                interfaceSendRowSQLite.setWaitSend("resultUpdateAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 4:
                            if (CheckSQLiteUser.checkRowNumUpKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateDrugUpAddByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), ConfigCon.syncNo);
                                interfaceSendRowSQLite.setWaitSend("resultUpdateAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reply format and id check as the edit handler. The local row is located with
     * checkRowNumAddNewKeyUserId, and the listener tag is "resultNewAddDrugByUser".
     */
    private void getResultNewAddDrugByUserFace(String strJSON, String keyId, String userId) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (!jsonObject.getString("result").equals("FAIL") &&
                    jsonObject.getJSONArray("result").length() == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                int intKeyId = jsonObject1.getInt("keyId");
                int intUserId = jsonObject1.getInt("userId");

                if (intKeyId > 0 && intKeyId == CheckAllApp.retSetNumber(keyId) &&
                        intUserId > 0 && intUserId == CheckAllApp.retSetNumber(userId)) {
                    // The indices differ from the edit handler, because EXIST_CON_YOUR is 2 and
                    // EXIST_CON is 3 here. The statuses written per text still match, with the
                    // literal 4 for EXIST_CON_YOUR and syncExistCon for EXIST_CON, so check both
                    // switches before renumbering either.
                    int setType = -1;
                    switch (jsonObject1.getString("resultData")) {
                        case "OK":
                            setType = 0;
                            break;
                        case "EXIST":
                            setType = 1;
                            break;
                        case "EXIST_CON_YOUR":
                            setType = 2;
                            break;
                        case "EXIST_CON":
                            setType = 3;
                            break;
                        case "NOT":
                            setType = 4;
                            break;
                    }
                    switch (setType) {
                        case 0:
                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                // On OK, the reply must also carry keyProxyId, conId, conProxyId
                                // and proxyId. If any is missing, getInt throws before
                                // checkAddNewDrug runs, and the row and listener stay as they
                                // were.
                                CheckSQLiteUser.checkAddNewDrug(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("conId"),
                                        jsonObject1.getInt("conProxyId"),
                                        jsonObject1.getInt("userId"),
                                        jsonObject1.getInt("proxyId"));
                                interfaceSendRowSQLite.setWaitSend("resultNewAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 1:
                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.existAddNewDrugAddNameByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), ConfigCon.syncExist);
                                interfaceSendRowSQLite.setWaitSend("resultNewAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 2:
                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.existAddNewDrugAddNameByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), 4);
                                interfaceSendRowSQLite.setWaitSend("resultNewAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 3:
                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.existAddNewDrugAddNameByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"), ConfigCon.syncExistCon);
                                interfaceSendRowSQLite.setWaitSend("resultNewAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        case 4:
                            if (CheckSQLiteUser.checkRowNumAddNewKeyUserId(activity,
                                    jsonObject1.getInt("keyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                // NOT has its own store call with no status argument, unlike EXIST
                                // and EXIST_CON, which share existAddNewDrugAddNameByResultJson.
                                CheckSQLiteUser.notAddNewDrugAddNameByResultJson(activity,
                                        jsonObject1.getInt("keyId"),
                                        jsonObject1.getInt("userId"));
                                interfaceSendRowSQLite.setWaitSend("resultNewAddDrugByUser",
                                        jsonObject1.getInt("keyId"));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles proxy replies, which are matched on keyProxyId and userId instead of keyId. There
     * are only three verdicts, OK, EXIST and NOT, and each one also updates the drug rows that
     * refer to the proxy.
     */
    private void getResultAddNewProxyByUserFace(String strJSON, String keyProxyId, String userId) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (!jsonObject.getString("result").equals("FAIL") &&
                    jsonObject.getJSONArray("result").length() == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                int intKeyProxyId = jsonObject1.getInt("keyProxyId");
                int intUserId = jsonObject1.getInt("userId");

                // For example, sending keyProxyId "7" for user "3" accepts only a reply with
                // keyProxyId 7 and userId 3. A zero in either field is ignored.
                if (intKeyProxyId > 0 && intKeyProxyId == CheckAllApp.retSetNumber(keyProxyId) &&
                        intUserId > 0 && intUserId == CheckAllApp.retSetNumber(userId)) {
                    int setType = -1;
                    switch (jsonObject1.getString("resultData")) {
                        case "OK":
                            setType = 0;
                            break;
                        case "EXIST":
                            setType = 1;
                            break;
                        case "NOT":
                            setType = 2;
                            break;
                    }
                    switch (setType) {
                        case 0:
                            if (CheckSQLiteUser.checkRowNumProxyKeyUserId(activity,
                                    jsonObject1.getInt("keyProxyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateAddNewProxyByResultJson(activity,
                                        jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("conProxyId"),
                                        jsonObject1.getInt("userId"));
                                interfaceSendRowSQLite.setWaitSend("resultAddNewProxyByUser",
                                        jsonObject1.getInt("keyProxyId"));
                                // After the proxy row is settled, drug rows tied to this
                                // keyProxyId get the new conProxyId. proxyId is passed as 0
                                // because the OK branch of setUpdateDrugRoleOkNewProxyFace does
                                // not use it.
                                setUpdateDrugRoleOkNewProxyFace(jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("conProxyId"),
                                        jsonObject1.getInt("userId"), 0, ConfigCon.syncOk);
                            }
                            break;
                        case 1:
                            if (CheckSQLiteUser.checkRowNumProxyKeyUserId(activity,
                                    jsonObject1.getInt("keyProxyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateExistAddNewProxyByResultJson(activity,
                                        jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("proxyId"),
                                        jsonObject1.getInt("userId"));
                                interfaceSendRowSQLite.setWaitSend("resultAddNewProxyByUser",
                                        jsonObject1.getInt("keyProxyId"));
                                // EXIST passes the server's proxyId so the drug rows can point at
                                // the existing proxy. The reply must carry conProxyId as well, or
                                // getInt throws after the proxy row has already been updated and
                                // the drug rows are left unchanged.
                                setUpdateDrugRoleOkNewProxyFace(jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("conProxyId"),
                                        jsonObject1.getInt("userId"),
                                        jsonObject1.getInt("proxyId"), ConfigCon.syncExist);
                            }
                            break;
                        case 2:
                            if (CheckSQLiteUser.checkRowNumProxyKeyUserId(activity,
                                    jsonObject1.getInt("keyProxyId"),
                                    jsonObject1.getInt("userId")) == 1) {
                                CheckSQLiteUser.updateNotAddNewProxyByResultJson(activity,
                                        jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("userId"));
                                interfaceSendRowSQLite.setWaitSend("resultAddNewProxyByUser",
                                        jsonObject1.getInt("keyProxyId"));
                                // The NOT case still reads conProxyId and proxyId for this call.
                                // If either is absent, the proxy row stays updated and notified,
                                // but the drug rows are not changed.
                                setUpdateDrugRoleOkNewProxyFace(jsonObject1.getInt("keyProxyId"),
                                        jsonObject1.getInt("conProxyId"),
                                        jsonObject1.getInt("userId"),
                                        jsonObject1.getInt("proxyId"), ConfigCon.syncNo);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the drug rows linked to a proxy. It acts only when checkRowUpProxyKeyUserId returns
     * exactly 1 for this key, user and type. conProxyId is used only for syncOk and proxyId only
     * for syncExist. Any other type changes nothing.
     */
    private void setUpdateDrugRoleOkNewProxyFace(int keyProxyId, int conProxyId, int userId, int proxyId, int type) {
        try {
            if (CheckSQLiteUser.checkRowUpProxyKeyUserId(activity, keyProxyId, userId, type) == 1) {
                // The ConfigCon values serve as case labels, so they must stay compile-time
                // constants. A type outside these three labels falls through with no update.
                switch (type) {
                    case ConfigCon.syncOk:
                        CheckSQLiteUser.updateAddNewDrugProxyByOKResultJson(activity, keyProxyId, conProxyId, userId);
                        break;
                    case ConfigCon.syncExist:
                        CheckSQLiteUser.updateAddNewDrugProxyByExistResultJson(activity, keyProxyId, proxyId, userId);
                        break;
                    case ConfigCon.syncNo:
                        CheckSQLiteUser.updateAddNewDrugProxyByNotResultJson(activity, keyProxyId, userId);
                        break;
                }
            }
        } catch (Exception e) {
            // Failures in the drug row update are swallowed, so the proxy row update and the
            // listener notice made by the caller remain in place.
            e.printStackTrace();
        }
    }

}
