/*
 * Static checks and screen launches for paid ads, built around the ModelAdMain record. Most
 * predicates first confirm ids are positive and that status-like strings belong to fixed sets.
 * Several also take a result string that CheckModelAdsPaid turns into a model, and they accept it
 * only when its ids match the ad's ids. checkModelErrorUnderApprovalUserByUser chains these rules
 * into one completeness test for an ad. The intent helpers gate on the session's role or ownership
 * checks, put ids and statuses into extras (some encrypted by CheckCrypto), start the target
 * screen and often finish the caller. The class holds no state; its only outside inputs are the
 * user and paid-user session helpers and SharedBilling.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdGranted;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCheckItemAd;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.ads_paid.models.ModelRestoreUnderConstruction;
import net.telvivik.pharmadirectory.ads_paid.models.ModelStatistics;
import net.telvivik.pharmadirectory.billing.BillingProductClientPaidMainAds;
import net.telvivik.pharmadirectory.billing.SharedBilling;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;
import net.telvivik.pharmadirectory.models.ModelUserProxyBranch;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

/**
 * Holds no fields and is never instantiated here. Every result depends only on the arguments plus
 * the session helpers (CheckUserActivity, CheckUserContext, CheckPaidUserContext) and stored
 * billing data, so calls can be made in any order.
 */
public class CheckAdsPaid {

    //Start Users
    static boolean checkUserActiveServicePaid(Activity activity, int userId, int paidId) {
        // The free-user path is tried first and needs a positive userId whose session
        // CheckUserActivity reports as active. For example, userId 0 and paidId 7 skip this
        // branch, and the result is whatever setCheckPaidUser(activity, 7) returns.
        if (userId > 0 && CheckUserActivity.checkUserActive(activity, userId)) {
            return true;
        }
        // A paidId of zero or less gives false at once, without consulting CheckPaidUserContext.
        return paidId > 0 && CheckPaidUserContext.setCheckPaidUser(activity, paidId);
    }

    /**
     * Same order as the id-based overload, free user first and then paid user, but neither check
     * is handed an id.
     */
    public static boolean checkUserActiveServicePaid(Activity activity) {
        if (CheckUserActivity.checkUserActive(activity)) {
            return true;
        }
        return CheckPaidUserContext.setCheckPaidUser(activity);
    }

    /**
     * The result depends on whether the session holds a free user id. The finish flag is only
     * passed on to checkUserRoleReasonAction.
     */
    static boolean checkUserRoleReasonActionServicePaid(Activity activity, boolean finish) {
        if (CheckUserActivity.freeUserId(activity) > 0) {
            // With a free user id present, the role/reason check alone decides, and the paid
            // account is never consulted.
            return CheckUserActivity.checkUserRoleReasonAction(activity, finish);
        } else {
            // With no free user id, a valid paid user passes outright. Otherwise the role/reason
            // check still runs as the fallback and decides the result.
            if (CheckPaidUserContext.setCheckPaidUser(activity)) {
                return true;
            }
            return CheckUserActivity.checkUserRoleReasonAction(activity, finish);
        }
    }

    //End Users

    //Start Ads
    static boolean checkModelAdMainAdminUserOrActive(Activity activity, ModelAdMain viewAd) {
        // Because || short-circuits, any valid active ad is accepted for every viewer, and the
        // admin/owner check runs only for ads that are not active.
        return checkModelAdMainStatusActive(viewAd) || checkModelAdMainAdminUser(activity, viewAd);
    }

    static boolean checkModelAdMainAdminUser(Activity activity, ModelAdMain viewAd) {
        // checkModelAdMain runs first, so viewAd is non-null and its status is known before the
        // getters below are called. An admin passes regardless of ownership. Anyone else must own
        // the ad through userId or paidId, with the status in the owner set, which excludes
        // "disabled".
        return checkModelAdMain(viewAd) &&
                (CheckUserActivity.roleAdmin(activity) || checkUserDataAd(activity, viewAd.getStatus(),
                         viewAd.getUserId(), viewAd.getPaidId()));
    }

    static boolean checkModelAdMainUnderConstructionByUser(Activity activity, ModelAdMain viewAd) {
        // The ordering guards getStatus(): checkModelAdMainAdminUser already rejects null ads and
        // unknown statuses. A "demoBonus" ad also needs a positive budgetId, while a "realPaid" ad
        // does not.
        return checkModelAdMainAdminUser(activity, viewAd)
                && viewAd.getStatus().equals("underConstruction")
                && checkStrStatusRealAdDemoBonusByBudgetId(viewAd.getStatusRealAd(), viewAd.getBudgetId());
    }


    static boolean checkModelAdMainAdmin(Activity activity,ModelAdMain viewAd) {
        // Unlike checkModelAdMain, this does not require a positive userId or paidId, so an
        // admin-only view accepts ads that have no owner ids. The admin role is tested before
        // viewAd is touched.
        return CheckUserActivity.roleAdmin(activity)  && viewAd != null
                && viewAd.getAdsId() > 0
                && viewAd.getProjectId() > 0 && viewAd.getProjectId() == ConfigAdsPaid.projectIdApp
                && checkStatus(viewAd.getStatus());
    }

    static boolean checkModelAdMain(ModelAdMain viewAd) {
        // Base validity test used across the class. The ad must belong to this app's project (its
        // projectId must equal ConfigAdsPaid.projectIdApp and be positive), carry one of the seven
        // known statuses, and have at least one owner id, either userId or paidId.
        return viewAd != null
                && viewAd.getAdsId() > 0
                && viewAd.getProjectId() > 0 && viewAd.getProjectId() == ConfigAdsPaid.projectIdApp
                && checkStatus(viewAd.getStatus())
                && (viewAd.getUserId() > 0
                || viewAd.getPaidId() > 0);
    }

    static boolean checkModelAdMainStatusActive(ModelAdMain viewAd) {
        // Same rules as checkModelAdMain, narrowed to the single status "active".
        return viewAd != null
                && viewAd.getAdsId() > 0
                && viewAd.getProjectId() > 0 && viewAd.getProjectId() == ConfigAdsPaid.projectIdApp
                && checkStatus(viewAd.getStatus())
                && viewAd.getStatus().equals("active")
                && (viewAd.getUserId() > 0
                || viewAd.getPaidId() > 0);
    }


    private static boolean checkUserDataAd(Activity activity, String status,
                                           int userId, int paidId) {
        // Ownership plus status. The session must be active for the given userId or paidId, and
        // the status must be in the owner set, which omits "disabled". A disabled ad can therefore
        // pass checkModelAdMainAdminUser only for an admin.
        return checkUserActiveServicePaid(activity, userId, paidId) && checkStatusUser(status);
    }


    private static boolean checkStatusUser(String status) {
        // Six statuses that an owner may see: every status accepted by checkStatus except
        // "disabled".
        return CheckAllApp.checkBooStr(status)
                && (status.equals("underConstruction")
                || status.equals("underApprovalAdmin")
                || status.equals("underPaid")
                || status.equals("active")
                || status.equals("expired")
                || status.equals("completedFinished"));
    }


    static boolean checkStatus(String status) {
        // The full set of seven known statuses. Comparison uses case-sensitive equals, so "Active"
        // or " active" is rejected.
        return CheckAllApp.checkBooStr(status)
                && (status.equals("underConstruction")
                || status.equals("underApprovalAdmin")
                || status.equals("underPaid")
                || status.equals("active")
                || status.equals("expired")
                || status.equals("disabled")
                || status.equals("completedFinished"));
    }

    static boolean checkStatusNotCompletedFinished(String status) {
        // Everything in checkStatus except "completedFinished".
        return CheckAllApp.checkBooStr(status)
                && (status.equals("underConstruction")
                || status.equals("underApprovalAdmin")
                || status.equals("underPaid")
                || status.equals("active")
                || status.equals("expired")
                || status.equals("disabled"));
    }

    static boolean checkStatusUnderConstruction(String status) {
        return CheckAllApp.checkBooStr(status)
                && status.equals("underConstruction");
    }

    static boolean checkStatusNotUnderConstructionDisabled(String status) {
        // Excludes "underConstruction" and "disabled" from the full set, leaving five statuses.
        return CheckAllApp.checkBooStr(status)
                && (status.equals("underApprovalAdmin")
                || status.equals("underPaid")
                || status.equals("active")
                || status.equals("expired")
                || status.equals("completedFinished"));
    }

    /**
     * Four statuses pass here: underConstruction, underPaid, expired and completedFinished. The
     * statuses underApprovalAdmin, active and disabled are excluded.
     */
    static boolean checkStatusUpdateDate(String status) {
        return CheckAllApp.checkBooStr(status)
                && (status.equals("underConstruction")
                || status.equals("underPaid")
                || status.equals("expired")
                || status.equals("completedFinished"));
    }

    static boolean checkStatusActive(String status) {
        return CheckAllApp.checkBooStr(status)
                && status.equals("active");
    }


    /**
     * Normalizes to one of two values. "demoBonus" and "realPaid" pass through unchanged, and any
     * other value, including one that checkBooStr rejects, becomes "realPaid". Callers can
     * therefore compare the result with equals without guarding it first.
     */
    static String setStrStatusRealAd(String strStatusRealAd) {
        return CheckAllApp.checkBooStr(strStatusRealAd)
                && (strStatusRealAd.equals("realPaid")
                || strStatusRealAd.equals("demoBonus"))
                ? strStatusRealAd : "realPaid";
    }

    /**
     * A demo-bonus ad counts only when it already has a budget. For example, ("demoBonus", 0)
     * gives false, ("demoBonus", 12) gives true, and ("realPaid", 0) gives true.
     */
    static boolean checkStrStatusRealAdDemoBonusByBudgetId(String strStatusRealAd, int budgetId) {
        return checkStrStatusRealAd(strStatusRealAd)
                && (strStatusRealAd.equals("realPaid")
                || (strStatusRealAd.equals("demoBonus") && budgetId > 0));
    }

