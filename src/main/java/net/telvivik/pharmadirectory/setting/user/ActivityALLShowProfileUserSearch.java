/*
 * Shows a list of users fetched from the server, either all users or those matching a typed name,
 * and opens a user's profile when one is chosen. The spinner picks the mode; both modes clear the
 * list and call getDataRequest, which runs a SetSearchUser task posting the mode, the name and the
 * current list size as rowSize. While the task runs, checkProNotNet is false, so checkCallProgress
 * refuses new requests. onPostExecute sets it back and hands the JSON to resultShowUser, which
 * appends users not yet listed; tapping linearDetailsShow after "endList" repeats the request with
 * the larger rowSize.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives adapter events through both callback interfaces; onSetUser wraps the InterSearchUser
 * form into a ModelUser so that onUserSearch handles every event.
 */
public class ActivityALLShowProfileUserSearch extends AppCompatActivity implements InterfaceSearchUser, InterSearchUser {
    //*****
    LinearLayout linearProgressAll, linearDetailsShow, linearNotMoreDataShow, linearNotInter, linearSearchUser;
    RecyclerView listSearch;
    EditText editSearch;
    CardView butSearchByUserName;
    Spinner spinnerTypeOrder;
    //*****
    RecyclerSearchUser adapter;
    RecyclerView.LayoutManager layoutManager;
    //*****
    final ArrayList<net.telvivik.pharmadirectory.models.ModelUser> arraylist = new ArrayList<>();
    ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Stays "" until a mode is chosen, then holds "searchAll" or "searchByUserName"; both retry
     * panels reuse it, so checkStrTypeSearch refuses to retry before a mode exists.
     */
    String typeSearch;
    /**
     * The name last sent in name mode; checkStrTypeSearch compares the box against it to decide
     * whether a retry continues the current list or starts a new one.
     */
    String checkNameUser;
    /**
     * notMoreData is set true for each request and false when the server answers NOT_DATA, which
     * stops "endList" from offering more rows. checkProNotNet is false only while a request is
     * running.
     */
    boolean notMoreData, checkProNotNet;

