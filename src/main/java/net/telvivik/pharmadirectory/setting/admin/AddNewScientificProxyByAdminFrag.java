/*
 * Lets an admin link a scientific entry to a drug listed under a proxy, either by choosing an
 * existing entry (update mode) or by typing new English and Arabic names plus a use text (add
 * mode). The host activity is cast to InterFaceAdmin, and every outward action is a ModelAdmin
 * message carrying a string key. The host must call setDataNewAddScientificAdmin after
 * onCreateView has bound the views. It then reports the choice through setNewSelectedScientificId
 * or setNotExitSelectedScientificId, and reports request progress through the three VisibleGone
 * methods. The fields below hold the state shared between these calls.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddNewScientificProxyByAdminFrag extends Fragment
{
    /**
     * id_2 and userId copy getId1 and getId2 of the loaded ModelAdmin. Save and cancel compare
     * them with that model again before sending anything.
     */
    private int id_2, userId;
    /**
     * drugId comes from getId3 and proxyId from the proxy row read from SQLite. scientificId stays
     * 0 until an existing entry passes the checks in setNewSelectedScientificId.
     */
    private int drugId, scientificId, proxyId;
    /**
     * searchScientific becomes true only in setNotExitSelectedScientificId, and add mode refuses
     * to save while it is false. theUesScien becomes true only from the butNonUesScientific card
     * and is passed to CheckAllApp.setCheckIndications.
     */
    private boolean searchScientific, theUesScien;
    /**
     * Holds "addNewScientific", "updateScientificDrug" or "" after a reset.
     * addNewOrUpdateIdScOfDrug switches on this value to choose the save path.
     */
    private String typeAddUpdateScientific;
    /**
     * The model last passed to setDataNewAddScientificAdmin, kept so that save and cancel can
     * check it against the copied ids.
     */
    private ModelAdmin modelAdmin;

    /* Interface */
    private InterFaceAdmin interFaceAdmin;

    /**
     * linearAllView and linearProgress swap visibility while a request runs. The add and update
     * panels are shown one at a time according to the current mode.
     */
    private LinearLayout linearAllView, linearProgress, linearAddNewScientific, linearUpdateScientific;
    private TextView textNameProxyAr, textNotInterNot;
    private TextView textNameDrugEn, textNameDrugAr, textNamePack, textScientificNameEn, textScientificNameAr;
    private TextView textScientificTheUes,  textScientificTheUesNota;
    /**
     * The three inputs of add mode. checkAddNewScientific squeezes their spaces and validates them
     * before sending.
     */
    private EditText editNameScientificEn, editNameScientificAr, editTheUes;
    /**
     * Binds the views and wires the buttons, but loads no data. Every field stays at its default
     * until setDataNewAddScientificAdmin is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.add_new_scientific_proxy_by_admin_frag, container, false);

        // The cast assumes the hosting activity implements InterFaceAdmin. Any other activity
        // fails here with a ClassCastException.
        interFaceAdmin = (InterFaceAdmin) getActivity();

        linearAllView = view.findViewById(R.id.linearAllAddNewScByAdminId);
        linearProgress = view.findViewById(R.id.linearProAcceptOrCanselAddNewScByAdminId);
        textNameProxyAr = view.findViewById(R.id.textNameProxyArAddNewScByAdminId);
        textNotInterNot = view.findViewById(R.id.textNotInterNetAddNewScByAdminId);
        LinearLayout linearSelectedScientific = view.findViewById(R.id.linearSelectedScientificAddNewScByAdminId);
        textScientificNameEn = view.findViewById(R.id.textScientificNameEnAddNewScByAdminId);
        textScientificNameAr = view.findViewById(R.id.textScientificNameArAddNewScByAdminId);
        textScientificTheUes = view.findViewById(R.id.textScientificTheUesAddNewScByAdminId);
        textScientificTheUesNota = view.findViewById(R.id.textScientificTheUesNotaAddNewScByAdminId);
        LinearLayout linearButSaveData = view.findViewById(R.id.linearButSaevDataAddNewScByAdminId);
        LinearLayout linearImageButClose = view.findViewById(R.id.linearImageButCloseAddNewScByAdminId);
        LinearLayout linearImageButCancel = view.findViewById(R.id.linearImageButCanselAddNewScByAdminId);
        textNameDrugEn = view.findViewById(R.id.textDrugNameEnAddNewScByAdminId);
        textNameDrugAr = view.findViewById(R.id.textDrugNameArAddNewScByAdminId);
        textNamePack = view.findViewById(R.id.textDrugPackAddNewScByAdminId);
        linearAddNewScientific = view.findViewById(R.id.leniarAddNewNameScientificAddNewScByAdminId);
        linearUpdateScientific = view.findViewById(R.id.linearUpdateScientificAddNewScByAdminId);
        editNameScientificEn = view.findViewById(R.id.editNameEnAddNewScientificAddNewScByAdminId);
        editNameScientificAr = view.findViewById(R.id.editNameArAddNewScientificAddNewScByAdminId);
        editTheUes = view.findViewById(R.id.editTheUserArAddNewScientificAddNewScByAdminId);
        CardView butNonUesScientific = view.findViewById(R.id.butNonUesScientificAddNewScByAdminId);

        // Asks the host to open a picker. The result comes back through setNewSelectedScientificId
        // or setNotExitSelectedScientificId.
        linearSelectedScientific.setOnClickListener(view15 -> interFaceAdmin.onAdminData(new ModelAdmin("setNewSelectedScientificIdAdmin")));

        linearImageButClose.setOnClickListener(view12 -> interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewScientificByAdmin")));

        // Cancel first shows a confirmation dialog in okCanselFrag, whereas close messages the
        // host at once.
        linearImageButCancel.setOnClickListener(view13 -> setButCanselFrag());

        linearButSaveData.setOnClickListener(view14 -> butAddNewOrUpdateIdScOfDrug());

        // Only raises theUesScien. No code in this class lowers it again except emptyDataCom.
        butNonUesScientific.setOnClickListener(view16 -> setButNonScientificTheUse());

        return view;
    }
    /**
     * Returns every id, flag and view to its starting state. Because linearAllView is hidden here,
     * the form stays invisible unless a later load succeeds.
     */
    private void emptyDataCom()
    {
        id_2 = 0; userId = 0;
        drugId = 0; scientificId = 0; proxyId = 0;
        searchScientific = false;
        typeAddUpdateScientific = "";

        linearAllView.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        linearUpdateScientific.setVisibility(View.GONE);
        linearAddNewScientific.setVisibility(View.GONE);

        // Resetting theUesScien here means a flag set for one drug does not carry over to the next
        // load.
        theUesScien = false;

        textNameProxyAr.setText("");
        textNotInterNot.setVisibility(View.GONE);

        textNameDrugEn.setText("");
        textNameDrugAr.setText("");
        textNamePack.setText("");

        // textScientificNameEn shows the show_not_name placeholder rather than an empty string
        // while nothing is chosen.
        textScientificNameEn.setText(getString(R.string.show_not_name));
        textScientificNameAr.setText("");
        textScientificNameAr.setVisibility(View.GONE);

        textScientificTheUesNota.setVisibility(View.GONE);

        editNameScientificEn.setText("");
        editNameScientificAr.setText("");
        editTheUes.setText("");
        // setMinHeight and setMaxHeight take pixels, so the use box stays between 100 and 400 px
        // tall.
        editTheUes.setMinHeight(100);
        editTheUes.setMaxHeight(400);
    }
    /**
     * Loads one request. It clears the form, stores the model, and fills the form only when the
     * key matches and all checks pass.
     */
    void setDataNewAddScientificAdmin(ModelAdmin modelAdmin)
    {
        // The reset happens before validation, so input that fails any check leaves an empty,
        // hidden form rather than the previous request's data.
        emptyDataCom();

        this.modelAdmin = modelAdmin;

        // The key must be "addNewScientificByProxy", ids 1 to 4 must be positive, and Name4 must
        // be non-empty. Both SQLite lookups must also return a positive count: the proxy row for
        // id4 and a drug row matching id3 under proxy id4.
        if (modelAdmin != null && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty() &&
                modelAdmin.getModKey().equals("addNewScientificByProxy") && modelAdmin.getModAInt().getId1() > 0
                && modelAdmin.getModAInt().getId2() > 0 && modelAdmin.getModAInt().getId3() > 0
                && modelAdmin.getModAInt().getId4() > 0 && modelAdmin.getModAStr().getName4() != null
                && !modelAdmin.getModAStr().getName4().isEmpty() &&
                SetDrugSQLite.setRowProxyId(getActivity(),
                        modelAdmin.getModAInt().getId4()) > 0 && SetDrugSQLite.checkRowDrugByIdAndByProxyIdAdminOnly(getActivity(),
                modelAdmin.getModAInt().getId3(), modelAdmin.getModAInt().getId4()) > 0)
        {
            // Reads the proxy's Arabic and English names. Its id is then compared with id4 as a
            // second guard against a mismatched row.
            ModelDirDrug proxy = SetDrugSQLite.getProxyOnlyArEn(getActivity(), modelAdmin.getModAInt().getId4());

            if (proxy != null && proxy.getModDirInt().getId1() > 0 &&
                    proxy.getModDirInt().getId1() == modelAdmin.getModAInt().getId4())
            {
                linearAllView.setVisibility(View.VISIBLE);
                linearProgress.setVisibility(View.GONE);
                linearAddNewScientific.setVisibility(View.VISIBLE);
                linearUpdateScientific.setVisibility(View.GONE);

                // CheckAllApp.setStrForeSecond is given both proxy names and the value 100 to
                // build the single header line.
                textNameProxyAr.setText(CheckAllApp.setStrForeSecond(proxy.getModDirStr().getName1(),
                           proxy.getModDirStr().getName2(),100));
                // These copies are what butAddNewOrUpdateIdScOfDrug compares against modelAdmin.
                // For example, with id1 7, id2 3, id3 52 and id4 9, saving later requires the
                // model to still hold exactly 7, 3, 52 and 9.
                id_2 = modelAdmin.getModAInt().getId1();
                userId = modelAdmin.getModAInt().getId2();

                drugId = modelAdmin.getModAInt().getId3();
                proxyId = proxy.getModDirInt().getId1();

                // Starts in add mode with searchScientific false. Pressing save now shows the
                // sear_name_sic toast until the host calls setNotExitSelectedScientificId.
                scientificId = 0;
                typeAddUpdateScientific = "addNewScientific";

                searchScientific = false;

                textNameDrugEn.setText(CheckAllApp.strLenEmp(modelAdmin.getModAStr().getName1(), 150));
                textNameDrugAr.setText(CheckAllApp.strLenEmp(modelAdmin.getModAStr().getName2(), 150));
                textNamePack.setText(CheckAllApp.strLenEmp(modelAdmin.getModAStr().getName3(), 150));

                // The add-mode inputs start from Name4, Name5 and Name6 of the model. Only Name4
                // was required to be non-empty.
                editNameScientificEn.setText(modelAdmin.getModAStr().getName4());
                editNameScientificAr.setText(modelAdmin.getModAStr().getName5());
                editTheUes.setText(modelAdmin.getModAStr().getName6());
            }
        }
    }
    /**
     * Called by the host with the id of the chosen scientific entry. A valid, existing id switches
     * the form to update mode and shows that entry's names and use.
     */
    void setNewSelectedScientificId(int selectedId)
    {
        // Ids of zero or below and the value 10 are both rejected here. setRowId and the update
        // checks exclude 10 in the same way.
        if (selectedId > 0 && selectedId != 10)
        {
            // The existence count is checked before the row is loaded. The loaded row's id must
            // then equal selectedId, so a stale or empty model drops to the reset branch.
            if (SetDrugSQLite.checkScientificId(getActivity(), selectedId) > 0)
            {
                ModelDirDrug modScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(),selectedId);
                if (modScientific != null && modScientific.getModDirInt().getId1() > 0
                        && modScientific.getModDirInt().getId1() != 10
                        && modScientific.getModDirInt().getId1() == selectedId)
                {
                    scientificId = modScientific.getModDirInt().getId1();

                    searchScientific = false;
                    // searchScientific goes back to false, so leaving update mode later requires
                    // setNotExitSelectedScientificId again before an add can be saved.
                    typeAddUpdateScientific = "updateScientificDrug";

                    linearUpdateScientific.setVisibility(View.VISIBLE);
                    linearAddNewScientific.setVisibility(View.GONE);

                    // An empty English name leaves textScientificNameEn with whatever text it
                    // already had, such as the placeholder or an earlier entry's name.
                    if (modScientific.getModDirStr().getName1() != null &&
                            !modScientific.getModDirStr().getName1().isEmpty())
                    {
                        textScientificNameEn.setText(CheckAllApp.strLenEmp(modScientific.getModDirStr().getName1(),300));
                    }
                    if (modScientific.getModDirStr().getName2() != null &&
                            !modScientific.getModDirStr().getName2().isEmpty())
                    {
                        textScientificNameAr.setText(CheckAllApp.strLenEmp(modScientific.getModDirStr().getName2(), 300));
                        textScientificNameAr.setVisibility(View.VISIBLE);
                    }else {
                        textScientificNameAr.setText("");
                        textScientificNameAr.setVisibility(View.GONE);
                    }

                    // The use
                    if (modScientific.getModDirStr().getName4() != null &&
                            !modScientific.getModDirStr().getName4().isEmpty())
                    {
                        textScientificTheUesNota.setVisibility(View.VISIBLE);

                        textScientificTheUes.setText(CheckAllApp.strLenEmp(modScientific.getModDirStr().getName4(), 300));
                        textScientificTheUes.setVisibility(View.VISIBLE);
                    }else {
                        textScientificTheUesNota.setVisibility(View.GONE);

                        textScientificTheUes.setText("");
                        textScientificTheUes.setVisibility(View.GONE);
                    }
                } else {
                    // Every rejection branch resets only the displayed texts. scientificId, the
                    // mode string and the visible panel keep their earlier values.
                    textScientificNameEn.setText(getString(R.string.show_not_name));
                    textScientificNameAr.setText("");
                    textScientificNameAr.setVisibility(View.GONE);

                    textScientificTheUesNota.setVisibility(View.GONE);

                    textScientificTheUes.setText("");
                    textScientificTheUes.setVisibility(View.GONE);
                }
            } else {
                textScientificNameEn.setText(getString(R.string.show_not_name));
                textScientificNameAr.setText("");
                textScientificNameAr.setVisibility(View.GONE);

                textScientificTheUesNota.setVisibility(View.GONE);

                textScientificTheUes.setText("");
                textScientificTheUes.setVisibility(View.GONE);
            }
        }else {
            textScientificNameEn.setText(getString(R.string.show_not_name));
            textScientificNameAr.setText("");
            textScientificNameAr.setVisibility(View.GONE);

            textScientificTheUesNota.setVisibility(View.GONE);

            textScientificTheUes.setText("");
            textScientificTheUes.setVisibility(View.GONE);
        }
    }
    /**
     * Called by the host when no existing entry fits. It switches to add mode and is the only
     * place that unlocks saving a new entry.
     */
    void setNotExitSelectedScientificId()
    {
        scientificId = 0;
        // Setting searchScientific to true here is what checkSearchScientific and
        // checkSearchAddNewScientific require for "addNewScientific".
        searchScientific = true;
        typeAddUpdateScientific = "addNewScientific";

        linearUpdateScientific.setVisibility(View.GONE);
        linearAddNewScientific.setVisibility(View.VISIBLE);

        textScientificNameEn.setText(getString(R.string.show_not_name));
        textScientificNameAr.setText("");
        textScientificNameAr.setVisibility(View.GONE);

        textScientificTheUesNota.setVisibility(View.GONE);

        textScientificTheUes.setText("");
        textScientificTheUes.setVisibility(View.GONE);
    }
    /**
     * Save handler. Before any input is checked, it confirms that the loaded model still matches
     * the copied ids and that the proxy and drug rows still exist in SQLite.
     */
    private void butAddNewOrUpdateIdScOfDrug()
    {
        // The same gate as the load, plus equality with id_2, userId, drugId and proxyId. If the
        // model or the ids changed, the tap does nothing.
        if (modelAdmin != null && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty() &&
                modelAdmin.getModKey().equals("addNewScientificByProxy") && modelAdmin.getModAInt().getId1() > 0
                && modelAdmin.getModAInt().getId2() > 0 && modelAdmin.getModAInt().getId3() > 0
                && modelAdmin.getModAInt().getId4() > 0 &&
                modelAdmin.getModAInt().getId1() == id_2 &&
                modelAdmin.getModAInt().getId2() == userId &&
                modelAdmin.getModAInt().getId3() == drugId &&
                modelAdmin.getModAInt().getId4() == proxyId && SetDrugSQLite.setRowProxyId(getActivity(),
                        modelAdmin.getModAInt().getId4()) > 0 && SetDrugSQLite.checkRowDrugByIdAndByProxyIdAdminOnly(getActivity(),
                modelAdmin.getModAInt().getId3(), modelAdmin.getModAInt().getId4()) > 0)
        {
            ModelDirDrug proxy = SetDrugSQLite.getProxyOnlyArEn(getActivity(), modelAdmin.getModAInt().getId4());

            if (proxy != null && proxy.getModDirInt().getId1() > 0 &&
                    proxy.getModDirInt().getId1() == modelAdmin.getModAInt().getId4())
            {
                addNewOrUpdateIdScOfDrug();
            }
        }
    }
    /**
     * Nothing is sent unless checkSearchScientific passes. It is that method, not this switch,
     * that shows a toast for an empty or unknown mode.
     */
    private void addNewOrUpdateIdScOfDrug()
    {
        if (checkSearchScientific())
        {
            switch (typeAddUpdateScientific)
            {
                case "addNewScientific":
                    checkAddNewScientific();
                    break;
                case "updateScientificDrug":
                    setUpdateAddScientific();
                    break;
            }
        }
    }
    /**
     * Add path: the inputs are normalised first, so that the length checks below measure the
     * squeezed text.
     */
    private void checkAddNewScientific()
    {
        trimNameEnAddNewScientific();
        trimNameArAddNewScientific();
        trimNameUesAddNewScientific();

        // The checks run left to right and stop at the first failure. English name bounds are 2
        // and 400 through texLength, Arabic name bounds 2 and 400 through texIsEmpty, and use text
        // bounds 10 and 400 through texIsEmpty. Each passes its own short and long message
        // resources.
        if (checkSearchAddNewScientific() && CheckAllApp.setCheckIndications(getActivity(),
                getString(R.string.add_non_this_use), theUesScien, editTheUes.getText().toString().trim()) &&
                CheckAllApp.texLength(getActivity(), editNameScientificEn.getText().toString().trim(),
                        R.string.vov_name_en_sci, 2, 400, R.string.text_scienti_en_short,
                        R.string.text_scienti_en_long) && CheckAllApp.texIsEmpty(getActivity(),
                editNameScientificAr.getText().toString().trim(), 2, 400,
                R.string.text_scienti_ar_short, R.string.text_scienti_ar_long) && CheckAllApp.texIsEmpty(getActivity(),
                editTheUes.getText().toString().trim(), 10, 400,
                R.string.text_the_user_short, R.string.text_the_user_long))
        {
            // Writes the trimmed values back into the inputs, so the form shows exactly what will
            // be sent.
            editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
            editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
            editTheUes.setText(editTheUes.getText().toString().trim());

            setAddNewScientific();
        }
    }
    // Start Add New Scientific
    private void setAddNewScientific()
    {
        // A repeat guard: a zero id, for example after a reset, sends nothing.
        if (id_2 > 0 && userId > 0 && drugId > 0 && proxyId > 0)
        {
            // Sends "endAddNewScientificByAdmin" with the four ids in load order and the three
            // trimmed strings. The host performs the request and reports back through
            // setAddNewScientificVisibleGoneProFrag.
            interFaceAdmin.onAdminData(new ModelAdmin("endAddNewScientificByAdmin",
                    new ModAInt(id_2, userId, drugId, proxyId),
                    new ModAStr(editNameScientificEn.getText().toString().trim(),
                            editNameScientificAr.getText().toString().trim(),
                            editTheUes.getText().toString().trim())));
        }
    }

    /**
     * Update path. It needs a chosen entry whose id is positive and not 10, and then sends
     * "endUpdateAddScientificByAdmin" with five ids.
     */
    private void setUpdateAddScientific()
    {
        if (checkSearchUpdateScientific() && id_2 > 0 && userId > 0 && drugId > 0 && scientificId > 0
        && scientificId != 10 && proxyId > 0)
        {
            // After the guard, setRowId returns scientificId unchanged, so an entry id of 37 is
            // sent as 37 in the fourth slot, before proxyId.
            interFaceAdmin.onAdminData(new ModelAdmin("endUpdateAddScientificByAdmin",
                    new ModAInt(id_2, userId, drugId, setRowId(scientificId), proxyId)));
        }
    }

    private void setButCanselFrag()
    {
        okCanselFrag();
    }
    private void okCanselFrag()
    {
        // The lambda receives the dialog's answer. Only a yes reaches startNowCanselFrag; retreat
        // leaves the form as it is.
        CheckAllApp.setShowDialog(getActivity(), isYesNo -> {
            if (isYesNo)
            {
                startNowCanselFrag();
            }
        }, getString(R.string.how_yes_cancel_add_drug), getString(R.string.yes),
                getString(R.string.retreat));
    }

    private void startNowCanselFrag()
    {
        // Cancel is sent only while the stored model's id1 still equals a positive id_2. After a
        // reset, id_2 is 0 and the dialog's yes does nothing.
        if (modelAdmin != null && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty() &&
                modelAdmin.getModAInt().getId1() > 0 && id_2 > 0 && modelAdmin.getModAInt().getId1() == id_2)
        {
            textNotInterNot.setVisibility(View.GONE);

            if (id_2 > 0)
            {
                // Sends "canselAddNewScientificByProxy" with id_2 alone. The outcome arrives
                // through setCanselAddNewScientificVisibleGoneProgressFrag.
                interFaceAdmin.onAdminData(new ModelAdmin("canselAddNewScientificByProxy", new ModAInt(id_2)));
            }
        }
    }

    /**
     * Receives progress of the add request from the host. boolPost selects the stage, and id and
     * json are forwarded unchanged on success.
     */
    void setAddNewScientificVisibleGoneProFrag(int id, String boolPost, String json)
    {
        // If CheckAllApp.checkBooStr rejects boolPost, the else branch shows a toast and asks the
        // host to close the fragment. A value that passes but matches no case changes nothing.
        if (CheckAllApp.checkBooStr(boolPost))
        {
            // onAsyncProgress hides the form behind the progress layout, and onAsyncPost restores
            // the form. onAsyncEmpty also restores it but shows textNotInterNot.
            switch (boolPost)
            {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.GONE);

                    textNotInterNot.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);

                    textNotInterNot.setVisibility(View.GONE);

                    // Only a json accepted by CheckAllApp.checkResultRequest is passed on to the
                    // host. Otherwise the form stays open with textNotInterNot shown, so the admin
                    // can retry.
                    if (CheckAllApp.checkResultRequest(json))
                    {
                        checkAddNewScientificJsonFrag(id, json);
                    }else {
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);

                    textNotInterNot.setVisibility(View.VISIBLE);
                    break;
                }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));

            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewScientificByAdmin"));
        }
    }

    /**
     * Same stage handling as the add handler, but a good json is forwarded under the
     * "setResultUpdateAddScientificOKJson" key.
     */
    void setUpdateAddScientificVisibleGoneProFrag(int id, String boolPost, String json)
    {
        if (CheckAllApp.checkBooStr(boolPost))
        {
            switch (boolPost)
            {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.GONE);

                    textNotInterNot.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);

                    textNotInterNot.setVisibility(View.GONE);

                    if (CheckAllApp.checkResultRequest(json))
                    {
                        checkUpdateAddScientificJsonFrag(id, json);
                    }else {
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);

                    textNotInterNot.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));

            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewScientificByAdmin"));
        }
    }

    /**
     * Same stage handling for the cancel request. A good json is forwarded under the
     * "setResultCanselAddNewScientificJson" key, and a rejected boolPost also closes the fragment.
     */
    void setCanselAddNewScientificVisibleGoneProgressFrag(int id, String boolPost, String json)
    {
        if (CheckAllApp.checkBooStr(boolPost))
        {
            switch (boolPost)
            {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.GONE);

                    textNotInterNot.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);

                    textNotInterNot.setVisibility(View.GONE);

                    if (CheckAllApp.checkResultRequest(json))
                    {
                        checkAddNewScientificCanselJsonFrag(id, json);
                    }else {
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);

                    textNotInterNot.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));

            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewScientificByAdmin"));
        }
    }

    /**
     * Each result helper wraps id in ModAInt and json in ModAStr under its own key. The json is
     * not parsed here.
     */
    private void checkAddNewScientificJsonFrag(int id, String json)
    {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultAddNewScientificOKJson",
                new ModAInt(id), new ModAStr(json)));
    }
    private void checkUpdateAddScientificJsonFrag(int id, String json)
    {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultUpdateAddScientificOKJson",
                new ModAInt(id), new ModAStr(json)));
    }

    private void checkAddNewScientificCanselJsonFrag(int id, String json)
    {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultCanselAddNewScientificJson",
                new ModAInt(id), new ModAStr(json)));
    }
    /**
     * Trims the English name, then replaces runs of five, four, three and two spaces with one
     * space, trimming after each pass.
     */
    private void trimNameEnAddNewScientific()
    {
        editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
        // For example, six spaces become one plus one (2) after the {5} pass, are untouched by {4}
        // and {3}, and become 1 after {2}. Nine spaces go 9 to 5 to 2 to 2 to 1.
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * The same space squeezing, applied to the Arabic name input.
     */
    private void trimNameArAddNewScientific()
    {
        editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * The same space squeezing, applied to the use text input, before its length check with bounds
     * 10 and 400.
     */
    private void trimNameUesAddNewScientific()
    {
        editTheUes.setText(editTheUes.getText().toString().trim());
        editTheUes.setText(editTheUes.getText().toString().replaceAll(" {5}", " ").trim());
        editTheUes.setText(editTheUes.getText().toString().replaceAll(" {4}", " ").trim());
        editTheUes.setText(editTheUes.getText().toString().replaceAll(" {3}", " ").trim());
        editTheUes.setText(editTheUes.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * Gate used before the save switch. Add mode needs searchScientific, update mode needs a
     * scientificId that is positive and not 10, and any other value toasts sle_name_scientific.
     */
    private boolean checkSearchScientific()
    {
        // An empty mode string, as left by emptyDataCom, fails here with the sle_name_scientific
        // toast.
        if (typeAddUpdateScientific != null && !typeAddUpdateScientific.isEmpty())
        {
            if (typeAddUpdateScientific.equals("addNewScientific"))
            {
                if (searchScientific)
                {
                    return true;
                }else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sear_name_sic));
                    return false;
                }
            }else if (typeAddUpdateScientific.equals("updateScientificDrug"))
            {
                if (scientificId > 0 && scientificId != 10)
                {
                    return true;
                }else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
                    return false;
                }
            }else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
                return false;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
            return false;
        }
    }
    /**
     * Narrower form of checkSearchScientific used on the add path. Any mode other than
     * "addNewScientific" fails with the sle_name_scientific toast.
     */
    private boolean checkSearchAddNewScientific()
    {
        if (typeAddUpdateScientific != null && !typeAddUpdateScientific.isEmpty())
        {
            if (typeAddUpdateScientific.equals("addNewScientific"))
            {
                if (searchScientific)
                {
                    return true;
                }else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sear_name_sic));
                    return false;
                }
            }else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
                return false;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
            return false;
        }
    }
    /**
     * Narrower form used by setUpdateAddScientific. It accepts only "updateScientificDrug" with a
     * scientificId that is positive and not 10.
     */
    private boolean checkSearchUpdateScientific()
    {
        if (typeAddUpdateScientific != null && !typeAddUpdateScientific.isEmpty())
        {
            if (typeAddUpdateScientific.equals("updateScientificDrug"))
            {
                if (scientificId > 0 && scientificId != 10)
                {
                    return true;
                }else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
                    return false;
                }
            }else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
                return false;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_scientific));
            return false;
        }
    }
    /**
     * Records the choice made on the butNonUesScientific card. The value is read only by
     * CheckAllApp.setCheckIndications in checkAddNewScientific.
     */
    private void setButNonScientificTheUse()
    {
        theUesScien = true;
    }
    /**
     * Passes through any id that is positive and not 10. Anything else maps to 10: for example, 0
     * or -4 returns 10, and 15 returns 15.
     */
    private int setRowId(int rowId)
    {
        if (rowId > 0 && rowId != 10)
        {
            return rowId;
        } else {
            return 10;
        }
    }
}
