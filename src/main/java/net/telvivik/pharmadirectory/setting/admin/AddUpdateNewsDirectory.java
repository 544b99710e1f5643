/*
 * An admin screen that creates a news entry on a remote server, or for an existing one changes its
 * text, changes its image or deletes it. The intent's "id" extra picks the mode. A positive id
 * loads the entry with a key-100 request and fills the form, while zero shows an empty form with
 * an optional image checkbox. Pressing the card validates the input, builds a parameter map and
 * sends it with key 200, and setDataAsync routes each reply by that key. An embedded image
 * fragment reports the encoded picture into endCodeBitmapImage, and the permission and
 * activity-result callbacks forward the user's picks to that fragment.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import net.telvivik.pharmadirectory.models.ModelNewsDirectory;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUpdateNewsDirectory extends AppCompatActivity {


    /**
     * Two panel groups: linearAll, linearConnection, linearProgressUpdate and
     * linearConnectionUpdate are switched by setCheckLinearUpdate for the load flow, while
     * linearSendAddOrUpdate with linearProgressAddOrUpdate is switched by setCheckLinearSend for
     * the send flow.
     */
    private LinearLayout linearAll, linearConnection, linearProgressUpdate, linearConnectionUpdate, linearSendAddOrUpdate;
    private TextView textErrorAddUpdate;
    private EditText editAddressTitle, editPost, editWebSite;
    private CheckBox checkBoxAddNewImage;
    private AddUpdateImageFrag addUpdateImageFrag;
    /**
     * Encoded image last reported by the fragment; null until a report arrives, set to "" when a
     * report carries no usable image, and read by isCheckImageData and the image senders.
     */
    private String endCodeBitmapImage;
    /**
     * Zero means add mode and any positive value means update mode; read again at each click, so
     * it must be set before the listeners fire.
     */
    private int newsId;
    private LinearLayout linearProgressAddOrUpdate, linearUpdateOnly;
    /**
     * Shown only in update mode; exactly which of the three is checked decides whether a click
     * updates the text, updates the image or deletes.
     */
    private RadioButton radioUpdatePost, radioUpdateImage, radioDelete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_update_news_directory);
        CheckAllApp.setWindowInsetsFllScreen(this);
        linearAll = findViewById(R.id.linearAllAddUpdateNewsDirectoryId);
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgressUpdate = findViewById(R.id.linearProgressConnectionId);
        linearConnectionUpdate = findViewById(R.id.linearErrorConnectionId);
        linearSendAddOrUpdate = findViewById(R.id.linearSendAddUpdateNewsDirectoryId);
        CardView cardViewNewsDrinkId = findViewById(R.id.cardViewAddUpdateNewsDirectoryId);
        textErrorAddUpdate = findViewById(R.id.textErrorAddUpdateNewsDirectoryId);
        checkBoxAddNewImage = findViewById(R.id.checkBoxAddNewImageAddUpdateNewsDirectoryId);
        linearUpdateOnly = findViewById(R.id.linearUpdateAddUpdateNewsDirectoryId);
        radioUpdatePost = findViewById(R.id.radioUpdatePostAddUpdateNewsDirectoryId);
        radioUpdateImage = findViewById(R.id.radioUpdateImageAddUpdateNewsDirectoryId);
        radioDelete = findViewById(R.id.radioDeleteAddUpdateNewsDirectoryId);
        editAddressTitle = findViewById(R.id.editAddressTitleAddUpdateNewsDirectoryId);
        editPost = findViewById(R.id.editPostAddUpdateNewsDirectoryId);
        editWebSite = findViewById(R.id.editWebSiteAddUpdateNewsDirectoryId);
        linearProgressAddOrUpdate = findViewById(R.id.linearProgressAddUpdateNewsDirectoryId);
        // A Bundle without an "id" key yields 0 from getInt, so extras lacking the key also open
        // in add mode.
        if (getIntent().getExtras() != null) {
            newsId = getIntent().getExtras().getInt("id");
            setCheckDataNewsId(getIntent().getExtras().getInt("id"));
        } else {
            newsId = 0;
            setCheckDataNewsId(0);
        }

        new CheckHandleBackPressed(this, 1).appBackPressed();
        editPost.setMinHeight(100);
        editPost.setMaxHeight(400);
        // The error panel doubles as a retry button that repeats the load request for the same
        // newsId.
        linearConnectionUpdate.setOnClickListener(v ->
                setStartCheckDataGetUpdate(newsId));

        // The card acts as the submit button for every mode.
        cardViewNewsDrinkId.setOnClickListener(view -> setCheckSendAddOrUpdate(newsId));


    }

    /**
     * Resets every panel to its starting visibility, clears the error text and installs a blank
     * image fragment before branching. Non-admin users are sent away at once. In update mode the
     * action radios appear and loading starts, and in add mode only the "add image" checkbox
     * appears.
     */
    private void setCheckDataNewsId(int newsId) {
        linearAll.setVisibility(View.VISIBLE);
        linearConnection.setVisibility(View.GONE);
        linearProgressUpdate.setVisibility(View.GONE);
        linearConnectionUpdate.setVisibility(View.GONE);
        linearSendAddOrUpdate.setVisibility(View.VISIBLE);
        linearProgressAddOrUpdate.setVisibility(View.GONE);
        textErrorAddUpdate.setVisibility(View.GONE);
        textErrorAddUpdate.setText("");
        checkBoxAddNewImage.setVisibility(View.GONE);
        linearUpdateOnly.setVisibility(View.GONE);
        setAddUpdateImageFrag("");
        if (new CheckUser(this).roleAdminOver()) {
            if (newsId > 0) {
                linearUpdateOnly.setVisibility(View.VISIBLE);
                setStartCheckDataGetUpdate(newsId);
            } else {
                checkBoxAddNewImage.setVisibility(View.VISIBLE);
            }

        } else {
            finish();
        }

    }

    /**
     * Each request code needs all of its grants: two for the memory and media-store pickers, three
     * for the camera. Only then is the matching fragment action started. Any other code shows a
     * generic dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // If the fragment is missing, checkAddUpdateCenterImageFrag installs a new blank
                // one and returns false, so the user sees a dialog and must pick again.
                if (checkAddUpdateCenterImageFrag()) {
                    addUpdateImageFrag.setSelectImageByMemory();
                } else {
                    CheckAllApp.setShowDialog(this, getString(R.string.not_select_stand_file));
                }
            } else {
                CheckAllApp.setShowDialog(this, getString(R.string.not_write_read_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (checkAddUpdateCenterImageFrag()) {
                    addUpdateImageFrag.setSelectImageByMediaStore();
                } else {
                    CheckAllApp.setShowDialog(this, getString(R.string.not_select_stand_file));
                }
            } else {
                CheckAllApp.setShowDialog(this, getString(R.string.not_write_read_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE) {
            if (grantResults.length > 0) {
                // The first result is treated as the camera grant. If it was granted but another
                // was refused, the storage message is shown instead of the camera one.
                int cameraResult = grantResults[0];
                if (cameraResult == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    if (checkAddUpdateCenterImageFrag()) {
                        addUpdateImageFrag.setImageByMediaStoreCamera();
                    } else {
                        CheckAllApp.setShowDialog(this, getString(R.string.not_select_stand_file));
                    }
                } else if (cameraResult != PackageManager.PERMISSION_GRANTED) {
                    CheckAllApp.setShowDialog(this, getString(R.string.not_permission_camera));
                } else {
                    CheckAllApp.setShowDialog(this, getString(R.string.not_write_read_file));
                }
            } else {
                CheckAllApp.setShowDialog(this, getString(R.string.not_permission_camera));
            }
        } else {
            CheckAllApp.setShowDialog(this, getString(R.string.not_stand_add));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are forwarded to the fragment; cancelled picks fall straight
        // through to super.
        if ((requestCode == Config.STORAGE_REQUEST_MEMORY_CODE || requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) && resultCode == Activity.RESULT_OK) {
            if (checkAddUpdateCenterImageFrag()) {
                addUpdateImageFrag.setMemoryAndMediaStoreData(data);
            } else {
                CheckAllApp.setShowDialog(this, getString(R.string.not_select_stand_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            if (checkAddUpdateCenterImageFrag()) {
                addUpdateImageFrag.setMediaStoreDataCamera(data);
            } else {
                CheckAllApp.setShowDialog(this, getString(R.string.not_select_stand_file));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Enters load state 0 first, then requires a positive user id, admin role and a positive
     * newsId, otherwise it toasts and closes. With no connection it switches to state 3, whose
     * error panel retries on click.
     */
    private void setStartCheckDataGetUpdate(int newsId) {
        setCheckLinearUpdate(0);
        if (new CheckUser(this).userId() > 0 && new CheckUser(this).roleAdminOver() && newsId > 0) {
            if (CheckAllApp.checkInternet(this)) {
                // Example: newsId 7 and user id 3 give the map {id:"7", userId:"3"}, posted to the
                // site URL plus the path under key 100.
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(newsId));
                map.put("userId", String.valueOf(new CheckUser(this).userId()));
                setSendEndData(map, 100, "adverymendrug/getNewsPostOnlyById.php");
            } else {
                setCheckLinearUpdate(3);
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_app_exception));
            finish();
        }

    }

    /**
     * The keyId is carried inside ModelAsyncData and comes back in the callback, which is how
     * setDataAsync tells a load reply (100) from a write reply (200). Every request goes through
     * here with 60000 as the service's last argument.
     */
    private void setSendEndData(HashMap<String, String> map, int keyId, String path) {
        SetAsyncDataServiceSecondByHashMap asyncDataService = new SetAsyncDataServiceSecondByHashMap(this, this::setDataAsync,
                new ModelAsyncData(keyId, new CheckVersionApp(this).setSitUrl() + path, map),
                60000);
        asyncDataService.execute();
    }

    /**
     * Dispatches the click by mode. In update mode, if no radio is checked, nothing happens. In
     * add mode the text is validated first, and an image is demanded only when the checkbox is
     * ticked.
     */
    private void setCheckSendAddOrUpdate(int newsId) {
        if (new CheckUser(this).userId() > 0 && new CheckUser(this).roleAdminOver()) {
            if (newsId > 0) {
                if (radioUpdatePost.isChecked()) {
                    if (isCheckEditData()) {
                        setUpdateNewsDataOnly(newsId);
                    }
                } else if (radioUpdateImage.isChecked()) {
                    if (isCheckImageData()) {
                        setUpdateImageOnly(newsId);
                    }
                } else if (radioDelete.isChecked()) {
                    setStartDelete(newsId);
                }
            } else {
                if (isCheckEditData()) {
                    if (checkBoxAddNewImage.isChecked()) {
                        if (isCheckImageData()) {
                            setAddNewsImageAndData();
                        }
                    } else {
                        setAddNewsDataOnly();
                    }
                }
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_app_exception));
            finish();
        }
    }

    /**
     * The three checks short-circuit in order (title, then post, then web address), so only the
     * first failing field's message lands in textErrorAddUpdate. The title limits passed are 2 and
     * 251, and the post limits are 5 and 2000.
     */
    private boolean isCheckEditData() {
        return CheckAllApp.checkBoolTextGoneNotEmpty(this, textErrorAddUpdate, editAddressTitle.getText().toString().trim(),
                R.string.text_address_empty, 2, 251, R.string.text_title_short, R.string.text_title_long)
                && CheckAllApp.checkBoolTextGoneNotEmpty(this, textErrorAddUpdate, editPost.getText().toString().trim(),
                R.string.text_post_empty, 5, 2000, R.string.text_post_short, R.string.text_post_long)
                && CheckAllApp.checkWebSiteUrl(this, textErrorAddUpdate, editWebSite.getText().toString().trim());
    }

    private boolean isCheckImageData() {
        // Passes only when checkBooStr accepts the stored encoding; otherwise the send panel is
        // set to state 3 with an "attach image" message.
        if (CheckAllApp.checkBooStr(endCodeBitmapImage)) {
            return true;
        } else {
            setCheckLinearSend(3, getString(R.string.add_attach_file_image));
            return false;
        }
    }

    /**
     * Add with image: all three text fields plus the encoded image, without an id since the server
     * creates the entry.
     */
    private void setAddNewsImageAndData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(this).userId()));
        map.put("title", CheckAllApp.checkStrTrim(editAddressTitle.getText().toString().trim()));
        map.put("post", CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));
        map.put("urlName", CheckAllApp.checkStrTrim(editWebSite.getText().toString().trim()));
        map.put("img", CheckAllApp.checkStrTrim(endCodeBitmapImage));
        setAddUpdateDeleteCheckData(map, "adverymendrug/addNewsImgPost.php");

    }


    /**
     * Add without image: same text fields as the image variant, posted to a different script.
     */
    private void setAddNewsDataOnly() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(this).userId()));
        map.put("title", CheckAllApp.checkStrTrim(editAddressTitle.getText().toString().trim()));
        map.put("post", CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));
        map.put("urlName", CheckAllApp.checkStrTrim(editWebSite.getText().toString().trim()));
        setAddUpdateDeleteCheckData(map, "adverymendrug/addNewsPostOnly.php");
    }

    /**
     * Text-only update: adds the entry id and leaves the stored image untouched.
     */
    private void setUpdateNewsDataOnly(int newsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(this).userId()));
        map.put("id", String.valueOf(newsId));
        map.put("title", CheckAllApp.checkStrTrim(editAddressTitle.getText().toString().trim()));
        map.put("post", CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));
        map.put("urlName", CheckAllApp.checkStrTrim(editWebSite.getText().toString().trim()));
        setAddUpdateDeleteCheckData(map, "adverymendrug/updateNewsPostOnly.php");
    }

    /**
     * Image-only update: sends the id and the encoding, and the text fields are neither validated
     * nor sent.
     */
    private void setUpdateImageOnly(int newsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(this).userId()));
        map.put("id", String.valueOf(newsId));
        map.put("img", CheckAllApp.checkStrTrim(endCodeBitmapImage));
        setAddUpdateDeleteCheckData(map, "adverymendrug/updateImgNews.php");
    }

    private void setStartDelete(int newsId) {
        // Deletion waits for the confirmation dialog; choosing the retreat answer leaves
        // everything as it is.
        CheckAllApp.setShowDialog(this, confirmed -> {
            if (confirmed) {
                setDeleteNews(newsId);
            }
        }, getString(R.string.delete_data_this), getString(R.string.yes), getString(R.string.retreat));
    }

    private void setDeleteNews(int newsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(this).userId()));
        map.put("id", String.valueOf(newsId));
        setAddUpdateDeleteCheckData(map, "adverymendrug/deleteNewsById.php");
    }


    /**
     * Common path for all writes: send state 0 before the request, and with no connection, state 3
     * with the no-internet message instead of sending. Writes always use key 200.
     */
    private void setAddUpdateDeleteCheckData(HashMap<String, String> map, String path) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(this)) {
            setSendEndData(map, 200, path);
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * A null result is ignored. For either key, asyncId 1 sets state 1, asyncId 2 parses the JSON
     * only if checkResultRequest accepts it, and asyncId 3, a rejected JSON or a non-positive id
     * sets state 3. A positive id above 3 matches no case and changes nothing.
     */
    private void setDataAsync(ModelAsyncData asyncData) {
        if (asyncData != null) {
            if (asyncData.getKeyId() == 100) {
                if (asyncData.getAsyncId() > 0) {
                    switch (asyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearUpdate(1);
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                                resultSetDataById(asyncData.getStrJSON());
                            else
                                setCheckLinearUpdate(3);
                            break;
                        case 3:
                            setCheckLinearUpdate(3);
                            break;

                    }
                } else {
                    setCheckLinearUpdate(3);
                }
            }

            if (asyncData.getKeyId() == 200) {
                if (asyncData.getAsyncId() > 0) {
                    switch (asyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                                resultSetDataUpdateDelete(asyncData.getStrJSON());
                            else
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                        case 3:
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;

                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            }

        }
    }


    private void resultSetDataById(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The reply must carry "result" as an array with exactly one element. Anything else,
            // including the "NOT_DATA" marker, ends in load state 3, where the user can retry.
            if (!jsonObject.getString("result").equals("NOT_DATA") && jsonObject.getJSONArray("result").length() == 1) {
                JSONObject object = jsonObject.getJSONArray("result").getJSONObject(0);
                // The returned id must equal the requested newsId; a mismatch is treated as an
                // application error and closes the screen rather than editing the wrong entry.
                if (object.getInt("id") > 0 && newsId == object.getInt("id")) {
                    setCheckLinearUpdate(2);
                    setCheckUpdateModelNews(new ModelNewsDirectory(object.getInt("id"), object.getString("title"),
                            object.getString("post"), object.getString("img"), object.getString("urlName")));
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_app_exception));
                    finish();
                }

            } else {
                setCheckLinearUpdate(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearUpdate(3);
        }
    }

    /**
     * Fills the form from the loaded entry. When an image name is present, its URL is the site URL
     * plus "adverymendrug/image/" plus the name, so "a.jpg" becomes site URL +
     * "adverymendrug/image/a.jpg". The blank fragment is then replaced with one preloaded from
     * that address.
     */
    private void setCheckUpdateModelNews(ModelNewsDirectory newsDrink) {
        if (newsDrink != null) {
            setCheckLinearUpdate(2);
            editAddressTitle.setText(CheckAllApp.checkStrTrim(newsDrink.getTitle()));
            editPost.setText(CheckAllApp.checkStrTrim(newsDrink.getPost()));
            editWebSite.setText(CheckAllApp.checkStrTrim(newsDrink.getUrlName()));
            if (CheckAllApp.checkBooStr(newsDrink.getImg())) {
                setAddUpdateImageFrag(new CheckVersionApp(this).setSitUrl() + "adverymendrug/image/" + newsDrink.getImg());
            }

        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_app_exception));
            finish();
        }
    }

    /**
     * Maps the server's result word to an outcome. "FAILE" and "OK" each toast and close the
     * screen. "EMPTY", "EXISTING", "IMAG_EMPTY" and "NOT_NEWS" keep the form open with a specific
     * message in state 3. "NOT" and unknown words show the retry message. A malformed reply is
     * only logged, so the panels stay in their current state.
     */
    private void resultSetDataUpdateDelete(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            } else if (object.getString("result").equals("EMPTY")) {
                setCheckLinearSend(3, getString(R.string.voe_data_back));
            } else if (object.getString("result").equals("EXISTING")) {
                setCheckLinearSend(3, getString(R.string.exis_yes_data));
            } else if (object.getString("result").equals("IMAG_EMPTY")) {
                setCheckLinearSend(3, getString(R.string.img_empty));
            } else if (object.getString("result").equals("NOT_NEWS")) {
                setCheckLinearSend(3, getString(R.string.new_not_exit_news));
            } else if (object.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.ok_done));
                finish();
            } else if (object.getString("result").equals("NOT")) {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Thin wrapper, so every send-side state change passes the same three views.
     */
    private void setCheckLinearSend(int i, String message) {
        CheckViewAction.checkLinearActionTextSend(i, linearSendAddOrUpdate, linearProgressAddOrUpdate, textErrorAddUpdate, message);
    }

    /**
     * Thin wrapper, so every load-side state change passes the same four panels.
     */
    private void setCheckLinearUpdate(int i) {
        CheckViewAction.checkLinearConnectionSend(i, linearAll, linearConnection, linearProgressUpdate, linearConnectionUpdate);
    }

    /**
     * Returns whether an image fragment exists. When it does not, it toasts, installs a fresh
     * blank fragment and returns false, so every caller reports the failure instead of calling
     * into null.
     */
    private boolean checkAddUpdateCenterImageFrag() {
        boolean b;
        if (addUpdateImageFrag != null) {
            b = true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            setAddUpdateImageFrag("");
            b = false;
        }
        return b;
    }

    /**
     * Builds a new fragment on every call and replaces whatever occupies the frame. An empty str
     * gives a blank picker and a URL gives a preloaded one. Selections come back through
     * setOnSelectImage.
     */
    private void setAddUpdateImageFrag(String str) {
        AddUpdateImageFrag center = new AddUpdateImageFrag((position, codeBitmapImage) ->
                setOnSelectImage(position, codeBitmapImage), 0, 0, 0, 450,
                300, 300, true, str, "formulaImageJPEG");
        addUpdateImageFrag = center;
        getByFragment(center);
    }

    /**
     * A usable encoding is stored and the send panel is reset to state 0, clearing any earlier
     * "attach image" error. An unusable one stores "", so a later isCheckImageData fails. The
     * position argument is not used.
     */
    private void setOnSelectImage(int position, String endCodeBitmapImage) {
        if (CheckAllApp.checkBooStr(endCodeBitmapImage)) {
            this.endCodeBitmapImage = endCodeBitmapImage;
            setCheckLinearSend(0, "");
        } else {
            this.endCodeBitmapImage = "";
        }
    }

    /**
     * A null fragment is ignored. The replace goes through the support fragment manager, and
     * commit schedules the swap rather than running it immediately.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameAddUpdateNewsDirectoryId, fragment).commit();
        }
    }
}
