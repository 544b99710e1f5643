/*
 * Holds the shared string and integer constants the app refers to by name. These are request keys
 * and field names, relative server script paths, address prefixes that expect a value appended,
 * status and result words, Android request codes and ad unit identifiers. No logic runs here:
 * every member is a static final field, so callers read them directly and no instance or call
 * order is involved. String and int fields set from literals are compile-time constants that javac
 * copies into each class using them, so a changed value takes effect only once those classes are
 * recompiled too. Fields without public are visible only inside net.telvivik.pharmadirectory.
 */
package net.telvivik.pharmadirectory;

/**
 * Declares no constructor and no instance fields, so the implicit public constructor yields an
 * object with no state of its own; members are reached through the class name.
 */
public class Config {
    /**
     * Charset name in the standard spelling that java.net.URLEncoder.encode(String, String) and
     * String.getBytes(String) accept; a misspelt name makes those calls throw
     * UnsupportedEncodingException instead of falling back to a default.
     */
    public static final String UTF_8 = "UTF-8";
    /**
     * EMPTY, DONE, DONE_CONTROL and WIET are marker words whose values equal their field names;
     * string equality is case-sensitive, so a stored "done" would not match DONE.
     */
    public static final String EMPTY = "EMPTY";
    public static final String DONE = "DONE";
    public static final String DONE_CONTROL = "DONE_CONTROL";
    public static final String WIET = "WIET";
    /**
     * GET and POST match the HTTP method tokens exactly, upper case included, which is the
     * spelling HttpURLConnection.setRequestMethod accepts; other spellings make it throw
     * ProtocolException.
     */
    public static final String GET = "GET";
    public static final String POST = "POST";
    /**
     * Holds a single slash, the separator for joining a base address to a relative script path;
     * the .php paths below carry no leading slash, so exactly one separator has to come from the
     * base or from this field.
     */
    static final String dash = "/";
    /**
     * Scheme prefixes already include the colon and both slashes, so a bare host such as playStore
     * is appended directly with nothing in between.
     */
    static final String appHttps = "https://";
    static final String appHttp = "http://";
    /**
     * Host names only, with no scheme and no path; one of the scheme prefixes above has to go in
     * front to form an absolute address.
     */
    static final String playStore = "play.google.com";
    static final String appleStore = "apps.apple.com";
    /**
     * Starts and ends with a slash, unlike the relative .php paths, so it goes after a base that
     * has no trailing slash and takes a file name directly after it.
     */
    static final String urlFileExcel = "/files/";
    /**
     * Ends with the id query key and its equals sign, so a package name appended verbatim
     * completes the store page address; urlAppMarket below has the same tail behind Android's
     * market scheme instead of an https host.
     */
    public static final String urlAppPlayStore = "https://play.google.com/store/apps/details?id=";
    static final String urlAppMarket = "market://details?id=";
    /**
     * An Android application package name, not an address; it names an app by package and forms no
     * part of any URL here.
     */
    static final String packageNameAppEmail = "com.google.android.gm";
    /**
     * Absolute address with scheme and host, unlike the relative script paths, so it needs no base
     * in front of it.
     */
    public static final String urlPrivacyPolicy = "https://privacy-policy.example/policy.html";
    /**
     * Ad unit identifiers for the native, interstitial and rewarded formats, numbered within each
     * format; all seven are public, so code in any package can read them.
     */
    public static final String pharmadirectoryAppNative1 = "YOUR_ADMOB_NATIVE_AD_UNIT_ID_1";
    public static final String pharmadirectoryAppNative2 = "YOUR_ADMOB_NATIVE_AD_UNIT_ID_2";
    public static final String pharmadirectoryAppNative3 = "YOUR_ADMOB_NATIVE_AD_UNIT_ID_3";
    public static final String pharmadirectoryInterstitial1 = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1";
    public static final String pharmadirectoryInterstitial2 = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2";
    public static final String pharmadirectoryRewarded1 = "YOUR_ADMOB_REWARDED_AD_UNIT_ID_1";
    public static final String pharmadirectoryRewarded2 = "YOUR_ADMOB_REWARDED_AD_UNIT_ID_2";
    /**
     * Keys such as showUserId carry their own name as their value, so a write and a read through
     * the same field always agree, while a literal typed elsewhere must copy the exact case.
     */
    public static final String showUserId = "showUserId";
    static final int lenTextWhatsApp = 2900;
    /**
     * Ends in the phone query key and equals sign; a number appended verbatim lands in the query
     * string, so a leading plus or any spaces need percent-encoding first to keep their meaning.
     */
    static final String phoneWhatsAppUrl = "https://api.whatsapp.com/send?phone=";
    /**
     * When these are used as Android request codes, a result handler tells requests apart only by
     * the number, so the five values 3101, 601, 501, 401 and 801 are distinct. All of them also
     * fit in the low 16 bits that androidx FragmentActivity requires of a permission request code.
     */
    public static final int PERMISSION_LOCATION_MAP_CODE = 3101;
    public static final int STORAGE_REQUEST_CAMERA_CODE = 601;
    public static final int STORAGE_REQUEST_MEDIA_STORE_CODE = 501;
    public static final int STORAGE_REQUEST_MEMORY_CODE = 401;
    public static final int READ_PHONE_STATE_CODE = 801;
    /**
     * updateApp, downloadData and notNameApp are the distinct ints 2, 1 and 3; a switch over them
     * depends on that, since two equal case labels fail to compile. Only downloadData is public.
     */
    static final int updateApp = 2;
    public static final int downloadData = 1;
    /**
     * strUnknown through strSerialNumber are fixed literals; nothing in this class derives or
     * checks them, so any comparison against them relies on exact character-for-character
     * equality.
     */
    public static final String strUnknown = "unknown";
    public static final String strZeroSerialNumber = "00000000000";
    public static final String strMacAddress = "g6:t7:u2:e1:w9:k3";
    public static final String strSerialNumber = "4Y8E7M3S1T2";
    public static final String strTypeEmptyNull = "strTypeEmptyNull";
    static final int notNameApp = 3;
    /**
     * Relative directory prefix with a trailing slash and no leading one; appending a package name
     * gives Android/data/ followed by that name, which still needs a storage root in front.
     */
    static final String setDataAndroid = "Android/data/";
    /**
     * Script paths in this class are relative: a folder, a slash and a .php name, with no host and
     * no leading slash. Here the folder is notifications, shared with setNewDataAllNotifications
     * further down.
     */
    static final String setNewNotificationsPhoneIdentifierId = "notifications/setNewNotificationsPhoneIdentifierId.php";
    /**
     * Plain keys from here on mostly equal their own field names; the ones that differ are noted
     * where they appear, because code that spells a key by hand must match the value, not the
     * field name.
     */
    static final String addNewConYourContributor = "addNewConYourContributor";
    static final String showOrderModel = "showOrderModel";
    static final String myOrderModel = "myOrderModel";
    /**
     * Nine rewardedMain keys share one prefix and each value repeats its field name; their values
     * have to stay unique if they are used to tell the calling places apart.
     */
    static final String rewardedMainOnNavigationItemSelected = "rewardedMainOnNavigationItemSelected";
    static final String rewardedMainOnClickAddUserOrder = "rewardedMainOnClickAddUserOrder";
    static final String rewardedMainOnClickMainActionAllDrug = "rewardedMainOnClickMainActionAllDrug";
    static final String rewardedMainOnClickMainMedicalActivity = "rewardedMainOnClickMainMedicalActivity";
    static final String rewardedMainOnClickLogInSignPaid = "rewardedMainOnClickLogInSignPaid";
    static final String rewardedMainOnClickRegisterOrLogin = "rewardedMainOnClickRegisterOrLogin";
    static final String rewardedMainOnClickSearchUpdataDataDrug = "rewardedMainOnClickSearchUpdataDataDrug";
    static final String rewardedMainOnClickNewsDirectory = "rewardedMainOnClickNewsDirectory";
    static final String rewardedMainModelAllNotice = "rewardedMainModelAllNotice";
    static final String addOrderModel = "addOrderModel";
    static final String sendYourProxy = "sendYourProxy";
    static final String updateProduct = "updateProduct";
    static final String newDataScientificInfo = "newDataScientificInfo";
    static final String updateDataScientificInfo = "updateDataScientificInfo";
    /**
     * Paths under noticeuser; setAllNewNoticeByProxy is public while updateNoticeProxyCol is
     * package-private, so only the latter is hidden from other packages.
     */
    static final String updateNoticeProxyCol = "noticeuser/updateNoticeProxyCol.php";
    public static final String setAllNewNoticeByProxy = "noticeuser/setAllNewNoticeByProxy.php";
    /**
     * The checkUser folder name is repeated in several literals spread through the class (here,
     * the registration and login paths further on, and the enable, search and code paths later),
     * so renaming that folder means editing every one of them.
     */
    public static final String setNewPassword = "checkUser/setNewPassword.php";
    static final String typeNotice = "typeNotice";
    public static final String setActionNotice = "setActionNotice";
    static final String addNewProxyConYourContributor = "addNewProxyConYourContributor";
    static final String addUpConYourContributor = "addUpConYourContributor";
    static final String rowDrugNameEn = "rowDrugNameEn";
    static final String rowDrugNameAr = "rowDrugNameAr";
    static final String rowDrugNameEnAr = "rowDrugNameEnAr";
    static final String numUser = "numUser";
    static final String numNotice = "numNotice";
    static final String rowProxyOpen = "rowProxyOpen";
    static final String triUrlAll = "triUrlAll";
    static final String triUrlPrice = "triUrlPrice";
    static final String email = "email";
    public static final String proxyOver = "proxyOver";
    public static final String userOver = "userOver";
    public static final String cashBonus = "cashBonus";
    static final String rowUser = "rowUser";
    static final String rowAdminOverProxy = "rowAdminOverProxy";
    static final String rowNewDrugAll = "rowNewDrugAll";
    static final String rowNewsDirectory = "rowNewsDirectory";
    /**
     * Ends with the namePac key and equals sign, so a value is appended directly; for
     * com.example.app the result is showDirectoryStatistics.php?namePac=com.example.app, still
     * relative to a base. URL_CALL below follows the same pattern under contactTeam.
     */
    static final String SHOW_DIRECTORY_STATISTICS = "showDirectoryStatistics.php?namePac=";
    static final String URL_CALL = "contactTeam/show.php?namePac=";
    public static final String causeRole = "causeRole";
    public static final String causeRoleProxy = "causeRoleProxy";
    static final String newPrice = "newPrice";
    static final String newNewsDirectory = "newNewsDirectory";
    /**
     * JSON_USER is package-private while JSON_DRUG is public, so only the drug key can be read
     * from outside this package.
     */
    static final String JSON_USER = "JSON_USER";
    public static final String JSON_DRUG = "JSON_DRUG";
    public static final String adminTop = "adminTop";
    public static final String addUserRegister = "checkUser/addUserRegister.php";
    public static final String loginSignUser = "checkUser/loginSignUser.php";
    public static final String sendStartNewEmailEnabled = "checkUser/sendStartNewEmailEnabled.php";
    public static final String proxyAdmin = "proxyAdmin";
    public static final String endAllList = "endAllList";
    public static final String endList = "endList";
    /**
     * Field-name keys for identity, address and name parts; name_ar and name_en use an underscore,
     * unlike camelCase pairs such as countryAr and countryEn, so the two styles are not
     * interchangeable.
     */
    public static final String id = "id";
    public static final String name_ar = "name_ar";
    public static final String name_en = "name_en";
    public static final String country = "country";
    public static final String province = "province";
    public static final String residence = "residence";
    public static final String extraAddress = "extraAddress";
    public static final String qualification = "qualification";
    public static final String businessName = "businessName";
    public static final String foreName = "foreName";
    public static final String secondName = "secondName";
    public static final String thirdName = "thirdName";
    public static final String fourthName = "fourthName";
    public static final String fullName = "fullName";
    public static final String gender = "gender";
    public static final String dateBirth = "dateBirth";
    /**
     * day, month and year are three separate keys; the matching result codes EMPTY_DAY,
     * EMPTY_MONTH and EMPTY_YEAR appear near the end of the class.
     */
    public static final String day = "day";
    public static final String month = "month";
    public static final String year = "year";
    public static final String yourCountry = "yourCountry";
    public static final String status = "status";
    public static final String countryEn = "countryEn";
    public static final String countryAr = "countryAr";
    public static final String provinceName = "provinceName";
    public static final String provinceId = "provinceId";
    public static final String typeSearch = "typeSearch";
    public static final String typeUpdate = "typeUpdate";
    public static final String delete = "delete";
    public static final String update = "update";
    public static final String roleProxy = "roleProxy";
    public static final String branchProxyId = "branchProxyId";
    public static final String branchProxyName = "branchProxyName";
    public static final String add = "add";
    public static final String showUpProxy = "showUpProxy";
    public static final String rowProxy = "rowProxy";
    public static final String phone = "phone";
    public static final String phoneUser = "phoneUser";
    public static final String phoneName = "phoneName";
    public static final String phoneId = "phoneId";
    public static final String emailUser = "emailUser";
    public static final String emailPhonEnabled = "emailPhonEnabled";
    public static final String tableEmailPhoneId = "tableEmailPhoneId";
    public static final String dateUpdateAllDataPrice = "dateUpdateAllDataPrice";
    public static final String dateUpdateAllData = "dateUpdateAllData";
    /**
     * The value is all lower case, startupdatedrug, while the field name is camelCase; a key typed
     * as startUpdateDrug will not match, because string equality is case-sensitive.
     * orderAdminProxy, sanedRoleProxy, updateDataProxy and priceUpdate below do the same.
     */
    public static final String startUpdateDrug = "startupdatedrug";
    public static final String showUpDrug = "showUpDrug";
    public static final String updateDrugProxy = "updateDrugProxy";
    /**
     * Tri keys come in families: rowTri...NotRolePaid, rowTriMain... and rowTriUrl..., covering
     * drug, price and proxy here and company and scientific records later. Each rowTriUrl key has
     * a Control twin.
     */
    public static final String rowTriDrugIdNotRolePaid = "rowTriDrugIdNotRolePaid";
    public static final String rowTriPriceIdNotRolePaid = "rowTriPriceIdNotRolePaid";
    public static final String rowTriProxyIdNotRolePaid = "rowTriProxyIdNotRolePaid";
    public static final String rowTriMainCompanyId = "rowTriMainCompanyId";
    public static final String rowTriMainDrugId = "rowTriMainDrugId";
    public static final String rowTriMainPriceId = "rowTriMainPriceId";
    public static final String rowTriMainProxyId = "rowTriMainProxyId";
    public static final String rowTriMainScientificId = "rowTriMainScientificId";
    public static final String rowTriUrlDrugId = "rowTriUrlDrugId";
    /**
     * Each Control twin shown equals its base value with Control appended; rowTriUrlDrugId plus
     * Control gives rowTriUrlDrugIdControl, so the two keys of a pair never collide.
     */
    public static final String rowTriUrlDrugIdControl = "rowTriUrlDrugIdControl";
    public static final String rowTriUrlPriceId = "rowTriUrlPriceId";
    public static final String rowTriUrlPriceIdControl = "rowTriUrlPriceIdControl";
    public static final String rowTriUrlProxyId = "rowTriUrlProxyId";
    public static final String rowTriUrlProxyIdControl = "rowTriUrlProxyIdControl";
    public static final String companyNameAr = "companyNameAr";
    public static final String companyNameEn = "companyNameEn";
    public static final String drugId = "drugId";
    public static final String drugNameAr = "drugNameAr";
    public static final String drugNameEn = "drugNameEn";
    public static final String orderProxy = "orderProxy";
    /**
     * Lower-case value, like startupdatedrug above.
     */
    public static final String orderAdminProxy = "orderadminproxy";
    public static final String typOrderRole = "typOrderRole";
    public static final String unit = "unit";
    public static final String dosageAr = "dosageAr";
    public static final String dosageEn = "dosageEn";
    public static final String formAr = "formAr";
    public static final String formEn = "formEn";
    public static final String formId = "formId";
    public static final String generalInformationAr = "generalInformationAr";
    public static final String generalInformationEn = "generalInformationEn";
    public static final String indicationsAr = "indicationsAr";
    public static final String indicationsEn = "indicationsEn";
    public static final String contraindicationsAr = "contraindicationsAr";
    public static final String contraindicationsEn = "contraindicationsEn";
    public static final String drugInteractionsAr = "drugInteractionsAr";
    public static final String drugInteractionsEn = "drugInteractionsEn";
    public static final String sideEffectsAr = "sideEffectsAr";
    public static final String sideEffectsEn = "sideEffectsEn";
    public static final String warningsAr = "warningsAr";
    public static final String warningsEn = "warningsEn";
    public static final String storageConditionsAr = "storageConditionsAr";
    public static final String storageConditionsEn = "storageConditionsEn";
    public static final String instructionsUseDrugAr = "instructionsUseDrugAr";
    public static final String instructionsUseDrugEn = "instructionsUseDrugEn";
    public static final String pregnancyCategory = "pregnancyCategory";
    public static final String nameListDrugAr = "nameListDrugAr";
    public static final String nameListDrugEn = "nameListDrugEn";
    public static final String packName = "packName";
    public static final String price = "price";
    public static final String userNotEnabled = "userNotEnabled";
    public static final String notEnabled = "notEnabled";
    public static final String userChilled = "userChilled";
    /**
     * typeRoleUser, typeRole and typeRoleProxy further down are three distinct keys; using the
     * wrong one reads a different entry.
     */
    public static final String typeRoleUser = "typeRoleUser";
    public static final String role = "role";
    public static final String showUpScientific = "showUpScientific";
    /**
     * updateTri keys cover company, drug, price, proxy and scientific rows plus five scientific
     * sub-kinds (family, pregnancy, disease, class and info). The insert keys that follow list
     * company, drug, proxy and scientific rows with the same five sub-kinds.
     */
    public static final String updateTriRowCompany = "updateTriRowCompany";
    public static final String updateTriRowDrug = "updateTriRowDrug";
    public static final String updateTriRowPrice = "updateTriRowPrice";
    public static final String updateTriRowProxy = "updateTriRowProxy";
    public static final String updateTriRowScientific = "updateTriRowScientific";
    public static final String updateTriScientificFamily = "updateTriScientificFamily";
    public static final String updateTriScientificPregnancy = "updateTriScientificPregnancy";
    public static final String updateTriScientificDisease = "updateTriScientificDisease";
    public static final String updateTriScientificClass = "updateTriScientificClass";
    public static final String updateTriScientificInfo = "updateTriScientificInfo";
    public static final String insertRowCompany = "insertRowCompany";
    public static final String insertRowDrug = "insertRowDrug";
    public static final String insertRowProxy = "insertRowProxy";
    public static final String insertRowScientific = "insertRowScientific";
    public static final String insertScientificClass = "insertScientificClass";
    public static final String insertScientificDisease = "insertScientificDisease";
    public static final String insertScientificFamily = "insertScientificFamily";
    public static final String insertScientificInfo = "insertScientificInfo";
    public static final String insertScientificPregnancy = "insertScientificPregnancy";

