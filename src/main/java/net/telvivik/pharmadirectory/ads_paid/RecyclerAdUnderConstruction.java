/*
 * Builds the rows of a checklist for one paid ad that is still being set up. Each row is one
 * ModelCheckItemAd, and its typeItem string picks which part of the shared ModelAdMain the row
 * inspects: budget, status, title, logo, media designs, post texts, click target, payment or
 * deletion. onBindViewHolder first blanks every view of the recycled holder through emptyDataItem,
 * then checkDataItem gates on the activity, the ad and the row and hands off to one check method.
 * Each check method fills a heading, optional notes and a status line that ends as a ready mark, a
 * warning or an error, and decides whether the update card shows and what it says. A tap on that
 * card, or a row that fails the gate, is reported back through InterFaceCheckItemAd.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCheckItemAd;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;
import net.telvivik.pharmadirectory.check.video.ShowVideoViewMediaPlayer;

/**
 * Every row reads the same ModelAdMain, and only the per-row ModelCheckItemAd differs. The row
 * count comes from listItemAd, while every displayed value comes from the ad model. There is a
 * single view type and one layout, so all differences between row kinds are made at bind time by
 * visibility, text, colour and image changes.
 */
public class RecyclerAdUnderConstruction extends RecyclerView.Adapter<RecyclerAdUnderConstruction.MyViewHolder>{

    /**
     * Used for string, colour and drawable lookups and for starting the image and video viewers.
     * It is also the value CheckAllApp.checkActivity must accept before any row is filled.
     */
    private final Activity activity;
    /**
     * Receives two kinds of calls. A tapped update card sends the row's typeItem together with the
     * ad, and a row that fails the gate in checkDataItem sends the key "faceItemFailure" with a
     * null ad.
     */
    private final InterFaceCheckItemAd interFaceCheckItemAd;
    /**
     * One ad model for the whole list. Every check method reads from it, so a change to this ad
     * shows up only after all rows are bound again.
     */
    private final ModelAdMain modelAdMain;
    /**
     * Held by reference as passed in, not copied. The order of this list is the order of the rows,
     * and changes to it show only after the usual RecyclerView notify calls.
     */
    private final ArrayList<ModelCheckItemAd> listItemAd;

    /**
     * Package-private constructor that stores its arguments as given and checks none of them. A
     * null list throws NullPointerException as soon as getItemCount runs.
     */
    RecyclerAdUnderConstruction(Activity activity, InterFaceCheckItemAd interFaceCheckItemAd, ModelAdMain modelAdMain,
                                ArrayList<ModelCheckItemAd> listItemAd){

        this.activity = activity;
        this.interFaceCheckItemAd = interFaceCheckItemAd;
        this.modelAdMain = modelAdMain;
        this.listItemAd = listItemAd;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that RecyclerView attaches it itself.
        // Every holder gets the same layout, whatever its item type.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycler_ad_under_construction, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The full reset-then-fill runs on every bind, so a recycled holder never keeps data from
        // a row of another type.
        checkDataItem(activity, holder, modelAdMain, listItemAd.get(position));
        // The listener is replaced on each bind. It looks up the item again by the position
        // captured at this bind and passes that item and the ad to setButLinearUpdate. The card
        // can only be tapped when the chosen check method has made it visible.
        holder.cardViewUpdate.setOnClickListener(v -> setButLinearUpdate(modelAdMain, listItemAd.get(position)));

    }

    @Override
    public int getItemCount() {
        // One row per ModelCheckItemAd. An empty list shows no rows, and then neither the failure
        // report nor the update callback can fire.
        return listItemAd.size();
    }

