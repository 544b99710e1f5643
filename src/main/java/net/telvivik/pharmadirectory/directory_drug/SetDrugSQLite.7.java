package net.telvivik.pharmadirectory.directory_drug;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import net.telvivik.pharmadirectory.ContactDrugUser;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

/**
 * Every query here opens its own helper and database, reads one cursor to the end, then closes all
 * three. No connection is kept between calls.
 */
public class SetDrugSQLite {
    /**
     * Lists the drugs of one proxy that have a value in the price column. Called when
     * CheckPrice.checkShowPriceRiyal is false. Rows without a price or named 'emp0' are left out,
     * and so is proxy 10.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceOld(Context context, int proxyId) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The first INNER JOIN has no ON of its own. The single ON clause after the second
            // join carries both join conditions, so each drug row pairs only with its own
            // scientific and proxy rows. Under SQL comparison rules, a NULL in drugNameEn,
            // drugNameAr or price makes the != test NULL, so those rows are dropped too, not only
            // the 'emp0' and empty ones.
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND dr.price != ''   " +
                            // selected proxy only
                            "AND pr.proxyId = " + proxyId + "  " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            // On an empty result moveToFirst leaves the cursor after the last row. The loop then
            // never runs and the list comes back empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // SELECT * over joined tables returns scientificId and proxyId twice. The join
                // makes both copies equal, so it does not matter which one getColumnIndexOrThrow
                // finds. The empty strings fill fields this list does not show.
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),

                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            // On any failure the list is still returned, holding whatever rows were added before
            // the error. It may be empty or partial.
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Same as the old variant, but a drug counts as priced when spare2 is non-empty. Called when
     * CheckPrice.checkShowPriceRiyal is true.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceNew(Context context, int proxyId) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The ORDER BY key sorts rows with an empty English name after all named ones, and
            // named rows come in ascending name order. NULL names never get this far because the
            // WHERE clause already removes them.
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND  dr.spare2 != ''   " +
                            // selected proxy only
                            "AND pr.proxyId = " + proxyId + "  " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),
                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Picks the price column from the same setting, so the list matches the column the price
     * screens read. A false setting means price, a true one means spare2.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPrice(Context context) {
        if (CheckPrice.checkShowPriceRiyal(context)) {
            return listDrugPriceEmptyPriceNew(context);
        } else {
            return listDrugPriceEmptyPriceOld(context);
        }

    }

    /**
     * Like the per-proxy variant, but across all proxies except 10. It is ordered by English name
     * with no grouping by proxy.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceOld(Context context) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND dr.price != ''   " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),

                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Across all proxies except 10, keeping drugs whose spare2 is non-empty.
     */
    private static ArrayList<ModelAllDrug> listDrugPriceEmptyPriceNew(Context context) {
        ArrayList<ModelAllDrug> allDrugArrayList = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr ON  " +
                            "dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId   " +
                            "AND pr.proxyId != 10  " +
                            "WHERE dr.drugNameEn != 'emp0'  " +
                            "AND dr.drugNameAr != 'emp0'  " +
                            // show drug have price only
                            "AND  dr.spare2 != ''  " +

                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                allDrugArrayList.add(new ModelAllDrug(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),
                        "",
                        "",
                        "",

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getUnit())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare1())),

                        "",
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare3())),

                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDrugArrayList;

    }

    /**
     * Lists the proxies that have at least one priced drug. "Priced" uses the same price or spare2
     * switch as the drug lists, so a proxy shown here yields a non-empty drug list.
     */
    static ArrayList<ModelProxy> listProxyIdNameDrugPriceOnly(Context context) {
        if (CheckPrice.checkShowPriceRiyal(context)) {
            return listProxyIdNameDrugPriceNewOnly(context);
        } else {
            return listProxyIdNameDrugPriceOldOnly(context);

        }

    }

    /**
     * Each proxy is decrypted into a ModelProxy. Despite its name, the result is a plain list that
     * keeps query order.
     */
    private static ArrayList<ModelProxy> listProxyIdNameDrugPriceOldOnly(Context context) {
        ModelProxy proxy;
        ArrayList<ModelProxy> proxyLinkedHashSet = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // GROUP BY proxyNameAr returns one row per Arabic proxy name, not per id. Two proxies
            // with the same stored name collapse into one entry, and SQLite takes proxyId from one
            // of the grouped rows. The price and spare1 columns are selected but never read.
            Cursor cursor = db.rawQuery(
                    "SELECT pr.proxyId, pr.proxyNameAr, " +
                            " pr.proxyNameEn, dr.price, dr.spare1 " +
                            "FROM tableProxy pr " +
                            " INNER JOIN tableDrug dr " +
                            " WHERE dr.drugNameEn != 'emp0' " +
                            " AND dr.drugNameAr != 'emp0' " +
                            // show drug price only
                            " AND dr.price != '' " +
                            // exclude proxy 10
                            "  AND pr.proxyId != 10" +
                            " AND pr.proxyId = dr.proxyId " +
                            " GROUP BY pr.proxyNameAr " +
                            " HAVING COUNT(*)>0 "
                    , null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                proxy = new ModelProxy(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameEn()))));
                proxyLinkedHashSet.add(proxy);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return proxyLinkedHashSet;
    }

    /**
     * Same grouping as the old variant, with spare2 standing in as the price test.
     */
    private static ArrayList<ModelProxy> listProxyIdNameDrugPriceNewOnly(Context context) {
        ModelProxy proxy;
        ArrayList<ModelProxy> proxyLinkedHashSet = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The grouping is on the stored, still-encrypted Arabic name. Entries are therefore
            // unique by that stored value, not by the decrypted text.
            Cursor cursor = db.rawQuery(
                    "SELECT pr.proxyId, pr.proxyNameAr, " +
                            " pr.proxyNameEn, dr.spare2, dr.spare3 " +
                            "FROM tableProxy pr " +
                            " INNER JOIN tableDrug dr " +
                            " WHERE dr.drugNameEn != 'emp0' " +
                            " AND dr.drugNameAr != 'emp0' " +
                            // show drug price only
                            " AND dr.spare2 != '' " +
                            // exclude proxy 10
                            "  AND pr.proxyId != 10" +
                            " AND pr.proxyId = dr.proxyId " +
                            " GROUP BY pr.proxyNameAr " +
                            " HAVING COUNT(*)>0 "
                    , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                proxy = new ModelProxy(
                        cursor.getInt(cursor.getColumnIndexOrThrow(sqLite.getProxyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameEn()))));
                proxyLinkedHashSet.add(proxy);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return proxyLinkedHashSet;
    }

    /**
     * Returns the number of rows in tableDrug. It also returns 0 when the query fails, so 0 cannot
     * tell an empty table from an error.
     */
    public static int rowDrug(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `id` FROM  `tableDrug` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the row count of tableScientific, or 0 on any error.
     */
    public static int rowScientific(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `scientificId` FROM  `tableScientific` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the row count of tableProxy, or 0 on any error.
     */
    public static int rowProxy(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `proxyId` FROM  `tableProxy` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns the row count of tableCompany, or 0 on any error.
     */
    public static int rowCompany(Context context) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(" SELECT `companyId` FROM  `tableCompany` ", null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many drug rows have this id. Callers treat 0 as absent, and 0 is also what any
     * error gives.
     */
    public static int checkDrugId(Context context, int drugId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // The int is put into the SQL text directly. Because it is a Java int, only digits and
            // a minus sign can end up in the query.
            Cursor cursor = db.rawQuery(
                    " SELECT `id` FROM  `tableDrug` " +
                            " WHERE `id`  = " + drugId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many scientific rows match the id, with 0 when missing or on error.
     */
    public static int checkScientificId(Context context, int scientificId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT `scientificId` FROM  `tableScientific` " +
                            " WHERE `scientificId`  = " + scientificId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many proxy rows match the id, with 0 when missing or on error.
     */
    private static int checkProxyId(Context context, int proxyId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT `proxyId` FROM  `tableProxy` " +
                            " WHERE `proxyId`  = " + proxyId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Returns how many company rows match the id, with 0 when missing or on error.
     */
    public static int checkCompanyId(Context context, int companyId) {
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            Cursor cursor = db.rawQuery(
                    " SELECT `companyId` FROM  `tableCompany` " +
                            " WHERE `companyId`  = " + companyId + "  "
                    , null);
            int row = cursor.getCount();
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Lists every drug of one proxy for admin use. Unlike the other lists, it applies no 'emp0',
     * price or proxy-10 filter, so unpriced drugs and proxy 10 are included. The extra join on
     * tableCompany drops any drug whose companyId has no company row.
     */
    public static ArrayList<ContactDrugUser> setQuickDrugByProxyIdAdminOnly(Context context, int proxyId) {
        ArrayList<ContactDrugUser> drugArrayListNew = new ArrayList<>();
        try {
            SQLiteDirectoryDrug sqLite = new SQLiteDirectoryDrug(context);
            SQLiteDatabase db = sqLite.dbDrugDirectory.getReadableDatabase();
            // All four tables are tied together only in the one ON clause. Removing a condition
            // from it would turn that join into a cross product.
            Cursor cursor = db.rawQuery(
                    " SELECT * FROM  `tableDrug` dr  " +
                            "INNER JOIN `tableScientific` sc  " +
                            "INNER JOIN `tableProxy` pr  " +
                            "INNER JOIN `tableCompany` co  " +
                            "ON dr.scientificId = sc.scientificId  " +
                            "AND dr.proxyId = pr.proxyId " +
                            "AND dr.companyId = co.companyId  " +
                            // only drugs of the given proxy
                            "WHERE pr.proxyId = " + proxyId + "   " +
                            "ORDER BY CASE WHEN dr.drugNameEn IS NULL OR dr.drugNameEn = ''  THEN 1 ELSE 0 END , " +
                            "dr.drugNameEn ASC  "
                    , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                // Ids are read with getString here, because ContactDrugUser holds them as text.
                // Names are decrypted, while pack, price, bonuses and spare2 are passed on as
                // stored.
                drugArrayListNew.add(new ContactDrugUser(
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getDrugNameAr()))),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPack())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getPrice())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCashBonus())),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getYupBonus())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getSpare2())),

                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getScientificNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameAr()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getProxyNameEn()))),
                        cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCompanyId())),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCompanyNameEn()))),
                        CheckCrypto.getDeCrypto(cursor.getString(cursor.getColumnIndexOrThrow(sqLite.getCompanyNameAr()))))
                );
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            sqLite.dbDrugDirectory.close();
        } catch (Exception e) {
            // On failure, the drugs read so far are still returned.
            e.printStackTrace();
        }

        return drugArrayListNew;
    }


}
