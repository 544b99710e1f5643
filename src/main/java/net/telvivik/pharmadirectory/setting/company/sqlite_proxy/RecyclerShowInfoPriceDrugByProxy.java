/*
 * Shows a read-only list of drug entries built from ModelProxy records, with no click handling and
 * no link to the host activity. Each row shows name1 and name2 as they are, name5 after the price
 * label, and name6 and name7 after the cash and yup bonus labels.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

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

public class RecyclerShowInfoPriceDrugByProxy extends RecyclerView.Adapter<RecyclerShowInfoPriceDrugByProxy.MyViewHolder> {

    private final Activity activity;
    /**
     * Held by reference; the row count follows its current size.
     */
    private final ArrayList<ModelProxy> arrayShowInfoList;

    public RecyclerShowInfoPriceDrugByProxy(Activity activity, ArrayList<ModelProxy> arrayShowInfoList) {
        this.activity = activity;
        this.arrayShowInfoList = arrayShowInfoList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_info_price_drug_by_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.textDrugNameen.setText(arrayShowInfoList.get(position).getModStr().getName1());

        holder.textDrugNamear.setText(arrayShowInfoList.get(position).getModStr().getName2());

        // A name5 of 15 gives the price label, one space, then 15.
        holder.textpreviousPrice.setText(MessageFormat.format("{0} {1}" , activity.getString(R.string.price_nota), arrayShowInfoList.get(position).getModStr().getName5()));

        // Cash bonus 2 and yup bonus 0 give the cash label, 2, the yup label and 0, each separated
        // by two spaces.
        holder.textpreviousCashYupBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.cashBonus_nota),
                arrayShowInfoList.get(position).getModStr().getName6(), activity.getString(R.string.yupBonus_nota),
                arrayShowInfoList.get(position).getModStr().getName7()));

    }

    @Override
    public int getItemCount() {
        return arrayShowInfoList.size();
    }

    /**
     * Caches the four text views of a row once, when the holder is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textDrugNameen;
        private final TextView textDrugNamear;
        private final TextView textpreviousPrice;
        private final TextView textpreviousCashYupBonus;

        MyViewHolder(View view) {
            super(view);

            textDrugNameen = view.findViewById(R.id.endNameDrugARUpdateByProxyPrId);
            textDrugNamear = view.findViewById(R.id.endNameDrugEnUpdateByProxyPrId);
            textpreviousPrice = view.findViewById(R.id.endUpdatePriceByProxyPrId);
            textpreviousCashYupBonus = view.findViewById(R.id.endCashYunBonusByProxyPrId);
        }
    }
}
