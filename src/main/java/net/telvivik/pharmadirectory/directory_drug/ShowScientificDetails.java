/*
 * Shows the detail page for one scientific drug entry, chosen by the integer extra "scientificId",
 * and fills one section per field from two SQLite-backed sources. onCreate binds every view, reads
 * the id, registers back handling, wires the share button, loads the data and then sets up a
 * native ad, in that order. The first record, from SetDrugSQLite, supplies the name and
 * indications. Only when SetSQLiteScientificData.checkDetailsInfo agrees does a second record fill
 * the remaining sections, with class, family, disease and pregnancy ids each resolved by their own
 * query. An id that fails the checks shows an error toast and closes the activity, and the
 * nativeAdmob field carries any loaded AdMob ad from setup to onDestroy.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckNativeAdFrame;
import net.telvivik.pharmadirectory.check.CheckShareDrug;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.scientific_data_all.ModelInfo;
import net.telvivik.pharmadirectory.scientific_data_all.ModelScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

/**
 * Every view reference is held in a field because onCreate binds them once and the loader, lookup
 * and hide methods below write to them later.
 */
public class ShowScientificDetails extends AppCompatActivity {

    /**
     * Outer container for all sections; it is set visible only after the first record passes its
     * id checks and set gone on both error paths.
     */
    private LinearLayout linearScientificAll;
    private LinearLayout linearScientificName;
    private LinearLayout linearScientificClass;
    private LinearLayout linearScientificFamily;
    private LinearLayout linearScientificDisease;
    private LinearLayout linearChemicalComposition;
    private LinearLayout linearGeneralInformation;
    private LinearLayout linearIndications;
    private LinearLayout linearInstructionsUseDrug;
    private LinearLayout linearContraindications;
    private LinearLayout linearDrugInteractions;
    private LinearLayout linearWarnings;
    private LinearLayout linearSideEffects;
    private LinearLayout linearPregnancyClass;
    private LinearLayout linearBreastfeeding;
    private LinearLayout linearChildren;
    private LinearLayout linearAdults;
    private LinearLayout linearTheElderly;
    private LinearLayout linearFormProduction;
    private LinearLayout linearDosage;
    private LinearLayout linearStorageConditions;

    /**
     * Sections that show an English and an Arabic value get an En/Ar pair of text views; the
     * "Select" sections have one text view and hand both language values to the helper.
     */
    private TextView textNameScientificEn;
    private TextView textNameScientificAr;
    private TextView textScientificClassEn;
    private TextView textScientificClassAr;
    private TextView textScientificFamilyEn;
    private TextView textScientificFamilyAr;
    private TextView textScientificDiseaseEn;
    private TextView textScientificDiseaseAr;
    private TextView textChemicalComposition;
    private TextView textGeneralInformationAr;
    private TextView textIndicationsAr;
    private TextView textInstructionsUseDrugAr;
    private TextView textContraindicationsAr;
    private TextView textDrugInteractionsAr;
    private TextView textWarningsAr;
    private TextView textSideEffectsAr;
    private TextView textPregnancyClass;
    private TextView textBreastfeedingAr;
    private TextView textChildrenAr;
    private TextView textAdultsAr;
    private TextView textTheElderlyAr;
    private TextView textFormProductionEn;
    private TextView textFormProductionAr;
    private TextView textDosageAr;
    private TextView textStorageConditionsAr;

    /**
     * Single slot for whichever native ad is chosen, either the app's own image ad or an AdMob ad.
     */
    private FrameLayout frameUnifiedNativeAd;

    //Native Ad
    private NativeAd nativeAdmob;

    //Ids
    private int scientificId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, otherwise every lookup below
        // returns null.
        setContentView(R.layout.show_scientific_details);

