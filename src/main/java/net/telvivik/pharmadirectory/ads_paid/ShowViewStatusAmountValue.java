/*
 * Builds a panel inside a host FrameLayout that shows a paid ad's status, its funding source, its
 * budget amount, a deadline warning and one action button. checkOnCreateView inflates the layout,
 * and populateOnViewCreated binds every view field. setEmptyStartViewClass then resets the views,
 * and setStatusMainPaidAmountValueBudgetAd fills them from the ad's status string. A click on the
 * action card sends a status-specific key string and the model through
 * InterFaceAdsMain.setDataAdsMain. Two things decide which buttons appear and which clicks fire:
 * the isButActionAd flag and CheckUserActivity.roleAdmin. The view fields are shared state, so
 * every fill method must run after they are bound.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

/**
 * Each instance serves one ad model and one host layout. The view fields stay null until
 * checkOnCreateView has inflated and bound the layout.
 */
class ShowViewStatusAmountValue {

    private final Activity activity;
    private final InterFaceAdsMain interFaceAdsMain;
    private final ModelAdMain modelAdMain;
    private final FrameLayout frameLayout;
    /**
     * When false, no status shows the action button, and checkOnClickActionByStatusAd returns
     * without dispatching anything.
     */
    private final boolean isButActionAd;

    /**
     * Wraps the status and amount views. It stays hidden unless the status passes
     * CheckAdsPaid.checkStatus or the amount is positive.
     */
    private LinearLayout linearStatusAmountValue;

    private CardView cardStatusAd;
    private TextView textStatusAd;
    private TextView textStatusUnderApproval;

    private CardView cardButStatusAd;
    private CardView cardButActionAd;
    private TextView textNoteActionAd;
    private TextView textActionAd;

    private CardView cardAmountValue;
    private TextView textAmountValue;

    /**
     * Funding-source label. Only admins see it, and only for the two recognised values.
     */
    private TextView textStatusReal;

    /**
     * Deadline warning. It is filled only for the expired, completedFinished, underConstruction
     * and underPaid statuses.
     */
    private TextView textWarningStatusAdsDeleteUpdate;

    /**
     * Only stores its arguments. No view exists until checkOnCreateView runs.
     */
    ShowViewStatusAmountValue(Activity activity, InterFaceAdsMain interFaceAdsMain, FrameLayout frameLayout, ModelAdMain modelAdMain, boolean isButActionAd) {
        this.activity = activity;
        this.interFaceAdsMain = interFaceAdsMain;
        this.frameLayout = frameLayout;
        this.modelAdMain = modelAdMain;
        this.isButActionAd = isButActionAd;
    }

