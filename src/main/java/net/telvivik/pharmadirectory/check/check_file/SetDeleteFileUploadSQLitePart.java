/*
 * Clears local records of finished file uploads once the server confirms them.
 * startCheckFileUploadSQLitePart runs only when online and
 * SetFileUploadSQLitePart.setRowStatusFulfilled returns a positive number; it then sends one
 * delete request per qualifying record. Each reply comes back asynchronously through setDataAsync
 * to resultSetData, which deletes the local row whose file id the server echoes. The stored
 * Context is the only shared state, used for connectivity checks, the request and database access.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.content.Context;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByGetId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetDeleteFileUploadSQLitePart {

    private final Context context;

    public SetDeleteFileUploadSQLitePart(Context context) {
        this.context = context;
    }

    public void startCheckFileUploadSQLitePart() {

        // Проверка интернета
        if (CheckAllApp.checkInternet(context) && SetFileUploadSQLitePart.setRowStatusFulfilled(context) > 0){

            // Получаем данные по фалу и если они есть уведомляем сервер, что можно удалить файл...
            List<ModelSizeBufferUpload> listModelUploadFile = SetFileUploadSQLitePart.setModelStatusFulfilled(context);

            if (listModelUploadFile.size() > 0){

                // Перебираем выполненные загрузки
                for (ModelSizeBufferUpload modelSizeBufferUpload : listModelUploadFile) {
                    // Null entries, ids of zero or below and records whose status fails
                    // checkStatusFulfilled are skipped, so only positive ids reach the request.
                    if (modelSizeBufferUpload != null && modelSizeBufferUpload.getFileId() > 0 && CheckUploadFile.checkStatusFulfilled(modelSizeBufferUpload.getStatus()) ){
                        // Отправляем запрос на удаление файла
                        setConnectionSendDeleteFile(modelSizeBufferUpload.getFileId());
                    }
                }
            }
        }
    }

    // отправка запроса на удаление данных о закачке файла...
    private void setConnectionSendDeleteFile(int fileId) {
        // Connectivity is checked again for each file, so going offline partway through the loop
        // stops the remaining requests.
        if (fileId > 0 && CheckAllApp.checkInternet(context)){
            CheckVersionApp checkVersionApp = new CheckVersionApp(context);
            // The key 47888 travels with the request and is the same value setDataAsync demands,
            // so the two numbers must change together.
            new SetAsyncDataServiceContextByGetId(context, this::setDataAsync, new ModelAsyncData(47888, checkVersionApp.setSitUrl() +
                    "apiFile/setDeleteFilePartByFileId.php?fileId=", String.valueOf(fileId))).execute();
        }
    }

    // получаем в ModelAsyncData ID данных и Асинхронное задание
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Replies with another key or async id, or that fail checkResultRequest, are dropped
        // without any database change.
        if (context != null && modelAsyncData != null && modelAsyncData.getKeyId() == 47888 && modelAsyncData.getAsyncId() == 2 && CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
            // фунция поиска данных и чтения...
            resultSetData(modelAsyncData.getStrJSON());
        }
    }

    private void resultSetData(String dataStrJSON){
        try{
            if (context != null && CheckAllApp.checkResultRequest(dataStrJSON)){

                // Проверка ключа result, что бы понять, что он из себя представляет:
                int keyValue = CheckJson.checkJSONObject(dataStrJSON, "result");

                // A value of 1 leads to reading result as an object, 2 as an array; any other
                // value is ignored.
                if (keyValue == 1){
                    JSONObject actionAddClient = new JSONObject(dataStrJSON).getJSONObject("result");

                    // The row deleted is the one named by actionWriteId in the reply, not the id
                    // sent; for example result {actionWriteUpload: done, actionWriteId: 12}
                    // removes the row for file id 12.
                    if (CheckAllApp.checkBooStr(actionAddClient.getString("actionWriteUpload")) && actionAddClient.getString("actionWriteUpload").equals("done") && actionAddClient.getInt("actionWriteId") > 0){
                        // Удаляем строку в базе
                        SetFileUploadSQLitePart.deleteRowFileUploadSQLiteByFileId(context, actionAddClient.getInt("actionWriteId"));
                    }
                }else if (keyValue == 2){
                    //дополнительно проверяем, что бы точно был один запрос
                    JSONArray jsonArray = new JSONObject(dataStrJSON).getJSONArray("result");

                    // An empty array or one with several entries deletes nothing.
                    if (jsonArray.length() == 1){
                        JSONObject actionAddClient = jsonArray.getJSONObject(0);

                        if (CheckAllApp.checkBooStr(actionAddClient.getString("actionWriteUpload")) && actionAddClient.getString("actionWriteUpload").equals("done") && actionAddClient.getInt("actionWriteId") > 0){
                            // Удаляем строку в базе
                            SetFileUploadSQLitePart.deleteRowFileUploadSQLiteByFileId(context, actionAddClient.getInt("actionWriteId"));
                        }
                    }
                }
            }

        }catch (JSONException e) {
            // A missing key or malformed JSON throws from getJSONObject, getString or getInt and
            // lands here, so that reply deletes nothing.
            e.printStackTrace();
        }
    }
}
