/*
 * Copies a JSON array of downloaded records into local SQLite tables, picking an insert or update
 * routine from a type key string. Each pass of run checks the activity, hands the current index to
 * checkSetDataProduct, shows rowTab plus the new index on the text and progress bar, and posts
 * itself again after 10 ms. Each row routine reads one object, writes it through SetDrugSQLite
 * when its ids are positive, and returns the index plus one. The update routines also record an id
 * or triId through CheckShared. When the index reaches the array length, onKeyModel receives the
 * key that was used, or a marker for a bad key.
 */
package net.telvivik.pharmadirectory.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Writes one downloaded JSON row per tick into SQLite and reposts itself
 * on the main looper until every row is done.
 * */
class RunDownloadSQLite implements Runnable {
    /**
     * Bound to the main looper, so every reposted tick runs on the UI thread, which lets run
     * update textPro and progress directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InterDownload interDownload;
    private final Activity activity;
    /**
     * Offset added to the local index before it is shown: with rowTab 500 and row 3, the text
     * reads 503 and the bar is set to 503.
     */
    private final int rowTab;
    private final JSONArray resultJSONArray;
    private final String strTypeTab;
    private final TextView textPro;
    private final ProgressBar progress;
    /**
     * Index of the next array element to write. Only the value returned by checkSetDataProduct
     * changes it: up by one per tick, or straight to the array length for a bad key.
     */
    private int row = 0;
    /**
     * Stays null until the first element is processed. It then holds strTypeTab or a marker, and
     * it is the value the completion callback receives.
     */
    private String strTypeCheck;

    /**
     * Only stores references; nothing is read or written until run is first invoked.
     */
    RunDownloadSQLite(Activity activity, InterDownload interDownload, int rowTab, String strTypeTab, JSONArray resultJSONArray, TextView textPro, ProgressBar progress) {
        this.activity = activity;
        this.interDownload = interDownload;
        this.rowTab = rowTab;
        this.strTypeTab = strTypeTab;
        this.resultJSONArray = resultJSONArray;
        this.textPro = textPro;
        this.progress = progress;
    }

    @Override
    public void run() {
        // If the activity check fails, run returns without reposting or calling back, so the loop
        // stops silently and the remaining elements stay unwritten.
        if (CheckAllApp.checkActivity(activity)) {

            // An empty array goes straight to the else branch on the first tick. Because
            // strTypeCheck has never been set by then, onKeyModel receives null.
            if (row < resultJSONArray.length()) {
                // Takes the same instance lock as the synchronized row methods, so reading and
                // replacing row happen under one lock.
                synchronized (this) {
                    // Passes strTypeTab as the key, and the returned index replaces row. An
                    // element that was skipped or failed to parse therefore still counts as
                    // processed.
                    row = checkSetDataProduct(activity, strTypeTab, resultJSONArray, row);

                    // Shows the count after this tick, not the index just written: writing element
                    // 0 with rowTab 0 displays 1.
                    textPro.setText(String.valueOf((rowTab + row)));
                    progress.setProgress(rowTab + row);

                    // One element per post with a 10 ms delay means 1000 elements spend at least
                    // 10 seconds in delays alone, but the main thread is free between rows.
                    handler.postDelayed(this, 10);
                }
            } else {
                // Clears any other pending post of this runnable, so no stray tick follows
                // completion.
                handler.removeCallbacks(this);
                // Passes the key actually used, or "notRow" for an unknown key, or
                // "strTypeEmptyNull" when the key was rejected. The listener can tell from it
                // which kind of run finished or that no element was written.
                interDownload.onKeyModel(strTypeCheck);
            }
        }
    }

