/*
 * Runs a paged user search by name for a user with proxy-admin-over rights, and lists the results
 * in a RecyclerView. A click calls checkStrEditSearch, which starts a new search or continues the
 * current one; startShowRoleProxyAdminOver checks the user and the network, then posts the
 * request. The async callbacks come back through onSetAsync, which drives the progress and error
 * panels and appends deduplicated rows to the shared arrayList. The adapter reports back through
 * onSetUserProxy, which can open a fragment, show the "load more" panel or reset the search.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddUserSearchUserByAdminProxy extends AppCompatActivity {
    private EditText editSearchUserName;
    /**
     * checkProNotNet is true while no request is in flight and blocks repeat clicks during a load.
     * notMoreData is set true before each request and set false once the server reports no further
     * rows.
     */
    private boolean checkProNotNet, notMoreData;
    /**
     * Holds the last term that was searched, so that a repeated search with the same text loads
     * the next page instead of starting again.
     */
    private String strSearchUserName;
    private RecyclerView recyclerView;
    /**
     * Holds the loaded rows for the current term. Its size is sent as the paging offset, and each
     * adapter is built over this same list.
     */
    private final ArrayList<ModelGeneral> arrayList = new ArrayList<>();
    private LinearLayout linearProgressAll, linearNotInter, linearDetailsShow, linearNotMoreDataShow;
    private static final String startSearchUserByAdminProxy = "startSearchUserByAdminProxy";
    private RecyclerSearchUserByAdminProxy adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_user_search_user_by_admin_proxy);
        recyclerView = findViewById(R.id.listRecyclerAddSearchUserByAdminProxyId);
        linearNotInter = findViewById(R.id.linearNotInterAddSearchUserByAdminProxyId);
        linearDetailsShow = findViewById(R.id.linearDetailsAddSearchUserByAdminProxyId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreAddSearchUserByAdminProxyId);
        linearProgressAll = findViewById(R.id.linearProgressAddSearchUserByAdminProxyId);
        editSearchUserName = findViewById(R.id.editSearchAddSearchUserByAdminProxyId);
        CardView cardButByUserName = findViewById(R.id.butByUserNameAddSearchUserByAdminProxyId);
        strSearchUserName = "";
        checkProNotNet = true;
        new CheckHandleBackPressed(this, 2).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the shared list and a callback into onSetUserProxy, which is how row
        // actions reach this activity.
        adapter = new RecyclerSearchUserByAdminProxy(this, this::onSetUserProxy, arrayList);
        recyclerView.setAdapter(adapter);
        // This panel retries without the checkProNotNet guard that the two listeners below use.
        linearNotInter.setOnClickListener(view -> checkStrEditSearch());
        linearDetailsShow.setOnClickListener(view -> {
            if (checkProNotNet) {
                checkStrEditSearch();
            }
        });
        cardButByUserName.setOnClickListener(view -> {
            if (checkProNotNet) {
                checkStrEditSearch();
            }
        });
    }

    //البحث عن المستخدمين حسب الاسم
    private void startShowRoleProxyAdminOver(String strUserName) {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Re-arms paging before each request; only a FAILE or NOT_DATA reply turns it off again.
        notMoreData = true;
        // Closes the screen unless the account is active, has positive user and proxy ids, and
        // holds the admin-over proxy role.
        if (new CheckUser(this).checkUserActive()) {
            if (new CheckUser(this).userId() > 0 && new CheckUser(this).proxyUserId() > 0 && new CheckUser(this).roleProxyAdminOver()) {
                if (CheckAllApp.checkInternetToast(this)) {
                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String, String> postData = new HashMap<>();
                    postData.put("userId", String.valueOf(new CheckUser(this).userId()));
                    // rowSize is the paging offset. With 20 rows already loaded for the same term,
                    // the server is asked for rows after those 20; a new term clears the list
                    // first, so the offset is 0.
                    postData.put("rowSize", String.valueOf(arrayList.size()));
                    postData.put("userName", strUserName);
                    // The ModelAsync key is echoed back to onSetAsync, which uses it to pick out
                    // this request.
                    AsyncSetDataServiceByHashMap asyncSetDataService = new AsyncSetDataServiceByHashMap(this, this::onSetAsync,
                            new ModelAsync(startSearchUserByAdminProxy, new CheckVersionApp(this).setSitUrl()
                                    + "checkUserProxy/searchAllUserByAdminProxy.php", postData));
                    asyncSetDataService.execute();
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

    //عرض مستخدمين يراسل منهم للحصول على منصب مفوض

    private void onSetUserProxy(ModelProProxy modelProProxy) {
        // Forwards to onSetUserProxyAdd, keeping the adapter callback separate from the code that
        // handles it.
        onSetUserProxyAdd(modelProProxy);
    }

    private void onSetUserProxyAdd(ModelProProxy modelProProxy) {
        if (modelProProxy != null && CheckAllApp.checkBooStr(modelProProxy.getStrKey())) {
            switch (modelProProxy.getStrKey()) {
                //ارسال طلب
                case "sendNewOkRoleProxyByProxyAdmin":
                    // The fragment gets the same callback, so its results come back through this
                    // switch too.
                    getByFragment(new SearchUserByAdminProxyFrag(this::onSetUserProxy, modelProProxy));
                    break;
                // The adapter reports that the end of the list was reached, and checkEndList
                // decides whether to offer more.
                case "endList":
                    checkEndList();
                    break;
                case "setOkSendDone":
                // A completed send and a data error both reset the search to empty.
                case "setErrorData":
                    afterResultJsonOK();
                    break;
            }
        }
    }

    private void onSetAsync(ModelAsync modelService) {
        if (CheckAllApp.checkModelOnTypeKey(modelService)) {
            // Only replies tagged with this screen's request key are handled; others are ignored.
            if (modelService.getTypeKey().equals(startSearchUserByAdminProxy)) {
                setShowAllAdminOverProxyAsync(modelService.getStrAsync(), modelService.getStrJSON());
            }
        }
    }


    private void setShowAllAdminOverProxyAsync(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                // While loading, the progress panel shows and the click handlers are blocked.
                case "onAsyncProgress":
                    linearProgressAll.setVisibility(View.VISIBLE);
                    checkProNotNet = false;
                    break;
                case "onAsyncEmpty":
                    // An empty async state is treated like a network failure: clicks work again
                    // and the retry panel shows.
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        resultShowAllAdminOverProxy(strJSON);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);

                    }
                    break;
            }
        } else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    private void resultShowAllAdminOverProxy(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // A FAILE or NOT_DATA string in "result" means there are no more rows, so the end
            // panel shows and paging stops. Otherwise "result" is read as an array of users.
            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // The choice of branch depends on whether this is the first page or a later
                    // page of the same term.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray, arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Rows whose userId is already listed are skipped, so overlapping pages add no
                // duplicates.
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    arrayList.add(new ModelGeneral(new ModelInt(jsonObject.getInt("userId"), jsonObject.getInt("proxyId")),
                            new ModelStr(jsonObject.getString("userName"), jsonObject.getString("emailUser"), jsonObject.getString("imgUser"), jsonObject.getString("role"), jsonObject.getString("roleProxy"))));
                }
            }
            // A new adapter is built over the same list, instead of notifying the old one.
            adapter = new RecyclerSearchUserByAdminProxy(AddUserSearchUserByAdminProxy.this, AddUserSearchUserByAdminProxy.this::onSetUserProxy, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultListSize(JSONArray jsonArray, int size) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    // Inserting at arrayList.size() appends to the end of the list.
                    arrayList.add(arrayList.size(), new ModelGeneral(new ModelInt(jsonObject.getInt("userId"), jsonObject.getInt("proxyId")),
                            new ModelStr(jsonObject.getString("userName"), jsonObject.getString("emailUser"), jsonObject.getString("imgUser"), jsonObject.getString("role"), jsonObject.getString("roleProxy"))));
                }
            }
            adapter = new RecyclerSearchUserByAdminProxy(AddUserSearchUserByAdminProxy.this, AddUserSearchUserByAdminProxy.this::onSetUserProxy, arrayList);
            recyclerView.setAdapter(adapter);
            // size is the count before appending, which is the index of the first new row. With 20
            // old rows, the view scrolls to row 20.
            recyclerView.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if no listed row has this userId in id1. The check is a linear scan.
     */
    private synchronized boolean checkItemArray(int id) {
        boolean b = true;
        if (arrayList.size() > 0) {
            for (ModelGeneral modelGeneral : arrayList) {
                if (modelGeneral.getModelInt().getId1() == id) {
                    b = false;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * Clears both the stored term and the typed text, so the next search starts from offset 0.
     */
    private void afterResultJsonOK() {
        editSearchUserName.setText("");
        strSearchUserName = "";
        arrayList.clear();
        adapter = new RecyclerSearchUserByAdminProxy(this, this::onSetUserProxy, arrayList);
        recyclerView.setAdapter(adapter);
    }

    private void checkStrEditSearch() {
        // Blank or whitespace-only input shows a toast and resets the term; no request is sent.
        if (CheckAllApp.checkBooStr(editSearchUserName.getText().toString().trim())) {
            if (CheckAllApp.checkBooStr(strSearchUserName)) {
                // The same term as last time keeps the list and asks for the next page.
                if (strSearchUserName.equals(editSearchUserName.getText().toString().trim())) {
                    startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim());
                } else {
                    // A changed term replaces the stored one, then clears the list and adapter so
                    // the offset restarts at 0.
                    strSearchUserName = editSearchUserName.getText().toString().trim();
                    arrayList.clear();
                    adapter = new RecyclerSearchUserByAdminProxy(this, this::onSetUserProxy, arrayList);
                    recyclerView.setAdapter(adapter);
                    startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim());
                }
            } else {
                // With no stored term yet, the search starts fresh in the same way.
                strSearchUserName = editSearchUserName.getText().toString().trim();
                arrayList.clear();
                adapter = new RecyclerSearchUserByAdminProxy(this, this::onSetUserProxy, arrayList);
                recyclerView.setAdapter(adapter);
                startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim());
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.inter_name_email_user));
            editSearchUserName.setText("");
            strSearchUserName = "";
        }
    }

    private void checkEndList() {
        // The details panel acts as "load more". It shows only when rows exist, the server has not
        // reported the end, and no request is running.
        if (arrayList.size() > 0 && notMoreData) {
            if (checkProNotNet) {
                linearNotMoreDataShow.setVisibility(View.GONE);
                linearDetailsShow.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces whatever is in the container, so only
        // one such fragment shows at a time.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragAddUserSearchUserByAdminProxyFragId, fragment).commit();
        }
    }


}
