/*
 * Lists new-drug contribution entries, each row showing a type label, names, a proxy line, a user
 * name, two status texts, a date-time and a sync icon. The modNewDrug model configures the whole
 * list rather than one row. Its isCheckMod flag shows or hides the update and delete controls on
 * every row, and its name1 and name2 are the tags sent with those clicks. A row's name1 selects
 * the type label and where the proxy name is looked up: CheckSQLiteUser by id2 or SetDrugSQLite by
 * id7. Clicks go to the host Activity, which is cast to InterFaceConUser whenever a row view is
 * created.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class RecyclerAllConNewDrugAddAdmin extends RecyclerView.Adapter<RecyclerAllConNewDrugAddAdmin.MyViewHolder>{
    /**
     * Not final because it is assigned in onCreateViewHolder. That always happens before a bind,
     * and so before any click listener can run.
     */
    private InterFaceConUser interFaceConUser;
    private final Activity activity;
    private final ArrayList<ModelConAll> listConAddNewDrug;
    /**
     * Shared settings for all rows, not a row of the list: isCheckMod and the two event tags are
     * read from here.
     */
    private final ModelConAll modNewDrug;


    RecyclerAllConNewDrugAddAdmin(Activity activity, ArrayList<ModelConAll> listConAddNewDrug, ModelConAll modNewDrug){
        this.activity = activity;
        this.listConAddNewDrug = listConAddNewDrug;
        this.modNewDrug = modNewDrug;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_all_con_new_drug_add_admin, parent, false);
        // The cast repeats on each view creation and throws ClassCastException if the Activity
        // does not implement InterFaceConUser.
        interFaceConUser = (InterFaceConUser) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // GONE, unlike INVISIBLE, frees the controls' space when the list is shown without the
        // update and delete actions.
        if (modNewDrug.isCheckMod()){
            holder.linearDeleteOrUpdateAddNewDrugAdmin.setVisibility(View.VISIBLE);
        }else{
            holder.linearDeleteOrUpdateAddNewDrugAdmin.setVisibility(View.GONE);
        }

        // Both helpers read the row's name1; a null or empty name1 makes each return without
        // touching its view.
        setTypeContributeAndProxy(activity, holder, position);
        checkNameProxy(activity, holder, position);

        // Each text joins a label string resource with the row value through
        // CheckAllApp.strLenEmp. The two drug names get a size argument of 150, and the package
        // and user name get 100.
        holder.foreNameConAddNewDrugAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_en_no), listConAddNewDrug.get(position).getModConStr().getName2(), 150));
        holder.secondNameConAddNewDrugAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_ar_no), listConAddNewDrug.get(position).getModConStr().getName3(), 150));
        holder.thirdNameConAddNewDrugAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.pack_note), listConAddNewDrug.get(position).getModConStr().getName4(), 100));
        holder.userNameAllConAddNewDrugAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note), listConAddNewDrug.get(position).getModConStr().getName5(), 100));
        // The status codes in name7 and name8 are turned into display text by CheckSQLiteConAll,
        // which is given the Activity.
        holder.typeStatusConAddNewDrugAdmin.setText(CheckSQLiteConAll.typyStatus(activity, listConAddNewDrug.get(position).getModConStr().getName7()));
        holder.typeCheckAdminConAddNewDrugAdmin.setText(CheckSQLiteConAll.typyAdminStatus(activity, listConAddNewDrug.get(position).getModConStr().getName8()));

        // Joins name9 and name10 with a dash: values a and b give a - b. MessageFormat prints a
        // null argument as the word null.
        holder.dateTimeConAddNewDrugAdmin.setText(MessageFormat.format("{0} - {1}", listConAddNewDrug.get(position).getModConStr().getName9(), listConAddNewDrug.get(position).getModConStr().getName10()));

        // id9 picks the icon in order: ConfigCon.syncSendFires gives ic_access_time, and a value
        // matching none of the five constants shows the empty circle. Here the first state tested
        // is syncSendWaitAdmin, where the proxy adapter tests syncWietAddDrug.
        if (listConAddNewDrug.get(position).getModConInt().getId9()==ConfigCon.syncSendWaitAdmin){
            holder.imageViewConAddNewDrugAdminSync.setImageResource(R.drawable.ic_add_black);
        }else if (listConAddNewDrug.get(position).getModConInt().getId9()==ConfigCon.syncSendFires){
            holder.imageViewConAddNewDrugAdminSync.setImageResource(R.drawable.ic_access_time);
        }else if (listConAddNewDrug.get(position).getModConInt().getId9()==ConfigCon.syncOk){
            holder.imageViewConAddNewDrugAdminSync.setImageResource(R.drawable.ic_done_send);
        }else if (listConAddNewDrug.get(position).getModConInt().getId9()==ConfigCon.syncExist){
            holder.imageViewConAddNewDrugAdminSync.setImageResource(R.drawable.ic_exist_in_directory);
        }else if (listConAddNewDrug.get(position).getModConInt().getId9()==ConfigCon.syncNo){
            holder.imageViewConAddNewDrugAdminSync.setImageResource(R.drawable.ic_data_rejected);
        }else {
            holder.imageViewConAddNewDrugAdminSync.setImageResource(R.drawable.ic_white_impty_circle);
        }


        // The event tag comes from modNewDrug, not from the row, so the receiver tells update from
        // delete by modNewDrug's name1 or name2. Only the row's id1 travels with it.
        holder.linearUpdateConAddNewDrugAdmin.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll(modNewDrug.getModConStr().getName1(), new ModConInt(listConAddNewDrug.get(position).getModConInt().getId1()))));
        holder.linearDeleteConAddNewDrug.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll(modNewDrug.getModConStr().getName2(), new ModConInt(listConAddNewDrug.get(position).getModConInt().getId1()))));

    }

    @Override
    public int getItemCount() {
        return listConAddNewDrug.size();
    }
    /**
     * Sets the type label only for the two name1 values handled in the switch; any other value
     * leaves the text as it was.
     */
    private void setTypeContributeAndProxy(Activity activity, MyViewHolder holder, int position){
        if (listConAddNewDrug.get(position).getModConStr().getName1() != null && (!listConAddNewDrug.get(position).getModConStr().getName1().isEmpty())){
            switch (listConAddNewDrug.get(position).getModConStr().getName1()){
                case "addDrugNameByNewProxy":{
                    // For example, name1 addDrugNameByNewProxy gives the type_input_note text, a
                    // space, then the input_add_new_drug_by_new_proxy text.
                    holder.textTypeContribute.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.type_input_note), activity.getString(R.string.input_add_new_drug_by_new_proxy)));
                    break;
                }case "addDrugNameByProxyId": {
                    holder.textTypeContribute.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.type_input_note), activity.getString(R.string.input_add_new_drug_by_proxy_id)));
                    break;
                }
            }
        }
    }
    /**
     * Shows the proxy line only when a lookup returns a record. A failed lookup, a zero or
     * negative id, or an unlisted name1 hides the line and clears its text, so a recycled row does
     * not keep an earlier proxy name.
     */
    private void checkNameProxy(Activity activity, MyViewHolder holder, int position){
        if (listConAddNewDrug.get(position).getModConStr().getName1() != null && (!listConAddNewDrug.get(position).getModConStr().getName1().isEmpty())) {
            switch (listConAddNewDrug.get(position).getModConStr().getName1()) {
                case "addDrugNameByNewProxy": {
                    // A new proxy is looked up through CheckSQLiteUser by id2, and only positive
                    // ids are tried.
                    if (listConAddNewDrug.get(position).getModConInt().getId2() > 0) {
                        ModelConAll modConAll = CheckSQLiteUser.setRowAddNewProxyAdminById(activity, listConAddNewDrug.get(position).getModConInt().getId2());
                        if (modConAll != null) {
                            holder.proxyNameConAddNewDrugAdmin.setVisibility(View.VISIBLE);
                            // The proxy text is built from the record's name2 and name3 with the
                            // proxy_note label and a size argument of 100.
                            holder.proxyNameConAddNewDrugAdmin.setText(CheckAllApp.setStrForeSecond(activity.getString(R.string.proxy_note), modConAll.getModConStr().getName2(), modConAll.getModConStr().getName3(), 100));
                        } else {
                            holder.proxyNameConAddNewDrugAdmin.setVisibility(View.GONE);
                            holder.proxyNameConAddNewDrugAdmin.setText("");
                        }

                    } else {
                        holder.proxyNameConAddNewDrugAdmin.setVisibility(View.GONE);
                        holder.proxyNameConAddNewDrugAdmin.setText("");
                    }
                    break;
                }
                case "addDrugNameByProxyId": {
                    // Here the proxy is looked up through SetDrugSQLite by id7, and its directory
                    // fields name1 and name2 form the text.
                    if (listConAddNewDrug.get(position).getModConInt().getId7() > 0){
                        ModelDirDrug modDirSQL = SetDrugSQLite.getProxyOnlyArEn(activity, listConAddNewDrug.get(position).getModConInt().getId7());
                        if (modDirSQL != null){
                            holder.proxyNameConAddNewDrugAdmin.setVisibility(View.VISIBLE);
                            holder.proxyNameConAddNewDrugAdmin.setText(CheckAllApp.setStrForeSecond(activity.getString(R.string.proxy_note), modDirSQL.getModDirStr().getName1(), modDirSQL.getModDirStr().getName2(), 100));
                        }else{
                            holder.proxyNameConAddNewDrugAdmin.setVisibility(View.GONE);
                            holder.proxyNameConAddNewDrugAdmin.setText("");
                        }
                    }else{
                        holder.proxyNameConAddNewDrugAdmin.setVisibility(View.GONE);
                        holder.proxyNameConAddNewDrugAdmin.setText("");
                    }
                    break;
                }
                // Any other non-empty name1 also hides and clears the proxy line.
                default: {
                    holder.proxyNameConAddNewDrugAdmin.setVisibility(View.GONE);
                    holder.proxyNameConAddNewDrugAdmin.setText("");
                }
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final ImageView imageViewConAddNewDrugAdminSync;
        private final TextView textTypeContribute, userNameAllConAddNewDrugAdmin,  foreNameConAddNewDrugAdmin, secondNameConAddNewDrugAdmin, thirdNameConAddNewDrugAdmin;
        private final TextView proxyNameConAddNewDrugAdmin, typeStatusConAddNewDrugAdmin, typeCheckAdminConAddNewDrugAdmin, dateTimeConAddNewDrugAdmin;
        private final LinearLayout linearUpdateConAddNewDrugAdmin, linearDeleteConAddNewDrug, linearDeleteOrUpdateAddNewDrugAdmin;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewConAddNewDrugAdminSync = itemView.findViewById(R.id.imageViewConAddNewDrugAdminSyncId);

            textTypeContribute = itemView.findViewById(R.id.textTypeContributeConAddNewDrugAdminId);
            userNameAllConAddNewDrugAdmin = itemView.findViewById(R.id.userNameConAddNewDrugAdminId);

            foreNameConAddNewDrugAdmin = itemView.findViewById(R.id.foreNameConAddNewDrugAdminId);
            secondNameConAddNewDrugAdmin = itemView.findViewById(R.id.secondNameConAddNewDrugAdminId);
            thirdNameConAddNewDrugAdmin = itemView.findViewById(R.id.thirdNameConAddNewDrugAdminId);
            proxyNameConAddNewDrugAdmin = itemView.findViewById(R.id.proxyNameConAddNewDrugAdminId);
            typeStatusConAddNewDrugAdmin = itemView.findViewById(R.id.typeStatusConAddNewDrugAdminId);
            typeCheckAdminConAddNewDrugAdmin = itemView.findViewById(R.id.typeCheckAdminConAddNewDrugAdminId);
            dateTimeConAddNewDrugAdmin = itemView.findViewById(R.id.dateTimeConAddNewDrugAdminId);

            linearUpdateConAddNewDrugAdmin = itemView.findViewById(R.id.linearUpdateConAddNewDrugAdminId);
            linearDeleteConAddNewDrug = itemView.findViewById(R.id.linearDeleteConAddNewDrugAdminId);
            linearDeleteOrUpdateAddNewDrugAdmin = itemView.findViewById(R.id.linearDeleteOrUpdateAddNewDrugAdminId);

        }
    }
}
