/*
 * Binds a list of drug price rows into cards. Each card shows the names, pack and unit, current
 * price and bonuses, company names, and four editable new-value fields. On every bind, chckenPrice
 * compares the row with a pending record kept in the local drug database. That decides whether the
 * fields show the pending values with markers or the row's own new values. Taps on the fields and
 * the admin update button go to the hosting activity as ModelDataDrug commands carrying the row's
 * numeric id; the details button toggles a panel inside the card.
 */
package net.telvivik.pharmadirectory.data_drug;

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

/**
 * The constructor keeps the caller's list by reference, so changes to that list appear once the
 * adapter is notified.
 */
public class RecyclerListUpdatePriceBons extends RecyclerView.Adapter<RecyclerListUpdatePriceBons.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ContactUpdatDrugPrice> arraylist;
    private final boolean booAdmin;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created; click
     * listeners can only fire after that, so they see it set.
     */
    InterFaceDrug interFaceDrug;

    public RecyclerListUpdatePriceBons(Activity activity, ArrayList<ContactUpdatDrugPrice> arraylist, boolean booAdmin) {
        this.activity = activity;
        this.arraylist = arraylist;
        // booAdmin only decides whether the update button is shown; every other click handler is
        // attached either way.
        this.booAdmin = booAdmin;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_list_update_price_bons, parent, false);
        // The hosting activity must implement InterFaceDrug, or this cast throws
        // ClassCastException when the first row is created.
        interFaceDrug = (InterFaceDrug) activity;
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Tags are reset on every bind because a recycled holder would otherwise still carry the
        // position of the row it showed before.
        holder.editNEWPrice.setTag(position);
        holder.editNEWCashBonus.setTag(position);
        holder.editNEWYupBonus.setTag(position);

        // Every bind starts with the panel collapsed, which matches the new toggle listener set
        // below, whose flag starts in the open-on-next-tap state.
        holder.linearDetailsPriceDrug.setVisibility(View.GONE);
        holder.butDetailsPriceAdmin.setText(activity.getString(R.string.details_all));

        holder.containDrugName_en.setText(arraylist.get(position).getDrugName_en());
        holder.containDrugName_ar.setText(arraylist.get(position).getDrugName_ar());
        // The values are Strings, so MessageFormat inserts them as they are, with no locale number
        // formatting; the pattern has no quote characters, so nothing is escaped.
        holder.containUnitPack.setText(MessageFormat.format("{0}  {1}  {2}  {3}", activity.getString(R.string.pack_nota), arraylist.get(position).getPack(), activity.getString(R.string.uonet_nota), arraylist.get(position).getUnit()));

        // Spare2 is shown here as a second price after the price_new_re_nota label; the same value
        // is passed to chckenPrice as its newprice argument.
        holder.containPrice.setText(MessageFormat.format("{0} {1} {2} {3}", activity.getString(R.string.price_nota), arraylist.get(position).getPrice(),activity.getString(R.string.price_new_re_nota), arraylist.get(position).getSpare2()));
        holder.containBonus.setText(MessageFormat.format("{0} {1} {2} {3}", activity.getString(R.string.cashBonus_nota), arraylist.get(position).getCashBonus(), activity.getString(R.string.yupBonus_nota), arraylist.get(position).getYupBonus()));

        holder.containSpare1.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.lest_data_price), arraylist.get(position).getSpare1()));

        // When the product id converts to 10, both company lines show the non string whatever
        // names the row holds; otherwise an empty name also falls back to non. The names must not
        // be null, since isEmpty is called on them.
        if (SetAllMethodApp.retSetNumber(arraylist.get(position).getIdproduct()) == 10) {
            holder.contaiCompanyName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_en_no), activity.getString(R.string.non)));
            holder.contaiCompanyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_ar_no), activity.getString(R.string.non)));
        } else {
            if (!arraylist.get(position).getCompanyName_en().isEmpty()) {
                holder.contaiCompanyName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_en_no), arraylist.get(position).getCompanyName_en()));
            } else {
                holder.contaiCompanyName_en.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_en_no), activity.getString(R.string.non)));
            }
            if (!arraylist.get(position).getCompanyName_ar().isEmpty()) {
                holder.contaiCompanyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_ar_no), arraylist.get(position).getCompanyName_ar()));
            } else {
                holder.contaiCompanyName_ar.setText(MessageFormat.format("{0}  {1}", activity.getString(R.string.drug_name_ar_no), activity.getString(R.string.non)));
            }
        }

        // Set on both branches because a recycled holder may still show the button from an earlier
        // bind.
        if (booAdmin) {
            holder.butUpdateDrugAdmin.setVisibility(View.VISIBLE);
        } else {
            holder.butUpdateDrugAdmin.setVisibility(View.GONE);
        }

        // The arguments do not line up with the parameter names: spare2 goes to newprice, newPrice
        // to newprice2 and newSpare2 to newRelPrice. So the fourth compared value is spare2, and
        // the fallback fills editNEWRelPrice from newSpare2.
        chckenPrice(holder, activity, SetAllMethodApp.retSetNumber(arraylist.get(position).getId())
                , arraylist.get(position).getPrice(), arraylist.get(position).getCashBonus(), arraylist.get(position).getYupBonus(), arraylist.get(position).getSpare2()
                , arraylist.get(position).getNewPrice(), arraylist.get(position).getNewCashBonus(), arraylist.get(position).getNewYupBonus(), arraylist.get(position).getNewSpare2());

        // Each listener captures this bind's position and reads the id only when tapped, so the
        // row must be rebound after the list order changes for the id sent to match the card
        // shown.
        holder.editNEWPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setNewUpdatePrice", new ModDaInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });
        holder.editNEWCashBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setNewUpdateCashBonus", new ModDaInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });
        holder.editNEWYupBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setNewUpdateYupBonus", new ModDaInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });
        holder.editNEWRelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setNewUpdateNewRelPrice" , new ModDaInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });

        // openAndClose belongs to this listener instance; a fresh listener is set on each bind and
        // the panel is collapsed above, so a recycled holder never keeps a stale open state.
        holder.butDetailsPriceAdmin.setOnClickListener(new View.OnClickListener() {
            boolean openAndClose = true;

            @Override
            public void onClick(View v) {
                if (openAndClose) {
                    holder.linearDetailsPriceDrug.setVisibility(View.VISIBLE);
                    holder.butDetailsPriceAdmin.setText(activity.getString(R.string.details_only));
                    openAndClose = false;
                } else {
                    holder.linearDetailsPriceDrug.setVisibility(View.GONE);
                    holder.butDetailsPriceAdmin.setText(activity.getString(R.string.details_all));
                    openAndClose = true;
                }
            }
        });

        // Sends the same id form as the field taps, under its own command name.
        holder.butUpdateDrugAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setUpdateDrugClassPrice",new ModDaInt(SetAllMethodApp.retSetNumber(arraylist.get(position).getId()))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Reads the pending record stored for this id. If its four values all equal the current price,
     * cash bonus, yup bonus and spare2, the record is deleted and the row's own new values are
     * used. Otherwise each field shows the stored value and its marker when that value is
     * non-empty and different; if not, it shows the current value with the marker hidden. When
     * there is no record, or the record's id does not match, the row's own new values are used.
     */
    private void chckenPrice(MyViewHolder holder, Activity activity, int id, String price, String cashbons, String yupbons, String newprice, String newprice2, String newCashBons, String newYupBons, String newRelPrice) {

        // A new helper is created on each bind, so every row binding queries the database; its
        // connection is closed at the end of this method on each path that returns normally.
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(activity);
        ModelDataDrug modelDataDrug = dbSQLiteDrug.getModelDataPrice(id);
        if (modelDataDrug != null) {
            // A record whose id differs from the requested one is handled as if no record existed.
            if (modelDataDrug.getModDaInt().getId1() == id) {
                // Example: stored 10, 2, 1, 12 against row values 10, 2, 1, 12 all match, so the
                // record is removed; if any one differs, the per-field branch below runs instead.
                if (modelDataDrug.getModDaStr().getName1().equals(price) && modelDataDrug.getModDaStr().getName2().equals(cashbons) && modelDataDrug.getModDaStr().getName3().equals(yupbons) && modelDataDrug.getModDaStr().getName4().equals(newprice)) {
                    // After deletion the editable fields and markers are filled from the row's own
                    // new values, as when no record is stored.
                    dbSQLiteDrug.deletPriceID(id);
                    checkElseNotData(holder, newprice2, newCashBons, newYupBons, newRelPrice);
                } else {
                    // For each field, a non-empty stored value that differs from the current one
                    // is shown with its marker visible. For example, stored 12.5 against price 10
                    // shows 12.5 with textDonPrice visible, while stored 10 or an empty string
                    // shows 10 with the marker hidden. INVISIBLE keeps the marker's space, so the
                    // layout does not shift.
                    if (!modelDataDrug.getModDaStr().getName1().isEmpty()) {
                        if (!modelDataDrug.getModDaStr().getName1().equals(price)) {
                            holder.editNEWPrice.setText(modelDataDrug.getModDaStr().getName1());
                            holder.textDonPrice.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWPrice.setText(price);
                            holder.textDonPrice.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.editNEWPrice.setText(price);
                        holder.textDonPrice.setVisibility(View.INVISIBLE);
                    }

                    // Same rule for the cash bonus, compared with cashbons.
                    if (!modelDataDrug.getModDaStr().getName2().isEmpty()) {
                        if (!modelDataDrug.getModDaStr().getName2().equals(cashbons)) {
                            holder.editNEWCashBonus.setText(modelDataDrug.getModDaStr().getName2());
                            holder.textDonCashBons.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWCashBonus.setText(cashbons);
                            holder.textDonCashBons.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.editNEWCashBonus.setText(cashbons);
                        holder.textDonCashBons.setVisibility(View.INVISIBLE);
                    }

                    // Same rule for the yup bonus, compared with yupbons.
                    if (!modelDataDrug.getModDaStr().getName3().isEmpty()) {
                        if (!modelDataDrug.getModDaStr().getName3().equals(yupbons)) {
                            holder.editNEWYupBonus.setText(modelDataDrug.getModDaStr().getName3());
                            holder.textDonYupBons.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWYupBonus.setText(yupbons);
                            holder.textDonYupBons.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.editNEWYupBonus.setText(yupbons);
                        holder.textDonYupBons.setVisibility(View.INVISIBLE);
                    }

                    // The fourth field is compared with newprice, which holds the row's spare2,
                    // and the result fills editNEWRelPrice.
                    if (!modelDataDrug.getModDaStr().getName4().isEmpty()) {
                        if (!modelDataDrug.getModDaStr().getName4().equals(newprice)) {
                            holder.editNEWRelPrice.setText(modelDataDrug.getModDaStr().getName4());
                            holder.textNewDonPrice.setVisibility(View.VISIBLE);
                        } else {
                            holder.editNEWRelPrice.setText(newprice);
                            holder.textNewDonPrice.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.editNEWRelPrice.setText(newprice);
                        holder.textNewDonPrice.setVisibility(View.INVISIBLE);
                    }

                }
            } else {
                checkElseNotData(holder, newprice2, newCashBons, newYupBons, newRelPrice);
            }
        } else {
            checkElseNotData(holder, newprice2, newCashBons, newYupBons, newRelPrice);
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Fills all four editable fields from the row's new values and hides every marker; all four
     * are reset because a recycled holder may still show markers from an earlier row.
     */
    private void checkElseNotData(MyViewHolder holder, String newPrice, String newCashBons, String newYupBons, String newRelPrice) {
        holder.editNEWPrice.setText(newPrice);
        holder.editNEWCashBonus.setText(newCashBons);
        holder.editNEWYupBonus.setText(newYupBons);
        holder.editNEWRelPrice.setText(newRelPrice);

        holder.textDonPrice.setVisibility(View.INVISIBLE);
        holder.textDonCashBons.setVisibility(View.INVISIBLE);
        holder.textDonYupBons.setVisibility(View.INVISIBLE);
        holder.textNewDonPrice.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up every view once when the holder is created, so binds only set text, visibility and
     * listeners.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView containDrugName_en, containDrugName_ar, containUnitPack, containPrice, containBonus, containSpare1;
        private final TextView contaiCompanyName_en, contaiCompanyName_ar;
        private final TextView editNEWPrice, editNEWCashBonus, editNEWYupBonus, editNEWRelPrice, textDonPrice, textDonCashBons, textDonYupBons, textNewDonPrice;
        private final Button butDetailsPriceAdmin, butUpdateDrugAdmin;
        private final LinearLayout linearDetailsPriceDrug;

        MyViewHolder(View itemView) {
            super(itemView);
            containDrugName_en = itemView.findViewById(R.id.drugNameEnAddUpPriceAdminPrId);
            containDrugName_ar = itemView.findViewById(R.id.drugNameArAddUpPriceAdminPrId);
            containUnitPack = itemView.findViewById(R.id.uinetPackAddUpPriceAdminPrId);
            containPrice = itemView.findViewById(R.id.priceAddUpPriceBuAdminPrId);
            containBonus = itemView.findViewById(R.id.textAddUpBonusBuAdminPrId);
            containSpare1 = itemView.findViewById(R.id.textLestDataPriceAdminPrId);

            contaiCompanyName_en = itemView.findViewById(R.id.textProdectPriceEnAdminPrId);
            contaiCompanyName_ar = itemView.findViewById(R.id.textProdectPriceArAdminPrId);

            editNEWPrice = itemView.findViewById(R.id.newTextPriceUpAdminPrId);
            editNEWCashBonus = itemView.findViewById(R.id.newTextCashBonusUpAdminPrId);
            editNEWYupBonus = itemView.findViewById(R.id.newTextYupBonusUpAdminPrId);
            editNEWRelPrice = itemView.findViewById(R.id.newTextRelNewPriceUpAdminPrId);

            textDonPrice = itemView.findViewById(R.id.textDonPriceAdminPrId);
            textDonCashBons = itemView.findViewById(R.id.textDonCashBonsAdminPrId);
            textDonYupBons = itemView.findViewById(R.id.textDonYuBonsAdminPrId);
            textNewDonPrice = itemView.findViewById(R.id.textNewDonPriceAdminPrId);

            butDetailsPriceAdmin = itemView.findViewById(R.id.butDetailsPriceBonsAdminPrId);
            linearDetailsPriceDrug = itemView.findViewById(R.id.linearDetailsPriceBonsAdminPrId);
            butUpdateDrugAdmin = itemView.findViewById(R.id.butUpdateDrugAdminPrId);
        }
    }
}
