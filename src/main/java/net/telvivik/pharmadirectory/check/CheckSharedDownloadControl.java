/*
 * Keeps, for each data category, a limit on how many rows a user may open without the paid role,
 * stored as integers in one private SharedPreferences file. setResultDownloadDataControl takes a
 * JSON string, reads twenty integer fields from it and writes each one to the preference key of
 * the same name through the private update methods. The size methods read those keys back and give
 * 0 when a key is absent or the context is null. Each private row check allows a zero-based index
 * when its limit is 0 or the index is below the limit. Each public role check also allows the row
 * when CheckRolePaid.checkPaidRoleAll returns true, so until a result has been stored every limit
 * reads as 0 and every row passes.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and nothing is held in memory by the class; every read and write goes
 * straight to the preferences file, so a limit written by the JSON loader is seen by the next
 * check without any refresh step.
 */
public class CheckSharedDownloadControl {

    /**
     * Preference keys for the five base limits; each string equals the JSON field name read in
     * setResultDownloadDataJSONObjectControl, but that method uses its own literals, so changing a
     * value here changes only the stored key and not the field looked up in the payload.
     */
    private static final String rowDrugControl = "rowDrugControl";
    private static final String rowScientificControl = "rowScientificControl";
    private static final String rowProxyControl = "rowProxyControl";
    private static final String rowCompanyControl = "rowCompanyControl";
    private static final String rowPriceControl = "rowPriceControl";

    /**
     * Keys for the five TriUrl limits, stored in the same file as the base keys, so all twenty
     * names must stay distinct or two categories would share one limit.
     */
    private static final String rowTriUrlDrugIdControl = "rowTriUrlDrugIdControl";
    private static final String rowTriUrlScientificIdControl = "rowTriUrlScientificIdControl";
    private static final String rowTriUrlProxyIdControl = "rowTriUrlProxyIdControl";
    private static final String rowTriUrlCompanyIdControl = "rowTriUrlCompanyIdControl";
    private static final String rowTriUrlPriceIdControl = "rowTriUrlPriceIdControl";

    /**
     * Keys for the five Scientific sub-limits; each is read by its own size method and checked
     * with no link to rowScientificControl.
     */
    private static final String rowScientificInfoControl = "rowScientificInfoControl";
    private static final String rowScientificClassControl = "rowScientificClassControl";
    private static final String rowScientificFamilyControl = "rowScientificFamilyControl";
    private static final String rowScientificDiseaseControl = "rowScientificDiseaseControl";
    private static final String rowScientificPregnancyControl = "rowScientificPregnancyControl";

    /**
     * Keys for the TriUrl forms of the five Scientific sub-limits; together with the groups above
     * they make up the twenty keys a complete load writes.
     */
    private static final String rowTriUrlScientificInfoControl = "rowTriUrlScientificInfoControl";
    private static final String rowTriUrlScientificClassControl = "rowTriUrlScientificClassControl";
    private static final String rowTriUrlScientificFamilyControl = "rowTriUrlScientificFamilyControl";
    private static final String rowTriUrlScientificDiseaseControl = "rowTriUrlScientificDiseaseControl";
    private static final String rowTriUrlScientificPregnancyControl = "rowTriUrlScientificPregnancyControl";


