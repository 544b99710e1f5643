/*
 * Shows a list of ModelDirDrug rows in a RecyclerView. One key, fixed when the adapter is built,
 * decides which of four text views each row hides and which label the bottom text view shows.
 * onBindViewHolder first calls checkStartTypeCon to set each row's visibility and text. It then
 * attaches two click listeners that report the row's getModDirInt().getId1() to the
 * InterFaceConUser callback, each under its own action string. The key, the activity and the list
 * are shared by every row; the list is only read by position, and its size is the item count.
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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;

/**
 * Only the five key strings matched in checkStartTypeCon change a row's views. With any other key,
 * the rows keep whatever the inflated layout or an earlier binding left in them.
 */
class RecyclerShowNamePackTabIdDrugEmptyFrag extends RecyclerView.Adapter<RecyclerShowNamePackTabIdDrugEmptyFrag.MyViewHolder> {

    /**
     * Used only to read string resources for the labelled lines.
     */
    private final Activity activity;
    private final InterFaceConUser interFaceConUser;
    /**
     * Read on every bind and the same for all rows; for example "packName" hides the pack text
     * view in every row.
     */
    private final String typeKey;
    /**
     * Indexed by adapter position during binding and in both click listeners; getItemCount returns
     * its size, so a null list fails on the first count.
     */
    private final ArrayList<ModelDirDrug> arrayDrugList;

    RecyclerShowNamePackTabIdDrugEmptyFrag(Activity activity, InterFaceConUser interFaceConUser, String typeKey, ArrayList<ModelDirDrug> arrayDrugList) {
        this.activity = activity;
        this.interFaceConUser = interFaceConUser;
        this.typeKey = typeKey;
        this.arrayDrugList = arrayDrugList;
    }

