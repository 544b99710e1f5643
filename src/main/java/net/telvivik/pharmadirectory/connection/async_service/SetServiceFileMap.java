/*
 * Uploads a file as a multipart request and reports progress to an InterAsyncFile callback as a
 * ModelAsyncFile tagged with the request's keyId. The constructor sends status 1 and
 * doInBackground runs the upload through RequestConnectionFileMap. onPostExecute then sends status
 * 2 when CheckAllApp.checkResultRequest accepts the response, or 3 when it does not, and both
 * carry the raw result. A callback is skipped whenever CheckAllApp.checkActivity rejects the
 * activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnectionFileMap;

/*
 * ** send data Async **
 * ** send data by file **
 */
public class SetServiceFileMap extends AsyncExecutorsService {
	
	
	private final Activity activity;
	private final InterAsyncFile interAsyncFile;
	private final ModelAsyncFile modelAsyncFile;
	
	
	public SetServiceFileMap(Activity activity, InterAsyncFile interAsyncFile, ModelAsyncFile modelAsyncFile) {
		this.activity = activity;
		this.interAsyncFile = interAsyncFile;
		this.modelAsyncFile = modelAsyncFile;
		// Status 1 is delivered at construction time, before any background work starts.
		setPreExecute();
	}
	
	/**
	 * # set PreExecute #
	 */
	private void setPreExecute() {
		if (CheckAllApp.checkActivity(activity)) {
			interAsyncFile.onSetAsyncFile(new ModelAsyncFile(modelAsyncFile.getKeyId(), 1));
		}
	}
	
	/**
	 * # do In Background #
	 *
	 * @return String
	 */
	@Override
	public String doInBackground() {
		return new RequestConnectionFileMap().multipartRequest(modelAsyncFile.getSetSitUrl(),
				modelAsyncFile.getFilePath(), modelAsyncFile.getUploadFile(), modelAsyncFile.getFileType(), modelAsyncFile.getParams());
	}
	
	/**
	 * # post Execute #
	 *
	 * @param result result String Object
	 */
	@Override
	public void onPostExecute(String result) {
		super.onPostExecute(result);
		if (CheckAllApp.checkActivity(activity)) {
			if (CheckAllApp.checkResultRequest(result)) {
				interAsyncFile.onSetAsyncFile(new ModelAsyncFile(modelAsyncFile.getKeyId(), 2, result));
			} else {
				interAsyncFile.onSetAsyncFile(new ModelAsyncFile(modelAsyncFile.getKeyId(), 3, result));
			}
		}
	}
	
	
}
