/*
 * Shows ModelScientific entries in recycler_item_scientific_search rows, marking strSearch inside
 * each English and Arabic scientific name through CheckHtmlColor and rendering it as HTML. It
 * holds no Activity and touches no database; its two tap targets only report an action string with
 * the scientific id through InterFaceSetKeyId.onSetKeyId, leaving the host to act.
 */
package net.telvivik.pharmadirectory.directory_drug;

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
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.models.ModelScientific;

/**
 * Keeps the caller's list reference, read on each getItemCount and bind call, so list changes need
 * the adapter's notify methods.
 */
public class RecyclerScientificSearch extends RecyclerView.Adapter<RecyclerScientificSearch.MyViewHolder> {


    private final String strSearch;
    private final ArrayList<ModelScientific> scientificList;
    /**
     * Receives both row taps as an action string and one scientific id.
     */
    private final InterFaceSetKeyId interFaceSetKeyId;

    RecyclerScientificSearch(InterFaceSetKeyId interFaceSetKeyId,
                             ArrayList<ModelScientific> scientificList,
                             String strSearch) {
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.scientificList = scientificList;
        this.strSearch = strSearch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_scientific_search,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Each name is trimmed, marked around strSearch with 0000FF and parsed as HTML; unlike the
        // drug adapters' scientific names, no extra flag argument is passed.
        holder.textItemNameScientificEn.setText(CheckHtmlColor.setTextFromHtml(
                CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(
                        scientificList.get(position).getScientificNameEn()), strSearch, "0000FF", "", 1, 0, false)));

        holder.textItemNameScientificAr.setText(CheckHtmlColor.setTextFromHtml(
                CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(
                        scientificList.get(position).getScientificNameAr()), strSearch, "0000FF", "", 1, 0, false)));

        // Details and linked-drugs taps send the same scientific id, so the host tells them apart
        // only by the action string.
        holder.linearItemDetailsScientific.setOnClickListener(view ->
                interFaceSetKeyId.onSetKeyId("setScientificDetails", scientificList.get(position).getScientificId()));

        holder.linearItemLinkScientific.setOnClickListener(view ->
                interFaceSetKeyId.onSetKeyId("setLinkAllDrugByScientificId", scientificList.get(position).getScientificId()));

    }

    @Override
    public int getItemCount() {
        return scientificList.size();
    }

    /**
     * Caches the four row views once so binding does no lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textItemNameScientificEn;
        private final TextView textItemNameScientificAr;
        private final LinearLayout linearItemLinkScientific;
        private final LinearLayout linearItemDetailsScientific;

        MyViewHolder(View view) {
            super(view);
            textItemNameScientificEn = view.findViewById(R.id.textItemNameScientificEnScientificId);
            textItemNameScientificAr = view.findViewById(R.id.textItemNameScientificArScientificId);
            linearItemLinkScientific = view.findViewById(R.id.linearItemLinkScientificId);
            linearItemDetailsScientific = view.findViewById(R.id.linearItemDetailsScientificId);
        }
    }

}
