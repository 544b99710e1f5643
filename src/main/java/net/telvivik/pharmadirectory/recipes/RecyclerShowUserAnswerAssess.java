/*
 * Lists the users who assessed a recipe answer, one row per ModelRecipeCommentAnswerAssess,
 * showing name, avatar, an opposed or supporter badge and the time. onBindViewHolder may send
 * "setEndList" to InterFaceRecipeAnswerAssess, fills the row through checkDataItem, and forwards a
 * tap on the whole row as "setItemShowProfileUser" with that entry.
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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentAnswerAssess;

public class RecyclerShowUserAnswerAssess extends RecyclerView.Adapter<RecyclerShowUserAnswerAssess.MyViewHolder> {
    private final Activity activity;
    private final InterFaceRecipeAnswerAssess interFaceRecipeAnswerAssess;
    /**
     * Held by reference; the count and each tap read the caller's current list.
     */
    private final ArrayList<ModelRecipeCommentAnswerAssess> listAnswerAssess;

    RecyclerShowUserAnswerAssess(Activity activity, InterFaceRecipeAnswerAssess interFaceRecipeAnswerAssess,
                                 ArrayList<ModelRecipeCommentAnswerAssess> listAnswerAssess) {
        this.activity = activity;
        this.interFaceRecipeAnswerAssess = interFaceRecipeAnswerAssess;
        this.listAnswerAssess = listAnswerAssess;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycler_show_user_answer_assess, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Position 0 never qualifies, so a one-entry list never sends "setEndList"; with 5
        // entries, binding position 4 sends it.
        if (position > 0 && position == listAnswerAssess.size() - 1) {
            interFaceRecipeAnswerAssess.onDataAnswerAssess("setEndList", null);
        }
        checkDataItem(activity, holder, listAnswerAssess.get(position));
        // The listener captures this bind's position and reads the entry only when the row is
        // tapped.
        holder.itemView.setOnClickListener(v -> interFaceRecipeAnswerAssess
                .onDataAnswerAssess("setItemShowProfileUser", listAnswerAssess.get(position)));
    }

    @Override
    public int getItemCount() {
        return listAnswerAssess.size();
    }

    /**
     * The row is shown only when the activity and entry are non-null, the assess, recipe, comment
     * and user ids are all above 0, and CheckDataRecipe.checkStatusAnswerAssess accepts the
     * status; otherwise it is set GONE.
     */
    private void checkDataItem(Activity activity, @NonNull MyViewHolder holder,
                               ModelRecipeCommentAnswerAssess answerAssess) {
        if (activity != null && answerAssess != null && answerAssess.getAssessId() > 0
                && answerAssess.getRecipeId() > 0 && answerAssess.getCommentId() > 0
                && answerAssess.getUserId() > 0 && CheckDataRecipe.checkStatusAnswerAssess(
                answerAssess.getStatusAnswerAssess())) {
            holder.linearItemShowUserAnswerAssess.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(holder.nameUser, answerAssess.getUserName(), 100);

            CheckDataFile.setPicassoImageCircular(activity, holder.imageUser, 100, 100,
                    CheckUserActivity.checkImageUser(activity, answerAssess.getUserImage()));

            // Matches the status string exactly; any other accepted value leaves the badge
            // INVISIBLE, which keeps its space in the row.
            switch (answerAssess.getStatusAnswerAssess()) {
                case "opposed":
                    CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearStatusAnswer, R.drawable.shape_circle_assess_opposed_red);
                    holder.imageStatusAnswer.setImageResource(R.drawable.ic_assess_opposed_white);
                    break;
                case "supporter":
                    CheckLayoutParams.setViewBackgroundDrawable(activity, holder.linearStatusAnswer, R.drawable.shape_circle_assess_supporter_blue);
                    holder.imageStatusAnswer.setImageResource(R.drawable.ic_assess_supporter_white);
                    break;
                default:
                    holder.linearStatusAnswer.setVisibility(View.INVISIBLE);
                    break;
            }
            CheckAllApp.setStrDateTimeText(holder.textDateTime, answerAssess.getVarTime(),
                    answerAssess.getVarDate(), 100);
        } else {
            holder.linearItemShowUserAnswerAssess.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row views once when the holder is created, so binding only sets values and
     * visibility.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linearItemShowUserAnswerAssess;
        private final ImageView imageUser;
        private final LinearLayout linearStatusAnswer;
        private final ImageView imageStatusAnswer;
        private final TextView nameUser;
        private final TextView textDateTime;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            linearItemShowUserAnswerAssess = itemView.findViewById(R.id.linearItemShowUserAnswerAssessId);
            imageUser = itemView.findViewById(R.id.imageUserItemShowUserAnswerAssessId);
            linearStatusAnswer = itemView.findViewById(R.id.linearStatusItemShowUserAnswerAssessId);
            imageStatusAnswer = itemView.findViewById(R.id.imageStatusItemShowUserAnswerAssessId);
            nameUser = itemView.findViewById(R.id.nameUserItemShowUserAnswerAssessId);
            textDateTime = itemView.findViewById(R.id.textDateTimeItemShowUserAnswerAssessId);
        }
    }
}
