/*
 * Displays a list of ModelConAll entries as cards in a RecyclerView, one card per contribution,
 * with the kind of each contribution read from getName1 of its getModConStr value. Binding a row
 * first hides every optional text view. A switch on that kind then sets a heading and a kind label
 * from string resources and calls one per-kind setter, which reveals only the views whose source
 * string is non-null and non-empty. The date view is filled on every bind whatever the kind. The
 * hosting Activity must implement InterFaceConUser, and binding the last row of a list with more
 * than one entry sends it a ModelConAll built from "endList".
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

/**
 * Adapter over a list owned by the caller; it never adds or removes entries itself, so
 * getItemCount and every position index reflect the list as the caller last changed it, and the
 * caller must notify the adapter after changing it, as RecyclerView requires.
 */
public class RecyclerShowContributorOnlyUserById extends RecyclerView.Adapter<RecyclerShowContributorOnlyUserById.MyViewHolder> {
    /**
     * Used both to look up resource strings for the labels and as the callback target; it is cast
     * to InterFaceConUser when holders are created.
     */
    private final Activity activity;
    /**
     * Holds the caller's list by reference rather than a copy, so changes made by the owner are
     * seen on the next bind.
     */
    private final ArrayList<ModelConAll> listUserOnly;
    /**
     * Stays null until the first onCreateViewHolder call; onBindViewHolder relies on it, which
     * works because RecyclerView always creates a holder before it binds one.
     */
    private InterFaceConUser interFaceConUser;

    /**
     * Package-private, so only classes in this package can build the adapter; the listener is not
     * taken here but is resolved later from the activity.
     */
    RecyclerShowContributorOnlyUserById(Activity activity, ArrayList<ModelConAll> listUserOnly) {
        this.activity = activity;
        this.listUserOnly = listUserOnly;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself;
        // passing parent still lets the layout root's parameters be applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_contributor_only_user_by_id, parent, false);
        // Reassigned on every holder creation from the same activity, so the value never changes
        // after the first call; a ClassCastException is thrown here if the activity does not
        // implement InterFaceConUser.
        interFaceConUser = (InterFaceConUser) activity;
        return new MyViewHolder(view);
    }


    /**
     * Order matters here: the end-of-list callback goes out first, then the kind-specific views
     * are reset and filled, and the date is set last.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Tell the activity the last item was reached
        if (i > 0 && i == listUserOnly.size() - 1) {
            // The callback receives a fresh ModelConAll made from the "endList" string rather than
            // a list entry, so the activity has to tell this marker apart from real contribution
            // data.
            interFaceConUser.onConData(new ModelConAll("endList"));
        }

        // Resets the sixteen optional views and then fills only those that match this entry's
        // kind.
        checkTypeContributorUser(activity, holder, i);
        // getName19 is shown for every entry, whatever its kind, after passing through
        // CheckAllApp.strLenEmp with 150; its view is never hidden by this adapter.
        holder.dateTimeCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(i).getModConStr().getName19(), 150));
    }

    /**
     * An empty list gives 0, so nothing is bound and the end-of-list callback never fires.
     */
    @Override
    public int getItemCount() {
        return listUserOnly.size();
    }

    /**
     * Caches the views of one item layout so that binding does not repeat findViewById lookups;
     * being static, it holds no reference to the adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Three of these, textNameTypeCo, typeContributorConUser and dateTimeCon, are never hidden
         * by this adapter; the other sixteen are set to GONE by closeAllText and revealed one by
         * one by the per-kind setters.
         */
        private final TextView textNameTypeCo, drugNameEnCo, drugNameArCo,
                packNameCo, scientificNameEnCo, scientificNameArCo,
                theUseArNameCo, proxyNameArCo, proxyNameEnCo,
                companyNameEnCon, companyNameArCon, countryNameEnCon,
                countryNameArCon, typeContributorConUser, foreNameCon,
                secondNameCon, thirdNameCon, fourthNameCon,
                dateTimeCon;

