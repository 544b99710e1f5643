/*
 * Keeps a local drug order list in an SQLite database with two tables of the same shape: one for
 * current order rows and one for rows on a delete tab. The nested helper creates both tables and,
 * on a version change, drops and recreates them. Most outer methods get a database from that
 * helper, run one query, insert, update or delete, copy any cursor rows into model objects, then
 * close the cursor and the database before returning, so no connection is held between calls. Rows
 * are added either through a checked path that skips an id already present or through a backup
 * path that writes without checking. Getters at the end hand the fixed table and column names to
 * other classes.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

/**
 * Wraps one DBMyOrder helper. Every data method except the two cursor readers gets its database
 * from that helper instead of keeping one open.
 */
public class DataBaseMyOrderSQLite {

  /**
   * Built once per instance and shared by all methods. Because each method closes the database it
   * opened, the next call opens it again through this same helper.
   */
  public final DBMyOrder dbMyOrder;

  /**
   * Only builds the helper. SQLiteOpenHelper does not open or create the database file until the
   * first getReadableDatabase or getWritableDatabase call.
   */
  public DataBaseMyOrderSQLite(Context context) {
    dbMyOrder = new DBMyOrder(context);
  }// Constructor

  /**
   * Order
   */
  public static class DBMyOrder extends SQLiteOpenHelper {

    /**
     * Private, so only the enclosing class can create a helper. It passes the fixed database name
     * and version and no cursor factory, so cursors are of the default kind.
     */
    private DBMyOrder(Context con) {
      super(con, nameDataBaseMyOrder, null, versionDataBaseMyOrder);
    }
    /**
     * Used as the database name given to SQLiteOpenHelper and returned by getNameDataBaseMyOrder.
     * A different value would open a separate, empty database.
     */
    private static final String nameDataBaseMyOrder = "nameDataBaseMyOrder";
    /**
     * Table for the live order rows. Nearly every query method below reads from it.
     */
    private static final String tabletMyOrder = "tabletMyOrder";
    /**
     * Table for rows on the delete tab. Each of its columns carries a del prefix and matches one
     * order column one to one, in the same order and type.
     */
    private static final String tabletMyDelete = "tabletMyDelete";

    /**
     * Order row id. The schema does not make it a primary key or unique, so the database itself
     * accepts duplicate ids, and checkOrderId is the only check made before an insert.
     */
    private static final String id = "id";
    private static final String drugNameEn = "drugNameEn";
    private static final String drugNameAr = "drugNameAr";
    private static final String scientificDrugId = "scientificDrugId";
    private static final String proxyDrugId = "proxyDrugId";
    private static final String pack = "pack";
    private static final String unit = "unit";

    /**
     * Price and both bonus columns are declared varchar, so they are stored and returned as
     * strings. Any arithmetic on them has to parse the text first.
     */
    private static final String price = "price";
    private static final String cashBonus = "cashBonus";
    private static final String yupBonus = "yupBonus";
    private static final String scientificName = "scientificName";
    private static final String proxyName = "proxyName";
    private static final String shortProxyName = "shortProxyName";

    /**
     * orderGood and orderNote are compared with the literal 'OK' by the filter queries below. Any
     * other value, including NULL, keeps a row out of those lists.
     */
    private static final String orderQuantity = "orderQuantity";
    private static final String orderGood = "orderGood";
    private static final String orderNote = "orderNote";

    //For Delete Tab
    private static final String delId = "delId";
    private static final String delDrugNameEn = "delDrugNameEn";
    private static final String delDrugNameAr = "delDrugNameAr";
    private static final String delScientificDrugId = "delScientificDrugId";
    private static final String delProxyDrugId = "delProxyDrugId";
    private static final String delPack = "delPack";
    private static final String delUnit = "delUnit";

    private static final String delPrice = "delPrice";
    private static final String delCashBonus = "delCashBonus";
    private static final String delYupBonus = "delYupBonus";
    private static final String delScientificName = "delScientificName";
    private static final String delProxyName = "delProxyName";
    private static final String delShortProxyName = "delShortProxyName";

    private static final String delQuantity = "delQuantity";
    private static final String delGood = "delGood";
    private static final String delNote = "delNote";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
     * drops both tables, so every stored order and delete row is lost. Lowering it reaches the
     * default onDowngrade, which throws.
     */
    private static final int versionDataBaseMyOrder = 18;

    /**
     * The CREATE statements use IF NOT EXISTS and the DROP statements use IF EXISTS, so either
     * statement succeeds whether or not its table is already there. Neither table declares a key,
     * an index or a NOT NULL constraint.
     */
    private static final String
        DROP_TABLE_START_ORDER = "DROP TABLE IF EXISTS " + tabletMyOrder,
        CREATE_TABLE_START_ORDER = "CREATE TABLE IF NOT EXISTS " + tabletMyOrder + " ("
            + id + " INTEGER, "
            + drugNameEn + " text, "
            + drugNameAr + " text, "
            + scientificDrugId + " INTEGER, "
            + proxyDrugId + " INTEGER, "
            + pack + " varchar(255), "
            + unit + " varchar(255), "
            + price + " varchar(255), "
            + cashBonus + " varchar(255), "
            + yupBonus + " varchar(255), "
            + scientificName + " text, "
            + proxyName + " text, "
            + shortProxyName + " text, "
            + orderQuantity + " varchar(255), "
            + orderGood + " varchar(255), "
            + orderNote + " varchar(255) );",
        //For Delete Tab
        DROP_TABLE_START_DELETE = "DROP TABLE IF EXISTS " + tabletMyDelete,
        CREATE_TABLE_START_DELETE = "CREATE TABLE IF NOT EXISTS " + tabletMyDelete + " ("
            + delId + " INTEGER, "
            + delDrugNameEn + " text, "
            + delDrugNameAr + " text, "
            + delScientificDrugId + " INTEGER, "
            + delProxyDrugId + " INTEGER, "
            + delPack + " varchar(255), "
            + delUnit + " varchar(255), "
            + delPrice + " varchar(255), "
            + delCashBonus + " varchar(255), "
            + delYupBonus + " varchar(255), "
            + delScientificName + " text, "
            + delProxyName + " text, "
            + delShortProxyName + " text, "
            + delQuantity + " varchar(255), "
            + delGood + " varchar(255), "
            + delNote + " varchar(255) );";

