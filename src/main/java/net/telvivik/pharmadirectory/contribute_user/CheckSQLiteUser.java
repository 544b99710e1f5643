package net.telvivik.pharmadirectory.contribute_user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Every member is static and there are no fields, so each call stands alone; package-private
 * methods are reachable only from net.telvivik.pharmadirectory.contribute_user, the public ones
 * from any package.
 */
public class CheckSQLiteUser {
    // update foreName only in tableUpdataAddConUser
    static void updateNameOnly(Context context,int keyId,String foreN) {

        // Rewrites only the foreName column of the tableUpdataAddConUser row whose keyId matches,
        // leaving sync state, typeContribute and the other names as stored; an unknown keyId
        // updates zero rows and raises nothing, because the count returned by update is ignored.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        // A writable handle is needed for update; it is released at the end together with dbCon,
        // so on normal return no connection is left open.
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getForeName(), foreN);

        // The keyId is bound through the ? placeholder and whereArgs rather than spliced into the
        // SQL; the int travels as its decimal text, e.g. keyId 42 becomes "42".
        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        // The handle is closed before its dbCon; the same close order is kept throughout the
        // class.
        database.close();
        db.dbCon.close();
    }

    /**
     * Queues a contribution against an existing drug. conId and adminId start at 0 because no
     * server or admin id exists yet, syncSend starts at ConfigCon.syncSendFires so the row is
     * picked up by checkRowNumUpdateUserDrug and listUpdateAddDataDrugByUserIdServicesOnly, and
     * typeStatus starts at 'wait'. keyId is not put into the values, so its value comes from the
     * table definition; setModelUpAddCoUserKeyIdDesc reads back the row with the highest keyId.
     * The row id returned by insert is discarded, so an insert that fails with -1 goes unnoticed
     * here.
     */
    static void insertUpdataAddConUser(Context context, int userId, int drugId, int scientificId, int proxyId , int companyId ,String typeContribute, String foreName, String secondName, String thirdName,String fourthName) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getConId(), 0); // 0 in default value int
        cv.put(db.getUserId(), userId);
        cv.put(db.getAdminId(), 0); // 0 in default value int
        cv.put(db.getDrugId(), drugId);
        cv.put(db.getScientificId(), scientificId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getCompanyId(), companyId);
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires); // syncSend===1

        // typeContribute is stored verbatim and later compared as an exact string, so
        // checkDrugTypeContribute and checkAllTypeContributeWait must be called with the same
        // spelling to find this row.
        cv.put(db.getTypeContribute(), typeContribute);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);
        cv.put(db.getFourthName(), fourthName);

        cv.put(db.getTypeStatus(), "wait");

        database.insert(db.getTableUpdataAddConUser(), null, cv);


        database.close();
        db.dbCon.close();
    }

    // update foreName and secondName in tableUpdataAddConUser
    static void updateNameOnly(Context context,int keyId,String foreN,String secondN) {

        // Overload of the single-name update that also rewrites secondName; Java chooses between
        // the two by argument count, and both select the row by keyId only.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getForeName(), foreN);
        cv.put(db.getSecondName(), secondN);

        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Switches a queued update to the 'updaetScientificDrugId' form: scientificId takes the chosen
     * existing id and typeContribute is overwritten, so checks looking for the earlier
     * typeContribute no longer match this row. Name columns are not cleared, so names typed during
     * an earlier 'addScientificName' edit stay stored.
     */
    static void updateTypeDrugScientificId(Context context,int keyId,int scientificIdP) {


        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getScientificId(), scientificIdP);
        cv.put(db.getTypeContribute(), "updaetScientificDrugId");

        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Switches the row the other way, to 'addScientificName': scientificId is overwritten with the
     * fixed value 10 and the three name columns take the typed names. A later
     * updateTypeDrugScientificId replaces scientificId and typeContribute again but keeps these
     * names.
     */
    static void updateAllDrugScientificId(Context context,int keyId,String foreName,String secondName,String thirdName) {


        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getScientificId(), 10);
        cv.put(db.getTypeContribute(), "addScientificName");

        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);

        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Company counterpart of updateTypeDrugScientificId: writes companyId and typeContribute
     * 'updaetCompDrugId' for the row with this keyId and leaves all four name columns as they
     * were.
     */
    static void updateTypeDrugCompanyId(Context context,int keyId,int companyIdP) {


        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getCompanyId(), companyIdP);
        cv.put(db.getTypeContribute(), "updaetCompDrugId");

        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Company counterpart of updateAllDrugScientificId with four name columns instead of three;
     * companyId becomes the fixed value 10 and typeContribute 'addCompanyName'.
     */
    static void updateAllDrugCompanyId(Context context,int keyId, String foreName,String secondName,String thirdName,String fourthName) {


        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getCompanyId(), 10);
        cv.put(db.getTypeContribute(), "addCompanyName");

        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);
        cv.put(db.getFourthName(), fourthName);

        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }



    /**
     * Removes the tableUpdataAddConUser row with this keyId; with no match nothing is deleted and
     * no error is raised. Rows in the admin tables live in other tables keyed by conId and are not
     * affected.
     */
    static void deleteUpAddConUserKeyId(Context context,int keyId1) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String[] whereArgs = new String[]{String.valueOf(keyId1)};
        String whereClause = db.getKeyId() + " =? ";
        // Placeholder binding again; the order of the two locals does not matter because delete
        // only receives them as arguments.
        database.delete(db.getTableUpdataAddConUser(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Queues a proxy proposed by the user. syncProxySend starts at ConfigCon.syncWietAddDrug, the
     * held state that updateFiresSendProxy later replaces with syncSendFires, so the counters and
     * lists filtering on syncProxySend = 1 skip the row until then while the syncProxySend = 6
     * queries (setRowProxyIdUserId, setNumRowProxyWietDrug, setRowSendUserConProxy) look for it.
     * conProxyId, adminId and proxyId start at 0, proxyShartNameAr starts as an empty string, and
     * the marker 'addNewProxyUser' fills both type columns.
     */
    static void insertAddProxyConUser(Context context, int userId, String proxyNameAr, String proxyNameEn) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getConProxyId(), 0); // 0 in default value int
        cv.put(db.getUserId(), userId);
        cv.put(db.getAdminId(), 0); // 0 in default value int
        cv.put(db.getProxyId(), 0); // proxyId===0
        cv.put(db.getSyncProxySend(), ConfigCon.syncWietAddDrug);

        cv.put(db.getTypeProxyContribute(), "addNewProxyUser");
        cv.put(db.getProxyNameAr(), proxyNameAr);
        cv.put(db.getProxyNameEn(), proxyNameEn);
        cv.put(db.getProxyShartNameAr(), "");

        cv.put(db.getTypeProxyUser(), "addNewProxyUser");
        cv.put(db.getTypeProxyStatus(), "wait");

        database.insert(db.getTableAddNewConProxyUser(), null, cv);


        database.close();
        db.dbCon.close();
    }

    /**
     * Queues a new drug. keyProxyId and wietProxyId come from the caller: the combination
     * typeContribute 'addDrugNameByNewProxy' with wietProxyId 'wietYesProxyId' is what
     * setRowDrugByProxyKey counts and what the updateAddNewDrugProxyBy*ResultJson methods look for
     * when the linked proxy gets its result. conId and conProxyId start at 0 and are filled in
     * later from server answers; drugId stays 0.
     */
    static void insertAddNewConDrugUser(Context context,int keyProxyId, int userId, int scientificId, int proxyId , int companyId ,String typeContribute, String foreName, String secondName, String thirdName,String wietProxyId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getKeyProxyId(), keyProxyId);
        cv.put(db.getConId(), 0); // 0 in default value int
        cv.put(db.getConProxyId(), 0); // 0 in default value int
        cv.put(db.getUserId(), userId);
        cv.put(db.getAdminId(), 0); // 0 in default value int
        cv.put(db.getDrugId(), 0); // 0 in default value int
        cv.put(db.getScientificId(), scientificId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getCompanyId(), companyId);
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires); // syncSend===1

        cv.put(db.getTypeContribute(), typeContribute);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);
        // wietProxyId is stored as given; the send lists and checkModelNewUserDrug only pick up
        // rows whose value is exactly 'wietNoProxyId'.
        cv.put(db.getWietProxyId(), wietProxyId);

        cv.put(db.getTypeStatus(), "wait");

        database.insert(db.getTableAddNewConDrugUser(), null, cv);


        database.close();
        db.dbCon.close();
    }

    /**
     * Edits a queued new drug by keyId: the two ids and three names are replaced, while
     * keyProxyId, wietProxyId, typeContribute and syncSend keep their values, so a drug still
     * waiting for its proxy keeps waiting.
     */
    static void updateAddNewConDrugUser(Context context,int keyId,int scientificId,int companyId, String foreName,String secondName,String thirdName) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getScientificId(),scientificId);
        cv.put(db.getCompanyId(),companyId);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);

        String whereClause = db.getKeyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Renames a queued proxy by keyProxyId; sync state and type columns are kept, so a held proxy
     * stays held and drugs pointing at its keyProxyId are unaffected.
     */
    static void updateAddNewConProxyUser(Context context,int keyProxyId,String proxyNameAr,String proxyNameEn) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getProxyNameAr(), proxyNameAr);
        cv.put(db.getProxyNameEn(), proxyNameEn);

        String whereClause = db.getKeyProxyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyProxyId)};
        database.update(db.getTableAddNewConProxyUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    // isValid() ------------------------------------------------------------

    // isValid() for drugId
    static int checkDrugTypeContribute(Context context, int userId, int drugId, String typeContribute) {

        // Counts every tableUpdataAddConUser row for this user, drug and exact typeContribute,
        // whatever its sync state, so a contribution already sent and answered still counts. Only
        // getCount is used; the selected columns do not affect the result. Example: stored rows
        // (user 3, drug 8, 'x') twice and (user 3, drug 9, 'x') once give 2 for (3, 8, 'x') and 0
        // for (4, 8, 'x').
        int rowValid;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT `userId`, `drugId`, `typeContribute` FROM  `tableUpdataAddConUser`  WHERE `userId`  = " + userId
                + "  AND `drugId`  = " + drugId + "  AND `typeContribute`  = '" + typeContribute + "' ";

        // selectionArgs is null because every value is already part of the SQL text.
        Cursor cursor = dataBase.rawQuery(query,null);
        rowValid = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  rowValid;
    }

    // isValid() for keyId while syncSend = 1
    static int checkAllTypeContributeWait(Context context, int keyIdV,int userIdV,String typeContribute) {

        // Narrower than checkDrugTypeContribute: the row must also have this keyId and still be at
        // syncSend 1, so once updateDrugUpAddByResultJson has stored a value other than 1 the row
        // drops out and the result is 0.
        int rowValid = 0;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyId`, `userId`, `syncSend`, `typeContribute`  FROM  `tableUpdataAddConUser`  WHERE `keyId`  = " + keyIdV + "  AND `userId`  = " + userIdV + "  AND `syncSend`  = 1  AND `typeContribute`  = '" + typeContribute + "' ";

        Cursor cursor = dataBase.rawQuery(query,null);
        rowValid = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  rowValid;
    }

    // isValid() for scientificId in drug
    static int checkScientificTypeContribute(Context context, int userId, int scientificId, String typeContribute) {

        // Same count keyed on scientificId. Rows written by updateAllDrugScientificId all carry
        // scientificId 10, so asking for 10 with 'addScientificName' counts each of those rows of
        // the user.
        int rowValid;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT `userId`, `scientificId`, `typeContribute` FROM  `tableUpdataAddConUser`  WHERE `userId`  = " + userId
                + "  AND `scientificId`  = " + scientificId + "  AND `typeContribute`  = '" + typeContribute + "' ";

        Cursor cursor = dataBase.rawQuery(query,null);
        rowValid = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  rowValid;
    }

    // isValid() for companyId in drug
    static int checkCompanyTypeContribute(Context context, int userId, int companyId, String typeContribute) {

        // Company version of the same count; rows written by updateAllDrugCompanyId likewise all
        // share companyId 10.
        int rowValid;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT `userId`, `companyId`, `typeContribute` FROM  `tableUpdataAddConUser`  WHERE `userId`  = " + userId
                + "  AND `companyId`  = " + companyId + "  AND `typeContribute`  = '" + typeContribute + "' ";

        Cursor cursor = dataBase.rawQuery(query,null);
        rowValid = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  rowValid;
    }

    // first new drug row by keyId and userId while syncSend = 1
    static ModelConAll setRowDrugIdKeyUserId(Context context, int keyIdV, int userIdV) {

        // First tableAddNewConDrugUser row with this keyId and userId still at syncSend 1, or null
        // when none matches. Unlike checkModelNewUserDrug there is no wietProxyId filter, so a
        // drug still waiting for its proxy is returned as well.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConDrugUser`  WHERE  `keyId`  = " + keyIdV + " AND  `userId`  = " + userIdV + "  AND `syncSend` = 1   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll drugAll = null;

        // For an empty result moveToFirst fails and isAfterLast reports true, so the block is
        // skipped and the method returns null.
        if (!cursor.isAfterLast()) {

            // getColumnIndexOrThrow throws IllegalArgumentException when a column named by
            // DBSQLiteConUser is absent from SELECT *, so a schema mismatch surfaces as an
            // exception rather than as a 0.
            int keyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Eleven ints in this order: keyId, keyProxyId, conId, conProxyId, userId, adminId,
            // drugId, scientificId, proxyId, companyId, syncSend; showAllAddNewDrugCoUser and
            // checkModelNewUserDrug build the same order.
            ModConInt modConInt = new ModConInt(keyId,keyProxyId, conId,conProxyId, userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String wietProxyId = cursor.getString(cursor.getColumnIndexOrThrow(db.getWietProxyId()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));

            // The fifth string is wietProxyId here, whereas readers of tableUpdataAddConUser put
            // fourthName in that slot.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName, wietProxyId, typeStatus);

            drugAll = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return drugAll;
    }


    // first proxy row by keyProxyId and userId while syncProxySend = 6
    static ModelConAll setRowWietProxyIdUserId(Context context, int keyProxyId, int userId){

        // The user's proxy row for this keyProxyId while syncProxySend is 6, or null otherwise;
        // setRowProxyIdUserId runs the same query and builds the same objects.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `keyProxyId`  = " + keyProxyId + " AND  `userId`  = " + userId + "  AND `syncProxySend` = 6   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll proxyAll = null;

        if (!cursor.isAfterLast()) {

            int keyProxyIdV = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userIdV = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));

            // Six ints: keyProxyId, conProxyId, userId, adminId, proxyId and the syncProxySend
            // value, held in a local named syncSend.
            ModConInt modConInt = new ModConInt(keyProxyIdV,conProxyId, userIdV, adminId,proxyId, syncSend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));

            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));

            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));

            String typeProxyUser = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyUser()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            // Six strings: typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,
            // typeProxyUser, typeProxyStatus.
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr, typeProxyUser, typeProxyStatus);

            proxyAll = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return proxyAll;
    }


    /**
     * Counts the rows setRowWietProxyIdUserId would read, so 0 here means that method returns null
     * for the same key and user.
     */
    static int setNumRowProxyWietDrug(Context context, int keyProxyIdV, int userIdV) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `keyProxyId`  = " + keyProxyIdV + " AND  `userId`  = " + userIdV + "  AND `syncProxySend` = 6   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        int numRow = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow ;
    }


    // rows of the same user with equal names except the given keyId
    static int setRowAddNewEqModelDrug(Context context,int keyId,int userId,String foreNme,String secondNme,String thirdName) {
        // Duplicate check while editing a new drug: counts this user's rows whose three names
        // equal the given ones exactly, skipping the row being edited through keyId !=. Example:
        // rows 4 and 7 of user 2 both named 'A','B','C'; checking keyId 4 returns 1 (row 7),
        // checking keyId 9 returns 2.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT *  FROM  `tableAddNewConDrugUser` WHERE  `keyId`  != " + keyId
                + " AND `userId`  = " + userId + "  AND `foreName` = ? AND `secondName` = ?  AND `thirdName` = ? ";
        // Names are bound as selectionArgs. String.valueOf on a null String yields the text
        // "null", so a null name is compared with the word null rather than with SQL NULL and does
        // not match empty columns.
        Cursor cursor = dataBase.rawQuery(query,new String[]{String.valueOf(foreNme),String.valueOf(secondNme),String.valueOf(thirdName)});
        int numRow = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }

    /**
     * One tableUpdataAddConUser row by keyId alone, with no user or sync filter, or null when
     * absent; setModelUpAddCoUser performs the same lookup.
     */
    static ModelConAll setUpAddConUserOnly(Context context, int keyId) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableUpdataAddConUser`  WHERE `keyId`  = " + keyId + " ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll modelConEd = null;

        if (!cursor.isAfterLast()) {

            int keyIdV = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int conIdV = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));
            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Nine ints: keyId, conId, userId, adminId, drugId, scientificId, proxyId, companyId,
            // syncSend. listAddNewDrugAdmin also passes nine ints but starts with conId,
            // conProxyId, so a getter on ModConInt reads different columns depending on which
            // method built the object.
            ModConInt modConInt = new ModConInt(keyIdV, conIdV, userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));
            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
            // Six strings: typeContribute, four names, typeStatus.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,typeStatus);

            modelConEd = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return modelConEd;
    }



    /**
     * Duplicate check for a drug not stored yet: the same name match as setRowAddNewEqModelDrug
     * without the keyId exclusion, so every matching row of the user counts, whatever its sync or
     * proxy state.
     */
    static int setRowAddNewEqDrug(Context context,int userId,String foreNme,String secondNme,String thirdName) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT *  FROM  `tableAddNewConDrugUser` WHERE `userId`  = " + userId  + "  AND `foreName` = ? AND `secondName` = ?  AND `thirdName` = ? ";
        Cursor cursor = dataBase.rawQuery(query,new String[]{String.valueOf(foreNme),String.valueOf(secondNme),String.valueOf(thirdName)});

        int numRow = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }






    /**
     * First row of this user's proxy with this keyProxyId while syncProxySend is 6, or null; once
     * updateFiresSendProxy has moved it to syncSendFires it is no longer found here.
     */
    static ModelConAll setRowProxyIdUserId(Context context, int keyProxyIdV, int userIdV){

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `keyProxyId`  = " + keyProxyIdV + " AND  `userId`  = " + userIdV + "  AND `syncProxySend` = 6   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll proxyAll = null;

        if (!cursor.isAfterLast()) {

            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int syncProxySend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));

            ModConInt modConInt = new ModConInt(keyProxyId, conProxyId, userId, adminId, proxyId,syncProxySend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));

            String typeProxyUser = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyUser()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr, typeProxyUser,typeProxyStatus);

            proxyAll = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return proxyAll;
    }



    // count new drugs waiting for the proxy with this keyProxyId
    static int setRowDrugByProxyKey(Context context, int keyProxyId) {

        // Counts queued drugs tied to this keyProxyId that still wait for their new proxy:
        // typeContribute 'addDrugNameByNewProxy', wietProxyId 'wietYesProxyId' and syncSend 1.
        // After updateAddNewDrugProxyByOKResultJson or updateAddNewDrugProxyByExistResultJson
        // changes wietProxyId, those drugs stop counting. No userId filter is applied.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConDrugUser`  WHERE  `keyProxyId`  = " + keyProxyId + "  AND `typeContribute` = 'addDrugNameByNewProxy'  AND `wietProxyId` = 'wietYesProxyId'  AND `syncSend` = 1   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);

        int numRow = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }

    // last proxy row by keyProxyId
    static ModelConAll setRowLastProxyUserDesc(Context context) {
        // Takes no id: sorts all proxy rows by keyProxyId descending and reads the top one, so it
        // returns the row with the largest keyProxyId of any user or state, or null on an empty
        // table.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        ModelConAll proxyAll = null;

        String myDbQuery = " SELECT * FROM  `tableAddNewConProxyUser`  ORDER BY `keyProxyId` DESC  LIMIT 1  ";
        Cursor cursor = dataBase.rawQuery(myDbQuery,null);

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int syncProxySend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));

            ModConInt modConInt = new ModConInt(keyProxyId, conProxyId, userId, adminId, proxyId,syncProxySend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));

            String typeProxyUser = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyUser()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr, typeProxyUser,typeProxyStatus);

            proxyAll = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return proxyAll;
    }



    // count proxies having either name
    static int checkProxyNameArEn(Context context,String proxyNameAr,String proxyNameEn) {
        // Name clash check for a proposed proxy: counts rows where either name matches, across all
        // users and sync states. Example: stored ('P','Q'); ('P','Z') gives 1, ('Z','Q') gives 1,
        // ('Z','Y') gives 0.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser`  WHERE `proxyNameAr` = ?  OR  `proxyNameEn`  = ? ";
        // Both names are bound as text; a null argument becomes the word "null" through
        // String.valueOf.
        Cursor cursor = dataBase.rawQuery(query,new String[]{String.valueOf(proxyNameAr),String.valueOf(proxyNameEn)});
        int numRow = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }


    // count other proxies having either name
    static int checkProxyNameArEnAndProxyId(Context context,int keyProxyId,String proxyNameAr,String proxyNameEn) {
        // Same check while renaming proxy keyProxyId, leaving that row itself out of the count.
        // The parentheses around the OR are required: AND binds tighter, so without them a row
        // matching only proxyNameEn would count even when it is the row being renamed.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser`  WHERE `keyProxyId` != " + keyProxyId +   "   AND ( `proxyNameAr` = ?  OR  `proxyNameEn`  = ? ) ";
        Cursor cursor = dataBase.rawQuery(query,new String[]{String.valueOf(proxyNameAr),String.valueOf(proxyNameEn)});
        int numRow = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }







    // proxy row by keyProxyId
    static ModelConAll setProxyFree(Context context,int keyProxyIdP){

        // Proxy row by keyProxyId with no user or sync filter, or null; setProxyOnly adds the
        // syncProxySend = 1 condition to the same lookup.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `keyProxyId`  = " + keyProxyIdP + "   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll proxyFree = null;

        if (!cursor.isAfterLast()) {

            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));

            int syncProxySend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));

            ModConInt modConInt = new ModConInt(keyProxyId,conProxyId, userId, adminId,proxyId, syncProxySend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));

            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));

            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));

            String typeProxyUser = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyUser()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,typeProxyUser, typeProxyStatus);

            proxyFree = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return proxyFree;
    }


    // proxy row by keyProxyId while syncProxySend = 1
    static ModelConAll setProxyOnly(Context context, int keyProxyIdV) {

        // Like setProxyFree but only while syncProxySend is 1, so a held proxy at 6 or one whose
        // result has been stored gives null.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `keyProxyId`  = " + keyProxyIdV + "  AND  `syncProxySend` = 1   ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll proxyOnly = null;

        if (!cursor.isAfterLast()) {

            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));

            int syncProxySend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));

            ModConInt modConInt = new ModConInt(keyProxyId,conProxyId, userId, adminId,proxyId, syncProxySend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));

            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));

            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));

            String typeProxyUser = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyUser()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,typeProxyUser, typeProxyStatus);

            proxyOnly = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return proxyOnly;
    }


    /**
     * Deletes one queued new drug by keyId; a proxy row it points at through keyProxyId is not
     * touched.
     */
    static void deleteNewAddDrugConUserKeyId(Context context,int keyId) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String[] whereArgs = new String[]{String.valueOf(keyId)};
        String whereClause = db.getKeyId() + " =? ";
        database.delete(db.getTableAddNewConDrugUser(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Deletes a queued proxy by keyProxyId. Drug rows in tableAddNewConDrugUser that carry this
     * keyProxyId are not changed, so they still count in setRowDrugByProxyKey for that key.
     */
    static void deleteNewAddProxyConId(Context context,int keyProxyIdNew) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdNew)};
        String whereClause = db.getKeyProxyId() + " =? ";
        database.delete(db.getTableAddNewConProxyUser(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Counts this user's proxies still at syncProxySend 6, the rows updateFiresSendProxy would
     * move on.
     */
    public static int setRowSendUserConProxy(Context context,int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT * FROM  `tableAddNewConProxyUser`  WHERE `userId` = " + userId  + "  AND  `syncProxySend` = 6   ";
        Cursor cursor = dataBase.rawQuery(query,null);

        int numRow = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }



    // all rows of tableUpdataAddConUser
    static ArrayList<ModelConAll> showAllUpAddCoUser(Context context) {

        // Loads the whole tableUpdataAddConUser into memory, highest keyId first; an empty table
        // gives an empty list, never null.
        ArrayList<ModelConAll> upAddCoArray = new ArrayList<>();

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT * FROM  `tableUpdataAddConUser`   ORDER BY `keyId` DESC  ";

        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        // moveToNext walks the rows until isAfterLast; on an empty cursor the loop body never
        // runs.
        while (!cursor.isAfterLast()) {

            int keyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Same nine-int order as setUpAddConUserOnly, so objects from the two methods can be
            // read with the same getters.
            ModConInt modConInt = new ModConInt(keyId,conId, userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));

            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));

            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,typeStatus);

            upAddCoArray.add(new ModelConAll(modConInt, modConStr));

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  upAddCoArray;
    }




    // row of tableUpdataAddConUser by keyId
    static ModelConAll setModelUpAddCoUser(Context context,int keyId) {

        // Same lookup as setUpAddConUserOnly: keyId only, null when absent.
        ModelConAll upAddCoUser = null;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableUpdataAddConUser`  WHERE `keyId` = " + keyId + "  ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            int keyId1= cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            ModConInt modConInt = new ModConInt(keyId1,conId, userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));

            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));

            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,typeStatus);

            upAddCoUser = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  upAddCoUser;
    }

    // row of tableUpdataAddConUser with the highest keyId
    static ModelConAll setModelUpAddCoUserKeyIdDesc(Context context) {

        // ORDER BY keyId DESC with LIMIT 1 returns only the row with the largest keyId; an empty
        // table gives null.
        ModelConAll upAddCoUser = null;
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery = " SELECT * FROM  `tableUpdataAddConUser`   ORDER BY `keyId` DESC LIMIT 1 ";
        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {

            int keyIdNewDB= cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int conIdNewDB = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));
            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            ModConInt modConInt = new ModConInt(keyIdNewDB,conIdNewDB, userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));

            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));

            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName, typeStatus);

            upAddCoUser = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return upAddCoUser;
    }

    // all rows of tableAddNewConDrugUser
    static ArrayList<ModelConAll> showAllAddNewDrugCoUser(Context context) {

        // All tableAddNewConDrugUser rows, highest keyId first; setModelConAddNewByKeyId and
        // setModelConAddNewKeyIdDesc both depend on this list and its order.
        ArrayList<ModelConAll> addNewDrugArray = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT * FROM  `tableAddNewConDrugUser`   ORDER BY `keyId` DESC  ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            int keyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Same eleven-int order as setRowDrugIdKeyUserId.
            ModConInt modConInt = new ModConInt(keyId,keyProxyId, conId,conProxyId,userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));

            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));

            String wietProxyId = cursor.getString(cursor.getColumnIndexOrThrow(db.getWietProxyId()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,wietProxyId,typeStatus);

            addNewDrugArray.add(new ModelConAll(modConInt, modConStr));

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  addNewDrugArray;
    }

    // row of tableAddNewConDrugUser by keyId
    static ModelConAll setModelConAddNewByKeyId(Context context, int keyId) {
        // Loads every new-drug row through showAllAddNewDrugCoUser and returns the first whose
        // ModConInt getId1() equals keyId, or null; each row is materialized before the scan, so
        // the cost grows with the table, and in the descending order the first hit is the
        // highest-keyId match.
        for (ModelConAll addNewDrug : showAllAddNewDrugCoUser(context)) {
            if (addNewDrug.getModConInt().getId1() == keyId) {
                return addNewDrug;
            }
        }
        return null;
    }

    // row of tableAddNewConDrugUser with the highest keyId (showAllAddNewDrugCoUser lists them newest first)
    static ModelConAll setModelConAddNewKeyIdDesc(Context context) {
        ArrayList<ModelConAll> addNewDrugArray = showAllAddNewDrugCoUser(context);
        // The isEmpty test is needed because get(0) on an empty list throws
        // IndexOutOfBoundsException; with rows present, element 0 is the first of the keyId DESC
        // order.
        return addNewDrugArray.isEmpty() ? null : addNewDrugArray.get(0);
    }

    // all rows of tableAddNewConProxyUser
    static ArrayList<ModelConAll> showAllCoAddProxyUser(Context context) {

        // All proxy rows across users and states, highest keyProxyId first; an empty table gives
        // an empty list.
        ArrayList<ModelConAll> addNewProxyArray = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT * FROM  `tableAddNewConProxyUser`   ORDER BY `keyProxyId` DESC  ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int syncProxySend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));

            ModConInt modConInt = new ModConInt(keyProxyId, conProxyId, userId, adminId, proxyId,syncProxySend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));

            String typeProxyUser = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyUser()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr, typeProxyUser,typeProxyStatus);

            addNewProxyArray.add(new ModelConAll(modConInt, modConStr));

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  addNewProxyArray;
    }

    // row counts of tableUpdataAddConUser, tableAddNewConDrugUser and tableAddNewConProxyUser
    static int setRowUpData(Context context){
        // Total row count of tableUpdataAddConUser whatever the sync state; only the cursor count
        // is used.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyId` FROM  `tableUpdataAddConUser` ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Total row count of tableAddNewConDrugUser, including drugs waiting for a proxy.
     */
    static int setRowAddNewData(Context context){

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyId` FROM  `tableAddNewConDrugUser`   ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Total row count of tableAddNewConProxyUser, held proxies included.
     */
    static int setRowAddNewProxyData(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser`   ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Sums the three table counts, each read over its own connection. The locals do not follow the
     * tables: numRowProxy holds the new-drug count and numRowComp the proxy count. Example: 2
     * update rows, 3 new drugs and 1 proxy give 6.
     */
    static int rowAllDataCo(Context context){
        int numRowDrug = CheckSQLiteUser.setRowUpData(context);
        int numRowProxy = CheckSQLiteUser.setRowAddNewData(context);
        int numRowComp = CheckSQLiteUser.setRowAddNewProxyData(context);
        int rowAll = numRowDrug + numRowProxy + numRowComp;
        return rowAll;
    }




    // row counts of the three user tables while sync flag = 1
    private static int setRowWietUpData(Context context){
        // Counts update rows still at syncSend 1 for all users; private helper of
        // rowWietAllDataCo.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyId` FROM  `tableUpdataAddConUser`  WHERE  `syncSend` = 1 ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Counts new-drug rows at syncSend 1 without a wietProxyId filter, so drugs still waiting for
     * a proxy are included here but not in checkRowNumAddNewUserDrug.
     */
    private static int setRowWietAddNewData(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyId` FROM  `tableAddNewConDrugUser`  WHERE  `syncSend` = 1  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Counts proxies at syncProxySend 1; held proxies at 6 are not included.
     */
    private static int setRowWietAddNewProxyData(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyProxyId` FROM  `tableAddNewConProxyUser`    WHERE `syncProxySend` = 1 ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }




    /**
     * Pending total across the three user tables for all users. Example: 1 update, 2 new drugs
     * (one of them waiting for a proxy) and 0 proxies give 3.
     */
    static int rowWietAllDataCo(Context context){
        int numRowDrug = CheckSQLiteUser.setRowWietUpData(context);
        int numRowProxy = CheckSQLiteUser.setRowWietAddNewData(context);
        int numRowComp = CheckSQLiteUser.setRowWietAddNewProxyData(context);
        int rowAll = numRowDrug + numRowProxy + numRowComp;
        return rowAll;
    }




    /**
     * Counts admin update rows ready to be reported: adminId is not 0, syncSend is 1 and
     * typeCheckAdmin is no longer 'waitAdmin'. Rows from insertDrugUpdataAddConAdmin start outside
     * this count and enter it when an accept or cancel method stores a non-zero adminId, a
     * decision and ConfigCon.syncSendFires; updateJsonAddUpDrugByAdmin's move to syncOk takes them
     * out again.
     */
    public static int setRowAcceptAddUpDrugAdmin(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM   `tableUpdataAddConAdmin` WHERE `adminId` != 0 AND `syncSend` = 1  AND  `typeCheckAdmin` != 'waitAdmin'  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Same rule for admin proxy rows on syncProxySend. updateAddNewProxyAcceptByAdmin stores
     * ConfigCon.syncWietAddDrug rather than syncSendFires, so an accepted proxy is counted by
     * setRowByDrugAcceptNewProxyAdmin until updateNewProxyIdByAdmin moves it here.
     */
    public static int setRowAcceptNewProxyAdmin(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `conProxyId` FROM   `tableAddNewConProxyAdmin` WHERE `adminId` != 0 AND `syncProxySend` = 1  AND  `typeCheckAdmin` != 'waitAdmin'  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Admin new-drug rows ready to be reported, also requiring wietProxyId 'wietNoProxyId', so
     * drugs still tied to an undecided new proxy are held back.
     */
    public static int setRowAcceptAddNewDrugAdmin(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM   `tableAddNewConDrugAdmin` WHERE `adminId` != 0  AND `syncSend` = 1  AND  `typeCheckAdmin` != 'waitAdmin'  AND `wietProxyId` = 'wietNoProxyId' ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Counts admin proxy rows that were accepted and sit at syncProxySend 6, the rows
     * updateNewProxyIdByAdmin releases.
     */
    public static int setRowByDrugAcceptNewProxyAdmin(Context context){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `conProxyId` FROM   `tableAddNewConProxyAdmin` WHERE `adminId` != 0 AND `syncProxySend` = 6  AND  `typeCheckAdmin` = 'acceptAdmin'  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return count;
    }


    /**
     * Lists the rows counted by setRowAcceptAddUpDrugAdmin. ORDER BY typeCheckAdmin DESC sorts the
     * decision text in descending order, so 'cancelAdmin' rows come before 'acceptAdmin' rows.
     */
    public static ArrayList<ModelConAll> listAddUpdateDrugAdminServicesOnly(Context context){
        ArrayList<ModelConAll> arrayAdminUpAd = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM   `tableUpdataAddConAdmin` WHERE `adminId` != 0  AND `syncSend` = 1  AND  `typeCheckAdmin` != 'waitAdmin'   ORDER BY `typeCheckAdmin` DESC   ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));
            // Seven ints without syncSend: conId, userId, adminId, drugId, scientificId, proxyId,
            // companyId; listUpdateAddDataDrugByUserIdServicesOnly also passes seven ints but
            // starts with keyId.
            ModConInt modConInt = new ModConInt(conId, userId, adminId, drugId, scientificId, proxyId, companyId);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));
            // The sixth string carries typeCheckAdmin here, while readers of tableUpdataAddConUser
            // put typeStatus in that slot.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,typeCheckAdmin);

            arrayAdminUpAd.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayAdminUpAd;
    }

    /**
     * Lists the rows counted by setRowAcceptAddNewDrugAdmin, cancelled before accepted by the same
     * text ordering.
     */
    public static ArrayList<ModelConAll> listAddNewDrugAdminServicesOnly(Context context){
        ArrayList<ModelConAll> arrayAdminAddNewDrug = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM   `tableAddNewConDrugAdmin` WHERE `adminId` != 0  AND `syncSend` = 1  AND  `typeCheckAdmin` != 'waitAdmin'  AND `wietProxyId` = 'wietNoProxyId'   ORDER BY `typeCheckAdmin` DESC  ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));
            // Eight ints: conId, conProxyId, userId, adminId, drugId, scientificId, proxyId,
            // companyId; listAddUpdateDrugAdmin also passes eight ints but has no conProxyId and
            // ends with syncSend.
            ModConInt modConInt = new ModConInt(conId,conProxyId, userId, adminId, drugId, scientificId, proxyId, companyId);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));
            // Five strings: typeContribute, three names, typeCheckAdmin.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName,thirdName,typeCheckAdmin);

            arrayAdminAddNewDrug.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayAdminAddNewDrug;
    }

    /**
     * Lists the rows counted by setRowAcceptNewProxyAdmin; the four ints are conProxyId, userId,
     * adminId, proxyId, and the fifth string is typeCheckAdmin.
     */
    public static ArrayList<ModelConAll> listAddNewProxyAdminServicesOnly(Context context){
        ArrayList<ModelConAll> arrayAdminAddNewProxy = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM   `tableAddNewConProxyAdmin` WHERE `adminId` != 0  AND `syncProxySend` = 1  AND  `typeCheckAdmin` != 'waitAdmin'   ORDER BY `typeCheckAdmin` DESC   ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            ModConInt modConInt = new ModConInt(conProxyId, userId, adminId, proxyId);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,typeCheckAdmin);

            arrayAdminAddNewProxy.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayAdminAddNewProxy;
    }


    // set syncProxySend from 6 to 1 for rows of this admin
    public static void updateNewProxyIdByAdmin(Context context,int proxyIdKey) {

        // The argument is compared with the adminId column, not with a proxy id: every admin proxy
        // row of that admin still at ConfigCon.syncWietAddDrug moves to syncSendFires in one
        // statement, so several accepted proxies can be released at once.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getSyncProxySend(), ConfigCon.syncSendFires);
        String whereClause = db.getSyncProxySend() + " = ? AND " + db.getAdminId() + " = ? ";
        // Values are bound in placeholder order: the held sync value first, then the admin id.
        String[] whereArgs = new String[]{String.valueOf(ConfigCon.syncWietAddDrug),String.valueOf(proxyIdKey)};
        database.update(db.getTableAddNewConProxyAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }



    /**
     * Applies a server answer to the admin update row with this conId: ids, typeContribute and
     * typeStatus are overwritten and syncSend becomes ConfigCon.syncOk, which takes the row out of
     * everything that needs syncSend 1. typeCheckAdmin is left as the admin set it; an unknown
     * conId updates nothing.
     */
    public static void updateJsonAddUpDrugByAdmin(Context context,int conIdKey,int adminId,int drugId,int scientificId, int proxyId , int companyId ,String typeContribute ,String typeStatus) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);
        cv.put(db.getDrugId(), drugId);
        cv.put(db.getScientificId(), scientificId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getCompanyId(), companyId);
        cv.put(db.getTypeContribute(), typeContribute);
        cv.put(db.getSyncSend(), ConfigCon.syncOk);
        cv.put(db.getTypeStatus(), typeStatus);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }



    /**
     * Server answer for an admin new-drug row by conId: besides the ids it stores conProxyId,
     * forces wietProxyId to 'wietNoProxyId', replaces typeCheckAdmin with the given value and
     * marks the row ConfigCon.syncOk.
     */
    public static void updateJsonNewDrugByAdmin(Context context,int conIdKey,int conProxyId,int adminId,int drugId,int scientificId, int proxyId , int companyId ,String typeContribute ,String typeStatus, String typeCheckAdmin) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getConProxyId(), conProxyId);
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getDrugId(), drugId);
        cv.put(db.getScientificId(), scientificId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getCompanyId(), companyId);
        cv.put(db.getSyncSend(), ConfigCon.syncOk);
        cv.put(db.getTypeContribute(), typeContribute);
        cv.put(db.getWietProxyId(), "wietNoProxyId");

        cv.put(db.getTypeStatus(), typeStatus);

        cv.put(db.getTypeCheckAdmin(), typeCheckAdmin);

        String whereClause = db.getConId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

 /**
  * Server answer for an admin proxy row. The extra syncProxySend condition means only a row still
  * waiting to be reported changes; once it is at syncOk, a repeated call with the same conProxyId
  * updates zero rows.
  */
 public static void updateJsonAddNewProxyByAdmin(Context context,int conProxyIdKey,int adminId,int proxyId , String typeProxyContribute ,String typeProxyStatus, String typeCheckAdmin) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getSyncProxySend(), ConfigCon.syncOk);

        cv.put(db.getTypeProxyContribute(), typeProxyContribute);
        cv.put(db.getTypeProxyStatus(), typeProxyStatus);

        cv.put(db.getTypeCheckAdmin(), typeCheckAdmin);

                String whereClause = db.getConProxyId() + " = ? AND " + db.getSyncProxySend() + " = ? ";
                String[] whereArgs = new String[]{String.valueOf(conProxyIdKey),String.valueOf(ConfigCon.syncSendFires)};
                database.update(db.getTableAddNewConProxyAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }


    // new drugs waiting for a new proxy get the accepted proxyId
    public static void updateAdminAcceptJsonNewDrugByProxyAdmin(Context context,int conProxyIdKey, int adminId, int proxyId) {

            // All three ids must be positive, otherwise the method returns without opening the
            // database, so a zero or negative id never reaches the WHERE clause.
            if ((conProxyIdKey > 0) && (adminId > 0) && (proxyId > 0 )) {

                DBSQLiteConUser db = new DBSQLiteConUser(context);

                SQLiteDatabase database = db.dbCon.getWritableDatabase();

                ContentValues cv = new ContentValues();

                // Admin drugs waiting for this new proxy take the deciding admin and the proxyId,
                // are retyped to 'addDrugNameByProxyId' and released with 'wietNoProxyId'.
                cv.put(db.getAdminId(), adminId);
                cv.put(db.getProxyId(), proxyId);

                cv.put(db.getWietProxyId(), "wietNoProxyId");
                cv.put(db.getTypeContribute(), "addDrugNameByProxyId");

                // The WHERE clause requires the old type 'addDrugNameByNewProxy', which the update
                // itself replaces, so a second call finds no rows.
                String whereClause = db.getConProxyId() + " = ? AND " + db.getTypeContribute() + " = ? ";
                String[] whereArgs = new String[]{String.valueOf(conProxyIdKey),"addDrugNameByNewProxy"};
                database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);

                database.close();
                db.dbCon.close();
        }
    }

    public static void updateAdminCancelJsonNewDrugByProxyAdmin(Context context, int conProxyIdKey, int adminId) {

        // Same positive-id guard, here without a proxyId.
        if ((conProxyIdKey > 0) && (adminId > 0) ) {

            DBSQLiteConUser db = new DBSQLiteConUser(context);

            SQLiteDatabase database = db.dbCon.getWritableDatabase();

            ContentValues cv = new ContentValues();

            cv.put(db.getAdminId(), adminId);
            cv.put(db.getWietProxyId(), "wietNoProxyId");
            cv.put(db.getTypeCheckAdmin(), "cancelAdmin");

            // Matches every admin new-drug row with this conProxyId whatever its typeContribute,
            // setting 'cancelAdmin' and releasing wietProxyId; syncSend is left unchanged, unlike
            // in updateCancelAddNewDrugByProxyIdByAdmin.
            String whereClause = db.getConProxyId() + " = ?  ";
            String[] whereArgs = new String[]{String.valueOf(conProxyIdKey)};
            database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);

            database.close();
            db.dbCon.close();
        }
    }



    /**
     * Number of this user's update rows still at syncSend 1, the same rows
     * listUpdateAddDataDrugByUserIdServicesOnly returns.
     */
    public static int checkRowNumUpdateUserDrug(Context context, int userId) {

        int numRow ;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query =   " SELECT * FROM  `tableUpdataAddConUser`  WHERE  `userId` = " + userId + "  AND `syncSend` = 1  ";

        Cursor cursor = dataBase.rawQuery(query,null);
        numRow = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return  numRow;
    }

    /**
     * Number of this user's new drugs at syncSend 1 that are not waiting for a proxy, the same
     * rows listAddNewDrugByUserIdServicesOnly returns.
     */
    public static int checkRowNumAddNewUserDrug(Context context, int userId) {

        int numRow;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM  `tableAddNewConDrugUser`  WHERE  `userId`  = " + userId + "  AND `syncSend` = 1   AND  `wietProxyId`  = 'wietNoProxyId'  ";

        Cursor cursor = dataBase.rawQuery(query, null);
        numRow = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }

    /**
     * Number of this user's proxies at syncProxySend 1, the same rows
     * listAddNewProxyByUserIdServicesOnly returns; held proxies at 6 are counted by
     * setRowSendUserConProxy instead.
     */
    public static int setRowAddConProxy(Context context, int userId) {

        int numRow;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `userId`  = " + userId + "  AND `syncProxySend` = 1   ";

        Cursor cursor = dataBase.rawQuery(query, null);
        numRow = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return numRow;
    }

    /**
     * Rows with this keyId and user that are still pending and not waiting for a proxy; the filter
     * matches checkModelNewUserDrug, so 0 here means checkAddNewDrug does nothing for this key.
     */
    public static int checkRowNumAddNewKeyUserId(Context context,int keyIdV, int userIdV) {

        int rowNumKeyUserId;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM  `tableAddNewConDrugUser`  WHERE `keyId` =  " + keyIdV + "  AND `userId` = " + userIdV + "  AND `syncSend` = 1  AND `wietProxyId` = 'wietNoProxyId'  ";

        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return rowNumKeyUserId;
    }


    /**
     * Ownership check with no state filter: counts rows where both keyId and userId match, in any
     * sync or proxy state.
     */
    static int checkRowNumAddNewOnlyKeyUserId(Context context,int keyIdV, int userIdV) {

        int rowNumKeyUserId;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyId` , `userId`  FROM  `tableAddNewConDrugUser`  WHERE `keyId` =  " + keyIdV + "  AND `userId` = " + userIdV + "  ";

        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return rowNumKeyUserId;

    }


    /**
     * Proxy rows with this key and user still at syncProxySend 1.
     */
    public static int checkRowNumProxyKeyUserId(Context context, int keyProxyId, int userId) {

        int rowNumKeyUserId;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE `keyProxyId` =  " + keyProxyId + " AND `userId` = " + userId + "  AND `syncProxySend` = 1  ";

        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return rowNumKeyUserId;
    }

    /**
     * Proxy ownership check in any state.
     */
    static int checkRowNumOnlyProxyKeyUserId(Context context, int keyProxyId, int userId) {

        int rowNumKeyUserId;

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT `keyProxyId` , `userId` FROM  `tableAddNewConProxyUser`  WHERE `keyProxyId` =  " + keyProxyId + "  AND `userId` = " + userId + "  ";

        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();

        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return rowNumKeyUserId;
    }

    /**
     * Same as checkRowNumProxyKeyUserId with the state chosen by the caller; e.g. passing 6 counts
     * a held proxy. The int is spliced into the SQL as its decimal text.
     */
    public static int checkRowUpProxyKeyUserId(Context context, int keyProxyIdV, int userIdV,int syncProxySendV) {

        int rowNumKeyUserId;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE `keyProxyId` =  " + keyProxyIdV + " AND `userId` = " + userIdV + "  AND `syncProxySend` = " + syncProxySendV + "  ";
        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return rowNumKeyUserId;
    }



    /**
     * This user's pending update rows, lowest keyId first, the reverse of the showAll lists.
     */
    public static ArrayList<ModelConAll> listUpdateAddDataDrugByUserIdServicesOnly(Context context, int userId){
        ArrayList<ModelConAll> arrayUserIdAdUp = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableUpdataAddConUser`  WHERE  `userId`  = " + userId + "  AND `syncSend`  = 1  ORDER BY `keyId` ASC  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int keyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int userId1 = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));
            // Seven ints: keyId, userId, adminId, drugId, scientificId, proxyId, companyId; conId
            // and syncSend are not read.
            ModConInt modConInt = new ModConInt(keyId, userId1, adminId, drugId, scientificId, proxyId, companyId);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));
            // Five strings: typeContribute and four names; typeStatus is not read.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName);

            arrayUserIdAdUp.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayUserIdAdUp;
    }

    /**
     * This user's pending new drugs that are not waiting for a proxy, lowest keyId first; drugs
     * tied to an unresolved new proxy appear only after their wietProxyId changes.
     */
    public static ArrayList<ModelConAll> listAddNewDrugByUserIdServicesOnly(Context context, int userId){
        ArrayList<ModelConAll> arrayAddNewDrugUserId = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConDrugUser`  WHERE  `userId`  = " + userId + "  AND `syncSend`  = 1 AND  `wietProxyId`  = 'wietNoProxyId'  ORDER BY `keyId` ASC  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int keyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId1 = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));
            // Seven ints in this order: keyId, keyProxyId, conProxyId, userId, scientificId,
            // proxyId, companyId; conId, adminId and drugId are not read.
            ModConInt modConInt = new ModConInt(keyId,keyProxyId, conProxyId, userId1, scientificId, proxyId, companyId);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            // Four strings only: typeContribute and three names.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName);

            arrayAddNewDrugUserId.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayAddNewDrugUserId;
    }

    /**
     * This user's proxies at syncProxySend 1, lowest keyProxyId first.
     */
    public static ArrayList<ModelConAll> listAddNewProxyByUserIdServicesOnly(Context context, int userId){
        ArrayList<ModelConAll> arrayAddNewProxyUserId = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConProxyUser`  WHERE  `userId`  = " + userId + "  AND `syncProxySend` = 1   ORDER BY `keyProxyId` ASC  ";
        Cursor cursor = dataBase.rawQuery(query,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId1 = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            // Five ints: keyProxyId, conProxyId, userId, adminId, proxyId; listAddNewProxyAdmin
            // also passes five ints but starts with conProxyId and ends with the sync value.
            ModConInt modConInt = new ModConInt(keyProxyId, conProxyId, userId1, adminId, proxyId);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
            // Only the type and the two names are carried.
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn);

            arrayAddNewProxyUserId.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayAddNewProxyUserId;
    }

    // set syncProxySend from 6 to 1 for rows of this user
    public static void updateFiresSendProxy(Context context,int userId) {

        // Releases every proxy of this user still at ConfigCon.syncWietAddDrug by setting
        // ConfigCon.syncSendFires; afterwards setRowAddConProxy and
        // listAddNewProxyByUserIdServicesOnly include them and setRowSendUserConProxy no longer
        // does.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getSyncProxySend(), ConfigCon.syncSendFires);

        String whereClause = db.getUserId() + " = ? AND " + db.getSyncProxySend() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(userId),String.valueOf(ConfigCon.syncWietAddDrug)};
        database.update(db.getTableAddNewConProxyUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }


    /**
     * Counts rows with this keyId only; userId is selected but not filtered on.
     */
    static int checkRowNumUpOnlyKeyUserId(Context context, int keyIdV) {

        int rowNumKeyUserId;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT `keyId` , `userId` FROM  `tableUpdataAddConUser`  WHERE `keyId` = " + keyIdV + "  ";
        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return rowNumKeyUserId;
    }


    /**
     * Rows with this keyId and user still at syncSend 1.
     */
    public static int checkRowNumUpKeyUserId(Context context, int keyIdV, int userIdV) {

        int rowNumKeyUserId;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableUpdataAddConUser`  WHERE `keyId` =  " + keyIdV + " AND `userId` = " + userIdV + "  AND `syncSend` = 1  ";
        Cursor cursor = dataBase.rawQuery(query, null);
        rowNumKeyUserId = cursor.getCount();
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return rowNumKeyUserId;
    }


    // updates by send result ------------------------------------------
    public static void updateDrugUpAddByResultJson(Context context,int keyIdKey,int userId,int syncSendKey) {
        // Records the server outcome for one update row: syncSend takes the caller's value, but
        // only while the row is still at ConfigCon.syncSendFires.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getSyncSend(), syncSendKey);
        // The syncSend condition makes a repeated call, or a call for a row already answered,
        // match nothing, so a result is applied at most once.
        String whereClause = db.getKeyId() + " = ? AND " + db.getUserId() + " = ? AND " + db.getSyncSend() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyIdKey),String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires)};
        database.update(db.getTableUpdataAddConUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    // for proxy rows while syncProxySend == 1
    public static void updateAddNewProxyByResultJson(Context context,int keyProxyIdV, int conProxyIdKey, int userId) {
        // OK outcome for a proxy: stores the server conProxyId and moves the row to
        // ConfigCon.syncOk under the same still-pending guard; the drugs waiting for it need
        // updateAddNewDrugProxyByOKResultJson as a separate call.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getConProxyId(), conProxyIdKey);
        cv.put(db.getSyncProxySend(), ConfigCon.syncOk);
        String whereClause = db.getKeyProxyId() + " = ? AND " + db.getUserId() + " = ? AND " + db.getSyncProxySend() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdV),String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires)};
        database.update(db.getTableAddNewConProxyUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

/**
 * Rejected outcome: the pending proxy row goes to ConfigCon.syncNo; its waiting drugs need
 * updateAddNewDrugProxyByNotResultJson.
 */
public static void updateNotAddNewProxyByResultJson(Context context, int keyProxyIdV, int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getSyncProxySend(), ConfigCon.syncNo);
        String whereClause = db.getKeyProxyId() + " = ? AND " + db.getUserId() + " = ? AND " + db.getSyncProxySend() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdV),String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires)};
        database.update(db.getTableAddNewConProxyUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Outcome where the proxy already exists: the server's proxyId is stored and the row goes to
     * ConfigCon.syncExist; its waiting drugs are repointed by
     * updateAddNewDrugProxyByExistResultJson.
     */
    public static void updateExistAddNewProxyByResultJson(Context context, int keyProxyIdV, int proxyId, int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getSyncProxySend(), ConfigCon.syncExist);
        String whereClause = db.getKeyProxyId() + " = ? AND " + db.getUserId() + " = ? AND " + db.getSyncProxySend() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdV),String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires)};
        database.update(db.getTableAddNewConProxyUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    // for new drugs waiting for a new proxy
    public static void updateAddNewDrugProxyByOKResultJson(Context context, int keyProxyIdV, int conProxyIdKey, int userId) {
        // Releases this user's drugs waiting for proxy keyProxyIdV: they take the server
        // conProxyId and 'wietNoProxyId' but keep typeContribute 'addDrugNameByNewProxy' and their
        // syncSend. This has to run before checkAddNewDrug for such a drug, because
        // checkModelNewUserDrug only finds 'wietNoProxyId' rows and
        // okUpdateAddNewDrugAddNameByNewProxyByResultJson matches the stored conProxyId.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getConProxyId(), conProxyIdKey);
        cv.put(db.getWietProxyId(), "wietNoProxyId");
        String whereClause = db.getKeyProxyId() + " = ? AND " + db.getUserId() +
                " = ? AND " + db.getTypeContribute() + " = ? AND " + db.getWietProxyId() + " = ? ";
        // Requiring 'wietYesProxyId' means drugs already released are not touched again, so a
        // replay does not overwrite their conProxyId.
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdV),String.valueOf(userId),"addDrugNameByNewProxy","wietYesProxyId"};

        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }
    /**
     * Rejected proxy: every drug of this user with this keyProxyId and type
     * 'addDrugNameByNewProxy' goes to syncSend ConfigCon.syncNo.
     */
    public static void updateAddNewDrugProxyByNotResultJson(Context context, int keyProxyIdV, int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(db.getSyncSend(), ConfigCon.syncNo);
        // There is no wietProxyId or syncSend condition, so drugs of that key and type are marked
        // whatever state they are in.
        String whereClause = db.getKeyProxyId() + " = ? AND " + db.getUserId() +
                " = ? AND " + db.getTypeContribute() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdV),String.valueOf(userId),"addDrugNameByNewProxy"};

        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Existing proxy: the waiting drugs drop their local proxy link (keyProxyId and conProxyId
     * become 0), take the server proxyId and are retyped 'addDrugNameByProxyId' with
     * 'wietNoProxyId'.
     */
    public static void updateAddNewDrugProxyByExistResultJson(Context context, int keyProxyIdValue, int proxyId, int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getKeyProxyId(), 0);
        cv.put(db.getConProxyId(), 0);

        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getTypeContribute(), "addDrugNameByProxyId");

        cv.put(db.getWietProxyId(), "wietNoProxyId");
        // After this update, setRowDrugByProxyKey no longer counts these drugs, and
        // checkAddNewDrug takes its selected-proxy branch, which matches on proxyId.
        String whereClause = db.getKeyProxyId() + " = ? AND " + db.getUserId() + " = ? AND "
                + db.getTypeContribute() + " = ? AND " + db.getWietProxyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyProxyIdValue),String.valueOf(userId),"addDrugNameByNewProxy","wietYesProxyId"};
        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }


    /**
     * Records a successful send of a new drug. The row is looked up while still pending and not
     * waiting, through checkModelNewUserDrug; with no row, or a null typeContribute, nothing
     * happens. The null test is needed because a switch on a null String throws
     * NullPointerException; types other than the two cases are ignored.
     */
    public static void checkAddNewDrug(Context context, int keyId, int keyProxyIdKey, int conId, int conProxyId,int userId, int proxyId) {
        ModelConAll modelConAll = checkModelNewUserDrug(context,keyId,userId);
        if ((modelConAll != null) && (modelConAll.getModConStr().getName1() != null)){
            switch (modelConAll.getModConStr().getName1()){ // typeContribute
                case "addDrugNameByNewProxy":
                    // New-proxy drug: the update also matches keyProxyIdKey and conProxyId, so the
                    // caller's conProxyId must equal the one updateAddNewDrugProxyByOKResultJson
                    // stored.
                    okUpdateAddNewDrugAddNameByNewProxyByResultJson(context,keyId,keyProxyIdKey,conId,conProxyId,userId);
                    break;
                case "addDrugNameByProxyId":
                    // Drug with a chosen proxy: the update also matches proxyId, so a proxyId
                    // different from the stored one updates nothing.
                    okUpdateAddNewDrugSelectedProxyIdByResultJson(context,keyId,conId,userId,proxyId);
                    break;
            }
        }
    }


    /**
     * Stores the server conId and marks ConfigCon.syncOk, only for the row that is still pending,
     * not waiting, and carries the given proxyId.
     */
    private static void okUpdateAddNewDrugSelectedProxyIdByResultJson(Context context,int keyId, int conId, int userId, int proxyId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getConId(), conId);
        cv.put(db.getSyncSend(), ConfigCon.syncOk);

        String whereClause = db.getKeyId() + " = ? AND " + db.getUserId() + " = ? AND " + db.getProxyId()
                + " = ? AND " + db.getSyncSend() + " = ? AND " +  db.getWietProxyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId),String.valueOf(userId),String.valueOf(proxyId),String.valueOf(ConfigCon.syncSendFires),"wietNoProxyId"};
        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Same outcome for a drug added with a new proxy; the WHERE clause needs six matches (keyId,
     * keyProxyId, conProxyId, userId, pending sync, 'wietNoProxyId'), so any mismatch leaves the
     * row pending.
     */
    private static void okUpdateAddNewDrugAddNameByNewProxyByResultJson(Context context,int keyId, int keyProxyIdKey, int conId, int conProxyId,int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getConId(), conId);
        cv.put(db.getSyncSend(), ConfigCon.syncOk);

        String whereClause = db.getKeyId() + " = ? AND " + db.getKeyProxyId() + " = ? AND " + db.getConProxyId()
                + " = ? AND " + db.getUserId() + " = ? AND " + db.getSyncSend()
                + " = ? AND " +  db.getWietProxyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyId),String.valueOf(keyProxyIdKey),String.valueOf(conProxyId),
                String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires),"wietNoProxyId"};
        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Sets a caller-chosen sync value on a pending, not-waiting new drug; once the value has moved
     * off syncSendFires, replays do nothing.
     */
    public static void existAddNewDrugAddNameByResultJson(Context context,int keyIdKey,int userId,int syncSendKey) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getSyncSend(), syncSendKey);

        String whereClause = db.getKeyId() + " = ? AND " + db.getUserId() + " = ? AND "
                + db.getSyncSend() + " = ? AND " + db.getWietProxyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyIdKey),String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires),"wietNoProxyId"};
        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Rejected new drug: the pending, not-waiting row goes to ConfigCon.syncNo under the same
     * guard.
     */
    public static void notAddNewDrugAddNameByResultJson(Context context,int keyIdKey,int userId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getSyncSend(), ConfigCon.syncNo);
        String whereClause = db.getKeyId() + " = ? AND " + db.getUserId() + " = ? AND "
                + db.getSyncSend() + " = ? AND " + db.getWietProxyId() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(keyIdKey),String.valueOf(userId),String.valueOf(ConfigCon.syncSendFires),"wietNoProxyId"};
        database.update(db.getTableAddNewConDrugUser(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }


    // new drug row while syncSend = 1 and not waiting for a proxy
    private static ModelConAll checkModelNewUserDrug(Context context,int keyIdValue, int userIdValue){

        // Pending new-drug row that is not waiting for a proxy, or null; checkAddNewDrug uses it
        // as its gate.
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String myDbQuery =  " SELECT * FROM  `tableAddNewConDrugUser`  WHERE  `keyId`  = " + keyIdValue
                + "  AND `userId`  = " + userIdValue  + "  AND `syncSend`  = 1  AND  `wietProxyId`  = 'wietNoProxyId' ";

        Cursor cursor = dataBase.rawQuery(myDbQuery,null);
        cursor.moveToFirst();
        ModelConAll drugAll = null;

        if (!cursor.isAfterLast()) {

            int keyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyId()));
            int keyProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getKeyProxyId()));

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Same eleven-int order as setRowDrugIdKeyUserId, so getters read the same columns.
            ModConInt modConInt = new ModConInt(keyId,keyProxyId, conId,conProxyId, userId, adminId, drugId, scientificId, proxyId, companyId, syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String wietProxyId = cursor.getString(cursor.getColumnIndexOrThrow(db.getWietProxyId()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName, wietProxyId, typeStatus);

            drugAll = new ModelConAll(modConInt, modConStr);

            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();

        return drugAll;
    }


    // Update Drug Before Admin -------------------------------------------------------------------

    // insert only if conId is not stored yet
    static void checkUpdateDrugBeforAdmin(Context context,int conId,
                                      int userId,int adminId,int drugId,int scientificId, int proxyId , int companyId ,String typeContribute,
                                      String foreName,String secondName,String thirdName,String fourthName,
                                      String userName,String typeStatus,String varDate,String varTime) {

        // Inserts an admin update row only when no row with this conId exists, so the same server
        // item received twice is stored once; an existing row is left as is, not refreshed with
        // the new values. The count and the insert run on separate connections.
        if (rowAllAddUpDrugAdmin(context,conId) == 0) {
            insertDrugUpdataAddConAdmin(context,conId,
                    userId,adminId,drugId,scientificId, proxyId, companyId ,typeContribute,
                    foreName,secondName,thirdName,fourthName,
                    userName,typeStatus,varDate,varTime);
        }
    }
    /**
     * New admin update rows start at ConfigCon.syncSendWaitAdmin and 'waitAdmin', which keeps them
     * out of the setRowAccept* counts and the *ServicesOnly lists until an admin decides.
     */
    private static void insertDrugUpdataAddConAdmin(Context context,int conId,
                                                    int userId,int adminId,int drugId,int scientificId, int proxyId , int companyId ,String typeContribute,
                                                    String foreName,String secondName,String thirdName,String fourthName,
                                                    String userName,String typeStatus,String varDate,String varTime) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getConId(), conId);
        cv.put(db.getUserId(), userId);
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getDrugId(), drugId);
        cv.put(db.getScientificId(), scientificId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getCompanyId(), companyId);
        cv.put(db.getSyncSend(), ConfigCon.syncSendWaitAdmin); // syncSend===7

        cv.put(db.getTypeContribute(), typeContribute);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);
        cv.put(db.getFourthName(), fourthName);

        cv.put(db.getUserName(), userName);
        cv.put(db.getTypeStatus(), typeStatus);
        cv.put(db.getTypeCheckAdmin(), "waitAdmin"); //typeCheckAdmin

        cv.put(db.getVarDate(), varDate);
        cv.put(db.getVarTime(), varTime);

        database.insert(db.getTableUpdataAddConAdmin(), null, cv);


        database.close();
        db.dbCon.close();
    }


    // Add New Proxy Before Admin ------------------------------------------------------------------------
    static void checkAddNewProxyBeforAdmin(Context context,int conProxyId,int userId, int adminId, int proxyId , String typeProxyContribute ,String proxyNameAr,String proxyNameEn,String proxyShartNameAr,
                                    String userName,String typeProxyStatus,String varDate,String varTime) {
        // Same insert-once rule for admin proxy rows, keyed on conProxyId.
        if (rowAllAddNewProxyAdmin(context,conProxyId) == 0) {
            insertAddNewProxyAdmin(context,conProxyId,
                    userId,adminId, proxyId , typeProxyContribute,
                    proxyNameAr,proxyNameEn,proxyShartNameAr,
                    userName,typeProxyStatus,varDate,varTime);
        }
    }
    /**
     * Starts at ConfigCon.syncSendWaitAdmin and 'waitAdmin' like the drug rows; the other values
     * are stored as received.
     */
    private static void insertAddNewProxyAdmin(Context context,int conProxyId,int userId, int adminId, int proxyId ,
                                             String typeProxyContribute ,String proxyNameAr,String proxyNameEn,String proxyShartNameAr,
                                             String userName,String typeProxyStatus,String varDate,String varTime) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getConProxyId(), conProxyId);
        cv.put(db.getUserId(), userId);
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getSyncProxySend(), ConfigCon.syncSendWaitAdmin);

        cv.put(db.getTypeProxyContribute(), typeProxyContribute);
        cv.put(db.getProxyNameAr(), proxyNameAr);
        cv.put(db.getProxyNameEn(), proxyNameEn);
        cv.put(db.getProxyShartNameAr(), proxyShartNameAr);

        cv.put(db.getUserName(), userName);
        cv.put(db.getTypeProxyStatus(), typeProxyStatus);
        cv.put(db.getTypeCheckAdmin(), "waitAdmin");

        cv.put(db.getVarDate(), varDate);
        cv.put(db.getVarTime(), varTime);

        database.insert(db.getTableAddNewConProxyAdmin(), null, cv);

        database.close();
        db.dbCon.close();
    }



    // Add New Drug Before Admin ------------------------------------------------------------------------
    static void checkAddNewDrugBeforAdmin(Context context,
                                          int conId,int conProxyId,
                                          int userId,int adminId,int drugId,
                                          int scientificId, int proxyId ,
                                          int companyId ,String typeContribute,
                                          String foreName,String secondName,String thirdName,
                                          String userName,String typeStatus,String varDate,String varTime) {
        // Insert-once rule for admin new-drug rows, keyed on conId.
        if (rowAllAddNewDrugAdmin(context,conId) == 0) {
            insertAddNewDrugConAdmin(context,
                    conId,conProxyId,userId,adminId,drugId,
                    scientificId, proxyId, companyId ,typeContribute,
                    foreName,secondName,thirdName,
                    userName,typeStatus,varDate,varTime);
        }
    }

    private static void insertAddNewDrugConAdmin(Context context,
                                                 int conId,int conProxyId,
                                                 int userId,int adminId, int drugId,
                                                 int scientificId, int proxyId, int companyId, String typeContribute,
                                                 String foreName,String secondName,String thirdName,
                                                 String userName,String typeStatus,String varDate,String varTime) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(db.getConId(), conId);
        cv.put(db.getConProxyId(), conProxyId);

        cv.put(db.getUserId(), userId);
        cv.put(db.getAdminId(), adminId);

        cv.put(db.getDrugId(), drugId);
        cv.put(db.getScientificId(), scientificId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getCompanyId(), companyId);

        cv.put(db.getSyncSend(), ConfigCon.syncSendWaitAdmin); // syncSend===7
        cv.put(db.getTypeContribute(), typeContribute);

        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);

        cv.put(db.getUserName(), userName);
        // wietProxyId is derived from typeContribute by
        // CheckSQLiteConAll.typyNewDrugWietYesNoProxyIdAdmin rather than passed in, so the stored
        // flag follows whatever that helper returns for the type.
        cv.put(db.getWietProxyId(), CheckSQLiteConAll.typyNewDrugWietYesNoProxyIdAdmin(typeContribute));
        cv.put(db.getTypeStatus(), typeStatus);
        cv.put(db.getTypeCheckAdmin(), "waitAdmin");

        cv.put(db.getVarDate(), varDate);
        cv.put(db.getVarTime(), varTime);

        database.insert(db.getTableAddNewConDrugAdmin(), null, cv);

        database.close();
        db.dbCon.close();
    }

    // count rows by conId
    static int rowAllAddUpDrugAdmin(Context context,int conIdV) {
        // Number of admin update rows with this conId; checkUpdateDrugBeforAdmin inserts only when
        // it is 0.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM   `tableUpdataAddConAdmin` WHERE `conId` = " + conIdV + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }
    // count rows by conProxyId
    static int rowAllAddNewProxyAdmin(Context context,int conProxyId) {
        // Number of admin proxy rows with this conProxyId; checkAddNewProxyBeforAdmin inserts only
        // when it is 0.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conProxyId` FROM   `tableAddNewConProxyAdmin` WHERE `conProxyId` = " + conProxyId + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }
    // count rows by conId
    static int rowAllAddNewDrugAdmin(Context context,int conIdV) {
        // Number of admin new-drug rows with this conId; checkAddNewDrugBeforAdmin inserts only
        // when it is 0.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM   `tableAddNewConDrugAdmin` WHERE `conId` = " + conIdV + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }



    // count rows with status 'wait'
    static int setRowByWaitUpdateDrugAdmin(Context context){

        // Counts admin update rows whose typeStatus is exactly 'wait'; typeStatus is the value
        // stored at insert and is independent of typeCheckAdmin.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM  `tableUpdataAddConAdmin`  WHERE  `typeStatus`  = 'wait' ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Same count for admin proxy rows, on typeProxyStatus.
     */
    static int setRowByWaitAddNewProxyAdmin(Context context){

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conProxyId` FROM  `tableAddNewConProxyAdmin`  WHERE  `typeProxyStatus`  = 'wait' ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Same count for admin new-drug rows.
     */
    static int setRowByWaitAddNewDrugAdmin(Context context){

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM  `tableAddNewConDrugAdmin`  WHERE  `typeStatus`  = 'wait' ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }








    //////////////////////////////////////////////////////  Admin all update

    // table Update Drug
    static ArrayList<ModelConAll> listAddUpdateDrugAdmin(Context context){

        // Every admin update row, sorted by typeCheckAdmin descending: 'waitAdmin' rows first,
        // then 'cancelAdmin', then 'acceptAdmin'; rows with equal values come back in no defined
        // order.
        ArrayList<ModelConAll> arrayListAdminAd = new ArrayList<>();

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

        String query = " SELECT * FROM  `tableUpdataAddConAdmin`  ORDER BY `typeCheckAdmin` DESC  ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Eight ints: conId, userId, adminId, drugId, scientificId, proxyId, companyId,
            // syncSend.
            ModConInt modConInt = new ModConInt(conId, userId, adminId, drugId, scientificId, proxyId, companyId,syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));

            String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

            String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
            String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

            // Ten strings: typeContribute, four names, userName, typeStatus, typeCheckAdmin,
            // varDate, varTime; listAddNewDrugAdmin also uses ten strings but puts userName fifth
            // and wietProxyId sixth.
            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,
                    userName,typeStatus,typeCheckAdmin,varDate,varTime);


            arrayListAdminAd.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayListAdminAd;
    }

/**
 * Admin update row by conId in any state, or null; modelAddUpdateDrugAdmin runs the same query.
 */
static ModelConAll setModelAddUpdateDrugAdmin(Context context, int conIdV){

    ModelConAll moveConall = null;

    DBSQLiteConUser db = new DBSQLiteConUser(context);

    SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();

    String query = " SELECT * FROM  `tableUpdataAddConAdmin`  WHERE `conId` = " + conIdV + " ";
    Cursor cursor = dataBase.rawQuery(query,null);

    cursor.moveToFirst();
    if (!cursor.isAfterLast()) {

        int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
        int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
        int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
        int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
        int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
        int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
        int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

        int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

        ModConInt modConInt = new ModConInt(conId, userId, adminId, drugId, scientificId, proxyId, companyId,syncSend);

        String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

        String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
        String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
        String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
        String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));

        String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
        String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
        String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

        String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
        String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

        ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,
                userName,typeStatus,typeCheckAdmin,varDate,varTime);


        moveConall = new ModelConAll(modConInt,modConStr);
        cursor.moveToNext();
    }
    cursor.close();
    dataBase.close();
    db.dbCon.close();
    return moveConall;
}


    // add new proxy
    static ArrayList<ModelConAll> listAddNewProxyAdmin(Context context){

        // Every admin proxy row, 'waitAdmin' first, then 'cancelAdmin', then 'acceptAdmin'.
        ArrayList<ModelConAll> arrayListAdminNewProxy = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConProxyAdmin`  ORDER BY `typeCheckAdmin` DESC  ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            int conProxyID = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));
            // Five ints: conProxyId, userId, adminId, proxyId, syncProxySend.
            ModConInt modConInt = new ModConInt(conProxyID, userId, adminId, proxyId,syncSend);

            String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
            String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
            String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
            String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));
            String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
            String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

            String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
            String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

            // Nine strings: typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,
            // userName, typeProxyStatus, typeCheckAdmin, varDate, varTime.
            ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,
                    userName,typeProxyStatus,typeCheckAdmin,
                    varDate,varTime);
            arrayListAdminNewProxy.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayListAdminNewProxy;
    }

    /**
     * Admin proxy row by conProxyId, or null; setRowAddNewProxyAdminById builds the same result.
     */
    static ModelConAll setModelAddNewProxyAdmin(Context context, int conProxyIdV){

    ModelConAll newProxyAll = null;
    DBSQLiteConUser db = new DBSQLiteConUser(context);
    SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
    String query = " SELECT * FROM  `tableAddNewConProxyAdmin`  WHERE `conProxyId` = " + conProxyIdV + "  ";
    Cursor cursor = dataBase.rawQuery(query,null);

    cursor.moveToFirst();
    if (!cursor.isAfterLast()) {

        int conProxyID = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
        int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
        int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
        int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
        int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));
        ModConInt modConInt = new ModConInt(conProxyID, userId, adminId, proxyId,syncSend);

        String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
        String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
        String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
        String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));
        String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
        String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
        String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

        String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
        String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

        ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,
                userName,typeProxyStatus,typeCheckAdmin,
                varDate,varTime);
        newProxyAll = new ModelConAll(modConInt,modConStr);
        cursor.moveToNext();
    }
    cursor.close();
    dataBase.close();
    db.dbCon.close();

    return newProxyAll;
}

    // add new drug
    static ArrayList<ModelConAll> listAddNewDrugAdmin(Context context){

        // Every admin new-drug row in the same descending typeCheckAdmin order.
        ArrayList<ModelConAll> arrayListAdminNewDrug = new ArrayList<>();
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConDrugAdmin`  ORDER BY `typeCheckAdmin` DESC  ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            // Nine ints: conId, conProxyId, userId, adminId, drugId, scientificId, proxyId,
            // companyId, syncSend.
            ModConInt modConInt = new ModConInt(conId,conProxyId,userId, adminId, drugId, scientificId, proxyId, companyId,syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
            String wietProxyId = cursor.getString(cursor.getColumnIndexOrThrow(db.getWietProxyId()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

            String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
            String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,userName,wietProxyId,
                    typeStatus,typeCheckAdmin,
                    varDate,varTime);
            arrayListAdminNewDrug.add(new ModelConAll(modConInt,modConStr));
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return arrayListAdminNewDrug;
    }

    /**
     * Admin new-drug row by conId, or null; setAddNewDrugAdminById is the same lookup.
     */
    static ModelConAll setModeAddNewDrugAdmin(Context context, int conId){

        ModelConAll consAll = null;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConDrugAdmin`  WHERE `conId` = " + conId + "   ";
        Cursor cursor = dataBase.rawQuery(query,null);

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            int conIdV = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));

            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));

            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            ModConInt modConInt = new ModConInt(conIdV,conProxyId,userId, adminId, drugId, scientificId, proxyId, companyId,syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
            String wietProxyId = cursor.getString(cursor.getColumnIndexOrThrow(db.getWietProxyId()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

            String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
            String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,userName,wietProxyId,
                    typeStatus,typeCheckAdmin,
                    varDate,varTime);
            consAll = new ModelConAll(modConInt,modConStr);
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return consAll;
    }

    /**
     * Counts the rows of the three admin tables over one handle and packs them as
     * ModConInt(newDrugs, proxies, updates), in that order. Example: 4 new drugs, 1 proxy and 0
     * updates give (4, 1, 0).
     */
    static ModelConAll setRowAllDataTabAdmin(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query2 = " SELECT `conId` FROM  `tableAddNewConDrugAdmin`   ";
        Cursor drugCursor = database.rawQuery(query2,null);
        String query3 = " SELECT `conProxyId` FROM  `tableAddNewConProxyAdmin`   ";

        Cursor proxyCursor = database.rawQuery(query3,null);
        String query4 = " SELECT `conId` FROM  `tableUpdataAddConAdmin` ";
        Cursor updateCursor = database.rawQuery(query4,null);
        // All three cursors stay open until their counts are read, and are closed before the
        // handle.
        ModelConAll modeConAll = new ModelConAll(new ModConInt(drugCursor.getCount(),proxyCursor.getCount(),updateCursor.getCount()));

        drugCursor.close();
        proxyCursor.close();
        updateCursor.close();
        database.close();
        db.dbCon.close();

        return modeConAll;
    }

    /**
     * Decided rows at sync 1 in each admin table, in the same (newDrugs, proxies, updates) order.
     * Unlike setRowAccept* there is no adminId or wietProxyId filter, so a decided drug still
     * waiting for its proxy is counted here.
     */
    static ModelConAll setRowNotCheckAdminWietAllDataTab(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query2 = " SELECT `conId`, `syncSend` FROM   `tableAddNewConDrugAdmin` WHERE  `syncSend` = 1 AND `typeCheckAdmin` != 'waitAdmin'  ";
        Cursor drugCursor = database.rawQuery(query2,null);
        String query3 = " SELECT `conProxyId` , `syncProxySend` FROM   `tableAddNewConProxyAdmin`  WHERE `syncProxySend` = 1 AND `typeCheckAdmin` != 'waitAdmin' ";

        Cursor proxyCursor = database.rawQuery(query3,null);
        String query4 = " SELECT `conId` , `syncSend` FROM   `tableUpdataAddConAdmin` WHERE `syncSend` = 1 AND `typeCheckAdmin` != 'waitAdmin' ";
        Cursor updateCursor = database.rawQuery(query4,null);
        ModelConAll modeConAll = new ModelConAll(new ModConInt(drugCursor.getCount(),proxyCursor.getCount(),updateCursor.getCount()));

        drugCursor.close();
        proxyCursor.close();
        updateCursor.close();
        database.close();
        db.dbCon.close();

        return modeConAll;
    }

    /**
     * Admin proxy row by conProxyId, or null; same query and objects as setModelAddNewProxyAdmin.
     */
    static ModelConAll setRowAddNewProxyAdminById(Context context, int conProxyIdV) {

    ModelConAll newProAdmin = null;
    DBSQLiteConUser db = new DBSQLiteConUser(context);
    SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
    String query = " SELECT * FROM  `tableAddNewConProxyAdmin`  WHERE  `conProxyId` = " + conProxyIdV + " ";
    Cursor cursor = dataBase.rawQuery(query,null);

    cursor.moveToFirst();
    if (!cursor.isAfterLast()) {

        int conProxyID = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
        int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
        int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
        int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
        int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncProxySend()));
        ModConInt modConInt = new ModConInt(conProxyID, userId, adminId, proxyId,syncSend);

        String typeProxyContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyContribute()));
        String proxyNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameAr()));
        String proxyNameEn = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyNameEn()));
        String proxyShartNameAr = cursor.getString(cursor.getColumnIndexOrThrow(db.getProxyShartNameAr()));
        String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
        String typeProxyStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeProxyStatus()));
        String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

        String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
        String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

        ModConStr modConStr = new ModConStr(typeProxyContribute, proxyNameAr, proxyNameEn, proxyShartNameAr,
                userName,typeProxyStatus,typeCheckAdmin,
                varDate,varTime);

        newProAdmin = new ModelConAll(modConInt,modConStr);
        cursor.moveToNext();
    }
    cursor.close();
    dataBase.close();
    db.dbCon.close();

    return newProAdmin;
}

    /**
     * Per admin table, rows with sync 7 or 1: 7 is what the insert methods write through
     * ConfigCon.syncSendWaitAdmin per their comments, 1 is a decision not yet answered. Same
     * (newDrugs, proxies, updates) order.
     */
    static ModelConAll setRowWietUpdateDataTabByAdmin(Context context) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query2 = " SELECT `conId`, `syncSend` FROM   `tableAddNewConDrugAdmin` WHERE  `syncSend` = 1 OR `syncSend` = 7 ";
        Cursor drugCursor = database.rawQuery(query2,null);
        String query3 = " SELECT `conProxyId` , `syncProxySend` FROM   `tableAddNewConProxyAdmin`  WHERE  `syncProxySend` = 1 OR `syncProxySend` = 7 ";

        Cursor proxyCursor = database.rawQuery(query3,null);
        String query4 = " SELECT `conId` , `syncSend` FROM   `tableUpdataAddConAdmin` WHERE  `syncSend` = 1 OR `syncSend` = 7 ";
        Cursor updateCursor = database.rawQuery(query4,null);
        ModelConAll modeConAll = new ModelConAll(new ModConInt(drugCursor.getCount(),proxyCursor.getCount(),updateCursor.getCount()));

        drugCursor.close();
        proxyCursor.close();
        updateCursor.close();
        database.close();
        db.dbCon.close();

        return modeConAll;
    }





    // count rows by conId while syncSend is 1 or 7
    static int setRowByAdminWaitUpdateDrugAdmin(Context context,int conIdV){
        // Counts the admin update row with this conId while its sync value is 7 or 1; at most 1
        // when rows only arrive through checkUpdateDrugBeforAdmin, and 0 once it is at any other
        // value or absent.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        // The parentheses keep the conId test applied to both sync values; without them AND binds
        // first and every row at 1 would count.
        String query = " SELECT `conId`, `syncSend` FROM   `tableUpdataAddConAdmin` WHERE  ( `syncSend` = 1 OR `syncSend` = 7 ) AND `conId` = " + conIdV + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }

    /**
     * Same test for the admin proxy row with this conProxyId.
     */
    static int setRowByAdminWaitNewProxAdmin(Context context,int conProxyId){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conProxyId`, `syncProxySend` FROM   `tableAddNewConProxyAdmin` WHERE  ( `syncProxySend` = 1 OR `syncProxySend` = 7 ) AND `conProxyId` = " + conProxyId + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }


    /**
     * Same test for the admin new-drug row with this conId.
     */
    static int setRowByAdminWaitNewDrugAdmin(Context context,int conIdV){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId`, `syncSend` FROM   `tableAddNewConDrugAdmin` WHERE  ( `syncSend` = 1 OR `syncSend` = 7 ) AND `conId` = " + conIdV + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }

/**
 * Same lookup as setModelAddUpdateDrugAdmin.
 */
static ModelConAll modelAddUpdateDrugAdmin(Context context, int conIdV){

    ModelConAll moveConall = null;
    DBSQLiteConUser db = new DBSQLiteConUser(context);
    SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
    String query = " SELECT * FROM  `tableUpdataAddConAdmin`  WHERE  `conId` = " + conIdV + " ";
    Cursor cursor = dataBase.rawQuery(query,null);
    cursor.moveToFirst();
    if (!cursor.isAfterLast()) {

        int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
        int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
        int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
        int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
        int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
        int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
        int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

        int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

        ModConInt modConInt = new ModConInt(conId, userId, adminId, drugId, scientificId, proxyId, companyId,syncSend);

        String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));

        String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
        String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
        String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
        String fourthName = cursor.getString(cursor.getColumnIndexOrThrow(db.getFourthName()));

        String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
        String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
        String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

        String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
        String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

        ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,fourthName,
                userName,typeStatus,typeCheckAdmin,varDate,varTime);


        moveConall = new ModelConAll(modConInt,modConStr);
        cursor.moveToNext();
    }
    cursor.close();
    dataBase.close();
    db.dbCon.close();
    return moveConall;
}


    // accept by admin with new foreName
    static void updateNameAcceptAddUpDrugByAdmin(Context context,int conIdKey, int adminId,String foreName) {
        // Accepts an update with an admin-corrected foreName: stores adminId, 'acceptAdmin' and
        // ConfigCon.syncSendFires, which brings the row into setRowAcceptAddUpDrugAdmin and
        // listAddUpdateDrugAdminServicesOnly when adminId is not 0.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getForeName(), foreName);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    // accept by admin with new scientific names
    static void updateAddNewScientificAcceptAddUpDrugByAdmin(Context context,int conIdKey, int adminId,String foreName,String secondName,String thirdName) {
        // Accept with three corrected names; ids and typeContribute stay as received.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    // accept by admin with new company names
    static void updateAddNewCompanyAcceptAddUpDrugByAdmin(Context context,int conIdKey, int adminId,String foreName,String secondName,String thirdName,String fourthName) {
        // Accept with four corrected names; ids and typeContribute stay as received.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);
        cv.put(db.getFourthName(), fourthName);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }


    // accept by admin with an existing scientificId
    static void updateNameScientificAcceptAddUpDrugByAdmin(Context context,int conIdKey, int adminId,int scientificIdNew) {
        // Accept by pointing at an existing scientificId: typeContribute becomes
        // 'updaetScientificDrugId', the same value updateTypeDrugScientificId writes on the user
        // side; names are kept.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);

        cv.put(db.getScientificId(), scientificIdNew);
        cv.put(db.getTypeContribute(), "updaetScientificDrugId");

        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    // accept by admin with an existing companyId
    static void updateNameCompanyAcceptAddUpDrugByAdmin(Context context,int conIdKey, int adminId,int companyIdNew) {
        // Company counterpart, writing companyId and 'updaetCompDrugId'.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);

        cv.put(db.getCompanyId(), companyIdNew);
        cv.put(db.getTypeContribute(), "updaetCompDrugId");

        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }


    /**
     * Stores whatever typeCheckAdmin string is given together with syncSendFires; with 'waitAdmin'
     * the row stays outside the != 'waitAdmin' counts and lists even though its sync value
     * changed.
     */
    static void updateAcceptOrCancelAddUpDrugByAdmin(Context context, int conIdKey, int adminId, String typeCheckAdmin) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);

        SQLiteDatabase database = db.dbCon.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), typeCheckAdmin); //typeCheckAdmin
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);

        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableUpdataAddConAdmin(), cv, whereClause, whereArgs);

        database.close();
        db.dbCon.close();
    }

    /**
     * Cancels an admin proxy row by conProxyId and makes it reportable at syncSendFires; the drugs
     * waiting for it change only through updateCancelAddNewDrugByProxyIdByAdmin or
     * deleteNewDrugByProxyConAdminConId.
     */
    static void updateCancelAddNewProxyByAdmin(Context context,int conProxyIdKey,int adminId){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "cancelAdmin"); //typeCheckAdmin
        cv.put(db.getSyncProxySend(), ConfigCon.syncSendFires);
        String whereClause = db.getConProxyId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conProxyIdKey)};
        database.update(db.getTableAddNewConProxyAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * conIdKey is compared with the conProxyId column: every admin new drug of type
     * 'addDrugNameByNewProxy' tied to that proxy is cancelled, released from waiting and set to
     * syncSendFires so it becomes reportable.
     */
    static void updateCancelAddNewDrugByProxyIdByAdmin(Context context,int conIdKey,int adminId){
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "cancelAdmin"); //typeCheckAdmin
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getWietProxyId(), "wietNoProxyId");
        String whereClause = db.getConProxyId() + " = ? AND " + db.getTypeContribute() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey),"addDrugNameByNewProxy"};
        database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }


    // accept new proxy by admin
    static void updateAddNewProxyAcceptByAdmin(Context context,int conProxyIdKey, int adminId,
                                               String proxyNameAr, String proxyNameEn, String proxyShartNameAr) {
        // Accepts a new proxy with corrected names but stores ConfigCon.syncWietAddDrug instead of
        // syncSendFires, so it is counted by setRowByDrugAcceptNewProxyAdmin and stays out of the
        // sync-1 lists until updateNewProxyIdByAdmin releases it.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncProxySend(), ConfigCon.syncWietAddDrug);
        cv.put(db.getProxyNameAr(), proxyNameAr);
        cv.put(db.getProxyNameEn(), proxyNameEn);
        cv.put(db.getProxyShartNameAr(), proxyShartNameAr);

        String whereClause = db.getConProxyId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conProxyIdKey)};
        database.update(db.getTableAddNewConProxyAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Cancels a new proxy while recording an existing proxyId on it, and makes it reportable at
     * syncSendFires.
     */
    static void updateNameProxyCanselNewProxyByAdmin(Context context,int conProxyIdKey, int adminId,int proxyId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getTypeCheckAdmin(), "cancelAdmin");
        cv.put(db.getSyncProxySend(), ConfigCon.syncSendFires);
        String whereClause = db.getConProxyId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conProxyIdKey)};
        database.update(db.getTableAddNewConProxyAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    // new drugs waiting for a new proxy get an existing proxyId
    static void updateAcceptUpdateAddNewDrugByProxyIdByAdmin(Context context,int conProxyIdKey, int adminId,int proxyId) {
        // Moves drugs of a new proxy to an existing proxyId, but only those still at 'waitAdmin';
        // drugs of that proxy already decided keep their values.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getProxyId(), proxyId);
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getTypeContribute(), "addDrugNameByProxyId");
        cv.put(db.getWietProxyId(), "wietNoProxyId");

        // typeCheckAdmin stays 'waitAdmin' after this update, so although syncSend becomes
        // syncSendFires the moved drugs remain outside the != 'waitAdmin' counts until an admin
        // decides them.
        String whereClause = db.getConProxyId() + " = ? AND " + db.getTypeContribute() + " = ? AND " + db.getTypeCheckAdmin() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(conProxyIdKey),"addDrugNameByNewProxy","waitAdmin"};
        database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    // for add new drug
    static ModelConAll setAddNewDrugAdminById(Context context, int conIdV){
        // Admin new-drug row by conId in any state, or null.
        ModelConAll modeConAll = null;
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase dataBase = db.dbCon.getReadableDatabase();
        String query = " SELECT * FROM  `tableAddNewConDrugAdmin`  WHERE  `conId` = " + conIdV + " ";
        Cursor cursor = dataBase.rawQuery(query,null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            int conId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConId()));
            int conProxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getConProxyId()));
            int userId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getUserId()));
            int adminId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getAdminId()));
            int drugId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getDrugId()));
            int scientificId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getScientificId()));
            int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getProxyId()));
            int companyId = cursor.getInt(cursor.getColumnIndexOrThrow(db.getCompanyId()));

            int syncSend = cursor.getInt(cursor.getColumnIndexOrThrow(db.getSyncSend()));

            ModConInt modConInt = new ModConInt(conId, conProxyId, userId, adminId, drugId, scientificId, proxyId, companyId,syncSend);

            String typeContribute = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeContribute()));
            String foreName = cursor.getString(cursor.getColumnIndexOrThrow(db.getForeName()));
            String secondName = cursor.getString(cursor.getColumnIndexOrThrow(db.getSecondName()));
            String thirdName = cursor.getString(cursor.getColumnIndexOrThrow(db.getThirdName()));
            String userName = cursor.getString(cursor.getColumnIndexOrThrow(db.getUserName()));
            String wietProxyId = cursor.getString(cursor.getColumnIndexOrThrow(db.getWietProxyId()));

            String typeStatus = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeStatus()));
            String typeCheckAdmin = cursor.getString(cursor.getColumnIndexOrThrow(db.getTypeCheckAdmin()));

            String varDate = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarDate()));
            String varTime = cursor.getString(cursor.getColumnIndexOrThrow(db.getVarTime()));

            ModConStr modConStr = new ModConStr(typeContribute, foreName, secondName, thirdName,userName,wietProxyId,
                    typeStatus, typeCheckAdmin,
                    varDate,varTime);
            modeConAll = new ModelConAll(modConInt,modConStr);
            cursor.moveToNext();
        }
        cursor.close();
        dataBase.close();
        db.dbCon.close();
        return modeConAll;
    }

    // accept new drug by admin
    static void updateAddNewDrugAcceptByAdmin(Context context,int conIdKey, int adminId,String foreName,String secondName,String thirdName) {
        // Accepts a new drug with corrected names; wietProxyId is not touched, so a drug still
        // flagged as waiting stays out of setRowAcceptAddNewDrugAdmin.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getTypeCheckAdmin(), "acceptAdmin");
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getForeName(), foreName);
        cv.put(db.getSecondName(), secondName);
        cv.put(db.getThirdName(), thirdName);
        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Cancels a new drug and releases wietProxyId, so the cancellation is reported along with the
     * other decided rows.
     */
    static void updateCancelNewDrugByAdmin(Context context,int conIdKey, int adminId) {
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(db.getAdminId(), adminId);
        cv.put(db.getSyncSend(), ConfigCon.syncSendFires);
        cv.put(db.getWietProxyId(), "wietNoProxyId");
        cv.put(db.getTypeCheckAdmin(), "cancelAdmin");
        String whereClause = db.getConId() + " = ?  ";
        String[] whereArgs = new String[]{String.valueOf(conIdKey)};
        database.update(db.getTableAddNewConDrugAdmin(), cv, whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }


    /**
     * Deletes the admin update row with this conId; a later checkUpdateDrugBeforAdmin for the same
     * conId would insert it again.
     */
    static void deleteUpAddDrugConAdminConId(Context context,int conId) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String[] whereArgs = new String[]{String.valueOf(conId)};
        String whereClause = db.getConId() + " =? ";
        database.delete(db.getTableUpdataAddConAdmin(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Deletes the admin new-drug row with this conId; a later checkAddNewDrugBeforAdmin for it
     * would insert again.
     */
    static void deleteNewDrugConAdminConId(Context context,int conId) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String[] whereArgs = new String[]{String.valueOf(conId)};
        String whereClause = db.getConId() + " =? ";
        database.delete(db.getTableAddNewConDrugAdmin(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    /**
     * Deletes the admin proxy row with this conProxyId; its drugs need
     * deleteNewDrugByProxyConAdminConId as a separate call.
     */
    static void deleteNewProxyConAdminConId(Context context,int conProxyId) {

        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String[] whereArgs = new String[]{String.valueOf(conProxyId)};
        String whereClause = db.getConProxyId() + " =? ";
        database.delete(db.getTableAddNewConProxyAdmin(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    // delete new drugs in tableAddNewConDrugAdmin waiting for this new proxy
    static void deleteNewDrugByProxyConAdminConId(Context context,int conProxyIdKey) {

        // Deletes every admin drug of type 'addDrugNameByNewProxy' tied to this conProxyId; drugs
        // of other types with the same conProxyId stay.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getWritableDatabase();
        String whereClause = db.getConProxyId() + " = ? AND " + db.getTypeContribute() + " = ? ";
        String[] whereArgs = new String[]{String.valueOf(conProxyIdKey),"addDrugNameByNewProxy"};
        database.delete(db.getTableAddNewConDrugAdmin(), whereClause, whereArgs);
        database.close();
        db.dbCon.close();
    }

    // count new drugs in tableAddNewConDrugAdmin waiting for this new proxy
    static int rowAllAddNewDrugByProxyIdAdmin(Context context,int conProxyIdV) {
        // Counts admin drugs waiting on this new proxy. The conProxyId != 0 test makes a call with
        // 0 return 0 even when rows carry conProxyId 0. Example: three such drugs under conProxyId
        // 12 give 3 for 12 and 0 for 0.
        DBSQLiteConUser db = new DBSQLiteConUser(context);
        SQLiteDatabase database = db.dbCon.getReadableDatabase();

        String query = " SELECT `conId` FROM   `tableAddNewConDrugAdmin` WHERE `typeContribute` = 'addDrugNameByNewProxy' AND `conProxyId`  != 0  AND `conProxyId` = " + conProxyIdV + " ";
        Cursor cursor = database.rawQuery(query,null);
        int count = cursor.getCount();

        cursor.close();
        database.close();
        db.dbCon.close();

        return count;
    }


}
