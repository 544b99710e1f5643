/*
 * Lets a signed-in user post a recipe: one attached image (picked from storage or taken with the
 * camera), a post text, and optional doctor name, specialty, country and province. A picked image
 * is size-checked against a 4 MB limit, previewed, and handed through RunSyncAppObjectBySecond
 * back to setSyncObjectRunId, which stores it in the shared object field. Country comes from the
 * picker, and province from a server lookup fragment or an add-province fragment, both of which
 * report back through callbacks. Sending validates the form and streams the image plus the form
 * map to the insert endpoint. Upload callbacks then drive the fileId, asyncSendId, completeFileId
 * and finishClassFileId flags, and these flags decide whether closing the screen must first delete
 * a partly uploaded file.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RunSyncAppObjectBySecond;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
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
import net.telvivik.pharmadirectory.country.AddNewProvinceFrag;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelProvince;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

public class InsertNewRecipeByUser extends AppCompatActivity {

    private LinearLayout linearActivity, linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    private CardView cardViewFileUpload;
    private TextView textErrorAction;
    private FrameLayout frameViewUpload, frameViewAction;
    private LinearLayout linearImageUpdate;
    private ImageView imageAddUpdate;
    /**
     * Last accepted image. It stays null until setSyncObjectRunId receives a non-null object for
     * the 4125/78125 pair, and sending refuses to start while it is null.
     */
    private Object object;
    /**
     * The flags are 0 or 1. The two ids are 0 until the upload or province callbacks fill them,
     * and emptyData resets all of them together.
     */
    private int recipeId, fileId, asyncSendId, completeFileId, finishClassFileId, countryId, provinceId;
    private EditText editPost, editNameDoctor, editSpecialtyDoctor;
    private CountryCodePicker ccpCountry;
    private TextView textCountryAr, textCountryEn, textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    private TextView textProvinceAr, textProvinceEn;
    /**
     * English country name last applied from the picker, kept so that choosing the same country
     * again does not wipe the chosen province.
     */
    private String countryEn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insert_new_recipe_by_user);
        linearActivity = findViewById(R.id.linearActivityInsertNewRecipeByUserId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        cardViewFileUpload = findViewById(R.id.cardViewFileUploadInsertNewRecipeByUserId);
        textErrorAction = findViewById(R.id.textErrorInsertNewRecipeByUserId);
        frameViewUpload = findViewById(R.id.frameUploadStreamFileInsertNewRecipeByUserId);
        frameViewAction = findViewById(R.id.frameViewActionInsertNewRecipeByUserId);
        linearImageUpdate = findViewById(R.id.linearImageUpdateInsertNewRecipeByUserId);
        imageAddUpdate = findViewById(R.id.imageUpdateInsertNewRecipeByUserId);

        editPost = findViewById(R.id.editPostInsertNewRecipeByUserId);
        editNameDoctor = findViewById(R.id.editNameDoctorInsertNewRecipeByUserId);
        editSpecialtyDoctor = findViewById(R.id.editSpecialtyDoctorInsertNewRecipeByUserId);

        ccpCountry = findViewById(R.id.ccyCountryInsertNewRecipeByUserId);
        textCountryAr = findViewById(R.id.nameCountryArInsertNewRecipeByUserId);
        textCountryEn = findViewById(R.id.nameCountryEnInsertNewRecipeByUserId);
        textErrorSelectFirst = findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = findViewById(R.id.imgButSelectFirstId);
        textProvinceAr = findViewById(R.id.textProvinceArInsertNewRecipeByUserId);
        textProvinceEn = findViewById(R.id.textProvinceEnInsertNewRecipeByUserId);
        countryEn = "";
        // Back presses are routed to setFragmentBackPressed so that an unfinished upload can be
        // offered for deletion before the activity closes.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();
        CheckLayoutParams.setViewDialogBackgroundColor(this, ccpCountry, R.color.white);
        // The callback fires on every country change and passes both the English name and the
        // localized name so that both labels can be filled.
        ccpCountry.setOnCountryChangeListener(() -> checkDataSelectedCountryEnglishName(ccpCountry.getSelectedCountryEnglishName(), ccpCountry.getSelectedCountryName()));

        linearButSelectFirst.setOnClickListener(view -> setLinearProvince());
        // The lambda reads the object field at click time, so it sends whatever image was last
        // accepted, or null if none.
        cardViewFileUpload.setOnClickListener(view -> setSendAddNewRecipe(object));
        linearImageUpdate.setOnClickListener(view -> checkShowPhotoView(object));
        checkUserData();

    }

    /**
     * emptyData runs first, so every id and flag is 0 before the form is shown. The form and the
     * file-picking buttons are set up only when the role check returns true.
     */
    private void checkUserData() {
        emptyData();
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            setCheckLinearSend(2, "");
            setCheckLayoutButAction();
            int ref = 3;
            new ViewActionBotIntentFile(this, this::setInterFaceActionIntentFile, frameViewAction, 544115, ref).checkOnCreateViewAction();
        }
    }

    /**
     * The first argument is true only when no file id exists yet, no send has started, and the
     * action code is the 544115 registered in checkUserData, which stops a new pick once an upload
     * is underway.
     */
    private void setInterFaceActionIntentFile(int value, int permission) {
        CheckPermission.setActionFilePermissionsResult(this, fileId == 0 && asyncSendId == 0 && value == 544115, permission, ConfigFile.mimeTypesImage, 0);
        onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same guard applies here without the action code, because the permission result
        // carries only requestCode and grantResults.
        CheckPermission.setActionFilePermissionsResult(this, fileId == 0 && asyncSendId == 0, requestCode, grantResults, ConfigFile.mimeTypesImage, 0);
        onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent inFragData) {
        // Storage and media store picks return a Uri in the intent data, while camera results
        // carry a thumbnail bitmap in the extras, so each kind goes down its own path. Results
        // that are not RESULT_OK are ignored.
        if ((requestCode == Config.STORAGE_REQUEST_MEMORY_CODE || requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) && resultCode == Activity.RESULT_OK) {
            intentDataUriMemoryMediaStoreInsertRecipe(inFragData);
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            setMediaStoreDataCameraInsertRecipe(inFragData);
        }
        super.onActivityResult(requestCode, resultCode, inFragData);
    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLinearSelect(this, textErrorSelectFirst, linearButSelectFirst, textButSelectFirst, imgButSelectFirst, getString(R.string.inter_select_province_territory), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }

    /**
     * The labels update only when checkBooStr accepts the English name. For example, going from
     * one country to a different one sets countryId and provinceId back to 0 and hides the
     * province labels, because a province belongs to exactly one country.
     */
    private void checkDataSelectedCountryEnglishName(String englishName, String nameAr) {
        if (CheckAllApp.checkBooStr(englishName)) {
            CheckAllApp.checkStrText(textCountryEn, englishName);
            CheckAllApp.checkStrText(textCountryAr, nameAr);
            if (!countryEn.equals(englishName)) {
                countryEn = englishName;
                countryId = provinceId = 0;
                textProvinceAr.setText("");
                textProvinceEn.setText("");
                textProvinceAr.setVisibility(View.GONE);
                textProvinceEn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the screen to a blank form. The status is reset with code 0, the image preview row
     * is hidden, and the post box is limited to heights between 100 and 600.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        object = null;
        recipeId = fileId = asyncSendId = completeFileId = finishClassFileId = countryId = provinceId = 0;
        countryEn = "";
        linearImageUpdate.setVisibility(View.GONE);
        editPost.setText("");
        editNameDoctor.setText("");
        editSpecialtyDoctor.setText("");

        textCountryEn.setText("");
        textCountryAr.setText("");
        textProvinceAr.setText("");
        textProvinceEn.setText("");
        textCountryEn.setVisibility(View.GONE);
        textCountryAr.setVisibility(View.GONE);
        textProvinceAr.setVisibility(View.GONE);
        textProvinceEn.setVisibility(View.GONE);

        editPost.setMinHeight(100);
        editPost.setMaxHeight(600);
    }


    /**
     * Status 1 is shown while the pick is processed, and every rejection ends in status 3 with a
     * message.
     */
    private void intentDataUriMemoryMediaStoreInsertRecipe(Intent inFragData) {
        try {
            setCheckLinearSend(1, "");
            // A file id already set means an upload has begun, so a new pick is rejected. A null
            // intent is rejected the same way.
            if (fileId == 0 && inFragData != null) {
                long lengFile = SetDataInputStream.setInputStreamSizeByAvailable(this, inFragData.getData());
                // When the size is over the limit, checkIsFileSizeByteFrag has already shown the
                // error, which is why there is no else branch here.
                if (checkIsFileSizeByteFrag(lengFile)) {
                    String fileName = CheckDataFile.setNameFile(this, inFragData.getData());
                    if (CheckAllApp.checkBooStr(fileName)) {
                        // Only names whose lowercased extension matches the image type list get
                        // through. Any other file shows the file data error.
                        if (CheckDataFile.checkLoopToLowerCaseFilePathType(fileName, ConfigFile.listTypeImageLastIndex)) {
                            setPicassoImageInsertRecipeFrag(inFragData.getData());
                            int reply = 4125;
                            // The 4125 method id and 78125 reply are the pair that
                            // setSyncObjectRunId matches in order to store the Uri as the attached
                            // image.
                            new RunSyncAppObjectBySecond(this, this::setSyncObjectRunId, reply, inFragData.getData(), 78125, 1, 500).run();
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
        } catch (Exception e) {
            // Any failure while reading the size or name of the picked Uri ends as a not-selected
            // error instead of crashing.
            e.getStackTrace();
            setCheckLinearSend(3, getString(R.string.error_not_select_stand_file));
        }
    }

    private void setMediaStoreDataCameraInsertRecipe(Intent inFragData) {
        setCheckLinearSend(1, "");
        if (fileId == 0) {
            try {
                // requireNonNull throws when the camera result has no extras. That case, like a
                // missing or non-bitmap data extra, lands in the catch and shows the bitmap error.
                Bitmap bitMap = (Bitmap) Objects.requireNonNull(inFragData.getExtras()).get("data");
                setBitmapDataImagPngJpegInsertRecipe(bitMap);
            } catch (Exception e) {
                e.printStackTrace();
                setCheckLinearSend(3, getString(R.string.select_image_error_bitmap));
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_select_stand_file));
        }
    }

    /**
     * PNG is tried first. If the PNG encoding is over 4 MB, the same bitmap is measured as JPEG.
     * For example, a 5 MB PNG whose JPEG is 1 MB gets saved as a .jpg. If both are too large,
     * nothing is saved and the size error is shown.
     */
    private void setBitmapDataImagPngJpegInsertRecipe(Bitmap bitMap) {
        if (SetSizeFile.isFileSizeByte(SetDataInputStream.setSizeByteStreamBitmapImagPNG(bitMap), SetSizeFile.unitMB() * 4L)) {
            File file = FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivatePNG(this, bitMap, "dataPharmaDirectory", "image", CheckDataFile.insertNameImage("img", ".png"));
            setPicassoImageInsertRecipeFrag(file);
            int reply = 4125;
            // The saved File, not the bitmap, is what gets handed on as the attachment, and it
            // uses the same 4125/78125 pair as the Uri path.
            new RunSyncAppObjectBySecond(this, this::setSyncObjectRunId, reply, file, 78125, 1, 500).run();
        } else {
            if (checkIsFileSizeByteFrag(SetDataInputStream.setSizeByteStreamBitmapImagJPEG(bitMap))) {
                File file = FilesDirExternalStorage.setBitmapImageExternalFilesDirBranchPrivateJPEG(this, bitMap, "dataPharmaDirectory", "image", CheckDataFile.insertNameImage("img", ".jpg"));
                setPicassoImageInsertRecipeFrag(file);
                int reply = 4125;
                new RunSyncAppObjectBySecond(this, this::setSyncObjectRunId, reply, file, 78125, 1, 500).run();
            }
        }
    }


    /**
     * There are two outcomes. 4125 with 78125 accepts or rejects a picked image. 1255 with 2544
     * runs after a completed upload: completeFileId is already 1 by then, so setDeleteErrorFile
     * deletes nothing and only finishes the activity.
     */
    private void setSyncObjectRunId(int methodId, Object object, int reply) {
        if (methodId == 4125 && reply == 78125) {
            if (object != null) {
                setCheckLinearSend(2, "");
                // The preview row becomes clickable only after the object is stored, so the photo
                // viewer never opens with null.
                this.object = object;
                linearImageUpdate.setVisibility(View.VISIBLE);
            } else {
                setCheckLinearSend(3, getString(R.string.not_select_stand_file));
            }
        } else if (methodId == 1255 && reply == 2544) {
            CheckSharedIntent.updateRecipeOnStartIntentId(this, 1);
            setDeleteErrorFile(true, fileId, completeFileId);
        }
    }

    /**
     * The limit is 4 times unitMB. When the size is over it, the message shows both the file's
     * size and the limit in readable units, and false is returned.
     */
    private boolean checkIsFileSizeByteFrag(long fileSize) {
        if (SetSizeFile.isFileSizeByte(fileSize, SetSizeFile.unitMB() * 4L)) {
            return true;
        } else {
            setCheckLinearSend(3, CheckAllApp.checkStr(getString(R.string.file_long) + " " + SetSizeFile.sizeByUnit(fileSize) + " " + getString(R.string.file_size_fill) + " " + SetSizeFile.sizeByUnit(SetSizeFile.unitMB() * 4L)));
            return false;
        }
    }

    private void setPicassoImageInsertRecipeFrag(Object object) {
        CheckDataFile.setPicassoImage(imageAddUpdate, 350, 300, object);
    }

    /**
     * The dialog appears only when the fragment helper returns true and a file id exists that is
     * neither complete nor already closing. In every other case the activity just finishes.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (fileId > 0 && completeFileId == 0 && finishClassFileId == 0) {
                setFunCloseDelete(fileId, completeFileId, getString(R.string.do_delete_data_file));
            } else {
                finish();
            }
        }
    }


    /**
     * A province lookup needs either a stored countryId or a non-empty English country label. The
     * id-based request takes priority, and both requests report back to onConnectionFrag as action
     * 1.
     */
    private void setLinearProvince() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.first_select_name_country), countryId > 0 || CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim()))) {
            if (countryId > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("countryId", String.valueOf(countryId));
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "country/showProvinceByCountryId.php", getString(R.string.show_province), map, true));
            } else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("englishName", textCountryEn.getText().toString().trim());
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "country/showProvinceByCountryName.php", getString(R.string.show_province), map, true));
            } else {
                setCheckLinearSend(3, getString(R.string.first_select_name_country));
            }
        }
    }

    /**
     * A positive status with positive ids means a province was chosen: the model's second id is
     * the country and the first id is the province. A status of zero or less for action 1 opens
     * the add-province fragment instead.
     */
    private void onConnectionFrag(int actionId, int statusRequest, ModelConnectionData model) {
        if (actionId > 0) {
            if (statusRequest > 0) {
                if (model != null && actionId == 1 && model.getFirstId() > 0 && model.getSecondId() > 0) {
                    countryId = model.getSecondId();
                    provinceId = model.getFirstId();
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, model.getFirstName(), 250);
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, model.getSecondName(), 250);
                }
            } else {
                if (actionId == 1) {
                    // The country id and both country labels are passed along, so a new province
                    // can be attached either by id or by English name, following the priority in
                    // setTypeAddProvince.
                    getByFragment(new AddNewProvinceFrag(this::onSetDataProvince, setTypeAddProvince(), countryId, textCountryAr.getText().toString().trim(), textCountryEn.getText().toString().trim()));
                }
            }
        }
    }

    /**
     * This keeps the same priority as setLinearProvince: id first, then English name. The empty
     * string covers the case where neither is known.
     */
    private String setTypeAddProvince() {
        if (countryId > 0) {
            return "insertProvinceByCountryId";
        } else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())) {
            return "insertProvinceByCountryName";
        } else {
            return "";
        }
    }

    /**
     * Only the setDataModelProvince action with positive country and province ids is taken. When
     * no country id is held yet, both ids are adopted. Otherwise the province is kept only if its
     * country matches the current countryId, so a province from a different country is ignored.
     */
    private void onSetDataProvince(String actionName, ModelProvince model) {
        if (CheckAllApp.checkBooStr(actionName) && model != null && actionName.equals("setDataModelProvince") && model.getCountryId() > 0 && model.getProvinceId() > 0) {
            if (countryId == 0) {
                countryId = model.getCountryId();
                provinceId = model.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, model.getNameProvinceAr(), 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, model.getNameProvinceEn(), 250);
            } else {
                if (model.getCountryId() == countryId) {
                    provinceId = model.getProvinceId();
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, model.getNameProvinceAr(), 250);
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, model.getNameProvinceEn(), 250);
                }
            }
        }
    }


    /**
     * The user must still be active, or the activity closes with a toast. After that, an image and
     * a post of 10 to 1000 characters are required.
     */
    private void setSendAddNewRecipe(Object object) {
        setCheckLinearSend(0, "");
        if (CheckUserActivity.checkUserActive(this)) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.add_attach_file_image), object != null) && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPost.getText().toString().trim(), getString(R.string.post_recipe_empty), 10, 1000, getString(R.string.post_recipe_short), getString(R.string.post_recipe_long))) {
                // The doctor and location fields are validated only when country, province and
                // doctor name are all present. For example, with no doctor name the form is sent
                // as it is, with whatever ids are held, which may be 0.
                if (checkDataDoctor()) {
                    // When validation runs, both the doctor name and the specialty must be 3 to
                    // 250 characters. The first failing check writes its message to
                    // textErrorAction.
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_province_territory), countryId > 0 && provinceId > 0) && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editNameDoctor.getText().toString().trim(), getString(R.string.name_doctor_empty), 3, 250, getString(R.string.name_doctor_short), getString(R.string.name_doctor_long)) && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editSpecialtyDoctor.getText().toString().trim(), getString(R.string.specialty_doctor_empty), 3, 250, getString(R.string.specialty_doctor_short), getString(R.string.specialty_doctor_long))) {
                        checkInternetInsertFile(this.object, checkModelNewFileByRecipeId(), recipeId);
                    }
                } else {
                    checkInternetInsertFile(this.object, checkModelNewFileByRecipeId(), recipeId);
                }
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private boolean checkDataDoctor() {
        return countryId > 0 && provinceId > 0 && CheckAllApp.checkBooStr(editNameDoctor.getText().toString().trim());
    }

    /**
     * Without a connection, the upload view is never created and status 3 shows the no-internet
     * message.
     */
    private void checkInternetInsertFile(Object object, ModelNewFile modelNewFile, int recipeId) {
        if (CheckAllApp.checkInternet(this)) {
            setObjectStartUploadFileImageRecipe(object, modelNewFile, recipeId);
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setObjectStartUploadFileImageRecipe(Object object, ModelNewFile modelNewFile, int recipeId) {
        // fileId and recipeId are 0 on the first send, and stay set once the callbacks fill them.
        // The endpoint URL is the site URL from CheckVersionApp followed by the insert path, and
        // the form map travels in modelNewFile.
        new ShowViewActionUploadStreamFilePart(this, this::onDataUploadStreamPart, object, new ModelSizeBufferUpload(fileId, recipeId, 0, 2, new CheckVersionApp(this).setSitUrl() + "recipe/recipes/insertNewRecipe.php", "recipe_drug", "imageRecipe", "recipeId", "../recipe/image/", ""), modelNewFile, frameViewUpload, true, false, true, true).checkOnCreateView();
    }

    private void onDataUploadStreamPart(String actionName, String error, int fileId, int asyncSendFileId, ModelSizeBufferUpload model) {
        if (CheckAllApp.checkBooStr(actionName)) {
            // This runs before the switch, so the recipe id from the server is captured from
            // whichever callback first carries it.
            setRecipeValueWhereIdId(model);
            switch (actionName) {
                case "setCompleteFileId":
                    // All three flags are set before the delayed 1255/2544 call, so that the later
                    // setDeleteErrorFile sees the upload as complete and does not delete it.
                    completeFileId = 1;
                    asyncSendId = 1;
                    finishClassFileId = 1;
                    if (fileId > 0) {
                        this.fileId = fileId;
                    }
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                    int reply = 1255;
                    new RunSyncAppObjectBySecond(this, this::setSyncObjectRunId, reply, null, 2544, 2, 500).run();
                    break;
                case "setStatusConnectionFileId":
                    // Once the server has assigned a file id, the pick buttons and the send card
                    // are hidden, so no second image or duplicate send can start.
                    asyncSendId = 1;
                    if (fileId > 0) {
                        this.fileId = fileId;
                    }
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);
                    break;
                case "setDoYouWantToDeleteTheFile":
                    setFunCloseDelete(fileId, completeFileId, getString(R.string.do_delete_data_file));
                    break;
                case "setCompleteDeleteFileId":
                    completeFileId = 1;
                    asyncSendId = 1;
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_option_action));
                    // completeFileId is already 1 here, so setDeleteErrorFile only finishes and
                    // does not ask for a second delete.
                    setDeleteErrorFile(true, fileId, completeFileId);
                    break;
                case "setErrorStrObjectFileId":
                    // The server's own error text is preferred, with a generic contact error used
                    // when it is empty.
                    if (CheckAllApp.checkBooStr(error)) {
                        setCheckLinearSend(3, error);
                    } else {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact));
                    }
                    break;
                case "setStreamStartStopFileId":
                case "setStreamStartFileId":
                    asyncSendId = 1;
                    frameViewAction.setVisibility(View.GONE);
                    cardViewFileUpload.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void setRecipeValueWhereIdId(ModelSizeBufferUpload model) {
        // The recipe id is taken only once: the first time the model has a positive file id and a
        // positive where-id while recipeId is still 0.
        if (model != null && model.getFileId() > 0 && model.getValueWhereId() > 0 && recipeId == 0) {
            recipeId = model.getValueWhereId();
        }
    }

    /**
     * Ids go as decimal strings, so "0" is sent for a country or province that was never chosen,
     * and each text field is trimmed before it is added.
     */
    private ModelNewFile checkModelNewFileByRecipeId() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("countryId", String.valueOf(countryId));
        hashMap.put("provinceId", String.valueOf(provinceId));
        hashMap.put("postRecipe", CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));
        hashMap.put("nameDoctor", CheckAllApp.checkStrTrim(editNameDoctor.getText().toString().trim()));
        hashMap.put("specialtyDoctor", CheckAllApp.checkStrTrim(editSpecialtyDoctor.getText().toString().trim()));
        return new ModelNewFile(1, hashMap, new CheckStrRecipeJson());
    }


    /**
     * Callers use 0 to reset, 1 while a picked file is processed, 2 when the form is ready, and 3
     * together with an error message.
     */
    private void setCheckLinearSend(int methodId, String mess) {
        CheckViewAction.checkLinearActionTextProgressOnly(methodId, linearActivity, linearConnectionProgressBarOnly, progressBarConnection, textErrorAction, mess);
    }

    /**
     * With an unfinished file, the user is asked first: choosing yes marks the class as finishing
     * and then deletes and closes, while choosing retreat leaves everything as it was. A completed
     * file, or no file at all, closes without a delete.
     */
    private void setFunCloseDelete(int fileId, int completeFileId, String mess) {
        if (fileId > 0) {
            if (completeFileId == 0) {
                CheckAllApp.setShowDialog(this, isReply -> {
                    if (isReply) {
                        finishClassFileId = 1;
                        setDeleteErrorFile(true, fileId, completeFileId);
                    }
                }, mess, getString(R.string.yes), getString(R.string.retreat));
            } else {
                setDeleteErrorFile(true, fileId, completeFileId);
            }
        } else {
            setDeleteErrorFile(false, 0, 0);
        }
    }

    /**
     * The delete is requested only when the flag is true, a file id exists and the upload is not
     * complete. finish runs in every case.
     */
    private void setDeleteErrorFile(boolean valueId, int fileId, int completeFileId) {
        if (valueId && fileId > 0 && completeFileId == 0) {
            CheckUploadFile.setUpdateStatusDeleteDataFileHearAndServer(this, fileId);
        }
        finish();
    }

    private void checkShowPhotoView(Object object) {
        if (object != null) {
            getByFragment(new ShowPhotoViewFrag(object));
        }
    }

    /**
     * The fragment replaces whatever is in the container and is not added to the back stack.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameInsertNewRecipeByUserId, fragment).commit();
        }
    }
}
