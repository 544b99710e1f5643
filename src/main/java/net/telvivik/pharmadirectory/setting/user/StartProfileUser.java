/*
 * Shows the signed-in user's own profile, fetched from the server and mirrored into the local user
 * record. On a fresh start, checkAllDataUser checks the connection and the local user state
 * through CheckUser, then runs GetDataProfileUser in the background. Its reply is screened by
 * checkTh and parsed by getUserProfil, which updates or replaces the local record and hands the
 * fields to showDataUser to fill the views. The last accepted raw reply is kept in the static
 * JOSN_USER and saved in the instance state, so a recreated screen is drawn again from it without
 * a new request. The spinner and buttons open other screens, and each one first passes its own
 * connection, user and role checks.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckDrug;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.UpdateAllDataBase;
import net.telvivik.pharmadirectory.contribute_user.ShowAllContributorUser;
import net.telvivik.pharmadirectory.contribute_user.ShowContributorOnlyUserById;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.setting.admin.ControlSettingUser;
import net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view starts hidden. Which panels and buttons appear later depends on the parsed reply: the
 * role, the proxy role and the contributor counts.
 */
public class StartProfileUser extends AppCompatActivity {


    /**
     * Fragment declared in the layout, not added in code. showImgUserStart fills it with the
     * user's image file name.
     */
    ShowImgUserProfile showImgUserProfile;
    FragmentManager fragmentManager;
    /**
     * True while the image overlay is open. onBackPressed reads it so that Back closes the overlay
     * before it closes the screen.
     */
    boolean fragImg;
    TextView textAboutNota,textAbout,textNumYourCon,nameUser,textPhoneUser,textProxyNameAr,textBranchProxyName,textFunctionProxyName
            ,textEmailUser,textDateBirth,textQualiUser,
    textResidenceUser,textCountry,textProvinceUser,textFunctionUser,textGender,textDateTime,textViewRole,textRoleProxyUser;

     LinearLayout linearAllProfile,linearYourContributor,linearUpdateImage,linearRoleProxy,linearShowImgFrag;
     RelativeLayout relativeNotCon;
     ImageView imgStartUser;
     Button butControlAdmin,butControlProxy,butEnabledProxy,butShowYourCon;
     ProgressBar proProfile,proContributor;
     Spinner spinnerSetting;





