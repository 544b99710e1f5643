/*
 * Shows the payment setting of a paid ad in a host FrameLayout: the price per view or click, the
 * view and click counts computed from the paid amount, the counts stored in ModelPaymentSetting,
 * and warning notes. checkOnCreateView inflates a fresh layout and swaps it into the container
 * after populateOnViewCreated binds the views. checkPopulateOnViewCreated resets every view first.
 * It then shows either a not-available note or the views for the status string viewAd, viewClickAd
 * or clickAd. checkAmountValue treats any amount below 5.0 as 1 throughout, and statusAd picks
 * both the title wording and the text of the dialogs opened from the two count cards.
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
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.check.CheckDollarCentPoints;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;

class ShowViewPaymentSettingAd {
    private final Activity activity;
    private final ModelPaymentSetting modelPaymentSetting;
    /**
     * The ad status is fixed at construction and is separate from the model's status. It chooses
     * the title in the reset and which dialog text the count cards open.
     */
    private final String statusAd;
    private final FrameLayout frameLayout;
    private LinearLayout linearPaymentSetting;
    private LinearLayout linearTitle;
    private LinearLayout linearViewsData;
    private LinearLayout linearClicksData;
    private TextView textTitle;
    private TextView textNotShowUserPaymentSetting;
    private CardView cardStatusViewClick;
    private TextView textStatusViewClick;
    private CardView cardViewPrice;
    private TextView textViewPrice;
    private CardView cardClickPrice;
    private TextView textClickPrice;
    private CardView cardTotalViews;
    private TextView textTotalNumViewsTitle;
    private TextView textTotalViews;
    private CardView cardNumberViewsPhone;
    private TextView textNumberViewsPhone;
    private CardView cardTotalClick;
    private TextView textTotalNumClicksTitle;
    private TextView textTotalClicks;
    private CardView cardNumberClicksPhone;
    private TextView textNumberClicksPhone;

    private TextView textWarningTotalViews;
    private TextView textWarningTotalClicks;

    ShowViewPaymentSettingAd(Activity activity, FrameLayout frameLayout, String statusAd,
                             ModelPaymentSetting modelPaymentSetting) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.statusAd = statusAd;
        this.modelPaymentSetting = modelPaymentSetting;
    }

    void checkOnCreateView() {
        if (!CheckAllApp.checkActivity(activity) || frameLayout == null) {
            return;
        }
        // The view is inflated with a null parent and filled before it is added. removeAllViews
        // first leaves this view as the container's only child.
        View v = activity.getLayoutInflater().inflate(R.layout.layout_view_payment_setting_ad, null);
        populateOnViewCreated(v);
        frameLayout.removeAllViews();
        frameLayout.addView(v);
    }


    private void populateOnViewCreated(View v) {
        if (!CheckAllApp.checkActivity(activity) || v == null) {
            return;
        }
        // Every field must be bound before checkPopulateOnViewCreated, because its reset step
        // writes to them without null checks.
        linearPaymentSetting = v.findViewById(R.id.linearShowUserPaymentSettingAdId);
        linearTitle = v.findViewById(R.id.linearTitleShowUserPaymentSettingAdId);
        textTitle = v.findViewById(R.id.textTitleShowUserPaymentSettingAdId);
        textNotShowUserPaymentSetting = v.findViewById(R.id.textNotShowUserPaymentSettingAdId);
        cardStatusViewClick = v.findViewById(R.id.cardStatusViewClickShowUserPaymentSettingAdId);
        textStatusViewClick = v.findViewById(R.id.textStatusViewClickShowUserPaymentSettingAdId);
        linearViewsData = v.findViewById(R.id.linearViewsDataShowUserPaymentSettingAdId);
        linearClicksData = v.findViewById(R.id.linearClicksDataShowUserPaymentSettingAdId);
        cardViewPrice = v.findViewById(R.id.cardViewsPriceShowUserPaymentSettingAdId);
        textViewPrice = v.findViewById(R.id.textViewPriceShowUserPaymentSettingAdId);
        cardClickPrice = v.findViewById(R.id.cardClicksPriceShowUserPaymentSettingAdId);
        textClickPrice = v.findViewById(R.id.textClickPriceShowUserPaymentSettingAdId);
        cardTotalViews = v.findViewById(R.id.cardTotalNumViewsShowUserPaymentSettingAdId);
        textTotalNumViewsTitle = v.findViewById(R.id.textTotalNumViewsTitleShowUserPaymentSettingAdId);
        textTotalViews = v.findViewById(R.id.textTotalNumViewsShowUserPaymentSettingAdId);
        cardNumberViewsPhone = v.findViewById(R.id.cardNumberViewsPhoneShowUserPaymentSettingAdId);
        textNumberViewsPhone = v.findViewById(R.id.textNumberViewsPhoneShowUserPaymentSettingAdId);
        textWarningTotalViews = v.findViewById(R.id.textWarningTotalViewsShowUserPaymentSettingAdId);
        cardTotalClick = v.findViewById(R.id.cardTotalNumClicksShowUserPaymentSettingAdId);
        textTotalNumClicksTitle = v.findViewById(R.id.textTotalNumClicksTitleShowUserPaymentSettingAdId);
        textTotalClicks = v.findViewById(R.id.textTotalNumClicksShowUserPaymentSettingAdId);
        cardNumberClicksPhone = v.findViewById(R.id.cardNumberClicksPhoneShowUserPaymentSettingAdId);
        textNumberClicksPhone = v.findViewById(R.id.textNumberClicksPhoneShowUserPaymentSettingAdId);
        textWarningTotalClicks = v.findViewById(R.id.textWarningTotalClicksShowUserPaymentSettingAdId);

        checkPopulateOnViewCreated(activity, statusAd,
                modelPaymentSetting);

        // Both listeners use the statusAd fixed at construction, not any value from the payment
        // model.
        cardNumberViewsPhone.setOnClickListener(view -> setImageNumberViewsPhone(activity, statusAd));
        cardNumberClicksPhone.setOnClickListener(view -> setImageNumberClicksPhone(activity, statusAd));
    }

    /**
     * Puts every view in a neutral state so each branch below only has to reveal what applies. The
     * title text depends on checkStatusNotUnderConstructionDisabled, prices read 0 and counts are
     * blank. Cards are INVISIBLE so they keep their space, while the data rows and warnings are
     * GONE.
     */
    private void setEmptyStartViewClass(Activity activity, String statusAd) {
        if (CheckAdsPaid.checkStatusNotUnderConstructionDisabled(statusAd)) {
            textTitle.setText(activity.getString(R.string.select_user_payment_setting_ad));
        } else {
            textTitle.setText(activity.getString(R.string.payment_setting_ad));
        }
        textNotShowUserPaymentSetting.setVisibility(View.GONE);
        cardStatusViewClick.setVisibility(View.INVISIBLE);
        textStatusViewClick.setText("");
        linearViewsData.setVisibility(View.GONE);
        linearClicksData.setVisibility(View.GONE);
        cardViewPrice.setVisibility(View.INVISIBLE);
        textViewPrice.setText("0");
        cardClickPrice.setVisibility(View.INVISIBLE);
        textClickPrice.setText("0");
        cardTotalViews.setVisibility(View.INVISIBLE);
        textTotalNumViewsTitle.setText(activity.getString(R.string.num_views));
        textTotalViews.setText("");
        cardNumberViewsPhone.setVisibility(View.INVISIBLE);
        textNumberViewsPhone.setText("");
        textWarningTotalViews.setVisibility(View.GONE);
        // Each warning text is built once here by passing the warning note, a message and the
        // colors FF0000 and 0000FF to CheckHtmlColor. Both warnings stay hidden unless the
        // viewClickAd branch shows them.
        CheckHtmlColor.checkTextViewStrColor(textWarningTotalViews,
                activity.getString(R.string.warning_note),
                activity.getString(R.string.not_discount_num_clicks),
                "FF0000", "0000FF");
        cardTotalClick.setVisibility(View.INVISIBLE);
        textTotalNumClicksTitle.setText(activity.getString(R.string.num_clicks));
        textTotalClicks.setText("");
        cardNumberClicksPhone.setVisibility(View.INVISIBLE);
        textNumberClicksPhone.setText("");
        textWarningTotalClicks.setVisibility(View.GONE);
        textTotalClicks.setText("");
        CheckHtmlColor.checkTextViewStrColor(textWarningTotalClicks,
                activity.getString(R.string.warning_note),
                activity.getString(R.string.not_discount_num_views),
                "FF0000", "0000FF");
    }

    private void checkPopulateOnViewCreated(Activity activity, String statusAd, ModelPaymentSetting modelPaymentSetting) {
        setEmptyStartViewClass(activity, statusAd);
        // Any of these failures leaves the reset layout and shows only the outer container with
        // the not-available note: no model, an id of zero or below, or a status rejected by
        // checkStatusPaymentSetting. For example, an id of 0 stops here even when the prices are
        // valid.
        if (!CheckAllApp.checkActivity(activity) || modelPaymentSetting == null ||
                modelPaymentSetting.getPaymentSettingId() <= 0 ||
                !CheckAdsPaid.checkStatusPaymentSetting(modelPaymentSetting.getStatusViewClick())
        ) {
            linearPaymentSetting.setVisibility(View.VISIBLE);
            textNotShowUserPaymentSetting.setVisibility(View.VISIBLE);
            return;
        }
        linearPaymentSetting.setVisibility(View.VISIBLE);
        textNotShowUserPaymentSetting.setVisibility(View.GONE);
        cardStatusViewClick.setVisibility(View.VISIBLE);
        // checkAmountValue maps any amount below 5.0 to 1, so the title row appears only for
        // amounts of 5.0 or more. An amount of 4.99 hides it and 5.0 shows it.
        if (checkAmountValue(modelPaymentSetting.getAmountValue()) >= 5.0) {
            linearTitle.setVisibility(View.VISIBLE);
        } else {
            linearTitle.setVisibility(View.GONE);
        }
        // The status label comes from CheckAdsPaid.setStatusViewClick, and the switch below
        // decides which rows and cards appear. A status outside the three cases leaves everything
        // else as reset, with only the status card shown.
        textStatusViewClick.setText(CheckAdsPaid.setStatusViewClick(activity, modelPaymentSetting.getStatusViewClick()));

        switch (modelPaymentSetting.getStatusViewClick()) {
            // View-only pricing: the clicks row stays GONE, and the click price and click count
            // cards keep their reset INVISIBLE state.
            case "viewAd":

                linearViewsData.setVisibility(View.VISIBLE);
                linearClicksData.setVisibility(View.GONE);
                cardViewPrice.setVisibility(View.VISIBLE);
                cardTotalViews.setVisibility(View.VISIBLE);
                cardNumberViewsPhone.setVisibility(View.VISIBLE);

                // Below 5.0 the amount used becomes 1, so the title switches to the
                // num_views_one_dollar string to match the amount used in the count computed next.
                if (checkAmountValue(modelPaymentSetting.getAmountValue()) < 5.0) {
                    textTotalNumViewsTitle.setText(activity.getString(R.string.num_views_one_dollar));
                }
                textViewPrice.setText(
                        CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$",
                                modelPaymentSetting.getViewPrice()));

                // The count comes from setNumPointsByCentDollar, given the view price parsed by
                // setDoubleStr and the adjusted amount, then turned into an int by setIntOfDouble.
                // With an amount of 3.0 the call receives 1; with 12.0 it receives 12.0.
                textTotalViews.setText(String.valueOf(CheckAllApp.setIntOfDouble(
                        CheckDollarCentPoints.setNumPointsByCentDollar(
                                CheckAllApp.setDoubleStr(modelPaymentSetting.getViewPrice()),
                                checkAmountValue(modelPaymentSetting.getAmountValue())))));
                // The count stored with the setting is shown as it is, with no amount adjustment.
                textNumberViewsPhone.setText(String.valueOf(modelPaymentSetting.getNumberViewsPhone()));

                break;
            // Both views and clicks are billed, so every data row and card is shown. The two
            // totals are computed separately from the view and click prices against the same
            // adjusted amount.
            case "viewClickAd":

                linearViewsData.setVisibility(View.VISIBLE);
                linearClicksData.setVisibility(View.VISIBLE);
                cardViewPrice.setVisibility(View.VISIBLE);
                cardClickPrice.setVisibility(View.VISIBLE);
                cardTotalViews.setVisibility(View.VISIBLE);
                cardNumberViewsPhone.setVisibility(View.VISIBLE);
                cardTotalClick.setVisibility(View.VISIBLE);
                cardNumberClicksPhone.setVisibility(View.VISIBLE);

                // The warning notes appear only at 5.0 or more. Below that, both titles switch to
                // their one-dollar strings instead, so in this branch warnings and one-dollar
                // titles never show together.
                if (checkAmountValue(modelPaymentSetting.getAmountValue()) >= 5.0) {
                    textWarningTotalViews.setVisibility(View.VISIBLE);
                    textWarningTotalClicks.setVisibility(View.VISIBLE);
                } else {
                    textTotalNumViewsTitle.setText(activity.getString(R.string.num_views_one_dollar));
                    textTotalNumClicksTitle.setText(activity.getString(R.string.num_clicks_one_dollar));
                }

                textViewPrice.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(
                        "US$", modelPaymentSetting.getViewPrice()));
                textClickPrice.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(
                        "US$", modelPaymentSetting.getClickPrice()));

                textTotalViews.setText(String.valueOf(CheckAllApp.setIntOfDouble(
                        CheckDollarCentPoints.setNumPointsByCentDollar(
                                CheckAllApp.setDoubleStr(modelPaymentSetting.getViewPrice()),
                                checkAmountValue(modelPaymentSetting.getAmountValue())))));
                textTotalClicks.setText(String.valueOf(CheckAllApp.setIntOfDouble(
                        CheckDollarCentPoints.setNumPointsByCentDollar(
                                CheckAllApp.setDoubleStr(modelPaymentSetting.getClickPrice()),
                                checkAmountValue(modelPaymentSetting.getAmountValue())))));
                textNumberViewsPhone.setText(String.valueOf(modelPaymentSetting.getNumberViewsPhone()));
                textNumberClicksPhone.setText(String.valueOf(modelPaymentSetting.getNumberClicksPhone()));
                break;
            // Click-only pricing mirrors viewAd: the views row is GONE and the view cards stay
            // INVISIBLE from the reset.
            case "clickAd":

                linearViewsData.setVisibility(View.GONE);
                linearClicksData.setVisibility(View.VISIBLE);
                cardClickPrice.setVisibility(View.VISIBLE);
                cardTotalClick.setVisibility(View.VISIBLE);
                cardNumberClicksPhone.setVisibility(View.VISIBLE);

                if (checkAmountValue(modelPaymentSetting.getAmountValue()) < 5.0) {
                    textTotalNumClicksTitle.setText(activity.getString(R.string.num_clicks_one_dollar));
                }
                textClickPrice.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace(
                        "US$", modelPaymentSetting.getClickPrice()));

                // This uses the same count computation as for views but with the click price. An
                // amount below 5.0 is again passed as 1.
                textTotalClicks.setText(String.valueOf(CheckAllApp.setIntOfDouble(
                        CheckDollarCentPoints.setNumPointsByCentDollar(
                                CheckAllApp.setDoubleStr(modelPaymentSetting.getClickPrice()),
                                checkAmountValue(modelPaymentSetting.getAmountValue())))));
                textNumberClicksPhone.setText(
                        String.valueOf(modelPaymentSetting.getNumberClicksPhone()));

                break;
        }

    }

    /**
     * Opened from the views count card. An under-construction statusAd selects a different
     * explanation string; otherwise the general one is shown.
     */
    private void setImageNumberViewsPhone(Activity activity, String statusAd) {
        if (CheckAdsPaid.checkStatusUnderConstruction(statusAd)) {
            CheckAllApp.setShowDialog(activity,
                    activity.getString(R.string.info_redundant_under_Construction_views));
            return;
        }
        CheckAllApp.setShowDialog(activity,
                activity.getString(R.string.info_redundant_views));
    }

    /**
     * The clicks counterpart of setImageNumberViewsPhone, which chooses between the two click
     * explanation strings by statusAd.
     */
    private void setImageNumberClicksPhone(Activity activity, String statusAd) {
        if (CheckAdsPaid.checkStatusUnderConstruction(statusAd)) {
            CheckAllApp.setShowDialog(activity,
                    activity.getString(R.string.info_redundant_under_Construction_clicks));
            return;
        }
        CheckAllApp.setShowDialog(activity,
                activity.getString(R.string.info_redundant_clicks));
    }


    /**
     * Amounts of 5.0 and above pass through unchanged, and anything lower becomes 1, including
     * zero, negatives and NaN. For example, 4.5 gives 1 and 20.0 gives 20.0.
     */
    private double checkAmountValue(double amountValue) {
        return amountValue >= 5.0 ? amountValue : 1;
    }

}
