/*
 * Package helpers for the paid-service responses. A response string is turned into an outcome code
 * from 0 to 6 through three overloads. The string form routes by the type of "result", the array
 * form accepts exactly one element, and the object form checks priceId and the serial before
 * storing the row through SetPaidUserSQLite. Other helpers map server result codes to localized
 * messages and, at start-up, check for an already stored paid row.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaidServicesJson {
    static int setIntCheckInsertUpdatePaidServices(Activity paidActivity, String dataResultJson){
        try {
            // Returns 1 when either the activity check or the response check fails.
            if(CheckAllApp.checkActivity(paidActivity)&& CheckAllApp.checkResultRequest(dataResultJson)){
                // A type of 1 is parsed as an object and 2 as an array. Type 3 is returned
                // unchanged so the caller reads "result" as a string, and any other type gives 2.
                switch (CheckJson.checkJSONObject(dataResultJson,"result")){
                    case 1:return setIntCheckInsertUpdatePaidServices(paidActivity,new JSONObject(dataResultJson).getJSONObject("result"));
                    case 2:return setIntCheckInsertUpdatePaidServices(paidActivity, new JSONObject(dataResultJson).getJSONArray("result"));
                    case 3:return 3;
                }
                return 2;
            }
                return 1;
        }catch (JSONException e){
            // Any JSONException ends at the return of 0, which the activity treats as fatal.
            e.printStackTrace();
        }
        return 0;
        }
    private static int setIntCheckInsertUpdatePaidServices(Activity paidActivity,JSONArray jsonArrayResult){
        try {
            // An empty array or an array of two or more objects gives 2. Only a single-element
            // array is unwrapped.
            if(jsonArrayResult!=null&&jsonArrayResult.length()==1){
               return setIntCheckInsertUpdatePaidServices(paidActivity,jsonArrayResult.getJSONObject(0));
            }
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
        }
    private static int setIntCheckInsertUpdatePaidServices(Activity paidActivity, JSONObject dataJsonObject){
        if(dataJsonObject!=null){
            try {
                // A priceId of zero or less gives 4. A missing key makes getInt throw, which gives
                // 0.
                if(dataJsonObject.getInt("priceId")>0){
                    // A serial that does not match gives 5, and nothing is written.
                    if(CheckDirectory.checkEQSerial(paidActivity,dataJsonObject.getString("userSerialNumber"))){
                        // Every argument is read before the call, so a missing field throws first
                        // and no partial row is written.
                        SetPaidUserSQLite.checkInsertUpdateUserPrice(paidActivity,
                                dataJsonObject.getInt("priceId"),
                                dataJsonObject.getString("userName"),
                                dataJsonObject.getString("userPhone"),
                                dataJsonObject.getString("userSerialNumber"),
                                dataJsonObject.getString("userMacAddress"),
                                dataJsonObject.getString("codeUserPrice"),
                                dataJsonObject.getInt("startYear"),
                                dataJsonObject.getInt("startMonth"),
                                dataJsonObject.getInt("startDay"),
                                dataJsonObject.getString("rolePriceUser"));
                        return 6;
                    }
                    return 5;
                }
                return 4;
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        }
        // A null object gives 2, the same as a response with no usable result.
        return 2;
    }
    static void checkDataPaidPriceUser(Activity setActivity, LinearLayout linearRegisterPrice){
        // Hides the form first, so it becomes visible only after the stored-row check has returned
        // false.
        linearRegisterPrice.setVisibility(View.GONE);
        if(SetPaidUserSQLite.checkRowPaidPrice(setActivity)){
            setActivity.startActivity(new Intent(setActivity,ShowRolePaidUser.class));
            setActivity.finish();
        }else {
            linearRegisterPrice.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Unknown codes, a null or empty code, a failed activity check and any exception all fall
     * through to the generic retry message.
     */
    static String strDataPaidResultJson(Activity paidActivity, String desResult){
        try {
            if(CheckAllApp.checkActivity(paidActivity)&&CheckAllApp.checkBooStr(desResult)){
                switch (desResult){
                    case "NAME_EMPTY":
                        return paidActivity.getString(R.string.tru_name_thr);
                    case "PHONE_EMPTY":
                        return paidActivity.getString(R.string.phone_number_empty);
                    case "CODE_SECURITY_EMPTY":
                        return paidActivity.getString(R.string.empty_code_security_pr);
                    case "CODE_EMPTY":
                        return paidActivity.getString(R.string.empty_code_pr);


                    case "NAME_EXISTING":
                        return paidActivity.getString(R.string.add_exit_name);
                    case "PHONE_NOT_EXISTING":
                        return paidActivity.getString(R.string.phone_exit_not);
                    case "CODE_NOT_SECURITY_TRUE":
                        return paidActivity.getString(R.string.code_security_user_not);
                    case "CODE_NOT_TRUE":
                        return paidActivity.getString(R.string.code_user_not);
                    case "NOT_PRICE_USER":
                        return paidActivity.getString(R.string.not_exit_data);


                    case "NOT_DATA":
                        return paidActivity.getString(R.string.done_data);
                    case "NOT_INSERT":
                        return paidActivity.getString(R.string.not_connect_option);
                    case "NOT_UPDATE":
                        return paidActivity.getString(R.string.not_dont_updaet);
                    case "SERIAL_MAC_EMPTY":
                        return paidActivity.getString(R.string.not_per_red_phone);
                    case "PHONE_CODE_SECURITY_NOT_EXISTING":
                        return paidActivity.getString(R.string.not_exit_data_security_or_phone);
                    case "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING":
                        return paidActivity.getString(R.string.not_exit_data_code_price_or_security_or_phone);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return paidActivity.getString(R.string.unable_to_contact_try_again);
    }
}
