/*
 * Binds drug records to rows for drugs that are not yet linked, each row with a single add action.
 * onBindViewHolder writes the texts directly and never changes text color. The scientific and
 * company helpers use the same id rule as the by-proxy adapter: positive and not 10. When that
 * rule fails, they hide and clear the English view and put a placeholder string in the Arabic
 * view. A tap on add sends "setAddNotLinkProxyDrugByProxy" with the record's getId1 to
 * InterFaceByProxy.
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
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

public class RecyclerShowDrugNotLinkProxy extends RecyclerView.Adapter<RecyclerShowDrugNotLinkProxy.MyViewHolder> {

    private final Activity activity;
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Held by reference, never changed here; getItemCount reads its live size.
     */
    private final ArrayList<ModelDirDrug> listShowDrugProxy;

    RecyclerShowDrugNotLinkProxy(Activity activity, InterFaceByProxy interFaceByProxy, ArrayList<ModelDirDrug> listShowDrugProxy) {
        this.activity = activity;
        this.interFaceByProxy = interFaceByProxy;
        this.listShowDrugProxy = listShowDrugProxy;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_drug_not_link_proxy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.textNameDrugEn.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName1(), 150));
        holder.textNameDrugAr.setText(CheckAllApp.strLenEmp(listShowDrugProxy.get(position).getModDirStr().getName2(), 150));
        // This strLenEmp call takes the pack_note label and getName3 with a limit of 100, unlike
        // the two-argument calls for the drug names.
        holder.textNamePack.setText(CheckAllApp.strLenEmp(activity.getString(R.string.pack_note), listShowDrugProxy.get(position).getModDirStr().getName3(), 100));

        setNameScientific(activity, holder, listShowDrugProxy.get(position).getModDirInt().getId2(), listShowDrugProxy.get(position).getModDirStr().getName4(), listShowDrugProxy.get(position).getModDirStr().getName5());
        setNameCompany(activity, holder, listShowDrugProxy.get(position).getModDirInt().getId4(), listShowDrugProxy.get(position).getModDirStr().getName6(), listShowDrugProxy.get(position).getModDirStr().getName7(), listShowDrugProxy.get(position).getModDirStr().getName8(), listShowDrugProxy.get(position).getModDirStr().getName9());

        holder.linearAdd.setOnClickListener((View n) -> interFaceByProxy.onSetActionProxy("setAddNotLinkProxyDrugByProxy", listShowDrugProxy.get(position).getModDirInt().getId1()));

    }


    /**
     * For example, id 10 hides and empties the English view and shows only R.string.non in the
     * Arabic view. A passing id sets the English view back to VISIBLE, because a recycled holder
     * may arrive with it hidden.
     */
    private void setNameScientific(Activity activity, MyViewHolder holder, int id, String nameEn, String nameAr) {

        if (id > 0 && id != 10) {

            holder.textNameScientificEn.setVisibility(View.VISIBLE);
            holder.textNameScientificEn.setText(CheckAllApp.strLenEmp(nameEn, 250));
            holder.textNameScientificAr.setText(CheckAllApp.strLenEmp(nameAr, 250));

        } else {
            holder.textNameScientificEn.setVisibility(View.GONE);
            holder.textNameScientificEn.setText("");
            holder.textNameScientificAr.setText(activity.getString(R.string.non));
        }
    }

    /**
     * Country and company views follow the same pattern: the English view is toggled between
     * VISIBLE and GONE and cleared when hidden, and the Arabic view always holds either the name
     * or a placeholder.
     */
    private void setNameCompany(Activity activity, MyViewHolder holder, int id, String nameEn, String nameAr, String countryEn, String countryAr) {

        if (id > 0 && id != 10) {

            holder.textNameCompanyEn.setVisibility(View.VISIBLE);

            holder.textNameCompanyEn.setText(CheckAllApp.strLenEmp(nameEn, 150));
            holder.textNameCompanyAr.setText(CheckAllApp.strLenEmp(nameAr, 150));

            // Both countries must be non-null and non-empty, which is stricter than the by-proxy
            // adapter's either-one rule. For example, countryEn "X" with an empty countryAr falls
            // to the placeholder branch.
            if (countryEn != null && !countryEn.isEmpty() && countryAr != null && !countryAr.isEmpty()) {
                holder.countryEn.setVisibility(View.VISIBLE);
                holder.countryEn.setText(CheckAllApp.strLenEmp(countryEn, 100));
                holder.countryAr.setText(CheckAllApp.strLenEmp(countryAr, 100));
            } else {
                holder.countryEn.setVisibility(View.GONE);
                holder.countryEn.setText("");
                holder.countryAr.setText(activity.getString(R.string.non));
            }

        } else {
            holder.textNameCompanyEn.setVisibility(View.GONE);
            holder.textNameCompanyEn.setText("");
            holder.textNameCompanyAr.setText(activity.getString(R.string.non_pr));

            holder.countryEn.setVisibility(View.GONE);
            holder.countryEn.setText("");
            holder.countryAr.setText(activity.getString(R.string.non));
        }
    }

    @Override
    public int getItemCount() {
        return listShowDrugProxy.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textNameDrugEn, textNameDrugAr, textNamePack;
        private final TextView textNameScientificEn, textNameScientificAr;
        private final TextView textNameCompanyEn, textNameCompanyAr, countryEn, countryAr;

        /**
         * The only action view in the row, wired in onBindViewHolder.
         */
        private final LinearLayout linearAdd;

        MyViewHolder(View view) {
            super(view);

            textNameDrugEn = view.findViewById(R.id.textNameDrugEnRecyclerNotLinkProxyId);
            textNameDrugAr = view.findViewById(R.id.textNameDrugArRecyclerNotLinkProxyId);
            textNamePack = view.findViewById(R.id.textNamePackRecyclerNotLinkProxyId);
            textNameScientificEn = view.findViewById(R.id.textNameScientificEnRecyclerNotLinkProxyId);
            textNameScientificAr = view.findViewById(R.id.textNameScientificArRecyclerNotLinkProxyId);
            textNameCompanyEn = view.findViewById(R.id.textNameCompanyEnRecyclerNotLinkProxyId);
            textNameCompanyAr = view.findViewById(R.id.textNameCompanyArRecyclerNotLinkProxyId);
            countryEn = view.findViewById(R.id.textNameCountryEnRecyclerNotLinkProxyId);
            countryAr = view.findViewById(R.id.textNameCountryArRecyclerNotLinkProxyId);

            linearAdd = view.findViewById(R.id.linearAddRecyclerNotLinkProxyId);
        }
    }
}
