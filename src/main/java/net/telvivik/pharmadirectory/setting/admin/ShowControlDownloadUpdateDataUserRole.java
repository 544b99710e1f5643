/*
 * An admin-only screen that loads a set of row counts and editable control numbers from the
 * server, shows them, and sends edited numbers back. onCreate binds every view and starts the
 * first load. That load is a GET request tagged 14521, and a tap on the action view sends a POST
 * map tagged 47885. Both replies come back through setDataAsync, which sorts them by tag and hands
 * the JSON to resultDownloadDataAll with key 0 or 1. The parse then fills read-only labels and the
 * edit fields. Load states are shown on the start view group, and save states on the form's
 * progress view and error text.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No data is kept in fields; the edit fields themselves hold the numbers, and a save reads them at
 * click time.
 */
public class ShowControlDownloadUpdateDataUserRole extends AppCompatActivity {

    /**
     * Start group: an outer container and its connection, progress and error children, switched by
     * CheckViewAction for the initial load; setCheckLinearSend also sets their visibility
     * directly.
     */
    private LinearLayout linearStartAll,linearStartConnection,linearStartProgress,linearStartErrorConnection;
    /**
     * Form panel and its progress view, switched together with textErrorAction for the save
     * request and for showing loaded data.
     */
    private LinearLayout linearActivity,linearProgress;
    private TextView textErrorAction;
    /**
     * Read-only labels, twenty across these declarations, each filled with a caption and a count
     * from the load reply.
     */
    private TextView textRowDrug,textRowScientific,textRowProxy,textRowCompany,textRowPrice;
    private TextView textRowTriUrlDrugId,textRowTriUrlScientificId,textRowTriUrlProxyId,textRowTriUrlCompanyId,textRowTriUrlPriceId;
    private TextView textRowScientificInfo,textRowScientificClass;
    private TextView textRowScientificFamily,textRowScientificDisease,textRowScientificPregnancy;
    private TextView textRowTriUrlScientificInfo,textRowTriUrlScientificClass;
    private TextView textRowTriUrlScientificFamily,textRowTriUrlScientificDisease,textRowTriUrlScientificPregnancy;
    /**
     * Editable numbers, one per label with a matching name. Their trimmed text is sent on save
     * under the label's key name plus "Control", and they are refilled from the reply's nested
     * control object.
     */
    private EditText editRowDrugControl,editRowScientificControl,editRowProxyControl,editRowCompanyControl,editRowPriceControl;
    private EditText editRowTriUrlDrugIdControl,editRowTriUrlScientificIdControl,editRowTriUrlProxyIdControl,editRowTriUrlCompanyIdControl,editRowTriUrlPriceIdControl;
    private EditText editRowScientificInfoControl,editRowScientificClassControl;
    private EditText editRowScientificFamilyControl,editRowScientificDiseaseControl,editRowScientificPregnancyControl;
    private EditText editRowTriUrlScientificInfoControl,editRowTriUrlScientificClassControl;
    private EditText editRowTriUrlScientificFamilyControl,editRowTriUrlScientificDiseaseControl,editRowTriUrlScientificPregnancyControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_control_download_update_data_user_role);

        linearStartAll = findViewById(R.id.linearStartShowControlDownloadUpdateDataUserRoleId);
        linearStartConnection = findViewById(R.id.linearConnectionId);
        linearStartProgress = findViewById(R.id.linearProgressConnectionId);
        linearStartErrorConnection = findViewById(R.id.linearErrorConnectionId);

        linearActivity = findViewById(R.id.linearShowControlDownloadUpdateDataUserRoleId);
        linearProgress = findViewById(R.id.linearProgressWaitId);
        textErrorAction = findViewById(R.id.textErrorControlDownloadUpdateDataUserRoleId);

        textRowDrug = findViewById(R.id.textRowDrugAdminDownloadUpdateDataUserRoleId);
        textRowScientific = findViewById(R.id.textRowScientificAdminDownloadUpdateDataUserRoleId);
        textRowProxy = findViewById(R.id.textRowProxyAdminDownloadUpdateDataUserRoleId);
        textRowCompany = findViewById(R.id.textRowCompanyAdminDownloadUpdateDataUserRoleId);
        textRowPrice = findViewById(R.id.textRowPriceAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlDrugId = findViewById(R.id.textRowTriUrlDrugIdAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlScientificId = findViewById(R.id.textRowTriUrlScientificIdAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlProxyId = findViewById(R.id.textRowTriUrlProxyIdAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlCompanyId = findViewById(R.id.textRowTriUrlCompanyIdAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlPriceId = findViewById(R.id.textRowTriUrlPriceIdAdminDownloadUpdateDataUserRoleId);
        textRowScientificInfo = findViewById(R.id.textRowScientificInfoAdminDownloadUpdateDataUserRoleId);
        textRowScientificClass = findViewById(R.id.textRowScientificClassAdminDownloadUpdateDataUserRoleId);
        textRowScientificFamily = findViewById(R.id.textRowScientificFamilyAdminDownloadUpdateDataUserRoleId);
        textRowScientificDisease = findViewById(R.id.textRowScientificDiseaseAdminDownloadUpdateDataUserRoleId);
        textRowScientificPregnancy = findViewById(R.id.textRowScientificPregnancyAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlScientificInfo = findViewById(R.id.textRowTriUrlScientificInfoAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlScientificClass = findViewById(R.id.textRowTriUrlScientificClassAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlScientificFamily = findViewById(R.id.textRowTriUrlScientificFamilyAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlScientificDisease = findViewById(R.id.textRowTriUrlScientificDiseaseAdminDownloadUpdateDataUserRoleId);
        textRowTriUrlScientificPregnancy = findViewById(R.id.textRowTriUrlScientificPregnancyAdminDownloadUpdateDataUserRoleId);

        editRowDrugControl = findViewById(R.id.editRowDrugControlAdminDownloadUpdateDataUserRoleId);
        editRowScientificControl = findViewById(R.id.editRowScientificControlAdminDownloadUpdateDataUserRoleId);
        editRowProxyControl = findViewById(R.id.editRowProxyControlAdminDownloadUpdateDataUserRoleId);
        editRowCompanyControl = findViewById(R.id.editRowCompanyControlAdminDownloadUpdateDataUserRoleId);
        editRowPriceControl = findViewById(R.id.editRowPriceControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlDrugIdControl = findViewById(R.id.editRowTriUrlDrugIdControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlScientificIdControl = findViewById(R.id.editRowTriUrlScientificIdControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlProxyIdControl = findViewById(R.id.editRowTriUrlProxyIdControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlCompanyIdControl = findViewById(R.id.editRowTriUrlCompanyIdControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlPriceIdControl = findViewById(R.id.editRowTriUrlPriceIdControlAdminDownloadUpdateDataUserRoleId);
        editRowScientificInfoControl = findViewById(R.id.editRowScientificInfoControlAdminDownloadUpdateDataUserRoleId);
        editRowScientificClassControl = findViewById(R.id.editRowScientificClassControlAdminDownloadUpdateDataUserRoleId);
        editRowScientificFamilyControl = findViewById(R.id.editRowScientificFamilyControlAdminDownloadUpdateDataUserRoleId);
        editRowScientificDiseaseControl = findViewById(R.id.editRowScientificDiseaseControlAdminDownloadUpdateDataUserRoleId);
        editRowScientificPregnancyControl = findViewById(R.id.editRowScientificPregnancyControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlScientificInfoControl = findViewById(R.id.editRowTriUrlScientificInfoControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlScientificClassControl = findViewById(R.id.editRowTriUrlScientificClassControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlScientificFamilyControl = findViewById(R.id.editRowTriUrlScientificFamilyControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlScientificDiseaseControl = findViewById(R.id.editRowTriUrlScientificDiseaseControlAdminDownloadUpdateDataUserRoleId);
        editRowTriUrlScientificPregnancyControl = findViewById(R.id.editRowTriUrlScientificPregnancyControlAdminDownloadUpdateDataUserRoleId);

        // Kept local because only its click listener is needed after setup.
        LinearLayout linearAction = findViewById(R.id.linearActionDownloadUpdateDataUserRoleId);

        new CheckHandleBackPressed(ShowControlDownloadUpdateDataUserRole.this, 1).appBackPressed();

        // Runs on every creation, including recreation, since nothing is restored from
        // savedInstanceState.
        checkStartConnectionDataAdmin();

        // Tapping the error view retries the whole load, including the clear, the role check and
        // the internet check.
        linearStartErrorConnection.setOnClickListener(v -> checkStartConnectionDataAdmin());

        // The save sends whatever the edit fields hold at the moment of the click, edited or not.
        linearAction.setOnClickListener(v -> setSendDataCheckAction());

    }

    /**
     * Clears all twenty labels and twenty edit fields so a retry never shows numbers from an
     * earlier reply. A failed reload therefore leaves the form empty, and a save from that state
     * would send empty strings.
     */
    private void emptyDataAll(){

        textRowDrug.setText("");
        textRowScientific.setText("");
        textRowProxy.setText("");
        textRowCompany.setText("");
        textRowPrice.setText("");
        textRowTriUrlDrugId.setText("");
        textRowTriUrlScientificId.setText("");
        textRowTriUrlProxyId.setText("");
        textRowTriUrlCompanyId.setText("");
        textRowTriUrlPriceId.setText("");
        textRowScientificInfo.setText("");
        textRowScientificClass.setText("");
        textRowScientificFamily.setText("");
        textRowScientificDisease.setText("");
        textRowScientificPregnancy.setText("");
        textRowTriUrlScientificInfo.setText("");
        textRowTriUrlScientificClass.setText("");
        textRowTriUrlScientificFamily.setText("");
        textRowTriUrlScientificDisease.setText("");
        textRowTriUrlScientificPregnancy.setText("");

        editRowDrugControl.setText("");
        editRowScientificControl.setText("");
        editRowProxyControl.setText("");
        editRowCompanyControl.setText("");
        editRowPriceControl.setText("");
        editRowTriUrlDrugIdControl.setText("");
        editRowTriUrlScientificIdControl.setText("");
        editRowTriUrlProxyIdControl.setText("");
        editRowTriUrlCompanyIdControl.setText("");
        editRowTriUrlPriceIdControl.setText("");
        editRowScientificInfoControl.setText("");
        editRowScientificClassControl.setText("");
        editRowScientificFamilyControl.setText("");
        editRowScientificDiseaseControl.setText("");
        editRowScientificPregnancyControl.setText("");
        editRowTriUrlScientificInfoControl.setText("");
        editRowTriUrlScientificClassControl.setText("");
        editRowTriUrlScientificFamilyControl.setText("");
        editRowTriUrlScientificDiseaseControl.setText("");
        editRowTriUrlScientificPregnancyControl.setText("");

    }

    private void checkStartConnectionDataAdmin(){

        // Clearing and state 0 come before the checks, so the views are reset even when finish()
        // follows for a non-admin.
        emptyDataAll();
        setCheckStartLinearSend(0);
        // Without the admin role the activity closes and no request is made; without internet the
        // start error view appears and waits for a retry tap.
        if (CheckUserActivity.roleAdmin(ShowControlDownloadUpdateDataUserRole.this)){
            if (CheckAllApp.checkInternet(ShowControlDownloadUpdateDataUserRole.this)){
                setStartConnectionDataAdmin();
            }else setCheckStartLinearSend(3);

        } else  finish();

    }

    private void setStartConnectionDataAdmin(){

        // Tag for this request; setDataAsync compares against the same literal, so both must
        // change together.
        int key = 14521;

        // The URL ends with "rowId=" and the id is handed separately to the GetId service rather
        // than appended here.
        String url = new CheckVersionApp(ShowControlDownloadUpdateDataUserRole.this).setSitUrl()+"downloadPaid/getRowAllDrugUpdateById.php?rowId=";
        String id = "6";

        // Shares the setDataAsync callback with the save request; only the tag tells the two
        // replies apart.
        new SetAsyncDataServiceByGetId(ShowControlDownloadUpdateDataUserRole.this,
                ShowControlDownloadUpdateDataUserRole.this::setDataAsync,
                new ModelAsyncData(key, url, id)).execute();

    }

    private void setSendDataCheckAction(){

        // Form state is reset before the checks. No internet shows not_internet as inline text
        // rather than the start error view, so the loaded numbers stay on screen.
        setCheckLinearSend(0, "");
        if (CheckUserActivity.roleAdmin(ShowControlDownloadUpdateDataUserRole.this)){
            if (CheckAllApp.checkInternet(ShowControlDownloadUpdateDataUserRole.this)){
                setCheckSendDataCheckAction();
            }else setCheckLinearSend(3, getString(R.string.not_internet));
        } else  finish();

    }

    private void setCheckSendDataCheckAction(){
        setHashMapUpdateAction();
    }

    private void setHashMapUpdateAction(){

        setCheckLinearSend(0, "");

        // Tag mirrored in setDataAsync's save branch.
        int key = 47885;
        String url = new CheckVersionApp(ShowControlDownloadUpdateDataUserRole.this).setSitUrl()+"checkUserAdmin/setControlDownloadUpdateDataUserRoleByAdmin.php";

        // Holds twenty-one entries, userId plus twenty control values. The reply is parsed by
        // resultDownloadDataAll with key 1, and setResultDownloadDataObjectControl reads the same
        // key names back, so renaming a key here means renaming it there too.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(ShowControlDownloadUpdateDataUserRole.this)));

        // Text is trimmed but not checked, so an empty field is sent as "" and non-numeric text is
        // sent as typed.
        hashMap.put("rowDrugControl", editRowDrugControl.getText().toString().trim());
        hashMap.put("rowScientificControl", editRowScientificControl.getText().toString().trim());
        hashMap.put("rowProxyControl", editRowProxyControl.getText().toString().trim());
        hashMap.put("rowCompanyControl", editRowCompanyControl.getText().toString().trim());
        hashMap.put("rowPriceControl", editRowPriceControl.getText().toString().trim());

        hashMap.put("rowTriUrlDrugIdControl", editRowTriUrlDrugIdControl.getText().toString().trim());
        hashMap.put("rowTriUrlScientificIdControl", editRowTriUrlScientificIdControl.getText().toString().trim());
        hashMap.put("rowTriUrlProxyIdControl", editRowTriUrlProxyIdControl.getText().toString().trim());
        hashMap.put("rowTriUrlCompanyIdControl", editRowTriUrlCompanyIdControl.getText().toString().trim());
        hashMap.put("rowTriUrlPriceIdControl", editRowTriUrlPriceIdControl.getText().toString().trim());

        hashMap.put("rowScientificInfoControl", editRowScientificInfoControl.getText().toString().trim());
        hashMap.put("rowScientificClassControl", editRowScientificClassControl.getText().toString().trim());
        hashMap.put("rowScientificFamilyControl", editRowScientificFamilyControl.getText().toString().trim());
        hashMap.put("rowScientificDiseaseControl", editRowScientificDiseaseControl.getText().toString().trim());
        hashMap.put("rowScientificPregnancyControl", editRowScientificPregnancyControl.getText().toString().trim());

        hashMap.put("rowTriUrlScientificInfoControl", editRowTriUrlScientificInfoControl.getText().toString().trim());
        hashMap.put("rowTriUrlScientificClassControl", editRowTriUrlScientificClassControl.getText().toString().trim());
        hashMap.put("rowTriUrlScientificFamilyControl", editRowTriUrlScientificFamilyControl.getText().toString().trim());
        hashMap.put("rowTriUrlScientificDiseaseControl", editRowTriUrlScientificDiseaseControl.getText().toString().trim());
        hashMap.put("rowTriUrlScientificPregnancyControl", editRowTriUrlScientificPregnancyControl.getText().toString().trim());

        // Same callback as the load; a reply is routed by the 47885 tag to the save branch.
        new SetAsyncDataServiceByHashMap(ShowControlDownloadUpdateDataUserRole.this,
                ShowControlDownloadUpdateDataUserRole.this::setDataAsync,
                new ModelAsyncData(key, url, hashMap)).execute();
    }

    /**
     * Receives progress and results for both requests. The tag picks the branch, and asyncId gives
     * the stage: by the inline comments, 1 before loading, 2 after loading finishes, 3 on weak or
     * no connection.
     */
    private void setDataAsync(ModelAsyncData model){

        // A null model or a tag of zero or below is treated as a failed load and shows the start
        // error view.
        if (model != null && model.getKeyId() > 0){

            if (model.getKeyId() == 14521){// start connection

                // An asyncId of zero or below counts as a failure; a value above 3 matches no case
                // and changes nothing on screen.
                if (model.getAsyncId() > 0){
                    switch (model.getAsyncId()){
                        case 1:// صورة قبل التحميل
                            setCheckStartLinearSend(1);
                            break;
                        case 2:// صورة بعد النهاء انتهاء التحميل
                            // The reply must pass checkResultRequest before any JSON parsing;
                            // otherwise the start error view is shown.
                            if (CheckAllApp.checkResultRequest(model.getStrJSON())){
                                resultDownloadDataAll(model.getStrJSON(), 0);// دالة اظهار البيانات
                            } else setCheckStartLinearSend(3);// اظهار صورة عدم توفر اتصال
                            break;
                        case 3:// صورة ضعف أو عدم وجود اتصال بالانترنيت
                            setCheckStartLinearSend(3);
                            break;
                    }
                } else  setCheckStartLinearSend(3);

            } else if (model.getKeyId() == 47885){// send check data

                // Every failure in the save branch is shown inline with
                // unable_to_contact_try_again, so the form and its edited numbers stay visible.
                if (model.getAsyncId() > 0){
                    switch (model.getAsyncId()){
                        case 1:// صورة قبل التحميل
                            setCheckLinearSend(1, "");
                            break;
                        case 2:// صورة بعد النهاء انتهاء التحميل
                            if (CheckAllApp.checkResultRequest(model.getStrJSON())){
                                // Key 1 makes the parse report most data problems inline on the
                                // form.
                                resultDownloadDataAll(model.getStrJSON(), 1);// دالة اظهار البيانات
                            } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                        case 3:// صورة ضعف أو عدم وجود اتصال بالانترنيت
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                    }
                } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));

            }else setCheckStartLinearSend(3);// اظهار صورة عدم توفر اتصال

        } else setCheckStartLinearSend(3);// اظهار صورة عدم توفر اتصال

    }

    /**
     * The key is 0 for the initial load and 1 for the save reply. It decides whether failures go
     * to the full-screen start error view or to the inline error text above the form.
     */
    private void resultDownloadDataAll(String result, int key){
        // How the "result" field is read depends on what CheckJson returns. On 1 it is read as an
        // object, on 2 as an array, and on 3 as a string; any other value shows the start error
        // view.
        try {
            JSONObject object = new JSONObject(result);
            if (CheckJson.checkJSONObject(result, "result") == 1){
                setResultDownloadDataObjectAll(object.getJSONObject("result"), key);
            } else if (CheckJson.checkJSONObject(result, "result") == 2){
                // Only a single-element array is accepted. For example, [{"rowDrug":5,...}] is
                // parsed, while [] or two objects go to setCheckLinearSendByKey.
                if (object.getJSONArray("result").length() == 1){
                    resultDownloadDataArrayAll(object.getJSONArray("result"), key);
                } else {
                    setCheckLinearSendByKey(key);
                }
            } else if (CheckJson.checkJSONObject(result, "result") == 3){
                // A string result of "NOT_DATA" is treated like empty data. For any other string,
                // key 0 shows the start error view and key 1 shows the server's string itself as
                // the inline error text.
                if (CheckAllApp.checkBooStr(object.getString("result"))){
                    if (object.getString("result").equals("NOT_DATA")){
                        setCheckLinearSendByKey(key);
                    } else {
                        if (key == 0) setCheckStartLinearSend(3); else setCheckLinearSend(3, object.getString("result"));
                    }
                } else setCheckStartLinearSend(3);
            } else setCheckStartLinearSend(3);

        } catch (JSONException e){
            e.printStackTrace();
            // Any parse failure at this level shows the start error view, whatever the key.
            setCheckStartLinearSend(3);
        }
    }

    private void resultDownloadDataArrayAll(JSONArray array, int key){
        try {
            // Repeats the caller's one-element check and also covers a null array.
            if (array != null && array.length() == 1){
                setResultDownloadDataObjectAll(array.getJSONObject(0), key);
            } else {
                setCheckLinearSendByKey(key);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSendByKey(key);
        }
    }

    /**
     * Data counts as present only when rowDrug is above 0. With rowDrug 0, key 0 shows the start
     * error view and key 1 shows not_connect_option inline.
     */
    private void setResultDownloadDataObjectAll(JSONObject object, int key){
        try {
            if (object == null){
                setCheckLinearSendByKey(key);
            } else if (object.getInt("rowDrug") <= 0){
                setCheckLinearSendByKey(key);
            } else {
                // Each label gets a caption and a count through CheckHtmlColor with two hex colour
                // strings; the two price rows pass E91E63 as the second colour instead of 000000.
                // Each getInt throws on a missing or non-numeric field, which jumps to the catch.
                // Labels filled before that point keep their new text.
                CheckHtmlColor.checkTextViewStrColor(textRowDrug, getString(R.string.name_brand_all), String.valueOf(object.getInt("rowDrug")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowScientific, getString(R.string.name_scientific_all), String.valueOf(object.getInt("rowScientific")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowProxy, getString(R.string.name_proxy_all), String.valueOf(object.getInt("rowProxy")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowCompany, getString(R.string.name_production_all), String.valueOf(object.getInt("rowCompany")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowPrice, getString(R.string.row_all_product_price_note), String.valueOf(object.getInt("rowPrice")), "0000FF", "E91E63");

                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlDrugId, getString(R.string.name_brand_tri_note), String.valueOf(object.getInt("rowTriUrlDrugId")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlScientificId, getString(R.string.name_scientific_tri_note), String.valueOf(object.getInt("rowTriUrlScientificId")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlProxyId, getString(R.string.name_proxy_tri_note), String.valueOf(object.getInt("rowTriUrlProxyId")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlCompanyId, getString(R.string.name_production_tri_note), String.valueOf(object.getInt("rowTriUrlCompanyId")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlPriceId, getString(R.string.row_tri_price_note), String.valueOf(object.getInt("rowTriUrlPriceId")), "0000FF", "E91E63");

                CheckHtmlColor.checkTextViewStrColor(textRowScientificInfo, getString(R.string.scientific_info_note), String.valueOf(object.getInt("rowScientificInfo")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowScientificClass, getString(R.string.scientific_class_note), String.valueOf(object.getInt("rowScientificClass")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowScientificFamily, getString(R.string.scientific_family_note), String.valueOf(object.getInt("rowScientificFamily")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowScientificDisease, getString(R.string.scientific_disease_note), String.valueOf(object.getInt("rowScientificDisease")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowScientificPregnancy, getString(R.string.scientific_pregnancy_note), String.valueOf(object.getInt("rowScientificPregnancy")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlScientificInfo, getString(R.string.scientific_info_tri_note), String.valueOf(object.getInt("rowTriUrlScientificInfo")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlScientificClass, getString(R.string.scientific_class_tri_note), String.valueOf(object.getInt("rowTriUrlScientificClass")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlScientificFamily, getString(R.string.scientific_family_tri_note), String.valueOf(object.getInt("rowTriUrlScientificFamily")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlScientificDisease, getString(R.string.scientific_disease_tri_note), String.valueOf(object.getInt("rowTriUrlScientificDisease")), "0000FF", "000000");
                CheckHtmlColor.checkTextViewStrColor(textRowTriUrlScientificPregnancy, getString(R.string.scientific_pregnancy_tri_note), String.valueOf(object.getInt("rowTriUrlScientificPregnancy")), "0000FF", "000000");

                // The control values arrive as a JSON string inside this object and are parsed
                // separately. The field is read before the form is shown, so if it is missing the
                // catch runs and the form never switches to state 2.
                String result = object.getString("resultDownloadDataDrugControl");
                // دالة اظهار البيانات
                setCheckLinearSend(2, "");
                // The form is shown with state 2 before the edit fields are filled. If the control
                // parse then fails, state 3 and an error text replace it, while the labels stay
                // filled.
                resultDownloadDataControl(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSendByKey(key);
        }
    }

    private void resultDownloadDataControl(String result){
        try {
            // "NOT_DATA", or a string that fails checkBooStr, shows error_show_control_download
            // instead of filling the fields.
            if (CheckAllApp.checkBooStr(result) && !result.equals("NOT_DATA")){
                setResultDownloadDataObjectControl(new JSONObject(result));
                // دالة اظهار البيانات
            }else setCheckLinearSend(3, getString(R.string.error_show_control_download));
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.error_show_control_download));
        }
    }

    /**
     * Fills all twenty edit fields with integers in a fixed order. A missing or non-numeric entry
     * throws, fields set before it keep their new values, and error_object_show_control_download
     * is shown.
     */
    private void setResultDownloadDataObjectControl(JSONObject object){
        try {
            if (object != null){

                editRowDrugControl.setText(String.valueOf(object.getInt("rowDrugControl")));
                editRowScientificControl.setText(String.valueOf(object.getInt("rowScientificControl")));
                editRowProxyControl.setText(String.valueOf(object.getInt("rowProxyControl")));
                editRowCompanyControl.setText(String.valueOf(object.getInt("rowCompanyControl")));
                editRowPriceControl.setText(String.valueOf(object.getInt("rowPriceControl")));

                editRowTriUrlDrugIdControl.setText(String.valueOf(object.getInt("rowTriUrlDrugIdControl")));
                editRowTriUrlScientificIdControl.setText(String.valueOf(object.getInt("rowTriUrlScientificIdControl")));
                editRowTriUrlProxyIdControl.setText(String.valueOf(object.getInt("rowTriUrlProxyIdControl")));
                editRowTriUrlCompanyIdControl.setText(String.valueOf(object.getInt("rowTriUrlCompanyIdControl")));
                editRowTriUrlPriceIdControl.setText(String.valueOf(object.getInt("rowTriUrlPriceIdControl")));

                editRowScientificInfoControl.setText(String.valueOf(object.getInt("rowScientificInfoControl")));
                editRowScientificClassControl.setText(String.valueOf(object.getInt("rowScientificClassControl")));
                editRowScientificFamilyControl.setText(String.valueOf(object.getInt("rowScientificFamilyControl")));
                editRowScientificDiseaseControl.setText(String.valueOf(object.getInt("rowScientificDiseaseControl")));
                editRowScientificPregnancyControl.setText(String.valueOf(object.getInt("rowScientificPregnancyControl")));

                editRowTriUrlScientificInfoControl.setText(String.valueOf(object.getInt("rowTriUrlScientificInfoControl")));
                editRowTriUrlScientificClassControl.setText(String.valueOf(object.getInt("rowTriUrlScientificClassControl")));
                editRowTriUrlScientificFamilyControl.setText(String.valueOf(object.getInt("rowTriUrlScientificFamilyControl")));
                editRowTriUrlScientificDiseaseControl.setText(String.valueOf(object.getInt("rowTriUrlScientificDiseaseControl")));
                editRowTriUrlScientificPregnancyControl.setText(String.valueOf(object.getInt("rowTriUrlScientificPregnancyControl")));

            } else setCheckLinearSend(3, getString(R.string.error_object_show_control_download));
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.error_object_show_control_download));
        }
    }

    /**
     * Sends a no-data or bad-data case to the view group that matches the request: the start error
     * view for the load (key 0), or the inline not_connect_option text for the save (key 1).
     */
    private void setCheckLinearSendByKey(int key){
        if (key == 0){
            setCheckStartLinearSend(3);
        } else {
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Forwards a state code to CheckViewAction with the four start views. This class passes 0 when
     * a load starts, 1 when the request begins and 3 on failure.
     */
    private void setCheckStartLinearSend(int check){

        CheckViewAction.checkLinearConnectionSend(
                check,
                linearStartAll,
                linearStartConnection,
                linearStartProgress,
                linearStartErrorConnection);

    }

    /**
     * Makes the start container visible and hides its three children first, so the form area shows
     * even after an earlier start error. CheckViewAction then sets the panel, progress and error
     * text for the code; this class passes 0, 1, 2 and 3.
     */
    private void setCheckLinearSend(int check, String error){

        linearStartAll.setVisibility(View.VISIBLE);
        linearStartConnection.setVisibility(View.GONE);
        linearStartProgress.setVisibility(View.GONE);
        linearStartErrorConnection.setVisibility(View.GONE);


        CheckViewAction.checkLinearActionTextSend(
                check,
                linearActivity,
                linearProgress,
                textErrorAction,
                error);

    }

}