     /**
      * Built from a string-array resource. Positions in this adapter double as the action codes
      * used by checSpinnerUser.
      */
     ArrayAdapter<CharSequence> adapterProfile;
     /**
      * Static so the static nested task can write it without holding the activity. It is reset to
      * empty in every onCreate, and it holds only replies that passed checkTh.
      */
     static String JOSN_USER;


        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_profile_user);

        linearAllProfile =findViewById(R.id.linearAllProfileDataUserId);
        proProfile=findViewById(R.id.proProfileUserId);
        relativeNotCon=findViewById(R.id.conNotDataUserProfile1Id);
        spinnerSetting=findViewById(R.id.spinnerProfileSettingId);
        linearUpdateImage=findViewById(R.id.linearUpdateImageUserProfileId);
        imgStartUser=findViewById(R.id.imgStartUserYourProfileId);
        nameUser=findViewById(R.id.firesAndLasetNameUserId);
        linearYourContributor =findViewById(R.id.linearYourProfileContributorProId);
        proContributor =findViewById(R.id.proYourContributorPorId);
        textNumYourCon=findViewById(R.id.numYourConProId);
        butControlAdmin =findViewById(R.id.adminAndOverSettingUserId);
        butControlProxy =findViewById(R.id.butUpdateProxyUserId);
        butEnabledProxy =findViewById(R.id.butEnabledProxyUserId);
        butShowYourCon =findViewById(R.id.butShowYourConProId);
        textViewRole=findViewById(R.id.textViewRoleProFileId);
        textEmailUser =findViewById(R.id.textViewEmailUserId);
        textDateBirth=findViewById(R.id.dateBirthProfileUserId);
        textGender =findViewById(R.id.textViewGenderId);
        textDateTime=findViewById(R.id.textDateTimeUserId);
        textPhoneUser =findViewById(R.id.phoneUserProfileId);
        textResidenceUser =findViewById(R.id.residenceProfileId);
        textCountry=findViewById(R.id.yourUserCountryProfileId);
        textProvinceUser =findViewById(R.id.provinceUserProfileId);
        textFunctionUser=findViewById(R.id.functionUserProfileId);
        textQualiUser =findViewById(R.id.qualiUserProfileId);
        textAboutNota =findViewById(R.id.textViewAboutUserNotaId);
        textAbout=findViewById(R.id.textViewAboutUserId);
        linearShowImgFrag=findViewById(R.id.linearShowImgUserProfileFragId);
        // role proxy
        linearRoleProxy=findViewById(R.id.linearRoleProxyAdminOverUserProfileId);
        textRoleProxyUser =findViewById(R.id.roleProxyUserProfileId);
        textProxyNameAr=findViewById(R.id.proxyNameProfilRoleUserId);
        textFunctionProxyName=findViewById(R.id.functionProxyNameProfilUserId);
        textBranchProxyName=findViewById(R.id.branchProxyNameProfileUserId);

        // fragment
        fragmentManager=getSupportFragmentManager();
        // Resolved once here. showImgUserStart calls into this reference directly every time the
        // avatar is tapped.
        showImgUserProfile= (ShowImgUserProfile) fragmentManager.findFragmentById(R.id.showImgProfileFragId);
        fragImg=false;

       // not show
        linearAllProfile.setVisibility(View.GONE);
        proProfile.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);
        linearRoleProxy.setVisibility(View.GONE);
        linearYourContributor.setVisibility(View.GONE);
        linearShowImgFrag.setVisibility(View.GONE);
        butControlAdmin.setVisibility(View.GONE);
        butControlProxy.setVisibility(View.GONE);
        butEnabledProxy.setVisibility(View.GONE);



        // ArrayAdapter returns the position as the item id, so the value passed on is simply the
        // selected index, from 0 to the array length minus one.
        adapterProfile=ArrayAdapter.createFromResource(StartProfileUser.this,R.array.select_setting_user_profile,
                android.R.layout.simple_spinner_item);
        adapterProfile.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSetting.setAdapter(adapterProfile);
        spinnerSetting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner also reports its initial selection of position 0 once it is laid
                // out. No case in checSpinnerUser matches 0, so that first call does nothing.
                checSpinnerUser((int) adapterProfile.getItemId(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry, which triggers no action.
                spinnerSetting.setSelection(0);
            }
        });

       // Cleared first so that a reply cached by an earlier instance is never reused on a fresh
       // start without saved state.
       JOSN_USER="";

        // After recreation, a non-empty saved reply is parsed again directly, with no request and
        // no connection check. An empty one means no reply was ever accepted, so the data is
        // fetched again.
        if (savedInstanceState != null){
            JOSN_USER = savedInstanceState.getString("JOSN_USER");
            if (!savedInstanceState.getString("JOSN_USER").isEmpty()){
                getUserProfil(savedInstanceState.getString("JOSN_USER"));
            }else {
                checkAllDataUser();
            }
        }else {
            checkAllDataUser();
        }


         // start click

            butShowYourCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showYourContributor();
                }
            });
         // The no-connection panel doubles as a retry button. It reruns the whole check-and-fetch
         // sequence.
         relativeNotCon.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 checkAllDataUser();
             }
         });


         // Leaves this screen for the image update screen. The profile is fetched again the next
         // time this screen is opened.
         linearUpdateImage.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 startUpdateImgUser();
             }
         });

         imgStartUser.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 showImgUserStart();
             }
         });

         butControlAdmin.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 interAdminUser();
             }
         });


         butControlProxy.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 interAdminProxyUser();
             }
         });

         butEnabledProxy.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 openRoleProxy();
             }
         });

    }


    /**
     * Stores the cached reply, which may be empty. onCreate uses it to choose between re-parsing
     * and fetching again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JOSN_USER",JOSN_USER);
    }

    /**
     * Every path begins by hiding all sections, so a retry never leaves stale panels visible. With
     * no connection, only the retry panel shows. With no local user, the screen closes. A user for
     * whom checkEmptyUser is true triggers the fetch. Otherwise, a user who is not yet enabled or
     * is chilled is sent to the matching screen. Any other state leaves the screen blank.
     */
    private void checkAllDataUser(){

         linearAllProfile.setVisibility(View.GONE);
         proProfile.setVisibility(View.GONE);
         relativeNotCon.setVisibility(View.GONE);
         linearRoleProxy.setVisibility(View.GONE);
         linearYourContributor.setVisibility(View.GONE);
         linearShowImgFrag.setVisibility(View.GONE);
         butControlAdmin.setVisibility(View.GONE);
         butControlProxy.setVisibility(View.GONE);
         butEnabledProxy.setVisibility(View.GONE);

        if ( new CheckVersionApp(StartProfileUser.this).checkConnection()){

            if (new CheckUser(StartProfileUser.this).exisUser()){

                if (new CheckUser(StartProfileUser.this).checkEmptyUser()){

                    // The request URL is the site base from CheckVersionApp plus a fixed script
                    // path. The local user id is sent as a string.
                    new GetDataProfileUser(StartProfileUser.this, new CheckVersionApp(StartProfileUser.this).setSitUrl(), String.valueOf(new CheckUser(StartProfileUser.this).userId())).execute();

                }else {
                    if (new CheckUser(StartProfileUser.this).roleUserNotEnabled()){
                        // finish() follows each redirect, so Back from the target screen does not
                        // return here.
                        startActivity(new Intent(StartProfileUser.this,EnabledCodeByEmailOrPhane.class));
                        finish();
                    }else if (new CheckUser(StartProfileUser.this).roleUserChilled()){
                        startActivity(new Intent(StartProfileUser.this,UserChilled.class));
                        finish();
                    }
                }
            }else {
                finish();
            }





        }else {
            relativeNotCon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static, and it holds the activity only through a WeakReference, so a pending request does
     * not keep a destroyed screen in memory. Each UI callback re-fetches the reference and does
     * nothing if the activity is gone or finishing.
     */
    private static class GetDataProfileUser extends AsyncTask<Void, Void, String> {

        private final WeakReference<StartProfileUser> activityReference;
        final String setSitUrl;
        final String userId;

        GetDataProfileUser(StartProfileUser context,String setSitUrl, String userId) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            StartProfileUser activity = activityReference.get();
            // Shows the spinner and hides the profile and retry views while the request is in
            // flight.
            if (activity == null || activity.isFinishing()) return;

            activity.proProfile.setVisibility(View.VISIBLE);
            activity.linearAllProfile.setVisibility(View.GONE);
            activity.relativeNotCon.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartProfileUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;

            // The progress indicator is hidden on every outcome before the reply is inspected.
            activity.proProfile.setVisibility(View.GONE);

            if (!s.isEmpty()){

                // Only a reply containing the text "result" is cached and parsed. checkTh itself
                // shows the retry panel when it rejects one.
                if (activity.checkTh(s)){
                    // Cached before parsing, so a rotation after this point re-parses the same
                    // reply, including one whose result is FAILE or EMPTY.
                    JOSN_USER=s;
                    activity.getUserProfil(s);
                }

            }else {
                // An empty reply is treated like a lost connection. The retry panel lets the user
                // run checkAllDataUser again.
                activity.relativeNotCon.setVisibility(View.VISIBLE);
                activity.linearAllProfile.setVisibility(View.GONE);
            }

        }

        @Override
        protected String doInBackground(Void... voids) {

            // The form body has a single field, userId. The server identifies the profile from
            // this value alone.
            HashMap<String,String> datalinke =new HashMap<>();
            datalinke.put("userId",userId);
            RequestHandler requestHandler =new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl+ "checkDataUser/setDataProfileNewUser.php",datalinke);
        }

    }

    /**
     * With the image overlay open, Back only hides it and clears the flag. A second Back closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
            if (fragImg){
              linearShowImgFrag.setVisibility(View.GONE);
              fragImg=false;
            }else {
                finish();
            }
    }

    /**
     * Opens user administration only when three checks pass in turn: the user is in good standing,
     * has the adminOver role, and CheckDrug.checkOkRowData succeeds. Any failed check makes the
     * click do nothing here. On success, this screen is finished.
     */
    private void interAdminUser(){

            if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){

                if ( new CheckUser(StartProfileUser.this).roleAdminOver()){

                    if (CheckDrug.checkOkRowData(StartProfileUser.this)){

                        startActivity(new Intent(StartProfileUser.this,ControlSettingUser.class));
                        finish();

                    }

                }

            }

    }

    /**
     * Same chain as interAdminUser, except that it checks the proxy-admin role and opens the proxy
     * drug control screen.
     */
    private void interAdminProxyUser(){

            if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){

                if (new CheckUser(StartProfileUser.this).roleProxyAdminOver()){
                    if (CheckDrug.checkOkRowData(StartProfileUser.this)){

                        startActivity(new Intent(StartProfileUser.this,ActivityControlProxyDrug.class));
                        finish();

                    }

                }

            }

    }

    /**
     * Opens the screen to request a proxy role. It requires a connection, good standing, no
     * current proxy role, and CheckDrug.checkNewRowData. This screen is not finished, so Back
     * returns to it.
     */
    private void openRoleProxy(){

            if (new CheckVersionApp(StartProfileUser.this).checkConnection()){
                if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){

                    if (new CheckUser(StartProfileUser.this).notRoleProxy()){

                        if (CheckDrug.checkNewRowData(StartProfileUser.this)){

                            startActivity(new Intent(StartProfileUser.this,OrderOpenAdminOrOverProxyUser.class));

                        }

                    }

                }

            }

    }

    /**
     * Shows the overlay only for a user in good standing. The image name comes from the local user
     * record, not from the server reply.
     */
    private void showImgUserStart(){

            if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){
                fragImg=true;
                linearShowImgFrag.setVisibility(View.VISIBLE);
                showImgUserProfile.getUriDataUserImg( new CheckUser(StartProfileUser.this).imgUserName());
            }
    }

    private void startUpdateImgUser(){

            if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){
                if (new CheckVersionApp(StartProfileUser.this).checkConnection()){
                    // Cleared because this screen finishes right after, so no overlay state is
                    // carried.
                    fragImg=false;
                    startActivity(new Intent(StartProfileUser.this,UpdateImageUser.class));
                    finish();
                }

            }

    }

    /**
     * The click value is the spinner position, and position 0 triggers nothing. Each handled case
     * resets the selection to 0 because the spinner does not report a re-selection of the current
     * item. Without the reset, choosing the same entry twice would not fire the second time.
     */
    private void checSpinnerUser(int click){

        switch (click){
            case 1:
                outLoginUserNow();
                spinnerSetting.setSelection(0);
                break;
            case 2:
                startPrivacyUpdate();
                spinnerSetting.setSelection(0);
                break;
            case 3:
                updaetDataProfile();
                spinnerSetting.setSelection(0);
                break;
            case 4:
                searchAllUser();
                spinnerSetting.setSelection(0);
                break;
            case 5:
                showYourAllContributor();
                spinnerSetting.setSelection(0);
                break;

        }

    }


    /**
     * Logs out by deleting the local user database and closing the screen. Without a connection
     * the choice is silently ignored.
     */
    private void outLoginUserNow(){
        if ( new CheckVersionApp(StartProfileUser.this).checkConnection()){
            new UpdateAllDataBase(StartProfileUser.this).deleteDataBaseUser();
            finish();
        }

    }

    /**
     * Privacy and profile editing both finish this screen after launching. The profile is fetched
     * again the next time it is opened.
     */
    private void startPrivacyUpdate(){
        if ( new CheckVersionApp(StartProfileUser.this).checkConnection()){
            if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){
                startActivity(new Intent(StartProfileUser.this,PrivacyUpdateUser.class));
                finish();
            }
        }
    }

    private void updaetDataProfile(){
        if ( new CheckVersionApp(StartProfileUser.this).checkConnection()){
            if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){
                startActivity(new Intent(StartProfileUser.this,UpdaetAllDataUser.class));
                finish();
            }
        }
    }

    /**
     * Search keeps this screen in the back stack, unlike the editing screens.
     */
    private void searchAllUser(){

            if (new CheckVersionApp(StartProfileUser.this).checkConnection()){
                if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){
                    startActivity(new Intent(StartProfileUser.this,ActivityALLShowProfileUserSearch.class));
                }
            }

    }

    /**
     * Passes the local user id as an int extra. The id must be positive, so an unset id of 0 never
     * opens the screen.
     */
    private void showYourContributor(){

            if (new CheckVersionApp(StartProfileUser.this).checkConnection()){
                if (new CheckUser(StartProfileUser.this).checkShowCauseGoodUser()){
                    if (new CheckUser(StartProfileUser.this).userId()>0){
                        Intent intent=new Intent(StartProfileUser.this, ShowContributorOnlyUserById.class);
                        intent.putExtra("userId",new CheckUser(StartProfileUser.this).userId());
                        startActivity(intent);
                    }

                }
            }

    }

    /**
     * Needs only a connection. Unlike the other actions, it does not check the user's standing.
     */
    private void showYourAllContributor(){

            if (new CheckVersionApp(StartProfileUser.this).checkConnection()){
                startActivity(new Intent(StartProfileUser.this, ShowAllContributorUser.class));
            }

    }


    // check data user

    private boolean checkTh(String stTh){

        // A cheap text check, not a parse. For example, an error page that lacks the word "result"
        // returns false and shows the retry panel. A reply that contains it anywhere passes, and
        // getUserProfil then decides what it means.
        if (stTh==null){
            proProfile.setVisibility(View.GONE);
            relativeNotCon.setVisibility(View.VISIBLE);
            linearAllProfile.setVisibility(View.GONE);
            return false;
        }

        if (!stTh.contains("result")){
            proProfile.setVisibility(View.GONE);
            relativeNotCon.setVisibility(View.VISIBLE);
            linearAllProfile.setVisibility(View.GONE);
            return false;
        }else {
            return true;
        }

    }

    /**
     * The result key is read three ways. A string FAILE shows an error and closes the screen. A
     * string EMPTY shows a notice and leaves the profile hidden. A one-element array is the
     * profile itself. An array of any other length shows the network toast. A different string
     * makes getJSONArray throw, and that JSONException, like a missing field, is only printed, so
     * the screen stays blank.
     */
    private void getUserProfil(String userJ){

        try {

            JSONObject jsonObject=new JSONObject(userJ);
            if (jsonObject.getString("result").equals("FAILE")){

                Toast.makeText(StartProfileUser.this,
                        getString(R.string.err_not_can),
                        Toast.LENGTH_LONG).show();
                finish();

            }else if (jsonObject.getString("result").equals("EMPTY")){

                Toast.makeText(StartProfileUser.this,
                        getString(R.string.voe_data_back),
                        Toast.LENGTH_LONG).show();

            }else if (jsonObject.getJSONArray("result").length() == 1){

                // The single element is the whole profile. All later reads use this object.
                JSONObject jObb=jsonObject.getJSONArray("result").getJSONObject(0);

                // A positive UserId is required. Zero or less is handled like FAILE: an error
                // toast, then the screen closes.
                if (jObb.getInt("UserId")>0){

                    // If the id matches the local user, the stored record is updated in place. If
                    // not, the local user database is wiped and the server record inserted, so
                    // only one user's data is ever kept locally.
                    if (new CheckUser(StartProfileUser.this).userId()==jObb.getInt("UserId")){
                        // update
                        new CheckUser(StartProfileUser.this).startUpdateDataUser(jObb.getString("UserId"),jObb.getString("UserAuthId"),jObb.getString("FiresUserName")
                                ,jObb.getString("LastUserName"),jObb.getString("EmailUser"),jObb.getString("phoneUser"),jObb.getString("password"),jObb.getString("DateBirth")
                                ,jObb.getString("Qualification"),jObb.getString("Residence"),jObb.getString("YourCountry"),jObb.getString("Province")
                                ,jObb.getString("Function"),jObb.getString("gender"),jObb.getString("ProxyUserId"),jObb.getString("ImgUser")
                                ,jObb.getString("AboutUser"),jObb.getString("DateUser"),jObb.getString("TimeUser"),jObb.getString("role")
                                ,jObb.getString("emailPhonEnabled"),jObb.getString("roleProxy"),jObb.getString("BranchProxyID")
                                ,jObb.getString("BranchProxyName"),jObb.getString("FunctionProxyId"),jObb.getString("FunctionProxyName"));

                    }else {
                        new UpdateAllDataBase(StartProfileUser.this).deleteDataBaseUser();
                        //insert
                        new CheckUser(StartProfileUser.this).startInsertUser(jObb.getString("UserId"),jObb.getString("UserAuthId"),jObb.getString("FiresUserName")
                                ,jObb.getString("LastUserName"),jObb.getString("EmailUser"),jObb.getString("phoneUser"),jObb.getString("password"),jObb.getString("DateBirth")
                                ,jObb.getString("Qualification"),jObb.getString("Residence"),jObb.getString("YourCountry"),jObb.getString("Province")
                                ,jObb.getString("Function"),jObb.getString("gender"),jObb.getString("ProxyUserId"),jObb.getString("ImgUser")
                                ,jObb.getString("AboutUser"),jObb.getString("DateUser"),jObb.getString("TimeUser"),jObb.getString("role")
                                ,jObb.getString("emailPhonEnabled"),jObb.getString("roleProxy"),jObb.getString("BranchProxyID")
                                ,jObb.getString("BranchProxyName"),jObb.getString("FunctionProxyId"),jObb.getString("FunctionProxyName"));

                    }

                    // Fields are read again from the reply, not from the local record. If a key is
                    // missing, the JSONException stops the method here, after the local write has
                    // already happened, and nothing is displayed.
                    showDataUser(jObb.getString("FiresUserName"),jObb.getString("LastUserName"),jObb.getString("EmailUser")
                            , jObb.getString("phoneUser"),jObb.getString("DateBirth"),jObb.getString("Qualification")
                            ,jObb.getString("Residence"),jObb.getString("YourCountry"),jObb.getString("Province")
                            ,jObb.getString("Function"),jObb.getString("gender"),jObb.getInt("ProxyUserId")
                            ,jObb.getString("ImgUser"),jObb.getString("AboutUser"),jObb.getString("DateUser")
                            ,jObb.getString("TimeUser"),jObb.getString("role"),jObb.getString("roleProxy")
                            ,jObb.getString("BranchProxyName"),jObb.getString("FunctionProxyName"),jObb.getInt("proxyId")
                            ,jObb.getString("proxyNameAr"),jObb.getInt("conAcceptUser"),jObb.getInt("conAcceptAll"));


                }else {
                    Toast.makeText(StartProfileUser.this,
                            getString(R.string.err_not_can),
                            Toast.LENGTH_LONG).show();
                    finish();
                }

            }else {
                Toast.makeText(StartProfileUser.this,getString(R.string.not_conect_notwark),Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the parsed fields into view text. Most labels use the pattern "label  value", and each
     * empty value is replaced by one of the placeholder strings non or non_pr. The avatar is
     * loaded by Picasso from the site base plus "image/" plus the file name, resized to 250 by
     * 250.
     */
    private void showDataUser(String firsUserName, String lastUserName, String emaiUser,String phoneUser
            , String dateBirth, String qualifUser,String residence, String countryUser,
                              String provinceUser, String functionUser,String gendrUser, int proxyUserId,
                              String imgUser, String aboutYou, String dateUser, String timeUser,
                              String role,String roleProxyUser,String branchPharmName,String facNamaMan,
    int proxyIde,String proxyNameAr,int conAcceptUser,int conAcceptAll) {

      linearAllProfile.setVisibility(View.VISIBLE);
      // The label above the about text is fixed. Only the about text itself varies with the data.
      textAboutNota.setText(getString(R.string.nont_you_not));

        // headr

        nameUser.setText(MessageFormat.format("{0} {1}",firsUserName,lastUserName));
        // The email is shown as received, with no empty check, unlike the fields that follow.
        textEmailUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.email_user),emaiUser));
        // Each optional field follows the same rule. For example, an empty phone gives "label  "
        // followed by the non placeholder.
        if (!phoneUser.isEmpty()){
            textPhoneUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.phone_nota),phoneUser));
        }else {
            textPhoneUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.phone_nota),getString(R.string.non)));
        }

        if (!dateBirth.isEmpty()){
            textDateBirth.setText(MessageFormat.format("{0}  {1}",getString(R.string.date_birth),dateBirth));
        }else {
            textDateBirth.setText(MessageFormat.format("{0}  {1}",getString(R.string.date_birth),getString(R.string.non)));
        }

        if (!qualifUser.isEmpty()){
            textQualiUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.quif_user_not),qualifUser));
        }else {
            textQualiUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.quif_user_not),getString(R.string.non)));
        }

        if (!residence.isEmpty()){
            textResidenceUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.residence_user_not),residence));
        }else {
            textResidenceUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.residence_user_not),getString(R.string.non)));
        }

        if (!countryUser.isEmpty()){
            textCountry.setText(MessageFormat.format("{0}  {1}",getString(R.string.country_not),countryUser));
        }else {
            textCountry.setText(MessageFormat.format("{0}  {1}",getString(R.string.country_not),getString(R.string.non_pr)));
        }

        if (!provinceUser.isEmpty()){
            textProvinceUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.province_user_nota),provinceUser));
        }else {
            textProvinceUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.province_user_nota),getString(R.string.non_pr)));
        }

        if (!functionUser.isEmpty()){
            textFunctionUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.function_user_not),functionUser));
        }else {
            textFunctionUser.setText(MessageFormat.format("{0}  {1}",getString(R.string.function_user_not),getString(R.string.non_pr)));
        }

        if (!gendrUser.isEmpty()){
            textGender.setText(MessageFormat.format("{0}  {1}",getString(R.string.ware_you_not),gendrUser));
        }else {
            textGender.setText(MessageFormat.format("{0}  {1}",getString(R.string.ware_you_not),getString(R.string.non)));
        }
            // img
        Picasso.get().load(new CheckVersionApp(StartProfileUser.this).setSitUrl()+"image/"+imgUser)
                .resize(250,250)
                .into(imgStartUser);

        // The date line needs both parts. With a date but an empty time, it falls back to the
        // placeholder instead of a half line.
        if (!dateUser.isEmpty()&&!timeUser.isEmpty()){
            textDateTime.setText(MessageFormat.format("{0}  {1} - {2}",getString(R.string.date_user_not),dateUser,timeUser));
        }else {
            textDateTime.setText(MessageFormat.format("{0}  {1}",getString(R.string.date_user_not),getString(R.string.non)));
        }

        // The about text is shown bare, without a label prefix.
        if (!aboutYou.isEmpty()){
            textAbout.setText(aboutYou);
        }else {
            textAbout.setText(getString(R.string.non_pr));
        }

        // role user

        switch (role){
            // Only userOver and adminTop reveal the admin button. Any other role string leaves the
            // role text unset and the button in whatever state it was left.
            case"userEnabled":
                textViewRole.setText(MessageFormat.format("{0}  {1}",getString(R.string.sand_role),getString(R.string.user)));
                butControlAdmin.setVisibility(View.GONE);
                break;
            case"userOver":
                textViewRole.setText(MessageFormat.format("{0}  {1}",getString(R.string.sand_role),getString(R.string.over_genaral)));
                butControlAdmin.setVisibility(View.VISIBLE);
                break;
            case"adminTop":
                textViewRole.setText(MessageFormat.format("{0}  {1}",getString(R.string.sand_role),getString(R.string.admin_genaral)));
                butControlAdmin.setVisibility(View.VISIBLE);
                break;

        }

      // Called last, after the main fields, because both helpers switch panels and buttons that
      // the earlier resets hid.
      checkRoleProxyUser(proxyUserId,roleProxyUser,proxyNameAr,branchPharmName,facNamaMan,proxyIde);
      checkExitContributorUser(conAcceptUser,conAcceptAll);

    }


    /**
     * The proxy panel shows only when the user's proxy id is positive and equal to proxyId from
     * the reply, and the proxy role is proxyOver or proxyAdmin. For example, ids 7 and 7 with
     * proxyAdmin show the panel and the control button. Ids 7 and 0, or any other role, hide the
     * panel and offer the enable button instead.
     */
    private void checkRoleProxyUser(int proxy,String roleProxyUser,String proxyNameAr,String branchPharmName,String facNamaMan
    ,int proxyIde){

        if (proxy > 0&&proxy==proxyIde){
            if (roleProxyUser.equals("proxyOver")||roleProxyUser.equals("proxyAdmin")){
                linearRoleProxy.setVisibility(View.VISIBLE);
                butControlProxy.setVisibility(View.VISIBLE);
                butEnabledProxy.setVisibility(View.GONE);

                if (roleProxyUser.equals("proxyOver")) {
                    textRoleProxyUser.setText(MessageFormat.format("{0} {1}",getString(R.string.over),getString(R.string.drugs_in_name)));
                } else if (roleProxyUser.equals("proxyAdmin")) {
                    textRoleProxyUser.setText(MessageFormat.format("{0} {1}",getString(R.string.admin),getString(R.string.drugs_in_name)));
                }

                // The proxy name is shown bare when present. Only the empty case gets the labelled
                // placeholder.
                if (!proxyNameAr.isEmpty()){
                    textProxyNameAr.setText(proxyNameAr);
                }else {
                    textProxyNameAr.setText(MessageFormat.format("{0}  {1}",getString(R.string.proxy_name),getString(R.string.non)));
                }


                if (!branchPharmName.isEmpty()){
                    textBranchProxyName.setText(MessageFormat.format("{0}  {1}",getString(R.string.branch_nota),branchPharmName));
                }else {
                    textBranchProxyName.setText(MessageFormat.format("{0}  {1}",getString(R.string.branch_nota),getString(R.string.non)));
                }

                if (!facNamaMan.isEmpty()){
                    textFunctionProxyName.setText(MessageFormat.format("{0}  {1}",getString(R.string.fun_proxy_not),facNamaMan));
                }else {
                    textFunctionProxyName.setText(MessageFormat.format("{0}  {1}",getString(R.string.fun_proxy_not),getString(R.string.non)));
                }


            }else {
                linearRoleProxy.setVisibility(View.GONE);
                butControlProxy.setVisibility(View.GONE);
                butEnabledProxy.setVisibility(View.VISIBLE);
            }
        }else {
            // Covers users with no proxy or a mismatched proxy. Both hide the details and offer
            // the enable button.
            linearRoleProxy.setVisibility(View.GONE);
            butControlProxy.setVisibility(View.GONE);
            butEnabledProxy.setVisibility(View.VISIBLE);

            // The text is set, but its panel stays hidden in this branch.
            if (roleProxyUser.equals("NotRoleProxy")){
                textRoleProxyUser.setText(getString(R.string.non_role_proxy));
            }
        }


    }

    /**
     * The first count is the user's accepted contributions and the second is the overall total.
     * Both must be positive for the section to show. For example, 3 and 10 show "3" and fill the
     * bar to 3 of 10. Only when shown is the count also passed to
     * CheckRolePaid.updatePaidUpdateContributor.
     */
    private void checkExitContributorUser(int success,int count){

        if (success>0&&count>0){
            linearYourContributor.setVisibility(View.VISIBLE);
            textNumYourCon.setText(String.valueOf(success));
            proContributor.setMax(count);
            proContributor.setProgress(success);

            CheckRolePaid.updatePaidUpdateContributor(StartProfileUser.this,success);

        }else {
            linearYourContributor.setVisibility(View.GONE);
        }

    }


}
