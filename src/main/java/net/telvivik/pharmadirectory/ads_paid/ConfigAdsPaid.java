/*
 * Holds the fixed text keys, relative server script paths, upload folder paths and one integer
 * used by the paid-ads code, all as static final constants with no state and no methods. Most
 * string values repeat their own field name exactly, so email carries the text "email". The
 * exceptions are the two snake_case table names, the .php script paths, the folder paths and the
 * currency text. Public fields can be read from any package, while the rest are visible only
 * inside net.telvivik.pharmadirectory.ads_paid. No call order applies: callers just read the
 * fields.
 */
package net.telvivik.pharmadirectory.ads_paid;

/**
 * Every field is a compile-time constant, and Java copies such values into the classes that
 * reference them, so changing a value here needs those classes rebuilt as well. The class declares
 * no constructor and gets the default one, but an instance would carry no data.
 */
public class ConfigAdsPaid {

  /**
   * These two values are the only ones in lowercase with underscores rather than matching the
   * field name. Both are package-private, so only classes in this package can name them.
   */
  static final String adsPaidMainTablet = "ads_paid_main";
  static final String adsPaidDesignTablet = "ads_paid_design";

  /**
   * From here on, each key's value is its own field name spelled exactly. Renaming a field leaves
   * the key text unchanged, but editing a quoted value changes the key that every reader of that
   * constant sees.
   */
  public static final String email = "email";
  public static final String phone = "phone";
  public static final String phoneType = "phoneType";
  public static final String callWhatsApp = "callWhatsApp";
  public static final String messageWhatsApp = "messageWhatsApp";
  public static final String businessProxyName = "businessProxyName";
  public static final String websiteLink = "websiteLink";
  public static final String status = "status";
  /**
   * statusRealAd, statusBusinessProxy, statusTitle and statusClick are keys separate from status.
   * A value stored under one of them is not found under another, even though the names share a
   * prefix.
   */
  public static final String statusRealAd = "statusRealAd";
  public static final String statusBusinessProxy = "statusBusinessProxy";
  public static final String statusTitle = "statusTitle";
  public static final String statusClick = "statusClick";
  public static final String identifierId = "identifierId";
  public static final String projectId = "projectId";
  public static final String projectLanguageId = "projectLanguageId";
  public static final String userAuthId = "userAuthId";
  /**
   * The id keys that follow hold no id values themselves. Each is only the text name under which
   * an id is passed or read.
   */
  public static final String rowId = "rowId";
  public static final String userId = "userId";
  public static final String userName = "userName";
  public static final String adminId = "adminId";
  public static final String user = "user";
  public static final String realPaid = "realPaid";
  public static final String budgetId = "budgetId";
  public static final String varDate = "varDate";
  public static final String varTime = "varTime";
  public static final String resultAdGranted = "resultAdGranted";
  public static final String paidId = "paidId";
  public static final String proxy = "proxy";
  public static final String nonBusinessProxy = "nonBusinessProxy";
  public static final String proxyId = "proxyId";
  public static final String branchId = "branchId";
  public static final String controlId = "controlId";
  public static final String business = "business";
  public static final String intentId = "intentId";
  public static final String call = "call";
  public static final String mapLat = "mapLat";
  public static final String mapLong = "mapLong";
  public static final String installationLinkApp = "installationLinkApp";
  public static final String logoIcon = "logoIcon";
  public static final String amountKey = "amountKey";
  public static final String amountValue = "amountValue";
  public static final String adsId = "adsId";
  public static final String businessId = "businessId";
  /**
   * The three setSetting keys are public, so code in other packages can use the same key text for
   * these settings.
   */
  public static final String setSettingInsertAd = "setSettingInsertAd";
  public static final String setSettingShowMyAds = "setSettingShowMyAds";
  public static final String setSettingClickTitleAds = "setSettingClickTitleAds";

  /**
   * valueTrialAdAmount is public while resultAdShapeMediaList beside it is package-private, so
   * code outside this package can reach only the first.
   */
  public static final String valueTrialAdAmount = "valueTrialAdAmount";
  static final String resultAdShapeMediaList = "resultAdShapeMediaList";

