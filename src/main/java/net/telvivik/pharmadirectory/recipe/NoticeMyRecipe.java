/*
 * Shows the signed-in user's recipe notices in a list that is loaded page by page from the server.
 * getDataRequest checks connectivity and the static checkAsync flag, then getShowNoticeMed starts
 * a ShowRowUser task that posts the user id and a row offset; the task clears checkAsync while it
 * runs and sets it back when done. The reply passes through checkTh and getResultUser, which
 * append unseen notices to the shared list and switch between the details, no-more-data and
 * no-connection panels. onShowNotice handles ModelAllRecipe events for the list end and for
 * opening a notice's recipe.
 */
package net.telvivik.pharmadirectory.recipe;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onShowNotice receives ModelAllRecipe events keyed by strKey; the adapter is built with this
 * activity as its first argument.
 */
public class NoticeMyRecipe extends AppCompatActivity implements InterShowNoticeMyRec {
    /**
     * Status panels shown around the list; tapping linearDetails or linearNotInter calls
     * getDataRequest again.
     */
    LinearLayout linearDetails, linearNotMoreData, linearNotInter;
    RecyclerView recyclerView;
    ProgressBar proShowAll;
    RecyclerView.LayoutManager layoutManager;
    RecyclerNoticeRecipe adapter;
    /**
     * Backing list of the adapter; it only grows, and getDataRequest sends its size as the next
     * row offset.
     */
    final ArrayList<ContactRecNotice> arrayListNotice = new ArrayList<>();
    /**
     * Static, so these flags are shared by every instance of this activity and outlive it;
     * checkAsync is false while a ShowRowUser request runs, and notMoreData turns false once the
     * server answers NOT_DATA.
     */
    static boolean checkAsync, notMoreData;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    /**
     * True from onStart or onResume until onPause; onShowNotice ignores events while it is false.
     */
    boolean startMyActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_my_recipe);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        linearDetails = findViewById(R.id.linearRecNoticeUserDetailsId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataRecNoticeDetailsId);
        recyclerView = findViewById(R.id.recyclerShowNoticeRecUserId);
        proShowAll = findViewById(R.id.proShowUserNoticeRecId);
        linearNotInter = findViewById(R.id.conectNotShowNoticeRecUserId);

        linearDetails.setVisibility(View.GONE);
        proShowAll.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        // The flags are reset before the first request, so a new screen starts with loading
        // allowed even if an earlier instance left the static flags cleared.
        notMoreData = true;
        checkAsync = true;
        startMyActivity = true;

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerNoticeRecipe(this, arrayListNotice);
        recyclerView.setAdapter(adapter);
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });
        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });
        // Loads the first page at once; with the list still empty this requests row 1.
        getDataRequest();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startMyActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes onShowNotice ignore list-end and tap events while another screen is on top.
        startMyActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onShowNotice(ModelAllRecipe modelAllRecipe) {
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                // When no request is running, shows linearDetails only if the list is non-empty,
                // notMoreData is still true and the device is online (offline leaves the panels as
                // they are); an empty list or an earlier NOT_DATA answer shows linearNotMoreData
                // instead.
                case "endNoticeList":
                    if (checkAsync) {
                        if (arrayListNotice.size() > 0 && notMoreData) {
                            if (CheckAllApp.checkInternet(NoticeMyRecipe.this)) {
                                linearNotMoreData.setVisibility(View.GONE);
                                linearDetails.setVisibility(View.VISIBLE);
                            }
                        } else {
                            linearNotMoreData.setVisibility(View.VISIBLE);
                            linearDetails.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "showMyRecByNotice":
                    if (CheckAllApp.checkInternet(NoticeMyRecipe.this)) {
                        // Opens ShowAllRecipe with the event's id1 as the recipeId extra, only
                        // when online and checkUserRoleReasonAction returns true.
                        if (CheckUserActivity.checkUserRoleReasonAction(NoticeMyRecipe.this, true)) {
                            Intent intent = new Intent(this, ShowAllRecipe.class);
                            intent.putExtra("recipeId", modelAllRecipe.getId1());
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Entry point for every load: while a request is running (checkAsync false) it only hides the
     * spinner and starts nothing, so repeated taps during a request send no extra requests.
     */
    private void getDataRequest() {
        if (checkAsync) {
            if (CheckAllApp.checkInternet(NoticeMyRecipe.this)) {
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                // The offset sent is the current list size, e.g. 12 when the list holds 12
                // notices; an empty list sends 1 rather than 0. Because checkItem skips ids
                // already in the list, any overlap between pages is not shown twice.
                if (arrayListNotice.size() > 0) {
                    getShowNoticeMed(arrayListNotice.size());
                } else {
                    getShowNoticeMed(1);
                }
            } else {
                proShowAll.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            proShowAll.setVisibility(View.GONE);
        }
    }

    private void getShowNoticeMed(int recipeRow) {
        // When checkUserRoleReasonAction returns false no task starts, so checkAsync stays true
        // and the spinner stays hidden.
        if (CheckUserActivity.checkUserRoleReasonAction(NoticeMyRecipe.this, true)) {
            // The URL is the base from checkApp.setSitUrl() with the notice script path appended.
            ShowRowUser showRowUser = new ShowRowUser(this, checkApp.setSitUrl() + "recipe/showAllNoticeRecipeUser.php",
                    checkUser.userId(), recipeRow);
            showRowUser.execute();
        }
    }


    /**
     * Static nested task that holds the activity only through a WeakReference, so a finished or
     * collected activity is skipped instead of being updated.
     */
    private static class ShowRowUser extends AsyncTask<Void, Void, String> {
        private final WeakReference<NoticeMyRecipe> activityReference;
        final String url;
        final int userId, recipeRow;

        ShowRowUser(NoticeMyRecipe noticeMyRecipe, String url, int userId, int recipeRow) {
            activityReference = new WeakReference<>(noticeMyRecipe);
            this.url = url;
            this.userId = userId;
            this.recipeRow = recipeRow;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // If the activity is gone or finishing here, checkAsync is not cleared, yet the
            // request still runs in the background.
            NoticeMyRecipe activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.proShowAll.setVisibility(View.VISIBLE);
                checkAsync = false;
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Passes both values as strings to RequestHandler.sendPostRequestException and returns
            // its reply string unparsed for onPostExecute.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("recipeRow", String.valueOf(recipeRow));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(url, hashMap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            NoticeMyRecipe activity = activityReference.get();
            // The spinner is hidden even if the activity is finishing, but the rest of the result
            // is applied only to a live activity.
            if (activity != null) {
                activity.proShowAll.setVisibility(View.GONE);
            }
            if (activity != null && !activity.isFinishing()) {
                // An empty reply shows the connection panel; a non-empty one must also pass
                // checkTh, which shows that panel itself when the text lacks "result".
                if (!s.isEmpty()) {
                    if (activity.checkTh(s)) {
                        activity.getResultUser(s);
                    }
                } else {
                    activity.linearNotInter.setVisibility(View.VISIBLE);
                }
                // checkAsync is set back to true only here, after the result is handled; if the
                // activity is gone at this point it stays false.
                checkAsync = true;
            }
        }
    }

    /**
     * Branches on the "result" field: FAILE shows an error and closes the screen, EMPTY shows a
     * message with the load-more panel, NOT_DATA shows the no-more-data panel, and a non-empty
     * array becomes new notices.
     */
    private void getResultUser(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                linearDetails.setVisibility(View.VISIBLE);
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                // Set back to true so later list-end events again offer loading more.
                notMoreData = true;
                JSONArray resultArray = jsonObject.getJSONArray("result");
                for (int i = 0; i < resultArray.length(); i++) {
                    // Each row is added only if its id is new; fields are read by name, and a
                    // missing or mistyped field throws JSONException, which ends parsing at the
                    // catch below.
                    if (checkItem(resultArray.getJSONObject(i).getInt("id"))) {
                        arrayListNotice.add(new ContactRecNotice(
                                resultArray.getJSONObject(i).getInt("id"),
                                resultArray.getJSONObject(i).getInt("recipeNoticeId"),
                                resultArray.getJSONObject(i).getString("noticeAllData"),
                                resultArray.getJSONObject(i).getString("varDate"),
                                resultArray.getJSONObject(i).getString("varTime"),
                                resultArray.getJSONObject(i).getString("imgUser")
                        ));
                    }
                }
                // The adapter is notified; above five items the view also scrolls
                // to the second-to-last item; with 8 items that is position 6.
                adapter.notifyDataSetChanged();
                if (arrayListNotice.size() > 5) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 2);
                }
                linearDetails.setVisibility(View.VISIBLE);
                linearNotMoreData.setVisibility(View.GONE);
            } else {
                // Any other reply, including an empty result array, shows the connection panel.
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // Parse errors are only logged; the panels stay as they were set before the error.
            e.printStackTrace();
        }
    }

    // Returns false if a notice with this id is already in the list.
    private synchronized boolean checkItem(int id) {
        boolean checkItem = true;
        // Linear scan over the list, so each incoming row costs one pass; true means the id is
        // new.
        if (arrayListNotice.size() > 0) {
            for (ContactRecNotice contactRecNotice : arrayListNotice) {
                if (contactRecNotice.getId() == id) {
                    checkItem = false;
                    break;
                }
            }
        }
        return checkItem;
    }

    /**
     * Returns true for any non-null reply that contains the text "result" anywhere; otherwise it
     * hides the spinner and the load panels, shows the connection panel and returns false.
     */
    private boolean checkTh(String s) {
        if (s != null) {
            if (!s.contains("result")) {
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.VISIBLE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                return false;
            }
            return true;
        } else {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);
            return false;
        }
    }

}
