/*
 * Shows ModelDirDrug rows in a RecyclerView for one of four keys chosen at construction, and each
 * key fills the company and country name views in its own way. onBindViewHolder calls
 * checkStartTypeScientificCompanyCon, which writes the bottom label and passes the holder to one
 * of four helpers. Those helpers set the English name, Arabic name and country views from the
 * row's name1 to name4 fields. Two click listeners then report the row's getModDirInt().getId1()
 * to the InterFaceConUser callback; the add action also requires the user checks to pass. The key,
 * activity and list are shared by all rows and read by position.
 */
package net.telvivik.pharmadirectory.contribute_user;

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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

/**
 * The class is public but its constructor is package-private, so instances can only be created
 * from within this package.
 */
public class RecyclerShowScientificCompanyEmptyFrag extends RecyclerView.Adapter<RecyclerShowScientificCompanyEmptyFrag.MyViewHolder> {
    private final Activity activity;
    private final InterFaceConUser interFaceConUser;
    /**
     * Chosen once for the whole adapter. It drives the per-row layout and is also sent as a
     * ModConStr with the details click.
     */
    private final String typeKey;
    private final ArrayList<ModelDirDrug> arrayDrugList;


    RecyclerShowScientificCompanyEmptyFrag(Activity activity, InterFaceConUser interFaceConUser, String typeKey, ArrayList<ModelDirDrug> arrayDrugList) {
        this.activity = activity;
        this.interFaceConUser = interFaceConUser;
        this.typeKey = typeKey;
        this.arrayDrugList = arrayDrugList;
    }


