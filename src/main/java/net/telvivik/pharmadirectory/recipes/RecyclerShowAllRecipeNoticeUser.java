/*
 * Shows a list of recipe notices in a RecyclerView and forwards taps to an InterFaceRecipeNotice
 * listener. Each bind first checks the ModelRecipeNotice through CheckDataRecipe. The notice's
 * type string then picks which of the reply, comment and recipe texts stay visible and which
 * action badge is drawn. The action, comment and reply texts share one highlighting path: five
 * user names are colored blue inside the text, and the result is rendered as HTML. Binding the
 * last row of a list with more than one item sends a "setEndList" event with a null model.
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
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelRecipeNotice;

public class RecyclerShowAllRecipeNoticeUser extends RecyclerView.Adapter<RecyclerShowAllRecipeNoticeUser.MyViewHolder> {
    private final Activity activity;
    private final InterFaceRecipeNotice interFaceRecipeNotice;
    /**
     * This is the caller's list, kept by reference. getItemCount and every click read it live, so
     * the caller owns all changes to it.
     */
    private final ArrayList<ModelRecipeNotice> recipeNoticeList;
    /**
     * This value is only passed on to CheckDataRecipe.checkModelRecipeNoticeUser, where it decides
     * whether a notice may be shown.
     */
    private final String showNoticeType;

    RecyclerShowAllRecipeNoticeUser(Activity activity, InterFaceRecipeNotice interFaceRecipeNotice, ArrayList<ModelRecipeNotice> recipeNoticeList, String showNoticeType) {
        this.activity = activity;
        this.interFaceRecipeNotice = interFaceRecipeNotice;
        this.recipeNoticeList = recipeNoticeList;
        this.showNoticeType = showNoticeType;

    }


    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycler_show_all_recipe_notice_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // This fires only for the last index, and only when the list has at least two items. With
        // 5 items, binding position 4 sends it; with 1 item, position 0 never does. The model
        // argument is null, so the listener must not dereference it for this tag.
        if (position > 0 && position == recipeNoticeList.size() - 1) interFaceRecipeNotice.onDataRecipeNotice("setEndList", null);

        checkItemShowAllRecipeNoticeUser(activity, showNoticeType, holder, recipeNoticeList.get(position));


        /*image*/
        holder.linearImageUser.setOnClickListener(v -> {
            interFaceRecipeNotice.onDataRecipeNotice("setItemShowProfileUser", recipeNoticeList.get(position));
        });

        /*post*/
        holder.linearTextActionRecipeNotice.setOnClickListener(v -> interFaceRecipeNotice.onDataRecipeNotice("setItemShowTypeNotice", recipeNoticeList.get(position)));
        // The action line and the post block both send the same "setItemShowTypeNotice" event, so
        // either one opens the notice.
        holder.linearPost.setOnClickListener(v -> interFaceRecipeNotice.onDataRecipeNotice("setItemShowTypeNotice", recipeNoticeList.get(position)));

    }

    @Override
    public int getItemCount() {
        return this.recipeNoticeList.size();
    }


    /**
     * Fills one row from a notice, or hides the row when the notice fails validation or has an
     * unknown type.
     */
    private void checkItemShowAllRecipeNoticeUser(Activity activity, String showType, MyViewHolder holder, ModelRecipeNotice mRecipeNotice) {

        if (CheckDataRecipe.checkModelRecipeNoticeUser(
                activity,
                mRecipeNotice,
                showType
        )) {

            // Visibility is reset first because a recycled holder may have been set to GONE by an
            // earlier invalid or unknown notice.
            holder.linearRecyclerShowAllRecipeNoticeUser.setVisibility(View.VISIBLE);
            // The badge starts INVISIBLE and only codes 1 to 3 in setCheckActionRecipeNotice make
            // it visible. INVISIBLE keeps its space, so the rows stay aligned.
            holder.linearActionNotice.setVisibility(View.INVISIBLE);

            // Avatar loaded as a 100 by 100 circular image; the source comes from
            // CheckUserActivity.checkImageUser.
            CheckDataFile.setPicassoImageCircular(
                    activity,
                    holder.imageUser,
                    100, 100,
                    CheckUserActivity.checkImageUser(activity, mRecipeNotice.getUserImage()));

            /*text*/
            checkTextActionRecipeNoticeColor(holder, mRecipeNotice);

            /*type notice*/
            switch (mRecipeNotice.getTypeNotice()) {

                // This is written first but runs only when no case label matches, so any type
                // string not listed below hides the whole row.
                default:
                    holder.linearRecyclerShowAllRecipeNoticeUser.setVisibility(View.GONE);

                    break;

                // Each case clears and hides the texts it does not use, so leftover text from a
                // recycled row never shows. This one shows only the recipe text, with the
                // interested badge.
                case "addInterested":
                    setCheckActionRecipeNotice(activity, 1, holder);

                    holder.textPostReply.setVisibility(View.GONE);
                    holder.textPostReply.setText("");

                    /*comment*/
                    holder.textPostComment.setVisibility(View.GONE);
                    holder.textPostComment.setText("");

                    /*recipe*/
                    CheckAllApp.strLenEmpTextView(holder.textPostRecipe, mRecipeNotice.getPostRecipe(), 100);

                    break;

                // Shows the comment and the recipe text under the assess-supporter badge; the
                // reply is hidden.
                case "addAssessSupporter":
                    setCheckActionRecipeNotice(activity, 2, holder);

                    holder.textPostReply.setVisibility(View.GONE);
                    holder.textPostReply.setText("");
                    checkTextCommentPostColor(holder, mRecipeNotice);

                    /*recipe*/
                    CheckAllApp.strLenEmpTextView(holder.textPostRecipe, mRecipeNotice.getPostRecipe(), 100);
                    break;

                // Two types share this layout: comment plus recipe text, and no badge, because
                // code 0 falls to the default.
                case "addComment":
                case "updateComment":
                    setCheckActionRecipeNotice(activity, 0, holder);

                    holder.textPostReply.setVisibility(View.GONE);
                    holder.textPostReply.setText("");
                    checkTextCommentPostColor(holder, mRecipeNotice);

                    /*recipe*/
                    CheckAllApp.strLenEmpTextView(holder.textPostRecipe, mRecipeNotice.getPostRecipe(), 100);
                    break;

                // Same texts as a comment notice, but with badge code 3.
                case "doneRecipeComment":
                    setCheckActionRecipeNotice(activity, 3, holder);

                    holder.textPostReply.setText("");
                    holder.textPostReply.setVisibility(View.GONE);
                    checkTextCommentPostColor(holder, mRecipeNotice);

                    /*recipe*/
                    CheckAllApp.strLenEmpTextView(holder.textPostRecipe, mRecipeNotice.getPostRecipe(), 100);
                    break;

                // Shows the reply and its comment, without the recipe text; each helper hides its
                // own view when its text is empty.
                case "addReply":
                    setCheckActionRecipeNotice(activity, 0, holder);
                    checkTextReplyPostColor(holder, mRecipeNotice);

                    /*comment*/
                    checkTextCommentPostColor(holder, mRecipeNotice);

                    holder.textPostRecipe.setVisibility(View.GONE);
                    holder.textPostRecipe.setText("");
                    break;


                // Unlike addReply, the comment is hidden here, so only the reply text remains.
                case "updateReply":
                    setCheckActionRecipeNotice(activity, 0, holder);
                    checkTextReplyPostColor(holder, mRecipeNotice);

                    /*comment*/
                    holder.textPostComment.setVisibility(View.GONE);
                    holder.textPostComment.setText("");

                    holder.textPostRecipe.setVisibility(View.GONE);
                    holder.textPostRecipe.setText("");

                    break;

                // These five types all render as recipe text only, with no badge.
                case "updateRecipe":
                case "addInfoDoctorRecipe":
                case "deleteInfoDoctorRecipe":
                case "updateInfoDoctorRecipe":
                case "updateImageRecipe":

                    setCheckActionRecipeNotice(activity, 0, holder);

                    holder.textPostReply.setVisibility(View.GONE);
                    holder.textPostReply.setText("");

                    /*comment*/
                    holder.textPostComment.setVisibility(View.GONE);
                    holder.textPostComment.setText("");

                    /*recipe*/
                    CheckAllApp.strLenEmpTextView(holder.textPostRecipe, mRecipeNotice.getPostRecipe(), 100);

                    break;

            }/*end switch*/

            /*text date time*/
            CheckAllApp.setStrDateTimeText(holder.textDateTime, mRecipeNotice.getVarTime(), mRecipeNotice.getVarDate(), 100);

        } else {
            // A notice that fails CheckDataRecipe hides the row, and none of the text views are
            // updated.
            holder.linearRecyclerShowAllRecipeNoticeUser.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the headline sentence. The five user names, each passed through CheckAllApp.checkStr,
     * go to CheckHtmlColor together with the RGB color 0000FF. The action text is then rendered
     * with HtmlCompat in legacy mode.
     */
    private void checkTextActionRecipeNoticeColor(MyViewHolder holder, ModelRecipeNotice mRecipeNotice) {

        String userName = CheckAllApp.checkStr(mRecipeNotice.getUserName());
        String userNameShow = CheckAllApp.checkStr(mRecipeNotice.getUserNameShow());
        String userNameRecipe = CheckAllApp.checkStr(mRecipeNotice.getUserNameRecipe());
        String userNameComment = CheckAllApp.checkStr(mRecipeNotice.getUserNameComment());
        String userNameReply = CheckAllApp.checkStr(mRecipeNotice.getUserNameReply());

        String str = CheckHtmlColor.setResultReplaceColorTagParaList(mRecipeNotice.getActionRecipeNotice(),
                "0000FF", new String[]{userName, userNameShow, userNameRecipe, userNameComment, userNameReply});

        // If the color step returns nothing usable by CheckAllApp.checkBooStr, the plain action
        // text is shown instead.
        if (CheckAllApp.checkBooStr(str)) {
            holder.textActionRecipeNotice.setText(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY));

        } else {
            holder.textActionRecipeNotice.setText(CheckAllApp.checkStr(mRecipeNotice.getActionRecipeNotice()));
        }

    }


    /**
     * Shows the comment body colored like the headline. The text first goes through
     * CheckAllApp.strLenEmp with 60, and recipe text elsewhere uses 100.
     */
    private void checkTextCommentPostColor(MyViewHolder holder, ModelRecipeNotice mRecipeNotice) {

        // An empty comment falls to the else branch, which clears and hides the view, so a notice
        // without a comment leaves no gap or stale text.
        if (CheckAllApp.checkBooStr(mRecipeNotice.getPostComment())) {
            String str1 = CheckAllApp.strLenEmp(mRecipeNotice.getPostComment(), 60);
            holder.textPostComment.setVisibility(View.VISIBLE);


            String userName = CheckAllApp.checkStr(mRecipeNotice.getUserName());
            String userNameShow = CheckAllApp.checkStr(mRecipeNotice.getUserNameShow());
            String userNameRecipe = CheckAllApp.checkStr(mRecipeNotice.getUserNameRecipe());
            String userNameComment = CheckAllApp.checkStr(mRecipeNotice.getUserNameComment());
            String userNameReply = CheckAllApp.checkStr(mRecipeNotice.getUserNameReply());

            // The name array uses the same order as in the headline helper; keep all three helpers
            // in step if the order changes.
            String str2 = CheckHtmlColor.setResultReplaceColorTagParaList(str1, "0000FF",
                    new String[]{userName, userNameShow, userNameRecipe, userNameComment, userNameReply});

            if (CheckAllApp.checkBooStr(str2)) {
                holder.textPostComment.setText(HtmlCompat.fromHtml(str2, HtmlCompat.FROM_HTML_MODE_LEGACY));

            } else {
                holder.textPostComment.setText(CheckAllApp.checkStr(str1));
            }


        } else {
            holder.textPostComment.setText("");
            holder.textPostComment.setVisibility(View.GONE);
        }
    }

    /**
     * Reply version of the comment helper: same 60 value, same name list and the same HTML
     * fallback, but working on textPostReply.
     */
    private void checkTextReplyPostColor(MyViewHolder holder, ModelRecipeNotice mRecipeNotice) {

        if (CheckAllApp.checkBooStr(mRecipeNotice.getPostReply())) {
            String str1 = CheckAllApp.strLenEmp(mRecipeNotice.getPostReply(), 60);
            holder.textPostReply.setVisibility(View.VISIBLE);

            String userName = CheckAllApp.checkStr(mRecipeNotice.getUserName());
            String userNameShow = CheckAllApp.checkStr(mRecipeNotice.getUserNameShow());
            String userNameRecipe = CheckAllApp.checkStr(mRecipeNotice.getUserNameRecipe());
            String userNameComment = CheckAllApp.checkStr(mRecipeNotice.getUserNameComment());
            String userNameReply = CheckAllApp.checkStr(mRecipeNotice.getUserNameReply());

            String str2 = CheckHtmlColor.setResultReplaceColorTagParaList(str1, "0000FF",
                    new String[]{userName, userNameShow, userNameRecipe, userNameComment, userNameReply});

            if (CheckAllApp.checkBooStr(str2)) {
                holder.textPostReply.setText(HtmlCompat.fromHtml(str2, HtmlCompat.FROM_HTML_MODE_LEGACY));

            } else {
                holder.textPostReply.setText(CheckAllApp.checkStr(str1));
            }

        } else {
            holder.textPostReply.setText("");
            holder.textPostReply.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a badge code to a background shape and white icon: 1 is interested, 2 is assess
     * supporter, 3 is convinced-ok.
     */
    private void setCheckActionRecipeNotice(Activity activity, int checkAction, MyViewHolder holder) {

        switch (checkAction) {
            case 1:
                holder.linearActionNotice.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearActionNotice,
                        R.drawable.shape_circle_interested_add);
                holder.imageActionNotice.setImageResource(R.drawable.ic_interested_white);
                break;
            case 2:
                holder.linearActionNotice.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearActionNotice,
                        R.drawable.shape_circle_assess_supporter_blue);
                holder.imageActionNotice.setImageResource(R.drawable.ic_assess_supporter_white);
                break;
            case 3:
                holder.linearActionNotice.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearActionNotice,
                        R.drawable.shape_circle_convinced_ok_white);
                holder.imageActionNotice.setImageResource(R.drawable.convinced_ok);
                break;
            // Code 0, or any other number, hides the badge but keeps its space.
            default:
                holder.linearActionNotice.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Holder
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearRecyclerShowAllRecipeNoticeUser;

        private final LinearLayout linearImageUser;
        private final ImageView imageUser;


        private final LinearLayout linearActionNotice;
        private final ImageView imageActionNotice;

        private final LinearLayout linearTextActionRecipeNotice;
        private final TextView textActionRecipeNotice;

        private final LinearLayout linearPost;
        private final TextView textPostReply;
        private final TextView textPostComment;
        private final TextView textPostRecipe;

        private final TextView textDateTime;


        /**
         * Looks each view up once by id, so binds reuse the cached references instead of searching
         * the layout again.
         */
        MyViewHolder(View view) {
            super(view);

            linearRecyclerShowAllRecipeNoticeUser = view.findViewById(R.id.linearRecyclerShowAllRecipeNoticeUserId);

            linearImageUser = view.findViewById(R.id.linearImageItemShowAllRecipeNoticeUserId);
            imageUser = view.findViewById(R.id.imageUserItemShowAllRecipeNoticeUserId);

            linearActionNotice = view.findViewById(R.id.linearActionNoticeItemShowAllRecipeNoticeUserId);
            imageActionNotice = view.findViewById(R.id.imageActionNoticeItemShowAllRecipeNoticeUserId);

            linearTextActionRecipeNotice = view.findViewById(R.id.linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId);
            textActionRecipeNotice = view.findViewById(R.id.textActionRecipeNoticeItemShowAllRecipeNoticeUserId);

            linearPost = view.findViewById(R.id.linearPostItemShowAllRecipeNoticeUserId);

            textPostReply = view.findViewById(R.id.textPostReplyItemShowAllRecipeNoticeUserId);
            textPostComment = view.findViewById(R.id.textPostCommentItemShowAllRecipeNoticeUserId);
            textPostRecipe = view.findViewById(R.id.textPostRecipeItemShowAllRecipeNoticeUserId);

            textDateTime = view.findViewById(R.id.textDateTimeItemShowAllRecipeNoticeUserId);
        }
    }
}
