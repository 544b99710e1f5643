/*
 * Fragment holding the text of a career post. The host activity calls getNameTextBusPer to set the
 * note text and the tag that labels the post as personal or business. setDataPostCareer then
 * checks the trimmed text and, if it passes, sends that tag, the text and the id of the final post
 * section to the host through InterCareerFace.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class AddCareerPostFragment extends Fragment {

    InterCareerFace interCareerFace;
    EditText edeitPost;
    /**
     * Reset to "" in onCreateView, so a post sent before getNameTextBusPer is called carries an
     * empty tag.
     */
    String postInfoPerBus;// for personal and busines post info
    TextView textNota;
    CheckVersionApp checkApp;// class check it all

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_career_post_fragment, container, false);
        interCareerFace = (InterCareerFace) getActivity();
        checkApp = new CheckVersionApp(getContext());
        postInfoPerBus = "";
        edeitPost = view.findViewById(R.id.editAddPostCareerId);
        textNota = view.findViewById(R.id.textNotaAddPostCareerId);

        return view;
    }

    public void setDataPostCareer() {

        // The model is sent only when CheckAllApp.texLength returns true for the trimmed text,
        // with bounds 10 and 400 and the empty, short and long message resources.
        if (CheckAllApp.texLength(getActivity(), edeitPost.getText().toString().trim(), R.string.text_post_empty,
                10, 400, R.string.text_post_short, R.string.text_post_long)) {
            interCareerFace.getModelAll(new ModelCareer(postInfoPerBus, R.id.linearAllPostCareerTheEndId,
                    edeitPost.getText().toString().trim()));
        }
    }

    public void backPost(String nameTag) {
        interCareerFace.getBackFrag(nameTag, R.id.linearCareerPostFragId);
    }

    /**
     * Must be called after onCreateView, since textNota is bound there.
     */
    public void getNameTextBusPer(String textAll, String postStart) {
        postInfoPerBus = postStart;
        textNota.setText(textAll);
    }

}
