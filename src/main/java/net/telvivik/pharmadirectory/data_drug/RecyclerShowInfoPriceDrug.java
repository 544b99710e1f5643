/*
 * Shows a read-only list of drug price records, one card per ModelDataDrug, with two name lines
 * plus a price line and a bonus line built from the record's string fields. There are no click
 * listeners and no database access; binding only reads the list passed in.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerShowInfoPriceDrug  extends RecyclerView.Adapter<RecyclerShowInfoPriceDrug.MyViewHolder>  {

    private final Activity activity;
    /**
     * Kept by reference, so the caller's list is shown as it stands whenever the adapter is
     * notified.
     */
    private final ArrayList<ModelDataDrug> arrayShowInfoList;


    public RecyclerShowInfoPriceDrug(Activity activity, ArrayList<ModelDataDrug> arrayShowInfoList) {
        this.activity = activity;
        this.arrayShowInfoList = arrayShowInfoList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_info_price_drug, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Name1 goes to textDrugNameen and name2 to textDrugNamear; each record's getModDaStr must
        // be non-null, since it is read without a check.
        holder.textDrugNameen.setText(arrayShowInfoList.get(position).getModDaStr().getName1());
        holder.textDrugNamear.setText(arrayShowInfoList.get(position).getModDaStr().getName2());

        // Name5 follows the price label and name8 follows the price_new_re_nota label; a null
        // value would be printed by MessageFormat as the text null.
        holder.textpreviousPrice.setText(MessageFormat.format("{0} {1} {2} {3}", activity.getString(R.string.price_nota), arrayShowInfoList.get(position).getModDaStr().getName5(),activity.getString(R.string.price_new_re_nota), arrayShowInfoList.get(position).getModDaStr().getName8()));
        // Name6 is the cash bonus and name7 the yup bonus, separated by two spaces, unlike the
        // single spaces on the price line.
        holder.textpreviousCashYupBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.cashBonus_nota), arrayShowInfoList.get(position).getModDaStr().getName6(),activity.getString(R.string.yupBonus_nota), arrayShowInfoList.get(position).getModDaStr().getName7()));

    }

    @Override
    public int getItemCount() {
        return arrayShowInfoList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textDrugNameen, textDrugNamear, textpreviousPrice, textpreviousCashYupBonus;

        MyViewHolder(View itemView) {
            super(itemView);
            // textDrugNameen is bound to the id containing AR and textDrugNamear to the one
            // containing En, so the text lands where these ids place it, whatever the field names
            // say.
            textDrugNameen = itemView.findViewById(R.id.endNameDrugARUpdatePrId);
            textDrugNamear = itemView.findViewById(R.id.endNameDrugEnUpdatePrId);
            textpreviousPrice = itemView.findViewById(R.id.endUpdatePricePrId);
            textpreviousCashYupBonus = itemView.findViewById(R.id.endCashYunBonusPrId);
        }
    }
}
