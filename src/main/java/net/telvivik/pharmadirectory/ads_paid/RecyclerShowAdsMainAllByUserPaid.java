/*
 * Binds a list of paid ad records to RecyclerView rows for the user's own ads, using the same row
 * layout as the admin list. Each bind clears the row with setEmptyDataItem and then lets
 * checkDataItem fill the campaign name, the funding label, a colored status label and, for an ad
 * under construction, its restore reason. The adapter keeps the caller's list reference, reading
 * it on each bind and click. It reports back through InterFaceAdsMain.setDataAdsMain with a string
 * key: "setEndList" with null when the last row binds, or a tap key together with the ad.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelRestoreUnderConstruction;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;

public class RecyclerShowAdsMainAllByUserPaid extends RecyclerView.Adapter<RecyclerShowAdsMainAllByUserPaid.MyViewHolder> {
    /**
     * Kept by reference, so the adapter shows the owner's list as it is after the owner notifies
     * it of a change.
     */
    private final ArrayList<ModelAdMain> listModelAd;
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * Gives access to strings and colors, and must pass CheckAllApp.checkActivity before a row
     * gets any content.
     */
    private final Activity activity;

    RecyclerShowAdsMainAllByUserPaid(Activity activity, InterFaceAdsMain interFaceAdsMain,
                                     ArrayList<ModelAdMain> listModelAd) {
        this.activity = activity;
        this.interFaceAdsMain = interFaceAdsMain;
        this.listModelAd = listModelAd;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent without attaching, since RecyclerView adds the row to its
        // layout itself.
        View v = layoutInflater.inflate(R.layout.recycler_show_ads_main_all_by_admin_user, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Check Set End List
        if (listModelAd.size() > 2) {
            // With more than two ads, binding the final position sends "setEndList" with a null
            // item; e.g. 4 ads fire it at position 3, and lists of 1 or 2 never fire it.
            if (position > 0) {
                if (position == listModelAd.size() - 1) {
                    interFaceAdsMain.setDataAdsMain("setEndList", null);
                }
            }
        }

        // Check Data Item
        checkDataItem(activity, holder, listModelAd.get(position));

        // Set Click
        holder.cardViewAction.setOnClickListener(v ->
                interFaceAdsMain.setDataAdsMain("faceAdShowAdByAdsId",
                        listModelAd.get(position)));

        // Each tap looks up the ad at the bound position and sends it; the reason card is only
        // visible for reasons longer than 250 characters.
        holder.cardViewRestoreUnderConstruction.setOnClickListener(v ->
                interFaceAdsMain.setDataAdsMain("faceAdShowReasonRestoreUnderConstruction",
                        listModelAd.get(position)));
    }

    @Override
    public int getItemCount() {
        // Zero ads means zero rows and no end-of-list event.
        return listModelAd.size();
    }

    /**
     * Caches the row's views from the inflated layout once, so each rebind only updates their text
     * and visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textCampaignName, textStatusAd, textStatusReal, textRestoreUnderConstruction;
        private final CardView cardViewAction, cardViewRestoreUnderConstruction;
        private final LinearLayout linearRestoreUnderConstruction;

        MyViewHolder(View view) {
            super(view);
            textCampaignName = view.findViewById(R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId);
            textStatusAd = view.findViewById(R.id.textStatusAdRecyclerShowAdsMainAllByAdminUserId);
            textStatusReal = view.findViewById(R.id.textStatusRealRecyclerShowAdsMainAllByAdminUserId);

            linearRestoreUnderConstruction = view.findViewById(R.id.linearRestoreUnderConstructionShowAdsId);
            textRestoreUnderConstruction = view.findViewById(R.id.textRestoreUnderConstructionAdsId);
            cardViewRestoreUnderConstruction = view.findViewById(R.id.cardViewRestoreUnderConstructionAdsId);

            cardViewAction = view.findViewById(R.id.cardViewActionRecyclerShowAdsMainAllByAdminUserId);
        }
    }

    /**
     * Resets every view of a possibly reused row to cleared and hidden; without it, a row scrolled
     * into a new position could keep the previous ad's labels.
     */
    @SuppressLint("SetTextI18n")
    private void setEmptyDataItem(@NonNull MyViewHolder holder) {
        // Set Layout Params Check Visibility Layout Empty
        holder.textCampaignName.setVisibility(View.GONE);
        holder.textCampaignName.setText("");
        holder.textStatusAd.setVisibility(View.GONE);
        holder.textStatusAd.setText("");
        holder.textStatusReal.setText("");
        holder.textStatusReal.setVisibility(View.GONE);

        holder.linearRestoreUnderConstruction.setVisibility(View.GONE);
        holder.textRestoreUnderConstruction.setText("");
        holder.textRestoreUnderConstruction.setVisibility(View.GONE);
        holder.cardViewRestoreUnderConstruction.setVisibility(View.GONE);
    }

    /**
     * The ad must pass checkModelAdMain and the Activity must pass checkActivity, or the row stays
     * as the reset left it; after that the funding label, the name and then the status are filled.
     */
    @SuppressLint("SetTextI18n")
    private void checkDataItem(Activity activity, @NonNull MyViewHolder holder,
                               ModelAdMain modelAdMain) {
        // Set Empty Data Item
        setEmptyDataItem(holder);
        // Check Model Ad Main
        if (CheckAllApp.checkActivity(activity) &&
                CheckAdsPaid.checkModelAdMain(modelAdMain)) {

            // Check Status Real Ad
            checkTextStatusReal(activity, holder, modelAdMain.getStatusRealAd());

            // AD Campaign Name
            if (CheckAllApp.checkBooStr(modelAdMain.getAdCampaignName())) {
                holder.textCampaignName.setVisibility(View.VISIBLE);
                // The campaign name is shown after strLenNotDotEmp with a limit of 39.
                holder.textCampaignName.setText(CheckAllApp.strLenNotDotEmp(
                        modelAdMain.getAdCampaignName(), 39));
            }

            // Only a status accepted by checkStatus reaches the switch; one that matches no case
            // leaves the status label hidden.
            if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                switch (modelAdMain.getStatus()) {
                    case "completedFinished" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.ad_completed_finished));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColorFas);
                    }
                    // Only this case calls setCheckRestoreUnderConstruction, so no other status
                    // can show a reason block.
                    case "underConstruction" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.under_construction));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColor64);
                        // Set Check Result Restore Under Construction
                        setCheckRestoreUnderConstruction(holder, modelAdMain);
                    }
                    case "underPaid" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.paid_wait));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColor53);
                    }
                    case "underApprovalAdmin" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.under_approval));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColor63);
                    }
                    case "disabled" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.role_disabled));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColorRed);
                    }
                    case "active" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.ad_active));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColor5);
                    }
                    case "expired" -> {
                        holder.textStatusAd.setVisibility(View.VISIBLE);
                        holder.textStatusAd.setText(activity.getString(R.string.ad_expired));
                        CheckLayoutParams.setTextDataColor(activity, holder.textStatusAd, R.color.myColor62);
                    }
                }
            }
        }
    }

    /**
     * Re-checks the model, the result string and that the status is "underConstruction" before
     * building anything, and hides the section if any of these fails.
     */
    private void setCheckRestoreUnderConstruction(@NonNull MyViewHolder holder,
                                                  ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain) &&
                CheckAllApp.checkBooStr(modelAdMain.getResultRestoreUnderConstruction()) &&
                CheckAdsPaid.checkStatus(modelAdMain.getStatus()) &&
                modelAdMain.getStatus().equals("underConstruction")) {

            // Made from the ad's id, status and stored result string on each bind; null is allowed
            // and leads to the hidden branch.
            ModelRestoreUnderConstruction modelRestoreUnderConstruction =
                    CheckAdsPaid.setModelRestoreUnderConstruction(modelAdMain.getAdsId(), modelAdMain.getStatus(),
                            modelAdMain.getResultRestoreUnderConstruction());

            // The ad's ads id and the record's ads id must be equal and positive, the restore id
            // must be positive and the reason must pass checkBooStr before anything is shown.
            if (modelRestoreUnderConstruction != null &&
                    modelRestoreUnderConstruction.getAdsRestoreId() > 0 &&
                    modelAdMain.getAdsId() > 0 &&
                    modelAdMain.getAdsId() == modelRestoreUnderConstruction.getAdsId() &&
                    CheckAllApp.checkBooStr(modelRestoreUnderConstruction.getPostReason())) {

                holder.linearRestoreUnderConstruction.setVisibility(View.VISIBLE);
                // Writes the reason into the text view through strLenEmpTextView with 250 as the
                // limit.
                CheckAllApp.strLenEmpTextView(holder.textRestoreUnderConstruction,
                        modelRestoreUnderConstruction.getPostReason(),
                        250);

                // The card opens only for reasons over 250 characters; e.g. 251 characters shows
                // it, 120 hides it.
                if (modelRestoreUnderConstruction.getPostReason().length() > 250) {
                    holder.cardViewRestoreUnderConstruction.setVisibility(View.VISIBLE);
                } else {
                    holder.cardViewRestoreUnderConstruction.setVisibility(View.GONE);
                }

            } else {
                // A record that fails the match leaves the section cleared and hidden, so no
                // reason from another ads id is displayed.
                holder.linearRestoreUnderConstruction.setVisibility(View.GONE);
                holder.textRestoreUnderConstruction.setText("");
                holder.textRestoreUnderConstruction.setVisibility(View.GONE);
                holder.cardViewRestoreUnderConstruction.setVisibility(View.GONE);
            }
        } else {
            holder.linearRestoreUnderConstruction.setVisibility(View.GONE);
            holder.textRestoreUnderConstruction.setText("");
            holder.textRestoreUnderConstruction.setVisibility(View.GONE);
            holder.cardViewRestoreUnderConstruction.setVisibility(View.GONE);
        }
    }

    /**
     * Only "demoBonus" shows a funding label here, once checkStrStatusRealAd accepts the value;
     * every other value, including a rejected one, leaves the label cleared and hidden.
     */
    private void checkTextStatusReal(Activity activity, @NonNull MyViewHolder holder, String strStatusReal) {
        if (CheckAdsPaid.checkStrStatusRealAd(strStatusReal)) {

            if (strStatusReal.equals("demoBonus")) {
                holder.textStatusReal.setText(activity.getString(R.string.funded_demo_bonus));
                holder.textStatusReal.setVisibility(View.VISIBLE);
            } else {
                holder.textStatusReal.setText("");
                holder.textStatusReal.setVisibility(View.GONE);
            }
        } else {
            holder.textStatusReal.setText("");
            holder.textStatusReal.setVisibility(View.GONE);
        }
    }
}
