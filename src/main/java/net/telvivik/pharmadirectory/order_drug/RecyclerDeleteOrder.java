/*
 * Lists stored order rows, each with a checkbox whose state lives in the model's checkOrder flag,
 * so ticks survive view recycling. Binding restores the checkbox from the flag, fills drug, proxy,
 * price, pack and quantity text, and sets two status icons from CheckDataSQLiteOrder counts for
 * the row id. A checkbox click flips the flag in the list, where the host that owns the same list
 * can read which rows are ticked.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

public class RecyclerDeleteOrder extends RecyclerView.Adapter<RecyclerDeleteOrder.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelUserDrugOrder> arrayList;

    RecyclerDeleteOrder(Activity activity, ArrayList<ModelUserDrugOrder> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_search_delete_order_sql, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Restores the tick from the model before anything else. setChecked does not fire the
        // OnClickListener set below, so rebinding never flips the flag.
        holder.checkBox.setChecked(arrayList.get(position).isCheckOrder());

        holder.textDrugNameEn.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getDrugNameEn()));
        holder.textDrugNameAr.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getDrugNameAr()));

        // The proxy name is passed to CheckAllApp.strCheckInfoByDots with proproxy_note as the
        // label and the value 150.
        holder.textProxyName.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note),
                arrayList.get(position).getProxyName(), 150));

        holder.textPriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note),
                arrayList.get(position).getPrice(), activity.getString(R.string.cash_bonus_note),
                arrayList.get(position).getCashBonus(), activity.getString(R.string.deferred_bonus_note),
                arrayList.get(position).getYupBonus()));

        // Shows pack, unit and ordered quantity together, each with its own label string.
        holder.textPackUnitQuantity.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.pack_note),
                arrayList.get(position).getPack(), activity.getString(R.string.unit_note),
                arrayList.get(position).getUnit(), activity.getString(R.string.quantity_not),
                arrayList.get(position).getOrderQuantity()));

        holder.textScientificName.setText(CheckAllApp.strLenEmp(arrayList.get(position).getScientificNameEn(), 200));

        // Both icons are recomputed on every bind from the store, because a recycled holder would
        // otherwise keep another row's icons.
        setItemCheckGood(activity, holder, arrayList.get(position).getId());
        setItemCheckNote(activity, holder, arrayList.get(position).getId());

        holder.checkBox.setTag(position);

        // The CheckBox has already toggled its own view when the click arrives, so flipping the
        // flag keeps model and view in step. For example, a flag of false plus one click gives a
        // checked box and a flag of true.
        holder.checkBox.setOnClickListener(v -> {
            boolean checkOrder = arrayList.get(position).isCheckOrder();
            arrayList.get(position).setCheckOrder(!checkOrder);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkBox;
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textProxyName;
        private final TextView textPriceBonus;
        private final TextView textPackUnitQuantity;
        private final TextView textScientificName;
        private final ImageView imgGoodOrder;
        private final ImageView imgNote;

        MyViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkBoxDeleteMyOrderId);

            textDrugNameEn = itemView.findViewById(R.id.textNameDrugEnDeleteMyOrderId);
            textDrugNameAr = itemView.findViewById(R.id.textNameDrugArDeleteMyOrderId);
            textProxyName = itemView.findViewById(R.id.textNameProxyDeleteMyOrderId);

            textPriceBonus = itemView.findViewById(R.id.textPriceBonusDeleteMyOrderId);
            textPackUnitQuantity = itemView.findViewById(R.id.textPackUnitQuantityDeleteMyOrderId);
            textScientificName = itemView.findViewById(R.id.textCompositionNameDeleteMyOrderId);

            imgGoodOrder = itemView.findViewById(R.id.imgGoodDeleteMyOrderId);
            imgNote = itemView.findViewById(R.id.imgNoteDeleteMyOrderId);
        }
    }

    /**
     * A count above 0 for this id in the lookup checkGoodOfTabDeleteDrugById gives the blue icon,
     * and 0 gives the off icon.
     */
    private void setItemCheckGood(Activity activity, MyViewHolder holder, int orderId) {
        if (CheckDataSQLiteOrder.checkGoodOfTabDeleteDrugById(activity, orderId) > 0) {
            holder.imgGoodOrder.setImageResource(R.drawable.ic_done_all_blue);
        } else {
            holder.imgGoodOrder.setImageResource(R.drawable.ic_done_off);
        }
    }

    /**
     * Same rule as setItemCheckGood, but using the count from checkNoteOfTabDeleteDrugById.
     */
    private void setItemCheckNote(Activity activity, MyViewHolder holder, int orderId) {
        if (CheckDataSQLiteOrder.checkNoteOfTabDeleteDrugById(activity, orderId) > 0) {
            holder.imgNote.setImageResource(R.drawable.ic_done_all_blue);
        } else {
            holder.imgNote.setImageResource(R.drawable.ic_done_off);
        }
    }

}
