/*
 * Parses single-record JSON replies behind notices into business, branch, user-link, phone and
 * email models, and picks the label shown for an old notice. Each parser first passes the reply
 * through checkResultNoticeJson, then parses a JSON array and builds a model only from a
 * one-element array. An empty or longer array, a reply that is not an array, or any missing or
 * wrongly typed key returns null. The branch parser here reads fewer keys than
 * CheckModelBusiness.setResultModelBranch and uses a different ModelBranch constructor.
 */
package net.telvivik.pharmadirectory.business;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CheckModelNoticeJson {

    // ====================================================================================
    // ModelNoticeBusiness
    // ====================================================================================
    static ModelBusiness setResultModelNoticeBusiness(String strJson) {
        ModelBusiness modelBusiness = null;
        try {
            if (checkResultNoticeJson(strJson)) {
                JSONObject jsonObject;
                // Every parser here follows the same flow: neither a quoted nor a bare NOT_DATA
                // reaches this point, and "[]" parses but fails the length check.
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelBusiness = new ModelBusiness(
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("businessTypeId"),
                            jsonObject.getString("businessAccountType"),
                            jsonObject.getString("firstBusinessName"),
                            jsonObject.getString("secondBusinessName"),
                            jsonObject.getString("firstSummaryBusinessName"),
                            jsonObject.getString("secondSummaryBusinessName"),
                            jsonObject.getString("iconBusiness"),
                            jsonObject.getString("statusBusiness"),
                            jsonObject.getString("resultBusinessType"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelBusiness;
    }

    // ====================================================================================
    // ModelNoticeBranch
    // ====================================================================================
    static ModelBranch setResultModelNoticeBranch(String strJson) {
        ModelBranch modelBranch = null;
        try {
            if (checkResultNoticeJson(strJson)) {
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
                            jsonObject.getString("resultCountry"),
                            jsonObject.getString("resultProvince"),
                            jsonObject.getString("resultDirectorate"),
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
    // ModelNoticeUserBusiness
    // ====================================================================================
    static ModelUserBusiness setResultModelNoticeUserBusiness(String strJson) {
        ModelUserBusiness modelUserBusiness = null;
        try {
            if (checkResultNoticeJson(strJson)) {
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

    // ====================================================================================
    // ModelNoticeUserBranch
    // ====================================================================================
    static ModelUserBranch setResultModelNoticeUserBranch(String strJson) {
        ModelUserBranch modelUserBranch = null;
        try {
            if (checkResultNoticeJson(strJson)) {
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
    // ModelNoticeBusinessPhone
    // ====================================================================================
    static ModelBusinessPhone setResultModelNoticeBusinessPhone(String strJson) {
        ModelBusinessPhone modelBusinessPhone = null;
        try {
            if (checkResultNoticeJson(strJson)) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelBusinessPhone = new ModelBusinessPhone(
                            jsonObject.getInt("phoneId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getString("phoneNumber"),
                            jsonObject.getString("phoneType"),
                            jsonObject.getString("phoneFrom"),
                            jsonObject.getString("phoneNameCompany"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelBusinessPhone;
    }

    // ====================================================================================
    // ModelNoticeBusinessEmail
    // ====================================================================================
    static ModelBusinessEmail setResultModelNoticeBusinessEmail(String strJson) {
        ModelBusinessEmail modelBusinessEmail = null;
        try {
            if (checkResultNoticeJson(strJson)) {
                JSONObject jsonObject;
                JSONArray jsonArray = new JSONArray(strJson);
                // return one Object json
                if (jsonArray.length() == 1) {
                    jsonObject = jsonArray.getJSONObject(0);
                    modelBusinessEmail = new ModelBusinessEmail(
                            jsonObject.getInt("emailId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getString("emailAddress"),
                            jsonObject.getString("emailFrom"),
                            jsonObject.getString("emailNameCompany"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelBusinessEmail;
    }

    // ====================================================================================
    // check
    // ====================================================================================
    static boolean checkResultNoticeJson(String strJson) {
        return CheckAllApp.checkBooStr(strJson) &&
                !strJson.equals("NOT_DATA") && !strJson.equals("\"NOT_DATA\"");
    }

    // ====================================================================================
    // ModelNoticeOldJson
    // ====================================================================================
    static String strResultNoticeOldNote(Context context, String strBase) {
        if (context != null) {
            // The comparison is exact and case-sensitive, so "AddBranch" or a key with surrounding
            // spaces gets show_data_old.
            if (CheckAllApp.checkBooStr(strBase) &&
                    (strBase.equals("addBusiness") || strBase.equals("addBranch") || strBase.equals("addPhone") || strBase.equals("addEmail") ||
                            strBase.equals("addUserBusinessByInvitation") || strBase.equals("addUserBranchByInvitation"))) {
                return CheckAllApp.checkStrTrim(context.getString(R.string.show_data));
            } else {
                return CheckAllApp.checkStrTrim(context.getString(R.string.show_data_old));
            }
        }
        return "";
    }
}
