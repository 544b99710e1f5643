/*
 * Shows the users who hold the "owner" or "over" role on one medical entry and lets an owner or an
 * admin change or remove one of those roles. onCreate reads the entry id and the viewer's role
 * from the intent, then getDataRequest starts ShowRowUser, whose POST result getResultUser parses
 * into the list shared with the adapter. The adapter reports taps through onUpdateUser, keyed by a
 * string: "onButUpDelUser" opens the edit dialog, and "startDialogUser" sends SetUpUserMedical or
 * SetDelUserMedical. Both of those end in resultAddNewUser, which closes the screen on success.
 * Every task holds the activity weakly and skips all view work once it is gone or finishing.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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
 * Implements InterUpdateUser so that the adapter, which is handed this activity, can call
 * onUpdateUser back with the tapped row's data.
 */
public class UpdateDeleteMedicalOwnerOver extends AppCompatActivity implements InterUpdateUser {

    LinearLayout linearAll;
    RecyclerView recyclerView;
    ProgressBar proSearch;
    RelativeLayout relativeNotCon;

    RecyclerView.LayoutManager layoutManager;
    RecyclerUpdateDeleteUserMed adapter;
    /**
     * This same list instance is given to the adapter, so rows appear only after items are added
     * here and notifyDataSetChanged is called; it is final so the adapter's reference never goes
     * stale.
     */
    final ArrayList<ModelUser> arrayListUser = new ArrayList<>();

