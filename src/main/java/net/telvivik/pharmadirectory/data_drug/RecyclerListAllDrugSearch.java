/*
 * Fills each row of a drug search list from a ModelAllDrug entry: drug names, pack, proxy,
 * scientific name, company, price date and price with bonuses. Each text field is painted black
 * with the entry's value when the value passes CheckAllApp.checkBooStr, and red with a
 * label-plus-placeholder text from strCheckInfoStr when it does not. Proxy, scientific and company
 * data count only when their id is above zero and not exactly 10. Tapping a row passes that
 * entry's id to InterRecyclerAllDrug.onRecyclerByAll, so the list screen decides what happens
 * next.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

/**
 * The adapter keeps the caller's list reference and reads it on every bind and count, so changes
 * to that list must be followed by the usual RecyclerView notify calls to show up.
 */
public class RecyclerListAllDrugSearch extends RecyclerView.Adapter<RecyclerListAllDrugSearch.MyViewHolder> {
    private final Activity activity;
    private final InterRecyclerAllDrug interRecyclerAllDrug;
    private final ArrayList<ModelAllDrug> arrayAllList;

    /**
     * Package-private, so only classes in this package can create the adapter. The activity
     * supplies strings and colors, and the interface receives row taps.
     */
    RecyclerListAllDrugSearch(Activity activity, InterRecyclerAllDrug interRecyclerAllDrug
            , ArrayList<ModelAllDrug> arrayAllList) {
        this.activity = activity;
        this.interRecyclerAllDrug = interRecyclerAllDrug;
        this.arrayAllList = arrayAllList;
    }

