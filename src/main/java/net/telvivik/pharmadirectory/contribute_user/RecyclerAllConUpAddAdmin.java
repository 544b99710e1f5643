/*
 * Binds each contribution record in a list to one row of an admin review screen and sends update
 * or delete requests from those rows back to the hosting Activity. For every row, onBindViewHolder
 * fills the user name, status, admin status and date fields. It asks checkNameProxy to look up a
 * proxy name in the local SQLite store by numeric id, and asks checkTypeConAndDataAll to choose a
 * type label and field layout from the record's string tag. A sync icon is chosen from the
 * record's integer sync code. The shared modUpDrug model decides whether the update/delete
 * controls are shown and supplies the action tags sent back through InterFaceConUser, which is
 * taken from the Activity whenever a holder is created.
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

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

/**
 * Every position uses one view type, so a single layout and a single holder class serve all rows.
 */
public class RecyclerAllConUpAddAdmin extends RecyclerView.Adapter<RecyclerAllConUpAddAdmin.MyViewHolder> {

    /**
     * Callback target for row clicks. It is null until onCreateViewHolder casts the Activity to
     * it, and that happens before any row can be clicked, since listeners are attached only to
     * holders bound after that assignment. The Activity must implement InterFaceConUser or the
     * cast throws ClassCastException.
     */
    private InterFaceConUser interFaceConUser;
    private final Activity activity;
    /**
     * Kept by reference rather than copied, so the item count and bound data follow whatever the
     * caller later does to this list; positions index straight into it.
     */
    private final ArrayList<ModelConAll> listConUpAdd;
    /**
     * Row-independent settings shared by every row. isCheckMod() switches the update/delete
     * container on or off, getName1() is the tag sent with update clicks, and getName2() is the
     * tag sent with delete clicks.
     */
    private final ModelConAll modUpDrug;

    RecyclerAllConUpAddAdmin(Activity activity, ArrayList<ModelConAll> listConUpAdd, ModelConAll modUpDrug) {
        this.activity = activity;
        this.listConUpAdd = listConUpAdd;
        this.modUpDrug = modUpDrug;
    }

    /**
     * Resolves each child view once per inflated row so binding never repeats findViewById. Every
     * id must exist in recycler_all_con_up_add_admin, or the field holds null and the first
     * setText on it throws.
     */
    static class MyViewHolder  extends RecyclerView.ViewHolder {
        private final ImageView imageViewConAddUpAdminSync;
        private final TextView textTypeContribute;
        private final TextView userNameAllConAddUpAdmin;
        private final TextView proxyNameConAddUpAdmin;
        private final TextView foreNameConAddUpAdmin;
        private final TextView secondNameConAddUpAdmin;
        private final TextView thirdNameConAddUpAdmin;
        private final TextView fourthNameConAddUpAdmin;
        private final TextView typeStatusConAddUpAdmin;
        private final TextView typeCheckAdminConAddUpAdmin;
        private final TextView dateTimeConAddUpAdmin;
        private final LinearLayout linearUpdateConAddUpAdmin;
        private final LinearLayout linearDeleteConAddUp;
        private final LinearLayout linearDeleteOrUpdateAddUpAdmin;



        MyViewHolder(View v) {
            super(v);
            imageViewConAddUpAdminSync = v.findViewById(R.id.imageViewConAddUpAdminSyncId);
            textTypeContribute = v.findViewById(R.id.textTypeContributeConAddUpAdminId);
            userNameAllConAddUpAdmin = v.findViewById(R.id.userNameConAddUpAdminId);
            proxyNameConAddUpAdmin = v.findViewById(R.id.proxyNameConAddUpAdminId);
            foreNameConAddUpAdmin = v.findViewById(R.id.foreNameConAddUpAdminId);
            secondNameConAddUpAdmin = v.findViewById(R.id.secondNameConAddUpAdminId);
            thirdNameConAddUpAdmin = v.findViewById(R.id.thirdNameConAddUpAdminId);
            fourthNameConAddUpAdmin = v.findViewById(R.id.fourthNameConAddUpAdminId);
            typeStatusConAddUpAdmin = v.findViewById(R.id.typeStatusConAddUpAdminId);
            typeCheckAdminConAddUpAdmin = v.findViewById(R.id.typeCheckAdminConAddUpAdminId);
            dateTimeConAddUpAdmin = v.findViewById(R.id.dateTimeConAddUpAdminId);
            linearUpdateConAddUpAdmin = v.findViewById(R.id.linearUpdateConAddUpAdminId);
            linearDeleteConAddUp = v.findViewById(R.id.linearDeleteConAddUpAdminId);
            linearDeleteOrUpdateAddUpAdmin = v.findViewById(R.id.linearDeleteOrUpdateAddUpAdminId);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout parameters be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_all_con_up_add_admin,
                parent, false);
        // Reassigned on each holder creation. The value is the same Activity every time, so the
        // repetition changes nothing once the first row exists.
        interFaceConUser = (InterFaceConUser) activity;
        return new MyViewHolder(view);
    }

