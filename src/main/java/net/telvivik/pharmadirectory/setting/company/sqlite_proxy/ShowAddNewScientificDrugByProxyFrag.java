/*
 * Shows a list of scientific-name entries read from the local SQLite store. Each row shows the
 * English and Arabic scientific names, an optional use text, a drug name looked up by id, and a
 * status icon. The hosting activity must implement InterFaceProxy, because the close, update and
 * delete actions are sent to it as ModelProxy messages identified by a string tag. Data flows from
 * CheckSQLiteProxy into the list, then into the adapter and its holders, while CheckAll supplies
 * the drug details for each row. The two public refresh methods reload the list and replace the
 * adapter.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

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

public class ShowAddNewScientificDrugByProxyFrag extends Fragment {
    /**
     * Taken from the hosting activity in onCreateView and used by the close button to send its
     * message.
     */
    InterFaceProxy interFaceProxy;

    /**
     * Starts empty, so the first screen shows no rows until one of the refresh methods loads data.
     */
    ArrayList<ModelProxy> arrayAddNewScientific = new ArrayList<>();
    RecyclerAddNewScientificDrugByProxy adapteAddNewScientific;
    RecyclerView recyclerAddNewScientific;
    RecyclerView.LayoutManager layoutManagerAddNewScientific;
    ImageButton imageButAddNewScientific;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_add_new_scientific_drug_by_proxy_frag, container, false);
        // The cast throws ClassCastException if the hosting activity does not implement
        // InterFaceProxy.
        interFaceProxy = (InterFaceProxy) getActivity();

        imageButAddNewScientific = view.findViewById(R.id.imageButAddNewScientificSQLiteFragByProxyId);
        recyclerAddNewScientific = (RecyclerView) view.findViewById(R.id.recyclerAddNewScientificSQLiteFragByProxyId);
        layoutManagerAddNewScientific = new LinearLayoutManager(getActivity());
        recyclerAddNewScientific.setLayoutManager(layoutManagerAddNewScientific);
        // Declares that adapter changes never resize the RecyclerView itself, so the layout is not
        // measured again on each refresh.
        recyclerAddNewScientific.setHasFixedSize(true);
        adapteAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), arrayAddNewScientific);
        recyclerAddNewScientific.setAdapter(adapteAddNewScientific);

        imageButAddNewScientific.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tag is sent; closing the fragment is left to the activity that receives
                // the message.
                interFaceProxy.onProxyData(new ModelProxy("closeFragShowAddNewScientific"));
            }
        });
        return view;
    }

    /**
     * Must be called after onCreateView, because recyclerAddNewScientific is assigned there and
     * would otherwise be null. The adapter keeps the list reference it was built with, so
     * reassigning the field alone would not change the rows. For that reason a new adapter is
     * built around the freshly loaded list and attached.
     */
    public void setUpdateScientificNotifyData() {
        // Empties the list that the current adapter still holds before the field is pointed at the
        // newly loaded list.
        arrayAddNewScientific.clear();
        arrayAddNewScientific = CheckSQLiteProxy.listAllDataAddNewScientificId(getActivity());
        adapteAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), arrayAddNewScientific);
        recyclerAddNewScientific.setAdapter(adapteAddNewScientific);
        adapteAddNewScientific.notifyDataSetChanged();
    }

    /**
     * Performs the same reload and adapter replacement as setUpdateScientificNotifyData, with the
     * same requirement that onCreateView has already run.
     */
    public void showUpdateScientificByProxyFrag() {
        arrayAddNewScientific.clear();
        arrayAddNewScientific = CheckSQLiteProxy.listAllDataAddNewScientificId(getActivity());
        adapteAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), arrayAddNewScientific);
        recyclerAddNewScientific.setAdapter(adapteAddNewScientific);
        adapteAddNewScientific.notifyDataSetChanged();
    }

    /**
     * Binds each ModelProxy to a row. The scientific names and use text come from getModStr, and
     * the drug id, status and record id come from getModInt.
     */
    public static class RecyclerAddNewScientificDrugByProxy extends RecyclerView.Adapter<RecyclerAddNewScientificDrugByProxy.MyViewHolder> {
        private final ArrayList<ModelProxy> listNewScientific;
        private final Activity activity;
        /**
         * Assigned in onCreateViewHolder. Every bound row has passed through that method first, so
         * the row listeners always find it set.
         */
        InterFaceProxy interFaceProxy;

        public RecyclerAddNewScientificDrugByProxy(Activity ac, ArrayList<ModelProxy> arrayNeo) {
            activity = ac;
            listNewScientific = arrayNeo;
        }

        /**
         * Looks up the row's views once, so that binding only sets text, images and visibility.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageViewUpDrug;
            private final TextView textNameDrugEn;
            private final TextView textNameDrugAr;
            private final TextView textNamePack;
            private final TextView textNameScientificEn;
            private final TextView textNameScientificAr;
            private final TextView textNotaTheUseAr;
            private final TextView textNameTheUseAr;
            private final LinearLayout linearDeleteOrUpdate;
            private final LinearLayout linearUpdateCon;
            private final LinearLayout linearDeleteCon;

            MyViewHolder(View view) {
                super(view);

                imageViewUpDrug = view.findViewById(R.id.imageViewRecyclerAddNewScientificByProxyId);
                textNameDrugEn = view.findViewById(R.id.textNameDrugEnRecyclerAddNewScientificByProxyId);
                textNameDrugAr = view.findViewById(R.id.textNameDrugArRecyclerAddNewScientificByProxyId);
                textNamePack = view.findViewById(R.id.textNamePackRecyclerAddNewScientificByProxyId);
                textNameScientificEn = view.findViewById(R.id.textNameScientificEnRecyclerAddNewScientificByProxyId);
                textNameScientificAr = view.findViewById(R.id.textNameScientificArRecyclerAddNewScientificByProxyId);
                textNotaTheUseAr = view.findViewById(R.id.textNotaTheUseArRecyclerAddNewScientificByProxyId);
                textNameTheUseAr = view.findViewById(R.id.textNameTheUseArRecyclerAddNewScientificByProxyId);
                linearDeleteOrUpdate = view.findViewById(R.id.linearDeleteOrUpdateRecyclerAddNewScientificByProxyId);
                linearUpdateCon = view.findViewById(R.id.linearUpdateRecyclerAddNewScientificByProxyId);
                linearDeleteCon = view.findViewById(R.id.linearDeleteRecyclerAddNewScientificByProxyId);
            }
        }

        @NonNull
        @Override
        public RecyclerAddNewScientificDrugByProxy.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_scientific_drug_by_proxy, parent, false);
            // Casts the same activity passed to the constructor, so that activity must implement
            // InterFaceProxy as well.
            interFaceProxy = (InterFaceProxy) activity;
            return new RecyclerAddNewScientificDrugByProxy.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerAddNewScientificDrugByProxy.MyViewHolder holder, final int position) {
            holder.textNameScientificEn.setText(SetAllMethodApp.strLenEmp(listNewScientific.get(position).getModStr().getName1(), 400));
            holder.textNameScientificAr.setText(SetAllMethodApp.strLenEmp(listNewScientific.get(position).getModStr().getName2(), 400));
            // The use label and text appear only when name3 is non-null and non-empty. Otherwise
            // both are GONE and the text is cleared, so a recycled holder does not show the
            // previous row's value.
            if (listNewScientific.get(position).getModStr().getName3() != null && !listNewScientific.get(position).getModStr().getName3().isEmpty()) {
                holder.textNotaTheUseAr.setVisibility(VISIBLE);
                holder.textNameTheUseAr.setVisibility(VISIBLE);
                holder.textNameTheUseAr.setText(SetAllMethodApp.strLenEmp(listNewScientific.get(position).getModStr().getName3(), 400));
            } else {
                holder.textNotaTheUseAr.setVisibility(GONE);
                holder.textNameTheUseAr.setVisibility(GONE);
                holder.textNameTheUseAr.setText("");
            }
            // getId2 is the drug id whose name and pack fill the three drug text views.
            setNameDrugById(activity, holder, listNewScientific.get(position).getModInt().getId2());
            // The status in getId5 picks the icon and the actions. 1 shows the wait-send icon with
            // both update and delete. 0, 2 and 3 each show their own icon with delete only, and
            // the update button is INVISIBLE so it still takes up its space. Any other value, for
            // example 4 or -1, hides the whole action row.
            if (listNewScientific.get(position).getModInt().getId5() == 1) {
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_wait_send);
                holder.linearDeleteOrUpdate.setVisibility(VISIBLE);
                holder.linearUpdateCon.setVisibility(VISIBLE);
                holder.linearDeleteCon.setVisibility(VISIBLE);
            } else if (listNewScientific.get(position).getModInt().getId5() == 0) {
                holder.imageViewUpDrug.setImageResource(R.drawable.done);
                holder.linearDeleteOrUpdate.setVisibility(VISIBLE);
                holder.linearUpdateCon.setVisibility(INVISIBLE);
                holder.linearDeleteCon.setVisibility(VISIBLE);
            } else if (listNewScientific.get(position).getModInt().getId5() == 2) {
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_exist1);
                holder.linearDeleteOrUpdate.setVisibility(VISIBLE);
                holder.linearUpdateCon.setVisibility(INVISIBLE);
                holder.linearDeleteCon.setVisibility(VISIBLE);
            } else if (listNewScientific.get(position).getModInt().getId5() == 3) {
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_white_app_not);
                holder.linearDeleteOrUpdate.setVisibility(VISIBLE);
                holder.linearUpdateCon.setVisibility(INVISIBLE);
                holder.linearDeleteCon.setVisibility(VISIBLE);
            } else {
                holder.imageViewUpDrug.setImageResource(R.drawable.icon_app_non);
                holder.linearDeleteOrUpdate.setVisibility(GONE);
                holder.linearUpdateCon.setVisibility(INVISIBLE);
                holder.linearDeleteCon.setVisibility(INVISIBLE);
            }

            // The update message carries the record id (getId1) and the drug id (getId2). position
            // is the value captured when this row was bound.
            holder.linearUpdateCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interFaceProxy.onProxyData(new ModelProxy("itemUpdateAddNewScientificDrugByProxy", new ModInt(
                            listNewScientific.get(position).getModInt().getId1(),
                            listNewScientific.get(position).getModInt().getId2())));
                }
            });

            // Delete needs only the record id, so the message wraps getId1 alone.
            holder.linearDeleteCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interFaceProxy.onProxyData(new ModelProxy("itemDeleteAddNewScientificDrugByProxy",
                            new ModInt(listNewScientific.get(position).getModInt().getId1())));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Sized directly from the list that was passed to the constructor.
            return listNewScientific.size();
        }

        /**
         * Fills the English name, the Arabic name and the pack text from the drug model returned
         * by CheckAll.setDrugDetailsConUser. The names are passed to strLenEmp with a limit of 150
         * and the pack with 100. An id of 0, -3 or 10 leaves all three views empty.
         */
        private void setNameDrugById(Activity ac, @NonNull RecyclerAddNewScientificDrugByProxy.MyViewHolder holder, int id) {
            ModelDirDrug model;
            // The drug name and pack views are cleared first, so a recycled holder never keeps a
            // previous item's text; ids of zero or below and the id 10 skip the lookup entirely.
            holder.textNameDrugEn.setText("");
            holder.textNameDrugAr.setText("");
            holder.textNamePack.setText("");
            if (id <= 0 || id == 10) {
                return;
            }
            model = CheckAll.setDrugDetailsConUser(ac, id);
            // A drug is shown only when the lookup returns a model whose getId1 is positive;
            // otherwise the name views stay empty.
            if (model != null && model.getModDirInt().getId1() > 0) {
                holder.textNameDrugEn.setText(SetAllMethodApp.strLenEmp(model.getModDirStr().getName1(), 150));
                holder.textNameDrugAr.setText(SetAllMethodApp.strLenEmp(model.getModDirStr().getName2(), 150));
                holder.textNamePack.setText(SetAllMethodApp.strLenEmp(model.getModDirStr().getName3(), 100));
            }
        }
    }
}
