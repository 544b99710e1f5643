/*
 * Local SQLite definition of the paid-user store. The nested SQLiteOpenHelper creates one table
 * with ten columns, and the instance getters return the database, table and column name constants
 * for code in the package that builds queries. Constructing the outer class only creates the
 * helper. As with any SQLiteOpenHelper, the file is opened or created on the first readable or
 * writable database request.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class PaidUserSQLite {
     public String getPriceId() {
          return DBInfoPaid.priceId;
     }
     String getDataBaseUserPaid() {
          return DBInfoPaid.dataBaseUserPaid;
     }
     String getTabletUserPaid() {
          return DBInfoPaid.tabletUserPaid;
     }
     public String getUserName() {
          return DBInfoPaid.userName;
     }
     public String getUserPhone() {
          return DBInfoPaid.userPhone;
     }
     public String getUserSerialNumber() {
          return DBInfoPaid.userSerialNumber;
     }
     public String getUserMacAddress() {
          return DBInfoPaid.userMacAddress;
     }
     public String getCodeUserPrice() {
          return DBInfoPaid.codeUserPrice;
     }
     /**
      * Returns the column name only, not a stored value, and the same holds for the month and day
      * getters. The columns themselves are INTEGER.
      */
     public String getStartYear() {
          return DBInfoPaid.startYear;
     }
     public String getStartMonth() {
          return DBInfoPaid.startMonth;
     }
     public String getStartDay() {
          return DBInfoPaid.startDay;
     }
     public String getRolePriceUser() {
          return DBInfoPaid.rolePriceUser;
     }
     static class DBInfoPaid extends SQLiteOpenHelper{
          //data base info
          private static final String dataBaseUserPaid = "dataBaseUserPaid";
          //tablet name
          private static final String tabletUserPaid = "tabletUserPaid";
          //tablet column name
          private static final String priceId = "priceId",userName = "userName",userPhone = "userPhone",
                  userSerialNumber = "userSerialNumber",userMacAddress = "userMacAddress",codeUserPrice= "codeUserPrice",
                  startYear = "startYear",startMonth = "startMonth",startDay = "startDay",rolePriceUser= "rolePriceUser";
          //tablet int
          private static final int dataBasePaidVersion = 1;
          //create
          private static final String CREATE_TABLE_PAID_USER = "CREATE TABLE IF NOT EXISTS " + tabletUserPaid + " ("
                  + priceId + " INTEGER, "
                  + userName + " varchar(255), "
                  + userPhone + " varchar(255), "
                  + userSerialNumber + " varchar(255), "
                  + userMacAddress + " varchar(255), "
                  + codeUserPrice + " varchar(255), "
                  + startYear + " INTEGER, "
                  + startMonth + " INTEGER, "
                  + startDay + " INTEGER, "
                  + rolePriceUser + " varchar(255) );";

          /**
           * Used only by onUpgrade.
           */
          private static final String DROP_TABLE_PAID_USER = "DROP TABLE IF EXISTS " + tabletUserPaid ;
          private DBInfoPaid(Context context){
               // The version stays 1. Raising it triggers onUpgrade on existing installs.
               super(context,dataBaseUserPaid,null,dataBasePaidVersion);
          }
          @Override
          public void onCreate(SQLiteDatabase sqLiteDataBasePaid) {
               sqLiteDataBasePaid.execSQL(CREATE_TABLE_PAID_USER);
          }
          @Override
          public void onUpgrade(SQLiteDatabase sqLiteDataBasePaid, int oldInteger, int newInteger) {
               //this method is called when the database version int
               //is increased
               sqLiteDataBasePaid.execSQL(DROP_TABLE_PAID_USER);
               // Drops and recreates the table, so any stored paid-user row is discarded when the
               // version rises.
               onCreate(sqLiteDataBasePaid);
          }
     }
     //initialize database helper
     final DBInfoPaid dbInfoPaid;
     /**
      * The context is passed straight to the helper, which uses it to locate the database file.
      */
     PaidUserSQLite(Context c){
          dbInfoPaid = new DBInfoPaid(c); }
}