    /**
     * Dispatches one element to the routine that matches the key and returns the next index. The
     * parameter strTypeCheck shadows the field of the same name and carries strTypeTab; the field
     * is overwritten from it on every call. Keys starting with insert add rows, updateTri keys
     * also pass a triId to CheckShared, and the other update keys pass the entity id or, for
     * price, no id.
     */
    private synchronized int checkSetDataProduct(Activity activity, String strTypeCheck, JSONArray resultJSONArray, int row) {
        // When CheckAllApp.checkBooStr rejects the key, no element is read and the index jumps to
        // the end.
        if (CheckAllApp.checkBooStr(strTypeCheck)) {
            this.strTypeCheck = strTypeCheck;
            switch (strTypeCheck) {
                case "insertRowDrug":
                    row = strRunInsertDrug(activity, resultJSONArray, row);
                    break;
                case "insertRowScientific":
                    row = strRunInsertScientific(activity, resultJSONArray, row);
                    break;
                case "insertRowProxy":
                    row = strRunInsertProxy(activity, resultJSONArray, row);
                    break;
                case "insertRowCompany":
                    row = strRunInsertCompany(activity, resultJSONArray, row);
                    break;
                case "updateTriRowDrug":
                    row = strRunUpdateTriDrug(activity, resultJSONArray, row);
                    break;
                case "updateTriRowPrice":
                    row = strRunUpdateTriDrugPrice(activity, resultJSONArray, row);
                    break;
                case "updateTriRowScientific":
                    row = strRunUpdateTriScientific(activity, resultJSONArray, row);
                    break;
                case "updateTriRowProxy":
                    row = strRunUpdateTriProxy(activity, resultJSONArray, row);
                    break;
                case "updateTriRowCompany":
                    row = strRunUpdateTriCompany(activity, resultJSONArray, row);
                    break;
                case "updateRowDrug":
                    row = strRunUpdateAllDrug(activity, resultJSONArray, row);
                    break;
                case "updateRowPrice":
                    row = strRunUpdateAllDrugPrice(activity, resultJSONArray, row);
                    break;
                case "updateRowScientific":
                    row = strRunUpdateAllScientific(activity, resultJSONArray, row);
                    break;
                case "updateRowProxy":
                    row = strRunUpdateAllProxy(activity, resultJSONArray, row);
                    break;
                case "updateRowCompany":
                    row = strRunUpdateAllCompany(activity, resultJSONArray, row);
                    break;
                default:
                    // An unknown key ends the loop by returning the array length. For example,
                    // with 40 elements and rowTab 10 this tick shows 50, and the next tick calls
                    // back with notRow.
                    this.strTypeCheck = "notRow";
                    row = resultJSONArray.length();
            }
        } else {
            // Same early finish as the unknown-key case, but with its own marker so the listener
            // can tell the two apart.
            this.strTypeCheck = "strTypeEmptyNull";
            row = resultJSONArray.length();
        }
        return row;
    }

