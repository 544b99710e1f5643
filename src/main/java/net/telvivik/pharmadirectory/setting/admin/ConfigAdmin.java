/*
 * Holds the string constants that the admin package passes around as keys and as request paths.
 * Most values repeat their field name exactly. The rest are relative paths ending in a .php script
 * under checkUserAdmin, notificationsAdmin or adsPaid/ads, plus one key that ends in a space. The
 * class has no methods and no state, and because it is package-private its constants, the public
 * ones included, can be named only from this package. Every value is distinct: plain keys follow
 * their unique field names and every path contains a slash, so any two constants can be told apart
 * with equals.
 */
package net.telvivik.pharmadirectory.setting.admin;

/**
 * Every field is a static final String set from a literal, so each is a compile-time constant and
 * can serve as a case label in a switch on a String.
 */
class ConfigAdmin {

    /**
     * The value mirrors the name character for character. Renaming a field without touching its
     * literal leaves the value unchanged, while editing a literal changes what every comparison
     * against that constant matches.
     */
    static final String showConUserClass = "showConUserClass";
    /**
     * accept and wait are declared public, but the package-private class still limits access to
     * this package.
     */
    public static final String accept = "accept";
    public static final String wait = "wait";
    static final String cancel = "cancel";
    static final String reduceUser = "reduceUser";
    static final String youRemoveRoleProxy = "youRemoveRoleProxy";
    static final String removeRoleProxy = "removeRoleProxy";
    static final String causeRole = "causeRole";
    static final String attended = "attended";
    static final String activation = "activation";
    static final String reactivate = "reactivate";
    static final String reduceOver = "reduceOver";
    /**
     * The row-prefixed keys all share that prefix, and so do rowPriceNoticeByAdminId and
     * rowSendRoleProxy further down. A test such as startsWith("row") would match every one of
     * them.
     */
    static final String rowSendProxy = "rowSendProxy";
    static final String rowSendAdmin = "rowSendAdmin";
    static final String rowOrderAdmin = "rowOrderAdmin";
    static final String rowOrderAdminProxy = "rowOrderAdminProxy";
    static final String rowUpdateAdmin = "rowUpdateAdmin";
    static final String rowConUser = "rowConUser";
    static final String rowConAddNewProxy = "rowConAddNewProxy";
    static final String rowConAddNewDrug = "rowConAddNewDrug";
    static final String rowAdminOver = "rowAdminOver";
    static final String rowUpdateDrugAdmin = "rowUpdateDrugAdmin";
    static final String rowStartUpdateDrug = "rowStartUpdateDrug";
    static final String rowReportProposal = "rowReportProposal";
    static final String rowUpdateBranchProxy = "rowUpdateBranchProxy";
    static final String rowPriceAdmin = "rowPriceAdmin";
    static final String rowAddDrugByUserProxy = "rowAddDrugByUserProxy";
    /**
     * The up-prefixed keys have ByPro counterparts further down, upAdminByPro and upDataByPro,
     * whose values differ from these only by that suffix.
     */
    static final String upAdmin = "upAdmin";
    static final String upData = "upData";
    static final String upRole = "upRole";
    static final String upOver = "upOver";

    /**
     * This key sits apart from the row group but keeps the same rule: its value equals its field
     * name.
     */
    static final String rowPriceNoticeByAdminId = "rowPriceNoticeByAdminId";

    /**
     * The literal ends in a space, so it equals only strings that carry the same trailing space.
     * Comparing it with the bare text "typeSandOrderDone" returns false, and trimming input before
     * matching would also stop it matching.
     */
    static final String typeSandOrderDone = "typeSandOrderDone ";
    static final String typeSandCancel = "typeSandCancel";
    static final String typeSandAdminCancel = "typeSandAdminCancel";
    static final String typeSandWait = "typeSandWait";
    static final String typeSandAccept = "typeSandAccept";
    static final String typeOrderWait = "typeOrderWait";
    static final String typeOrderCancel = "typeOrderCancel";
    static final String typeNotice = "typeNotice";
    static final String typeNotSand = "typeNotSand";
    static final String typeTabNotOrder = "typeTabNotOrder";
    static final String typeTabOrderAccept = "typeTabOrderAccept";
    static final String typeTabProxyNotOrder = "typeTabProxyNotOrder";
    static final String typeTabProxyOrderAccept = "typeTabProxyOrderAccept";