    /* Not Free Rows Control */
    public static boolean checkRowDrugUserRoleControl(Context context, int rowIndex){
        // The row limit is evaluated first and || short-circuits, so
        // CheckRolePaid.checkPaidRoleAll is consulted only when the index lies beyond a nonzero
        // limit; a true from either side lets the caller use the row.
        return  checkRowDrugControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowScientificUserRoleControl(Context context, int rowIndex){
        // Same two-step rule against the scientific limit: with rowScientificControl stored as 5,
        // rows 0 to 4 pass for everyone and row 5 passes only when the paid-role check returns
        // true.
        return  checkRowScientificControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowProxyUserRoleControl(Context context, int rowIndex){
        // With rowProxyControl stored as 10, rows 0 to 9 are allowed without the paid-role check
        // being called at all.
        return  checkRowProxyControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowCompanyUserRoleControl(Context context, int rowIndex){
        return  checkRowCompanyControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowPriceUserRoleControl(Context context, int rowIndex){
        return  checkRowPriceControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlDrugIdUserRoleControl(Context context, int rowIndex){
        // Each TriUrl wrapper uses the TriUrl limit of its category, which the loader stores
        // separately, so a category and its TriUrl form can allow different numbers of rows.
        return  checkRowTriUrlDrugIdControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlScientificIdUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlScientificIdControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlProxyIdUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlProxyIdControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlCompanyIdUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlCompanyIdControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlPriceIdUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlPriceIdControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowScientificInfoUserRoleControl(Context context, int rowIndex){
        // The Scientific sub-category wrappers read only their own keys; a nonzero
        // rowScientificControl does not cap them, and they do not cap it.
        return  checkRowScientificInfoControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowScientificClassUserRoleControl(Context context, int rowIndex){
        return  checkRowScientificClassControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowScientificFamilyUserRoleControl(Context context, int rowIndex){
        return  checkRowScientificFamilyControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowScientificDiseaseUserRoleControl(Context context, int rowIndex){
        return  checkRowScientificDiseaseControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowScientificPregnancyUserRoleControl(Context context, int rowIndex){
        return  checkRowScientificPregnancyControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlScientificInfoUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlScientificInfoControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlScientificClassUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlScientificClassControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlScientificFamilyUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlScientificFamilyControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlScientificDiseaseUserRoleControl(Context context, int rowIndex){
        return  checkRowTriUrlScientificDiseaseControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    public static boolean checkRowTriUrlScientificPregnancyUserRoleControl(Context context, int rowIndex){
        // None of the twenty wrappers checks the index range itself or writes to the preferences;
        // the limit comparison is the only rule applied before the paid-role fallback.
        return  checkRowTriUrlScientificPregnancyControl(context,rowIndex) || CheckRolePaid.checkPaidRoleAll(context);
    }

    /* Rows Control */
    private static boolean checkRowDrugControl(Context context, int rowIndex){
        // The limit is read from preferences on every call, so checking many rows in a loop
        // performs one lookup per row.
        int controlSize = sizeRowDrugControl(context);
        // Zero means no limit; otherwise the index is turned into a one-based position and
        // compared with the limit. With a limit of 3, rowIndex 2 gives 3 <= 3 and passes, while
        // rowIndex 3 gives 4 <= 3 and fails.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowScientificControl(Context context, int rowIndex){
        int controlSize = sizeRowScientificControl(context);
        // A negative stored limit is not treated like zero: with -1, any rowIndex of 0 or more
        // gives a position of at least 1, which exceeds -1, so only the paid-role check can then
        // allow the row.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowProxyControl(Context context, int rowIndex){
        int controlSize = sizeRowProxyControl(context);
        // rowIndex + 1 is int arithmetic, so a rowIndex of Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE and compares as below any positive limit; a rowIndex of -1 gives 0 and
        // likewise passes a positive limit.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowCompanyControl(Context context, int rowIndex){
        int controlSize = sizeRowCompanyControl(context);
        // With a null context the size method returns 0, so this check returns true for every
        // index.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowPriceControl(Context context, int rowIndex){
        int controlSize = sizeRowPriceControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlDrugIdControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlDrugIdControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlScientificIdControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlScientificIdControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlProxyIdControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlProxyIdControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlCompanyIdControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlCompanyIdControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlPriceIdControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlPriceIdControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowScientificInfoControl(Context context, int rowIndex){
        int controlSize = sizeRowScientificInfoControl(context);
        // The Scientific sub-limits use the same one-based comparison; with a limit of 1 only row
        // 0 passes.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowScientificClassControl(Context context, int rowIndex){
        int controlSize = sizeRowScientificClassControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowScientificFamilyControl(Context context, int rowIndex){
        int controlSize = sizeRowScientificFamilyControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowScientificDiseaseControl(Context context, int rowIndex){
        int controlSize = sizeRowScientificDiseaseControl(context);
        // The disease check reads the disease key only, so the same index may pass here and fail
        // the scientific info check.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowScientificPregnancyControl(Context context, int rowIndex){
        int controlSize = sizeRowScientificPregnancyControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlScientificInfoControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlScientificInfoControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlScientificClassControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlScientificClassControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlScientificFamilyControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlScientificFamilyControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlScientificDiseaseControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlScientificDiseaseControl(context);
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    private static boolean checkRowTriUrlScientificPregnancyControl(Context context, int rowIndex){
        int controlSize = sizeRowTriUrlScientificPregnancyControl(context);
        // Last of the twenty row checks; they differ only in which size method supplies the limit,
        // so a new category needs a key, a size reader, an updater, a loader line, a row check and
        // a wrapper.
        return  controlSize == 0 || (rowIndex + 1) <= controlSize;
    }

    /* Rows Size Control */
/* Rows Drug Size */
    public static int sizeRowDrugControl(Context context){
        int drugSize;
        if(context!=null){
            // Every limit lives in the single private file named sharedDownloadDataDrugControl
            // whatever its category; MODE_PRIVATE keeps the file to this app.
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            // getInt returns the default 0 when the key has never been written, which the row
            // checks read as no limit.
            drugSize = sharedPrefsRowSize.getInt(rowDrugControl,0);
        }else{
            // A null context also yields 0, so every row is let through rather than an exception
            // being thrown.
            drugSize = 0;
        }
        return drugSize;
    }

    private static void updateSharedRowDrugControl(Context context, final int rowSize){
        // A null context turns the write into a silent no-op, and the stored limit keeps its
        // previous value.
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowDrugControl,rowSize);
            // apply updates the in-memory preferences at once and writes the file in the
            // background, so a size read right after returns the new value even before the file is
            // written.
            editor.apply();
        }
    }

/* Rows Scientific Size */
    public static int sizeRowScientificControl(Context context){
        int scientificSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            // Read the same way as the drug limit under its own key; the value is returned as
            // stored, negatives included.
            scientificSize = sharedPrefsRowSize.getInt(rowScientificControl,0);
        }else{
            scientificSize = 0;
        }
        return scientificSize;
    }

    private static void updateSharedRowScientificControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            // The value is stored unchanged with no range check, so a 0 in the payload removes the
            // scientific limit.
            editor.putInt(rowScientificControl,rowSize);
            editor.apply();
        }
    }


/* Rows Proxy Size */
    public static int sizeRowProxyControl(Context context){
        int proxySize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            proxySize = sharedPrefsRowSize.getInt(rowProxyControl,0);
        }else{
            proxySize = 0;
        }
        return proxySize;
    }

    private static void updateSharedRowProxyControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowProxyControl,rowSize);
            editor.apply();
        }
    }

/* Rows Company Size */
    public static int sizeRowCompanyControl(Context context){
        int companySize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            // Readers only fetch and return, so calling them before any load just gives 0.
            companySize = sharedPrefsRowSize.getInt(rowCompanyControl,0);
        }else{
            companySize = 0;
        }
        return companySize;
    }

    private static void updateSharedRowCompanyControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowCompanyControl,rowSize);
            editor.apply();
        }
    }

/* Rows Price Size */
    public static int sizeRowPriceControl(Context context){
        int priceSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            // getSharedPreferences is called on each read rather than cached here; the platform
            // returns the same instance for the same file name within a process.
            priceSize = sharedPrefsRowSize.getInt(rowPriceControl,0);
        }else{
            priceSize = 0;
        }
        return priceSize;
    }

    private static void updateSharedRowPriceControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowPriceControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Drug Id Size */
    public static int sizeRowTriUrlDrugIdControl(Context context){
        int triUrlDrugIdSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            // The TriUrl drug limit has its own key, so it can differ from rowDrugControl in the
            // same file.
            triUrlDrugIdSize = sharedPrefsRowSize.getInt(rowTriUrlDrugIdControl,0);
        }else{
            triUrlDrugIdSize = 0;
        }
        return triUrlDrugIdSize;
    }

    private static void updateSharedRowTriUrlDrugIdControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlDrugIdControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Scientific Id Size */
    public static int sizeRowTriUrlScientificIdControl(Context context){
        int triUrlScientificIdSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlScientificIdSize = sharedPrefsRowSize.getInt(rowTriUrlScientificIdControl,0);
        }else{
            triUrlScientificIdSize = 0;
        }
        return triUrlScientificIdSize;
    }

