/*
 * Activity that filters a drug list while the user types. On create it loads the rows from
 * CheckAll.getDrugQuickSearch into arraylist and shows them through RecyclerQuickSearch. Each
 * change of the search text builds a new filtered list from arraylist and sets a new adapter, so
 * the loaded rows stay untouched between queries. A spinner chooses whether two or four name
 * fields of each row are searched. Row actions come back through InterFaceDirDrug.onDirDrug, and
 * an ad banner is shown only to users without a paid role who are online.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Implements InterFaceDirDrug so that adapters created with this activity can report row actions
 * through onDirDrug.
 */
public class QuickSearch extends AppCompatActivity implements InterFaceDirDrug {


    RecyclerView recyclerQuickView;
    RecyclerQuickSearch adapter;
    /**
     * The loaded rows. readdataBaseBrandShow replaces this list, and both filter methods only read
     * it: they build new lists instead of removing entries from it.
     */
    ArrayList<ModelDirDrug> arraylist = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    Spinner spinnerQuick;
    ArrayAdapter<CharSequence> adapterSpinner;
    SearchView searchQuickView;
    /**
     * Spinner item id of the chosen search mode. It starts at 0, and only the value 2 switches
     * filtering to the four-name search.
     */
    private int typeSpinnerId;
    /**
     * Banner from the layout. The lifecycle methods below pause, resume and destroy it, and loadAd
     * runs only when checkUserPrice shows the banner.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quick_search);

        adView = findViewById(R.id.adViewQuickSearchId);
        recyclerQuickView = findViewById(R.id.recyclerListQuickId);
        spinnerQuick = findViewById(R.id.spinnerSearchQuickId);
        searchQuickView = findViewById(R.id.searchQuickId);

        layoutManager = new LinearLayoutManager(this);
        recyclerQuickView.setLayoutManager(layoutManager);
        recyclerQuickView.setHasFixedSize(true);
        // An adapter over the still-empty list is set first, so the RecyclerView has an adapter
        // until readdataBaseBrandShow replaces it at the end of onCreate.
        adapter = new RecyclerQuickSearch(this, arraylist);
        recyclerQuickView.setAdapter(adapter);

        typeSpinnerId = 0;
        adapterSpinner = ArrayAdapter.createFromResource(this, R.array.select_search_quick, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerQuick.setAdapter(adapterSpinner);
        spinnerQuick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For an ArrayAdapter the item id equals the position, so choosing the third entry
                // of select_search_quick gives 2. The current text is not filtered again here; the
                // new mode applies from the next text change.
                typeSpinnerId = (int) adapterSpinner.getItemId(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first entry, which maps typeSpinnerId back to 0.
                spinnerQuick.setSelection(0);
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the SearchView to this activity's searchable configuration through SearchManager.
        searchQuickView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchQuickView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the list is
                // filtered only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters against the loaded rows, so deleting characters widens
                // the results again.
                setSearchArray(newText);
                return false;
            }
        });

        // Loads the rows that every later filter reads from.
        readdataBaseBrandShow();

        checkUserPrice();
    }

    /**
     * Hides the ad container for users with a paid role. For other users the container is shown
     * and an ad is requested only if CheckVersionApp reports an internet connection; otherwise the
     * container is hidden as well.
     */
    private void checkUserPrice() {

        boolean checkUserPrice = CheckRolePaid.checkPaidRoleAll(this);
        if (!checkUserPrice) {
            CheckVersionApp checkVersionApp = new CheckVersionApp(this);
            boolean checkInternet = checkVersionApp.checkInternetConnection();
            if (checkInternet) {
                findViewById(R.id.linearAdmobQuickSearchId).setVisibility(View.VISIBLE);
                MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                adView.loadAd(adRequest);
            } else findViewById(R.id.linearAdmobQuickSearchId).setVisibility(View.GONE);
        } else findViewById(R.id.linearAdmobQuickSearchId).setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        // The banner is paused and destroyed before the superclass call and resumed after it, so
        // the ad follows the activity's own lifecycle.
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override  // أسلوب إيقاف اي أنتاج للاعلان
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    private void readdataBaseBrandShow() {
        // The list is cleared, and then the field is pointed at the newly loaded list, which
        // becomes the source for all filtering. A new adapter is set because the current one still
        // refers to the earlier list object.
        arraylist.clear();
        arraylist = CheckAll.getDrugQuickSearch(this);
        adapter = new RecyclerQuickSearch(this, arraylist);
        recyclerQuickView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setSearchArray(String text) {
        // Mode 2 searches Name1 to Name4 of each row. Any other mode, including the default 0,
        // searches only Name1 and Name2.
        if (typeSpinnerId == 2)
            setSearchArrayDrugScientific(text);
        else setSearchArrayDrug(text);
    }

    /**
     * Words match as substrings in any order, but all of them must occur in the same name. For the
     * query Amox 500 the words are amox and 500: a row whose Name1 holds amoxil 500 mg is kept,
     * while a row with amox only in Name1 and 500 only in Name2 is not.
     */
    private void setSearchArrayDrug(String text) {
        String Text = text.toLowerCase(Locale.getDefault());
        // The split is on single spaces only, so a doubled space yields an empty word, which every
        // name contains. For example, amox followed by two spaces and 500 gives three words (amox,
        // an empty word and 500) and goes to the three-word branch. Both the query and the names
        // are lowercased with the default locale.
        String word[] = Text.trim().split(" ");
        ArrayList<ModelDirDrug> modelBrand = new ArrayList<>();
        for (ModelDirDrug yearsItem : arraylist) {

            // An empty or all-space query splits to one empty word, and contains("") is true, so
            // every row is kept. Queries of five or more words are handled by the last branch.
            if (word.length == 1) {
                if (yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) ||
                        yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0])) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length == 2) {
                if ((yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[1])) ||
                        (yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[1]))) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length == 3) {
                if ((yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[2])) ||
                        (yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[2]))) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length == 4) {
                if ((yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[2]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[3])) ||
                        (yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[2]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[3]))) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length > 4) {
                // Five or more words are checked by CheckSearchContains.containsAllTerms. It
                // receives the names unchanged and the words already lowercased.
                if (CheckSearchContains.containsAllTerms(yearsItem.getModDirStr().getName1(), word) || CheckSearchContains.containsAllTerms(yearsItem.getModDirStr().getName2(), word)) {
                    modelBrand.add(yearsItem);
                }
            }
        }
        // A new adapter over the filtered list replaces the current one. Filtering never changes
        // arraylist, so even an empty result leaves every row available to the next query.
        adapter = new RecyclerQuickSearch(this, modelBrand);
        recyclerQuickView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same word rules as setSearchArrayDrug, but a row matches when all words fall inside
     * any one of Name1, Name2, Name3 or Name4. A single word can therefore also find rows through
     * Name3 or Name4, and an empty query still keeps every row.
     */
    private void setSearchArrayDrugScientific(String text) {
        String Text = text.toLowerCase(Locale.getDefault());
        String word[] = Text.trim().split(" ");
        ArrayList<ModelDirDrug> modelBrand = new ArrayList<>();
        for (ModelDirDrug yearsItem : arraylist) {

            if (word.length == 1) {
                if (yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) ||
                        yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) ||
                        yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[0]) ||
                        yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[0])) {
                    modelBrand.add(yearsItem);
                }

            } else if (word.length == 2) {
                if ((yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[1])) ||
                        (yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[1])) ||
                        (yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[1])) ||
                        (yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[1]))) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length == 3) {
                if ((yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[2])) ||
                        (yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[2])) ||
                        (yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[2])) ||
                        (yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[2]))) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length == 4) {
                if ((yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[2]) &&
                        yearsItem.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(word[3])) ||
                        (yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[2]) &&
                                yearsItem.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(word[3])) ||
                        (yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[2]) &&
                                yearsItem.getModDirStr().getName3().toLowerCase(Locale.getDefault()).contains(word[3])) ||
                        (yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[0]) &&
                                yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[1]) &&
                                yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[2]) &&
                                yearsItem.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(word[3]))) {
                    modelBrand.add(yearsItem);
                }
            } else if (word.length > 4) {
                // For five or more words, containsAllTerms is tried on each of the four names, and
                // the row is kept if any one of them succeeds.
                if (CheckSearchContains.containsAllTerms(yearsItem.getModDirStr().getName1(), word) || CheckSearchContains.containsAllTerms(yearsItem.getModDirStr().getName2(), word) ||
                        CheckSearchContains.containsAllTerms(yearsItem.getModDirStr().getName3(), word) || CheckSearchContains.containsAllTerms(yearsItem.getModDirStr().getName4(), word)) {
                    modelBrand.add(yearsItem);
                }
            }
        }
        adapter = new RecyclerQuickSearch(this, modelBrand);
        recyclerQuickView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDirDrug(ModelDirDrug modelDirDrug) {
        // Receives row actions from the list adapters. A null model is ignored; any other model is
        // passed, together with this activity, to CheckDirectoryDrug.setCheckDirectory.
        if (modelDirDrug != null)
            CheckDirectoryDrug.setCheckDirectory(this, modelDirDrug);
    }
}
