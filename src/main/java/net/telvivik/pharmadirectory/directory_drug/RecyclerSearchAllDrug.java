/*
 * Binds each ModelAllDrug in listAllDrug to a recycler_item_search_all_drug row, marking strSearch
 * in the drug and scientific names with strColorStringSplitListHtml and, for typeSearchId above 1,
 * in the proxy name as well. Price, bonus and price-date views are handed to
 * CheckAllApp.strCheckPriceAndBonus with rolePaid. Row taps are reported through
 * InterFaceSetDrug.onSetDrug, and the add-order icon mirrors and toggles the order row in
 * CheckDataSQLiteOrder, with adding gated by CheckPaidOrder.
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

/**
 * getItemCount reads listAllDrug.size() on each call, so the caller must notify the adapter after
 * changing the list.
 */
public class RecyclerSearchAllDrug extends RecyclerView.Adapter<RecyclerSearchAllDrug.MyViewHolder> {

    private final String strSearch;
    /**
     * Above 0 turns on the last flag for the scientific names; above 1 also switches the proxy
     * line to marked HTML. Example: 1 sets the flag but keeps the plain proxy line, 2 does both, 0
     * does neither.
     */
    private final int typeSearchId;
    private final Activity activity;
    private final InterFaceSetDrug interFaceSetDrug;
    private final ArrayList<ModelAllDrug> listAllDrug;
    /**
     * Read only when passing it to strCheckPriceAndBonus for each row.
     */
    private final boolean rolePaid;

