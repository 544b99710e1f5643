/*
 * Shows the drugs of one price type as rows carrying the drug's names, unit, current price,
 * bonuses, pack and price date, plus three proposed values (price, cash bonus, deferred bonus).
 * Each proposed value comes either from the row itself or from a pending entry stored locally
 * through SetSQLitePriceDrug, and marker views flag each proposed value that differs from the
 * current one. Binding runs in a fixed order: chckenUpdateDrugAdminPrice collapses the details and
 * fills the static texts, then checkItemUpdatePrice sets the refresh icon and the proposed values.
 * Taps are not handled here; they are forwarded to InterFaceByPrice as action names with the price
 * type and product id.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.annotation.SuppressLint;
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
import net.telvivik.pharmadirectory.models.ModelPrice;
import net.telvivik.pharmadirectory.models.ModelPriceDrug;

public class RecyclerUpdatePriceBonsDrug extends RecyclerView.Adapter<RecyclerUpdatePriceBonsDrug.MyViewHolder> {
    private final Activity activity;
    private final InterFaceByPrice interFaceByPrice;
    private final ArrayList<ModelPriceDrug> arrayList;
    /**
     * Shared by every row: it selects the stored entry to look up, formats the price and date
     * notes, and travels with each callback.
     */
    private final String priceRiyalType;

    RecyclerUpdatePriceBonsDrug(Activity activity, InterFaceByPrice interFaceByPrice, ArrayList<ModelPriceDrug> arrayList, String priceRiyalType) {
        this.activity = activity;
        this.interFaceByPrice = interFaceByPrice;
        this.arrayList = arrayList;
        this.priceRiyalType = priceRiyalType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_update_price_bons_drug, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the row's views once per holder: drug texts, proposed values, markers, the details
     * section, and the update and refresh controls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDrugNameEn;
        private final TextView textDrugNameAr;
        private final TextView textUnit;
        private final TextView textPrice;
        private final TextView textBonus;
        private final TextView textPackDatePrice;
        private final TextView textScientificNameEn;
        private final TextView textScientificNameAr;
        private final TextView textCompanyNameEn;
        private final TextView textCompanyNameAr;
        /**
         * These proposed-value views are plain TextViews; tapping one sends the host an action
         * instead of editing in place.
         */
        private final TextView editNEWPrice;
        private final TextView editNEWCashBonus;
        private final TextView editNEWDeferredBonus;
        /**
         * Markers beside each proposed value: VISIBLE means a stored value differs from the
         * current one, and INVISIBLE keeps their space in the layout otherwise.
         */
        private final TextView textDonPrice;
        private final TextView textDonCashBons;
        private final TextView textDonDeferredBonus;

        private final LinearLayout linearDetailsPrice;

        private final TextView textDetails;

        private final LinearLayout linearUpdateDrugAdminUserProxy;
        private final LinearLayout linearPriceRefreshData;

        private final LinearLayout linearButDetailsPrice;

        private final ImageView imagePriceRefreshData;

        MyViewHolder(View view) {
            super(view);

            textDrugNameEn = view.findViewById(R.id.drugNameEnAddPriceByRiyalOldOrNewId);
            textDrugNameAr = view.findViewById(R.id.drugNameArAddPriceByRiyalOldOrNewId);
            textUnit = view.findViewById(R.id.uinetAddPriceByRiyalOldOrNewId);
            textPrice = view.findViewById(R.id.priceAddUpPriceByRiyalOldOrNewId);
            textBonus = view.findViewById(R.id.textAddUpBonusByRiyalOldOrNewId);
            textPackDatePrice = view.findViewById(R.id.textPackLestDataPriceByRiyalOldOrNewId);
            textScientificNameEn = view.findViewById(R.id.textScientificPriceEnByRiyalOldOrNewId);
            textScientificNameAr = view.findViewById(R.id.textScientificPriceArByRiyalOldOrNewId);
            textCompanyNameEn = view.findViewById(R.id.textProdectPriceEnByRiyalOldOrNewId);
            textCompanyNameAr = view.findViewById(R.id.textProdectPriceArByRiyalOldOrNewId);
            editNEWPrice = view.findViewById(R.id.newTextPriceByRiyalOldOrNewId);
            editNEWCashBonus = view.findViewById(R.id.newTextCashBonusByRiyalOldOrNewId);
            editNEWDeferredBonus = view.findViewById(R.id.newTextDeferredBonusByRiyalOldOrNewId);
            textDonPrice = view.findViewById(R.id.textDonPriceByRiyalOldOrNewId);
            textDonCashBons = view.findViewById(R.id.textDonCashBonsByRiyalOldOrNewId);
            textDonDeferredBonus = view.findViewById(R.id.textDonDeferredBonusByRiyalOldOrNewId);

            linearDetailsPrice = view.findViewById(R.id.linearDetailsPriceByRiyalOldOrNewId);
            textDetails = view.findViewById(R.id.textDetailsByRiyalOldOrNewId);

            linearUpdateDrugAdminUserProxy = view.findViewById(R.id.linearUpdateAdminUserProxyByRiyalOldOrNewId);
            linearPriceRefreshData = view.findViewById(R.id.linearPriceRefreshDataByRiyalOldOrNewId);
            imagePriceRefreshData = view.findViewById(R.id.imagePriceRefreshDataByRiyalOldOrNewId);
            linearButDetailsPrice = view.findViewById(R.id.linearButDetailsByRiyalOldOrNewId);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Resets the collapsed details and static texts first; the proposed values are filled
        // afterwards.
        chckenUpdateDrugAdminPrice(activity, holder, position, arrayList.get(position), priceRiyalType);

        // Passes the current price and bonuses plus the row's own new values; the first three are
        // compared with any stored entry, and the last three are the fallback display.
        checkItemUpdatePrice(holder, activity, arrayList.get(position).getId(), priceRiyalType, arrayList.get(position).getPrice(), arrayList.get(position).getCashBonus(), arrayList.get(position).getDeferredBonus(), arrayList.get(position).getNewPrice(), arrayList.get(position).getNewCashBonus(), arrayList.get(position).getNewDeferredBonus());

        // Toggles the details section open and closed
        holder.linearButDetailsPrice.setOnClickListener(new View.OnClickListener() {
            // A fresh listener, and with it a fresh flag starting at true, is created on every
            // bind, matching the collapsed state just set by chckenUpdateDrugAdminPrice, so the
            // first tap opens the details.
            boolean openAndClose = true;

            @Override
            public void onClick(View v) {
                if (openAndClose) {
                    holder.linearDetailsPrice.setVisibility(View.VISIBLE);
                    holder.textDetails.setText(activity.getString(R.string.details_only));
                    openAndClose = false;
                } else {
                    holder.linearDetailsPrice.setVisibility(View.GONE);
                    holder.textDetails.setText(activity.getString(R.string.details_all));
                    openAndClose = true;
                }

            }
        });


        // Each of the three taps names the value to edit and sends the shared price type with the
        // product id, read from the list at click time using the position captured during this
        // bind.
        holder.editNEWPrice.setOnClickListener(v -> interFaceByPrice.onSetActionPrice("setNewUpdatePrice", priceRiyalType, arrayList.get(position).getId()));
        holder.editNEWCashBonus.setOnClickListener(v -> interFaceByPrice.onSetActionPrice("setNewUpdateCashBonus", priceRiyalType, arrayList.get(position).getId()));
        holder.editNEWDeferredBonus.setOnClickListener(v -> interFaceByPrice.onSetActionPrice("setNewUpdateDeferredBonus", priceRiyalType, arrayList.get(position).getId()));

        // Both handlers check the product id, and the refresh handler also checks the activity,
        // before forwarding.
        holder.linearUpdateDrugAdminUserProxy.setOnClickListener(v -> setCheckLinearUpdateDrugAdmin(arrayList.get(position).getId()));
        holder.linearPriceRefreshData.setOnClickListener(v -> setCheckLinearPriceRefreshData(activity, arrayList.get(position).getId()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Every bind collapses the details and restores the "all" label, because a recycled holder may
     * have been left open. Texts are filled only for a non-null drug with a positive id.
     */
    private void chckenUpdateDrugAdminPrice(Activity activity, MyViewHolder holder, int pos, ModelPriceDrug modelPriceDrug, String priceRiyalType) {
        holder.linearDetailsPrice.setVisibility(View.GONE);
        holder.textDetails.setText(activity.getString(R.string.details_all));

        holder.editNEWPrice.setTag(pos);
        holder.editNEWCashBonus.setTag(pos);
        holder.editNEWDeferredBonus.setTag(pos);

        if (modelPriceDrug != null) {
            if (modelPriceDrug.getId() > 0) {
                holder.textDrugNameEn.setText(modelPriceDrug.getDrugNameEn());
                holder.textDrugNameAr.setText(modelPriceDrug.getDrugNameAr());

                holder.textUnit.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.unit_note), modelPriceDrug.getUnit()));
                // CheckPrice builds the price note from the price, the order price and the shared
                // price type.
                holder.textPrice.setText(CheckPrice.setNoteItemPrice(activity, modelPriceDrug.getPrice(), modelPriceDrug.getOrderPrice(), priceRiyalType));
                holder.textBonus.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.cash_bonus_note), modelPriceDrug.getCashBonus(), activity.getString(R.string.deferred_bonus_note), modelPriceDrug.getDeferredBonus()));
                // Pack and the price-date note share one line; the date note is formatted
                // according to the price type.
                holder.textPackDatePrice.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.pack_note), modelPriceDrug.getPack(), CheckPrice.setNoteItemDatePrice(activity, priceRiyalType, modelPriceDrug.getDatePrice())));

                // An id of 10 stands for "none"
                if (modelPriceDrug.getScientificId() > 0 && modelPriceDrug.getScientificId() != 10) {
                    holder.textScientificNameEn.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.drug_name_en_no), modelPriceDrug.getScientificNameEn(), activity.getString(R.string.non), 150));
                    holder.textScientificNameAr.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.drug_name_ar_no), modelPriceDrug.getScientificNameAr(), activity.getString(R.string.non), 150));
                } else {
                    holder.textScientificNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.drug_name_en_no), activity.getString(R.string.non)));
                    holder.textScientificNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.drug_name_ar_no), activity.getString(R.string.non)));
                }

                // Company names follow the same id rule as the scientific names above and fall
                // back to the "non" string; their labels reuse the drug-name strings.
                if (modelPriceDrug.getCompanyId() > 0 && modelPriceDrug.getCompanyId() != 10) {
                    holder.textCompanyNameEn.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.drug_name_en_no), modelPriceDrug.getCompanyNameEn(), activity.getString(R.string.non), 150));
                    holder.textCompanyNameAr.setText(CheckAllApp.strCheckInfoByDots(activity.getString(R.string.drug_name_ar_no), modelPriceDrug.getCompanyNameAr(), activity.getString(R.string.non), 150));
                } else {
                    holder.textCompanyNameEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.drug_name_en_no), activity.getString(R.string.non)));
                    holder.textCompanyNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.drug_name_ar_no), activity.getString(R.string.non)));
                }

            }
        }

    }

    /**
     * Decides which proposed values a row shows. A stored entry is used only when it exists,
     * belongs to this product, and has a refresh column equal to ConfigPrice.refreshDataColumn;
     * every other case falls back to the row's own new values. Example: a stored price of 120
     * against a current 100 goes to checkNewPriceBons, while stored 100/5/2 against current
     * 100/5/2 is deleted and the row's values are shown.
     */
    private void checkItemUpdatePrice(@NonNull MyViewHolder holder, Activity activity, int productId, String priceRiyalType, String price, String cashBonus, String deferredBonus, String newPrice, String newCashBonus, String newDeferredBonus) {
        // The refresh icon is set before the lookup and depends only on the product id, not on the
        // price type.
        checkImagePriceAdmin(activity, holder, productId);

        ModelPrice modelPrice = SetSQLitePriceDrug.getModelPriceDrugFires(activity, productId, priceRiyalType);

        if (modelPrice != null) {
            if ((modelPrice.getProductId() == productId)) {
                if (modelPrice.getRefreshData() == ConfigPrice.refreshDataColumn) {
                    // A stored entry equal to the current values is no longer pending
                    if ((CheckAllApp.checkStr(modelPrice.getPrice()).equals(price)) && (CheckAllApp.checkStr(modelPrice.getCashBonus()).equals(cashBonus)) && (CheckAllApp.checkStr(modelPrice.getDeferredBonus()).equals(deferredBonus))) {
                        // After deletion the row's own new values are shown, as when nothing is
                        // stored.
                        SetSQLitePriceDrug.deletePriceFiresId(activity, productId, CheckAllApp.checkStr(modelPrice.getPriceRiyalType()));
                        checkElseNotData(holder, newPrice, newCashBonus, newDeferredBonus);
                    } else {
                        checkNewPriceBons(holder, modelPrice, price, cashBonus, deferredBonus);
                    }
                } else {
                    checkElseNotData(holder, newPrice, newCashBonus, newDeferredBonus);
                }
            } else {
                checkElseNotData(holder, newPrice, newCashBonus, newDeferredBonus);
            }
        } else {
            checkElseNotData(holder, newPrice, newCashBonus, newDeferredBonus);
        }

    }

    /**
     * Compares each stored value with the current one, field by field. A stored value accepted by
     * checkBooStr that differs from the current one is shown with its marker visible; otherwise
     * the current value, not the row's new value, is shown and the marker hidden. Example: with a
     * current cash bonus of 5, a stored 8 gives 8 with the marker shown, while a stored 5 gives 5
     * with no marker.
     */
    private void checkNewPriceBons(MyViewHolder holder, ModelPrice modelPrice, String price, String cashBonus, String deferredBonus) {
        if (CheckAllApp.checkBooStr(modelPrice.getPrice())) {
            if (!CheckAllApp.checkStr(modelPrice.getPrice()).equals(price)) {
                holder.editNEWPrice.setText(CheckAllApp.checkStr(modelPrice.getPrice()));
                holder.textDonPrice.setVisibility(View.VISIBLE);
            } else {
                holder.editNEWPrice.setText(price);
                holder.textDonPrice.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.editNEWPrice.setText(price);
            holder.textDonPrice.setVisibility(View.INVISIBLE);
        }

        if (CheckAllApp.checkBooStr(modelPrice.getCashBonus())) {
            if (!CheckAllApp.checkStr(modelPrice.getCashBonus()).equals(cashBonus)) {
                holder.editNEWCashBonus.setText(CheckAllApp.checkStr(modelPrice.getCashBonus()));
                holder.textDonCashBons.setVisibility(View.VISIBLE);
            } else {
                holder.editNEWCashBonus.setText(cashBonus);
                holder.textDonCashBons.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.editNEWCashBonus.setText(cashBonus);
            holder.textDonCashBons.setVisibility(View.INVISIBLE);
        }

        if (CheckAllApp.checkBooStr(modelPrice.getDeferredBonus())) {
            if (!CheckAllApp.checkStr(modelPrice.getDeferredBonus()).equals(deferredBonus)) {
                holder.editNEWDeferredBonus.setText(CheckAllApp.checkStr(modelPrice.getDeferredBonus()));
                holder.textDonDeferredBonus.setVisibility(View.VISIBLE);
            } else {
                holder.editNEWDeferredBonus.setText(deferredBonus);
                holder.textDonDeferredBonus.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.editNEWDeferredBonus.setText(deferredBonus);
            holder.textDonDeferredBonus.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the row's own new values and hides all three markers. Together with checkNewPriceBons,
     * every path sets all six views, so nothing carries over from a recycled row.
     */
    private void checkElseNotData(MyViewHolder holder, String newPrice, String newCashBonus, String newDeferredBonus) {
        holder.editNEWPrice.setText(newPrice);
        holder.editNEWCashBonus.setText(newCashBonus);
        holder.editNEWDeferredBonus.setText(newDeferredBonus);

        holder.textDonPrice.setVisibility(View.INVISIBLE);
        holder.textDonCashBons.setVisibility(View.INVISIBLE);
        holder.textDonDeferredBonus.setVisibility(View.INVISIBLE);
    }

    /**
     * When checkActivity accepts the activity, the refresh control is shown. Its icon is
     * ic_done_send when at least one stored row exists for the product id, and ic_sync_black
     * otherwise, including for ids of 0 or below. When it is not accepted, the control keeps its
     * space (INVISIBLE) while the image is removed (GONE).
     */
    private void checkImagePriceAdmin(Activity activity, @NonNull MyViewHolder holder, int productId) {

        if (CheckAllApp.checkActivity(activity)) {
            holder.linearPriceRefreshData.setVisibility(View.VISIBLE);
            holder.imagePriceRefreshData.setVisibility(View.VISIBLE);

            if (productId > 0) {
                if (SetSQLitePriceDrug.checkFiresPriceByIdTypeRowAll(activity, productId) > 0) {
                    holder.imagePriceRefreshData.setImageResource(R.drawable.ic_done_send);
                } else {
                    holder.imagePriceRefreshData.setImageResource(R.drawable.ic_sync_black);
                }
            } else {
                holder.imagePriceRefreshData.setImageResource(R.drawable.ic_sync_black);
            }

        } else {
            holder.linearPriceRefreshData.setVisibility(View.INVISIBLE);
            holder.imagePriceRefreshData.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards only positive ids.
     */
    private void setCheckLinearUpdateDrugAdmin(int productId) {
        if (productId > 0) {
            interFaceByPrice.onSetActionPrice("setUpdateDrugClassPrice", priceRiyalType, productId);
        }
    }

    /**
     * Needs both an accepted activity and a positive id, mirroring the visibility rule in
     * checkImagePriceAdmin.
     */
    private void setCheckLinearPriceRefreshData(Activity activity, int productId) {
        if (CheckAllApp.checkActivity(activity) && productId > 0) {
            interFaceByPrice.onSetActionPrice("setUpdateAllItemPrice", priceRiyalType, productId);
        }
    }

}
