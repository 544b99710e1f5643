/*
 * Shows a list of drug entries, each a ModelDataProxy, as RecyclerView rows and turns taps on a
 * row's update and delete areas into calls on InterFaceByProxy. For each row, onBindViewHolder
 * writes the entry's own names and pack text. It then looks up the linked scientific name and
 * company through SetDrugSQLite. Last, it picks a status icon and which action areas to show from
 * the entry's sync value. The adapter keeps a reference to the list given to the constructor, so
 * getItemCount and every bind read whatever that list holds at the moment they run.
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

public class RecyclerAddNewDrugByProxy extends RecyclerView.Adapter<RecyclerAddNewDrugByProxy.MyViewHolder> {
    /**
     * Used for string resources and also as the context handed to the SetDrugSQLite lookups.
     */
    private final Activity activity;
    /**
     * Rows are read by adapter position straight from this list, so a caller that changes it has
     * to notify the adapter for the display to match.
     */
    private final ArrayList<ModelDataProxy> listNewDrug;
    /**
     * Receives an action string plus the row's getId1 value when the update or delete area is
     * tapped.
     */
    private final InterFaceByProxy interFaceByProxy;

    /**
     * Package-private, so only code in this package can build the adapter.
     */
    RecyclerAddNewDrugByProxy(Activity activity,InterFaceByProxy interFaceByProxy, ArrayList<ModelDataProxy> listNewDrug) {
        this.activity =activity;
        this.interFaceByProxy = interFaceByProxy;
        this.listNewDrug = listNewDrug;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_add_new_drug_by_proxy, parent, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The English and Arabic names come from name1 and name2 and are passed through strLenEmp
        // with 150; the pack line below prefixes the pack_note string to name3 and uses 100.
        holder.textNameDrugEn.setText(strLenEmp(listNewDrug.get(position).getModStr().getName1(), 150));
        holder.textNameDrugAr.setText(strLenEmp(listNewDrug.get(position).getModStr().getName2(), 150));
        holder.textNamePack.setText(strLenEmp(activity.getString(R.string.pack_note),listNewDrug.get(position).getModStr().getName3(), 100));

        // The scientific link comes from getId2 and the company from getId4. Both helpers set
        // every view they touch in every branch, so a recycled holder never keeps the previous
        // row's text or visibility.
        setNameScientific(activity,holder, listNewDrug.get(position).getModInt().getId2());
        setNameCompany(activity,holder, listNewDrug.get(position).getModInt().getId4());

        // The status is read from getId6. For example, an entry equal to syncSendFires gets the
        // clock icon with both update and delete shown. syncOk, syncExist and syncSendAva each
        // show only delete.
        if (listNewDrug.get(position).getModInt().getId6()==ConfigSQLiteProxy.syncSendFires){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_access_time);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.VISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }else if (listNewDrug.get(position).getModInt().getId6()==ConfigSQLiteProxy.syncOk){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_done_send);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            // INVISIBLE hides the update area but still leaves its space in the layout, unlike
            // GONE.
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }else if (listNewDrug.get(position).getModInt().getId6()==ConfigSQLiteProxy.syncExist){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_exist_in_directory);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }else if (listNewDrug.get(position).getModInt().getId6()==ConfigSQLiteProxy.syncSendAva){
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_data_rejected);
            holder.linearDeleteOrUpdate.setVisibility(View.VISIBLE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.VISIBLE);
        }else {
            holder.imageViewUpDrug.setImageResource(R.drawable.ic_white_impty_circle);
            holder.linearDeleteOrUpdate.setVisibility(View.GONE);
            holder.linearUpdate.setVisibility(View.INVISIBLE);
            holder.linearDelete.setVisibility(View.INVISIBLE);
        }

        // The listeners are set again on every bind, which replaces any listener left from the row
        // this holder showed before; the action string tells the receiver which operation was
        // asked for.
        holder.linearUpdate.setOnClickListener(view -> interFaceByProxy.onSetActionProxy("itemAddNewDrugUpdateByProxy", listNewDrug.get(position).getModInt().getId1()));

        holder.linearDelete.setOnClickListener(view -> interFaceByProxy.onSetActionProxy("itemAddNewDrugDeleteByProxy", listNewDrug.get(position).getModInt().getId1()));
    }

    @Override
    public int getItemCount() {return listNewDrug.size();}

    /**
     * Caches the view lookups once for each inflated row, so binding only sets text, images and
     * visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewUpDrug;
        private final TextView textNameDrugEn;
        private final TextView textNameDrugAr;
        private final TextView textNamePack;

        private final TextView textNameScientificEn;
        private final TextView textNameScientificAr;
        private final TextView textNameCompanyEn;
        private final TextView textNameCompanyAr;
        /**
         * The country views are filled only by setNameCompany, together with the company names.
         */
        private final TextView countryEn;
        private final TextView countryAr;

        private final LinearLayout linearDeleteOrUpdate;
        private final LinearLayout linearUpdate;
        private final LinearLayout linearDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            imageViewUpDrug = itemView.findViewById(R.id.imageViewRecyclerAddNewDrugByProxyId);

            textNameDrugEn = itemView.findViewById(R.id.textNameDrugEnRecyclerAddNewDrugByProxyId);
            textNameDrugAr = itemView.findViewById(R.id.textNameDrugArRecyclerAddNewDrugByProxyId);
            textNamePack = itemView.findViewById(R.id.textNamePackRecyclerAddNewDrugByProxyId);

            textNameScientificEn = itemView.findViewById(R.id.textNameScientificEnRecyclerAddNewDrugByProxyId);
            textNameScientificAr = itemView.findViewById(R.id.textNameScientificArRecyclerAddNewDrugByProxyId);

            textNameCompanyEn = itemView.findViewById(R.id.textNameCompanyEnRecyclerAddNewDrugByProxyId);
            textNameCompanyAr = itemView.findViewById(R.id.textNameCompanyArRecyclerAddNewDrugByProxyId);
            countryEn = itemView.findViewById(R.id.textNameCountryEnRecyclerAddNewDrugByProxyId);
            countryAr = itemView.findViewById(R.id.textNameCountryArRecyclerAddNewDrugByProxyId);

            linearDeleteOrUpdate = itemView.findViewById(R.id.linearDeleteOrUpdateRecyclerAddNewDrugByProxyId);
            linearUpdate = itemView.findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId);
            linearDelete = itemView.findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId);
        }
    }

    /**
     * Ids of zero or below, or exactly 10, skip the database query and show the placeholder. For
     * example, an id of 7 is queried, but the result is still rejected if it is null or if its own
     * getId1 is zero or below or equals 10. Every rejected case hides and clears the English view
     * and puts the non string in the Arabic view.
     */
    private void setNameScientific(Activity activity,MyViewHolder holder, int id){
        if (id > 0 && id != 10) {
            ModelDirDrug modelS = SetDrugSQLite.setModScientificOnlyId(activity, id);
            if (modelS != null && modelS.getModDirInt().getId1() > 0 && modelS.getModDirInt().getId1() != 10) {
                holder.textNameScientificEn.setVisibility(View.VISIBLE);
                holder.textNameScientificEn.setText(strLenEmp(modelS.getModDirStr().getName1(), 300));
                holder.textNameScientificAr.setText(strLenEmp(modelS.getModDirStr().getName2(), 300));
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
     * Follows the same id and result rules as setNameScientific, and also fills the country views
     * from the company record.
     */
    private void setNameCompany(Activity activity,MyViewHolder holder, int id){
        if (id > 0 && id != 10) {
            ModelDirDrug modelC = SetDrugSQLite.setModCompanyOnlyId(activity, id);
            if (modelC != null && modelC.getModDirInt().getId1() > 0 && modelC.getModDirInt().getId1() != 10) {
                holder.textNameCompanyEn.setVisibility(View.VISIBLE);
                holder.textNameCompanyEn.setText(strLenEmp(modelC.getModDirStr().getName1(), 300));
                holder.textNameCompanyAr.setText(strLenEmp(modelC.getModDirStr().getName2(), 300));

                // The country is shown only when both name3 and name4 are non-null and non-empty.
                // A record with name3 set but name4 empty hides the English country and shows the
                // non string instead.
                if (modelC.getModDirStr().getName3() != null && !modelC.getModDirStr().getName3().isEmpty()
                        && modelC.getModDirStr().getName4() != null && !modelC.getModDirStr().getName4().isEmpty()) {
                    holder.countryEn.setVisibility(View.VISIBLE);
                    holder.countryEn.setText(strLenEmp(modelC.getModDirStr().getName3(), 100));
                    holder.countryAr.setText(strLenEmp(modelC.getModDirStr().getName4(), 100));
                }else {
                    holder.countryEn.setVisibility(View.GONE);
                    holder.countryEn.setText("");
                    holder.countryAr.setText(activity.getString(R.string.non));
                }
            }else {
                // A missing company shows the non_pr string for the company and the non string for
                // the country, and hides both English views.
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
