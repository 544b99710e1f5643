/*
 * Classifies JSON values by type and filters results by that type. The codes are 1 for a
 * JSONObject, 2 for a JSONArray and 3 for a String. Anything else gives 0, as do a parse error and
 * a failed request check. Each setResult method calls a classifier and returns its input unchanged
 * when the code matches, otherwise null.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.CheckAllApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckJson {
    /**
     * Parses result only after CheckAllApp.checkResultRequest accepts it, then classifies the
     * value under dataName. A missing key makes get throw JSONException, which is caught and gives
     * 0; numbers, booleans and JSON null also give 0. Example: {"data":[1,2]} with dataName "data"
     * gives 2.
     */
    public static int checkJSONObject(String result,String dataName){
        try {

                        if (CheckAllApp.checkResultRequest(result,dataName)) {
                            JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.get(dataName) instanceof JSONObject) {
                                    return 1;
                                }
                                else if (jsonObject.get(dataName) instanceof JSONArray) {
                                    return 2;

                                }
                                else if (jsonObject.get(dataName) instanceof String) {
                                    return 3;

                                } else {
                                    return 0;
                                }

                        }
                        else{
                            return 0;
                        }


        } catch (JSONException e) {
            e.printStackTrace();
            return 0;

        }
    }


    /**
     * Classifies a value that is already parsed; null fails every instanceof test and gives 0.
     */
    public static int checkJSONObject(Object vale){

            if (vale instanceof JSONObject) {
                return 1;
            }
            else if (vale instanceof JSONArray) {
                return 2;

            }
            else if (vale instanceof String) {
                return 3;

            } else {
                return 0;

            }

    }



    /**
     * Returns the whole result string, not the value under dataName, when that value is a
     * JSONObject. Each call parses result again.
     */
    public static String setResultJSONObject( String result,String dataName) {
               if (checkJSONObject(result,dataName) ==1){
                   return result;

               }
               else{
                   return null;
               }

     }

    /**
     * Returns the whole string when the value under dataName is a JSONArray, else null.
     */
    public static String setResultJSONArray( String result,String dataName) {
        if (checkJSONObject(result,dataName) ==2){
            return result;

        }
        else{
            return null;
        }

    }

    public static String setResultString( String result,String dataName) {
        if (checkJSONObject(result,dataName) ==3){
            return result;
        }
        else{
            return null;
        }

    }

    /**
     * Returns the same object when it is a JSONObject, else null; the next two methods do the same
     * for JSONArray and String.
     */
    public static Object setResultJSONObject( Object result) {
        if (checkJSONObject(result) ==1){
            return result;

        }
        else{
            return null;
        }

    }

    public static Object setResultJSONArray( Object result) {
        if (checkJSONObject(result) ==2){
            return result;

        }
        else{
            return null;
        }

    }

    public static Object setResultString( Object result) {
        if (checkJSONObject(result) ==3){
            return result;

        }
        else{
            return null;
        }

    }
}
