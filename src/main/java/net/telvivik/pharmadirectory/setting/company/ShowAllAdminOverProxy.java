/*
 * Loads a list of proxy users from the server, shows them in a RecyclerView and filters them live
 * from a SearchView. startShowProxyAdminOver checks connectivity and starts an async request with
 * key 150, passing the current list size as the row offset. setDataAsync receives the callback,
 * and resultShowAllAdminOverProxy parses the JSON and appends new, non-duplicate users to the
 * shared arrayList before rebuilding the adapter. The adapter calls back into onDataProxyUser
 * either to report the end of the list or to open a user's profile. checkProNotNet decides whether
 * the end-of-list signal and taps on the details layout may start another load.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.models.ModelProxyUser;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllAdminOverProxy extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    /**
     * Master list that every load appends to; it is final, and each new adapter wraps either it or
     * a filtered copy built by setSearchArray.
     */
    private final ArrayList<ModelProxyUser> arrayList = new ArrayList<>();
    private RecyclerShowAllAdminOverProxy adapter;
    private SearchView searchAdminOverProxyUser;
    /**
     * Set true at the start of each load and by every callback result except async id 1, which
     * sets it false; while false, end-of-list signals and taps on linearDetails are ignored.
     */
    private boolean checkProNotNet;

//-----------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_all_admin_over_proxy);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        new CheckHandleBackPressed(this, 1).appBackPressed();

        checkProNotNet = false;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first adapter wraps the still empty list; onDataProxyUser is the channel through
        // which rows and the list end report back.
        adapter = new RecyclerShowAllAdminOverProxy(this, this::onDataProxyUser, arrayList);
        recyclerView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchAdminOverProxyUser = findViewById(R.id.searchViewShowAdminOverProxyId);
        // Binds the SearchView to this activity's searchable configuration so a submitted query
        // uses the system search action.
        searchAdminOverProxyUser.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchAdminOverProxyUser.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // filter recycler view as the query text changes
                setSearchArray(newText);
                return false;
            }
        });

        // The no-internet layout always retries, with no flag check.
        linearNotInternet.setOnClickListener(view -> startShowProxyAdminOver());

        linearDetails.setOnClickListener(view -> {
            if (checkProNotNet) {
                startShowProxyAdminOver();
            }
        });

        startShowProxyAdminOver();
    }

//-----------------------------------------------------------------------------------------------------

    private void startShowProxyAdminOver() {

        // Resets the visible state to 0 before the connectivity check, so a failed check that
        // follows moves straight to state 3.
        setActionConnection(0);
        checkProNotNet = true;

        if (CheckAllApp.checkInternetToast(this)) {
            // The key 150 must match the check in setDataAsync, or the result is dropped; the list
            // size is the offset, e.g. with 20 users already held the request is sent with 20.
            new SetAsyncDataServiceByGetId(this, this::setDataAsync,
                    new ModelAsyncData(
                            150,
                            new CheckVersionApp(this).setSitUrl() + "checkUserProxy/showAllUserRoleProxyAdminOver.php?rowId=",
                            String.valueOf(arrayList.size()))).execute();

        } else {
            setActionConnection(3);
        }
    }

