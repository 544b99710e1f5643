/*
 * Applies one server response to the app's stored counters and settings, then reports the outcome
 * to an InterFaceNotifications listener. The response must hold a "result" array with exactly one
 * object. Its fields are written in turn to CheckShared, CheckSharedLest, SharedRecipe,
 * SharedVacanciesJob, CheckSharedScientificData, CheckSharedDownloadControl, SharedAppRemoteConfig
 * and, when asked, CheckPhoneIdentifier. Business and recipe notice counts are stored only for an
 * active user with an active paid service, and some only for admin roles. The listener gets
 * act_state 1 with values from the response, or act_state 2 with zeros when the paid-service check
 * fails.
 */
package net.telvivik.pharmadirectory.notice;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.business.CheckSharedBusiness;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckSharedDownloadControl;
import net.telvivik.pharmadirectory.check.CheckSharedLest;
import net.telvivik.pharmadirectory.check.CheckSharedScientificData;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_remote_config.SharedAppRemoteConfig;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.recipes.SharedRecipe;
import net.telvivik.pharmadirectory.vacancies_job.SharedVacanciesJob;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRequestNotifications {

    /**
     * checkPhoneId decides whether resultIdentifierId is read and stored, so a response without
     * that key only succeeds when it is false.
     */
    public static void setRequestNotifications(Activity context, InterFaceNotifications interFaceNotifications, String resultRequest, boolean checkPhoneId) {
        try {
            // If the activity or the response fails these checks, nothing is stored and the
            // listener is not called.
            if (CheckAllApp.checkActivity(context) && CheckAllApp.checkResultRequest(resultRequest)) {

                JSONObject jsObj = new JSONObject(resultRequest);
                // getJSONArray throws JSONException when "result" is missing or not an array,
                // which ends the method in the catch below.
                int arrayLen = jsObj.getJSONArray("result").length();

                // An empty array, or one with two or more objects, is ignored silently with no
                // listener call.
                if (arrayLen == 1) {
                    // Each getInt and getString throws JSONException when its key is missing or
                    // cannot be converted. Values written before that point stay stored, and the
                    // rest, including the listener call, are skipped.
                    JSONObject jsonObject = jsObj.getJSONArray("result").getJSONObject(0);

                    // shared => CheckShared

                    CheckShared.updateSharedRowDrug(context, jsonObject.getInt("rowDrug"));
                    CheckShared.updateSharedRowScientific(context, jsonObject.getInt("rowScientific"));
                    CheckShared.updateSharedRowProxy(context, jsonObject.getInt("rowProxy"));
                    CheckShared.updateSharedRowCompany(context, jsonObject.getInt("rowCompany"));
                    CheckShared.updateSharedRowPrice(context, jsonObject.getInt("rowPrice"));

                    CheckShared.updateSharedTriUrlDrug(context, jsonObject.getInt("rowTriUrlDrugId"));
                    CheckShared.updateSharedTriUrlScientific(context, jsonObject.getInt("rowTriUrlScientificId"));
                    CheckShared.updateSharedTriUrlProxy(context, jsonObject.getInt("rowTriUrlProxyId"));
                    CheckShared.updateSharedTriUrlCompany(context, jsonObject.getInt("rowTriUrlCompanyId"));
                    CheckShared.updateSharedTriUrlPrice(context, jsonObject.getInt("rowTriUrlPriceId"));

                    CheckSharedLest.updateUlrNews(context, jsonObject.getInt("rowNews"));

                    SharedRecipe.updateRowRecipeDescId(context, jsonObject.getInt("rowRecipeDescId"));

                    SharedVacanciesJob.updateRowVacanciesJobDescId(context, jsonObject.getInt("rowVacanciesJobDescId"));

                    // checkSharedDataScientific => CheckSharedScientificData
                    CheckSharedScientificData.updateRowScientificInfo(context, jsonObject.getInt("rowScientificInfo"));
                    CheckSharedScientificData.updateRowScientificClass(context, jsonObject.getInt("rowScientificClass"));
                    CheckSharedScientificData.updateRowScientificFamily(context, jsonObject.getInt("rowScientificFamily"));
                    CheckSharedScientificData.updateRowScientificDisease(context, jsonObject.getInt("rowScientificDisease"));
                    CheckSharedScientificData.updateRowScientificPregnancy(context, jsonObject.getInt("rowScientificPregnancy"));

                    CheckSharedScientificData.updateRowTriUrlScientificInfo(context, jsonObject.getInt("rowTriUrlScientificInfo"));
                    CheckSharedScientificData.updateRowTriUrlScientificClass(context, jsonObject.getInt("rowTriUrlScientificClass"));
                    CheckSharedScientificData.updateRowTriUrlScientificFamily(context, jsonObject.getInt("rowTriUrlScientificFamily"));
                    CheckSharedScientificData.updateRowTriUrlScientificDisease(context, jsonObject.getInt("rowTriUrlScientificDisease"));
                    CheckSharedScientificData.updateRowTriUrlScientificPregnancy(context, jsonObject.getInt("rowTriUrlScientificPregnancy"));
                    // checkSharedDownloadControl => CheckSharedDownloadControl

                    CheckSharedDownloadControl.setResultDownloadDataControl(context, jsonObject.getString("resultDownloadDataDrugControl"));

                    // checkSharedAppRemoteConfig => SharedAppRemoteConfig

                    SharedAppRemoteConfig.setResultAppVersionCodeDateService(context, jsonObject.getString("resultAppVersionCodeDate"));

                    // check identifier

                    if (checkPhoneId) {
                        CheckPhoneIdentifier.setResultPhoneIdentifier(context, jsonObject.getString("resultIdentifierId"));
                    }

                    // Everything below depends on this paid-service check. When it fails, only
                    // act_state 2 is reported.
                    if (CheckAdsPaid.checkUserActiveServicePaid(context)) {

                        // An inactive user skips the stored notice and invitation counts but still
                        // gets the act_state 1 callback below.
                        if (CheckUserActivity.checkUserActive(context)) {

                            // rowNoticeByAdmin is read only for roleAdminOver, and
                            // rowInvitationByAdmin only when roleAdmin also holds, so these keys
                            // need not be present for other users.
                            if (new CheckUser(context).roleAdminOver()) {
                                CheckSharedBusiness.updateRowNoticeByAdmin(context, jsonObject.getInt("rowNoticeByAdmin"));

                                if (new CheckUser(context).roleAdmin()) {
                                    CheckSharedBusiness.updateRowInvitationByAdmin(context, jsonObject.getInt("rowInvitationByAdmin"));
                                }
                            }

                            // These counts are read for every active paid user, whatever the role.
                            CheckSharedBusiness.updateRowNoticeBusinessByUser(context, jsonObject.getInt("rowNoticeBusinessByUser"));
                            CheckSharedBusiness.updateRowNoticeBranchByUser(context, jsonObject.getInt("rowNoticeBranchByUser"));
                            CheckSharedBusiness.updateRowInvitationByBusinessUser(context, jsonObject.getInt("rowInvitationByBusinessUser"));
                            CheckSharedBusiness.updateRowInvitationByBranchUser(context, jsonObject.getInt("rowInvitationByBranchUser"));

                            // update row recipe notice and user interested
                            SharedRecipe.updateRowRecipeNotice(context, jsonObject.getInt("rowRecipeNotice"));
                            SharedRecipe.updateRowRecipeInterestedNotice(context, jsonObject.getInt("rowRecipeInterestedNotice"));
                        }

                        // Runs only after all the storage updates above, so stored values are
                        // already updated when the listener runs. Any of these seven keys missing
                        // throws before the call.
                        interFaceNotifications.onDataNotifications(1, jsonObject.getInt("userId"), jsonObject.getInt("paidId"),
                                jsonObject.getInt("rowRoleProxy"), jsonObject.getInt("rowInvitationByAffected"),
                                jsonObject.getInt("rowAdUnderPaidUserPaidId"), jsonObject.getInt("rowAdRealDemoBonusActiveUserPaidId"),
                                jsonObject.getString("resultAdGranted"));

                    } else {
                        // Sends fixed zeros and an empty string. The response's userId and the
                        // other fields are not read in this case.
                        interFaceNotifications.onDataNotifications(2, 0, 0, 0, 0, 0, 0, "");
                    }
                }
            }

        } catch (JSONException e) {
            // Only JSONException is caught and printed. Other exception types propagate to the
            // caller.
            e.printStackTrace();
        }

    }
}
