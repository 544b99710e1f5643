package net.telvivik.pharmadirectory.contribute_user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.telvivik.pharmadirectory.SetAllMethodApp;

/**
 * Keeps the three local contribution tables (update/add, new proxy, new drug) tied to a single
 * user, and reports whether queued rows are waiting for a network send.
 */
public class CheckRowSQLiteDataContUser {

    //تتحقق من قواعد بيانات التي لها علاقتة بجدول ( tableUpdataAddConUser ، tableAddNewConProxyUser  ، tableAddNewConDrugUser )
    // الدالة ترجع ( صح ) إذا فتش عن الانترنيت
    public static boolean checkSQLiteDataContUser(Context context, boolean fileUserConSql, int userIdCheck) {
        // الحالة الاولى تبحت فقط ب بيانات المستخدم الأخير باستثناء المستخدم الذي سوف يظهر له قواعد بياناتة في البروفايل
        // الحالة الثانية لاتفعل شي إطلاقا لأن جميع القواعد فارغة ولاداعي للبحث عنهاأو حذفها
        boolean findNetworkbool = false;
        // A zero total means all three tables are empty, so there is nothing to delete or send,
        // and the method returns false.
        if (checkSetRowAllId(context) > 0) {
            // When the flag is false or the id is zero or negative, every contribution row is
            // wiped, whoever owns it.
            if (fileUserConSql && userIdCheck > 0) {
                // Rows left by any other user are deleted first. On that call nothing is promoted
                // or sent, so the result stays false even when this user's rows are queued.
                if (checkSetNotUserId(context, userIdCheck) > 0) {
                    deleteRowNotUserId(context, userIdCheck);
                } else {
                    // Rows already marked for sending exist. Any proxies held at state 6 are moved
                    // to 1, then true is returned only when a connection is available.
                    if (checkSetAllTabRowSyncSend(context) > 0) {
                        if (setRowSendUserConProxy(context, userIdCheck) > 0) {
                            updateFiresSendProxy(context, userIdCheck);
                        }
                        if (SetAllMethodApp.checkInternet(context)) {
                            findNetworkbool = true;
                        }
                    } else {
                        // Nothing is queued yet. The only way to get there is to promote this
                        // user's state-6 proxies; the queue is then rechecked before looking at
                        // the network.
                        if (setRowSendUserConProxy(context, userIdCheck) > 0) {
                            updateFiresSendProxy(context, userIdCheck);
                            // This recheck counts all three tables again after the update, so the
                            // proxies just promoted are included.
                            if (checkSetAllTabRowSyncSend(context) > 0) {
                                if (SetAllMethodApp.checkInternet(context)) {
                                    findNetworkbool = true;
                                }
                            }
                        }
                    }
                }
            } else {
                // في هذا العمل افرغ جميع قواعد بيانات
                deleteAllDataSqliteConUser(context);
            }
        }
        // True means sendable rows exist and the device reported internet access. False covers
        // empty tables, cleanup passes and being offline.
        return findNetworkbool;
    }

    //هذا قسم خاص لجميع جداول اتريد التاكد منهم بين كل عمليا يتدخل المستخدم مع جدولي
    //اجمع جميع الرقم الناتج من الجداول كلها
    // إذا كان اكثر من 0  ( صفر ) هذا يعني يوجد صنف يريد الإضافة أو التحديث
    public static int checkSetRowAllId(Context context) {
        // Counts every row in the three tables, without any filter on user or sync state. Example:
        // 2 update rows, 0 new drugs and 1 proxy give 3.
        return setRowUpAddDrugConUser(context) + setRowAddNewDrugConUser(context) + setRowAddNewProxyConUser(context);
    }

