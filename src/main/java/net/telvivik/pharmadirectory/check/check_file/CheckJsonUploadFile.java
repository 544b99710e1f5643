/*
 * Turns the JSON text of an upload response into one message string from the app's resources. Each
 * entry method reads a String under a key, either "result" or one the caller names, and passes it
 * to setSwitchResultJSONObjectUploadFile, which sorts the known status codes into four messages. A
 * response that fails CheckAllApp.checkResultRequest gives error_not_set_data_now. So do a
 * non-string value, a missing key and unparsable JSON.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

import org.json.JSONException;
import org.json.JSONObject;

class CheckJsonUploadFile {

    /**
     * Example: {"result":"lengthFileZero"} gives the not_data_id text. {"result":1} gives
     * error_not_set_data_now because the value is an Integer, not a String.
     */
    String setCheckResultJSONObjectUploadFile(Context context, String dataGet) {
        try {
            if (CheckAllApp.checkResultRequest(dataGet)) {
                JSONObject jsonObject = new JSONObject(dataGet);
                // get throws JSONException for a missing key, and the catch below turns it into
                // the same fallback message.
                if (jsonObject.get("result") instanceof String) {
                    String result = jsonObject.getString("result");
                    return setSwitchResultJSONObjectUploadFile(context, result);
                } else {
                    return context.getString(R.string.error_not_set_data_now);
                }
            } else {
                return context.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return context.getString(R.string.error_not_set_data_now);
    }

    /**
     * Works like the overload above, but with the caller's key instead of "result". That key is
     * also passed to checkResultRequest.
     */
    String setCheckResultJSONObjectUploadFile(Context context, String dataGet, String getValue) {
        try {
            if (CheckAllApp.checkResultRequest(dataGet, getValue)) {
                JSONObject jsonObject = new JSONObject(dataGet);
                if (jsonObject.get(getValue) instanceof String) {
                    String result = jsonObject.getString(getValue);
                    return setSwitchResultJSONObjectUploadFile(context, result);
                } else {
                    return context.getString(R.string.error_not_set_data_now);
                }
            } else {
                return context.getString(R.string.error_not_set_data_now);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return context.getString(R.string.error_not_set_data_now);
    }


    /**
     * Status codes are only examined when CheckUploadFile.checkActionWriteUpload accepts them.
     * Otherwise, and for any code not listed, the answer is error_not_set_data.
     */
    private String setSwitchResultJSONObjectUploadFile(Context context, String result) {
        if (CheckUploadFile.checkActionWriteUpload(result)) {
            switch (result) {
                case "notDataFileExistsMySQL":
                    return context.getString(R.string.error_data_not_exists);

                case "uriFileMemoryEmpty":
                case "formulaFileEmpty":
                case "fileNameMemoryEmpty":
                case "fileNameRandEmpty":
                case "directoryFileEmpty":
                case "dataFileEncodeEmpty":
                case "keyTableEmpty":
                case "keySelectUpdateEmpty":
                case "urlSiteWebEmpty":
                case "keyWhereEmpty":
                case "valueWhereIdZero":
                case "lengthFileZero":
                case "rowLoopZero":
                case "rowLoopAllZero":
                case "randActionIdZero":
                    return context.getString(R.string.not_data_id);

                // Expiry, disabled, part-uploaded and the other states grouped here all share the
                // error_upload_file message.
                case "statusExpiredDisabledMySQL":
                case "filePartUploadedNext":
                case "succeededFileUploaded":
                case "notFileExistsItem":
                case "fileExistsFormula":
                case "notEqualRowLoopFileAll":
                case "fulfilled":
                case "expired":
                case "disabled":
                    return context.getString(R.string.error_upload_file);

                // The codes listed before default give exactly the same result as default.
                case "errorDataClassWriteAction":
                case "errorUploadFileAction":
                case "errorInsertFileFileId":
                case "errorInsertMySQL":
                case "errorDataEquelMySQL":
                case "errorUpdateMySQL":
                case "notEqualRowLoopFilePart":
                default:
                    return context.getString(R.string.error_not_set_data);
            }
        } else {
            return context.getString(R.string.error_not_set_data);
        }
    }

}
