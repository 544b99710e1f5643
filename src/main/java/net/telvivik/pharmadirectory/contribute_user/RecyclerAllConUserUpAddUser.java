/*
 * Adapter that shows a list of ModelConAll contribution entries as cards. For each entry,
 * onBindViewHolder does three things: it shows or hides the update button from the sync status
 * getId9(), picks a status icon from that same value, and switches on getModConStr().getName1() to
 * one helper per contribution type. Each helper sets the card heading, chooses which name, use and
 * country sections appear, and fills their texts. Some helpers first read a directory record from
 * SetDrugSQLite by one of the entry's ids. Update and delete clicks go back to the host through
 * InterFaceConUser.onConData, as a new ModelConAll tagged with an action string. Row views are
 * recycled, so the helpers set the visibility of the sections they touch on every bind.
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

/**
 * One row layout serves every contribution type; the type string in getName1() decides which parts
 * of it are shown.
 */
public class RecyclerAllConUserUpAddUser extends RecyclerView.Adapter<RecyclerAllConUserUpAddUser.MyViewHolder> {

    /**
     * Receives click requests; the adapter never changes data itself.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * The caller's list itself, not a copy, so getItemCount and each bind read whatever it holds
     * at that moment.
     */
    private final ArrayList<ModelConAll> listConUpAdd;
    /**
     * Used for string resources, toasts and the SQLite lookups.
     */
    private final Activity activity;


    RecyclerAllConUserUpAddUser(Activity act, InterFaceConUser in, ArrayList<ModelConAll> list) {
        this.activity = act;
        this.interFaceConUser = in;
        this.listConUpAdd = list;
    }


    /**
     * Looks up every view once per inflated row so binds only set text and visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root of the card; it is set to GONE when the type string is blank or unknown, and back
         * to VISIBLE for known types.
         */
        private final LinearLayout linearRecyclerAllConUserUpAddUser;
        // sync send data
        private final ImageView imageViewConAddUpUsrSync;

        /**
         * Heading that names the contribution type.
         */
        private final TextView textTypeContribute;

        // Tab Name
        private final LinearLayout linearTabForeName;
        /**
         * Top ("tab") rows usually show the directory item the contribution belongs to, such as a
         * drug or company name.
         */
        private final TextView tabForeName;
        private final LinearLayout linearTabSecondName;
        private final TextView tabSecondName;

        // Const
        private final LinearLayout linearConForeName;
        /**
         * Contributed value rows; the first holds the main new name, the second an optional extra
         * name.
         */
        private final TextView textConForeName;
        private final LinearLayout linearConSecondName;
        private final TextView textConSecondName;

        // The Ues
        private final LinearLayout linearTheUesName;
        /**
         * Free-text use section, filled from the contribution or from a scientific-name record.
         */
        private final TextView theUseName;

        // Country Name
        private final LinearLayout linearCountry;
        /**
         * English and Arabic country texts share one container, so they are shown or hidden
         * together.
         */
        private final TextView countryEn;
        private final TextView countryAr;

        // Send Data
        private final LinearLayout linearUpdateCon;
        /**
         * Delete is always clickable; only the update container changes visibility.
         */
        private final LinearLayout linearDeleteCon;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            linearRecyclerAllConUserUpAddUser = itemView.findViewById(R.id.linearRecyclerAllConUserUpAddUserId);
            // sync data
            imageViewConAddUpUsrSync = itemView.findViewById(R.id.imageViewConAddUpUsrSyncFragId);

            textTypeContribute = itemView.findViewById(R.id.textTypeContributeAllConAddUpId);
            // Tab Name
            linearTabForeName =
                    itemView.findViewById(R.id.linearTabForeNameAllConAddUpId);
            tabForeName =
                    itemView.findViewById(R.id.tabForeNameAllConAddUpId);
            linearTabSecondName =
                    itemView.findViewById(R.id.linearTabSecondNameAllConAddUpId);
            tabSecondName =
                    itemView.findViewById(R.id.tabSecondNameAllConAddUpId);