//------------------------------------------------------------------------------------------------

    private void setDataAsync(ModelAsyncData datAs) {
        // Results that are null or carry another key are ignored, leaving the current layout as it
        // is.
        if (datAs != null && datAs.getKeyId() == 150) {
            if (datAs.getAsyncId() > 0) {
                switch (datAs.getAsyncId()) {

                    case 1:
                        checkProNotNet = false;
                        setActionConnection(1);
                        break;

                    case 2:
                        checkProNotNet = true;
                        // Async id 2 carries the response; its body is parsed only if
                        // CheckAllApp.checkResultRequest accepts it, and otherwise the failure
                        // state is shown.
                        if (CheckAllApp.checkResultRequest(datAs.getStrJSON())) {
                            resultShowAllAdminOverProxy(datAs.getStrJSON());
                        } else {
                            setActionConnection(3);
                        }
                        break;

                    case 3:
                        checkProNotNet = true;
                        setActionConnection(3);
                        break;
                }
            } else {
                // An async id of zero or below is handled like a failure.
                checkProNotNet = true;
                setActionConnection(3);
            }
        }
    }

    private void resultShowAllAdminOverProxy(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // "result" holds either the string NOT_DATA (state 4) or an array of rows; an empty
            // array changes nothing, and a string other than NOT_DATA makes getJSONArray throw,
            // which ends in state 3.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);
                // Clears any search text first, so the rebuilt adapter shows the full list rather
                // than an old filter.
                searchAdminOverProxyUser.setQuery("", true);
                // An empty list means a first load; otherwise the rows are appended and the view
                // scrolls to the first new one.
                if (arrayList.size() > 0) {
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                // Rows with roleProxyId of zero or below, or with a userId already in the list,
                // are skipped; a missing key throws, keeping the rows parsed before it but
                // skipping the adapter rebuild.
                if (jsonObject1.getInt("roleProxyId") > 0) {
                    if (checkItemArray(jsonObject1.getInt("userId"))) {
                        ModelProxyUser model = new ModelProxyUser(
                                jsonObject1.getInt("userId"),
                                jsonObject1.getInt("proxyId"),
                                jsonObject1.getInt("proxyUserId"),
                                jsonObject1.getString("userName"),
                                jsonObject1.getString("imageUser"),
                                jsonObject1.getString("role"),
                                jsonObject1.getString("roleProxy"),
                                jsonObject1.getString("branchProxyName"),
                                jsonObject1.getString("functionProxyName"),
                                jsonObject1.getString("proxyNameAr"));
                        arrayList.add(model);
                    }
                }
            }
            adapter = new RecyclerShowAllAdminOverProxy(this, this::onDataProxyUser, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultListSize(JSONArray jsonArray, int size) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                if (jsonObject1.getInt("roleProxyId") > 0) {
                    if (checkItemArray(jsonObject1.getInt("userId"))) {
                        ModelProxyUser model = new ModelProxyUser(
                                jsonObject1.getInt("userId"),
                                jsonObject1.getInt("proxyId"),
                                jsonObject1.getInt("proxyUserId"),
                                jsonObject1.getString("userName"),
                                jsonObject1.getString("imageUser"),
                                jsonObject1.getString("role"),
                                jsonObject1.getString("roleProxy"),
                                jsonObject1.getString("branchProxyName"),
                                jsonObject1.getString("functionProxyName"),
                                jsonObject1.getString("proxyNameAr"));
                        // Inserting at index size is a plain append.
                        arrayList.add(arrayList.size(), model);
                    }
                }
            }
            adapter = new RecyclerShowAllAdminOverProxy(this, this::onDataProxyUser, arrayList);
            recyclerView.setAdapter(adapter);
            // size is the count before this batch, so it is the index of the first new row: with
            // 20 held, the view scrolls to position 20.
            recyclerView.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan that returns true only when no held user has this id; it returns true for an
     * empty list.
     */
    private synchronized boolean checkItemArray(int userId) {
        if (arrayList.size() > 0) {
            for (ModelProxyUser model : arrayList) {
                if (model.getUserId() == userId) {
                    return false;
                }
            }
        }
        return true;
    }

    private void onDataProxyUser(String keyLinear, int userId) {
        if (CheckAllApp.checkBooStr(keyLinear)) {
            if (keyLinear.equals("setEndList")) {
                // The end-of-list signal only moves the view to state 2 while checkProNotNet is
                // true, which keeps repeated signals from competing with a pending result.
                if (checkProNotNet) {
                    setActionConnection(2);
                }
            } else if (keyLinear.equals("setShowProfileUserProxyByUserId")) {
                setShowProfileUserByPerson(userId);
            }
        }
    }

    private void setShowProfileUserByPerson(int userId) {
        // Ids of zero or below never open a profile.
        if (userId > 0) {
            CheckProfileUser.setIntentShowProfileUserByPerson(this, userId);
        }
    }

//-----------------------------------------------------------------------------------------------------

    // method for filter the recyclerview if query matches with our list of items
    private void setSearchArray(String s) {
        // Filters into a separate list, so arrayList is never reduced; each user is matched on its
        // user name and its Arabic proxy name.
        ArrayList<ModelProxyUser> searchList = new ArrayList<>();
        for (ModelProxyUser array : arrayList) {
            ArrayList<String> arrayString = new ArrayList<>();
            arrayString.add(array.getNameUser());
            arrayString.add(array.getProxyNameAr());

            if (CheckSearchContains.checkContainsStrListParamList(s, arrayString)) {
                searchList.add(array);
            }
        }
        adapter = new RecyclerShowAllAdminOverProxy(this, this::onDataProxyUser, searchList);
        recyclerView.setAdapter(adapter);
    }

//------------------------------------------------------------------------------------------------

    // switch the visible connection state layout
    private void setActionConnection(int check) {
        // States used here: 0 when a load starts or data arrives, 1 on async id 1, 2 at the end of
        // the list, 3 on any failure, 4 when the server reports NOT_DATA.
        CheckViewAction.checkLinearSend(check, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

}
