/*
 * Binds a list of recipe comments to rows of a RecyclerView and decides, per row, which controls
 * appear based on the current user and the counts stored in each comment. Every bind first resets
 * the reused row to a blank default, then checks the model and fills in name, avatar, date, text,
 * status icon, reply and assessment counts, and the edit, delete and add buttons. Clicks are not
 * handled here: each one is forwarded, with that row's model, to the single InterFaceRecipeComment
 * callback as a string command, and the owner acts on it. The adapter also sends "setEndList" when
 * the last row of a list with more than one item is bound.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelRecipeComment;

/**
 * Adapter over the caller's comment list; it keeps that same list object, so the owner must notify
 * the adapter after changing the list for rows to update.
 */
public class RecyclerShowComment extends RecyclerView.Adapter<RecyclerShowComment.MyViewHolder> { private final Activity activity;
    // Data List
    private final ArrayList<ModelRecipeComment> commentList;
    /**
     * Passed in by the owner and checked together with CheckUser.roleAdminOver(); only when both
     * are true does a non-author get the delete button and have a delete click forwarded.
     */
    private final boolean isRole;
    /**
     * Single outlet for every user action in a row; each call passes a command string and the
     * row's model, or null for "setEndList".
     */
    private final InterFaceRecipeComment interFaceRecipeComment;

    /**
     * Package-private, so only classes in this package can build the adapter.
     */
    RecyclerShowComment(Activity activity, InterFaceRecipeComment interFaceRecipeComment, ArrayList<ModelRecipeComment> commentList, boolean role) { this.activity = activity;
        this.interFaceRecipeComment = interFaceRecipeComment;
        this.commentList = commentList;
        this.isRole = role;
    }

