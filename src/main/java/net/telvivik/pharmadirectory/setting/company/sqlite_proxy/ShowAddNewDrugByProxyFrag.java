/*
 * A fragment that lists new-drug entries as cards and forwards every user action to the host
 * activity instead of handling it itself. Each action is sent as a ModelProxy carrying a command
 * string, and for row actions also the entry's id1 in a ModInt, through InterFaceProxy, so the
 * host activity must implement that interface. The list starts empty and is filled only when the
 * host calls setAddNewDrugNotifyData or showAddNewDrugByProxyFrag after the view exists. Those
 * calls reload the entries from CheckSQLiteProxy and attach a fresh adapter. The adapter draws a
 * status icon from id6 and looks up the scientific name and company through CheckAll.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

public class ShowAddNewDrugByProxyFrag extends Fragment {

    LinearLayout linearButCartAddNewDrug;
    LinearLayout linearButByExcelAddNewDrug;
    RecyclerView recyclerAddNewDrug;
    ImageButton imageButAddNewDrug;
    InterFaceProxy interFaceProxy;

    RecyclerView.LayoutManager layoutManagerAddNewDrug;
    RecyclerAddNewDrugByProxy adapteAddNewDrug;

    /**
     * Starts empty, so the adapter attached in onCreateView shows no rows until a refresh method
     * replaces this list.
     */
    ArrayList<ModelProxy> arrayAddNewDrug = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.show_add_new_drug_by_proxy_frag,
                container, false);

        // The cast throws ClassCastException when the hosting activity does not implement
        // InterFaceProxy, so any activity that hosts this fragment must implement it.
        interFaceProxy = (InterFaceProxy) getActivity();

        imageButAddNewDrug = view.findViewById(R.id.imageButAddNewDrugSQLiteFragByProxyId);
        linearButCartAddNewDrug = view.findViewById(R.id.linearButCartAddNewDrugSQLiteByProxyId);
        linearButByExcelAddNewDrug = view.findViewById(R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
        recyclerAddNewDrug = view.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);

        layoutManagerAddNewDrug = new LinearLayoutManager(getActivity());
        recyclerAddNewDrug.setLayoutManager(layoutManagerAddNewDrug);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the items do not trigger a new layout pass for the list's bounds.
        recyclerAddNewDrug.setHasFixedSize(true);

        adapteAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapteAddNewDrug);

        // The three buttons only send command strings; the host activity must compare against
        // these exact strings for the taps to have any effect.
        imageButAddNewDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interFaceProxy.onProxyData(new ModelProxy("closeFragShowAddNewDataDrug"));
            }
        });

        linearButCartAddNewDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interFaceProxy.onProxyData(new ModelProxy("setButCartAddNewDrug"));
            }
        });

        linearButByExcelAddNewDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interFaceProxy.onProxyData(new ModelProxy("setButByExcelAddNewDrug"));
            }
        });

        return view;
    }
    /**
     * Reloads the rows and rebinds them. It must run after onCreateView, because
     * recyclerAddNewDrug is assigned there and getActivity is passed to the query. Its steps are
     * the same as showAddNewDrugByProxyFrag.
     */
    public void setAddNewDrugNotifyData(){
        // The adapter that is currently attached holds this same list object, so clearing it first
        // empties that adapter's data before the field is pointed at the newly loaded list.
        arrayAddNewDrug.clear();
        arrayAddNewDrug = CheckSQLiteProxy.listAllDataAddNewDrugId(getActivity());
        // A new adapter is built because the adapter keeps a final reference to the list it was
        // given, and the field now refers to a different list.
        adapteAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapteAddNewDrug);
        adapteAddNewDrug.notifyDataSetChanged();
    }
    /**
     * Performs the same reload as setAddNewDrugNotifyData and has the same precondition that
     * onCreateView has already run.
     */
    public void showAddNewDrugByProxyFrag() {
        arrayAddNewDrug.clear();
        arrayAddNewDrug = CheckSQLiteProxy.listAllDataAddNewDrugId(getActivity());
        adapteAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapteAddNewDrug);
        adapteAddNewDrug.notifyDataSetChanged();
    }

    /**
     * Stores the list reference passed in rather than a copy, so the adapter shows whatever that
     * list object holds. The fragment swaps in a new adapter whenever it swaps in a new list.
     */
    public static class RecyclerAddNewDrugByProxy extends RecyclerView.Adapter<RecyclerAddNewDrugByProxy.MyViewHolder> {

        private final ArrayList<ModelProxy> listNewDrug;
        private final Activity activity;
        /**
         * Assigned from the activity in onCreateViewHolder; every holder is created before it is
         * bound, so the click listeners set in onBindViewHolder always find it set.
         */
        InterFaceProxy interFaceProxy;

        public RecyclerAddNewDrugByProxy(Activity activity, ArrayList<ModelProxy> listNewDrug) {
            this.activity = activity;
            this.listNewDrug = listNewDrug;
        }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_drug_by_proxy, parent, false);
        interFaceProxy = (InterFaceProxy) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.textNameDrugEn.setText(SetAllMethodApp.strLenEmp(listNewDrug.get(position).getModStr().getName1(), 150));
        holder.textNameDrugAr.setText(SetAllMethodApp.strLenEmp(listNewDrug.get(position).getModStr().getName2(), 150));
        holder.textNamePack.setText(SetAllMethodApp.strLenEmp(activity.getString(R.string.pack_nota), listNewDrug.get(position).getModStr().getName3(), 100));

        // Holders are recycled, so each bind collapses the details section again; otherwise a
        // reused holder could appear expanded for a different entry.
        holder.linearStartAddDetailsApp.setVisibility(View.GONE);
        holder.textMoreAddDetailsApp.setText(R.string.details_all);

        setNameScientific(activity, holder, listNewDrug.get(position).getModInt().getId2());
        setNameCompany(activity, holder, listNewDrug.get(position).getModInt().getId4());

        // id6 picks the row state. A value of 1 shows the wait-send icon with both update and
        // delete. Values 0, 2 and 3 each show their own icon with delete only; update is
        // INVISIBLE, so it keeps its space. Any other value hides the whole action bar. Example:
        // id6 = 2 gives icon_white_exist1, delete visible and update invisible; id6 = 7 gives
        // icon_app_non and the bar is GONE.
        if(listNewDrug.get(position).getModInt().getId6() == 1){
            holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_wait_send);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.VISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }
        else if(listNewDrug.get(position).getModInt().getId6() == 0){
            holder.imageViewUpDrug.setImageResource(R.drawable.done);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }
        else if(listNewDrug.get(position).getModInt().getId6() == 2){
            holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_exist1);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }
        else if(listNewDrug.get(position).getModInt().getId6() == 3){
            holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_app_not);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }
        else{
            holder.imageViewUpDrug.setImageResource(R.drawable.icon_app_non);
            holder.linearDeleteOrUpdate.setVisibility(View.GONE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.INVISIBLE);
        }

        holder.linearUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id1 of the entry at the position captured when this row was bound,
                // wrapped in a ModInt, with the update command.
                interFaceProxy.onProxyData(new ModelProxy("itemAddNewDrugUpdateByProxy", new ModInt((listNewDrug.get(position).getModInt().getId1()))));

            }
        });

        holder.linearDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as update, but with the delete command, which the host activity must
                // recognise.
                interFaceProxy.onProxyData(new ModelProxy("itemAddNewDrugDeleteByProxy", new ModInt((listNewDrug.get(position).getModInt().getId1()))));
            }
        });

        holder.linearMoreAddDetailsApp.setOnClickListener(new View.OnClickListener() {
            // This flag belongs to the listener instance created on each bind, so it restarts at
            // true, which matches the collapsed state set earlier in this bind. The first tap then
            // expands the section.
            boolean openAndCloseNewAddDrug = true;
            @Override
            public void onClick(View view) {

                if (openAndCloseNewAddDrug) {
                    holder.linearStartAddDetailsApp.setVisibility(View.VISIBLE);
                    holder.textMoreAddDetailsApp.setText(activity.getString(R.string.details_only));
                    openAndCloseNewAddDrug = false;

                } else {
                    holder.linearStartAddDetailsApp.setVisibility(View.GONE);
                    holder.textMoreAddDetailsApp.setText(activity.getString(R.string.details_all));
                    openAndCloseNewAddDrug = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list held by this adapter, which is the one passed to the
        // constructor.
        return listNewDrug.size();
    }

        /**
         * Looks up every row view once when the holder is created, so binding only sets text and
         * visibility and never searches the view tree.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {

            private final ImageView imageViewUpDrug;
            private final TextView textNameDrugEn, textNameDrugAr, textNamePack,
                    textNameScientificEn, textNameScientificAr,
                    textNameCompanyEn, textNameCompanyAr,
                    countryEn, countryAr,
                    textMoreAddDetailsApp;

            private final LinearLayout linearStartAddDetailsApp, linearMoreAddDetailsApp, linearDeleteOrUpdate, linearUpdate, linearDelete;

            MyViewHolder(@NonNull View view) {
                super(view);

                imageViewUpDrug = view.findViewById(R.id.imageViewRecyclerAddNewDrugByProxyId);
                textNameDrugEn = view.findViewById(R.id.textNameDrugEnRecyclerAddNewDrugByProxyId);
                textNameDrugAr = view.findViewById(R.id.textNameDrugArRecyclerAddNewDrugByProxyId);
                textNamePack = view.findViewById(R.id.textNamePackRecyclerAddNewDrugByProxyId);
                textNameScientificEn = view.findViewById(R.id.textNameScientificEnRecyclerAddNewDrugByProxyId);
                textNameScientificAr = view.findViewById(R.id.textNameScientificArRecyclerAddNewDrugByProxyId);
                textNameCompanyEn = view.findViewById(R.id.textNameCompanyEnRecyclerAddNewDrugByProxyId);
                textNameCompanyAr = view.findViewById(R.id.textNameCompanyArRecyclerAddNewDrugByProxyId);
                countryEn = view.findViewById(R.id.textNameCountryEnRecyclerAddNewDrugByProxyId);
                countryAr = view.findViewById(R.id.textNameCountryArRecyclerAddNewDrugByProxyId);

                linearStartAddDetailsApp = view.findViewById(R.id.linearStartDetailsAppRecyclerAddNewDrugByProxyId);
                linearMoreAddDetailsApp = view.findViewById(R.id.linearMoreDetailsAppRecyclerAddNewDrugByProxyId);
                textMoreAddDetailsApp = view.findViewById(R.id.textMoreDetailsAppRecyclerAddNewDrugByProxyId);

                linearDeleteOrUpdate = view.findViewById(R.id.linearDeleteOrUpdateRecyclerAddNewDrugByProxyId);
                linearUpdate = view.findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId);
                linearDelete = view.findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId);
            }
        }

        /**
         * Treats an id of 0 or less, or exactly 10, as "no scientific name" without querying.
         * Otherwise it asks CheckAll.setModScienOnlyId and applies the same test to the returned
         * model's id1, also treating a null result as none. Example: idScien = 10 hides the
         * English line and shows R.string.non in the Arabic line.
         */
        private void setNameScientific(Activity activity, RecyclerAddNewDrugByProxy.MyViewHolder holder, int idScien) {

            if (idScien > 0 && idScien != 10) {

                ModelDirDrug modScientificDrug = CheckAll.setModScienOnlyId(activity, idScien);

                if (modScientificDrug != null && modScientificDrug.getModDirInt().getId1() > 0 && modScientificDrug.getModDirInt().getId1() != 10) {

                    holder.textNameScientificEn.setVisibility(View.VISIBLE);
                    holder.textNameScientificEn.setText(SetAllMethodApp.strLenEmp(modScientificDrug.getModDirStr().getName1(), 300));
                    holder.textNameScientificAr.setText(SetAllMethodApp.strLenEmp(modScientificDrug.getModDirStr().getName2(), 300));

                } else {
                    holder.textNameScientificEn.setVisibility(View.GONE);
                    // The text is cleared as well as hidden because the holder may be reused for a
                    // row that shows it again.
                    holder.textNameScientificEn.setText("");
                    holder.textNameScientificAr.setText(activity.getString(R.string.non));
                }
            } else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }
        }

        /**
         * Applies the same id rule as setNameScientific (0 or less, or 10, means none), this time
         * through CheckAll.setModCompanyOnlyId. When there is no company, the name line shows
         * R.string.non_pr and the country line shows R.string.non.
         */
        private void setNameCompany(Activity activity, RecyclerAddNewDrugByProxy.MyViewHolder holder, int idComp) {

            if (idComp > 0 && idComp != 10) {

                ModelDirDrug modelCompanyDrug = CheckAll.setModCompanyOnlyId(activity, idComp);

                if (modelCompanyDrug != null && modelCompanyDrug.getModDirInt().getId1() > 0 && modelCompanyDrug.getModDirInt().getId1() != 10) {

                    holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                    holder.textNameCompanyEn.setText(SetAllMethodApp.strLenEmp(modelCompanyDrug.getModDirStr().getName1(), 300));
                    holder.textNameCompanyAr.setText(SetAllMethodApp.strLenEmp(modelCompanyDrug.getModDirStr().getName2(), 300));

                    // The country is shown only when name3 and name4 are both non-null and
                    // non-empty. Example: name3 set but name4 empty hides the English country and
                    // shows R.string.non in the Arabic one.
                    if (modelCompanyDrug.getModDirStr().getName3() != null && !modelCompanyDrug.getModDirStr().getName3().isEmpty() && modelCompanyDrug.getModDirStr().getName4() != null && !modelCompanyDrug.getModDirStr().getName4().isEmpty()) {
                        holder.countryEn.setVisibility(View.VISIBLE);
                        holder.countryEn.setText(SetAllMethodApp.strLenEmp(modelCompanyDrug.getModDirStr().getName3(), 100));
                        holder.countryAr.setText(SetAllMethodApp.strLenEmp(modelCompanyDrug.getModDirStr().getName4(), 100));
                    } else {
                        holder.countryEn.setVisibility(View.GONE);
                        holder.countryEn.setText("");
                        holder.countryAr.setText(activity.getString(R.string.non));
                    }
                } else {

                    // A lookup that returns null, or a model whose id1 fails the rule, is rendered
                    // the same way as an invalid id, so a recycled holder never keeps an earlier
                    // row's company or country.
                    holder.textNameCompanyEn.setVisibility(View.GONE);
                    holder.textNameCompanyEn.setText("");
                    holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));
                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }
            } else {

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
