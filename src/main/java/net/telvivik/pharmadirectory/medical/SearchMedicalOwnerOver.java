/*
 * Lets a user search other users by a text query and invite one of them to a medical record as
 * "owner" or "over". A search goes through ShowRowUser, which posts the query, the medical id, the
 * current user id and the number of rows already shown to the server. The rows it returns are
 * appended to arrayListUser, the list behind the RecyclerSearchAddUserMed adapter. The adapter
 * reports back through onUser: "endList" offers a "see more" row that requests the next page, and
 * the other keys either open AddUserMedDialog or send the invitation through SetAddUserMedical,
 * which closes the activity on success. The getList flag is set while either task runs, so a load
 * already in progress blocks "endList" from changing the paging rows.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onUser is the InterSearch callback the adapter uses; every server call here runs in one of the
 * two nested AsyncTasks.
 */
public class SearchMedicalOwnerOver extends AppCompatActivity implements InterSearch {
    LinearLayout linearAllList, linearDetails, linearNotMoreData;
    EditText editSearchUser;
    Button butSearch;
    /**
     * searchUser keeps the last submitted query so paging repeats the same search, and notData
     * becomes "NOT_MORE_DATA" once the server answers NOT_DATA.
     */
    String roleType, searchUser, notData;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerSearchAddUserMed adapter;
    /**
     * The adapter holds this same list, so it is only cleared and appended in place, each change
     * followed by notifyDataSetChanged.
     */
    final ArrayList<ModelUser> arrayListUser = new ArrayList<>();

