/*
 * Feeds a RecyclerView with payment-setting entries and reports two kinds of events back to its
 * owner through InterPaymentSetting. Each bind may first send "setEndList" with a null payload
 * when the last row of a list longer than two is bound. It then decides the row's visibility from
 * the activity and the entry's checks. Finally it hooks the row's action area so that a tap sends
 * the entry back as "setDataItem". The list is kept by reference, so the owner and this adapter
 * share the same instance.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;

public class RecyclerShowAdsPaymentSetting extends RecyclerView.Adapter<RecyclerShowAdsPaymentSetting.MyViewHolder> {

    // Class - RecyclerShowAdsPaymentSetting
    private final Activity activity;
    /**
     * Receives both the end-of-list signal and the tapped entry; the first argument string tells
     * the two apart.
     */
    private final InterPaymentSetting interPaymentSetting;
    /**
     * Stored as passed, not copied, so getItemCount and every bind read the owner's list directly.
     */
    private final ArrayList<ModelPaymentSetting> listPayment;

    RecyclerShowAdsPaymentSetting(Activity activity,
                                  InterPaymentSetting interPaymentSetting,
                                  ArrayList<ModelPaymentSetting> listPayment) {
        this.activity = activity;
        this.interPaymentSetting = interPaymentSetting;
        this.listPayment = listPayment;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row to itself.
     */
    @NonNull
    @Override
    public RecyclerShowAdsPaymentSetting.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Return
        return new RecyclerShowAdsPaymentSetting.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_ads_payment_setting, parent, false));
    }

    /**
     * Example: with five entries, binding position 4 fires "setEndList", while lists of one or two
     * entries never fire it. The signal goes out on every bind of the last row, so scrolling away
     * and back to it sends it again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerShowAdsPaymentSetting.MyViewHolder holder, int position) {

        // Set Data Item - DownloadData
        if (listPayment.size() > 2) {
            if (position > 0) {
                if (position == listPayment.size() - 1) {
                    // Inter Interface - Payment Setting
                    interPaymentSetting.setInterPaymentSetting("setEndList", null);
                }
            }
        }

        // Set Data Item - Check Img - Txt
        checkDataItem(activity, holder, listPayment.get(position));

        // Click - Linear
        holder.linearActionAdd.setOnClickListener(v -> setCheckLinearRecyclerShowAdsPaymentSetting(listPayment.get(position)));
    }

    @Override
    public int getItemCount() {
        // Return
        return listPayment.size();
    }

    // MyViewHolder - RecyclerShowAdsPaymentSetting
    static class MyViewHolder extends RecyclerView.ViewHolder {

        // Declaration Variable
        private final LinearLayout linearRecyclerShowAdsPaymentSetting;
        private final FrameLayout framePaymentSetting;
        private final View viewActionAdd;
        private final LinearLayout linearActionAdd; // Click

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Initialize
            linearRecyclerShowAdsPaymentSetting = itemView.findViewById(R.id.linearRecyclerShowAdsPaymentSettingId);
            framePaymentSetting = itemView.findViewById(R.id.framePaymentSettingRecyclerShowAdsPaymentSettingId);
            viewActionAdd = itemView.findViewById(R.id.viewActionRecyclerShowAdsPaymentSettingId);
            linearActionAdd = itemView.findViewById(R.id.linearActionRecyclerShowAdsPaymentSettingId);
        }
    }

    /**
     * Hides the row, the action divider and the action area first, because holders are reused and
     * a previous item's visible state would otherwise remain when a later check fails. The three
     * views are shown again only when the activity, the model and its view/click status all pass.
     * In that case a new ShowViewPaymentSettingAd is built on each bind to draw the entry into the
     * frame.
     */
    private void checkDataItem(Activity activity, MyViewHolder holder, ModelPaymentSetting payment) {

        // Views VIS - GONE
        holder.linearRecyclerShowAdsPaymentSetting.setVisibility(View.GONE);
        holder.viewActionAdd.setVisibility(View.GONE);
        holder.linearActionAdd.setVisibility(View.GONE);

        // Check - Activity
        if (CheckAllApp.checkActivity(activity)) {

            // Check - ModelPaymentSetting
            if (CheckAdsPaid.checkModelPaymentSetting(payment)) {

                // Check Status Payment
                if (CheckAdsPaid.checkStatusPaymentSetting(payment.getStatusViewClick())) {

                    // Views VIS - VISIBLE
                    holder.linearRecyclerShowAdsPaymentSetting.setVisibility(View.VISIBLE);
                    holder.viewActionAdd.setVisibility(View.VISIBLE);
                    holder.linearActionAdd.setVisibility(View.VISIBLE);

                    // Show View - ModelPaymentSetting
                    ShowViewPaymentSettingAd showViewPaymentSettingAd = new ShowViewPaymentSettingAd(activity,
                            holder.framePaymentSetting, "", payment);
                    // Check --> onCreateView
                    showViewPaymentSettingAd.checkOnCreateView();
                }
            }
        }
    }

    /**
     * Entries that are null or whose id is zero or negative are dropped silently, so the owner
     * receives "setDataItem" only with a positive payment-setting id.
     */
    private void setCheckLinearRecyclerShowAdsPaymentSetting(ModelPaymentSetting payment) {

        // Check PaymentSettingId
        if (payment != null) {
            if (payment.getPaymentSettingId() > 0) {
                // Inter Interface - Payment Setting
                interPaymentSetting.setInterPaymentSetting("setDataItem", payment);
            }
        }
    }

}
