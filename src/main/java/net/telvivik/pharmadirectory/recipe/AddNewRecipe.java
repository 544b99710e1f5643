/*
 * Lets a signed-in user write a text post with one gallery image and optional doctor details, then
 * upload it to the server. Picking an image first goes through the storage permission check. The
 * image is then loaded into a large preview and a small thumbnail, and its file size is measured.
 * The send button checks connectivity, whether an image was picked and the size flag, encodes the
 * preview bitmap as Base64 JPEG, and validates the doctor fields before starting the AddPoset
 * background task. Doctor details arrive through getModelAll from the details fragment, and the
 * JSON reply from AddPoset decides the message shown and whether the screen closes.
 */
package net.telvivik.pharmadirectory.recipe;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentManager;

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
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InterCommFace so the doctor details dialog can hand its data back through
 * getModelAll. AddPoset copies everything it sends into its own fields, so its background work
 * reads no fields of this class.
 */
public class AddNewRecipe extends AppCompatActivity implements InterCommFace {
    CheckVersionApp checkApp;
    CheckUser checkUser;
    /**
     * Request code passed to startActivityForResult in showMediaStore and matched in
     * onActivityResult; a result with any other code is handled like a cancelled pick.
     */
    private static final int LOAD_IMAGE = 100;
    EditText editAddRecipe;
    TextView nameUser;
    TextView textAddNewRecipeNow;
    TextView textCountryNameEn;
    TextView textCountryNameAr;
    TextView textNameArDoctor;
    TextView textNameSpecialty;
    TextView textNameArProvince;
    ImageView imageSmoAddRecipe;
    ImageView imageUser;
    ImageView imageSendAddRecipe;
    LinearLayout LinearAllAddRecipe;
    LinearLayout linearInfoDoctorAdd;
    LinearLayout linearImageAddRecipe;
    LinearLayout linearAddNewRecipeNow;
    LinearLayout linearShoHindInfoDoctor;
    LinearLayout linearAllPostAdd;
    LinearLayout linearProgress;
    /**
     * True while the image preview layout replaces the compose layout; onBackPressed reads it to
     * decide between returning to compose and closing the screen.
     */
    boolean chcekRelative;
    RelativeLayout relativePostAddNewIm; // العنصر الذي خاص باضافة منشور بصورة
    // To control image in a recipe
    Button setImageAddNewImg;
    Button butShowAddNewImgStudio;
    private String[] storagePermissionsImg; // تحقق زر التخزبن
    /**
     * Base64 text of the preview bitmap, assigned only in getStatBitmap just before the validation
     * chain that sends it.
     */
    String enCodImg;
    //تسمح لنا بالتاكدمن وجود صورة عند التاخذها من الاستوديو
    boolean bitmapImg;
    //To identify the path of the image
    Uri selectedImage;
    //Here is the size of the selected image and the extension
    String typeSize;
    /**
     * Set by filePathColumnImage when the picked file is larger than 4 MB; while true the send
     * button shows the size dialog instead of uploading. It is reset to false before every pick.
     */
    boolean endFileSize;