  /**
   * The numberStatus, numberGranted, numberAllowed and numberDaysAllowed constants name settings
   * by key only. No count or day limit is fixed in this class; the actual number must come from
   * whatever value is stored under the key.
   */
  public static final String numberStatusUnderConstructionAd = "numberStatusUnderConstructionAd";
  public static final String numberStatusUnderPaidAd = "numberStatusUnderPaidAd";
  public static final String numberStatusUnderApprovalAdminAd = "numberStatusUnderApprovalAdminAd";
  public static final String numberStatusRealAdDemoBonus = "numberStatusRealAdDemoBonus";
  public static final String numberGrantedStatusRealAdBusinessProxy = "numberGrantedStatusRealAdBusinessProxy";
  public static final String numberGrantedStatusRealAdUserFreePaid= "numberGrantedStatusRealAdUserFreePaid";
  public static final String numberAllowedMediaBackgroundAdImage = "numberAllowedMediaBackgroundAdImage";
  public static final String numberAllowedMediaVideoAd = "numberAllowedMediaVideoAd";
  public static final String numberDaysAllowedStatusExpiredCompletedFinishedAd = "numberDaysAllowedStatusExpiredCompletedFinishedAd";
  public static final String numberDaysAllowedStatusUnderConstructionPaidAd = "numberDaysAllowedStatusUnderConstructionPaidAd";


  /**
   * adsMainRowSharedPreferences is package-private like most row keys here. Changing its text
   * makes any data saved under the old text unreachable through this constant.
   */
  static final String adsMainRowSharedPreferences = "adsMainRowSharedPreferences";

  /**
   * The three row keys for views, clicks, and views with clicks are distinct strings, so each
   * names its own entry rather than a shared one.
   */
  static final String rowPhoneIdentifierIdOnlyViews = "rowPhoneIdentifierIdOnlyViews";
  static final String rowPhoneIdentifierIdOnlyClicks = "rowPhoneIdentifierIdOnlyClicks";
  static final String rowPhoneIdentifierIdOnlyViewsClicks = "rowPhoneIdentifierIdOnlyViewsClicks";

  static final String rowShowAdsMainAppAdsAdmob = "rowShowAdsMainAppAdsAdmob";
  static final String rowShowOrHideAdMainAppByRoleUser = "rowShowOrHideAdMainAppByRoleUser";
  static final String rowShowBannerOrImage = "rowShowBannerOrImage";
  static final String rowShowNativeImageOrVideo = "rowShowNativeImageOrVideo";

  static final String whatsApp = "whatsApp";
  /**
   * This is the first script path. Like the others, it has no scheme, host or leading slash, so it
   * names a .php script under adsPaid/ads/ relative to some base address rather than a complete
   * address.
   */
  static final String showSelectItemAdsPaid = "adsPaid/ads/showSelectItemAdsPaid.php";

  static final String jsonModelAdMain = "jsonModelAdMain";
  static final String resultAdsAdminPaidControl = "resultAdsAdminPaidControl";

  /**
   * projectIdApp is the only int and the only non-text constant in the class. It is unrelated to
   * the projectId key, whose value is just the text "projectId".
   */
  static final int projectIdApp = 2;
  static final String accountId = "accountId";
  static final String firstAccountName = "firstAccountName";
  static final String secondAccountName = "secondAccountName";
  static final String typeAccount = "typeAccount";
  static final String bannerAdId = "bannerAdId";
  static final String nativeImageAdId = "nativeImageAdId";
  static final String nativeVideoAdId = "nativeVideoAdId";
  static final String priority = "priority";
  static final String itemPayment = "itemPayment";
  static final String paymentSettingId = "paymentSettingId";
  static final String adsRestoreId = "adsRestoreId";
  static final String completedFinished = "completedFinished";

  /**
   * directorate is package-private, while country, province, phoneNumber and mobile below it are
   * public.
   */
  static final String directorate = "directorate";
  public static final String country = "country";
  public static final String province = "province";
  public static final String phoneNumber = "phoneNumber";
  public static final String mobile = "mobile";