    @NonNull
    @Override
    public RecyclerShowComment.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row view to the RecyclerView
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycler_show_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerShowComment.MyViewHolder holder, int position) {
        // Fires only on the last index, and only if that index is above 0. For a list of 5 items,
        // binding position 4 sends "setEndList"; for a list of 1, position 0 never sends it. It
        // fires on every bind of that row, so scrolling back to the end can send it again.
        if (position > 0 && position == commentList.size() - 1) {
            interFaceRecipeComment.onDataRecipeComment("setEndList", null);
        }
        // check Data Item
        checkDataItem(activity, holder, commentList.get(position), isRole);
        //                         Set OnClick
        holder.linearRowStatusAnswerRecipeComment.setOnClickListener(v -> setOnClickUserRowStatusAnswerRecipeComment(activity,commentList.get(position)));
        // Listeners are set again on every bind, which replaces those left on a recycled holder by
        // an earlier row. Each lambda captures the position given to this bind and reads the list
        // when clicked.
        holder.imageUser.setOnClickListener(v -> setOnClickShowProfileUser(commentList.get(position)));
        holder.linearRowReply.setOnClickListener(v -> setOnClickShowRowReply(commentList.get(position)));
        holder.linearRowAssessSupporterAndOpposed.setOnClickListener(v -> setOnClickShowRowAssessSupporterAndOpposed(commentList.get(position)));
        holder.linearRowAssessSupporter.setOnClickListener(v -> setOnClickShowRowAssessSupporter(commentList.get(position)));
        holder.linearRowAssessOpposed.setOnClickListener(v -> setOnClickShowRowAssessOpposed(commentList.get(position)));
        holder.linearAddReply.setOnClickListener(v -> setOnClickAddReply(commentList.get(position)));
        holder.linearAddAssessSupporter.setOnClickListener(v -> setOnClickAddAssessSupporter(commentList.get(position)));
        holder.linearAddAssessOpposed.setOnClickListener(v -> setOnClickAddAssessOpposed(commentList.get(position)));
        holder.linearUpdateComment.setOnClickListener(v -> setOnClickUpdateComment(commentList.get(position)));
        // Delete receives the activity and the role flag because the click handler checks
        // permission again instead of relying only on the button being visible.
        holder.linearDeleteComment.setOnClickListener(v -> setOnClickDeleteComment(activity,commentList.get(position),isRole));
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, so list changes show up only after the owner
        // notifies the adapter.
        return commentList.size();
    }

    /**
     * Order matters here: setEmptyDataItem runs first so that no text, icon, background or
     * visibility from a previous row survives in a recycled holder. Each later check then
     * overrides only the views it owns.
     */
    private void checkDataItem(
            Activity activity,
            RecyclerShowComment.MyViewHolder holder,
            ModelRecipeComment commentModel, boolean isRole
    ) { setEmptyDataItem(activity, holder);
        // If the model fails the check, nothing is filled in, and the container is shown with the
        // blanked contents left by setEmptyDataItem.
        if (CheckDataRecipe.checkModelRecipeComment(commentModel)) {
            holder.linearRecyclerShowCommentAll.setVisibility(View.VISIBLE);

            // The number passed with each text field (150 here, 100 for the date, 1000 for the
            // post) goes to the CheckAllApp helper along with the text.
            CheckAllApp.strLenEmpTextView(holder.textUserName, commentModel.getUserName(), 150);
            // Image User
            CheckDataFile.setPicassoImageCircular(activity, holder.imageUser, 70, 70,
                    CheckUserActivity.checkImageUser(activity,commentModel.getUserImage()));
            // Date and Time
            if (CheckAllApp.checkBooStr(commentModel.getVarLastDateTime())) {
                // When the model has a last date-time value, that value is shown after the
                // date_last label; otherwise the original time and date are shown.
                CheckAllApp.strCheckInfoStrTextView(holder.textDateTime,
                        activity.getString(R.string.date_last),
                        commentModel.getVarLastDateTime(), 100);
            } else {
                CheckAllApp.setStrDateTimeText(holder.textDateTime,
                        commentModel.getVarTime(),
                        commentModel.getVarDate(), 100);
            }
            // Post Comment
            CheckAllApp.strLenEmpTextView(holder.textPostComment, commentModel.getPostComment(), 1000);
            // noteAddUpdate
            CheckAllApp.checkStrText(holder.textNoteAction, commentModel.getNoteAddUpdate());
            //  Check Update Delete Comment Admin And User
            checkUserAndAdminUpdateDeleteComment(activity,holder,commentModel,isRole);
            // Check RowStatusAnswerRecipeComment
            checkThisUserRowStatusAnswerRecipeComment(activity,holder,commentModel);
            // Check Activity Or Not User
            checkActivityOrNotUser(activity,holder,commentModel);
        } else {
            holder.linearRecyclerShowCommentAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up every child view once per inflated row, so that binds do not repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row container, the status marker, the reply and assessment bar with its count rows
         * and add buttons, and the update/delete group.
         */
        private final LinearLayout linearRecyclerShowCommentAll, linearRowStatusAnswerRecipeComment,
                linearAddReplyRowReplyAssess, linearRowReply,
                linearAllAssessSupporterOpposed, linearRowAssessSupporterAndOpposed,
                linearRowAssessSupporter, linearRowAssessOpposed,
                linearAddReply, linearAddAssessSupporter, linearAddAssessOpposed,
                linearUpdateDeleteComment,
                linearUpdateComment, linearDeleteComment;
        private final ImageView imageUser, imageRowStatusAnswerRecipeComment;
        private final TextView textUserName, textDateTime, textPostComment, textNoteAction,
                textRowReply, textRowAssessSupporterAndOpposed, textRowAssessSupporter, textRowAssessOpposed;

        /**
         * Each id must exist in recycler_show_comment; a missing id leaves the field null and the
         * first bind that touches it fails.
         */
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // userSelect
            linearRecyclerShowCommentAll = itemView.findViewById(R.id.linearRecyclerShowCommentAllId);
            linearRowStatusAnswerRecipeComment = itemView.findViewById(R.id.linearRowStatusAnswerRecipeCommentItemShowCommentAllId);
            imageRowStatusAnswerRecipeComment = itemView.findViewById(R.id.imageRowStatusAnswerRecipeCommentItemShowCommentAllId);
            // user Info
            imageUser = itemView.findViewById(R.id.imageUserItemShowCommentAllId);
            textUserName = itemView.findViewById(R.id.textUserNameItemShowCommentAllId);
            textDateTime = itemView.findViewById(R.id.textDateTimeItemShowCommentAllId);
            // Post Comment
            textPostComment = itemView.findViewById(R.id.textPostItemShowCommentAllId);
            textNoteAction = itemView.findViewById(R.id.textNoteActionItemShowCommentAllId);

            // Item All Assess and Reply View
            linearAddReplyRowReplyAssess = itemView.findViewById(R.id.linearAddReplyRowReplyAssessItemShowCommentAllId);
            linearRowReply = itemView.findViewById(R.id.linearRowReplyItemShowCommentAllId);
            textRowReply = itemView.findViewById(R.id.textRowReplyItemShowCommentAllId);
            linearAllAssessSupporterOpposed = itemView.findViewById(R.id.linearAllAssessSupporterOpposedId);
            linearRowAssessSupporterAndOpposed = itemView.findViewById(R.id.linearRowAssessSupporterAndOpposedId);
            textRowAssessSupporterAndOpposed = itemView.findViewById(R.id.textRowAssessSupporterAndOpposedId);
            linearRowAssessSupporter = itemView.findViewById(R.id.linearRowAssessSupporterId);
            textRowAssessSupporter = itemView.findViewById(R.id.textRowAssessSupporterId);
            linearRowAssessOpposed = itemView.findViewById(R.id.linearRowAssessOpposedId);
            textRowAssessOpposed = itemView.findViewById(R.id.textRowAssessOpposedId);
            linearAddReply = itemView.findViewById(R.id.linearAddReplyItemShowCommentAllId);
            linearAddAssessSupporter = itemView.findViewById(R.id.linearAddAssessSupporterItemShowCommentAllId);
            linearAddAssessOpposed = itemView.findViewById(R.id.linearAddAssessOpposedItemShowCommentAllId);

            // Item All Title ,Update And Delete Comment
            linearUpdateDeleteComment = itemView.findViewById(R.id.linearUpdateDeleteCommentItemShowCommentAllId);
            linearUpdateComment = itemView.findViewById(R.id.linearUpdateCommentItemShowCommentAllId);
            linearDeleteComment = itemView.findViewById(R.id.linearDeleteCommentItemShowCommentAllId);
        }
    }

    // set Empty Data Item
    private void setEmptyDataItem(Activity activity, RecyclerShowComment.MyViewHolder holder) {
        // The whole row stays GONE unless checkDataItem makes it visible. The reset uses INVISIBLE
        // for parts that should keep their space in the layout and GONE for parts that should
        // collapse, so the bound row keeps the same shape.
        holder.linearRecyclerShowCommentAll.setVisibility(View.GONE);
        // user Info
        holder.textUserName.setText("");
        holder.textDateTime.setText("");
        // Post Comment
        holder.textPostComment.setText("");
        holder.textNoteAction.setVisibility(View.GONE);
        holder.linearRowStatusAnswerRecipeComment.setVisibility(View.INVISIBLE);
        // convinced_non is the default status icon; convinced_ok is set only by
        // checkRowStatusAnswerRecipeComment when the status count is positive.
        holder.imageRowStatusAnswerRecipeComment.setImageResource(R.drawable.convinced_non);
        // Item All Assess and Reply View
        holder.linearAddReplyRowReplyAssess.setVisibility(View.GONE);
        holder.linearRowReply.setVisibility(View.INVISIBLE);
        holder.textRowReply.setText("");
        holder.linearAllAssessSupporterOpposed.setVisibility(View.INVISIBLE);
        holder.linearRowAssessSupporterAndOpposed.setVisibility(View.INVISIBLE);
        holder.textRowAssessSupporterAndOpposed.setText("");
        holder.linearRowAssessSupporter.setVisibility(View.GONE);
        holder.textRowAssessSupporter.setText("");
        holder.linearRowAssessOpposed.setVisibility(View.GONE);
        holder.textRowAssessOpposed.setText("");

        // The add buttons' backgrounds are reset to the neutral circle because an earlier row may
        // have left the blue supporter or red opposed highlight on this holder.
        holder.linearAddReply.setVisibility(View.INVISIBLE);
        holder.linearAddAssessSupporter.setVisibility(View.INVISIBLE);
        CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessSupporter, R.drawable.shape_circle_non);
        holder.linearAddAssessOpposed.setVisibility(View.INVISIBLE);
        CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessOpposed, R.drawable.shape_circle_non);
        // Item All Title and Update And Delete Comment
        holder.linearUpdateDeleteComment.setVisibility(View.INVISIBLE);
        holder.linearUpdateComment.setVisibility(View.INVISIBLE);
        holder.linearDeleteComment.setVisibility(View.INVISIBLE);
    }

    // checkRowStatusAnswerRecipeComment
    private void checkThisUserRowStatusAnswerRecipeComment(
            Activity activity,
            RecyclerShowComment.MyViewHolder holder,
            ModelRecipeComment model
    ) {
        // Each CheckUser call builds a new instance. When an active, logged-in user passes
        // CheckDataRecipe's test for this comment and the status is still 0, the marker is shown
        // with the neutral icon as a selectable spot. In every other case the stored status
        // decides the icon.
        if (new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0) {
            if (CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(activity,model) && model.getRowStatusAnswerComment() == 0) {
                holder.linearRowStatusAnswerRecipeComment.setVisibility(View.VISIBLE);
                holder.imageRowStatusAnswerRecipeComment.setImageResource(R.drawable.convinced_non);
            } else {
                checkRowStatusAnswerRecipeComment(holder, model);
            }
        } else {
            checkRowStatusAnswerRecipeComment(holder, model);
        }
    }

    // check Activity Or Not User
    private void checkActivityOrNotUser(
            Activity activity,
            MyViewHolder holder,
            ModelRecipeComment model
    ) {
        // The whole reply and assessment bar is hidden only when all three counts are zero or less
        // and the viewer is the comment's author with a nonzero id. For example, an author viewing
        // their own comment with no replies and no assessments sees no bar, while any other viewer
        // sees it and can add to it.
        if (model.getRowAnswerAssessSupporter() <= 0 &&
                model.getRowAnswerAssessOpposed() <= 0 &&
                model.getRowReplyComment() <= 0 &&
                new CheckUser(activity).userId() != 0 &&
                new CheckUser(activity).userId() == model.getUserId()
        ) {
            holder.linearAddReplyRowReplyAssess.setVisibility(View.GONE);
        } else {
            holder.linearAddReplyRowReplyAssess.setVisibility(View.VISIBLE);
        }
        // Check Reply
        checkRowReply(holder, model);
        // Check AnswerAssessSupporter AssessOpposed
        checkRowAnswerAssessSupporterOpposed(holder, model);
        // Check This User Add Assess Supporter Opposed And Reply Comment
        checkThisUserAddAssessSupporterOpposedComment(activity,holder,model);
    }

    // check Update Delete Comment
    private void checkUserAndAdminUpdateDeleteComment(
            Activity activity,
            RecyclerShowComment.MyViewHolder holder, ModelRecipeComment model,
            boolean isRole
    ) {
        // The author gets both update and delete. An admin-level user with the role flag gets
        // delete only, and update is GONE so that delete moves into its place. Everyone else gets
        // the invisible defaults.
        if (new CheckUser(activity).userId() == model.getUserId()) {
            holder.linearUpdateDeleteComment.setVisibility(View.VISIBLE);
            holder.linearUpdateComment.setVisibility(View.VISIBLE);
            holder.linearDeleteComment.setVisibility(View.VISIBLE);
        } else if (new CheckUser(activity).roleAdminOver() && isRole) {
            holder.linearUpdateDeleteComment.setVisibility(View.VISIBLE);
            holder.linearUpdateComment.setVisibility(View.GONE);
            holder.linearDeleteComment.setVisibility(View.VISIBLE);
        } else {
            normalUpdateDeleteComment(holder);
        }
    }

    // normalUpdateDeleteComment
    private void normalUpdateDeleteComment(RecyclerShowComment.MyViewHolder holder) {
        // INVISIBLE rather than GONE keeps the group's space, so rows without these buttons line
        // up with rows that have them.
        holder.linearUpdateDeleteComment.setVisibility(View.INVISIBLE);
        holder.linearUpdateComment.setVisibility(View.INVISIBLE);
        holder.linearDeleteComment.setVisibility(View.INVISIBLE);
    }

    // checkRowStatusAnswerRecipeComment
    private void checkRowStatusAnswerRecipeComment(MyViewHolder holder, ModelRecipeComment model) {
        // Any positive status count shows the marker with convinced_ok; zero or a negative value
        // hides it and restores the neutral icon.
        if (model.getRowStatusAnswerComment() > 0) {
            holder.linearRowStatusAnswerRecipeComment.setVisibility(View.VISIBLE);
            holder.imageRowStatusAnswerRecipeComment.setImageResource(R.drawable.convinced_ok);
        } else {
            holder.linearRowStatusAnswerRecipeComment.setVisibility(View.INVISIBLE);
            holder.imageRowStatusAnswerRecipeComment.setImageResource(R.drawable.convinced_non);
        }
    }

    // normal Add Reply AssessSupporter And Opposed Comment
    private void normalAddReplyAssessSupporterOpposed(Activity activity, MyViewHolder holder) {
        // Neutral state for viewers with no link to the comment: all three add buttons are visible
        // and neither assess button is highlighted.
        holder.linearAddReply.setVisibility(View.VISIBLE);
        holder.linearAddAssessSupporter.setVisibility(View.VISIBLE);
        CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessSupporter, R.drawable.shape_circle_non);
        holder.linearAddAssessOpposed.setVisibility(View.VISIBLE);
        CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessOpposed, R.drawable.shape_circle_non);
    }

    // Check Reply
    private void checkRowReply(MyViewHolder holder, ModelRecipeComment model) {
        // The count text is set only when there are replies, so the reply marker carries no number
        // for zero.
        if (model.getRowReplyComment() > 0) {
            holder.linearRowReply.setVisibility(View.VISIBLE);
            holder.textRowReply.setText(String.valueOf(model.getRowReplyComment()));
        } else {
            holder.linearRowReply.setVisibility(View.INVISIBLE);
            holder.textRowReply.setText("");
        }
    }

    // Check AnswerAssessSupporter AssessOpposed
    private void checkRowAnswerAssessSupporterOpposed(
            MyViewHolder holder,
            ModelRecipeComment model
    ) {
        // There are four cases, and each one sets every view it owns. Supporter 3 and opposed 2
        // show only the combined row with "5". Supporter 3 and opposed 0 show only the supporter
        // row with "3". Supporter 0 and opposed 2 show only the opposed row with "2". With both at
        // zero, the group goes INVISIBLE and both single rows collapse.
        if (model.getRowAnswerAssessSupporter() > 0
                && model.getRowAnswerAssessOpposed() > 0) {
            holder.linearAllAssessSupporterOpposed.setVisibility(View.VISIBLE);
            holder.linearRowAssessSupporterAndOpposed.setVisibility(View.VISIBLE);
            holder.linearRowAssessSupporter.setVisibility(View.GONE);
            holder.textRowAssessSupporter.setText("");
            holder.linearRowAssessOpposed.setVisibility(View.GONE);
            holder.textRowAssessOpposed.setText("");
            holder.textRowAssessSupporterAndOpposed.setText(
                    String.valueOf(
                            model.getRowAnswerAssessSupporter() + model.getRowAnswerAssessOpposed()
                    )
            );
        } else if (model.getRowAnswerAssessSupporter() > 0) {
            holder.linearAllAssessSupporterOpposed.setVisibility(View.VISIBLE);
            holder.linearRowAssessSupporterAndOpposed.setVisibility(View.GONE);
            holder.textRowAssessSupporterAndOpposed.setText("");
            holder.linearRowAssessSupporter.setVisibility(View.VISIBLE);
            holder.linearRowAssessOpposed.setVisibility(View.GONE);
            holder.textRowAssessOpposed.setText("");
            holder.textRowAssessSupporter.setText(
                    String.valueOf(model.getRowAnswerAssessSupporter()));
        } else if (model.getRowAnswerAssessOpposed() > 0) {
            holder.linearAllAssessSupporterOpposed.setVisibility(View.VISIBLE);
            holder.linearRowAssessSupporterAndOpposed.setVisibility(View.GONE);
            holder.textRowAssessSupporterAndOpposed.setText("");
            holder.linearRowAssessSupporter.setVisibility(View.GONE);
            holder.textRowAssessSupporter.setText("");
            holder.linearRowAssessOpposed.setVisibility(View.VISIBLE);
            holder.textRowAssessOpposed.setText(
                    String.valueOf(model.getRowAnswerAssessOpposed()));
        } else {
            holder.linearAllAssessSupporterOpposed.setVisibility(View.INVISIBLE);
            holder.linearRowAssessSupporterAndOpposed.setVisibility(View.INVISIBLE);
            holder.textRowAssessSupporterAndOpposed.setText("");
            holder.linearRowAssessSupporter.setVisibility(View.GONE);
            holder.textRowAssessSupporter.setText("");
            holder.linearRowAssessOpposed.setVisibility(View.GONE);
            holder.textRowAssessOpposed.setText("");
        }
    }

    // Check This User Add Assess Supporter Opposed And Reply Comment
    private void checkThisUserAddAssessSupporterOpposedComment(
            Activity activity,
            MyViewHolder holder,
            ModelRecipeComment model
    ) {
        // The branches are checked in order, so the author case wins even if the author's id also
        // matches an assessor id. The author gets no add buttons, a supporter sees the supporter
        // button on a blue circle, and an opposer sees the opposed button on a red circle. Anyone
        // else, including users who are not logged in or not active, gets the neutral buttons.
        if (new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0) {
            if (new CheckUser(activity).userId() == model.getUserId()) {
                holder.linearAddReply.setVisibility(View.INVISIBLE);
                holder.linearAddAssessSupporter.setVisibility(View.INVISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessSupporter, R.drawable.shape_circle_non);
                holder.linearAddAssessOpposed.setVisibility(View.INVISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessOpposed, R.drawable.shape_circle_non);
            } else if (new CheckUser(activity).userId() == model.getUserAssessSupporterId()) {
                holder.linearAddReply.setVisibility(View.VISIBLE);
                holder.linearAddAssessSupporter.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessSupporter, R.drawable.shape_circle_assess_supporter_blue);
                holder.linearAddAssessOpposed.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessOpposed, R.drawable.shape_circle_non);
            } else if (new CheckUser(activity).userId() == model.getUserAssessOpposedId()) {
                holder.linearAddReply.setVisibility(View.VISIBLE);
                holder.linearAddAssessSupporter.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessSupporter, R.drawable.shape_circle_non);
                holder.linearAddAssessOpposed.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearAddAssessOpposed, R.drawable.shape_circle_assess_opposed_red);
            } else {
                // Normal Add Reply AssessSupporterAndOpposedComment
                normalAddReplyAssessSupporterOpposed(activity,holder);
            }
        } else {
            // Normal Add Reply AssessSupporterAndOpposedComment
            normalAddReplyAssessSupporterOpposed(activity,holder);
        }
    }

    // Set On Click User Row Status Answer RecipeComment
    private void setOnClickUserRowStatusAnswerRecipeComment(
            Activity activity, ModelRecipeComment model) {
        // Forwards only when the viewer is an active, logged-in user who owns the recipe
        // (getUserRecipeId, not the comment author) and the comment's status is still 0. A second
        // tap after the status has been set does nothing.
        if (new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0 &&
                model.getUserRecipeId() == new CheckUser(activity).userId() &&
                model.getRowStatusAnswerComment() == 0) {
            interFaceRecipeComment.onDataRecipeComment("setItemSelectByUserRecipeIdAnswerConvinced",model);
        }
    }

    // Set On Click Show Profile User
    private void setOnClickShowProfileUser(ModelRecipeComment commentModel) {
        // Uses the same model check as binding, so a row that failed it sends no profile request.
        if (CheckDataRecipe.checkModelRecipeComment(commentModel)) {
            interFaceRecipeComment.onDataRecipeComment("setItemShowProfileUser",commentModel);
        }
    }

    // Set On Click Show Row Reply
    private void setOnClickShowRowReply(ModelRecipeComment commentModel) {
        // A tap on the reply marker with zero replies is ignored, matching the marker being
        // invisible in that case.
        if (commentModel.getRowReplyComment() > 0) {
            interFaceRecipeComment.onDataRecipeComment("setItemShowListReply",commentModel);
        }
    }

    // Set On Click Show Row Assess Supporter And Opposed
    private void setOnClickShowRowAssessSupporterAndOpposed(ModelRecipeComment commentModel) {
        // The combined row is shown only when both counts are positive, so while it is bound, a
        // positive supporter count is enough for this test.
        if (commentModel.getRowAnswerAssessSupporter() > 0) {
            interFaceRecipeComment.onDataRecipeComment("setItemShowListAnswerAssessSupporterAndOpposed",commentModel);
        }
    }

    // Set On Click Show Row Assess Supporter
    private void setOnClickShowRowAssessSupporter(ModelRecipeComment commentModel) {
        // Guarded by the supporter count alone; the opposed count plays no part here.
        if (commentModel.getRowAnswerAssessSupporter() > 0) {
            interFaceRecipeComment.onDataRecipeComment("setItemShowListAnswerAssessSupporter",commentModel);
        }
    }

    // Set On Click Show Row Assess Opposed
    private void setOnClickShowRowAssessOpposed(ModelRecipeComment commentModel) {
        // Guarded by the opposed count alone.
        if (commentModel.getRowAnswerAssessOpposed() > 0) {
            interFaceRecipeComment.onDataRecipeComment("setItemShowListAnswerAssessOpposed",commentModel);
        }
    }

    // Set On Click Add Reply
    private void setOnClickAddReply(ModelRecipeComment commentModel) {
        // Opening the new-reply flow needs a model that passes
        // CheckDataRecipe.checkModelRecipeComment.
        if (CheckDataRecipe.checkModelRecipeComment(commentModel)) {
            interFaceRecipeComment.onDataRecipeComment("setItemAddNewReplyByComment",commentModel);
        }
    }

    // Set On Click Add Assess Supporter
    private void setOnClickAddAssessSupporter(ModelRecipeComment commentModel) {
        // Forwarded with no checks here; whether the supporter assessment is added or removed for
        // the current user is left to the owner.
        interFaceRecipeComment.onDataRecipeComment("setItemAddDeleteUserAnswerAssessSupporter",commentModel);
    }

    // Set On Click Add Assess Opposed
    private void setOnClickAddAssessOpposed(ModelRecipeComment commentModel) {
        // Forwarded with no checks here, like the supporter button; the owner handles the opposed
        // assessment.
        interFaceRecipeComment.onDataRecipeComment("setItemAddDeleteUserAnswerAssessOpposed",commentModel);
    }

    /**
     * No check at click time. The button is shown only to the author, or hidden for everyone else
     * by the visibility rules.
     */
    private void setOnClickUpdateComment(ModelRecipeComment commentModel) {
        interFaceRecipeComment.onDataRecipeComment("setItemUpdateComment",commentModel);
    }

    private void setOnClickDeleteComment(
            Activity activity,
            ModelRecipeComment commentModel, boolean isRole
    ) {
        // && binds tighter than ||, so this reads as author OR (admin-level AND role flag), the
        // same rule that decides the delete button's visibility in
        // checkUserAndAdminUpdateDeleteComment.
        if (new CheckUser(activity).userId() == commentModel.getUserId()
                || new CheckUser(activity).roleAdminOver() && isRole) {
            interFaceRecipeComment.onDataRecipeComment("setItemDeleteComment",commentModel);
        }
    }

}
