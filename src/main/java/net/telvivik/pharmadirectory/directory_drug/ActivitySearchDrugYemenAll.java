/*
 * Shows a searchable list of drug records in a RecyclerView and filters it live as the user types
 * in a SearchView. onCreate wires the views and listeners, then loads the full record list once
 * into arraylist, picking the data source by whether the user holds the paid role, and finally
 * decides whether to show a banner ad. The spinner choice, kept in typeSpinnerId, decides which
 * record fields each keystroke searches. Every filter pass scans the full arraylist and installs a
 * fresh adapter over the matches. Tapped records come back through onDirDrug and are handed to
 * CheckDirectoryDrug.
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
 * Implements InterFaceDirDrug, whose onDirDrug receives a selected record; the same instance is
 * handed to every RecyclerDrugYemenAll it builds.
 */
public class ActivitySearchDrugYemenAll extends AppCompatActivity implements InterFaceDirDrug{

    /**
     * Full unfiltered dataset. The filters read it but never change it, so clearing the query
     * brings back every record. readSalimSeahr replaces it as a whole and never appends to it.
     */
    ArrayList<ModelDirDrug> arraylist=new ArrayList<>();
    /**
     * Rebuilt on every load and every filter pass rather than updated in place, so any reference
     * held to an older adapter goes stale.
     */
    RecyclerDrugYemenAll adapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    SearchView searchdetali;

    Spinner spinnerYemen;
    ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Position of the chosen spinner entry. Positions 0 and 1 search name1 and name2, 2 adds
     * name7, and 3 adds name8. It starts at 0, so typing before any selection uses the plain name
     * search.
     */
    private int typeSpinnerId;

    /**
     * Banner view; its pause, resume and destroy calls follow the activity lifecycle below.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);

        adView=findViewById(R.id.adViewAdmobSearchDrugYemenAllId);

        recyclerView=findViewById(R.id.recyclerListYemenId);
        searchdetali=findViewById(R.id.search_detail_id);
        spinnerYemen=findViewById(R.id.spinnerSearchAllYemenId);
        typeSpinnerId=0;

        layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        // Tells RecyclerView that changes to the adapter's content do not resize the view itself,
        // so the view does not need re-measuring on each filter pass.
        recyclerView.setHasFixedSize(true);

        // Starts with the still-empty arraylist so the list has an adapter before the data loads;
        // readSalimSeahr replaces it shortly after.
        adapter=new RecyclerDrugYemenAll(this,arraylist);
        recyclerView.setAdapter(adapter);

        //for span item spinner to choose
        adapterSpinner= ArrayAdapter.createFromResource(this,R.array.select_search_all,android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYemen.setAdapter(adapterSpinner);

        spinnerYemen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ArrayAdapter reports an item's position as its id, so this stores the selected
                // index; picking the third entry stores 2, which sends later queries to
                // setSearchArrayDrugScientific. Changing the selection does not re-run the current
                // query; the new mode applies from the next keystroke.
                typeSpinnerId= (int) adapterSpinner.getItemId(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first entry if the selection is cleared, so a search mode is
                // always in place.
                spinnerYemen.setSelection(0);
            }
        });

        //for search view
        SearchManager searchManager =(SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Binds the SearchView to this activity's searchable configuration, which governs the hint
        // and what happens on submit.
        searchdetali.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchdetali.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering has already happened keystroke by keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every change, deletions included, so the list tracks the text
                // exactly; emptying the box matches every record and shows the full list again.
                setSearchArray(s);
                return false;
            }
        });

        // Must run after the recycler and its first adapter are set up, because it replaces the
        // adapter on recyclerView.
        readSalimSeahr();

        // Runs after the data loads; it only toggles the ad container and does not touch the list.
        checkUserPrice();

    }

    /**
     * Shows and loads the banner only for users who lack the paid role and are online; in both
     * other cases the ad container is hidden. Connectivity is checked once here, so coming online
     * later does not show ads until the activity is created again.
     */
    private void checkUserPrice() {
        if (!CheckRolePaid.checkPaidRoleAll(this)){
            CheckVersionApp checkVersionApp=new CheckVersionApp(this);
            if (checkVersionApp.checkInternetConnection()){
                // The SDK is started just before the first request, so paid or offline users never
                // start it from this screen.
                MobileAds.initialize(this, "ADMOB_APP_ID_PLACEHOLDER");
                // Made visible before the request goes out so the banner has space to render once
                // it loads.
                findViewById(R.id.linearAdmobSearchDrugYemenAllId).setVisibility(View.VISIBLE);
                // The request is tagged with a test device id, so that device receives test ads.
                AdRequest adRequest=new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();
                adView.loadAd(adRequest);
            }else {
                // Offline non-paid users get no empty ad area.
                findViewById(R.id.linearAdmobSearchDrugYemenAllId).setVisibility(View.GONE);
            }
        }else {
            findViewById(R.id.linearAdmobSearchDrugYemenAllId).setVisibility(View.GONE);
        }
    }