    static boolean isStatusRealAdDemoBonus(String strStatusRealAd) {
        return CheckAllApp.checkBooStr(strStatusRealAd)
                && strStatusRealAd.equals("demoBonus");
    }

    static boolean checkStrStatusRealAd(String strStatusRealAd) {
        return CheckAllApp.checkBooStr(strStatusRealAd)
                && (strStatusRealAd.equals("realPaid")
                || strStatusRealAd.equals("demoBonus"));
    }


    /**
     * Returns the status unchanged when it is business, proxy or nonBusinessProxy, and an empty
     * string for anything else.
     */
    static String strStatusBusinessProxy(String status) {
        return checkStatusBusinessProxy(status) ? status : "";
    }

    static boolean checkStatusBusinessProxy(String status) {
        return CheckAllApp.checkBooStr(status)
                && (status.equals("business")
                || status.equals("proxy")
                || status.equals("nonBusinessProxy"));
    }


    static void setTextStatusRealAd(Activity activity,TextView category, String statusRealAd) {
        // Goes through setStrStatusRealAd, so an unknown or empty status shows the regular
        // funded-ads label rather than the granted one.
        if (setStrStatusRealAd(statusRealAd).equals("demoBonus")) {
            category.setText(activity.getString(R.string.add_funded_ads_granted));
        } else {
            category.setText(activity.getString(R.string.add_funded_ads));
        }
    }

    static void setVisibilityTextStatusRealDemoBonusAccountIdAd(TextView category, int accountId, String statusRealAd) {
        // The label is shown only when both conditions hold: a positive account id and a
        // normalized status of "demoBonus". Every other case hides it with GONE, so it takes no
        // layout space.
        if (accountId > 0
                && setStrStatusRealAd(statusRealAd).equals("demoBonus")) {
            category.setVisibility(View.VISIBLE);
        } else {
            category.setVisibility(View.GONE);
        }
    }


    // 1 = business shown, 2 = proxy shown, 3 = nothing shown
    static int setIntStatusBusinessProxy(String statusBusinessProxy, String businessProxyName,
                                         int businessId, int proxyId) {
        // Starts at 3, so an empty or unknown status, or a name/id pair that fails the check,
        // yields 3. For example, ("business", "Shop", 5, 0) gives 1, while ("proxy", "Shop", 5, 0)
        // gives 3 because proxyId is 0.
        int onlyBoo = 3;
        if (CheckAllApp.checkBooStr(statusBusinessProxy)) {
            switch (statusBusinessProxy) {
                case "business":
                    // The business case checks the name together with businessId only, and proxyId
                    // is ignored.
                    onlyBoo = checkStatusBusinessProxyNameId(businessProxyName, businessId) ? 1 : 3;
                    break;
                case "proxy":
                    // The proxy case checks the name together with proxyId only.
                    onlyBoo = checkStatusBusinessProxyNameId(businessProxyName, proxyId) ? 2 : 3;
                    break;
                case "nonBusinessProxy":
                    onlyBoo = 3;
                    break;
                default:
                    break;
            }
        }
        return onlyBoo;
    }

    static String setStatusBusinessProxy(String statusBusinessProxy, int businessId, int proxyId, boolean boolStatusBusiness, boolean boolStatusProxy) {
        // Defaults to "nonBusinessProxy". The switch is entered only when at least one id is
        // positive, and each case then needs its own flag and its own id. For example,
        // ("business", 0, 9, true, true) enters the switch because proxyId is 9, but it still
        // returns "nonBusinessProxy" because businessId is 0.
        String strStatusBusinessProxy = "nonBusinessProxy";
        if (CheckAllApp.checkBooStr(statusBusinessProxy) && (businessId > 0 || proxyId > 0)) {
            switch (statusBusinessProxy) {
                case "business":
                    strStatusBusinessProxy = boolStatusBusiness && businessId > 0 ? "business" :
                            "nonBusinessProxy";
                    break;
                case "proxy":
                    strStatusBusinessProxy = boolStatusProxy && proxyId > 0 ? "proxy" :
                            "nonBusinessProxy";
                    break;
                case "nonBusinessProxy":
                    break;
                default:
                    break;
            }
        }
        return strStatusBusinessProxy;
    }

    static String setStatusBusinessProxy(String statusBusinessProxy, String businessProxyName, int businessId, int proxyId) {
        // Name-based overload. A kept "business" or "proxy" status also needs a name accepted by
        // checkBooStr, alongside the id that matches its type. Anything else collapses to
        // "nonBusinessProxy".
        String strStatusBusinessProxy = "nonBusinessProxy";
        if (CheckAllApp.checkBooStr(statusBusinessProxy)) {
            switch (statusBusinessProxy) {
                case "business":
                    strStatusBusinessProxy = checkStatusBusinessProxyNameId(businessProxyName, businessId) ?
                            "business" : "nonBusinessProxy";
                    break;
                case "proxy":
                    strStatusBusinessProxy = checkStatusBusinessProxyNameId(businessProxyName, proxyId) ?
                            "proxy" : "nonBusinessProxy";
                    break;
                case "nonBusinessProxy":
                    break;
                default:
                    break;
            }
        }
        return strStatusBusinessProxy;
    }

    static boolean checkStatusBusinessProxyNameId(String businessProxyName, int businessId, int proxyId) {
        // Either id being positive is enough here, which is looser than the single-id overload
        // below.
        return CheckAllApp.checkBooStr(businessProxyName) && (businessId > 0 || proxyId > 0);
    }

    static boolean checkStatusBusinessProxyNameId(String businessProxyName, int id) {
        return CheckAllApp.checkBooStr(businessProxyName) && id > 0;
    }

    /**
     * The eight accepted click types. Each click type except nonClick and insertAdApp needs a
     * matching ModelCallLinksClick in checkStatusClickLinks.
     */
    static boolean checkStatusClick(String strStatusClick) {
        return CheckAllApp.checkBooStr(strStatusClick)
                && (strStatusClick.equals("websiteLink")
                || strStatusClick.equals("call")
                || strStatusClick.equals("whatsApp")
                || strStatusClick.equals("callWhatsApp")
                || strStatusClick.equals("email")
                || strStatusClick.equals("installationLinkApp")
                || strStatusClick.equals("insertAdApp")
                || strStatusClick.equals("nonClick"));
    }

    static boolean checkStatusBusinessProxyOnly(String statusBusinessProxy) {
        return CheckAllApp.checkBooStr(statusBusinessProxy)
                && (statusBusinessProxy.equals("business")
                || statusBusinessProxy.equals("proxy"));
    }

    static boolean checkStatusTitle(String strStatusTitle) {
        return CheckAllApp.checkBooStr(strStatusTitle)
                && (strStatusTitle.equals("businessAboveTitle")
                || strStatusTitle.equals("businessInsteadTitle")
                || strStatusTitle.equals("titleOnly"));
    }


    static boolean checkModelPaymentSetting(ModelPaymentSetting paymentSetting) {
        // Requires an active status on top of a positive setting id. checkModelPayment, just
        // below, ignores status and needs both ids instead.
        return paymentSetting != null
                && paymentSetting.getPaymentSettingId() > 0
                && CheckAllApp.checkBooStr(paymentSetting.getStatus())
                && paymentSetting.getStatus().equals("active");
    }

    static boolean checkModelPayment(ModelPaymentSetting paymentSetting) {
        return paymentSetting != null
                && paymentSetting.getPaymentId() > 0
                && paymentSetting.getPaymentSettingId() > 0;
    }

    /**
     * The three billing modes a payment setting may use: viewAd, clickAd and viewClickAd.
     */
    static boolean checkStatusPaymentSetting(String statusViewClick) {
        return CheckAllApp.checkBooStr(statusViewClick)
                && (statusViewClick.equals("viewAd")
                || statusViewClick.equals("clickAd")
                || statusViewClick.equals("viewClickAd"));
    }


    static String setStatusViewClick(Activity activity, String statusViewClick) {
        // The mode is validated first, so the default branch is never reached. Unknown modes
        // return an empty string, not a label.
        if (checkStatusPaymentSetting(statusViewClick)) {
            switch (statusViewClick) {
                case "viewAd":
                    return activity.getString(R.string.views_ad);
                case "clickAd":
                    return activity.getString(R.string.clicks_ad);
                case "viewClickAd":
                    return activity.getString(R.string.views_clicks_ad);
                default:
                    return "";
            }
        }
        return "";
    }


    static boolean checkAllBusinessModel(Context ctx, int businessIdAd, String statusBusinessProxy, String strModelBusinessAd) {
        // Business ownership chain. The parsed business must have the same id as the ad, the ad
        // must be marked "business", the business must be "active" and carry a user-business
        // result, and then the current user must manage it.
        if (businessIdAd > 0
                && CheckAllApp.checkBooStr(strModelBusinessAd)) {
            // Parses the stored business result for this id. A null or mismatched result makes the
            // whole check false.
            ModelBusiness modelBusiness = CheckModelAdsPaid.setResultModelBusinessAds(businessIdAd, strModelBusinessAd);
            if (modelBusiness != null
                    && modelBusiness.getBusinessId() > 0
                    && businessIdAd == modelBusiness.getBusinessId()
                    && checkStatusBusiness(modelBusiness.getBusinessId(),statusBusinessProxy)
                    && CheckAllApp.checkBooStr(modelBusiness.getStatusBusiness())
                    && modelBusiness.getStatusBusiness().equals("active")
                    && CheckAllApp.checkBooStr(modelBusiness.getResultUserBusiness())) {
                // The decision is delegated, passing the business model's own id and its nested
                // user-business result string.
                return checkUserBusinessManager(ctx, modelBusiness.getBusinessId(), modelBusiness.getResultUserBusiness());
            }
        }
        return false;
    }

