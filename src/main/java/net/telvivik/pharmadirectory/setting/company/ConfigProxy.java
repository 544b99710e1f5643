/*
 * Holds the string constants shared by the company proxy screens. These are status words, data
 * keys, event keys carried in ModelProProxy, and relative paths of server PHP scripts under
 * checkUserProxy/. There is no state or behavior here. Values are compared or concatenated
 * elsewhere, so at run time the string value matters, not the Java name. RecyclerAdapterALLShow
 * uses updateOkRoleProxyByProxyAdmin and deleteOkRoleProxyByProxyAdmin as event keys.
 */
package net.telvivik.pharmadirectory.setting.company;

/**
 * Contains only static final String fields. Public ones can be read from other packages; the
 * others only from inside this package. Changing an access modifier therefore changes which
 * classes compile.
 */
public class ConfigProxy {

    /**
     * Status words. Each value is the constant's own name spelled the same way, so any code that
     * compares against these literals must match case and spelling exactly.
     */
    public static final String NOT_DATA="NOT_DATA";
    public static final String NOT="NOT";
    public static final String FAILE="FAILE";
    public static final String OK="OK";
    public static final String EMPTY="EMPTY";

    /**
     * Key names for user fields. As with the other keys, the value equals the field name. Renaming
     * the Java field leaves the key unchanged, while editing the string changes what gets matched.
     */
    public static final String userId = "userId";
    public static final String userName = "userName";
    public static final String emptyUserName = "emptyUserName";
    public static final String emptyPhone = "emptyPhone";

    /**
     * Key names for proxy data and list handling. All are public, so code outside this package may
     * read them.
     */
    public static final String proxyId="proxyId";
    public static final String proxyName="proxyName";
    public static final String fullName="fullName";
    public static final String intentProxyId="intentProxyId";
    public static final String setModelProxy="setModelProxy";
    public static final String functionProxy="functionProxy";
    public static final String roleProxy="roleProxy";
    public static final String branchProxy="branchProxy";
    public static final String endList="endList";
    public static final String itemDrugId="itemDrugId";
    public static final String sendId="sendId";
    public static final String sendUserId="sendUserId";


    /**
     * Package-private event keys, usable only by classes in this package.
     */
    static final String upData="upData";
    static final String upAdmin="upAdmin";
    static final String setErrorData="setErrorData";
    static final String upDataByPro="upDataByPro";
    static final String upAdminByPro="upAdminByPro";
    static final String removeRoleProxyByPro="removeRoleProxyByPro";
    static final String reduceOverByPro="reduceOverByPro";
    static final String sandRoleProxyAdminByPro="sandRoleProxyAdminByPro";
    static final String sandRoleProxyOverByPro="sandRoleProxyOverByPro";

