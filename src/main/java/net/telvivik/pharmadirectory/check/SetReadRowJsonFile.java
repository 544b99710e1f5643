/*
 * Loads small JSON lookup tables bundled as raw resources and turns each into a list of
 * ModelGeneral entries, each an integer id plus one or two strings. Each public list method calls
 * a private reader that joins the resource's lines into one string. It then parses that string as
 * a JSON array of objects and maps every object by fixed keys. IOException and JSONException are
 * caught inside the list methods and printed, and the list is returned as far as it got, possibly
 * empty. readJsonDataByRawResource is the same reader for any resource id, and it passes
 * IOException on to its caller.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetReadRowJsonFile {

    /**
     * Reads update_add_data_all, using "id" as the id and "name_ar" as the only string.
     */
    public static ArrayList<ModelGeneral> listDataAddUpdate(Context context) {

        ArrayList<ModelGeneral> listModel = new ArrayList<>();
        try {

            // openRawResource throws the unchecked Resources.NotFoundException for an unknown id,
            // which the IOException and JSONException catch below does not cover.
            String strJson = readJsonDataAllFile(context);
            // An empty resource gives "", which JSONArray rejects with a JSONException, so the
            // method returns an empty list.
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray.length() > 0) {

                for (int intRow = 0; intRow < jsonArray.length(); intRow++) {

                    // A failure on any row, such as a missing key or an element that is not an
                    // object, leaves the loop. Rows already added stay, so a bad third object
                    // leaves two entries. getInt also accepts a numeric string such as "7",
                    // because org.json coerces it.
                    JSONObject jsonObject = jsonArray.getJSONObject(intRow);
                    listModel.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("id")),
                            new ModelStr(jsonObject.getString("name_ar"))));
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return listModel;
    }

    /**
     * Reads form_drug_item, using "formId" as the id and "name_en" then "name_ar" as the two
     * strings, in that order.
     */
    public static ArrayList<ModelGeneral> listFromDrug(Context context) {

        ArrayList<ModelGeneral> listModel = new ArrayList<>();
        try {

            String strJson = readJsonDataDrugFormFile(context);
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray.length() > 0) {

                for (int intRow = 0; intRow < jsonArray.length(); intRow++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(intRow);
                    listModel.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("formId")),
                            new ModelStr(jsonObject.getString("name_en"),
                                    jsonObject.getString("name_ar"))));
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return listModel;
    }


    /**
     * Reads type_phone, using "phoneId" as the id and "phoneName" then "phoneType" as the two
     * strings.
     */
    public static ArrayList<ModelGeneral> listTypePhone(Context context) {

        ArrayList<ModelGeneral> listModel = new ArrayList<>();
        try {

            String strJson = readJsonPhoneFile(context);
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray.length() > 0) {

                for (int intRow = 0; intRow < jsonArray.length(); intRow++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(intRow);
                    listModel.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("phoneId")),
                            new ModelStr(jsonObject.getString("phoneName"),
                                    jsonObject.getString("phoneType"))));
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return listModel;
    }

    /**
     * Reads province_user, using "provinceId" as the id and "provinceName" as the only string.
     */
    public static ArrayList<ModelGeneral> listProvince(Context context) {

        ArrayList<ModelGeneral> listModel = new ArrayList<>();
        try {

            String strJson = readJsonProvinceFile(context);
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray.length() > 0) {

                for (int intRow = 0; intRow < jsonArray.length(); intRow++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(intRow);
                    listModel.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("provinceId")),
                            new ModelStr(jsonObject.getString("provinceName"))));
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return listModel;
    }

    /**
     * Reads function_proxy_user, using "functionId" as the id and "functionName" as the only
     * string.
     */
    public static ArrayList<ModelGeneral> listFunction(Context context) {

        ArrayList<ModelGeneral> listModel = new ArrayList<>();
        try {

            String strJson = readJsonFunctionNameFile(context);
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray.length() > 0) {

                for (int intRow = 0; intRow < jsonArray.length(); intRow++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(intRow);
                    listModel.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("functionId")),
                            new ModelStr(jsonObject.getString("functionName"))));
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return listModel;
    }

    /**
     * Public form of the reader the list methods use, taking any raw resource id. Unlike the list
     * methods, it does not catch IOException. Each line is appended with its line break removed
     * and nothing in between. That does not change parsed JSON, but text split across two lines is
     * joined directly, so "ab" and "cd" on two lines become "abcd".
     */
    public static String readJsonDataByRawResource(Context context, int intLayout) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(intLayout);
        // The bytes are decoded as UTF-8, which keeps Arabic names such as name_ar intact.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            // readLine returns null at the end of the stream, which ends the loop.
            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }


    /**
     * Same line-joining read as readJsonDataByRawResource, fixed to function_proxy_user.
     */
    private static String readJsonFunctionNameFile(Context context) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(R.raw.function_proxy_user);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }

    /**
     * Same read, fixed to type_phone.
     */
    private static String readJsonPhoneFile(Context context) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(R.raw.type_phone);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }

    /**
     * Same read, fixed to province_user.
     */
    private static String readJsonProvinceFile(Context context) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(R.raw.province_user);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }

    /**
     * Same read, fixed to form_drug_item.
     */
    private static String readJsonDataDrugFormFile(Context context) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(R.raw.form_drug_item);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }

    /**
     * Same read, fixed to update_add_data_all.
     */
    private static String readJsonDataAllFile(Context context) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(R.raw.update_add_data_all);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }

    /**
     * Reads type_email_phone_proxy, using "functionId" as the id like listFunction does, but
     * taking its single string from "typeName".
     */
    public static ArrayList<ModelGeneral> listFunctionPhoneEmail(Context context) {

        ArrayList<ModelGeneral> listModel = new ArrayList<>();
        try {

            String strJson = readJsonFunctionNameFilePhoneEmail(context);
            JSONArray jsonArray = new JSONArray(strJson);
            if (jsonArray.length() > 0) {

                for (int intRow = 0; intRow < jsonArray.length(); intRow++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(intRow);
                    listModel.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("functionId")),
                            new ModelStr(jsonObject.getString("typeName"))));
                }
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return listModel;
    }

    /**
     * Same line-joining read, fixed to type_email_phone_proxy.
     */
    private static String readJsonFunctionNameFilePhoneEmail(Context context) throws IOException {

        StringBuilder strReturn = new StringBuilder();
        InputStream inputStream = context.getResources().openRawResource(R.raw.type_email_phone_proxy);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        String strRead;
        while (true) {

            if (!((strRead = bufferedReader.readLine()) != null)) break;
            strReturn.append(strRead);
        }

        inputStream.close();
        return new String(strReturn);
    }
}
