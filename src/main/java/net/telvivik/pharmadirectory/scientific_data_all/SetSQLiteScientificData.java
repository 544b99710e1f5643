/*
 * Static helpers that read and write a local SQLite store of drug scientific records and four
 * lookup tables (class, family, disease, pregnancy), each row keyed by an integer id. Every method
 * builds its own SQLiteScientificInfo, takes a readable or writable database from its
 * dbScientificInfo member, runs its queries or one write, and closes both, so no connection or
 * state carries over between calls. Lookups turn the first matching row into a ModelScientificData
 * or ModelInfo, counters return a table's row count, and the private check methods count rows
 * holding one id. Insert methods write only when that count is 0 and update methods only when it
 * is 1. Errors are caught and printed, and callers see only null, 0, false or an unchanged table.
 */
package net.telvivik.pharmadirectory.scientific_data_all;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Has no fields and only static methods, so nothing is cached: each call opens the database
 * afresh, and one caller action such as checkDetailsInfo can open it more than once.
 */
public class SetSQLiteScientificData {


    /**
     * True when the scientific info table has rows and exactly one of them has the given id.
     */
    public static boolean checkDetailsInfo( final Context context , int scientificId ){
        // Starts false, so a non-positive id, an empty table, a failed query, a missing id and a
        // duplicated id all return false through the same path.
        boolean checkDetailsInfo = false;
        if ( scientificId > 0 ){
            // First database round trip: the whole info table is counted, and a count of 0,
            // whether from an empty table or a caught failure, stops here without a second query.
            if ( rowScientificInfoId( context ) > 0 ){
                // Second, separate round trip with its own helper and connection; the result is
                // the number of rows whose id equals scientificId.
                int checkScientificInfoId = checkScientificInfoId( context , scientificId );
                // The test is for exactly 1: if id 7 were stored twice the count would be 2 and
                // the result would stay false, the same answer as for an id that is absent.
                if ( checkScientificInfoId == 1 ){
                    checkDetailsInfo = true;
                }
            }
        }
        return checkDetailsInfo;
    }


    /**
     * Count all rows of scientific info
     */
    public static int rowScientificInfoId( final Context context ){
        int rowScientificInfoId = 0;
        try {

            // A fresh helper is made for this single count and closed again at the end of the try
            // block.
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            // Only the id column is selected because just the number of rows is used. The table
            // name is spelled literally here, while inserts and updates take it from
            // dbInfo.getTableScientificInfo(), so both must name the same table for counts to see
            // written rows.
            String query = " SELECT `scientificId` FROM  `tableScientificInfo` ";

            Cursor cursor = db.rawQuery(query, null);

            // getCount walks the whole result to count it; an empty table gives 0.
            rowScientificInfoId = cursor.getCount();

            cursor.close();

            // The database and then the helper are closed so no handle is left open between the
            // separate calls this class makes.
            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing table, is reported as 0, the same value as an empty
            // table, so callers cannot tell the two cases apart.
            return 0;
        }
        return rowScientificInfoId;
    }


    /**
     * Check Scientific Info Id
     */
    private static int checkScientificInfoId( final Context context , int scientificId){

        // Holds the number of rows with this id: 0 means absent, 1 means stored once, anything
        // larger means duplicates. checkDetailsInfo and the info insert and update methods all
        // compare this value, so its meaning must not change.
        int isExecuted = 0;

        try {

            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            // The int is concatenated into the SQL text, so scientificId 42 gives a WHERE clause
            // ending in = 42; a negative id would put a minus sign before the digits.
            String query = " SELECT `scientificId` FROM  `tableScientificInfo`  WHERE `scientificId`  = "
                    + scientificId + "  ";

            Cursor cursor = db.rawQuery(query, null);

            isExecuted = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failed query returns 0, which setInsertScientificData reads as absent, so it goes
            // on to open a writable database and attempt the insert.
            return 0;
        }

        return isExecuted;
    }


