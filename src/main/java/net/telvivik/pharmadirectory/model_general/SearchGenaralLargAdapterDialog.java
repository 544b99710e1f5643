/*
 * Shows a list of ModelGeneral rows in a dialog, lets the user narrow it by typing, and hands a
 * picked row back to the opening activity through InterGenaralDialog.onStartData. The ModelStr of
 * the ModelGeneral given to the constructor works as configuration: name1 "searchVisible" shows
 * the search bar, name2 picks how many names each row shows and returns, name3 "setId" adds the
 * row's id to the result, and name4 picks which names a query is matched against. Each change of
 * the query filters the full list in arrayGenaralList again and installs a fresh adapter over the
 * matches. A row tap or the no-item button sends a result and dismisses the dialog, while the
 * close button only dismisses.
 */
package net.telvivik.pharmadirectory.model_general;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * A dialog bound to the activity that opens it; that activity must implement InterGenaralDialog,
 * because the constructor casts it and every result is delivered through it.
 */
public class SearchGenaralLargAdapterDialog extends AppCompatDialog {

    /**
     * The opening activity seen as its callback interface; every result leaves the dialog through
     * its onStartData.
     */
    final InterGenaralDialog interGenaralDialog;
    /**
     * Full, unfiltered rows as passed in. Every search scans this list, not the previous matches,
     * so deleting characters from a query brings dropped rows back.
     */
    final ArrayList<ModelGeneral> arrayGenaralList;
    final ListView listGenaral;
    final Button butClos, butNotItem;
    /**
     * Adapter over the full list, set once in the constructor; searches put their own adapters on
     * the list view and leave this one over the full list.
     */
    final AdapterSearchAll adapterSearchAll;
    final SearchView searchName;
    /**
     * Wraps the search bar; it is shown or hidden once, at construction, and not changed
     * afterwards.
     */
    final LinearLayout linearSearchView;

