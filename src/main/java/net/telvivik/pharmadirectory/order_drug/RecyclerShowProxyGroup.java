/*
 * Lists proxy groups by name. Tapping a row sends "showDrugByGroupId" with that group's proxy id
 * and 0 to InterfaceNewOrder, which decides what to show next.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.annotation.SuppressLint;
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

public class RecyclerShowProxyGroup extends RecyclerView.Adapter<RecyclerShowProxyGroup.MyViewHolder> {

    private final InterfaceNewOrder interfaceNewOrder;
    private final ArrayList<ModelGroupOrder> arrayList;


    RecyclerShowProxyGroup(InterfaceNewOrder interfaceNewOrder, ArrayList<ModelGroupOrder> arrayList) {
        this.interfaceNewOrder = interfaceNewOrder;
        this.arrayList = arrayList;

    }// end constructor


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_proxy_group, parent, false);
        return new MyViewHolder(view);
    }// end method

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // The helper fills the TextView directly from the proxy name, with 100 as its length
        // argument.
        CheckAllApp.strLenEmpTextView(holder.textItemNameProxyGroupAr, arrayList.get(position).getProxyName(), 100);

        // The link panel and the whole row issue the same call, so a tap anywhere in the row acts
        // the same. Each tap goes to only one of the two listeners, whichever view receives it.
        holder.linearItemLinkProxyGroup.setOnClickListener(view -> interfaceNewOrder.onSetOrder("showDrugByGroupId", arrayList.get(position).getProxyId(), 0));

        holder.itemView.setOnClickListener(view -> interfaceNewOrder.onSetOrder("showDrugByGroupId", arrayList.get(position).getProxyId(), 0));

    }// end method

    @Override
    public int getItemCount() {
        return arrayList.size();
    }// end method

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textItemNameProxyGroupAr;
        private final LinearLayout linearItemLinkProxyGroup;


        MyViewHolder(View itemView) {
            super(itemView);

            textItemNameProxyGroupAr = itemView.findViewById(R.id.textItemNameProxyGroupArId);
            linearItemLinkProxyGroup = itemView.findViewById(R.id.linearItemLinkProxyGroupId);

        }// end constructor
    }// end Holder

}// end class