    private static boolean checkUserBusinessManager(Context ctx, int businessIdAd, String strModelUserBusinessAd) {
        boolean boolBusiness = false;
        if (businessIdAd > 0
                && CheckAllApp.checkBooStr(strModelUserBusinessAd)) {
            ModelUserBusiness userBusinessAd = CheckModelAdsPaid.setResultModelUserBusiness(ctx, businessIdAd, strModelUserBusinessAd);
            // The parsed link must point at the same business, and its userId must equal the
            // signed-in user's id from CheckUserContext. Its user status must also pass
            // CheckModelAdsPaid.checkStatusUserManager.
            if (userBusinessAd != null
                    && userBusinessAd.getUserBusinessId() > 0
                    && userBusinessAd.getBusinessId() > 0
                    && userBusinessAd.getBusinessId() == businessIdAd
                    && userBusinessAd.getUserId() > 0
                    && CheckUserContext.userId(ctx) == userBusinessAd.getUserId()
                    && CheckModelAdsPaid.checkStatusUserManager(userBusinessAd.getStatusUser())) {
                boolBusiness = true;
            }
        }
        return boolBusiness;
    }


    static boolean checkAllProxyModel(Context ctx, int proxyIdAd, String statusBusinessProxy, String strModelUserProxyBranchAd) {
        // Proxy counterpart of checkAllBusinessModel. The parsed proxy-branch row must carry the
        // ad's proxyId, the ad must be marked "proxy", and the row needs a positive userId and a
        // user result string before the role check runs.
        if (proxyIdAd > 0
                && CheckAllApp.checkBooStr(strModelUserProxyBranchAd)) {
            ModelUserProxyBranch modelUserProxyBranch = CheckModelAdsPaid.setResultModelBranchProxyAds(proxyIdAd, strModelUserProxyBranchAd);
            if (modelUserProxyBranch != null
                    && modelUserProxyBranch.getProxyId() > 0
                    && proxyIdAd == modelUserProxyBranch.getProxyId()
                    && checkStatusProxy(modelUserProxyBranch.getProxyId(),statusBusinessProxy)
                    && modelUserProxyBranch.getUserId() > 0
                    && CheckAllApp.checkBooStr(modelUserProxyBranch.getResultUser())) {
                // The proxy admin check receives the row's userId and proxyId, not values taken
                // from the session.
                return checkRoleUserProxyAdminModel(ctx, modelUserProxyBranch.getUserId(), modelUserProxyBranch.getProxyId(),
                        modelUserProxyBranch.getResultUser());
            }
        }
        return false;
    }

    static int setProxyBranchId(int proxyIdAd, ModelUserProxyBranch modelUserProxyBranch) {
        // Returns the branch id only when the parsed row belongs to the same proxy and has a
        // positive branch. Otherwise it returns 0, which callers can treat as "no branch".
        if (proxyIdAd > 0
                && modelUserProxyBranch != null
                && modelUserProxyBranch.getProxyId() > 0
                && proxyIdAd == modelUserProxyBranch.getProxyId()
                && modelUserProxyBranch.getBranchId() > 0){
            return modelUserProxyBranch.getBranchId();
        }
        return 0;
    }

    private static boolean checkRoleUserProxyAdminModel(Context ctx, int userIdAd, int proxyIdAd, String strModelUserAd) {
        boolean checkBoolProxy = false;
        // The session must hold the proxy-admin role and a positive user id before the user result
        // string is parsed.
        if (CheckUserContext.roleProxyAdmin(ctx)
                && CheckUserContext.userId(ctx) > 0
                && userIdAd > 0 && proxyIdAd > 0
                && CheckAllApp.checkBooStr(strModelUserAd)) {
            ModelUser userProxyAd = CheckModelAdsPaid.setResultModelUserAds(userIdAd, strModelUserAd);
            // Both identities must agree: the parsed user's id must equal the session user id, and
            // the parsed user's proxyUserId must equal both the requested proxy and the session's
            // proxyUserId. The proxy role is then checked by CheckModelAdsPaid.checkRoleUserProxy.
            if (userProxyAd != null
                    && userProxyAd.getProxyUserId() > 0
                    && userProxyAd.getProxyUserId() == proxyIdAd
                    && userProxyAd.getUserId() > 0
                    && CheckUserContext.userId(ctx) > 0
                    && CheckUserContext.userId(ctx) == userProxyAd.getUserId()
                    && CheckUserContext.proxyUserId(ctx) > 0
                    && CheckUserContext.proxyUserId(ctx) == userProxyAd.getProxyUserId()
                    && CheckModelAdsPaid.checkRoleUserProxy(userProxyAd.getRoleProxy())) {
                checkBoolProxy = true;
            }
        }
        return checkBoolProxy;
    }

    private static boolean checkStatusBusiness(int businessId, String statusBusinessProxy) {
        // Used by checkAllBusinessModel to require that the ad is actually marked as a business
        // ad.
        return businessId > 0
                && CheckAllApp.checkBooStr(statusBusinessProxy)
                && statusBusinessProxy.equals("business");
    }

    private static boolean checkStatusProxy(int proxyId, String statusBusinessProxy) {
        return proxyId > 0
                && CheckAllApp.checkBooStr(statusBusinessProxy)
                && statusBusinessProxy.equals("proxy");
    }

    static boolean checkDataItemAd(ModelCheckItemAd modelCheckItemAd) {
        // The item must have a positive id and one of sixteen known edit-item type names. Any
        // other type name, including one with different case, is rejected.
        return modelCheckItemAd != null
                && modelCheckItemAd.getItemId() > 0
                && CheckAllApp.checkBooStr(modelCheckItemAd.getTypeItem())
                && (modelCheckItemAd.getTypeItem().equals("itemStatus")
                || modelCheckItemAd.getTypeItem().equals("itemStatusRealAd")
                || modelCheckItemAd.getTypeItem().equals("itemAdCampaignName")
                || modelCheckItemAd.getTypeItem().equals("itemBudget")
                || modelCheckItemAd.getTypeItem().equals("itemStatusBusinessProxy")
                || modelCheckItemAd.getTypeItem().equals("itemStatusTitle")
                || modelCheckItemAd.getTypeItem().equals("itemTitleAdditionalAd")
                || modelCheckItemAd.getTypeItem().equals("itemLogoIcon")
                || modelCheckItemAd.getTypeItem().equals("itemShapeMedia")
                || modelCheckItemAd.getTypeItem().equals("itemPostBannerAd")
                || modelCheckItemAd.getTypeItem().equals("itemPostNativeAd")
                || modelCheckItemAd.getTypeItem().equals("itemDesignNativeImageAd")
                || modelCheckItemAd.getTypeItem().equals("itemDesignNativeVideoAd")
                || modelCheckItemAd.getTypeItem().equals("itemStatusClickLinks")
                || modelCheckItemAd.getTypeItem().equals("itemPayment")
                || modelCheckItemAd.getTypeItem().equals("itemDeleteAd"));
    }



    static void setTextStrColorsResource(Activity activity, TextView category,
                                         ImageView imageSt, int strId, int isColors, int isImages) {
        // Start Text
        category.setText(CheckAllApp.checkStr(activity.getString(strId)));
        // End Text
        // Start Colors
        if (isColors > 0) {
            CheckLayoutParams.setTextDataColor(activity, category, isColors);
        }
        // End Colors
        // Start Images
        if (isImages > 0) {
            imageSt.setImageResource(isImages);
        }
        // End Images
    }

    static void setTextStrColorsResource(Activity activity, TextView category,
                                         ImageView imageSt, String str, int isColors, int isImages) {
        // Start Text
        category.setText(CheckAllApp.checkStr(str));
        // End Text
        // Start Colors
        if (isColors > 0) {
            CheckLayoutParams.setTextDataColor(activity, category, isColors);
        }
        // End Colors
        // Start Images
        if (isImages > 0) {
            imageSt.setImageResource(isImages);
        }
        // End Images
    }


    static boolean checkStatusAdActiveOrExpiredCompletedFinished(String status) {
        // checkStatus runs first, so the equals calls below only see one of the known statuses.
        return checkStatus(status)
                && (status.equals("active")
                || status.equals("expired")
                || status.equals("completedFinished"));
    }

    // Paid Statistics
    static boolean checkResultModelStatistics(int adsId, String strModelStatisticsAd) {
        boolean modelStatistics = false;
        // Accepts the statistics result only when it parses to a row whose adsId equals the
        // requested ad.
        if (adsId > 0
                && CheckAllApp.checkBooStr(strModelStatisticsAd)) {
            ModelStatistics modelStatisticsAd = CheckModelAdsPaid.setResultModelStatistics(adsId, strModelStatisticsAd);
            if (modelStatisticsAd != null
                    && modelStatisticsAd.getStatisticsId() > 0
                    && modelStatisticsAd.getAdsId() > 0
                    && modelStatisticsAd.getAdsId() == adsId) {
                modelStatistics = true;
            }
        }
        return modelStatistics;
    }

    // Start Budget
    static boolean checkDataAdBudgetAmountKey(int budgetId, String strModelAmountBudgetAd) {
        // Stricter than checkDataAdBudget: the parsed budget must also carry an amount key from
        // the twenty keys that checkBudgetAmountKey accepts.
        boolean modelAmountBudget = false;
        if (budgetId > 0
                && CheckAllApp.checkBooStr(strModelAmountBudgetAd)) {
            ModelAmountBudget modelAmountBudgetAd = CheckModelAdsPaid.setResultAmountBudget(budgetId, strModelAmountBudgetAd);
            // The budget must match the requested id and have a strictly positive amount, so an
            // amount of 0.00 fails.
            if (modelAmountBudgetAd != null
                    && modelAmountBudgetAd.getBudgetId() > 0
                    && modelAmountBudgetAd.getBudgetId() == budgetId
                    && modelAmountBudgetAd.getAmountValue() > 0.00
                    && CheckAllApp.checkBooStr(modelAmountBudgetAd.getAmountKey())
                    && checkBudgetAmountKey(modelAmountBudgetAd.getAmountKey())) {
                modelAmountBudget = true;
            }
        }
        return modelAmountBudget;
    }


