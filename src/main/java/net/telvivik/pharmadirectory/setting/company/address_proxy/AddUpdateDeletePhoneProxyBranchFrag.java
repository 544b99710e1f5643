/*
 * Runs one add, update or delete of a phone entry for a proxy's branch, with the mode set by
 * typeKey ("add", "update" or "delete"). onViewCreated binds the views and wires the phone-type
 * spinner, close, function-picker and action buttons, then checkAddOrUpdatePhone shows the form
 * panel or the delete panel and, for an update, fills the form from the given values. Pressing the
 * action button runs addUpdateDeletePhone, which checks rights and input, builds a HashMap of
 * request fields, and posts it through SetAsyncDataServiceByHashMap; the reply comes back to
 * setDataAsync and then resultSetDataPhone. The phoneType and phoneFrom fields are shared state:
 * the spinner, the update prefill and the function picker all write them, and the request builders
 * read them at send time. On an "OK" reply the fragment tells FaceAddressProxy and removes itself.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request input comes in through the package-private constructor and is held only in fields,
 * not in an arguments Bundle, so a system re-creation through the public constructor leaves them
 * null or zero.
 */
public class AddUpdateDeletePhoneProxyBranchFrag extends Fragment {
    /**
     * Receives "setEndAddOrUpdateData" after the server answers "OK"; when it is null,
     * onViewCreated removes the fragment before any view is bound.
     */
    private final FaceAddressProxy faceAddressProxy;
    /**
     * Picks the mode in checkAddOrUpdatePhone, addUpdateDeletePhone and setAddUpdatePhone; each of
     * them also needs proxyId and branchId above zero.
     */
    private final String typeKey;
    private final int proxyId;
    private final int branchId;
    /**
     * Needed above zero for "update" and "delete", which put it in the request; "add" never reads
     * it.
     */
    private final int phoneId;
    /**
     * Holds the trimmed stored number; deletePhone sends this value instead of what the picker
     * holds.
     */
    private String phoneNumber;
    /**
     * Becomes "mobile", "phone", "fax" or ""; ConfigPhoneEmail.checkTypePhone must accept it
     * before an add or update is sent.
     */
    private String phoneType;
    /**
     * Holds "general", "strFromPhoneEmail" (the chosen function name is in
     * textFunPhoneAddUpPhone), or another value such as "", in which case setFormPhone reads the
     * free-text editFunAddUpPhone.
     */
    private String phoneFrom;
    /**
     * Prefill keeps a trimmed copy here, but add and update send the text of
     * editCompanyAddUpPhone.
     */
    private String namePhoneCompany;

    private LinearLayout linearAllData;
    private LinearLayout linearAddUpdate;
    private LinearLayout linearDelete;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;

    private EditText editAddUpPhone;
    private CountryCodePicker ccpAddUpPhone;
    private Spinner spinnerTypePhone;
    private ArrayAdapter<CharSequence> adapterTypePhone;
    private TextView textTypePhoneAddUpPhone;

    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;

    /**
     * The label shows a picked function; the box below it is made visible only when the picker
     * returns "setNotData".
     */
    private TextView textFunPhoneAddUpPhone;
    private LinearLayout linearInterFunAddUpPhone;
    private EditText editFunAddUpPhone;

    private EditText editCompanyAddUpPhone;

    private LinearLayout linearProgress;

    /**
     * Used when the system re-creates the fragment; the nulls and zeros make onViewCreated remove
     * it at once.
     */
    public AddUpdateDeletePhoneProxyBranchFrag() {
        this(null, null, 0, 0, 0, null, null, null, null);
    }

