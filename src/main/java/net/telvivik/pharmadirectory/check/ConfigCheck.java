/*
 * Holds the String constants the app compares and passes around: operation results, intent type
 * values, action keys for showing, adding, updating, deleting and paging, and key names grouped
 * under Intent and setting headings. Each constant's value is the same as its own name, so no two
 * constants share a value and a string read back maps to exactly one field.
 */
package net.telvivik.pharmadirectory.check;

public class ConfigCheck {


    //fall data - exist - ok - failed
    public static final String FALL_DATA = "FALL_DATA";

    /**
     * Compare these result values with equals. Because they are compile-time constants, they are
     * copied into every class that uses them, so changing a value means rebuilding those classes.
     */
    public static final String NOT_ACTION = "NOT_ACTION";

    //موجود
    public static final String EXISTING = "EXISTING";

    //غير موجود
    public static final String NOT_EXISTING = "NOT_EXISTING";

    //تمت العملية بنجاح
    public static final String OK = "OK";

    //فشل العملية
    public static final String FAILE = "FAILE";

//-----------------typeIntent---------------------------

    public static final String intentGeneral = "intentGeneral";

    /**
     * A new intent type needs a value that differs from every other constant here, or two types
     * would pass the same equals test.
     */
    public static final String intentPaidServices = "intentPaidServices";

    public static final String intentProfileUser = "intentProfileUser";

    public static final String intentAppearsAdvertising = "intentAppearsAdvertising";

    public static final String intentMainPaidAdApp = "intentMainPaidAdApp";
//-----------------------------------------------------------

    //-------------------------------set-----------------------------

    //set function ID
    public static final String setShowById = "setShowById";

    //set ButBy Action
    public static final String setButByAction = "setButByAction";

    //------------------for Paid app------------------------

    public static final String setShowItemEmail = "setShowItemEmail";
    public static final String setShowItemByUserOver = "setShowItemByUserOver";
    public static final String setShowItemByUserAdmin = "setShowItemByUserAdmin";
    public static final String setShowItemByUserProxy = "setShowItemByUserProxy";
    public static final String setShowItemNormal = "setShowItemNormal";

    //------------------add update delete------------------------
    public static final String add = "add";
    /**
     * These action strings match only exactly, because String equals is case-sensitive, so "Add"
     * would not match add.
     */
    public static final String update = "update";
    public static final String delete = "delete";

    public static final String updateStatus = "updateStatus";

    //------------------NexToPrevious------------------------
    public static final String nextOpen = "nextOpen";
    public static final String previousOpen = "previousOpen";
    //------------------setEndList------------------------
    public static final String setEndList = "setEndList";
    //--------------------------------------------------------------------------------------
    public static final String resultSearchByNameEmailUserNotUserId = "resultSearchByNameEmailUserNotUserId";
    //---------------------------------Intent items userInput----------------------------------------------------------

    static final String typeIntent = "typeIntent";
    /**
     * These keys, like typeIntent, have no public modifier, so only classes in this package can
     * read them; secondName is the one public key in the group.
     */
    static final String firstId = "firstId";
    static final String secondId = "secondId";
    static final String thirdId = "thirdId";

    static final String firstName = "firstName";
    public static final String secondName = "secondName";

    //------------------Intent items userInput------------------------
    static final String setSettingToManagerProxyApp = "setSettingToManagerProxyApp";
    /**
     * These setting keys are package-private like the keys above, so only classes in this package
     * can use them.
     */
    static final String setSettingContactUsApp = "setSettingContactUsApp";
    static final String setSettingSharingApp = "setSettingSharingApp";
    static final String setSettingProposalApp = "setSettingProposalApp";
    static final String setSettingPrivacyPolicyApp = "setSettingPrivacyPolicyApp";
    static final String setSettingEvaluationApp = "setSettingEvaluationApp";
    static final String setSettingAboutApp = "setSettingAboutApp";

    //--------------------------------------------------------------------------------------
//------------------Intent------------------------
    static final String setSettingShowAdminOverProxy = "setSettingShowAdminOverProxy";
    static final String setSettingClickTitleMoreOptions = "setSettingClickTitleMoreOptions";
    static final String setSettingShowDirectoryNews = "setSettingShowDirectoryNews";
    static final String setSettingShowDirectoryStatistics = "setSettingShowDirectoryStatistics";
    static final String setSettingShowContributeUser = "setSettingShowContributeUser";
}
