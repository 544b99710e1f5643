/*
 * Shows a notice about paid services as a fragment, filling a title, a welcome line with the paid
 * user's name, a line describing the account's payment state, and a body text rendered by
 * CheckHtmlColor from the string given to the constructor. The payment state comes from
 * CheckRolePaid, first by checking for a stored price record and then by matching a role string
 * against fixed values. Every click handler, whether it opens another activity or not, ends by
 * removing this fragment from its parent fragment manager.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;

public class ShowNoticeServicesPaidUserFrag extends Fragment {

    /**
     * Body text for the notice; it is null when the fragment is built through the no-argument
     * constructor.
     */
    private final String strInfo;
    private TextView textTitleNoticePaid, textPostNoticePaid, textWelcomeNameUserPaid,
            textRoleUserNoticePaid;

    public ShowNoticeServicesPaidUserFrag() {
        this(null);
    }

    public ShowNoticeServicesPaidUserFrag(String strSet) {
        this.strInfo = strSet;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_notice_services_paid_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout btnClose = view.findViewById(R.id.linearCloseNoticeServicesPaidFragId);
        textTitleNoticePaid = view.findViewById(R.id.textTitleNoticeServicesPaidFragId);
        textWelcomeNameUserPaid = view.findViewById(R.id.textWelcomeNameUserNoticeServicesPaidFragId);
        textRoleUserNoticePaid = view.findViewById(R.id.textRoleUserNoticeServicesPaidFragId);
        textPostNoticePaid = view.findViewById(R.id.textPostNoticeServicesPaidFragId);

        CardView cardViewInfo = view.findViewById(R.id.cardInfoNoticeServicesPaidFragId);
        CardView cardViewRegister = view.findViewById(R.id.cardRegisterNoticeServicesPaidFragId);
        CardView cardViewNotNow = view.findViewById(R.id.cardNotNowNoticeServicesPaidFragId);

        cardViewInfo.setOnClickListener(view1 -> setCardInfoNoticePaid());

        cardViewRegister.setOnClickListener(view12 -> setCardIToActivityServicesPaid());

        btnClose.setOnClickListener(view13 -> setRemoveFrag());
        cardViewNotNow.setOnClickListener(view13 -> setRemoveFrag());

        // This must run after the findViewById calls above, because setNoticeServicesPaid and its
        // helpers write to those TextView fields.
        setNoticeServicesPaid(strInfo);

    }

    private void setNoticeServicesPaid(String str1) {

        textTitleNoticePaid.setText(getString(R.string.title_info_paid));

        setNameUserRolePrice();

        checkRolePriceUserFrag();

        CheckHtmlColor.checkTextFromHtmlColor(textPostNoticePaid, str1);

    }

    /**
     * The user's name is added to the welcome template only when the price record check passes;
     * otherwise the template string is shown as it is.
     */
    private void setNameUserRolePrice() {
        /** check price idFree String */
        if (CheckRolePaid.checkPaidSQLitePriceIdFree(getActivity())) {

            textWelcomeNameUserPaid.setText(CheckAllApp
                    .strCheckInfoStr(getString(R.string.welcome_user_name)
                            , CheckRolePaid.strUserNamePaid(getActivity())));
        } else {
            textWelcomeNameUserPaid.setText(getString(R.string.welcome_user_name));
        }
    }

    /**
     * The role string is fetched twice, once to test it with checkBooStr and once to trim it. When
     * either the price record check or that test fails, the line falls back to the non-paid text.
     */
    private void checkRolePriceUserFrag() {

        /** check price idFree String */
        if (CheckRolePaid.checkPaidSQLitePriceIdFree(getActivity())) {

            /** check Role User and idPrice */
            if (CheckAllApp.checkBooStr(CheckRolePaid.setStrCheckRoleUserPaid(getActivity()))) {

                strRolePriceUserFrag(CheckAllApp
                        .checkStrTrim(CheckRolePaid.setStrCheckRoleUserPaid(getActivity())));
            } else {

                textRoleUserNoticePaid.setText(getString(R.string.price_non_paid_bank));
            }

        } else {
            /** userRole no payment account text */
            textRoleUserNoticePaid.setText(getString(R.string.price_non_paid_bank));
        }

    }

    /**
     * The role value picks the status text. For example, "userPriceExpired" combines
     * strNoteNameUser() with price_expired_paid_bank through strCheckInfoStr. Both disabled values
     * share the disabled text, and any unmatched value gets the non-paid text.
     */
    private void strRolePriceUserFrag(String str) {
        if (CheckAllApp.checkBooStr(str)) {
            switch (str) {
                case "userPriceWait":
                    textRoleUserNoticePaid.setText(CheckAllApp
                            .strCheckInfoStr(strNoteNameUser()
                                    , getString(R.string.price_wait_paid_bank)));
                    break;
                case "userPriceExpired":
                    textRoleUserNoticePaid.setText(CheckAllApp
                            .strCheckInfoStr(strNoteNameUser()
                                    , getString(R.string.price_expired_paid_bank)));
                    break;
                case "userPriceDisabled":
                case "userPriceDisabledByDataApp":
                    textRoleUserNoticePaid.setText(CheckAllApp
                            .strCheckInfoStr(strNoteNameUser()
                                    , getString(R.string.price_disabled_paid_bank)));
                    break;
                default:
                    textRoleUserNoticePaid.setText(getString(R.string.price_non_paid_bank));
                    break;
            }
        } else {
            textRoleUserNoticePaid.setText(getString(R.string.price_non_paid_bank));
        }
    }

    /**
     * Returns an empty string unless the price record check passes, so the name note is built only
     * for users with a stored price record.
     */
    private String strNoteNameUser() {

        String notaUserName = "";
        // This repeats the same check already made in checkRolePriceUserFrag, so it passes
        // whenever this method is reached from that path.
        if (CheckRolePaid.checkPaidSQLitePriceIdFree(getActivity())) {

            notaUserName = CheckAllApp.strCheckInfoStr(getString(R.string.note_user_name),
                    CheckRolePaid.strUserNamePaid(getActivity()));
        }

        return notaUserName;
    }

    private void setCardInfoNoticePaid() {
        Intent intent = new Intent(getActivity(), InfoServicesPaidUser.class);
        // Sets typeClassId to 0 before opening InfoServicesPaidUser.
        intent.putExtra("typeClassId", 0);
        startActivity(intent);
        setRemoveFrag();
    }

    private void setCardIToActivityServicesPaid() {
        Intent intent = new Intent(getActivity(), PaidRegisterUser.class);
        startActivity(intent);
        // The fragment is removed right after the activity is started, so it is gone once the user
        // comes back.
        setRemoveFrag();
    }

    /**
     * Removes only this fragment through the parent manager, leaving the host activity running.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .commit();
    }
}
