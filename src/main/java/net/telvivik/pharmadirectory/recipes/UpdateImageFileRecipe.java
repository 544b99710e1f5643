/*
 * Lets a user pick a gallery image or take a camera photo for an existing recipe, preview it, and
 * upload it as that recipe's image. onCreate reads the recipe id, and startDataImage resets state
 * and shows the pick actions, whose callback asks for file permissions. onActivityResult sends
 * picked or captured data through size and type checks, a preview, and a delayed
 * RunSyncAppObjectBySecond callback that stores the chosen Uri or File in object. The upload card
 * then streams object through ShowViewActionUploadStreamFilePart, whose status callback updates
 * fileId, asyncSendId, completeFileId and finishClassFileId. The back handler and the close dialog
 * read those flags to decide whether to delete a partly uploaded file before finishing.
 */
package net.telvivik.pharmadirectory.recipes;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RunSyncAppObjectBySecond;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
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

public class UpdateImageFileRecipe extends AppCompatActivity {

    private LinearLayout linearAll;
    private LinearLayout linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    private TextView textError;
    private FrameLayout frameViewUpload;
    private FrameLayout frameViewAction;
    private ImageView imageAddUpdate;
    private LinearLayout linearImageUpdate;
    private CardView cardViewFileUpload;


    /**
     * Read from the "recipeId" extra and 0 when no extras arrive; both startDataImage and the
     * upload click require it to be above 0.
     */
    private int recipeId;
    /**
     * Stays 0 until an upload callback reports a positive position id; while it is nonzero, new
     * gallery or camera results are refused and back press may offer to delete that file.
     */
    private int fileId;
    /**
     * Set to 1 once an upload callback fires; together with fileId it gates the permission
     * actions, so no new pick starts after upload begins.
     */
    private int asyncSendId;
    /**
     * Set to 1 when the upload or a delete completes; any nonzero value makes setDeleteErrorFile
     * skip the server-side delete and only finish.
     */
    private int completeFileId;
    /**
     * Set to 1 when the upload completes or the user confirms deletion, so back press no longer
     * shows the delete dialog.
     */
    private int finishClassFileId;
    /**
     * The Uri or File handed back by the delayed sync callback; null means no image is ready,
     * which blocks upload and the photo viewer.
     */
    private Object object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_image_file_recipe);

        linearAll = findViewById(R.id.linearAllAddUpdateImageFileRecipeId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        textError = findViewById(R.id.textErrorAddUpdateImageFileRecipeId);
        frameViewUpload = findViewById(R.id.frameUploadStreamFileUpdateImageFileRecipeId);
        frameViewAction = findViewById(R.id.frameViewActionUpdateImageFileRecipeId);
        linearImageUpdate = findViewById(R.id.linearImageUpdateImageFileRecipeId);
        imageAddUpdate = findViewById(R.id.imageUpdateImageFileRecipeId);
        cardViewFileUpload = findViewById(R.id.cardViewFileUploadAddUpdateImageFileRecipeId);

        // Bundle.getInt returns 0 for a missing key, so any path without a positive id ends in
        // startDataImage showing a toast and finishing.
        if (getIntent().getExtras() != null) {
            recipeId = getIntent().getExtras().getInt("recipeId");
            startDataImage(getIntent().getExtras().getInt("recipeId"));
        } else {
            recipeId = 0;
            startDataImage(0);
        }

        // onBackPressed
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        // Both listeners are set after startDataImage, which may already have called finish when
        // the id or user check failed.
        cardViewFileUpload.setOnClickListener(v -> setFileUploadAddUpdateImageRecipe());
        linearImageUpdate.setOnClickListener(view -> checkShowPhotoView(object));
    } // end onCreate

    // setEmptyData
    private void setEmptyData() {
        // By its use in this class, setCheckLinearSend's id is 1 before work starts, 2 once a step
        // succeeds, and 3 together with an error text; here it resets the view and then marks it
        // as ready.
        setCheckLinearSend(0, "");
        fileId = 0;
        completeFileId = 0;
        finishClassFileId = 0;
        asyncSendId = 0;
        object = null;
        setCheckLinearSend(2, "");
        linearImageUpdate.setVisibility(View.GONE);
    }

    private void startDataImage(int recipeId) {
        // The pick actions appear only for a positive recipe id and when
        // CheckUserContext.checkUserActive returns true; otherwise the activity closes.
        if (recipeId > 0 && CheckUserContext.checkUserActive(UpdateImageFileRecipe.this)) {
            setEmptyData();
            // The value 51215 is the media type id that setInterFaceActionIntentFile later
            // compares against before enabling the permission action.
            new ViewActionBotIntentFile(UpdateImageFileRecipe.this,
                    this::setInterFaceActionIntentFile,
                    frameViewAction, 51215,
                    3).checkOnCreateViewAction();
        } else {
            CheckAllApp.setMesToastLong(UpdateImageFileRecipe.this, getString(R.string.error_not_set_data_now));
            finish();
        }
    }

    private void setInterFaceActionIntentFile(int mediaTypeID, int actionID) {
        // True only while no server file id exists and no upload has started, so the user can
        // still swap the image.
        boolean boo = fileId == 0 && asyncSendId == 0;
        CheckPermission.setActionFilePermissionsResult(UpdateImageFileRecipe.this,
                boo && mediaTypeID == 51215,
                actionID, ConfigFile.mimeTypesImage, 0);
        onResume();
    }

    // intentDataUri
    private void intentDataUriMemoryMediaStoreUpdateRecipe(Intent data) {
        try {
            // Shows the in-progress state first; every failure branch below replaces it with an
            // error text.
            setCheckLinearSend(1, "");
            // check no file is set yet
            if (fileId == 0 && data != null) {
                // check size data
                if (checkIsFileSizeByteFrag(SetDataInputStream.setInputStreamSizeByAvailable(UpdateImageFileRecipe.this, data.getData()))) {
                    // The display name is resolved from the Uri and must be non-empty before its
                    // extension is matched against the image type list.
                    String nameFile = CheckDataFile.setNameFile(UpdateImageFileRecipe.this, data.getData());
                    // check boo str
                    if (CheckAllApp.checkBooStr(nameFile)) {
                        // check file type is image
                        if (CheckDataFile.checkLoopToLowerCaseFilePathType(nameFile, ConfigFile.listTypeImageLastIndex)) {
                            // Shows the preview at once, while the Uri reaches object only through
                            // the delayed callback tagged 4025 and 77125, which setSyncObjectRunId
                            // matches.
                            setPicassoImageUpdateRecipeFrag(data.getData());
                            // do async file
                            new RunSyncAppObjectBySecond(UpdateImageFileRecipe.this,
                                    this::setSyncObjectRunId,
                                    4025,
                                    data.getData(),
                                    77125,
                                    1, 500).run();
                        } else {
                            // error data
                            setCheckLinearSend(3, getString(R.string.error_file_data));
                        }
                    } else {
                        // error data
                        setCheckLinearSend(3, getString(R.string.error_not_select_stand_file));
                    }
                }
            } else {
                // Reached when a file id already exists or the result carries no Intent.
                setCheckLinearSend(3, getString(R.string.not_select_stand_file));
            }
        } catch (Exception e) {
            // Any exception from resolving the stream, name or preview ends in the same error
            // message instead of crashing.
            e.getStackTrace();
            // error data
            setCheckLinearSend(3, getString(R.string.error_not_select_stand_file));
        }
    }

    /* ------------------------------------------------------------------------------------------------------------ */

    /* ------------------------------------- CAMERA DATA BITMAP Camera PNG or JPG ------------------------------------ */

    // setBitmapData Camera
    private void setMediaStoreDataCameraUpdateRecipe(Intent data) {
        // Same in-progress then error pattern as the gallery path.
        setCheckLinearSend(1, "");
        // check no file is set yet
        if (fileId == 0) {
            // A null Intent, missing extras, or a "data" value that is not a Bitmap all throw here
            // and are reported as a bitmap error.
            try {
                // check getExtras
                // set bitmap pic
                setBitmapDataImagPngJpegUpdateRecipe((Bitmap) Objects.requireNonNull(data.getExtras()).get("data"));
            } catch (Exception ex) {
                ex.printStackTrace();
                // error data
                setCheckLinearSend(3, getString(R.string.select_image_error_bitmap));
            }
        } else {
            // error data
            setCheckLinearSend(3, getString(R.string.not_select_stand_file));
        }
    }

    // setBitmapDataImag
    private void setBitmapDataImagPngJpegUpdateRecipe(Bitmap bitmap) {
        // check SetBitmapDataImageByteArrayPNG
        if (SetSizeFile.isFileSizeByte(SetDataInputStream.setSizeByteStreamBitmapImagPNG(bitmap), 4 * SetSizeFile.unitMB())) {
            // set external image data file PNG << 4MB
            File nowFile = FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivatePNG(UpdateImageFileRecipe.this, bitmap,
                    "dataPharmaDirectory", "image", CheckDataFile.insertNameImage("img", ".png"));
            // The saved PNG File, not the Bitmap, is previewed and passed on, so upload reads from
            // private external storage.
            setPicassoImageUpdateRecipeFrag(nowFile);

            // do async file
            new RunSyncAppObjectBySecond(UpdateImageFileRecipe.this,
                    this::setSyncObjectRunId,
                    4025, nowFile,
                    77125,
                    1, 500).run();
        } else {
            // SetBitmapDataImageByteArrayJPEG
            if (checkIsFileSizeByteFrag(SetDataInputStream.setSizeByteStreamBitmapImagJPEG(bitmap))) {
                // set external image data file JPEG << 4MB
                File nowFile = FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivateJPEG(UpdateImageFileRecipe.this, bitmap,
                        "dataPharmaDirectory", "image", CheckDataFile.insertNameImage("img", ".jpg"));
                // If the JPEG is also too large, nothing is saved and checkIsFileSizeByteFrag has
                // already shown the size error.
                setPicassoImageUpdateRecipeFrag(nowFile);

                // do async file
                new RunSyncAppObjectBySecond(UpdateImageFileRecipe.this,
                        this::setSyncObjectRunId,
                        4025, nowFile,
                        77125,
                        1, 500).run();
            }
        }
    }

    // setSyncObjectRunId
    private void setSyncObjectRunId(int mainId, Object content, int pathId) {
        // Two routes share this callback: 4025 with 77125 delivers a selected image, and 12550
        // with 25440 fires after a completed upload.
        if (mainId == 4025 &&
                pathId == 77125) {
            // A null content means the image could not be prepared, so the view with the image and
            // the upload stays hidden.
            if (content != null) {
                setCheckLinearSend(2, "");
                this.object = content;
                linearImageUpdate.setVisibility(View.VISIBLE);
            } else {
                // error data
                setCheckLinearSend(3, getString(R.string.not_select_stand_file));
            }
        } else if (mainId == 12550 &&
                pathId == 25440) {
            // mark recipe for refresh on start
            CheckSharedIntent.updateRecipeOnStartIntentId(UpdateImageFileRecipe.this, 1);
            // close
            setDeleteErrorFile(true, fileId, completeFileId);
        }
    }

    // checkIsFileSizeByteFrag
    private boolean checkIsFileSizeByteFrag(long size) {
        // is file size byte
        if (SetSizeFile.isFileSizeByte(size, 4 * SetSizeFile.unitMB())) {
            return true;
        } else {
            // error data
            setCheckLinearSend(3, CheckAllApp.checkStr(getString(R.string.file_long) + " " +
                    SetSizeFile.sizeByUnit(size) + " " + getString(R.string.file_size_fill) +
                    " " + SetSizeFile.sizeByUnit(4 * SetSizeFile.unitMB())));
        }
        return false;
    }

    // setPicasso image
    private void setPicassoImageUpdateRecipeFrag(Object data) {
        // Accepts either a Uri or a File and draws it into a 350 by 300 preview.
        CheckDataFile.setPicassoImage(imageAddUpdate, 350, 300, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results use the same gate as the action callback, so a grant arriving after
        // an upload starts does not open a picker.
        CheckPermission.setActionFilePermissionsResult(
                UpdateImageFileRecipe.this, fileId == 0 && asyncSendId == 0,
                requestCode, grantResults, ConfigFile.mimeTypesImage, 0);
        onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // check requestCode path Pharma Directory Image
        if ((requestCode == Config.STORAGE_REQUEST_MEMORY_CODE || requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE)
                && resultCode == Activity.RESULT_OK) {
            intentDataUriMemoryMediaStoreUpdateRecipe(data);
        }
        // RESULT CAMERA
        else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE
                && resultCode == Activity.RESULT_OK) {
            setMediaStoreDataCameraUpdateRecipe(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setFragmentBackPressed() {
        // The close logic runs only when CheckFragment.checkRemoveFragActivityFinishIfZero returns
        // true.
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            // set Show Dialog Close
            if (fileId > 0 && completeFileId == 0 && finishClassFileId == 0) {
                setFunCloseDelete(fileId, completeFileId, getString(R.string.do_delete_data_file));
            } else {
                finish();
            }
        }
    }

    // checkModelNewFileRecipe
    private ModelNewFile checkModelNewFileRecipe() {
        // class Recipe data
        CheckStrRecipeJson checkStrRecipeJson = new CheckStrRecipeJson();
        // A new model is built on each upload attempt and carries the recipe JSON helper.
        return new ModelNewFile(1, null, checkStrRecipeJson);
    }

    // checkInternetInsertFile
    private void checkInternetInsertFile(Object objectFile, ModelNewFile modelNewFile, int id) {
        // Without a connection the upload view is never created and an error is shown instead.
        if (CheckAllApp.checkInternet(UpdateImageFileRecipe.this)) {
            setObjectStartUploadFileImageRecipe(objectFile, modelNewFile, id);
        } else {
            // error data
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setObjectStartUploadFileImageRecipe(Object objectFile, ModelNewFile modelNewFile, int id) {
        // The buffer model carries the current fileId (0 on a first attempt) and the recipe id,
        // and its endpoint is built from setSitUrl plus the recipe update script path.
        new ShowViewActionUploadStreamFilePart(UpdateImageFileRecipe.this,
                this::onDataUploadStreamPart,
                objectFile,
                new ModelSizeBufferUpload(fileId, id, 0, 2,
                        new CheckVersionApp(UpdateImageFileRecipe.this).setSitUrl() + "recipe/recipes/setUpdateImageFileRecipe.php",
                        "recipe_drug", "imageRecipe", "recipeId", "../recipe/image/", ""),
                modelNewFile, frameViewUpload, true, false, true, true)
                .checkOnCreateView();
    }

    private void onDataUploadStreamPart(String mainId, String fileStatus, int setPositionId, int getPositionId, ModelSizeBufferUpload modelSizeBufferUpload) {
        // Empty status names are ignored; an unknown name matches no case and changes nothing.
        if (CheckAllApp.checkBooStr(mainId)) {
            switch (mainId) {
                // The first server contact locks further picks through asyncSendId and records the
                // server file id when it is positive. Hiding the action and upload views stops a
                // second upload from starting.
                case "setStatusConnectionFileId":
                    // close on run action async
                    asyncSendId = 1;
                    if (setPositionId > 0) {
                        fileId = setPositionId;
                    }
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);
                    break;
                case "setStreamStartFileId":
                case "setStreamStartStopFileId":
                    // close on run action async
                    asyncSendId = 1;
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);
                    break;
                // Shows the server's own status text when it has one, or a generic contact error.
                case "setErrorStrObjectFileId":
                    if (CheckAllApp.checkBooStr(fileStatus)) {
                        // error data
                        setCheckLinearSend(3, fileStatus);
                    } else {
                        // error data
                        setCheckLinearSend(3, getString(R.string.unable_to_contact));
                    }
                    break;
                // Asks whether the file at this position should be deleted, using the current
                // completeFileId, which is still 0 before completion.
                case "setDoYouWantToDeleteTheFile":
                    // show dialog if want to set delete or not
                    setFunCloseDelete(setPositionId, completeFileId, getString(R.string.do_delete_data_file));
                    break;
                // Setting completeFileId and finishClassFileId first means a back press or the
                // scheduled close will not delete the uploaded file. The close then runs through
                // setSyncObjectRunId with ids 12550 and 25440.
                case "setCompleteFileId":
                    // set change data file
                    completeFileId = 1;
                    finishClassFileId = 1;
                    // close on run action async
                    asyncSendId = 1;
                    if (setPositionId > 0) {
                        fileId = setPositionId;
                    }
                    // toast command Pharma Directory
                    CheckAllApp.setMesToastLong(UpdateImageFileRecipe.this, getString(R.string.ok_option_action));
                    // close Main Fragments and Upload Success Pharma Directory App
                    new RunSyncAppObjectBySecond(UpdateImageFileRecipe.this,
                            this::setSyncObjectRunId,
                            12550,
                            null, 25440,
                            2, 500).run();
                    break;
                // The server already removed the file, so setting completeFileId to 1 makes
                // setDeleteErrorFile only finish.
                case "setCompleteDeleteFileId":
                    // set change data file
                    completeFileId = 1;
                    // close on run action async
                    asyncSendId = 1;
                    // toast command Pharma Directory
                    CheckAllApp.setMesToastLong(UpdateImageFileRecipe.this, getString(R.string.ok_option_action));
                    setDeleteErrorFile(true, setPositionId, completeFileId);
                    break;
            }
        }
    }

    private void setFileUploadAddUpdateImageRecipe() {
        // The recipe and user are checked again at click time because the user state may have
        // changed since onCreate.
        if (recipeId > 0 && CheckUserContext.checkUserActive(UpdateImageFileRecipe.this)) {
            // object is set only by the delayed sync callback, so a click before it fires asks the
            // user to attach an image.
            if (object != null) {
                // checkInternetInsertFile
                checkInternetInsertFile(object, checkModelNewFileRecipe(), recipeId);
            } else {
                // error data
                setCheckLinearSend(3, getString(R.string.add_attach_file_image));
            }
        } else {
            CheckAllApp.setMesToastLong(UpdateImageFileRecipe.this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // setCheckLinearSend
    private void setCheckLinearSend(int id, String str) {
        CheckViewAction.checkLinearActionTextProgressOnly(id, linearAll, linearConnectionProgressBarOnly, progressBarConnection, textError, str);
    }

    // setFunCloseDelete
    private void setFunCloseDelete(int id, int idCompleteFile, String str) {
        // With id 7 and idCompleteFile 0, a dialog appears. Choosing yes sets finishClassFileId,
        // deletes file 7 and finishes, while choosing retreat leaves the activity open. An id of 0
        // closes without any delete.
        if (id > 0) {
            if (idCompleteFile == 0) {
                CheckAllApp.setShowDialog(UpdateImageFileRecipe.this, data -> {
                    if (data) {
                        finishClassFileId = 1;
                        setDeleteErrorFile(true, id, idCompleteFile);
                    }
                }, str, getString(R.string.yes), getString(R.string.retreat));
            } else {
                setDeleteErrorFile(true, id, idCompleteFile);
            }
        } else {
            setDeleteErrorFile(false, 0, 0);
        }
    }

    // setDeleteErrorFile
    private void setDeleteErrorFile(boolean boo, int id, int idComplete) {
        // The delete call runs only for a positive id of an unfinished upload, but finish always
        // follows.
        if (boo && id > 0 && idComplete == 0) {
            CheckUploadFile.setUpdateStatusDeleteDataFileHearAndServer(UpdateImageFileRecipe.this, id);
        }
        finish();
    }

    /* ----------------------------------------- Show ShowPhotoView Fragment ----------------------------------------- */

    // show photo view of the selected image
    private void checkShowPhotoView(Object objectPhoto) {
        // A null photo is ignored, which covers clicks before an image is ready.
        if (objectPhoto != null) {
            getByFragment(new ShowPhotoViewFrag(objectPhoto));
        }
    }

    // getByFragment
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // replace swaps out any photo fragment already shown in the container rather than
            // stacking a second one.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameUpdateFileImageRecipeByUserId, fragment).commit();
        }
    }

    /* --------------------------------------------- End ShowPhotoView Fragment -------------------------------------------- */

} // end main
