/*
 * Shows an editor for a recipe comment whose mode is fixed when it is built by typeKeyId: 1 writes
 * a new comment, 2 edits the current user's own comment while it is still under approval, and 3
 * replies to another user's comment. When the view is created the inputs are checked and the
 * editor is pre-filled to match the mode. Pressing send checks role, network and inputs again,
 * validates the text length, builds a map of form fields and passes it with the mode to the
 * InterFaceRecipeCommentPost callback, after which the fragment removes itself. Most failed checks
 * show a toast and remove the fragment, while text of the wrong length is ignored without a
 * message.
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
import net.telvivik.pharmadirectory.models.ModelRecipeComment;

/**
 * The fields set in the constructor are final; the view fields are filled in onViewCreated and
 * must not be used before it runs.
 */
public class EditCommentFrag extends Fragment{
    private EditText editTextSendPost;
    private ImageView imageCancelPost;
    private TextView textPostCommentUser,textErrorPost;
    /**
     * typeKeyId selects the mode (1 new comment, 2 edit, 3 reply); rowComment is used only to
     * derive the row number of a new comment.
     */
    private final int typeKeyId,recipeId,rowComment;
    private final ModelRecipeComment modelRecipeComment;
    private final InterFaceRecipeCommentPost interfaceRecipeCommentPost;

    /**
     * This no-argument form is the one the framework calls when it recreates the fragment. It
     * leaves the callback and the model null and every int at 0, so checkEditComment fails on
     * recipeId 0 and the fragment removes itself instead of ever reaching the null callback.
     */
    public EditCommentFrag(){
        this(null,null,0,0,0);
    }

    /**
     * Package-private: only code in this package can supply the callback, model and mode.
     */
    EditCommentFrag(InterFaceRecipeCommentPost interfaceRecipeCommentPost,
                    ModelRecipeComment modelRecipeComment, int typeKeyId, int recipeId, int rowComment){
        super();
        this.interfaceRecipeCommentPost = interfaceRecipeCommentPost;
        this.modelRecipeComment = modelRecipeComment;
        this.typeKeyId = typeKeyId;
        this.recipeId = recipeId;
        this.rowComment = rowComment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_comment_frag,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearButCloseEditCommentFrag = view.findViewById(R.id.linearButCloseEditCommentFragId);
        LinearLayout linearSendPostEditCommentFrag = view.findViewById(R.id.linearSendPostEditCommentFragId);
        editTextSendPost = view.findViewById(R.id.editPostSendEditCommentFragId);
        imageCancelPost = view.findViewById(R.id.imageCancelPostEditCommentFragId);
        textPostCommentUser = view.findViewById(R.id.textPostNameUserEditCommentFragId);
        textErrorPost = view.findViewById(R.id.textErrorPostEditCommentFragId);

        // Both values are in pixels, so the editor grows with its text between these two heights.
        editTextSendPost.setMinHeight(100);
        editTextSendPost.setMaxHeight(300);

        // Validates the mode and pre-fills the editor before any click listener is attached.
        checkEditDataComment(modelRecipeComment,typeKeyId,recipeId);



        // Send repeats the role, network and input checks on every click rather than relying on
        // the check made when the view was created.
        linearSendPostEditCommentFrag.setOnClickListener(view12 -> setCheckLinearSendPost(modelRecipeComment,typeKeyId,recipeId,rowComment));

        linearButCloseEditCommentFrag.setOnClickListener(view1 -> setRemoveFrag());
        imageCancelPost.setOnClickListener(view13 -> emptyEditDataComment());
    }

    /**
     * Resets the text, the clear button, the error line and the reply-target label together, so
     * every mode starts from the same empty editor.
     */
    private void emptyEditDataComment(){
        editTextSendPost.setText("");
        imageCancelPost.setVisibility(View.GONE);
        textErrorPost.setText("");
        textErrorPost.setVisibility(View.GONE);
        textPostCommentUser.setText("");
        textPostCommentUser.setVisibility(View.GONE);
    }

