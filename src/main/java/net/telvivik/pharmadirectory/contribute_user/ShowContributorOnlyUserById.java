/*
 * Shows the contributions of one user, whose id comes from the launching Intent, in a paged list.
 * onCreate wires the views and starts the first load; startShowRowAllConUser posts userId and the
 * current row count to the server, and onSetAsync takes the progress and result callbacks. Parsed
 * rows are appended to arrayUserList, which the adapter displays, and when the adapter reports the
 * end of the list, onConData shows a panel that loads the next page on tap. notMoreData and
 * checkProNotNet are shared flags that decide whether that panel may appear.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowContributorOnlyUserById extends AppCompatActivity implements InterFaceConUser{

    /**
     * linearDetailsShow and linearNotInter both reload on tap, so they work as the "load more" and
     * "retry" controls.
     */
    private LinearLayout linearTotalConAllUserAndThis,linearNotInter,linearDetailsShow,linearNotMoreDataShow,linearProgressAll;
    private TextView textTotalConAllUser,textUserNameTotalConThis;
    /**
     * Holds every row loaded so far; its size is sent as the paging offset, and the same instance
     * is handed to each adapter.
     */
    private final ArrayList<ModelConAll> arrayUserList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerShowContributorOnlyUserById adapter;
    private int userId;
    /**
     * notMoreData stays true until the server answers NOT_DATA; checkProNotNet is false only while
     * a request is in progress.
     */
    private boolean notMoreData,checkProNotNet;
    /**
     * Tags this screen's requests so onSetAsync can ignore results that carry any other key.
     */
    private static final String setStartShowContributorOnlyUserById = "setStartShowContributorOnlyUserById";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_contributor_only_user_by_id);
        if (getIntent().getExtras() != null) {
            // getInt returns 0 when the key is absent, and startShowRowAllConUser then loads
            // nothing.
            userId = getIntent().getExtras().getInt("userId");
        }
        linearTotalConAllUserAndThis = findViewById(R.id.linearTotalConAllUserAndThisOnlyId);
        textTotalConAllUser = findViewById(R.id.textTotalConAllUserOnlyId);
        textUserNameTotalConThis = findViewById(R.id.textUserNameTotalConThisOnlyId);
        LinearLayout linearButShowAllConUser = findViewById(R.id.linearButShowAllConUserOnlyId);
        recyclerView = findViewById(R.id.recyclerShowAllConUserOnlyId);
        linearNotInter = findViewById(R.id.linearNotInterShowAllConUserOnlyId);
        linearDetailsShow = findViewById(R.id.linearDetailsShowAllConUserOnlyId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreDataConUserOnlyId);
        linearProgressAll = findViewById(R.id.linearProgressAllConUserOnlyId);
        // The totals panel stays hidden until checkTotalUserNameCon has at least one row to
        // describe.
        linearTotalConAllUserAndThis.setVisibility(View.GONE);
        new CheckHandleBackPressed(this,1).appBackPressed();
        checkProNotNet = false;
        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerShowContributorOnlyUserById(this,arrayUserList);
        recyclerView.setAdapter(adapter);
        linearDetailsShow.setOnClickListener(view -> startShowRowAllConUser(userId));
        linearNotInter.setOnClickListener(view -> startShowRowAllConUser(userId));
        linearButShowAllConUser.setOnClickListener(view -> setTotalConAllUser());
        // The first load runs with an empty list, so rowSize is 0.
        startShowRowAllConUser(userId);
    }

    /**
     * Used for the first page, for each further page and for retry; the list is never cleared, so
     * each call asks for the rows after those already held.
     */
    private void startShowRowAllConUser(int userId) {
        if (userId > 0) {
            linearProgressAll.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.GONE);
            linearNotMoreDataShow.setVisibility(View.GONE);
            // Reset on every request, so a NOT_DATA answer seen earlier does not block a later
            // retry.
            notMoreData = true;
            if (CheckAllApp.checkInternetToast(this)) {
                linearNotInter.setVisibility(View.GONE);
                // The offset is the current list size; with 20 rows loaded the request sends
                // rowSize "20".
                setShowRowConUserOnly(userId, arrayUserList.size());
            } else {
                linearNotInter.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setShowRowConUserOnly(int userId, int rowSize) {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",String.valueOf(userId));
        map.put("rowSize",String.valueOf(rowSize));
        // The URL is the site base from CheckVersionApp with the service path appended.
        ModelAsync modelAsync = new ModelAsync(setStartShowContributorOnlyUserById, new CheckVersionApp(this).setSitUrl() + "contributeUser/showUserContributorById.php",map);
        new AsyncSetDataServiceByHashMap(this,this::onSetAsync,modelAsync).execute();
    }

    /**
     * Keeps the progress panel and checkProNotNet in step with the request; a callback that fails
     * the model check or carries another key is treated as a network failure.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKeyAndStrAsync(modelAsync) && modelAsync.getTypeKey().equals(setStartShowContributorOnlyUserById)) {
            switch (modelAsync.getStrAsync()) {
                case "onAsyncPost":
                    // Marking the request finished before parsing lets onConData offer another
                    // page once these rows are shown.
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        resultShowRowAllConUser(modelAsync.getStrJSON());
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

    /**
     * "result" is first compared as a string with NOT_DATA and otherwise read as an array; an
     * empty array changes nothing, and a JSONException is only printed.
     */
    private void resultShowRowAllConUser(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // Clearing the flag stops onConData from offering another page.
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray array = jsonObject.getJSONArray("result");
                // An empty list means the first page, and a non-empty one means a further page
                // that also needs a scroll.
                if (arrayUserList.size() > 0) {
                    resultListSize(array,arrayUserList.size());
                }else {
                    resultListSizeZero(array);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultListSizeZero(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Only rows for this screen's user whose conId is not yet in the list are added,
                // so an overlapping page adds no duplicates.
                if (jsonObject.getInt("userId") == userId && checkItemArray(jsonObject.getInt("conId"))) {
                    ModConInt modConInt = new ModConInt(jsonObject.getInt("conId"),
                            jsonObject.getInt("userId"), jsonObject.getInt("conAcceptAll"), jsonObject.getInt("totalNumCon"),
                            jsonObject.getInt("drugId"), jsonObject.getInt("scientificId"), jsonObject.getInt("proxyId"), jsonObject.getInt("companyId"));
                    ModConStr modConStr = new ModConStr(jsonObject.getString("typeContribute"), jsonObject.getString("userName"),
                            jsonObject.getString("foreName"), jsonObject.getString("secondName"), jsonObject.getString("thirdName"), jsonObject.getString("fourthName"),
                            jsonObject.getString("drugName_en"), jsonObject.getString("drugName_ar"), jsonObject.getString("pack"), jsonObject.getString("scientificName_en"),
                            jsonObject.getString("scientificName_ar"), jsonObject.getString("theUse_ar"),
                            jsonObject.getString("proxyName_ar"), jsonObject.getString("proxyName_en"),
                            jsonObject.getString("companyName_en"), jsonObject.getString("companyName_ar"),
                            jsonObject.getString("country_en"), jsonObject.getString("country_ar"), jsonObject.getString("varDate"));
                    arrayUserList.add(new ModelConAll(modConInt,modConStr));
                }
            }
            // A new adapter over the same list is set each time, so the whole list is bound again.
            adapter = new RecyclerShowContributorOnlyUserById(this,arrayUserList);
            recyclerView.setAdapter(adapter);
            checkTotalUserNameCon();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like resultListSizeZero, but size is the row count before this page; scrolling to it
     * shows the first new row, so with 20 old rows it scrolls to position 20.
     */
    private void resultListSize(JSONArray array,int size) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                if (jsonObject.getInt("userId") == userId && checkItemArray(jsonObject.getInt("conId"))) {
                    ModConInt modConInt = new ModConInt(jsonObject.getInt("conId"),
                            jsonObject.getInt("userId"), jsonObject.getInt("conAcceptAll"), jsonObject.getInt("totalNumCon"),
                            jsonObject.getInt("drugId"), jsonObject.getInt("scientificId"), jsonObject.getInt("proxyId"), jsonObject.getInt("companyId"));
                    ModConStr modConStr = new ModConStr(jsonObject.getString("typeContribute"), jsonObject.getString("userName"),
                            jsonObject.getString("foreName"), jsonObject.getString("secondName"), jsonObject.getString("thirdName"), jsonObject.getString("fourthName"),
                            jsonObject.getString("drugName_en"), jsonObject.getString("drugName_ar"), jsonObject.getString("pack"), jsonObject.getString("scientificName_en"),
                            jsonObject.getString("scientificName_ar"), jsonObject.getString("theUse_ar"),
                            jsonObject.getString("proxyName_ar"), jsonObject.getString("proxyName_en"),
                            jsonObject.getString("companyName_en"), jsonObject.getString("companyName_ar"),
                            jsonObject.getString("country_en"), jsonObject.getString("country_ar"), jsonObject.getString("varDate"));
                    arrayUserList.add(arrayUserList.size(), new ModelConAll(modConInt,modConStr));
                }
            }
            adapter = new RecyclerShowContributorOnlyUserById(this,arrayUserList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(size);
            checkTotalUserNameCon();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan that returns false when any held row already has this id as getId1(); an empty
     * list accepts every id.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arrayUserList.size() > 0) {
            for (ModelConAll modelConAll : arrayUserList) {
                if (modelConAll.getModConInt().getId1() == id) return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Called by the adapter. The panel appears only when the key is "endList", rows exist, the
     * server has not answered NOT_DATA and no request is running.
     */
    @Override
    public void onConData(ModelConAll modelConAll) {
        if (modelConAll != null && (modelConAll.getModKey() != null && !modelConAll.getModKey().isEmpty() && modelConAll.getModKey().equals("endList")) && arrayUserList.size() > 0) {
            if (notMoreData && checkProNotNet) {
                linearNotMoreDataShow.setVisibility(View.GONE);
                linearDetailsShow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the list of all contributors and closes this screen, so back does not return here.
     */
    private void setTotalConAllUser() {
        Intent intent = new Intent(this,ShowAllContributorUser.class);
        startActivity(intent);
        finish();
    }

    /**
     * The header is built from the first row only, on the basis that every row held belongs to the
     * same user.
     */
    private void checkTotalUserNameCon() {
        if (arrayUserList.size() > 0) {
            linearTotalConAllUserAndThis.setVisibility(View.VISIBLE);
            textTotalConAllUser.setText(CheckAllApp.strLenEmp(getString(R.string.input_user_all_con), String.valueOf(arrayUserList.get(0).getModConInt().getId3())));
            // A logged-in user whose own id matches the row's getId2() gets the welcome wording;
            // otherwise, or when logged out, the plain wording is used.
            if (new CheckUser(this).checkUserActive()) {
                if (new CheckUser(this).userId() == arrayUserList.get(0).getModConInt().getId2()) {
                    textUserNameTotalConThis.setText(strContributorThisUser(getString(R.string.you_welcome),
                            arrayUserList.get(0).getModConStr().getName2(), getString(R.string.con_add_up_data_you),
                            String.valueOf(arrayUserList.get(0).getModConInt().getId4())));
                } else {
                    textUserNameTotalConThis.setText(strContributorUser(getString(R.string.inputs),
                            arrayUserList.get(0).getModConStr().getName2(), String.valueOf(arrayUserList.get(0).getModConInt().getId4())));
                }
            } else {
                textUserNameTotalConThis.setText(strContributorUser(getString(R.string.inputs),
                        arrayUserList.get(0).getModConStr().getName2(), String.valueOf(arrayUserList.get(0).getModConInt().getId4())));
            }
        } else {
            linearTotalConAllUserAndThis.setVisibility(View.GONE);
        }
    }

    /**
     * The greeting and the name go through strLenInfo with a limit of 150, and the fixed text and
     * total are appended with single spaces.
     */
    private static String strContributorThisUser(String strYou,String user,String con,String total) {
        return CheckAllApp.strLenInfo(strYou,user,150) + " "+con+" "+total;
    }

    /**
     * Same as strContributorThisUser, without the middle text.
     */
    private static String strContributorUser(String input,String user,String total) {
        return CheckAllApp.strLenInfo(input,user,150) + " "+total;
    }

}
