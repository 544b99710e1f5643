/*
 * Binds a shared list of ModelQuantityUint rows to item views that show drug names, pack, a price
 * and bonus line and the proxy, plus an editable unit field and tappable price and quantity
 * fields. Edits to the unit field are written straight back into the list the caller passed in, so
 * whoever holds that list sees them without any callback. Taps on price or quantity go to the
 * hosting activity through InterfaceMyOrder as a ModelOrderAll whose tag string names the dialog
 * to open and whose ModInt carries the row's id. The activity must implement InterfaceMyOrder,
 * because the cast happens when the first view holder is created.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.annotation.SuppressLint;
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

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerListUnitPriceQuantityOrder extends RecyclerView.Adapter<RecyclerListUnitPriceQuantityOrder.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelQuantityUint> arraylist;
    /**
     * Set in onCreateViewHolder, so it stays null until the first holder is created; the click
     * listeners only exist after a bind, which always follows creation.
     */
    InterfaceMyOrder interfaceMyOrder;


    public RecyclerListUnitPriceQuantityOrder(Activity ctx, ArrayList<ModelQuantityUint> arraylist) {
        this.activity = ctx;
        this.arraylist = arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_price_quantity_order_drug, parent, false);
        // Throws ClassCastException if the activity passed to the constructor does not implement
        // InterfaceMyOrder.
        interfaceMyOrder = (InterfaceMyOrder) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Tags are refreshed on every bind because a recycled holder is reused for other
        // positions. They are set before the setText calls below, so any watcher already on this
        // EditText writes into the new position's model.
        holder.editUint.setTag(position);
        holder.textPrice.setTag(position);
        holder.textQuantity.setTag(position);

        holder.textDrugNameEn.setText(arraylist.get(position).getNameDrugEn());
        holder.textDrugNameAr.setText(arraylist.get(position).getNameDrugAr());
        // MessageFormat joins the label and the value with one space, so a label "Pack:" and a
        // pack of 10 give "Pack: 10".
        holder.textPack.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.pack_nota), arraylist.get(position).getPack()));
        // Six placeholders alternate three labels with price, cash bonus and the other bonus,
        // separated by two spaces.
        holder.textPriceBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}  {4}  {5}", activity.getString(R.string.price_nota), arraylist.get(position).getPrice(), activity.getString(R.string.cashBonus_nota), arraylist.get(position).getCashBon(), activity.getString(R.string.yupBonus_nota), arraylist.get(position).getYuBon()));
        holder.textProxyName.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.proxy_nota), arraylist.get(position).getNameProxy()));

        // setText fires onTextChanged on attached watchers, which copies the same value back into
        // the current row's model.
        holder.editUint.setText(arraylist.get(position).getUint());
        holder.textPrice.setText(arraylist.get(position).getPrice());
        holder.textQuantity.setText(arraylist.get(position).getQuantity());

        holder.textPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row's model id, not its adapter position, so the receiver looks the
                // row up by id.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("startDialogUpPrice", new ModInt(arraylist.get(position).getId())));
            }
        });
        holder.textQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("startDialogUpQuantity", new ModInt(arraylist.get(position).getId())));
            }
        });

        holder.editUint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the tag holds the position currently bound to this view
                int idPosition = (int) holder.editUint.getTag();
                // Stores the raw text on every keystroke, including an empty string when the field
                // is cleared.
                arraylist.get(idPosition).setUint(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn, textDrugNameAr, textProxyName;
        private final EditText editUint;
        private final TextView textPriceBonus, textPack, textQuantity, textPrice;


        MyViewHolder(View view) {
            super(view);
            this.textDrugNameEn = view.findViewById(R.id.textUpdateUnQuDrugNameEnId);
            this.textDrugNameAr = view.findViewById(R.id.textUpdateUnQuDrugNameArId);
            this.textProxyName = view.findViewById(R.id.textUpdateUnQuProxyNameId);
            this.editUint = view.findViewById(R.id.editUpdateUnQuUinetId);
            this.textPriceBonus = view.findViewById(R.id.textUpdateUnQuPriceBonId);
            this.textPack = view.findViewById(R.id.textUpdateUnQuPackId);
            this.textQuantity = view.findViewById(R.id.textUpdateUnQuQuantityId);
            this.textPrice = view.findViewById(R.id.textUpdateUnQuPriceId);

            // Keeps the unit field on the root view under its own id as key; nothing in this file
            // reads it back.
            view.setTag(R.id.editUpdateUnQuUinetId, this.editUint);
        }
    }
}