  /**
   * The checkAction and faceCheck keys are package-private texts. Their values match their field
   * names, like the other keys.
   */
  static final String checkAction = "checkAction";
  static final String faceCheckInsertAdFailure = "faceCheckInsertAdFailure";
  static final String faceCheckInsertAdErrorUserId = "faceCheckInsertAdErrorUserId";
  static final String faceAdShowAdByAdsId = "faceAdShowAdByAdsId";

  /**
   * adsName and paidName are different keys from adsId and paidId, so names and ids are kept under
   * separate entries.
   */
  static final String adsName = "adsName";
  static final String paidName = "paidName";
  static final String disabled = "disabled";

  static final String paid = "paid";
  /**
   * active is public, while paid and disabled around it are visible only in this package.
   */
  public static final String active = "active";
  static final String adCampaignName = "adCampaignName";
  static final String insertAdApp = "insertAdApp";
  static final String resultCallLinksClick = "resultCallLinksClick";

  /**
   * The three status words underConstruction, underPaid and underApprovalAdmin are public. Their
   * text is also the suffix in numberStatusUnderConstructionAd and similar keys, but those are
   * separate constants with their own values.
   */
  public static final String underConstruction = "underConstruction";
  public static final String underPaid = "underPaid";
  public static final String underApprovalAdmin = "underApprovalAdmin";
  /**
   * Each status has a package-private rowMain key and a public rowAd key. They are distinct
   * strings, so the two forms of each status are not interchangeable.
   */
  static final String rowMainAdStatusUnderApprovalAdmin = "rowMainAdStatusUnderApprovalAdmin";
  public static final String rowAdStatusUnderApprovalAdmin = "rowAdStatusUnderApprovalAdmin";
  static final String rowMainAdStatusActiveAdmin = "rowMainAdStatusActiveAdmin";
  public static final String rowAdStatusActiveAdmin = "rowAdStatusActiveAdmin";
  public static final String rowAdUnderPaidUserPaidId = "rowAdUnderPaidUserPaidId";
  public static final String rowAdRealDemoBonusActiveUserPaidId = "rowAdRealDemoBonusActiveUserPaidId";

  /**
   * The result keys in this block name returned results only; none of them holds a result value.
   */
  static final String resultProxy = "resultProxy";
  static final String resultBusiness = "resultBusiness";
  static final String resultProjectName = "resultProjectName";
  static final String resultProjectLanguage = "resultProjectLanguage";
  static final String resultDesignList = "resultDesignList";

  /**
   * nonClick, titleOnly and nonIcon are plain words used as values, not file or script paths.
   */
  static final String nonClick = "nonClick";
  static final String titleOnly = "titleOnly";
  static final String nonIcon = "nonIcon";

  /**
   * codeDollarUS is not a key. Its value is the currency text US$, which differs from its field
   * name, and it is public.
   */
  public static final String codeDollarUS = "US$";
  static final String itemStatusTitle = "itemStatusTitle";

  /**
   * businessInsteadTitle and businessAboveTitle differ only in their middle word, so a typo in
   * either text would silently select the other option or neither.
   */
  static final String businessInsteadTitle = "businessInsteadTitle";
  static final String businessAboveTitle = "businessAboveTitle";

  static final String titleAd = "titleAd";
  static final String itemStatusClickLinks = "itemStatusClickLinks";
  static final String itemLogoIcon = "itemLogoIcon";
  /**
   * Both update scripts sit under the same adsPaid/ads/ folder as the show scripts. Moving a
   * script on the server means editing its path here.
   */
  static final String updateLogoIconNonAdByUser = "adsPaid/ads/updateLogoIconNonAdByUser.php";
  static final String updateStatusClickCallLinksByUser = "adsPaid/ads/updateStatusClickCallLinksByUser.php";

  /**
   * itemShapeMedia, videoAd and backgroundAdImage are keys. The upload folders for the same media
   * are the separate directory constants further down.
   */
  static final String itemShapeMedia = "itemShapeMedia";
  static final String videoAd = "videoAd";
  static final String backgroundAdImage = "backgroundAdImage";
  static final String shapeMediaId = "shapeMediaId";
  static final String designId = "designId";
  static final String clickId = "clickId";

