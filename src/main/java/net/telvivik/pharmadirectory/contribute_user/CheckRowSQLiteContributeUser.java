package net.telvivik.pharmadirectory.contribute_user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CheckRowSQLiteContributeUser {
    
    /**
     * Returns true only when the stored user is the owner of every row and at least one row across
     * the three tables has been marked as sent (syncSend or syncProxySend = 1). Every other path,
     * including a purge, returns false.
     */
    public static boolean checkSQLiteDataContUser(Context mContext, boolean checkResult, int keyUser) {
        // A false checkResult or a keyUser of zero or less wipes all three contribution tables
        // instead of checking them.
        if (checkResult && keyUser > 0) {
            // With all three tables empty there is nothing to reconcile, so the method falls
            // through and returns false without touching the database.
            if (checkSetRowAllId(mContext) > 0) {
                // Rows owned by any other user take priority. They are deleted and the call
                // returns false, so the sent-state promotion below only runs on a later call once
                // the tables hold this user's rows alone.
                if (checkSetNotUserId(mContext, keyUser) > 0) {
                    deleteRowNotUserId(mContext, keyUser);
                } else {
                    // Counts rows already flagged as sent. If any exist the result is true, but
                    // proxy rows still at state 6 are promoted to 1 first.
                    if (checkSetAllTabRowSyncSend(mContext) > 0) {
                        // Proxy rows of this user with syncProxySend = 6 are switched to 1, so a
                        // second call finds no 6 rows and does no update.
                        if (setRowSendUserConProxy(mContext, keyUser) > 0) {
                            updateFiresSendProxy(mContext, keyUser);
                        }
                        return true;
                    } else {
                        // Nothing is marked as sent yet, so promotion from 6 to 1 is the only way
                        // this branch can return true. The recount after the update decides the
                        // result.
                        if (setRowSendUserConProxy(mContext, keyUser) > 0) {
                            updateFiresSendProxy(mContext, keyUser);
                            if (checkSetAllTabRowSyncSend(mContext) > 0) {
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            deleteAllDataSQLiteByContributeUser(mContext);
        }
        return false;
    }
    
    
    /**
     * Total row count over the three contribution tables, with no filter on user or sync state.
     * For example, 2 + 0 + 1 gives 3.
     */
    private static int checkSetRowAllId(Context mContext) {
        int mCursorAddUpdate = setRowUpAddDrugConUser(mContext);// قائمة تجديد والإضافة للأدوية 
        int mCursorNewDrug = setRowAddNewDrugConUser(mContext);// قائمة إضافة أدوية جديدة
        int mCursorAddProxy = setRowAddNewProxyConUser(mContext);// قائمة إضافة وكلاء جدد
       return mCursorAddUpdate + mCursorNewDrug + mCursorAddProxy ;
    }
    
    /**
     * Total number of rows whose userId differs from keyUser. Any value above zero means another
     * user's data is still stored locally.
     */
    private static int checkSetNotUserId(Context mContext,  int keyUser) {
        int mCursorUpdate = setRowUpAddDrugConUserNotUserId(mContext, keyUser);
        int mCursorDrug = setRowAddNewDrugConUserNotUserId(mContext, keyUser);
        int mCursorProxy = setRowAddNewProxyConUserNotUserId(mContext, keyUser);
       return mCursorUpdate + mCursorDrug + mCursorProxy ;
    }
    
    
    /**
     * Each table is counted before its delete, so an empty table is never opened for writing.
     */
    private static void deleteRowNotUserId(Context mContext,  int keyUser) {
        if (setRowUpAddDrugConUserNotUserId (mContext, keyUser) > 0) {
            deleteAddUpdateDrugNotUserId(mContext, keyUser);
        }
        if (setRowAddNewDrugConUserNotUserId(mContext, keyUser) > 0) {
            deleteAddNewDrugNotUserId(mContext, keyUser);
        }
        if (setRowAddNewProxyConUserNotUserId(mContext, keyUser) > 0) {
            // The dependent rows are cleared before the proxy rows they refer to. The loop in that
            // method reads keyProxyId values, and these must be gathered while the proxy rows
            // still exist.
            deleteRowDrugProxyConUserNotUserId(mContext, keyUser);
            deleteRowProxyConUserNotUserId(mContext, keyUser);
        }
    }
    
    
    /**
     * The local names do not match the tables they count (mCursorDrug counts proxies, mCursorProxy
     * counts drugs). Only the sum is used, so the mismatch has no effect.
     */
    private static int checkSetAllTabRowSyncSend(Context mContext) {
        int mCursorUpdate = setRowUpAddDrugSyncSendConUser(mContext); //SYNCSEND
        int mCursorDrug = setRowAddNewProxySyncSendConUser(mContext); //SYNCPROXYSEND
        int mCursorProxy = setRowAddNewDrugSyncSendConUser(mContext); //SYNCSEND
        return mCursorUpdate + mCursorDrug + mCursorProxy;
    }
    
    
    // قائمة التجديد والأضافة tableUpdataAddConUser
    // 1=true  - SYNCSEND  //
    private static int setRowUpAddDrugSyncSendConUser(Context mContext) {
        // Every helper opens and closes its own helper instance and connection. No handle is
        // shared between calls, so callers need no cleanup.
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyId`" + " FROM " + " " + "`tableUpdataAddConUser`"
                + " WHERE " + "`syncSend`" + "  = 1"
                + " ";
        // Only the row count is read. The selected column is irrelevant.
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }

    
    // قائمة الإضافة الجديدة للوكلاء tableAddNewConProxyUser
    //  1  اثبات وجود   SYNCPROXYSEND  //
    private static int setRowAddNewProxySyncSendConUser(Context mContext) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyProxyId`" + " FROM " + " " + "`tableAddNewConProxyUser`"
                + " WHERE " + "`syncProxySend`" + "  = 1"
                + " ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }

    
    // قائمة إضافة أدوية جديدة tableAddNewConDrugUser
    // 1=true  - SYNCSEND  //  وكيل= wietNoProxyId
    private static int setRowAddNewDrugSyncSendConUser(Context mContext) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyId`" + " FROM " + " " + "`tableAddNewConDrugUser`"

                + " WHERE " + "`syncSend`" + "  = 1"
                + " "
                + " AND "
                + " "
                + "`wietProxyId`" + "  = 'wietNoProxyId'"
                + " ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }

    
    // قائمة التجديد والإضافة tableUpdataAddConUser
    private static int setRowUpAddDrugConUser(Context mContext) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyId`" + " FROM " + " " + "`tableUpdataAddConUser`"
                + " ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }
    
    
        // قائمة الإضافة الجديدة للوكلاء tableAddNewConProxyUser
    private static int setRowAddNewProxyConUser(Context mContext) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyProxyId`" + " FROM " + " " + "`tableAddNewConProxyUser`"
                + " ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }
    
    
            // قائمة إضافة أدوية جديدة tableAddNewConDrugUser
    private static int setRowAddNewDrugConUser(Context mContext) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyId`" + " FROM " + " " + "`tableAddNewConDrugUser`"
                + " ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }

    
    // If NotUserById  //
    // قائمة التجديد والإضافة tableUpdataAddConUser
    private static int setRowUpAddDrugConUserNotUserId(Context mContext, int keyUser) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`userId`" + " FROM " + " " + "`tableUpdataAddConUser`"
                + "  WHERE "
                + "`userId`" + "  != " + keyUser + "  ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }
    
    
    // قائمة الإضافة الجديدة للوكلاء tableAddNewConProxyUser
    private static int setRowAddNewProxyConUserNotUserId(Context mContext, int keyUser) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`userId`" + " FROM " + " " + "`tableAddNewConProxyUser`"
                + "  WHERE "
                + "`userId`" + "  != " + keyUser + "  ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }
    
    
            // قائمة إضافة أدوية جديدة tableAddNewConDrugUser
    private static int setRowAddNewDrugConUserNotUserId(Context mContext, int keyUser) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`userId`" + " FROM " + " " + "`tableAddNewConDrugUser`"
                + "  WHERE "
                + "`userId`" + "  != " + keyUser + "  ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }
    
    
    /**
     * Empties all three tables. Each step catches its own exception, so a failure in one table
     * does not stop the other two.
     */
    public static void deleteAllDataSQLiteByContributeUser(Context mContext) {
        checkRowDeleteTableUpdataAddConUser(mContext);//قائمة تجديد والإضافة للأدوية 
        checkRowDeleteTableAddNewConProxyUser(mContext);// قائمة إضافة وكلاء جدد
        checkRowDeleteTableAddNewConDrugUser(mContext);// قائمة إضافة أدوية جديدة
    }
    
    
    private static void checkRowDeleteTableUpdataAddConUser(Context mContext) {
        try {
            // A null context skips the table silently rather than throwing.
            if (mContext != null) {
                if (setRowUpAddDrugConUser(mContext) > 0) {
                    deleteTableUpdataAddConUser(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    private static void checkRowDeleteTableAddNewConProxyUser(Context mContext) {
        try {
            if (mContext != null) {
                if (setRowAddNewProxyConUser(mContext) > 0) {
                    deleteTableAddNewConProxyUser(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    private static void checkRowDeleteTableAddNewConDrugUser(Context mContext) {
        try {
            if (mContext != null) {
                if (setRowAddNewDrugConUser(mContext) > 0) {
                    deleteTableAddNewConDrugUser(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    // قائمة التجديد والإضافة للأدوية 
    private static void deleteTableUpdataAddConUser(Context mContext) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        // Opens the database file by name and creates the table if it is missing, so the DELETE
        // cannot fail on an absent table. The column list below only matters when the table has to
        // be created here.
        SQLiteDatabase connect = mContext.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
        String CREATE_TABLE_Update_Add_Contribute = " CREATE TABLE IF NOT EXISTS "  // SQLite Keyword
                + db.getTableUpdataAddConUser() + "(" // SQLite Keyword + TableName
                + db.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + db.getConId() + " INTEGER, " // رقم الإقتراح الخاص بالمشرف
                + db.getUserId() + " INTEGER, " // رقم المستخدم المقترح
                + db.getAdminId() + " INTEGER, " // رقم المستخدم الخاص بالمشرف
                + db.getDrugId() + " INTEGER, " // الرقم الخاص بالدواء
                + db.getScientificId() + " INTEGER, " // الرقم الخاص بالاسم العلمي
                + db.getProxyId() + " INTEGER, " // الرقم الخاص بالوكيل إذا تم تحديد أو إضافة وكيل سابق
                + db.getCompanyId() + " INTEGER, " // تحديد الشركة المنتجة
                + db.getSyncSend() + " INTEGER, " // إذا تم الإرسال أو لد يتم الإرسال بعد
                + db.getTypeContribute() + " varchar(255), " // نوع الإقتراح الإضافي - dosage - نوع الجرعة والشكل الدوائي - drug - feign
                // - إقتراح إضافة فعالية دوائية - companyName - إقتراح إضافة لشركة جديدة - enterDrug - اضافة دواء متميز
                // - scientificName - إقتراح إضافة وييد جديد

                + db.getForeName() + " text, " // هذا إقتراح إضافي خاص بالإسم العلماء - الإسم العلمي - او الشركة المنتجة - او نوع الطب او شكل الدواء
                + db.getSecondName() + " text, " // الإقتراح الإضافي الأول - متغير حسب النوع - نوع التأثير العلاج - أو الشكل السريري - أو نوع الجرعة
                + db.getThirdName() + " text, " // الإقتراح الإضافي الثاني - متغير حسب النوع - شكل الدواء - أو جرعات الاستخدام أو الشكل الدوائي
                + db.getFourthName() + " text, " // الإقتراح الإضافي الثالث - جرعة الإستخدام أو ظلانها عن طريم الخطأ اللفظي
                + db.getTypeStatus() + " varchar(255)  );";

        // Create table SQL execute
        connect.execSQL(CREATE_TABLE_Update_Add_Contribute);
        // Removes every row but keeps the table and its schema.
        connect.execSQL(" DELETE FROM " + db.getTableUpdataAddConUser()); // مسح كل محتويات الجدول
        connect.close();// إغلاق الإتصال مع قاعدة البيانات
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    // قائمة إضافة كلاء جدد
    private static void deleteTableAddNewConProxyUser(Context mContext) {
        // Drug rows tied to a pending proxy are removed before the proxy table is emptied.
        deleteAddNewDrugAllWaitDeleteProxy(mContext);// أي أدوية تم بنائها على وكيل قيد الحذف
        
        //قائمة حذف البيانات
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        // Same create-if-missing and delete-all pattern as the drug update table above.
        SQLiteDatabase connect = mContext.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
        String CREATE_TABLE_Add_Contribute_Proxy = " CREATE TABLE IF NOT EXISTS "  // SQLite Keyword
                + db.getTableAddNewConProxyUser() + "(" // SQLite Keyword + TableName
                + db.getKeyProxyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                + db.getConProxyId() + " INTEGER, " // رقم الوكيل في الإقتراح الخاص
                + db.getUserId() + " INTEGER, " // رقم المستخدم المقترح
                + db.getAdminId() + " INTEGER, " // رقم المشرف
                + db.getProxyId() + " INTEGER, " // رقم الوكيل المضاف

                + db.getSyncProxySend() + " INTEGER, " // إذا تم الإرسال أو لد يتم الإرسال بعد

                + db.getTypeProxyContribute() + " varchar(255), " // طلب جديد ADOC - 1
                // طلب تحديث ELAGE - 2
                // طلب حذف DELEC - 3

                + db.getProxyNameAr() + " varchar(255), " // إسم الوكيل - العربي

                + db.getProxyNameEn() + " varchar(255), " // إسم الوكيل - اللاتيني

                + db.getProxyShartNameAr() + " varchar(255), " // الإسم الفريد - العربي

                // إذا كان الطلب إضافة أو حذف
                + db.getTypeProxyUser() + " varchar(255), " // public = عام - advanced = قوبل الطلب الأول

                + db.getTypeProxyStatus() + " varchar(255)  );";

        // Create table SQL execute
        connect.execSQL(CREATE_TABLE_Add_Contribute_Proxy);
        connect.execSQL(" DELETE FROM "+db.getTableAddNewConProxyUser());
        connect.close();// إغلاق الإتصال مع قاعدة البيانات
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    // قائمة إضافة أدوية جديدة
    private static void deleteTableAddNewConDrugUser(Context mContext) {
        // Same create-if-missing and delete-all pattern. Called last in the purge, after the
        // proxy-dependent drug rows have already been deleted.
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase connect = mContext.openOrCreateDatabase(db.getDataBaseSQLiteConUser(), Context.MODE_PRIVATE, null);
        String CREATE_TABLE_Add_Contribute_Drug = " CREATE TABLE IF NOT EXISTS "  // SQLite Keyword
                + db.getTableAddNewConDrugUser() + "(" // SQLite Keyword + TableName
                + db.getKeyId() + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, "
                 + db.getKeyProxyId() + " INTEGER, " // رقم الوكيل في الإقتراح المزود به من القائمة
                + db.getConId() + " INTEGER, " // رقم الإقتراح الخاص
                + db.getConProxyId() + " INTEGER, " // رقم الوكيل في الإقتراح الخاص
                + db.getUserId() + " INTEGER, " // رقم المستخدم المقترح
                + db.getAdminId() + " INTEGER, " // رقم المشرف
                + db.getDrugId() + " INTEGER, " // رقم الدواء الإفتراضي
                + db.getScientificId() + " INTEGER, " // رقم الإسم العلمي، دائما نمرر رقم الإسم العلمي
                + db.getProxyId() + " INTEGER, " // رقم الوكيل البديل - المقترح - PorxyId
                + db.getCompanyId() + " INTEGER, " // رقم الشركة المنتجة

                + db.getSyncSend() + " INTEGER, " // إذا تم الإرسال = 1 نعم - أو لد يتم الإرسال بعد = 0 لا

                + db.getTypeContribute() + " text, " // 1 ADOC = جديد - 2 ELAGE = تعديل

                // معلومات الدواء - جديد
                + db.getForeName() + " varchar(255), " // التركيب باللاتيني

                + db.getSecondName() + " varchar(255), " // اسم الدواء باللاتيني

                + db.getThirdName() + " varchar(255), " // اسم الوكيل - إذا كان أو لم يكن وكيل مختلف

                // wietNoProxyId - wietYesProxyId = نعم يتم إضافة بيانات الوكيل أولا ثم يتم إضافة الأدوية

                + db.getWietProxyId() + " varchar(255), " // اعلام البرنامج أن هنالك دواء يعتمد على إضافة وكيل جديد في الأول ثم يتم إضافة الدواء

                // حالة الطلب
                + db.getTypeStatus() + " varchar(255)  );";


        // Create table SQL execute
        connect.execSQL(CREATE_TABLE_Add_Contribute_Drug);
        connect.execSQL(" DELETE FROM "+db.getTableAddNewConDrugUser());
        connect.close();// إغلاق الإتصال مع قاعدة البيانات
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    //  حذف الحذف ADOC //
    private static void deleteAddNewDrugAllWaitDeleteProxy(Context mContext) {
        // Deletes drug rows whose typeContribute is "addDrugNameByNewProxy". The second value is
        // bound to the userId column as written.
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mSelect = db.dbCon.getWritableDatabase();
        String mUserId = String.valueOf("wietYesProxyId");
        String mTypeContribute = String.valueOf("addDrugNameByNewProxy");
        String selectQuery = db.getTypeContribute()+" = ? "+" AND "+db.getUserId()+" = ? ";
        mSelect.delete(db.getTableAddNewConDrugUser(), selectQuery, new String[]{mTypeContribute, mUserId});
        mSelect.close();// إغلاق الإتصال مع قواعد البيانات - الجهاز
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    /**
     * For each keyProxyId returned, in ascending order, the matching dependent drug rows are
     * deleted. An empty result leaves the loop without any iteration.
     */
    private static void deleteRowDrugProxyConUserNotUserId (Context mContext, int mUserId) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT "
                + "`keyProxyId`" 
                + ", "
                + "`userId`"
                + " FROM " + " " + "`tableAddNewConProxyUser`"
                + "  WHERE " + "`userId`" + "  != " + mUserId + "  "
                + "ORDER BY " + "`keyProxyId`" + " ASC "
                + " ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        // On an empty cursor moveToFirst returns false and isAfterLast is true, so the loop body
        // never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // getColumnIndexOrThrow throws if the query result has no keyProxyId column.
            int mKeyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow("keyProxyId"));
            deleteDrugItemDeleteProxy(mContext, mKeyProxyId);
            cursor.moveToNext();
        }
        cursor.close();
        mRead.close();
        db.dbCon.close();
    }
    
    
    //  حذف الأدوية المرتبطة برقم الوكيل
    private static void deleteDrugItemDeleteProxy(Context mContext, int keyProxyId) {
        // الحذف من قاعدة البيانات الأدوية - وفقا لرقم الوكيل المحدد
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mSelect = db.dbCon.getWritableDatabase();
        String mKeyProxy = String.valueOf(keyProxyId);
        String mTypeContribute = String.valueOf("addDrugNameByNewProxy");
        String mWietProxyId = String.valueOf("wietYesProxyId");//  wietNoProxyId - wietYesProxyId = نعم يتم إضافة بيانات الوكيل أولا ثم يتم إضافة الأدوية
        String selectQuery = db.getKeyProxyId()+" = ? "+" AND "+db.getTypeContribute()+" = ? "+" AND "+db.getWietProxyId()+" = ? ";
        mSelect.delete(db.getTableAddNewConDrugUser(), selectQuery, new String[]{mKeyProxy,mTypeContribute,mWietProxyId});
        mSelect.close();// إغلاق الإتصال مع قواعد البيانات - الجهاز
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    // دالة حذف قائمة التجديد والإضافة للأدوية
    private static void deleteAddUpdateDrugNotUserId(Context mContext, int mUserId) {
        // الحذف من قاعدة البيانات
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mSelect = db.dbCon.getWritableDatabase();
        String keyUser = String.valueOf(mUserId);
        String selectQuery = db.getUserId()+" !=? ";
        mSelect.delete(db.getTableUpdataAddConUser(), selectQuery, new String[]{keyUser});
        mSelect.close();// إغلاق الإتصال مع قواعد البيانات - الجهاز
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    // دالة حذف قائمة لاضافة أدوية جديدة
    private static void deleteAddNewDrugNotUserId(Context mContext, int mUserId) {
    // الحذف من قاعدة البيانات
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mSelect = db.dbCon.getWritableDatabase();
        String keyUser = String.valueOf(mUserId);
        String selectQuery = db.getUserId()+" !=? ";
        mSelect.delete(db.getTableAddNewConDrugUser(), selectQuery, new String[]{keyUser});
        mSelect.close();// إغلاق الإتصال مع قواعد البيانات - الجهاز
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    /**
     * Called after the dependent drug rows are removed, so those rows are gone before the proxy
     * rows they were built on.
     */
    private static void deleteRowProxyConUserNotUserId(Context mContext, int mUserId) {
    // الحذف من قاعدة البيانات
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mSelect = db.dbCon.getWritableDatabase();
        String keyUser = String.valueOf(mUserId);
        String selectQuery = db.getUserId()+" !=? ";
        mSelect.delete(db.getTableAddNewConProxyUser(), selectQuery, new String[]{keyUser});
        mSelect.close();// إغلاق الإتصال مع قواعد البيانات - الجهاز
        db.dbCon.close();// إغلاق قاعدة البيانات
    }
    
    
    // عدد الوكلاء الخاصين بالمستخدم بحالة الإرسال 6
    private static int setRowSendUserConProxy(Context mContext, int keyUser) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mRead = db.dbCon.getReadableDatabase();
        String selectQuery = " SELECT * FROM "
                + " `tableAddNewConProxyUser`"
                + "  WHERE "
                + "`userId`" + " = " + keyUser
                + "  "
                + " AND "
                + " "
                + "`syncProxySend`" + " = " + 6
                + "   ";
        Cursor cursor = mRead.rawQuery(selectQuery, null);
        int mResult = cursor.getCount();
        cursor.close();
        mRead.close();
        db.dbCon.close();
        return mResult;
    }
    
    
    /**
     * Moves syncProxySend from 6 to 1 for this user's rows only. Rows in any other state are left
     * unchanged, which keeps repeated calls harmless.
     */
    private static void updateFiresSendProxy(Context mContext, int keyUser) {
        DBSQLiteConUser db = new DBSQLiteConUser(mContext);
        SQLiteDatabase mSQLite = db.dbCon.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("syncProxySend", ConfigCon.syncSendFires);
        String selectQuery = db.getUserId() + " = ? " + " AND " + db.getSyncProxySend() + " = ? ";
        // Bind values are strings. SQLite compares them with the INTEGER columns through type
        // affinity, so "6" matches 6.
        String[] selectIdRow = {String.valueOf(keyUser), String.valueOf(ConfigCon.syncWietAddDrug)};
        mSQLite.update(db.getTableAddNewConProxyUser(), values, selectQuery, selectIdRow);
        mSQLite.close();
        db.dbCon.close();
    }
    
}
