/*
 * Lists contributor users fetched from a server page by page. Each request sends the current list
 * size as "rowSize" to a PHP endpoint, and the returned JSON rows are appended, skipping user ids
 * already present. The progress, no-internet, load-more and no-more-data panels are driven by the
 * async callbacks and two flags. checkProNotNet is true once a reply or failure has arrived, and
 * notMoreData stays true until the server answers NOT_DATA. An "endList" key reaching onConData
 * shows the load-more panel, and tapping it requests the next page. "showConUserOnly" opens a
 * single-user screen and finishes this one.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllContributorUser extends AppCompatActivity implements InterFaceConUser {
    /**
     * Tags each request; replies carrying any other key fall into the error branch of onSetAsync.
     */
    private static final String setStartShowAllContributorUser = "setStartShowAllContributorUser";
    private LinearLayout linearProgressAll;
    private LinearLayout linearNotInter;
    private LinearLayout linearDetailsShow;
    private LinearLayout linearNotMoreDataShow;
    private final ArrayList<ModelConAll> arrayUserList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerShowAllContributorUser adapter;
    /**
     * False while the progress panel is shown and true after a reply or failure, so "endList"
     * cannot offer more rows during a request.
     */
    private boolean checkProNotNet;
    /**
     * Reset to true at each request start and set to false when the server answers NOT_DATA.
     */
    private boolean notMoreData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_contributor_user);
        recyclerView = findViewById(R.id.recyclerShowAllConUserDescId);
        linearNotInter = findViewById(R.id.linearNotInterShowAllConUserDescId);
        linearDetailsShow = findViewById(R.id.linearDetailsShowAllConUserDescId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreDataConUserDescId);
        linearProgressAll = findViewById(R.id.linearProgressAllConUserDescId);
        checkProNotNet = false;
        new CheckHandleBackPressed(this, 1).appBackPressed();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerShowAllContributorUser(this, arrayUserList);
        recyclerView.setAdapter(adapter);

        // Both panels call the same loader, and because it uses the list size as the offset, a tap
        // fetches the next page rather than starting over.
        linearDetailsShow.setOnClickListener(view -> startShowRowAllConUser());
        linearNotInter.setOnClickListener(view -> startShowRowAllConUser());
        startShowRowAllConUser();
    }

    // start Show Row
    private void startShowRowAllConUser() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        notMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            linearNotInter.setVisibility(View.GONE);
            // The offset is the number of rows already held; e.g. with 20 rows the request sends
            // rowSize "20".
            setShowRowAllConUser(arrayUserList.size());
        } else {
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    private void setShowRowAllConUser(int position) {
        HashMap<String, String> mapSend = new HashMap<>();
        mapSend.put("rowSize", String.valueOf(position));
        AsyncSetDataServiceByHashMap serviceHashMap = new AsyncSetDataServiceByHashMap(this, this::onSetAsync, new ModelAsync(setStartShowAllContributorUser, new CheckVersionApp(this).setSitUrl() + "contributeUser/showProgressConUser.php", mapSend));
        serviceHashMap.execute();
    }

    private void onSetAsync(ModelAsync async) {
        // A reply with a non-matching key, or one that fails the model check, hides the progress
        // panel, shows the no-internet panel and marks the request as finished.
        if (CheckAllApp.checkModelOnTypeKeyAndStrAsync(async) && async.getTypeKey().equals(setStartShowAllContributorUser)) {
            switch (async.getStrAsync()) {
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    // A reply that fails the result check shows the no-internet panel instead of
                    // being parsed.
                    if (CheckAllApp.checkResultRequest(async.getStrJSON())) {
                        resultShowRowAllConUser(async.getStrJSON());
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncProgress":
                    linearProgressAll.setVisibility(View.VISIBLE);
                    checkProNotNet = false;
                    break;
            }
        } else {
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
            checkProNotNet = true;
        }

    }

    // result
    private void resultShowRowAllConUser(String modelJSON) {
        try {
            JSONObject jsonObject = new JSONObject(modelJSON);
            // The string "NOT_DATA" ends paging; otherwise "result" is read as an array, an empty
            // array changes nothing, and parse errors are only printed.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray array = jsonObject.getJSONArray("result");
                    // The two branches differ only in that the non-empty case scrolls back to
                    // where the old rows ended.
                    if (arrayUserList.size() > 0) {
                        resultListSize(array, arrayUserList.size());
                    } else {
                        resultListSizeZero(array);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultListSizeZero(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Skips users already listed; e.g. if id 5 is already shown, a returned row with
                // id 5 is dropped.
                if (checkItemArray(object.getInt("userId"))) {
                    arrayUserList.add(new ModelConAll(new ModConInt(object.getInt("userId"), object.getInt("conAcceptAll"), object.getInt("totalNumCon")), new ModConStr(object.getString("userName"), object.getString("imgUser"))));
                }
            }
            adapter = new RecyclerShowAllContributorUser(this, arrayUserList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultListSize(JSONArray array, int posList) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (checkItemArray(object.getInt("userId"))) {
                    // Inserting at index size() appends to the end of the list.
                    arrayUserList.add(arrayUserList.size(), new ModelConAll(new ModConInt(object.getInt("userId"), object.getInt("conAcceptAll"), object.getInt("totalNumCon")), new ModConStr(object.getString("userName"), object.getString("imgUser"))));
                }
            }
            // A new adapter resets the scroll, so scrolling to the old size brings the first newly
            // added row into view.
            adapter = new RecyclerShowAllContributorUser(this, arrayUserList);
            recyclerView.setAdapter(adapter);

            // set Item
            recyclerView.scrollToPosition(posList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when no listed row has this user id, scanning the whole list for each
     * returned row.
     */
    private synchronized boolean checkItemArray(int paId) {
        if (arrayUserList.size() > 0) {
            for (ModelConAll item : arrayUserList) {
                if (item.getModConInt().getId1() == paId) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onConData(ModelConAll modCoUse) {
        // Null models and null or empty keys are ignored.
        if (modCoUse != null && modCoUse.getModKey() != null && !modCoUse.getModKey().isEmpty()) {
            switch (modCoUse.getModKey()) {
                case "showConUserOnly":
                    if (modCoUse.getModConInt().getId1() > 0) {
                        Intent intent = new Intent(this, ShowContributorOnlyUserById.class);
                        intent.putExtra("userId", modCoUse.getModConInt().getId1());
                        startActivity(intent);
                        // Finishing removes the list from the back stack, so going back from the
                        // user screen does not return here.
                        finish();
                    }
                    break;

                case "endList":
                    // Offers more rows only when the list is non-empty, the server has not
                    // answered NOT_DATA, and no request is pending.
                    if (arrayUserList.size() > 0 && notMoreData && checkProNotNet) {
                        linearNotMoreDataShow.setVisibility(View.GONE);
                        linearDetailsShow.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }

    }

}