    public static final String typeRole = "typeRole";
    public static final String proxyId = "proxyId";
    public static final String userAuthId = "userAuthId";
    public static final String proxyNameEn = "proxyNameEn";
    public static final String proxyNameAr = "proxyNameAr";
    public static final String proxyUserId = "proxyUserId";
    public static final String userId = "userId";
    public static final String adminId = "adminId";
    public static final String updateEnabledUser = "checkUser/updateEnabledUser.php";
    public static final String codeNewPass = "codeNewPass";
    /**
     * Package-private, unlike most of the script paths around it, and in the same notifications
     * folder as setNewNotificationsPhoneIdentifierId.
     */
    static final String setNewDataAllNotifications = "notifications/setNewDataAllNotifications.php";
    public static final String rowProxyControl = "rowProxyControl";
    public static final String userEnabled = "userEnabled";
    public static final String sandProxy = "sandProxy";
    /**
     * sanedroleproxy and updatedataproxy are lower case although their fields are camelCase;
     * sandProxy just above keeps its camel case, so the spelling style differs between neighbours.
     */
    public static final String sanedRoleProxy = "sanedroleproxy";
    public static final String updateDataProxy = "updatedataproxy";
    public static final String rowDrugControl = "rowDrugControl";
    public static final String typeNotifications = "typeNotifications";
    /**
     * Lower-case value, priceupdate, under a camelCase field name.
     */
    public static final String priceUpdate = "priceupdate";
    /**
     * Each pri key's value repeats its field name; priYes is the exception, since its value is the
     * bare word yes.
     */
    public static final String priUserId = "priUserId";
    public static final String branchId = "branchId";
    public static final String priQualification = "priQualification";
    public static final String priProvince = "priProvince";
    public static final String priEmail = "priEmail";
    public static final String priDateBirth = "priDateBirth";
    public static final String priFunction = "priFunction";
    public static final String priPhone = "priPhone";
    public static final String priResidence = "priResidence";
    public static final String priYourCountry = "priYourCountry";
    public static final String priYes = "yes";
    public static final String updateDrugId = "updateDrugId";
    public static final String function = "function";
    public static final String functionId = "functionId";
    public static final String functionName = "functionName";
    public static final String functionProxyId = "functionProxyId";
    public static final String functionProxyName = "functionProxyName";
    /**
     * Operation tags for branch, phone and email edits come as add, delete and update triples.
     * Branches add two map variants, typeDeleteMapBranch and typeUpdateAddMapBranch, and typeWait
     * stands apart from the triples.
     */
    public static final String typeAddBranch = "typeAddBranch";
    public static final String typeDeleteBranch = "typeDeleteBranch";
    public static final String typeDeleteMapBranch = "typeDeleteMapBranch";
    public static final String typeUpdateBranch = "typeUpdateBranch";
    public static final String typeUpdateAddMapBranch = "typeUpdateAddMapBranch";
    public static final String typeAddPhone = "typeAddPhone";
    public static final String typeDeletePhone = "typeDeletePhone";
    public static final String typeUpdatePhone = "typeUpdatePhone";
    public static final String typeAddEmail = "typeAddEmail";
    public static final String typeDeleteEmail = "typeDeleteEmail";
    public static final String typeUpdateEmail = "typeUpdateEmail";
    public static final String typeWait = "typeWait";
    public static final String firesUserName = "firesUserName";
    public static final String lastUserName = "lastUserName";
    public static final String conAcceptUser = "conAcceptUser";
    public static final String dateUser = "dateUser";
    public static final String timeUser = "timeUser";
    public static final String imgUser = "imgUser";
    public static final String phoneType = "phoneType";
    public static final String password = "password";
    /**
     * A script file name with no folder, unlike the other .php paths, so it sits directly under
     * whatever base it is joined to; it shares its stem with the imgUser key just above but is a
     * different string.
     */
    public static final String updateImgUser = "imgUser.php";
    public static final String showProfileUserBySearch = "checkUser/showProfileUserBySearch.php";
    public static final String searchNameUserByUser = "checkUser/searchNameUserByUser.php";
    public static final String updateCodePasswordEmail = "checkUser/updateCodePasswordEmail.php";
    public static final String sharedRowData = "sharedRowData";
    public static final String resultDownloadDataDrugControl = "resultDownloadDataDrugControl";
    public static final String resultData = "resultData";
    public static final String priceProxy = "priceProxy";
    public static final String conAcceptAll = "conAcceptAll";
    public static final String updateProxyId = "updateProxyId";
    public static final String showUpCompany = "showUpCompany";
    public static final String companyId = "companyId";
    public static final String chemicalComposition = "chemicalComposition";
    public static final String pregnancyId = "pregnancyId";
    public static final String scientificId = "scientificId";
    public static final String updateScientificId = "updateScientificId";
    public static final String scientificClassEn = "scientificClassEn";
    public static final String scientificClassAr = "scientificClassAr";
    public static final String scientificFamilyEn = "scientificFamilyEn";
    public static final String scientificFamilyAr = "scientificFamilyAr";
    public static final String scientificNameEn = "scientificNameEn";
    public static final String scientificNameAr = "scientificNameAr";
    public static final String diseaseEn = "diseaseEn";
    public static final String diseaseAr = "diseaseAr";
    public static final String scientificClassId = "scientificClassId";
    public static final String scientificFamilyId = "scientificFamilyId";
    public static final String diseaseId = "diseaseId";
    /**
     * Paths under updateDrugAllTrigger for drug and product, with proxy and scientific further
     * down; none carries a query key in its literal, unlike getRowAllDrugUpdateById.
     */
    public static final String showUpdateAllDrug = "updateDrugAllTrigger/showUpdateAllDrug.php";
    public static final String showUpdateAllProduct = "updateDrugAllTrigger/showUpdateAllProduct.php";
    public static final String resultAppVersionCodeDate = "resultAppVersionCodeDate";
    public static final String upSize = "upSize";
    public static final String updateCompanyId = "updateCompanyId";
    public static final String updatePriceId = "updatePriceId";
    public static final String breastfeedingEn = "breastfeedingEn";
    public static final String breastfeedingAr = "breastfeedingAr";
    public static final String childrenEn = "childrenEn";
    public static final String adultsEn = "adultsEn";
    public static final String theElderlyEn = "theElderlyEn";
    public static final String childrenAr = "childrenAr";
    public static final String adultsAr = "adultsAr";
    public static final String theElderlyAr = "theElderlyAr";
    public static final String summaryProxyNameEn = "summaryProxyNameEn";
    public static final String summaryProxyNameAr = "summaryProxyNameAr";
    /**
     * TAG_ fields hold snake_case names with _ar or _en suffixes, unlike the camelCase keys above;
     * TAG_ImgUser and TAG_UserId start with a capital, so case has to match exactly wherever they
     * are looked up.
     */
    public static final String TAG_shortProxyName_ar = "shortProxyName_ar";
    public static final String TAG_proxyName_ar = "proxyName_ar";
    public static final String TAG_proxyName_en = "proxyName_en";
    public static final String TAG_companyName_ar = "companyName_ar";
    public static final String TAG_companyName_en = "companyName_en";
    public static final String TAG_country_ar = "country_ar";
    public static final String TAG_country_en = "country_en";
    public static final String TAG_drugName_ar = "drugName_ar";
    public static final String TAG_drugName_en = "drugName_en";
    public static final String TAG_scientificName_ar = "scientificName_ar";
    public static final String TAG_scientificName_en = "scientificName_en";
    public static final String TAG_theUse_ar = "theUse_ar";
    public static final String TAG_ImgUser = "ImgUser";
    public static final String TAG_UserId = "UserId";
    /**
     * Package-private, unlike the other TAG_ fields, which are public.
     */
    static final String TAG_ProxyUserId = "ProxyUserId";
    public static final String showUpdateAllProxy = "updateDrugAllTrigger/showUpdateAllProxy.php";
    public static final String showUpdateAllScientific = "updateDrugAllTrigger/showUpdateAllScientific.php";
    public static final String rowScientific = "rowScientific";
    public static final String rowScientificControl = "rowScientificControl";
    public static final String rowPrice = "rowPrice";
    public static final String sharedDownloadDataDrugControl = "sharedDownloadDataDrugControl";
    public static final String intentMainActivityShared = "intentMainActivityShared";
    public static final String notificationsRowDownload = "notificationsRowDownload";
    public static final String notificationsDirectory = "notificationsDirectory";
    public static final String setUrlDataNews = "setUrlDataNews";
    public static final String sharedDataDownloadUpdateUserNotRolePaid = "sharedDataDownloadUpdateUserNotRolePaid";
    public static final String intentId = "intentId";
    public static final String mapLat = "mapLat";
    public static final String mapLong = "mapLong";
    public static final String addYourNewDrug = "addYourNewDrug";
    public static final String addYourPrice = "addYourPrice";
    public static final String addYourPriceProxy = "addYourPriceProxy";
    public static final String addYourNewDrugProxy = "addYourNewDrugProxy";
    public static final String rowSize = "rowSize";
    public static final String rowDrug = "rowDrug";
    public static final String rowCompany = "rowCompany";
    public static final String updateProxy = "updateProxy";
    public static final String sharedScientificAllInfo = "sharedScientificAllInfo";
    public static final String spare1 = "spare1";
    public static final String spare2 = "spare2";
    public static final String spare3 = "spare3";
    public static final String rowProxyNotRolePaid = "rowProxyNotRolePaid";
    public static final String rowCompanyNotRolePaid = "rowCompanyNotRolePaid";
    public static final String rowDrugNotRolePaid = "rowDrugNotRolePaid";
    public static final String rowScientificNotRolePaid = "rowScientificNotRolePaid";
    public static final String body = "body";
    public static final String title = "title";
    public static final String post = "post";
    public static final String userName = "userName";
    public static final String userEmail = "userEmail";
    public static final String userPhone = "userPhone";
    public static final String passwordLast = "passwordLast";
    public static final String img = "img";
    public static final String typsaned = "typsaned";
    /**
     * Scientific sub-kind keys come in sets (plain, Control, NotRolePaid and
     * rowTri...NotRolePaid), and each set lists disease, class, pregnancy, family and info in that
     * order. A new sub-kind needs an entry in every set.
     */
    public static final String rowScientificDisease = "rowScientificDisease";
    public static final String rowScientificClass = "rowScientificClass";
    public static final String rowScientificPregnancy = "rowScientificPregnancy";
    public static final String rowScientificFamily = "rowScientificFamily";
    public static final String rowScientificInfo = "rowScientificInfo";
    public static final String rowScientificDiseaseControl = "rowScientificDiseaseControl";
    public static final String rowScientificClassControl = "rowScientificClassControl";
    public static final String rowScientificPregnancyControl = "rowScientificPregnancyControl";
    public static final String rowScientificFamilyControl = "rowScientificFamilyControl";
    public static final String rowScientificInfoControl = "rowScientificInfoControl";
    public static final String updateRowScientific = "updateRowScientific";
    public static final String updateRowDrug = "updateRowDrug";
    public static final String updateRowProxy = "updateRowProxy";
    public static final String updateRowCompany = "updateRowCompany";
    public static final String updateRowPrice = "updateRowPrice";
    public static final String rowScientificDiseaseNotRolePaid = "rowScientificDiseaseNotRolePaid";
    public static final String rowScientificClassNotRolePaid = "rowScientificClassNotRolePaid";
    public static final String rowScientificPregnancyNotRolePaid = "rowScientificPregnancyNotRolePaid";
    public static final String rowScientificFamilyNotRolePaid = "rowScientificFamilyNotRolePaid";
    public static final String rowScientificInfoNotRolePaid = "rowScientificInfoNotRolePaid";
    public static final String rowTriScientificDiseaseNotRolePaid = "rowTriScientificDiseaseNotRolePaid";
    public static final String rowTriScientificClassNotRolePaid = "rowTriScientificClassNotRolePaid";
    public static final String rowTriScientificPregnancyNotRolePaid = "rowTriScientificPregnancyNotRolePaid";
    public static final String rowTriScientificFamilyNotRolePaid = "rowTriScientificFamilyNotRolePaid";
    public static final String rowTriScientificInfoNotRolePaid = "rowTriScientificInfoNotRolePaid";
    public static final String rowTriCompanyIdNotRolePaid = "rowTriCompanyIdNotRolePaid";
    public static final String rowTriScientificIdNotRolePaid = "rowTriScientificIdNotRolePaid";
    /**
     * The rowTriMainScientific and rowTriUrlScientific sets use the order class, disease,
     * pregnancy, family, info, which differs from the disease-first order above; matching keys by
     * name rather than by position keeps the two orders from being mixed up.
     */
    public static final String rowTriMainScientificClass = "rowTriMainScientificClass";
    public static final String rowTriMainScientificDisease = "rowTriMainScientificDisease";
    public static final String rowTriMainScientificPregnancy = "rowTriMainScientificPregnancy";
    public static final String rowTriMainScientificFamily = "rowTriMainScientificFamily";
    public static final String rowTriMainScientificInfo = "rowTriMainScientificInfo";
    public static final String rowTriUrlScientificClass = "rowTriUrlScientificClass";
    public static final String rowTriUrlScientificClassControl = "rowTriUrlScientificClassControl";
    public static final String rowTriUrlScientificDisease = "rowTriUrlScientificDisease";
    public static final String rowTriUrlScientificDiseaseControl = "rowTriUrlScientificDiseaseControl";
    public static final String rowTriUrlScientificPregnancy = "rowTriUrlScientificPregnancy";
    public static final String rowTriUrlScientificPregnancyControl = "rowTriUrlScientificPregnancyControl";
    public static final String rowTriUrlScientificFamily = "rowTriUrlScientificFamily";
    public static final String rowTriUrlScientificFamilyControl = "rowTriUrlScientificFamilyControl";
    public static final String rowTriUrlScientificInfo = "rowTriUrlScientificInfo";
    public static final String rowTriUrlScientificInfoControl = "rowTriUrlScientificInfoControl";
    public static final String rowPriceControl = "rowPriceControl";
    /**
     * Paths under downloadPaid/updateTrigger end in ByTriggerById, one per record kind. The
     * downloadPaid/update and downloadPaid/download groups below share the downloadPaid root, so a
     * change to that root touches every one of these literals.
     */
    public static final String updateScientificByTriggerById = "downloadPaid/updateTrigger/updateScientificByTriggerById.php";
    public static final String updateScientificInfoByTriggerById = "downloadPaid/updateTrigger/updateScientificInfoByTriggerById.php";
    public static final String updateScientificClassByTriggerById = "downloadPaid/updateTrigger/updateScientificClassByTriggerById.php";
    public static final String updateScientificDiseaseByTriggerById = "downloadPaid/updateTrigger/updateScientificDiseaseByTriggerById.php";
    public static final String updateScientificFamilyByTriggerById = "downloadPaid/updateTrigger/updateScientificFamilyByTriggerById.php";
    public static final String updateScientificPregnancyByTriggerById = "downloadPaid/updateTrigger/updateScientificPregnancyByTriggerById.php";
    public static final String updateDrugByTriggerById = "downloadPaid/updateTrigger/updateDrugByTriggerById.php";
    public static final String updatePriceByTriggerById = "downloadPaid/updateTrigger/updatePriceByTriggerById.php";
    public static final String updateProxyByTriggerById = "downloadPaid/updateTrigger/updateProxyByTriggerById.php";
    public static final String updateCompanyByTriggerById = "downloadPaid/updateTrigger/updateCompanyByTriggerById.php";

