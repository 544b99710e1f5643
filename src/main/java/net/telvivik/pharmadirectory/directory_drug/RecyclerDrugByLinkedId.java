/*
 * Binds ModelAllDrug records to the rows of a RecyclerView and lets the user add each drug to a
 * stored order or remove it. onBindViewHolder highlights the drug names with the search text,
 * shows the pack and proxy, and hands both formatted prices and the bonuses to
 * CheckAllApp.strCheckPriceAndBonus together with rolePaid. It also highlights the scientific
 * names. The order check image is read from CheckDataSQLiteOrder on every bind and is flipped in
 * place by setCheckAddOrDeleteOrder on tap. Other taps, and a refused add, go out as string keys
 * through InterFaceSetKeyId.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.order_drug.CheckDataSQLiteOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

public class RecyclerDrugByLinkedId extends RecyclerView.Adapter<RecyclerDrugByLinkedId.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ModelAllDrug> listDrugByLinked;
    private final InterFaceSetKeyId interFaceSetKeyId;
    /**
     * Handed unchanged to strCheckPriceAndBonus along with both price layouts; the adapter itself
     * does not branch on it.
     */
    private final boolean rolePaid;
    /**
     * Chooses the highlighting: 2 or 3 highlight the proxy name, and 1 or 2 set the extra flag on
     * the scientific names. So 2 does both, 3 only the proxy, 1 only the flag, and any other value
     * neither.
     */
    private final int typeSearchId;
    private final String strSearch;

    // create constructor to get list
    RecyclerDrugByLinkedId(
            Activity activity,
            InterFaceSetKeyId interFaceSetKeyId,
            ArrayList<ModelAllDrug> listDrugByLinked,
            boolean rolePaid,
            int typeSearchId,
            String strSearch) {
        this.activity = activity;
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.listDrugByLinked = listDrugByLinked;
        this.rolePaid = rolePaid;
        this.typeSearchId = typeSearchId;
        this.strSearch = strSearch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //  Inflate Layout from xml
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_drug_by_linked_id, parent, false);
        //  Return new holder instance
        return new MyViewHolder(itemView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        // Here we take the Arguments as the variable We find by id
        private final TextView textNameDrugEnByLinked;
        private final TextView textNameDrugArByLinked;
        private final TextView textProxyNameArByLinked;
        private final TextView textPackNameByLinked;
        private final TextView textPriceByLinked;
        private final LinearLayout linearDatePriceByLinked;
        private final TextView textDatePriceByLinked;
        private final TextView textScientificNameEnByLinked;
        private final TextView textScientificNameArByLinked;
        private final LinearLayout linearDetailsDrugByLinked;
        private final LinearLayout linearAddOrder;
        private final ImageView imgCheckAddOrderByLink;
        private final LinearLayout linearTextPriceNameByPriceByLinked;
        private final LinearLayout linearNotPaidShowPriceByLinked;

        MyViewHolder(View itemView) {
            super(itemView);

            textNameDrugEnByLinked = itemView.findViewById(R.id.textNameDrugEnByLinkedId);
            textNameDrugArByLinked = itemView.findViewById(R.id.textNameDrugArByLinkedId);
            textProxyNameArByLinked = itemView.findViewById(R.id.proxyNameArByLinkedId);
            textPackNameByLinked = itemView.findViewById(R.id.textPackNameByLinkedId);
            textPriceByLinked = itemView.findViewById(R.id.textPriceNameByLinkedId);
            linearDatePriceByLinked = itemView.findViewById(R.id.linearDatePriceByLinkedId);
            textDatePriceByLinked = itemView.findViewById(R.id.priceDateByLinkedId);
            textScientificNameEnByLinked = itemView.findViewById(R.id.textItemNameScientificEnByLinkedId);
            textScientificNameArByLinked = itemView.findViewById(R.id.textItemNameScientificArByLinkedId);
            linearDetailsDrugByLinked = itemView.findViewById(R.id.linearDetailsDrugByLinkedId);
            linearAddOrder = itemView.findViewById(R.id.linearAddOrderByLinkedId);
            imgCheckAddOrderByLink = itemView.findViewById(R.id.imgCheckAddOrderByLinkedId);
            linearTextPriceNameByPriceByLinked = itemView.findViewById(R.id.linearTextPriceNameByLinkedId);
            linearNotPaidShowPriceByLinked = itemView.findViewById(R.id.linearOnlyNotPaidShowByLinkedId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {

        holder.textNameDrugEnByLinked.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(listDrugByLinked.get(i).getDrugNameEn()), strSearch, "0000FF", "000000", 1, 0, true)));
        holder.textNameDrugArByLinked.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(listDrugByLinked.get(i).getDrugNameAr()), strSearch, "0000FF", "000000", 1, 0, true)));
        holder.textPackNameByLinked.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note), listDrugByLinked.get(i).getPack()));
        if (typeSearchId == 2 || typeSearchId == 3) {
            // For types 2 and 3 the label is colored on its own and joined by a space to the
            // highlighted proxy text, which setRowDataId builds from the proxy id and Arabic name
            // before strLenEmp receives it with 100.
            holder.textProxyNameArByLinked.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.setSpanColorHtml(activity.getString(R.string.proxy_note),"000000") + " " + CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(listDrugByLinked.get(i).getProxyId(),listDrugByLinked.get(i).getProxyNameAr()),100), strSearch, "00FF00", "000000", 1, 0, true)));
        } else {
            // Other types use strCheckInfoByDots with the same label and limit 100, so the search
            // text is not highlighted in the proxy line.
            holder.textProxyNameArByLinked.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note), CheckAllApp.setRowDataId(listDrugByLinked.get(i).getProxyId(),listDrugByLinked.get(i).getProxyNameAr()), 100));
        }
        // The first formatted price comes from getPrice with getSpare2 and the second from
        // getSpare1 with getSpare3, each through CheckPrice.setPriceRiyal; strCheckPriceAndBonus
        // receives both layouts plus the price and date views to fill.
        CheckAllApp.strCheckPriceAndBonus(activity,rolePaid,holder.linearTextPriceNameByPriceByLinked,holder.linearNotPaidShowPriceByLinked, holder.linearDatePriceByLinked,
                holder.textPriceByLinked, holder.textDatePriceByLinked, CheckPrice.setPriceRiyal(activity, listDrugByLinked.get(i).getPrice(), listDrugByLinked.get(i).getSpare2()),
                listDrugByLinked.get(i).getCashBonus(), listDrugByLinked.get(i).getYupBonus(), CheckPrice.setPriceRiyal(activity, listDrugByLinked.get(i).getSpare1(), listDrugByLinked.get(i).getSpare3()));

        // Passed as the extra last argument of both scientific name highlighting calls; it is true
        // only for types 1 and 2.
        boolean setBoodDrugName = typeSearchId == 1 || typeSearchId == 2;
        holder.textScientificNameEnByLinked.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(listDrugByLinked.get(i).getScientificId(),listDrugByLinked.get(i).getScientificNameEn()),100), strSearch, "AA00FF", "000000", 1, 0, true, setBoodDrugName)));
        holder.textScientificNameArByLinked.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(listDrugByLinked.get(i).getScientificId(),listDrugByLinked.get(i).getScientificNameAr()),100), strSearch, "AA00FF", "000000", 1, 0, true, setBoodDrugName)));

        // check img add on array
        setCheckImgOrder(activity, holder, listDrugByLinked.get(i).getId());

        // Each listener captures the bind position i and reads the drug id only when tapped; the
        // not-paid price layout sends 0 with its key.
        holder.linearAddOrder.setOnClickListener(v -> setCheckAddOrDeleteOrder(activity, holder, listDrugByLinked.get(i).getId()));
        // drug details set
        holder.linearDetailsDrugByLinked.setOnClickListener(view -> interFaceSetKeyId.onSetKeyId("setDrugDetails", listDrugByLinked.get(i).getId()));
        // not paid show price
        holder.linearNotPaidShowPriceByLinked.setOnClickListener(view -> interFaceSetKeyId.onSetKeyId("setNotPaidShowPrice",0));
    }

    @Override
    public int getItemCount() {
        return listDrugByLinked.size();
    }

    // check img add on array
    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int id) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity,id) > 0) {
            holder.imgCheckAddOrderByLink.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imgCheckAddOrderByLink.setImageResource(R.drawable.ic_done_off);
        }
    }

    // check add or delete array order
    private void setCheckAddOrDeleteOrder(Activity activity, MyViewHolder holder, int id) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity,id) > 0) { // check if added
            holder.imgCheckAddOrderByLink.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.deleteOrderId(activity, id); //  delete by id
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);
        } else {  // need add
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {
                holder.imgCheckAddOrderByLink.setImageResource(R.drawable.ic_done_all_green);
                CheckDataSQLiteOrder.setCheckInsertDrugOrder(activity, id);
                CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);
            } else {
                // Nothing is stored and the image stays off here, so a refused add leaves the row
                // as it was and the callback handles the key.
                interFaceSetKeyId.onSetKeyId("setCheckPaidAddOrderByList", 0);
            }
        }
    }
}
