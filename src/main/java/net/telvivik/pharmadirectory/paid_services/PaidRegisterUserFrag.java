/*
 * Fragment shown after the server reports that the phone is already registered. It offers four
 * choices, and each click sends a number from 1 to 4 to the host's callback and then removes the
 * fragment. The callback comes through the package-private constructor. The public no-argument
 * constructor leaves it null, and in that case onViewCreated removes the fragment at once.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class PaidRegisterUserFrag extends Fragment {
    /**
     * Host callback, which stays null when the public constructor is used.
     */
    private final InterPaidRegisterUserFrag interPaidRegisterUserFrag;
    public PaidRegisterUserFrag() {
        this(null);
    }
    PaidRegisterUserFrag(InterPaidRegisterUserFrag paidRegisterUserFrag) {this.interPaidRegisterUserFrag = paidRegisterUserFrag; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.paid_register_user_frag, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interPaidRegisterUserFrag == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        LinearLayout linearClosePaidRegisterUserFrag = view.findViewById(R.id.linearClosePaidRegisterUserFragId);
        CardView cardUpdateDataMyPhone = view.findViewById(R.id.butCardUpdateDataMyPhoneFragId);
        CardView cardLogInSign = view.findViewById(R.id.butCardLogInSignFragId);
        CardView cardCallApp = view.findViewById(R.id.butCardCallAppFragId);
        // Numbering: 1 is update phone data, 2 is log in, 3 is contact, and 4 is the close area.
        cardUpdateDataMyPhone.setOnClickListener(view1 -> setRemoveFrag(1));
        cardLogInSign.setOnClickListener(view1 -> setRemoveFrag(2));
        cardCallApp.setOnClickListener(view1 -> setRemoveFrag(3));
        linearClosePaidRegisterUserFrag.setOnClickListener(view1 -> setRemoveFrag(4));
    }
    private void setRemoveFrag(int intFrag){
        // The callback runs before the removal, so the host may already be starting another
        // activity and finishing when the remove is committed.
        interPaidRegisterUserFrag.onStartPaidRegisterFrag(intFrag);
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
