/*
 * Shows an Arabic and an English name in two text views and forwards name pairs to its host
 * activity through AppInterface. onCreateView must run before either public method, because it
 * inflates the views and fetches the callback those methods use.
 */
package net.telvivik.pharmadirectory.address.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class GeneralFragment extends Fragment {
    public TextView nameAr;
    public TextView nameEn;

    AppInterface appInterface;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.general_fragment, container, false);
        // The cast throws ClassCastException if the host activity does not implement AppInterface.
        appInterface = (AppInterface) getActivity();

        nameAr = view.findViewById(R.id.textFragBranchProxyNameArId);
        nameEn = view.findViewById(R.id.textFragBranchProxyNameEnId);

        return view;
    }

    public void modifyGeneralFragment(String nameAr, String nameEn) {

        appInterface.checkString(nameAr, nameEn);
    }


    public void getStringText(String strNameAr, String strNameEn) {

        // Each non-empty string is shown and each empty one clears its view, so all four branches
        // leave the views holding the given strings; a null argument throws on isEmpty.
        if (!strNameAr.isEmpty() && !strNameEn.isEmpty()) {
            nameAr.setText(strNameAr);
            nameEn.setText(strNameEn);

        } else if (!strNameAr.isEmpty() && strNameEn.isEmpty()) {
            nameAr.setText(strNameAr);
            nameEn.setText("");

        } else if (strNameAr.isEmpty() && !strNameEn.isEmpty()) {
            nameAr.setText("");
            nameEn.setText(strNameEn);

        } else {
            nameAr.setText("");
            nameEn.setText("");
        }
    }
}
