/*
 * Shows a paged list of price updates grouped by proxy, fetched from the server in chunks and
 * appended to a RecyclerView. onCreate builds the views and then either replays saved responses or
 * calls getDataRequest for the first chunk. SetPriceUser posts the current row count, keeps each
 * accepted reply in loadedPages and passes it to getResultDrug, which appends only rows whose
 * priceId is new. onShowUserData reacts to the endPriceByProxyList key by offering the next chunk
 * or saying there is no more. Two buttons lead, for the all-paid role only, to the trigger-update
 * screen or the full price-update list.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckMyShared;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.StartUpdatePriceByTrigger;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;
import net.telvivik.pharmadirectory.paid_services.RequestPaidServices;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowUpdatePriceByProxy extends AppCompatActivity implements InterUserUpAdd {

    /**
     * Status panels toggled by request state: progress while loading, details as the
     * tap-to-load-more prompt, no-more-data, and connection failure, which also works as a retry
     * button.
     */
    LinearLayout linearProgress, linearDetails, linearNotMoreData, linearConnection;

    RecyclerView listShow;
    RecyclerView.LayoutManager layoutManager;
    RecyclerShowPriceByProxy adapter;
    /**
     * The adapter is built on this same list, so the list is only appended to and then notified.
     * Its size is the offset sent with the next request.
     */
    final ArrayList<ModelGeneral> arrayPriceList = new ArrayList<>();
    /** Every accepted response, kept so a recreated activity can rebuild the list without a new request. */
    final ArrayList<String> loadedPages = new ArrayList<>();

    CheckVersionApp checkApp;

    Button butUpdate, butShow;

    /**
     * notMoreData turns false after a NOT_DATA reply and true after a non-empty page. checkAsync
     * is false while a request is in flight, so end-of-list callbacks are ignored during loading.
     * Both are static and so are shared by every instance of this activity.
     */
    static boolean notMoreData, checkAsync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_all_by_proxy);

        checkApp = new CheckVersionApp(this);
        linearProgress = findViewById(R.id.linearProgressAddUpdateAllDrugByProxyId);
        linearDetails = findViewById(R.id.linearDetailsAddUpdateAllDrugByProxyId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataAddUpdateAllDrugDetailsByProxyId);
        linearConnection = findViewById(R.id.linearConnectionNotAddUpdateAllDrugByProxyId);
        listShow = findViewById(R.id.showAddUpdateAllDrugListByProxyId);

        butUpdate = findViewById(R.id.updateDataPriceByProxyId);
        butShow = findViewById(R.id.showUpdateDrugPriceByProxyId);

        // These are reset here because an earlier instance can leave them in any state. For
        // example, checkAsync stays false if that instance was finishing when its task completed.
        notMoreData = true;
        checkAsync = true;

        linearProgress.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        listShow.setLayoutManager(layoutManager);
        listShow.setHasFixedSize(true);
        adapter = new RecyclerShowPriceByProxy(this, arrayPriceList);
        listShow.setAdapter(adapter);

        if (savedInstanceState != null) {
            // Every page loaded before recreation is restored, in order.
            ArrayList<String> pages = savedInstanceState.getStringArrayList("JOSN_DRUG_PAGES");
            // A missing or empty page list means nothing had loaded yet, so a fresh request is
            // made from offset 0.
            if (pages != null && !pages.isEmpty()) {
                for (String page : pages) {
                    // Panels are hidden before each replay, so only the outcome of the last page
                    // stays visible.
                    linearDetails.setVisibility(View.GONE);
                    linearNotMoreData.setVisibility(View.GONE);
                    linearConnection.setVisibility(View.GONE);
                    getResultDrug(page);
                }
                // getResultDrug only parses, so the pages are stored again here for the next save.
                // They are not run through checkResultRequest again, since they were accepted when
                // first received.
                loadedPages.addAll(pages);
            } else {
                getDataRequest();
            }
        } else {
            getDataRequest();
        }


        // Retry asks for the next chunk from the current row count, so rows already shown are
        // kept.
        linearConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        butUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDataPriceAll();
            }
        });

        butShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateDataPrice();
            }
        });

        RequestPaidServices.checkRoleBack(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onCreate. Every raw reply is saved, so the bundle
        // grows with each page loaded.
        outState.putStringArrayList("JOSN_DRUG_PAGES", loadedPages);
    }

    /**
     * Hides every panel, then either starts a fetch or shows the connection panel when
     * checkConnection fails. The offset is the current row count: with 0 rows the first chunk is
     * asked for, and with 25 rows upSize is 25.
     */
    private void getDataRequest() {

        linearProgress.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);

        if (checkApp.checkConnection()) {
            new SetPriceUser(this, checkApp.setSitUrl(), arrayPriceList.size()).execute();
        } else {
            linearConnection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowUserData(CheckKeyDrug key) {
        // Acts only on this screen's end-of-list key and only when no request is running. If there
        // are rows and more data may exist, the load-more panel shows. If the list is empty or a
        // NOT_DATA reply was seen, the no-more-data panel shows.
        if (key.getStrKey().equals("endPriceByProxyList") && checkAsync) {
            if (arrayPriceList.size() > 0 && notMoreData) {
                linearNotMoreData.setVisibility(View.GONE);
                linearDetails.setVisibility(View.VISIBLE);
            } else {
                linearNotMoreData.setVisibility(View.VISIBLE);
                linearDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches one chunk off the main thread. It holds the activity weakly and skips its UI
     * callbacks once the activity is gone or finishing.
     */
    private static class SetPriceUser extends AsyncTask<Void, Void, String> {
        private final WeakReference<ShowUpdatePriceByProxy> activityReference;
        final String setSitUrl;
        final int upSize;

        SetPriceUser(ShowUpdatePriceByProxy activity, String setSitUrl, int upSize) {
            this.activityReference = new WeakReference<>(activity);
            this.setSitUrl = setSitUrl;
            this.upSize = upSize;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowUpdatePriceByProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.linearProgress.setVisibility(View.VISIBLE);
            // The busy flag is set only when the activity is alive; onPostExecute clears it.
            checkAsync = false;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            ShowUpdatePriceByProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.linearProgress.setVisibility(View.GONE);
            // Only a reply that checkResultRequest accepts is stored for state restore and parsed;
            // any other reply shows the retry panel.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.loadedPages.add(s);
                activity.getResultDrug(s);
            } else {
                activity.linearConnection.setVisibility(View.VISIBLE);
            }
            // The flag is cleared on failure too, so the end-of-list callback works again.
            checkAsync = true;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> data = new HashMap<>();
            // upSize is the row count captured when the task was created, not at send time.
            data.put("upSize", String.valueOf(upSize));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl + "updatePriceAllTrigger/showPriceAllByProxy.php", data);
        }
    }

    /**
     * A result equal to the text NOT_DATA marks the end of data. Any other result is read as an
     * array, and each entry with a new priceId becomes a row: the proxy name, the date and time
     * joined by a space, and the first and last user names joined by a space. A JSON error, such
     * as a missing field, is printed, and the rest of the page is dropped while rows already added
     * stay.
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
                        if (checkPriceId(put.getInt("priceId"))) {
                            arrayPriceList.add(new ModelGeneral(
                                    new ModelInt(
                                            put.getInt("priceId")
                                    ),
                                    new ModelStr(
                                            put.getString("proxyName_ar"),
                                            put.getString("datePrice") + " " + put.getString("timePrice"),
                                            put.getString("FiresUserName") + " " + put.getString("LastUserName")
                                    )
                            ));
                        }
                    }
                    // Past 10 rows the list scrolls to the first row of the new page. For example,
                    // 20 rows plus a 10-entry reply makes 30, so it scrolls to 20. The position
                    // uses the reply length, not the rows actually added, so skipped duplicates
                    // shift it.
                    if (arrayPriceList.size() > 10) {
                        adapter.notifyDataSetChanged();
                        listShow.scrollToPosition(adapter.getItemCount() - jsonObject.getJSONArray("result").length());
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // This runs after every accepted page, including pages replayed on restore.
                    if (!CheckRolePaid.checkPaidRoleAll(this)) {
                        CheckRolePaid.updatePaidNotPaidActivPrice(this, new CheckMyShared(this).sizeUrlPrice());
                    }

                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                } else {
                    // An empty array is treated as a failed load and shows the retry panel, not
                    // the no-more-data panel.
                    linearConnection.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no row has this id. It is a linear scan, so a page costs rows times
     * entries comparisons.
     */
    private synchronized boolean checkPriceId(int priceId) {
        boolean checkPriceId = true;
        if (arrayPriceList.size() > 0) {
            for (ModelGeneral obj : arrayPriceList) {
                if (obj.getModelInt().getId1() == priceId) {
                    checkPriceId = false;
                    break;
                }
            }
        }
        return checkPriceId;
    }

    /**
     * Users with the all-paid role go to the trigger-update screen, but only when connected; with
     * no connection the tap does nothing. Everyone else goes to the paid login screen. In both
     * navigating cases this screen finishes.
     */
    private void updateDataPriceAll() {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            if (checkApp.checkConnection()) {
                startActivity(new Intent(this, StartUpdatePriceByTrigger.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, LogInSignPaid.class));
            finish();
        }
    }

    /**
     * Uses the same gate as updateDataPriceAll, leading to the full drug price-update list.
     */
    private void showUpdateDataPrice() {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            if (checkApp.checkConnection()) {
                startActivity(new Intent(this, StartShowAllUpdatePriceDrug.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, LogInSignPaid.class));
            finish();
        }
    }
}