    /**
     * Every visible property of the row is set on each bind, including the hide-and-clear
     * branches, because a recycled holder keeps the text, icon and visibility of the row it showed
     * before. The update and delete listeners capture position from this call and each sends the
     * Activity a new ModelConAll. Update carries modUpDrug's first tag, the item's id1 and the
     * item's type tag from name1; delete carries modUpDrug's second tag and only id1.
     */
    @Override
    public void onBindViewHolder(@NonNull final  MyViewHolder holder, final int position) {

        // Visibility depends only on the shared model, so all rows show or hide their
        // update/delete controls together.
        if (modUpDrug.isCheckMod()) {
            holder.linearDeleteOrUpdateAddUpAdmin.setVisibility(View.VISIBLE);
        } else {
            holder.linearDeleteOrUpdateAddUpAdmin.setVisibility(View.GONE);
        }
        // The user name comes from name6 and is passed with the name_note label and 100 as the
        // last argument to CheckAllApp.strLenEmp; the type-specific fields further down pass 150
        // instead.
        holder.userNameAllConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.name_note)
                , listConUpAdd.get(position).getModConStr().getName6(), 100));

        // Must run on every bind, even when the record has no proxy, because only that method
        // resets the proxy view to hidden and empty.
        checkNameProxy(activity,holder,position);

        // The status and admin-status codes in name7 and name8 are turned into display text by
        // CheckSQLiteConAll helpers using the Activity's resources.
        holder.typeStatusConAddUpAdmin.setText(CheckSQLiteConAll
                .typyStatus(activity, listConUpAdd.get(position).getModConStr().getName7()));
        holder.typeCheckAdminConAddUpAdmin.setText(CheckSQLiteConAll
                .typyAdminStatus(activity, listConUpAdd.get(position).getModConStr().getName8()));

        // Joins name9 and name10 with a spaced hyphen; for example, values A and B produce "A -
        // B".
        holder.dateTimeConAddUpAdmin.setText(MessageFormat.format("{0} - {1}"
                , listConUpAdd.get(position).getModConStr().getName9(), listConUpAdd.get(position).getModConStr().getName10())
        );

        // Sets the contribution type label and the four name lines; which labels appear depends on
        // the tag in name1.
        checkTypeConAndDataAll(activity,holder,position);

        // Sync status icon
        if (listConUpAdd.get(position).getModConInt().getId8() == ConfigCon.syncSendWaitAdmin) {

            // The chain compares the item's id8 sync code against each value in order, and the
            // first equal value wins, so the order of branches matters only if two of the compared
            // values are equal.
            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_add_black);

        } else if (listConUpAdd.get(position).getModConInt().getId8() == ConfigCon.syncSendFires) {

            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_access_time);

        } else if (listConUpAdd.get(position).getModConInt().getId8() == ConfigCon.syncOk) {

            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_done_send);

        } else if (listConUpAdd.get(position).getModConInt().getId8() == ConfigCon.syncExist) {

            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_exist_in_directory);

        } else if (listConUpAdd.get(position).getModConInt().getId8() == 4) {

            // Code 4 is matched here as a literal; any earlier branch whose constant equals 4
            // would take the code first.
            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_exist_in_you);

        } else if (listConUpAdd.get(position).getModConInt().getId8() == ConfigCon.syncExistCon) {

            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_exist_user_other);

        } else if (listConUpAdd.get(position).getModConInt().getId8() == ConfigCon.syncNo) {

            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_data_rejected);

        } else {

            // Any id8 matched by no branch falls back to this icon, so the image from a recycled
            // row is always replaced.
            holder.imageViewConAddUpAdminSync.setImageResource(R.drawable.ic_white_impty_circle);

        }

        /** Update **/
        holder.linearUpdateConAddUpAdmin.setOnClickListener(v ->

                interFaceConUser.onConData(new ModelConAll(modUpDrug.getModConStr().getName1(),
                        new ModConInt(listConUpAdd.get(position).getModConInt().getId1()),
                        new ModConStr(listConUpAdd.get(position).getModConStr().getName1()))));

        /** Delete **/
        holder.linearDeleteConAddUp.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll(modUpDrug.getModConStr()
                .getName2(),new ModConInt(listConUpAdd.get(position).getModConInt().getId1()))));

    }

    @Override
    public int getItemCount() {
        // Counts the live list, so RecyclerView must be notified after the caller changes it for
        // item positions to stay consistent.
        return listConUpAdd.size();
    }

    /**
     * Shows the proxy line only when the record's id6 is positive and SetDrugSQLite returns an
     * entry for it. The entry's two names are combined by CheckAllApp.setStrForeSecond after the
     * proxy_note label, with 100 as the last argument.
     */
    private void checkNameProxy(Activity activity,MyViewHolder holder, int position){
        // A zero or negative id6 skips the database lookup entirely.
        if (listConUpAdd.get(position).getModConInt().getId6() > 0) {
            ModelDirDrug proxyOnlyArEn = SetDrugSQLite.getProxyOnlyArEn(activity
                    , listConUpAdd.get(position).getModConInt().getId6());
            // A positive id with no stored entry is handled like no proxy, rather than showing the
            // label with empty names.
            if (proxyOnlyArEn != null) {
                holder.proxyNameConAddUpAdmin.setVisibility(View.VISIBLE);
                holder.proxyNameConAddUpAdmin.setText(CheckAllApp
                        .setStrForeSecond(activity.getString(R.string.proxy_note)
                                , proxyOnlyArEn.getModDirStr().getName1()
                                , proxyOnlyArEn.getModDirStr().getName2()
                                , 100));
            } else {
                // Text is cleared as well as hidden, so a later visibility change cannot reveal
                // the previous row's proxy name.
                holder.proxyNameConAddUpAdmin.setVisibility(View.GONE);
                holder.proxyNameConAddUpAdmin.setText("");
            }
        } else {
            holder.proxyNameConAddUpAdmin.setVisibility(View.GONE);
            holder.proxyNameConAddUpAdmin.setText("");
        }
    }

    /**
     * Dispatches on the type tag in name1 to one of eleven fill methods. A null tag throws
     * NullPointerException from the String switch, and a tag matching no case leaves the type
     * label and the four name lines as the holder last had them.
     */
    private void checkTypeConAndDataAll(Activity activity,MyViewHolder holder, int position){
        // A String switch compares with equals, so each case string must match the stored tag
        // exactly, including letter case.
        switch (listConUpAdd.get(position).getModConStr().getName1()) {
            case "nameCompanyEn":
                checkNameCompanyEn(activity,holder,position);
                break;
            case "nameCompanyAr":
                checkNameCompanyAr(activity,holder,position);
                break;
            case "updaetCompDrugId":
                checkUpdaetCompDrugId(activity,holder,position);
                break;
            case "updaetScientificDrugId":
                checkUpdaetScientificDrugId(activity,holder,position);
                break;
            case "drugNameAr":
                checkDrugNameAr(activity,holder,position);
                break;
            case "drugNameEn":
                checkDrugNameEn(activity,holder,position);
                break;
            case "packName":
                checkDrugNamePack(activity,holder,position);
                break;
            case "theUseName":
                checkTheUseName(activity,holder,position);
                break;
            case "countryName":
                checkCountryName(activity,holder,position);
                break;
            case "addCompanyName":
                checkAddCompanyName(activity,holder,position);
                break;
            case "addScientificName":
                checkAddScientificName(activity,holder,position);
                break;
        }
    }

    /**
     * For this tag, name2 is shown with the drug_name_en_no label, name3 with drug_name_ar_no and
     * name4 with pack_note, while name5 goes through the two-argument strLenEmp with no label;
     * every field passes 150.
     */
    private void checkDrugNameEn(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.input_name_pro_add_en));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_en_no),
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_ar_no),
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.pack_note),
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * Same four fields as checkDrugNameEn, but the first two labels are swapped: name2 gets
     * drug_name_ar_no and name3 gets drug_name_en_no.
     */
    private void checkDrugNameAr(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.input_name_pro_add_ar));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_ar_no),
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_en_no),
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.pack_note),
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * This layout leads with name2 under pack_note, then shows name3 under drug_name_en_no and
     * name4 under drug_name_ar_no; name5 stays unlabelled.
     */
    private void checkDrugNamePack(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.type_input_pack_add));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.pack_note),
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_en_no),
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(activity.getString(R.string.drug_name_ar_no),
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * Unlike the three drug-name methods above, this method and the remaining fill methods add no
     * label to name2 through name5; they differ only in the string resource used for the type
     * line.
     */
    private void checkUpdaetScientificDrugId(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.rol_name_scientific));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * Same field layout as checkUpdaetScientificDrugId; only the type line text, rol_name_pro,
     * differs.
     */
    private void checkUpdaetCompDrugId(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.rol_name_pro));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * The type line uses type_input_ues_add, and the four values are shown bare through the
     * two-argument strLenEmp with 150.
     */
    private void checkTheUseName(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.type_input_ues_add));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * The type line uses input_com_add_en; the value fields match the other unlabelled layouts.
     */
    private void checkNameCompanyEn(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.input_com_add_en));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * The type line uses input_com_add_ar; the value fields match the other unlabelled layouts.
     */
    private void checkNameCompanyAr(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.input_com_add_ar));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * The type line uses type_input_con_add; the value fields match the other unlabelled layouts.
     */
    private void checkCountryName(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.type_input_con_add));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * The type line uses add_name_sic; the value fields match the other unlabelled layouts.
     */
    private void checkAddScientificName(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.add_name_sic));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }

    /**
     * The type line uses add_name_com. Like every fill method, it writes all four name lines, so a
     * recycled holder moving between recognised tags keeps no stale values in them.
     */
    private void checkAddCompanyName(Activity activity,MyViewHolder holder, int position){
        holder.textTypeContribute.setText(activity.getString(R.string.add_name_com));
        holder.foreNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName2(),150));
        holder.secondNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName3(),150));
        holder.thirdNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName4(),150));
        holder.fourthNameConAddUpAdmin.setText(CheckAllApp.strLenEmp(
                listConUpAdd.get(position).getModConStr().getName5(),150));
    }


}
