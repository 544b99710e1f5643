/*
 * An admin screen that adds, edits, re-images or deletes one news post, with the action chosen
 * from a spinner. The int "id" extra sets the mode: 0 means a new post, and a positive value names
 * an existing post, which ShowNewsDirectory fetches and getResultJSON loads into the form. Picking
 * a gallery image sets bitmapImg, and filePathColumnImage sets endFileSize and typeSize. The image
 * actions check those flags and then base64-encode the preview bitmap. All five send actions post
 * through SetAddUpNewsDirectory, and getResultJsonAddUpdateDelet turns the reply into a toast,
 * sometimes closing the screen.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONException;
import org.json.JSONObject;

public class StartNowAddNewsDirectory extends AppCompatActivity {

    /**
     * Request code for the gallery pick, matched again in onActivityResult so results from other
     * requests are ignored.
     */
    private static final int LOAD_IMAGE = 100;

    /**
     * linearAll holds the editable form, linearNotInter is shown only when fetching an existing
     * post fails, and proAll is visible while a request runs.
     */
    LinearLayout linearAll, linearNotInter;
    ProgressBar proAll;

    EditText editTitle, editPost, editSetWeb;
    ImageView imgeNews;
    /**
     * enCodImg holds the JPEG preview encoded as base64 by getStartBitmap, and typeSize holds a
     * readable size such as "500.0KB" shown in the size alert.
     */
    Uri selectedImage;
    String enCodImg, typeSize;
    Spinner spinnerNews;
    ArrayAdapter<CharSequence> adapterNews;

    /**
     * bitmapImg turns true once an image has been picked; endFileSize turns true when the picked
     * file is over 1024 KB, and then both image actions show the size alert instead of sending.
     */
    boolean bitmapImg, endFileSize;

    /**
     * Zero selects new-post mode and a positive value is the server id of the post being edited;
     * getInt returns 0 when the key is absent, so a missing id also gives new-post mode.
     */
    int id;

    CheckUser checkUser;

    CheckVersionApp checkApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_now_add_news_directory);

        checkUser = new CheckUser(this);

        checkApp = new CheckVersionApp(this);

        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("id");

        linearAll = findViewById(R.id.linearAddUpStartNewsDirectoryId);
        proAll = findViewById(R.id.progressUpNewsDirectoryImgId);
        linearNotInter = findViewById(R.id.linearNotInterShowNewsDirectoryId);

        editTitle = findViewById(R.id.edeitTitleNewsDirectoryId);
        editPost = findViewById(R.id.editAddPostNewsDirectoryId);
        editSetWeb = findViewById(R.id.edeitUrlSetWebNewsDirectoryId);
        imgeNews = findViewById(R.id.imageStartNewsDirectoryId);
        spinnerNews = findViewById(R.id.spinnerTypeUpDelAddNewsId);

        // All three panels start hidden, and startNowNews decides which one becomes visible.
        linearAll.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        proAll.setVisibility(View.GONE);

        //set spiner adpter
        adapterNews = ArrayAdapter.createFromResource(this, R.array.type_news_directory,
                android.R.layout.simple_spinner_item);
        adapterNews.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerNews.setAdapter(adapterNews);
        spinnerNews.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {

                // ArrayAdapter.getItemId returns the position, so the value passed is the spinner
                // position; position 0, including the first selection made at layout, is ignored
                // by checkRowSpinner.
                checkRowSpinner((int) adapterNews.getItemId(selectedItemPosition));

            }

            public void onNothingSelected(AdapterView<?> arg0) {
                spinnerNews.setSelection(0);
            }
        });

        //start add update news
        startNowNews();

    }

    private void startNowNews() {
        // Users who are inactive or not admins are sent out with finish() before any panel is
        // shown.
        if (checkUser.checkUserActive()) {

            if (checkUser.roleAdmin()) {

                // For a new post the empty form is shown at once; for an existing one the form
                // stays hidden until the fetched record is checked, and with no connection all
                // panels simply stay hidden.
                if (id == 0) {

                    linearAll.setVisibility(View.VISIBLE);
                    linearNotInter.setVisibility(View.GONE);
                    proAll.setVisibility(View.GONE);

                } else {
                    if (CheckAllApp.checkInternet(StartNowAddNewsDirectory.this)) {

                        linearAll.setVisibility(View.GONE);
                        linearNotInter.setVisibility(View.GONE);
                        proAll.setVisibility(View.GONE);

                        //show News
                        new ShowNewsDirectory(this, checkApp.setSitUrl() + "adverymendrug/getNewsPostOnlyById.php", checkUser.userId(), id).execute();

                    }
                }

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //get Image Uti
        if (requestCode == LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            try {

                final Uri imageUri = data.getData();
                selectedImage = imageUri;
                // The preview is resized to 350x200, and getStartBitmap later reads its bitmap
                // from this view, so the upload is this resized copy rather than the original
                // file.
                Picasso.get().load(selectedImage).resize(350, 200).into(imgeNews);
                // The flag is set before the size lookup, so it stays true even if
                // filePathColumnImage fails.
                bitmapImg = true;
                // The size is measured on the original file behind the URI, not on the resized
                // preview.
                filePathColumnImage(selectedImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * get Path for URI image
     *
     * @param selectedFileUri
     */
    private void filePathColumnImage(Uri selectedFileUri) {
        // Any failure here, such as a null cursor, a missing DATA column or a null path, is caught
        // and printed, and endFileSize keeps its earlier value while typeSize stays as
        // showMediaStore left it.
        try {
            // name of image file path
            String filePathColumn[] = {MediaStore.Images.Media.DATA};
            // Get the cursor
            Cursor cursor = getContentResolver().query(selectedFileUri, filePathColumn, null, null, null);
            // Move to first row
            cursor.moveToFirst();
            // The DATA column holds the file system path of the picked image, which is needed to
            // read its length.
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imgDecodableString = cursor.getString(columnIndex);
            cursor.close();

            //get file size image
            File file = new File(imgDecodableString);
            // Integer division gives whole kilobytes; for example, 1,600,000 bytes gives 1562 KB.
            // File.length returns 0 for a file it cannot find.
            String sizeImg = String.valueOf(file.length() / 1024);
            float sizeFile = Float.parseFloat(sizeImg);

            String bTyp;

            // Up to 1024 KB the size is kept in KB, for example 500 becomes "500.0KB". Above that
            // it is divided into MB, for example 1562 / 1024 = 1.5253906, which is more than 1, so
            // sending is blocked and typeSize is "1.5253906MB".
            if (sizeFile <= 1024) {
                endFileSize = false;
                bTyp = "KB";
            } else {
                sizeFile = sizeFile / 1024;

                if (sizeFile > 1) {
                    endFileSize = true;
                } else {
                    endFileSize = false;
                }

                bTyp = "MB";
            }

            // Concatenating the float always adds a decimal part, so the text reads like "500.0KB"
            // even for whole numbers.
            typeSize = sizeFile + bTyp;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get start bitmap image
     */
    private void getStartBitmap() {
        // Reads the bitmap from the preview, so it must only be called after an image was picked
        // and loaded. If no bitmap is shown yet, enCodImg is left empty.
        if (!(imgeNews.getDrawable() instanceof BitmapDrawable)) {
            enCodImg = "";
            return;
        }
        // The bitmap comes from the Picasso-loaded preview, so it has the 350x200 size set in
        // onActivityResult.
        Bitmap bitmap1 = ((BitmapDrawable) imgeNews.getDrawable()).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG as close to the preview as the format allows, and the
        // resulting bytes are what the server receives as "img".
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, and the whole string is sent as one
        // form field.
        enCodImg = Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * check size long image
     *
     * @param sizeFile
     */
    public void checkSizeImg(String sizeFile) {

        // The message stacks four lines: the too-large notice, the measured size from typeSize,
        // and the two limit texts.
        String aler = getString(R.string.img_long) + "\n" + sizeFile + "\n" + getString(R.string.img_size_nato) + "\n" + getString(R.string.img_size_mg);

        AlertDialog.Builder builder = new AlertDialog.Builder(StartNowAddNewsDirectory.this);
        builder.setMessage(aler);

        // The listener is empty, so the button only closes the dialog and the form stays as it
        // was.
        builder.setPositiveButton(R.string.alright, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Positions map to actions: 1 opens the gallery, 2 adds a post with an image, 3 adds a
     * text-only post, 4 updates the text, 5 replaces the image and 6 deletes; any other value does
     * nothing.
     */
    private void checkRowSpinner(int idSpinner) {
        if (idSpinner > 0) {

            switch (idSpinner) {
                case 1:
                    showMediaStore();
                    break;

                case 2:
                    checkStartAddNewImgAndPostNews();
                    break;

                case 3:
                    checkStartAddNewPostOnlyNews();
                    break;

                case 4:
                    checkStartUpdateAllNews();
                    break;

                case 5:
                    checkStartUpdateImgNews();
                    break;

                case 6:
                    checkStartDeleteNews();
                    break;
            }

        }
    }

    private void showMediaStore() {
        // typeSize is cleared before a new pick so a size lookup that fails cannot show the
        // previous image's size.
        typeSize = "";
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, LOAD_IMAGE);
    }

    private void checkStartAddNewImgAndPostNews() {
        // Adding is allowed only in new-post mode. The connection, active-user and admin checks
        // fail silently, and only the mode check shows a toast.
        if (id == 0) {

            if (CheckAllApp.checkInternet(StartNowAddNewsDirectory.this)) {
                if (checkUser.checkUserActive()) {
                    if (checkUser.roleAdmin()) {

                        // The size check comes before the picked-image check, so an oversized file
                        // shows the size alert even though bitmapImg is also true.
                        if (!endFileSize) {
                            if (bitmapImg) {
                                getStartBitmap();
                                checkSandAddNewImgAndPostData();
                            } else {
                                Toast.makeText(this, getString(R.string.add_image_news), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            checkSizeImg(typeSize);
                        }

                    }
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.exit_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkStartAddNewPostOnlyNews() {
        // Same gating as adding with an image, but with no image requirement, so only text fields
        // and the URL are sent.
        if (id == 0) {

            if (CheckAllApp.checkInternet(StartNowAddNewsDirectory.this)) {
                if (checkUser.checkUserActive()) {
                    if (checkUser.roleAdmin()) {

                        checkSandAddNewPostOnlyData();

                    }
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.exit_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkStartUpdateAllNews() {
        // Editing text requires an existing post id, and a new-post screen gets a "not existing"
        // toast instead.
        if (id > 0) {

            if (CheckAllApp.checkInternet(StartNowAddNewsDirectory.this)) {
                if (checkUser.checkUserActive()) {
                    if (checkUser.roleAdmin()) {

                        checkSandUpdateAllNews();

                    }
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.new_not_exit_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkStartUpdateImgNews() {
        // Replacing the image needs both an existing post and a picked image within the 1024 KB
        // limit, checked in that order after the connection and role checks.
        if (id > 0) {
            if (CheckAllApp.checkInternet(StartNowAddNewsDirectory.this)) {
                if (checkUser.checkUserActive()) {
                    if (checkUser.roleAdmin()) {

                        if (!endFileSize) {
                            if (bitmapImg) {
                                getStartBitmap();
                                checkSandUpdateImg();
                            } else {
                                Toast.makeText(this, getString(R.string.add_image_news), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            checkSizeImg(typeSize);
                        }

                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.new_not_exit_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkStartDeleteNews() {
        // Deletion sends only the user id and the post id, with no confirmation step before the
        // request.
        if (id > 0) {

            if (CheckAllApp.checkInternet(StartNowAddNewsDirectory.this)) {
                if (checkUser.checkUserActive()) {
                    if (checkUser.roleAdmin()) {

                        checkSandDelete();

                    }
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.new_not_exit_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkSandAddNewImgAndPostData() {
        // An empty string means getStartBitmap found no bitmap in the preview, so nothing is sent.
        if (!enCodImg.isEmpty()) {
            String getTitle = editTitle.getText().toString().trim();
            String getPost = editPost.getText().toString().trim();
            String getUrlN = editSetWeb.getText().toString().trim();

            // The title must pass texLength with bounds 2 and 100 and the post with bounds 5 and
            // 1000, each with its own empty, too-short and too-long messages, before the URL is
            // checked; the first failing check stops the send.
            if (CheckAllApp.texLength(StartNowAddNewsDirectory.this, getTitle, R.string.text_address_empty,
                    2, 100, R.string.text_title_short, R.string.text_title_long)) {
                if (CheckAllApp.texLength(StartNowAddNewsDirectory.this, getPost, R.string.text_post_empty,
                        5, 1000, R.string.text_post_short, R.string.text_post_long_free)) {
                    if (CheckAllApp.checkWebSiteUrl(getUrlN)) {

                        startAddNewsImgPost(checkUser.userId(), getTitle, getPost, enCodImg, getUrlN);

                    }
                }
            }

        } else {
            Toast.makeText(this, getString(R.string.add_image_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkSandAddNewPostOnlyData() {

        String getTitle = editTitle.getText().toString().trim();
        String getPost = editPost.getText().toString().trim();
        String getUrlN = editSetWeb.getText().toString().trim();

        // The same title, post and URL checks as the image variant, without any image field.
        if (CheckAllApp.texLength(StartNowAddNewsDirectory.this, getTitle, R.string.text_address_empty,
                2, 100, R.string.text_title_short, R.string.text_title_long)) {
            if (CheckAllApp.texLength(StartNowAddNewsDirectory.this, getPost, R.string.text_post_empty,
                    5, 1000, R.string.text_post_short, R.string.text_post_long_free)) {
                if (CheckAllApp.checkWebSiteUrl(getUrlN)) {

                    startAddNewsPost(checkUser.userId(), getTitle, getPost, getUrlN);

                }
            }
        }

    }

    private void checkSandUpdateAllNews() {

        String getTitle = editTitle.getText().toString().trim();
        String getPost = editPost.getText().toString().trim();
        String getUrlN = editSetWeb.getText().toString().trim();

        // Update uses the same validation as adding, so an edited post must meet the same length
        // limits.
        if (CheckAllApp.texLength(StartNowAddNewsDirectory.this, getTitle, R.string.text_address_empty,
                2, 100, R.string.text_title_short, R.string.text_title_long)) {
            if (CheckAllApp.texLength(StartNowAddNewsDirectory.this, getPost, R.string.text_post_empty,
                    5, 1000, R.string.text_post_short, R.string.text_post_long_free)) {
                if (CheckAllApp.checkWebSiteUrl(getUrlN)) {

                    updateTitleAndPostAndUrl(checkUser.userId(), id, getTitle, getPost, getUrlN);

                }
            }
        }

    }

    private void checkSandUpdateImg() {
        // Guards against a preview that held no bitmap, since getStartBitmap leaves enCodImg empty
        // in that case.
        if (!enCodImg.isEmpty()) {
            updateImag(checkUser.userId(), id, enCodImg);
        } else {
            Toast.makeText(this, getString(R.string.add_image_news), Toast.LENGTH_LONG).show();
        }
    }

    private void checkSandDelete() {
        deleteNews(checkUser.userId(), id);
    }


    private void startAddNewsImgPost(int idUser, String title, String post, String img, String urlName) {
        // The map keys are the form field names the add endpoint reads; the user id is sent as
        // text.
        HashMap hashMap = new HashMap();
        hashMap.put("userId", String.valueOf(idUser));
        hashMap.put("title", title);
        hashMap.put("post", post);
        hashMap.put("img", img);
        hashMap.put("urlName", urlName);

        // The endpoint path is appended to the base address from setSitUrl; the same task class
        // handles every add, update and delete reply.
        new SetAddUpNewsDirectory(this, checkApp.setSitUrl() + "adverymendrug/addNewsImgPost.php", hashMap).execute();
    }

    private void startAddNewsPost(int idUser, String title, String post, String urlName) {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", String.valueOf(idUser));
        hashMap.put("title", title);
        hashMap.put("post", post);
        hashMap.put("urlName", urlName);

        new SetAddUpNewsDirectory(this, checkApp.setSitUrl() + "adverymendrug/addNewsPostOnly.php", hashMap).execute();
    }

    private void updateTitleAndPostAndUrl(int idUser, int idNews, String title, String post, String urlName) {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", String.valueOf(idUser));
        // "id" tells the endpoint which existing post to change, and it is taken from the intent
        // extra.
        hashMap.put("id", String.valueOf(idNews));
        hashMap.put("title", title);
        hashMap.put("post", post);
        hashMap.put("urlName", urlName);

        new SetAddUpNewsDirectory(this, checkApp.setSitUrl() + "adverymendrug/updateNewsPostOnly.php", hashMap).execute();
    }

    private void updateImag(int idUser, int idNews, String img) {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", String.valueOf(idUser));
        hashMap.put("id", String.valueOf(idNews));
        hashMap.put("img", img);

        // Only the image field changes here; title, post and URL are not sent.
        new SetAddUpNewsDirectory(this, checkApp.setSitUrl() + "adverymendrug/updateImgNews.php", hashMap).execute();
    }

    private void deleteNews(int idUser, int idNews) {
        HashMap hashMap = new HashMap();
        hashMap.put("userId", String.valueOf(idUser));
        hashMap.put("id", String.valueOf(idNews));

        // Deleting needs only the two ids, and on an "OK" reply the screen closes.
        new SetAddUpNewsDirectory(this, checkApp.setSitUrl() + "adverymendrug/deleteNewsById.php", hashMap).execute();
    }


    /**
     * Runs one form POST off the main thread. It holds the activity through a WeakReference so a
     * closed screen can be collected, and both UI callbacks do nothing once the activity is gone
     * or finishing.
     */
    private static class SetAddUpNewsDirectory extends AsyncTask<Void, Void, String> {
        final String setSitUrl;
        final HashMap hashMap;
        private final WeakReference<StartNowAddNewsDirectory> activityReference;


        SetAddUpNewsDirectory(StartNowAddNewsDirectory context, String setSitUrl, HashMap hashMap) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.hashMap = hashMap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartNowAddNewsDirectory activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.proAll.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();
            // Runs on a background thread; the reply string, whatever RequestHandler returns, is
            // handed to onPostExecute on the main thread.
            return requestHandler.sendPostRequestException(setSitUrl, hashMap);
        }

        @Override
        protected void onPostExecute(String results) {
            super.onPostExecute(results);

            StartNowAddNewsDirectory activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The progress bar is hidden before the reply is judged, so it disappears on both
            // success and failure.
            activity.proAll.setVisibility(View.GONE);
            // checkResultRequest decides whether the reply is worth parsing; otherwise the user
            // sees the network error toast and the form stays open.
            if (SetAllMethodApp.checkResultRequest(results)) {
                activity.getResultJsonAddUpdateDelet(results);
            } else {
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Replies "FAILE", "EXISTING" and "OK" close the screen. "EMPTY", "IMAG_EMPTY", "NOT_NEWS",
     * "NOT" and unknown values only show a toast so the user can retry. A reply that is not JSON
     * or lacks "result" is only logged.
     */
    private void getResultJsonAddUpdateDelet(String r) {
        try {

            JSONObject jsonObject = new JSONObject(r);

            if (jsonObject.getString("result").equals("FAILE")) {
                linearAll.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("EXISTING")) {
                Toast.makeText(this, getString(R.string.exis_yes_data), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("IMAG_EMPTY")) {
                Toast.makeText(this, getString(R.string.img_empty), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_NEWS")) {
                Toast.makeText(this, getString(R.string.new_not_exit_news), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("OK")) {
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * show all News by id
     */
    private static class ShowNewsDirectory extends AsyncTask<Void, Void, String> {
        /**
         * userId and id are captured at construction and sent as the form fields of the fetch in
         * doInBackground.
         */
        final String setSitUrl;
        final int userId, id;
        private final WeakReference<StartNowAddNewsDirectory> activityReference;


        ShowNewsDirectory(StartNowAddNewsDirectory context, String setSitUrl, int userId, int id) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.id = id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartNowAddNewsDirectory activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The form was already hidden by startNowNews; only the progress bar appears while the
            // post is fetched.
            activity.proAll.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The map is built on the background thread from the captured ids, so the task reads
            // no activity state while running.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("id", String.valueOf(id));

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMap);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            StartNowAddNewsDirectory activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.proAll.setVisibility(View.GONE);

            // A failed request shows the "no internet" panel and leaves the form hidden, so no
            // edit action has loaded data to work on.
            if (SetAllMethodApp.checkResultRequest(json)) {
                activity.getResultJSON(json);
            } else {
                activity.linearNotInter.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * "result" holds either a status word or an array of records. When it holds an array,
     * getString returns its text form, which matches none of the status words, so the chain
     * reaches the array branch.
     */
    private void getResultJSON(String r) {
        try {

            JSONObject jsonObject = new JSONObject(r);

            if (jsonObject.getString("result").equals("FAILE")) {
                linearAll.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                linearAll.setVisibility(View.GONE);
            } else if (jsonObject.getString("result").equals("NOT_NEWS")) {
                linearAll.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.new_not_exit_news), Toast.LENGTH_LONG).show();
                //data back
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject get = jsonObject.getJSONArray("result").getJSONObject(0);

                // The returned record must carry the requested id; a mismatch is treated as an
                // error and the screen closes without showing its data.
                if (id == get.getInt("id")) {

                    editTitle.setText(get.getString("title"));
                    editPost.setText(get.getString("post"));
                    editSetWeb.setText(get.getString("urlName"));

                    // The image is loaded by its stored file name from the server's image folder,
                    // at the same 350x200 size as a picked image.
                    Picasso.get()
                            .load(checkApp.setSitUrl() + "adverymendrug/image/" + get.getString("img"))
                            .resize(350, 200)
                            .into(imgeNews);

                    linearAll.setVisibility(View.VISIBLE);

                } else {

                    linearAll.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }

            } else {
                linearAll.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
