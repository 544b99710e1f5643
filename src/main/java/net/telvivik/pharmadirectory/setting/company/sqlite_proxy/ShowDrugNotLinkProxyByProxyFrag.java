/*
 * Lists drug rows that a check in CheckAll reports as not yet linked, and lets the user filter
 * them with a search box and send a chosen row's id to the hosting activity. The host must
 * implement InterFaceProxy, because this fragment and its adapter both cast the activity to it and
 * talk back only through onProxyData with a command string. The list starts empty and is filled
 * only when showDrugNotLinkProxy is called after the view exists. Each keystroke in the search box
 * rebuilds a filtered copy and a new adapter, while arrayNotLink keeps the full loaded set so that
 * clearing the query shows every row again.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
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
 * Holds the full loaded list in arrayNotLink and swaps adapters on the shared RecyclerView
 * whenever the data or the filter changes.
 */
public class ShowDrugNotLinkProxyByProxyFrag extends Fragment {
    //use global
    InterFaceProxy interFaceProxy;
    //use array
    ArrayList<ModelDirDrug> arrayNotLink = new ArrayList<>();
    //use widget
    ImageButton imageButNotLink;
    RecyclerView recyclerNotLink;
    SearchView searchNotLinkDrugProxy;
    //use Adapter
    RecyclerView.LayoutManager layoutManagerNotLink;
    /**
     * Replaced, not updated, on every reload and every search, so any outside reference to an
     * earlier adapter goes stale.
     */
    RecyclerShowDrugNotLinkProxy adapteNotLink;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * must stay empty and public.
     */
    public ShowDrugNotLinkProxyByProxyFrag() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.show_drug_not_link_proxy_by_proxy_frag, container, false);

        // The cast throws ClassCastException when the host activity does not implement
        // InterFaceProxy, so the fragment can only be attached to such activities.
        interFaceProxy = (InterFaceProxy) getActivity();
        //Find Id Recycler and Button
        imageButNotLink = view.findViewById(R.id.imageButDrugNotLinkProxySQLiteFragByProxyId);
        recyclerNotLink = view.findViewById(R.id.recyclerDrugNotLinkProxySQLiteFragByProxyId);
        searchNotLinkDrugProxy = view.findViewById(R.id.searchDrugNotLinkProxySQLiteFragByProxyId);

        //use Recycler
        layoutManagerNotLink = new LinearLayoutManager(getActivity());
        recyclerNotLink.setLayoutManager(layoutManagerNotLink);
        // Tells the RecyclerView that item changes do not resize it, which lets it skip some
        // relayout work.
        recyclerNotLink.setHasFixedSize(true);
        // The adapter starts bound to the empty arrayNotLink, so the list shows no rows until
        // showDrugNotLinkProxy loads data.
        adapteNotLink = new RecyclerShowDrugNotLinkProxy(getActivity(), arrayNotLink);
        recyclerNotLink.setAdapter(adapteNotLink);

        //use Action
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        ComponentName componentName = getActivity().getComponentName();
        // Links the SearchView to the host activity's searchable configuration; the filtering
        // itself happens in the listener below.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(componentName);
        searchNotLinkDrugProxy.setSearchableInfo(searchableInfo);
        searchNotLinkDrugProxy.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters live on every change, including when the text is cleared, so an empty
                // query restores the whole list.
                setSearchArray(s);
                return false;
            }
        });
        //use Click
        imageButNotLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the host to close this screen; the fragment does not remove itself.
                interFaceProxy.onProxyData(new ModelProxy(
                        "closeFragShowNotLinkProxyDrug"));
            }
        });

        return view;
    }

    /**
     * Reloads the unlinked rows only when CheckAll reports a positive count, otherwise it leaves
     * the current list in place and shows a long toast.
     */
    public void showDrugNotLinkProxy() {
        if (CheckAll.rowDrugNotProxyIdLinkOnly(getActivity()) > 0) {
            // The query is reset before the list is replaced so that the view and any earlier
            // filter start from a blank search.
            searchNotLinkDrugProxy.setQuery("", true);
            arrayNotLink.clear();
            // arrayNotLink now points to the list returned by CheckAll, and later searches filter
            // this new list.
            arrayNotLink = CheckAll.setDrugNotProxyIdLinkOnly(getActivity());
            adapteNotLink = new RecyclerShowDrugNotLinkProxy(getActivity(), arrayNotLink);
            // A fresh adapter is set on the new list, because the old adapter still holds the list
            // cleared just above.
            recyclerNotLink.setAdapter(adapteNotLink);
            adapteNotLink.notifyDataSetChanged();
        } else
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.not_drug_not_link_proxy));
    }

    /**
     * Linked to the SearchView listener, it rebuilds the shown list from arrayNotLink without ever
     * changing arrayNotLink itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setSearchArray(String strSearch) {
        // Splits on single spaces after lowercasing and trimming, so "" gives one empty term that
        // every name contains, and a double space gives an empty term; "amox  500" becomes
        // ["amox", "", "500"], three terms.
        String[] strSearchArray = strSearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelDirDrug> filterList = new ArrayList<>();
        for (ModelDirDrug model : arrayNotLink) {
            // Searches six name fields (1, 2, 4, 5, 6 and 7); name3, name8 and name9 are never
            // matched, so text found only there filters a row out.
            if (strSearchArray.length == 1) {
                if (model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        || model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        || model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        || model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        || model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        || model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])) {
                    filterList.add(model);
                }
            } else if (strSearchArray.length == 2) {
                // Since && binds tighter than ||, a row matches when both terms sit in the same
                // field; for "amox 500", name1 "amoxil 500mg" matches, but "amox" only in name1
                // plus "500" only in name4 does not.
                if (model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        || model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        || model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        || model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        || model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        || model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])) {
                    filterList.add(model);
                }
            } else if (strSearchArray.length == 3) {
                // Same rule with three terms: all three must appear together in at least one of
                // the six fields, and any one field is enough.
                if (model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        || model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        || model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        || model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        || model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        || model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])) {
                    filterList.add(model);
                }
            } else if (strSearchArray.length == 4) {
                // Four terms follow the same rule, still spelled out field by field instead of
                // looping over the terms.
                if (model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        && model.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strSearchArray[3])
                        || model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        && model.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strSearchArray[3])
                        || model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        && model.getModDirStr().getName4().toLowerCase(Locale.getDefault()).contains(strSearchArray[3])
                        || model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        && model.getModDirStr().getName5().toLowerCase(Locale.getDefault()).contains(strSearchArray[3])
                        || model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        && model.getModDirStr().getName6().toLowerCase(Locale.getDefault()).contains(strSearchArray[3])
                        || model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[0])
                        && model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[1])
                        && model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[2])
                        && model.getModDirStr().getName7().toLowerCase(Locale.getDefault()).contains(strSearchArray[3])) {
                    filterList.add(model);
                }
            } else if (strSearchArray.length > 4) {
                // Five or more terms pass the whole lowercased term array, with each raw field
                // value, to CheckSearchContains.containsAllTerms, and any one field returning true
                // keeps the row.
                if (CheckSearchContains.containsAllTerms(model.getModDirStr().getName1(), strSearchArray) || CheckSearchContains.containsAllTerms(model.getModDirStr().getName2(), strSearchArray) ||
                        CheckSearchContains.containsAllTerms(model.getModDirStr().getName4(), strSearchArray) || CheckSearchContains.containsAllTerms(model.getModDirStr().getName5(), strSearchArray) ||
                        CheckSearchContains.containsAllTerms(model.getModDirStr().getName6(), strSearchArray) || CheckSearchContains.containsAllTerms(model.getModDirStr().getName7(), strSearchArray)) {
                    filterList.add(model);
                }
            }
        }
        // The filtered rows get their own new adapter, so positions in click handlers refer to
        // filterList and not to arrayNotLink.
        adapteNotLink = new RecyclerShowDrugNotLinkProxy(getActivity(), filterList);
        recyclerNotLink.setAdapter(adapteNotLink);
        adapteNotLink.notifyDataSetChanged();
    }

    /**
     * Binds ModelDirDrug rows to cards with an add action and a details toggle, and reports adds
     * to the activity passed in, which must implement InterFaceProxy.
     */
    public static class RecyclerShowDrugNotLinkProxy
            extends RecyclerView.Adapter<RecyclerShowDrugNotLinkProxy.MyViewHolder> {
        //use global
        InterFaceProxy interFaceProxy;
        //use list of ModelDirDrug
        private final ArrayList<ModelDirDrug> listShowDrugProxy;
        private final Activity activity;

        /**
         * Keeps the given list by reference and never copies or changes it, so the caller owns its
         * contents.
         */
        public RecyclerShowDrugNotLinkProxy(Activity activity, ArrayList<ModelDirDrug> listModel) {
            this.activity = activity;
            this.listShowDrugProxy = listModel;
        }

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public RecyclerShowDrugNotLinkProxy.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_show_drug_not_link_proxy, parent, false);
            // Cast again on every new holder; all holders share this one field, which is why it
            // only has to be set before any click fires.
            interFaceProxy = (InterFaceProxy) activity;
            return new RecyclerShowDrugNotLinkProxy.MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(
                @NonNull final RecyclerShowDrugNotLinkProxy.MyViewHolder holder, final int position) {
            // Names pass through SetAllMethodApp.strLenEmp with a length argument, 150 here and
            // 100 for the pack line, before they are shown.
            holder.textNameDrugEn.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position)
                    .getModDirStr().getName1(), 150));
            holder.textNameDrugAr.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position)
                    .getModDirStr().getName2(), 150));
            // The pack line is built by strLenEmp from the R.string.pack_nota prefix and name3.
            holder.textNamePack.setText(SetAllMethodApp.strLenEmp(activity.getString(R.string.pack_nota)
                    , listShowDrugProxy.get(position).getModDirStr().getName3(), 100));
            // Collapses the details on every bind so a recycled holder never keeps an earlier
            // row's open state; the toggle flag below starts at true to match.
            holder.linearStartLinkDetailsApp.setVisibility(View.GONE);
            holder.textMoreLinkDetailsApp.setText(R.string.details_all);

            // Scientific name uses id2 with names 4 and 5, and company uses id4 with names 6 and 7
            // plus countries 8 and 9.
            setNameScientific(activity,
                    holder,
                    listShowDrugProxy.get(position).getModDirInt().getId2(),
                    listShowDrugProxy.get(position).getModDirStr().getName4(),
                    listShowDrugProxy.get(position).getModDirStr().getName5());
            setNameCompany(activity,
                    holder,
                    listShowDrugProxy.get(position).getModDirInt().getId4(),
                    listShowDrugProxy.get(position).getModDirStr().getName6(),
                    listShowDrugProxy.get(position).getModDirStr().getName7(),
                    listShowDrugProxy.get(position).getModDirStr().getName8(),
                    listShowDrugProxy.get(position).getModDirStr().getName9());

            //use Click
            holder.linearAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the row's id1 to the host under the command
                    // "setAddNotLinkProxyDrugByProxy"; the list here is not changed by the click.
                    ModelProxy modelProxy = new ModelProxy(
                            "setAddNotLinkProxyDrugByProxy",
                            new ModInt(listShowDrugProxy.get(position).getModDirInt().getId1()));
                    interFaceProxy.onProxyData(modelProxy);
                }
            });
            holder.linearMoreLinkDetailsApp.setOnClickListener(new View.OnClickListener() {
                // A new listener, and so a new flag, is made on each bind; true means the details
                // are hidden now and the next tap opens them.
                boolean openAndCloseLinkDrug = true;

                @Override
                public void onClick(View view) {
                    if (openAndCloseLinkDrug) {
                        holder.linearStartLinkDetailsApp.setVisibility(View.VISIBLE);
                        holder.textMoreLinkDetailsApp.setText(activity.getString(R.string.details_only));
                        openAndCloseLinkDrug = false;
                    } else {
                        holder.linearStartLinkDetailsApp.setVisibility(View.GONE);
                        holder.textMoreLinkDetailsApp.setText(activity.getString(R.string.details_all));
                        openAndCloseLinkDrug = true;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list given to the constructor, which may be the full set or a search
            // result.
            return listShowDrugProxy.size();
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textNameDrugEn;
            private final TextView textNameDrugAr;
            private final TextView textNamePack;
            private final TextView textNameScientificEn;
            private final TextView textNameScientificAr;
            private final TextView textNameCompanyEn;
            private final TextView textNameCompanyAr;
            private final TextView countryEn;
            private final TextView countryAr;
            private final LinearLayout linearStartLinkDetailsApp;
            private final LinearLayout linearMoreLinkDetailsApp;
            private final TextView textMoreLinkDetailsApp;
            private final LinearLayout linearAdd;

            /**
             * Looks up all child views once per holder so binding only sets text and visibility.
             */
            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                textNameDrugEn = itemView.findViewById(R.id.textNameDrugEnRecyclerNotLinkProxyId);
                textNameDrugAr = itemView.findViewById(R.id.textNameDrugArRecyclerNotLinkProxyId);
                textNamePack = itemView.findViewById(R.id.textNamePackRecyclerNotLinkProxyId);
                textNameScientificEn = itemView.findViewById(R.id.textNameScientificEnRecyclerNotLinkProxyId);
                textNameScientificAr = itemView.findViewById(R.id.textNameScientificArRecyclerNotLinkProxyId);
                textNameCompanyEn = itemView.findViewById(R.id.textNameCompanyEnRecyclerNotLinkProxyId);
                textNameCompanyAr = itemView.findViewById(R.id.textNameCompanyArRecyclerNotLinkProxyId);
                countryEn = itemView.findViewById(R.id.textNameCountryEnRecyclerNotLinkProxyId);
                countryAr = itemView.findViewById(R.id.textNameCountryArRecyclerNotLinkProxyId);
                linearStartLinkDetailsApp = itemView.findViewById(R.id.linearStartDetailsAppRecyclerNotLinkProxyId);
                linearMoreLinkDetailsApp = itemView.findViewById(R.id.linearMoreDetailsAppRecyclerNotLinkProxyId);
                textMoreLinkDetailsApp = itemView.findViewById(R.id.textMoreDetailsAppRecyclerNotLinkProxyId);
                linearAdd = itemView.findViewById(R.id.linearAddRecyclerNotLinkProxyId);
            }
        }

        /**
         * Sets the scientific-name lines, falling back to placeholder text when the row has no
         * usable id.
         */
        @SuppressLint("SetTextI18n")
        private void setNameScientific(Activity activity, RecyclerShowDrugNotLinkProxy.MyViewHolder holder,
                                       int idScientific, String nameEn, String nameAr) {
            // Ids above zero other than 10 show both names; 0, negatives and exactly 10 hide the
            // English line and put R.string.non in the Arabic one, and the text is cleared so a
            // recycled holder shows nothing stale.
            if (idScientific > 0 && idScientific != 10) {
                holder.textNameScientificEn.setVisibility(View.VISIBLE);
                holder.textNameScientificEn.setText(SetAllMethodApp
                        .strLenEmp(nameEn, 250));
                holder.textNameScientificAr.setText(SetAllMethodApp
                        .strLenEmp(nameAr, 250));
            } else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }
        }

        /**
         * Sets the company and country lines the same way, with the country shown only inside a
         * usable company.
         */
        @SuppressLint("SetTextI18n")
        private void setNameCompany(Activity activity, RecyclerShowDrugNotLinkProxy.MyViewHolder holder,
                                    int idCompany, String nameEn, String nameAr,
                                    String country1, String country2) {
            if (idCompany > 0 && idCompany != 10) {
                holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                holder.textNameCompanyEn.setText(SetAllMethodApp
                        .strLenEmp(nameEn, 150));
                holder.textNameCompanyAr.setText(SetAllMethodApp
                        .strLenEmp(nameAr, 150));
                // Countries show only when both strings are non-null and non-empty; if either is
                // missing, both country lines fall back together.
                if (country1 != null && !country1.isEmpty() && country2 != null && !country2.isEmpty()) {
                    holder.countryEn.setVisibility(View.VISIBLE);
                    holder.countryEn.setText(SetAllMethodApp
                            .strLenEmp(country1, 100));
                    holder.countryAr.setText(SetAllMethodApp
                            .strLenEmp(country2, 100));
                } else {
                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }
            } else {
                // With no usable company id, the company and country lines are all reset, and the
                // Arabic company line shows R.string.non_pr instead of R.string.non.
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));
                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }
        }
    }
}