    /**
     * Returns every view that any check method touches to a neutral state: containers hidden,
     * texts emptied, images cleared with resource 0 and colours back to their defaults. Holders
     * are reused across rows of different typeItem, and each check method sets only the views it
     * needs. Without this reset, a budget row could keep, for example, the red delete card or the
     * logo image of an earlier row.
     */
    private void emptyDataItem(Activity activity, MyViewHolder holder){

        // The whole row starts hidden. checkDataItem makes it visible again only when all three of
        // its gates pass.
        holder.linearRecyclerAdUnderConstruction.setVisibility(View.GONE);
        holder.linearCorrectionOrError.setVisibility(View.GONE);
        // The status text and icon are made INVISIBLE rather than GONE, so they keep their space
        // once linearCorrectionOrError is shown. Each check method that uses them sets them
        // VISIBLE itself.
        holder.textCorrectionOrError.setVisibility(View.INVISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.INVISIBLE);
        holder.textCorrectionOrError.setText("");
        holder.imageCorrectionOrError.setImageResource(0);
        holder.cardViewUpdate.setVisibility(View.GONE);
        // Restores the card colour because checkItemAdDelete paints it red. Any row that reuses
        // that holder would otherwise keep a red update button.
        CheckLayoutParams.setCardViewBackgroundColor(activity, holder.cardViewUpdate, R.color.myColor48);
        holder.textUpdate.setText("");
        // Default button icon. Most rows keep it, while the logo and design rows can swap in the
        // add icon and the delete row swaps in the delete icon.
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        holder.textNameTypeItem.setText("");
        // The heading colour is reset because the heading text is later rewritten by the HTML
        // colour helper on many rows.
        CheckLayoutParams.setTextDataColor(activity, holder.textNameTypeItem, R.color.myColor5);

        holder.imageLogoIconImagedAd.setVisibility(View.GONE);
        holder.imageLogoIconImagedAd.setImageResource(0);

        holder.frameDesignImageAd.setVisibility(View.GONE);
        holder.frameDesignVideoAd.setVisibility(View.GONE);

        holder.textNoteTypeItemFore.setVisibility(View.GONE);
        holder.textNoteTypeItemSecond.setVisibility(View.GONE);
        holder.textNoteTypeItemFore.setText("");
        holder.textNoteTypeItemSecond.setText("");
        // Both notes go back to black because the status-title and click-link rows recolour the
        // first note.
        CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);
        CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemSecond, R.color.black);
        // The warning line is filled only by checkItemAdStatus for an ad whose status is
        // "underConstruction". Every other row must find it empty and hidden.
        holder.textWarningStatusAdsDelete.setText("");
        holder.textWarningStatusAdsDelete.setVisibility(View.GONE);

    }

    /**
     * Three gates must all pass before the row is shown: CheckAllApp.checkActivity on the
     * activity, checkModelAdMainUnderConstructionByUser on the activity with the ad, and
     * checkDataItemAd on the row item. The typeItem then picks one check method. These same
     * strings come back as the callback key in setButLinearUpdate. A typeItem that matches no case
     * leaves the row visible, with every field as emptyDataItem left it and no update card.
     */
    private void checkDataItem(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain, ModelCheckItemAd modelCheckItemAd){

        // The reset runs before the gate, so a row that fails the gate also ends fully hidden and
        // empty.
        emptyDataItem(activity, holder);
        if(CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMainUnderConstructionByUser(
                activity, modelAdMain) && CheckAdsPaid.checkDataItemAd(modelCheckItemAd)){

            holder.linearRecyclerAdUnderConstruction.setVisibility(View.VISIBLE);

            // The String switch compares with equals, so the keys are case-sensitive and must
            // match exactly. "itemBudget" matches, "ItemBudget" does not.
            switch (modelCheckItemAd.getTypeItem()) {
                case "itemBudget":
                    checkItemAdBudget(activity, holder, modelAdMain);
                    break;
                case "itemStatus":
                    checkItemAdStatus(activity, holder, modelAdMain);
                    break;
                case "itemStatusRealAd":
                    checkItemAdStatusRealAd(activity, holder, modelAdMain);
                    break;
                case "itemLogoIcon":
                    checkItemAdLogoIcon(activity, holder, modelAdMain);
                    break;
                case "itemShapeMedia":
                    checkItemAdShapeMedia(activity, holder, modelAdMain);
                    break;
                case "itemStatusClickLinks":
                    checkItemStatusClickLinks(activity, holder, modelAdMain);
                    break;
                case "itemStatusBusinessProxy":
                    checkItemAdStatusBusinessProxy(activity, holder, modelAdMain);
                    break;
                case "itemDesignNativeImageAd":
                    checkItemDesignNativeImageAd(activity, holder, modelAdMain);
                    break;
                case "itemDesignNativeVideoAd":
                    checkItemDesignNativeVideoAd(activity, holder, modelAdMain);
                    break;
                case "itemPostNativeAd":
                    checkItemPostNativeAd(activity, holder, modelAdMain);
                    break;
                case "itemPostBannerAd":
                    checkItemPostBannerAd(activity, holder, modelAdMain);
                    break;
                case "itemStatusTitle":
                    checkItemAdStatusTitle(activity, holder, modelAdMain);
                    break;
                case "itemAdCampaignName":
                    checkItemAdCampaignName(activity, holder, modelAdMain);
                    break;
                case "itemTitleAdditionalAd":
                    checkItemTitleAdditionalAd(activity, holder, modelAdMain);
                    break;
                case "itemPayment":
                    checkItemAdPayment(activity, holder, modelAdMain);
                    break;
                case "itemDeleteAd":
                    checkItemAdDelete(activity, holder, modelAdMain);
                    break;
            }

        } else{
            // The row stays hidden because of the reset above. This callback runs on every bind of
            // such a row, so scrolling can report the same failure more than once.
            interFaceCheckItemAd.setDataCheckItemAd("faceItemFailure", null);
        }

    }

    /**
     * Status row with no update card. Only a status exactly equal to "underConstruction" produces
     * content. Any other non-empty status leaves the plain heading and keeps the status line and
     * warning hidden.
     */
    private void checkItemAdStatus(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.status_ad));
        holder.cardViewUpdate.setVisibility(View.GONE);

        // The equals call is reached only after checkBooStr has accepted the status string.
        if(CheckAllApp.checkBooStr(modelAdMain.getStatus())){

            if(modelAdMain.getStatus().equals("underConstruction")){

                holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
                holder.textCorrectionOrError.setVisibility(View.VISIBLE);
                holder.imageCorrectionOrError.setVisibility(View.VISIBLE);

                CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.status_ad_note),
                        activity.getString(R.string.under_construction), "0000FF", "108540");

                // The two fixed numbers and the ad's admin-control result are passed unchanged to
                // setNumberAdAdminControl. Its int result is turned into words by
                // setWordNumberDateDays and placed between the two warning strings below.
                int setNumberAdAdminControl = CheckAdsPaid.setNumberAdAdminControl(8, 5,
                        modelAdMain.getResultAdsAdminPaidControl());

                CheckHtmlColor.checkTextViewStrColor(holder.textWarningStatusAdsDelete, activity.getString(R.string.warning_note),
                        CheckAllApp.strCheckToInfoStr(activity.getString(R.string.warning_ad_under_construction),
                                CheckAllApp.setWordNumberDateDays(activity, setNumberAdAdminControl), activity.getString(R.string.warning_ad_move_status)),
                        "FF0000", "0000FF");

                // The warning line is shown only on this branch, and emptyDataItem hides it for
                // every other row.
                holder.textWarningStatusAdsDelete.setVisibility(View.VISIBLE);
                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

            }

        }

    }

    /**
     * Real-ad funding row with no update card. Content appears only when
     * checkStrStatusRealAdDemoBonusByBudgetId accepts the status together with the budget id. When
     * that check fails, only the plain heading shows and the status line stays hidden.
     */
    private void checkItemAdStatusRealAd(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.status_real_ad));
        holder.cardViewUpdate.setVisibility(View.GONE);

        if(CheckAdsPaid.checkStrStatusRealAdDemoBonusByBudgetId(modelAdMain.getStatusRealAd(), modelAdMain.getBudgetId())){

            // "realPaid" and "demoBonus" get their own coloured heading. Any other value the
            // helper accepts keeps the plain heading from above but still ends with the ready
            // mark.
            if(modelAdMain.getStatusRealAd().equals("realPaid")){

                CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.status_real_ad_note),
                        activity.getString(R.string.funded_real_paid_ad), "0000FF", "000000");

            } else if(modelAdMain.getStatusRealAd().equals("demoBonus")){

                CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.status_real_ad_note),
                        activity.getString(R.string.funded_demo_bonus_ad), "0000FF", "000000");

            }

            holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
            holder.textCorrectionOrError.setVisibility(View.VISIBLE);
            holder.imageCorrectionOrError.setVisibility(View.VISIBLE);

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

        }

    }

    /**
     * Campaign name row. The name is previewed, cut at 39 characters by strLenEmpNotDotTextView,
     * and checked by checkBoolTextImageNotEmpty with a minimum of 3 and a maximum of 39. On true,
     * the ready mark overwrites the status line. On false, no later call touches it, so the text
     * and icon stay as that helper left them with the red colour and error icon it received. With
     * these bounds, a 2-character name is below the minimum passed in and a 6-character name is
     * inside it.
     */
    private void checkItemAdCampaignName(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.ad_campaign_name_note));
        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getAdCampaignName(), 39);
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if (CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                modelAdMain.getAdCampaignName(), R.string.inter_ad_campaign_name, 3,
                39, R.string.ad_campaign_name_short,
                R.string.ad_campaign_name_long, R.color.myColorRed, R.drawable.ic_error_ad)) {
            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
        }

    }

    /**
     * Budget row. The amount is shown in the heading, and the select-budget card appears whenever
     * the budget is missing or invalid, or when the ad is realPaid.
     */
    private void checkItemAdBudget(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.amount_budget_ad));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);

        // The heading is pre-filled with a zero US$ amount, so every failure path below still
        // shows a zero budget rather than a bare label.
        String infoZero = CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", 0.0);
        CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.amount_budget_ad_note),
                infoZero, "0000FF", "43C5A5");

        if(CheckAdsPaid.checkDataAdBudget(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget())) {

            // The budget result string is parsed into a model and cross-checked: non-null,
            // positive id, the same id as the ad's budgetId, and a positive amount. For example,
            // ad budgetId 12 with parsed id 12 and amount 25.0 passes. A parsed id of 9, or an
            // amount of 0, drops to the else branch and asks for a budget.
            ModelAmountBudget modelAmountBudget = CheckModelAdsPaid.setResultAmountBudget(
                    modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget());
            if (modelAmountBudget != null && modelAmountBudget.getBudgetId() > 0 &&
                    modelAmountBudget.getBudgetId() == modelAdMain.getBudgetId() &&
                    modelAmountBudget.getAmountValue() > 0) {

                // Only a realPaid ad keeps the select-budget button once a valid budget exists.
                // For any other status, such as demoBonus, the button is hidden. equals is called
                // on the result of checkStr rather than on the raw getter value.
                if(CheckAllApp.checkStr(modelAdMain.getStatusRealAd()).equals("realPaid")){

                    holder.cardViewUpdate.setVisibility(View.VISIBLE);
                    holder.textUpdate.setText(activity.getString(R.string.select_amount_budget));
                    holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                } else{
                    holder.cardViewUpdate.setVisibility(View.GONE);
                }

                // Replaces the zero heading written above with the parsed amount in the same US$
                // format.
                String infoAmount = CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$",
                        modelAmountBudget.getAmountValue());
                CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.amount_budget_ad_note),
                        infoAmount, "0000FF", "43C5A5");

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

            } else{

                // A budget string that is present but does not match this ad gets the same red
                // prompt and button as a missing one.
                holder.cardViewUpdate.setVisibility(View.VISIBLE);
                holder.textUpdate.setText(activity.getString(R.string.select_amount_budget));
                holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.add_amount_budget_ad, R.color.myColorRed, R.drawable.ic_error_ad);
            }

        } else{

            // The outer check failed, so no parsing is tried and the user is asked to pick a
            // budget.
            holder.cardViewUpdate.setVisibility(View.VISIBLE);
            holder.textUpdate.setText(activity.getString(R.string.select_amount_budget));
            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.add_amount_budget_ad, R.color.myColorRed, R.drawable.ic_error_ad);
        }

    }

    /**
     * Business or proxy row. The status line is always visible. A failed combined check, or a
     * failed name and id pair inside a case, asks for an update with a red message.
     */
    private void checkItemAdStatusBusinessProxy(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.status_business_proxy_ad));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);

        if(CheckAdsPaid.checkStatusBusinessProxyUnderConstruction(modelAdMain.getStatusBusinessProxy(),
                modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId())){

            // The switch runs only after checkStatusBusinessProxyUnderConstruction has accepted
            // all four fields. A value that passes the check but matches no case leaves the status
            // line visible and blank, with no update card.
            switch(modelAdMain.getStatusBusinessProxy()){

                case "business":

                    // "business" pairs the name with businessId, while the "proxy" case below
                    // pairs it with proxyId. Otherwise both cases are identical: the name is
                    // previewed up to 59 characters and the update card always shows, and only the
                    // status text differs on success or failure.
                    if(CheckAdsPaid.checkStatusBusinessProxyNameId(modelAdMain.getBusinessProxyName(),
                            modelAdMain.getBusinessId())){

                        CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem,
                                activity.getString(R.string.status_business_proxy_ad_note),
                                activity.getString(R.string.add_ads_this_business), "0000FF", "000000");
                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getBusinessProxyName(),
                                59);
                        holder.cardViewUpdate.setVisibility(View.VISIBLE);
                        holder.textUpdate.setText(activity.getString(R.string.update_user));
                        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                    } else{
                        holder.cardViewUpdate.setVisibility(View.VISIBLE);
                        holder.textUpdate.setText(activity.getString(R.string.update_user));
                        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.update_status_business_proxy_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    }
                    break;

                case "proxy":

                    if(CheckAdsPaid.checkStatusBusinessProxyNameId(modelAdMain.getBusinessProxyName(),
                            modelAdMain.getProxyId())){

                        CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem,
                                activity.getString(R.string.status_business_proxy_ad_note),
                                activity.getString(R.string.add_ads_this_business), "0000FF", "000000");
                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getBusinessProxyName(),
                                59);
                        holder.cardViewUpdate.setVisibility(View.VISIBLE);
                        holder.textUpdate.setText(activity.getString(R.string.update_user));
                        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                    } else{
                        holder.cardViewUpdate.setVisibility(View.VISIBLE);
                        holder.textUpdate.setText(activity.getString(R.string.update_user));
                        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.update_status_business_proxy_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    }
                    break;

                // "nonBusinessProxy" always ends with the ready mark. The update card appears only
                // when the three-argument check of name, business id and proxy id passes, and
                // otherwise it is hidden.
                case "nonBusinessProxy":
                    CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem,
                            activity.getString(R.string.status_business_proxy_ad_note),
                            activity.getString(R.string.add_ads_special), "0000FF", "000000");

                    if(CheckAdsPaid.checkStatusBusinessProxyNameId(modelAdMain.getBusinessProxyName(),
                            modelAdMain.getBusinessId(), modelAdMain.getProxyId())){
                        holder.cardViewUpdate.setVisibility(View.VISIBLE);
                        holder.textUpdate.setText(activity.getString(R.string.update_user));
                        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);
                    } else{
                        holder.cardViewUpdate.setVisibility(View.GONE);
                    }

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                    break;
            }

        } else{
            holder.cardViewUpdate.setVisibility(View.VISIBLE);
            holder.textUpdate.setText(activity.getString(R.string.update_user));
            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.update_status_business_proxy_ad, R.color.myColorRed, R.drawable.ic_error_ad);
        }

    }

    /**
     * Title-status row. The update card always shows. The ad needs a positive adsId, or the user
     * is asked to set the title status.
     */
    private void checkItemAdStatusTitle(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.text_status_title_ad));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if(modelAdMain.getAdsId() > 0) {

            // getStatusTitle goes through checkStr before the switch, so a null value falls to the
            // default case and asks the user to set the title status.
            switch(CheckAllApp.checkStr(modelAdMain.getStatusTitle())){

                // "titleOnly" previews the title and checks it for 5 to 59 characters. A passing
                // title still ends as a warning instead of ready when
                // checkStatusBusinessProxyTitle accepts the ad's business and proxy fields.
                case "titleOnly":
                    CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem,
                            activity.getString(R.string.text_status_title_ad_note),
                            activity.getString(R.string.add_ads_title), "0000FF", "000000");
                    CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getTitleAd(),
                            59);

                    if(CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            modelAdMain.getTitleAd(), R.string.text_title_ad_empty, 5,
                            59, R.string.text_title_ad_short, R.string.text_title_ad_long,
                            R.color.myColorRed, R.drawable.ic_error_ad)) {

                        if(CheckAdsPaid.checkStatusBusinessProxyTitle(modelAdMain.getStatusBusinessProxy(),
                                modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId())){
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.warning_ads_on_title_business, R.color.myColor80, R.drawable.ic_warning_ad);
                        } else{
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        }
                    }
                    break;

                // "businessAboveTitle" shows the business or proxy name in the first note and the
                // title in the second. The checks run in order, and each one stops the chain:
                // title length, then checkStatusBusinessProxyUnderConstruction, then
                // checkTitleBusinessProxy on the status. For example, a valid title with business
                // data the second check rejects ends as error_status_title_ad. A title that is too
                // short keeps the title message, and no later check runs.
                case "businessAboveTitle":

                    CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem,
                            activity.getString(R.string.text_status_title_ad_note),
                            activity.getString(R.string.add_ads_on_title_business), "0000FF", "000000");
                    // The business name is coloured here so it stands apart from the black title
                    // in the second note.
                    CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.myColor5);
                    CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getBusinessProxyName(),
                            59);

                    CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemSecond, modelAdMain.getTitleAd(),
                            59);

                    if(CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            modelAdMain.getTitleAd(), R.string.text_title_ad_empty, 5,
                            59, R.string.text_title_ad_short, R.string.text_title_ad_long,
                            R.color.myColorRed, R.drawable.ic_error_ad)) {

                        if(CheckAdsPaid.checkStatusBusinessProxyUnderConstruction(modelAdMain.getStatusBusinessProxy(),
                                modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId())){

                            if(CheckAdsPaid.checkTitleBusinessProxy(modelAdMain.getStatusBusinessProxy())){
                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                            } else{
                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.select_status_title_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                            }
                        } else{
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.error_status_title_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        }
                    }
                    break;

                // "businessInsteadTitle" neither shows nor checks the ad title. Only the name
                // preview and the two business checks decide the status.
                case "businessInsteadTitle":

                    CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem,
                            activity.getString(R.string.text_status_title_ad_note),
                            activity.getString(R.string.add_ads_instead_of_title_business), "0000FF", "000000");
                    CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getBusinessProxyName(),
                            59);

                    if(CheckAdsPaid.checkStatusBusinessProxyUnderConstruction(modelAdMain.getStatusBusinessProxy(),
                            modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId())){

                        if(CheckAdsPaid.checkTitleBusinessProxy(modelAdMain.getStatusBusinessProxy())){
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        } else{
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.select_status_title_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        }

                    } else{
                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.error_status_title_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    }
                    break;

                // A missing or unknown title status asks the user to set one, just like a
                // non-positive adsId.
                default:
                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.update_status_title_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    break;
            }

        } else{
            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.update_status_title_ad, R.color.myColorRed, R.drawable.ic_error_ad);
        }

    }

    /**
     * Additional-title row, optional text placed under the main title. A missing text gives a
     * warning with the warning colour and icon, not an error. This row only does anything for a
     * positive adsId and a non-empty statusTitle. Otherwise, and for an unknown statusTitle, the
     * status line is shown but stays blank.
     */
    private void checkItemTitleAdditionalAd(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.extra_address_note));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if(modelAdMain.getAdsId() > 0){

            if(CheckAllApp.checkBooStr(modelAdMain.getStatusTitle())){

                // A String switch throws NullPointerException on null, so this switch is reached
                // only past the checkBooStr guard.
                switch (modelAdMain.getStatusTitle()) {

                    case "titleOnly":

                        if (CheckAllApp.checkBooStr(modelAdMain.getTitleAdditionalAd())) {
                            CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getTitleAdditionalAd(),
                                    59);
                            // The OkEmpty variant receives no empty-text message, only short and
                            // long ones for the bounds 5 to 59. Ready overwrites its output only
                            // when it returns true.
                            if (CheckAllApp.checkBoolTextImageOkEmpty(activity, holder.textCorrectionOrError,
                                    holder.imageCorrectionOrError, modelAdMain.getTitleAdditionalAd(), 5,
                                    59, R.string.text_title_additional_ad_short,
                                    R.string.text_title_additional_ad_long, R.color.myColorRed, R.drawable.ic_error_ad)) {

                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                            }

                        } else{
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.select_title_additional_ad, R.color.myColor80, R.drawable.ic_warning_ad);
                        }
                        break;

                    // Under "businessAboveTitle" the additional title is not inspected at all. The
                    // row always ends ready with a hint that one can be added.
                    case "businessAboveTitle":

                        holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
                        CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.can_add_title_additional_ad));

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        break;

                    // Same checks as "titleOnly", but a missing text gives its own warning string,
                    // select_bus_title_additional_ad.
                    case "businessInsteadTitle":

                        if(CheckAllApp.checkBooStr(modelAdMain.getTitleAdditionalAd())){
                            CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getTitleAdditionalAd(),
                                    59);
                            if(CheckAllApp.checkBoolTextImageOkEmpty(activity, holder.textCorrectionOrError,
                                    holder.imageCorrectionOrError, modelAdMain.getTitleAdditionalAd(), 5,
                                    59, R.string.text_title_additional_ad_short,
                                    R.string.text_title_additional_ad_long, R.color.myColorRed, R.drawable.ic_error_ad)){

                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                            }

                        } else{

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.select_bus_title_additional_ad, R.color.myColor80, R.drawable.ic_warning_ad);
                        }
                        break;

                }

            }

        }

    }

    /**
     * Logo row, filled in two passes. The first pass sets the heading and image, and the second
     * sets the status and the button. "nonIcon" gives the not-uploaded heading, a warning and an
     * add button with the add icon. A value that checkLogoIcon accepts loads a 70 by 70 image from
     * the path strCheckLogoIcon builds, and ends ready with an update button. A non-empty value
     * that fails checkLogoIcon and is not "nonIcon" shows the plain heading and no image, yet
     * still ends ready. An empty value gives a red error and the add-or-check button.
     */
    private void checkItemAdLogoIcon(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.icon_ad_note));
        // This row never uses the first note, so it is cleared and hidden again here.
        holder.textNoteTypeItemFore.setText("");
        holder.textNoteTypeItemFore.setVisibility(View.GONE);

        if(CheckAllApp.checkBooStr(modelAdMain.getLogoIcon())){

            if(CheckAdsPaid.checkLogoIcon(modelAdMain.getLogoIcon())) {

                CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.icon_ad_note),
                        activity.getString(R.string.ok_upload_icon_ad), "0000FF", "000000");

                holder.imageLogoIconImagedAd.setVisibility(View.VISIBLE);

                CheckDataFile.setPicassoImage(holder.imageLogoIconImagedAd, 70,
                        70, CheckAdsPaid.strCheckLogoIcon(activity, modelAdMain.getLogoIcon()));

            } else if(modelAdMain.getLogoIcon().equals("nonIcon")){

                CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.icon_ad_note),
                        activity.getString(R.string.not_upload_icon_ad), "0000FF", "000000");
            }

        }

        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);

        // The second pass repeats the empty check because the first pass does not decide the
        // status line or the button text.
        if(CheckAllApp.checkBooStr(modelAdMain.getLogoIcon())){

            if(modelAdMain.getLogoIcon().equals("nonIcon")){

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.ok_check_logo_icon, R.color.myColor80, R.drawable.ic_warning_ad);
                holder.textUpdate.setText(activity.getString(R.string.add_logo_icon));
                holder.imageUpdate.setImageResource(R.drawable.ic_add_circle_white);

            } else{

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                holder.textUpdate.setText(activity.getString(R.string.update_user));
                holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);
            }

        } else{

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.add_or_check_logo_icon_note, R.color.myColorRed, R.drawable.ic_error_ad);
            holder.textUpdate.setText(activity.getString(R.string.add_or_check_logo_icon));
            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);
        }

    }

    /**
     * Media-shape row with the update card always shown. Either a full pass that lists the
     * existing media and warns about missing ones, or an error chosen by an int code.
     */
    private void checkItemAdShapeMedia(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.shapes_medias_ad_note));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        // On a full pass, the first note lists what shapeMediaAdExistsItemRecycler reports for
        // this ad. Missing media, as reported by shapeMediaAdNotExistsItemRecycler, turn the
        // status into a warning.
        if(CheckAdsPaid.checkAdShapeMediaUnderConstructionAll(modelAdMain)){

            String shapeMediaExists = CheckAdsPaid.shapeMediaAdExistsItemRecycler(activity, modelAdMain);
            holder.textNoteTypeItemFore.setText(CheckAllApp.checkStr(shapeMediaExists));
            holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
            CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);

            String shapeMediaNotExists = CheckAdsPaid.shapeMediaAdNotExistsItemRecycler(activity, modelAdMain);
            shapeMediaNotExists = CheckAllApp.checkStr(shapeMediaNotExists);

            // Only a missing-media text longer than 3 characters counts. Text of 3 or fewer
            // characters, or an empty one, ends ready. A longer text ends as
            // text_warning_banner_native, a space, and that text.
            if(CheckAllApp.checkBooStr(shapeMediaNotExists) && shapeMediaNotExists.length() > 3) {
                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        activity.getString(R.string.text_warning_banner_native) + " " + shapeMediaNotExists, R.color.myColor80,
                        R.drawable.ic_warning_ad);
            } else{
                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        activity.getString(R.string.ready), R.color.myColor5, R.drawable.ic_done_all_blue);
            }

        } else{
            // Codes 1 to 4 each map to their own error message. Any other value falls to the
            // default not_select_shape_media message.
            switch (CheckAdsPaid.intErrorCheckAdShapeMediaItemRecycler(modelAdMain)) {

                case 1:

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.not_active_banner_edit_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    break;

                case 2:

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.not_active_native_image_edit_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    break;

                case 3:

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.not_active_native_video_edit_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    break;

                case 4:

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.error_banner_native_edit_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                    break;

                default:
                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.not_select_shape_media, R.color.myColorRed, R.drawable.ic_error_ad);
                    break;

            }
        }

    }

    /**
     * Banner post row. When checkAdExistsShapeMediaAndAdminId accepts code 1 for this ad, a post
     * of 10 to 99 characters is required and is previewed up to 99. Otherwise nothing needs
     * filling, and the row ends ready with a done note.
     */
    private void checkItemPostBannerAd(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.text_post_banner_ad_note));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if(CheckAdsPaid.checkAdExistsShapeMediaAndAdminId(modelAdMain, 1)){

            CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);
            CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getPostBannerAd(),
                    99);

            if(CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    modelAdMain.getPostBannerAd(), R.string.text_post_banner_ad_empty, 10,
                    99, R.string.text_post_banner_ad_short, R.string.text_post_banner_ad_long,
                    R.color.myColorRed, R.drawable.ic_error_ad)) {

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
            }

        } else{

            CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);
            holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
            holder.textNoteTypeItemFore.setText(activity.getString(R.string.done_select_post_banner_ad));

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
        }

    }

    /**
     * Native post row, keyed on codes 2 and 3, the same codes the image and video design rows
     * pass. If neither is accepted the row ends ready with a done note. If either is, a post of 10
     * to 499 characters is required.
     */
    private void checkItemPostNativeAd(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.text_post_native_ad_note));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if(!CheckAdsPaid.checkAdExistsShapeMediaAndAdminId(modelAdMain, 2) &&
                !CheckAdsPaid.checkAdExistsShapeMediaAndAdminId(modelAdMain, 3)){

            CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);
            holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
            holder.textNoteTypeItemFore.setText(activity.getString(R.string.done_select_post_native_ad));

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

        } else{

            CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.black);
            CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemFore, modelAdMain.getPostNativeAd(),
                    499);

            if(CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    modelAdMain.getPostNativeAd(), R.string.text_post_native_ad_empty, 10,
                    499, R.string.text_post_native_ad_short, R.string.text_post_native_ad_long,
                    R.color.myColorRed, R.drawable.ic_error_ad)) {

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
            }

        }

    }

    /**
     * Native image design row with three gates: the media kind exists (code 2),
     * checkAdShapeMediaByAdmin allows it, and the design list parses to at least one entry. Only a
     * list no longer than the admin allowance shows the image frame.
     */
    private void checkItemDesignNativeImageAd(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(R.string.design_image_video_ad_note),
                activity.getString(R.string.native_image_ad), "0000FF", "000000");

        // The frame is hidden again here so that it appears only on the fully valid path further
        // down.
        holder.frameDesignImageAd.setVisibility(View.GONE);

        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);

        if(CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 2)){

            if(CheckAdsPaid.checkAdShapeMediaByAdmin(modelAdMain, 2)){

                holder.cardViewUpdate.setVisibility(View.VISIBLE);
                holder.textUpdate.setText(activity.getString(R.string.update_user));
                holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                if(CheckAllApp.checkBooStr(modelAdMain.getResultDesignList())) {

                    List<ModelDesign> modelListDesignList = CheckModelAdsPaid.setResultImageModelDesignList(
                            modelAdMain.getAdsId(), modelAdMain.getResultDesignList());

                    // With numberPermission 3: 2 designs show the frame with an insert_update
                    // button, 3 designs show it with update_user, and 4 designs leave the frame
                    // hidden and show control_number_of_images_fall_edit. An empty list or an
                    // empty design string gets an add button and the add-image message.
                    if (modelListDesignList.size() > 0) {

                        int numberPermission = CheckAdsPaid.setAllowedNumberAdminDesign(modelAdMain, 2);
                        if(modelListDesignList.size() <= numberPermission){

                            holder.frameDesignImageAd.setVisibility(View.VISIBLE);
                            // The frame is made visible before the viewer is attached to it, and
                            // the viewer receives the same allowance so it can choose between one
                            // file and a list.
                            setFrameShowImageMediaAd(activity, modelListDesignList, numberPermission, holder);

                            if(modelListDesignList.size() < numberPermission){

                                holder.textUpdate.setText(activity.getString(R.string.insert_update));

                            } else{
                                holder.textUpdate.setText(activity.getString(R.string.update_user));
                            }

                            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                        } else{

                            holder.textUpdate.setText(activity.getString(R.string.update_user));
                            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.control_number_of_images_fall_edit, R.color.myColorRed, R.drawable.ic_error_ad);
                        }

                    } else{

                        holder.textUpdate.setText(activity.getString(R.string.action_add));
                        holder.imageUpdate.setImageResource(R.drawable.ic_add_circle_white);

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.add_background_ad_image_only, R.color.myColorRed, R.drawable.ic_error_ad);
                    }

                } else{

                    holder.textUpdate.setText(activity.getString(R.string.action_add));
                    holder.imageUpdate.setImageResource(R.drawable.ic_add_circle_white);

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.add_background_ad_image_only, R.color.myColorRed, R.drawable.ic_error_ad);

                }

            } else{

                // The media kind exists but is not allowed. The update card stays hidden from the
                // reset, so the user only sees the error.
                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.not_active_native_image_design_ad, R.color.myColorRed, R.drawable.ic_error_ad);
            }

        } else{

            // No native-image media on this ad, so there is nothing to design and the row ends
            // ready with a hint.
            holder.frameDesignImageAd.setVisibility(View.GONE);
            holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
            holder.textNoteTypeItemFore.setText(activity.getString(R.string.can_insert_native_image_design_ad));

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
        }

    }

    /**
     * Same three gates and numbers as the image design row, but with code 3, the video design
     * parser, the video frame and the video messages.
     */
    private void checkItemDesignNativeVideoAd(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        CheckHtmlColor.checkTextViewStrColor(holder.textNameTypeItem, activity.getString(
                R.string.design_image_video_ad_note), activity.getString(R.string.native_video_ad),
                "0000FF", "000000");

        holder.frameDesignVideoAd.setVisibility(View.GONE);

        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);

        if(CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 3)) {

            if (CheckAdsPaid.checkAdShapeMediaByAdmin(modelAdMain, 3)) {

                holder.cardViewUpdate.setVisibility(View.VISIBLE);
                holder.textUpdate.setText(activity.getString(R.string.update_user));
                holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                if (CheckAllApp.checkBooStr(modelAdMain.getResultDesignList())) {

                    List<ModelDesign> modelListDesignList = CheckModelAdsPaid.setResultVideoModelDesignList(
                            modelAdMain.getAdsId(), modelAdMain.getResultDesignList());

                    if (modelListDesignList.size() > 0) {

                        // The allowance is read for code 3. For example, with 1 allowed and 1
                        // video the frame shows with update_user, and with 2 videos the count
                        // error appears instead.
                        int numberPermission = CheckAdsPaid.setAllowedNumberAdminDesign(modelAdMain, 3);
                        if (modelListDesignList.size() <= numberPermission) {

                            holder.frameDesignVideoAd.setVisibility(View.VISIBLE);
                            setFrameShowVideoMediaStrListAd(activity, modelListDesignList, numberPermission, holder);

                            if (modelListDesignList.size() < numberPermission) {

                                holder.textUpdate.setText(activity.getString(R.string.insert_update));

                            } else {
                                holder.textUpdate.setText(activity.getString(R.string.update_user));
                            }

                            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                        } else {

                            holder.textUpdate.setText(activity.getString(R.string.update_user));
                            holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.control_number_of_videos_fall_edit, R.color.myColorRed, R.drawable.ic_error_ad);
                        }

                    } else {

                        holder.textUpdate.setText(activity.getString(R.string.action_add));
                        holder.imageUpdate.setImageResource(R.drawable.ic_add_circle_white);

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.add_video_ad_only, R.color.myColorRed, R.drawable.ic_error_ad);

                    }

                } else {

                    holder.textUpdate.setText(activity.getString(R.string.action_add));
                    holder.imageUpdate.setImageResource(R.drawable.ic_add_circle_white);

                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                            R.string.add_video_ad_only, R.color.myColorRed, R.drawable.ic_error_ad);
                }

            } else {

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.not_active_native_video_design_ad, R.color.myColorRed, R.drawable.ic_error_ad);
            }

        } else{

            holder.frameDesignVideoAd.setVisibility(View.GONE);
            holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
            holder.textNoteTypeItemFore.setText(activity.getString(R.string.can_insert_native_video_design_ad));

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
        }

    }

    /**
     * Click-target row with the update card always shown. First the status string is checked
     * alone, then the parsed click model is checked together with the status and adsId by
     * checkStatusNonInsertAdAppModelClick. Only after both does each status run its own field
     * checks.
     */
    private void checkItemStatusClickLinks(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.status_click_ad_note));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if(CheckAdsPaid.checkStatusClick(modelAdMain.getStatusClick())){

            holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
            CheckLayoutParams.setTextDataColor(activity, holder.textNoteTypeItemFore, R.color.myColor5);

            // The link data is parsed before the combined check because that check takes the
            // parsed model, and the cases below read their fields from it.
            ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(
                    modelAdMain.getAdsId(), modelAdMain.getResultCallLinksClick());

            if (CheckAdsPaid.checkStatusNonInsertAdAppModelClick(modelAdMain.getAdsId(),
                    modelAdMain.getStatusClick(), modelCallLinksClick)) {

                switch (modelAdMain.getStatusClick()) {

                    case "nonClick":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_non_click_ad));
                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        break;

                    case "insertAdApp":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_insert_ad_app_click_ad));

                        // "insertAdApp" requires the signed-in user id to be positive and equal to
                        // the ad's owner id, and the user to have the admin role. Any other user
                        // gets not_user_permission.
                        if(CheckUserActivity.userId(activity) > 0 &&
                                CheckUserActivity.userId(activity) == modelAdMain.getUserId() && CheckUserActivity.roleAdmin(activity)) {

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        } else{

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.not_user_permission, R.color.myColorRed, R.drawable.ic_error_ad);
                        }
                        break;

                    case "call":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_call_click_ad));

                        // The phone info line is built from type and number and previewed up to 65
                        // characters, while the number itself must be 6 to 19 characters.
                        String phoneNumberInfo = CheckAdsPaid.setInfoPhoneNumber(activity, modelCallLinksClick.getPhoneType(),
                                modelCallLinksClick.getPhoneNumber());

                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemSecond, phoneNumberInfo,
                                65);
                        if (CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                modelCallLinksClick.getPhoneNumber(), R.string.phone_number_empty, 6,
                                19, R.string.phone_number_short, R.string.phone_number_long,
                                R.color.myColorRed, R.drawable.ic_error_ad)) {
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        }
                        break;

                    case "whatsApp":
                    // "whatsApp" and "callWhatsApp" share everything except the heading set by
                    // checkStatusClickWhatsAppCallWhatsApp. The WhatsApp message is added on a new
                    // line under the phone info, and the preview is allowed up to 295 characters.
                    case "callWhatsApp":

                        checkStatusClickWhatsAppCallWhatsApp(activity, holder, modelAdMain.getStatusClick());

                        phoneNumberInfo = CheckAdsPaid.setInfoPhoneNumber(activity, modelCallLinksClick.getPhoneType(),
                                modelCallLinksClick.getPhoneNumber());
                        phoneNumberInfo += "\n" + modelCallLinksClick.getMessageWhatsApp();
                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemSecond, phoneNumberInfo,
                                295);

                        if (CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                modelCallLinksClick.getPhoneNumber(), R.string.phone_number_empty, 6,
                                19, R.string.phone_number_short, R.string.phone_number_long,
                                R.color.myColorRed, R.drawable.ic_error_ad)) {

                            // After the number passes, its type must be exactly "mobile". An empty
                            // type or any other type gives type_phone_eq_mobile. The message is
                            // then optional but, if present, must be 5 to 250 characters.
                            if(CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType()) && modelCallLinksClick.getPhoneType().equals("mobile")){

                                if(CheckAllApp.checkBoolTextImageOkEmpty(activity, holder.textCorrectionOrError,
                                        holder.imageCorrectionOrError, modelCallLinksClick.getMessageWhatsApp(),
                                        5, 250,
                                        R.string.text_whats_app_post_short, R.string.text_whats_app_post_long,
                                        R.color.myColorRed, R.drawable.ic_error_ad)){

                                    CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                            R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                                }

                            } else{

                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.type_phone_eq_mobile, R.color.myColorRed, R.drawable.ic_error_ad);
                            }

                        }
                        break;

                    case "email":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_email_click_ad));
                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemSecond, modelCallLinksClick.getEmail(),
                                255);
                        // The email must be 6 to 251 characters before checkEmail is even tried. A
                        // value of the right length that checkEmail rejects gets
                        // email_address_error_data.
                        if (CheckAllApp.checkBoolTextImageNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                modelCallLinksClick.getEmail(), R.string.email_address_empty, 6,
                                251, R.string.email_address_short, R.string.email_address_long,
                                R.color.myColorRed, R.drawable.ic_error_ad)) {

                            if (CheckAllApp.checkEmail(modelCallLinksClick.getEmail())) {
                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                            } else {
                                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                        R.string.email_address_error_data, R.color.myColorRed, R.drawable.ic_error_ad);
                            }
                        }
                        break;

                    case "installationLinkApp":
                        holder.textNoteTypeItemFore.setText(activity.getString(
                                R.string.title_installation_link_app_click_ad));
                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemSecond,
                                modelCallLinksClick.getInstallationLinkApp(),
                                255);
                        // The long overload supplies separate messages for empty, malformed,
                        // store-related, too-short and too-long links, and ready replaces its
                        // output only when it returns true.
                        if (CheckAllApp.checkWebSiteUrlNotEmpty(
                                activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                modelCallLinksClick.getInstallationLinkApp(),
                                R.string.installation_link_app_empty, R.string.installation_link_app_error,
                                R.string.installation_link_app_store_error, R.string.installation_link_app_short,
                                R.string.installation_link_app_long, R.color.myColorRed, R.drawable.ic_error_ad)) {
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        }
                        break;

                    case "websiteLink":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_website_link_click_ad));
                        CheckAllApp.strLenEmpNotDotTextView(holder.textNoteTypeItemSecond, modelCallLinksClick.getWebsiteLink(),
                                255);
                        // The website link uses the short overload, which is given only the error
                        // colour and icon and no message ids.
                        if (CheckAllApp.checkWebSiteUrlNotEmpty(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                modelCallLinksClick.getWebsiteLink(),
                                R.color.myColorRed, R.drawable.ic_error_ad)) {
                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);
                        }
                        break;

                    // A status accepted by both checks but not listed here asks the user to add
                    // click data.
                    default:

                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.add_data_click_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        break;
                }

            } else{

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.add_data_click_ad, R.color.myColorRed, R.drawable.ic_error_ad);
            }

        } else{

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.check_status_click_ad, R.color.myColorRed, R.drawable.ic_error_ad);
        }

    }

    /**
     * Payment row with the update card always shown. The payment string must pass
     * checkPaymentStatusViewClick, parse to a model whose payment id, setting id and adsId are
     * positive and whose adsId equals this ad's, and carry a status checkStatusPaymentSetting
     * accepts. Any failure at any of these levels gives the same select_payment_setting_ad
     * message.
     */
    private void checkItemAdPayment(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        holder.textNameTypeItem.setText(activity.getString(R.string.payment_setting_ad_note));
        holder.linearCorrectionOrError.setVisibility(View.VISIBLE);
        holder.textCorrectionOrError.setVisibility(View.VISIBLE);
        holder.imageCorrectionOrError.setVisibility(View.VISIBLE);
        holder.cardViewUpdate.setVisibility(View.VISIBLE);
        holder.textUpdate.setText(activity.getString(R.string.update_user));
        holder.imageUpdate.setImageResource(R.drawable.ic_settings_white);

        if(CheckAdsPaid.checkPaymentStatusViewClick(modelAdMain.getAdsId(), modelAdMain.getResultPayment())){

            ModelPaymentSetting modelPaymentSetting = CheckModelAdsPaid.setResultPayment(
                    modelAdMain.getAdsId(), modelAdMain.getResultPayment());

            if(modelPaymentSetting != null && modelPaymentSetting.getPaymentId() > 0 &&
                    modelPaymentSetting.getPaymentSettingId() > 0 && modelPaymentSetting.getAdsId() > 0 &&
                    modelPaymentSetting.getAdsId() == modelAdMain.getAdsId() &&
                    CheckAdsPaid.checkStatusPaymentSetting(modelPaymentSetting.getStatusViewClick())) {

                switch (modelPaymentSetting.getStatusViewClick()) {

                    case "clickAd":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.payment_click_ad));
                        holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);

                        // Every payment case checks the ad's click status against the payment
                        // status with checkPaymentStatusViewClickAd. "clickAd" and "viewClickAd"
                        // share one error text on failure.
                        if (CheckAdsPaid.checkPaymentStatusViewClickAd(modelAdMain.getStatusClick(),
                                modelPaymentSetting.getStatusViewClick())) {

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                        } else{

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.error_data_click_payment_click_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        }
                        break;

                    case "viewClickAd":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.payment_view_click_ad));
                        holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);

                        if (CheckAdsPaid.checkPaymentStatusViewClickAd(modelAdMain.getStatusClick(),
                                modelPaymentSetting.getStatusViewClick())) {

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                        } else{

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.error_data_click_payment_click_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        }
                        break;

                    case "viewAd":
                        holder.textNoteTypeItemFore.setText(activity.getString(R.string.payment_view_ad));
                        holder.textNoteTypeItemFore.setVisibility(View.VISIBLE);
                        // "viewAd" fails with its own message, check_status_view_payment_item_ad,
                        // rather than the shared click-payment error.
                        if (CheckAdsPaid.checkPaymentStatusViewClickAd(modelAdMain.getStatusClick(),
                                modelPaymentSetting.getStatusViewClick())) {

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.ready, R.color.myColor5, R.drawable.ic_done_all_blue);

                        } else{

                            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                    R.string.check_status_view_payment_item_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        }
                        break;

                    default:
                        CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                                R.string.select_payment_setting_ad, R.color.myColorRed, R.drawable.ic_error_ad);
                        break;

                }

            } else{

                CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                        R.string.select_payment_setting_ad, R.color.myColorRed, R.drawable.ic_error_ad);
            }

        } else{

            CheckAdsPaid.setTextStrColorsResource(activity, holder.textCorrectionOrError, holder.imageCorrectionOrError,
                    R.string.select_payment_setting_ad, R.color.myColorRed, R.drawable.ic_error_ad);
        }

    }

    /**
     * Delete row. For a positive adsId it shows a red delete card, and the tap reaches the
     * listener under the "itemDeleteAd" key. It never shows the status line. emptyDataItem
     * restores the card colour for whatever row reuses this holder.
     */
    private void checkItemAdDelete(Activity activity, MyViewHolder holder, ModelAdMain modelAdMain){

        if(modelAdMain.getAdsId() > 0) {
            holder.textNameTypeItem.setText(activity.getString(R.string.delete_ads_note));
            CheckLayoutParams.setCardViewBackgroundColor(activity, holder.cardViewUpdate, R.color.myColorRed);
            holder.cardViewUpdate.setVisibility(View.VISIBLE);
            holder.textUpdate.setText(activity.getString(R.string.delete));
            holder.imageUpdate.setImageResource(R.drawable.ic_delete_white);
        } else{
            // Without a valid ad there is nothing to delete, so the label is blanked and the card
            // hidden.
            holder.textNameTypeItem.setText("");
            holder.cardViewUpdate.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the first-note heading for the two WhatsApp statuses. Any other value, or an empty one,
     * leaves the note as it was.
     */
    private void checkStatusClickWhatsAppCallWhatsApp(Activity activity, MyViewHolder holder, String statusClick){

        if(CheckAllApp.checkBooStr(statusClick)){

            switch(statusClick){

                case "whatsApp":
                    holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_whats_app_click_ad));
                    break;

                case "callWhatsApp":
                    holder.textNoteTypeItemFore.setText(activity.getString(R.string.title_call_whats_app_click_ad));
                    break;

            }

        }

    }

    /**
     * Chooses what to hand to the image viewer. When the allowance is above 1, every design with a
     * non-empty image name is resolved through strCheckBackgroundAdImage and passed as a list with
     * an empty single path. Otherwise only the first design is used, and only if
     * isStrUrlFileFormula accepts its raw image name against the image type list. For example, an
     * allowance of 1 with a first design whose name fails that test leaves the frame visible but
     * empty.
     */
    private void setFrameShowImageMediaAd(Activity activity, List<ModelDesign> list, int numberAdmin,
                                          MyViewHolder holder){

        if(CheckAllApp.checkActivity(activity) && list.size() > 0){

            if(numberAdmin > 1) {

                List<String> listFiles = new ArrayList<>();
                for (ModelDesign modelDesign : list) {
                    if (CheckAllApp.checkBooStr(modelDesign.getBackgroundAdImage())) {
                        listFiles.add(CheckAdsPaid.strCheckBackgroundAdImage(
                                activity, modelDesign.getBackgroundAdImage()));
                    }
                }

                // The empty string makes the single path fail checkBooStr in the overload below,
                // so only the list decides whether a viewer is created.
                setFrameShowImageMediaAd(activity, "", listFiles, holder);
            } else{

                if(CheckDataFile.isStrUrlFileFormula(CheckAllApp.checkStr(list.get(0).getBackgroundAdImage()),
                        ConfigFile.listTypeImageLastIndex)){

                    // The single path here is the resolved one, while the format test above ran on
                    // the raw stored name.
                    setFrameShowImageMediaAd(activity, CheckAdsPaid.strCheckBackgroundAdImage(
                            activity, list.get(0).getBackgroundAdImage()), null, holder);
                }

            }

        }

    }

    /**
     * Starts a ShowViewBackgroundImageAd on the holder's image frame when there is a single path
     * or a non-empty list, and otherwise does nothing. The list is passed through
     * setListFileFormula with the image type list first, and a new viewer is built on every bind
     * that reaches this point.
     */
    private void setFrameShowImageMediaAd(Activity activity, String strFile, List<String> listFiles,
                                          MyViewHolder holder){

        if(CheckAllApp.checkBooStr(strFile) || (listFiles != null && listFiles.size() > 0)){

            new ShowViewBackgroundImageAd(activity, strFile,
                    CheckDataFile.setListFileFormula(listFiles, ConfigFile.listTypeImageLastIndex),
                    holder.frameDesignImageAd).checkOnCreateView();

        }

    }

    /**
     * Video counterpart of the image dispatch. An allowance above 1 collects every non-empty video
     * resolved through strCheckVideoAd. Otherwise only the first design's video is used, and only
     * if isStrUrlFileFormula accepts it against the video type list.
     */
    private void setFrameShowVideoMediaStrListAd(Activity activity, List<ModelDesign> list, int numberAdmin,
                                                 MyViewHolder holder){

        if(CheckAllApp.checkActivity(activity) && list.size() > 0){


            if(numberAdmin > 1) {

                List<String> listFiles = new ArrayList<>();
                for (ModelDesign modelDesign : list) {
                    if (CheckAllApp.checkBooStr(modelDesign.getVideoAd())) {
                        listFiles.add(CheckAdsPaid.strCheckVideoAd(activity, modelDesign.getVideoAd()));
                    }
                }
                // An empty single path again leaves the list as the only input to the player.
                setFrameShowVideoMediaAd(activity, "", listFiles, holder);


            } else{

                if(CheckDataFile.isStrUrlFileFormula(CheckAllApp.checkStr(list.get(0).getVideoAd()),
                        ConfigFile.listTypeVideoLastIndex)){

                    setFrameShowVideoMediaAd(activity, CheckAdsPaid.strCheckVideoAd(activity, list.get(0).getVideoAd()),
                            null, holder);
                }

            }

        }

    }

    /**
     * Starts a ShowVideoViewMediaPlayer on the holder's video frame, with the list filtered
     * through setListFileFormula against the video type list. The numbers 1 and 2 and the false
     * flag are passed as they are, and nothing is started when both the path and the list are
     * empty.
     */
    private void setFrameShowVideoMediaAd(Activity activity, String strFile, List<String> listFiles,
                                          MyViewHolder holder){

        if(CheckAllApp.checkBooStr(strFile) || (listFiles != null && listFiles.size() > 0)){

            new ShowVideoViewMediaPlayer(activity, strFile,
                    CheckDataFile.setListFileFormula(listFiles, ConfigFile.listTypeVideoLastIndex),
                    1, 2, holder.frameDesignVideoAd, false).checkOnCreateViewPlayer();

        }

    }

    /**
     * Sends the row's typeItem as the key, the same string checkDataItem switched on, so the
     * listener can tell which check row was tapped. The ad model goes with it.
     */
    private void setButLinearUpdate(ModelAdMain modelAdMain, ModelCheckItemAd modelCheckItemAd){
        interFaceCheckItemAd.setDataCheckItemAd(modelCheckItemAd.getTypeItem(), modelAdMain);
    }

    /**
     * Holds the row's views, looked up once when the holder is created. The fields are private but
     * readable by the enclosing adapter because the class is nested in it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root of the row content. It is hidden by the reset and shown again only when
         * checkDataItem's gates all pass.
         */
        private final LinearLayout linearRecyclerAdUnderConstruction;
        private final TextView textNameTypeItem;

        /**
         * Shown only by the logo row, which loads the ad's icon into it.
         */
        private final ImageView imageLogoIconImagedAd;

        /**
         * Containers that the image and video viewers draw into. Only the two design rows make
         * them visible.
         */
        private final FrameLayout frameDesignImageAd;
        private final FrameLayout frameDesignVideoAd;

        /**
         * Two free note lines under the heading, used for previews, hints and phone or link
         * details.
         */
        private final TextView textNoteTypeItemFore;
        private final TextView textNoteTypeItemSecond;

        /**
         * Row holding the status text and icon that ends each check as ready, warning or error.
         */
        private final LinearLayout linearCorrectionOrError;

        private final TextView textCorrectionOrError;
        private final ImageView imageCorrectionOrError;

        /**
         * The tappable update card. Its label, icon and colour change per row, and its click goes
         * to setButLinearUpdate.
         */
        private final CardView cardViewUpdate;
        private final TextView textUpdate;
        private final ImageView imageUpdate;

        /**
         * Warning line used only for an ad whose status is "underConstruction".
         */
        private final TextView textWarningStatusAdsDelete;

        /**
         * Every id must exist in the recycler_ad_under_construction layout. findViewById returns
         * null for a missing id, and the first use of that field in emptyDataItem would then
         * throw.
         */
        MyViewHolder(View itemView) {
            super(itemView);

            linearRecyclerAdUnderConstruction = itemView.findViewById(R.id.linearRecyclerAdUnderConstructionId);

            textNameTypeItem = itemView.findViewById(R.id.textNameTypeItemAdUnderConstructionId);

            imageLogoIconImagedAd = itemView.findViewById(R.id.imageLogoIconImageAdUnderConstructionId);

            frameDesignImageAd = itemView.findViewById(R.id.frameDesignImageAdUnderConstructionId);
            frameDesignVideoAd = itemView.findViewById(R.id.frameDesignVideoAdUnderConstructionId);

            textNoteTypeItemFore = itemView.findViewById(R.id.textNoteTypeItemForeAdUnderConstructionId);
            textNoteTypeItemSecond = itemView.findViewById(R.id.textNoteTypeItemSecondAdUnderConstructionId);

            linearCorrectionOrError = itemView.findViewById(R.id.linearCorrectionOrErrorAdUnderConstructionId);

            textCorrectionOrError = itemView.findViewById(R.id.textCorrectionOrErrorAdUnderConstructionId);
            imageCorrectionOrError = itemView.findViewById(R.id.imageCorrectionOrErrorAdUnderConstructionId);

            cardViewUpdate = itemView.findViewById(R.id.cardViewUpdateAdUnderConstructionId);
            textUpdate = itemView.findViewById(R.id.textUpdateAdUnderConstructionId);
            imageUpdate = itemView.findViewById(R.id.imageUpdateAdUnderConstructionId);

            textWarningStatusAdsDelete = itemView.findViewById(R.id.textWarningStatusAdsDeleteUnderConstructionId);

        }

    }

}
