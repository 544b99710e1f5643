/*
 * Binds each ModelAllDrug in quickList to a list_item_quick_search row, marking strSearch inside
 * the English and Arabic drug and scientific names through CheckHtmlColor and rendering the result
 * as HTML. Price, bonus and price-date views are all handed to CheckAllApp.strCheckPriceAndBonus
 * together with rolePaid. Row taps are not handled here; they are reported to the host through
 * InterFaceSetDrug.onSetDrug as an action string plus two ids. The add-order icon mirrors a lookup
 * in CheckDataSQLiteOrder that is repeated on every bind, and tapping it toggles the stored order
 * row, with adding gated by CheckPaidOrder.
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
 * getItemCount reads quickList.size() on each call, so after the caller changes the list it must
 * call the adapter's notify methods or rows and count fall out of step.
 */
public class RecyclerQuickSearch extends RecyclerView.Adapter<RecyclerQuickSearch.MyViewHolder> {

    /**
     * Final, so a new search text needs a new adapter.
     */
    private final String strSearch;
    /**
     * Only the value 1 changes binding: it turns on the last flag passed when marking the
     * scientific names.
     */
    private final int typeSearchId;
    /**
     * Used for string resources and as the context for order lookups, order writes and click
     * sounds.
     */
    private final Activity activity;
    /**
     * Receives every row tap as an action string plus two ids.
     */
    private final InterFaceSetDrug interFaceSetDrug;
    private final ArrayList<ModelAllDrug> quickList;
    /**
     * Read only when passing it to strCheckPriceAndBonus for each row.
     */
    private final boolean rolePaid;

    /**
     * Package-private, so only code in directory_drug can create it; it keeps the caller's list
     * reference rather than a copy.
     */
    RecyclerQuickSearch(Activity activity, InterFaceSetDrug interFaceSetDrug,
                        ArrayList<ModelAllDrug> quickList, boolean rolePaid, int typeSearchId, String strSearch) {
        this.activity = activity;
        this.interFaceSetDrug = interFaceSetDrug;
        this.quickList = quickList;
        this.rolePaid = rolePaid;
        this.typeSearchId = typeSearchId;
        this.strSearch = strSearch;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quick_search,
                parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Every view is set on each call because RecyclerView reuses holders, and a view left
     * untouched would keep the previous drug's text or icon.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The name is trimmed by checkStrTrim, marked around strSearch with colour string 0000FF,
        // then parsed as HTML; the Arabic name below takes the same path.
        holder.textItemQuickDrugNameEn.setText(CheckHtmlColor.setTextFromHtml(
                CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(
                        quickList.get(position).getDrugNameEn()), strSearch, "0000FF", "", 1, 0, false)));