    /**
     * If the role check fails, the fragment is removed without a toast. A mode outside 1 to 3, or
     * mode 2 or 3 without a model, shows a toast and then removes it. Mode 1 only clears the
     * editor, mode 2 loads the existing text and mode 3 prepares a reply.
     */
    private void checkEditDataComment(ModelRecipeComment modelRecipeComment,int typeKeyId,int recipeId){
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(),true)) {
            if (checkEditComment(modelRecipeComment,typeKeyId,recipeId)) {
                switch (typeKeyId){
                    case 1:
                        emptyEditDataComment();
                        break;
                    case 2:
                        emptyEditDataComment();
                        checkUpdatePostComment(modelRecipeComment);
                        break;
                    case 3:
                        emptyEditDataComment();
                        checkAddNewReplyByComment(modelRecipeComment);
                        break;
                    default:
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        }else {
            setRemoveFrag();
        }
    }

    /**
     * When checkInternetToast returns false nothing more happens, and the fragment stays open so
     * the user can press send again.
     */
    private void setCheckLinearSendPost(ModelRecipeComment modelRecipeComment,int typeKeyId,int recipeId,int rowComment){
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(),true)) {
            if (CheckAllApp.checkInternetToast(getActivity())){
                if (checkEditComment(modelRecipeComment,typeKeyId,recipeId)){
                    setLinearSendPost(modelRecipeComment,typeKeyId,recipeId,rowComment);
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
                }
            }
        } else {
            setRemoveFrag();
        }
    }

    private void setLinearSendPost(ModelRecipeComment modelRecipeComment,int typeKeyId,
                                   int recipeId,int rowComment){
        // The text must pass checkBooStr and, after checkStrTrim, be 2 to 1001 characters long.
        // For example "a" is dropped while "ok" goes on. Outside this range the click does nothing
        // and the fragment stays open.
        if ((CheckAllApp.checkBooStr(editTextSendPost.getText().toString().trim())
                &&CheckAllApp.checkStrTrim(editTextSendPost.getText().toString().trim()).length()>=2)
                &&CheckAllApp.checkStrTrim(editTextSendPost.getText().toString().trim()).length()<=1001){

            switch (typeKeyId){
                case 1:
                    // The random code is built from the user id, the recipe id and 0, and it goes
                    // both into the form map and into the local comment model.
                    setDataAddNewPostComment(recipeId,new CheckUser(getActivity()).userId(),
                            rowComment, CheckAllApp.checkStrTrim(editTextSendPost.getText().toString().trim()),
                            CheckAllApp.checkStr(CheckAllApp.setInsertRandomCodeExMessage(
                                    new int[]{new CheckUser(getActivity()).userId(), recipeId, 0})));
                    break;
                case 2:
                    // Ownership and the underApproval status are tested again at send time, so an
                    // edit is refused if either no longer holds.
                    if (CheckDataRecipe.checkControlUser(getActivity(),modelRecipeComment)) {
                        if (modelRecipeComment.getStatusAnswerComment().equals(ConfigRecipe.underApproval)) {
                            setDataUpdatePostComment(modelRecipeComment.getUserId(), modelRecipeComment.getRecipeId(),
                                    modelRecipeComment.getCommentId(),
                                    CheckAllApp.checkStrTrim(editTextSendPost.getText().toString().trim()));
                        }else {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                            setRemoveFrag();
                        }
                    }else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                    }
                    break;
                case 3:
                    if (CheckDataRecipe.checkModelRecipeComment(modelRecipeComment)) {
                        // A reply to one's own comment is skipped without any message, and the
                        // fragment stays open.
                        if (modelRecipeComment.getUserId() != new CheckUser(getActivity()).userId()) {
                            setDataAddPostReplyComment(new CheckUser(getActivity()).userId(),
                                    modelRecipeComment.getRecipeId(),
                                    modelRecipeComment.getCommentId(),
                                    CheckAllApp.checkStrTrim(editTextSendPost.getText().toString().trim()));
                        }
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
            }
        }
    }

    private void setDataAddNewPostComment(int recipeId,int userId,int rowComment,
                                          String postComment,String randomCode){
        // Ids that are not positive, or empty text or code, make this return without calling back
        // or closing the fragment.
        if (recipeId>0&&userId>0){
            if (CheckAllApp.checkBooStr(postComment)&&CheckAllApp.checkBooStr(randomCode)) {
                HashMap<String, String> dataPostUpdate = new HashMap<>();
                dataPostUpdate.put(ConfigRecipe.userId, String.valueOf((userId)));
                dataPostUpdate.put(ConfigRecipe.recipeId, String.valueOf((recipeId)));
                dataPostUpdate.put(ConfigRecipe.postComment, CheckAllApp.checkStr(postComment));
                dataPostUpdate.put(ConfigRecipe.randomCode, CheckAllApp.checkStr(randomCode));

                // Builds a local comment model with row rowComment+8000 (rowComment 5 gives 8005),
                // status underApproval, and the current user's name, image, date and time. It is
                // handed to the callback together with the form map.
                ModelRecipeComment modelRecipeComment = new ModelRecipeComment(rowComment+8000,
                        recipeId,userId,0,0,0,0,
                        0,0,0,postComment,
                        ConfigRecipe.underApproval,
                        CheckAllApp.checkStrTrim(new CheckUser(getActivity()).setUserName()),
                        CheckAllApp.checkStrTrim(new CheckUser(getActivity()).setUserImage()),
                        CheckAllApp.setDateFore(),CheckAllApp.setTime(),randomCode,"",
                        getString(R.string.set_add_data_send),"");


                // Mode 1 passes commentId 0 and an empty text argument; the new comment's text
                // travels inside the model instead.
                interfaceRecipeCommentPost.onDataRecipeCommentPost(1, recipeId, 0, "",
                        modelRecipeComment,
                        dataPostUpdate);
                setRemoveFrag();
            }
        }
    }
    /**
     * Mode 2 sends no model; the edited text goes both into the map and into the callback's text
     * argument.
     */
    private void setDataUpdatePostComment(int userId,int recipeId, int commentId, String postComment){
        if (userId>0&&recipeId>0&&commentId>0){
        if (CheckAllApp.checkBooStr(postComment)){
            HashMap<String, String> dataPostUpdate = new HashMap<>();
            dataPostUpdate.put(ConfigRecipe.userId, String.valueOf((userId)));
            dataPostUpdate.put(ConfigRecipe.recipeId, String.valueOf(recipeId));
            dataPostUpdate.put(ConfigRecipe.commentId, String.valueOf(commentId));
            dataPostUpdate.put(ConfigRecipe.postComment, CheckAllApp.checkStrTrim(postComment));

                interfaceRecipeCommentPost.onDataRecipeCommentPost(2, recipeId, commentId, postComment,
                        null, dataPostUpdate);
                setRemoveFrag();
        }
        }

    }


    /**
     * Mode 3 sends the reply only inside the map, under the postReply key, with an empty text
     * argument and no model.
     */
    private void setDataAddPostReplyComment(int userId,int recipeId, int commentId, String postReply){
        if (userId>0&&recipeId>0&&commentId>0){
            if (CheckAllApp.checkBooStr(postReply)){
                HashMap<String, String> dataPostUpdate = new HashMap<>();
                dataPostUpdate.put(ConfigRecipe.userId, String.valueOf((userId)));
                dataPostUpdate.put(ConfigRecipe.recipeId, String.valueOf(recipeId));
                dataPostUpdate.put(ConfigRecipe.commentId, String.valueOf(commentId));
                dataPostUpdate.put(ConfigRecipe.postReply, CheckAllApp.checkStr(postReply));
                    interfaceRecipeCommentPost.onDataRecipeCommentPost(3, recipeId, commentId, "",
                            null, dataPostUpdate);
                    setRemoveFrag();
            }
        }
    }

    /**
     * The old text is loaded only when the status is underApproval. A status of done shows the
     * error line and the clear button but keeps the fragment open. Any other status, or a comment
     * the user does not control, closes the fragment with a toast.
     */
    private void checkUpdatePostComment(ModelRecipeComment modelRecipeComment){
        if (CheckDataRecipe.checkControlUser(getActivity(), modelRecipeComment)) {
            if (modelRecipeComment.getStatusAnswerComment().equals(ConfigRecipe.underApproval)) {
                editTextSendPost.setText(CheckAllApp.checkStrTrim(modelRecipeComment.getPostComment()));
            }else if (modelRecipeComment.getStatusAnswerComment().equals(ConfigRecipe.done)){
                imageCancelPost.setVisibility(View.VISIBLE);
                textErrorPost.setText(getString(R.string.not_update_answer_done_comment));
                textErrorPost.setVisibility(View.VISIBLE);
            }
            else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * For another user's comment this shows whom the reply is addressed to and pre-fills the
     * editor with that user's name. For the user's own comment the editor is left empty.
     */
    private void checkAddNewReplyByComment(ModelRecipeComment modelRecipeComment){
        if (CheckDataRecipe.checkModelRecipeComment(modelRecipeComment)) {
            if (modelRecipeComment.getUserId() != new CheckUser(getActivity()).userId()) {
                imageCancelPost.setVisibility(View.VISIBLE);
                CheckAllApp.strCheckInfoStrTextView(textPostCommentUser,
                        getString(R.string.reply_this_user), modelRecipeComment.getUserName(), 80);
                editTextSendPost.setText("");
                editTextSendPost.setText(CheckAllApp.strCheckStrCommentLen(modelRecipeComment.getUserName()));
            }
        }
    }


    /**
     * commit() schedules the removal rather than performing it at once, so code after the call,
     * such as the listener setup in onViewCreated, still runs.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction()
                .remove(this).commit();
    }

    /**
     * Returns true only for a positive recipeId with mode 1, or with mode 2 or 3 and a non-null
     * model. For example, mode 3 with a null model returns false, and so does mode 4 with any
     * model.
     */
    private boolean checkEditComment(ModelRecipeComment modelRecipeComment,int typeKeyId,int recipeId){
        return recipeId > 0 && (typeKeyId == 1 || ((typeKeyId == 2 || typeKeyId == 3)
                && modelRecipeComment != null));
    }
}
