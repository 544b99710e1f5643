/*
 * Shows one form that adds or edits a scientific name, a proxy or a production entry, chosen by
 * the key string given to the constructor, and writes the result into the local drug database.
 * onViewCreated binds the views and passes the key to setDataAllSciProProd, which shapes the form
 * for its category and, for an update key, fills it from a stored row. The save button runs
 * setButStartSaev, which tidies the text, validates it per category, checks the user's role and
 * calls one writer. Each writer opens its own DBSQLiteDrug, writes, closes it, then
 * endSendAllShowDataFrag tells the host which list to show and the fragment removes itself.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddUpSciProProdFrag extends Fragment {

    /**
     * Host callback; it receives either a list key after a save or "setCloseFragScieProdProxy"
     * when the close button is tapped, and the fragment removes itself right after each call.
     */
    private final InterAddUpSciProProd interAddUpSciProProd;
    /**
     * Selects both the category (scientific, proxy, production) and the mode (new, update from the
     * app table, update from the Wiet table); a key outside the nine handled values leaves the
     * form unshaped and makes save do nothing.
     */
    private final String typeKey;
    /**
     * type1Id is the row loaded into the form and the first id handed to every update writer;
     * type2Id is only used as the second id of the Wiet update writers, and the add-new writers
     * ignore both and pass 0.
     */
    private final int type1Id, type2Id;
    private TextView textNameObjectEn, textNameObjectAr, textNameLast,
            textNameCountryEn, textNameCountryAr;
    private EditText editNameObjectEn, editNameObjectAr, editNameLast;
    private LinearLayout linearProxyAndScieUes, linearCountry;
    private CountryCodePicker ccpCountryFrag;
    /**
     * Set to true only by the no-country button and reset to false each time the view is created;
     * it is passed to the country check when a production entry is saved.
     */
    private boolean checkCountry;

    /**
     * The public no-arg form leaves the callback and key null, which onViewCreated treats as a
     * signal to remove the fragment at once.
     */
    public AddUpSciProProdFrag() {
        this(null, null, 0, 0);
    }

    /**
     * Package-private, so only code in this package can build a working instance with a callback
     * and key.
     */
    AddUpSciProProdFrag(InterAddUpSciProProd interAddUpSciProProd,
                        String typeKey, int type1Id, int type2Id) {
        this.interAddUpSciProProd = interAddUpSciProProd;
        this.typeKey = typeKey;
        this.type1Id = type1Id;
        this.type2Id = type2Id;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.add_up_sci_pro_prod_frag,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or key
        if (interAddUpSciProProd == null || typeKey == null) {
            setRemoveFrag();
            return;
        }
        // Starts every new view with the country not marked as skipped, even if the flag was set
        // on an earlier view.
        checkCountry = false;
        textNameObjectEn = view.findViewById(R.id.textNameObjectEnOnlyByAdminId);
        textNameObjectAr = view.findViewById(R.id.textNameObjectArOnlyByAdminId);
        editNameObjectEn = view.findViewById(R.id.editNameObjectEnOnlyByAdminId);
        editNameObjectAr = view.findViewById(R.id.editNameObjectArOnlyByAdminId);
        linearProxyAndScieUes = view.findViewById(R.id.linearNameProxyAndScieOnlyByAdminId);
        linearCountry = view.findViewById(R.id.linearCountryOnlyByAdminId);
        textNameLast = view.findViewById(R.id.textNameLastOnlyByAdminId);
        editNameLast = view.findViewById(R.id.editNameLastOnlyByAdminId);
        textNameCountryEn = view.findViewById(R.id.textNameCountryEnOnlyByAdminId);
        textNameCountryAr = view.findViewById(R.id.textNameCountryArOnlyByAdminId);
        ccpCountryFrag = view.findViewById(R.id.ccyCountrySelectedOnlyByAdminId);
        CardView butNotCountry = view.findViewById(R.id.butNotCountryOnlyByAdminId);
        CardView butSaveObject = view.findViewById(R.id.butSaevObjectOnlyByAdminId);
        CardView butCloseObject = view.findViewById(R.id.butCloseObjectOnlyByAdminId);

        // Runs before any listener is set, so the picker already has its white background when the
        // user first opens it.
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(),
                ccpCountryFrag, R.color.white);

        // The picker is bound for every key, but only production keys copy the chosen country into
        // the two labels; for scientific and proxy keys the labels stay empty.
        ccpCountryFrag.setOnCountryChangeListener(() -> {
            if (CheckAllApp.checkBooStr(typeKey) && (typeKey.equals("addNewProduction") ||
                    typeKey.equals("updateProductionOfSQLApp") || typeKey.equals("updateProductionOfSQLWiet"))) {
                textNameCountryEn.setText(ccpCountryFrag.getSelectedCountryEnglishName());
                textNameCountryAr.setText(ccpCountryFrag.getSelectedCountryName());
            }
        });

        butNotCountry.setOnClickListener(v -> checkCountry = true);
        butSaveObject.setOnClickListener(v -> setButStartSaev());
        butCloseObject.setOnClickListener(v -> {
            interAddUpSciProProd.onAddUpSciProProd("setCloseFragScieProdProxy");
            setRemoveFrag();
        });

        // Called last so that every view field above is bound before the form is cleared and
        // filled.
        setDataAllSciProProd(typeKey, type1Id);
    }

    /**
     * Routes the three keys of each category to its setup method; an unknown key falls through the
     * switch, so no fields are cleared, labelled or loaded.
     */
    private void setDataAllSciProProd(String typeKey, int idTab) {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "updateProxyOfSQLApp":
                case "addNewProxy":
                case "updateProxyOfSQLWiet":
                    setDataProxy(typeKey, idTab);
                    break;
                case "addNewProduction":
                case "updateProductionOfSQLWiet":
                case "updateProductionOfSQLApp":
                    setDataProduction(typeKey, idTab);
                    break;
                case "updateScientificOfSQLWiet":
                case "updateScientificOfSQLApp":
                case "addNewScientific":
                    setDataScientific(typeKey, idTab);
                    break;
            }
        }
    }

    private void setDataScientific(String typeKey, int idTab) {
        // Cleared first so labels, hints and text from any earlier setup do not survive into this
        // category.
        setEmptyAllTabData();
        if (CheckAllApp.checkBooStr(typeKey)) {
            // Scientific entries have no country, so its row is hidden and the proxy/scientific
            // row is shown in its place.
            linearCountry.setVisibility(View.GONE);
            linearProxyAndScieUes.setVisibility(View.VISIBLE);
            textNameObjectEn.setText(getString(R.string.name_en_sci));
            textNameObjectAr.setText(getString(R.string.name_ar_sci));
            editNameObjectEn.setHint(getString(R.string.name_en_sci));
            editNameObjectAr.setHint(getString(R.string.name_ar_sci));
            textNameLast.setVisibility(View.VISIBLE);
            editNameLast.setVisibility(View.VISIBLE);
            editNameLast.setHint(getString(R.string.theuser_name_ar));
            textNameLast.setText(getString(R.string.theuser_name_ar));
            // Only the two update keys load stored data; for "addNewScientific" the form stays
            // empty with just its labels and hints.
            if (typeKey.equals("updateScientificOfSQLApp") || typeKey.equals("updateScientificOfSQLWiet")) {
                switch (typeKey) {
                    case "updateScientificOfSQLApp" ->
                            getDataUpdateScientificOfSQLApp(idTab);
                    case "updateScientificOfSQLWiet" ->
                            getDataUpdateScientificOfSQLWiet(idTab);
                }
            }
        }
    }

    private void setDataProxy(String typeKey, int idTab) {
        // Same order as the scientific setup: clear, relabel, then load only for an update key.
        setEmptyAllTabData();
        if (CheckAllApp.checkBooStr(typeKey)) {
            linearCountry.setVisibility(View.GONE);
            linearProxyAndScieUes.setVisibility(View.VISIBLE);
            textNameObjectEn.setText(getString(R.string.text_proxy_en_new));
            textNameObjectAr.setText(getString(R.string.text_proxy_ar_new));
            editNameObjectEn.setHint(getString(R.string.text_proxy_en_new));
            editNameObjectAr.setHint(getString(R.string.text_proxy_ar_new));
            // The last field is reused here for the short proxy name, whereas the scientific form
            // uses it for the user name.
            editNameLast.setHint(getString(R.string.proxy_short_ar));
            textNameLast.setText(getString(R.string.proxy_short_ar));
            textNameLast.setVisibility(View.VISIBLE);
            editNameLast.setVisibility(View.VISIBLE);
            if (typeKey.equals("updateProxyOfSQLApp") || typeKey.equals("updateProxyOfSQLWiet")) {
                switch (typeKey) {
                    case "updateProxyOfSQLApp" ->
                            getDataUpdateProxyOfSQLApp(idTab);
                    case "updateProxyOfSQLWiet" ->
                            getDataUpdateProxyOfSQLWiet(idTab);
                }
            }
        }
    }

    private void setDataProduction(String typeKey, int idTab) {
        // Production shows the country row and hides the proxy/scientific row; the last-name views
        // keep whatever visibility the layout gives them.
        setEmptyAllTabData();
        if (CheckAllApp.checkBooStr(typeKey)) {
            linearCountry.setVisibility(View.VISIBLE);
            linearProxyAndScieUes.setVisibility(View.GONE);
            textNameObjectEn.setText(getString(R.string.production_en));
            textNameObjectAr.setText(getString(R.string.production_ar));
            editNameObjectEn.setHint(getString(R.string.production_en));
            editNameObjectAr.setHint(getString(R.string.production_ar));
            // The add key stops here, so the country labels stay empty until the picker is used.
            if (typeKey.equals("updateProductionOfSQLApp") || typeKey.equals("updateProductionOfSQLWiet")) {
                switch (typeKey) {
                    case "updateProductionOfSQLApp" ->
                            getDataUpdateProductionOfSQLApp(idTab);
                    case "updateProductionOfSQLWiet" ->
                            getDataUpdateProductionOfSQLWiet(idTab);
                }
            }
        }
    }

    /**
     * Clears hints as well as text, so a category that sets no hint for a view shows it blank
     * rather than with another category's hint.
     */
    private void setEmptyAllTabData() {
        textNameObjectEn.setText("");
        textNameObjectAr.setText("");
        editNameObjectEn.setText("");
        editNameObjectAr.setText("");
        editNameLast.setText("");
        textNameLast.setText("");
        textNameCountryEn.setText("");
        textNameCountryAr.setText("");
        editNameObjectEn.setHint("");
        editNameObjectAr.setHint("");
        editNameLast.setHint("");
    }

    /**
     * Fills the form only if a row came back and its first id equals the requested one; otherwise
     * the fields stay empty from setEmptyAllTabData. Name1 goes to English, name2 to Arabic and
     * name4 to the last field.
     */
    private void getDataUpdateScientificOfSQLApp(int idTab) {
        ModelDataDrug modelDataDrug =
                SetDrugSQLite.setModelDataScientificById(getActivity(), idTab);
        if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == idTab) {
            editNameObjectEn.setText(modelDataDrug.getModDaStr().getName1());
            editNameObjectAr.setText(modelDataDrug.getModDaStr().getName2());
            editNameLast.setText(modelDataDrug.getModDaStr().getName4());
        }
    }

    /**
     * Same mapping as the app-table variant, but read through a fresh DBSQLiteDrug whose
     * connection is closed before the views are filled.
     */
    private void getDataUpdateScientificOfSQLWiet(int idTab) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        ModelDataDrug modelDataDrug =
                dbSQLiteDrug.setScientificOnly(idTab);
        // The model has already been returned, so closing here does not affect the values read
        // below.
        dbSQLiteDrug.dbDrug.close();
        if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == idTab) {
            editNameObjectEn.setText(modelDataDrug.getModDaStr().getName1());
            editNameObjectAr.setText(modelDataDrug.getModDaStr().getName2());
            editNameLast.setText(modelDataDrug.getModDaStr().getName4());
        }
    }

    /**
     * Unlike the scientific loader, name1 goes into the Arabic field, name2 into the English field
     * and name3 into the short-name field; this matches the Arabic-first order used by
     * endAddProxyNew and endAddProxyApp.
     */
    private void getDataUpdateProxyOfSQLApp(int idTab) {
        ModelDataDrug modelDataDrug =
                SetDrugSQLite.setModelDataProxyById(getActivity(), idTab);
        if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == idTab) {
            editNameObjectAr.setText(modelDataDrug.getModDaStr().getName1());
            editNameObjectEn.setText(modelDataDrug.getModDaStr().getName2());
            editNameLast.setText(modelDataDrug.getModDaStr().getName3());
        }
    }

    /**
     * Mirrors the app-table proxy loader with the same Arabic-first mapping, reading through a
     * short-lived DBSQLiteDrug.
     */
    private void getDataUpdateProxyOfSQLWiet(int idTab) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        ModelDataDrug modelDataDrug = dbSQLiteDrug.setProxyOnly(idTab);
        dbSQLiteDrug.dbDrug.close();
        if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == idTab) {
            editNameObjectAr.setText(modelDataDrug.getModDaStr().getName1());
            editNameObjectEn.setText(modelDataDrug.getModDaStr().getName2());
            editNameLast.setText(modelDataDrug.getModDaStr().getName3());
        }
    }

    /**
     * Fills the two names from name1 and name2 and the country labels from name3 and name4, so a
     * loaded company keeps its country even if the picker is never touched.
     */
    private void getDataUpdateProductionOfSQLApp(int idTab) {
        ModelDataDrug modelDataDrug =
                SetDrugSQLite.setModelDataCompanyById(getActivity(), idTab);
        if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == idTab) {
            editNameObjectEn.setText(modelDataDrug.getModDaStr().getName1());
            editNameObjectAr.setText(modelDataDrug.getModDaStr().getName2());
            textNameCountryEn.setText(modelDataDrug.getModDaStr().getName3());
            textNameCountryAr.setText(modelDataDrug.getModDaStr().getName4());
        }
    }

    /**
     * Reads the company row through its own DBSQLiteDrug and applies the same id match as the
     * other loaders before filling anything.
     */
    private void getDataUpdateProductionOfSQLWiet(int comId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        ModelDataDrug modelDataDrug = dbSQLiteDrug.setCompanyOnly(comId);
        dbSQLiteDrug.dbDrug.close();
        if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == comId) {
            editNameObjectEn.setText(modelDataDrug.getModDaStr().getName1());
            editNameObjectAr.setText(modelDataDrug.getModDaStr().getName2());
            textNameCountryEn.setText(modelDataDrug.getModDaStr().getName3());
            textNameCountryAr.setText(modelDataDrug.getModDaStr().getName4());
        }
    }

    /**
     * Normalises the text before the switch, so each category's validation and writer see the
     * tidied values written back into the fields.
     */
    private void setButStartSaev() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            chckenUpData();
            switch (typeKey) {
                case "updateProductionOfSQLApp":
                case "updateProductionOfSQLWiet":
                case "addNewProduction":
                    checkAddOrUpdateProduction();
                    break;
                case "addNewProxy":
                case "updateProxyOfSQLWiet":
                case "updateProxyOfSQLApp":
                    checkAddOrUpdateProxy();
                    break;
                case "addNewScientific":
                case "updateScientificOfSQLApp":
                case "updateScientificOfSQLWiet":
                    checkAddOrUpdateScientific();
                    break;
            }
        }
    }

    // Trims the inputs and shrinks runs of spaces down to single spaces
    private void chckenUpData() {
        // Each line reads the field again because the previous line wrote its result back with
        // setText.
        editNameObjectEn.setText(editNameObjectEn.getText().toString().trim());
        editNameObjectAr.setText(editNameObjectAr.getText().toString().trim());
        editNameLast.setText(editNameLast.getText().toString().trim());
        // The passes go from five spaces down to two; for example a run of seven spaces becomes
        // one plus two, so three, after the five-space pass, and one after the three-space pass.
        editNameObjectEn.setText(editNameObjectEn.getText().toString().
                replaceAll(" {5}", " ").trim());
        editNameObjectAr.setText(editNameObjectAr.getText().toString().
                replaceAll(" {5}", " ").trim());
        editNameLast.setText(editNameLast.getText().toString().
                replaceAll(" {5}", " ").trim());
        editNameObjectEn.setText(editNameObjectEn.getText().toString().
                replaceAll(" {4}", " ").trim());
        editNameObjectAr.setText(editNameObjectAr.getText().toString().
                replaceAll(" {4}", " ").trim());
        editNameLast.setText(editNameLast.getText().toString().
                replaceAll(" {4}", " ").trim());
        editNameObjectEn.setText(editNameObjectEn.getText().toString().
                replaceAll(" {3}", " ").trim());
        editNameObjectAr.setText(editNameObjectAr.getText().toString().
                replaceAll(" {3}", " ").trim());
        editNameLast.setText(editNameLast.getText().toString().
                replaceAll(" {3}", " ").trim());
        // The two-space pass runs last so that any pair left over by the longer passes, as in a
        // run of six turning into two, is reduced to one.
        editNameObjectEn.setText(editNameObjectEn.getText().toString().
                replaceAll(" {2}", " ").trim());
        editNameObjectAr.setText(editNameObjectAr.getText().toString().
                replaceAll(" {2}", " ").trim());
        editNameLast.setText(editNameLast.getText().toString().
                replaceAll(" {2}", " ").trim());
    }

    private void checkAddOrUpdateScientific() {
        // The checks are joined with &&, so they stop at the first one that returns false and
        // later fields are not checked on that tap. Only the English name is checked with an extra
        // empty-message resource; all three use limits of 2 and 400.
        if (CheckAllApp.texLength(getActivity(), editNameObjectEn.getText().toString().trim(),
                R.string.text_scienti_empty_en, 2, 400,
                R.string.text_scienti_en_short, R.string.text_scienti_en_long) &&
                CheckAllApp.texIsEmpty(getActivity(), editNameObjectAr.getText().toString().trim(),
                        2, 400, R.string.text_scienti_ar_short, R.string.text_scienti_ar_long) &&
                CheckAllApp.texIsEmpty(getActivity(), editNameLast.getText().toString().trim(),
                        2, 400, R.string.text_the_user_short, R.string.text_the_user_long)) {

            // The role is checked only after the text passes, so a user without permission sees
            // the permission toast only for valid input.
            CheckUser checkUser = new CheckUser(getActivity());
            if (checkUser.roleAdminOver()) {
                switch (typeKey) {
                    case "updateScientificOfSQLApp":
                        endAddScientificApp(type1Id);
                        break;
                    case "addNewScientific":
                        endAddScientificNew();
                        break;
                    case "updateScientificOfSQLWiet":
                        endUpdateScientificWiet(type1Id, type2Id);
                        break;
                }
            } else
                CheckAllApp.setMesToastLong(getActivity(), R.string.not_user_permission);
        }
    }

    /**
     * Passes id 0 and the syncWietAddOrUpDrug flag, unlike the app-table update, which passes the
     * stored id and syncSendFires.
     */
    private void endAddScientificNew() {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.addTabAddUpScientificInsert(0,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                editNameLast.getText().toString().trim(), ConfigDrug.syncWietAddOrUpDrug);
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Writes the edited scientific row under its existing id with the syncSendFires flag, then
     * hands control to endSendAllShowDataFrag.
     */
    private void endAddScientificApp(int sciId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.addTabAddUpScientificInsert(sciId,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                editNameLast.getText().toString().trim(), ConfigDrug.syncSendFires);
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Passes both ids and no sync flag to the Wiet update check, with the user id and the three
     * tidied fields in English, Arabic, last order.
     */
    private void endUpdateScientificWiet(int upId, int newId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.checkTabAddUpScientificBeforAddOrUpId(upId, newId,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                editNameLast.getText().toString().trim());
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    private void checkAddOrUpdateProxy() {
        // Here the Arabic name is the field checked with an empty message, both names allow 2 to
        // 250 characters, and the short name is limited to 2 to 30.
        if (CheckAllApp.texLength(getActivity(), editNameObjectAr.getText().toString().trim(),
                R.string.text_proxy_empty_ar, 2, 250,
                R.string.text_proxy_short_ar, R.string.text_proxy_long_ar) &&
                CheckAllApp.texIsEmpty(getActivity(), editNameObjectEn.getText().toString().trim(),
                        2, 250, R.string.text_proxy_short_en, R.string.text_proxy_long_en) &&
                CheckAllApp.texLength(getActivity(), editNameLast.getText().toString().trim(),
                        R.string.empty_name_sh_proxy, 2, 30,
                        R.string.sh_name_sh_proxy, R.string.lang_name_sh_proxy)) {
            // As with scientific entries, the writer is chosen by key only after the role check
            // passes; otherwise the permission toast is shown and nothing is written.
            CheckUser checkUser = new CheckUser(getActivity());
            if (checkUser.roleAdminOver()) {
                switch (typeKey) {
                    case "updateProxyOfSQLApp":
                        endAddProxyApp(type1Id);
                        break;
                    case "addNewProxy":
                        endAddProxyNew();
                        break;
                    case "updateProxyOfSQLWiet":
                        endUpdateProxyWiet(type1Id, type2Id);
                        break;
                }
            } else
                CheckAllApp.setMesToastLong(getActivity(), R.string.not_user_permission);
        }
    }

    /**
     * Passes the Arabic name before the English one, the same order in which the proxy loaders
     * fill the fields.
     */
    private void endAddProxyNew() {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.addTabAddUpProxyInsert(0, new CheckUser(
                        getActivity()).userId(), editNameObjectAr.getText().toString().trim(),
                editNameObjectEn.getText().toString().trim(),
                editNameLast.getText().toString().trim(), ConfigDrug.syncWietAddOrUpDrug);
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Same argument order as the add-new proxy call, but with the stored id and the syncSendFires
     * flag.
     */
    private void endAddProxyApp(int idTab) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.addTabAddUpProxyInsert(idTab,
                new CheckUser(getActivity()).userId(),
                editNameObjectAr.getText().toString().trim(),
                editNameObjectEn.getText().toString().trim(),
                editNameLast.getText().toString().trim(), ConfigDrug.syncSendFires);
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Unlike the two proxy insert calls, this one passes the English name before the Arabic one.
     */
    private void endUpdateProxyWiet(int upId, int newId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.checkTabAddUpProxyBeforAddOrUpId(upId, newId,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                editNameLast.getText().toString().trim());
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    private void checkAddOrUpdateProduction() {
        // The third check receives the no-country flag and both country labels, so a production
        // entry can pass without a country only by way of that flag.
        if (CheckAllApp.texIsEmpty(getActivity(), editNameObjectEn.getText().toString().trim(),
                2, 100, R.string.sh_name_en_pro, R.string.lang_name_en_pro) &&
                CheckAllApp.texIsEmpty(getActivity(), editNameObjectAr.getText().toString().trim(),
                        2, 100, R.string.sh_name_ar_pro, R.string.long_name_ar_pro) &&
                CheckAllApp.setCheckCountry(getActivity(), getString(R.string.vov_name_city_non),
                        checkCountry, textNameCountryEn.getText().toString().trim(),
                        textNameCountryAr.getText().toString().trim())) {

            // Reached only after the three checks return true; it still blocks a save where both
            // names are blank after trimming.
            if (editNameObjectEn.getText().toString().trim().isEmpty()
                    && editNameObjectAr.getText().toString().trim().isEmpty()) {
                CheckAllApp.setMesToastLong(getActivity(), R.string.vov_name_en_or_ar_pro);

            } else {

                CheckUser checkUser = new CheckUser(getActivity());
                if (checkUser.roleAdminOver()) {
                    switch (typeKey) {
                        case "addNewProduction":
                            endAddProductionNew();
                            break;
                        case "updateProductionOfSQLWiet":
                            endUpdateProductionWiet(type1Id, type2Id);
                            break;
                        case "updateProductionOfSQLApp":
                            endAddProductionApp(type1Id);
                            break;
                    }
                } else
                    CheckAllApp.setMesToastLong(getActivity(), R.string.not_user_permission);
            }
        }
    }

    /**
     * Sends the two names and the two country labels read from the text views, with id 0 and the
     * syncWietAddOrUpDrug flag.
     */
    private void endAddProductionNew() {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.addTabAddUpCompanyInsert(0,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                textNameCountryEn.getText().toString().trim(),
                textNameCountryAr.getText().toString().trim(), ConfigDrug.syncWietAddOrUpDrug);
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Writes under the existing company id with the syncSendFires flag, otherwise the same
     * arguments as the add-new call.
     */
    private void endAddProductionApp(int comId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.addTabAddUpCompanyInsert(comId,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                textNameCountryEn.getText().toString().trim(),
                textNameCountryAr.getText().toString().trim(), ConfigDrug.syncSendFires);
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Like the other Wiet updates, it passes both ids and the user id with no sync flag, then
     * closes its connection.
     */
    private void endUpdateProductionWiet(int upId, int newId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        dbSQLiteDrug.checkTabAddUpCompanyBeforAddOrUpId(upId, newId,
                new CheckUser(getActivity()).userId(),
                editNameObjectEn.getText().toString().trim(),
                editNameObjectAr.getText().toString().trim(),
                textNameCountryEn.getText().toString().trim(),
                textNameCountryAr.getText().toString().trim());
        dbSQLiteDrug.dbDrug.close();
        endSendAllShowDataFrag();
    }

    /**
     * Reached only after a write; the list key sent matches the category of typeKey, and each
     * branch removes the fragment right after notifying the host.
     */
    private void endSendAllShowDataFrag() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "updateScientificOfSQLApp":
                case "addNewScientific":
                case "updateScientificOfSQLWiet":
                    interAddUpSciProProd.onAddUpSciProProd("listAddUpScientificFrag");
                    setRemoveFrag();
                    break;
                case "updateProxyOfSQLApp":
                case "addNewProxy":
                case "updateProxyOfSQLWiet":
                    interAddUpSciProProd.onAddUpSciProProd("listAddUpProxyFrag");
                    setRemoveFrag();
                    break;
                case "updateProductionOfSQLApp":
                case "addNewProduction":
                case "updateProductionOfSQLWiet":
                    interAddUpSciProProd.onAddUpSciProProd("listAddUpProductionFrag");
                    setRemoveFrag();
                    break;
            }
        }
    }

    /**
     * Uses the parent manager because that manager holds this fragment; commit() schedules the
     * removal rather than running it at once.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction().
                remove(AddUpSciProProdFrag.this).commit();
    }
}
