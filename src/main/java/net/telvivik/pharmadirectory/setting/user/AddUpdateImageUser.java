/*
 * Lets a signed-in user choose a profile image and upload it. On creation the activity resets its
 * state and mounts an AddUpdateImageFrag, which reports each chosen image back through
 * setOnSelectImage as an encoded string kept in endCodeBitmapImage. Permission and activity
 * results for the storage, media store and camera requests are forwarded to that fragment. Tapping
 * the upload card sends the stored string with the user id to the server's imgUser.php. The reply,
 * tagged with key 150, returns through setDataAsync and getResultUpdateUser, which either close
 * the activity or show a message through setCheckLinearSend.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.check_file.AddUpdateImageFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceSecondByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONObject;

public class AddUpdateImageUser extends AppCompatActivity {
    private LinearLayout linearAllAddUpdateImageUser;
    private LinearLayout linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    private TextView textErrorAddUpdateImageUser;
    /**
     * Encoded image last reported by the fragment; the empty string means nothing is ready, and
     * the upload click checks it before sending anything.
     */
    private String endCodeBitmapImage;
    /**
     * Current picker fragment; every permission and activity result is routed to it, and it is
     * rebuilt when found null.
     */
    private AddUpdateImageFrag addUpdateImageFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_update_image_user);
        CheckAllApp.setWindowInsetsFllScreen(this);
        linearAllAddUpdateImageUser = findViewById(R.id.linearAllAddUpdateImageUserId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        textErrorAddUpdateImageUser = findViewById(R.id.textErrorAddUpdateImageUserId);
        new CheckHandleBackPressed(this, 1).appBackPressed();
        CardView cardViewFileUploadAddUpdateImageUser = findViewById(R.id.cardViewFileUploadAddUpdateImageUserId);
        cardViewFileUploadAddUpdateImageUser.setOnClickListener(v -> setFileUploadAddUpdateImageUser());
        // Must run after the views are bound, since setCheckLinearSend reads them and the fragment
        // is placed into the layout's frame.
        startDataImage();
    }

    /**
     * Clears any earlier image, puts the screen into state 0 with no message and mounts a fresh
     * fragment.
     */
    private void startDataImage() {
        endCodeBitmapImage = "";
        setCheckLinearSend(0, "");
        setAddUpdateCenterImageFrag();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request code needs all of its expected grants, two for storage and media store and
        // three for camera, before the matching selection starts in the fragment.
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (checkAddUpdateCenterImageFrag()) {
                    addUpdateImageFrag.setSelectImageByMemory();
                } else {
                    CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_select_stand_file));
                }
            } else {
                CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_write_read_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (checkAddUpdateCenterImageFrag()) {
                    addUpdateImageFrag.setSelectImageByMediaStore();
                } else {
                    CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_select_stand_file));
                }
            } else {
                CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_write_read_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (checkAddUpdateCenterImageFrag()) {
                    addUpdateImageFrag.setImageByMediaStoreCamera();
                } else {
                    CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_select_stand_file));
                }
            } else if ((grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_permission_camera));
            } else {
                CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_write_read_file));
            }
        } else {
            // Any other request code shows a generic dialog.
            CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_stand_add));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; cancelled picks and unknown codes fall through to super
        // with nothing changed.
        if ((requestCode == Config.STORAGE_REQUEST_MEMORY_CODE || requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) && resultCode == RESULT_OK) {
            if (checkAddUpdateCenterImageFrag()) {
                addUpdateImageFrag.setMemoryAndMediaStoreData(data);
            } else {
                CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_select_stand_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            if (checkAddUpdateCenterImageFrag()) {
                addUpdateImageFrag.setMediaStoreDataCamera(data);
            } else {
                CheckAllApp.setShowDialog(AddUpdateImageUser.this, getString(R.string.not_select_stand_file));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setFileUploadAddUpdateImageUser() {
        // Requires a user id above zero; without one a toast is shown and the activity closes, so
        // no upload is tried.
        if (new CheckUser(this).userId() > 0) {
            // With no image yet, state 3 shows the prompt to attach an image instead of sending.
            if (CheckAllApp.checkBooStr(endCodeBitmapImage)) {
                setAsyncSetDataUser();
            } else {
                setCheckLinearSend(3, getString(R.string.add_attach_file_image));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setAsyncSetDataUser() {
        // Resets the screen first so an earlier error text does not linger while the request runs.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(this)) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("UserId", String.valueOf(new CheckUser(this).userId()));
            stringHashMap.put("ImgUser", endCodeBitmapImage);
            stringHashMap.put("date", CheckAllApp.getTimeAndDateCode());
            // Key 150 tags this request; setDataAsync ignores replies with any other key, so both
            // values must stay equal.
            ModelAsyncData modelAsyncData = new ModelAsyncData(150, new CheckVersionApp(this).setSitUrl() + "imgUser.php", stringHashMap);
            // Replies are delivered to setDataAsync; 60000 is passed as the service's last
            // argument.
            new SetAsyncDataServiceSecondByHashMap(this, this::setDataAsync, modelAsyncData, 60000).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Async id 1 switches the screen to state 1, id 2 carries the server reply, and id 3 or
        // any id of zero or less shows a retry message; other positive ids leave the screen
        // unchanged.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1: {
                        setCheckLinearSend(1, "");
                        break;
                    }
                    case 2: {
                        // A reply rejected by checkResultRequest is treated like a failed
                        // connection.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            getResultUpdateUser(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    }
                    case 3: {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                    }
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * Reads the "result" field. "OK" and "FAILE" show a toast and close the activity, while "EMP",
     * "NO" and "NOUN" keep it open with a message. Any other value changes nothing. A missing
     * field or unparsable text throws and ends in the retry message.
     */
    private void getResultUpdateUser(String resultData) {
        try {
            JSONObject jsonObject = new JSONObject(resultData);
            String string = jsonObject.getString("result");
            switch (string) {
                case "EMP":
                    setCheckLinearSend(3, getString(R.string.voe_data));
                    break;
                case "FAILE":
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                    finish();
                    break;
                case "OK":
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                    finish();
                    break;
                case "NO":
                    setCheckLinearSend(3, getString(R.string.not_dont_updaet));
                    break;
                case "NOUN":
                    setCheckLinearSend(3, getString(R.string.error_not_set_data));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void setCheckLinearSend(int checkConnectedInt, String textErrors) {
        CheckViewAction.checkLinearActionTextProgressOnly(checkConnectedInt, linearAllAddUpdateImageUser, linearConnectionProgressBarOnly
                , progressBarConnection, textErrorAddUpdateImageUser, textErrors);
    }

    /**
     * When the fragment is null it shows a toast, mounts a new fragment and returns false, so the
     * caller drops the pending result and the user must choose again.
     */
    private boolean checkAddUpdateCenterImageFrag() {
        if (addUpdateImageFrag != null) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            setAddUpdateCenterImageFrag();
            return false;
        }
    }

    private void setAddUpdateCenterImageFrag() {
        // Passes setOnSelectImage as the callback together with fixed configuration values;
        // assigning the field drops any earlier instance.
        addUpdateImageFrag = new AddUpdateImageFrag(this::setOnSelectImage, 1, 0, 0, 450, 300, 300, false, "", "formulaImageJPEG");
        getByFragment(addUpdateImageFrag);
    }

    /**
     * An empty code clears the stored image, so the next upload click asks for one again; a valid
     * code also resets the screen to state 0, removing any earlier message.
     */
    private void setOnSelectImage(int selectImage, String codeBitmapImage) {
        if (CheckAllApp.checkBooStr(codeBitmapImage)) {
            this.endCodeBitmapImage = codeBitmapImage;
            setCheckLinearSend(0, "");
        } else {
            this.endCodeBitmapImage = "";
        }
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // replace swaps out whatever fragment is already in the frame, so repeated mounting
            // does not stack pickers.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameAddUpdateImageUserId, fragment).commit();
        }
    }
}