        // The share row is kept local because only its click listener is needed after binding.
        LinearLayout linearButShare = findViewById(R.id.linearButShareScientificDetailsInfoId);
        linearScientificAll = findViewById(R.id.linearScientificAllInfoId);
        linearScientificName = findViewById(R.id.linearScientificNameInfoId);
        linearScientificClass = findViewById(R.id.linearScientificClassInfoId);
        linearScientificFamily = findViewById(R.id.linearScientificFamilyInfoId);
        linearScientificDisease = findViewById(R.id.linearScientificDiseaseInfoId);
        linearChemicalComposition = findViewById(R.id.linearChemicalCompositionInfoId);
        linearGeneralInformation = findViewById(R.id.linearGeneralInformationInfoId);
        linearIndications = findViewById(R.id.linearIndicationsInfoId);
        linearInstructionsUseDrug = findViewById(R.id.linearInstructionsUseDrugInfoId);
        linearContraindications = findViewById(R.id.linearContraindicationsInfoId);
        linearDrugInteractions = findViewById(R.id.linearDrugInteractionsInfoId);
        linearWarnings = findViewById(R.id.linearWarningsInfoId);
        linearSideEffects = findViewById(R.id.linearSideEffectsInfoId);
        linearPregnancyClass = findViewById(R.id.linearPregnancyClassInfoId);
        linearBreastfeeding = findViewById(R.id.linearBreastfeedingInfoId);
        linearChildren = findViewById(R.id.linearChildrenInfoId);
        linearAdults = findViewById(R.id.linearAdultsInfoId);
        linearTheElderly = findViewById(R.id.linearTheElderlyInfoId);
        linearFormProduction = findViewById(R.id.linearFormProductionInfoId);
        linearDosage = findViewById(R.id.linearDosageInfoId);
        linearStorageConditions = findViewById(R.id.linearStorageConditionsInfoId);

        textNameScientificEn = findViewById(R.id.textScientificNameEnInfoId);
        textNameScientificAr = findViewById(R.id.textScientificNameArInfoId);
        textScientificClassEn = findViewById(R.id.textScientificClassEnInfoId);
        textScientificClassAr = findViewById(R.id.textScientificClassArInfoId);
        textScientificFamilyEn = findViewById(R.id.textScientificFamilyEnInfoId);
        textScientificFamilyAr = findViewById(R.id.textScientificFamilyArInfoId);
        textScientificDiseaseEn = findViewById(R.id.textScientificDiseaseEnInfoId);
        textScientificDiseaseAr = findViewById(R.id.textScientificDiseaseArInfoId);
        textChemicalComposition = findViewById(R.id.textChemicalCompositionInfoId);
        textGeneralInformationAr = findViewById(R.id.textGeneralInformationArInfoId);
        textIndicationsAr = findViewById(R.id.textIndicationsArInfoId);
        textInstructionsUseDrugAr = findViewById(R.id.textInstructionsUseDrugArInfoId);
        textContraindicationsAr = findViewById(R.id.textContraindicationsArInfoId);
        textDrugInteractionsAr = findViewById(R.id.textDrugInteractionsArInfoId);
        textWarningsAr = findViewById(R.id.textWarningsArInfoId);
        textSideEffectsAr = findViewById(R.id.textSideEffectsArInfoId);
        textPregnancyClass = findViewById(R.id.textPregnancyClassInfoId);
        textBreastfeedingAr = findViewById(R.id.textBreastfeedingArInfoId);
        textChildrenAr = findViewById(R.id.textChildrenArInfoId);
        textAdultsAr = findViewById(R.id.textAdultsArInfoId);
        textTheElderlyAr = findViewById(R.id.textTheElderlyArInfoId);
        textFormProductionEn = findViewById(R.id.textFormProductionEnInfoId);
        textFormProductionAr = findViewById(R.id.textFormProductionArInfoId);
        textDosageAr = findViewById(R.id.textDosageArInfoId);
        textStorageConditionsAr = findViewById(R.id.textStorageConditionsArInfoId);

        //FrameLayout
        frameUnifiedNativeAd = findViewById(R.id.frameAdUnifiedNativeShowScientificDetailsInfoId);

        // Without extras the field keeps its default 0, and Bundle.getInt also returns 0 for a
        // missing key; both cases then fail the id check in startOnDataDetailsScientificId and
        // close the screen.
        if (getIntent().getExtras() != null)
            scientificId = getIntent().getExtras().getInt("scientificId");

        //HandleBackPressed
        new CheckHandleBackPressed(ShowScientificDetails.this, 1).appBackPressed();

        // The lambda calls setShareDetails, which reads the scientificId field at click time
        // rather than capturing it here.
        linearButShare.setOnClickListener(v -> setShareDetails());

        // Data is loaded before ad setup; finish() on an invalid id does not return from onCreate,
        // so the ad call below still executes.
        startOnDataDetailsScientificId(scientificId);

