/*
 * Lets an admin resolve one pending proxy contribution, identified by the id passed to
 * setAddProxyAdmin. That method clears the screen, then fills the name fields from the stored row.
 * Tapping the selection area opens a search child fragment, and its result comes back through
 * onStartDataFrag. That result either picks an existing proxy (proxyId) or marks the entry as a
 * new proxy (selectedProxy). Accepting then validates and stores the new names, or links the
 * contribution to the chosen proxy; cancelling cancels the row and its drugs. Each finished path
 * reports "endAddNewProxyByAdmin" to the host activity.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class AddNewProxyConAdminFrag extends Fragment {
    /**
     * Set in onCreateView by casting the host activity, so the activity must implement
     * InterFaceConUser or the cast throws ClassCastException.
     */
    private InterFaceConUser interFaceConUser;
    /**
     * Id of the pending contribution row under review; each database action reloads that row
     * through this id and does nothing while it is 0.
     */
    private int startProId;
    /**
     * Id of an existing proxy chosen in the search; setNotProxyId resets it to 0, so it and
     * selectedProxy never both point to a choice.
     */
    private int proxyId;
    /**
     * True once the search reports no existing proxy, which sends accept down the "create new
     * proxy" path; setProxyId clears it.
     */
    private boolean selectedProxy;

    private TextView textUserName;
    private TextView textTypePrCon;
    private TextView textSelectedProxy;
    private EditText editNameEnAddNewProxy;
    private EditText editNameArAddNewProxy;
    private EditText editNameShartAddNewProxy;

    public AddNewProxyConAdminFrag() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_new_proxy_con_admin_frag, container, false);
        this.interFaceConUser = (InterFaceConUser) getActivity();

        LinearLayout linearImageButClose = view.findViewById(R.id.linearImageButCloseAddProxyConByAdminOnlyId);
        LinearLayout linearImageButAcceptAddProxy = view.findViewById(R.id.linearButAcceptDataAddProxyConByAdminOnlyId);
        LinearLayout linearImageButCancelAddProxy = view.findViewById(R.id.linearButCancelDataAddProxyConByAdminOnlyId);
        this.textUserName = view.findViewById(R.id.textUserNamePrConByAdminOnlyId);
        this.textTypePrCon = view.findViewById(R.id.textTypePrConByAdminOnlyId);
        this.textSelectedProxy = view.findViewById(R.id.textSelectedProxyConByAdminOnlyId);
        LinearLayout linearSelectedProx = view.findViewById(R.id.linearSelectedProxyConByAdminOnlyId);

        this.editNameEnAddNewProxy = view.findViewById(R.id.editNameEnAddNewProxyConByAdminOnlyId);
        this.editNameArAddNewProxy = view.findViewById(R.id.editNameArAddNewProxyConByAdminOnlyId);
        this.editNameShartAddNewProxy = view.findViewById(R.id.editNameShartAddNewProxyConByAdminOnlyId);

        linearImageButAcceptAddProxy.setOnClickListener(v -> setAcceptDataAddProxy());
        linearSelectedProx.setOnClickListener(v -> {
            // The key "selectedAddNewProxyByAdmin" is the one onStartDataFrag checks, so the two
            // strings must stay equal or the search result is ignored.
            SearchGeneralRunFrag selectedAddNewProxyByAdmin=new SearchGeneralRunFrag(this::onStartDataFrag,new ModelData("selectedAddNewProxyByAdmin",2,2,true,true,true),"setListProxyAllOtherTen",0);
            getByFragment(selectedAddNewProxyByAdmin);
        });
        linearImageButCancelAddProxy.setOnClickListener(v -> dataCancelDialog());
        // Close only notifies the activity; unlike accept or cancel it writes nothing to the
        // database.
        linearImageButClose.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll("closeAddNewProxyByAdmin")));
        return view;
    }

    /**
     * Removes the child search fragment and wipes the selection state and every text field, so
     * nothing from a previously shown row can be accepted by mistake.
     */
    private void setEmptyAllDataPr() {
        CheckFragment.removeFragActivityOne(getChildFragmentManager());
        this.startProId = 0;
        this.selectedProxy = false;
        this.proxyId = 0;

        this.textUserName.setText("");
        this.textTypePrCon.setText("");
        this.textSelectedProxy.setText("");
        this.editNameEnAddNewProxy.setText("");
        this.editNameArAddNewProxy.setText("");
        this.editNameShartAddNewProxy.setText("");
    }


    /**
     * Entry point called by the host; the reset must come first, because the fields are filled
     * only if the row is found with a positive id.
     */
    void setAddProxyAdmin(int proId) {
        setEmptyAllDataPr();
        this.startProId = proId;

        if (this.startProId > 0) {
            ModelConAll mProSQ = CheckSQLiteUser.setRowAddNewProxyAdminById(getActivity(), this.startProId);
            // Name2 fills the Arabic field, name3 the English one, name4 the short name and name5
            // the submitting user's label.
            if (mProSQ != null && mProSQ.getModConInt().getId1() > 0) {
                this.editNameArAddNewProxy.setText(mProSQ.getModConStr().getName2());
                this.editNameEnAddNewProxy.setText(mProSQ.getModConStr().getName3());
                this.editNameShartAddNewProxy.setText(mProSQ.getModConStr().getName4());
                this.textTypePrCon.setText(getString(R.string.type_input_proxy_add));
                this.textUserName.setText(mProSQ.getModConStr().getName5());
            }
        }
    }


    /**
     * Looks the proxy up again in the drug database instead of trusting the search result; if the
     * lookup fails, the earlier selection state stays as it was.
     */
    private void setProxyId(int prId) {
        // An id of 10 is rejected both here and in the looked-up row, matching the check in
        // setAcceptDataAddProxy.
        if (prId > 0 && prId != 10) {
            ModelDirDrug mPro = SetDrugSQLite.getProxyOnlyArEn(getActivity(), prId);
            if (mPro != null && mPro.getModDirInt().getId1() > 0 && mPro.getModDirInt().getId1() != 10) {
                this.proxyId = mPro.getModDirInt().getId1();
                this.selectedProxy = false;

                String nameProxyDrug = getString(R.string.proxy_name) + "\n" + mPro.getModDirStr().getName1() + "\n"
                        + mPro.getModDirStr().getName2();
                // The label plus both names is passed through CheckAllApp.strLenEmp with a limit
                // of 400, and a newline is added after it.
                nameProxyDrug = CheckAllApp.strLenEmp(nameProxyDrug, 400) + "\n";
                this.textSelectedProxy.setText(nameProxyDrug);
            }
        }
    }

    private void setNotProxyId() {
        this.selectedProxy = true;
        this.proxyId = 0;
        this.textSelectedProxy.setText("");
    }

    /**
     * Picks one of three paths: new proxy if selectedProxy is set, link to an existing proxy if a
     * valid proxyId is shown, otherwise a toast asking the admin to search for a proxy.
     */
    private void setAcceptDataAddProxy() {
        if (this.selectedProxy) {
            // add proxy
            checkAddNewProxy();
        } else if (this.proxyId > 0 && this.proxyId != 10 && !this.textSelectedProxy.getText().toString().isEmpty()) {
            // set proxy exist
            setUpdaetProxyDrugId();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sear_name_proxy));
        }
    }

    /**
     * Validates the edited names and, only if they all pass, stores the contribution as a new
     * proxy.
     */
    private void checkAddNewProxy() {
        int drugByProxyId = CheckSQLiteUser.rowAllAddNewDrugByProxyIdAdmin(getActivity(), this.startProId);
        // The condition passed to CheckAllApp.setCheckBool is that the pending row has at least
        // one pending drug (count above 0), together with the not_drug_by_proxy message.
        boolean roleProDrug = checkRoleProxyCon(getString(R.string.not_drug_by_proxy), drugByProxyId > 0);
        if (roleProDrug) {
            // The fields are rewritten before the length checks, so the checks and the later
            // database write both see the collapsed text.
            trimNameArAddNewProxy();
            trimNameEnAddNewProxy();
            trimNameShartAddNewProxy();

            // each check runs only when the previous one passed
            boolean addName2 = CheckAllApp.texLength(getActivity(), this.editNameArAddNewProxy.getText().toString().trim(),
                    R.string.text_proxy_empty_ar, 5, 250, R.string.text_proxy_short_ar, R.string.text_proxy_long_ar);

            // The English name is checked with texIsEmpty, which takes no message for the empty
            // case, unlike the Arabic and short-name checks.
            boolean addName3 = addName2 && CheckAllApp.texIsEmpty(getActivity(), this.editNameEnAddNewProxy.getText().toString().trim(), 5,
                    250, R.string.text_proxy_short_en, R.string.text_proxy_long_en);

            boolean addName4 = addName3 && CheckAllApp.texLength(getActivity(), this.editNameShartAddNewProxy.getText().toString().trim(),
                    R.string.empty_name_sh_proxy, 2, 30, R.string.sh_name_sh_proxy, R.string.lang_name_sh_proxy);

            if (addName2 && addName3 && addName4) {
                setAddNewProxyDrugId();
            }
        }
    }


    /**
     * Runs only when the current user passes roleAdminOver. It reloads the row, then writes the
     * three trimmed names together with the admin's user id.
     */
    private void setAddNewProxyDrugId() {
        CheckUser cUs = new CheckUser(getActivity());
        if (cUs.roleAdminOver() && this.startProId > 0) {
            ModelConAll mProSQ = CheckSQLiteUser.setRowAddNewProxyAdminById(getActivity(), this.startProId);
            if (mProSQ != null && mProSQ.getModConInt().getId1() > 0) {

                CheckSQLiteUser.updateAddNewProxyAcceptByAdmin(getActivity(),
                        mProSQ.getModConInt().getId1(),
                        cUs.userId(),
                        this.editNameArAddNewProxy.getText().toString().trim(),
                        this.editNameEnAddNewProxy.getText().toString().trim(),
                        this.editNameShartAddNewProxy.getText().toString().trim());

                this.interFaceConUser.onConData(new ModelConAll("endAddNewProxyByAdmin"));
            }
        }
    }


    /**
     * Links the pending contribution to an existing proxy, using the same pending-drug count check
     * as the new-proxy path.
     */
    private void setUpdaetProxyDrugId() {
        int selectedAddNewDrugCount = CheckSQLiteUser.rowAllAddNewDrugByProxyIdAdmin(getActivity(), this.startProId);
        boolean roleUpdate = checkRoleProxyCon(getString(R.string.not_drug_by_proxy), selectedAddNewDrugCount > 0);
        if (roleUpdate) {
            CheckUser cUs = new CheckUser(getActivity());
            if (cUs.roleAdminOver() && this.startProId > 0) {
                // Both updates take the row id, the admin id and the chosen proxyId; the host is
                // told "endAddNewProxyByAdmin" only after both have run.
                ModelConAll mProSQ = CheckSQLiteUser.setRowAddNewProxyAdminById(getActivity(), this.startProId);
                if (mProSQ != null && mProSQ.getModConInt().getId1() > 0) {
                    // NameProxyCanselNewProxyByAdmin
                    CheckSQLiteUser.updateNameProxyCanselNewProxyByAdmin(getActivity(),
                            mProSQ.getModConInt().getId1(),
                            cUs.userId(),
                            this.proxyId);
                    // AcceptUpdateAddNewDrugByProxyIdByAdmin
                    CheckSQLiteUser.updateAcceptUpdateAddNewDrugByProxyIdByAdmin(getActivity(),
                            mProSQ.getModConInt().getId1(),
                            cUs.userId(),
                            this.proxyId);

                    this.interFaceConUser.onConData(new ModelConAll("endAddNewProxyByAdmin"));
                }
            }
        }
    }


    /**
     * The cancel runs only when the dialog callback returns true; choosing ignore leaves
     * everything untouched.
     */
    private void dataCancelDialog() {
        CheckAllApp.setShowDialog(getActivity(), call -> {
            if (call) setCancelDataAddProxy();
        }, getString(R.string.yes_role_proxy), getString(R.string.yes), getString(R.string.ignore));
    }

    /**
     * Cancels the pending proxy row and then the pending drugs tied to it, under the same admin
     * and row checks as accept.
     */
    private void setCancelDataAddProxy() {
        CheckUser cUs = new CheckUser(getActivity());
        if (cUs.roleAdminOver() && this.startProId > 0) {
            ModelConAll mProSQ = CheckSQLiteUser.setRowAddNewProxyAdminById(getActivity(), this.startProId);
            if (mProSQ != null && mProSQ.getModConInt().getId1() > 0) {
                CheckSQLiteUser.updateCancelAddNewProxyByAdmin(getActivity(),
                        mProSQ.getModConInt().getId1(),
                        cUs.userId());
                CheckSQLiteUser.updateCancelAddNewDrugByProxyIdByAdmin(getActivity(),
                        mProSQ.getModConInt().getId1(),
                        cUs.userId());

                this.interFaceConUser.onConData(new ModelConAll("endAddNewProxyByAdmin"));
            }
        }
    }

    /**
     * Trims the English name, then replaces runs of 5, 4, 3 and 2 spaces in turn. For example, a
     * gap of 9 spaces becomes 5, then 2, then stays 2, then 1.
     */
    private void trimNameEnAddNewProxy() {
        this.editNameEnAddNewProxy.setText(this.editNameEnAddNewProxy.getText().toString().trim());
        this.editNameEnAddNewProxy.setText(this.editNameEnAddNewProxy.getText().toString().replaceAll(" {5}", " ").trim());
        this.editNameEnAddNewProxy.setText(this.editNameEnAddNewProxy.getText().toString().replaceAll(" {4}", " ").trim());
        this.editNameEnAddNewProxy.setText(this.editNameEnAddNewProxy.getText().toString().replaceAll(" {3}", " ").trim());
        this.editNameEnAddNewProxy.setText(this.editNameEnAddNewProxy.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same collapsing as trimNameEnAddNewProxy, applied to the Arabic name field.
     */
    private void trimNameArAddNewProxy() {
        this.editNameArAddNewProxy.setText(this.editNameArAddNewProxy.getText().toString().trim());
        this.editNameArAddNewProxy.setText(this.editNameArAddNewProxy.getText().toString().replaceAll(" {5}", " ").trim());
        this.editNameArAddNewProxy.setText(this.editNameArAddNewProxy.getText().toString().replaceAll(" {4}", " ").trim());
        this.editNameArAddNewProxy.setText(this.editNameArAddNewProxy.getText().toString().replaceAll(" {3}", " ").trim());
        this.editNameArAddNewProxy.setText(this.editNameArAddNewProxy.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same collapsing as trimNameEnAddNewProxy, applied to the short-name field.
     */
    private void trimNameShartAddNewProxy() {
        this.editNameShartAddNewProxy.setText(this.editNameShartAddNewProxy.getText().toString().trim());
        this.editNameShartAddNewProxy.setText(this.editNameShartAddNewProxy.getText().toString().replaceAll(" {5}", " ").trim());
        this.editNameShartAddNewProxy.setText(this.editNameShartAddNewProxy.getText().toString().replaceAll(" {4}", " ").trim());
        this.editNameShartAddNewProxy.setText(this.editNameShartAddNewProxy.getText().toString().replaceAll(" {3}", " ").trim());
        this.editNameShartAddNewProxy.setText(this.editNameShartAddNewProxy.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Passes the message and the condition to CheckAllApp.setCheckBool and returns its result,
     * which gates the accept paths.
     */
    private boolean checkRoleProxyCon(String textNo, boolean rolePro) {
        return CheckAllApp.setCheckBool(getActivity(), textNo, rolePro);
    }


    /**
     * Callback from the search child fragment; results with any other key are ignored.
     */
    private void onStartDataFrag(ModelGeneral mGen) {
        if (mGen != null && CheckAllApp.checkBooStr(mGen.getKeyModel())) {
            if (mGen.getKeyModel().equals("selectedAddNewProxyByAdmin")) {
                // The name1 value "setNotData" means the search ended without picking a proxy,
                // which switches to the new-proxy path; any other result needs a positive id.
                if (!mGen.getModelStr().getName1().equals("setNotData") ) {
                    // existing proxy selected
                    if (mGen.getModelInt().getId1() > 0) {
                        setProxyId(mGen.getModelInt().getId1());
                    }
                } else {
                    // no existing proxy selected
                    setNotProxyId();
                }
            }
        }
    }

    /**
     * Shows the search inside the fragment's own frame; setEmptyAllDataPr later removes it through
     * the same child fragment manager.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameAddNewProxyConAdminFragId, fragment)
                    .commit();
        }
    }
}
