/*
 * Shows a paged list of send records fetched from the server for the current user, and lets the
 * user delete one record after confirming. onCreate binds the adapter to arrayListUser and loads
 * the first page ("butRow"). When the adapter reports "endList", a load-more panel appears, and
 * tapping it fetches the next page ("listRow"). Both page requests run through ShowRowUser:
 * getTypeVisibility toggles the progress views and the getList flag, and getResultUser appends the
 * parsed rows. A delete runs from the adapter callback to a dialog, then checkDataAddDialog and
 * SetDelUserMedical, and ends in resultAddNewUser, which removes the row by its position.
 */
package net.telvivik.pharmadirectory.medical;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllSendByOwner extends AppCompatActivity implements InterShowOwnerSend {
    ProgressBar proDetails, proSearch;
    LinearLayout linearAll, linearDetails, linearNotMoreData;
    RelativeLayout relativeNotCon;
    RecyclerView recyclerView;
    RecyclerShowAllSendByOwner adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Shared with the adapter, so it is only mutated in place and never replaced. Its size is the
     * paging offset sent to the server, and delete results remove from it by position index.
     */
    final ArrayList<ModelSendUser> arrayListUser = new ArrayList<>();
    CheckUser checkUser;
    CheckVersionApp checkApp;
    /**
     * True while a ShowRowUser request is in flight: set in onPre, cleared in onPost or onEmpty.
     * While true, the "endList" callback does not offer the load-more panel.
     */
    boolean getList;
    /**
     * Set to "NOT_MORE_DATA" when the server answers NOT_DATA, and nothing here resets it. After
     * that, "endList" never shows the load-more panel again.
     */
    String notData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_send_by_owner);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        linearAll = findViewById(R.id.linearShowUserSendByOwnerMedById);
        linearDetails = findViewById(R.id.linearMedSendUserDetailsId);
        proDetails = findViewById(R.id.proShowDetailsSendMedId);

        recyclerView = findViewById(R.id.recyclerShowSendByOwnerMedUserId);
        proSearch = findViewById(R.id.proShowSendByOwnerMedId);
        relativeNotCon = findViewById(R.id.conectNotShowSendByOwnerMedUserId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataMedSendUserDetailsId);

        // Every panel starts hidden. Only getDataRequest, the task callbacks and getResultUser
        // decide what becomes visible.
        linearAll.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        proDetails.setVisibility(View.GONE);
        proSearch.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);

        relativeNotCon.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerShowAllSendByOwner(this, arrayListUser);
        recyclerView.setAdapter(adapter);

        getList = false;
        notData = "";

        // The retry view reuses getDataRequest, which sends the current list size. A retry after
        // some pages have loaded therefore continues from that offset instead of starting over.
        relativeNotCon.setOnClickListener(v -> getDataRequest());
        linearDetails.setOnClickListener(view -> linearDetailsSearch());
        getDataRequest();

    }

    /**
     * Hides the content, retry and no-more-data views before checking. If the role check fails,
     * the method returns and leaves them all hidden.
     */
    private void getDataRequest() {
        linearAll.setVisibility(View.GONE);
        relativeNotCon.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllSendByOwner.this, true)) {
            final String typeShow = "butRow";
            if (CheckAllApp.checkInternet(ShowAllSendByOwner.this)) {
                // The offset sent as "medicalRow" is the count of rows already loaded, so the
                // server returns the next page; an empty list asks from 0.
                new ShowRowUser(ShowAllSendByOwner.this, checkApp.setSitUrl()+"medical/showOwnerSendAllUserMedical.php", checkUser.userId(), arrayListUser.size(), typeShow).execute();
            } else {
                linearAll.setVisibility(View.GONE);
                relativeNotCon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the load-more panel before the "listRow" request, and every path that sends no request
     * shows it again so the user can tap once more. With an empty list no request is sent, because
     * this path only loads pages after the first.
     */
    private void linearDetailsSearch() {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllSendByOwner.this, true)) {
            if (CheckAllApp.checkInternet(ShowAllSendByOwner.this)) {
                linearDetails.setVisibility(View.GONE);
                proDetails.setVisibility(View.GONE);
                if (arrayListUser.size() > 0) {
                    final String typeShow = "listRow";
                    new ShowRowUser(ShowAllSendByOwner.this, checkApp.setSitUrl()+"medical/showOwnerSendAllUserMedical.php", checkUser.userId(), arrayListUser.size(), typeShow).execute();
                } else {
                    linearDetails.setVisibility(View.VISIBLE);
                }
            } else {
                linearDetails.setVisibility(View.VISIBLE);
                CheckAllApp.setMesToastLong(ShowAllSendByOwner.this, R.string.not_internet);
            }
        } else {
            linearDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three outcomes are handled. A NOT_DATA reply marks the end of the data. A non-empty result
     * list is appended. Anything else is shown as a message. The type decides which views give the
     * feedback: "butRow" uses the whole list and the retry view, "listRow" uses the load-more
     * panel. For example, a first page that returns NOT_DATA only shows the server message, and
     * linearAll stays hidden.
     */
    private void getResultUser(String result, String type) {
        try {
            if (MedJson.okStrNow(result, "NOT_DATA")) {
                notData = "NOT_MORE_DATA";
                if (type.equals("butRow")) {
                    MedJson.showResult(ShowAllSendByOwner.this, result);
                } else if (type.equals("listRow")) {
                    linearNotMoreData.setVisibility(View.VISIBLE);
                    linearDetails.setVisibility(View.GONE);
                    proDetails.setVisibility(View.GONE);
                }
            } else if (MedJson.checkLenList(result)) {
                linearAll.setVisibility(View.VISIBLE);
                JSONObject jSonNewsObj = new JSONObject(result);
                // Rows are appended in server order, and the adapter is notified once after the
                // loop. For example, 10 loaded rows plus a page of 10 gives 20 rows, so the next
                // request sends offset 20.
                for (int m = 0; m < jSonNewsObj.getJSONArray("result").length(); m++) {
                    arrayListUser.add(new ModelSendUser(
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getInt("id"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getInt("userId"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getInt("sendUserId"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getInt("medicalId"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("roleType"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("varDate"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("varTime"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("ownerFiresUserName"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("ownerLastUserName"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("ownerImgUser"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("usFiresUserName"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("usLastUserName"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("usImgUser"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("nameAr"),
                            jSonNewsObj.getJSONArray("result").getJSONObject(m).getString("nameEn")
                    ));
                }
                adapter.notifyDataSetChanged();

            } else {
                if (type.equals("butRow")) {
                    MedJson.showResult(ShowAllSendByOwner.this, result);
                    linearAll.setVisibility(View.GONE);
                    relativeNotCon.setVisibility(View.VISIBLE);
                } else if (type.equals("listRow")) {
                    MedJson.showResult(ShowAllSendByOwner.this, result);
                    linearDetails.setVisibility(View.VISIBLE);
                    proDetails.setVisibility(View.GONE);
                }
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

    /**
     * Entry point for adapter events, keyed by getStrKey; keys not listed are ignored.
     */
    @Override
    public void onShowAllSend(ModelMedical business) {
        switch (business.getStrKey()) {
            case "recyclerUpdateOrDeleteSendByOwner":
                // The four asy ids are passed on as record id, medical id, send-user id and list
                // position, in the order setDataUpdateStartClass declares them.
                setDataUpdateStartClass(business.getMedicalAsy().getAsyId1(), business.getMedicalAsy().getAsyId2(),
                        business.getMedicalAsy().getAsyId3(),business.getMedicalAsy().getAsyId4());
                break;
            // Offers more loading only when rows exist, no request is running and the end has not
            // been reached. Offline, it shows the no-more-data panel instead of a load-more button
            // that would fail.
            case "endList":
                if (arrayListUser.size() > 0) {
                    if (!getList && !notData.equals("NOT_MORE_DATA")) {
                        if (CheckAllApp.checkInternet(ShowAllSendByOwner.this)) {
                            linearDetails.setVisibility(View.VISIBLE);
                            linearNotMoreData.setVisibility(View.GONE);
                        } else {
                            linearNotMoreData.setVisibility(View.VISIBLE);
                            linearDetails.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }


    /**
     * Confirmation dialog for a delete. The neutral button's empty handler only dismisses it, so
     * nothing is sent.
     */
    private void setDataUpdateStartClass(final int id, final int midId, final int sendUserId,final int positionId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ShowAllSendByOwner.this);
        builder.setMessage(getString(R.string.delete_exp));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> checkDataAddDialog(id, midId, sendUserId,positionId));
        builder.setNeutralButton(getString(R.string.retreat_delet), (dialog, which) -> {
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    private void checkDataAddDialog(int id, int medId, int sendUserId,int positionId) {
        // Sends the request only when the role check passes, both user ids are positive and the
        // send-user differs from the current user. If any condition fails, the method returns with
        // no message.
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllSendByOwner.this, true) && checkUser.userId() > 0 && sendUserId > 0 && checkUser.userId() != sendUserId) {
            if (CheckAllApp.checkInternet(ShowAllSendByOwner.this)) {
                new SetDelUserMedical(ShowAllSendByOwner.this, checkApp.setSitUrl()+"medical/deleteSendByOwnerUser.php", id, medId, checkUser.userId(), sendUserId,positionId,CheckAllApp.setDateFore(),CheckAllApp.setTime()).execute();
            } else {
                CheckAllApp.setMesToastLong(ShowAllSendByOwner.this, R.string.not_internet);
            }
        }
    }
    /**
     * Posts a delete for one record. The activity is held weakly, so a pending request does not
     * keep a closed screen alive. Each UI callback returns early if the activity is gone or
     * finishing. This task does not touch getList.
     */
    public static class SetDelUserMedical extends AsyncTask<Void, Void, String> {
        @SuppressLint("StaticFieldLeak")
        private final WeakReference<ShowAllSendByOwner> activityReference;
        final String setSitUrl;
        final int id, medId, userId, sendUsId,positionId;
        final String varDate,varTime;

        SetDelUserMedical(ShowAllSendByOwner context, String setSitUrl, int id, int medId, int userId, int sendUsId ,int positionId, String varDate, String varTime) {
            super();
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.id = id;
            this.medId = medId;
            this.userId = userId;
            this.sendUsId = sendUsId;
            this.positionId = positionId;
            this.varDate = varDate;
            this.varTime = varTime;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllSendByOwner activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The whole list is hidden while the delete runs. Both branches of onPostExecute show
            // it again, or close the screen.
            activity.proSearch.setVisibility(View.VISIBLE);
            activity.linearAll.setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowAllSendByOwner activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // checkResultRequest screens the raw reply first. On failure the list is restored and
            // a network toast is shown, without parsing.
            if (SetAllMethodApp.checkResultRequest(result)) {
                activity.proSearch.setVisibility(View.GONE);
                // positionId is the adapter position captured when the dialog opened, carried
                // through the task unchanged.
                activity.resultAddNewUser(result,positionId);
            } else {
                activity.proSearch.setVisibility(View.GONE);
                activity.linearAll.setVisibility(View.VISIBLE);
                Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected String doInBackground(Void... strings) {
            // Sends the record, medical and both user ids along with the device's current date and
            // time, taken when the dialog was confirmed.
            HashMap<String, String> data = new HashMap<>();
            data.put("id", String.valueOf(id));
            data.put("medicalId", String.valueOf(medId));
            data.put("userId", String.valueOf(userId));
            data.put("sendUserId", String.valueOf(sendUsId));
            data.put("varDate",varDate);
            data.put("varTime",varTime);
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestException(setSitUrl, data);
        }
    }

    /**
     * On "OK_DELETE_SEND" the row at positionId is removed. List.remove(int) throws
     * IndexOutOfBoundsException unless 0 <= positionId < size, so the position must still match
     * the list. Closing at size 0 means deleting the only row, for example 1 → 0, ends the screen
     * instead of showing an empty list.
     */
    private void resultAddNewUser(String result,int positionId) {
        if (MedJson.okStrNow(result, "OK_DELETE_SEND")) {
            arrayListUser.remove(positionId);
            adapter.notifyDataSetChanged();
            Toast.makeText(ShowAllSendByOwner.this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
            if (arrayListUser.size() == 0) {
                finish();
            } else {
                linearAll.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other reply keeps the row and shows the server message through
            // MedJson.showResult.
            linearAll.setVisibility(View.VISIBLE);
            MedJson.showResult(ShowAllSendByOwner.this, result);
        }
    }

    /**
     * Fetches one page for the user. typeShow is passed back to getTypeVisibility and
     * getResultUser so both the first load and later loads share one task. A reply that passes
     * checkResultRequest becomes "onPost" and is then parsed; any other reply becomes "onEmpty".
     */
    private static class ShowRowUser extends AsyncTask<Void, Void, String> {
        @SuppressLint("StaticFieldLeak")
        private final WeakReference<ShowAllSendByOwner> activityReference;
        final String setSitUrl;
        final int userId, row;
        final String typeShow;

        ShowRowUser(ShowAllSendByOwner context, String setSitUrl, int userId, int row, String typeShow) {
            super();
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.row = row;
            this.typeShow = typeShow;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllSendByOwner activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.getTypeVisibility(typeShow, "onPre");
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowAllSendByOwner activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (SetAllMethodApp.checkResultRequest(result)) {
                // The visibility update runs before parsing. getList is therefore already false,
                // and the progress view already hidden, when getResultUser adjusts the panels; in
                // the "listRow" NOT_DATA case it then hides linearDetails.
                activity.getTypeVisibility(typeShow, "onPost");
                activity.getResultUser(result, typeShow);

            } else {
                activity.getTypeVisibility(typeShow, "onEmpty");
            }
        }

        @Override
        protected String doInBackground(Void... strings) {
            HashMap<String, String> data = new HashMap<>();
            data.put("userId", String.valueOf(userId));
            // "medicalRow" carries the row offset passed in by the caller, which is
            // arrayListUser.size() at send time.
            data.put("medicalRow", String.valueOf(row));
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestException(setSitUrl, data);
        }
    }

    /**
     * Covers six combinations: two request types times three phases. Any other pair changes
     * nothing. "butRow" drives proSearch and the retry view, "listRow" drives proDetails and the
     * load-more panel. On "onEmpty", the retry view or the load-more panel is shown so the user
     * can try again.
     */
    private void getTypeVisibility(String typeShow, String state) {
        if (typeShow.equals("butRow") && state.equals("onPre")) {
            proSearch.setVisibility(View.VISIBLE);
            getList = true;
        } else if (typeShow.equals("listRow") && state.equals("onPre")) {
            proDetails.setVisibility(View.VISIBLE);
            getList = true;
        } else if (typeShow.equals("butRow") && state.equals("onPost")) {
            proSearch.setVisibility(View.GONE);
            getList = false;
        } else if (typeShow.equals("listRow") && state.equals("onPost")) {
            proDetails.setVisibility(View.GONE);
            getList = false;
        } else if (typeShow.equals("butRow") && state.equals("onEmpty")) {
            proSearch.setVisibility(View.GONE);
            relativeNotCon.setVisibility(View.VISIBLE);
            getList = false;
        } else if (typeShow.equals("listRow") && state.equals("onEmpty")) {
            proDetails.setVisibility(View.GONE);
            linearDetails.setVisibility(View.VISIBLE);
            getList = false;
        }

    }

}
