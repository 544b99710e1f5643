/*
 * Lets an admin add, edit or delete one email entry on a business branch, then closes itself. The
 * constructor supplies the mode ("add", "update" or "delete"), the business and its ids, any
 * existing email values, a result listener and an intent id. onViewCreated binds the views and
 * wires the clicks, then checkAddOrUpdateEmail checks permission and picks the panel. The action
 * button validates the form and sends a HashMap to a server script through
 * SetAsyncDataServiceByHashMap. setDataAsync and resultSetDataEmail handle the reply: on "OK" they
 * notify the listener and remove the fragment. The mutable emailFrom field is shared between the
 * prefill, the function picker in a child SearchGeneralFrag, and the request builders.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.models.ModelBusiness;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUpdateDeleteEmailBusinessBranchFrag extends Fragment {
    /**
     * Listener told "setEndAddOrUpdateData" after the server answers "OK", just before this
     * fragment removes itself.
     */
    private final FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail;
    /**
     * Only "add", "update" and "delete" match a switch case; any other non-empty value falls
     * through every switch and leaves both panels hidden.
     */
    private final String typeKey;
    private final ModelBusiness modelBusiness;
    /**
     * Must be above zero and equal to modelBusiness.getBusinessId(), otherwise every gate toasts
     * an error and closes the fragment.
     */
    private final int businessId;
    private final int branchId;
    /**
     * Required above zero for update and delete; the add path never reads it.
     */
    private final int emailId;
    /**
     * Not final because the prefill and the picker overwrite them; emailFrom then holds the marker
     * "general" or "strFromPhoneEmail", or "", rather than the raw function text.
     */
    private String emailAddress, emailFrom, nameEmailCompany;
    /**
     * Handed to CheckSharedIntent.updateBusinessBranchOnStartIntentId after a successful save.
     */
    private final int intentId;

    private LinearLayout linearAllData, linearAddUpdate, linearDelete, linearButAction, linearButClose, linearProgress;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose, imgButSelectFirst;
    private View viewAction;
    private EditText editAddUpEmail, editFunAddUpEmail, editCompanyAddUpEmail;
    private TextView textErrorSelectFirst, textButSelectFirst, textFunEmailAddUpEmail;
    private LinearLayout linearButSelectFirst, linearInterFunAddUpEmail;

    /**
     * Chains with nulls and zeros, so modelBusiness is null and checkAddOrUpdateEmail takes its
     * error branch, toasting and removing the fragment as soon as its view exists.
     */
    public AddUpdateDeleteEmailBusinessBranchFrag() {
        this(null, null, null, 0, 0, 0, null, null, null, 0);
    }

    /**
     * Package-private; all values are fixed here except the three email strings, which later steps
     * replace.
     */
    AddUpdateDeleteEmailBusinessBranchFrag(FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail,
                                           String typeKey, ModelBusiness modelBusiness, int businessId, int branchId, int emailId,
                                           String emailAddress, String emailFrom, String nameEmailCompany, int intentId) {
        this.faceBusinessBranchPhoneEmail = faceBusinessBranchPhoneEmail;
        this.typeKey = typeKey;
        this.modelBusiness = modelBusiness;
        this.businessId = businessId;
        this.branchId = branchId;
        this.emailId = emailId;
        this.emailAddress = emailAddress;
        this.emailFrom = emailFrom;
        this.nameEmailCompany = nameEmailCompany;
        this.intentId = intentId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_delete_email_business_branch_frag,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearAllData = view.findViewById(R.id.linearAddUpdateDeleteEmailBranchBusinessId);
        linearAddUpdate = view.findViewById(R.id.linearAddUpdateEmailBranchBusinessId);
        linearDelete = view.findViewById(R.id.linearDeleteEmailBranchBusinessId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        editAddUpEmail = view.findViewById(R.id.editAddUpEmailBranchBusinessId);
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textFunEmailAddUpEmail = view.findViewById(R.id.textFunEmailAddUpEmailBranchBusinessId);
        linearInterFunAddUpEmail = view.findViewById(R.id.linearInterFunAddUpEmailBranchBusinessId);
        editFunAddUpEmail = view.findViewById(R.id.editFunAddUpEmailBranchBusinessId);
        editCompanyAddUpEmail = view.findViewById(R.id.editCompanyAddUpEmailBranchBusinessId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        // Close removes the fragment, the selector opens the function list, and the action button
        // runs the validate-and-send chain.
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearButSelectFirst.setOnClickListener(v -> setLinearSelectedFunctionEmail());
        linearButAction.setOnClickListener(v -> addUpdateDeleteEmail());
        // Must run after every findViewById above, since emptyData and the prefill write to those
        // views.
        checkAddOrUpdateEmail(typeKey, modelBusiness, businessId, branchId, emailId,
                emailAddress, emailFrom, nameEmailCompany);
    }

    /**
     * Sets the action button's label and icon for the current mode and styles the function
     * selector with the "select function" prompt.
     */
    private void setCheckLayoutButAction(String strAction, int imgAction) {
        CheckViewAction.checkLayoutButAction(getActivity(),
                linearButAction, linearButClose, textButAction, textErrorAction,
                imageButAction, imageButClose, viewAction, strAction,
                true, true, true,
                0, 0, imgAction, R.drawable.ic_arrow_forward_black);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst,
                linearButSelectFirst, textButSelectFirst, imgButSelectFirst,
                getString(R.string.sel_fun_email_this),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }

    /**
     * Clears the panels and function fields before a mode is applied, so a mode that fails its
     * checks shows neither the add/update nor the delete panel.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        linearAddUpdate.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);
        textFunEmailAddUpEmail.setText("");
        linearInterFunAddUpEmail.setVisibility(View.GONE);
        editFunAddUpEmail.setText("");
        editCompanyAddUpEmail.setText("");
    }

    private void checkAddOrUpdateEmail(String typeKey, ModelBusiness modelBusiness,
                                       int businessId, int branchId, int emailId,
                                       String emailAddress, String emailFrom, String emailNameCompany) {
        emptyData();
        // Permission gate: typeKey non-empty, a business model with a positive id matching
        // businessId, a positive branchId, and an admin role from CheckUserBusiness; any failure
        // toasts an error and removes the fragment.
        if (CheckAllApp.checkBooStr(typeKey) && modelBusiness != null && modelBusiness.getBusinessId() > 0
                && businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()
                && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
            switch (typeKey) {
                case "add" -> {
                    setCheckLayoutButAction(getString(R.string.action_add),
                            R.drawable.ic_add_circle_black);
                    linearAddUpdate.setVisibility(View.VISIBLE);
                    linearDelete.setVisibility(View.GONE);
                }
                case "update" -> {
                    if (emailId > 0) {
                        setCheckLayoutButAction(getString(R.string.update_user),
                                R.drawable.ic_edit_update);
                        linearAddUpdate.setVisibility(View.VISIBLE);
                        linearDelete.setVisibility(View.GONE);
                        // Only update prefills the form; add keeps whatever emailFrom the
                        // constructor received.
                        checkUpdateEmail(emailId, emailAddress, emailFrom, emailNameCompany);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(),
                                getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
                case "delete" -> {
                    if (emailId > 0) {
                        setCheckLayoutButAction(getString(R.string.remove),
                                R.drawable.ic_delete);
                        linearAddUpdate.setVisibility(View.GONE);
                        linearDelete.setVisibility(View.VISIBLE);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(),
                                getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void checkUpdateEmail(int emailId, String emailAddress,
                                  String emailFrom, String emailNameCompany) {
        // Repeats the emailId check so this method refuses to prefill without a real email id even
        // if called from elsewhere.
        if (emailId > 0) {
            this.emailAddress = CheckAllApp.checkStrTrim(emailAddress);
            editAddUpEmail.setText(CheckAllApp.checkStrTrim(emailAddress));
            if (CheckAllApp.checkBooStr(emailFrom)) {
                // Example: emailFrom "general" stores the marker "general", shows the localized
                // general label and hides the free-text function field.
                if (emailFrom.equals("general")) {
                    this.emailFrom = "general";
                    textFunEmailAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(getString(R.string.general), 200));
                    linearInterFunAddUpEmail.setVisibility(View.GONE);
                    editFunAddUpEmail.setText("");
                } else {
                    // Any other non-empty function stores the marker "strFromPhoneEmail" and puts
                    // the raw text into textFunEmailAddUpEmail, which setFormEmail later reads
                    // back as the value to send.
                    this.emailFrom = "strFromPhoneEmail";
                    textFunEmailAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(emailFrom, 200));
                }
            } else {
                this.emailFrom = "";
                textFunEmailAddUpEmail.setText("");
            }
            // The company name is optional; an empty value clears both the field and the stored
            // string.
            if (CheckAllApp.checkBooStr(emailNameCompany)) {
                this.nameEmailCompany = CheckAllApp.checkStrTrim(emailNameCompany);
                editCompanyAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(emailNameCompany, 200));
            } else {
                this.nameEmailCompany = "";
                editCompanyAddUpEmail.setText("");
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Rechecks the same gate as on open on every tap, so nothing is sent if the role check fails.
     */
    private void addUpdateDeleteEmail() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(typeKey) && modelBusiness != null &&
                modelBusiness.getBusinessId() > 0 && businessId > 0 && branchId > 0 &&
                businessId == modelBusiness.getBusinessId() &&
                CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
            switch (typeKey) {
                case "add", "update" -> addUpdateEmail();
                case "delete" -> {
                    if (emailId > 0) {
                        // Delete reads no form fields; it only needs connectivity, and
                        // setCheckBool writes the no-internet message to textErrorAction when the
                        // check fails.
                        if (CheckAllApp.setCheckBool(textErrorAction,
                                getString(R.string.not_internet),
                                CheckAllApp.checkInternet(getActivity()))) {
                            deleteEmail();
                        }
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void addUpdateEmail() {
        setCheckLinearSend(0, "");
        // The checks short-circuit in order: address length within bounds 5 and 251, address
        // format, function, company within bounds 2 and 251, connectivity. A later check never
        // runs once an earlier one returns false.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                editAddUpEmail.getText().toString().trim(),
                R.string.email_address_empty,
                5, 251,
                R.string.email_address_short, R.string.email_address_long) &&
                CheckAllApp.setCheckBool(textErrorAction, getString(R.string.email_address_error_data),
                        CheckAllApp.checkEmail(editAddUpEmail.getText().toString().trim())) &&
                checkFormAndEmail() &&
                CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction,
                        editCompanyAddUpEmail.getText().toString().trim(),
                        2, 251,
                        R.string.email_phone_company_short, R.string.email_phone_company_long) &&
                CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                        CheckAllApp.checkInternet(getActivity()))) {
            setAddUpdateEmail();
        }
    }

    /**
     * Example: emailFrom "general" passes at once. With "strFromPhoneEmail" and a label "Sales",
     * "Sales" is length-checked against bounds 2 and 251. An empty result shows the
     * select-function message and fails.
     */
    private boolean checkFormAndEmail() {
        if (CheckAllApp.checkBooStr(setFormEmail())) {
            if (setFormEmail().equals("general")) {
                return true;
            } else {
                return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),
                        textErrorAction, setFormEmail(),
                        R.string.sel_fun_email_this,
                        2, 251,
                        R.string.user_function_short, R.string.user_function_long);
            }
        } else {
            textErrorAction.setText(getString(R.string.sel_fun_email_this));
            textErrorAction.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Turns the emailFrom marker into the value to send: "general" stays "general",
     * "strFromPhoneEmail" returns the picked label's text, and any other non-empty value returns
     * the free-text field. While emailFrom is empty it returns "" whatever the free-text field
     * holds.
     */
    private String setFormEmail() {
        if (CheckAllApp.checkBooStr(emailFrom)) {
            if (emailFrom.equals("general")) {
                return "general";
            } else if (emailFrom.equals("strFromPhoneEmail")) {
                return CheckAllApp.checkStrTrim(textFunEmailAddUpEmail.getText().toString().trim());
            } else {
                return CheckAllApp.checkStrTrim(editFunAddUpEmail.getText().toString().trim());
            }
        } else {
            return "";
        }
    }

    private void setAddUpdateEmail() {
        // Rechecked because this runs after validation; update still needs a positive emailId
        // before updateEmail is reached.
        if (CheckAllApp.checkBooStr(typeKey) && businessId > 0 && branchId > 0) {
            switch (typeKey) {
                case "add" -> addEmail();
                case "update" -> {
                    if (emailId > 0) {
                        updateEmail();
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Add payload: current user id, business and branch ids, trimmed address, the function from
     * setFormEmail, and the trimmed company name.
     */
    private void addEmail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        map.put("businessId", String.valueOf(businessId));
        map.put("branchId", String.valueOf(branchId));
        map.put("emailAddress", editAddUpEmail.getText().toString().trim());
        map.put("emailFrom", setFormEmail());
        map.put("emailNameCompany", CheckAllApp.checkStrTrim(editCompanyAddUpEmail.getText().toString().trim()));
        setAsyncSetDataEmail(map, "businesses/branch/setAddNewEmail.php");
    }

    /**
     * Same payload as addEmail plus emailId, which tells the update script which row to change.
     */
    private void updateEmail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        map.put("businessId", String.valueOf(businessId));
        map.put("branchId", String.valueOf(branchId));
        map.put("emailId", String.valueOf(emailId));
        map.put("emailAddress", editAddUpEmail.getText().toString().trim());
        map.put("emailFrom", setFormEmail());
        map.put("emailNameCompany", CheckAllApp.checkStrTrim(editCompanyAddUpEmail.getText().toString().trim()));
        setAsyncSetDataEmail(map, "businesses/branch/setUpdateEmail.php");
    }

    /**
     * Delete sends only the ids, so no form validation runs before it.
     */
    private void deleteEmail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        map.put("businessId", String.valueOf(businessId));
        map.put("branchId", String.valueOf(branchId));
        map.put("emailId", String.valueOf(emailId));
        setAsyncSetDataEmail(map, "businesses/branch/setDeleteEmail.php");
    }

    private void setAsyncSetDataEmail(HashMap<String, String> hashMap, String afterUrl) {
        // Runs its own connectivity check too, since the chain above may have passed moments
        // earlier.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            // Request key 180 travels in the ModelAsyncData and comes back in the callback, where
            // setDataAsync uses it to accept only this request's replies. The URL is the site base
            // from CheckVersionApp plus the script path.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(180, new CheckVersionApp(getActivity()).setSitUrl() + afterUrl,
                            hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData data) {
        // isAdded guards against the reply arriving after the fragment is detached, when getString
        // and the views could no longer be used.
        if (data != null && isAdded() && data.getKeyId() == 180) {
            if (data.getAsyncId() > 0) {
                // asyncId 1 passes 1 to setCheckLinearSend, 2 carries the response body, and 3 or
                // any non-positive id shows the retry message.
                switch (data.getAsyncId()) {
                    case 1 -> setCheckLinearSend(1, "");
                    case 2 -> {
                        if (CheckAllApp.checkResultRequest(data.getStrJSON())) {
                            resultSetDataEmail(data.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                    }
                    case 3 -> setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    private void resultSetDataEmail(String strResult) {
        try {
            // A body without a "result" key makes getString throw JSONException, which lands in
            // the catch and shows the retry message.
            JSONObject jsonObject = new JSONObject(strResult);
            String strResultSet = jsonObject.getString("result");
            if (strResultSet.equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                // Updates the shared intent state and notifies the listener before removal, while
                // getActivity and the listener can still be used.
                CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, intentId);
                faceBusinessBranchPhoneEmail.onDataBusinessBranchPhoneEmail("setEndAddOrUpdateData",
                        0, 0, null, null);
                setRemoveFrag();
            } else {
                // Any result other than "OK" is turned into a message by CheckStrBusinessJson and
                // shown in place of a generic error.
                setCheckLinearSend(3, new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(), strResult, "result"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void setLinearSelectedFunctionEmail() {
        // Opens the function list, loaded from a JSON file by SetReadRowJsonFile, in the child
        // container under key "setSelectedFunctionPhoneEmail"; the choice returns through
        // onStartDataFrag.
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setSelectedFunctionPhoneEmail",
                        1, 1, true, false, true),
                SetReadRowJsonFile.listFunctionPhoneEmail(getActivity())));
    }

    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            // A picked row whose name1 is "setNotData" clears emailFrom and shows the free-text
            // function field. Any other row for this key goes to setSelectedFunctionEmail.
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                if (modelGeneral.getKeyModel().equals("setSelectedFunctionPhoneEmail")) {
                    setSelectedFunctionEmail(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                }
            } else {
                if (modelGeneral.getKeyModel().equals("setSelectedFunctionPhoneEmail")) {
                    this.emailFrom = "";
                    textFunEmailAddUpEmail.setText("");
                    linearInterFunAddUpEmail.setVisibility(View.VISIBLE);
                    editFunAddUpEmail.setText("");
                }
            }
        }
    }

    /**
     * Example: subjectId 1 sets "general" and 2 sets "strFromPhoneEmail", both showing the subject
     * label. A zero id or empty subject clears the choice and reveals the free-text field.
     */
    private void setSelectedFunctionEmail(int subjectId, String subject) {
        if (subjectId > 0 && CheckAllApp.checkBooStr(subject)) {
            if (subjectId == 1) {
                this.emailFrom = "general";
            } else {
                this.emailFrom = "strFromPhoneEmail";
            }
            textFunEmailAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(subject, 200));
            linearInterFunAddUpEmail.setVisibility(View.GONE);
            editFunAddUpEmail.setText("");
        } else {
            this.emailFrom = "";
            textFunEmailAddUpEmail.setText("");
            linearInterFunAddUpEmail.setVisibility(View.VISIBLE);
            editFunAddUpEmail.setText("");
        }
    }

    private void setCheckLinearSend(int number, String strText) {
        // Every status change goes through CheckViewAction with the data panel, progress panel and
        // error text. Callers pass 0 with empty text before a check, 1 on asyncId 1, and 3 with an
        // error message.
        CheckViewAction.checkLinearActionTextSend(number, linearAllData, linearProgress,
                textErrorAction, strText);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss keeps removal from throwing when it happens after the activity
        // saved its state, as a late network reply can.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // replace keeps at most one child fragment in the frame, so reopening the selector
            // swaps out any list already shown.
            getChildFragmentManager().beginTransaction().replace(
                    R.id.frameAddUpdateEmailBusinessBranchFragId, fragment).commit();
        }
    }
}
