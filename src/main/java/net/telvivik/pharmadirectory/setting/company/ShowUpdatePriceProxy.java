/*
 * Lists price updates recorded within the user's proxy, loading them page by page from a server
 * script into a RecyclerView. startShowPriceProxy checks the stored user and role, then sends the
 * user id, the proxy id and the current row count through AsyncTaskGenHashMap; the request stages
 * come back in onSetGenAsync. On "onPost" the JSON rows are parsed, any row whose id is already
 * held is skipped, and the adapter is refreshed. Binding the last row calls checkEndList, which
 * can show a panel that requests the next page when tapped. The flags notMoreData and
 * checkProNotNet link the request stages to that check.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.content.Intent;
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

public class ShowUpdatePriceProxy extends AppCompatActivity implements InterGenAsync {
    /**
     * Tag set on the request and matched in onSetGenAsync to pick out this screen's responses.
     */
    public static final String startShowAllUserUpPrice = "startShowAllUserUpPrice";
    RecyclerView recyclerView;
    RecyclerUpdatePriceProxy adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The adapter holds this same list, so rows added here appear after notifyDataSetChanged;
     * being final keeps that link from being replaced.
     */
    final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    LinearLayout linearNotInter, linearDetailsShow, linearNotMoreDataShow, linearProgressAll;
    /**
     * notMoreData is true while more pages may exist and becomes false on "NOT_DATA".
     * checkProNotNet is true once a request has ended (empty, failed or posted) and false while
     * one is running.
     */
    boolean notMoreData, checkProNotNet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_update_price_proxy);
        recyclerView = findViewById(R.id.listRecyclerPriceByProxyAdminOverId);
        linearNotInter = findViewById(R.id.linearNotInterPriceByProxyAdminOverId);
        linearDetailsShow = findViewById(R.id.linearDetailsPriceByProxyAdminOverId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMorePriceByProxyAdminOverId);
        linearProgressAll = findViewById(R.id.linearProgressPriceByProxyAdminOverId);
        checkProNotNet = false;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerUpdatePriceProxy(arraylist);
        recyclerView.setAdapter(adapter);
        // The no-connection panel and the details panel both rerun the same request; because
        // rowSize is the list size, a tap once rows are held asks for the rows after them.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowPriceProxy();
            }
        });
        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowPriceProxy();
            }
        });
        // The first load runs with an empty list, so rowSize is sent as "0".
        startShowPriceProxy();
    }

    /**
     * Hides the panels and resets notMoreData, then either sends the request or shows the
     * no-connection panel. A missing user, or one without a positive user id, a positive proxy id
     * and the admin-over role, closes the activity.
     */
    private void startShowPriceProxy() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        notMoreData = true;
        if (new CheckUser(this).checkEmptyUser()) {
            if (new CheckUser(this).userId() > 0 && new CheckUser(this).proxyUserId() > 0
                    && new CheckUser(this).roleProxyAdminOver()) {
                if (new CheckVersionApp(this).checkConnection()) {
                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String, String> mapRequest = new HashMap<>();
                    mapRequest.put("userId", String.valueOf(new CheckUser(this).userId()));
                    mapRequest.put("proxyUserId", String.valueOf(new CheckUser(this).proxyUserId()));
                    // Count of rows already held; for example, with 20 rows in the list the next
                    // request sends "20".
                    mapRequest.put("rowSize", String.valueOf(arraylist.size()));
                    // The response arrives through onSetGenAsync, tagged with
                    // startShowAllUserUpPrice.
                    new AsyncTaskGenHashMap.AsyncTaskNowGenHashMap(this, new AsyncGenAll(startShowAllUserUpPrice
                            , new CheckVersionApp(this).setSitUrl() +
                            "checkUserProxy/showPriceUpdateUserByProxy.php", mapRequest)).execute();
                } else {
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
    public void onSetGenAsync(AsyncGenAll model) {
        // Responses carrying any other tag are ignored.
        if (model != null && model.getTypeGenKey() != null && !model.getTypeGenKey().isEmpty()) {
            if (model.getTypeGenKey().equals(startShowAllUserUpPrice)) {
                setShowPriceProxyAllAsync(model.getAsyncGenStr().getName1(),
                        model.getAsyncGenStr().getName2());
            }
        }
    }


    /**
     * checkProNotNet becomes false on "onPre" and true on every ending stage, so the load-more
     * panel is never offered while a request runs. A null or empty stage is handled like
     * "onEmpty". On "onPost", a result that fails checkResultRequest shows the no-connection panel
     * instead of being parsed.
     */
    private void setShowPriceProxyAllAsync(String status, String result) {
        if (status == null || status.isEmpty()) {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        } else {
            switch (status) {
                case "onEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
                case "onPre":
                    linearProgressAll.setVisibility(View.VISIBLE);
                    checkProNotNet = false;
                    break;
                case "onPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (SetAllMethodApp.checkResultRequest(result)) {
                        resultShowPriceProxy(result);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * "result" is either the string "NOT_DATA", which shows the end panel and stops further pages
     * being offered, or an array of rows. An empty array changes nothing, and a parse error is
     * only printed, leaving the list as it was.
     */
    private void resultShowPriceProxy(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    if (arraylist.size() > 0) { // append to the existing list
                        resultListSize(jsonArray, arraylist.size());
                    } else { // fill an empty list
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the list on the first page, then passes the first row's "priceupdate" value to
     * setUpdateNoticeProxy under the key "priceProxy", together with the user and proxy ids. Only
     * this first-page path records that value. A missing field in any row throws JSONException,
     * which ends the loop; rows added before it stay in the list, but the notify call is skipped.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObjectItem.getInt("id"))) {
                    arraylist.add(new ModelGeneral(new ModelInt(jsonObjectItem.getInt("id")
                            , jsonObjectItem.getInt("userId"), jsonObjectItem.getInt("proxyId"))
                            , new ModelStr(jsonObjectItem.getString("role"), jsonObjectItem.getString("roleProxy")
                            , jsonObjectItem.getString("proxyNameAr"), jsonObjectItem.getString("userName")
                            , jsonObjectItem.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            new CheckVersionApp(this).setUpdateNoticeProxy(String.valueOf(new CheckUser(this).userId()),
                    String.valueOf(new CheckUser(this).proxyUserId()), "priceProxy",
                    String.valueOf(jsonArray.getJSONObject(0).getInt("priceupdate")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page at the end and scrolls to sizeArray, the index of the first new row;
     * for example, with 20 rows already held, the new rows start at index 20 and the view scrolls
     * there.
     */
    private void resultListSize(JSONArray jsonArray, int sizeArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObjectItem.getInt("id"))) {
                    arraylist.add(arraylist.size(), new ModelGeneral(new ModelInt(jsonObjectItem.getInt("id")
                            , jsonObjectItem.getInt("userId"), jsonObjectItem.getInt("proxyId"))
                            , new ModelStr(jsonObjectItem.getString("role"), jsonObjectItem.getString("roleProxy")
                            , jsonObjectItem.getString("proxyNameAr"), jsonObjectItem.getString("userName")
                            , jsonObjectItem.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(sizeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when a held row already has the same id1, so a row returned twice is added
     * only once. The check scans the whole list for each incoming row.
     */
    private synchronized boolean checkItemArray(int id) {
        boolean check = true;
        if (arraylist.size() > 0) {
            for (ModelGeneral model : arraylist) {
                if (model.getModelInt().getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }


    // Recycler Show Update Price Proxy  ...........................................................

    public class RecyclerUpdatePriceProxy extends RecyclerView.Adapter<RecyclerUpdatePriceProxy.MyViewHolder> {
        private final ArrayList<ModelGeneral> listPriceProxy;

        public RecyclerUpdatePriceProxy(ArrayList<ModelGeneral> listPriceProxy) {
            this.listPriceProxy = listPriceProxy;
        }

        @Override
        public RecyclerUpdatePriceProxy.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_update_price_proxy_admin_over, parent, false);
            return new RecyclerUpdatePriceProxy.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerUpdatePriceProxy.MyViewHolder holder, final int position) {
            // Binding the last row checks whether to offer the next page; a list with a single
            // row, at position 0, never triggers the check.
            if (position > 0 && position == listPriceProxy.size() - 1) {
                checkEndList();
            }
            // name1 and name2 hold role and roleProxy, name3 the proxy name, name4 the user name
            // and name5 varDate, following the order in which ModelStr was filled.
            checkRole(holder, listPriceProxy.get(position).getModelStr().getName1(), listPriceProxy.get(position).getModelStr().getName2());
            holder.proxyNameAr.setText(SetAllMethodApp.strLenEmp(listPriceProxy.get(position).getModelStr().getName3(), 200));
            holder.userName.setText(SetAllMethodApp.strLenEmp(getString(R.string.by_name_nota)
                            , listPriceProxy.get(position).getModelStr().getName4()
                    , 150));
            holder.dateTime.setText(SetAllMethodApp.strLenEmp(listPriceProxy.get(position).getModelStr().getName5(), 150));

            holder.linearButMorDetailsPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShowUpdatePriceProxy.this, ShowUpdatePriceUserAllProxy.class);
                    // id2 holds the row's userId, which the detail screen receives under the
                    // "userId" extra.
                    intent.putExtra("userId", listPriceProxy.get(position).getModelInt().getId2());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listPriceProxy.size();
        }


        private void checkRole(MyViewHolder holder, String role, String roleProxy) {
            holder.roleAndRoleProxy.setText(SetAllMethodApp.checkRoleAllByProxy(ShowUpdatePriceProxy.this
                    , getString(R.string.ad_role_type_nota), role, roleProxy));
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView userName, roleAndRoleProxy, proxyNameAr, dateTime;
            private final LinearLayout linearButMorDetailsPrice;

            MyViewHolder(View view) {
                super(view);
                userName = view.findViewById(R.id.nameUserUpPriceProxyOverAdminId);
                roleAndRoleProxy = view.findViewById(R.id.roleProxyUpPriceProxyOverAdminId);
                proxyNameAr = view.findViewById(R.id.nameProxyArPriceProxyOverAdminId);
                dateTime = view.findViewById(R.id.dateTimeUpPriceProxyOverAdminId);
                linearButMorDetailsPrice = view.findViewById(R.id.linearButMorDetailsPriceProxyOverAdminId);
            }

        }


    }

    /**
     * Shows the load-more panel only when rows are held, more pages may exist and no request is
     * running; otherwise the panels are left as they are.
     */
    private void checkEndList() {
        if (arraylist.size() > 0) {
            if (notMoreData) {
                if (checkProNotNet) {
                    linearNotMoreDataShow.setVisibility(View.GONE);
                    linearDetailsShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
