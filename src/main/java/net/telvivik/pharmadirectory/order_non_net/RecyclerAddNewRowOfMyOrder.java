/*
 * Shows a list of ModelOrderAll drug rows with a checkbox, names, a collapsible details block and
 * a button for similar drugs. Checkbox clicks flip each item's checkOrder flag in the shared list.
 * The similar button hands a new ModelOrderAll back to the hosting activity through
 * InterfaceMyOrder.onMyOrder, keyed "showDrugByScientificId" with the row's ModInt id2, or
 * "notRowByScientificId" in one directory case. The activity must implement InterfaceMyOrder,
 * since the adapter casts it when creating holders.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerAddNewRowOfMyOrder extends RecyclerView.Adapter<RecyclerAddNewRowOfMyOrder.MyViewHolder> {
    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before a holder is ever bound, so
     * the click listeners set in onBindViewHolder find it assigned.
     */
    InterfaceMyOrder interfaceMyOrder;
    private final Activity activity;
    private final ArrayList<ModelOrderAll> arraylist;
    /**
     * Only its key order is read, both for the proxy label and to choose what the similar button
     * sends.
     */
    private final ModelOrderAll model;

    public RecyclerAddNewRowOfMyOrder(Activity activity, ArrayList<ModelOrderAll> arraylist, ModelOrderAll model) {
        this.activity = activity;
        this.arraylist = arraylist;
        this.model = model;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_add_new_row_of_my_order, parent, false);
        // Throws ClassCastException if the activity does not implement InterfaceMyOrder; it runs
        // again for each new holder but assigns the same object each time.
        interfaceMyOrder = (InterfaceMyOrder) activity;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Restores the check state from the item, because a recycled holder keeps the previous
        // row's checkbox state.
        holder.checkBox.setChecked(arraylist.get(position).isCheckOrder());

        holder.containDrugName_en.setText(arraylist.get(position).getModStr().getName1());
        holder.containDrugName_ar.setText(arraylist.get(position).getModStr().getName2());
        // "recyclerMyRow" labels name9 as a group and "recyclerDirectory" as a proxy; any other
        // key leaves the text as the view last had it.
        if (model.getKeyOrder().equals("recyclerMyRow")) {
            holder.contaiProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.group_nota), arraylist.get(position).getModStr().getName9()));
        } else if (model.getKeyOrder().equals("recyclerDirectory")) {
            holder.contaiProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.proxy_nota), arraylist.get(position).getModStr().getName9()));
        }
        holder.containScientificName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.this_composition_name), arraylist.get(position).getModStr().getName8()));
        // Unit (name4) comes before pack (name3), each after its label, with two spaces between
        // parts.
        holder.containPackInit.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.uonet_nota), arraylist.get(position).getModStr().getName4(), activity.getString(R.string.pack_nota), arraylist.get(position).getModStr().getName3()));
        holder.containPriceBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", activity.getString(R.string.price_nota), arraylist.get(position).getModStr().getName5(), activity.getString(R.string.cashBonus_nota), arraylist.get(position).getModStr().getName6(), activity.getString(R.string.yupBonus_nota), arraylist.get(position).getModStr().getName7()));

        holder.lineardetails.setVisibility(View.GONE);
        // Collapsed on every bind; the details listener below is new for each bind and its flag
        // starts at true to match.
        holder.texetOnDetails.setText(activity.getString(R.string.details_all));

        holder.checkBox.setTag(position);
        holder.simialar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a my-row list the row's id2 is always sent; in a directory list an id2 equal
                // to 10 sends "notRowByScientificId" with no id instead, and any other id2 is
                // sent. Any other key order makes the click do nothing.
                if (model.getKeyOrder().equals("recyclerMyRow")) {
                    // Wraps id2 in a new ModInt; the key string tells the receiving activity how
                    // to treat it.
                    interfaceMyOrder.onMyOrder(new ModelOrderAll("showDrugByScientificId", new ModInt(arraylist.get(position).getModInt().getId2())));
                } else if (model.getKeyOrder().equals("recyclerDirectory")) {
                    if (arraylist.get(position).getModInt().getId2()!=10)
                        interfaceMyOrder.onMyOrder(new ModelOrderAll("showDrugByScientificId", new ModInt(arraylist.get(position).getModInt().getId2())));
                    else
                        interfaceMyOrder.onMyOrder(new ModelOrderAll("notRowByScientificId"));

                }

            }
        });
        holder.texetOnDetails.setOnClickListener(new View.OnClickListener() {
            // Per-listener flag: true means the next click opens the details and shows the "only"
            // text, false means it closes them.
            boolean openAndClose = true;
            @Override
            public void onClick(View view) {
                if (openAndClose) {
                    holder.lineardetails.setVisibility(View.VISIBLE);
                    holder.texetOnDetails.setText(activity.getString(R.string.details_only));
                    openAndClose = false;
                } else {
                    holder.lineardetails.setVisibility(View.GONE);
                    holder.texetOnDetails.setText(activity.getString(R.string.details_all));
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
     * Caches the row's views, including the similar button and the details toggle, once per
     * holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView containDrugName_en;
        private final TextView containScientificName_en;
        private final TextView containDrugName_ar;
        private final TextView contaiProxyName;
        private final TextView containPackInit;
        private final TextView containPriceBonus;
        private final Button simialar;
        private final LinearLayout lineardetails;
        private final Button texetOnDetails;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkBoxItemMyOrderId);
            containDrugName_en = itemView.findViewById(R.id.drugNameEnItemMyOrderId);
            containScientificName_en = itemView.findViewById(R.id.containCompositionNameItemMyOrderId);
            containDrugName_ar = itemView.findViewById(R.id.drugNameArItemMyOrderId);
            contaiProxyName = itemView.findViewById(R.id.proxyNameItemMyOrderId);
            containPackInit = itemView.findViewById(R.id.uonetPackItemMyOrderId);
            containPriceBonus = itemView.findViewById(R.id.priceItemMyOrderId);
            simialar = itemView.findViewById(R.id.simialarItemMyOrderId);
            lineardetails = itemView.findViewById(R.id.linearDetailsItemMyOrderId);
            texetOnDetails = itemView.findViewById(R.id.textOnDetailsItemMyOrderId);



        }
    }
}
