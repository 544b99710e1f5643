/*
 * Binds a list of ModelCompany records to the rows of a RecyclerView for a search screen. For each
 * row, onBindViewHolder trims the English and Arabic company names and, when the row qualifies,
 * the two country names. It runs each one through CheckHtmlColor with the stored search text and
 * sets the HTML result on the row's text views. Tapping a row sends the key
 * "setLinkAllDrugByCompanyId" with that company's id to the InterFaceSetKeyId callback given at
 * construction.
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
import net.telvivik.pharmadirectory.models.ModelCompany;

public class RecyclerCompanySearch extends RecyclerView.Adapter<RecyclerCompanySearch.MyViewHolder> {
    /**
     * Kept by reference as given to the constructor, and getItemCount and onBindViewHolder read it
     * directly, so the caller must notify the adapter after changing its contents.
     */
    private final ArrayList<ModelCompany> companyList;
    private final InterFaceSetKeyId interFaceSetKeyId;
    /**
     * The same search text goes to every highlighting call in every row, and the field is final,
     * so showing results for a new search needs a new adapter.
     */
    private final String strSearch;

    // create constructor to get list
    RecyclerCompanySearch(InterFaceSetKeyId interFaceSetKeyId, ArrayList<ModelCompany> companyList, String strSearch) {
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.companyList = companyList;
        this.strSearch = strSearch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //  Inflate Layout from xml
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_company_search, parent, false);
        //  Return new holder instance
        return new MyViewHolder(itemView);
    }

    /**
     * Finds each row view once when the holder is created, so binding a recycled row only sets
     * text, visibility and the click listener.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        // Here we take the Arguments as the variable We find by id
        private final TextView textItemNameCompanyEn;
        private final TextView textItemNameCompanyAr;
        private final TextView textItemCountryEn;
        private final TextView textItemCountryAr;
        private final TextView textItemCountryNote;
        private final LinearLayout linearItemLinkCompany;

        MyViewHolder(View itemView) {
            super(itemView);

            textItemNameCompanyEn = itemView.findViewById(R.id.textItemNameCompanyEnCompanyId);
            textItemNameCompanyAr = itemView.findViewById(R.id.textItemNameCompanyArCompanyId);
            textItemCountryEn = itemView.findViewById(R.id.textItemCountryEnCompanyId);
            textItemCountryAr = itemView.findViewById(R.id.textItemCountryArCompanyId);
            textItemCountryNote = itemView.findViewById(R.id.textItemCountryNoteCompanyId);
            linearItemLinkCompany = itemView.findViewById(R.id.linearItemLinkCompanyId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        // Each name is trimmed by checkStrTrim before highlighting, and all four highlighted
        // fields in this adapter pass the same fixed color codes and flags.
        holder.textItemNameCompanyEn.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(companyList.get(i).getCompanyNameEn()), strSearch, "0000FF", "000000", 1, 0, true)));
        holder.textItemNameCompanyAr.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(companyList.get(i).getCompanyNameAr()), strSearch, "0000FF", "000000", 1, 0, true)));

        // Country fields show only when the id is above zero, the id is not 10, and both country
        // strings pass checkBooStr. For example, a company with id 10 hides its countries even
        // when both are filled, and one whose Arabic country fails checkBooStr hides both.
        if ((companyList.get(i).getCompanyId() > 0) &&
                (companyList.get(i).getCompanyId() != 10) &&
                (CheckAllApp.checkBooStr(companyList.get(i).getCountryEn())) &&
                (CheckAllApp.checkBooStr(companyList.get(i).getCountryAr()))) {
            holder.textItemCountryEn.setVisibility(View.VISIBLE);
            holder.textItemCountryAr.setVisibility(View.VISIBLE);
            holder.textItemCountryNote.setVisibility(View.VISIBLE);
            holder.textItemCountryEn.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(companyList.get(i).getCountryEn()), strSearch, "0000FF", "000000", 1, 0, true)));
            holder.textItemCountryAr.setText(CheckHtmlColor.setTextFromHtml(CheckHtmlColor.strColorStringSplitListCheckSearch(CheckAllApp.checkStrTrim(companyList.get(i).getCountryAr()), strSearch, "0000FF", "000000", 1, 0, true)));
        } else {
            // Holders are reused, so the text is cleared and all three views are hidden here;
            // without this branch a row could keep the country of the company bound to it before.
            holder.textItemCountryEn.setText("");
            holder.textItemCountryAr.setText("");
            holder.textItemCountryEn.setVisibility(View.GONE);
            holder.textItemCountryAr.setVisibility(View.GONE);
            holder.textItemCountryNote.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures the bind position i, so a tap reads
        // the list entry at that position.
        holder.linearItemLinkCompany.setOnClickListener(v -> interFaceSetKeyId.onSetKeyId("setLinkAllDrugByCompanyId", companyList.get(i).getCompanyId()));
    }

    // Return size Array
    @Override
    public int getItemCount() {
        return companyList.size();
    }
}
