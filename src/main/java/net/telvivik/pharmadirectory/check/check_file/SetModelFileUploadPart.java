/*
 * Turns a server reply string into one ModelSizeBufferUpload describing an upload in progress. The
 * reply must be a JSON array holding exactly one object with a positive fileId. Any other shape, a
 * reply that fails CheckAllApp.checkBooStr, or the literal "NOT_DATA" gives null. A JSONException
 * from malformed text or a missing key is printed and also gives null.
 */
package net.telvivik.pharmadirectory.check.check_file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SetModelFileUploadPart {

    @Nullable
    static ModelSizeBufferUpload setResultModelSizeBufferUploadPart(@Nullable String result) {
        try {
            if (!CheckAllApp.checkBooStr(result) || result.equals("NOT_DATA")) {
                return null;
            }
            JSONArray jsonArray = new JSONArray(result);
            // Empty arrays and arrays of two or more objects skip to the final return, so only a
            // single-row reply is accepted.
            if (jsonArray.length() == 1) {
                JSONObject jsonObjectMain = jsonArray.getJSONObject(0);
                // A fileId of 0 or below counts as no record and yields null.
                if (jsonObjectMain.getInt("fileId") > 0) {
                    // Arguments are positional, so their order must match the constructor. Each
                    // getter throws JSONException when its key is absent or cannot be converted,
                    // and that discards the whole record. The "status" text is read three times:
                    // it is passed with rowLoop to CheckUploadFile.rowLoopMinByStatus, mapped by
                    // CheckUploadFile.intStatusSQLiteIdByStatus, and stored as is. rowLoop reaches
                    // the model only through the first of these.
                    return new ModelSizeBufferUpload(
                            jsonObjectMain.getInt("fileId"),
                            jsonObjectMain.getInt("valueWhereId"),
                            jsonObjectMain.getInt("identifierId"),
                            jsonObjectMain.getInt("userId"),
                            jsonObjectMain.getInt("paidId"),
                            jsonObjectMain.getLong("lengthFile"),
                            jsonObjectMain.getLong("bufferSize"),
                            jsonObjectMain.getLong("sizeSkipFile"),
                            jsonObjectMain.getLong("sizeTrueTotalFile"),
                            jsonObjectMain.getLong("sizeFalsePercentageFile"),
                            CheckUploadFile.rowLoopMinByStatus(jsonObjectMain.getString("status"), jsonObjectMain.getInt("rowLoop")),
                            jsonObjectMain.getInt("rowLoopAll"),
                            jsonObjectMain.getInt("rowLoopTrueTotal"),
                            jsonObjectMain.getInt("rowLoopMin"),
                            CheckUploadFile.intStatusSQLiteIdByStatus(jsonObjectMain.getString("status")),
                            jsonObjectMain.getString("urlSiteWeb"),
                            jsonObjectMain.getString("keyTable"),
                            jsonObjectMain.getString("keySelectUpdate"),
                            jsonObjectMain.getString("keyWhere"),
                            jsonObjectMain.getString("directoryFile"),
                            jsonObjectMain.getString("uriFileMemory"),
                            jsonObjectMain.getString("fileNameMemory"),
                            jsonObjectMain.getString("fileNameRand"),
                            jsonObjectMain.getString("formula"),
                            jsonObjectMain.getString("fileNameDefault"),
                            jsonObjectMain.getString("status"),
                            jsonObjectMain.getString("startVarDate"),
                            jsonObjectMain.getString("startVarTime"),
                            jsonObjectMain.getString("varDate"),
                            jsonObjectMain.getString("varTime")
                    );
                }
            }
        } catch (@NonNull JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