    /**
     * Set Model Scientific Data complete information
     */
    public static ModelScientificData setModelScientificData(final Context context , int scientificId ){
        // Remains null when no row has the id or any step throws, so every caller must test the
        // result for null.
        ModelScientificData modelScientificData = null;
        try {
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            // SELECT * is needed because every column of the record is read below by name.
            String query = " SELECT * FROM  `tableScientificInfo`  WHERE `scientificId` = "
                    + scientificId + "  ";

            Cursor cursor = db.rawQuery(query, null );

            // On an empty result moveToFirst leaves the cursor after the last row, which the
            // isAfterLast test below detects.
            cursor.moveToFirst();

            // Only the first matching row becomes a model; if an id were stored twice the later
            // rows would not be read.
            if ( !cursor.isAfterLast()){

                // Arguments follow the constructor order: five int ids, then 27 text fields,
                // almost all as En/Ar pairs with chemicalComposition as the one unpaired field.
                // getColumnIndexOrThrow throws IllegalArgumentException for a column name not
                // present in the result, and the catch below turns that into a null return.
                modelScientificData = new ModelScientificData(
                        cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getScientificId() ) ),
                        cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getScientificClassId() ) ),
                        cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getScientificFamilyId() ) ) ,
                        cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getDiseaseId() ) ) ,
                        cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getPregnancyId() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getGeneralInformationEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getGeneralInformationAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getInstructionsUseDrugEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getInstructionsUseDrugAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getChemicalComposition() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getContraindicationsEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getContraindicationsAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getDrugInteractionsEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getDrugInteractionsAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getWarningsEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getWarningsAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getBreastfeedingEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getBreastfeedingAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getChildrenEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getChildrenAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getAdultsEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getAdultsAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getTheElderlyEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getTheElderlyAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getSideEffectsEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getSideEffectsAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getFormEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getFormAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getDosageEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getDosageAr() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getStorageConditionsEn() ) ) ,
                        cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getStorageConditionsAr() ) )
                );

                cursor.moveToNext();
            }

            // Closed whether or not a row was found, before the database itself.
            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            // No early return is needed here: the method falls through and returns the null set at
            // the start, or the model if it was already built.
            e.printStackTrace();
        }
        return modelScientificData;
    }


    /**
     * Set Model Scientific Class
     */
    public static ModelInfo setModelScientificClass( final Context context , int scientificClassId ){
        // Null is the answer both for ids that fail the bound below and for ids with no row.
        ModelInfo modelScientificClass = null;
        try {

            // Ids of 1 or below return null at once without opening the database.
            if ( scientificClassId > 1 ){

                SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

                // SELECT * so the id and both name columns can be read by name from the single
                // result row.
                String query = " SELECT * FROM  `tableScientificClass`  WHERE `scientificClassId` = "
                        + scientificClassId + "  ";

                Cursor cursor = db.rawQuery(query, null );

                cursor.moveToFirst();

                if ( !cursor.isAfterLast()){

                    // Builds a three-value ModelInfo from the id, the En column and the Ar column,
                    // read by the names dbInfo returns; an absent column throws and the method
                    // returns null.
                    modelScientificClass = new ModelInfo(
                            cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getScientificClassId() ) ),
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getScientificClassEn() ) ) ,
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getScientificClassAr() ) )
                    );

                    cursor.moveToNext();
                }

                cursor.close();

                db.close();
                dbInfo.dbScientificInfo.close();


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelScientificClass;
    }


    /**
     * Set Model Scientific Family
     */
    public static ModelInfo setModelScientificFamily( final Context context , int scientificFamilyId ){
        // Null is returned for ids that fail the bound below, for ids with no row and for any
        // caught failure.
        ModelInfo modelScientificFamily = null;
        try {

            // As with classes, ids of 1 or below skip the query entirely and yield null.
            if ( scientificFamilyId > 1 ){

                SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

                // The family table is named literally, while setInsertScientificFamily uses
                // dbInfo.getTableScientificFamily(); both must refer to the same table.
                String query = " SELECT * FROM  `tableScientificFamily`  WHERE `scientificFamilyId` = "
                        + scientificFamilyId + "  ";

                Cursor cursor = db.rawQuery(query, null );

                cursor.moveToFirst();

                if ( !cursor.isAfterLast()){

                    // Same three-value ModelInfo shape as the class lookup: id, then the En and Ar
                    // family columns, taken from the first matching row only.
                    modelScientificFamily = new ModelInfo(
                            cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getScientificFamilyId() ) ),
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getScientificFamilyEn() ) ) ,
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getScientificFamilyAr() ) )
                    );

                    cursor.moveToNext();
                }

                cursor.close();

                db.close();
                dbInfo.dbScientificInfo.close();


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelScientificFamily;
    }


    /**
     * Set Model Scientific Disease
     */
    public static ModelInfo setModelScientificDisease( final Context context , int diseaseId ){
        // Null unless the bound below passes, a row exists and every column read succeeds.
        ModelInfo modelScientificDisease = null;
        try {

            // Ids of 1 or below return null without touching the database.
            if ( diseaseId > 1 ){

                SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

                String query = " SELECT * FROM  `tableScientificDisease`  WHERE `diseaseId` = "
                        + diseaseId + "  ";

                Cursor cursor = db.rawQuery(query, null );

                cursor.moveToFirst();

                if ( !cursor.isAfterLast()){

                    // Three-value ModelInfo built from the disease id and its En and Ar columns of
                    // the first matching row.
                    modelScientificDisease = new ModelInfo(
                            cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getDiseaseId() ) ),
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getDiseaseEn() ) ) ,
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getDiseaseAr() ) )
                    );

                    cursor.moveToNext();
                }

                cursor.close();

                db.close();
                dbInfo.dbScientificInfo.close();


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelScientificDisease;
    }


    /**
     * Set Model Scientific Pregnancy
     */
    public static ModelInfo setModelScientificPregnancy( final Context context , int pregnancyId ){
        // Null unless the bound below passes and a matching row is read.
        ModelInfo modelScientificPregnancy = null;
        try {

            // Ids of 1 or below return null without touching the database.
            if ( pregnancyId > 1 ){

                SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

                String query = " SELECT * FROM  `tableScientificPregnancy`  WHERE `pregnancyId` = "
                        + pregnancyId + "  ";

                Cursor cursor = db.rawQuery(query, null );

                cursor.moveToFirst();

                if ( !cursor.isAfterLast()){

                    // Uses the two-value ModelInfo constructor, id and category, since these are
                    // the only columns read from this table.
                    modelScientificPregnancy = new ModelInfo(
                            cursor.getInt( cursor.getColumnIndexOrThrow( dbInfo.getPregnancyId() ) ),
                            cursor.getString( cursor.getColumnIndexOrThrow( dbInfo.getPregnancyCategory() ) )

                    );

                    cursor.moveToNext();
                }

                cursor.close();

                db.close();
                dbInfo.dbScientificInfo.close();


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelScientificPregnancy;
    }


    /**
     * Set Model All Row ID Scientific Data
     */
    public static ModelScientificData setModelRowAllScientificData( final Context context ){

        // Stays null if any of the five counts throws, so a caller gets either all five counts or
        // none.
        ModelScientificData modelRowAllScientificData = null;

        try {

            // One connection serves all five counts, where the single-table counters further down
            // each open and close their own.
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            /**
             *  All Scientific Data
             */

            String queryInfo = " SELECT `scientificId` FROM  `tableScientificInfo` ";

            // Only the id column is selected because, as in rowScientificInfoId, just the row
            // count is used.
            Cursor cursorInfo = db.rawQuery( queryInfo , null);

            // Row count of the info table, the first of the five values.
            int answer = cursorInfo.getCount();

            // Each cursor is closed before the next query so only one is open at a time on the
            // shared connection.
            cursorInfo.close();

            /**
             * All Scientific Class
             */

            String queryClass = " SELECT `scientificClassId` FROM  `tableScientificClass` ";

            Cursor cursorClass = db.rawQuery( queryClass , null);

            // Row count of the class table, second of the five values.
            int rowClassId = cursorClass.getCount();

            cursorClass.close();


            /**
             * All Scientific Family
             */

            String queryFamily = " SELECT `scientificFamilyId` FROM  `tableScientificFamily` ";

            Cursor cursorFamily = db.rawQuery( queryFamily , null);

            // Row count of the family table, third of the five values.
            int rowFamilyId = cursorFamily.getCount();

            cursorFamily.close();

            /**
             * All Scientific Disease
             */

            String queryDisease = " SELECT `diseaseId` FROM  `tableScientificDisease` ";

            Cursor cursorDisease = db.rawQuery( queryDisease , null);

            // Row count of the disease table, fourth of the five values.
            int rowDiseaseId = cursorDisease.getCount();

            cursorDisease.close();

            /**
             * All Scientific Pregnancy
             */

            String queryPregnancy = " SELECT `pregnancyId` FROM  `tableScientificPregnancy` ";

            Cursor cursorPregnancy = db.rawQuery( queryPregnancy , null);

            // Row count of the pregnancy table, the last of the five values.
            int rowPregnancyId = cursorPregnancy.getCount();

            cursorPregnancy.close();

            // Packs the counts in the order info, class, family, disease, pregnancy into the
            // five-int ModelScientificData constructor, not the long one used for a full record;
            // tables holding 120, 8, 15, 30 and 5 rows give those five numbers in that order.
            modelRowAllScientificData = new ModelScientificData( answer , rowClassId , rowFamilyId , rowDiseaseId , rowPregnancyId );

            // Closing comes only after the model is built, since all five queries share this one
            // connection.
            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return modelRowAllScientificData;
    }


    /**
     * Check Scientific Class Id
     */
    private static int checkScientificClassId( final Context context , int scientificClassId ){
        // Counts class rows with this id; 0 means absent and 1 means stored once. Its only callers
        // are the class insert, which needs 0, and the class update, which needs 1.
        int isExecuted = 0;
        try {
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            // The int id is concatenated into the SQL, so id 3 ends the WHERE clause with = 3.
            String query = " SELECT `scientificClassId` FROM  `tableScientificClass`  WHERE `scientificClassId`  = "
                    + scientificClassId + "  ";

            Cursor cursor = db.rawQuery(query, null);

            isExecuted = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failure reads as 0, so setInsertScientificClass goes on to attempt the insert.
            return 0;
        }

        return isExecuted;
    }


    /**
     * Check Scientific Family Id
     */
    private static int checkScientificFamilyId( final Context context , int scientificFamilyId ){

        // Counts family rows with this id, read as 0 for absent and 1 for stored once by the
        // family insert and update methods.
        int isExecuted = 0;
        try {
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `scientificFamilyId` FROM  `tableScientificFamily`  WHERE `scientificFamilyId`  = "
                    + scientificFamilyId + "  ";

            Cursor cursor = db.rawQuery(query, null);

            isExecuted = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failure reads as 0, so setInsertScientificFamily treats the id as not stored and
            // attempts the insert.
            return 0;
        }

        return isExecuted;
    }


    /**
     * Check Scientific Disease Id
     */
    private static int checkScientificDiseaseId( final Context context , int diseaseId ){
        // Counts disease rows with this id, with the same 0 and 1 meaning used by the disease
        // insert and update methods.
        int isExecuted = 0;
        try {
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `diseaseId` FROM  `tableScientificDisease`  WHERE `diseaseId`  = "
                    + diseaseId + "  ";

            Cursor cursor = db.rawQuery(query, null);

            isExecuted = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failure reads as 0, so setInsertScientificDisease treats the id as not stored and
            // attempts the insert.
            return 0;
        }

        return isExecuted;
    }


    /**
     * Check Scientific Pregnancy Id
     */
    private static int checkScientificPregnancyId( final Context context , int pregnancyId ){
        // Counts pregnancy rows with this id, with the same 0 and 1 meaning used by the pregnancy
        // insert and update methods.
        int isExecuted = 0;
        try {
            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `pregnancyId` FROM  `tableScientificPregnancy`  WHERE `pregnancyId`  = "
                    + pregnancyId + "  ";

            Cursor cursor = db.rawQuery(query, null);

            isExecuted = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failure reads as 0, so setInsertScientificPregnancy treats the id as not stored
            // and attempts the insert.
            return 0;
        }

        return isExecuted;
    }


    /**
     * Count all rows of scientific class
     */
    public static int rowScientificClassId( final Context context ){
        // Gives the same number setModelRowAllScientificData computes as its second value, but on
        // a connection opened and closed just for this call.
        int rowScientificClassId = 0;
        try {

            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `scientificClassId` FROM  `tableScientificClass` ";

            Cursor cursor = db.rawQuery(query, null);

            rowScientificClassId = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failure and an empty class table both give 0.
            return 0;
        }
        return rowScientificClassId;
    }


    /**
     * Count all rows of scientific family
     */
    public static int rowScientificFamilyId( final Context context ){
        // Gives the same number as the third value of setModelRowAllScientificData, on its own
        // connection.
        int rowScientificFamilyId = 0;
        try {

            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `scientificFamilyId` FROM  `tableScientificFamily`  ";

            Cursor cursor = db.rawQuery(query, null);

            rowScientificFamilyId = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return rowScientificFamilyId;
    }


    /**
     * Count all rows of scientific disease
     */
    public static int rowScientificDiseaseId( final Context context ){
        // Gives the same number as the fourth value of setModelRowAllScientificData, on its own
        // connection.
        int rowScientificDiseaseId = 0;
        try {

            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `diseaseId` FROM  `tableScientificDisease`  ";

            Cursor cursor = db.rawQuery(query, null);

            rowScientificDiseaseId = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return rowScientificDiseaseId;
    }


    /**
     * Count all rows of scientific pregnancy
     */
    public static int rowScientificPregnancyId( final Context context ){
        // Gives the same number as the last value of setModelRowAllScientificData, on its own
        // connection.
        int rowScientificPregnancyId = 0;
        try {

            SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
            SQLiteDatabase db = dbInfo.dbScientificInfo.getReadableDatabase();

            String query = " SELECT `pregnancyId` FROM  `tableScientificPregnancy`  ";

            Cursor cursor = db.rawQuery(query, null);

            rowScientificPregnancyId = cursor.getCount();

            cursor.close();

            db.close();
            dbInfo.dbScientificInfo.close();


        } catch (Exception e) {
            e.printStackTrace();
            // A failure and an empty pregnancy table both give 0.
            return 0;
        }
        return rowScientificPregnancyId;
    }


    /**
     * Set Insert Scientific Data.
     * Inserts only when the id is not stored yet.
     */
    public static void setInsertScientificData(final Context context,
                                                     int scientificId,
                                                     int scientificClassId,
                                                     int scientificFamilyId,
                                                     int diseaseId,
                                                     int pregnancyId,
                                                     String generalInformationEn,
                                                     String generalInformationAr,
                                                     String instructionsUseDrugEn,
                                                     String instructionsUseDrugAr,
                                                     String chemicalComposition,
                                                     String contraindicationsEn,
                                                     String contraindicationsAr,
                                                     String drugInteractionsEn,
                                                     String drugInteractionsAr,
                                                     String warningsEn,
                                                     String warningsAr,
                                                     String breastfeedingEn,
                                                     String breastfeedingAr,
                                                     String childrenEn,
                                                     String childrenAr,
                                                     String adultsEn,
                                                     String adultsAr,
                                                     String theElderlyEn,
                                                     String theElderlyAr,
                                                     String sideEffectsEn,
                                                     String sideEffectsAr,
                                                     String formEn,
                                                     String formAr,
                                                     String dosageEn,
                                                     String dosageAr,
                                                     String storageConditionsEn,
                                                     String storageConditionsAr
                                                     ) {

        // The method returns nothing, so a skipped or failed insert shows only as a printed stack
        // trace and an unchanged table.
        try {

            // insert only when no row with this id exists
            if ( scientificId > 0 ) {
                // A zero or negative id never reaches the database. The check opens and closes its
                // own connection before the writable one below is opened; calling this twice with
                // id 42 writes one row, because the second call sees a count of 1.
                if ( checkScientificInfoId(context, scientificId) == 0 ) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    // A writable database is needed here, unlike the read-only connections used by
                    // lookups and checks.
                    SQLiteDatabase db = dbInfo.dbScientificInfo.getWritableDatabase();

                    // One entry per column, keyed by the column names dbInfo returns; a null
                    // String argument is stored as SQL NULL.
                    ContentValues contentValues = new ContentValues();
                    // The id is stored exactly as given, so the lookups and checks that query by
                    // it find this row afterwards.
                    contentValues.put(dbInfo.getScientificId(), scientificId);
                    contentValues.put(dbInfo.getScientificClassId(), scientificClassId);
                    contentValues.put(dbInfo.getScientificFamilyId(), scientificFamilyId);
                    contentValues.put(dbInfo.getDiseaseId(), diseaseId);
                    contentValues.put(dbInfo.getPregnancyId(), pregnancyId);
                    contentValues.put(dbInfo.getGeneralInformationEn(), generalInformationEn);
                    contentValues.put(dbInfo.getGeneralInformationAr(), generalInformationAr);
                    contentValues.put(dbInfo.getInstructionsUseDrugEn(), instructionsUseDrugEn);
                    contentValues.put(dbInfo.getInstructionsUseDrugAr(), instructionsUseDrugAr);
                    contentValues.put(dbInfo.getChemicalComposition(), chemicalComposition);
                    contentValues.put(dbInfo.getContraindicationsEn(), contraindicationsEn);
                    contentValues.put(dbInfo.getContraindicationsAr(), contraindicationsAr);
                    contentValues.put(dbInfo.getDrugInteractionsEn(), drugInteractionsEn);
                    contentValues.put(dbInfo.getDrugInteractionsAr(), drugInteractionsAr);
                    contentValues.put(dbInfo.getWarningsEn(), warningsEn);
                    contentValues.put(dbInfo.getWarningsAr(), warningsAr);
                    contentValues.put(dbInfo.getBreastfeedingEn(), breastfeedingEn);
                    contentValues.put(dbInfo.getBreastfeedingAr(), breastfeedingAr);
                    contentValues.put(dbInfo.getChildrenEn(), childrenEn);
                    contentValues.put(dbInfo.getChildrenAr(), childrenAr);
                    contentValues.put(dbInfo.getAdultsEn(), adultsEn);
                    contentValues.put(dbInfo.getAdultsAr(), adultsAr);
                    contentValues.put(dbInfo.getTheElderlyEn(), theElderlyEn);
                    contentValues.put(dbInfo.getTheElderlyAr(), theElderlyAr);
                    contentValues.put(dbInfo.getSideEffectsEn(), sideEffectsEn);
                    contentValues.put(dbInfo.getSideEffectsAr(), sideEffectsAr);
                    contentValues.put(dbInfo.getFormEn(), formEn);
                    contentValues.put(dbInfo.getFormAr(), formAr);
                    contentValues.put(dbInfo.getDosageEn(), dosageEn);
                    contentValues.put(dbInfo.getDosageAr(), dosageAr);
                    contentValues.put(dbInfo.getStorageConditionsEn(), storageConditionsEn);
                    contentValues.put(dbInfo.getStorageConditionsAr(), storageConditionsAr);

                    // insert
                    db.insert(dbInfo.getTableScientificInfo(), null, contentValues);

                    // Closed only after the insert call has returned.
                    db.close();
                    dbInfo.dbScientificInfo.close();

                }
            }


        } catch (Exception e){
            // Any exception thrown while building or writing the row is printed and not passed on.
            e.printStackTrace();
        }

    }


    /**
     * Set Update Scientific Data
     * Updates only when exactly one row with the id exists.
     */
    public static void setUpdateScientificData(final Context context,
                                             int scientificId,
                                             int scientificClassId,
                                             int scientificFamilyId,
                                             int diseaseId,
                                             int pregnancyId,
                                             String generalInformationEn,
                                             String generalInformationAr,
                                             String instructionsUseDrugEn,
                                             String instructionsUseDrugAr,
                                             String chemicalComposition,
                                             String contraindicationsEn,
                                             String contraindicationsAr,
                                             String drugInteractionsEn,
                                             String drugInteractionsAr,
                                             String warningsEn,
                                             String warningsAr,
                                             String breastfeedingEn,
                                             String breastfeedingAr,
                                             String childrenEn,
                                             String childrenAr,
                                             String adultsEn,
                                             String adultsAr,
                                             String theElderlyEn,
                                             String theElderlyAr,
                                             String sideEffectsEn,
                                             String sideEffectsAr,
                                             String formEn,
                                             String formAr,
                                             String dosageEn,
                                             String dosageAr,
                                             String storageConditionsEn,
                                             String storageConditionsAr
                                             ) {

        // As with the insert, a void return leaves callers only the printed stack trace on
        // failure.
        try {

            // 1- check scientific info id
            if ( scientificId > 0 ) {
                // Exactly 1 is required: an absent id and a duplicated id are both skipped, so id
                // 42 stored twice is never updated here, and no row is ever inserted by this
                // method.
                if ( checkScientificInfoId(context ,scientificId) == 1 ) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    SQLiteDatabase db = dbInfo.dbScientificInfo.getWritableDatabase();

                    // The id column is left out of the values, so the key never changes; every
                    // other column is overwritten, a null argument becoming SQL NULL.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(dbInfo.getScientificClassId(), scientificClassId);
                    contentValues.put(dbInfo.getScientificFamilyId(), scientificFamilyId);
                    contentValues.put(dbInfo.getDiseaseId(), diseaseId);
                    contentValues.put(dbInfo.getPregnancyId(), pregnancyId);
                    contentValues.put(dbInfo.getGeneralInformationEn(), generalInformationEn);
                    contentValues.put(dbInfo.getGeneralInformationAr(), generalInformationAr);
                    contentValues.put(dbInfo.getInstructionsUseDrugEn(), instructionsUseDrugEn);
                    contentValues.put(dbInfo.getInstructionsUseDrugAr(), instructionsUseDrugAr);
                    contentValues.put(dbInfo.getChemicalComposition(), chemicalComposition);
                    contentValues.put(dbInfo.getContraindicationsEn(), contraindicationsEn);
                    contentValues.put(dbInfo.getContraindicationsAr(), contraindicationsAr);
                    contentValues.put(dbInfo.getDrugInteractionsEn(), drugInteractionsEn);
                    contentValues.put(dbInfo.getDrugInteractionsAr(), drugInteractionsAr);
                    contentValues.put(dbInfo.getWarningsEn(), warningsEn);
                    contentValues.put(dbInfo.getWarningsAr(), warningsAr);
                    contentValues.put(dbInfo.getBreastfeedingEn(), breastfeedingEn);
                    contentValues.put(dbInfo.getBreastfeedingAr(), breastfeedingAr);
                    contentValues.put(dbInfo.getChildrenEn(), childrenEn);
                    contentValues.put(dbInfo.getChildrenAr(), childrenAr);
                    contentValues.put(dbInfo.getAdultsEn(), adultsEn);
                    contentValues.put(dbInfo.getAdultsAr(), adultsAr);
                    contentValues.put(dbInfo.getTheElderlyEn(), theElderlyEn);
                    contentValues.put(dbInfo.getTheElderlyAr(), theElderlyAr);
                    contentValues.put(dbInfo.getSideEffectsEn(), sideEffectsEn);
                    contentValues.put(dbInfo.getSideEffectsAr(), sideEffectsAr);
                    contentValues.put(dbInfo.getFormEn(), formEn);
                    contentValues.put(dbInfo.getFormAr(), formAr);
                    contentValues.put(dbInfo.getDosageEn(), dosageEn);
                    contentValues.put(dbInfo.getDosageAr(), dosageAr);
                    contentValues.put(dbInfo.getStorageConditionsEn(), storageConditionsEn);
                    contentValues.put(dbInfo.getStorageConditionsAr(), storageConditionsAr);

                    // criteria
                    String criteria = dbInfo.getScientificId() + " = ? ";
                    // The id fills the ? in criteria as a bound argument rather than being placed
                    // in the SQL text; the array needs one string per placeholder.
                    String[] array = {String.valueOf(scientificId)};
                    // With the count check at exactly 1, this statement rewrites at most the
                    // single row that carries the id.
                    db.update( dbInfo.getTableScientificInfo() , contentValues , criteria , array );

                    // Closed after the update returns, whatever number of rows it changed.
                    db.close();
                    dbInfo.dbScientificInfo.close();

                }
            }


        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Set Insert Model Scientific Class
     */
    public static void setInsertScientificClass(final Context context,
                                             int scientificClassId ,
                                             String scientificClassEn ,
                                             String scientificClassAr ) {

        try {

            // A zero or negative class id is ignored silently.
            if ( scientificClassId > 0 ) {
                // Inserts only when no class row has the id, so repeating a call with the same id
                // leaves the first row as it was.
                if ( checkScientificClassId(context, scientificClassId) == 0 ) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    // Writable connection opened only after the check's own read-only one has been
                    // closed.
                    SQLiteDatabase db  = dbInfo.dbScientificInfo.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();
                    // The id is stored as given, so setModelScientificClass later queries by this
                    // same value.
                    contentValues.put(dbInfo.getScientificClassId(), scientificClassId );
                    contentValues.put(dbInfo.getScientificClassEn(), scientificClassEn );
                    contentValues.put(dbInfo.getScientificClassAr(), scientificClassAr );

                    // insert
                    db.insert(dbInfo.getTableScientificClass(), null, contentValues);

                    db.close();
                    dbInfo.dbScientificInfo.close();

                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Set Update Scientific Class
     */
    public static void setUpdateScientificClass(final Context context,
                                                int scientificClassId,
                                                String scientificClassEn,
                                                String scientificClassAr) {

        try {

            if ( scientificClassId > 0 ) {
                // Updates only an id stored exactly once; an absent id is not inserted here, so a
                // caller wanting upsert must choose insert or update itself.
                if (checkScientificClassId(context, scientificClassId) == 1) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    SQLiteDatabase db = dbInfo.dbScientificInfo.getWritableDatabase();

                    // content values
                    ContentValues contentValues = new ContentValues();
                    // Only the two name columns are written; the id stays as the key of the row.
                    contentValues.put(dbInfo.getScientificClassEn(), scientificClassEn);
                    contentValues.put(dbInfo.getScientificClassAr(), scientificClassAr);

                    // criteria
                    String criteria = dbInfo.getScientificClassId() + " = ? ";
                    // One string in the array for the single ? placeholder in criteria; id 12
                    // becomes "12".
                    String[] array = {String.valueOf(scientificClassId)};
                    db.update( dbInfo.getTableScientificClass() , contentValues , criteria , array );

                    db.close();
                    dbInfo.dbScientificInfo.close();

                }

            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Set Insert Scientific Family
     */
    public static void setInsertScientificFamily(final Context context,
                                                int scientificFamilyId ,
                                                String scientificFamilyEn ,
                                                String scientificFamilyAr ){

        try {

            // A zero or negative family id is ignored silently.
            if ( scientificFamilyId > 0 ){
                // Inserts only when no family row has this id; an existing row keeps its old En
                // and Ar text.
                if ( checkScientificFamilyId( context , scientificFamilyId ) == 0 ){

                    // SQLite
                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                    SQLiteDatabase db  = dbInfo.dbScientificInfo.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();

                    // The id is stored as given, so setModelScientificFamily later queries by this
                    // same value.
                    contentValues.put( dbInfo.getScientificFamilyId() , scientificFamilyId );
                    contentValues.put( dbInfo.getScientificFamilyEn() , scientificFamilyEn );
                    contentValues.put( dbInfo.getScientificFamilyAr() , scientificFamilyAr );

                    // insert
                    db.insert( dbInfo.getTableScientificFamily() , null , contentValues );

                    // close
                    db.close();
                    dbInfo.dbScientificInfo.close();

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Set Update Model Scientific Family
     */
    public static void setUpdateScientificFamily(final Context context,
                                                int scientificFamilyId,
                                                String scientificFamilyEn,
                                                String scientificFamilyAr) {

        try {

            if ( scientificFamilyId > 0 ) {
                // Only an id stored exactly once is updated; an absent or duplicated id is left
                // untouched.
                if (checkScientificFamilyId(context, scientificFamilyId) == 1) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    SQLiteDatabase db = dbInfo.dbScientificInfo.getWritableDatabase();

                    // content values
                    ContentValues contentValues = new ContentValues();
                    // Only the En and Ar columns change; the id column is the key and is not
                    // rewritten.
                    contentValues.put(dbInfo.getScientificFamilyEn(), scientificFamilyEn);
                    contentValues.put(dbInfo.getScientificFamilyAr(), scientificFamilyAr);

                    // criteria
                    String criteria = dbInfo.getScientificFamilyId() + " = ? ";
                    // The id is passed as the one bound argument for the ? in criteria.
                    String[] array = {String.valueOf(scientificFamilyId)};
                    db.update( dbInfo.getTableScientificFamily() , contentValues , criteria , array );

                    db.close();
                    dbInfo.dbScientificInfo.close();

                }

            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Set Insert Scientific Disease
     */
    public static void setInsertScientificDisease(final Context context,
                                                 int diseaseId ,
                                                 String diseaseEn ,
                                                 String diseaseAr ){

        try {

            // A zero or negative disease id is ignored silently.
            if ( diseaseId > 0 ){
                // Inserts only when no disease row has this id; an existing row keeps its old En
                // and Ar text.
                if ( checkScientificDiseaseId( context , diseaseId ) == 0 ){

                    // SQLite
                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                    SQLiteDatabase db  = dbInfo.dbScientificInfo.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();

                    // The id is stored as given, so setModelScientificDisease later queries by
                    // this same value.
                    contentValues.put( dbInfo.getDiseaseId() , diseaseId );
                    contentValues.put( dbInfo.getDiseaseEn() , diseaseEn );
                    contentValues.put( dbInfo.getDiseaseAr() , diseaseAr );

                    // insert
                    db.insert( dbInfo.getTableScientificDisease() , null , contentValues );

                    // close
                    db.close();
                    dbInfo.dbScientificInfo.close();

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Set Update Model Scientific Disease
     */
    public static void setUpdateScientificDisease( final Context context,
                                                 int diseaseId,
                                                 String diseaseEn,
                                                 String diseaseAr) {

        try {

            if ( diseaseId > 0 ) {
                // Only an id stored exactly once is updated; an absent or duplicated id is left
                // untouched.
                if ( checkScientificDiseaseId( context , diseaseId ) == 1) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    SQLiteDatabase db = dbInfo.dbScientificInfo.getWritableDatabase();

                    // content values
                    ContentValues contentValues = new ContentValues();
                    // Only the En and Ar columns change; the id column is the key and is not
                    // rewritten.
                    contentValues.put(dbInfo.getDiseaseEn(), diseaseEn);
                    contentValues.put(dbInfo.getDiseaseAr(), diseaseAr);

                    // criteria
                    String criteria = dbInfo.getDiseaseId() + " = ? ";
                    // The id is passed as the one bound argument for the ? in criteria.
                    String[] array = {String.valueOf(diseaseId)};
                    db.update( dbInfo.getTableScientificDisease()  , contentValues , criteria , array );

                    db.close();
                    dbInfo.dbScientificInfo.close();

                }

            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Set Insert Scientific Pregnancy
     */
    public static void setInsertScientificPregnancy(final Context context,
                                                 int pregnancyId ,
                                                 String pregnancyCategory ){

        try {

            // A zero or negative pregnancy id is ignored silently.
            if ( pregnancyId > 0 ){
                // Inserts only when no pregnancy row has this id; an existing row keeps its old
                // category.
                if ( checkScientificPregnancyId( context , pregnancyId ) == 0 ){

                    // SQLite
                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo( context );
                    SQLiteDatabase db  = dbInfo.dbScientificInfo.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();

                    // Two columns only, matching the two-value ModelInfo that
                    // setModelScientificPregnancy builds from this table.
                    contentValues.put( dbInfo.getPregnancyId() , pregnancyId );
                    contentValues.put( dbInfo.getPregnancyCategory() , pregnancyCategory );

                    // insert
                    db.insert( dbInfo.getTableScientificPregnancy() , null , contentValues );

                    // close
                    db.close();
                    dbInfo.dbScientificInfo.close();

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Set Update Model Scientific Pregnancy
     */
    public static void setUpdateScientificPregnancy( final Context context,
                                                   int pregnancyId,
                                                   String pregnancyCategory) {

        try {

            if ( pregnancyId > 0 ) {
                // Only an id stored exactly once is updated; an absent or duplicated id is left
                // untouched.
                if ( checkScientificPregnancyId( context, pregnancyId ) == 1) {

                    SQLiteScientificInfo dbInfo = new SQLiteScientificInfo(context);
                    SQLiteDatabase db = dbInfo.dbScientificInfo.getWritableDatabase();

                    // content values
                    ContentValues contentValues = new ContentValues();
                    // The category is the one column rewritten; the id stays as the key of the
                    // row.
                    contentValues.put(dbInfo.getPregnancyCategory(), pregnancyCategory);

                    // criteria
                    String criteria = dbInfo.getPregnancyId() + " = ? ";
                    // The id is passed as the one bound argument for the ? in criteria; id 4
                    // becomes "4".
                    String[] array = {String.valueOf(pregnancyId)};
                    db.update( dbInfo.getTableScientificPregnancy() , contentValues , criteria , array );

                    db.close();
                    dbInfo.dbScientificInfo.close();

                }

            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }


}
