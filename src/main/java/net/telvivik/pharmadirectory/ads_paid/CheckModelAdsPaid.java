/*
 * Converts JSON text into the ads-paid model objects, lists, flags and counters, using org.json
 * together with the CheckAllApp.checkBooStr, CheckJson.checkJSONObject and CheckUserContext.userId
 * helpers. Most methods follow one path: reject a non-positive id, skip text that fails
 * checkBooStr or equals "NOT_DATA", parse it as a JSONArray, match row ids against the arguments,
 * then build the model. Single-record parsers accept only a one-element array, while list parsers
 * filter every element. A JSONException is printed and mapped to null, an empty list, false or 0,
 * so none reaches the caller. No state is kept, so calls may come in any order.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdGranted;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.ads_paid.models.ModelRestoreUnderConstruction;
import net.telvivik.pharmadirectory.ads_paid.models.ModelShapeMedia;
import net.telvivik.pharmadirectory.ads_paid.models.ModelStatistics;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;
import net.telvivik.pharmadirectory.models.ModelUserProxyBranch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private and made only of static methods with no fields, so each result depends only on
 * the arguments and on the helpers called.
 */
class CheckModelAdsPaid {

    /// Get result Model Business (active only):
    static ModelBusiness setResultModelBusinessAds(int businessId, String strResult) {
        // Stays null unless every check below passes, so null covers a bad id, empty or "NOT_DATA"
        // text, a row count other than one, a mismatched or inactive business, and malformed JSON
        // alike.
        ModelBusiness modelBusiness = null;
        // A businessId of zero or less returns null without reading strResult, so even malformed
        // text raises nothing in that case.
        if (businessId > 0) {
            try {
                // checkBooStr is evaluated first, so equals runs only on text the helper accepts;
                // the "NOT_DATA" marker is treated as no result instead of being parsed as JSON.
                if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                    // Throws JSONException, caught below, when the text is not a JSON array, for
                    // example a bare object such as {"businessId":7}.
                    JSONArray jsonArrayResult = new JSONArray(strResult);
                    // Exactly one row is required: an empty array or an array of two businesses
                    // both give null instead of picking one.
                    if (jsonArrayResult.length() == 1) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                        // The row must repeat the requested id and carry status exactly "active"
                        // (case-sensitive); businessId 7 with a row holding 7 and "inactive"
                        // yields null. Any missing key throws and ends as null.
                        if (jsonChildObject.getInt("businessId") > 0
                                && businessId == jsonChildObject.getInt("businessId")
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("statusBusiness"))
                                && jsonChildObject.getString("statusBusiness").equals("active")) {
                            // The result* fields are copied as raw strings; this method does not
                            // decode any nested content they hold.
                            modelBusiness = new ModelBusiness(
                                    jsonChildObject.getInt("businessId"),
                                    jsonChildObject.getInt("branchId"),
                                    jsonChildObject.getInt("businessTypeId"),
                                    jsonChildObject.getString("businessAccountType"),
                                    jsonChildObject.getString("firstBusinessName"),
                                    jsonChildObject.getString("secondBusinessName"),
                                    jsonChildObject.getString("iconBusiness"),
                                    jsonChildObject.getString("statusBusiness"),
                                    jsonChildObject.getString("resultBusinessType"),
                                    jsonChildObject.getString("resultUserBusiness"),
                                    jsonChildObject.getString("resultBranch"));
                        }
                    }
                }
            } catch (JSONException e) {
                // The exception is only printed; modelBusiness is still null here because the
                // constructor call is the only assignment and it never completes when a getter
                // throws.
                e.printStackTrace();
            }
        }
        return modelBusiness;
    }   /// Get result Model Business (active only)

    /// Get result Model UserBusiness (current user as manager):
    static ModelUserBusiness setResultModelUserBusiness(Context context, int businessId, String strResult) {
        // Returns the link only when the signed-in user, as reported by CheckUserContext.userId,
        // is the row's user and has manager status; otherwise null.
        ModelUserBusiness modelUserBusiness = null;
        if (businessId > 0) {
            try {
                if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                    JSONArray jsonArrayResult = new JSONArray(strResult);
                    // Same one-row rule as the business parser: several membership rows for one
                    // business give null.
                    if (jsonArrayResult.length() == 1) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                        // All three row ids must be positive, statusUser must pass
                        // checkStatusUserManager, and the row must belong to both the requested
                        // business and the current user; businessId 5, context user 12 and a row
                        // {businessId 5, userId 12, statusUser "manager"} passes, while statusUser
                        // "member" gives null. A context user id of zero or less always fails.
                        if (jsonChildObject.getInt("userBusinessId") > 0
                                && jsonChildObject.getInt("businessId") > 0
                                && jsonChildObject.getInt("userId") > 0
                                && checkStatusUserManager(jsonChildObject.getString("statusUser"))
                                && CheckUserContext.userId(context) > 0
                                && CheckUserContext.userId(context) == jsonChildObject.getInt("userId")
                                && businessId == jsonChildObject.getInt("businessId")) {
                            // userFunction, resultUser, varDate and varTime are stored as strings
                            // without any parsing or validation.
                            modelUserBusiness = new ModelUserBusiness(
                                    jsonChildObject.getInt("userBusinessId"),
                                    jsonChildObject.getInt("businessId"),
                                    jsonChildObject.getInt("userId"),
                                    jsonChildObject.getString("statusUser"),
                                    jsonChildObject.getString("userFunction"),
                                    jsonChildObject.getString("resultUser"),
                                    jsonChildObject.getString("varDate"),
                                    jsonChildObject.getString("varTime"));
                        }
                    }
                }
            } catch (JSONException e) {
                // Printed only; the method then returns the null it started with.
                e.printStackTrace();
            }
        }
        return modelUserBusiness;
    }   /// Get result Model UserBusiness (current user as manager)

    /// Get result Model UserProxyBranch:
    static ModelUserProxyBranch setResultModelBranchProxyAds(int proxyId, String strResult) {
        // Returns null unless the single row matches proxyId and carries a usable resultUser
        // string.
        ModelUserProxyBranch modelUserProxyBranch = null;
        if (proxyId > 0) {
            try {
                if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                    JSONArray jsonArrayResult = new JSONArray(strResult);
                    // Zero rows or more than one row give null.
                    if (jsonArrayResult.length() == 1) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                        // Besides the id match, resultUser must pass checkBooStr and must not be
                        // the "NOT_DATA" marker, so a proxy row with no user payload is rejected
                        // even when its ids are valid. branchId and branchProxyId are read but not
                        // range-checked.
                        if (jsonChildObject.getInt("proxyId") > 0
                                && proxyId == jsonChildObject.getInt("proxyId")
                                && jsonChildObject.getInt("userId") > 0
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("resultUser"))
                                && !jsonChildObject.getString("resultUser").equals("NOT_DATA")) {
                            // Names and address parts are copied verbatim; only the keys listed
                            // are read, so extra keys in the row are ignored by org.json.
                            modelUserProxyBranch = new ModelUserProxyBranch(
                                    jsonChildObject.getInt("proxyId"),
                                    jsonChildObject.getInt("branchId"),
                                    jsonChildObject.getInt("branchProxyId"),
                                    jsonChildObject.getInt("userId"),
                                    jsonChildObject.getString("proxyNameAr"),
                                    jsonChildObject.getString("proxyNameEn"),
                                    jsonChildObject.getString("branchType"),
                                    jsonChildObject.getString("branchProvinceName"),
                                    jsonChildObject.getString("branchCityName"),
                                    jsonChildObject.getString("branchStreetName"),
                                    jsonChildObject.getString("additionalBranchAddress"),
                                    jsonChildObject.getString("resultUser"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return modelUserProxyBranch;
    }   /// Get result Model UserProxyBranch

    /// Get result Model User:
    static ModelUser setResultModelUserAds(int userId, String strResult) {
        // The userId argument only gates parsing: the row is accepted if its own userId is
        // positive, with no comparison to the argument, so userId 3 with a row holding 9 still
        // builds a ModelUser.
        ModelUser modelUser = null;
        if (userId > 0) {
            try {
                if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                    JSONArray jsonArrayResult = new JSONArray(strResult);
                    if (jsonArrayResult.length() == 1) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                        if (jsonChildObject.getInt("userId") > 0) {
                            // proxyUserId is read but not range-checked, so zero or negative
                            // values pass into the model; role and roleProxy are plain strings
                            // here.
                            modelUser = new ModelUser(
                                    jsonChildObject.getInt("userId"),
                                    jsonChildObject.getInt("proxyUserId"),
                                    jsonChildObject.getString("userAuthId"),
                                    jsonChildObject.getString("userName"),
                                    jsonChildObject.getString("userEmail"),
                                    jsonChildObject.getString("userPhone"),
                                    jsonChildObject.getString("imgUser"),
                                    jsonChildObject.getString("role"),
                                    jsonChildObject.getString("roleProxy"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return modelUser;
    }   /// Get result Model User

    /// Check role User Proxy:
    static boolean checkRoleUserProxy(String nameRole) {
        // Exact, case-sensitive match: "proxyAdmin" gives true, while "ProxyAdmin" or any string
        // that fails checkBooStr gives false. checkBooStr runs first, so equals is reached only
        // when it passes.
        return CheckAllApp.checkBooStr(nameRole) && nameRole.equals("proxyAdmin");
    }   /// Check role User Proxy

    /// Check status ModelUserBusiness manager:
    static boolean checkStatusUserManager(String statusUser) {
        // Same shape as checkRoleUserProxy but for the literal "manager";
        // setResultModelUserBusiness relies on it to accept only manager rows.
        return CheckAllApp.checkBooStr(statusUser) && statusUser.equals("manager");
    }   /// Check status ModelUserBusiness manager

    /// Get result from ModelAdMain:
    static ModelAdMain setResultModelAdMain(JSONArray jsonArray_result) {
        // Array entry point for the full ModelAdMain parse; the single element is handed to the
        // JSONObject overload below, so its adsId check and null rules apply as well.
        ModelAdMain modelAdMain = null;
        try {
            // Any length other than one yields null, even when every element would parse on its
            // own.
            if (jsonArray_result.length() == 1) {
                // Delegates to the full overload, not the Active one, so all of its many keys must
                // be present.
                modelAdMain = setResultModelAdMain(jsonArray_result.getJSONObject(0));
            } else {
                modelAdMain = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelAdMain = null;
        }
        return modelAdMain;
    }   /// Get result from ModelAdMain

    /// Get result from JSONObject ModelAdMain (Single):
    static ModelAdMain setResultModelAdMain(JSONObject jsonObject_result) {
        // Builds the full ModelAdMain from identifiers, statuses, nested result strings and date
        // and time keys; one missing key among the many read makes getInt or getString throw, and
        // the whole ad becomes null rather than partly filled.
        ModelAdMain modelAdMain = null;
        try {
            // Only adsId is validated; paidId, budgetId and the other ids are copied without range
            // checks, so zero values pass through.
            if (jsonObject_result.getInt("adsId") > 0) {
                // Argument order must follow the ModelAdMain constructor exactly; many parameters
                // share type String, so swapping two keys here would still compile and silently
                // misplace data.
                modelAdMain = new ModelAdMain(
                        jsonObject_result.getInt("adsId"),
                        jsonObject_result.getInt("identifierId"),
                        jsonObject_result.getInt("userId"),
                        jsonObject_result.getInt("paidId"),
                        jsonObject_result.getInt("businessId"),
                        jsonObject_result.getInt("proxyId"),
                        jsonObject_result.getInt("branchId"),
                        jsonObject_result.getInt("projectId"),
                        jsonObject_result.getInt("projectLanguageId"),
                        jsonObject_result.getInt("budgetId"),
                        jsonObject_result.getString("userAuthId"),
                        jsonObject_result.getString("logoIcon"),
                        jsonObject_result.getString("adCampaignCode"),
                        jsonObject_result.getString("adCampaignActiveCode"),
                        jsonObject_result.getString("adCampaignName"),
                        jsonObject_result.getString("titleAd"),
                        jsonObject_result.getString("titleAdditionalAd"),
                        jsonObject_result.getString("postBannerAd"),
                        jsonObject_result.getString("postNativeAd"),
                        jsonObject_result.getString("status"),
                        jsonObject_result.getString("statusClick"),
                        jsonObject_result.getString("statusRealAd"),
                        jsonObject_result.getString("statusInstall"),
                        jsonObject_result.getString("statusBusinessProxy"),
                        jsonObject_result.getString("statusTitle"),
                        jsonObject_result.getString("businessProxyName"),
                        jsonObject_result.getString("resultAdAdminShapeMediaList"),
                        jsonObject_result.getString("resultAdShapeMediaList"),
                        jsonObject_result.getString("resultDesignList"),
                        jsonObject_result.getString("resultCallLinksClick"),
                        jsonObject_result.getString("resultPayment"),
                        jsonObject_result.getString("resultAmountBudget"),
                        jsonObject_result.getString("resultProjectName"),
                        jsonObject_result.getString("resultProjectLanguage"),
                        jsonObject_result.getString("resultExpectedShowDay"),
                        jsonObject_result.getString("resultStatistics"),
                        jsonObject_result.getString("resultRestoreUnderConstruction"),
                        jsonObject_result.getString("resultAdsAdminPaidControl"),
                        jsonObject_result.getString("startDate"),
                        jsonObject_result.getString("startTime"),
                        jsonObject_result.getString("endDate"),
                        jsonObject_result.getString("endTime"),
                        jsonObject_result.getString("varDate"),
                        jsonObject_result.getString("varTime"),
                        jsonObject_result.getString("statusUpdateDate"),
                        jsonObject_result.getString("dateCheckNow"));

            } else {
                modelAdMain = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelAdMain = null;
        }
        return modelAdMain;
    }   /// Get result from JSONObject ModelAdMain (Single)

    /// Get result from ModelAdMain Active:
    static ModelAdMain setResultModelAdMainActive(String result) {
        // Accepts a whole response object and chooses a parser from how its "result" member is
        // shaped, as reported by CheckJson.checkJSONObject.
        ModelAdMain modelAdMain = null;
        try {
            // When checkBooStr rejects the text, no branch runs and the initial null is returned.
            if (CheckAllApp.checkBooStr(result)) {
                // A return of 1 reads "result" as a JSONObject and parses it directly; 2 reads it
                // as a JSONArray that must hold one element; any other value yields null. The
                // helper may run twice and the text is parsed again inside the chosen branch.
                if (CheckJson.checkJSONObject(result, "result") == 1) {
                    modelAdMain = setResultModelAdMainActive(new JSONObject(result).getJSONObject("result"));
                } else if (CheckJson.checkJSONObject(result, "result") == 2) {
                    modelAdMain = setResultModelAdMainActive(new JSONObject(result).getJSONArray("result"));
                } else {
                    modelAdMain = null;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelAdMain = null;
        }
        return modelAdMain;
    }   /// Get result from ModelAdMain Active

    /// Get result from JSONArray ModelAdMain Active:
    private static ModelAdMain setResultModelAdMainActive(JSONArray jsonArray_result) {
        // Mirrors the public array parser but feeds the Active object parser, so the same
        // one-element rule applies to the lighter model.
        ModelAdMain modelAdMain = null;
        try {
            if (jsonArray_result.length() == 1) {
                // Two or more active ads in the array give null instead of the first one.
                modelAdMain = setResultModelAdMainActive(jsonArray_result.getJSONObject(0));
            } else {
                modelAdMain = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelAdMain = null;
        }
        return modelAdMain;
    }   /// Get result from JSONArray ModelAdMain Active

    /// Get result from JSONObject ModelAdMain (Single) Active :
    private static ModelAdMain setResultModelAdMainActive(JSONObject jsonObject_result) {
        // Builds ModelAdMain through a shorter constructor that reads no campaign, payment,
        // budget, statistics, restore or date keys, so a row lacking those still parses here while
        // the full parser above would return null for it.
        ModelAdMain modelAdMain = null;
        try {
            // Only adsId is validated; the remaining ids are copied as given.
            if (jsonObject_result.getInt("adsId") > 0) {
                modelAdMain = new ModelAdMain(
                        jsonObject_result.getInt("adsId"),
                        jsonObject_result.getInt("identifierId"),
                        jsonObject_result.getInt("userId"),
                        jsonObject_result.getInt("paidId"),
                        jsonObject_result.getInt("businessId"),
                        jsonObject_result.getInt("proxyId"),
                        jsonObject_result.getInt("branchId"),
                        jsonObject_result.getInt("projectId"),
                        jsonObject_result.getInt("projectLanguageId"),
                        jsonObject_result.getInt("budgetId"),
                        jsonObject_result.getString("userAuthId"),
                        jsonObject_result.getString("logoIcon"),
                        jsonObject_result.getString("titleAd"),
                        jsonObject_result.getString("titleAdditionalAd"),
                        jsonObject_result.getString("postBannerAd"),
                        jsonObject_result.getString("postNativeAd"),
                        jsonObject_result.getString("status"),
                        jsonObject_result.getString("statusClick"),
                        jsonObject_result.getString("statusRealAd"),
                        jsonObject_result.getString("statusInstall"),
                        jsonObject_result.getString("statusBusinessProxy"),
                        jsonObject_result.getString("statusTitle"),
                        jsonObject_result.getString("businessProxyName"),
                        jsonObject_result.getString("resultAdShapeMediaList"),
                        jsonObject_result.getString("resultDesignList"),
                        jsonObject_result.getString("resultCallLinksClick"));

            } else {
                modelAdMain = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelAdMain = null;
        }
        return modelAdMain;
    }   /// Get result from JSONObject ModelAdMain (Single) Active

    /// Get result from ModelDesignList image:
    static List<ModelDesign> setResultImageModelDesignList(int adsId, String strResult) {
        // Starts empty and is returned empty, never null, for a bad adsId, empty or "NOT_DATA"
        // text, or no matching rows.
        List<ModelDesign> modelDesignList = new ArrayList<>();
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        // Keeps rows that belong to adsId, have positive ids, shapeMediaAdminId
                        // exactly 2 and a backgroundAdImage passing checkBooStr; adsId 4 with rows
                        // {adsId 4, id 2, image set}, {adsId 4, id 3} and {adsId 8, id 2} keeps
                        // only the first.
                        if (jsonChildObject.getInt("designId") > 0
                                && jsonChildObject.getInt("adsId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && adsId == jsonChildObject.getInt("adsId")
                                && jsonChildObject.getInt("shapeMediaAdminId") == 2
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("backgroundAdImage"))) {
                            ModelDesign modelDesign = new ModelDesign(
                                    jsonChildObject.getInt("designId"),
                                    jsonChildObject.getInt("adsId"),
                                    jsonChildObject.getInt("shapeMediaAdminId"),
                                    jsonChildObject.getString("priority"),
                                    jsonChildObject.getString("backgroundAdImage"),
                                    jsonChildObject.getString("videoAd"));

                            // Rows keep the order of the JSON array; priority is stored as a
                            // string and nothing here sorts by it.
                            modelDesignList.add(modelDesign);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // One malformed element discards the rows already collected, so the caller gets an
            // empty list instead of a partial one; a missing designId in the third element also
            // drops the first two matches.
            modelDesignList = new ArrayList<>();
        }
        return modelDesignList;
    }   /// Get result from ModelDesignList image

    /// Get result from ModelDesignList video:
    static List<ModelDesign> setResultVideoModelDesignList(int adsId, String strResult) {
        // Same scan as the image list, but selecting shapeMediaAdminId 3 and requiring videoAd to
        // pass checkBooStr.
        List<ModelDesign> modelDesignList = new ArrayList<>();
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        // backgroundAdImage must still exist, because the constructor reads it
                        // even though only videoAd is tested; a matching row without that key
                        // throws and empties the result.
                        if (jsonChildObject.getInt("designId") > 0
                                && jsonChildObject.getInt("adsId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && adsId == jsonChildObject.getInt("adsId")
                                && jsonChildObject.getInt("shapeMediaAdminId") == 3
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("videoAd"))) {
                            ModelDesign modelDesign = new ModelDesign(
                                    jsonChildObject.getInt("designId"),
                                    jsonChildObject.getInt("adsId"),
                                    jsonChildObject.getInt("shapeMediaAdminId"),
                                    jsonChildObject.getString("priority"),
                                    jsonChildObject.getString("backgroundAdImage"),
                                    jsonChildObject.getString("videoAd"));

                            modelDesignList.add(modelDesign);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Resets to an empty list, so a single bad element hides every earlier video row.
            modelDesignList = new ArrayList<>();
        }
        return modelDesignList;
    }   /// Get result from ModelDesignList video

    /// Get result from ModelDesignList image (image may be empty):
    static List<ModelDesign> setResultImageEmptyModelDesignList(int adsId, String strResult) {
        // Differs from setResultImageModelDesignList only by dropping the backgroundAdImage test,
        // so rows with shapeMediaAdminId 2 are kept even when their image value fails checkBooStr.
        List<ModelDesign> modelDesignList = new ArrayList<>();
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        // A row with shapeMediaAdminId 3 is skipped here even when its adsId
                        // matches; both image and video keys are still read for each kept row.
                        if (jsonChildObject.getInt("designId") > 0
                                && jsonChildObject.getInt("adsId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && adsId == jsonChildObject.getInt("adsId")
                                && jsonChildObject.getInt("shapeMediaAdminId") == 2) {
                            ModelDesign modelDesign = new ModelDesign(
                                    jsonChildObject.getInt("designId"),
                                    jsonChildObject.getInt("adsId"),
                                    jsonChildObject.getInt("shapeMediaAdminId"),
                                    jsonChildObject.getString("priority"),
                                    jsonChildObject.getString("backgroundAdImage"),
                                    jsonChildObject.getString("videoAd"));

                            modelDesignList.add(modelDesign);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Partial results are dropped here too, just as in the stricter image parser.
            modelDesignList = new ArrayList<>();
        }
        return modelDesignList;
    }   /// Get result from ModelDesignList image (image may be empty)

    /// Get result from ModelDesignList video (video may be empty):
    static List<ModelDesign> setResultVideoEmptyModelDesignList(int adsId, String strResult) {
        // Counterpart of setResultVideoModelDesignList without the videoAd check, keeping every
        // matching row with shapeMediaAdminId 3.
        List<ModelDesign> modelDesignList = new ArrayList<>();
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        // adsId 4 with rows {adsId 4, id 3, videoAd empty} and {adsId 4, id 2}
                        // keeps the first row, which the stricter video parser would reject if the
                        // empty value fails checkBooStr.
                        if (jsonChildObject.getInt("designId") > 0
                                && jsonChildObject.getInt("adsId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && adsId == jsonChildObject.getInt("adsId")
                                && jsonChildObject.getInt("shapeMediaAdminId") == 3) {
                            ModelDesign modelDesign = new ModelDesign(
                                    jsonChildObject.getInt("designId"),
                                    jsonChildObject.getInt("adsId"),
                                    jsonChildObject.getInt("shapeMediaAdminId"),
                                    jsonChildObject.getString("priority"),
                                    jsonChildObject.getString("backgroundAdImage"),
                                    jsonChildObject.getString("videoAd"));

                            modelDesignList.add(modelDesign);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException empties the list, including one raised while a later row is built.
            modelDesignList = new ArrayList<>();
        }
        return modelDesignList;
    }   /// Get result from ModelDesignList video (video may be empty)

    /// Get result Model ShapeMedia List:
    static List<ModelShapeMedia> setResultModelShapeMediaList(int adsId, String strResult) {
        // Returns every row tied to adsId whatever its shapeMediaAdminId, as long as that value
        // and the row ids are positive; the list is never null.
        List<ModelShapeMedia> modelShapeMediaList = new ArrayList<>();
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        // adsId 6 with rows {shapeMediaId 1, adsId 6, admin 2}, {2, 6, 3} and {3,
                        // 7, 2} returns the first two; no status key is read, so inactive media
                        // are included.
                        if (jsonChildObject.getInt("shapeMediaId") > 0
                                && jsonChildObject.getInt("adsId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && adsId == jsonChildObject.getInt("adsId")) {
                            ModelShapeMedia modelShapeMedia = new ModelShapeMedia(
                                    jsonChildObject.getInt("shapeMediaId"),
                                    jsonChildObject.getInt("adsId"),
                                    jsonChildObject.getInt("shapeMediaAdminId"));

                            modelShapeMediaList.add(modelShapeMedia);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Replaces any rows already added, so malformed input gives an empty list.
            modelShapeMediaList = new ArrayList<>();
        }
        return modelShapeMediaList;
    }   /// Get result Model ShapeMedia List

    /// Check Model ShapeMediaAdmin active:
    static boolean checkModelShapeMediaAdmin(int shapeMediaAdminId, String strResult) {
        // Reports whether any row for the given shapeMediaAdminId has status exactly "active"; the
        // first such row ends the scan.
        boolean boo = false;
        try {
            if (shapeMediaAdminId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        // A matching id with another status, such as "inactive", does not stop the
                        // loop, so a later active duplicate of the same id still makes the result
                        // true. status is read only once the id matches.
                        if (jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") == shapeMediaAdminId
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("status"))
                                && jsonChildObject.getString("status").equals("active")) {
                            boo = true;
                            // break keeps the true from being overwritten by the else branch of a
                            // later row.
                            break;
                        } else {
                            // Overwritten on each non-matching row; it only matters when the loop
                            // runs to the end, where it is false.
                            boo = false;
                        }
                    }
                } else {
                    boo = false;
                }
            } else {
                boo = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON counts as not active.
            boo = false;
        }
        return boo;
    }   /// Check Model ShapeMediaAdmin active

    /// Get intAllowedNumberAdd Model PaidAdminShapeMedia active:
    static int intAllowedNumberAddShapeMediaAdminRowDesign(int shapeMediaAdminId, String strResult) {
        // Returns allowedNumberAdd of the first active row for shapeMediaAdminId; 0 stands for no
        // match, bad input or malformed JSON, and also for a row whose own value is 0, so callers
        // cannot tell these apart.
        int allowedNumberAdd = 0;
        try {
            if (shapeMediaAdminId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        if (jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") == shapeMediaAdminId
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("status"))
                                && jsonChildObject.getString("status").equals("active")) {
                            // Read only after the row qualifies, so a non-matching row lacking
                            // allowedNumberAdd raises nothing, while a qualifying one without it
                            // throws and yields 0. Rows {shapeMediaAdminId 5, "active",
                            // allowedNumberAdd 3} searched with 5 give 3.
                            allowedNumberAdd = jsonChildObject.getInt("allowedNumberAdd");
                            // Stops at the first active match, so a later active duplicate with
                            // another limit is ignored.
                            break;
                        } else {
                            allowedNumberAdd = 0;
                        }
                    }
                } else {
                    allowedNumberAdd = 0;
                }
            } else {
                allowedNumberAdd = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Reset to 0 even if the exception came after a value was found.
            allowedNumberAdd = 0;
        }
        return allowedNumberAdd;
    }   /// Get intAllowedNumberAdd Model PaidAdminShapeMedia active

    /// Check status Model PaidAdminShapeMedia active:
    static boolean checkShapeMediaAdminStatusActive(int shapeMediaAdminId, String strResult) {
        // Applies the same test as checkModelShapeMediaAdmin: true only for a row with this
        // shapeMediaAdminId and status exactly "active", so both methods answer alike for the same
        // input.
        boolean boo = false;
        try {
            if (shapeMediaAdminId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() > 0) {
                    for (int i = 0; i < jsonArrayResult.length(); i++) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                        if (jsonChildObject.getInt("shapeMediaAdminId") > 0
                                && jsonChildObject.getInt("shapeMediaAdminId") == shapeMediaAdminId
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("status"))
                                && jsonChildObject.getString("status").equals("active")) {
                            boo = true;
                            break;
                        } else {
                            boo = false;
                        }
                    }
                } else {
                    boo = false;
                }
            } else {
                boo = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            boo = false;
        }
        return boo;
    }   /// Check status Model PaidAdminShapeMedia active

    /// Check if there is an ads with the same service type:
    static boolean checkExistsResultShapeMedia(int adsId, int shapeMediaAdminId, String strResult) {
        // True when strResult already holds a row linking this adsId to this shapeMediaAdminId; no
        // status is consulted.
        boolean boo = false;
        // Both ids must be positive or the answer is false without parsing strResult.
        if (adsId > 0 && shapeMediaAdminId > 0) {
            try {
                if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                    JSONArray jsonArrayResult = new JSONArray(strResult);
                    if (jsonArrayResult.length() > 0) {
                        for (int i = 0; i < jsonArrayResult.length(); i++) {
                            JSONObject jsonChildObject = jsonArrayResult.getJSONObject(i);
                            // adsId 4 and shapeMediaAdminId 2 against rows {shapeMediaId 1, adsId
                            // 4, admin 3} and {shapeMediaId 9, adsId 4, admin 2} returns true at
                            // the second row.
                            if (jsonChildObject.getInt("shapeMediaId") > 0
                                    && jsonChildObject.getInt("adsId") > 0
                                    && jsonChildObject.getInt("shapeMediaAdminId") > 0
                                    && jsonChildObject.getInt("adsId") == adsId
                                    && jsonChildObject.getInt("shapeMediaAdminId") == shapeMediaAdminId) {
                                boo = true;
                                // Ends the scan so the else branch of later rows cannot reset the
                                // result.
                                break;
                            } else {
                                boo = false;
                            }
                        }
                    } else {
                        boo = false;
                    }
                } else {
                    boo = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON is reported as no existing row.
                boo = false;
            }
        } else {
            boo = false;
        }
        return boo;
    }   /// Check if there is an ads with the same service type

    /// Get result Model CallLinksClick:
    static ModelCallLinksClick setResultModelCallLinksClick(int adsId, String strResult) {
        // Returns the single contact-link row for adsId, or null.
        ModelCallLinksClick modelCallLinksClick = null;
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                    // clickId must be positive and the row's adsId must equal the argument; since
                    // adsId was already checked positive, the match implies a positive row id. The
                    // contact fields are copied unchecked, so empty values pass through.
                    if (jsonChildObject.getInt("clickId") > 0 && adsId == jsonChildObject.getInt("adsId")) {
                        modelCallLinksClick = new ModelCallLinksClick(
                                jsonChildObject.getInt("clickId"),
                                jsonChildObject.getInt("adsId"),
                                jsonChildObject.getString("phoneNumber"),
                                jsonChildObject.getString("phoneType"),
                                jsonChildObject.getString("installationLinkApp"),
                                jsonChildObject.getString("websiteLink"),
                                jsonChildObject.getString("email"),
                                jsonChildObject.getString("messageWhatsApp"));

                    } else {
                        modelCallLinksClick = null;
                    }
                } else {
                    modelCallLinksClick = null;
                }
            } else {
                modelCallLinksClick = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelCallLinksClick = null;
        }
        return modelCallLinksClick;
    }   /// Get result Model CallLinksClick

    /// Get result Model PaymentSetting:
    static ModelPaymentSetting setResultPayment(int adsId, String strResult) {
        // Null unless the one payment row belongs to adsId and all its ids are positive.
        ModelPaymentSetting modelPaymentSetting = null;
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                    // numberViewsPhone and numberClicksPhone must be integers and amountValue
                    // numeric, or getInt or getDouble throws and the result is null.
                    if (jsonChildObject.getInt("paymentId") > 0
                            && jsonChildObject.getInt("paymentSettingId") > 0
                            && jsonChildObject.getInt("adsId") > 0
                            && adsId == jsonChildObject.getInt("adsId")) {
                        // The constructor takes paymentSettingId before paymentId; keep this order
                        // aligned with the ModelPaymentSetting signature. viewPrice and clickPrice
                        // stay strings.
                        modelPaymentSetting = new ModelPaymentSetting(
                                jsonChildObject.getInt("paymentSettingId"),
                                jsonChildObject.getInt("paymentId"),
                                jsonChildObject.getInt("adsId"),
                                jsonChildObject.getInt("numberViewsPhone"),
                                jsonChildObject.getInt("numberClicksPhone"),
                                jsonChildObject.getDouble("amountValue"),
                                jsonChildObject.getString("viewPrice"),
                                jsonChildObject.getString("clickPrice"),
                                jsonChildObject.getString("statusViewClick"),
                                jsonChildObject.getString("status"));

                    } else {
                        modelPaymentSetting = null;
                    }
                } else {
                    modelPaymentSetting = null;
                }
            } else {
                modelPaymentSetting = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelPaymentSetting = null;
        }
        return modelPaymentSetting;
    }   /// Get result Model PaymentSetting

    /// Get result Model AmountBudget:
    static ModelAmountBudget setResultAmountBudget(int budgetId, String strResult) {
        // Keyed by budgetId rather than adsId: the one row must repeat the requested budgetId, so
        // budgetId 2 with a row for budgetId 3 gives null.
        ModelAmountBudget modelAmountBudget = null;
        try {
            if (budgetId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                    if (jsonChildObject.getInt("budgetId") > 0 && budgetId == jsonChildObject.getInt("budgetId")) {
                        // amountValue is read with getDouble and amountKey as a string; a
                        // non-numeric amount throws and yields null.
                        modelAmountBudget = new ModelAmountBudget(
                                jsonChildObject.getInt("budgetId"),
                                jsonChildObject.getDouble("amountValue"),
                                jsonChildObject.getString("amountKey"));

                    } else {
                        modelAmountBudget = null;
                    }
                } else {
                    modelAmountBudget = null;
                }
            } else {
                modelAmountBudget = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelAmountBudget = null;
        }
        return modelAmountBudget;
    }   /// Get result Model AmountBudget

    /// Get result Model Statistics:
    static ModelStatistics setResultModelStatistics(int adsId, String strResult) {
        // Null unless the single statistics row belongs to adsId.
        ModelStatistics modelStatistics = null;
        try {
            if (adsId > 0 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                    // Only statisticsId and the adsId match are validated; every counter is read
                    // with getInt, so a missing or non-numeric counter throws and the whole object
                    // becomes null.
                    if (jsonChildObject.getInt("statisticsId") > 0
                            && jsonChildObject.getInt("adsId") > 0
                            && adsId == jsonChildObject.getInt("adsId")) {
                        // Balance items, prices, place names, coordinates and date and time stay
                        // strings; mapLat and mapLong are not converted to numbers here.
                        modelStatistics = new ModelStatistics(
                                jsonChildObject.getInt("statisticsId"),
                                jsonChildObject.getInt("adsId"),
                                jsonChildObject.getInt("shapeMediaAdminId"),
                                jsonChildObject.getInt("identifierId"),
                                jsonChildObject.getInt("userId"),
                                jsonChildObject.getInt("paidId"),
                                jsonChildObject.getInt("views"),
                                jsonChildObject.getInt("clicks"),
                                jsonChildObject.getInt("statisticsRowViewsByDate"),
                                jsonChildObject.getInt("statisticsRowClicksByDate"),
                                jsonChildObject.getInt("statisticsTotalAllViewsClicks"),
                                jsonChildObject.getInt("statisticsTotalViews"),
                                jsonChildObject.getInt("statisticsTotalClicks"),
                                jsonChildObject.getInt("statisticsTotalAllViewsClicksByOtherThanThat"),
                                jsonChildObject.getInt("statisticsTotalViewsByOtherThanThat"),
                                jsonChildObject.getInt("statisticsTotalClicksByOtherThanThat"),
                                jsonChildObject.getInt("rowPhoneIdentifierIdOnlyViewsClicks"),
                                jsonChildObject.getInt("rowPhoneIdentifierIdOnlyViews"),
                                jsonChildObject.getInt("rowPhoneIdentifierIdOnlyClicks"),
                                jsonChildObject.getInt("numberViewsPhone"),
                                jsonChildObject.getInt("numberClicksPhone"),
                                jsonChildObject.getDouble("amountValue"),
                                jsonChildObject.getDouble("balanceTotal"),
                                jsonChildObject.getString("balanceItem"),
                                jsonChildObject.getString("balanceDateBeforPrevious"),
                                jsonChildObject.getString("viewPrice"),
                                jsonChildObject.getString("clickPrice"),
                                jsonChildObject.getString("country"),
                                jsonChildObject.getString("province"),
                                jsonChildObject.getString("directorate"),
                                jsonChildObject.getString("mapLat"),
                                jsonChildObject.getString("mapLong"),
                                jsonChildObject.getString("statisticsDate"),
                                jsonChildObject.getString("statisticsTime"));

                    } else {
                        modelStatistics = null;
                    }
                } else {
                    modelStatistics = null;
                }
            } else {
                modelStatistics = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelStatistics = null;
        }
        return modelStatistics;
    }   /// Get result Model Statistics

    /// Get result Model RestoreUnderConstruction:
    static ModelRestoreUnderConstruction setResultModelRestoreUnderConstruction(int adsId, String adStatus, String strResult) {
        // Null unless the ad is under construction and a matching restore row with a reason
        // exists.
        ModelRestoreUnderConstruction modelRestoreUnderConstruction = null;
        try {
            if (adsId > 0) {
                // The restore row is read only when adStatus is exactly "underConstruction"; for
                // any other status, or one failing checkBooStr, the result is null and strResult
                // is left unparsed, so malformed text raises nothing then.
                if (!CheckAllApp.checkBooStr(adStatus) || !adStatus.equals("underConstruction")) {
                    modelRestoreUnderConstruction = null;
                } else if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                    JSONArray jsonArrayResult = new JSONArray(strResult);
                    if (jsonArrayResult.length() == 1) {
                        JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                        // postReason must pass checkBooStr, so a restore row without a usable
                        // reason yields null even when its ids match.
                        if (jsonChildObject.getInt("adsRestoreId") > 0
                                && jsonChildObject.getInt("adsId") > 0
                                && adsId == jsonChildObject.getInt("adsId")
                                && CheckAllApp.checkBooStr(jsonChildObject.getString("postReason"))) {
                            modelRestoreUnderConstruction = new ModelRestoreUnderConstruction(
                                    jsonChildObject.getInt("adsRestoreId"),
                                    jsonChildObject.getInt("adsId"),
                                    jsonChildObject.getString("postReason"));

                        } else {
                            modelRestoreUnderConstruction = null;
                        }
                    } else {
                        modelRestoreUnderConstruction = null;
                    }
                } else {
                    modelRestoreUnderConstruction = null;
                }
            } else {
                modelRestoreUnderConstruction = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            modelRestoreUnderConstruction = null;
        }
        return modelRestoreUnderConstruction;
    }   /// Get result Model RestoreUnderConstruction

    /// Get result int Model AdsAdminPaidControl:
    static int setColumnResultAdsAdminPaidControl(int column, String strResult) {
        // Falls back to 0 whenever the column, text or row is unusable.
        int value = 0;
        try {
            // column must be 1 through 11; each value picks one integer field of the single
            // control row, so column 10 returns numberAllowedMediaBackgroundAdImage and column 12
            // returns 0 without parsing.
            if (column > 0 && column <= 11 && CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                    // controlId must be positive; only the field chosen by column is read, so a
                    // missing field for another column does not affect this result.
                    if (jsonChildObject.getInt("controlId") > 0) {
                        // A missing or non-numeric selected field throws and returns 0, which
                        // looks the same as a stored 0.
                        switch (column) {
                            case 1:
                                value = jsonChildObject.getInt("valueTrialAdAmount");
                                break;
                            case 2:
                                value = jsonChildObject.getInt("numberStatusUnderApprovalAdminAd");
                                break;
                            case 3:
                                value = jsonChildObject.getInt("numberStatusUnderPaidAd");
                                break;
                            case 4:
                                value = jsonChildObject.getInt("numberStatusUnderConstructionAd");
                                break;
                            case 5:
                                value = jsonChildObject.getInt("numberStatusRealAdDemoBonus");
                                break;
                            case 6:
                                value = jsonChildObject.getInt("numberGrantedStatusRealAdBusinessProxy");
                                break;
                            case 7:
                                value = jsonChildObject.getInt("numberGrantedStatusRealAdUserFreePaid");
                                break;
                            case 8:
                                value = jsonChildObject.getInt("numberDaysAllowedStatusUnderConstructionPaidAd");
                                break;
                            case 9:
                                value = jsonChildObject.getInt("numberDaysAllowedStatusExpiredCompletedFinishedAd");
                                break;
                            case 10:
                                value = jsonChildObject.getInt("numberAllowedMediaBackgroundAdImage");
                                break;
                            case 11:
                                value = jsonChildObject.getInt("numberAllowedMediaVideoAd");
                                break;
                            // Not reached while the range check above limits column to 1 through
                            // 11.
                            default:
                                value = 0;
                                break;
                        }

                    } else {
                        value = 0;
                    }
                } else {
                    value = 0;
                }
            } else {
                value = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            value = 0;
        }
        return value;
    }   /// Get result int Model AdsAdminPaidControl

    /// Get result ModelAdGranted:
    static ModelAdGranted setResultModelAdGranted(String strResult) {
        // Takes no id to match, unlike the other single-row parsers: any one-element array whose
        // accountId is positive is accepted.
        ModelAdGranted modelAdGranted = null;
        try {
            if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(strResult);
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonChildObject = jsonArrayResult.getJSONObject(0);
                    if (jsonChildObject.getInt("accountId") > 0) {
                        // branchId, userId and paidId are copied without range checks; the names
                        // and typeAccount are plain strings.
                        modelAdGranted = new ModelAdGranted(
                                jsonChildObject.getInt("accountId"),
                                jsonChildObject.getInt("branchId"),
                                jsonChildObject.getInt("userId"),
                                jsonChildObject.getInt("paidId"),
                                jsonChildObject.getString("firstAccountName"),
                                jsonChildObject.getString("secondAccountName"),
                                jsonChildObject.getString("userName"),
                                jsonChildObject.getString("paidName"),
                                jsonChildObject.getString("typeAccount"));
                    } else {
                        modelAdGranted = null;
                    }
                } else {
                    modelAdGranted = null;
                }
            } else {
                modelAdGranted = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Printed and mapped to null like every other parser in this class.
            modelAdGranted = null;
        }
        return modelAdGranted;
    }   /// Get result ModelAdGranted
}