    /**
     * Ends in rowSize= so a count is appended; showNewsDirectory plus 20 gives
     * adverymendrug/showNewsDirectory.php?rowSize=20. The folder adverymendrug is spelled
     * identically in all eight news paths.
     */
    public static final String showNewsDirectory = "adverymendrug/showNewsDirectory.php?rowSize=";
    /**
     * Folder prefix ending in a slash, so a file name is appended directly: a.jpg gives
     * adverymendrug/image/a.jpg, still relative to a base.
     */
    public static final String setUrlImageAd = "adverymendrug/image/";
    public static final String addNewsImgPost = "adverymendrug/addNewsImgPost.php";
    public static final String deleteNewsById = "adverymendrug/deleteNewsById.php";
    public static final String getNewsPostOnlyById = "adverymendrug/getNewsPostOnlyById.php";
    public static final String addNewsPostOnly = "adverymendrug/addNewsPostOnly.php";
    public static final String updateNewsPostOnly = "adverymendrug/updateNewsPostOnly.php";
    public static final String updateImgNews = "adverymendrug/updateImgNews.php";

    public static final String inputByUserContribute = "inputByUserContribute";
    public static final String inputByUserProxy = "inputByUserProxy";
    public static final String typeData = "typeData";
    static final String newProduct = "newProduct";