  static final String clickAd = "clickAd";
  /**
   * The three design update scripts cover shape media, native posts and banner posts separately,
   * so each kind of change has its own path.
   */
  static final String updateShapeMediaAdByUser = "adsPaid/ads/updateShapeMediaAdByUser.php";
  static final String updatePostNativeAdByUser = "adsPaid/ads/updatePostNativeAdByUser.php";
  static final String updatePostBannerAdByUser = "adsPaid/ads/updatePostBannerAdByUser.php";

  static final String itemStatusBusinessProxy = "itemStatusBusinessProxy";
  /**
   * updateStatusBusinessProxyTitle is a script path. The matching key text itemStatusBusinessProxy
   * is the constant just above it.
   */
  static final String updateStatusBusinessProxyTitle = "adsPaid/ads/updateStatusBusinessProxyTitle.php";

  static final String clicks = "clicks";
  static final String paymentId = "paymentId";

  /**
   * The show scripts in this block take no parameters in their path, except showAdsPaidMainActive
   * below.
   */
  static final String setInsertAdsPaidMainFirst = "adsPaid/ads/setInsertAdsPaidMainFirst.php";
  static final String showAdsPaidMainActiveAll = "adsPaid/ads/showAdsPaidMainActiveAll.php";
  /**
   * Unlike the other paths, this one ends in a query string with an empty rowId parameter, so a
   * caller must append the row value directly. For example, appending 7 gives
   * adsPaid/ads/showAdsPaidMainActive.php?rowId=7, while using the path as it stands sends an
   * empty rowId.
   */
  static final String showAdsPaidMainActive = "adsPaid/ads/showAdsPaidMainActive.php?rowId=";
  static final String showAdsPaidMainActiveList = "adsPaid/ads/showAdsPaidMainActiveList.php";
  static final String showAdsPaidMainUnderConstructionByUser = "adsPaid/ads/showAdsPaidMainUnderConstructionByUser.php";

  /**
   * These four paths differ only in suffix, such as UserPaid, Admin and AdminPaid, so picking the
   * wrong constant reaches a different script with no error from this class.
   */
  static final String showAdMainAdsIdUserPaid = "adsPaid/ads/showAdMainAdsIdUserPaid.php";
  static final String showAdMainAdsIdAdmin = "adsPaid/ads/showAdMainAdsIdAdmin.php";
  static final String showAdMainAdsIdAdminPaid = "adsPaid/ads/showAdMainAdsIdAdminPaid.php";
  static final String showAdPaidStatisticsDateByAdsId = "adsPaid/ads/showAdPaidStatisticsDateByAdsId.php";

  /**
   * These scripts record statistics, check an ad before billing, delete design data and upload
   * file parts. Each path ends in .php with no query string.
   */
  static final String addActionAdActiveStatisticsViewClick = "adsPaid/ads/addActionAdActiveStatisticsViewClick.php";
  static final String checkStatusAdActiveBeforeBilling = "adsPaid/ads/checkStatusAdActiveBeforeBilling.php";
  static final String deleteDataDesignAd = "adsPaid/ads/deleteDataDesignAd.php";
  static final String insertUpdateUploadFilePartsDesignAds = "adsPaid/ads/insertUpdateUploadFilePartsDesignAds.php";

  /**
   * The nine setAction script paths share the adsPaid/ads/setAction prefix and are listed in
   * alphabetical order. The order has no effect, because no constant here refers to another.
   */
  static final String setActionDeleteAdByUserAdmin = "adsPaid/ads/setActionDeleteAdByUserAdmin.php";
  static final String setActionNewAdRenewalExpired = "adsPaid/ads/setActionNewAdRenewalExpired.php";
  static final String setActionStatusAdActive = "adsPaid/ads/setActionStatusAdActive.php";
  static final String setActionStatusAdActiveDemoBonus = "adsPaid/ads/setActionStatusAdActiveDemoBonus.php";
  static final String setActionStatusAdDisabledByAdmin = "adsPaid/ads/setActionStatusAdDisabledByAdmin.php";
  static final String setActionStatusAdDisapprovalByAdmin = "adsPaid/ads/setActionStatusAdDisapprovalByAdmin.php";
  static final String setActionStatusAdRepairUnblockByAdmin = "adsPaid/ads/setActionStatusAdRepairUnblockByAdmin.php";
  static final String setActionStatusAdUnderApprovalAdmin = "adsPaid/ads/setActionStatusAdUnderApprovalAdmin.php";
  static final String setActionStatusAdUnderPaidByAdmin = "adsPaid/ads/setActionStatusAdUnderPaidByAdmin.php";

