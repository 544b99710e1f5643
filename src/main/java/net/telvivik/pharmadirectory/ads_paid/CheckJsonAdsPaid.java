/*
 * Turns a string status code from an ad-paid server reply into a localized message for display.
 * Both public methods parse the reply, read one field (result, or a field named by the caller) and
 * pass it to a private switch that maps each known code to a string resource. A reply that fails
 * CheckAllApp.checkResultRequest, does not parse, lacks the field or holds a non-string value
 * yields error_not_set_data_now, while an unknown or rejected code yields error_not_set_data. The
 * class keeps no state, so one instance can serve any number of calls.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless; CheckDataAllInsertAdsFrag creates a new instance for each call.
 */
public class CheckJsonAdsPaid {

    /**
     * Reads the result field. For example, {"result":"titleAdShort"} returns the
     * text_title_ad_short text, while {"result":[1]} fails the instanceof test and returns
     * error_not_set_data_now.
     */
    public String setCheckResultJSONObjectAdsPaid(Context context, String resultJSONObject) {
        try {
            // A reply that fails this check never reaches JSON parsing and gets the generic _now
            // message directly.
            if (CheckAllApp.checkResultRequest(resultJSONObject)) {
                JSONObject jsonObject = new JSONObject(resultJSONObject);
                // get throws JSONException when result is absent, which the catch turns into the
                // generic message; getString alone would coerce numbers to text, so the instanceof
                // test keeps non-string values out of the switch.
                if (jsonObject.get("result") instanceof String) {
                    return setSwitchResultJSONObjectAdsPaid(context, jsonObject.getString("result"));
                } else {
                    return context.getString(R.string.error_not_set_data_now);
                }
            } else {
                return context.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            // Parse errors are logged and reported with the same text as a missing or non-string
            // field, so a caller cannot tell these cases apart.
            e.printStackTrace();
            return context.getString(R.string.error_not_set_data_now);
        }
    }

    /**
     * Same as the single-argument version, but the field is named by checkObj.
     */
    public String setCheckResultJSONObjectAdsPaid(Context context, String resultJSONObject, String checkObj) {
        try {
            // The field name goes to checkResultRequest too, so the check and the later read use
            // the same key.
            if (CheckAllApp.checkResultRequest(resultJSONObject, checkObj)) {
                JSONObject jsonObject = new JSONObject(resultJSONObject);
                // A missing checkObj key throws here and is caught below, giving
                // error_not_set_data_now.
                if (jsonObject.get(checkObj) instanceof String) {
                    return setSwitchResultJSONObjectAdsPaid(context, jsonObject.getString(checkObj));
                } else {
                    return context.getString(R.string.error_not_set_data_now);
                }
            } else {
                return context.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return context.getString(R.string.error_not_set_data_now);
        }
    }

    /**
     * Maps a code with a String switch, which compares with equals and is therefore
     * case-sensitive: notinsert would fall to the default. Values rejected by checkBooStr never
     * reach the switch.
     */
    private String setSwitchResultJSONObjectAdsPaid(Context context, String result) {
        if (CheckAllApp.checkBooStr(result)) {
            switch (result) {
                // Permission and ad status codes, each with its own resource.
                case "notUserPermission":
                    return context.getString(R.string.not_user_permission);
                case "notUserPermissionBusinessProxy":
                    return context.getString(R.string.not_user_permission_business_proxy);
                case "notStatusRealAd":
                    return context.getString(R.string.error_not_not_status_real_ad);
                case "fallRowUnderConstruction":
                    return context.getString(R.string.fall_row_under_construction);
                case "fallRowUnderApprovalAdmin":
                    return context.getString(R.string.fall_row_under_approval_admin);
                case "fallRowUnderPaid":
                    return context.getString(R.string.fall_row_under_approval_paid);

                // Campaign name and budget codes; empty, short, long and duplicate names each have
                // a separate message.
                case "adCampaignNameEmpty":
                    return context.getString(R.string.inter_ad_campaign_name);
                case "adCampaignNameShort":
                    return context.getString(R.string.ad_campaign_name_short);
                case "adCampaignNameLong":
                    return context.getString(R.string.ad_campaign_name_long);
                case "existingAdCampaignName":
                    return context.getString(R.string.existing_ad_campaign_name);
                case "selectAmountBudget":
                    return context.getString(R.string.select_add_amount_budget);
                case "notAmountBudgetAdStatusRealDemoBonus":
                    return context.getString(R.string.not_amount_budget_ad_status_real_demo_bonus);
                case "notStatusRealAdDemoBonus":
                    return context.getString(R.string.not_status_real_ad_demo_bonus);
                // Shape and media selection codes, including the native, image and video variants
                // and the limits on the number of images and videos.
                case "selectShapeMedia":
                    return context.getString(R.string.select_shape_medias_ads);
                case "notActiveBannerAd":
                    return context.getString(R.string.not_active_banner_ad);
                case "notActiveNativeImageAd":
                    return context.getString(R.string.not_active_native_image_ad);
                case "notActiveNativeVideoAd":
                    return context.getString(R.string.not_active_native_video_ad);
                case "notInsertBannerAd":
                    return context.getString(R.string.not_insert_banner_ad);
                case "notInsertNativeImageAd":
                    return context.getString(R.string.not_insert_native_image_ad);
                case "notInsertNativeVideoAd":
                    return context.getString(R.string.not_insert_native_video_ad);
                case "selectShapeMediaNative":
                    return context.getString(R.string.select_shape_media_native);
                case "selectShapeMediaImage":
                    return context.getString(R.string.select_shape_media_image);
                case "selectShapeMediaVideo":
                    return context.getString(R.string.select_shape_media_video);
                case "notShapeMediaNative":
                    return context.getString(R.string.not_shape_media_native);
                case "controlNumberOfImagesFall":
                    return context.getString(R.string.control_number_of_images_fall);
                case "controlNumberOfVideosFall":
                    return context.getString(R.string.control_number_of_videos_fall);
                case "selectShape":
                    return context.getString(R.string.select_shape_ads);
                case "selectMedia":
                    return context.getString(R.string.select_medias_ads);
                case "selectDesign":
                    return context.getString(R.string.add_design_ads);
                case "notShapeBannerMedia":
                    return context.getString(R.string.check_ads_shape_banner_not_medias_only);
                // Each of these not-state codes has its own resource, separate from the fallRow
                // messages above.
                case "notUnderConstruction":
                    return context.getString(R.string.not_under_construction);
                case "notUnderApprovalAdmin":
                    return context.getString(R.string.not_under_approval_admin);
                case "notUnderPaid":
                    return context.getString(R.string.not_under_paid);
                case "notExpired":
                    return context.getString(R.string.not_expired);
                case "notDisabled":
                    return context.getString(R.string.not_disabled);
                case "someoneGotThisAdGivenBetterLuck":
                    return context.getString(R.string.someone_got_this_ad_given_better_luck);

                // Design and single-file codes: empty data or a missing file for one image or one
                // video.
                case "notAddDesignShapeBanner":
                    return context.getString(R.string.check_ads_shape_banner_not_design_only);
                case "emptyDataImage":
                    return context.getString(R.string.empty_data_image);
                case "emptyDataVideo":
                    return context.getString(R.string.empty_data_video);
                case "fileImageNotExists":
                    return context.getString(R.string.file_image_not_exists);
                case "fileVideoNotExists":
                    return context.getString(R.string.file_video_not_exists);

                // Plural counterparts of the group above with separate resources, so
                // emptyDataImage and emptyDataImages give different texts.
                case "emptyDataImages":
                    return context.getString(R.string.empty_data_images);
                case "emptyDataVideos":
                    return context.getString(R.string.empty_data_videos);
                case "fileImagesNotExists":
                    return context.getString(R.string.file_images_not_exists);
                case "fileVideosNotExists":
                    return context.getString(R.string.file_videos_not_exists);

                // Main ad record and write operation codes; insert, update and delete each report
                // separately.
                case "adsMainNotExists":
                    return context.getString(R.string.ads_main_not_exists);
                case "notInsert":
                    return context.getString(R.string.not_done_insert);
                case "notUpdate":
                    return context.getString(R.string.not_done_update);
                case "notDelete":
                    return context.getString(R.string.not_done_delete);
                case "notSelectStatusBusinessProxy":
                    return context.getString(R.string.not_select_status_business_Proxy);
                case "notDataNameBusinessProxy":
                    return context.getString(R.string.not_data_name_business_proxy);

                // Codes about the business name placed instead of or above the title.
                case "notEmptyNameBusinessInsteadTitle":
                    return context.getString(R.string.not_empty_name_business_instead_title);
                case "notEmptyNameBusinessAboveTitle":
                    return context.getString(R.string.not_empty_name_business_above_title);

                // The title needs a selected status plus empty, short and long checks; the
                // additional title repeats the three length checks with its own resources.
                case "notSelectStatusTitle":
                    return context.getString(R.string.status_text_title_ad);
                case "titleAdEmpty":
                    return context.getString(R.string.text_title_ad_empty);
                case "titleAdShort":
                    return context.getString(R.string.text_title_ad_short);
                case "titleAdLong":
                    return context.getString(R.string.text_title_ad_long);

                case "titleAdditionalAdEmpty":
                    return context.getString(R.string.text_title_additional_ad_empty);
                case "titleAdditionalAdShort":
                    return context.getString(R.string.text_title_additional_ad_short);
                case "titleAdditionalAdLong":
                    return context.getString(R.string.text_title_additional_ad_long);


                // Post text length checks come in three sets, generic, banner and native, each
                // with short, long and empty codes.
                case "postAdShort":
                    return context.getString(R.string.text_post_ad_short);
                case "postAdLong":
                    return context.getString(R.string.text_post_ad_long);
                case "postAdEmpty":
                    return context.getString(R.string.text_post_ad_empty);

                case "postBannerAdShort":
                    return context.getString(R.string.text_post_banner_ad_short);
                case "postBannerAdLong":
                    return context.getString(R.string.text_post_banner_ad_long);
                case "postBannerAdEmpty":
                    return context.getString(R.string.text_post_banner_ad_empty);

                case "postNativeAdShort":
                    return context.getString(R.string.text_post_native_ad_short);
                case "postNativeAdLong":
                    return context.getString(R.string.text_post_native_ad_long);
                case "postNativeAdEmpty":
                    return context.getString(R.string.text_post_native_ad_empty);

                // Codes for refusing an admin delete of an active ad, with a separate message for
                // the old-status case.
                case "notDeleteActiveAdAdmin":
                    return context.getString(R.string.warning_not_admin_delete_active_ad);
                case "notDeleteActiveAdStatusOldAdmin":
                    return context.getString(R.string.warning_not_admin_delete_status_old_active_ad);

                // Shape, click and payment setting codes, with distinct messages for a click
                // payment mismatch on non-click and click ads.
                case "selectShapeMediaForeThenAddPostAds":
                    return context.getString(R.string.select_shape_media_fore_then_add_post_ads);
                case "selectShapeForeThenAddPostAds":
                    return context.getString(R.string.select_shape_fore_then_add_post_ads);
                case "selectStatusClick":
                    return context.getString(R.string.add_check_status_click_ad);
                case "addAdsPaidCallLinksClick":
                    return context.getString(R.string.add_data_click_ad);
                case "notStatusPaymentSetting":
                    return context.getString(R.string.error_payment_setting_ad);
                case "selectPayment":
                    return context.getString(R.string.payment_setting_ad);

                case "errorPaymentStatusClick":
                    return context.getString(R.string.error_data_click_payment_click_ad);

                case "notAdNonClickPaymentStatusView":
                    return context.getString(R.string.not_ad_non_click_payment_status_view);
                case "notAdClickPaymentStatusClick":
                    return context.getString(R.string.not_ad_click_payment_status_click);

                // Date-state codes pair a missing-date message with a delete or update message for
                // each ad stage.
                case "notDateExistsUnderConstruction":
                    return context.getString(R.string.not_date_exists_under_construction);
                case "deleteDateUnderConstruction":
                    return context.getString(R.string.delete_date_under_construction);
                case "notDateExistsUnderPaid":
                    return context.getString(R.string.not_date_exists_underPaid);
                case "deleteDateUnderPaid":
                    return context.getString(R.string.delete_date_under_paid);
                case "notDateExistsExpired":
                    return context.getString(R.string.not_date_exists_expired);
                case "updateDateExpired":
                    return context.getString(R.string.update_date_expired);
                case "notDateExistsCompletedFinished":
                    return context.getString(R.string.not_date_exists_completed_finished);
                case "updateDeleteDateCompletedFinished":
                    return context.getString(R.string.update_delete_date_completed_finished);


                // Contact field checks for phone number, WhatsApp message, installation link,
                // website link and email, each following the empty, short and long pattern where
                // listed.
                case "phoneNumberEmpty":
                    return context.getString(R.string.phone_number_empty);
                case "phoneNumberShort":
                    return context.getString(R.string.phone_number_short);
                case "phoneNumberLong":
                    return context.getString(R.string.phone_number_long);

                case "messageWhatsAppShort":
                    return context.getString(R.string.text_whats_app_post_short);
                case "messageWhatsAppLong":
                    return context.getString(R.string.text_whats_app_post_long);

                case "installationLinkAppEmpty":
                    return context.getString(R.string.installation_link_app_empty);
                case "installationLinkAppShort":
                    return context.getString(R.string.installation_link_app_short);
                case "installationLinkAppLong":
                    return context.getString(R.string.installation_link_app_long);
                case "websiteLinkEmpty":
                    return context.getString(R.string.web_site_text_empty);
                case "websiteLinkShort":
                    return context.getString(R.string.web_site_text_short);
                case "websiteLinkLong":
                    return context.getString(R.string.web_site_text_long);

                case "emailEmpty":
                    return context.getString(R.string.email_address_empty);
                case "emailError":
                    return context.getString(R.string.email_address_error_data);
                case "emailShort":
                    return context.getString(R.string.email_address_short);
                case "emailLong":
                    return context.getString(R.string.email_address_long);

                // Reason text checks with the same empty, short and long pattern.
                case "reasonEmpty":
                    return context.getString(R.string.reason_action_empty);
                case "reasonShort":
                    return context.getString(R.string.reason_action_short);
                case "reasonLong":
                    return context.getString(R.string.reason_action_long);

                // Maps NOT_DATA to done_data here, whereas CheckDataAllInsertAdsFrag handles
                // NOT_DATA itself before it ever calls this class.
                case "NOT_DATA":
                    return context.getString(R.string.done_data);

                // These four named codes share the default branch and return the same
                // error_not_set_data text as any unlisted code; a new server code without its own
                // case also lands here.
                case "notIdentifierId":
                case "notSelectProjectName":
                case "notSelectProjectLanguage":
                case "failure":
                default:
                    return context.getString(R.string.error_not_set_data);
            }
        } else {
            // Rejected values give error_not_set_data, the same as unknown codes, not the _now
            // variant used for parse failures.
            return context.getString(R.string.error_not_set_data);
        }
    }

}
