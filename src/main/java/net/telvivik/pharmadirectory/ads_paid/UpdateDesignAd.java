/*
 * Lets a paid-ads user attach or replace the image or video of an ad design and upload it to the
 * server in parts. Extras from the launching intent pick the ad and the media shape (2 for image,
 * 3 for video); a missing or invalid ad, or a failed paid-service check, ends the screen at once.
 * A picked file or camera bitmap is size-checked, previewed and stored in the shared object field
 * through a RunSyncAppObjectBySecond callback. Tapping the upload card hands that object to
 * ShowViewActionUploadStreamFilePart, whose events update fileId, completeFileId and asyncSendId.
 * Those three fields then decide whether closing or going back first deletes a partly uploaded
 * server file.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.check.CheckPermission;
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
import net.telvivik.pharmadirectory.check.check_file.models.ModelNewFile;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

/**
 * The activity keeps all progress in its own fields, so each flow reads the current values of
 * fileId, completeFileId and asyncSendId instead of passing them along.
 */
public class UpdateDesignAd extends AppCompatActivity {

    private ProgressBar progressBarConnection;

    /**
     * Selected media waiting for upload, a Uri or a saved File depending on the path that set it;
     * null until a pick succeeds and after each reset.
     */
    private Object object;

    private FrameLayout frameViewAction;
    private FrameLayout frameViewUpload;
    private LinearLayout linearConnectionProgressBarOnly;
    private LinearLayout linearAll;
    private LinearLayout linearClose;
    private LinearLayout linearFrameDesign;
    private LinearLayout linearImageUpdate;

    private TextView textError;
    private TextView textNoteInsertUpdateDesignAdMain;
    private TextView textDurationVideo;
    private ImageView imageAddUpdate;
    private CardView cardViewFileUpload;

    private int adsId;
    private int designId;
    private int shapeMediaAdminId;

    /**
     * Longest video length allowed, in seconds; it is both shown to the user and used to reject
     * longer videos.
     */
    private long fallSeconds;

    /**
     * Becomes 1 once the upload view reports any start, status or completion event, and then
     * blocks new file picks in setInterFaceActionIntentFile.
     */
    private int asyncSendId;

    /**
     * Server id of the file being uploaded, taken from upload events; any value above 0 blocks new
     * picks and enables deletion on close.
     */
    private int fileId;

