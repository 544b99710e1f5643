/*
 * Shows a confirm button for one recipe comment and, when pressed, posts the current user, recipe
 * and comment ids to the server's setUpdateStatusAnswerComment.php script. Before the button is
 * shown, before sending and again when the reply arrives, the held comment must pass the
 * CheckDataRecipe check, have rowStatusAnswerComment 0 and belong to recipeId; otherwise a toast
 * is shown and the fragment removes itself. The async task reports back through setDataAsync under
 * key 910. A successful JSON reply becomes a new ModelRecipeComment, which is handed to the
 * listener as "setEndUpdateStatusAnswerRecipeComment" before the fragment closes.
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import net.telvivik.pharmadirectory.models.ModelRecipeComment;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusAnswerRecipeCommentFrag extends Fragment {


    /**
     * Bound in onViewCreated; linearActivity and linearProgress are switched between form,
     * progress and error states by setCheckLinearSend.
     */
    private LinearLayout linearActivity, linearProgress, linearButAction, linearButClose;
    private ImageView imageButAction, imageButClose;

    private TextView textButAction, textErrorAction;

    private View viewAction;

    /**
     * Set only through the three-argument constructor, so an instance made by the no-argument
     * constructor has no listener, no comment and recipeId 0.
     */
    private final InterFaceRecipeComment interFaceRecipeComment;

    private final ModelRecipeComment modelRecipeComment;

    private final int recipeId;

    public UpdateStatusAnswerRecipeCommentFrag() {
        // With recipeId 0 every validation fails at the first recipeId > 0 test, so the null
        // comment is never dereferenced and the fragment just shows a toast and removes itself.
        this(null, null, 0);
    }

    UpdateStatusAnswerRecipeCommentFrag(InterFaceRecipeComment interFaceRecipeComment, ModelRecipeComment modelRecipeComment, int recipeId) {
        super();

        this.interFaceRecipeComment = interFaceRecipeComment;
        this.modelRecipeComment = modelRecipeComment;
        this.recipeId = recipeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_status_answer_recipe_comment_frag, vg, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        linearActivity = v.findViewById(R.id.linearActivityUpdateStatusAnswerRecipeCommentFragId);
        linearProgress = v.findViewById(R.id.linearProgressWaitId);
        linearButAction = v.findViewById(R.id.linearButActionId);
        textButAction = v.findViewById(R.id.textButActionId);
        imageButAction = v.findViewById(R.id.imageButActionId);
        linearButClose = v.findViewById(R.id.linearButCloseId);
        imageButClose = v.findViewById(R.id.imageButCloseId);
        textErrorAction = v.findViewById(R.id.textErrorActionId);
        viewAction = v.findViewById(R.id.viewActionId);

        // Runs before the click listeners are attached, so an invalid comment closes the fragment
        // before the button can be used.
        checkUpdateStatusAnswerRecipeComment(modelRecipeComment, recipeId);

        linearButClose.setOnClickListener(clickedView -> setRemoveFrag());

        linearButAction.setOnClickListener(clickedView -> checkSendUpdateStatusAnswerRecipeComment(modelRecipeComment, recipeId));


    }

    private void setCheckButAction() {
        // Shows the yes-labelled action button with the social icon; the exact flags and zeros are
        // interpreted by CheckViewAction.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction,
                linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.yes), true, true, true, 0, 0, R.drawable.ic_social, 0);
    }

    private void setEmptyData() {
        // State 0 with an empty message resets the action area before any check runs.
        setCheckLinearSend(0, "");
    }


    private void checkUpdateStatusAnswerRecipeComment(ModelRecipeComment modelRecipeComment, int recipeId) {
        setEmptyData();

        // The && chain short-circuits, so getRowStatusAnswerComment is read only after recipeId is
        // positive and the CheckDataRecipe check has passed.
        if (recipeId > 0 && CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(getActivity(), modelRecipeComment) &&
                modelRecipeComment.getRowStatusAnswerComment() == 0) {

            if (modelRecipeComment.getRecipeId() == recipeId) {


                setCheckButAction();
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }


        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }

    }

    private void checkSendUpdateStatusAnswerRecipeComment(ModelRecipeComment modelRecipeComment, int recipeId) {
        setCheckLinearSend(0, "");

        // Repeats the opening checks at click time, because the button stays active and the
        // comment is not reloaded in between.
        if (recipeId > 0 && CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(getActivity(), modelRecipeComment) &&
                modelRecipeComment.getRowStatusAnswerComment() == 0) {

            if (modelRecipeComment.getRecipeId() == recipeId) {


                setSendUpdateStatusAnswerRecipeComment(recipeId, modelRecipeComment.getCommentId());
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }


        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }

    }

    private void setSendUpdateStatusAnswerRecipeComment(int recipeId, int commentId) {
        setCheckLinearSend(0, "");

        // Without a connection nothing is sent and state 3 shows the no-internet message, leaving
        // the button available for a retry.
        if (CheckAllApp.checkInternet(getActivity())) {

            HashMap<String, String> hash = new HashMap<>();
            hash.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            hash.put("recipeId", String.valueOf(recipeId));
            hash.put("commentId", String.valueOf(commentId));


            // Key 910 tags this request so setDataAsync can ignore callbacks carrying any other
            // key; the script path is appended to the base URL from CheckVersionApp.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(910,
                    new CheckVersionApp(getActivity()).setSitUrl() + "recipe/comment/setUpdateStatusAnswerComment.php", hash)).execute();

        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // isAdded guards against callbacks arriving after the fragment was removed, when getString
        // and getActivity would fail.
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 910) {

                // A zero or negative async id is treated like a network error.
                if (modelAsyncData.getAsyncId() > 0) {

                    switch (modelAsyncData.getAsyncId()) {

                        case 1: //onPreExecute

                            // State 1 is requested while the request is starting, which is the
                            // progress view.
                            setCheckLinearSend(1, "");
                            break;
                        case 2: //onPostExecute

                            // Only a reply accepted by CheckAllApp.checkResultRequest is parsed;
                            // anything else shows the retry message.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {

                                // The held comment is validated once more before the reply is
                                // applied, so a reply for a comment that no longer passes the
                                // check just closes the fragment.
                                if (recipeId > 0 && CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(getActivity(),
                                        modelRecipeComment) && modelRecipeComment.getRowStatusAnswerComment() == 0 &&
                                        modelRecipeComment.getRecipeId() == recipeId) {

                                    resultUpdateStatusAnswerRecipeComment(modelAsyncData.getStrJSON());

                                } else {
                                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                                    setRemoveFrag();
                                }


                            } else {
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            }

                            break;

                        case 3: //error
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;

                    }


                } else {
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }


            }
        }

    }


    private void resultUpdateStatusAnswerRecipeComment(String strJSON) {
        try {
            JSONObject jsonOb = new JSONObject(strJSON);

            // Code 2 is handled as a "result" array and code 3 as a server message built by
            // CheckStrRecipeJson; every other code shows not_connect_option.
            switch (CheckJson.checkJSONObject(strJSON, "result")) {
                case 2:
                    // Exactly one row is accepted: an empty array or an array of two rows both
                    // fall through to not_connect_option.
                    if (jsonOb.getJSONArray("result").length() == 1) {

                        JSONObject jsonObResult = jsonOb.getJSONArray("result").getJSONObject(0);

                        // The returned commentId must be positive and equal to the held comment's
                        // id, so a reply for a different comment is rejected.
                        if (jsonObResult.getInt("commentId") > 0 && modelRecipeComment.getCommentId() ==
                                jsonObResult.getInt("commentId")) {

                            // The parsed row replaces the held model only for this call; the field
                            // modelRecipeComment is not changed.
                            resultSetResponseUpdateStatusAnswerRecipeComment(CheckModelRecipe.setModelRecipeComment(jsonObResult));

                        } else {
                            setCheckLinearSend(3, getString(R.string.not_connect_option));
                        }

                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                    break;

                case 3:
                    setCheckLinearSend(3, new CheckStrRecipeJson().setCheckResultJSONObjectRecipe(getActivity(), strJSON));
                    break;

                default:
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                    break;
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and reported as state 3 instead of escaping the async
            // callback.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));

        }

    }


    private void resultSetResponseUpdateStatusAnswerRecipeComment(ModelRecipeComment modelRecipeComment) {

        // Validates the model built from the server reply rather than the held one, and does not
        // require rowStatusAnswerComment 0, since the returned row may already show the new
        // status.
        if (recipeId > 0 && CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(getActivity(), modelRecipeComment) &&
                modelRecipeComment.getRecipeId() == recipeId) {

            // The listener receives the server's version of the comment before the fragment
            // removes itself.
            interFaceRecipeComment.onDataRecipeComment("setEndUpdateStatusAnswerRecipeComment", modelRecipeComment);
            setRemoveFrag();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }

    }


    private void setCheckLinearSend(int actionMap, String error) {
        // actionMap values used here are 0 (reset), 1 (in progress) and 3 (error with text).
        CheckViewAction.checkLinearActionTextSend(actionMap, linearActivity, linearProgress, textErrorAction, error);
    }

    private void setRemoveFrag() {
        // The removal may run from a late server reply after the activity's state has been
        // saved, so state loss is allowed.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
