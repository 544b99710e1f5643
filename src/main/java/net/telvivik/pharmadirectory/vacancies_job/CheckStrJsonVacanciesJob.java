/*
 * Turns a server reply into a message for the user. setCheckResultJSONObjectVacanciesJob parses
 * the reply and reads its "result" field; if that field is a string, the code is looked up in
 * setSwitchResultJSONObjectVacanciesJob. A reply rejected by CheckAllApp.checkResultRequest,
 * invalid JSON, a missing or non-string "result", or an unknown code all lead to the generic
 * error_not_set_data_now text. The qualification and experience fragment in this package calls it
 * whenever a reply's result is not "OK".
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

class CheckStrJsonVacanciesJob {

    /**
     * Example: {"result":"qualificationShort"} returns the text_qualification_short string.
     * {"result":7} fails the instanceof String test, and {} makes get throw; both return the
     * generic message, so callers always get a resource string.
     */
    static  String setCheckResultJSONObjectVacanciesJob(Context context, String strJsonResult) {
        JSONObject jsonObjectResult;
        try {
            if (CheckAllApp.checkResultRequest(strJsonResult)) {
                jsonObjectResult = new JSONObject(strJsonResult);
                return (jsonObjectResult.get("result") instanceof String) ? setSwitchResultJSONObjectVacanciesJob(context, jsonObjectResult.getString("result")) : context.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return context.getString(R.string.error_not_set_data_now);
    }

    /**
     * The emptiness check comes first because a switch on a null String throws
     * NullPointerException. Codes must match exactly, including case, and each listed code has its
     * own string resource.
     */
    private static String setSwitchResultJSONObjectVacanciesJob(Context context, String textResult) {
        if (CheckAllApp.checkBooStr(textResult)) {
            switch (textResult) {
                // Codes for a choice the user has not made: account type, job type, gender,
                // country and province.
                case "selectVacanciesJobAccountType":
                    return context.getString(R.string.select_advertising);
                case "selectVacanciesJobType":
                    return context.getString(R.string.select_vacancies_job_type);
                case "selectGender":
                    return context.getString(R.string.select_gender);
                case "selectCountry":
                    return context.getString(R.string.select_name_country);
                case "selectProvince":
                    return context.getString(R.string.select_province);
                // Email and phone codes report a value that is already in use, empty, too short or
                // too long; email also has a separate code for otherwise wrong data.
                case "emailAddressExisting":
                    return context.getString(R.string.email_address_existing);
                case "emailAddressEmpty":
                    return context.getString(R.string.email_address_empty);
                case "emailAddressShort":
                    return context.getString(R.string.email_address_short);
                case "emailAddressLong":
                    return context.getString(R.string.email_address_long);
                case "emailAddressErrorData":
                    return context.getString(R.string.email_address_error_data);
                case "phoneNumberExisting":
                    return context.getString(R.string.phone_number_existing);
                case "phoneNumberEmpty":
                    return context.getString(R.string.phone_number_empty);
                case "phoneNumberShort":
                    return context.getString(R.string.phone_number_short);
                case "phoneNumberLong":
                    return context.getString(R.string.phone_number_long);
                // Job name and post text use the same empty, short and long set of codes.
                case "nameVacanciesJobEmpty":
                    return context.getString(R.string.text_name_empty);
                case "nameVacanciesJobShort":
                    return context.getString(R.string.text_name_short);
                case "nameVacanciesJobLong":
                    return context.getString(R.string.text_name_long);
                case "postVacanciesJobEmpty":
                    return context.getString(R.string.text_post_empty);
                case "postVacanciesJobShort":
                    return context.getString(R.string.text_post_short);
                case "postVacanciesJobLong":
                    return context.getString(R.string.text_post_long);
                // Codes for a record the server did not find, or for a user without permission for
                // the action.
                case "notExistingVacanciesJob":
                    return context.getString(R.string.not_existing_vacancies_job);
                case "notExistingEmail":
                    return context.getString(R.string.not_existing_email);
                case "notExistingPhone":
                    return context.getString(R.string.not_existing_phone);
                case "notUserPermission":
                    return context.getString(R.string.not_user_permission);
                // Each fallRow code maps to the resource with the matching name for the user,
                // phone and email rows.
                case "fallRowUserVacanciesJob":
                    return context.getString(R.string.fall_row_user_vacancies_job);
                case "fallRowPhoneVacanciesJob":
                    return context.getString(R.string.fall_row_phone_vacancies_job);
                case "fallRowEmailVacanciesJob":
                    return context.getString(R.string.fall_row_email_vacancies_job);
                // NOT_ACTION is the only upper-case code here and maps to not_connect_option.
                case "NOT_ACTION":
                    return context.getString(R.string.not_connect_option);
                case "vacanciesJobExisting":
                    return context.getString(R.string.vacancies_job_existing);
                // The qualification codes and the experience codes below come in matching sets of
                // empty, short, long, existing and not-existing, each mapped to the resource with
                // the matching name.
                case "qualificationEmpty":
                    return context.getString(R.string.text_qualification_empty);
                case "qualificationShort":
                    return context.getString(R.string.text_qualification_short);
                case "qualificationLong":
                    return context.getString(R.string.text_qualification_long);
                case "qualificationExisting":
                    return context.getString(R.string.qualification_existing);
                case "notExistingQualification":
                    return context.getString(R.string.not_existing_qualification);
                case "experienceEmpty":
                    return context.getString(R.string.text_experience_empty);
                case "experienceShort":
                    return context.getString(R.string.text_experience_short);
                case "experienceLong":
                    return context.getString(R.string.text_experience_long);
                case "experienceExisting":
                    return context.getString(R.string.experience_existing);
                case "notExistingExperience":
                    return context.getString(R.string.not_existing_experience);
                // The fallRow codes for the qualification and experience rows of a job have their
                // own resources, separate from the user, phone and email ones.
                case "fallRowQualificationVacanciesJob":
                    return context.getString(R.string.fall_row_qualification_vacancies_job);
                case "fallRowExperienceVacanciesJob":
                    return context.getString(R.string.fall_row_experience_vacancies_job);
                // Status and phone-type codes cover an inactive job, a job status not chosen, and
                // a phone type not chosen.
                case "notStatusActiveVacanciesJob":
                    return context.getString(R.string.not_status_active_vacancies_job);
                case "selectStatusVacanciesJob":
                    return context.getString(R.string.select_status_vacancies_job);
                case "selectPhoneType":
                    return context.getString(R.string.select_phone_type);
            }
            // Any non-empty code without a case lands here, so a new server code shows the generic
            // text until a case and a string resource are added above.
            return context.getString(R.string.error_not_set_data_now);
        }
        // Reached for an empty or null code, which the switch cannot take.
        return context.getString(R.string.error_not_set_data_now);
    }
}