  // server-side folders for uploaded design media
  static final String directoryBackgroundImageFile = "adsPaid/backgroundImageFile/";
  /**
   * The ../ forms start one folder above the current directory, while the plain forms do not. Both
   * forms name the same three folders, so renaming a folder means editing both constants. Each
   * path ends in a slash, so a file name can be appended directly; for example,
   * directoryLogoIconFile plus a.png gives adsPaid/logoIconFile/a.png.
   */
  static final String directoryFolderBackgroundImageFile = "../adsPaid/backgroundImageFile/";
  static final String directoryFolderLogoIconFile = "../adsPaid/logoIconFile/";
  static final String directoryFolderVideoFile = "../adsPaid/videoFile/";
  static final String directoryLogoIconFile = "adsPaid/logoIconFile/";
  static final String directoryVideoAd = "adsPaid/videoFile/";

  static final String viewClickAd = "viewClickAd";
  /**
   * These three update scripts cover payment setting, campaign name and budget amount. The
   * matching keys are itemPayment, itemAdCampaignName and itemBudget.
   */
  static final String updatePaymentSettingAdByUser = "adsPaid/ads/updatePaymentSettingAdByUser.php";
  static final String updateAdCampaignNameAdByUser = "adsPaid/ads/updateAdCampaignNameAdByUser.php";
  static final String updateAmountBudgetAdByUser = "adsPaid/ads/updateAmountBudgetAdByUser.php";
  /**
   * viewPrice and clickPrice are key names only. No price is stored in this class.
   */
  static final String viewPrice = "viewPrice";
  static final String clickPrice = "clickPrice";

  /**
   * disapproval, expired and failure are package-private words that sit beside the public status
   * words above.
   */
  static final String disapproval = "disapproval";
  static final String expired = "expired";

  static final String failure = "failure";

  /**
   * postReason names the reason entry, and each reason key names one action: delete, disable or
   * disapprove.
   */
  static final String postReason = "postReason";
  static final String reasonDeleteAd = "reasonDeleteAd";
  static final String reasonDisabledAd = "reasonDisabledAd";
  static final String reasonDisapprovalAd = "reasonDisapprovalAd";
  static final String okDelete = "okDelete";

  static final String statusInstall = "statusInstall";
  static final String statusUpdateDate = "statusUpdateDate";
  static final String statusViewClick = "statusViewClick";

  /**
   * adCampaignCode and adCampaignActiveCode are separate keys, so an active code is not read
   * through the plain one.
   */
  static final String adCampaignCode = "adCampaignCode";
  static final String adCampaignActiveCode = "adCampaignActiveCode";

  static final String postNativeAd = "postNativeAd";
  static final String postBannerAd = "postBannerAd";
  static final String itemPostNativeAd = "itemPostNativeAd";
  static final String itemPostBannerAd = "itemPostBannerAd";

  static final String resultPayment = "resultPayment";
  static final String itemBudget = "itemBudget";
  static final String itemAdCampaignName = "itemAdCampaignName";
  static final String setDataItem = "setDataItem";
  /**
   * The start and end keys split date and time into four separate entries rather than one combined
   * value.
   */
  static final String startDate = "startDate";
  static final String endDate = "endDate";
  static final String startTime = "startTime";
  static final String endTime = "endTime";

  /**
   * demoBonus and the statistics keys here are plain key texts equal to their field names.
   */
  static final String demoBonus = "demoBonus";
  static final String statisticsId = "statisticsId";
  static final String statisticsDate = "statisticsDate";
  static final String statisticsTime = "statisticsTime";

  static final String views = "views";
  static final String itemTitleAdditionalAd = "itemTitleAdditionalAd";
  static final String itemDeleteAd = "itemDeleteAd";

  static final String tableName = "tableName";

  static final String resultExpectedShowDay = "resultExpectedShowDay";

  static final String itemStatus = "itemStatus";

