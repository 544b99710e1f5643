/*
 * Static string constants for role statuses, package names and the site address, each exposed
 * through a getter that returns the stored value unchanged.
 */
package net.telvivik.pharmadirectory.check;

public class CheckData {



    // Pharmacy App
    private static final String siteWebUrlAppMain = "!Q7*h?J8#t?J8#t?J8#p~5Z^s~5Z^:!Q7*/~5Z^/$9W%t~5Z^e$9W%" +
            "c~5Z^-~5Z^s!Q7*e$9W%o$9W%.!Q7*c$9W%o!Q7*m!Q7*/&y4@m$9W%e&y4@d~5Z^i?J8#cationdirectory/";

    // Database Role_Status
    private static final String adminTop = "adminTop";
    /**
     * Like adminTop, each role constant holds text equal to its own field name, so the getters
     * below return literals such as "proxyAdmin".
     */
    private static final String proxyAdmin = "proxyAdmin";
    private static final String NotRoleProxy = "NotRoleProxy";

    private static final String userEnabled = "userEnabled";
    private static final String userChilled = "userChilled";

    private static final String userNotEnabled = "userNotEnabled";
    private static final String userOver = "userOver";

    private static final String proxyOver = "proxyOver";

    // packageName
    private static final String pacApp = "&y4@n~5Z^e!Q7*t&y4@.~5Z^t&y4@e$9W%c&y4@s?J8#e~5Z^o~5Z^." +
            "!Q7*p?J8#h$9W%a&y4@r~5Z^m~5Z^a~5Z^d&y4@i&y4@r&y4@e!Q7*c&y4@t!Q7*o&y4@ry";
    /**
     * Holds plain letters only, with no dots and no tokens.
     */
    private static final String pacNonDotApp = "nettecseopharmadirectory";



    // return status Role_Status
    public static String getAdminTop() {
        return adminTop;
    }

    public static String getProxyAdmin() {
        return proxyAdmin;
    }

    public static String getNotRoleProxy() {
        return NotRoleProxy;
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

    public static String getUserOver() {
        return userOver;
    }

    public static String getProxyOver() {
        return proxyOver;
    }



    // return packageName
    public static String getPacApp() {
        // Returned exactly as stored, including the four-character tokens that
        // CheckCrypto.listCrypt also uses. No stripping happens here.
        return pacApp;
    }

    public static String getPacNonDotApp() {
        return pacNonDotApp;
    }








    /**
     * Same as getPacApp: the stored text, tokens included, is returned without being passed
     * through CheckCrypto.
     */
    public static String getSiteWebUrlAppMain() { return siteWebUrlAppMain; }
}
