/*
 * Shows a dialog that lists ModelGeneral items, lets the user narrow them by typing words, and
 * reports the chosen item back to the hosting activity through InterGenaralDialog.onStartData
 * before closing. The caller's ModelGeneral acts as the configuration. Its name1 decides whether
 * the search bar shows, its name2 picks which names are searched and displayed, and its name3
 * decides whether the item's id is returned. Its key is copied into every result so the activity
 * can tell which request answered. Each keystroke builds a filtered list from the full list given
 * at construction and swaps a fresh adapter onto the ListView; the full list is never changed, so
 * shortening the query widens the results again.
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

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * All wiring happens in the constructor, so a caller only needs to build the dialog and show it.
 */
public class SearchGenaralAdapterDialog extends AppCompatDialog {

    final InterGenaralDialog interGenaralDialog;
    final Button butClos, butNotItem;
    final LinearLayout linearSearchView;
    final SearchView searchName;
    /**
     * The full, unfiltered source list, held by reference. Both search methods read it but never
     * write to it, so every query starts again from all items.
     */
    final ArrayList<ModelGeneral> arrayGenaralList;
    final ListView listGenaral;
    /**
     * Adapter over the full list set at construction. After the first search the ListView shows a
     * per-query adapter instead, while this field still points at the first one.
     */
    final AdapterSearchAll adapterSearchAll;