        holder.textItemQuickDrugNameAr.setText(CheckHtmlColor.setTextFromHtml(
                CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(
                        quickList.get(position).getDrugNameAr()), strSearch, "0000FF", "", 1, 0, false)));

        // Pack and proxy lines pair a string-resource label with the value; the proxy value is
        // built from the proxy id and Arabic name and passed to strCheckInfoByDots with 100.
        holder.textItemQuickPackName.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                quickList.get(position).getPack()));

        holder.textItemQuickProxyNameAr.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note),
                CheckAllApp.setRowDataId(quickList.get(position).getProxyId(), quickList.get(position).getProxyNameAr()), 100));

        // All price text and visibility is delegated: two values formatted by setPriceRiyal
        // (getPrice with getSpare2, and getSpare1 with getSpare3) plus both bonuses go in with
        // rolePaid and the holder's layouts and text views.
        CheckAllApp.strCheckPriceAndBonus(activity, rolePaid, holder.linearItemQuickTextPriceNameByPrice,
                holder.linearItemQuickNotPaidShowPrice, holder.linearItemQuickDatePrice, holder.textItemQuickPrice,
                holder.textItemQuickDatePrice, CheckPrice.setPriceRiyal(activity, quickList.get(position).getPrice(),
                        quickList.get(position).getSpare2()), quickList.get(position).getCashBonus(),
                quickList.get(position).getYupBonus(), CheckPrice.setPriceRiyal(activity, quickList.get(position).getSpare1(),
                        quickList.get(position).getSpare3()));

        // Scientific names use colour AA00FF, go through strLenEmp with 100 first, and get an
        // extra flag that is true only when typeSearchId is 1; for example, typeSearchId 2 binds
        // here exactly as 0 does.
        holder.textItemQuickScientificNameEn.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(
                CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(quickList.get(position).getScientificId(),
                        quickList.get(position).getScientificNameEn()), 100), strSearch,
                "AA00FF", "", 1, 0, false, typeSearchId == 1)));

        holder.textItemQuickScientificNameAr.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(
                CheckAllApp.strLenEmp(CheckAllApp.setRowDataId(quickList.get(position).getScientificId(),
                        quickList.get(position).getScientificNameAr()), 100), strSearch,
                "AA00FF", "", 1, 0, false, typeSearchId == 1)));

        // The icon depends on the stored orders, not on the model, so it is looked up again on
        // every bind.
        setCheckImgOrder(activity, holder, quickList.get(position).getId());

        // Details tap sends the drug id with 0 as the second id.
        holder.linearDetailsQuick.setOnClickListener(view ->
                interFaceSetDrug.onSetDrug("setDrugDetails",
                        quickList.get(position).getId(), 0));

        // Toggles this drug's stored order and updates the icon in place without rebinding the
        // row.
        holder.linearAddOrder.setOnClickListener(view ->
                setCheckAddOrDeleteOrder(activity, holder, quickList.get(position).getId()));

        // Similar-drugs tap sends both the drug id and its scientific id.
        holder.linearSimilarQuick.setOnClickListener(view ->
                interFaceSetDrug.onSetDrug("setDrugByScientificId",
                        quickList.get(position).getId(), quickList.get(position).getScientificId()));

        // Tapping the unpaid price view carries no ids; the host decides what to show.
        holder.linearItemQuickNotPaidShowPrice.setOnClickListener(view ->
                interFaceSetDrug.onSetDrug("setNotPaidShowPrice", 0, 0));
    }

    @Override
    public int getItemCount() {
        return quickList.size();
    }

    /**
     * Caches the row's views once at creation so binding does no findViewById lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textItemQuickDrugNameEn;
        private final TextView textItemQuickDrugNameAr;
        private final TextView textItemQuickPackName;
        private final TextView textItemQuickProxyNameAr;
        private final TextView textItemQuickPrice;
        private final TextView textItemQuickScientificNameEn;
        private final TextView textItemQuickScientificNameAr;
        private final TextView textItemQuickDatePrice;
        private final LinearLayout linearItemQuickDatePrice;
        private final LinearLayout linearItemQuickTextPriceNameByPrice;
        private final LinearLayout linearItemQuickNotPaidShowPrice;
        private final LinearLayout linearAddOrder;
        private final LinearLayout linearDetailsQuick;
        private final LinearLayout linearSimilarQuick;
        private final ImageView imgCheckAddOrder;

        /**
         * Each id must exist in list_item_quick_search; a missing one leaves its field null and
         * the first bind that uses it throws NullPointerException.
         */
        MyViewHolder(View view) {
            super(view);
            textItemQuickDrugNameEn = view.findViewById(R.id.textItemNameDrugEnQuickId);
            textItemQuickDrugNameAr = view.findViewById(R.id.textItemNameDrugArQuickId);
            textItemQuickProxyNameAr = view.findViewById(R.id.proxyNameArByQuickId);
            textItemQuickPackName = view.findViewById(R.id.textPackNameByQuickId);
            textItemQuickPrice = view.findViewById(R.id.textPriceNameByQuickId);
            linearItemQuickDatePrice = view.findViewById(R.id.linearDatePriceByQuickId);
            textItemQuickDatePrice = view.findViewById(R.id.priceDateByQuickId);
            textItemQuickScientificNameEn = view.findViewById(R.id.textItemNameScientificEnQuickId);
            textItemQuickScientificNameAr = view.findViewById(R.id.textItemNameScientificArQuickId);
            linearSimilarQuick = view.findViewById(R.id.linearSimilarQuickId);
            linearAddOrder = view.findViewById(R.id.linearAddOrderByQuickId);
            imgCheckAddOrder = view.findViewById(R.id.imgCheckAddOrderByQuickId);
            linearDetailsQuick = view.findViewById(R.id.linearDetailsQuickId);
            linearItemQuickTextPriceNameByPrice = view.findViewById(R.id.linearTextPriceNameByQuickId);
            linearItemQuickNotPaidShowPrice = view.findViewById(R.id.linearOnlyNotPaidShowByQuickId);
        }
    }

    /**
     * Any count above 0 from checkRowDrugId means ordered and shows the green icon; 0 or less
     * shows the off icon. Both branches set an image so a recycled row never keeps another drug's
     * state.
     */
    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int drugId) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, drugId) > 0) {
            holder.imgCheckAddOrder.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imgCheckAddOrder.setImageResource(R.drawable.ic_done_off);
        }
    }

    /**
     * An ordered drug is removed; otherwise it is added only when checkRowOrderAddBySearchAll
     * returns true. A refusal goes to the host as setCheckPaidAddOrderByList and leaves the icon
     * and database unchanged.
     */
    private void setCheckAddOrDeleteOrder(Activity activity, MyViewHolder holder, int drugId) {
        // In both changing branches the icon is set before the database write, and each plays its
        // own click sound.
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, drugId) > 0) {
            holder.imgCheckAddOrder.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.deleteOrderId(activity, drugId);
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);
        } else if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {
            holder.imgCheckAddOrder.setImageResource(R.drawable.ic_done_all_green);
            CheckDataSQLiteOrder.setCheckInsertDrugOrder(activity, drugId);
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);
        } else
            interFaceSetDrug.onSetDrug("setCheckPaidAddOrderByList", 0, 0);

    }
}