  static final String resultAmountBudget = "resultAmountBudget";

  /**
   * Totals, per-date rows and the ByOtherThanThat variants further down are all distinct keys.
   * Views, clicks and combined counts are each stored under their own name.
   */
  static final String statisticsTotalViews = "statisticsTotalViews";
  static final String statisticsTotalClicks = "statisticsTotalClicks";
  static final String statisticsTotalAllViewsClicks = "statisticsTotalAllViewsClicks";
  static final String statisticsRowViewsByDate = "statisticsRowViewsByDate";
  static final String statisticsRowClicksByDate = "statisticsRowClicksByDate";
  static final String resultStatistics = "resultStatistics";
  static final String dateCheckNow = "dateCheckNow";
  static final String viewAd = "viewAd";
  static final String numberViewsPhone = "numberViewsPhone";
  static final String notIdentifierId = "notIdentifierId";
  static final String numberClicksPhone = "numberClicksPhone";
  static final String faceItemFailure = "faceItemFailure";
  static final String itemDesignNativeImageAd = "itemDesignNativeImageAd";
  static final String itemDesignNativeVideoAd = "itemDesignNativeVideoAd";
  static final String faceAdClosePreview = "faceAdClosePreview";

  /**
   * faceAdCloseNativeImage, faceAdCloseNativeVideo, faceAdCloseBanner and
   * faceAdErrorViewBannerNativeAd are public. faceAdClosePreview above them is package-private.
   */
  public static final String faceAdCloseNativeImage = "faceAdCloseNativeImage";

  public static final String faceAdCloseNativeVideo = "faceAdCloseNativeVideo";

  public static final String faceAdCloseBanner = "faceAdCloseBanner";
  public static final String faceAdErrorViewBannerNativeAd = "faceAdErrorViewBannerNativeAd";
  static final String faceAdBillingProductClientPaidMainAds = "faceAdBillingProductClientPaidMainAds";

  /**
   * The faceAd keys in this block are in alphabetical order, which only aids reading; no
   * initializer depends on that order.
   */
  static final String faceAdActiveAction = "faceAdActiveAction";
  static final String faceAdCompletedFinishedAction = "faceAdCompletedFinishedAction";
  static final String faceAdDeleteDesignImage = "faceAdDeleteDesignImage";
  static final String faceAdDeleteDesignVideo = "faceAdDeleteDesignVideo";
  static final String faceAdDisabledAction = "faceAdDisabledAction";
  static final String faceAdDisabledActionByAdmin = "faceAdDisabledActionByAdmin";
  static final String faceAdDisapprovalActionByAdmin = "faceAdDisapprovalActionByAdmin";
  static final String faceAdExpiredAction = "faceAdExpiredAction";
  static final String faceAdInfoPaymentStatusActive = "faceAdInfoPaymentStatusActive";
  static final String faceAdOkDeleteDone = "faceAdOkDeleteDone";
  static final String faceAdOkInsert = "faceAdOkInsert";
  static final String faceAdPublishStatusUnderApproval = "faceAdPublishStatusUnderApproval";
  static final String faceAdUnderApprovalAdminAction = "faceAdUnderApprovalAdminAction";
  static final String faceAdUnderConstructionAction = "faceAdUnderConstructionAction";
  static final String faceAdUnderPaidAction = "faceAdUnderPaidAction";
  static final String faceAdUpdateDesignImage = "faceAdUpdateDesignImage";
  static final String faceAdUpdateDesignVideo = "faceAdUpdateDesignVideo";
  static final String faceAdUpdateDone = "faceAdUpdateDone";
  static final String faceAdUpdateDoneDesignAd = "faceAdUpdateDoneDesignAd";
  static final String faceAdUpdatePublish = "faceAdUpdatePublish";
  static final String faceAdUpdatePublishDone = "faceAdUpdatePublishDone";

  static final String itemStatusRealAd = "itemStatusRealAd";
  /**
   * This ByOtherThanThat total pairs with statisticsTotalAllViewsClicks but is a separate key.
   */
  static final String statisticsTotalAllViewsClicksByOtherThanThat = "statisticsTotalAllViewsClicksByOtherThanThat";

