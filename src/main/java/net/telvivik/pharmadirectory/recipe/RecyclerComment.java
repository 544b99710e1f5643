/*
 * Binds a list of recipe comments to the rows of a RecyclerView and turns taps on those rows into
 * requests that the host activity carries out. Each bind fills in the author name, the dates, a
 * circular avatar loaded with Picasso and the vote and reply counts. It also shows or hides the
 * reply, voting, accept and edit/delete areas by comparing the signed-in user with the post author
 * and the comment author. Every action is sent through InterCommFace.getModelAll as a
 * ModelAllRecipe tagged with a string, and network actions also carry a form map and a RecipeAsy
 * of tag strings. The helpers read checkUser, checkApp and interCommFace, which are set only in
 * onCreateViewHolder, so a holder must be created before any bind.
 */
package net.telvivik.pharmadirectory.recipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

/**
 * Adapter over the list the caller passes in: the constructor stores that list reference itself,
 * so getItemCount and every bind read its current contents, and the caller must notify the adapter
 * after changing it.
 */
public class RecyclerComment extends RecyclerView.Adapter<RecyclerComment.MyViewHolder> {

    /**
     * Static, so one value is shared by every instance. Each bind sets it true only for the last
     * row when that row is not the first, and false for any other row, so it reflects the most
     * recently bound position.
     */
    public static boolean setEnd = false;
    private final Activity activity;
    private final ArrayList<ContactComment> arrayListComment;
    private final int recipeUserId;
    /**
     * These three are assigned in onCreateViewHolder, not in the constructor, so every helper and
     * click handler below depends on at least one holder having been created.
     */
    InterCommFace interCommFace;
    CheckUser checkUser;
    CheckVersionApp checkApp;

    /**
     * recipeUserId is the author of the post these comments belong to; the visibility helpers and
     * the vote and accept handlers compare it with the signed-in user.
     */
    public RecyclerComment(Activity activity, int recipeUserId, ArrayList<ContactComment> arrayListComment) {
        this.recipeUserId = recipeUserId;
        this.activity = activity;
        this.arrayListComment = arrayListComment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //////////////////////////////  Start Recycler  ///////////////////////////////
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);
        // Recreated for every new holder, replacing the previous objects; all rows use whichever
        // instances were made last.
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // Throws ClassCastException if the hosting activity does not implement InterCommFace.
        interCommFace = (InterCommFace) activity;

        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Reaching the last row is reported to the activity with an endListComment tag. With 10
        // comments, binding position 9 sends it; with a single comment, position 0 fails the
        // position > 0 test, so nothing is sent.
        if (position > 0 && position == (arrayListComment.size() - 1)) {
            interCommFace.getModelAll(new ModelAllRecipe("endListComment"));
            setEnd = true;
        } else {
            setEnd = false;
        }

        // First and last name joined by one space; checName then shortens long results.
        String nameUser = arrayListComment.get(position).getFiresUserName() + " "
                + arrayListComment.get(position).getLastUserName();
        checName(holder, nameUser);

        // When the comment has a last-edit date, that date is shown before the original date and
        // time, with two spaces between parts; otherwise only the original date and time appear.
        if (arrayListComment.get(position).getDateLast().isEmpty()) {
            holder.dataTime.setText(MessageFormat.format("{0}  {1}", arrayListComment.get(position).getRecipeComDate(),
                    arrayListComment.get(position).getRecipeComTime()));
        } else {
            holder.dataTime.setText(MessageFormat.format("{0}  {1}  {2}", arrayListComment.get(position).getDateLast(),
                    arrayListComment.get(position).getRecipeComDate(),
                    arrayListComment.get(position).getRecipeComTime()));
        }

