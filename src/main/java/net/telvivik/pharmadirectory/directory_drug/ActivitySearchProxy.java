/*
 * Lists proxy names from local data and narrows them as the user types in a SearchView; tapping a
 * row opens a details screen. onCreate loads the full list through CheckAll.setNameArProxyIdOnly
 * into an inner BaseAdapter, which keeps a private copy of every entry. Both query callbacks pass
 * the text to the adapter's filter, which rebuilds the shown list from that copy. A tapped
 * suggestion is submitted as a query, so it goes through the same filter. Users without a paid
 * role who have a connection get a banner ad, which follows the activity's pause, resume and
 * destroy calls.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class ActivitySearchProxy extends AppCompatActivity implements SearchView.OnQueryTextListener {

    ListView listView;
    SearchView searchproxy;
    ListAdapterActivitySearchProxy adapter ;
    /**
     * List handed to the adapter; the adapter keeps this same object as its shown list, so each
     * filter call clears and refills it in place.
     */
    ArrayList<ModelDirDrug> arraylist = new ArrayList<>();

    /**
     * Banner ad view; only checkUserPrice loads an ad into it, but the lifecycle methods pause,
     * resume and destroy it whenever it was found in the layout.
     */
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_proxy);

        //ads
        adView = (AdView) findViewById(R.id.adViewSearchProxyId);

        listView = (ListView) findViewById(R.id.listviwproxy);
        // Binds an adapter over the still-empty list so the ListView has one right away;
        // readDataBaseDetailsShow below replaces both the list and this adapter.
        adapter = new ListAdapterActivitySearchProxy(ActivitySearchProxy.this, arraylist);
        listView.setAdapter(adapter);

        searchproxy = (SearchView) findViewById(R.id.searchProxy);
        searchproxy.setOnQueryTextListener(this);
        searchproxy.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true marks the selection as handled, so highlighting a suggestion does
                // not rewrite the query text.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                Cursor cursor = (Cursor) searchproxy.getSuggestionsAdapter().getCursor();
                cursor.moveToPosition(position);
                String suggestion = cursor.getString(2); // 2 is the index of col containing suggestion name.
                // Passing true submits the query, so onQueryTextSubmit runs and the list is
                // filtered by the chosen suggestion text.
                searchproxy.setQuery(suggestion,true); //setting suggestion
                return true;
            }
        });
        readDataBaseDetailsShow();

        // Runs after the list is loaded and only decides whether the ad container is shown.
        checkUserPrice();
    }



    private void checkUserPrice() {
        // Paid users never see the ad area; other users see it only when CheckVersionApp reports
        // an internet connection, and otherwise it is set to GONE so it takes no space.
        if (!CheckRolePaid.checkPaidRoleAll(ActivitySearchProxy.this)) {
            CheckVersionApp checkVersionApp = new CheckVersionApp(ActivitySearchProxy.this);
            if (checkVersionApp.checkInternetConnection()) {
                MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
                findViewById(R.id.linearAdmobProxyId).setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                adView.loadAd(adRequest);
            } else {
                findViewById(R.id.linearAdmobProxyId).setVisibility(View.GONE);
            }
        }else {
            findViewById(R.id.linearAdmobProxyId).setVisibility(View.GONE);
        }
    }


    private void readDataBaseDetailsShow() {

        // Replaces the field with a new list object, so a new adapter has to be built; the
        // previous adapter still points at the old list.
        arraylist = CheckAll.setNameArProxyIdOnly(ActivitySearchProxy.this);
        adapter = new ListAdapterActivitySearchProxy(ActivitySearchProxy.this, arraylist);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Holds two lists: Datalist, the very object passed in, which getCount and getView read, and
     * arraylist, a private copy of the full set taken at construction that filter rebuilds
     * Datalist from.
     */
    private class ListAdapterActivitySearchProxy extends BaseAdapter {

        final LayoutInflater inflater;
        private final List<ModelDirDrug> Datalist;
        private final ArrayList<ModelDirDrug> arraylist;

        private ListAdapterActivitySearchProxy(Activity activity, List<ModelDirDrug> DataSclist) {
            Datalist = DataSclist;
            inflater=LayoutInflater.from(activity);
            arraylist = new ArrayList<>();
            arraylist.addAll(DataSclist);

        }

        @Override
        public int getCount() {
            return Datalist.size();
        }

        @Override
        public Object getItem(int position) { return Datalist.get(position); }

        @Override
        public long getItemId(int position) { return position;}

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = null;
            ListAdapterActivitySearchProxy.ViewHolder holder;
            // A null convertView means no recycled row is available, so a row is inflated and its
            // two child views are cached in a ViewHolder tag; recycled rows reuse that holder.
            if (convertView == null) {
                holder=new ListAdapterActivitySearchProxy.ViewHolder();

                rowView=inflater.inflate(R.layout.listviw_item_activity_search_proxy, parent,false);

                holder.ProxyName_ar=(TextView) rowView.findViewById(R.id.proxy_name_id);
                holder.closopen1= (ImageView) rowView.findViewById(R.id.img_open_prox);


                rowView.setTag(holder);
            }else{
                holder=(ListAdapterActivitySearchProxy.ViewHolder)convertView.getTag();
                rowView=convertView;
            }

            // Names under 35 characters are shown whole; longer ones are cut to their first 35
            // characters and followed by the dot string, e.g. a 40-character name shows characters
            // 0 to 34 plus that suffix.
            if (Datalist.get(position).getModDirStr().getName1().length()<35){
                holder.ProxyName_ar.setText(Datalist.get(position).getModDirStr().getName1());
            }else {
                String ss1s2 = Datalist.get(position).getModDirStr().getName1().substring(0, 35)+getString(R.string.dot);
                holder.ProxyName_ar.setText(ss1s2);
            }

            holder.closopen1.setBackgroundResource(R.drawable.img_details);

            // The listener is set again on every bind, so a recycled row opens the entry at its
            // current position, not the one it was first built for.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ActivitySearchProxy.this, ActivityShowProxyDetails.class);
                    // The id is sent as a String under the key Proxy_id, so the receiving screen
                    // must read it as a string extra.
                    i.putExtra("Proxy_id", String.valueOf(Datalist.get(position).getModDirInt().getId1()));
                    startActivity(i);
                }
            });

            return rowView;
        }

        class ViewHolder {
            TextView ProxyName_ar;
            ImageView closopen1;

        }

        private void setSearchArray(String charText) {

            // Lower-cases and trims the query, then splits on single spaces; two spaces in a row
            // yield an empty word, which every name contains, so that word excludes nothing.
            String[] s0 = charText.toLowerCase(Locale.getDefault()).trim().split(" ");
            for (ModelDirDrug wp : arraylist) {
                // A name matches when it holds every query word in any order; a query of 5 or more
                // words is handled by the last branch.
                if (s0.length == 1) {
                    if (wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[0])) {
                        Datalist.add(wp);
                    }
                }else if (s0.length == 2){
                    if (wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[0])
                            && wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[1])) {
                        Datalist.add(wp);
                    }

                }else if (s0.length == 3){
                    if (wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[0])
                            && wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[1])
                            && wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[2])) {
                        Datalist.add(wp);
                    }

                }else if (s0.length == 4) {
                    if (wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[0])
                            && wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[1])
                            && wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[2])
                            && wp.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(s0[3])) {
                        Datalist.add(wp);
                    }
                }else if (s0.length > 4) {
                    // Five or more words are checked by CheckSearchContains.containsAllTerms,
                    // which receives the name without the lower-casing applied in the other
                    // branches.
                    if (CheckSearchContains.containsAllTerms(wp.getModDirStr().getName1(), s0)) {
                        Datalist.add(wp);
                    }
                }
            }
        }

        /**
         * Clears the shown list first so results never pile up; an empty query restores every
         * entry from the private copy, other text keeps only matching names, and
         * notifyDataSetChanged redraws the list either way.
         */
        public void filter(String charText) {
            Datalist.clear();
            // Only a truly empty string counts here; a query of spaces goes to setSearchArray,
            // where trimming leaves one empty word that every name contains, so the whole list is
            // kept.
            if (charText.toLowerCase(Locale.getDefault()).length() == 0) {
                Datalist.addAll(arraylist);
            } else {
                setSearchArray(charText);
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering on each change keeps the list in step with the text and restores the full list
        // when the text is cleared.
        adapter.filter(newText);
        return true;
    }


    /***
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The ad is paused before the superclass call here and resumed after it in onResume, so it
        // only runs while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /***
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
