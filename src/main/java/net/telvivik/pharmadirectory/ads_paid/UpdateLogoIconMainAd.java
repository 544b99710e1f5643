/*
 * Runs the screen where a user changes the logo icon of a paid ad, either by setting it to
 * "nonIcon" or by picking or photographing an image and uploading it. onCreate reads the ad id and
 * current logo from the intent, and startCheckDataIcon either shows the form or sends the user
 * back to the ad editing screen. A gallery or camera result is size-checked, previewed and handed
 * back through RunSyncAppObjectBySecond into the shared field object. Tapping the upload card
 * either posts "nonIcon" to the server or starts a streamed upload whose string events drive
 * onDataUploadStreamPart. The fields asyncSendId, fileId and completeFileId act as locks that stop
 * switch changes and new picks once work has started.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RunSyncAppObjectBySecond;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.CheckUploadFile;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;
import net.telvivik.pharmadirectory.check.check_file.FilesDirExternalStorage;
import net.telvivik.pharmadirectory.check.check_file.SetDataInputStream;
import net.telvivik.pharmadirectory.check.check_file.SetSizeFile;
import net.telvivik.pharmadirectory.check.check_file.ShowViewActionUploadStreamFilePart;
import net.telvivik.pharmadirectory.check.check_file.ViewActionBotIntentFile;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateLogoIconMainAd extends AppCompatActivity {
    private LinearLayout linearAllAddUpdate, linearConnectionProgressBarOnly,linearSwitchUpdateIcon,linearIconFileUpdate;
    private ProgressBar progressBarConnection;
    private TextView textError;
    /**
     * adsId is the ad being edited. fileId holds the server file id reported by the uploader and
     * stays 0 until then. asyncSendId and completeFileId are set to 1 once a request or upload is
     * under way or finished, and only setEmptyData and setDataAsync reset them.
     */
    private int adsId, fileId, asyncSendId,completeFileId;
    /**
     * Trimmed logo value from the intent, kept so that turning the switch off can restore the old
     * preview.
     */
    private String logoIcon;
    private SwitchMaterial switchMaterialNotIcon;
    private FrameLayout frameViewStreamFile, frameViewAction;
    private CardView cardViewFileUpload;
    private ImageView iconFileUpdate;
    /**
     * The picked image, a Uri from the picker or a File for a camera shot, stored by
     * setSyncObjectRunId. Null means nothing is picked, and setFileUpload then needs the switch to
     * be on.
     */
    private Object object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_logo_icon_main_ad);
        linearAllAddUpdate = findViewById(R.id.linearAllUpdateLogoIconMainAdId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        textError = findViewById(R.id.textErrorUpdateLogoIconMainAdId);
        switchMaterialNotIcon = findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId);
        linearSwitchUpdateIcon = findViewById(R.id.linearSwitchUpdateLogoIconMainAdId);
        frameViewStreamFile = findViewById(R.id.frameViewStreamFileUpdateLogoIconMainAdId);
        frameViewAction = findViewById(R.id.frameViewActionBotFileUpdateLogoIconMainAdId);
        linearIconFileUpdate = findViewById(R.id.linearIconFileUpdateLogoIconMainAdId);
        iconFileUpdate = findViewById(R.id.iconFileUpdateLogoIconMainAdId);
        cardViewFileUpload = findViewById(R.id.cardViewFileUploadUpdateIconMainAdId);

        // When there are no extras, or the Bundle has no "adsId" (getInt then returns 0),
        // startCheckDataIcon takes its adsId <= 0 path, which shows a toast and leaves the screen.
        if (getIntent().getExtras() != null)
            startCheckDataIcon(getIntent().getExtras().getInt("adsId"), getIntent().getExtras().getString("logoIcon"));
        else
            startCheckDataIcon(0, "");

        // A back press always returns to the ad editing screen for the current adsId.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        // The lambda reads the fields adsId and object at click time, so it sees whatever image
        // was picked after onCreate.
        cardViewFileUpload.setOnClickListener(view -> setFileUpload(adsId,object));
        switchMaterialNotIcon.setOnClickListener(view -> setSwitchNotIcon());


    }

    /**
     * Clears every lock and the picked image so a new screen starts unlocked, and hides the switch
     * row and preview until setDataCheckDataIcon decides what to show.
     */
    private void setEmptyData(){
        asyncSendId=0;
        object=null;
        completeFileId=0;
        fileId=0;
        switchMaterialNotIcon.setChecked(false);
        setCheckLinearSend(2,"");
        linearSwitchUpdateIcon.setVisibility(View.GONE);
        linearIconFileUpdate.setVisibility(View.GONE);
        iconFileUpdate.setImageResource(0);
    }

    /**
     * setEmptyData must run first, because it sets display mode 2, which mode 0 then replaces.
     * Only a positive adsId with an active paid service reaches the form. Every other case shows a
     * toast and leaves.
     */
    private void startCheckDataIcon(int adsId, String logo) {
        setEmptyData();
        setCheckLinearSend(0,"");
        if (adsId > 0) {
            this.adsId = adsId;
            logoIcon= CheckAllApp.checkStrTrim(logo);
            if (CheckAdsPaid.checkUserActiveServicePaid(this))
                setDataCheckDataIcon(logo);
            else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, this.adsId, true);
            }
        } else {
            this.adsId=0;
            logoIcon="";
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, this.adsId, true);
        }
    }

    /**
     * Three cases: "nonIcon" turns the switch on with no preview; any other non-empty value turns
     * it off and previews the stored logo; an empty value turns it off with no preview. All three
     * show the switch row and the upload card and build the file-action view.
     */
    private void setDataCheckDataIcon(String logo){
        setCheckLinearSend(2,"");
        if (CheckAllApp.checkBooStr(logo)){
            if (logo.equals("nonIcon")) {
                switchMaterialNotIcon.setChecked(true);
                linearSwitchUpdateIcon.setVisibility(View.VISIBLE);
                cardViewFileUpload.setVisibility(View.VISIBLE);
                setViewActionBotIntentFile();
            }else {
                switchMaterialNotIcon.setChecked(false);
                linearSwitchUpdateIcon.setVisibility(View.VISIBLE);
                cardViewFileUpload.setVisibility(View.VISIBLE);
                setViewActionBotIntentFile();
                linearIconFileUpdate.setVisibility(View.VISIBLE);
                setPicassoImageFrag(CheckAdsPaid.strCheckLogoIcon(this,logo));
            }
        }else {
            switchMaterialNotIcon.setChecked(false);
            linearSwitchUpdateIcon.setVisibility(View.VISIBLE);
            cardViewFileUpload.setVisibility(View.VISIBLE);
            setViewActionBotIntentFile();
        }
    }

    /**
     * The click has already toggled the switch, so isChecked reads the new state. Nothing happens
     * unless all three lock fields are 0.
     */
    private void setSwitchNotIcon(){
        setCheckLinearSend(2,"");
        if(asyncSendId==0 && fileId==0 && completeFileId==0) {
            if (switchMaterialNotIcon.isChecked()) {
                // Turning the switch on drops any picked image, so the next upload tap sends
                // "nonIcon" instead of a file.
                object=null;
                linearSwitchUpdateIcon.setVisibility(View.GONE);
                linearIconFileUpdate.setVisibility(View.GONE);
                iconFileUpdate.setImageResource(0);
                textError.setText("");
                textError.setVisibility(View.GONE);
                cardViewFileUpload.setVisibility(View.VISIBLE);
            } else {
                switchMaterialNotIcon.setChecked(false);
                cardViewFileUpload.setVisibility(View.VISIBLE);
                linearSwitchUpdateIcon.setVisibility(View.VISIBLE);
                setViewActionBotIntentFile();
                // Turning the switch off shows the logo stored at start again, but only if
                // CheckAdsPaid.checkLogoIcon accepts it.
                if (CheckAdsPaid.checkLogoIcon(logoIcon)) {
                    linearIconFileUpdate.setVisibility(View.VISIBLE);
                    setPicassoImageFrag(CheckAdsPaid.strCheckLogoIcon(this, logoIcon));
                }
            }
        }
    }

    private void setFragmentBackPressed() {
        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
    }


    /**
     * Builds the gallery/camera action view inside frameViewAction with key 5415. Its selection
     * comes back through setInterFaceActionIntentFile.
     */
    private void setViewActionBotIntentFile() {
        new ViewActionBotIntentFile(this, this::setInterFaceActionIntentFile, frameViewAction,
                5415, 3).checkOnCreateViewAction();
    }

    /**
     * The picker or permission request is allowed only when no file id or request exists yet and
     * the callback carries key 5415. The image MIME types limit what can be picked.
     */
    private void setInterFaceActionIntentFile(int keyId, int actionId) {
        CheckPermission.setActionFilePermissionsResult(this,(fileId==0 && asyncSendId==0 &&
                keyId== 5415 ), actionId, ConfigFile.mimeTypesImage,0);
        onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same lock check is repeated after the permission dialog, so a result that arrives
        // mid-upload cannot open a second picker.
        CheckPermission.setActionFilePermissionsResult(this, (fileId == 0 && asyncSendId == 0), requestCode, grantResults,
                ConfigFile.mimeTypesImage,0);
        onResume();
    }

    // 401/501 deliver an image uri, 601 delivers a camera thumbnail bitmap
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK are ignored without any message.
        if ((requestCode == Config.STORAGE_REQUEST_MEMORY_CODE || requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) && resultCode == Activity.RESULT_OK)
            intentDataUriMemoryMediaStoreIcon(data);
        else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK)
            setMediaStoreDataCameraIcon(data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows mode 1, then checks the Uri's size against the 4 MB limit, its file name, and its
     * extension against the allowed image list. Only then does it preview the image and hand the
     * Uri to setSyncObjectRunId under key 7815 and thread id 827. A size failure returns silently
     * here because checkIsFileSizeByteFrag has already shown the message.
     */
    private void intentDataUriMemoryMediaStoreIcon(Intent intent) {
        try {
            setCheckLinearSend(1,"");
            // A non-zero fileId means an upload has already been given a server file, so new picks
            // are refused.
            if (fileId == 0 && intent != null) {
                long size = SetDataInputStream.setInputStreamSizeByAvailable(this, intent.getData());
                if (checkIsFileSizeByteFrag(size)) {
                    String path = CheckDataFile.setNameFile(this,intent.getData());
                    if (CheckAllApp.checkBooStr(path)){
                        if (CheckDataFile.checkLoopToLowerCaseFilePathType(path, ConfigFile.listTypeImageLastIndex)){
                            // The preview row stays hidden until setSyncObjectRunId receives the
                            // object and shows it again.
                            linearIconFileUpdate.setVisibility(View.GONE);
                            setPicassoImageFrag(intent.getData());
                            new RunSyncAppObjectBySecond(this,this::setSyncObjectRunId, 7815, intent.getData(),
                                    827,1,500).run();
                        }else
                            setCheckLinearSend(3,getString(R.string.error_file_data));
                    }else
                        setCheckLinearSend(3,getString(R.string.error_not_select_stand_file));
                }
            } else
                setCheckLinearSend(3,getString(R.string.not_select_stand_file));
        } catch (Exception e) {
            e.getStackTrace();
            setCheckLinearSend(3,getString(R.string.error_not_select_stand_file));
        }
    }

    /**
     * The camera returns a thumbnail Bitmap under "data". Missing extras make requireNonNull
     * throw, and a wrong type throws a ClassCastException. Both land in the catch and show the
     * bitmap error.
     */
    private void setMediaStoreDataCameraIcon(Intent intent) {
        setCheckLinearSend(1,"");
        if (fileId == 0){
            try {
                setBitmapDataImagJPEG((Bitmap) Objects.requireNonNull(intent.getExtras()).get("data"));
            }catch (Exception e){
                e.printStackTrace();
                setCheckLinearSend(3,getString(R.string.select_image_error_bitmap));
            }
        }else setCheckLinearSend(3,getString(R.string.not_select_stand_file));
    }

    /**
     * The bitmap's JPEG size is checked first. Only then is it written as a new "img….jpg" file
     * under the app's private external "dataPharmaDirectory/image" folder. The File is then
     * previewed and handed over with the same key and thread id as a picked Uri.
     */
    private void setBitmapDataImagJPEG(Bitmap bitmap){
        long size=SetDataInputStream.setSizeByteStreamBitmapImagJPEG(bitmap);
        if (checkIsFileSizeByteFrag(size)){
            File file= FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivateJPEG(
                    this,bitmap, "dataPharmaDirectory", "image", CheckDataFile.insertNameImage("img",".jpg"));
            linearIconFileUpdate.setVisibility(View.GONE);
            setPicassoImageFrag(file);
            new RunSyncAppObjectBySecond(this,this::setSyncObjectRunId, 7815, file,
                    827,1,500).run();
        }
    }

    /**
     * Two key/thread pairs are handled: 7815/827 delivers a picked image, and 87878/54877 is the
     * delayed finish after a completed upload. Any other pair is ignored.
     */
    private void setSyncObjectRunId(int keyId, Object object, int thId) {
        if (keyId == 7815 && thId == 827) {
            if (object != null) {
                setCheckLinearSend(2,"");
                // A picked image replaces "no icon", so the switch is turned off to match.
                this.object=object;
                linearIconFileUpdate.setVisibility(View.VISIBLE);
                switchMaterialNotIcon.setChecked(false);
            }else
                setCheckLinearSend(3,getString(R.string.not_select_stand_file));
        }
        else if(keyId == 87878 && thId==54877 ){
            // Runs after the "setCompleteFileId" event: confirms success and returns to the ad
            // editing screen.
            CheckAllApp.setMesToastLong(this,getString(R.string.ok_option_action));
            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
        }
    }

    /**
     * Starts the streamed upload view inside frameViewStreamFile, passing the current fileId (0
     * for a first attempt), the adsId and the fixed names the upload model carries. Progress and
     * results come back as string keys to onDataUploadStreamPart.
     */
    private void setObjectStartUploadFileIcon(int adsId,Object o) {
        new ShowViewActionUploadStreamFilePart(this, this::onDataUploadStreamPart,o,
                new ModelSizeBufferUpload(fileId, adsId, 0, 2,
                        CheckUploadFile.setWriteUploadDataPartsFilePost(this), "ads_paid_main",
                        "logoIcon", "adsId",
                        "../adsPaid/logoIconFile/", ""), null,
                frameViewStreamFile, true, false, true,
                false).checkOnCreateView();
    }

    private void onDataUploadStreamPart(String keyId, String mess, int fileId, int userId, ModelSizeBufferUpload dataUpload){
        if (CheckAllApp.checkBooStr(keyId)) {
            switch (keyId) {
                // The uploader finished deleting, so the locks are set and setCheckDelete updates
                // the delete status for that file id and leaves the screen.
                case "setCompleteDeleteFileId":
                    asyncSendId=1;
                    completeFileId=1;
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                    setCheckDelete(adsId,fileId);
                    break;
                // fileId is replaced only by a positive id. Finishing is not done here but
                // scheduled through RunSyncAppObjectBySecond with 87878/54877, which
                // setSyncObjectRunId turns into the success toast and exit.
                case "setCompleteFileId":
                    asyncSendId=1;
                    completeFileId=1;
                    if (fileId>0)
                        this.fileId=fileId;
                    new RunSyncAppObjectBySecond(this,this::setSyncObjectRunId, 87878, null,
                            54877,1,500).run();
                    break;
                // Passes completeFileId so that an unfinished upload gets a confirm dialog and a
                // finished one is deleted at once.
                case "setDoYouWantToDeleteTheFile":
                    setFunCloseDelete(adsId,fileId,completeFileId,getString(R.string.do_delete_data_file));
                    break;
                case "setErrorStrObjectFileId":
                    // An empty server message falls back to the generic "unable to contact" text.
                    if (CheckAllApp.checkBooStr(mess))
                        setCheckLinearSend(3,mess);
                    else
                        setCheckLinearSend(3,getString(R.string.unable_to_contact));
                    break;
                // Once the connection starts, the locks are set and the picker and upload card
                // become INVISIBLE, so they keep their layout space but cannot start a second
                // upload.
                case "setStatusConnectionFileId":
                    asyncSendId=1;
                    if (fileId>0)
                        this.fileId=fileId;
                    frameViewAction.setVisibility(View.INVISIBLE);
                    cardViewFileUpload.setVisibility(View.INVISIBLE);
                    break;
                case "setStreamStartFileId":
                case "setStreamStartStopFileId":
                    asyncSendId=1;
                    frameViewAction.setVisibility(View.INVISIBLE);
                    cardViewFileUpload.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Limit is 4 × SetSizeFile.unitMB(). For example, a 6 MB image fails, and the error text names
     * its own size followed by the 4 MB limit, both formatted by SetSizeFile.sizeByUnit.
     */
    private boolean checkIsFileSizeByteFrag(long size) {
        if (SetSizeFile.isFileSizeByte(size, SetSizeFile.unitMB()*4L))
            return true;
        else {
            setCheckLinearSend(3,CheckAllApp.checkStr(getString(R.string.file_long) + " " + SetSizeFile.sizeByUnit(size) + " " + getString(R.string.file_size_fill) + " " + SetSizeFile.sizeByUnit(SetSizeFile.unitMB() * 4L)));
            return false;
        }
    }

    /**
     * A fileId of 0 or less calls setCheckDelete with file id 0. A completed file is deleted
     * straight away. An unfinished one asks first, and choosing "retreat" leaves everything as it
     * is.
     */
    private void setFunCloseDelete(int adsId,int fileId, int completeFile, String msg){
        if (fileId>0){
            if (completeFile==0) {
                CheckAllApp.setShowDialog(this, status -> {
                    if (status)
                        setCheckDelete(adsId,fileId);
                }, msg, getString(R.string.yes), getString(R.string.retreat));
            }else
                setCheckDelete(adsId,fileId);
        }else
            setCheckDelete(adsId,0);
    }

    /**
     * Shows the preview at 250×250. Callers pass a Uri, a File or the value from
     * CheckAdsPaid.strCheckLogoIcon.
     */
    private void setPicassoImageFrag(Object o){
        CheckDataFile.setPicassoImage(iconFileUpdate,250,250,o);
    }

    /**
     * The ad id and paid status are checked again at tap time. When the switch is on, it wins over
     * any picked image. With the switch off and nothing picked, only an error is shown.
     */
    private void setFileUpload(int adsId, Object o) {
        if(adsId>0 && CheckAdsPaid.checkUserActiveServicePaid(this)) {
            if (switchMaterialNotIcon.isChecked()) {
                setCheckLinearSend(0,"");
                setAsyncSetDataUser(adsId);
            } else if(o!=null) {
                setCheckLinearSend(0,"");
                setObjectStartUploadFileIcon(adsId, o);
            }else
                setCheckLinearSend(3,getString(R.string.add_attach_file_icon_or_switch_true));
        }else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
        }
    }
    /**
     * Without internet no request is made. Otherwise it posts adsId, userId, paidId and logoIcon
     * "nonIcon" under key 15880 to a path on the site URL from CheckVersionApp, and the answer
     * arrives in setDataAsync.
     */
    private void setAsyncSetDataUser(int adsId) {
        setCheckLinearSend(0,"");
        if (CheckAllApp.checkInternet(this)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("adsId", String.valueOf(adsId));
            param.put("userId", String.valueOf(CheckUserActivity.userId(this)));
            param.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(this)));
            param.put("logoIcon", "nonIcon");
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(15880,
                    new CheckVersionApp(this).setSitUrl() + "adsPaid/ads/updateLogoIconNonAdByUser.php",param)).execute();
        }else
            setCheckLinearSend(3,getString(R.string.not_internet));
    }

    /**
     * asyncSendId is cleared on every callback and set again only for state 1. Only key 15880 is
     * handled. State 2 carries JSON for resultSetDataAds, state 3 or a non-positive state shows an
     * error, and any other positive state changes nothing beyond the reset.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        asyncSendId = 0;
        if (modelAsyncData!=null && modelAsyncData.getKeyId()== 15880) {
            if (modelAsyncData.getAsyncId()>0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        asyncSendId=1;
                        setCheckLinearSend(1,"");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAds(modelAsyncData.getStrJSON());
                        }else
                            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        break;
                    case 3:
                        setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * CheckJson's code picks how "result" is read: 1 as an object, 2 as an array that must hold
     * exactly one entry, 3 as a string. Success means the parsed ModelAdMain has a positive adsId,
     * which leads to a toast and a return to the ad editing screen.
     */
    private void resultSetDataAds(String str) {
        asyncSendId = 0;
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (CheckJson.checkJSONObject(str, "result") == 1) {
                ModelAdMain mpSub = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));
                if (mpSub != null && mpSub.getAdsId() > 0) {
                    asyncSendId = 1;
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                    CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
                } else
                    setCheckLinearSend(3,getString(R.string.not_connect_option));
            } else if (CheckJson.checkJSONObject(str, "result") == 2) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    ModelAdMain mpSub = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result"));
                    if (mpSub != null && mpSub.getAdsId() > 0) {
                        asyncSendId = 1;
                        CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
                    } else
                        setCheckLinearSend(3,getString(R.string.not_connect_option));
                } else
                    setCheckLinearSend(3,getString(R.string.not_connect_option));
            } else if (CheckJson.checkJSONObject(str, "result") == 3) {
                // "failure" leaves the screen, "NOT_DATA" shows a message, and any other string is
                // turned into text by CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
                } else if (jsonObject.getString("result").equals("NOT_DATA"))
                    setCheckLinearSend(3,getString(R.string.not_connect_option));
                else
                    setCheckLinearSend(3,new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(this, str));
            } else
                setCheckLinearSend(3,getString(R.string.not_connect_option));
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3,getString(R.string.not_connect_option));
        }
    }

    /**
     * Callers pass 3 with an error text, 0 or 1 when work starts or is waiting, and 2 with empty
     * text to reset. All panel switching is left to CheckViewAction.
     */
    private void setCheckLinearSend(int keyId, String msg) {
        CheckViewAction.checkLinearActionTextProgressOnly(keyId, linearAllAddUpdate,
                linearConnectionProgressBarOnly, progressBarConnection, textError, msg);
    }

    /**
     * The delete status for fileId is updated before the screen is left, since nothing here runs
     * after the intent.
     */
    private void setCheckDelete(int adsId,int fileId) {
        CheckUploadFile.setUpdateStatusDeleteDataFileHearAndServer(this,fileId);
        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, adsId, true);
    }

}