            // Const
            linearConForeName =
                    itemView.findViewById(R.id.linearConForeNameAllConAddUpId);
            textConForeName =
                    itemView.findViewById(R.id.textConForeNameAllConAddUpId);
            linearConSecondName =
                    itemView.findViewById(R.id.linearConSecondNameAllConAddUpId);
            textConSecondName =
                    itemView.findViewById(R.id.textConSecondNameAllConAddUpId);

            // The Ues
            linearTheUesName =
                    itemView.findViewById(R.id.linearTheUesNameAllConAddUpId);
            theUseName =
                    itemView.findViewById(R.id.theUesNameAllConAddUpId);

            // Country Name
            linearCountry =
                    itemView.findViewById(R.id.linearCountryNameAllConAddUpId);
            countryEn =
                    itemView.findViewById(R.id.countryEnNameAllConAddUpId);
            countryAr =
                    itemView.findViewById(R.id.countryArNameAllConAddUpId);

            // Send Data
            linearUpdateCon = itemView.findViewById(R.id.linearUpdateAllConAddUpId);
            // These ids must exist in recycler_all_con_up_add_user or findViewById returns null
            // and the first bind throws.
            linearDeleteCon = itemView.findViewById(R.id.linearDeleteAllConAddUpId);


        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_all_con_up_add_user,
                        parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Update button visibility depends only on the sync status, not on the contribution type.
        checkDataSyncSend(holder, listConUpAdd.get(position).getModConInt().getId9());

        // Type dispatch runs before the icon is set; the two are independent, so their order does
        // not change the result.
        checkTypeConAndData(activity, holder, listConUpAdd.get(position));

