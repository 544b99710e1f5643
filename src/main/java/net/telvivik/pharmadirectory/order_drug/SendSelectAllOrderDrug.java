/*
 * Hosts the screen that reviews and sends all order rows, with the "idIntentClass" and
 * "keyIntentClass" extras choosing what the base SendSelectAllOrderDrugFrag shows; a missing key
 * shows an error and closes the activity. The base fragment reports user actions through its
 * callback interface, and this activity answers by placing a child fragment (price, quantity and
 * unit update, totals, or sharing) into the same container. setFragId tracks whether a child is
 * showing: when the back handler or a child's completion callback runs while it is 1, the base
 * fragment is rebuilt, and otherwise the activity finishes. Picking a drug by scientific id hands
 * over to SendSelectAllOrderDrugByScientificId and closes this screen.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.Intent;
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

public class SendSelectAllOrderDrug extends AppCompatActivity {

    /**
     * setFragId is 0 while the base fragment is shown and 1 after a child fragment has replaced
     * it.
     */
    private int idIntentClass, setFragId;
    private String keyIntentClass;

    private LinearLayout linearAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_select_all_order_drug);

        linearAd = findViewById(R.id.linearAdViewMySendSelectAllOrderDrugId);
        adView = findViewById(R.id.adViewMySendSelectAllOrderDrugId);

        if (getIntent().getExtras() != null) {
            idIntentClass = getIntent().getExtras().getInt("idIntentClass");
            keyIntentClass = getIntent().getExtras().getString("keyIntentClass");
        } else {
            idIntentClass = 0;
            keyIntentClass = "";
        }


        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        // Reset before the first fragment so that an early back press finishes the activity
        // instead of rebuilding.
        setFragId = 0;
        checkKeyIntentClass(idIntentClass, keyIntentClass);
        linearAd.setVisibility(View.GONE);
        loadBanner();
        new CheckAdListenerApp(this, adView, linearAd).setCheckAdListener();
    }

    /**
     * Shared entry point for the first display and for every return from a child fragment; an
     * empty key shows an error toast and finishes.
     */
    private void checkKeyIntentClass(int idIntentClass, String keyIntentClass) {
        if (CheckAllApp.checkBooStr(keyIntentClass)) {
            setSendSelectAllOrderDrugFrag(idIntentClass, keyIntentClass);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * setFragId goes back to 0 because the base fragment is showing again; the anonymous interface
     * forwards each base-fragment callback to the matching method here.
     */
    private void setSendSelectAllOrderDrugFrag(int idIntentClass, String keyIntentClass) {
        setFragId = 0;
        getGroupFragment(new SendSelectAllOrderDrugFrag(new SendSelectAllOrderDrugFrag.InterFaceSendSelect() {
            @Override
            public void setOnSelectByScientificId(String key, int orderId) {
                onRecyclerSelectByScientificId(key, orderId);
            }

            @Override
            public void setOnUpdatePriceQuantityUnit(String key, int orderId) {
                setUpdatePriceQuantityUnitFrag(key, orderId);
            }

            @Override
            public void setOnUpdatePriceQuantityUnitList(String key, int orderId, ArrayList<ModelQuantityUint> modelQuantityUintList) {
                setUpdatePriceQuantityUnitListFrag(key, orderId, modelQuantityUintList);
            }

            @Override
            public void setOnTotalAllOrder(String key, String placeCode, String phePlaceEn, String pheEmail, ArrayList<ModelArrayListQuantity> modelArrayListQuantities) {
                setTotalAllOrderFrag(key, placeCode, phePlaceEn, pheEmail, modelArrayListQuantities);
            }

            @Override
            public void setOnSharingMyOrderFrag(String key, ArrayList<ModelQuantityUint> modelQuantityUintList, String titleDrugName) {
                setSharingOrderFrag(key, modelQuantityUintList, titleDrugName);
            }

            @Override
            public void setOnRemoveFrag(int setFragId) {
                setRemoveFrag(setFragId);
            }
        }, idIntentClass, keyIntentClass));
    }

    /**
     * Called by the base fragment; only the value 1 closes the activity and any other value is
     * ignored.
     */
    private void setRemoveFrag(int setFragId) {
        if (setFragId == 1) {
            finish();
        }
    }

    /**
     * Acts only when CheckFragment returns true for the current fragment manager; then a showing
     * child leads to rebuilding the base fragment, and the base fragment itself leads to
     * finishing.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfOne(getSupportFragmentManager())) {
            if (setFragId == 1) {
                checkKeyIntentClass(idIntentClass, keyIntentClass);
            } else {
                finish();
            }
        }
    }

    /**
     * Both update methods mark a child as showing; the list version also passes the selected
     * quantity rows to the same fragment type.
     */
    private void setUpdatePriceQuantityUnitFrag(String keyDataId, int orderId) {
        setFragId = 1;
        getGroupFragment(new UpdatePriceQuantityUnitOrderFrag(this::onSetQuantityUnitOrder, keyDataId, orderId));
    }

    private void setUpdatePriceQuantityUnitListFrag(String keyDataId, int orderId, ArrayList<ModelQuantityUint> modelQuantityUintList) {
        setFragId = 1;
        getGroupFragment(new UpdatePriceQuantityUnitOrderFrag(this::onSetQuantityUnitOrder, keyDataId, orderId, modelQuantityUintList));
    }

    /**
     * setFragId becomes 1 here as well, so back rebuilds the base fragment; TotalAllOrderFrag gets
     * no callback from this activity.
     */
    private void setTotalAllOrderFrag(String key, String placeCode, String phePlaceEn, String pheEmail, ArrayList<ModelArrayListQuantity> modelArrayListQuantities) {
        setFragId = 1;
        getGroupFragment(new TotalAllOrderFrag(key, placeCode, phePlaceEn, pheEmail, modelArrayListQuantities));
    }

    private void setSharingOrderFrag(String messageTitle, ArrayList<ModelQuantityUint> modelQuantityUintList, String titleDrugName) {
        setFragId = 1;
        getGroupFragment(new SharingMyOrderFrag(this::setOnTotalAndSharing, messageTitle, modelQuantityUintList, titleDrugName));
    }

    /**
     * All three known keys return to the base fragment, and only the general-update key also shows
     * a success toast; unknown keys leave the child fragment in place.
     */
    private void onSetQuantityUnitOrder(String key) {
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "okGenaralUpdatePriceQuantityUint":
                    CheckAllApp.setMesToastLong(this, getString(R.string.ok_done));
                    checkKeyIntentClass(idIntentClass, keyIntentClass);
                    break;
                case "setKeyRemoveFrag":
                case "updateByCheckBox":
                    checkKeyIntentClass(idIntentClass, keyIntentClass);
                    break;
            }
        }
    }

    /**
     * The sharing fragment returns to the base fragment only with the value 1.
     */
    private void setOnTotalAndSharing(int setFragId) {
        if (setFragId == 1) {
            checkKeyIntentClass(idIntentClass, keyIntentClass);
        }
    }

    /**
     * Needs a non-empty key and a positive id. It passes the id on as "idIntentClass" with the key
     * "orderByScientificId" and finishes so that back does not return here.
     */
    private void onRecyclerSelectByScientificId(String key, int orderId) {
        if (CheckAllApp.checkBooStr(key) && orderId > 0) {
            if (key.equals("showDrugByScientificId")) {
                Intent intent = new Intent(this, SendSelectAllOrderDrugByScientificId.class);
                intent.putExtra("idIntentClass", orderId);
                intent.putExtra("keyIntentClass", "orderByScientificId");
                startActivity(intent);
                finish();
            }

        }
    }

    /**
     * For the storage request code, the first message needs at least two results with both
     * granted. For example, a single granted result fails the length test and shows the
     * sharing-file message; any other request code shows a third message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_stand_file));
            } else {
                CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read_sharing_file));
            }
        } else {
            CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_write_read_file));
        }
    }

    /**
     * The container content is replaced without a back-stack entry, and a null fragment is
     * skipped.
     */
    private void getGroupFragment(Fragment frag) {
        if (frag != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragSendSelectAllOrderDrugId, frag).commit();
        }
    }

    //ad
    private void loadBanner() {
        // Requests an ad only with internet and when CheckAd.checkPaidAd allows it; otherwise the
        // strip is passed to checkLinearAdView with false.
        if (CheckAllApp.checkInternet(this) && CheckAd.checkPaidAd(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(this, linearAd, false);
        }
    }

    @Override
    public void onPause() {
        // Pausing comes before super and resuming after super, and each call is skipped when the
        // layout has no ad view.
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
        if (adView != null) {
            // The ad view is destroyed before the activity itself is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }
}
