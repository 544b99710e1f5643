/*
 * Shows a waiting proxy-role request to the user whose id arrives in the launching intent, and
 * lets that user accept it. On each start, checkDataTrue runs GetSandRole to fetch the request.
 * showSandRoleProxy opens the form only when exactly one request comes back, it is addressed to
 * this user, and it is still waiting; acceptAndNotSand then stores the request's ids and names in
 * activity fields. When the user submits, setChekenDataYou validates the name, country and phone,
 * requires the policy checkbox, and runs AcceptRoleProxy with those stored fields;
 * acceptSandRoleProxy then acts on the server's reply code. Most exits lead back to
 * StartProfileUser and finish this activity.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenRegisterYouProxy extends AppCompatActivity {
    CheckVersionApp checkVersionApp;

    private String UserId;
    /**
     * MAX is never read, but it matches the largest size the seek bar can produce: MIN + MIN *
     * PLUS = 20 + 40 = 60.
     */
    final int MAX = 60;
    final int MIN = 20;
    final int PLUS = 2;

    SeekBar seek;
    TextView textSandNow;
    TextView CountryNameReg;
    CountryCodePicker ccpCouAndNumb;
    EditText fullname,truphone;
    /**
     * Mirrors the policy checkbox, but only updates when the checkbox is clicked. It starts false,
     * so both submitting and leaving the policy panel are blocked until the box has been ticked at
     * least once.
     */
    boolean chekenred;


    /**
     * Request details copied from the fetched server record by acceptAndNotSand. They stay null
     * until a fetch succeeds, and AcceptRoleProxy sends them back unchanged with the user's
     * answers.
     */
    String idsands,idSanedUsers,proxyuserids,roleproxys,idgetusers,nameProxyArs,
    brarNameProxys,funNameProxys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_register_you_proxy);

        checkVersionApp = new CheckVersionApp(this);

        // The intent must carry an extras bundle. The UserId inside it may still be null or empty;
        // checkDataTrue handles both cases by returning to the profile screen.
        UserId = getIntent().getExtras().getString("UserId");
        textSandNow = findViewById(R.id.textSandNowId);
        seek = findViewById(R.id.seekSandId);
        // The maximum progress is set to MIN (20) on purpose, because the listener maps progress
        // to a text size of MIN + progress * PLUS. Progress 0..20 gives sizes 20..60; for example,
        // progress 10 gives 20 + 10 * 2 = 40.
        seek.setMax(MIN);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = MIN + progress * PLUS;
                textSandNow.setTextSize(value);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // The form, the retry panel and the spinner all start hidden. Only the outcome of the
        // fetch decides which of them appears.
        findViewById(R.id.linearRegisterYouId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotRegisterYouId).setVisibility(View.GONE);
        findViewById(R.id.progressRegisterYouId).setVisibility(View.GONE);

        fullname = findViewById(R.id.nameRegisterYouRuoId);
        truphone = findViewById(R.id.phoneyoryNumRegisterYouId);
        ccpCouAndNumb = findViewById(R.id.ccyRegisterYouId);
        // Linking the edit text lets the picker combine the selected country code with the typed
        // digits, which getFullNumberWithPlus returns when the form is submitted.
        ccpCouAndNumb.registerCarrierNumberEditText(truphone);
        CountryNameReg = findViewById(R.id.couRegisterYouId);
        CountryNameReg.setText(ccpCouAndNumb.getSelectedCountryName());
        ccpCouAndNumb.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                CountryNameReg.setText(ccpCouAndNumb.getSelectedCountryName());
            }
        });

        chekenred = false;
    }

    @Override
    protected void onStart() {
        // The fetch runs on every onStart, including a return from the background, so the
        // request's waiting state is checked again before the form can be used.
        checkDataTrue(UserId);
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to StartProfileUser, and finishing here keeps this screen off the back
        // stack.
        Intent intentBack = new Intent(this,StartProfileUser.class);
        startActivity(intentBack);
        finish();
    }

    /**
     * Shared click handler that dispatches on the clicked view's id. The retry panel re-runs the
     * fetch, the checkbox refreshes chekenred, and the remaining ids submit the form or switch
     * between the form and the policy text.
     */
    public void startRegisterYou(View view) {
        switch (view.getId()){
            case R.id.connectionNotRegisterYouId:
                checkDataTrue(UserId);
                break;
            case R.id.continueAssentYouPolicyId:
                continueAssentYouPolicy();
                break;
            case R.id.checkRegisterYou:
                checkAssentRegisterYouPolicy();
                break;
            case R.id.textRedPolicyRegisterYouId:
                textRedPolicyRegisterYou();
                break;
            case R.id.redAssePolicyRegisterYouId:
                redAssePolicyRegisterYou();
                break;
        }
    }

    private void continueAssentYouPolicy() {
        setChekenDataYou();
    }

    /**
     * Reads the checkbox's current state after each click, so unticking it blocks submission
     * again.
     */
    public void checkAssentRegisterYouPolicy() {
        CheckBox checkRegisterYou = findViewById(R.id.checkRegisterYou);
        chekenred = checkRegisterYou.isChecked();
    }

    /**
     * Checks run in a fixed order: connection, country length 2..251, name length 5..251, full
     * phone length 10..19 (with the plus sign and country code counted), then the policy flag. The
     * first failure shows its own toast and stops. For example, "+12345" has 6 characters, which
     * is under 10, so the short-phone message appears.
     */
    private void setChekenDataYou() {
        String fullnameText = fullname.getText().toString().trim();
        String countryText = ccpCouAndNumb.getSelectedCountryName();
        String phone = ccpCouAndNumb.getFullNumberWithPlus();
        if (checkVersionApp.checkInternetConnection()){
            if (!texLength(countryText, R.string.cont_you, 2, 251, R.string.coru_shart, R.string.conu_larg))
                return;
            if (!texLength(fullnameText, R.string.tru_name_thr, 5, 251, R.string.name_your_shart, R.string.name_your_larg))
                return;
            if (!texLength(phone, R.string.tru_num_empt, 10, 19, R.string.phne_shart_ye, R.string.phne_loge_ye))
                return;
            if (!chekenred){
                Toast.makeText(this, getString(R.string.accp_red_sis), Toast.LENGTH_LONG).show();
                return;
            }else{
                // Sends the ids stored by the last successful fetch together with the freshly
                // typed name, phone and country, stamped with the current date and time.
                AcceptRoleProxy acceptRoleProxy = new AcceptRoleProxy(this, checkVersionApp.setSitUrl(),
                        idsands, idSanedUsers, idgetusers, nameProxyArs, proxyuserids, roleproxys,
                        fullnameText, phone, countryText, brarNameProxys, funNameProxys,
                        checkVersionApp.getDateCalendar(), checkVersionApp.getTimeCalendar());
                acceptRoleProxy.execute();
            }
        }else{
            checkVersionApp.showNotConnected();
        }
    }

    /**
     * Holds the activity only through a weak reference, so a running request does not keep a
     * closed screen in memory. Each UI callback gives up if the activity is gone or finishing.
     */
    private static class AcceptRoleProxy extends AsyncTask<Void, Void, String> {
        private final WeakReference<OpenRegisterYouProxy> activityReference;
        final String setSitUrl;
        final String idSand;
        final String idSanedUser;
        final String idGetUser;
        final String name_ar_Proxy;
        final String proxyUserId;
        final String roleProxy;
        final String nameGood;
        final String phon;
        final String country;
        final String braNameProxy;
        final String funNameProxy;
        final String dateCalendar;
        final String timeCalendar;

        AcceptRoleProxy(OpenRegisterYouProxy context, String setSitUrl, String idSand, String idSanedUser, String idGetUser,
                        String name_ar_Proxy, String proxyUserId, String roleProxy, String nameGood, String phon, String country,
                        String braNameProxy, String funNameProxy, String dateCalendar, String timeCalendar) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.idSand = idSand;
            this.idSanedUser = idSanedUser;
            this.idGetUser = idGetUser;
            this.name_ar_Proxy = name_ar_Proxy;
            this.proxyUserId = proxyUserId;
            this.roleProxy = roleProxy;
            this.nameGood = nameGood;
            this.phon = phon;
            this.country = country;
            this.braNameProxy = braNameProxy;
            this.funNameProxy = funNameProxy;
            this.dateCalendar = dateCalendar;
            this.timeCalendar = timeCalendar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            OpenRegisterYouProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            // Hiding the form while the post runs prevents a second submission. The form reappears
            // only on a failed check or a "NO" reply.
            activity.findViewById(R.id.progressRegisterYouId).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.linearRegisterYouId).setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            OpenRegisterYouProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.findViewById(R.id.progressRegisterYouId).setVisibility(View.GONE);
            // A result that fails the check shows a toast and the form again so the user can
            // resubmit.
            if (SetAllMethodApp.checkResultRequest(result)) {
                activity.acceptSandRoleProxy(result);
            } else {
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                activity.findViewById(R.id.linearRegisterYouId).setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The map keys are the parameter names the endpoint reads. The type fields carry the
            // accepted markers from ConfidText, and the date and time are joined as "date - time".
            HashMap<String, String> getSand = new HashMap<>();
            getSand.put("sanedId", idSand);
            getSand.put("idSanedUser", idSanedUser);
            getSand.put("idGetUser", idGetUser);
            getSand.put("proxyname_ar", name_ar_Proxy);
            getSand.put("sanedProxyUserId", proxyUserId);
            getSand.put("sandRoleProxy", roleProxy);
            getSand.put("fullname", nameGood);
            getSand.put("phoneumbur", phon);
            getSand.put("country", country);
            getSand.put("branchProxyName", braNameProxy);
            getSand.put("functionProxyName", funNameProxy);
            getSand.put("typsaned", ConfidText.getTypeSandAccept());
            getSand.put("typOrderRole", ConfidText.getTypeSandOrderDone());
            getSand.put("dateorder", dateCalendar + " - " + timeCalendar);
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl + "updateProxy/updateSandeRoleProxy.php", getSand);
        }
    }

    /**
     * Replaces the data and connection panels with the policy text panel. redAssePolicyRegisterYou
     * or the redNota dialog switches them back.
     */
    private void textRedPolicyRegisterYou() {
        findViewById(R.id.linearDataRegisterYou_id).setVisibility(View.GONE);
        findViewById(R.id.linearConectRegisterYouId).setVisibility(View.GONE);
        findViewById(R.id.linearRedSitAppRegisterYou).setVisibility(View.VISIBLE);
    }

    /**
     * Leaving the policy panel without the box ticked shows the reminder dialog instead of
     * restoring the form.
     */
    private void redAssePolicyRegisterYou() {
        if (!chekenred){
            redNota();
        }else{
            findViewById(R.id.linearDataRegisterYou_id).setVisibility(View.VISIBLE);
            findViewById(R.id.linearConectRegisterYouId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearRedSitAppRegisterYou).setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the role request addressed to the given user id. It shows only the spinner while
     * waiting and hands a successful reply to showSandRoleProxy.
     */
    private static class GetSandRole extends AsyncTask<Void, Void, String> {
        private final WeakReference<OpenRegisterYouProxy> activityReference;
        final String setSitUrl;
        final String idGetUser;

        GetSandRole(OpenRegisterYouProxy context, String setSitUrl, String idGetUser) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.idGetUser = idGetUser;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            OpenRegisterYouProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.findViewById(R.id.progressRegisterYouId).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            OpenRegisterYouProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.findViewById(R.id.progressRegisterYouId).setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(result)){
                activity.showSandRoleProxy(result);
            }else{
                // A failed request shows the retry panel, whose click runs checkDataTrue again.
                activity.findViewById(R.id.connectionNotRegisterYouId).setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendGetRequestParam(setSitUrl + "updateProxy/getSanedRoleProxy.php?idGetUser=", idGetUser);
        }
    }
    /**
     * Entry point for loading the request, called from onStart and from the retry panel. It hides
     * the form and the retry panel first, so a new attempt always starts from a clean state.
     */
    private void checkDataTrue(String UserIdText) {
        if (checkVersionApp.checkInternetConnection()){
            findViewById(R.id.linearRegisterYouId).setVisibility(View.GONE);
            findViewById(R.id.connectionNotRegisterYouId).setVisibility(View.GONE);
            // A null or empty id cannot be used to look up a request, so both cases return to the
            // profile screen instead of sending a request.
            if (UserIdText == null){
                Intent intent_pop = new Intent(this,StartProfileUser.class);
                startActivity(intent_pop);
                finish();
            }else if (UserIdText.isEmpty()){
                Intent intent_pop = new Intent(this,StartProfileUser.class);
                startActivity(intent_pop);
                finish();
            }else{
                GetSandRole getSandRole = new GetSandRole(this, checkVersionApp.setSitUrl(), UserIdText);
                getSandRole.execute();
            }
        }else{
            // When offline, no request is made, and the retry panel stays visible so the user can
            // try again.
            findViewById(R.id.connectionNotRegisterYouId).setVisibility(View.VISIBLE);
            checkVersionApp.showNotConnected();
        }
    }
    /**
     * Expects a JSON object whose "result" array holds the request record. Any count other than
     * exactly one, such as 0 or 2, shows the retry panel instead of the form.
     */
    private void showSandRoleProxy(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray array = jsonObject.getJSONArray("result");
            int checkRes = array.length();
            if (checkRes != 1){
                findViewById(R.id.connectionNotRegisterYouId).setVisibility(View.VISIBLE);
            }else{
                JSONObject object = array.getJSONObject(0);
                String sanedId = object.getString("sanedId");
                String idSanedUser = object.getString("idSanedUser");
                String idGetUser = object.getString("idGetUser");
                String sanedProxyUserId = object.getString("sanedProxyUserId");
                String sandRoleProxy = object.getString("sandRoleProxy");
                String nameProxyArRole = object.getString("nameProxyArRole");
                String branchProxyName = object.getString("branchProxyName");
                String functionProxyName = object.getString("functionProxyName");
                String typsaned = object.getString("typsaned");
                // These keys contain a dot and are read exactly as written. The "aus." pair fills
                // the sender line and the "us." pair fills the user's name line in
                // acceptAndNotSand.
                String firs_admin_db = object.getString("aus.FiresUserName");
                String las_admin_db = object.getString("aus.LastUserName");
                String firs_us_db = object.getString("us.FiresUserName");
                String las_us_db = object.getString("us.LastUserName");
                // The form opens only when the request targets the signed-in user and its type
                // still equals the waiting marker. Any other request state sends the user back to
                // the profile with a toast.
                if (idGetUser.equals(UserId) && typsaned.equals(ConfidText.getTypeSandWait())){
                    findViewById(R.id.linearRegisterYouId).setVisibility(View.VISIBLE);
                    acceptAndNotSand(sanedId, idSanedUser, firs_admin_db, las_admin_db, idGetUser, firs_us_db,
                            las_us_db, sanedProxyUserId, sandRoleProxy,
                            nameProxyArRole, branchProxyName, functionProxyName);
                }else{
                    Toast.makeText(this, getString(R.string.sand_not_wait_user), Toast.LENGTH_LONG).show();
                    Intent intent_pop = new Intent(OpenRegisterYouProxy.this, StartProfileUser.class);
                    startActivity(intent_pop);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the request's ids and names into the activity fields that AcceptRoleProxy later sends,
     * then fills the header labels. The labels are written only when idGetUser equals UserId,
     * which the caller has already checked.
     */
    private void acceptAndNotSand(String sanedId, String idSanedUser, String admin_name, String admin_last_name,
                                  String idGetUser, String firs_us_db, String las_us_db,
                                  String shanedProxyUserId, String sandRoleProxyId, String nameProxyAr,
                                  String branchProxyNameText, String functionProxyNameText) {
        TextView nameUserSandAdmin = findViewById(R.id.nameUserSandAdminId);
        TextView firsnameRegisterYou = findViewById(R.id.firsnameRegisterYouId);
        TextView roleProxyRegYour = findViewById(R.id.roleProxyRegYourId);
        TextView nameProxyRegYou = findViewById(R.id.openRegisterYouNameProxyId);
        TextView branchProxyRegYou = findViewById(R.id.BranchProxyRegYouId);
        TextView functionProxyRegYou = findViewById(R.id.FunctionProxyRegYouId);
        idsands = sanedId;
        idSanedUsers = idSanedUser;
        proxyuserids = shanedProxyUserId;
        roleproxys = sandRoleProxyId;
        idgetusers = idGetUser;
        nameProxyArs = nameProxyAr;
        brarNameProxys = branchProxyNameText;
        funNameProxys = functionProxyNameText;
        if (idgetusers.equals(UserId)){
            nameUserSandAdmin.setText(MessageFormat.format("{0}  {1} {2}", getString(R.string.sand_user_admin), admin_name, admin_last_name));
            firsnameRegisterYou.setText(MessageFormat.format("{0} {1}", firs_us_db, las_us_db));
            nameProxyRegYou.setText(MessageFormat.format("{0}  {1}",getString(R.string.production_name_not), nameProxyAr));
            branchProxyRegYou.setText(MessageFormat.format("{0}  {1}", getString(R.string.branch_nota), branchProxyNameText));
            functionProxyRegYou.setText(MessageFormat.format("{0}  {1}",getString(R.string.fun_proxy_not), functionProxyNameText));
            // Only the admin and over role codes have a label. Any other role code leaves the role
            // text as it is in the layout.
            if (sandRoleProxyId.equals(ConfidText.getProxyAdmin())){
                roleProxyRegYour.setText(MessageFormat.format("{0}  {1}", getString(R.string.sand_role), getString(R.string.admin_prod)));
            }else if (sandRoleProxyId.equals(ConfidText.getProxyOver())){
                roleProxyRegYour.setText(MessageFormat.format("{0}  {1}", getString(R.string.sand_role), getString(R.string.over_prod)));
            }
        }
    }

    /**
     * The reply must be an object with a string "result". "OK" confirms with a dialog, "FAILE" and
     * "NON" return to the profile, and "NO" shows the form again for another try. Any other value
     * matches no case and leaves the form hidden from onPreExecute.
     */
    private void acceptSandRoleProxy(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String response = object.getString("result");
            switch (response){
                case "OK":
                    okSand();
                    break;
                case "FAILE":
                    Toast.makeText(OpenRegisterYouProxy.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    Intent intent_pop = new Intent(OpenRegisterYouProxy.this, StartProfileUser.class);
                    startActivity(intent_pop);
                    finish();
                    break;
                case "NO":
                    Toast.makeText(OpenRegisterYouProxy.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    findViewById(R.id.linearRegisterYouId).setVisibility(View.VISIBLE);
                    break;
                case "NON":
                    Toast.makeText(OpenRegisterYouProxy.this, getString(R.string.sand_not_wait_user), Toast.LENGTH_LONG).show();
                    Intent intent_non = new Intent(OpenRegisterYouProxy.this, StartProfileUser.class);
                    startActivity(intent_non);
                    finish();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reminder shown when the policy panel is left without the box ticked. The not_now button
     * still restores the form panels, while the other button only closes the dialog and leaves the
     * policy text on screen.
     */
    private void redNota(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OpenRegisterYouProxy.this);
        alertDialogBuilder.setMessage(R.string.chen_red);
        alertDialogBuilder.setPositiveButton(R.string.not_now, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                findViewById(R.id.linearDataRegisterYou_id).setVisibility(View.VISIBLE);
                findViewById(R.id.linearConectRegisterYouId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearRedSitAppRegisterYou).setVisibility(View.GONE);

            }
        });
        alertDialogBuilder.setNegativeButton(R.string.alright, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Confirms a successful acceptance; pressing its button returns to the profile screen and
     * finishes this one.
     */
    private void okSand(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OpenRegisterYouProxy.this);
        alertDialogBuilder.setMessage(R.string.ok_sand);
        alertDialogBuilder.setPositiveButton(R.string.alright, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent_ok = new Intent(OpenRegisterYouProxy.this, StartProfileUser.class);
                startActivity(intent_ok);
                finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Applies three checks in order, each with its own message id: empty shows c1, shorter than
     * min shows c2, and longer than max shows c3. Both bounds are inclusive, and length counts
     * Java chars. For example, a name "Ann" with min 5 has length 3, so c2 is shown and false is
     * returned.
     */
    public boolean texLength(String textLenth, int c1, int min, int max, int c2, int c3) {
        if(textLenth.isEmpty()){
            Toast toast = Toast.makeText(this, getString(c1), Toast.LENGTH_LONG);
            toast.show();
            return false;
        }
        if(textLenth.length()<min){
            Toast toast = Toast.makeText(this, getString(c2), Toast.LENGTH_LONG);
            toast.show();
            return false;
        }
        if(textLenth.length()>max){
            Toast toast = Toast.makeText(this, getString(c3), Toast.LENGTH_LONG);
            toast.show();
            return false;
        }
        return true;
    }
}