        ///////////////////////////////  Start Picsso Image Recycler  ///////////////////////////
        String url = checkApp.setSitUrl() + "image/" + arrayListComment.get(position).getImgUser();
        // Picasso scales the image to 70 by 70 pixels before placing it in the view; the rounding
        // is applied only after a successful load.
        Picasso.get().load(url).resize(70, 70).into(holder.imageUserIcon, new Callback() {
            @Override
            public void onSuccess() {
                // Relies on Picasso having put a BitmapDrawable into the view on success. The
                // bitmap is rewrapped as a circular drawable; for a 70 by 70 image the corner
                // radius is max(70, 70) / 2 = 35.
                Bitmap bitma = ((BitmapDrawable) holder.imageUserIcon.getDrawable()).getBitmap();
                RoundedBitmapDrawable dra = RoundedBitmapDrawableFactory.create(activity.getResources(), bitma);
                dra.setCircular(true);
                dra.setCornerRadius(Math.max(bitma.getWidth(), bitma.getHeight()) / 2.0f);
                holder.imageUserIcon.setImageDrawable(dra);
            }

            @Override
            public void onError(Exception e) {
                String error = e.getMessage();
            }
        });

        holder.commentUserPres.setText(arrayListComment.get(position).getRecipeComment());
        // Each helper sets one region of the row from this comment's fields. Holders are reused
        // across comments, so any branch that leaves a view untouched keeps whatever a previous
        // comment put there.
        checkNotaAddOrUpdate(holder, arrayListComment.get(position).getNotCommPost());
        checCommentLast(holder, arrayListComment.get(position).getCommentLastRow());
        checkAnswerOkRow(holder, arrayListComment.get(position).getAnswerOkRow());
        checkAnswerNoRow(holder, arrayListComment.get(position).getAnswerNoRow());
        // Passes the post author id so the accept control can be offered to that author only.
        checkLinearStatusAnswer(holder, recipeUserId
                , arrayListComment.get(position).getRecipeComUserId(), arrayListComment.get(position).getComStatusAnswer());
        checkLinearAllAnswer(holder, arrayListComment.get(position).getRecipeComUserId());
        checkCommentUserId(holder, arrayListComment.get(position).getRecipeComUserId());
        checkLinearCommReply(holder, arrayListComment.get(position).getRecipeComUserId());
        checkIconAnswerOkOrNo(holder, arrayListComment.get(position).getRecipeComUserId(),
                arrayListComment.get(position).getAnswerOkRow(), arrayListComment.get(position).getRecAnsUserOkId(),
                arrayListComment.get(position).getAnswerNoRow(), arrayListComment.get(position).getRecAnsUserNoId());

