/*
 * Panel for replying to another user's comment: it shows the comment, its author's name and a
 * circular avatar, prefills the reply box with the name, and sends the reply to the host activity
 * as a ModelAllRecipe tagged "setAddFragReply". The host must call setDataUserComment after the
 * view exists, since it stores the ids the send uses and writes into the views. A send goes out
 * only after the network, role, author and length checks pass; the close row sends "closeFragComm"
 * and empties the box.
 */
package net.telvivik.pharmadirectory.recipe;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class FragAddReplyComment extends Fragment {

    TextView userNameComm, userComm;
    ImageView userImgComm;
    EditText editAddReplyText;
    LinearLayout linearReplyStart, linearCloseFragAddReply;

    InterCommFace interCommFace;

    /**
     * Filled by setDataUserComment and forwarded unchanged with the reply; userId is the author of
     * the comment being answered, not the signed-in user.
     */
    int commId, recipeId, userId, positionId;

    CheckVersionApp checkApp;
    CheckUser checkUser;

    public FragAddReplyComment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_add_reply_comment, container,
                false);

        interCommFace = (InterCommFace) getActivity();

        checkUser = new CheckUser(getActivity());
        checkApp = new CheckVersionApp(getActivity());

        userNameComm = view.findViewById(R.id.nameUserPostCommLastAddId);
        userComm = view.findViewById(R.id.commentUserLastAddPresId);
        userImgComm = view.findViewById(R.id.imageCommLastAddUserIconId);

        editAddReplyText = view.findViewById(R.id.editFragAddNewCommLastId);

        linearReplyStart = view.findViewById(R.id.linearFragAddCommentId);
        linearCloseFragAddReply = view.findViewById(R.id.linearCloseFragAddReplyCommId);


        // userId is not reset here; on first creation it is still 0, so checkAddReply sends
        // nothing until setDataUserComment supplies an author id.
        commId = 0;
        recipeId = 0;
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


        linearCloseFragAddReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelAllRecipe recIn = new ModelAllRecipe("closeFragComm");
                interCommFace.getModelAll(recIn);
                editAddReplyText.setText("");
            }
        });


        return view;

    }

    @Override
    public void onDestroyView() {
        // Cancelling the request stops the Picasso callback from running against a destroyed view.
        Picasso.get().cancelRequest(userImgComm);
        super.onDestroyView();
    }

    /**
     * Call only after onCreateView: this writes to views found there, and onCreateView would put
     * commId, recipeId and positionId back to 0.
     */
    public void setDataUserComment(String commLast, String userName, String userImgName, int commentId,
                                   int recId, int userCommId, int position) {

        commId = commentId;
        recipeId = recId;
        userId = userCommId;
        positionId = position;

        setDataUserAddCommentLast(commLast, userName, userImgName);

    }

    public void setDataUserAddCommentLast(String commLast, String userName, String userImgName) {

        // userName must not be null; an empty name leaves the label and reply box with whatever an
        // earlier call put there.
        if (!userName.isEmpty()) {

            // Names under 50 characters are used as is. From 50 characters on, the label shows the
            // whole name plus a space and the dot string, while the box gets only the first 50
            // characters, the dot string and a newline; a 60-character name is cut to 50 in the
            // box.
            if (userName.length() < 50) {
                userNameComm.setText(userName);

                editAddReplyText.setText(MessageFormat.format("{0}\n", userName));
            } else {

                userNameComm.setText(MessageFormat.format("{0} {1}", userName, getActivity().getString(R.string.dot)));

                editAddReplyText.setText(MessageFormat.format("{0}{1}\n", userName.substring(0, 50),
                        getActivity().getString(R.string.dot)));
            }
        }
        userComm.setText(commLast);

        ////userImgComm
        String upImg = checkApp.setSitUrl() + "image/" + userImgName;
        // The avatar URL is checkApp.setSitUrl() followed by "image/" and the file name, and the
        // image is scaled to 70 by 70.
        Picasso.get().
                load(upImg)
                .resize(70, 70)
                .into(userImgComm, new Callback() {
                    @Override
                    public void onSuccess() {

                        Bitmap imageBitmap = ((BitmapDrawable) userImgComm.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create
                                (getActivity().getResources(), imageBitmap);
                        //set circular image
                        imageDrawable.setCircular(true);
                        // With the 70 by 70 resize the radius is max(70, 70) / 2 = 35, a full
                        // circle.
                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(),
                                imageBitmap.getHeight()) / 2.0f);
                        userImgComm.setImageDrawable(imageDrawable);
                    }

                    @Override
                    public void onError(Exception e) {

                        e.getMessage();

                    }
                });


    }


    private void checkAddReply() {

        // After the role check, the signed-in id and the author id must both be above zero and
        // must differ: signed-in user 7 replying to author 7 sends nothing and keeps the text,
        // while author 9 goes on to the 1-to-250 length check.
        boolean userSh = CheckUserActivity.checkUserRoleReasonAction(getActivity(), true);

        if (userSh && checkUser.userId() > 0 && userId > 0 && checkUser.userId() != userId) {

            boolean checkAddTextComm = CheckAllApp.texLength(getActivity(), editAddReplyText.getText().toString().trim(),
                    R.string.text_reply_empty, 1, 250,
                    R.string.text_reply_short, R.string.text_reply_long);
            if (checkAddTextComm) {

                ModelAllRecipe recIn = new ModelAllRecipe("setAddFragReply",
                        editAddReplyText.getText().toString().trim(),
                        commId, recipeId, userId, positionId);

                interCommFace.getModelAll(recIn);
            }

                // Reached whenever the user checks pass, so text rejected by the length check is
                // cleared too.
                editAddReplyText.setText("");


        }
    }


}