    //*****
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_profile_user_search);
        linearProgressAll = findViewById(R.id.linearProgressSearchUserId);
        linearDetailsShow = findViewById(R.id.linearDetailsSearchUserId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreDataSearchUserDetailsId);
        linearNotInter = findViewById(R.id.linearConnectionNotSearchUserId);
        listSearch = findViewById(R.id.showAndSearchUserListId);
        editSearch = findViewById(R.id.editSearchUserNameId);
        linearSearchUser = findViewById(R.id.linearSearchNameDataUserId);
        butSearchByUserName = findViewById(R.id.butSearchByUserNameId);
        spinnerTypeOrder = findViewById(R.id.spinnerSearchTypeByUserId);
        //*****
        typeSearch = "";
        // Starts true so that the first request passes checkCallProgress.
        checkProNotNet = true;
        checkNameUser = "";
        editSearch.setText("");
        this.layoutManager = new LinearLayoutManager(this);
        listSearch.setLayoutManager(layoutManager);
        listSearch.setHasFixedSize(true);
        //*****
        adapter = new RecyclerSearchUser(this, arraylist);
        listSearch.setAdapter(adapter);
        //*****
        adapterSpinner = ArrayAdapter.createFromResource(this, R.array.type_search_user, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinnerTypeOrder.setAdapter(adapterSpinner);
        spinnerTypeOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // ArrayAdapter returns the position as the item id, so this passes pos; entry 0
                // matches no branch in getResultSearchType and triggers no request.
                getResultSearchType((int) adapterSpinner.getItemId(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerTypeOrder.setSelection(0);
            }
        });
        //*****
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries after a failed or offline request with the same mode and the text now in
                // the box; checkStrTypeSearch first decides whether the list must be cleared.
                if (checkCallProgress()) {
                    if (checkStrTypeSearch(typeSearch)) {
                        getDataRequest(typeSearch, editSearch.getText().toString().trim());
                    }
                }
            }
        });
        //*****
        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list is kept, getDataRequest sends its current size as rowSize, so this
                // asks for the rows after the ones already shown.
                if (checkCallProgress()) {
                    if (checkStrTypeSearch(typeSearch)) {
                        getDataRequest(typeSearch, editSearch.getText().toString().trim());
                    }
                }
            }
        });
        //*****
        butSearchByUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butStartByUserName();
            }
        });
    }//end Method

    //*****
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }//end Method

    //*****
    private void getResultSearchType(int position) {
        if (position > 0) {
            if (position == 1) {
                sletStartAllUser();
            } else if (position == 2) {
                editSearch.setText("");
                checkNameUser = "";
                linearSearchUser.setVisibility(View.VISIBLE);
                arraylist.clear();
                //
                adapter.notifyDataSetChanged();
                //
                butStartByUserName();
            }
        }
    }//end Method

    //*****
    private void butStartByUserName() {
        if (checkCallProgress()) {
            if (new CheckVersionApp(this).checkConnection()) {
                //***
                if (!editSearch.getText().toString().trim().isEmpty()) {
                    typeSearch = "searchByUserName";
                    checkNameUser = editSearch.getText().toString().trim();
                    arraylist.clear();
                    //
                    adapter.notifyDataSetChanged();
                    //
                    getDataRequest(typeSearch, editSearch.getText().toString().trim());
                }
                //***
                else {
                    SetAllMethodApp.setMesToastLong(this, getString(R.string.inter_fairs_last));
                }
            }
        }
    }//end Method

    //*****
    private void sletStartAllUser() {
        if (checkCallProgress()) {
            if (new CheckVersionApp(this).checkConnection()) {
                //***
                editSearch.setText("");
                linearSearchUser.setVisibility(View.GONE);
                typeSearch = "searchAll";
                checkNameUser = "";
                arraylist.clear();
                //
                adapter.notifyDataSetChanged();
                //
                getDataRequest(typeSearch, "");
            }
        }
    }//end Method

    //*****
    private void getDataRequest(final String strTypeSearch, String sendUserName) {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Reset so a later "endList" can offer more rows again unless this request comes back as
        // NOT_DATA.
        notMoreData = true;
        if (new CheckUser(this).checkEmptyUser()) {
            if (new CheckUser(this).userId() > 0) {
                if (new CheckVersionApp(this).checkConnection()) {
                    //***
                    linearNotInter.setVisibility(View.GONE);
                    // arraylist.size() is captured now as rowSize, so rows added afterwards do not
                    // change this request.
                    new SetSearchUser(this,
                            new CheckVersionApp(this).setSitUrl() + "checkDataUser/searchNameUserByUser.php",
                            new CheckUser(this).userId(), arraylist.size(), strTypeSearch, sendUserName).execute();
                }//end
                else {
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            }
            //***
            else {
                finish();
            }
        }
        //***
        else {
            finish();
        }
    }//end Method

    //*****
    @Override
    public void onUserSearch(ModelUser modelUser) {
        switch (modelUser.getStrKey()) {
            case "getUserNow":
                if (modelUser.getId1() > 0) {
                    //***
                    if (new CheckVersionApp(this).checkConnection()) {
                        Intent intentShow = new Intent(this, ActivityProfileUserSearch.class);
                        intentShow.putExtra("userId", modelUser.getId1());
                        startActivity(intentShow);
                    }//end CheckInter
                }
                break;
            case "endList":
                if (arraylist.size() > 0) {
                    if (notMoreData) {
                        if (checkProNotNet) {
                            linearNotMoreDataShow.setVisibility(View.GONE);
                            linearDetailsShow.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
        //*****
    }//end Method

    // RecyclerSearchUser reports through InterSearchUser; its events go to onUserSearch.
    @Override
    public void onSetUser(String search, int userId) {
        onUserSearch(new ModelUser(search, userId));
    }

    //*****
    private void resultShowUser(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            }//end _NULL_VALUE
            else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // Both branches append the same way; the non-empty branch also scrolls to the old
                // size.
                if (arraylist.size() > 0) {
                    resultListSize(jsonArray, arraylist.size());
                }
                //*****
                else {
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }//end Method

    //*****
    private void resultListSizeZero(JSONArray jsonArray) {
        String userName, imgUser, role, roleProxy;
        int userId;
        JSONObject jsonObject;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                // Users already in the list are skipped, so overlapping batches never show a row
                // twice.
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    //***
                    userName = jsonObject.getString("firesUserName") + " " + jsonObject.getString("lastUserName");
                    userId = jsonObject.getInt("userId");
                    imgUser = jsonObject.getString("imgUser");
                    role = jsonObject.getString("role");
                    roleProxy = jsonObject.getString("roleProxy");
                    arraylist.add(new net.telvivik.pharmadirectory.models.ModelUser(userId, userName, imgUser, role, roleProxy));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }//end Method

    //*****
    private void resultListSize(JSONArray jsonArray, int size) {
        String userName, imgUser, role, roleProxy;
        int userId;
        JSONObject jsonObject;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    //***
                    userName = jsonObject.getString("firesUserName") + " " + jsonObject.getString("lastUserName");
                    userId = jsonObject.getInt("userId");
                    imgUser = jsonObject.getString("imgUser");
                    role = jsonObject.getString("role");
                    roleProxy = jsonObject.getString("roleProxy");
                    // Inserting at arraylist.size() appends to the end, the same as add without an
                    // index.
                    arraylist.add(arraylist.size(),
                            new net.telvivik.pharmadirectory.models.ModelUser(userId, userName, imgUser, role, roleProxy));
                }
            }
            adapter.notifyDataSetChanged();
            // The old size is the index of the first new row; with 20 rows and 10 added, the list
            // scrolls to position 20.
            listSearch.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }//end Method

    //*****
    private synchronized boolean checkItemArray(int userId) {
        boolean result = true;
        if (arraylist.size() > 0) {
            for (net.telvivik.pharmadirectory.models.ModelUser modelDataUser : arraylist) {
                if (modelDataUser.getUserId() == userId) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }//end Method

    //*****
    private boolean checkCallProgress() {
        if (checkProNotNet) {
            return true;
        } else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.conn_get));
            return false;
        }
    }//end Method

    //*****
    private boolean checkStrTypeSearch(String typeSearch) {
        boolean result;
        if (typeSearch != null && !typeSearch.isEmpty()) {
            switch (typeSearch) {
                case "searchAll":
                    editSearch.setText("");
                    linearSearchUser.setVisibility(View.GONE);
                    checkNameUser = "";
                    result = true;
                    break;
                case "searchByUserName":
                    if (!editSearch.getText().toString().trim().isEmpty()) {
                        if (!editSearch.getText().toString().trim().equals(checkNameUser)) {
                            arraylist.clear();
                            //
                            adapter.notifyDataSetChanged();
                            //
                            checkNameUser = editSearch.getText().toString().trim();
                        }//end CheckNameUser
                        result = true;
                    }//end Empty
                    else {
                        arraylist.clear();
                        //
                        adapter.notifyDataSetChanged();
                        //
                        SetAllMethodApp.setMesToastLong(this, getString(R.string.inter_fairs_last));
                        result = false;
                    }
                    break;
                default:
                    editSearch.setText("");
                    linearSearchUser.setVisibility(View.VISIBLE);
                    checkNameUser = "";
                    arraylist.clear();
                    //
                    adapter.notifyDataSetChanged();
                    //
                    SetAllMethodApp.setMesToastLong(this, getString(R.string.select_search_type));
                    result = false;
                    break;
            }//end Switch
        }
        //*****
        else {
            editSearch.setText("");
            linearSearchUser.setVisibility(View.VISIBLE);
            checkNameUser = "";
            arraylist.clear();
            //
            adapter.notifyDataSetChanged();
            //
            SetAllMethodApp.setMesToastLong(this, getString(R.string.select_search_type));
            result = false;
        }
        return result;
    }//end Method

    //*****
    private static class SetSearchUser extends AsyncTask<Void, Void, String> {
        //*****
        private final WeakReference<ActivityALLShowProfileUserSearch> activityReference;
        final String strTypeSearch, sendUserName;
        /**
         * userId and rowSize are copied at construction, so the posted values stay those of the
         * moment the request began.
         */
        final int userId, rowSize;
        final String setSitUrl;

        //*****
        SetSearchUser(ActivityALLShowProfileUserSearch context,
                      String setSitUrl, int userId, int rowSize, String strTypeSearch, String sendUserName) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.rowSize = rowSize;
            this.strTypeSearch = strTypeSearch;
            this.sendUserName = sendUserName;
        }//end constructor

        //*****
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ActivityALLShowProfileUserSearch activity = activityReference.get();
            if (activity != null) {
                if (!activity.isFinishing()) {
                    //***
                    activity.checkProNotNet = false;
                    activity.linearProgressAll.setVisibility(View.VISIBLE);
                }
            }
        }//end Method

        //*****
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ActivityALLShowProfileUserSearch activity = activityReference.get();
            if (activity != null) {
                if (!activity.isFinishing()) {
                    //***
                    activity.checkProNotNet = true;
                    activity.linearProgressAll.setVisibility(View.GONE);
                    if (SetAllMethodApp.checkResultRequest(result)) {
                        activity.resultShowUser(result);
                    }//end CheckResult
                    else {
                        activity.linearNotInter.setVisibility(View.VISIBLE);
                    }
                }
            }
        }//end Method

        //*****
        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread and posts the four fields to the URL through
            // RequestHandler, returning its reply text to onPostExecute.
            HashMap<String, String> data = new HashMap<>();
            data.put("userId", String.valueOf(userId));
            data.put("rowSize", String.valueOf(rowSize));
            data.put("typeSearch", strTypeSearch);
            data.put("userName", sendUserName);
            return new RequestHandler().sendPaidRegisterRequestException(setSitUrl, data);
        }//end Method
    }//end Class SetSearchUser
}//end OF_class
