/*
 * Shows a paged list of drug price updates loaded in chunks from the server into a RecyclerView.
 * Each row holds English and Arabic drug names, a price, two bonus values, English and Arabic
 * proxy names and a date-time. onCreate replays saved replies or calls getDataRequest.
 * SetPriceDrug posts the current row count and hands each accepted reply to getResultDrug, which
 * appends rows whose triId is new. onShowUserData reacts to the endPriceList key by offering the
 * next chunk. The static flags notMoreData and checkAsync are shared by every instance and reset
 * in onCreate.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartShowAllUpdatePriceDrug extends AppCompatActivity implements InterUserUpAdd {

    /**
     * Progress panel, shown only while a request is in flight.
     */
    LinearLayout linearProgress;
    LinearLayout linearDetails;
    /**
     * Shown once the server answers NOT_DATA, or when the end of an empty list is reached.
     */
    LinearLayout linearNotMoreData;
    /**
     * Connection-failure panel, which also works as a retry button.
     */
    LinearLayout linearConnection;

    RecyclerView listShow;
    RecyclerView.LayoutManager layoutManager;
    RecyclerShowPrice adapter;
    /**
     * The adapter is built on this same list and is notified after each append. Its size is the
     * paging offset for the next request.
     */
    final ArrayList<ModelGeneral> arrayPriceDrugList = new ArrayList<>();
    /** Every accepted response, replayed in order to restore the list after recreation. */
    final ArrayList<String> loadedPages = new ArrayList<>();

    CheckVersionApp checkApp;

    /**
     * notMoreData turns false on a NOT_DATA reply. checkAsync is false while a fetch is in flight,
     * so end-of-list callbacks are ignored during loading.
     */
    static boolean notMoreData, checkAsync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_show_all_update_price_drug);

        checkApp = new CheckVersionApp(this);
        linearProgress = findViewById(R.id.linearProgressAddUpdateAllDrugId);
        linearDetails = findViewById(R.id.linearDetailsAddUpdateAllDrugId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataAddUpdateAllDrugDetailsId);
        linearConnection = findViewById(R.id.linearConnectionNotAddUpdateAllDrugId);
        listShow = findViewById(R.id.showAddUpdateAllDrugListId);

        notMoreData = true;
        checkAsync = true;

        linearProgress.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        listShow.setLayoutManager(layoutManager);
        listShow.setHasFixedSize(true);
        adapter = new RecyclerShowPrice(this, arrayPriceDrugList);
        listShow.setAdapter(adapter);

        if (savedInstanceState != null) {
            ArrayList<String> pages = savedInstanceState.getStringArrayList("JOSN_DRUG_PAGES");
            // Restoring replays every page loaded before recreation, in order.
            if (pages != null && !pages.isEmpty()) {
                for (String page : pages) {
                    // Panels are cleared before each replay; the last page decides which one stays
                    // visible.
                    linearDetails.setVisibility(View.GONE);
                    linearNotMoreData.setVisibility(View.GONE);
                    linearConnection.setVisibility(View.GONE);
                    getResultDrug(page);
                }
                // Stored after the replay, since getResultDrug does not record pages, so a later
                // save still holds them all.
                loadedPages.addAll(pages);
            } else {
                // No saved pages exist, so loading starts at offset 0.
                getDataRequest();
            }
        } else {
            getDataRequest();
        }

        // Retry continues from the current row count, keeping rows already shown.
        linearConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        // The details panel is the load-more prompt.
        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onCreate, or restore falls back to a fresh request.
        outState.putStringArrayList("JOSN_DRUG_PAGES", loadedPages);
    }

    /**
     * Hides all panels, then fetches from offset equal to the row count, for example upSize 40
     * after four 10-row pages. With no connection it shows the connection panel instead.
     */
    private void getDataRequest() {

        linearProgress.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);

        if (checkApp.checkConnection()) {
            new SetPriceDrug(this, checkApp.setSitUrl(), arrayPriceDrugList.size()).execute();
        } else {
            linearConnection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowUserData(CheckKeyDrug key) {
        // Only this screen's end-of-list key counts, and only while no fetch runs. Rows plus
        // possible more data show the load-more panel; otherwise the no-more-data panel shows.
        if (key.getStrKey().equals("endPriceList") && checkAsync) {
            if (arrayPriceDrugList.size() > 0 && notMoreData) {
                linearNotMoreData.setVisibility(View.GONE);
                linearDetails.setVisibility(View.VISIBLE);
            } else {
                linearNotMoreData.setVisibility(View.VISIBLE);
                linearDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the activity weakly; both UI callbacks return early once it is gone or finishing.
     */
    private static class SetPriceDrug extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartShowAllUpdatePriceDrug> activityReference;
        final String setSitUrl;
        final int upSize;

        SetPriceDrug(StartShowAllUpdatePriceDrug activity, String setSitUrl, int upSize) {
            this.activityReference = new WeakReference<>(activity);
            this.setSitUrl = setSitUrl;
            this.upSize = upSize;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            StartShowAllUpdatePriceDrug activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.linearProgress.setVisibility(View.VISIBLE);
            // The busy flag is set only when the activity is alive, and cleared in onPostExecute.
            checkAsync = false;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartShowAllUpdatePriceDrug activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.linearProgress.setVisibility(View.GONE);
            // Only replies accepted by checkResultRequest are kept for restore and parsed; others
            // show the retry panel.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.loadedPages.add(s);
                activity.getResultDrug(s);
            } else {
                activity.linearConnection.setVisibility(View.VISIBLE);
            }
            // The flag is cleared after failure too, so the load-more prompt can return.
            checkAsync = true;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> data = new HashMap<>();
            // The offset is fixed when the task is built, not when the request is sent.
            data.put("upSize", String.valueOf(upSize));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl + "updatePriceAllTrigger/showAllUpdatePriceDrug.php", data);
        }
    }

    /**
     * A result equal to the text NOT_DATA ends paging. Otherwise result is read as an array, and
     * each entry with a triId not yet listed becomes a row of eight strings, the last being
     * varDate and varTime joined by a space. A JSON error prints its trace and drops the rest of
     * that page, keeping rows already added.
     */
    private void getResultDrug(String resultDrug) {
        try {
            JSONObject jsonObject = new JSONObject(resultDrug);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject put = jsonArray.getJSONObject(i);
                        if (checkPriceId(put.getInt("triId"))) {
                            arrayPriceDrugList.add(new ModelGeneral(
                                    new ModelInt(
                                            put.getInt("triId")
                                    ),
                                    new ModelStr(
                                            put.getString("drugName_en"),
                                            put.getString("drugName_ar"),
                                            put.getString("price"),
                                            put.getString("cashBonus"),
                                            put.getString("yupBonus"),
                                            put.getString("proxyName_ar"),
                                            put.getString("proxyName_en"),
                                            put.getString("varDate") + " " + put.getString("varTime")
                                    )
                            ));
                        }
                    }
                    // Past 10 rows the view jumps to where the new page starts. For example, 12
                    // rows plus a 12-entry reply gives 24, so it scrolls to 12. The reply length,
                    // not the rows actually added, sets the position.
                    if (arrayPriceDrugList.size() > 10) {
                        adapter.notifyDataSetChanged();
                        listShow.scrollToPosition(adapter.getItemCount() - jsonObject.getJSONArray("result").length());
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                } else {
                    // An empty array counts as a failed load and shows the retry panel rather than
                    // the no-more-data panel.
                    linearConnection.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no row carries this triId, found by a linear scan over every row.
     */
    private synchronized boolean checkPriceId(int triId) {
        boolean checkPriceId = true;
        if (arrayPriceDrugList.size() > 0) {
            for (ModelGeneral obj : arrayPriceDrugList) {
                if (obj.getModelInt().getId1() == triId) {
                    checkPriceId = false;
                    break;
                }
            }
        }
        return checkPriceId;
    }
}