    FragmentManager fragmentManager;
    /**
     * One fragment instance is reused for every tap on the doctor info row.
     */
    DetailsDoctorFragment detailsDoctorFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_recipe);
        checkApp = new CheckVersionApp(this);
        checkUser=new CheckUser(this);
        LinearAllAddRecipe = findViewById(R.id.linearAllAddRecipeByUserRecipeId);
        relativePostAddNewIm=findViewById(R.id.relativePostAddNewImgByUserRecipeId);
        linearAllPostAdd=findViewById(R.id.linearAllPostAddNewRecipeId);
        linearShoHindInfoDoctor=findViewById(R.id.linearShoHindInfoDoctorAddRecipeId);
        linearProgress=findViewById(R.id.linearProgressAddNewRecipeId);
        fragmentManager=getSupportFragmentManager();
        detailsDoctorFragment=new DetailsDoctorFragment();
        imageSendAddRecipe=findViewById(R.id.imageAddNewImgStartPostId);
        setImageAddNewImg=findViewById(R.id.setImageAddNewImgPostId);
        butShowAddNewImgStudio=findViewById(R.id.butShowAddNewImgStudioPostImgId);
        imageUser = findViewById(R.id.imageUserAddNewRecipeId);
        nameUser = findViewById(R.id.nameUserAddNewRecipeId);
        textAddNewRecipeNow = findViewById(R.id.textAddNewRecipeNowId);
        editAddRecipe = findViewById(R.id.editAddRecipeId);
        imageSmoAddRecipe = findViewById(R.id.imageAddRecipeId);
        linearInfoDoctorAdd = findViewById(R.id.linearInfoDoctorAddRecipeId);
        linearImageAddRecipe = findViewById(R.id.linearImageAddRecipeId);
        linearAddNewRecipeNow = findViewById(R.id.linearAddNewRecipeNowId);
        textCountryNameEn=findViewById(R.id.nameCountryAddRecipeEnId);
        textCountryNameAr=findViewById(R.id.nameCountryAddRecipeArId);
        textNameArDoctor=findViewById(R.id.textNameArDoctorAddRecipeId);
        textNameSpecialty=findViewById(R.id.textNameAllocatedAddRecipeId);
        textNameArProvince=findViewById(R.id.textNameProvinceArAddRecipeId);
        // Start with no size text and no size block; only a pick and the size measurement change
        // these.
        typeSize="";
        endFileSize=false;
        chcekRelative=false;

        // Builds the permission array before any click can trigger a request; below Android 6 it
        // is not built, and no request is made there because checkStoragePermissionImg returns
        // true.
        checkVersionPermissionImg();
        // The filled doctor info panel, the progress row and the image preview all start hidden,
        // so the compose layout is what the user sees first.
        linearShoHindInfoDoctor.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        relativePostAddNewIm.setVisibility(View.GONE);

        editAddRecipe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the post text resets the send label to the add-post text.
                textAddNewRecipeNow.setText(getString(R.string.add_post));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the thumbnail reopens the full preview, but only after an image has been picked.
        imageSmoAddRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butImageAddRecipe();
            }
        });
        linearInfoDoctorAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsShowDoctor();
            }
        });
        linearImageAddRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowAddNewImgStudio();
            }
        });
        // The send row leads to setMyImageUser, which runs the connectivity, image and size checks
        // before encoding and posting.
        linearAddNewRecipeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMyImageUser();
            }
        });
        butShowAddNewImgStudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowAddNewImgStudio();
            }
        });
        setImageAddNewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButImageAddNewImg();
            }
        });
        // Country fields are cleared so checkInfoDoctor treats doctor details as missing until
        // getModelAll fills them.
        emptyInfoCountryStart();
        // The user's name and avatar are shown only when checkUserRoleReasonAction passes.
        if(CheckUserActivity.checkUserRoleReasonAction(AddNewRecipe.this, true)) {
            getNameUserAndImageUser(checkUser.setUserName(), checkUser.setUserImage());// جلب معلومات المستخدم
        }

    }

    @Override
    public void onBackPressed() {
        // When the preview layout is showing, Back returns to the compose layout instead of
        // closing the activity.
        if (chcekRelative == true) {// اذا كان العنصر ظاهرا
            // نضهر نافذة اضافة المنشور
            LinearAllAddRecipe.setVisibility(View.VISIBLE);
            // نخفي صفحة اضافة الصورة
            relativePostAddNewIm.setVisibility(View.GONE);
            // نخبرعند ظهور نافذة اضافة المنشور انها تم التغيير
            chcekRelative = false;
        } else {
            finish();
        }

    }

    /**
     * Confirm button on the preview: returns to compose while keeping the picked image and its
     * flags, so the next send uses that image.
     */
    private void setButImageAddNewImg() {
        // نضهر نافذة اضافة المنشور
        LinearAllAddRecipe.setVisibility(View.VISIBLE);
        // نخفي صفحة اضافة الصورة
        relativePostAddNewIm.setVisibility(View.GONE);
        // نخبرعند ظهور نافذة اضافة المنشور انها تم التغيير
        chcekRelative = false;

    }

    //[ ====================== بداية جلب الصورة من الإستديو ============================
    // وظيفتة إنشاء مصوفتة للطلب الاذونات المخزن

    // اصدار الاندرويد واذا كان اكبر من 6 رقم
    // تحفصة الاذيونات وكل اذن له مصوفة خاصة فيه
    private void checkVersionPermissionImg() {
        // Both storage permissions are requested together, in this order; the result handler
        // requires both entries to be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            storagePermissionsImg = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }
    // تحقق شرط الاذونات

    private boolean checkStoragePermissionImg() {
        // اذن التخزبن
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runtime permissions do not exist before Android 6, so install-time grants are enough
            // there.
            return true;
        } else
            return (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)//
                    &&
                    (ContextCompat.checkSelfPermission(AddNewRecipe.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
    //طلب اذن التخزبن

    private void requestStoragePermissionImg() {
        ActivityCompat.requestPermissions(AddNewRecipe.this, storagePermissionsImg, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
    }
    // استقبال الاذونات وتنفيذ ما

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Config.STORAGE_REQUEST_MEDIA_STORE_CODE:
                // Both results must be granted for the gallery to open; for example, granting read
                // but denying write shows the denial dialog. Index 1 follows the two-entry order
                // of storagePermissionsImg.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // PERMISSION_GRANTED : تم الوصول
                    // تمت الاجازة تنفيذ عملية التخزين
                    showMediaStore();
                } else {
                    SetAllMethodApp.setMesShowDialog(AddNewRecipe.this, getString(R.string.close), getString(R.string.not_write_read_img));
                }
                break;
            // Results for any other request code also show the storage denial dialog.
            default:
                SetAllMethodApp.setMesShowDialog(AddNewRecipe.this, getString(R.string.close), getString(R.string.not_write_read_img));
        }
    }

    // لطلب الصلاحيات
    private void setShowAddNewImgStudio() {
        // Opens the gallery at once if access is already granted; otherwise the picker is opened
        // later from onRequestPermissionsResult once both permissions are granted.
        if (checkStoragePermissionImg()) {
            showMediaStore();
        } else {
            requestStoragePermissionImg();
        }
    }

    private void butImageAddRecipe() {
        // Does nothing until an image has been picked; onActivityResult clears the flag when a
        // pick is cancelled.
        if(bitmapImg){
            // عند الضغط على الصورة الصغيرة نخفي نافذة اضافة المنشور ونظهر نافذة اضافة صورة
            LinearAllAddRecipe.setVisibility(View.GONE);
            // نظهر صفحة اضافة الصورة
            relativePostAddNewIm.setVisibility(View.VISIBLE);
            // نخبرعند ظهور نافذة اضافة المنشور انها تم التغيير
            chcekRelative=true;
        }

    }

    private void detailsShowDoctor(){
        // The tag string only labels the fragment transaction; the fragment reports back through
        // getModelAll.
        detailsDoctorFragment.show(fragmentManager,"Best details Doctor");

    }
    private void emptyInfoCountryStart(){
        textCountryNameEn.setText("");
        textCountryNameAr.setText("");

    }

    public void getNameUserAndImageUser(String nema,String imageUrl){
        nameUser.setText(nema);
        // The avatar URL is the site base URL, the image folder and the stored file name; Picasso
        // resizes it to 70 by 70 pixels.
        Picasso.get().load(checkApp.setSitUrl()+"image/"+imageUrl)
                .resize(70, 70).into(imageUser, new Callback() {
            @Override
            public void onSuccess() {
                // Once loaded, the bitmap is wrapped in a circular drawable whose radius is half
                // the larger side, for example 35 for a 70 by 70 image.
                Bitmap imageBitmap = ((BitmapDrawable) imageUser.getDrawable()).getBitmap();
                RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                imageDrawable.setCircular(true);
                imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                imageUser.setImageDrawable(imageDrawable);
            }
            @Override
            public void onError(Exception ex) {

                ex.getMessage();
            }
        });

    }
    private void showMediaStore() {
        // هي ترجع الصورة
        typeSize="";
        endFileSize=false;
        // ACTION_PICK on the external images collection lets the user choose one gallery image,
        // whose URI comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, LOAD_IMAGE);
    }

    //تحويل الصورة الى نص لكي يتم ارساله للسرفر
    private void getStatBitmap() {
        // A cleared preview, as left by setImageResource(0) after a cancelled pick, holds no
        // BitmapDrawable, so nothing is encoded and the user is asked to add an image.
        if (!(imageSendAddRecipe.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(this, getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) imageSendAddRecipe.getDrawable()).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The displayed bitmap is re-encoded as JPEG at quality 100, so the bytes sent are a fresh
        // encoding rather than the picked file itself; Base64.DEFAULT output includes line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imagBytArr = byteArrayOutputStream.toByteArray();
        enCodImg = Base64.encodeToString(imagBytArr, Base64.DEFAULT);
        // The doctor fields decide what follows: full validation, or the dialog offering to post
        // without doctor details.
        checkInfoDoctor();
    }
    private void checkInfoDoctor(){
        // If any of the five country and doctor fields is blank after trimming, the user is
        // offered to post without doctor details; full validation runs only when all five hold
        // text.
        if(textCountryNameEn.getText().toString().trim().isEmpty() ||
                textCountryNameAr.getText().toString().trim().isEmpty()|| textNameArProvince.getText().toString().trim().isEmpty() ||
                textNameArDoctor.getText().toString().trim().isEmpty()|| textNameSpecialty.getText().toString().trim().isEmpty()
        ){
            // in Not complete data
            addNotDoctor();
        }else{
            // in data complate
            checkEndSandData();
        }

    }
 private void checkEndSandData(){
     // Nested checks run in order and stop at the first failure: user role, encoded image present,
     // positive user id, text lengths through CheckAllApp.texLength, then the country check. Each
     // texLength call gets a minimum, a maximum and empty, short and long message ids: post 5 to
     // 400, doctor name 2 to 30, specialty 2 to 30, province 1 to 30.
     if(CheckUserActivity.checkUserRoleReasonAction(AddNewRecipe.this, true)){
         if(!enCodImg.isEmpty()){
             // A user id of zero or below means no usable account, so the screen shows an error
             // and closes instead of posting.
             if(checkUser.userId()>0){
                 if(CheckAllApp.texLength(AddNewRecipe.this, editAddRecipe.getText().toString().trim(),R.string.text_post_empty,5,400,
                         R.string.text_post_short,R.string.text_post_long)){
                     if(CheckAllApp.texLength(AddNewRecipe.this, textNameArDoctor.getText().toString().trim(),R.string.name_doctor_empty,2,30,
                             R.string.name_doctor_short,R.string.name_doctor_long)){
                         if(CheckAllApp.texLength(AddNewRecipe.this, textNameSpecialty.getText().toString().trim(),R.string.name_allocated_empty,2,30,
                                 R.string.name_allocated_short,R.string.name_allocated_long)){
                             if(CheckAllApp.texLength(AddNewRecipe.this, textNameArProvince.getText().toString().trim(),R.string.province_all_empty,1,30,
                                     R.string.province_all_short,R.string.province_all_long)){
                                 // The country fields were already checked non-empty in
                                 // checkInfoDoctor; this repeats that check just before sending.
                                 if(checkCountry()){
                                     // Argument order matters: province, doctor name and specialty
                                     // fill the last three parameter slots of
                                     // addRecipeImageUserStart, in that order.
                                     addRecipeImageUserStart(String.valueOf(checkUser.userId()),editAddRecipe.getText().toString().trim(),
                                             enCodImg,textCountryNameEn.getText().toString().trim(),
                                             textCountryNameAr.getText().toString().trim(), textNameArProvince.getText().toString().trim(),
                                             textNameArDoctor.getText().toString().trim(),
                                             textNameSpecialty.getText().toString().trim());
                                 }
                             }

                         }

                     }

                 }
             }else{
                 Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                 finish();

             }
         }else {
             Toast.makeText(this, getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();

         }

     }
 }
    /**
     * Same gate as checkEndSandData, but only the post text is validated, and every doctor field
     * is sent as the literal notAvailable.
     */
    private void checkEndSandDataNotDoctor(){
        if(CheckUserActivity.checkUserRoleReasonAction(AddNewRecipe.this, true)){
            if(!enCodImg.isEmpty()){
                if(checkUser.userId()>0){
                    if(CheckAllApp.texLength(AddNewRecipe.this, editAddRecipe.getText().toString().trim(),R.string.text_post_empty,5,400,
                            R.string.text_post_short,R.string.text_post_long)){
                        addRecipeImageUserStart(String.valueOf(checkUser.userId()),editAddRecipe.getText().toString().trim(),
                                enCodImg,"notAvailable","notAvailable",
                                "notAvailable",
                                "notAvailable",
                                "notAvailable");

                    }
                }else{
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            }else {
                Toast.makeText(this, getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Returns false and shows a prompt when either country name is blank after trimming.
     */
    private boolean checkCountry(){
        if(textCountryNameEn.getText().toString().trim().isEmpty()||
                textCountryNameAr.getText().toString().trim().isEmpty()){
            Toast.makeText(this, getString(R.string.cont_you), Toast.LENGTH_LONG).show();
            return false;
        }else {
            return true;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A successful pick needs the matching request code, RESULT_OK and a non-null intent;
            // anything else, including backing out of the gallery, falls to the reset branch.
            if (requestCode == LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
                selectedImage = data.getData();
                // The same URI feeds the full preview, whose bitmap is later encoded for upload,
                // and a 200 by 200 thumbnail on the compose layout.
                Picasso.get().load(selectedImage).into(imageSendAddRecipe);// IMAGe USER IN ٍRelative Details
                Picasso.get().load(selectedImage).resize(200, 200).into(imageSmoAddRecipe);
                bitmapImg = true;
                // Size is measured right after loading; filePathColumnImage sets endFileSize and
                // typeSize, which the send button reads.
                filePathColumnImage(selectedImage);
                // A fresh pick switches straight to the preview layout so the user can confirm the
                // image.
                LinearAllAddRecipe.setVisibility(View.GONE);
                // نظهر صفحة اضافة الصورة
                relativePostAddNewIm.setVisibility(View.VISIBLE);
                // نخبرعند ظهور نافذة اضافة المنشور انها تم التغيير
                chcekRelative=true;
            } else {
                // Clearing both views also removes any earlier picked image, and with bitmapImg
                // false the send button asks for an image again.
                imageSendAddRecipe.setImageResource(0);
                imageSmoAddRecipe.setImageResource(0);
                LinearAllAddRecipe.setVisibility(View.VISIBLE);
                // نخفي صفحة اضافة الصورة
                relativePostAddNewIm.setVisibility(View.GONE);
                // نخبرعند ظهور نافذة اضافة المنشور انها تم التغيير
                chcekRelative=false;
                bitmapImg=false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // هذه دالة لمعرفة حجم الصورة MB
    private void filePathColumnImage(Uri uri) {
        try {
            // Asks the media provider for the DATA column, the file system path of the picked
            // image, so its length can be read through File.
            String[] fileMege = {MediaStore.Images.Media.DATA};// هنا نخبره بانه نريد ان نجلب المسار
            Cursor cursor = getContentResolver().query(uri, fileMege, null, null, null);
            cursor.moveToFirst();
            int columIndex = cursor.getColumnIndex(fileMege[0]);

            String mPhotoPath = cursor.getString(columIndex);
            cursor.close();

            File file = new File(mPhotoPath);
            // File.length gives bytes and returns 0 when the path cannot be read, which then
            // counts as a small image.
            long lengImg = file.length();//in byte

            float sizeBigrd;
            // Integer division truncates to whole kilobytes before the float conversion: 500000
            // bytes becomes 488, so typeSize reads 488.0KB.
            sizeBigrd = Float.parseFloat(String.valueOf(lengImg / 1024));//KB
            // Up to 1024 KB the size is reported in KB and allowed; above that it is converted to
            // MB, and anything over 4 MB blocks upload. For 5767168 bytes: 5632 KB, then 5.5 MB,
            // so typeSize is 5.5MB and endFileSize is true. Exactly 4194304 bytes gives 4.0 MB and
            // is still allowed.
            if (sizeBigrd <= 1024) {
                typeSize = sizeBigrd + "KB";
                endFileSize=false;
            } else {
                sizeBigrd = sizeBigrd / 1024;
                if (sizeBigrd > 4) {
                    typeSize = sizeBigrd + "MB";
                    endFileSize=true;

                } else {
                    endFileSize=false;
                    typeSize = sizeBigrd + "MB";
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    } // end filePathColumnImage
    //===================== نهاية جلب الصورة من الإستديو =============================--]

    private void setMyImageUser() {   // ضغطة بالزر ارسال
        // The internet check comes first, so no image or size message appears while offline.
        if (CheckAllApp.checkInternet(AddNewRecipe.this)) {

            if (bitmapImg == true) {
                // إعلامنا بأن هناك تم اختيار صورة
                if (endFileSize == false) {
                    getStatBitmap();
                } else {
                    checkSizeImg(typeSize);
                }

            } else {
                Toast.makeText(this, getString(R.string.add_image_sle), Toast.LENGTH_LONG).show();
            }

        } else {

            CheckAllApp.setShowDialog(AddNewRecipe.this, R.string.not_internet);
        }
    }
    private void addRecipeImageUserStart(String userId, String repicePost, String resipeImag, String countryEn, String countryAr,
                                    String roomName, String docktorKey, String salaryDoctor) {

        // Date, time and the date-time code are taken from CheckAllApp at the moment of sending
        // and passed along with the site base URL; each call builds and runs a new task.
        AddPoset addPoset=new AddPoset(this,checkApp.setSitUrl(),userId, repicePost, resipeImag,
                countryEn, countryAr,roomName,docktorKey,salaryDoctor,CheckAllApp.setDateFore(),
                CheckAllApp.setTime(),CheckAllApp.getTimeAndDateCode());
        addPoset.execute();
    }

    @Override
    public void getModelAll(ModelAllRecipe modelInfoDoctor) {
        // Only messages keyed detailsDoctor are handled. dataName1 to dataName5 fill, in order,
        // country in English, country in Arabic, doctor name, specialty and province, and the info
        // panel is then revealed.
        if(modelInfoDoctor.getStrKey().equals("detailsDoctor")){
             textCountryNameEn.setText(modelInfoDoctor.getDataName1());
             textCountryNameAr.setText(modelInfoDoctor.getDataName2());
             textNameArDoctor.setText(modelInfoDoctor.getDataName3());
             textNameSpecialty.setText(modelInfoDoctor.getDataName4());
             textNameArProvince.setText(modelInfoDoctor.getDataName5());
             linearShoHindInfoDoctor.setVisibility(View.VISIBLE);
        }

    }
    private static class AddPoset extends AsyncTask<Void, Void, String> {
        /**
         * The weak reference lets a closed activity be collected while the request runs; both UI
         * callbacks skip all work when it is gone or finishing.
         */
        private final WeakReference<AddNewRecipe> activityReference;
        final  String setSitUrl,recipeUserId,recipePost,recipeImage,
               countryDoctorNameEn, countryDoctorNameAr, nameProvinceDoctor,
               nameArRecDoctor,nameDoctorSpecialty,recipeDate,recipeTime,dateTimeImg;
        /**
         * Every value is copied into a final field when the task is built, so doInBackground never
         * reads the activity's views.
         */
        AddPoset(AddNewRecipe context,String setSitUrl, String recipeUserId,
                 String recipePost,String recipeImage, String countryDoctorNameEn,
                 String countryDoctorNameAr, String nameProvinceDoctor,String nameArRecDoctor,
                 String nameDoctorSpecialty,String recipeDate,String recipeTime,String dateTimeImg) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.recipeUserId = recipeUserId;
            this.recipePost = recipePost;
            this.recipeImage = recipeImage;
            this.countryDoctorNameEn = countryDoctorNameEn;
            this.countryDoctorNameAr = countryDoctorNameAr;
            this.nameProvinceDoctor = nameProvinceDoctor;
            this.nameArRecDoctor = nameArRecDoctor;
            this.nameDoctorSpecialty = nameDoctorSpecialty;
            this.recipeDate = recipeDate;
            this.recipeTime = recipeTime;
            this.dateTimeImg = dateTimeImg;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AddNewRecipe activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                // Hides the post form and shows the progress row while the request runs.
                activity.linearAllPostAdd.setVisibility(View.GONE);
                activity.linearProgress.setVisibility(View.VISIBLE);

            }
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            AddNewRecipe activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.linearProgress.setVisibility(View.GONE);
                activity.linearAllPostAdd.setVisibility(View.VISIBLE);
                // An empty reply is treated as a connection failure; any other text is parsed by
                // getResultAddPoset.
                if (!s.isEmpty()) {
                    activity.getResultAddPoset(s);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Creating object of RequestHandler class to make request
            RequestHandler rh = new RequestHandler();
            //preparing params to add recipe
            HashMap<String, String> params = new HashMap<>();
            // Thirteen form fields go to the server; recipeStatus and recipeStatusAnswer are fixed
            // constants sent with every post.
            params.put("recipeUserId", recipeUserId);//1
            params.put("recipePost", recipePost); //2
            params.put("recipeImage", recipeImage);//3
            params.put("recipeStatus", "accept");//4
            params.put("recipeStatusAnswer", "wiet");//5
            params.put("countryDoctorNameEn", countryDoctorNameEn);//6
            params.put("countryDoctorNameAr", countryDoctorNameAr);// 7
            params.put("nameProvinceDoctor", nameProvinceDoctor); // 8
            params.put("nameArRecDoctor", nameArRecDoctor);   //9
            params.put("nameDoctorSpecialty", nameDoctorSpecialty);//10
            params.put("recipeDate", recipeDate);//11
            params.put("recipeTime", recipeTime);//12
            params.put("dateTimeImg",dateTimeImg);//13
            //returing the response

            return rh.sendPostRequestNotTime(setSitUrl + "recipe/addRecipePost.php", params);

        }
    }
    private void getResultAddPoset(String result) {
        try {
            // The reply must be a JSON object with a result string. FAILE shows an error and
            // closes. INSERT, NOT_INSERT_DOCTOR and EXISTING all count as success and close the
            // screen. NOT_INSERT and unknown values show a connection message and keep the form
            // for another try. EMPTY and IMAG_EMPTY each show their own message.
            JSONObject root = new JSONObject(result);
            if (root.getString("result").equals("FAILE")) {
                Toast.makeText(this,getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();

            }else if (root.getString("result").equals("NOT_INSERT")) {// ثانيا اذا كانت اضافة البيتانات حدثت بشكل غير صحيح
                Toast.makeText(this,getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }else if (root.getString("result").equals("EMPTY")) {
                Toast.makeText(this,getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            }else if (root.getString("result").equals("IMAG_EMPTY")) {
                Toast.makeText(this,getString(R.string.img_empty), Toast.LENGTH_LONG).show();
            }else  if (root.getString("result").equals("INSERT")||root.getString("result").equals("NOT_INSERT_DOCTOR")||
                    root.getString("result").equals("EXISTING")) {// ثانيا اذا كانت اضافة البيتانات حدثت بشكل صحيح
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                finish();
            }else{
                Toast.makeText(this,getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A reply that cannot be parsed is only logged, leaving the form visible with no
            // message.
            e.printStackTrace();
        }

    }
    // هذه الظهار رسالة حجم الصورة وانها كبيرة جدا ولا يمكن بناء رسالة خاصة
    public void checkSizeImg(String sizeFile){

        // The message stacks the too-large text, the measured size such as 5.5MB, and two size
        // hints on separate lines.
        String mes= getString(R.string.img_long)+ "\n"+sizeFile+"\n"
                + getString(R.string.img_size_nato)
                + "\n"+getString(R.string.img_size_recipe);

        AlertDialog.Builder alertBulud = new AlertDialog.Builder(this);
        alertBulud.setMessage(mes);
        // The OK button only dismisses the dialog; nothing is sent.
        alertBulud.setPositiveButton(R.string.alright, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface arg0, int arg1) {


            }
        });

        alertBulud.create().show();

    }
    public void addNotDoctor(){

        AlertDialog.Builder alertBulud = new AlertDialog.Builder(this);
        alertBulud.setMessage(getString(R.string.not_add_info_doctor));
        // The not-now button posts without doctor details through checkEndSandDataNotDoctor; the
        // other button just closes the dialog so the user can add them first.
        alertBulud.setPositiveButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                checkEndSandDataNotDoctor();

            }
        });
        alertBulud.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {@SuppressLint("NewApi")
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
        }

        });
        alertBulud.create().show();

    }
}