    /**
     * Fills the new view before attaching it. removeAllViews makes the host hold only this panel,
     * so repeated calls replace the panel instead of stacking copies. Nothing happens if the
     * activity check fails or frameLayout is null.
     */
    void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            // The inflate has no parent, so the host's layout parameters are not applied to the
            // root; the lint warning for that is suppressed here.
            @SuppressLint("InflateParams")
            View mFirstView = activity.getLayoutInflater().inflate(R.layout.layout_show_view_status_amount_value_ad, null);
            populateOnViewCreated(mFirstView);
            frameLayout.removeAllViews();
            frameLayout.addView(mFirstView);
        }
    }

    /**
     * Every field must be bound before checkPopulateOnViewCreated runs, because the reset step
     * writes to all of them. A missing id would therefore fail on the first write.
     */
    private void populateOnViewCreated(View v) {
        if (CheckAllApp.checkActivity(activity) && v != null) {
            linearStatusAmountValue = v.findViewById(R.id.linearShowStatusAmountValueBudgetAdId);

            cardStatusAd = v.findViewById(R.id.cardStatusMainPaidAdId);
            textStatusAd = v.findViewById(R.id.textStatusMainPaidAdId);
            textStatusUnderApproval = v.findViewById(R.id.textStatusUnderApprovalAdminMainPaidAdId);

            cardButStatusAd = v.findViewById(R.id.cardButStatusAdAmountValueBudgetAdId);
            cardButActionAd = v.findViewById(R.id.cardButActionAdAmountValueBudgetAdId);
            textNoteActionAd = v.findViewById(R.id.textNoteActionAdAmountValueBudgetAdId);
            textActionAd = v.findViewById(R.id.textActionAdAmountValueBudgetAdId);

            cardAmountValue = v.findViewById(R.id.cardAmountValueBudgetAdId);
            textAmountValue = v.findViewById(R.id.textAmountValueBudgetAdId);

            textStatusReal = v.findViewById(R.id.textStatusRealMainPaidAdViewAmountId);

            textWarningStatusAdsDeleteUpdate = v.findViewById(R.id.textWarningStatusAdsDeleteUpdateDateDaysAdId);

            checkPopulateOnViewCreated(activity, modelAdMain);

            // The lambda captures the constructor's model and flag. A click re-reads the model's
            // current status and does not use the labels chosen when the view was built.
            cardButActionAd.setOnClickListener(v1 -> checkOnClickActionByStatusAd(activity, modelAdMain, isButActionAd));
        }
    }

    /**
     * The reset runs unconditionally, before the model check. A model that fails
     * CheckAdsPaid.checkModelAdMain therefore leaves the default state from setEmptyStartViewClass
     * rather than stale text.
     */
    private void checkPopulateOnViewCreated(Activity activity, ModelAdMain modelAdMain) {
        setEmptyStartViewClass(activity);
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            // CheckAdsPaid.setAmountValue derives the displayed amount from the budget id and the
            // result amount, and that value then decides both amount display and the underPaid
            // button.
            setStatusMainPaidAmountValueBudgetAd(activity, modelAdMain, CheckAdsPaid.setAmountValue(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget()), isButActionAd);
        }
    }

    /**
     * Default state: the group is gone, and the status card is INVISIBLE, so it keeps its space,
     * with empty text. The under-approval note is preloaded but gone, the button group is gone,
     * the amount card is visible but empty, and the warning is gone and cleared.
     */
    private void setEmptyStartViewClass(Activity activity) {
        linearStatusAmountValue.setVisibility(View.GONE);

        cardStatusAd.setVisibility(View.INVISIBLE);
        textStatusAd.setText("");
        textStatusUnderApproval.setVisibility(View.GONE);
        textStatusUnderApproval.setText(activity.getString(R.string.wait_under_approval_admin));

        cardButStatusAd.setVisibility(View.GONE);

        textStatusReal.setText("");
        textStatusReal.setVisibility(View.GONE);

        // The action card gets a baseline colour, so a later status branch that shows the button
        // always sets its own colour over it.
        CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor69);
        textNoteActionAd.setText("");
        textActionAd.setText("");

        cardAmountValue.setVisibility(View.VISIBLE);
        textAmountValue.setText("");

        textWarningStatusAdsDeleteUpdate.setVisibility(View.GONE);
        textWarningStatusAdsDeleteUpdate.setText("");
    }

    /**
     * The group becomes visible if either condition holds. An ad whose status fails checkStatus
     * but whose amount is positive shows only the amount, with the status card left invisible.
     */
    @SuppressLint("SetTextI18n")
    private void setStatusMainPaidAmountValueBudgetAd(Activity activity, ModelAdMain modelAdMain, double checkAmountValue, boolean isButActionAd) {
        if (CheckAdsPaid.checkStatus(modelAdMain.getStatus()) || checkAmountValue > 0) {
            linearStatusAmountValue.setVisibility(View.VISIBLE);

            // Runs before the status switch and does not depend on it, so the funding label can
            // appear for any status that reaches here.
            checkTextStatusReal(activity, modelAdMain.getStatusRealAd());

            if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                cardStatusAd.setVisibility(View.VISIBLE);
                // The switch compares raw strings. An accepted status that matches no case keeps
                // the card visible with the empty text left by the reset.
                switch (modelAdMain.getStatus()) {

                    case "active":
                        textStatusAd.setText(activity.getString(R.string.ad_active));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColor5);
                        // Active ads offer only admins a button, labelled to make the ad inactive.
                        // Ordinary users see just the status text.
                        if (isButActionAd && CheckUserActivity.roleAdmin(activity)) {
                            cardButStatusAd.setVisibility(View.VISIBLE);
                            CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor64);
                            textNoteActionAd.setText(activity.getString(R.string.disabled_ad));
                            textActionAd.setText(activity.getString(R.string.status_inactive));
                        }
                        break;
                    case "completedFinished":
                        textStatusAd.setText(activity.getString(R.string.ad_completed_finished));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColorFas);
                        // completedFinished shows no button, only the status text and the date
                        // warning.
                        checkTextStatusAdDate(activity,
                                modelAdMain.getStatus(),
                                modelAdMain.getStatusUpdateDate(),
                                modelAdMain.getDateCheckNow(),
                                modelAdMain.getResultAdsAdminPaidControl());
                        break;

                    case "expired":
                        textStatusAd.setText(activity.getString(R.string.ad_expired));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColor62);
                        // Expired ads give the button to any user when the flag is set, offering
                        // to insert a similar ad. No role check is made.
                        if (isButActionAd) {
                            cardButStatusAd.setVisibility(View.VISIBLE);
                            CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor73);
                            textNoteActionAd.setText(activity.getString(R.string.new_ad_similar));
                            textActionAd.setText(activity.getString(R.string.insert_ad));
                        }
                        checkTextStatusAdDate(activity,
                                modelAdMain.getStatus(),
                                modelAdMain.getStatusUpdateDate(),
                                modelAdMain.getDateCheckNow(),
                                modelAdMain.getResultAdsAdminPaidControl());
                        break;

                    case "underPaid":
                        textStatusAd.setText(activity.getString(R.string.paid_wait));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColor53);
                        // underPaid needs a positive amount as well, so with an amount of 0.0 no
                        // button appears even when the flag is set.
                        if (isButActionAd && checkAmountValue > 0) {
                            cardButStatusAd.setVisibility(View.VISIBLE);
                            CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor69);
                            textNoteActionAd.setText(activity.getString(R.string.active_ad));
                            textActionAd.setText(activity.getString(R.string.amount_paid));
                        }
                        checkTextStatusAdDate(activity,
                                modelAdMain.getStatus(),
                                modelAdMain.getStatusUpdateDate(),
                                modelAdMain.getDateCheckNow(),
                                modelAdMain.getResultAdsAdminPaidControl());
                        break;

                    case "underConstruction":
                        textStatusAd.setText(activity.getString(R.string.under_construction));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColor64);
                        // The same check runs again in the click handler. That keeps the label
                        // (publish or complete data) in line with the key that gets dispatched:
                        // faceAdPublishStatusUnderApproval or faceAdUnderConstructionAction.
                        if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(activity, modelAdMain)) {
                            if (isButActionAd) {
                                cardButStatusAd.setVisibility(View.VISIBLE);
                                CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor69);
                                textNoteActionAd.setText(activity.getString(R.string.ready_publish_ad));
                                textActionAd.setText(activity.getString(R.string.publish_ad));
                            }
                        } else {
                            if (isButActionAd) {
                                cardButStatusAd.setVisibility(View.VISIBLE);
                                CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor73);
                                textNoteActionAd.setText(activity.getString(R.string.complete_data_ad));
                                textActionAd.setText(activity.getString(R.string.complete_ad));
                            }
                        }
                        checkTextStatusAdDate(activity,
                                modelAdMain.getStatus(),
                                modelAdMain.getStatusUpdateDate(),
                                modelAdMain.getDateCheckNow(),
                                modelAdMain.getResultAdsAdminPaidControl());
                        break;
                    // Reveals the waiting note preloaded by the reset. This status, like active
                    // and disabled, never calls checkTextStatusAdDate, so its warning stays gone.
                    case "underApprovalAdmin":
                        textStatusAd.setText(activity.getString(R.string.under_approval));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColor63);
                        textStatusUnderApproval.setVisibility(View.VISIBLE);
                        if (isButActionAd && CheckUserActivity.roleAdmin(activity)) {
                            cardButStatusAd.setVisibility(View.VISIBLE);
                            CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor63);
                            textNoteActionAd.setText(activity.getString(R.string.under_paid_to_ad));
                            textActionAd.setText(activity.getString(R.string.accept));
                        }
                        break;

                    // Disabled ads give a button only to admins, labelled to unblock and repair.
                    case "disabled":
                        textStatusAd.setText(activity.getString(R.string.role_disabled));
                        CheckLayoutParams.setTextDataColor(activity, textStatusAd, R.color.myColorRed);
                        if (isButActionAd && CheckUserActivity.roleAdmin(activity)) {
                            cardButStatusAd.setVisibility(View.VISIBLE);
                            CheckLayoutParams.setCardViewBackgroundColor(activity, cardButActionAd, R.color.myColor73);
                            textNoteActionAd.setText(activity.getString(R.string.unblock));
                            textActionAd.setText(activity.getString(R.string.repair));
                        }
                        break;

                    default:
                        break;
                }
            }

            // The amount is shown with the "US$" prefix through
            // CheckAllApp.setCheckCurrencyPriceDoubleSpace. Any value not above zero, such as -3.0
            // or 0.0, is displayed as 0.0, and the card stays visible from the reset.
            if (checkAmountValue > 0) {
                cardAmountValue.setVisibility(View.VISIBLE);
                textAmountValue.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", checkAmountValue));
            } else {
                textAmountValue.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", 0.0));
            }
        }
    }

    /**
     * Maps the model's current status to a dispatch key. For active, underApprovalAdmin and
     * disabled, the admin role is checked again here. underConstruction, underPaid,
     * completedFinished and expired dispatch for any user. An unlisted status dispatches nothing.
     */
    private void checkOnClickActionByStatusAd(Activity activity, ModelAdMain modelAdMain, boolean isButActionAd) {
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain) && isButActionAd) {
            if (CheckAdsPaid.checkStatus(modelAdMain.getStatus()) && CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                switch (modelAdMain.getStatus()) {

                    // This check is evaluated at click time, so the key follows the model's state
                    // at that moment.
                    case "underConstruction":
                        if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(activity, modelAdMain)) {
                            interFaceAdsMain.setDataAdsMain("faceAdPublishStatusUnderApproval", modelAdMain);
                        } else {
                            interFaceAdsMain.setDataAdsMain("faceAdUnderConstructionAction", modelAdMain);
                        }
                        break;
                    case "underPaid":
                        interFaceAdsMain.setDataAdsMain("faceAdUnderPaidAction", modelAdMain);
                        break;

                    case "active":
                        if (CheckUserActivity.roleAdmin(activity)) {
                            interFaceAdsMain.setDataAdsMain("faceAdActiveAction", modelAdMain);
                        }
                        break;

                    case "completedFinished":
                        interFaceAdsMain.setDataAdsMain("faceAdCompletedFinishedAction", modelAdMain);
                        break;

                    case "expired":
                        interFaceAdsMain.setDataAdsMain("faceAdExpiredAction", modelAdMain);
                        break;

                    case "underApprovalAdmin":
                        if (CheckUserActivity.roleAdmin(activity)) {
                            interFaceAdsMain.setDataAdsMain("faceAdUnderApprovalAdminAction", modelAdMain);
                        }
                        break;

                    case "disabled":
                        if (CheckUserActivity.roleAdmin(activity)) {
                            interFaceAdsMain.setDataAdsMain("faceAdDisabledAction", modelAdMain);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The label appears only for admins whose value passes CheckAdsPaid.checkStrStatusRealAd.
     * "demoBonus" and "realPaid" map to their strings, and every other path clears and hides the
     * label.
     */
    private void checkTextStatusReal(Activity activity, String statusRealAd) {
        if (CheckUserActivity.roleAdmin(activity)) {
            if (CheckAdsPaid.checkStrStatusRealAd(statusRealAd)) {
                if (statusRealAd.equals("demoBonus")) {
                    textStatusReal.setText(activity.getString(R.string.funded_demo_bonus));
                    textStatusReal.setVisibility(View.VISIBLE);
                } else if (statusRealAd.equals("realPaid")) {
                    textStatusReal.setText(activity.getString(R.string.funded_real_paid));
                    textStatusReal.setVisibility(View.VISIBLE);
                } else {
                    textStatusReal.setText("");
                    textStatusReal.setVisibility(View.GONE);
                }
            } else {
                textStatusReal.setText("");
                textStatusReal.setVisibility(View.GONE);
            }
        } else {
            textStatusReal.setText("");
            textStatusReal.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when CheckAdsPaid.checkStatusUpdateDate accepts the status. It derives three
     * values. setIntDateNoteAd is the day count from CheckViewAdsPaid.intDateStatusCheckAdNow,
     * given the update date and the check date. The other two come from
     * CheckAdsPaid.setNumberAdAdminControl, read from the admin control string with the argument
     * pairs (8, 5) and (9, 15).
     */
    private void checkTextStatusAdDate(Activity activity, String status, String statusUpdateDate, String dateCheckNow, String resultAdsAdminPaidControl) {
        if (CheckAdsPaid.checkStatusUpdateDate(status)) {
            int setIntDateNoteAd = CheckViewAdsPaid.intDateStatusCheckAdNow(statusUpdateDate, dateCheckNow);
            int setIntDateConstructionUnder = CheckAdsPaid.setNumberAdAdminControl(8, 5, resultAdsAdminPaidControl);
            int setIntDateCompleted = CheckAdsPaid.setNumberAdAdminControl(9, 15, resultAdsAdminPaidControl);
            // This is the first admin value minus the elapsed count. For example, if that value is
            // 10 and 3 days have passed, setDateStatus is 7.
            int setDateStatus = setIntDateConstructionUnder - setIntDateNoteAd;

            switch (status) {
                // The expired and completedFinished messages use only the second admin value.
                // setDateStatus plays no part in them.
                case "expired":
                    CheckHtmlColor.checkTextViewStrColor(textWarningStatusAdsDeleteUpdate,
                            activity.getString(R.string.warning_note),
                            CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_expired),
                                    CheckAllApp.setWordNumberDateDays(activity, setIntDateCompleted),
                                    activity.getString(R.string.warning_ad_update_status)),
                            "FF0000",
                            "0000FF");
                    textWarningStatusAdsDeleteUpdate.setVisibility(View.VISIBLE);
                    break;

                case "completedFinished":
                    CheckHtmlColor.checkTextViewStrColor(textWarningStatusAdsDeleteUpdate,
                            activity.getString(R.string.warning_note),
                            CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_completed_finished),
                                    CheckAllApp.setWordNumberDateDays(activity, setIntDateCompleted),
                                    activity.getString(R.string.warning_ad_update_status)),
                            "FF0000",
                            "0000FF");
                    textWarningStatusAdsDeleteUpdate.setVisibility(View.VISIBLE);
                    break;
                case "underConstruction":
                    // The longer message, with its extra day count, is used only when
                    // setDateStatus lies strictly between 0 and the value minus 1. With a value of
                    // 10: elapsed 3 gives 7, inside 1..8, so it reads 7 days. Elapsed 0 gives 10
                    // and elapsed 12 gives -2, and both fall back to the shorter message.
                    if (setDateStatus > 0 && setDateStatus < setIntDateConstructionUnder - 1) {
                        CheckHtmlColor.checkTextViewStrColor(textWarningStatusAdsDeleteUpdate,
                                activity.getString(R.string.warning_note),
                                CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_under_construction),
                                        CheckAllApp.setWordNumberDateDays(activity, setIntDateConstructionUnder),
                                        activity.getString(R.string.warning_ad_move_status),
                                        CheckAllApp.strCheckInfoStr(
                                                activity.getString(R.string.warning_ad_number_days_status),
                                                CheckAllApp.setWordNumberDateDays(activity, setDateStatus)
                                        )),
                                "FF0000",
                                "0000FF");
                        textWarningStatusAdsDeleteUpdate.setVisibility(View.VISIBLE);
                    } else {
                        // The fallback still states the full period and the move notice but leaves
                        // out the remaining-days count.
                        CheckHtmlColor.checkTextViewStrColor(textWarningStatusAdsDeleteUpdate,
                                activity.getString(R.string.warning_note),
                                CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_under_construction),
                                        CheckAllApp.setWordNumberDateDays(activity, setIntDateConstructionUnder),
                                        activity.getString(R.string.warning_ad_move_status)),
                                "FF0000",
                                "0000FF");
                        textWarningStatusAdsDeleteUpdate.setVisibility(View.VISIBLE);
                    }
                    break;

                case "underPaid":
                    // Uses the same window as underConstruction, but builds the text from the
                    // under-paid warning string.
                    if (setDateStatus > 0 && setDateStatus < setIntDateConstructionUnder - 1) {
                        CheckHtmlColor.checkTextViewStrColor(textWarningStatusAdsDeleteUpdate,
                                activity.getString(R.string.warning_note),
                                CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_under_paid),
                                        CheckAllApp.setWordNumberDateDays(activity, setIntDateConstructionUnder),
                                        activity.getString(R.string.warning_ad_move_status),
                                        CheckAllApp.strCheckInfoStr(
                                                activity.getString(R.string.warning_ad_number_days_status),
                                                CheckAllApp.setWordNumberDateDays(activity, setDateStatus)
                                        )),
                                "FF0000",
                                "0000FF");
                        textWarningStatusAdsDeleteUpdate.setVisibility(View.VISIBLE);
                    } else {
                        CheckHtmlColor.checkTextViewStrColor(textWarningStatusAdsDeleteUpdate,
                                activity.getString(R.string.warning_note),
                                CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_under_paid),
                                        CheckAllApp.setWordNumberDateDays(activity, setIntDateConstructionUnder),
                                        activity.getString(R.string.warning_ad_move_status)),
                                "FF0000",
                                "0000FF");
                        textWarningStatusAdsDeleteUpdate.setVisibility(View.VISIBLE);
                    }
                    break;

                // A status accepted by checkStatusUpdateDate but not listed here clears and hides
                // the warning.
                default:
                    textWarningStatusAdsDeleteUpdate.setText("");
                    textWarningStatusAdsDeleteUpdate.setVisibility(View.GONE);
                    break;
            }
        } else {
            // When the status is rejected, the warning is cleared and hidden, which repeats the
            // reset's state.
            textWarningStatusAdsDeleteUpdate.setText("");
            textWarningStatusAdsDeleteUpdate.setVisibility(View.GONE);
        }
    }
}