    CheckUser checkUser;
    CheckVersionApp checkApp;
    int medicalId;
    String roleType;
    UpdateOrDeleteUserMedDialog updateOrDeleteUserMedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_delete_medical_owner_over);
        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        // getExtras() must be non-null; a missing "medicalId" yields 0, and a missing "roleType"
        // yields null, which would throw at the later roleType.equals calls.
        medicalId = getIntent().getExtras().getInt("medicalId");
        roleType = getIntent().getExtras().getString("roleType");
        linearAll = findViewById(R.id.linearShowUserUpDelMedById);
        recyclerView = findViewById(R.id.recyclerShowUpDelMedUserId);
        proSearch = findViewById(R.id.proShowUserUpDelMedId);
        relativeNotCon = findViewById(R.id.conectNotShowUpDelMedUserId);

        // All three panels start hidden and the outcome of the load decides which one becomes
        // visible.
        linearAll.setVisibility(View.GONE);
        proSearch.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerUpdateDeleteUserMed(this, arrayListUser);
        recyclerView.setAdapter(adapter);

        // The "no connection" panel doubles as a retry button that reruns the same load.
        relativeNotCon.setOnClickListener(v -> getDataRequest(medicalId));
        getDataRequest(medicalId);
    }

    /**
     * Hides the list and retry panel first; if the role check fails nothing else is shown, and
     * when offline only the retry panel appears.
     */
    private void getDataRequest(int medicalId) {
        linearAll.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateDeleteMedicalOwnerOver.this, true)) {
            if (CheckAllApp.checkInternet(UpdateDeleteMedicalOwnerOver.this)) {
                // The signed-in user's id is sent with the entry id so the server can scope the
                // list to the requester.
                new ShowRowUser(this, checkApp.setSitUrl() + "medical/showUserOwnerOverByMedicalId.php", medicalId, checkUser.userId()).execute();
            } else {
                CheckAllApp.setMesToastLong(UpdateDeleteMedicalOwnerOver.this, R.string.not_internet);
                linearAll.setVisibility(View.GONE);
                relativeNotCon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Three outcomes: the "NOT_DATA" marker gives a toast, a result passing checkLenList is parsed
     * into rows, and anything else is passed to MedJson.showResult as a server message.
     */
    private void getResultUser(String result) {
        try {
            if (MedJson.okStrNow(result, "NOT_DATA")) {
                Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else if (MedJson.checkLenList(result)) {
                JSONObject js;
                js = new JSONObject(result);
                // Each row needs all nine keys; a missing key throws JSONException, which is only
                // printed, so rows added before it stay in the list and the list panel stays
                // hidden.
                for (int i = 0; i < js.getJSONArray("result").length(); i++) {
                    ModelUser user;
                    // Rows are appended to whatever the list already holds; nothing clears it
                    // before a load.
                    arrayListUser.add(user = new ModelUser(js.getJSONArray("result").getJSONObject(i).getInt("id"),
                            js.getJSONArray("result").getJSONObject(i).getInt("medicalId"),
                            js.getJSONArray("result").getJSONObject(i).getInt("userId"),
                            js.getJSONArray("result").getJSONObject(i).getString("roleType"),
                            js.getJSONArray("result").getJSONObject(i).getString("firesUserName"),
                            js.getJSONArray("result").getJSONObject(i).getString("lastUserName"),
                            js.getJSONArray("result").getJSONObject(i).getString("emailUser"),
                            js.getJSONArray("result").getJSONObject(i).getString("phoneUser"),
                            js.getJSONArray("result").getJSONObject(i).getString("imgUser")));
                }
                // The adapter is notified once after the loop, and only then is the list panel
                // made visible.
                adapter.notifyDataSetChanged();
                linearAll.setVisibility(View.VISIBLE);
            } else {
                MedJson.showResult(this, result);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onUpdateUser(ModelMedical medical) {
        // Keys other than the two handled here are ignored.
        switch (medical.getStrKey()) {
            case "startDialogUser":
                // Positional mapping: dataName1 is the requested role, asyId1 the membership row
                // id, asyId2 the entry id, asyId3 the target user id.
                checkDataAddDialog(medical.getDataName1(), medical.getMedicalAsy().getAsyId1(), medical.getMedicalAsy().getAsyId2(), medical.getMedicalAsy().getAsyId3());
                break;
            case "onButUpDelUser":
                // The order differs from the case above: dataName1 is the image, dataName2 the
                // display name, asyId1 the user id, asyId2 the row id, asyId3 the entry id.
                setRecDataAddDialog(medical.getDataName1(), medical.getDataName2(), medical.getMedicalAsy().getAsyId1(), medical.getMedicalAsy().getAsyId2(), medical.getMedicalAsy().getAsyId3());
                break;
        }
    }

    private void setRecDataAddDialog(String imgUser, String fireLastUserName, int userId, int mainUserId, int medId) {
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateDeleteMedicalOwnerOver.this, true)) {
            if (medicalId == medicalId) {
                // Only a viewer whose role here is "owner", or an admin, may open the dialog;
                // others get a toast.
                if (roleType.equals("owner") || checkUser.roleAdmin()) {
                    // A new dialog is built on every tap and replaces the one held in the field.
                    updateOrDeleteUserMedDialog = new UpdateOrDeleteUserMedDialog(this, fireLastUserName, imgUser, userId, mainUserId, medId);
                    updateOrDeleteUserMedDialog.show();
                } else {
                    Toast.makeText(this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Guards run in order: the role check, the edit permission, then the target checks; a failure
     * at the target checks shows nothing at all.
     */
    private void checkDataAddDialog(String role, int mainUserId, int medId, int userId) {
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateDeleteMedicalOwnerOver.this, true)) {
            if (roleType.equals("owner") || checkUser.roleAdmin()) {
                // The entry must match this screen, both ids must be positive, and a user may not
                // act on themself; for example, signed-in id 7 with target 7 is silently ignored.
                if (medicalId == medId && checkUser.userId() > 0 && userId > 0 && checkUser.userId() != userId) {
                    if (CheckAllApp.checkInternet(UpdateDeleteMedicalOwnerOver.this)) {
                        // "owner" or "over" sends a role update, "deleteOwnerOrOver" sends a
                        // removal, and any other value shows the not_stand toast.
                        if (role.equals("owner") || role.equals("over")) {
                            // The row id goes out as "id", the signed-in user as "userId" and the
                            // target as "sendUserId", stamped with the current date and time from
                            // CheckAllApp.
                            new SetUpUserMedical(this, checkApp.setSitUrl() + "medical/updateOwnerOverMedical.php",
                                    mainUserId, medicalId, checkUser.userId(), userId, role, CheckAllApp.setDateFore(),
                                    CheckAllApp.setTime()).execute();
                        } else if (role.equals("deleteOwnerOrOver")) {
                            new SetDelUserMedical(this, checkApp.setSitUrl() + "medical/deleteOwnerOverMedical.php",
                                    mainUserId, medicalId, checkUser.userId(), userId, CheckAllApp.setDateFore(),
                                    CheckAllApp.setTime()).execute();
                        } else {
                            Toast.makeText(this, getString(R.string.not_stand), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        CheckAllApp.setMesToastLong(UpdateDeleteMedicalOwnerOver.this, R.string.not_internet);
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts a role change for one membership row; it is static and holds the activity through a
     * WeakReference, so a pending request does not keep a closed screen reachable.
     */
    public static class SetUpUserMedical extends AsyncTask<Void, Void, String> {

        private final WeakReference<UpdateDeleteMedicalOwnerOver> activityReference;
        final String setSitUrl;
        final int id;
        final int medId;
        final int userId;
        final int sendUsId;
        final String role;
        final String varDate;
        final String varTime;

        SetUpUserMedical(UpdateDeleteMedicalOwnerOver context, String setUrl, int userMedId, int varMedId, int varUserId, int varSendUserId, String varRole, String varDateCal, String varTimeCal) {
            activityReference = new WeakReference<>(context);
            setSitUrl = setUrl;
            id = userMedId;
            medId = varMedId;
            userId = varUserId;
            sendUsId = varSendUserId;
            role = varRole;
            varDate = varDateCal;
            varTime = varTimeCal;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateDeleteMedicalOwnerOver activity = activityReference.get();
            // If the activity was collected or is finishing, the views are left untouched.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The list is hidden while the request runs, so its rows cannot be tapped again
            // mid-request.
            activity.proSearch.setVisibility(View.VISIBLE);
            activity.linearAll.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdateDeleteMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // checkResultRequest only decides whether a usable response arrived; whether the
            // server accepted the change is decided in resultAddNewUser.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.proSearch.setVisibility(View.GONE);
                activity.resultAddNewUser(s);
            } else {
                activity.proSearch.setVisibility(View.GONE);
                activity.linearAll.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // All values travel as strings; the ints are converted with String.valueOf.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", String.valueOf(id));
            hashMap.put("medicalId", String.valueOf(medId));
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("sendUserId", String.valueOf(sendUsId));
            hashMap.put("roleType", role);
            hashMap.put("varDate", varDate);
            hashMap.put("varTime", varTime);
            RequestHandler rulRequest = new RequestHandler();
            return rulRequest.sendPostRequestException(setSitUrl, hashMap);
        }
    }

    /**
     * Posts the removal of one membership row, following the same lifecycle and weak-reference
     * handling as SetUpUserMedical.
     */
    public static class SetDelUserMedical extends AsyncTask<Void, Void, String> {
        private final WeakReference<UpdateDeleteMedicalOwnerOver> activityReference;

        final String setSitUrl;
        final int id;
        final int medId;
        final int userId;
        final int sendUsId;
        final String varDate;
        final String varTime;


        SetDelUserMedical(UpdateDeleteMedicalOwnerOver context, String setUrl, int userMedId, int varMedId, int varUserId, int varSendUserId, String varDateCal, String varTimeCal) {
            activityReference = new WeakReference<>(context);
            setSitUrl = setUrl;
            id = userMedId;
            medId = varMedId;
            userId = varUserId;
            sendUsId = varSendUserId;
            varDate = varDateCal;
            varTime = varTimeCal;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateDeleteMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.proSearch.setVisibility(View.VISIBLE);
            activity.linearAll.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdateDeleteMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.proSearch.setVisibility(View.GONE);
                activity.resultAddNewUser(s);
            } else {
                activity.proSearch.setVisibility(View.GONE);
                activity.linearAll.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Same fields as the update request except that no roleType is sent.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", String.valueOf(id));
            hashMap.put("medicalId", String.valueOf(medId));
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("sendUserId", String.valueOf(sendUsId));
            hashMap.put("varDate", varDate);
            hashMap.put("varTime", varTime);
            RequestHandler rulRequest = new RequestHandler();
            return rulRequest.sendPostRequestException(setSitUrl, hashMap);
        }
    }

    /**
     * Either success marker closes the screen, so the list is never refreshed in place; any other
     * reply restores the list and shows the server's message.
     */
    private void resultAddNewUser(String result) {
        if (MedJson.okStrNow(result, "OK_DELETE_ROLE_USER") || MedJson.okStrNow(result, "OK_UPDATE_ROLE_USER")) {
            Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
            finish();
        } else {
            linearAll.setVisibility(View.VISIBLE);
            MedJson.showResult(this, result);
        }
    }

    /**
     * Loads the role holders for one entry; onPreExecute does not hide the list because
     * getDataRequest already did.
     */
    private static class ShowRowUser extends AsyncTask<Void, Void, String> {

        private final WeakReference<UpdateDeleteMedicalOwnerOver> activityReference;
        final String setSitUrl;
        final int medId;
        final int userId;

        ShowRowUser(UpdateDeleteMedicalOwnerOver context, String setUrl, int varMedId, int varUserId) {
            activityReference = new WeakReference<>(context);
            setSitUrl = setUrl;
            medId = varMedId;
            userId = varUserId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateDeleteMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.proSearch.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdateDeleteMedicalOwnerOver activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // On success the spinner is hidden before parsing, so getResultUser alone decides
            // whether the list is shown.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.proSearch.setVisibility(View.GONE);
                activity.getResultUser(s);
            } else {
                // On failure the retry panel appears, and tapping it reruns getDataRequest.
                activity.relativeNotCon.setVisibility(View.VISIBLE);
                activity.proSearch.setVisibility(View.GONE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Only the entry id and the requester's id are sent for the listing.
            hashMap.put("medicalId", String.valueOf(medId));
            hashMap.put("userId", String.valueOf(userId));
            RequestHandler rulRequest = new RequestHandler();
            return rulRequest.sendPostRequestException(setSitUrl, hashMap);
        }
    }

}
