/*
 * Maps a server's JSON response to a user-facing message taken from string resources. Both public
 * overloads check the raw response with CheckAllApp.checkResultRequest and parse it. If the chosen
 * key ("result", or a key the caller names) holds a string, setSwitchResultJSONObjectRecipe looks
 * up the matching resource. Every other outcome returns R.string.error_not_set_data_now, including
 * a non-string value, an unknown code or a parse error.
 */
package net.telvivik.pharmadirectory.recipes;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can be reused for any number of lookups.
 */
public class CheckStrRecipeJson {

    //To check whether the JSON values are correct, then return the matching message or an error message
    public String setCheckResultJSONObjectRecipe(Context contentCheckResultJSONObjectRecipe, String strResult_jsonObjectRGuestRecipe) {
        try {
            if (CheckAllApp.checkResultRequest(strResult_jsonObjectRGuestRecipe)) {
                JSONObject jsonObjectResult = new JSONObject(strResult_jsonObjectRGuestRecipe);
                // Only a string value is mapped to a message; an array or object under "result"
                // gets the generic error. If the key is absent, get throws JSONException, and that
                // also ends in the generic error.
                if (jsonObjectResult.get("result") instanceof String) {
                    return setSwitchResultJSONObjectRecipe(contentCheckResultJSONObjectRecipe, jsonObjectResult.getString("result"));
                } else {
                    return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
                }
            } else {
                return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure returns the same generic message as a rejected response, so the user
            // sees no difference between them.
            return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
        }
    }

    /**
     * Same flow with a key the caller chooses. resultStr is also passed to the two-argument
     * checkResultRequest overload, and then used to read the value.
     */
    public String setCheckResultJSONObjectRecipe(Context contentCheckResultJSONObjectRecipe, String strResult_jsonObjectRGuestRecipe, String resultStr) {
        try {
            if (CheckAllApp.checkResultRequest(strResult_jsonObjectRGuestRecipe, resultStr)) {
                JSONObject jsonObjectResult = new JSONObject(strResult_jsonObjectRGuestRecipe);
                if (jsonObjectResult.get(resultStr) instanceof String) {
                    return setSwitchResultJSONObjectRecipe(contentCheckResultJSONObjectRecipe, jsonObjectResult.getString(resultStr));
                } else {
                    return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
                }
            } else {
                return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
        }
    }

    private String setSwitchResultJSONObjectRecipe(Context contentCheckResultJSONObjectRecipe, String resultJsonObject) {
        // Only values that CheckAllApp.checkBooStr accepts reach the switch. String case matching
        // is exact and case-sensitive, so "not_action" or "Not_Action" falls through to the
        // default.
        if (CheckAllApp.checkBooStr(resultJsonObject)) {
            switch (resultJsonObject) {
                case "NOT_ACTION": //The option is not correct
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_connect_option);
                // An empty-image code from the server maps to the empty_data_image resource.
                case "emptyDataImage":
                    return contentCheckResultJSONObjectRecipe.getString(R.string.empty_data_image);
                case "specialtyDoctorShort": //Doctor specialization is short
                    return contentCheckResultJSONObjectRecipe.getString(R.string.specialty_doctor_short);
                case "specialtyDoctorLong": //specialty Doctor is long
                    return contentCheckResultJSONObjectRecipe.getString(R.string.specialty_doctor_long);
                case "specialtyDoctorEmpty": //Doctor specialization is empty
                    return contentCheckResultJSONObjectRecipe.getString(R.string.specialty_doctor_empty);
                case "nameDoctorShort": //Doctor name is short
                    return contentCheckResultJSONObjectRecipe.getString(R.string.name_doctor_short);
                case "nameDoctorLong": //Doctor name is long
                    return contentCheckResultJSONObjectRecipe.getString(R.string.name_doctor_long);
                case "nameDoctorEmpty": //Doctor name is empty
                    return contentCheckResultJSONObjectRecipe.getString(R.string.name_doctor_empty);
                case "selectCountry": //Select the country
                    return contentCheckResultJSONObjectRecipe.getString(R.string.select_name_country);
                case "selectProvince": //Select the province
                    return contentCheckResultJSONObjectRecipe.getString(R.string.select_province);

                case "postRecipeShort": //post Recipe is short
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_recipe_short);
                case "postRecipeLong": //post Recipe is long
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_recipe_long);
                case "postRecipeEmpty": //post Recipe  is empty
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_recipe_empty);
                case "postCommentShort": //post Comment is short
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_comment_short);
                case "postCommentLong": //post Comment is long
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_comment_long);
                case "postCommentEmpty": //post Comment  is empty
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_comment_empty);
                case "postReplyShort": //post Reply is short
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_reply_short);
                case "postReplyLong": //post Reply is long
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_reply_long);
                case "postReplyEmpty": //post Reply  is empty
                    return contentCheckResultJSONObjectRecipe.getString(R.string.post_reply_empty);
                case "notUpdateDeleteAnswerDoneRecipe": //Not Update or Delete Answer Done
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_update_delete_answer_done_recipe);
                case "notUserPermission": //User no permission
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_user_permission);
                case "statusRecipeInactive": //Status Recipe Inactive
                    return contentCheckResultJSONObjectRecipe.getString(R.string.status_recipe_inactive);
                case "notExistingRecipe": //Not Existing Recipe
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_existing_recipe);
                case "notExistingComment": //Not Existing Comment
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_existing_comment);
                case "notExistingReply": //Not Existing Reply
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_existing_reply);

                case "notUpdateAnswerDoneComment": //Not Update Answer Done Comment
                    return contentCheckResultJSONObjectRecipe.getString(R.string.not_update_answer_done_comment);
                case "rowStatusAnswerRecipeZero": //Row Status Answer Recipe is zero
                    return contentCheckResultJSONObjectRecipe.getString(R.string.row_status_answer_recipe_zero);
                // The row-number code maps to its own resource,
                // fall_row_number_recipe_comment_not_done.
                case "fallRowNumberRecipeCommentNotDone":
                    return contentCheckResultJSONObjectRecipe.getString(R.string.fall_row_number_recipe_comment_not_done);

                // Any code not listed, including a new server code, falls back to the generic
                // error; showing a specific message needs both a new case here and a string
                // resource.
                default:
                    return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
            }
        } else {
            // Values rejected by checkBooStr get the same generic error as unknown codes.
            return contentCheckResultJSONObjectRecipe.getString(R.string.error_not_set_data_now);
        }
    }
}
