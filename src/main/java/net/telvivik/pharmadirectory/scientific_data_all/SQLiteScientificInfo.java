/*
 * Defines the SQLite storage for scientific drug data: an outer class that hands out table and
 * column names as string literals, and a nested SQLiteOpenHelper that creates and replaces the
 * five tables. Constructing the outer class builds the helper, which opens no database until a
 * readable or writable database is requested; the first such request runs onCreate, and opening a
 * database stored with a lower version runs onUpgrade. The names returned by the getters match
 * those in the CREATE statements, so queries built from them line up with the schema.
 */
package net.telvivik.pharmadirectory.scientific_data_all;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Package-private, so only code in this package can reach the helper and the names; each instance
 * owns its own DBScientificInfo.
 */
class SQLiteScientificInfo {

    /**
     * Exposed directly to package code, which obtains database handles from it; final, so it stays
     * the same helper for the life of this object.
     */
    final DBScientificInfo dbScientificInfo;

    /**
     * Only creates the helper; no database file is opened or created here.
     */
    SQLiteScientificInfo(Context context) {
        this.dbScientificInfo = new DBScientificInfo(context);
    }

    /**
     * Each getter returns a literal equal to the matching constant in DBScientificInfo; the two
     * are written separately, so renaming a column in one place without the other makes queries
     * name a column the table does not have.
     */
    String getScientificClassEn() {
        return "scientificClassEn";
    }

    String getScientificClassAr() {
        return "scientificClassAr";
    }

    String getScientificFamilyEn() {
        return "scientificFamilyEn";
    }

    String getScientificFamilyAr() {
        return "scientificFamilyAr";
    }

    String getDiseaseEn() {
        return "diseaseEn";
    }

    String getDiseaseAr() {
        return "diseaseAr";
    }

    /**
     * Table-name getters; the five names are the same strings passed to CREATE TABLE and DROP
     * TABLE in the helper.
     */
    String getTableScientificInfo() {
        return "tableScientificInfo";
    }

    String getTableScientificClass() {
        return "tableScientificClass";
    }

    String getTableScientificFamily() {
        return "tableScientificFamily";
    }

    String getTableScientificDisease() {
        return "tableScientificDisease";
    }

    String getTableScientificPregnancy() {
        return "tableScientificPregnancy";
    }

    /**
     * The only public getter here; the others are package-private.
     */
    public String getScientificId() {
        return "scientificId";
    }

    String getScientificClassId() {
        return "scientificClassId";
    }

    String getScientificFamilyId() {
        return "scientificFamilyId";
    }

    String getDiseaseId() {
        return "diseaseId";
    }

    String getPregnancyId() {
        return "pregnancyId";
    }

    /**
     * Returns the text column of tableScientificPregnancy, which unlike the other lookup tables
     * has one text column and no En/Ar pair.
     */
    String getPregnancyCategory() {
        return "pregnancyCategory";
    }

    String getGeneralInformationEn() {
        return "generalInformationEn";
    }

    String getGeneralInformationAr() {
        return "generalInformationAr";
    }

    String getInstructionsUseDrugEn() {
        return "instructionsUseDrugEn";
    }

    String getInstructionsUseDrugAr() {
        return "instructionsUseDrugAr";
    }

    String getChemicalComposition() {
        return "chemicalComposition";
    }

    String getContraindicationsEn() {
        return "contraindicationsEn";
    }

    String getContraindicationsAr() {
        return "contraindicationsAr";
    }

    String getDrugInteractionsEn() {
        return "drugInteractionsEn";
    }

    String getDrugInteractionsAr() {
        return "drugInteractionsAr";
    }

    String getWarningsEn() {
        return "warningsEn";
    }

    String getWarningsAr() {
        return "warningsAr";
    }

    String getBreastfeedingEn() {
        return "breastfeedingEn";
    }

    String getBreastfeedingAr() {
        return "breastfeedingAr";
    }

    String getChildrenEn() {
        return "childrenEn";
    }

    String getChildrenAr() {
        return "childrenAr";
    }

    String getAdultsEn() {
        return "adultsEn";
    }

    String getAdultsAr() {
        return "adultsAr";
    }

    String getTheElderlyEn() {
        return "theElderlyEn";
    }

    String getTheElderlyAr() {
        return "theElderlyAr";
    }

    String getSideEffectsEn() {
        return "sideEffectsEn";
    }

    String getSideEffectsAr() {
        return "sideEffectsAr";
    }

    String getFormEn() {
        return "formEn";
    }