    /**
     * Set to 1 when the server reports the upload done; while it is 0 a positive fileId counts as
     * an unfinished upload.
     */
    private int completeFileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_design_ad);

        linearAll = findViewById(R.id.linearUpdateDesignAdMainId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        linearClose = findViewById(R.id.linearCloseUpdateDesignAdMainId);

        textNoteInsertUpdateDesignAdMain = findViewById(R.id.textNoteInsertUpdateDesignAdMainId);
        textDurationVideo = findViewById(R.id.textDurationVideoUpdateDesignAdMainId);
        textError = findViewById(R.id.textErrorUpdateDesignAdMainId);

        frameViewUpload = findViewById(R.id.frameViewUploadDataStreamFileMainId);
        frameViewAction = findViewById(R.id.frameViewActionBotIntentFileMainId);

        linearFrameDesign = findViewById(R.id.linearFrameUpdateDesignAdMainId);
        linearImageUpdate = findViewById(R.id.linearImageUpdateDesignAdMainId);
        imageAddUpdate = findViewById(R.id.imageUpdateDesignAdMainId);

        cardViewFileUpload = findViewById(R.id.cardViewFileUploadUpdateDesignAdMainId);

        // With no extras, adsId stays 0, so setCheckAdUnderConstruction shows a toast and
        // finishes.
        if (getIntent().getExtras() != null) {
            adsId = getIntent().getExtras().getInt("adsId");
            shapeMediaAdminId = getIntent().getExtras().getInt("shapeMediaAdminId");
            designId = getIntent().getExtras().getInt("designId");
            // The designId field is assigned a second time inside the argument list; the call
            // receives the same value read just above.
            setCheckAdUnderConstruction(getIntent().getExtras().getInt("adsId"),
                    getIntent().getExtras().getInt("shapeMediaAdminId"),
                    designId = getIntent().getExtras().getInt("designId"),
                    getIntent().getExtras().getString("backgroundAdImage"),
                    getIntent().getExtras().getString("videoAd"));

        } else {
            adsId = 0;
            shapeMediaAdminId = 0;
            designId = 0;
            setCheckAdUnderConstruction(0, 0, 0, "", "");

        }

        // Back presses are routed to setFragmentBackPressed instead of simply closing, so an
        // unfinished upload can be deleted first.
        new CheckOnBackPressed(UpdateDesignAd.this, this::setFragmentBackPressed).appBackPressed();

        // The lambda reads the fields when tapped, so it uploads whatever object was picked last,
        // not the value present at creation.
        cardViewFileUpload.setOnClickListener(v -> setCardViewFileUpload(object, adsId, shapeMediaAdminId, designId));

        // The close button follows the same delete-or-leave rules as the back button.
        linearClose.setOnClickListener(v ->
                setFunCloseDelete(fileId, completeFileId, getString(R.string.do_delete_data_file_back)));

    }

    /**
     * Starts the upload view for the chosen object first, then calls
     * CheckFragment.removeFragActivityAll on the support fragment manager, which runs after the
     * preview fragment was placed.
     */
    private void setCardViewFileUpload(Object object, int adsId, int shapeMediaAdminId, int designId) {

        setLinearActionStream(object, adsId, shapeMediaAdminId, designId);

        CheckFragment.removeFragActivityAll(getSupportFragmentManager());

    }

    /**
     * Resets all upload state so a fresh screen starts with nothing picked and no server file; it
     * must run before the media views are set up because it hides the design and image areas.
     */
    private void setEmptyDataAdClick() {

        object = null;
        fileId = 0;
        completeFileId = 0;
        asyncSendId = 0;

        fallSeconds = 60;

        // Code 2 is the state used after a reset or a successful pick; code 3 is always paired
        // with an error text in this activity.
        setCheckLinearSend(2, "");

        linearClose.setVisibility(View.VISIBLE);
        linearFrameDesign.setVisibility(View.GONE);
        linearImageUpdate.setVisibility(View.GONE);
        textDurationVideo.setVisibility(View.GONE);

        textDurationVideo.setText("");
    }

    /**
     * Gate for the whole screen: the ad id must be positive and
     * CheckAdsPaid.checkUserActiveServicePaid must pass, otherwise the user gets a toast and the
     * activity finishes.
     */
    private void setCheckAdUnderConstruction(int adsId, int shapeMediaAdminId, int designId, String backgroundAdImage, String videoAd) {

        setEmptyDataAdClick();

        if (adsId > 0 && CheckAdsPaid.checkUserActiveServicePaid(UpdateDesignAd.this)) {

            setDataAdMediaNative(adsId, shapeMediaAdminId, designId, backgroundAdImage, videoAd);

        } else {

            CheckAllApp.setMesToastLong(UpdateDesignAd.this, getString(R.string.error_not_set_data_now));

            finish();
        }

    }

    /**
     * Sets up the picker and the note text for the shape, then shows any existing design: a saved
     * background image for shape 2, a saved video for shape 3.
     */
    private void setDataAdMediaNative(int adsId, int shapeMediaAdminId, int designId, String backgroundAdImage, String videoAd) {

        if (checkDataAdMediaNative(adsId, shapeMediaAdminId)) {

            setViewActionBotIntentFile(shapeMediaAdminId);

            if (shapeMediaAdminId == 2) {

                CheckHtmlColor.checkTextViewStrColor(textNoteInsertUpdateDesignAdMain, getString(R.string.design_image_video_ad_note),
                        getString(R.string.native_image_ad), "0000FF", "000000");

                // An existing image is shown only when designId is positive and the stored name
                // passes CheckAllApp.checkBooStr; a new design shows no preview.
                if (designId > 0 && CheckAllApp.checkBooStr(backgroundAdImage)) {

                    linearImageUpdate.setVisibility(View.VISIBLE);

                    setPicassoImageFrag(CheckAdsPaid.strCheckBackgroundAdImage(UpdateDesignAd.this, backgroundAdImage));

                    textDurationVideo.setVisibility(View.GONE);
                    textDurationVideo.setText("");

                }

            } else if (shapeMediaAdminId == 3) {

                CheckHtmlColor.checkTextViewStrColor(textNoteInsertUpdateDesignAdMain, getString(R.string.design_image_video_ad_note),
                        getString(R.string.native_video_ad), "0000FF", "000000");

                linearImageUpdate.setVisibility(View.GONE);

                textDurationVideo.setVisibility(View.VISIBLE);
                // Shows the allowed duration, which is 60 seconds after the reset in
                // setEmptyDataAdClick.
                textDurationVideo.setText(CheckDataFile.strDurationVideoSeconds(UpdateDesignAd.this, fallSeconds));

                if (designId > 0 && CheckAllApp.checkBooStr(videoAd)) {

                    linearImageUpdate.setVisibility(View.GONE);

                    try {

                        // Mode 2 is used for a video already on the server; a newly picked video
                        // is shown with mode 1 in setSyncObjectRunId.
                        getByFragment(new ShowVideoViewDesignFrag(CheckAdsPaid.strCheckVideoAd(UpdateDesignAd.this, videoAd), 2));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

        }

    }

    /**
     * Returns true only for a positive ad id with shape 2 or 3; the ad id is checked first, so an
     * id of 0 gives the shape message even when the shape is valid.
     */
    private boolean checkDataAdMediaNative(int adsId, int shapeMediaAdminId) {

        if (adsId > 0) {

            if (shapeMediaAdminId == 2 || shapeMediaAdminId == 3) {

                return true;

            } else {

                setCheckLinearSend(3, getString(R.string.select_media_native_fore_then_design_ads));

                return false;
            }

        } else {

            setCheckLinearSend(3, getString(R.string.select_shape_native_fore_then_design_ads));

            return false;
        }

    }

    /**
     * Places the file-picker action view in frameViewAction with request tag 545, passing 3 for
     * the image shape and 2 for the video shape.
     */
    private void setViewActionBotIntentFile(int shapeMediaAdminId) {

        if (shapeMediaAdminId == 2 || shapeMediaAdminId == 3) {

            linearFrameDesign.setVisibility(View.VISIBLE);

            ViewActionBotIntentFile viewActionBotIntentFile;

            viewActionBotIntentFile = new ViewActionBotIntentFile(UpdateDesignAd.this, this::setInterFaceActionIntentFile,
                    frameViewAction, 545,
                    shapeMediaAdminId == 2 ? 3 : 2);

            viewActionBotIntentFile.checkOnCreateViewAction();

        }

    }

    /**
     * Callback from the picker and from permission results; a pick is allowed only when no server
     * file exists, no upload has begun and the tag is 545, e.g. fileId 0, asyncSendId 0, idONE 545
     * gives true.
     */
    private void setInterFaceActionIntentFile(int idONE, int resultCodeOne) {

        if (shapeMediaAdminId == 2) {

            // The image shape asks CheckPermission for image MIME types with mode 0; the video
            // branch below uses video types and mode 1.
            CheckPermission.setActionFilePermissionsResult(UpdateDesignAd.this,
                    (fileId != 0 || asyncSendId != 0 || idONE != 545) ? false : true,
                    resultCodeOne, ConfigFile.mimeTypesImage, 0);

            onResume();

        } else if (shapeMediaAdminId == 3) {

            CheckPermission.setActionFilePermissionsResult(UpdateDesignAd.this,
                    (fileId != 0 || asyncSendId != 0 || idONE != 545) ? false : true,
                    resultCodeOne, ConfigFile.mimeTypesVideo, 1);

            onResume();

        }

    }

    /**
     * After a permission dialog the result code is rebuilt from grantResults and fed back into the
     * picker callback with tag 545 so the pick can continue.
     */
    @Override
    public void onRequestPermissionsResult(int two, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(two, permissions, grantResults);

        setInterFaceActionIntentFile(545, CheckPermission.intRequestPermissionsResult(UpdateDesignAd.this, two, grantResults));

    }

    /**
     * Gallery and media-store results take the Uri path and camera results take the bitmap path; a
     * cancelled result or another request code only reaches super.
     */
    @Override
    protected void onActivityResult(int three, int resultCodeTwo, Intent data) {
        if ((three == Config.STORAGE_REQUEST_MEMORY_CODE || three == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) && resultCodeTwo == Activity.RESULT_OK) {

            intentDataUriMemoryMediaStore(data);

        } else if (three == Config.STORAGE_REQUEST_CAMERA_CODE && resultCodeTwo == Activity.RESULT_OK) {

            setMediaStoreDataCamera(data);

        }
        super.onActivityResult(three, resultCodeTwo, data);

    }

    /**
     * Checks a picked Uri in order: no server file yet, data present, size under the shape limit
     * (6 or 15 times SetSizeFile.unitMB()), a readable name, an allowed extension and, for video,
     * the duration; each failure shows its own error.
     */
    private void intentDataUriMemoryMediaStore(Intent data) {

        try {

            // State 1 is set before any checks, so each branch below must set state 2 or 3, or
            // call back later, to change it.
            setCheckLinearSend(1, "");

            if (fileId == 0 && data != null) {

                long transferAndSize = SetDataInputStream.setInputStreamSizeByAvailable(UpdateDesignAd.this, data.getData());

                if (shapeMediaAdminId == 2) {

                    if (checkIsFileSizeByteFrag(transferAndSize, 6)) {

                        String strSubId = CheckDataFile.setNameFile(UpdateDesignAd.this, data.getData());

                        if (CheckAllApp.checkBooStr(strSubId)) {

                            if (CheckDataFile.checkLoopToLowerCaseFilePathType(strSubId, ConfigFile.listTypeImageLastIndex)) {

                                setPicassoImageFrag(data.getData());

                                // The Uri is not stored here; the callback with tag 425 stores it
                                // and restores state 2.
                                new RunSyncAppObjectBySecond(UpdateDesignAd.this, this::setSyncObjectRunId, 425,
                                        data.getData(), 2,
                                        1, 500).run();

                            } else {

                                setCheckLinearSend(3, getString(R.string.error_file_data));
                            }

                        } else {

                            setCheckLinearSend(3, getString(R.string.error_not_select_stand_file));
                        }

                    }

                } else if (shapeMediaAdminId == 3) {

                    if (checkIsFileSizeByteFrag(transferAndSize, 15)) {

                        String strSubId = CheckDataFile.setNameFile(UpdateDesignAd.this, data.getData());

                        if (CheckAllApp.checkBooStr(strSubId)) {

                            if (CheckDataFile.checkLoopToLowerCaseFilePathType(strSubId, ConfigFile.listTypeVideoLastIndex)) {

                                long durationSecond = CheckMediaPlayer.setSecondsVideoMediaPlayer(UpdateDesignAd.this, data.getData());

                                // Compares the real length against fallSeconds; e.g. a 75-second
                                // video fails a 60-second limit and the error text includes both
                                // values.
                                if (CheckDataFile.checkDurationVideoSecond(fallSeconds, durationSecond)) {

                                    linearImageUpdate.setVisibility(View.GONE);

                                    new RunSyncAppObjectBySecond(UpdateDesignAd.this, this::setSyncObjectRunId, 425,
                                            data.getData(), 3,
                                            1, 500).run();

                                } else {

                                    setCheckLinearSend(3, CheckDataFile.setErrorDurationVideoSeconds(UpdateDesignAd.this,
                                            durationSecond, fallSeconds));
                                }

                            } else {

                                setCheckLinearSend(3, getString(R.string.error_file_data));
                            }

                        } else {

                            setCheckLinearSend(3, getString(R.string.error_not_select_stand_file));
                        }

                    }

                } else {

                    setCheckLinearSend(3, getString(R.string.not_select_stand_file));

                }

            } else {

                setCheckLinearSend(3, getString(R.string.not_select_stand_file));

            }

        } catch (Exception e) {

            // Any failure while reading the stream ends the screen with a toast rather than
            // leaving it half set up.
            e.getStackTrace();

            CheckAllApp.setMesToastLong(UpdateDesignAd.this, getString(R.string.error_not_set_data_now));

            finish();

        }

    }

    /**
     * Camera pictures are accepted only for the image shape and only before a server file exists;
     * a missing extras bundle makes requireNonNull throw, which is caught and reported.
     */
    private void setMediaStoreDataCamera(Intent data) {

        setCheckLinearSend(1, "");

        if (fileId == 0 && shapeMediaAdminId == 2) {

            try {

                setBitmapDataImagPNG_JPEG((Bitmap) Objects.requireNonNull(data.getExtras()).get("data"));

            } catch (Exception e) {

                e.printStackTrace();
                setCheckLinearSend(3, getString(R.string.select_image_error_bitmap));
            }

        } else {

            setCheckLinearSend(3, getString(R.string.not_select_stand_file));

        }

    }

    /**
     * Tries PNG first with a silent size check, and falls back to JPEG only when the PNG is over 6
     * times unitMB(); only the JPEG check shows a size error, so if both are too large the message
     * gives the JPEG size.
     */
    private void setBitmapDataImagPNG_JPEG(Bitmap bitmap) {

        if (SetSizeFile.isFileSizeByte(SetDataInputStream.setSizeByteStreamBitmapImagPNG(bitmap),
                (SetSizeFile.unitMB() * 6))) {

            // The bitmap is saved to a file under the app's external files directory, so the
            // upload reads a File rather than the in-memory bitmap.
            File getSave = FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivatePNG(UpdateDesignAd.this,
                    bitmap, "dataPharmaDirectory", "image",
                    CheckDataFile.insertNameImage("img", ".png"));

            setPicassoImageFrag(getSave);

            new RunSyncAppObjectBySecond(UpdateDesignAd.this, this::setSyncObjectRunId, 425,
                    getSave, shapeMediaAdminId,
                    1, 500).run();

        } else if (checkIsFileSizeByteFrag(SetDataInputStream.setSizeByteStreamBitmapImagJPEG(bitmap), 6)) {

            File getSave = FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivateJPEG(UpdateDesignAd.this,
                    bitmap, "dataPharmaDirectory", "image",
                    CheckDataFile.insertNameImage("img", ".jpg"));

            setPicassoImageFrag(getSave);

            new RunSyncAppObjectBySecond(UpdateDesignAd.this, this::setSyncObjectRunId, 425,
                    getSave, shapeMediaAdminId,
                    1, 500).run();
        }

    }

    /**
     * Tag 425 delivers a picked media object; tag 7855 arrives after a finished upload; a null
     * object with tag 425 changes nothing.
     */
    private void setSyncObjectRunId(int idONE, Object object, int shapeMediaAdminId) {
        if (idONE == 425) {

            if (object != null) {

                setCheckLinearSend(2, "");

                this.object = object;

                if (shapeMediaAdminId == 2) {

                    linearImageUpdate.setVisibility(View.VISIBLE);

                } else {

                    linearImageUpdate.setVisibility(View.GONE);

                    try {

                        // A new video replaces any earlier preview fragment in the video
                        // container.
                        getByFragment(new ShowVideoViewDesignFrag(object, 1));

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }

        } else if (idONE == 7855) {

            // completeFileId is already 1 on this path, so no delete request is sent and only the
            // navigation takes effect.
            setDeleteDataFileServer(fileId, completeFileId);

            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(UpdateDesignAd.this, adsId, true);

        }

    }

    /**
     * Upload starts only while fileId is 0; once the server has assigned an id, further taps do
     * nothing.
     */
    private void setLinearActionStream(Object setFileObjectStream, int adsId, int shapeMediaAdminId, int designId) {

        if (fileId == 0) {

            if (setFileObjectStream != null) {

                if (checkDataAdMediaNative(adsId, shapeMediaAdminId)) {

                    setCheckLinearSend(0, "");
                    // State 0 is set just before the upload view is built.
                    checkInternetInsertFile(setFileObjectStream, checkModelNewFileByDesignId(adsId,
                            shapeMediaAdminId), shapeMediaAdminId, designId);

                } else {

                    CheckAllApp.setMesToastLong(UpdateDesignAd.this, getString(R.string.error_not_set_data_now));

                    finish();
                }

            } else {

                setCheckLinearSend(3, getString(R.string.add_file));

            }

        }

    }

    /**
     * Picks the field name and server directory for the shape; with no connection the picked
     * object stays stored, so the user can tap again.
     */
    private void checkInternetInsertFile(Object object, ModelNewFile modelNewFile, int shapeMediaAdminId, int designId) {

        if (CheckAllApp.checkInternet(UpdateDesignAd.this)) {

            if (shapeMediaAdminId == 2) {

                setObjectStartUploadFileImageVideo(object, modelNewFile, designId, "backgroundAdImage", "../adsPaid/backgroundImageFile/");

            } else if (shapeMediaAdminId == 3) {

                setObjectStartUploadFileImageVideo(object, modelNewFile, designId, "videoAd", "../adsPaid/videoFile/");

            } else {

                CheckAllApp.setMesToastLong(UpdateDesignAd.this, getString(R.string.error_not_set_data_now));

                finish();
            }

        } else {

            setCheckLinearSend(3, getString(R.string.not_internet));

        }

    }

    /**
     * Builds the request parameters as strings, e.g. adsId 12 and shape 3 give {adsId="12",
     * shapeMediaAdminId="3"}, paired with a new CheckJsonAdsPaid.
     */
    private ModelNewFile checkModelNewFileByDesignId(int adsId, int shapeMediaAdminId) {

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("adsId", String.valueOf(adsId));
        hashMap.put("shapeMediaAdminId", String.valueOf(shapeMediaAdminId));

        return new ModelNewFile(1, hashMap,
                new CheckJsonAdsPaid());

    }

    /**
     * The upload URL is the site URL from CheckVersionApp followed by the ads endpoint path; the
     * current fileId is passed so the upload model starts from it, and every event comes back
     * through onDataUploadStreamPart.
     */
    private void setObjectStartUploadFileImageVideo(Object object, ModelNewFile checkModelNewFile,
                                                    int designId, String backgroundAdImage, String pathImage) {

        new ShowViewActionUploadStreamFilePart(UpdateDesignAd.this, this::onDataUploadStreamPart,
                object, new ModelSizeBufferUpload(
                fileId, designId,
                0, 2,
                new CheckVersionApp(UpdateDesignAd.this).setSitUrl() + "adsPaid/ads/insertUpdateUploadFilePartsDesignAds.php",
                "ads_paid_design",
                backgroundAdImage, "designId",
                pathImage, ""),
                checkModelNewFile, frameViewUpload, true,
                false, true, true).checkOnCreateView();

    }

    /**
     * Handles upload events by name; a null or empty name and any name not listed here are
     * ignored.
     */
    private void onDataUploadStreamPart(String getStrSubId, String strMessage, int fileId, int progress, ModelSizeBufferUpload modelSizeBuffer) {
        if (CheckAllApp.checkBooStr(getStrSubId)) {

            switch (getStrSubId) {

                case "setStreamStartFileId":

                    // Once any start event arrives, the close button, picker and upload card are
                    // hidden so no second pick or upload can begin.
                    asyncSendId = 1;

                    linearClose.setVisibility(View.GONE);
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);

                    break;

                case "setStreamStartStopFileId":

                    asyncSendId = 1;

                    linearClose.setVisibility(View.GONE);
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);

                    break;

                case "setDoYouWantToDeleteTheFile":
                    // The fileId parameter is passed on here, while the completion flag comes from
                    // the field.
                    setFunCloseDelete(fileId, completeFileId, getString(R.string.do_delete_data_file));

                    break;

                case "setErrorStrObjectFileId":

                    if (CheckAllApp.checkBooStr(strMessage)) {

                        // Close is shown again only when the server sent a message; without one,
                        // only the generic error text is shown.
                        linearClose.setVisibility(View.VISIBLE);

                        setCheckLinearSend(3, strMessage);

                    } else {

                        setCheckLinearSend(3, getString(R.string.unable_to_contact));

                    }

                    break;

                case "setStatusConnectionFileId":

                    asyncSendId = 1;

                    // Only positive ids replace the stored one, so a status event with 0 keeps an
                    // id already received.
                    if (fileId > 0) {

                        this.fileId = fileId;

                    }

                    linearClose.setVisibility(View.GONE);
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);

                    break;

                case "setCompleteDeleteFileId":

                    asyncSendId = 1;
                    // Setting completeFileId to 1 first means the setDeleteDataFileServer call
                    // below sends no delete request.
                    this.completeFileId = 1;

                    CheckAllApp.setMesToastLong(UpdateDesignAd.this, getString(R.string.ok_option_action));

                    setDeleteDataFileServer(fileId, completeFileId);

                    CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(UpdateDesignAd.this, adsId, true);

                    break;

                case "setCompleteFileId":

                    asyncSendId = 1;
                    this.completeFileId = 1;

                    if (fileId > 0) {

                        this.fileId = fileId;

                    }

                    CheckAllApp.setMesToastLong(UpdateDesignAd.this, getString(R.string.ok_option_action));

                    // Instead of leaving at once, the completion is posted back through
                    // setSyncObjectRunId with tag 7855.
                    new RunSyncAppObjectBySecond(UpdateDesignAd.this, this::setSyncObjectRunId, 7855,
                            null, 0,
                            2, 500).run();

                    break;

            }

        }

    }

    /**
     * A server file that is not finished needs a confirmation: Yes deletes it and opens the ad
     * screen, Retreat keeps the user here; in the other branches the delete guard is false, so
     * they only navigate.
     */
    private void setFunCloseDelete(int fileId, int completeFileId, String delete) {

        if (fileId > 0) {
            if (completeFileId == 0) {

                CheckAllApp.setShowDialog(UpdateDesignAd.this, boolo -> {

                    if (boolo) {

                        setDeleteDataFileServer(fileId, completeFileId);

                        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(UpdateDesignAd.this, adsId, true);
                    }

                }, delete, getString(R.string.yes), getString(R.string.retreat));

            } else {

                setDeleteDataFileServer(fileId, completeFileId);

                CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(UpdateDesignAd.this, adsId, true);
            }

        } else {

            setDeleteDataFileServer(fileId, completeFileId);

            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(UpdateDesignAd.this, adsId, true);

        }

    }

    /**
     * Accepts the different kinds of source the callers pass (a Uri, a File or an image name) and
     * draws it into the preview at 350 by 300.
     */
    private void setPicassoImageFrag(Object svgImage) {

        CheckDataFile.setPicassoImage(imageAddUpdate, 350, 300, svgImage);

    }

    /**
     * bufferSize is in units of SetSizeFile.unitMB(), so 6 means six of those units; when the size
     * is too large the error gives both the file size and the limit.
     */
    private boolean checkIsFileSizeByteFrag(long transfer, long bufferSize) {

        if (SetSizeFile.isFileSizeByte(transfer, (bufferSize * SetSizeFile.unitMB()))) {

            return true;

        }

        setCheckLinearSend(3, CheckAllApp.checkStr(getString(R.string.file_long)
                + " " + SetSizeFile.sizeByUnit(transfer) + " "
                + getString(R.string.file_size_fill) + " " +
                SetSizeFile.sizeByUnit((bufferSize * SetSizeFile.unitMB()))));

        return false;
    }

    /**
     * Calls the close-or-delete flow only when CheckFragment.checkRemoveFragActivityFinishIfZero
     * returns true for the support fragment manager.
     */
    private void setFragmentBackPressed() {

        if (CheckFragment.checkRemoveFragActivityFinishIfZero(UpdateDesignAd.this.getSupportFragmentManager())) {

            setFunCloseDelete(fileId, completeFileId, getString(R.string.do_delete_data_file_back));

        }

    }

    /**
     * All screen-state changes pass through here; the code and error text go to CheckViewAction
     * together with the main layout, progress layout, progress bar and error view.
     */
    private void setCheckLinearSend(int if_ID_it, String strError) {

        CheckViewAction.checkLinearActionTextProgressOnly(if_ID_it,
                linearAll, linearConnectionProgressBarOnly,
                progressBarConnection, textError, strError);

    }

    /**
     * Sends a delete only for a server file that exists and was never completed, e.g. fileId 8
     * with completeFileId 0; fileId 0 or completeFileId 1 sends nothing.
     */
    private void setDeleteDataFileServer(int fileId, int completeFileId) {

        if (fileId > 0 && completeFileId == 0) {

            CheckUploadFile.setUpdateStatusDeleteDataFileHearAndServer(UpdateDesignAd.this,
                    fileId);
        }

    }

    /**
     * Uses replace, so the video container holds at most the last preview fragment added; a null
     * fragment is skipped.
     */
    private void getByFragment(Fragment fragment) {

        if (fragment != null) {

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.frameMediaPlayerVideoUpdateDesignAdMainId, fragment).commit();
        }

    }

}
