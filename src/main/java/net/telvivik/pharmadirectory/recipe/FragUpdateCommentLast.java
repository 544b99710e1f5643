/*
 * Panel for editing the signed-in user's own entry identified by commLastId under comment commId.
 * setDataUserCommentLast loads the text together with that id, the recipe id, the comment id, the
 * author id and a position. After network, role, ownership and length checks, the send row passes
 * the text and all five ids to the host activity as a ModelAllRecipe tagged "setUpFragReply". The
 * close row sends "closeFragLast" and empties the box.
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

public class FragUpdateCommentLast extends Fragment {

    EditText editAddReplyText;
    LinearLayout linearReplyStart, linearCloseFrag;

    InterCommFace interCommFace;

    int commLastId, recipeId, commId, userId, positionId;

    CheckUser checkUser;
    CheckVersionApp checkApp;

    public FragUpdateCommentLast() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_update_comment_last, container,
                false);

        interCommFace = (InterCommFace) getActivity();

        checkUser = new CheckUser(getActivity());
        checkApp = new CheckVersionApp(getActivity());

        editAddReplyText = view.findViewById(R.id.editFragUpCommLastId);

        linearReplyStart = view.findViewById(R.id.linearUpFragCommLastId);
        linearCloseFrag = view.findViewById(R.id.linearCloseFragCommLastId);


        // All five ids, userId included, are reset on each view creation, so after a recreation
        // nothing is sent until setDataUserCommentLast runs again.
        commLastId = 0;
        recipeId = 0;
        commId = 0;
        userId = 0;
        positionId = 0;

        linearReplyStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckAllApp.checkInternet(getActivity())) {

                    checkAddReply();
                } else {

                    CheckAllApp.setMesToastLong(getActivity(), R.string.not_internet);
                }
            }
        });


        linearCloseFrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelAllRecipe recIn = new ModelAllRecipe("closeFragLast");
                interCommFace.getModelAll(recIn);
                editAddReplyText.setText("");
            }
        });


        return view;

    }

    /**
     * Call only after onCreateView, which writes the text box used here and resets the ids stored
     * here to 0.
     */
    public void setDataUserCommentLast(String commLast, int commIdLast, int recId, int commIdIn, int userCommId, int position) {

        commLastId = commIdLast;
        recipeId = recId;
        commId = commIdIn;
        userId = userCommId;
        positionId = position;

        editAddReplyText.setText(commLast);

    }

    private void checkAddReply() {

        boolean userSh = CheckUserActivity.checkUserRoleReasonAction(getActivity(), true);

        // Only the author may edit: the signed-in id must be above zero and equal userId, so
        // author 7 with signed-in user 7 moves on to the 1-to-250 length check.
        if (userSh && checkUser.userId() > 0 && userId > 0 && checkUser.userId() == userId) {

            boolean checkAddTextComm = CheckAllApp.texLength(getActivity(), editAddReplyText.getText().toString().trim(),
                    R.string.text_reply_empty, 1, 250,
                    R.string.text_reply_short, R.string.text_reply_long);
            if (checkAddTextComm) {

                ModelAllRecipe recIn = new ModelAllRecipe("setUpFragReply",
                        editAddReplyText.getText().toString().trim(),
                        commLastId, recipeId, commId, userId, positionId);

                interCommFace.getModelAll(recIn);
            }

                // Runs whenever the user checks pass, so text rejected by the length check is
                // cleared too.
                editAddReplyText.setText("");

        }
    }

}
