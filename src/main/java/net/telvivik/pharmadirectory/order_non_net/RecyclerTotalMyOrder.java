/*
 * Shows the lines of an order total as read-only rows. Each row shows name, quantity, unit, price
 * and line total, taken in that order from name1 to name5 of the row's ModStr. Nothing is computed
 * or formatted here: the totals must already be strings in the list. There are no listeners, so
 * the adapter only displays data.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerTotalMyOrder extends RecyclerView.Adapter<RecyclerTotalMyOrder.MyViewHolder> {

    /**
     * Holds the caller's list reference, so getItemCount follows the list's size at each call. The
     * caller must notify the adapter after changing the list.
     */
    private final ArrayList<ModelOrderAll> arrayTotal;

    public RecyclerTotalMyOrder(ArrayList<ModelOrderAll> arrayTotal) {
        this.arrayTotal=arrayTotal;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_total_my_order,parent,false);

        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView textNameDrugTotalOrder;
        private final TextView textQuantityTotalOrder;
        private final TextView textUintTotalOrder;
        private final TextView textPriceTotalOrder;
        private final TextView textTotalTotalOrder;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textNameDrugTotalOrder=itemView.findViewById(R.id.textNameDrugTotalOrderId);
            textQuantityTotalOrder=itemView.findViewById(R.id.textQuantityTotalOrderId);
            textUintTotalOrder=itemView.findViewById(R.id.textUnitTotalOrderId);
            textPriceTotalOrder=itemView.findViewById(R.id.textPriceTotalOrderId);
            textTotalTotalOrder=itemView.findViewById(R.id.textTotalTotalOrderId);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Column mapping: name1 is the name, name2 the quantity, name3 the unit, name4 the price
        // and name5 the total. Swapping fields in the model moves the columns.
        holder.textNameDrugTotalOrder.setText(arrayTotal.get(position).getModStr().getName1());
        holder.textQuantityTotalOrder.setText(arrayTotal.get(position).getModStr().getName2());
        holder.textUintTotalOrder.setText(arrayTotal.get(position).getModStr().getName3());
        holder.textPriceTotalOrder.setText(arrayTotal.get(position).getModStr().getName4());
        holder.textTotalTotalOrder.setText(arrayTotal.get(position).getModStr().getName5());

    }

    @Override
    public int getItemCount() {
        return arrayTotal.size();
    }
}
