/*
 * Shows one form that adds, edits or removes an email entry of a proxy branch, with a mode picked
 * by typeKey and ids given to the constructor. onViewCreated binds the views and calls
 * checkAddOrUpdateEmail, which resets the screen and shows either the add/update layout or the
 * delete layout. The action button runs the checks that fit the mode and then builds a HashMap for
 * the add, update or delete endpoint, sent by SetAsyncDataServiceByHashMap. Replies come back
 * through setDataAsync and resultSetDataEmail; on "OK" the FaceAddressProxy callback is told and
 * the fragment removes itself. The email's function is chosen in a child SearchGeneralFrag, whose
 * answer sets emailFrom, the marker setFormEmail reads when the request is built.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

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
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * //// Begin Email Branch
 */
public class AddUpdateDeleteEmailProxyBranchFrag extends Fragment {

    /**
     * Views are looked up in onViewCreated and stay null until then, so every method that touches
     * them must run after that point.
     */
    private EditText editCompanyAddUpEmail, editFunAddUpEmail, editAddUpEmail;
    private TextView textFunEmailAddUpEmail, textButAction, textErrorAction, textErrorSelectFirst, textButSelectFirst;
    private ImageView imgButSelectFirst, imageButClose, imageButAction;
    private View viewAction;
    private LinearLayout linearDelete, linearAddUpdate, linearInterFunAddUpEmail,
            linearButSelectFirst, linearButAction, linearProgress, linearAllData,
            linearButClose;
    /**
     * Receives "setEndAddOrUpdateData" with a null payload once the server answers "OK"; it is
     * null only when the no-arg constructor was used.
     */
    private final FaceAddressProxy faceAddressProxy;
    /**
     * Ids count as present only when greater than zero; proxyId and branchId are needed in every
     * mode, and emailId only for update and delete.
     */
    private final int proxyId, branchId, emailId;
    /**
     * emailFrom works as a mode marker: "general", "strFromPhoneEmail", an empty string, or the
     * raw value from the constructor until checkUpdateEmail or a selection changes it.
     */
    private String nameEmailCompany, emailAddress, emailFrom;
    /**
     * Expected to be "add", "update" or "delete"; any other non-empty key passes the id check but
     * matches no case, so both layouts stay hidden.
     */
    private final String typeKey;

    /**
     * The final fields can't be set after construction, so the nulls given here make onViewCreated
     * remove the fragment.
     */
    public AddUpdateDeleteEmailProxyBranchFrag() {
        this(null, null, 0, 0, 0, null, null, null);
    }

