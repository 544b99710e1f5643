/*
 * Shows two buttons whose labels the host sets through getDataBut. A tap is reported to the host
 * through AppInterface.checkBool under the key "CloseOPen": true for the first button and false
 * for the second.
 */
package net.telvivik.pharmadirectory.address.proxy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class TowButFragment extends Fragment {

    AppInterface appInterface;
    public Button butOne, butTow;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tow_but_fragment, container, false);
        // The host activity must implement AppInterface; otherwise this cast throws
        // ClassCastException.
        appInterface = (AppInterface) getActivity();
        butOne = view.findViewById(R.id.butShowButOneId);
        butTow = view.findViewById(R.id.butShowButTowId);
        butOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setViewBut(true);
            }
        });
        butTow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setViewBut(false);
            }
        });
        return view;
    }

    /**
     * Must be called only after onCreateView has run, because the buttons are null before then.
     */
    public void getDataBut(String one, String tow) {
        butOne.setText(one);
        butTow.setText(tow);

    }

    private void setViewBut(boolean openCLose) {

        appInterface.checkBool("CloseOPen", openCLose);
    }
}
