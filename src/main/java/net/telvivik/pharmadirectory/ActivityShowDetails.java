/*
 * Shows the stored record of one drug, chosen by an "id" string extra in the launching intent, and
 * lets the user resize its text, share it as text, report an error or contribute fields the record
 * lacks. onCreate binds every view, wires the listeners, loads rows from DBtestmy into arraylist
 * and decides whether to show the ad banner. onStart fills the views from arraylist and calls
 * checkNameDrug, which sets one boolean flag per missing field. The contribution path reads those
 * flags to choose a code in checkNum, then setIntentTypContributor dispatches that code to a
 * per-field method. That method checks the target id and any earlier contribution before starting
 * StartUpdateAddConUser. The flags and checkNum are shared activity state, so checkNameDrug must
 * run before any contribution method reads them.
 */
package net.telvivik.pharmadirectory;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.contribute_user.StartUpdateAddConUser;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;

/**
 * All state lives in activity fields that the click listeners, the dialog callback and the
 * lifecycle methods share, so a value set in one callback is what the next callback reads.
 */
public class ActivityShowDetails extends AppCompatActivity {
    Button addButContributor, showInformDrugError, butSetShare, butAddInput, butShowPrice;
    /**
     * Each flag is true when the matching field of the displayed record is missing and can be
     * contributed. onCreate resets them, checkNameDrug recomputes them, and showSelectInput,
     * checkDataEmpty and getResTypContributor only read them.
     */
    boolean drugNameEn, drugNameAr, scientificNameAll, theUseNameAr, proxyNameAll, companyNameAll,
            companyNameEn, companyNameAr, countryNameAll, packNameEn;
    /**
     * Each radio button stores its own code in checkNum, numbered 1 to 10 in the same order as the
     * cases of setIntentTypContributor.
     */
    RadioButton radioNameDrugEn, radioNameDrugAr, radioScientificName, radioNameProxy,
            radioCompanyName, radioCompanyNameEn, radioCompanyNameAr,
            radioTheUserName, radioCountryName, radioPackName;
    /**
     * Replaced as a whole by readDataBaseSimilarShow. getAllDetails and getAllStringDataDetails
     * walk every row, so the last row's values stay, while butShare reads only element 0.
     */
    ArrayList<ContactUser> arraylist = new ArrayList<>();
    /**
     * id comes from the intent extras and is parsed as an int. The other three are copied from the
     * last row by getAllStringDataDetails and serve as the record ids passed to the contribution
     * screen.
     */
    String id, strDrug_Id, strSciId, strCompan_id;
    /**
     * 0 means no field chosen, and addStartContributor refuses to go on while it is 0. Values 1 to
     * 10 come from a radio click or from getResTypContributor.
     */
    int checkNum;
    TextView
            DrugName_ar,
            DrugName_en,
            scientificName_en,
            scientificName_ar,
            theUse_en,
            theUse_ar,
            ProxyName_ar,
            ProxyName_en,
            companyName_en,
            companyName_ar,
            country_en,
            country_ar,
            pack,
            extContry, extcomposition_name,
            exttheUse, extproxyname,

            extproduction, unit, price, cashBonus, priceData, yupBonus;
    LinearLayout linearDetailsInput, linearDetails, linearDetailsAll, linearAdmobDetailsAll;
    /**
     * linearLen1 to linearLen10 pair with the radio buttons in code order 1 to 10; showSelectInput
     * hides each row together with its button.
     */
    LinearLayout linearLen1, linearLen2, linearLen3, linearLen4, linearLen5,
            linearLen6, linearLen7, linearLen8, linearLen9, linearLen10;
    SeekBar seek;
    /**
     * Text size is progress * PLUS + MIN. With the bar's maximum set to MIN, progress runs from 0
     * to 20, so sizes run from 20 to 60, the value held in MAX.
     */
    final int MAX = 20 + 40;
    final int MIN = 20;
    final int PLUS = 2;

    private AdView adView;
    CheckVersionApp checkVersionApp;


