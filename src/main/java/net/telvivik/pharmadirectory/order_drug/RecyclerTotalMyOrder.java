/*
 * Shows a read-only summary of an order, one row per ModelArrayListQuantity, with name, quantity,
 * unit, price and line total. There are no listeners, and the adapter computes nothing: every
 * figure, including the total, is shown as the model returns it.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerTotalMyOrder extends RecyclerView.Adapter<RecyclerTotalMyOrder.MyViewHolder> {

    private final ArrayList<ModelArrayListQuantity> arrayTotal;

    RecyclerTotalMyOrder(ArrayList<ModelArrayListQuantity> arrayTotal) {

        this.arrayTotal = arrayTotal;


    }// end constructor

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_total_my_order, parent, false);
        return new MyViewHolder(view);
    }// end method

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The else branch clears the name so a recycled holder does not keep the previous row's
        // text.
        if (CheckAllApp.checkBooStr(arrayTotal.get(position).getNameEnAr())) {
            holder.textNameDrugTotalOrder.setText(arrayTotal.get(position).getNameEnAr());
        } else {
            holder.textNameDrugTotalOrder.setText("");
        }// end if

        holder.textQuantityTotalOrder.setText(CheckAllApp.checkStrTrim(arrayTotal.get(position).getQuantity()));
        holder.textUnitTotalOrder.setText(CheckAllApp.checkStrTrim(arrayTotal.get(position).getUnit()));
        holder.textPriceTotalOrder.setText(CheckAllApp.checkStrTrim(arrayTotal.get(position).getPrice()));
        // Shows getQuantityPrice as given; the adapter does not multiply quantity by price, so a
        // wrong total must be fixed where the model is filled.
        holder.textTotalTotalOrder.setText(CheckAllApp.checkStrTrim(arrayTotal.get(position).getQuantityPrice()));

    }// end method

    @Override
    public int getItemCount() {
        return arrayTotal.size();
    }//end method

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textNameDrugTotalOrder, textQuantityTotalOrder, textUnitTotalOrder,
                textPriceTotalOrder, textTotalTotalOrder;

        MyViewHolder(View itemView) {
            super(itemView);

            textNameDrugTotalOrder = itemView.findViewById(R.id.textNameDrugTotalOrderId);
            textQuantityTotalOrder = itemView.findViewById(R.id.textQuantityTotalOrderId);
            textUnitTotalOrder = itemView.findViewById(R.id.textUnitTotalOrderId);
            textPriceTotalOrder = itemView.findViewById(R.id.textPriceTotalOrderId);
            textTotalTotalOrder = itemView.findViewById(R.id.textTotalTotalOrderId);


        }// end constructor

    }// end Holder


}// end class