    /**
     * Script paths are relative and carry no scheme or host, so a base address has to be joined in
     * front before a request can be made.
     */
    public static final String setAcceptSendAccountProxyByUser="checkUserProxy/setAcceptSendAccountProxyByUser.php";
    public static final String addNewDrugByAdminOverProxy="checkUserProxy/addNewDrugByAdminOverProxy.php";
    public static final String showAllProxyByAdmin="checkUserProxy/showAllProxyByAdmin.php";
    public static final String addNewScientificByAdminOverProxy="checkUserProxy/addNewScientificByAdminOverProxy.php";
    public static final String addNewCompanyByAdminOverProxy="checkUserProxy/addNewCompanyByAdminOverProxy.php";
    static final String setAllUpdateDrugByProxy="checkUserProxy/setAllUpdateDrugByProxy.php";
    static final String setUpdateDrugOnlyByProxy="checkUserProxy/setUpdateDrugOnlyByProxy.php";
    public static final String updateDrugByAdminOverProxy="checkUserProxy/updateDrugByAdminOverProxy.php";
    static final String showSendAllUpdateRoleProxy="checkUserProxy/showSendAllUpdateRoleProxy.php";
    public static final String setInsertOrderOpenAccountProxyByUser="checkUserProxy/setInsertOrderOpenAccountProxyByUser.php";
    /**
     * Ends with an open query parameter, so the user id is appended by string concatenation. For
     * example, checkExistOrderSendByUserId + 12 gives
     * checkUserProxy/checkExistOrderSendByUserId.php?userId=12.
     */
    public static final String checkExistOrderSendByUserId="checkUserProxy/checkExistOrderSendByUserId.php?userId=";
    static final String showAllOrderUserByProxy="checkUserProxy/showAllOrderUserByProxy.php";
    /**
     * Four tab type keys whose values equal their names, like the keys above.
     */
    static final String typeTabNotOrder="typeTabNotOrder";
    static final String typeTabOrderAccept="typeTabOrderAccept";
    static final String typeTabProxyNotOrder="typeTabProxyNotOrder";
    static final String typeTabProxyOrderAccept="typeTabProxyOrderAccept";
    /**
     * Five send state keys, from typeNotSand to typeSandAdminCancel.
     */
    static final String typeNotSand="typeNotSand";
    static final String typeSandWait="typeSandWait";
    static final String typeSandAccept="typeSandAccept";
    static final String typeSandCancel="typeSandCancel";
    static final String typeSandAdminCancel="typeSandAdminCancel";
    /**
     * Role proxy order state keys, three in this group.
     */
    static final String roleProxyOrderProxyNot="roleProxyOrderProxyNot";
    static final String roleProxyOrderProxyAdminAccept="roleProxyOrderProxyAdminAccept";
    static final String roleProxyOrderProxyOverAccept="roleProxyOrderProxyOverAccept";
    /**
     * Keys for close events; each value equals its name.
     */
    static final String closeOroderByAdminProxyFrag="closeOroderByAdminProxyFrag";
    static final String closeSendByAdminProxyFrag="closeSendByAdminProxyFrag";
    static final String closeDetailsUpdateDrugOnlyFrag="closeDetailsUpdateDrugOnlyFrag";
    /**
     * A script path placed among event keys. Unlike its neighbours, its value is a path rather
     * than a key.
     */
    static final String removeUserYouRoleProxy="checkUserProxy/removeUserYouRoleProxy.php";
    static final String removeRoleProxy="removeRoleProxy";
    static final String reduceOver="reduceOver";
    static final String sandRoleProxyAdmin="sandRoleProxyAdmin";
    static final String sandRoleProxyOver="sandRoleProxyOver";
    static final String youRemoveRoleProxy="youRemoveRoleProxy";
    public static final String existRoleProxy="existRoleProxy";
    /**
     * Upper-case codes such as EXIST_ROLE_PROXY sit next to lower-case keys with related names
     * such as existRoleProxy. The two spellings are different strings and cannot stand in for each
     * other.
     */
    static final String EXIST_ROLE_PROXY="EXIST_ROLE_PROXY";
    static final String NOT_DELETE_YOUR="NOT_DELETE_YOUR";
    static final String deleteRoleProxyByAdminProxy="checkUserProxy/deleteRoleProxyByAdminProxy.php";
    static final String showRoleProxyByAdminOverProxy="checkUserProxy/showRoleProxyByAdminOverProxy.php";
    static final String USER_NOT_ROLE_PROXY="USER_NOT_ROLE_PROXY";
    static final String EMPTY_ROLE_PROXY="EMPTY_ROLE_PROXY";
    static final String searchAllUserByAdminProxy="checkUserProxy/searchAllUserByAdminProxy.php";
    public static final String existSend="existSend";
    static final String EXIST_SEND_ROLE_ARRAY="EXIST_SEND_ROLE_ARRAY";
    static final String EXIST_ORDER_ROLE_ARRAY="EXIST_ORDER_ROLE_ARRAY";
    static final String NOT_SEND="NOT_SEND";
    static final String NOT_ORDER="NOT_ORDER";
    static final String setResultCanselSendByProxyAdminJson="setResultCanselSendByProxyAdminJson";
    static final String cancelSendRoleProxyByAdminProxy="checkUserProxy/cancelSendRoleProxyByAdminProxy.php";
    static final String setOkSendDone="setOkSendDone";
    public static final String doneCancelSend="doneCancelSend";
    static final String setCanselSendByProxyAdmin="setCanselSendByProxyAdmin";
    static final String canselOkSendByProxyAdmin="canselOkSendByProxyAdmin";
    public static final String existOrder="existOrder";
    static final String acceptOroderByAdminProxy="checkUserProxy/acceptOroderByAdminProxy.php";
    static final String NOT_EXIST_USER="NOT_EXIST_USER";
    static final String setResultAcceptOrderByProxyAdminJson="setResultAcceptOrderByProxyAdminJson";
    static final String acceptOkOrderByProxyAdmin="acceptOkOrderByProxyAdmin";
    static final String setAcceptOrderByProxyAdmin="setAcceptOrderByProxyAdmin";
    static final String setCanselOrderByProxyAdmin="setCanselOrderByProxyAdmin";
    static final String setResultCanselOrderByProxyAdminJson="setResultCanselOrderByProxyAdminJson";
    static final String cancelOrderAdminProxy="checkUserProxy/cancelOrderAdminProxy.php";
    static final String canselOkOrderByProxyAdmin="canselOkOrderByProxyAdmin";
    public static final String doneCancelOrder="doneCancelOrder";
    /**
     * Like checkExistOrderSendByUserId, these paths end in ?userId= and expect the id appended
     * directly after the equals sign; showAllNameProxyRowId does the same with a rowId.
     */
    public static final String setCanselOrderByUserId="checkUserProxy/setCanselOrderByUserId.php?userId=";
    public static final String setCanselSendByUserId="checkUserProxy/setCanselSendByUserId.php?userId=";
    public static final String setShowDataSendProxyByUserId="checkUserProxy/setShowDataSendProxyByUserId.php?userId=";
    public static final String showAllNameProxyRowId="checkUserProxy/showAllNameProxyRowId.php?rowId=";
    static final String setShowProfileUserProxyByUserId="setShowProfileUserProxyByUserId";
    static final String showUpdateBranchProxyByUserProxy="checkUserProxy/showUpdateBranchProxyByUserProxy.php";
    /**
     * Event key that RecyclerAdapterALLShow puts in a ModelProProxy when an admin taps update on a
     * row. The event carries the user's name, role, branch, function and two ids.
     */
    static final String updateOkRoleProxyByProxyAdmin="updateOkRoleProxyByProxyAdmin";
    static final String updateDataRoleProxyUserByAdminProxy="checkUserProxy/updateDataRoleProxyUserByAdminProxy.php";
    static final String sendNewOkRoleProxyByProxyAdmin="sendNewOkRoleProxyByProxyAdmin";
    /**
     * Event key the adapter sends when an admin taps delete on a row other than their own.
     */
    static final String deleteOkRoleProxyByProxyAdmin="deleteOkRoleProxyByProxyAdmin";
    /**
     * Order state and role proxy order keys, again equal to their names.
     */
    static final String typeOrderWait="typeOrderWait";
    static final String typeOrderCancel="typeOrderCancel";
    static final String roleProxyOrderNot="roleProxyOrderNot";
    static final String roleProxyOrderAdminAccept="roleProxyOrderAdminAccept";
    static final String roleProxyOrderOverAccept="roleProxyOrderOverAccept";
    static final String typeSandOrderDone ="typeSandOrderDone ";
    /**
     * Same pattern as the ?userId= paths: the rowId is appended after the equals sign.
     */
    static final String showAllUserRoleProxyAdminOver="checkUserProxy/showAllUserRoleProxyAdminOver.php?rowId=";
    /**
     * Upper-case codes for the not-waiting and not-updated cases.
     */
    static final String NOT_WAIT_ORDER="NOT_WAIT_ORDER";
    static final String NOT_WAIT_SEND="NOT_WAIT_SEND";
    static final String NOT_UPDATE_ORDER="NOT_UPDATE_ORDER";
    static final String NOT_UPDATE_SEND="NOT_UPDATE_SEND";
    static final String NOT_UPDATE_ROLE_PROXY_USER="NOT_UPDATE_ROLE_PROXY_USER";
    /**
     * Another relative script path under checkUserProxy/.
     */
    static final String addSandUserAdminOverProxyByAdminProxy="checkUserProxy/addSandUserAdminOverProxyByAdminProxy.php";
    static final String USER_NOT_ROLE="USER_NOT_ROLE";
}