    /**
     * Inserts a drug row when id is positive; a row with id zero or less is skipped but still
     * counted. All arguments are read before the call, so a missing key throws before anything is
     * written.
     */
    private synchronized int strRunInsertDrug(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("id") > 0) {
                SetDrugSQLite.setInsertDrug(activity, objectDownload.getInt("id"),
                        objectDownload.getInt("scientificId"),
                        objectDownload.getInt("proxyId"),
                        objectDownload.getInt("companyId"),
                        objectDownload.getString("drugNameEn"), objectDownload.getString("drugNameAr"),
                        objectDownload.getString("pack"), objectDownload.getString("unit"),
                        objectDownload.getString("price"), objectDownload.getString("cashBonus"),
                        objectDownload.getString("yupBonus"), objectDownload.getString("spare1"),
                        objectDownload.getString("spare2"), objectDownload.getString("spare3"));
            }

        } catch (JSONException e) {
            // A parse failure is only logged. The element is dropped, and the index still advances
            // below.
            e.printStackTrace();
        }

        // Advances by one whether the element was written, skipped by the id check, or failed to
        // parse, so every tick moves the loop toward its end.
        row = row + 1;
        return row;
    }

    /**
     * Same pattern as the drug insert, keyed on scientificId and passing the En and Ar scientific
     * names and indications.
     */
    private synchronized int strRunInsertScientific(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("scientificId") > 0) {
                SetDrugSQLite.setInsertScientific(activity, objectDownload.getInt("scientificId"),
                        objectDownload.getString("scientificNameEn"), objectDownload.getString("scientificNameAr"),
                        objectDownload.getString("indicationsEn"), objectDownload.getString("indicationsAr"));
            }

        } catch (JSONException e) {
            // Logs and drops the element; the advance below still runs.
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Inserts a proxy row keyed on proxyId with its En and Ar names and summary names; a proxyId
     * of zero or less skips the element.
     */
    private synchronized int strRunInsertProxy(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("proxyId") > 0) {
                SetDrugSQLite.setInsertProxy(activity, objectDownload.getInt("proxyId"),
                        objectDownload.getString("proxyNameEn"), objectDownload.getString("proxyNameAr"),
                        objectDownload.getString("summaryProxyNameEn"), objectDownload.getString("summaryProxyNameAr"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Inserts a company row keyed on companyId with its En and Ar names and countries, under the
     * same skip and advance rules.
     */
    private synchronized int strRunInsertCompany(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("companyId") > 0) {
                SetDrugSQLite.setInsertCompany(activity, objectDownload.getInt("companyId"),
                        objectDownload.getString("companyNameEn"), objectDownload.getString("companyNameAr"),
                        objectDownload.getString("countryEn"), objectDownload.getString("countryAr"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Updates an existing drug only when both triId and id are positive, then passes triId to
     * CheckShared.updateSharedTriMainDrug. With triId 7 and id 0, the element is skipped and
     * nothing is recorded.
     */
    private synchronized int strRunUpdateTriDrug(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("triId") > 0) {
                if (objectDownload.getInt("id") > 0) {
                    SetDrugSQLite.setUpdateDrug(activity, objectDownload.getInt("id"),
                            objectDownload.getInt("scientificId"),
                            objectDownload.getInt("proxyId"),
                            objectDownload.getInt("companyId"),
                            objectDownload.getString("drugNameEn"), objectDownload.getString("drugNameAr"),
                            objectDownload.getString("pack"), objectDownload.getString("unit"),
                            objectDownload.getString("price"), objectDownload.getString("cashBonus"),
                            objectDownload.getString("yupBonus"), objectDownload.getString("spare1"),
                            objectDownload.getString("spare2"), objectDownload.getString("spare3"));

                    // Runs only after the SQLite call returns. triId was already read successfully
                    // above, so this second read of the same key does not throw.
                    CheckShared.updateSharedTriMainDrug(activity, objectDownload.getInt("triId"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Rewrites only the price, bonus and spare fields of drug id, leaving names and links
     * untouched, then records the triId through updateSharedTriMainPrice.
     */
    private synchronized int strRunUpdateTriDrugPrice(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("triId") > 0) {
                if (objectDownload.getInt("id") > 0) {
                    SetDrugSQLite.updatePriceDrug(activity, objectDownload.getInt("id"), objectDownload.getString("price"),
                            objectDownload.getString("cashBonus"), objectDownload.getString("yupBonus"),
                            objectDownload.getString("spare1"), objectDownload.getString("spare2"), objectDownload.getString("spare3"));

                    // Reached only when both ids passed their checks and every price field parsed.
                    CheckShared.updateSharedTriMainPrice(activity, objectDownload.getInt("triId"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Tri update for a scientific entry: it needs a positive triId and scientificId, then records
     * the triId with updateSharedTriMainScientific.
     */
    private synchronized int strRunUpdateTriScientific(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("triId") > 0) {
                if (objectDownload.getInt("scientificId") > 0) {
                    SetDrugSQLite.setUpdateScientific(activity, objectDownload.getInt("scientificId"),
                            objectDownload.getString("scientificNameEn"), objectDownload.getString("scientificNameAr"),
                            objectDownload.getString("indicationsEn"), objectDownload.getString("indicationsAr"));

                    CheckShared.updateSharedTriMainScientific(activity, objectDownload.getInt("triId"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Tri update for a proxy entry: it needs a positive triId and proxyId, then records the triId
     * with updateSharedTriMainProxy.
     */
    private synchronized int strRunUpdateTriProxy(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("triId") > 0) {
                if (objectDownload.getInt("proxyId") > 0) {
                    SetDrugSQLite.setUpdateProxy(activity, objectDownload.getInt("proxyId"),
                            objectDownload.getString("proxyNameEn"), objectDownload.getString("proxyNameAr"),
                            objectDownload.getString("summaryProxyNameEn"), objectDownload.getString("summaryProxyNameAr"));

                    CheckShared.updateSharedTriMainProxy(activity, objectDownload.getInt("triId"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Tri update for a company entry: it needs a positive triId and companyId, then records the
     * triId with updateSharedTriMainCompany.
     */
    private synchronized int strRunUpdateTriCompany(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("triId") > 0) {
                if (objectDownload.getInt("companyId") > 0) {
                    SetDrugSQLite.setUpdateCompany(activity, objectDownload.getInt("companyId"),
                            objectDownload.getString("companyNameEn"), objectDownload.getString("companyNameAr"),
                            objectDownload.getString("countryEn"), objectDownload.getString("countryAr"));

                    CheckShared.updateSharedTriMainCompany(activity, objectDownload.getInt("triId"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Full update of a drug row with no triId check. A positive id alone triggers the write, and
     * that id is then passed to CheckShared.updateSharedDrugId.
     */
    private synchronized int strRunUpdateAllDrug(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("id") > 0) {
                SetDrugSQLite.setUpdateDrug(activity, objectDownload.getInt("id"),
                        objectDownload.getInt("scientificId"),
                        objectDownload.getInt("proxyId"),
                        objectDownload.getInt("companyId"),
                        objectDownload.getString("drugNameEn"), objectDownload.getString("drugNameAr"),
                        objectDownload.getString("pack"), objectDownload.getString("unit"),
                        objectDownload.getString("price"), objectDownload.getString("cashBonus"),
                        objectDownload.getString("yupBonus"), objectDownload.getString("spare1"),
                        objectDownload.getString("spare2"), objectDownload.getString("spare3"));

                CheckShared.updateSharedDrugId(activity, objectDownload.getInt("id"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Price-only update for drug id. Unlike the other non-tri update routines, the follow-up
     * CheckShared call receives no id from the element.
     */
    private synchronized int strRunUpdateAllDrugPrice(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("id") > 0) {
                SetDrugSQLite.updatePriceDrug(activity, objectDownload.getInt("id"), objectDownload.getString("price"),
                        objectDownload.getString("cashBonus"), objectDownload.getString("yupBonus"),
                        objectDownload.getString("spare1"), objectDownload.getString("spare2"), objectDownload.getString("spare3"));

                CheckShared.checkUpdateSharedPriceId(activity);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Updates a scientific entry when scientificId is positive and passes that id to
     * updateSharedScientificId.
     */
    private synchronized int strRunUpdateAllScientific(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("scientificId") > 0) {
                SetDrugSQLite.setUpdateScientific(activity, objectDownload.getInt("scientificId"),
                        objectDownload.getString("scientificNameEn"), objectDownload.getString("scientificNameAr"),
                        objectDownload.getString("indicationsEn"), objectDownload.getString("indicationsAr"));

                CheckShared.updateSharedScientificId(activity, objectDownload.getInt("scientificId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Updates a proxy entry when proxyId is positive and passes that id to updateSharedProxyId.
     */
    private synchronized int strRunUpdateAllProxy(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("proxyId") > 0) {
                SetDrugSQLite.setUpdateProxy(activity, objectDownload.getInt("proxyId"),
                        objectDownload.getString("proxyNameEn"), objectDownload.getString("proxyNameAr"),
                        objectDownload.getString("summaryProxyNameEn"), objectDownload.getString("summaryProxyNameAr"));

                CheckShared.updateSharedProxyId(activity, objectDownload.getInt("proxyId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        row = row + 1;
        return row;
    }

    /**
     * Updates a company entry when companyId is positive and passes that id to
     * updateSharedCompanyId.
     */
    private synchronized int strRunUpdateAllCompany(Activity activity, JSONArray resultJSONArray, int row) {
        try {
            JSONObject objectDownload = resultJSONArray.getJSONObject(row);

            if (objectDownload.getInt("companyId") > 0) {
                SetDrugSQLite.setUpdateCompany(activity, objectDownload.getInt("companyId"),
                        objectDownload.getString("companyNameEn"), objectDownload.getString("companyNameAr"),
                        objectDownload.getString("countryEn"), objectDownload.getString("countryAr"));

                CheckShared.updateSharedCompanyId(activity, objectDownload.getInt("companyId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Once this equals the array length, the next tick of run reports completion instead of
        // writing.
        row = row + 1;
        return row;
    }

}
