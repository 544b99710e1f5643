/*
 * Shows an administrator a paged list of paid-service user records and lets them copy, share,
 * activate, disable or delete entries. onCreate wires the views, binds the shared arrayListUser to
 * the adapter and starts an all-users search. getDataRequest turns the list size into a paging
 * request, and SetDataShowRolePriceAdmin posts it and routes the reply to a start or list parser
 * that appends only new priceIds. Row actions arrive through onUserSearchPaidUser; role changes
 * pass a confirmation dialog and setMapData, run in SetDataUpdateRolePriceAdmin, and end by
 * replacing or removing the row at the stored position. typeSearch, userName and notMoreData carry
 * the current query and paging state between these calls.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.CopyText;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InterfaceSearchUserPaid, and the activity itself is handed to the adapter at
 * construction; onUserSearchPaidUser receives each action as a ModelAsync whose typeData names it.
 */
public class ShowUserPaidAdminRole extends AppCompatActivity implements InterfaceSearchUserPaid {


    /**
     * Final so the adapter keeps the same list object; searches clear it instead of reassigning
     * it. Entries stay unique by priceId through checkUserId, and its size is the row offset sent
     * for the next page.
     */
    final ArrayList<ModelDataPaidUser> arrayListUser = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerSearchPaidRoleUser adapter;
    RecyclerView.LayoutManager layoutManager;


