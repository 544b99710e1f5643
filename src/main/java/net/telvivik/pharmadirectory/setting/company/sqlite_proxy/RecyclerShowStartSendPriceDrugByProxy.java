/*
 * Shows a read-only list of drug price entries, each with a sync status icon. Names come from
 * name1 and name2, the price from name3 and the two bonuses from name4 and name5 of each
 * ModelProxy, while id4 selects the icon. Rows have no click handling.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RecyclerShowStartSendPriceDrugByProxy extends RecyclerView.Adapter<RecyclerShowStartSendPriceDrugByProxy.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelProxy> arrayItemList;

    /**
     * Package-private, so only code in this package can build the adapter.
     */
    RecyclerShowStartSendPriceDrugByProxy(Activity activity, ArrayList<ModelProxy> arrayItemList) {
        this.activity = activity;
        this.arrayItemList = arrayItemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_send_price_drug_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.textDrugNamEn.setText(arrayItemList.get(position).getModStr().getName1());
        holder.textDrugNamAr.setText(arrayItemList.get(position).getModStr().getName2());
        holder.textPrice.setText(MessageFormat.format("{0} {1}" , activity.getString(R.string.price_nota), arrayItemList.get(position).getModStr().getName3()));
        // Cash bonus 3 and yup bonus 1 give the cash label, 3, the yup label and 1, each separated
        // by two spaces.
        holder.textBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.cashBonus_nota), arrayItemList.get(position).getModStr().getName4(),
                activity.getString(R.string.yupBonus_nota), arrayItemList.get(position).getModStr().getName5()));

        // sync state icon
        if (arrayItemList.get(position).getModInt().getId4() == 0) {
            // id4 is read again for each comparison; the values 0, 1, 2 and 3 each map to their
            // own drawable.
            holder.imageSync.setImageResource(R.drawable.done);
        } else if (arrayItemList.get(position).getModInt().getId4() == 1) {
            holder.imageSync.setImageResource(R.drawable.wait);
        } else if (arrayItemList.get(position).getModInt().getId4() == 2) {
            holder.imageSync.setImageResource(R.drawable.icon_white_exist1);
        } else if (arrayItemList.get(position).getModInt().getId4() == 3) {
            holder.imageSync.setImageResource(R.drawable.icon_white_app_not);
        }else{
            // Any id4 outside 0 to 3, negatives included, ends here, so every bind sets an icon
            // and a recycled row never keeps the icon of its previous row.
            holder.imageSync.setImageResource(R.drawable.icon_app_non);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, which the caller owns.
        return arrayItemList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textDrugNamEn;
        private final TextView textDrugNamAr;
        private final TextView textPrice;
        private final TextView textBonus;
        /**
         * Holds the sync icon, whose drawable is replaced on every bind.
         */
        private final ImageView imageSync;

        MyViewHolder(View view) {
            super(view);

            textDrugNamEn = view.findViewById(R.id.drugNameEnSendByProxyId);
            textDrugNamAr = view.findViewById(R.id.drugNameArSendByProxyId);
            textPrice = view.findViewById(R.id.priceDrugSendByProxyId);
            textBonus = view.findViewById(R.id.bonusDrugSendByProxyId);
            imageSync = view.findViewById(R.id.imageViewUsrSyncByProxyId);
        }
    }
}