    /**
     * Runs once, when the database has no schema yet. It creates both tables so that every later
     * query can assume they exist.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL(CREATE_TABLE_START_ORDER);
      db.execSQL(CREATE_TABLE_START_DELETE);
    }

    /**
     * Migration is by full reset, with no data carried over. The drops must come before onCreate:
     * otherwise IF NOT EXISTS would keep the old tables with their old columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      db.execSQL(DROP_TABLE_START_ORDER);
      db.execSQL(DROP_TABLE_START_DELETE);
      onCreate(db);
    }

  }//  Close DBMyOrder

  /**
   * Order
   */
  Cursor readDataBaseOrder(SQLiteDatabase db) {
    // Returns an open cursor over only the id column of every order row, with no filter and no
    // sort order. The database comes from the caller, so the caller must close both the cursor and
    // the database.
    return db.query(
        DBMyOrder.tabletMyOrder,
        new String[]{
            DBMyOrder.id
        },
        null,
        null,
        null,
        null,
        null
    );
  }

  /**
   * Same as readDataBaseOrder but over the delete tab table and its delId column. The caller again
   * owns and must close the cursor and the database.
   */
  Cursor readDataBaseOrderDelete(SQLiteDatabase db) {
    return db.query(
        DBMyOrder.tabletMyDelete,
        new String[]{
            DBMyOrder.delId
        },
        null,
        null,
        null,
        null,
        null
    );
  }

  /**
   * Adds one order row unless its id is already stored. It looks up matching ids first and then
   * calls addOrderInsert. The name arguments come before the two int ids here, which is a
   * different order from addOrderByBackUpInsert.
   */
  void checkOrderId(int order_Id, String drug_NameEn, String drug_NameAr, int scientific_DrugId,
      int proxy_DrugId, String pack_, String unit_, String price_, String cash_Bonus,
      String yup_Bonus, String scientific_Name, String proxy_Name, String short_ProxyName,
      String order_Quantity, String order_Good, String order_Note) {

    // Collects the text of every matching id, so the check below compares one joined string
    // against the id.
    StringBuilder order_Builder = new StringBuilder();
    // A readable database is enough for the lookup. The insert itself asks the helper for a
    // writable one inside addOrderInsert.
    SQLiteDatabase db_order = dbMyOrder.getReadableDatabase();

    // The int is joined straight into the selection text, with no bound argument. When nothing
    // matches, the cursor is empty and the loop below never runs.
    Cursor cursorCheckId = db_order.query(
        DBMyOrder.tabletMyOrder,
        new String[]{
            DBMyOrder.id
        },
        DBMyOrder.id + " = " + order_Id + " ",
        null,
        null,
        null,
        null
    );

    // Appends every matching id in turn. With id 7 stored once the builder holds "7"; with it
    // stored twice it holds "77".
    while (cursorCheckId.moveToNext()) {
      String output = cursorCheckId.getString(cursorCheckId.getColumnIndexOrThrow(DBMyOrder.id));
      order_Builder.append(output);
    }

    cursorCheckId.close();

    String order_ = order_Builder.toString();

    String string_Ids = String.valueOf(order_Id);

    // Three cases for id 7. No stored row gives "" compared with "7", so the row is inserted. One
    // stored row gives "7" equal to "7", so nothing is inserted. Two stored rows give "77", which
    // differs from "7", so a third row is inserted.
    if (!order_.equals(string_Ids)) {
      addOrderInsert(order_Id, drug_NameEn, drug_NameAr, scientific_DrugId,
          proxy_DrugId, pack_, unit_, price_, cash_Bonus,
          yup_Bonus, scientific_Name, proxy_Name, short_ProxyName,
          order_Quantity, order_Good, order_Note);
    }// End If

    // Closes the lookup database after the possible insert has finished with its own writable one.
    db_order.close();
  }

  /**
   * Add Order.
   */
  private void addOrderInsert(int order_Id, String drug_NameEn, String drug_NameAr,
      int scientific_DrugId, int proxy_DrugId,
      String pack_, String unit_, String price_, String cash_Bonus,
      String yup_Bonus, String scientific_Name, String proxy_Name, String short_ProxyName,
      String order_Quantity, String order_Good, String order_Note) {
    // The only caller in this class is checkOrderId, after it has looked for an existing id. The
    // write goes to the order table.
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();

    // Each argument is put under its DBMyOrder column constant, so the insert and the CREATE
    // statement stay in step. A null String argument is stored as SQL NULL.
    ContentValues valuesOrder = new ContentValues();
    valuesOrder.put(DBMyOrder.id, order_Id);
    valuesOrder.put(DBMyOrder.drugNameEn, drug_NameEn);
    valuesOrder.put(DBMyOrder.drugNameAr, drug_NameAr);
    valuesOrder.put(DBMyOrder.scientificDrugId, scientific_DrugId);
    valuesOrder.put(DBMyOrder.proxyDrugId, proxy_DrugId);

    valuesOrder.put(DBMyOrder.pack, pack_);
    valuesOrder.put(DBMyOrder.unit, unit_);
    valuesOrder.put(DBMyOrder.price, price_);
    valuesOrder.put(DBMyOrder.cashBonus, cash_Bonus);
    valuesOrder.put(DBMyOrder.yupBonus, yup_Bonus);

    valuesOrder.put(DBMyOrder.scientificName, scientific_Name);
    valuesOrder.put(DBMyOrder.proxyName, proxy_Name);
    valuesOrder.put(DBMyOrder.shortProxyName, short_ProxyName);
    valuesOrder.put(DBMyOrder.orderQuantity, order_Quantity);
    valuesOrder.put(DBMyOrder.orderGood, order_Good);
    valuesOrder.put(DBMyOrder.orderNote, order_Note);

    // Inserting Row
    db.insert(DBMyOrder.tabletMyOrder, null, valuesOrder);
    // insert returns the new row id, or -1 on error; that value is not read here, so a failed
    // insert returns to the caller just as a successful one does.
    db.close();// Closing database connection
  }