    AddUpdateDeletePhoneProxyBranchFrag(FaceAddressProxy faceAddressProxy, String typeKey, int proxyId, int branchId, int phoneId,
                                               String phoneNumber, String phoneType, String phoneFrom, String namePhoneCompany) {
        this.faceAddressProxy = faceAddressProxy;
        this.typeKey = typeKey;
        this.proxyId = proxyId;
        this.branchId = branchId;
        this.phoneId = phoneId;
        this.phoneNumber = phoneNumber;
        this.phoneType = phoneType;
        this.phoneFrom = phoneFrom;
        this.namePhoneCompany = namePhoneCompany;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_delete_phone_proxy_branch_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or type
        if (faceAddressProxy == null || typeKey == null) {
            setRemoveFrag();
            return;
        }
        linearAllData = view.findViewById(R.id.linearAddUpdateDeletePhoneBranchProxyId);
        linearAddUpdate = view.findViewById(R.id.linearAddUpdatePhoneBranchProxyId);
        linearDelete = view.findViewById(R.id.linearDeletePhoneBranchProxyId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        editAddUpPhone = view.findViewById(R.id.editAddUpPhoneBranchProxyId);
        ccpAddUpPhone = view.findViewById(R.id.ccpAddUpPhoneBranchProxyId);
        spinnerTypePhone = view.findViewById(R.id.spinnerTypeAddUpPhoneBranchProxyId);
        textTypePhoneAddUpPhone = view.findViewById(R.id.textTypePhoneAddUpPhoneBranchProxyId);

        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);

        textFunPhoneAddUpPhone = view.findViewById(R.id.textFunPhoneAddUpPhoneBranchProxyId);
        linearInterFunAddUpPhone = view.findViewById(R.id.linearInterFunAddUpPhoneBranchProxyId);
        editFunAddUpPhone = view.findViewById(R.id.editFunAddUpPhoneBranchProxyId);

        editCompanyAddUpPhone = view.findViewById(R.id.editCompanyAddUpPhoneBranchProxyId);

        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(), ccpAddUpPhone, R.color.white, editAddUpPhone);