    String getFormAr() {
        return "formAr";
    }

    String getDosageEn() {
        return "dosageEn";
    }

    String getDosageAr() {
        return "dosageAr";
    }

    String getStorageConditionsEn() {
        return "storageConditionsEn";
    }

    String getStorageConditionsAr() {
        return "storageConditionsAr";
    }

    /**
     * Nested static, so it holds no reference to an outer instance; its private constructor is
     * still callable from the outer class because Java lets enclosing and nested classes use each
     * other's private members.
     */
    static class DBScientificInfo extends SQLiteOpenHelper {

        private static final String dataBaseSQLiteScientificInfo = "dataBaseSQLiteScientificInfo";
        /**
         * When an existing database has a lower stored version than this, opening it runs
         * onUpgrade, which discards all data; raising this number therefore empties every table on
         * the next open.
         */
        private static final int versionDataSQLiteScientificInfo = 2;

        private static final String tableScientificInfo = "tableScientificInfo";
        private static final String tableScientificClass = "tableScientificClass";
        private static final String tableScientificFamily = "tableScientificFamily";
        private static final String tableScientificDisease = "tableScientificDisease";
        private static final String tableScientificPregnancy = "tableScientificPregnancy";

        /**
         * Column names for tableScientificInfo, the same strings as the field names in
         * ModelScientificData.
         */
        private static final String scientificId = "scientificId";
        private static final String scientificClassId = "scientificClassId";
        private static final String scientificFamilyId = "scientificFamilyId";
        private static final String diseaseId = "diseaseId";
        private static final String pregnancyId = "pregnancyId";
        private static final String generalInformationEn = "generalInformationEn";
        private static final String generalInformationAr = "generalInformationAr";
        private static final String instructionsUseDrugEn = "instructionsUseDrugEn";
        private static final String instructionsUseDrugAr = "instructionsUseDrugAr";
        private static final String chemicalComposition = "chemicalComposition";
        private static final String contraindicationsEn = "contraindicationsEn";
        private static final String contraindicationsAr = "contraindicationsAr";
        private static final String drugInteractionsEn = "drugInteractionsEn";
        private static final String drugInteractionsAr = "drugInteractionsAr";
        private static final String warningsEn = "warningsEn";
        private static final String warningsAr = "warningsAr";
        private static final String breastfeedingEn = "breastfeedingEn";
        private static final String breastfeedingAr = "breastfeedingAr";
        private static final String childrenEn = "childrenEn";
        private static final String childrenAr = "childrenAr";
        private static final String adultsEn = "adultsEn";
        private static final String adultsAr = "adultsAr";
        private static final String theElderlyEn = "theElderlyEn";
        private static final String theElderlyAr = "theElderlyAr";
        private static final String sideEffectsEn = "sideEffectsEn";
        private static final String sideEffectsAr = "sideEffectsAr";
        private static final String formEn = "formEn";
        private static final String formAr = "formAr";
        private static final String dosageEn = "dosageEn";
        private static final String dosageAr = "dosageAr";
        private static final String storageConditionsEn = "storageConditionsEn";
        private static final String storageConditionsAr = "storageConditionsAr";

        /**
         * Text columns of the four lookup tables; each lookup table pairs one of the id columns
         * above with these.
         */
        private static final String scientificClassEn = "scientificClassEn";
        private static final String scientificClassAr = "scientificClassAr";
        private static final String scientificFamilyEn = "scientificFamilyEn";
        private static final String scientificFamilyAr = "scientificFamilyAr";
        private static final String diseaseEn = "diseaseEn";
        private static final String diseaseAr = "diseaseAr";
        private static final String pregnancyCategory = "pregnancyCategory";