        // sync data
        if (listConUpAdd.get(position).getModConInt().getId9() == ConfigCon.syncSendFires) {
            // The status chain is checked top to bottom and the first equal value wins;
            // syncSendFires gives the clock icon and syncOk the done icon.
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_access_time);
        } else if (listConUpAdd.get(position).getModConInt().getId9() == ConfigCon.syncOk) {
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_done_send);
        } else if (listConUpAdd.get(position).getModConInt().getId9() == ConfigCon.syncExist) {
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_exist_in_directory);
        } else if (listConUpAdd.get(position).getModConInt().getId9() == 4) {
            // The literal 4 is compared like the ConfigCon values; with getId9() of 4 the row
            // shows ic_exist_in_you.
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_exist_in_you);
        } else if (listConUpAdd.get(position).getModConInt().getId9() == ConfigCon.syncExistCon) {
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_exist_user_other);
        } else if (listConUpAdd.get(position).getModConInt().getId9() == ConfigCon.syncNo) {
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_data_rejected);
        } else {
            // Any status that matches none of the branches, for example a value the chain does not
            // list, falls back to an empty circle.
            holder.imageViewConAddUpUsrSync.setImageResource(R.drawable.ic_white_impty_circle);
        }

        // click
        holder.linearUpdateCon.setOnClickListener(v -> checkOnClickUpdate(activity, listConUpAdd.get(position)));
        // Delete sends only the row's getId1() inside a fresh ModConInt under
        // "setRecyclerDeleteConUser"; the update listener above goes through checkOnClickUpdate
        // instead, which can refuse the click.
        holder.linearDeleteCon.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll("setRecyclerDeleteConUser",
                new ModConInt(listConUpAdd.get(position).getModConInt().getId1()))));

    }

    @Override
    public int getItemCount() {
        // One card per list element, including elements whose card ends up GONE.
        return listConUpAdd.size();
    }

    /**
     * The update button is offered only while the status equals syncSendFires.
     */
    private void checkDataSyncSend(MyViewHolder holder, int checkSyncId) {
        if (checkSyncId == ConfigCon.syncSendFires) {
            holder.linearUpdateCon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows with and without it
            // keep the same layout.
            holder.linearUpdateCon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null model does nothing. A non-null one is sent for update only in the syncSendFires
     * state; any other status shows a long toast.
     */
    private void checkOnClickUpdate(Activity activity, ModelConAll mod) {
        if (mod != null) {
            if (mod.getModConInt().getId9() == ConfigCon.syncSendFires) {
                checkSetClickUpdate(mod);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_tab_up_con_delete));
            }
        }
    }

    /**
     * Builds the update request. The id sent with getId1() depends on the type: country and
     * company types send getId8(), theUseName sends getId6(), and the drug and add types send
     * getId5().
     */
    private void checkSetClickUpdate(ModelConAll mod) {
        if (mod != null && CheckAllApp.checkBooStr(mod.getModConStr().getName1())) {
            // Example: name1 "theUseName" with getId6() 42 and getId1() 7 sends ModConInt(42, 7)
            // with ModConStr("theUseName"). Types not listed here send nothing.
            switch (mod.getModConStr().getName1()) {
                case "countryName":
                case "nameCompanyAr":
                case "nameCompanyEn":
                    interFaceConUser.onConData(new ModelConAll("setRecyclerUpdateConDrugUser",
                            new ModConInt(mod.getModConInt().getId8(), mod.getModConInt().getId1())
                            , new ModConStr(mod.getModConStr().getName1())));
                    break;
                case "theUseName":
                    interFaceConUser.onConData(new ModelConAll("setRecyclerUpdateConDrugUser",
                            new ModConInt(mod.getModConInt().getId6(), mod.getModConInt().getId1())
                            , new ModConStr(mod.getModConStr().getName1())));
                    break;
                case "drugNameAr":
                case "drugNameEn":
                case "packName":
                case "addScientificName":
                case "addCompanyName":
                case "updaetScientificDrugId":
                case "updaetCompDrugId":
                    interFaceConUser.onConData(new ModelConAll("setRecyclerUpdateConDrugUser",
                            new ModConInt(mod.getModConInt().getId5(), mod.getModConInt().getId1())
                            , new ModConStr(mod.getModConStr().getName1())));
                    break;
            }
        }
    }


    /**
     * Blank type strings, as judged by checkBooStr, and unknown ones hide the whole card.
     */
    private void checkTypeConAndData(Activity activity, MyViewHolder holder, ModelConAll mod) {
        if (mod != null && CheckAllApp.checkBooStr(mod.getModConStr().getName1())) {
            // The card is made visible before dispatch because a recycled row may have been hidden
            // by an earlier bind.
            holder.linearRecyclerAllConUserUpAddUser.setVisibility(View.VISIBLE);
            switch (mod.getModConStr().getName1()) {
                case "countryName":
                    checkCountryName(activity, holder, mod);
                    break;
                case "nameCompanyAr":
                    checkNameCompanyAr(activity, holder, mod);
                    break;
                case "nameCompanyEn":
                    checkNameCompanyEn(activity, holder, mod);
                    break;
                case "theUseName":
                    checkTheUseName(activity, holder, mod);
                    break;
                case "updaetCompDrugId":
                    checkUpdaetCompDrugId(activity, holder, mod);
                    break;
                case "updaetScientificDrugId":
                    checkUpdaetScientificDrugId(activity, holder, mod);
                    break;
                case "addScientificName":
                    checkAddScientificName(activity, holder, mod);
                    break;
                case "addCompanyName":
                    checkAddCompanyName(activity, holder, mod);
                    break;
                case "drugNameAr":
                    checkDrugNameAr(activity, holder, mod);
                    break;
                case "drugNameEn":
                    checkDrugNameEn(activity, holder, mod);
                    break;
                case "packName":
                    checkDrugNamePack(activity, holder, mod);
                    break;
                // A type outside this switch gets no card, and its update click also does nothing,
                // since checkSetClickUpdate has no matching case either.
                default:
                    holder.linearRecyclerAllConUserUpAddUser.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.linearRecyclerAllConUserUpAddUser.setVisibility(View.GONE);
        }

    }


    /**
     * The English drug name layout: both tab rows show getName3() and getName4(), and the
     * contributed name getName2() sits in the first value row. The rest is hidden.
     */
    private void checkDrugNameEn(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.input_name_pro_add_en));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.VISIBLE);
        holder.linearConForeName.setVisibility(View.VISIBLE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.GONE);
        holder.linearCountry.setVisibility(View.GONE);
        holder.textConForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName2()));
        holder.tabForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName3()));
        holder.tabSecondName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName4()));
    }

    /**
     * Same layout as checkDrugNameEn; only the heading string differs.
     */
    private void checkDrugNameAr(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.input_name_pro_add_ar));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.VISIBLE);
        holder.linearConForeName.setVisibility(View.VISIBLE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.GONE);
        holder.linearCountry.setVisibility(View.GONE);
        holder.textConForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName2()));
        holder.tabForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName3()));
        holder.tabSecondName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName4()));

    }

    /**
     * Pack contributions reuse the drug-name layout with the same three strings under a pack
     * heading.
     */
    private void checkDrugNamePack(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.type_input_pack_add));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.VISIBLE);
        holder.linearConForeName.setVisibility(View.VISIBLE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.GONE);
        holder.linearCountry.setVisibility(View.GONE);
        holder.textConForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName2()));
        holder.tabForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName3()));
        holder.tabSecondName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName4()));

    }

    /**
     * Tab rows show getName2() and getName3() from the contribution, while the value rows come
     * from the scientific record found by getId6().
     */
    private void checkUpdaetScientificDrugId(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.rol_name_scientific));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.VISIBLE);
        holder.linearCountry.setVisibility(View.GONE);
        // check
        holder.tabForeName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName2()));
        holder.tabSecondName.setText(CheckAllApp.checkStrTrim(mod.getModConStr().getName3()));
        // The lookup runs for any getId6(), but the match rule filters bad ids: with getId6() 0 a
        // record would need an id both above 0 and equal to 0, so the sections stay hidden.
        ModelDirDrug existMod = SetDrugSQLite.setModScientificOnlyId(activity, mod.getModConInt().getId6());
        // The directory name, second name and use text are only shown when the record matches.
        // Otherwise all three blocks are hidden.
        if (existMod != null && existMod.getModDirInt().getId1() > 0
                && existMod.getModDirInt().getId1() != 10 && existMod.getModDirInt().getId1() ==
                mod.getModConInt().getId6()) {
            holder.linearConForeName.setVisibility(View.VISIBLE);
            // The first value row is forced visible and its text set directly with a 150 limit;
            // the second name and use go through strLenEmpLinearTextView, which also receives
            // their containers.
            holder.textConForeName.setText(CheckAllApp.strLenEmp(existMod.getModDirStr().getName1(), 150));
            CheckAllApp.strLenEmpLinearTextView(holder.linearConSecondName, holder.textConSecondName,
                    existMod.getModDirStr().getName2(), 150);
            CheckAllApp.strLenEmpLinearTextView(holder.linearTheUesName, holder.theUseName,
                    existMod.getModDirStr().getName4(), 200);
        } else {
            holder.linearConForeName.setVisibility(View.GONE);
            holder.linearConSecondName.setVisibility(View.GONE);
            holder.linearTheUesName.setVisibility(View.GONE);
        }
    }

    /**
     * Tab texts are set straight from getName2() and getName3(), without checkStrTrim.
     */
    private void checkUpdaetCompDrugId(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.rol_name_pro));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.VISIBLE);
        holder.linearTheUesName.setVisibility(View.GONE);
        // check
        holder.tabForeName.setText(mod.getModConStr().getName2());
        holder.tabSecondName.setText(mod.getModConStr().getName3());
        // The company record is looked up by getId8() with the same match rule as the scientific
        // lookup: a positive id, not 10, and equal to the request. When nothing matches, the
        // contributed-name and country sections are hidden.
        ModelDirDrug existMod = SetDrugSQLite.setModCompanyOnlyId(activity, mod.getModConInt().getId8());
        if (existMod != null && existMod.getModDirInt().getId1() > 0
                && existMod.getModDirInt().getId1() != 10 && existMod.getModDirInt().getId1() ==
                mod.getModConInt().getId8()) {
            // On a match the two names use a 150 limit, and the country pair gets getName3() and
            // getName4() of the record together with a 100 limit.
            CheckAllApp.strLenEmpLinearTextView(holder.linearConForeName, holder.textConForeName,
                    existMod.getModDirStr().getName1(), 150);
            CheckAllApp.strLenEmpLinearTextView(holder.linearConSecondName, holder.textConSecondName,
                    existMod.getModDirStr().getName2(), 150);
            CheckAllApp.strLenEmpLinearTextView(holder.linearCountry, holder.countryEn, holder.countryAr,
                    existMod.getModDirStr().getName3(), existMod.getModDirStr().getName4(), 100);
        } else {
            holder.linearConForeName.setVisibility(View.GONE);
            holder.linearConSecondName.setVisibility(View.GONE);
            holder.linearCountry.setVisibility(View.GONE);
        }

    }

    /**
     * Use contributions show the new use text, up to 300, in the use section; the tab rows name
     * the scientific record it belongs to.
     */
    private void checkTheUseName(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.type_input_ues_add));
        holder.linearConForeName.setVisibility(View.GONE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.VISIBLE);
        holder.linearCountry.setVisibility(View.GONE);
        holder.theUseName.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName2(), 300));

        // Ids of 10 or not above 0 skip the database call, so for example getId6() 10 hides both
        // tab rows without a query.
        if (mod.getModConInt().getId6() != 10 && mod.getModConInt().getId6() > 0) {
            ModelDirDrug existMod = SetDrugSQLite.setModScientificOnlyId(activity, mod.getModConInt().getId6());
            // Even after the guard, the returned record must carry the same id, or the tab rows
            // are hidden.
            if (existMod != null && existMod.getModDirInt().getId1() > 0
                    && existMod.getModDirInt().getId1() != 10 && existMod.getModDirInt().getId1() ==
                    mod.getModConInt().getId6()) {
                CheckAllApp.strLenEmpLinearTextView(holder.linearTabForeName, holder.tabForeName,
                        existMod.getModDirStr().getName1(), 200);
                CheckAllApp.strLenEmpLinearTextView(holder.linearTabSecondName, holder.tabSecondName,
                        existMod.getModDirStr().getName2(), 200);
            } else {
                holder.linearTabForeName.setVisibility(View.GONE);
                holder.linearTabSecondName.setVisibility(View.GONE);
            }
        } else {
            holder.linearTabForeName.setVisibility(View.GONE);
            holder.linearTabSecondName.setVisibility(View.GONE);
        }


    }

    /**
     * Only the first tab and first value rows are used: getName3() is the existing name and
     * getName2() the contributed one, each limited to 200.
     */
    private void checkNameCompanyEn(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.input_com_add_en));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.GONE);
        holder.linearConForeName.setVisibility(View.VISIBLE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.GONE);
        holder.tabForeName.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName3(), 200));
        holder.textConForeName.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName2(), 200));

        // country
        if (mod.getModConInt().getId8() > 0 && mod.getModConInt().getId8() != 10) {
            CheckAllApp.strLenEmpLinearTextView(holder.linearCountry, holder.countryEn, holder.countryAr,
                    mod.getModConStr().getName4(), mod.getModConStr().getName5(), 100);
        } else {
            holder.linearCountry.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors checkNameCompanyEn with the Arabic heading; the fields and the country rule are the
     * same.
     */
    private void checkNameCompanyAr(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.input_com_add_ar));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.GONE);
        holder.linearConForeName.setVisibility(View.VISIBLE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.GONE);
        holder.tabForeName.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName3(), 200));
        holder.textConForeName.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName2(), 200));

        // country
        if (mod.getModConInt().getId8() > 0 && mod.getModConInt().getId8() != 10) {
            CheckAllApp.strLenEmpLinearTextView(holder.linearCountry, holder.countryEn, holder.countryAr,
                    mod.getModConStr().getName4(), mod.getModConStr().getName5(), 100);
        } else {
            holder.linearCountry.setVisibility(View.GONE);
        }
    }


    /**
     * The country section is always visible here, and the tab rows name the company record found
     * by getId8().
     */
    private void checkCountryName(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.type_input_con_add));
        holder.linearTabForeName.setVisibility(View.VISIBLE);
        holder.linearTabSecondName.setVisibility(View.VISIBLE);
        holder.linearConForeName.setVisibility(View.GONE);
        holder.linearConSecondName.setVisibility(View.GONE);
        holder.linearTheUesName.setVisibility(View.GONE);
        holder.linearCountry.setVisibility(View.VISIBLE);
        // country
        if (mod.getModConInt().getId8() > 0 && mod.getModConInt().getId8() != 10) {
            ModelDirDrug existMod = SetDrugSQLite.setModCompanyOnlyId(activity, mod.getModConInt().getId8());
            if (existMod != null && existMod.getModDirInt().getId1() > 0
                    && existMod.getModDirInt().getId1() != 10 && existMod.getModDirInt().getId1() ==
                    mod.getModConInt().getId8()) {
                CheckAllApp.strLenEmpLinearTextView(holder.linearTabForeName, holder.tabForeName,
                        existMod.getModDirStr().getName1(), 150);
                CheckAllApp.strLenEmpLinearTextView(holder.linearTabSecondName, holder.tabSecondName,
                        existMod.getModDirStr().getName2(), 150);
            } else {
                holder.linearTabForeName.setVisibility(View.GONE);
                holder.linearTabSecondName.setVisibility(View.GONE);
            }
        } else {
            holder.linearTabForeName.setVisibility(View.GONE);
            holder.linearTabSecondName.setVisibility(View.GONE);
        }
        // Country texts are set after the branch, so they are filled whether or not the company
        // record matched.
        holder.countryEn.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName2(), 100));
        holder.countryAr.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName3(), 100));
    }


    /**
     * Shows the drug a new scientific name is added to, then the contributed name, second name and
     * use, each limited to 300.
     */
    private void checkAddScientificName(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.add_name_sic));
        holder.linearCountry.setVisibility(View.GONE);
        // drug
        ModelDirDrug modDrug = SetDrugSQLite.setDrugDetailsConUser(activity, mod.getModConInt().getId5());
        if (modDrug != null && modDrug.getModDirInt().getId1()
                == mod.getModConInt().getId5()) {
            CheckAllApp.strLenEmpLinearTextView(holder.linearTabForeName, holder.tabForeName,
                    modDrug.getModDirStr().getName1(), 150);
            CheckAllApp.strLenEmpLinearTextView(holder.linearTabSecondName, holder.tabSecondName,
                    modDrug.getModDirStr().getName2(), 150);
        } else {
            holder.linearTabForeName.setVisibility(View.GONE);
            holder.linearTabSecondName.setVisibility(View.GONE);
        }
        // data
        holder.linearConForeName.setVisibility(View.VISIBLE);

        holder.textConForeName.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName2(), 300));
        CheckAllApp.strLenEmpLinearTextView(holder.linearConSecondName, holder.textConSecondName,
                mod.getModConStr().getName3(), 300);
        CheckAllApp.strLenEmpLinearTextView(holder.linearTheUesName, holder.theUseName,
                mod.getModConStr().getName4(), 300);


    }

    /**
     * Same drug header as checkAddScientificName, but the values are a company name pair limited
     * to 200 plus an optional country pair limited to 100, and the use section is hidden.
     */
    private void checkAddCompanyName(Activity activity, MyViewHolder holder, ModelConAll mod) {
        holder.textTypeContribute.setText(activity.getString(R.string.add_name_com));
        holder.linearTheUesName.setVisibility(View.GONE);

        // drug
        ModelDirDrug modDrug = SetDrugSQLite.setDrugDetailsConUser(activity, mod.getModConInt().getId5());
        if (modDrug != null && modDrug.getModDirInt().getId1() ==
                mod.getModConInt().getId5()) {
            CheckAllApp.strLenEmpLinearTextView(holder.linearTabForeName, holder.tabForeName,
                    modDrug.getModDirStr().getName1(), 150);
            CheckAllApp.strLenEmpLinearTextView(holder.linearTabSecondName, holder.tabSecondName,
                    modDrug.getModDirStr().getName2(), 150);
        } else {
            holder.linearTabForeName.setVisibility(View.GONE);
            holder.linearTabSecondName.setVisibility(View.GONE);
        }
        // data
        CheckAllApp.strLenEmpLinearTextView(holder.linearConForeName, holder.textConForeName,
                mod.getModConStr().getName2(), 200);
        CheckAllApp.strLenEmpLinearTextView(holder.linearConSecondName, holder.textConSecondName,
                mod.getModConStr().getName3(), 200);
        CheckAllApp.strLenEmpLinearTextView(holder.linearCountry, holder.countryEn, holder.countryAr,
                mod.getModConStr().getName4(), mod.getModConStr().getName5(), 100);
    }

}
