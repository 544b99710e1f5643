/*
 * Shows one drug's full record. onCreate binds the views, reads the drug id from the launching
 * intent, sets the click handlers and then loads the drug from the local database through
 * SetDrugSQLite, filling the price, bonus, proxy, company and country rows. When the drug carries
 * a usable scientific id, the scientific record and its class, family, disease and pregnancy
 * lookups are read from SetSQLiteScientificData, and rows that cannot be filled are hidden. The
 * drugId field is the state that loading, sharing, reporting and contributing all read. A native
 * ad comes either from the app's own source or from AdMob, and the AdMob object is released in
 * onDestroy.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckDrugActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckNativeAdFrame;
import net.telvivik.pharmadirectory.check.CheckShareDrug;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;
import net.telvivik.pharmadirectory.scientific_data_all.ModelInfo;
import net.telvivik.pharmadirectory.scientific_data_all.ModelScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

/**
 * Keeps a reference to each row container and its text views, so the load methods can hide or show
 * a whole row rather than leaving an empty label on screen.
 */
public class ShowDrugScientificDetails extends AppCompatActivity
{
    //Ads
    private NativeAd nativeAdmob;
    /**
     * Single frame used by both ad paths; the app-ad callback hides it when it reports a positive
     * result, and the AdMob path hands it to CheckNativeAdFrame.
     */
    private FrameLayout frameUnifiedNativeAd;

    /**
     * Set once in onCreate from the "id" extra, and 0 when there are no extras; any value of 0 or
     * less makes the load finish the activity and turns the share and report actions into no-ops.
     */
    private int drugId;
    /**
     * Clickable row that opens the paid-price notice; only non-paid users can see it, and only
     * when the last-price value passes CheckAllApp.checkBooStr.
     */
    private LinearLayout linearShowCardViewPricePaidDrug;
    /**
     * Price and bonus block, made visible only when CheckRolePaid.checkPaidRoleAll returns true.
     */
    private LinearLayout linearPriceAndBonusDrug;
    /**
     * Last-price row; for both paid and non-paid users its visibility follows the same checkBooStr
     * test on the last-price value.
     */
    private LinearLayout linearPriceDateLestDrug;
    /**
     * Contribute card; checkCardContribute hides it first and shows it only when one of its
     * conditions matches.
     */
    private CardView cardAddContribute;

    //Drug
    private TextView textNameDrugEn;
    private TextView textNameDrugAr;

    private TextView textPrice;
    private TextView textCashBonus;
    private TextView textYupBonus;
    private TextView textUnit;
    private TextView textPack;
    private TextView textPriceDate;

    //proxy, company, country
    private LinearLayout linearProxy;
    private LinearLayout linearCompany;
    private LinearLayout linearCountry;

    /**
     * English and Arabic text pairs for the proxy, company and country rows, filled by
     * CheckAllApp.checkLinearText together with their containers above.
     */
    private TextView textNameProxyEn;
    private TextView textNameProxyAr;
    private TextView textNameCompanyEn;
    private TextView textNameCompanyAr;
    private TextView textNameCountryEn;
    private TextView textNameCountryAr;

    //Scientific
    ////Scientific Details
    private LinearLayout linearDrugScientificAll;
    ////scientific //00
    private LinearLayout linearScientificName;
    ////scientific //01
    private LinearLayout linearScientificClass;
    ////scientific //02
    private LinearLayout linearScientificFamily;
    ////scientific //03
    private LinearLayout linearScientificDisease;
    ////scientific //04
    private LinearLayout linearChemicalComposition;
    ////scientific //05
    private LinearLayout linearGeneralInformation;
    ////scientific //06
    private LinearLayout linearIndications;
    ////scientific //07
    private LinearLayout linearInstructionsUseDrug;
    ////scientific //08
    private LinearLayout linearContraindications;
    ////scientific //09
    private LinearLayout linearDrugInteractions;
    ////scientific //10
    private LinearLayout linearWarnings;
    ////scientific //11
    private LinearLayout linearSideEffects;
    ////scientific //12
    private LinearLayout linearPregnancyClass;
    ////scientific //13
    private LinearLayout linearBreastfeeding;
    ////scientific //14
    private LinearLayout linearChildren;
    ////scientific //15
    private LinearLayout linearAdults;
    ////scientific //16
    private LinearLayout linearTheElderly;
    ////scientific //17
    private LinearLayout linearFormProduction;
    ////scientific //18
    private LinearLayout linearDosage;
    ////scientific //19
    private LinearLayout linearStorageConditions;

