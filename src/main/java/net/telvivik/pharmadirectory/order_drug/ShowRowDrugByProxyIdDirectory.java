/*
 * Shows the drugs of one proxy, chosen by the "proxyId" and "proxyName" extras, in a searchable
 * list, and routes row actions to detail screens or fragments. onCreate stores the id and calls
 * showAllDrugByProxyId, which shows a loading panel and runs RunSyncApp. Its callback,
 * setSyncRunId, reads that proxy's rows through SetDrugSQLite and swaps in a new adapter. Typing
 * in the SearchView filters the loaded list into a fresh adapter and records that list in
 * arrayListShown, so row refreshes by id hit the right position. Actions from the adapter and from
 * fragments all arrive as strings at onSetRecyclerOrder. A banner ad is requested only when two
 * checks pass, and it is paused, resumed and destroyed along with the activity.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.directory_drug.ShowDrugScientificDetails;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ShowRowDrugByProxyIdDirectory extends AppCompatActivity {
    private RecyclerAddNewRowOfMyOrder adapterDrug;
    /**
     * Full list loaded for proxyId. Searches always filter this list, never the previous result,
     * so deleting characters from the query brings rows back.
     */
    private ArrayList<ModelUserDrugOrder> arrayListDrug = new ArrayList<>();
    /**
     * Starts as the same list object as arrayListDrug. Afterwards it points to whichever list the
     * current adapter holds, full or filtered, and setItemDataSetChangedById indexes into it.
     */
    private ArrayList<ModelUserDrugOrder> arrayListShown = arrayListDrug;
    /**
     * Read by setSyncRunId once loading reports back, so it must hold the id before loading
     * starts. 0 means no proxy was passed.
     */
    private int proxyId;
    private LinearLayout linearShowRowDrugByProxyIdDirectory, linearAd, linearRunSyncListData;
    private RecyclerView recyclerDrug;
    private TextView textBarNameProxyDrug, textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    // Admobe
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_row_drug_by_proxy_id_directory);
        linearShowRowDrugByProxyIdDirectory = findViewById(R.id.linearShowRowDrugByProxyIdDirectoryId);
        linearAd = findViewById(R.id.linearAdViewAddShowProxyOrderId);
        adView = findViewById(R.id.adViewAddShowProxyOrderId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        SearchView searchView = findViewById(R.id.searchAddAllOrderDrugId);
        recyclerDrug = findViewById(R.id.listDrugOrderDirectoryId);
        textBarNameProxyDrug = findViewById(R.id.textBarListDrugAddOrderId);
        // Bundle.getInt returns 0 for a missing key, so extras without "proxyId" reach the dialog
        // branch of showAllDrugByProxyId and nothing is loaded.
        if (getIntent().getExtras() != null) {
            // Assigned before showAllDrugByProxyId runs, so the field is ready when the sync
            // callback checks it.
            proxyId = getIntent().getExtras().getInt("proxyId");
            showAllDrugByProxyId(getIntent().getExtras().getInt("proxyId"),
                    CheckAllApp.checkStrTrim(getIntent().getExtras().getString("proxyName")));
        } else {
            // With no extras nothing is loaded and no message appears; the list stays empty.
            proxyId = 0;
        }
        // Check on click button Back
        new CheckHandleBackPressed(this, 2).appBackPressed();
        recyclerDrug.setLayoutManager(new LinearLayoutManager(this));
        // Built from the arrayListDrug field as it stands here. Every later adapter on this screen
        // reuses the same "recyclerByProxyId" tag and onSetRecyclerOrder callback.
        adapterDrug = new RecyclerAddNewRowOfMyOrder(ShowRowDrugByProxyIdDirectory.this, this::onSetRecyclerOrder, arrayListDrug, "recyclerByProxyId");
        recyclerDrug.setAdapter(adapterDrug);
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, because filtering already happened while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke rebuilds the filtered list from the full list. Returning false
                // leaves the SearchView's default handling in place.
                setSearchArrayDrug(newText);
                return false;
            }
        });
        // Admobe
        linearAd.setVisibility(View.GONE);
        // check load Banner
        loadBanner();
        // check Listener
        new CheckAdListenerApp(ShowRowDrugByProxyIdDirectory.this, adView, linearAd).setCheckAdListener();
    }


    /**
     * Hides both panels. For a positive id it then puts the name into the title bar and the
     * loading text and starts sync number 1, which setSyncRunId continues. The proxyId parameter
     * shadows the field; the callback reads the field.
     */
    private void showAllDrugByProxyId(int proxyId, String proxyName) {
        linearShowRowDrugByProxyIdDirectory.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.GONE);

        if (proxyId > 0) {
            // The title and the loading text pass the same name and limit of 100 through two
            // different CheckAllApp formatters.
            textBarNameProxyDrug.setText(CheckAllApp.strLenEmp(proxyName, 100));
            linearShowRowDrugByProxyIdDirectory.setVisibility(View.GONE);
            linearRunSyncListData.setVisibility(View.VISIBLE);
            textViewRunSyncListData.setText("");
            textViewRunSyncListData.setText(CheckAllApp.strLenNotDotEmp(proxyName, 100));
            imgIconRunSyncListData.setImageResource(R.mipmap.add_order_yemen);

            // عمل مزامنة البيانات
            new RunSyncApp(this, this::setSyncRunId, 1).run();
        } else {
            // A zero or negative id shows the close/done_data dialog and leaves both panels
            // hidden.
            CheckAllApp.setMesShowDialog(ShowRowDrugByProxyIdDirectory.this, getString(R.string.close), getString(R.string.done_data));
        }
    }

    /**
     * Data is loaded only for callback id 1 with a positive proxyId; any other case shows the same
     * dialog as an empty result. Example: proxyId 7 with rows replaces the list, arrayListShown
     * and the adapter. proxyId 7 with no rows still swaps the panels, but keeps the earlier
     * adapter and arrayListShown.
     */
    private void setSyncRunId(int getSyncId) {
        if (getSyncId == 1 && proxyId > 0) {
            linearShowRowDrugByProxyIdDirectory.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            arrayListDrug = SetDrugSQLite.setListDrugOrderOnlyByProxyId(this, proxyId);
            if (arrayListDrug.size() > 0) {
                // Kept in step with the new adapter, so id lookups use positions in the unfiltered
                // list.
                arrayListShown = arrayListDrug;
                adapterDrug = new RecyclerAddNewRowOfMyOrder(ShowRowDrugByProxyIdDirectory.this, this::onSetRecyclerOrder, arrayListDrug, "recyclerByProxyId");
                recyclerDrug.setAdapter(adapterDrug);
            } else {
                CheckAllApp.setMesShowDialog(ShowRowDrugByProxyIdDirectory.this, getString(R.string.close), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesShowDialog(ShowRowDrugByProxyIdDirectory.this, getString(R.string.close), getString(R.string.done_data));
        }
    }

    /**
     * Keeps each loaded row for which CheckSearchContains matches value against the four getter
     * results shown. A fresh adapter is built on every call, whatever the query.
     */
    private void setSearchArrayDrug(String value) {
        ArrayList<ModelUserDrugOrder> result = new ArrayList<>();
        for (ModelUserDrugOrder dr : arrayListDrug) {
            if (CheckSearchContains.checkContainsStrListParamString(value, dr.getDrugNameEn(), dr.getDrugNameAr(),
                    dr.getScientificNameEn(), dr.getProxyName())) {
                result.add(dr);
            }
        }
        adapterDrug = new RecyclerAddNewRowOfMyOrder(ShowRowDrugByProxyIdDirectory.this, this::onSetRecyclerOrder, result, "recyclerByProxyId");
        // Recorded so that setItemDataSetChangedById counts positions in the filtered list rather
        // than the full one.
        arrayListShown = result;
        recyclerDrug.setAdapter(adapterDrug);
    }

    // send data from fragment and open new fragment
    private void onSetRecyclerOrder(String action, int valueNumber, int getCheckInt) {
        // The adapter and ShowAddDataByScientificFrag both receive this method as their callback.
        // The switch runs only when CheckAllApp.checkBooStr accepts action, and unknown actions
        // are ignored.
        if (CheckAllApp.checkBooStr(action)) {
            switch (action) {
                case "showDrugByScientificId":
                    setOrderMyFrag(valueNumber);
                    break;
                case "setCheckPaidAddOrder":
                    // Replaces the frame content with ShowNoticeServicesPaidUserFrag, built from
                    // the trimmed text that CheckPaidOrder returns for this activity.
                    getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this))));
                    break;
                case "setItemNotifyDataSetChangedById":
                    setItemDataSetChangedById(valueNumber);
                    break;
                case "setDrugDetailsByOrder":
                    setShowDrugDetailsOnly(valueNumber);
                    break;
            }
        }
    }

    /**
     * Opens ShowDrugScientificDetails with the drug id under the "id" extra. Ids of 0 or below do
     * nothing.
     */
    private void setShowDrugDetailsOnly(int getDrugId) {
        if (getDrugId > 0) {
            Intent intent = new Intent(ShowRowDrugByProxyIdDirectory.this, ShowDrugScientificDetails.class);
            intent.putExtra("id", getDrugId);
            startActivity(intent);
        }
    }

    /**
     * Looks up the row index in the list the adapter currently shows, so the index matches the
     * recycler position whether or not a search filter is active.
     */
    private void setItemDataSetChangedById(int getDrugId) {
        // Only the first match is refreshed. An id absent from the shown list, for example a row
        // hidden by the search, refreshes nothing.
        if (getDrugId > 0) {
            for (int i = 0; i < arrayListShown.size(); i++) {
                if (arrayListShown.get(i).getId() == getDrugId) {
                    adapterDrug.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * A positive scientific id loads ShowAddDataByScientificFrag into the frame, with this
     * dispatcher as its callback and a flag of 1. Otherwise only a toast appears.
     */
    private void setOrderMyFrag(int idScientific) {
        if (idScientific > 0) {
            getByFragment(new ShowAddDataByScientificFrag(this::onSetRecyclerOrder, idScientific, 1));
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }
    }

    /**
     * replace swaps out whatever fragment is already in the frame. The transaction is not added to
     * the back stack.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowRowDrugAllProxyDirectoryId, fragment).commit();
        }
    }

    // BannerAdMob
    private void loadBanner() {
        // An ad is requested only when both CheckAllApp.checkInternet and CheckAd.checkPaidAd
        // pass. Otherwise CheckAd.checkLinearAdView is called with false for the ad container.
        if (CheckAllApp.checkInternet(ShowRowDrugByProxyIdDirectory.this) && CheckAd.checkPaidAd(ShowRowDrugByProxyIdDirectory.this)) {
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(ShowRowDrugByProxyIdDirectory.this, linearAd, false);
        }
    }

    // Called when leaving the activity
    @Override
    public void onPause() {
        // findViewById may return null, hence the checks. The ad is paused before super.onPause,
        // resumed after super.onResume and destroyed before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
