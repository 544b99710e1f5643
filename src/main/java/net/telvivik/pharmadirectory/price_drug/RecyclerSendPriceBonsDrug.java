/*
 * RecyclerView adapter that shows price entries with their drug names, a price line labelled by
 * riyal type, bonus text and an icon for the sync state. Drug names are looked up for each row
 * through SetDrugSQLite by product id. The icon is chosen by comparing getSyncSend with
 * ConfigPrice constants.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelPrice;

public class RecyclerSendPriceBonsDrug extends RecyclerView.Adapter<RecyclerSendPriceBonsDrug.MyViewHolder> {
    private final Activity activity;
    private final ArrayList<ModelPrice> arrayItemList;

    /**
     * Keeps a reference to the caller's list rather than a copy, so getItemCount and binding read
     * that list directly.
     */
    RecyclerSendPriceBonsDrug(Activity activity, ArrayList<ModelPrice> arrayItemList) {
        this.activity = activity;
        this.arrayItemList = arrayItemList;
    }

    @NonNull
    @Override
    public RecyclerSendPriceBonsDrug.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_send_price_bons_drug, parent, false);
        return new RecyclerSendPriceBonsDrug.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerSendPriceBonsDrug.MyViewHolder holder, int position) {
        // Runs first; when it skips, the name views keep whatever text the recycled holder already
        // had.
        setNameDrugPriceEnAr(activity, holder, arrayItemList.get(position).getProductId());
        // strInfoPrice picks between the old and new riyal notes from the entry's type, and that
        // note is passed to strCheckInfoStr together with the price.
        holder.textPrice.setText(CheckAllApp.strCheckInfoStr(CheckPrice.strInfoPrice(arrayItemList.get(position).getPriceRiyalType(),
                activity.getString(R.string.price_riyal_old_note),
                activity.getString(R.string.price_riyal_new_note)),
                arrayItemList.get(position).getPrice()));
        holder.textBonus.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.cash_bonus_note),
                arrayItemList.get(position).getCashBonus(), activity.getString(R.string.deferred_bonus_note),
                arrayItemList.get(position).getDeferredBonus()));
        // Every branch sets an icon, so a recycled holder never keeps the previous row's icon. A
        // state that matches none of the four constants gets the empty circle.
        if (arrayItemList.get(position).getSyncSend() == ConfigPrice.syncSendFires) {
            holder.imageSync.setImageResource(R.drawable.ic_access_time);// send
        } else if (arrayItemList.get(position).getSyncSend() == ConfigPrice.syncOk) {
            holder.imageSync.setImageResource(R.drawable.ic_done_send); // send end
        } else if (arrayItemList.get(position).getSyncSend() == ConfigPrice.syncExist) {
            holder.imageSync.setImageResource(R.drawable.ic_exist_in_directory); // exist price
        } else if (arrayItemList.get(position).getSyncSend() == ConfigPrice.syncSendAva) {
            holder.imageSync.setImageResource(R.drawable.ic_data_rejected); // data rejected
        } else {
            holder.imageSync.setImageResource(R.drawable.ic_white_impty_circle);
        }
    }

    @Override
    public int getItemCount() {
        return arrayItemList.size();
    }

    /**
     * Holds the five views of one row so that binding needs no further findViewById lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNamEn, textDrugNamAr, textPrice, textBonus;
        private final ImageView imageSync;

        MyViewHolder(View view) {
            super(view);
            textDrugNamEn = view.findViewById(R.id.textDrugNameEnItemSendPriceBonsDrugId);
            textDrugNamAr = view.findViewById(R.id.textDrugNameArItemSendPriceBonsDrugId);
            textPrice = view.findViewById(R.id.textPriceItemSendPriceBonsDrugId);
            textBonus = view.findViewById(R.id.textBonusItemSendPriceBonsDrugId);
            imageSync = view.findViewById(R.id.imageSyncItemSendPriceBonsDrugId);
        }
    }

    /**
     * Writes names only when the activity passes checkActivity and productId is positive. Each
     * bind makes two SetDrugSQLite calls, one per language, and passes each result through
     * checkStr.
     */
    private void setNameDrugPriceEnAr(Activity activity, MyViewHolder holder, int productId) {
        if (CheckAllApp.checkActivity(activity) && productId > 0) {
            holder.textDrugNamEn.setText(CheckAllApp.checkStr(SetDrugSQLite.setNameDrugEn(activity, productId)));
            holder.textDrugNamAr.setText(CheckAllApp.checkStr(SetDrugSQLite.setNameDrugAr(activity, productId)));
        }
    }

}