    private static void updateSharedRowTriUrlScientificIdControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlScientificIdControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Proxy Id Size */
    public static int sizeRowTriUrlProxyIdControl(Context context){
        int triUrlProxyIdSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlProxyIdSize = sharedPrefsRowSize.getInt(rowTriUrlProxyIdControl,0);
        }else{
            triUrlProxyIdSize = 0;
        }
        return triUrlProxyIdSize;
    }

    private static void updateSharedRowTriUrlProxyIdControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlProxyIdControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Company Id Size */
    public static int sizeRowTriUrlCompanyIdControl(Context context){
        int triUrlCompanyIdSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlCompanyIdSize = sharedPrefsRowSize.getInt(rowTriUrlCompanyIdControl,0);
        }else{
            triUrlCompanyIdSize = 0;
        }
        return triUrlCompanyIdSize;
    }

    private static void updateSharedRowTriUrlCompanyIdControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlCompanyIdControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Price Id Size */
    public static int sizeRowTriUrlPriceIdControl(Context context){
        int triUrlPriceIdSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlPriceIdSize = sharedPrefsRowSize.getInt(rowTriUrlPriceIdControl,0);
        }else{
            triUrlPriceIdSize = 0;
        }
        return triUrlPriceIdSize;
    }

    private static void updateSharedRowTriUrlPriceIdControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlPriceIdControl,rowSize);
            editor.apply();
        }
    }

