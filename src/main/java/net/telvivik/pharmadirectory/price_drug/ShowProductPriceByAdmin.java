/*
 * Shows, for one user chosen by the userId in the launching Intent, a paged list of price entries
 * fetched by an admin request, with a header naming that user and their role. onCreate reads the
 * id, binds the adapter to arrayList and starts loading. Each request is allowed only when the id
 * is positive and CheckUserActivity.roleAdminOver passes; otherwise a toast is shown and the
 * activity finishes. Replies tagged 190150 flow through setDataAsync and resultSetDataBusiness
 * into one of two append methods that rebuild the adapter. The list size is sent as rowId, and
 * isMoreData with checkEndList governs the end-of-list panel state.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListByGetId;
import net.telvivik.pharmadirectory.models.ModelPriceShow;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class ShowProductPriceByAdmin extends AppCompatActivity {

    /*Start Fields*/
    private final ArrayList<ModelPriceShow> arrayList = new ArrayList<>();

    /*Extra*/
    private int userId;

    /*End Extra*/
    /*Widget View*/
    private RecyclerView recyclerView;
    private TextView textNameUser, textUserRole;
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    /**
     * Replaced with a new instance after each parsed page rather than notified of changes.
     */
    private RecyclerShowProductPriceAll adapter;
    /*END widget View*/

    /*Type load*/
    private boolean isMoreData;
    /*End Fields*/

    /*Start Method Override*/
    /*Start on Create*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_product_price_by_admin);
        CheckAllApp.setWindowInsetsFllScreen(this);

        /*TextView*/
        textNameUser = findViewById(R.id.textNameUserShowProductPriceByAdminId);
        textUserRole = findViewById(R.id.textNameRoleShowProductPriceByAdminId);
        /*END TextView*/
        /*recyclerView*/
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        /*End recyclerView*/

        /*Linear*/
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        /*End Linear*/

        /*get data Intent*/
        if (getIntent().getExtras() != null) {
            // The Intent carries the id as a String, converted here by
            // CheckAllApp.setCheckIntActionId. Without any extras the id stays 0, which makes the
            // first load show the toast and finish.
            userId = CheckAllApp.setCheckIntActionId(getIntent().getExtras().getString("userId"));
        } else {
            userId = 0;
        }
        /*END get data Intent*/

        /*On Pressed*/
        new CheckHandleBackPressed(this, 1).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Bound to the still empty list before the first reply; setDataUpdatePrice receives the
        // adapter's list events.
        adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        // The field userId is passed on every call, including the retry taps below, so the id and
        // role checks run again on each request.
        setConnectionDataPrice(userId);
        linearNotInternet.setOnClickListener(v -> setConnectionDataPrice(userId));
        linearDetails.setOnClickListener(v -> setConnectionDataPrice(userId));

    }
    /*End on Create*/

    /*Start Method Set*/
    private void setConnectionDataPrice(int getUserId) {
        // Both checks run before any panel change. Failing either shows the error toast and closes
        // the activity, even when reached from a later retry tap.
        if (getUserId > 0 && CheckUserActivity.roleAdminOver(ShowProductPriceByAdmin.this)) {
            setActionConnection(0);
            // Resetting isMoreData lets a tap after a NOT_DATA reply ask the server again.
            isMoreData = true;
            if (CheckAllApp.checkInternetToast(ShowProductPriceByAdmin.this)) {
                /*Start get array list*/ List<ModelGet> modelGetList = new ArrayList<>();/*End get array list*/
                /*Start request parameters*/ modelGetList.add(new ModelGet("adminId", String.valueOf(CheckUserActivity.userId(ShowProductPriceByAdmin.this))));
                // Request parameters are the signed-in admin's id from CheckUserActivity.userId
                // and the target user's id.
                modelGetList.add(new ModelGet("userId", String.valueOf(getUserId)));
                // rowId is the number of rows held: 0 on the first request, 20 after two pages of
                // 10.
                modelGetList.add(new ModelGet("rowId", String.valueOf(arrayList.size())));/*End request parameters*/

                // The parameters go as a ModelGet list alongside the URL, and the reply returns
                // through setDataAsync with key 190150.
                SetAsyncDataServiceListByGetId asyncDataService = new SetAsyncDataServiceListByGetId(ShowProductPriceByAdmin.this, this::setDataAsync,
                        new ModelAsyncData(190150, new CheckVersionApp(ShowProductPriceByAdmin.this).setSitUrl() + "pricingDrugProduct/showUpdatePriceAdminByUserProductId.php", modelGetList
                        ));
                asyncDataService.execute();
            } else {
                // No internet sends action 3 and leaves the list as it is.
                setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setDataAsync(ModelAsyncData getAsyncData) {
        // Replies that are null or carry another key are ignored without any panel change.
        if (getAsyncData != null && getAsyncData.getKeyId() == 190150) {
            // A non-positive async id sends action 3. A positive id other than 1, 2 or 3 falls
            // through the switch and changes nothing.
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
            // isMoreData so checkEndList stops sending action 2.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                // An empty array adds nothing and sends no further action, so the panels keep the
                // action 0 from the request start.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);

                    // An empty list takes the first-page path, which also fills the header. A
                    // non-empty list appends and scrolls.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray, arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException ex) {
            // Malformed JSON, a missing result key, or a result that is neither NOT_DATA nor an
            // array sends action 3.
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject getJsonObject = jsonArray.getJSONObject(i);
                // Rows whose priceId is already held are skipped.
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
            // The header is filled only on the first page, from the first row. The caller's length
            // check guarantees index 0 exists, and later pages leave the header unchanged.
            checkTextUser(jsonArray.getJSONObject(0).getInt("userId"), jsonArray.getJSONObject(0).getInt("proxyUserId"), jsonArray.getJSONObject(0).getString("role"),
                    jsonArray.getJSONObject(0).getString("roleProxy"), jsonArray.getJSONObject(0).getString("userName"));
        } catch (JSONException ex) {
            // A row missing a field leaves earlier rows in the list, skips the adapter rebuild and
            // header, and sends action 3.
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
            // sizeList is the size before this page, so the view scrolls to the first new row. For
            // example, with 20 rows held it scrolls to index 20.
            recyclerView.scrollToPosition(sizeList);
        } catch (JSONException ex) {
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no held row has this priceId, and always true for an empty list. The scan
     * is linear over the list for each received row.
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

    /**
     * The parameter userId shadows the field: here it is the first row's userId, not the id read
     * from the Intent.
     */
    private void checkTextUser(int userId, int proxyUserId, String role, String roleProxy, String userName) {
        textNameUser.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note), userName, 150));
        // CheckPrice.checkRoleUserProxy receives both ids and both roles and writes the role text
        // into textUserRole.
        CheckPrice.checkRoleUserProxy(ShowProductPriceByAdmin.this, textUserRole, userId, proxyUserId, role, roleProxy);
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

    /*End Method Set*/


    private void setActionConnection(int getActionType) {
        // Passes the code to CheckViewAction with the four panels in a fixed order. Codes used
        // here: 0 on request start and on a parsed page, 1 and 3 from the async result, 2 at the
        // end of the list, 3 on no internet or failure, and 4 on NOT_DATA.
        CheckViewAction.checkLinearSend(getActionType, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

}
