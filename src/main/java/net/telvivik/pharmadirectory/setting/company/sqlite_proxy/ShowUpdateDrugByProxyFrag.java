/*
 * Shows a list of pending drug changes read from the local proxy SQLite store through
 * CheckSQLiteProxy.listAllDataUpDrugId. Each row shows the drug's names and pack, its scientific
 * name, its company with country, a status icon, a label for the kind of change, and update or
 * delete buttons. Scientific and company names are looked up in the proxy store first; when that
 * gives nothing, the directory data reached through CheckAll is used. Row taps and the close
 * button do not act directly: they send a command string, and for rows the drug id, to the host
 * activity through InterFaceProxy.onProxyData. The list stays empty until the host calls one of
 * the two refresh methods, and these need onCreateView to have run first.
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

/**
 * The host activity must implement InterFaceProxy, because both the fragment and its adapter cast
 * the activity to that interface to report user actions.
 */
public class ShowUpdateDrugByProxyFrag extends Fragment {

    ImageButton imageButUpdateDrug;
    RecyclerView recyclerUpdateDrug;
    RecyclerView.LayoutManager layoutManagerUpdateDrug;
    RecyclerUpdateDrugByProxy adapteUpdateDrug;
    /**
     * Starts empty, so the first adapter shows no rows. Each refresh replaces this reference with
     * the list returned from the proxy store.
     */
    ArrayList<ModelProxy> arrayUpdateDrug=new ArrayList<>();

    /**
     * Set in onCreateView from the host activity and used only by the close button.
     */
    InterFaceProxy interFaceProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mRoot=inflater.inflate(R.layout.show_update_drug_by_proxy_frag,container,false);

        // If the host activity does not implement InterFaceProxy, this cast throws
        // ClassCastException when the view is created.
        interFaceProxy=(InterFaceProxy) getActivity();

        imageButUpdateDrug=mRoot.findViewById(R.id.imageButUpdateDrugSQLiteFragByProxyId);
        recyclerUpdateDrug=mRoot.findViewById(R.id.recyclerUpdateDrugSQLiteFragByProxyId);
        layoutManagerUpdateDrug=new LinearLayoutManager(getActivity());
        recyclerUpdateDrug.setLayoutManager(layoutManagerUpdateDrug);
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it can skip a full layout pass on updates.
        recyclerUpdateDrug.setHasFixedSize(true);
        // Bound to the still-empty list. Rows appear only after setUpdateDrugNotifyData or
        // setRowShowUpdateDrugByProxyFrag loads data.
        adapteUpdateDrug=new RecyclerUpdateDrugByProxy(getActivity(),arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapteUpdateDrug);

        imageButUpdateDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment does not close itself; it asks the host to do so by sending this
                // command string.
                interFaceProxy.onProxyData(new ModelProxy("closeFragShowUpdateDataDrug"));
            }
        });

        return mRoot;
    }

    /**
     * Reloads the rows. It first empties the list held by the current adapter, then takes a fresh
     * list from the proxy store and builds a new adapter around it. Both recyclerUpdateDrug and
     * getActivity must be available, so this must not be called before onCreateView or after the
     * fragment is detached.
     */
    public void setUpdateDrugNotifyData(){
        arrayUpdateDrug.clear();
        arrayUpdateDrug= CheckSQLiteProxy.listAllDataUpDrugId(getActivity());
        adapteUpdateDrug=new RecyclerUpdateDrugByProxy(getActivity(),arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapteUpdateDrug);
        adapteUpdateDrug.notifyDataSetChanged();
    }

    /**
     * Runs the same steps as setUpdateDrugNotifyData, so the host may call either one to reload
     * the list from the proxy store.
     */
    public void setRowShowUpdateDrugByProxyFrag(){
        arrayUpdateDrug.clear();
        arrayUpdateDrug=CheckSQLiteProxy.listAllDataUpDrugId(getActivity());
        adapteUpdateDrug=new RecyclerUpdateDrugByProxy(getActivity(),arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapteUpdateDrug);
        adapteUpdateDrug.notifyDataSetChanged();
    }

    /**
     * Static nested adapter, so it holds no reference to the fragment. It talks to the host only
     * through the activity it receives, cast to InterFaceProxy.
     */
    public static class RecyclerUpdateDrugByProxy extends RecyclerView.Adapter<RecyclerUpdateDrugByProxy.MyViewHolder>{

        private final Activity activity;
        /**
         * Shares the same list object as the fragment field at construction time. Because of that,
         * the clear() in the refresh methods empties this list as well.
         */
        private final ArrayList<ModelProxy> listUpDrug;
        /**
         * Assigned in onCreateViewHolder, which RecyclerView always calls before binding any
         * holder, so the click listeners set in onBindViewHolder see a non-null value.
         */
        InterFaceProxy interFaceProxy;

        public RecyclerUpdateDrugByProxy(Activity activity,ArrayList<ModelProxy> listUpDrug) {
            this.activity=activity;
            this.listUpDrug=listUpDrug;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_update_drug_by_proxy,parent,false);

            // Re-assigned on each new holder from the same activity, so the value never changes
            // after the first call.
            interFaceProxy=(InterFaceProxy) activity;

            return new MyViewHolder(view );
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Text fields map as follows: Name1 goes to the English drug name, Name2 to the Arabic
            // one, and Name3 to the pack, shown after the pack_nota string. All pass through
            // SetAllMethodApp.strLenEmp.
            holder.textNameDrugEn.setText(SetAllMethodApp.strLenEmp(listUpDrug.get(position).getModStr().getName1(),150));
            holder.textNameDrugAr.setText(SetAllMethodApp.strLenEmp(listUpDrug.get(position).getModStr().getName2(),150));
            holder.textNamePack.setText(SetAllMethodApp.strLenEmp(activity.getString(R.string.pack_nota),listUpDrug.get(position).getModStr().getName3(),100));

            // Holders are recycled, so every bind resets the details area to collapsed. This
            // matches the new toggle listener below, whose flag starts at true.
            holder.linearStartUpDetailsApp.setVisibility(View.GONE);
            holder.textMoreUpDetailsApp.setText(R.string.details_all);

            // Id1 is the drug id used as the key for every lookup. Id2 is the scientific id and
            // Id4 the company id stored on the row; these are used only when the proxy store has
            // no link.
            setNameScientificCheckId(activity,holder,listUpDrug.get(position).getModInt().getId1(),listUpDrug.get(position).getModInt().getId2());
            setNameCheckCompany(activity,holder,listUpDrug.get(position).getModInt().getId1(),listUpDrug.get(position).getModInt().getId4());

            // Id6 is the row's status and Name4 the kind of change. Both decide which label is
            // shown and which action buttons are visible.
            checkTypDataSend(activity,holder,listUpDrug.get(position).getModInt().getId6(),listUpDrug.get(position).getModStr().getName4());

            // Id6 picks the status icon. For example, 1 gives the waiting-to-send icon, 0 gives
            // done, 2 the exist icon, 3 the app-not icon, and any other value, such as 5, gives
            // icon_app_non.
            if (listUpDrug.get(position).getModInt().getId6()==1){
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_wait_send);
            }else if (listUpDrug.get(position).getModInt().getId6()==0){
                holder.imageViewUpDrug.setImageResource(R.drawable.done);
            }else if (listUpDrug.get(position).getModInt().getId6()==2){
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_exist1);
            }else if (listUpDrug.get(position).getModInt().getId6()==3){
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_app_not);
            }else {
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_app_non);
            }

            // The position captured at bind time picks the row. The host receives the command
            // string plus a ModInt holding that row's drug id (Id1).
            holder.linearUpdateCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interFaceProxy.onProxyData(new ModelProxy("itemUpdateDrugUpdateByProxy",new ModInt(listUpDrug.get(position).getModInt().getId1())));
                }
            });

            // Same pattern as update, with the delete command string and the same drug id.
            holder.linearDeleteCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interFaceProxy.onProxyData(new ModelProxy("itemUpdateDrugDeleteByProxy", new ModInt(listUpDrug.get(position).getModInt().getId1())));
                }
            });

            holder.linearMoreUpDetailsApp.setOnClickListener(new View.OnClickListener() {
                // Each bind creates a new listener, so this flag starts at true for every bound
                // row. The first tap expands the details and shows details_only, the next tap
                // collapses them and restores details_all, and so on.
                boolean openAndCloseUpDrug=true;
                @Override
                public void onClick(View view) {

                    if (openAndCloseUpDrug){
                        holder.linearStartUpDetailsApp.setVisibility(View.VISIBLE);
                        holder.textMoreUpDetailsApp.setText(activity.getString(R.string.details_only));
                        openAndCloseUpDrug=false;
                    }else {
                        holder.linearStartUpDetailsApp.setVisibility(View.GONE);
                        holder.textMoreUpDetailsApp.setText(activity.getString(R.string.details_all));
                        openAndCloseUpDrug=true;
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return listUpDrug.size();
        }

        /**
         * Looks up every row view once per inflated layout, so binding only sets values and never
         * searches the view tree.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder{
            private final TextView textNameNota,textNameDrugEn,textNameDrugAr, textNamePack,textNameScientificEn,
                    textNameScientificAr,textNameCompanyEn,textNameCompanyAr,
                    countryEn,countryAr,textMoreUpDetailsApp;
            private final ImageView  imageViewUpDrug;
            private final LinearLayout linearStartUpDetailsApp, linearMoreUpDetailsApp,linearDeleteOrUpdate,linearUpdateCon,linearDeleteCon;
            MyViewHolder(@NonNull View itemView) {
                super(itemView);

                imageViewUpDrug=itemView.findViewById(R.id.imageViewRecyclerUpDrugByProxyId);
                textNameNota=itemView.findViewById(R.id.textNameNotaRecyclerUpDrugByProxyId);
                textNameDrugEn=itemView.findViewById(R.id.textNameDrugEnRecyclerUpDrugByProxyId);
                textNameDrugAr=itemView.findViewById(R.id.textNameDrugArRecyclerUpDrugByProxyId);
                textNamePack=itemView.findViewById(R.id.textNamePackRecyclerUpDrugByProxyId);
                textNameScientificEn=itemView.findViewById(R.id.textNameScientificEnRecyclerUpDrugByProxyId);
                textNameScientificAr=itemView.findViewById(R.id.textNameScientificArRecyclerUpDrugByProxyId);
                textNameCompanyEn =itemView.findViewById(R.id.textNameCompanyEnRecyclerUpDrugByProxyId);
                textNameCompanyAr =itemView.findViewById(R.id.textNameCompanyArRecyclerUpDrugByProxyId);
                countryEn =itemView.findViewById(R.id.textNameCountryEnRecyclerUpDrugByProxyId);
                countryAr =itemView.findViewById(R.id.textNameCountryArRecyclerUpDrugByProxyId);

                linearStartUpDetailsApp=itemView.findViewById(R.id.linearStartDetailsAppRecyclerUpDrugByProxyId);
                linearMoreUpDetailsApp=itemView.findViewById(R.id.linearMoreDetailsAppRecyclerUpDrugByProxyId);
                textMoreUpDetailsApp=itemView.findViewById(R.id.textMoreDetailsAppRecyclerUpDrugByProxyId);

                // Container for both action buttons. checkTypDataSend shows or hides it together
                // with its two children.
                linearDeleteOrUpdate=itemView.findViewById(R.id.linearDeleteOrUpdateRecyclerUpDrugByProxyId);
                linearUpdateCon=itemView.findViewById(R.id.linearUpdateRecyclerUpDrugByProxyId);
                linearDeleteCon=itemView.findViewById(R.id.linearDeleteRecyclerUpDrugByProxyId);

            }
        }

        /**
         * Sets the label and button visibility from the change kind. For "updateDataDrug", update
         * is shown only when attend is 1, while delete is always shown; for example, attend 0
         * leaves update INVISIBLE, keeping its space, and delete VISIBLE. The other two known
         * kinds show only delete, and an unknown kind hides the whole action area. A null or empty
         * kind changes none of these views.
         */
        private void checkTypDataSend(Activity activity, @NonNull MyViewHolder holder, int attend, String nital) {

            if (nital != null && !nital.isEmpty()){
                switch (nital) {
                    case "updateDataDrug":
                        holder.textNameNota.setText(activity.getString(R.string.up_drug_all_data));
                        holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                        if (attend == 1) {
                            holder.linearUpdateCon.setVisibility(View.VISIBLE);
                            holder.linearDeleteCon.setVisibility(View.VISIBLE);
                        } else {
                            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                            holder.linearDeleteCon.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "deleteProxyDrug":
                        holder.textNameNota.setText(activity.getString(R.string.delete_drug_start));
                        holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                        holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                        holder.linearDeleteCon.setVisibility(View.VISIBLE);
                        break;
                    case "addDrugForDirectory":
                        holder.textNameNota.setText(activity.getString(R.string.add_drug_dir));
                        holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                        holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                        holder.linearDeleteCon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.textNameNota.setText("");
                        holder.linearDeleteOrUpdate.setVisibility(View.GONE);
                        holder.linearUpdateCon.setVisibility(View.INVISIBLE);
                        holder.linearDeleteCon.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }

        /**
         * Resolves the scientific name in priority order. Take plane = 7: if the proxy store links
         * drug 7 to a scientific id, that id is shown from the proxy store. If not, and the row's
         * scien is, say, 4 (positive and not 10), the directory drug 7 is read, and its own Id2 is
         * what gets shown. Every other path falls back to R.string.non.
         */
        private void setNameScientificCheckId(Activity activity, @NonNull MyViewHolder holder, int plane, int scien) {

            if (plane >0){

                // The proxy lookup is run once for this test and again to get the id it passes on.
                // A result of 0 or less counts as no link.
                if (CheckSQLiteProxy.setScienIdByDrugId(activity,plane)>0){
                    setNameMyScientific(activity,holder,CheckSQLiteProxy.setScienIdByDrugId(activity,plane));

                }else if (scien>0 && scien!=10){


                    // Checks that the drug exists in the directory before reading its details. If
                    // it does not, the code goes straight to the empty-name fallback.
                    if (CheckAll.checkRowDrugById(activity,plane)>0){

                        ModelDirDrug get = CheckAll.setDrugDetailsConUser(activity, plane);
                        if (get != null && get.getModDirInt().getId1() > 0){


                            // Uses the directory row only if its id matches the requested drug and
                            // its scientific id is positive and not 10. Note that the id passed on
                            // is the directory's Id2, not the scien argument.
                            if (get.getModDirInt().getId1()==plane && get.getModDirInt().getId2()>0 && get.getModDirInt().getId2() != 10){
                                setNameDirScientific(activity,holder,get.getModDirInt().getId2());
                            }else {
                                // Empty-name fallback used throughout: hide and clear the English
                                // line, and put R.string.non in the Arabic line.
                                holder.textNameScientificEn.setVisibility(View.GONE);
                                holder.textNameScientificEn.setText("");
                                holder.textNameScientificAr.setText(activity.getString(R.string.non));
                            }

                        }else {
                            holder.textNameScientificEn.setVisibility(View.GONE);
                            holder.textNameScientificEn.setText("");
                            holder.textNameScientificAr.setText(activity.getString(R.string.non));
                        }
                    }else {
                        holder.textNameScientificEn.setVisibility(View.GONE);
                        holder.textNameScientificEn.setText("");
                        holder.textNameScientificAr.setText(activity.getString(R.string.non));
                    }
                }else {
                    holder.textNameScientificEn.setVisibility(View.GONE);
                    holder.textNameScientificEn.setText("");
                    holder.textNameScientificAr.setText(activity.getString(R.string.non));
                }

            }else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }

        }

        /**
         * Reads the scientific row from the proxy store. Ids of 0 or less, and the id 10, are
         * treated the same as no id. A returned row with Id1 of 0 or less, or a null row, also
         * falls back.
         */
        private void setNameMyScientific(Activity activity, @NonNull MyViewHolder holder, int plane) {

            if (plane>0 && plane!=10){

                ModelProxy get = CheckSQLiteProxy.setModRowScientificId(activity, plane);

                if (get != null && get.getModInt().getId1()>0 ){
                    holder.textNameScientificEn.setVisibility(View.VISIBLE);
                    holder.textNameScientificEn.setText(SetAllMethodApp.strLenEmp(get.getModStr().getName1(),300));
                    holder.textNameScientificAr.setText(SetAllMethodApp.strLenEmp(get.getModStr().getName2(),300));
                }else {
                    holder.textNameScientificEn.setVisibility(View.GONE);
                    holder.textNameScientificEn.setText("");
                    holder.textNameScientificAr.setText(activity.getString(R.string.non));
                }

            }else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }

        }

        /**
         * Directory counterpart of setNameMyScientific, reading through
         * CheckAll.setModScienOnlyId. Besides the argument, it also rejects a returned row whose
         * own Id1 is 10.
         */
        private void setNameDirScientific(Activity activity, @NonNull MyViewHolder holder, int plane) {

            if (plane>0 && plane!=10){

                ModelDirDrug get = CheckAll.setModScienOnlyId(activity, plane);

                if (get != null && get.getModDirInt().getId1()>0 && get.getModDirInt().getId1()!= 10){
                    holder.textNameScientificEn.setVisibility(View.VISIBLE);
                    holder.textNameScientificEn.setText(SetAllMethodApp.strLenEmp(get.getModDirStr().getName1(),300));
                    holder.textNameScientificAr.setText(SetAllMethodApp.strLenEmp(get.getModDirStr().getName2(),300));
                }else {
                    holder.textNameScientificEn.setVisibility(View.GONE);
                    holder.textNameScientificEn.setText("");
                    holder.textNameScientificAr.setText(activity.getString(R.string.non));
                }

            }else {
                holder.textNameScientificEn.setVisibility(View.GONE);
                holder.textNameScientificEn.setText("");
                holder.textNameScientificAr.setText(activity.getString(R.string.non));
            }

        }

        /**
         * Same lookup order as setNameCheckCompany's scientific counterpart, but the directory
         * path uses the drug's Id4 as the company id. Every fallback hides the English company and
         * country lines, puts R.string.non_pr in the Arabic company line and R.string.non in the
         * Arabic country line.
         */
        private void setNameCheckCompany(Activity activity, @NonNull MyViewHolder holder, int plane, int dir) {

            if (plane>0){

                if (CheckSQLiteProxy.setCompanyIdByDrugId(activity,plane)>0){
                    setNameMyCompany(activity,holder,CheckSQLiteProxy.setCompanyIdByDrugId(activity,plane));

                }else if (dir>0 && dir!=10){


                    if (CheckAll.checkRowDrugById(activity,plane)>0){

                        ModelDirDrug get = CheckAll.setDrugDetailsConUser(activity, plane);
                        if (get != null && get.getModDirInt().getId1() > 0){

                            // The directory row must belong to the same drug, and its company id
                            // must be positive and not 10, before the company is shown.
                            if (get.getModDirInt().getId1()==plane && get.getModDirInt().getId4()>0 && get.getModDirInt().getId4() != 10){
                                setNameDirCompany(activity,holder,get.getModDirInt().getId4());
                            }else {
                                holder.textNameCompanyEn.setVisibility(View.GONE);
                                holder.textNameCompanyEn.setText("");
                                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                                holder.countryEn.setVisibility(View.GONE);
                                holder.countryEn.setText("");
                                holder.countryAr.setText(activity.getString(R.string.non));
                            }

                        }else {
                            holder.textNameCompanyEn.setVisibility(View.GONE);
                            holder.textNameCompanyEn.setText("");
                            holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                            holder.countryEn.setVisibility(View.GONE);
                            holder.countryEn.setText("");
                            holder.countryAr.setText(activity.getString(R.string.non));
                        }
                    }else {
                        holder.textNameCompanyEn.setVisibility(View.GONE);
                        holder.textNameCompanyEn.setText("");
                        holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                        holder.countryEn.setVisibility(View.GONE);
                        holder.countryEn.setText("");
                        holder.countryAr.setText(activity.getString(R.string.non));
                    }
                }else {
                    holder.textNameCompanyEn.setVisibility(View.GONE);
                    holder.textNameCompanyEn.setText("");
                    holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }

            }else {
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }
        }

        /**
         * Reads the company row from the proxy store. Unlike the directory version, the argument
         * is checked only for being positive, with no test against 10.
         */
        private void setNameMyCompany(Activity activity, @NonNull MyViewHolder holder, int plane) {

            if (plane>0){

                ModelProxy get = CheckSQLiteProxy.setModRowCompanyId(activity, plane);

                if (get != null && get.getModInt().getId1()>0 ){
                    holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                    holder.textNameCompanyEn.setText(SetAllMethodApp.strLenEmp(get.getModStr().getName1(),300));
                    holder.textNameCompanyAr.setText(SetAllMethodApp.strLenEmp(get.getModStr().getName2(),300));

                    // The country is shown only when both Name3 and Name4 are non-empty. For
                    // example, an English country with an empty Arabic one hides the English line
                    // and puts R.string.non in the Arabic line.
                    if (get.getModStr().getName3()!=null && !get.getModStr().getName3().isEmpty() && get.getModStr().getName4()!=null && !get.getModStr().getName4().isEmpty()){
                        holder.countryEn.setVisibility(View.VISIBLE);
                        holder.countryEn.setText(SetAllMethodApp.strLenEmp(get.getModStr().getName3(),100));
                        holder.countryAr.setText(SetAllMethodApp.strLenEmp(get.getModStr().getName4(),100));
                    }else {
                        holder.countryEn.setVisibility(View.GONE);
                        holder.countryEn.setText("");
                        holder.countryAr.setText(activity.getString(R.string.non));
                    }

                }else {
                    holder.textNameCompanyEn.setVisibility(View.GONE);
                    holder.textNameCompanyEn.setText("");
                    holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }

            }else {
                holder.textNameCompanyEn.setVisibility(View.GONE);
                holder.textNameCompanyEn.setText("");
                holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }

        }

        /**
         * Directory counterpart of setNameMyCompany, reading through CheckAll.setModCompanyOnlyId.
         * It rejects an argument or returned Id1 of 10 as well as ids of 0 or less.
         */
        private void setNameDirCompany(Activity activity, @NonNull MyViewHolder holder, int plane) {

            if (plane>0 && plane!=10){

                ModelDirDrug get = CheckAll.setModCompanyOnlyId(activity, plane);

                if (get != null && get.getModDirInt().getId1()>0 && get.getModDirInt().getId1()!= 10){
                    holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                    holder.textNameCompanyEn.setText(SetAllMethodApp.strLenEmp(get.getModDirStr().getName1(),300));
                    holder.textNameCompanyAr.setText(SetAllMethodApp.strLenEmp(get.getModDirStr().getName2(),300));

                    // Uses the same country rule as the proxy version: both country names must be
                    // non-null and non-empty before either line is shown.
                    if (get.getModDirStr().getName3()!=null && !get.getModDirStr().getName3().isEmpty() && get.getModDirStr().getName4()!=null && !get.getModDirStr().getName4().isEmpty()){
                        holder.countryEn.setVisibility(View.VISIBLE);
                        holder.countryEn.setText(SetAllMethodApp.strLenEmp(get.getModDirStr().getName3(),100));
                        holder.countryAr.setText(SetAllMethodApp.strLenEmp(get.getModDirStr().getName4(),100));
                    }else {
                        holder.countryEn.setVisibility(View.GONE);
                        holder.countryEn.setText("");
                        holder.countryAr.setText(activity.getString(R.string.non));
                    }

                }else {
                    holder.textNameCompanyEn.setVisibility(View.GONE);
                    holder.textNameCompanyEn.setText("");
                    holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }

            }else {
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
