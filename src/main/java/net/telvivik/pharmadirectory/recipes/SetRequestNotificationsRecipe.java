/*
 * Fetches the signed-in user's recipe counters from the server, stores them through SharedRecipe,
 * then reports through the callback. checkSetNoticeRecipeUser starts an asynchronous request
 * tagged with key 3150. Its response arrives in setDataAsyncNoticeRecipeUser, which accepts it
 * only when the key matches, the async id is 2, the result holds exactly one row and that row's
 * user id is the signed-in user. Nothing is reported when any check or parse fails.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;

import org.json.JSONException;
import org.json.JSONObject;

class SetRequestNotificationsRecipe {

    //--------------------------------------------------------------------------------------------------------------------------------------------
    //Interface
    //--------------------------------------------------------------------------------------------------------------------------------------------
    private final Activity activity;
    /**
     * Called with (1, userId) only after all three counters have been saved.
     */
    private final InterFaceNotificationRecipe interFaceNotificationRecipe;

    //--------------------------------------------------------------------------------------------------------------------------------------------
    //Constructor
    //--------------------------------------------------------------------------------------------------------------------------------------------
    SetRequestNotificationsRecipe(Activity activity, InterFaceNotificationRecipe interFaceNotificationRecipe) {
        this.activity = activity;
        this.interFaceNotificationRecipe = interFaceNotificationRecipe;
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------
    //Check set notice recipe user
    //--------------------------------------------------------------------------------------------------------------------------------------------
    void checkSetNoticeRecipeUser() {
        // The request is sent only when the activity is usable, the user is active with a positive
        // id, and there is internet; otherwise nothing happens and the callback never fires.
        if (CheckAllApp.checkActivity(activity) && new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0 && CheckAllApp.checkInternet(activity)) {
            // The user id is appended as the query value to the URL built from CheckVersionApp's
            // base. The key 3150 travels in ModelAsyncData so the handler can recognise its own
            // response.
            new SetAsyncDataServiceByGetId(activity, data -> setDataAsyncNoticeRecipeUser(activity, data), new ModelAsyncData(3150, new CheckVersionApp(activity).setSitUrl() + "recipe/recipeNotice/setNoticeRecipesUser.php?userId=", String.valueOf(new CheckUser(activity).userId()))).execute();
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------
    //Set data request notice recipe user
    //--------------------------------------------------------------------------------------------------------------------------------------------
    private void setDataAsyncNoticeRecipeUser(Activity activity, ModelAsyncData modelAsyncData) {
        try {
            // Drops responses carrying another key, any async id other than 2, and anything
            // CheckAllApp.checkResultRequest refuses. The activity is checked again because the
            // response arrives later, after the activity may have gone.
            if (!CheckAllApp.checkActivity(activity) || modelAsyncData == null || modelAsyncData.getKeyId() != 3150 || modelAsyncData.getAsyncId() != 2 || !CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                return;
            }
            JSONObject jsonObject = new JSONObject(modelAsyncData.getStrJSON());
            // getString reads "result" as text first, so "NOT_DATA" is caught before getJSONArray
            // could throw on a string. Otherwise the array must hold exactly one object.
            if (jsonObject.getString("result").equals("NOT_DATA") || jsonObject.getJSONArray("result").length() != 1) {
                return;
            }
            JSONObject jsonData = jsonObject.getJSONArray("result").getJSONObject(0);
            // Skips storing counters that belong to a user other than the one now signed in.
            if (jsonData.getInt("userId") <= 0 || new CheckUser(activity).userId() != jsonData.getInt("userId")) {
                return;
            }
            // Only the current values are overwritten; SharedRecipe's main baselines stay as they
            // were, so its setShared methods can report how far each counter has moved.
            SharedRecipe.updateRowRecipeDescId(activity, jsonData.getInt("rowRecipeDescId"));
            SharedRecipe.updateRowRecipeNotice(activity, jsonData.getInt("rowRecipeNotice"));
            SharedRecipe.updateRowRecipeInterestedNotice(activity, jsonData.getInt("rowRecipeInterestedNotice"));
            // A missing key throws at its getInt, so saves made before it remain and this callback
            // is skipped.
            interFaceNotificationRecipe.onDataNotificationsRecipe(1, jsonData.getInt("userId"));
        } catch (JSONException e) {
            // Parse failures are only logged, and the caller gets no callback.
            e.printStackTrace();
        }
    }
}