    /**
     * Package-private, so only code in this package can give the callback and data; the null case
     * is left to the public constructor.
     */
    AddUpdateDeleteEmailProxyBranchFrag(FaceAddressProxy face, String tk,
                                               int pId, int bId, int eId, String add,
                                               String fromPhEm, String emC) {
        faceAddressProxy = face;
        typeKey = tk;
        proxyId = pId;
        branchId = bId;
        emailId = eId;
        emailAddress = add;
        emailFrom = fromPhEm;
        nameEmailCompany = emC;
    }// Of the constructor

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must hold frameAddUpdateEmailProxyBranchFragId, because getByFragment places
        // the function picker there.
        return inflater.inflate(R.layout.add_update_delete_email_proxy_branch_frag, container, false);
    }// Of the onCreateView

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or type
        if (faceAddressProxy == null || typeKey == null) {
            // Leaving at this point keeps every view field unset, so no listener or mode setup
            // runs on a fragment that has no callback.
            setRemoveFrag();
            return;
        }
        // All Layouts
        linearAllData = view.findViewById(R.id.linearAddUpdateDeleteEmailBranchProxyId);
        linearAddUpdate = view.findViewById(R.id.linearAddUpdateEmailBranchProxyId);
        linearDelete = view.findViewById(R.id.linearDeleteEmailBranchProxyId);
        // Layouts Button
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        // Value Email This
        editAddUpEmail = view.findViewById(R.id.editAddUpEmailBranchProxyId);
        // Function Email This
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textFunEmailAddUpEmail = view.findViewById(R.id.textFunEmailAddUpEmailBranchProxyId);
        linearInterFunAddUpEmail = view.findViewById(R.id.linearInterFunAddUpEmailBranchProxyId);
        editFunAddUpEmail = view.findViewById(R.id.editFunAddUpEmailBranchProxyId);
        editCompanyAddUpEmail = view.findViewById(R.id.editCompanyAddUpEmailBranchProxyId);
        // Progress Layout
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        // The listeners are set before checkAddOrUpdateEmail, which can remove the fragment right
        // away when the ids are bad.
        linearButClose.setOnClickListener(view13 -> setRemoveFrag());
        // Button Select Function
        linearButSelectFirst.setOnClickListener(view12 -> setLinearSelectedFunctionEmail());
        // Button Action Send
        linearButAction.setOnClickListener(view1 -> addUpdateDeleteEmail());
        // Check Type
        checkAddOrUpdateEmail(typeKey, proxyId, branchId, emailId, emailAddress, emailFrom, nameEmailCompany);
    }// Of the onViewCreated

    /**
     * Sets up the action button with the label and icon of the current mode, and puts the
     * select-function button in its prompt state with the red error color and drop-down icon.
     */
    private void setCheckLayoutButAction(String strAction, int resImgAct) {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                strAction, true, true, true, 0, 0, resImgAct,
                R.drawable.ic_arrow_forward_black);
        // Select of the email function
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst,
                linearButSelectFirst, textButSelectFirst, imgButSelectFirst,
                getString(R.string.sel_fun_email_this), R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }// OF the setCheckLayoutButAction

    /**
     * Clears the function label, the typed function and the company name and hides both layouts;
     * the address box is left as it is, and checkUpdateEmail fills it in update mode.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        linearAddUpdate.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);
        // Value Email This
        textFunEmailAddUpEmail.setText("");
        linearInterFunAddUpEmail.setVisibility(View.GONE);
        editFunAddUpEmail.setText("");
        editCompanyAddUpEmail.setText("");
    }// Of the emptyData

    /**
     * The parameters shadow the fields of the same name, and the callers pass those fields. Add
     * mode needs only proxyId and branchId, while update and delete also need emailId; a missing
     * id shows a toast and closes the form.
     */
    private void checkAddOrUpdateEmail(String typeKey, int propId, int branchId, int emailId, String emailAddress,
                                       String emailFrom, String nameEmail) {
        emptyData();
        if (CheckAllApp.checkBooStr(typeKey) && propId > 0 && branchId > 0) {
            switch (typeKey) {
                case "delete":
                    if (emailId > 0) {
                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        linearAddUpdate.setVisibility(View.GONE);
                        linearDelete.setVisibility(View.VISIBLE);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "update":
                    if (emailId > 0) {
                        setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                        linearAddUpdate.setVisibility(View.VISIBLE);
                        linearDelete.setVisibility(View.GONE);
                        checkUpdateEmail(emailId, emailAddress, emailFrom, nameEmail);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "add":
                    setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
                    linearAddUpdate.setVisibility(View.VISIBLE);
                    linearDelete.setVisibility(View.GONE);
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// Of the checkAddOrUpdateEmail

    /**
     * Copies the given values into the fields and the views in trimmed form, so a later request
     * sends what the user saw.
     */
    private void checkUpdateEmail(int emailId, String emailAddress, String emailFrom, String nameEmail) {
        if (emailId > 0) {
            this.emailAddress = CheckAllApp.checkStrTrim(emailAddress);
            editAddUpEmail.setText(CheckAllApp.checkStrTrim(emailAddress));
            if (CheckAllApp.checkBooStr(emailFrom)) {
                // "general" is kept as is, and the manual function input is hidden because nothing
                // more needs typing.
                if (emailFrom.equals("general")) {
                    this.emailFrom = "general";
                    textFunEmailAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(getString(R.string.general), 200));
                    // Set data Interface
                    linearInterFunAddUpEmail.setVisibility(View.GONE);
                    editFunAddUpEmail.setText("");
                } else {
                    // Any other stored function becomes the "strFromPhoneEmail" marker, and its
                    // text goes into the label. For example, emailFrom "Sales" leaves the label
                    // showing "Sales", and setFormEmail later reads that label back as the value
                    // to send.
                    this.emailFrom = "strFromPhoneEmail";
                    textFunEmailAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(emailFrom, 200));
                }
            } else {
                this.emailFrom = "";
                textFunEmailAddUpEmail.setText("");
            }
            if (CheckAllApp.checkBooStr(nameEmail)) {
                this.nameEmailCompany = CheckAllApp.checkStrTrim(nameEmail);
                editCompanyAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(nameEmail, 200));
            } else {
                this.nameEmailCompany = "";
                editCompanyAddUpEmail.setText("");
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// Of the checkUpdateEmail

    /**
     * Update and add share one validation path; delete needs only emailId and connectivity, and
     * sends the address held in the field instead of the text box.
     */
    private void addUpdateDeleteEmail() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
            switch (typeKey) {
                case "update":
                case "add":
                    addUpdateEmail();
                    break;
                case "delete":
                    if (emailId > 0) {
                        // deleteEmail runs only when setCheckBool returns true, given the
                        // not-internet message and the connectivity check.
                        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet), CheckAllApp.checkInternet(getActivity())))
                            deleteEmail();

                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// Of the addUpdateDeleteEmail

    /**
     * Allowed when the user is a proxy admin or higher whose own proxy id is positive and equals
     * proxyId, or an admin or higher. A user who fails this gets a toast and the form closes.
     */
    private void addUpdateEmail() {
        setCheckLinearSend(0, "");
        if ((new CheckUser(getActivity()).roleProxyAdminOver() && new CheckUser(getActivity()).proxyUserId() > 0 && new CheckUser(getActivity()).proxyUserId() == proxyId)
                || new CheckUser(getActivity()).roleAdminOver()) {
            if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
                // Validate email address
                if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction, editAddUpEmail.getText().toString().trim(), R.string.email_address_empty, 5, 251, R.string.email_address_short, R.string.email_address_long)) {
                    // Validate email
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.email_address_error_data), CheckAllApp.checkEmail(editAddUpEmail.getText().toString().trim()))) {
                        if (checkFormAndEmail()) {
                            if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editCompanyAddUpEmail.getText().toString().trim(), 2, 251, R.string.email_phone_company_short, R.string.email_phone_company_long)) {
                                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet), CheckAllApp.checkInternet(getActivity())))
                                    setAddUpdateEmail();
                            }// Of the company name
                        }// Of the function email
                    }// Of the validate email
                }// Of the email
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// Of the addUpdateEmail

    /**
     * Returns false, with the select-function prompt shown, when no function is set. "general"
     * passes as it is; any other function text must meet the 2 and 251 bounds.
     */
    private boolean checkFormAndEmail() {
            if (CheckAllApp.checkBooStr(setFormEmail())) {
                if (setFormEmail().equals("general")) {
                    return true;
                } else {
                    return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                            setFormEmail(), R.string.sel_fun_email_this, 2, 251,
                            R.string.user_function_short, R.string.user_function_long);
                }
            } else {
                textErrorAction.setText(getString(R.string.sel_fun_email_this));
                textErrorAction.setVisibility(View.VISIBLE);
                return false;
            }
    }// Of the checkFormAndEmail

    /**
     * Works out the function value to validate and send. "general" gives "general",
     * "strFromPhoneEmail" gives the label text, another non-empty marker gives the typed text, and
     * an empty marker gives "".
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
    }// Of the setFormEmail

    /**
     * Validation has passed by this point; the mode and ids are checked again before a request is
     * sent, and update still needs a positive emailId.
     */
    private void setAddUpdateEmail() {
        if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
            switch (typeKey) {
                case "update":
                    if (emailId > 0) {
                        updateEmail();
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "add":
                    addEmail();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// Of the setAddUpdateEmail

    /**
     * emailId is left out because the entry does not exist yet; the date and time come from
     * CheckAllApp helpers when the request is built.
     */
    private void addEmail() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("branchEmailAddress", editAddUpEmail.getText().toString().trim());
        hashMap.put("emailFrom", setFormEmail());
        hashMap.put("nameEmailCompany", CheckAllApp.checkStrTrim(editCompanyAddUpEmail.getText().toString().trim()));
        hashMap.put("varDate", CheckAllApp.setDateFore());
        hashMap.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataEmail(hashMap, "addressProxy/setAddNewEmail.php");
    }// Of the addEmail

    /**
     * Same payload as addEmail plus emailId, sent to the update endpoint.
     */
    private void updateEmail() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("emailId", String.valueOf(emailId));
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("branchEmailAddress", editAddUpEmail.getText().toString().trim());
        hashMap.put("emailFrom", setFormEmail());
        hashMap.put("nameEmailCompany", CheckAllApp.checkStrTrim(editCompanyAddUpEmail.getText().toString().trim()));
        hashMap.put("varDate", CheckAllApp.setDateFore());
        hashMap.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataEmail(hashMap, "addressProxy/setUpdateEmail.php");
    }// Of the updateEmail

    /**
     * Sends only the keys and the stored address, with no function or company, because the delete
     * form has no inputs to read.
     */
    private void deleteEmail() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("emailId", String.valueOf(emailId));
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("branchEmailAddress", CheckAllApp.checkStrTrim(emailAddress));
        hashMap.put("varDate", CheckAllApp.setDateFore());
        hashMap.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataEmail(hashMap, "addressProxy/setDeleteEmail.php");
    }// Of the deleteEmail

    /**
     * Connectivity is checked again because a request can also start from the add/update path. Key
     * 180 tags the request so setDataAsync can drop replies that carry another key, and the URL is
     * the site base from CheckVersionApp with the relative endpoint path added.
     */
    private void setAsyncSetDataEmail(HashMap<String, String> hashMap, String nameUrl) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(180, new CheckVersionApp(getActivity()).setSitUrl() + nameUrl, hashMap)).execute();
        } else {
            // State 3 with a message is used for every failure here, and state 0 clears the screen
            // before each attempt.
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }// Of the setAsyncSetDataEmail

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // The isAdded guard drops replies that arrive after the fragment has been removed, when
        // getString and the views could no longer be used.
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 180) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    // asyncId 1 switches to the progress state 1, 2 carries the reply body, 3 is a
                    // failed call; a zero or negative id also counts as failure.
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // The body goes to JSON parsing only when checkResultRequest accepts it;
                        // otherwise it counts as a failed contact.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataEmail(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }// Of the setDataAsync

    private void resultSetDataEmail(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // "FAILE" is the only server result that closes the form with a toast. The other
            // non-OK codes keep it open with a matching message so the user can change the input,
            // and a result not listed here changes nothing.
            if (jsonObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            } else if (jsonObject.getString("result").equals("NOT_ACTION")) {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else if (jsonObject.getString("result").equals("EXISTING")) {
                setCheckLinearSend(3, getString(R.string.existing_data));
            } else if (jsonObject.getString("result").equals("NOT_EXISTING")) {
                setCheckLinearSend(3, getString(R.string.not_existing_data));
            } else if (jsonObject.getString("result").equals("FALL_DATA")) {
                setCheckLinearSend(3, getString(R.string.fall_row_email_branch));
            } else if (jsonObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                // The callback runs before removal, while the fragment is still attached to its
                // parent.
                faceAddressProxy.onAddressProxy("setEndAddOrUpdateData", null);
                setRemoveFrag();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }// Of the resultSetDataEmail

    private void setLinearSelectedFunctionEmail() {
        // Opens the function picker inside this fragment's child frame, with the function list
        // read by SetReadRowJsonFile; its choice comes back through onStartDataFrag under the key
        // "setSelectedFunctionPhoneEmail".
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setSelectedFunctionPhoneEmail", 1, 1, true, false, true),
                SetReadRowJsonFile.listFunctionPhoneEmail(getActivity())));
    }// Of the setLinearSelectedFunctionEmail

    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            // A "setNotData" answer means no list row was picked. The marker is then cleared and
            // the manual function input is shown for typing.
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                if (modelGeneral.getKeyModel().equals("setSelectedFunctionPhoneEmail")) {
                    setSelectedFunctionEmail(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                }// Of the setSelectedFunctionPhoneEmail
            } else {
                if (modelGeneral.getKeyModel().equals("setSelectedFunctionPhoneEmail")) {
                    emailFrom = "";
                    textFunEmailAddUpEmail.setText("");
                    // Set data Interface
                    linearInterFunAddUpEmail.setVisibility(View.VISIBLE);
                    editFunAddUpEmail.setText("");
                }
            }// Of the setNotData
        }// Of the modelGeneral
    }// Of the onStartDataFrag

    /**
     * Function id 1 stands for "general", and any other positive id becomes "strFromPhoneEmail"
     * with the picked name shown in the label. For example, id 3 named "Sales" leads setFormEmail
     * to send "Sales". A non-positive id or blank name resets the marker and shows the manual
     * input.
     */
    private void setSelectedFunctionEmail(int functionId, String functionName) {
        if (functionId > 0 && CheckAllApp.checkBooStr(functionName)) {
            if (functionId == 1) {
                emailFrom = "general";
            } else {
                emailFrom = "strFromPhoneEmail";
            }
            textFunEmailAddUpEmail.setText(CheckAllApp.strLenNotDotEmp(functionName, 200));
            // Set data Interface
            linearInterFunAddUpEmail.setVisibility(View.GONE);
            editFunAddUpEmail.setText("");
        } else {
            emailFrom = "";
            textFunEmailAddUpEmail.setText("");
            // Set data Interface
            linearInterFunAddUpEmail.setVisibility(View.VISIBLE);
            editFunAddUpEmail.setText("");
        }
    }// Of the setSelectedFunctionEmail

    /**
     * Passes a state code to CheckViewAction: this class uses 0 to reset, 1 while a request runs
     * and 3 with an error text.
     */
    private void setCheckLinearSend(int intLi, String strTextErr) {
        CheckViewAction.checkLinearActionTextSend(intLi, linearAllData, linearProgress, textErrorAction, strTextErr);
    }// Of the setCheckLinearSend

    private void setRemoveFrag() {
        // commitAllowingStateLoss does not throw when the activity state is already saved, so
        // removal also works from async replies that arrive late.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }// Of the setRemoveFrag

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // Uses the child manager so the picker lives and is removed with this fragment, and
            // replace keeps at most one picker in the frame.
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddUpdateEmailProxyBranchFragId, fragment).commit();
        }
    }// Of the getByFragment
}// Of the AddUpdateDeleteEmailProxyBranchFrag
