/*
 * Shows a statistics report for one paid ad inside a FrameLayout, built from the ModelAdMain given
 * at construction. checkOnCreateView inflates the layout, binds every view, resets them to hidden
 * placeholders, and then picks one of three outcomes. An ad whose status passes
 * checkStatusAdActiveOrExpiredCompletedFinished gets either full figures or a "no statistics"
 * message. Any other ad leaves the whole panel GONE. The figures come from parsing the ad's
 * statistics and payment results through CheckModelAdsPaid, and they are shown only when the
 * parsed record matches the ad. Spent value and balance are worked out from the per-view and
 * per-click prices. The info cards open explanatory dialogs, and the list card opens the full
 * report screen for the ad's id.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.ads_paid.models.ModelStatistics;

class ShowViewStatisticsReportsAd {
    private final Activity activity;
    private final FrameLayout frameLayout;
    private final ModelAdMain modelAdMain;
    /**
     * Outer container for the whole report. While it is GONE nothing of this panel is shown.
     */
    private LinearLayout linearAll;
    private CardView cardPaidValueStatistics;
    private TextView textPaidValueStatistics;
    private CardView cardViewsStatistics;
    private TextView textViewsStatistics;
    private CardView cardClicksStatistics;
    private TextView textClicksStatistics;
    private LinearLayout linearRowPhoneIdentifierIdOnlyViewsClicks;
    private CardView cardRowPhoneIdentifierIdOnlyViews;
    private TextView textRowPhoneIdentifierIdOnlyViews;
    private CardView cardRowPhoneIdentifierIdOnlyClicks;
    private TextView textRowPhoneIdentifierIdOnlyClicks;
    private CardView cardBalanceStatistics;
    private TextView textBalanceStatistics;
    private CardView cardDateStartStatistics;
    private TextView textNotStatisticsReports;
    private TextView textDateStartStatistics;
    private CardView cardDateEndStatistics;
    private TextView textDateEndStatistics;
    private LinearLayout linearStatisticsTotalViewsClicksByOtherThanThat;
    private CardView cardStatisticsTotalViewsByOtherThanThat;
    private TextView textStatisticsTotalViewsByOtherThanThat;
    private CardView cardStatisticsTotalClicksByOtherThanThat;
    private TextView textStatisticsTotalClicksByOtherThanThat;
    private CardView cardStatisticsReportsList;

    ShowViewStatisticsReportsAd(Activity activity, FrameLayout frameLayout, ModelAdMain modelAdMain) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.modelAdMain = modelAdMain;
    }

    /**
     * The view is bound and filled before it is attached. removeAllViews makes sure repeated calls
     * leave only this report in the frame.
     */
    void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            View viewInflate = activity.getLayoutInflater().inflate(R.layout.layout_statistics_reports_ad, null);
            populateOnViewCreated(viewInflate);
            frameLayout.removeAllViews();
            frameLayout.addView(viewInflate);
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearAll = view.findViewById(R.id.linearShowViewStatisticsReportsAdId);
            cardPaidValueStatistics = view.findViewById(R.id.cardPaidValueShowViewStatisticsReportsAdId);
            textPaidValueStatistics = view.findViewById(R.id.textPaidValueShowViewStatisticsReportsAdId);
            cardViewsStatistics = view.findViewById(R.id.cardViewsShowViewStatisticsReportsAdId);
            textViewsStatistics = view.findViewById(R.id.textViewsShowViewStatisticsReportsAdId);
            cardClicksStatistics = view.findViewById(R.id.cardClicksShowViewStatisticsReportsAdId);
            textClicksStatistics = view.findViewById(R.id.textClicksShowViewStatisticsReportsAdId);
            linearRowPhoneIdentifierIdOnlyViewsClicks = view.findViewById(R.id.linearRowPhoneIdentifierIdOnlyViewsClicksReportsAdId);
            cardRowPhoneIdentifierIdOnlyViews = view.findViewById(R.id.cardRowPhoneIdentifierIdOnlyViewsReportsAdId);
            textRowPhoneIdentifierIdOnlyViews = view.findViewById(R.id.textRowPhoneIdentifierIdOnlyViewsReportsAdId);
            cardRowPhoneIdentifierIdOnlyClicks = view.findViewById(R.id.cardRowPhoneIdentifierIdOnlyClicksReportsAdId);
            textRowPhoneIdentifierIdOnlyClicks = view.findViewById(R.id.textRowPhoneIdentifierIdOnlyClicksReportsAdId);
            cardBalanceStatistics = view.findViewById(R.id.cardBalanceShowViewStatisticsReportsAdId);
            textBalanceStatistics = view.findViewById(R.id.textBalanceShowViewStatisticsReportsAdId);
            cardDateStartStatistics = view.findViewById(R.id.cardDateStartShowViewStatisticsReportsAdId);
            textNotStatisticsReports = view.findViewById(R.id.textNotStatisticsReportsAdId);
            textDateStartStatistics = view.findViewById(R.id.textDateStartShowViewStatisticsReportsAdId);
            cardDateEndStatistics = view.findViewById(R.id.cardDateEndShowViewStatisticsReportsAdId);
            textDateEndStatistics = view.findViewById(R.id.textDateEndShowViewStatisticsReportsAdId);
            linearStatisticsTotalViewsClicksByOtherThanThat = view.findViewById(R.id.linearStatisticsTotalViewsClicksByOtherThanThatReportsAdId);
            cardStatisticsTotalViewsByOtherThanThat = view.findViewById(R.id.cardStatisticsTotalViewsByOtherThanThatReportsAdId);
            textStatisticsTotalViewsByOtherThanThat = view.findViewById(R.id.textStatisticsTotalViewsByOtherThanThatReportsAdId);
            cardStatisticsTotalClicksByOtherThanThat = view.findViewById(R.id.cardStatisticsTotalClicksByOtherThanThatReportsAdId);
            textStatisticsTotalClicksByOtherThanThat = view.findViewById(R.id.textStatisticsTotalClicksByOtherThanThatReportsAdId);
            cardStatisticsReportsList = view.findViewById(R.id.cardStatisticsReportsListShowViewStatisticsReportsAdId);

            // Resetting and filling happen before the listeners are attached, so every card
            // already has its final visibility and text once the panel can be tapped.
            checkPopulateOnViewCreated(activity, modelAdMain);
            cardRowPhoneIdentifierIdOnlyViews.setOnClickListener(v -> setImageRowPhoneIdentifierIdOnlyViews(activity));
            cardRowPhoneIdentifierIdOnlyClicks.setOnClickListener(v -> setImageRowPhoneIdentifierIdOnlyClicks(activity));
            cardStatisticsTotalViewsByOtherThanThat.setOnClickListener(v -> setImageNumberOtherThanThatViews(activity));
            cardStatisticsTotalClicksByOtherThanThat.setOnClickListener(v -> setImageNumberOtherThanThatClicks(activity));
            // The ad id is read from the model at tap time and passed to CheckAdsPaid to open the
            // detailed report list.
            cardStatisticsReportsList.setOnClickListener(v -> CheckAdsPaid.intentShowStatisticsReportsAd(activity, modelAdMain.getAdsId()));
        }
    }

    /**
     * Has three outcomes. If all checks pass, the figures are filled. If only the status
     * qualifies, the panel shows the "no statistics" text. If the status does not qualify,
     * everything stays GONE from setEmptyStartViewClass.
     */
    private void checkPopulateOnViewCreated(Activity activity, ModelAdMain modelAdMain) {
        setEmptyStartViewClass();
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain) && CheckAdsPaid.checkStatusAdActiveOrExpiredCompletedFinished(modelAdMain.getStatus())) {
            linearAll.setVisibility(View.VISIBLE);
            setStatisticsReports(modelAdMain);
        } else if (CheckAdsPaid.checkStatusAdActiveOrExpiredCompletedFinished(modelAdMain.getStatus())) {
            linearAll.setVisibility(View.VISIBLE);
            textNotStatisticsReports.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cards are set INVISIBLE so they keep their layout space, while the two optional rows are
     * GONE and take no space. Texts get placeholder values ("0", "0.0", empty dates), which remain
     * wherever setStatisticsReports does not overwrite them.
     */
    private void setEmptyStartViewClass() {
        linearAll.setVisibility(View.GONE);
        textNotStatisticsReports.setVisibility(View.GONE);
        cardPaidValueStatistics.setVisibility(View.INVISIBLE);
        textPaidValueStatistics.setText("0.0");
        cardViewsStatistics.setVisibility(View.INVISIBLE);
        textViewsStatistics.setText("0");
        cardClicksStatistics.setVisibility(View.INVISIBLE);
        textClicksStatistics.setText("0");
        cardBalanceStatistics.setVisibility(View.INVISIBLE);
        textBalanceStatistics.setText("0.0");
        cardDateStartStatistics.setVisibility(View.INVISIBLE);
        textDateStartStatistics.setText("");
        cardDateEndStatistics.setVisibility(View.INVISIBLE);
        textDateEndStatistics.setText("");

        linearRowPhoneIdentifierIdOnlyViewsClicks.setVisibility(View.GONE);
        cardRowPhoneIdentifierIdOnlyViews.setVisibility(View.INVISIBLE);
        textRowPhoneIdentifierIdOnlyViews.setText("0");
        cardRowPhoneIdentifierIdOnlyClicks.setVisibility(View.INVISIBLE);
        textRowPhoneIdentifierIdOnlyClicks.setText("0");

        linearStatisticsTotalViewsClicksByOtherThanThat.setVisibility(View.GONE);
        cardStatisticsTotalViewsByOtherThanThat.setVisibility(View.INVISIBLE);
        textStatisticsTotalViewsByOtherThanThat.setText("0");
        cardStatisticsTotalClicksByOtherThanThat.setVisibility(View.INVISIBLE);
        textStatisticsTotalClicksByOtherThanThat.setText("0");

        cardStatisticsReportsList.setVisibility(View.INVISIBLE);
    }

    /**
     * The raw statistics result must first pass CheckAdsPaid.checkResultModelStatistics. The
     * parsed record is then accepted only if it is non-null, both of its ids are positive, its ads
     * id equals the ad's id, and its amount equals the value CheckAdsPaid.setAmountValue derives
     * from the ad's budget id and amount budget. Any failure shows the "no statistics" text
     * instead.
     */
    private void setStatisticsReports(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkResultModelStatistics(modelAdMain.getAdsId(), modelAdMain.getResultStatistics())) {
            ModelStatistics modelStatistics = CheckModelAdsPaid.setResultModelStatistics(modelAdMain.getAdsId(), modelAdMain.getResultStatistics());
            if (modelStatistics != null && modelStatistics.getStatisticsId() > 0 && modelStatistics.getAdsId() > 0 && modelStatistics.getAmountValue() == CheckAdsPaid.setAmountValue(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget()) && modelStatistics.getAdsId() == modelAdMain.getAdsId()) {
                linearAll.setVisibility(View.VISIBLE);
                textNotStatisticsReports.setVisibility(View.GONE);

                // The six main cards are shown together. The optional rows below are revealed
                // separately by their own conditions.
                cardViewsStatistics.setVisibility(View.VISIBLE);
                cardClicksStatistics.setVisibility(View.VISIBLE);
                cardPaidValueStatistics.setVisibility(View.VISIBLE);
                cardBalanceStatistics.setVisibility(View.VISIBLE);
                cardDateStartStatistics.setVisibility(View.VISIBLE);
                cardDateEndStatistics.setVisibility(View.VISIBLE);

                cardStatisticsReportsList.setVisibility(View.VISIBLE);
                textViewsStatistics.setText(String.valueOf(modelStatistics.getStatisticsTotalViews()));
                textClicksStatistics.setText(String.valueOf(modelStatistics.getStatisticsTotalClicks()));

                // The phone-only counts are shown only when the ad's parsed payment setting allows
                // them; see setCheckPaymentSettingAd.
                setCheckPaymentSettingAd(CheckModelAdsPaid.setResultPayment(modelAdMain.getAdsId(), modelAdMain.getResultPayment()), modelStatistics.getRowPhoneIdentifierIdOnlyViews(), modelStatistics.getRowPhoneIdentifierIdOnlyClicks());

                // Cost is price times count for each kind, converted by CheckAllApp.setDoubleStr.
                // For example, a view price of "0.01" × 1200 views = 12.0 and a click price of
                // "0.5" × 30 clicks = 15.0, so 27.0 is spent. With an amount of 50, the balance is
                // 23.0.
                double valueViews = CheckAllApp.setDoubleStr(modelStatistics.getViewPrice()) * modelStatistics.getStatisticsTotalViews();
                double valueClicks = CheckAllApp.setDoubleStr(modelStatistics.getClickPrice()) * modelStatistics.getStatisticsTotalClicks();
                double paidValueResult = valueViews + valueClicks;
                double balanceValue = modelStatistics.getAmountValue() - paidValueResult;

                textPaidValueStatistics.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", paidValueResult));

                // A balance of zero or less keeps the "0.0" placeholder. For example, 60 spent out
                // of 50 gives -10, but the card still reads 0.0.
                if (balanceValue > 0) {
                    textBalanceStatistics.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", balanceValue));
                }

                // The start-date card is visible in any case, so an empty text is shown when the
                // date fails the check.
                if (CheckAllApp.checkBooStr(modelAdMain.getStartDate())) {
                    textDateStartStatistics.setText(modelAdMain.getStartDate());
                }

                // The end date is filled only for "expired" or "completedFinished" ads. An active
                // ad keeps an empty end-date card.
                if (CheckAllApp.checkBooStr(modelAdMain.getEndDate()) && (modelAdMain.getStatus().equals("expired") || modelAdMain.getStatus().equals("completedFinished"))) {
                    textDateEndStatistics.setText(modelAdMain.getEndDate());
                }

                // The row appears when at least one count is positive, and each card inside it
                // appears only for its own positive count. For example, 4 other views and 0 other
                // clicks show the row with only the views card.
                if (modelStatistics.getStatisticsTotalViewsByOtherThanThat() > 0 || modelStatistics.getStatisticsTotalClicksByOtherThanThat() > 0) {
                    if (modelStatistics.getStatisticsTotalViewsByOtherThanThat() > 0) {
                        textStatisticsTotalViewsByOtherThanThat.setText(String.valueOf(modelStatistics.getStatisticsTotalViewsByOtherThanThat()));
                        cardStatisticsTotalViewsByOtherThanThat.setVisibility(View.VISIBLE);
                    }
                    if (modelStatistics.getStatisticsTotalClicksByOtherThanThat() > 0) {
                        textStatisticsTotalClicksByOtherThanThat.setText(String.valueOf(modelStatistics.getStatisticsTotalClicksByOtherThanThat()));
                        cardStatisticsTotalClicksByOtherThanThat.setVisibility(View.VISIBLE);
                    }
                    linearStatisticsTotalViewsClicksByOtherThanThat.setVisibility(View.VISIBLE);
                }
            } else {
                // A record that fails validation is treated the same as having no statistics.
                linearAll.setVisibility(View.VISIBLE);
                textNotStatisticsReports.setVisibility(View.VISIBLE);
            }
        } else {
            // The raw statistics result failed its check for this ad id, so only the message is
            // shown.
            linearAll.setVisibility(View.VISIBLE);
            textNotStatisticsReports.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires a non-null payment setting with a positive id whose view/click status passes
     * CheckAdsPaid.checkStatusPaymentSetting. Each side is then shown only when both the setting's
     * phone count and the record's count are positive. For example, numberViewsPhone 3 with 2
     * recorded views, and numberClicksPhone 0, shows the row with only the views card. Otherwise
     * the row stays GONE from the reset.
     */
    private void setCheckPaymentSettingAd(ModelPaymentSetting modelPaymentSetting, int numberRowPhoneIdentifierIdOnlyViews, int numberRowPhoneIdentifierIdOnlyClicks) {
        if (modelPaymentSetting != null && modelPaymentSetting.getPaymentSettingId() > 0 && CheckAdsPaid.checkStatusPaymentSetting(modelPaymentSetting.getStatusViewClick())) {
            if ((modelPaymentSetting.getNumberViewsPhone() > 0 && numberRowPhoneIdentifierIdOnlyViews > 0) || (modelPaymentSetting.getNumberClicksPhone() > 0 && numberRowPhoneIdentifierIdOnlyClicks > 0)) {
                if (modelPaymentSetting.getNumberViewsPhone() > 0 && numberRowPhoneIdentifierIdOnlyViews > 0) {
                    textRowPhoneIdentifierIdOnlyViews.setText(String.valueOf(numberRowPhoneIdentifierIdOnlyViews));
                    cardRowPhoneIdentifierIdOnlyViews.setVisibility(View.VISIBLE);
                }
                if (modelPaymentSetting.getNumberClicksPhone() > 0 && numberRowPhoneIdentifierIdOnlyClicks > 0) {
                    textRowPhoneIdentifierIdOnlyClicks.setText(String.valueOf(numberRowPhoneIdentifierIdOnlyClicks));
                    cardRowPhoneIdentifierIdOnlyClicks.setVisibility(View.VISIBLE);
                }
                linearRowPhoneIdentifierIdOnlyViewsClicks.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Each of the four info handlers shows a dialog with a fixed string resource explaining one of
     * the optional counts. They read no model data, so they behave the same whatever the report
     * holds.
     */
    private void setImageRowPhoneIdentifierIdOnlyViews(Activity activity) {
        CheckAllApp.setShowDialog(activity, activity.getString(R.string.info_phone_only_views));
    }

    private void setImageRowPhoneIdentifierIdOnlyClicks(Activity activity) {
        CheckAllApp.setShowDialog(activity, activity.getString(R.string.info_phone_only_clicks));
    }

    private void setImageNumberOtherThanThatViews(Activity activity) {
        CheckAllApp.setShowDialog(activity, activity.getString(R.string.info_other_than_that_views));
    }

    /**
     * Opened from the "other clicks" card, which is only visible when that count is positive.
     */
    private void setImageNumberOtherThanThatClicks(Activity activity) {
        CheckAllApp.setShowDialog(activity, activity.getString(R.string.info_other_than_that_clicks));
    }
}
