/*
 * Copies a downloaded JSON array into the local SQLite scientific tables one element at a time, so
 * the UI can show progress between writes. Each run() call handles one element, updates a counter
 * label and progress bar, and reposts itself on the main looper 10 ms later. checkSetDataInfo
 * picks a per-table method from strTypeTab, and that method writes the element through
 * SetSQLiteScientificData and returns the next index. When the index reaches the array length, the
 * runnable stops reposting and reports the recorded type key to InterDownload.onKeyModel.
 */
package net.telvivik.pharmadirectory.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckSharedScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a row cursor, so each instance steps through its array only once; a fresh instance is
 * needed for another array or table type.
 */
class RunDownloadSQLiteScientificData implements Runnable {

    /**
     * Receives the finishing call once every element has been handled.
     */
    private final InterDownload interDownload;
    private final Activity activity;

    /**
     * Offset added to the local index for display, so progress can continue from rows already
     * counted elsewhere; it is taken from the constructor's row argument.
     */
    private final int rowTab;
    /**
     * Key that selects which table and operation the elements go to, for example
     * "insertScientificClass" or "updateTriScientificDisease".
     */
    private final String strTypeTab;
    /**
     * Source elements, read by index; its length bounds the loop.
     */
    private final JSONArray resultJSONArray;

    /**
     * Label that shows rowTab + row after each element.
     */
    private final TextView textPro;
    private final ProgressBar progress;

    /**
     * Bound to the main looper, so every reposted run and its view updates happen on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set on each dispatch to the handled key, or to "notRow" or "strTypeEmptyNull", and passed to
     * onKeyModel at the end; it stays null if the array is empty, since no dispatch then happens.
     */
    private String strTypeCheck;

    /**
     * Index of the next element to process, starting at 0 whatever offset was passed in.
     */
    private int row = 0;

    /* Initialize Run SQLite Scientific Data Start */
    RunDownloadSQLiteScientificData(Activity activity, InterDownload interDownload,
                                    int row, String strTypeTab, JSONArray resultJSONArray,
                                    TextView textPro, ProgressBar progress) {
        this.activity = activity;
        this.interDownload = interDownload;
        // The constructor's row goes into rowTab, not into the cursor field row.
        this.rowTab = row;
        this.strTypeTab = strTypeTab;
        this.resultJSONArray = resultJSONArray;

        this.textPro = textPro;
        this.progress = progress;
    }
    /* Initialize Run SQLite Scientific Data End */