/* Rows Scientific Info Size */
    public static int sizeRowScientificInfoControl(Context context){
        int scientificInfoSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            // Each Scientific sub-limit is read on its own, with no fallback to
            // rowScientificControl when its key is absent; an absent key gives 0.
            scientificInfoSize = sharedPrefsRowSize.getInt(rowScientificInfoControl,0);
        }else{
            scientificInfoSize = 0;
        }
        return scientificInfoSize;
    }

    private static void updateSharedRowScientificInfoControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            // Updaters are private and reached only from the JSON loader, in the fixed order
            // listed there.
            editor.putInt(rowScientificInfoControl,rowSize);
            editor.apply();
        }
    }

/* Rows Scientific Class Size */
    public static int sizeRowScientificClassControl(Context context){
        int scientificClassSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            scientificClassSize = sharedPrefsRowSize.getInt(rowScientificClassControl,0);
        }else{
            scientificClassSize = 0;
        }
        return scientificClassSize;
    }

    private static void updateSharedRowScientificClassControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowScientificClassControl,rowSize);
            editor.apply();
        }
    }

/* Rows Scientific Family Size */
    public static int sizeRowScientificFamilyControl(Context context){
        int scientificFamilySize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            scientificFamilySize = sharedPrefsRowSize.getInt(rowScientificFamilyControl,0);
        }else{
            scientificFamilySize = 0;
        }
        return scientificFamilySize;
    }

    private static void updateSharedRowScientificFamilyControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowScientificFamilyControl,rowSize);
            editor.apply();
        }
    }