    //هذا نفس العملي الي قبلة ولكن ارجع فقط خارج المستخدم ال اتريدة حتى تستكشف بقية المستخدمين ب تالي استبعد إدغال المستخدم الأخير تكيد لأي عملية يريدها
    //اجمع جميع الأرقام التي ترجع من القطع كلة
    //إذا ارجع رقم اكبر 0 (الصفر) هذا يثبت انة هناك بيانات لايريد لمسها  وجب بعد الان حذفة من الاساس
    //لأن هذه البيانات لاتخص أي للمستخدم
    private static int checkSetNotUserId(Context context, int userIdCheck) {
        // The sum is above zero when any table holds a row whose userId differs from userIdCheck.
        return setRowUpAddDrugConUserNotUserId(context, userIdCheck) + setRowAddNewDrugConUserNotUserId(context, userIdCheck) + setRowAddNewProxyConUserNotUserId(context, userIdCheck);
    }

    /**
     * Each table is cleared only when it holds foreign rows. Drugs waiting on a foreign proxy are
     * removed before the proxy rows themselves, because the drug rows are found by that proxy's
     * key.
     */
    private static void deleteRowNotUserId(Context context, int userIdCheck) {
        if (setRowUpAddDrugConUserNotUserId(context, userIdCheck) > 0) {
            deleteAddUpdateDrugNotUserId(context, userIdCheck);
        }
        if (setRowAddNewDrugConUserNotUserId(context, userIdCheck) > 0) {
            deleteAddNewDrugNotUserId(context, userIdCheck);
        }
        if (setRowAddNewProxyConUserNotUserId(context, userIdCheck) > 0) {
            // This must run before the proxy delete below, which removes the proxy rows.
            deleteRowDrugProxyConUserNotUserId(context, userIdCheck);
            deleteRowProxyConUserNotUserId(context, userIdCheck);
        }
    }

    //هذه الدالة تتمحص جميع الجداول (tableUpdataAddConUser , tableAddNewConProxyUser , tableAddNewConDrugUser) وترجع المجموع الكلي من صفوف التي تحتوي على حقل syncSend = 1 ()
    private static int checkSetAllTabRowSyncSend(Context context) {
        // Counts the rows flagged 1 in each table's own send column: syncSend for drugs and
        // updates, syncProxySend for proxies.
        return setRowUpAddDrugSyncSendConUser(context) + setRowAddNewProxySyncSendConUser(context) + setRowAddNewDrugSyncSendConUser(context);
    }