    /**
     * Loads the complete dataset, using the role-specific source for paid users and the general
     * one otherwise, then shows it as the visible list. An active query is not applied again, so
     * the list shows everything until the text changes.
     */
    private void readSalimSeahr() {
        // Empties the list still bound to the initial adapter before the reference is swapped for
        // the returned list.
        arraylist.clear();
        if (CheckRolePaid.checkPaidRoleAll(this)){
            arraylist=CheckAll.setDataDrugYemenAllRole(this);
        }else {
            arraylist=CheckAll.setDataDrugYemenAll(this);
        }
        // A new adapter is needed because arraylist now points to a different list object from the
        // one the previous adapter holds.
        adapter=new RecyclerDrugYemenAll(this,arraylist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        // The null check covers a layout without the ad view id; the ad pauses before the activity
        // does.
        if (adView!=null){
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // The activity resumes first, then the ad, mirroring the order in onPause.
        super.onResume();
        if (adView!=null){
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy so the ad releases its resources while the activity is
        // still valid.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDirDrug(ModelDirDrug modelDir) {
        // Null records are ignored; any other record goes to CheckDirectoryDrug with this activity
        // as its context.
        if (modelDir!=null){
            CheckDirectoryDrug.setCheckDirectory(this,modelDir);
        }
    }

    //based on number spinner click
    private void setSearchArray(String dta) {
        // Modes 0 and 1 share the name1/name2 search. Any other id matches no branch, which leaves
        // the displayed list unchanged.
        if (typeSpinnerId==0 || typeSpinnerId==1){
            setSearchArrayDrug(dta);
        }else if (typeSpinnerId==2){
            setSearchArrayDrugScientific(dta);
        }else if (typeSpinnerId==3){
            setSearchArrayDrugScientificProxy(dta);
        }
    }

    /**
     * Keeps records whose name1 or name2 contains every query word, all within the same field. For
     * the query 'amox 500', a record whose name1 is 'Amoxil 500mg' matches, but one whose name1
     * holds only 'amox' and whose name2 holds only '500' does not. Up to four words are checked
     * inline; more go to CheckSearchContains.containsAllTerms.
     */
    private void setSearchArrayDrug(String dta) {
        // Lowercased with the default locale, trimmed, then split on single spaces. An empty query
        // gives one empty word, and contains of an empty string is true, so every record matches.
        // Double spaces give empty words that also match anything; 'a  b' splits into three words,
        // the middle one empty.
        String[] arrayDta = dta.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelDirDrug> arrayList=new ArrayList<>();
        // Always filters the full dataset, not the previous results, so deleting characters widens
        // the results correctly.
        for (ModelDirDrug modDrug:arraylist){
            // Each field is lowercased before contains, so matching ignores case; words match as
            // substrings anywhere in the field and in any order.
            if (arrayDta.length==1){
                if (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) ||
                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0])) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==2){
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) ) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==3){
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) ) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[2]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==4) {
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[3])) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[3]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length>4) {
                // Five or more words are delegated; the fields are passed without the lowercasing
                // done in the branches above.
                if (CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName1(), arrayDta) || CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName2(), arrayDta)) {
                    arrayList.add(modDrug);
                }
            }
        }
        // Shows the matches through a fresh adapter; arraylist itself is untouched.
        adapter=new RecyclerDrugYemenAll(this,arrayList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Same word rule as setSearchArrayDrug, with name7 as a third field that can satisfy the query
     * on its own. For the two-word query 'x y', a record matches if any one of name1, name2 or
     * name7 contains both x and y.
     */
    private void setSearchArrayDrugScientific(String dta) {
        // Split exactly as in setSearchArrayDrug, so empty and double-spaced queries behave the
        // same way here.
        String[] arrayDta = dta.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelDirDrug> arrayList=new ArrayList<>();
        for (ModelDirDrug modDrug:arraylist){
            if (arrayDta.length==1){
                if (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) ||
                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) ||
                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0])) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==2){
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) ) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1])) ||
                                (modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[1]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==3){
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) ) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[2])) ||
                                (modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[2]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==4) {
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[3])) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[3])) ||
                                (modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[3]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length>4) {
                // Five or more words are checked by the delegated test across all three fields.
                if (CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName1(), arrayDta) || CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName2(), arrayDta) ||
                        CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName7(), arrayDta)) {
                    arrayList.add(modDrug);
                }
            }
        }
        // The results replace the visible list, while arraylist stays the full dataset for the
        // next keystroke.
        adapter=new RecyclerDrugYemenAll(this,arrayList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
    /**
     * This search works like setSearchArrayDrugScientific and adds name8 as a fourth field. The
     * same one-field rule applies.
     */
    private void setSearchArrayDrugScientificProxy(String dta) {
        // Split the same way as in the other two filters; the one-word branch below accepts a
        // record if any of the four fields contains the word.
        String[] arrayDta = dta.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelDirDrug> arrayList=new ArrayList<>();
        for (ModelDirDrug modDrug:arraylist){
            if (arrayDta.length==1){
                if (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) ||
                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) ||
                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) ||
                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[0])) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==2){
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) ) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1])) ||
                                (modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[1]))  ||
                                (modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[1]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==3){
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[2])) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[2])) ||
                                (modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[2])) ||
                                (modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[2]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length==4) {
                if (
                        (modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                modDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(arrayDta[3])) ||
                                (modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                        modDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(arrayDta[3])) ||
                                (modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                        modDrug.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(arrayDta[3])) ||
                                (modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[0]) &&
                                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[1]) &&
                                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[2]) &&
                                        modDrug.getModDirStr().getName8().toLowerCase(Locale.getDefault()).contains(arrayDta[3]))
                ) {
                    arrayList.add(modDrug);
                }
            }else if (arrayDta.length>4) {
                // Five or more words are checked by CheckSearchContains.containsAllTerms across
                // all four fields, and any one field passing keeps the record.
                if (CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName1(), arrayDta) || CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName2(), arrayDta) ||
                        CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName7(), arrayDta) || CheckSearchContains.containsAllTerms(modDrug.getModDirStr().getName8(), arrayDta)) {
                    arrayList.add(modDrug);
                }
            }
        }
        // The filtered list becomes the visible list through a new adapter, as in the other
        // filters.
        adapter=new RecyclerDrugYemenAll(this,arrayList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

}