    /**
     * Budget check without the amount-key rule, used by setAmountValue, setBudgetId and the
     * completeness check.
     */
    static boolean checkDataAdBudget(int budgetId, String strModelAmountBudgetAd) {
        boolean modelAmountBudget = false;
        if (budgetId > 0
                && CheckAllApp.checkBooStr(strModelAmountBudgetAd)) {
            ModelAmountBudget modelAmountBudgetAd = CheckModelAdsPaid.setResultAmountBudget(budgetId, strModelAmountBudgetAd);
            if (modelAmountBudgetAd != null
                    && modelAmountBudgetAd.getBudgetId() > 0
                    && modelAmountBudgetAd.getBudgetId() == budgetId
                    && modelAmountBudgetAd.getAmountValue() > 0.00) {
                modelAmountBudget = true;
            }
        }
        return modelAmountBudget;
    }


    static double setAmountValue(int budgetId, String strModelAmountBudgetAd) {
        // The string is parsed twice, once inside checkDataAdBudget and again here. A return of
        // 0.00 means no valid budget was found.
        if (checkDataAdBudget(budgetId, strModelAmountBudgetAd)) {
            ModelAmountBudget modelAmountBudgetAd = CheckModelAdsPaid.setResultAmountBudget(budgetId, strModelAmountBudgetAd);
            if (modelAmountBudgetAd != null
                    && modelAmountBudgetAd.getBudgetId() > 0) {
                return modelAmountBudgetAd.getAmountValue();
            }
        }
        return 0.00;
    }

    static int setBudgetId(int budgetId, String strModelAmountBudgetAd) {
        // Returns the parsed budget id, which checkDataAdBudget has already tied to the requested
        // budgetId. It returns 0 when that validation fails.
        if (checkDataAdBudget(budgetId, strModelAmountBudgetAd)) {
            ModelAmountBudget modelAmountBudgetAd = CheckModelAdsPaid.setResultAmountBudget(budgetId, strModelAmountBudgetAd);
            if (modelAmountBudgetAd != null
                    && modelAmountBudgetAd.getBudgetId() > 0) {
                return modelAmountBudgetAd.getBudgetId();
            }
        }
        return 0;
    }



    // Shape media ids: 1 banner, 2 native image, 3 native video

    static boolean checkAdShapeMediaUnderConstructionAll(ModelAdMain viewAd) {
        // True when at least one of the three shapes is both chosen on the ad and allowed by an
        // admin row.
        return checkAdExistsShapeMediaAndAdminId(viewAd, 1)
                || checkAdExistsShapeMediaAndAdminId(viewAd, 2)
                || checkAdExistsShapeMediaAndAdminId(viewAd, 3);
    }


    /**
     * Both sides must agree: an admin row allows the shape, and the ad's own shape list contains
     * it.
     */
    static boolean checkAdExistsShapeMediaAndAdminId(ModelAdMain viewAd, int shapeMediaAdminId) {
        return viewAd != null
                && viewAd.getAdsId() > 0
                && shapeMediaAdminId > 0
                && checkAdShapeMediaByAdmin(viewAd, shapeMediaAdminId)
                && checkAdShapeMediaExists(viewAd, shapeMediaAdminId);
    }

    static boolean checkAdShapeMediaByAdmin(ModelAdMain viewAd, int shapeMediaAdminId) {
        // Reads the admin shape-media result string, as opposed to the ad's own shape list read by
        // checkAdShapeMediaExists.
        return viewAd != null
                && viewAd.getAdsId() > 0
                && shapeMediaAdminId > 0
                && CheckAllApp.checkBooStr(viewAd.getResultAdAdminShapeMediaList())
                && CheckModelAdsPaid.checkModelShapeMediaAdmin(shapeMediaAdminId,
                viewAd.getResultAdAdminShapeMediaList());
    }

    static int setIntAdShapeMediaExistsAll(ModelAdMain viewAd) {
        // Counts the chosen shapes, giving a value from 0 to 3. The admin rows do not affect the
        // count.
        int result = 0;
        if (checkAdShapeMediaExists(viewAd, 1)) {
            result++;
        }
        if (checkAdShapeMediaExists(viewAd, 2)) {
            result++;
        }
        if (checkAdShapeMediaExists(viewAd, 3)) {
            result++;
        }
        return result;
    }

    static boolean checkAdShapeMediaExistsAll(ModelAdMain viewAd) {
        return checkAdShapeMediaExists(viewAd, 1)
                || checkAdShapeMediaExists(viewAd, 2)
                || checkAdShapeMediaExists(viewAd, 3);
    }

    static boolean checkAdShapeMediaExists(ModelAdMain viewAd, int shapeMediaId) {
        // Existence is judged by CheckModelAdsPaid against the ad's own id, so a shape list stored
        // for another ad does not count.
        return viewAd != null
                && viewAd.getAdsId() > 0
                && shapeMediaId > 0
                && CheckAllApp.checkBooStr(viewAd.getResultAdShapeMediaList())
                && CheckModelAdsPaid.checkExistsResultShapeMedia(viewAd.getAdsId(), shapeMediaId,
                viewAd.getResultAdShapeMediaList());
    }

    // The lowest existing shape media decides: its id when no admin row allows it, 4 when one does, 0 when none exists
    static int intErrorCheckAdShapeMediaItemRecycler(ModelAdMain viewAd) {
        // The checks run from 3 down to 1, so each later hit overwrites the earlier one. For
        // example, if shapes 2 and 3 exist and only 3 is admin-allowed, the value becomes 4 after
        // shape 3 and then 2 after shape 2, so 2 is returned.
        int intShapeMediaAdmin = 0;
        if (checkAdShapeMediaExists(viewAd, 3)) {
            intShapeMediaAdmin = checkAdShapeMediaByAdmin(viewAd, 3) ? 4 : 3;
        }
        if (checkAdShapeMediaExists(viewAd, 2)) {
            intShapeMediaAdmin = checkAdShapeMediaByAdmin(viewAd, 2) ? 4 : 2;
        }
        if (checkAdShapeMediaExists(viewAd, 1)) {
            intShapeMediaAdmin = checkAdShapeMediaByAdmin(viewAd, 1) ? 4 : 1;
        }
        return intShapeMediaAdmin;

    }


    static boolean checkPostBannerAd(ModelAdMain viewAd) {
        // Operator precedence makes this !a || (b && c). When the banner shape is not set up,
        // including a null ad, the result is true without reading the post. Otherwise the banner
        // post must pass checkBoolTextGoneNotEmpty with bounds 10 and 99.
        return !checkAdExistsShapeMediaAndAdminId(viewAd, 1)
                || CheckAllApp.checkBooStr(viewAd.getPostBannerAd())
                && CheckAllApp.checkBoolTextGoneNotEmpty(viewAd.getPostBannerAd(), 10, 99);
    }

    static boolean checkPostNativeAd(ModelAdMain viewAd) {
        // One native post serves both the image and video shapes. It is required, with bounds 10
        // and 499, when either shape is set up and admin-allowed. With neither shape set up the
        // check passes.
        if (checkAdExistsShapeMediaAndAdminId(viewAd, 2)
                || checkAdExistsShapeMediaAndAdminId(viewAd, 3)) {
            return CheckAllApp.checkBooStr(viewAd.getPostNativeAd())
                    && CheckAllApp.checkBoolTextGoneNotEmpty(viewAd.getPostNativeAd(), 10, 499);
        }
        return true;
    }

    static boolean checkDesignNativeImageShapeMediaAdUnderConstruction(ModelAdMain viewAd) {
        // If the ad chose the native image shape, it needs an admin row for it, a design list, at
        // least one image design, and a count within the admin's allowed number. Any gap returns
        // false. If the shape was not chosen, the check passes.
        if (checkAdShapeMediaExists(viewAd, 2)) {
            if (checkAdShapeMediaByAdmin(viewAd, 2)
                    && CheckAllApp.checkBooStr(viewAd.getResultDesignList())) {
                List<ModelDesign> imgList = CheckModelAdsPaid.setResultImageModelDesignList(viewAd.getAdsId(),
                        viewAd.getResultDesignList());
                // An empty image list falls through to the false below, so choosing the shape
                // without any image design fails.
                if (imgList.size() > 0) {
                    return checkAllowedNumberAdminDesign(viewAd, 2,
                            imgList.size());
                }
            }
            return false;
        }
        return true;
    }

    static boolean checkDesignNativeVideoShapeMediaAdUnderConstruction(ModelAdMain viewAd) {
        // Video counterpart of the image check: the same four conditions, applied to shape 3 and
        // the video designs.
        if (checkAdShapeMediaExists(viewAd, 3)) {
            if (checkAdShapeMediaByAdmin(viewAd, 3)
                    && CheckAllApp.checkBooStr(viewAd.getResultDesignList())) {
                List<ModelDesign> videoList = CheckModelAdsPaid.setResultVideoModelDesignList(viewAd.getAdsId(),
                        viewAd.getResultDesignList());
                if (videoList.size() > 0) {
                    return checkAllowedNumberAdminDesign(viewAd,
                            3, videoList.size());
                }
            }
            return false;
        }
        return true;
    }


    private static boolean checkAllowedNumberAdminDesign(ModelAdMain viewAd, int shapeMediaAdminId, int countDesignAd) {
        // Compares the design count against the admin row's allowed number. For example, with an
        // allowed number of 3, three designs pass and four fail.
        return viewAd != null
                && viewAd.getAdsId() > 0
                && shapeMediaAdminId > 0
                && CheckAllApp.checkBooStr(viewAd.getResultAdAdminShapeMediaList())
                && countDesignAd <= CheckModelAdsPaid.intAllowedNumberAddShapeMediaAdminRowDesign(
                        shapeMediaAdminId,viewAd.getResultAdAdminShapeMediaList());
    }

