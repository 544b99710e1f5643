/*
 * Binds each ModelQuantityUint row to an item view that shows the drug's English and Arabic names,
 * pack, price and bonus, and proxy. It also has an editable unit field and tappable price and
 * quantity fields. Typed units are written straight into the list the caller passed in, so the
 * caller reads the edited units from its own list. Price and quantity taps only forward an action
 * string and the row's id to interfaceNewOrder, and the hosting screen opens the dialog. Each bind
 * stores the row position as a tag on the fields so the unit watcher can find the row it belongs
 * to.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class RecyclerListUnitPriceQuantityOrder extends RecyclerView.Adapter<RecyclerListUnitPriceQuantityOrder.MyViewHolder> {
    private final Activity activity;
    private final InterfaceNewOrder interfaceNewOrder;
    /**
     * Held by reference, not copied: onTextChanged mutates its elements, so the caller sees edited
     * units without any extra callback.
     */
    private final ArrayList<ModelQuantityUint> arrayList;

    RecyclerListUnitPriceQuantityOrder(Activity activity, InterfaceNewOrder interfaceNewOrder, ArrayList<ModelQuantityUint> arrayList) {
        this.activity = activity;
        this.interfaceNewOrder = interfaceNewOrder;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_price_quantity_order_drug, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Tags are refreshed on every bind because holders are recycled and must point at the row
        // now shown.
        holder.editUnit.setTag(position);
        holder.textPrice.setTag(position);
        holder.textQuantity.setTag(position);

        holder.textDrugNameEn.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getNameDrugEn()));
        holder.textDrugNameAr.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getNameDrugAr()));
        holder.textPack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note), arrayList.get(position).getPack()));
        holder.textPriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note), arrayList.get(position).getPrice()
                , activity.getString(R.string.cash_bonus_note), arrayList.get(position).getCashBon(), activity.getString(R.string.deferred_bonus_note), arrayList.get(position).getYuBon()));
        holder.textProxyName.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note), arrayList.get(position).getNameProxy(), 100));

        // The tag is set above, before this setText. On a recycled holder, a watcher attached in
        // an earlier bind fires on this call, and because it reads the tag, it writes this row's
        // own value back to this row and not to the old one.
        holder.editUnit.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getUint()));
        holder.textPrice.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getPrice()));
        holder.textQuantity.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getQuantity()));

        // Both dialog actions send 0 as the third argument; the caller tells them apart by the
        // action string and finds the row by its id.
        holder.textPrice.setOnClickListener(view -> interfaceNewOrder.onSetOrder("startDialogUpPrice", arrayList.get(position).getId(), 0));
        holder.textQuantity.setOnClickListener(view -> interfaceNewOrder.onSetOrder("startDialogUpQuantity", arrayList.get(position).getId(), 0));

        holder.editUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the tag holds the row currently bound to this recycled field
                int currentPosition = (int) holder.editUnit.getTag();
                // The text is stored as typed, untrimmed, so clearing the field stores an empty
                // string, not the previous unit.
                arrayList.get(currentPosition).setUint(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Looks up the row's views once, when the row is inflated, so each bind only sets values and
     * listeners.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textPack;
        private final TextView textPriceBonus;
        private final TextView textProxyName;
        private final EditText editUnit;
        private final TextView textPrice;
        private final TextView textQuantity;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textDrugNameEn = itemView.findViewById(R.id.textUpdateUnQuDrugNameEnId);
            textDrugNameAr = itemView.findViewById(R.id.textUpdateUnQuDrugNameArId);
            textProxyName = itemView.findViewById(R.id.textUpdateUnQuProxyNameId);
            editUnit = itemView.findViewById(R.id.editUpdateUnQuUnitId);
            textPriceBonus = itemView.findViewById(R.id.textUpdateUnQuPriceBonId);
            textPack = itemView.findViewById(R.id.textUpdateUnQuPackId);
            textQuantity = itemView.findViewById(R.id.textUpdateUnQuQuantityId);
            textPrice = itemView.findViewById(R.id.textUpdateUnQuPriceId);

            // Keeps the unit field on the row view under its own id as key, so code holding only
            // the row view can reach the EditText.
            itemView.setTag(R.id.editUpdateUnQuUnitId, editUnit);
        }
    }
}
