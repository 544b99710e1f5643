/*
 * Shows, page by page, the price entries the server returns for one user under the signed-in
 * account's proxy, each row pairing two sets of name, price and bonus values with a date.
 * startShowPriceProxy checks the signed-in user and the connection, then posts the admin id,
 * target user id, proxy id and current row count to a server script through an async task. Its
 * phase callbacks arrive in onSetGenAsync, tagged with startShowUpPriceOnly. A good reply becomes
 * ModelGeneral rows appended to arraylist, which the inner adapter shares, and binding the last
 * row can reveal a tap target that fetches the next page.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.async_general.AsyncGenAll;
import net.telvivik.pharmadirectory.async_general.AsyncTaskGenHashMap;
import net.telvivik.pharmadirectory.async_general.InterGenAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUpdatePriceUserAllProxy extends AppCompatActivity implements InterGenAsync {
    /*
    * List
    */
    final ArrayList<ModelGeneral> arraylist = new ArrayList<>();

    /**
     * notMoreData turns false once the server answers NOT_DATA, and checkProNotNet is false while
     * a request is in flight; checkEndList needs both true before it offers another page.
     */
    boolean notMoreData, checkProNotNet;
    /**
     * Tag given to each request and checked in onSetGenAsync, so only callbacks carrying it are
     * handled here.
     */
    public static final String startShowUpPriceOnly = "startShowUpPriceOnly";
    /*
    * variables get methods
    * */
    int userId;
    /*
     * linear Show
     * */
    LinearLayout linearNotInter, linearDetailsShow, linearNotMoreDataShow, linearProgressAll;

    /*
    * text show
    * */
    TextView textUserName, textRoleUser, textNameProxy;
    /*
    * RecyclerView
    * */
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Built on the same list object as arraylist, so rows appended to that list show after
     * notifyDataSetChanged with no copying.
     */
    RecyclerUpdatePriceProxyUserOnly adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_user_all_proxy);

        // The id of the user whose prices are listed; Bundle.getInt yields 0 when the key is
        // absent, and startShowPriceProxy then closes the screen because it needs a positive id.
        userId = getIntent().getExtras().getInt("userId");
        /*
        * text show
        * */
        textUserName = findViewById(R.id.textNameUserPriceByProxyAdminOverUserOnlyId);
        textRoleUser = findViewById(R.id.textRoleUserByProxyAdminOverUserOnlyId);
        textNameProxy = findViewById(R.id.textNameProxyByProxyAdminOverUserOnlyId);
        /*
        * RecyclerView
        * */
        recyclerView = findViewById(R.id.listRecyclerPriceByProxyAdminOverUserOnlyId);
        /*
         * linear Show
         * */
        linearNotInter = findViewById(R.id.linearNotInterPriceByProxyAdminOverUserOnlyId);
        linearDetailsShow = findViewById(R.id.linearDetailsPriceByProxyAdminOverUserOnlyId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMorePriceByProxyAdminOverUserOnlyId);
        linearProgressAll = findViewById(R.id.linearProgressPriceByProxyAdminOverUserOnlyId);

        // Starts false so the load-more view cannot appear before the first reply has set it true.
        checkProNotNet = false;
        /*
        * Adapter recycle view
        * */
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerUpdatePriceProxyUserOnly(arraylist);
        recyclerView.setAdapter(adapter);
        /*
        * Click
        * */
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowPriceProxy();
            }
        });
        // This view only becomes visible through checkEndList, so a tap on it asks for the next
        // page, offset by the rows already held.
        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowPriceProxy();
            }
        });
        /*
        * Start
        * */
        startShowPriceProxy();
    }

    /**
     * Both retry taps and the load-more tap come through here, so each call clears the status
     * views and resets the end-of-data flag before deciding what to show.
     */
    private void startShowPriceProxy() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);

        // Reset on every request, so a later NOT_DATA reply is needed to stop further load-more
        // offers.
        notMoreData = true;
        // Any failed check on the signed-in user, the ids or the proxy admin role closes the
        // screen instead of showing an error.
        if (new CheckUser(this).checkEmptyUser()) {
            if (new CheckUser(this).userId() > 0 && userId > 0 && new CheckUser(this).proxyUserId() > 0 &&
                    new CheckUser(this).roleProxyAdminOver()) {
                if (new CheckVersionApp(this).checkConnection()) {
                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("adminId",String.valueOf(new CheckUser(this)
                            .userId()));
                    hashMap.put("userId", String.valueOf(userId));
                    hashMap.put("proxyUserId", String.valueOf(new CheckUser(this).proxyUserId()));
                    // The current row count serves as the paging offset, so after a first page of
                    // 10 rows the next request sends rowSize 10.
                    hashMap.put("rowSize", String.valueOf(arraylist.size()));
                    new AsyncTaskGenHashMap.AsyncTaskNowGenHashMap(this,new AsyncGenAll(startShowUpPriceOnly,new CheckVersionApp(this).setSitUrl()+
                            "checkUserProxy/showUpdatePriceByProxyUserOnly.php",hashMap))
                            .execute();
                } else {

                    // Without a connection no request is made, and this view stays up as a tap
                    // target to retry.
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSetGenAsync(AsyncGenAll asyncGenAll) {
        // Callbacks with a null result, a missing tag or another tag are ignored.
        if (asyncGenAll != null && asyncGenAll.getTypeGenKey() != null && !asyncGenAll.getTypeGenKey().isEmpty()) {
            if (asyncGenAll.getTypeGenKey().equals(startShowUpPriceOnly)) {
                setShowPriceProxyAsync(asyncGenAll.getAsyncGenStr().getName1(),
                        asyncGenAll.getAsyncGenStr().getName2());
            }

        }
    }

    /**
     * nameKey carries the task phase and result the response body; onPre shows progress and marks
     * a request pending, onPost parses or reports failure, onEmpty reports failure, and any other
     * key does nothing.
     */
    private void setShowPriceProxyAsync(String nameKey, String result) {
        if (nameKey != null && !nameKey.isEmpty()) {
            switch (nameKey) {
                case "onPre":
                    linearProgressAll.setVisibility(View.VISIBLE);
                    checkProNotNet = false;
                    break;
                case "onPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    // A reply that fails SetAllMethodApp.checkResultRequest shows the retry view
                    // rather than being parsed.
                    if (SetAllMethodApp.checkResultRequest(result)){
                        resultShowPriceProxy(result);
                    }else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // A missing phase key is handled like a failed request: progress hidden, retry view
            // shown, and the request marked finished.
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "result" field is first compared with NOT_DATA, and otherwise it is read as an array of
     * rows; a JSONException is only printed, so a malformed reply leaves the list and views
     * unchanged.
     */
    private void resultShowPriceProxy(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // Blocks checkEndList from showing the load-more view again until
                // startShowPriceProxy resets this flag.
                notMoreData = false;
            } else {
                // An empty array changes nothing on screen, so no end-of-data message appears in
                // that case.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // The first page goes through resultListSizeZero, which also fills the header;
                    // later pages go through resultListSize, which scrolls to the new rows.
                    if (arraylist.size() > 0) {
                        resultListSize(jsonArray, arraylist.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the first page and sets the header from element 0, which exists because the caller
     * only comes here for a non-empty array.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                // A row whose priceId is already in the list is skipped, so a page that overlaps
                // earlier results adds no duplicates.
                if (checkItemArray( jo.getInt("priceId"))) {
                    // ModelInt here holds four ints (priceId, id, userId, proxyId), and ModelStr's
                    // eleven strings map in order to name1 through name11, which the adapter reads
                    // back.
                    arraylist.add(new ModelGeneral(new ModelInt(jo.getInt("priceId"),jo.getInt("id")
                            ,jo.getInt("userId"),jo.getInt("proxyId"))
                            ,new ModelStr(jo.getString("priDrugName_en")
                            ,jo.getString("priDrugName_ar")
                            ,jo.getString("priPrice")
                            ,jo.getString("priCashBonus")
                            ,jo.getString("priYupBonus")
                            ,jo.getString("drDrugName_en")
                            ,jo.getString("drDrugName_ar")
                            ,jo.getString("drPrice")
                            ,jo.getString("drCashBonus")
                            ,jo.getString("drYupBonus")
                            ,jo.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            // The header uses only the first row's role, roleProxy, userName and proxyNameAr.
            checkTextUserProxy(jsonArray.getJSONObject(0).getString("role")
            ,jsonArray.getJSONObject(0).getString("roleProxy")
            ,jsonArray.getJSONObject(0).getString("userName")
            ,jsonArray.getJSONObject(0).getString("proxyNameAr"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * size is the row count before this page, kept so the view can scroll to the first appended
     * row.
     */
    private void resultListSize(JSONArray jsonArray, int size) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                if (checkItemArray(jo.getInt("priceId"))) {
                    // Later pages build ModelInt from three ints (priceId, userId, proxyId) and
                    // leave out the "id" field read on the first page; priceId is still first,
                    // which is all checkItemArray compares.
                    arraylist.add(arraylist.size(), new ModelGeneral(new ModelInt(jo.getInt("priceId"),jo.getInt("userId")
                            ,jo.getInt("proxyId"))
                            ,new ModelStr(jo.getString("priDrugName_en")
                            ,jo.getString("priDrugName_ar")
                            ,jo.getString("priPrice")
                            ,jo.getString("priCashBonus")
                            ,jo.getString("priYupBonus")
                            ,jo.getString("drDrugName_en")
                            ,jo.getString("drDrugName_ar")
                            ,jo.getString("drPrice")
                            ,jo.getString("drCashBonus")
                            ,jo.getString("drYupBonus")
                            ,jo.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            // With 20 rows held and a second page added, this scrolls to position 20, the first
            // new row.
            recyclerView.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the three header texts; the user role text comes from
     * SetAllMethodApp.checkRoleAllByProxy combining role and roleProxy.
     */
    private void checkTextUserProxy(String role, String roleProxy,String userNanme , String proxyNameAr) {
        /*
        * userName
        * */
        textUserName.setText(SetAllMethodApp.strLenEmp(getString(R.string.by_name_nota),userNanme,150));
        /*
         * user Role
         * */
        textRoleUser.setText(SetAllMethodApp.checkRoleAllByProxy(this
                ,getString(R.string.ad_role_type_nota),role,roleProxy));
        /*
        *proxy Name
        * */
        textNameProxy.setText(SetAllMethodApp.strLenEmp(proxyNameAr,200));
    }

    /**
     * Linear scan comparing priceId with each model's first int, so each check costs one pass over
     * the list; returns true when the id is new.
     */
    synchronized private boolean checkItemArray(int priceId) {
        boolean checkAdd = true;
        if (arraylist.size() > 0) {
            for (ModelGeneral model : arraylist) {
                if (model.getModelInt().getId1() == priceId) {
                    checkAdd = false;
                    break;
                }
            }
        }
        return checkAdd;
    }

    /**
     * Called from the adapter when the last row binds; it shows the load-more view only when rows
     * exist, the end has not been reached and no request is pending.
     */
    private void checkEndList() {
        if (arraylist.size() > 0 && notMoreData && checkProNotNet) {
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * RecyclerUpdatePriceProxyUserOnly
     */
    public class RecyclerUpdatePriceProxyUserOnly extends RecyclerView.Adapter<RecyclerUpdatePriceProxyUserOnly.MyViewHolder> {
        private final ArrayList<ModelGeneral> listPriceProxy;

        public RecyclerUpdatePriceProxyUserOnly(ArrayList<ModelGeneral> list) {
            this.listPriceProxy = list;
        }

        @Override
        public RecyclerUpdatePriceProxyUserOnly.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_show_update_price_proxy_admin_over_user_only, viewGroup, false);
            return new RecyclerUpdatePriceProxyUserOnly.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerUpdatePriceProxyUserOnly.MyViewHolder viewHolder, int i) {
            // The i > 0 test means a list holding a single row never triggers checkEndList, so no
            // load-more view appears for it.
            if (i > 0 && i == listPriceProxy.size() - 1) {
                checkEndList();
            }
            // Each text is a label string passed with a value to SetAllMethodApp.strLenInfo; the
            // name fields also pass 200, the price, bonus and date fields do not.
            viewHolder.priDrugNameEn.setText(SetAllMethodApp.strLenInfo(getString(R.string.name_en_nato) ,listPriceProxy.get(i).getModelStr().getName1(),200));
            viewHolder.priDrugNameAr.setText(SetAllMethodApp.strLenInfo(getString(R.string.name_nota) ,listPriceProxy.get(i).getModelStr().getName2(),200));
            viewHolder.priPrice.setText(SetAllMethodApp.strLenInfo(getString(R.string.price_nota) ,listPriceProxy.get(i).getModelStr().getName3()));
            viewHolder.priCashBonus.setText(SetAllMethodApp.strLenInfo(getString(R.string.cashBonus_nota) ,listPriceProxy.get(i).getModelStr().getName4()));
            viewHolder.priYupBonus.setText(SetAllMethodApp.strLenInfo(getString(R.string.yupBonus_nota) ,listPriceProxy.get(i).getModelStr().getName5()));
            viewHolder.drDrugNameEn.setText(SetAllMethodApp.strLenInfo(getString(R.string.name_en_nato) ,listPriceProxy.get(i).getModelStr().getName6(),200));
            viewHolder.drDrugNameAr.setText(SetAllMethodApp.strLenInfo(getString(R.string.name_nota) ,listPriceProxy.get(i).getModelStr().getName7(),200));
            viewHolder.drPrice.setText(SetAllMethodApp.strLenInfo(getString(R.string.price_nota) ,listPriceProxy.get(i).getModelStr().getName8()));
            viewHolder.drCashBonus.setText(SetAllMethodApp.strLenInfo(getString(R.string.cashBonus_nota) ,listPriceProxy.get(i).getModelStr().getName9()));
            viewHolder.drYupBonus.setText(SetAllMethodApp.strLenInfo(getString(R.string.yupBonus_nota) ,listPriceProxy.get(i).getModelStr().getName10()));
            /*
            * time
            * */
            viewHolder.dateTime.setText(SetAllMethodApp.strLenInfo(getString(R.string.date_price_nota) ,listPriceProxy.get(i).getModelStr().getName11()));
        }

        @Override
        public int getItemCount() {
            // Counts the list shared with the activity, so it grows as pages are appended.
            return listPriceProxy.size();
        }

        /**
         * Looks up the eleven text views of one row once, so binding only sets their text.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView priDrugNameEn,priDrugNameAr, priPrice
                    ,priCashBonus,priYupBonus,drDrugNameEn,drDrugNameAr,drPrice,drCashBonus,drYupBonus,dateTime;

            MyViewHolder(View itemView) {
                super(itemView);

                priDrugNameEn = itemView.findViewById(R.id.nameDrugEnPriPriceProxyUserOnlyId);
                priDrugNameAr = itemView.findViewById(R.id.nameDrugArPriPriceProxyUserOnlyId);
                priPrice = itemView.findViewById(R.id.pricePriPriceProxyUserOnlyId);
                priCashBonus = itemView.findViewById(R.id.cashBonusPriPriceProxyUserOnlyId);
                priYupBonus = itemView.findViewById(R.id.yupBonusPriPriceProxyUserOnlyId);
                drDrugNameEn = itemView.findViewById(R.id.nameDrugEnDrePriceProxyUserOnlyId);
                drDrugNameAr = itemView.findViewById(R.id.nameDrugArDrePriceProxyUserOnlyId);
                drPrice = itemView.findViewById(R.id.priceDrePriceProxyUserOnlyId);
                drCashBonus = itemView.findViewById(R.id.cashBonusDrePriceProxyUserOnlyId);
                drYupBonus = itemView.findViewById(R.id.yupBonusDrePriceProxyUserOnlyId);
                dateTime = itemView.findViewById(R.id.dateTimeUpPriceProxyUserOnlyId);
            }
        }
    }
}
