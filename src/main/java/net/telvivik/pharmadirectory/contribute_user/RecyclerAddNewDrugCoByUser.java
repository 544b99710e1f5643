/*
 * Binds the user's new-drug contributions, one ModelConAll per row, to a RecyclerView and turns
 * each row's update and delete taps into command messages for InterFaceConUser. On each bind, the
 * row's ModConInt id11 picks the sync-status icon and decides whether the update button shows.
 * ModConStr name1 to name4 give the contribution type and the drug's names. The ids in id9 or id2,
 * id8 and id10 are looked up through SetDrugSQLite or CheckSQLiteUser to show proxy, scientific
 * and company details. Each lookup helper hides its views before filling them, so a recycled
 * holder drops the previous row's content wherever that helper finds no data.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class RecyclerAddNewDrugCoByUser extends RecyclerView.Adapter<RecyclerAddNewDrugCoByUser.MyViewHolder> {

    /**
     * Used for strings and toasts, and passed as the context to the lookups.
     */
    private final Activity activity;
    private final InterFaceConUser interFaceConUser;
    /**
     * The caller's list itself, not a copy; after changing it the caller must notify the adapter,
     * or the rows no longer match the data.
     */
    private final ArrayList<ModelConAll> listConUpAdd;

    RecyclerAddNewDrugCoByUser(Activity activity, InterFaceConUser interFaceConUser, ArrayList<ModelConAll> listConUpAdd) {
        this.activity = activity;
        this.interFaceConUser = interFaceConUser;
        this.listConUpAdd = listConUpAdd;
    }

    @NonNull
    @Override
    public RecyclerAddNewDrugCoByUser.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view to the parent
        // itself.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recycler_all_con_new_drug_add_user, parent, false);
        return new RecyclerAddNewDrugCoByUser.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAddNewDrugCoByUser.MyViewHolder holder, final int i) {

        // Sync state id11 is read straight from the row's ModConInt, so every row must carry both
        // a ModConInt and a ModConStr, or binding throws NullPointerException.
        checkDataNewSyncSend(holder, listConUpAdd.get(i).getModConInt().getId11());
        setTypeContributeAndProxy(activity, holder, i);

        // name2, name3 and name4 are the English, Arabic and pack names; each is passed to
        // CheckAllApp.strLenEmp with its own limit of 150, 150 and 100.
        holder.tabDrugNameEn.setText(CheckAllApp.strLenEmp(listConUpAdd.get(i).getModConStr().getName2(), 150));
        holder.tabDrugNameAr.setText(CheckAllApp.strLenEmp(listConUpAdd.get(i).getModConStr().getName3(), 150));
        holder.tabDrugNamePack.setText(CheckAllApp.strLenEmp(listConUpAdd.get(i).getModConStr().getName4(), 100));

        setNewRecyclerScientificId(activity, holder, i);
        setNewRecyclerCompanyId(activity, holder, i);

        // The first branch that matches id11 picks the status icon; a value that matches none of
        // them gets the empty white circle.
        if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncSendFires)
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_access_time);
        else if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncOk) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_done_send);
        } else if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncExist) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_exist_in_directory);
        } else if (listConUpAdd.get(i).getModConInt().getId11() == 4) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_exist_in_you);
        } else if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncExistCon) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_exist_user_other);
        } else if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncNo) {
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_data_rejected);
        } else
            holder.imageViewConAddNewUsrSync.setImageResource(R.drawable.ic_white_impty_circle);

        // Update is forwarded only for a row whose id11 is syncSendFires, sending the key
        // recyclerAddNewCartUpdate and a new ModConInt holding the row's id1; any other state
        // shows the not_tab_up_con_delete toast instead.
        holder.linearNewUpdateCon.setOnClickListener(v -> {
            if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncSendFires)
                interFaceConUser.onConData(new ModelConAll("recyclerAddNewCartUpdate",
                        new ModConInt(listConUpAdd.get(i).getModConInt().getId1())));
            else CheckAllApp.setMesToastLong(activity,
                    activity.getString(R.string.not_tab_up_con_delete));
        });

        // Delete is always forwarded with the row's id1; the key tells the receiver whether id11
        // was syncSendFires (recyclerDeleteSyncSendFires) or any other state
        // (recyclerDeleteAddNewCart).
        holder.linearNewDeleteCon.setOnClickListener(v -> {
            if (listConUpAdd.get(i).getModConInt().getId11() == ConfigCon.syncSendFires) {
                interFaceConUser.onConData(new ModelConAll("recyclerDeleteSyncSendFires",
                        new ModConInt(listConUpAdd.get(i).getModConInt().getId1())));
            } else {
                interFaceConUser.onConData(new ModelConAll("recyclerDeleteAddNewCart",
                        new ModConInt(listConUpAdd.get(i).getModConInt().getId1())));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listConUpAdd.size();
    }

    /**
     * Looks up every row view by id once, when the holder is created, so binding only sets text,
     * images and visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageViewConAddNewUsrSync;
        private final TextView textTypeNewContribute, tabDrugNameEn, tabDrugNameAr, tabDrugNamePack;
        private final TextView textProxyArName, textProxyEnName;
        private final TextView textScientificEnName, textScientificArName;
        private final TextView textScientificTheUseNotaName, textScientificTheUseName;
        private final TextView textCompanyEnName, textCompanyArName, textCountryNotaName, textCountryEnName, textCountryArName;
        private final LinearLayout linearNewUpdateCon, linearNewDeleteCon;

        MyViewHolder(View v) {
            super(v);

            imageViewConAddNewUsrSync = v.findViewById(R.id.imageViewConAddNewUsrSyncFragId);

            textTypeNewContribute = v.findViewById(R.id.textTypeContributeAllConAddNewId);
            tabDrugNameEn = v.findViewById(R.id.tabEnNameAllConAddNewId);
            tabDrugNameAr = v.findViewById(R.id.tabArNameAllConAddNewId);
            tabDrugNamePack = v.findViewById(R.id.tabPackNameAllConAddNewId);

            textProxyArName = v.findViewById(R.id.textProxyArNameAllConAddUpId);
            textProxyEnName = v.findViewById(R.id.textProxyEnNameAllConAddUpId);
            textScientificEnName = v.findViewById(R.id.textScientificEnNameAllConAddUpId);
            textScientificArName = v.findViewById(R.id.textScientificArNameAllConAddUpId);
            textScientificTheUseNotaName = v.findViewById(R.id.textScientificTheUseNotaNameAllConAddUpId);
            textScientificTheUseName = v.findViewById(R.id.textScientificTheUseNameAllConAddUpId);

            textCompanyEnName = v.findViewById(R.id.textCompanyEnNameAllConAddUpId);
            textCompanyArName = v.findViewById(R.id.textCompanyArNameAllConAddUpId);
            textCountryNotaName = v.findViewById(R.id.textCountryNotaNameAllConAddUpId);
            textCountryEnName = v.findViewById(R.id.textCountryEnNameAllConAddUpId);
            textCountryArName = v.findViewById(R.id.textCountryArNameAllConAddUpId);

            linearNewUpdateCon = v.findViewById(R.id.linearUpdateAllConAddNewId);
            linearNewDeleteCon = v.findViewById(R.id.linearDeleteAllConAddNewId);

        }
    }

    /**
     * INVISIBLE keeps the update button's layout space, unlike GONE, while still hiding it for
     * every state other than syncSendFires.
     */
    private void checkDataNewSyncSend(RecyclerAddNewDrugCoByUser.MyViewHolder holder, int id) {
        if (id == ConfigCon.syncSendFires) {
            holder.linearNewUpdateCon.setVisibility(View.VISIBLE);
        } else
            holder.linearNewUpdateCon.setVisibility(View.INVISIBLE);
    }

    /**
     * name1 names the contribution type. addDrugNameByProxyId takes its proxy from the directory
     * by id9, and addDrugNameByNewProxy takes a proxy the user added, by id2; each case also sets
     * the matching type label.
     */
    private void setTypeContributeAndProxy(Activity activity,
                                           RecyclerAddNewDrugCoByUser.MyViewHolder holder, int i) {

        if (CheckAllApp.checkBooStr(listConUpAdd.get(i).getModConStr().getName1())) {
            switch (listConUpAdd.get(i).getModConStr().getName1()) {
                case "addDrugNameByProxyId":
                    holder.textTypeNewContribute.setText(activity.getString(R.string.input_add_new_drug_by_proxy_id));
                    setNewRecyclerDirProxyId(activity, holder, i);
                    break;
                case "addDrugNameByNewProxy":
                    holder.textTypeNewContribute.setText(activity.getString(R.string.input_add_new_drug_by_new_proxy));
                    setNewRecyclerYourProxyId(activity, holder, i);
                    break;
            }
        }
    }

    /**
     * Hides both proxy names, then shows them only when id9 and the found record's own id1 are
     * both above 0 and not 10. For example, id9 of 0 or 10 skips the lookup and the names stay
     * hidden. An id9 of 7 looks up proxy 7, and a null result or one whose id1 is 0 also leaves
     * them hidden. The record's name1 is the Arabic name and name2 the English one, each given to
     * strLenEmpTextView with a limit of 200.
     */
    private void setNewRecyclerDirProxyId(Activity activity,
                                          RecyclerAddNewDrugCoByUser.MyViewHolder holder, int i) {
        holder.textProxyArName.setVisibility(View.GONE);
        holder.textProxyEnName.setVisibility(View.GONE);
        if (listConUpAdd.get(i).getModConInt().getId9() > 0
                && listConUpAdd.get(i).getModConInt().getId9() != 10) {
            ModelDirDrug modDirProxy = SetDrugSQLite.getProxyOnlyArEn(activity, listConUpAdd.get(i).getModConInt().getId9());
            if (modDirProxy != null && modDirProxy.getModDirInt().getId1() > 0
                    && modDirProxy.getModDirInt().getId1() != 10) {
                CheckAllApp.strLenEmpTextView(holder.textProxyArName, modDirProxy.getModDirStr().getName1(), 200);
                CheckAllApp.strLenEmpTextView(holder.textProxyEnName, modDirProxy.getModDirStr().getName2(), 200);
            }
        }
    }

    /**
     * Same pattern for a proxy the user created, looked up by id2 through
     * CheckSQLiteUser.setProxyFree. Here only a value above 0 is required, with no exception for
     * 10. The returned ModConStr holds the Arabic name in name2 and the English one in name3.
     */
    private void setNewRecyclerYourProxyId(Activity activity,
                                           RecyclerAddNewDrugCoByUser.MyViewHolder holder, int i) {

        holder.textProxyArName.setVisibility(View.GONE);
        holder.textProxyEnName.setVisibility(View.GONE);

        if (listConUpAdd.get(i).getModConInt().getId2() > 0) {
            ModelConAll modAddDrugProxy = CheckSQLiteUser.setProxyFree(activity, listConUpAdd.get(i).getModConInt().getId2());

            if (modAddDrugProxy != null && modAddDrugProxy.getModConInt().getId1() > 0) {
                CheckAllApp.strLenEmpTextView(holder.textProxyArName, modAddDrugProxy.getModConStr().getName2(), 200);
                CheckAllApp.strLenEmpTextView(holder.textProxyEnName, modAddDrugProxy.getModConStr().getName3(), 200);
            }
        }
    }

    /**
     * Keyed by id8, with 0, negatives and 10 skipped as for the directory proxy. A found record is
     * shown only if its English name, name1, passes checkBooStr. Its Arabic name2 follows through
     * strLenEmpTextView, and its use text name4 appears with its label view only when that also
     * passes. Every miss, whether no id, no record or no English name, writes the show_not_name
     * string into the English view and hides the other three.
     */
    private void setNewRecyclerScientificId(Activity activity, RecyclerAddNewDrugCoByUser.MyViewHolder holder, int i) {
        holder.textScientificEnName.setVisibility(View.GONE);
        holder.textScientificArName.setVisibility(View.GONE);
        holder.textScientificTheUseNotaName.setVisibility(View.GONE);
        holder.textScientificTheUseName.setVisibility(View.GONE);

        if (listConUpAdd.get(i).getModConInt().getId8() > 0
                && listConUpAdd.get(i).getModConInt().getId8() != 10) {
            ModelDirDrug modDirSci = SetDrugSQLite.setModScientificOnlyId(activity, listConUpAdd.get(i).getModConInt().getId8());

            if (modDirSci != null && modDirSci.getModDirInt().getId1() > 0 &&
                    CheckAllApp.checkBooStr(modDirSci.getModDirStr().getName1())) {

                holder.textScientificEnName.setText(CheckAllApp.strLenEmp(modDirSci.getModDirStr().getName1(), 250));
                holder.textScientificEnName.setVisibility(View.VISIBLE);
                CheckAllApp.strLenEmpTextView(holder.textScientificArName, modDirSci.getModDirStr().getName2(), 250);

                if (CheckAllApp.checkBooStr(modDirSci.getModDirStr().getName4())) {
                    holder.textScientificTheUseNotaName.setVisibility(View.VISIBLE);
                    holder.textScientificTheUseName.setText(CheckAllApp.strLenEmp(modDirSci.getModDirStr().getName4(), 250));
                    holder.textScientificTheUseName.setVisibility(View.VISIBLE);
                } else {
                    holder.textScientificTheUseNotaName.setVisibility(View.GONE);
                    holder.textScientificTheUseName.setText("");
                    holder.textScientificTheUseName.setVisibility(View.GONE);
                }

            } else {
                holder.textScientificEnName.setText(activity.getString(R.string.show_not_name));
                holder.textScientificArName.setText("");
                holder.textScientificArName.setVisibility(View.GONE);
                holder.textScientificTheUseNotaName.setVisibility(View.GONE);
                holder.textScientificTheUseName.setText("");
                holder.textScientificTheUseName.setVisibility(View.GONE);
            }

        } else {
            holder.textScientificEnName.setText(activity.getString(R.string.show_not_name));
            holder.textScientificArName.setText("");
            holder.textScientificArName.setVisibility(View.GONE);
            holder.textScientificTheUseNotaName.setVisibility(View.GONE);
            holder.textScientificTheUseName.setText("");
            holder.textScientificTheUseName.setVisibility(View.GONE);
        }
    }

    /**
     * Keyed by id10 with the same rule: above 0 and not 10. Company names are used when either
     * name1 (English) or name2 (Arabic) passes checkBooStr, each given to strLenEmpTextView with a
     * limit of 200. The country needs both name3 and name4, which also brings up its label view.
     * For example, a company with only an English name still sends both names to
     * strLenEmpTextView, while a country with only one name stays hidden.
     */
    private void setNewRecyclerCompanyId(Activity activity, RecyclerAddNewDrugCoByUser.MyViewHolder holder, int i) {
        holder.textCompanyEnName.setVisibility(View.GONE);
        holder.textCompanyArName.setVisibility(View.GONE);
        holder.textCountryNotaName.setVisibility(View.GONE);
        holder.textCountryEnName.setVisibility(View.GONE);
        holder.textCountryArName.setVisibility(View.GONE);

        if (listConUpAdd.get(i).getModConInt().getId10() > 0
                && listConUpAdd.get(i).getModConInt().getId10() != 10) {
            ModelDirDrug modDirCom = SetDrugSQLite.setModCompanyOnlyId(activity, listConUpAdd.get(i).getModConInt().getId10());

            if (modDirCom != null && modDirCom.getModDirInt().getId1() > 0) {

                if (CheckAllApp.checkBooStr(modDirCom.getModDirStr().getName1())
                        || CheckAllApp.checkBooStr(modDirCom.getModDirStr().getName2())) {
                    CheckAllApp.strLenEmpTextView(holder.textCompanyEnName,
                            modDirCom.getModDirStr().getName1(), 200);
                    CheckAllApp.strLenEmpTextView(holder.textCompanyArName,
                            modDirCom.getModDirStr().getName2(), 200);
                } else {
                    // Neither company name is usable, so the show_not_name text goes in the
                    // English view and the Arabic view is emptied and hidden.
                    holder.textCompanyEnName.setText(activity.getString(R.string.show_not_name));
                    holder.textCompanyArName.setText("");
                    holder.textCompanyArName.setVisibility(View.GONE);
                }

                if (CheckAllApp.checkBooStr(modDirCom.getModDirStr().getName3())
                        && CheckAllApp.checkBooStr(modDirCom.getModDirStr().getName4())) {
                    holder.textCountryNotaName.setVisibility(View.VISIBLE);
                    CheckAllApp.strLenEmpTextView(holder.textCountryEnName,
                            modDirCom.getModDirStr().getName3(), 100);
                    CheckAllApp.strLenEmpTextView(holder.textCountryArName,
                            modDirCom.getModDirStr().getName4(), 100);

                } else {
                    // Country views are emptied as well as hidden, so a recycled row keeps no
                    // earlier country text.
                    holder.textCountryNotaName.setVisibility(View.GONE);
                    holder.textCountryEnName.setVisibility(View.GONE);
                    holder.textCountryArName.setVisibility(View.GONE);
                    holder.textCountryEnName.setText("");
                    holder.textCountryArName.setText("");
                }

            } else {
                holder.textCompanyEnName.setText(activity.getString(R.string.show_not_name));
                holder.textCompanyArName.setText("");
                holder.textCompanyArName.setVisibility(View.GONE);
                holder.textCountryNotaName.setVisibility(View.GONE);
                holder.textCountryEnName.setVisibility(View.GONE);
                holder.textCountryArName.setVisibility(View.GONE);
                holder.textCountryEnName.setText("");
                holder.textCountryArName.setText("");
            }

        } else {
            holder.textCompanyEnName.setText(activity.getString(R.string.show_not_name));
            holder.textCompanyArName.setText("");
            holder.textCompanyArName.setVisibility(View.GONE);
            holder.textCountryNotaName.setVisibility(View.GONE);
            holder.textCountryEnName.setVisibility(View.GONE);
            holder.textCountryArName.setVisibility(View.GONE);
            holder.textCountryEnName.setText("");
            holder.textCountryArName.setText("");
        }
    }

}
