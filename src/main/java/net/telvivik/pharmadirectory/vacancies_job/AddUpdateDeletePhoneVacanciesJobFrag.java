/*
 * Shows a form, inside a vacancy job screen, to add, update or delete one phone number of that job
 * and sends the change to the server. The mode key given at construction drives everything.
 * checkAddOrUpdatePhone picks the panel and button style, and the action button goes through
 * addUpdateDeletePhone to the matching checks and request builder. The chosen phone type lives in
 * the phoneType field, filled either from the stored value on update or from a SearchGeneralFrag
 * picker shown in a child frame. Every request goes through setAsyncSetDataPhone, its replies come
 * back to setDataAsync, and an OK result notifies the FaceVacanciesJob callback and removes this
 * fragment.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the request context in final fields for its whole life, so it must be built with the
 * package-private constructor to do any work.
 */
public class AddUpdateDeletePhoneVacanciesJobFrag extends Fragment {
    private final ModelVacanciesJob modelVacanciesJob;
    private final FaceVacanciesJob faceVacanciesJob;
    /**
     * Selects the mode, "add", "update" or "delete"; any other value matches no case in the
     * switches below, so nothing is shown or sent.
     */
    private final String typeKey;
    private final int vacanciesJobId;
    /**
     * Zero is accepted for add; update and delete require a value above zero, otherwise they show
     * an error toast and close the fragment.
     */
    private final int phoneId;
    /**
     * Filled with the trimmed stored number on update; the requests read the number from the
     * country code picker, not from this field.
     */
    private String phoneNumber;
    /**
     * Mutable selection state, written by checkUpdatePhone, onStartDataFrag and
     * setSelectedTypePhone, and sent as the phoneType post value after
     * ConfigPhoneEmail.checkTypePhone is asked about it.
     */
    private String phoneType;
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
    // add update phone
    private EditText editAddUpPhone;
    private CountryCodePicker ccpAddUpPhone;
    private TextView textTypePhoneAddUpPhone;
    // select type phone
    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    // progress
    private LinearLayout linearProgress;


    /**
     * Lets the fragment manager instantiate the class; every reference is null and both ids are
     * zero, which onViewCreated answers by removing the fragment.
     */
    public AddUpdateDeletePhoneVacanciesJobFrag() {
        this(null, null, null, 0, 0, null, null);
    }

    AddUpdateDeletePhoneVacanciesJobFrag(FaceVacanciesJob faceVacanciesJob,
                                         String typeKey, ModelVacanciesJob modelVacanciesJob,
                                         int vacanciesJobId, int phoneId, String phoneNumber, String phoneType) {
        this.faceVacanciesJob = faceVacanciesJob;
        this.typeKey = typeKey;
        this.modelVacanciesJob = modelVacanciesJob;
        this.vacanciesJobId = vacanciesJobId;
        this.phoneId = phoneId;
        this.phoneNumber = phoneNumber;
        this.phoneType = phoneType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_delete_phone_vacancies_job_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceVacanciesJob == null) {
            setRemoveFrag();
            return;
        }

