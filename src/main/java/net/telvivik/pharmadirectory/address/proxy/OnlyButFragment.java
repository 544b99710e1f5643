/*
 * Shows a single button that, when tapped, calls checkBool("Close", true) on the host activity.
 * The host must implement AppInterface, or the cast in onCreateView throws.
 */
package net.telvivik.pharmadirectory.address.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class OnlyButFragment extends Fragment {

    public Button butClose;
    AppInterface appInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.only_but_fragment, container, false);

        appInterface = (AppInterface) getActivity();

        butClose = view.findViewById(R.id.butCloseFragId);

        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appInterface.checkBool("Close",true);
            }
        });

        return view;
    }

    /**
     * Sets the button label; butClose exists only after onCreateView has run.
     */
    public void getOnlyBut(String butText) {
        butClose.setText(butText);
    }
}
