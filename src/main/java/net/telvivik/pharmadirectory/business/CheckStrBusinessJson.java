/*
 * Turns a server reply into a localized message for the user. Either overload first checks the raw
 * reply with CheckAllApp.checkResultRequest, then parses it as a JSONObject and reads one field:
 * "result" by default, or a key named by the caller. Only when that field holds a String is it
 * passed to the private switch, which maps each known code to a string resource. A rejected reply,
 * a non-String field, a parse failure or an unknown code all yield the same error_not_set_data_now
 * text, so a bad reply produces a message rather than a JSONException.
 */
package net.telvivik.pharmadirectory.business;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The methods are instance methods but read no fields, so any instance gives the same results; an
 * instance still has to be created to call them.
 */
@SuppressWarnings("all")
public class CheckStrBusinessJson {
    //---str local data
    public String setCheckResultJSONObjectBusiness(Context context, String jsonResult) {
        // A JSONException from parsing, or from get() on a missing key, is caught below; other
        // exception types pass through to the caller.
        try {
            // The reply is parsed only when checkResultRequest accepts it; otherwise the generic
            // error is returned without parsing.
            if (CheckAllApp.checkResultRequest(jsonResult)) {
                // Text that is not a JSON object throws JSONException here, which the catch below
                // turns into the generic message.
                JSONObject jsonObject = new JSONObject(jsonResult);
                // get() throws JSONException when "result" is absent. instanceof also rejects
                // numbers, booleans, nested objects and JSONObject.NULL, so the str passed on is
                // never null.
                if (jsonObject.get("result") instanceof String) {
                    String str = jsonObject.getString("result");
                    // For example, the reply {"result":"phoneNumberShort"} comes back as the text
                    // of R.string.phone_number_short.
                    return setSwitchResultJSONObjectBusiness(context, str);
                } else {
                    // A present but non-String value, such as {"result":true} or {"result":1},
                    // gets the generic error.
                    return context.getString(R.string.error_not_set_data_now);
                }
            } else {
                return context.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            // The stack trace only goes to the log; the caller sees just the generic message and
            // cannot tell a parse failure from an unknown code.
            e.printStackTrace();
            return context.getString(R.string.error_not_set_data_now);
        }
    }//end JSON Object type

    /**
     * Same flow as the one-argument overload, but it reads the field named strOne and also passes
     * strOne to checkResultRequest.
     */
    public String setCheckResultJSONObjectBusiness(Context context, String jsonResult, String strOne) {
        try {
            if (CheckAllApp.checkResultRequest(jsonResult, strOne)) {
                JSONObject jsonObject = new JSONObject(jsonResult);
                // A missing strOne key makes get() throw JSONException, which is caught below. The
                // instanceof test again keeps JSONObject.NULL and non-String values away from the
                // switch.
                if (jsonObject.get(strOne) instanceof String) {
                    String str = jsonObject.getString(strOne);
                    return setSwitchResultJSONObjectBusiness(context, str);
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
    }//end JSON Object type
    //----switch
    private String setSwitchResultJSONObjectBusiness(Context context, String str) {
        // The switch runs only when checkBooStr accepts str; both public overloads hand it a
        // non-null String.
        if (CheckAllApp.checkBooStr(str)) {
            // Labels match by exact, case-sensitive String.equals, so "not_action", or a code with
            // extra spaces, falls to default.
            switch (str) {
                //error connect
                case "NOT_ACTION":
                    return context.getString(R.string.not_connect_option);
                // Every case returns, so there is no fall-through between labels. Java rejects
                // duplicate labels at compile time, so each code maps to exactly one resource.
                case "fallRowSendInvitationBusiness":
                    return context.getString(R.string.fall_row_send_invitation_business);
                case "notAdminIdEqualUserId":
                    return context.getString(R.string.not_admin_id_equal_user_id);
                // The order of the cases does not affect which one matches. A new server code
                // needs both a case here and a string resource, or the user sees only the generic
                // error.
                case "phoneNumberExisting":
                    return context.getString(R.string.phone_number_existing);
                case "phoneNumberShort":
                    return context.getString(R.string.phone_number_short);
                case "phoneNumberLong":
                    return context.getString(R.string.phone_number_long);
                case "phoneNumberEmpty":
                    return context.getString(R.string.phone_number_empty);
                case "emailAddressExisting":
                    return context.getString(R.string.email_address_existing);
                case "emailAddressErrorData":
                    return context.getString(R.string.email_address_error_data);
                case "emailAddressLong":
                    return context.getString(R.string.email_address_long);
                case "emailAddressShort":
                    return context.getString(R.string.email_address_short);
                case "emailAddressEmpty":
                    return context.getString(R.string.email_address_empty);
                // These four-part status codes differ only in their suffix, so each must be
                // matched by its full text; a prefix never matches.
                case "statusUserAffectedNotManagerSupervisorBranch":
                    return context.getString(R.string.status_user_affected_not_manager_supervisor_branch);
                case "statusUserAffectedNotManagerSupervisorBusiness":
                    return context.getString(R.string.status_user_affected_not_manager_supervisor_business);
                case "statusUserAffectedNotManagerBranch":
                    return context.getString(R.string.status_user_affected_not_manager_branch);
                case "statusUserAffectedNotManagerBusiness":
                    return context.getString(R.string.status_user_affected_not_manager_business);
                case "statusUserAffectedNotSupervisorBranch":
                    return context.getString(R.string.status_user_affected_not_supervisor_branch);
                case "statusUserAffectedNotSupervisorBusiness":
                    return context.getString(R.string.status_user_affected_not_supervisor_business);
                case "fallRowBranchBusiness":
                    return context.getString(R.string.fall_row_branch_business);
                // The resource name here does not follow the code: selectCountry uses
                // select_name_country, so names cannot be derived mechanically from codes.
                case "selectCountry":
                    return context.getString(R.string.select_name_country);
                case "selectProvince":
                    return context.getString(R.string.select_province);
                case "reasonActionLong":
                    return context.getString(R.string.reason_action_long);
                case "reasonActionEmpty":
                    return context.getString(R.string.reason_action_empty);
                case "reasonActionShort":
                    return context.getString(R.string.reason_action_short);
                case "userFunctionLong":
                    return context.getString(R.string.user_function_long);
                case "userFunctionEmpty":
                    return context.getString(R.string.user_function_empty);
                case "userFunctionShort":
                    return context.getString(R.string.user_function_short);
                case "selectPhoneType":
                    return context.getString(R.string.select_phone_type);
                case "selectBranchType":
                    return context.getString(R.string.select_branch_type);
                case "firstBusinessNameLong":
                    return context.getString(R.string.first_business_name_long);
                case "firstBusinessNameShort":
                    return context.getString(R.string.first_business_name_short);
                case "firstBusinessNameEmpty":
                    return context.getString(R.string.first_business_name_empty);
                case "secondBusinessNameLong":
                    return context.getString(R.string.second_business_name_long);
                case "secondBusinessNameShort":
                    return context.getString(R.string.second_business_name_short);
                case "selectBusinessType":
                    return context.getString(R.string.select_business_type);
                // The pairs branchExisting/branchExistingOther and
                // businessExisting/businessExistingOther each map to separate resources, so the
                // user sees different texts for the two.
                case "branchExisting":
                    return context.getString(R.string.branch_existing);
                case "branchExistingOther":
                    return context.getString(R.string.branch_existing_other);
                case "notExistingBranch":
                    return context.getString(R.string.not_existing_branch);
                case "notDeleteBranchNotRowMorBranch":
                    return context.getString(R.string.not_delete_branch_not_row_mor_branch);
                case "emptyDataImage":
                    return context.getString(R.string.empty_data_image);
                case "notUserPermission":
                    return context.getString(R.string.not_user_permission);
                case "selectBusinessAccountType":
                    return context.getString(R.string.select_business_account_type);
                case "selectInvitationType":
                    return context.getString(R.string.select_invitation_type);
                case "notExistingBusiness":
                    return context.getString(R.string.not_existing_business);
                case "businessExisting":
                    return context.getString(R.string.business_existing);
                case "businessExistingOther":
                    return context.getString(R.string.business_existing_other);
                case "existingInvitationBusiness":
                    return context.getString(R.string.existing_invitation_business);
                case "notUserPermissionUpdateHeadOffice":
                    return context.getString(R.string.not_user_permission_update_head_office);
                case "notUserAffectedPermission":
                    return context.getString(R.string.not_user_affected_permission);
                case "notExistingPhone":
                    return context.getString(R.string.not_existing_phone);
                case "notExistingEmail":
                    return context.getString(R.string.not_existing_email);
                case "fallRowPhoneBranch":
                    return context.getString(R.string.fall_row_phone_branch);
                case "fallRowEmailBranch":
                    return context.getString(R.string.fall_row_email_branch);
                case "fallRowUserByBranchManager":
                    return context.getString(R.string.fall_row_user_by_branch_manager);
                case "fallRowUserByBranchSupervisor":
                    return context.getString(R.string.fall_row_user_by_branch_supervisor);
                case "fallRowUserByBusinessSupervisor":
                    return context.getString(R.string.fall_row_user_by_business_supervisor);
                case "fallRowUserByBusinessManager":
                    return context.getString(R.string.fall_row_user_by_business_manager);
                case "fallRowBusinessByUserManager":
                    return context.getString(R.string.fall_row_business_by_user_manager);
                case "fallRowBusinessByUserSupervisor":
                    return context.getString(R.string.fall_row_business_by_user_supervisor);
                case "fallRowBranchByUserManager":
                    return context.getString(R.string.fall_row_branch_by_user_manager);
                case "fallRowBranchByUserSupervisor":
                    return context.getString(R.string.fall_row_branch_by_user_supervisor);
                // Invitation and role codes below are matched the same way; each returns its own
                // resource text.
                case "fallRowSendUserInvitation":
                    return context.getString(R.string.fall_row_send_user_invitation);
                case "existingInvitationBusinessBranch":
                    return context.getString(R.string.existing_invitation_business_branch);
                case "userAffectedManagerBranch":
                    return context.getString(R.string.user_affected_manager_branch);
                case "userAffectedSupervisorBranch":
                    return context.getString(R.string.user_affected_supervisor_branch);
                case "userExistingManagerBusiness":
                    return context.getString(R.string.user_existing_manager_business);
                case "userExistingManagerSupervisorBusiness":
                    return context.getString(R.string.user_existing_manager_supervisor_business);
                case "userExistingManagerSupervisorBranch":
                    return context.getString(R.string.user_existing_manager_supervisor_branch);
                case "userAffectedManagerBusiness":
                    return context.getString(R.string.user_affected_manager_business);
                case "userAffectedSupervisorBusiness":
                    return context.getString(R.string.user_affected_supervisor_business);
                case "notStatusActiveBusiness":
                    return context.getString(R.string.not_status_active_business);
                case "notExistingInvitationUnderApproval":
                    return context.getString(R.string.not_existing_invitation_under_approval);
                case "selectStatusBusinessBranch":
                    return context.getString(R.string.select_status_business_branch);
                case "notExistingInvitationBusiness":
                    return context.getString(R.string.not_existing_invitation_business);
                case "notExistingInvitationBranch":
                    return context.getString(R.string.not_existing_invitation_branch);
                // Any code not listed here gets the same text as a rejected or unparsable reply,
                // so the UI cannot tell these cases apart.
                default:
                    return context.getString(R.string.error_not_set_data_now);
            }
        } else {
            // A string that checkBooStr rejects also ends with the generic message, without
            // reaching any case.
            return context.getString(R.string.error_not_set_data_now);
        }
    }
}
