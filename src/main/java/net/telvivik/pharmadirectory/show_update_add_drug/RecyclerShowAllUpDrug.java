/*
 * Fills a RecyclerView list in one of four modes: drug, scientific name, proxy or company. The
 * constructor's typeData string picks the mode once for the whole adapter. Binding a row does
 * three things in order. It first tells the hosting activity, through InterFaceUserUpAdd, when the
 * final row is reached. It then shows or hides the price and bonus block by the isPaid flag, and
 * lets checkAllData reveal the one section for the mode and fill it from the row's ModelGeneral
 * string fields. The holder looks up the views of all four sections, so every mode uses the same
 * row layout.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

/**
 * Every row inflates list_show_update_start_drug_all, and only section visibility differs between
 * modes. Because typeData is final, all rows of one adapter are in the same mode.
 */
public class RecyclerShowAllUpDrug extends RecyclerView.Adapter<RecyclerShowAllUpDrug.MyViewHolder> {

    /**
     * Hosting activity. It must implement InterFaceUserUpAdd because onCreateViewHolder casts it,
     * and it also supplies the label strings.
     */
    private final Activity activity;
    /**
     * Set in onCreateViewHolder, which runs before any bind, so onBindViewHolder calls it without
     * a null check.
     */
    private InterFaceUserUpAdd interFaceUserUpAdd;


    private final boolean isPaid;
    private final String typeData;
    /**
     * Rows to show, held as the caller's list rather than a copy. Its size is the item count, and
     * its last index triggers the end-of-list signal.
     */
    private final ArrayList<ModelGeneral> arraylist;

    /**
     * Stores the arguments only; nothing is read until the list is laid out.
     */
    RecyclerShowAllUpDrug(Activity activity, String typeData, ArrayList<ModelGeneral> arraylist, boolean isPaid) {
        this.activity = activity;
        this.typeData = typeData;
        this.arraylist = arraylist;
        this.isPaid = isPaid;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_show_update_start_drug_all, parent, false);
        // Throws ClassCastException if the activity does not implement InterFaceUserUpAdd.
        // Repeating the cast for each new holder only reassigns the same reference.
        interFaceUserUpAdd = (InterFaceUserUpAdd) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        //Reached the last item: tell the activity to load new data
        if (position > 0 && position == arraylist.size() - 1) {
            // Fires each time the final row is bound, including when it is rebound after scrolling
            // back, so the activity can get the signal more than once. The position > 0 test keeps
            // a one-item list from firing, since its last index is 0. With five rows, binding
            // position 4 fires.
            interFaceUserUpAdd.onShowUserData("endAllList");
        }

        // Both states are set explicitly, so nothing depends on how the layout or an earlier bind
        // left this block.
        if (isPaid) {
            holder.linearShowUpNamePriceAndBonus.setVisibility(View.GONE); // لا يمكن الرؤية
        } else {
            holder.linearShowUpNamePriceAndBonus.setVisibility(View.VISIBLE); // يمكن الرؤية
        }

