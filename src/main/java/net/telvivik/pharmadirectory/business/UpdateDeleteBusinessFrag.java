/*
 * Lets a user either delete or edit one business record, with the mode chosen by typeKey ("delete"
 * or "update"). When the view is created, it resets every input, checks the mode and the user's
 * role against the ModelBusiness, and then either shows the form or shows a toast and removes
 * itself. The select button opens a child fragment that loads business types from the server and
 * returns the chosen id and names through onConnectionFrag. The action button checks the role
 * again, validates the form, and posts a HashMap to a server script. setDataAsync and
 * resultSetDataUpdateBusiness read the reply and, on success, notify faceBusiness and remove the
 * fragment. businessTypeId is shared state: it is copied from the model, replaced by a selection
 * and sent with the update.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDeleteBusinessFrag extends Fragment {

    /**
     * All view fields are looked up in onViewCreated and stay null before then, so emptyData,
     * setCheckDataBusiness and the click handlers must only run after that lookup.
     */
    private LinearLayout linearActivity, linearProgress;
    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    private TextView textTypeActionUpdateBusiness;
    private LinearLayout linearUpdateBusiness, linearUserFunction;
    private TextView textNoteRadioAction, textWarningRadioAction;
    private RadioButton radioActionFirst, radioActionSecond;

    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    private TextView textNatureBusinessTypeAr, textNatureBusinessTypeEn;
    private EditText editFirstBusinessName, editSecondBusinessName, editUserFunction;

    /**
     * Constructor arguments kept for the fragment's life; the no-argument constructor leaves all
     * four null, and every later branch reads typeKey and modelBusiness.
     */
    private final FaceBusiness faceBusiness;
    private final String typeKey;
    private final String dataTypeAction;
    private final ModelBusiness modelBusiness;

    /**
     * Business type sent with an update; 0 means none chosen and fails validation in
     * setSendUpdateDataCheckBusiness. It is reset to 0 by emptyData, copied from the model in
     * setCheckUpdateBusiness, and overwritten when the user picks a type in onConnectionFrag.
     */
    private int businessTypeId;

    /**
     * Android instantiates fragments through a public no-argument constructor when it recreates
     * them, so this one exists and passes null for every argument.
     */
    public UpdateDeleteBusinessFrag() {
        this(null, null, null, null);
    }

    /**
     * Used within the package; dataTypeAction equal to "admin" later selects the admin update
     * script, and any other value selects the user script.
     */
    UpdateDeleteBusinessFrag(FaceBusiness faceBusiness, String typeKey, String dataTypeAction, ModelBusiness modelBusiness) {

        this.faceBusiness = faceBusiness;
        this.typeKey = typeKey;
        this.dataTypeAction = dataTypeAction;
        this.modelBusiness = modelBusiness;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.update_delete_business_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearActivity = view.findViewById(R.id.linearActivityUpdateBusinessFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        textTypeActionUpdateBusiness = view.findViewById(R.id.textTypeActionUpdateBusinessFragId);
        linearUpdateBusiness = view.findViewById(R.id.linearUpdateBusinessFragId);
        textNoteRadioAction = view.findViewById(R.id.textNoteRadioHorizontalForeId);

        radioActionFirst = view.findViewById(R.id.radioHorizontalForeForeId);
        radioActionSecond = view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioAction = view.findViewById(R.id.textWarningRadioHorizontalForeId);
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);

        textNatureBusinessTypeAr = view.findViewById(R.id.textNatureTypeArUpBusinessFragId);
        textNatureBusinessTypeEn = view.findViewById(R.id.textNatureTypeEnUpBusinessFragId);
        editFirstBusinessName = view.findViewById(R.id.editFirstBusinessNameUpBusinessFragId);
        editSecondBusinessName = view.findViewById(R.id.editSecondBusinessNameUpBusinessFragId);

        linearUserFunction = view.findViewById(R.id.linearUserFunctionUpBusinessFragId);
        editUserFunction = view.findViewById(R.id.editUserFunctionUpBusinessFragId);

        // Must come after every findViewById above, because emptyData and the mode branches write
        // to these views straight away.
        setCheckDataBusiness(typeKey, dataTypeAction, modelBusiness);

        linearButClose.setOnClickListener(v -> setRemoveFrag());

        // The selector only feeds businessTypeId and the type labels; the action button drives the
        // whole validate-and-send path.
        linearButSelectFirst.setOnClickListener(v -> setLinearNatureBusiness());
        linearButAction.setOnClickListener(v -> setSendDataCheckBusiness());
    }

    /**
     * Sets the action button's label and icon and the close button through CheckViewAction, then
     * styles the nature-of-business selector with its prompt, red error colour, stroked shape and
     * dropdown icon. It is called only from the delete and update branches that passed the role
     * check.
     */
    private void setCheckLayoutButAction(String strAction, int icAction) {

        CheckViewAction.checkLayoutButAction(getActivity(),
                linearButAction,
                linearButClose,
                textButAction,
                textErrorAction,
                imageButAction,
                imageButClose,
                viewAction,
                strAction,
                true,
                true,
                true,
                0,
                0,
                icAction,
                0);

        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst,
                linearButSelectFirst,
                textButSelectFirst,
                imgButSelectFirst,
                getString(R.string.inter_select_nature_business),
                R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5,
                R.drawable.ic_arrow_drop_down);
    }

    /**
     * Puts the screen back to a blank state: send state 0, no type chosen, update section and type
     * labels hidden, name fields cleared, radio labels restored. The radio buttons' checked state
     * is not cleared here.
     */
    private void emptyData() {

        setCheckLinearSend(0, "");
        businessTypeId = 0;
        textTypeActionUpdateBusiness.setText("");
        linearUpdateBusiness.setVisibility(View.GONE);
        textNatureBusinessTypeAr.setText("");
        textNatureBusinessTypeEn.setText("");
        textNatureBusinessTypeAr.setVisibility(View.GONE);
        textNatureBusinessTypeEn.setVisibility(View.GONE);
        editFirstBusinessName.setText("");
        editSecondBusinessName.setText("");
        linearUserFunction.setVisibility(View.GONE);
        editUserFunction.setText("");

        textNoteRadioAction.setText(getString(R.string.select_type_business));
        radioActionFirst.setText(getString(R.string.institution));
        radioActionSecond.setText(getString(R.string.personal));
        textWarningRadioAction.setVisibility(View.GONE);
    }

    /**
     * Decides what the screen shows. Delete needs a positive business id and
     * roleUserAdminBusinessManager. Update needs a positive id, roleUserAdminOverBusinessAll and a
     * dataTypeAction that passes CheckAllApp.checkBooStr, because sendDataUpdateBusiness later
     * calls dataTypeAction.equals. Any other mode, or a failed check, shows the generic error
     * toast and removes the fragment.
     */
    private void setCheckDataBusiness(String typeKey, String dataTypeAction, ModelBusiness modelBusiness) {

        emptyData();
        if (CheckAllApp.checkBooStr(typeKey)) {

            switch (typeKey) {
                case "delete":

                    if (modelBusiness != null && modelBusiness.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), modelBusiness)) {

                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        // In delete mode the form stays hidden, so only the action and close
                        // buttons are usable.
                        textTypeActionUpdateBusiness.setText(getString(R.string.delete_data_business));
                        linearUpdateBusiness.setVisibility(View.GONE);
                        linearUserFunction.setVisibility(View.GONE);

                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }

                    break;

                case "update":

                    if (modelBusiness != null && modelBusiness.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), modelBusiness) && CheckAllApp.checkBooStr(dataTypeAction)) {

                        setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                        textTypeActionUpdateBusiness.setText(getString(R.string.update_data_business));
                        linearUpdateBusiness.setVisibility(View.VISIBLE);
                        linearUserFunction.setVisibility(View.GONE);

                        setCheckUpdateBusiness(modelBusiness);

                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }

                    break;


                default:

                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }
        } else {

            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Fills the edit form from the model. Only the exact strings "institution" and "personal"
     * check a radio; any other value leaves both unchecked, so validation asks the user to choose.
     * The type labels are built from the model's type id and type result, and businessTypeId is
     * copied so that an untouched form sends the existing type.
     */
    private void setCheckUpdateBusiness(ModelBusiness modelBusiness) {

        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {

            if (CheckAllApp.checkBooStr(modelBusiness.getBusinessAccountType())) {

                if (modelBusiness.getBusinessAccountType().equals("institution")) {
                    radioActionFirst.setChecked(true);
                } else if (modelBusiness.getBusinessAccountType().equals("personal")) {
                    radioActionSecond.setChecked(true);
                }

            }

            CheckAllApp.checkStrText(textNatureBusinessTypeAr, CheckModelBusiness.setBusinessTypeNameAr(modelBusiness.getBusinessTypeId(), modelBusiness.getResultBusinessType()));
            CheckAllApp.checkStrText(textNatureBusinessTypeEn, CheckModelBusiness.setBusinessTypeNameEn(modelBusiness.getBusinessTypeId(), modelBusiness.getResultBusinessType()));
            businessTypeId = modelBusiness.getBusinessTypeId();

            editFirstBusinessName.setText(CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()));
            editSecondBusinessName.setText(CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName()));

        } else {

            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Shows ShowDataByConnectionFrag in this fragment's child container with action type 1 and a
     * path relative to the site URL; the user's choice comes back to onConnectionFrag with the
     * same action type.
     */
    private void setLinearNatureBusiness() {

        String weBBusinessTypeLink = "businesses/business/showBusinessType.php";

        getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag,
                1,
                weBBusinessTypeLink, getString(R.string.show_by_type_business),
                null,
                false));
    }

    /**
     * Only action type 1 with result 1 and a positive first id changes anything; otherwise the
     * previous choice and labels remain. For example, picking a type with id 7 sets businessTypeId
     * to 7 and shows its first and second names in the two labels.
     */
    private void onConnectionFrag(int actionType, int result, ModelConnectionData modelConnectionData) {
        switch (actionType) {

            case 1:

                if (result == 1) {

                    if (modelConnectionData != null && modelConnectionData.getFirstId() > 0) {

                        businessTypeId = modelConnectionData.getFirstId();
                        CheckAllApp.checkStrText(textNatureBusinessTypeAr, modelConnectionData.getFirstName());
                        CheckAllApp.checkStrText(textNatureBusinessTypeEn, modelConnectionData.getSecondName());
                    }
                }

                break;

            default:
                break;

        }

    }

    /**
     * Runs on each tap of the action button. It first clears any earlier error state, then checks
     * the mode and role again before any request is built. In update mode, dataTypeAction is not
     * checked again here; it passed that check when the screen was set up.
     */
    private void setSendDataCheckBusiness() {

        setCheckLinearSend(0, "");

        if (CheckAllApp.checkBooStr(typeKey)) {

            switch (typeKey) {

                case "delete":

                    if (modelBusiness != null && modelBusiness.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), modelBusiness)) {

                        sendDataDeleteBusiness();
                    } else {

                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }

                    break;

                case "update":

                    if (modelBusiness != null && modelBusiness.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), modelBusiness)) {

                        setSendUpdateDataCheckBusiness();
                    } else {

                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }

                    break;

                default:

                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;

            }
        } else {

            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Validates in a fixed order: account type, then business nature, then the first name, then
     * the second name. The first name is required and given the bounds 2 and 251. The second name
     * uses the same bounds but is checked by the helper that accepts an empty value. Each helper
     * gets textErrorAction and its own message, and the nested ifs stop at the first check that
     * fails, so the send happens only when all four pass.
     */
    private void setSendUpdateDataCheckBusiness() {

        setCheckLinearSend(0, "");

        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_type_business), setCheckAccountTypeBusiness())) {

            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_nature_business), businessTypeId > 0)) {

                if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                        editFirstBusinessName.getText().toString().trim(),
                        R.string.name_business_ar_text_empty,
                        2,
                        251,
                        R.string.name_business_ar_text_short,
                        R.string.name_business_ar_text_long)) {

                    if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction,
                            editSecondBusinessName.getText().toString().trim(),
                            2,
                            251,
                            R.string.name_business_en_text_short,
                            R.string.name_business_en_text_long)) {

                        sendDataUpdateBusiness();
                    }
                }
            }
        }


    }

    /**
     * Builds the update body. userId comes from CheckUser, the account type from the radios, and
     * the names are trimmed; both summary names are always sent empty. For example, with the
     * institution radio checked and type 7 chosen, the body carries businessAccountType
     * "institution" and businessTypeId "7". The role is checked once more just before sending.
     */
    private void sendDataUpdateBusiness() {

        if (modelBusiness != null && modelBusiness.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), modelBusiness)) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));

            hashMap.put("businessId", String.valueOf(modelBusiness.getBusinessId()));
            hashMap.put("businessTypeId", String.valueOf(businessTypeId));

            hashMap.put("businessAccountType", setAccountTypeBusiness());

            hashMap.put("firstBusinessName", CheckAllApp.checkStrTrim(editFirstBusinessName.getText().toString().trim()));
            hashMap.put("secondBusinessName", CheckAllApp.checkStrTrim(editSecondBusinessName.getText().toString().trim()));

            hashMap.put("firstSummaryBusinessName", "");
            hashMap.put("secondSummaryBusinessName", "");

            // dataTypeAction passed checkBooStr when the screen was set up, so it is not null at
            // this point.
            if (dataTypeAction.equals("admin")) {
                setAsyncSetDataUpdateBusiness(hashMap, "businesses/business/setUpdateBusinessAdmin.php");
            } else {
                setAsyncSetDataUpdateBusiness(hashMap, "businesses/business/setUpdateBusinessUser.php");
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * A delete sends only the user and business ids, through the same async path and reply
     * handling as an update.
     */
    private void sendDataDeleteBusiness() {

        if (modelBusiness != null && modelBusiness.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), modelBusiness)) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            hashMap.put("businessId", String.valueOf(modelBusiness.getBusinessId()));

            setAsyncSetDataUpdateBusiness(hashMap, "businesses/business/setDeleteBusiness.php");

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Shared by update and delete. Key 150 tags the request so setDataAsync can ignore replies
     * meant for other requests. The full URL is the site base from CheckVersionApp followed by the
     * relative script path. Without internet, send state 3 shows the message and no request is
     * started.
     */
    private void setAsyncSetDataUpdateBusiness(HashMap<String, String> hashMap, String weBUrl) {

        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternet(getActivity())) {

            new SetAsyncDataServiceByHashMap(getActivity(),
                    this::setDataAsync,
                    new ModelAsyncData(150,
                            new CheckVersionApp(getActivity()).setSitUrl() + weBUrl, hashMap)).execute();

        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    /**
     * isAdded is checked first because the reply can arrive after the fragment was removed, and
     * getString needs an attached fragment. Async id 1 sets send state 1. Id 2 carries the JSON,
     * which is checked and then parsed. Id 3 and any non-positive id show the retry message. Other
     * positive ids are ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {

        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {

                switch (modelAsyncData.getAsyncId()) {
                    case 1:

                        setCheckLinearSend(1, "");

                        break;

                    case 2:

                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {

                            resultSetDataUpdateBusiness(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }

                        break;

                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;

                    default:

                        break;
                }

            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }

        }
    }

    /**
     * Parses the server reply. Only when CheckJson reports code 3 for "result" is the value
     * compared with "OK". OK shows a toast, sets the shared business flag, sends faceBusiness the
     * matching end event for the mode and removes the fragment. Any other result text is turned
     * into a message by CheckStrBusinessJson. A wrong code or bad JSON shows the not-connected
     * message.
     */
    private void resultSetDataUpdateBusiness(String data) {

        try {

            JSONObject jsonObject = new JSONObject(data);

            int dataResult = CheckJson.checkJSONObject(data, "result");

            if (dataResult == 3) {

                if (jsonObject.getString("result").equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));

                    // The two arguments of 1 are passed as they stand to CheckSharedIntent, which
                    // records that business data changed.
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(),
                            1,
                            1);

                    if (CheckAllApp.checkBooStr(typeKey) && (typeKey.equals("update") || typeKey.equals("delete"))) {

                        if (typeKey.equals("update")) {
                            faceBusiness.onDataBusiness("setEndUpdateDataBusiness", null);
                            setRemoveFrag();
                        }

                        if (typeKey.equals("delete")) {
                            faceBusiness.onDataBusiness("setEndDeleteDataBusiness", null);
                            setRemoveFrag();
                        }

                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }

                } else {
                    setCheckLinearSend(3, new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(), data, "result"));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }

        } catch (JSONException e) {
            e.printStackTrace();

            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }


    /**
     * True when either radio is checked; this is the first gate in setSendUpdateDataCheckBusiness.
     */
    private boolean setCheckAccountTypeBusiness() {
        if (radioActionFirst.isChecked() || radioActionSecond.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any state other than the first radio checked maps to "personal"; this is only reached after
     * setCheckAccountTypeBusiness passed, so one of the two radios is checked.
     */
    private String setAccountTypeBusiness() {
        if (radioActionFirst.isChecked()) {
            return "institution";
        } else {
            return "personal";
        }
    }

    /**
     * Routes the send-state code and message to CheckViewAction for the activity, progress and
     * error views. This class uses 0 to reset before each attempt, 1 on async id 1, and 3 together
     * with an error text.
     */
    private void setCheckLinearSend(int checkState, String strError) {
        CheckViewAction.checkLinearActionTextSend(checkState, linearActivity, linearProgress, textErrorAction, strError);
    }

    /**
     * commitAllowingStateLoss lets removal run from the async callback even after the activity
     * saved its state, where a plain commit would throw; in that case the removal may not be kept
     * after a restore.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Uses the child manager and replace, so each tap on the selector swaps the previous chooser
     * in frameUpdateDeleteBusinessFragId instead of stacking another one.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().
                    beginTransaction().replace(R.id.frameUpdateDeleteBusinessFragId, fragment)
                    .commit();
        }
    }
}
