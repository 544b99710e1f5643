/*
 * Shows a list of ModelOrderAll order rows with a checkbox, names, proxy, composition, price,
 * unit, quantity, bonus and pack values, where checkbox clicks flip each item's checkOrder flag in
 * the shared list. On every bind it also reads two status strings for the row's id1 from
 * DataBaseMyOrderSQLite, one for priority and one for the note, and maps "OK" and "NO" to an icon
 * and a label. Each lookup creates its own DataBaseMyOrderSQLite and closes its dbMyOrder before
 * returning, so one bind opens the database twice.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerDeleteOrder extends RecyclerView.Adapter<RecyclerDeleteOrder.MyViewHolder> {
    private final Activity activity;
    /**
     * Shared with the caller by reference; checkbox clicks write straight into its items.
     */
    private final ArrayList<ModelOrderAll> arraylist;

    public RecyclerDeleteOrder(Activity activity, ArrayList<ModelOrderAll> arraylist) {
        this.activity = activity;
        this.arraylist = arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_search_delete_order_sql, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Restores the check state from the item, because a recycled holder keeps the previous
        // row's checkbox state.
        holder.checkBox.setChecked(arraylist.get(position).isCheckOrder());
        holder.textDrugNameEn.setText(arraylist.get(position).getModStr().getName1());
        holder.textDrugNameAr.setText(arraylist.get(position).getModStr().getName2());
        // Always labelled as proxy here; this adapter takes no model key, so it never shows the
        // group label.
        holder.textProxyName.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.proxy_nota),arraylist.get(position).getModStr().getName9()));
        holder.textScientificName.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.this_composition_name),arraylist.get(position).getModStr().getName8()));
        // Price (name5), unit (name4) and quantity (name11) are joined as label-value pairs with
        // two spaces between parts: label, name5, label, name4, label, name11.
        holder.textPriceUintQuantity.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}",activity.getString(R.string.price_nota),arraylist.get(position).getModStr().getName5(),activity.getString(R.string.uonet_nota),arraylist.get(position).getModStr().getName4(),activity.getString(R.string.quantity_not),arraylist.get(position).getModStr().getName11()));
        // Cash bonus (name6), second bonus (name7) and pack (name3) share one line in the same
        // label-value pattern.
        holder.textBonusPack.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}",activity.getString(R.string.cashBonus_nota),arraylist.get(position).getModStr().getName6(),activity.getString(R.string.yupBonus_nota),arraylist.get(position).getModStr().getName7(),activity.getString(R.string.pack_nota),arraylist.get(position).getModStr().getName3()));

        // Both status lookups use the row's ModInt id1 as the database key; the priority one runs
        // first, then the note one.
        reiAdbtFrishGood(holder,arraylist.get(position).getModInt().getId1());
        reiAdbtFrishNota(holder,arraylist.get(position).getModInt().getId1());

        // Collapsed on every bind; the details listener below is new for each bind and its flag
        // starts at true to match.
        holder.linearDetails.setVisibility(View.GONE);
        holder.butOnDetails.setText(activity.getString(R.string.details_all));

        holder.checkBox.setTag(position);

        holder.butOnDetails.setOnClickListener(new View.OnClickListener() {
            // Per-listener flag: true means the next click opens the details and shows the "only"
            // text, false means it closes them.
            boolean openAndClose = true;

            @Override
            public void onClick(View view) {
                if (openAndClose) {
                    holder.linearDetails.setVisibility(View.VISIBLE);
                    holder.butOnDetails.setText(activity.getString(R.string.details_only));
                    openAndClose = false;
                } else {
                    holder.linearDetails.setVisibility(View.GONE);
                    holder.butOnDetails.setText(activity.getString(R.string.details_all));
                    openAndClose = true;
                }
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored value rather than reading the box; the two stay equal because
                // the box was set from this value on bind and each click toggles both.
                boolean check = !arraylist.get(position).isCheckOrder();
                arraylist.get(position).setCheckOrder(check);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Caches the row's views, including the two status icons and their labels, once per holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textProxyName;
        private final TextView textScientificName;
        private final TextView textBonusPack;
        private final TextView textPriceUintQuantity;
        private final TextView textGood;
        private final TextView textNote;
        private final ImageView imgGoodOrder;
        private final ImageView imgNota;
        private final LinearLayout linearDetails;
        private final Button butOnDetails;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBoxDeleteMyOrderId);
            textDrugNameEn = itemView.findViewById(R.id.textNameDrugEnDeleteMyOrderId);
            textDrugNameAr = itemView.findViewById(R.id.textNameDrugArDeleteMyOrderId);
            textProxyName = itemView.findViewById(R.id.textNameProxyDeleteMyOrderId);
            textScientificName = itemView.findViewById(R.id.textCompositionNameDeleteMyOrderId);
            textBonusPack = itemView.findViewById(R.id.textBonsPackDeleteMyOrderId);
            textPriceUintQuantity = itemView.findViewById(R.id.textPriceUintQuantityDeleteMyOrderId);
            textGood = itemView.findViewById(R.id.textPriorityDeleteMyOrderId);
            textNote = itemView.findViewById(R.id.textNoteDeleteMyOrderId);
            imgGoodOrder = itemView.findViewById(R.id.imgGoodDeleteMyOrderId);
            imgNota = itemView.findViewById(R.id.imgNotaDeleteMyOrderId);
            linearDetails = itemView.findViewById(R.id.linearDetailsOnDeleteMyOrderId);
            butOnDetails = itemView.findViewById(R.id.butOnDetailsDeleteMyOrderId);

        }
    }

    /**
     * Sets the priority icon and text from the stored string: "NO" gives the normal-priority pair
     * and "OK" the high-priority pair. Any other value leaves the recycled views showing what the
     * previous row set.
     */
    private void reiAdbtFrishGood(MyViewHolder holder, int id) {
        DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(activity);
        String good = dataBaseMyOrderSQLite.getDataStrOrderDeleteGood(id);
        if (good.equals("NO")) {
            holder.imgGoodOrder.setImageResource(R.drawable.good_order_no);
            holder.textGood.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.priority_not),activity.getString(R.string.normal_priority)));
        }
        if (good.equals("OK")) {
            holder.imgGoodOrder.setImageResource(R.drawable.good_order_ok);
            holder.textGood.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.priority_not),activity.getString(R.string.high_priority)));
        }
        // Closed here because the helper is created inside this call and nothing else keeps a
        // reference to it.
        dataBaseMyOrderSQLite.dbMyOrder.close();
    }

    /**
     * Same pattern for the note status: "NO" shows the no-note icon with the add label, "OK" the
     * note icon with the done label; other values change nothing. The helper's dbMyOrder is closed
     * after the single read.
     */
    private void reiAdbtFrishNota(MyViewHolder holder, int id) {
        DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(activity);
        String nota = dataBaseMyOrderSQLite.getDataStrOrderDeleteNota(id);

        if (nota.equals("NO")) {
            holder.imgNota.setImageResource(R.drawable.nota_no);
            holder.textNote.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.note),activity.getString(R.string.add)));
        }
        if (nota.equals("OK")) {
            holder.imgNota.setImageResource(R.drawable.nota_ok);
            holder.textNote.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.note),activity.getString(R.string.done)));
        }
        dataBaseMyOrderSQLite.dbMyOrder.close();
    }
}
