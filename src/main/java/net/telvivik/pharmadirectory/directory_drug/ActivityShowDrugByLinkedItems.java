/*
 * Lists the drugs linked to one proxy, company or scientific entry, chosen by the "typeLinkId" and
 * "linkId" intent extras, and lets the user filter, share and open details for them. onCreate
 * binds the views and reads the extras. A RunSyncApp callback then reaches setStartCheckDataLink,
 * which loads the matching list from SetDrugSQLite into arrayListLinked and fills the header bar.
 * Each change of search text filters that stored list into a fresh adapter. Actions from the
 * buttons, the adapter and the child fragments enter through onSetDrug, which may show a rewarded
 * ad first and then dispatches the key in onSetDrugByRewarded.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckShareDrug;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityShowDrugByLinkedItems extends AppCompatActivity {

    /**
     * Rebuilt on every load and every search change; the recycler always shows the newest one.
     */
    private RecyclerDrugByLinkedId adapterLinked;
    /**
     * Full unfiltered list for the current link. Searches read it but never write it, so each
     * query filters from the whole set. It starts empty, so a search before loading finishes gives
     * an empty result.
     */
    private ArrayList<ModelAllDrug> arrayListLinked = new ArrayList<>();
    private LinearLayout linearShowDrugByLinkedItems, linearRunSyncListData, linearButWarning, linearNoteByLinked;
    private TextView textNoteByLinked, textViewRunSyncListData, textNameLinkEnByLinked, textNameLinkArByLinked;
    private ImageView imgIconRunSyncListData;
    private Space spaceWarning;
    /**
     * Static, so all instances share it, but each onCreate reassigns it before any adapter is
     * built; every adapter receives it unchanged.
     */
    private static boolean isPaid;
    /**
     * Null until the load callback delivers an ad, and set back to null after the ad is dismissed
     * or fails to show; checkShowRewardedByLinked treats null as "run the action directly".
     */
    private RewardedAd rewardedAdByLinked;
    private RecyclerView recycler;
    /**
     * Selects the list source, the header and the searched fields; only "setByProxyId",
     * "setByCompanyId" and "setByScientificId" are handled.
     */
    private String typeLinkId;
    private int linkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_drug_by_linked_items);

        linearShowDrugByLinkedItems = findViewById(R.id.linearShowDrugByLinkedItemsId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        LinearLayout linearButShare = findViewById(R.id.linearButShareDrugByLinkedId);
        LinearLayout linearButDetail = findViewById(R.id.linearButDetailDrugByLinkedId);
        linearButWarning = findViewById(R.id.linearButWarningDrugByLinkedId);
        spaceWarning = findViewById(R.id.spaceWarningDrugByLinkedId);

        SearchView searchView = findViewById(R.id.searchSearchRecyclerViewForeId);
        recycler = findViewById(R.id.recyclerSearchRecyclerViewForeId);

        linearNoteByLinked = findViewById(R.id.linearNoteByLinkedId);
        textNoteByLinked = findViewById(R.id.textNoteByLinkedId);
        textNameLinkEnByLinked = findViewById(R.id.textNameLinkEnByLinkedId);
        textNameLinkArByLinked = findViewById(R.id.textNameLinkArByLinkedId);

        // When extras exist but a key is missing, Bundle returns null for the string and 0 for the
        // int, so linkId is 0 and later checks reject it.
        if (getIntent().getExtras() != null) {
            typeLinkId = getIntent().getExtras().getString("typeLinkId");
            linkId = getIntent().getExtras().getInt("linkId");
        } else {
            typeLinkId = "";
            linkId = 0;
        }

        CheckHandleBackPressed backPressed = new CheckHandleBackPressed(this, 2);
        backPressed.appBackPressed();

        // Must run before setCheckDataLink, because the adapters built after loading read this
        // flag.
        isPaid = CheckRolePaid.checkPaidRoleAll(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Filters on every text change; submit adds nothing, and returning false leaves the
        // default handling to the SearchView.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArrayDrug(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        setCheckDataLink();
        // The ad request completes later through its callback; until onAdLoaded runs,
        // rewardedAdByLinked stays null and actions run without an ad.
        checkStartRewardedAdByLinked();

        linearButShare.setOnClickListener(v -> setLinearButShare());

        linearButWarning.setOnClickListener(v -> CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.ins_attention)));

        linearButDetail.setOnClickListener(v -> setDataLinkedDetailFrag());

    }

    /**
     * Shows the loading panel and hides the list, then starts RunSyncApp with setSyncRunId as its
     * callback. The list becomes visible again only when a show method or setNoteAllTextLink swaps
     * the panels back.
     */
    private void setCheckDataLink() {
        linearShowDrugByLinkedItems.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.linked_items));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);
        RunSyncApp run = new RunSyncApp(this, this::setSyncRunId, 1);
        run.run();
    }

    /**
     * Only a callback value of 1 leads to loading; any other value leaves the loading panel in
     * place.
     */
    private void setSyncRunId(int runType) {
        if (runType == 1) {
            this.setStartCheckDataLink(typeLinkId, linkId);
        }
    }

    /**
     * If typeLinkId is empty or linkId is not positive, no branch runs and the loading panel stays
     * visible. The warning button is shown only for the scientific type. Example: "setByCompanyId"
     * with linkId 5 hides the warning and loads the drugs of company 5, while an unknown type such
     * as "x" shows the empty state with a toast.
     */
    private void setStartCheckDataLink(String typeLinkId, int linkId) {

        if (CheckAllApp.checkBooStr(typeLinkId) && linkId > 0) {

            linearNoteByLinked.setVisibility(View.GONE);

            switch (typeLinkId) {
                case "setByProxyId":
                    linearButWarning.setVisibility(View.GONE);
                    spaceWarning.setVisibility(View.GONE);
                    this.showDrugProxyDataFrag(linkId);
                    break;
                case "setByCompanyId":
                    linearButWarning.setVisibility(View.GONE);
                    spaceWarning.setVisibility(View.GONE);
                    this.showDrugCompanyDataFrag(linkId);
                    break;
                case "setByScientificId":
                    linearButWarning.setVisibility(View.VISIBLE);
                    spaceWarning.setVisibility(View.VISIBLE);
                    this.showDrugScientificDataFrag(linkId);
                    break;
                default:
                    this.setNoteAllTextLink();
                    break;
            }
        }
    }

    /**
     * Swaps the panels so the empty list area replaces the loading panel, shows a "no data" toast
     * and clears the header.
     */
    private void setNoteAllTextLink() {
        linearShowDrugByLinkedItems.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        this.setEmptyAllTextLink();
    }

    /**
     * Hides and blanks every header element, so no name from an earlier link can remain.
     */
    private void setEmptyAllTextLink() {
        linearNoteByLinked.setVisibility(View.GONE);
        textNoteByLinked.setVisibility(View.GONE);
        textNameLinkEnByLinked.setVisibility(View.GONE);
        textNameLinkArByLinked.setVisibility(View.GONE);
        textNoteByLinked.setText("");
        textNameLinkEnByLinked.setText("");
        textNameLinkArByLinked.setText("");
    }

    /**
     * Same checks as checkLoadRewardedAdByLinked, which repeats them and adds the null check
     * before loading.
     */
    private void checkStartRewardedAdByLinked() {
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            this.checkLoadRewardedAdByLinked();
        }
    }

    /**
     * An id that is not positive, or equals 10, shows a toast and closes the activity instead of
     * showing an empty list. Otherwise the list is stored in arrayListLinked, the panels are
     * swapped and the header is filled from the same id.
     */
    private void showDrugScientificDataFrag(int scientificId) {

        if (scientificId > 0 && scientificId != 10) {
            arrayListLinked = SetDrugSQLite.listDrugByScientificId(this, scientificId);
            // Takes the same 0 and text arguments that setSearchNameDrugEnAr passes, here with
            // empty text.
            adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayListLinked, isPaid, 0, "");
            linearShowDrugByLinkedItems.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            recycler.setAdapter(adapterLinked);
            this.setBarDataByScientificId(scientificId);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
            finish();
        }
    }

    /**
     * Same flow as showDrugScientificDataFrag, but the list is loaded by proxy id.
     */
    private void showDrugProxyDataFrag(int proxyId) {
        if (proxyId > 0 && proxyId != 10) {
            arrayListLinked = SetDrugSQLite.listDrugByProxyId(this, proxyId);
            linearShowDrugByLinkedItems.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayListLinked, isPaid, 0, "");
            recycler.setAdapter(adapterLinked);
            this.setBarDataByProxyId(proxyId);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
            finish();
        }
    }

    /**
     * Same flow again, with the list loaded by company id.
     */
    private void showDrugCompanyDataFrag(int companyId) {
        if (companyId > 0 && companyId != 10) {
            arrayListLinked = SetDrugSQLite.listDrugByCompanyId(this, companyId);
            linearShowDrugByLinkedItems.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayListLinked, isPaid, 0, "");
            recycler.setAdapter(adapterLinked);
            this.setBarDataByCompanyId(companyId);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
            finish();
        }
    }

    /**
     * The header is shown only when the row found has the requested id and a non-empty English
     * name; otherwise the header is cleared. Both names are passed with a length of 100.
     */
    private void setBarDataByScientificId(int scientificId) {

        if (scientificId > 0 && scientificId != 10) {
            ModelScientific scientific = SetDrugSQLite.setModelScientificById(this, scientificId);
            if (scientific != null && scientific.getScientificId() == scientificId && CheckAllApp.checkBooStr(scientific.getScientificNameEn())) {
                textNoteByLinked.setText(getString(R.string.prodect_link_scientific));
                linearNoteByLinked.setVisibility(View.VISIBLE);
                CheckAllApp.strLenEmpTextView(textNameLinkEnByLinked, scientific.getScientificNameEn(), 100);
                CheckAllApp.strLenEmpTextView(textNameLinkArByLinked, scientific.getScientificNameAr(), 100);
            } else {
                this.setEmptyAllTextLink();
            }
        } else {
            this.setEmptyAllTextLink();
        }

    }

    /**
     * Requires the row id to match the requested id and the Arabic proxy name to be non-empty;
     * otherwise the header is cleared.
     */
    private void setBarDataByProxyId(int proxyId) {

        if (proxyId > 0 && proxyId != 10) {
            ModelProxy proxy = SetDrugSQLite.setModelProxyById(this, proxyId);
            if (proxy != null && proxy.getProxyId() == proxyId && CheckAllApp.checkBooStr(proxy.getProxyNameAr())) {
                linearNoteByLinked.setVisibility(View.VISIBLE);
                textNoteByLinked.setText(getString(R.string.prodect_link_proxy));
                CheckAllApp.strLenEmpTextView(textNameLinkEnByLinked, proxy.getProxyNameAr(), 100);
                CheckAllApp.strLenEmpTextView(textNameLinkArByLinked, proxy.getProxyNameEn(), 100);
            } else {
                this.setEmptyAllTextLink();
            }
        } else {
            this.setEmptyAllTextLink();
        }
    }

    /**
     * Accepts the company if either name is non-empty, and passes 40 as the length for both names
     * instead of 100.
     */
    private void setBarDataByCompanyId(int companyId) {

        if (companyId > 0 && companyId != 10) {
            ModelCompany company = SetDrugSQLite.setModelCompanyById(this, companyId);
            if (company != null && company.getCompanyId() == companyId && (CheckAllApp.checkBooStr(company.getCompanyNameEn()) || CheckAllApp.checkBooStr(company.getCompanyNameAr()))) {
                linearNoteByLinked.setVisibility(View.VISIBLE);
                textNoteByLinked.setText(getString(R.string.prodect_link_production));
                CheckAllApp.strLenEmpTextView(textNameLinkEnByLinked, company.getCompanyNameEn(), 40);
                CheckAllApp.strLenEmpTextView(textNameLinkArByLinked, company.getCompanyNameAr(), 40);
            } else {
                this.setEmptyAllTextLink();
            }
        } else {
            this.setEmptyAllTextLink();
        }
    }

    /**
     * Goes through onSetDrug, so opening the details can trigger the rewarded ad; the handler
     * reads typeLinkId and linkId from the fields, not the passed id.
     */
    private void setDataLinkedDetailFrag() {
        if (linkId > 0 && linkId != 10) {
            this.onSetDrug("setTabByLinkDetails", linkId);
        }
    }

    /**
     * Also gated by onSetDrug; the share fragment receives typeLinkId and linkId from the fields.
     */
    private void setLinearButShare() {
        if (linkId > 0 && linkId != 10) {
            this.onSetDrug("setTabByLinkShareList", linkId);
        }
    }

    /**
     * Chooses the fields to match by link type. Proxy lists add the scientific names. Company
     * lists add the scientific names and the Arabic proxy name. Scientific lists add the Arabic
     * proxy name. Any other type, or an invalid link, matches drug names only. For example, typing
     * a proxy name in a company list keeps that proxy's drugs.
     */
    private void setSearchArrayDrug(String text) {
        if (CheckAllApp.checkBooStr(typeLinkId) && linkId > 0 && linkId != 10) {
            switch (typeLinkId) {
                case "setByProxyId":
                    this.setSearchNameDrugScientificEnAr(text);
                    break;
                case "setByCompanyId":
                    this.setSearchNameDrugScientificEnArProxyAr(text);
                    break;
                case "setByScientificId":
                    this.setSearchNameDrugEnArProxyAr(text);
                    break;
                default:
                    this.setSearchNameDrugEnAr(text);
                    break;
            }
        } else {
            this.setSearchNameDrugEnAr(text);
        }
    }

    /**
     * Builds a new filtered list and leaves arrayListLinked untouched, then replaces the adapter
     * on each call. This method passes 0 and its siblings pass 1, 2 or 3, each together with the
     * query text.
     */
    private void setSearchNameDrugEnAr(String text) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        for (ModelAllDrug model : arrayListLinked) {
            if (CheckSearchContains.checkContainsStrListParamString(text, model.getDrugNameEn(), model.getDrugNameAr())) {
                arrayList.add(model);
            }
        }
        adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayList, isPaid, 0, text);
        recycler.setAdapter(adapterLinked);
    }

    private void setSearchNameDrugScientificEnAr(String text) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        for (ModelAllDrug model : arrayListLinked) {
            if (CheckSearchContains.checkContainsStrListParamString(text, model.getDrugNameEn(), model.getDrugNameAr(), model.getScientificNameEn(), model.getScientificNameAr())) {
                arrayList.add(model);
            }
        }
        adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayList, isPaid, 1, text);
        recycler.setAdapter(adapterLinked);
    }

    /**
     * Matches five fields: both drug names, both scientific names and the Arabic proxy name.
     */
    private void setSearchNameDrugScientificEnArProxyAr(String text) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        for (ModelAllDrug model : arrayListLinked) {
            if (CheckSearchContains.checkContainsStrListParamString(text, model.getDrugNameEn(), model.getDrugNameAr(),
                    model.getScientificNameEn(), model.getScientificNameAr(), model.getProxyNameAr())) {
                arrayList.add(model);
            }
        }
        adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayList, isPaid, 2, text);
        recycler.setAdapter(adapterLinked);
    }

    private void setSearchNameDrugEnArProxyAr(String text) {
        ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
        for (ModelAllDrug model : arrayListLinked) {
            if (CheckSearchContains.checkContainsStrListParamString(text, model.getDrugNameEn(), model.getDrugNameAr(), model.getProxyNameAr())) {
                arrayList.add(model);
            }
        }
        adapterLinked = new RecyclerDrugByLinkedId(this, this::onSetDrug, arrayList, isPaid, 3, text);
        recycler.setAdapter(adapterLinked);
    }

    // Runs the action directly, or first shows the rewarded ad when one is due
    private void onSetDrug(String key, int setId) {
        if (checkShowRewardedByLinked()) {
            this.onSetDrugByRewarded(key, setId);
        } else {
            this.showRewardedVideoByLinked(key, setId);
        }
    }

    /**
     * Dispatches by key; an empty or unknown key does nothing. "setTabByLinkDetails" and
     * "setTabByLinkShareList" use the activity's own typeLinkId and linkId, not setId. The share
     * keys need setId to be positive and not 10, while "setDrugDetails" needs only a positive id.
     */
    private void onSetDrugByRewarded(String key, int setId) {
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "setDrugDetails":
                    if (setId > 0) {
                        this.setShowDrugDetailsOnly(setId);
                    }
                    break;
                case "setTabByLinkDetails":
                    this.checkScientificByLinkDetails(typeLinkId, linkId);
                    break;
                case "setTabByLinkShareList":
                    // Passing onSetDrug means actions chosen inside the fragment go through the
                    // same ad check.
                    this.loadFragment(new SetShareListDrugFrag(this::onSetDrug, typeLinkId, linkId));
                    break;
                case "setShareCompanyById":
                case "setShareProxyById":
                case "setShareScientificById":
                    if (setId > 0 && setId != 10) {
                        CheckShareDrug.setShareOnlyTabLinkById(this, key, setId);
                    }
                    break;
                case "setShareAllLinkById":
                    // Each notice fragment replaces whatever fragment currently occupies the
                    // frame.
                    this.loadFragment(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.paid_all_share_by_link_id), "000000")));
                    break;
                case "setNotPaidShowPrice":
                    this.loadFragment(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.show_price_drug_paid), "000000")));
                    break;
                case "setCheckPaidAddOrderByList":
                    this.loadFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this))));
                    break;
            }
        }
    }

    /**
     * Scientific links open a separate activity. Proxy and company links show ShowDetailsOnlyFrag
     * in the frame, again with onSetDrug as its callback.
     */
    private void checkScientificByLinkDetails(String typeDataById, int linkDataById) {
        if (linkDataById > 0 && linkDataById != 10 && CheckAllApp.checkBooStr(typeDataById)) {
            if (typeDataById.equals("setByScientificId")) {
                this.setShowScientificDetails(linkDataById);
            } else {
                this.loadFragment(new ShowDetailsOnlyFrag(this::onSetDrug, typeDataById, linkDataById));
            }
        }
    }

    private void setShowScientificDetails(int drugScientificId) {
        if (drugScientificId > 0 && drugScientificId != 10) {
            Intent intent = new Intent(this, ShowScientificDetails.class);
            intent.putExtra("scientificId", drugScientificId);
            startActivity(intent);
        }
    }

    private void setShowDrugDetailsOnly(int drugId) {
        if (drugId > 0) {
            Intent intent = new Intent(this, ShowDrugScientificDetails.class);
            intent.putExtra("id", drugId);
            startActivity(intent);
        }
    }

    /**
     * replace removes any fragment already in the frame, and commit schedules the change rather
     * than applying it at once; a null fragment is ignored.
     */
    private void loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameShowDrugByLinkedItemsId, fragment)
                    .commit();
        }
    }

    /**
     * Skips loading while an ad is already held, so repeated calls never request a second one.
     */
    private void checkLoadRewardedAdByLinked() {
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            if (rewardedAdByLinked == null) {
                this.loadRewardedAdByLinked();
            }
        }
    }

    /**
     * Both callbacks run later, when the request completes; a failure leaves the field null, so
     * actions keep running without an ad.
     */
    private void loadRewardedAdByLinked() {

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAdByLinked = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAdByLinked = ad;
            }
        });
    }

    /**
     * Reached only from onSetDrug when ads apply, an ad is held and checkSharedRewardedAd returned
     * false, so rewardedAdByLinked is non-null here. The action runs after the ad closes or fails
     * to show, not when the reward is earned, so the user reaches it either way.
     */
    private void showRewardedVideoByLinked(String key, int setId) {
        rewardedAdByLinked.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the field before dispatch means a held ad is shown once. While the
                // field is null, checkShowRewardedByLinked returns true and actions run directly.
                rewardedAdByLinked = null;
                onSetDrugByRewarded(key, setId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAdByLinked = null;
                onSetDrugByRewarded(key, setId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
        Activity activityContext = ActivityShowDrugByLinkedItems.this;
        // Records the reward only for a positive amount; this is separate from running the action,
        // which the callbacks above handle.
        rewardedAdByLinked.show(activityContext, rewardItem -> {
            int rewardAmount = rewardItem.getAmount();
            if (rewardAmount > 0) {
                CheckAd.endUpdateSharedRewardedAd(activityContext);
            }
        });
    }

    /**
     * True means run the action without an ad. It returns true when ads do not apply or no ad is
     * loaded, and otherwise returns CheckAd.checkSharedRewardedAd. Example: ads apply, an ad is
     * loaded and that check returns false, so onSetDrug shows the ad first.
     */
    private boolean checkShowRewardedByLinked() {
        if (CheckAd.checkPaidAd(this)) {
            if (rewardedAdByLinked != null) {
                return CheckAd.checkSharedRewardedAd(this);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


}
