/*
 * Shows a list of ModelConAll proxy entries, each with two names, a sync-status icon and update
 * and delete controls. The row's id6 drives both the icon and whether the update control is
 * visible. Clicks do not change the list here. Each click is forwarded to the InterFaceConUser
 * given at construction as a new ModelConAll. That model carries a fixed string tag and the row's
 * id1, so the receiver decides what to do.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerAddNewProxyConUser extends RecyclerView.Adapter<RecyclerAddNewProxyConUser.MyViewHolder> {
    private final ArrayList<ModelConAll> listProxyNewAdd;
    /**
     * Receives every click event from the rows; the listeners call it without a null check, so it
     * must be set.
     */
    private final InterFaceConUser interFaceConUser;


    RecyclerAddNewProxyConUser(InterFaceConUser interFaceConUser, ArrayList<ModelConAll> listProxyNewAdd) {
        this.interFaceConUser = interFaceConUser;
        this.listProxyNewAdd = listProxyNewAdd;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_con_new_proxy_add_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Runs on every bind so the update control's visibility is reset each time; a recycled
        // holder would otherwise keep the state of the row it showed before.
        checkDataProxyNewSyncSend(holder, listProxyNewAdd.get(position).getModConInt().getId6());
        holder.textProxyArName.setText(CheckAllApp.strLenEmp(listProxyNewAdd.get(position).getModConStr().getName2(), 250));

        // The second name is applied by a helper that takes the TextView itself, while the first
        // name above is set from a returned string.
        CheckAllApp.strLenEmpTextView(holder.textProxyEnName, listProxyNewAdd.get(position).getModConStr().getName3(), 250);


        // The status in id6 picks the icon by the first matching ConfigCon constant. Any value
        // matching none of the five falls to the empty circle. For example, a row whose id6 equals
        // ConfigCon.syncOk shows ic_done_send.
        if (listProxyNewAdd.get(position).getModConInt().getId6() == ConfigCon.syncWietAddDrug) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_add_more_link_items);
        } else if (listProxyNewAdd.get(position).getModConInt().getId6() == ConfigCon.syncSendFires) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_access_time);
        } else if (listProxyNewAdd.get(position).getModConInt().getId6() == ConfigCon.syncOk) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_done_send);
        } else if (listProxyNewAdd.get(position).getModConInt().getId6() == ConfigCon.syncExist) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_exist_in_directory);
        } else if (listProxyNewAdd.get(position).getModConInt().getId6() == ConfigCon.syncNo) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_data_rejected);
        } else {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_white_impty_circle);
        }

        // Update sends the tag recyclerAddNewProxyUpdate with id1 and id6, so the receiver also
        // learns the sync state. Delete sends recyclerDeleteAddNewProxy with id1 only. Both
        // listeners read the list at the bound position when clicked.
        holder.linearNewUpdateCon.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll("recyclerAddNewProxyUpdate", new ModConInt(listProxyNewAdd.get(position).getModConInt().getId1(), listProxyNewAdd.get(position).getModConInt().getId6()))));
        holder.linearNewDeleteCon.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll("recyclerDeleteAddNewProxy", new ModConInt(listProxyNewAdd.get(position).getModConInt().getId1()))));

    }

    @Override
    public int getItemCount() {
        return listProxyNewAdd.size();
    }

    /**
     * INVISIBLE, not GONE, keeps the update control's space, so rows that may be updated and rows
     * that may not keep the same layout.
     */
    private void checkDataProxyNewSyncSend(MyViewHolder holder, int syncNewProxy) {
        if (syncNewProxy == ConfigCon.syncWietAddDrug) {
            holder.linearNewUpdateCon.setVisibility(View.VISIBLE);
        } else {
            holder.linearNewUpdateCon.setVisibility(View.INVISIBLE);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewConAddNewUsrSync;
        private final TextView textProxyArName;
        private final TextView textProxyEnName;
        private final LinearLayout linearNewUpdateCon, linearNewDeleteCon;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewConAddNewUsrSync = itemView.findViewById(R.id.imageViewConAddNewProxyUsrSyncFragId);

            textProxyArName = itemView.findViewById(R.id.proxyArNameAllConAddNewId);
            textProxyEnName = itemView.findViewById(R.id.proxyEnNameAllConAddNewId);

            linearNewUpdateCon = itemView.findViewById(R.id.linearUpdateProxyConAddNewId);
            linearNewDeleteCon = itemView.findViewById(R.id.linearDeleteProxyConAddNewId);

        }
    }
}
