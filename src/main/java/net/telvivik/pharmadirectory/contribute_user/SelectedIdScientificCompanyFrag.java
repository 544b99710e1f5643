/*
 * Shows one drug from the local directory and lets the signed-in user pick a scientific name or a
 * company for it, then stores that pick as a user contribution. The host passes a ModelConAll. Its
 * key chooses the scientific or the company branch, and its first string chooses between a new
 * entry ("addDirSQLite") and an edit of the user's own stored row ("updateMySQLite").
 * onViewCreated binds the views and fills them from that model. The pick rows open a
 * SearchGeneralRunFrag in a child frame, and its callback loads the chosen id into scientificId or
 * companyId and sets typeConScientificCompany. The action button reads those fields back, writes
 * through CheckSQLiteUser, reports to the host through InterFaceConUser and removes this fragment.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

/**
 * The selection state is shared between calls. The display methods and the search callback set
 * scientificId, companyId and typeConScientificCompany, and the save methods require them before
 * writing anything.
 */
public class SelectedIdScientificCompanyFrag extends Fragment {
    /**
     * Receives every result of this fragment: "addScientificName" or "addCompanyName" when the
     * search has no data, "endDirSQLiteData" after a new row, and "endMySQLiteData" after an edit.
     * It is null when the no-argument constructor was used.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * The host's request, read once when the view is built and again when the action button is
     * pressed. It is final, so one fragment instance serves one request.
     */
    private final ModelConAll modelConAll;
    private LinearLayout linearButAction, linearButClose,
            linearSelectedScientificDrugConByUserOnly, linearTextScientificNameConByUserOnly,
            linearSelectedCompanyDrugConByUserOnly, linearTextCompanyNameConByUserOnly;
    private TextView textButAction, textErrorAction,
            textDrugNameEnConByUserOnly, textDrugNameArConByUserOnly,
            textDrugPackConByUserOnly, textScientificNameEnConByUserOnly,
            textScientificNameArConByUserOnly, textNotaScientificTheUsConByUserOnly,
            textScientificTheUsConByUserOnly, textCompanyNameEnConByUserOnly,
            textCompanyNameArConByUserOnly, textNotaCountryConByUserOnly,
            textCountryNameEnConByUserOnly, textCountryNameArConByUserOnly;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    /**
     * These are the ids picked for the drug, and 0 means nothing valid is chosen. Both are reset
     * to 0 by closeAllTypeLinear. They are written only after a lookup returns a row whose id1
     * equals the requested id, so a failed lookup leaves 0 and the save does nothing.
     */
    private int scientificId, companyId;
    /**
     * Holds "updaetScientificDrugId" or "updaetCompDrugId" once a pick is loaded, and is empty
     * after closeAllTypeLinear. Each save method requires the value for its own branch, so a
     * company pick cannot be saved through the scientific path.
     */
    private String typeConScientificCompany;

    /**
     * Used by the system when it recreates this fragment. With no model every optional part stays
     * hidden and only the close button acts.
     */
    public SelectedIdScientificCompanyFrag() {
        this(null, null);
    }

    /**
     * The host hands over the callback and the request here; both are stored as given and not
     * checked.
     */
    SelectedIdScientificCompanyFrag(InterFaceConUser interFaceConUser, ModelConAll modelConAll) {
        this.interFaceConUser = interFaceConUser;
        this.modelConAll = modelConAll;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle acBundle) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        return inflater.inflate(R.layout.selected_id_scientific_company_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle acBundle) {
        super.onViewCreated(view, acBundle);

        // The action-bar views are looked up before setCheckLayoutButAction runs, because it needs
        // them. All content views are bound before setAddUpdateDataDrugConByUser runs, because
        // closeAllTypeLinear touches them.
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        linearSelectedScientificDrugConByUserOnly = view.findViewById(R.id.linearSelectedScientificDrugConByUserOnlyId);
        linearTextScientificNameConByUserOnly = view.findViewById(R.id.linearTextScientificNameConByUserOnlyId);

        linearSelectedCompanyDrugConByUserOnly = view.findViewById(R.id.linearSelectedCompanyDrugConByUserOnlyId);
        linearTextCompanyNameConByUserOnly = view.findViewById(R.id.linearTextCompanyNameConByUserOnlyId);

        textDrugNameEnConByUserOnly = view.findViewById(R.id.textDrugNameEnConByUserOnlyId);
        textDrugNameArConByUserOnly = view.findViewById(R.id.textDrugNameArConByUserOnlyId);
        textDrugPackConByUserOnly = view.findViewById(R.id.textDrugPackConByUserOnlyId);

        textScientificNameEnConByUserOnly = view.findViewById(R.id.textScientificNameEnConByUserOnlyId);
        textScientificNameArConByUserOnly = view.findViewById(R.id.textScientificNameArConByUserOnlyId);
        textNotaScientificTheUsConByUserOnly = view.findViewById(R.id.textNotaScientificTheUsConByUserOnlyId);
        textScientificTheUsConByUserOnly = view.findViewById(R.id.textScientificTheUsConByUserOnlyId);

        textCompanyNameEnConByUserOnly = view.findViewById(R.id.textCompanyNameEnConByUserOnlyId);
        textCompanyNameArConByUserOnly = view.findViewById(R.id.textCompanyNameArConByUserOnlyId);
        textNotaCountryConByUserOnly = view.findViewById(R.id.textNotaCountryConByUserOnlyId);
        textCountryNameEnConByUserOnly = view.findViewById(R.id.textCountryNameEnConByUserOnlyId);
        textCountryNameArConByUserOnly = view.findViewById(R.id.textCountryNameArConByUserOnlyId);

        // The two pick rows open the search, close removes this fragment, and the action row runs
        // the save. The pick rows start GONE, so they can only be pressed after a drug has been
        // displayed.
        linearSelectedScientificDrugConByUserOnly.setOnClickListener(view1 -> setLinearSelectedScientificId());
        linearSelectedCompanyDrugConByUserOnly.setOnClickListener(view1 -> setLinearSelectedCompanyId());
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());
        linearButAction.setOnClickListener(view1 -> butCheckAddInfoData());

