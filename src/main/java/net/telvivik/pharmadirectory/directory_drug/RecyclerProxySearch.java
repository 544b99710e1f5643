/*
 * Shows proxy search results, with both the Arabic and English name of each entry passed through
 * CheckHtmlColor together with the search string. Each row's link area sends the proxy id to
 * InterFaceSetKeyId as "setLinkAllDrugByProxyId". The adapter holds the list and search text given
 * at construction; a new query needs a new adapter.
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
import net.telvivik.pharmadirectory.models.ModelProxy;

public class RecyclerProxySearch extends RecyclerView.Adapter<RecyclerProxySearch.MyViewHolder> {

    private final InterFaceSetKeyId interFaceSetKeyId;
    private final ArrayList<ModelProxy> proxyList;
    private final String strSearch;

    RecyclerProxySearch(InterFaceSetKeyId interFaceSetKeyId, ArrayList<ModelProxy> proxyList, String strSearch) {
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.proxyList = proxyList;
        this.strSearch = strSearch;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textItemNameProxyAr, textItemNameProxyEn;
        private final LinearLayout linearItemLinkProxy;

        MyViewHolder(View itemView) {
            super(itemView);
            textItemNameProxyAr = itemView.findViewById(R.id.textItemNameProxyArProxyId);
            textItemNameProxyEn = itemView.findViewById(R.id.textItemNameProxyEnProxyId);
            linearItemLinkProxy = itemView.findViewById(R.id.linearItemLinkProxyId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_proxy_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // strLenNotDotEmp is called with 250 as its length argument, and the result is colored
        // against strSearch with the same color strings for both languages.
        holder.textItemNameProxyAr.setText(CheckHtmlColor
                .setTextFromHtml(CheckHtmlColor
                        .strColorStringSplitListCheckSearch(CheckAllApp.strLenNotDotEmp(this.proxyList
                                .get(position).getProxyNameAr(), 250), this.strSearch, "0000FF", "000000", 1, 0, true)));

        holder.textItemNameProxyEn.setText(CheckHtmlColor
                .setTextFromHtml(CheckHtmlColor
                        .strColorStringSplitListCheckSearch(CheckAllApp.strLenNotDotEmp(this.proxyList
                                .get(position).getProxyNameEn(), 250), this.strSearch, "0000FF", "000000", 1, 0, true)));


        // The captured position picks the list entry whose proxy id is sent when the row is
        // tapped.
        holder.linearItemLinkProxy.setOnClickListener(v -> {
            this.interFaceSetKeyId.onSetKeyId("setLinkAllDrugByProxyId", this.proxyList.get(position).getProxyId());
        });
    }

    @Override
    public int getItemCount() {
        return this.proxyList.size();
    }

}