    /**
     * Inflates the row layout with attachToRoot false, because RecyclerView attaches the row
     * itself. The view type is ignored, so all rows share one layout.
     */
    @Override
    public RecyclerListAllDrugSearch.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutWidgetItem = LayoutInflater.from(viewGroup.getContext());
        View myView = layoutWidgetItem.inflate(R.layout.recycler_list_all_drug_search, viewGroup, false);
        return new MyViewHolder(myView);
    }

    /**
     * Rows are recycled, so every branch below sets both the text color and the text explicitly.
     * If a branch skipped the color, a row that had been red for an earlier entry would stay red
     * for an entry that has data.
     */
    @Override
    public void onBindViewHolder(RecyclerListAllDrugSearch.MyViewHolder myViewHolder, final int groupPosition) {
        // English name: shown trimmed when present. Otherwise the name_drug_en label is joined
        // with the non placeholder, in red.
        if (CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getDrugNameEn())) {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListDrugNameEn, R.color.black);
            myViewHolder.textItemListDrugNameEn.setText(CheckAllApp.checkStrTrim(arrayAllList.get(groupPosition).getDrugNameEn()));
        } else {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListDrugNameEn, R.color.myColorRed);
            myViewHolder.textItemListDrugNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.name_drug_en)
                    , activity.getString(R.string.non)));
        }

        if (CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getDrugNameAr())) {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListDrugNameAr, R.color.black);
            myViewHolder.textItemListDrugNameAr.setText(CheckAllApp.checkStrTrim(arrayAllList.get(groupPosition).getDrugNameAr()));
        } else {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListDrugNameAr, R.color.myColorRed);
            myViewHolder.textItemListDrugNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.name_drug_ar)
                    , activity.getString(R.string.non)));
        }

        // Pack goes through strLenEmp with a limit of 100, while the proxy, scientific and company
        // names below use 150.
        if (CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getPack())) {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListPackName, R.color.black);
            myViewHolder.textItemListPackName.setText(CheckAllApp.strLenEmp(arrayAllList.get(groupPosition).getPack(), 100));
        } else {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListPackName, R.color.myColorRed);
            myViewHolder.textItemListPackName.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note)
                    , activity.getString(R.string.non_pr)));
        }

        // The proxy name is shown only when all three checks pass. For example, proxyId 10 with a
        // filled name still takes the red proxy_note branch, and so does proxyId 0.
        if (arrayAllList.get(groupPosition).getProxyId() > 0
                && arrayAllList.get(groupPosition).getProxyId() != 10
                && CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getProxyNameAr())) {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListProxyNameAr, R.color.black);
            myViewHolder.textItemListProxyNameAr.setText(CheckAllApp.strLenEmp(arrayAllList.get(groupPosition).getProxyNameAr(), 150));
        } else {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListProxyNameAr, R.color.myColorRed);
            myViewHolder.textItemListProxyNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_note)
                    , activity.getString(R.string.non)));
        }

        // This line goes through strLenEmpTextView, which writes into the view itself, and has no
        // black/red branch. It shows the value CheckPrice.setPriceRiyal builds from spare1 and
        // spare3.
        CheckAllApp.strLenEmpTextView(myViewHolder.textItemListDatePrice, CheckPrice.setPriceRiyal(activity
                , arrayAllList.get(groupPosition).getSpare1(), arrayAllList.get(groupPosition).getSpare3()), 150);

        // Same id rule as the proxy: the scientific name shows only for an id above zero other
        // than 10, and only when the English name passes the check.
        if (arrayAllList.get(groupPosition).getScientificId() > 0
                && arrayAllList.get(groupPosition).getScientificId() != 10
                && CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getScientificNameEn())) {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListScientificNameEn, R.color.black);
            myViewHolder.textItemListScientificNameEn.setText(CheckAllApp.strLenEmp(arrayAllList.get(groupPosition).getScientificNameEn(), 150));
        } else {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListScientificNameEn, R.color.myColorRed);
            myViewHolder.textItemListScientificNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.this_composition_name)
                    , activity.getString(R.string.non)));
        }

        // Company block: a valid id is not enough; at least one of the English and Arabic names
        // must also pass the check before either is shown.
        if (arrayAllList.get(groupPosition).getCompanyId() > 0
                && arrayAllList.get(groupPosition).getCompanyId() != 10) {
            if (CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getCompanyNameEn())
                    || CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getCompanyNameAr())) {
                // The Arabic view is made visible again here because a recycled row may have had
                // it set to GONE by the fallback branches below.
                myViewHolder.textItemListCompanyNameAr.setVisibility(View.VISIBLE);
                if (CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getCompanyNameEn())) {
                    CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListCompanyNameEn, R.color.black);
                    myViewHolder.textItemListCompanyNameEn.setText(CheckAllApp.strLenEmp(arrayAllList.get(groupPosition).getCompanyNameEn(), 150));
                } else {
                    CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListCompanyNameEn, R.color.myColorRed);
                    myViewHolder.textItemListCompanyNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pro_name_en)
                            , activity.getString(R.string.non_pr)));
                }

                if (CheckAllApp.checkBooStr(arrayAllList.get(groupPosition).getCompanyNameAr())) {
                    CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListCompanyNameAr, R.color.black);
                    myViewHolder.textItemListCompanyNameAr.setText(CheckAllApp.strLenEmp(arrayAllList.get(groupPosition).getCompanyNameAr(), 150));
                } else {
                    CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListCompanyNameAr, R.color.myColorRed);
                    myViewHolder.textItemListCompanyNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pro_name_ar)
                            , activity.getString(R.string.non_pr)));
                }
            } else {
                // No usable company name: the English view carries a red production_country_note
                // placeholder and the Arabic view is hidden. The outer else below does the same
                // for an invalid company id.
                CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListCompanyNameEn, R.color.myColorRed);
                myViewHolder.textItemListCompanyNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.production_country_note)
                        , activity.getString(R.string.non_pr)));
                myViewHolder.textItemListCompanyNameAr.setVisibility(View.GONE);
            }
        } else {
            CheckLayoutParams.setTextDataColor(activity, myViewHolder.textItemListCompanyNameEn, R.color.myColorRed);
            myViewHolder.textItemListCompanyNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.production_country_note)
                    , activity.getString(R.string.non_pr)));
            myViewHolder.textItemListCompanyNameAr.setVisibility(View.GONE);
        }
        // The price line passes three label/value pairs to strCheckInfoTrhStr: the price_note
        // label with the price that CheckPrice.setPriceRiyal builds from price and spare2, the
        // cash bonus, and the deferred bonus (yupBonus).
        myViewHolder.textItemListPrice.setText(CheckAllApp.strCheckInfoTrhStr(activity.getString(R.string.price_note)
                , CheckPrice.setPriceRiyal(activity, arrayAllList.get(groupPosition).getPrice(), arrayAllList.get(groupPosition).getSpare2())
                , activity.getString(R.string.cash_bonus_note), arrayAllList.get(groupPosition).getCashBonus()
                , activity.getString(R.string.deferred_bonus_note), arrayAllList.get(groupPosition).getYupBonus()));
        // The listener is replaced on every bind, and the lambda reads the entry at the position
        // this bind was given, so the tap reports that entry's id.
        myViewHolder.itemView.setOnClickListener(v -> interRecyclerAllDrug.onRecyclerByAll(arrayAllList.get(groupPosition).getId()));
    }

    /**
     * Looks up the nine text views once per inflated row, so binding a recycled row reuses them
     * instead of searching the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textItemListDrugNameEn;
        private final TextView textItemListDrugNameAr;
        private final TextView textItemListProxyNameAr;
        private final TextView textItemListPackName;
        private final TextView textItemListPrice;
        private final TextView textItemListDatePrice;
        private final TextView textItemListScientificNameEn;
        private final TextView textItemListCompanyNameEn;
        private final TextView textItemListCompanyNameAr;

        MyViewHolder(View itemView) {
            super(itemView);

            textItemListDrugNameEn = itemView.findViewById(R.id.textItemNameDrugEnListAllId);
            textItemListDrugNameAr = itemView.findViewById(R.id.textItemNameDrugArListAllId);
            textItemListProxyNameAr = itemView.findViewById(R.id.proxyNameArByListAllId);
            textItemListPackName = itemView.findViewById(R.id.textPackNameByListAllId);
            textItemListPrice = itemView.findViewById(R.id.textPriceNameByListAllId);
            textItemListDatePrice = itemView.findViewById(R.id.priceDateByListAllId);
            textItemListScientificNameEn = itemView.findViewById(R.id.textItemNameScientificEnListAllId);
            textItemListCompanyNameEn = itemView.findViewById(R.id.textItemNameCompanyEnListAllId);
            textItemListCompanyNameAr = itemView.findViewById(R.id.textItemNameCompanyArListAllId);
        }
    }

    /**
     * The row count is the current size of the shared list, read fresh on each call.
     */
    @Override
    public int getItemCount() {
        return arrayAllList.size();
    }
}