    /* Override Run SQLite Scientific Data Start */
    @Override
    public void run() {
        // If the activity check fails, nothing is reposted and onKeyModel is not called, so the
        // loop ends silently.
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with length 3 and rowTab 100, three runs show 101, 102 and 103, and the
            // fourth run finds row 3 not below 3 and finishes.
            if (row < resultJSONArray.length()) {
                synchronized (this) {
                    // Returns the next index; for an unknown or empty key it returns the array
                    // length, so the following run finishes at once.
                    row = checkSetDataInfo(activity, strTypeTab, resultJSONArray, row);

                    // The label and the bar both show the absolute count, so the bar's maximum
                    // must be set on the same rowTab-based scale.
                    textPro.setText(String.valueOf(rowTab + row));
                    progress.setProgress(rowTab + row);

                    // Reposting instead of looping lets the UI redraw between elements; the 10 ms
                    // delay sets the minimum pace per element.
                    handler.postDelayed(this, 10);
                }
            } else {
                // Clears any copy of this runnable still queued, so it cannot fire again after
                // completion.
                handler.removeCallbacks(this);
                // Reports the last recorded key, so the caller can tell which step finished or
                // whether the key was unknown or empty.
                interDownload.onKeyModel(strTypeCheck);
            }
        }
    }
    /* Override Run SQLite Scientific Data End */

    /* SQLite Scientific Data Start */
    private synchronized int checkSetDataInfo(Activity activity, String strTypeCheck,
                                              JSONArray resultJSONArray, int row) {
        // The parameter shadows the field of the same name and carries strTypeTab; a key that
        // fails checkBooStr falls through to "strTypeEmptyNull".
        if (CheckAllApp.checkBooStr(strTypeCheck)) {
            // Recorded before dispatch so the finishing call reports the key actually handled.
            this.strTypeCheck = strTypeCheck;
            switch (strTypeCheck) {
                case "insertScientificInfo":
                    return strRunInsertScientificInfo(activity, resultJSONArray, row);
                case "insertScientificClass":
                    return strRunInsertScientificClass(activity, resultJSONArray, row);
                case "insertScientificFamily":
                    return strRunInsertScientificFamily(activity, resultJSONArray, row);
                case "insertScientificDisease":
                    return strRunInsertScientificDisease(activity, resultJSONArray, row);
                case "insertScientificPregnancy":
                    return strRunInsertScientificPregnancy(activity, resultJSONArray, row);
                case "updateTriScientificInfo":
                    return strRunUpdateTriScientificInfo(activity, resultJSONArray, row);
                case "updateTriScientificClass":
                    return strRunUpdateTriScientificClass(activity, resultJSONArray, row);
                case "updateTriScientificFamily":
                    return strRunUpdateTriScientificFamily(activity, resultJSONArray, row);
                case "updateTriScientificDisease":
                    return strRunUpdateTriScientificDisease(activity, resultJSONArray, row);
                case "updateTriScientificPregnancy":
                    return strRunUpdateTriScientificPregnancy(activity, resultJSONArray, row);
                // An unrecognized key writes nothing and jumps the index to the end of the array.
                default:
                    this.strTypeCheck = "notRow";
                    return resultJSONArray.length();
            }
        }
        // Returning the length makes run() finish on its next call with this marker key.
        this.strTypeCheck = "strTypeEmptyNull";
        return resultJSONArray.length();
    }

    /**
     * Inserts one full scientific record built from the element's ids and paired En/Ar text
     * fields; every key is read before the call, so one missing or mistyped key aborts the whole
     * write for that element.
     */
    private synchronized int strRunInsertScientificInfo(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            // Throws JSONException if the element is not an object, and that is caught below like
            // a missing key.
            jsonObject = resultJSONArray.getJSONObject(row);
            // Elements whose id is 0 or negative are skipped without a write, but still count as
            // processed.
            if (jsonObject.getInt("scientificId") > 0) {
                SetSQLiteScientificData.setInsertScientificData(activity,
                        jsonObject.getInt("scientificId"),
                        jsonObject.getInt("scientificClassId"),
                        jsonObject.getInt("scientificFamilyId"),
                        jsonObject.getInt("diseaseId"),
                        jsonObject.getInt("pregnancyId"),
                        jsonObject.getString("generalInformationEn"),
                        jsonObject.getString("generalInformationAr"),
                        jsonObject.getString("instructionsUseDrugEn"),
                        jsonObject.getString("instructionsUseDrugAr"),
                        jsonObject.getString("chemicalComposition"),
                        jsonObject.getString("contraindicationsEn"),
                        jsonObject.getString("contraindicationsAr"),
                        jsonObject.getString("drugInteractionsEn"),
                        jsonObject.getString("drugInteractionsAr"),
                        jsonObject.getString("warningsEn"),
                        jsonObject.getString("warningsAr"),
                        jsonObject.getString("breastfeedingEn"),
                        jsonObject.getString("breastfeedingAr"),
                        jsonObject.getString("childrenEn"),
                        jsonObject.getString("childrenAr"),
                        jsonObject.getString("adultsEn"),
                        jsonObject.getString("adultsAr"),
                        jsonObject.getString("theElderlyEn"),
                        jsonObject.getString("theElderlyAr"),
                        jsonObject.getString("sideEffectsEn"),
                        jsonObject.getString("sideEffectsAr"),
                        jsonObject.getString("formEn"),
                        jsonObject.getString("formAr"),
                        jsonObject.getString("dosageEn"),
                        jsonObject.getString("dosageAr"),
                        jsonObject.getString("storageConditionsEn"),
                        jsonObject.getString("storageConditionsAr"));
            }
        } catch (JSONException e) {
            // A bad element is only logged; the index still advances, so one failure never stalls
            // the loop.
            e.printStackTrace();
        }
        // Every path advances by exactly one, which keeps run() moving toward the length bound.
        return row + 1;
    }

    /**
     * Inserts a class row with its id and En/Ar names, skipping elements whose id is not positive.
     */
    private synchronized int strRunInsertScientificClass(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("scientificClassId") > 0) {
                SetSQLiteScientificData.setInsertScientificClass(activity,
                        jsonObject.getInt("scientificClassId"),
                        jsonObject.getString("scientificClassEn"),
                        jsonObject.getString("scientificClassAr"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Inserts a family row with its id and En/Ar names, following the same skip and advance rules.
     */
    private synchronized int strRunInsertScientificFamily(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("scientificFamilyId") > 0) {
                SetSQLiteScientificData.setInsertScientificFamily(activity,
                        jsonObject.getInt("scientificFamilyId"),
                        jsonObject.getString("scientificFamilyEn"),
                        jsonObject.getString("scientificFamilyAr"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Inserts a disease row with its id and En/Ar names.
     */
    private synchronized int strRunInsertScientificDisease(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("diseaseId") > 0) {
                SetSQLiteScientificData.setInsertScientificDisease(activity,
                        jsonObject.getInt("diseaseId"),
                        jsonObject.getString("diseaseEn"),
                        jsonObject.getString("diseaseAr"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Inserts a pregnancy row, which holds only an id and a single category string.
     */
    private synchronized int strRunInsertScientificPregnancy(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("pregnancyId") > 0) {
                SetSQLiteScientificData.setInsertScientificPregnancy(activity,
                        jsonObject.getInt("pregnancyId"),
                        jsonObject.getString("pregnancyCategory"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Overwrites an existing scientific record from the element, then records its triId through
     * CheckSharedScientificData.
     */
    private synchronized int strRunUpdateTriScientificInfo(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            // Both triId and the record id must be positive; otherwise neither the update nor the
            // triId recording happens.
            if (jsonObject.getInt("triId") > 0 && jsonObject.getInt("scientificId") > 0) {
                SetSQLiteScientificData.setUpdateScientificData(activity,
                        jsonObject.getInt("scientificId"),
                        jsonObject.getInt("scientificClassId"),
                        jsonObject.getInt("scientificFamilyId"),
                        jsonObject.getInt("diseaseId"),
                        jsonObject.getInt("pregnancyId"),
                        jsonObject.getString("generalInformationEn"),
                        jsonObject.getString("generalInformationAr"),
                        jsonObject.getString("instructionsUseDrugEn"),
                        jsonObject.getString("instructionsUseDrugAr"),
                        jsonObject.getString("chemicalComposition"),
                        jsonObject.getString("contraindicationsEn"),
                        jsonObject.getString("contraindicationsAr"),
                        jsonObject.getString("drugInteractionsEn"),
                        jsonObject.getString("drugInteractionsAr"),
                        jsonObject.getString("warningsEn"),
                        jsonObject.getString("warningsAr"),
                        jsonObject.getString("breastfeedingEn"),
                        jsonObject.getString("breastfeedingAr"),
                        jsonObject.getString("childrenEn"),
                        jsonObject.getString("childrenAr"),
                        jsonObject.getString("adultsEn"),
                        jsonObject.getString("adultsAr"),
                        jsonObject.getString("theElderlyEn"),
                        jsonObject.getString("theElderlyAr"),
                        jsonObject.getString("sideEffectsEn"),
                        jsonObject.getString("sideEffectsAr"),
                        jsonObject.getString("formEn"),
                        jsonObject.getString("formAr"),
                        jsonObject.getString("dosageEn"),
                        jsonObject.getString("dosageAr"),
                        jsonObject.getString("storageConditionsEn"),
                        jsonObject.getString("storageConditionsAr"));
                // Runs only after setUpdateScientificData has returned, so a triId is recorded
                // only for an element whose fields were all read and written without a JSON error.
                CheckSharedScientificData.updateRowTriMainScientificInfo(activity,
                        jsonObject.getInt("triId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Advances by one even when the element was skipped or failed.
        return row + 1;
    }

    /**
     * Updates a class row's En/Ar names, then records its triId with the class-specific call.
     */
    private synchronized int strRunUpdateTriScientificClass(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("triId") > 0 && jsonObject.getInt("scientificClassId") > 0) {
                SetSQLiteScientificData.setUpdateScientificClass(activity,
                        jsonObject.getInt("scientificClassId"),
                        jsonObject.getString("scientificClassEn"),
                        jsonObject.getString("scientificClassAr"));
                CheckSharedScientificData.updateRowTriMainScientificClass(activity,
                        jsonObject.getInt("triId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Updates a family row, then records its triId with the family-specific call.
     */
    private synchronized int strRunUpdateTriScientificFamily(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("triId") > 0 && jsonObject.getInt("scientificFamilyId") > 0) {
                SetSQLiteScientificData.setUpdateScientificFamily(activity,
                        jsonObject.getInt("scientificFamilyId"),
                        jsonObject.getString("scientificFamilyEn"),
                        jsonObject.getString("scientificFamilyAr"));
                CheckSharedScientificData.updateRowTriMainScientificFamily(activity,
                        jsonObject.getInt("triId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Updates a disease row, then records its triId with the disease-specific call.
     */
    private synchronized int strRunUpdateTriScientificDisease(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("triId") > 0 && jsonObject.getInt("diseaseId") > 0) {
                SetSQLiteScientificData.setUpdateScientificDisease(activity,
                        jsonObject.getInt("diseaseId"),
                        jsonObject.getString("diseaseEn"),
                        jsonObject.getString("diseaseAr"));
                CheckSharedScientificData.updateRowTriMainScientificDisease(activity,
                        jsonObject.getInt("triId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row + 1;
    }

    /**
     * Updates a pregnancy row's category, then records its triId with the pregnancy-specific call.
     */
    private synchronized int strRunUpdateTriScientificPregnancy(Activity activity, JSONArray resultJSONArray, int row) {
        JSONObject jsonObject;
        try {
            jsonObject = resultJSONArray.getJSONObject(row);
            if (jsonObject.getInt("triId") > 0 && jsonObject.getInt("pregnancyId") > 0) {
                SetSQLiteScientificData.setUpdateScientificPregnancy(activity,
                        jsonObject.getInt("pregnancyId"),
                        jsonObject.getString("pregnancyCategory"));
                CheckSharedScientificData.updateRowTriMainScientificPregnancy(activity,
                        jsonObject.getInt("triId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As in every handler, the return value becomes run()'s new cursor.
        return row + 1;
    }
    /* SQLite Scientific Data End */
}
