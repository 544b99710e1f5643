/*
 * Holds a flat set of string constants, each equal to the name of its own field, which can serve
 * as result and status keys. No method, instance or state is involved; the class is read only
 * through its static fields. Every field is static, final and set from a literal, so Java treats
 * each one as a compile-time constant. Its text is copied into every class that reads it, so a
 * changed value only reaches those classes once they are recompiled too.
 */
package net.telvivik.pharmadirectory.ads_paid;

/**
 * Each value matches its field name, and field names in one class cannot repeat, so no two
 * constants share a value; an equality test on a value therefore picks out exactly one constant,
 * and a new key must keep that property to stay distinguishable.
 */
public class JsonStrAdsPaid {

    /**
     * One of only two fields declared public, so it can be read from any package; the others have
     * no access modifier and are visible only inside this package.
     */
    public final static String notUpdate = "notUpdate";
    final static String adsMainNotExists = "adsMainNotExists";
    final static String notDelete = "notDelete";
    final static String notInsert = "notInsert";

    final static String notIdentifierId = "notIdentifierId";
    /**
     * The second public field, so from outside this package only this key and notUpdate can be
     * referenced by name.
     */
    public final static String notUserPermission = "notUserPermission";

    final static String selectPayment = "selectPayment";

    final static String notDataNameBusinessProxy = "notDataNameBusinessProxy";
    final static String notStatusPaymentSetting = "notStatusPaymentSetting";
    final static String notSelectStatusBusinessProxy = "notSelectStatusBusinessProxy";
    final static String notSelectStatusTitle = "notSelectStatusTitle";
    final static String notSelectProjectLanguage = "notSelectProjectLanguage";
    final static String notSelectProjectName = "notSelectProjectName";
    final static String notEmptyNameBusinessAboveTitle = "notEmptyNameBusinessAboveTitle";
    final static String notEmptyNameBusinessInsteadTitle = "notEmptyNameBusinessInsteadTitle";

    final static String notUserPermissionBusinessProxy = "notUserPermissionBusinessProxy";
    final static String notUnderApprovalAdmin = "notUnderApprovalAdmin";
    final static String notUnderConstruction = "notUnderConstruction";
    final static String notUnderPaid = "notUnderPaid";

    final static String notStatusRealAdDemoBonus = "notStatusRealAdDemoBonus";
    final static String notAmountBudgetAdStatusRealDemoBonus = "notAmountBudgetAdStatusRealDemoBonus";
    final static String notExpired = "notExpired";
    final static String notDateExistsExpired = "notDateExistsExpired";
    static final String notDateExistsCompletedFinished = "notDateExistsCompletedFinished";
    final static String notDateExistsUnderConstruction = "notDateExistsUnderConstruction";
    final static String notDateExistsUnderPaid = "notDateExistsUnderPaid";


    final static String notDisabled = "notDisabled";
    final static String notDeleteActiveAdStatusOldAdmin = "notDeleteActiveAdStatusOldAdmin";
    final static String notDeleteActiveAdAdmin = "notDeleteActiveAdAdmin";

    final static String addAdsPaidCallLinksClick = "addAdsPaidCallLinksClick";
    final static String notStatusRealAd = "notStatusRealAd";
    final static String emailError = "emailError";

    final static String errorPaymentStatusClick = "errorPaymentStatusClick";
    final static String selectStatusClick = "selectStatusClick";
    final static String notAdClickPaymentStatusClick = "notAdClickPaymentStatusClick";
    final static String notAdNonClickPaymentStatusView = "notAdNonClickPaymentStatusView";
    final static String someoneGotThisAdGivenBetterLuck = "someoneGotThisAdGivenBetterLuck";

    final static String controlNumberOfImagesFall = "controlNumberOfImagesFall";
    final static String controlNumberOfVideosFall = "controlNumberOfVideosFall";
    final static String notInsertBannerAd = "notInsertBannerAd";
    final static String notInsertNativeImageAd = "notInsertNativeImageAd";
    final static String notInsertNativeVideoAd = "notInsertNativeVideoAd";

    final static String notActiveBannerAd = "notActiveBannerAd";
    final static String notActiveNativeImageAd = "notActiveNativeImageAd";
    final static String notActiveNativeVideoAd = "notActiveNativeVideoAd";

    final static String selectShapeForeThenAddPostAds = "selectShapeForeThenAddPostAds";
    final static String selectShapeMediaForeThenAddPostAds = "selectShapeMediaForeThenAddPostAds";

    final static String selectShapeMediaImage = "selectShapeMediaImage";
    final static String selectShapeMediaVideo = "selectShapeMediaVideo";
    final static String selectShapeMediaNative = "selectShapeMediaNative";

