/*
 * Renders a list of recipe comment replies in a RecyclerView and reports each user action to an
 * InterFaceRecipeReply listener, passing a string command key and the reply concerned. Binding a
 * row first clears it, then fills it only when the activity and the reply model both pass their
 * checks. Which action buttons appear depends on whether the current user is active with a
 * positive id, owns the reply, or passes roleAdminOver() while isRole is true. The list is kept as
 * the caller's own reference, so the caller must call the adapter's notify methods after changing
 * it.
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
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;

public class RecyclerShowListReply extends RecyclerView.Adapter<RecyclerShowListReply.MyViewHolder>
{
    private final Activity activity;
    private final InterFaceRecipeReply interFaceRecipeReply;
    private final ArrayList<ModelRecipeCommentReply> replyList;
    /**
     * Grants admin delete rights in this list: a user who does not own a reply can delete it only
     * when roleAdminOver() is true and this flag is also true.
     */
    private final boolean isRole;

    RecyclerShowListReply(Activity activity, InterFaceRecipeReply interFaceRecipeReply, ArrayList<ModelRecipeCommentReply> replyList, boolean isRole)
    {
        this.activity = activity;
        this.interFaceRecipeReply = interFaceRecipeReply;
        this.replyList = replyList;
        this.isRole = isRole;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_show_reply, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The end-of-list signal needs position > 0, so a list with one item never sends it; with five
     * items it fires when position 4 binds, and it fires again each time that row is rebound.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // Signal that the last item of the list has been reached
        if (position > 0 && position == replyList.size() - 1){interFaceRecipeReply.onDataRecipeReply("setEndList", null);}

        // Every bind resets the recycled row before filling it, so no text or button carries over
        // from the item the view showed before.
        checkDataItem(activity, holder, replyList.get(position), isRole);

        // Each lambda keeps the bound position and reads the reply from replyList only when the
        // view is clicked.
        holder.imageUser.setOnClickListener(v -> setOnClickShowProfileUser(replyList.get(position)));
        holder.linearAddReply.setOnClickListener(v -> setOnClickAddReply(replyList.get(position)));
        holder.linearUpdateReply.setOnClickListener(v -> setOnClickUpdateReply(replyList.get(position)));
        holder.linearDeleteReply.setOnClickListener(v -> setOnClickDeleteReply(activity, replyList.get(position), isRole));
    }

    @Override
    public int getItemCount() {
        return replyList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder
    {
        private final LinearLayout linearRecyclerShowReplyAll;
        private final ImageView imageUser;
        private final TextView textUserName;
        private final TextView textDateTime;
        private final TextView textPostReply;
        private final TextView textNoteAction;

        private final LinearLayout linearAddReply;
        private final LinearLayout linearUpdateReply;
        private final LinearLayout linearDeleteReply;

        MyViewHolder(View view)
        {
            super(view);
            linearRecyclerShowReplyAll = view.findViewById(R.id.linearRecyclerShowReplyAllId);
            imageUser = view.findViewById(R.id.imageUserItemShowReplyAllId);
            textUserName = view.findViewById(R.id.textUserNameItemShowReplyAllId);
            textDateTime = view.findViewById(R.id.textDateTimeItemShowReplyAllId);
            textPostReply = view.findViewById(R.id.textPostItemShowReplyAllId);
            textNoteAction = view.findViewById(R.id.textNoteActionItemShowReplyAllId);

            linearAddReply = view.findViewById(R.id.linearAddReplyItemShowReplyAllId);
            linearUpdateReply = view.findViewById(R.id.linearUpdateReplyItemShowReplyAllId);
            linearDeleteReply = view.findViewById(R.id.linearDeleteReplyItemShowReplyAllId);
        }
    }

    /**
     * A reply that fails checkModelRecipeCommentReply, or an activity that fails checkActivity,
     * leaves the whole row GONE so it takes no space in the list.
     */
    private void checkDataItem(Activity activity, MyViewHolder holder, ModelRecipeCommentReply modelRecipeCommentReply, boolean isRole)
    {
        setEmptyDataItem(holder);

        if (CheckAllApp.checkActivity(activity) && CheckDataRecipe.checkModelRecipeCommentReply(modelRecipeCommentReply))
        {
            holder.linearRecyclerShowReplyAll.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(holder.textUserName, modelRecipeCommentReply.getUserName(), 150);

            CheckDataFile.setPicassoImageCircular(activity, holder.imageUser, 70, 70, CheckUserActivity.checkImageUser(activity, modelRecipeCommentReply.getUserImage()));

            // When a last-modified value passes checkBooStr, it is shown with the date_last label;
            // otherwise the text is built from the reply's separate time and date values.
            if (CheckAllApp.checkBooStr(modelRecipeCommentReply.getVarLastDateTime())){
                CheckAllApp.strCheckInfoStrTextView(holder.textDateTime, activity.getString(R.string.date_last), modelRecipeCommentReply.getVarLastDateTime(), 100);
            }
            else {
                CheckAllApp.setStrDateTimeText(holder.textDateTime, modelRecipeCommentReply.getVarTime(), modelRecipeCommentReply.getVarDate(), 100);
            }

            CheckAllApp.strLenEmpTextView(holder.textPostReply, modelRecipeCommentReply.getPostReply(), 1000);
            CheckAllApp.checkStrText(holder.textNoteAction, modelRecipeCommentReply.getNoteAddUpdate());

            // Button visibility is set last, after the row content has been filled.
            checkActivityOrNotUser(activity, holder, modelRecipeCommentReply, isRole);
        }
        else {
            holder.linearRecyclerShowReplyAll.setVisibility(View.GONE);
        }
    }

    /**
     * Users who are not active, or whose id is zero or negative, can only add a reply; update and
     * delete stay hidden.
     */
    private void checkActivityOrNotUser(Activity activity, MyViewHolder holder, ModelRecipeCommentReply modelRecipeCommentReply, boolean isRole)
    {
        if (new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0) {
            checkUserAndAdminUpdateDeleteReply(activity, holder, modelRecipeCommentReply, isRole);
        }else {
            holder.linearUpdateReply.setVisibility(View.GONE);
            holder.linearDeleteReply.setVisibility(View.GONE);
            holder.linearAddReply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The owner sees update and delete but not add. A non-owner who passes roleAdminOver() with
     * isRole true sees delete and add. Anyone else sees only add.
     */
    private void checkUserAndAdminUpdateDeleteReply(Activity activity, MyViewHolder holder, ModelRecipeCommentReply modelRecipeCommentReply, boolean isRole)
    {
        if (new CheckUser(activity).userId() == modelRecipeCommentReply.getUserId()) {
            holder.linearUpdateReply.setVisibility(View.VISIBLE);
            holder.linearDeleteReply.setVisibility(View.VISIBLE);
            holder.linearAddReply.setVisibility(View.GONE);
        }else
        {
            if (new CheckUser(activity).roleAdminOver() && isRole) {
                holder.linearUpdateReply.setVisibility(View.GONE);
                holder.linearDeleteReply.setVisibility(View.VISIBLE);
                holder.linearAddReply.setVisibility(View.VISIBLE);
            }else {
                holder.linearUpdateReply.setVisibility(View.GONE);
                holder.linearDeleteReply.setVisibility(View.GONE);
                holder.linearAddReply.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Model checks guard the profile and add-reply commands, so the listener only receives a reply
     * that passed checkModelRecipeCommentReply.
     */
    private void setOnClickShowProfileUser(ModelRecipeCommentReply modelRecipeCommentReply){
        if (CheckDataRecipe.checkModelRecipeCommentReply(modelRecipeCommentReply)){
            interFaceRecipeReply.onDataRecipeReply("setItemShowProfileUser", modelRecipeCommentReply);
        }
    }

    private void setOnClickAddReply(ModelRecipeCommentReply modelRecipeCommentReply){
        if (CheckDataRecipe.checkModelRecipeCommentReply(modelRecipeCommentReply)){
            interFaceRecipeReply.onDataRecipeReply("setItemAddNewReply", modelRecipeCommentReply);
        }
    }

    /**
     * Unlike the other handlers, this one sends the command without a model check; the update
     * button is visible only to the reply's owner.
     */
    private void setOnClickUpdateReply(ModelRecipeCommentReply modelRecipeCommentReply){
        interFaceRecipeReply.onDataRecipeReply("setItemUpdateReply", modelRecipeCommentReply);
    }

    /**
     * Permission is checked again at click time using the same rule as the visibility logic.
     * Because && binds tighter than ||, the condition reads as owner, or (admin and isRole).
     */
    private void setOnClickDeleteReply(Activity activity, ModelRecipeCommentReply modelRecipeCommentReply, boolean isRole)
    {
        if (new CheckUser(activity).userId() == modelRecipeCommentReply.getUserId() ||
                new CheckUser(activity).roleAdminOver() && isRole)
        {
            interFaceRecipeReply.onDataRecipeReply("setItemDeleteReply", modelRecipeCommentReply);
        }
   }

    /**
     * Hides the row and every action button and clears all text, so each bind path starts from the
     * same empty state.
     */
    private void setEmptyDataItem(MyViewHolder holder)
    {
        holder.linearRecyclerShowReplyAll.setVisibility(View.GONE);

        holder.textUserName.setText("");
        holder.textDateTime.setText("");
        holder.textPostReply.setText("");
        holder.textNoteAction.setVisibility(View.GONE);

        holder.linearAddReply.setVisibility(View.GONE);
        holder.linearUpdateReply.setVisibility(View.GONE);
        holder.linearDeleteReply.setVisibility(View.GONE);
    }
}