    ProgressBar proSearch, proShowDetails;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    RelativeLayout relativeNotCon;
    int medicalId;
    /**
     * True from a task's onPreExecute until its onPostExecute.
     */
    boolean getList;
    AddUserMedDialog addUserMedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_medical_user_owner_over);
        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);
        // The launching intent must carry both extras; roleType decides whether this user may send
        // invitations.
        medicalId = getIntent().getExtras().getInt("medicalId");
        roleType = getIntent().getExtras().getString("roleType");
        editSearchUser = findViewById(R.id.editSearchAddUserMedId);
        butSearch = findViewById(R.id.butAddUserMedId);
        linearAllList = findViewById(R.id.linearShowUserMedById);
        recyclerView = findViewById(R.id.recyclerShowAddMedUserId);
        proSearch = findViewById(R.id.proShowUserAddMedId);
        relativeNotCon = findViewById(R.id.conectNotShowAddMedUserId);
        notData = "";
        proShowDetails = findViewById(R.id.proShowDetailsAddMedId);
        linearDetails = findViewById(R.id.linearSearchAddMedUserDetailsId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataSearchAddMedUserDetailsId);
        // Every result, progress and paging panel starts hidden, so only the search box and button
        // show until a search runs.
        linearAllList.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        proSearch.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        proShowDetails.setVisibility(View.GONE);
        searchUser = "";
        getList = false;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerSearchAddUserMed(this, arrayListUser);
        recyclerView.setAdapter(adapter);
        butSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butStartSearch();
            }
        });
        // Tapping the no-connection panel retries the search with whatever text is in the box.
        relativeNotCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butStartSearch();
            }
        });
        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearDetailsSearch();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onUser(ModelMedical model) {
        // The adapter chooses the action by key; keys not listed here do nothing.
        switch (model.getStrKey()) {
            case "startAddUser":
                // asyId1 arrives as userId and must equal medicalId in checkDataNowAddUser; asyId2
                // is the user being invited.
                checkDataNowAddUser(model.getDataName1(), model.getMedicalAsy().getAsyId1(), model.getMedicalAsy().getAsyId2());
                break;
            case "onButAddUser":
                setRecDataAddDialog(model.getDataName1(), model.getMedicalAsy().getAsyId1());
                break;
            case "endList":
                // Reacts only when rows exist and no load is running, so reaching the bottom
                // during a fetch does not show the "more" row.
                if (arrayListUser.size() > 0 && !getList) {
                    // While more pages may exist, connectivity chooses between the "more" row and
                    // the no-more-data panel.
                    if (!notData.equals("NOT_MORE_DATA")) {
                        if (CheckAllApp.checkInternet(SearchMedicalOwnerOver.this)) {
                            linearDetails.setVisibility(View.VISIBLE);
                            linearNotMoreData.setVisibility(View.GONE);
                        } else {
                            linearNotMoreData.setVisibility(View.VISIBLE);
                            linearDetails.setVisibility(View.GONE);
                        }
                    }
                    if (CheckAllApp.checkInternet(SearchMedicalOwnerOver.this)) {
                        linearDetails.setVisibility(View.VISIBLE);
                    }
                }
                break;

        }

    }

    /*حدث عند الضغط على الدعوة*/
    private void setRecDataAddDialog(String userRole, int userOwnerId) {
        // Goes on only when checkUserRoleReasonAction returns true; then the stored roleType must
        // be "owner" or the account must be an admin.
        if (CheckUserActivity.checkUserRoleReasonAction(SearchMedicalOwnerOver.this, true)) {
            if (!roleType.equals("owner") && !checkUser.roleAdmin()) {
                Toast.makeText(SearchMedicalOwnerOver.this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
            } else {
                // The dialog receives the role, this medical id and the chosen user's id.
                addUserMedDialog = new AddUserMedDialog(SearchMedicalOwnerOver.this, userRole, medicalId, userOwnerId);
                addUserMedDialog.show();
            }
        }
    }

    /*التحقق من ارسال دعوة*/
    private void checkDataNowAddUser(String userRole, int userId, int userOwnerId) {
        if (CheckUserActivity.checkUserRoleReasonAction(SearchMedicalOwnerOver.this, true)) {
            if (!roleType.equals("owner") && !checkUser.roleAdmin()) {
                Toast.makeText(SearchMedicalOwnerOver.this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
            } else if (medicalId != userId || checkUser.userId() <= 0 || userOwnerId <= 0 || checkUser.userId() == userOwnerId) {
            } else {
                // Only the "owner" and "over" roles are sent; any other value shows the not_stand
                // toast.
                if (userRole.equals("owner") || userRole.equals("over")) {
                    if (CheckAllApp.checkInternet(SearchMedicalOwnerOver.this)) {
                        // The request carries the current date and time from CheckAllApp along
                        // with the medical, sender and target ids.
                        new SetAddUserMedical(SearchMedicalOwnerOver.this, checkApp.setSitUrl() + "medical/addOwnerOverMedical.php", medicalId, checkUser.userId(), userOwnerId, userRole, CheckAllApp.setDateFore(), CheckAllApp.setTime()).execute();
                    } else {
                        CheckAllApp.setMesToastLong(SearchMedicalOwnerOver.this, R.string.not_internet);
                    }
                } else {
                    Toast.makeText(SearchMedicalOwnerOver.this, getString(R.string.not_stand), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /*زرار البحث*/
    private void butStartSearch() {
        // Input that is empty after trimming shows a hint toast and keeps the current results.
        if (!editSearchUser.getText().toString().trim().isEmpty()) {
            searchUser = "";
            // Emptying the list makes the next offset 0 and drops the old rows; resetting notData
            // re-enables paging for the new query.
            arrayListUser.clear();
            notData = "";
            linearNotMoreData.setVisibility(View.GONE);
            searchUser = editSearchUser.getText().toString().trim();
            getDataRequest(editSearchUser.getText().toString().trim());
        } else {
            Toast.makeText(this, getString(R.string.texe_search), Toast.LENGTH_LONG).show();
        }
    }

    /*حركة رؤية المزيد*/
    private void linearDetailsSearch() {
        if (CheckUserActivity.checkUserRoleReasonAction(SearchMedicalOwnerOver.this, true)) {
            if (CheckAllApp.checkInternet(SearchMedicalOwnerOver.this)) {
                // Hiding the row first stops a second tap while the page loads; onPreExecute then
                // shows proShowDetails.
                linearDetails.setVisibility(View.GONE);
                proShowDetails.setVisibility(View.GONE);
                // Paging needs earlier rows and a stored query. The offset is the current list
                // size, so with 20 rows shown the server is asked from row 20. Otherwise the
                // "more" row is restored.
                if (arrayListUser.size() > 0 && !searchUser.isEmpty()) {
                    new ShowRowUser(this, checkApp.setSitUrl() + "medical/searchUserOwnerOver.php", medicalId, checkUser.userId(), arrayListUser.size(), searchUser, "listRow").execute();
                } else {
                    linearDetails.setVisibility(View.VISIBLE);
                }
            } else {
                linearDetails.setVisibility(View.VISIBLE);
                CheckAllApp.setMesToastLong(SearchMedicalOwnerOver.this, R.string.not_internet);
            }
        } else {
            linearDetails.setVisibility(View.VISIBLE);
        }

    }

    /*إرسال البحث*/
    private void getDataRequest(String name) {
        // Old results and the retry panel are hidden before any new search starts.
        linearAllList.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);
        if (CheckUserActivity.checkUserRoleReasonAction(SearchMedicalOwnerOver.this, true)) {
            if (CheckAllApp.checkInternet(SearchMedicalOwnerOver.this)) {
                // userRow is the shown count, so a new search (butStartSearch clears the list
                // first) asks from 0.
                new ShowRowUser(this, checkApp.setSitUrl() + "medical/searchUserOwnerOver.php", medicalId, checkUser.userId(), arrayListUser.size(), name, "butRow").execute();
            } else {
                CheckAllApp.setMesToastLong(SearchMedicalOwnerOver.this, R.string.not_internet);
                linearAllList.setVisibility(View.GONE);
                // When offline, the retry panel replaces the list so a tap can resend the search.
                relativeNotCon.setVisibility(View.VISIBLE);
            }
        }
    }

    /*تحديد أي حالة من خلالها يحدث الاظهار والاخفاء*/
    private void getTypeVisibility(String typeClick, String sit) {
        // typeClick chooses the spinner: "butRow" uses proSearch for a new search and "listRow"
        // uses proShowDetails for paging. sit is the phase, and "onEmpty" means the request
        // failed. A failed search shows the retry panel and a failed page restores the "more" row.
        // Any other pair changes nothing.
        if (typeClick.equals("butRow") && sit.equals("onPre")) {
            proSearch.setVisibility(View.VISIBLE);
            getList = true;
        } else if (typeClick.equals("listRow") && sit.equals("onPre")) {
            proShowDetails.setVisibility(View.VISIBLE);
            getList = true;
        } else if (typeClick.equals("butRow") && sit.equals("onPost")) {
            proSearch.setVisibility(View.GONE);
            getList = false;
        } else if (typeClick.equals("listRow") && sit.equals("onPost")) {
            proShowDetails.setVisibility(View.GONE);
            getList = false;
        } else if (typeClick.equals("butRow") && sit.equals("onEmpty")) {
            proSearch.setVisibility(View.GONE);
            relativeNotCon.setVisibility(View.VISIBLE);
            getList = false;
        } else if (typeClick.equals("listRow") && sit.equals("onEmpty")) {
            proShowDetails.setVisibility(View.GONE);
            linearDetails.setVisibility(View.VISIBLE);
            getList = false;
        }
    }

    /*الحثور على البيانات*/
    private void getResultUser(String respond, String dataSearch) {
        try {
            // NOT_DATA stops further paging. A first search only shows the server's message, while
            // a page request shows the no-more-data panel and hides the "more" row and its
            // spinner.
            if (MedJson.okStrNow(respond, "NOT_DATA")) {
                notData = "NOT_MORE_DATA";
                if (dataSearch.equals("butRow")) {
                    MedJson.showResult(SearchMedicalOwnerOver.this, respond);
                } else if (dataSearch.equals("listRow")) {
                    linearNotMoreData.setVisibility(View.VISIBLE);
                    linearDetails.setVisibility(View.GONE);
                    proShowDetails.setVisibility(View.GONE);
                }

            } else if (MedJson.checkLenList(respond)) {
                // Each result object must hold userId, firesUserName, lastUserName and imgUser; a
                // missing key throws JSONException, which ends the loop and is caught below.
                linearAllList.setVisibility(View.VISIBLE);
                JSONObject objectJson = new JSONObject(respond);
                for (int i = 0; i < objectJson.getJSONArray("result").length(); i++) {
                    arrayListUser.add(new ModelUser(objectJson.getJSONArray("result").getJSONObject(i).getInt("userId"),
                            objectJson.getJSONArray("result").getJSONObject(i).getString("firesUserName"),
                            objectJson.getJSONArray("result").getJSONObject(i).getString("lastUserName"),
                            objectJson.getJSONArray("result").getJSONObject(i).getString("imgUser")));
                }
                adapter.notifyDataSetChanged();
            } else if (dataSearch.equals("butRow")) {
                MedJson.showResult(SearchMedicalOwnerOver.this, respond);
                linearAllList.setVisibility(View.GONE);
                relativeNotCon.setVisibility(View.VISIBLE);
            } else if (dataSearch.equals("listRow")) {
                MedJson.showResult(SearchMedicalOwnerOver.this, respond);
                linearDetails.setVisibility(View.VISIBLE);
                proShowDetails.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /*إرسال دعوة إلى المستخدم*/
    public static class SetAddUserMedical extends AsyncTask<Void, Void, String> {
        final int medId, userId, sendUsId;
        final String setSitUrl, role, varDate, varTime;
        private final WeakReference<SearchMedicalOwnerOver> activityReference;

        SetAddUserMedical(SearchMedicalOwnerOver context, String setSitUrl, int medId,
                          int userId, int sendUsId, String role, String varDate, String varTime) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.medId = medId;
            this.userId = userId;
            this.sendUsId = sendUsId;
            this.role = role;
            this.varDate = varDate;
            this.varTime = varTime;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SearchMedicalOwnerOver activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                // The list is hidden while the invitation is sent, and getList makes onUser ignore
                // "endList" meanwhile.
                activity.proSearch.setVisibility(View.VISIBLE);
                activity.linearAllList.setVisibility(View.GONE);
                activity.getList = true;
            }
        }

        @Override
        protected void onPostExecute(String respond) {
            super.onPostExecute(respond);
            SearchMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The flag is cleared before the result is checked, so both outcomes end the load.
            activity.getList = false;
            if (SetAllMethodApp.checkResultRequest(respond)) {
                activity.proSearch.setVisibility(View.GONE);
                activity.resultAddNewUser(respond);
            } else {
                activity.proSearch.setVisibility(View.GONE);
                activity.linearAllList.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // These form field names are what the server script reads.
            HashMap<String, String> hashMapData = new HashMap<String, String>();
            hashMapData.put("medicalId", String.valueOf(medId));
            hashMapData.put("userId", String.valueOf(userId));
            hashMapData.put("sendUserId", String.valueOf(sendUsId));
            hashMapData.put("roleType", role);
            hashMapData.put("varDate", varDate);
            hashMapData.put("varTime", varTime);
            return new RequestHandler().sendPostRequestException(setSitUrl, hashMapData);
        }
    }

    private void resultAddNewUser(String respond) {
        // Only OK_INSERT_SEND counts as success and closes the activity; any other answer shows
        // the list again with the server's message.
        if (MedJson.okStrNow(respond, "OK_INSERT_SEND")) {
            Toast.makeText(SearchMedicalOwnerOver.this, getString(R.string.sand_done_add), Toast.LENGTH_LONG).show();
            finish();
        } else {
            linearAllList.setVisibility(View.VISIBLE);
            MedJson.showResult(SearchMedicalOwnerOver.this, respond);
        }
    }

    /**
     * Serves both a new search and paging; typeSearch ("butRow" or "listRow") is passed to
     * getTypeVisibility and getResultUser to choose which views react.
     */
    private static class ShowRowUser extends AsyncTask<Void, Void, String> {
        final int medId, userId, userRow;
        final String setSitUrl, nameSearch, typeSearch;
        private final WeakReference<SearchMedicalOwnerOver> activityReference;

        ShowRowUser(SearchMedicalOwnerOver context, String setSitUrl, int medId,
                    int userId, int userRow, String nameSearch, String typeSearch) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.medId = medId;
            this.userId = userId;
            this.userRow = userRow;
            this.nameSearch = nameSearch;
            this.typeSearch = typeSearch;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SearchMedicalOwnerOver activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                // Shows the spinner for this kind of request and sets getList.
                activity.getTypeVisibility(typeSearch, "onPre");
            }

        }

        @Override
        protected void onPostExecute(String respond) {
            super.onPostExecute(respond);
            SearchMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Visibility is reset before parsing, so the spinner is hidden first and getResultUser
            // can then show the panels that fit the answer.
            if (SetAllMethodApp.checkResultRequest(respond)) {
                activity.getTypeVisibility(typeSearch, "onPost");
                activity.getResultUser(respond, typeSearch);
            } else {
                activity.getTypeVisibility(typeSearch, "onEmpty");
            }

        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> hashMapData = new HashMap<String, String>();
            hashMapData.put("medicalId", String.valueOf(medId));
            hashMapData.put("userId", String.valueOf(userId));
            // userRow is the paging offset, and nameEmailUser carries the search text.
            hashMapData.put("userRow", String.valueOf(userRow));
            hashMapData.put("nameEmailUser", nameSearch);

            return new RequestHandler().sendPostRequestException(setSitUrl, hashMapData);
        }
    }
}