        // Spinner rows come from R.array.select_type_phone; ArrayAdapter.getItemId returns the
        // position, so row 1 maps to "mobile", 2 to "phone", 3 to "fax", and row 0 clears the
        // type.
        adapterTypePhone = ArrayAdapter.createFromResource(requireActivity(), R.array.select_type_phone, android.R.layout.simple_spinner_item);
        adapterTypePhone.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypePhone.setAdapter(adapterTypePhone);
        spinnerTypePhone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setCheckTypePhone((int) adapterTypePhone.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first row, which setCheckTypePhone turns into an empty type.
                spinnerTypePhone.setSelection(0);
            }
        });

        linearButClose.setOnClickListener(v -> setRemoveFrag());
        // Opens the function search list in the child frame; its choice comes back through
        // onStartDataFrag.
        linearButSelectFirst.setOnClickListener(v -> setLinearSelectedFunctionPhone());
        linearButAction.setOnClickListener(v -> addUpdateDeletePhone());

        // Passes the constructor values as arguments; checkUpdatePhone then writes normalized
        // copies back into the same fields.
        checkAddOrUpdatePhone(typeKey, proxyId, branchId, phoneId, phoneNumber, phoneType, phoneFrom, namePhoneCompany);
    }

    /**
     * Sets the action button's text and icon (imV) for the current mode and resets the
     * function-select control to its prompt, red error color and drop-down icon.
     */
    private void setCheckLayoutButAction(String strButAction, int imV) {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction,
                textErrorAction, imageButAction, imageButClose, viewAction, strButAction, true, true,
                true, 0, 0, imV, R.drawable.ic_arrow_forward_black);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst, textButSelectFirst,
                imgButSelectFirst, getString(R.string.sel_fun_phone_this), R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);
    }

    /**
     * Resets the panels and text fields before a mode is applied, so only the panel chosen in
     * checkAddOrUpdatePhone ends up visible.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        linearAddUpdate.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);
        textTypePhoneAddUpPhone.setText("");
        textFunPhoneAddUpPhone.setText("");
        linearInterFunAddUpPhone.setVisibility(View.GONE);
        editFunAddUpPhone.setText("");
        editCompanyAddUpPhone.setText("");
    }

    /**
     * Any failed precondition (typeKey rejected by checkBooStr, proxyId or branchId not above
     * zero, or phoneId not above zero for update or delete) shows a toast and removes the
     * fragment.
     */
    private void checkAddOrUpdatePhone(String typeKey, int proxyId, int branchId, int phoneId, String phoneNumber,
                                       String phoneType, String phoneFrom, String namePhoneCompany) {
        emptyData();
        if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
            switch (typeKey) {
                case "add":
                    setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
                    linearAddUpdate.setVisibility(View.VISIBLE);
                    linearDelete.setVisibility(View.GONE);
                    break;
                case "update":
                    if (phoneId > 0) {
                        setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                        linearAddUpdate.setVisibility(View.VISIBLE);
                        linearDelete.setVisibility(View.GONE);
                        // Only the update mode fills the form; "add" starts with empty fields and
                        // an empty type label.
                        checkUpdatePhone(phoneId, phoneNumber, phoneType, phoneFrom, namePhoneCompany);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "delete":
                    if (phoneId > 0) {
                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        linearAddUpdate.setVisibility(View.GONE);
                        linearDelete.setVisibility(View.VISIBLE);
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
    }

    /**
     * Writes normalized values into the fields so that later sends read them the same way fresh
     * picks would. Example: phoneFrom "Sales" sets the field to "strFromPhoneEmail" and the label
     * to "Sales", and setFormPhone later reads "Sales" back from the label.
     */
    private void checkUpdatePhone(int phoneId, String phoneNumber, String phoneType, String phoneFrom, String namePhoneCompany) {
        if (phoneId > 0) {
            this.phoneNumber = CheckAllApp.checkStrTrim(phoneNumber);
            // Puts the stored number into the country-code picker, from which
            // getFullNumberWithPlus is read when the update is sent.
            ccpAddUpPhone.setFullNumber(CheckAllApp.checkStrTrim(phoneNumber));

            // A type refused by checkTypePhone, or one outside the three known values, leaves
            // phoneType empty, and the type check in addUpdatePhone then blocks the send.
            if (ConfigPhoneEmail.checkTypePhone(phoneType)) {
                switch (phoneType) {
                    case "mobile":
                        this.phoneType = "mobile";
                        textTypePhoneAddUpPhone.setText(getString(R.string.mobile));
                        break;
                    case "phone":
                        this.phoneType = "phone";
                        textTypePhoneAddUpPhone.setText(getString(R.string.phone_name));
                        break;
                    case "fax":
                        this.phoneType = "fax";
                        textTypePhoneAddUpPhone.setText(getString(R.string.fax));
                        break;
                    default:
                        this.phoneType = "";
                        textTypePhoneAddUpPhone.setText("");
                        break;
                }
            } else {
                this.phoneType = "";
                textTypePhoneAddUpPhone.setText("");
            }

            if (CheckAllApp.checkBooStr(phoneFrom)) {
                // Only the exact string "general" is kept as is; any other non-blank source is
                // treated as a function name shown in the label.
                if (phoneFrom.equals("general")) {
                    this.phoneFrom = "general";
                    textFunPhoneAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(getString(R.string.general), 200));
                    linearInterFunAddUpPhone.setVisibility(View.GONE);
                    editFunAddUpPhone.setText("");
                } else {
                    this.phoneFrom = "strFromPhoneEmail";
                    textFunPhoneAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(phoneFrom, 200));
                }
            } else {
                this.phoneFrom = "";
                textFunPhoneAddUpPhone.setText("");
            }

            // The company text goes through strLenNotDotEmp with 200 for display, while the field
            // keeps the full trimmed value.
            if (CheckAllApp.checkBooStr(namePhoneCompany)) {
                this.namePhoneCompany = CheckAllApp.checkStrTrim(namePhoneCompany);
                editCompanyAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(namePhoneCompany, 200));
            } else {
                this.namePhoneCompany = "";
                editCompanyAddUpPhone.setText("");
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Maps the spinner item id to a type string and its label. Example: position 3 gives id 3, so
     * phoneType becomes "fax"; id 0 or any id above 3 gives "".
     */
    private void setCheckTypePhone(int checkItemId) {
        if (checkItemId > 0) {
            switch (checkItemId) {
                case 1:
                    phoneType = "mobile";
                    textTypePhoneAddUpPhone.setText(getString(R.string.mobile));
                    break;
                case 2:
                    phoneType = "phone";
                    textTypePhoneAddUpPhone.setText(getString(R.string.phone_name));
                    break;
                case 3:
                    phoneType = "fax";
                    textTypePhoneAddUpPhone.setText(getString(R.string.fax));
                    break;
                default:
                    phoneType = "";
                    textTypePhoneAddUpPhone.setText("");
                    break;
            }
        } else {
            phoneType = "";
            textTypePhoneAddUpPhone.setText("");
        }
    }

    /**
     * Delete skips the form checks and the role check in addUpdatePhone; it only needs phoneId
     * above zero and a true result from checkInternet, and setCheckBool gets the not_internet
     * message to show otherwise.
     */
    private void addUpdateDeletePhone() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
            switch (typeKey) {
                case "add":
                case "update":
                    addUpdatePhone();
                    break;
                case "delete":
                    if (phoneId > 0) {
                        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                                CheckAllApp.checkInternet(getActivity()))) {
                            deletePhone();
                        }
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
    }

    /**
     * Runs the checks in a fixed order: rights, ids, phone number, phone type, function, company,
     * internet. The first one that fails stops the chain, and each check is handed textErrorAction
     * with its own message, so only one error shows at a time.
     */
    private void addUpdatePhone() {
        setCheckLinearSend(0, "");
        // Passes for a user with roleProxyAdminOver whose proxyUserId is above zero and equal to
        // this proxyId, or for any user with roleAdminOver; anyone else gets a toast and the
        // fragment closes.
        if (((new CheckUser(getActivity()).roleProxyAdminOver()
                && ((new CheckUser(getActivity()).proxyUserId() > 0)
                && (new CheckUser(getActivity()).proxyUserId() == proxyId)))
                || (new CheckUser(getActivity()).roleAdminOver()))) {
            if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
                // Checks the full number with its plus sign, using the bounds 6 and 19 and
                // separate messages for an empty, short or long number.
                if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction, ccpAddUpPhone.getFullNumberWithPlus(),
                        R.string.phone_number_empty, 6, 19, R.string.phone_number_short, R.string.phone_number_long)) {
                    // The spinner or the prefill must have left a phoneType that checkTypePhone
                    // accepts, or select_phone_type is shown.
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_phone_type), ConfigPhoneEmail.checkTypePhone(phoneType))) {
                        if (checkFormAndPhone()) {
                            // checkBoolTextGoneOkEmpty takes the trimmed company name with the
                            // bounds 2 and 251; it differs from the NotEmpty helper used for the
                            // number.
                            if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction,
                                    editCompanyAddUpPhone.getText().toString().trim(), 2, 251,
                                    R.string.email_phone_company_short, R.string.email_phone_company_long)) {
                                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                                        CheckAllApp.checkInternet(getActivity()))) {
                                    setAddUpdatePhone();
                                }
                            }
                        }
                    }
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * A "general" source passes at once. Any other non-blank value goes through
     * checkBoolTextGoneNotEmpty with bounds 2 and 251. A blank value shows sel_fun_phone_this
     * directly and fails.
     */
    private boolean checkFormAndPhone() {
        // setFormPhone reads the views on every call, so this method may read them up to three
        // times.
        if (CheckAllApp.checkBooStr(setFormPhone())) {
            if (setFormPhone().equals("general")) {
                return true;
            } else {
                return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction, setFormPhone(),
                        R.string.sel_fun_phone_this, 2, 251, R.string.user_function_short, R.string.user_function_long);
            }
        } else {
            textErrorAction.setText(getString(R.string.sel_fun_phone_this));
            textErrorAction.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Gives the value sent as "phoneFrom": the word "general", the label text when a listed
     * function was picked, or else the free-text box. Example: phoneFrom "" with "Night desk"
     * typed returns "Night desk".
     */
    private String setFormPhone() {
        if (CheckAllApp.checkBooStr(phoneFrom)) {
            if (phoneFrom.equals("general")) {
                return "general";
            } else {
                if (phoneFrom.equals("strFromPhoneEmail")) {
                    return CheckAllApp.checkStrTrim(textFunPhoneAddUpPhone.getText().toString().trim());
                } else {
                    return CheckAllApp.checkStrTrim(editFunAddUpPhone.getText().toString().trim());
                }
            }
        } else {
            return CheckAllApp.checkStrTrim(editFunAddUpPhone.getText().toString().trim());
        }
    }

    /**
     * Repeats the id checks just before the request is built, then picks add or update.
     */
    private void setAddUpdatePhone() {
        if (CheckAllApp.checkBooStr(typeKey) && proxyId > 0 && branchId > 0) {
            switch (typeKey) {
                case "add":
                    addPhone();
                    break;
                case "update":
                    if (phoneId > 0) {
                        updatePhone();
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
    }

    /**
     * Add sends no phoneId. The URL is the app's site URL with "addressProxy/setAddNewPhone.php"
     * appended in setAsyncSetDataPhone.
     */
    private void addPhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("proxyId", String.valueOf(proxyId));
        map.put("branchId", String.valueOf(branchId));
        map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        // The number is read from the picker, so its country code is part of the sent value.
        map.put("branchPhoneNumber", ccpAddUpPhone.getFullNumberWithPlus());
        map.put("branchPhoneType", phoneType);
        map.put("phoneFrom", setFormPhone());
        map.put("namePhoneCompany", CheckAllApp.checkStrTrim(editCompanyAddUpPhone.getText().toString().trim()));
        // Date and time come from CheckAllApp helpers on the device.
        map.put("varDate", CheckAllApp.setDateFore());
        map.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataPhone(map, "addressProxy/setAddNewPhone.php");
    }

    /**
     * Sends the same fields as addPhone plus phoneId, which identifies the row to change.
     */
    private void updatePhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("proxyId", String.valueOf(proxyId));
        map.put("branchId", String.valueOf(branchId));
        map.put("phoneId", String.valueOf(phoneId));
        map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        map.put("branchPhoneNumber", ccpAddUpPhone.getFullNumberWithPlus());
        map.put("branchPhoneType", phoneType);
        map.put("phoneFrom", setFormPhone());
        map.put("namePhoneCompany", CheckAllApp.checkStrTrim(editCompanyAddUpPhone.getText().toString().trim()));
        map.put("varDate", CheckAllApp.setDateFore());
        map.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataPhone(map, "addressProxy/setUpdatePhone.php");
    }

    /**
     * Sends only the ids and the stored number; the type, function and company fields are left out
     * of a delete.
     */
    private void deletePhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("proxyId", String.valueOf(proxyId));
        map.put("branchId", String.valueOf(branchId));
        map.put("phoneId", String.valueOf(phoneId));
        map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        map.put("branchPhoneNumber", CheckAllApp.checkStrTrim(phoneNumber));
        map.put("varDate", CheckAllApp.setDateFore());
        map.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataPhone(map, "addressProxy/setDeletePhone.php");
    }

    /**
     * Key 220 goes into ModelAsyncData and is checked again in setDataAsync, so replies carrying
     * any other key are ignored. Without a connection no request is made and the not_internet
     * message is shown through setCheckLinearSend(3, ...).
     */
    private void setAsyncSetDataPhone(HashMap<String, String> map, String strUrlPhp) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(220,
                    new CheckVersionApp(getActivity()).setSitUrl() + strUrlPhp, map)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * isAdded guards the getString calls below, which throw once the fragment has been detached
     * before the reply arrives.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 220) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    // asyncId 1 only switches the screen with setCheckLinearSend(1, ""); the
                    // outcome comes in a later callback with id 2 or 3.
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // Only a body accepted by checkResultRequest reaches JSON parsing;
                        // anything else shows unable_to_contact_try_again.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataPhone(modelAsyncData.getStrJSON());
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
    }

    /**
     * Reads the "result" key and compares it in turn. "FAILE" closes with a toast; "NOT_ACTION",
     * "EXISTING", "NOT_EXISTING" and "FALL_DATA" each show their own message and keep the form
     * open so the user can retry. A missing key or bad JSON throws JSONException and shows the
     * retry message.
     */
    private void resultSetDataPhone(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            } else {
                if (jsonObject.getString("result").equals("NOT_ACTION")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    if (jsonObject.getString("result").equals("EXISTING")) {
                        setCheckLinearSend(3, getString(R.string.existing_data));
                    } else {
                        if (jsonObject.getString("result").equals("NOT_EXISTING")) {
                            setCheckLinearSend(3, getString(R.string.not_existing_data));
                        } else {
                            if (jsonObject.getString("result").equals("FALL_DATA")) {
                                setCheckLinearSend(3, getString(R.string.fall_row_phone_branch));
                            } else {
                                if (jsonObject.getString("result").equals("OK")) {
                                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                                    // The parent is told first so it can act on
                                    // "setEndAddOrUpdateData"; only then is the fragment removed.
                                    faceAddressProxy.onAddressProxy("setEndAddOrUpdateData", null);
                                    setRemoveFrag();
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * The search list gets the rows from SetReadRowJsonFile.listFunctionPhoneEmail, and its result
     * is tagged with the key "setSelectedFunctionPhoneEmail", which onStartDataFrag checks.
     */
    private void setLinearSelectedFunctionPhone() {
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag, new ModelData("setSelectedFunctionPhoneEmail",
                1, 1, true, false, true),
                SetReadRowJsonFile.listFunctionPhoneEmail(getActivity())));
    }

    /**
     * A returned name of "setNotData" opens the free-text box with phoneFrom empty, so
     * setFormPhone and checkFormAndPhone then use what the user types.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                if (modelGeneral.getKeyModel().equals("setSelectedFunctionPhoneEmail")) {
                    setSelectedFunctionPhone(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                }
            } else {
                if (modelGeneral.getKeyModel().equals("setSelectedFunctionPhoneEmail")) {
                    phoneFrom = "";
                    textFunPhoneAddUpPhone.setText("");
                    linearInterFunAddUpPhone.setVisibility(View.VISIBLE);
                    editFunAddUpPhone.setText("");
                }
            }
        }
    }

    /**
     * Id 1 maps to "general", and any other positive id to "strFromPhoneEmail" with its name in
     * the label. An id of zero or less, or a name that checkBooStr rejects, falls back to
     * free-text entry.
     */
    private void setSelectedFunctionPhone(int selFunPhoneId, String selFunPhoneName) {
        if (selFunPhoneId > 0 && CheckAllApp.checkBooStr(selFunPhoneName)) {
            textFunPhoneAddUpPhone.setText(CheckAllApp.strLenNotDotEmp(selFunPhoneName, 200));
            linearInterFunAddUpPhone.setVisibility(View.GONE);
            editFunAddUpPhone.setText("");
            if (selFunPhoneId == 1) {
                phoneFrom = "general";
            } else {
                phoneFrom = "strFromPhoneEmail";
            }
        } else {
            phoneFrom = "";
            textFunPhoneAddUpPhone.setText("");
            linearInterFunAddUpPhone.setVisibility(View.VISIBLE);
            editFunAddUpPhone.setText("");
        }
    }

    /**
     * commitAllowingStateLoss lets this run from the async callback after the activity has saved
     * its state, where a plain commit would throw.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * checkLin picks the screen state passed to CheckViewAction: this class uses 0 before each
     * attempt, 1 when the async service reports id 1, and 3 with a message for errors.
     */
    private void setCheckLinearSend(int checkLin, String strErr) {
        CheckViewAction.checkLinearActionTextSend(checkLin, linearAllData, linearProgress, textErrorAction, strErr);
    }

    /**
     * Replaces whatever occupies the child frame, so opening the picker again does not stack a
     * second search fragment.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddUpdatePhoneProxyBranchFragId, fragment).commit();
        }
    }
}