    ///// هذه دوال لوحدها التي تبحت عن الجداول تطلع منها عدد الكلي من الصفوف حتى بتالي اجمع جميع المعلومة الكلي وحتى يطلع الرقم النهائي
//// وجود صنف يريد الإضافة أو تحوير التي ارجع عدد صفوف التي صحيح ( 1 )
    public static int setRowUpAddDrugSyncSendConUser(Context context) {
        DBSQLiteConUser myDataUserConUpdataAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConUpdataAddSQLite.dbCon.getReadableDatabase();
        String queryCheckUpAd = " SELECT `keyId` FROM  `tableUpdataAddConUser` WHERE `syncSend`  = 1 ";
        Cursor cursor = conSql.rawQuery(queryCheckUpAd, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConUpdataAddSQLite.dbCon.close();
        return count;
    }

    public static int setRowAddNewProxySyncSendConUser(Context context) {
        DBSQLiteConUser myDataUserConAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConAddSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewProxy = " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser` WHERE `syncProxySend`  = 1 ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewProxy, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConAddSQLite.dbCon.close();
        return count;
    }

    ///// هذه دوال لوحدها التي تبحت عن الجداول تطلع منها عدد الكلي من الصفوف حتى بتالي اجمع جميع المعلومة الكلي وحتى يطلع الرقم النهائي
//// وجود صنف يريد الإضافة أو تحوير التي ارجع عدد صفوف التي صحيح ( 1 )
    public static int setRowAddNewDrugSyncSendConUser(Context context) {
        // Only drug rows not waiting on a proxy ('wietNoProxyId') are counted. Drugs tied to a new
        // proxy are excluded from this count.
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewDrug = " SELECT `keyId` FROM  `tableAddNewConDrugUser` WHERE `syncSend`  = 1  AND  `wietProxyId`  = 'wietNoProxyId' ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewDrug, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConSQLite.dbCon.close();
        return count;
    }

    ///// هذه دوال لوحدها التي تبحت عن الجداول تطلع منها عدد الكلي من الصفوف حتى بتالي اجمع جميع المعلومة الكلي وحتى يطلع الرقم النهائي
    ////  إذا وجد صنف لديه حالة ( update or add  )
    /////// معناها هذا الصنف يريد التحديث أو الإضافة///////
    public static int setRowUpAddDrugConUser(Context context) {
        // The total row count, with no sync filter, is used by checkSetRowAllId to decide whether
        // any work exists.
        DBSQLiteConUser myDataUserConUpdataAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConUpdataAddSQLite.dbCon.getReadableDatabase();
        String queryCheckUpAd = " SELECT `keyId` FROM  `tableUpdataAddConUser` ";
        Cursor cursor = conSql.rawQuery(queryCheckUpAd, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConUpdataAddSQLite.dbCon.close();
        return count;
    }

    ////  إذا وجد صنف لديه حالة ( update or add  )
    /////// معناها هذا الصنف يريد التحديث أو الإضافة///////
    public static int setRowAddNewProxyConUser(Context context) {
        DBSQLiteConUser myDataUserConAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConAddSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewProxy = " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser` ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewProxy, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConAddSQLite.dbCon.close();
        return count;
    }

    public static int setRowAddNewDrugConUser(Context context) {
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewDrug = " SELECT `keyId` FROM  `tableAddNewConDrugUser` ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewDrug, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConSQLite.dbCon.close();
        return count;
    }

    //// تلك الدوال مهمتهم هي اراجع لي خارج المستخدم ال اتريدة حتى اتستكشف بقية المستخدمين ب تالي استبعد إدغال المستخدم الأخير تكيد لأي عملية يريدها
    //// على حسب واضح الاسم
    public static int setRowUpAddDrugConUserNotUserId(Context context, int userIdCheck) {
        DBSQLiteConUser myDataUserConUpdataAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConUpdataAddSQLite.dbCon.getReadableDatabase();
        String queryCheckUpAd = " SELECT `userId` FROM  `tableUpdataAddConUser`  WHERE `userId`  != " + userIdCheck + "  ";
        Cursor cursor = conSql.rawQuery(queryCheckUpAd, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConUpdataAddSQLite.dbCon.close();
        return count;
    }

    public static int setRowAddNewProxyConUserNotUserId(Context context, int userIdCheck) {
        DBSQLiteConUser myDataUserConAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConAddSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewProxy = " SELECT `userId` FROM  `tableAddNewConProxyUser`  WHERE `userId`  != " + userIdCheck + "  ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewProxy, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConAddSQLite.dbCon.close();
        return count;
    }

    public static int setRowAddNewDrugConUserNotUserId(Context context, int userIdCheck) {
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewDrug = " SELECT `userId` FROM  `tableAddNewConDrugUser`  WHERE `userId`  != " + userIdCheck + "  ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewDrug, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConSQLite.dbCon.close();
        return count;
    }

    // Empties all three contribution tables
    private static void deleteAllDataSqliteConUser(Context context) {
        deleteTableUpdataAddConUser(context);
        deleteTableAddNewConProxyUser(context);
        deleteTableAddNewConDrugUser(context);
    }

    // Creates the update/add table if missing, then deletes all its rows
    public static void deleteTableUpdataAddConUser(Context context) {
        // The table is created when missing so the DELETE cannot fail on a fresh install. The
        // column list must match the schema used wherever the table is first created.
        DBSQLiteConUser myDataUserConUpdataAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = context.openOrCreateDatabase(myDataUserConUpdataAddSQLite.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
        String queryTableDeleteUpdataAdd = " CREATE TABLE IF NOT EXISTS "
                + myDataUserConUpdataAddSQLite.getTableUpdataAddConUser() + "("
                + myDataUserConUpdataAddSQLite.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + myDataUserConUpdataAddSQLite.getConId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getUserId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getAdminId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getDrugId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getScientificId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getProxyId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getCompanyId() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getSyncSend() + " INTEGER, "
                + myDataUserConUpdataAddSQLite.getTypeContribute() + " varchar(255), "
                + myDataUserConUpdataAddSQLite.getForeName() + " text, "
                + myDataUserConUpdataAddSQLite.getSecondName() + " text, "
                + myDataUserConUpdataAddSQLite.getThirdName() + " text, "
                + myDataUserConUpdataAddSQLite.getFourthName() + " text, "
                + myDataUserConUpdataAddSQLite.getTypeStatus() + " varchar(255)  "
                + " );";
        conSql.execSQL(queryTableDeleteUpdataAdd);
        conSql.execSQL(" DELETE FROM " + myDataUserConUpdataAddSQLite.getTableUpdataAddConUser());
        conSql.close();
        myDataUserConUpdataAddSQLite.dbCon.close();
    }

    // Creates the new proxy table if missing, then deletes all its rows
    public static void deleteTableAddNewConProxyUser(Context context) {
        //// تلك الدالة تقوم بحذف جميع الأصناف ( الحديثة الاضافة ) على جدول الأدوية (tableAddNewConDrugUser) ولكنة يحتوي على حالة ( addDrugNameByNewProxy )
        //// حتى عند حذف صفوف من جدول شركات ( tableAddNewConProxyUser )
        //// لكي اتتأكد ان جميع الاصناف التي تحتوي على حالة ( addDrugNameByNewProxy ) ولايريد الصفوف اسمها بتحديد فأنة بصفة عامة يحذف جميع الصفوف التي تحتوي عليها
        deleteAddNewDrugAllWaitDeleteProxy(context);
        DBSQLiteConUser myDataUserConAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = context.openOrCreateDatabase(myDataUserConAddSQLite.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
        String queryTableDeleteAddProxy = " CREATE TABLE IF NOT EXISTS "
                + myDataUserConAddSQLite.getTableAddNewConProxyUser() + "("
                + myDataUserConAddSQLite.getKeyProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + myDataUserConAddSQLite.getConProxyId() + " INTEGER, "
                + myDataUserConAddSQLite.getUserId() + " INTEGER, "
                + myDataUserConAddSQLite.getAdminId() + " INTEGER, "
                + myDataUserConAddSQLite.getProxyId() + " INTEGER, "
                + myDataUserConAddSQLite.getSyncProxySend() + " INTEGER, "
                + myDataUserConAddSQLite.getTypeProxyContribute() + " varchar(255), "
                + myDataUserConAddSQLite.getProxyNameAr() + " varchar(255), "
                + myDataUserConAddSQLite.getProxyNameEn() + " varchar(255), "
                + myDataUserConAddSQLite.getProxyShartNameAr() + " varchar(255), "
                + myDataUserConAddSQLite.getTypeProxyUser() + " varchar(255), "
                + myDataUserConAddSQLite.getTypeProxyStatus() + " varchar(255)  "
                + " );";
        conSql.execSQL(queryTableDeleteAddProxy);
        conSql.execSQL(" DELETE FROM " + myDataUserConAddSQLite.getTableAddNewConProxyUser());
        conSql.close();
        myDataUserConAddSQLite.dbCon.close();
    }

    // Creates the new drug table if missing, then deletes all its rows
    public static void deleteTableAddNewConDrugUser(Context context) {
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = context.openOrCreateDatabase(myDataUserConSQLite.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
        String queryTableDeleteSyncSend = " CREATE TABLE IF NOT EXISTS "
                + myDataUserConSQLite.getTableAddNewConDrugUser() + "("
                + myDataUserConSQLite.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + myDataUserConSQLite.getKeyProxyId() + " INTEGER, "
                + myDataUserConSQLite.getConId() + " INTEGER, "
                + myDataUserConSQLite.getConProxyId() + " INTEGER, "
                + myDataUserConSQLite.getUserId() + " INTEGER, "
                + myDataUserConSQLite.getAdminId() + " INTEGER, "
                + myDataUserConSQLite.getDrugId() + " INTEGER, "
                + myDataUserConSQLite.getScientificId() + " INTEGER, "
                + myDataUserConSQLite.getProxyId() + " INTEGER, "
                + myDataUserConSQLite.getCompanyId() + " INTEGER, "
                + myDataUserConSQLite.getSyncSend() + " INTEGER, "
                + myDataUserConSQLite.getTypeContribute() + " text, "
                + myDataUserConSQLite.getForeName() + " varchar(255), "
                + myDataUserConSQLite.getSecondName() + " varchar(255), "
                + myDataUserConSQLite.getThirdName() + " varchar(255), "
                + myDataUserConSQLite.getWietProxyId() + " varchar(255), "
                + myDataUserConSQLite.getTypeStatus() + " varchar(255)  "
                + " );";
        conSql.execSQL(queryTableDeleteSyncSend);
        conSql.execSQL(" DELETE FROM " + myDataUserConSQLite.getTableAddNewConDrugUser());
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }
    //// تعمل حاليا في حذف الأصناف ( الحديثة الاضافة ) على جدول الأدوية (tableAddNewConDrugUser) التي تحتوي على حالة ( addDrugNameByNewProxy )

    public static void deleteAddNewDrugAllWaitDeleteProxy(Context context) {
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getWritableDatabase();
        // Specify the values for the WHERE clause
        String[] whereArgs = {
                "addDrugNameByNewProxy", // typeContribute
                "wietYesProxyId"         // wietProxyId
        };

        // Define the WHERE clause with appropriate column names and condition
        String whereClause = myDataUserConSQLite.getTypeContribute() + " = ? AND " +
                myDataUserConSQLite.getWietProxyId() + " = ? ";

        // Execute the delete query
        conSql.delete(myDataUserConSQLite.getTableAddNewConDrugUser(), whereClause, whereArgs);

        // Close the database connection
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }

    public static void deleteRowDrugProxyConUserNotUserId(Context context, int userIdCheck) {
        // حتى يحذف جميع الأصناف الحديثة الاضافة التي تابعة لمستخدم كان اسيف خروج على حالة ( addDrugNameByNewProxy )
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getReadableDatabase();

        // The query reads the proxy table `tableAddNewConProxyUser` and uses its keyProxyId to drive
        // the per-proxy drug deletes.
        String queryCheckDrugProxy = " SELECT `keyProxyId`, `userId` FROM  `tableAddNewConProxyUser`  " +
                "WHERE `userId`  != " + userIdCheck + "  " +
                "ORDER BY `keyProxyId` ASC  ";
        Cursor cursor = conSql.rawQuery(queryCheckDrugProxy, null);
        // On an empty cursor, moveToFirst leaves it after the last row, so the loop body never
        // runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int keyProxyIdAddDrugByNewProxy = cursor.getInt(cursor.getColumnIndex("keyProxyId"));
            // Each call opens a separate writable connection while this cursor is still open.
            deleteDrugItemDeleteProxy(context, keyProxyIdAddDrugByNewProxy);
            cursor.moveToNext();
        }
        cursor.close();
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }

    /**
     * Deletes only the waiting-on-proxy drug rows that carry the given proxy key. Rows with other
     * contribute types keep their key.
     */
    public static void deleteDrugItemDeleteProxy(Context context, int keyProxyIdAddDrugByNewProxy) {
        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getWritableDatabase();

        // Values for the WHERE clause
        String[] whereArgs = {
                String.valueOf(keyProxyIdAddDrugByNewProxy), // keyProxyId
                "addDrugNameByNewProxy", // typeContribute
                "wietYesProxyId" // wietProxyId
        };

        // Define the WHERE clause with placeholders
        String whereClause = myDataUserConSQLite.getKeyProxyId() + " = ? AND " +
                myDataUserConSQLite.getTypeContribute() + " = ? AND " +
                myDataUserConSQLite.getWietProxyId() + " = ? ";

        // Execute the delete query
        conSql.delete(myDataUserConSQLite.getTableAddNewConDrugUser(), whereClause, whereArgs);

        // Close the database connection
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }

    /**
     * Removes every update/add row whose userId is not userIdCheck. The current user's rows are
     * kept.
     */
    public static void deleteAddUpdateDrugNotUserId(Context context, int userIdCheck) {

        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getWritableDatabase();

        // Define the WHERE clause to specify the condition for deletion
        String whereClause = myDataUserConSQLite.getUserId() + " !=? ";

        // Define the arguments for the WHERE clause
        String[] whereArgs = {String.valueOf(userIdCheck)};

        // Execute the delete query
        conSql.delete(myDataUserConSQLite.getTableUpdataAddConUser(), whereClause, whereArgs);

        // Close the database connection
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }

    public static void deleteAddNewDrugNotUserId(Context context, int userIdCheck) {

        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getWritableDatabase();

        // Define the WHERE clause to specify the condition for deletion
        String whereClause = myDataUserConSQLite.getUserId() + " !=? ";

        // Define the arguments for the WHERE clause
        String[] whereArgs = {String.valueOf(userIdCheck)};

        // Execute the delete query
        conSql.delete(myDataUserConSQLite.getTableAddNewConDrugUser(), whereClause, whereArgs);

        // Close the database connection
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }

    private static void deleteRowProxyConUserNotUserId(Context context, int userIdCheck) {

        DBSQLiteConUser myDataUserConSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConSQLite.dbCon.getWritableDatabase();

        // Define the WHERE clause to specify the condition for deletion
        String whereClause = myDataUserConSQLite.getUserId() + " !=? ";

        // Define the arguments for the WHERE clause
        String[] whereArgs = {String.valueOf(userIdCheck)};

        // Execute the delete query
        conSql.delete(myDataUserConSQLite.getTableAddNewConProxyUser(), whereClause, whereArgs);

        // Close the database connection
        conSql.close();
        myDataUserConSQLite.dbCon.close();
    }

    // عدد شركات المستخدم التي حالة إرسالها ( 6 )
    public static int setRowSendUserConProxy(Context context, int userIdCheck) {
        DBSQLiteConUser myDataUserConAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConAddSQLite.dbCon.getReadableDatabase();
        String queryCheckAddNewProxy = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE `userId` = " + userIdCheck + "  AND  `syncProxySend` = 6   ";
        Cursor cursor = conSql.rawQuery(queryCheckAddNewProxy, null);
        int count = cursor.getCount();
        cursor.close();
        conSql.close();
        myDataUserConAddSQLite.dbCon.close();
        return count;
    }

    public static void updateFiresSendProxy(Context context, int userIdCheck) {
        DBSQLiteConUser myDataUserConAddSQLite = new DBSQLiteConUser(context);
        SQLiteDatabase conSql = myDataUserConAddSQLite.dbCon.getWritableDatabase();
        ContentValues myContValue = new ContentValues();
        // حالة الإرسال لشركات المستخدم تتحول من ( 6 ) إلى ( 1 )
        myContValue.put("syncProxySend", ConfigCon.syncSendFires);

        // Only this user's proxies at state 6 change. Rows already at 1, or belonging to other
        // users, are left alone.
        String whereClause = myDataUserConAddSQLite.getUserId() + " = ? AND " + myDataUserConAddSQLite.getSyncProxySend() + " = ? ";
        String[] whereArgs = {String.valueOf(userIdCheck), String.valueOf(ConfigCon.syncWietAddDrug)};
        conSql.update(myDataUserConAddSQLite.getTableAddNewConProxyUser(), myContValue, whereClause, whereArgs);

        conSql.close();
        myDataUserConAddSQLite.dbCon.close();
    }
}
