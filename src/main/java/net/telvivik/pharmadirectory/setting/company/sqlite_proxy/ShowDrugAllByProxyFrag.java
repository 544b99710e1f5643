/*
 * Shows, in a RecyclerView, the drugs linked to one proxy id, with a search box that filters them
 * as the user types and per-row update, delete and details controls. The host activity must
 * implement InterFaceProxy, and it must call showAllDrugByProxyFrag(id) after onCreateView has
 * run, because that method uses the views found there. That call loads the full list through
 * CheckAll into arrayShowAllDrug and builds the adapter. Each keystroke runs setSearchArray, which
 * filters that full list into a new list and installs a fresh adapter over it. The close button
 * and the row buttons send string-tagged ModelProxy messages back to the host through onProxyData.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Keeps the unfiltered list for the current proxy in arrayShowAllDrug, so every search starts
 * again from all of that proxy's drugs and never from an earlier search result.
 */
public class ShowDrugAllByProxyFrag extends Fragment {
    /**
     * This is the host activity cast to the callback type; it is set in onCreateView and used by
     * the close button.
     */
    InterFaceProxy interFaceProxy;
    TextView nameProxyArFrag;
    ImageButton imageButShowDrug;
    RecyclerView recyclerShowAllDrug;
    RecyclerShowDrugByProxy adapteShowAllDrug;
    RecyclerView.LayoutManager layoutManagerShowAllDrug;
    SearchView searchShowAllDrug;

    /**
     * Holds the full list for the proxy last passed to showAllDrugByProxyFrag. Until that call it
     * stays empty, so a search typed before it matches nothing.
     */
    ArrayList<ModelDirDrug> arrayShowAllDrug = new ArrayList<>();

