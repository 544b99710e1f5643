/*
 * Shows one user's profile in an activity, fetched from the server by the id passed in the
 * "userId" extra. onCreate reads that id and calls checkStartConnection, which checks the role and
 * the network. It then posts the requested id and the signed-in user's id, and the async callback
 * setDataAsync routes the response into resultSetDataUser. A parsed profile whose id matches the
 * request is rendered by ShowViewProfileUser into a frame. Taps in that view come back through
 * setInterFaceProfileUser, which opens a photo fragment or the contributor screen, and
 * setCheckLinearSend switches the loading, content and error layouts throughout.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.contribute_user.ShowContributorOnlyUserById;
import net.telvivik.pharmadirectory.models.ModelUserProfile;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ShowProfileUserByPerson extends AppCompatActivity {
    /**
     * Set once in onCreate and never changed; it is the id every response and contributor request
     * is checked against.
     */
    private int userId;
    private LinearLayout linearAll, linearConnection, linearProgress, linearErrorConnection;
    private FrameLayout frameDataUserShowProfileUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_profile_user_by_person);
        linearAll = findViewById(R.id.linearShowProfileUserByPersonId);
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);
        frameDataUserShowProfileUser = findViewById(R.id.frameDataUserShowProfileUserByPersonId);
        // A missing extras bundle leaves the id at 0, which checkStartConnection rejects by
        // toasting and finishing the activity.
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getInt("userId");
        } else {
            userId = 0;
        }
        new CheckHandleBackPressed(ShowProfileUserByPerson.this, 2).appBackPressed();
        checkStartConnection(userId);
        // Tapping the error layout retries with the same id; no new id can be supplied after
        // start.
        linearErrorConnection.setOnClickListener(v -> checkStartConnection(userId));
    }

    private void checkEmptyData() {
        // Resetting to state 0 and hiding the frame keeps a previously shown profile from staying
        // visible during a retry.
        setCheckLinearSend(0);
        frameDataUserShowProfileUser.setVisibility(View.GONE);
    }

    private void checkStartConnection(int vUserId) {
        checkEmptyData();
        if (vUserId > 0) {
            // If the role check fails, no request is sent and the layout stays in the state set by
            // checkEmptyData.
            if (new CheckActivityUser(ShowProfileUserByPerson.this).checkUserRoleReasonAction(true)) {
                if (CheckAllApp.checkInternetToast(ShowProfileUserByPerson.this)) {
                    HashMap<String, String> mapPut = new HashMap<>();
                    mapPut.put("userId", String.valueOf(vUserId));
                    // personId is the signed-in user's id, sent alongside the id of the profile
                    // being viewed.
                    mapPut.put("personId", String.valueOf(new CheckActivityUser(ShowProfileUserByPerson.this).userId()));
                    // Key 634477 tags this request so setDataAsync can ignore callbacks carrying
                    // any other key; the URL is the site base plus the endpoint path.
                    new SetAsyncDataServiceByHashMap(ShowProfileUserByPerson.this, this::setDataAsync,
                            new ModelAsyncData(634477,
                                    new CheckVersionApp(ShowProfileUserByPerson.this).setSitUrl()
                                            + "checkDataProfileUser/showProfileUserByPersonId.php", mapPut)).execute();
                } else {
                    setCheckLinearSend(3);
                }
            }
        } else {
            CheckAllApp.setMesToastLong(ShowProfileUserByPerson.this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setDataAsync(ModelAsyncData model) {
        if (model != null && model.getKeyId() == 634477) {
            // Async id 1 sets state 1, id 2 validates and parses the body, and id 3 or any id of 0
            // or below sets error state 3. Other positive ids change nothing.
            if (model.getAsyncId() > 0) {
                switch (model.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(model.getStrJSON())) {
                            resultSetDataUser(model.getStrJSON());
                        } else {
                            setCheckLinearSend(3);
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3);
                        break;
                }
            } else {
                setCheckLinearSend(3);
            }
        }
    }

    private void resultSetDataUser(String str) {
        try {
            ModelUserProfile model = CheckProfileUser.resultModelUserProfile(str);
            // The profile is shown only when its id equals the requested one. For example,
            // requesting 42 and receiving 42 displays it, while receiving 0 or 17 toasts and
            // closes the activity.
            if (model != null && model.getUserId() > 0 && userId == model.getUserId()) {
                setCheckLinearSend(2);
                frameDataUserShowProfileUser.setVisibility(View.VISIBLE);
                setCheckShowViewProfileUser(model);
            } else {
                CheckAllApp.setMesToastLong(ShowProfileUserByPerson.this, getString(R.string.error_not_set_data));
                finish();
            }
        } catch (Exception e) {
            // A parse failure falls back to the error layout, so the user can tap to retry.
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    private void setCheckShowViewProfileUser(ModelUserProfile modelUserProfile) {
        // ShowViewProfileUser builds the profile view inside the frame and reports taps through
        // setInterFaceProfileUser.
        new ShowViewProfileUser(ShowProfileUserByPerson.this, this::setInterFaceProfileUser,
                frameDataUserShowProfileUser, modelUserProfile, false).checkOnCreateView();
    }

    /**
     * The userId parameter shadows the field, so the field is reached through this.userId below.
     */
    private void setInterFaceProfileUser(String key, int userId, String urlImage) {
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "setShowImageUser": {
                    showImgUserStart(urlImage);
                    break;
                }
                case "setShowContributorPerson": {
                    showYourContributor(this.userId, userId);
                    break;
                }
            }
        }
    }

    private void showImgUserStart(String imageName) {
        if (CheckAllApp.checkBooStr(imageName)) {
            // The image name is turned by CheckUserActivity.checkImageUser into the value
            // ShowPhotoViewFrag is built with.
            getByFragFragment(new ShowPhotoViewFrag(CheckUserActivity.checkImageUser(ShowProfileUserByPerson.this, imageName)));
        }
    }

    private void showYourContributor(int vUserId, int userId) {
        // The screen opens only when both ids agree. With the field at 42 and the callback id at
        // 42, ShowContributorOnlyUserById starts with extra 42; a callback id of 17 does nothing.
        if (vUserId > 0 && userId == vUserId) {
            Intent i = new Intent(ShowProfileUserByPerson.this, ShowContributorOnlyUserById.class);
            i.putExtra("userId", vUserId);
            startActivity(i);
        }
    }

    private void setCheckLinearSend(int count) {
        // Codes used here are 0 before a request, 1 for async id 1, 2 after a profile is shown and
        // 3 for every failure.
        CheckViewAction.checkLinearConnectionSend(count, linearAll, linearConnection, linearProgress,
                linearErrorConnection);
    }

    private void getByFragFragment(Fragment fragment) {
        if (fragment != null) {
            // replace swaps out any earlier photo fragment, and with no back-stack entry Back does
            // not return to it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameShowProfileUserByPersonId, fragment).commit();
        }
    }

}