/* Rows Scientific Disease Size */
    public static int sizeRowScientificDiseaseControl(Context context){
        int scientificDiseaseSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            scientificDiseaseSize = sharedPrefsRowSize.getInt(rowScientificDiseaseControl,0);
        }else{
            scientificDiseaseSize = 0;
        }
        return scientificDiseaseSize;
    }

    private static void updateSharedRowScientificDiseaseControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowScientificDiseaseControl,rowSize);
            editor.apply();
        }
    }

/* Rows Scientific Pregnancy Size */
    public static int sizeRowScientificPregnancyControl(Context context){
        int scientificPregnancySize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            scientificPregnancySize = sharedPrefsRowSize.getInt(rowScientificPregnancyControl,0);
        }else{
            scientificPregnancySize = 0;
        }
        return scientificPregnancySize;
    }

    private static void updateSharedRowScientificPregnancyControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowScientificPregnancyControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Scientific Info Size */
    public static int sizeRowTriUrlScientificInfoControl(Context context){
        int triUrlScientificInfoSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlScientificInfoSize = sharedPrefsRowSize.getInt(rowTriUrlScientificInfoControl,0);
        }else{
            triUrlScientificInfoSize = 0;
        }
        return triUrlScientificInfoSize;
    }

    private static void updateSharedRowTriUrlScientificInfoControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlScientificInfoControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Scientific Class Size */
    public static int sizeRowTriUrlScientificClassControl(Context context){
        int triUrlScientificClassSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlScientificClassSize = sharedPrefsRowSize.getInt(rowTriUrlScientificClassControl,0);
        }else{
            triUrlScientificClassSize = 0;
        }
        return triUrlScientificClassSize;
    }

    private static void updateSharedRowTriUrlScientificClassControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlScientificClassControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Scientific Family Size */
    public static int sizeRowTriUrlScientificFamilyControl(Context context){
        int triUrlScientificFamilySize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlScientificFamilySize = sharedPrefsRowSize.getInt(rowTriUrlScientificFamilyControl,0);
        }else{
            triUrlScientificFamilySize = 0;
        }
        return triUrlScientificFamilySize;
    }

    private static void updateSharedRowTriUrlScientificFamilyControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlScientificFamilyControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Scientific Disease Size */
    public static int sizeRowTriUrlScientificDiseaseControl(Context context){
        int triUrlScientificDiseaseSize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlScientificDiseaseSize = sharedPrefsRowSize.getInt(rowTriUrlScientificDiseaseControl,0);
        }else{
            triUrlScientificDiseaseSize = 0;
        }
        return triUrlScientificDiseaseSize;
    }

    private static void updateSharedRowTriUrlScientificDiseaseControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlScientificDiseaseControl,rowSize);
            editor.apply();
        }
    }

