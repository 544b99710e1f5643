/*
 * Shows the user's drug entries with names, group, price and bonus, unit and pack, and scientific
 * name. Each entry has controls to edit it, toggle it into the current order, show similar drugs,
 * and delete it. Most taps are forwarded to interfaceNewOrder as an action string plus ids. The
 * add toggle works locally against CheckDataSQLiteOrder instead. It checks CheckPaidOrder before
 * inserting, and when that check refuses, it sends "setCheckPaidAddOrder" to the host. typeInfo,
 * fixed at construction, names the listing. It decides whether the similar control is shown and
 * which edit action and third argument are sent.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;

public class RecyclerSearchMyProduction extends RecyclerView.Adapter<RecyclerSearchMyProduction.MyViewHolder> {
    private final Activity activity;
    private final InterfaceNewOrder interfaceNewOrder;
    private final ArrayList<ModelUserDrugOrder> arrayList;
    private final String typeInfo;

    RecyclerSearchMyProduction(Activity activity, InterfaceNewOrder interfaceNewOrder, ArrayList<ModelUserDrugOrder> arrayList, String typeInfo) {
        this.activity = activity;
        this.interfaceNewOrder = interfaceNewOrder;
        this.arrayList = arrayList;
        this.typeInfo = typeInfo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_my_production, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.textDrugNameEn.setText(CheckAllApp.strLenEmp(arrayList.get(position).getDrugNameEn(), 100));
        holder.textDrugNameAr.setText(CheckAllApp.strLenEmp(arrayList.get(position).getDrugNameAr(), 100));
        holder.textNameGroup.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.group_note), arrayList.get(position).getProxyName(), 150));
        holder.textNamePriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note), arrayList.get(position).getPrice(), activity.getString(R.string.cash_bonus_note), arrayList.get(position).getCashBonus(), activity.getString(R.string.deferred_bonus_note), arrayList.get(position).getYupBonus()));
        holder.textNamePackUnit.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.unit_note), arrayList.get(position).getUnit(), activity.getString(R.string.pack_note), arrayList.get(position).getPack()));
        holder.textNameScientific.setText(CheckAllApp.strLenEmp(arrayList.get(position).getScientificNameEn(), 200));
        // The tick icon is recomputed from the order store on every bind, since a recycled holder
        // may still show the previous row's state.
        setCheckImgOrder(activity, holder, arrayList.get(position).getId());

        checkShowDrugByScientificId(holder, typeInfo);
        holder.linearUpdateItemOrder.setOnClickListener(view -> {
            // In a group listing, the drug's proxy id goes as the third argument. Otherwise the
            // adapter position goes: for example, tapping the third row of the full list sends
            // position 2.
            if (typeInfo.equals("showDrugByGroupId")) {
                interfaceNewOrder.onSetOrder("recyclerUpdateDrugByListGroup", arrayList.get(position).getId(), arrayList.get(position).getProxyId());
            } else interfaceNewOrder.onSetOrder("recyclerUpdateDrugByListAll", arrayList.get(position).getId(), position);
        });

        // The toggle runs here, not in the host, and updates the icon and sound at once.
        holder.linearAddOfItemOrder.setOnClickListener(view -> setCheckAddOrDeleteOrder(activity, holder, arrayList.get(position).getId()));

        // Similar drugs are requested by the drug's scientific id, not by its own id.
        holder.linearSimilarItemOrder.setOnClickListener(view -> interfaceNewOrder.onSetOrder("showDrugByScientificId", arrayList.get(position).getScientificId(),0));
        holder.linearDeleteItemOrder.setOnClickListener(view -> interfaceNewOrder.onSetOrder("recyclerDeleteDrug", arrayList.get(position).getId(),0));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A result above 0 from checkRowDrugId counts as "already in the order" and shows the green
     * tick. A result of 0 or below shows the off icon.
     */
    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int orderId) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, orderId) > 0) {
            holder.imgAddOfItemOrder.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imgAddOfItemOrder.setImageResource(R.drawable.ic_done_off);
        }
    }

    /**
     * Uses the same lookup as setCheckImgOrder to pick delete or insert, then changes the icon
     * directly without rebinding the row. Deleting is never gated. Inserting happens only when
     * CheckPaidOrder allows it. Otherwise nothing is stored, the icon stays off, and the host
     * receives "setCheckPaidAddOrder" with both ids at 0.
     */
    private void setCheckAddOrDeleteOrder(Activity activity, MyViewHolder holder, int id) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, id) > 0) {
            holder.imgAddOfItemOrder.setImageResource(R.drawable.ic_done_off);

            CheckDataSQLiteOrder.deleteOrderId(activity, id);
            // Delete and insert play different click sounds, so the two outcomes are audible
            // apart.
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);
        } else {
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {
                holder.imgAddOfItemOrder.setImageResource(R.drawable.ic_done_all_green);

                CheckDataSQLiteOrder.setCheckInsertDrugByMyOrder(activity, id);
                CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);
            } else interfaceNewOrder.onSetOrder("setCheckPaidAddOrder", 0, 0);
        }
    }

    /**
     * Hides the similar control and its spacer when the listing is already a similar-drug list or
     * a group list. Any other value, and any value for which checkBooStr returns false, shows
     * them. Both states are set explicitly so a recycled holder never keeps a stale visibility.
     */
    private void checkShowDrugByScientificId(MyViewHolder holder, String typeInfo) {
        if (CheckAllApp.checkBooStr(typeInfo)) {
            if (typeInfo.equals("showDrugByScientificId") || typeInfo.equals("showDrugByGroupId")) {
                holder.linearSimilarItemOrder.setVisibility(View.GONE);
                holder.spaceSimilarItemOrder.setVisibility(View.GONE);
            } else {
                holder.linearSimilarItemOrder.setVisibility(View.VISIBLE);
                holder.spaceSimilarItemOrder.setVisibility(View.VISIBLE);
            }
        } else {
            holder.linearSimilarItemOrder.setVisibility(View.VISIBLE);
            holder.spaceSimilarItemOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the row's views once per inflated row; spaceSimilarItemOrder is hidden and shown
     * together with linearSimilarItemOrder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textNamePriceBonus;
        private final TextView textNamePackUnit;
        private final TextView textNameGroup;
        private final TextView textNameScientific;
        private final LinearLayout linearUpdateItemOrder;
        private final LinearLayout linearAddOfItemOrder;
        private final ImageView imgAddOfItemOrder;

        private final LinearLayout linearSimilarItemOrder;
        private final Space spaceSimilarItemOrder;

        private final LinearLayout linearDeleteItemOrder;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textDrugNameEn = itemView.findViewById(R.id.nameEnDrungItemOrderId);
            textDrugNameAr = itemView.findViewById(R.id.nameArDrungItemOrderId);
            textNamePriceBonus = itemView.findViewById(R.id.textPriceItemOrderId);
            textNamePackUnit = itemView.findViewById(R.id.textPackUintItemOrderId);
            textNameGroup = itemView.findViewById(R.id.textNameGroupItemOrderId);
            textNameScientific = itemView.findViewById(R.id.textNameScientificItemOrderId);
            linearUpdateItemOrder = itemView.findViewById(R.id.linearUpdateItemOrderId);
            linearAddOfItemOrder = itemView.findViewById(R.id.linearAddOfItemOrderId);
            imgAddOfItemOrder = itemView.findViewById(R.id.imgAddOfItemOrderId);
            linearSimilarItemOrder = itemView.findViewById(R.id.linearSimilarItemOrderId);
            spaceSimilarItemOrder = itemView.findViewById(R.id.spaceSimilarItemOrderId);
            linearDeleteItemOrder = itemView.findViewById(R.id.linearDeleteItemOrderId);
        }
    }
}
