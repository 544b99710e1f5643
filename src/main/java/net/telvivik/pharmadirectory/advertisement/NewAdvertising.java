/*
 * Runs the screen where a user composes an advertisement, previews it and sends it to a remote
 * server. On creation it fetches the list of ad types over HTTP, or rebuilds that list from the
 * JSON saved before a recreation, then reveals the form and loads proxies from the local database.
 * The user picks a type and an optional proxy through custom dialogs, an image and an icon from
 * the gallery, and a call-to-action channel from a spinner; these choices live in activity fields
 * such as adTypeId, adProxyId, typeLink, okIcon and okImage. A preview must pass a chain of checks
 * before it appears, and the send area is first shown there. Sending Base64-encodes the pictures
 * and posts every field in a background task whose JSON result decides the final screen.
 */
package net.telvivik.pharmadirectory.advertisement;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckGeneralApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ContactProxy;
import net.telvivik.pharmadirectory.DBtestmy;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen switches between stacked layout panels by visibility: linearAddNewAdvertisingId holds
 * the form, linearShowAddNewAdvertisingId the preview, linearSandStartAddNewAdvertisingId the send
 * row, relativeSandStartAddNewAdvertisingId and its progress bar the sending state, and
 * linearOKSandAddNewAdvertisingId the success message. Each step below hides some panels and shows
 * others, so a change to one step must keep the other panels in a consistent state.
 */
public class NewAdvertising extends AppCompatActivity {