/* Rows Tri Url Scientific Pregnancy Size */
    public static int sizeRowTriUrlScientificPregnancyControl(Context context){
        int triUrlScientificPregnancySize;
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            triUrlScientificPregnancySize = sharedPrefsRowSize.getInt(rowTriUrlScientificPregnancyControl,0);
        }else{
            triUrlScientificPregnancySize = 0;
        }
        return triUrlScientificPregnancySize;
    }

    private static void updateSharedRowTriUrlScientificPregnancyControl(Context context, final int rowSize){
        if(context!=null){
            SharedPreferences sharedPrefsRowSize = context.getSharedPreferences("sharedDownloadDataDrugControl", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefsRowSize.edit();
            editor.putInt(rowTriUrlScientificPregnancyControl,rowSize);
            // Each updater applies its own edit, so between two of the loader's calls a reader can
            // see some new limits and some old ones.
            editor.apply();
        }
    }

    /* Rows Control */
   public static void setResultDownloadDataControl(Context context, final String strResult){
       try{
           // The payload is parsed only when CheckAllApp.checkBooStr accepts it and it is not the
           // literal NOT_DATA; && short-circuits, so equals runs only after checkBooStr returns
           // true. Otherwise nothing is stored and every limit keeps its previous value.
           if (CheckAllApp.checkBooStr(strResult) && !strResult.equals("NOT_DATA")) {
               // new JSONObject throws JSONException when the text is not a JSON object, such as a
               // JSON array or plain text; that case reaches the catch below before any preference
               // is touched.
               JSONObject jsonObject = new JSONObject(strResult);
               setResultDownloadDataJSONObjectControl(context,jsonObject);
           }
       }catch (JSONException e){
           // Parse failures are only printed; the caller gets no signal and cannot tell a stored
           // result from a rejected one.
           e.printStackTrace();
       }
   }

   private static void setResultDownloadDataJSONObjectControl(Context context, JSONObject jsonObject){
       // A null context or object skips every write.
       if(context!=null && jsonObject!=null){
           try{
               // Writes run in sequence and each getInt throws JSONException when its field is
               // missing or cannot be turned into an int. If rowProxyControl is missing, for
               // example, the drug and scientific limits are already stored while the other
               // eighteen keep their old values.
               updateSharedRowDrugControl(context,jsonObject.getInt("rowDrugControl"));
               updateSharedRowScientificControl(context,jsonObject.getInt("rowScientificControl"));
               updateSharedRowProxyControl(context,jsonObject.getInt("rowProxyControl"));
               updateSharedRowCompanyControl(context,jsonObject.getInt("rowCompanyControl"));
               // getInt also accepts numeric strings and fractional numbers, truncating the
               // fraction, so a field of 4.9 is stored as 4.
               updateSharedRowPriceControl(context,jsonObject.getInt("rowPriceControl"));
               updateSharedRowTriUrlDrugIdControl(context,jsonObject.getInt("rowTriUrlDrugIdControl"));
               updateSharedRowTriUrlScientificIdControl(context,jsonObject.getInt("rowTriUrlScientificIdControl"));
               updateSharedRowTriUrlProxyIdControl(context,jsonObject.getInt("rowTriUrlProxyIdControl"));
               updateSharedRowTriUrlCompanyIdControl(context,jsonObject.getInt("rowTriUrlCompanyIdControl"));
               updateSharedRowTriUrlPriceIdControl(context,jsonObject.getInt("rowTriUrlPriceIdControl"));

               // The Scientific sub-limits are read after all ten base and TriUrl limits, so a bad
               // field among the first ten leaves the ten later keys unwritten.
               updateSharedRowScientificInfoControl(context,jsonObject.getInt("rowScientificInfoControl"));
               updateSharedRowScientificClassControl(context,jsonObject.getInt("rowScientificClassControl"));
               updateSharedRowScientificFamilyControl(context,jsonObject.getInt("rowScientificFamilyControl"));
               updateSharedRowScientificDiseaseControl(context,jsonObject.getInt("rowScientificDiseaseControl"));
               updateSharedRowScientificPregnancyControl(context,jsonObject.getInt("rowScientificPregnancyControl"));

               // The TriUrl Scientific fields come last; a missing one here still leaves every
               // earlier field already stored.
               updateSharedRowTriUrlScientificInfoControl(context,jsonObject.getInt("rowTriUrlScientificInfoControl"));
               updateSharedRowTriUrlScientificClassControl(context,jsonObject.getInt("rowTriUrlScientificClassControl"));
               updateSharedRowTriUrlScientificFamilyControl(context,jsonObject.getInt("rowTriUrlScientificFamilyControl"));
               updateSharedRowTriUrlScientificDiseaseControl(context,jsonObject.getInt("rowTriUrlScientificDiseaseControl"));
               updateSharedRowTriUrlScientificPregnancyControl(context,jsonObject.getInt("rowTriUrlScientificPregnancyControl"));
           }catch (JSONException e) {
               // Failures are printed and swallowed, leaving each limit written before the failing
               // field in place.
               e.printStackTrace();
           }
       }
   }
}
