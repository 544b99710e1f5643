/*
 * Lists drug records tied to the current proxy user so that the company linked to each one can be
 * chosen for update, with live word search over two of each record's names. The host activity must
 * implement InterFaceProxy: the fragment and its adapter report close and row-click events to it
 * as ModelProxy commands. showDrugNotLinkProxy fills arrayNotLink from CheckAll and resets the
 * search. setSearchArray builds filtered copies without changing arrayNotLink. Each list change
 * installs a new adapter instead of changing the current one.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class ShowCompanyLinkDrugProxyFrag extends Fragment {

    /**
     * Host activity cast to the callback type; set in onCreateView, so showDrugNotLinkProxy and
     * the close button depend on onCreateView having run first.
     */
    InterFaceProxy interFaceProxy;
    ImageButton imageButNotLink;
    SearchView searchNotLinkDrugProxy;
    RecyclerView recyclerNotLink;
    RecyclerView.LayoutManager layoutManagerNotLink;
    RecyclerShowCompanyLinkProxy adapteNotLink;

    /**
     * Full, unfiltered list; search results are built from it, so clearing the query brings back
     * every loaded record.
     */
    ArrayList<ModelDirDrug> arrayNotLink = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_company_link_drug_proxy_frag, container, false);

        // Throws ClassCastException here if the host activity does not implement InterFaceProxy.
        interFaceProxy = (InterFaceProxy) getActivity();

        imageButNotLink = (ImageButton) view.findViewById(R.id.imageButCompanyLinkProxySQLiteFragByProxyId);
        recyclerNotLink = (RecyclerView) view.findViewById(R.id.recyclerCompanyLinkProxySQLiteFragByProxyId);
        searchNotLinkDrugProxy = (SearchView) view.findViewById(R.id.searchCompanyLinkProxySQLiteFragByProxyId);
        layoutManagerNotLink = new LinearLayoutManager(getActivity());
        recyclerNotLink.setLayoutManager(layoutManagerNotLink);
        recyclerNotLink.setHasFixedSize(true);
        // Starts with the empty arrayNotLink, so the list is blank until showDrugNotLinkProxy
        // runs.
        adapteNotLink = new RecyclerShowCompanyLinkProxy(getActivity(), arrayNotLink);
        recyclerNotLink.setAdapter(adapteNotLink);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(getActivity().SEARCH_SERVICE);
        // Takes the searchable configuration from the host activity's component, so the activity
        // must declare one for the search service to find it.
        searchNotLinkDrugProxy.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchNotLinkDrugProxy.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView's default action; filtering
                // is done only on text change.
                return false;
            }


            @Override
            public boolean onQueryTextChange(String s) {
                // Filter the list on every change of the query
                setSearchArray(s);
                return false;
            }
        });

        imageButNotLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close this fragment
                interFaceProxy.onProxyData(new ModelProxy("closeFragShowCompanyLinkProxyDrug"));
            }
        });

        return view;
    }

    /**
     * Must be called after onCreateView, because it uses the search view and recycler set up
     * there.
     */
    public void showDrugNotLinkProxy(){

        // Loads records only when CheckAll returns a number above zero for the proxy user's id,
        // given as a String; otherwise the current list stays as it is and a long toast is shown.
        if(CheckAll.setCompanyIdByDrugAndProxyId(getActivity(), String.valueOf(new CheckUser(getActivity()).proxyUserId())) > 0)
        {
            // Clears the query first so that the reloaded list is shown unfiltered, not behind an
            // old search text.
            searchNotLinkDrugProxy.setQuery("", true);
            arrayNotLink.clear();
            arrayNotLink = CheckAll.setNameCompanyDrugByProxyId(getActivity(), String.valueOf(new CheckUser(getActivity()).proxyUserId()));
            // arrayNotLink now points to a new list while the old adapter still holds the cleared
            // one, so a new adapter must be built on the new list.
            adapteNotLink = new RecyclerShowCompanyLinkProxy(getActivity(), arrayNotLink);
            recyclerNotLink.setAdapter(adapteNotLink);
            adapteNotLink.notifyDataSetChanged();
        }
        else
        {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.not_drug_not_link_proxy));
        }

    }

    /**
     * An item matches when every term occurs in the same name, all in getName1 or all in getName2,
     * never split across the two. Example: "Para 500" becomes ["para","500"], and "Paracetamol
     * 500mg" matches through name1.
     */
    private void setSearchArray(String s) {
        // Trimming and lowercasing with the default locale match the lowercased names below. An
        // empty query gives [""], which every name contains, so the whole list shows. Two spaces
        // in a row give an empty term that always matches: "a  b" gives three terms.
        String[] strings = s.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelDirDrug> arrayTempSearchDrugProxy = new ArrayList<>();
        // Each name is lowercased before matching, so getName1 and getName2 must not be null or
        // toLowerCase throws NullPointerException.
        for (ModelDirDrug objDrug:arrayNotLink)
        {
            // A query of five or more words is handled by the last branch below.
            if(strings.length == 1)
            {
                if(objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        ||
                        objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0]))
                {
                    arrayTempSearchDrugProxy.add(objDrug);
                }
            }
            else if(strings.length == 2)
            {
                if((objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1]))
                        ||
                        (objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[1])))
                {
                    arrayTempSearchDrugProxy.add(objDrug);
                }
            }
            else if(strings.length == 3)
            {
                if((objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])
                        && objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[2]))
                        ||
                        (objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[2])))
                {
                    arrayTempSearchDrugProxy.add(objDrug);
                }
            }
            else if(strings.length == 4)
            {
                if((objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])
                        && objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[2])
                        && objDrug.getModDirStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[3]))
                        ||
                        (objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[2])
                                && objDrug.getModDirStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[3])))
                {
                    arrayTempSearchDrugProxy.add(objDrug);
                }
            }
            else if(strings.length > 4)
            {
                // For five or more terms, matching is passed to
                // CheckSearchContains.containsAllTerms with the names as stored, not lowercased
                // here.
                if(CheckSearchContains.containsAllTerms(objDrug.getModDirStr().getName1(), strings) || CheckSearchContains.containsAllTerms(objDrug.getModDirStr().getName2(), strings))
                {
                    arrayTempSearchDrugProxy.add(objDrug);
                }
            }
        }

        // Results go into a new adapter on the temporary list, so arrayNotLink itself is never
        // filtered.
        adapteNotLink = new RecyclerShowCompanyLinkProxy(getActivity(), arrayTempSearchDrugProxy);
        recyclerNotLink.setAdapter(adapteNotLink);
        adapteNotLink.notifyDataSetChanged();
    }


    /**
     * Binds each record's first two names and its third and fourth names into one row, and sends
     * the record's getId1 value to the host activity when a row is tapped.
     */
    public static class RecyclerShowCompanyLinkProxy extends RecyclerView.Adapter<RecyclerShowCompanyLinkProxy.MyViewHolder>{

        private final Activity activity;
        private final ArrayList<ModelDirDrug> listShowDrugProxy;
        InterFaceProxy interFaceProxy;

        public RecyclerShowCompanyLinkProxy(Activity activity, ArrayList<ModelDirDrug> listShowDrugProxy) {
            this.activity = activity;
            this.listShowDrugProxy = listShowDrugProxy;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_company_link_proxy, parent, false);
            // The activity passed in must implement InterFaceProxy; the cast is repeated for each
            // new view holder.
            interFaceProxy = (InterFaceProxy) activity;
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Records whose getId1 is zero or less, or exactly 10, are shown as blank rows. The
            // texts are set to empty strings because recycled holders would otherwise keep the
            // previous row's text.
            if(listShowDrugProxy.get(position).getModDirInt().getId1() <= 0 || listShowDrugProxy.get(position).getModDirInt().getId1() == 10)
            {
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText("");
                holder.countryEn.setText("");
                holder.countryAr.setText("");

            }
            else
                {
                    // Name texts pass through SetAllMethodApp.strLenEmp with 200, and the third
                    // and fourth names use 100.
                    holder.textNameCompanyEn.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName1(), 200));
                    holder.textNameCompanyAr.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName2(), 200));
                    holder.countryEn.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName3(), 100));
                    holder.countryAr.setText(SetAllMethodApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName4(), 100));

            }

            // The listener is set again on every bind, which replaces the one left by the holder's
            // previous row.
            holder.linearUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // Sends the update command with the bound row's getId1, including for rows
                    // shown blank.
                    interFaceProxy.onProxyData(new ModelProxy("setUpdateCompanyDrugLinkByProxy", new ModInt(listShowDrugProxy.get(position).getModDirInt().getId1())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return listShowDrugProxy.size();
        }

        /**
         * Holds the four text views and the tap target of one row, found once when the row is
         * inflated.
         */
        static  class MyViewHolder extends RecyclerView.ViewHolder
        {
            private final TextView textNameCompanyEn;
            private final TextView textNameCompanyAr;
            private final TextView countryEn;
            private final TextView countryAr;
            private final LinearLayout linearUpdate;

            MyViewHolder(View view)
            {
                super(view);
                textNameCompanyEn = (TextView) view.findViewById(R.id.textNameCompanyEnComRecyclerLinkProxyId);
                textNameCompanyAr = (TextView) view.findViewById(R.id.textNameCompanyArComRecyclerLinkProxyId);

                this.countryEn = view.findViewById(R.id.textNameCountryEnCompanyRecyclerLinkProxyId);
                this.countryAr = view.findViewById(R.id.textNameCountryArCompanyRecyclerLinkProxyId);

                linearUpdate = (LinearLayout) view.findViewById(R.id.linearUpCompanyRecyclerLinkProxyId);
            }
        }


    }

}