    /**
     * The image picker and the icon picker both use this single request code, so onActivityResult
     * cannot tell them apart by code and relies on typeImage instead.
     */
    private static final int LOAD_IMAGE = 100;
    ImageView imageAddNewAdStart, iconAddNewAdStart;
    Uri selectedImage, selectedIcon;
    /**
     * Set to 1 just before the image picker opens and to 2 just before the icon picker opens;
     * onActivityResult reads it to decide which view and which flag receive the picked picture.
     */
    int typeImage;
    /**
     * enCodICon and enCodImg stay empty until setImgAndIcon fills them at send time. numPhone is
     * written only by chPhoneAd, and typeLink by the external-link spinner and checkExternalLink;
     * the preview and the send both read these fields.
     */
    String enCodICon, enCodImg, adProxyId, adType_ar, adType_en, adTypeId, typeLink, numPhone;
    TextView adTextRating, textType, textTypeEn, nameProxy;
    Spinner spinnerExistingCompany, spinnerExternalLink;
    ArrayAdapter<CharSequence> adapterSpinnerExistingCompany, adapterSpinnerExternalLink;
    /**
     * Both hold spinner positions, because ArrayAdapter.getItemId returns the position; position 0
     * means that nothing has been chosen yet.
     */
    private int selectExistingCompany, selectExternalLink;
    EditText userOrCompName, emailNameAd, adSiteAddressAd, phoneAd, phoneColl,
            emailColl, titleAdvertising, postAdvertising;
    CountryCodePicker ccpAd, ccpCall;
    ShowAdvertisingTypeDialog showAdvertisingTypeDialog;
    /**
     * Filled by getResponseUser, and handed by reference to the type dialog's adapter, so the
     * adapter shows whatever this list holds when the dialog is built.
     */
    private final ArrayList<ContactType> arrayTypeAd = new ArrayList<>();
    /**
     * Replaced wholesale by readDataBaseDetailsShow; the proxy dialog receives this reference when
     * it is created.
     */
    ArrayList<ContactProxy> arrayProxy = new ArrayList<>();
    /**
     * Tracks whether the contact block in the preview is expanded; it is a field, so the state
     * carries over between previews.
     */
    boolean adBooCall;
    ShowProxyDialog showProxyDialog;
    /**
     * Three states each: 0 means no picture has been picked, 1 means a picture has been picked and
     * loaded into its view, and 2 means the user answered "not now" to the missing-picture prompt.
     * Both the checks and the preview depend on these exact values.
     */
    int okImage, okIcon;
    /**
     * Static so that the static AdvertisingType task can store the successful ad-type response in
     * it; onSaveInstanceState puts it in the bundle, so a recreated activity can parse it again
     * without another request.
     */
    static String JOSN_GENERAL;
    CheckVersionApp checkVersionApp;
    CheckGeneralApp checkGeneralApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_advertising);

        checkVersionApp = new CheckVersionApp(NewAdvertising.this);
        checkGeneralApp = new CheckGeneralApp(NewAdvertising.this);

        spinnerExistingCompany = findViewById(R.id.spinnerNewAdExistingCompanyId);
        spinnerExternalLink = findViewById(R.id.spinnerNewAdExternalLinkId);
        nameProxy = findViewById(R.id.nameProxyNewAdId);
        nameProxy.setVisibility(View.GONE);
        phoneAd = findViewById(R.id.phoneyoryNumNewAdYouId);
        phoneColl = findViewById(R.id.phoneCollANumId);
        emailColl = findViewById(R.id.namEmailCollId);
        ccpCall = findViewById(R.id.ccyCollAdYouId);
        ccpAd = findViewById(R.id.ccyNewAdYouId);
        // Binding each EditText to its country picker lets getFullNumberWithPlus return the
        // selected country code combined with the typed digits, which is the form chPhoneAd and
        // sandDataEnd send.
        ccpAd.registerCarrierNumberEditText(phoneAd);
        ccpCall.registerCarrierNumberEditText(phoneColl);
        titleAdvertising = findViewById(R.id.titleAddNewAdvertisingId);
        postAdvertising = findViewById(R.id.postAddNewAdvertisingId);
        userOrCompName = findViewById(R.id.nameYouAdId);
        emailNameAd = findViewById(R.id.EmailUserNewAdId);
        adSiteAddressAd = findViewById(R.id.adSiteAddressAdId);
        imageAddNewAdStart = findViewById(R.id.imageAddNewAdStartId);
        iconAddNewAdStart = findViewById(R.id.iconAddNewAdStartId);
        adTextRating = findViewById(R.id.adTextRatingId);
        adTextRating.setText(getString(R.string.ad_rating));
        userOrCompName.setText("");
        emailNameAd.setText("");
        adSiteAddressAd.setText("");
        titleAdvertising.setText("");
        postAdvertising.setText("");
        textType = findViewById(R.id.textTypeAdId);
        textTypeEn = findViewById(R.id.textTypeEnAdId);
        textTypeEn.setText("");
        textType.setText("");
        textType.setVisibility(View.GONE);
        textTypeEn.setVisibility(View.GONE);
        imageAddNewAdStart.setVisibility(View.GONE);
        iconAddNewAdStart.setVisibility(View.GONE);
        // Starting state: only the outer form container is visible and every inner panel is hidden
        // until the ad types arrive and getResponseUser reveals the start panel.
        findViewById(R.id.progressAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearStartAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearAddNewAdvertisingId).setVisibility(View.VISIBLE);
        findViewById(R.id.linearLoginAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearShowAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearSandStartAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.relativeSandStartAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.ProgressSandStartAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearOKSandAddNewAdvertisingId).setVisibility(View.GONE);

        //start Select Existing Company
        adapterSpinnerExistingCompany = ArrayAdapter.createFromResource(this,
                R.array.select_existingCompany, android.R.layout.simple_spinner_item);
        adapterSpinnerExistingCompany.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExistingCompany.setAdapter(adapterSpinnerExistingCompany);

        spinnerExistingCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // The adapter id equals the position, so selectExistingCompany becomes the spinner
                // index that setExistingCompany and setCheckExistingCompany branch on.
                selectExistingCompany = (int) adapterSpinnerExistingCompany.getItemId(arg2);
                setExistingCompany(selectExistingCompany);

            }

            public void onNothingSelected(AdapterView<?> arg0) {
                // With no selection the spinner falls back to position 0, the "not answered"
                // state.
                spinnerExistingCompany.setSelection(0);
            }
        });
        //end Select Existing Company

        //start slect External Link
        adapterSpinnerExternalLink = ArrayAdapter.createFromResource(this,
                R.array.slect_external_link, android.R.layout.simple_spinner_item);
        adapterSpinnerExternalLink.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExternalLink.setAdapter(adapterSpinnerExternalLink);
        spinnerExternalLink.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Choosing a link type here only records it in typeLink; checkExternalLink later
                // confirms that the matching contact field is filled.
                selectExternalLink = (int) adapterSpinnerExternalLink.getItemId(arg2);
                setExternalLink(selectExternalLink);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
                spinnerExternalLink.setSelection(0);
            }
        });
        //end slect External Link

        adType_ar = "";
        adType_en = "";
        adTypeId = "";
        adProxyId = ConfidText.getProxyId();
        typeImage = 0;
        okIcon = 0;
        okImage = 0;
        typeLink = "";
        numPhone = "";
        JOSN_GENERAL = "";
        adBooCall = false;
        enCodICon = "";
        enCodImg = "";

        // A recreated activity with a non-empty saved response parses it directly and skips the
        // network; an empty saved value, or a first launch, goes through the connectivity check
        // and a new request.
        if (savedInstanceState != null) {
            JOSN_GENERAL = savedInstanceState.getString("JOSN_GENERAL");
            if (!savedInstanceState.getString("JOSN_GENERAL").isEmpty()) {
                getResponseUser(savedInstanceState.getString("JOSN_GENERAL"));
            } else {
                checkDataTrue();
            }
        } else {
            checkDataTrue();
        }

        // The "no connection" view doubles as a retry button that repeats the connectivity check
        // and the ad-type request.
        findViewById(R.id.connectionNotAddNewAdvertisingId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDataTrue();
            }
        });

        //show size image and icon
        imagSizeAd();

    }

    @Override
    public void onBackPressed() {
        // Back leaves this screen for MainActivity explicitly and finishes, so this form is not
        // kept on the back stack.
        super.onBackPressed();
        Intent intent = new Intent(NewAdvertising.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the ad-type response goes into the bundle; onCreate resets the other fields.
        outState.putString("JOSN_GENERAL", JOSN_GENERAL);
    }

    //start check data true network
    private void checkDataTrue() {
        // A request starts only when CheckAllApp.checkInternet reports a connection; otherwise the
        // retry view is shown along with the not_internet dialog.
        if (CheckAllApp.checkInternet(NewAdvertising.this)) {
            findViewById(R.id.connectionNotAddNewAdvertisingId).setVisibility(View.GONE);
            findViewById(R.id.linearStartAddNewAdvertisingId).setVisibility(View.GONE);
            getAdvertisingType();//check network for advertising type
        } else {
            findViewById(R.id.connectionNotAddNewAdvertisingId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearStartAddNewAdvertisingId).setVisibility(View.GONE);
            CheckAllApp.setShowDialog(NewAdvertising.this, R.string.not_internet);
        }
    }

    /**
     * The phone number is optional. More than 15 trimmed characters, or a non-empty value under 5,
     * is rejected with a toast. A value such as ten typed digits falls in the 6 to 14 range, so
     * numPhone becomes the picker's full number with a plus sign and country code. An empty field
     * gives numPhone = "" and still passes, so the preview simply hides the phone line.
     */
    private boolean chPhoneAd() {
        String tru_numbPhoneAd = phoneAd.getText().toString().trim();
        String message;

        if (tru_numbPhoneAd.length() > 15) {
            message = getString(R.string.phone_not_tro);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            return false;
        } else if (!tru_numbPhoneAd.isEmpty() && tru_numbPhoneAd.length() < 5) {

            message = getString(R.string.phne_shart);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            return false;

        } else if (tru_numbPhoneAd.length() > 5 && tru_numbPhoneAd.length() < 15) {

            numPhone = ccpAd.getFullNumberWithPlus();
            return true;

        } else if (tru_numbPhoneAd.isEmpty()) {

            numPhone = "";
            return true;
        } else {
            numPhone = "";
            return true;
        }
    }

    /**
     * The email is optional as well: more than 201 trimmed characters, or a non-empty value under
     * 6, is rejected; 7 to 200 characters pass unchanged; an empty field passes and is cleared. No
     * format check happens here, only length.
     */
    private boolean checkEmailAd() {
        String message;

        if (emailNameAd.getText().toString().trim().length() > 201) {
            message = getString(R.string.emil_not_tro);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            return false;
        } else if (!emailNameAd.getText().toString().trim().isEmpty() &&
                emailNameAd.getText().toString().trim().length() < 6) {

            message = getString(R.string.emil_shart);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            return false;

        } else if (emailNameAd.getText().toString().trim().length() > 6 &&
                emailNameAd.getText().toString().trim().length() < 201) {
            return true;
        } else if (emailNameAd.getText().toString().trim().isEmpty()) {
            emailNameAd.setText("");
            return true;
        } else {
            emailNameAd.setText("");
            return true;
        }
    }

    /**
     * Single click handler for the screen's buttons; it routes by view id, and any other id does
     * nothing.
     */
    public void startAddNewAdvertising(View view) {
        if (view.getId() == R.id.showTestAddNewAdvertisingId) {
            showTestAddNewAdvertising();//Show the test display of advertising data
        } else if (view.getId() == R.id.backAddNewAdvertisingId) {
            backShowData();
        } else if (view.getId() == R.id.sandAddNewAdvertisingId) {
            sandDataEnd();
        } else if (view.getId() == R.id.butShowStudioIconAddNewAdId) {
            showIconMediaStore();
        } else if (view.getId() == R.id.butShowStudioImagAddNewAdId) {
            showImagMediaStore();
        } else if (view.getId() == R.id.linearShowSelectedAddNewAdvertisingId) {
            startShowAdvertisingTypeDialog();
        } else if (view.getId() == R.id.gotToMainForAdId) {
            backMain();
        }
    }

    private void backMain() {
        Intent intent = new Intent(NewAdvertising.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The pictures are encoded first, so enCodICon and enCodImg are ready before the request is
     * built. The contact fields are then checked in order: name 2 to 200 characters, contact phone
     * 10 to 19 characters including the plus and country code, contact email 6 to 201; the first
     * failing check stops the send. numPhone and typeLink are taken as the last preview left them.
     */
    private void sandDataEnd() {
        setImgAndIcon(okIcon, okImage);
        if (CheckAllApp.checkInternet(NewAdvertising.this)) {
            String fullNumberWithPlus = ccpCall.getFullNumberWithPlus();

            if (CheckAllApp.texLength(NewAdvertising.this, userOrCompName.getText().toString().trim(), R.string.your_name, 2, 200, R.string.text_name_short, R.string.text_name_long)) {
                if (CheckAllApp.texLength(NewAdvertising.this, fullNumberWithPlus, R.string.tru_num_empt, 10, 19, R.string.phne_shart_ye, R.string.phne_loge_ye)) {
                    if (CheckAllApp.texLength(NewAdvertising.this, emailColl.getText().toString().trim(), R.string.nu_email, 6, 201, R.string.email_shart, R.string.email_larg)) {
                        sandDataNow(adProxyId, emailNameAd.getText().toString().trim(), numPhone,
                                titleAdvertising.getText().toString().trim(),
                                postAdvertising.getText().toString().trim(),
                                enCodICon, enCodImg, adSiteAddressAd.getText().toString().trim(),
                                adTypeId, typeLink, userOrCompName.getText().toString().trim(),
                                emailColl.getText().toString().trim(), fullNumberWithPlus);
                    }
                }
            }
        } else {
            CheckAllApp.setShowDialog(NewAdvertising.this, R.string.not_internet);
        }

    }

    //encode the selected icon and image as Base64 JPEG
    private void setImgAndIcon(int iconState, int imageState) {
        // State 1 with a drawable that is not a BitmapDrawable, for example before Picasso has
        // finished loading, produces an empty encoding. States 0 and 2 leave the field as it was,
        // which is the empty string set in onCreate.
        if (iconState == 1 && !(iconAddNewAdStart.getDrawable() instanceof BitmapDrawable)) {
            enCodICon = "";
        } else if (iconState == 1) {
            // Reached only once Picasso has placed a bitmap in the view.
            Bitmap iconBitmap = ((BitmapDrawable) iconAddNewAdStart.getDrawable()).getBitmap();
            ByteArrayOutputStream iconStream = new ByteArrayOutputStream();
            // JPEG at quality 100 re-encodes the already resized bitmap from the view (40 by 40
            // for the icon), not the original gallery file, so the upload is bounded by the
            // on-screen size.
            iconBitmap.compress(Bitmap.CompressFormat.JPEG, 100, iconStream);
            // Base64.DEFAULT wraps its output with line breaks, so the server receives a
            // line-wrapped Base64 string.
            if (Base64.encodeToString(iconStream.toByteArray(), Base64.DEFAULT) != null) {

                enCodICon = Base64.encodeToString(iconStream.toByteArray(), Base64.DEFAULT);

            } else {

                enCodICon = "";
            }
        }

        if (imageState == 1 && !(imageAddNewAdStart.getDrawable() instanceof BitmapDrawable)) {
            enCodImg = "";
        } else if (imageState == 1) {

            // Same encoding as the icon, applied to the 250 by 175 bitmap that Picasso placed in
            // the image preview view.
            Bitmap bitmap = ((BitmapDrawable) imageAddNewAdStart.getDrawable()).getBitmap();
            ByteArrayOutputStream enc2 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, enc2);
            if (Base64.encodeToString(enc2.toByteArray(), Base64.DEFAULT) != null) {
                enCodImg = Base64.encodeToString(enc2.toByteArray(), Base64.DEFAULT);

            } else {

                enCodImg = "";
            }
        }
    }

    /**
     * Returns from the preview to the form by hiding the preview and the send row; the entered
     * values and picked pictures stay as they are.
     */
    private void backShowData() {
        findViewById(R.id.linearAddNewAdvertisingId).setVisibility(View.VISIBLE);
        findViewById(R.id.linearShowAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearSandStartAddNewAdvertisingId).setVisibility(View.GONE);
    }

    //start show test ad
    private void showTestAddNewAdvertising() {
        // When no proxy has been linked, the existing-company spinner is moved to position 2, the
        // "no" answer, so the company question counts as answered.
        if (adProxyId.equals(ConfidText.getProxyId())) {
            spinnerExistingCompany.setSelection(2);
        }

        // Checks run in a fixed order: ad type, company answer, icon, image, phone, email, site
        // URL, link type, title of 5 to 100 characters, body of 10 to 400. Each failing check
        // reports its own problem and stops the chain. The phone check must run before the link
        // check, because checkExternalLink reads the numPhone that chPhoneAd sets.
        if (typeAd(adTypeId)) {
            if (setCheckExistingCompany(selectExistingCompany)) {
                if (checkIcon()) {
                    if (checkImag()) {
                        if (chPhoneAd()) {
                            if (checkEmailAd()) {
                                if (CheckAllApp.checkWebSiteUrl(adSiteAddressAd.getText().toString().trim())) {
                                    if (checkExternalLink(selectExternalLink)) {
                                        if (CheckAllApp.texLength(NewAdvertising.this, titleAdvertising.getText().toString().trim(), R.string.ad_text_title_empty, 5, 100, R.string.ad_text_title_short, R.string.ad_text_title_long)) {
                                            if (CheckAllApp.texLength(NewAdvertising.this, postAdvertising.getText().toString().trim(), R.string.ad_text_post_empty, 10, 400, R.string.ad_text_post_short, R.string.ad_text_post_long)) {

                                                // The picked URIs are passed rather than bitmaps, so
                                                // the preview loads the pictures again through
                                                // Picasso.
                                                showDataComp(emailNameAd.getText().toString().trim(),
                                                        numPhone,
                                                        titleAdvertising.getText().toString().trim(),
                                                        postAdvertising.getText().toString().trim(),
                                                        selectedIcon, selectedImage,
                                                        adSiteAddressAd.getText().toString().trim(),
                                                        typeLink, okIcon, okImage);

                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    //start sand data rimote server
    private void sandDataNow(String proxyId, String email, String phone, String title, String post, String logo, String image, String siteAddress, String typeId, String typeLinkAd, String nameCompanyOrUser, String emailCompanyOrUser, String phoneCompanyOrUser) {
        StartSandAd startSandAd = new StartSandAd(NewAdvertising.this, checkVersionApp.setSitUrl(),
                ConfidText.getIdAdUser(),
                proxyId, email, phone, title, post, logo, image, siteAddress,
                typeId, typeLinkAd, nameCompanyOrUser, emailCompanyOrUser, phoneCompanyOrUser, ConfidText.getWaitType(),
                CheckDirectory.getCheckMacAddress(NewAdvertising.this),
                CheckAllApp.getTimeAndDateCode());

        startSandAd.execute();
    }

    /**
     * Static, and holding the activity only through a WeakReference, so a running upload does not
     * keep a finished activity alive; every UI step first checks that the activity still exists
     * and is not finishing, and skips the update otherwise.
     */
    private static class StartSandAd extends AsyncTask<Void, Void, String> {

        private final WeakReference<NewAdvertising> activityReference;
        final String setSitUrl, idAdUser, adProxyStartId, adEmail;
        final String adPhone, adTitle, adPost, adLogo, adImage;
        final String adSiteAddress, adTypeId, adTypeLink, nameCompanyOrUser;
        final String emailCompanyOrUser, poneCompanyOrUser, adRole, adMacAddress;
        final String timeAndDateNameImg;

        StartSandAd(NewAdvertising contextBack, String setSitUrl, String idAdUser,
                    String adProxyStartId, String adEmail, String adPhone, String adTitle, String adPost,
                    String adLogo, String adImage, String adSiteAddress, String adTypeId, String adTypeLink,
                    String nameCompanyOrUser, String emailCompanyOrUser, String poneCompanyOrUser,
                    String adRole, String adMacAddress, String timeAndDateNameImg) {
            this.activityReference = new WeakReference<>(contextBack);
            this.setSitUrl = setSitUrl;
            this.idAdUser = idAdUser;
            this.adProxyStartId = adProxyStartId;
            this.adEmail = adEmail;
            this.adPhone = adPhone;
            this.adTitle = adTitle;
            this.adPost = adPost;
            this.adLogo = adLogo;
            this.adImage = adImage;
            this.adSiteAddress = adSiteAddress;
            this.adTypeId = adTypeId;
            this.adTypeLink = adTypeLink;
            this.nameCompanyOrUser = nameCompanyOrUser;
            this.emailCompanyOrUser = emailCompanyOrUser;
            this.poneCompanyOrUser = poneCompanyOrUser;
            this.adRole = adRole;
            this.adMacAddress = adMacAddress;
            this.timeAndDateNameImg = timeAndDateNameImg;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            NewAdvertising activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Hides the send row while the request runs, so a second send cannot be started from
            // it, and shows the progress indicator.
            activity.findViewById(R.id.linearSandStartAddNewAdvertisingId).setVisibility(View.GONE);
            activity.findViewById(R.id.relativeSandStartAddNewAdvertisingId).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.ProgressSandStartAddNewAdvertisingId).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // get a reference to the activity if it is still there
            NewAdvertising activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.findViewById(R.id.relativeSandStartAddNewAdvertisingId).setVisibility(View.GONE);
            activity.findViewById(R.id.ProgressSandStartAddNewAdvertisingId).setVisibility(View.GONE);
            // Only a response that SetAllMethodApp.checkResultRequest accepts is parsed; any other
            // response brings the send row back so the user can retry, and shows the
            // not_conect_notwark toast.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.getResponse(s);
            } else {
                activity.findViewById(R.id.linearSandStartAddNewAdvertisingId).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.relativeSandStartAddNewAdvertisingId).setVisibility(View.GONE);
                activity.findViewById(R.id.ProgressSandStartAddNewAdvertisingId).setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // The map keys are the field names the upload script reads, so renaming one here
            // changes what the server receives; the time code goes out under the key "date".
            HashMap<String, String> map = new HashMap<>();
            map.put("idAdUser", idAdUser);
            map.put("adProxyId", adProxyStartId);
            map.put("adEmail", adEmail);
            map.put("adPhone", adPhone);
            map.put("adTitle", adTitle);
            map.put("adPost", adPost);
            map.put("adLogo", adLogo);
            map.put("adImage", adImage);
            map.put("adSiteAddress", adSiteAddress);
            map.put("adTypeId", adTypeId);
            map.put("adTypeLink", adTypeLink);
            map.put("nameCompanyOrUser", nameCompanyOrUser);
            map.put("emailCompanyOrUser", emailCompanyOrUser);
            map.put("poneCompanyOrUser", poneCompanyOrUser);
            map.put("adRole", adRole);
            map.put("adMacAddress", adMacAddress);
            map.put("date", timeAndDateNameImg);
            return new RequestHandler().sendPostRequestException(setSitUrl +
                    "advertisement/sandDataNewAdvertising.php", map);
        }
    }

    //get and check result and sand data remote server
    private void getResponse(String json_ad) {
        try {
            JSONObject obj = new JSONObject(json_ad);
            switch (obj.getString("result")) {
                case "OK":

                    findViewById(R.id.linearOKSandAddNewAdvertisingId).setVisibility(View.VISIBLE);
                    findViewById(R.id.linearShowAddNewAdvertisingId).setVisibility(View.GONE);
                    findViewById(R.id.linearAddNewAdvertisingId).setVisibility(View.GONE);

                    break;

                case "NO":

                    findViewById(R.id.linearSandStartAddNewAdvertisingId).setVisibility(View.VISIBLE);
                    Toast.makeText(NewAdvertising.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();

                    break;

                case "REPEATED":

                    findViewById(R.id.linearOKSandAddNewAdvertisingId).setVisibility(View.GONE);
                    findViewById(R.id.linearShowAddNewAdvertisingId).setVisibility(View.GONE);
                    findViewById(R.id.linearAddNewAdvertisingId).setVisibility(View.GONE);
                    adRepeated();

                    break;

                case "FAILE":

                    Toast.makeText(NewAdvertising.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(NewAdvertising.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //----------------------------------------
    private void adRepeated() {
        // After a REPEATED result every panel is hidden, so this dialog's button, which calls
        // backMain, is the way off the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(NewAdvertising.this);
        builder.setMessage(getString(R.string.ok_sand_red_ad));
        builder.setPositiveButton(getString(R.string.alright), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                backMain(); // User clicked OK button

            }

        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    //------------------------------------------

    //start show dialog data
    private void showDataComp(String ad_Email, String ad_Phone, String title, String ad_Pros, Uri iconUri,
                              Uri imgUri, String ad_Site_Address, String ad_type_link, int okIcon, int okImage) {

        // Switches from the form to the preview and shows the send row, which is how the send
        // button first becomes reachable.
        findViewById(R.id.linearAddNewAdvertisingId).setVisibility(View.GONE);
        findViewById(R.id.linearShowAddNewAdvertisingId).setVisibility(View.VISIBLE);
        findViewById(R.id.linearSandStartAddNewAdvertisingId).setVisibility(View.VISIBLE);

        ImageView iconAdCall = findViewById(R.id.adAppIconShowId);
        ImageView imageAdCall = findViewById(R.id.adImagShowId);
        Button butTypeLinkAdvert = findViewById(R.id.adCallToActionId);
        TextView textPostAdvertising = findViewById(R.id.adPostShowId);
        TextView textTitleAdvertising = findViewById(R.id.adTitlShowId);
        TextView textSiteUrlAdvertising = findViewById(R.id.adSitUrlShowId);
        TextView textEmailAdvertising = findViewById(R.id.adEmailShowId);
        TextView textPhoneAdvertising = findViewById(R.id.adPhonShowId);
        TextView adCollOrder = findViewById(R.id.adCollOrderId);
        TextView adPostShowDetalis = findViewById(R.id.adPostShowDetalisId);
        TextView adTypeNameId = findViewById(R.id.adTypeShowId);

        // The contact block starts collapsed each time the preview is built, and the contact
        // heading expands it.
        findViewById(R.id.linearShowAllId).setVisibility(View.GONE);

        // Long bodies are cut for the preview: a 120-character body shows its first 70 characters
        // plus a "read more" link, while a 40-character body is shown whole with the link hidden.
        if (ad_Pros.length() < 70) {
            textPostAdvertising.setText(ad_Pros);
            adPostShowDetalis.setVisibility(View.GONE);
        } else {
            textPostAdvertising.setText(ad_Pros.substring(0, 70));
            adPostShowDetalis.setText(getString(R.string.red_more));
            adPostShowDetalis.setVisibility(View.VISIBLE);
        }

        textTitleAdvertising.setText(title);

        // okIcon is 1 only after a picked icon, so an icon skipped with "not now" (state 2) is
        // hidden in the preview.
        if (okIcon == 1) {
            iconAdCall.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(iconUri)
                    .resize(40, 40)
                    .into(iconAdCall);
        } else {
            iconAdCall.setVisibility(View.GONE);
        }

        if (okImage == 1) {
            imageAdCall.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(imgUri)
                    .resize(250, 175)
                    .into(imageAdCall);
        } else {
            imageAdCall.setVisibility(View.GONE);
        }

        // The call-to-action label follows typeLink, compared against the ConfidText constants;
        // the "nothing" type hides the button completely.
        if (ad_type_link.equals(ConfidText.getNothing())) {
            butTypeLinkAdvert.setVisibility(View.GONE);
        } else if (ad_type_link.equals(ConfidText.getByEmail())) {
            butTypeLinkAdvert.setVisibility(View.VISIBLE);
            butTypeLinkAdvert.setText(getString(R.string.send_my));
        } else if (ad_type_link.equals(ConfidText.getByPone())) {
            butTypeLinkAdvert.setVisibility(View.VISIBLE);
            butTypeLinkAdvert.setText(getString(R.string.coll_my));
        } else if (ad_type_link.equals(ConfidText.getByUrl())) {
            butTypeLinkAdvert.setVisibility(View.VISIBLE);
            butTypeLinkAdvert.setText(getString(R.string.details_all));
        }

        // The contact heading appears when at least one of site, email or phone is non-empty, and
        // each contact line below is shown only when its own value is present.
        if (ad_Site_Address.isEmpty() && ad_Email.isEmpty() && ad_Phone.isEmpty()) {
            adCollOrder.setVisibility(View.GONE);
            adCollOrder.setText("");
        } else {
            adCollOrder.setVisibility(View.VISIBLE);
            adCollOrder.setText(getString(R.string.coll_all));
        }

        if (!ad_Site_Address.isEmpty()) {
            textSiteUrlAdvertising.setVisibility(View.VISIBLE);
            textSiteUrlAdvertising.setText(MessageFormat.format("{0} {1}", getString(R.string.url_sit), ad_Site_Address));
        } else {
            textSiteUrlAdvertising.setVisibility(View.GONE);
            textSiteUrlAdvertising.setText("");
        }

        if (!ad_Email.isEmpty()) {
            textEmailAdvertising.setVisibility(View.VISIBLE);
            textEmailAdvertising.setText(MessageFormat.format("{0} {1}", getString(R.string.email_user), ad_Email));
        } else {
            textEmailAdvertising.setVisibility(View.GONE);
            textEmailAdvertising.setText("");
        }

        if (!ad_Phone.isEmpty()) {
            textPhoneAdvertising.setVisibility(View.VISIBLE);
            textPhoneAdvertising.setText(MessageFormat.format("{0} {1}", getString(R.string.phone_nota), ad_Phone));
        } else {
            textPhoneAdvertising.setVisibility(View.GONE);
            textPhoneAdvertising.setText("");
        }

        // The button acts on the values captured when the preview was built, so later edits to the
        // form do not reach it until the preview is shown again.
        butTypeLinkAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ad_type_link.equals(ConfidText.getByEmail())) {
                    checkGeneralApp.sandEmail(ad_Email);
                } else if (ad_type_link.equals(ConfidText.getByPone())) {
                    checkGeneralApp.sandPhone(ad_Phone);
                } else if (ad_type_link.equals(ConfidText.getByUrl())) {
                    checkGeneralApp.sandUrl(ad_Site_Address);
                }
            }
        });

        // Tapping "read more" restores the full body and hides the link; building the preview
        // again truncates it again.
        adPostShowDetalis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textPostAdvertising.setText(ad_Pros);
                adPostShowDetalis.setVisibility(View.GONE);
            }
        });

        // Each tap flips adBooCall, toggles the expanded contact block and swaps the heading text
        // between its two strings.
        adCollOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adBooCall) {
                    adCollOrder.setText(getString(R.string.class_order_ad));
                    findViewById(R.id.linearShowAllId).setVisibility(View.VISIBLE);
                    adBooCall = true;
                } else {
                    adCollOrder.setText(getString(R.string.coll_all));
                    findViewById(R.id.linearShowAllId).setVisibility(View.GONE);
                    adBooCall = false;
                }
            }
        });

        // When the chosen type id equals ConfidText.getAdTypeId() the type label is hidden; for
        // any other type the preview shows the Arabic type name.
        if (adTypeId.equals(ConfidText.getAdTypeId())) {
            adTypeNameId.setVisibility(View.GONE);
            adTypeNameId.setText("");
        } else {
            adTypeNameId.setVisibility(View.VISIBLE);
            adTypeNameId.setText(adType_ar);
        }
    }
    //end show dialog data

    //start set
    //check is set select the type ad
    private boolean typeAd(String check) {
        if (check.isEmpty()) {
            textType.setText("");
            textType.setVisibility(View.GONE);
            findViewById(R.id.selectTextNotaAdId).setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }
    }

    //select the type ad name
    private void chckenTypeAdName(String adId, String name_en, String name_ar) {
        adTypeId = adId;
        adType_en = name_en;
        adType_ar = name_ar;

        textType.setText("");
        textTypeEn.setText("");
        textType.setText(adType_ar);
        textTypeEn.setText(adType_en);
        textTypeEn.setVisibility(View.GONE);
        textType.setVisibility(View.VISIBLE);
        findViewById(R.id.selectTextNotaAdId).setVisibility(View.GONE);
        showAdvertisingTypeDialog.dismiss();
    }

    //check Existing Company or no
    private boolean setCheckExistingCompany(int selectSpinner) {
        if (selectSpinner == 0) {
            adProxyId = ConfidText.getProxyId();
            findViewById(R.id.answerQuestionId).setVisibility(View.VISIBLE);
            return false;
        } else if (selectSpinner == 1) {
            findViewById(R.id.answerQuestionId).setVisibility(View.GONE);
            return true;
        } else if (selectSpinner == 2) {

            adProxyId = ConfidText.getProxyId();
            findViewById(R.id.answerQuestionId).setVisibility(View.GONE);
            return true;
        } else {
            adProxyId = ConfidText.getProxyId();
            return false;
        }
    }

    //check if have icon
    private boolean checkIcon() {
        if (okIcon == 0) {
            iconEmpty();
            return false;
        } else {
            return true;
        }
    }

    //check if have imag
    private boolean checkImag() {
        if (okImage == 0) {
            imageEmpty();
            return false;
        } else {
            return true;
        }
    }

    //-----------------------------------------
    private void iconEmpty() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewAdvertising.this);
        builder.setMessage(getString(R.string.not_icon_ad));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                showIconMediaStore(); // User clicked OK button

            }

        });

        builder.setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                okIcon = 2;

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    //-------------------------------

    //-----------------------------------------
    private void imageEmpty() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewAdvertising.this);
        builder.setMessage(getString(R.string.not_imag_ad));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                showImagMediaStore(); // User clicked OK button

            }

        });

        builder.setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                okImage = 2;

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    //-------------------------------

    private void setExistingCompany(int selectSpinner) {
        if (selectSpinner == 1) {
            findViewById(R.id.answerQuestionId).setVisibility(View.GONE);
            proxyAnswerQuestion();
        } else if (selectSpinner == 2) {
            adProxyId = ConfidText.getProxyId();
            findViewById(R.id.answerQuestionId).setVisibility(View.GONE);
        }
    }

    //-----------------------------------------
    private void proxyAnswerQuestion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewAdvertising.this);
        builder.setMessage(getString(R.string.yes_link_proxy));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                startShowProxyDialog(); // User clicked OK button

            }

        });

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                spinnerExistingCompany.setSelection(2);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    //-------------------------------

    //set External Link
    private void setExternalLink(int selectSpinner) {

        if (selectSpinner == 0) {

            typeLink = "";

        } else if (selectSpinner == 1) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);
            typeLink = ConfidText.getByEmail();

        } else if (selectSpinner == 2) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);
            typeLink = ConfidText.getByPone();

        } else if (selectSpinner == 3) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);
            typeLink = ConfidText.getByUrl();

        } else if (selectSpinner == 4) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);
            typeLink = ConfidText.getNothing();
        }

    }

    //check External Link
    private boolean checkExternalLink(int selectSpinner) {

        if (selectSpinner == 0) {

            typeLink = "";
            Toast.makeText(NewAdvertising.this, getString(R.string.slect_link), Toast.LENGTH_LONG).show();
            findViewById(R.id.slectExternalLinkId).setVisibility(View.VISIBLE);
            return false;

        } else if (selectSpinner == 1) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);

            if (!emailNameAd.getText().toString().trim().isEmpty()) {

                typeLink = ConfidText.getByEmail();
                return true;
            } else {
                Toast.makeText(NewAdvertising.this, getString(R.string.nu_email), Toast.LENGTH_LONG).show();
                return false;
            }

        } else if (selectSpinner == 2) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);

            if (!numPhone.isEmpty()) {
                typeLink = ConfidText.getByPone();
                return true;
            } else {
                Toast.makeText(NewAdvertising.this, getString(R.string.tru_num_empt), Toast.LENGTH_LONG).show();
                return false;
            }

        } else if (selectSpinner == 3) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);

            if (!adSiteAddressAd.getText().toString().trim().isEmpty()) {
                typeLink = ConfidText.getByUrl();
                return true;
            } else {
                Toast.makeText(NewAdvertising.this, getString(R.string.sit_imp), Toast.LENGTH_LONG).show();
                return false;
            }

        } else if (selectSpinner == 4) {

            findViewById(R.id.slectExternalLinkId).setVisibility(View.GONE);
            typeLink = ConfidText.getNothing();
            return true;

        } else {
            return false;
        }

    }

    //start imag and icon
    private void showImagMediaStore() {

        typeImage = 1;
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, LOAD_IMAGE);
    }

    private void showIconMediaStore() {

        typeImage = 2;
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, LOAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves every flag and view unchanged. Picasso loads
        // asynchronously, so the view holds a BitmapDrawable only once loading has finished, which
        // setImgAndIcon depends on.
        if (requestCode == LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            try {
                if (typeImage == 1) {

                    // okImage is set to 1 as soon as a URI comes back, before Picasso has finished
                    // loading it.
                    okImage = 1;
                    selectedImage = data.getData();
                    Picasso.get()
                            .load(selectedImage)
                            .resize(250, 175)
                            .into(imageAddNewAdStart);
                    imageAddNewAdStart.setVisibility(View.VISIBLE);

                } else if (typeImage == 2) {

                    okIcon = 1;
                    selectedIcon = data.getData();
                    Picasso.get()
                            .load(selectedIcon)
                            .resize(40, 40)
                            .into(iconAddNewAdStart);
                    iconAddNewAdStart.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    //end imag and icon

    //start show size Imag and Icon
    private void imagSizeAd() {
        TextView imagSize = findViewById(R.id.sizeImagAdId);
        TextView iconSize = findViewById(R.id.sizeIconAdId);

        imagSize.setText(MessageFormat.format("{0} {1} {2} {3}", getString(R.string.imag_size_ad),
                getString(R.string.name_equal),
                getString(R.string.imag_size_width),
                getString(R.string.imag_size_height)));


        iconSize.setText(MessageFormat.format("{0} = {1}", getString(R.string.icon_size_ad),
                getString(R.string.icon_size_width_height)));
    }


    //start advertising type
    private static class AdvertisingType extends AsyncTask<Void, Void, String> {

        private final WeakReference<NewAdvertising> activityReference;
        final String setSitUrl;
        final String setPacUrl;

        AdvertisingType(NewAdvertising contextBack, String setSitUrl, String setPacUrl) {
            this.activityReference = new WeakReference<>(contextBack);
            this.setSitUrl = setSitUrl;
            this.setPacUrl = setPacUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            NewAdvertising activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Keeps the start panel hidden and shows progress while the request is in flight.
            activity.findViewById(R.id.linearStartAddNewAdvertisingId).setVisibility(View.GONE);
            activity.findViewById(R.id.progressAddNewAdvertisingId).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String s) {
            // get a reference to the activity if it is still there
            NewAdvertising activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.findViewById(R.id.progressAddNewAdvertisingId).setVisibility(View.GONE);

            super.onPostExecute(s);
            if (SetAllMethodApp.checkResultRequest(s)) {
                // Stored before parsing, so the raw response is what a later recreation parses
                // again.
                JOSN_GENERAL = s;
                activity.getResponseUser(s);
            } else {
                activity.findViewById(R.id.connectionNotAddNewAdvertisingId).setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The base URL ends with the query key, and the package value is passed as a separate
            // argument to RequestHandler.sendGetRequestParam.
            return new RequestHandler().sendGetRequestParam(setSitUrl +
                    "advertisement/addNewAdvertising.php?namePac=", setPacUrl);
        }
    }

    private void getAdvertisingType() {
        AdvertisingType AdType = new AdvertisingType(NewAdvertising.this, checkVersionApp.setSitUrl(), checkVersionApp.setPacUrl());
        AdType.execute();
    }

    //get new ad dtype
    private void getResponseUser(String response) {

        try {
            JSONObject obj_temp = new JSONObject(response);
            JSONArray array_temp = obj_temp.getJSONArray("result");
            if (array_temp.length() > 0) {
                arrayTypeAd.clear();
                for (int i = 0; i < array_temp.length(); i++) {
                    JSONObject post = array_temp.getJSONObject(i);
                    arrayTypeAd.add(new ContactType(post.getString("idAdType"),
                            post.getString("typeName_en"), post.getString("typeName_ar")));
                }

                // The form is revealed, and the proxies are read from the database, only after at
                // least one type was parsed, so the proxy dialog has data by the time the user can
                // open it.
                if (arrayTypeAd.size() > 0) {
                    findViewById(R.id.linearStartAddNewAdvertisingId).setVisibility(View.VISIBLE);
                    findViewById(R.id.linearAddNewAdvertisingId).setVisibility(View.VISIBLE);
                    readDataBaseDetailsShow();
                }
            }
        } catch (Exception exAl) {
            exAl.printStackTrace();
        }
    }

    //start show advertising type dialog
    private void startShowAdvertisingTypeDialog() {
        // A new dialog is built on each tap, so it always shows the current contents of
        // arrayTypeAd.
        showAdvertisingTypeDialog = new ShowAdvertisingTypeDialog(NewAdvertising.this, arrayTypeAd);
        showAdvertisingTypeDialog.show();
    }

    /**
     * Immutable-from-outside holder for one ad type: an id plus English and Arabic names, set once
     * in the constructor.
     */
    private static class ContactType {
        private String idAdType;
        private String typeName_en;
        private String typeName_ar;

        public ContactType(String adTypeId, String name_en, String name_ar) {
            setIdAdType(adTypeId);
            setTypeName_en(name_en);
            setTypeName_ar(name_ar);
        }

        public String getIdAdType() {
            return idAdType;
        }

        private void setIdAdType(String idAdType) {
            this.idAdType = idAdType;
        }

        public String getTypeName_en() {
            return typeName_en;
        }

        private void setTypeName_en(String typeName_en) {
            this.typeName_en = typeName_en;
        }

        public String getTypeName_ar() {
            return typeName_ar;
        }

        private void setTypeName_ar(String typeName_ar) {
            this.typeName_ar = typeName_ar;
        }
    }

    /**
     * Lists the ad types; tapping a row goes through the adapter to chckenTypeAdName, which stores
     * the choice and dismisses this dialog, and the back button only dismisses.
     */
    private class ShowAdvertisingTypeDialog extends Dialog {
        final ListView listAdvertising;
        final Button butBackAdvertising;
        final AdapterAdvertisingType AdapterAdvertisingType;

        ShowAdvertisingTypeDialog(Context contextBack, ArrayList<ContactType> arrayTypeAdvertising) {
            super(contextBack);
            setContentView(R.layout.show_type_advertising_dialog);
            setTitle(getString(R.string.select_advertising));

            listAdvertising = findViewById(R.id.listTypeAdvertisingId);
            butBackAdvertising = findViewById(R.id.butBackTypeAdvertisingId);

            AdapterAdvertisingType = new AdapterAdvertisingType(contextBack, arrayTypeAdvertising);
            listAdvertising.setAdapter(AdapterAdvertisingType);
            AdapterAdvertisingType.notifyDataSetChanged();

            butBackAdvertising.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

    /**
     * Uses the list it is given by reference, without copying it; item ids are positions.
     */
    private class AdapterAdvertisingType extends BaseAdapter {
        private final LayoutInflater inflaterFormDrug;
        private ArrayList<ContactType> listAdapterAdvertisingType;

        AdapterAdvertisingType(Context context, ArrayList<ContactType> listAdapterAdvertisingType) {
            this.inflaterFormDrug = LayoutInflater.from(context);
            this.listAdapterAdvertisingType = new ArrayList<>();
            this.listAdapterAdvertisingType = listAdapterAdvertisingType;
        }

        @Override
        public int getCount() {
            return listAdapterAdvertisingType.size();
        }

        @Override
        public Object getItem(int i) {
            return listAdapterAdvertisingType.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            ViewHolder holder;

            // Rows are recycled through a ViewHolder kept in the view tag, so views are looked up
            // only once per inflated row.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflaterFormDrug.inflate(R.layout.list_type_advertising_dialog, arg2, false);

                holder.texName_en = convertView.findViewById(R.id.nameEnAdvertisingTypeId);
                holder.texName_ar = convertView.findViewById(R.id.nameArAdvertisingTypeId);
                holder.texIdType = convertView.findViewById(R.id.idAdvertisingTypeId);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The id view is cleared and hidden; the id that counts is read from the list in the
            // click listener.
            holder.texIdType.setText(listAdapterAdvertisingType.get(position).getIdAdType());
            holder.texIdType.setText("");
            holder.texIdType.setVisibility(View.GONE);

            holder.texName_en.setText(listAdapterAdvertisingType.get(position).getTypeName_en());

            holder.texName_ar.setText(listAdapterAdvertisingType.get(position).getTypeName_ar());

            // The listener is replaced on every bind, so a recycled row always selects the type at
            // its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    chckenTypeAdName(listAdapterAdvertisingType.get(position).getIdAdType(),
                            listAdapterAdvertisingType.get(position).getTypeName_en(),
                            listAdapterAdvertisingType.get(position).getTypeName_ar());
                }
            });

            return convertView;
        }

        private class ViewHolder {
            TextView texName_en, texName_ar, texIdType;
        }

    }
    //end advertising type

    //start select Proxy
    //read proxy list
    private void readDataBaseDetailsShow() {

        // The old list is emptied and then the field is pointed at the list read from DBtestmy; a
        // proxy dialog built before this keeps its own reference.
        arrayProxy.clear();
        arrayProxy = new DBtestmy(NewAdvertising.this).getShowNameEnAndArProxy();
    }

    //start show proxy dialog
    private void startShowProxyDialog() {
        // A fresh dialog is built on each opening; setting an empty query fires the filter, and
        // since every name contains the empty string, the full proxy list is shown.
        showProxyDialog = new ShowProxyDialog(NewAdvertising.this, arrayProxy);
        showProxyDialog.searchProxy.setQuery("", true);
        showProxyDialog.show();
    }

    /**
     * Proxy picker with search. A row tap goes through getResDialogProxy; the back button clears
     * any chosen proxy and answers the company question with "no".
     */
    private class ShowProxyDialog extends Dialog {

        final Button butBackProxy;
        private final ListView listProxy;
        final SearchView searchProxy;
        final AdapterProxy adapterProxy;

        ShowProxyDialog(Context context, ArrayList<ContactProxy> arrayProxy) {
            super(context);
            setContentView(R.layout.slecte_proxy_start_dialog);
            setTitle(getString(R.string.slecte_name_proxy));

            listProxy = findViewById(R.id.listViewDialogProxyId);
            butBackProxy = findViewById(R.id.butBackMomDialogProxyId);

            adapterProxy = new AdapterProxy(context, arrayProxy);
            listProxy.setAdapter(adapterProxy);
            adapterProxy.notifyDataSetChanged();

            // The searchable configuration is taken from this activity's own component name.
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            searchProxy = findViewById(R.id.searchViewDialogProxyId);
            searchProxy.setQueryHint(getString(R.string.search) + "  ..");
            searchProxy.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            searchProxy.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Matching ignores case in the default locale and checks both names. For
                    // example, the query "LAB" becomes "lab" and keeps a proxy whose English name
                    // is "Alpha Lab". Each change installs a new adapter over the filtered list.
                    s = s.toLowerCase(Locale.getDefault());
                    ArrayList<ContactProxy> proxies = new ArrayList<>();
                    for (ContactProxy proxy : arrayProxy) {
                        if (proxy.getProxyName_en().toLowerCase(Locale.getDefault()).contains(s) || proxy.getProxyName_ar().toLowerCase(Locale.getDefault()).contains(s)) {
                            proxies.add(proxy);
                        }
                    }

                    listProxy.setAdapter(new AdapterProxy(context, proxies));
                    adapterProxy.notifyDataSetChanged();
                    return false;
                }
            });

            butBackProxy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Backing out removes any proxy link: the id goes back to the ConfidText
                    // value, the shown name is cleared, the spinner moves to "no" and the query is
                    // reset for the next opening.
                    adProxyId = ConfidText.getProxyId();
                    nameProxy.setText("");
                    spinnerExistingCompany.setSelection(2);
                    dismiss();
                    searchProxy.setQuery("", true);
                }
            });

        }
    }

    /**
     * Same recycling pattern as the type adapter; it shows the id and both names of each proxy,
     * and a row tap passes the id and the Arabic name on.
     */
    private class AdapterProxy extends BaseAdapter {
        private final LayoutInflater inflater;
        private ArrayList<ContactProxy> proxyList;

        AdapterProxy(Context context, ArrayList<ContactProxy> proxyList) {
            this.inflater = LayoutInflater.from(context);
            this.proxyList = new ArrayList<>();
            this.proxyList = proxyList;
        }

        @Override
        public int getCount() {
            return proxyList.size();
        }

        @Override
        public Object getItem(int i) {
            return proxyList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.list_show_proxy, arg2, false);

                holder.textViProxyId = convertView.findViewById(R.id.genaralProxyId);
                holder.texNameProxy_ar = convertView.findViewById(R.id.genaralNameProxyArId);
                holder.texNameProxy_en = convertView.findViewById(R.id.genaralNameProxyEnId);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textViProxyId.setText(proxyList.get(position).getProxyId());
            holder.texNameProxy_ar.setText(proxyList.get(position).getProxyName_ar());
            holder.texNameProxy_en.setText(proxyList.get(position).getProxyName_en());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the proxy from the list this adapter holds, so a tap on a
                    // filtered list selects the proxy the user actually sees.
                    getResDialogProxy(proxyList.get(position).getProxyId(),
                            proxyList.get(position).getProxyName_ar());
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView textViProxyId, texNameProxy_ar, texNameProxy_en;
        }
    }

    //get data by to proxy dialog
    private void getResDialogProxy(String adproxy_id, String adproxy_na) {

        // The proxy id and the shown name are first reset and then set to the tapped proxy; the
        // Arabic name is the one displayed on the form, and the proxy dialog is then closed.
        adProxyId = ConfidText.getProxyId();
        nameProxy.setText("");
        adProxyId = adproxy_id;
        nameProxy.setText(adproxy_na);
        nameProxy.setVisibility(View.VISIBLE);
        showProxyDialog.dismiss();
    }
    //end select proxy

}
