/*
 * Empties the app's private SQLite tables named by DBtestmy, creating any that are missing first.
 * Each public method builds its own DBtestmy for the database, table and column names, opens the
 * database named by getDataBaseBuild, issues CREATE TABLE IF NOT EXISTS, then DELETE FROM, and
 * finally closes both the database handle and dbtestInfo. The only shared state is the stored
 * Context, so the methods can be called in any order. sqLiteTableDrugBuild clears the drug,
 * scientific, proxy and company tables together, while each deleteDataBase method clears one
 * table, and the user table is cleared only by deleteDataBaseUser.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class UpdateAllDataBase {
    /**
     * Held only so each method can construct DBtestmy and open the database; no open handle is
     * kept between calls.
     */
    private final Context context;
    public UpdateAllDataBase(Context context) {
        this.context=context;
    }

    /**
     * Clears the drug, scientific, proxy and company tables in one pass, creating any that are
     * missing; the user table is left as it is.
     */
    public void sqLiteTableDrugBuild(){
        // A new DBtestmy per call supplies every name used below; its dbtestInfo is closed at the
        // end, so the instance is not reused.
        DBtestmy dBtestmy = new DBtestmy(context);
        // openOrCreateDatabase creates the file on first use, so this works on a fresh install;
        // MODE_PRIVATE keeps the file readable only by this app.
        SQLiteDatabase mydatabase = context.openOrCreateDatabase(dBtestmy.getDataBaseBuild(), Context.MODE_PRIVATE, null);

        // IF NOT EXISTS never alters a table that is already there, so whichever method runs first
        // fixes the columns, and this list must match the one in deleteDataBaseDrug. Only the
        // first column is INTEGER and none is a primary key, so duplicate ids are accepted and the
        // other values are stored as text.
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletDrug() +

                "("+

                dBtestmy.getId() + " INTEGER, " +                  // 0
                dBtestmy.getDrugName_en() + " text, " +            //  1
                dBtestmy.getDrugName_ar() + " text, " +            // 2
                dBtestmy.getScientificDrugId() + " text, " +       // 3
                dBtestmy.getProxyDrugId() + " text, " +            // 4
                dBtestmy.getProdCompDrugId() + " text, " +         // 5
                dBtestmy.getPack() + " text, " +                   // 6
                dBtestmy.getUnit() + " text, " +                   // 7
                dBtestmy.getPrice() + " text, " +                  // 8
                dBtestmy.getCashBonus() + " text, " +              // 9
                dBtestmy.getYupBonus() + " text, " +               // 10
                dBtestmy.getSpare1() + " text, " +                 // 11
                dBtestmy.getSpare2() + " text, " +                 // 12
                dBtestmy.getSpare3() + " text );");                     //13

        // The same rule applies here: this column list must stay identical to the one in
        // deleteDataBaseScientific.
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletScientific() +

                "("+

                dBtestmy.getIdScien() + " INTEGER, " +                  // 0
                dBtestmy.getScientificName_en() + " text, " +            //  1
                dBtestmy.getScientificName_ar() + " text, " +            // 2
                dBtestmy.getTheUse_en() + " text, " +       // 3
                dBtestmy.getTheUse_ar() + " text );");            // 4

        // This column list must stay identical to the one in deleteDataBaseProxy.
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletProxy() +

                "("+

                dBtestmy.getProxyId() + " INTEGER, " +                  // 0
                dBtestmy.getProxyNameAr() + " text, " +            //  1
                dBtestmy.getProxyNameEn() + " text, " +            // 2
                dBtestmy.getShortProxyNameAr() + " text, " +       // 3
                dBtestmy.getShortProxyNameEn() + " text, " +       // 4
                dBtestmy.getProxyAddressAr() + " text, " +         // 5
                dBtestmy.getProxyAddressEn() + " text );");        // 6

        // This column list must stay identical to the one in deleteDataBaseCompany.
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletCompany() +

                "("+

                dBtestmy.getIdproduct() + " INTEGER, " +            // 0
                dBtestmy.getCompanyName_en() + " text, " +          //  1
                dBtestmy.getCompanyName_ar() + " text, " +          // 2
                dBtestmy.getCountry_en() + " text, " +              // 3
                dBtestmy.getCountry_ar() + " text );");             // 4

        // The deletes run only after all four CREATE statements because DELETE FROM on a table
        // that does not exist throws; on a first run they remove nothing. With no WHERE clause,
        // each delete removes every row but keeps the table and its columns.
        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletDrug());
        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletScientific());
        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletProxy());
        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletCompany());
        // The database handle is closed before dbtestInfo, and both are closed at the end of every
        // call that completes, so any later read or write must open the database again.
        mydatabase.close();
        dBtestmy.dbtestInfo.close();
    }




    /**
     * Clears only the drug table, creating it first if it is missing, and leaves the other tables
     * untouched.
     */
    public void deleteDataBaseDrug(){

        DBtestmy dBtestmy = new DBtestmy(context);
        SQLiteDatabase mydatabase = context.openOrCreateDatabase(dBtestmy.getDataBaseBuild(), Context.MODE_PRIVATE, null);

        // Must declare the same columns as sqLiteTableDrugBuild, since if this method runs first
        // it defines the table for both.
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletDrug() +

                "("+

                dBtestmy.getId() + " INTEGER, " +                  // 0
                dBtestmy.getDrugName_en() + " text, " +            //  1
                dBtestmy.getDrugName_ar() + " text, " +            // 2
                dBtestmy.getScientificDrugId() + " text, " +       // 3
                dBtestmy.getProxyDrugId() + " text, " +            // 4
                dBtestmy.getProdCompDrugId() + " text, " +         // 5
                dBtestmy.getPack() + " text, " +                   // 6
                dBtestmy.getUnit() + " text, " +                   // 7
                dBtestmy.getPrice() + " text, " +                  // 8
                dBtestmy.getCashBonus() + " text, " +              // 9
                dBtestmy.getYupBonus() + " text, " +               // 10
                dBtestmy.getSpare1() + " text, " +                 // 11
                dBtestmy.getSpare2() + " text, " +                 // 12
                dBtestmy.getSpare3() + " text );");                     //13

        // Runs after the CREATE, so it cannot fail on a missing table.
        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletDrug());
        mydatabase.close();
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Scientific-table counterpart of deleteDataBaseDrug: it creates the table if missing, then
     * removes every row.
     */
    public void deleteDataBaseScientific(){

        DBtestmy dBtestmy = new DBtestmy(context);
        SQLiteDatabase mydatabase = context.openOrCreateDatabase(dBtestmy.getDataBaseBuild(), Context.MODE_PRIVATE, null);

        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletScientific() +

                "("+

                dBtestmy.getIdScien() + " INTEGER, " +                  // 0
                dBtestmy.getScientificName_en() + " text, " +            //  1
                dBtestmy.getScientificName_ar() + " text, " +            // 2
                dBtestmy.getTheUse_en() + " text, " +       // 3
                dBtestmy.getTheUse_ar() + " text );");            // 4

        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletScientific());
        mydatabase.close();
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Proxy-table counterpart of deleteDataBaseDrug: it creates the table if missing, then removes
     * every row.
     */
    public void deleteDataBaseProxy(){

        DBtestmy dBtestmy = new DBtestmy(context);
        SQLiteDatabase mydatabase = context.openOrCreateDatabase(dBtestmy.getDataBaseBuild(), Context.MODE_PRIVATE, null);

        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletProxy() +

                "("+

                dBtestmy.getProxyId() + " INTEGER, " +                  // 0
                dBtestmy.getProxyNameAr() + " text, " +            //  1
                dBtestmy.getProxyNameEn() + " text, " +            // 2
                dBtestmy.getShortProxyNameAr() + " text, " +       // 3
                dBtestmy.getShortProxyNameEn() + " text, " +       // 4
                dBtestmy.getProxyAddressAr() + " text, " +         // 5
                dBtestmy.getProxyAddressEn() + " text );");        // 6

        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletProxy());
        mydatabase.close();
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Company-table counterpart of deleteDataBaseDrug: it creates the table if missing, then
     * removes every row.
     */
    public void deleteDataBaseCompany(){

        DBtestmy dBtestmy = new DBtestmy(context);
        SQLiteDatabase mydatabase = context.openOrCreateDatabase(dBtestmy.getDataBaseBuild(), Context.MODE_PRIVATE, null);

        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletCompany() +

                "("+

                dBtestmy.getIdproduct() + " INTEGER, " +            // 0
                dBtestmy.getCompanyName_en() + " text, " +          //  1
                dBtestmy.getCompanyName_ar() + " text, " +          // 2
                dBtestmy.getCountry_en() + " text, " +              // 3
                dBtestmy.getCountry_ar() + " text );");             // 4

        mydatabase.execSQL("DELETE FROM " + dBtestmy.getTabletCompany());
        mydatabase.close();
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Clears the user table, the one table sqLiteTableDrugBuild does not touch, creating it first
     * with its 27 columns if it is missing.
     */
    public void deleteDataBaseUser(){

        DBtestmy dBtestmy = new DBtestmy(context);
        SQLiteDatabase mySQLiteDatabase = context.openOrCreateDatabase(dBtestmy.getDataBaseBuild(),Context.MODE_PRIVATE,null);

        // Among these methods, the user table's columns are declared only in this statement; the
        // leading space in the SQL string has no effect.
        mySQLiteDatabase.execSQL(" CREATE TABLE IF NOT EXISTS " +

                dBtestmy.getTabletUser() +

                "("+
                dBtestmy.getUserId() + " INTEGER, " +       // 0
                dBtestmy.getUserAuthId() + " text, " +      // 1
                dBtestmy.getFiresUserName() + " text, " +   // 2
                dBtestmy.getLastUserName() + " text, " +    // 3
                dBtestmy.getEmailUser() + " text, " +       // 4
                dBtestmy.getPhoneUser() + " text, " +       // 5
                dBtestmy.getPassword() + " text, " +        // 6
                dBtestmy.getDateBirth() + " text, " +       // 7
                dBtestmy.getQualification() + " text, " +   // 8
                dBtestmy.getResidence() + " text, " +       // 9
                dBtestmy.getYourCountry() + " text, " +     // 10
                dBtestmy.getProvince() + " text, " +        // 11
                dBtestmy.getFunction() + " text, " +        // 12
                dBtestmy.getGender() + " text, " +          // 13
                dBtestmy.getProxyUserId() + " text, " +     // 14
                dBtestmy.getImgUser() + " text, " +         // 15
                dBtestmy.getAboutUser() + " text, " +       // 16
                dBtestmy.getDateUser() + " text, " +        // 17
                dBtestmy.getTimeUser() + " text, " +        // 18
                dBtestmy.getRole() + " text, " +            // 19
                dBtestmy.getEmailPhonEnabled() + " text, " + // 20
                dBtestmy.getRoleProxy() + " text, " +       // 21
                dBtestmy.getBranchProxyID() + " text, " +   // 22
                dBtestmy.getBranchProxyName() + " text, " + // 23
                dBtestmy.getFunctionProxyId() + " text, " + // 24
                dBtestmy.getFunctionProxyName() + " text, " +// 25
                dBtestmy.getSaevDataUser() + " text );"); // 26

        // Runs after the CREATE, so it cannot fail on a fresh database; it removes every stored
        // user row.
        mySQLiteDatabase.execSQL(" DELETE FROM " + dBtestmy.getTabletUser());
        mySQLiteDatabase.close();
        dBtestmy.dbtestInfo.close();
    }



}
