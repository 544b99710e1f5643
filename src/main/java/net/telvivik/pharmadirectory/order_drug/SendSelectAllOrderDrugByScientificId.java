/*
 * Hosts one fragment container for drug orders tied to a scientific id, read from the
 * "idIntentClass" and "keyIntentClass" intent extras. If the id is positive and the key passes
 * checkBooStr, the list fragment is shown; otherwise the activity toasts an error and finishes.
 * Callbacks from that list swap in the update-price, total or sharing fragment and set setFragId
 * to 1. A back press or a finished sub-fragment rebuilds the list, which resets setFragId to 0, so
 * a later back press closes the activity. A banner ad is loaded when allowed, and its pause,
 * resume and destroy follow the activity lifecycle.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

public class SendSelectAllOrderDrugByScientificId extends AppCompatActivity {

    private AdView adView;
    private LinearLayout linearAd;

    private String keyIntentClass;
    /**
     * setFragId is 0 while the list fragment is shown and 1 while one of the sub-fragments opened
     * from it is shown; setFragmentBackPressed uses it to decide between going back to the list
     * and finishing.
     */
    private int idIntentClass, setFragId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_select_all_order_drug_by_scientific_id);
        //=============== get id and key from the intent extras =====================
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 for a missing key and getString returns null, so an absent
            // extra fails the check in checkKeyIntentClass.
            idIntentClass = getIntent().getExtras().getInt("idIntentClass");
            keyIntentClass = getIntent().getExtras().getString("keyIntentClass");
        } else {
            idIntentClass = 0;
            keyIntentClass = "";
        }
        setFragId = 0;
        // The back handler delegates to setFragmentBackPressed instead of the default behaviour,
        // so back first returns to the list when a sub-fragment is open.
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(SendSelectAllOrderDrugByScientificId.this,
                () -> setFragmentBackPressed());
        checkOnBackPressed.appBackPressed();
        //============= check intent and show data by key ===============================
        checkKeyIntentClass(idIntentClass, keyIntentClass);
        // This still runs after checkKeyIntentClass has called finish(), because finish only
        // schedules the close and does not stop onCreate.
        linearAd = findViewById(R.id.linearAdViewMySendSelectAllOrderByScientificId);
        adView = findViewById(R.id.adViewMySendSelectAllOrderByScientificId);
        // The ad container starts hidden; loadBanner and the ad listener decide later what happens
        // to it.
        linearAd.setVisibility(View.GONE);
        loadBanner();
        CheckAdListenerApp checkAdListenerApp = new CheckAdListenerApp(SendSelectAllOrderDrugByScientificId.this,
                adView, linearAd);
        checkAdListenerApp.setCheckAdListener();
    }

    /**
     * Also called to rebuild the list from every "go back to list" path, so a failed check there
     * closes the activity as well.
     */
    private void checkKeyIntentClass(int drugId, String keyClass) {
        if (drugId > 0 && CheckAllApp.checkBooStr(keyClass)) {
            setSendSelectAllOrderByScientificFrag(drugId, keyClass);
        } else {
            CheckAllApp.setMesToastLong(SendSelectAllOrderDrugByScientificId.this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setSendSelectAllOrderByScientificFrag(int idSection, String keySection) {
        // Resetting the flag here makes any path that reshows the list put back handling into its
        // "finish" state.
        setFragId = 0;
        SendSelectAllOrderDrugByScientificIdFrag interFaceSendSelectByScientificIdFrag = new
                SendSelectAllOrderDrugByScientificIdFrag(new SendSelectAllOrderDrugByScientificIdFrag.InterFaceSendSelectByScientificId() {
            @Override
            public void setOnScientificSelectByScientificId(String strFrag, int drugId) {
                onScientificRecyclerSelectByScientificId(strFrag, drugId);
            }

            @Override
            public void setOnScientificUpdatePriceQuantityUnit(String strFrag, int drugId) {
                setScientificUpdatePriceQuantityUnitFrag(strFrag, drugId);
            }

            @Override
            public void setOnScientificUpdatePriceQuantityUnitList(String strFrag, int drugId,
                                                                   ArrayList<ModelQuantityUint> arrayListQuantityUint) {
                setScientificUpdatePriceQuantityUnitListFrag(strFrag, drugId, arrayListQuantityUint);
            }

            @Override
            public void setOnScientificTotalAllOrder(String strFrag, String strOrder, String numberTax,
                                                     String listStrOrder, ArrayList<ModelArrayListQuantity> arrayListList) {
                setScientificTotalAllOrderFrag(strFrag, strOrder, numberTax, listStrOrder, arrayListList);
            }

            @Override
            public void setOnScientificShartMyOrderFrag(String strFrag, ArrayList<ModelQuantityUint> arrayListQuantity,
                                                        String listStrOrder) {
                setScientificShartOrderFrag(strFrag, arrayListQuantity, listStrOrder);
            }

            @Override
            public void setOnScientificRemoveFrag(int id) {
                setScientificRemoveFrag(id);
            }
        }, idSection, keySection);
        getGroupFragment(interFaceSendSelectByScientificIdFrag);
    }

    /**
     * Only id 1 closes the activity; any other id is ignored.
     */
    private void setScientificRemoveFrag(int id) {
        if (id == 1) {
            finish();
        }
    }

    private void setFragmentBackPressed() {
        // Acts only when the CheckFragment helper returns true. For example, back on the total
        // screen has setFragId 1, so the list is rebuilt and the flag drops to 0; the next back
        // press finishes.
        if (CheckFragment.checkRemoveFragActivityFinishIfOne(getSupportFragmentManager())) {
            if (setFragId == 1) {
                checkKeyIntentClass(idIntentClass, keyIntentClass);
            } else {
                finish();
            }
        }
    }

    private void setScientificUpdatePriceQuantityUnitFrag(String strFrag, int drugId) {
        setFragId = 1;
        UpdatePriceQuantityUnitOrderFrag updatePriceQuantityUnitOrderFrag
                = new UpdatePriceQuantityUnitOrderFrag(
                strDrug -> onSetQuantityUnitOrder(strDrug), strFrag, drugId);
        getGroupFragment(updatePriceQuantityUnitOrderFrag);
    }

    private void setScientificUpdatePriceQuantityUnitListFrag(String strFrag, int drugId,
                                                              ArrayList<ModelQuantityUint> arrayListQuantityUint) {
        setFragId = 1;
        UpdatePriceQuantityUnitOrderFrag updatePriceQuantityUnitOrderFrag
                = new UpdatePriceQuantityUnitOrderFrag(
                strDrug -> onSetQuantityUnitOrder(strDrug), strFrag,
                drugId, arrayListQuantityUint);
        getGroupFragment(updatePriceQuantityUnitOrderFrag);
    }

    private void setScientificTotalAllOrderFrag(String strFrag, String strOrder, String numberTax,
                                                String listStrOrder, ArrayList<ModelArrayListQuantity> arrayListList) {
        setFragId = 1;
        TotalAllOrderFrag totalAllOrderFrag = new TotalAllOrderFrag(strFrag, strOrder, numberTax,
                listStrOrder, arrayListList);
        getGroupFragment(totalAllOrderFrag);
    }

    private void setScientificShartOrderFrag(String strFrag, ArrayList<ModelQuantityUint> arrayListQuantity,
                                             String listStrOrder) {
        setFragId = 1;
        SharingMyOrderFrag sharingMyOrderFrag
                = new SharingMyOrderFrag(id -> setOnTotalAndSharing(id),
                strFrag, arrayListQuantity, listStrOrder);
        getGroupFragment(sharingMyOrderFrag);
    }

    /**
     * Each of the three known keys rebuilds the list, and only the successful general update shows
     * a "done" toast first. Null, keys that fail checkBooStr and unknown keys do nothing.
     */
    private void onSetQuantityUnitOrder(String strDrug) {
        if (CheckAllApp.checkBooStr(strDrug)) {
            switch (strDrug) {
                case "setKeyRemoveFrag":
                    checkKeyIntentClass(idIntentClass, keyIntentClass);
                    break;
                case "okGenaralUpdatePriceQuantityUint":
                    CheckAllApp.setMesToastLong(SendSelectAllOrderDrugByScientificId.this, getString(R.string.ok_done));
                    checkKeyIntentClass(idIntentClass, keyIntentClass);
                    break;
                case "updateByCheckBox":
                    checkKeyIntentClass(idIntentClass, keyIntentClass);
                    break;
            }
        }
    }

    /**
     * The sharing fragment reports 1 to return to the list; other values leave it on screen.
     */
    private void setOnTotalAndSharing(int id) {
        if (id == 1) {
            checkKeyIntentClass(idIntentClass, keyIntentClass);
        }
    }

    private void onScientificRecyclerSelectByScientificId(String strFrag, int drugId) {
        // Reloads only when the fragment reports exactly "showDrugByScientificId" with a positive
        // drug id.
        if (CheckAllApp.checkBooStr(strFrag) && drugId > 0
                && strFrag.equals("showDrugByScientificId")) {
            checkKeyIntentClass(idIntentClass, keyIntentClass);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With the storage request code, the dialog text depends on whether the first two results
        // are both granted. Any other request code always shows the generic read/write file
        // message.
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                CheckAllApp.setMesShowDialog(SendSelectAllOrderDrugByScientificId.this, getString(R.string.close),
                        getString(R.string.not_stand_file));
            } else {
                CheckAllApp.setMesShowDialog(SendSelectAllOrderDrugByScientificId.this, getString(R.string.close),
                        getString(R.string.not_write_read_sharing_file));
            }
        } else {
            CheckAllApp.setMesShowDialog(SendSelectAllOrderDrugByScientificId.this, getString(R.string.close),
                    getString(R.string.not_write_read_file));
        }
    }

    private void getGroupFragment(Fragment fragment) {
        // replace keeps at most one fragment in the container, so each screen switch drops the
        // previous one; a null fragment is ignored.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragSendSelectAllOrderByScientificId, fragment).commit();
    }

    private void loadBanner() {
        // Create an ad request.
        boolean bolFlag = CheckAllApp.checkInternet(SendSelectAllOrderDrugByScientificId.this);
        boolean bolKey = CheckAd.checkPaidAd(SendSelectAllOrderDrugByScientificId.this);
        // An ad is requested only when there is internet and the paid-ad check returns true;
        // otherwise CheckAd is handed the container with false.
        if (bolFlag && bolKey) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(SendSelectAllOrderDrugByScientificId.this, linearAd, false);
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, resumed after super.onResume and destroyed before
        // super.onDestroy, so it only runs while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
