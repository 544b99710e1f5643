/*
 * Turns the app server's JSON replies, which carry their payload under the key "result", into
 * booleans, ints, arrays and user messages. getDataResult maps each known status string to a
 * ModRes holding a string resource, the status and an action tag. showResult and strMyResult parse
 * a reply and pass its status through that table; showResult then acts on the tag by showing a
 * toast, a dialog, or a toast followed by closing the activity. The other helpers parse the reply
 * again on each call, and all except jsonArrayThrows and intJson swallow JSONException and return
 * false or 0.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.telvivik.pharmadirectory.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedJson {

    /**
     * Only three action tags are produced here: "melFinish", "medToast" and "medDialog". strNow
     * must not be null, because a switch on a null String throws NullPointerException. Matching is
     * exact and case-sensitive, so "empty" falls through to the default.
     */
    public static ModRes getDataResult(String strNow){
        switch (strNow) {
            // FAILE is the only status tagged "melFinish", which makes showResult close the
            // activity.
            case "FAILE":
                return new ModRes(R.string.err_not_can, strNow,"melFinish");

            case "EMPTY":
                return new ModRes(R.string.voe_data_back, strNow,"medToast");

            case "NOT_ROLE":
                return new ModRes(R.string.not_role_user, strNow,"medDialog");

            case "NOT_YOUR_ROLE":
                return new ModRes(R.string.not_your_role_med, strNow,"medDialog");

            case "NOT_DATA":
                return new ModRes(R.string.dont_data, strNow,"medToast");

            case "NOT_MORE_DATA":
                return new ModRes(R.string.not_more_data, strNow,"medToast");

            case "DATA_EQUALS":
                return new ModRes(R.string.date_equ_data_list, strNow,"medDialog");

            case "MEDICAL_EXISTING":
                return new ModRes(R.string.add_exit_medical, strNow,"medDialog");

            case "NOT_BUSINESS":
                return new ModRes(R.string.not_id_business, strNow,"medDialog");

            case "NOT_MEDICAL":
                return new ModRes(R.string.not_exit_medical, strNow,"medDialog");

            case "OK_DELETE_MEDICAL":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DELETE_MEDICAL":
                return new ModRes(R.string.no_remov, strNow,"medToast");

            case "OK_DELETE_BRANCH":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DELETE_BRANCH":
                return new ModRes(R.string.no_remov, strNow,"medToast");

            case "NOT_UPDATE_MEDICAL":
                return new ModRes(R.string.not_dont_updaet, strNow,"medToast");

            case "NOT_ACTIVE_MEDICAL":
                return new ModRes(R.string.not_active_med, strNow,"medDialog");

            case "NOT_BRANCH":
                return new ModRes(R.string.not_exit_med_branch, strNow,"medDialog");

            case "NOT_UPDATE_BRANCH":
                return new ModRes(R.string.not_dont_updaet, strNow,"medToast");

            case "OK_UPDATE_BRANCH":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_ACTIVE_BRANCH":
                return new ModRes(R.string.not_active_med_bra, strNow,"medDialog");

            case "NOT_INSERT_PHONE":
                return new ModRes(R.string.not_conect_option, strNow,"medToast");

            case "NOT_INSERT_EMAIL":
                return new ModRes(R.string.not_conect_option, strNow,"medToast");

            case "EXISTING_PHONE":
                return new ModRes(R.string.phone_equl, strNow,"medToast");

            case "EXISTING_EMAIL":
                return new ModRes(R.string.email_equl, strNow,"medToast");

            case "NOT_PHONE":
                return new ModRes(R.string.not_exit_phone, strNow,"medToast");

            case "NOT_EMAIL":
                return new ModRes(R.string.not_exit_email, strNow,"medToast");

            case "OK_DELETE_PHONE":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DELETE_PHONE":
                return new ModRes(R.string.no_remov, strNow,"medToast");

            case "OK_DELETE_EMAIL":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "OK_INSERT_REPORT":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DELETE_EMAIL":
                return new ModRes(R.string.no_remov, strNow,"medToast");

            case "NOT_UPDATE_PHONE":
                return new ModRes(R.string.not_dont_updaet, strNow,"medToast");

            case "NOT_UPDATE_EMAIL":
                return new ModRes(R.string.not_dont_updaet, strNow,"medToast");

            case "FALL_MEDICAL":
                return new ModRes(R.string.fall_medical, strNow,"medDialog");

            case "FALL_YOUR_MEDICAL":
                return new ModRes(R.string.fall_your_medical, strNow,"medDialog");

            case "NOT_ROLE_THIS":
                return new ModRes(R.string.not_role_this, strNow,"medDialog");

            case "FALL_PHONE":
                return new ModRes(R.string.fall_phone, strNow,"medDialog");

            case "FALL_EMAIL":
                return new ModRes(R.string.fall_email, strNow,"medDialog");

            case "NOT_ADD_OFFICE":
                return new ModRes(R.string.branch_add_office, strNow,"medDialog");

            case "NOT_UPDATE_OFFICE":
                return new ModRes(R.string.branch_delete_office, strNow,"medDialog");

            case "NOT_DELETE_OFFICE":
                return new ModRes(R.string.branch_update_office, strNow,"medDialog");

            case "OK_INSERT_MEDICAL":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_INSERT_MEDICAL":
                return new ModRes(R.string.not_conect_option, strNow,"medToast");

            case "NOT_INSERT_BRANCH":
                return new ModRes(R.string.not_conect_option, strNow,"medToast");

            case "EXIST_REPORT":
                return new ModRes(R.string.ok_sand_after, strNow,"medToast");

            case "NOT_COUNTRY":
                return new ModRes(R.string.not_id_country, strNow,"medDialog");

            case "NOT_PROVINCE":
                return new ModRes(R.string.not_id_province, strNow,"medDialog");

            case "NOT_DIRECTORATE":
                return new ModRes(R.string.not_id_directorate, strNow,"medDialog");

            case "NOT_DATA_ROLE":
                return new ModRes(R.string.not_send_role, strNow,"medDialog");

            case "NOT_USER_BUS":
                return new ModRes(R.string.not_role_user_med, strNow,"medDialog");

            case "NOT_UPDATE_ROLE_USER":
                return new ModRes(R.string.not_dont_updaet, strNow,"medDialog");

            case "OK_UPDATE_ROLE_USER":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DELETE_ROLE_USER":
                return new ModRes(R.string.no_remov, strNow,"medToast");

            case "OK_DELETE_ROLE_USER":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "OK_INSERT_SEND":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_INSERT_SEND":
                return new ModRes(R.string.not_conect_option, strNow,"medToast");

            case "OK_DELETE_SEND":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DELETE_SEND":
                return new ModRes(R.string.no_remov, strNow,"medToast");

            case "NOT_SEND_WIET":
                return new ModRes(R.string.sand_not_wait, strNow,"medDialog");

            case "EXIST_USER_ROLE":
                return new ModRes(R.string.user_exit_role_med, strNow,"medDialog");

            case "EXIST_SEND_WIET":
                return new ModRes(R.string.send_role_exit_med, strNow,"medDialog");

            case "OK_DEPARTED":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_DEPARTED":
                return new ModRes(R.string.not_conect_option, strNow,"medDialog");

            case "OK_INSERT_ROLE_BUS":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_INSERT_ROLE_BUS":
                return new ModRes(R.string.not_conect_option, strNow,"medDialog");

            case "OK_INSERT_BRANCH_BY_CON":
                return new ModRes(R.string.ok_done, strNow,"medToast");

            case "NOT_INSERT_REPORT":
                return new ModRes(R.string.not_conect_option, strNow,"medDialog");
        }

        // Any status not listed lands here, with "nonMod" as both name and action. showResult then
        // shows error_app_data_sand instead of this resource.
        return new ModRes(R.string.error_app_data, "nonMod","nonMod");
    }

    /**
     * Returns true only when "result" is an array of exactly one element. A missing key, a
     * non-array value or unparseable text prints the stack trace and gives false.
     */
    public static boolean checkLenOne(String strNow) {
        try {
            JSONObject json_data = new JSONObject(strNow);
            JSONArray jsonArray = json_data.getJSONArray("result");
            return (jsonArray.length()) == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses like checkLenOne but is true for one or more elements: {"result":[]} gives false and
     * {"result":[{},{}]} gives true.
     */
    public static boolean checkLenList(String response){
        try {
            JSONObject json_data = new JSONObject(response);
            final JSONArray jsonArray = json_data.getJSONArray("result");
            return jsonArray.length() > 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike the checkers around it, this lets parse errors reach the caller as JSONException.
     */
    public static JSONArray jsonArrayThrows(String strNow) throws JSONException {
        JSONObject json_data = new JSONObject(strNow);
        return json_data.getJSONArray("result");
    }

    /**
     * Reads element s of the "result" array and compares its int field js with modelId. An index
     * outside the array or a missing field throws JSONException. Example: {"result":[{"id":4}]}
     * with js "id", modelId 4 and s 0 gives true.
     */
    public static boolean intJson(String json,String js, int modelId,int s) throws JSONException {
        JSONArray jsonArray = jsonArrayThrows(json);
        JSONObject jsonObject=jsonArray.getJSONObject(s);
        int gilad = jsonObject.getInt(js);
        return (gilad == modelId);
    }

    /**
     * Here "result" is read as a single string, not an array, and the method is true only on an
     * exact match with okStr.
     */
    public static boolean okStrNow(String strNow,String okStr){
        try {
            JSONObject jsonO = new JSONObject(strNow);
            String myMsg = jsonO.getString("result");
            return myMsg.equals(okStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A failure returns 0, the same value as a reply whose result is 0, so 0 alone does not show
     * which of the two happened.
     */
    public static int getInt(String response){
        try {
            JSONObject json_data = new JSONObject(response);
            return json_data.getInt("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Example: {"result":"NOT_ROLE"} maps to not_role_user with "medDialog", so a dialog opens,
     * while {"result":"EMPTY"} gives a voe_data_back toast.
     */
    public static void showResult(Activity activity, String s){
        try {
            JSONObject jsonObj = new JSONObject(s);
            String result = jsonObj.getString("result");
            ModRes modRes = getDataResult(result);

            switch (modRes.getConfigAction()){

                // The toast is queued before finish, and a toast stays on screen after the
                // activity that showed it closes.
                case "melFinish":
                    Toast.makeText(activity, activity.getString(modRes.getId()),Toast.LENGTH_LONG).show();
                    activity.finish();
                    break;

                case "medToast":
                    Toast.makeText(activity, activity.getString(modRes.getId()),Toast.LENGTH_LONG).show();
                    break;

                case "medDialog":
                    getMessageDialog(activity,activity.getString(modRes.getId()));
                    break;

                // Reached only for the "nonMod" tag that an unknown status produces.
                default:
                    Toast.makeText(activity, activity.getString(R.string.error_app_data_sand),Toast.LENGTH_LONG).show();
                    break;
            }

        }catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.error_app_exception),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the ModRes config name for the reply's status. When parsing fails it returns
     * "nonMod", the same name the unknown-status entry carries.
     */
    public static String strMyResult(String string){
        try {
            JSONObject jsno = new JSONObject(string);
            String msgStr = jsno.getString("result");
            ModRes mod = getDataResult(msgStr);
            return mod.getConfigName();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "nonMod";
    }

    public static void getMessageDialog(Activity activity, String s){
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage(s);
        // The listener does nothing, because the dialog's positive button already dismisses it.
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

}
