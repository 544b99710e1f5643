/*
 * RecyclerView adapter for the confirmation list. Each row shows the English and Arabic drug names
 * fetched by product id, the price, the cash and deferred bonuses, and a riyal-type note built by
 * CheckPrice. It holds no callback and shows no sync state; it only displays the list it was
 * given.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelPrice;

public class RecyclerShowInfoPriceDrug extends RecyclerView.Adapter<RecyclerShowInfoPriceDrug.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelPrice> arrayShowInfoList;

    /**
     * Stores the caller's list itself; InfoDataSandPriceUpdateFrag relies on this by building a
     * new adapter whenever it replaces its list.
     */
    RecyclerShowInfoPriceDrug(Activity activity, ArrayList<ModelPrice> arrayShowInfoList) {
        this.activity = activity;
        this.arrayShowInfoList = arrayShowInfoList;
    }

    @NonNull
    @Override
    public RecyclerShowInfoPriceDrug.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_info_price_drug, parent, false);
        return new RecyclerShowInfoPriceDrug.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerShowInfoPriceDrug.MyViewHolder holder, int position) {
        // Names are set only for a positive product id under a valid activity; otherwise the views
        // keep their earlier text.
        setNameDrugPrice(activity, holder, arrayShowInfoList.get(position).getProductId());
        // Unlike the send list, the price label here is the fixed price note, and the riyal type
        // is shown in its own view below.
        holder.textPrice.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.price_note),
                arrayShowInfoList.get(position).getPrice()));
        holder.textCashDeferredBonus.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.cash_bonus_note),
                arrayShowInfoList.get(position).getCashBonus(), activity.getString(R.string.deferred_bonus_note),
                arrayShowInfoList.get(position).getDeferredBonus()));
        holder.textPriceRiyalType.setText(CheckPrice.setNoteItemPriceRiyalType(activity,
                arrayShowInfoList.get(position).getPriceRiyalType()));
    }

    @Override
    public int getItemCount() {
        return arrayShowInfoList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn, textDrugNameAr, textPrice, textCashDeferredBonus, textPriceRiyalType;

        MyViewHolder(View view) {
            super(view);
            // The En field is bound to the En view id and the Ar field to the Ar view id, so each
            // name lands in its own view.
            textDrugNameEn = view.findViewById(R.id.textNameDrugEnInfoPriceDrugId);
            textDrugNameAr = view.findViewById(R.id.textNameDrugArInfoPriceDrugId);
            textPrice = view.findViewById(R.id.textPriceInfoPriceDrugId);
            textCashDeferredBonus = view.findViewById(R.id.textCashDeferredBonusInfoPriceDrugId);
            textPriceRiyalType = view.findViewById(R.id.textPriceRiyalTypeInfoPriceDrugId);
        }
    }

    /**
     * Makes two SetDrugSQLite lookups per bind, one for each language, and passes each through
     * checkStr before display.
     */
    private void setNameDrugPrice(Activity activity, RecyclerShowInfoPriceDrug.MyViewHolder holder, int productId) {
        if (CheckAllApp.checkActivity(activity) && productId > 0) {
            holder.textDrugNameEn.setText(CheckAllApp.checkStr(SetDrugSQLite.setNameDrugEn(activity, productId)));
            holder.textDrugNameAr.setText(CheckAllApp.checkStr(SetDrugSQLite.setNameDrugAr(activity, productId)));
        }
    }

}
