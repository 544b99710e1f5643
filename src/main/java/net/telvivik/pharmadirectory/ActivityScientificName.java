/*
 * Shows a searchable list of scientific names read from the local database, each row with an
 * English and an Arabic name, and opens ActivityBrandSimilarNameDrugComposition with the tapped
 * row's id. onCreate builds the views and makes this activity the SearchView's query listener. It
 * then loads the rows in readDataBaseDetailsShow and decides on the ad banner in checkUserPrice.
 * Every query change or submit goes to the adapter's filter, which rebuilds the shown list from a
 * full copy taken when the adapter was built. The ad view is paused, resumed and destroyed along
 * with the activity.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class ActivityScientificName extends AppCompatActivity implements SearchView.OnQueryTextListener {

    ListAdapterScientificName adapter;
    ListView listView;
    SearchView searchCompositionName;
    /**
     * Starts empty so the first adapter has a list to wrap; readDataBaseDetailsShow points this
     * field at the list returned by the database helper.
     */
    ArrayList<ContactDrugUser> arraylist = new ArrayList<ContactDrugUser>();
    AdView adView;
    CheckVersionApp checkVersionApp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composition_name);

        checkVersionApp = new CheckVersionApp(this);
        adView = findViewById(R.id.adViewSearchScientificNameId);
        listView = (ListView) findViewById(R.id.listviwComposition);

        // Gives the ListView an adapter over the still-empty list; readDataBaseDetailsShow
        // replaces it with one over the database rows.
        adapter = new ListAdapterScientificName(ActivityScientificName.this, arraylist);
        listView.setAdapter(adapter);

        searchCompositionName = (SearchView) findViewById(R.id.searchComposition);
        searchCompositionName.setOnQueryTextListener(ActivityScientificName.this);

        // Picking a suggestion puts the value from column index 2 of the suggestion cursor's row
        // into the search box and submits it, so it reaches onQueryTextSubmit and filters the list
        // like a typed query.
        searchCompositionName.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true marks the selection as handled, so the SearchView does not apply
                // its own handling.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Relies on the SearchView having a suggestions adapter whose cursor has at least
                // three columns.
                Cursor cursor = (Cursor) searchCompositionName.getSuggestionsAdapter().getCursor();
                cursor.moveToPosition(position);
                String suggestion = cursor.getString(2);
                searchCompositionName.setQuery(suggestion, true);

                return true;
            }
        });

        // Both steps run inside onCreate on the main thread: the database read first, then the ad
        // decision.
        readDataBaseDetailsShow();
        checkUserPrice();

    }

    /**
     * The banner container is shown and an ad requested only when CheckRolePaid reports no paid
     * role and CheckAllApp reports an internet connection. In the other two cases the container is
     * hidden. The ad SDK is initialised on each call, before the request is built.
     */
    private void checkUserPrice(){

        if (!CheckRolePaid.checkPaidRoleAll(ActivityScientificName.this)) {

            if(CheckAllApp.checkInternet(ActivityScientificName.this)) {

                MobileAds.initialize(ActivityScientificName.this, "YOUR_ADMOB_APP_ID");
                findViewById(R.id.linearAdmobSearchScientificNameId).setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest
                        .Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();

                adView.loadAd(adRequest);

            }else {
                findViewById(R.id.linearAdmobSearchScientificNameId).setVisibility(View.GONE);
            }

        } else {
            findViewById(R.id.linearAdmobSearchScientificNameId).setVisibility(View.GONE);
        }
    }

    /**
     * The null checks here and in onResume and onDestroy cover an adView that findViewById did not
     * find. The ad is paused before the superclass call and resumed after it.
     */
    @Override
    public void onPause() {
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

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

    /**
     * Replaces the row list with the one from getShowScientific, builds and attaches a fresh
     * adapter over it, then closes the helper's dbtestInfo handle. The new adapter copies the rows
     * in its constructor, so this copy becomes the full set that filter restores from.
     */
    private void readDataBaseDetailsShow() {
        DBtestmy dbtest = new DBtestmy(ActivityScientificName.this);
        // Empties the list the first adapter was showing before the field is pointed at the new
        // list.
        arraylist.clear();
        arraylist = dbtest.getShowScientific();

        adapter = new ListAdapterScientificName(ActivityScientificName.this, arraylist);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        dbtest.dbtestInfo.close();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        return true;
    }

    /**
     * Submit and every keystroke run the same filter, so the list narrows live as the user types.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        adapter.filter(query);
        return true;
    }

    /**
     * Datalist is the list passed in and is shown as is, so filtering changes it in place; here
     * that is the same object as the activity's arraylist field. The private arraylist is a copy
     * of the full set, filled only in the constructor and only read afterwards, so clearing the
     * query brings every row back.
     */
    private class ListAdapterScientificName extends BaseAdapter {

        final LayoutInflater inflater;
        private final List<ContactDrugUser> Datalist;
        private final ArrayList<ContactDrugUser> arraylist;

        private ListAdapterScientificName(Activity activity, List<ContactDrugUser> ListDataName) {
            this.Datalist = ListDataName;
            inflater = LayoutInflater.from(activity);

            this.arraylist = new ArrayList<ContactDrugUser>();
            this.arraylist.addAll(ListDataName);
        }

        public int getCount() {
            return Datalist.size();
        }

        public Object getItem(int position) {
            return Datalist.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its ViewHolder when the ListView passes one; only a new row is
         * inflated and has its two TextViews looked up.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            View view = convertView;
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.listview_item_composition_name, parent, false);
                holder.CompsitionName_en = (TextView) view.findViewById(R.id.composti_name_en_id);
                holder.CompsitionName_ar = (TextView) view.findViewById(R.id.composti_name_ar_id);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Names of 100 characters or more are cut to their first 100 characters plus the dot
            // string resource. For example, a 130-character name shows characters 0 to 99 followed
            // by that string, while a 99-character name shows in full. The Arabic name below
            // follows the same rule.
            if (Datalist.get(position).getScientificName_en().length() < 100) {
                holder.CompsitionName_en.setText(Datalist.get(position).getScientificName_en());
            } else {

                String catch_name_en_short = Datalist.get(position).getScientificName_en().substring(0, 100)
                        + getString(R.string.dot);
                holder.CompsitionName_en.setText(catch_name_en_short);
            }

            if (Datalist.get(position).getScientificName_ar().length() < 100) {
                holder.CompsitionName_ar.setText(Datalist.get(position).getScientificName_ar());

            } else {

                String catch_name_ar_short = Datalist.get(position).getScientificName_ar().substring(0, 100)
                        + getString(R.string.dot);
                holder.CompsitionName_ar.setText(catch_name_ar_short);

            }

            // A listener is set on each bind, and Datalist is read when the row is clicked; the
            // row's idScien is passed as the extra named idScien.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    Intent newIntent = new Intent(ActivityScientificName.this, ActivityBrandSimilarNameDrugComposition.class);
                    newIntent.putExtra("idScien", Datalist.get(position).getIdScien());
                    startActivity(newIntent);
                }
            });

            return view;
        }

        /**
         * Empties the shown list, then refills it from the full copy when the query is empty, or
         * with the matches from setSearchArray, and tells the ListView to redraw. A query of only
         * spaces is not empty here, but after trimming it becomes one empty word that every name
         * contains, so all rows come back.
         */
        public void filter(String charText) {

            Datalist.clear();
            if (charText.toLowerCase(Locale.getDefault()).length() == 0) {
                Datalist.addAll(arraylist);
            } else {
                setSearchArray(charText);
            }
            notifyDataSetChanged();
        }

        /**
         * A row is kept when its English name contains every word, or its Arabic name contains
         * every word; words are never mixed across the two names. For example, "para 500" keeps a
         * row whose English name holds both "para" and "500", but not one with "para" only in
         * English and "500" only in Arabic. Word order does not matter. With more than four words,
         * each name is passed without lowercasing to CheckSearchContains.containsAllTerms.
         */
        private void setSearchArray(String charText) {

            // Five or more space-separated words are handled by the last branch. Two spaces in a
            // row yield an empty word, which matches every name.
            String[] spli = charText.toLowerCase(Locale.getDefault()).trim().split(" ");
            // Rows are visited in the order of the full copy, so matches keep the database order.
            for (ContactDrugUser wp : arraylist) {

                if (spli.length == 1) {
                    if (wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[0])
                            || wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[0])) {
                        Datalist.add(wp);
                    }
                } else if (spli.length == 2) {
                    if ((wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[0])
                            && wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[1]))
                            || (wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[0])
                            && wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[1]))) {
                        Datalist.add(wp);
                    }
                } else if (spli.length == 3) {
                    if ((wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[0])
                            && wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[1])
                            && wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[2]))
                            || (wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[0])
                            && wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[1])
                            && wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[2]))) {

                        Datalist.add(wp);
                    }
                } else if (spli.length == 4) {
                    if ((wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[0])
                            && wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[1])
                            && wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[2])
                            && wp.getScientificName_en().toLowerCase(Locale.getDefault()).contains(spli[3]))
                            || (wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[0])
                            && wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[1])
                            && wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[2])
                            && wp.getScientificName_ar().toLowerCase(Locale.getDefault()).contains(spli[3]))) {
                        Datalist.add(wp);
                    }
                } else if (spli.length > 4) {
                    if (CheckSearchContains.containsAllTerms(wp.getScientificName_en(), spli) || CheckSearchContains.containsAllTerms(wp.getScientificName_ar(), spli)) {
                        Datalist.add(wp);
                    }
                }
            }
        }

        /**
         * Stored as the row view's tag so reused rows skip findViewById.
         */
        class ViewHolder {
            TextView CompsitionName_en;
            TextView CompsitionName_ar;
        }
    }

}
