/*
 * Lists ModelDirDrug company rows, showing English and Arabic names and countries, each with an
 * update button. Rows are filled only when id1 is positive and not 10; otherwise all four texts
 * are emptied so a recycled holder shows nothing stale. Tapping update sends
 * "setUpdateCompanyDrugLinkByProxy" and the row's id1 to the InterFaceByProxy given in the
 * constructor. The list is kept without copying it, so the caller's changes show on the next bind.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

public class RecyclerShowCompanyLinkProxy extends RecyclerView.Adapter<RecyclerShowCompanyLinkProxy.MyViewHolder> {

    private final InterFaceByProxy interFaceByProxy;
    private final ArrayList<ModelDirDrug> listShowDrugProxy;

    RecyclerShowCompanyLinkProxy(InterFaceByProxy interFaceByProxy , ArrayList<ModelDirDrug> listShowDrugProxy) {
        this.interFaceByProxy = interFaceByProxy;
        this.listShowDrugProxy = listShowDrugProxy;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_company_link_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The same id rule as the directory company lookup in the add/update list: id1 must be
        // positive and not 10.
        if (listShowDrugProxy.get(position).getModDirInt().getId1() > 0 && listShowDrugProxy.get(position).getModDirInt().getId1() != 10) {
            // Names go through CheckAllApp.strLenEmp with 200, countries with 100.
            holder.textNameCompanyEn.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName1(), 200));
            holder.textNameCompanyAr.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName2(), 200));
            holder.countryEn.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName3(), 100));
            holder.countryAr.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName4(), 100));
        } else {
            holder.textNameCompanyEn.setText("");
            holder.textNameCompanyAr.setText("");
            holder.countryEn.setText("");
            holder.countryAr.setText("");
        }
        // The listener is set on every row, including rows whose texts were emptied, and passes
        // id1 as it is. The lambda captures this bind's position and reads the list only when
        // tapped.
        holder.linearUpdate.setOnClickListener(view -> interFaceByProxy.onSetActionProxy("setUpdateCompanyDrugLinkByProxy", listShowDrugProxy.get(position).getModDirInt().getId1()));
    }

    @Override
    public int getItemCount() {
        // One row per list entry, including entries that bind as empty.
        return listShowDrugProxy.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textNameCompanyEn, textNameCompanyAr, countryEn, countryAr;
        private final LinearLayout linearUpdate;

        MyViewHolder(View view) {
            super(view);
            textNameCompanyEn = view.findViewById(R.id.textNameCompanyEnComRecyclerLinkProxyId);
            textNameCompanyAr = view.findViewById(R.id.textNameCompanyArComRecyclerLinkProxyId);
            countryEn = view.findViewById(R.id.textNameCountryEnCompanyRecyclerLinkProxyId);
            countryAr = view.findViewById(R.id.textNameCountryArCompanyRecyclerLinkProxyId);
            linearUpdate = view.findViewById(R.id.linearUpCompanyRecyclerLinkProxyId);
        }
    }
}