  /**
   * resultRestoreUnderConstruction and faceAdShowReasonRestoreUnderConstruction are two keys
   * sharing a suffix, not one value.
   */
  static final String resultRestoreUnderConstruction = "resultRestoreUnderConstruction";
  static final String faceAdShowReasonRestoreUnderConstruction = "faceAdShowReasonRestoreUnderConstruction";

  /**
   * The two adsAdminPaid keys mirror the payment setting and budget names but use an admin prefix,
   * so they are different strings.
   */
  static final String adsAdminPaidPaymentSetting = "adsAdminPaidPaymentSetting";
  static final String adsAdminPaidAmountBudget = "adsAdminPaidAmountBudget";

  static final String faceAdFailure = "faceAdFailure";

  /**
   * Both paths below follow the same adsPaid/ads/ pattern as the other scripts and carry no query
   * string.
   */
  static final String showAdsMainAllByUserPaid = "adsPaid/ads/showAdsMainAllByUserPaid.php";

  static final String showBusinessProxyAdsPaid = "adsPaid/ads/showBusinessProxyAdsPaid.php";

  /**
   * Twenty budget keys run from 5 to 100 in steps of 5, and the number appears only in the key
   * text. No amount or currency value is attached, and nothing generates these keys, so a new step
   * such as 105 needs a new constant.
   */
  static final String budget_amount_key_5 = "budget_amount_key_5";
  static final String budget_amount_key_10 = "budget_amount_key_10";
  static final String budget_amount_key_15 = "budget_amount_key_15";
  static final String budget_amount_key_20 = "budget_amount_key_20";
  static final String budget_amount_key_25 = "budget_amount_key_25";
  static final String budget_amount_key_30 = "budget_amount_key_30";
  static final String budget_amount_key_35 = "budget_amount_key_35";
  static final String budget_amount_key_40 = "budget_amount_key_40";
  static final String budget_amount_key_45 = "budget_amount_key_45";
  static final String budget_amount_key_50 = "budget_amount_key_50";
  static final String budget_amount_key_55 = "budget_amount_key_55";
  static final String budget_amount_key_60 = "budget_amount_key_60";
  static final String budget_amount_key_65 = "budget_amount_key_65";
  static final String budget_amount_key_70 = "budget_amount_key_70";
  static final String budget_amount_key_75 = "budget_amount_key_75";
  static final String budget_amount_key_80 = "budget_amount_key_80";
  static final String budget_amount_key_85 = "budget_amount_key_85";
  static final String budget_amount_key_90 = "budget_amount_key_90";
  static final String budget_amount_key_95 = "budget_amount_key_95";
  static final String budget_amount_key_100 = "budget_amount_key_100";

  /**
   * balanceItem and allowedNumberAdd are package-private key texts, used exactly as spelled.
   */
  static final String balanceItem = "balanceItem";
  static final String allowedNumberAdd = "allowedNumberAdd";

  static final String faceAdCancel = "faceAdCancel";

  static final String statisticsTotalViewsByOtherThanThat = "statisticsTotalViewsByOtherThanThat";
  static final String statisticsTotalClicksByOtherThanThat = "statisticsTotalClicksByOtherThanThat";

  /**
   * The balance keys are plain text. Their spelling in the quoted value is the key itself and must
   * match wherever it is read.
   */
  static final String balanceDateBeforPrevious = "balanceDateBeforPrevious";
  static final String balanceTotal = "balanceTotal";

  /**
   * faceCheckAdUpdateStatusActiveBillingGood is a single key text, not a combination of the
   * shorter status keys.
   */
  static final String faceCheckAdUpdateStatusActiveBillingGood = "faceCheckAdUpdateStatusActiveBillingGood";

  /**
   * shapeMediaAdminId is public, unlike shapeMediaId above, which only this package can use.
   */
  public static final String shapeMediaAdminId = "shapeMediaAdminId";
  static final String titleAdditionalAd = "titleAdditionalAd";

  /**
   * resultAdAdminShapeMediaList is distinct from resultAdShapeMediaList, so admin and user media
   * lists stay under separate keys.
   */
  static final String resultAdAdminShapeMediaList = "resultAdAdminShapeMediaList";
}