    static int setAllowedNumberAdminDesign(ModelAdMain viewAd, int shapeMediaAdminId) {
        // Returns the admin's allowed design count for the shape, or 0 when the ad or its admin
        // result string is unusable.
        if (viewAd != null
                && viewAd.getAdsId() > 0
                && shapeMediaAdminId > 0
                && CheckAllApp.checkBooStr(viewAd.getResultAdAdminShapeMediaList())) {
           return CheckModelAdsPaid.intAllowedNumberAddShapeMediaAdminRowDesign(
                    shapeMediaAdminId,viewAd.getResultAdAdminShapeMediaList());
        }
        return 0;
    }


    static boolean checkRowShapeMediaAdminStatusActive(ModelAdMain viewAd) {
        // True when any of the three admin shape rows is active according to CheckModelAdsPaid.
        if (viewAd != null
                && viewAd.getAdsId() > 0
                && CheckAllApp.checkBooStr(viewAd.getResultAdAdminShapeMediaList())) {
            return CheckModelAdsPaid.checkShapeMediaAdminStatusActive(1,
                    viewAd.getResultAdAdminShapeMediaList())
                    || CheckModelAdsPaid.checkShapeMediaAdminStatusActive(2,
                     viewAd.getResultAdAdminShapeMediaList())
                    || CheckModelAdsPaid.checkShapeMediaAdminStatusActive(3,
                     viewAd.getResultAdAdminShapeMediaList());
        }
        return false;
    }


    public static boolean checkShapeMediaActive(ModelAdMain viewAd, int shapeMediaId) {
        // Shape 1 needs only to exist. Shapes 2 and 3 must also have at least one image or video
        // design entry, respectively. Any other id, or an invalid ad, gives false.
        if (viewAd != null
                && viewAd.getAdsId() > 0
                && shapeMediaId > 0
                && CheckAllApp.checkBooStr(viewAd.getResultAdShapeMediaList())) {
            switch (shapeMediaId) {
                case 1:
                    return CheckModelAdsPaid.checkExistsResultShapeMedia(viewAd.getAdsId(), shapeMediaId,
                            viewAd.getResultAdShapeMediaList());
                case 2:
                    if (CheckModelAdsPaid.checkExistsResultShapeMedia(viewAd.getAdsId(), shapeMediaId,
                            viewAd.getResultAdShapeMediaList())) {
                        return checkListModelDesignBackgroundAdImage(viewAd);
                    }
                    return false;
                case 3:

                    if (CheckModelAdsPaid.checkExistsResultShapeMedia(viewAd.getAdsId(), shapeMediaId,
                            viewAd.getResultAdShapeMediaList())) {
                        return checkListModelDesignVideo(viewAd);
                    }
                    return false;
                default:
                    return false;
            }
        }
        return false;
    }

    static boolean checkListModelDesignBackgroundAdImage(ModelAdMain viewAd) {
        // Tests whether the parsed design list holds at least one image entry for this ad.
        return viewAd != null
                && viewAd.getAdsId() > 0
                && CheckAllApp.checkBooStr(viewAd.getResultDesignList())
                && CheckModelAdsPaid.setResultImageModelDesignList(viewAd.getAdsId(), viewAd.getResultDesignList()).size() > 0;
    }

    static boolean checkListModelDesignVideo(ModelAdMain viewAd) {
        return viewAd != null
                && viewAd.getAdsId() > 0
                && CheckAllApp.checkBooStr(viewAd.getResultDesignList())
                && CheckModelAdsPaid.setResultVideoModelDesignList(viewAd.getAdsId(), viewAd.getResultDesignList()).size() > 0;
    }

    static String strCheckBackgroundAdImage(Activity activity, String backgroundAdImage) {
        // Builds a full address from the site base URL, a fixed folder and the file name. For
        // example, "a.jpg" becomes setSitUrl() + "adsPaid/backgroundImageFile/a.jpg". An empty
        // string is returned when there is no file name. A new CheckVersionApp is created on each
        // call.
        return CheckAllApp.checkBooStr(backgroundAdImage)
                ? new CheckVersionApp(activity).setSitUrl()
                + "adsPaid/backgroundImageFile/"
                + backgroundAdImage : "";
    }

    static String strCheckVideoAd(Activity activity, String videoAd) {
        // Same pattern as the background image, using the video folder.
        return CheckAllApp.checkBooStr(videoAd)
                ? new CheckVersionApp(activity).setSitUrl()
                + "adsPaid/videoFile/" + videoAd : "";
    }

    static boolean checkListModelDesignEmptyBackgroundAdImage(ModelAdMain viewAd) {
        // Looks for image design entries that CheckModelAdsPaid classes as empty, through its own
        // separate parser.
        return viewAd != null
                && viewAd.getAdsId() > 0
                && CheckAllApp.checkBooStr(viewAd.getResultDesignList())
                && CheckModelAdsPaid.setResultImageEmptyModelDesignList(viewAd.getAdsId(), viewAd.getResultDesignList()).size() > 0;
    }


    static boolean checkListModelDesignEmptyVideo(ModelAdMain viewAd) {
        return viewAd != null
                && viewAd.getAdsId() > 0
                && CheckAllApp.checkBooStr(viewAd.getResultDesignList())
                && CheckModelAdsPaid.setResultVideoEmptyModelDesignList(viewAd.getAdsId(), viewAd.getResultDesignList()).size() > 0;
    }


    static boolean checkLogoIcon(String logoIcon) {
        // "nonIcon" is the value that means no logo, so it fails here just like an empty value.
        return CheckAllApp.checkBooStr(logoIcon) && !logoIcon.equals("nonIcon");
    }

    static String strCheckLogoIcon(Activity activity, String logoIcon) {
        // Returns an empty string for "nonIcon" so that no request is built for a missing logo.
        return checkLogoIcon(logoIcon)
                ? new CheckVersionApp(activity).setSitUrl()
                + "adsPaid/logoIconFile/" + logoIcon : "";
    }


