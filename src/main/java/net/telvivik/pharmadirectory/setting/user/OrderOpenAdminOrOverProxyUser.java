/*
 * Runs a screen where a signed-in user picks a proxy from a search dialog, reads and accepts a
 * policy, and enters full name, phone, country, function and branch. It then posts these fields to
 * the server path checkUserProxy/addOrderRoleProxy.php, and the reply decides the next screen. If
 * the reply shows an order is already pending, the user can cancel it through
 * checkUserProxy/cancelOrderRoleProxyByUser.php. The search dialogs return their picks through
 * onStartData, keyed by the string each dialog was opened with. The screen's stage is held only by
 * which LinearLayout panels are visible, plus the fields proxyStartId, checkBoxUser and
 * checkLinear, which closeAndEmptyAll resets.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.ActivityProxyManager;
import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.model_general.InterGenaralDialog;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGenaralLargAdapterDialog;

import org.json.JSONObject;

/**
 * Implements InterGenaralDialog so each SearchGenaralLargAdapterDialog opened here can return its
 * choice through onStartData.
 */
public class OrderOpenAdminOrOverProxyUser extends AppCompatActivity implements InterGenaralDialog {
    SeekBar seekBarAccRe;
    TextView textNameArProxy,textNameEnProxy,textCountryNameRe,textPolicyOrder,
            textFunctionName,textBranchName, textCancelOrder;
    EditText editUserNameFoll,editPhoneUserRe,editNotSelectBranchUser,editNotSelectFunctionUser;
    LinearLayout linearAllOrderOpenNewReg,linearCancelOrder,linearNotaAndSelectedProxy,
            linearAddDataOpenNew,linearSelectedProxy,linearProgress,
            linearAcceptOpen, linearSelectedFunction,linearSelectedProvince;
    CountryCodePicker ccyCountryPhoneUser;
    Button butCancelOrder, continueAssentPolicyByUser,butRedPolicyNew,
            butRedAssePolicyUserOk,butBackOrder;
    CheckBox checkCheckBoxAccept;
    /**
     * Id of the chosen proxy; 0 means none is chosen yet, and setStartNowAssentPolicyByUser
     * refuses to send until it is above 0.
     */
    private int proxyStartId;
    final int MAX =60;
    /**
     * MIN is both the seek bar's maximum progress and the smallest policy text size in sp.
     */
    final int MIN =20;
    /**
     * Text size grows by this much for each seek bar step.
     */
    final int PLUS =2;
    /**
     * Copy of the accept checkbox state, updated on each click and reset to false by
     * closeAndEmptyAll.
     */
    boolean checkBoxUser;
    /**
     * True while the policy panel is shown; onBackPressed uses it to return to the form instead of
     * closing the activity.
     */
    private boolean checkLinear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_open_admin_or_over_proxy_user);

        linearAllOrderOpenNewReg =findViewById(R.id.linearAllOrderOpenNewRegProxyId);
        linearNotaAndSelectedProxy=findViewById(R.id.linearNotaAndSelectedProxyNowId);
        linearAddDataOpenNew=findViewById(R.id.linearAddDataOpenNewRegProxyId);
        linearSelectedProxy =findViewById(R.id.linearSelectedProxyNowId);
        linearAcceptOpen =findViewById(R.id.linearAcceptOpenNewRegProxyId);
        linearCancelOrder=findViewById(R.id.linearCancelOrderRegProxyId);

        textNameArProxy=findViewById(R.id.textNameArProxyId);
        textNameEnProxy=findViewById(R.id.textNameEnProxyId);
        editUserNameFoll=findViewById(R.id.editUserNameFollId);
        textCountryNameRe=findViewById(R.id.textCountryNameReId);
        ccyCountryPhoneUser=findViewById(R.id.ccyCountryPhoneUserId);
        textCancelOrder=findViewById(R.id.textCancelOrderRegProxyId);

        editPhoneUserRe =findViewById(R.id.editPhoneUserReId);
        linearSelectedFunction =findViewById(R.id.linearSelectedFunctionNowId);
        linearSelectedProvince =findViewById(R.id.linearSelectedProvinceIdNowId);
        editNotSelectBranchUser=findViewById(R.id.editNotSelectBranchUserReId);
        editNotSelectFunctionUser=findViewById(R.id.editNotSelectFunctionUserReId);
        seekBarAccRe=findViewById(R.id.seekPolicyOrderId);
        textPolicyOrder=findViewById(R.id.textPolicyOrderNowId);
        butRedAssePolicyUserOk=findViewById(R.id.butRedAssePolicyUserOkId);
        checkCheckBoxAccept=findViewById(R.id.checkCheckBoxAcceptUserId);
        textFunctionName=findViewById(R.id.textFunctionNameReId);
        butCancelOrder=findViewById(R.id.butCancelOrderId);
        textBranchName=findViewById(R.id.textBranchNameReId);
        butRedPolicyNew=findViewById(R.id.butRedPolicyNewId);
        continueAssentPolicyByUser=findViewById(R.id.continueAssentPolicyByUserId);
        butBackOrder=findViewById(R.id.butBackOrderId);

        linearProgress=findViewById(R.id.linearProgressOrderUserRegId);

        // With a maximum of 20, progress 10 gives 10*2+20 = 40 sp, and progress 20 gives 60 sp.
        seekBarAccRe.setMax(MIN);
        // progress 0..(MAX-MIN)/PLUS maps to text size MIN..MAX
        seekBarAccRe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int s = (progress*PLUS) + MIN;
                textPolicyOrder.setTextSize(s);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Links the phone field to the picker so getFullNumberWithPlus can combine the chosen
        // country code with the typed number.
        ccyCountryPhoneUser.registerCarrierNumberEditText(editPhoneUserRe);
        // Shows the picker's starting country at once, because the listener below fires only on
        // later changes.
        textCountryNameRe.setText(ccyCountryPhoneUser.getSelectedCountryName());

        ccyCountryPhoneUser.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                textCountryNameRe.setText(ccyCountryPhoneUser.getSelectedCountryName());
            }
        });
      checkCheckBoxAccept.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Reads the checkbox after the click, so checkBoxUser matches what the user now
              // sees.
              checkBoxUser=checkCheckBoxAccept.isChecked();
          }
      });

      linearSelectedProxy.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setLinearSelectedProxyNow();
          }
      });

      linearSelectedFunction.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setLinearSelectedFunction();
          }
      });

      linearSelectedProvince.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setLinearSelectedProvince();
          }
      });

      butRedPolicyNew.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              ButStartRedPolicy();
          }
      });

      butRedAssePolicyUserOk.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setButRedAssePolicyUserOk();
          }
      });

      continueAssentPolicyByUser.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setContinueAssentPolicyByUser();
          }
      });

      butCancelOrder.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setButCancelOrder();
          }
      });

      butBackOrder.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              setMainActivity();
          }
      });
        // Runs last, after all views and listeners are bound, because it hides or shows the panels
        // found above.
        checkRoleUser();
    }

    /**
     * Returns the screen to its hidden starting state: every panel is gone, both free-text fields
     * are hidden and empty, and the selection fields are cleared. The name labels use INVISIBLE
     * rather than GONE, so they still take up their space in the layout.
     */
    private void closeAndEmptyAll(){
        linearAllOrderOpenNewReg.setVisibility(View.GONE);
        linearNotaAndSelectedProxy.setVisibility(View.GONE);
        linearAddDataOpenNew.setVisibility(View.GONE);
        linearAcceptOpen.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        linearCancelOrder.setVisibility(View.GONE);
        checkLinear =false;
        textFunctionName.setText("");
        textBranchName.setText("");
        editNotSelectFunctionUser.setText("");
        editNotSelectBranchUser.setText("");
        textFunctionName.setVisibility(View.INVISIBLE);
        textBranchName.setVisibility(View.INVISIBLE);
        editNotSelectFunctionUser.setVisibility(View.GONE);
        editNotSelectBranchUser.setVisibility(View.GONE);
        proxyStartId =0;
        checkBoxUser=false;
    }

    /**
     * The form panels appear only when the user passes checkShowCauseGoodUser and notRoleProxy and
     * has a user id above 0. If the id is 0 or less the activity closes. If either earlier check
     * fails, every panel stays hidden.
     */
    private void checkRoleUser(){
        closeAndEmptyAll();
        if (new CheckUser(this).checkShowCauseGoodUser()){
            if (new CheckUser(this).notRoleProxy()){
              if (new CheckUser(this).userId() >0){
                  linearAllOrderOpenNewReg.setVisibility(View.VISIBLE);
                  linearNotaAndSelectedProxy.setVisibility(View.VISIBLE);
              }else {finish();}
            }
        }

    }

    /**
     * Opens the proxy search dialog with the key "setSelectedProxy", the same key onStartData
     * switches on. Its rows come from CheckAll.setNameProxyArEn.
     */
    private void setLinearSelectedProxyNow(){
    new SearchGenaralLargAdapterDialog(this,
            new ModelGeneral("setSelectedProxy",
                    new ModelStr("searchVisible","showSecondName","setId","searchSecondName")),
            CheckAll.setNameProxyArEn(this)).show();
    }

    /**
     * Same dialog, keyed "setSelectedFunction", filled from CheckAll.addMenuItemFunctionNameJson
     * and opened with the "searchGone" option instead of "searchVisible".
     */
    private void setLinearSelectedFunction(){
        new SearchGenaralLargAdapterDialog(this,
                new ModelGeneral("setSelectedFunction",
                        new ModelStr("searchGone","showForeName","setId","searchForeName")),
                CheckAll.addMenuItemFunctionNameJson(this)).show();
    }

    /**
     * Same dialog, keyed "setSelectedProvince", filled from CheckAll.addMenuItemProvinceJson. Its
     * result fills the branch fields.
     */
    private void setLinearSelectedProvince(){
        new SearchGenaralLargAdapterDialog(this,
                new ModelGeneral("setSelectedProvince",
                        new ModelStr("searchGone","showForeName","setId","searchForeName")),
                CheckAll.addMenuItemProvinceJson(this)).show();
    }

    /**
     * Swaps the form for the policy panel and sets checkLinear, so that Back returns to the form
     * instead of leaving the screen.
     */
    private void ButStartRedPolicy() {
        linearNotaAndSelectedProxy.setVisibility(View.GONE);
        linearAddDataOpenNew.setVisibility(View.GONE);
        linearCancelOrder.setVisibility(View.GONE);
        linearAcceptOpen.setVisibility(View.VISIBLE);
        checkLinear =true;
     }

    /**
     * If the box is already checked, goes straight back to the form. Otherwise it shows
     * checkBoxOkAccept, which lets the user go back anyway or stay on the policy.
     */
    private void setButRedAssePolicyUserOk() {
      if (checkBoxUser){notNowOkAccept();}
        else {checkBoxOkAccept();}
        }
    @Override
    public void onBackPressed() {
      // On the policy panel, Back returns to the form. Anywhere else it closes the activity.
      if (checkLinear){notNowOkAccept();}
        else {finish();}
    }

    private void checkBoxOkAccept(){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage(R.string.chen_red);
        // The positive button, labelled with not_now, leaves the policy without accepting it. The
        // negative button does nothing beyond closing the dialog, so the policy panel stays open.
        builder.setPositiveButton(R.string.not_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
             notNowOkAccept();
            }
        });
        builder.setNegativeButton(R.string.alright, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alertDialog =builder.create();
        alertDialog.show();
    }

    /**
     * Shows the proxy-selection panel and the data panel together and hides the policy and cancel
     * panels. checkLinear is cleared, so Back now closes the activity.
     */
    private void notNowOkAccept(){
        linearAllOrderOpenNewReg.setVisibility(View.VISIBLE);
        linearNotaAndSelectedProxy.setVisibility(View.VISIBLE);
        linearAddDataOpenNew.setVisibility(View.VISIBLE);
        linearAcceptOpen.setVisibility(View.GONE);
        linearCancelOrder.setVisibility(View.GONE);
        checkLinear =false;
    }

    @Override
    public void onStartData(ModelGeneral modelGeneral) {
        // Ignores null results and results without a key. The key names which of the three dialogs
        // replied.
        if (modelGeneral!=null && modelGeneral.getKeyModel()!=null&&
                !modelGeneral.getKeyModel().isEmpty()){
            switch (modelGeneral.getKeyModel()){
                case "setSelectedProxy":
                    // A first name of "setNotData" means the user chose no listed proxy;
                    // sandInfoUserDrug then leaves for ActivityProxyManager.
                    if(!modelGeneral.getModelStr().getName1().equals("setNotData")){
                        setSelectProxyStart(modelGeneral.getModelInt().getId1());}
                    else{sandInfoUserDrug();}
                    break;
                case "setSelectedFunction":
                    // For function and province, "setNotData" instead opens the matching free-text
                    // field so the user can type a value.
                    if(!modelGeneral.getModelStr().getName1().equals("setNotData")){
                        setSelectFunctionStart(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());}
                    else{setNotFunction();}
                break;
                case "setSelectedProvince":
                    if(!modelGeneral.getModelStr().getName1().equals("setNotData")){
                        setSelectProvinceStart(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());}
                    else{setNotProvince();}
                    break;
            }
        }

    }

    /**
     * Looks the id up again with CheckAll.getProxyOnlyArEn and acts only if that record's own id
     * is above 0. It then hides the selection panel, shows the data panel and saves that record's
     * id as proxyStartId. If the id is 0 or less, or no record is found, nothing changes.
     */
    private void setSelectProxyStart(int id){
        if(id >0){
            ModelDirDrug modelDirDrug =CheckAll.getProxyOnlyArEn(this,id);
            if (modelDirDrug !=null){
                if (modelDirDrug.getModDirInt().getId1()>0){
                    linearNotaAndSelectedProxy.setVisibility(View.GONE);
                    linearAddDataOpenNew.setVisibility(View.VISIBLE);
                    proxyStartId =modelDirDrug.getModDirInt().getId1();
            // Each name line is shown only when it has text; an empty Arabic or English name hides
            // its TextView. The text is passed through SetAllMethodApp.strLenEmp with 150 as its
            // second argument.
            if (modelDirDrug.getModDirStr().getName1()!=null&&
                !modelDirDrug.getModDirStr().getName1().isEmpty()){
                    textNameArProxy.setVisibility(View.VISIBLE);
                    textNameArProxy.setText( SetAllMethodApp.strLenEmp( modelDirDrug.getModDirStr().getName1(),150));
            }else{   textNameArProxy.setVisibility(View.GONE);
                textNameArProxy.setText("");}
             if (modelDirDrug.getModDirStr().getName2()!=null &&
                    !modelDirDrug.getModDirStr().getName2().isEmpty()){
                textNameEnProxy.setVisibility(View.VISIBLE);
                textNameEnProxy.setText( SetAllMethodApp.strLenEmp( modelDirDrug.getModDirStr().getName2(),150));
            }else {   textNameEnProxy.setVisibility(View.GONE);
                textNameEnProxy.setText("");}
                }}}}

        /**
         * A positive id and a non-empty name show the name in the label and hide and clear the
         * free-text field. Any other input falls back to setNotFunction.
         */
        private void setSelectFunctionStart(int id,String name){
            if (id >0){
            if (name!=null&&!name.isEmpty()){
                textFunctionName.setText("");
                textFunctionName.setText(name);
                textFunctionName.setVisibility(View.VISIBLE);
                editNotSelectFunctionUser.setText("");
                editNotSelectFunctionUser.setVisibility(View.GONE);
            }else {
                setNotFunction();
            }
            }else {
                setNotFunction();
            }
        }

        /**
         * Branch counterpart of setSelectFunctionStart, with the same rules for id and name and a
         * fallback to setNotProvince.
         */
        private void setSelectProvinceStart(int id,String name){
            if (id >0){
                if (name!=null&&!name.isEmpty()){
                    textBranchName.setText("");
                    textBranchName.setText(name);
                    textBranchName.setVisibility(View.VISIBLE);
                    editNotSelectBranchUser.setText("");
                    editNotSelectBranchUser.setVisibility(View.GONE);
                }else {
                    setNotProvince();
                }
            }else {
                setNotProvince();
            }
        }

        /**
         * Clears the chosen function and shows an empty free-text field. checkTextFunction reads
         * this visibility later and then requires typed text.
         */
        private void setNotFunction(){
            textFunctionName.setText("");
            textFunctionName.setVisibility(View.INVISIBLE);
            editNotSelectFunctionUser.setText("");
            editNotSelectFunctionUser.setVisibility(View.VISIBLE);
        }

        /**
         * Branch counterpart of setNotFunction; checkTextBranch likewise switches to the typed
         * text while this field is visible.
         */
        private void setNotProvince(){
            textBranchName.setText("");
            textBranchName.setVisibility(View.INVISIBLE);
            editNotSelectBranchUser.setText("");
            editNotSelectBranchUser.setVisibility(View.VISIBLE);
        }

        /**
         * Sends only if the connection check and the user check both pass and the user id is above
         * 0. Otherwise the tap does nothing.
         */
        private void setContinueAssentPolicyByUser(){
        if (new CheckVersionApp(this).checkConnection()){
            if (new CheckUser(this).checkShowCauseGoodUser()){
                if (new CheckUser(this).userId() >0){
                    setStartNowAssentPolicyByUser();
                }
            }
        }
        }

        private void setStartNowAssentPolicyByUser(){
        // The name is trimmed and its space runs are collapsed before the length check, so the 5
        // to 251 limit applies to the cleaned name.
        trimNameUser();
            // Nested checks run in a fixed order: proxy chosen, policy accepted, name length 5 to
            // 251, full phone with plus 10 to 19 characters, then country, function and branch.
            // The first check that returns false stops the request.
            if (SetAllMethodApp.setCheckBool(this,getString(R.string.sle_name_proxy_start), proxyStartId >0)) {
                if (SetAllMethodApp.setCheckBool(this,getString(R.string.accp_red_sis), checkBoxUser)){
                    if (SetAllMethodApp.texLength(this,editUserNameFoll.getText().toString().trim(), R.string.tru_name_thr,
                            5, 251, R.string.name_your_shart, R.string.name_your_larg)){
                        if (SetAllMethodApp.texLength(this,ccyCountryPhoneUser.getFullNumberWithPlus(), R.string.tru_num_empt,
                                10, 19, R.string.phne_shart_ye, R.string.phne_loge_ye)){
                            // checkTextFunction and checkTextBranch can copy typed free text into
                            // textFunctionName and textBranchName. They must run before the task
                            // is built, because the request reads its values from those TextViews.
                            if (checkTextCountry()){
                                if (checkTextFunction()){
                                    if (checkTextBranch()){new SetOrderDataOpenUserProxy(this,new CheckVersionApp(this).setSitUrl(),
                                        String.valueOf(new CheckUser(this).userId()),
                                        String.valueOf(proxyStartId),editUserNameFoll.getText().toString().trim(),
                                        textCountryNameRe.getText().toString(),ccyCountryPhoneUser.getFullNumberWithPlus(),
                                        textBranchName.getText().toString(),textFunctionName.getText().toString()).execute();
                            }}}}}}}}

    /**
     * Static nested class holding the activity only through a WeakReference, so a running request
     * does not keep a closed activity alive. Each callback first checks the activity still exists
     * and is not finishing.
     */
    private static class SetOrderDataOpenUserProxy extends AsyncTask<Void,Void,String>{
            private final WeakReference<OrderOpenAdminOrOverProxyUser>reference;
            /**
             * All request fields are captured as strings on the UI thread before execute, so
             * doInBackground never touches views.
             */
            final String setSitUrl,userId,proxyId,fullName,country,phoneUser,branchProxy,functionProxy;
            SetOrderDataOpenUserProxy(OrderOpenAdminOrOverProxyUser main,String setSitUrl,
                                      String userId,String proxyId,String fullName,String country,
                                      String phoneUser,String branchProxy,String functionProxy){
                reference=new WeakReference<>(main);
                this.setSitUrl=setSitUrl;
                this.userId=userId;
                this.proxyId=proxyId;
                this.fullName=fullName;
                this.country=country;
                this.phoneUser=phoneUser;
                this.branchProxy=branchProxy;
                this.functionProxy=functionProxy;
            }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (reference.get() !=null &&!reference.get().isFinishing()){
                // Hides the form panels and shows the progress panel while the request runs.
                reference.get().onSendData();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (reference.get() !=null &&!reference.get().isFinishing()){
               // Replies that SetAllMethodApp.checkResultRequest accepts are parsed by
               // okUpdaeatRoleUser. Any other reply restores the form through ofSendData and shows
               // the network-error toast.
               if (SetAllMethodApp.checkResultRequest(s)){
                       reference.get().okUpdaeatRoleUser(s);
               }else {
                   reference.get().ofSendData();
                   SetAllMethodApp.setMesToastLong(reference.get(),reference.get().getString(R.string.not_conect_notwark));
               }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String,String> hashMap =new HashMap<>();
            hashMap.put("userId",userId);
            hashMap.put("proxyId",proxyId);
            hashMap.put("fullName",fullName);
            hashMap.put("country",country);
            hashMap.put("phoneUser",phoneUser);
            hashMap.put("branchProxy",branchProxy);
            hashMap.put("functionProxy",functionProxy);
            RequestHandler requestHandler =new RequestHandler();
            // Posts the seven fields as a form to the base URL from CheckVersionApp.setSitUrl with
            // the endpoint path appended, and returns the raw reply text.
            return requestHandler.sendPostRequestException(setSitUrl+"checkUserProxy/addOrderRoleProxy.php",hashMap);
        }
    }

    /**
     * Plain string results choose the outcome. FAILE and NOT_PROXY_ID close the screen. EMPTY and
     * NOT show the form again. EXIST_ROLE_PROXY opens the profile. OK shows a confirmation dialog
     * that leads to the profile.
     */
    private void okUpdaeatRoleUser(String st){
        try {
            JSONObject jsonObject =new JSONObject(st);
            if (jsonObject.getString("result").equals("FAILE")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                finish();
            }else if (jsonObject.getString("result").equals("EMPTY")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.voe_data_back));
                ofSendData();
            }else if (jsonObject.getString("result").equals("EXIST_ROLE_PROXY")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.user_proxy_yes));
               startProfileUser();
            }else if (jsonObject.getString("result").equals("NOT_PROXY_ID")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                finish();
            }else if (jsonObject.getString("result").equals("NOT")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.not_conect_option));
                ofSendData();
            }else if (jsonObject.getString("result").equals("OK")){
                linearProgress.setVisibility(View.GONE);
                okOrCanselOrderRoleProxy(getString(R.string.ok_sand_order));
            }else {
                // Any other result is read as a JSON array, and only a single entry whose userId
                // equals the signed-in user's id above 0 is accepted. Another string result makes
                // getJSONArray throw, which the catch below turns into the error toast and finish.
                if (jsonObject.getJSONArray("result").length() ==1){
                    JSONObject j=jsonObject.getJSONArray("result").getJSONObject(0);
                    if (j.getInt("userId") >0&& j.getInt("userId")==new CheckUser(this).userId()){
                        switch (j.getString("resultData")){
                            // EXIST_SEND_ROLE_ARRAY with a positive proxyId shows the proxy name
                            // in a dialog whose button returns to MainActivity.
                            case "EXIST_SEND_ROLE_ARRAY":{
                                if (j.getInt("proxyId") >0){
                                    startSendRoleProxy(j.getString("proxyName"));
                                }else {
                                    SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                                    finish();
                                }
                            }break;
                            // EXIST_ORDER_ROLE_ARRAY means an order is already pending. The cancel
                            // panel is shown with the order_open_yes text and the proxy name on a
                            // second line.
                            case "EXIST_ORDER_ROLE_ARRAY":{
                                if (j.getInt("proxyId") >0){
                                    onOrderLasetData();
                                    linearCancelOrder.setVisibility(View.VISIBLE);
                                    textCancelOrder.setText("");
                                    textCancelOrder.setText(MessageFormat.format("{0}\n{1}",
                                            getString(R.string.order_open_yes),j.getString("proxyName")));
                                }else {
                                    SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                                    finish();
                                }
                            }break;
                            default:{
                                SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                                finish();
                            }}
                    }else { SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                        finish();}
                }else { SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                    finish();}
            }
        }catch (Exception e){
            e.printStackTrace();
            SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
            finish();
        }
    }

        /**
         * Shared by a successful order and a successful cancel. Only the message differs, and its
         * single button opens StartProfileUser.
         */
        private void okOrCanselOrderRoleProxy(String st){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage(st);
        builder.setPositiveButton(getString(R.string.alright), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startProfileUser();
            }
        });
        AlertDialog alertDialog =builder.create();
        alertDialog.show();
        }

        /**
         * finish follows startActivity, so Back from the profile does not return to this form.
         */
        private void startProfileUser(){
        startActivity(new Intent(this, StartProfileUser.class));
        finish();
        }

    /**
     * Message is the send_open_yes text with the proxy name on the next line; the button opens
     * MainActivity.
     */
    private void startSendRoleProxy(String st){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.send_open_yes)+"\n"+st);
        builder.setPositiveButton(getString(R.string.alright), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setMainActivity();
            }
        });
        AlertDialog alertDialog =builder.create();
        alertDialog.show();
    }

    /**
     * Also used by the Back button on the cancel panel, replacing this screen with MainActivity.
     */
    private void setMainActivity(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

        /**
         * Posts only the current user id. The server finds the pending order from that id, so no
         * proxy id is sent.
         */
        private void setButCancelOrder(){
        new SetOrderCancelUserProxy(this,new CheckVersionApp(this).setSitUrl(),
                String.valueOf(new CheckUser(this).userId())).execute();
        }

    /**
     * Built like SetOrderDataOpenUserProxy, with the same WeakReference and isFinishing checks. A
     * rejected reply returns to the cancel panel instead of the form.
     */
    private static class SetOrderCancelUserProxy extends AsyncTask<Void,Void,String>{
        private final WeakReference<OrderOpenAdminOrOverProxyUser>reference;
        final String setSitUrl,userId;
        SetOrderCancelUserProxy(OrderOpenAdminOrOverProxyUser main,String setSitUrl,String userId){
            reference=new WeakReference<>(main);
            this.setSitUrl=setSitUrl;
            this.userId=userId;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (reference.get() !=null &&!reference.get().isFinishing()){
                reference.get().onSendData();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (reference.get() !=null &&!reference.get().isFinishing()){
                if (SetAllMethodApp.checkResultRequest(s)){
                    reference.get().cancelRoleUser(s);
                }else {
                    reference.get().onOrderLasetData();
                    SetAllMethodApp.setMesToastLong(reference.get(),reference.get().getString(R.string.not_conect_notwark));
                }
            }}

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String,String> hashMap =new HashMap<>();
            hashMap.put("userId",userId);
           RequestHandler requestHandler =new RequestHandler();
            // Same base URL as the order request, with the cancel endpoint path.
            return requestHandler.sendPostRequestException(setSitUrl+"checkUserProxy/cancelOrderRoleProxyByUser.php",hashMap);
        }
    }

        /**
         * FAILE and any unknown result close the screen. EMPTY and NOT show the cancel panel again
         * so the user can retry. OK confirms the cancel and leads to the profile.
         */
        private void cancelRoleUser(String st){
        try {
            JSONObject jsonObject =new JSONObject(st);
            if (jsonObject.getString("result").equals("FAILE")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                finish();
            }else if (jsonObject.getString("result").equals("EMPTY")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.voe_data_back));
                onOrderLasetData();
            }else if (jsonObject.getString("result").equals("NOT")){
                SetAllMethodApp.setMesToastLong(this,getString(R.string.not_conect_option));
                onOrderLasetData();
            }else if (jsonObject.getString("result").equals("OK")){
                linearProgress.setVisibility(View.GONE);
                okOrCanselOrderRoleProxy(getString(R.string.done_cancel));
            }else {
                SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            SetAllMethodApp.setMesToastLong(this,getString(R.string.err_not_can));
            finish();
        }

        }

        /**
         * Layout for a pending order: only the cancel panel is shown, and both the progress bar
         * and the form are hidden.
         */
        private void onOrderLasetData(){
        linearNotaAndSelectedProxy.setVisibility(View.GONE);
        linearAddDataOpenNew.setVisibility(View.GONE);
        linearAcceptOpen.setVisibility(View.GONE);
        linearCancelOrder.setVisibility(View.VISIBLE);
        linearProgress.setVisibility(View.GONE);
        }

    /**
     * Layout while a request is in flight: only the progress panel is shown.
     */
    private void onSendData(){
        linearNotaAndSelectedProxy.setVisibility(View.GONE);
        linearAddDataOpenNew.setVisibility(View.GONE);
        linearAcceptOpen.setVisibility(View.GONE);
        linearCancelOrder.setVisibility(View.GONE);
        linearProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the form after a failed or rejected submit. The selection panel and the data panel
     * are both shown again.
     */
    private void ofSendData(){
        linearNotaAndSelectedProxy.setVisibility(View.VISIBLE);
        linearAddDataOpenNew.setVisibility(View.VISIBLE);
        linearAcceptOpen.setVisibility(View.GONE);
        linearCancelOrder.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
    }

    /**
     * The typed field is used when the label is blank or the field is visible. It must hold 1 to
     * 250 characters and is then copied into the label, which the request reads. Otherwise the
     * chosen label already counts as valid.
     */
    private boolean checkTextFunction(){
        trimNameFunctionUser();
        if (textFunctionName.getText().toString().trim().isEmpty()
                || editNotSelectFunctionUser.getVisibility() == View.VISIBLE){
            if (SetAllMethodApp.texLength(this,editNotSelectFunctionUser.getText().toString().trim(),
                    R.string.select_fun_proxy, 1, 250,
                    R.string.empty_fun_email_phone_short, R.string.empty_fun_email_phone_long)){
                textFunctionName.setText(editNotSelectFunctionUser.getText().toString().trim());
                return true;
            }else {return false;}
        }else {
            return true;
        }
    }

    /**
     * Branch counterpart of checkTextFunction with the same 1 to 250 limit. Here the label's text
     * is tested for emptiness without trimming.
     */
    private boolean checkTextBranch(){
        trimNameBranchUser();
        if (textBranchName.getText().toString().isEmpty()
                || editNotSelectBranchUser.getVisibility() == View.VISIBLE){
            if (SetAllMethodApp.texLength(this,editNotSelectBranchUser.getText().toString().trim(),
                    R.string.select_proxy, 1, 250,
                    R.string.wiat_edit_branch_short, R.string.wiat_edit_branch_long)){
                textBranchName.setText(editNotSelectBranchUser.getText().toString().trim());
                return true;
            }else {return false;}
        }else {return true;}
    }

        /**
         * Reloads the country name from the picker first, so the check and the request use the
         * current selection.
         */
        private boolean checkTextCountry() {
        textCountryNameRe.setText(ccyCountryPhoneUser.getSelectedCountryName());
        return SetAllMethodApp.setCheckBool(this, getString(R.string.cont_you),
                !textCountryNameRe.getText().toString().isEmpty());
        }

    /**
     * Collapses space runs through passes of 5, 4, 3 and 2 spaces, each replaced by one, trimming
     * after each pass. Example: 7 spaces become 1+2 = 3 after the 5-pass, are left alone by the
     * 4-pass, and become 1 after the 3-pass.
     */
    private void trimNameFunctionUser(){
        editNotSelectFunctionUser.setText(editNotSelectFunctionUser.getText().toString().trim());
        editNotSelectFunctionUser.setText(editNotSelectFunctionUser.getText().toString().replaceAll(
                " {5}"," ").trim());
        editNotSelectFunctionUser.setText(editNotSelectFunctionUser.getText().toString().replaceAll(
                " {4}"," ").trim());
        editNotSelectFunctionUser.setText(editNotSelectFunctionUser.getText().toString().replaceAll(
                " {3}"," ").trim());
        editNotSelectFunctionUser.setText(editNotSelectFunctionUser.getText().toString().replaceAll(
                " {2}"," ").trim());
    }

    /**
     * Same space-collapsing passes as trimNameFunctionUser, applied to the typed branch field.
     */
    private void trimNameBranchUser(){
        editNotSelectBranchUser.setText(editNotSelectBranchUser.getText().toString().trim());
        editNotSelectBranchUser.setText(editNotSelectBranchUser.getText().toString().replaceAll(
                " {5}"," ").trim());
        editNotSelectBranchUser.setText(editNotSelectBranchUser.getText().toString().replaceAll(
                " {4}"," ").trim());
        editNotSelectBranchUser.setText(editNotSelectBranchUser.getText().toString().replaceAll(
                " {3}"," ").trim());
        editNotSelectBranchUser.setText(editNotSelectBranchUser.getText().toString().replaceAll(
                " {2}"," ").trim());
    }

    /**
     * Same passes on the full-name field. The 5 to 251 length check runs on the result.
     */
    private void trimNameUser(){
        editUserNameFoll.setText(editUserNameFoll.getText().toString().trim());
        editUserNameFoll.setText(editUserNameFoll.getText().toString().replaceAll(
                " {5}"," ").trim());
        editUserNameFoll.setText(editUserNameFoll.getText().toString().replaceAll(
                " {4}"," ").trim());
        editUserNameFoll.setText(editUserNameFoll.getText().toString().replaceAll(
                " {3}"," ").trim());
        editUserNameFoll.setText(editUserNameFoll.getText().toString().replaceAll(
                " {2}"," ").trim());
    }

    /**
     * Reached when the proxy dialog returns "setNotData". It opens ActivityProxyManager and closes
     * this screen.
     */
    private void sandInfoUserDrug(){
      startActivity(new Intent(this, ActivityProxyManager.class));
      finish();
    }
}