  /**
   * Add Order By Back Up.
   */
  void addOrderByBackUpInsert(int order_Id, int scientific_DrugId,
      int proxy_DrugId, String drug_NameEn,
      String drug_NameAr, String pack_,
      String unit_, String price_, String cash_Bonus,
      String yup_Bonus, String scientific_Name, String proxy_Name, String short_ProxyName,
      String order_Quantity, String order_Good, String order_Note) {
    // Writes one order row without looking for an existing id, so restoring the same backup twice
    // leaves duplicate ids. The argument order puts the two int ids before the names, matching the
    // ModelUserDrugOrder constructor used when rows are read back.
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();

    // The column mapping is the same as in addOrderInsert; only the parameter order differs.
    ContentValues valuesOrder = new ContentValues();
    valuesOrder.put(DBMyOrder.id, order_Id);
    valuesOrder.put(DBMyOrder.drugNameEn, drug_NameEn);
    valuesOrder.put(DBMyOrder.drugNameAr, drug_NameAr);
    valuesOrder.put(DBMyOrder.scientificDrugId, scientific_DrugId);
    valuesOrder.put(DBMyOrder.proxyDrugId, proxy_DrugId);

    valuesOrder.put(DBMyOrder.pack, pack_);
    valuesOrder.put(DBMyOrder.unit, unit_);
    valuesOrder.put(DBMyOrder.price, price_);
    valuesOrder.put(DBMyOrder.cashBonus, cash_Bonus);
    valuesOrder.put(DBMyOrder.yupBonus, yup_Bonus);

    valuesOrder.put(DBMyOrder.scientificName, scientific_Name);
    valuesOrder.put(DBMyOrder.proxyName, proxy_Name);
    valuesOrder.put(DBMyOrder.shortProxyName, short_ProxyName);
    valuesOrder.put(DBMyOrder.orderQuantity, order_Quantity);
    valuesOrder.put(DBMyOrder.orderGood, order_Good);
    valuesOrder.put(DBMyOrder.orderNote, order_Note);

    // Inserting Row
    db.insert(DBMyOrder.tabletMyOrder, null, valuesOrder);
    // Closes right after the single insert; as in addOrderInsert, the insert result is not
    // checked.
    db.close();// Closing database connection
  }

  /**
   * Changes only the unit, price and orderQuantity columns of order rows with the given id; all
   * other columns keep their values.
   */
  void updatePriceUnitQuantityOrder(int orderId, String unitDrug, String priceDrug,
      String quantityOrder) {
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();

    // Only these three columns go into the ContentValues, so update leaves every other column of
    // the matched rows alone.
    ContentValues values = new ContentValues();
    values.put(DBMyOrder.unit, unitDrug);
    values.put(DBMyOrder.price, priceDrug);
    values.put(DBMyOrder.orderQuantity, quantityOrder);
    // The id is passed as a bound argument, not joined into the SQL. Every row with that id is
    // changed; when no row matches, zero rows change and no error is raised.
    db.update(
        DBMyOrder.tabletMyOrder,
        values,
        DBMyOrder.id + " = ? ",
        new String[]{
            String.valueOf(orderId)
        }
    );
    db.close();
  }

