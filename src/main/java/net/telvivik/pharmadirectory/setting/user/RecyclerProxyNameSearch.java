/*
 * Lists proxy entries for a name search, showing each entry's Arabic and English names and
 * reporting picks and the end of the list back through InterFaceModelProxy. The callback gets a
 * string tag so the owner can tell the two events apart: "setEndList" with null when the last row
 * of a list longer than eight is bound, or "setModelProxy" with the tapped entry.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelProxy;

public class RecyclerProxyNameSearch extends RecyclerView.Adapter<RecyclerProxyNameSearch.MyViewHolder> {
    private final ArrayList<ModelProxy> proxyList;
    private final InterFaceModelProxy interFaceModelProxy;

    RecyclerProxyNameSearch(InterFaceModelProxy interFaceModelProxy, ArrayList<ModelProxy> proxyList) {
        this.interFaceModelProxy = interFaceModelProxy;
        this.proxyList = proxyList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemSelectNameProxyAll, linearItemSelectProxy;
        private final TextView textItemNameProxyAr, textItemNameProxyEn;

        MyViewHolder(View itemView) {
            super(itemView);
            linearItemSelectNameProxyAll = itemView.findViewById(R.id.linearItemSelectNameProxyArEnProxyId);
            textItemNameProxyAr = itemView.findViewById(R.id.textItemSelectNameProxyArProxyId);
            textItemNameProxyEn = itemView.findViewById(R.id.textItemSelectNameProxyEnProxyId);
            linearItemSelectProxy = itemView.findViewById(R.id.linearItemSelectProxyId);
        }
    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_proxy_name_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, final int position) {
        // The end signal fires only for lists of more than eight entries: with nine entries,
        // binding position 8 sends it, while an eight-entry list never sends it.
        if (proxyList.size() > 8) {
            if (position > 0 && position == proxyList.size() - 1) {
                interFaceModelProxy.setOnInterFaceModelProxy("setEndList", null);
            }
        }
        // Names show only for a proxy id above zero other than 10, and only when checkBooStr
        // accepts at least one of the two names; both texts go through strLenNotDotEmp with a
        // limit of 250.
        if (proxyList.get(position).getProxyId() > 0 && proxyList.get(position).getProxyId() != 10) {
            if (CheckAllApp.checkBooStr(proxyList.get(position).getProxyNameAr()) || CheckAllApp.checkBooStr(proxyList.get(position).getProxyNameEn())) {
                holder.linearItemSelectNameProxyAll.setVisibility(View.VISIBLE);

                holder.textItemNameProxyAr.setText(CheckAllApp.strLenNotDotEmp(proxyList.get(position).getProxyNameAr(), 250));
                holder.textItemNameProxyEn.setText(CheckAllApp.strLenNotDotEmp(proxyList.get(position).getProxyNameEn(), 250));
            }else {
                // Both else branches hide the name row because holders are recycled and may still
                // show a previous row's names.
                holder.linearItemSelectNameProxyAll.setVisibility(View.GONE);
            }
        } else {
            holder.linearItemSelectNameProxyAll.setVisibility(View.GONE);
        }

        // The listener is set whether or not the name row is visible, and it reads the entry at
        // the bound position when tapped.
        holder.linearItemSelectProxy.setOnClickListener(v -> interFaceModelProxy.setOnInterFaceModelProxy("setModelProxy", proxyList.get(position)));
    }

    @Override
    public int getItemCount() {
        return proxyList.size();
    }

}