    /**
     * Builds the dialog from its layout, binds the views, applies the search-bar setting from
     * modelGeneral and wires the search and button listeners. modelGeneral stays captured by those
     * listeners and by every adapter for the life of the dialog.
     */
    public SearchGenaralLargAdapterDialog(Activity activity, ModelGeneral modelGeneral, ArrayList<ModelGeneral> array) {
        super(activity);


        arrayGenaralList = array;
        // The layout has to be set before the findViewById calls below, since they look up views
        // inside it.
        setContentView(R.layout.search_genaral_larg_adapter);


        // Throws ClassCastException if the activity does not implement InterGenaralDialog, so the
        // dialog cannot be opened from any other activity.
        interGenaralDialog= (InterGenaralDialog) activity;


        listGenaral = findViewById(R.id.listViewGenaralSearchLargId);
        butClos = findViewById(R.id.butCloseGenaralSearchLargId);
        butNotItem = findViewById(R.id.butNotGenaralSearchLargId);
        linearSearchView = findViewById(R.id.linearSearchViewGenaralSearchLargId);

        // Only the exact value "searchVisible" shows the bar; any other text hides it. equals is
        // called on name1 itself, so the configuration's name1 has to be non-null.
        if (modelGeneral.getModelStr().getName1().equals("searchVisible")) {
            linearSearchView.setVisibility(View.VISIBLE);
        } else {
            linearSearchView.setVisibility(View.GONE);
        }

        // The first adapter shows every row passed in, in the given order.
        adapterSearchAll = new AdapterSearchAll(activity,modelGeneral, arrayGenaralList);
        listGenaral.setAdapter(adapterSearchAll);
        adapterSearchAll.notifyDataSetChanged();


        // Search in the dialog
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The hint is the app's search string followed by two spaces and two dots.
        searchName = findViewById(R.id.searchGenaralSearchLargId);
        searchName.setQueryHint(activity.getString(R.string.search)+"  ..");
        // Links the SearchView to the searchable configuration that the SearchManager holds for
        // this activity.
        searchName.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves a submitted query to the SearchView's default handling; the
            // list is filtered only while the text changes.
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

              // name4 of the configuration picks the filter; if it is null or holds none of the
              // four values below, typing leaves the list as it is.
              if (modelGeneral.getModelStr().getName4()!=null){

                  switch (modelGeneral.getModelStr().getName4()){
                      // The four cases widen the match step by step: name1 only, then name1 or
                      // name2, then up to name3, then up to name4.
                      case "searchForeName":

                          setSearchArrayForeName(activity,modelGeneral,s);

                          break;
                      case "searchSecondName":

                        setSearchArraySecondName(activity,modelGeneral,s);

                          break;
                      case "searchThirdName":

                        setSearchArrayThirdName(activity,modelGeneral,s);

                          break;
                      case "searchFourthName":

                        setSearchArrayFourthName(activity,modelGeneral,s);

                          break;
                  }

              }

                // Returning false keeps the SearchView's default reaction to the change, such as
                // showing suggestions.
                return false;
            }
        });


        butNotItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the configuration's key with the fixed text "setNotData" in place of a
                // row, so the receiver gets an answer even when nothing is chosen.
                interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(), new ModelStr("setNotData")));
                // Closes only after the result has been handed over.
                dismiss();
            }
        });

        butClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without sending any result.
                dismiss();
            }
        });

    }

    //---------------------------------------------------------------
    //*********************** Search in the dialog *******************
    private void setSearchArrayForeName(Activity activity, ModelGeneral modelGeneral,String query){

        // Filters the full list by name1 and shows the matches. The query is lowercased with the
        // default locale, trimmed and split on single spaces, so runs of spaces leave empty words:
        // "  Asp  500 " becomes ["asp", "", "500"], length 3. An empty word is contained in every
        // string and never rejects a row, and an empty query gives [""], which keeps every row.
        final String[] queryText = query.toLowerCase(Locale.getDefault()).trim().split(" ");

        // Matches keep the order they have in the full list.
        final ArrayList<ModelGeneral> searchGen = new ArrayList<>();

        for (ModelGeneral genaral : arrayGenaralList) {
            // The number of words picks the branch. A row matches only if every word appears
            // somewhere in name1, in any order and possibly overlapping. A query with five or more
            // words is handled by the last branch.
            if (queryText.length==1) {
                // name1 is lowercased before contains, so letter case never blocks a match; each
                // row needs a non-null name1 here.
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])
                       ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==2) {
                // Example: "para 500" keeps "Paracetamol 500 mg" but drops "Paracetamol", which
                // lacks "500"; "500 para" gives the same result, as order is not checked.
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                    genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length==3) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                     genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                     genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==4) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                     genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                     genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                     genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[3])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length > 4) {
                if (CheckSearchContains.containsAllTerms(genaral.getModelStr().getName1(), queryText)) {
                    searchGen.add(genaral);
                }
            }

        }

        // A new adapter over the matches replaces the displayed one, so list positions and row
        // clicks refer to the filtered list from now on.
        listGenaral.setAdapter(new AdapterSearchAll(activity,modelGeneral, searchGen));
        adapterSearchAll.notifyDataSetChanged();
    }

    private void setSearchArraySecondName(Activity activity, ModelGeneral modelGeneral,String query){

        // Same query splitting as the name1 search, but a row is kept when every word falls inside
        // name1 or every word falls inside name2.
        final String[] queryText = query.toLowerCase(Locale.getDefault()).trim().split(" ");

        final ArrayList<ModelGeneral> searchGen = new ArrayList<>();

        for (ModelGeneral genaral : arrayGenaralList) {
            if (queryText.length==1) {
                // One word: kept if either name contains it. name2 is read only when name1 fails,
                // because || stops at the first true operand.
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==2) {
                // && binds tighter than ||, so this reads (all words in name1) || (all words in
                // name2); words cannot be spread over both. Example: "para 500" keeps name1
                // "Paracetamol 500" but not name1 "Paracetamol" with name2 "500 mg".
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])
                        ||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])

                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length==3) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])
                        ||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[2])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==4) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[3])
                        ||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[3])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length > 4) {
                // Five or more words: the same one-field rule through containsAllTerms, tried on
                // name1 first and on name2 only if name1 fails.
                if (CheckSearchContains.containsAllTerms(genaral.getModelStr().getName1(), queryText) || CheckSearchContains.containsAllTerms(genaral.getModelStr().getName2(), queryText)) {
                    searchGen.add(genaral);
                }
            }

        }

        // The matches replace the displayed adapter exactly as in the name1 search.
        listGenaral.setAdapter(new AdapterSearchAll(activity,modelGeneral, searchGen));
        adapterSearchAll.notifyDataSetChanged();
    }

    private void setSearchArrayThirdName(Activity activity, ModelGeneral modelGeneral,String query){

        // Extends the one-field rule to name1, name2 and name3: a row is kept when any single one
        // of the three names contains every word of the query.
        final String[] queryText = query.toLowerCase(Locale.getDefault()).trim().split(" ");

        final ArrayList<ModelGeneral> searchGen = new ArrayList<>();

        for (ModelGeneral genaral : arrayGenaralList) {
            if (queryText.length==1) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])||
                     genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==2) {
                // Three groups joined by ||; each later name is read only when the groups before
                // it have failed, so name3 is lowercased only for rows that miss on name1 and
                // name2.
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])
                        ||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])
                          ||
                     genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])
                          &&
                     genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[1])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length==3) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])
                        ||
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[2])
                        ||
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[2])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==4) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[3])
                        ||
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[3])
                        ||
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[3])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length > 4) {
                // Five or more words go through containsAllTerms for each of the three names in
                // turn, stopping at the first field that holds them all.
                if (CheckSearchContains.containsAllTerms(genaral.getModelStr().getName1(), queryText) || CheckSearchContains.containsAllTerms(genaral.getModelStr().getName2(), queryText) || CheckSearchContains.containsAllTerms(genaral.getModelStr().getName3(), queryText)) {
                    searchGen.add(genaral);
                }
            }

        }

        // The filtered rows become the shown list; clearing the query later rebuilds it from the
        // full list.
        listGenaral.setAdapter(new AdapterSearchAll(activity,modelGeneral, searchGen));
        adapterSearchAll.notifyDataSetChanged();
    }

    private void setSearchArrayFourthName(Activity activity, ModelGeneral modelGeneral,String query){

        // Same rules, widened to name4. All words must fall inside one of the four names.
        final String[] queryText = query.toLowerCase(Locale.getDefault()).trim().split(" ");

        final ArrayList<ModelGeneral> searchGen = new ArrayList<>();

        for (ModelGeneral genaral : arrayGenaralList) {
            // One word: kept when any of the four names contains it; name4 is read only for rows
            // whose first three names all miss.
            if (queryText.length==1) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])||
                     genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])||
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[0])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==2) {
                // Example: a row with name3 "Tablet" and name4 "Oral 500" matches "oral 500"
                // through name4 alone, while "tablet 500" fails, since no single name holds both
                // words.
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])
                        ||
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])
                        &&
                     genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])
                          ||
                     genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])
                          &&
                     genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[1])
                          ||
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[0])
                          &&
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[1])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length==3) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])
                        ||
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[2])
                        ||
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[2])
                          ||
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[2])
                    ) {
                    searchGen.add(genaral);
                }
            }else if (queryText.length==4) {
                if ( genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(queryText[3])
                        ||
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(queryText[3])
                        ||
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                        genaral.getModelStr().getName3().toLowerCase(Locale.getDefault()).contains(queryText[3])
                          ||
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[0])&&
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[1])&&
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[2])&&
                     genaral.getModelStr().getName4().toLowerCase(Locale.getDefault()).contains(queryText[3])
                    ) {
                    searchGen.add(genaral);
                }
            } else if (queryText.length > 4) {
                // Five or more words: containsAllTerms is tried on name1 to name4 in turn until
                // one of them holds every word.
                if (CheckSearchContains.containsAllTerms(genaral.getModelStr().getName1(), queryText) || CheckSearchContains.containsAllTerms(genaral.getModelStr().getName2(), queryText) || CheckSearchContains.containsAllTerms(genaral.getModelStr().getName3(), queryText) || CheckSearchContains.containsAllTerms(genaral.getModelStr().getName4(), queryText)) {
                    searchGen.add(genaral);
                }
            }

        }

        // The new adapter reads the configuration's name2, so filtered rows are displayed and
        // returned in the same mode as before.
        listGenaral.setAdapter(new AdapterSearchAll(activity,modelGeneral, searchGen));
        adapterSearchAll.notifyDataSetChanged();
    }


    //---------------------------------------------------------------
    //**************** Adapter of the search results ********************
    private class AdapterSearchAll extends BaseAdapter {

        /**
         * Rows this adapter shows: the full list for the first adapter, or one query's matches for
         * each adapter a search creates. The empty list set here is replaced in the constructor.
         */
        private ArrayList<ModelGeneral> listModel = new ArrayList<>();
        /**
         * Built once from the activity and reused for every row view this adapter inflates.
         */
        private final LayoutInflater inflaterPack;
        final Activity activity;
        /**
         * The dialog's configuration; its name2 picks which names a row shows and sends back, and
         * its name3 whether the row's id is sent as well.
         */
        final ModelGeneral modelGeneral;


        AdapterSearchAll(Activity activity, ModelGeneral modelGeneral,ArrayList<ModelGeneral> listModel) {
            this.activity = activity;
            this.modelGeneral = modelGeneral;
            inflaterPack = LayoutInflater.from(activity);
            // The given list itself is kept, not a copy, so later changes to it appear after
            // notifyDataSetChanged.
            this.listModel = listModel;

        }

        @Override
        public int getCount() {
            return listModel.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions index this adapter's own list, which may be filtered, not the full list.
            return this.listModel.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the same row gets another id once a query filters
            // the list.
            return position;
        }


        /**
         * Reuses convertView through a ViewHolder kept in its tag, binds the names the mode in
         * name2 asks for, and sets a click listener for this position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final SearchGenaralLargAdapterDialog.AdapterSearchAll.ViewHolder holder;
            // A new row view inflates the layout and caches its five views in the holder; a
            // recycled one takes its holder back from the tag, so each row view looks its children
            // up only once.
            if (convertView == null) {
                holder = new SearchGenaralLargAdapterDialog.AdapterSearchAll.ViewHolder();
                view = inflaterPack.inflate(R.layout.list_item_tow_name_general_larg_all, parent, false);

                holder.foreName = view.findViewById(R.id.foreNameGeneralAllLargId);
                holder.secondName = view.findViewById(R.id.secondNameGeneralAllLargId);

                holder.linearNameThirdFourth = view.findViewById(R.id.linearNameThirdFourthGeneralAllLargId);
                holder.thirdName = view.findViewById(R.id.thirdNameGeneralAllLargId);
                holder.fourthName = view.findViewById(R.id.fourthNameGeneralAllLargId);

                // The holder is stored in the tag so the recycled-view branch can fetch it.
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (SearchGenaralLargAdapterDialog.AdapterSearchAll.ViewHolder) view.getTag();
            }

            // If name2 is null or names no known mode, nothing is bound and the view keeps what it
            // showed before or what the layout defines.
            if (modelGeneral.getModelStr().getName2() != null) {
                switch (modelGeneral.getModelStr().getName2()) {
                    // showForeName: only name1 is shown; the other views are hidden and their text
                    // cleared, so a recycled row never carries leftover names.
                    case "showForeName":

                        holder.secondName.setVisibility(View.GONE);
                        holder.linearNameThirdFourth.setVisibility(View.GONE);
                        holder.thirdName.setVisibility(View.GONE);
                        holder.fourthName.setVisibility(View.GONE);

                        // Each field in use is set to VISIBLE or GONE for every row, because a
                        // recycled view may have hidden it for an earlier row whose name was
                        // empty.
                        if (listModel.get(position).getModelStr().getName1() != null && !listModel.get(position).getModelStr().getName1().isEmpty()) {
                            holder.foreName.setVisibility(View.VISIBLE);
                            // Names shorter than 150 characters are shown whole; longer ones are
                            // cut to their first 150 characters and followed by the dot string. A
                            // 160-character name shows characters 0 to 149 plus the dot, and one
                            // of exactly 150 also takes this branch, showing its whole text plus
                            // the dot.
                            if (listModel.get(position).getModelStr().getName1().length() < 150) {
                                holder.foreName.setText(listModel.get(position).getModelStr().getName1());
                            } else {
                                // MessageFormat with "{0}{1}" joins the cut text and the dot
                                // string with nothing between them.
                                holder.foreName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName1().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.foreName.setVisibility(View.GONE);
                        }


                        holder.secondName.setText("");
                        holder.thirdName.setText("");
                        holder.fourthName.setText("");
                        break;
                    // showSecondName: name1 and name2, each under the 150-character limit; the
                    // third/fourth container and both of its views are hidden.
                    case "showSecondName":
                        holder.linearNameThirdFourth.setVisibility(View.GONE);
                        holder.thirdName.setVisibility(View.GONE);
                        holder.fourthName.setVisibility(View.GONE);

                        if (listModel.get(position).getModelStr().getName1() != null && !listModel.get(position).getModelStr().getName1().isEmpty()) {
                            holder.foreName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName1().length() < 150) {
                                holder.foreName.setText(listModel.get(position).getModelStr().getName1());
                            } else {
                                holder.foreName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName1().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.foreName.setVisibility(View.GONE);
                        }
                        if (listModel.get(position).getModelStr().getName2() != null && !listModel.get(position).getModelStr().getName2().isEmpty()) {
                            holder.secondName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName2().length() < 150) {
                                holder.secondName.setText(listModel.get(position).getModelStr().getName2());
                            } else {
                                holder.secondName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName2().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.secondName.setVisibility(View.GONE);
                        }

                        holder.thirdName.setText("");
                        holder.fourthName.setText("");
                        break;
                    // showThirdName: adds name3 inside the third/fourth container; only name4's
                    // view is hidden up front.
                    case "showThirdName":
                        holder.fourthName.setVisibility(View.GONE);

                        if (listModel.get(position).getModelStr().getName1() != null && !listModel.get(position).getModelStr().getName1().isEmpty()) {
                            holder.foreName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName1().length() < 150) {
                                holder.foreName.setText(listModel.get(position).getModelStr().getName1());
                            } else {
                                holder.foreName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName1().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.foreName.setVisibility(View.GONE);
                        }
                        if (listModel.get(position).getModelStr().getName2() != null && !listModel.get(position).getModelStr().getName2().isEmpty()) {
                            holder.secondName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName2().length() < 150) {
                                holder.secondName.setText(listModel.get(position).getModelStr().getName2());
                            } else {
                                holder.secondName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName2().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.secondName.setVisibility(View.GONE);
                        }

                        // The container is shown only when name3 has text, and name3 is cut at 100
                        // characters, not 150: a 120-character name3 shows 100 characters plus the
                        // dot.
                        if (listModel.get(position).getModelStr().getName3() != null && !listModel.get(position).getModelStr().getName3().isEmpty()) {
                            holder.linearNameThirdFourth.setVisibility(View.VISIBLE);
                            holder.thirdName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName3().length() < 100) {
                                holder.thirdName.setText(listModel.get(position).getModelStr().getName3());
                            } else {
                                holder.thirdName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName3().substring(0, 100), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.linearNameThirdFourth.setVisibility(View.GONE);
                            holder.thirdName.setVisibility(View.GONE);
                        }

                        holder.fourthName.setText("");
                        break;
                    // showFourthName: all four names. The container appears when name3 or name4
                    // has text, and each of its two views is then shown or hidden on its own, both
                    // with the 100-character limit.
                    case "showFourthName":


                        if (listModel.get(position).getModelStr().getName1() != null && !listModel.get(position).getModelStr().getName1().isEmpty()) {
                            holder.foreName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName1().length() < 150) {
                                holder.foreName.setText(listModel.get(position).getModelStr().getName1());
                            } else {
                                holder.foreName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName1().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.foreName.setVisibility(View.GONE);
                        }
                        if (listModel.get(position).getModelStr().getName2() != null && !listModel.get(position).getModelStr().getName2().isEmpty()) {
                            holder.secondName.setVisibility(View.VISIBLE);
                            if (listModel.get(position).getModelStr().getName2().length() < 150) {
                                holder.secondName.setText(listModel.get(position).getModelStr().getName2());
                            } else {
                                holder.secondName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName2().substring(0, 150), activity.getString(R.string.dot)));
                            }
                        } else {
                            holder.secondName.setVisibility(View.GONE);
                        }

                        if ((listModel.get(position).getModelStr().getName3() != null && !listModel.get(position).getModelStr().getName3().isEmpty())
                                || (listModel.get(position).getModelStr().getName4() != null && !listModel.get(position).getModelStr().getName4().isEmpty())) {
                            holder.linearNameThirdFourth.setVisibility(View.VISIBLE);

                            if (listModel.get(position).getModelStr().getName3() != null && !listModel.get(position).getModelStr().getName3().isEmpty()) {
                                holder.thirdName.setVisibility(View.VISIBLE);
                                if (listModel.get(position).getModelStr().getName3().length() < 100) {
                                    holder.thirdName.setText(listModel.get(position).getModelStr().getName3());
                                } else {
                                    holder.thirdName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName3().substring(0, 100), activity.getString(R.string.dot)));
                                }
                            } else {
                                holder.thirdName.setVisibility(View.GONE);
                            }
                            if (listModel.get(position).getModelStr().getName4() != null && !listModel.get(position).getModelStr().getName4().isEmpty()) {
                                holder.fourthName.setVisibility(View.VISIBLE);
                                if (listModel.get(position).getModelStr().getName4().length() < 100) {
                                    holder.fourthName.setText(listModel.get(position).getModelStr().getName4());
                                } else {
                                    holder.fourthName.setText(MessageFormat.format("{0}{1}", listModel.get(position).getModelStr().getName4().substring(0, 100), activity.getString(R.string.dot)));
                                }
                            } else {
                                holder.fourthName.setVisibility(View.GONE);
                            }

                        } else {
                            // With name3 and name4 both empty only the container is hidden; its
                            // inner views keep their last visibility, which cannot be seen while
                            // the container is gone.
                            holder.linearNameThirdFourth.setVisibility(View.GONE);
                        }


                        break;
                }
            }

            // A new listener is set on every bind, replacing the one a recycled view carried, so a
            // tap always reports the row now at this position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The result follows the display mode: it carries the same names the row
                    // shows, under the configuration's key, so the receiver can tell which request
                    // it answers.
                    if (modelGeneral.getModelStr().getName2() != null) {
                        switch (modelGeneral.getModelStr().getName2()) {
                            case "showForeName":
                                // With name3 "setId" the row's id1 goes out in a ModelInt beside
                                // the names; with any other value or null only the names are sent.
                                if(modelGeneral.getModelStr().getName3() != null && modelGeneral.getModelStr().getName3().equals("setId")){
                                        // pass the id along with the shown names
                                        interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                                new ModelInt(listModel.get(position).getModelInt().getId1()),new ModelStr(listModel.get(position).getModelStr().getName1())));
                                } else {
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelStr(listModel.get(position).getModelStr().getName1())));
                                }
                                break;
                            case "showSecondName":
                                // Two names are sent; the id rule is the same as for the one-name
                                // mode.
                                if(modelGeneral.getModelStr().getName3() != null && modelGeneral.getModelStr().getName3().equals("setId")) {
                                    // pass the id along with the shown names
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelInt(listModel.get(position).getModelInt().getId1()), new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2())));
                                }else {
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2())));
                                }
                                break;
                            case "showThirdName":
                                // Three names are sent, again with id1 added only under "setId".
                                if(modelGeneral.getModelStr().getName3() != null && modelGeneral.getModelStr().getName3().equals("setId")) {
                                    // pass the id along with the shown names
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelInt(listModel.get(position).getModelInt().getId1()), new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2(), listModel.get(position).getModelStr().getName3())));
                                }else {
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2(), listModel.get(position).getModelStr().getName3())));
                                }
                                break;
                            case "showFourthName":
                                // All four names are sent, with id1 added only under "setId".
                                if(modelGeneral.getModelStr().getName3() != null && modelGeneral.getModelStr().getName3().equals("setId")) {
                                    // pass the id along with the shown names
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelInt(listModel.get(position).getModelInt().getId1()), new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2(), listModel.get(position).getModelStr().getName3(), listModel.get(position).getModelStr().getName4())));
                                }else {
                                    interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(),
                                            new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2(), listModel.get(position).getModelStr().getName3(), listModel.get(position).getModelStr().getName4())));
                                }
                                break;
                        }
                    }

                    // The dialog closes after every row tap, including when name2 matched no mode
                    // and nothing was sent.
                    dismiss();


                }
            });

            // The same view object is returned whether it was inflated or recycled.
            return view;
        }


        /**
         * Caches one row's views: the two top names, and the container that holds the third and
         * fourth names, along with those two views.
         */
        private class ViewHolder {
            TextView foreName, secondName, thirdName, fourthName;
            LinearLayout linearNameThirdFourth;

        }
    }


}
