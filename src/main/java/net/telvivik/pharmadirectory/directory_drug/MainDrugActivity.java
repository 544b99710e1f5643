/*
 * Hub screen for the drug directory. It wires six buttons to other screens or update actions, and
 * on creation it loads row counts from CheckAll.setModelDirDrug into five int fields. A missing
 * model or a non-positive total sends the user to ActivityStartAppException and closes this
 * screen, and the same check guards the repair and download actions. Update actions compare the
 * stored counts through CheckMyShared and then either offer a download in a dialog or start an
 * update screen. The price update section depends on CheckRolePaid, and unpaid users are sent to
 * the paid sign-in screen.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import net.telvivik.pharmadirectory.ActivitySearchDrugAll;
import net.telvivik.pharmadirectory.ActivityStartAppException;
import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckMyShared;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.DownloadLestDataBase;
import net.telvivik.pharmadirectory.DownloadNewFiresDataBase;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.StartUpdateAllPriceNow;
import net.telvivik.pharmadirectory.UpdateNewDataBaseAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;

public class MainDrugActivity extends AppCompatActivity {

    Button butShowDrugQuickSearch, butPriceOnlyYemen, butShowDrugYemen, butShowAllDrug, butRepairAndUpdateDrug, butRepairDataPrice;
    LinearLayout linearAll, linearUpdatePrice;

    /**
     * Counts read from the model's ids 1 to 5: the total first, then four counts that are passed
     * to checkMainAllTabDrugRow and tested in goDowanNewDrug. All five are reset to 0 when the
     * model yields no rows.
     */
    int cursorAllDrug, curDrug, curScientific, curProxy, curCompany;


    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drug);

        checkApp = new CheckVersionApp(MainDrugActivity.this);
        checkMyShared = new CheckMyShared(MainDrugActivity.this);
        linearAll = (LinearLayout) findViewById(R.id.linearAllMainDrugId);

        butShowDrugQuickSearch = (Button) findViewById(R.id.showDrugQuickSearchDrugId);
        butPriceOnlyYemen = (Button) findViewById(R.id.butPriceOnlyYemenDrugId);

        butShowDrugYemen = (Button) findViewById(R.id.showDrugYemenDetailDrugId);
        butShowAllDrug = (Button) findViewById(R.id.showAllDrugDrugId);
        butRepairAndUpdateDrug = (Button) findViewById(R.id.repairAndUpdateDataDrugId);

        linearUpdatePrice = (LinearLayout) findViewById(R.id.linearRepairUpdateDataPriceId);
        butRepairDataPrice = (Button) findViewById(R.id.repairUpdateDataPriceId);

        // Both sections stay hidden until getRowAllTab finds a positive total, and the price
        // section also needs a paid role.
        linearAll.setVisibility(View.GONE);
        linearUpdatePrice.setVisibility(View.GONE);

        butShowDrugQuickSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDrugQuickSearch();
            }
        });
        butPriceOnlyYemen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPaidPriceOnlyYemen();
            }
        });

        butShowDrugYemen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDrugYemenDetail();
            }
        });

        butShowAllDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllDrug();
            }
        });


        butRepairAndUpdateDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRepairUpdateDataDrug();
            }
        });

        butRepairDataPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDataPriceNowAll();
            }
        });


        // Runs last, after every listener is set, and it may finish the activity straight away.
        getRowAllTab();
    }




    private void getRowAllTab() {
        ModelDirDrug modelDirDrug = CheckAll.setModelDirDrug(MainDrugActivity.this);
        if (modelDirDrug != null){

            cursorAllDrug = modelDirDrug.getModDirInt().getId1();

            curDrug = modelDirDrug.getModDirInt().getId2();
            curScientific = modelDirDrug.getModDirInt().getId3();
            curProxy = modelDirDrug.getModDirInt().getId4();
            curCompany = modelDirDrug.getModDirInt().getId5();

             // Only a total above zero shows the main section; 0 or less is handled like a missing
             // model, e.g. a total of 0 opens the error screen with startApp 1 and finishes.
             if (modelDirDrug.getModDirInt().getId1() > 0) {
                 linearAll.setVisibility(View.VISIBLE);
                 checkPriceButUpdate();

            }else {
                 cursorAllDrug = 0;
                 curDrug = 0;
                 curScientific = 0;
                 curProxy = 0;
                 curCompany = 0;

                 linearAll.setVisibility(View.GONE);

                 Intent intent = new Intent(MainDrugActivity.this, ActivityStartAppException.class);
                intent.putExtra("startApp",1);
                startActivity(intent);
                finish();
            }
        }else {
            cursorAllDrug = 0;
            curDrug = 0;
            curScientific = 0;
            curProxy = 0;
            curCompany = 0;

                linearAll.setVisibility(View.GONE);

                Intent intent = new Intent(MainDrugActivity.this, ActivityStartAppException.class);
            intent.putExtra("startApp",1);
            startActivity(intent);
            finish();
        }
    }


    private void checkPriceButUpdate() {
        // The paid role is checked once here, when the counts are loaded, so the price section
        // does not change while this screen stays open.
        if (CheckRolePaid.checkPaidRoleAll(MainDrugActivity.this)){
            linearUpdatePrice.setVisibility(View.VISIBLE);
        }else {
            linearUpdatePrice.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    private void showDrugQuickSearch() {
        startActivity(new Intent(MainDrugActivity.this, QuickSearch.class));
    }

    private void setPaidPriceOnlyYemen() {
        startActivity(new Intent(MainDrugActivity.this, SearchDrugYemenPriceOnly.class));
    }

    private void showDrugYemenDetail() {
        startActivity(new Intent(MainDrugActivity.this, ActivityYemenAll.class));
    }

    private void showAllDrug() {
        startActivity(new Intent(MainDrugActivity.this, ActivitySearchDrugAll.class));
    }


    private void showRepairUpdateDataDrug() {
        // Nothing happens without a connection. A positive result from checkMainAllTabDrugRow
        // leads to the download dialog, while 0 or less opens UpdateNewDataBaseAllDrug.
        if (checkRowDrug()){
            if (checkApp.checkConnection()) {
                if (checkMyShared.checkMainAllTabDrugRow(curDrug, curScientific, curProxy, curCompany) > 0) {
                    getCheckUpdate();

                } else {
                    startActivity(new Intent(MainDrugActivity.this, UpdateNewDataBaseAllDrug.class));
                }
            }
        }
    }

    private void updateDataPriceNowAll() {
        // Unpaid users are sent to sign in and this screen closes; paid users follow the same
        // count check as the repair button but end at StartUpdateAllPriceNow.
        if (CheckRolePaid.checkPaidRoleAll(MainDrugActivity.this)){
            if (checkApp.checkConnection()) {
                if (checkMyShared.checkMainAllTabDrugRow(curDrug, curScientific, curProxy, curCompany) > 0) {
                    getCheckUpdate();

                } else {
                    startActivity(new Intent(MainDrugActivity.this, StartUpdateAllPriceNow.class));
                }
            }

        }else {
            startActivity(new Intent(MainDrugActivity.this, LogInSignPaid.class));
            finish();
        }
    }


    private void getCheckUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainDrugActivity.this);
        builder.setMessage(getString(R.string.chek_new_pro));
        // Only the positive button acts; the negative one just closes the dialog.
        builder.setPositiveButton(getString(R.string.dowan), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                goDowanNewDrug();
            }
        });
        builder.setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
            }
        });
        builder.create().show();
    }



    private void goDowanNewDrug() {
        // The total and the connection are checked again at the moment the dialog button is
        // clicked.
        if (checkRowDrug()) {
            if (checkApp.checkConnection()) {
                // All four counts must be non-zero for DownloadLestDataBase; if any is 0, e.g.
                // curProxy 0, DownloadNewFiresDataBase opens instead. Either way this screen
                // closes.
                if (curDrug != 0 && curScientific != 0 && curProxy != 0 && curCompany != 0) {
                    startActivity(new Intent(MainDrugActivity.this, DownloadLestDataBase.class));

                   finish();
                } else {
                    startActivity(new Intent(MainDrugActivity.this, DownloadNewFiresDataBase.class));
                   finish();
                }
            }
        }
    }


    /**
     * Returns whether the total is positive; when it returns false it has already opened the error
     * screen and finished, so callers just stop.
     */
    private boolean checkRowDrug() {
        if (cursorAllDrug > 0){
            return true;
        }else {
            Intent intent = new Intent(MainDrugActivity.this, ActivityStartAppException.class);
            intent.putExtra("startApp",1);
            startActivity(intent);
            finish();
            return false;
        }
    }


}
