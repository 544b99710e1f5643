/*
 * Lists drugs that share one scientific name so each can be toggled in or out of the local order.
 * typeRow picks the insert helper: 1 uses setCheckInsertDrugOrder, 2 uses
 * setCheckInsertDrugByMyOrder, and any other value inserts nothing. Binding fills text from each
 * model and asks CheckDataSQLiteOrder whether the id is stored to choose the check icon. After
 * each delete or insert, the host is sent "setItemNotifyDataSetChangedById" with the drug id so it
 * can refresh views tied to that id. Adding is gated by CheckPaidOrder, and a refusal sends
 * "setCheckPaidAddOrder" to the host instead.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;

public class RecyclerAddOrderByScientific extends RecyclerView.Adapter<RecyclerAddOrderByScientific.MyViewHolder> {

    private final Activity activity;
    private final InterfaceNewOrder interfaceNewOrder;
    /**
     * Selects the insert path in setCheckAddOrDeleteOrder. Only 1 and 2 lead to a write, and
     * deleting works for any value.
     */
    private final int typeRow;
    private final ArrayList<ModelUserDrugOrder> arrayList;

    RecyclerAddOrderByScientific(Activity activity,
                                 InterfaceNewOrder interfaceNewOrder,
                                 int typeRow,
                                 ArrayList<ModelUserDrugOrder> arrayList) {
        this.activity = activity;
        this.interfaceNewOrder = interfaceNewOrder;
        this.typeRow = typeRow;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_my_order_by_scientific, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.containDrugName_en.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getDrugNameEn()));
        holder.containDrugName_ar.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getDrugNameAr()));
        // The label on the proxy-name line is built from the group_note string, not proxy_note.
        holder.containProxyName.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.group_note),
                arrayList.get(position).getProxyName()));

        holder.containPackInit.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.unit_note),
                arrayList.get(position).getUnit(), activity.getString(R.string.pack_note), arrayList.get(position).getPack()));

        holder.containPriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note),
                arrayList.get(position).getPrice(), activity.getString(R.string.cash_bonus_note),
                arrayList.get(position).getCashBonus(), activity.getString(R.string.deferred_bonus_note),
                arrayList.get(position).getYupBonus()));

        // The icon is derived from the stored order on every bind, so a recycled holder always
        // shows the current state of its own id.
        setCheckImgOrder(activity, holder, arrayList.get(position).getId());

        // The id is read from the list at tap time. The holder is passed so the icon can flip
        // immediately.
        holder.linearAddOrderByOrder.setOnClickListener(v ->
                setCheckAddOrDeleteOrder(activity, holder, typeRow, arrayList.get(position).getId()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView containDrugName_en;
        private final TextView containDrugName_ar;
        private final TextView containProxyName;
        private final TextView containPackInit;
        private final TextView containPriceBonus;
        private final LinearLayout linearAddOrderByOrder;
        private final ImageView imagCheckAddByOrder;

        MyViewHolder(View itemView) {
            super(itemView);

            containDrugName_en = itemView.findViewById(R.id.drugNameEnItemMyOrderScienId);
            containDrugName_ar = itemView.findViewById(R.id.drugNameArItemMyOrderScienId);
            containProxyName = itemView.findViewById(R.id.proxyNameItemMyOrderScienId);
            containPackInit = itemView.findViewById(R.id.textUintPackItemMyOrderScienId);
            containPriceBonus = itemView.findViewById(R.id.priceItemMyOrderScienId);
            linearAddOrderByOrder = itemView.findViewById(R.id.linearAddOrderByOrderScienId);
            imagCheckAddByOrder = itemView.findViewById(R.id.imgCheckAddByOrderScienId);

        }
    }

    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int orderId) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, orderId) > 0) {
            holder.imagCheckAddByOrder.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imagCheckAddByOrder.setImageResource(R.drawable.ic_done_off);
        }
    }

    private void setCheckAddOrDeleteOrder(Activity activity,
                                          MyViewHolder holder,
                                          int typeRow,
                                          int orderId) {
        // Already stored, so the row is removed: off icon, delete, "false" click sound, then the
        // host is told which id changed.
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, orderId) > 0) {
            holder.imagCheckAddByOrder.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.deleteOrderId(activity, orderId);
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);

            // Both the delete branch and the insert branches send this with the drug id and 0. A
            // typeRow outside 1 and 2 sends nothing.
            interfaceNewOrder.onSetOrder("setItemNotifyDataSetChangedById", orderId, 0);
        } else {

            if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {

                // Values of 0 or below skip the switch, and values above 2 match no case. In both
                // cases an allowed add writes nothing and gives no feedback.
                if (typeRow > 0) {
                    switch (typeRow) {
                        case 1:

                            holder.imagCheckAddByOrder.setImageResource(R.drawable.ic_done_all_green);
                            CheckDataSQLiteOrder.setCheckInsertDrugOrder(activity, orderId);
                            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);

                            interfaceNewOrder.onSetOrder("setItemNotifyDataSetChangedById", orderId, 0);

                            break;

                        case 2:

                            holder.imagCheckAddByOrder.setImageResource(R.drawable.ic_done_all_green);
                            CheckDataSQLiteOrder.setCheckInsertDrugByMyOrder(activity, orderId);
                            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);

                            interfaceNewOrder.onSetOrder("setItemNotifyDataSetChangedById", orderId, 0);

                            break;
                    }
                }

            } else {
                // Paid check refused the add: nothing is written and the host is asked to handle
                // it with ids 0, 0.
                interfaceNewOrder.onSetOrder("setCheckPaidAddOrder", 0, 0);
            }

        }
    }

}
