/*
 * Admin screen that lists users attached to proxies and loads them from the server one page at a
 * time. onCreate reads an optional proxyId extra to choose the first search mode. The spinner, the
 * search button and the two tappable panels all lead to startShowUserProxy, which posts the mode,
 * the name, the proxyId and the current list size as a row offset. onSetAsync handles the progress
 * and result callbacks; the parsers append rows whose user is not listed yet, rebuild the adapter
 * and show the proxy name header. The adapter shares arrayList, and binding the last row can
 * reveal the load-more panel when the notMoreData and checkProNotNet flags allow it.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.models.ModelProxyUser;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserRoleProxyByAdmin extends AppCompatActivity {

    /**
     * Rows shown so far. The same instance is handed to every adapter created here, and its size
     * is sent as the rowId offset with each request, so clearing it restarts paging from row 0.
     */
    private final ArrayList<ModelProxyUser> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerAdapterProxyShow adapter;
    private TextView textNameProxyAr;
    private LinearLayout linearNotInter;
    private LinearLayout linearDetailsShow;
    private LinearLayout linearNotMoreDataShow;
    private LinearLayout linearProgressAll;
    private LinearLayout linearSearchProxyUser;
    private EditText editSearchProxyUser;
    private Spinner spinnerTypeOrder;
    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Current search mode: searchByProxyId, searchByUserName, searchAll, or empty while no mode is
     * chosen; checkStrTypeSearch may rewrite it to searchAll.
     */
    private String typeSearch;
    /**
     * Proxy given by the launching intent, or 0 when there are no extras; retry and load-more taps
     * send it, and the proxy name header needs it to be above 0.
     */
    private int proxyId;
    /**
     * Last user name actually searched; when the field text differs from it, checkStrTypeSearch
     * clears the list so the new name is paged from the start.
     */
    private String checkNameUser;
    /**
     * False only between the onAsyncProgress and onAsyncPost callbacks of a request, which keeps
     * setPosition from offering load-more while a request is running.
     */
    private boolean checkProNotNet;
    /**
     * Set true before each request and false when the server answers NOT_DATA, so the load-more
     * panel stays hidden once paging is exhausted.
     */
    private boolean notMoreData;
    // key
    private static final String startSearchUserProxyRole = "startSearchUserProxyRole";

    public ShowUserRoleProxyByAdmin() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_role_proxy_by_admin);

        // Id
        recyclerView = findViewById(R.id.listRecyclerProxyByAdminId);
        textNameProxyAr = findViewById(R.id.textNameProxyArProxyByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterProxyByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsProxyByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreProxyByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressProxyByAdminId);
        linearSearchProxyUser = findViewById(R.id.linearSearchProxyUserRoleDataByAdminId);
        CardView butSearch = findViewById(R.id.butProxyUserRoleDataByAdminId);
        editSearchProxyUser = findViewById(R.id.editSearchProxyUserRoleDataByAdminId);
        spinnerTypeOrder = findViewById(R.id.spinnerTypeProxyByAdminId);

        // get Data
        if (getIntent().getExtras() != null) {
            // Any extras switch the screen to proxy mode; if the key is absent the value is 0, and
            // checkStrTypeSearch then falls back to searchAll.
            proxyId = getIntent().getExtras().getInt("proxyId");
            typeSearch = "searchByProxyId";
        } else {
            proxyId = 0;
            // An empty mode fails validation on the first load: the search panel is shown with a
            // prompt to choose a search type, and no request is sent.
            typeSearch = "";
        }

        // handle Back Pressed
        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(ShowUserRoleProxyByAdmin.this,1);
        checkHandleBackPressed.appBackPressed();

        // checkProNotNet
        checkProNotNet = true;
        // checkNameUser
        checkNameUser = "";
        // editSearchProxyUser
        editSearchProxyUser.setText("");
        // textNameProxyAr
        textNameProxyAr.setText("");
        // The proxy name header stays hidden until a proxy search returns rows.
        textNameProxyAr.setVisibility(View.GONE);
        // RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(ShowUserRoleProxyByAdmin.this));
        // The adapter keeps the arrayList reference; each later change to the list is shown by
        // creating and setting a new adapter rather than notifying this one.
        adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
        recyclerView.setAdapter(adapter);

        // Create an ArrayAdapter using the string array and a default spinner layout.
        adapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.type_search_user_proxy, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinnerTypeOrder.setAdapter(adapterSpinner);
        // Spinner on item click listener
        spinnerTypeOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // For an ArrayAdapter the item id is the position, so the first entry (0) is
                // ignored, 1 starts searchAll and 2 opens the user name search.
                int id = (int) adapterSpinner.getItemId(position);
                getResultSearchType(id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first entry, which getResultSearchType ignores.
                spinnerTypeOrder.setSelection(0);
            }
        });

        // start App
        linearNotInter.setOnClickListener(view -> setLinearDetailsInterNet(proxyId));
        // Both the retry panel and the load-more panel re-run the current mode; a repeated search
        // keeps the list, so the request carries its size as the offset and fetches the next page.
        linearDetailsShow.setOnClickListener(view -> setLinearDetailsInterNet(proxyId));
        butSearch.setOnClickListener(view -> butStartByUserName());
        setLinearDetailsInterNet(proxyId);
    }

    private void setLinearDetailsInterNet(int id) {
        // Validation may reset the UI, clear the list or change typeSearch, so typeSearch is read
        // again afterwards for the request.
        if (checkStrTypeSearch(typeSearch,id)) {
            startShowUserProxy(typeSearch,editSearchProxyUser.getText().toString().trim(),id);
        }
    }

    private void getResultSearchType(int id) {
        if (id > 0) {
            if (id == 1) {
                setStrTypeStartAllUser();
            } else if (id == 2) {
                // editSearchProxyUser
                editSearchProxyUser.setText("");
                // checkNameUser
                checkNameUser = "";
                // linearSearchProxyUser
                linearSearchProxyUser.setVisibility(View.VISIBLE);
                // arrayList
                arrayList.clear();
                // RecyclerView
                adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
                recyclerView.setAdapter(adapter);
                // butStartByUserName
                butStartByUserName();
            }
        }
    }

    private void butStartByUserName() {
        if (CheckAllApp.checkInternetToast(ShowUserRoleProxyByAdmin.this)) {
            // Blank text sends nothing and only shows a toast; typeSearch and the list stay as
            // they were.
            if (!editSearchProxyUser.getText().toString().trim().isEmpty()) {
                // A button press always starts again from offset 0, because the list is cleared
                // before the request even when the name is unchanged. typeSearch and checkNameUser
                // are set first so that later retry and load-more taps repeat this name search.
                typeSearch = "searchByUserName";
                // checkNameUser
                checkNameUser = editSearchProxyUser.getText().toString().trim();
                // arrayList
                arrayList.clear();
                // RecyclerView
                adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
                recyclerView.setAdapter(adapter);
                // startShowUserProxy
                startShowUserProxy("searchByUserName",editSearchProxyUser.getText().toString().trim(),0);
            } else {
                CheckAllApp.setMesToastLong(ShowUserRoleProxyByAdmin.this,getString(R.string.text_search));
            }
        }
    }

    private void setStrTypeStartAllUser() {
        // Without a connection nothing is reset, so the previous list and mode stay.
        if (CheckAllApp.checkInternetToast(ShowUserRoleProxyByAdmin.this)) {
            // editSearchProxyUser
            editSearchProxyUser.setText("");
            // linearSearchProxyUser
            linearSearchProxyUser.setVisibility(View.GONE);
            // typeSearch
            typeSearch = "searchAll";
            // checkNameUser
            checkNameUser = "";
            // arrayList
            arrayList.clear();
            // RecyclerView
            adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
            recyclerView.setAdapter(adapter);
            // startShowUserProxy
            startShowUserProxy("searchAll","",0);
        }
    }

    /**
     * Resets the status panels, then posts one page request if the user is an admin and a
     * connection is available. A non-admin closes the screen, and a missing connection shows the
     * retry panel.
     */
    private void startShowUserProxy (String strTypeSearch,String strNameSearch, int proxyId) {
        // linearProgressAll
        linearProgressAll.setVisibility(View.GONE);
        // linearDetailsShow
        linearDetailsShow.setVisibility(View.GONE);
        // linearNotMoreDataShow
        linearNotMoreDataShow.setVisibility(View.GONE);
        // notMoreData
        notMoreData = true;
        // Admin
        if (CheckUserContext.roleAdmin(ShowUserRoleProxyByAdmin.this)) {
            // checkInternetInfo
            if (CheckAllApp.checkInternetToast(ShowUserRoleProxyByAdmin.this)) {
                // not linearNotInter
                linearNotInter.setVisibility(View.GONE);
                // AsyncTask
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("userId", String.valueOf(CheckUserContext.userId(ShowUserRoleProxyByAdmin.this)));
                stringHashMap.put("proxyId", String.valueOf(proxyId));
                // Row offset for paging: with 20 rows already listed the server gets rowId 20, and
                // after the list is cleared it gets 0.
                stringHashMap.put("rowId",String.valueOf(arrayList.size()));
                stringHashMap.put("typeSearch",strTypeSearch);
                stringHashMap.put("userName",strNameSearch);
                // The response comes back to onSetAsync tagged with startSearchUserProxyRole, the
                // only key this screen accepts.
                new AsyncSetDataServiceByHashMap(ShowUserRoleProxyByAdmin.this, this::onSetAsync, new ModelAsync(startSearchUserProxyRole,
                        new CheckVersionApp(ShowUserRoleProxyByAdmin.this).setSitUrl()
                                + "checkUserProxy/showAllProxyByAdmin.php",
                        stringHashMap)).execute();
            } else {
                // linearNotInter
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            // finish
            finish();
        }
    }

    /**
     * Every outcome except onAsyncProgress sets checkProNotNet back to true and hides the progress
     * panel. Anything other than a successful post, including a wrong key or an invalid model,
     * shows the retry panel.
     */
    private void onSetAsync (ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKeyAndStrAsync(modelAsync)) {
            if (modelAsync.getTypeKey().equals(startSearchUserProxyRole)) {
                if (modelAsync.getStrAsync().equals("onAsyncProgress")) {
                    checkProNotNet = false;
                    // linearProgressAll
                    linearProgressAll.setVisibility(View.VISIBLE);
                } else if (modelAsync.getStrAsync().equals("onAsyncPost")) {
                    checkProNotNet = true;
                    // linearProgressAll
                    linearProgressAll.setVisibility(View.GONE);
                    // check Result
                    if (CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        // Rows are added only here; a post that fails checkResultRequest leaves
                        // the list unchanged.
                        resultShowProxyUser(modelAsync.getStrJSON());
                    } else {
                        // linearNotInter
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                } else {
                    checkProNotNet = true;
                    // linearProgressAll
                    linearProgressAll.setVisibility(View.GONE);
                    // linearNotInter
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else {
                checkProNotNet = true;
                // linearProgressAll
                linearProgressAll.setVisibility(View.GONE);
                // linearNotInter
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            checkProNotNet = true;
            // linearProgressAll
            linearProgressAll.setVisibility(View.GONE);
            // linearNotInter
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    private void resultShowProxyUser(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // The NOT_DATA marker is tested first; otherwise result is read as an array, and an
            // empty array changes nothing. A missing result, or one that is neither, ends in the
            // JSONException branch, which only prints the trace.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                // linearNotMoreDataShow
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // Keeps setPosition from showing load-more again until the next request resets the
                // flag.
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0){
                JSONArray jsonArrayResult = jsonObject.getJSONArray("result");
                // A non-empty list means this page follows earlier ones, so the view scrolls to
                // where the new rows begin.
                if (arrayList.size() > 0) {
                   resultListSize(jsonArrayResult,arrayList.size());
                } else {
                    resultListSizeZero(jsonArrayResult);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * First page: appends the rows whose userId is new, then rebuilds the adapter. A missing key
     * or wrong type stops the loop; rows added before that stay in the list, but the adapter is
     * not rebuilt.
     */
    private void resultListSizeZero(JSONArray jsonArrayResult) {
        try {
            for (int i = 0; i < jsonArrayResult.length(); i++) {
                JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    arrayList.add(new ModelProxyUser(jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyId"),
                            jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("userName"),
                            jsonObject.getString("phoneUser"),
                            jsonObject.getString("emailUser"),
                            jsonObject.getString("imgUser"),
                            jsonObject.getString("role"),
                            jsonObject.getString("roleProxy"),
                            jsonObject.getString("branchProxyName"),
                            jsonObject.getString("functionProxyName"),
                            jsonObject.getString("proxyNameAr")));
                }
            }
            // RecyclerView
            adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
            recyclerView.setAdapter(adapter);
            // name Proxy
            checkNameProxyId(typeSearch,jsonArrayResult.getJSONObject(0).getString("proxyNameAr"),proxyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Later pages: same parsing as resultListSizeZero; adSize is the list size before this page,
     * which is also the index of its first added row.
     */
    private void resultListSize(JSONArray jsonArrayResult, int adSize) {
        try {
            for (int i = 0; i < jsonArrayResult.length(); i++) {
                JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    // Inserting at arrayList.size() appends to the end.
                    arrayList.add(arrayList.size(), new ModelProxyUser(jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyId"),
                            jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("userName"),
                            jsonObject.getString("phoneUser"),
                            jsonObject.getString("emailUser"),
                            jsonObject.getString("imgUser"),
                            jsonObject.getString("role"),
                            jsonObject.getString("roleProxy"),
                            jsonObject.getString("branchProxyName"),
                            jsonObject.getString("functionProxyName"),
                            jsonObject.getString("proxyNameAr")));
                }
            }
            // RecyclerView
            adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
            recyclerView.setAdapter(adapter);
            // Example: with 20 rows before and 15 new users, rows 20 to 34 are added and the view
            // jumps to row 20.
            recyclerView.scrollToPosition(adSize);
            // name Proxy
            checkNameProxyId(typeSearch,jsonArrayResult.getJSONObject(0).getString("proxyNameAr"),proxyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no listed row has this userId, so a user appears only once even if
     * overlapping pages return it again; each check scans the whole list. Example: with ids 5 and
     * 7 listed, an incoming 7 is skipped and a 9 is added.
     */
    private synchronized boolean checkItemArray(int userId) {
        if (arrayList.size() > 0) {
            for (ModelProxyUser listA : arrayList) {
                if (listA.getUserId() == userId) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Shows the proxy name only in proxy mode, with a positive proxyId and a name that passes
     * checkBooStr; every other case empties and hides the header.
     */
    private void checkNameProxyId(String strTypeSearch,String nameProxy, int proxyId) {
        if (CheckAllApp.checkBooStr(strTypeSearch) && strTypeSearch.equals("searchByProxyId")) {
            if (CheckAllApp.checkBooStr(nameProxy) && proxyId > 0) {
                // textNameProxyAr
                textNameProxyAr.setText(nameProxy);
                textNameProxyAr.setVisibility(View.VISIBLE);
            } else {
                // textNameProxyAr
                textNameProxyAr.setText("");
                textNameProxyAr.setVisibility(View.GONE);
            }
        } else {
            // textNameProxyAr
            textNameProxyAr.setText("");
            textNameProxyAr.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before every retry or load-more request and also tidies the UI for the mode. It returns
     * true and keeps the list when the same search repeats, so the next request asks for the
     * following page.
     */
    private boolean checkStrTypeSearch(String strTypeSearch, int proxyId) {
        if (strTypeSearch != null && !strTypeSearch.isEmpty()) {
            switch (strTypeSearch) {
                case "searchByUserName":
                    if (!editSearchProxyUser.getText().toString().trim().isEmpty()) {
                        // A name different from the last search clears the list, so paging starts
                        // at offset 0; the same name keeps the list and continues paging.
                        if (!editSearchProxyUser.getText().toString().trim().equals(checkNameUser)) {
                            // arrayList
                            arrayList.clear();
                            // RecyclerView
                            adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
                            recyclerView.setAdapter(adapter);
                            // checkNameUser
                            checkNameUser = editSearchProxyUser.getText().toString().trim();
                        }
                       return true;
                    } else {
                        // arrayList
                        arrayList.clear();
                        // RecyclerView
                        adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
                        recyclerView.setAdapter(adapter);
                        CheckAllApp.setMesToastLong(ShowUserRoleProxyByAdmin.this,getString(R.string.text_search));
                        return false;
                    }
                case "searchByProxyId":
                    // With a real proxy the list is kept, so taps load the next page. With 0 the
                    // mode becomes searchAll and the list is cleared for a fresh start.
                    if (proxyId > 0) {
                        // editSearchProxyUser
                        editSearchProxyUser.setText("");
                        // linearSearchProxyUser
                        linearSearchProxyUser.setVisibility(View.GONE);
                        // checkNameUser
                        checkNameUser = "";
                    } else {
                        // typeSearch
                        typeSearch = "searchAll";
                        // editSearchProxyUser
                        editSearchProxyUser.setText("");
                        // linearSearchProxyUser
                        linearSearchProxyUser.setVisibility(View.GONE);
                        // checkNameUser
                        checkNameUser = "";
                        // arrayList
                        arrayList.clear();
                        // RecyclerView
                        adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
                        recyclerView.setAdapter(adapter);
                    }
                return true;
                // Keeps the list, so the request continues after the rows already shown.
                case "searchAll":
                     // editSearchProxyUser
                     editSearchProxyUser.setText("");
                     // linearSearchProxyUser
                     linearSearchProxyUser.setVisibility(View.GONE);
                     // checkNameUser
                     checkNameUser = "";
                     return true;
                // Unknown mode: clears the list, shows the search panel and asks for a search type
                // without sending a request.
                default:
                    // editSearchProxyUser
                    editSearchProxyUser.setText("");
                    // linearSearchProxyUser
                    linearSearchProxyUser.setVisibility(View.VISIBLE);
                    // checkNameUser
                    checkNameUser = "";
                    // arrayList
                    arrayList.clear();
                    // RecyclerView
                    adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
                    recyclerView.setAdapter(adapter);
                    CheckAllApp.setMesToastLong(ShowUserRoleProxyByAdmin.this,getString(R.string.select_search_type));
                    return false;
            }
        } else {
            // editSearchProxyUser
            editSearchProxyUser.setText("");
            // linearSearchProxyUser
            linearSearchProxyUser.setVisibility(View.VISIBLE);
            // checkNameUser
            checkNameUser = "";
            // arrayList
            arrayList.clear();
            // RecyclerView
            adapter = new RecyclerAdapterProxyShow(ShowUserRoleProxyByAdmin.this, arrayList);
            recyclerView.setAdapter(adapter);
            CheckAllApp.setMesToastLong(ShowUserRoleProxyByAdmin.this,getString(R.string.select_search_type));
            return false;
        }
    }

    /**
     * Runs when the last row is bound and there are at least two rows. It shows the load-more
     * panel only if the server has not answered NOT_DATA and no request is running. It never hides
     * the panel; startShowUserProxy does that before each request.
     */
    private void setPosition(int position) {
        if (position > 0 && arrayList.size() > 0) {
            if (notMoreData && checkProNotNet) {
                // linearNotMoreDataShow
                linearNotMoreDataShow.setVisibility(View.GONE);
                // linearDetailsShow
                linearDetailsShow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the full user record only for an admin, a positive userId and an available connection;
     * otherwise nothing is opened.
     */
    private void showAllUserUserIdByAdmin(int userId) {
        if (CheckUserContext.roleAdmin(ShowUserRoleProxyByAdmin.this)) {
            if (userId > 0) {
                if (CheckAllApp.checkInternetToast(ShowUserRoleProxyByAdmin.this)) {
                    Intent intent = new Intent(ShowUserRoleProxyByAdmin.this, SearchShowUpdateDataAllUser.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Binds ModelProxyUser rows. listA is the activity's arrayList, so every adapter set on the
     * view reads the same rows.
     */
    public class RecyclerAdapterProxyShow extends RecyclerView.Adapter<RecyclerAdapterProxyShow.MyViewHolder> {

        private final Activity activity;
        private final ArrayList<ModelProxyUser> listA;

        RecyclerAdapterProxyShow(Activity activity, ArrayList<ModelProxyUser> listA) {
            this.activity = activity;
            this.listA = listA;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private final TextView textUserName;
            private final TextView textPhoneUser;
            private final TextView textEmailUser;
            private final ImageView img;
            private final TextView textUserRole;
            private final TextView textUserRoleProxy;

            private final TextView textCompanyName;
            private final TextView textBranch;
            private final TextView textFunction;

            private final CardView cardViewCallLivePhone;
            private final CardView cardViewCallWhatsAppPhone;
            private final CardView cardViewCallWhatsAppBusinessPhone;
            private final LinearLayout linearShowProfileUser;
            private final CardView cardViewSendLiveEmail;

            MyViewHolder(View view) {
                super(view);

                textUserName = view.findViewById(R.id.textNameUserShowProxyByAdminId);

                textPhoneUser = view.findViewById(R.id.textPhoneUserShowProxyByAdminId);

                textEmailUser = view.findViewById(R.id.textEmailUserShowProxyByAdminId);

                img = view.findViewById(R.id.imgShowProxyByAdminId);

                textUserRole = view.findViewById(R.id.textShowRoleShowAdminId);

                textUserRoleProxy = view.findViewById(R.id.textShowRoleShowProxyAdminId);

                textCompanyName = view.findViewById(R.id.textCompanyNameShowProxyByAdminId);

                textBranch = view.findViewById(R.id.textBranchShowProxyAdminId);

                textFunction = view.findViewById(R.id.textFunctionShowProxyAdminId);

                cardViewCallLivePhone = view.findViewById(R.id.cardViewCallLivePhoneId);

                cardViewCallWhatsAppPhone = view.findViewById(R.id.cardViewCallWhatsAppPhoneId);

                cardViewCallWhatsAppBusinessPhone = view.findViewById(R.id.cardViewCallWhatsAppBusinessPhoneId);

                linearShowProfileUser = view.findViewById(R.id.linearShowProfileUserProxyByAdminId);

                cardViewSendLiveEmail = view.findViewById(R.id.cardViewSendLiveEmailId);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_show_proxy_by_admin, parent, false);
            return new MyViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Position
            if (position > 0 && position == arrayList.size() - 1) {
                setPosition(position);
            }
            holder.textUserName.setText(CheckAllApp.strLenEmp(listA.get(position).getNameUser(),70));
            holder.textPhoneUser.setText(CheckAllApp.strLenEmp(listA.get(position).getPhoneUser(),70));
            holder.textEmailUser.setText(CheckAllApp.strLenEmp(listA.get(position).getEmailUser(),70));
            holder.textCompanyName.setText(CheckAllApp.strLenEmp(listA.get(position).getProxyNameAr(),70));
            holder.textBranch.setText(CheckAllApp.strCheckInfoStr(getString(R.string.this_branch_note),listA.get(position).getBranchProxyName()));
            holder.textFunction.setText(CheckAllApp.strCheckInfoStr(getString(R.string.function_user_not),listA.get(position).getFunctionProxyName()));

            // Check Role User
            checkRoleUser(holder, listA.get(position).getRole());
            // Check Role Proxy
            checkRoleProxyUser(holder,listA.get(position).getProxyId(),listA.get(position).getProxyUserId(),listA.get(position).getRoleProxy());
            // image
            CheckDataFile.setPicassoImageCircular(activity,holder.img,100, 100,
                    CheckUserActivity.checkImageUser(activity,listA.get(position).getImgUser()));

            // CardView Call Live Phone
            holder.cardViewCallLivePhone.setOnClickListener(view -> CheckActionIntent.setCheckCallPhone(activity,listA.get(position).getPhoneUser()));

            // CardView ViewCallWhatsApp
            holder.cardViewCallWhatsAppPhone.setOnClickListener(view -> CheckActionIntent.setCheckPhoneWhatsApp(activity,listA.get(position).getPhoneUser()));

            // CardView ViewCallWhatsAppBusiness
            holder.cardViewCallWhatsAppBusinessPhone.setOnClickListener(view -> CheckActionIntent.setCheckPhoneWhatsAppBusiness(activity,listA.get(position).getPhoneUser()));

            // CardView Send Live Email
            holder.cardViewSendLiveEmail.setOnClickListener(view -> CheckActionIntent.setCheckSendEmail(activity,listA.get(position).getEmailUser()));

            // LinearLayout Show Profile User
            holder.linearShowProfileUser.setOnClickListener(view -> showAllUserUserIdByAdmin(listA.get(position).getUserId()));
        }

        @Override
        public int getItemCount() {
            return listA.size();
        }

        /**
         * Maps the account role to a label and colour; an unknown role, or one that fails
         * checkBooStr, shows the no-role label in myColor28.
         */
        private void checkRoleUser(MyViewHolder holder, String roleUser) {
            if (CheckAllApp.checkBooStr(roleUser)) {
                switch (roleUser) {
                    case "adminTop":
                        // textUserRole
                        holder.textUserRole.setText(getString(R.string.admin_general));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor52);
                        break;
                    case "userOver":
                        // textUserRole
                        holder.textUserRole.setText(getString(R.string.over_general));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor53);
                        break;
                    case "userEnabled":
                        // textUserRole
                        holder.textUserRole.setText(getString(R.string.user));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.black);
                        break;
                    case "userChilled":
                        // textUserRole
                        holder.textUserRole.setText(getString(R.string.attended));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColorRed);
                        break;
                    case "userNotEnabled":
                        // textUserRole
                        holder.textUserRole.setText(getString(R.string.inactive));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor54);
                        break;
                    default:
                        // textUserRole
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor28);
                        holder.textUserRole.setText(getString(R.string.user_not_role));
                        break;
                }
            } else {
                // textUserRole
                CheckLayoutParams.setTextDataColor(activity, holder.textUserRole, R.color.myColor28);
                holder.textUserRole.setText(getString(R.string.user_not_role));
            }
        }

        /**
         * The proxy role is shown only when the row's proxyId is positive and equals its
         * proxyUserId. In every other case, including NotRoleProxy and unknown roles, the row
         * shows the no-role label in black.
         */
        private void checkRoleProxyUser(MyViewHolder holder,int proxyAdminId, int proxyUserId, String roleProxyUser) {
            // Example: proxyId 4 with proxyUserId 4 and role proxyOver shows the over label, while
            // proxyUserId 0 shows no role.
            if (CheckAllApp.checkBooStr(roleProxyUser) && proxyAdminId > 0 && proxyAdminId == proxyUserId) {
                switch (roleProxyUser) {
                    case "proxyAdmin":
                        // textUserRoleProxy
                        holder.textUserRoleProxy.setText(getString(R.string.admin_prod));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.myColor52);
                        break;
                    case "proxyOver":
                        // textUserRoleProxy
                        holder.textUserRoleProxy.setText(getString(R.string.over_prod));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.myColor53);
                        break;
                    case "NotRoleProxy":
                        // textUserRoleProxy
                        holder.textUserRoleProxy.setText(getString(R.string.non_role));
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.black);
                        break;
                    default:
                        // textUserRoleProxy
                        CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.black);
                        holder.textUserRoleProxy.setText(getString(R.string.non_role));
                        break;
                }
            } else {
                // textUserRoleProxy
                CheckLayoutParams.setTextDataColor(activity, holder.textUserRoleProxy, R.color.black);
                holder.textUserRoleProxy.setText(getString(R.string.non_role));
            }
        }
    }
}
