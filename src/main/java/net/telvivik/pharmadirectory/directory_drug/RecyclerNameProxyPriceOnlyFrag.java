/*
 * Lists proxies for a price-only view, showing the Arabic and English names of each one; a name is
 * shown only when CheckAllApp.checkBooStr accepts it, and otherwise its view is collapsed. Tapping
 * a row passes the proxy id to InterFaceSetKeyId under the action "setProxyIdPriceOnly". The list
 * is kept by reference, so the row count and each bind follow its current contents.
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
import net.telvivik.pharmadirectory.models.ModelProxy;

public class RecyclerNameProxyPriceOnlyFrag extends RecyclerView.Adapter<RecyclerNameProxyPriceOnlyFrag.MyViewHolder> {

    private final InterFaceSetKeyId interFaceSetKeyId;
    private final ArrayList<ModelProxy> arrayPriceList;

    RecyclerNameProxyPriceOnlyFrag(InterFaceSetKeyId interFaceSetKeyId, ArrayList<ModelProxy> arrayPriceList) {
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.arrayPriceList = arrayPriceList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView nameProxyAr, nameProxyEn;
        final LinearLayout linearShowDrugProxy;

        MyViewHolder(View itemView) {
            super(itemView);
            nameProxyAr = itemView.findViewById(R.id.nameProxyArPriceOnlyId);
            nameProxyEn = itemView.findViewById(R.id.nameProxyEnPriceOnlyId);
            linearShowDrugProxy = itemView.findViewById(R.id.linearShowDrugProxyItemOnlyPriceId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_name_proxy_price_only_frag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        // When checkBooStr rejects the name, the text is cleared and the view goes GONE, so a
        // recycled row leaves no old name and takes up no space. Example: an entry with only an
        // English name shows a single line.
        if (CheckAllApp.checkBooStr(arrayPriceList.get(position).getProxyNameAr())) {
            holder.nameProxyAr.setVisibility(View.VISIBLE);
            // strLenEmp is called with 100 as its length argument before the text is set.
            holder.nameProxyAr.setText(CheckAllApp.strLenEmp(arrayPriceList.get(position).getProxyNameAr(), 100));
        } else {
            holder.nameProxyAr.setText("");
            holder.nameProxyAr.setVisibility(View.GONE);
        }

        if (CheckAllApp.checkBooStr(arrayPriceList.get(position).getProxyNameEn())) {
            holder.nameProxyEn.setVisibility(View.VISIBLE);
            holder.nameProxyEn.setText(CheckAllApp.strLenEmp(arrayPriceList.get(position).getProxyNameEn(), 100));
        } else {
            holder.nameProxyEn.setText("");
            holder.nameProxyEn.setVisibility(View.GONE);
        }

        // The listener captures the bound position and reads that entry's proxy id at click time.
        holder.linearShowDrugProxy.setOnClickListener(view -> {
            interFaceSetKeyId.onSetKeyId("setProxyIdPriceOnly", arrayPriceList.get(position).getProxyId());
        });

    }

    @Override
    public int getItemCount() {
        return arrayPriceList.size();
    }

}
