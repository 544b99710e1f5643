/*
 * Pairs each local SQLite database name with an int version number, where every String constant is
 * followed by the version of that database. The name strings are the same as their constant names.
 */
package net.telvivik.pharmadirectory.check;

public class ConfigSQLite {

    public static final String dataBaseSQLiteUser = "dataBaseSQLiteUser";
    /**
     * Each database has its own version, so raising one does not touch the others.
     */
    public static final int dataBaseSQLiteUserVersion = 3;

    public static final String dataBaseSQLiteDirectory = "dataBaseSQLiteDirectory";
    public static final int versionDataSQLiteDirectory = 1;

    public static final String dataBaseSQLiteScientificInfo = "dataBaseSQLiteScientificInfo";
    public static final int versionDataSQLiteScientificInfo = 2;

    public static final String dataBaseSQLiteDrug = "dataBaseSQLiteDrug";
    public static final int dataBaseSQLiteDrugVersion = 16;

    public static final String dataBaseSQLitePriceDrug = "dataBaseSQLitePriceDrug";
    public static final int dataBaseSQLitePriceDrugVersion = 2;

    public static final String dataBaseUserPaid = "dataBaseUserPaid";
    public static final int dataBasePaidVersion = 1;

    public static final String dataBaseSQLitePartBufferFileUpload = "dataBaseSQLitePartBufferFileUpload";
    public static final int versionDataSQLitePartBufferFileUpload = 1;


    public static final String dataBaseContributeUser = "dataBaseContributeUser";
    /**
     * The version constant names follow no single pattern, so match each version to the name
     * declared just above it rather than by its wording.
     */
    public static final int dataBaseContributeVersionUser = 15;
    public static final String dataBaseAddOrderSQLiteUser = "dataBaseAddOrderSQLiteUser";
    public static final int dataBaseAddOrderSQLiteUserVersion = 19;
    public static final String dataBaseSQLiteNotificationsAppRemote = "dataBaseSQLiteNotificationsAppRemote";
    public static final int versionDataSQLiteNotificationsAppRemote = 1;

    public static final String dataBaseSQLitePhoneIdentifier = "dataBaseSQLitePhoneIdentifier";
    public static final int versionDataSQLitePhoneIdentifier = 1;


    public static final String dataBaseSQLiteDrugByProxy = "dataBaseSQLiteDrugByProxy";
    public static final int dataBaseSQLiteDrugVersionByProxy = 3;


    public static final String nameDataBaseMyOrder = "nameDataBaseMyOrder";
    public static final int versionDataBaseMyOrder = 18;


}
