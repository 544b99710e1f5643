/*
 * Adapter listing ad call and link click entries, each with a title and a details text. Entries
 * that are null, have a click id of zero or less, or have a status that checkStatusClick rejects
 * are bound with their row hidden. Tapping a row's action area hands the entry back to the host
 * through onInterStatusClick.
 */
package net.telvivik.pharmadirectory.ads_paid;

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
import net.telvivik.pharmadirectory.ads_paid.models.ModelClick;

public class RecyclerShowAdsCallLinksClick extends RecyclerView.Adapter<RecyclerShowAdsCallLinksClick.MyViewHolder> {
    private final InterFaceStatusClick interFaceStatusClick;
    private final ArrayList<ModelClick> listClick;

    RecyclerShowAdsCallLinksClick(InterFaceStatusClick interFaceStatusClick,
                                  ArrayList<ModelClick> listClick) {
        this.interFaceStatusClick = interFaceStatusClick;
        this.listClick = listClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_show_ads_call_links_click
                , parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The listener is set again on every bind and replaces the one from the holder's previous
        // item; it reads the list at tap time, using the position captured now.
        checkDataItem(holder, listClick.get(position));

        holder.linearActionStatusClick.setOnClickListener(view -> setCheckLinearInterFaceStatusClick(listClick.get(position)));

    }

    @Override
    public int getItemCount() {
        return listClick.size();
    }

    private void checkDataItem(@NonNull MyViewHolder holder, ModelClick modelClick) {
        // Example: an entry with clickId 5 and an accepted status is shown, while clickId 0 hides
        // the row. GONE leaves the item in the count but gives it no visible space.
        if (modelClick != null && modelClick.getClickId() > 0 && CheckAdsPaid.checkStatusClick(modelClick.getStatusClick())) {
            holder.linearRecyclerShowAdCallLinksClick.setVisibility(View.VISIBLE);

            holder.textTitleStatusClick.setText(CheckAllApp.checkStr(modelClick.getTitleStatusClick()));

            holder.textDetailsStatusClick.setText(CheckAllApp.checkStr(modelClick.getDetailsStatusClick()));

        } else {
            holder.linearRecyclerShowAdCallLinksClick.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the null and id check at tap time but not the status check.
     */
    private void setCheckLinearInterFaceStatusClick(ModelClick modelClick) {
        if (modelClick != null && modelClick.getClickId() > 0) {
            interFaceStatusClick.onInterStatusClick(modelClick);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearRecyclerShowAdCallLinksClick, linearActionStatusClick;
        private final TextView textTitleStatusClick, textDetailsStatusClick;

        MyViewHolder(View itemView) {
            super(itemView);

            linearRecyclerShowAdCallLinksClick = itemView.findViewById(R.id.linearRecyclerShowAdCallLinksClickId);
            textTitleStatusClick = itemView.findViewById(R.id.textTitleStatusClickRecyclerShowAdCallLinksClickId);
            textDetailsStatusClick = itemView.findViewById(R.id.textDetailsStatusClickRecyclerShowAdCallLinksClickId);
            linearActionStatusClick = itemView.findViewById(R.id.linearActionStatusClickRecyclerShowAdCallLinksClickId);
        }
    }

}