        // Listeners are attached again on every bind and capture this bind's position, so a tap
        // reads whatever comment sits at that index when the tap happens.
        holder.linearShowCommentLast.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Hands the post id and comment id to the activity under goActivityCommentLast; no
                // sign-in or role check applies to this action.
                interCommFace.getModelAll(new ModelAllRecipe("goActivityCommentLast",
                        arrayListComment.get(position).getRecipeComPostId(),
                        arrayListComment.get(position).getRecipeComId()));
            }
        });

        holder.linearRecipeCommReply.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // A reply requires the role check to pass, a signed-in user (id above zero) and a
                // comment written by someone else; otherwise the tap is silently ignored.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && checkUser.userId() > 0
                        && checkUser.userId() != arrayListComment.get(position).getRecipeComUserId()) {
                    if (CheckAllApp.checkInternet(activity)) {
                        // The activity receives the comment text, the author's full name, the
                        // avatar file, the comment, post and comment-author ids and the row
                        // position.
                        interCommFace.getModelAll(new ModelAllRecipe("addFragReply",
                                arrayListComment.get(position).getRecipeComment(),
                                arrayListComment.get(position).getFiresUserName() + " "
                                        + arrayListComment.get(position).getLastUserName(),
                                arrayListComment.get(position).getImgUser(),
                                arrayListComment.get(position).getRecipeComId(),
                                arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComUserId(), position));
                    } else {
                        // Without a connection, a long toast shows the not_internet message and
                        // nothing is sent; the delete and edit handlers below behave the same way.
                        CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                    }
                }
            }
        });

        holder.linearAddOKAnswerAssess.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Voting is refused to the post author and to the comment's own author. The icons
                // are switched before the request is sent, so the row shows the new state without
                // waiting for a reply.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && recipeUserId != checkUser.userId() && arrayListComment.get(position).getRecipeComUserId() != checkUser.userId()) {
                    // A second tap on the same vote withdraws it. If this user is the recorded
                    // supporter, deleteAnswer is sent and the icon reverts. Otherwise supporter is
                    // sent and the opposing icon is cleared, matching checkIconAnswerOkOrNo, which
                    // never fills both icons.
                    if (arrayListComment.get(position).getRecAnsUserOkId() == (checkUser.userId())) {
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
                        insertOrDeleteAnswer("deleteAnswer", arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComId(), checkUser.userId(), position);
                    } else if (arrayListComment.get(position).getRecAnsUserOkId() != (checkUser.userId())) {
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_ok);
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
                        insertOrDeleteAnswer("supporter", arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComId(), checkUser.userId(), position);

                    }

                }
            }
        });

        holder.LinearNoAnswerAssess.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Mirror of the supporting vote: a repeated tap by the recorded opponent sends
                // deleteAnswer, and any other tap sends opposed and clears the supporting icon.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && recipeUserId != checkUser.userId() && arrayListComment.get(position).getRecipeComUserId() != checkUser.userId()) {
                    if (arrayListComment.get(position).getRecAnsUserNoId() == (checkUser.userId())) {
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
                        insertOrDeleteAnswer("deleteAnswer", arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComId(), checkUser.userId(), position);
                    } else if (arrayListComment.get(position).getRecAnsUserNoId() != (checkUser.userId())) {
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_no);
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
                        insertOrDeleteAnswer("opposed", arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComId(), checkUser.userId(), position);
                    }

                }
            }
        });


        // Tapping the supporting or opposing count sends getAnswer with supporter or opposed, plus
        // the post and comment ids; unlike voting, no sign-in or role check is done.
        holder.linearUpAnswerAssess.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                interCommFace.getModelAll(new ModelAllRecipe("getAnswer", "supporter",
                        arrayListComment.get(position).getRecipeComPostId(),
                        arrayListComment.get(position).getRecipeComId()));
            }
        });

        holder.linearDownAnswerAssess.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                interCommFace.getModelAll(new ModelAllRecipe("getAnswer", "opposed",
                        arrayListComment.get(position).getRecipeComPostId(),
                        arrayListComment.get(position).getRecipeComId()));
            }
        });
        holder.linearAdDonePresPost.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Only the signed-in post author may change the accepted state, and not on their
                // own comment; this is the same test checkLinearStatusAnswer uses to show the
                // label.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && checkUser.userId() > 0 && checkUser.userId() == recipeUserId
                        && checkUser.userId() != arrayListComment.get(position).getRecipeComUserId()) {
                    // Toggles between the two status values. From dont, the row is redrawn with
                    // the convinced icon and text and wiet is sent; from wiet, it is redrawn with
                    // the done icon and text and dont is sent. This handler does not change the
                    // stored status, and any other status makes the tap do nothing.
                    if (arrayListComment.get(position).getComStatusAnswer().equals("dont")) {
                        holder.iconAddDonePresPost.setImageResource(R.drawable.convinced_non);
                        holder.texeAdDonePresPost.setText(activity.getString(R.string.convinced));
                        setRequestUpAnswer(checkApp.setSitUrl() + "recipe/updateDontAndWietStatusAnswer.php",
                                "wiet", arrayListComment.get(position).getRecipeComId(),
                                arrayListComment.get(position).getRecipeComPostId(), checkUser.userId(), position);
                    } else if (arrayListComment.get(position).getComStatusAnswer().equals("wiet")) {
                        holder.iconAddDonePresPost.setImageResource(R.drawable.convinced_ok);
                        holder.texeAdDonePresPost.setText(activity.getString(R.string.ok_done));
                        setRequestUpAnswer(checkApp.setSitUrl() + "recipe/updateDontAndWietStatusAnswer.php",
                                "dont", arrayListComment.get(position).getRecipeComId(),
                                arrayListComment.get(position).getRecipeComPostId(), checkUser.userId(), position);
                    }

                }

            }
        });

        holder.linearDeleteStartComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the comment's own signed-in author may delete. With a connection, a
                // confirmation dialog opens first and the request is sent only from its positive
                // button.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && arrayListComment.get(position).getRecipeComUserId() == checkUser.userId() && checkUser.userId() > 0) {
                    if (CheckAllApp.checkInternet(activity)) {
                        startDeleteComment(arrayListComment.get(position).getRecipeComId(),
                                arrayListComment.get(position).getRecipeComPostId(), checkUser.userId(), position);
                    } else {
                        CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                    }
                }
            }
        });

        holder.linearUpdateStartComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing uses the same ownership test as deletion; the activity gets the current
                // text, the last-edit date, the ids and the row position.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && checkUser.userId() > 0 && checkUser.userId() == arrayListComment.get(position).getRecipeComUserId()) {
                    if (CheckAllApp.checkInternet(activity)) {
                        interCommFace.getModelAll(new ModelAllRecipe("updateFragComment",
                                arrayListComment.get(position).getRecipeComment(),
                                arrayListComment.get(position).getDateLast(),
                                arrayListComment.get(position).getRecipeComId(),
                                arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComUserId(), position));
                    } else {
                        CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                    }
                }
            }
        });


        // A long press opens the report menu. The listener is attached after show, which still
        // comes before any item can be tapped.
        holder.linearMenuComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final PopupMenu pop = new PopupMenu(activity, view);
                pop.getMenuInflater().inflate(R.menu.menu_recipe_comment, pop.getMenu());
                pop.show();
                pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        int id = menuItem.getItemId();
                        // Each of the four items checks the role first, then sends
                        // intentAddReportComm with repComment, its own reason string, the post and
                        // comment ids, a fixed 0 and the comment author's id; the branches differ
                        // only in the reason.
                        if (id == R.id.outPostComId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportComm", "repComment", "outPost",
                                        arrayListComment.get(position).getRecipeComPostId(), arrayListComment.get(position).getRecipeComId(), 0,
                                        arrayListComment.get(position).getRecipeComUserId()));
                            }

                        } else if (id == R.id.bedPostComId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportComm", "repComment", "bedPost",
                                        arrayListComment.get(position).getRecipeComPostId(), arrayListComment.get(position).getRecipeComId(), 0,
                                        arrayListComment.get(position).getRecipeComUserId()));
                            }

                        } else if (id == R.id.doesNotWorkComId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportComm", "repComment", "doesNotWork",
                                        arrayListComment.get(position).getRecipeComPostId(), arrayListComment.get(position).getRecipeComId(), 0,
                                        arrayListComment.get(position).getRecipeComUserId()));
                            }

                        } else if (id == R.id.orderPostComId) {
                            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                                interCommFace.getModelAll(new ModelAllRecipe("intentAddReportComm", "repComment", "orderPost",
                                        arrayListComment.get(position).getRecipeComPostId(), arrayListComment.get(position).getRecipeComId(), 0,
                                        arrayListComment.get(position).getRecipeComUserId()));
                            }

                        }

                        // Every item tap is reported as handled, even one that matches no branch.
                        return true;
                    }
                });

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListComment.size();
    }

    /**
     * Looks up every view of item_comment once, when the holder is made, so binds reuse these
     * references instead of searching the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageUserIcon, iconOKAnswerAssess, iconNoAnswerAssess, iconAddDonePresPost;
        private final TextView commentUserPres, notAddUpdateCommentUser,
                textUpAnswerAssess, textDownAnswerAssess, texeAdDonePresPost, textCommentLast,
                nameUser, dataTime;
        private final LinearLayout linearUpAnswerAssess, linearDownAnswerAssess, linearRecipeCommReply,
                LinearNoAnswerAssess, linearAddOKAnswerAssess, linearAllAnswerAssess,
                linearDeleteStartComment, linearUpdateStartComment, linearAllDeleteAndUpdateComment,
                linearAdDonePresPost, linearShowCommentLast, linearMenuComment;

        MyViewHolder(View view) {
            super(view);

            nameUser = view.findViewById(R.id.nameUserPostCommPresId);
            dataTime = view.findViewById(R.id.dataTimeCommRecipeId);
            imageUserIcon = view.findViewById(R.id.imageCommUserIconId);
            commentUserPres = view.findViewById(R.id.commentUserPresId);
            notAddUpdateCommentUser = view.findViewById(R.id.notAddUpdateCommentUserPresId);
            linearUpAnswerAssess = view.findViewById(R.id.linearUpAnswerAssessId);
            textUpAnswerAssess = view.findViewById(R.id.textUpAnswerAssessId);
            linearDownAnswerAssess = view.findViewById(R.id.linearDownAnswerAssessId);
            textDownAnswerAssess = view.findViewById(R.id.textDownAnswerAssessId);
            textCommentLast = view.findViewById(R.id.textCommentLastId);
            linearShowCommentLast = view.findViewById(R.id.linearShowCommentLastId);
            linearRecipeCommReply = view.findViewById(R.id.linearRecipeCommReplyId);
            linearAllAnswerAssess = view.findViewById(R.id.linearAllAnswerAssessId);
            linearAddOKAnswerAssess = view.findViewById(R.id.linearAddOKAnswerAssessId);
            iconOKAnswerAssess = view.findViewById(R.id.iconOKAnswerAssessId);
            LinearNoAnswerAssess = view.findViewById(R.id.linearNoAnswerAssessId);
            iconNoAnswerAssess = view.findViewById(R.id.iconNoAnswerAssessId);
            linearAdDonePresPost = view.findViewById(R.id.linearAdDonePresPostId);
            texeAdDonePresPost = view.findViewById(R.id.texeAdDonePresPostId);
            iconAddDonePresPost = view.findViewById(R.id.iconAddDonePresPostId);
            linearAllDeleteAndUpdateComment = view.findViewById(R.id.linearAllDeleteAndUpdateCommentId);
            linearUpdateStartComment = view.findViewById(R.id.linearUpdateStartCommentId);
            linearDeleteStartComment = view.findViewById(R.id.linearDeleteStartCommentId);

            linearMenuComment = view.findViewById(R.id.linearMenuCommentId);
        }
    }

    //////////////  check Name  /////////////////
    private void checName(MyViewHolder holder, String name) {
        // Names shorter than 50 characters are shown unchanged. Otherwise the first 50 are kept
        // and R.string.dot is appended, so a 62-character name shows as 50 characters plus that
        // suffix, and a name of exactly 50 also gets the suffix.
        if (name.length() < 50) {
            holder.nameUser.setText(name);
        } else {
            String v = name.substring(0, 50) + activity.getString(R.string.dot);
            holder.nameUser.setText(v);
        }
    }

    private void checCommentLast(MyViewHolder holder, int commentLast) {
        // The replies link appears only for a positive count; with commentLast = 3 the text is the
        // reply_last string, a space and 3.
        if (commentLast > 0) {
            holder.linearShowCommentLast.setVisibility(View.VISIBLE);
            holder.textCommentLast.setText(MessageFormat.format("{0} {1}", activity.getString(R.string.reply_last), String.valueOf(commentLast)));
        } else {
            holder.linearShowCommentLast.setVisibility(View.GONE);
        }
    }

    private void checkAnswerOkRow(MyViewHolder holder, int answerOkRow) {
        // A vote count is shown only when above zero; a count of 0 or less sets the region to
        // GONE, so it takes no space.
        if (answerOkRow > 0) {
            holder.linearUpAnswerAssess.setVisibility(View.VISIBLE);
            holder.textUpAnswerAssess.setText(String.valueOf(answerOkRow));
        } else {
            holder.linearUpAnswerAssess.setVisibility(View.GONE);

        }
    }

    private void checkAnswerNoRow(MyViewHolder holder, int answerNoRow) {
        // Same rule as checkAnswerOkRow, applied to the opposing count.
        if (answerNoRow > 0) {
            holder.linearDownAnswerAssess.setVisibility(View.VISIBLE);
            holder.textDownAnswerAssess.setText(String.valueOf(answerNoRow));
        } else {
            holder.linearDownAnswerAssess.setVisibility(View.GONE);

        }
    }

    private void checkLinearStatusAnswer(MyViewHolder holder, int postUserId, int comUserId, String comStatusAnswer) {
        // For dont, the done icon is shown to everyone, but its label only to the signed-in post
        // author viewing someone else's comment. For wiet, both icon and label appear only for
        // that same author, and everyone else sees neither. For any other status, no view is
        // touched here.
        if (comStatusAnswer.equals("dont")) {
            holder.iconAddDonePresPost.setVisibility(View.VISIBLE);
            holder.iconAddDonePresPost.setImageResource(R.drawable.convinced_ok);

            if (checkUser.userId() > 0 && (postUserId == checkUser.userId()) && comUserId != checkUser.userId()) {
                holder.texeAdDonePresPost.setVisibility(View.VISIBLE);
                holder.texeAdDonePresPost.setText(activity.getString(R.string.ok_done));
            } else {
                holder.texeAdDonePresPost.setVisibility(View.GONE);
                holder.texeAdDonePresPost.setText("");
            }

        } else if (comStatusAnswer.equals("wiet")) {
            if (checkUser.userId() > 0 && (postUserId == checkUser.userId()) && comUserId != checkUser.userId()) {
                holder.iconAddDonePresPost.setVisibility(View.VISIBLE);
                holder.texeAdDonePresPost.setVisibility(View.VISIBLE);
                holder.iconAddDonePresPost.setImageResource(R.drawable.convinced_non);
                holder.texeAdDonePresPost.setText(activity.getString(R.string.convinced));
            } else {
                holder.iconAddDonePresPost.setVisibility(View.GONE);
                holder.texeAdDonePresPost.setVisibility(View.GONE);
                holder.texeAdDonePresPost.setText("");
            }

        }
    }

    private void checkLinearCommReply(MyViewHolder holder, int comUserId) {
        // Signed-in users get no reply control on their own comments; a user with an id of 0 or
        // below sees it on every comment.
        if (checkUser.userId() > 0 && (comUserId == checkUser.userId())) {
            holder.linearRecipeCommReply.setVisibility(View.GONE);
        } else {
            holder.linearRecipeCommReply.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When checkFreeUser is false the voting area is shown to everyone. Otherwise it is hidden
     * from the post's author and from the comment's author.
     */
    private void checkLinearAllAnswer(MyViewHolder holder, int comUserId) {
        if (checkUser.checkFreeUser()) {
            if ((recipeUserId != checkUser.userId()) && (comUserId != checkUser.userId())) {
                if ((recipeUserId != checkUser.userId()) && (comUserId != checkUser.userId())) {
                    holder.linearAllAnswerAssess.setVisibility(View.VISIBLE);
                }
            } else {
                holder.linearAllAnswerAssess.setVisibility(View.GONE);
            }

        } else {
            holder.linearAllAnswerAssess.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets which vote icons appear filled for the current user. Both are reset to unfilled when
     * checkFreeUser is false or the comment has no votes. Otherwise, for a user who is neither
     * post nor comment author, the supporting icon is filled when okUserId matches and the
     * opposing one when noUserId matches. Both are unfilled if neither or both match. For example,
     * okAnswer = 2, noAnswer = 0 with a matching okUserId fills only the supporting icon. For the
     * post or comment author, the icons are left as they were.
     */
    private void checkIconAnswerOkOrNo(MyViewHolder holder, int comUserId, int okAnswer, int okUserId, int noAnswer, int noUserId) {
        if (checkUser.checkFreeUser()) {
            if (okAnswer > 0 || noAnswer > 0) {
                if ((recipeUserId != checkUser.userId()) && (comUserId != checkUser.userId())) {
                    if ((okUserId != checkUser.userId()) && (noUserId != checkUser.userId())) {
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
                    } else if ((okUserId == checkUser.userId()) && (noUserId != checkUser.userId())) {
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_ok);
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
                    } else if ((okUserId != checkUser.userId()) && (noUserId == checkUser.userId())) {
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_no);
                    } else {
                        holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
                        holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
                    }
                }
            } else {
                holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
                holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
            }
        } else {
            holder.iconOKAnswerAssess.setImageResource(R.drawable.icon_assess_nota_ok);
            holder.iconNoAnswerAssess.setImageResource(R.drawable.icon_assess_nota_no);
        }

    }

    private void checkCommentUserId(MyViewHolder holder, int comUserId) {
        // The edit and delete area is visible only when checkFreeUser is true and the current user
        // wrote the comment; in every other case it is hidden.
        if (checkUser.checkFreeUser()) {
            if (checkUser.userId() != comUserId) {
                holder.linearAllDeleteAndUpdateComment.setVisibility(View.GONE);
            } else {
                holder.linearAllDeleteAndUpdateComment.setVisibility(View.VISIBLE);
            }

        } else {
            holder.linearAllDeleteAndUpdateComment.setVisibility(View.GONE);
        }
    }

    /////////////////////  Start requestBuilder comment  /////////////////////

    private void setRequestUpAnswer(String url, String assess_type, int comment_id, int post_id,
                                    int user_id, int position) {
        // Sends the accepted-state change as the form fields recipeComId, recipeComPostId, userId
        // and comStatusAnswer to the given URL. The activity performs the request, and the
        // RecipeAsy carries the tag strings together with the ids and the position.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recipeComId", String.valueOf(comment_id));
        hashMap.put("recipeComPostId", String.valueOf(post_id));
        hashMap.put("userId", String.valueOf(user_id));
        hashMap.put("comStatusAnswer", assess_type);
        // Uses okPro as the fourth RecipeAsy tag, as deleteNowComment does, while
        // insertOrDeleteAnswer uses notPro.
        interCommFace.getModelAll(new ModelAllRecipe("startDontWieAnswer", url,
                new RecipeAsy("startCommentPro", "endCommentPro", "emptyCommentData",
                        "okPro", "notAddComm", comment_id, post_id, user_id, position), hashMap));

    }

    /**
     * One endpoint serves both adding and removing a vote; answerAssessType carries supporter,
     * opposed or deleteAnswer, as chosen by the vote handlers.
     */
    private void insertOrDeleteAnswer(String answerAssessType, int recPostId,
                                      int recAnsCommentId, int recAnsUserId, int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recAnsPostId", String.valueOf(recPostId));
        hashMap.put("recAnsCommentId", String.valueOf(recAnsCommentId));
        hashMap.put("recAnsUserId", String.valueOf(recAnsUserId));
        hashMap.put("answerAssessType", answerAssessType);
        // The date and time come from CheckAllApp at the moment of the tap, not from the comment.
        hashMap.put("answerDate", CheckAllApp.setDateFore());
        hashMap.put("answerTime", CheckAllApp.setTime());

        interCommFace.getModelAll(new ModelAllRecipe("startAddOrDeleteAnswer", checkApp.setSitUrl() + "recipe/insertUpdeatDeleteAnswerAssess.php",
                new RecipeAsy("startCommentPro", "endCommentPro", "emptyCommentData",
                        "notPro", "notAddComm", recAnsCommentId, recPostId, recAnsUserId, position), hashMap));


    }


    private void startDeleteComment(int recComId, int postId, int userId, int position) {
        // Nothing is sent until the user confirms; the negative button only closes the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage(activity.getString(R.string.delete_recipe_comm));
        alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteNowComment(recComId, postId, userId, position);
            }
        });
        alert.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert.create().show();
    }

    private void deleteNowComment(int recComId, int postId, int userId, int position) {
        // Keys differ between requests: here the user id goes under recipeComUserId, in
        // setRequestUpAnswer under userId, and in insertOrDeleteAnswer under recAnsUserId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recipeComId", String.valueOf(recComId));
        hashMap.put("recipeComPostId", String.valueOf(postId));
        hashMap.put("recipeComUserId", String.valueOf(userId));

        interCommFace.getModelAll(new ModelAllRecipe("startDeleteComm", checkApp.setSitUrl() + "recipe/deleteComment.php",
                new RecipeAsy("startCommentPro", "endCommentPro", "emptyCommentData",
                        "okPro", "notAddComm", recComId, postId, userId, position), hashMap));


    }

    @SuppressLint("SetTextI18n")
    private void checkNotaAddOrUpdate(MyViewHolder hold, String setAddOrUpdate) {
        // updateNota and addNota show the matching note, and notNota hides it and clears the text.
        // Any other value leaves the previous holder's note in place. The value must not be null,
        // because a switch on a null String throws NullPointerException.
        switch (setAddOrUpdate) {
            case "updateNota":
                hold.notAddUpdateCommentUser.setVisibility(View.VISIBLE);
                hold.notAddUpdateCommentUser.setText(activity.getString(R.string.set_up_data_comment));
                break;

            case "addNota":
                hold.notAddUpdateCommentUser.setVisibility(View.VISIBLE);
                hold.notAddUpdateCommentUser.setText(activity.getString(R.string.set_add_data_comment));
                break;

            case "notNota":
                hold.notAddUpdateCommentUser.setVisibility(View.GONE);
                hold.notAddUpdateCommentUser.setText("");
        }

    }


}