        /**
         * Each ID must exist in item_recycler_show_contributor_only_user_by_id; if one is missing,
         * findViewById returns null and the first call on that field throws a
         * NullPointerException.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            textNameTypeCo = itemView.findViewById(R.id.textNameTypeCoId);
            drugNameEnCo = itemView.findViewById(R.id.drugNameEnCoId);
            drugNameArCo = itemView.findViewById(R.id.drugNameArCoId);
            packNameCo = itemView.findViewById(R.id.packNameCoId);
            scientificNameEnCo = itemView.findViewById(R.id.scientificNameEnCoId);
            scientificNameArCo = itemView.findViewById(R.id.scientificNameArCoId);
            theUseArNameCo = itemView.findViewById(R.id.theUseArNameCoId);
            proxyNameArCo = itemView.findViewById(R.id.proxyNameArCoId);
            proxyNameEnCo = itemView.findViewById(R.id.proxyNameEnCoId);
            companyNameEnCon = itemView.findViewById(R.id.companyNameEnConId);
            companyNameArCon = itemView.findViewById(R.id.companyNameArConId);
            countryNameEnCon = itemView.findViewById(R.id.countryNameEnConId);
            countryNameArCon = itemView.findViewById(R.id.countryNameArConId);
            typeContributorConUser = itemView.findViewById(R.id.typeContributorConUserId);
            foreNameCon = itemView.findViewById(R.id.foreNameConId);
            secondNameCon = itemView.findViewById(R.id.secondNameConId);
            thirdNameCon = itemView.findViewById(R.id.thirdNameConId);
            fourthNameCon = itemView.findViewById(R.id.fourthNameConId);
            dateTimeCon = itemView.findViewById(R.id.textDateTimeConId);
        }
    }


    /**
     * Chooses what to display from the kind string in getName1. Every optional view is hidden
     * first, so if the kind is null, empty or none of the case labels, the method ends with no
     * optional view shown. The activity parameter is the same object as the field of that name.
     */
    private void checkTypeContributorUser(Activity activity, MyViewHolder holder, int posit) {
        // Must run before the switch, because the setters below only ever make views visible and
        // never hide them.
        closeAllText(holder);
        // The null check has to come before the switch, since switching on a null String throws a
        // NullPointerException; the test is the same one checkStr performs.
        if (listUserOnly.get(posit).getModConStr().getName1() != null && !listUserOnly.get(posit).getModConStr().getName1().isEmpty()) {
            String typeCon = listUserOnly.get(posit).getModConStr().getName1();
            // Matching is exact and case-sensitive through String.equals, so the labels must keep
            // their spelling, including "updaet", to match the stored kinds.
            switch (typeCon) {
                // Each case sets the heading, sets the kind label from a resource and then calls
                // its setter. The three "updaet" kinds share the drug heading and differ only in
                // the label and in which source pair fills the first two name views.
                case "updaetCompDrugId":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.rol_name_pro));
                    setUpdaetCompDrugId(holder, posit);
                    break;
                case "updaetProxyDrugId":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.rol_name_proxy));
                    setUpdaetProxyDrugId(holder, posit);
                    break;
                case "updaetScientificDrugId":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.rol_name_scientific));
                    setUpdaetScientificDrugId(holder, posit);
                    break;

                // The pack, English drug name, Arabic drug name and new drug kinds also use the
                // drug heading.
                case "packName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.type_input_pack_add));
                    setPackName(holder, posit);
                    break;
                case "drugNameEn":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.input_name_drug_up_en));
                    setDrugNameEn(holder, posit);
                    break;
                case "drugNameAr":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.input_name_drug_up_ar));
                    setDrugNameAr(holder, posit);
                    break;
                case "addDrugName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.drug_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.add_drug_new));
                    setAddDrugName(holder, posit);
                    break;

                // These two kinds use the composition heading and reveal the same three scientific
                // and use views from name10, name11 and name12.
                case "theUseName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.composition_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.type_input_ues_add));
                    setAddTheUseName(holder, posit);
                    break;
                case "addScientificName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.composition_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.add_name_sic));
                    setAddScientificName(holder, posit);
                    break;
                // The country kind and the three company kinds below use the production heading
                // and share the company views filled from name15 and name16.
                case "countryName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.production_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.type_input_con_add));
                    setCountryName(holder, posit);
                    break;
                case "nameCompanyEn":
                    holder.textNameTypeCo.setText(activity.getString(R.string.production_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.input_pro_up_en));
                    setCompanyNameEn(holder, posit);
                    break;
                case "nameCompanyAr":
                    holder.textNameTypeCo.setText(activity.getString(R.string.production_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.input_pro_up_ar));
                    setCompanyNameAr(holder, posit);
                    break;
                case "addCompanyName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.production_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.input_pro_add));
                    setAddCompanyName(holder, posit);
                    break;

                // The only kind with the proxy heading and the only one that reveals the two proxy
                // views.
                case "addProxyName":
                    holder.textNameTypeCo.setText(activity.getString(R.string.proxy_name));
                    holder.typeContributorConUser.setText(activity.getString(R.string.type_input_proxy_add));
                    setAddProxyName(holder, posit);
                    break;
            }
        }
    }

    /**
     * Every setter follows one pattern: each block tests one source with checkStr and, if it has
     * text, makes the matching view visible and sets its text; a missing value leaves the view
     * GONE as closeAllText left it. Here name3, name4 and name5 go to the first three name views
     * and name7, name8 and name9 to the English drug name, Arabic drug name and pack views; the
     * second argument to strLenEmp is 100 for name5 and name9 and 150 for the rest.
     */
    private void setAddDrugName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName4())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName4(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName5())) {
            holder.thirdNameCon.setVisibility(View.VISIBLE);
            holder.thirdNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName5(), 100));
        }

        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName9())) {
            holder.packNameCo.setVisibility(View.VISIBLE);
            holder.packNameCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName9(), 100));
        }
    }

    /**
     * Shows name3 in foreNameCon and name7 and name8 in the two drug-name views, each passed with
     * 150; setDrugNameAr below makes the same calls.
     */
    private void setDrugNameEn(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
    }

    /**
     * Uses the same three mappings as setDrugNameEn, with the same 150 argument for each.
     */
    private void setDrugNameAr(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
    }

    /**
     * Adds the pack view from name9, passed with 100, on top of the same three mappings that
     * setDrugNameEn makes.
     */
    private void setPackName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName9())) {
            holder.packNameCo.setVisibility(View.VISIBLE);
            holder.packNameCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName9(), 100));
        }
    }

    /**
     * Fills the drug names from name7 and name8, then puts name10 and name11 into foreNameCon and
     * secondNameCon with 250. Unlike most setters, name3 is not read here, so the first name view
     * shows a different source for this kind.
     */
    private void setUpdaetScientificDrugId(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
        // name10 and name11 are the same sources that setAddTheUseName and setAddScientificName
        // put into the scientific views.
        if (checkStr(listUserOnly.get(posit).getModConStr().getName10())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName10(), 250));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName11())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName11(), 250));
        }
    }

    /**
     * Fills the drug names from name7 and name8, then puts name13 and name14 into the first two
     * name views; setAddProxyName puts these same sources into the proxy views.
     */
    private void setUpdaetProxyDrugId(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName13())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName13(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName14())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName14(), 150));
        }
    }

    /**
     * Fills the drug names from name7 and name8, then puts name15 and name16 into the first two
     * name views; the company setters put these same sources into the company views.
     */
    private void setUpdaetCompDrugId(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName7())) {
            holder.drugNameEnCo.setVisibility(View.VISIBLE);
            holder.drugNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName7(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName8())) {
            holder.drugNameArCo.setVisibility(View.VISIBLE);
            holder.drugNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName8(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName15())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName15(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName16())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName16(), 150));
        }
    }


    /**
     * Puts name10, name11 and name12 into the English scientific, Arabic scientific and use views,
     * all with 250, then name3 into foreNameCon, also with 250.
     */
    private void setAddTheUseName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName10())) {
            holder.scientificNameEnCo.setVisibility(View.VISIBLE);
            holder.scientificNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName10(), 250));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName11())) {
            holder.scientificNameArCo.setVisibility(View.VISIBLE);
            holder.scientificNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName11(), 250));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName12())) {
            holder.theUseArNameCo.setVisibility(View.VISIBLE);
            holder.theUseArNameCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName12(), 250));
        }

        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 250));
        }
    }

    /**
     * Puts name15 and name16 into the English and Arabic company views with 150 and name3 into
     * foreNameCon with 250; setCompanyNameAr below makes the same calls.
     */
    private void setCompanyNameEn(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName15())) {
            holder.companyNameEnCon.setVisibility(View.VISIBLE);
            holder.companyNameEnCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName15(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName16())) {
            holder.companyNameArCon.setVisibility(View.VISIBLE);
            holder.companyNameArCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName16(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 250));
        }
    }


    /**
     * Uses the same three mappings and arguments as setCompanyNameEn.
     */
    private void setCompanyNameAr(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName15())) {
            holder.companyNameEnCon.setVisibility(View.VISIBLE);
            holder.companyNameEnCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName15(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName16())) {
            holder.companyNameArCon.setVisibility(View.VISIBLE);
            holder.companyNameArCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName16(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 250));
        }
    }

    /**
     * Reveals up to six views: company names from name15 and name16, country names from name17 and
     * name18, and the first two name views from name3 and name4, each passed with 150.
     */
    private void setCountryName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName15())) {
            holder.companyNameEnCon.setVisibility(View.VISIBLE);
            holder.companyNameEnCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName15(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName16())) {
            holder.companyNameArCon.setVisibility(View.VISIBLE);
            holder.companyNameArCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName16(), 150));
        }
        // The country views are read here and in setAddCompanyName only, so every other kind
        // leaves them hidden.
        if (checkStr(listUserOnly.get(posit).getModConStr().getName17())) {
            holder.countryNameEnCon.setVisibility(View.VISIBLE);
            holder.countryNameEnCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName17(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName18())) {
            holder.countryNameArCon.setVisibility(View.VISIBLE);
            holder.countryNameArCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName18(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName4())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName4(), 150));
        }
    }


    /**
     * Fills the same three scientific and use views from name10, name11 and name12 as
     * setAddTheUseName, but then fills three name views from name3, name4 and name5 with 150
     * instead of one with 250.
     */
    private void setAddScientificName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName10())) {
            holder.scientificNameEnCo.setVisibility(View.VISIBLE);
            holder.scientificNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName10(), 250));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName11())) {
            holder.scientificNameArCo.setVisibility(View.VISIBLE);
            holder.scientificNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName11(), 250));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName12())) {
            holder.theUseArNameCo.setVisibility(View.VISIBLE);
            holder.theUseArNameCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName12(), 250));
        }

        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName4())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName4(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName5())) {
            holder.thirdNameCon.setVisibility(View.VISIBLE);
            holder.thirdNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName5(), 150));
        }
    }


    /**
     * For example, with name13 "X", name14 empty and name3 "Y", closeAllText has hidden
     * everything, proxyNameArCo becomes visible with X, proxyNameEnCo stays GONE, and foreNameCon
     * shows Y.
     */
    private void setAddProxyName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName13())) {
            holder.proxyNameArCo.setVisibility(View.VISIBLE);
            holder.proxyNameArCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName13(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName14())) {
            holder.proxyNameEnCo.setVisibility(View.VISIBLE);
            holder.proxyNameEnCo.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName14(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName4())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName4(), 150));
        }
    }

    /**
     * Reads the most sources of any setter, eight in all: name15 to name18 fill the company and
     * country views, and name3 to name6 fill all four name views, each passed with 150.
     */
    private void setAddCompanyName(MyViewHolder holder, int posit) {
        if (checkStr(listUserOnly.get(posit).getModConStr().getName15())) {
            holder.companyNameEnCon.setVisibility(View.VISIBLE);
            holder.companyNameEnCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName15(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName16())) {
            holder.companyNameArCon.setVisibility(View.VISIBLE);
            holder.companyNameArCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName16(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName17())) {
            holder.countryNameEnCon.setVisibility(View.VISIBLE);
            holder.countryNameEnCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName17(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName18())) {
            holder.countryNameArCon.setVisibility(View.VISIBLE);
            holder.countryNameArCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName18(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName3())) {
            holder.foreNameCon.setVisibility(View.VISIBLE);
            holder.foreNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName3(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName4())) {
            holder.secondNameCon.setVisibility(View.VISIBLE);
            holder.secondNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName4(), 150));
        }
        if (checkStr(listUserOnly.get(posit).getModConStr().getName5())) {
            holder.thirdNameCon.setVisibility(View.VISIBLE);
            holder.thirdNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName5(), 150));
        }
        // The only place fourthNameCon is made visible, and name6 is read by no other setter.
        if (checkStr(listUserOnly.get(posit).getModConStr().getName6())) {
            holder.fourthNameCon.setVisibility(View.VISIBLE);
            holder.fourthNameCon.setText(CheckAllApp.strLenEmp(listUserOnly.get(posit).getModConStr().getName6(), 150));
        }
    }

    /**
     * Needed because RecyclerView reuses holders: without this reset, a view revealed for an
     * earlier entry would stay visible with its old text when the holder is bound to an entry that
     * lacks that value. Only visibility is reset, so a hidden view may still hold the previous
     * text until a setter overwrites it.
     */
    private void closeAllText(MyViewHolder holder) {
        holder.drugNameEnCo.setVisibility(View.GONE);
        holder.drugNameArCo.setVisibility(View.GONE);
        holder.packNameCo.setVisibility(View.GONE);
        holder.scientificNameEnCo.setVisibility(View.GONE);
        holder.scientificNameArCo.setVisibility(View.GONE);
        holder.theUseArNameCo.setVisibility(View.GONE);
        holder.proxyNameArCo.setVisibility(View.GONE);
        holder.proxyNameEnCo.setVisibility(View.GONE);
        holder.companyNameEnCon.setVisibility(View.GONE);
        holder.companyNameArCon.setVisibility(View.GONE);
        holder.countryNameEnCon.setVisibility(View.GONE);
        holder.countryNameArCon.setVisibility(View.GONE);
        holder.foreNameCon.setVisibility(View.GONE);
        holder.secondNameCon.setVisibility(View.GONE);
        holder.thirdNameCon.setVisibility(View.GONE);
        holder.fourthNameCon.setVisibility(View.GONE);
    }

    /**
     * Returns false for null and for the empty string and true otherwise, so a string of spaces
     * counts as present and reveals its view.
     */
    private boolean checkStr(String str) {
        return str != null && !str.isEmpty();
    }


}
