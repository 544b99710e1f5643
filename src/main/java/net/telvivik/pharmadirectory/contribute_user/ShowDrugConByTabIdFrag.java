/*
 * Shows the drug records linked to one scientific entry or one company, chosen by a ModelConAll
 * that arrives after the view exists. onCreateView builds an empty list and wires the close button
 * to send "closeFragShowDrugConByTabId" to the host activity. setAllShowDrugConByTabIdFrag then
 * loads records through CheckAll by the model's key and id, sets the header text and installs a
 * fresh adapter. The inner adapter reads modelByTab while binding, so the same key picks both the
 * query and each row's type label.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

public class ShowDrugConByTabIdFrag extends Fragment {

    /**
     * Host activity cast in onCreateView; the host must implement InterFaceConUser, or the cast
     * throws ClassCastException.
     */
    InterFaceConUser interFaceConUser;
    RecyclerView.LayoutManager layoutManagerTab;
    RecyclerView recyclerViewTab;
    ImageButton imageButtonTab;
    TextView nameTab;
    RecyclerShowDrugConByTabIdFrag adapterTab;
    /**
     * Starts empty, so the first adapter shows no rows. Later it is replaced by the list CheckAll
     * returns, which is why each load builds a new adapter instead of notifying the old one.
     */
    ArrayList<ModelDirDrug> arrayTabList = new ArrayList<>();
    /**
     * Written by setAllShowDrugConByTabIdFrag and read by checkTypeTab on every bind; reset to
     * null each time the view is rebuilt.
     */
    ModelConAll modelByTab;

    public ShowDrugConByTabIdFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_drug_con_by_tab_id_frag, container, false);
        interFaceConUser = (InterFaceConUser) getActivity();

        // data
        modelByTab = null;
        // recycler
        recyclerViewTab = view.findViewById(R.id.recyclerConDrugByTabFragId);
        nameTab = view.findViewById(R.id.textConDrugByTabFragId);
        imageButtonTab = view.findViewById(R.id.imageButtonConDrugByTabFragId);
        layoutManagerTab = new LinearLayoutManager(getActivity());
        recyclerViewTab.setLayoutManager(layoutManagerTab);
        recyclerViewTab.setHasFixedSize(true);
        // Placeholder adapter over the empty list until setAllShowDrugConByTabIdFrag supplies
        // data.
        adapterTab = new RecyclerShowDrugConByTabIdFrag(arrayTabList);
        recyclerViewTab.setAdapter(adapterTab);
        imageButtonTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is left to the host, which receives only this key string.
                interFaceConUser.onConData(new ModelConAll("closeFragShowDrugConByTabId"));
            }
        });
        return view;
    }

    /**
     * Must run after onCreateView, because it uses interFaceConUser, nameTab and recyclerViewTab.
     * With a null model nothing is cleared or loaded, so the current list is shown again and the
     * toast appears only if that list is empty.
     */
    public void setAllShowDrugConByTabIdFrag(ModelConAll model) {
        modelByTab = model;
        if (modelByTab != null) {
            // Tells the host before loading, so the host hears of every non-null request,
            // including ones that load nothing.
            interFaceConUser.onConData(new ModelConAll("strMorListScientificCompany"));
            // Cleared first so that an unmatched key or a non-positive id ends with an empty list
            // and the "no data" toast.
            arrayTabList.clear();
            switch (modelByTab.getModKey()) {
                case "theUseName":
                    // Only positive ids are queried; for example id 0 leaves the list empty and
                    // the header text unchanged.
                    if (modelByTab.getModConInt().getId1() > 0) {
                        // The id goes to CheckAll as a decimal string, e.g. 42 becomes "42"; the
                        // returned list replaces arrayTabList.
                        arrayTabList = CheckAll.setDrugConByScientificId(getActivity(), String.valueOf(modelByTab.getModConInt().getId1()));
                        nameTab.setText(SetAllMethodApp.setStrFiresCheckLength(modelByTab.getModConStr().getName1(), modelByTab.getModConStr().getName2()));
                    }
                    break;
                // Three keys share the company query; only "theUseName" uses the scientific query.
                case "nameCompanyEn":
                case "nameCompanyAr":
                case "countryName":
                    if (modelByTab.getModConInt().getId1() > 0) {
                        arrayTabList = CheckAll.setDrugConByCompanyId(getActivity(), String.valueOf(modelByTab.getModConInt().getId1()));
                        nameTab.setText(SetAllMethodApp.setStrFiresCheckLength(modelByTab.getModConStr().getName1(), modelByTab.getModConStr().getName2()));
                    }
                    break;
            }
        }
        // Both branches install a new adapter over the current list, because arrayTabList may now
        // be a different object from the one the old adapter holds; only the empty branch also
        // shows the toast.
        if (arrayTabList.size() > 0) {
            adapterTab = new RecyclerShowDrugConByTabIdFrag(arrayTabList);
            recyclerViewTab.setAdapter(adapterTab);
            adapterTab.notifyDataSetChanged();
        } else {
            adapterTab = new RecyclerShowDrugConByTabIdFrag(arrayTabList);
            recyclerViewTab.setAdapter(adapterTab);
            adapterTab.notifyDataSetChanged();
            SetAllMethodApp.setMesToastLong(getActivity(), R.string.dont_data);
        }
    }

    /**
     * Non-static inner class, so it can call the fragment's getString and read modelByTab.
     */
    public class RecyclerShowDrugConByTabIdFrag extends RecyclerView.Adapter<RecyclerShowDrugConByTabIdFrag.MyViewHolder> {
        /**
         * Keeps the reference it is given, so the rows follow whatever that list holds.
         */
        private final ArrayList<ModelDirDrug> arrayRecTabList;

        public RecyclerShowDrugConByTabIdFrag(ArrayList<ModelDirDrug> arrayRecCompList) {
            this.arrayRecTabList = arrayRecCompList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_drug_con_by_tab_id_frag, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            checkTypeTab(holder);
            // Holders are recycled, so all five fields are blanked first; otherwise a row with a
            // null or empty name would keep the text of an earlier row.
            holder.nameDrugEnItem.setText("");
            holder.nameDrugArItem.setText("");
            holder.nameProxyArItem.setText("");
            holder.nameTabEnItem.setText("");
            holder.nameTabArItem.setText("");
            // name 1
            if (arrayRecTabList.get(position).getModDirStr().getName1() != null && !arrayRecTabList.get(position).getModDirStr().getName1().isEmpty()) {
                // Names under 100 characters are shown whole. At 100 or more, the first 100
                // characters are kept and the dot string is appended, so a 150-character name
                // shows 100 characters plus the dot, and an exactly 100-character name shows in
                // full with the dot added.
                if (arrayRecTabList.get(position).getModDirStr().getName1().length() < 100) {
                    holder.nameDrugEnItem.setText(arrayRecTabList.get(position).getModDirStr().getName1());
                } else {
                    holder.nameDrugEnItem.setText(MessageFormat.format("{0}{1}", arrayRecTabList.get(position).getModDirStr().getName1().substring(0, 100), getString(R.string.dot)));
                }
            }

            // name 2
            if (arrayRecTabList.get(position).getModDirStr().getName2() != null && !arrayRecTabList.get(position).getModDirStr().getName2().isEmpty()) {
                if (arrayRecTabList.get(position).getModDirStr().getName2().length() < 100) {
                    holder.nameDrugArItem.setText(arrayRecTabList.get(position).getModDirStr().getName2());
                } else {
                    holder.nameDrugArItem.setText(MessageFormat.format("{0}{1}", arrayRecTabList.get(position).getModDirStr().getName2().substring(0, 100), getString(R.string.dot)));
                }
            }
            // name 3
            if (arrayRecTabList.get(position).getModDirStr().getName3() != null && !arrayRecTabList.get(position).getModDirStr().getName3().isEmpty()) {
                if (arrayRecTabList.get(position).getModDirStr().getName3().length() < 100) {
                    // The third name is prefixed by the proxy_nota string and a space. The long
                    // form also puts a space before the dot, unlike the other four fields.
                    holder.nameProxyArItem.setText(MessageFormat.format("{0} {1}", getString(R.string.proxy_nota), arrayRecTabList.get(position).getModDirStr().getName3()));
                } else {
                    holder.nameProxyArItem.setText(MessageFormat.format("{0} {1} {2}", getString(R.string.proxy_nota), arrayRecTabList.get(position).getModDirStr().getName3().substring(0, 100), getString(R.string.dot)));
                }
            }
            // name 4
            if (arrayRecTabList.get(position).getModDirStr().getName4() != null && !arrayRecTabList.get(position).getModDirStr().getName4().isEmpty()) {
                if (arrayRecTabList.get(position).getModDirStr().getName4().length() < 100) {
                    holder.nameTabEnItem.setText(arrayRecTabList.get(position).getModDirStr().getName4());
                } else {
                    holder.nameTabEnItem.setText(MessageFormat.format("{0}{1}", arrayRecTabList.get(position).getModDirStr().getName4().substring(0, 100), getString(R.string.dot)));
                }
            }
            // name 5
            if (arrayRecTabList.get(position).getModDirStr().getName5() != null && !arrayRecTabList.get(position).getModDirStr().getName5().isEmpty()) {
                if (arrayRecTabList.get(position).getModDirStr().getName5().length() < 100) {
                    holder.nameTabArItem.setText(arrayRecTabList.get(position).getModDirStr().getName5());
                } else {
                    holder.nameTabArItem.setText(MessageFormat.format("{0}{1}", arrayRecTabList.get(position).getModDirStr().getName5().substring(0, 100), getString(R.string.dot)));
                }
            }
        }

        @Override
        public int getItemCount() {
            return arrayRecTabList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * nameTypeItem is not blanked in onBindViewHolder; checkTypeTab alone sets it, so for
             * an unmatched key it keeps its previous text.
             */
            private final TextView nameDrugEnItem, nameDrugArItem, nameProxyArItem, nameTypeItem, nameTabEnItem, nameTabArItem;

            MyViewHolder(View itemView) {
                super(itemView);
                nameDrugEnItem = itemView.findViewById(R.id.nameDrugEnItemConDrugByTabId);
                nameDrugArItem = itemView.findViewById(R.id.nameDrugArItemConDrugByTabId);
                nameProxyArItem = itemView.findViewById(R.id.nameProxyArItemConDrugByTabId);
                nameTypeItem = itemView.findViewById(R.id.nameTypeTabItemConDrugByTabId);
                nameTabEnItem = itemView.findViewById(R.id.nameTabEnItemConDrugByTabId);
                nameTabArItem = itemView.findViewById(R.id.nameTabArItemConDrugByTabId);
            }
        }

        /**
         * Chooses the row label from the same keys as the load switch: production_no for
         * "theUseName" and composition_name for the three company keys. A null model leaves the
         * label untouched.
         */
        private void checkTypeTab(MyViewHolder holder) {
            if (modelByTab != null) {
                switch (modelByTab.getModKey()) {
                    case "theUseName":
                        holder.nameTypeItem.setText(getString(R.string.production_no));
                        break;
                    case "nameCompanyEn":
                    case "nameCompanyAr":
                    case "countryName":
                        holder.nameTypeItem.setText(getString(R.string.composition_name));
                        break;
                }
            }
        }
    }
}