    /**
     * Update-by-id paths for proxy, company, drug, price and scientific rows under
     * downloadPaid/update, each a plain .php name with no query tail.
     */
    public static final String updateRowIdProxyById = "downloadPaid/update/updateRowIdProxyById.php";
    public static final String updateRowIdCompanyById = "downloadPaid/update/updateRowIdCompanyById.php";
    public static final String updateRowIdDrugById = "downloadPaid/update/updateRowIdDrugById.php";
    public static final String updateRowIdPriceById = "downloadPaid/update/updateRowIdPriceById.php";
    public static final String updateRowIdScientificById = "downloadPaid/update/updateRowIdScientificById.php";

    public static final String downloadNewRowProxyById = "downloadPaid/download/downloadNewRowProxyById.php";
    public static final String downloadNewRowCompanyById = "downloadPaid/download/downloadNewRowCompanyById.php";
    public static final String downloadNewRowDrugById = "downloadPaid/download/downloadNewRowDrugById.php";
    public static final String downloadNewRowScientificById = "downloadPaid/download/downloadNewRowScientificById.php";

    public static final String downloadScientificClassById = "downloadPaid/download/downloadScientificClassById.php";
    public static final String downloadScientificDiseaseById = "downloadPaid/download/downloadScientificDiseaseById.php";
    public static final String downloadScientificFamilyById = "downloadPaid/download/downloadScientificFamilyById.php";
    public static final String downloadScientificInfoById = "downloadPaid/download/downloadScientificInfoById.php";
    public static final String downloadScientificPregnancyById = "downloadPaid/download/downloadScientificPregnancyById.php";

