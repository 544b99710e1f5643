/*
 * Shows a block of ban text given at construction and lets the user copy it to the clipboard or
 * pass it to CheckActionIntent.setTextExtra. After either action the fragment removes itself. When
 * the text is blank or missing, it shows an error toast and removes itself at once.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CopyText;

public class ShowAppBanDataFrag extends Fragment {
    /**
     * Held only in this field, not in fragment arguments, so an instance rebuilt through the
     * public no-argument constructor has null text and takes the error path in setTextDataBan.
     */
    private final String strDataBan;
    private TextView textViewBan;

    public ShowAppBanDataFrag() {
        this(null);
    }

    ShowAppBanDataFrag(String strDataBan) {
        this.strDataBan = strDataBan;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_app_ban_data_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowDataAppFragId);
        textViewBan = view.findViewById(R.id.textSetShearDataBanId);
        CardView cardCopyDataBan = view.findViewById(R.id.cardSetCopyDataBanId);
        CardView cardShearDataBan = view.findViewById(R.id.cardSetShearDataBanId);

        cardCopyDataBan.setOnClickListener(v -> setCopyDataBan());
        cardShearDataBan.setOnClickListener(v -> setShearDataBan());
        linearButClose.setOnClickListener(view1 -> setRemoveShowAppBanDataFrag());
        // Runs after the listeners are set; with blank text the fragment is removed during
        // onViewCreated.
        setTextDataBan(strDataBan);
    }

    private void setTextDataBan(String stData) {
        if (CheckAllApp.checkBooStr(stData)) {
            textViewBan.setText(stData);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveShowAppBanDataFrag();
        }
    }

    private void setCopyDataBan() {
        // Copy and share do nothing when the text is blank; after a successful hand-off the
        // fragment closes itself.
        if (CheckAllApp.checkBooStr(strDataBan)) {
            CopyText.setCopyStr(getActivity(), strDataBan);
            setRemoveShowAppBanDataFrag();
        }
    }

    private void setShearDataBan() {
        if (CheckAllApp.checkBooStr(strDataBan)) {
            CheckActionIntent.setTextExtra(getActivity(), strDataBan);
            setRemoveShowAppBanDataFrag();
        }
    }

    /**
     * Removes only this fragment through the parent FragmentManager. A plain commit() throws
     * IllegalStateException if the host's state has already been saved.
     */
    private void setRemoveShowAppBanDataFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
