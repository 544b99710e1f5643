/*
 * Lists budget amount options in a RecyclerView and reports the chosen one to
 * InterfaceAmountBudgetAds. A row is visible only when its item is non-null and has a positive
 * budget id and a positive amount. A tap re-validates the item and sends it with "setDataItem",
 * and binding the last row of a list longer than two sends "setEndList" with null.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;

public class RecyclerShowAdsPaidAmountBudget extends RecyclerView.Adapter<RecyclerShowAdsPaidAmountBudget.MyViewHolder> {
    /**
     * Held by reference, so getItemCount and every bind follow the owner's current list.
     */
    private final ArrayList<ModelAmountBudget> listBudget;
    private final InterfaceAmountBudgetAds interfaceAmountBudgetAds;

    RecyclerShowAdsPaidAmountBudget(InterfaceAmountBudgetAds interfaceAmountBudgetAds, ArrayList<ModelAmountBudget> listBudget) {
        this.interfaceAmountBudgetAds = interfaceAmountBudgetAds;
        this.listBudget = listBudget;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.recycler_show_ads_paid_amount_budget, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Check Set End List
        if (listBudget.size() > 2) {
            // For example, with 3 items the event fires when position 2 is bound; lists of 1 or 2
            // items never send it.
            if (position > 0) {
                if (position == listBudget.size() - 1) {
                    interfaceAmountBudgetAds.setOnInterfaceAmountBudgetAds("setEndList", null);
                }
            }
        }

        // Check Data Item
        checkDataItem(holder, listBudget.get(position));

        // Set Click Data
        holder.linearRecyclerShowAdsPaidAmountBudget.setOnClickListener(v ->
                setCheckLinearRecyclerShowAdsPaidAmountBudget(listBudget.get(position)));
    }

    @Override
    public int getItemCount() {
        return listBudget.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerShowAdsPaidAmountBudget;
        private final TextView textRecyclerShowAdsPaidAmountBudget;

        MyViewHolder(View itemView) {
            super(itemView);
            linearRecyclerShowAdsPaidAmountBudget = itemView.findViewById(R.id.linearRecyclerShowAdsPaidAmountBudgetId);
            textRecyclerShowAdsPaidAmountBudget = itemView.findViewById(R.id.textRecyclerShowAdsPaidAmountBudgetId);
        }
    }

    private void checkDataItem(@NonNull MyViewHolder holder, ModelAmountBudget modelAmountBudget) {
        // A null item, or one with a zero or negative id or amount, collapses its row with GONE so
        // it takes no space; e.g. an amount of 0.0 hides the row.
        if (modelAmountBudget != null &&
                modelAmountBudget.getBudgetId() > 0 &&
                modelAmountBudget.getAmountValue() > 0) {
            holder.linearRecyclerShowAdsPaidAmountBudget.setVisibility(View.VISIBLE);
            // The amount is written through checkStrTextDouble, with "US$" passed as the prefix
            // argument.
            CheckAllApp.checkStrTextDouble(holder.textRecyclerShowAdsPaidAmountBudget,
                    "US$", modelAmountBudget.getAmountValue());
        } else {
            holder.linearRecyclerShowAdsPaidAmountBudget.setVisibility(View.GONE);
        }
    }

    private void setCheckLinearRecyclerShowAdsPaidAmountBudget(ModelAmountBudget model) {
        // Invalid items produce no callback, so a tap can only ever report an item that passes the
        // same checks used for showing the row.
        if (model != null &&
                model.getBudgetId() > 0 &&
                model.getAmountValue() > 0) {
            interfaceAmountBudgetAds.setOnInterfaceAmountBudgetAds("setDataItem", model);
        }
    }
}
