/*
 * Lets the user take one image from the gallery, a file list in storage or the camera, shows it,
 * checks the file's size, and returns it to interFaceSelectImage as a Base64 string tagged with
 * actionId, or as an empty string when a step fails. Picker results come in through the public
 * setMemoryAndMediaStoreData and setMediaStoreDataCamera, which this class never calls itself.
 * Both paths meet in checkPathSizeFile. That method encodes the bitmap currently shown in
 * imageAddUpdate, and then setSendDataImage reports it once RunSyncAppBySecond calls back. The
 * fields isSelectFileImage and imageCodeBitmap carry the state between these steps.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.RunSyncAppUriBySecond;
import net.telvivik.pharmadirectory.models.ModelFileImage;

public class AddUpdateImageFrag extends Fragment {

    /**
     * Receives the reported results. It is null only after the no-arg constructor, and
     * onViewCreated then removes the fragment before any view field is bound.
     */
    private final InterFaceSelectImage interFaceSelectImage;
    /**
     * Passed back unchanged with every onSetDataImage call, so the receiver can tell results from
     * different fragments apart.
     */
    private final int actionId;
    /**
     * These two size the whole container through CheckLayoutParams in setCheckDataAll.
     */
    private final int widthLinear;
    private final int heightLinear;
    /**
     * Used only when both are positive, to resize the picture. With 0 or a negative value, the
     * loaders are called without dimensions.
     */
    private final int widthImage;
    private final int heightImage;
    /**
     * The limit handed to CheckDataFile.setBoolSizeFilePath when the chosen file is checked.
     */
    private final int sizeFileMegaByte;
    private final boolean isImageByCamera;
    private final String urlImage;
    /**
     * Only "formulaImageJPEG" and "formulaImagePNG" produce an encoding. Any other value leaves
     * imageCodeBitmap at "", so the reported result is "".
     */
    private final String formulaImage;

    private LinearLayout linearAllActivity;
    private LinearLayout linearImageAddUpdate;
    private CardView cardViewCamera;
    private ProgressBar progressAddUpdateImage;
    private ImageView imageAddUpdate;
    private TextView textErrorAddUpdate;

    /**
     * Holds the Base64 of the displayed bitmap. It is reset to "" whenever a new image arrives, so
     * an older encoding isn't reported for it.
     */
    private String imageCodeBitmap;
    /**
     * Set to true once an image has been received. setSendDataImage requires it to be true, and
     * clears it when the encoding turns out empty.
     */
    private boolean isSelectFileImage;

    /**
     * Gives every field a null, 0 or false value. The null callback is what makes onViewCreated
     * drop the fragment.
     */
    public AddUpdateImageFrag() {
        this(null, 0, 0, 0, 0, 0, 0, false, null, null);
    }

    public AddUpdateImageFrag(InterFaceSelectImage interFaceSelectImage, int sizeFileMegaByte, int actionId,
                              int widthLinear, int heightLinear, int widthImage, int heightImage, boolean isImageByCamera,
                              String urlImage, String formulaImage) {
        this.interFaceSelectImage = interFaceSelectImage;
        this.sizeFileMegaByte = sizeFileMegaByte;
        this.actionId = actionId;
        this.widthLinear = widthLinear;
        this.heightLinear = heightLinear;
        this.widthImage = widthImage;
        this.heightImage = heightImage;
        this.isImageByCamera = isImageByCamera;
        this.urlImage = urlImage;
        this.formulaImage = formulaImage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_image_frag, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSelectImage == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearAllActivity = view.findViewById(R.id.linearAddUpdateImageFragId);
        progressAddUpdateImage = view.findViewById(R.id.progressAddUpdateImageFragId);

        linearImageAddUpdate = view.findViewById(R.id.linearImageAddUpdateImageFragId);
        imageAddUpdate = view.findViewById(R.id.imageAddUpdateImageFragId);
        textErrorAddUpdate = view.findViewById(R.id.textErrorAddUpdateImageFragId);

        CardView cardGallery = view.findViewById(R.id.cardGalleryAddUpdateImageFragId);
        cardViewCamera = view.findViewById(R.id.cardCameraAddUpdateImageFragId);
        CardView cardMemory = view.findViewById(R.id.cardMemoryAddUpdateImageFragId);

        cardGallery.setOnClickListener(v -> setSelectImageByMediaStore());
        cardMemory.setOnClickListener(v -> setSelectImageByMemory());
        cardViewCamera.setOnClickListener(v -> setImageByMediaStoreCamera());

        // Runs only after every view field above is bound, because setCheckDataAll writes to them.
        setCheckDataAll(widthLinear, heightLinear, widthImage,
                heightImage, isImageByCamera, urlImage);
    }


    private void setCheckDataAll(int widthLinear, int heightLinear, int widthImage,
                                 int heightImage, boolean isImageByCamera, String urlImage) {
        linearAllActivity.setVisibility(View.VISIBLE);
        progressAddUpdateImage.setVisibility(View.GONE);

        // Each new view starts with no image chosen and nothing encoded.
        isSelectFileImage = false;
        imageCodeBitmap = "";
        boolean isImageCamera = isImageByCamera;

        if (isImageCamera) {
            cardViewCamera.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the camera card's space in the layout.
            cardViewCamera.setVisibility(View.INVISIBLE);
        }
        CheckLayoutParams.setViewHeightWidth(linearAllActivity, widthLinear, heightLinear);

        setUrlImageData(widthImage, heightImage, urlImage);
    }

    private void setUrlImageData(int widthImage, int heightImage, String urlImage) {
        // When urlImage fails checkBooStr, nothing is loaded and the ImageView keeps its layout
        // content.
        if (CheckAllApp.checkBooStr(urlImage)) {
            if (widthImage > 0 && heightImage > 0) {
                CheckDataFile.setPicassoImage(imageAddUpdate, widthImage, heightImage, urlImage);
            } else {
                CheckDataFile.setPicassoImage(imageAddUpdate, urlImage);
            }
        }
    }

    // set select image by MediaStore Gallery
    public void setSelectImageByMediaStore() {
        textErrorAddUpdate.setText("");
        textErrorAddUpdate.setVisibility(View.GONE);

        // When the permission check returns false, this call opens nothing.
        boolean rr = CheckPermission.checkRequestWriteReadPermissionExternalMediaStore(getActivity());
        if (rr) {
            CheckPermission.showMediaStoreExternalImages(getActivity());
            onResume();
        }
    }

    public void setSelectImageByMemory() {
        textErrorAddUpdate.setText("");
        textErrorAddUpdate.setVisibility(View.GONE);
        boolean rr = CheckPermission.checkRequestWriteReadPermissionExternalMemory(getActivity());
        if (rr) {
            CheckPermission.showImageByMemoryList(getActivity());
            onResume();
        }
    }

    // get camera
    public void setImageByMediaStoreCamera() {
        textErrorAddUpdate.setText("");
        textErrorAddUpdate.setVisibility(View.GONE);
        boolean cameraWrite = CheckPermission.checkCameraWriteReadRequestPermission(getActivity());
        if (cameraWrite) {
            CheckPermission.showMediaStartCameraWriteRead(getActivity());
            onResume();
        }
    }

    // image Memory Gallery by StorageDevice
    public void setMemoryAndMediaStoreData(Intent data) {
        textErrorAddUpdate.setText("");
        textErrorAddUpdate.setVisibility(View.GONE);

        linearAllActivity.setVisibility(View.VISIBLE);
        linearImageAddUpdate.setVisibility(View.VISIBLE);
        progressAddUpdateImage.setVisibility(View.GONE);
        try {
            if (data != null) {
                imageCodeBitmap = "";
                isSelectFileImage = true;

                if (widthImage > 0 && heightImage > 0) {
                    CheckDataFile.setPicassoImage(imageAddUpdate,
                            widthImage, heightImage, data.getData());
                } else {
                    CheckDataFile.setPicassoImage(imageAddUpdate, data.getData());
                }


                // setSyncUriRunId continues only when it receives id 500 together with a non-null
                // Uri. Any other callback reports "".
                new RunSyncAppUriBySecond(getActivity(), this::setSyncUriRunId, 500,
                        data.getData(), 0, 1,
                        500).run();

            } else {
                // A null Intent reports "" right away and hides the picture area.
                linearAllActivity.setVisibility(View.VISIBLE);
                linearImageAddUpdate.setVisibility(View.INVISIBLE);
                progressAddUpdateImage.setVisibility(View.GONE);
                // Error
                textErrorAddUpdate.setVisibility(View.VISIBLE);
                textErrorAddUpdate.setText(getString(R.string.select_image_error_bitmap));
                interFaceSelectImage.onSetDataImage(actionId, "");
            }
        } catch (Exception e) {
            // A failure here only shows the error text. Unlike the null branch, it reports no
            // result.
            e.printStackTrace();
            linearAllActivity.setVisibility(View.VISIBLE);
            linearImageAddUpdate.setVisibility(View.INVISIBLE);
            progressAddUpdateImage.setVisibility(View.GONE);
            // Error
            textErrorAddUpdate.setVisibility(View.VISIBLE);
            textErrorAddUpdate.setText(getString(R.string.select_image_error_bitmap));
        }
    }

    /**
     * Converts the Uri to a file path through SetPathUtilFile and hands that path to the size
     * check. The content is hidden and the progress bar shown until a later step restores them.
     */
    private void setSyncUriRunId(int upActionId, Uri uriNewImage, int actionId) {
        if (upActionId == 500 && uriNewImage != null) {
            textErrorAddUpdate.setText("");
            textErrorAddUpdate.setVisibility(View.GONE);

            linearAllActivity.setVisibility(View.INVISIBLE);
            linearImageAddUpdate.setVisibility(View.INVISIBLE);
            progressAddUpdateImage.setVisibility(View.VISIBLE);

            String pathFileImage = SetPathUtilFile.getPath(getActivity(), uriNewImage);
            checkPathSizeFile(pathFileImage);
        } else {
            linearAllActivity.setVisibility(View.VISIBLE);
            linearImageAddUpdate.setVisibility(View.INVISIBLE);
            progressAddUpdateImage.setVisibility(View.GONE);
            // Error
            textErrorAddUpdate.setVisibility(View.VISIBLE);
            textErrorAddUpdate.setText(getString(R.string.select_image_error_bitmap));
            interFaceSelectImage.onSetDataImage(actionId, "");
        }
    }

    /**
     * Handles a camera result that carries its picture as the Bitmap extra "data". The picture
     * goes straight into the ImageView and is then saved to a file, so the same path-based size
     * check as the gallery path can run.
     */
    public void setMediaStoreDataCamera(Intent data) {
        textErrorAddUpdate.setText("");
        textErrorAddUpdate.setVisibility(View.GONE);

        linearAllActivity.setVisibility(View.INVISIBLE);
        progressAddUpdateImage.setVisibility(View.VISIBLE);
        try {
            imageCodeBitmap = "";
            isSelectFileImage = true;
            linearImageAddUpdate.setVisibility(View.VISIBLE);
            // A null Intent, or missing extras caught by requireNonNull, throws here. The catch
            // restores the layout and reports nothing.
            Bitmap mBitmapAddUpdate = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");

            if (widthImage > 0 && heightImage > 0) {
                // Only the sized branch resizes the ImageView. Both branches show the same bitmap.
                CheckLayoutParams.setViewHeightWidth(imageAddUpdate, widthImage, heightImage);
                imageAddUpdate.setImageBitmap(mBitmapAddUpdate);
            } else {
                imageAddUpdate.setImageBitmap(mBitmapAddUpdate);
            }

            checkFileByBitmapCamera(mBitmapAddUpdate);

        } catch (Exception e) {
            e.printStackTrace();
            linearAllActivity.setVisibility(View.VISIBLE);
            progressAddUpdateImage.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the camera bitmap under "imageFolderBitmap" with a name from setFormulaCamera, then
     * size-checks the saved file. A null model or a path failing checkBooStr only restores the
     * layout and reports nothing.
     */
    private void checkFileByBitmapCamera(Bitmap bitmap) {
        try {
            String nameImageFile = setFormulaCamera(formulaImage);
            ModelFileImage fileImage = SaveUriFileStrImage.setFileBitmapImage(getActivity(), bitmap, "imageFolderBitmap", nameImageFile, formulaImage);
            if (fileImage != null) {
                if (CheckAllApp.checkBooStr(fileImage.getPathFileImage())) {
                    String pathPdf = fileImage.getPathFileImage();
                    checkPathSizeFile(pathPdf);
                } else {
                    linearAllActivity.setVisibility(View.VISIBLE);
                    progressAddUpdateImage.setVisibility(View.GONE);
                }
            } else {
                linearAllActivity.setVisibility(View.VISIBLE);
                progressAddUpdateImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            linearAllActivity.setVisibility(View.VISIBLE);
            progressAddUpdateImage.setVisibility(View.GONE);
        }
    }

    /**
     * On a passing size check, the image is encoded before RunSyncAppBySecond is started, so
     * imageCodeBitmap is already set when setSendDataImage reads it. A failing check or any
     * exception reports "" and hides the image.
     */
    private void checkPathSizeFile(String pathFile) {
        try {
            if (CheckDataFile.setBoolSizeFilePath(getActivity(), pathFile, sizeFileMegaByte, textErrorAddUpdate)) {
                setImageBitmapFormulaImage(formulaImage);
                new RunSyncAppBySecond(getActivity(), this::setSyncRunId,
                        250, 0, 5,
                        500).run();
            } else {
                linearAllActivity.setVisibility(View.VISIBLE);
                progressAddUpdateImage.setVisibility(View.GONE);
                linearImageAddUpdate.setVisibility(View.INVISIBLE);
                interFaceSelectImage.onSetDataImage(actionId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            linearAllActivity.setVisibility(View.VISIBLE);
            progressAddUpdateImage.setVisibility(View.GONE);
            linearImageAddUpdate.setVisibility(View.INVISIBLE);
            interFaceSelectImage.onSetDataImage(actionId, "");
        }
    }

    /**
     * Both ids are ignored. Every callback reports whatever state the fields hold at that moment.
     */
    private void setSyncRunId(int upActionId, int actionId) {
        setSendDataImage();
    }

    /**
     * Reports through two gates handed to CheckAllApp.setCheckBool. With no received image, the
     * result is "". With an empty encoding, the result is also "" and isSelectFileImage is
     * cleared. Only when both gates pass is imageCodeBitmap sent and the picture shown.
     */
    private void setSendDataImage() {
        textErrorAddUpdate.setText("");
        textErrorAddUpdate.setVisibility(View.GONE);

        linearAllActivity.setVisibility(View.VISIBLE);
        progressAddUpdateImage.setVisibility(View.GONE);

        boolean firstBool = CheckAllApp.setCheckBool(textErrorAddUpdate, getString(R.string.add_attach_file_image), isSelectFileImage);
        if (firstBool) {
            boolean boolImageBitmap = CheckAllApp.setCheckBool(textErrorAddUpdate, getString(R.string.select_image_error_bitmap),
                    CheckAllApp.checkBooStr(imageCodeBitmap));
            if (boolImageBitmap) {
                linearImageAddUpdate.setVisibility(View.VISIBLE);
                interFaceSelectImage.onSetDataImage(actionId, imageCodeBitmap);
            } else {
                isSelectFileImage = false;
                interFaceSelectImage.onSetDataImage(actionId, "");
            }
        } else {
            interFaceSelectImage.onSetDataImage(actionId, "");
        }
    }

    /**
     * Example: with formulaImage "formulaImageWEBP", neither branch runs and imageCodeBitmap stays
     * "". The second gate in setSendDataImage then fails, and the reported result is "".
     */
    private void setImageBitmapFormulaImage(String formulaImage) {
        if (CheckAllApp.checkBooStr(formulaImage)) {
            if (formulaImage.equals("formulaImageJPEG")) {
                setImageBitmapFragJPEG();
            } else if (formulaImage.equals("formulaImagePNG")) {
                setImageBitmapFragPNG();
            }
        }
    }

    private void setImageBitmapFragJPEG() {
        try {
            // Reads whatever imageAddUpdate currently draws. If that is not a BitmapDrawable, the
            // cast throws, the catch leaves imageCodeBitmap at "", and the result sent later is
            // empty.
            Bitmap bitmap = ((BitmapDrawable) imageAddUpdate.getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // This re-encodes the displayed bitmap, not the file's own bytes. A load resized
            // through widthImage and heightImage therefore sends the resized picture.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] imageBytes = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into long output, and they stay part of the
            // string that is sent.
            imageCodeBitmap = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setImageBitmapFragPNG() {
        try {
            Bitmap bitmap = ((BitmapDrawable) imageAddUpdate.getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality value here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            byte[] imageBytes = baos.toByteArray();
            imageCodeBitmap = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the PNG formula yields the .png name. A formula failing checkBooStr, or any unknown
     * formula, falls back to the .jpg name, even though encoding is then skipped.
     */
    private String setFormulaCamera(String formulaImage) {
        if (CheckAllApp.checkBooStr(formulaImage)) {
            if (formulaImage.equals("formulaImageJPEG")) {
                return "bitmapImageJpgCamera.jpg";
            } else if (formulaImage.equals("formulaImagePNG")) {
                return "bitmapImagePngCamera.png";
            }
        }

        return "bitmapImageJpgCamera.jpg";
    }


}