    /**
     * Caches the eight views from recycler_show_scientific_company_empty. Every helper sets
     * linearCountryConTabIdFrag's visibility together with both country text views.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView nameScientificCompanyNormalEn, nameScientificCompanyNormalAr, nonEmptyConTabIdFrag,
                nameCountryEnConTabIdFrag, nameCountryArConTabIdFrag;
        final LinearLayout linearCountryConTabIdFrag, linearAddConUserStart, linearDetailesScientificCompanyFrag;
        MyViewHolder(View view) {
            super(view);
            nameScientificCompanyNormalEn = view.findViewById(R.id.nameScientificCompanyNormalEnConTabIdFragId);
            nameScientificCompanyNormalAr = view.findViewById(R.id.nameScientificCompanyNormalArConTabIdFragId);
            nonEmptyConTabIdFrag = view.findViewById(R.id.nonEmptyConTabIdFragId);
            linearCountryConTabIdFrag = view.findViewById(R.id.linearCountryConTabIdFragId);
            nameCountryEnConTabIdFrag = view.findViewById(R.id.nameCountryEnConTabIdFragId);
            nameCountryArConTabIdFrag = view.findViewById(R.id.nameCountryArConTabIdFragId);
            linearAddConUserStart = view.findViewById(R.id.linearAddConUserScientificCompanyId);
            linearDetailesScientificCompanyFrag = view.findViewById(R.id.linearDetailesScientificCompanyFragId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_scientific_company_empty, parent, false);
        return new RecyclerShowScientificCompanyEmptyFrag.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Layout comes first, then listeners. Both listeners are rebuilt on each bind so a
        // recycled holder reports the row it now shows.
        checkStartTypeScientificCompanyCon(activity, holder, typeKey, position);

        // Sends "showItemByLink" with the row id and the adapter key, so the receiver also learns
        // which key laid out the row. Nothing is sent when checkBooStr rejects the key.
        holder.linearDetailesScientificCompanyFrag.setOnClickListener(view -> {
            if(CheckAllApp.checkBooStr(typeKey)) {
                interFaceConUser.onConData(new ModelConAll("showItemByLink",
                        new ModConInt(arrayDrugList.get(position).getModDirInt().getId1()),
                        new ModConStr(typeKey)));
            }
        });

        holder.linearAddConUserStart.setOnClickListener(view -> {
            // The && chain short-circuits. The role check (activity, true) runs only when the key
            // passes, and a CheckUser is created and its userId read only after the role check
            // returns true. The event goes out only for a user id above 0; an id of 0 sends
            // nothing.
            if (CheckAllApp.checkBooStr(typeKey) && CheckUserActivity.checkUserRoleReasonAction(activity, true) && new CheckUser(activity).userId() > 0) {
                interFaceConUser.onConData(new ModelConAll("startAddUpDataScientificCompanyByUser",
                        new ModConInt(arrayDrugList.get(position).getModDirInt().getId1())
                ));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; the position captured by the listeners must stay below
        // it until the next bind.
        return arrayDrugList.size();
    }


    /**
     * For each of the four keys, writes a label built by strCheckInfoStr from a string resource
     * and the non resource into nonEmptyConTabIdFrag, then delegates the name and country views to
     * a helper. An unknown key, or one checkBooStr rejects, leaves the row's views unchanged, so a
     * recycled holder keeps what it showed before.
     */
    private void checkStartTypeScientificCompanyCon(Activity activity, RecyclerShowScientificCompanyEmptyFrag.MyViewHolder holder, String strKey, int position) {
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                case "nameCompanyEn":
                    holder.nonEmptyConTabIdFrag.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pro_name_en),
                            activity.getString(R.string.non)));
                    checkCompanyConEn(holder, position);
                    break;
                case "nameCompanyAr":
                    holder.nonEmptyConTabIdFrag.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pro_name_ar),
                            activity.getString(R.string.non)));
                    checkCompanyConAr(holder, position);
                    break;
                case "theUseName":
                    holder.nonEmptyConTabIdFrag.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.the_use_name),
                            activity.getString(R.string.non)));
                    checkScientificTheUseCon(holder, position);
                    break;
                case "countryName":
                    holder.nonEmptyConTabIdFrag.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.country_production),
                            activity.getString(R.string.non)));
                    checkCompanyCountryCon(holder, position);
                    break;
            }
        }
    }


    /**
     * Used for theUseName. The country views are always hidden and cleared. The English view shows
     * name1 with 200 as the strLenEmp argument, and the Arabic view is shown only when name2
     * passes checkBooStr.
     */
    private void checkScientificTheUseCon(RecyclerShowScientificCompanyEmptyFrag.MyViewHolder holder, int position) {
        holder.linearCountryConTabIdFrag.setVisibility(View.GONE);
        holder.nameCountryEnConTabIdFrag.setText("");
        holder.nameCountryArConTabIdFrag.setText("");
        holder.nameCountryEnConTabIdFrag.setVisibility(View.GONE);
        holder.nameCountryArConTabIdFrag.setVisibility(View.GONE);
        holder.nameScientificCompanyNormalEn.setVisibility(View.VISIBLE);
        holder.nameScientificCompanyNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 200)); // name en

        if (CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName2())) {
            holder.nameScientificCompanyNormalAr.setVisibility(View.VISIBLE);
            holder.nameScientificCompanyNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 200)); // name ar
        } else {
            holder.nameScientificCompanyNormalAr.setVisibility(View.GONE);
        }
    }


    /**
     * Used for nameCompanyEn. The English view is hidden and cleared, and the Arabic view shows
     * name2. The country block appears only when both name3 and name4 pass checkBooStr; if either
     * fails (for example, name3 present but name4 not), the block and both texts are hidden and
     * cleared, so no half-filled country line appears.
     */
    private void checkCompanyConEn(RecyclerShowScientificCompanyEmptyFrag.MyViewHolder holder, int position) {
        holder.nameScientificCompanyNormalAr.setVisibility(View.VISIBLE);
        holder.nameScientificCompanyNormalEn.setText("");
        holder.nameScientificCompanyNormalEn.setVisibility(View.GONE);
        holder.nameScientificCompanyNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150)); // name ar

        if (CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName3())
                && CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName4())) {
            holder.linearCountryConTabIdFrag.setVisibility(View.VISIBLE);
            holder.nameCountryEnConTabIdFrag.setVisibility(View.VISIBLE);
            holder.nameCountryArConTabIdFrag.setVisibility(View.VISIBLE);
            // Both country texts use 100 as the strLenEmp argument, lower than the 150 used here
            // for names.
            holder.nameCountryEnConTabIdFrag.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 100)); // name country en
            holder.nameCountryArConTabIdFrag.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 100)); // name country ar
        } else {
            holder.linearCountryConTabIdFrag.setVisibility(View.GONE);
            holder.nameCountryEnConTabIdFrag.setText("");
            holder.nameCountryArConTabIdFrag.setText("");
            holder.nameCountryEnConTabIdFrag.setVisibility(View.GONE);
            holder.nameCountryArConTabIdFrag.setVisibility(View.GONE);
        }
    }


    /**
     * Mirror of checkCompanyConEn for nameCompanyAr. The Arabic view is hidden and cleared, the
     * English view shows name1, and the same both-or-neither rule applies to the country pair.
     */
    private void checkCompanyConAr(RecyclerShowScientificCompanyEmptyFrag.MyViewHolder holder, int position) {
        holder.nameScientificCompanyNormalEn.setVisibility(View.VISIBLE);
        holder.nameScientificCompanyNormalAr.setText("");
        holder.nameScientificCompanyNormalAr.setVisibility(View.GONE);
        holder.nameScientificCompanyNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150)); // name en

        if (CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName3())
                && CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName4())) {
            holder.linearCountryConTabIdFrag.setVisibility(View.VISIBLE);
            holder.nameCountryEnConTabIdFrag.setVisibility(View.VISIBLE);
            holder.nameCountryArConTabIdFrag.setVisibility(View.VISIBLE);
            holder.nameCountryEnConTabIdFrag.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 100)); // name country en
            holder.nameCountryArConTabIdFrag.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 100)); // name country ar
        } else {
            holder.linearCountryConTabIdFrag.setVisibility(View.GONE);
            holder.nameCountryEnConTabIdFrag.setText("");
            holder.nameCountryArConTabIdFrag.setText("");
            holder.nameCountryEnConTabIdFrag.setVisibility(View.GONE);
            holder.nameCountryArConTabIdFrag.setVisibility(View.GONE);
        }
    }


    /**
     * Used for countryName. Each name view is decided on its own: it is shown with its value if
     * that value passes checkBooStr, and otherwise hidden and cleared. A row can therefore show
     * one, both or neither name.
     */
    private void checkCompanyCountryCon(RecyclerShowScientificCompanyEmptyFrag.MyViewHolder holder, int position) {
        if (CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName1())) {
            holder.nameScientificCompanyNormalEn.setVisibility(View.VISIBLE);
            holder.nameScientificCompanyNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150)); // name en
        } else {
            holder.nameScientificCompanyNormalEn.setVisibility(View.GONE);
            holder.nameScientificCompanyNormalEn.setText("");
        }
        if (CheckAllApp.checkBooStr(arrayDrugList.get(position).getModDirStr().getName2())) {
            holder.nameScientificCompanyNormalAr.setVisibility(View.VISIBLE);
            holder.nameScientificCompanyNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150)); // name ar
        } else {
            holder.nameScientificCompanyNormalAr.setVisibility(View.GONE);
            holder.nameScientificCompanyNormalAr.setText("");
        }
        // The country views are reset after the names on every call, whatever the row's name3 and
        // name4 hold.
        holder.linearCountryConTabIdFrag.setVisibility(View.GONE);
        holder.nameCountryEnConTabIdFrag.setText("");
        holder.nameCountryArConTabIdFrag.setText("");
        holder.nameCountryEnConTabIdFrag.setVisibility(View.GONE);
        holder.nameCountryArConTabIdFrag.setVisibility(View.GONE);
    }

}
