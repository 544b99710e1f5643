/*
 * Asks the server for the signed-in user's notice and invitation counts, stores them through
 * CheckSharedBusiness, then reports one further count to the listener. checkSetNoticeInvitationAll
 * sends the request only when the activity passes checkActivity, the user is active with a
 * positive id and internet is available; the reply returns through setDataAsyncNoticeInvitation.
 * The admin notice count needs roleAdminOver, and the admin invitation count also needs roleAdmin.
 */
package net.telvivik.pharmadirectory.business;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.notice.InterFaceNotificationBusiness;

import org.json.JSONException;
import org.json.JSONObject;

class SetRequestNotificationsBusiness {

    private final Activity activity;
    private final InterFaceNotificationBusiness interFaceNotificationBusiness;

    SetRequestNotificationsBusiness(Activity activity, InterFaceNotificationBusiness interFaceNotificationBusiness) {
        this.activity = activity;
        this.interFaceNotificationBusiness = interFaceNotificationBusiness;
    }

    void checkSetNoticeInvitationAll() {
        if (CheckAllApp.checkActivity(activity) && new CheckUser(activity).checkUserActive()
                && new CheckUser(activity).userId() > 0
                && CheckAllApp.checkInternet(activity))
            new SetAsyncDataServiceByGetId(activity, data -> setDataAsyncNoticeInvitation(activity, data),
					new ModelAsyncData(150,
                    new CheckVersionApp(activity).setSitUrl() + "businesses/setNoticeInvitationAllByUserId.php?userId=",
                    String.valueOf(new CheckUser(activity).userId()))).execute();
    }

    /**
     * The activity is checked again because it can end before the reply arrives. The reply must
     * carry key id 150 (the one given to ModelAsyncData in the request) and async id 2, and must
     * pass checkResultRequest.
     */
    private void setDataAsyncNoticeInvitation(Activity activity, ModelAsyncData modelAsyncData) {
        try {
            if (CheckAllApp.checkActivity(activity) && modelAsyncData != null
                    && modelAsyncData.getKeyId() == 150
                    && modelAsyncData.getAsyncId() == 2
                    && CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())
            ) {
                JSONObject jsonObject = new JSONObject(modelAsyncData.getStrJSON());
                // "result" must not be the text NOT_DATA and must hold an array of exactly one
                // object; this object then replaces the outer one.
                if (!jsonObject.getString("result").equals("NOT_DATA")
                        && jsonObject.getJSONArray("result").length() == 1) {
                    jsonObject = jsonObject.getJSONArray("result").getJSONObject(0);
                    // A reply naming another user is ignored, so counts for one account are not
                    // stored for the signed-in one.
                    if (jsonObject.getInt("userId") > 0 && new CheckUser(activity).userId() == jsonObject.getInt("userId")) {
                        if (new CheckUser(activity).roleAdminOver()) {
                            CheckSharedBusiness.updateRowNoticeByAdmin(activity, jsonObject.getInt("rowNoticeByAdmin"));
                            if (new CheckUser(activity).roleAdmin())
                                CheckSharedBusiness.updateRowInvitationByAdmin(activity, jsonObject.getInt("rowInvitationByAdmin"));
                        }
                        // Each count is stored as soon as it is read; if a later key is missing,
                        // getInt throws, earlier counts stay stored and the listener is not
                        // called.
                        CheckSharedBusiness.updateRowNoticeBusinessByUser(activity, jsonObject.getInt("rowNoticeBusinessByUser"));
                        CheckSharedBusiness.updateRowNoticeBranchByUser(activity, jsonObject.getInt("rowNoticeBranchByUser"));
                        CheckSharedBusiness.updateRowInvitationByBusinessUser(activity, jsonObject.getInt("rowInvitationByBusinessUser"));
                        CheckSharedBusiness.updateRowInvitationByBranchUser(activity, jsonObject.getInt("rowInvitationByBranchUser"));
                        // Passes 1, the user id and the invitation-by-affected count, which is
                        // reported here but not stored.
                        interFaceNotificationBusiness.onDataNotificationsBusiness(1, jsonObject.getInt("userId"),
                                jsonObject.getInt("rowInvitationByAffected"));
                    }
                }
            }
        } catch (JSONException e) {
            // Parse failures are only printed; nothing is retried and the listener hears nothing.
            e.printStackTrace();
        }
    }
}