    public SearchGenaralAdapterDialog(final Activity activity, final ModelGeneral modelGeneral, final ArrayList<ModelGeneral> arrayGenaralListNew) {
        super(activity);
        arrayGenaralList = arrayGenaralListNew;

        setContentView(R.layout.search_genaral_adapter);

        // The activity must implement InterGenaralDialog; any other activity makes this cast throw
        // ClassCastException.
        interGenaralDialog = (InterGenaralDialog) activity;
        listGenaral = findViewById(R.id.listViewGenaralSearchId);
        butClos = findViewById(R.id.butCloseGenaralSearchId);
        butNotItem = findViewById(R.id.butNotGenaralSearchId);
        linearSearchView = findViewById(R.id.linearSearchViewGenaralSearchId);
        // Only the exact value searchVisible shows the search bar. Any other value hides it,
        // leaving a plain pick list whose rows and buttons still work.
        if (modelGeneral.getModelStr().getName1().equals("searchVisible")) {
            linearSearchView.setVisibility(View.VISIBLE);
        } else {
            linearSearchView.setVisibility(View.GONE);
        }
        adapterSearchAll = new AdapterSearchAll(activity, modelGeneral, arrayGenaralList);
        listGenaral.setAdapter(adapterSearchAll);
        adapterSearchAll.notifyDataSetChanged();

        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchName = findViewById(R.id.searchGenaralSearchId);
        searchName.setQueryHint(activity.getString(R.string.search) + "  ..");
        // Ties the search view to the activity's searchable configuration, while the typed text
        // itself is handled by the listener below.
        searchName.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already ran in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter the list on every change of the query text
                switch (modelGeneral.getModelStr().getName2()) {
                    // Only setNameArEn searches both names. setNameAr, setNameEn and any other
                    // value search name1 alone, which is the only name those display modes show.
                    case "setNameArEn":
                        setSearchArrayNameArAndENn(activity, modelGeneral, query);
                        break;
                    default:
                        setSearchArrayNameOnle(activity, modelGeneral, query);
                        break;
                }
                return false;
            }

        });


        butNotItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends a result holding the caller's key and the marker setNotData, with no item
                // data, so the activity learns that nothing was picked. The dialog then closes.
                interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(), new ModelStr("setNotData")));
                dismiss();
            }
        });

        butClos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes without calling the activity, so the caller receives no result at all.
                dismiss();
            }
        });
    }

    /**
     * Keeps each item whose name1 contains every query word, or whose name2 contains every query
     * word. Words match as substrings in any order, but they may not be split across the two
     * names. Example: the query "amox 500" keeps name1 "Amoxicillin 500mg" because both pieces
     * occur in it, but it rejects an item with name1 "Amoxicillin" and name2 "500".
     */
    private void setSearchArrayNameArAndENn(Activity activity, ModelGeneral modelGeneral, String query) {
        // The query is split on single spaces. An empty query gives [""], which every name
        // contains, so all items come back. Two spaces in a row produce an empty word that always
        // matches, so "a  b" keeps the same items as "a b" but goes through the three-word branch.
        String[] wordSrch = query.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelGeneral> arrayModelGeneral = new ArrayList<>();

        for (ModelGeneral mDrg : arrayGenaralList) {

            // Queries of 5 or more words are handled by the last branch.
            if (wordSrch.length == 1) {
                if (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) || mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[0])) {
                    arrayModelGeneral.add(mDrg);
                }
            } else {
                if (wordSrch.length == 2) {
                    if (
                            (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[1])) ||
                                    (mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                            mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[1]))
                    ) {
                        arrayModelGeneral.add(mDrg);
                    }

                } else if (wordSrch.length == 3) {
                    if (
                            (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[1]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[2])) ||

                                    (mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                            mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[1]) &&
                                            mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[2]))) {
                        arrayModelGeneral.add(mDrg);
                    }

                } else if (wordSrch.length == 4) {
                    if (
                            (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[1]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[2]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[3])) ||

                                    (mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                            mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[1]) &&
                                            mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[2]) &&
                                            mDrg.getModelStr().getName2().toLowerCase(Locale.getDefault()).contains(wordSrch[3]))) {
                        arrayModelGeneral.add(mDrg);
                    }
                } else if (wordSrch.length > 4) {
                    // From five words up, each name is passed to
                    // CheckSearchContains.containsAllTerms, with the same either-name rule as the
                    // shorter queries.
                    if (CheckSearchContains.containsAllTerms(mDrg.getModelStr().getName1(), wordSrch) || CheckSearchContains.containsAllTerms(mDrg.getModelStr().getName2(), wordSrch)) {
                        arrayModelGeneral.add(mDrg);
                    }
                }
            }


        }
        // A new adapter is built on the filtered list and set on the ListView, which redraws from
        // it. arrayGenaralList stays intact for the next keystroke.
        AdapterSearchAll adapter = new AdapterSearchAll(activity, modelGeneral, arrayModelGeneral);
        listGenaral.setAdapter(adapter);
        adapterSearchAll.notifyDataSetChanged();
    }

    /**
     * Uses the same word splitting and substring matching as the two-name search, but checks only
     * name1, so every query word must appear in name1.
     */
    private void setSearchArrayNameOnle(Activity activity, ModelGeneral modelGeneral, String query) {
        String[] wordSrch = query.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelGeneral> arrayModelGeneral = new ArrayList<>();

        for (ModelGeneral mDrg : arrayGenaralList) {

            if (wordSrch.length == 1) {
                if (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0])) {
                    arrayModelGeneral.add(mDrg);
                }
            } else {
                if (wordSrch.length == 2) {
                    if (
                            (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[1]))
                    ) {
                        arrayModelGeneral.add(mDrg);
                    }

                } else if (wordSrch.length == 3) {
                    if (
                            (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[1]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[2]))
                    ) {
                        arrayModelGeneral.add(mDrg);
                    }

                } else if (wordSrch.length == 4) {
                    if (
                            (mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[0]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[1]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[2]) &&
                                    mDrg.getModelStr().getName1().toLowerCase(Locale.getDefault()).contains(wordSrch[3]))
                    ) {
                        arrayModelGeneral.add(mDrg);
                    }
                } else if (wordSrch.length > 4) {
                    if (CheckSearchContains.containsAllTerms(mDrg.getModelStr().getName1(), wordSrch)) {
                        arrayModelGeneral.add(mDrg);
                    }
                }
            }


        }
        AdapterSearchAll adapter = new AdapterSearchAll(activity, modelGeneral, arrayModelGeneral);
        listGenaral.setAdapter(adapter);
        adapterSearchAll.notifyDataSetChanged();

    }


    /**
     * Draws rows from whatever list it was given, reads the display mode from the caller's name2,
     * and turns a row tap into the result sent to the activity.
     */
    private class AdapterSearchAll extends BaseAdapter {
        private final LayoutInflater inflaterPack;
        final Activity activity;
        final ModelGeneral modelGeneral;
        private class ViewHolder {
            TextView nameAr,nameEn;
        }
        private ArrayList<ModelGeneral> listModel;

        AdapterSearchAll(Activity activityNew, ModelGeneral modelGeneralNew, ArrayList<ModelGeneral> listModelNew) {
            this.activity = activityNew;
            this.modelGeneral = modelGeneralNew;
            inflaterPack = LayoutInflater.from(activity);
            this.listModel = new ArrayList<>();
            // The list is held by reference, not copied, and the empty list made on the line above
            // is discarded straight away.
            this.listModel = listModelNew;
        }

        @Override
        public int getCount() {
            return listModel.size();
        }

        @Override
        public Object getItem(int i) {
            return this.listModel.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are list positions, so the same item can get a different id after the filter
            // changes.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Uses the view holder pattern: a row is inflated and its two TextViews are looked up
            // once, and recycled rows then reuse the holder stored in the tag.
            if (view == null) {
                holder = new ViewHolder();
                view = inflaterPack.inflate(R.layout.list_item_tow_name_general_all, parent, false);
                holder.nameAr = view.findViewById(R.id.nameArGeneralAllId);
                holder.nameEn = view.findViewById(R.id.nameEnGeneralAllId);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // setNameAr and setNameEn both show name1, differing only in which TextView carries
            // it, and they hide and clear the other view. setNameArEn shows name1 and name2
            // together. Any other mode touches neither view, leaving the layout's defaults or the
            // recycled row's previous state.
            switch (modelGeneral.getModelStr().getName2()) {
                case "setNameAr": {
                    holder.nameAr.setVisibility(View.VISIBLE);
                    holder.nameAr.setText(listModel.get(position).getModelStr().getName1());
                    holder.nameEn.setVisibility(View.GONE);
                    holder.nameEn.setText("");
                    break;
                }
                case "setNameEn": {
                    holder.nameEn.setVisibility(View.VISIBLE);
                    holder.nameEn.setText(listModel.get(position).getModelStr().getName1());
                    holder.nameAr.setVisibility(View.GONE);
                    holder.nameAr.setText("");
                    break;
                }
                case "setNameArEn": {
                    holder.nameAr.setVisibility(View.VISIBLE);
                    holder.nameEn.setVisibility(View.VISIBLE);
                    holder.nameAr.setText(listModel.get(position).getModelStr().getName1());
                    holder.nameEn.setText(listModel.get(position).getModelStr().getName2());
                    break;
                }
            }

            // The listener is set on every bind because a recycled view may now stand for a
            // different position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The result always carries the caller's key. setNameArEn mode returns both
                    // names and the other modes return only name1, while a name3 of setId adds the
                    // item's id1 as a ModelInt. Example: in setNameArEn with setId, tapping row 2
                    // sends the key, that row's id1, and its name1 and name2.
                    if (modelGeneral.getModelStr().getName2().equals("setNameArEn")) {
                        if (modelGeneral.getModelStr().getName3().equals("setId")) {
                            interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(), new ModelInt(listModel.get(position).getModelInt().getId1()), new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2())));
                        } else {
                            interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(), new ModelStr(listModel.get(position).getModelStr().getName1(), listModel.get(position).getModelStr().getName2())));
                        }
                    } else {
                        if (modelGeneral.getModelStr().getName3().equals("setId")) {
                            interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(), new ModelInt(listModel.get(position).getModelInt().getId1()), new ModelStr(listModel.get(position).getModelStr().getName1())));
                        } else {
                            interGenaralDialog.onStartData(new ModelGeneral(modelGeneral.getKeyModel(), new ModelStr(listModel.get(position).getModelStr().getName1())));
                        }
                    }
                    // Dismissing after the callback means a single pick ends the dialog.
                    dismiss();
                }
            });
            return view;
        }


    }

}
