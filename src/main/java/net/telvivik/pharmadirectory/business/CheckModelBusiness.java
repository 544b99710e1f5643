/*
 * Turns single-record JSON replies into business model objects and reads business type names from
 * them. Each parser accepts a string only when CheckAllApp.checkBooStr passes and the string is
 * not the bare text NOT_DATA. It then parses the string as a JSON array and builds a model only
 * when the array holds exactly one object; otherwise, or on any JSONException, it returns null.
 * The name helpers use the private ModelBusinessType parser and return an empty string, never
 * null, when nothing matches.
 */
package net.telvivik.pharmadirectory.business;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusinessType;
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CheckModelBusiness {

    // ====================================================================================
    // ModelBusinessType
    // ====================================================================================
    private static ModelBusinessType setResultModelBusinessType(String strJson) {
        ModelBusinessType modelBusinessType = null;
        try {
            // Only the bare NOT_DATA is screened out here; a quoted one fails array parsing and
            // still ends as null.
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                // A reply that is a JSON object rather than an array throws here and yields null.
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    // Only element 0 is read, because the length check has already ruled out
                    // longer arrays.
                    jsonObject = jsonArray.getJSONObject(0);
                    // The constructor runs only after every get has succeeded, so a missing key
                    // never leaves a partly built model behind.
                    modelBusinessType = new ModelBusinessType(
                            jsonObject.getInt("businessTypeId"),
                            jsonObject.getString("businessTypeNameEn"),
                            jsonObject.getString("businessTypeNameAr"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelBusinessType;
    }

    // ====================================================================================
    // ModelBranch
    // ====================================================================================
    public static ModelBranch setResultModelBranch(String strJson) {
        ModelBranch modelBranch = null;
        try {
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelBranch = new ModelBranch(
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("countryId"),
                            jsonObject.getInt("provinceId"),
                            jsonObject.getInt("directorateId"),
                            jsonObject.getInt("rowUserBranchAll"),
                            jsonObject.getInt("rowPhoneBranch"),
                            jsonObject.getInt("rowEmailBranch"),
                            jsonObject.getString("firstBranchName"),
                            jsonObject.getString("secondBranchName"),
                            jsonObject.getString("branchType"),
                            jsonObject.getString("streetName"),
                            jsonObject.getString("webSite"),
                            jsonObject.getString("mapLat"),
                            jsonObject.getString("mapLong"),
                            jsonObject.getString("extraAddress"),
                            jsonObject.getString("note"),
                            jsonObject.getString("resultUserBranch"),
                            jsonObject.getString("resultCountry"),
                            jsonObject.getString("resultProvince"),
                            jsonObject.getString("resultDirectorate"),
                            jsonObject.getString("resultPhoneBranch"),
                            jsonObject.getString("resultEmailBranch"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelBranch;
    }

    // ====================================================================================
    // ModelUser
    // ====================================================================================
    static ModelUser setResultModelUser(String strJson) {
        ModelUser modelUser = null;
        try {
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelUser = new ModelUser(
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("userAuthId"),
                            jsonObject.getString("userName"),
                            jsonObject.getString("userEmail"),
                            jsonObject.getString("userPhone"),
                            jsonObject.getString("imgUser"),
                            jsonObject.getString("role"),
                            jsonObject.getString("roleProxy"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelUser;
    }

    // ====================================================================================
    // ModelUserBusiness
    // ====================================================================================
    static ModelUserBusiness setResultModelUserBusiness(String strJson) {
        ModelUserBusiness modelUserBusiness = null;
        try {
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelUserBusiness = new ModelUserBusiness(
                            jsonObject.getInt("userBusinessId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getString("statusUser"),
                            jsonObject.getString("userFunction"),
                            jsonObject.getString("resultUser"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelUserBusiness;
    }

    /**
     * Same as setResultModelUserBusiness with branchId added; all nine keys are required, and the
     * ids are passed to the constructor in the order branch, business, user.
     */
    static ModelUserBranch setResultModelUserBranch(String strJson) {
        ModelUserBranch modelUserBranch = null;
        try {
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelUserBranch = new ModelUserBranch(
                            jsonObject.getInt("userBranchId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getString("statusUser"),
                            jsonObject.getString("userFunction"),
                            jsonObject.getString("resultUser"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelUserBranch;
    }

    // ====================================================================================
    // Show Status
    // ====================================================================================
    static ModelUserBusiness setResultShowModelUserBusiness(String strJson) {
        ModelUserBusiness modelUserBusiness = null;
        try {
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelUserBusiness = new ModelUserBusiness(
                            jsonObject.getInt("userBusinessId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getString("statusUser"),
                            jsonObject.getString("userFunction"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelUserBusiness;
    }

    /**
     * Branch form of setResultShowModelUserBusiness; it needs six keys, with branchId added.
     */
    static ModelUserBranch setResultShowModelUserBranch(String strJson) {
        ModelUserBranch modelUserBranch = null;
        try {
            if (CheckAllApp.checkBooStr(strJson) && !strJson.equals("NOT_DATA")) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelUserBranch = new ModelUserBranch(
                            jsonObject.getInt("userBranchId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getString("statusUser"),
                            jsonObject.getString("userFunction"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelUserBranch;
    }

    // ====================================================================================
    // Other
    // ====================================================================================
    static String setBusinessTypeNameArOrEn(int businessTypeId, String strJson) {
        String strName = "";
        ModelBusinessType modelBusinessType = setResultModelBusinessType(strJson);
        if (modelBusinessType != null && businessTypeId > 0 &&
                modelBusinessType.getBusinessTypeId() == businessTypeId) {
            // Ar
            if (CheckAllApp.checkBooStr(modelBusinessType.getBusinessTypeNameAr())) {
                strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameAr());
            }
            // En
            else if (CheckAllApp.checkBooStr(modelBusinessType.getBusinessTypeNameEn())) {
                strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameEn());
            }
        }
        return strName;
    }

    /**
     * Same Arabic-then-English fallback with no expected id: any parsed type with a positive id is
     * accepted, and a null or NOT_DATA reply gives "".
     */
    public static String setBusinessTypeNameArOrEn(String strJson) {
        String strName = "";
        ModelBusinessType modelBusinessType = setResultModelBusinessType(strJson);
        if (modelBusinessType != null && modelBusinessType.getBusinessTypeId() > 0) {
            // Ar
            if (CheckAllApp.checkBooStr(modelBusinessType.getBusinessTypeNameAr())) {
                strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameAr());
            }
            // En
            else if (CheckAllApp.checkBooStr(modelBusinessType.getBusinessTypeNameEn())) {
                strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameEn());
            }
        }
        return strName;
    }

    /**
     * Arabic only, with no English fallback. After the id matches, the Arabic name goes through
     * checkStrTrim even if checkBooStr would reject it.
     */
    static String setBusinessTypeNameAr(int businessTypeId, String strJson) {
        String strName = "";
        ModelBusinessType modelBusinessType = setResultModelBusinessType(strJson);
        if (modelBusinessType != null && businessTypeId > 0 &&
                modelBusinessType.getBusinessTypeId() == businessTypeId) {
            strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameAr());
        }
        return strName;
    }

    /**
     * Same as the overload that checks the id, but it accepts any parsed type whose id is
     * positive.
     */
    public static String setBusinessTypeNameAr(String strJson) {
        String strName = "";
        ModelBusinessType modelBusinessType = setResultModelBusinessType(strJson);
        if (modelBusinessType != null && modelBusinessType.getBusinessTypeId() > 0) {
            strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameAr());
        }
        return strName;
    }

    /**
     * English only, like setBusinessTypeNameAr: the id must be positive and match the parsed one,
     * and there is no fallback to Arabic.
     */
    static String setBusinessTypeNameEn(int businessTypeId, String strJson) {
        String strName = "";
        ModelBusinessType modelBusinessType = setResultModelBusinessType(strJson);
        if (modelBusinessType != null && businessTypeId > 0 &&
                modelBusinessType.getBusinessTypeId() == businessTypeId) {
            strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameEn());
        }
        return strName;
    }

    /**
     * English name for any parsed type with a positive id; "" for a null, NOT_DATA, malformed or
     * multi-record reply.
     */
    public static String setBusinessTypeNameEn(String strJson) {
        String strName = "";
        ModelBusinessType modelBusinessType = setResultModelBusinessType(strJson);
        if (modelBusinessType != null && modelBusinessType.getBusinessTypeId() > 0) {
            strName = CheckAllApp.checkStrTrim(modelBusinessType.getBusinessTypeNameEn());
        }
        return strName;
    }
}
