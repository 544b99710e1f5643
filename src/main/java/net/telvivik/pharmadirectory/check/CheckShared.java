/*
 * Keeps sync bookkeeping as integers in one private SharedPreferences file named sharedRowData,
 * with separate keys for drugs, scientific names, proxies, companies and prices. The setSharedRow
 * methods compare a row id from the local SQLite data with the stored one, raising the stored
 * value or returning how far the stored value lies ahead. The setSharedTriRow methods do the same
 * between a pair of stored Url and Main counters. The sum methods add the per-table results into
 * one number, and the checkDate methods compare a stamp built from the current calendar with a
 * stored one, resetting the update ids when the gap exceeds seven. Each getter returns zero and
 * each setter does nothing when given a null Context.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelRowData;

/**
 * Holds no state of its own; every value lives in the preferences file, so each result depends on
 * what earlier calls stored.
 */
public class CheckShared {
	
	
	/**
	 * Reads one ModelRowData from SetDrugSQLite and passes its drug, scientific, proxy and company
	 * ids to the four setSharedRow checks, summing what they return. Each check may also store its
	 * id, so this call can update up to four stored values. A null row yields 0 and nothing is
	 * written.
	 */
	public static int setRowNewByUpAll(Context context){
		int numberAll = 0;
		ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(context);
		if(modelRowData != null){
			numberAll += setSharedRowDrug(context, modelRowData.getId());
			numberAll += setSharedRowScientific(context, modelRowData.getScientificId());
			numberAll += setSharedRowProxy(context, modelRowData.getProxyId());
			numberAll += setSharedRowCompany(context, modelRowData.getCompanyId());
			return numberAll;
		}else{
			return 0;
		}
	}
	
	
	/**
	 * Compares lastId with the stored rowDrug value. A larger id replaces the stored one and gives
	 * 0. A smaller positive id leaves storage alone and gives the gap. An equal id gives 0 without
	 * a write. For example, stored 120 with lastId 100 returns 20, while stored 100 with lastId
	 * 120 stores 120 and returns 0.
	 */
	public static int setSharedRowDrug(Context context, int lastId){
		if(context != null){
			if(lastId > 0){
				if(lastId> sizeRowDrug(context)){
					updateSharedRowDrug(context, lastId);
					return 0 ;
				}else if(sizeRowDrug(context) > lastId){
					return sizeRowDrug(context) - lastId ;
				}
			}else{
				updateSharedRowDrug(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedRowDrug, applied to the rowScientific key.
	 */
	public static int setSharedRowScientific(Context context, int lastId){
		if(context != null){
			if(lastId > 0){
				if(lastId> sizeRowScientific(context)){
					updateSharedRowScientific(context, lastId);
					return 0 ;
				}else if(sizeRowScientific(context) > lastId){
					return sizeRowScientific(context) - lastId ;
				}
			}else{
				updateSharedRowScientific(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedRowDrug, applied to the rowProxy key.
	 */
	public static int setSharedRowProxy(Context context, int lastId){
		if(context != null){
			if(lastId > 0){
				if(lastId> sizeRowProxy(context)){
					updateSharedRowProxy(context, lastId);
					return 0 ;
				}else if(sizeRowProxy(context) > lastId){
					return sizeRowProxy(context) - lastId ;
				}
			}else{
				updateSharedRowProxy(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedRowDrug, applied to the rowCompany key.
	 */
	public static int setSharedRowCompany(Context context, int lastId){
		if(context != null){
			if(lastId > 0){
				if(lastId> sizeRowCompany(context)){
					updateSharedRowCompany(context, lastId);
					return 0 ;
				}else if(sizeRowCompany(context) > lastId){
					return sizeRowCompany(context) - lastId ;
				}
			}else{
				updateSharedRowCompany(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Returns the stored rowDrug value, or 0 if it was never written or the Context is null; the
	 * next three getters do the same for their own keys.
	 */
	public static int sizeRowDrug(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowDrug", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowScientific(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowScientific", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowProxy(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowProxy", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowCompany(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowCompany", 0);
		}else{
			return 0;
		}
	}
	
	/**
	 * Writes through apply, which updates the in-memory preferences at once and saves to disk in
	 * the background, so a read right after this call already sees the new value.
	 */
	public static void updateSharedRowDrug(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowDrug", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedRowScientific(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowScientific", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedRowCompany(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowCompany", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedRowProxy(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowProxy", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	/**
	 * Compares the stored drug Url counter U with the Main counter M. When M is 0, M is set to U
	 * and 0 is returned. When U exceeds a positive M, the gap U minus M is returned without a
	 * write. When U does not exceed M, M is lowered to U. For example, U 50 and M 45 returns 5,
	 * while U 40 and M 45 stores 40 and returns 0.
	 */
	public static int setSharedTriRowDrug(Context context){
		if(context != null){
			if(sizeRowTriUrlDrug(context) > 0){
				if(sizeRowTriUrlDrug(context) > sizeRowTriMainDrug(context) && sizeRowTriMainDrug(context) == 0){
					updateSharedTriMainDrug(context, sizeRowTriUrlDrug(context));
					return 0 ;
				}else if(sizeRowTriUrlDrug(context) > sizeRowTriMainDrug(context) && sizeRowTriMainDrug(context) > 0){
					return sizeRowTriUrlDrug(context) - sizeRowTriMainDrug(context) ;
				}else{
					updateSharedTriMainDrug(context, sizeRowTriUrlDrug(context));
					return 0 ;
				}
			}else{
				updateSharedTriMainDrug(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedTriRowDrug for the price counters; this check is not part of the sums
	 * in setRowUpdateTriUrlMain or setAllNumUpdate.
	 */
	public static int setSharedTriRowDrugPrice(Context context){
		if(context != null){
			if(sizeRowTriUrlPrice(context) > 0){
				if(sizeRowTriUrlPrice(context) > sizeRowTriMainPrice(context) && sizeRowTriMainPrice(context) == 0){
					updateSharedTriMainPrice(context, sizeRowTriUrlPrice(context));
					return 0 ;
				}else if(sizeRowTriUrlPrice(context) > sizeRowTriMainPrice(context) && sizeRowTriMainPrice(context) > 0){
					return sizeRowTriUrlPrice(context) - sizeRowTriMainPrice(context) ;
				}else{
					updateSharedTriMainPrice(context, sizeRowTriUrlPrice(context));
					return 0 ;
				}
			}else{
				updateSharedTriMainPrice(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedTriRowDrug for the scientific counters.
	 */
	public static int setSharedTriRowScientific(Context context){
		if(context != null){
			if(sizeRowTriUrlScientific(context) > 0){
				if(sizeRowTriUrlScientific(context) > sizeRowTriMainScientific(context) && sizeRowTriMainScientific(context) == 0){
					updateSharedTriMainScientific(context, sizeRowTriUrlScientific(context));
					return 0 ;
				}else if(sizeRowTriUrlScientific(context) > sizeRowTriMainScientific(context) && sizeRowTriMainScientific(context) > 0){
					return sizeRowTriUrlScientific(context) - sizeRowTriMainScientific(context) ;
				}else{
					updateSharedTriMainScientific(context, sizeRowTriUrlScientific(context));
					return 0 ;
				}
			}else{
				updateSharedTriMainScientific(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedTriRowDrug for the proxy counters.
	 */
	public static int setSharedTriRowProxy(Context context){
		if(context != null){
			if(sizeRowTriUrlProxy(context) > 0){
				if(sizeRowTriUrlProxy(context) > sizeRowTriMainProxy(context) && sizeRowTriMainProxy(context) == 0){
					updateSharedTriMainProxy(context, sizeRowTriUrlProxy(context));
					return 0 ;
				}else if(sizeRowTriUrlProxy(context) > sizeRowTriMainProxy(context) && sizeRowTriMainProxy(context) > 0){
					return sizeRowTriUrlProxy(context) - sizeRowTriMainProxy(context) ;
				}else{
					updateSharedTriMainProxy(context, sizeRowTriUrlProxy(context));
					return 0 ;
				}
			}else{
				updateSharedTriMainProxy(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Same rules as setSharedTriRowDrug for the company counters.
	 */
	public static int setSharedTriRowCompany(Context context){
		if(context != null){
			if(sizeRowTriUrlCompany(context) > 0){
				if(sizeRowTriUrlCompany(context) > sizeRowTriMainCompany(context) && sizeRowTriMainCompany(context) == 0){
					updateSharedTriMainCompany(context, sizeRowTriUrlCompany(context));
					return 0 ;
				}else if(sizeRowTriUrlCompany(context) > sizeRowTriMainCompany(context) && sizeRowTriMainCompany(context) > 0){
					return sizeRowTriUrlCompany(context) - sizeRowTriMainCompany(context) ;
				}else{
					updateSharedTriMainCompany(context, sizeRowTriUrlCompany(context));
					return 0 ;
				}
			}else{
				updateSharedTriMainCompany(context, 0);
			}
		}
		return 0;
	}
	
	/**
	 * Adds the Tri gaps of drugs, scientific names, proxies and companies. Each check may rewrite
	 * its own Main counter before returning, so the total reflects the state after those writes.
	 */
	public static int setRowUpdateTriUrlMain(Context context){
		int numberAll = 0;
		numberAll += setSharedTriRowDrug(context);
		numberAll += setSharedTriRowScientific(context);
		numberAll += setSharedTriRowProxy(context);
		numberAll += setSharedTriRowCompany(context);
		return numberAll ;
	}
	
	
	
	
	/**
	 * Main counters are plain stored ints that default to 0; the setSharedTriRow methods compare
	 * each one with the matching Url counter.
	 */
	public static int sizeRowTriMainDrug(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriMainDrugId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriMainPrice(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriMainPriceId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriMainScientific(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriMainScientificId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriMainProxy(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriMainProxyId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriMainCompany(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriMainCompanyId", 0);
		}else{
			return 0;
		}
	}
	
	/**
	 * Url counters default to 0 and are written by the updateSharedTriUrl methods below.
	 */
	public static int sizeRowTriUrlDrug(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriUrlDrugId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriUrlPrice(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriUrlPriceId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriUrlScientific(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriUrlScientificId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriUrlProxy(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriUrlProxyId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeRowTriUrlCompany(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowTriUrlCompanyId", 0);
		}else{
			return 0;
		}
	}
	
	/**
	 * Sets a Url counter, which the matching setSharedTriRow call then compares with its Main
	 * counter.
	 */
	public static void updateSharedTriUrlDrug(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriUrlDrugId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriUrlPrice(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriUrlPriceId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriUrlScientific(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriUrlScientificId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriUrlProxy(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriUrlProxyId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriUrlCompany(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriUrlCompanyId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	/**
	 * Sets a Main counter; setSharedTriRow calls this to move Main up to, or down to, the Url
	 * value.
	 */
	public static void updateSharedTriMainDrug(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriMainDrugId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriMainPrice(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriMainPriceId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	
	public static void updateSharedTriMainScientific(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriMainScientificId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriMainProxy(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriMainProxyId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedTriMainCompany(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowTriMainCompanyId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	
	/**
	 * Update ids default to 0. They are reset to 0 by checkDateUpdateAllData, or for price by
	 * checkDateUpdateAllDataPrice.
	 */
	public static int sizeUpdateDrugId(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("updateDrugId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeUpdatePriceId(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("updatePriceId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeUpdateScientificId(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("updateScientificId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeUpdateProxyId(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("updateProxyId", 0);
		}else{
			return 0;
		}
	}
	
	public static int sizeUpdateCompanyId(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("updateCompanyId", 0);
		}else{
			return 0;
		}
	}
	
	/**
	 * Sums the drug, scientific, proxy and company update ids; the price id is kept apart and is
	 * not included.
	 */
	public static int sizeUpdateAllId(Context context){
		int idAll = 0;
		idAll += sizeUpdateDrugId(context);
		idAll += sizeUpdateScientificId(context);
		idAll += sizeUpdateProxyId(context);
		idAll += sizeUpdateCompanyId(context);
		return idAll;
	}
	
	public static void updateSharedDrugId(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("updateDrugId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	/**
	 * Increments updatePriceId by one after reading the current value, so with no prior value the
	 * result is 1.
	 */
	public static void checkUpdateSharedPriceId(Context context)  {
		if(context != null){
			updateSharedPriceId(context, sizeUpdatePriceId(context) + 1);
		}
	}
	
	public static void updateSharedPriceId(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("updatePriceId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedScientificId(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("updateScientificId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedProxyId(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("updateProxyId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	public static void updateSharedCompanyId(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("updateCompanyId", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	/**
	 * Builds a stamp from today's date and compares it with dateUpdateAllData. On the first run
	 * the stamp is simply stored. When the stamp exceeds a positive stored value by more than 7,
	 * the four update ids are cleared and the new stamp is stored. A smaller positive gap writes
	 * nothing.
	 */
	public static void checkDateUpdateAllData(Context context)  {
		try{
			Calendar calendar = Calendar.getInstance();
			// Calendar.MONTH counts from 0, hence the +1. The parts are summed rather than
			// combined by position, so for month index 2 and day 10 the stamp is the year plus 3
			// plus 10. Moving from day 31 of month index 0 to day 1 of month index 1 lowers the
			// stamp by 29.
			int allTimeDate = calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DAY_OF_MONTH);
			if(allTimeDate > sizeDateUpdateAllData(context)){
				int time = allTimeDate - sizeDateUpdateAllData(context);
				// A stored value of 0 means no stamp has been saved yet.
				if(sizeDateUpdateAllData(context) > 0){
					// Gaps of 1 to 7 keep the old stamp, so later calls measure from it. For
					// example, with stored S, a stamp of S+3 writes nothing and a later S+8
					// triggers the reset.
					if(time > 7){
						updateSharedDrugId(context, 0);
						updateSharedScientificId(context, 0);
						updateSharedProxyId(context, 0);
						updateSharedCompanyId(context, 0);
						updateSharedDateUpdateAllData(context, allTimeDate);
					}
				}else{
					updateSharedDateUpdateAllData(context, allTimeDate);
				}
			}else{
				updateSharedDateUpdateAllData(context, allTimeDate);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Same stamp logic as checkDateUpdateAllData, but with its own key dateUpdateAllDataPrice, and
	 * it clears only updatePriceId.
	 */
	public static void checkDateUpdateAllDataPrice(Context context)  {
		try{
			Calendar calendar = Calendar.getInstance();
			int allTimeDate = calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DAY_OF_MONTH);
			if(allTimeDate > sizeDateUpdateAllDataPrice(context)){
				int time = allTimeDate - sizeDateUpdateAllDataPrice(context);
				if(sizeDateUpdateAllDataPrice(context) > 0){
					if(time > 7){
						updateSharedPriceId(context, 0);
						updateSharedDateUpdateAllDataPrice(context, allTimeDate);
					}
				}else{
					updateSharedDateUpdateAllDataPrice(context, allTimeDate);
				}
			}else{
				updateSharedDateUpdateAllDataPrice(context, allTimeDate);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * The stamp keys are private to this class and are written only from the two checkDate
	 * methods.
	 */
	private static void updateSharedDateUpdateAllData(Context context,int row)  {
		if(context != null){
			SharedPreferences shared = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = shared.edit();
			editor.putInt("dateUpdateAllData", row);
			editor.apply();
		}
	}
	
	private static int sizeDateUpdateAllData(Context context){
		if(context != null){
			SharedPreferences shared = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return shared.getInt("dateUpdateAllData", 0);
		}
		return 0;
	}
	
	private static void updateSharedDateUpdateAllDataPrice(Context context,int row)  {
		if(context != null){
			SharedPreferences shared = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = shared.edit();
			editor.putInt("dateUpdateAllDataPrice", row);
			editor.apply();
		}
	}
	
	private static int sizeDateUpdateAllDataPrice(Context context){
		if(context != null){
			SharedPreferences shared = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return shared.getInt("dateUpdateAllDataPrice", 0);
		}
		return 0;
	}
	
	
	
	/**
	 * Takes its comparison value from SetDrugSQLite.rowPriceRiyalAll instead of a parameter, then
	 * applies the setSharedRowDrug rules to rowPrice. A larger count is stored and 0 is returned.
	 * A smaller positive count returns the stored value minus it. Zero or below clears the stored
	 * value.
	 */
	public static int setSharedRowDrugPrice(Context context){
		if(context != null){
			int rows = SetDrugSQLite.rowPriceRiyalAll(context);
			if(rows > 0){
				if(rows > sizeRowPrice(context)){
					updateSharedRowPrice(context, rows);
					return 0 ;
				}else if(sizeRowPrice(context) > rows){
					return sizeRowPrice(context) - rows ;
				}
			}else{
				updateSharedRowPrice(context, 0);
			}
		}
		return 0;
	}
	
	public static int sizeRowPrice(Context context){
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return sharedShopping.getInt("rowPrice", 0);
		}else{
			return 0;
		}
	}
	
	public static void updateSharedRowPrice(Context context,int row)  {
		if(context != null){
			SharedPreferences sharedShopping = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedShopping.edit();
			editor.putInt("rowPrice", row);
			editor.apply();
		}else{
			return ;
		}
	}
	
	/**
	 * Returns the same sum as setRowUpdateTriUrlMain, calling the four Tri checks in the same
	 * order with the same side effects.
	 */
	public static int setAllNumUpdate(Context context){
		int numberAll = 0;
		numberAll += setSharedTriRowDrug(context);
		numberAll += setSharedTriRowScientific(context);
		numberAll += setSharedTriRowProxy(context);
		numberAll += setSharedTriRowCompany(context);
		return numberAll ;
	}
	
	/**
	 * Stores an int under intentMainActivityShared; sizeSharedIntentMainActivity reads it back
	 * with a default of 0.
	 */
	public static void updateSharedIntentMainActivity(Context context,int row)  {
		if(context != null){
			SharedPreferences shared = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = shared.edit();
			editor.putInt("intentMainActivityShared", row);
			editor.apply();
		}
	}
	
	public static int sizeSharedIntentMainActivity(Context context){
		if(context != null){
			SharedPreferences shared = context.getSharedPreferences("sharedRowData", Context.MODE_PRIVATE);
			return shared.getInt("intentMainActivityShared", 0);
		}
		return 0;
	}
	
}
