/*
 * Adapter that shows each ModelGeneral as an image (from id2) and two text lines (name2 and
 * name3). Tapping a row sends a new ModelGeneral holding only that row's id1 and name1 to the
 * hosting activity through InterfaceCheckOrder. The activity given to the constructor must
 * implement that interface; the cast happens in onCreateViewHolder, so an activity that does not
 * implement it fails with ClassCastException when the first row is created.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

public class RecyclerAddShowOrder extends RecyclerView.Adapter<RecyclerAddShowOrder.MyViewHolder> {

    private final Activity activity;
    /**
     * The caller's list is stored directly, so changes to it show up only after the caller
     * notifies the adapter.
     */
    private final ArrayList<ModelGeneral> arrayList;

    private InterfaceCheckOrder interfaceCheckOrder;

    RecyclerAddShowOrder(Activity activity, ArrayList<ModelGeneral> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgRecyclerOrder;

        private final TextView textFiresRecyclerOrder,
                textLastRecyclerOrder;

        MyViewHolder(View itemView) {
            super(itemView);
            imgRecyclerOrder = itemView.findViewById(R.id.imgRecyclerHorizontalOrderId);
            textFiresRecyclerOrder = itemView.findViewById(R.id.textFiresRecyclerHorizontalOrderId);
            textLastRecyclerOrder = itemView.findViewById(R.id.textLastRecyclerHorizontalOrderId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_add_sohw_order, parent, false);

        // Casts the activity to the callback that click handlers use; this is re-run for every new
        // holder.
        interfaceCheckOrder = (InterfaceCheckOrder) activity;

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // id2 is the value handed to CheckDataFile for loading the row's image.
        CheckDataFile.setPicassoImage(holder.imgRecyclerOrder, arrayList.get(position).getModelInt().getId2());

        holder.textFiresRecyclerOrder.setText(arrayList.get(position).getModelStr().getName2());

        // Holders are reused, so a null or empty name3 must write an empty string; otherwise the
        // previous row's text would remain.
        if (arrayList.get(position).getModelStr().getName3() != null &&
                !arrayList.get(position).getModelStr().getName3().isEmpty()) {
            holder.textLastRecyclerOrder.setText(arrayList.get(position).getModelStr().getName3());
        } else {
            holder.textLastRecyclerOrder.setText("");
        }

        // Only id1 and name1 are passed on; id2, name2 and name3 are used only for display.
        holder.itemView.setOnClickListener(view ->
                interfaceCheckOrder.onOrder(new ModelGeneral(new ModelInt(arrayList.get(position).getModelInt().getId1()),
                        new ModelStr(arrayList.get(position).getModelStr().getName1())))
        );

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return arrayList.size();
    }

}
