/*
 * A multi-stage wizard for creating a career post. The layout embeds one fragment per stage, and
 * openOnlyFrag shows exactly one stage container while storing its key in keyStage. Next and
 * previous presses are routed by keyStage to the matching fragment. The interface callbacks
 * getModelAll and getBackFrag receive a stage key plus a container id, switch the visible
 * container, and copy the entered values into this activity's string fields. After the post stage
 * a summary is filled in; the next press then checks connectivity and policy acceptance and starts
 * an AsyncTask that posts the fields to a personal or business endpoint, with progress and the
 * JSON result handled by getDataInterCareer and resultSandeAddAllCareer.
 */
package net.telvivik.pharmadirectory.career;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.BannerNameImgUser;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getModelAll and getBackFrag are overridden interface callbacks that drive the stage changes, and
 * the View.OnClickListener methods handle the next and previous buttons.
 */
public class AddStartCareer extends AppCompatActivity implements InterCareerFace, View.OnClickListener {
    //add fragment type career
    CareerRenDemType careerRenDemType;
    //add fragment business personal type career
    CareerBusPerType careerBusPerType;
    //add personal
    AddInfoPersonalFragment addInfoPersonalFragment;
    //add business
    AddInfoBusinessFragment addInfoBusinessFragment;
    //add career post
    AddCareerPostFragment addCareerPostFragment;
    /**
     * Used only in all_id to look up the fragments declared in the layout. Each stage fragment
     * stays in place for the activity's lifetime, and moving between stages only changes which
     * container is visible.
     */
    FragmentManager fragmentManager;
    //select business name
    SlecteNameBusiness slecteNameBusiness;
    /**
     * Filled once in setCheckImgUserBanner with the current user's state, name, site URL and
     * image.
     */
    BannerNameImgUser bannerNameImgUser;
    CheckVersionApp checkApp;
    CheckUser checkUser;
    //---------------------------
    Button next, previous, butCareerPolicy;
    /**
     * The progress container is hidden in all_id and is shown only between the "startNoticePro"
     * and "endNoticePro" events of a send task. The end container is hidden by closeAllFrag
     * together with the stage containers.
     */
    LinearLayout linearProgressShowAdd, linearAllPostCareerTheEnd;
    /**
     * One container per stage. closeAllFrag hides every one of them, and openOnlyFrag then makes
     * the requested one visible.
     */
    LinearLayout linearRenDemFragType, linearBusPerFragType, linearPersonalFragType,
            linearBusinessFragType, linearCareerPostFrag;
    /**
     * Set only by the policy dialog: true on accept, false on decline. It starts false in all_id,
     * and checkAllDataSand refuses to send until it is true, so the policy must be accepted each
     * time this activity is created.
     */
    boolean checkPrivacy;
    //---------------------------
    //add variable
    String keyStage, typeRenDem, typeBusPerl, nameBusiness, postCareer,
            nameBusinessPersonal, countryAr, countryEn, typeGender, aeg, outYear, experienceYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_start_career);
        // CheckUser and CheckVersionApp are built before all_id because setCheckImgUserBanner,
        // which runs at the end of all_id, reads from both.
        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);
        all_id();
    }

    /**
     * The order inside this method matters. The previous button must be bound before openOnlyFrag,
     * which enables or disables it. The fragments must be looked up before setCheckImgUserBanner
     * uses bannerNameImgUser. emptyAllData sets keyStage to "", and openOnlyFrag then overwrites
     * it with "startFrag".
     */
    private void all_id() {
        next = findViewById(R.id.nextRenderingDemandId);
        previous = findViewById(R.id.previousRenderingDemandId);

        linearProgressShowAdd = findViewById(R.id.linearProgressShowAddCareerId);
        linearAllPostCareerTheEnd = findViewById(R.id.linearAllPostCareerTheEndId);
        linearRenDemFragType = findViewById(R.id.linearRenDemFragTypeId);
        linearBusPerFragType = findViewById(R.id.linearBusPerFragTypeId);
        linearPersonalFragType = findViewById(R.id.linearPersonalFragTypeId);
        linearBusinessFragType = findViewById(R.id.linearBusinessFragTypeId);
        linearCareerPostFrag = findViewById(R.id.linearCareerPostFragId);
        butCareerPolicy = findViewById(R.id.butCareerPolicyId);
        // The progress indicator stays hidden until a send task reports "startNoticePro".
        linearProgressShowAdd.setVisibility(View.GONE);

        // Policy acceptance is not remembered between activity instances, so a user must tap the
        // policy button and accept before the final send works.
        checkPrivacy = false;

        // Both buttons go to onClick, which dispatches on the current keyStage rather than on any
        // state held by the button.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        //-----------------------
        emptyAllData();
        //----------------------
        fragmentManager = getSupportFragmentManager();
        // Each cast assumes the layout places that fragment type under that id. These references
        // are reused for every stage change and summary action below.
        bannerNameImgUser = (BannerNameImgUser) fragmentManager.findFragmentById(R.id.banAddThisUserCareerFragId);
        careerRenDemType = (CareerRenDemType) fragmentManager.findFragmentById(R.id.renDemFragTypeId);
        careerBusPerType = (CareerBusPerType) fragmentManager.findFragmentById(R.id.busPerFragTypeId);
        addInfoPersonalFragment = (AddInfoPersonalFragment) fragmentManager.findFragmentById(R.id.personalFragTypeId);
        addInfoBusinessFragment = (AddInfoBusinessFragment) fragmentManager.findFragmentById(R.id.businessFragTypeId);
        addCareerPostFragment = (AddCareerPostFragment) fragmentManager.findFragmentById(R.id.careerPostFragId);
        //------------------------
        openOnlyFrag("startFrag", R.id.linearRenDemFragTypeId);
        //--------------------------------
        butCareerPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the accept/decline dialog that sets checkPrivacy.
                getPrivacyCareer();
            }
        });
        //---------------------------
        setCheckImgUserBanner();
    }

    /**
     * The first argument is true when either checkUserActive or roleUserChilled returns true. The
     * banner also receives the user name, the site URL and the user image from the two helpers.
     */
    private void setCheckImgUserBanner() {
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()),
                checkUser.setUserName(), checkApp.setSitUrl(), checkUser.setUserImage());
    }

    //-----------------
    private void emptyAllData() {
        // Every field starts as "" instead of null, so the equals and isEmpty calls in
        // checkAllData, showDataPersonal and checkAllDataSand cannot throw before the fragments
        // have reported any values.
        keyStage = "";
        typeRenDem = "";
        typeBusPerl = "";
        nameBusiness = "";
        postCareer = "";
        nameBusinessPersonal = "";
        countryAr = "";
        countryEn = "";
        typeGender = "";
        aeg = "";
        outYear = "";
        experienceYear = "";
    }
    //-----------------

    @Override
    public void onClick(View v) {
        // The current keyStage field is passed to the helpers, where the parameter of the same
        // name shadows it.
        if (v.getId() == R.id.nextRenderingDemandId) {
            checkButNextStage(keyStage);
        } else if (v.getId() == R.id.previousRenderingDemandId) {
            checkButPreviousStage(keyStage);
        }
    }

    //-----------------------
    @Override
    public void onBackPressed() {
        // on below line we are calling on back pressed.
        super.onBackPressed();
        // on below line we are finishing activity.
        finish();
    }
    //--------------------------------------

    private void checkButPreviousStage(String keyStage) {
        // Each case hands the press to the fragment shown for the current key and passes it the
        // key of the earlier stage. For example, "infoPersonal" calls
        // backPersonal("personalType"). getBackFrag is the callback that opens a container for
        // such a key. "startFrag" has no case because openOnlyFrag disables the previous button
        // there.
        switch (keyStage) {
            case "renDemType":
                careerRenDemType.backTypeRenDem("startFrag");
                break;
            // The personal and business branches both step back to "renDemType" through the same
            // type-choice fragment.
            case "personalType":
            case "businessType":
                careerBusPerType.backTypeBusPerl("renDemType");
                break;
            case "infoPersonal":
                addInfoPersonalFragment.backPersonal("personalType");
                break;
            case "infoBusiness":
                addInfoBusinessFragment.backBusiness("businessType");
                break;
            case "addPostPersonal":
                addCareerPostFragment.backPost("infoPersonal");
                break;
            case "addPostBusiness":
                addCareerPostFragment.backPost("infoBusiness");
                break;

        }
    }

    /**
     * The stage does not change here. Each case only calls a method on the fragment tied to the
     * current key, and keyStage moves on only when a callback later reaches openOnlyFrag with a
     * new key. A key with no case, such as "", does nothing.
     */
    private void checkButNextStage(String keyStage) {
        switch (keyStage) {
            case "startFrag":
                careerRenDemType.setTypeRenDem();
                break;
            case "renDemType":
                careerBusPerType.setTypeBusPerl();
                break;
            case "personalType":
                // Besides the personal info fragment, this primes the post fragment with the
                // personal note text and the key "addPostPersonal", which is the key getModelAll
                // treats as the personal post stage. The business case does the same with
                // "addPostBusiness".
                addInfoPersonalFragment.setTypeDataPersonal();
                addCareerPostFragment.getNameTextBusPer(getString(R.string.text_nota_per), "addPostPersonal");
                break;
            case "businessType":
                addInfoBusinessFragment.setTypeDataBusiness();
                addCareerPostFragment.getNameTextBusPer(getString(R.string.text_nota_bus), "addPostBusiness");
                break;
            case "infoPersonal":
            case "infoBusiness":
                // Both info stages lead to the same post fragment. The branch is already fixed by
                // the key given to getNameTextBusPer one stage earlier.
                addCareerPostFragment.setDataPostCareer();
                break;
            case "addPostPersonal":
            case "addPostBusiness":
                // On the final stages, next means send. checkAllDataSand performs the
                // connectivity, policy and type checks.
                checkAllDataSand();
                break;
        }
    }

    //--------------------------------
    private void checkAllData() {
        // Chooses the summary layout from typeBusPerl. An untouched "" value, or any other value,
        // only shows the data_empty toast.
        if (typeBusPerl.equals("personal")) {
            showDataPersonal();
        } else if (typeBusPerl.equals("business")) {
            showDataBusiness();
        } else {
            Toast.makeText(this, getString(R.string.data_empty), Toast.LENGTH_LONG).show();
        }
    }

    private void showDataPersonal() {
        // Both indices stay at -1 when their string matches no case. Their second switch then has
        // no matching branch, so the corresponding text view keeps its previous text.
        int caseRenDem = -1;
        int caseBusPer = -1;

        TextView textShowTypeRenDem, textShowCareerBusPerType, textShowNameBusPerCareer, textShowPostCareerStart,
                textCountryAr, textCountryEn, textTypeGender, textOutYearNota, textOutYear, textExperienceYearNota,
                textExperienceYear, textAegNota, textAeg, textTypeBusinessNota, textTypeBusiness;

        textShowTypeRenDem = findViewById(R.id.textShowTypeRenDemId);
        textShowCareerBusPerType = findViewById(R.id.textShowCareerBusPerTypeId);
        textShowNameBusPerCareer = findViewById(R.id.textShowNameBusPerCareerId);
        textShowPostCareerStart = findViewById(R.id.textShowPostCareerStartId);

        textCountryAr = findViewById(R.id.showCountryArCareerStartId);
        textCountryEn = findViewById(R.id.showCountryEnCareerStartId);
        textTypeGender = findViewById(R.id.showTypeGenderCareerId);
        textOutYearNota = findViewById(R.id.showCareerOutYearNotaId);
        textOutYear = findViewById(R.id.showCareerOutYearId);
        textExperienceYearNota = findViewById(R.id.showCareerExperienceYearNotaId);
        textExperienceYear = findViewById(R.id.showCareerExperienceYearId);
        textAegNota = findViewById(R.id.showCareerAegNotaId);
        textAeg = findViewById(R.id.showCareerAegId);
        textTypeBusinessNota = findViewById(R.id.textTypeBusinessStartNotaId);
        textTypeBusiness = findViewById(R.id.textTypeBusinessStartId);
        // The personal summary hides the business-name row. showDataBusiness fills the same view
        // ids with the opposite visibility, so whichever of the two runs last decides what the
        // summary shows.
        textTypeBusinessNota.setVisibility(View.GONE);
        textTypeBusiness.setVisibility(View.GONE);


        // The label is chosen in two steps, string to index and then index to string resource. For
        // example, "demandRole" gives 3, which shows R.string.demand_role.
        switch (typeRenDem) {
            case "rendering":
                caseRenDem = 0;
                break;
            case "demand":
                caseRenDem = 1;
                break;
            case "renderingRole":
                caseRenDem = 2;
                break;
            case "demandRole":
                caseRenDem = 3;
                break;
            case "general":
                caseRenDem = 4;
                break;
        }


        switch (caseRenDem) {
            case 0:
                textShowTypeRenDem.setText(getString(R.string.start_rendering));
                break;
            case 1:
                textShowTypeRenDem.setText(getString(R.string.start_demand));
                break;
            case 2:
                textShowTypeRenDem.setText(getString(R.string.rendering_role));
                break;
            case 3:
                textShowTypeRenDem.setText(getString(R.string.demand_role));
                break;
            case 4:
                textShowTypeRenDem.setText(getString(R.string.general));
                break;

        }

        // checkAllData calls this method only when typeBusPerl is "personal", so case 0 is the
        // branch taken here.
        switch (typeBusPerl) {
            case "personal":
                caseBusPer = 0;
                break;
            case "business":
                caseBusPer = 1;
                break;
        }

        switch (caseBusPer) {
            case 0:
                textShowCareerBusPerType.setText(getString(R.string.type_career_personal));
                break;
            case 1:
                textShowCareerBusPerType.setText(getString(R.string.type_career_business));
                break;
        }
        // The name shown comes from dataName1 of the "infoPersonal" callback, and the post comes
        // from the "addPostPersonal" callback.
        textShowNameBusPerCareer.setText(nameBusinessPersonal);
        textShowPostCareerStart.setText(postCareer);

        textCountryAr.setText(countryAr);
        textCountryEn.setText(countryEn);
        // The gender row is the ware_you_not label, then two spaces, then the raw typeGender
        // value. For "x", the result is label + "  x".
        textTypeGender.setText(MessageFormat.format("{0}  {1}", getString(R.string.ware_you_not), typeGender));
        // Each optional value controls both its label row and its value row. When the value is
        // empty, both rows are hidden and the text is cleared, so an earlier value cannot
        // reappear. The experience and aeg blocks below follow the same rule.
        if (!outYear.isEmpty()) {
            textOutYearNota.setVisibility(View.VISIBLE);
            textOutYear.setVisibility(View.VISIBLE);
            textOutYear.setText(outYear);
        } else {
            textOutYearNota.setVisibility(View.GONE);
            textOutYear.setVisibility(View.GONE);
            textOutYear.setText("");
        }

        if (!experienceYear.isEmpty()) {
            textExperienceYearNota.setVisibility(View.VISIBLE);
            textExperienceYear.setVisibility(View.VISIBLE);
            textExperienceYear.setText(experienceYear);
        } else {
            textExperienceYearNota.setVisibility(View.GONE);
            textExperienceYear.setVisibility(View.GONE);
            textExperienceYear.setText("");
        }

        if (!aeg.isEmpty()) {
            textAegNota.setVisibility(View.VISIBLE);
            textAeg.setVisibility(View.VISIBLE);
            textAeg.setText(aeg);
        } else {
            textAegNota.setVisibility(View.GONE);
            textAeg.setVisibility(View.GONE);
            textAeg.setText("");
        }
    }


    /**
     * Uses the same view ids as showDataPersonal. This version hides the gender, out-year,
     * experience and aeg rows, shows the business-name row, and then fills the shared fields with
     * the same two-step label mapping.
     */
    private void showDataBusiness() {
        int caseRenDem = -1;
        int caseBusPer = -1;

        TextView textShowTypeRenDem, textShowCareerBusPerType, textShowNameBusPerCareer, textShowPostCareerStart,
                textCountryAr, textCountryEn, textTypeGender, textOutYearNota, textOutYear, textExperienceYearNota,
                textExperienceYear, textAegNota, textAeg, textTypeBusinessNota, textTypeBusiness;

        textShowTypeRenDem = findViewById(R.id.textShowTypeRenDemId);
        textShowCareerBusPerType = findViewById(R.id.textShowCareerBusPerTypeId);
        textShowNameBusPerCareer = findViewById(R.id.textShowNameBusPerCareerId);
        textShowPostCareerStart = findViewById(R.id.textShowPostCareerStartId);

        textCountryAr = findViewById(R.id.showCountryArCareerStartId);
        textCountryEn = findViewById(R.id.showCountryEnCareerStartId);
        textTypeGender = findViewById(R.id.showTypeGenderCareerId);
        textOutYearNota = findViewById(R.id.showCareerOutYearNotaId);
        textOutYear = findViewById(R.id.showCareerOutYearId);
        textExperienceYearNota = findViewById(R.id.showCareerExperienceYearNotaId);
        textExperienceYear = findViewById(R.id.showCareerExperienceYearId);
        textAegNota = findViewById(R.id.showCareerAegNotaId);
        textAeg = findViewById(R.id.showCareerAegId);
        textTypeBusinessNota = findViewById(R.id.textTypeBusinessStartNotaId);
        textTypeBusiness = findViewById(R.id.textTypeBusinessStartId);

        // The personal-only rows are hidden unconditionally here, whatever values those fields
        // hold.
        textTypeGender.setVisibility(View.GONE);
        textOutYearNota.setVisibility(View.GONE);
        textOutYear.setVisibility(View.GONE);
        textExperienceYearNota.setVisibility(View.GONE);
        textExperienceYear.setVisibility(View.GONE);
        textAegNota.setVisibility(View.GONE);
        textAeg.setVisibility(View.GONE);
        textTypeBusinessNota.setVisibility(View.VISIBLE);
        textTypeBusiness.setVisibility(View.VISIBLE);


        switch (typeRenDem) {
            case "rendering":
                caseRenDem = 0;
                break;
            case "demand":
                caseRenDem = 1;
                break;
            case "renderingRole":
                caseRenDem = 2;
                break;
            case "demandRole":
                caseRenDem = 3;
                break;
            case "general":
                caseRenDem = 4;
                break;
        }


        switch (caseRenDem) {
            case 0:
                textShowTypeRenDem.setText(getString(R.string.start_rendering));
                break;
            case 1:
                textShowTypeRenDem.setText(getString(R.string.start_demand));
                break;
            case 2:
                textShowTypeRenDem.setText(getString(R.string.rendering_role));
                break;
            case 3:
                textShowTypeRenDem.setText(getString(R.string.demand_role));
                break;
            case 4:
                textShowTypeRenDem.setText(getString(R.string.general));
                break;

        }

        switch (typeBusPerl) {
            case "personal":
                caseBusPer = 0;
                break;
            case "business":
                caseBusPer = 1;
                break;
        }

        switch (caseBusPer) {
            case 0:
                textShowCareerBusPerType.setText(getString(R.string.type_career_personal));
                break;
            case 1:
                textShowCareerBusPerType.setText(getString(R.string.type_career_business));
                break;
        }
        // The name row gets nameBusinessPersonal (dataName1 of "infoBusiness"), while the business
        // row below gets nameBusiness (dataName2).
        textShowNameBusPerCareer.setText(nameBusinessPersonal);
        textShowPostCareerStart.setText(postCareer);

        textCountryAr.setText(countryAr);
        textCountryEn.setText(countryEn);
        textTypeBusiness.setText(nameBusiness);

    }
    //----------------------------

    @Override
    public void getModelAll(ModelCareer modelCareer) {
        // The first switch changes what is on screen and the second stores the data. For the post
        // keys, openOnlyFrag runs first and sets keyStage, so the next press after the summary
        // reaches checkAllDataSand. checkAllData runs last, after postCareer is stored, so the
        // summary includes every field.
        String strKey = modelCareer.getStrKey();

        switch (strKey) {
            case "renDemType":
            case "personalType":
            case "businessType":
            case "infoPersonal":
            case "infoBusiness":
            case "addPostPersonal":
            case "addPostBusiness":

                openOnlyFrag(modelCareer.getStrKey(), modelCareer.getId1());
                break;
            case "showBusinessId":
                // A new selection dialog is built each time this key arrives.
                startSlecteNameBusiness();
                break;
            case "setBusinessId":
                // This case and "notBusinessId" call dismiss on slecteNameBusiness, which is
                // assigned only in startSlecteNameBusiness. They therefore require an earlier
                // "showBusinessId" in this activity.
                addInfoBusinessFragment.setBusinessName(modelCareer.getDataName1());
                slecteNameBusiness.dismiss();
                break;
            case "notBusinessId":
                addInfoBusinessFragment.notBusinessName();
                slecteNameBusiness.dismiss();
                break;
        }

        switch (strKey) {
            case "renDemType":
                // The key also decides how the model's dataName slots are read. "renDemType" and
                // the two type keys read only slot 1.
                typeRenDem = modelCareer.getDataName1();
                break;
            case "personalType":
            case "businessType":
                typeBusPerl = modelCareer.getDataName1();
                break;
            case "infoPersonal":
                // The personal info slots are read in this order: 1 name, 2 countryAr, 3
                // countryEn, 4 typeGender, 5 aeg, 6 outYear, 7 experienceYear.
                nameBusinessPersonal = modelCareer.getDataName1();
                countryAr = modelCareer.getDataName2();
                countryEn = modelCareer.getDataName3();
                typeGender = modelCareer.getDataName4();
                aeg = modelCareer.getDataName5();
                outYear = modelCareer.getDataName6();
                experienceYear = modelCareer.getDataName7();
                break;
            case "infoBusiness":
                // The business info slots are read in a different order from the personal ones: 1
                // name, 2 business name, 3 countryAr, 4 countryEn.
                nameBusinessPersonal = modelCareer.getDataName1();
                nameBusiness = modelCareer.getDataName2();
                countryAr = modelCareer.getDataName3();
                countryEn = modelCareer.getDataName4();
                break;
            case "addPostPersonal":
            case "addPostBusiness":
                postCareer = modelCareer.getDataName1();
                // Storing the post before building the summary keeps the summary current. Fields
                // from the branch that was not taken keep their earlier values and do not appear,
                // because the summary for that branch hides their rows.
                checkAllData();
                break;
        }


    }


    //--------------------

    @Override
    public void getBackFrag(String strKey, int Id1) {
        // Unlike getModelAll, this callback accepts "startFrag" as well. It only switches
        // containers and never clears the stored fields. A key not listed here is ignored.
        switch (strKey) {
            case "startFrag":
            case "renDemType":
            case "personalType":
            case "businessType":
            case "infoPersonal":
            case "infoBusiness":
            case "addPostPersonal":
            case "addPostBusiness":
                openOnlyFrag(strKey, Id1);
                break;
        }
    }

    //-------------------------
    private void startSlecteNameBusiness() {
        // The dialog's list comes from RequestAll.getArrayNameBus. The result reaches getModelAll
        // as "setBusinessId" or "notBusinessId".
        slecteNameBusiness = new SlecteNameBusiness(this, RequestAll.getArrayNameBus(this));
        slecteNameBusiness.show();
    }
    //------------------------

    private void checkAllDataSand() {
        // The checks run in this order: connectivity first, then policy acceptance, then branch.
        // If typeBusPerl is neither "personal" nor "business", nothing is sent and no message
        // appears.
        if (CheckAllApp.checkInternet(AddStartCareer.this)) {
            if (checkPrivacy) {
                if (typeBusPerl.equals("personal")) {
                    setDataPersonal();
                } else if (typeBusPerl.equals("business")) {
                    setDataBusiness();
                }
            } else {
                Toast.makeText(this, getString(R.string.red_check_career), Toast.LENGTH_LONG).show();
            }
        } else {
            CheckAllApp.setMesToastLong(AddStartCareer.this, R.string.not_internet);
        }

    }

    private void setDataPersonal() {
        // The endpoint is the site URL from checkApp plus a fixed path. Date and time are taken
        // from CheckAllApp at the moment of sending, not when the data was entered.
        AddCareerByPersonal addCareerByPersonal = new AddCareerByPersonal(this, checkApp.setSitUrl() + "career/addCareerByPersonal.php", checkUser.userId(),
                countryAr, countryEn, nameBusinessPersonal, postCareer, typeGender, aeg, outYear,
                experienceYear, typeBusPerl, typeRenDem, CheckAllApp.setDateFore(), CheckAllApp.setTime());
        addCareerByPersonal.execute();
    }

    /**
     * This class is static and holds the activity only through a WeakReference, so a running
     * request does not keep a finished activity alive. Every value is copied into final fields at
     * construction, so doInBackground reads no activity state off the main thread.
     */
    public static class AddCareerByPersonal extends AsyncTask<Void, Void, String> {
        private final WeakReference<AddStartCareer> activityReference;
        final String setSitUrl;
        final int userId;
        final String countryAr;
        final String countryEn;
        final String namePersonalOrCompany;
        final String careerPost;
        final String typeGender;
        final String aeg;
        final String outYear;
        final String experienceYear;
        final String careerPersonalCompanyType;
        final String renderingOrDemandType;
        final String varDate;
        final String varTime;

        AddCareerByPersonal(AddStartCareer context, String setSitUrl, int userId, String countryAr, String countryEn,
                            String namePersonalOrCompany, String careerPost, String typeGender, String aeg, String outYear,
                            String experienceYear, String careerPersonalCompanyType, String renderingOrDemandType,
                            String varDate, String varTime) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.countryAr = countryAr;
            this.countryEn = countryEn;
            this.namePersonalOrCompany = namePersonalOrCompany;
            this.careerPost = careerPost;
            this.typeGender = typeGender;
            this.aeg = aeg;
            this.outYear = outYear;
            this.experienceYear = experienceYear;
            this.careerPersonalCompanyType = careerPersonalCompanyType;
            this.renderingOrDemandType = renderingOrDemandType;
            this.varDate = varDate;
            this.varTime = varTime;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AddStartCareer activity = activityReference.get();
            // If the activity has been collected or is finishing, the UI update is skipped. The
            // same guard appears in onPostExecute.
            if (activity == null || activity.isFinishing()) return;
            // "startNoticePro" shows the progress indicator and disables both buttons, so next
            // cannot start a second send while this one is running.
            activity.getDataInterCareer(new ModelCareer("startNoticePro"));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            AddStartCareer activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // The buttons are re-enabled before the result is examined. A result that fails
            // checkResultRequest gets the generic connection toast through "emptyData".
            activity.getDataInterCareer(new ModelCareer("endNoticePro"));
            if (SetAllMethodApp.checkResultRequest(result)) {
                activity.getDataInterCareer(new ModelCareer("okSandeByPersonal", result));
            } else {
                activity.getDataInterCareer(new ModelCareer("emptyData"));
            }

        }

        @Override
        protected String doInBackground(Void... voids) {

            // These are the POST form fields. userId is sent as its decimal string, and empty
            // optional fields are sent as "".
            HashMap<String, String> map = new HashMap<>();

            map.put("userId", String.valueOf(userId));
            map.put("countryAr", countryAr);
            map.put("countryEn", countryEn);
            map.put("namePersonalOrCompany", namePersonalOrCompany);
            map.put("careerPost", careerPost);
            map.put("typeGender", typeGender);
            map.put("aeg", aeg);
            map.put("outYear", outYear);
            map.put("experienceYear", experienceYear);
            // careerStatus is the constant "accept" for every personal submission. The business
            // task sends the same constant.
            map.put("careerStatus", "accept");
            map.put("careerPersonalCompanyType", careerPersonalCompanyType);
            map.put("renderingOrDemandType", renderingOrDemandType);
            map.put("varDate", varDate);
            map.put("varTime", varTime);

            // The string returned by RequestHandler becomes the result argument of onPostExecute.
            return new RequestHandler().sendPostRequestException(setSitUrl, map);
        }
    }

    //======================
    private void setDataBusiness() {
        // The business submission uses a different endpoint. Compared with the personal
        // submission, it adds nameBusiness and leaves out typeGender, aeg, outYear and
        // experienceYear.
        AddCareerByBusiness addCareerByBusiness = new AddCareerByBusiness(this,
                checkApp.setSitUrl() + "career/addCareerByBusinessName.php",
                checkUser.userId(), countryAr, countryEn, nameBusinessPersonal, nameBusiness, postCareer, typeBusPerl, typeRenDem,
                CheckAllApp.setDateFore(), CheckAllApp.setTime());
        addCareerByBusiness.execute();
    }


    /**
     * This class mirrors AddCareerByPersonal, with its own field set and result key.
     * getDataInterCareer handles "okSandeByNameBusiness" and "okSandeByPersonal" identically.
     */
    public static class AddCareerByBusiness extends AsyncTask<Void, Void, String> {
        private final WeakReference<AddStartCareer> activityReference;
        final String setSitUrl;
        final int userId;
        final String countryAr;
        final String countryEn;
        final String namePersonalOrCompany;
        final String nameBusiness;
        final String careerPost;
        final String careerPersonalCompanyType;
        final String renderingOrDemandType;
        final String varDate;
        final String varTime;

        AddCareerByBusiness(AddStartCareer context, String setSitUrl, int userId, String countryAr, String countryEn, String namePersonalOrCompany,
                            String nameBusiness, String careerPost, String careerPersonalCompanyType, String renderingOrDemandType, String varDate, String varTime) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.countryAr = countryAr;
            this.countryEn = countryEn;
            this.namePersonalOrCompany = namePersonalOrCompany;
            this.nameBusiness = nameBusiness;
            this.careerPost = careerPost;
            this.careerPersonalCompanyType = careerPersonalCompanyType;
            this.renderingOrDemandType = renderingOrDemandType;
            this.varDate = varDate;
            this.varTime = varTime;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AddStartCareer activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.getDataInterCareer(new ModelCareer("startNoticePro"));
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            AddStartCareer activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.getDataInterCareer(new ModelCareer("endNoticePro"));
            if (SetAllMethodApp.checkResultRequest(result)) {
                activity.getDataInterCareer(new ModelCareer("okSandeByNameBusiness", result));
            } else {
                activity.getDataInterCareer(new ModelCareer("emptyData"));
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(userId));
            map.put("countryAr", countryAr);
            map.put("countryEn", countryEn);
            map.put("namePersonalOrCompany", namePersonalOrCompany);
            map.put("nameBusiness", nameBusiness);
            map.put("careerPost", careerPost);
            map.put("careerStatus", "accept");
            map.put("careerPersonalCompanyType", careerPersonalCompanyType);
            map.put("renderingOrDemandType", renderingOrDemandType);
            map.put("varDate", varDate);
            map.put("varTime", varTime);

            return new RequestHandler().sendPostRequestException(setSitUrl, map);
        }
    }


    //=====================================
    private void resultSandeAddAllCareer(String result) {
        // Reads the "result" member. The string codes are checked first, then the value is read as
        // an int. Because getString also returns numeric values as text, a response like
        // {"result": 42} passes every string test and reaches getInt, which gives 42.
        try {
            JSONObject object = new JSONObject(result);
            // An empty string, "EMPTY", zero and negative numbers all produce the same connection
            // toast.
            if (object.getString("result").isEmpty()) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (object.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            } else if (object.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (object.getString("result").equals("EXISTING_MOR_CAREER")) {

                RequestAll.allMessage(this, R.string.the_add_fun, R.string.close);

            } else if (object.getString("result").equals("EXISTING_CAREER")) {

                RequestAll.allMessage(this, R.string.ad_equel, R.string.alright);

            } else if (object.getInt("result") > 0) {
                // A positive value is the new career id. For {"result": 42},
                // UpdateAndAddCareerComplete starts with the int extra careerId = 42.
                int careerId = object.getInt("result");

                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                Intent intentComplete = new Intent(this, UpdateAndAddCareerComplete.class);
                intentComplete.putExtra("careerId", careerId);
                startActivity(intentComplete);
                // Finishing the wizard removes it from the back stack, so pressing back from the
                // completion screen does not return here.
                finish();
            } else if (object.getInt("result") == 0) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //------------------------------
    private void closeAllFrag() {
        // The end container is hidden along with the stage containers, so only the id passed to
        // openOnlyFrag ends up visible.
        linearRenDemFragType.setVisibility(View.GONE);
        linearBusPerFragType.setVisibility(View.GONE);
        linearPersonalFragType.setVisibility(View.GONE);
        linearBusinessFragType.setVisibility(View.GONE);
        linearCareerPostFrag.setVisibility(View.GONE);
        linearAllPostCareerTheEnd.setVisibility(View.GONE);
    }

    private void openOnlyFrag(String keyStage, int linearId) {
        // keyStage is updated before anything else, so the next button press dispatches on the new
        // stage.
        this.keyStage = keyStage;
        closeAllFrag();
        // linearId comes from the callbacks' id argument and must be a view in this layout,
        // because findViewById returns null for an unknown id.
        findViewById(linearId).setVisibility(View.VISIBLE);
        // The previous button is disabled only on "startFrag", the one key checkButPreviousStage
        // has no case for.
        if (keyStage.equals("startFrag")) {
            previous.setEnabled(false);
        } else {
            previous.setEnabled(true);
        }

    }


    //----------------------
    private void getDataInterCareer(ModelCareer modelCareer) {

        // Runs only on the main thread, called from the send tasks' onPreExecute and
        // onPostExecute, and translates their keys into UI changes.
        String strKey = modelCareer.getStrKey();

        switch (strKey) {
            case "startNoticePro":
                linearProgressShowAdd.setVisibility(View.VISIBLE);
                // Both buttons are disabled while a send is running.
                next.setEnabled(false);
                previous.setEnabled(false);
                break;
            case "endNoticePro":
                // "endNoticePro" re-enables previous even when keyStage is "startFrag". During a
                // send, however, the wizard is on a post stage.
                linearProgressShowAdd.setVisibility(View.GONE);
                next.setEnabled(true);
                previous.setEnabled(true);
                break;
            // onPostExecute sends "endNoticePro" before this key, so the button changes here
            // repeat ones already made.
            case "emptyData":
                Toast.makeText(AddStartCareer.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                next.setEnabled(true);
                previous.setEnabled(true);
                break;
            case "okSandeByPersonal":
            case "okSandeByNameBusiness":
                // Both success keys pass dataName1, which holds the raw response text, to the same
                // JSON handler.
                resultSandeAddAllCareer(modelCareer.getDataName1());
                break;
        }

    }


    //-------------
    private void getPrivacyCareer() {
        // alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Accepting sets checkPrivacy to true and declining sets it to false. Closing the dialog
        // any other way leaves the value as it was.
        builder.setMessage(getString(R.string.privacy_career));
        // Add the buttons
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                checkPrivacy = true;

            }
        });
        builder.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                checkPrivacy = false;
            }
        });
        // make and show alert dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
