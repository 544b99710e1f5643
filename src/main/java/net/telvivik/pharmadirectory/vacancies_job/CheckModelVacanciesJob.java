/*
 * Reads one nature type from a JSON array string sent by the server and returns its id or names.
 * Each public method parses the string again through setResultModelVacanciesJobType, which builds
 * a ModelVacanciesJobNatureType only from a one-element array with a positive natureTypeId. In
 * every other case the methods fall back to 0 or an empty string.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelVacanciesJobNatureType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CheckModelVacanciesJob {

    /**
     * An empty string, the marker "NOT_DATA", an array with zero or several elements, a
     * natureTypeId of 0 or less, a missing name key or malformed JSON all give null; JSON errors
     * are printed and swallowed. Example:
     * [{"natureTypeId":3,"natureTypeNameEn":..,"natureTypeNameAr":..}] gives a model with id 3,
     * while the same object listed twice gives null.
     */
    private static ModelVacanciesJobNatureType setResultModelVacanciesJobType(String strJSONResult) {
        JSONArray jsonArray;
        JSONObject jsonObjectVacanciesJobType;
        try {
            if (CheckAllApp.checkBooStr(strJSONResult) && !strJSONResult.equals("NOT_DATA")) {
                jsonArray = new JSONArray(strJSONResult);
                if(jsonArray.length()==1) {
                    jsonObjectVacanciesJobType = jsonArray.getJSONObject(0);
                    return (jsonObjectVacanciesJobType.getInt("natureTypeId") > 0) ? new ModelVacanciesJobNatureType(jsonObjectVacanciesJobType.getInt("natureTypeId"),jsonObjectVacanciesJobType.getString("natureTypeNameEn"), jsonObjectVacanciesJobType.getString("natureTypeNameAr")) : null;
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Every null case maps to 0, so callers can read 0 as no type.
     */
    static int setNatureTypeId(String strJSONResult){
        ModelVacanciesJobNatureType modelVacanciesJobNatureType = setResultModelVacanciesJobType(strJSONResult);
        if(modelVacanciesJobNatureType!=null && modelVacanciesJobNatureType.getNatureTypeId()>0){
            return modelVacanciesJobNatureType.getNatureTypeId();
        }
        return 0;
    }

    /**
     * Requires an id above 1, so a valid type with id 1 still returns "". The Arabic name wins;
     * the English one is used only when the Arabic name is empty, and both empty also gives "".
     */
    static String setNatureTypeNameArOrEn(String strJSONResult){
        ModelVacanciesJobNatureType modelVacanciesJobNatureType = setResultModelVacanciesJobType(strJSONResult);
        if(modelVacanciesJobNatureType!=null && modelVacanciesJobNatureType.getNatureTypeId()>1){
            if(CheckAllApp.checkBooStr(modelVacanciesJobNatureType.getNatureTypeNameAr())){
                return CheckAllApp.checkStrTrim(modelVacanciesJobNatureType.getNatureTypeNameAr());
            }else if(CheckAllApp.checkBooStr(modelVacanciesJobNatureType.getNatureTypeNameEn())){
                return CheckAllApp.checkStrTrim(modelVacanciesJobNatureType.getNatureTypeNameEn());
            }
        }
        return "";
    }

    /**
     * Unlike setNatureTypeNameArOrEn, this accepts id 1 and returns the trimmed Arabic name even
     * when it is empty.
     */
    static String setNatureTypeNameAr(String strJSONResult){
        ModelVacanciesJobNatureType modelVacanciesJobNatureType = setResultModelVacanciesJobType(strJSONResult);
        if(modelVacanciesJobNatureType!=null && modelVacanciesJobNatureType.getNatureTypeId()>0){
            return CheckAllApp.checkStrTrim(modelVacanciesJobNatureType.getNatureTypeNameAr());
        }
        return "";
    }

    static String setNatureTypeNameEn(String strJSONResult){
        ModelVacanciesJobNatureType modelVacanciesJobNatureType = setResultModelVacanciesJobType(strJSONResult);
        if(modelVacanciesJobNatureType!=null && modelVacanciesJobNatureType.getNatureTypeId()>0){
            return CheckAllApp.checkStrTrim(modelVacanciesJobNatureType.getNatureTypeNameEn());
        }
        return "";
    }
}