    /**
     * From here many keys come in groups that share a prefix and end in Empty, Short and Long,
     * sometimes only two of them, as for messageWhatsApp; a comparison by String.equals or in a
     * switch is exact and case-sensitive, so postAdShort and postadShort would not match.
     */
    final static String postAdEmpty = "postAdEmpty";
    final static String postAdShort = "postAdShort";
    final static String postAdLong = "postAdLong";

    final static String adCampaignNameEmpty = "adCampaignNameEmpty";
    final static String adCampaignNameShort = "adCampaignNameShort";
    final static String adCampaignNameLong = "adCampaignNameLong";
    final static String existingAdCampaignName = "existingAdCampaignName";

    final static String emptyDataImage = "emptyDataImage";
    final static String fileImageNotExists = "fileImageNotExists";

    final static String emptyDataVideo = "emptyDataVideo";
    final static String fileVideoNotExists = "fileVideoNotExists";

    final static String postBannerAdEmpty = "postBannerAdEmpty";
    final static String postBannerAdShort = "postBannerAdShort";
    final static String postBannerAdLong = "postBannerAdLong";

    final static String emptyDataImages = "emptyDataImages";
    final static String fileImagesNotExists = "fileImagesNotExists";

    final static String emptyDataVideos = "emptyDataVideos";
    final static String fileVideosNotExists = "fileVideosNotExists";

    final static String notAddDesignShapeBanner = "notAddDesignShapeBanner";

    final static String postNativeAdEmpty = "postNativeAdEmpty";
    final static String postNativeAdShort = "postNativeAdShort";
    final static String postNativeAdLong = "postNativeAdLong";

    final static String titleAdEmpty = "titleAdEmpty";
    final static String titleAdShort = "titleAdShort";
    final static String titleAdLong = "titleAdLong";

    final static String titleAdditionalAdEmpty = "titleAdditionalAdEmpty";
    final static String titleAdditionalAdShort = "titleAdditionalAdShort";
    final static String titleAdditionalAdLong = "titleAdditionalAdLong";

    /**
     * These three share the fallRow prefix with state names that also appear in the notUnder...
     * and notDateExistsUnder... keys; they are independent strings, and nothing in this class
     * links them.
     */
    final static String fallRowUnderConstruction = "fallRowUnderConstruction";
    final static String fallRowUnderPaid = "fallRowUnderPaid";
    final static String fallRowUnderApprovalAdmin = "fallRowUnderApprovalAdmin";

    static final String notShapeBannerMedia = "notShapeBannerMedia";
    static final String notShapeMediaNative = "notShapeMediaNative";

    final static String emailEmpty = "emailEmpty";
    final static String emailShort = "emailShort";
    final static String emailLong = "emailLong";

    final static String phoneNumberEmpty = "phoneNumberEmpty";
    final static String phoneNumberShort = "phoneNumberShort";
    final static String phoneNumberLong = "phoneNumberLong";

    final static String messageWhatsAppShort = "messageWhatsAppShort";
    final static String messageWhatsAppLong = "messageWhatsAppLong";

    final static String websiteLinkEmpty = "websiteLinkEmpty";
    final static String websiteLinkShort = "websiteLinkShort";
    final static String websiteLinkLong = "websiteLinkLong";

    final static String installationLinkAppEmpty = "installationLinkAppEmpty";
    final static String installationLinkAppShort = "installationLinkAppShort";
    final static String installationLinkAppLong = "installationLinkAppLong";

    final static String reasonShort = "reasonShort";
    final static String reasonLong = "reasonLong";
    final static String reasonEmpty = "reasonEmpty";

    /**
     * Unlike its neighbours this name is upper case, and its value keeps the same upper-case text,
     * so a lower-case spelling would be a different key.
     */
    final static String NOT_DATA = "NOT_DATA";

    final static String failure = "failure";

    static final String selectShape = "selectShape";

    static final String selectShapeMedia = "selectShapeMedia";
    static final String selectMedia = "selectMedia";
    static final String selectAmountBudget = "selectAmountBudget";

    static final String selectDesign = "selectDesign";

    /**
     * The last four keys pair a verb prefix (update, delete or updateDelete) with a date name that
     * also appears in the notDateExists keys above, for example deleteDateUnderPaid beside
     * notDateExistsUnderPaid; the code enforces no link between the two spellings.
     */
    static final String updateDateExpired = "updateDateExpired";
    static final String deleteDateUnderConstruction = "deleteDateUnderConstruction";
    static final String deleteDateUnderPaid = "deleteDateUnderPaid";
    static final String updateDeleteDateCompletedFinished = "updateDeleteDateCompletedFinished";



}
