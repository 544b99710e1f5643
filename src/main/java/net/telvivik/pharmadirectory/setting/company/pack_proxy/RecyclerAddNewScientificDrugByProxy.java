/*
 * Shows ModelDataProxy entries that link a scientific name to a drug as RecyclerView rows, and
 * reports update and delete taps through the nested InterScientificProxy callback. Binding a row
 * writes the entry's own scientific names and its optional use text. It then loads the linked
 * drug's names and pack through SetDrugSQLite by the entry's getId2 value. Last, it picks the
 * status icon and the visible actions from getId5, using the same ConfigSQLiteProxy values as the
 * drug list adapter.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import static net.telvivik.pharmadirectory.CheckAllApp.strLenEmp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class RecyclerAddNewScientificDrugByProxy extends RecyclerView.Adapter<RecyclerAddNewScientificDrugByProxy.MyViewHolder> {
    private final Activity activity;
    /**
     * Receives the tap actions for every row; the adapter holds no other listener.
     */
    private final InterScientificProxy interScientificProxy;
    private final ArrayList<ModelDataProxy> listNewScientific;

    /**
     * value1 is the action string and value2 is the entry's getId1. value3 is the linked drug id
     * for an update and 0 for a delete.
     */
    public interface InterScientificProxy {
        void onSetSciProxy(String value1, int value2,int value3);
    }

    RecyclerAddNewScientificDrugByProxy(Activity activity, InterScientificProxy interScientificProxy,
                                        ArrayList<ModelDataProxy> listNewScientific) {
        this.activity =activity;
        this.interScientificProxy = interScientificProxy;
        this.listNewScientific = listNewScientific;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_scientific_drug_by_proxy, parent, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The scientific names come from name1 and name2 and are passed through strLenEmp with
        // 400.
        holder.textNameScientificEn.setText(strLenEmp(listNewScientific.get(position).getModStr().getName1(), 400));
        holder.textNameScientificAr.setText(strLenEmp(listNewScientific.get(position).getModStr().getName2(), 400));
        // The use label and its value are shown only for a non-null, non-empty name3. Otherwise
        // both are hidden and the value is cleared, so a recycled holder cannot show an earlier
        // row's use text.
        if (listNewScientific.get(position).getModStr().getName3()!=null && !listNewScientific.get(position).getModStr().getName3().isEmpty()) {
            holder.textNotaTheUseAr.setVisibility(View.VISIBLE);
            holder.textNameTheUseAr.setVisibility(View.VISIBLE);
            holder.textNameTheUseAr.setText(strLenEmp(listNewScientific.get(position).getModStr().getName3(), 400));
        }else {
            holder.textNotaTheUseAr.setVisibility(View.GONE);
            holder.textNameTheUseAr.setVisibility(View.GONE);
            holder.textNameTheUseAr.setText("");
        }

        // Drug names fill in only when the lookup succeeds. On failure the text views are left
        // empty, so a recycled holder does not keep the previous row's drug names.
        setNameDrugById(activity,holder, listNewScientific.get(position).getModInt().getId2());

        // Maps the status the same way as the drug list adapter, but reads it from getId5 instead
        // of getId6.
        if (listNewScientific.get(position).getModInt().getId5()==ConfigSQLiteProxy.syncSendFires){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_access_time);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.VISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        }else if (listNewScientific.get(position).getModInt().getId5()==ConfigSQLiteProxy.syncOk){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_done_send);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        }else if (listNewScientific.get(position).getModInt().getId5()==ConfigSQLiteProxy.syncExist){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_exist_in_directory);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        }else if (listNewScientific.get(position).getModInt().getId5()==ConfigSQLiteProxy.syncSendAva){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_data_rejected);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.VISIBLE);
        }else {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_white_impty_circle);
            holder.linearDeleteOrUpdate.setVisibility(View.GONE);
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
            holder.linearDeleteCon.setVisibility(View.INVISIBLE);
        }

        // Update also passes getId2, the drug id used for the lookup, so the receiver knows which
        // linked drug the entry points to.
        holder.linearUpdateCon.setOnClickListener(v ->
                interScientificProxy.onSetSciProxy( "itemUpdateAddNewScientificDrugByProxy",
                        listNewScientific.get(position).getModInt().getId1(),
                        listNewScientific.get(position).getModInt().getId2()));

        // Delete passes 0 as the third value because the receiver only needs the entry's own
        // getId1.
        holder.linearDeleteCon.setOnClickListener(v ->
                interScientificProxy.onSetSciProxy("itemDeleteAddNewScientificDrugByProxy",
                        listNewScientific.get(position).getModInt().getId1(), 0));
    }

    @Override
    public int getItemCount() {return listNewScientific.size();}

    /**
     * Holds every view a row needs. The three drug text views are written only by setNameDrugById.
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

        MyViewHolder(View itemView) {
            super(itemView);
            imageViewUpDrug = itemView.findViewById(R.id.imageViewRecyclerAddNewScientificByProxyId);

            textNameDrugEn = itemView.findViewById(R.id.textNameDrugEnRecyclerAddNewScientificByProxyId);
            textNameDrugAr = itemView.findViewById(R.id.textNameDrugArRecyclerAddNewScientificByProxyId);
            textNamePack = itemView.findViewById(R.id.textNamePackRecyclerAddNewScientificByProxyId);

            textNameScientificEn = itemView.findViewById(R.id.textNameScientificEnRecyclerAddNewScientificByProxyId);
            textNameScientificAr = itemView.findViewById(R.id.textNameScientificArRecyclerAddNewScientificByProxyId);
            textNotaTheUseAr = itemView.findViewById(R.id.textNotaTheUseArRecyclerAddNewScientificByProxyId);
            textNameTheUseAr = itemView.findViewById(R.id.textNameTheUseArRecyclerAddNewScientificByProxyId);

            linearDeleteOrUpdate = itemView.findViewById(R.id.linearDeleteOrUpdateRecyclerAddNewScientificByProxyId);
            linearUpdateCon = itemView.findViewById(R.id.linearUpdateRecyclerAddNewScientificByProxyId);
            linearDeleteCon = itemView.findViewById(R.id.linearDeleteRecyclerAddNewScientificByProxyId);
        }

    }

    /**
     * An id of zero or below, or exactly 10, skips the query. A queried result is accepted when it
     * is non-null and its getId1 is above zero, with no check against 10 on the result. For
     * example, an id of 5 that returns a record with getId1 of 5 fills all three drug views.
     */
    private void setNameDrugById(Activity activity, MyViewHolder holder, int id){
        holder.textNameDrugEn.setText("");
        holder.textNameDrugAr.setText("");
        holder.textNamePack.setText("");
        if (id > 0 && id != 10) {
            ModelDirDrug modelDrug2 = SetDrugSQLite.setDrugDetailsConUser(activity, id);
            if (modelDrug2 != null && modelDrug2.getModDirInt().getId1() > 0) {
                // The drug names use strLenEmp with 150 and the pack uses 100, the same values the
                // drug list adapter uses for its own names and pack.
                holder.textNameDrugEn.setText(strLenEmp(modelDrug2.getModDirStr().getName1(), 150));
                holder.textNameDrugAr.setText(strLenEmp(modelDrug2.getModDirStr().getName2(), 150));
                holder.textNamePack.setText(strLenEmp(modelDrug2.getModDirStr().getName3(), 100));
            }
        }
    }
}
