/*
 * Shows a list of ModelOrderAll rows, each with a checkbox, English and Arabic drug names, and a
 * collapsible details block with composition, unit, pack, price and bonus values taken from the
 * row's ModStr fields. The checked state lives in each ModelOrderAll through isCheckOrder and
 * setCheckOrder, not in the views, so anyone holding the same list sees the user's selections. The
 * shared model's key order decides whether the proxy line is labelled as a group or as a proxy.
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

public class RecyclerAddByProxyOrGroup extends RecyclerView.Adapter<RecyclerAddByProxyOrGroup.MyViewHolder> {
    private final Activity activity;
    /**
     * Shared with the caller by reference; checkbox clicks write straight into its items.
     */
    private final ArrayList<ModelOrderAll> arraylist;
    /**
     * Only its key order is read, once per bind, to pick the label for the proxy line.
     */
    private final ModelOrderAll model;

    public RecyclerAddByProxyOrGroup(Activity activity, ArrayList<ModelOrderAll> arraylist, ModelOrderAll model) {
        this.activity = activity;
        this.arraylist = arraylist;
        this.model = model;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_add_by_proxy_or_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Restores the check state from the item, because a recycled holder still shows whatever
        // the previous row left in it.
        holder.checkBox.setChecked(arraylist.get(position).isCheckOrder());

        holder.containDrugName_en.setText(arraylist.get(position).getModStr().getName1());
        holder.containDrugName_ar.setText(arraylist.get(position).getModStr().getName2());
        // "recyclerMyRow" labels name9 as a group and "recyclerDirectory" labels it as a proxy;
        // any other key leaves this text as the view last had it.
        if (model.getKeyOrder().equals("recyclerMyRow")) {
            holder.contaiProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.group_nota), arraylist.get(position).getModStr().getName9()));
        } else if (model.getKeyOrder().equals("recyclerDirectory")) {
            holder.contaiProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.proxy_nota), arraylist.get(position).getModStr().getName9()));
        }
        holder.containScientificName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.this_composition_name), arraylist.get(position).getModStr().getName8()));
        // Unit (name4) comes before pack (name3), each after its label, with two spaces between
        // parts: label, name4, label, name3.
        holder.containPackInit.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.uonet_nota), arraylist.get(position).getModStr().getName4(), activity.getString(R.string.pack_nota), arraylist.get(position).getModStr().getName3()));
        // Price (name5), cash bonus (name6) and second bonus (name7) are joined as three
        // label-value pairs on one line.
        holder.containPriceBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", activity.getString(R.string.price_nota), arraylist.get(position).getModStr().getName5(), activity.getString(R.string.cashBonus_nota), arraylist.get(position).getModStr().getName6(), activity.getString(R.string.yupBonus_nota), arraylist.get(position).getModStr().getName7()));

        // Every bind starts collapsed, which matches the new toggle listener below whose flag
        // starts at true.
        holder.lineardetails.setVisibility(View.GONE);
        holder.butOnDetails.setText(activity.getString(R.string.details_all));

        holder.checkBox.setTag(position);
        holder.butOnDetails.setOnClickListener(new View.OnClickListener() {
            // Per-listener flag: true means the next click opens the details and sets the "only"
            // text, false means it closes them again.
            boolean openAndClose = true;
            @Override
            public void onClick(View view) {
                if (openAndClose) {
                    holder.lineardetails.setVisibility(View.VISIBLE);
                    holder.butOnDetails.setText(activity.getString(R.string.details_only));
                    openAndClose = false;
                } else {
                    holder.lineardetails.setVisibility(View.GONE);
                    holder.butOnDetails.setText(activity.getString(R.string.details_all));
                    openAndClose = true;
                }
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored value rather than reading checkBox.isChecked(); the two stay
                // equal because the box was set from this value on bind and each click toggles
                // both.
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
     * Caches the row's views once per holder so that each bind can fill them without repeated
     * findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView containDrugName_en;
        private final TextView containDrugName_ar;
        private final TextView contaiProxyName;
        private final TextView containScientificName_en;
        private final TextView containPackInit;
        private final TextView containPriceBonus;
        private final LinearLayout lineardetails;
        private final Button butOnDetails;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkBoxByProxyOrGroupId);
            containDrugName_en = itemView.findViewById(R.id.textNameDrugEnByProxyOrGroupId);
            containScientificName_en = itemView.findViewById(R.id.textCompositionByProxyOrGroupId);
            contaiProxyName = itemView.findViewById(R.id.textNameArProxyOrGroupId);
            containDrugName_ar = itemView.findViewById(R.id.textNameDrugArByProxyOrGroupId);
            containPackInit = itemView.findViewById(R.id.textUintPackByProxyOrGroupId);
            containPriceBonus = itemView.findViewById(R.id.priceAndBonByProxyOrGroupId);
            lineardetails = itemView.findViewById(R.id.linearDetailsByProxyOrGroupId);
            butOnDetails = itemView.findViewById(R.id.butOnDetailsByProxyOrGroupId);

        }
    }
}
