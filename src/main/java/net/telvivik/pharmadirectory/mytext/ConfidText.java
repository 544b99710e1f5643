/*
 * Holds the app's fixed text values as private static finals and hands each one out through a
 * static getter, so callers never need an instance. Most values repeat their own field name. A few
 * are decimal numbers kept as strings, and some are short fragments that are returned one at a
 * time. Nothing here changes at run time, and no getter depends on another.
 */
package net.telvivik.pharmadirectory.mytext;

public class ConfidText {
    /**
     * Contact kinds. Each value is the same text as its field name. A caller comparing one of
     * these with text read from elsewhere must use equals, since == only matches the same String
     * instance.
     */
    private static final String mobile = "mobile";
    private static final String phone = "phone";
    private static final String fax = "fax";

    /**
     * From here to endType the values are status tokens, mixed with the proxy and proxyAdmin role
     * tokens. Each getter returns its value unchanged.
     */
    private static final String cancelType = "cancelType";

    private static final String attendedType = "attendedType";

    private static final String activeType = "activeType";
    private static final String proxy = "proxy";
    private static final String proxyAdmin = "proxyAdmin";
    private static final String waitType = "waitType";
    private static final String endType = "endType";
    /**
     * Three user states, returned as written by getUserNotEnabled, getUserEnabled and
     * getUserChilled.
     */
    private static final String userNotEnabled = "userNotEnabled";
    private static final String userEnabled = "userEnabled";
    private static final String userChilled= "userChilled";


    private static final String typUnRead = "typUnRead";

    /**
     * Four tokens returned by the getTypeSand... and getTypeNotSand getters. Callers that match on
     * them must match this exact text.
     */
    private static final String typeSandOrderDone="typeSandOrderDone ";
    private static final String typeSandAccept="typeSandAccept";
    private static final String typeSandWait = "typeSandWait";
    private static final String typeNotSand = "typeNotSand";

    /**
     * Unlike its neighbours, this value is not the field name but the literal YES, so its spelling
     * and upper case are what callers match on.
     */
    private static final String saevUserYes = "YES";
    private static final String proxyOver="proxyOver";
    private static final String userOver = "userOver";
    private static final String admin = "admin";
    private static final String adminTop = "adminTop";

/**
 * These three ids are decimal strings, not ints. A caller needing a number must parse them; for
 * example, Integer.parseInt on the ProxyId value gives 10.
 */
private static final String idAdUser = "0";

private static final String ProxyId = "10";

private static final String adTypeId = "1";

/**
 * Category tokens, each equal to its field name with the same capitalisation, so a lookup on a
 * lower-cased copy would not match.
 */
private static final String doesNotWork = "doesNotWork";
private static final String BadServiceOrContent = "BadServiceOrContent";
private static final String Proposal = "Proposal";
private static final String NotRoleProxy= "NotRoleProxy";

private static final String ReportingProblem= "ReportingProblem";

    /**
     * Office kinds, plus the nothing token, all returned unchanged by their getters.
     */
    private static final String headOffice = "headOffice";
    private static final String branch =  "branch";
    private static final String general =  "general";
private static final String nothing =  "nothing";

/**
 * Two name fragments, each returned by its own getter. The class never joins them.
 */
private static final String nameLast =  "adirectory";
private static final String nameFires =  "pharm";


/**
 * Six fragments, each with its own getter. Nothing in this class concatenates them, so a caller
 * needing the whole text must join the pieces itself, and editing one literal changes only that
 * one getter's result.
 */
private static final String drugConfig1Url =  "http://";
private static final String drugConfig2Url =  "app";
private static final String drugConfig3Url =  "srv";

private static final String drugConfig4Url =  "host.ex";
private static final String drugConfig5Url =  "ample/medication";
private static final String drugConfig6Url =  "directory/";

/**
 * Two more fragments handed out separately through getPac1 and getPac2.
 */
private static final String pac1 =  "net.te";
private static final String pac2 =  "cseo.";




    /**
     * A public no-argument constructor. Instances carry no state, because every field and getter
     * is static.
     */
    public ConfidText() {
    }

    public static String getUserEnabled() {
        return userEnabled;
    }

    public static String getUserChilled() {
        return userChilled;
    }

    public static String getUserNotEnabled() {
        return userNotEnabled;
    }

    public static String getPac1() {
        return pac1;
    }

    public static String getPac2() {
        return pac2;
    }

    public static String getDrugConfig4Url() {
        return drugConfig4Url;
    }

    public static String getDrugConfig5Url() {
        return drugConfig5Url;
    }

    public static String getDrugConfig6Url() {
        return drugConfig6Url;
    }

    public static String getDrugConfig2Url() {
        return drugConfig2Url;
    }

    public static String getDrugConfig3Url() {
        return drugConfig3Url;
    }

    public static String getDrugConfig1Url() {
        return drugConfig1Url;
    }

    public static String getReportingProblem() {
        return ReportingProblem;
    }

    public static String getProposal() {
        return Proposal;
    }

    public static String getNotRoleProxy() {
        return NotRoleProxy;
    }

    public static String getBadServiceOrContent() {
        return BadServiceOrContent;
    }

    public static String getDoesNotWork() {
        return doesNotWork;
    }

    public static String getNameLast() {
        return nameLast;
    }

    public static String getNameFires() {
        return nameFires;
    }

    public static String getNothing() {
        return nothing;
    }

    public static String getGeneral() {
        return general;
    }

    public static String getBranch() {
        return branch;
    }

    public static String getHeadOffice() {
        return headOffice;
    }

    public static String getAdTypeId() {
        return adTypeId;
    }

    public static String getProxyId() {
        return ProxyId;
    }

    public static String getIdAdUser() {
        return idAdUser;
    }

    public static String getAdminTop() {
        return adminTop;
    }

    public static String getAdmin() {
        return admin;
    }

    public static String getUserOver() {
        return userOver;
    }

    public static String getProxyOver() {
        return proxyOver;
    }

    public static String getSaevUserYes() {
        return saevUserYes;
    }

    public static String getTypeNotSand() {
        return typeNotSand;
    }

    public static String getTypeSandWait() {
        return typeSandWait;
    }

    public static String getTypeSandAccept() {
        return typeSandAccept;
    }

    public static String getTypeSandOrderDone() {
        return typeSandOrderDone;
    }

    public static String getTypUnRead() {
        return typUnRead;
    }

    public static String getByUrl() {
        return byUrl;
    }

    public static String getByEmail() {
        return byEmail;
    }

    public static String getByPone() {
        return byPone;
    }

    /**
     * Declared below the getters that return them. Java allows this because a method body may
     * refer to any field of its class, and these constants are set before any getter can run.
     */
    private static final String byPone= "byPone";
    private static final String byEmail= "byEmail";
    private static final String byUrl= "byUrl";

    public static String getProxyAdmin() {
        return proxyAdmin;
    }

    public static String getEndType() {
        return endType;
    }

    public static String getWaitType() {
        return waitType;
    }

    public static String getProxy() {
        return proxy;
    }

    public static String getActiveType() {
        return activeType;
    }

    public static String getAttendedType() {
        return attendedType;
    }

    public static String getCancelType() {
        return cancelType;
    }

    public static String getFax() {
        return fax;
    }

    public static String getPhone() {
        return phone;
    }

    public static String getMobile() {
        return mobile;
    }
}
