/*
 * Shows the signed-in user's own profile: it checks the locally stored user, fetches that user's
 * profile from the server by id, and renders it into a frame through ShowViewProfileUser. The
 * response is either accepted, after checking that the user is active and that the returned id
 * matches the stored one, or its result string is mapped to a redirect, a toast followed by
 * finish, or the retry state. Actions raised from the rendered view come back through
 * setInterFaceProfileUser, which checks the stored user again before opening settings or
 * contributions. setCheckLinearSend switches the four status views to match the request state, and
 * tapping the error view restarts the whole check.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckSetting;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.contribute_user.ShowContributorOnlyUserById;
import net.telvivik.pharmadirectory.models.ModelUserProfile;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowProfileUser extends AppCompatActivity {

    /**
     * Status views switched together by CheckViewAction.checkLinearConnectionSend.
     */
    private LinearLayout linearAll,linearConnection,linearProgress,linearErrorConnection;
    /**
     * Holds the rendered profile; it stays hidden until a profile has been accepted.
     */
    private FrameLayout frameViewProfileUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_profile_user);

        linearAll=findViewById(R.id.linearShowProfileUserId);
        linearConnection=findViewById(R.id.linearConnectionId);
        linearProgress=findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection=findViewById(R.id.linearErrorConnectionId);
        frameViewProfileUser=findViewById(R.id.frameDataShowProfileUserId);


        CheckHandleBackPressed checkHandleBackPressed=new CheckHandleBackPressed(ShowProfileUser.this,2);
        checkHandleBackPressed.appBackPressed();

        checkStartDataProfileUser();

        // A retry repeats the full check, including the local user checks, not just the request.
        linearErrorConnection.setOnClickListener(v -> checkStartDataProfileUser());

    }

    private void checkEmptyData (){
        // Every attempt starts from state 0 with the profile frame hidden.
        setCheckLinearSend(0);
        frameViewProfileUser.setVisibility(View.GONE);
    }
    private void checkStartDataProfileUser() {
        checkEmptyData();
        if (CheckAllApp.checkInternetToast(this)) {
            CheckActivityUser checkUserActivity=new CheckActivityUser(ShowProfileUser.this);
            // A user failing checkFreeUserByUserId never reaches the network: a toast is shown and
            // the activity closes. A user for whom roleUserChilled is true is redirected instead
            // of loaded.
            if (checkUserActivity.checkFreeUserByUserId()){
                if (checkUserActivity.roleUserChilled()) {
                    CheckProfileUser.setIntentUserChilled(this);
                } else setConnectionDataProfileUser(checkUserActivity.userId());
            }else {
                CheckAllApp.setMesToastLong(ShowProfileUser.this, getString(R.string.error_not_set_data));
                finish();
            }
        }else setCheckLinearSend(3);
    }

    private void setConnectionDataProfileUser(int userId) {
        // A stored id of 0 or less is handled like a missing user: toast and finish.
        if (userId>0) {
            // Key 87449125 lets setDataAsync ignore results from other requests.
            new SetAsyncDataServiceByGetId(ShowProfileUser.this, this::setDataAsync,new ModelAsyncData(87449125,
                    new CheckVersionApp(ShowProfileUser.this).setSitUrl() +"checkDataProfileUser/showProfileUserByUserId.php?userId=",
                   String.valueOf(userId))).execute();
        }else {
            CheckAllApp.setMesToastLong(ShowProfileUser.this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData){
        if (modelAsyncData!=null){
            if (modelAsyncData.getKeyId()==87449125){
                // Only code 2 reads the response body. Codes 1 and 3 map to states 1 and 3, an
                // unknown positive code changes nothing, and 0 or below shows state 3.
                if (modelAsyncData.getAsyncId()>0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                                resultSetDataUser(modelAsyncData.getStrJSON());
                            else setCheckLinearSend(3);
                            break;
                        case 1:
                            setCheckLinearSend(1);
                            break;
                        case 3:
                            setCheckLinearSend(3);
                            break;
                        default:
                            break;
                    }
                }else setCheckLinearSend(3);
            }
        }
    }

    private void resultSetDataUser(String strJSON) {
        try {
            // A body that CheckProfileUser.checkResultDataUser rejects is handled as a
            // result-string error rather than as a profile. Any exception from parsing or from
            // setResultDataUser ends in state 3, so the user can retry.
            if (CheckProfileUser.checkResultDataUser(strJSON)){
                CheckProfileUser.setResultDataUser(ShowProfileUser.this,strJSON,false,"");
                setResultModelUserProfile(strJSON);
            }else resultSetDataStrErrorUser(strJSON);
        }catch (Exception e){
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    private void setResultModelUserProfile(String strJSON) {
        try {
            CheckActivityUser checkActivityUser = new CheckActivityUser(ShowProfileUser.this);
            ModelUserProfile modelUserProfile = CheckProfileUser.resultModelUserProfile(strJSON);
            // Order matters: the active case is tested first. After it, roleUserChilled takes
            // precedence over not-enabled, and any remaining case ends with a toast and finish.
            // Each test combines the local user and the returned model, and either one alone is
            // enough to redirect.
            if (checkActivityUser.checkUserActive()&& CheckProfileUser.checkModelProfileUserActive(modelUserProfile)){
                // Rejects a response for an account other than the stored one; a mismatch closes
                // the activity instead of showing the profile.
                if (modelUserProfile.getUserId() ==checkActivityUser.userId()) {
                    setCheckLinearSend(2);
                    frameViewProfileUser.setVisibility(View.VISIBLE);
                    setCheckShowViewProfileUser(modelUserProfile);
                }else {
                    CheckAllApp.setMesToastLong(ShowProfileUser.this, getString(R.string.error_not_set_data));
                    finish();
                }
            }else if (checkActivityUser.roleUserChilled()|| CheckProfileUser.checkModelProfileUserChilled(modelUserProfile)){
                CheckProfileUser.setIntentUserChilled(this);
            }else if (checkActivityUser.roleUserNotEnabled()|| CheckProfileUser.checkModelProfileUserNotEnabled(modelUserProfile)){
                CheckProfileUser.setIntentEnabledCodeByEmailOrPhane(this);
            }else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    private void resultSetDataStrErrorUser(String strJSON) {
        try {
            JSONObject jsonObject=new JSONObject(strJSON);
            // The result string is read only when CheckJson.checkJSONObject returns 3 for the
            // result key; any other value, or JSON that fails to parse, gives state 3.
            if (CheckJson.checkJSONObject(strJSON,"result")== 3) {
                if (jsonObject.getString("result").equals("failure")){
                    CheckAllApp.setMesToastLong(ShowProfileUser.this, getString(R.string.error_not_set_data));
                    finish();
                }else if (jsonObject.getString("result").equals("NOT_DATA")){
                    setCheckLinearSend(3);
                }else if (jsonObject.getString("result").equals("errorUserChilled")){
                    CheckProfileUser.setIntentUserChilled(this);
                }else if (jsonObject.getString("result").equals("errorUserNotEnabled")){
                    CheckProfileUser.setIntentEnabledCodeByEmailOrPhane(this);
                }else if (jsonObject.getString("result").equals("failureDataUser")){
                    CheckAllApp.setMesToastLong(ShowProfileUser.this, getString(R.string.failure_data_user));
                    finish();
                }else {
                    CheckAllApp.setMesToastLong(ShowProfileUser.this, getString(R.string.error_not_set_data));
                    finish();
                }
            }else setCheckLinearSend(3);
        }catch (JSONException e){
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    private void setCheckShowViewProfileUser (ModelUserProfile modelUserProfile){
        // This callback and the final true are handed to ShowViewProfileUser, which fills
        // frameViewProfileUser when checkOnCreateView is called.
        ShowViewProfileUser showViewProfileUser=new ShowViewProfileUser(ShowProfileUser.this,this::setInterFaceProfileUser
                ,frameViewProfileUser,modelUserProfile,true);
        showViewProfileUser.checkOnCreateView();
    }

    /**
     * The settings and contributor actions read idRow as a user id, and only setShowImageUser
     * reads img. Unknown actions fall through without effect.
     */
    private void setInterFaceProfileUser (String actionInterFace,int idRow,String img){
        if (CheckAllApp.checkBooStr(actionInterFace)){
            switch (actionInterFace){
                case "setUpdateImageUser":
                    CheckProfileUser.setIntentAddUpdateImageUser(ShowProfileUser.this,idRow);
                    break;
                case "setShowSettingProfileUserThisUser":
                    setCardViewSettingProfileUser(idRow);
                    break;
                case "setShowImageUser":
                    showImgUserStart(img);
                    break;
                case "setShowContributorThisUser":
                    showYourContributor(idRow);
                    break;
            }
        }
    }

    private void setCardViewSettingProfileUser (int userId){
        CheckActivityUser checkActivityUser=new CheckActivityUser(ShowProfileUser.this);
        // The id coming from the view must be positive and equal the stored active user's id;
        // otherwise the activity closes after a toast, the same rule showYourContributor applies.
        if (userId>0&& checkActivityUser.checkUserActive() &&checkActivityUser.userId()>0 &&
                checkActivityUser.userId()==userId){
            CheckSetting.intentActionCheckSetting(this,"intentProfileUser",true);
        }else {
            CheckAllApp.setMesToastLong(this,getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void showImgUserStart (String imgUrl){
        // An image reference that fails checkBooStr is ignored; otherwise
        // CheckUserActivity.checkImageUser resolves it before ShowPhotoViewFrag displays it.
        if (CheckAllApp.checkBooStr(imgUrl))
            getByFragFragment(new ShowPhotoViewFrag(CheckUserActivity.checkImageUser(ShowProfileUser.this,imgUrl)));
    }

    private void showYourContributor (int userId){
        CheckActivityUser checkActivityUser=new CheckActivityUser(ShowProfileUser.this);
        if (userId>0&& checkActivityUser.checkUserActive() &&checkActivityUser.userId()>0 && checkActivityUser.userId()==userId){
            if (CheckAllApp.checkInternetToast(this)) {
                Intent intent = new Intent(ShowProfileUser.this, ShowContributorOnlyUserById.class);
                // Passes the stored id, which the check above has already matched against userId;
                // with no internet nothing opens.
                intent.putExtra("userId", checkActivityUser.userId());
                startActivity(intent);
            }
        }else {
            CheckAllApp.setMesToastLong(this,getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setCheckLinearSend(int setProgress) {
        // This class uses 0 at each start, 2 once a profile is shown, and 1 and 3 for request
        // results and failures.
        CheckViewAction.checkLinearConnectionSend(setProgress,linearAll,linearConnection,linearProgress,
                linearErrorConnection);
    }

    private void getByFragFragment(Fragment fragment) {
        if (fragment != null) {
            // replace keeps a single fragment in frameShowProfileUserId, so opening another photo
            // swaps out the previous one; the transaction is not added to the back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowProfileUserId, fragment).commit();
        }
    }
}