    /**
     * Package-private and keeps the caller's list reference rather than a copy.
     */
    RecyclerSearchAllDrug(Activity activity, InterFaceSetDrug interFaceSetDrug, ArrayList<ModelAllDrug> listAllDrug,
                          boolean rolePaid, int typeSearchId, String strSearch) {
        this.activity = activity;
        this.interFaceSetDrug = interFaceSetDrug;
        this.listAllDrug = listAllDrug;
        this.rolePaid = rolePaid;
        this.typeSearchId = typeSearchId;
        this.strSearch = strSearch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_search_all_drug,
                parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Every view, icon included, is set on each call because holders are reused across drugs.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Uses strColorStringSplitListHtml, with 000000 as the second colour and true as the last
        // argument, where the quick adapter calls the check-search variant with an empty second
        // colour and false.
        holder.textDrugNameEn.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListHtml(
                CheckAllApp.checkStrTrim(listAllDrug.get(position).getDrugNameEn()), strSearch,
                "0000FF", "000000", 1, 0, true)));

        holder.textDrugNameAr.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListHtml(
                CheckAllApp.checkStrTrim(listAllDrug.get(position).getDrugNameAr()), strSearch,
                "0000FF", "000000", 1, 0, true)));

        holder.textPackName.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                listAllDrug.get(position).getPack()));

        // Two values formatted by setPriceRiyal (getPrice with getSpare2, getSpare1 with
        // getSpare3) and both bonuses go in with rolePaid; the helper sets the price text and
        // layouts.
        CheckAllApp.strCheckPriceAndBonus(activity, rolePaid, holder.linearTextPriceNameByPrice,
                holder.linearNotPaidShowPrice, holder.linearDatePrice, holder.textPrice, holder.textDatePrice,
                CheckPrice.setPriceRiyal(activity, listAllDrug.get(position).getPrice(), listAllDrug.get(position).getSpare2()),
                listAllDrug.get(position).getCashBonus(), listAllDrug.get(position).getYupBonus(),
                CheckPrice.setPriceRiyal(activity, listAllDrug.get(position).getSpare1(), listAllDrug.get(position).getSpare3()));

        // The scientific name goes through strLenEmp with 100, is marked in AA00FF, and gets a
        // last flag that is true for any typeSearchId above 0.
        holder.textScientificNameEn.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListHtml(
                CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(listAllDrug.get(position).getScientificId(),
                        listAllDrug.get(position).getScientificNameEn()), 100), strSearch, "AA00FF",
                "000000", 1, 0, true, typeSearchId > 0)));

        holder.textScientificNameAr.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListHtml(
                CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(listAllDrug.get(position).getScientificId(),
                        listAllDrug.get(position).getScientificNameAr()), 100), strSearch, "AA00FF",
                "000000", 1, 0, true, typeSearchId > 0)));

        // For typeSearchId 2 or more, the label is wrapped by setSpanColorHtml in 000000, joined
        // by a space to the proxy value marked in 00FF00, wrapped by setParaTagHtml and parsed as
        // HTML; otherwise the plain strCheckInfoByDots line is used, as in the quick adapter.
        if (typeSearchId > 1)
            holder.textProxyNameAr.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.setParaTagHtml(
                    CheckHtmlColor.setSpanColorHtml(activity.getString(R.string.proxy_note), "000000") + " " +
                            CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.strLenEmp(
                                    CheckAllApp.setRowDataId(listAllDrug.get(position).getProxyId(),
                                            listAllDrug.get(position).getProxyNameAr()), 100), strSearch,
                                    "00FF00", "000000", 1, 0, true))));
        else
            holder.textProxyNameAr.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note),
                    CheckAllApp.setRowDataId(listAllDrug.get(position).getProxyId(),
                            listAllDrug.get(position).getProxyNameAr()), 100));

        // Looked up from the stored orders on every bind, since the model holds no order state.
        setCheckImgOrder(activity, holder, listAllDrug.get(position).getId());

        // Details tap sends the drug id with 0 as the second id.
        holder.linearShowDetails.setOnClickListener(view ->
                interFaceSetDrug.onSetDrug("setDrugDetails",
                        listAllDrug.get(position).getId(), 0));

        // Toggles this drug's order and updates the icon in place without rebinding.
        holder.linearAddOrderByAll.setOnClickListener(view ->
                setCheckAddOrDeleteOrder(activity, holder, listAllDrug.get(position).getId()));

        // Sends both the drug id and its scientific id so the host can list drugs sharing that
        // scientific id.
        holder.linearScientificById.setOnClickListener(view ->
                interFaceSetDrug.onSetDrug("setDrugByScientificId",
                        listAllDrug.get(position).getId(), listAllDrug.get(position).getScientificId()));

        // Carries no ids; the host decides what an unpaid user sees.
        holder.linearNotPaidShowPrice.setOnClickListener(view ->
                interFaceSetDrug.onSetDrug("setNotPaidShowPrice", 0, 0));

    }

    @Override
    public int getItemCount() {
        return listAllDrug.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textScientificNameEn;
        private final TextView textScientificNameAr;
        private final TextView textPrice;
        private final TextView textProxyNameAr;
        private final TextView textPackName;
        private final TextView textDatePrice;
        private final LinearLayout linearDatePrice;
        private final LinearLayout linearTextPriceNameByPrice;
        private final LinearLayout linearNotPaidShowPrice;
        private final LinearLayout linearScientificById;
        private final LinearLayout linearAddOrderByAll;
        private final LinearLayout linearShowDetails;
        private final ImageView imgCheckAddOrderByAll;

        /**
         * Every id must exist in recycler_item_search_all_drug, or the matching field stays null
         * and binding throws NullPointerException.
         */
        MyViewHolder(View view) {
            super(view);
            textDrugNameEn = view.findViewById(R.id.nameDrugEnByAllDrugId);
            textDrugNameAr = view.findViewById(R.id.nameDrugArByAllDrugId);
            textScientificNameEn = view.findViewById(R.id.scientificNameEnByAllDrugId);
            textScientificNameAr = view.findViewById(R.id.scientificNameArByAllDrugId);
            textProxyNameAr = view.findViewById(R.id.proxyNameArByAllDrugId);
            textPackName = view.findViewById(R.id.textPackNameByAllDrugId);
            textPrice = view.findViewById(R.id.textPriceNameByAllDrugId);
            linearDatePrice = view.findViewById(R.id.linearDatePriceByAllDrugId);
            textDatePrice = view.findViewById(R.id.priceDateByAllDrugId);
            linearScientificById = view.findViewById(R.id.linearScientificByAllDrugId);
            linearAddOrderByAll = view.findViewById(R.id.linearAddOrderByAllDrugId);
            imgCheckAddOrderByAll = view.findViewById(R.id.imgCheckAddOrderByAllDrugId);
            linearShowDetails = view.findViewById(R.id.linearDetailsByAllDrugId);
            linearTextPriceNameByPrice = view.findViewById(R.id.linearTextPriceNameByAllDrugId);
            linearNotPaidShowPrice = view.findViewById(R.id.linearOnlyNotPaidShowByAllDrugId);
        }
    }

    /**
     * A count above 0 shows the green icon, anything else the off icon; both branches set an image
     * so recycled rows never keep another drug's state.
     */
    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int drugId) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, drugId) > 0) {
            holder.imgCheckAddOrderByAll.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imgCheckAddOrderByAll.setImageResource(R.drawable.ic_done_off);
        }
    }

    /**
     * Removes an ordered drug; otherwise adds it only when checkRowOrderAddBySearchAll returns
     * true. A refusal is reported as setCheckPaidAddOrderByList and leaves the icon and database
     * unchanged.
     */
    private void setCheckAddOrDeleteOrder(Activity activity, MyViewHolder holder, int drugId) {
        // In both changing branches the icon is set before the database write, and each plays its
        // own click sound.
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, drugId) > 0) {
            holder.imgCheckAddOrderByAll.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.deleteOrderId(activity, drugId);
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);
        } else if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {
            holder.imgCheckAddOrderByAll.setImageResource(R.drawable.ic_done_all_green);
            CheckDataSQLiteOrder.setCheckInsertDrugOrder(activity, drugId);
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);
        } else
            interFaceSetDrug.onSetDrug("setCheckPaidAddOrderByList", 0, 0);

    }

}