    /**
     * Only binds views and reads data here; the record's values reach the screen in onStart, which
     * Android calls after onCreate returns.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_details);
        checkVersionApp = new CheckVersionApp(this);
        //---------------------------------------linaer------------------------------------
        linearDetailsAll = findViewById(R.id.linearDetailsAllDataDrugId);
        // Stays hidden until onStart finds at least one row, so an unknown id leaves only the
        // empty screen and a toast.
        linearDetailsAll.setVisibility(View.GONE);

        linearAdmobDetailsAll = findViewById(R.id.linearAdmobDetailsAllDataDrugId);
        adView = findViewById(R.id.adViewAdmobDetailsAllDataDrugId);

        // The launching intent must carry extras with a string "id" holding an integer, because
        // readDataBaseSimilarShow parses it with Integer.parseInt.
        Bundle b = this.getIntent().getExtras();
        id = b.getString("id");
        linearDetailsInput = findViewById(R.id.linearDetailsInputId);
        linearDetails = findViewById(R.id.linearDetailsId);
        // The field selection panel appears only when startAddInputStartUserNow finds more than
        // one missing field.
        linearDetailsInput.setVisibility(View.GONE);

        butSetShare = findViewById(R.id.butShareId);
        butAddInput = findViewById(R.id.butAddInputId);

        // Hidden by default; checkNameDrug makes it visible when at least one field of the record
        // is missing.
        butAddInput.setVisibility(View.GONE);

        butShowPrice = findViewById(R.id.butShowPriceDetailsId);

        showInformDrugError = findViewById(R.id.showInformDrugErrorId);
        addButContributor = findViewById(R.id.addContributorId);
        //-------------------------linaer-------------------------------------------------
        linearLen1 = findViewById(R.id.linearLin1);
        linearLen2 = findViewById(R.id.linearLin2);
        linearLen3 = findViewById(R.id.linearLin3);
        linearLen4 = findViewById(R.id.linearLin4);
        linearLen5 = findViewById(R.id.linearLin5);
        linearLen6 = findViewById(R.id.linearLin6);
        linearLen7 = findViewById(R.id.linearLin7);
        linearLen8 = findViewById(R.id.linearLin8);
        linearLen9 = findViewById(R.id.linearLin9);
        linearLen10 = findViewById(R.id.linearLin10);

        // Start with no missing fields and no chosen field. checkNameDrug overwrites every flag
        // once the data is read, so these values only hold until onStart.
        drugNameEn = false;
        drugNameAr = false;
        scientificNameAll = false;
        theUseNameAr = false;
        proxyNameAll = false;
        companyNameAll = false;
        companyNameEn = false;
        companyNameAr = false;
        countryNameAll = false;
        packNameEn = false;
        checkNum = 0;
        DrugName_ar = findViewById(R.id.drugname_ar_id);
        DrugName_en = findViewById(R.id.drugname_en_id);
        scientificName_en = findViewById(R.id.detailsScientificNameEnId);
        scientificName_ar = findViewById(R.id.detailsScientificNameArId);
        theUse_en = findViewById(R.id.detailsTheUseEnId);
        theUse_ar = findViewById(R.id.detailTheUseArId);
        ProxyName_ar = findViewById(R.id.detailsProxyNameArId);
        ProxyName_en = findViewById(R.id.detailsProxyNameEnId);
        companyName_en = findViewById(R.id.DetailsCompanyNameEnId);
        companyName_ar = findViewById(R.id.DetailsCompanyNameArId);
        country_en = findViewById(R.id.DetailsCountryEnId);
        country_ar = findViewById(R.id.DetailsCountryArId);
        pack = findViewById(R.id.pack_id);
        unit = findViewById(R.id.unit_id);

        price = findViewById(R.id.price_id);
        cashBonus = findViewById(R.id.cashBonus_id);
        yupBonus = findViewById(R.id.yupBonus_id);
        priceData = findViewById(R.id.priceDataDetalisYeId);

        extproxyname = findViewById(R.id.extproxyname_id);
        extproduction = findViewById(R.id.extproduction_id);
        extContry = findViewById(R.id.extContry_id);
        extcomposition_name = findViewById(R.id.extcomposition_name_id);
        exttheUse = findViewById(R.id.exttheUse_id);
        //---------------------------------radio Button------------------------------------------
        radioNameDrugEn = findViewById(R.id.radioNameDrugEnId);
        radioNameDrugAr = findViewById(R.id.radioNameDrugArId);
        radioScientificName = findViewById(R.id.radioScientificNameId);
        radioNameProxy = findViewById(R.id.radioNameProxyId);
        radioCompanyName = findViewById(R.id.radioCompanyNameId);
        radioCompanyNameEn = findViewById(R.id.radioCompanyNameEnId);
        radioCompanyNameAr = findViewById(R.id.radioCompanyNameArId);
        radioTheUserName = findViewById(R.id.radioTheUserNameId);
        radioCountryName = findViewById(R.id.radioCountryNameId);
        radioPackName = findViewById(R.id.radioPackNameId);

        seek = findViewById(R.id.seek_bran);
        // Caps progress at 20 steps. Each step adds PLUS to the size, and progress 0 gives the
        // base size MIN.
        seek.setMax(MIN);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                // All listed views get the same size, and setTextSize(float) takes scaled pixels;
                // for example progress 5 gives 5 * 2 + 20 = 30.
                DrugName_ar.setTextSize((progress * PLUS) + MIN);
                DrugName_en.setTextSize((progress * PLUS) + MIN);
                scientificName_en.setTextSize((progress * PLUS) + MIN);
                scientificName_ar.setTextSize((progress * PLUS) + MIN);
                theUse_en.setTextSize((progress * PLUS) + MIN);
                theUse_ar.setTextSize((progress * PLUS) + MIN);
                ProxyName_ar.setTextSize((progress * PLUS) + MIN);
                ProxyName_en.setTextSize((progress * PLUS) + MIN);
                companyName_en.setTextSize((progress * PLUS) + MIN);
                companyName_ar.setTextSize((progress * PLUS) + MIN);
                country_en.setTextSize((progress * PLUS) + MIN);
                country_ar.setTextSize((progress * PLUS) + MIN);
                pack.setTextSize((progress * PLUS) + MIN);
                unit.setTextSize((progress * PLUS) + MIN);
                price.setTextSize((progress * PLUS) + MIN);
                cashBonus.setTextSize((progress * PLUS) + MIN);
                priceData.setTextSize((progress * PLUS) + MIN);
                yupBonus.setTextSize((progress * PLUS) + MIN);
                extproxyname.setTextSize((progress * PLUS) + MIN);
                extproduction.setTextSize((progress * PLUS) + MIN);
                extContry.setTextSize((progress * PLUS) + MIN);
                extcomposition_name.setTextSize((progress * PLUS) + MIN);
                exttheUse.setTextSize((progress * PLUS) + MIN);
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }
        });

        // The buttons only forward to private methods, so each action's checks live in that method
        // rather than in the listener.
        butShowPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButShowPrice();
            }
        });

        showInformDrugError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNowErrorDrug();
            }
        });

        addButContributor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addContributor();
            }
        });

        butAddInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInputStartUserNow();
            }
        });


        butSetShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butShare();
            }
        });

        // A click on a radio button records its code only if the button ends up checked; otherwise
        // checkNum keeps its earlier value.
        radioNameDrugEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioNameDrugEn.isChecked()) {
                    checkNum = 1;
                }
            }
        });

        radioNameDrugAr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioNameDrugAr.isChecked()) {
                    checkNum = 2;
                }
            }
        });

        radioScientificName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioScientificName.isChecked()) {
                    checkNum = 3;
                }
            }
        });

        radioNameProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioNameProxy.isChecked()) {
                    checkNum = 4;
                }
            }
        });

        radioCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioCompanyName.isChecked()) {
                    checkNum = 5;
                }
            }
        });

        radioCompanyNameEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioCompanyNameEn.isChecked()) {
                    checkNum = 6;
                }
            }
        });

        radioCompanyNameAr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioCompanyNameAr.isChecked()) {
                    checkNum = 7;
                }
            }
        });

        radioTheUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioTheUserName.isChecked()) {
                    checkNum = 8;
                }
            }
        });

        radioCountryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioCountryName.isChecked()) {
                    checkNum = 9;
                }
            }
        });

        radioPackName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioPackName.isChecked()) {
                    checkNum = 10;
                }
            }
        });


        // The rows must be loaded here, before onStart reads arraylist; the ad decision comes next
        // and queries the paid role on its own.
        readDataBaseSimilarShow();
        checkUserPrice();
    }

    /**
     * Shows the banner only to users without the paid role, and only when CheckAllApp reports a
     * connection; in every other case its container is hidden so no empty space remains.
     */
    private void checkUserPrice() {
        boolean checkPaid = CheckRolePaid.checkPaidRoleAll(this);
        if (!checkPaid) {
            if (CheckAllApp.checkInternet(ActivityShowDetails.this)) {
                // MobileAds is initialized with the app id before the banner's first loadAd call.
                MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
                linearAdmobDetailsAll.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                adView.loadAd(adRequest);
            } else {
                linearAdmobDetailsAll.setVisibility(View.GONE);
            }
        } else {
            linearAdmobDetailsAll.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each return to the screen as well as after onCreate. It refills the views from the
     * list already in memory without querying the database again, and it shows a long toast when
     * the list is empty.
     */
    @Override
    protected void onStart() {

        if (arraylist.size() > 0) {
            linearDetailsAll.setVisibility(View.VISIBLE);
            getAllDetails();
            getAllStringDataDetails();
        } else {
            Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // The null check guards the AdView callbacks even though onCreate always looks the view
        // up.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Three gates in order: CheckUserActivity's role check, CheckDrugActivity's row check, then
     * its update date check with the dow_up_new_con message. Each gate runs only if the one before
     * it passed, and the input flow starts only when all three pass.
     */
    private void addInputStartUserNow() {
        CheckUser checkUser = new CheckUser(this);
        boolean checkActive = CheckUserActivity.checkUserRoleReasonAction(ActivityShowDetails.this, true);
        if (checkActive) {

            boolean checkRowDataActivity = CheckDrugActivity.checkOkRowDataActivity(this);
            if (checkRowDataActivity) {

                boolean checkNewUpdateDate = CheckDrugActivity.checkNewUpdateDate(this, getString(R.string.dow_up_new_con));
                if (checkNewUpdateDate) {
                    startAddInputStartUserNow();
                }
            }
        }
    }

    /**
     * When more than one missing field is counted, the user picks one from the radio panel and the
     * details view is hidden. Otherwise getResTypContributor sets checkNum for the first set flag
     * and returns that field's label; for example, only an empty pack gives code 10 and
     * R.string.pack_name in the dialog.
     */
    private void startAddInputStartUserNow() {
        int checDataEmpty = checkDataEmpty();
        if (checDataEmpty > 1) {
            linearDetailsInput.setVisibility(View.VISIBLE);
            showSelectInput();
            linearDetails.setVisibility(View.GONE);
        } else {
            int resRetType = getResTypContributor();
            showContributorOnly(resRetType);
        }
    }

    /**
     * Paid users get rows from showDrugDetailsAllRole and others from showDrugDetailsAll, both
     * keyed by the parsed id. A non-numeric id makes parseInt throw NumberFormatException before
     * any query runs.
     */
    private void readDataBaseSimilarShow() {

        int idItentDrug = Integer.parseInt(id);
        DBtestmy mydatabase = new DBtestmy(this);
        arraylist.clear();
        boolean checRolePaidAll = CheckRolePaid.checkPaidRoleAll(this);

        if (checRolePaidAll) {
            arraylist = mydatabase.showDrugDetailsAllRole(idItentDrug);
        } else {
            arraylist = mydatabase.showDrugDetailsAll(idItentDrug);
        }

        // The helper's dbtestInfo handle is closed once the list is returned, so the screen keeps
        // no open database connection.
        mydatabase.dbtestInfo.close();
    }

    /**
     * Writes each row's values into the views and reruns checkNameDrug for it. With several rows,
     * both the views and the flags end up reflecting the last row.
     */
    private void getAllDetails() {
        for (ContactUser contactUser : arraylist) {
            DrugName_en.setText(contactUser.getDrugName_en());
            DrugName_ar.setText(contactUser.getDrugName_ar());

            scientificName_en.setText(contactUser.getScientificName_en());
            scientificName_ar.setText(contactUser.getScientificName_ar());


            theUse_ar.setText(contactUser.getTheUse_ar());
            theUse_en.setText(contactUser.getTheUse_en());

            ProxyName_ar.setText(contactUser.getProxyName_ar());
            ProxyName_en.setText(contactUser.getProxyName_en());

            companyName_en.setText(contactUser.getCompanyName_en());
            companyName_ar.setText(contactUser.getCompanyName_ar());

            country_en.setText(contactUser.getCountry_en());
            country_ar.setText(contactUser.getCountry_ar());

            // MessageFormat joins the localized label and the value with two spaces, for example
            // label "X" and pack "10" give "X  10".
            pack.setText(MessageFormat.format("{0}  {1}", getString(R.string.pack_nota), contactUser.getPack()));
            unit.setText(MessageFormat.format("{0}  {1}", getString(R.string.uonet_nota), contactUser.getUnit()));
            price.setText(MessageFormat.format("{0}  {1}", getString(R.string.price_nota), contactUser.getPrice()));
            cashBonus.setText(MessageFormat.format("{0}  {1}", getString(R.string.cashBonus_nota), contactUser.getCashBonus()));
            yupBonus.setText(MessageFormat.format("{0}  {1}", getString(R.string.yupBonus_nota), contactUser.getYupBonus()));
            priceData.setText(MessageFormat.format("{0}  {1}", getString(R.string.lest_data_price), contactUser.getSpare1()));
            // The price button is hidden when spare1 is null or empty, and also for paid users. It
            // is shown only when spare1 has text and the user has no paid role.
            if (contactUser.getSpare1() == null || contactUser.getSpare1().isEmpty()) {
                butShowPrice.setVisibility(View.GONE);

            } else {
                boolean checRolePaidAll = CheckRolePaid.checkPaidRoleAll(this);
               if (checRolePaidAll){
                   butShowPrice.setVisibility(View.GONE);
               }else {
                   butShowPrice.setVisibility(View.VISIBLE);
               }
            }
            // check name drug
            checkNameDrug(contactUser.getDrugName_en(),
                    contactUser.getDrugName_ar(),
                    contactUser.getIdScien(),
                    contactUser.getProxyId(),
                    contactUser.getIdproduct(),
                    contactUser.getScientificName_en(),
                    contactUser.getScientificName_ar(),
                    contactUser.getTheUse_ar(),
                    contactUser.getProxyName_ar(),
                    contactUser.getProxyName_en(),
                    contactUser.getCompanyName_en(),
                    contactUser.getCompanyName_ar(),
                    contactUser.getCountry_en(),
                    contactUser.getCountry_ar(),
                    contactUser.getPack());
        }
    }

    /**
     * Copies the three ids from the last row. setIntentTypContributor calls it again before every
     * dispatch, so the ids always match the list currently held.
     */
    private void getAllStringDataDetails() {
        for (ContactUser contactUser : arraylist) {
            strDrug_Id = contactUser.getId();
            strSciId = contactUser.getIdScien();
            strCompan_id = contactUser.getIdproduct();

        }
    }

    /**
     * Sets one flag per field that is missing and can be contributed, then shows or hides the
     * add-input button. All string arguments must be non-null because isEmpty is called on them
     * directly, and the three id strings must parse as int.
     */
    private void checkNameDrug(String drugName_en, String drugName_ar,
                               String idScience, String proxyId, String idProduct,
                               String scientificName_en, String scientificName_ar,
                               String theUse_ar, String proxyName_ar,
                               String proxyName_en, String companyName_en,
                               String companyName_ar, String country_en,
                               String country_ar, String paname) {

        // True only when the English name is empty and the Arabic one is not; if both names are
        // empty, drugNameEn and drugNameAr both stay false.
        drugNameEn = drugName_en.isEmpty() && !drugName_ar.isEmpty();

        drugNameAr = drugName_ar.isEmpty() && !drugName_en.isEmpty();

        // Requires both scientific names to be empty and idScience to equal 10. theUseNameAr on
        // the next check requires idScience not to equal 10, so the two can never be true
        // together.
        scientificNameAll = scientificName_en.isEmpty() && scientificName_ar.isEmpty()
                && Integer.parseInt(idScience) == 10;

        theUseNameAr = theUse_ar.isEmpty() && Integer.parseInt(idScience) != 10;

        // Set only when both proxy names are empty and proxyId equals 10. Code 4 for this field
        // leads to a message and no contribution screen.
        proxyNameAll = proxyName_ar.isEmpty() && proxyName_en.isEmpty()
                && Integer.parseInt(proxyId) == 10;

        // companyNameAll needs idProduct equal to 10, while the one-language company checks and
        // the country check below need it not to equal 10. As a result, companyNameAll excludes
        // each of those three.
        companyNameAll = companyName_en.isEmpty() && companyName_ar.isEmpty()
                && Integer.parseInt(idProduct) == 10;

        companyNameEn = companyName_en.isEmpty() && !companyName_ar.isEmpty()
                && Integer.parseInt(idProduct) != 10;

        companyNameAr = companyName_ar.isEmpty() && !companyName_en.isEmpty()
                && Integer.parseInt(idProduct) != 10;

        countryNameAll = country_en.isEmpty() && country_ar.isEmpty()
                && Integer.parseInt(idProduct) != 10;

        // Any empty pack string counts, with no id condition.
        packNameEn = paname.isEmpty();


        // A single true flag is enough to show the button; the button stays hidden only when all
        // ten are false.
        boolean check = drugNameEn || drugNameAr || scientificNameAll || theUseNameAr
                || proxyNameAll || companyNameAll || companyNameEn || companyNameAr || countryNameAll
                || packNameEn;
        if (check) {
            butAddInput.setVisibility(View.VISIBLE);
        } else {
            butAddInput.setVisibility(View.GONE);
        }
    }

    /**
     * Only hides: each radio and its row is hidden when its flag is false, and nothing in this
     * class shows them again. Options hidden once stay hidden while this activity instance lives.
     */
    private void showSelectInput() {
        if (!drugNameEn) {
            radioNameDrugEn.setVisibility(View.GONE);
            linearLen1.setVisibility(View.GONE);
        }

        if (!drugNameAr) {
            radioNameDrugAr.setVisibility(View.GONE);
            linearLen2.setVisibility(View.GONE);
        }

        if (!scientificNameAll) {
            radioScientificName.setVisibility(View.GONE);
            linearLen3.setVisibility(View.GONE);
        }

        if (!proxyNameAll) {
            radioNameProxy.setVisibility(View.GONE);
            linearLen4.setVisibility(View.GONE);
        }

        if (!companyNameAll) {
            radioCompanyName.setVisibility(View.GONE);
            linearLen5.setVisibility(View.GONE);
        }

        if (!companyNameEn) {
            radioCompanyNameEn.setVisibility(View.GONE);
            linearLen6.setVisibility(View.GONE);
        }

        if (!companyNameAr) {
            radioCompanyNameAr.setVisibility(View.GONE);
            linearLen7.setVisibility(View.GONE);
        }

        if (!theUseNameAr) {
            radioTheUserName.setVisibility(View.GONE);
            linearLen8.setVisibility(View.GONE);
        }

        if (!countryNameAll) {
            radioCountryName.setVisibility(View.GONE);
            linearLen9.setVisibility(View.GONE);
        }

        if (!packNameEn) {
            radioPackName.setVisibility(View.GONE);
            linearLen10.setVisibility(View.GONE);
        }

    }

    /**
     * Adds one for each flag tested below. The only caller compares the total with 1 to choose
     * between the selection panel and the single-field dialog.
     */
    private int checkDataEmpty() {
        int count = 0;

        if (drugNameEn) {
            count = count + 1;
        }

        if (drugNameAr) {
            count = count + 1;
        }

        if (scientificNameAll) {
            count = count + 1;
        }

        if (theUseNameAr) {
            count = count + 1;
        }

        if (proxyNameAll) {
            count = count + 1;
        }

        if (companyNameAll) {
            count = count + 1;
        }
        if (companyNameEn) {
            count = count + 1;
        }
        if (companyNameAr) {
            count = count + 1;
        }

        if (companyNameEn) {
            count = count + 1;
        }
        if (countryNameAll) {
            count = count + 1;
        }
        if (packNameEn) {
            count = count + 1;
        }
        return count;
    }

    /**
     * Two gates before launching. First, the drug id converted by SetAllMethodApp.retSetNumber
     * must be positive. Second, checkTypeConDrugUser for the current user, that id and key
     * "drugNameEn" must return 0. Each result passes through SetAllMethodApp.setCheckBool with its
     * message id, and the screen starts only if both pass.
     */
    private void drugNameEnContributor() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strDrug_Id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strDrug_Id), "drugNameEn") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strDrug_Id));
                intent.putExtra("keyIntent", "drugNameEn");
                startActivity(intent);
            }
        }
    }

    /**
     * Same gates and launch as the English name path, with key "drugNameAr" and the drug id.
     */
    private void drugNameArContributor() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strDrug_Id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strDrug_Id), "drugNameAr") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strDrug_Id));
                intent.putExtra("keyIntent", "drugNameAr");
                startActivity(intent);
            }
        }
    }

    /**
     * Uses the drug id rather than the scientific id, with key "updaetScientificDrugId" for both
     * the check and the extra.
     */
    private void scientificNameContributor() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strDrug_Id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strDrug_Id), "updaetScientificDrugId") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strDrug_Id));
                intent.putExtra("keyIntent", "updaetScientificDrugId");
                startActivity(intent);
            }
        }
    }

    /**
     * Code 4 never opens the contribution screen; it only passes the not_con_drug_by_proxy_id
     * message to setMesToastLong.
     */
    private void proxyNameContributor() {
        SetAllMethodApp.setMesToastLong(this, getString(R.string.not_con_drug_by_proxy_id));
    }

    /**
     * Keyed by the drug id with "updaetCompDrugId", and checked through checkTypeConDrugUser like
     * the name paths.
     */
    private void companyNameContributorAll() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strDrug_Id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strDrug_Id), "updaetCompDrugId") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strDrug_Id));
                intent.putExtra("keyIntent", "updaetCompDrugId");
                startActivity(intent);
            }
        }
    }

    /**
     * Uses the company id strCompan_id and the company checker checkTypeConCompanyIdUser, so the
     * contribution is attached to the company record and not to the drug.
     */
    private void companyNameContributorEn() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strCompan_id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConCompanyIdUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strCompan_id), "nameCompanyEn") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strCompan_id));
                intent.putExtra("keyIntent", "nameCompanyEn");
                startActivity(intent);
            }
        }

    }

    /**
     * Same as the English company path, with key "nameCompanyAr".
     */
    private void companyNameContributorAr() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strCompan_id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConCompanyIdUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strCompan_id), "nameCompanyAr") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strCompan_id));
                intent.putExtra("keyIntent", "nameCompanyAr");
                startActivity(intent);
            }
        }
    }

    /**
     * The only path keyed by strSciId, and it is checked with checkTypeConScientificUser.
     */
    private void theUseNameContributor() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strSciId) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConScientificUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strSciId), "theUseName") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strSciId));
                intent.putExtra("keyIntent", "theUseName");
                startActivity(intent);
            }
        }
    }

    /**
     * Country is checked and sent under the company id, with key "countryName".
     */
    private void countryContributor() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strCompan_id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConCompanyIdUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strCompan_id), "countryName") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strCompan_id));
                intent.putExtra("keyIntent", "countryName");
                startActivity(intent);
            }
        }
    }

    /**
     * Pack goes under the drug id with key "packName".
     */
    private void packNameContributor() {
        boolean checkIdRetNub = SetAllMethodApp.setCheckBool(this, getString(R.string.not_data_id), SetAllMethodApp.retSetNumber(strDrug_Id) > 0);
        if (checkIdRetNub) {
            boolean checkTypPro = SetAllMethodApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(this, new CheckUser(this).userId(), SetAllMethodApp.retSetNumber(strDrug_Id), "packName") == 0);
            if (checkTypPro) {
                Intent intent = new Intent(this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", SetAllMethodApp.retSetNumber(strDrug_Id));
                intent.putExtra("keyIntent", "packName");
                startActivity(intent);
            }
        }
    }


    /**
     * Refreshes the ids first so a call from the dialog uses the current rows. Codes 1 to 10
     * select a field method and any other value does nothing. The radio codes and the
     * getResTypContributor codes share this numbering.
     */
    private void setIntentTypContributor(int intType) {
        getAllStringDataDetails();
        switch (intType) {
            case 1:
                // drugNameEn
                drugNameEnContributor();
                break;
            case 2:
                // drugNameAr
                drugNameArContributor();
                break;
            case 3:
                // scientific Name
                scientificNameContributor();
                break;
            case 4:
                // proxy Name
                proxyNameContributor();
                break;
            case 5:
                // companyName_All
                companyNameContributorAll();
                break;
            case 6:
                // companyName English
                companyNameContributorEn();
                break;
            case 7:
                // companyName Arabic
                companyNameContributorAr();
                break;
            case 8:
                // theuse Name
                theUseNameContributor();
                break;
            case 9:
                // country NAme
                countryContributor();
                break;
            case 10:
                // pack name
                packNameContributor();
                break;
            default:
                break;

        }


    }

    /**
     * Walks the flags in a fixed priority and stops at the first true one, setting checkNum as a
     * side effect and returning that field's label. It returns 0 and leaves checkNum alone when no
     * flag is set.
     */
    private int getResTypContributor() {
        int rType = 0;
        if (drugNameEn) {
            checkNum = 1;
            rType = R.string.this_drug_name_en;
        } else if (drugNameAr) {
            checkNum = 2;
            rType = R.string.this_drug_name_ar;
        } else if (scientificNameAll) {
            checkNum = 3;
            rType = R.string.composition_name;
        } else if (proxyNameAll) {
            checkNum = 4;
            rType = R.string.proxy_name;
        } else if (companyNameAll) {
            checkNum = 5;
            rType = R.string.production_no;
        } else if (companyNameEn) {
            checkNum = 6;
            rType = R.string.pro_name_en;
        } else if (companyNameAr) {
            checkNum = 7;
            rType = R.string.pro_name_ar;
        } else if (theUseNameAr) {
            checkNum = 8;
            rType = R.string.theuser_name;
        } else if (countryNameAll) {
            checkNum = 9;
            rType = R.string.country_production;
        } else if (packNameEn) {
            checkNum = 10;
            rType = R.string.pack_name;
        }

        return rType;
    }

    /**
     * Runs the same three gates as addInputStartUserNow, then sends the user on with whatever
     * field checkNum holds.
     */
    private void addContributor() {
        CheckUser checkUser = new CheckUser(this);
        boolean checkActive = CheckUserActivity.checkUserRoleReasonAction(ActivityShowDetails.this, true);
        if (checkActive) {
            boolean checkRowDataActivity = CheckDrugActivity.checkOkRowDataActivity(this);
            if (checkRowDataActivity) {
                boolean checkNewUpdate = CheckDrugActivity.checkNewUpdateDate(this, getString(R.string.dow_up_new_con));
                if (checkNewUpdate) {
                    addStartContributor();
                }
            }
        }

    }

    /**
     * Stops with a select_input toast while no field has been chosen; any other code goes to the
     * dispatcher.
     */
    private void addStartContributor() {
        if (checkNum == 0) {
            Toast.makeText(this, getString(R.string.select_input), Toast.LENGTH_LONG).show();
        } else {
            setIntentTypContributor(checkNum);
        }
    }

    /**
     * Builds the share text from element 0 only, so at least one row must exist and its strings
     * must be non-null. For each paired field, both languages produce a label line plus both
     * values, and one language produces the label plus that value. If both are empty the section
     * is left out. Every section ends with the lin_share line.
     */
    private void butShare() {
        String shartTitle = getString(R.string.lin_share);
        String strMessage = "";

        // Example: English name "A" with an empty Arabic name skips this branch and the next, and
        // the third gives name_note, "A" and the separator on separate lines.
        if ((!arraylist.get(0).getDrugName_en().isEmpty()) && (!arraylist.get(0).getDrugName_ar().isEmpty())) {
            strMessage = getString(R.string.name_note) + "\n" + arraylist.get(0).getDrugName_en() + "\n" + arraylist.get(0).getDrugName_ar() + "\n" +
                    shartTitle + "\n";
        } else
            // en empty
            if ((arraylist.get(0).getDrugName_en().isEmpty()) && (!arraylist.get(0).getDrugName_ar().isEmpty())) {
                strMessage = getString(R.string.name_note) + "\n" + arraylist.get(0).getDrugName_ar() + "\n" + shartTitle + "\n";
            } else {
                // ar empty
                if ((arraylist.get(0).getDrugName_ar().isEmpty()) && (!arraylist.get(0).getDrugName_en().isEmpty())) {
                    strMessage = getString(R.string.name_note) + "\n" + arraylist.get(0).getDrugName_en() + "\n" + shartTitle + "\n";
                }
            }

        if ((!arraylist.get(0).getCompanyName_en().isEmpty()) && (!arraylist.get(0).getCompanyName_ar().isEmpty())) {
            strMessage = strMessage + getString(R.string.production_nota) + "\n" + arraylist.get(0).getCompanyName_en() + "\n" + arraylist.get(0).getCompanyName_ar() + "\n" + shartTitle + "\n";
        } else {
            // en empty
            if ((arraylist.get(0).getCompanyName_en().isEmpty()) && (!arraylist.get(0).getCompanyName_ar().isEmpty())) {
                strMessage = strMessage + getString(R.string.production_nota) + "\n" + arraylist.get(0).getCompanyName_ar() + "\n" + shartTitle + "\n";
            } else {
                // ar empty
                if ((arraylist.get(0).getCompanyName_ar().isEmpty()) && (!arraylist.get(0).getCompanyName_en().isEmpty())) {
                    strMessage = strMessage + getString(R.string.production_nota) + "\n" + arraylist.get(0).getCompanyName_en() + "\n" + shartTitle + "\n";
                }
            }
        }

        if ((!arraylist.get(0).getCountry_en().isEmpty()) && (!arraylist.get(0).getCountry_ar().isEmpty())) {
            strMessage = strMessage + getString(R.string.country_pro_note) + "\n" + arraylist.get(0).getCountry_en() + "\n" + arraylist.get(0).getCountry_ar() + "\n" +
                    shartTitle + "\n";
        } else {
            // en empty
            if ((arraylist.get(0).getCountry_en().isEmpty()) && (!arraylist.get(0).getCountry_ar().isEmpty())) {
                strMessage = strMessage + getString(R.string.country_pro_note) + "\n" + arraylist.get(0).getCountry_ar() + "\n" + shartTitle + "\n";
            } else {
                // ar empty
                if ((arraylist.get(0).getCountry_ar().isEmpty()) && (!arraylist.get(0).getCountry_en().isEmpty())) {
                    strMessage = strMessage + getString(R.string.country_pro_note) + "\n" + arraylist.get(0).getCountry_en() + "\n" + shartTitle + "\n";
                }
            }
        }

        if ((!arraylist.get(0).getProxyName_en().isEmpty()) && (!arraylist.get(0).getProxyName_ar().isEmpty())) {
            strMessage = strMessage + getString(R.string.ye_proxy) + "\n" + arraylist.get(0).getProxyName_en() + "\n" + arraylist.get(0).getProxyName_ar() + "\n" +
                    shartTitle + "\n";

        } else {
            // en empty
            if ((arraylist.get(0).getProxyName_en().isEmpty()) && (!arraylist.get(0).getProxyName_ar().isEmpty())) {
                strMessage = strMessage + getString(R.string.ye_proxy) + "\n" + arraylist.get(0).getProxyName_ar() + "\n" + shartTitle + "\n";
            } else {
                // ar empty
                if ((arraylist.get(0).getProxyName_ar().isEmpty()) && (!arraylist.get(0).getProxyName_en().isEmpty())) {
                    strMessage = strMessage + getString(R.string.ye_proxy) + "\n" + arraylist.get(0).getProxyName_en() + "\n" + shartTitle + "\n";
                }
            }
        }


        // Single-value fields put the label and value on one line separated by a space, and each
        // is added only when non-empty.
        if (!arraylist.get(0).getPrice().isEmpty()) {
            strMessage = strMessage + getString(R.string.price_nota) + " " + arraylist.get(0).getPrice() + "\n" + shartTitle + "\n";
        }
        if (!arraylist.get(0).getCashBonus().isEmpty()) {
            strMessage = strMessage + getString(R.string.cashBonus_nota) + " " + arraylist.get(0).getCashBonus() + "\n" + shartTitle + "\n";
        }
        if (!arraylist.get(0).getYupBonus().isEmpty()) {
            strMessage = strMessage + getString(R.string.yupBonus_nota) + " " + arraylist.get(0).getYupBonus() + "\n" + shartTitle + "\n";
        }
        if (!arraylist.get(0).getPack().isEmpty()) {
            strMessage = strMessage + getString(R.string.pack_nota) + " " + arraylist.get(0).getPack() + "\n" + shartTitle + "\n";
        }
        if (!arraylist.get(0).getUnit().isEmpty()) {
            strMessage = strMessage + getString(R.string.uonet_nota) + " " + arraylist.get(0).getUnit() + "\n" + shartTitle + "\n";
        }


        if ((!arraylist.get(0).getScientificName_en().isEmpty()) && (!arraylist.get(0).getScientificName_ar().isEmpty())) {
            strMessage = strMessage + getString(R.string.this_composition_name) + "\n" + arraylist.get(0).getScientificName_en() + "\n" + arraylist.get(0).getScientificName_ar() + "\n" +
                    shartTitle + "\n";
        } else {
            // en empty
            if ((arraylist.get(0).getScientificName_en().isEmpty()) && (!arraylist.get(0).getScientificName_ar().isEmpty())) {
                strMessage = strMessage + getString(R.string.this_composition_name) + "\n" + arraylist.get(0).getScientificName_ar() + "\n" + shartTitle + "\n";
            } else {
                // ar empty
                if ((arraylist.get(0).getScientificName_ar().isEmpty()) && (!arraylist.get(0).getScientificName_en().isEmpty())) {
                    strMessage = strMessage + getString(R.string.this_composition_name) + "\n" + arraylist.get(0).getScientificName_en() + "\n" + shartTitle + "\n";
                }
            }
        }

        if ((!arraylist.get(0).getTheUse_en().isEmpty()) && (!arraylist.get(0).getTheUse_ar().isEmpty())) {
            strMessage = strMessage + getString(R.string.theuser_nota) + "\n" + arraylist.get(0).getTheUse_en() + "\n" + arraylist.get(0).getTheUse_ar() + "\n" +
                    shartTitle + "\n";
        } else {
            // en empty
            if ((arraylist.get(0).getTheUse_en().isEmpty()) && (!arraylist.get(0).getTheUse_ar().isEmpty())) {
                strMessage = strMessage + getString(R.string.theuser_nota) + "\n" + arraylist.get(0).getTheUse_ar() + "\n" + shartTitle + "\n";
            } else {
                // ar empty
                if ((arraylist.get(0).getTheUse_ar().isEmpty()) && (!arraylist.get(0).getTheUse_en().isEmpty())) {
                    strMessage = strMessage + getString(R.string.theuser_nota) + "\n" + arraylist.get(0).getTheUse_en() + "\n" + shartTitle + "\n";
                }
            }
        }
        // The assembled text, possibly empty if every field is empty, goes to
        // CheckActionIntent.shareShortCheckAndPackageName.
        CheckActionIntent.shareShortCheckAndPackageName(ActivityShowDetails.this, strMessage);

    }

    /**
     * Gates in order: role check, connection check, then the update date check with the dow_up_new
     * message. This path asks for a connection, while the contribution paths check row data
     * instead.
     */
    private void startNowErrorDrug() {
        // cause good
        CheckUser checkUser = new CheckUser(this);
        boolean checkActive = CheckUserActivity.checkUserRoleReasonAction(ActivityShowDetails.this, true);
        if (checkActive) {

            boolean checkConnection = CheckAllApp.checkInternet(ActivityShowDetails.this);
            if (checkConnection) {
                boolean checkNewUpdate = CheckDrugActivity.checkNewUpdateDate(this, getString(R.string.dow_up_new));
                if (checkNewUpdate) {
                    showInformDrugUserError();
                }
            }
        }
    }


    /**
     * Opens InformErrorDrug with the row's id and both names, then finishes this screen, so going
     * back does not return to these details.
     */
    private void showInformDrugUserError() {
        for (ContactUser contactUser : arraylist) {
            Intent intent = new Intent(this, InformErrorDrug.class);
            intent.putExtra("id", contactUser.getId());
            intent.putExtra("drugName_en", contactUser.getDrugName_en());
            intent.putExtra("drugName_ar", contactUser.getDrugName_ar());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows a dialog naming the single missing field, whose label res id is passed in and placed
     * between two separator lines. The positive button dispatches using the checkNum that
     * getResTypContributor already set. The negative button has an empty handler, so choosing it
     * only closes the dialog.
     */
    public void showContributorOnly(final int intType) {
        String shartTitle = getString(R.string.lin_share);
        AlertDialog.Builder alertDialog2;
        alertDialog2 = new AlertDialog.Builder(ActivityShowDetails.this);

        // Setting Dialog Message
        alertDialog2.setMessage(getString(R.string.contributor_only) + "\n" +
                shartTitle + "\n" +
                getString(intType) + "\n" +
                shartTitle + "\n" + getString(R.string.contributor));

        // Setting Positive
        alertDialog2.setPositiveButton(getString(R.string.input_but),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setIntentTypContributorDialog();
                    }
                });


        // Setting Negative
        alertDialog2.setNegativeButton(getString(R.string.ignore),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        // Showing Alert Message
        alertDialog2.create().show();
    }

    /**
     * Must run after getResTypContributor has set checkNum; otherwise the code from an earlier
     * radio click or 0 is dispatched.
     */
    private void setIntentTypContributorDialog() {

        setIntentTypContributor(checkNum);

    }

    /**
     * Only opens LogInSignPaid; this screen takes no further action after the price button is
     * pressed.
     */
    private void setButShowPrice(){
    startActivity(new Intent(this, LogInSignPaid.class));
    }
}
