/*
 * Shows a panel for a granted ad, built from a user id, a paid id and a raw result string given to
 * the constructor. After the views are bound, the raw string is checked, parsed into a
 * ModelAdGranted and checked again. The account type then picks the greeting name and which texts
 * appear, and any failed check or unknown type removes the fragment. Tapping the action card
 * repeats the same checks on the same inputs, calls CheckAdsPaid.intentNewFundedAds with ids
 * chosen by type, then removes the fragment. Tapping the close area only removes it.
 */
package net.telvivik.pharmadirectory.ads_paid;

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
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdGranted;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class ShowAdGrantedFrag extends Fragment {

    /**
     * Set only by the constructors and read twice: once to fill the views, and again on each
     * action-card tap, so both paths use the same inputs.
     */
    private final int userId, paidId;
    private final String resultAdGranted;

    private LinearLayout linearShowAdGranted;

    private TextView textNameUserShowAdGranted, textTitleShowAdGranted, textAccountName;
    private TextView textPostShowAdGranted;

    private CardView cardActionShowAdGranted;

    public ShowAdGrantedFrag() {
        // Delegates with 0, 0 and null, so with this constructor the outcome rests on what
        // CheckAdsPaid.checkDataAdGranted returns for those values.
        this(0, 0, null);
    }

    public ShowAdGrantedFrag(int userId, int paidId, String resultAdGranted) {
        this.userId = userId;
        this.paidId = paidId;
        this.resultAdGranted = resultAdGranted;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container. The views are looked up in onViewCreated,
        // which must run before emptyData or any setter touches the fields.
        return inflater.inflate(R.layout.show_ad_granted_frag, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearShowAdGranted = view.findViewById(R.id.linearShowAdGrantedFragId);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowAdGrantedFragId);

        textNameUserShowAdGranted = view.findViewById(R.id.textNameUserShowAdGrantedFragId);
        textTitleShowAdGranted = view.findViewById(R.id.textTitleShowAdGrantedFragId);
        textAccountName = view.findViewById(R.id.textAccountNameShowAdGrantedFragId);
        textPostShowAdGranted = view.findViewById(R.id.textPostShowAdGrantedFragId);

        cardActionShowAdGranted = view.findViewById(R.id.cardActionShowAdGrantedFragId);

        // Runs only after every view field is bound, because emptyData and each branch write to
        // them.
        checkDataShowAdGrantedFrag(userId, paidId, resultAdGranted);

        linearClose.setOnClickListener(view1 -> setRemoveFrag());

        // The click handler gets the constructor values rather than the parsed model, so the model
        // is rebuilt and rechecked on every tap.
        cardActionShowAdGranted.setOnClickListener(view1 -> setCardActionShowAdGranted(userId, paidId, resultAdGranted));
    }

    // Empty data
    private void emptyData() {
        // Hides every view, the container included, so nothing is visible unless a branch below
        // turns it back on. Branches that end in setRemoveFrag leave everything hidden.
        textNameUserShowAdGranted.setVisibility(View.GONE);
        textTitleShowAdGranted.setVisibility(View.GONE);
        textAccountName.setVisibility(View.GONE);
        textPostShowAdGranted.setVisibility(View.GONE);
        cardActionShowAdGranted.setVisibility(View.GONE);
        linearShowAdGranted.setVisibility(View.GONE);
    }

    // Check data show ad granted fragment
    private void checkDataShowAdGrantedFrag(int userId, int paidId,  String resultAdGranted) {
        emptyData();
        if (CheckAdsPaid.checkDataAdGranted(getActivity(), userId, paidId, resultAdGranted)) {
            // Parsing happens only after the raw inputs pass, and the parsed model is checked
            // against the same user and paid ids before its type is read.
            ModelAdGranted modelAdGranted = CheckModelAdsPaid.setResultModelAdGranted(resultAdGranted);
            if (CheckAdsPaid.checkModelAdGranted(getActivity(), modelAdGranted, userId, paidId)) {
                switch (modelAdGranted.getTypeAccount()) {
                    case "business":
                        // The greeting uses the user name. The business and proxy cases differ
                        // only in the proxy id check and the type number passed to
                        // checkDataAccountName.
                        CheckAllApp.strCheckInfoStrTextView(
                                textNameUserShowAdGranted, getString(R.string.hello),
                                modelAdGranted.getUserName(), 100);
                        // If neither name passes checkBooStr, the title, account name and post
                        // texts stay hidden from emptyData. The card and container still appear,
                        // leaving just the greeting and the action.
                        if (CheckAllApp.checkBooStr(modelAdGranted.getFirstAccountName()) || CheckAllApp.checkBooStr(modelAdGranted.getSecondAccountName())) {
                            checkDataAccountName(1,
                                    modelAdGranted.getFirstAccountName(),
                                    modelAdGranted.getSecondAccountName());
                        }
                        cardActionShowAdGranted.setVisibility(View.VISIBLE);
                        linearShowAdGranted.setVisibility(View.VISIBLE);
                        break;
                    case "proxy":
                        // A proxy grant is shown only when its account id equals
                        // CheckUserActivity.proxyUserId for this activity; any other id removes
                        // the fragment with no message.
                        if (modelAdGranted.getAccountId() == CheckUserActivity.proxyUserId(getActivity())) {
                            CheckAllApp.strCheckInfoStrTextView(
                                    textNameUserShowAdGranted, getString(R.string.hello),
                                    modelAdGranted.getUserName(), 100);
                            if (CheckAllApp.checkBooStr(modelAdGranted.getFirstAccountName()) || CheckAllApp.checkBooStr(modelAdGranted.getSecondAccountName())) {
                                checkDataAccountName(2,
                                        modelAdGranted.getFirstAccountName(),
                                        modelAdGranted.getSecondAccountName());
                            }
                            cardActionShowAdGranted.setVisibility(View.VISIBLE);
                            linearShowAdGranted.setVisibility(View.VISIBLE);
                        } else {
                            setRemoveFrag();
                        }
                        break;
                    case "user":
                        // The user and paid cases set the same title and post texts and hide the
                        // account name. They differ only in greeting with the user name or the
                        // paid name.
                        CheckAllApp.strCheckInfoStrTextView(
                                textNameUserShowAdGranted, getString(R.string.hello),
                                modelAdGranted.getUserName(), 100);
                        textTitleShowAdGranted.setText(getString(R.string.post_granted_user_paid_ad));
                        textPostShowAdGranted.setText(getString(R.string.inter_but_insert_ad));

                        textTitleShowAdGranted.setVisibility(View.VISIBLE);
                        textAccountName.setVisibility(View.GONE);
                        textPostShowAdGranted.setVisibility(View.VISIBLE);

                        cardActionShowAdGranted.setVisibility(View.VISIBLE);
                        linearShowAdGranted.setVisibility(View.VISIBLE);
                        break;
                    case "paid":
                        CheckAllApp.strCheckInfoStrTextView(
                                textNameUserShowAdGranted, getString(R.string.hello),
                                modelAdGranted.getPaidName(), 100);
                        textTitleShowAdGranted.setText(getString(R.string.post_granted_user_paid_ad));
                        textPostShowAdGranted.setText(getString(R.string.inter_but_insert_ad));

                        textTitleShowAdGranted.setVisibility(View.VISIBLE);
                        textAccountName.setVisibility(View.GONE);
                        textPostShowAdGranted.setVisibility(View.VISIBLE);

                        cardActionShowAdGranted.setVisibility(View.VISIBLE);
                        linearShowAdGranted.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // An unrecognised account type removes the fragment silently.
                        setRemoveFrag();
                        break;
                }
            } else {
                setRemoveFrag();
            }
        } else {
            setRemoveFrag();
        }
    }

    // Check data account name
    private void checkDataAccountName(int type, String firstName,  String secondName) {
        // Joins the two names into one string through setStrForeSecond. Type 1 picks the business
        // title and type 2 the proxy title, and both show that string as the account name.
        String strForSecond = CheckAllApp.setStrForeSecond(
                firstName, secondName, 100);
        if (CheckAllApp.checkBooStr(strForSecond)) {
            if (type == 1) {
                textTitleShowAdGranted.setText(getString(R.string.post_granted_business_ad));
                textAccountName.setText(strForSecond);
                textPostShowAdGranted.setText(getString(R.string.inter_but_insert_ad));

                textTitleShowAdGranted.setVisibility(View.VISIBLE);
                textAccountName.setVisibility(View.VISIBLE);
                textPostShowAdGranted.setVisibility(View.VISIBLE);
            } else if(type == 2) {
                textTitleShowAdGranted.setText(getString(R.string.post_granted_proxy_ad));
                textAccountName.setText(strForSecond);
                textPostShowAdGranted.setText(getString(R.string.inter_but_insert_ad));

                textTitleShowAdGranted.setVisibility(View.VISIBLE);
                textAccountName.setVisibility(View.VISIBLE);
                textPostShowAdGranted.setVisibility(View.VISIBLE);
            } else {
                textTitleShowAdGranted.setText(getString(R.string.post_granted_user_paid_ad));
                textPostShowAdGranted.setText(getString(R.string.inter_but_insert_ad));

                textTitleShowAdGranted.setVisibility(View.VISIBLE);
                textAccountName.setVisibility(View.GONE);
                textPostShowAdGranted.setVisibility(View.VISIBLE);
            }
        } else {
            textTitleShowAdGranted.setText(getString(R.string.post_granted_user_paid_ad));
            textPostShowAdGranted.setText(getString(R.string.inter_but_insert_ad));

            textTitleShowAdGranted.setVisibility(View.VISIBLE);
            textAccountName.setVisibility(View.GONE);
            textPostShowAdGranted.setVisibility(View.VISIBLE);
        }
    }

    // Set card action show ad granted
    private void setCardActionShowAdGranted(int userId, int paidId, String resultAdGranted) {
        // The model is not kept from display time, so the click path repeats the raw check, the
        // parse and the model check before acting.
        if (CheckAdsPaid.checkDataAdGranted(getActivity(), userId, paidId, resultAdGranted)) {
            ModelAdGranted modelAdGranted = CheckModelAdsPaid.setResultModelAdGranted(resultAdGranted);
            if (CheckAdsPaid.checkModelAdGranted(getActivity(), modelAdGranted, userId, paidId)) {
                switch (modelAdGranted.getTypeAccount()) {
                    case "business":
                        // Business sends its account id as the second argument and 0 as the third,
                        // and proxy swaps them; both send the branch id. User and paid send 0 for
                        // all three with "nonBusinessProxy". Every call passes 1, "demoBonus" and
                        // false.
                        CheckAdsPaid.intentNewFundedAds(
                                getActivity(),
                                modelAdGranted.getAccountId(),
                                0,
                                modelAdGranted.getBranchId(),
                                1,
                                "demoBonus", "business", false);
                        setRemoveFrag();
                        break;
                    // The card becomes visible for a proxy grant only after the proxy id matched
                    // at display time, so a tap reaches this case only in that state.
                    case "proxy":
                        CheckAdsPaid.intentNewFundedAds(
                                getActivity(),
                                0,
                                modelAdGranted.getAccountId(),
                                modelAdGranted.getBranchId(),
                                1,
                                "demoBonus", "proxy", false);
                        setRemoveFrag();
                        break;
                    case "user":
                    case "paid":
                        CheckAdsPaid.intentNewFundedAds(
                                getActivity(),
                                0,
                                0,
                                0,
                                1,
                                "demoBonus", "nonBusinessProxy", false);
                        setRemoveFrag();
                        break;
                    default:
                        // Display failures remove the fragment silently, but each failure here
                        // shows a long toast before removing it.
                        CheckAllApp.setMesToastLong(
                                getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                        break;
                }
            } else {
                CheckAllApp.setMesToastLong(
                        getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(
                    getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    // Set remove fragment
    private void setRemoveFrag() {
        // Removes this fragment through the manager that holds it; commit schedules the removal
        // rather than running it at once.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
