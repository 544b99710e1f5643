/*
 * Lets the owner of a recipe edit the doctor details attached to it and post the changes to a
 * server. Intent extras supply the ids and current values, and the edit form is shown only when
 * the user passes CheckUserActivity.checkUserRoleReasonAction and their id equals the recipe's
 * owner id. Pressing update checks internet, role, ids, text lengths and country in that order,
 * then starts an UpdeatDoctorPost task. The task reports back through getDataInterUpdateDoctor
 * using ModelAllRecipe keys, which toggle the form and progress views and turn the server's
 * "result" string into a toast.
 */
package net.telvivik.pharmadirectory.recipe;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDoctorRecipe extends AppCompatActivity {

    CheckVersionApp checkApp;
    CheckUser checkUser;

    /**
     * Bundle.getInt returns 0 for a missing key, and checkEndSandData treats any id of 0 or less
     * as invalid.
     */
    int recipeId, recipeUserId,doctorRecId;
    /**
     * Current doctor values from the intent, used only to prefill the form in checkDataUser;
     * getString yields null for a missing key.
     */
    String countryDoctorNameEn,countryDoctorNameAr,nameProvinceDoctor,nameArRecDoctor,nameDoctorSpecialty;

    EditText editNameArDoctor, editNameSpecialty, editNameArProvince;
    TextView textCountryNameEn, textCountryNameAr;
    CountryCodePicker ccpStartCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_doctor_recipe);

        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);

        // The launching intent must carry extras, since getExtras() is dereferenced directly for
        // every value below.
        recipeId = getIntent().getExtras().getInt("recipeId");
        recipeUserId = getIntent().getExtras().getInt("recipeUserId");

        doctorRecId = getIntent().getExtras().getInt("doctorRecId");
        countryDoctorNameEn = getIntent().getExtras().getString("countryDoctorNameEn");
        countryDoctorNameAr = getIntent().getExtras().getString("countryDoctorNameAr");
        nameProvinceDoctor = getIntent().getExtras().getString("nameProvinceDoctor");
        nameArRecDoctor = getIntent().getExtras().getString("nameArRecDoctor");
        nameDoctorSpecialty = getIntent().getExtras().getString("nameDoctorSpecialty");

        // The form and the spinner both start hidden; the form becomes visible only after
        // checkDataUser confirms ownership.
        findViewById(R.id.linearUpdateDoctorRecipeId).setVisibility(View.GONE);
        findViewById(R.id.progressUpdateDoctorRecipeId).setVisibility(View.GONE);

        ccpStartCountry = findViewById(R.id.ccyCountryAddRecipeSelectedId);
        textCountryNameEn = findViewById(R.id.nameCountryAddRecipeEnId);
        textCountryNameAr = findViewById(R.id.nameCountryAddRecipeArId);

        editNameArDoctor = findViewById(R.id.editNameArDoctorAddRecipeId);
        editNameSpecialty = findViewById(R.id.editNameAllocatedAddRecipeId);
        editNameArProvince = findViewById(R.id.editNameProvinceArAddRecipeId);

        // A new country selection overwrites both name labels from the picker, replacing the
        // values prefilled from the intent; checkCountry later requires both to be non-empty.
        ccpStartCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());
                textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());
            }
        });


        findViewById(R.id.butUpdateByUpdateDoctorRecipeId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked on every tap, before any role or field validation runs.
                if (CheckAllApp.checkInternet(UpdateDoctorRecipe.this)) {
                    checkEndSandData();
                } else {
                    CheckAllApp.setMesToastLong(UpdateDoctorRecipe.this, R.string.not_internet);
                }
            }
        });

        // Runs after every view is bound, so the setText calls below have targets.
        checkDataUser();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fills and shows the form only for the recipe's owner: with userId 12 and recipeUserId 7
     * nothing is filled and the form stays GONE.
     */
    private void checkDataUser() {
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateDoctorRecipe.this, true)) {
            if (checkUser.userId() == recipeUserId) {

                textCountryNameEn.setText(countryDoctorNameEn);
                textCountryNameAr.setText(countryDoctorNameAr);

                editNameArDoctor.setText(nameArRecDoctor);
                editNameArProvince.setText(nameProvinceDoctor);
                editNameSpecialty.setText(nameDoctorSpecialty);

                findViewById(R.id.linearUpdateDoctorRecipeId).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only "FAILE" and "OK" close the screen; the other codes leave the form open for another try,
     * and any unlisted value falls back to the network message. A response without a "result" key
     * throws JSONException, which is only logged, so no toast appears.
     */
    private void getResultAddPoset(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_RECIPE")) {
                Toast.makeText(this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_DOCTOR")) {
                Toast.makeText(this, getString(R.string.not_doctor), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("OK")) {
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The role check is repeated at send time, not only in onCreate. Any id of 0 or less, such as
     * doctorRecId 0 from a missing extra, closes the screen without sending a request.
     */
    private void checkEndSandData() {
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateDoctorRecipe.this, true)) {
            if (checkUser.userId() <= 0 || recipeId <= 0 || recipeUserId <= 0 || doctorRecId<= 0) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else {
                checkSandData();
            }
        }
    }

    /**
     * Whitespace-only text counts as empty because both labels are trimmed before the test.
     */
    private boolean checkCountry() {
        if (textCountryNameEn.getText().toString().trim().isEmpty() || textCountryNameAr.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.cont_you), Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The checks are nested, so the first failure stops the chain: doctor name 2 to 30 characters,
     * specialty 2 to 30, province 1 to 30, then country. Each texLength call is given its own
     * empty, short and long message ids.
     */
    private void checkSandData() {
        if (CheckAllApp.texLength(UpdateDoctorRecipe.this, editNameArDoctor.getText().toString().trim(), R.string.name_doctor_empty,2, 30, R.string.name_doctor_short, R.string.name_doctor_long)) {
            if (CheckAllApp.texLength(UpdateDoctorRecipe.this, editNameSpecialty.getText().toString().trim(),R.string.name_allocated_empty,  2, 30, R.string.name_allocated_short, R.string.name_allocated_long)) {
                if (CheckAllApp.texLength(UpdateDoctorRecipe.this, editNameArProvince.getText().toString().trim(), R.string.province_all_empty, 1, 30, R.string.province_all_short, R.string.province_all_long)) {
                    if (checkCountry()) {
                        // Arguments must follow the constructor order: recipe id, current user id,
                        // doctor id, English and Arabic country, province, doctor name, specialty,
                        // date, time, dateLast. The current user's id is sent in the recipeUserId
                        // slot, not the owner id from the intent.
                        new UpdeatDoctorPost(this, checkApp.setSitUrl()+ "recipe/updeatDoctorRecipe.php",
                                String.valueOf(recipeId), String.valueOf(checkUser.userId()),String.valueOf(doctorRecId),textCountryNameEn.getText().toString().trim(),textCountryNameAr.getText().toString().trim(),
                                editNameArProvince.getText().toString().trim(),editNameArDoctor.getText().toString().trim(),editNameSpecialty.getText().toString().trim(), CheckAllApp.setDateFore(), CheckAllApp.setTime(), getString(R.string.date_last)).execute();
                    }
                }
            }
        }
    }


    /**
     * Single dispatch point for task callbacks, keyed by ModelAllRecipe.getStrKey(); keys not
     * listed fall through and do nothing.
     */
    private void getDataInterUpdateDoctor(ModelAllRecipe modelAllRecipe) {

        switch (modelAllRecipe.getStrKey()) {
            // Hides the form while the request runs, which also keeps the update button from being
            // pressed again if it sits inside that layout.
            case "startRecipePro":
                findViewById(R.id.linearUpdateDoctorRecipeId).setVisibility(View.GONE);
                findViewById(R.id.progressUpdateDoctorRecipeId).setVisibility(View.VISIBLE);
                break;

            case "endRecipePro":
                findViewById(R.id.linearUpdateDoctorRecipeId).setVisibility(View.VISIBLE);
                findViewById(R.id.progressUpdateDoctorRecipeId).setVisibility(View.GONE);
                break;

            case "emptyRecipeData":
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                break;

            // The raw response text travels in getDataName1 and is parsed only here.
            case "okData":
                getResultAddPoset(modelAllRecipe.getDataName1());
                break;

        }
    }

    /**
     * Static nested class holding the activity only through a WeakReference, so a running request
     * does not keep a closed screen alive. All form values are captured as strings when it is
     * built on the UI thread, so doInBackground reads no views.
     */
    public static class UpdeatDoctorPost extends AsyncTask<Void, Void, String> {

        private final WeakReference<UpdateDoctorRecipe> activityReference;

        final String setSitUrl, recId, recUserId,doctorRecId,countryDoctorNameEn, countryDoctorNameAr,nameProvinceDoctor,nameArRecDoctor,nameDoctorSpecialty, recipeDate, recipeTime, dateLast;

        UpdeatDoctorPost(final UpdateDoctorRecipe activity, String setSitUrl, String recId, String recUserId,String doctorRecId,String countryDoctorNameEn, String countryDoctorNameAr,String nameProvinceDoctor,String nameArRecDoctor,String nameDoctorSpecialty, String recipeDate, String recipeTime, String dateLast) {
            activityReference = new WeakReference<>(activity);

            this.setSitUrl = setSitUrl;
            this.recId = recId;
            this.recUserId = recUserId;
            this.doctorRecId = doctorRecId;
            this.countryDoctorNameEn = countryDoctorNameEn;
            this.countryDoctorNameAr = countryDoctorNameAr;
            this.nameProvinceDoctor = nameProvinceDoctor;
            this.nameArRecDoctor = nameArRecDoctor;
            this.nameDoctorSpecialty = nameDoctorSpecialty;
            this.recipeDate = recipeDate;
            this.recipeTime = recipeTime;
            this.dateLast = dateLast;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // If the screen is gone or finishing, the start signal is skipped and no views are
            // touched.
            UpdateDoctorRecipe activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.getDataInterUpdateDoctor(new ModelAllRecipe("startRecipePro"));
        }

        @Override
        protected void onPostExecute(final String success) {
            super.onPostExecute(success);
            // ## check Activity is Finish ##//
            final UpdateDoctorRecipe activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The form is restored before the result is dispatched, so it is visible again before
            // the toast and before any finish() in getResultAddPoset.
            activity.getDataInterUpdateDoctor(new ModelAllRecipe("endRecipePro"));

            // Responses rejected by checkResultRequest get the generic network toast instead of
            // being parsed.
            if (SetAllMethodApp.checkResultRequest(success)) {
                activity.getDataInterUpdateDoctor(new ModelAllRecipe("okData", success));
            } else {
                activity.getDataInterUpdateDoctor(new ModelAllRecipe("emptyRecipeData"));

            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // Keys are the POST field names the server script reads; every value is sent as a
            // string.
            HashMap<String, String> data = new HashMap<>();

            data.put("recipeId", recId);
            data.put("recipeUserId", recUserId);

            data.put("doctorRecId", doctorRecId);
            data.put("countryDoctorNameEn", countryDoctorNameEn);
            data.put("countryDoctorNameAr", countryDoctorNameAr);
            data.put("nameProvinceDoctor", nameProvinceDoctor);
            data.put("nameArRecDoctor", nameArRecDoctor);
            data.put("nameDoctorSpecialty", nameDoctorSpecialty);

            data.put("recipeDate", recipeDate);
            data.put("recipeTime", recipeTime);
            data.put("dateLast", dateLast);

            RequestHandler requestHandler = new RequestHandler();
            // Runs off the UI thread; the returned text goes to onPostExecute.
            return requestHandler.sendPostRequestException(setSitUrl, data);
        }

    }
}
