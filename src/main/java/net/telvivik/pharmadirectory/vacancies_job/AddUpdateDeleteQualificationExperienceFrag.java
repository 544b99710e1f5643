/*
 * Shows a small form that adds, edits or removes one qualification or experience line of a vacancy
 * job and posts the change to the server. The action key ("add", "update" or "delete") and the
 * kind ("qualification" or "experience") come in through the package-level constructor.
 * onViewCreated binds the views and picks which section to show. The action button re-checks the
 * same inputs and builds a key/value map for one of six server scripts, and
 * SetAsyncDataServiceByHashMap reports back through setDataAsync. A result of "OK" updates the job
 * flag, calls the FaceQualificationExperience callback and removes the fragment; any other result
 * shows a message mapped by CheckStrJsonVacanciesJob.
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

public class AddUpdateDeleteQualificationExperienceFrag extends Fragment {
    /**
     * All seven inputs are final and set only by the constructor, so they stay fixed for the
     * fragment's life; when Android rebuilds the fragment through the no-argument constructor they
     * are null or 0.
     */
    private final FaceQualificationExperience faceQualificationExperience;
    private final String typeKey;
    private final ModelVacanciesJob modelVacanciesJob;
    private final int vacanciesJobId;
    private final int qualificationExperienceId;
    private final String qualificationExperience;
    private final String typeQualificationExperience;

    /**
     * Assigned in onViewCreated; they stay null when the fragment removes itself before binding
     * because it has no callback.
     */
    private LinearLayout linearAllData, linearAddUpdate, linearDelete, linearProgress;
    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction,imageButClose;
    private View viewAction;
    private TextView textNoteQualificationExperience;
    private EditText editQualificationExperience;

    /**
     * Fragments need a public no-argument constructor for the framework to recreate them; passing
     * null for the callback lets onViewCreated detect that case.
     */
    public AddUpdateDeleteQualificationExperienceFrag(){
        this(null,null,null,null,0,0,null);
    }

    /**
     * Package-private. typeKey is the action and typeQualificationExperience the kind;
     * qualificationExperienceId and qualificationExperience identify and prefill the existing
     * entry and are checked only for update and delete.
     */
    AddUpdateDeleteQualificationExperienceFrag(FaceQualificationExperience faceQualificationExperience, String typeKey, String typeQualificationExperience, ModelVacanciesJob modelVacanciesJob, int vacanciesJobId,
                                               int qualificationExperienceId,String qualificationExperience) {
        this.faceQualificationExperience = faceQualificationExperience;
        this.typeKey = typeKey;
        this.typeQualificationExperience = typeQualificationExperience;
        this.modelVacanciesJob = modelVacanciesJob;
        this.vacanciesJobId = vacanciesJobId;
        this.qualificationExperienceId = qualificationExperienceId;
        this.qualificationExperience = qualificationExperience;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.add_update_delete_qualification_experience_vacancies_job_frag,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if(faceQualificationExperience==null){
            setRemoveFrag();
            return;
        }

        linearAllData = view.findViewById(R.id.linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId);
        linearAddUpdate = view.findViewById(R.id.linearAddUpdateQualificationExperienceVacanciesJobFragId);
        linearDelete = view.findViewById(R.id.linearDeleteQualificationExperienceVacanciesJobFragId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);

        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);

        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

       textNoteQualificationExperience = view.findViewById(R.id.textNoteAddUpQualificationExperienceVacanciesJobFragId);
       editQualificationExperience = view.findViewById(R.id.editAddUpQualificationExperienceVacanciesJobFragId);

        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        // Close removes the fragment without sending anything; the action button runs the checks
        // again and dispatches on typeKey.
        linearButClose.setOnClickListener(v-> setRemoveFrag());
        linearButAction.setOnClickListener(v-> addUpdateDeleteQualificationExperience());

        // The arguments go in the order action, then kind; inside the method the first parameter
        // carries the action even though it is named after the kind.
        checkAddOrUpdateQualificationExperience(typeKey,typeQualificationExperience,modelVacanciesJob,vacanciesJobId,qualificationExperienceId,qualificationExperience);
    }

    /**
     * Only the button label and the first drawable change between add, update and delete; every
     * other argument is the same for all three.
     */
    private void setCheckLayoutButAction(String textAction, int rourceImgAction) {
        CheckViewAction.checkLayoutButAction(getActivity(),linearButAction,linearButClose,textButAction,textErrorAction,imageButAction,imageButClose,
                viewAction,textAction,true,true,true,0,0,rourceImgAction,R.drawable.ic_arrow_forward_black);
    }

    /**
     * Resets the send layout with code 0 and hides both sections, so each case below only has to
     * reveal the one it needs.
     */
    private void emptyData(){
        setCheckLinearSend(0, "");
        linearAddUpdate.setVisibility(View.GONE);
        linearDelete.setVisibility(View.GONE);
    }

   /**
    * Requires a non-empty action, CheckVacanciesJob accepting the model for this job id, and a
    * kind of exactly "qualification" or "experience"; if any fails, a toast is shown and the
    * fragment removes itself.
    */
   private void checkAddOrUpdateQualificationExperience(String typeQualificationExperience,String typeQualificationExperience2,ModelVacanciesJob modelVacanciesJob, int vacanciesJobId,
                                                                        int  qualificationExperienceId,String qualificationExperience){
        emptyData();
       if(CheckAllApp.checkBooStr(typeQualificationExperience) && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(),modelVacanciesJob,vacanciesJobId)
               && CheckAllApp.checkBooStr(typeQualificationExperience2) && (typeQualificationExperience2.equals("qualification") || typeQualificationExperience2.equals("experience"))){
           checkNoteQualificationExperience(typeQualificationExperience2);
           // An action outside the three cases matches nothing, so both sections stay hidden and
           // setCheckLayoutButAction is never called.
           switch (typeQualificationExperience) {
               case "add":
                   setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
                   linearAddUpdate.setVisibility(View.VISIBLE);
                   linearDelete.setVisibility(View.GONE);
                   break;
               case "update":
                   // Update and delete need the positive id of an existing entry; 0, which the
                   // no-argument path also gives, is rejected.
                   if (qualificationExperienceId > 0) {
                       setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                       linearAddUpdate.setVisibility(View.VISIBLE);
                       linearDelete.setVisibility(View.GONE);
                       checkUpdateQualificationExperience(qualificationExperienceId, qualificationExperience);
                   } else {
                       CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                       setRemoveFrag();
                   }
                   break;
               case "delete":
                   if (qualificationExperienceId > 0) {
                       setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                       linearAddUpdate.setVisibility(View.GONE);
                       linearDelete.setVisibility(View.VISIBLE);
                   } else {
                       CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                       setRemoveFrag();
                   }
                   break;
           }
       }else {
           CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
           setRemoveFrag();
       }
    }

    /**
     * Sets the label and the hint for the chosen kind; an unknown kind leaves both unchanged.
     */
    private void checkNoteQualificationExperience(String typeQualificationExperience){
        if(CheckAllApp.checkBooStr(typeQualificationExperience) && (typeQualificationExperience.equals("qualification") || typeQualificationExperience.equals("experience"))){
            if(typeQualificationExperience.equals("qualification")){
                textNoteQualificationExperience.setText(getString(R.string.inter_qualification));
                editQualificationExperience.setHint(getString(R.string.inter_qualification));
            }
            if(typeQualificationExperience.equals("experience")){
                textNoteQualificationExperience.setText(getString(R.string.inter_experience));
                editQualificationExperience.setHint(getString(R.string.inter_experience));
            }
        }
    }

    /**
     * Puts the current text, trimmed by checkStrTrim, into the edit box so the user edits the
     * entry rather than retyping it.
     */
    private void checkUpdateQualificationExperience(int qualificationExperienceId,String qualificationExperience){
        if(qualificationExperienceId>0) {
            editQualificationExperience.setText(CheckAllApp.checkStrTrim(qualificationExperience));
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Runs on each tap of the action button and repeats the opening checks. Add and update go
     * through text validation first; delete sends no text, so it skips that step but still needs a
     * positive id and a network connection.
     */
    private void addUpdateDeleteQualificationExperience(){
        setCheckLinearSend(0, "");
        if(CheckAllApp.checkBooStr(typeKey) && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(),modelVacanciesJob,vacanciesJobId)
                && CheckAllApp.checkBooStr(typeQualificationExperience) && (typeQualificationExperience.equals("qualification") || typeQualificationExperience.equals("experience"))) {
            switch (typeKey) {
                case "add":
                case "update":
                    addUpdateQualificationExperience();
                    break;
                case "delete":
                    if(qualificationExperienceId>0) {
                        // setCheckBool receives the result of checkInternet together with the
                        // not_internet message for textErrorAction; the delete request is built
                        // only when it returns true.
                        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet), CheckAllApp.checkInternet(getActivity()))) {
                            if (typeQualificationExperience.equals("qualification")) {
                                deleteQualification();
                            }
                            if (typeQualificationExperience.equals("experience")) {
                                deleteExperience();
                            }
                        }
                    }else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void addUpdateQualificationExperience(){
        setCheckLinearSend(0, "");
        // The trimmed input goes to checkBoolTextGoneNotEmpty with 2 and 255 passed next to the
        // empty, short and long messages. Because && short-circuits, the network is checked only
        // for text that passed.
        if(CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),textErrorAction,editQualificationExperience.getText().toString().trim(),
                R.string.text_general_empty,2,255,R.string.text_general_short,R.string.text_general_long) && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_internet), CheckAllApp.checkInternet(getActivity()))) {
            setAddUpdateQualificationExperience();
        }
    }

    private void setAddUpdateQualificationExperience(){
        // Only the positive job id is re-checked here; CheckVacanciesJob already ran in the click
        // handler just before.
        if(CheckAllApp.checkBooStr(typeKey) && vacanciesJobId > 0 && CheckAllApp.checkBooStr(typeQualificationExperience) && (typeQualificationExperience.equals("qualification") || typeQualificationExperience.equals("experience"))){
            switch (typeKey){
                case "add":
                    if(typeQualificationExperience.equals("qualification")){
                        addQualification();
                    }
                    if(typeQualificationExperience.equals("experience")){
                        addExperience();
                    }
                    break;
                case "update":
                    if(qualificationExperienceId>0) {
                        if (typeQualificationExperience.equals("qualification")) {
                            updateQualification();
                        }
                        if (typeQualificationExperience.equals("experience")) {
                            updateExperience();
                        }
                    }else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Each builder sends the userId from CheckUser and the job id, adds the trimmed text and/or
     * the entry id under its own key, and passes the map with a path relative to the site URL.
     */
    private void addQualification(){
        HashMap<String, String> hashMapData = new HashMap<>();
        hashMapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMapData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMapData.put("qualification",editQualificationExperience.getText().toString().trim());
        setAsyncSetDataQualificationExperience(hashMapData, "vacanciesJob/setAddNewQualification.php");
    }

    private void addExperience(){
        HashMap<String, String> hashMapData = new HashMap<>();
        hashMapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMapData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMapData.put("experience",editQualificationExperience.getText().toString().trim());
        setAsyncSetDataQualificationExperience(hashMapData, "vacanciesJob/setAddNewExperience.php");
    }

    /**
     * Update sends the entry id along with the new text, so the script can tell which row to
     * change.
     */
    private void updateQualification(){
        HashMap<String, String> hashMapData = new HashMap<>();
        hashMapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMapData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMapData.put("qualificationId",String.valueOf(qualificationExperienceId));
        hashMapData.put("qualification",editQualificationExperience.getText().toString().trim());
        setAsyncSetDataQualificationExperience(hashMapData, "vacanciesJob/setUpdateQualification.php");
    }

    private void updateExperience(){
        HashMap<String, String> hashMapData = new HashMap<>();
        hashMapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMapData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMapData.put("experienceId",String.valueOf(qualificationExperienceId));
        hashMapData.put("experience",editQualificationExperience.getText().toString().trim());
        setAsyncSetDataQualificationExperience(hashMapData, "vacanciesJob/setUpdateExperience.php");
    }

    /**
     * Delete sends only ids, so the text in the edit box is ignored here.
     */
    private void deleteQualification(){
        HashMap<String, String> hashMapData = new HashMap<>();
        hashMapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMapData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMapData.put("qualificationId",String.valueOf(qualificationExperienceId));
        setAsyncSetDataQualificationExperience(hashMapData, "vacanciesJob/setDeleteQualification.php");
    }

    private void deleteExperience(){
        HashMap<String, String> hashMapData = new HashMap<>();
        hashMapData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMapData.put("vacanciesJobId", String.valueOf(vacanciesJobId));
        hashMapData.put("experience",String.valueOf(qualificationExperienceId));
        setAsyncSetDataQualificationExperience(hashMapData, "vacanciesJob/setDeleteExperience.php");
    }

    /**
     * All six requests start here, so connectivity is checked again at the last moment. The full
     * URL is the base from CheckVersionApp.setSitUrl() followed by the relative path, and 180 tags
     * the request so setDataAsync can ignore replies with a different key.
     */
    private void setAsyncSetDataQualificationExperience(HashMap<String, String> hashMapData, String Url) {
        setCheckLinearSend(0, "");
        if(CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(),this::setDataAsync,new ModelAsyncData(180, new CheckVersionApp(getActivity()).setSitUrl() + Url, hashMapData)).execute();
        }else {
            setCheckLinearSend(3,getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Drops the reply when it is null, carries another key, or the fragment is no longer
        // added; getString and the view updates below need an attached fragment, and a reply can
        // arrive after the user has closed it.
        if(modelAsyncData!=null && isAdded() && modelAsyncData.getKeyId()==180) {
            if(modelAsyncData.getAsyncId()>0) {
                // asyncId 1 sets send state 1 with no message and 2 carries the server body. A
                // value of 3, or 0 or less, is reported as a failure to reach the server; other
                // positive values are ignored.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1,"");
                        break;
                    case 2:
                        // The body is parsed only after checkResultRequest accepts it; a rejected
                        // body gets the same retry message as a failed connection.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataEmail(modelAsyncData.getStrJSON());
                        }else {
                            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        break;
                }
            }else{
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * On result "OK" it shows the success toast, passes 1 to
     * CheckSharedIntent.updateVacanciesJobOnStartIntentId, calls the callback with
     * "setEndUpdateData", the kind and the job model, and only then removes the fragment. Any
     * other result is turned into a message by CheckStrJsonVacanciesJob. A body that is not a JSON
     * object, or has no "result" key, throws JSONException and ends in the retry message.
     */
    private void resultSetDataEmail(String strJsonResult) {
        try {
            JSONObject jsonObjectResult = new JSONObject(strJsonResult);
            if (jsonObjectResult.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                CheckSharedIntent.updateVacanciesJobOnStartIntentId(getActivity(),1);
                faceQualificationExperience.onDataQualificationExperience("setEndUpdateData",typeQualificationExperience,modelVacanciesJob);
                setRemoveFrag();
            }else{
              setCheckLinearSend(3, CheckStrJsonVacanciesJob.setCheckResultJSONObjectVacanciesJob(getActivity(), strJsonResult));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Every state change goes through this wrapper: this file passes 0 with empty text before each
     * step, 1 when asyncId is 1, and 3 with a message for each failure.
     */
    private void setCheckLinearSend(int boo, String errorText) {
        CheckViewAction.checkLinearActionTextSend(boo,linearAllData,linearProgress,textErrorAction, errorText);
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, which can happen when the async callback or onViewCreated triggers it; such a removal
     * is lost if that saved state is restored.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
