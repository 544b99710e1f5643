/*
 * Binds a list of ModelDirDrug records to rows that show the drug names, pack note, scientific
 * names and company with country, each row with update and delete actions. onCreateViewHolder
 * inflates a row and MyViewHolder looks up its views once. onBindViewHolder reads the record at
 * the position and fills every text: black when CheckAllApp.checkBooStr accepts the value, red
 * placeholder text when it does not. The scientific and company parts go through setNameScientific
 * and setNameCompany, which first check an id. A tap on update or delete sends an action key and
 * the record's getId1 to InterFaceByProxy, and the adapter itself never changes the list.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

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
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

public class RecyclerShowDrugByProxy extends RecyclerView.Adapter<RecyclerShowDrugByProxy.MyViewHolder> {

    private final Activity activity;
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Held by reference as passed in, never changed here; getItemCount reads its size on each
     * call, so the caller's edits show once it notifies the adapter.
     */
    private final ArrayList<ModelDirDrug> listShowDrugProxy;

    RecyclerShowDrugByProxy(Activity activity, InterFaceByProxy interFaceByProxy, ArrayList<ModelDirDrug> listShowDrugProxy) {
        this.activity = activity;
        this.interFaceByProxy = interFaceByProxy;
        this.listShowDrugProxy = listShowDrugProxy;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_drug_by_proxy, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Every branch sets both the color and the text, because a recycled holder keeps the last
     * row's state. Without the reset to black, a row that has a name would stay red after reusing
     * a holder from a row that had none.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The English name (getName1) and the Arabic name (getName2) pass 150 to strLenEmp. The
        // pack note (getName3) passes 100. A field that checkBooStr rejects gets its label joined
        // with the matching placeholder string instead.
        if (CheckAllApp.checkBooStr(listShowDrugProxy.get(position).getModDirStr().getName1())) {
            CheckLayoutParams.setTextDataColor(activity, holder.textNameDrugEn, R.color.black);
            holder.textNameDrugEn.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName1(), 150));
        } else {
            CheckLayoutParams.setTextDataColor(activity, holder.textNameDrugEn, R.color.myColorRed);
            holder.textNameDrugEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.name_drug_en), activity.getString(R.string.non)));
        }
        if (CheckAllApp.checkBooStr(listShowDrugProxy.get(position).getModDirStr().getName2())) {
            CheckLayoutParams.setTextDataColor(activity, holder.textNameDrugAr, R.color.black);
            holder.textNameDrugAr.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName2(), 150));
        } else {
            CheckLayoutParams.setTextDataColor(activity, holder.textNameDrugAr, R.color.myColorRed);
            holder.textNameDrugAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.name_drug_ar), activity.getString(R.string.non)));
        }
        if (CheckAllApp.checkBooStr(listShowDrugProxy.get(position).getModDirStr().getName3())) {
            CheckLayoutParams.setTextDataColor(activity, holder.textNamePack, R.color.black);
            holder.textNamePack.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName3(), 100));
        } else {
            CheckLayoutParams.setTextDataColor(activity, holder.textNamePack, R.color.myColorRed);
            holder.textNamePack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note), activity.getString(R.string.non_pr)));
        }
        // The scientific part is checked against getId2 and uses getName4 and getName5. The
        // company part is checked against getId4 and uses getName6 and getName7 for the names and
        // getName8 and getName9 for the countries.
        setNameScientific(activity, holder, listShowDrugProxy.get(position).getModDirInt().getId2(), listShowDrugProxy.get(position).getModDirStr().getName4(), listShowDrugProxy.get(position).getModDirStr().getName5());
        setNameCompany(activity, holder, listShowDrugProxy.get(position).getModDirInt().getId4(), listShowDrugProxy.get(position).getModDirStr().getName6(), listShowDrugProxy.get(position).getModDirStr().getName7(), listShowDrugProxy.get(position).getModDirStr().getName8(), listShowDrugProxy.get(position).getModDirStr().getName9());

        // The strings are action keys that the InterFaceByProxy implementation tells apart. The
        // value passed is the record's getId1, not the adapter position.
        holder.linearUpdate.setOnClickListener((View n) -> interFaceByProxy.onSetActionProxy("setOfListUpdateDrugByProxy", listShowDrugProxy.get(position).getModDirInt().getId1()));

        holder.linearDelete.setOnClickListener((View n) -> interFaceByProxy.onSetActionProxy("setOfListRemoveDrugByProxy", listShowDrugProxy.get(position).getModDirInt().getId1()));
    }


    /**
     * Shows real names only when id is positive and not 10. For example, id 0 or id 10 shows
     * R.string.non in red with the Arabic view hidden, while id 3 with an accepted nameEn shows it
     * in black. Every branch sets the Arabic view's visibility, so a recycled row never keeps a
     * stale Arabic name.
     */
    private void setNameScientific(Activity activity, MyViewHolder holder, int id, String nameEn, String nameAr) {

        if (id > 0 && id != 10) {

            if (CheckAllApp.checkBooStr(nameEn)) {

                CheckLayoutParams.setTextDataColor(activity, holder.textNameScientificEn, R.color.black);
                holder.textNameScientificEn.setText(CheckAllApp.strLenEmp(nameEn, 250));

                // The Arabic name is only reached when the English name passed, so an Arabic name
                // alone is not shown.
                if (CheckAllApp.checkBooStr(nameAr)) {
                    holder.textNameScientificAr.setVisibility(View.VISIBLE);
                    holder.textNameScientificAr.setText(CheckAllApp.strLenEmp(nameAr, 250));
                } else {
                    holder.textNameScientificAr.setVisibility(View.GONE);
                }

            } else {
                CheckLayoutParams.setTextDataColor(activity, holder.textNameScientificEn, R.color.myColorRed);
                holder.textNameScientificEn.setText(activity.getString(R.string.non));
                holder.textNameScientificAr.setVisibility(View.GONE);
            }

        } else {
            CheckLayoutParams.setTextDataColor(activity, holder.textNameScientificEn, R.color.myColorRed);
            holder.textNameScientificEn.setText(activity.getString(R.string.non));
            holder.textNameScientificAr.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same id rule as setNameScientific. When that check fails, both English views show
     * non_pr in red and both Arabic views are hidden.
     */
    private void setNameCompany(Activity activity, MyViewHolder holder, int id, String nameEn, String nameAr, String countryEn, String countryAr) {

        if (id > 0 && id != 10) {

            // Made visible again up front, because the failing branch below may have hidden this
            // view on an earlier bind of the same holder.
            holder.textNameCompanyAr.setVisibility(View.VISIBLE);
            if (CheckAllApp.checkBooStr(nameEn)) {
                CheckLayoutParams.setTextDataColor(activity, holder.textNameCompanyEn, R.color.black);
                holder.textNameCompanyEn.setText(CheckAllApp.strLenEmp(nameEn, 150));
            } else {
                CheckLayoutParams.setTextDataColor(activity, holder.textNameCompanyEn, R.color.myColorRed);
                holder.textNameCompanyEn.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pro_name_en), activity.getString(R.string.non_pr)));
            }
            if (CheckAllApp.checkBooStr(nameAr)) {
                CheckLayoutParams.setTextDataColor(activity, holder.textNameCompanyAr, R.color.black);
                holder.textNameCompanyAr.setText(CheckAllApp.strLenEmp(nameAr, 150));
            } else {
                CheckLayoutParams.setTextDataColor(activity, holder.textNameCompanyAr, R.color.myColorRed);
                holder.textNameCompanyAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pro_name_ar), activity.getString(R.string.non_pr)));
            }

            // The country block shows when either language passes. Both texts are still filled
            // through strLenEmp, so the side that failed the check shows whatever strLenEmp
            // returns for it.
            if (CheckAllApp.checkBooStr(countryEn) || CheckAllApp.checkBooStr(countryAr)) {

                CheckLayoutParams.setTextDataColor(activity, holder.countryEn, R.color.black);
                holder.countryAr.setVisibility(View.VISIBLE);
                holder.countryEn.setText(CheckAllApp.strLenEmp(countryEn, 100));
                holder.countryAr.setText(CheckAllApp.strLenEmp(countryAr, 100));

            } else {
                CheckLayoutParams.setTextDataColor(activity, holder.countryEn, R.color.myColorRed);
                holder.countryEn.setText(activity.getString(R.string.non_pr));
                holder.countryAr.setVisibility(View.GONE);
            }

        } else {
            CheckLayoutParams.setTextDataColor(activity, holder.textNameCompanyEn, R.color.myColorRed);
            CheckLayoutParams.setTextDataColor(activity, holder.countryEn, R.color.myColorRed);
            holder.textNameCompanyEn.setText(activity.getString(R.string.non_pr));
            holder.countryEn.setText(activity.getString(R.string.non_pr));

            holder.textNameCompanyAr.setVisibility(View.GONE);
            holder.countryAr.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listShowDrugProxy.size();
    }

    /**
     * Caches each view reference once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textNameDrugEn, textNameDrugAr, textNamePack;
        private final TextView textNameScientificEn, textNameScientificAr;
        private final TextView textNameCompanyEn, textNameCompanyAr, countryEn, countryAr;

        private final LinearLayout linearUpdate, linearDelete;

        MyViewHolder(View view) {
            super(view);

            textNameDrugEn = view.findViewById(R.id.textNameDrugEnRecyclerShowDrugByProxyId);
            textNameDrugAr = view.findViewById(R.id.textNameDrugArRecyclerShowDrugByProxyId);
            textNamePack = view.findViewById(R.id.textNamePackRecyclerShowDrugByProxyId);

            textNameScientificEn = view.findViewById(R.id.textNameScientificEnRecyclerShowDrugByProxyId);
            textNameScientificAr = view.findViewById(R.id.textNameScientificArRecyclerShowDrugByProxyId);

            textNameCompanyEn = view.findViewById(R.id.textNameCompanyEnRecyclerShowDrugByProxyId);
            textNameCompanyAr = view.findViewById(R.id.textNameCompanyArRecyclerShowDrugByProxyId);
            countryEn = view.findViewById(R.id.textNameCountryEnRecyclerShowDrugByProxyId);
            countryAr = view.findViewById(R.id.textNameCountryArRecyclerShowDrugByProxyId);

            linearUpdate = view.findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId);
            linearDelete = view.findViewById(R.id.linearDeleteRecyclerShowDrugByProxyId);
        }
    }
}
