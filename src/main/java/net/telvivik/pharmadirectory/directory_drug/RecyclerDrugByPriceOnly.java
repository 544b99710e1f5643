/*
 * Binds a list of drugs from a price search into rows showing English and Arabic names, pack,
 * price with bonuses, a second price line, scientific names and the proxy. Name fields go through
 * CheckHtmlColor together with the search string and color codes, and the result is set as HTML
 * text. Taps on the details, scientific-name and not-paid areas are passed to InterFaceSetDrug as
 * an action string plus two ints. The order checkbox reads and writes the local order table
 * through CheckDataSQLiteOrder itself, and the host is called only when CheckPaidOrder refuses an
 * add.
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

public class RecyclerDrugByPriceOnly extends RecyclerView.Adapter<RecyclerDrugByPriceOnly.MyViewHolder> {
    /**
     * Backing list; it is held by reference, so getItemCount and every bind read its current
     * contents.
     */
    private final ArrayList<ModelAllDrug> listByPrice;
    /**
     * Search text handed to every name-coloring call so each row's names are rendered against the
     * same query.
     */
    private final String strSearch;
    private final Activity activity;
    private final InterFaceSetDrug interFaceSetDrug;
    /**
     * Chosen once per adapter; it decides for every row whether the price block or the not-paid
     * block is shown.
     */
    private final boolean rolePaid;
    /**
     * Search type: above 0 adds a true flag to the scientific-name coloring, and above 1 also
     * switches the proxy line to colored HTML.
     */
    private final int typeSearchId;

    RecyclerDrugByPriceOnly(Activity activity, InterFaceSetDrug interFaceSetDrug, ArrayList<ModelAllDrug> listByPrice, boolean rolePaid, int typeSearchId, String strSearch) {
        this.activity = activity;
        this.interFaceSetDrug = interFaceSetDrug;
        this.listByPrice = listByPrice;
        this.rolePaid = rolePaid;
        this.typeSearchId = typeSearchId;
        this.strSearch = strSearch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of the root are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_drug_by_price_only, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Both blocks are set on every bind, so exactly one of the price line and the not-paid
        // prompt is visible whatever state the inflated layout starts in.
        if (rolePaid) {
            holder.linearTextPriceNameByPrice.setVisibility(View.VISIBLE);
            holder.linearNotPaidShowPrice.setVisibility(View.GONE);
        } else {
            holder.linearTextPriceNameByPrice.setVisibility(View.GONE);
            holder.linearNotPaidShowPrice.setVisibility(View.VISIBLE);
        }

        // Names are trimmed before coloring, and both languages use the same pair of color
        // strings.
        holder.textDrugNameEn.setText(CheckHtmlColor
                .setTextFromHtml(CheckHtmlColor
                        .strColorStringSplitListCheckSearch(CheckAllApp
                                .checkStrTrim(listByPrice.get(position).getDrugNameEn()), this.strSearch, "0000FF", "000000", 1, 0, true)));

        holder.textDrugNameAr.setText(CheckHtmlColor
                .setTextFromHtml(CheckHtmlColor
                        .strColorStringSplitListCheckSearch(CheckAllApp
                                .checkStrTrim(listByPrice.get(position).getDrugNameAr()), this.strSearch, "0000FF", "000000", 1, 0, true)));

        holder.textPackName.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                listByPrice.get(position).getPack()));

        // The price part comes from setPriceRiyal with getPrice and getSpare2, then goes in with
        // the cash and deferred bonus values, each paired with its label.
        holder.textPrice.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note),
                CheckPrice.setPriceRiyal(activity, listByPrice.get(position).getPrice(), listByPrice.get(position).getSpare2()),
                activity.getString(R.string.cash_bonus_note),
                listByPrice.get(position).getCashBonus(),
                activity.getString(R.string.deferred_bonus_note),
                listByPrice.get(position).getYupBonus()));

        // Built like the price part above, but from getSpare1 and getSpare3, under the
        // lest_data_price label.
        holder.textDatePrice.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.lest_data_price),
                CheckPrice.setPriceRiyal(activity, listByPrice.get(position).getSpare1(), listByPrice.get(position).getSpare3())));

        // setRowDataId joins the scientific id and name before strLenEmp is called with 100, and
        // the extra flag is typeSearchId > 0; for example, typeSearchId 1 passes true here.
        holder.textScientificNameEn.setText(CheckHtmlColor
                .setTextFromHtml(CheckHtmlColor
                        .strColorStringSplitListCheckSearch(CheckAllApp
                                        .strLenEmp(CheckAllApp.setRowDataId(listByPrice.get(position).getScientificId(),
                                                listByPrice.get(position).getScientificNameEn()), 100),
                                this.strSearch, "AA00FF", "000000", 1, 0, true, typeSearchId > 0)));
        holder.textScientificNameAr.setText(CheckHtmlColor
                .setTextFromHtml(CheckHtmlColor
                        .strColorStringSplitListCheckSearch(CheckAllApp
                                        .strLenEmp(CheckAllApp.setRowDataId(listByPrice.get(position).getScientificId(),
                                                listByPrice.get(position).getScientificNameAr()), 100),
                                this.strSearch, "AA00FF", "000000", 1, 0, true, typeSearchId > 0)));

        // Example: typeSearchId 2 renders the proxy label and the colored proxy name as HTML,
        // while 0 or 1 takes the plain dotted text path below.
        if (typeSearchId > 1) {
            holder.textProxyNameAr.setText(
                    CheckHtmlColor
                            .setTextFromHtml(CheckHtmlColor.setSpanColorHtml(activity
                                    .getString(R.string.proxy_note), "000000") + " " + CheckHtmlColor
                                    .strColorStringSplitListCheckSearch(CheckAllApp
                                                    .strLenEmp(CheckAllApp.setRowDataId(listByPrice.get(position).getProxyId(),
                                                                    listByPrice.get(position).getProxyNameAr()),
                                                            100),
                                            this.strSearch, "00FF00", "000000", 1, 0, true)));
        } else {
            // The proxy id and Arabic name are combined the same way as in the HTML branch, but
            // without any coloring.
            holder.textProxyNameAr.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.proxy_note),
                    CheckAllApp.setRowDataId(listByPrice.get(position).getProxyId(),
                            listByPrice.get(position).getProxyNameAr()), 100));
        }

        // The icon is re-read from the order table on each bind, so a recycled row shows the state
        // of its current drug.
        setCheckImgOrder(activity, holder, listByPrice.get(position).getId());

        // Listeners capture the bound position and read the list entry for it when clicked;
        // details sends the drug id and 0 as the second value.
        holder.linearShowDetails.setOnClickListener(v -> {
            interFaceSetDrug.onSetDrug("setDrugDetails", listByPrice.get(position).getId(), 0);
        });

        holder.linearAddOrderByPrice.setOnClickListener(v -> {
            setCheckAddOrDeleteOrder(activity, holder, listByPrice.get(position).getId());
        });

        // Sends the drug id and its scientific id, so the host gets both values in a single call.
        holder.linearScientificById.setOnClickListener(v -> {
            interFaceSetDrug.onSetDrug("setDrugByScientificId", listByPrice.get(position).getId(), listByPrice.get(position).getScientificId());
        });

        // Only reachable when rolePaid is false, because this block is hidden otherwise; it
        // carries no ids.
        holder.linearNotPaidShowPrice.setOnClickListener(v -> {
            interFaceSetDrug.onSetDrug("setNotPaidShowPrice", 0, 0);
        });

    }

    @Override
    public int getItemCount() {
        return listByPrice.size();
    }

    /**
     * A count above 0 from checkRowDrugId means the drug is already in the order, and the icon is
     * then shown as done.
     */
    private void setCheckImgOrder(Activity activity, MyViewHolder holder, int id) {
        if (CheckDataSQLiteOrder.checkRowDrugId(activity, id) > 0) {
            holder.imgCheckAddOrderByPrice.setImageResource(R.drawable.ic_done_all_green);
        } else {
            holder.imgCheckAddOrderByPrice.setImageResource(R.drawable.ic_done_off);
        }
    }

    /**
     * Toggles the drug in the local order: if it is present, it is removed; if it is absent, it is
     * added only when CheckPaidOrder allows it. The icon is changed before the table write, so it
     * updates at once and does not wait for the data call.
     */
    private void setCheckAddOrDeleteOrder(Activity activity, MyViewHolder holder, int id) {

        if (CheckDataSQLiteOrder.checkRowDrugId(activity, id) > 0) {
            holder.imgCheckAddOrderByPrice.setImageResource(R.drawable.ic_done_off);
            CheckDataSQLiteOrder.deleteOrderId(activity, id);
            // The click sound differs for removal and addition, so the two outcomes can be told
            // apart.
            CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_false);
        } else {
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(activity)) {
                holder.imgCheckAddOrderByPrice.setImageResource(R.drawable.ic_done_all_green);
                CheckDataSQLiteOrder.setCheckInsertDrugOrder(activity, id);
                CheckMediaPlayer.setSoundPoolFore(activity, R.raw.button_click_true);
            } else {
                // When an add is refused, the icon and table stay untouched and the host decides
                // what to show.
                interFaceSetDrug.onSetDrug("setCheckPaidAddOrderByList", 0, 0);
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textDrugNameEn, textDrugNameAr, textScientificNameEn,
                textScientificNameAr, textProxyNameAr, textPrice, textDatePrice, textPackName;

        private final LinearLayout linearScientificById, linearTextPriceNameByPrice, linearNotPaidShowPrice;

        private final LinearLayout linearShowDetails, linearAddOrderByPrice;

        private final ImageView imgCheckAddOrderByPrice;

        /**
         * Views are looked up once here, so each bind only sets text, visibility and listeners.
         */
        MyViewHolder(View itemView) {
            super(itemView);

            textDrugNameEn = itemView.findViewById(R.id.nameDrugEnByPriceOnlyId);
            textDrugNameAr = itemView.findViewById(R.id.nameDrugArByPriceOnlyId);
            textScientificNameEn = itemView.findViewById(R.id.scientificNameEnByPriceOnlyId);
            textScientificNameAr = itemView.findViewById(R.id.scientificNameArByPriceOnlyId);
            textProxyNameAr = itemView.findViewById(R.id.proxyNameArByPriceOnlyId);
            textPackName = itemView.findViewById(R.id.textPackNameByPriceOnlyId);

            textPrice = itemView.findViewById(R.id.textPriceNameByPriceOnlyId);
            textDatePrice = itemView.findViewById(R.id.priceDateByPriceOnlyId);

            linearScientificById = itemView.findViewById(R.id.linearScientificByPriceOnlyId);

            linearShowDetails = itemView.findViewById(R.id.linearDetailsByPriceOnlyId);
            linearAddOrderByPrice = itemView.findViewById(R.id.linearAddOrderByPriceOnlyId);

            imgCheckAddOrderByPrice = itemView.findViewById(R.id.imgCheckAddOrderByPriceOnlyId);

            linearTextPriceNameByPrice = itemView.findViewById(R.id.linearTextPriceNameByPriceOnlyId);

            linearNotPaidShowPrice = itemView.findViewById(R.id.linearOnlyNotPaidShowPriceOnlyId);
        }
    }

}