        // Runs after the price toggle; checkShowDrugOnly fills that block's text but never changes
        // its visibility.
        checkAllData(holder, position,typeData);
    }


    @Override
    public int getItemCount() {
        // Counts every row, so an empty list shows nothing and never sends the end signal.
        return arraylist.size();
    }

    /**
     * Switching on a null typeData throws NullPointerException. An unmatched string sets no
     * visibility and fills nothing. Each case sets all four sections, so exactly one is shown.
     */
    private void checkAllData(MyViewHolder holder, int position,String typeData) {

        //Start to check all data
         switch (typeData) {
            // Drug mode shows the drug section, which also holds optional scientific, proxy and
            // company sub-blocks.
            case "showUpDrug":
                holder.linearShowDrugOnly.setVisibility(View.VISIBLE);
                holder.linearShowScientificOnly.setVisibility(View.GONE);
                holder.linearShowProxyOnly.setVisibility(View.GONE);
                holder.linearShowCompanyOnly.setVisibility(View.GONE);
                checkShowDrugOnly(holder, position);
                break;

            case "showUpScientific":
                holder.linearShowDrugOnly.setVisibility(View.GONE);
                holder.linearShowScientificOnly.setVisibility(View.VISIBLE);
                holder.linearShowProxyOnly.setVisibility(View.GONE);
                holder.linearShowCompanyOnly.setVisibility(View.GONE);
                checkShowScientificOnly(holder, position);
                break;

            case "showUpProxy":
                holder.linearShowDrugOnly.setVisibility(View.GONE);
                holder.linearShowScientificOnly.setVisibility(View.GONE);
                holder.linearShowProxyOnly.setVisibility(View.VISIBLE);
                holder.linearShowCompanyOnly.setVisibility(View.GONE);
                checkShowProxyOnly(holder, position);
                break;

            case "showUpCompany":
                holder.linearShowDrugOnly.setVisibility(View.GONE);
                holder.linearShowScientificOnly.setVisibility(View.GONE);
                holder.linearShowProxyOnly.setVisibility(View.GONE);
                holder.linearShowCompanyOnly.setVisibility(View.VISIBLE);
                checkShowCompanyOnly(holder, position);
                break;
        }

    }

    /**
     * Field order for drug rows: 1 and 2 go to the names, and 3 to 7 go to pack, unit, price, cash
     * bonus and deferred bonus, each with its label string. Then come the pairs 8 and 9 for
     * scientific, 10 and 11 for proxy, and 12 and 13 for company, with 14 for the date time.
     */
    private void checkShowDrugOnly(@NonNull MyViewHolder holder, int position) {


        // Names go through strLenEmpTextView with no label, while the detail fields below use
        // strCheckInfoStrTextView with a label string from resources.
        CheckAllApp.strLenEmpTextView(holder.drugNameEn, arraylist.get(position).getModelStr().getName1(), 50);
        CheckAllApp.strLenEmpTextView(holder.drugNameAr, arraylist.get(position).getModelStr().getName2(), 50);

        CheckAllApp.strCheckInfoStrTextView(holder.namePack, activity.getString(R.string.pack_note),arraylist.get(position).getModelStr().getName3(),50);
        CheckAllApp.strCheckInfoStrTextView(holder.nameUnit, activity.getString(R.string.unit_note),arraylist.get(position).getModelStr().getName4(),50);
        // Price and bonus text is filled even when isPaid has hidden its container.
        CheckAllApp.strCheckInfoStrTextView(holder.namePrice, activity.getString(R.string.price_note),arraylist.get(position).getModelStr().getName5(),50);
        CheckAllApp.strCheckInfoStrTextView(holder.nameCashBonus, activity.getString(R.string.cash_bonus_note),arraylist.get(position).getModelStr().getName6(),50);
        CheckAllApp.strCheckInfoStrTextView(holder.nameYupBonus, activity.getString(R.string.deferred_bonus_note),arraylist.get(position).getModelStr().getName7(),50);


        // Each optional sub-block shows when checkBooStr accepts either of its two strings and is
        // hidden otherwise. When hidden, its text views are not rewritten, so a recycled holder
        // keeps earlier text out of sight.
        if (CheckAllApp.checkBooStr(arraylist.get(position).getModelStr().getName8())||CheckAllApp.checkBooStr(arraylist.get(position).getModelStr().getName9())) {
            holder.linearShowUpNameScientificDrug.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(holder.scientificDrugNameEn, arraylist.get(position).getModelStr().getName8(), 50);
            CheckAllApp.strLenEmpTextView(holder.scientificDrugNameAr, arraylist.get(position).getModelStr().getName9(), 50);

        } else {
            holder.linearShowUpNameScientificDrug.setVisibility(View.GONE);

        }

        if (CheckAllApp.checkBooStr(arraylist.get(position).getModelStr().getName10())||CheckAllApp.checkBooStr(arraylist.get(position).getModelStr().getName11())) {
            holder.linearShowUpNameProxyDrug.setVisibility(View.VISIBLE);
            // Unlike the scientific and company pairs, field 10 goes to the Arabic view and 11 to
            // the English one.
            CheckAllApp.strLenEmpTextView(holder.proxyDrugNameAr, arraylist.get(position).getModelStr().getName10(), 50);
            CheckAllApp.strLenEmpTextView(holder.proxyDrugNameEn, arraylist.get(position).getModelStr().getName11(), 50);

        } else {
            holder.linearShowUpNameProxyDrug.setVisibility(View.GONE);

        }

        if (CheckAllApp.checkBooStr(arraylist.get(position).getModelStr().getName12())||CheckAllApp.checkBooStr(arraylist.get(position).getModelStr().getName13())) {
            holder.linearShowUpNameCompanyDrug.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(holder.companyDrugNameEn, arraylist.get(position).getModelStr().getName12(), 50);
            CheckAllApp.strLenEmpTextView(holder.companyDrugNameAr, arraylist.get(position).getModelStr().getName13(), 50);

        } else {
            holder.linearShowUpNameCompanyDrug.setVisibility(View.GONE);

        }


        CheckAllApp.strLenEmpTextView(holder.nameDrugDateTime, arraylist.get(position).getModelStr().getName14(), 50);


    }

    /**
     * Scientific rows use fields 1 and 2 for the names, 3 for the use text and 4 for the date
     * time.
     */
    private void checkShowScientificOnly(@NonNull MyViewHolder holder, int position) {

        CheckAllApp.strLenEmpTextView(holder.scientificNameEn, arraylist.get(position).getModelStr().getName1(), 50);
        CheckAllApp.strLenEmpTextView(holder.scientificNameAr, arraylist.get(position).getModelStr().getName2(), 50);

        // The use label gets a newline appended, and this call passes 400 where every other call
        // in the adapter passes 50.
        CheckAllApp.strCheckInfoStrTextView(holder.nameThisUseScientific, activity.getString(R.string.the_use_note)+"\n",arraylist.get(position).getModelStr().getName3(),400);

        CheckAllApp.strLenEmpTextView(holder.nameScientificDateTime, arraylist.get(position).getModelStr().getName4(), 50);


    }


    /**
     * Proxy rows put field 1 in the Arabic name, 2 in the English name, 3 in the short Arabic name
     * and 4 in the date time.
     */
    private void checkShowProxyOnly(@NonNull MyViewHolder holder, int position) {


        CheckAllApp.strLenEmpTextView(holder.proxyNameAr, arraylist.get(position).getModelStr().getName1(), 50);
        CheckAllApp.strLenEmpTextView(holder.proxyNameEn, arraylist.get(position).getModelStr().getName2(), 50);
        CheckAllApp.strLenEmpTextView(holder.showUpShortNameProxyAr, arraylist.get(position).getModelStr().getName3(), 50);

        CheckAllApp.strLenEmpTextView(holder.nameProxyDateTime, arraylist.get(position).getModelStr().getName4(), 50);

    }

    /**
     * Company rows use fields 1 and 2 for the names, 3 and 4 for the country names and 5 for the
     * date time.
     */
    private void checkShowCompanyOnly(@NonNull MyViewHolder holder, int position) {


        CheckAllApp.strLenEmpTextView(holder.companyNameEn, arraylist.get(position).getModelStr().getName1(), 50);
        CheckAllApp.strLenEmpTextView(holder.companyNameAr, arraylist.get(position).getModelStr().getName2(), 50);
        CheckAllApp.strLenEmpTextView(holder.countryNameEn, arraylist.get(position).getModelStr().getName3(), 50);
        CheckAllApp.strLenEmpTextView(holder.countryNameAr, arraylist.get(position).getModelStr().getName4(), 50);

        CheckAllApp.strLenEmpTextView(holder.nameCompanyDateTime, arraylist.get(position).getModelStr().getName5(), 50);

    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the views of all four sections once per inflated row, so binding in any mode needs
     * no further lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Optional proxy sub-block inside the drug section, separate from the proxy-only section
         * further down.
         */
        private final LinearLayout linearShowUpNameProxyDrug;
        private final TextView proxyDrugNameAr;
        private final TextView proxyDrugNameEn;


        private final LinearLayout linearShowDrugOnly;

        private final LinearLayout linearShowUpNameScientificDrug;
        private final TextView scientificDrugNameEn;
        private final TextView scientificDrugNameAr;


        private final LinearLayout linearShowUpNameCompanyDrug;
        private final TextView companyDrugNameEn;
        private final TextView companyDrugNameAr;




        private final TextView drugNameEn;
        private final TextView drugNameAr;
        private final TextView namePack;

        private final TextView nameUnit;
        /**
         * Container that onBindViewHolder hides when isPaid is true.
         */
        private final LinearLayout linearShowUpNamePriceAndBonus;
        private final TextView namePrice;
        private final TextView nameCashBonus;
        private final TextView nameYupBonus;



        private final TextView nameDrugDateTime;




        private final LinearLayout linearShowScientificOnly;
        private final TextView scientificNameEn;
        private final TextView scientificNameAr;

        private final TextView nameThisUseScientific;
        private final TextView nameScientificDateTime;


        private final LinearLayout linearShowProxyOnly;
        private final TextView proxyNameAr;
        private final TextView proxyNameEn;
        private final TextView showUpShortNameProxyAr;
        private final TextView nameProxyDateTime;

        private final LinearLayout linearShowCompanyOnly;
        private final TextView companyNameEn;
        private final TextView companyNameAr;
        private final TextView countryNameEn;
        private final TextView countryNameAr;

        private final TextView nameCompanyDateTime;

        /**
         * findViewById returns null for an id that is not in the inflated layout, and the bind
         * methods use these fields without null checks.
         */
        MyViewHolder(View itemView) {
            super(itemView);

            //Start for proxy
            linearShowUpNameProxyDrug= itemView.findViewById(R.id.linearShowUpNameProxyDrugId);
            proxyDrugNameAr = itemView.findViewById(R.id.showUpNameProxyArDrugId);
            proxyDrugNameEn= itemView.findViewById(R.id.showUpNameProxyEnDrugId);
            //End for proxy


            //Start for Drug --------------------------------------------------------------------------------------------------
            linearShowDrugOnly = itemView.findViewById(R.id.linearShowDrugOnlyId);
            // The scientific and company sub-blocks sit inside the drug section, like the proxy
            // sub-block found above.
            linearShowUpNameScientificDrug = itemView.findViewById(R.id.linearShowUpNameScientificDrugId);
            scientificDrugNameEn = itemView.findViewById(R.id.showUpNameScientificEnDrugId);
            scientificDrugNameAr = itemView.findViewById(R.id.showUpNameScientificArDrugId);
            linearShowUpNameCompanyDrug = itemView.findViewById(R.id.linearShowUpNameCompanyDrugId);
            companyDrugNameEn = itemView.findViewById(R.id.showUpNameCompanyEnDrugId);
            companyDrugNameAr = itemView.findViewById(R.id.showUpNameCompanyArDrugId);
            drugNameEn = itemView.findViewById(R.id.showUpNameDrugEnDrugId);
            drugNameAr = itemView.findViewById(R.id.showUpNameDrugArDrugId);
            namePack = itemView.findViewById(R.id.showUpNamePackId);
            nameUnit = itemView.findViewById(R.id.showUpNameUnitId);
            linearShowUpNamePriceAndBonus = itemView.findViewById(R.id.linearShowUpNamePriceAndBonusId);
            namePrice = itemView.findViewById(R.id.showUpNamePriceId);
            nameCashBonus = itemView.findViewById(R.id.showUpNameCashBonusDrugId);
            nameYupBonus = itemView.findViewById(R.id.showUpNameYupBonusDrugId);


            nameDrugDateTime = itemView.findViewById(R.id.showUpNameDateTimeDrugId);

            //End for Drug --------------------------------------------------------------------------------------------------


            //Start for Scientific --------------------------------------------------------------------------------------------------
            linearShowScientificOnly = itemView.findViewById(R.id.linearShowScientificOnlyId);
            scientificNameEn = itemView.findViewById(R.id.showUpNameScientificEnId);
            scientificNameAr = itemView.findViewById(R.id.showUpNameScientificArId);
            nameThisUseScientific = itemView.findViewById(R.id.showUpNameThisUseArId);
            nameScientificDateTime = itemView.findViewById(R.id.showUpNameDateTimeScientificId);
            //End for Scientific --------------------------------------------------------------------------------------------------



            //Start for Proxy --------------------------------------------------------------------------------------------------
             linearShowProxyOnly = itemView.findViewById(R.id.linearShowProxyOnlyId);
            proxyNameAr = itemView.findViewById(R.id.showUpNameProxyArId);
            proxyNameEn = itemView.findViewById(R.id.showUpNameProxyEnId);
            showUpShortNameProxyAr = itemView.findViewById(R.id.showUpShortNameProxyArId);

            nameProxyDateTime = itemView.findViewById(R.id.showUpNameDateTimeProxyId);
            //End for Proxy --------------------------------------------------------------------------------------------------

            //Start for Company --------------------------------------------------------------------------------------------------
            linearShowCompanyOnly = itemView.findViewById(R.id.linearShowCompanyOnlyId);
            companyNameEn = itemView.findViewById(R.id.showUpNameCompanyEnId);
            companyNameAr = itemView.findViewById(R.id.showUpNameCompanyArId);
            countryNameEn = itemView.findViewById(R.id.showUpNameCountryEnId);
            countryNameAr =  itemView.findViewById(R.id.showUpNameCountryArId);


            nameCompanyDateTime = itemView.findViewById(R.id.showUpNameDateTimeCompanyId);
            //End for Company --------------------------------------------------------------------------------------------------


        }

    }

}
