/*
 * Turns a server reply into a user-facing message for user profile actions. Both public overloads
 * parse the reply as JSON and read one field, either "result" or a key chosen by the caller. If
 * that field is a string, they pass it to setSwitchResultJSONObjectUser, which maps each known
 * code to a string resource. A rejected reply, a non-string field or a JSONException yields the
 * error_not_set_data_now message instead, so callers get a displayable string rather than a
 * parsing exception.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private with only static methods, so it is used without an instance.
 */
class CheckJsonUser {

    /**
     * checkResultRequest gates the reply before parsing. get("result") then throws JSONException
     * when the key is absent, and the catch turns that into the same generic message. Example:
     * {"result":"notUpdate"} returns the not_done_update text, while {"result":5} fails the
     * instanceof test and returns error_not_set_data_now.
     */
    public static String setCheckResultJSONObjectUser(Context context, @Nullable String resultRequest) {
        try {
            if (CheckAllApp.checkResultRequest(resultRequest)) {
                JSONObject jsonObject = new JSONObject(resultRequest);
                if ((jsonObject.get("result") instanceof String)) {
                    return setSwitchResultJSONObjectUser(context, jsonObject.getString("result"));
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
     * Same flow with the field name supplied by the caller; the key is also handed to the
     * two-argument checkResultRequest. Example: reply {"status":"selectGender"} with key "status"
     * returns the select_gender text.
     */
    public static String setCheckResultJSONObjectUser(Context context, @Nullable String resultRequest, @Nullable String keyRequest) {
        try {
            if (CheckAllApp.checkResultRequest(resultRequest, keyRequest)) {
                JSONObject jsonObject = new JSONObject(resultRequest);
                if ((jsonObject.get(keyRequest) instanceof String)) {
                    return setSwitchResultJSONObjectUser(context, jsonObject.getString(keyRequest));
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
     * Codes are compared exactly, case included. The explicit "failure" case, every unknown code
     * and a value rejected by checkBooStr all return error_not_set_data. This is a different
     * message from the error_not_set_data_now that the public methods use for malformed replies.
     */
    private static String setSwitchResultJSONObjectUser(Context context, @NonNull String resultData) {
        if (CheckAllApp.checkBooStr(resultData)) {
            switch (resultData) {
                case "userNameFiresEmpty":
                    return context.getString(R.string.inter_fires_user_name);
                case "userNameFiresShort":
                    return context.getString(R.string.fires_user_name_short);
                case "userNameFiresLong":
                    return context.getString(R.string.fires_user_name_long);
                case "userNameLastEmpty":
                    return context.getString(R.string.inter_last_user_name);
                case "userNameLastShort":
                    return context.getString(R.string.last_user_name_short);
                case "userNameLastLong":
                    return context.getString(R.string.last_user_name_long);
                case "numberPhoneShort":
                    return context.getString(R.string.phone_number_short);
                case "numberPhoneLong":
                    return context.getString(R.string.phone_number_long);
                case "stringAboutShort":
                    return context.getString(R.string.text_about_short);
                case "stringAboutLong":
                    return context.getString(R.string.text_about_long);
                case "stringCountryShort":
                    return context.getString(R.string.text_country_short);
                case "stringCountryLong":
                    return context.getString(R.string.text_country_long);
                case "stringResidenceShort":
                    return context.getString(R.string.text_residence_short);
                case "stringResidenceLong":
                    return context.getString(R.string.text_residence_long);
                case "stringQualificationShort":
                    return context.getString(R.string.text_qualification_short);
                case "stringQualificationLong":
                    return context.getString(R.string.text_qualification_long);
                case "stringFunctionShort":
                    return context.getString(R.string.user_function_short);
                case "stringFunctionLong":
                    return context.getString(R.string.user_function_long);
                case "stringPasswordOldEmpty":
                    return context.getString(R.string.password_user_old_empty);
                case "stringPasswordNewEmpty":
                    return context.getString(R.string.inter_new_password_user);
                case "stringPasswordNewShort":
                    return context.getString(R.string.text_password_new_short);
                case "stringPasswordNewLong":
                    return context.getString(R.string.text_password_new_long);
                case "stringPasswordOldError":
                    return context.getString(R.string.error_password_user_old);
                case "yearDateBirthOldError":
                    return context.getString(R.string.year_old_error);
                case "monthDateBirthError":
                    return context.getString(R.string.month_error);
                case "dayDateBirthError":
                    return context.getString(R.string.day_error);
                case "dateBirthAgeShort":
                    return context.getString(R.string.date_birth_age_short);
                case "selectGender":
                    return context.getString(R.string.select_gender);
                case "stringProvinceShort":
                    return context.getString(R.string.text_province_city_short);
                case "stringProvinceLong":
                    return context.getString(R.string.text_province_city_long);
                case "existingRoleProxy":
                    return context.getString(R.string.role_proxy_delete_accounts);
                case "stringReasonActionEmpty":
                    return context.getString(R.string.reason_this_action);
                case "stringReasonActionShort":
                    return context.getString(R.string.reason_action_short);
                case "stringReasonActionLong":
                    return context.getString(R.string.reason_action_long);
                // Success codes such as doneDeleteAccountsUser also come back only as message
                // text, so the return value alone does not tell a success from a failure.
                case "doneDeleteAccountsUser":
                    return context.getString(R.string.ok_remove);
                case "notDeleteAccountsUser":
                    return context.getString(R.string.not_done_delete);
                case "notUserPermission":
                    return context.getString(R.string.not_user_permission);
                case "errorUserChilled":
                    return context.getString(R.string.error_user_chilled);
                case "errorUserNotEnabled":
                    return context.getString(R.string.error_user_not_enabled);
                case "failureDataUser":
                    return context.getString(R.string.failure_data_user);
                case "notUpdate":
                    return context.getString(R.string.not_done_update);
                // NOT_DATA is the one upper-case code in the table and maps to the done_data text.
                case "NOT_DATA":
                    return context.getString(R.string.done_data);
                case "failure":
                default:
                    return context.getString(R.string.error_not_set_data);
            }
        } else {
            return context.getString(R.string.error_not_set_data);
        }
    }
}
