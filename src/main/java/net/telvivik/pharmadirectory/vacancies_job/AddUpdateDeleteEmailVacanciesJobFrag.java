/*
 * Shows a small panel that adds, edits or removes one email address on a job vacancy, choosing the
 * mode from typeKey. After the view is created, checkAddOrUpdateEmail picks which inputs and
 * button to show; the action button then runs addUpdateDeleteEmail, which validates and builds a
 * form map for one of three server scripts. The reply comes back through setDataAsync, and on an
 * "OK" result the fragment tells its FaceVacanciesJob callback and removes itself. All steps read
 * the same final fields set once by the constructor, and any failed check ends with a toast and
 * removal.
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
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUpdateDeleteEmailVacanciesJobFrag extends Fragment {

    private LinearLayout linearAllData, linearAddUpdate, linearDelete, linearButAction, linearButClose, linearProgress;
    private TextView textErrorAction, textButAction;
    private ImageView imageButAction, imageButClose;
    private EditText editAddUpEmail;
    private View viewAction;
    /**
     * Gets the "setEndUpdateData" notice after a successful request; when it is null,
     * onViewCreated removes the fragment before any view lookups.
     */
    private final FaceVacanciesJob faceVacanciesJob;
    private final String typeKey;
    private final ModelVacanciesJob modelVacanciesJob;
    private final int vacanciesJobId, emailId;
    private final String emailAddress;

    /**
     * Every field is left null or zero here, so a fragment built this way never reaches the view
     * setup below.
     */
    public AddUpdateDeleteEmailVacanciesJobFrag() {
        this(null, null, null, 0, 0, null);
    }

    /**
     * The emailId and emailAddress are only read in "update" and "delete" modes; "add" mode
     * ignores them.
     */
    AddUpdateDeleteEmailVacanciesJobFrag(FaceVacanciesJob faceVacanciesJob, String typeKey, ModelVacanciesJob modelVacanciesJob, int vacanciesJobId,
                                         int emailId, String emailAddress) {
        this.faceVacanciesJob = faceVacanciesJob;
        this.typeKey = typeKey;
        this.modelVacanciesJob = modelVacanciesJob;
        this.vacanciesJobId = vacanciesJobId;
        this.emailId = emailId;
        this.emailAddress = emailAddress;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_update_delete_email_vacancies_job_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceVacanciesJob == null) {
            setRemoveFrag();
            return;
        }

        linearAllData = view.findViewById(R.id.linearAddUpdateDeleteEmailVacanciesJobFragId);
        linearAddUpdate = view.findViewById(R.id.linearAddUpdateEmailVacanciesJobFragId);
        linearDelete = view.findViewById(R.id.linearDeleteEmailVacanciesJobFragId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        editAddUpEmail = view.findViewById(R.id.editAddUpEmailVacanciesJobFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        // Both listeners are attached before checkAddOrUpdateEmail, which may already remove the
        // fragment on bad input.
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearButAction.setOnClickListener(v -> addUpdateDeleteEmail());

        checkAddOrUpdateEmail(typeKey, modelVacanciesJob, vacanciesJobId, emailId, emailAddress);
    }

    /**
     * The action button gets the mode's label and icon; the close button always gets the forward
     * arrow drawable.
     */
    private void setCheckLayoutButAction(String strAction, int ico) {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose,
                viewAction, strAction, true, true, true,
                0, 0, ico, R.drawable.ic_arrow_forward_black);
    }

    /**
     * Hides both panels so that a typeKey matching no case leaves neither the email field nor the
     * delete panel visible.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        linearAddUpdate.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);
    }

    private void checkAddOrUpdateEmail(String typeKey, ModelVacanciesJob modelVacanciesJob,
                                       int vacanciesJobId, int emailId, String emailAddress) {

        emptyData();

        // The same guard runs again when the button is pressed, so the checks apply both on entry
        // and before each request.
        if (!CheckAllApp.checkBooStr(typeKey) || !CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
            return;
        }

        switch (typeKey) {

            case "add":
                setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
                linearAddUpdate.setVisibility(View.VISIBLE);
                linearDelete.setVisibility(View.GONE);
                break;

            case "update":
                // An update needs an existing email row, so emailId must be positive; for example,
                // emailId 0 gives the error toast and closes the panel.
                if (emailId > 0) {
                    setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                    linearAddUpdate.setVisibility(View.VISIBLE);
                    linearDelete.setVisibility(View.GONE);
                    checkUpdateEmail(emailId, emailAddress);
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
                break;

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
        }
    }

    /**
     * Pre-fills the field with the trimmed stored address, so the user edits the current value
     * rather than typing it again.
     */
    private void checkUpdateEmail(int emailId, String emailAddress) {
        if (emailId > 0) {
            editAddUpEmail.setText(CheckAllApp.checkStrTrim(emailAddress));
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void addUpdateDeleteEmail() {
        setCheckLinearSend(0, "");

        if (!CheckAllApp.checkBooStr(typeKey) || !CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
            return;
        }

        switch (typeKey) {

            // Add and update share one validation path; setAddUpdateEmail later splits them by
            // typeKey.
            case "update":
            case "add":
                addUpdateEmail();
                break;

            // Delete has no text to check, so only the internet check runs before the request.
            case "delete":
                if (emailId > 0) {
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                            CheckAllApp.checkInternet(getActivity()))) {
                        deleteEmail();
                    }
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
                break;
        }
    }

    /**
     * The checks run in order and each one stops the chain on failure: emptiness and length bounds
     * (5 to 251, as passed here), then email format, then connectivity. A 3-character input, for
     * example, fails the first check and is never format-checked.
     */
    private void addUpdateEmail() {
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction, editAddUpEmail.getText().toString().trim(),
                R.string.email_address_empty, 5, 251,
                R.string.email_address_short, R.string.email_address_long)) {

            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.email_address_error_data),
                    CheckAllApp.checkEmail(editAddUpEmail.getText().toString().trim()))) {

                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet),
                        CheckAllApp.checkInternet(getActivity()))) {
                    setAddUpdateEmail();
                }
            }
        }
    }

    private void setAddUpdateEmail() {
        // The vacancy id is checked again here because it goes into every request map; a zero id
        // closes the panel instead of sending.
        if (CheckAllApp.checkBooStr(typeKey) && (vacanciesJobId > 0)) {
            switch (typeKey) {
                case "add":
                    addEmail();
                    break;
                case "update":
                    if (emailId > 0) {
                        updateEmail();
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

    private void addEmail() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The user id comes from CheckUser at send time, not from the vacancy model.
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMap.put("emailAddress", editAddUpEmail.getText().toString().trim());

        setAsyncSetDataEmail(hashMap, "vacanciesJob/setAddNewEmail.php");
    }

    private void updateEmail() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        // Update sends the same keys as add plus emailId, so the server can find the row to
        // change.
        hashMap.put("emailId", String.valueOf(emailId));
        hashMap.put("emailAddress", editAddUpEmail.getText().toString().trim());

        setAsyncSetDataEmail(hashMap, "vacanciesJob/setUpdateEmail.php");
    }

    /**
     * Delete sends the ids only; whatever is in the email field is not sent.
     */
    private void deleteEmail() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMap.put("emailId", String.valueOf(emailId));

        setAsyncSetDataEmail(hashMap, "vacanciesJob/setDeleteEmail.php");
    }

    /**
     * Every request is tagged with key 180, which setDataAsync checks so it only handles replies
     * to this request. Connectivity is checked again here, and when it fails the error text is
     * shown through setCheckLinearSend with stage 3 instead of sending.
     */
    private void setAsyncSetDataEmail(HashMap<String, String> hashMap, String strUrlPost) {
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(180, new CheckVersionApp(getActivity()).setSitUrl() + strUrlPost, hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Replies that arrive after the fragment is detached are dropped by the isAdded check, so no
     * views or getString calls are used on a removed fragment.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 180) {
                // Only asyncId 2 carries a response body; an id of 0 or less, or 3, shows the same
                // "unable to contact" text.
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            // The raw body is screened by checkResultRequest before parsing, so a
                            // body it rejects never reaches the JSON code.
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
        }
    }

    private void resultSetDataEmail(String strJson) {

        try {
            JSONObject jsonObject = new JSONObject(strJson);

            // getString throws JSONException when "result" is missing, which falls into the catch
            // below and shows the generic contact error.
            if (jsonObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                // Success flags the vacancy list with 1 via CheckSharedIntent before the callback
                // is told and the panel closes.
                CheckSharedIntent.updateVacanciesJobOnStartIntentId(getActivity(), 1);
                faceVacanciesJob.onDataVacanciesJob("setEndUpdateData", null);
                setRemoveFrag();
            } else {
                // Any result other than "OK" keeps the panel open and shows the message that
                // CheckStrJsonVacanciesJob derives from the same JSON.
                setCheckLinearSend(3, CheckStrJsonVacanciesJob.setCheckResultJSONObjectVacanciesJob(getActivity(), strJson));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Stage 0 with an empty message is passed at the start of each step, 1 when the request
     * reports progress, and 3 together with an error text.
     */
    private void setCheckLinearSend(int posLinear, String strEr) {
        CheckViewAction.checkLinearActionTextSend(posLinear, linearAllData, linearProgress, textErrorAction, strEr);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal go through even when it is called after the
        // activity has saved its state, for example from a late network reply.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