    /**
     * Holds the seven views, looked up once per inflated item from recycler_show_name_pack_tab_id,
     * so binding does no further lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView nameDrugNormalEn, nameDrugNormalAr, textDrugNormalPack, proxyNormalNameAr, textDrugEmptyAll;
        final LinearLayout linearAddConUserStart, linearDetailesNamePackTabIdFrag;

        MyViewHolder(View view) {
            super(view);
            nameDrugNormalEn = view.findViewById(R.id.nameDrugNormalEnConTabIdFragId);
            nameDrugNormalAr = view.findViewById(R.id.nameDrugNormalArConTabIdFragId);
            textDrugNormalPack = view.findViewById(R.id.textDrugNormalPackConTabIdFragId);
            proxyNormalNameAr = view.findViewById(R.id.proxyNormalNameArConTabIdFragId);
            textDrugEmptyAll = view.findViewById(R.id.textDrugEmptyAllConTabIdFragId);
            linearAddConUserStart = view.findViewById(R.id.linearAddConUserStartId);
            linearDetailesNamePackTabIdFrag = view.findViewById(R.id.linearDetailesNamePackTabIdFragId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the root's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_name_pack_tab_id, parent, false);
        return new RecyclerShowNamePackTabIdDrugEmptyFrag.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Views are set up before the listeners are attached. Holders are recycled, so both
        // listeners are replaced on every bind and each click refers to the row now shown.
        checkStartTypeCon(activity, typeKey, holder, position);

        // Sends action "strDetailsDrug" with the row's first integer id. The position is captured
        // at bind time, so the list must not change under the adapter without a notify call, or a
        // click can read another row or go out of range.
        holder.linearDetailesNamePackTabIdFrag.setOnClickListener(view -> {
            interFaceConUser.onConData(new ModelConAll("strDetailsDrug",
                    new ModConInt(arrayDrugList.get(position).getModDirInt().getId1())
            ));
        });

        // Sends the same id as the details click but under "addConByDataOfRecyclerEmpty", so the
        // receiver tells the two taps apart only by the action string.
        holder.linearAddConUserStart.setOnClickListener(view -> {
            interFaceConUser.onConData(new ModelConAll("addConByDataOfRecyclerEmpty",
                    new ModConInt(arrayDrugList.get(position).getModDirInt().getId1())
            ));
        });
    }

    @Override
    public int getItemCount() {
        return arrayDrugList.size();
    }

    /**
     * Every case sets all four visibilities and the textDrugEmptyAll label, which matters because
     * a recycled holder may still carry another row's state. If checkBooStr rejects the key or no
     * case matches, the method returns without touching the views. Each value goes through
     * strLenEmp with 150 as its second argument, and labelled lines are built by strCheckInfoStr
     * from a string resource plus the value.
     */
    private void checkStartTypeCon(Activity activity, String strKey, RecyclerShowNamePackTabIdDrugEmptyFrag.MyViewHolder holder, int position) {
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                case "drugNameEn":
                    // Hides the English-name view and clears its text. The other three views show
                    // name2, name3 and name4.
                    holder.nameDrugNormalEn.setVisibility(View.GONE);
                    holder.nameDrugNormalAr.setVisibility(View.VISIBLE);
                    holder.textDrugNormalPack.setVisibility(View.VISIBLE);
                    holder.proxyNormalNameAr.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalEn.setText("");
                    holder.nameDrugNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150)); // name ar
                    holder.textDrugNormalPack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 150)));
                    holder.proxyNormalNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 150)));
                    // The bottom line pairs the this_drug_name_en label with the non resource.
                    holder.textDrugEmptyAll.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.this_drug_name_en),
                            activity.getString(R.string.non)));
                    break;

                case "drugNameAr":
                    // Mirror of the previous case: the Arabic-name view is hidden and cleared, and
                    // the English-name view takes name1.
                    holder.nameDrugNormalEn.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setVisibility(View.GONE);
                    holder.textDrugNormalPack.setVisibility(View.VISIBLE);
                    holder.proxyNormalNameAr.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setText("");
                    holder.nameDrugNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150)); // name en
                    holder.textDrugNormalPack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 150)));
                    holder.proxyNormalNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 150))); // proxy name ar

                    holder.textDrugEmptyAll.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.this_drug_name_ar),
                            activity.getString(R.string.non)));
                    break;

                case "packName":
                    // The pack view is hidden and cleared. nameDrugNormalAr receives name1 and
                    // nameDrugNormalEn receives name2, the same assignment the three cases below
                    // use.
                    holder.nameDrugNormalEn.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setVisibility(View.VISIBLE);
                    holder.textDrugNormalPack.setVisibility(View.GONE);
                    holder.proxyNormalNameAr.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150));
                    holder.nameDrugNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150));
                    holder.textDrugNormalPack.setText("");
                    holder.proxyNormalNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 150)));
                    // This label uses the non_pr resource instead of non; updaetCompDrugId does
                    // the same.
                    holder.textDrugEmptyAll.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_name),
                            activity.getString(R.string.non_pr)));
                    break;

                case "updaetProxyDrugId":
                    // The proxy view is hidden and its text cleared, while the other three stay
                    // visible.
                    holder.nameDrugNormalEn.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setVisibility(View.VISIBLE);
                    holder.textDrugNormalPack.setVisibility(View.VISIBLE);
                    holder.proxyNormalNameAr.setVisibility(View.GONE);
                    holder.nameDrugNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150));
                    holder.nameDrugNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150));
                    holder.textDrugNormalPack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 150)));

                    holder.proxyNormalNameAr.setText("");
                    holder.textDrugEmptyAll.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_name),
                            activity.getString(R.string.non)));
                    break;

                case "updaetCompDrugId":
                    // All four views stay visible, so this row differs from updaetScientificDrugId
                    // only in its bottom label.
                    holder.nameDrugNormalEn.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setVisibility(View.VISIBLE);
                    holder.textDrugNormalPack.setVisibility(View.VISIBLE);
                    holder.proxyNormalNameAr.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150));
                    holder.nameDrugNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150));
                    holder.textDrugNormalPack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 150)));
                    holder.proxyNormalNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 150)));
                    holder.textDrugEmptyAll.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.production_no),
                            activity.getString(R.string.non_pr)));
                    break;

                case "updaetScientificDrugId":
                    holder.nameDrugNormalEn.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setVisibility(View.VISIBLE);
                    holder.textDrugNormalPack.setVisibility(View.VISIBLE);
                    holder.proxyNormalNameAr.setVisibility(View.VISIBLE);
                    holder.nameDrugNormalAr.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName1(), 150));
                    holder.nameDrugNormalEn.setText(CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName2(), 150));
                    holder.textDrugNormalPack.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.pack_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName3(), 150)));
                    holder.proxyNormalNameAr.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.proxy_note),
                            CheckAllApp.strLenEmp(arrayDrugList.get(position).getModDirStr().getName4(), 150)));
                    holder.textDrugEmptyAll.setText(CheckAllApp.strCheckInfoStr(activity.getString(R.string.composition_name),
                            activity.getString(R.string.non)));
                    break;
            }
        }
    }

}
