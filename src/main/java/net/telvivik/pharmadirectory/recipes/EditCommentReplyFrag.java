/*
 * Shows a form for writing a reply under a recipe comment, in one of three modes picked by
 * typeKeyId: 1 adds a reply to the comment, 2 edits one of the user's own replies, and 3 answers
 * another user's reply. When the view is created, the mode and ids are checked and the form is
 * prefilled. Pressing send re-checks the user, the connection and the ids, then checks the text
 * length. It then builds a request map, plus a local reply model for adding, and hands both to the
 * listener supplied at construction. The fragment removes itself from its parent manager after a
 * hand-off and on most failures.
 */
package net.telvivik.pharmadirectory.recipes;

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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;

public class EditCommentReplyFrag extends Fragment {

    private LinearLayout linearButCloseEditCommentReplyFrag, linearSendPostEditCommentReplyFrag;
    private ImageView imageCancelPostEditCommentReplyFrag;
    private EditText editPostSendEditCommentReplyFrag;
    private TextView textErrorPostEditCommentReplyFrag, textPostNameUserEditCommentReplyFrag;
    /**
     * Listener that receives every finished add or edit; it is null when the fragment comes from
     * the no-argument constructor.
     */
    private final InterFaceRecipeCommentReplyPost interFaceRecipeCommentReplyPost;
    /**
     * Mode selector: 1 adds, 2 edits, 3 replies to a reply; any other value makes the fragment
     * show an error and close.
     */
    private final int typeKeyId;
    private final ModelRecipeCommentReply modelRecipeCommentReply;
    private final int recipeId;
    private final int commentId;
    /**
     * Used only to derive the local id of a newly added reply, as 8000 plus this row value.
     */
    private final int rowReplyComment;

    /**
     * The framework needs this form to recreate the fragment; it yields typeKeyId 0 and zero ids,
     * so checkEditCommentReply fails, and the fragment shows an error toast and removes itself as
     * soon as its view is created.
     */
    public EditCommentReplyFrag() {
        this(null, null, 0, 0, 0, 0);
    }

    /**
     * State comes only through this constructor, not through arguments, so it is lost when the
     * framework recreates the fragment after a configuration change or process death.
     */
    EditCommentReplyFrag(InterFaceRecipeCommentReplyPost interFaceRecipeCommentReplyPost,
                         ModelRecipeCommentReply modelRecipeCommentReply, int typeKeyId,
                         int recipeId, int commentId, int rowReplyComment) {
        this.interFaceRecipeCommentReplyPost = interFaceRecipeCommentReplyPost;
        this.modelRecipeCommentReply = modelRecipeCommentReply;
        this.typeKeyId = typeKeyId;
        this.recipeId = recipeId;
        this.commentId = commentId;
        this.rowReplyComment = rowReplyComment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.edit_comment_reply_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearButCloseEditCommentReplyFrag = view.findViewById(R.id.linearButCloseEditCommentReplyFragId);
        linearSendPostEditCommentReplyFrag = view.findViewById(R.id.linearSendPostEditCommentReplyFragId);
        editPostSendEditCommentReplyFrag = view.findViewById(R.id.editPostSendEditCommentReplyFragId);
        imageCancelPostEditCommentReplyFrag = view.findViewById(R.id.imageCancelPostEditCommentReplyFragId);
        textPostNameUserEditCommentReplyFrag = view.findViewById(R.id.textPostNameUserEditCommentReplyFragId);
        textErrorPostEditCommentReplyFrag = view.findViewById(R.id.textErrorPostEditCommentReplyFragId);

        // These values are in pixels, so the input box grows with its text between 100 and 300
        // pixels tall.
        editPostSendEditCommentReplyFrag.setMinHeight(100);

        editPostSendEditCommentReplyFrag.setMaxHeight(300);

        // Runs before the click listeners are attached, so a failed check can schedule removal
        // before the user can press anything.
        checkEditDataCommentReply(modelRecipeCommentReply, typeKeyId, recipeId, commentId);

        linearSendPostEditCommentReplyFrag.setOnClickListener(view1 -> setCheckLinearSendPost(modelRecipeCommentReply,
                typeKeyId, recipeId, commentId, rowReplyComment));

        linearButCloseEditCommentReplyFrag.setOnClickListener(view1 -> setRemoveFrag());

        // The cancel image is shown only in mode 3, where it clears the prefilled text and the
        // "replying to" label.
        imageCancelPostEditCommentReplyFrag.setOnClickListener(view1 -> emptyEditDataCommentReply());
    }

