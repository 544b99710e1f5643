/*
 * Adapter that shows a list of contributed records in an admin review list, filling each row from
 * a ModelConAll: text from its string fields, a sync-state icon from its integer fields. One
 * ModelConAll passed at construction is shared by every row: its flag decides whether each row's
 * action panel is shown, and its name1 and name2 become the keys of the update and delete events.
 * Taps on the update and delete areas go back to the host activity through
 * InterFaceConUser.onConData, carrying that key and the tapped row's id1. The host activity must
 * implement InterFaceConUser, because the adapter casts it when creating rows.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.annotation.SuppressLint;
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

/**
 * Rows are the entries of listProxyNewAdd, one per position, in list order.
 */
public class RecyclerConNewProxyAddAdmin extends RecyclerView.Adapter<RecyclerConNewProxyAddAdmin.MyViewHolder> {
    private final Activity activity;
    /**
     * Held by reference, so changes the caller makes to this list appear only after the adapter is
     * notified.
     */
    private final ArrayList<ModelConAll> listProxyNewAdd;
    /**
     * Shared by all rows: isCheckMod sets panel visibility, and getName1 and getName2 supply the
     * update and delete keys sent with each click.
     */
    private final ModelConAll modelNewProxy;

    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before binding any holder, so the
     * click listeners never see it unset.
     */
    private InterFaceConUser interFaceConUser;

    RecyclerConNewProxyAddAdmin(Activity activity, ArrayList<ModelConAll> listProxyNewAdd, ModelConAll modelNewProxy){
        this.activity = activity;
        this.listProxyNewAdd = listProxyNewAdd;
        this.modelNewProxy = modelNewProxy;
    }

    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_con_new_proxy_add_admin, parent, false);

        // Throws ClassCastException if the activity does not implement InterFaceConUser; the cast
        // is repeated for every new holder.
        interFaceConUser = (InterFaceConUser) activity;

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both branches set visibility because holders are reused, and since the flag comes from
        // the shared model, all rows show or hide the panel together.
        if(modelNewProxy.isCheckMod()){
            holder.linearProxyConAddNewAdmin.setVisibility(View.VISIBLE);
        }else {
            holder.linearProxyConAddNewAdmin.setVisibility(View.GONE);
        }

        // Each text field passes a fallback string resource, the value and a length limit to
        // CheckAllApp.strLenEmp: 250 for the two names, 100 for the short note and user name.
        holder.textProxyArName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_ar_no)
                , listProxyNewAdd.get(position).getModConStr().getName2(), 250));

        holder.textProxyEnName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_en_no)
                , listProxyNewAdd.get(position).getModConStr().getName3(), 250));

        holder.proxyShartNameArConAddNewAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_group_short_note)
                , listProxyNewAdd.get(position).getModConStr().getName4(), 100));

        holder.proxyUserName.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note)
                , listProxyNewAdd.get(position).getModConStr().getName5(), 100));

        // name6 and name7 are turned into display text by CheckSQLiteConAll, using the activity
        // for resources.
        holder.textTypeProxyStatus.setText(CheckSQLiteConAll.typyStatus(activity
                , listProxyNewAdd.get(position).getModConStr().getName6()));

        holder.textTypeCheckAdmin.setText(CheckSQLiteConAll.typyAdminStatus(activity
                , listProxyNewAdd.get(position).getModConStr().getName7()));

        // Joins name8 and name9 with a dash, so "x" and "y" give "x - y"; MessageFormat prints a
        // null argument as "null".
        holder.textDateTime.setText(MessageFormat.format("{0} - {1}"
                , listProxyNewAdd.get(position).getModConStr().getName8(), listProxyNewAdd.get(position).getModConStr().getName9()));

        // id5 holds the row's sync state and is tested against the ConfigCon constants in order,
        // so the first equal constant picks the icon. Every branch sets an image, so a reused
        // holder never keeps the previous row's icon.
        if(listProxyNewAdd.get(position).getModConInt().getId5() == ConfigCon.syncSendWaitAdmin){
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_add_black);

        }else if(listProxyNewAdd.get(position).getModConInt().getId5() == ConfigCon.syncWietAddDrug){
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_add_more_link_items);

        }else if(listProxyNewAdd.get(position).getModConInt().getId5() == ConfigCon.syncSendFires){
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_access_time);

        }else if(listProxyNewAdd.get(position).getModConInt().getId5() == ConfigCon.syncOk){
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_done_send);

        }else if(listProxyNewAdd.get(position).getModConInt().getId5() == ConfigCon.syncExist){
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_exist_in_directory);

        }else if(listProxyNewAdd.get(position).getModConInt().getId5() == ConfigCon.syncNo){
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_data_rejected);

        }else {
            // Any id5 value matching none of the constants gets the empty-circle icon.
            holder.imageViewConAddNewSyncAdmin.setImageResource(R.drawable.ic_white_impty_circle);

        }

        // Linear New Update Proxy.
        holder.linearNewUpdateCon.setOnClickListener(view -> interFaceConUser.onConData(new ModelConAll(modelNewProxy.getModConStr().getName1()
                , new ModConInt(listProxyNewAdd.get(position).getModConInt().getId1()))));

        // Linear New Delete Proxy.
        holder.linearNewDeleteCon.setOnClickListener(view -> interFaceConUser.onConData(new ModelConAll(modelNewProxy.getModConStr().getName2()
                , new ModConInt(listProxyNewAdd.get(position).getModConInt().getId1()))));
    }

    @Override
    public int getItemCount() {
        return listProxyNewAdd.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding does not search the layout
     * again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView proxyUserName, textProxyArName, textProxyEnName, proxyShartNameArConAddNewAdmin;
        private final TextView textTypeProxyStatus, textTypeCheckAdmin, textDateTime;
        private final ImageView imageViewConAddNewSyncAdmin;
        private final LinearLayout linearNewUpdateCon, linearNewDeleteCon, linearProxyConAddNewAdmin;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewConAddNewSyncAdmin = itemView.findViewById(R.id.imageViewConAddNewProxySyncAdminId);
            proxyUserName = itemView.findViewById(R.id.proxyUserNameConAddNewAdminId);

            textProxyArName = itemView.findViewById(R.id.proxyArNameConAddNewAdminId);
            textProxyEnName = itemView.findViewById(R.id.proxyEnNameConAddNewAdminId);
            proxyShartNameArConAddNewAdmin = itemView.findViewById(R.id.proxyShartNameArConAddNewAdminId);

            textTypeProxyStatus = itemView.findViewById(R.id.proxyTypeProxyStatusConAddNewAdminId);
            textTypeCheckAdmin = itemView.findViewById(R.id.proxyTypeCheckAdminConAddNewAdminId);
            textDateTime = itemView.findViewById(R.id.proxyDateTimeConAddNewAdminId);

            linearNewUpdateCon = itemView.findViewById(R.id.linearUpdateProxyConAddNewAdminId);
            linearNewDeleteCon = itemView.findViewById(R.id.linearDeleteProxyConAddNewAdminId);
            // This panel is the one shown or hidden by the shared model's flag.
            linearProxyConAddNewAdmin = itemView.findViewById(R.id.linearProxyConAddNewAdminId);
        }
    }
}
