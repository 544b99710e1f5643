/*
 * Lists the user's order groups, showing each group's name and short name above three tap targets:
 * show its drugs, update it, and delete it. The adapter performs none of these actions itself.
 * Each tap passes an action string and the group's proxy id to interfaceNewOrder, with 0 as the
 * third argument, and the hosting screen does the work. The list is read by reference, so after
 * the caller changes it, the caller must notify the adapter as RecyclerView requires.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;

public class RecyclerSearchMyGroup extends RecyclerView.Adapter<RecyclerSearchMyGroup.MyViewHolder> {
    private final Activity activity;
    private final InterfaceNewOrder interfaceNewOrder;
    private final ArrayList<ModelGroupOrder> arrayList;

    RecyclerSearchMyGroup(Activity activity, InterfaceNewOrder interfaceNewOrder, ArrayList<ModelGroupOrder> arrayList) {
        this.activity = activity;
        this.interfaceNewOrder = interfaceNewOrder;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_my_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The two labels use different length arguments, 150 for the name and 50 for the short
        // name, each passed with its own localized prefix.
        holder.textNameGroup.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.group_note), arrayList.get(position).getProxyName(), 150));
        holder.textShartNameGroup.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.name_group_short_note), arrayList.get(position).getShortProxyName(), 50));

        // Each lambda captures the bind-time position and reads the group at that index only when
        // the tap happens.
        holder.butShowDrugByGroupId.setOnClickListener(view -> interfaceNewOrder.onSetOrder("showDrugByGroupId", arrayList.get(position).getProxyId(),0));
        holder.butUpdateGroup.setOnClickListener(view -> interfaceNewOrder.onSetOrder("recyclerUpdateGroup", arrayList.get(position).getProxyId(),0));
        holder.butDeleteGroup.setOnClickListener(view -> interfaceNewOrder.onSetOrder("recyclerDeleteGroup", arrayList.get(position).getProxyId(),0));

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly, so an empty list shows no rows.
        return arrayList.size();
    }

    /**
     * The three tap targets are LinearLayout containers, so a tap anywhere inside a container
     * triggers its action.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textNameGroup;
        private final TextView textShartNameGroup;
        private final LinearLayout butShowDrugByGroupId;
        private final LinearLayout butUpdateGroup;
        private final LinearLayout butDeleteGroup;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textNameGroup = itemView.findViewById(R.id.textNameGroupByIdItemOrderId);
            textShartNameGroup = itemView.findViewById(R.id.textNameShortGroupItemOrderId);
            butShowDrugByGroupId=itemView.findViewById(R.id.linearGroupShowItemOrderId);
            butUpdateGroup = itemView.findViewById(R.id.linearGroupUpdateItemOrderId);
            butDeleteGroup = itemView.findViewById(R.id.linearGroupDeleteItemOrderId);


        }
    }
}