    /**
     * Resets the form to blank: empty text, with the cancel image, the error text and the
     * user-name label all hidden.
     */
    private void emptyEditDataCommentReply() {
        editPostSendEditCommentReplyFrag.setText("");
        imageCancelPostEditCommentReplyFrag.setVisibility(View.GONE);

        textErrorPostEditCommentReplyFrag.setText("");
        textErrorPostEditCommentReplyFrag.setVisibility(View.GONE);
        textPostNameUserEditCommentReplyFrag.setText("");
        textPostNameUserEditCommentReplyFrag.setVisibility(View.GONE);
    }

    private void checkEditDataCommentReply(ModelRecipeCommentReply modelRecipeCommentReply,
                                           int typeKeyId, int recipeId, int commentId) {
        // The role check comes first; if it fails the fragment closes without the data-error
        // toast, which only the later checks show.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (checkEditCommentReply(modelRecipeCommentReply, typeKeyId, recipeId, commentId)) {
                switch (typeKeyId) {
                    case 1:
                        // A new reply starts from an empty box with no label.
                        emptyEditDataCommentReply();
                        break;

                    case 2:
                        emptyEditDataCommentReply();
                        // The form is cleared first, so an edit that fails the ownership check
                        // leaves nothing prefilled before the fragment closes.
                        checkUpdatePostReply(modelRecipeCommentReply);
                        break;

                    case 3:
                        emptyEditDataCommentReply();
                        checkAddNewReplyByReply(modelRecipeCommentReply);
                        break;

                    default:
                        CheckAllApp.setMesToastLong(getActivity(),
                                getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                        break;
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        } else {
            setRemoveFrag();
        }
    }

    /**
     * Prefills the box with the reply's current text, but only when checkControlUser accepts the
     * current user for this reply; otherwise it shows a toast and closes.
     */
    private void checkUpdatePostReply(ModelRecipeCommentReply modelRecipeCommentReply) {
        if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipeCommentReply)) {
            editPostSendEditCommentReplyFrag.setText(CheckAllApp.checkStrTrim(modelRecipeCommentReply.getPostReply())
            );

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }


    private void setCheckLinearSendPost(ModelRecipeCommentReply model, int typeKeyId, int recipeId,
                                        int commentId, int rowReplyComment) {
        // Every check in onViewCreated is repeated on each send press, because user state or
        // connectivity may have changed while the form was open.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            // When this returns false the click simply ends here and the fragment stays open, so
            // the user can retry.
            if (CheckAllApp.checkInternetToast(getActivity())) {
                if (checkEditCommentReply(model, typeKeyId, recipeId, commentId)) {
                    setLinearSendPost(model, typeKeyId, recipeId, commentId, rowReplyComment);
                } else {
                    CheckAllApp.setMesToastLong(getActivity(),
                            getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
                }
            }
        } else {
            setRemoveFrag();
        }
    }

