/*
 * Loads a paged list of price entries from the server and shows them in a RecyclerView. onCreate
 * binds the adapter to arrayList and starts the first request. setDataAsync receives the tagged
 * reply, resultSetDataBusiness parses it, and one of the two result methods appends new rows and
 * rebuilds the adapter. The list size doubles as the paging offset, so each request asks for rows
 * past those already held. The adapter reports reaching the end through setDataUpdatePrice, and
 * isMoreData decides whether that end sends panel action 2; tapping the details or no-internet
 * panel sends the next request.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.models.ModelPriceShow;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class ShowProductPriceAll extends AppCompatActivity {

    /**
     * Holds every row shown, and the adapter is built over this same list. Its size is sent as
     * rowId, so appending here is what moves paging forward.
     */
    private final ArrayList<ModelPriceShow> arrayList = new ArrayList<>();

    /*Widget View*/
    private RecyclerView recyclerView;

    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    /**
     * Replaced with a new instance after each parsed page rather than notified of changes.
     */
    private RecyclerShowProductPriceAll adapter;
    /*END widget View*/

    /*Type load*/
    private boolean isMoreData;
    /*END Type load*/

    /*Start Method Override*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_product_price_all);
        CheckAllApp.setWindowInsetsFllScreen(this);

        /*recyclerView*/
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        /*End recyclerView*/

        /*Linear*/
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        /*End Linear*/
        /*On Pressed*/
        new CheckHandleBackPressed(this, 1).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Bound to the still empty list before the first reply so the RecyclerView has an adapter
        // from the start; setDataUpdatePrice is its callback for list events.
        adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        // First request: the list is empty, so rowId is sent as 0.
        setConnectionDataPrice();

        // Both panels call the same loader. Because rowId is the current list size, a tap after
        // rows have loaded asks for the next page instead of repeating the first.
        linearNotInternet.setOnClickListener(v -> setConnectionDataPrice());
        linearDetails.setOnClickListener(v -> setConnectionDataPrice());

    }

    /*End Method Override*/

    /*Start Method Connection*/
    private void setConnectionDataPrice() {
        // Action 0 is sent before the internet check, and isMoreData is reset so a tap after a
        // NOT_DATA reply asks the server again.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(ShowProductPriceAll.this)) {
            // The reply comes back through setDataAsync tagged with key 12150. The list size is
            // sent as the rowId value, for example 20 after two pages of 10.
            SetAsyncDataServiceByGetId asyncDataService = new SetAsyncDataServiceByGetId(ShowProductPriceAll.this, this::setDataAsync,
                    new ModelAsyncData(12150, new CheckVersionApp(ShowProductPriceAll.this).setSitUrl() + "pricingDrugProduct/showUpdatePriceAllUserByProductId.php?rowId=", String.valueOf(arrayList.size())
                    ));
            asyncDataService.execute();
        } else {
            setActionConnection(3);
        }
    }

    private void setDataAsync(ModelAsyncData getAsyncData) {
        // Replies that are null or carry another key are ignored without any panel change.
        if (getAsyncData != null && getAsyncData.getKeyId() == 12150) {
            // A non-positive async id sends action 3. A positive id other than 1, 2 or 3 falls
            // through the switch and leaves the panels as they are.
            if (getAsyncData.getAsyncId() > 0) {
                switch (getAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 3:
                        setActionConnection(3);
                        break;
                    case 2:
                        // Only text accepted by CheckAllApp.checkResultRequest is parsed; anything
                        // else sends action 3.
                        if (CheckAllApp.checkResultRequest(getAsyncData.getStrJSON())) {
                            resultSetDataBusiness(getAsyncData.getStrJSON());
                        } else {
                            setActionConnection(3);
                        }

                        break;
                }
            } else {
                setActionConnection(3);
            }
        }

    }

    private void resultSetDataBusiness(String getDataJSON) {
        try {
            JSONObject jsonObject = new JSONObject(getDataJSON);
            // "result" is either the string NOT_DATA or an array of rows. NOT_DATA clears
            // isMoreData, which stops checkEndList from sending action 2 until the next request
            // resets it.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                // An array with no entries adds no rows and sends no further action, so the panels
                // keep the action 0 sent when the request began.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);

                    // The list size picks the path: an empty list takes the first-page path
                    // without scrolling, while a non-empty one appends and scrolls to the first
                    // new row.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray, arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }

        } catch (JSONException ex) {
            // Malformed JSON, a missing result key, or a result that is neither NOT_DATA nor an
            // array ends here with action 3.
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject getJsonObject = jsonArray.getJSONObject(i);
                // Rows whose priceId is already held are skipped, so an overlapping page cannot
                // add duplicates.
                if (checkItemArray(getJsonObject.getInt("priceId"))) {
                    arrayList.add(new ModelPriceShow(
                            getJsonObject.getInt("priceId"), getJsonObject.getInt("productId"), getJsonObject.getInt("userId"), getJsonObject.getInt("proxyId"),
                            getJsonObject.getInt("proxyUserId"), getJsonObject.getString("drugNameEn"), getJsonObject.getString("drugNameAr"), getJsonObject.getString("price"),
                            getJsonObject.getString("cashBonus"), getJsonObject.getString("deferredBonus"), getJsonObject.getString("spare1"), getJsonObject.getString("spare2"),
                            getJsonObject.getString("spare3"), getJsonObject.getString("role"), getJsonObject.getString("roleProxy"), getJsonObject.getString("proxyNameAr"),
                            getJsonObject.getString("proxyNameEn"), getJsonObject.getString("userName"), getJsonObject.getString("priceRiyalType"), getJsonObject.getString("varDate"),
                            getJsonObject.getString("varTime")));
                }
            }
            adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
            recyclerView.setAdapter(adapter);

        } catch (JSONException ex) {
            // If a row lacks a field, rows added before it stay in the list but the adapter is not
            // rebuilt, and action 3 is sent.
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int sizeList) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject getJsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(getJsonObject.getInt("priceId"))) {
                    // Inserting at index arrayList.size() appends to the end.
                    arrayList.add(arrayList.size(), new ModelPriceShow(
                            getJsonObject.getInt("priceId"), getJsonObject.getInt("productId"), getJsonObject.getInt("userId"), getJsonObject.getInt("proxyId"),
                            getJsonObject.getInt("proxyUserId"), getJsonObject.getString("drugNameEn"), getJsonObject.getString("drugNameAr"), getJsonObject.getString("price"),
                            getJsonObject.getString("cashBonus"), getJsonObject.getString("deferredBonus"), getJsonObject.getString("spare1"), getJsonObject.getString("spare2"),
                            getJsonObject.getString("spare3"), getJsonObject.getString("role"), getJsonObject.getString("roleProxy"), getJsonObject.getString("proxyNameAr"),
                            getJsonObject.getString("proxyNameEn"), getJsonObject.getString("userName"), getJsonObject.getString("priceRiyalType"), getJsonObject.getString("varDate"),
                            getJsonObject.getString("varTime")));
                }
            }
            adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
            recyclerView.setAdapter(adapter);
            // sizeList is the size before this page, which is the index of the first new row. With
            // 20 rows held and 10 received, the new rows sit at 20 to 29 and the view scrolls to
            // 20.
            recyclerView.scrollToPosition(sizeList);
        } catch (JSONException ex) {
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no held row has this priceId; an empty list always returns true. The scan
     * is linear, so each page costs about one full pass over the list per received row.
     */
    private synchronized boolean checkItemArray(int priceId) {
        if (arrayList.size() > 0) {
            for (ModelPriceShow data : arrayList) {
                if (data.getPriceId() == priceId) {
                    return false;
                }
            }
        }
        return true;
    }

    /*Start RecyclerShowProductPriceAll setDataUpdate*/
    private void setDataUpdatePrice(String setType, String getString, int getPosition) {
        // Only the type "setEndList" is acted on. A type rejected by CheckAllApp.checkBooStr, or
        // any other value, does nothing.
        if (CheckAllApp.checkBooStr(setType)) {
            //noinspection SwitchIntDef
            switch (setType) {
                case "setEndList":
                    checkEndList();
                    break;

            }
        }
    } /*End RecyclerShowProductPriceAll setDataUpdate*/

    /*please check data in the list finished*/
    private void checkEndList() {
        // Sends action 2 only when rows are held and the last reply was not NOT_DATA.
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }
    /*END next check list data*/

    /*End Method Connection*/

    /*Start Method Final*/

    /*Start Method Set*/
    private void setActionConnection(int getActionType) {
        // Passes the code to CheckViewAction with the four panels in a fixed order. Codes used
        // here: 0 on request start and on a parsed page, 1 and 3 from the async result, 2 at the
        // end of the list, 3 on no internet or failure, and 4 on NOT_DATA.
        CheckViewAction.checkLinearSend(getActionType, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }
    /*End Method Set*/
    /*End Method Final*/

}