    ////Text scientific Details
    ////scientific //00
    private TextView textNameScientificEn;
    private TextView textNameScientificAr;
    ////scientific //01
    private TextView textScientificClassEn;
    private TextView textScientificClassAr;
    ////scientific //02
    private TextView textScientificFamilyEn;
    private TextView textScientificFamilyAr;
    ////scientific //03
    private TextView textScientificDiseaseEn;
    private TextView textScientificDiseaseAr;
    ////scientific //04
    private TextView textChemicalComposition;
    ////scientific //05
    private TextView textGeneralInformationAr;
    ////scientific //06
    private TextView textIndicationsAr;
    ////scientific //07
    private TextView textInstructionsUseDrugAr;
    ////scientific //08
    private TextView textContraindicationsAr;
    ////scientific //09
    private TextView textDrugInteractionsAr;
    ////scientific //10
    private TextView textWarningsAr;
    ////scientific //11
    private TextView textSideEffectsAr;
    ////scientific //12
    private TextView textPregnancyClass;
    ////scientific //13
    private TextView textBreastfeedingAr;
    ////scientific //14
    private TextView textChildrenAr;
    ////scientific //15
    private TextView textAdultsAr;
    ////scientific //16
    private TextView textTheElderlyAr;
    ////scientific //17
    private TextView textFormProductionEn;
    private TextView textFormProductionAr;
    ////scientific //18
    private TextView textDosageAr;
    ////scientific //19
    private TextView textStorageConditionsAr;

