/*
 * Checks a locally stored paid subscription against the server and saves what the server returns.
 * setCheckDataRolePaidServices starts only when a context is given, the local paid table has rows
 * and a connection is reported. If the stored serial is judged unknown or zero, it sends a
 * serial-number update; otherwise it sends a lookup by price id. Both requests carry key 990141
 * and return through setDataAsyncRequestPaid. That method passes accepted replies to
 * getJsonResultUserPrice, which writes one returned row to SQLite.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestPaidServices {

    /*
     * ---------------------------------   Set Check Data Role Paid   ---------------------------------
     */
    public static void setCheckDataRolePaidServices(final Context context) {
        // A null context makes the whole call a no-op.
        if (context != null) {

            // With no local paid rows the method stops before it touches shared preferences or the
            // network.
            if (SetPaidUserSQLite.rowPaidPrice(context) > 0) {

                // Update SP Check Unknown Serial Number Have Value
                SharedPaidUser.updateSharedPaidSerialNumber(context);

                // The shared-preference update above runs even offline; only the requests need a
                // connection.
                if (CheckAllApp.checkInternet(context)) {
                    // The choice picks the endpoint. An unknown or zero serial sends the serial
                    // with the price id, and any other serial sends only the price id.
                    if (CheckRolePaid.checkPaidSerialNumberUnknownOrZero(context)) {
                        setConnectionRequestSerialNumberUnknownOrZero(context,
                                new CheckVersionApp(context).setSitUrl(),
                                String.valueOf(new CheckPaidUser(context).getPriceId()),
                                SharedPaidUser.setUpdateSharedPaidSerialNumber(context));
                    } else {
                        setConnectionRequestPrice(context,
                                new CheckVersionApp(context).setSitUrl(),
                                String.valueOf(new CheckPaidUser(context).getPriceId()));
                    }
                }

            }

        }
    }


    /*
     * ---------------------------------   Set Connection Request Serial Number Unknown Or ZERO   ---------------------------------
     */
    private static void setConnectionRequestSerialNumberUnknownOrZero(final Context context, final String url, final String priceId, final String userSerialNumber) {
        // No map is built and no callback arrives when no connection is reported.
        if (CheckAllApp.checkInternet(context)) {

            // The request body is a two-entry map: the price id as text and the serial from
            // SharedPaidUser.
            final HashMap<String, String> hashMap = new HashMap<>();

            hashMap.put("priceId", priceId);
            hashMap.put("userSerialNumber", userSerialNumber);

            new SetAsyncDataServiceContextByHashMap(context,
                    data -> setDataAsyncRequestPaid(context, data),
                    new ModelAsyncData(990141, CheckAllApp.checkStr(url) + "userService/setUpdateSerialNumberByOnBack.php", hashMap)).execute();

        }
    }




    /*
     * ---------------------------------   Set Connection Request Price   ---------------------------------
     */
    private static void setConnectionRequestPrice(final Context context, final String url, final String priceId) {

        if (CheckAllApp.checkInternet(context)) {

            // The price id is passed separately from a URL that ends in "?priceId=".
            new SetAsyncDataServiceContextByGetId(context,
                    data -> setDataAsyncRequestPaid(context, data),
                    new ModelAsyncData(990141, CheckAllApp.checkStr(url) + "userService/checkRolePrice.php?priceId=", priceId)).execute();

        }


    }



    /*
     * ---------------------------------   Set Data Async Request Paid   ---------------------------------
     */
    private static void setDataAsyncRequestPaid(final Context context, final ModelAsyncData data){
        // Replies are dropped unless they carry key 990141 and async id 2 and pass
        // checkResultRequest. Both requests use that key, so this one handler serves both.
        if (context != null && data != null
                && data.getKeyId() == 990141
                && data.getAsyncId() == 2
                && CheckAllApp.checkResultRequest(data.getStrJSON())) {

            getJsonResultUserPrice(context, data.getStrJSON());

        }

    }



    /*
     * ---------------------------------   Json Result User Price   ---------------------------------
     */
    private static void getJsonResultUserPrice(final Context context, final String strJSON) {
        try {

            final JSONObject jsonObject = new JSONObject(strJSON);

            // A "NOT_DATA" result leaves local data untouched.
            if (!jsonObject.getString("result").equals("NOT_DATA")) {

                final JSONArray jsonArray = jsonObject.getJSONArray("result");

                // Only a single-element array is used; an empty array or one with several rows
                // changes nothing.
                if (jsonArray.length() == 1) {

                    final JSONObject innerObject = jsonObject.getJSONArray("result").getJSONObject(0);

                    // Writes only when checkRowPaidByPriceId returns true for the returned
                    // priceId.
                    if (SetPaidUserSQLite.checkRowPaidByPriceId(context, innerObject.getInt("priceId"))) {
                        // Every field is read before the call runs, so a missing or wrongly typed
                        // key throws JSONException and nothing is written.
                        SetPaidUserSQLite.checkInsertUpdateUserPrice(context,
                                innerObject.getInt("priceId"),
                                innerObject.getString("userName"),
                                innerObject.getString("userPhone"),
                                innerObject.getString("userSerialNumber"),
                                innerObject.getString("userMacAddress"),
                                innerObject.getString("codeUserPrice"),
                                innerObject.getInt("startYear"),
                                innerObject.getInt("startMonth"),
                                innerObject.getInt("startDay"),
                                innerObject.getString("rolePriceUser"));
                    }


                }

            }

        } catch (JSONException e) {
            // Parse errors are printed and swallowed; the void caller gets no signal, and the
            // stored data stays as it was.
            e.printStackTrace();
        }

    }

}
