/*
 * Reply panel with only a text box: setDataUserCommentOnlyLast prefills it, and tapping the send
 * row, when the network is available, validates the trimmed text and passes it to the host
 * activity as a ModelAllRecipe tagged "replyStartAddByNameOnly". It keeps no ids and runs no user
 * or role check, unlike the other reply panels. The close row sends "closeFragLast" and empties
 * the box.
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

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class FragOnlyUserCommentLast extends Fragment {

    EditText editAddReplyText;
    LinearLayout linearReplyStart, linearCloseFragOnly;

    InterCommFace interCommFace;

    CheckVersionApp checkApp;

    public FragOnlyUserCommentLast() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_only_user_comment_last, container,
                false);

        interCommFace = (InterCommFace) getActivity();

        checkApp = new CheckVersionApp(getActivity());

        editAddReplyText = view.findViewById(R.id.editFragAddOnlyCommLastId);

        linearReplyStart = view.findViewById(R.id.linearAddOnlyFragCommLastId);
        linearCloseFragOnly = view.findViewById(R.id.linearCloseFragOnlyCommLastId);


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


        linearCloseFragOnly.setOnClickListener(new View.OnClickListener() {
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
     * Call only after onCreateView, since it writes to the text box. Text under 50 characters is
     * placed as is with a newline; longer text is cut to its first 50 characters plus the dot
     * string and a newline, so 70 characters become 50. An empty string leaves the box as it was,
     * and null would throw.
     */
    public void setDataUserCommentOnlyLast(String commOnlyLast) {

        if (!commOnlyLast.isEmpty()) {

            if (commOnlyLast.length() < 50) {

                editAddReplyText.setText(MessageFormat.format("{0}\n", commOnlyLast));

            } else {

                editAddReplyText.setText(MessageFormat.format("{0}{1}\n", commOnlyLast.substring(0, 50),
                        getString(R.string.dot)));
            }
        }

    }

    private void checkAddReply() {

        // Text must be 1 to 250 characters after trimming; the box is cleared only after a
        // successful send, so rejected text stays for editing.
        boolean checkAddTextComm = CheckAllApp.texLength(getActivity(), editAddReplyText.getText().toString().trim(),
                R.string.text_reply_empty, 1, 250,
                R.string.text_reply_short, R.string.text_reply_long);
        if (checkAddTextComm) {

            /////////here send data to replyStart
            ModelAllRecipe recIn = new ModelAllRecipe("replyStartAddByNameOnly",
                    editAddReplyText.getText().toString().trim());

            //send interface and get data
            interCommFace.getModelAll(recIn);

            //reset data fra reply
            editAddReplyText.setText("");
        }

    }

}
