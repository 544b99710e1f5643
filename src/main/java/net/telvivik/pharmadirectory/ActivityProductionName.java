/*
 * Lists drug producers read from the local database and lets the user filter them by English or
 * Arabic name, with the same ad rules as the brand screen. readDataBaseDetailsShow fills the
 * activity list, leaving out rows whose id is 10. It then builds an adapter that keeps its own
 * snapshot copy but displays the activity list itself. Every query change or submit calls the
 * adapter's filter, which clears and refills that shared list from the snapshot. Tapping a row
 * opens the drug list for that producer's id, and tapping a search suggestion submits its text.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * The activity is its own query listener, so typing and submitting both reach the adapter's
 * filter.
 */
public class ActivityProductionName extends AppCompatActivity  implements SearchView.OnQueryTextListener  {

    /**
     * Shared with the adapter, which displays it and rewrites it during filtering. It is final, so
     * it is refilled in place rather than replaced.
     */
    final ArrayList<ContactProductionDataMy> arraylist = new ArrayList<>();
    ListAdapterActivityProductionName adapter;
    ListView listView;
    SearchView searchProductionName;

    CheckVersionApp checkVersionApp;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_production_name);
        checkVersionApp=new CheckVersionApp(ActivityProductionName.this);
        adView = (AdView) findViewById(R.id.adViewSearchProductionNameId);
        listView = (ListView) findViewById(R.id.listviwProduction);
        // This first adapter snapshots the list while it is still empty; readDataBaseDetailsShow
        // replaces it after loading.
        adapter = new ListAdapterActivityProductionName(ActivityProductionName.this,arraylist);
        listView.setAdapter(adapter);
        // Data loads before the search listener is attached, so the adapter holding the full
        // snapshot is in place before any query can arrive.
        readDataBaseDetailsShow();
        searchProductionName=(SearchView)findViewById(R.id.searchProduction);
        searchProductionName.setOnQueryTextListener(ActivityProductionName.this);

        searchProductionName.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public  boolean  onSuggestionSelect(int i) {
                return true;
            }

            @Override
            public boolean onSuggestionClick(int i) {
                // The suggestion adapter's cursor is moved to the clicked row and the value at
                // column index 2 is read. That index depends on the column order of the suggestion
                // cursor.
                CursorAdapter selectedView = searchProductionName.getSuggestionsAdapter();
                Cursor cursor = (Cursor) selectedView.getCursor();
                cursor.moveToPosition(i);

                String suggested_item = cursor.getString(2);
                // Passing true submits at once, so onQueryTextSubmit filters the list with the
                // suggestion text.
                searchProductionName.setQuery(suggested_item,true);
                return true;
                // return false if you want the suggestion to remain in the search view
                }
            }

        );
        // ad maneger 
        checkUserPrice();

    }
    // ad maneger أعلان داخل التطبيق
    private void checkUserPrice() {
        // Same rule as the brand screen: ads only for users without the paid-all role who are
        // online; otherwise the container is hidden.
        boolean flagCheckPayAll=CheckRolePaid.checkPaidRoleAll(ActivityProductionName.this);
        if(!flagCheckPayAll){
            if(CheckAllApp.checkInternet(ActivityProductionName.this)){
                // The SDK is initialised only on the path that requests an ad.
                MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
                findViewById(R.id.linearAdmobSearchProductionNameId).setVisibility(View.VISIBLE);// أظهار الاعلانات
                // The request names a test device, so that device receives test ads.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();//test
                adView.loadAd(adRequest);
            }else{
                findViewById(R.id.linearAdmobSearchProductionNameId).setVisibility(View.GONE);// إخفاء الاعلانات

            }

        }else{
            findViewById(R.id.linearAdmobSearchProductionNameId).setVisibility(View.GONE);// إخفاء الاعلانات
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
        // Releases the banner before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void readDataBaseDetailsShow(){
        // Clearing first keeps a repeat call from doubling the rows.
        arraylist.clear();
        int idprodu;
        String name_prd_en;
        String name_prd_ar;
        DBtestmy dBtestmy=new DBtestmy(ActivityProductionName.this);
        // Opened for reading; it is closed at the end of this method, together with the cursor and
        // the helper.
        SQLiteDatabase db = dBtestmy.dbtestInfo.getReadableDatabase();
        Cursor cursor=dBtestmy.readDataCompany(db);
        while (cursor.moveToNext()) {
            // access to database
            String idProString=cursor.getString(cursor.getColumnIndex(dBtestmy.getIdproduct()));
            String nameProduction_en  = cursor.getString(cursor.getColumnIndex(dBtestmy.getCompanyName_en()));
            String nameProduction_ar  = cursor.getString(cursor.getColumnIndex(dBtestmy.getCompanyName_ar()));
            // Ids must be numeric, or parseInt throws NumberFormatException.
            idprodu= Integer.parseInt(idProString);
            name_prd_en=nameProduction_en;
            name_prd_ar=nameProduction_ar;
            // Rows with id 10 are left out of the list.
            if(idprodu!=10){
                arraylist.add(new ActivityProductionName.ContactProductionDataMy(idProString,name_prd_en,name_prd_ar));
            }
        }

        // Must come after the loop, because the adapter copies the list when it is constructed and
        // filtering restores from that copy.
        adapter = new ActivityProductionName.ListAdapterActivityProductionName(ActivityProductionName.this,arraylist);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The cursor, database and helper are closed in that order once every row has been read.
        cursor.close();
        db.close();
        dBtestmy.dbtestInfo.close();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and change both filter, so a submitted suggestion and typed text behave the same;
        // true marks the event as handled.
        adapter.filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.filter(newText);
        return true;
    }


    /**
     * Value holder for one producer row. Its setters are private and called only from the
     * constructor, so the fields are set once.
     */
    private static class ContactProductionDataMy{
            private  String idProu;
            private  String companyName_en;
            private String companyName_ar;
            ContactProductionDataMy(String idProuIn, String companyName_enIn,String companyName_arIn){
                setIdProu(idProuIn);
                setCompanyName_en(companyName_enIn);
                setCompanyName_ar(companyName_arIn);
            }
            String getIdProu() {
                return idProu;
            }

            private void setIdProu(String idProuIn) {
                this.idProu = idProuIn;
            }

            String getCompanyName_en() {
                return companyName_en;
            }

            private void  setCompanyName_en(String companyName_enIn) {
                this.companyName_en = companyName_enIn;
            }

            String getCompanyName_ar() {
                return companyName_ar;
            }

            private void setCompanyName_ar(String companyName_enIn) {
                this.companyName_ar = companyName_enIn;
            }

    }

    /**
     * Displays Datalist, which is the caller's list itself, while arraylist keeps a copy taken at
     * construction as the unfiltered source.
     */
    private class ListAdapterActivityProductionName extends BaseAdapter {
        private final List<ContactProductionDataMy> Datalist;
        /**
         * Scratch fields that getView reuses for the name being shown.
         */
        String itemProductionName;
        String itemProductionNameAr;

        final LayoutInflater inflater;
        /**
         * Filled only in the constructor and never changed afterwards, so every filter starts from
         * the full set.
         */
        private final ArrayList<ContactProductionDataMy> arraylist=new ArrayList<>();

        private ListAdapterActivityProductionName(Activity activity, List<ContactProductionDataMy> contactDevBluetooth) {
            this.Datalist = contactDevBluetooth;
            this.inflater = LayoutInflater.from(activity);
            //add collection to origin arraylist
            this.arraylist.addAll(contactDevBluetooth);

        }

        public int getCount() {
            return (Datalist.size());
        }

        public Object getItem(int i) {
            return (Datalist.get(i));
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(final int position, View view, ViewGroup viewGroup) {
            ListAdapterActivityProductionName.ViewHolder holder;

            // Rows are inflated once and then reused through the ViewHolder stored as the tag.
            if (view == null) {
                holder = new ListAdapterActivityProductionName.ViewHolder();
                view = (View)inflater.inflate(R.layout.listview_item_production_name,viewGroup, false);
                holder.containProductionName = (TextView)view.findViewById(R.id.production_name_id);
                holder.containProductionNamAr= (TextView)view.findViewById(R.id.production_namear_id);
                holder.closopen1=(ImageView)view.findViewById(R.id.img_open_deta);
                view.setTag(holder);
            } else {
                holder = (ListAdapterActivityProductionName.ViewHolder) view.getTag();
            }

            // Names of 30 or more characters are cut to 30 plus the dot string. For example, a
            // 35-character name shows its first 30 characters followed by the dot.
            if ((itemProductionName = Datalist.get(position).getCompanyName_en()).length() < 30) {
                holder.containProductionName.setText(itemProductionName);
            } else {
                String shortName = itemProductionName.substring(0, 30) + getString(R.string.dot);
                holder.containProductionName.setText(shortName);
            }
            // The Arabic name uses the same 30-character limit.
            if ((itemProductionNameAr = Datalist.get(position).getCompanyName_ar()).length() < 30) {
                holder.containProductionNamAr.setText(itemProductionNameAr);
            } else {
                String shortNameAr = itemProductionNameAr.substring(0, 30) + getString(R.string.dot);
                holder.containProductionNamAr.setText(shortNameAr);
            }

            // The same icon is set on every bind.
            holder.closopen1.setBackgroundResource(R.drawable.img_details);
            // The listener is reset on each bind, so a recycled row opens the producer at its
            // current position; the id is passed as the string read from the database.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActivityProductionName.this, ActivityNameDrugOfNameProduction.class);
                    intent.putExtra("idproduct",Datalist.get(position).getIdProu());
                    startActivity(intent);

                }
            });
            return view;
        }

        class  ViewHolder {
            TextView containProductionName;
            TextView containProductionNamAr;
            ImageView closopen1;

        }
        // Filter list by search text
        public void filter(String charText) {
            // Only a truly empty string restores the full list directly. A query of spaces alone
            // reaches setSearchArray, whose trim turns it into one empty term that every name
            // contains, so it also yields every row.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing the shared list here is required because setSearchArray only appends
            // matches.
            this.Datalist.clear();

            if (charText.length() == 0) {
                this.Datalist.addAll((this.arraylist));
            } else {
                setSearchArray(charText) ;
            }
             // Redraws once after the list has been rebuilt.
             notifyDataSetChanged();
        }
        // search View
        private void setSearchArray(String searchString) {
            // Matching works as in the brand screen: every term must appear in one company name,
            // English or Arabic. Queries of more than four words are handled by the last branch.
            String []splitSearch=searchString.toLowerCase(Locale.getDefault()).trim().split(" ");

            // Iterates the snapshot, not Datalist, because filter has just cleared Datalist.
            for (ActivityProductionName.ContactProductionDataMy wp : this.arraylist) {
                // With one term, a producer matches if either company name contains it.
                if (splitSearch.length==1) {
                    if (wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])||wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])
                ) {
                        this.Datalist.add(wp);
                    }

                } else if (splitSearch.length==2) {
                    // With two to four terms, all terms must occur in the same name, English or
                    // Arabic. For a two-word query, one word only in English and the other only in
                    // Arabic is not a match.
                    if (wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])||
                                wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])){
                        this.Datalist.add(wp);
                    }

                }else if (splitSearch.length==3) {
                    if (wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[2])||
                                wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[2])){
                        this.Datalist.add(wp);
                    }

                }else if (splitSearch.length==4) {
                    if (wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[2])&&wp.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(splitSearch[3])||
                                wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[0])&&wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[1])&&wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[2])&&wp.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(splitSearch[3])){
                        this.Datalist.add(wp);
                    }
                }else if (splitSearch.length>4) {
                    // Five or more terms use containsAllTerms against the English and Arabic names
                    // as stored, and either one is enough.
                    if (CheckSearchContains.containsAllTerms(wp.getCompanyName_en(), splitSearch) || CheckSearchContains.containsAllTerms(wp.getCompanyName_ar(), splitSearch)) {
                        this.Datalist.add(wp);
                    }
                }
            }
        }


}
}