    /**
     * The six roleProxyOrder keys combine two prefixes, with and without an extra Proxy, with
     * three endings: Not, AdminAccept and OverAccept.
     */
    static final String roleProxyOrderNot = "roleProxyOrderNot";
    static final String roleProxyOrderAdminAccept = "roleProxyOrderAdminAccept";
    static final String roleProxyOrderOverAccept = "roleProxyOrderOverAccept";
    static final String roleProxyOrderProxyNot = "roleProxyOrderProxyNot";
    static final String roleProxyOrderProxyAdminAccept = "roleProxyOrderProxyAdminAccept";
    static final String roleProxyOrderProxyOverAccept = "roleProxyOrderProxyOverAccept";


    /**
     * These upper-case values form a separate set from the camel-case keys above. Of this group
     * only OK, NOT_DATA and EMPTY are public.
     */
    public static final String OK = "OK";
    public static final String NOT_DATA = "NOT_DATA";
    public static final String EMPTY = "EMPTY";
    static final String EXIST_ROLE_PROXY = "EXIST_ROLE_PROXY";
    static final String EMPTY_ROLE_PROXY = "EMPTY_ROLE_PROXY";
    static final String NOT_SEND = "NOT_SEND";
    static final String USER_NOT_ROLE_PROXY = "USER_NOT_ROLE_PROXY";
    static final String EXIST_ORDER_ROLE_ARRAY = "EXIST_ORDER_ROLE_ARRAY";
    static final String EXIST_SEND_ROLE_ARRAY = "EXIST_SEND_ROLE_ARRAY";
    static final String NOT_ORDER = "NOT_ORDER";
    static final String NOT_WAIT_ORDER = "NOT_WAIT_ORDER";
    static final String NOT_WAIT_SEND = "NOT_WAIT_SEND";
    static final String USER_NOT_ROLE = "USER_NOT_ROLE";
    static final String NOT_UPDATE_SEND = "NOT_UPDATE_SEND";
    static final String NOT_UPDATE_ORDER = "NOT_UPDATE_ORDER";
    static final String NOT_EXIST_USER = "NOT_EXIST_USER";
    static final String NOT_DELETE_YOUR = "NOT_DELETE_YOUR";
    static final String NOT_UPDATE_ROLE_PROXY_USER = "NOT_UPDATE_ROLE_PROXY_USER";