        linearAllData = view.findViewById(R.id.linearAddUpdateDeletePhoneVacanciesJobFragId);
        linearAddUpdate = view.findViewById(R.id.linearAddUpdatePhoneVacanciesJobFragId);
        linearDelete = view.findViewById(R.id.linearDeletePhoneVacanciesJobFragId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);

        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        // add update phone
        editAddUpPhone = view.findViewById(R.id.editAddUpPhoneVacanciesJobFragId);
        ccpAddUpPhone = view.findViewById(R.id.ccpAddUpPhoneVacanciesJobFragId);
        textTypePhoneAddUpPhone = view.findViewById(R.id.textTypePhoneAddUpPhoneVacanciesJobFragId);
        // select type phone
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        // progress
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        // check color country code picker
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(), ccpAddUpPhone,
                R.color.white, editAddUpPhone);


        // Closing removes the fragment without sending anything.
        linearButClose.setOnClickListener(v -> setRemoveFrag());

        // Opens the phone type picker in the child frame; its answer returns through
        // onStartDataFrag.
        linearButSelectFirst.setOnClickListener(v -> setLinearSelectedTypePhone());

        // send data
        linearButAction.setOnClickListener(v -> addUpdateDeletePhone());

        // Runs last, after every view is bound, because it hides panels and may prefill the picker
        // and type label.
        checkAddOrUpdatePhone(typeKey, modelVacanciesJob, vacanciesJobId,
                phoneId, phoneNumber, phoneType);

    }

    // Action
    private void setCheckLayoutButAction(String strAction, int idDrawableActionIcon) {
        // Styles the action and close buttons with the given label and icon, then the type
        // selector with its prompt; it is called only once a known mode is chosen.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction,
                textErrorAction, imageButAction, imageButClose, viewAction, strAction, true, true,
                true, 0, 0, idDrawableActionIcon, R.drawable.ic_arrow_forward_black);

        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst,
                textButSelectFirst, imgButSelectFirst, getString(R.string.select_phone_type),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);

    }

    /**
     * Resets the view before a mode is picked, so a key that matches no case leaves both panels
     * hidden and nothing to act on.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        linearAddUpdate.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);
        textTypePhoneAddUpPhone.setText("");
    }

    private void checkAddOrUpdatePhone(String typeKey, ModelVacanciesJob modelVacanciesJob1,
                                       int vacanciesJobId1, int phoneId1, String phoneNumber1,
                                       String phoneType1) {
        emptyData();
        // A switch on a null String throws NullPointerException, so the switch runs only after
        // checkBooStr(typeKey) and the vacancy check both return true.
        if (CheckAllApp.checkBooStr(typeKey)
                && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob1,
                vacanciesJobId1)) {
            switch (typeKey) {
                case "delete":
                    // Delete and update act on an existing phone, so a phone id of zero or less
                    // takes the error path and closes.
                    if (phoneId1 > 0) {
                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        linearAddUpdate.setVisibility(View.GONE);
                        linearDelete.setVisibility(View.VISIBLE);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "update":
                    if (phoneId1 > 0) {
                        setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                        linearAddUpdate.setVisibility(View.VISIBLE);
                        linearDelete.setVisibility(View.GONE);
                        checkUpdatePhone(phoneId1, phoneNumber1, phoneType1);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                // Add does not look at the phone id, and the type stays as passed in until the
                // user picks one.
                case "add":
                    setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
                    linearAddUpdate.setVisibility(View.VISIBLE);
                    linearDelete.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Reached when either the key check or checkModelVacanciesJobUser returns false.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }


    /**
     * Prefills the form for "update". The stored number is split into the country code picker
     * and the edit field. A stored type outside mobile, fax or phone clears phoneType, so the
     * user must pick a type again before saving.
     */
    private void checkUpdatePhone(int phoneId1, String phoneNumber1, String phoneType1) {
        if (phoneId1 > 0) {
            // Both the field and the picker get the trimmed number; setFullNumber lets the picker
            // split the country code from the rest.
            phoneNumber = CheckAllApp.checkStrTrim(phoneNumber1);
            ccpAddUpPhone.setFullNumber(CheckAllApp.checkStrTrim(phoneNumber1));
            // type phone
            if (ConfigPhoneEmail.checkTypePhone(phoneType1)) {
                // Each case assigns a literal, so after this method phoneType holds mobile, fax,
                // phone or an empty string.
                switch (phoneType1) {
                    case "mobile":
                        phoneType = "mobile";
                        textTypePhoneAddUpPhone.setText(getString(R.string.mobile));
                        break;
                    case "fax":
                        phoneType = "fax";
                        textTypePhoneAddUpPhone.setText(getString(R.string.fax));
                        break;
                    case "phone":
                        phoneType = "phone";
                        textTypePhoneAddUpPhone.setText(getString(R.string.phone_name));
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
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }


    //-----------------------------------------------------------------------------------> add update delete
    private void addUpdateDeletePhone() {
        // Clears an earlier error and re-runs the startup checks, since the action button can be
        // pressed many times.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(typeKey)
                && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            switch (typeKey) {
                case "add":
                // Add and update share the form checks in addUpdatePhone; setAddUpdatePhone splits
                // them again to pick the request.
                case "update":
                    addUpdatePhone();
                    break;
                case "delete":
                    if (phoneId > 0) {
                        // Delete skips the number and type checks and only tests the connection
                        // before sending.
                        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                                CheckAllApp.checkInternet(getActivity()))) {
                            deletePhone();
                        }
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                default:
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void addUpdatePhone() {
        setCheckLinearSend(0, "");
        // Because && short-circuits, the type check and internet check run only if the earlier
        // ones returned true. The number checked is the picker's full number with its plus sign
        // and country code, so "+441234567890" is 13 characters and is compared with the limits 6
        // and 19.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction, ccpAddUpPhone.getFullNumberWithPlus(),
                R.string.phone_number_empty, 6, 19,
                R.string.phone_number_short, R.string.phone_number_long)
                && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_phone_type),
                ConfigPhoneEmail.checkTypePhone(phoneType))
                && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                CheckAllApp.checkInternet(getActivity()))) {
            setAddUpdatePhone();
        }
    }

    private void setAddUpdatePhone() {
        // The vacancy id is checked again before building a request. There is no default case, so
        // an unknown key sends nothing here.
        if (CheckAllApp.checkBooStr(typeKey) && vacanciesJobId > 0) {
            switch (typeKey) {
                case "update":
                    if (phoneId > 0) {
                        updatePhone();
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "add":
                    addPhone();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    // add update delete phone
    private void addPhone() {
        // The user id comes from CheckUser, and no phoneId is sent, unlike update and delete.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        postData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        // phone
        postData.put("phoneNumber", ccpAddUpPhone.getFullNumberWithPlus());
        postData.put("phoneType", phoneType);

        // The path is relative; setAsyncSetDataPhone appends it to the base URL from
        // CheckVersionApp.
        setAsyncSetDataPhone(postData, "vacanciesJob/setAddNewPhone.php");
    }

    private void updatePhone() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        postData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        // phoneId tells the server which existing phone row to overwrite with the new number and
        // type.
        postData.put("phoneId", String.valueOf(phoneId));
        // phone
        postData.put("phoneNumber", ccpAddUpPhone.getFullNumberWithPlus());
        postData.put("phoneType", phoneType);

        setAsyncSetDataPhone(postData, "vacanciesJob/setUpdatePhone.php");
    }

    private void deletePhone() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        postData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        // Only ids are sent for delete; the form fields are ignored.
        postData.put("phoneId", String.valueOf(phoneId));

        setAsyncSetDataPhone(postData, "vacanciesJob/setDeletePhone.php");
    }

    // async
    private void setAsyncSetDataPhone(HashMap<String, String> postData, String patchUrl) {
        // Resets the state first. If there is no connection the error state is shown and no task
        // starts.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            // Key 220 tags this fragment's requests so setDataAsync can drop replies carrying
            // another key; the method reference receives every stage of the task.
            new SetAsyncDataServiceByHashMap(getActivity(),
                    this::setDataAsync,
                    new ModelAsyncData(220,
                            new CheckVersionApp(getActivity()).setSitUrl() + patchUrl,
                            postData)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // The isAdded check drops replies that arrive after the fragment is removed, where
        // getString and the views would no longer be usable.
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 220) {
            if (modelAsyncData.getAsyncId() > 0) {
                // Stage ids are 1 for start, 2 for a reply and 3 for an exception; any other
                // positive id matches no case and is ignored.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        // on start
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // return data request
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataPhone(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        // On ex
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    private void resultSetDataPhone(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException if "result" is missing, which lands in the catch
            // below and shows the retry message.
            if (jsonObject.getString("result").equals("OK")) {
                // send message add positive btn action
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                // The shared intent flag is set and the callback told to refresh before the
                // fragment removes itself, so getActivity is still available for both calls.
                CheckSharedIntent.updateVacanciesJobOnStartIntentId(getActivity(), 1);
                faceVacanciesJob.onDataVacanciesJob("setEndUpdateData", null);
                setRemoveFrag();
            } else {
                // For any result other than OK, the message shown comes from the server's JSON via
                // CheckStrJsonVacanciesJob.
                setCheckLinearSend(3, CheckStrJsonVacanciesJob.setCheckResultJSONObjectVacanciesJob(getActivity(), json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    // send select type phone (return)
    private void setLinearSelectedTypePhone() {
        // The key "setSelectedTypePhone" comes back as getKeyModel in onStartDataFrag, which uses
        // it to tell this picker's answer apart.
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setSelectedTypePhone", 1,1, true, false, false),
                SetReadRowJsonFile.listTypePhone(getActivity())));
    }

    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            // A name of "setNotData" means nothing was chosen, and the type selection is then
            // cleared.
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                if (modelGeneral.getKeyModel().equals("setSelectedTypePhone")) {
                    setSelectedTypePhone(modelGeneral.getModelInt().getId1(),
                            modelGeneral.getModelStr().getName1());
                }
            } else if (modelGeneral.getKeyModel().equals("setSelectedTypePhone")) {
                phoneType = "";
                textTypePhoneAddUpPhone.setText("");
            }
        }
    }

    /**
     * Maps the picker ids to the keys the server receives: 1 is mobile, 2 is phone, 3 is fax. Any
     * other id, or an id of zero or less, or a name rejected by checkBooStr, clears the type.
     */
    private void setSelectedTypePhone(int selectedId, String selectedName) {
        if (selectedId > 0 && CheckAllApp.checkBooStr(selectedName)) {
            switch (selectedId) {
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

    private void setRemoveFrag() {
        // Uses commitAllowingStateLoss(), not commitNow(), so code after a call to this method still
        // runs with the fragment attached until the transaction executes, and a reply that arrives
        // after the host's state is saved does not crash.
        getParentFragmentManager().beginTransaction().remove(AddUpdateDeletePhoneVacanciesJobFrag.this).commitAllowingStateLoss();
    }

    private void setCheckLinearSend(int checked, String strMessage) {
        // linearAllData and linearProgress are always handed over together so the helper can
        // switch between the form and the wait view for the given state.
        CheckViewAction.checkLinearActionTextSend(checked, linearAllData, linearProgress,
                textErrorAction, strMessage);
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // replace keeps at most one child in the frame, so opening the picker again swaps out
            // the previous one; a null fragment is ignored.
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddUpdatePhoneVacanciesJobFragId, fragment).commit();
        }
    }

}
