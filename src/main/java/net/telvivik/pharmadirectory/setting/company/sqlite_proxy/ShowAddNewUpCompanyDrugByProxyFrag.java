/*
 * Displays rows read through CheckSQLiteProxy.listAllDataAddNewUpCompanyId in a RecyclerView. Each
 * row is tagged by its name5 string as addNewProduction or updateProduction and carries a status
 * in id6. Neither the fragment nor its adapter acts on a row itself: every button press becomes a
 * ModelProxy with a command string, passed to the host activity, which must implement
 * InterFaceProxy. The fragment starts with an empty list and fills it only when the host calls one
 * of its two reload methods after the view exists. While binding, the adapter looks up drug and
 * company details by id, from the proxy store and from CheckAll, and fills or hides the matching
 * sections of the row layout.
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

public class ShowAddNewUpCompanyDrugByProxyFrag extends Fragment {
    ImageButton imageButUpdateCompany;
    RecyclerView recyclerUpdateCompany;
    RecyclerView.LayoutManager layoutManagerUpdateCompany;
    /**
     * Starts empty and is the list the first adapter wraps. A reload clears it and then points
     * this field at a freshly loaded list, so rows are not carried across reloads.
     */
    ArrayList<ModelProxy> arrayUpdateCompany = new ArrayList<>();
    RecyclerAddNewUpCompanyDrugByProxy adapteUpdateCompany;
    /**
     * Set in onCreateView from the host activity; the close button relies on it.
     */
    InterFaceProxy interFaceProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.show_add_new_up_company_drug_by_proxy_frag, container, false);
        // The cast throws ClassCastException when the host activity does not implement
        // InterFaceProxy, so only such an activity can host this fragment.
        interFaceProxy = (InterFaceProxy) getActivity();
        imageButUpdateCompany = v.findViewById(R.id.imageButUpdateCompanySQLiteFragByProxyId);
        recyclerUpdateCompany = v.findViewById(R.id.recyclerUpdateCompanySQLiteFragByProxyId);
        layoutManagerUpdateCompany = new LinearLayoutManager(getActivity());
        recyclerUpdateCompany.setLayoutManager(layoutManagerUpdateCompany);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip relaying itself out when items change.
        recyclerUpdateCompany.setHasFixedSize(true);
        // The first adapter wraps the still-empty list, so no rows show until a reload method
        // runs.
        adapteUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), arrayUpdateCompany);
        recyclerUpdateCompany.setAdapter(adapteUpdateCompany);
        imageButUpdateCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does not remove itself; it only sends this command string to the
                // host, leaving any closing to the host.
                interFaceProxy.onProxyData(new ModelProxy("closeFragShowUpdateCompany"));
            }
        });
        return v;
    }

    /**
     * Reloads every row from the proxy store and swaps in a new adapter. It uses
     * recyclerUpdateCompany, which is only assigned in onCreateView, so it must not be called
     * before the view is created.
     */
    public void setUpdateCompanyNotifyData() {
        // Clearing first empties the list the current adapter holds, before the field is pointed
        // at the newly loaded list.
        arrayUpdateCompany.clear();
        arrayUpdateCompany = CheckSQLiteProxy.listAllDataAddNewUpCompanyId(getActivity());
        // A new adapter is needed because the old one keeps a final reference to the previous list
        // and would not see the reassigned field.
        adapteUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), arrayUpdateCompany);
        recyclerUpdateCompany.setAdapter(adapteUpdateCompany);
        adapteUpdateCompany.notifyDataSetChanged();
    }

    /**
     * Runs exactly the same reload as setUpdateCompanyNotifyData, with the same need for
     * onCreateView to have run, so either entry point leaves the fragment in the same state.
     */
    public void showUpdateCompanyByProxyFrag() {
        arrayUpdateCompany.clear();
        arrayUpdateCompany = CheckSQLiteProxy.listAllDataAddNewUpCompanyId(getActivity());
        adapteUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), arrayUpdateCompany);
        recyclerUpdateCompany.setAdapter(adapteUpdateCompany);
        adapteUpdateCompany.notifyDataSetChanged();
    }

    // ************* recycler ********************************************************************************
    public static class RecyclerAddNewUpCompanyDrugByProxy extends RecyclerView.Adapter<RecyclerAddNewUpCompanyDrugByProxy.MyViewHolder> {
        /**
         * Adapter over a fixed list of ModelProxy rows. interFaceProxy is taken from the activity
         * on each holder creation, so it stays null until the first onCreateViewHolder, and the
         * activity passed in must implement InterFaceProxy.
         */
        InterFaceProxy interFaceProxy;
        private final Activity activity;
        /**
         * Held by reference and never reassigned; the fragment replaces the whole adapter rather
         * than pointing this field at new data.
         */
        private final ArrayList<ModelProxy> listNewUpCompany;

        public RecyclerAddNewUpCompanyDrugByProxy(Activity activity, ArrayList<ModelProxy> listNewUpCompany) {
            this.activity = activity;
            this.listNewUpCompany = listNewUpCompany;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_up_company_drug_by_proxy, parent, false);
            // Casting here rather than in the constructor means a wrong activity type fails when
            // the first row is created, not when the adapter is built.
            interFaceProxy = (InterFaceProxy) activity;
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder hold, final int position) {
            // Texts and section visibility come from the row type first; the status block below
            // then sets only the icon and the action views, so the two parts touch different
            // views.
            checkTypDataSend(activity, hold, position);
            // Status id6 picks the icon and which actions are offered: only status 1 shows the
            // update action, statuses 0, 2 and 3 keep delete only, and any other value hides the
            // whole action bar. Every branch sets all three action views, so a recycled holder
            // never keeps a previous row's buttons.
            if (listNewUpCompany.get(position).getModInt().getId6() == 1) {
                hold.imageViewUpDrug.setImageResource(R.drawable.icon_white_wait_send);// wait send
                hold.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                hold.linearUpdateCon.setVisibility(View.VISIBLE);
                hold.linearDeleteCon.setVisibility(View.VISIBLE);
            } else if (listNewUpCompany.get(position).getModInt().getId6() == 0) {
                hold.imageViewUpDrug.setImageResource(R.drawable.done); // done
                hold.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the space the update view takes in the layout.
                hold.linearUpdateCon.setVisibility(View.INVISIBLE);
                hold.linearDeleteCon.setVisibility(View.VISIBLE);
            } else if (listNewUpCompany.get(position).getModInt().getId6() == 2) {
                hold.imageViewUpDrug.setImageResource(R.drawable.icon_white_exist1); // exist
                hold.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                hold.linearUpdateCon.setVisibility(View.INVISIBLE);
                hold.linearDeleteCon.setVisibility(View.VISIBLE);
            } else if (listNewUpCompany.get(position).getModInt().getId6() == 3) {
                hold.imageViewUpDrug.setImageResource(R.drawable.icon_white_app_not); // error app
                hold.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
                hold.linearUpdateCon.setVisibility(View.INVISIBLE);
                hold.linearDeleteCon.setVisibility(View.VISIBLE);
            } else {
                // Example: an id6 of 4 or -1 lands here, and the row offers no actions at all.
                hold.imageViewUpDrug.setImageResource(R.drawable.icon_app_non); // error other
                hold.linearDeleteOrUpdate.setVisibility(View.GONE);
                hold.linearUpdateCon.setVisibility(View.INVISIBLE);
                hold.linearDeleteCon.setVisibility(View.INVISIBLE);
            }

            // The listener captures the position this holder was bound at and reads that row from
            // the list only when clicked.
            hold.linearUpdateCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes id1, id2 and id4, which binding uses as the proxy company key, the
                    // drug id and the directory company id, together with the row type in name5.
                    interFaceProxy.onProxyData(new ModelProxy("itemUpdateCompanyDrugByProxy",
                            new ModInt(listNewUpCompany.get(position).getModInt().getId1(),
                                    listNewUpCompany.get(position).getModInt().getId2(),
                                    listNewUpCompany.get(position).getModInt().getId4()),
                            new ModStr(listNewUpCompany.get(position).getModStr().getName5())));
                }
            });

            hold.linearDeleteCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete needs only id1, the same key the row uses to look up its proxy
                    // company record.
                    interFaceProxy.onProxyData(new ModelProxy("itemDeleteCompanyDrugByProxy",
                            new ModInt(listNewUpCompany.get(position).getModInt().getId1())));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list this adapter was built with; later reloads go through a new adapter.
            return listNewUpCompany.size();
        }

        //*************************** setUp Data *****************************************************************
        private void checkTypDataSend(Activity activity, MyViewHolder holder, int position) {

            // With a null or empty name5, nothing in the holder is touched, so every text and
            // section keeps what it showed for the row last bound to it. The activity parameter
            // shadows the field of the same name and receives that same object at the call site.
            if (listNewUpCompany.get(position).getModStr().getName5() != null && !listNewUpCompany.get(position).getModStr().getName5().isEmpty()) {
                switch (listNewUpCompany.get(position).getModStr().getName5()) {
                    // A new link: the drug block and first company block are shown, the second
                    // company block is hidden with its texts blanked, and the note text is hidden.
                    case "addNewProduction":
                        holder.textNotaType.setText(activity.getString(R.string.add_name_com));
                        // data drug
                        holder.linearDataDrugNameRecycler.setVisibility(View.VISIBLE);
                        holder.linearCompanyForeRecycler.setVisibility(View.VISIBLE);
                        holder.linearCompanySecondRecycler.setVisibility(View.GONE);
                        // nota
                        holder.textNotaNewData.setVisibility(View.GONE);
                        // The drug comes from id2 and the company from id1 through the proxy
                        // store; the second-company texts are blanked because updateProduction
                        // rows fill them in this same holder.
                        setNameDrugById(activity, holder, listNewUpCompany.get(position).getModInt().getId2()); // drug all data
                        setNameCompanyKeyId(activity, holder, listNewUpCompany.get(position).getModInt().getId1()); // company all data call by proxy
                        holder.textSecondNameCompanyEn.setText("");
                        holder.textSecondNameCompanyAr.setText("");
                        holder.textSecondCountryEn.setText("");
                        holder.textSecondCountryAr.setText("");
                        break;
                    case "updateProduction":
                        // An update compares two companies: the drug block is hidden, while both
                        // company blocks and the note are shown.
                        holder.textNotaType.setText(activity.getString(R.string.up_name_pro_proxy));
                        // data drug
                        holder.linearDataDrugNameRecycler.setVisibility(View.GONE);
                        holder.linearCompanyForeRecycler.setVisibility(View.VISIBLE);
                        holder.linearCompanySecondRecycler.setVisibility(View.VISIBLE);
                        // nota
                        holder.textNotaNewData.setVisibility(View.VISIBLE);
                        // Blanks the drug texts so a holder last used for an addNewProduction row
                        // keeps no drug name, even though the block is hidden.
                        holder.textNameDrugEn.setText("");
                        holder.textNameDrugAr.setText("");
                        holder.textNamePack.setText("");
                        setNameCompanyKeyId(activity, holder, listNewUpCompany.get(position).getModInt().getId1()); // company  call by proxy from SQLite
                        setNameCompanyDirId(activity, holder, listNewUpCompany.get(position).getModInt().getId4()); // company  call by directory from SQLite
                        break;
                    default:
                        // Any other type only blanks the type label; block visibility is left as
                        // the holder last had it.
                        holder.textNotaType.setText("");
                        break;
                }
            }
        }

        /**
         * Fills the first company block. A record counts as found only when the lookup returns
         * non-null with id1 above zero. The Ar views never change visibility here, so they always
         * carry either data or a placeholder, while the En views are hidden whenever there is
         * nothing to show. Example: company 0 skips the lookup and shows R.string.non_pr and
         * R.string.non.
         */
        private void setNameCompanyKeyId(Activity activity, MyViewHolder holder, int company) {
            if (company > 0) {
                ModelProxy mc = CheckSQLiteProxy.setModRowCompanyId(activity, company);
                if (mc != null && mc.getModInt().getId1() > 0) {
                    holder.textForeNameCompanyEn.setVisibility(View.VISIBLE);
                    // Names pass through SetAllMethodApp.strLenEmp with a limit of 300, countries
                    // below with 100.
                    holder.textForeNameCompanyEn.setText(SetAllMethodApp.strLenEmp(mc.getModStr().getName1(), 300));
                    holder.textForeNameCompanyAr.setText(SetAllMethodApp.strLenEmp(mc.getModStr().getName2(), 300));
                    // The country is shown only when both name3 and name4 are non-null and
                    // non-empty. If either is missing, the En view is hidden and the Ar view gets
                    // the R.string.non placeholder.
                    if (mc.getModStr().getName3() != null && !mc.getModStr().getName3().isEmpty() && mc.getModStr().getName4() != null && !mc.getModStr().getName4().isEmpty()) {
                        holder.textForeCountryEn.setVisibility(View.VISIBLE);
                        holder.textForeCountryEn.setText(SetAllMethodApp.strLenEmp(mc.getModStr().getName3(), 100));
                        holder.textForeCountryAr.setText(SetAllMethodApp.strLenEmp(mc.getModStr().getName4(), 100));
                    } else {
                        holder.textForeCountryEn.setVisibility(View.GONE);
                        holder.textForeCountryEn.setText("");
                        holder.textForeCountryAr.setText(activity.getString(R.string.non));
                    }
                } else {
                    holder.textForeNameCompanyEn.setVisibility(View.GONE);
                    holder.textForeNameCompanyEn.setText("");
                    holder.textForeNameCompanyAr.setText(activity.getString(R.string.non_pr));
                    holder.textForeCountryEn.setVisibility(View.GONE);
                    holder.textForeCountryEn.setText("");
                    holder.textForeCountryAr.setText(activity.getString(R.string.non));
                }
            } else {
                // Same placeholders as the not-found branch, set without any lookup.
                holder.textForeNameCompanyEn.setVisibility(View.GONE);
                holder.textForeNameCompanyEn.setText("");
                holder.textForeNameCompanyAr.setText(activity.getString(R.string.non_pr));
                holder.textForeCountryEn.setVisibility(View.GONE);
                holder.textForeCountryEn.setText("");
                holder.textForeCountryAr.setText(activity.getString(R.string.non));
            }
        }

        /**
         * Mirrors setNameCompanyKeyId for the second block but reads the directory through
         * CheckAll.setModCompanyOnlyId. It treats id 10 like a missing id, both as input and as
         * the returned record's id1. Example: company 10 shows non_pr and non without a lookup, as
         * does a lookup returning a record whose id1 is 10.
         */
        private void setNameCompanyDirId(Activity activity, MyViewHolder holder, int company) {
            if (company > 0 && company != 10) {
                ModelDirDrug mc = CheckAll.setModCompanyOnlyId(activity, company);
                if (mc != null && mc.getModDirInt().getId1() > 0 && mc.getModDirInt().getId1() != 10 ) {
                    holder.textSecondNameCompanyEn.setVisibility(View.VISIBLE);
                    holder.textSecondNameCompanyEn.setText(SetAllMethodApp.strLenEmp(mc.getModDirStr().getName1(), 300));
                    holder.textSecondNameCompanyAr.setText(SetAllMethodApp.strLenEmp(mc.getModDirStr().getName2(), 300));
                    if (mc.getModDirStr().getName3() != null && !mc.getModDirStr().getName3().isEmpty() && mc.getModDirStr().getName4() != null && !mc.getModDirStr().getName4().isEmpty()) {
                        holder.textSecondCountryEn.setVisibility(View.VISIBLE);
                        holder.textSecondCountryEn.setText(SetAllMethodApp.strLenEmp(mc.getModDirStr().getName3(), 100));
                        holder.textSecondCountryAr.setText(SetAllMethodApp.strLenEmp(mc.getModDirStr().getName4(), 100));
                    } else {
                        holder.textSecondCountryEn.setVisibility(View.GONE);
                        holder.textSecondCountryEn.setText("");
                        holder.textSecondCountryAr.setText(activity.getString(R.string.non));
                    }
                } else {
                    holder.textSecondNameCompanyEn.setVisibility(View.GONE);
                    holder.textSecondNameCompanyEn.setText("");
                    holder.textSecondNameCompanyAr.setText(activity.getString(R.string.non_pr));
                    holder.textSecondCountryEn.setVisibility(View.GONE);
                    holder.textSecondCountryEn.setText("");
                    holder.textSecondCountryAr.setText(activity.getString(R.string.non));
                }
            } else {
                holder.textSecondNameCompanyEn.setVisibility(View.GONE);
                holder.textSecondNameCompanyEn.setText("");
                holder.textSecondNameCompanyAr.setText(activity.getString(R.string.non_pr));
                holder.textSecondCountryEn.setVisibility(View.GONE);
                holder.textSecondCountryEn.setText("");
                holder.textSecondCountryAr.setText(activity.getString(R.string.non));
            }
        }

        /**
         * Fills drug name and pack only when the id is positive, not 10, and the lookup succeeds.
         * Otherwise the three fields are cleared, so a recycled holder does not keep the previous
         * row's drug name and pack.
         */
        private void setNameDrugById(Activity activity, MyViewHolder holder, int drug) {
            holder.textNameDrugEn.setText("");
            holder.textNameDrugAr.setText("");
            holder.textNamePack.setText("");
            if (drug > 0 && drug != 10) {
                // Unlike setNameCompanyDirId, the returned record's id1 is only checked to be
                // positive here, not compared with 10.
                ModelDirDrug md = CheckAll.setDrugDetailsConUser(activity, drug);
                if (md != null && md.getModDirInt().getId1() > 0) {
                    holder.textNameDrugEn.setText(SetAllMethodApp.strLenEmp(md.getModDirStr().getName1(), 150));
                    holder.textNameDrugAr.setText(SetAllMethodApp.strLenEmp(md.getModDirStr().getName2(), 150));
                    holder.textNamePack.setText(SetAllMethodApp.strLenEmp(md.getModDirStr().getName3(), 100));
                }
            }
        }

        // *************** myViewHolder ***************************************************************************************************
        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageViewUpDrug;
            private final TextView textNotaType;
            // data drug name
            private final TextView textNameDrugEn, textNameDrugAr, textNamePack;
            private final LinearLayout linearDataDrugNameRecycler;
            private final LinearLayout linearCompanyForeRecycler, linearCompanySecondRecycler;
            private final TextView textNotaNewData;
            private final TextView textForeNameCompanyEn, textForeNameCompanyAr, textForeCountryEn, textForeCountryAr;
            private final TextView textSecondNameCompanyEn, textSecondNameCompanyAr, textSecondCountryEn, textSecondCountryAr;
            /**
             * linearDeleteOrUpdate is hidden as a whole for an unknown status, while
             * linearUpdateCon and linearDeleteCon carry the click listeners.
             */
            private final LinearLayout linearDeleteOrUpdate, linearUpdateCon, linearDeleteCon;

            /**
             * All views are looked up once per holder, so repeated binds only set text and
             * visibility. Each id must exist in recycler_add_new_up_company_drug_by_proxy, or
             * findViewById leaves that field null.
             */
            MyViewHolder(View itemView) {
                super(itemView);
                imageViewUpDrug = itemView.findViewById(R.id.imageViewRecyclerAddNewUpCompanyByProxyId);
                textNotaType = itemView.findViewById(R.id.textNameNotaRecyclerAddNewUpCompanyByProxyId);
                textNameDrugEn = itemView.findViewById(R.id.textNameDrugEnRecyclerAddNewUpCompanyByProxyId);
                textNameDrugAr = itemView.findViewById(R.id.textNameDrugArRecyclerAddNewUpCompanyByProxyId);
                textNamePack = itemView.findViewById(R.id.textNamePackRecyclerAddNewUpCompanyByProxyId);
                linearDataDrugNameRecycler = itemView.findViewById(R.id.linearDataDrugNameRecyclerAddNewUpCompanyByProxyId);
                linearCompanyForeRecycler = itemView.findViewById(R.id.linearCompanyForeRecyclerAddNewUpCompanyByProxyId);
                linearCompanySecondRecycler = itemView.findViewById(R.id.linearCompanySecondRecyclerAddNewUpCompanyByProxyId);
                textNotaNewData = itemView.findViewById(R.id.textNotaNewDataRecyclerAddNewUpCompanyByProxyId);
                textForeNameCompanyEn = itemView.findViewById(R.id.textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId);
                textForeNameCompanyAr = itemView.findViewById(R.id.textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId);
                textForeCountryEn = itemView.findViewById(R.id.textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId);
                textForeCountryAr = itemView.findViewById(R.id.textForeNameCountryArRecyclerAddNewUpCompanyByProxyId);
                textSecondNameCompanyEn = itemView.findViewById(R.id.textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId);
                textSecondNameCompanyAr = itemView.findViewById(R.id.textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId);
                textSecondCountryEn = itemView.findViewById(R.id.textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId);
                textSecondCountryAr = itemView.findViewById(R.id.textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId);
                linearDeleteOrUpdate = itemView.findViewById(R.id.linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId);
                linearUpdateCon = itemView.findViewById(R.id.linearUpdateRecyclerAddNewUpCompanyByProxyId);
                linearDeleteCon = itemView.findViewById(R.id.linearDeleteRecyclerAddNewUpCompanyByProxyId);
            }
        }
    } // end recycler
}