    /**
     * Relative path ending in rowId=, so appending 42 gives
     * downloadPaid/getRowAllDrugUpdateById.php?rowId=42. A numeric id needs no encoding, but any
     * other text appended here goes raw into the query string.
     */
    public static final String getRowAllDrugUpdateById = "downloadPaid/getRowAllDrugUpdateById.php?rowId=";

    public static final String rowCompanyControl = "rowCompanyControl";
    public static final String rowRoleProxy = "rowRoleProxy";
    /**
     * The rowDrug sub-keys from proxy to pack are package-private, while rowCompanyControl and
     * rowRoleProxy just above are public.
     */
    static final String rowDrugProxy = "rowDrugProxy";
    static final String rowDrugCompany = "rowDrugCompany";
    static final String rowDrugScientific = "rowDrugScientific";
    static final String rowDrugTheUse = "rowDrugTheUse";
    static final String rowDrugPrice = "rowDrugPrice";
    static final String rowDrugPack = "rowDrugPack";

    public static final String notRow = "notRow";
    public static final String nameData = "nameData";
    public static final String typeName = "typeName";
    public static final String urlName = "urlName";
    /**
     * The value is IMAG_EMPTY, which lacks the E of the field name; a comparison against this
     * marker must use the field or that exact spelling, not IMAGE_EMPTY.
     */
    public static final String IMAGE_EMPTY = "IMAG_EMPTY";
    public static final String strName = "strName";
    public static final String linkId = "linkId";
    public static final String typeLinkId = "typeLinkId";
    public static final String typeDataProxy = "typeDataProxy";
    public static final String typeDataSend = "typeDataSend";
    public static final String aboutUser = "aboutUser";
    public static final String yupBonus = "yupBonus";
    public static final String rowNews = "rowNews";
    public static final String RowsMainNews = "RowsMainNews";
    public static final String RowsUrlNews = "RowsUrlNews";
    public static final String getUserNow = "getUserNow";
    /**
     * The value is the plain word date, not the field name TAG_DateStart.
     */
    public static final String TAG_DateStart = "date";
    public static final String sharedRowDataLast = "sharedRowDataLast";
    /**
     * A script name with no folder and a numUser= tail; appending 5 gives
     * upAllNumUser.php?numUser=5. The numUser key higher up is a separate field with the bare
     * name.
     */
    public static final String upAllNumUser = "upAllNumUser.php?numUser=";

