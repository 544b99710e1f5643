/*
 * Panel for editing the signed-in user's own comment. setDataUserComment loads the text and the
 * comment, recipe, author and position ids. Tapping the send row checks, in order, the network,
 * the role, that the author is the signed-in user, and the text length, then passes the new text
 * and the ids to the host activity as a ModelAllRecipe tagged "setUpdateFragComment". The close
 * row sends "closeFragComm" and empties the box.
 */
package net.telvivik.pharmadirectory.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class FragUpdateComment extends Fragment {

    EditText editCommentText;
    LinearLayout linearCommentStart, linearCloseFragUpComm;

    InterCommFace interCommFace;

    int userId, commId, recipeId, positionId;

    CheckUser checkUser;
    CheckVersionApp checkApp;

    public FragUpdateComment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_update_comment, container,
                false);

        interCommFace = (InterCommFace) getActivity();

        checkUser = new CheckUser(getActivity());
        checkApp = new CheckVersionApp(getActivity());

        editCommentText = view.findViewById(R.id.editFragUpdateCommentId);

        linearCommentStart = view.findViewById(R.id.linearFragImagUpdateCommentId);
        linearCloseFragUpComm = view.findViewById(R.id.linearCloseFragUpCommId);


        // userId is not reset here; on first creation it is still 0, so setCommentData does
        // nothing until setDataUserComment supplies an author id.
        commId = 0;
        recipeId = 0;
        positionId = 0;

        linearCommentStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckAllApp.checkInternet(getActivity())) {

                    setCommentData();
                } else {

                    CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
                }
            }
        });

        linearCloseFragUpComm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ModelAllRecipe recIn = new ModelAllRecipe("closeFragComm");
                interCommFace.getModelAll(recIn);
                editCommentText.setText("");
            }
        });

        return view;

    }

    /**
     * Call only after onCreateView: this writes to the text box, and onCreateView puts commId,
     * recipeId and positionId back to 0.
     */
    public void setDataUserComment(String showComment, int idComment, int recId, int idUser, int position) {

        commId = idComment;
        recipeId = recId;
        userId = idUser;
        positionId = position;

        editCommentText.setText(showComment);

    }

    private void setCommentData() {

        boolean userSh = CheckUserActivity.checkUserRoleReasonAction(getActivity(), true);

        // Editing is allowed only when the author equals the signed-in user, the opposite of the
        // add-reply panel: author 7 with signed-in user 9 sends nothing and keeps the text.
        if (userSh && checkUser.userId() > 0 && userId > 0 && checkUser.userId() == userId) {

            // Edited text is checked against bounds 2 and 250, a higher minimum than the reply
            // panels' 1.
            boolean checkEditPost = CheckAllApp.texLength(getActivity(), editCommentText.getText().toString().trim(),
                    R.string.text_post_empty, 2, 250,
                    R.string.text_empty_short, R.string.text_empty_long);
            // Once the user checks pass, the box is cleared afterwards whether or not the text
            // passed, so rejected text is lost.
            if (checkEditPost) {

                ModelAllRecipe recIn = new ModelAllRecipe("setUpdateFragComment",
                        editCommentText.getText().toString().trim(),
                        commId, recipeId, userId, positionId);

                //send interface and get data
                interCommFace.getModelAll(recIn);

            }

            //reset data fra comment
            editCommentText.setText("");

        }
    }

}
