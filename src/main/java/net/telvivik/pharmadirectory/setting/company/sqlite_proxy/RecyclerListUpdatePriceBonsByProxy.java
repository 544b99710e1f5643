/*
 * Binds drug price records into rows where a company proxy reviews price, cash bonus and yup bonus
 * and asks to change them. Each bind fills labelled text from the record. chckenPrice then looks
 * up a locally stored edit through CheckSQLiteProxy and shows its differing values with a marker,
 * or falls back through checkElseNotData to the record's own new values. Taps on the three value
 * fields are not handled here: they go as named ModelProxy requests to the host activity, which
 * must implement InterFaceProxy. A details button opens and closes an extra panel in each row.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.ContactUpdatDrugPrice;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class RecyclerListUpdatePriceBonsByProxy extends RecyclerView.Adapter<RecyclerListUpdatePriceBonsByProxy.MyViewHolder> {

    /**
     * Set in onCreateViewHolder, so it is already assigned when any listener made in
     * onBindViewHolder runs, because RecyclerView always creates a holder before binding it.
     */
    InterFaceProxy interFaceProxy;
    private final Activity activity;
    /**
     * Held by reference, and getItemCount reads its size each time, so a caller that changes the
     * list must notify the adapter before rows reflect it.
     */
    private final ArrayList<ContactUpdatDrugPrice> arraylist;

    public RecyclerListUpdatePriceBonsByProxy(Activity activity, ArrayList<ContactUpdatDrugPrice> arraylist) {
        this.activity = activity;
        this.arraylist = arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_list_update_price_bons_by_proxy , parent, false);
        // Throws ClassCastException if the activity does not implement InterFaceProxy; every
        // created holder reassigns the same reference.
        interFaceProxy = (InterFaceProxy) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.editNEWPrice.setTag(position);
        holder.editNEWCashBonus.setTag(position);
        holder.editNEWYupBonus.setTag(position);

        // Recycled holders may still have another row's panel open, so every bind collapses it and
        // resets the button text; the new listener below also starts in the closed state, so the
        // two agree.
        holder.linearDetailsPriceDrug.setVisibility(View.GONE);
        holder.butDetailsPriceAdmin.setText(activity.getString(R.string.details_all));

        holder.containDrugName_en.setText(arraylist.get(position).getDrugName_en());

        holder.containDrugName_ar.setText(arraylist.get(position).getDrugName_ar());

        // With pack 20 and unit 1 this gives the pack label, 20, the unit label and 1, each pair
        // separated by two spaces.
        holder.containUnitPack.setText(MessageFormat.format("{0}  {1}  {2}  {3}",
                activity.getString(R.string.pack_nota),
                arraylist.get(position).getPack(),
                activity.getString(R.string.uonet_nota),
                arraylist.get(position).getUnit()));

        holder.containPrice.setText(MessageFormat.format("{0} {1}" , activity.getString(R.string.price_nota) , arraylist.get(position).getPrice()));

        holder.containBonus.setText(MessageFormat.format("{0} {1} {2} {3}" , activity.getString(R.string.cashBonus_nota) ,
                arraylist.get(position).getCashBonus() ,
                activity.getString(R.string.yupBonus_nota) , arraylist.get(position).getYupBonus()));

        holder.containSpare1.setText(MessageFormat.format("{0}  {1}" , activity.getString(R.string.lest_data_price), arraylist.get(position).getSpare1()));

        // product id 10 never shows a company name
        if (SetAllMethodApp.retSetNumber(arraylist.get(position).getIdproduct()) == 10) {

            holder.contaiCompanyName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_en_no),
                    activity.getString(R.string.non)));

            holder.contaiCompanyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_ar_no),
                    activity.getString(R.string.non)));

        }else{

            // The English and Arabic company names are checked separately, so one can show a name
            // while the other shows the placeholder.
            if (!arraylist.get(position).getCompanyName_en().isEmpty()) {

                holder.contaiCompanyName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_en_no),
                        arraylist.get(position).getCompanyName_en()));
            }else{
                holder.contaiCompanyName_en.setText(MessageFormat.format("{0}  {1}",activity.getString(R.string.drug_name_en_no),
                        activity.getString(R.string.non)));
            }

            if (!arraylist.get(position).getCompanyName_ar().isEmpty()) {

                holder.contaiCompanyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_ar_no),
                        arraylist.get(position).getCompanyName_ar()));

            }else{

                holder.contaiCompanyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_ar_no),
                        activity.getString(R.string.non)));

            }

        }

        // The same retSetNumber conversion of the record id is used for the stored edit lookup and
        // for the three click requests, so both refer to one key.
        chckenPrice(holder,activity , SetAllMethodApp.retSetNumber(arraylist.get(position).getId()),
                arraylist.get(position).getPrice(),
                arraylist.get(position).getCashBonus() , arraylist.get(position).getYupBonus(),
                arraylist.get(position).getNewPrice() , arraylist.get(position).getNewCashBonus() , arraylist.get(position).getNewYupBonus());


        // The value views are TextViews, so no editing happens in the row: a tap only reports the
        // action name and the record id to the activity through onProxyData.
        holder.editNEWPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewUpdatePriceByProxy",
                        new ModInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });

        holder.editNEWCashBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewUpdateCashBonusByProxy",
                        new ModInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });

        holder.editNEWYupBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewUpdateYupBonusByProxy",
                        new ModInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });



        holder.butDetailsPriceAdmin.setOnClickListener(new View.OnClickListener() {
            // Kept per listener instance, and a fresh listener is made on every bind, so the
            // toggle state never carries over to a recycled row.
            boolean openAndClose = true;
            @Override
            public void onClick(View v) {
                if (openAndClose){
                    holder.linearDetailsPriceDrug.setVisibility(View.VISIBLE);
                    holder.butDetailsPriceAdmin.setText(activity.getString(R.string.details_only));
                    openAndClose = false;
                }else{
                    holder.linearDetailsPriceDrug.setVisibility(View.GONE);
                    holder.butDetailsPriceAdmin.setText(activity.getString(R.string.details_all));
                    openAndClose = true;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so binds only set text and
     * visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView containDrugName_en ;
        private final TextView containDrugName_ar ;
        private final TextView containUnitPack ;
        private final TextView containPrice ;
        private final TextView containBonus ;
        private final TextView containSpare1 ;
        private final TextView contaiCompanyName_en ;
        private final TextView contaiCompanyName_ar ;

        /**
         * Show the value that is pending for this drug and start an edit through the activity when
         * tapped.
         */
        private final TextView editNEWPrice ;
        private final TextView editNEWCashBonus ;
        private final TextView editNEWYupBonus ;

        /**
         * Markers that are made visible only when a stored edit differs from the current value of
         * the same field.
         */
        private final TextView textDonPrice ;
        private final TextView textDonCashBons ;
        private final TextView textDonYupBons ;

        private final Button butDetailsPriceAdmin ;
        private final LinearLayout linearDetailsPriceDrug ;

        MyViewHolder(View view) {
            super(view);

            containDrugName_en = view.findViewById(R.id.drugNameEnAddUpPriceByProxyAdminOverPrId);
            containDrugName_ar = view.findViewById(R.id.drugNameArAddUpPriceByProxyAdminOverPrId);
            containUnitPack = view.findViewById(R.id.uinetPackAddUpPriceByProxyAdminOverPrId);
            containPrice = view.findViewById(R.id.priceAddUpPriceBuByProxyAdminOverPrId);
            containBonus = view.findViewById(R.id.textAddUpBonusBuByProxyAdminOverPrId);
            containSpare1 = view.findViewById(R.id.textLestDataPriceByProxyAdminOverPrId);
            contaiCompanyName_en = view.findViewById(R.id.textProdectPriceEnByProxyAdminOverPrId);
            contaiCompanyName_ar = view.findViewById(R.id.textProdectPriceArByProxyAdminOverPrId);

            editNEWPrice = view.findViewById(R.id.newTextPriceUpByProxyAdminOverPrId);
            editNEWCashBonus = view.findViewById(R.id.newTextCashBonusUpByProxyAdminOverPrId);
            editNEWYupBonus = view.findViewById(R.id.newTextYupBonusUpByProxyAdminOverPrId);

            textDonPrice = view.findViewById(R.id.textDonPriceByProxyAdminOverPrId);
            textDonCashBons = view.findViewById(R.id.textDonCashBonsByProxyAdminOverPrId);
            textDonYupBons = view.findViewById(R.id.textDonYuBonsByProxyAdminOverPrId);

            butDetailsPriceAdmin = view.findViewById(R.id.butDetailsPriceBonsByProxyAdminOverPrId);
            linearDetailsPriceDrug = view.findViewById(R.id.linearDetailsPriceBonsByProxyAdminOverPrId);

        }
    }


    // Shows the locally stored proxy edit for this drug; an edit equal to the current values is discarded.
    @SuppressLint("SetTextI18n")
    private void chckenPrice(@NonNull final RecyclerListUpdatePriceBonsByProxy.MyViewHolder holder, Activity activity , int id,
                             String price , String cashBonus , String yupBonus , String newPrice , String newCashBonus , String newYupBonus){

        // Returns null when nothing is stored for this id, which leads to the plain fallback at
        // the end.
        ModelProxy modProxyPrice = CheckSQLiteProxy.getModProxyPrice(activity , id);

        if (modProxyPrice != null) {

            // A stored record whose id1 differs from the requested id counts as no record, and it
            // is neither shown nor deleted.
            if (modProxyPrice.getModInt().getId1() == id) {

                // All three stored values matching the current ones means the edit changes
                // nothing, so the record is removed and the row's own new values are shown, as
                // when no record is stored.
                if (modProxyPrice.getModStr().getName1().equals(price) &&
                        modProxyPrice.getModStr().getName2().equals(cashBonus) &&
                        modProxyPrice.getModStr().getName3().equals(yupBonus) ) {

                    // The deletion runs during binding, so a matching record is removed as soon as
                    // its row is first bound, even without any tap.
                    CheckSQLiteProxy.deletePriceId(activity , id);
                    checkElseNotData(holder , newPrice , newCashBonus  , newYupBonus);

                } else {

                    // Each field is decided alone: with current values 12, 1 and 0 and stored
                    // values "", 2 and "", price shows 12 with no marker, cash bonus shows 2 with
                    // its marker visible, and yup bonus shows 0 with no marker.
                    if (!modProxyPrice.getModStr().getName1().isEmpty()) {

                        if (!modProxyPrice.getModStr().getName1().equals(price)) {
                            holder.editNEWPrice.setText(modProxyPrice.getModStr().getName1());
                            holder.textDonPrice.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWPrice.setText(price);
                            holder.textDonPrice.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        // In this branch an unchanged field shows the current value, not the
                        // record's new value that checkElseNotData would show.
                        holder.editNEWPrice.setText(price);
                        holder.textDonPrice.setVisibility(View.INVISIBLE);
                    }


                    if (!modProxyPrice.getModStr().getName2().isEmpty()) {

                        if (!modProxyPrice.getModStr().getName2().equals(cashBonus)) {
                            holder.editNEWCashBonus.setText(modProxyPrice.getModStr().getName2());
                            holder.textDonCashBons.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWCashBonus.setText(cashBonus);
                            holder.textDonCashBons.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        holder.editNEWCashBonus.setText(cashBonus);
                        holder.textDonCashBons.setVisibility(View.INVISIBLE);
                    }


                    if (!modProxyPrice.getModStr().getName3().isEmpty()) {

                        if (!modProxyPrice.getModStr().getName3().equals(yupBonus)) {
                            holder.editNEWYupBonus.setText(modProxyPrice.getModStr().getName3());
                            holder.textDonYupBons.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWYupBonus.setText(yupBonus);
                            holder.textDonYupBons.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        holder.editNEWYupBonus.setText(yupBonus);
                        holder.textDonYupBons.setVisibility(View.INVISIBLE);
                    }

                }

            } else {

                checkElseNotData(holder , newPrice , newCashBonus  , newYupBonus);
            }

        } else {
            checkElseNotData(holder ,  newPrice , newCashBonus  , newYupBonus);
        }

    }

    /**
     * Fills the three value views with the given values and hides all three markers, so a recycled
     * row never keeps a marker from another record.
     */
    private void checkElseNotData(@NonNull final RecyclerListUpdatePriceBonsByProxy.MyViewHolder holder ,
                                  String price, String cashBonus, String yupBonus){

        holder.editNEWPrice.setText(price);
        holder.editNEWCashBonus.setText(cashBonus);
        holder.editNEWYupBonus.setText(yupBonus);

        // INVISIBLE rather than GONE keeps the marker's space in the layout, so rows line up
        // whether or not a marker shows.
        holder.textDonPrice.setVisibility(View.INVISIBLE);
        holder.textDonCashBons.setVisibility(View.INVISIBLE);
        holder.textDonYupBons.setVisibility(View.INVISIBLE);

    }


}