        setCheckLayoutButAction();

        // Runs last, after every view field is set. With the no-argument constructor modelConAll
        // is null, and the screen keeps only the reset state.
        setAddUpdateDataDrugConByUser(modelConAll);
    }

    private void setCheckLayoutButAction() {
        // Hands all action and close views to CheckViewAction with the action_add label, three
        // true flags and four zeros; their layout is decided there.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.action_add), true, true, true, 0,
                0, 0, 0);
    }

    /**
     * Puts the screen and the selection state back to nothing chosen: both ids become 0, the type
     * becomes empty, and the optional rows and notes are hidden with their texts cleared. Every
     * display starts here, so a branch that fails its checks leaves a blank form and a save that
     * does nothing.
     */
    private void closeAllTypeLinear() {
        scientificId = 0;
        companyId = 0;
        typeConScientificCompany = "";

        linearSelectedScientificDrugConByUserOnly.setVisibility(View.GONE);
        linearTextScientificNameConByUserOnly.setVisibility(View.GONE);

        linearSelectedCompanyDrugConByUserOnly.setVisibility(View.GONE);
        linearTextCompanyNameConByUserOnly.setVisibility(View.GONE);

        textNotaScientificTheUsConByUserOnly.setVisibility(View.GONE);
        textNotaCountryConByUserOnly.setVisibility(View.GONE);

        textDrugNameEnConByUserOnly.setVisibility(View.GONE);
        textDrugNameArConByUserOnly.setVisibility(View.GONE);
        textDrugPackConByUserOnly.setVisibility(View.GONE);

        textDrugNameEnConByUserOnly.setText("");
        textDrugNameArConByUserOnly.setText("");
        textDrugPackConByUserOnly.setText("");

        textScientificNameEnConByUserOnly.setText("");
        textScientificNameArConByUserOnly.setText("");
        textScientificTheUsConByUserOnly.setVisibility(View.GONE);
        textScientificTheUsConByUserOnly.setText("");

        textCompanyNameEnConByUserOnly.setText("");
        textCompanyNameArConByUserOnly.setText("");

        textCountryNameEnConByUserOnly.setVisibility(View.GONE);
        textCountryNameArConByUserOnly.setVisibility(View.GONE);
        textCountryNameEnConByUserOnly.setText("");
        textCountryNameArConByUserOnly.setText("");
    }

    private void setAddUpdateDataDrugConByUser(ModelConAll modConAll) {
        // The reset comes first so that only the branch chosen below can show anything; an unknown
        // key falls through the switch and leaves the form blank.
        closeAllTypeLinear();

        if (modConAll != null && CheckAllApp.checkBooStr(modConAll.getModKey())) {
            switch (modConAll.getModKey()) {
                case "updaetScientificDrugId":
                    setUpdaetScientificDrugId(modConAll); // العلمي
                    break;
                case "updaetCompDrugId":
                    setUpdaetCompDrugId(modConAll); // الشركة
                    break;
            }
        }
    }

    /**
     * Picks between a new contribution and an edit. "addDirSQLite" needs only id1, the drug id.
     * "updateMySQLite" needs id1 as the drug id and id2 as the key of the user's stored row. Each
     * id must be above 0, checked through CheckAllApp.setCheckBool with the not_connect_option_new
     * string. Because of &&, the second check runs only when the first passes. For example, id1 =
     * 25 and id2 = 0 stops at the second check and nothing is shown.
     */
    private void setUpdaetScientificDrugId(ModelConAll modConAll) {
        if (modConAll != null && CheckAllApp.checkBooStr(modConAll.getModKey())
                && CheckAllApp.checkBooStr(modConAll.getModConStr().getName1())) {
            switch (modConAll.getModConStr().getName1()) {
                case "addDirSQLite":
                    if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_connect_option_new)
                            , modConAll.getModConInt().getId1() > 0)) {
                        setNewUpdaetScientificDrugId(modConAll.getModConInt().getId1());
                    }
                    break;
                case "updateMySQLite":
                    if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_connect_option_new)
                            , modConAll.getModConInt().getId1() > 0)
                            && CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_connect_option_new)
                            , modConAll.getModConInt().getId2() > 0)) {
                        setMyUpdateUpdaetScientificDrugId(modConAll.getModConInt().getId1(),
                                modConAll.getModConInt().getId2());
                    }
                    break;
            }
        }
    }

    /**
     * Same dispatch as the scientific branch, leading to the company display methods; the ids have
     * the same meaning and the same checks.
     */
    private void setUpdaetCompDrugId(ModelConAll modConAll) {
        if (modConAll != null && CheckAllApp.checkBooStr(modConAll.getModKey())
                && CheckAllApp.checkBooStr(modConAll.getModConStr().getName1())) {
            switch (modConAll.getModConStr().getName1()) {
                case "addDirSQLite":
                    if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_connect_option_new)
                            , modConAll.getModConInt().getId1() > 0)) {
                        setNewUpdaetCompDrugId(modConAll.getModConInt().getId1());
                    }
                    break;
                case "updateMySQLite":
                    if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_connect_option_new)
                            , modConAll.getModConInt().getId1() > 0)
                            && CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_connect_option_new)
                            , modConAll.getModConInt().getId2() > 0)) {
                        setMyUpdateUpdaetCompDrugId(modConAll.getModConInt().getId1(),
                                modConAll.getModConInt().getId2());
                    }
                    break;
            }
        }
    }

    /**
     * Loads the drug by id and, when found, shows its three name fields and the scientific pick
     * row. No scientific name is filled in, so the user must pick one before saving. A null result
     * leaves the blank form from closeAllTypeLinear.
     */
    private void setNewUpdaetScientificDrugId(int drugId) {
        ModelDirDrug modDrug = SetDrugSQLite
                .setDrugDetailsConUser(getActivity(), drugId);
        if (modDrug != null) {
            textDrugNameEnConByUserOnly.setVisibility(View.VISIBLE);
            textDrugNameArConByUserOnly.setVisibility(View.VISIBLE);
            textDrugPackConByUserOnly.setVisibility(View.VISIBLE);
            linearSelectedScientificDrugConByUserOnly.setVisibility(View.VISIBLE);
            linearTextScientificNameConByUserOnly.setVisibility(View.VISIBLE);

            textDrugNameEnConByUserOnly.setText(modDrug.getModDirStr().getName1());
            textDrugNameArConByUserOnly.setText(modDrug.getModDirStr().getName2());
            textDrugPackConByUserOnly.setText(modDrug.getModDirStr().getName3());
        }
    }

    /**
     * Company twin of setNewUpdaetScientificDrugId: the same drug lookup and text fields, but it
     * opens the company pick row instead. The parameter is the drug id, not a company id.
     */
    private void setNewUpdaetCompDrugId(int drugId) {
        ModelDirDrug modDrug = SetDrugSQLite
                .setDrugDetailsConUser(getActivity(), drugId);
        if (modDrug != null) {
            textDrugNameEnConByUserOnly.setVisibility(View.VISIBLE);
            textDrugNameArConByUserOnly.setVisibility(View.VISIBLE);
            textDrugPackConByUserOnly.setVisibility(View.VISIBLE);
            linearSelectedCompanyDrugConByUserOnly.setVisibility(View.VISIBLE);
            linearTextCompanyNameConByUserOnly.setVisibility(View.VISIBLE);

            textDrugNameEnConByUserOnly.setText(modDrug.getModDirStr().getName1());
            textDrugNameArConByUserOnly.setText(modDrug.getModDirStr().getName2());
            textDrugPackConByUserOnly.setText(modDrug.getModDirStr().getName3());
        }
    }

    /**
     * Shows the edit only when the directory drug and the user's stored row agree. The stored row
     * must carry the key "updaetScientificDrugId", with id1 equal to userId and id5 equal to
     * conId. The drug's id1 must equal conId and its id2 must equal 10. For example, conId = 25
     * and userId = 7 need row 7 with id1 = 7 and id5 = 25, and drug 25 with id2 = 10; any mismatch
     * keeps the form blank.
     */
    private void setMyUpdateUpdaetScientificDrugId(int conId, int userId) {
        ModelDirDrug modDrug = SetDrugSQLite
                .setDrugDetailsConUser(getActivity(), conId);
        ModelConAll modUpAdd = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), userId);
        if (modDrug != null && modUpAdd != null && CheckAllApp.checkBooStr(modUpAdd.getModConStr().getName1())
                && modUpAdd.getModConStr().getName1().equals("updaetScientificDrugId")
                && modUpAdd.getModConInt().getId1() == userId && modUpAdd.getModConInt().getId5() == conId
                && modDrug.getModDirInt().getId1() == conId && modDrug.getModDirInt().getId2() == 10) {
            textDrugNameEnConByUserOnly.setVisibility(View.VISIBLE);
            textDrugNameArConByUserOnly.setVisibility(View.VISIBLE);
            textDrugPackConByUserOnly.setVisibility(View.VISIBLE);
            linearSelectedScientificDrugConByUserOnly.setVisibility(View.VISIBLE);
            linearTextScientificNameConByUserOnly.setVisibility(View.VISIBLE);

            // id6 of the stored row is loaded as the scientific id. This presets scientificId and
            // the type, so pressing the action without a new pick saves that same id.
            setStrTextUpdateScientific(modUpAdd.getModConInt().getId6());

            textDrugNameEnConByUserOnly.setText(modDrug.getModDirStr().getName1());
            textDrugNameArConByUserOnly.setText(modDrug.getModDirStr().getName2());
            textDrugPackConByUserOnly.setText(modDrug.getModDirStr().getName3());
        }
    }

    /**
     * Ids of 0 or below, and the id 10, are skipped, leaving scientificId at 0. The type is set
     * before the lookup, so a missing row leaves the type set while scientificId stays 0, and the
     * save then fails on the id check.
     */
    private void setStrTextUpdateScientific(int conId) {
        if (conId > 0 && conId != 10) {
            typeConScientificCompany = "updaetScientificDrugId";
            ModelDirDrug modDrug = SetDrugSQLite
                    .setModScientificOnlyId(getActivity(), conId);
            if (modDrug != null && conId == modDrug.getModDirInt().getId1()) {
                scientificId = modDrug.getModDirInt().getId1();
                // The second name and the note are shown only when name1 passes checkBooStr;
                // otherwise both are hidden and cleared, though scientificId still keeps the found
                // id. name4 decides whether the note label and its text appear, and it gets 300 as
                // the strLenEmp argument where the names get 200.
                if (CheckAllApp.checkBooStr(modDrug.getModDirStr().getName1())) {
                    textScientificNameEnConByUserOnly.setText(CheckAllApp
                            .strLenEmp(modDrug.getModDirStr().getName1(), 200));
                    CheckAllApp.strLenEmpTextView(textScientificNameArConByUserOnly,
                            modDrug.getModDirStr().getName2(), 200);

                    if (CheckAllApp.checkBooStr(modDrug.getModDirStr().getName4())) {
                        textNotaScientificTheUsConByUserOnly.setVisibility(View.VISIBLE);
                        textScientificTheUsConByUserOnly.setVisibility(View.VISIBLE);
                        textScientificTheUsConByUserOnly.setText(CheckAllApp
                                .strLenEmp(modDrug.getModDirStr().getName4(), 300));
                    } else {
                        textNotaScientificTheUsConByUserOnly.setVisibility(View.GONE);
                        textScientificTheUsConByUserOnly.setVisibility(View.GONE);
                        textScientificTheUsConByUserOnly.setText("");
                    }
                } else {
                    textScientificNameArConByUserOnly.setVisibility(View.GONE);
                    textScientificNameArConByUserOnly.setText("");


                    textNotaScientificTheUsConByUserOnly.setVisibility(View.GONE);
                    textScientificTheUsConByUserOnly.setVisibility(View.GONE);
                    textScientificTheUsConByUserOnly.setText("");
                }
            }
        }
    }

    /**
     * Company twin of setMyUpdateUpdaetScientificDrugId, with the same key, userId and conId
     * checks. Here the drug must have id4 equal to 10 instead of id2, and the company id is read
     * from id8 of the stored row. It also checks getModConStr() for null before reading name1.
     */
    private void setMyUpdateUpdaetCompDrugId(int conId, int userId) {
        ModelDirDrug modDrug = SetDrugSQLite
                .setDrugDetailsConUser(getActivity(), conId);
        ModelConAll modUpAdd = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), userId);
        if (modDrug != null && modUpAdd != null && modUpAdd.getModConStr() != null
                && CheckAllApp.checkBooStr(modUpAdd.getModConStr().getName1())
                && modUpAdd.getModConStr().getName1().equals("updaetCompDrugId")
                && modUpAdd.getModConInt().getId1() == userId && modUpAdd.getModConInt().getId5() == conId
                && modDrug.getModDirInt().getId1() == conId && modDrug.getModDirInt().getId4() == 10) {
            textDrugNameEnConByUserOnly.setVisibility(View.VISIBLE);
            textDrugNameArConByUserOnly.setVisibility(View.VISIBLE);
            textDrugPackConByUserOnly.setVisibility(View.VISIBLE);
            linearSelectedCompanyDrugConByUserOnly.setVisibility(View.VISIBLE);
            linearTextCompanyNameConByUserOnly.setVisibility(View.VISIBLE);

            textDrugNameEnConByUserOnly.setText(modDrug.getModDirStr().getName1());
            textDrugNameArConByUserOnly.setText(modDrug.getModDirStr().getName2());
            textDrugPackConByUserOnly.setText(modDrug.getModDirStr().getName3());
            // The drug texts are already set, and the company and country rows use their own
            // views, so this call only fills those rows and the selection state.
            setStrTextUpdateCompany(modUpAdd.getModConInt().getId8());
        }
    }

    /**
     * Loads a saved company pick by the same rules as setStrTextUpdateScientific. Ids of 0 or
     * below, and 10, are skipped; the type is set before the lookup; and companyId is taken only
     * from a row whose id1 matches.
     */
    private void setStrTextUpdateCompany(int conId) {
        if (conId > 0 && conId != 10) {
            typeConScientificCompany = "updaetCompDrugId";
            ModelDirDrug modDrug = SetDrugSQLite
                    .setModCompanyOnlyId(getActivity(), conId);
            if (modDrug != null && conId == modDrug.getModDirInt().getId1()) {
                companyId = modDrug.getModDirInt().getId1();

                textCompanyNameEnConByUserOnly.setText(CheckAllApp
                        .strLenEmp(modDrug.getModDirStr().getName1(), 150));
                textCompanyNameArConByUserOnly.setText(CheckAllApp
                        .strLenEmp(modDrug.getModDirStr().getName2(), 150));

                // The country note and both country names appear only when name3 and name4 both
                // pass checkBooStr; with just one of them present, all three are hidden and
                // cleared.
                if (CheckAllApp.checkBooStr(modDrug.getModDirStr().getName3())
                        && CheckAllApp.checkBooStr(modDrug.getModDirStr().getName4())) {
                    textNotaCountryConByUserOnly.setVisibility(View.VISIBLE);
                    textCountryNameEnConByUserOnly.setVisibility(View.VISIBLE);
                    textCountryNameArConByUserOnly.setVisibility(View.VISIBLE);
                    textCountryNameEnConByUserOnly.setText(CheckAllApp
                            .strLenEmp(modDrug.getModDirStr().getName3(), 100));
                    textCountryNameArConByUserOnly.setText(CheckAllApp
                            .strLenEmp(modDrug.getModDirStr().getName4(), 100));
                } else {
                    textNotaCountryConByUserOnly.setVisibility(View.GONE);
                    textCountryNameEnConByUserOnly.setVisibility(View.GONE);
                    textCountryNameArConByUserOnly.setVisibility(View.GONE);

                    textCountryNameEnConByUserOnly.setText("");
                    textCountryNameArConByUserOnly.setText("");
                }
            }
        }
    }

    /**
     * Opens the search over the "listScientificEnArOtherTen" list in the child frame. The request
     * is tagged "setSelectedScientificId" so onSetStartData knows which kind of id comes back.
     */
    private void setLinearSelectedScientificId() {
        Fragment fragSearch = new SearchGeneralRunFrag(this::onSetStartData
                , new ModelData("setSelectedScientificId"
                , 2, 2, true, true
                , true), "listScientificEnArOtherTen", 0);
        getByFragment(fragSearch);
    }

    /**
     * Same as the scientific search, but over "listCompanyAllOtherTen" with the tag
     * "setSelectedCompanyId" and 4 in place of 2 for the two numeric ModelData arguments.
     */
    private void setLinearSelectedCompanyId() {
        Fragment fragSearch = new SearchGeneralRunFrag(this::onSetStartData
                , new ModelData("setSelectedCompanyId"
                , 4, 4, true, true
                , true), "listCompanyAllOtherTen", 0);
        getByFragment(fragSearch);
    }

    /**
     * Callback from the search. A result whose name1 is "setNotData" hands the case back to the
     * host: it sends "addScientificName" or "addCompanyName" with id1 and id2 of the original
     * request, then closes this fragment. Any other result with id1 above 0 is loaded as the new
     * pick; id1 of 0 or less is ignored and the current pick stays.
     */
    private void onSetStartData(ModelGeneral modGeneral) {
        if (modGeneral != null && CheckAllApp.checkBooStr(modGeneral.getKeyModel())) {
            // The search must always fill getModelStr().getName1(), because it is compared here
            // without a null check.
            if (modGeneral.getModelStr().getName1().equals("setNotData")) {
                switch (modGeneral.getKeyModel()) {
                    case "setSelectedScientificId": // خاص بالرقم العلمي
                        interFaceConUser.onConData(new ModelConAll("addScientificName",
                                new ModConInt(modelConAll.getModConInt().getId1(),
                                        modelConAll.getModConInt().getId2())));
                        setRemoveFrag();
                        break;
                    case "setSelectedCompanyId": // خاص بالشركة
                        interFaceConUser.onConData(new ModelConAll("addCompanyName",
                                new ModConInt(modelConAll.getModConInt().getId1(),
                                        modelConAll.getModConInt().getId2())));
                        setRemoveFrag();
                        break;
                }
            } else {
                switch (modGeneral.getKeyModel()) {
                    case "setSelectedScientificId": // خاص بالرقم العلمي
                        if (modGeneral.getModelInt().getId1() > 0) {
                            setScientificIdNowFrag(modGeneral.getModelInt().getId1());
                        }
                        break;
                    case "setSelectedCompanyId": // خاص بالشركة
                        if (modGeneral.getModelInt().getId1() > 0) {
                            setCompanyIdNowFrag(modGeneral.getModelInt().getId1());
                        }
                        break;
                }
            }
        }
    }

    /**
     * Replaces the scientific pick with the one chosen in the search. scientificId and both name
     * texts are cleared before the lookup, so a lookup that fails, or returns a different id,
     * leaves no pick and the save does nothing. The id 10 is refused the same way as 0.
     */
    private void setScientificIdNowFrag(int scientificDrugId) {
        if (scientificDrugId > 0 && scientificDrugId != 10) {
            typeConScientificCompany = "updaetScientificDrugId";
            scientificId = 0;
            textScientificNameEnConByUserOnly.setText("");
            textScientificNameArConByUserOnly.setText("");

            ModelDirDrug modDrug = SetDrugSQLite
                    .setModScientificOnlyId(getActivity(), scientificDrugId);
            if (modDrug != null && scientificDrugId == modDrug.getModDirInt().getId1()) {
                scientificId = modDrug.getModDirInt().getId1();
                if (CheckAllApp.checkBooStr(modDrug.getModDirStr().getName1())) {
                    textScientificNameEnConByUserOnly.setText(CheckAllApp
                            .strLenEmp(modDrug.getModDirStr().getName1(), 200));
                    CheckAllApp.strLenEmpTextView(textScientificNameArConByUserOnly,
                            modDrug.getModDirStr().getName2(), 200);

                    if (CheckAllApp.checkBooStr(modDrug.getModDirStr().getName4())) {
                        textNotaScientificTheUsConByUserOnly.setVisibility(View.VISIBLE);
                        textScientificTheUsConByUserOnly.setVisibility(View.VISIBLE);
                        textScientificTheUsConByUserOnly.setText(CheckAllApp
                                .strLenEmp(modDrug.getModDirStr().getName4(), 300));
                    } else {
                        textNotaScientificTheUsConByUserOnly.setVisibility(View.GONE);
                        textScientificTheUsConByUserOnly.setVisibility(View.GONE);
                        textScientificTheUsConByUserOnly.setText("");
                    }
                } else {
                    textScientificNameArConByUserOnly.setVisibility(View.GONE);
                    textScientificNameArConByUserOnly.setText("");


                    textNotaScientificTheUsConByUserOnly.setVisibility(View.GONE);
                    textScientificTheUsConByUserOnly.setVisibility(View.GONE);
                    textScientificTheUsConByUserOnly.setText("");
                }
            }
        }
    }

    /**
     * Company twin of setScientificIdNowFrag: it clears companyId, loads the company, and shows
     * its names, plus its country when name3 and name4 are both present.
     */
    private void setCompanyIdNowFrag(int companyDrugId) {
        if (companyDrugId > 0 && companyDrugId != 10) {
            typeConScientificCompany = "updaetCompDrugId";
            companyId = 0;

            ModelDirDrug modDrug = SetDrugSQLite
                    .setModCompanyOnlyId(getActivity(), companyDrugId);
            if (modDrug != null && companyDrugId == modDrug.getModDirInt().getId1()) {
                companyId = modDrug.getModDirInt().getId1();

                textCompanyNameEnConByUserOnly.setText(CheckAllApp
                        .strLenEmp(modDrug.getModDirStr().getName1(), 150));
                textCompanyNameArConByUserOnly.setText(CheckAllApp
                        .strLenEmp(modDrug.getModDirStr().getName2(), 150));

                if (CheckAllApp.checkBooStr(modDrug.getModDirStr().getName3())
                        && CheckAllApp.checkBooStr(modDrug.getModDirStr().getName4())) {
                    textNotaCountryConByUserOnly.setVisibility(View.VISIBLE);
                    textCountryNameEnConByUserOnly.setVisibility(View.VISIBLE);
                    textCountryNameArConByUserOnly.setVisibility(View.VISIBLE);
                    textCountryNameEnConByUserOnly.setText(CheckAllApp
                            .strLenEmp(modDrug.getModDirStr().getName3(), 100));
                    textCountryNameArConByUserOnly.setText(CheckAllApp
                            .strLenEmp(modDrug.getModDirStr().getName4(), 100));
                } else {
                    textNotaCountryConByUserOnly.setVisibility(View.GONE);
                    textCountryNameEnConByUserOnly.setVisibility(View.GONE);
                    textCountryNameArConByUserOnly.setVisibility(View.GONE);

                    textCountryNameEnConByUserOnly.setText("");
                    textCountryNameArConByUserOnly.setText("");
                }
            }
        }
    }

    private void butCheckAddInfoData() {
        // Any earlier error text is cleared and hidden before each new attempt.
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);

        // Reads the same modelConAll as the display, so the save always takes the same branch that
        // was shown.
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            switch (modelConAll.getModKey()) {
                case "updaetScientificDrugId":
                    startCheckUpAddScientificId(modelConAll);
                    break;
                case "updaetCompDrugId":
                    startCheckUpAddCompDrugId(modelConAll);
                    break;
            }
        }
    }

    /**
     * Same dispatch as setUpdaetScientificDrugId but without setCheckBool, so invalid ids are
     * skipped quietly here.
     */
    private void startCheckUpAddScientificId(ModelConAll modConAll) {
        if (modConAll != null && CheckAllApp.checkBooStr(modConAll.getModKey())
                && CheckAllApp.checkBooStr(modConAll.getModConStr().getName1())) {
            switch (modConAll.getModConStr().getName1()) {
                case "addDirSQLite":
                    if (modConAll.getModConInt().getId1() > 0) {
                        startDirSQLiteCheckUpAddScientificId(modConAll.getModConInt().getId1());
                    }
                    break;
                case "updateMySQLite":
                    if (modConAll.getModConInt().getId1() > 0 && modConAll.getModConInt().getId2() > 0) {
                        startMySQLiteCheckUpAddScientificId(modConAll.getModConInt().getId1(),
                                modConAll.getModConInt().getId2());
                    }
                    break;
            }
        }
    }

    private void startCheckUpAddCompDrugId(ModelConAll modConAll) {
        if (modConAll != null && CheckAllApp.checkBooStr(modConAll.getModKey())
                && CheckAllApp.checkBooStr(modConAll.getModConStr().getName1())) {
            switch (modConAll.getModConStr().getName1()) {
                case "addDirSQLite":
                    if (modConAll.getModConInt().getId1() > 0) {
                        startDirSQLiteCheckUpAddCompDrugId(modConAll.getModConInt().getId1());
                    }
                    break;
                case "updateMySQLite":
                    if (modConAll.getModConInt().getId1() > 0 && modConAll.getModConInt().getId2() > 0) {
                        startMySQLiteCheckUpAddCompDrugId(modConAll.getModConInt().getId1(),
                                modConAll.getModConInt().getId2());
                    }
                    break;
            }
        }
    }

    /**
     * Adds a new scientific contribution. It needs a loaded pick (scientificId above 0 and not 10,
     * type "updaetScientificDrugId"), that pick still present in the directory, the drug present
     * with id2 equal to 10, and a signed-in user id above 0.
     */
    private void startDirSQLiteCheckUpAddScientificId(int idDrug) {
        if (idDrug > 0 && scientificId > 0 && scientificId != 10
                && CheckAllApp.checkBooStr(typeConScientificCompany)
                && typeConScientificCompany.equals("updaetScientificDrugId")) {
            ModelDirDrug modScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), scientificId);
            if (modScientific != null) {
                ModelDirDrug modDrug = SetDrugSQLite
                        .setDrugDetailsConUser(getActivity(), idDrug);
                if (modDrug != null && modDrug.getModDirInt().getId2() == 10
                        && new CheckUser(getActivity()).userId() > 0) {

                    // setRowUpData is read before and after the insert, and only a higher count
                    // afterwards counts as success. A failed insert therefore leaves the fragment
                    // open and sends nothing to the host.
                    int setRowUpData = CheckSQLiteUser.setRowUpData(getActivity());

                    // The new row copies the drug's id1, id3, id4 and its first two names. The
                    // picked scientific id goes into the slot where the company version puts the
                    // drug's id2, and the last two strings are empty.
                    CheckSQLiteUser.insertUpdataAddConUser(getActivity(), new CheckUser(getActivity()).userId()
                            , modDrug.getModDirInt().getId1(), modScientific.getModDirInt().getId1()
                            , modDrug.getModDirInt().getId3(), modDrug.getModDirInt().getId4()
                            , "updaetScientificDrugId", modDrug.getModDirStr().getName1()
                            , modDrug.getModDirStr().getName2(), "", "");

                    if (CheckSQLiteUser.setRowUpData(getActivity()) > setRowUpData) {
                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    /**
     * Company twin of startDirSQLiteCheckUpAddScientificId. The drug must have id4 equal to 10; in
     * the inserted row the picked company id takes the place of the drug's id4, while id2 is
     * copied from the drug.
     */
    private void startDirSQLiteCheckUpAddCompDrugId(int idDrug) {
        if (idDrug > 0 && companyId > 0 && companyId != 10
                && CheckAllApp.checkBooStr(typeConScientificCompany)
                && typeConScientificCompany.equals("updaetCompDrugId")) {
            ModelDirDrug modCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), companyId);
            if (modCompany != null) {
                ModelDirDrug modDrug = SetDrugSQLite
                        .setDrugDetailsConUser(getActivity(), idDrug);
                if (modDrug != null && modDrug.getModDirInt().getId4() == 10        // الشركة
                        && new CheckUser(getActivity()).userId() > 0) {

                    int setRowUpData = CheckSQLiteUser.setRowUpData(getActivity());

                    CheckSQLiteUser.insertUpdataAddConUser(getActivity(), new CheckUser(getActivity()).userId()
                            , modDrug.getModDirInt().getId1(), modDrug.getModDirInt().getId2()
                            , modDrug.getModDirInt().getId3(), modCompany.getModDirInt().getId1()
                            , "updaetCompDrugId", modDrug.getModDirStr().getName1()
                            , modDrug.getModDirStr().getName2(), "", "");

                    if (CheckSQLiteUser.setRowUpData(getActivity()) > setRowUpData) {
                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    /**
     * Edits the user's stored scientific row. The row is looked up by idDrug (id2 of the request)
     * and must belong to the signed-in user through its id3, with id1 equal to idDrug and id5
     * equal to idUp (id1 of the request). For example, a request with id1 = 25 and id2 = 7 needs
     * row 7 with id1 = 7, id5 = 25 and id3 equal to the user id.
     */
    private void startMySQLiteCheckUpAddScientificId(int idUp, int idDrug) {
        ModelConAll modConAll = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrug);
        if (scientificId > 0 && scientificId != 10
                && CheckAllApp.checkBooStr(typeConScientificCompany)
                && typeConScientificCompany.equals("updaetScientificDrugId")
                && modConAll != null && new CheckUser(getActivity()).userId() == modConAll.getModConInt().getId3()
                && modConAll.getModConInt().getId1() == idDrug && modConAll.getModConInt().getId5() == idUp) {
            ModelDirDrug modScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), scientificId);
            // The picked scientific row is read again, so a pick that has since disappeared, or
            // whose id is 10, is not written.
            if (modScientific != null && modScientific.getModDirInt().getId1() > 0
                    && modScientific.getModDirInt().getId1() != 10) {
                ModelDirDrug modDrug = SetDrugSQLite
                        .setDrugDetailsConUser(getActivity(), idUp);
                if (modDrug != null && modDrug.getModDirInt().getId1() == idUp
                        && modDrug.getModDirInt().getId2() == 10
                        && new CheckUser(getActivity()).userId() > 0) {

                    // Only the scientific id of the stored row is changed. There is no row-count
                    // check as with inserts, so "endMySQLiteData" with the row's id1 is sent and
                    // the fragment closes straight after the call.
                    CheckSQLiteUser.updateTypeDrugScientificId(getActivity(), idDrug
                            , modScientific.getModDirInt().getId1());

                    interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                            new ModConInt(modConAll.getModConInt().getId1())));
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * Company twin of startMySQLiteCheckUpAddScientificId with the same ownership and id checks;
     * the local modScientific holds the company row here, and the drug must have id4 equal to 10.
     */
    private void startMySQLiteCheckUpAddCompDrugId(int idUp, int idDrug) {
        ModelConAll modConAll = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrug);
        if (companyId > 0 && companyId != 10
                && CheckAllApp.checkBooStr(typeConScientificCompany)
                && typeConScientificCompany.equals("updaetCompDrugId")
                && modConAll != null && new CheckUser(getActivity()).userId() == modConAll.getModConInt().getId3()
                && modConAll.getModConInt().getId1() == idDrug && modConAll.getModConInt().getId5() == idUp) {
            ModelDirDrug modScientific = SetDrugSQLite.setModCompanyOnlyId(getActivity(), companyId);
            if (modScientific != null && modScientific.getModDirInt().getId1() > 0
                    && modScientific.getModDirInt().getId1() != 10) {
                ModelDirDrug modDrug = SetDrugSQLite
                        .setDrugDetailsConUser(getActivity(), idUp);
                if (modDrug != null && modDrug.getModDirInt().getId4() == 10        // الشركة
                        && new CheckUser(getActivity()).userId() > 0) {

                    CheckSQLiteUser.updateTypeDrugCompanyId(getActivity(), idDrug
                            , modScientific.getModDirInt().getId1());

                    interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                            new ModConInt(modConAll.getModConInt().getId1())));
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * Removes this fragment from the manager that added it. The commit is asynchronous, so code
     * after the call still runs against the current view. Every success path calls this right
     * after notifying the host.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Places the search in this fragment's own frame through the child manager, replacing any
     * earlier search so only one is open at a time; a null fragment is ignored.
     */
    private void getByFragment(Fragment frag) {
        if (frag != null) {
            getChildFragmentManager()
                    .beginTransaction().replace(R.id.frameSelectedIdScientificCompanyFragId, frag).commit();
        }
    }
}