    /**
     * Everything here runs in order: layout, view binding, reading the id, click handlers, data
     * load, then the ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without the layout each lookup would return
        // null and the later setVisibility calls would fail.
        setContentView(R.layout.show_drug_scientific_details);

        // The share button and error card are kept as locals because they are only needed to
        // attach listeners here.
        LinearLayout linearButShare = findViewById(R.id.linearButShareDrugDetailsInfoDrugId);
        CardView cardAddError = findViewById(R.id.cardAddErrorDataDrugDetailsInfoDrugId);
        linearShowCardViewPricePaidDrug = findViewById(R.id.linearShowCardViewPricePaidDrugDetailsInfoDrugId);
        linearPriceAndBonusDrug = findViewById(R.id.linearPriceAndBonusDrugDetailsInfoDrugId);
        linearPriceDateLestDrug = findViewById(R.id.linearPriceDateLestDrugDetailsInfoDrugId);
        cardAddContribute = findViewById(R.id.cardAddContributeDataDrugDetailsInfoDrugId);


////Drug
        textNameDrugEn = findViewById(R.id.textNameDrugEnDetailsInfoDrugId);
        textNameDrugAr = findViewById(R.id.textNameDrugArDetailsInfoDrugId);

        textPrice = findViewById(R.id.textPriceDrugDetailsInfoDrugId);
        textCashBonus = findViewById(R.id.textCashBonusDrugDetailsInfoDrugId);
        textYupBonus = findViewById(R.id.textYupBonusDrugDetailsInfoDrugId);
        textUnit = findViewById(R.id.textNameUnitDrugDetailsInfoDrugId);
        textPack = findViewById(R.id.textNamePackDrugDetailsInfoDrugId);
        textPriceDate = findViewById(R.id.textPriceDateLestDrugDetailsInfoDrugId);

        //Ads
        frameUnifiedNativeAd = findViewById(R.id.frameAdAppAdmobUnifiedNativeShowDetailsInfoDrugId);

////proxy, company, country
        linearProxy = findViewById(R.id.linearProxyInfoDrugId);
        linearCompany = findViewById(R.id.linearCompanyInfoDrugId);
        linearCountry = findViewById(R.id.linearCountryInfoDrugId);

        textNameProxyEn = findViewById(R.id.textProxyNameEnInfoDrugId);
        textNameProxyAr = findViewById(R.id.textProxyNameArInfoDrugId);
        textNameCompanyEn = findViewById(R.id.textCompanyNameEnInfoDrugId);
        textNameCompanyAr = findViewById(R.id.textCompanyNameArInfoDrugId);
        textNameCountryEn = findViewById(R.id.textCountryNameEnInfoDrugId);
        textNameCountryAr = findViewById(R.id.textCountryNameArInfoDrugId);

////Scientific
        linearDrugScientificAll = findViewById(R.id.linearDrugScientificAllInfoDrugId);
        ////scientific //00
        linearScientificName = findViewById(R.id.linearScientificNameInfoDrugId);
        ////scientific //01
        linearScientificClass = findViewById(R.id.linearScientificClassInfoDrugId);
        ////scientific //02
        linearScientificFamily = findViewById(R.id.linearScientificFamilyInfoDrugId);
        ////scientific //03
        linearScientificDisease = findViewById(R.id.linearScientificDiseaseInfoDrugId);
        ////scientific //04
        linearChemicalComposition = findViewById(R.id.linearChemicalCompositionInfoDrugId);
        ////scientific //05
        linearGeneralInformation = findViewById(R.id.linearGeneralInformationInfoDrugId);
        ////scientific //06
        linearIndications = findViewById(R.id.linearIndicationsInfoDrugId);
        ////scientific //07
        linearInstructionsUseDrug = findViewById(R.id.linearInstructionsUseDrugInfoDrugId);
        ////scientific //08
        linearContraindications = findViewById(R.id.linearContraindicationsInfoDrugId);
        ////scientific //09
        linearDrugInteractions = findViewById(R.id.linearDrugInteractionsInfoDrugId);
        ////scientific //10
        linearWarnings = findViewById(R.id.linearWarningsInfoDrugId);
        ////scientific //11
        linearSideEffects = findViewById(R.id.linearSideEffectsInfoDrugId);
        ////scientific //12
        linearPregnancyClass = findViewById(R.id.linearPregnancyClassInfoDrugId);
        ////scientific //13
        linearBreastfeeding = findViewById(R.id.linearBreastfeedingInfoDrugId);
        ////scientific //14
        linearChildren = findViewById(R.id.linearChildrenInfoDrugId);
        ////scientific //15
        linearAdults = findViewById(R.id.linearAdultsInfoDrugId);
        ////scientific //16
        linearTheElderly = findViewById(R.id.linearTheElderlyInfoDrugId);
        ////scientific //17
        linearFormProduction = findViewById(R.id.linearFormProductionInfoDrugId);
        ////scientific //18
        linearDosage = findViewById(R.id.linearDosageInfoDrugId);
        ////scientific //19
        linearStorageConditions = findViewById(R.id.linearStorageConditionsInfoDrugId);

        ////Text scientific Details
        ////scientific //00
        textNameScientificEn = findViewById(R.id.textScientificNameEnInfoDrugId);
        textNameScientificAr = findViewById(R.id.textScientificNameArInfoDrugId);
        ////scientific //01
        textScientificClassEn = findViewById(R.id.textScientificClassEnInfoDrugId);
        textScientificClassAr = findViewById(R.id.textScientificClassArInfoDrugId);
        ////scientific //02
        textScientificFamilyEn = findViewById(R.id.textScientificFamilyEnInfoDrugId);
        textScientificFamilyAr = findViewById(R.id.textScientificFamilyArInfoDrugId);
        ////scientific //03
        textScientificDiseaseEn = findViewById(R.id.textScientificDiseaseEnInfoDrugId);
        textScientificDiseaseAr = findViewById(R.id.textScientificDiseaseArInfoDrugId);
        ////scientific //04
        textChemicalComposition = findViewById(R.id.textChemicalCompositionInfoDrugId);
        ////scientific //05
        textGeneralInformationAr = findViewById(R.id.textGeneralInformationArInfoDrugId);
        ////scientific //06
        textIndicationsAr = findViewById(R.id.textIndicationsArInfoDrugId);
        ////scientific //07
        textInstructionsUseDrugAr = findViewById(R.id.textInstructionsUseDrugArInfoDrugId);
        ////scientific //08
        textContraindicationsAr = findViewById(R.id.textContraindicationsArInfoDrugId);
        ////scientific //09
        textDrugInteractionsAr = findViewById(R.id.textDrugInteractionsArInfoDrugId);
        ////scientific //10
        textWarningsAr = findViewById(R.id.textWarningsArInfoDrugId);
        ////scientific //11
        textSideEffectsAr = findViewById(R.id.textSideEffectsArInfoDrugId);
        ////scientific //12
        textPregnancyClass = findViewById(R.id.textPregnancyClassInfoDrugId);
        ////scientific //13
        textBreastfeedingAr = findViewById(R.id.textBreastfeedingArInfoDrugId);
        ////scientific //14
        textChildrenAr = findViewById(R.id.textChildrenArInfoDrugId);
        ////scientific //15
        textAdultsAr = findViewById(R.id.textAdultsArInfoDrugId);
        ////scientific //16
        textTheElderlyAr = findViewById(R.id.textTheElderlyArInfoDrugId);
        ////scientific //17
        textFormProductionEn = findViewById(R.id.textFormProductionEnInfoDrugId);
        textFormProductionAr = findViewById(R.id.textFormProductionArInfoDrugId);
        ////scientific //18
        textDosageAr = findViewById(R.id.textDosageArInfoDrugId);
        ////scientific //19
        textStorageConditionsAr = findViewById(R.id.textStorageConditionsArInfoDrugId);

        // A launch with no extras falls to 0. Bundle.getInt also returns 0 when the "id" key is
        // absent, so both cases lead to the fatal-error path in startOnDataDetailsDrugOnly.
        if (getIntent().getExtras() != null)
        {
            drugId = getIntent().getExtras().getInt("id");
        } else {
            drugId = 0;
        }

        // Back-press handling is registered before any data is loaded.
        new CheckHandleBackPressed(this, 2).appBackPressed();

        ////On Click
        linearButShare.setOnClickListener(v -> setShareDetails());

        // The error report goes through role, internet and update checks in setCardAddError before
        // anything is sent.
        cardAddError.setOnClickListener(v -> setCardAddError());

        // Only reachable while the paid-notice row is visible, which happens only for non-paid
        // users.
        linearShowCardViewPricePaidDrug.setOnClickListener(v -> setLinearShowPricePaidDrug());

        // The click handler re-reads the drug rather than trusting what was loaded at start.
        cardAddContribute.setOnClickListener(v -> setCardAddContribute());

        ////Start
        startOnDataDetailsDrugOnly(drugId);

        // finish() does not return from onCreate, so the ad request is still made after a failed
        // data load.
        setShowNativeAdAppAdmob();
    }

    ////Start
    private void startOnDataDetailsDrugOnly(int id)
    {
        // Guards against the default id of 0 as well as negative ids; either one shows the
        // fatal-error toast and closes the screen.
        if (id > 0)
        {
            //Drug Details
            ModelAllDrug modelAllDrug = SetDrugSQLite.setModelDrugDetailsOnly(this, id);
            // A null model means no row was found for this id, so the else branch closes the
            // screen.
            if (modelAllDrug !=null)
            {
                // Paid users get the price block and never see the paid-notice row. Non-paid users
                // get the opposite: the block is hidden, and the notice row appears together with
                // the last-price row when the last-price value passes the check.
                if (CheckRolePaid.checkPaidRoleAll(this))
                {
                    linearPriceAndBonusDrug.setVisibility(View.VISIBLE);
                    linearShowCardViewPricePaidDrug.setVisibility(View.GONE);

                    // setPriceRiyal is given getSpare1 and getSpare3 here, the same pair used for
                    // textPriceDate below, so the row is shown exactly when the text it would hold
                    // passes checkBooStr.
                    if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(this,
                            modelAllDrug.getSpare1(), modelAllDrug.getSpare3())))
                    {
                        linearPriceDateLestDrug.setVisibility(View.VISIBLE);
                    }else {
                        linearPriceDateLestDrug.setVisibility(View.GONE);
                    }

                } else {
                    linearPriceAndBonusDrug.setVisibility(View.GONE);

                    // For non-paid users the notice row and the last-price row are shown and
                    // hidden together, both on this one test.
                    if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(this,
                            modelAllDrug.getSpare1(), modelAllDrug.getSpare3())))
                    {
                        linearShowCardViewPricePaidDrug.setVisibility(View.VISIBLE);
                        linearPriceDateLestDrug.setVisibility(View.VISIBLE);
                    }else {
                        linearShowCardViewPricePaidDrug.setVisibility(View.GONE);
                        linearPriceDateLestDrug.setVisibility(View.GONE);
                    }
                }

                // The two drug names go through checkStrText rather than setText, so that helper
                // decides what appears when a name is missing.
                CheckAllApp.checkStrText(textNameDrugEn, modelAllDrug.getDrugNameEn());
                CheckAllApp.checkStrText(textNameDrugAr, modelAllDrug.getDrugNameAr());

                // The price shown comes from getPrice with getSpare2, a different pair from the
                // last-price value, and is joined to the price_note label by strCheckInfoStr.
                textPrice.setText(CheckAllApp.strCheckInfoStr(getString(R.string.price_note),
                        CheckPrice.setPriceRiyal(this, modelAllDrug.getPrice(), modelAllDrug.getSpare2())));

                // Each of these rows pairs a fixed label resource with one model value through the
                // same strCheckInfoStr helper.
                textCashBonus.setText(CheckAllApp.strCheckInfoStr(getString(R.string.cash_bonus_note),
                        modelAllDrug.getCashBonus()));

                textYupBonus.setText(CheckAllApp.strCheckInfoStr(getString(R.string.deferred_bonus_note),
                        modelAllDrug.getYupBonus()));

                textUnit.setText(CheckAllApp.strCheckInfoStr(getString(R.string.unit_note),
                        modelAllDrug.getUnit()));

                textPack.setText(CheckAllApp.strCheckInfoStr(getString(R.string.pack_note),
                        modelAllDrug.getPack()));

                // Same setPriceRiyal arguments as the visibility tests above, so the text matches
                // the condition that revealed the row.
                textPriceDate.setText(CheckAllApp.strCheckInfoStr(getString(R.string.lest_data_price),
                        CheckPrice.setPriceRiyal(this, modelAllDrug.getSpare1(), modelAllDrug.getSpare3())));

                ////proxy, company, country
                CheckAllApp.checkLinearText(linearProxy, textNameProxyAr, textNameProxyEn, 10,
                        modelAllDrug.getProxyId(), modelAllDrug.getProxyNameAr(), modelAllDrug.getProxyNameEn());

                // Each of these calls hands checkLinearText a row container, two text views, the
                // constant 10, an id and two names. Note the proxy call above passes the Arabic
                // view and name first, while the company and country calls pass English first.
                CheckAllApp.checkLinearText(linearCompany, textNameCompanyEn, textNameCompanyAr, 10,
                        modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn(), modelAllDrug.getCompanyNameAr());

                // The country row is keyed by getCompanyId, the same id as the company row,
                // because country data is read from the drug model alongside the company.
                CheckAllApp.checkLinearText(linearCountry, textNameCountryEn, textNameCountryAr, 10,
                        modelAllDrug.getCompanyId(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr());

                //Details Scientific
                setDataDetailsScientific(modelAllDrug);
                // Runs after all rows are filled and reads only the model, so its place in the
                // order changes nothing on screen apart from the card.
                checkCardContribute(modelAllDrug);
            } else {
                // The toast is shown before finish() so the user sees why the screen closed.
                CheckAllApp.setMesToastLong(this, getString(R.string.fatal_error));
                this.finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.fatal_error));
            this.finish();
        }
    }

    /**
     * Fills the scientific section in two stages: the name (00) and indications (06) come from the
     * drug model itself, and the other rows come from a separate scientific record.
     */
    private void setDataDetailsScientific(ModelAllDrug modelAllDrug)
    {
        // Example: id 0 or id 10 hides the whole section; id 5 shows it and continues. The null
        // check matters because this method is private but still guards its own input.
        if (modelAllDrug !=null && modelAllDrug.getScientificId() > 0 && modelAllDrug.getScientificId() !=10)
        {
            linearDrugScientificAll.setVisibility(View.VISIBLE);

/////scientific //00
            CheckAllApp.checkLinearText(linearScientificName, textNameScientificEn, textNameScientificAr, 10,
                    modelAllDrug.getScientificId(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr());

            /////scientific //06
            CheckAllApp.checkLinearTextSelect(linearIndications, textIndicationsAr, 10, modelAllDrug.getScientificId(),
                    modelAllDrug.getIndicationsAr(), modelAllDrug.getIndicationsEn());

            //Details Of Scientific Models
            if (SetSQLiteScientificData.checkDetailsInfo(this, modelAllDrug.getScientificId()))
            {
                // Only reached when checkDetailsInfo reports a detail record for this id; the
                // record is then read again with the same 0 and 10 guard.
                setModelListDetailsScientific(modelAllDrug.getScientificId());
            } else {
                // Hides rows 01 to 19 except 06, leaving the name and indications rows filled
                // above untouched.
                setVisibilityGneAllInfo();
            }
        } else {
            linearDrugScientificAll.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the scientific record and fills rows 01 to 05 and 07 to 19; class, family, disease and
     * pregnancy each need an extra lookup through their own helper.
     */
    private void setModelListDetailsScientific(int idScientific)
    {
        // A second database read, separate from the checkDetailsInfo test that led here.
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelScientificData(this, idScientific);
        // There is no else branch, so if the record is null or its id is 0 or 10, rows 01 to 19
        // keep whatever visibility the layout gave them.
        if (modelScientificData !=null && modelScientificData.getScientificId() > 0
                && modelScientificData.getScientificId() !=10)
        {

/////scientific //01
            checkModelScientificClass(modelScientificData.getScientificClassId());

/////scientific //02
            checkModelScientificFamily(modelScientificData.getScientificFamilyId());

/////scientific //03
            checkModelScientificDisease(modelScientificData.getDiseaseId());

/////scientific //04
            CheckAllApp.checkLinearText(linearChemicalComposition, textChemicalComposition,
                    modelScientificData.getChemicalComposition());

/////scientific //05
            CheckAllApp.checkLinearTextSelect(linearGeneralInformation, textGeneralInformationAr,
                    modelScientificData.getGeneralInformationAr(), modelScientificData.getGeneralInformationEn());

/////scientific //07
            CheckAllApp.checkLinearTextSelect(linearInstructionsUseDrug, textInstructionsUseDrugAr,
                    modelScientificData.getInstructionsUseDrugAr(), modelScientificData.getInstructionsUseDrugEn());

/////scientific //08
            CheckAllApp.checkLinearTextSelect(linearContraindications, textContraindicationsAr,
                    modelScientificData.getContraindicationsAr(), modelScientificData.getContraindicationsEn());

/////scientific //09
            CheckAllApp.checkLinearTextSelect(linearDrugInteractions, textDrugInteractionsAr,
                    modelScientificData.getDrugInteractionsAr(), modelScientificData.getDrugInteractionsEn());

/////scientific //10
            CheckAllApp.checkLinearTextSelect(linearWarnings, textWarningsAr,
                    modelScientificData.getWarningsAr(), modelScientificData.getWarningsEn());

/////scientific //11
            CheckAllApp.checkLinearTextSelect(linearSideEffects, textSideEffectsAr,
                    modelScientificData.getSideEffectsAr(), modelScientificData.getSideEffectsEn());

/////scientific //12
            checkModelScientificPregnancy(modelScientificData.getPregnancyId());

/////scientific //13
            CheckAllApp.checkLinearTextSelect(linearBreastfeeding, textBreastfeedingAr,
                    modelScientificData.getBreastfeedingAr(), modelScientificData.getBreastfeedingEn());

/////scientific //14
            CheckAllApp.checkLinearTextSelect(linearChildren, textChildrenAr,
                    modelScientificData.getChildrenAr(), modelScientificData.getChildrenEn());

/////scientific //15
            CheckAllApp.checkLinearTextSelect(linearAdults, textAdultsAr,
                    modelScientificData.getAdultsAr(), modelScientificData.getAdultsEn());

/////scientific //16
            CheckAllApp.checkLinearTextSelect(linearTheElderly, textTheElderlyAr,
                    modelScientificData.getTheElderlyAr(), modelScientificData.getTheElderlyEn());

/////scientific //17
            CheckAllApp.checkOrLinearText(linearFormProduction, textFormProductionEn, textFormProductionAr,
                    modelScientificData.getFormEn(), modelScientificData.getFormAr());

/////scientific //18
            CheckAllApp.checkLinearTextSelect(linearDosage, textDosageAr,
                    modelScientificData.getDosageAr(), modelScientificData.getDosageEn());

/////scientific //19
            CheckAllApp.checkLinearTextSelect(linearStorageConditions, textStorageConditionsAr,
                    modelScientificData.getStorageConditionsAr(), modelScientificData.getStorageConditionsEn());
        }
    }

    /**
     * Looks up the class name pair and fills its row. Ids of 0 and 1 are hidden without a query;
     * for example, id 1 hides the row while id 7 triggers the lookup.
     */
    private void checkModelScientificClass(int scientificClassId)
    {
        if (scientificClassId > 1)
        {
            // May return null when no class matches, which the next check handles.
            ModelInfo modelInfoScientificClass = SetSQLiteScientificData.setModelScientificClass(this, scientificClassId);
            if (modelInfoScientificClass !=null)
            {
                // The constant passed here is 1, unlike the 10 used for drug-level rows, matching
                // the id above 1 that this method requires.
                CheckAllApp.checkLinearText(linearScientificClass, textScientificClassEn, textScientificClassAr, 1,
                        modelInfoScientificClass.getInfoId(),
                        modelInfoScientificClass.getInfoNameFires(),
                        modelInfoScientificClass.getInfoNameLast());
            } else {
                // Found no class for the id, so the row is hidden instead of shown empty.
                linearScientificClass.setVisibility(View.GONE);
            }
        } else {
            linearScientificClass.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the class row: ids above 1 only, a lookup, then the row is filled or hidden.
     */
    private void checkModelScientificFamily(int scientificFamilyId)
    {
        if (scientificFamilyId > 1)
        {
            // Null when no family matches the id.
            ModelInfo modelInfoScientificFamily = SetSQLiteScientificData.setModelScientificFamily(this, scientificFamilyId);
            if (modelInfoScientificFamily !=null)
            {
                // getInfoNameFires goes to the English view and getInfoNameLast to the Arabic one,
                // in the same order as the class row.
                CheckAllApp.checkLinearText(linearScientificFamily, textScientificFamilyEn, textScientificFamilyAr, 1,
                        modelInfoScientificFamily.getInfoId(),
                        modelInfoScientificFamily.getInfoNameFires(),
                        modelInfoScientificFamily.getInfoNameLast());
            } else {
                linearScientificFamily.setVisibility(View.GONE);
            }
        } else {
            linearScientificFamily.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as class and family, for the disease lookup.
     */
    private void checkModelScientificDisease(int scientificDiseaseId)
    {
        if (scientificDiseaseId > 1)
        {
            // Null when no disease matches the id.
            ModelInfo modelInfoScientificDisease = SetSQLiteScientificData.setModelScientificDisease(this, scientificDiseaseId);

            if (modelInfoScientificDisease !=null)
            {
                CheckAllApp.checkLinearText(linearScientificDisease, textScientificDiseaseEn, textScientificDiseaseAr, 1,
                        modelInfoScientificDisease.getInfoId(),
                        modelInfoScientificDisease.getInfoNameFires(),
                        modelInfoScientificDisease.getInfoNameLast());
            } else {
                linearScientificDisease.setVisibility(View.GONE);
            }
        } else {
            linearScientificDisease.setVisibility(View.GONE);
        }
    }

    /**
     * Same threshold as the other lookups, but the row holds a single text view, so the one-text
     * overload of checkLinearText is used.
     */
    private void checkModelScientificPregnancy(int pregnancyId)
    {
        if (pregnancyId > 1)
        {
            // Null when no pregnancy class matches the id.
            ModelInfo modelInfoScientificPregnancy = SetSQLiteScientificData.setModelScientificPregnancy(this, pregnancyId);
            if (modelInfoScientificPregnancy !=null)
            {
                // Only getInfoNameFires is shown; the second name in the lookup is not used for
                // this row.
                CheckAllApp.checkLinearText(linearPregnancyClass, textPregnancyClass, 1, modelInfoScientificPregnancy.getInfoId(),
                        modelInfoScientificPregnancy.getInfoNameFires());
            } else {
                linearPregnancyClass.setVisibility(View.GONE);
            }
        } else {
            linearPregnancyClass.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every detail row that depends on the separate scientific record, and leaves the
     * drug-model rows 00 and 06 alone.
     */
    private void setVisibilityGneAllInfo()
    {
/////scientific //01
        linearScientificClass.setVisibility(View.GONE);
/////scientific //02
        linearScientificFamily.setVisibility(View.GONE);
/////scientific //03
        linearScientificDisease.setVisibility(View.GONE);
/////scientific //04
        linearChemicalComposition.setVisibility(View.GONE);
/////scientific //05
        linearGeneralInformation.setVisibility(View.GONE);
/////scientific //07
        linearInstructionsUseDrug.setVisibility(View.GONE);
/////scientific //08
        linearContraindications.setVisibility(View.GONE);
/////scientific //09
        linearDrugInteractions.setVisibility(View.GONE);
/////scientific //10
        linearWarnings.setVisibility(View.GONE);
/////scientific //11
        linearSideEffects.setVisibility(View.GONE);
/////scientific //12
        linearPregnancyClass.setVisibility(View.GONE);
/////scientific //13
        linearBreastfeeding.setVisibility(View.GONE);
/////scientific //14
        linearChildren.setVisibility(View.GONE);
/////scientific //15
        linearAdults.setVisibility(View.GONE);
/////scientific //16
        linearTheElderly.setVisibility(View.GONE);
/////scientific //17
        linearFormProduction.setVisibility(View.GONE);
/////scientific //18
        linearDosage.setVisibility(View.GONE);
/////scientific //19
        linearStorageConditions.setVisibility(View.GONE);
    }

    /**
     * Shows the contribute card when the drug has a missing piece of data. Any field added here
     * must also be added to setCardAddContribute, or the card and its click would disagree.
     */
    private void checkCardContribute(ModelAllDrug modelAllDrug)
    {
        // Hiding first means only a matching condition can make the card visible, even if this
        // method runs again.
        cardAddContribute.setVisibility(View.GONE);
        if (modelAllDrug !=null)
        {
            // Example: companyId 10 matches directly. With companyId 5 and an empty English
            // company name, isStrContribute matches. The country only counts when both its English
            // and Arabic names are empty.
            if (modelAllDrug.getScientificId() ==10 || modelAllDrug.getProxyId() ==10 ||
                    modelAllDrug.getCompanyId() ==10 || CheckAllApp.strCheckBoolNullOrEmpty(modelAllDrug.getDrugNameEn())
                            || CheckAllApp.strCheckBoolNullOrEmpty(modelAllDrug.getDrugNameAr())
                            || CheckAllApp.strCheckBoolNullOrEmpty(modelAllDrug.getPack())
                            || isStrContribute(modelAllDrug.getScientificId(), modelAllDrug.getIndicationsAr())
                            || isStrContribute(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn())
                            || isStrContribute(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameAr())
                            || isStrContributeCountry(modelAllDrug.getCompanyId(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr()))
            {
                cardAddContribute.setVisibility(View.VISIBLE);
            }
        } else {
            cardAddContribute.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the drug by drugId and tests the same condition as checkCardContribute. It opens
     * the contribute fragment on a match, shows a toast otherwise, and does nothing if the record
     * is gone.
     */
    private void setCardAddContribute()
    {
        ModelAllDrug modelAllDrug = SetDrugSQLite.setModelDrugDetailsOnly(this, drugId);
        if (modelAllDrug !=null)
        {
            if (modelAllDrug.getScientificId() ==10 || modelAllDrug.getProxyId() ==10 ||
                    modelAllDrug.getCompanyId() ==10 || CheckAllApp.strCheckBoolNullOrEmpty(modelAllDrug.getDrugNameEn())
                    || CheckAllApp.strCheckBoolNullOrEmpty(modelAllDrug.getDrugNameAr())
                    || CheckAllApp.strCheckBoolNullOrEmpty(modelAllDrug.getPack())
                    || isStrContribute(modelAllDrug.getScientificId(), modelAllDrug.getIndicationsAr())
                    || isStrContribute(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn())
                    || isStrContribute(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameAr())
                    || isStrContributeCountry(modelAllDrug.getCompanyId(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr()))
            {
                // The fragment gets the id stored in the model, not the intent value.
                getByFragment(new CheckAddContributeOfDrugDetailsFrag(modelAllDrug.getId()));
            } else {
                // Reached only when the card was visible but the fresh read no longer matches any
                // condition.
                CheckAllApp.setMesToastLong(this, getString(R.string.not_check_inout));
            }
        }
    }

    /**
     * True only for an id other than 10 combined with text that strCheckBoolNullOrEmpty flags. For
     * example, (10, "") gives false, because the callers already test id 10 on its own.
     */
    private boolean isStrContribute(int id, String cang)
    {
        return id != 10 && CheckAllApp.strCheckBoolNullOrEmpty(cang);
    }

    /**
     * Needs both country names flagged, so a country with only one language name filled does not
     * count as missing.
     */
    private boolean isStrContributeCountry(int id, String nameEn, String nameAr)
    {
        return id != 10 && CheckAllApp.strCheckBoolNullOrEmpty(nameEn) && CheckAllApp.strCheckBoolNullOrEmpty(nameAr);
    }

    /**
     * Click entry point; it forwards the id field so the share path can also be used with an
     * explicit id.
     */
    private void setShareDetails()
    {
        setShareDetailsById(drugId);
    }

    /**
     * A non-positive id does nothing at all; no toast is shown.
     */
    private void setShareDetailsById(int id)
    {
        if (id > 0)
        {
            // The current paid-role result is passed along with the id, so CheckShareDrug receives
            // the same role test that chose the price layout.
            CheckShareDrug.setShareByModelDrugDetailsOnly(this, id, CheckRolePaid.checkPaidRoleAll(this));
        }
    }

    /**
     * The && chain short-circuits in order: the role check first, then the internet check, then
     * the update-date check. A failure at any step skips the later ones and the report.
     */
    private void setCardAddError()
    {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)
        && CheckAllApp.checkInternetToast(this)
                && CheckDrugActivity.checkNewUpdateDate(this, getString(R.string.dow_up_new)))
        {
            // Only reached after all three checks have passed.
            showInformDrugUserError();
        }
    }

    private void showInformDrugUserError()
    {
        // Guards against the 0 set when the intent had no extras.
        if (drugId > 0)
        {
            // Passes the drug id, 0, and two fixed strings to CheckReportProposal as the report
            // kind and the table name for this drug-error report.
            CheckReportProposal.checkTableDataType(this, drugId,
                    0, "errorReportingDrug", "tableDrug");
        }
    }

    /**
     * The notice text is the show_price_drug_paid resource passed through CheckHtmlColor with the
     * colour string "000000" before it reaches the fragment.
     */
    private void setLinearShowPricePaidDrug()
    {
        getByFragment(new ShowNoticeServicesPaidUserFrag(
                CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.show_price_drug_paid), "000000")));
    }

    /**
     * Every fragment opened on this screen replaces whatever is in the same frame, so only one
     * overlay is present at a time.
     */
    private void getByFragment(Fragment fragment)
    {
        // commit() throws IllegalStateException once the activity state has been saved; here it is
        // only reached from click handlers while the screen is running.
        if (fragment !=null)
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowDrugDetailsInfoDrugId, fragment).commit();
    }

    /**
     * The native ad must be released before the activity goes away.
     */
    @Override
    protected void onDestroy()
    {
        // Stays null on the app-ad path and when the AdMob path never ran, so the destroy call is
        // skipped in those cases.
        if (nativeAdmob !=null)
            nativeAdmob.destroy();
        super.onDestroy();
    }


    ///Admob Native
    private void setShowNativeAdAppAdmob()
    {
        // Chooses between the app's own native ad and AdMob; the argument 6 goes to CheckAppAd
        // unchanged.
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(this, 6))
        {
            // Cleared so onDestroy does not try to destroy an AdMob ad on this path.
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    /**
     * Asks CheckAppAd to fill the frame with the image or video native layout from
     * ModelBannerNative.
     */
    private void setShowNativeAdApp()
    {
        // The callback hides the frame when isShow is above 0; any value of 0 or less leaves the
        // frame as it is.
        new CheckAppAd().showAppNativeImageVideoAdByShared(this, isShow -> {
            if (isShow>0)
            {
                frameUnifiedNativeAd.setVisibility(View.GONE);
            }
        },
                frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(), false, 1);
    }

    /**
     * The AdMob path loads only when CheckAd.checkPaidAd passes and the device is online;
     * otherwise nothing is requested and nativeAdmob stays as it was.
     */
    private void setShowNativeAdAdmob()
    {
        if (CheckAd.checkPaidAd(this))
        {
            if (CheckAllApp.checkInternet(this))
            {
                ////Admob Native
                String adsUnitIdNative = "ca-app-pub-0000000000000000/0000000000";
                // The current nativeAdmob is passed in and replaced by the return value, which is
                // the object onDestroy later destroys.
                nativeAdmob = new CheckNativeAdFrame(this, nativeAdmob,
                        adsUnitIdNative, frameUnifiedNativeAd, 1).checkNativeAdShow();
            }
        }
    }
}
