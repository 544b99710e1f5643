/*
 * Loads the signed-in user's per-field visibility settings from the server, shows them as
 * switches, and posts changes back. The load runs from onStart (or a tap on the error panel):
 * setDatUrl checks the connection and the stored user, then starts GetPrivacy. GetPrivacy's result
 * goes to showPrivacy, which sets each switch through getCheckPrivacyUser and shows or hides the
 * role-proxy row through checkRoleProxy. The save button runs savePrivacyUser, then
 * setCheckPrivacy turns the switches into "yes"/"no" and starts UpdeatEmailUser, whose answer goes
 * to getResultUpPrivacy; on success that reloads. Both tasks hold the activity weakly and touch
 * its views only while it is not finishing.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyUpdateUser extends AppCompatActivity {

    /**
     * Nine switches, each paired with the TextView of the same field on the next field line; a
     * label reads show_date when its switch is on and hide when it is off.
     */
    Switch switchEmail,switchPhone,switchDateBirth,switchResidence,switchCountry,switchProvince;
    Switch switchQualification,switchFunction,switchRoleProxy;

    TextView textEmail,textPhone,textDateBirth,textResidence,textCountry,textProvince,textQualification,textFunction,textRoleProxy;

    /**
     * connectionNotPrivacy is the error panel, shown when there is no connection or the load
     * fails; tapping it retries the load. linearPrivacyUser holds the whole form, and
     * linearSwitchRoleProxy holds only the role-proxy row.
     */
    RelativeLayout connectionNotPrivacy;
    LinearLayout linearPrivacyUser,linearSwitchRoleProxy;
    ProgressBar progressPrivacy,progressSave;
    Button savePrivacyUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_update_user);
        linearPrivacyUser = findViewById(R.id.linearPrivacyUserId);
        progressPrivacy = findViewById(R.id.progressPrivacyId);
        connectionNotPrivacy = findViewById(R.id.connectionNotPrivacyId);
        linearSwitchRoleProxy = findViewById(R.id.linearSwitchRoleProxyId);
        savePrivacyUser = findViewById(R.id.savePrivacyUserId);
        progressSave = findViewById(R.id.progressSaveId);

        // Every panel starts hidden; setDatUrl, the two tasks and showPrivacy decide later which
        // one becomes visible.
        linearPrivacyUser.setVisibility(View.GONE);
        linearSwitchRoleProxy.setVisibility(View.GONE);
        connectionNotPrivacy.setVisibility(View.GONE);
        progressPrivacy.setVisibility(View.GONE);
        progressSave.setVisibility(View.GONE);

        // switch
        switchEmail = findViewById(R.id.switchEmailId);
        switchPhone = findViewById(R.id.switchPhoneId);
        switchDateBirth = findViewById(R.id.switchDateBirthId);
        switchResidence = findViewById(R.id.switchResidenceId);
        switchCountry = findViewById(R.id.switchCountryId);
        switchProvince = findViewById(R.id.switchProvinceId);
        switchQualification = findViewById(R.id.switchQualificationId);
        switchFunction = findViewById(R.id.switchFunctionId);
        switchRoleProxy = findViewById(R.id.switchRoleProxyId);

        textEmail = findViewById(R.id.textEmailId);
        textPhone = findViewById(R.id.textPhoneId);
        textDateBirth  = findViewById(R.id.textDateBirthId);
        textResidence  = findViewById(R.id.textResidenceId);
        textCountry   = findViewById(R.id.textCountryId);
        textProvince   = findViewById(R.id.textProvinceId);
        textQualification   = findViewById(R.id.textQualificationId);
        textFunction  = findViewById(R.id.textFunctionId);
        textRoleProxy  = findViewById(R.id.textRoleProxyId);

        // Each listener keeps its label in step with its switch, whether the user taps it or
        // getCheckPrivacyUser calls setChecked on it.
        switchEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textEmail.setText(R.string.show_date);
                }else {
                    textEmail.setText(R.string.hide);
                }
            }
        });

        switchPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textPhone.setText(R.string.show_date);
                }else {
                    textPhone.setText(R.string.hide);
                }
            }
        });

        switchDateBirth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textDateBirth.setText(R.string.show_date);
                }else {
                    textDateBirth.setText(R.string.hide);
                }
            }
        });

        switchResidence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textResidence.setText(R.string.show_date);
                }else {
                    textResidence.setText(R.string.hide);
                }
            }
        });

        switchCountry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textCountry.setText(R.string.show_date);
                }else {
                    textCountry.setText(R.string.hide);
                }
            }
        });

        switchProvince.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textProvince.setText(R.string.show_date);
                }else {
                    textProvince.setText(R.string.hide);
                }
            }
        });

        switchQualification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textQualification.setText(R.string.show_date);
                }else {
                    textQualification.setText(R.string.hide);
                }
            }
        });

        switchFunction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textFunction.setText(R.string.show_date);
                }else {
                    textFunction.setText(R.string.hide);
                }
            }
        });

        switchRoleProxy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true){
                    textRoleProxy.setText(R.string.show_date);
                }else {
                    textRoleProxy.setText(R.string.hide);
                }
            }
        });

        // Saving reads the switches as they stand now; nothing stops a second tap while a save is
        // still running.
        savePrivacyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePrivacyUser();
            }
        });

        // Retry: setDatUrl hides the panel again before it reloads.
        connectionNotPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               setDatUrl();
            }
        });

    }

    /**
     * The load runs on every start, not only on create, so returning to this screen always
     * refreshes the switches from the server.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setDatUrl();
    }

    /**
     * Resets all three panels first, so stale content or an old error panel is not left on screen
     * during a reload. If there is a connection but no stored user, or the id is 0 or less, no
     * task starts and all panels stay hidden.
     */
    private void setDatUrl(){
        linearPrivacyUser.setVisibility(View.GONE);
        progressPrivacy.setVisibility(View.GONE);
        connectionNotPrivacy.setVisibility(View.GONE);

        CheckVersionApp checkVersionApp = new CheckVersionApp(this);
        if (checkVersionApp.checkConnection()){
            CheckUser checkUser = new CheckUser(this);
            if (checkUser.checkEmptyUser() && checkUser.userId() > 0){
                // The base site URL from CheckVersionApp is the prefix for both request URLs in
                // this class.
                String setUrl = checkVersionApp.setSitUrl();
                String userid = String.valueOf(checkUser.userId());
                new PrivacyUpdateUser.GetPrivacy(this,setUrl,userid).execute();

            }

        }else {
            connectionNotPrivacy.setVisibility(View.VISIBLE);
            linearPrivacyUser.setVisibility(View.GONE);
            progressPrivacy.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Expects a JSON object whose "result" is an array with exactly one object; any other length
     * shows the error panel. For example, with a stored id of 42 the row is applied only if
     * priUserId is the string "42". A mismatch leaves the form hidden without showing the error
     * panel. A missing key or bad JSON is only printed, so the panels stay as they were.
     */
    private void showPrivacy(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            String userid,email,phone,birthday,residence,country,province,qualification,functions,roleProxyPrivacy,roleProxy;

            if (jsonArray.length() == 1){
                JSONObject ob = jsonArray.getJSONObject(0);

                userid = ob.getString("priUserId");
                email = ob.getString("priEmail");
                phone = ob.getString("priPhone");
                birthday = ob.getString("priDateBirth");
                residence = ob.getString("priResidence");
                country = ob.getString("priYourCountry");
                province = ob.getString("priProvince");
                qualification = ob.getString("priQualification");
                functions = ob.getString("priFunction");
                // priRoleProxy is the visibility flag for the role; roleProxy is the user's role
                // value itself and only decides whether that row is shown.
                roleProxyPrivacy = ob.getString("priRoleProxy");
                roleProxy = ob.getString("roleProxy");


                // The form becomes visible before the switches are filled, but all of this runs on
                // the UI thread, so the user never sees the half-filled state.
                if (userid.equals(String.valueOf(new CheckUser(this).userId()))){
                    linearPrivacyUser.setVisibility(View.VISIBLE);
                    getCheckPrivacyUser(switchEmail,textEmail,email);
                    getCheckPrivacyUser(switchPhone,textPhone,phone);
                    getCheckPrivacyUser(switchDateBirth,textDateBirth,birthday);
                    getCheckPrivacyUser(switchResidence,textResidence,residence);
                    getCheckPrivacyUser(switchCountry,textCountry,country);
                    getCheckPrivacyUser(switchProvince,textProvince,province);
                    getCheckPrivacyUser(switchQualification,textQualification,qualification);
                    getCheckPrivacyUser(switchFunction,textFunction,functions);
                    getCheckPrivacyUser(switchRoleProxy,textRoleProxy,roleProxyPrivacy);

                    checkRoleProxy(roleProxy);

                }

            }else {
                connectionNotPrivacy.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The role-proxy row is shown only when the role equals one of the two ConfidText values, and
     * is hidden for any other value, including an empty string.
     */
    private void checkRoleProxy(String roleProxy){

        if (roleProxy.equals(ConfidText.getProxyAdmin()) ||
                roleProxy.equals(ConfidText.getProxyOver())){
            linearSwitchRoleProxy.setVisibility(View.VISIBLE);

        }else {
            linearSwitchRoleProxy.setVisibility(View.GONE);

        }
    }

    /**
     * Turns each switch into "yes" or "no", the same strings getCheckPrivacyUser reads, so a saved
     * state comes back unchanged on the next load. The role-proxy flag is sent even when its row
     * is hidden, with whatever state that switch last had.
     */
    private void setCheckPrivacy(){
        String email,phone,birthday,residence,country,province,qualification,functions,roleProxyPrivacy;
        if (switchEmail.isChecked()){
            email = "yes";
        }else {
            email = "no";
        }
        if (switchPhone.isChecked()){
            phone = "yes";
        }else {
            phone = "no";
        }
        if (switchDateBirth.isChecked()){
            birthday = "yes";
        }else {
            birthday = "no";
        }
        if (switchResidence.isChecked()){
            residence = "yes";
        }else {
            residence = "no";
        }
        if (switchCountry.isChecked()){
            country = "yes";
        }else {
            country = "no";
        }
        if (switchProvince.isChecked()){
            province = "yes";
        }else {
            province = "no";
        }
        if (switchQualification.isChecked()){
            qualification = "yes";
        }else {
            qualification = "no";
        }
        if (switchFunction.isChecked()){
            functions = "yes";
        }else {
            functions = "no";
        }
        if (switchRoleProxy.isChecked()){
            roleProxyPrivacy = "yes";
        }else {
            roleProxyPrivacy = "no";
        }
        // The id is read again from CheckUser here, and unlike in setDatUrl it is not checked to
        // be above 0 before the request.
        String userid = String.valueOf(new CheckUser(this).userId());
        new PrivacyUpdateUser.UpdeatEmailUser(this,new CheckVersionApp(this).setSitUrl(),userid,email,phone,
                birthday,residence,country,province,qualification,functions,roleProxyPrivacy).execute();
    }


    /**
     * Reads the string under "result". "OK" shows a toast and reloads from the server. "NO" and
     * "EMP" only show a toast and keep the form as edited. "FAILE" shows a toast and closes the
     * activity. Any other value is ignored without a message, and a JSON error is only printed.
     */
    private void getResultUpPrivacy(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            String restul = jsonObject.getString("result");
            switch (restul){
                case "OK":
                        Toast.makeText(this, getString(R.string.dont_updaet), Toast.LENGTH_SHORT).show();
                        // The reload after "OK" makes the switches show what the server stored,
                        // not just what the user set.
                        setDatUrl();
                    break;
                case "NO":
                    Toast.makeText(this, getString(R.string.not_dont_updaet), Toast.LENGTH_SHORT).show();

                    break;
                case "EMP":
                    Toast.makeText(this, getString(R.string.voe_data), Toast.LENGTH_LONG).show();

                    break;
                case "FAILE":
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * With no connection a tap does nothing and shows no message; the connection is checked only
     * here, not again inside the task.
     */
    private void savePrivacyUser(){
        CheckVersionApp checkVersionApp = new CheckVersionApp(this);
        if (checkVersionApp.checkConnection()){
            setCheckPrivacy();
        }
    }

    /**
     * Only "yes" and "no" are recognised. Any other code, an empty one for example, leaves the
     * switch and label in their previous state; a null code would throw from the string switch.
     */
    private void getCheckPrivacyUser(Switch switchPr,TextView textPr,String code){
        switch (code){
            case "yes":
                switchPr.setChecked(true);
                textPr.setText(R.string.show_date);
                break;
            case "no":
                switchPr.setChecked(false);
                textPr.setText(R.string.hide);
                break;
        }

    }


    /**
     * A static nested class with a WeakReference, so a request that is still running does not keep
     * a closed activity in memory; each callback first checks that the activity still exists and
     * is not finishing.
     */
    private static class GetPrivacy extends AsyncTask<Void,Void,String>{
        private final WeakReference<PrivacyUpdateUser> activityReference;
        final String setSitUrl,userid;

        GetPrivacy(PrivacyUpdateUser context, String sitUrl, String id){
            activityReference = new WeakReference<>(context);
            setSitUrl = sitUrl;
            userid = id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PrivacyUpdateUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()){
                return;
            }

            // Only the load spinner is shown here; the form and the error panel were already
            // hidden by setDatUrl.
            activity.progressPrivacy.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            PrivacyUpdateUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()){
                return;
            }

            activity.progressPrivacy.setVisibility(View.GONE);
            // SetAllMethodApp.checkResultRequest decides whether the response is usable. If it is
            // not, the error panel is shown so the user can tap to retry.
            if (SetAllMethodApp.checkResultRequest(result)){
                activity.showPrivacy(result);
            }else {
                activity.progressPrivacy.setVisibility(View.GONE);
                activity.connectionNotPrivacy.setVisibility(View.VISIBLE);

            }

        }

        @Override
        protected String doInBackground(Void... voids) {
            // The URL ends at "UserId=", and the user id is passed to sendGetRequestParam as a
            // separate argument.
            String url = setSitUrl + "updateStartPrivacy/showUserPrivacy.php?UserId=";
            return new RequestHandler().sendGetRequestParam(url,userid);
        }
    }

    /**
     * Despite its name, this task posts all nine visibility flags for the user, not only the email
     * one.
     */
    private static class UpdeatEmailUser extends AsyncTask<Void,Void,String>{
        private final WeakReference<PrivacyUpdateUser> activityReference;
        final String setSitUrl,id,email,phone,dateBirth,residence,country,province,qualification,function;
        final String roleproxy;

        UpdeatEmailUser(PrivacyUpdateUser context, String sitUrl,String id,String email,String phone,
                        String dateBirth,String residence,String country,String province,String qualification,
                        String function,String roleProxy){
            activityReference = new WeakReference<>(context);
            setSitUrl = sitUrl;
            this.id = id;
            this.email = email;
            this.phone = phone;
            this.dateBirth = dateBirth;
            this.residence = residence;
            this.country = country;
            this.province = province;
            this.qualification = qualification;
            this.function = function;
            this.roleproxy = roleProxy;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PrivacyUpdateUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()){
                return;
            }

            activity.progressSave.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            PrivacyUpdateUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()){
                return;
            }
            // The save spinner is hidden whatever the outcome, before the result is handled.
            activity.progressSave.setVisibility(View.GONE);

            if (SetAllMethodApp.checkResultRequest(result)){
                activity.getResultUpPrivacy(result);
            }else {
                // On a failed request only a toast appears and the edited switches stay as they
                // are, so the user can save again.
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
            protected String doInBackground(Void... voids) {
                // The POST keys match the priXxx names read in showPrivacy, so the same field
                // names are used in both directions; roleProxy itself is not sent.
                String url = setSitUrl + "updateStartPrivacy/updateUserPrivacy.php";
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("priUserId",id);
                hashMap.put("priEmail",email);
                hashMap.put("priPhone",phone);
                hashMap.put("priDateBirth",dateBirth);
                hashMap.put("priResidence",residence);
                hashMap.put("priYourCountry",country);
                hashMap.put("priProvince",province);
                hashMap.put("priQualification",qualification);
                hashMap.put("priFunction",function);
                hashMap.put("priRoleProxy",roleproxy);
                return new RequestHandler().sendPostRequestException(url,hashMap);
            }
        }

}