    /**
     * DEFAULT is the int 0. DEFAULT_STR is null, which is not a constant expression, so it is read
     * at run time rather than copied into callers, and calling any method on it, equals included,
     * throws NullPointerException; comparisons with it need == or Objects.equals.
     */
    public static final int DEFAULT = 0;
    public static final String DEFAULT_STR = null;
    public static final String searchAll = "searchAll";
    public static final String typeStatus = "typeStatus";
    public static final String packListName = "packListName";
    public static final String result = "result";
    public static final String typeAll = "typeAll";
    public static final String typeDataNameEn = "typeDataNameEn";
    public static final String typeDataNameAr = "typeDataNameAr";
    public static final String varTime = "varTime";
    public static final String varDate = "varDate";
    public static final String varDateUser = "varDateUser";
    public static final String paidId = "paidId";
    public static final String rowTriUrlScientificId = "rowTriUrlScientificId";
    public static final String rowTriUrlScientificIdControl = "rowTriUrlScientificIdControl";
    public static final String rowTriUrlCompanyId = "rowTriUrlCompanyId";
    public static final String rowTriUrlCompanyIdControl = "rowTriUrlCompanyIdControl";
    public static final String rowId = "rowId";
    public static final String triId = "triId";
    public static final String typeRoleProxy = "typeRoleProxy";
    public static final String pack = "pack";