    public ShowDrugAllByProxyFrag() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout, looks up the views, wires the search listener and the close button, and
     * returns the root view. No data is loaded here; the list stays empty until the host calls
     * showAllDrugByProxyFrag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.show_drug_all_by_proxy_frag, container, false);

        // The cast needs the hosting activity to implement InterFaceProxy; any other host fails
        // here with a ClassCastException.
        interFaceProxy = (InterFaceProxy) getActivity();

        nameProxyArFrag = view.findViewById(R.id.textNameProxyAllDrugByProxyId);
        imageButShowDrug = view.findViewById(R.id.imageButShowDrugSQLiteFragByProxyId);
        recyclerShowAllDrug = view.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
        searchShowAllDrug = view.findViewById(R.id.searchShowDrugSQLiteFragByProxyId);

        // Uses a vertical linear layout. setHasFixedSize tells the RecyclerView that adapter
        // changes never change its own size.
        layoutManagerShowAllDrug = new LinearLayoutManager(getActivity());
        recyclerShowAllDrug.setLayoutManager(layoutManagerShowAllDrug);
        recyclerShowAllDrug.setHasFixedSize(true);

        // Attaches the host activity's searchable configuration to the SearchView through the
        // system SearchManager.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchShowAllDrug.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchShowAllDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView take its default submit action. The
                // filtering has already happened in onQueryTextChange, so submitting adds nothing
                // here.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change of text, including deletions, so clearing the box brings
                // the full list back.
                setSearchArray(newText);
                return false;
            }
        });

        imageButShowDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sends the "closeFragShowAllDataDrug" tag. Removing or hiding the fragment
                // is left to the host's onProxyData.
                interFaceProxy.onProxyData(new ModelProxy("closeFragShowAllDataDrug"));
            }
        });

        return view;
    }

    /**
     * Loads and shows the drugs for the given proxy id and sets the proxy name header. It needs
     * the views from onCreateView, so calling it before the view exists throws a
     * NullPointerException.
     */
    public void showAllDrugByProxyFrag(int id){
        // Empties the search box so the new list first appears unfiltered. If the box held text,
        // the change listener runs setSearchArray on the previous list first; the adapter that
        // call builds is replaced a few lines below.
        searchShowAllDrug.setQuery("",true);
        arrayShowAllDrug.clear();
        // The list returned by CheckAll becomes the new field value. Later searches filter this
        // list, not the cleared one.
        arrayShowAllDrug = CheckAll.setDrugByProxyIdOnly(getActivity(), id);
        adapteShowAllDrug = new RecyclerShowDrugByProxy(getActivity(), arrayShowAllDrug);
        recyclerShowAllDrug.setAdapter(adapteShowAllDrug);
        adapteShowAllDrug.notifyDataSetChanged();

        // The header text comes from CheckAll for the same id, so the list and the header always
        // describe the same proxy.
        nameProxyArFrag.setText(CheckAll.setNameProxyForArSecondEn(getActivity(), id));
    }


    /**
     * Shows the drugs in which at least one of six text fields (name1, name2, name4, name5, name6,
     * name7) holds every search term as a substring. All the terms must occur in the same field;
     * name3, the pack text, is never searched. Example: for "para 500", a drug whose name1 is
     * "Paracetamol 500mg" matches. A drug with name1 "Paracetamol" and name2 "500" does not match,
     * because neither field holds both terms.
     */
    private void setSearchArray(String textSearchName) {
        // Splitting on a single space means runs of spaces give empty terms, and an empty term
        // matches any name through contains(""). A blank query splits to one empty term, so every
        // drug is shown again. Queries of five or more terms are handled by the last branch below.
        String[] query = textSearchName.toLowerCase(Locale.getDefault()).trim().split(" ");

        // The result goes into a new list, so arrayShowAllDrug keeps every drug for the next
        // query.
        ArrayList<ModelDirDrug> listItems = new ArrayList<>();

        for (ModelDirDrug item : arrayShowAllDrug) {
            // For a single term, one field holding it is enough to keep the drug.
            if (query.length == 1) {

                if (item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[0])
                        || item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[0])
                        || item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[0])
                        || item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[0])
                        || item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[0])
                        || item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[0])) {
                    listItems.add(item);
                }
            } else if (query.length == 2) {

                // && binds tighter than ||, so each pair of lines is one field that must hold both
                // terms, and the pairs are alternatives. Example: for "amox 250", a name4 of
                // "amoxicillin 250" passes on the third pair even if no other field matches.
                if (item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[1])
                        || item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[1])
                        || item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[1])
                        || item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[1])
                        || item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[1])
                        || item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[1])
                ) {
                    listItems.add(item);
                }
            } else if (query.length == 3) {

                // Same pattern with three terms: one of the six lowercased fields must hold all
                // three.
                if (item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[2])
                        || item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[2])
                        || item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[2])
                        || item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[2])
                        || item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[2])
                        || item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[2])
                ) {
                    listItems.add(item);
                }
            } else if (query.length == 4) {

                // Same pattern with four terms, written out field by field like the shorter
                // queries.
                if (item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[2])
                        && item.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(query[3])
                        || item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[2])
                        && item.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(query[3])
                        || item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[2])
                        && item.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(query[3])
                        || item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[2])
                        && item.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(query[3])
                        || item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[2])
                        && item.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(query[3])
                        || item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[0])
                        && item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[1])
                        && item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[2])
                        && item.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(query[3])
                ) {
                    listItems.add(item);
                }
            } else if (query.length > 4) {
                // Five or more terms go to CheckSearchContains.containsAllTerms, one field at a
                // time, and any one field passing keeps the drug. The fields are passed without
                // lowercasing here, unlike in the branches above, so any case handling is up to
                // that helper.
                if (CheckSearchContains.containsAllTerms(item.getModDirStr().getName1(), query) || CheckSearchContains.containsAllTerms(item.getModDirStr().getName2(), query) ||
                        CheckSearchContains.containsAllTerms(item.getModDirStr().getName4(), query) || CheckSearchContains.containsAllTerms(item.getModDirStr().getName5(), query) ||
                        CheckSearchContains.containsAllTerms(item.getModDirStr().getName6(), query) || CheckSearchContains.containsAllTerms(item.getModDirStr().getName7(), query)) {
                    listItems.add(item);
                }
            }

        }
        // A new adapter is built over the filtered list on every keystroke instead of changing the
        // existing adapter's data.
        adapteShowAllDrug = new RecyclerShowDrugByProxy(getActivity(), listItems);
        recyclerShowAllDrug.setAdapter(adapteShowAllDrug);
        adapteShowAllDrug.notifyDataSetChanged();

    }



    /**
     * Binds one drug per row. Each row shows the drug, pack, scientific-name and company lines, a
     * details panel that opens and closes, and update and delete actions reported to the host
     * activity.
     */
    public static class RecyclerShowDrugByProxy extends RecyclerView.Adapter<RecyclerShowDrugByProxy.MyViewHolder> {
        private final Activity activity;
        private final ArrayList<ModelDirDrug> listShowDrugProxy;
        /**
         * Set in onCreateViewHolder from the activity passed to the constructor. The row click
         * listeners use it only after a holder exists, so it is set by then.
         */
        InterFaceProxy interFaceProxy;

        public RecyclerShowDrugByProxy(Activity activity, ArrayList<ModelDirDrug> listShowDrugProxy) {
            this.activity = activity;
            this.listShowDrugProxy = listShowDrugProxy;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.recycler_show_drug_by_proxy, parent, false);
            // The casting activity must implement InterFaceProxy; the cast runs again for each
            // holder created.
            interFaceProxy = (InterFaceProxy) activity;
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerShowDrugByProxy.MyViewHolder holder, int position) {

            // The English and Arabic drug names come from name1 and name2, and the pack line
            // combines the pack_nota string with name3.
            holder.textNameDrugEn.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName1(), 150));

            holder.textNameDrugAr.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName2(), 150));

            holder.textNamePack.setText(SetAllMethodApp.strLenEmp(activity.getString(R.string.pack_nota),listShowDrugProxy.get(position).getModDirStr().getName3(), 100));

            // Holders are recycled, so each bind collapses the details panel and resets its label.
            // Without this, a row opened earlier would show a new drug already opened. The new
            // listener's flag below starts at true to match this closed state.
            holder.linearStartDetailsApp.setVisibility(View.GONE);
            holder.textMoreDetailsApp.setText(R.string.details_all);

            // id2 decides whether the scientific names in name4 and name5 are shown.
            setNameScientific(activity,holder,listShowDrugProxy.get(position).getModDirInt().getId2()
                    ,listShowDrugProxy.get(position).getModDirStr().getName4()
                    ,listShowDrugProxy.get(position).getModDirStr().getName5());

            // id4 decides whether the company names in name6 and name7 are shown. name8 and name9
            // feed the country line.
            setNameCompany(activity,holder,listShowDrugProxy.get(position).getModDirInt().getId4()
                    ,listShowDrugProxy.get(position).getModDirStr().getName6()
                    ,listShowDrugProxy.get(position).getModDirStr().getName7()
                    ,listShowDrugProxy.get(position).getModDirStr().getName8()
                    ,listShowDrugProxy.get(position).getModDirStr().getName9());

            // Update and delete only send a tag plus the row drug's id1, wrapped in ModInt. The
            // host does the actual change. The row is looked up by the position given at bind
            // time.
            holder.linearUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interFaceProxy.onProxyData(new ModelProxy("setOfListUpdateDrugByProxy", new ModInt(listShowDrugProxy.get(position).getModDirInt().getId1())));
                }
            });

            holder.linearDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interFaceProxy.onProxyData(new ModelProxy("setOfListRemoveDrugByProxy", new ModInt(listShowDrugProxy.get(position).getModDirInt().getId1())));
                }
            });

            holder.linearMoreDetailsApp.setOnClickListener(new View.OnClickListener() {
                // Each listener has its own flag, so every row opens and closes independently. The
                // flag resets to open-on-next-click whenever the row is bound again.
                boolean openAndClose = true;

                @Override
                public void onClick(View v) {
                    // The first click shows the panel and switches the label to details_only. The
                    // next click hides it again and switches the label back to details_all.
                    if (openAndClose) {
                        holder.linearStartDetailsApp.setVisibility(View.VISIBLE);
                        holder.textMoreDetailsApp.setText(activity.getString(R.string.details_only));
                        openAndClose = false;
                    } else {
                        holder.linearStartDetailsApp.setVisibility(View.GONE);
                        holder.textMoreDetailsApp.setText(activity.getString(R.string.details_all));
                        openAndClose = true;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list given to this adapter, either the full proxy list
            // or a filtered copy.
            return listShowDrugProxy.size();
        }
        /**
         * Both branches set the visibility and the text, so a recycled holder never keeps the
         * previous row's state. Example: with checkInteger 10, the English line is hidden and the
         * Arabic line shows R.string.non; with checkInteger 3, both lines show name4 and name5.
         */
        private void setNameScientific(Activity activity, MyViewHolder holder, int checkInteger, String nameS1, String nameS2){

            // Zero, negative values and 10 all take the empty branch; any other value shows the
            // names.
            if (checkInteger <= 0 || checkInteger == 10){
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }else {
                holder.textNameScientificEn.setVisibility(View.VISIBLE);
                holder.textNameScientificEn.setText(SetAllMethodApp.strLenEmp(nameS1, 250));
                holder.textNameScientificAr.setText(SetAllMethodApp.strLenEmp(nameS2, 250));
            }

        }

        /**
         * Uses the same rule on checkInteger as setNameScientific, but the empty branch shows
         * R.string.non_pr for the company and R.string.non for the country. The country line can
         * only appear when the company line does.
         */
        private void setNameCompany(Activity activity, MyViewHolder holder,int checkInteger, String nameC1, String nameC2, String nameCo1, String nameCo2){

            if (checkInteger <= 0 || checkInteger == 10){
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));


                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }else {
                holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                holder.textNameCompanyEn.setText(SetAllMethodApp.strLenEmp(nameC1, 150));
                holder.textNameCompanyAr.setText(SetAllMethodApp.strLenEmp(nameC2, 150));

                // Both country strings must be non-null and non-empty to be shown. Example:
                // nameCo1 "Egypt" with an empty nameCo2 still hides the English country and shows
                // R.string.non.
                if (nameCo1 == null || nameCo1.isEmpty() || nameCo2 == null || nameCo2.isEmpty()){
                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }else {
                    holder.countryEn.setVisibility(View.VISIBLE);
                    holder.countryEn.setText(SetAllMethodApp.strLenEmp(nameCo1, 100));
                    holder.countryAr.setText(SetAllMethodApp.strLenEmp(nameCo2, 100));
                }
            }

        }

        /**
         * Looks up each row view once when the holder is created, so binding only sets text,
         * visibility and listeners.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder{
            private final TextView textNameDrugEn;
            private final TextView textNameDrugAr;
            private final TextView textNamePack;
            private final TextView textNameScientificEn;
            private final TextView textNameScientificAr;
            private final TextView textNameCompanyEn;
            private final TextView textNameCompanyAr;
            private final TextView countryEn;
            private final TextView countryAr;
            private final LinearLayout linearStartDetailsApp;
            private final LinearLayout linearMoreDetailsApp;
            private final TextView textMoreDetailsApp;
            private final LinearLayout linearUpdate;
            private final LinearLayout linearDelete;

            MyViewHolder(View v) {
                super(v);
                textNameDrugEn = v.findViewById(R.id.textNameDrugEnRecyclerShowDrugByProxyId);
                textNameDrugAr = v.findViewById(R.id.textNameDrugArRecyclerShowDrugByProxyId);
                textNamePack = v.findViewById(R.id.textNamePackRecyclerShowDrugByProxyId);
                textNameScientificEn = v.findViewById(R.id.textNameScientificEnRecyclerShowDrugByProxyId);
                textNameScientificAr = v.findViewById(R.id.textNameScientificArRecyclerShowDrugByProxyId);
                textNameCompanyEn = v.findViewById(R.id.textNameCompanyEnRecyclerShowDrugByProxyId);
                textNameCompanyAr = v.findViewById(R.id.textNameCompanyArRecyclerShowDrugByProxyId);
                countryEn = v.findViewById(R.id.textNameCountryEnRecyclerShowDrugByProxyId);
                countryAr = v.findViewById(R.id.textNameCountryArRecyclerShowDrugByProxyId);

                linearStartDetailsApp = v.findViewById(R.id.linearStartDetailsAppRecyclerShowDrugByProxyId);

                linearMoreDetailsApp = v.findViewById(R.id.linearMoreDetailsAppRecyclerShowDrugByProxyId);
                textMoreDetailsApp = v.findViewById(R.id.textMoreDetailsAppRecyclerShowDrugByProxyId);

                linearUpdate = v.findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId);

                linearDelete = v.findViewById(R.id.linearDeleteRecyclerShowDrugByProxyId);
            }
        }
    }
}
