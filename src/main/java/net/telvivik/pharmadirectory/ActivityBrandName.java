/*
 * Shows the brand-name drugs from the local database in a searchable list, with a banner ad for
 * users without the paid-all role. onCreate binds the views and installs a query listener, then
 * sets up ads and finally loads the rows into the field arraylist. Each keystroke filters that
 * list into a new list and adapter, so the full list stays untouched. Each row can open a details
 * screen or a list of drugs with the same composition. When the row's composition id is 10, the
 * user is instead offered a contribution form, which is gated by role and update checks.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.contribute_user.StartUpdataAddConUser;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class ActivityBrandName extends AppCompatActivity {

    SearchView searchBrand;
    /**
     * Holds the full, unfiltered result of the database read. readdataBaseBrandShow replaces it
     * rather than refilling it, and the search reads the field at call time, so it always filters
     * the current full list.
     */
    ArrayList<ContactUser> arraylist = new ArrayList<>();

    /**
     * Adapter for the full list; search results get their own throwaway adapter instead of going
     * through this one.
     */
    ListAdaptorActivityBrandName adapter;
    ListView listView;
    /**
     * The banner's pause, resume and destroy follow the activity lifecycle; it is loaded only when
     * checkUserPrice decides to show ads.
     */
    private AdView adView;
    CheckVersionApp checkVersionApp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_name);
        checkVersionApp=new CheckVersionApp(ActivityBrandName.this);
        adView = (AdView) findViewById(R.id.adViewBrandNameId);
        listView = (ListView) findViewById(R.id.listvi_Brand_id);
        // Binds an empty list first so the ListView has an adapter before the database read swaps
        // in the real one at the end of onCreate.
        adapter = new ListAdaptorActivityBrandName(ActivityBrandName.this, arraylist);
        listView.setAdapter(adapter);
        final SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        searchBrand = (SearchView) findViewById(R.id.search_Brand_id);

        // Uses the searchable configuration registered for this activity's component name.
        searchBrand.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            // Filters on every keystroke, so results update as the user types; returning false
            // leaves the default handling in place.
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }

            // Submit adds nothing because the list is already filtered by onQueryTextChange.
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        };
        searchBrand.setOnQueryTextListener(queryTextListener);
        checkUserPrice();
        // Fills arraylist and sets a new adapter; the listener above reads the field only when a
        // query arrives, so it sees this new list.
        readdataBaseBrandShow();
    }

    // ad maneger أعلان داخل التطبيق
    private void checkUserPrice() {
        // Ads appear only for users without the paid-all role who also have internet access. In
        // both other cases the ad container is hidden, so the banner never shows offline or for
        // paying users.
        boolean flagCheckPayAll=CheckRolePaid.checkPaidRoleAll(ActivityBrandName.this);
        if(!flagCheckPayAll){
            if(CheckAllApp.checkInternet(ActivityBrandName.this)){
                // Initialises the Mobile Ads SDK right before the request; paying or offline users
                // never reach this call.
                MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
                findViewById(R.id.linearAdmobBrandNameId).setVisibility(View.VISIBLE);// أظهار الاعلانات
                // The request names a test device, so that device receives test ads.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();//test
                adView.loadAd(adRequest);
            }else{
                findViewById(R.id.linearAdmobBrandNameId).setVisibility(View.GONE);// إخفاء الاعلانات

            }

        }else{
            findViewById(R.id.linearAdmobBrandNameId).setVisibility(View.GONE);// إخفاء الاعلانات
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses; the null check covers a layout without the
        // ad view.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroys the banner before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /*
    read data base Brand name*/

    private void  readdataBaseBrandShow() {
        // The helper is opened for this one read, and its dbtestInfo is closed at the end of the
        // method.
        DBtestmy dBtestmy = new DBtestmy(ActivityBrandName.this);
        // Clears the old list, which the adapter from onCreate still wraps, before the field is
        // pointed at the freshly read list instead of being refilled.
        arraylist.clear();
            arraylist=dBtestmy.getNameBrandSearchDetails();
            // A new adapter is needed because the field now refers to a different list object than
            // the one the old adapter wraps.
            adapter = new ListAdaptorActivityBrandName(ActivityBrandName.this, arraylist);
             listView.setAdapter(adapter);
             adapter.notifyDataSetChanged();
             // Closed once the rows are in the returned list of ContactUser objects that the
             // adapter displays.
             dBtestmy.dbtestInfo.close();
    }

    /**
     * Opens the contribution screen for one drug only when three checks pass in order: the user
     * role check, the update-date check, then a check that idText yields a number above 0. Because
     * of &&, a failing check stops the later ones from running. The screen receives the numeric id
     * as idIntent and the fixed key updaetScientificDrugId.
     */
    public void setUpdataAddBrandConUser(String idText){
        CheckUser checkUser=new CheckUser(ActivityBrandName.this);
        boolean flag=CheckUserActivity.checkUserRoleReasonAction(ActivityBrandName.this, true);

        if(flag&&CheckDrugActivity.checkNewUpdateDate(ActivityBrandName.this,getString(R.string.dow_up_new_con))
                &&SetAllMethodApp.setCheckBool(ActivityBrandName.this,getString(R.string.not_data_id),SetAllMethodApp.retSetNumber(idText)>0)){
            Intent intent = new Intent(ActivityBrandName.this, StartUpdataAddConUser.class);
            intent.putExtra("idIntent",SetAllMethodApp.retSetNumber(idText));
            intent.putExtra("keyIntent","updaetScientificDrugId");
            startActivity(intent);

        }
    }

    // search View
    private void setSearchArray(String newText) {
        // Splitting on single spaces means two spaces in a row give an empty term, which every
        // name contains. A query of five or more words is handled by the last branch below.
        String []splitSearch=newText.toLowerCase(Locale.getDefault()).trim().split(" ");
        // Matches go into a new list, so arraylist is never modified and clearing the query brings
        // every row back. For example, an empty query trims to "" and splits into one empty term;
        // every name contains "", so the whole list is shown.
        ArrayList<ContactUser> arraylistNew = new ArrayList<>();
        for (ContactUser wp : arraylist) {
            // With one term, a row matches if any of its four names contains it.
            if (splitSearch.length==1) {
                if (wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0]) || wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0]) ||
                        wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])||wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])) {
                    arraylistNew.add(wp);
                }

            } else if (splitSearch.length==2) {
                if (wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])||
                        wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])||
                        wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])||
                        wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])){
                    arraylistNew.add(wp);
                }

            }else if (splitSearch.length==3) {
                if (wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[2])||
                        wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[2])||
                        wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[2])||
                        wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[2])){
                    arraylistNew.add(wp);
                }

            }else if (splitSearch.length==4) {
                if (wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[2])&&wp.getDrugName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[3])||
                        wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[2])&&wp.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[3])||
                        wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[2])&&wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[3])||
                        wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[2])&&wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[3])){
                    arraylistNew.add(wp);
                }
            } else if (splitSearch.length>4) {
                // Five or more terms are checked by containsAllTerms against each of the four name
                // values as stored, and any one of them is enough.
                if (CheckSearchContains.containsAllTerms(wp.getDrugName_en(), splitSearch) || CheckSearchContains.containsAllTerms(wp.getDrugName_ar(), splitSearch) ||
                        CheckSearchContains.containsAllTerms(wp.getScientificName_en(), splitSearch) || CheckSearchContains.containsAllTerms(wp.getScientificName_ar(), splitSearch)) {
                    arraylistNew.add(wp);
                }
            }
        }
        // Results get a fresh adapter each time, leaving the field adapter and arraylist
        // unchanged.
        ListAdaptorActivityBrandName adapter1 = new ListAdaptorActivityBrandName(ActivityBrandName.this, arraylistNew);
        listView.setAdapter(adapter1);
    }

    /**
     * Adapter that shows the list passed to it directly, without copying it, so it displays
     * whatever that list holds.
     */
    private class ListAdaptorActivityBrandName extends BaseAdapter {
        final LayoutInflater inflater;
        ArrayList<ContactUser> Datalist;


        ListAdaptorActivityBrandName(Activity activity, ArrayList<ContactUser> contactUsersIn) {
            this.inflater = LayoutInflater.from(activity);
            Datalist = new ArrayList<>();
            Datalist = contactUsersIn;

        }

        public int getCount() {
            return Datalist.size();
        }

        public Object getItem(int i) {
            return Datalist.get(i);
        }

        public long getItemId(int i) {
            // The row position doubles as the item id, so ids differ between the full and the
            // filtered lists.
            return i;
        }

        public View getView(final int positio, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only
            // when a row view is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.listview_item_activity_brand_name, viewGroup, false);
                holder.containDrugName_en = (TextView) view.findViewById(R.id.NameDrug_brand_id);
                holder.containDrugName_ar = (TextView) view.findViewById(R.id.NamebradDrug_ar_id);
                holder.containComposNaem = (TextView) view.findViewById(R.id.NameDrug_composition_id);

                holder.buttpm = (Button) view.findViewById(R.id.but_brand_id);
                holder.buDetails = (Button) view.findViewById(R.id.butdetailsbrad_id);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.containDrugName_en.setText(Datalist.get(positio).getDrugName_en());
            holder.containDrugName_ar.setText(Datalist.get(positio).getDrugName_ar());
            // Composition names of 100 or more characters are cut to the first 100 plus the dot
            // string. A name of exactly 100 characters also gets the suffix, since only lengths
            // below 100 are shown whole.
            if ((Datalist.get(positio).getScientificName_en()).length() < 100) {
                holder.containComposNaem.setText(Datalist.get(positio).getScientificName_en());
            } else {
                String M_Drug_compos_name = (Datalist.get(positio).getScientificName_en()).substring(0, 100) + getString(R.string.dot);
                holder.containComposNaem.setText(M_Drug_compos_name);
            }

            // Listeners are set again on every bind, so a recycled row acts on its current
            // position rather than the one it was inflated for.
            holder.buDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActivityBrandName.this, ActivityShowDetails.class);
                    intent.putExtra("id",Datalist.get(positio).getId());
                    startActivity(intent);

                }
            });
            holder.buttpm.setOnClickListener(new View.OnClickListener() {
                // Each listener holds one builder; every click in the no-composition case sets its
                // message and buttons again before a new dialog is created and shown.
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        ActivityBrandName.this);
                @Override
                public void onClick(View view) {// فرز بناء على الأسم العلمي
                    // The composition id is parsed as an int, so a non-numeric value throws
                    // NumberFormatException. Only the value 10 leads to the dialog instead of the
                    // similar-drugs screen.
                    int idsinsif=Integer.parseInt(Datalist.get(positio).getIdScien());
                    if(idsinsif!=10){
                        Intent intent = new Intent(ActivityBrandName.this, ActivityBrandSimilarNameDrugComposition.class);
                        // The id is passed on as the original string, not the parsed int.
                        intent.putExtra("idScien",Datalist.get(positio).getIdScien());
                        startActivity(intent);
                    }else{
                        alertDialogBuilder.setMessage(getString(R.string.non_name_simial));
                        alertDialogBuilder.setPositiveButton(getString(R.string.input_but),
                                new DialogInterface.OnClickListener() {
                                    // The positive button hands the row's drug id to
                                    // setUpdataAddBrandConUser, which applies its own checks
                                    // before opening the form.
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // إدخال بيانات المستخدم في الحفظ في قاعدة البيانات
                                        setUpdataAddBrandConUser(Datalist.get(positio).getId());

                                    }
                                });

                        // The negative button only closes the dialog.
                        alertDialogBuilder.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // show message
                        alertDialogBuilder.create().show();
                    }

                }
            });
            return view;
        }


        /**
         * Holds a row's views so getView can fill a recycled row without looking them up again.
         */
        class ViewHolder {
            TextView containDrugName_en;
            TextView containDrugName_ar;
            TextView containComposNaem;

            Button buttpm;
            Button buDetails;
        }
    }
 }