    /**
     * From here on, keys and paths are interleaved. A value containing a slash and ending in .php
     * is a path; every other value equals its field name.
     */
    static final String closeOroderByAdminFrag="closeOroderByAdminFrag";
    static final String selectedFunOroderByAdminFrag="selectedFunOroderByAdminFrag";
    static final String selectedBraOroderByAdminFrag="selectedBraOroderByAdminFrag";
    static final String closeSendByAdminFrag="closeSendByAdminFrag";
    static final String closeAddSendNewByAdminFrag="closeAddSendNewByAdminFrag";
    static final String selectedFunAddSendNewByAdminFrag="selectedFunAddSendNewByAdminFrag";
    static final String selectedBraAddSendNewByAdminFrag="selectedBraAddSendNewByAdminFrag";
    static final String closeUpdateOrDeleteByAdminFrag="closeUpdateOrDeleteByAdminFrag";
    static final String selectedFunUpdateByAdminFrag="selectedFunUpdateByAdminFrag";
    static final String selectedBraUpdateByAdminFrag="selectedBraUpdateByAdminFrag";
    static final String closeUpdateRoleUserByAdminFrag="closeUpdateRoleUserByAdminFrag";
    static final String selectedNameProxyAddSendNewByAdminFrag="selectedNameProxyAddSendNewByAdminFrag";
    static final String setDataUpdateRoleUserNowByAdmin="setDataUpdateRoleUserNowByAdmin";
    static final String updateDataOkRoleUserByAdmin="updateDataOkRoleUserByAdmin";
    static final String closeDetailsUpdateDrugOnlyAdminFrag="closeDetailsUpdateDrugOnlyAdminFrag";
    static final String closeDetailsAllDataUserAdminFrag="closeDetailsAllDataUserAdminFrag";
    static final String setDeleteRoleProxyByAdmin="setDeleteRoleProxyByAdmin";
    static final String setResultDeleteRoleProxyByAdminJson="setResultDeleteRoleProxyByAdminJson";
    static final String deleteOkRoleProxyByAdmin="deleteOkRoleProxyByAdmin";
    static final String rowSendRoleProxy="rowSendRoleProxy";
    /**
     * Paths like this one carry no leading slash and no host, so they are relative and must be
     * joined to a base address to form a full request location.
     */
    static final String cancelSendRoleProxyByAdmin="checkUserAdmin/cancelSendRoleProxyByAdmin.php";
    static final String deleteRoleProxyUserByAdmin="checkUserAdmin/deleteRoleProxyUserByAdmin.php";
    static final String canselOkSendByAdmin="canselOkSendByAdmin";
    static final String setUpdateDrugOnlyByAdmin="checkUserAdmin/setUpdateDrugOnlyByAdmin.php";
    static final String showUpdateBranchProxyByAdmin="checkUserAdmin/showUpdateBranchProxyByAdmin.php";
    static final String setAllUpdateDrugByAdmin="checkUserAdmin/setAllUpdateDrugByAdmin.php";
    static final String setUserCopyCodeEmail="setUserCopyCodeEmail";
    static final String setSelectedFormDrugAdmin="setSelectedFormDrugAdmin";
    static final String setSelectedPackNameAdmin="setSelectedPackNameAdmin";
    static final String showRowUserRoleByAdminOver="checkUserAdmin/showRowUserRoleByAdminOver.php";
    static final String searchAllUserByAdmin="checkUserAdmin/searchAllUserByAdmin.php";
    static final String updateCompanyProxyByAdmin="checkUserAdmin/updateCompanyProxyByAdmin.php";
    static final String updateScientificProxyByAdmin="checkUserAdmin/updateScientificProxyByAdmin.php";
    /**
     * These four keys split into Drug and New variants, each for Company and Scientific, and each
     * value is its own name.
     */
    static final String setDrugSelectedCompanyIdAdmin="setDrugSelectedCompanyIdAdmin";
    static final String setDrugSelectedScientificIdAdmin="setDrugSelectedScientificIdAdmin";
    static final String setNewSelectedCompanyIdAdmin="setNewSelectedCompanyIdAdmin";
    static final String setNewSelectedScientificIdAdmin="setNewSelectedScientificIdAdmin";
    static final String showAllOrderUserByAdmin="checkUserAdmin/showAllOrderUserByAdmin.php";
    static final String acceptOroderByAdmin="checkUserAdmin/acceptOroderByAdmin.php";
    static final String cancelOrderByAdmin="checkUserAdmin/cancelOrderByAdmin.php";
    static final String setResultCanselOrderByAdminJson="setResultCanselOrderByAdminJson";
    static final String canselOkOrderByAdmin="canselOkOrderByAdmin";
    static final String setResultAcceptOrderByAdminJson="setResultAcceptOrderByAdminJson";
    static final String acceptOkOrderByAdmin="acceptOkOrderByAdmin";
    /**
     * Company, Scientific and Drug appear in parallel across the following groups: addNew and
     * canselAddNew keys here, then setResult…OKJson, endAddNew…, setResultCanselAddNew…Json and
     * closeFragAddNew… keys below.
     */
    static final String addNewCompanyByProxy="addNewCompanyByProxy";
    static final String canselAddNewCompanyByProxy="canselAddNewCompanyByProxy";
    static final String addNewScientificByProxy="addNewScientificByProxy";
    static final String canselAddNewScientificByProxy="canselAddNewScientificByProxy";
    static final String addNewDrugByProxy="addNewDrugByProxy";
    static final String canselAddNewDrugByProxy="canselAddNewDrugByProxy";
    static final String addNewCompanyUserProxyByAdmin="checkUserAdmin/addNewCompanyUserProxyByAdmin.php";
    static final String addNewScientificUserProxyByAdmin="checkUserAdmin/addNewScientificUserProxyByAdmin.php";
    static final String addNewDrugUserProxyByAdmin="checkUserAdmin/addNewDrugUserProxyByAdmin.php";
    static final String canselAddDrugProxyByAdmin="checkUserAdmin/canselAddDrugProxyByAdmin.php";
    static final String addSandUserAdminOverProxyByAdmin="checkUserAdmin/addSandUserAdminOverProxyByAdmin.php";
    static final String sendAddNewOkRoleProxyByAdmin="sendAddNewOkRoleProxyByAdmin";
    static final String setResultAddNewCompanyOKJson="setResultAddNewCompanyOKJson";
    static final String setResultAddNewScientificOKJson="setResultAddNewScientificOKJson";
    static final String setResultAddNewDrugOKJson="setResultAddNewDrugOKJson";
    static final String endAddNewCompanyByAdmin="endAddNewCompanyByAdmin";
    static final String endAddNewScientificByAdmin="endAddNewScientificByAdmin";
    static final String endAddNewDrugByAdmin="endAddNewDrugByAdmin";
    static final String setResultCanselAddNewCompanyJson="setResultCanselAddNewCompanyJson";
    static final String setResultCanselAddNewScientificJson="setResultCanselAddNewScientificJson";
    static final String setResultCanselAddNewDrugJson="setResultCanselAddNewDrugJson";
    static final String closeFragAddNewCompanyByAdmin="closeFragAddNewCompanyByAdmin";
    static final String closeFragAddNewScientificByAdmin="closeFragAddNewScientificByAdmin";
    static final String closeFragAddNewDrugByAdmin="closeFragAddNewDrugByAdmin";
    /**
     * The four sand keys combine Over and Admin, each with and without a ByPro suffix.
     */
    static final String sandRoleProxyOver="sandRoleProxyOver";
    static final String sandRoleProxyAdmin="sandRoleProxyAdmin";
    static final String sandRoleProxyAdminByPro="sandRoleProxyAdminByPro";
    static final String sandRoleProxyOverByPro="sandRoleProxyOverByPro";
    /**
     * The value ends in "?userId=", so the id is appended directly: for id 42 the result is
     * "notificationsAdmin/notificationsByAdmin.php?userId=42". It is the only path here that
     * carries a query string.
     */
    static final String notificationsByAdmin="notificationsAdmin/notificationsByAdmin.php?userId=";
    static final String updateNotificationsByAdmin="notificationsAdmin/updateNotificationsByAdmin.php";
    static final String setCanselOrderAdmin="setCanselOrderAdmin";
    static final String setAcceptOrderAdmin="setAcceptOrderAdmin";
    static final String upAdminByPro="upAdminByPro";
    static final String upDataByPro="upDataByPro";
    static final String removeRoleProxyByPro="removeRoleProxyByPro";
    static final String reduceOverByPro="reduceOverByPro";
    /**
     * Both ad-setting scripts sit one folder deeper, under adsPaid/ads, unlike the checkUserAdmin
     * paths.
     */
    static final String setSettingControlMainAdByAdmin="adsPaid/ads/setSettingControlMainAdByAdmin.php";
    static final String setUpdateSettingControlMainAdByAdmin="adsPaid/ads/setUpdateSettingControlMainAdByAdmin.php";
    /**
     * This path shares the checkUserAdmin prefix with the other entries written out in full, and
     * none is built from a shared constant, so a change of folder means editing each literal.
     */
    static final String setControlDownloadUpdateDataUserRoleByAdmin="checkUserAdmin/setControlDownloadUpdateDataUserRoleByAdmin.php";
    static final String setResultUpdateRoleUserByAdminJson="setResultUpdateRoleUserByAdminJson";
    static final String setResultUpdateRoleProxyByAdminJson="setResultUpdateRoleProxyByAdminJson";
    static final String updateOkRoleProxyByAdmin="updateOkRoleProxyByAdmin";
    static final String setAddSendNewRoleProxyByAdmin="setAddSendNewRoleProxyByAdmin";
    static final String setUpdateRoleProxyByAdmin="setUpdateRoleProxyByAdmin";
    static final String setResultAddSendNewRoleProxyByAdminJson="setResultAddSendNewRoleProxyByAdminJson";
    static final String showSendAllRoleProxyByAdmin="checkUserAdmin/showSendAllRoleProxyByAdmin.php";
    static final String updateDataRoleUserByAdmin="checkUserAdmin/updateDataRoleUserByAdmin.php";
    static final String updateDataRoleProxyUserByAdmin="checkUserAdmin/updateDataRoleProxyUserByAdmin.php";
    static final String setAddDrugUserProxyByAdmin="checkUserAdmin/setAddDrugUserProxyByAdmin.php";
    static final String setCanselSendByAdmin="setCanselSendByAdmin";
    static final String setResultCanselSendByAdminJson="setResultCanselSendByAdminJson";
    /**
     * The endUpdateAdd and setResultUpdateAdd keys cover only Company and Scientific, with no Drug
     * counterpart in this class.
     */
    static final String endUpdateAddCompanyByAdmin="endUpdateAddCompanyByAdmin";
    static final String endUpdateAddScientificByAdmin="endUpdateAddScientificByAdmin";
    static final String setResultUpdateAddCompanyOKJson="setResultUpdateAddCompanyOKJson";
    static final String setResultUpdateAddScientificOKJson="setResultUpdateAddScientificOKJson";
}
