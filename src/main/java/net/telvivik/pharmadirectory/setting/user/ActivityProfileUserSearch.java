/*
 * Shows another user's profile, fetched by id from the server. onCreate binds the views and starts
 * the request, and the error panel retries it when tapped. The reply comes back to setDataAsync,
 * getUserProfil parses it, and setTextEidDataUser fills each view. Every state change passes
 * through setCheckLinearSend, which hands a numeric code and the four state panels to
 * CheckViewAction. The userId and urlImgUser fields are overwritten from the reply. The
 * contributor and photo actions then use whatever values the last successful reply left.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.contribute_user.ShowContributorOnlyUserById;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityProfileUserSearch extends AppCompatActivity {

    /**
     * Four of these (profile, connection, progress, error) are only switched through
     * setCheckLinearSend. The proxy-role and contributor panels start hidden and are shown only by
     * getNameProxyAr and checkExitContributorUser.
     */
    private LinearLayout linearProfile,linearConnection,linearProgress,linearErrorConnection,
            linearRoleProxy,linearContributor;
    /**
     * Stays empty until a profile reply arrives, so a photo tap before that passes an empty string
     * to checkImageUser.
     */
    private String urlImgUser;
    /**
     * Starts as the "userId" extra, or 0 when the intent has no extras. After each successful
     * reply it is replaced by the id the server returns. That new value is what the privacy check
     * compares against and what the contributor screen receives.
     */
    private int userId;
    private TextView textNumYourCon;
    private ProgressBar proContributor;
    private TextView FirsLestUserNameProfile,EmailUserProfile,phoneUserProfile,
            DateBirthProfile,qualificationProfile,qualificationProfile2,ResidenceProfile,YourCountryProfile,
            ProvinceProfile,FunctionProfile,FunctionProfile2,genderProfile,AboutUserProfile,
            AboutUserProfile2,DateTimeUserAndUserProfile,
            roleProfile,roleProxyProfile,BranchProxyNameProfile,
            FunctionProxyNameProfile,proxynameProfilRole;
    private ImageView ImgUserProfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_user_search);

        linearProfile=findViewById(R.id.linearProfileUserId);
        linearConnection=findViewById(R.id.linearConnectionId);
        linearProgress=findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection=findViewById(R.id.linearErrorConnectionId);
        linearContributor=findViewById(R.id.linearYourContributorId);
        LinearLayout linearShowImg=findViewById(R.id.linearShowImgYourId);
        linearRoleProxy=findViewById(R.id.linearRoleProxyAdminOverShowId);

        LinearLayout linearRole=findViewById(R.id.linearRoleId);
        // This role block is hidden here and never made visible anywhere in this class.
        linearRole.setVisibility(View.GONE);

        // Both panels stay hidden until a parsed reply says they apply, so a failed or partial
        // load never shows stale proxy or contributor data.
        linearRoleProxy.setVisibility(View.GONE);
        linearContributor.setVisibility(View.GONE);



        urlImgUser="";


        // Bundle.getInt returns 0 when the key is missing, so a bundle without "userId" also leads
        // to a request for id 0.
        if (getIntent().getExtras()!=null){
            userId=getIntent().getExtras().getInt("userId");
        }else {
            userId=0;
        }

        FirsLestUserNameProfile=findViewById(R.id.textFiresLastUserNameShowId);
        EmailUserProfile=findViewById(R.id.textViewEmailUserShowId);
        phoneUserProfile=findViewById(R.id.textPhoneUserProfileShowId);
        DateBirthProfile=findViewById(R.id.textDateBirthProfileShowId);
        qualificationProfile=findViewById(R.id.textQualificationUserProfileShowId);
        qualificationProfile2=findViewById(R.id.textQualificationCenterUserProfileShowId);
        ResidenceProfile=findViewById(R.id.textResidenceProfileUserShowId);
        YourCountryProfile=findViewById(R.id.textCountryUserProfileShowId);
        ProvinceProfile=findViewById(R.id.textProvinceUserProfileShowId);
        FunctionProfile=findViewById(R.id.textFunctionUserProfileShowId);
        FunctionProfile2=findViewById(R.id.textFunctionUserCenterProfileShowId);
        genderProfile=findViewById(R.id.textViewGenderUserShowId);
        ImgUserProfile=findViewById(R.id.imgUserProfileShowId);
        AboutUserProfile=findViewById(R.id.textAboutNoteUserProfileShowId);
        AboutUserProfile2=findViewById(R.id.textAboutNoteCenterUserProfileShowId);
        DateTimeUserAndUserProfile=findViewById(R.id.textViewDateTimeUserShowId);
        roleProfile=findViewById(R.id.textViewRoleUserShowId);
        roleProxyProfile=findViewById(R.id.textRoleProxyProfileShowId);
        BranchProxyNameProfile=findViewById(R.id.textBranchProxyNameProfileShowId);
        FunctionProxyNameProfile=findViewById(R.id.textFunctionProxyNameProfileShowId);
        proxynameProfilRole=findViewById(R.id.textProxyNameProfileRoleShowId);

        textNumYourCon=findViewById(R.id.numYourContributorId);
        proContributor=findViewById(R.id.progressYourContributorId);
        CardView showYourContributor=findViewById(R.id.showYourContributorId);


        // Registers back-press handling through the shared helper, passing mode 2 as given.
        new CheckHandleBackPressed(this,2).appBackPressed();

        // Tapping the error panel reruns the whole load: role check, connectivity check, then the
        // request.
        linearErrorConnection.setOnClickListener(v -> getDataUserStart());
        showYourContributor.setOnClickListener(v -> showYourContributor());
        linearShowImg.setOnClickListener(v -> showImgUserStart());

        // Runs only after every view and listener above is bound, because the callbacks write into
        // these fields.
        getDataUserStart();
    }

    /**
     * Opens the user's photo in the fragment container, but only if the viewer passes the role
     * check. It uses the URL stored by the last successful reply.
     */
    private void showImgUserStart() {
        CheckActivityUser checkActivityUser=new CheckActivityUser(ActivityProfileUserSearch.this);
        if (checkActivityUser.checkUserRoleReasonAction(true)){
            getByFragFragment(new ShowPhotoViewFrag(checkActivityUser.checkImageUser(urlImgUser)));

        }
    }

    /**
     * Entry point for loading, used both at start and on retry. Code 0 is set first. The request
     * goes out only if the viewer passes the role check and a connection exists. With no
     * connection the code becomes 3. If the role check fails, nothing further happens here and the
     * code stays 0.
     */
    private void getDataUserStart() {
        setCheckLinearSend(0);
        CheckActivityUser checkActivityUser=new CheckActivityUser(ActivityProfileUserSearch.this);
        if (checkActivityUser.checkUserRoleReasonAction(true)){
            if (CheckAllApp.checkInternetToast(ActivityProfileUserSearch.this)) {
                // Sends the profile id being viewed together with the viewer's own id from
                // CheckActivityUser.
                setDataThisUser(userId,checkActivityUser.userId());
            }else {
                setCheckLinearSend(3);
            }
        }
    }

    /**
     * Checks connectivity a second time, since it can also be reached directly. It then posts both
     * ids as form fields to checkUser/showProfileUserBySearch.php under the base URL from
     * CheckVersionApp. The reply is delivered to setDataAsync.
     */
    private void setDataThisUser(int userId,int userIdShow) {
        setCheckLinearSend(0);
        if (CheckAllApp.checkInternetToast(ActivityProfileUserSearch.this)){
            HashMap<String, String> map=new HashMap<>();
            map.put("userId",String.valueOf(userId));
            map.put("showUserId",String.valueOf(userIdShow));
            new SetAsyncDataServiceByHashMap(ActivityProfileUserSearch.this, this::setDataAsync
                    , new ModelAsyncData(457886
                    ,new CheckVersionApp(ActivityProfileUserSearch.this).setSitUrl()+"checkUser/showProfileUserBySearch.php"
                    ,map)).execute();
        }else {
            setCheckLinearSend(3);
        }
    }

    /**
     * Routes the async result by its id. 3 sets error code 3, and 1 sets code 1. 2 means a body
     * arrived: it is parsed if checkResultRequest accepts it, and otherwise the code is set to 3.
     * An id of zero or below, or any other positive id, changes nothing. A null model or a wrong
     * key sets code 3.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData!=null&&modelAsyncData.getKeyId()==457886){
            if (modelAsyncData.getAsyncId()>0){
                switch (modelAsyncData.getAsyncId()){
                    case 3:
                        setCheckLinearSend(3);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                            getUserProfil(modelAsyncData.getStrJSON());
                        }else {
                            setCheckLinearSend(3);
                        }
                        break;
                    case 1:
                        setCheckLinearSend(1);
                        break;
                }
            }
        }else {
            setCheckLinearSend(3);
        }
    }

    /**
     * The "result" value is first compared as a string. FAILE or EMPTY shows a toast and closes
     * the screen. notEnabled shows a different toast and also closes it. Anything else is read as
     * an array that must hold exactly one object, and any other length gives code 3.
     */
    private void getUserProfil(String strJson) {
        try {
            JSONObject jsonObject=new JSONObject(strJson);
            if (!jsonObject.getString("result").equals("FAILE")&&!jsonObject.getString("result").equals("EMPTY")){
                if (jsonObject.getString("result").equals("notEnabled")){
                    setCheckLinearSend(3);
                    Toast.makeText(ActivityProfileUserSearch.this, getString(R.string.un_acti), Toast.LENGTH_LONG).show();
                    // Closing the screen right after the toast means no partly filled profile
                    // stays visible.
                    finish();
                }else {
                    if (jsonObject.getJSONArray("result").length()==1){
                        // Code 2 is set before any field is read. If a later getString or getInt
                        // throws, the catch below only logs it, and the screen keeps code 2.
                        setCheckLinearSend(2);
                        // Stored before setTextEidDataUser runs, so the privacy comparison there
                        // uses the id from this reply rather than the one from the intent.
                        userId=jsonObject.getJSONArray("result").getJSONObject(0).getInt("userId");
                        urlImgUser=jsonObject.getJSONArray("result").getJSONObject(0).getString("imgUser");
                        setTextEidDataUser(jsonObject.getJSONArray("result").getJSONObject(0).getString("firesUserName")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("lastUserName")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("emailUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("phoneUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("dateBirth")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("qualification")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("residence")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("yourCountry")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("province")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("function")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("gender")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getInt("proxyUserId")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("imgUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("aboutUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("dateUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("timeUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("role")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("roleProxy")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("branchProxyName")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("functionProxyName")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getInt("priUserId")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priEmail")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priPhone")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priDateBirth")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priResidence")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priYourCountry")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priProvince")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priQualification")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("priFunction")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getInt("proxyId")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getString("proxyNameAr")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getInt("conAcceptUser")
                                ,jsonObject.getJSONArray("result").getJSONObject(0).getInt("conAcceptAll"));
                    }else {
                        setCheckLinearSend(3);
                    }
                }
            }else {
                setCheckLinearSend(3);
                Toast.makeText(ActivityProfileUserSearch.this, getString(R.string.error_not_set_data), Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (JSONException e) {
            // A malformed reply is only logged. No state code is changed and no toast is shown.
            e.printStackTrace();
        }
    }


    /**
     * Fills every profile view from the parsed values. Its order matters: the text fields come
     * first, and then it decides whether the proxy panel and the contributor panel appear.
     */
    private void setTextEidDataUser(String firesUserName, String lastUserName
            , String emailUser, String phoneUser
            , String dateBirth, String qualification
            , String residence, String yourCountry
            , String province, String function
            , String gender, int proxyUserId
            , String imgUser, String aboutUser
            , String dateUser, String timeUser
            , String role, String roleProxy
            , String branchProxyName, String functionProxyName
            , int priUserId,String priEmail
            ,String priPhone,String priDateBirth
            ,String priResidence,String priYourCountry
            ,String priProvince,String prQualification
            ,String prFunction,int proxyId,String proxyNameAr
            , int conAcceptUser, int conAcceptAll) {

        FirsLestUserNameProfile.setText(MessageFormat.format("{0} {1}", firesUserName, lastUserName));
        // Email, phone, birth date, residence, country and province are touched only when
        // priUserId matches userId. Otherwise these views keep whatever text and visibility they
        // already had.
        if (priUserId==userId){
            // Each of these fields is shown only when its privacy flag is exactly "yes" and the
            // value is non-empty. Any other flag text, such as "no" or "YES", hides and clears the
            // view.
            if (priEmail.equals("yes")&&!emailUser.isEmpty()){
                EmailUserProfile.setVisibility(View.VISIBLE);
                EmailUserProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.email_note), emailUser));
            }else {
                EmailUserProfile.setVisibility(View.GONE);
                EmailUserProfile.setText("");
            }

            if (priPhone.equals("yes")&&!phoneUser.isEmpty()){
                phoneUserProfile.setVisibility(View.VISIBLE);
                phoneUserProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.phone_note), phoneUser));
            }else {
                phoneUserProfile.setVisibility(View.GONE);
                phoneUserProfile.setText("");
            }
            if (priDateBirth.equals("yes")&&!dateBirth.isEmpty()){
                DateBirthProfile.setVisibility(View.VISIBLE);
                DateBirthProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.date_birth), dateBirth));
            }else {
                DateBirthProfile.setVisibility(View.GONE);
                DateBirthProfile.setText("");
            }

            if (priResidence.equals("yes")&&!residence.isEmpty()){
                ResidenceProfile.setVisibility(View.VISIBLE);
                ResidenceProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.residence_user_not), residence));
            }else {
                ResidenceProfile.setVisibility(View.GONE);
                ResidenceProfile.setText("");
            }

            if (priYourCountry.equals("yes")&&!yourCountry.isEmpty()){
                YourCountryProfile.setVisibility(View.VISIBLE);
                YourCountryProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.country_not), yourCountry));
            }else {
                YourCountryProfile.setVisibility(View.GONE);
                YourCountryProfile.setText("");
            }

            if (priProvince.equals("yes")&&!province.isEmpty()){
                ProvinceProfile.setVisibility(View.VISIBLE);
                ProvinceProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.province_user_note), province));
            }else {
                ProvinceProfile.setVisibility(View.GONE);
                ProvinceProfile.setText("");
            }
        }

        // Values under 40 characters go on one line as label plus value. At 40 or more, the label
        // stays in the first view and the value moves to the second. For example, a 25-character
        // qualification shows as one line, and a 60-character one is split across both views.
        if (prQualification.equals("yes")&&!qualification.isEmpty()){
            if (qualification.length()<40) {
                qualificationProfile.setVisibility(View.VISIBLE);
                qualificationProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.qualification_note),
                        qualification));
                qualificationProfile2.setVisibility(View.GONE);
                qualificationProfile2.setText("");
            }else if (qualification.length()>=40){
                qualificationProfile.setVisibility(View.VISIBLE);
                qualificationProfile2.setVisibility(View.VISIBLE);
                qualificationProfile.setText(getString(R.string.qualification_note));
                qualificationProfile2.setText(qualification);
            }
        }else {
            qualificationProfile.setVisibility(View.GONE);
            qualificationProfile2.setVisibility(View.GONE);

            qualificationProfile.setText("");
            qualificationProfile2.setText("");
        }


        // Same rule as qualification: a "yes" flag and a non-empty value are required, and 40
        // characters is the point where the value moves to the second view.
        if (prFunction.equals("yes")&&!function.isEmpty()){
            if (function.length()<40){
                FunctionProfile.setVisibility(View.VISIBLE);
                FunctionProfile2.setVisibility(View.GONE);
                FunctionProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.function_user_not), function));
                FunctionProfile2.setText("");
            }else if (function.length()>=40){
                FunctionProfile.setVisibility(View.VISIBLE);
                FunctionProfile2.setVisibility(View.VISIBLE);
                FunctionProfile.setText(getString(R.string.function_user_not));
                FunctionProfile2.setText(function);
            }
        }else {
            FunctionProfile.setVisibility(View.GONE);
            FunctionProfile2.setVisibility(View.GONE);
            FunctionProfile.setText("");
            FunctionProfile2.setText("");
        }

        // About-text has no privacy flag. It is shown whenever it is non-empty, with the same
        // 40-character split.
        if (!aboutUser.isEmpty()){
            if (aboutUser.length()<40){
                AboutUserProfile.setVisibility(View.VISIBLE);
                AboutUserProfile2.setVisibility(View.GONE);
                AboutUserProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.nont_you_not), aboutUser));
                AboutUserProfile2.setText("");
            }else if (aboutUser.length()>=40){
                AboutUserProfile.setVisibility(View.VISIBLE);
                AboutUserProfile2.setVisibility(View.VISIBLE);
                AboutUserProfile.setText(getString(R.string.nont_you_not));
                AboutUserProfile2.setText(aboutUser);
            }
        }else {
            AboutUserProfile.setVisibility(View.GONE);
            AboutUserProfile2.setVisibility(View.GONE);
            AboutUserProfile.setText("");
            AboutUserProfile2.setText("");
        }
        // Gender and the join date and time are always written, with no privacy check.
        genderProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.ware_you_not), gender));
        CheckActivityUser checkActivityUser=new CheckActivityUser(ActivityProfileUserSearch.this);

        // Loads the photo at 250 by 250, using the URL as adjusted by checkImageUser.
        CheckDataFile.setPicassoImage(ImgUserProfile, 250, 250
                , checkActivityUser.checkImageUser(imgUser));

        DateTimeUserAndUserProfile.setText(MessageFormat.format("{0}  {1} - {2}", getString(R.string.date_user_not), dateUser, timeUser));

        // Only the three role values from CheckData get text. Any other role leaves roleProfile
        // unchanged.
        if (role.equals(CheckData.getUserEnabled())){
            roleProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.sand_role),getString(R.string.user)));
        }else if (role.equals(CheckData.getUserOver())){
            roleProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.sand_role),getString(R.string.over_general)));
        }else if (role.equals(CheckData.getAdminTop())) {
            roleProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.sand_role),getString(R.string.admin_general)));
        }
        // Likewise, a proxy role outside the three CheckData values leaves roleProxyProfile
        // unchanged.
        if (roleProxy.equals(CheckData.getNotRoleProxy())){
            roleProxyProfile.setText(getString(R.string.non_role));
        }else if (roleProxy.equals(CheckData.getProxyOver())){
            roleProxyProfile.setText(MessageFormat.format("{0} {1}",getString(R.string.over),getString(R.string.drugs_in_name)));
        }else if (roleProxy.equals(CheckData.getProxyAdmin())) {
            roleProxyProfile.setText(MessageFormat.format("{0} {1}",getString(R.string.admin),getString(R.string.drugs_in_name)));
        }
        BranchProxyNameProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.this_branch_note), branchProxyName));
        FunctionProxyNameProfile.setText(MessageFormat.format("{0}  {1}", getString(R.string.fun_proxy_not), functionProxyName));

        getNameProxyAr(proxyUserId,proxyId,roleProxy
                ,proxyNameAr);

        checkExitContributorUser(conAcceptUser
                ,conAcceptAll);

    }

    /**
     * Shows the proxy panel with its name only when proxyUserId is positive, equals proxyId, and
     * the proxy role is not the "no role" value. For example, 5 and 5 with an admin role shows the
     * panel, while 0 and 0 hides it.
     */
    private void getNameProxyAr(int proxyUserId,int proxyId,String roleProxy
            ,String proxyNameAr) {
        if (proxyUserId>0&&proxyUserId==proxyId&&!roleProxy.equals(CheckData.getNotRoleProxy())){
            linearRoleProxy.setVisibility(View.VISIBLE);
            proxynameProfilRole.setText(proxyNameAr);
        }else {
            linearRoleProxy.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both counts to be positive. The bar's max is the total and its progress is the user's
     * count. For example, 3 and 12 show "3" with the bar at 3 of 12, while 0 and 12 hide the
     * panel.
     */
    private void checkExitContributorUser(int conAcceptUser
            , int conAcceptAll) {
        if (conAcceptUser>0&&conAcceptAll>0){
            linearContributor.setVisibility(View.VISIBLE);
            textNumYourCon.setText(String.valueOf(conAcceptUser));
            proContributor.setMax(conAcceptAll);
            proContributor.setProgress(conAcceptUser);
        }else {
            linearContributor.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the contributor list for the profile's userId, the one replaced by the last reply. The
     * connection check runs first, then the role check.
     */
    private void showYourContributor() {
        if (CheckAllApp.checkInternetToast(ActivityProfileUserSearch.this)) {
            CheckActivityUser checkActivityUser = new CheckActivityUser(ActivityProfileUserSearch.this);
            if (checkActivityUser.checkUserRoleReasonAction(true)) {
                Intent intent = new Intent(ActivityProfileUserSearch.this
                        , ShowContributorOnlyUserById.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        }
    }

    /**
     * The single place that sets the state code for the four state panels. The values used in this
     * class are 0 before a request, 1 and 3 from the async and parse paths, and 2 after a valid
     * single-profile reply.
     */
    private void setCheckLinearSend(int result){
        CheckViewAction.checkLinearConnectionSend(result,linearProfile,linearConnection,linearProgress,linearErrorConnection);
    }

    /**
     * Replaces whatever is in the fragment container with the given fragment. A null fragment is
     * ignored.
     */
    private void getByFragFragment(Fragment frag){
        if (frag!=null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragActivityProfileUserSearchId,frag)
                    .commit();
        }
    }
}
