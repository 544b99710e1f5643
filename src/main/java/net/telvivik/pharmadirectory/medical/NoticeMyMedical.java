/*
 * Shows a paged list of notices for the signed-in user's medical entries. onCreate wires the views
 * and adapter, then calls getDataRequest. getDataRequest starts a ShowRowUser task with the
 * current list size as row offset. The task posts userId and medicalRow, and on return checkTh
 * screens the text before getResultUser parses it, drops ids already held and appends the rest.
 * The static checkAsync flag is false while a task runs and blocks new requests. onShowNotice
 * reacts to keyed ModelMedical callbacks only while the activity is between resume and pause.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeMyMedical extends AppCompatActivity implements InterShowNoticeMyMed {

    /**
     * Static, so it is shared by every instance of this activity. ShowRowUser.onPreExecute sets it
     * to false and onPostExecute sets it back to true.
     */
    static boolean checkAsync;
    /**
     * True means more rows may exist. It turns false only after a NOT_DATA reply and true again
     * when a page with items arrives.
     */
    static boolean notMoreData;
    /**
     * The same list instance is handed to the adapter and is only ever appended to, so its size
     * doubles as the next row offset.
     */
    final ArrayList<ContactMedNotice> arrayListNotice = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerNoticeMedical adapter;
    CheckUser checkUser;
    LinearLayout linearDetails, linearNotInter, linearNotMoreData;
    ProgressBar proShowAll;
    /**
     * Set true in onStart and onResume and false in onPause. onShowNotice ignores every key while
     * it is false.
     */
    boolean startMyActivity;
    CheckVersionApp checkApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_my_medical);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(NoticeMyMedical.this);

        linearDetails = findViewById(R.id.linearMedNoticeUserDetailsId);
        proShowAll = findViewById(R.id.proShowUserNoticeMedId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataMedNoticeDetailsId);

        recyclerView = findViewById(R.id.recyclerShowNoticeMedUserId);

        linearNotInter = findViewById(R.id.conectNotShowNoticeMedUserId);

        // Every status panel starts hidden, and the request path decides which one to reveal.
        linearDetails.setVisibility(View.GONE);
        proShowAll.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);

        notMoreData = true;
        // The static flags keep values from any earlier instance, so each new activity resets them
        // before its first request.
        checkAsync = true;
        startMyActivity = true;

        layoutManager = new LinearLayoutManager(NoticeMyMedical.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerNoticeMedical(NoticeMyMedical.this, arrayListNotice);
        recyclerView.setAdapter(adapter);

        // Tapping the no-connection panel retries the same request.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        // Tapping the details panel asks for the next page, with an offset equal to the items
        // already held.
        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        // The first call runs with an empty list, so it requests offset 0.
        getDataRequest();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startMyActivity = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Callbacks that arrive while the activity is paused are dropped instead of starting
        // activities or changing panels.
        startMyActivity = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        NoticeMyMedical.this.finish();
    }

    @Override
    public void onShowNotice(ModelMedical modelMedical) {
        if (startMyActivity) {
            // strKey must be non-null, because a String switch throws NullPointerException on
            // null. Unknown keys fall through and do nothing.
            switch (modelMedical.getStrKey()) {
                case "showMyMedByNotice":

                    // Offline, the tap does nothing and no message is shown.
                    if (CheckAllApp.checkInternet(NoticeMyMedical.this)) {
                        // Intent
                        Intent intent = new Intent(NoticeMyMedical.this, UpdateNameMedicalComplete.class);
                        // The ModelMedical must have been built with a MedicalAsy, because this
                        // call dereferences it.
                        intent.putExtra("medicalId", modelMedical.getMedicalAsy().getAsyId1());
                        startActivity(intent);
                    }

                    break;

                case "endNoticeList":

                    // While a request is in flight, the panels are left as the request set them.
                    if (checkAsync) {
                        // Example: with 10 items held, more expected and a connection, the
                        // load-more panel appears. With 0 items, or after a NOT_DATA reply, the
                        // no-more-data panel appears instead. Offline with items held, neither
                        // panel changes.
                        if (arrayListNotice.size() > 0 && notMoreData) {

                            if (CheckAllApp.checkInternet(NoticeMyMedical.this)) {
                                linearNotMoreData.setVisibility(View.GONE);
                                linearDetails.setVisibility(View.VISIBLE);
                            }

                        } else {
                            linearNotMoreData.setVisibility(View.VISIBLE);
                            linearDetails.setVisibility(View.GONE);
                        }
                    }

                    break;
            }
        }
    }

    private void getShowNoticeMed(int medicalRow) {
        // The request is sent only when CheckUserActivity.checkUserRoleReasonAction returns true;
        // otherwise nothing happens and no panel changes.
        if (CheckUserActivity.checkUserRoleReasonAction(NoticeMyMedical.this, true)) {
            // The endpoint is the base from checkApp.setSitUrl() with the notice script path
            // appended.
            new NoticeMyMedical.ShowRowUser(NoticeMyMedical.this, checkApp.setSitUrl() + "medical/showNoticeMedicalUser.php",
                    checkUser.userId(), medicalRow).execute();
        }
    }

    private void getDataRequest() {
        // With a task already running, only the spinner is hidden, so a second tap cannot start a
        // parallel request.
        if (checkAsync) {
            if (CheckAllApp.checkInternet(NoticeMyMedical.this)) {
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                // The row offset is the number of notices held; an empty list asks for 0, so the
                // first page starts at the first row.
                getShowNoticeMed(arrayListNotice.size());
            } else {
                // Offline: only the retry panel is shown, and tapping it calls this method again.
                proShowAll.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            proShowAll.setVisibility(View.GONE);
        }
    }

    /**
     * The NOT_DATA test runs on the raw text before the array is read. If the reply lacks a
     * "result" array, or any item lacks a key used below, JSONException ends the whole parse in
     * the catch without changing panels.
     */
    private void getResultUser(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (MedJson.okStrNow(result, "NOT_DATA")) {
                notMoreData = false;
                // Marks the end of the list, so later endNoticeList callbacks show the
                // no-more-data panel instead of load-more.
                linearNotMoreData.setVisibility(View.VISIBLE);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Duplicate ids are skipped, so a page fetched twice for the same offset
                        // adds no repeated rows.
                        if (checkItem(jsonArray.getJSONObject(i).getInt("id"))) {
                            arrayListNotice.add(new ContactMedNotice(
                                    jsonArray.getJSONObject(i).getInt("id"),
                                    jsonArray.getJSONObject(i).getInt("userId"),
                                    jsonArray.getJSONObject(i).getInt("funUserId"),
                                    jsonArray.getJSONObject(i).getInt("medicalId"),
                                    jsonArray.getJSONObject(i).getInt("businessId"),
                                    jsonArray.getJSONObject(i).getInt("branchId"),
                                    jsonArray.getJSONObject(i).getInt("countryId"),
                                    jsonArray.getJSONObject(i).getInt("provinceId"),
                                    jsonArray.getJSONObject(i).getInt("directorateId"),
                                    jsonArray.getJSONObject(i).getInt("phoneId"),
                                    jsonArray.getJSONObject(i).getInt("emailId"),
                                    jsonArray.getJSONObject(i).getString("typeRole"),
                                    jsonArray.getJSONObject(i).getString("nameTypeData"),
                                    jsonArray.getJSONObject(i).getString("status"),
                                    jsonArray.getJSONObject(i).getString("varDate"),
                                    jsonArray.getJSONObject(i).getString("varTime"),
                                    jsonArray.getJSONObject(i).getString("firesUserName"),
                                    jsonArray.getJSONObject(i).getString("lastUserName"),
                                    jsonArray.getJSONObject(i).getString("imgUser"),
                                    jsonArray.getJSONObject(i).getString("nameAr"),
                                    jsonArray.getJSONObject(i).getString("nameEn"),
                                    jsonArray.getJSONObject(i).getString("sendNameUser"),
                                    jsonArray.getJSONObject(i).getString("sendImgUser"),
                                    jsonArray.getJSONObject(i).getString("nameBusiness"),
                                    jsonArray.getJSONObject(i).getString("arabicName"),
                                    jsonArray.getJSONObject(i).getString("nameProvinceAr"),
                                    jsonArray.getJSONObject(i).getString("nameProvinceEn"),
                                    jsonArray.getJSONObject(i).getString("nameDirectorateAr"),
                                    jsonArray.getJSONObject(i).getString("nameDirectorateEn"),
                                    jsonArray.getJSONObject(i).getString("branchType"),
                                    jsonArray.getJSONObject(i).getString("note"),
                                    jsonArray.getJSONObject(i).getString("webSite"),
                                    jsonArray.getJSONObject(i).getString("extraAddress"),
                                    jsonArray.getJSONObject(i).getString("mapLat"),
                                    jsonArray.getJSONObject(i).getString("mapLong"),
                                    jsonArray.getJSONObject(i).getString("phoneNumber"),
                                    jsonArray.getJSONObject(i).getString("phoneType"),
                                    jsonArray.getJSONObject(i).getString("emailAddress")));
                        }
                    }

                    // With more than five items the list scrolls to one row before the last item.
                    adapter.notifyDataSetChanged();
                    if (arrayListNotice.size() > 5) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 2);
                    }

                    // A page was added, so the load-more panel is offered for the next offset.
                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);

                } else {
                    // An empty array that is not NOT_DATA shows the retry panel and passes the raw
                    // reply to MedJson.showResult.
                    linearNotInter.setVisibility(View.VISIBLE);
                    MedJson.showResult(NoticeMyMedical.this, result);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    // Returns false when a notice with this id is already in the list
    private synchronized boolean checkItem(int contactId) {
        // An empty list returns true at once, so every item of the first page is accepted. Each
        // check is a linear scan, so a page of k items against n held costs up to k × n
        // comparisons.
        boolean succeed = true;
        if (arrayListNotice.size() > 0) {
            for (ContactMedNotice contactMedNotice : arrayListNotice) {
                if (contactMedNotice.getId() == contactId) {
                    succeed = false;
                    break;
                }
            }
        }
        return succeed;
    }

    /**
     * Static with a WeakReference, so a running task does not keep a finished activity alive. Each
     * callback re-checks the reference before touching views.
     */
    private static class ShowRowUser extends AsyncTask<Void, Void, String> {

        // Weak References
        private final WeakReference<NoticeMyMedical> activityReference;
        /**
         * medicalRow is the offset captured when the task was created, so rows added afterwards do
         * not shift this request.
         */
        final int
                userId, medicalRow;
        final String setSitUrl;

        ShowRowUser(NoticeMyMedical context, String setSitUrl, int userId, int medicalRow) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.medicalRow = medicalRow;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // get a reference to the activity if it is still there
            NoticeMyMedical activity = activityReference.get();
            // If the activity is already gone, the flag is not cleared and no spinner is shown.
            if (activity == null || activity.isFinishing()) return;
            activity.proShowAll.setVisibility(View.VISIBLE);
            checkAsync = false;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Both values are sent as string form fields named userId and medicalRow.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("medicalRow", String.valueOf(medicalRow));
            return new RequestHandler().sendPostRequestException(setSitUrl, hashMap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            NoticeMyMedical activity = activityReference.get();
            // The spinner is hidden first, so every reply path below leaves it off.
            if (activity == null || activity.isFinishing()) return;
            activity.proShowAll.setVisibility(View.GONE);
            // An empty reply is treated as a connection failure and shows the retry panel.
            if (!s.isEmpty()) {
                if (activity.checkTh(s)) {
                    activity.getResultUser(s);
                }
            } else {
                activity.linearNotInter.setVisibility(View.VISIBLE);
            }
            // Clearing the flag here, after parsing, allows the next getDataRequest or
            // endNoticeList callback to act.
            checkAsync = true;
        }
    }

    /**
     * Returns false and shows the retry panel when the reply is null or does not contain the text
     * "result" anywhere. Example: a reply such as {"error":1} fails this check and getResultUser
     * is never called.
     */
    private boolean checkTh(String result) {
        if (result == null) {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);
            return false;
        } else if (!result.contains("result")) {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }

    }
}