        /**
         * Declares no primary key, unique or NOT NULL constraint, so duplicate scientificId rows
         * and null values are accepted; IF NOT EXISTS lets the statement run on a database that
         * already holds the table without error.
         */
        private static final String CREATE_TABLE_SCIENTIFIC_INFO = "CREATE TABLE IF NOT EXISTS " + tableScientificInfo + " (" +
                scientificId + " INTEGER, " +
                scientificClassId + " INTEGER, " +
                scientificFamilyId + " INTEGER, " +
                diseaseId + " INTEGER, " +
                pregnancyId + " INTEGER, " +
                generalInformationEn + " text, " +
                generalInformationAr + " text, " +
                instructionsUseDrugEn + " text, " +
                instructionsUseDrugAr + " text, " +
                chemicalComposition + " text, " +
                contraindicationsEn + " text, " +
                contraindicationsAr + " text, " +
                drugInteractionsEn + " text, " +
                drugInteractionsAr + " text, " +
                warningsEn + " text, " +
                warningsAr + " text, " +
                breastfeedingEn + " text, " +
                breastfeedingAr + " text, " +
                childrenEn + " text, " +
                childrenAr + " text, " +
                adultsEn + " text, " +
                adultsAr + " text, " +
                theElderlyEn + " text, " +
                theElderlyAr + " text, " +
                sideEffectsEn + " text, " +
                sideEffectsAr + " text, " +
                formEn + " text, " +
                formAr + " text, " +
                dosageEn + " text, " +
                dosageAr + " text, " +
                storageConditionsEn + " text, " +
                storageConditionsAr + " text " +
                ");";

        /**
         * Each lookup table links to tableScientificInfo only by sharing an id column name; no
         * foreign key is declared, so SQLite does not check that an id in tableScientificInfo has
         * a row here.
         */
        private static final String CREATE_TABLE_SCIENTIFIC_CLASS = "CREATE TABLE IF NOT EXISTS " + tableScientificClass + " (" +
                scientificClassId + " INTEGER, " +
                scientificClassEn + " text, " +
                scientificClassAr + " text " +
                ");";

        private static final String CREATE_TABLE_SCIENTIFIC_FAMILY = "CREATE TABLE IF NOT EXISTS " + tableScientificFamily + " (" +
                scientificFamilyId + " INTEGER, " +
                scientificFamilyEn + " text, " +
                scientificFamilyAr + " text " +
                ");";

        private static final String CREATE_TABLE_SCIENTIFIC_DISEASE = "CREATE TABLE IF NOT EXISTS " + tableScientificDisease + " (" +
                diseaseId + " INTEGER, " +
                diseaseEn + " text, " +
                diseaseAr + " text " +
                ");";

        private static final String CREATE_TABLE_SCIENTIFIC_PREGNANCY = "CREATE TABLE IF NOT EXISTS " + tableScientificPregnancy + " (" +
                pregnancyId + " INTEGER, " +
                pregnancyCategory + " text " +
                ");";

        /**
         * IF EXISTS keeps each drop from failing when the table is absent.
         */
        private static final String DROP_TABLE_SCIENTIFIC_INFO = "DROP TABLE IF EXISTS " + tableScientificInfo;

        private static final String DROP_TABLE_SCIENTIFIC_CLASS = "DROP TABLE IF EXISTS " + tableScientificClass;

        private static final String DROP_TABLE_SCIENTIFIC_FAMILY = "DROP TABLE IF EXISTS " + tableScientificFamily;

        private static final String DROP_TABLE_SCIENTIFIC_DISEASE = "DROP TABLE IF EXISTS " + tableScientificDisease;

        private static final String DROP_TABLE_SCIENTIFIC_PREGNANCY = "DROP TABLE IF EXISTS " + tableScientificPregnancy;

        /**
         * A null cursor factory makes SQLite use its default cursors; the version argument decides
         * whether onUpgrade runs when the database is opened.
         */
        private DBScientificInfo(Context context) {
            super(context, dataBaseSQLiteScientificInfo, null, versionDataSQLiteScientificInfo);
        }

        /**
         * Run by SQLiteOpenHelper when the database is first created; the creation order does not
         * matter because the tables declare no references to each other.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_SCIENTIFIC_INFO);
            db.execSQL(CREATE_TABLE_SCIENTIFIC_CLASS);
            db.execSQL(CREATE_TABLE_SCIENTIFIC_FAMILY);
            db.execSQL(CREATE_TABLE_SCIENTIFIC_DISEASE);
            db.execSQL(CREATE_TABLE_SCIENTIFIC_PREGNANCY);
        }

        /**
         * Ignores oldVersion and newVersion: every upgrade drops all five tables and rebuilds them
         * empty, so any stored rows are lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_TABLE_SCIENTIFIC_INFO);
            db.execSQL(DROP_TABLE_SCIENTIFIC_CLASS);
            db.execSQL(DROP_TABLE_SCIENTIFIC_FAMILY);
            db.execSQL(DROP_TABLE_SCIENTIFIC_DISEASE);
            db.execSQL(DROP_TABLE_SCIENTIFIC_PREGNANCY);
            // Recreates the dropped tables with the current schema; without this call the database
            // would be left with no tables after an upgrade.
            onCreate(db);
        }
    }
}
