/*
 * Confirms and sends one recipe action chosen by actionId: delete the doctor info, change the
 * recipe status as its user or an admin, or delete the recipe. onViewCreated calls
 * checkUpdateDeleteRecipeFrag, which checks permission and the recipe's status and then sets the
 * action button's label, icon and description. Tapping the button runs the same checks again in
 * setSendDataAction, and if they pass, setSendDataHashMap posts to that action's endpoint under
 * key 210. setDataAsync receives the async states, and resultSetDataRecipe reads the final reply.
 * A reply of "OK" closes the fragment with "setConnectionRecipeListClearAll", while any failure
 * shows error text under the button. Every close goes through setRemoveFrag, which calls
 * interFaceRecipe before removing the fragment.
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelRecipe;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDeleteStatusInfoDoctorRecipeFrag extends Fragment {

    /**
     * Receives every close through onDataRecipe; a null value marks an instance made by the
     * system, which removes itself at once.
     */
    private final InterFaceRecipe interFaceRecipe;
    /**
     * Chooses the action; only the values 5 to 10 lead to a request, and any other value closes
     * with an error toast.
     */
    private final int actionId;
    private final ModelRecipe modelRecipe;

    private LinearLayout linearActivity;
    private LinearLayout linearProgress;

    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;

    private LinearLayout linearButClose;
    private ImageView imageButClose;

    private TextView textErrorAction;
    private View viewAction;
    private TextView textTypeAction;


    /**
     * The fields are final, so this instance has no callback, action or recipe; onViewCreated
     * detects the null callback and removes the fragment.
     */
    public UpdateDeleteStatusInfoDoctorRecipeFrag() {
        this(null, 0, null);
    }

    UpdateDeleteStatusInfoDoctorRecipeFrag(InterFaceRecipe interFaceRecipe, int actionId, ModelRecipe modelRecipe) {
        this.interFaceRecipe = interFaceRecipe;
        this.actionId = actionId;
        this.modelRecipe = modelRecipe;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.update_delete_status_info_doctor_recipe_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceRecipe == null) {
            // setRemoveFrag is avoided here because it calls the null callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);

        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);

        textErrorAction = view.findViewById(R.id.textErrorActionId);

        viewAction = view.findViewById(R.id.viewActionId);

        textTypeAction = view.findViewById(R.id.textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId);

        linearButClose.setOnClickListener(view1 -> setRemoveFrag("setCloseFrag"));

        // The click passes the same actionId and modelRecipe to setSendDataAction, which checks
        // them again before sending.
        linearButAction.setOnClickListener(view1 -> setSendDataAction(actionId, modelRecipe));

        // Run last, because the checks fill in views bound above and may close the fragment.
        checkUpdateDeleteRecipeFrag(actionId, modelRecipe);
    }


    /**
     * The outer gate needs a positive actionId and user-or-admin control over the recipe. Each
     * case then adds its own role and status rule. When a case's rule fails, no button label is
     * set and the description stays empty. An unknown id such as 4 or 11 goes to default and
     * closes with a toast.
     */
    private void checkUpdateDeleteRecipeFrag(int actionId, ModelRecipe modelRecipe) {
        // 0 => details - 1 => progress - 2 => more - 3 => send no - 4 => send end
        setCheckLinearSend(0, "");
        // Clearing first means a case that fails its rule leaves no description from an earlier
        // call.
        textTypeAction.setText("");
        if (actionId > 0 && CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelRecipe)) {

            //  int: 5 delete info doctor
            //  int: 6 update status info doctor recipe to user hide active
            //  int: 7 update status info doctor recipe to user show active
            //  int: 8 update status info doctor recipe to admin inactive active
            //  int: 9 update status info doctor recipe to admin active inactive
            //  int: 10 Delete recipe

            switch (actionId) {


                case 5: // delete info doctor
                    // Deleting the doctor info needs only user control, with no status rule.
                    if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipe)) {
                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        textTypeAction.setText(getString(R.string.delete_recipe_info_doctor));
                    }
                    break;
                case 6: //update status info doctor recipe to user hide active
                    // Hiding needs user control, a positive getRowStatusAnswerRecipe() and the
                    // status "active"; a recipe with zero rows of that count is never offered the
                    // hide action.
                    if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipe)
                            && modelRecipe.getRowStatusAnswerRecipe() > 0 && modelRecipe.getStatusRecipe().equals("active")) {
                        setCheckLayoutButAction(getString(R.string.data_hide), R.drawable.ic_visibility_off_black);
                        textTypeAction.setText(getString(R.string.update_status_recipe_hide));
                    }
                    break;
                case 7: //update status info doctor recipe to user show active
                    // Showing again is offered only from status "hide".
                    if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipe)
                            && modelRecipe.getStatusRecipe().equals("hide")) {
                        setCheckLayoutButAction(getString(R.string.data_show), R.drawable.ic_visibility_black);
                        textTypeAction.setText(getString(R.string.update_status_recipe_show));
                    }
                    break;
                case 8: //update status info doctor recipe to admin inactive active
                    // Admin activation is offered only from status "inactive".
                    if (CheckDataRecipe.checkControlAdmin(getActivity(), modelRecipe)
                            && modelRecipe.getStatusRecipe().equals("inactive")) {
                        setCheckLayoutButAction(getString(R.string.status_active), R.drawable.ic_send);
                        textTypeAction.setText(getString(R.string.update_status_recipe_active));
                    }
                    break;
                case 9:  //update status info doctor recipe to admin active inactive
                    // Admin deactivation is offered from either "hide" or "active", so it also
                    // covers recipes the user has hidden.
                    if (CheckDataRecipe.checkControlAdmin(getActivity(), modelRecipe)
                            && (modelRecipe.getStatusRecipe().equals("hide") || modelRecipe.getStatusRecipe().equals("active"))) {
                        setCheckLayoutButAction(getString(R.string.status_inactive), R.drawable.ic_send);
                        textTypeAction.setText(getString(R.string.update_status_recipe_inactive));
                    }
                    break;
                case 10: //Delete recipe ByUserAdmin
                    // This repeats the outer gate, so case 10 is offered whenever that gate
                    // passes.
                    if (CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelRecipe)) {
                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        textTypeAction.setText(getString(R.string.delete_recipe));
                    }
                    break;

                default:
                    /// error data
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFrag("setCloseFrag");
                    break;
            }
        } else {
            /// error data
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag("setCloseFrag");
        }
    }


    /**
     * Only the label and icon change between actions; the other arguments are the same for every
     * case.
     */
    private void setCheckLayoutButAction(String textAction, int imageAction) {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose,
                viewAction, textAction, true, true,
                true, 0, 0, imageAction, 0);
    }


    /**
     * Repeats the display checks at click time, so a request goes out only if the rules still hold
     * for this actionId and recipe. Cases 6 and 7 post to the same endpoint without a statusRecipe
     * value, so they send the same fields. Cases 8 and 9 share one endpoint and differ only by
     * statusRecipe "active" or "inactive".
     */
    private void setSendDataAction(int actionId, ModelRecipe modelRecipe) {
        setCheckLinearSend(0, "");
        if (actionId > 0 && CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelRecipe)) {

            //  int: 5 delete info doctor
            //  int: 6 update status info doctor recipe to user hide active
            //  int: 7 update status info doctor recipe to user show active
            //  int: 8 update status info doctor recipe to admin inactive active
            //  int: 9 update status info doctor recipe to admin active inactive
            //  int: 10 Delete recipe

            switch (actionId) {
                case 5: // delete info doctor
                    if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipe)) {
                        setSendDataHashMap(modelRecipe, "", "recipe/recipes/setDeleteInfoDoctorRecipe.php");
                    }
                    break;
                case 6: //update status info doctor recipe to user hide active
                    if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipe)
                            && modelRecipe.getRowStatusAnswerRecipe() > 0 && modelRecipe.getStatusRecipe().equals("active")) {
                        setSendDataHashMap(modelRecipe, "", "recipe/recipes/setUpdateStatusActiveHideRecipeByUser.php");
                    }
                    break;
                case 7: //update status info doctor recipe to user show active
                    if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipe)
                            && modelRecipe.getStatusRecipe().equals("hide")) {
                        setSendDataHashMap(modelRecipe, "", "recipe/recipes/setUpdateStatusActiveHideRecipeByUser.php");
                    }
                    break;
                case 8: //update status info doctor recipe to admin inactive active
                    if (CheckDataRecipe.checkControlAdmin(getActivity(), modelRecipe)
                            && modelRecipe.getStatusRecipe().equals("inactive")) {
                        setSendDataHashMap(modelRecipe, "active", "recipe/recipes/setUpdateStatusRecipeByAdmin.php");
                    }
                    break;
                case 9:  //update status info doctor recipe to admin active inactive
                    if (CheckDataRecipe.checkControlAdmin(getActivity(), modelRecipe)
                            && (modelRecipe.getStatusRecipe().equals("hide") || modelRecipe.getStatusRecipe().equals("active"))) {
                        setSendDataHashMap(modelRecipe, "inactive", "recipe/recipes/setUpdateStatusRecipeByAdmin.php");
                    }
                    break;
                case 10: //Delete recipe ByUserAdmin
                    if (CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelRecipe)) {
                        setSendDataHashMap(modelRecipe, "", "recipe/recipes/setDeleteRecipeByUserAdmin.php");
                    }
                    break;

                default:
                    /// error data
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFrag("setCloseFrag");
                    break;
            }
        } else {
            /// error data
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag("setCloseFrag");
        }
    }


    /**
     * Sends the current user's id and the recipe id. statusRecipe is added only when
     * CheckAllApp.checkBooStr accepts status_recipe, which the admin cases use. With no
     * connection, the request is not started and the error panel shows the not-internet message.
     */
    private void setSendDataHashMap(ModelRecipe modelRecipe, String status_recipe, String url) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            hashMap.put("recipeId", String.valueOf(modelRecipe.getRecipeId()));
            if (CheckAllApp.checkBooStr(status_recipe)) {
                hashMap.put("statusRecipe", status_recipe);
            }
            // Key 210 tags this request; setDataAsync drops results carrying any other key.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(210, new CheckVersionApp(getActivity()).setSitUrl() + url, hashMap)
            ).execute();
        } else {
            // error
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }


    /**
     * isAdded stops a late result from changing a removed fragment. State 1 shows progress, 2 is
     * parsed if CheckAllApp accepts it, and 3 or a non-positive id shows a retry message. Other
     * positive ids change nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 210) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        /// wait
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        /// succeeded
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            /// ok get data
                            resultSetDataRecipe(modelAsyncData.getStrJSON());
                        } else {
                            /// error
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        // error
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;

                }
            } else {
                // error
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }


    /**
     * The "result" value is read only when CheckJson.checkJSONObject returns 3 for it. "OK" closes
     * the fragment. Any other value shows a message that CheckStrRecipeJson builds from the whole
     * reply, and JSON that cannot be parsed shows the not-connected text.
     */
    private void resultSetDataRecipe(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                if (jsonObject.getString("result").equals("OK")) {
                    // OK
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                    // This key, instead of "setCloseFrag", lets the callback tell a completed
                    // action from a plain close.
                    setRemoveFrag("setConnectionRecipeListClearAll");
                } else {
                    // error not OK
                    setCheckLinearSend(3, new CheckStrRecipeJson().setCheckResultJSONObjectRecipe(getActivity(), strJSON));
                }
            } else {
                // error not JSON
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // error not JSON
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }


    /**
     * Unlike the list fragment, this passes error text, so code 3 shows which failure happened.
     */
    private void setCheckLinearSend(int linearSend, String textError) {
        // 0 => details - 1 => progress - 2 => more - 3 => send no - 4 => send end
        CheckViewAction.checkLinearActionTextSend(linearSend, linearActivity, linearProgress, textErrorAction, textError);
    }


    /**
     * The callback is called before removal and receives null for both of its other arguments.
     * commitAllowingStateLoss lets removal go ahead even after the state may already be saved.
     */
    private void setRemoveFrag(String keyName) {
        interFaceRecipe.onDataRecipe(keyName, null, null);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