    private void setLinearSendPost(ModelRecipeCommentReply model, int typeKeyId, int recipeId,
                                   int commentId, int rowReplyComment) {
        // Measures the trimmed text after checkStrTrim and requires from 2 to 1001 characters: "
        // ab " trims to "ab" (length 2) and passes, while "a" fails. A failure returns silently
        // with the form still open.
        if (CheckAllApp.checkBooStr(editPostSendEditCommentReplyFrag.getText().toString().trim()) &&
                CheckAllApp.checkStrTrim(editPostSendEditCommentReplyFrag.getText().toString().trim()
                ).length() >= 2 &&
                CheckAllApp.checkStrTrim(editPostSendEditCommentReplyFrag.getText().toString().trim()
                ).length() <= 1001) {
            switch (typeKeyId) {
                case 1:
                    // The random code is derived from the current user id, recipeId and commentId,
                    // and goes both into the request map and into the local model.
                    setDataAddNewPostReply(recipeId, commentId, new CheckUser(
                            getActivity()).userId(), rowReplyComment,
                            CheckAllApp.checkStrTrim(editPostSendEditCommentReplyFrag.
                                    getText().toString().trim()), CheckAllApp.checkStr(
                                    CheckAllApp.setInsertRandomCodeExMessage(new int[]{
                                            new CheckUser(getActivity()).userId(), recipeId, commentId
                                    })));
                    break;

                case 2:
                    // Ownership is checked again at send time; the edit then takes all its ids
                    // from the model rather than from the fragment's recipeId and commentId.
                    if (CheckDataRecipe.checkControlUser(getActivity(), model)) {
                        setDataUpdatePostReply(model.getUserId(), model.getRecipeId(),
                                model.getCommentId(), model.getReplyId(),
                                CheckAllApp.checkStrTrim(editPostSendEditCommentReplyFrag.
                                        getText().toString().trim()));
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(),
                                getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                    }

                    break;

                case 3:
                    // A reply to the user's own reply, or to an invalid model, falls through
                    // without a toast, and the fragment stays open.
                    if (CheckDataRecipe.checkModelRecipeCommentReply(model) &&
                            model.getUserId() != new CheckUser(getActivity()).userId()) {

                        setDataAddPostReplyReply(recipeId, commentId, model.getReplyId(),
                                new CheckUser(getActivity()).userId(), rowReplyComment,
                                CheckAllApp.checkStrTrim(editPostSendEditCommentReplyFrag.
                                        getText().toString().trim()), CheckAllApp.checkStr(
                                        CheckAllApp.setInsertRandomCodeExMessage(new int[]{
                                                new CheckUser(getActivity()).userId(), recipeId, commentId
                                        })));
                    }
                    break;


                default:
                    CheckAllApp.setMesToastLong(getActivity(),
                            getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
                    break;
            }
        }

    }

    /**
     * Takes nothing and leaves the fragment open unless every id is positive and both strings pass
     * checkBooStr.
     */
    private void setDataAddNewPostReply(int recipeId, int commentId, int userId, int rowReplyComment,
                                        String postReply, String randomCode) {
        if (recipeId > 0 && commentId > 0 && userId > 0 && CheckAllApp.checkBooStr(postReply) &&
                CheckAllApp.checkBooStr(randomCode)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("recipeId", String.valueOf(recipeId));
            hashMap.put("commentId", String.valueOf(commentId));
            hashMap.put("postReply", CheckAllApp.checkStr(postReply));
            hashMap.put("randomCode", CheckAllApp.checkStr(randomCode));

            // Builds the reply locally from the current user's name and image and the current date
            // and time, with the set_add_data_send text in its status slot; rowReplyComment 5
            // gives id 8005.
            ModelRecipeCommentReply getData = new ModelRecipeCommentReply(
                    8000 + rowReplyComment, recipeId, commentId,
                    userId, postReply, CheckAllApp.checkStrTrim(new CheckUser(
                    getActivity()).setUserName()),
                    CheckAllApp.checkStrTrim(new CheckUser(
                            getActivity()).setUserImage()), CheckAllApp.setDateFore(),
                    CheckAllApp.setTime(), randomCode, "",
                    getString(R.string.set_add_data_send), "");

            // Mode 1 passes replyId 0 and an empty post string, since the new text travels in the
            // model and the map.
            interFaceRecipeCommentReplyPost.onDataRecipeCommentReplyPost(1, recipeId, commentId,
                    0, "", getData, hashMap);
            setRemoveFrag();
        }
    }

    private void setDataUpdatePostReply(int userId, int recipeId, int commentId, int replyId,
                                        String postReply) {
        if (userId > 0 && recipeId > 0 && commentId > 0 && replyId > 0 &&
                CheckAllApp.checkBooStr(postReply)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("recipeId", String.valueOf(recipeId));
            hashMap.put("commentId", String.valueOf(commentId));
            hashMap.put("replyId", String.valueOf(replyId));
            hashMap.put("postReply", CheckAllApp.checkStr(postReply));
            // Mode 2 has no local model: the listener gets null for it and the new text as the
            // post argument.
            interFaceRecipeCommentReplyPost.onDataRecipeCommentReplyPost(2, recipeId, commentId, replyId,
                    postReply, null, hashMap);
            setRemoveFrag();
        }
    }

    /**
     * Same as setDataAddNewPostReply but also requires a positive replyId; the map has the same
     * keys as mode 1, and the parent reply id reaches the listener only as the replyId argument.
     */
    private void setDataAddPostReplyReply(int recipeId, int commentId, int replyId, int userId, int rowReplyComment,
                                          String postReply, String randomCode) {
        if (recipeId > 0 && commentId > 0 && replyId > 0 && userId > 0 && CheckAllApp.checkBooStr(postReply) &&
                CheckAllApp.checkBooStr(randomCode)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("recipeId", String.valueOf(recipeId));
            hashMap.put("commentId", String.valueOf(commentId));
            hashMap.put("postReply", CheckAllApp.checkStr(postReply));
            hashMap.put("randomCode", CheckAllApp.checkStr(randomCode));

            ModelRecipeCommentReply getData = new ModelRecipeCommentReply(
                    8000 + rowReplyComment, recipeId, commentId,
                    userId, postReply, CheckAllApp.checkStrTrim(new CheckUser(
                    getActivity()).setUserName()),
                    CheckAllApp.checkStrTrim(new CheckUser(
                            getActivity()).setUserImage()), CheckAllApp.setDateFore(),
                    CheckAllApp.setTime(), randomCode, "",
                    getString(R.string.set_add_data_send), "");

            interFaceRecipeCommentReplyPost.onDataRecipeCommentReplyPost(3, recipeId, commentId,
                    replyId, "", getData, hashMap);
            setRemoveFrag();
        }
    }

    private void checkAddNewReplyByReply(ModelRecipeCommentReply modelRecipeCommentReply) {
        // The prefill happens only for a valid model owned by someone else, which matches the
        // check the send step applies in mode 3.
        if (CheckDataRecipe.checkModelRecipeCommentReply(modelRecipeCommentReply) &&
                modelRecipeCommentReply.getUserId() != new CheckUser(getActivity()).userId()) {

            imageCancelPostEditCommentReplyFrag.setVisibility(View.VISIBLE);

            // Fills the label with the reply_this_user text and the replied-to user's name, so the
            // user sees who is being answered.
            CheckAllApp.strCheckInfoStrTextView(textPostNameUserEditCommentReplyFrag, getString(
                    R.string.reply_this_user), modelRecipeCommentReply.getUserName(), 80);

            editPostSendEditCommentReplyFrag.setText("");
            // The box is cleared, then set to a value that strCheckStrCommentLen derives from the
            // replied-to user's name.
            editPostSendEditCommentReplyFrag.setText(CheckAllApp.strCheckStrCommentLen(
                    modelRecipeCommentReply.getUserName()));
        }
    }

    private void setRemoveFrag() {
        // commit() schedules the removal rather than running it at once, so the code after a call
        // to this method in the same handler still runs.
        getParentFragmentManager().beginTransaction().remove(EditCommentReplyFrag.this).commit();
    }

    /**
     * Returns true only when both ids are positive and the mode is 1, or is 2 or 3 with a non-null
     * model. For example, recipeId 4 with commentId 0 fails for every mode, and mode 2 with a null
     * model fails.
     */
    private boolean checkEditCommentReply(ModelRecipeCommentReply model, int typeKeyId,
                                          int recipeId, int commentId) {
        boolean checkData = false;
        if (recipeId > 0 && commentId > 0) {
            switch (typeKeyId) {
                case 1:
                    checkData = true;
                    break;
                case 2:
                case 3:
                    if (model != null) {
                        checkData = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return checkData;
    }
}