    /**
     * Starts with a space before the three dots, so appending it to Paracetamol gives Paracetamol
     * ... with a gap, and that space counts toward the length of the combined text.
     */
    public static final String dot = " ...";
    public static final String startAppId = "startAppId";
    public static final String adminName = "adminName";

    /**
     * The four searchBy keys (by id, user name, name and proxy id) are distinct words equal to
     * their field names; okSaveDataUser follows the same pattern.
     */
    public static final String searchById = "searchById";
    public static final String searchByUserName = "searchByUserName";
    public static final String searchByName = "searchByName";
    public static final String searchByProxyId = "searchByProxyId";
    public static final String okSaveDataUser = "okSaveDataUser";

    /**
     * Result words from OK down to NOT_EXIT_DATA_USER are upper-case tokens equal to their field
     * names; equals is exact, so a value read as ok or carrying a trailing newline would not match
     * OK.
     */
    public static final String OK = "OK";
    public static final String NOT = "NOT";
    /**
     * The spellings FAILE and, two lines down, EXISUSER are the values themselves; both sides of a
     * comparison have to use them as written.
     */
    public static final String FAILE = "FAILE";
    public static final String EXISTING = "EXISTING";
    public static final String EXISUSER = "EXISUSER";
    public static final String NotRoleProxy = "NotRoleProxy";
    /**
     * EMPTY_ codes line up with the day, month, year, email, first-name, last-name and gender
     * fields, one code each, and SMALL_BIRTH follows them; new validation codes need values
     * distinct from all of these.
     */
    public static final String EMPTY_DAY = "EMPTY_DAY";
    public static final String EMPTY_MONTH = "EMPTY_MONTH";
    public static final String EMPTY_YEAR = "EMPTY_YEAR";
    public static final String EMPTY_EMAIL = "EMPTY_EMAIL";
    public static final String EMPTY_FIRES_NAME = "EMPTY_FIRES_NAME";
    public static final String EMPTY_LAST_NAME = "EMPTY_LAST_NAME";
    public static final String EMPTY_GENDER = "EMPTY_GENDER";
    public static final String SMALL_BIRTH = "SMALL_BIRTH";
    public static final String VALIDATE_EMAIL = "VALIDATE_EMAIL";
    public static final String NOT_EMAIL = "NOT_EMAIL";
    public static final String NOT_PASSWORD = "NOT_PASSWORD";
    public static final String NOT_EQUALS_CODE = "NOT_EQUALS_CODE";
    public static final String NOT_INSERT = "NOT_INSERT";
    public static final String NOT_NEWS = "NOT_NEWS";
    public static final String NOT_SEND_CODE = "NOT_SEND_CODE";
    public static final String NOT_UPDATE_ENABLED = "NOT_UPDATE_ENABLED";
    /**
     * NO_SEND_PASSWORD and NO_UPDATE_PASSWORD use a NO prefix, while NOT_PASSWORD above uses NOT
     * and OK_SEND_PASSWORD uses OK, so these prefixes are not interchangeable in comparisons.
     */
    public static final String NO_SEND_PASSWORD = "NO_SEND_PASSWORD";
    public static final String NO_UPDATE_PASSWORD = "NO_UPDATE_PASSWORD";
    public static final String OK_SEND_PASSWORD = "OK_SEND_PASSWORD";
    public static final String NO_CODE_PASSWORD_EMAIL = "NO_CODE_PASSWORD_EMAIL";
    public static final String NOT_DATA = "NOT_DATA";
    public static final String EMPTY_PASSWORD = "EMPTY_PASSWORD";
    /**
     * The last result code; its value matches the field name exactly, EXIT spelling included.
     */
    public static final String NOT_EXIT_DATA_USER = "NOT_EXIT_DATA_USER";

}
