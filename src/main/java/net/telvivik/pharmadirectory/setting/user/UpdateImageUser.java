/*
 * Lets the user pick a picture from the device gallery, shows it, and uploads it as the image for
 * checkUser.userId(). Storage permission is checked before each gallery launch, and typePermiCode
 * records which launch to resume after the permission prompt. When a picture comes back, Picasso
 * loads it into imageStart while filePathColumnImage stores its size in typeSize and endFileSize.
 * The save button refuses files of 2 MB or more. Otherwise it re-encodes the shown bitmap as
 * Base64 JPEG and, after a connection check and a user check, posts it through the UpdateImage
 * task; the JSON reply picks a toast and either closes the screen or restores the form.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.Manifest;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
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
import net.telvivik.pharmadirectory.check.CheckActivityUser;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class UpdateImageUser extends AppCompatActivity {
    CheckUser checkUser;
    CheckVersionApp checkApp;
    /**
     * Content URI of the last picked image, which filePathColumnImage resolves to a file path to
     * measure its size.
     */
    Uri selectedImage;
    /**
     * Request code shared by both gallery launches, so onActivityResult handles the launch from
     * onCreate and later button launches the same way.
     */
    private static final int LOAD_IMAGE = 100;

    /**
     * typeSize holds the readable size, such as "488KB" or "3MB", for the too-large dialog;
     * enCodImg keeps the last Base64 payload built for sending.
     */
    String typeSize, enCodImg;
    /**
     * endFileSize is true when the picked file is too large to send. bitmapImg becomes true only
     * after Picasso has shown the picked image. Both gate setMyImageUser.
     */
    boolean endFileSize, bitmapImg;

    RelativeLayout relativeUser;
    ProgressBar proUserBar;

    ImageView imageStart;
    Button butShowStudio, setImageUser;

    /**
     * storagePermissionsUser is filled only on Android 6.0 and later, the only case in which a
     * request is made. typePermiCode is 1 for the launch from onCreate and 2 for the button, and
     * tells onRequestPermissionsResult which action to resume.
     */
    private String[] storagePermissionsUser;
    private int typePermiCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_image_user);
        checkUser = new CheckUser(UpdateImageUser.this);
        checkApp = new CheckVersionApp(UpdateImageUser.this);
        relativeUser = findViewById(R.id.linearUpImageUserId);

        proUserBar = findViewById(R.id.progressUpImgId);
        imageStart = findViewById(R.id.imageStartId);

        butShowStudio = findViewById(R.id.butShowStudioImgId);
        setImageUser = findViewById(R.id.setImageUserId);
        endFileSize = false;
        typeSize = "";

        // Permission
        typePermiCode = 0;
        // Must run before startShowMediaStore, which may request the permissions in the array
        // built here.
        checkVersionPermissionUser();
        // The progress bar stays hidden until UpdateImage.onPreExecute shows it for an upload.
        proUserBar.setVisibility(View.GONE);
        // Opens the gallery at once so the user picks an image on entry, asking for storage
        // permission first if it is needed.
        startShowMediaStore();
        butShowStudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSetButShowStudioUser();
            }
        });

        setImageUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMyImageUser();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //Check Permission
    private void startShowMediaStore() {
        typePermiCode = 1;
        if (checkStoragePermissionUser()) {
            showMediaStore();
        } else {
            requestStoragePermissionUser();
        }
    }

    private void showMediaStore() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, LOAD_IMAGE);
    }

    //Check Storage Permission
    private void checkVersionPermissionUser() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            storagePermissionsUser = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    private boolean checkStoragePermissionUser() {
        // Below Android 6.0 permissions are granted at install, so this returns true without
        // checking; from 6.0 up, both write and read must be granted.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(UpdateImageUser.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(UpdateImageUser.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermissionUser() {
        ActivityCompat.requestPermissions(UpdateImageUser.this, storagePermissionsUser, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) {
            // Both results must be granted; the requested array holds write first and read second.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Resumes whichever launch asked for the permission, as marked in typePermiCode.
                if (typePermiCode == 1) {
                    showMediaStore();
                } else if (typePermiCode == 2) {
                    setButShowStudioUser();
                }
            } else {
                // After a denial the screen stays idle; pressing the button goes through
                // startSetButShowStudioUser and requests the permissions again.
                SetAllMethodApp.setMesShowDialog(UpdateImageUser.this, getString(R.string.close), getString(R.string.not_write_read_img));
            }
        } else {
            SetAllMethodApp.setMesShowDialog(UpdateImageUser.this, getString(R.string.close), getString(R.string.not_write_read_img));
        }
    }

    /**
     * Encodes what imageStart currently shows, not the original file. The cast expects a
     * BitmapDrawable, JPEG quality 100 keeps the most detail, and Base64.DEFAULT breaks lines
     * every 76 characters. The result goes straight to updateImageUserStart.
     */
    private void getBitmap() {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageStart.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] image = byteArrayOutputStream.toByteArray();
        enCodImg = android.util.Base64.encodeToString(image, android.util.Base64.DEFAULT);
        updateImageUserStart(enCodImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled pick or another request code leaves the previous image, size and flags
            // as they were.
            if (requestCode == LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
                selectedImage = data.getData();
                // Cleared before the load starts, so pressing save during the load does nothing.
                bitmapImg = false;
                // Set only once Picasso has finished loading asynchronously, so an upload never
                // reads a drawable that is not yet the chosen image.
                Picasso.get().load(selectedImage).into(imageStart, new Callback() {
                    @Override
                    public void onSuccess() {
                        bitmapImg = true;
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
                // Runs right after the load starts, without waiting for Picasso, because it needs
                // only the file size.
                filePathColumnImage(selectedImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Size Image
    private void filePathColumnImage(Uri selectedImage) {
        // Finds the file path behind the URI through the DATA column, then sizes the file in whole
        // KB. At 1024 KB or less the size reads as KB. Above that it is divided down to whole MB,
        // and endFileSize becomes true from 2 MB up. Example: 500,000 bytes is 488 KB, giving
        // "488KB"; 1,500,000 bytes is 1464 KB, which is 1 MB and still allowed, giving "1MB";
        // 3,500,000 bytes is 3417 KB, which is 3 MB and blocked, giving "3MB". A failed lookup is
        // only printed, and typeSize and endFileSize keep their earlier values.
        try {
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
            String filePath = cursor.getString(columnIndex);
            cursor.close();
            File file = new File(filePath);
            long fileSizeInBytes = file.length();
            long fileSizeInKB = fileSizeInBytes / 1024;
            int convrInt = Integer.parseInt(String.valueOf(fileSizeInKB));
            String getTypeSize = "KB";
            if (convrInt <= 1024) {
                endFileSize = false;
                getTypeSize = "KB";
            } else {
                int setConvrInt = convrInt / 1024;
                if (setConvrInt <= 1) {
                    endFileSize = false;
                } else {
                    endFileSize = true;
                }
                getTypeSize = "MB";
                convrInt = setConvrInt;
            }

            typeSize = convrInt + getTypeSize;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Check Permission
    private void startSetButShowStudioUser() {
        // Uses the same permission gate as startShowMediaStore, but marks 2 so that a granted
        // prompt resumes setButShowStudioUser.
        typePermiCode = 2;
        if (checkStoragePermissionUser()) {
            setButShowStudioUser();
        } else {
            requestStoragePermissionUser();
        }
    }

    private void setButShowStudioUser() {
        // Clears the previous size result before the new pick is measured.
        typeSize = "";
        endFileSize = false;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, LOAD_IMAGE);
    }

    private void setMyImageUser() {
        // Checks run in this order: the size limit, then whether Picasso has finished showing the
        // image, then connectivity. A missing image or a missing connection ends silently with no
        // message.
        if (endFileSize) {
            checkSizeImg(typeSize);
        } else {
            if (bitmapImg) {
                if (checkApp.checkConnection()) {
                    getBitmap();
                }
            }
        }
    }

    private void updateImageUserStart(String endImg) {
        // The upload starts only when the stored user passes this check; otherwise a dialog gives
        // the reason or offers the log-in screen.
        if (new CheckActivityUser(this).checkUserRoleReasonAction(true)) {
            new UpdateImage(UpdateImageUser.this,
                    checkApp.setSitUrl(),
                    String.valueOf(checkUser.userId()),
                    endImg,
                    CheckAllApp.getTimeAndDateCode()).execute();
        }
    }

    /**
     * Runs the upload off the main thread. The weak reference does not keep a closed screen in
     * memory, and each UI callback returns early when the activity is gone or finishing.
     */
    private static class UpdateImage extends AsyncTask<Void, Void, String> {
        private final WeakReference<UpdateImageUser> activityReference;
        final String setSitUrl, user_id, img_user, getTimeAndDateNameImg;

        UpdateImage(UpdateImageUser context, String setSitUrl, String user_id, String img_user, String getTimeAndDateNameImg) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.user_id = user_id;
            this.img_user = img_user;
            this.getTimeAndDateNameImg = getTimeAndDateNameImg;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateImageUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.proUserBar.setVisibility(View.VISIBLE);
            // The form is hidden while sending. It is shown again only by the empty-reply path or
            // by the EMP, NO and NOUN results.
            activity.relativeUser.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(final String status) {
            super.onPostExecute(status);
            UpdateImageUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.proUserBar.setVisibility(View.GONE);
            // An empty reply is treated as a network failure.
            if (!status.isEmpty()) {
                activity.getResultUpdateUser(status);
            } else {
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                activity.relativeUser.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", this.user_id);
            params.put("ImgUser", this.img_user);
            params.put("date", this.getTimeAndDateNameImg);
            RequestHandler rh = new RequestHandler();

            // Posts UserId, the Base64 image and the time-date code to imgUser.php under the site
            // URL; the reply string goes to onPostExecute.
            return rh.sendPostRequestNotTime(setSitUrl + "imgUser.php", params);
        }
    }

    /**
     * Reads the result field of the JSON reply. OK and FAILE close the screen; EMP, NO and NOUN
     * show a message and restore the form so the user can try again.
     */
    private void getResultUpdateUser(String status) {
        try {
            JSONObject finalResult = new JSONObject(status);

            // Unknown result codes are ignored
            switch (finalResult.getString("result")) {
                case "EMP":
                    Toast.makeText(UpdateImageUser.this, getString(R.string.voe_data), Toast.LENGTH_LONG).show();
                    relativeUser.setVisibility(View.VISIBLE);
                    break;
                case "OK":
                    Toast.makeText(UpdateImageUser.this, getString(R.string.up_drug_now), Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case "FAILE":
                    Toast.makeText(UpdateImageUser.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case "NO":
                    Toast.makeText(UpdateImageUser.this, getString(R.string.not_dont_updaet), Toast.LENGTH_LONG).show();
                    relativeUser.setVisibility(View.VISIBLE);
                    break;
                case "NOUN":
                    Toast.makeText(UpdateImageUser.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    relativeUser.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the too-large message with the measured size, such as "3MB", between fixed strings;
     * the single button only dismisses the dialog.
     */
    public void checkSizeImg(String size) {
        String name = getString(R.string.img_long) + "\n"
                + size + "\n"
                + getString(R.string.img_size_nato) + "\n"
                + getString(R.string.img_size_mg);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(name);
        builder.setPositiveButton(R.string.alright,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