  /**
   * Reads every order row, sorted by id ascending, into full ModelUserDrugOrder objects. The
   * constructor gets false as its last argument for every row.
   */
  ArrayList<ModelUserDrugOrder> getShowAllOrderDrug() {

    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // SELECT * returns every column, so getColumnIndexOrThrow below can find each one by name. A
    // column missing from the table would make it throw IllegalArgumentException.
    String selectQuery = " SELECT * FROM " + DBMyOrder.tabletMyOrder + "  ORDER BY " + DBMyOrder.id + " ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    // On an empty result, moveToFirst leaves the cursor after the last row, so isAfterLast is true
    // at once and an empty list is returned.
    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      // Ids are read with getInt to match their INTEGER columns. Every other field is read with
      // getString, and a NULL column gives a null String.
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));
      int scientific_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.shortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderNote));

      // The constructor's argument order (the int ids first, then the names) differs from the
      // order the values were read in. Each value goes into the position with the same name.
      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note, false
          )
      );

    }

    // The cursor is closed before the database that produced it.
    cursor.close();
    db.close();

    return data;

  }

  /**
   * Returns the proxy name stored on the first order row with this proxy id. It returns "" when no
   * row matches, when the row's id or proxy id is not above zero, or when any exception is thrown.
   */
  String setNameProxyGroupDrugById(int proxyId) {
    // The default, kept when no row passes the check below or when the try block fails.
    String name_drug = "";
    try {
      SQLiteDatabase db = dbMyOrder.getReadableDatabase();
      // LIMIT 1 means the loop below runs its body at most once. The backticks quote table and
      // column names as identifiers.
      String selectQuery = " SELECT * FROM  `" + DBMyOrder.tabletMyOrder + "`   WHERE  " + "`" + DBMyOrder.proxyDrugId
          + "` = " + proxyId + "   LIMIT 1  ";
      Cursor cursor = db.rawQuery(selectQuery, null);

      for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

        // Both ids must be positive. For example, a matching row with id 0 is ignored and "" is
        // returned.
        if (cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id)) > 0 && cursor.getInt(
            cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId)
        ) > 0) {
          final String get_name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
          // The stored name goes through CheckAllApp.checkStr, and its result is what the method
          // returns.
          name_drug = CheckAllApp.checkStr(get_name);
        }// End If

      }// End For

      cursor.close();
      db.close();
    } catch (Exception ex) {
      // Any exception, including one from a missing column, is printed and swallowed; the method
      // then returns its current value of name_drug.
      ex.printStackTrace();
    }

    return name_drug;
  }

  /**
   * Same lookup as setNameProxyGroupDrugById but keyed on the scientific id, and it returns the
   * stored scientific name instead of the proxy name.
   */
  String setNameScientificDrugById(int scientID) {
    String name_drug = "";
    try {
      SQLiteDatabase db = dbMyOrder.getReadableDatabase();
      // LIMIT 1 again caps the loop at one row; the id is joined into the SQL as an int.
      String selectQuery = " SELECT * FROM  `" + DBMyOrder.tabletMyOrder + "`   WHERE  " + "`"
          + DBMyOrder.scientificDrugId + "` = " + scientID + "   LIMIT 1  ";
      Cursor cursor = db.rawQuery(selectQuery, null);

      for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

        // Both the row id and the scientific id must be above zero before the name is taken.
        if (cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id)) > 0 && cursor.getInt(
            cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId)
        ) > 0) {
          final String get_name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
          // The result of CheckAllApp.checkStr replaces the "" default.
          name_drug = CheckAllApp.checkStr(get_name);
        }// End If

      }// End For

      cursor.close();
      db.close();
    } catch (Exception ex) {
      // A failure is printed and the method returns whatever name_drug held at that point.
      ex.printStackTrace();
    }

    return name_drug;
  }


  /**
   * The parameter is named order_Id but is compared with the proxyDrugId column. The method
   * returns every order row for that proxy as full models, sorted by id.
   */
  ArrayList<ModelUserDrugOrder> getShowDrugByProxyId(int order_Id) {
    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // The int is joined into the WHERE clause. An id with no rows gives an empty list, not an
    // error.
    String selectQuery = "SELECT * FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE " + " `" + DBMyOrder.proxyDrugId
        + "` = " + order_Id + " ORDER BY" + " `" + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));
      int scientific_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.shortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderNote));

      // Built with the same constructor and trailing false as in getShowAllOrderDrug, so rows from
      // both methods have the same shape.
      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note, false
          )
      );

    }

    // Closing here means the returned list is already filled and does not depend on the cursor.
    cursor.close();
    db.close();

    return data;

  }

  /**
   * Returns only order rows whose orderGood value is exactly 'OK', sorted by id.
   */
  ArrayList<ModelUserDrugOrder> getShowDrugGoodDrug() {
    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // SQLite compares this text with its default BINARY rule, so 'ok', 'OK ' and NULL values do
    // not match.
    String selectQuery = "SELECT * FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE " + " `" + DBMyOrder.orderGood
        + "` = 'OK' ORDER BY" + " `" + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));
      int scientific_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.shortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderNote));

      // The filter is only in the SQL; every returned row is mapped the same way as in the
      // unfiltered list.
      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note, false
          )
      );

    }// End Loop For

    cursor.close();
    db.close();

    return data;

  }

  /**
   * The parameter is named order_Id but is compared with scientificDrugId. The method returns all
   * matching order rows as full models, sorted by id.
   */
  ArrayList<ModelUserDrugOrder> getShowDrugByScientificId(int order_Id) {
    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // As in the proxy version, the int is joined into the SQL, and no match gives an empty list.
    String selectQuery = "SELECT * FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE " + " `"
        + DBMyOrder.scientificDrugId + "` = " + order_Id + " ORDER BY" + " `" + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));
      int scientific_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.shortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderNote));

      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note, false
          )
      );

    }// End Loop For

    cursor.close();
    db.close();

    return data;

  }

  /**
   * Same as getShowDrugGoodDrug but filters on orderNote = 'OK'. A row whose orderGood is 'OK' but
   * orderNote is not stays out.
   */
  ArrayList<ModelUserDrugOrder> getShowDrugNoteDrug() {
    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // Exact, case-sensitive text match; a NULL note never matches.
    String selectQuery = "SELECT * FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE " + " `" + DBMyOrder.orderNote
        + "` = 'OK' ORDER BY" + " `" + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));
      int scientific_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.shortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderNote));

      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note, false
          )
      );

    }// End Loop For

    cursor.close();
    db.close();

    return data;

  }

  /**
   * Builds one group entry per distinct proxyDrugId in the order table. Each entry pairs the proxy
   * id with a display name that checkRowProxyId may replace.
   */
  ArrayList<ModelGroupOrder> getDataShowOrderProxyOnlyHaving() {
    ArrayList<ModelGroupOrder> dataGroup = new ArrayList<>();
    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // GROUP BY collapses the rows of each proxy into one. proxyName is not aggregated, so SQLite
    // takes it from one row of the group. HAVING COUNT(*)>0 holds for every group that exists.
    String selectQuery = "SELECT `" + DBMyOrder.proxyDrugId + "`,`" + DBMyOrder.proxyName + "`   FROM `"
        + DBMyOrder.tabletMyOrder + "`   GROUP BY `" + DBMyOrder.proxyDrugId + "` HAVING COUNT(*)>0";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      // Only the two selected columns can be read here; asking for any other column would throw.
      int proxyId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));

      // For example, proxy id 10 gets the fixed label from checkRowProxyId, and proxy id 3 keeps
      // its stored proxyName.
      dataGroup.add(
          new ModelGroupOrder(proxyId, checkRowProxyId(proxyId, proxy_Name))
      );
    }

    cursor.close();
    db.close();

    return dataGroup;

  }

  /**
   * Reads every order row into ModelQuantityUint objects, sorted by id. It selects only ten
   * columns; the scientific fields, the short proxy name, orderGood and orderNote are left out.
   */
  ArrayList<ModelQuantityUint> setAllOrderOfUnitQuantity() {
    ArrayList<ModelQuantityUint> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // The column list here and the reads below must stay in step, because getColumnIndexOrThrow
    // throws for any column not in this projection.
    String selectQuery = "SELECT "
        + "`" + DBMyOrder.id + "`, "
        + "`" + DBMyOrder.drugNameEn + "`, "
        + "`" + DBMyOrder.drugNameAr + "`, "
        + "`" + DBMyOrder.pack + "`, "
        + "`" + DBMyOrder.unit + "`, "
        + "`" + DBMyOrder.price + "`, "
        + "`" + DBMyOrder.cashBonus + "`, "
        + "`" + DBMyOrder.yupBonus + "`, "
        + "`" + DBMyOrder.proxyName + "`, " + "`" + DBMyOrder.orderQuantity + "`"
        + " FROM `" + DBMyOrder.tabletMyOrder + "`  ORDER BY" + " `" + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      // The two drug ids are not selected, so only the row id is read as an int.
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));

      // The ten values go to the constructor in the same order they were selected.
      data.add(
          new ModelQuantityUint(createId, drug_NameEn, drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, proxy_Name, order_Quantity
          )
      );

    }

    cursor.close();
    db.close();

    return data;
  }// End Method.

  /**
   * The parameter is named order_Id but is compared with proxyDrugId. Matching rows are returned
   * as ModelQuantityUint objects in id order.
   */
  ArrayList<ModelQuantityUint> setOfUnitQuantityByProxyId(int order_Id) {
    final ArrayList<ModelQuantityUint> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();

    // proxyDrugId is in the projection for the WHERE clause; the loop below reads the same ten
    // fields as setAllOrderOfUnitQuantity.
    String selectQuery = "SELECT "
        + "`" + DBMyOrder.id + "`, "
        + "`" + DBMyOrder.drugNameEn + "`, "
        + "`" + DBMyOrder.drugNameAr + "`, "
        + "`" + DBMyOrder.proxyDrugId + "`, "
        + "`" + DBMyOrder.pack + "`, "
        + "`" + DBMyOrder.unit + "`, "
        + "`" + DBMyOrder.price + "`, "
        + "`" + DBMyOrder.cashBonus + "`, "
        + "`" + DBMyOrder.yupBonus + "`, "
        + "`" + DBMyOrder.proxyName + "`, "
        + "`" + DBMyOrder.orderQuantity + "`"
        + " FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE" + "  `"
        + DBMyOrder.proxyDrugId + "` = " + order_Id + "" + "  ORDER BY" + " `" + DBMyOrder.id + "`  ASC ";

    // An id with no rows gives an empty cursor, so the method returns an empty list.
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));

      data.add(new ModelQuantityUint(createId, drug_NameEn, drug_NameAr, drug_Pack, drug_Unit, drug_Price,
          cash_Bonus, yup_Bonus, proxy_Name, order_Quantity
      ));

    }

    cursor.close();
    db.close();

    return data;

  }// End Method.

  /**
   * Same as setOfUnitQuantityByProxyId but filtered on scientificDrugId.
   */
  ArrayList<ModelQuantityUint> setOfUnitQuantityByScientificId(int order_Id) {
    final ArrayList<ModelQuantityUint> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();

    // Projection and mapping match the proxy version apart from the filter column.
    String selectQuery = "SELECT "
        + "`" + DBMyOrder.id + "`, "
        + "`" + DBMyOrder.drugNameEn + "`, "
        + "`" + DBMyOrder.drugNameAr + "`, "
        + "`" + DBMyOrder.scientificDrugId + "`, "
        + "`" + DBMyOrder.pack + "`, "
        + "`" + DBMyOrder.unit + "`, "
        + "`" + DBMyOrder.price + "`, "
        + "`" + DBMyOrder.cashBonus + "`, "
        + "`" + DBMyOrder.yupBonus + "`, "
        + "`" + DBMyOrder.proxyName + "`, "
        + "`" + DBMyOrder.orderQuantity + "`"
        + " FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE" + "  `"
        + DBMyOrder.scientificDrugId + "` = " + order_Id + "" + "  ORDER BY" + " `" + DBMyOrder.id + "` ASC ";

    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));

      data.add(new ModelQuantityUint(createId, drug_NameEn, drug_NameAr, drug_Pack, drug_Unit, drug_Price,
          cash_Bonus, yup_Bonus, proxy_Name, order_Quantity
      ));

    }

    cursor.close();
    db.close();

    return data;

  }// End Method.

  /**
   * Returns order rows whose orderGood is exactly 'OK' as ModelQuantityUint objects, in id order.
   */
  ArrayList<ModelQuantityUint> setGoodOnlyOfUnitQuantity() {
    ArrayList<ModelQuantityUint> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // orderGood is selected along with the ten mapped columns; only those ten are read into the
    // model.
    String selectQuery = "SELECT "
        + "`" + DBMyOrder.id + "`, "
        + "`" + DBMyOrder.drugNameEn + "`, "
        + "`" + DBMyOrder.drugNameAr + "`, "
        + "`" + DBMyOrder.pack + "`, "
        + "`" + DBMyOrder.unit + "`, "
        + "`" + DBMyOrder.price + "`, "
        + "`" + DBMyOrder.cashBonus + "`, "
        + "`" + DBMyOrder.yupBonus + "`, "
        + "`" + DBMyOrder.proxyName + "`, "
        + "`" + DBMyOrder.orderQuantity + "`, "
        + "`" + DBMyOrder.orderGood + "`"
        + " FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE" + "  `" + DBMyOrder.orderGood + "` = 'OK' ORDER BY" + " `"
        + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));

      data.add(new ModelQuantityUint(createId, drug_NameEn, drug_NameAr, drug_Pack, drug_Unit, drug_Price,
          cash_Bonus, yup_Bonus, proxy_Name, order_Quantity
      ));

    }

    cursor.close();
    db.close();

    return data;
  }// End Method.

  /**
   * Returns order rows whose orderNote is exactly 'OK' as ModelQuantityUint objects, in id order.
   */
  ArrayList<ModelQuantityUint> setNoteOnlyOfUnitQuantity() {
    ArrayList<ModelQuantityUint> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // The same exact, case-sensitive 'OK' match as getShowDrugNoteDrug, over the narrower
    // projection.
    String selectQuery = "SELECT "
        + "`" + DBMyOrder.id + "`, "
        + "`" + DBMyOrder.drugNameEn + "`, "
        + "`" + DBMyOrder.drugNameAr + "`, "
        + "`" + DBMyOrder.pack + "`, "
        + "`" + DBMyOrder.unit + "`, "
        + "`" + DBMyOrder.price + "`, "
        + "`" + DBMyOrder.cashBonus + "`, "
        + "`" + DBMyOrder.yupBonus + "`, "
        + "`" + DBMyOrder.proxyName + "`, "
        + "`" + DBMyOrder.orderQuantity + "`, "
        + "`" + DBMyOrder.orderNote + "`"
        + " FROM `" + DBMyOrder.tabletMyOrder + "`  WHERE" + "  `" + DBMyOrder.orderNote
        + "` = 'OK'  ORDER BY" + " `" + DBMyOrder.id + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));

      data.add(new ModelQuantityUint(createId, drug_NameEn, drug_NameAr, drug_Pack, drug_Unit, drug_Price,
          cash_Bonus, yup_Bonus, proxy_Name, order_Quantity
      ));

    }

    cursor.close();
    db.close();

    return data;

  }// End Method.

  /**
   * Removes every order row whose id matches the given text. Rows in the delete tab table are not
   * touched.
   */
  void deleteRowOfOrder(String orderId) {
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();
    // The id is a bound argument. Because the column has INTEGER affinity, SQLite converts a text
    // like "5" to a number before comparing, so it matches rows stored with the int 5.
    db.delete(DBMyOrder.tabletMyOrder, DBMyOrder.id + " =? ", new String[]{orderId});
    db.close();
  }

  /**
   * Reads the same rows, in the same id order, as getShowAllOrderDrug. It uses the
   * sixteen-argument constructor, whose order matches the parameters of addOrderByBackUpInsert.
   */
  ArrayList<ModelUserDrugOrder> setBackUpAllOrderDrug() {

    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // Unfiltered: every order row takes part in the backup.
    String selectQuery = " SELECT * FROM " + DBMyOrder.tabletMyOrder + "  ORDER BY " + DBMyOrder.id + " ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.id));
      int scientific_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.scientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.proxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.drugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.pack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.unit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.price));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.cashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.yupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.scientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.proxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.shortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.orderNote));

      // This call omits the trailing false that the display lists pass.
      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note
          )
      );

    }

    cursor.close();
    db.close();

    return data;

  }

  /////////// For Delete Tab

  ArrayList<ModelUserDrugOrder> getShowAllDeleteDrug() {

    // Reads every delete tab row and maps each del column into the same ModelUserDrugOrder fields
    // used for order rows, so callers get the same type from both tables.
    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // Sorted by delId ascending. An empty table gives an empty list.
    String selectQuery = " SELECT * FROM `" + DBMyOrder.tabletMyDelete + "`  ORDER BY " + "`" + DBMyOrder.delId
        + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      // Every read uses a del-prefixed column name; using an order column name here would throw,
      // because this table has none.
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.delId));
      int scientific_DrugId = cursor.getInt(
          cursor.getColumnIndexOrThrow(DBMyOrder.delScientificDrugId)
      );
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.delProxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delDrugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delDrugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delPack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delUnit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delPrice));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delCashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delYupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delScientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delProxyName));
      String short_ProxyName = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delShortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delNote));

      // The trailing false matches the order table display lists.
      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit, drug_Price,
              cash_Bonus, yup_Bonus, scientific_Name, proxy_Name,
              short_ProxyName, order_Quantity, order_Good, order_Note, false
          )
      );

    }

    // The cursor is closed before the database, as in the other readers.
    cursor.close();
    db.close();

    return data;

  }

  /**
   * Same existence check as checkOrderId but against the delete tab table. It does not look at the
   * order table, so a row can be present in both.
   */
  void checkTabDeleteId(int order_Id, String drug_NameEn, String drug_NameAr, int scientific_DrugId,
      int proxy_DrugId, String pack_, String unit_, String price_, String cash_Bonus,
      String yup_Bonus, String scientific_Name, String proxy_Name, String short_ProxyName,
      String order_Quantity, String order_Good, String order_Note) {

    // Joins every matching delId as text for the comparison below.
    StringBuilder order_Builder = new StringBuilder();
    SQLiteDatabase db_orderId = dbMyOrder.getReadableDatabase();

    // Only delId is selected and the int is joined into the selection text.
    Cursor cursorCheckId = db_orderId.query(
        DBMyOrder.tabletMyDelete,
        new String[]{
            DBMyOrder.delId
        },
        DBMyOrder.delId + " = " + order_Id + " ",
        null,
        null,
        null,
        null
    );

    // Appends each matching delId. Two stored copies of id 4 give "44".
    while (cursorCheckId.moveToNext()) {
      String output = cursorCheckId.getString(cursorCheckId.getColumnIndexOrThrow(DBMyOrder.delId));
      order_Builder.append(output);
    }

    cursorCheckId.close();

    String order_ = order_Builder.toString();

    String string_Ids = String.valueOf(order_Id);

    // For id 4: no row gives "" and an insert; one row gives "4" and no insert; two rows give "44"
    // and a third insert.
    if (!order_.equals(string_Ids)) {
      addTabDeleteInsert(order_Id, drug_NameEn, drug_NameAr, scientific_DrugId,
          proxy_DrugId, pack_, unit_, price_, cash_Bonus,
          yup_Bonus, scientific_Name, proxy_Name, short_ProxyName,
          order_Quantity, order_Good, order_Note);
    }// End If

    // Closes the lookup database after any insert has closed its own.
    db_orderId.close();
  }

  /**
   * Add Delete Tab row.
   */
  private void addTabDeleteInsert(int order_Id, String drug_NameEn, String drug_NameAr,
      int scientific_DrugId, int proxy_DrugId,
      String pack_, String unit_, String price_, String cash_Bonus,
      String yup_Bonus, String scientific_Name, String proxy_Name, String short_ProxyName,
      String order_Quantity, String order_Good, String order_Note) {
    // Reached only through checkTabDeleteId in this class, and writes only to the delete tab
    // table.
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();

    // Each order-style argument goes into its del-prefixed column, in the same order as the CREATE
    // statement.
    ContentValues valuesOrder = new ContentValues();
    valuesOrder.put(DBMyOrder.delId, order_Id);
    valuesOrder.put(DBMyOrder.delDrugNameEn, drug_NameEn);
    valuesOrder.put(DBMyOrder.delDrugNameAr, drug_NameAr);
    valuesOrder.put(DBMyOrder.delScientificDrugId, scientific_DrugId);
    valuesOrder.put(DBMyOrder.delProxyDrugId, proxy_DrugId);

    valuesOrder.put(DBMyOrder.delPack, pack_);
    valuesOrder.put(DBMyOrder.delUnit, unit_);
    valuesOrder.put(DBMyOrder.delPrice, price_);
    valuesOrder.put(DBMyOrder.delCashBonus, cash_Bonus);
    valuesOrder.put(DBMyOrder.delYupBonus, yup_Bonus);

    valuesOrder.put(DBMyOrder.delScientificName, scientific_Name);
    valuesOrder.put(DBMyOrder.delProxyName, proxy_Name);
    valuesOrder.put(DBMyOrder.delShortProxyName, short_ProxyName);
    valuesOrder.put(DBMyOrder.delQuantity, order_Quantity);
    valuesOrder.put(DBMyOrder.delGood, order_Good);
    valuesOrder.put(DBMyOrder.delNote, order_Note);

    // Inserting Row
    db.insert(DBMyOrder.tabletMyDelete, null, valuesOrder);
    // The insert result is not read, so an error is not reported to the caller.
    db.close();// Closing database connection
  }

  /**
   * Add Delete Tab row By Back Up.
   */
  void addTabDeleteByBackUpInsert(int order_Id, int scientific_DrugId,
      int proxy_DrugId, String drug_NameEn,
      String drug_NameAr, String pack_,
      String unit_, String price_, String cash_Bonus,
      String yup_Bonus, String scientific_Name, String proxy_Name, String short_ProxyName,
      String order_Quantity, String order_Good, String order_Note) {
    // Inserts one delete tab row with no duplicate check. The parameter order matches
    // addOrderByBackUpInsert and the sixteen-argument model constructor.
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();

    // Same del column mapping as addTabDeleteInsert; only the parameter order differs.
    ContentValues valuesOrder = new ContentValues();
    valuesOrder.put(DBMyOrder.delId, order_Id);
    valuesOrder.put(DBMyOrder.delDrugNameEn, drug_NameEn);
    valuesOrder.put(DBMyOrder.delDrugNameAr, drug_NameAr);
    valuesOrder.put(DBMyOrder.delScientificDrugId, scientific_DrugId);
    valuesOrder.put(DBMyOrder.delProxyDrugId, proxy_DrugId);

    valuesOrder.put(DBMyOrder.delPack, pack_);
    valuesOrder.put(DBMyOrder.delUnit, unit_);
    valuesOrder.put(DBMyOrder.delPrice, price_);
    valuesOrder.put(DBMyOrder.delCashBonus, cash_Bonus);
    valuesOrder.put(DBMyOrder.delYupBonus, yup_Bonus);

    valuesOrder.put(DBMyOrder.delScientificName, scientific_Name);
    valuesOrder.put(DBMyOrder.delProxyName, proxy_Name);
    valuesOrder.put(DBMyOrder.delShortProxyName, short_ProxyName);
    valuesOrder.put(DBMyOrder.delQuantity, order_Quantity);
    valuesOrder.put(DBMyOrder.delGood, order_Good);
    valuesOrder.put(DBMyOrder.delNote, order_Note);

    // Inserting Row
    db.insert(DBMyOrder.tabletMyDelete, null, valuesOrder);
    db.close();// Closing database connection
  }

  /**
   * Removes every delete tab row whose delId matches the given text; order rows stay as they are.
   */
  void deleteRowOfTabDelete(String orderId) {
    SQLiteDatabase db = dbMyOrder.getWritableDatabase();
    // A bound argument; the INTEGER affinity of delId lets a text such as "4" match the stored
    // number 4.
    db.delete(DBMyOrder.tabletMyDelete, DBMyOrder.delId + " =? ", new String[]{orderId});
    db.close();
  }

  /**
   * Reads the delete tab rows for backup, in delId order, with the sixteen-argument constructor,
   * the counterpart of addTabDeleteByBackUpInsert.
   */
  ArrayList<ModelUserDrugOrder> setBackUpAllDeleteDrug() {

    ArrayList<ModelUserDrugOrder> data = new ArrayList<>();

    SQLiteDatabase db = dbMyOrder.getReadableDatabase();
    // Unfiltered and ordered by delId, so every delete tab row is included.
    String selectQuery = " SELECT * FROM `" + DBMyOrder.tabletMyDelete + "`  ORDER BY `" + DBMyOrder.delId
        + "` ASC ";
    Cursor cursor = db.rawQuery(selectQuery, null);

    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      int createId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.delId));
      int scientific_DrugId = cursor
          .getInt(cursor.getColumnIndexOrThrow(DBMyOrder.delScientificDrugId));
      int proxy_DrugId = cursor.getInt(cursor.getColumnIndexOrThrow(DBMyOrder.delProxyDrugId));

      String drug_NameEn = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delDrugNameEn));
      String drug_NameAr = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delDrugNameAr));
      String drug_Pack = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delPack));
      String drug_Unit = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delUnit));
      String drug_Price = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delPrice));

      String cash_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delCashBonus));
      String yup_Bonus = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delYupBonus));
      String scientific_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delScientificName));
      String proxy_Name = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delProxyName));
      String short_ProxyName = cursor
          .getString(cursor.getColumnIndexOrThrow(DBMyOrder.delShortProxyName));

      String order_Quantity = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delQuantity));
      String order_Good = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delGood));
      String order_Note = cursor.getString(cursor.getColumnIndexOrThrow(DBMyOrder.delNote));

      // No trailing false, unlike getShowAllDeleteDrug.
      data.add(
          new ModelUserDrugOrder(createId, scientific_DrugId, proxy_DrugId, drug_NameEn,
              drug_NameAr, drug_Pack, drug_Unit,
              drug_Price, cash_Bonus, yup_Bonus, scientific_Name,
              proxy_Name, short_ProxyName, order_Quantity, order_Good, order_Note
          )
      );

    }

    cursor.close();
    db.close();

    return data;

  }

  /**
   * Getter.
   */
  String getProxyName() {
    // Returns the proxyName column name, not any drug's stored name.
    return DBMyOrder.proxyName;
  }

  /**
   * Static and without database access. It returns the given name unchanged unless the id equals
   * 10; in that case it returns a fixed text literal.
   */
  private static String checkRowProxyId(int order_Id, String name) {
    // Starts from the stored name, so every id other than 10 keeps it, including null.
    String row_Drug = name;

    // Exact int comparison: 10 gets the literal, while 9 or 11 keep the name.
    if (order_Id == 10) {
      row_Drug = "\u063a\u064a\u0631 \u0645\u0635\u0646\u0641";
    }

    return row_Drug;
  }

  /**
   * Getter.
   */

  String getNameDataBaseMyOrder() {
    // The same constant the helper passes as the database name.
    return DBMyOrder.nameDataBaseMyOrder;
  }

  String getTabletMyOrder() {
    // Returns the order table name for code outside this class that builds its own queries.
    return DBMyOrder.tabletMyOrder;
  }

  String getTabletMyDelete() {
    // Returns the delete tab table name. Its columns are reached through the getDel getters.
    return DBMyOrder.tabletMyDelete;
  }

  public String getId() {
    // This getter and the ones below are public and return the fixed column-name constants of the
    // order table. The other getters have package access only.
    return DBMyOrder.id;
  }

  public String getDrugNameEn() {
    return DBMyOrder.drugNameEn;
  }

  public String getDrugNameAr() {
    return DBMyOrder.drugNameAr;
  }

  String getScientificDrugId() {
    // Column name used by the scientific-id filters above.
    return DBMyOrder.scientificDrugId;
  }

  String getProxyDrugId() {
    // Column name used by the proxy-id filters and the grouping query above.
    return DBMyOrder.proxyDrugId;
  }

  public String getPack() {
    return DBMyOrder.pack;
  }

  public String getUnit() {
    return DBMyOrder.unit;
  }

  public String getPrice() {
    return DBMyOrder.price;
  }

  public String getCashBonus() {
    return DBMyOrder.cashBonus;
  }

  public String getYupBonus() {
    return DBMyOrder.yupBonus;
  }

  String getScientificName() {
    return DBMyOrder.scientificName;
  }

  String getShortProxyName() {
    return DBMyOrder.shortProxyName;
  }

  String getOrderQuantity() {
    // The quantity column is stored as varchar, so values read through this name come back as
    // text.
    return DBMyOrder.orderQuantity;
  }

  String getOrderGood() {
    // Column name compared with 'OK' by the good-only filters.
    return DBMyOrder.orderGood;
  }

  String getOrderNote() {
    // Column name compared with 'OK' by the note-only filters.
    return DBMyOrder.orderNote;
  }

  // For Delete Tab
  String getDelId() {
    // The getters from here on return the delete tab column names, each the del-prefixed
    // counterpart of an order column getter above.
    return DBMyOrder.delId;
  }

  String getDelDrugNameEn() {
    return DBMyOrder.delDrugNameEn;
  }

  String getDelDrugNameAr() {
    return DBMyOrder.delDrugNameAr;
  }

  String getDelScientificDrugId() {
    return DBMyOrder.delScientificDrugId;
  }

  String getDelProxyDrugId() {
    return DBMyOrder.delProxyDrugId;
  }

  String getDelPack() {
    return DBMyOrder.delPack;
  }

  String getDelUnit() {
    return DBMyOrder.delUnit;
  }

  String getDelPrice() {
    return DBMyOrder.delPrice;
  }

  String getDelCashBonus() {
    return DBMyOrder.delCashBonus;
  }

  String getDelYupBonus() {
    return DBMyOrder.delYupBonus;
  }

  String getDelScientificName() {
    return DBMyOrder.delScientificName;
  }

  String getDelProxyName() {
    return DBMyOrder.delProxyName;
  }

  String getDelShortProxyName() {
    return DBMyOrder.delShortProxyName;
  }

  String getDelQuantity() {
    // Counterpart of the orderQuantity column in the delete tab table.
    return DBMyOrder.delQuantity;
  }

  String getDelGood() {
    return DBMyOrder.delGood;
  }

  String getDelNote() {
    // Counterpart of the orderNote column; no filter in this class checks this column for 'OK'.
    return DBMyOrder.delNote;
  }

}//  Close All Tables Data Base.