    static boolean checkStatusBusinessProxyUnderConstruction(String statusBusinessProxy, String businessProxyName,
                                                             int businessId, int proxyId) {
        // Used when building an ad. "nonBusinessProxy" is acceptable, while "business" and "proxy"
        // need a name and their own matching id.
        if (checkStatusBusinessProxy(statusBusinessProxy)) {
            switch (statusBusinessProxy) {
                case "business":
                    return checkStatusBusinessProxyNameId(businessProxyName, businessId);
                case "proxy":
                    return checkStatusBusinessProxyNameId(businessProxyName, proxyId);
                case "nonBusinessProxy":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }


    static boolean checkStatusBusinessProxyTitle(String statusBusinessProxy, String businessProxyName,
                                                 int businessId, int proxyId) {
        // Same as the under-construction check except that "nonBusinessProxy" gives false, because
        // a title shown from a business or proxy needs one of those two.
        if (checkStatusBusinessProxy(statusBusinessProxy)) {
            switch (statusBusinessProxy) {
                case "business":
                    return checkStatusBusinessProxyNameId(businessProxyName, businessId);
                case "proxy":
                    return checkStatusBusinessProxyNameId(businessProxyName, proxyId);
                case "nonBusinessProxy":
                default:
                    return false;
            }
        }
        return false;
    }


    static boolean checkTitleBusinessProxy(String statusBusinessProxy) {
        // Accepts only "business" or "proxy", checking first that the status is one of the three
        // known values.
        return checkStatusBusinessProxy(statusBusinessProxy)
                && (statusBusinessProxy.equals("business")
                || statusBusinessProxy.equals("proxy"));
    }

    static boolean checkStatusBusinessProxyInfo(ModelAdMain viewAd) {
        // Here either id may satisfy the check whatever the type. For example, a "business" ad
        // with businessId 0 and proxyId 4 passes if it has a name. A "nonBusinessProxy" ad falls
        // out of the switch and gets false.
        if (viewAd != null && viewAd.getAdsId() > 0
                && checkStatusBusinessProxy(viewAd.getStatusBusinessProxy())) {
            switch (viewAd.getStatusBusinessProxy()) {
                case "business":
                case "proxy":
                    return checkStatusBusinessProxyNameId(viewAd.getBusinessProxyName(),
                            viewAd.getBusinessId(), viewAd.getProxyId());
            }
        }
        return false;
    }

    static boolean checkStatusTitleUnderConstruction(String statusTitle, String title,
                                                     String statusBusinessProxy, String businessProxyName, int businessId, int proxyId) {
        // Three title modes. "titleOnly" needs only a title within bounds 5 and 59.
        // "businessAboveTitle" needs a valid business or proxy and a title. "businessInsteadTitle"
        // needs only the business or proxy, so the title is not checked.
        if (checkStatusTitle(statusTitle)) {
            switch (statusTitle) {
                case "titleOnly":
                    return CheckAllApp.checkBoolTextGoneNotEmpty(title, 5, 59);
                case "businessAboveTitle":
                    return checkStatusBusinessProxyUnderConstruction(statusBusinessProxy, businessProxyName, businessId, proxyId)
                            && checkTitleBusinessProxy(statusBusinessProxy)
                            && CheckAllApp.checkBoolTextGoneNotEmpty(title, 5, 59);
                case "businessInsteadTitle":
                    return checkStatusBusinessProxyUnderConstruction(statusBusinessProxy, businessProxyName, businessId, proxyId)
                            && checkTitleBusinessProxy(statusBusinessProxy);
            }
        }
        return false;
    }

    static boolean checkTitleAdditionalAdUnderConstruction(String statusTitle, String titleAdditionalAd) {
        // In "businessAboveTitle" mode the additional title is not checked. In the other two modes
        // it is validated by checkBoolTextGoneOkEmpty with bounds 5 and 59.
        if (checkStatusTitle(statusTitle)) {
            switch (statusTitle) {
                case "businessAboveTitle":
                    return true;
                case "businessInsteadTitle":
                case "titleOnly":
                default:
                    return CheckAllApp.checkBoolTextGoneOkEmpty(titleAdditionalAd, 5, 59);
            }
        }
        return false;
    }


    static boolean checkModelCallLinksClick(int adsId, ModelCallLinksClick modelCallLinksClick) {
        // The click row must have a positive id and belong to the given ad.
        return adsId > 0
                && modelCallLinksClick != null
                && modelCallLinksClick.getClickId() > 0
                && modelCallLinksClick.getAdsId() > 0
                && modelCallLinksClick.getAdsId() == adsId;
    }

    static boolean checkStatusClickLinks(Activity activity, ModelAdMain viewAd) {
        boolean checkBooAdLinksClick = false;
        // The click type must be known before the click result string is parsed. The parsed model
        // may be null, and checkStatusNonInsertAdAppModelClick lets only nonClick and insertAdApp
        // through in that case, so the cases that read the model always have one.
        if (viewAd != null
                && viewAd.getAdsId() > 0
                && checkStatusClick(viewAd.getStatusClick())) {
            ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(viewAd.getAdsId(),
                    viewAd.getResultCallLinksClick());
            if (checkStatusNonInsertAdAppModelClick(viewAd.getAdsId(), viewAd.getStatusClick(), modelCallLinksClick)) {
                switch (viewAd.getStatusClick()) {
                    case "websiteLink":
                        // A website click needs a URL accepted by checkWebSiteUrlNormalLen.
                        checkBooAdLinksClick = CheckAllApp.checkWebSiteUrlNormalLen(modelCallLinksClick.getWebsiteLink());
                        break;
                    case "call":
                        // A call click needs a phone number that passes checkBoolTextGoneNotEmpty
                        // with bounds 6 and 19. Unlike the two cases below, the phone type is not
                        // checked.
                        checkBooAdLinksClick = CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(), 6, 19);
                        break;
                    // WhatsApp links need a mobile number
                    case "whatsApp":
                    case "callWhatsApp":
                        // The message is checked with the OkEmpty variant and bounds 5 and 250.
                        // The number and its type are required.
                        checkBooAdLinksClick = CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(), 6, 19)
                                && CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType())
                                && modelCallLinksClick.getPhoneType().equals("mobile")
                                && CheckAllApp.checkBoolTextGoneOkEmpty(modelCallLinksClick.getMessageWhatsApp(), 5, 250);
                        break;
                    case "email":
                        // The email must pass the text check with bounds 6 and 251 and also
                        // checkEmail.
                        checkBooAdLinksClick = CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getEmail(), 6, 251)
                                && CheckAllApp.checkEmail(modelCallLinksClick.getEmail());
                        break;
                    case "installationLinkApp":
                        checkBooAdLinksClick = CheckAllApp.checkInstallationLinkAppNormalLen(modelCallLinksClick.getInstallationLinkApp());
                        break;
                    case "nonClick":
                        checkBooAdLinksClick = true;
                        break;
                    case "insertAdApp":
                        // insertAdApp ads pass only for an admin who is also the ad's owner by
                        // userId.
                        checkBooAdLinksClick = CheckUserActivity.userId(activity) > 0
                                && CheckUserActivity.userId(activity) == viewAd.getUserId()
                                && CheckUserActivity.roleAdmin(activity);
                        break;
                    default:
                        checkBooAdLinksClick = false;
                        break;
                }
            }

        }
        return checkBooAdLinksClick;
    }

    static boolean checkStatusNonInsertAdAppModelClick(int adsId, String statusClick, ModelCallLinksClick modelCallLinksClick) {
        // For nonClick and insertAdApp the click row is not needed at all. Every other type needs
        // a row belonging to this ad.
        return checkStatusNonInsertAdAppClick(statusClick) || (modelCallLinksClick != null
                && modelCallLinksClick.getClickId() > 0
                && modelCallLinksClick.getAdsId() > 0
                && modelCallLinksClick.getAdsId() == adsId);
    }

    private static boolean checkStatusNonInsertAdAppClick(String statusClick) {
        // The value is trimmed before comparing, unlike the untrimmed equals used elsewhere, so "
        // nonClick" also matches here.
        return CheckAllApp.checkStrTrim(statusClick).equals("nonClick")
                || CheckAllApp.checkStrTrim(statusClick).equals("insertAdApp");
    }


    static boolean checkPaymentStatusViewClickAd(String statusClick, String statusViewClick) {
        // Pairs the click type with the billing mode: a nonClick ad must be billed by view, and a
        // clickable ad by click or by view and click. When either value is unknown the method
        // returns true, so it rejects only a mismatched known pair. For example, ("call",
        // "viewAd") gives false, ("nonClick", "viewAd") gives true, and ("bogus", "clickAd") gives
        // true.
        boolean checkStatusClick = checkStatusClick(statusClick);
        if (checkStatusClick && checkStatusPaymentSetting(statusViewClick)) {
            if (statusClick.equals("nonClick")) {
                return statusViewClick.equals("viewAd");
            } else {
                return statusViewClick.equals("clickAd")
                        || statusViewClick.equals("viewClickAd");
            }
        }
        return true;
    }


    static boolean checkPayment(int adsId, String strModelPaymentSetting) {
        // The payment row must have positive payment and setting ids and belong to this ad. Its
        // billing mode is not examined here.
        if (CheckAllApp.checkBooStr(strModelPaymentSetting)) {
            ModelPaymentSetting modelAdsPaymentId = CheckModelAdsPaid.setResultPayment(adsId, strModelPaymentSetting);
            return modelAdsPaymentId != null
                    && modelAdsPaymentId.getPaymentId() > 0
                    && modelAdsPaymentId.getPaymentSettingId() > 0
                    && modelAdsPaymentId.getAdsId() > 0
                    && modelAdsPaymentId.getAdsId() == adsId;
        }
        return false;
    }

    static boolean checkPaymentStatusViewClick(int adsId, String strModelPaymentSetting) {
        // Adds the requirement that the payment row's billing mode is one of viewAd, clickAd or
        // viewClickAd.
        if (CheckAllApp.checkBooStr(strModelPaymentSetting)) {
            ModelPaymentSetting modelAdsPaymentId = CheckModelAdsPaid.setResultPayment(adsId, strModelPaymentSetting);
            return modelAdsPaymentId != null
                    && modelAdsPaymentId.getPaymentId() > 0
                    && modelAdsPaymentId.getPaymentSettingId() > 0
                    && modelAdsPaymentId.getAdsId() > 0
                    && modelAdsPaymentId.getAdsId() == adsId
                    && checkStatusPaymentSetting(modelAdsPaymentId.getStatusViewClick());
        }
        return false;
    }

    static boolean checkPaymentCheckStatusClick(int adsId, String statusClick, String strModelPaymentSetting) {
        // Full payment check: the row belongs to the ad, its mode is known, and that mode fits the
        // ad's click type.
        if (CheckAllApp.checkBooStr(strModelPaymentSetting)) {
            ModelPaymentSetting modelAdsPaymentId = CheckModelAdsPaid.setResultPayment(adsId, strModelPaymentSetting);
            return modelAdsPaymentId != null
                    && modelAdsPaymentId.getPaymentId() > 0
                    && modelAdsPaymentId.getPaymentSettingId() > 0
                    && modelAdsPaymentId.getAdsId() > 0
                    && modelAdsPaymentId.getAdsId() == adsId
                    && checkStatusPaymentSetting(modelAdsPaymentId.getStatusViewClick())
                    && checkPaymentStatusViewClickAd(statusClick, modelAdsPaymentId.getStatusViewClick());
        }
        return false;
    }


    static boolean checkModelErrorUnderApprovalUserByUser(Activity activity, ModelAdMain viewAd) {
        // Completeness test for an ad built by its owner, with all fourteen conditions joined by
        // &&. checkModelAdMain comes first, so a null ad stops evaluation before any getter is
        // called. The remaining conditions cover campaign name (3 to 39), budget, business/proxy,
        // title, additional title, logo, shapes, posts, designs, click links and payment, in that
        // order.
        return checkModelAdMain(viewAd)
                && CheckAllApp.checkBoolTextGoneNotEmpty(viewAd.getAdCampaignName(), 3, 39)
                && checkDataAdBudget(viewAd.getBudgetId(), viewAd.getResultAmountBudget())
                && checkStatusBusinessProxyUnderConstruction(viewAd.getStatusBusinessProxy(),
                viewAd.getBusinessProxyName(), viewAd.getBusinessId(), viewAd.getProxyId())
                && checkStatusTitleUnderConstruction(viewAd.getStatusTitle(), viewAd.getTitleAd(),
                viewAd.getStatusBusinessProxy(), viewAd.getBusinessProxyName(), viewAd.getBusinessId(), viewAd.getProxyId())
                && checkTitleAdditionalAdUnderConstruction(viewAd.getStatusTitle(), viewAd.getTitleAdditionalAd())
                && CheckAllApp.checkBooStr(viewAd.getLogoIcon())
                && checkAdShapeMediaUnderConstructionAll(viewAd)
                && checkPostBannerAd(viewAd) && checkPostNativeAd(viewAd)
                && checkDesignNativeImageShapeMediaAdUnderConstruction(viewAd)
                && checkDesignNativeVideoShapeMediaAdUnderConstruction(viewAd)
                && checkStatusClickLinks(activity, viewAd)
                && checkPaymentCheckStatusClick(viewAd.getAdsId(), viewAd.getStatusClick(),
                viewAd.getResultPayment());
    }


    static ModelRestoreUnderConstruction setModelRestoreUnderConstruction(int adsId, String status, String resultRestore) {
        // The restore record is looked up only for ads under construction that have a restore
        // result string.
        if (adsId > 0
                && CheckAllApp.checkBooStr(status)
                && status.equals("underConstruction")
                && CheckAllApp.checkBooStr(resultRestore)) {
            ModelRestoreUnderConstruction modelRestoreUnderConstruction =
                    CheckModelAdsPaid.setResultModelRestoreUnderConstruction(adsId, status, resultRestore);
            // The record is kept only when it belongs to this ad and carries a reason accepted by
            // checkBooStr. Otherwise the method returns null, so callers must handle null.
            return modelRestoreUnderConstruction != null && modelRestoreUnderConstruction.getAdsRestoreId() > 0
                    && modelRestoreUnderConstruction.getAdsId() > 0
                    && adsId == modelRestoreUnderConstruction.getAdsId()
                    && CheckAllApp.checkBooStr(modelRestoreUnderConstruction.getPostReason())
                    ? modelRestoreUnderConstruction : null;
        }
        return null;
    }


    public static void intentNewFundedAds(Activity activity, int businessId, int proxyId, int branchId,
                                          int accountId, String statusRealAd, String statusBusinessProxy, boolean finish) {
        // Nothing happens unless the role/reason check passes, and that check also receives the
        // finish flag.
        if (checkUserRoleReasonActionServicePaid(activity, finish)) {
            Intent objIntent = new Intent(activity, InsertNewFundedAds.class);
            // Each id is turned into text with String.valueOf and encrypted, so the receiving
            // screen has to decrypt and parse it. The two status strings are encrypted as given.
            objIntent.putExtra("businessId", CheckCrypto.getEnCrypto(String.valueOf(businessId)));
            objIntent.putExtra("proxyId", CheckCrypto.getEnCrypto(String.valueOf(proxyId)));
            objIntent.putExtra("branchId", CheckCrypto.getEnCrypto(String.valueOf(branchId)));
            objIntent.putExtra("accountId", CheckCrypto.getEnCrypto(String.valueOf(accountId)));
            objIntent.putExtra("statusRealAd", CheckCrypto.getEnCrypto(statusRealAd));
            objIntent.putExtra("statusBusinessProxy", CheckCrypto.getEnCrypto(statusBusinessProxy));
            activity.startActivity(objIntent);
            if (finish) {
                activity.finish();
            }
        }
    }


    public static void intentShowAdsMainAllByUserPaid(Activity activity, String userTitle, boolean finish) {
        // The title is trimmed and sent unencrypted under the "status" key.
        if (checkUserRoleReasonActionServicePaid(activity, finish)) {
            Intent objIntent = new Intent(activity, ShowAdsMainAllByUser.class);
            objIntent.putExtra("status", CheckAllApp.checkStrTrim(userTitle));
            activity.startActivity(objIntent);
            if (finish) {
                activity.finish();
            }
        }
    }


    static void updateMainAdStatusUnderApprovalActiveAdmin(Activity activity) {
        // Each update receives the size computed just before it, so each stored count is refreshed
        // from the current data in the same call.
        CheckSharedAdsMain.updateRowMainAdStatusUnderApprovalAdmin(activity,
                CheckSharedAdsMain.sizeRowAdStatusUnderApprovalAdmin(activity));
        CheckSharedAdsMain.updateRowMainAdStatusActiveAdmin(activity,
                CheckSharedAdsMain.sizeRowAdStatusActiveAdmin(activity));
    }


    public static void intentShowAdsMainAllByAdminPaid(Activity activity, String userTitle) {
        // Non-admins get no navigation and no message. For an admin the caller is always finished,
        // with no finish flag.
        if (CheckUserActivity.roleAdmin(activity)) {
            Intent objIntent = new Intent(activity, ShowAdsMainAllByAdmin.class);
            objIntent.putExtra("status", CheckAllApp.checkStrTrim(userTitle));
            activity.startActivity(objIntent);
            activity.finish();
        }
    }

    
   static void intentAddUpdateAdUnderConstructionByUser(Activity activity, int adsId, boolean finish) {
        // The adsId goes as a plain int extra, unlike the encrypted string used by the statistics
        // and billing screens. A non-positive id shows a toast instead of navigating.
        if (adsId > 0) {
            Intent objIntent = new Intent(activity, AddUpdateAdUnderConstructionByUser.class);
            objIntent.putExtra("adsId", adsId);
            activity.startActivity(objIntent);
            if (finish) {
                activity.finish();
            }
        } else {
            CheckAllApp.setMesToastLong(activity, activity.getString(R.string.error_not_set_data));
        }
    }


    static void intentAddUpdateDesignMainAd(Activity activity, int adsId, int shapeMediaAdminId, int designId,
                                            String backgroundAdImage, String videoAd) {
        // There is no guard here. Extras are passed as given, including possibly empty file names,
        // and the caller is always finished.
        Intent objIntent = new Intent(activity, UpdateDesignAd.class);
        objIntent.putExtra("adsId", adsId);
        objIntent.putExtra("shapeMediaAdminId", shapeMediaAdminId);
        objIntent.putExtra("designId", designId);
        objIntent.putExtra("backgroundAdImage", backgroundAdImage);
        objIntent.putExtra("videoAd", videoAd);
        activity.startActivity(objIntent);
        activity.finish();
    }


    static void intentShowStatisticsReportsAd(Activity activity, int adsId) {
        // Here the adsId is encrypted. The caller stays open because finish is not called.
        if (adsId > 0) {
            Intent objIntent = new Intent(activity, ShowStatisticsReportsDateAd.class);
            objIntent.putExtra("adsId", CheckCrypto.getEnCrypto(String.valueOf(adsId)));
            activity.startActivity(objIntent);
        } else {
            CheckAllApp.setMesToastLong(activity, activity.getString(R.string.error_not_set_data));
        }
    }


   static void intentBillingProductClientPaidMainAds(Activity activity, ModelAdMain viewAd) {
        // The budget must match the ad, be positive and carry a known amount key. If any of these
        // fails, nothing happens.
        if (CheckAdsPaid.checkModelAdMain(viewAd) && viewAd.getAdsId() > 0) {
            ModelAmountBudget modelAmountBudgetAd = CheckModelAdsPaid.setResultAmountBudget(viewAd.getBudgetId(),
                    viewAd.getResultAmountBudget());
            if (modelAmountBudgetAd != null
                    && modelAmountBudgetAd.getBudgetId() > 0
                    && modelAmountBudgetAd.getBudgetId() == viewAd.getBudgetId()
                    && modelAmountBudgetAd.getAmountValue() > 0.00
                    && checkBudgetAmountKey(modelAmountBudgetAd.getAmountKey())) {
                // If SharedBilling already holds a date and active record for this ad, the user
                // goes to the active-status screen instead of billing again.
                if (SharedBilling.checkSharedDateAndActiveMainAdsId(activity, viewAd.getAdsId())) {
                    intentActionStatusAdMainActiveByUser(activity, viewAd.getAdsId());
                } else {
                    Intent objIntent = new Intent(activity, BillingProductClientPaidMainAds.class);
                    objIntent.putExtra("adsId", CheckCrypto.getEnCrypto(String.valueOf(viewAd.getAdsId())));
                    // The amount key is trimmed before being sent. The billing screen receives it
                    // in plain text next to the encrypted adsId.
                    objIntent.putExtra("amountKey", CheckAllApp.checkStrTrim(modelAmountBudgetAd.getAmountKey()));
                    activity.startActivity(objIntent);
                    activity.finish();
                }
            }
        }
    }

    // Returns false and opens the active-status screen when billing for this ad is already stored
    static boolean checkSharedBillingProductClientPaidMainAds(Activity activity, ModelAdMain viewAd) {
        // Applies the same budget and amount-key rules as intentBillingProductClientPaidMainAds,
        // but returns a flag instead of opening billing. True means billing may proceed. An
        // invalid ad or budget gives false with no navigation.
        if (CheckAdsPaid.checkModelAdMain(viewAd) && viewAd.getAdsId() > 0) {
            ModelAmountBudget modelAmountBudgetAd = CheckModelAdsPaid.setResultAmountBudget(viewAd.getBudgetId(),
                    viewAd.getResultAmountBudget());
            if (modelAmountBudgetAd != null
                    && modelAmountBudgetAd.getBudgetId() > 0
                    && modelAmountBudgetAd.getBudgetId() == viewAd.getBudgetId()
                    && modelAmountBudgetAd.getAmountValue() > 0.00
                    && checkBudgetAmountKey(modelAmountBudgetAd.getAmountKey())) {
                if (SharedBilling.checkSharedDateAndActiveMainAdsId(activity, viewAd.getAdsId())) {
                    intentActionStatusAdMainActiveByUser(activity, viewAd.getAdsId());
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }


    public static void intentActionStatusAdMainActiveByUser(Activity activity, int adsId) {
        // Always finishes the caller, so the screen that triggered billing is removed from the
        // back stack.
        Intent objIntent = new Intent(activity, StatusActiveAdMainByBillingUser.class);
        objIntent.putExtra("adsId", CheckCrypto.getEnCrypto(String.valueOf(adsId)));
        activity.startActivity(objIntent);
        activity.finish();
    }


    public static void intentShowAdPaidMainByAdsIdByAdmin(Activity activity, int adsId,
                                                          int intentId, boolean finish) {
        // A non-admin gets no feedback at all, while an admin with a bad id sees the error toast.
        if (CheckUserActivity.roleAdmin(activity)) {
            if (adsId > 0) {
                Intent objIntent = new Intent(activity, ShowAdMainByAdsIdAdmin.class);
                objIntent.putExtra("adsId", adsId);
                objIntent.putExtra("intentId", intentId);
                activity.startActivity(objIntent);
                if (finish) {
                    activity.finish();
                }
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.error_not_set_data));
            }
        }
    }

    static void intentShowAdPaidMainByAdsIdUser(Activity activity, int adsId, int intentId, boolean finish) {
        // Same as the admin version but without the role check. The adsId and intentId go as plain
        // ints.
        if (adsId > 0) {
            Intent objIntent = new Intent(activity, ShowAdMainByAdsIdUserPaid.class);
            objIntent.putExtra("adsId", adsId);
            objIntent.putExtra("intentId", intentId);
            activity.startActivity(objIntent);
            if (finish) {
                activity.finish();
            }
        } else {
            CheckAllApp.setMesToastLong(activity, activity.getString(R.string.error_not_set_data));
        }
    }




    static void intentUpdateLogoIconMainAd(Activity activity, int adsId, String logoIcon) {
        // The logo name is passed as given, and the caller is finished only when the id is valid.
        if (adsId > 0) {
            Intent objIntent = new Intent(activity, UpdateLogoIconMainAd.class);
            objIntent.putExtra("adsId", adsId);
            objIntent.putExtra("logoIcon", logoIcon);
            activity.startActivity(objIntent);
            activity.finish();
        } else {
            CheckAllApp.setMesToastLong(activity, activity.getString(R.string.error_not_set_data));
        }
    }

    static void intentUpdateCallLinksClick(Activity activity, ModelAdMain viewAd) {
        // The whole ad is serialized with Gson under "jsonModelAdMain", so the receiver rebuilds
        // it from JSON. Nothing happens for a null ad or a non-positive id.
        if (viewAd != null && viewAd.getAdsId() > 0) {
            Intent objIntent = new Intent(activity, UpdateCallLinksClick.class);
            objIntent.putExtra("jsonModelAdMain", new Gson().toJson(viewAd));
            activity.startActivity(objIntent);
            activity.finish();
        }
    }

    static String setInfoPhoneNumber(Context ctx, String phoneType, String phoneNumber) {
        // Prefixes the number with a localized type label when one exists. For example, ("mobile",
        // "0123") becomes the mobile label + " : 0123", while an unknown type returns "0123"
        // alone. An empty number gives an empty string.
        if (CheckAllApp.checkBooStr(phoneNumber)) {
            if (CheckAllApp.checkBooStr(setInfoTypePhone(ctx, phoneType))) {
                // setInfoTypePhone is evaluated a second time here to build the string.
                return setInfoTypePhone(ctx, phoneType) + " : " + phoneNumber;
            } else {
                return phoneNumber;
            }
        }
        return "";
    }

    private static String setInfoTypePhone(Context ctx, String strModelPhoneJson) {
        // Only "phone" and "mobile" map to labels. Any other value gives an empty string, which
        // setInfoPhoneNumber treats as "no label".
        if (CheckAllApp.checkBooStr(strModelPhoneJson)) {
            if (strModelPhoneJson.equals("phone")) {
                return ctx.getString(R.string.phone_name);
            }
            if (strModelPhoneJson.equals("mobile")) {
                return ctx.getString(R.string.mobile);
            }
        }
        return "";
    }


    public static boolean checkDataAdGranted(Activity activity, int userId, int paidId, String strModelAdGranted) {
        // The ids serve only as a presence gate, since the session check that follows does not
        // receive them. The literal "NOT_DATA" is treated as an absent result.
        if (userId > 0 || paidId > 0) {
            if (checkUserActiveServicePaid(activity)) {
                return CheckAllApp.checkBooStr(strModelAdGranted)
                        && !strModelAdGranted.equals("NOT_DATA");
            }
        }
        return false;
    }

    static boolean checkModelAdGranted(Activity activity, ModelAdGranted modelAdGranted, int userId, int paidId) {
        if (modelAdGranted != null
                && modelAdGranted.getAccountId() > 0
                && checkTypeAccount(modelAdGranted.getTypeAccount())) {
            // A "paid" account needs the paid ids to match and the paid session to validate both
            // in general and for that paid id.
            if (modelAdGranted.getTypeAccount().equals("paid")) {
                return paidId > 0 && modelAdGranted.getPaidId() > 0
                        && paidId == modelAdGranted.getPaidId()
                        && CheckPaidUserContext.setCheckPaidUser(activity)
                        && CheckPaidUserContext.setCheckPaidUser(activity, modelAdGranted.getPaidId());
            } else {
                // Every other account type is checked against the signed-in user
                return userId > 0 && modelAdGranted.getUserId() > 0
                        && userId == modelAdGranted.getUserId()
                        && CheckUserActivity.checkUserActive(activity)
                        && CheckUserActivity.userId(activity) == modelAdGranted.getUserId();
            }
        }
        return false;
    }

    private static boolean checkTypeAccount(String typeAccount) {
        // Four account types are accepted: business, proxy, user and paid. Any other type makes
        // checkModelAdGranted return false.
        return CheckAllApp.checkBooStr(typeAccount)
                && (typeAccount.equals("business")
                || typeAccount.equals("proxy")
                || typeAccount.equals("user")
                || typeAccount.equals("paid"));
    }


    public static boolean checkBudgetAmountKey(String amountKey) {
        // Twenty keys in steps of five, from budget_amount_key_5 to budget_amount_key_100. A key
        // outside this list blocks billing in intentBillingProductClientPaidMainAds.
        return CheckAllApp.checkBooStr(amountKey)
                && (amountKey.equals("budget_amount_key_5")
                || amountKey.equals("budget_amount_key_10")
                || amountKey.equals("budget_amount_key_15")
                || amountKey.equals("budget_amount_key_20")
                || amountKey.equals("budget_amount_key_25")
                || amountKey.equals("budget_amount_key_30")
                || amountKey.equals("budget_amount_key_35")
                || amountKey.equals("budget_amount_key_40")
                || amountKey.equals("budget_amount_key_45")
                || amountKey.equals("budget_amount_key_50")
                || amountKey.equals("budget_amount_key_55")
                || amountKey.equals("budget_amount_key_60")
                || amountKey.equals("budget_amount_key_65")
                || amountKey.equals("budget_amount_key_70")
                || amountKey.equals("budget_amount_key_75")
                || amountKey.equals("budget_amount_key_80")
                || amountKey.equals("budget_amount_key_85")
                || amountKey.equals("budget_amount_key_90")
                || amountKey.equals("budget_amount_key_95")
                || amountKey.equals("budget_amount_key_100"));
    }


    static String shapeMediaAdExistsItemRecycler(Activity activity, ModelAdMain modelAdMain) {
        // Starts with the ads_note label, so an invalid ad or one with no shapes still returns
        // that prefix.
        StringBuilder shapeMediaName = new StringBuilder();
        shapeMediaName.append(activity.getString(R.string.ads_note));
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            // Walks the eight combinations of shapes 1, 2 and 3, always in banner, native image,
            // native video order, joined by " - ". For example, banner plus video gives the prefix
            // + " banner - video" labels.
            if (checkAdShapeMediaExists(modelAdMain, 1)) {
                if (checkAdShapeMediaExists(modelAdMain, 2)) {
                    if (checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad)).append(" - ")
                                .append(activity.getString(R.string.native_image_ad))
                                .append(" - ").append(activity.getString(R.string.native_video_ad));
                    } else {
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad)).append(" - ")
                                .append(activity.getString(R.string.native_image_ad));
                    }
                } else {
                    if (checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad)).append(" - ")
                                .append(activity.getString(R.string.native_video_ad));
                    } else {
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad));
                    }
                }
            } else {
                if (checkAdShapeMediaExists(modelAdMain, 2)) {
                    if (checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.native_image_ad))
                                .append(" - ").append(activity.getString(R.string.native_video_ad));
                    } else {
                        shapeMediaName.append(" ").append(activity.getString(R.string.native_image_ad));
                    }
                } else {
                    if (checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.native_video_ad));
                    }
                }
            }
        }
        return shapeMediaName.toString();
    }

    static String shapeMediaAdNotExistsItemRecycler(Activity activity, ModelAdMain modelAdMain) {
        // Mirror of the method above, listing the shapes that are missing, with no prefix. The
        // result is empty when all three exist or the ad is invalid.
        StringBuilder shapeMediaName = new StringBuilder("");
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            if (!checkAdShapeMediaExists(modelAdMain, 1)) {
                if (!checkAdShapeMediaExists(modelAdMain, 2)) {
                    if (!checkAdShapeMediaExists(modelAdMain, 3)) {
                        // All three missing: all three labels joined by the separator string.
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad))
                                .append(" و ").append(activity.getString(R.string.native_image_ad))
                                .append(" و ").append(activity.getString(R.string.native_video_ad));
                    } else {
                        // The remaining branches follow the same banner, image, video order. For
                        // example, when only shape 2 exists, the result is the banner and video
                        // labels.
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad))
                                .append(" و ").append(activity.getString(R.string.native_image_ad));
                    }
                } else {
                    if (!checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad))
                                .append(" و ").append(activity.getString(R.string.native_video_ad));
                    } else {
                        shapeMediaName.append(" ").append(activity.getString(R.string.banner_ad));
                    }
                }
            } else {
                if (!checkAdShapeMediaExists(modelAdMain, 2)) {
                    if (!checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.native_image_ad))
                                .append(" و ").append(activity.getString(R.string.native_video_ad));
                    } else {
                        shapeMediaName.append(" ").append(activity.getString(R.string.native_image_ad));
                    }
                } else {
                    if (!checkAdShapeMediaExists(modelAdMain, 3)) {
                        shapeMediaName.append(" ").append(activity.getString(R.string.native_video_ad));
                    }
                }
            }
        }
        return shapeMediaName.toString();
    }

    static int setNumberAdAdminControl(int adsId, int intAdsControl, String strResultAdsControl) {
        // Prefers the control id parsed from the result string when it is positive. Otherwise the
        // passed intAdsControl is returned unchanged.
        if (CheckAllApp.checkBooStr(strResultAdsControl)) {
            int intAdsPaidControlId = CheckModelAdsPaid.setColumnResultAdsAdminPaidControl(adsId, strResultAdsControl);
            if (intAdsPaidControlId > 0) {
                return intAdsPaidControlId;
            }
        }
        return intAdsControl;
    }

    static boolean setStatusBusinessProxyId(int viewIdTxt) {
        // True for the codes 1 and 2 that setIntStatusBusinessProxy returns for a shown business
        // or proxy, and false for 3 or any other value.
        return viewIdTxt == 1 || viewIdTxt == 2;
    }

}