    EditText editSearchUser;
    ProgressBar proSearch, proShowDetails;
    LinearLayout linearAllList, linearDetails, linearNotMoreData;
    RelativeLayout relativeNotCon;
    Button butSearchByUserName, butShowByAll;
    CheckVersionApp checkApp;
    CheckUser checkUser;
    /**
     * True while more pages may exist; set false on a NOT_DATA or NOT_TYPE_DATA reply, reset to
     * true by each new search, and read by the endList action to decide whether the load-more
     * panel appears.
     */
    boolean notMoreData;
    /**
     * Either "searchAll" or "searchByUserName"; it is sent with every page request, together with
     * userName, so later pages continue the same query.
     */
    String typeSearch;
    String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_price_admin_role);
        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);

        editSearchUser = findViewById(R.id.editSearchRoleUserPriceAdminId);
        butSearchByUserName = findViewById(R.id.butSearchByUserNamePriceAdminId);
        butShowByAll = findViewById(R.id.butShowUserByAllPriceAdminId);
        linearAllList = findViewById(R.id.linearRoleUserPriceAdminId);
        recyclerView = findViewById(R.id.recyclerRoleUserPriceAdminId);
        proSearch = findViewById(R.id.proRoleUserPriceAdminId);
        relativeNotCon = findViewById(R.id.conectNotRoleUserPriceAdminId);
        proShowDetails = findViewById(R.id.proShowDetailsRoleUserPriceAdminId);
        linearDetails = findViewById(R.id.linearSearchRoleUserPriceAdminDetailsId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataSearchRoleUserPriceAdminDetailsId);

        // Every panel starts hidden and is revealed only by the first request or its reply.
        linearAllList.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        proSearch.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        proShowDetails.setVisibility(View.GONE);

        typeSearch = "";
        notMoreData = true;
        userName = "";

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter gets this activity, for action callbacks, and the very list that the parsers
        // fill.
        adapter = new RecyclerSearchPaidRoleUser(this, arrayListUser);
        recyclerView.setAdapter(adapter);


        butSearchByUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butStartByUserName();
            }
        });


        butShowByAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butStartByAllUser();
            }
        });


        // Tapping the connection-error panel repeats the request; since the offset comes from the
        // list size, a retry continues from the rows already loaded.
        relativeNotCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });


        // linearDetails serves as the load-more control: a tap fetches the next page through the
        // same getDataRequest path.
        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        // Loads all users at once; without a connection or the roleAdminOver check this does
        // nothing, so every panel stays hidden.
        butStartByAllUser();

    }


    /**
     * Starts a fresh all-users listing. It resets notMoreData, typeSearch and userName, empties
     * the list and the search field, and shows only the search button. It does nothing silently
     * when offline or when roleAdminOver fails.
     */
    private void butStartByAllUser() {
        if (checkApp.checkConnection()) {
            if (checkUser.roleAdminOver()) {
                notMoreData = true;
                typeSearch = "searchAll";
                userName = "";
                // Clearing and notifying before the request removes stale rows at once and makes
                // getDataRequest see an empty list, so it asks for the "dataStart" page.
                arrayListUser.clear();
                adapter.notifyDataSetChanged();
                butSearchByUserName.setVisibility(View.VISIBLE);
                butShowByAll.setVisibility(View.GONE);
                editSearchUser.setText("");
                getDataRequest();
            }
        }
    }


    /**
     * Starts a user-name search from the trimmed field text, so "  ali " is sent as "ali". There
     * is no role check here; getDataRequest performs it before any request.
     */
    private void butStartByUserName() {
        if (checkApp.checkConnection()) {
            if (!editSearchUser.getText().toString().trim().isEmpty()) {
                typeSearch = "searchByUserName";
                userName = editSearchUser.getText().toString().trim();
                notMoreData = true;
                arrayListUser.clear();
                adapter.notifyDataSetChanged();
                butSearchByUserName.setVisibility(View.GONE);
                butShowByAll.setVisibility(View.VISIBLE);
                getDataRequest();
            } else {
                // Blank or whitespace-only text shows this toast and leaves the current list and
                // state unchanged.
                Toast.makeText(this, getString(R.string.texe_search_phone_code), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Hides all status panels, then either shows the not-connected panel or requests a page. The
     * list size chooses the kind: with 20 rows loaded it sends row 20 as "dataList"; with none it
     * sends row 1 as "dataStart".
     */
    private void getDataRequest() {

        proSearch.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);

        if (checkApp.checkConnection()) {
            if (checkUser.roleAdminOver()) {
                proSearch.setVisibility(View.VISIBLE);
                if (arrayListUser.size() > 0) {
                    getShowStartUser(arrayListUser.size(), "dataList");
                } else {
                    getShowStartUser(1, "dataStart");
                }
            } else {
                // A failed role check shows the same not-connected panel as a missing connection.
                relativeNotCon.setVisibility(View.VISIBLE);
            }
        } else {
            relativeNotCon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the POST parameters. type is sent to the server and is also stored in the ModelAsync,
     * so onPostExecute knows which parser to use for the reply.
     */
    private void getShowStartUser(int row, String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(checkUser.userId()));
        hashMap.put("userRow", String.valueOf(row));
        hashMap.put("typeSearch", typeSearch);
        hashMap.put("userName", userName);
        hashMap.put("typeData", type);

        SetDataShowRolePriceAdmin setDataShowAll = new SetDataShowRolePriceAdmin(this
                , new ModelAsync(checkApp.setSitUrl() + "userService/searchUserPriceRoleByAdmin.php"
                , type, hashMap));

        setDataShowAll.execute();
    }


    /**
     * A static nested task that holds the activity only through a WeakReference, so a pending
     * request does not keep it alive. Both main-thread callbacks return early when the activity is
     * gone or finishing.
     */
    private static class SetDataShowRolePriceAdmin extends AsyncTask<Void, Void, String> {

        private final WeakReference<ShowUserPaidAdminRole> activityReference;
        final ModelAsync modelAsync;

        SetDataShowRolePriceAdmin(ShowUserPaidAdminRole activity, ModelAsync modelAsync) {
            activityReference = new WeakReference<>(activity);
            this.modelAsync = modelAsync;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ShowUserPaidAdminRole activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
                return;
            }

            // While the page loads, the spinner shows and the list is hidden; the reply handlers
            // make the list visible again.
            activity.proSearch.setVisibility(View.VISIBLE);
            activity.linearAllList.setVisibility(View.GONE);

        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread and only returns the raw reply string; it never touches
            // views.
            return new RequestHandler().sendPostRequestException(modelAsync.getSetSitUrl(), modelAsync.getHashMap());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            ShowUserPaidAdminRole activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.proSearch.setVisibility(View.GONE);

            // SetAllMethodApp.checkResultRequest decides whether the reply is usable; if not, the
            // list stays hidden and the retry panel appears.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.getResultUser(s, modelAsync.getTypeData());
            } else {
                activity.linearAllList.setVisibility(View.GONE);
                activity.relativeNotCon.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Sends the reply to the parser matching the request kind; any other typeData is ignored.
     */
    private void getResultUser(String result, String typeData) {
        if (typeData.equals("dataStart")) {
            getResultUserStart(result);
        } else if (typeData.equals("dataList")) {
            getResultUserList(result);
        }
    }


    /**
     * The "result" field holds either a status string or an array of records. FAILE or EMPTY shows
     * a toast and closes the activity, and NOT_DATA marks the end of the data. Otherwise the array
     * entries are appended. Any other string makes getJSONArray throw, and the catch only logs it.
     */
    private void getResultUserStart(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreData.setVisibility(View.VISIBLE);
                linearAllList.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {

                for (int i = 0; i < jsonObject.getJSONArray("result").length(); i++) {

                    // Entries whose priceId is already listed are skipped, so overlapping pages do
                    // not produce duplicate rows.
                    if (checkUserId(jsonObject.getJSONArray("result").getJSONObject(i).getInt("priceId"))) {
                        arrayListUser.add(new ModelDataPaidUser(jsonObject.getJSONArray("result").getJSONObject(i).getInt("priceId"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userName"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userPhone"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userSerialNumber"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userMacAddress"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("codeUserPrice"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("startYear"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("startMonth"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("startDay"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("rolePriceUser"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("rowDay")));
                    }
                }

                // A full refresh fits here because the start page fills a list that was just
                // cleared.
                adapter.notifyDataSetChanged();
                linearAllList.setVisibility(View.VISIBLE);
            }


        } catch (Exception err) {
            err.printStackTrace();
        }
    }


    /**
     * Parses a follow-up page the same way as the start page. It also handles NOT_TYPE_DATA, which
     * ends paging and explains the reason in a dialog.
     */
    private void getResultUserList(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_TYPE_DATA")) {
                linearAllList.setVisibility(View.VISIBLE);
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_type_role));
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearAllList.setVisibility(View.VISIBLE);
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {

                // The size before appending anchors the range notification. Example: with 20 rows
                // and a page of 12, of which 2 are duplicates, it calls
                // notifyItemRangeInserted(20, 10).
                int oldSize = arrayListUser.size();

                for (int i = 0; i < jsonObject.getJSONArray("result").length(); i++) {

                    if (checkUserId(jsonObject.getJSONArray("result").getJSONObject(i).getInt("priceId"))) {
                        arrayListUser.add(new ModelDataPaidUser(jsonObject.getJSONArray("result").getJSONObject(i).getInt("priceId"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userName"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userPhone"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userSerialNumber"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("userMacAddress"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("codeUserPrice"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("startYear"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("startMonth"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("startDay"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getString("rolePriceUser"),
                                jsonObject.getJSONArray("result").getJSONObject(i).getInt("rowDay")));
                    }
                }

                adapter.notifyItemRangeInserted(oldSize, arrayListUser.size() - oldSize);
                linearAllList.setVisibility(View.VISIBLE);
            }


        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    // Returns true when no entry with this priceId is in the list yet
    private synchronized boolean checkUserId(int priceId) {

        // Starts as "new"; an empty list returns true without scanning. Each call scans the whole
        // list, so a page of k entries costs k full scans.
        boolean value_entred = true;

        if (arrayListUser.size() > 0) {
            for (ModelDataPaidUser obj : arrayListUser) {
                if (obj.getPriceId() == priceId) {
                    value_entred = false;
                    break;
                }
            }
        }
        return value_entred;
    }

    /**
     * Acts on one row according to typeData. Copy and share act locally. Activating, disabling and
     * deleting go through the confirmation dialog; disabling and deleting also require
     * checkUser.roleAdmin(), while setMapData later checks roleAdminOver.
     */
    @Override
    public void onUserSearchPaidUser(ModelAsync modelAsync) {

        switch (modelAsync.getTypeData()) {

            case "copyCode":
                CopyText.setCopyStr(this, modelAsync.getModelDataPriceUser().getCodeUserPrice());
                break;
            case "copyAll":
                setStartCopeAll(modelAsync.getModelDataPriceUser());
                break;
            case "shartInfoRole":
                setStartShartInfo(modelAsync.getModelDataPriceUser());
                break;
            // Activation has no roleAdmin check here, unlike disabling and deleting.
            case "userPriceActive":
                setShowDataRoleNow(modelAsync, getString(R.string.ok_accpet_price_role));
                break;
            case "userPriceDisabled":
                if (checkUser.roleAdmin()) {
                    setShowDataRoleNow(modelAsync, getString(R.string.disabled_role_price));
                } else {
                    SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_role_user));
                }
                break;

            case "deleteRoleUser":
                if (checkUser.roleAdmin()) {
                    setShowDataRoleNow(modelAsync, getString(R.string.delete_exp));
                } else {
                    SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_role_user));

                }
                break;

            // Reported when the list end is reached. The load-more panel is shown only when rows
            // exist and notMoreData is still true; otherwise the panels are left as they are.
            case "endList":
                if (arrayListUser.size() > 0) {
                    if (notMoreData) {
                        linearNotMoreData.setVisibility(View.GONE);
                        linearDetails.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds a multi-line text: each label on its own line followed by its value, the start date
     * as year - month - day, and the day count. CopyText.setCopyStr then copies it.
     */
    private void setStartCopeAll(ModelDataPaidUser model) {
        String str_show_note = getString(R.string.name_note) + "\n"
                + model.getUserName() + "\n"
                + getString(R.string.phone_nota) + "\n"
                + model.getUserPhone() + "\n"
                + getString(R.string.serial_show) + "\n"
                + model.getUserSerialNumber() + "\n"
                + getString(R.string.mac_show) + "\n"
                + model.getUserMacAddress() + "\n"
                + getString(R.string.price_user_code_nota) + "\n"
                + model.getCodeUserPrice() + "\n"
                + getString(R.string.acion_date) + " " + model.getStartYear()
                + " - " + model.getStartMonth() + " - " + model.getStartDay() + "\n"
                + getString(R.string.num_day_price) + " "
                + model.getRowDay() + "\n";

        CopyText.setCopyStr(this, str_show_note);
    }


    /**
     * Shares only name, phone and code, leaving out serial number, MAC address, date and day
     * count.
     */
    private void setStartShartInfo(ModelDataPaidUser model) {
        String str_show_note = getString(R.string.name_note) + "\n"
                + model.getUserName() + "\n"
                + getString(R.string.phone_nota) + "\n"
                + model.getUserPhone() + "\n"
                + getString(R.string.price_user_code_nota) + "\n"
                + model.getCodeUserPrice() + "\n";


        checkApp.shareStr(str_show_note);
    }

    /**
     * Follows the same weak-reference pattern as the list task. On an unusable reply, though, it
     * shows the list again with a network dialog instead of the retry panel, because the rows
     * already loaded are still valid.
     */
    private static class SetDataUpdateRolePriceAdmin extends AsyncTask<Void, Void, String> {

        private final WeakReference<ShowUserPaidAdminRole> activityReference;
        final ModelAsync modelAsync;

        SetDataUpdateRolePriceAdmin(ShowUserPaidAdminRole activity, ModelAsync modelAsync) {
            activityReference = new WeakReference<>(activity);
            this.modelAsync = modelAsync;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ShowUserPaidAdminRole activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.proSearch.setVisibility(View.VISIBLE);
            activity.linearAllList.setVisibility(View.GONE);

        }

        @Override
        protected String doInBackground(Void... voids) {
            return new RequestHandler().sendPostRequestException(modelAsync.getSetSitUrl(), modelAsync.getHashMap());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            ShowUserPaidAdminRole activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.proSearch.setVisibility(View.GONE);

            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.getDataUpdateRoleAdminResult(s, modelAsync);
            } else {
                activity.linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(activity, activity.getString(R.string.close), activity.getString(R.string.not_conect_notwark));
            }
        }
    }


    /**
     * Asks for confirmation with the given message. Only the positive button continues to
     * setMapData; the negative button just closes the dialog.
     */
    public void setShowDataRoleNow(final ModelAsync modelAsync, String str) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setMapData(modelAsync);
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();

    }


    private void setMapData(ModelAsync modelAsync) {

        // When the requested action equals the row's current rolePriceUser, no request is sent and
        // a dialog says the data is already the same.
        if (!modelAsync.getTypeData().equals(modelAsync.getModelDataPriceUser().getRolePriceUser())) {
            // Without a connection or the roleAdminOver check, the confirmed action is dropped
            // silently.
            if (checkApp.checkConnection()) {
                if (checkUser.roleAdminOver()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", String.valueOf(checkUser.userId()));
                    hashMap.put("priceId", String.valueOf(modelAsync.getModelDataPriceUser().getPriceId()));
                    hashMap.put("typeData", modelAsync.getTypeData());


                    // The ModelAsync keeps positionId and the original model so the reply handler
                    // can find the row and check that it is still the same record.
                    SetDataUpdateRolePriceAdmin setDateUpdate = new SetDataUpdateRolePriceAdmin(this
                            , new ModelAsync(checkApp.setSitUrl() + "userService/updatePriceRoleByAdmin.php"
                            , modelAsync.getTypeData()
                            , modelAsync.getPositionId()
                            , hashMap
                            , modelAsync.getModelDataPriceUser()));
                    setDateUpdate.execute();

                }
            }
        } else {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.date_equ_data_list));
        }


    }

    /**
     * Maps each status to a dialog, and each branch makes the list visible again because
     * onPreExecute hid it. FAILE closes the activity and DELETE_USER removes the row. Any other
     * reply that PaidServicesJson.checkLenOne accepts is read as the updated record.
     */
    private void getDataUpdateRoleAdminResult(String result, ModelAsync modelAsync) {
        try {

            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                linearAllList.setVisibility(View.VISIBLE);
                // EMPTY shows its dialog here; the list is made visible both before and after it.
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.voe_data_back));
                linearAllList.setVisibility(View.VISIBLE);
            } else if (jsonObject.getString("result").equals("NOT_USER")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_user_price));
            } else if (jsonObject.getString("result").equals("NOT_ROLE")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_role_user));
            } else if (jsonObject.getString("result").equals("NOT_TYPE_DATA")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_type_role));
            } else if (jsonObject.getString("result").equals("EQL_DATA")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.date_equ_data_list));
            } else if (jsonObject.getString("result").equals("NOT_DATA_EXIT")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_exit_data));
            } else if (jsonObject.getString("result").equals("DELETE_USER")) {
                resultDeleteUserRole(modelAsync.getModelDataPriceUser().getPriceId(), modelAsync.getPositionId());
            } else if (jsonObject.getString("result").equals("NOT_DELETE") || jsonObject.getString("result").equals("NOT_RENEWAL")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_conect_option));
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearAllList.setVisibility(View.VISIBLE);
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.dont_data));
            } else {
                if (PaidServicesJson.checkLenOne(result)) {
                    JSONArray jsonArray = PaidServicesJson.jsonArrayThrows(result);
                    // The updated record replaces the row at the position stored when the action
                    // began.
                    updateRoleUser(jsonArray, modelAsync.getModelDataPriceUser().getPriceId(), modelAsync.getPositionId());
                } else {
                    linearAllList.setVisibility(View.VISIBLE);
                    SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_conect_notwark));
                }
            }

        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    /**
     * Replaces the row only when the priceId at that position still matches, which protects
     * against the list having changed since the action started. The notification and the success
     * toast run either way.
     */
    private void updateRoleUser(JSONArray jsonArray, int id, int position) {
        try {
            if (id == arrayListUser.get(position).getPriceId()) {
                linearAllList.setVisibility(View.VISIBLE);
                // Element 0 of the array is taken as the whole updated record, with every field
                // re-read from the server.
                arrayListUser.set(position, new ModelDataPaidUser(jsonArray.getJSONObject(0).getInt("priceId")
                        , jsonArray.getJSONObject(0).getString("userName")
                        , jsonArray.getJSONObject(0).getString("userPhone")
                        , jsonArray.getJSONObject(0).getString("userSerialNumber")
                        , jsonArray.getJSONObject(0).getString("userMacAddress")
                        , jsonArray.getJSONObject(0).getString("codeUserPrice")
                        , jsonArray.getJSONObject(0).getInt("startYear")
                        , jsonArray.getJSONObject(0).getInt("startMonth")
                        , jsonArray.getJSONObject(0).getInt("startDay")
                        , jsonArray.getJSONObject(0).getString("rolePriceUser")
                        , jsonArray.getJSONObject(0).getInt("rowDay")));
            }

            adapter.notifyDataSetChanged();

            Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    private void resultDeleteUserRole(int id, int position) {
        // Removes the row only when the stored position still holds the same priceId; otherwise
        // nothing changes and no toast appears.
        if (id == arrayListUser.get(position).getPriceId()) {
            linearAllList.setVisibility(View.VISIBLE);
            arrayListUser.remove(position);
            adapter.notifyDataSetChanged();
            Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
        }
    }

}
