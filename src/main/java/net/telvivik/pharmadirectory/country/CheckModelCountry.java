/*
 * Turns a server reply holding a single country, province or directorate record into a display
 * name. Each private parser accepts only a JSON array of exactly one object and returns null for
 * anything else. Every public method runs one parser and returns an empty string unless the record
 * passes its id checks. Overloads that take ids need each id to be positive and equal to the
 * record's, while overloads without ids need the record's own ids to be positive. The ArOrEn
 * variants prefer the Arabic name and fall back to the English one; the Ar and En variants return
 * only that language.
 */
package net.telvivik.pharmadirectory.country;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelCountry;
import net.telvivik.pharmadirectory.models.ModelDirectorate;
import net.telvivik.pharmadirectory.models.ModelProvince;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckModelCountry {


    /**
     * Returns null when strJSON fails checkBooStr, equals the NOT_DATA marker, or parses to an
     * array whose length is not 1, for example "[]" or a two-row array. A parse error, or a
     * missing or mistyped field among the six read, throws JSONException, which is printed and
     * also gives null, so callers only test for null.
     */
    private static ModelCountry setResultModelCountry(String strJSON) {
        ModelCountry modelCountry = null;
        try {
            if (CheckAllApp.checkBooStr(strJSON) && !strJSON.equals("NOT_DATA")) {
                JSONArray receiveJArray = new JSONArray(strJSON);
                if (receiveJArray.length() == 1) {
                    JSONObject jObj = receiveJArray.getJSONObject(0);
                    modelCountry = new ModelCountry(
                            jObj.getInt("countryId"),
                            jObj.getString("arabicName"),
                            jObj.getString("englishName"),
                            jObj.getString("nameCountryCode"),
                            jObj.getString("phoneCountryCode"),
                            jObj.getString("imgCountryStateFlag")
                    );
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelCountry;
    }// setResultModelCountry


    /**
     * Same contract as setResultModelCountry, reading provinceId, countryId and both province
     * names; a row missing any of them gives null.
     */
    private static ModelProvince setResultModelProvince(String strJSON) {
        ModelProvince modelProvince = null;
        try {
            if (CheckAllApp.checkBooStr(strJSON) && !strJSON.equals("NOT_DATA")) {
                JSONArray receiveJArray = new JSONArray(strJSON);
                if (receiveJArray.length() == 1) {
                    JSONObject jObj = receiveJArray.getJSONObject(0);
                    modelProvince = new ModelProvince(
                            jObj.getInt("provinceId"),
                            jObj.getInt("countryId"),
                            jObj.getString("nameProvinceAr"),
                            jObj.getString("nameProvinceEn")
                    );
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelProvince;
    }// setResultModelProvince


    /**
     * Same contract again, reading the three ids and both directorate names; a row missing any of
     * the five fields gives null.
     */
    private static ModelDirectorate setResultModelDirectorate(String strJSON) {
        ModelDirectorate modelDirectorate = null;
        try {
            if (CheckAllApp.checkBooStr(strJSON) && !strJSON.equals("NOT_DATA")) {
                JSONArray receiveJArray = new JSONArray(strJSON);
                if (receiveJArray.length() == 1) {
                    JSONObject jObj = receiveJArray.getJSONObject(0);
                    modelDirectorate = new ModelDirectorate(
                            jObj.getInt("directorateId"),
                            jObj.getInt("countryId"),
                            jObj.getInt("provinceId"),
                            jObj.getString("nameDirectorateAr"),
                            jObj.getString("nameDirectorateEn")
                    );
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelDirectorate;
    }// setResultModelDirectorate


    // --------------------------------------------------------------------------------------------

    public static String setCountryNameArOrEn(int countryId, String strJSON) {
        String nameCountryReturn = "";
        ModelCountry modelCountry = setResultModelCountry(strJSON);
        if (modelCountry != null) {
            if (countryId > 0 && modelCountry.getCountryId() == countryId) {
                if (CheckAllApp.checkBooStr(modelCountry.getArabicName())) {
                    nameCountryReturn = CheckAllApp.checkStrTrim(modelCountry.getArabicName());
                } else if (CheckAllApp.checkBooStr(modelCountry.getEnglishName())) {
                    nameCountryReturn = CheckAllApp.checkStrTrim(modelCountry.getEnglishName());
                }
            }// if countryId
        }// if modelCountry
        return nameCountryReturn;
    }// setCountryNameArOrEn by countryId or strJSON

    /**
     * Accepts whatever record the reply holds, as long as its own countryId is positive; the
     * choice of name works as in the overload above.
     */
    public static String setCountryNameArOrEn(String strJSON) {
        String nameCountryReturn = "";
        ModelCountry modelCountry = setResultModelCountry(strJSON);
        if (modelCountry != null && modelCountry.getCountryId() > 0) {
            if (CheckAllApp.checkBooStr(modelCountry.getArabicName())) {
                nameCountryReturn = CheckAllApp.checkStrTrim(modelCountry.getArabicName());
            } else if (CheckAllApp.checkBooStr(modelCountry.getEnglishName())) {
                nameCountryReturn = CheckAllApp.checkStrTrim(modelCountry.getEnglishName());
            }
        }// if modelCountry
        return nameCountryReturn;
    }// setCountryNameArOrEn by strJSON


    /**
     * Unlike the ArOrEn form, there is no fallback: the Arabic name is passed through checkStrTrim
     * without a checkBooStr test, so a blank Arabic name does not switch to English.
     */
    public static String setCountryNameAr(int countryId, String strJSON) {
        String nCountryAr = "";
        ModelCountry modelCountry = setResultModelCountry(strJSON);
        if (modelCountry != null) {
            if (countryId > 0 && modelCountry.getCountryId() == countryId) {
                nCountryAr = CheckAllApp.checkStrTrim(modelCountry.getArabicName());
            }
        }
        return nCountryAr;
    }// setCountryNameAr by countryId or strJSON

    /**
     * Id-free form: any record with a positive countryId gives its Arabic name through
     * checkStrTrim.
     */
    public static String setCountryNameAr(String strJSON) {
        String nCountryAr = "";
        ModelCountry modelCountry = setResultModelCountry(strJSON);
        if (modelCountry != null) {
            if (modelCountry.getCountryId() > 0) {
                nCountryAr = CheckAllApp.checkStrTrim(modelCountry.getArabicName());
            }
        }
        return nCountryAr;
    }// setCountryNameAr by strJSON


    /**
     * English counterpart of the id-matching setCountryNameAr, with the same positive and equal
     * countryId rule and no fallback to Arabic.
     */
    public static String setCountryNameEn(int countryId, String strJSON) {
        String nCountryEn = "";
        ModelCountry modelCountry = setResultModelCountry(strJSON);
        if (modelCountry != null) {
            if (countryId > 0 && modelCountry.getCountryId() == countryId) {
                nCountryEn = CheckAllApp.checkStrTrim(modelCountry.getEnglishName());
            }
        }
        return nCountryEn;
    }// setCountryNameEn by countryId or strJSON

    /**
     * Id-free English form: any record with a positive countryId gives its English name through
     * checkStrTrim.
     */
    public static String setCountryNameEn(String strJSON) {
        String nCountryEn = "";
        ModelCountry modelCountry = setResultModelCountry(strJSON);
        if (modelCountry != null) {
            if (modelCountry.getCountryId() > 0) {
                nCountryEn = CheckAllApp.checkStrTrim(modelCountry.getEnglishName());
            }
        }
        return nCountryEn;
    }// setCountryNameEn by strJSON


    // --------------------------------------------------------------------------------------------

    public static String setProvinceNameArOrEn(int countryId, int provinceId, String strJSON) {
        String nameProvinceReturn = "";
        ModelProvince modelProvince = setResultModelProvince(strJSON);
        if (modelProvince != null) {
            if (countryId > 0 && provinceId > 0) {
                if (modelProvince.getCountryId() == countryId && modelProvince.getProvinceId() == provinceId) {
                    if (CheckAllApp.checkBooStr(modelProvince.getNameProvinceAr())) {
                        nameProvinceReturn = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceAr());
                    } else if (CheckAllApp.checkBooStr(modelProvince.getNameProvinceEn())) {
                        nameProvinceReturn = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceEn());
                    }// if nameProvince
                }// if countryId and provinceId match
            }// if countryId and provinceId
        }// if modelProvince
        return nameProvinceReturn;
    }// setProvinceNameArOrEn by countryId or provinceId or strJSON


    /**
     * Requires both the record's countryId and its provinceId to be positive, not only one of
     * them.
     */
    public static String setProvinceNameArOrEn(String strJSON) {
        String nameProvinceReturn = "";
        ModelProvince modelProvince = setResultModelProvince(strJSON);
        if (modelProvince != null && modelProvince.getCountryId() > 0 && modelProvince.getProvinceId() > 0) {
            if (CheckAllApp.checkBooStr(modelProvince.getNameProvinceAr())) {
                nameProvinceReturn = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceAr());
            } else if (CheckAllApp.checkBooStr(modelProvince.getNameProvinceEn())) {
                nameProvinceReturn = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceEn());
            }
        }
        return nameProvinceReturn;
    }// setProvinceNameArOrEn by strJSON


    /**
     * Returns the Arabic name only, with no fallback, when both ids are positive and match the
     * record.
     */
    public static String setProvinceNameAr(int countryId, int provinceId, String strJSON) {
        String nCountryAr = "";
        ModelProvince modelProvince = setResultModelProvince(strJSON);
        if (modelProvince != null) {
            if (countryId > 0 && provinceId > 0) {
                if (modelProvince.getCountryId() == countryId && modelProvince.getProvinceId() == provinceId) {
                    nCountryAr = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceAr());
                }
            }
        }
        return nCountryAr;
    }// setProvinceNameAr by countryId or provinceId or strJSON

    /**
     * Id-free Arabic form; the record's countryId and provinceId must both be positive.
     */
    public static String setProvinceNameAr(String strJSON) {
        String nCountryAr = "";
        ModelProvince modelProvince = setResultModelProvince(strJSON);
        if (modelProvince != null) {
            if (modelProvince.getCountryId() > 0 && modelProvince.getProvinceId() > 0) {
                nCountryAr = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceAr());
            }
        }
        return nCountryAr;
    }// setProvinceNameAr by strJSON


    /**
     * Returns the English name only, with no fallback, when both ids are positive and match the
     * record.
     */
    public static String setProvinceNameEn(int countryId, int provinceId, String strJSON) {
        String nCountryEn = "";
        ModelProvince modelProvince = setResultModelProvince(strJSON);
        if (modelProvince != null) {
            if (countryId > 0 && provinceId > 0) {
                if (modelProvince.getCountryId() == countryId && modelProvince.getProvinceId() == provinceId) {
                    nCountryEn = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceEn());
                }
            }
        }
        return nCountryEn;
    }// setProvinceNameEn by countryId or provinceId or strJSON

    /**
     * Id-free English form; the record's countryId and provinceId must both be positive.
     */
    public static String setProvinceNameEn(String strJSON) {
        String nCountryEn = "";
        ModelProvince modelProvince = setResultModelProvince(strJSON);
        if (modelProvince != null) {
            if (modelProvince.getCountryId() > 0 && modelProvince.getProvinceId() > 0) {
                nCountryEn = CheckAllApp.checkStrTrim(modelProvince.getNameProvinceEn());
            }
        }
        return nCountryEn;
    }// setProvinceNameEn by strJSON


    // --------------------------------------------------------------------------------------------

    public static String setDirectorateNameArOrEn(int countryId, int provinceId, int directorateId, String strJSON) {
        String nameDirectorateReturn = "";
        ModelDirectorate modelDirectorate = setResultModelDirectorate(strJSON);
        if (modelDirectorate != null) {
            if (countryId > 0 && provinceId > 0 && directorateId > 0) {
                if (modelDirectorate.getCountryId() == countryId && modelDirectorate.getProvinceId() == provinceId && modelDirectorate.getDirectorateId() == directorateId) {
                    if (CheckAllApp.checkBooStr(modelDirectorate.getNameDirectorateAr())) {
                        nameDirectorateReturn = CheckAllApp.checkStrTrim(modelDirectorate.getNameDirectorateAr());
                    } else if (CheckAllApp.checkBooStr(modelDirectorate.getNameDirectorateEn())) {
                        nameDirectorateReturn = CheckAllApp.checkStrTrim(modelDirectorate.getNameDirectorateEn());
                    }// if nameDirectorate
                }// if countryId and provinceId and directorateId
            }// if countryId and provinceId and directorateId
        }// if modelDirectorate
        return nameDirectorateReturn;
    }// setDirectorateNameArOrEn by countryId or provinceId or directorateId or strJSON

    /**
     * Arabic name only, with no fallback; the same three-id rule applies.
     */
    public static String setDirectorateNameAr(int countryId, int provinceId, int directorateId, String strJSON) {
        String nDirectorateAr = "";
        ModelDirectorate modelDirectorate = setResultModelDirectorate(strJSON);
        if (modelDirectorate != null) {
            if (countryId > 0 && provinceId > 0 && directorateId > 0) {
                if (modelDirectorate.getCountryId() == countryId && modelDirectorate.getProvinceId() == provinceId && modelDirectorate.getDirectorateId() == directorateId) {
                    nDirectorateAr = CheckAllApp.checkStrTrim(modelDirectorate.getNameDirectorateAr());
                }
            }
        }
        return nDirectorateAr;
    }// setDirectorateNameAr by countryId or provinceId or directorateId or strJSON

    /**
     * English name only, with no fallback; the same three-id rule applies.
     */
    public static String setDirectorateNameEn(int countryId, int provinceId, int directorateId, String strJSON) {
        String nDirectorateEn = "";
        ModelDirectorate modelDirectorate = setResultModelDirectorate(strJSON);
        if (modelDirectorate != null) {
            if (countryId > 0 && provinceId > 0 && directorateId > 0) {
                if (modelDirectorate.getCountryId() == countryId && modelDirectorate.getProvinceId() == provinceId && modelDirectorate.getDirectorateId() == directorateId) {
                    nDirectorateEn = CheckAllApp.checkStrTrim(modelDirectorate.getNameDirectorateEn());
                }
            }
        }
        return nDirectorateEn;
    }// setDirectorateNameEn by countryId or provinceId or directorateId or strJSON

    // --------------------------------------------------------------------------------------------

}// main Class
