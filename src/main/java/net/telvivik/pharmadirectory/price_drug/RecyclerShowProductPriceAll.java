/*
 * RecyclerView adapter that lists price records. Each row shows the drug names, the price for its
 * riyal type, bonuses, proxy names when set, the acting user, a role line and a timestamp. Rows
 * that fail CheckPrice.checkDataPrice are collapsed to GONE rather than removed, so adapter
 * positions still match the list. Binding the last row of a list longer than two reports
 * "setEndList" to the InterFaceByPrice host; that is the only use of the callback.
 */
package net.telvivik.pharmadirectory.price_drug;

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
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.models.ModelPriceShow;

public class RecyclerShowProductPriceAll extends RecyclerView.Adapter<RecyclerShowProductPriceAll.MyViewHolder> {
    private final Activity activity;
    private final InterFaceByPrice interFaceByPrice;
    private final ArrayList<ModelPriceShow> arrayList;

    /**
     * Keeps a reference to the caller's list, so the item count and each bind read it directly.
     */
    RecyclerShowProductPriceAll(Activity activity, InterFaceByPrice interFaceByPrice, ArrayList<ModelPriceShow> arrayList) {
        this.activity = activity;
        this.interFaceByPrice = interFaceByPrice;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerShowProductPriceAll.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_product_price_all, parent, false);
        return new RecyclerShowProductPriceAll.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerShowProductPriceAll.MyViewHolder holder, int position) {
        // Fires on every bind of the last position, so scrolling back to it reports again. For
        // example, a list of 3 fires at position 2, while lists of one or two items never fire.
        // The position > 0 test always holds when the other two hold.
        if (arrayList.size() > 2 && position > 0 && position == arrayList.size() - 1) {
            interFaceByPrice.onSetActionPrice("setEndList", "", 0);
        }
        checkDataItemPrice(activity, holder, arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerShowProductPrice;
        private final TextView textNameDrugEn, textNameDrugAr, textPriceOldNew, textCashOrDeferredBonus;
        private final LinearLayout linearProxyNote;
        private final TextView textNameProxyAr, textNameProxyEn, textUserName, textRoleUser, textDateTime;

        MyViewHolder(View view) {
            super(view);
            linearRecyclerShowProductPrice = view.findViewById(R.id.linearRecyclerShowProductPriceAllId);
            textNameDrugEn = view.findViewById(R.id.textNameDrugEnShowProductPriceAllId);
            textNameDrugAr = view.findViewById(R.id.textNameDrugArShowProductPriceAllId);
            textPriceOldNew = view.findViewById(R.id.textPriceOldNewShowProductPriceAllId);
            textCashOrDeferredBonus = view.findViewById(R.id.textCashOrDeferredBonusShowProductPriceAllId);
            linearProxyNote = view.findViewById(R.id.linearNameProxyNoteShowProductPriceAllId);
            textNameProxyAr = view.findViewById(R.id.textNameProxyArShowProductPriceAllId);
            textNameProxyEn = view.findViewById(R.id.textNameProxyEnShowProductPriceAllId);
            textUserName = view.findViewById(R.id.textUserNameShowProductPriceAllId);
            textRoleUser = view.findViewById(R.id.textRoleUserShowProductPriceAllId);
            textDateTime = view.findViewById(R.id.textDateTimeShowProductPriceAllId);
        }
    }

    private void checkDataItemPrice(Activity activity, RecyclerShowProductPriceAll.MyViewHolder holder, ModelPriceShow itemList) {
        // Hidden first so a recycled row whose record fails the check never shows stale content.
        holder.linearRecyclerShowProductPrice.setVisibility(View.GONE);
        // Check Data Price
        if (CheckPrice.checkDataPrice(activity, itemList)) {
            holder.linearRecyclerShowProductPrice.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(holder.textNameDrugEn, itemList.getDrugNameEn(), 150);
            CheckAllApp.strLenEmpTextView(holder.textNameDrugAr, itemList.getDrugNameAr(), 150);
            // strInfoPrice is used twice with the same type: once to choose the old or new riyal
            // note as the label, and once to choose between getPrice and getSpare2 as the value
            // shown.
            holder.textPriceOldNew.setText(CheckAllApp.strCheckInfoStr(CheckPrice.strInfoPrice(itemList.getPriceRiyalType(),
                    activity.getString(R.string.price_riyal_old_note), activity.getString(R.string.price_riyal_new_note)),
                    CheckPrice.strInfoPrice(itemList.getPriceRiyalType(), itemList.getPrice(), itemList.getSpare2())));
            holder.textCashOrDeferredBonus.setText(CheckAllApp.strCheckToInfoStr(activity.getString(R.string.cash_bonus_note),
                    itemList.getCashBonus(), activity.getString(R.string.deferred_bonus_note), itemList.getDeferredBonus()));
            // Show the proxy names only when at least one is set
            if (CheckAllApp.checkBooStr(itemList.getProxyNameAr()) || CheckAllApp.checkBooStr(itemList.getProxyNameEn())) {
                holder.linearProxyNote.setVisibility(View.VISIBLE);
                CheckAllApp.strLenEmpTextView(holder.textNameProxyAr, itemList.getProxyNameAr(), 100);
                CheckAllApp.strLenEmpTextView(holder.textNameProxyEn, itemList.getProxyNameEn(), 100);

            } else {
                // Hidden explicitly so a recycled row does not keep another record's proxy names.
                holder.linearProxyNote.setVisibility(View.GONE);
            }
            CheckAllApp.strCheckInfoStrTextView(holder.textUserName, activity.getString(R.string.action_by_note), itemList.getUserName(), 100);
            // Check Role User And Role Proxy
            checkRoleUserOrRoleProxy(activity, holder, itemList);
            CheckAllApp.setStrDateTimeText(holder.textDateTime, itemList.getVarTime(), itemList.getVarDate(), 100);
        } else {
            holder.linearRecyclerShowProductPrice.setVisibility(View.GONE);
        }
    }

    // Check Role User And Role Proxy
    private void checkRoleUserOrRoleProxy(Activity activity, RecyclerShowProductPriceAll.MyViewHolder holder, ModelPriceShow itemList) {
        // The role is shown only for a non-null item with a positive user id whose two role
        // strings both pass checkBooStr. CheckPrice then fills the view from the user and proxy
        // ids.
        if (itemList != null && itemList.getUserId() > 0 && CheckAllApp.checkBooStr(itemList.getRole()) && CheckAllApp.checkBooStr(itemList.getRoleProxy())) {
            CheckPrice.checkRoleUserProxy(activity, holder.textRoleUser, itemList.getUserId(), itemList.getProxyUserId(), itemList.getRole(), itemList.getRoleProxy());
        } else {
            // Resets the colour and clears the text as well as hiding the view, because a recycled
            // view may still carry text and colour set by checkRoleUserProxy for an earlier row.
            CheckLayoutParams.setTextDataColor(activity, holder.textRoleUser, R.color.black);
            holder.textRoleUser.setText("");
            holder.textRoleUser.setVisibility(View.GONE);
        }
    }
}
