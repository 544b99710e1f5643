/*
 * Lets the owner of a recipe replace its picture: it shows the current image, lets the user pick a
 * new one from the device gallery, and uploads the picked image to the server. Choosing runs
 * through a storage-permission check, an ACTION_PICK gallery intent and onActivityResult, which
 * shows the image and measures the file's size. Uploading runs setMyImageUser, then getStatBitmap,
 * then checkEndSandData, which starts the UpdeatImgPoset background task. The task reports
 * progress and the server reply back through getDataInterUpdateImg, and getResultAddPoset turns
 * the reply's "result" code into a toast, closing the screen on success or a failure code.
 */
package net.telvivik.pharmadirectory.recipe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateImgRecipe extends AppCompatActivity {

    /**
     * Request code for the gallery intent; onActivityResult only handles results that carry this
     * code.
     */
    private static final int LOAD_IMAGE = 100;

    ImageView imageUpdateByUserRecipe;
    Button butShowStudio, setImagePost;

    /**
     * Base64 text of the JPEG built by getStatBitmap; this is what is sent as the "recipeImage"
     * field.
     */
    String enCodImg;

    CheckVersionApp checkApp;

    CheckUser checkUser;

    Uri selectedImage;
    /**
     * Becomes true once a gallery pick returns an image, and stays true for the life of the
     * screen. Upload is refused with a toast until this is set.
     */
    boolean bitmapImg;

    /**
     * True only when the picked file measured above 4 MB. When set, the upload button shows the
     * size dialog instead of sending.
     */
    boolean endFileSize;
    /**
     * Readable size of the picked file such as "292.0KB" or "4.7675781MB", shown in the size
     * dialog; empty until a file is measured.
     */
    String typeSize;

    int recipeId;
    int recipeUserId;
    String recipeImage;
    private String[] storagePermissionsImgUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_img_recipe);

        checkApp =new CheckVersionApp(this);
        checkUser=new CheckUser(this);

        imageUpdateByUserRecipe = findViewById(R.id.imageStartPostId);

        butShowStudio =findViewById(R.id.butShowStudioPostImgId);
        setImagePost =findViewById(R.id.setImagePostId);

        findViewById(R.id.progressUpdateImgRecipeId).setVisibility(View.GONE);

        // getExtras() must not be null, so the launching intent has to carry these three extras or
        // the screen fails here.
        recipeId=getIntent().getExtras().getInt("recipeId");
        recipeUserId=getIntent().getExtras().getInt("recipeUserId");
        recipeImage=getIntent().getExtras().getString("recipeImage");

        // Start with no size limit tripped, so an image is only blocked after filePathColumnImage
        // has measured it.
        typeSize="";
        endFileSize=false;

        // Fills the permission array before any request can need it.
        checkVersionPermissionImgUp();

        // Runs after the extras are read, because it compares recipeUserId with the signed-in
        // user.
        checkDataUser();

        setImagePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMyImageUser();
            }
        });

        butShowStudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowAddUpImg();
            }
        });
    }

    private void checkDataUser() {
        // Shows the current recipe picture only when the role check passes and the signed-in user
        // is the recipe's owner; otherwise the image view keeps its layout content.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateImgRecipe.this, true) && checkUser.userId()==recipeUserId){
            Picasso.get().load(recipeImage).into(imageUpdateByUserRecipe);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void checkVersionPermissionImgUp() {

        // Below API 23 the array stays null, but checkStoragePermissionImgUp then always returns
        // true, so requestStoragePermissionImgUp is never reached with a null array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)  {
            storagePermissionsImgUp = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }

    }

    private boolean checkStoragePermissionImgUp() {

        // && binds tighter than ||, so this reads: old platform, or both write and read storage
        // granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermissionImgUp() {
        // The answer arrives in onRequestPermissionsResult under the same request code.
        ActivityCompat.requestPermissions(this,
                storagePermissionsImgUp, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Config.STORAGE_REQUEST_MEDIA_STORE_CODE: {
                // grantResults follows the order of the requested array: index 0 is write and
                // index 1 is read. Both must be granted to open the gallery; any other outcome
                // shows a dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showMediaStore();
                } else {
                    SetAllMethodApp.setMesShowDialog(UpdateImgRecipe.this,
                            getString(R.string.close), getString(R.string.not_write_read_img));
                }
            }
            break;
            // Any other request code also shows the storage-denied dialog.
            default:
                SetAllMethodApp.setMesShowDialog(UpdateImgRecipe.this,
                        getString(R.string.close), getString(R.string.not_write_read_img));
        }

    }

    private void setShowAddUpImg() {
        // If permission is already held, the gallery opens at once; otherwise it opens later from
        // onRequestPermissionsResult.
        if (checkStoragePermissionImgUp()) {
            showMediaStore();
        } else {
            requestStoragePermissionImgUp();
        }

    }

    private void showMediaStore() {
        // Clears the previous pick's size so an old oversize flag cannot block a new image.
        typeSize="";
        endFileSize=false;
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, LOAD_IMAGE);
    }

    private void getStatBitmap() {
        // Takes the bitmap from whatever the image view is showing, not from the file. With no
        // bitmap drawable there is nothing to encode, so it asks the user to add an image.
        if (!(imageUpdateByUserRecipe.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(this, getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();
            return;
        }
        Bitmap bm = ((BitmapDrawable) imageUpdateByUserRecipe.getDrawable()).getBitmap();
        // Encode the shown image as Base64 JPEG for upload.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, so the Base64 text grows with the picture's pixel
        // size.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        enCodImg = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        checkEndSandData();
    }

    @Override
    public void onActivityResult( int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // When an Image is picked
        if (reqCode == LOAD_IMAGE ) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data!=null) {
                        // Picasso loads the picked Uri into the view asynchronously; getStatBitmap
                        // later reads the view, not this Uri.
                        selectedImage =data.getData();
                        Picasso.get().load(selectedImage).into(imageUpdateByUserRecipe);
                        bitmapImg=true;
                        // Measures the file after the pick so setMyImageUser can decide between
                        // uploading and showing the size dialog.
                        filePathColumnImage(selectedImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    private void filePathColumnImage(Uri imageUri) {
        String typeSizeImg;
        try {
            String[] filePathColumn={MediaStore.Images.Media.DATA};
            // Looks up the file path through the legacy DATA column. A null cursor or path throws
            // into the catch block, which leaves typeSize empty and endFileSize false, so the
            // upload is not blocked.
            Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            File file = new File(picturePath);
            // Integer division on the long happens before the float conversion. For example,
            // 300,000 bytes gives 292 and typeSize "292.0KB"; 5,000,000 bytes gives 4882.
            float length = file.length()/1024;

            if (length<=1024){
                typeSizeImg="KB";
                endFileSize=false;
            }else {
                length=length/1024;
                typeSizeImg="MB";
                // Continuing the example, 4882 KB divided by 1024 is about 4.77 MB, which is over
                // 4, so the upload is held back. 1,500,000 bytes gives about 1.43 MB and passes.
                endFileSize=length > 4;
            }
            typeSize =String.valueOf(length)+typeSizeImg;


        } catch(Exception e) {
            e.printStackTrace();

        }
    }

    private void setMyImageUser() {

        // Order of checks: network first, then whether an image was picked, then the size flag.
        if (CheckAllApp.checkInternet(UpdateImgRecipe.this)) {
            if (bitmapImg) {
                if (!endFileSize) {
                    getStatBitmap();
                } else {
                    // An oversize image is never encoded; the user only sees the dialog with the
                    // measured size.
                    checkSizeImg(typeSize);
                }
            } else {
                Toast.makeText(this, getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();
            }
        } else {
            CheckAllApp.setShowDialog(UpdateImgRecipe.this, R.string.not_internet);
        }

    }

    private void checkEndSandData() {

        // When the role check fails, nothing else happens here.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateImgRecipe.this, true)) {
            // Guards against an empty encoding before anything is sent.
            if (!enCodImg.isEmpty()){
                // All three ids must be positive. Otherwise the screen reports an error and closes
                // instead of sending a request with an unknown id.
                if (checkUser.userId()>0 && recipeId >0 && recipeUserId>0){
                    // The endpoint is built from the site base URL plus a fixed path. The date,
                    // time, last-date label and time code come from CheckAllApp helpers at the
                    // moment of sending.
                    new UpdeatImgPoset(this,checkApp.setSitUrl()+"recipe/updeatImgRecipe.php",
                            String.valueOf(recipeId),
                            String.valueOf(checkUser.userId()),
                            enCodImg,
                            CheckAllApp.setDateFore(),
                            CheckAllApp.setTime(),
                            getString(R.string.date_last),
                            CheckAllApp.getTimeAndDateCode()).execute();
                }else {
                    Toast.makeText(this,getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }

            } else {
                Toast.makeText(this,getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Static nested task that holds the activity only through a weak reference, so a finished
     * screen can be collected while the request runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static class UpdeatImgPoset extends AsyncTask<Void, Void, String> {

        private final WeakReference<UpdateImgRecipe> activityReference;

        final String setSitUrl, recId, recUserId, recImage,recipeDate;

        final String recipeTime, dateLast, dateTimeImg;

        UpdeatImgPoset(UpdateImgRecipe context, String setSitUrl, String recId,
                       String recUserId, String recImage, String recipeDate, String recipeTime, String dateLast, String dateTimeImg) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.recId = recId;
            this.recUserId=recUserId;
            this.recImage = recImage;
            this.recipeDate=recipeDate;
            this.recipeTime = recipeTime;
            this.dateLast=dateLast;
            this.dateTimeImg=dateTimeImg;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            UpdateImgRecipe activity = activityReference.get();
            // Skips the UI update if the activity is gone or closing.
            if (activity == null || activity.isFinishing()) { return; }

            activity.getDataInterUpdateImg(new ModelAllRecipe("startRecipePro"));
        }

        @Override
        protected String doInBackground(Void... voids) {

            // Each key becomes a POST field name that the server script reads.
            HashMap<String, String> data=new HashMap<>();
            data.put("recipeId", recId);
            data.put("recipeUserId", recUserId);
            data.put("recipeImage", recImage);
            data.put("recipeDate", recipeDate);
            data.put("recipeTime", recipeTime);
            data.put("dateLast", dateLast);
            data.put("dateTimeImg", dateTimeImg);
            RequestHandler requestHandler=new RequestHandler();
            // Runs off the main thread. The returned string is judged only later, in
            // onPostExecute.
            return requestHandler.sendPostRequestException(setSitUrl,data);
        }

        @Override
        protected void onPostExecute(String resultJsonSet) {
            super.onPostExecute(resultJsonSet);

            UpdateImgRecipe activity = activityReference.get();
            if (activity == null || activity.isFinishing()) { return; }

            activity.getDataInterUpdateImg(new ModelAllRecipe("endRecipePro"));
            // The progress view is hidden first in every case. A reply that checkResultRequest
            // rejects shows the network toast; an accepted reply goes on to be parsed.
            if (SetAllMethodApp.checkResultRequest(resultJsonSet)){
                activity.getDataInterUpdateImg(new ModelAllRecipe("okData", resultJsonSet));
            }else {
                activity.getDataInterUpdateImg(new ModelAllRecipe("emptyRecipeData"));
            }
        }
    }

    /**
     * Maps the server's "result" code to a message. Only "FAILE" and "OK" close the screen; the
     * other codes leave it open so the user can retry. Malformed JSON or a missing "result" key
     * throws JSONException, which is only printed, so no toast appears.
     */
    private void getResultAddPoset(String data) {

        try {

            JSONObject jsonObject=new JSONObject(data);

            if (jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }else if (jsonObject.getString("result").equals("EMPTY")){
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("NOT")){
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("NOT_RECIPE")){
                Toast.makeText(this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("CODE_IMG_EMPTY")){
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }else if (jsonObject.getString("result").equals("OK")){
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                finish();
            }else {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the measured size together with the size guidance strings. The button's listener is
     * empty, so pressing it just dismisses the dialog and no upload happens.
     */
    public void checkSizeImg(String typeSize) {
        String myMessageUpImg=
                getString(R.string.img_long)+"\n"+
                        typeSize+"\n"+getString(R.string.img_size_nato)+"\n"+
                        getString(R.string.img_size_recipe);
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setMessage(myMessageUpImg);
        adb.setPositiveButton(R.string.alright, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        adb.create().show();
    }

    /**
     * Single entry point for the task's callbacks, keyed by the string in ModelAllRecipe. Keys
     * that are not listed are ignored.
     */
    private void getDataInterUpdateImg(ModelAllRecipe data) {

        switch (data.getStrKey()) {
            case "startRecipePro":
                // While the request runs the whole form is hidden, so neither button can be
                // pressed again.
                findViewById(R.id.LinearAllPostUpdateByUserRecipeId).setVisibility(View.GONE);
                findViewById(R.id.progressUpdateImgRecipeId).setVisibility(View.VISIBLE);
                break;
            case "endRecipePro":
                findViewById(R.id.LinearAllPostUpdateByUserRecipeId).setVisibility(View.VISIBLE);
                findViewById(R.id.progressUpdateImgRecipeId).setVisibility(View.GONE);
                break;
            case "emptyRecipeData":
                Toast.makeText(this,getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                break;
            case "okData":

                // getDataName1 holds the raw reply string passed in with "okData".
                getResultAddPoset(data.getDataName1());
                break;
        }
    }
}
