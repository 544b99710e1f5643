/*
 * Shows drug rows that can be added to the local order, and a mode string decides how each row
 * looks and acts. With "recyclerByProxyId" a row shows the proxy label and a details link, and its
 * insert goes through setCheckInsertDrugOrder. With "recyclerByGroupId" a row shows a group label
 * with no details link, and its insert goes through setCheckInsertDrugByMyOrder. Binding fills the
 * text from each ModelUserDrugOrder, then asks CheckDataSQLiteOrder whether the id is already
 * stored to pick the check icon. Tapping the add area toggles that stored state: a stored id is
 * deleted, and an unstored one is inserted only if CheckPaidOrder allows it. Every request to the
 * host goes through interfaceNewOrder.onSetOrder with a command string.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;

public class RecyclerAddNewRowOfMyOrder extends RecyclerView.Adapter<RecyclerAddNewRowOfMyOrder.MyViewHolder> {

    private final Activity activity;
    private final InterfaceNewOrder interfaceNewOrder;
    private final ArrayList<ModelUserDrugOrder> arrayList;
    /**
     * Mode string compared against "recyclerByProxyId" and "recyclerByGroupId". With any other
     * value, or one CheckAllApp.checkBooStr rejects, the proxy line and details link are hidden,
     * the similar tap does nothing, and the add tap can delete but never insert.
     */
    private final String setKey;

    RecyclerAddNewRowOfMyOrder(Activity activity,
                               InterfaceNewOrder interfaceNewOrder,
                               ArrayList<ModelUserDrugOrder> arrayList,
                               String setKey) {
        this.activity = activity;
        this.interfaceNewOrder = interfaceNewOrder;
        this.arrayList = arrayList;
        this.setKey = setKey;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_add_new_row_of_my_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Content is filled only for a non-null item with an id above 0. For any other row nothing
        // is set, so the views keep what the holder showed before.
        setCheckAllOrder(activity, holder, arrayList.get(position), setKey);

        // In group mode a tap always opens the drugs sharing this row's scientific id. Proxy mode
        // does the same unless the id is 10, in which case it shows a toast instead.
        holder.linearSimilarOrder.setOnClickListener(v -> {

            if (CheckAllApp.checkBooStr(setKey) &&
                    setKey.equals("recyclerByGroupId")) {

                // For example, a row with scientific id 42 sends ("showDrugByScientificId", 42, 0)
                // to the host, and the third argument is unused here.
                interfaceNewOrder.onSetOrder("showDrugByScientificId",
                        arrayList.get(position).getScientificId(), 0);

            } else if (CheckAllApp.checkBooStr(setKey) &&
                    setKey.equals("recyclerByProxyId")) {

                // scientific id 10 marks a drug without a scientific name
                if (arrayList.get(position).getScientificId() != 10) {

                    interfaceNewOrder.onSetOrder("showDrugByScientificId",
                            arrayList.get(position).getScientificId(), 0);
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_scientific_name));
                }
            }
        });

        // The id is read from the list when the tap happens, and the holder is passed so the icon
        // can change at once without waiting for a rebind.
        holder.linearAddOrderByOrder.setOnClickListener(v ->
                setCheckAddOrDeleteOrder(activity, holder, setKey, arrayList.get(position).getId()));

        // The details link is only visible in proxy mode, because setCheckTypeKey hides it in
        // every other case, so in practice this fires only there.
        holder.linearDetailsByOrder.setOnClickListener(v ->
                interfaceNewOrder.onSetOrder("setDrugDetailsByOrder", arrayList.get(position).getId(), 0));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds of a recycled row reuse these
     * references.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView containDrugName_en;
        private final TextView containScientificName_en;
        private final TextView containDrugName_ar;
        private final TextView containProxyName;
        private final TextView containPackInit;
        private final TextView containPriceBonus;
        private final LinearLayout linearSimilarOrder;
        private final LinearLayout linearDetailsByOrder;
        /**
         * Gap before the details link, shown and hidden together with linearDetailsByOrder so no
         * empty space is left when the link is gone.
         */
        private final Space spaceDetailsByOrder;
        private final LinearLayout linearAddOrderByOrder;
        private final ImageView imgCheckAddByOrder;

        MyViewHolder(View itemView) {
            super(itemView);

            containDrugName_en = itemView.findViewById(R.id.drugNameEnItemMyOrderId);
            containScientificName_en = itemView.findViewById(R.id.containCompositionNameItemMyOrderId);
            containDrugName_ar = itemView.findViewById(R.id.drugNameArItemMyOrderId);
            containProxyName = itemView.findViewById(R.id.proxyNameItemMyOrderId);
            containPackInit = itemView.findViewById(R.id.textUintPackItemMyOrderId);
            containPriceBonus = itemView.findViewById(R.id.priceItemMyOrderId);
            linearSimilarOrder = itemView.findViewById(R.id.linearSimilarOrderId);
            linearDetailsByOrder = itemView.findViewById(R.id.linearDetailsByOrderId);
            spaceDetailsByOrder = itemView.findViewById(R.id.spaceDetailsByOrderId);
            linearAddOrderByOrder = itemView.findViewById(R.id.linearAddOrderByOrderId);
            imgCheckAddByOrder = itemView.findViewById(R.id.imgCheckAddByOrderId);

        }
    }

    private void setCheckAllOrder(Activity activity, MyViewHolder holder, ModelUserDrugOrder item, String setKey) {

        if (item != null && item.getId() > 0) {

            holder.containDrugName_en.setText(CheckAllApp.checkStrTrim(item.getDrugNameEn()));
            holder.containDrugName_ar.setText(CheckAllApp.checkStrTrim(item.getDrugNameAr()));
            // Scientific name is passed through CheckAllApp.strLenEmp with the value 200 before
            // display.
            holder.containScientificName_en.setText(CheckAllApp.strLenEmp(item.getScientificNameEn(), 200));
            holder.containPackInit.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.unit_note), item.getUnit(),
                    activity.getString(R.string.pack_note), item.getPack()));

            holder.containPriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note), item.getPrice(),
                    activity.getString(R.string.cash_bonus_note), item.getCashBonus(),
                    activity.getString(R.string.deferred_bonus_note), item.getYupBonus()));

            // Every branch sets visibility explicitly in both directions, so a holder recycled
            // from another mode cannot keep stale visibility.
            setCheckTypeKey(activity, holder, setKey, item.getProxyName());

            // Runs last so the icon reflects the store at bind time. The store, not the list
            // model, is the source of truth for whether a drug is in the order.
            setCheckImgOrder(activity, holder, item.getId());

        }
    }

    /**
     * Example: key "recyclerByGroupId" with listName "X" shows the label built from group_note and
     * "X" and hides the details link. Key "recyclerByProxyId" shows the same line built from
     * proxy_note and also shows the details link.
     */
    private void setCheckTypeKey(Activity activity, MyViewHolder holder, String key, String listName) {

        if (CheckAllApp.checkBooStr(key)) {

            switch (key) {
                case "recyclerByProxyId":

                    holder.containProxyName.setVisibility(View.VISIBLE);
                    holder.spaceDetailsByOrder.setVisibility(View.VISIBLE);
                    holder.linearDetailsByOrder.setVisibility(View.VISIBLE);
                    holder.containProxyName.setText(CheckAllApp.
                            strCheckInfoStr(activity.getString(R.string.proxy_note), listName));

                    break;

                case "recyclerByGroupId":

                    holder.containProxyName.setVisibility(View.VISIBLE);
                    holder.spaceDetailsByOrder.setVisibility(View.GONE);
                    holder.linearDetailsByOrder.setVisibility(View.GONE);
                    holder.containProxyName.setText(CheckAllApp.
                            strCheckInfoStr(activity.getString(R.string.group_note), listName));

                    break;

                // Unknown key: the label is cleared as well as hidden, so a recycled row shows no
                // old text if it is made visible later.
                default:

                    holder.containProxyName.setVisibility(View.GONE);
                    holder.spaceDetailsByOrder.setVisibility(View.GONE);
                    holder.linearDetailsByOrder.setVisibility(View.GONE);
                    holder.containProxyName.setText("");

                    break;
            }
        } else {
            // Same result as the default case, for keys that CheckAllApp.checkBooStr rejects.
            holder.containProxyName.setVisibility(View.GONE);
            holder.spaceDetailsByOrder.setVisibility(View.GONE);
            holder.linearDetailsByOrder.setVisibility(View.GONE);
            holder.containProxyName.setText("");
        }
    }

    /**
     * A count above 0 for the id means the drug is already in the stored order and gets the green
     * icon. A count of 0 gets the off icon.
     */
    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int orderId) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, orderId) > 0) {
            holder.imgCheckAddByOrder.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imgCheckAddByOrder.setImageResource(R.drawable.ic_done_off);
        }
    }

    /**
     * Toggles one drug in the order. The icon is changed before the store write so the tap shows
     * at once, and a sound marks the direction: false for removal, true for addition.
     */
    private void setCheckAddOrDeleteOrder(Activity activity,
                                          MyViewHolder holder,
                                          String setKey,
                                          int orderId) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, orderId) > 0) {
            holder.imgCheckAddByOrder.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.deleteOrderId(activity, orderId);
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);
        } else {
            // Adding is gated by CheckPaidOrder. When it refuses, nothing is written and the host
            // gets "setCheckPaidAddOrder" so it can deal with the limit.
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {

                if (CheckAllApp.checkBooStr(setKey)) {

                    // There is no default branch, so with any other mode an allowed add changes
                    // nothing and gives no feedback.
                    switch (setKey) {
                        case "recyclerByGroupId":

                            holder.imgCheckAddByOrder.setImageResource(R.drawable.ic_done_all_green);
                            // Group mode writes through setCheckInsertDrugByMyOrder, while proxy
                            // mode below uses setCheckInsertDrugOrder. The two modes write to the
                            // order through different helpers.
                            CheckDataSQLiteOrder.setCheckInsertDrugByMyOrder(activity, orderId);
                            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);

                            break;

                        case "recyclerByProxyId":

                            holder.imgCheckAddByOrder.setImageResource(R.drawable.ic_done_all_green);
                            CheckDataSQLiteOrder.setCheckInsertDrugOrder(activity, orderId);
                            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);

                            break;
                    }
                }
            } else {
                interfaceNewOrder.onSetOrder("setCheckPaidAddOrder", 0, 0);
            }
        }
    }

}