        setShowNativeAdAppAdmob();
    }//End Method onCreate

    /**
     * Validates the id, loads the base record, fills name and indications, then either loads the
     * detail record or hides all detail sections. Any failed check shows a long toast with the
     * fatal_error string and calls finish().
     */
    private void startOnDataDetailsScientificId(int scientificId) {
        // Accepted ids are positive and not 10; for example 7 passes, while 0, -3 and 10 take the
        // error branch.
        if (scientificId > 0
                && scientificId != 10) {
            ModelScientific modelScientific =
                    SetDrugSQLite.setModelScientificById(ShowScientificDetails.this, scientificId);
            // The loaded record's own id goes through the same range check, so a null result or a
            // record carrying id 0 or 10 is also treated as an error.
            if (modelScientific != null && modelScientific.getScientificId() > 0
                    && modelScientific.getScientificId() != 10) {
                linearScientificAll.setVisibility(View.VISIBLE);

                // Passes the name section, its En/Ar text views, the constant 10, the record id
                // and the two name strings to the shared helper.
                CheckAllApp.checkLinearText(linearScientificName,
                        textNameScientificEn,
                        textNameScientificAr,
                        10,
                        modelScientific.getScientificId(),
                        modelScientific.getScientificNameEn(),
                        modelScientific.getScientificNameAr());

                // Unlike the name call, this overload takes the Arabic value before the English
                // one, with one text view receiving the result.
                CheckAllApp.checkLinearTextSelect(linearIndications,
                        textIndicationsAr,
                        10,
                        modelScientific.getScientificId(),
                        modelScientific.getIndicationsAr(),
                        modelScientific.getIndicationsEn());

                // The detail record is only queried when this check returns true for the record's
                // id; otherwise the detail sections are hidden in bulk.
                if (SetSQLiteScientificData
                        .checkDetailsInfo(ShowScientificDetails.this, modelScientific.getScientificId())) {
                    setModelListDetailsScientific(modelScientific.getScientificId());
                } else {
                    // Name and indications were already handled above, so only the remaining
                    // eighteen sections are hidden.
                    setVisibilityGneAllInfo();
                }
            } else {
                // Record missing or its id out of range: the whole container is hidden before the
                // toast and finish().
                linearScientificAll.setVisibility(View.GONE);
                CheckAllApp.setMesToastLong(ShowScientificDetails.this,
                        getString(R.string.fatal_error));
                finish();
            }
        } else {
            // Same error handling as for a bad record, applied when the incoming id itself fails
            // the range check.
            linearScientificAll.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(ShowScientificDetails.this,
                    getString(R.string.fatal_error));
            finish();
        }
    }//End Method startOnDataDetailsScientificId

    /**
     * Loads the detail record and fills each detail section. If the record is null or its id fails
     * the range check, no section is touched, so they keep the visibility the layout gives them.
     */
    private void setModelListDetailsScientific(int scientificId) {
        ModelScientificData modelScientificData =
                SetSQLiteScientificData.setModelScientificData(ShowScientificDetails.this, scientificId);
        if (modelScientificData != null && modelScientificData.getScientificId() > 0
                && modelScientificData.getScientificId() != 10) {
            // These three fields are ids into lookup tables; each is resolved to its display names
            // by its own method and query.
            checkModelScientificClass(modelScientificData.getScientificClassId());
            checkModelScientificFamily(modelScientificData.getScientificFamilyId());
            checkModelScientificDisease(modelScientificData.getDiseaseId());

            // Chemical composition uses the single-string overload, with no language pair.
            CheckAllApp.checkLinearText(linearChemicalComposition,
                    textChemicalComposition,
                    modelScientificData.getChemicalComposition());

            // Each "Select" call below passes the section, its single text view, then the Arabic
            // value and the English value.
            CheckAllApp.checkLinearTextSelect(linearGeneralInformation,
                    textGeneralInformationAr,
                    modelScientificData.getGeneralInformationAr(),
                    modelScientificData.getGeneralInformationEn());

            CheckAllApp.checkLinearTextSelect(linearInstructionsUseDrug,
                    textInstructionsUseDrugAr,
                    modelScientificData.getInstructionsUseDrugAr(),
                    modelScientificData.getInstructionsUseDrugEn());

            CheckAllApp.checkLinearTextSelect(linearContraindications,
                    textContraindicationsAr,
                    modelScientificData.getContraindicationsAr(),
                    modelScientificData.getContraindicationsEn());

            CheckAllApp.checkLinearTextSelect(linearDrugInteractions,
                    textDrugInteractionsAr,
                    modelScientificData.getDrugInteractionsAr(),
                    modelScientificData.getDrugInteractionsEn());

            CheckAllApp.checkLinearTextSelect(linearWarnings,
                    textWarningsAr,
                    modelScientificData.getWarningsAr(),
                    modelScientificData.getWarningsEn());

            CheckAllApp.checkLinearTextSelect(linearSideEffects,
                    textSideEffectsAr,
                    modelScientificData.getSideEffectsAr(),
                    modelScientificData.getSideEffectsEn());

            // Pregnancy is an id resolved through a lookup, like class, family and disease, rather
            // than a text field of the record.
            checkModelScientificPregnancy(modelScientificData.getPregnancyId());

            CheckAllApp.checkLinearTextSelect(linearBreastfeeding,
                    textBreastfeedingAr,
                    modelScientificData.getBreastfeedingAr(),
                    modelScientificData.getBreastfeedingEn());

            CheckAllApp.checkLinearTextSelect(linearChildren,
                    textChildrenAr,
                    modelScientificData.getChildrenAr(),
                    modelScientificData.getChildrenEn());

            CheckAllApp.checkLinearTextSelect(linearAdults,
                    textAdultsAr,
                    modelScientificData.getAdultsAr(),
                    modelScientificData.getAdultsEn());

            CheckAllApp.checkLinearTextSelect(linearTheElderly,
                    textTheElderlyAr,
                    modelScientificData.getTheElderlyAr(),
                    modelScientificData.getTheElderlyEn());

            // Form of production fills two separate text views, English first then Arabic, through
            // a different helper than the name sections.
            CheckAllApp.checkOrLinearText(linearFormProduction,
                    textFormProductionEn,
                    textFormProductionAr,
                    modelScientificData.getFormEn(),
                    modelScientificData.getFormAr());

            CheckAllApp.checkLinearTextSelect(linearDosage,
                    textDosageAr,
                    modelScientificData.getDosageAr(),
                    modelScientificData.getDosageEn());

            CheckAllApp.checkLinearTextSelect(linearStorageConditions,
                    textStorageConditionsAr,
                    modelScientificData.getStorageConditionsAr(),
                    modelScientificData.getStorageConditionsEn());
        }
    }//End Method setModelListDetailsScientific

    /**
     * Resolves a class id to its names. Only ids above 1 are looked up, so 0 or 1 hides the
     * section without a query; for example id 5 runs the query, and a null result also hides it.
     * On success the helper gets the constant 1, the looked-up id and the two name strings.
     */
    private void checkModelScientificClass(int scientificClassId) {
        if (scientificClassId > 1) {
            ModelInfo modelInfo =
                    SetSQLiteScientificData.setModelScientificClass(ShowScientificDetails.this, scientificClassId);
            if (modelInfo != null) {
                CheckAllApp.checkLinearText(linearScientificClass,
                        textScientificClassEn,
                        textScientificClassAr,
                        1,
                        modelInfo.getInfoId(),
                        modelInfo.getInfoNameFires(),
                        modelInfo.getInfoNameLast());
            } else {
                linearScientificClass.setVisibility(View.GONE);
            }
        } else {
            linearScientificClass.setVisibility(View.GONE);
        }
    }//End Method checkModelScientificClass

    /**
     * Same pattern as checkModelScientificClass, applied to the family lookup and the family
     * section.
     */
    private void checkModelScientificFamily(int scientificFamilyId) {
        if (scientificFamilyId > 1) {
            ModelInfo modelInfo =
                    SetSQLiteScientificData.setModelScientificFamily(ShowScientificDetails.this, scientificFamilyId);
            if (modelInfo != null) {
                CheckAllApp.checkLinearText(linearScientificFamily,
                        textScientificFamilyEn,
                        textScientificFamilyAr,
                        1,
                        modelInfo.getInfoId(),
                        modelInfo.getInfoNameFires(),
                        modelInfo.getInfoNameLast());
            } else {
                linearScientificFamily.setVisibility(View.GONE);
            }
        } else {
            linearScientificFamily.setVisibility(View.GONE);
        }
    }//End Method checkModelScientificFamily

    /**
     * Same pattern again for the disease lookup: ids of 1 or less, or a null lookup result, hide
     * the disease section.
     */
    private void checkModelScientificDisease(int diseaseId) {
        if (diseaseId > 1) {
            ModelInfo modelInfo =
                    SetSQLiteScientificData.setModelScientificDisease(ShowScientificDetails.this, diseaseId);
            if (modelInfo != null) {
                CheckAllApp.checkLinearText(linearScientificDisease,
                        textScientificDiseaseEn,
                        textScientificDiseaseAr,
                        1,
                        modelInfo.getInfoId(),
                        modelInfo.getInfoNameFires(),
                        modelInfo.getInfoNameLast());
            } else {
                linearScientificDisease.setVisibility(View.GONE);
            }
        } else {
            linearScientificDisease.setVisibility(View.GONE);
        }
    }//End Method checkModelScientificDisease

    /**
     * Pregnancy follows the same id-above-1 and null rules but fills one text view, passing only
     * getInfoNameFires to the single-text overload.
     */
    private void checkModelScientificPregnancy(int pregnancyId) {
        if (pregnancyId > 1) {
            ModelInfo modelInfo =
                    SetSQLiteScientificData.setModelScientificPregnancy(ShowScientificDetails.this, pregnancyId);
            if (modelInfo != null) {
                CheckAllApp.checkLinearText(linearPregnancyClass,
                        textPregnancyClass,
                        1,
                        modelInfo.getInfoId(),
                        modelInfo.getInfoNameFires());
            } else {
                linearPregnancyClass.setVisibility(View.GONE);
            }
        } else {
            linearPregnancyClass.setVisibility(View.GONE);
        }
    }//End Method checkModelScientificPregnancy

    /**
     * Hides every detail section that setModelListDetailsScientific would otherwise fill; the
     * name, indications and outer container are left as they are.
     */
    private void setVisibilityGneAllInfo() {
        linearScientificClass.setVisibility(View.GONE);
        linearScientificFamily.setVisibility(View.GONE);
        linearScientificDisease.setVisibility(View.GONE);
        linearChemicalComposition.setVisibility(View.GONE);
        linearGeneralInformation.setVisibility(View.GONE);
        linearInstructionsUseDrug.setVisibility(View.GONE);
        linearContraindications.setVisibility(View.GONE);
        linearDrugInteractions.setVisibility(View.GONE);
        linearWarnings.setVisibility(View.GONE);
        linearSideEffects.setVisibility(View.GONE);
        linearPregnancyClass.setVisibility(View.GONE);
        linearBreastfeeding.setVisibility(View.GONE);
        linearChildren.setVisibility(View.GONE);
        linearAdults.setVisibility(View.GONE);
        linearTheElderly.setVisibility(View.GONE);
        linearFormProduction.setVisibility(View.GONE);
        linearDosage.setVisibility(View.GONE);
        linearStorageConditions.setVisibility(View.GONE);
    }

    /**
     * The share click delegates with the field value, which was set from the intent in onCreate.
     */
    private void setShareDetails() {
        setShareDetailsById(scientificId);
    }//End Method setShareDetails

    private void setShareDetailsById(int scientificId) {
        // Same id range as loading; an invalid id makes the click do nothing, with no message
        // shown.
        if (scientificId > 0
                && scientificId != 10) {
            // The helper receives the activity, the key string "setShareScientificById" and the id
            // to build the shared content from.
            CheckShareDrug.setShareOnlyTabLinkById(ShowScientificDetails.this,
                    "setShareScientificById",
                    scientificId);
        }
    }//End Method setShareDetailsById

    @Override
    protected void onDestroy() {
        // nativeAdmob is null when the app's own ad was chosen or no AdMob ad was created, so
        // destroy() is only called on an ad this activity holds.
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        // The ad is released before the superclass teardown runs.
        super.onDestroy();
    }//End Method onDestroy

    //Native Ad Methods
    private void setShowNativeAdAppAdmob() {
        // CheckAppAd decides, using the argument 2, whether the app's own ad is shown in place of
        // AdMob.
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(ShowScientificDetails.this,
                2)) {
            // Clearing the field here keeps onDestroy from destroying any AdMob ad on this path.
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }//End Method setShowNativeAdAppAdmob

    private void setShowNativeAdApp() {
        // The callback's count decides the frame: any value above zero hides it, and zero leaves
        // it as it is.
        new CheckAppAd().showAppNativeImageAd(ShowScientificDetails.this, count -> {
            if (count > 0) {
                frameUnifiedNativeAd.setVisibility(View.GONE);
            }
        }, frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(), false, 1);
    }//End Method setShowNativeAdApp

    private void setShowNativeAdAdmob() {
        // An AdMob ad is only requested when both the paid-ad check and the internet check pass;
        // otherwise nothing is loaded and the frame keeps its layout state.
        if (CheckAd.checkPaidAd(ShowScientificDetails.this)
                && CheckAllApp.checkInternet(ShowScientificDetails.this)) {
            // The current field value, null on the first call, is passed in, and the returned ad
            // replaces it so that onDestroy can destroy it later.
            nativeAdmob = new CheckNativeAdFrame(ShowScientificDetails.this,
                    nativeAdmob, "ca-app-pub-0000000000000000/0000000000",
                    frameUnifiedNativeAd, 1)
                    .checkNativeAdShow();
        }
    }//End Method setShowNativeAdAdmob

}//End Class ShowScientificDetails
