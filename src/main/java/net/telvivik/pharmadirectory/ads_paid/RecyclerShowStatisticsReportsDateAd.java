/*
 * Shows dated statistics rows for an ad, with each row giving its views, clicks, date, time and a
 * balance formatted with a "US$" prefix through CheckAllApp. Binding first tells
 * InterFaceModelStatistics "setEndList" (with a null payload) when the last row of a list longer
 * than two is bound, then fills or hides the row in checkDataItem. The adapter holds no click
 * handling; the callback is used only for the end-of-list signal. The list is held by reference
 * and shared with the owner.
 */
package net.telvivik.pharmadirectory.ads_paid;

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
import net.telvivik.pharmadirectory.ads_paid.models.ModelStatistics;

public class RecyclerShowStatisticsReportsDateAd extends RecyclerView.Adapter<RecyclerShowStatisticsReportsDateAd.MyViewHolder> {

    // Class - RecyclerShowStatisticsReportsDateAd

    private final Activity activity;
    /**
     * Used only to announce that the last row was bound; no item is ever passed through it here.
     */
    private final InterFaceModelStatistics interFaceModelStatistics;
    /**
     * Kept as the owner's instance, so getItemCount reflects the list as it is when RecyclerView
     * asks.
     */
    private final ArrayList<ModelStatistics> listStatisticsAd;

    RecyclerShowStatisticsReportsDateAd(Activity activity,
                                        InterFaceModelStatistics interFaceModelStatistics,
                                        ArrayList<ModelStatistics> listStatisticsAd) {
        this.activity = activity;
        this.interFaceModelStatistics = interFaceModelStatistics;
        this.listStatisticsAd = listStatisticsAd;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Return
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_statistics_reports_date_ad, parent, false));
    }

    /**
     * Example: with four rows, binding position 3 fires "setEndList", while lists of one or two
     * rows never do. The signal is sent again each time the last row is re-bound.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Set Data Item - DownloadData
        if (listStatisticsAd.size() > 2) {
            if (position > 0) {
                if (position == listStatisticsAd.size() - 1) {
                    // Inter Interface - ModelStatistics
                    interFaceModelStatistics.setDataModelStatistics("setEndList", null);
                }
            }
        }

        // Set Data Item - Check Img - Txt
        checkDataItem(activity, holder, listStatisticsAd.get(position));
    }

    @Override
    public int getItemCount() {
        // Return
        return listStatisticsAd.size();
    }


    // MyViewHolder - RecyclerShowStatisticsReportsDateAd
    static class MyViewHolder extends RecyclerView.ViewHolder {

        // Declaration Variable
        private final LinearLayout linearRecyclerStatistics;
        private final TextView textViews;
        private final TextView textClicks;
        private final TextView textDate;
        private final TextView textTime;
        private final TextView textBalanceItem;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Initialize
            linearRecyclerStatistics = itemView.findViewById(R.id.linearRecyclerShowStatisticsReportsAdId);
            textViews = itemView.findViewById(R.id.textViewsRecyclerShowStatisticsReportsAdId);
            textClicks = itemView.findViewById(R.id.textClicksRecyclerShowStatisticsReportsAdId);
            textDate = itemView.findViewById(R.id.textDateRecyclerShowStatisticsReportsAdId);
            textTime = itemView.findViewById(R.id.textTimeRecyclerShowStatisticsReportsAdId);
            textBalanceItem = itemView.findViewById(R.id.textBalanceItemRecyclerShowStatisticsReportsAdId);
        }
    }


    /**
     * A row is shown only when the activity check passes and the statistics object is non-null
     * with positive statistics id, ads id and amount value; otherwise the whole row is hidden. A
     * visible row gets its text set fresh on each bind, so the values from a recycled holder are
     * overwritten. The balance is formatted by setCheckCurrencyPriceDoubleSpace with the "US$"
     * prefix.
     */
    private void checkDataItem(Activity activity, MyViewHolder holder, ModelStatistics statistics) {
        // Check - Activity & Statistics
        if (CheckAllApp.checkActivity(activity) && statistics != null && statistics.getStatisticsId() > 0
                && statistics.getAdsId() > 0 && statistics.getAmountValue() > 0) {

            // Views VISIBLE
            holder.linearRecyclerStatistics.setVisibility(View.VISIBLE);

            // Set Data Item " Set Views - Clicks "
            if (statistics.getViews() > 0) {
                holder.textViews.setText(String.valueOf(statistics.getViews()));
            } else {
                // Zero and negative counts both show as "0"; for example, views of -2 display "0"
                // and views of 15 display "15".
                holder.textViews.setText(("0"));
            }

            if (statistics.getClicks() > 0) {
                holder.textClicks.setText(String.valueOf(statistics.getClicks()));
            } else {
                // Same rule as for views: clicks of 0 or below are displayed as "0".
                holder.textClicks.setText(("0"));
            }

            // Date and time strings are shown exactly as stored in the model, with no parsing or
            // formatting.
            holder.textDate.setText(statistics.getStatisticsDate());
            holder.textTime.setText(statistics.getStatisticsTime());
            // Set Data Item " balance Item " & Check Currency Price Double
            holder.textBalanceItem.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$",
                    statistics.getBalanceItem()));

        } else {
            // Views GONE VISIBLE
            holder.linearRecyclerStatistics.setVisibility(View.GONE);
        }
    }
}
