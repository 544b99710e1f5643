/*
 * Turns a list of drug order records into rows showing a selection checkbox, drug names, proxy
 * name, price and bonus text, pack, unit and quantity text, and a scientific name, plus two toggle
 * icons for "good" and "note". The state of those icons lives in a local SQLite store reached
 * through CheckDataSQLiteOrder and is keyed by each record's id. On every bind the icons are read
 * back from that store. The strKey given at construction decides which of the similar, good and
 * note panels appear. Checkbox taps change the selection flag on the list element itself. Taps on
 * the similar panel go back to the caller through InterfaceNewOrder, while taps on the good and
 * note panels flip the stored flag, swap the icon and play a sound.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

public class RecyclerSendSelectMyAllOrderDrug extends RecyclerView.Adapter<RecyclerSendSelectMyAllOrderDrug.MyViewHolder> {

    private final Activity activity;
    private final InterfaceNewOrder interfaceNewOrder;
    /**
     * Held by reference, so checkbox taps change the caller's own elements, and the caller reads
     * selections from that same list.
     */
    private final ArrayList<ModelUserDrugOrder> arrayList;
    /**
     * Fixed for the adapter's lifetime and applied to every row by checkIntentTypeModel.
     */
    private final String strKey;

    RecyclerSendSelectMyAllOrderDrug(Activity context, InterfaceNewOrder interfaceNewOrder, ArrayList<ModelUserDrugOrder> arrayList, String strKey) {

        this.activity = context;
        this.interfaceNewOrder = interfaceNewOrder;
        this.arrayList = arrayList;
        this.strKey = strKey;


    }// end constructor


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_send_select_my_all_order_drug, parent, false);
        return new MyViewHolder(view);
    }// end method

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // Restores the checkbox from the model because a recycled holder still shows the previous
        // row's state. setChecked does not fire an OnClickListener, so this line writes nothing
        // back.
        holder.checkBox.setChecked(arrayList.get(position).isCheckOrder());

        holder.textDrugNameEn.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getDrugNameEn()));
        holder.textDrugNameAr.setText(CheckAllApp.checkStrTrim(arrayList.get(position).getDrugNameAr()));
        holder.textProxyName.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note), arrayList.get(position).getProxyName(), 100));
        // Combines three label and value pairs into one line: price, cash bonus, and the value
        // under the deferred_bonus_note label.
        holder.textPriceBonus.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note), arrayList.get(position).getPrice(), activity.getString(R.string.cash_bonus_note), arrayList.get(position).getCashBonus(), activity.getString(R.string.deferred_bonus_note), arrayList.get(position).getYupBonus()));

        // Uses the same three-pair helper for pack, unit and ordered quantity.
        holder.textPackUnitQuantity.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.pack_note), arrayList.get(position).getPack(), activity.getString(R.string.unit_note), arrayList.get(position).getUnit(), activity.getString(R.string.quantity_not), arrayList.get(position).getOrderQuantity()));
        holder.textScientificName.setText(CheckAllApp.strLenEmp(arrayList.get(position).getScientificNameEn(), 200));


        // Each bind runs two store lookups for this row's id: one for the good icon and one for
        // the note icon.
        setItemCheckGood(activity, holder, arrayList.get(position).getId());
        setItemCheckNote(activity, holder, arrayList.get(position).getId());

        // Runs on every bind, and every branch sets all five panel and spacer views, so a recycled
        // row never keeps another row's visibility.
        checkIntentTypeModel(holder, strKey);

        holder.checkBox.setTag(position);

        // setOnClickListener replaces the earlier listener, so each lambda uses the position from
        // the latest bind of this holder.
        holder.linearSimilar.setOnClickListener(v -> interfaceNewOrder.onSetOrder("showDrugByScientificId", arrayList.get(position).getScientificId(), 0));
        holder.checkBox.setOnClickListener(v -> {
            // Flips the model flag rather than reading checkBox.isChecked(). The CheckBox toggles
            // its own look on the same tap, so view and model change together; for example, false
            // becomes true in both.
            boolean newValue = !arrayList.get(position).isCheckOrder();
            arrayList.get(position).setCheckOrder(newValue);
        });

        // Both panels toggle the stored flag for this row's id and update the icon on this holder
        // straight away, without asking for a rebind.
        holder.linearByGood.setOnClickListener(v -> setOnCheckTypeDataGood(activity, holder, arrayList.get(position).getId()));
        holder.linearByNote.setOnClickListener(v -> setOnCheckTypeDataNote(activity, holder, arrayList.get(position).getId()));


    }// end method

    @Override
    public int getItemCount() {
        return arrayList.size();
    }// end method

    /**
     * Looks up every child view once when the row is inflated, so binding does no findViewById
     * calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView textDrugNameEn, textDrugNameAr, textProxyName,
                textPriceBonus, textPackUnitQuantity, textScientificName;
        private final ImageView imgGoodOrder, imgNote;
        private final LinearLayout linearSimilar, linearByGood, linearByNote;
        private final Space spaceSimilar, spaceGoodAndNote;


        MyViewHolder(View itemView) {
            super(itemView);


            checkBox = itemView.findViewById(R.id.checkBoxMySendOrderId);
            textDrugNameEn = itemView.findViewById(R.id.textNameDrugEnMySendOrderId);
            textDrugNameAr = itemView.findViewById(R.id.textNameDrugArMySendOrderId);
            textProxyName = itemView.findViewById(R.id.textProxyNameMySendOrderId);
            textPriceBonus = itemView.findViewById(R.id.textPriceBonMySendOrderId);
            textPackUnitQuantity = itemView.findViewById(R.id.textPackUnitQuantityMySendOrderId);
            textScientificName = itemView.findViewById(R.id.textCompositionNameMySendOrderId);
            imgGoodOrder = itemView.findViewById(R.id.imageGoodAllMySendOrderId);
            imgNote = itemView.findViewById(R.id.imageNoteAllMySendOrderId);

            linearSimilar = itemView.findViewById(R.id.linearSimilarMySendOrderId);
            spaceSimilar = itemView.findViewById(R.id.spaceSimilarMySendOrderId);

            linearByGood = itemView.findViewById(R.id.linearGoodMySendOrderId);
            spaceGoodAndNote = itemView.findViewById(R.id.spaceGoodAndNoteMySendOrderId);
            linearByNote = itemView.findViewById(R.id.linearNoteMySendOrderId);

        }// end constructor


    }// end Holder

    /**
     * The parameter shadows the field of the same name. "orderByGood" shows the similar and good
     * panels. "orderByNote" shows the similar and note panels. "orderByScientificId" hides the
     * similar panel and shows good and note with the spacer between them. Any other string, or one
     * that checkBooStr rejects, shows everything.
     */
    private void checkIntentTypeModel(MyViewHolder holder, String strKey) {

        if (CheckAllApp.checkBooStr(strKey)) {

            switch (strKey) {
                case "orderByGood":

                    holder.linearSimilar.setVisibility(View.VISIBLE);
                    holder.spaceSimilar.setVisibility(View.VISIBLE);

                    holder.linearByGood.setVisibility(View.VISIBLE);
                    // Only one of the good and note panels is visible here, so the spacer between
                    // them is hidden.
                    holder.spaceGoodAndNote.setVisibility(View.GONE);
                    holder.linearByNote.setVisibility(View.GONE);

                    break;
                case "orderByNote":

                    holder.linearSimilar.setVisibility(View.VISIBLE);
                    holder.spaceSimilar.setVisibility(View.VISIBLE);

                    holder.linearByGood.setVisibility(View.GONE);
                    holder.spaceGoodAndNote.setVisibility(View.GONE);
                    holder.linearByNote.setVisibility(View.VISIBLE);

                    break;

                case "orderByScientificId":

                    holder.linearSimilar.setVisibility(View.GONE);
                    holder.spaceSimilar.setVisibility(View.GONE);

                    holder.linearByGood.setVisibility(View.VISIBLE);
                    holder.spaceGoodAndNote.setVisibility(View.VISIBLE);
                    holder.linearByNote.setVisibility(View.VISIBLE);

                    break;
                default:

                    holder.linearSimilar.setVisibility(View.VISIBLE);
                    holder.spaceSimilar.setVisibility(View.VISIBLE);

                    holder.linearByGood.setVisibility(View.VISIBLE);
                    holder.spaceGoodAndNote.setVisibility(View.VISIBLE);
                    holder.linearByNote.setVisibility(View.VISIBLE);

                    break;
            }// end switch case

        } else {
            holder.linearSimilar.setVisibility(View.VISIBLE);
            holder.spaceSimilar.setVisibility(View.VISIBLE);

            holder.linearByGood.setVisibility(View.VISIBLE);
            holder.spaceGoodAndNote.setVisibility(View.VISIBLE);
            holder.linearByNote.setVisibility(View.VISIBLE);
        }// end if

    }// end method

    // check data is save in database
    private void setItemCheckGood(Activity context, MyViewHolder holder, int item) {

        // A count above zero for this id shows the blue done-all icon; zero shows the off icon.
        if (CheckDataSQLiteOrder.checkGoodDrugById(context, item) > 0) {
            holder.imgGoodOrder.setImageResource(R.drawable.ic_done_all_blue);
        } else {
            holder.imgGoodOrder.setImageResource(R.drawable.ic_done_off);
        }// end if
    }// end method

    private void setItemCheckNote(Activity context, MyViewHolder holder, int item) {

        // Same rule as the good icon, but checked against the note store.
        if (CheckDataSQLiteOrder.checkNoteDrugById(context, item) > 0) {
            holder.imgNote.setImageResource(R.drawable.ic_done_all_blue);
        } else {
            holder.imgNote.setImageResource(R.drawable.ic_done_off);
        }// end if
    }// end method


    /**
     * Decides from the store, not from the icon. For example, a count of 1 sets the off icon,
     * writes "NO" for this id and plays the false-click sound; a count of 0 writes "OK" and plays
     * the true-click sound. The query uses the context parameter and the update uses the activity
     * field, and the caller passes the same object for both.
     */
    private void setOnCheckTypeDataGood(Activity context, MyViewHolder holder, int item) {

        if (CheckDataSQLiteOrder.checkGoodDrugById(context, item) > 0) {
            holder.imgGoodOrder.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.setUpdateSQLiteOrderGood(activity, "NO", item);

            CheckMediaPlayer.setSoundPoolFore(context, R.raw.button_click_false);
        } else {
            holder.imgGoodOrder.setImageResource(R.drawable.ic_done_all_blue);
            CheckDataSQLiteOrder.setUpdateSQLiteOrderGood(activity, "OK", item);

            CheckMediaPlayer.setSoundPoolFore(context, R.raw.button_click_true);
        }// end if
    }// end method

    /**
     * Mirrors the good toggle against the note store, writing "NO" when a note flag is already
     * stored and "OK" when none is.
     */
    private void setOnCheckTypeDataNote(Activity context, MyViewHolder holder, int item) {

        if (CheckDataSQLiteOrder.checkNoteDrugById(context, item) > 0) {
            holder.imgNote.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.setUpdateSQLiteOrderNote(activity, "NO", item);

            CheckMediaPlayer.setSoundPoolFore(context, R.raw.button_click_false);
        } else {
            holder.imgNote.setImageResource(R.drawable.ic_done_all_blue);
            CheckDataSQLiteOrder.setUpdateSQLiteOrderNote(activity, "OK", item);

            CheckMediaPlayer.setSoundPoolFore(context, R.raw.button_click_true);
        }// end if
    }// end method


}// end class
