/*
 * Shows the replies under one comment of a recipe post and lets the current user add, edit, delete
 * and report replies. The two thread ids from the launching intent pick the thread. getAllComm
 * loads the list through SetDataAllCommentLast, and add, edit and delete requests go through
 * SetCommentLastAsyncTask. Each task reports its stages back as a ModelAllRecipe whose string key
 * getDataInterCommentLast switches on, while getModelAll receives keyed user actions. Add and edit
 * change the list before the request and undo the change when the request fails, and
 * startMyActivity with pendingRecipe holds task results until the screen is resumed.
 */
package net.telvivik.pharmadirectory.recipe;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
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
 * Implements InterCommFace, whose getModelAll is where the keyed row and fragment actions handled
 * below arrive; the adapter is also built with this activity.
 */
public class ShowAllCommentLast extends AppCompatActivity implements InterCommFace {
    /**
     * checkApp supplies the base URL that every request path is appended to, and checkUser
     * supplies the user id, names and image used for ownership checks and for the placeholder row
     * of a new reply.
     */
    CheckVersionApp checkApp;
    CheckUser checkUser;

    /**
     * Holds the text of a new reply; startAddComment empties it once the request has been started.
     */
    EditText editAddCommentLast;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerCommentLast adapter;
    /**
     * Backing list of the adapter. Every add, edit, delete and rollback works on it by index
     * (posComLast), and it is final so the adapter always keeps the same instance.
     */
    final ArrayList<ContactCommentLast> arrayListCommentLast = new ArrayList<>();

    ProgressBar progressComment;
    RelativeLayout connectionNot;
    /**
     * linearShowAll wraps the list, linearProgressAddAndUp is the strip shown only for requests
     * marked "okPro", and the two fragment containers are shown one at a time.
     */
    LinearLayout linearShowAll, linearProgressAddAndUp, linearAddCommentLast, linearFragUpdCommentLast, linearFragOnlyUserCommentLast;

    /**
     * Holds the last raw JSON from the list request so onSaveInstanceState can store it and
     * onCreate can redraw the list after a configuration change without asking the server again.
     * It is cleared when the list is changed locally, so the list is then fetched again.
     * It is static, so it is shared by every instance of this screen.
     */
    static String DATA_JSON;

    /**
     * Thread ids from the intent. Every action and every server row is compared against them, so
     * data for another thread is never applied to this list.
     */
    int recipeComPostLastId, recipeCommentLastId;
    /**
     * Snapshot of a row's text, date, time and dateLast, taken in getToFragData just before an
     * edit, so notUpdateComment can put the old values back. Only one snapshot exists, and each
     * new edit overwrites it.
     */
    String nameComment, dateLast, dateCalendar, timeCalendar;

    /**
     * The fragments are looked up by id in this screen's layout, and their containers decide which
     * one is visible.
     */
    FragmentManager fragmentManager;
    FragUpdateCommentLast fragUpdateCommentLast;
    FragOnlyUserCommentLast fragOnlyUserCommentLast;

    /**
     * Gate for both dispatchers. While it is false (between onPause and onResume), list results
     * are kept until onResume and user actions are ignored.
     */
    boolean startMyActivity;
    /**
     * Task results that arrived while paused, kept in arrival order and replayed by onResume.
     */
    final ArrayList<ModelAllRecipe> pendingRecipe = new ArrayList<>();

    /**
     * Loads the reply list. It is static and holds the activity only through a WeakReference, so a
     * request that outlives the screen does not keep it alive. The task reports its start key,
     * then its end key, then either its own key with the raw response or its empty key.
     */
    public static class SetDataAllCommentLast extends AsyncTask<Void, Void, String> {
        private final WeakReference<ShowAllCommentLast> activityReference;
        final ModelAllRecipe modelAllRecipe;

        SetDataAllCommentLast(ShowAllCommentLast context, ModelAllRecipe modelAllRecipe) {
            activityReference = new WeakReference<>(context);
            this.modelAllRecipe = modelAllRecipe;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllCommentLast activity = activityReference.get();
            // Nothing is delivered when the activity has been collected or is finishing.
            if (activity == null || activity.isFinishing()) {
            } else {
                // Sends the start key from the RecipeAsy, which is "proNowCommentLast" when
                // started by getAllComm, so the dispatcher hides the list and shows the spinner.
                activity.getDataInterCommentLast(new ModelAllRecipe(modelAllRecipe.getRecipeAsy().getAsyStartPro(), modelAllRecipe.getRecipeAsy()));
            }
        }

        @Override
        protected void onPostExecute(String resultRequest) {
            super.onPostExecute(resultRequest);
            ShowAllCommentLast activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
            } else {
                // The end key is sent before the result, so the spinner is hidden whether the
                // request worked or not.
                activity.getDataInterCommentLast(new ModelAllRecipe(modelAllRecipe.getRecipeAsy().getAsyEndPro(), modelAllRecipe.getRecipeAsy()));

                // A response that passes checkResultRequest goes on under the request's own key
                // ("startNowCommentLast") with the raw JSON; any other response sends the empty
                // key, which shows the retry view.
                if (SetAllMethodApp.checkResultRequest(resultRequest)) {
                    activity.getDataInterCommentLast(new ModelAllRecipe(modelAllRecipe.getStrKey(), resultRequest, modelAllRecipe.getRecipeAsy()));
                } else {
                    activity.getDataInterCommentLast(new ModelAllRecipe(modelAllRecipe.getRecipeAsy().getAsyEmpty(), modelAllRecipe.getRecipeAsy()));
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();
            // Runs off the main thread and POSTs the hashMap to the URL the request model carries.
            return requestHandler.sendPostRequestException(modelAllRecipe.getDataName1(), modelAllRecipe.getHashMap());
        }
    }

    /**
     * Runs the add, update and delete requests. Its stage keys are fixed ("startCommentLastPro",
     * "endCommentLastPro", "emptyCommentLastData"), and the five ids (reply id, post id, comment
     * id, user id, list position) travel with every callback so the handler can find the row it
     * affects.
     */
    public static class SetCommentLastAsyncTask extends AsyncTask<Void, Void, String> {
        private final WeakReference<ShowAllCommentLast> activityReference;
        final ModelAllRecipe modelAllRecipe;

        SetCommentLastAsyncTask(ShowAllCommentLast context, ModelAllRecipe modelAllRecipe) {
            activityReference = new WeakReference<>(context);
            this.modelAllRecipe = modelAllRecipe;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllCommentLast activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
            } else {
                // Passes on the progress marker of the request ("okPro" or "notPro"), which
                // checkStartPro compares.
                activity.getDataInterCommentLast(new ModelAllRecipe("startCommentLastPro", modelAllRecipe.getDataName2()));
            }
        }

        @Override
        protected void onPostExecute(String resultRequest) {
            super.onPostExecute(resultRequest);
            ShowAllCommentLast activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
            } else {
                // Sent before the result, so the progress strip of an "okPro" request is hidden
                // first.
                activity.getDataInterCommentLast(new ModelAllRecipe("endCommentLastPro", modelAllRecipe.getDataName2()));

                if (SetAllMethodApp.checkResultRequest(resultRequest)) {
                    // On a usable response, the raw JSON and the five ids go back under the
                    // request key: "replyStartAdd", "getUpFragReply" or "replyStartDelete".
                    activity.getDataInterCommentLast(new ModelAllRecipe(modelAllRecipe.getStrKey(), resultRequest, modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5()));
                } else {
                    // On a failed response, both markers and the ids go back, so checkEmptyData
                    // can either hide the strip or undo the optimistic change.
                    activity.getDataInterCommentLast(new ModelAllRecipe("emptyCommentLastData", modelAllRecipe.getDataName2(), modelAllRecipe.getDataName3(), modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5()));
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();
            // POSTs the form fields off the main thread and returns the response text, which
            // onPostExecute receives.
            return requestHandler.sendPostRequestException(modelAllRecipe.getDataName1(), modelAllRecipe.getHashMap());
        }
    }

    /**
     * Reads the thread ids, wires the views and adapter, hides every panel, and then either
     * rebuilds the list from saved JSON or asks the server for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_comment_last);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, and checkDataTrue sends no request unless
        // both ids are above zero.
        recipeComPostLastId = bundle.getInt("recipeComPostLastId");
        recipeCommentLastId = bundle.getInt("recipeCommentLastId");

        editAddCommentLast = findViewById(R.id.editAddCommentLastId);
        recyclerView = findViewById(R.id.recyclerCommentLastId);

        linearShowAll = findViewById(R.id.linearShowAllCommentLastId);
        progressComment = findViewById(R.id.progressCommentLastId);
        connectionNot = findViewById(R.id.connectionNotCommentLastId);
        linearProgressAddAndUp = findViewById(R.id.linearProgressAddAndUpCommentLastId);
        linearAddCommentLast = findViewById(R.id.linearAddCommentLastId);
        linearFragUpdCommentLast = findViewById(R.id.linearFragUpdCommentLastId);
        linearFragOnlyUserCommentLast = findViewById(R.id.linearFragOnlyUserCommentLastId);

        layoutManager = new LinearLayoutManager(ShowAllCommentLast.this);
        recyclerView.setLayoutManager(layoutManager);
        // The item count can change while the RecyclerView's own size stays fixed, which
        // setHasFixedSize allows.
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerCommentLast(ShowAllCommentLast.this, arrayListCommentLast);
        recyclerView.setAdapter(adapter);

        // The edit snapshot starts empty, so a rollback before any edit writes empty strings.
        dateLast = "";
        nameComment = "";
        dateCalendar = "";
        timeCalendar = "";

        // Set here so results that come before onResume are dispatched, not queued.
        startMyActivity = true;

        // Everything starts hidden, and the first stage callback of the list request decides what
        // is shown.
        linearShowAll.setVisibility(View.GONE);
        progressComment.setVisibility(View.GONE);
        connectionNot.setVisibility(View.GONE);
        linearProgressAddAndUp.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        fragUpdateCommentLast = (FragUpdateCommentLast) fragmentManager.findFragmentById(R.id.fragUpdCommentLastId);
        fragOnlyUserCommentLast = (FragOnlyUserCommentLast) fragmentManager.findFragmentById(R.id.fragOnlyUserCommentLastId);
        linearFragUpdCommentLast.setVisibility(View.GONE);
        linearFragOnlyUserCommentLast.setVisibility(View.GONE);

        // Reset first so that this instance saves nothing left in the static field by another
        // instance until its own list arrives.
        DATA_JSON = "";
        if (savedInstanceState != null) {
            DATA_JSON = savedInstanceState.getString("DATA_JSON");

            // An empty saved string means no current list was stored before the restart, so the
            // list is fetched again instead of parsed.
            if (!savedInstanceState.getString("DATA_JSON").isEmpty()) {
                // Uses the same parser as a network result, so the list is rebuilt without a
                // request.
                getResultAllCommentLast(savedInstanceState.getString("DATA_JSON"));
            } else {
                checkDataTrue(recipeComPostLastId, recipeCommentLastId);
            }
        } else {
            checkDataTrue(recipeComPostLastId, recipeCommentLastId);
        }

        // The no-connection view doubles as a retry button that runs the same check and fetch.
        connectionNot.setOnClickListener(v -> checkDataTrue(recipeComPostLastId, recipeCommentLastId));

        // Tapping the add area validates the typed text and then sends it as a new reply.
        linearAddCommentLast.setOnClickListener(v -> {
            checkAddCommentLasNew();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also set on start, so a screen returning from the background dispatches again.
        startMyActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, getDataInterCommentLast queues results and getModelAll drops
        // actions.
        startMyActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
        // Replays a copy so the queue is already empty before any result is handled, and results
        // run in arrival order, for example start, end and then the response.
        ArrayList<ModelAllRecipe> pending = new ArrayList<>(pendingRecipe);
        pendingRecipe.clear();
        for (ModelAllRecipe recipe : pending) {
            getDataInterCommentLast(recipe);
        }
    }

    /**
     * With a connection it hides the retry view and the list and fetches; for example ids 12 and 0
     * send nothing and leave both hidden. Without a connection it shows the retry view and a
     * toast.
     */
    private void checkDataTrue(int recipePostId, int recipeCommentId) {
        if (CheckAllApp.checkInternet(ShowAllCommentLast.this)) {
            connectionNot.setVisibility(View.GONE);
            linearShowAll.setVisibility(View.GONE);
            if (recipePostId > 0 && recipeCommentId > 0) {

                getAllComm(recipePostId, recipeCommentId);
            }
        } else {
            connectionNot.setVisibility(View.VISIBLE);
            linearShowAll.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(ShowAllCommentLast.this, R.string.not_internet);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // DATA_JSON is empty whenever the list was changed locally, so the restarted screen
        // fetches again rather than showing a stale list.
        outState.putString("DATA_JSON", DATA_JSON);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling.
        finish();
    }

    private void checkAddCommentLasNew() {
        // The trimmed text is checked against a length of 1 to 250 with the empty, short and long
        // message resources, and only text that passes moves on.
        if (CheckAllApp.texLength(ShowAllCommentLast.this, editAddCommentLast.getText().toString().trim(), R.string.text_reply_empty, 1, 250, R.string.text_reply_short, R.string.text_reply_long)) {
            checkIntUser(editAddCommentLast.getText().toString().trim(), recipeComPostLastId, recipeCommentLastId);
        }
    }

    /**
     * Sends the two thread ids as strings. The three RecipeAsy keys match the cases in
     * getDataInterCommentLast that toggle the spinner and the retry view.
     */
    private void getAllComm(int recipePostId, int recipeCommentId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recipeComPostLastId", String.valueOf(recipePostId));
        hashMap.put("recipeCommentLastId", String.valueOf(recipeCommentId));

        SetDataAllCommentLast setDataAllRecipe = new SetDataAllCommentLast(this,
                new ModelAllRecipe("startNowCommentLast", checkApp.setSitUrl() + "recipe/showAllCommentLast.php",
                        new RecipeAsy("proNowCommentLast",
                                "endNowCommentLast",
                                "emptyNowCommentLast"), hashMap));
        setDataAllRecipe.execute();
    }

    @Override
    public void getModelAll(ModelAllRecipe modelAllRecipe) {
        // Actions are handled only while active. Actions that come while paused, and unknown keys,
        // are dropped rather than queued.
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                case "REPLY_DELETE":

                    // A delete needs the role check to pass, the action to belong to this thread,
                    // and id4 to equal the current user.
                    if (CheckUserActivity.checkUserRoleReasonAction(ShowAllCommentLast.this, true)) {
                        if (modelAllRecipe.getId2() == recipeComPostLastId && modelAllRecipe.getId3() == recipeCommentLastId && modelAllRecipe.getId4() == checkUser.userId()) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            // The user id sent to the server is taken from checkUser, not from the
                            // action.
                            hashMap.put("recipeComLastId", String.valueOf(modelAllRecipe.getId1()));
                            hashMap.put("recipeComPostLastId", String.valueOf(modelAllRecipe.getId2()));
                            hashMap.put("recipeCommentLastId", String.valueOf(modelAllRecipe.getId3()));
                            hashMap.put("recipeComUserLastId", String.valueOf(checkUser.userId()));

                            // Marked "okPro", so the strip is shown while it runs. id5 is the row
                            // position that getResultDeleteCommentLast checks before it removes
                            // the row.
                            new SetCommentLastAsyncTask(this,
                                    new ModelAllRecipe("replyStartDelete",
                                            checkApp.setSitUrl() + "recipe/deleteCommentLast.php",
                                            "okPro", "deleteReplyPro",
                                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                                            modelAllRecipe.getId3(), modelAllRecipe.getId4(),
                                            modelAllRecipe.getId5(), hashMap)
                            ).execute();
                        }
                    }

                    break;

                case "replyStartAddByName":
                    // Hides the edit panel and shows the user-only fragment with the given text.
                    linearFragUpdCommentLast.setVisibility(View.GONE);
                    linearFragOnlyUserCommentLast.setVisibility(View.VISIBLE);

                    fragOnlyUserCommentLast.setDataUserCommentOnlyLast(modelAllRecipe.getDataName1());
                    break;

                case "replyStartAddByNameOnly":
                    // Hides the user-only panel and sends its text through the same checks as a
                    // typed reply.
                    linearFragOnlyUserCommentLast.setVisibility(View.GONE);
                    checkIntUser(modelAllRecipe.getDataName1(), recipeComPostLastId, recipeCommentLastId);
                    break;

                case "upFragReply":
                    // Opens the editor for a row, after the checks in setToFragData.
                    setToFragData(modelAllRecipe.getDataName1(), modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5());
                    break;

                case "setUpFragReply":

                    // Submits an edit from the editor, after the checks in getToFragData.
                    getToFragData(modelAllRecipe.getDataName1(), modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5());
                    break;

                case "closeFragLast":
                    // Closes whichever fragment panel is open.
                    linearFragUpdCommentLast.setVisibility(View.GONE);
                    linearFragOnlyUserCommentLast.setVisibility(View.GONE);
                    break;

                case "intentAddReportLast":
                    // Both type strings and four ids go to the report screen.
                    setIntentAddReport(modelAllRecipe.getDataName1(), modelAllRecipe.getDataName2(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4());
                    break;
            }
        }
    }

    /**
     * Opens AddReportByUser with the row's ids and the two type strings, then finishes this
     * screen.
     */
    private void setIntentAddReport(String reportRecipeType, String statusReport, int reportRecipePostId, int reportRecipeComId, int reportRecipeComLastId, int reportRecipeUserId) {
        Intent intent = new Intent(ShowAllCommentLast.this, AddReportByUser.class);

        intent.putExtra("reportRecipePostId", reportRecipePostId);
        intent.putExtra("reportRecipeComId", reportRecipeComId);
        intent.putExtra("reportRecipeComLastId", reportRecipeComLastId);
        intent.putExtra("reportRecipeUserId", reportRecipeUserId);
        intent.putExtra("reportRecipeType", reportRecipeType);
        intent.putExtra("reportType", statusReport);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the edit fragment only with a connection, a passing role check, the row owned by the
     * current user and the ids matching this thread. A mismatch shows nothing.
     */
    private void setToFragData(String recipeCommentLast, int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {
        if (CheckAllApp.checkInternet(ShowAllCommentLast.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(ShowAllCommentLast.this, true)) {
                if (checkUser.userId() == recipeComUserId && this.recipeComPostLastId == recipeComPostLastId && this.recipeCommentLastId == recipeCommentLastId) {
                    linearFragUpdCommentLast.setVisibility(View.VISIBLE);
                    linearFragOnlyUserCommentLast.setVisibility(View.GONE);
                    fragUpdateCommentLast.setDataUserCommentLast(recipeCommentLast, recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
                }
            }
        } else {
            CheckAllApp.setMesToastLong(ShowAllCommentLast.this, R.string.not_internet);
        }
    }

    private void getToFragData(String recipeCommentLast, int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {

        // The edit panel is hidden first, whether or not the edit is then sent.
        linearFragUpdCommentLast.setVisibility(View.GONE);

        if (CheckAllApp.checkInternet(ShowAllCommentLast.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(ShowAllCommentLast.this, true)) {
                // The row at posComLast must still carry the same reply id. This keeps an edit
                // from landing on a different row after the list has changed.
                if (recipeComLastId == arrayListCommentLast.get(posComLast).getRecipeComLastId() && this.recipeComPostLastId == recipeComPostLastId && this.recipeCommentLastId == recipeCommentLastId && checkUser.userId() == recipeComUserId) {
                    // Snapshot of the old values, taken before the row is overwritten, for
                    // notUpdateComment.
                    nameComment = arrayListCommentLast.get(posComLast).getRecipeCommentLast();
                    dateCalendar = arrayListCommentLast.get(posComLast).getRecipeComLastDate();
                    timeCalendar = arrayListCommentLast.get(posComLast).getRecipeComLastTime();
                    dateLast = arrayListCommentLast.get(posComLast).getDateLast();

                    // Optimistic row with the new text, the current date and time and the
                    // "updateNota" marker. It keeps the status, names and image of the old row.
                    arrayListCommentLast.set(posComLast, new ContactCommentLast(recipeComLastId, recipeComPostLastId, recipeCommentLastId,
                            recipeComUserId, recipeCommentLast, arrayListCommentLast.get(posComLast).getRecipeComStatusLast(), CheckAllApp.setDateFore(),
                            CheckAllApp.setTime(), getString(R.string.date_last),
                            arrayListCommentLast.get(posComLast).getFiresUserName(), arrayListCommentLast.get(posComLast).getLastUserName(), arrayListCommentLast.get(posComLast).getImgUser(), "updateNota"));
                    adapter.notifyDataSetChanged();
                    // The static JSON no longer matches the list, so it is cleared to force a
                    // fetch after a restart.
                    DATA_JSON = "";

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("recipeComLastId", String.valueOf(recipeComLastId));
                    hashMap.put("recipeComPostLastId", String.valueOf(recipeComPostLastId));
                    hashMap.put("recipeCommentLastId", String.valueOf(recipeCommentLastId));
                    hashMap.put("recipeComUserLastId", String.valueOf(checkUser.userId()));
                    hashMap.put("recipeCommentLast", recipeCommentLast);
                    // The status is always sent as "accept", with the date and time freshly taken.
                    hashMap.put("recipeComStatusLast", "accept");
                    hashMap.put("recipeComLastDate", CheckAllApp.setDateFore());
                    hashMap.put("recipeComLastTime", CheckAllApp.setTime());
                    hashMap.put("dateLast", getString(R.string.date_last));

                    // Marked "notPro", so no strip is shown. "notUpdateReplyPro" makes a failed
                    // request restore the snapshot through notUpdateComment.
                    new SetCommentLastAsyncTask(this,
                            new ModelAllRecipe("getUpFragReply",
                                    checkApp.setSitUrl() + "recipe/updateCommentLast.php",
                                    "notPro", "notUpdateReplyPro", recipeComLastId, recipeComPostLastId,
                                    recipeCommentLastId, recipeComUserId, posComLast, hashMap)).execute();
                }
            }
        } else {
            CheckAllApp.setMesToastLong(ShowAllCommentLast.this, R.string.not_internet);
        }
    }

    /**
     * The user check comes before the connection check. A user who fails checkUserRoleReasonAction
     * gets no connection toast and nothing is sent.
     */
    private void checkIntUser(String commentLastInt, int recipeComPostLastInt, int recipeCommentLastInt) {
        // The role check comes first, then the connection check, then the request.
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllCommentLast.this, true)) {
            if (CheckAllApp.checkInternet(ShowAllCommentLast.this)) {
                startAddComment(commentLastInt, recipeComPostLastInt, recipeCommentLastInt);
            } else {
                CheckAllApp.setMesToastLong(ShowAllCommentLast.this, R.string.not_internet);
            }
        }
    }

    private void startAddComment(String commentLastInt, int recipeComPostLastInt, int recipeCommentLastInt) {

        // Appends a placeholder with reply id 0 and the "addNota" marker. For example, with 3 rows
        // the placeholder goes to index 3, and 3 is sent as id5.
        arrayListCommentLast.add(new ContactCommentLast(0, recipeComPostLastInt, recipeCommentLastInt, checkUser.userId(), commentLastInt, "accept",
                CheckAllApp.setDateFore(), CheckAllApp.setTime(), "", checkUser.firesUserName(), checkUser.lastUserName(), checkUser.setUserImage(), "addNota"));
        adapter.notifyItemInserted(arrayListCommentLast.size() - 1);
        DATA_JSON = "";
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        HashMap<String, String> hashMap = new HashMap<>();
        // The request uses the activity's thread fields, while the placeholder uses the
        // parameters; both callers pass those same fields.
        hashMap.put("recipeComPostLastId", String.valueOf(recipeComPostLastId));
        hashMap.put("recipeCommentLastId", String.valueOf(recipeCommentLastId));
        hashMap.put("recipeComUserLastId", String.valueOf(checkUser.userId()));
        hashMap.put("recipeCommentLast", commentLastInt);
        hashMap.put("recipeComStatusLast", "accept");
        hashMap.put("recipeComLastDate", CheckAllApp.setDateFore());
        hashMap.put("recipeComLastTime", CheckAllApp.setTime());

        // Marked "notPro". On failure "notAddReplyPro" makes deleteReAddNew remove the placeholder
        // again.
        new SetCommentLastAsyncTask(this,
                new ModelAllRecipe("replyStartAdd",
                        checkApp.setSitUrl() + "recipe/addNewCommentLast.php",
                        "notPro", "notAddReplyPro", 0, recipeComPostLastId,
                        recipeCommentLastId, checkUser.userId(), arrayListCommentLast.size() - 1, hashMap)
        ).execute();

        editAddCommentLast.setText("");
    }

    /**
     * Only "okPro" requests (the delete) show the shared progress strip.
     */
    private void checkStartPro(String acceptProData) {
        if (acceptProData.equals("okPro")) {
            linearProgressAddAndUp.setVisibility(View.VISIBLE);
        }
    }

    private void checkEndPro(String cancelProData) {
        if (cancelProData.equals("okPro")) {
            linearProgressAddAndUp.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a request that gave no usable response. "okPro" only hides the strip, while "notPro"
     * undoes the change chosen by the second marker. For example ("notPro", "notAddReplyPro", 0,
     * post, comment, user, 3) removes the placeholder at index 3.
     */
    private void checkEmptyData(String proStateData, String proDataUpdOrAdd, int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {
        if (proStateData.equals("okPro")) {
            linearProgressAddAndUp.setVisibility(View.GONE);
        }
        if (proStateData.equals("notPro")) {
            // request failed: roll back the optimistic update or addition
            switch (proDataUpdOrAdd) {
                case "notUpdateReplyPro":
                    notUpdateComment(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
                    break;
                case "notAddReplyPro":
                    deleteReAddNew(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
                    break;
            }
        }
    }

    /**
     * Parses the list response. The status words are tested in order: "FAILE", "NOT_RECIPE" and
     * "NOT_COMMENT" close the screen, the other words only show a toast, and any other value is
     * read as an array of rows.
     */
    private void getResultAllCommentLast(String jsonResult) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);

            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_INSERT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_UPDATE") || jsonObject.getString("result").equals("NOT_DELETE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_option), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_EXISTING")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_RECIPE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_COMMENT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_comment_now), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_ROW")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else {

                // A non-empty array replaces the whole list. Only rows whose post and comment ids
                // match this thread are kept, each marked "notNota".
                if (jsonObject.getJSONArray("result").length() > 0) {
                    arrayListCommentLast.clear();
                    for (int i = 0; i < jsonObject.getJSONArray("result").length(); i++) {
                        JSONObject jsonObjectChild = jsonObject.getJSONArray("result").getJSONObject(i);

                        if (recipeComPostLastId == jsonObjectChild.getInt("recipeComPostLastId") && recipeCommentLastId == jsonObjectChild.getInt("recipeCommentLastId")) {
                            arrayListCommentLast.add(new ContactCommentLast(jsonObjectChild.getInt("recipeComLastId"),
                                    jsonObjectChild.getInt("recipeComPostLastId"),
                                    jsonObjectChild.getInt("recipeCommentLastId"),
                                    jsonObjectChild.getInt("recipeComUserLastId"),
                                    jsonObjectChild.getString("recipeCommentLast"),
                                    jsonObjectChild.getString("recipeComStatusLast"),
                                    jsonObjectChild.getString("recipeComLastDate"),
                                    jsonObjectChild.getString("recipeComLastTime"),
                                    jsonObjectChild.getString("dateLast"),
                                    jsonObjectChild.getString("firesUserName"),
                                    jsonObjectChild.getString("lastUserName"),
                                    jsonObjectChild.getString("imgUser"),
                                    "notNota"));
                        }

                        // Shows the list and refreshes the adapter on each pass of the loop.
                        linearShowAll.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty array still shows the list area, together with a toast.
                    linearShowAll.setVisibility(View.VISIBLE);
                    Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles an update response. Every failure word except "FAILE" and "NOT_RECIPE" shows a toast
     * and restores the snapshot with notUpdateComment.
     */
    private void getResultUpdateCommentLast(String jsonResult, int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);

            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                notUpdateComment(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_INSERT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                notUpdateComment(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_UPDATE") || jsonObject.getString("result").equals("NOT_DELETE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_option), Toast.LENGTH_LONG).show();
                notUpdateComment(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_EXISTING")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                notUpdateComment(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_RECIPE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_ROW")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                notUpdateComment(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else {
                // Exactly one row is expected, and it replaces the optimistic row only if its
                // reply, post, comment and user ids all match.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonObjectChild = jsonObject.getJSONArray("result").getJSONObject(0);

                    if (recipeComLastId == jsonObjectChild.getInt("recipeComLastId") && recipeComPostLastId == jsonObjectChild.getInt("recipeComPostLastId") && recipeCommentLastId == jsonObjectChild.getInt("recipeCommentLastId")
                            && recipeComUserId == jsonObjectChild.getInt("recipeComUserLastId")) {
                        arrayListCommentLast.set(posComLast, new ContactCommentLast(jsonObjectChild.getInt("recipeComLastId"), jsonObjectChild.getInt("recipeComPostLastId"),
                                jsonObjectChild.getInt("recipeCommentLastId"), jsonObjectChild.getInt("recipeComUserLastId"), jsonObjectChild.getString("recipeCommentLast"), jsonObjectChild.getString("recipeComStatusLast"),
                                jsonObjectChild.getString("recipeComLastDate"), jsonObjectChild.getString("recipeComLastTime"), jsonObjectChild.getString("dateLast"),
                                jsonObjectChild.getString("firesUserName"), jsonObjectChild.getString("lastUserName"), jsonObjectChild.getString("imgUser"), "notNota"));
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a delete response. Nothing was removed beforehand, so no failure branch needs a
     * rollback.
     */
    private void getResultDeleteCommentLast(String jsonResult, int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int posComLast) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);

            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_INSERT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_UPDATE") || jsonObject.getString("result").equals("NOT_DELETE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_option), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_EXISTING")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_RECIPE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_COMMENT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_comment_now), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_ROW")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else {
                // Only a literal "OK" removes the row, and only while the row at posComLast still
                // has the same three ids.
                if (jsonObject.getString("result").equals("OK")) {
                    if (arrayListCommentLast.get(posComLast).getRecipeComLastId() == recipeComLastId
                            && arrayListCommentLast.get(posComLast).getRecipeComPostLastId() == recipeComPostLastId
                            && arrayListCommentLast.get(posComLast).getRecipeCommentLastId() == recipeCommentLastId) {
                        arrayListCommentLast.remove(posComLast);
                        // The list changed locally, so the saved JSON is cleared.
                        DATA_JSON = "";
                        adapter.notifyItemRemoved(posComLast);
                        adapter.notifyItemRangeRemoved(posComLast, arrayListCommentLast.size());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles an add response. Most failure words remove the placeholder through deleteReAddNew,
     * while "FAILE", "NOT_RECIPE" and "NOT_COMMENT" close the screen.
     */
    private void getResultAddCommentLast(String jsonResult, int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);

            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                deleteReAddNew(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_INSERT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                deleteReAddNew(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_UPDATE") || jsonObject.getString("result").equals("NOT_DELETE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_conect_option), Toast.LENGTH_LONG).show();
                deleteReAddNew(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_EXISTING")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                deleteReAddNew(recipeComLastId, recipeComPostLastId, recipeCommentLastId, recipeComUserId, posComLast);
            } else if (jsonObject.getString("result").equals("NOT_RECIPE")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_COMMENT")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.not_comment_now), Toast.LENGTH_LONG).show();
                finish();
            } else if (jsonObject.getString("result").equals("NOT_ROW")) {
                Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else {
                // The server row replaces the placeholder only if exactly one row came back and
                // the row at posComLast is still a placeholder with reply id 0.
                if (jsonObject.getJSONArray("result").length() == 1 && posComLast < arrayListCommentLast.size() && arrayListCommentLast.get(posComLast).getRecipeComLastId() == 0) {
                    JSONObject jsonObjectChild = jsonObject.getJSONArray("result").getJSONObject(0);

                    // The reply id is not compared, because the placeholder holds 0 and the server
                    // row brings the real id.
                    if (recipeComPostLastId == jsonObjectChild.getInt("recipeComPostLastId") && recipeCommentLastId == jsonObjectChild.getInt("recipeCommentLastId")
                            && recipeComUserId == jsonObjectChild.getInt("recipeComUserLastId")) {
                        arrayListCommentLast.set(posComLast, new ContactCommentLast(jsonObjectChild.getInt("recipeComLastId"), jsonObjectChild.getInt("recipeComPostLastId"),
                                jsonObjectChild.getInt("recipeCommentLastId"), jsonObjectChild.getInt("recipeComUserLastId"), jsonObjectChild.getString("recipeCommentLast"), jsonObjectChild.getString("recipeComStatusLast"),
                                jsonObjectChild.getString("recipeComLastDate"), jsonObjectChild.getString("recipeComLastTime"), jsonObjectChild.getString("dateLast"), jsonObjectChild.getString("firesUserName"),
                                jsonObjectChild.getString("lastUserName"), jsonObjectChild.getString("imgUser"), "notNota"));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ShowAllCommentLast.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a failed placeholder only while it is still the last row with the same ids. For
     * example, with 4 rows and position 3 it is removed, but once a fifth row exists nothing is
     * removed.
     */
    private void deleteReAddNew(int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {
        if (posComLast == arrayListCommentLast.size() - 1) {
            if (arrayListCommentLast.get(posComLast).getRecipeComLastId() == recipeComLastId && arrayListCommentLast.get(posComLast).getRecipeComPostLastId() == recipeComPostLastId
                    && arrayListCommentLast.get(posComLast).getRecipeCommentLastId() == recipeCommentLastId
                    && arrayListCommentLast.get(posComLast).getRecipeComUserLastId() == recipeComUserId) {
                arrayListCommentLast.remove(posComLast);
                adapter.notifyItemRemoved(posComLast);
                adapter.notifyItemRangeRemoved(posComLast, arrayListCommentLast.size());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the row at posComLast from the snapshot fields, keeping its status, names and
     * image, and marks it "notNota".
     */
    private void notUpdateComment(int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId, int recipeComUserId, int posComLast) {
        arrayListCommentLast.set(posComLast, new ContactCommentLast(recipeComLastId, recipeComPostLastId, recipeCommentLastId,
                recipeComUserId, nameComment, arrayListCommentLast.get(posComLast).getRecipeComStatusLast(), dateCalendar,
                timeCalendar, dateLast, arrayListCommentLast.get(posComLast).getFiresUserName(), arrayListCommentLast.get(posComLast).getLastUserName(),
                arrayListCommentLast.get(posComLast).getImgUser(), "notNota"));
        adapter.notifyDataSetChanged();
    }

    /**
     * Single entry point for results from both task classes. A result that arrives while paused is
     * kept and handled again in onResume.
     */
    private void getDataInterCommentLast(ModelAllRecipe modelAllRecipe) {
        // A result is queued and skipped while paused, so each one is handled once, either now or
        // on resume.
        if (!startMyActivity) pendingRecipe.add(modelAllRecipe);
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                case "startNowCommentLast":
                    // The raw JSON is stored before parsing, so onSaveInstanceState can keep it.
                    DATA_JSON = modelAllRecipe.getDataName1();
                    getResultAllCommentLast(modelAllRecipe.getDataName1());
                    break;
                case "proNowCommentLast":
                    linearShowAll.setVisibility(View.GONE);
                    progressComment.setVisibility(View.VISIBLE);
                    break;
                case "endNowCommentLast":
                    progressComment.setVisibility(View.GONE);
                    break;
                case "emptyNowCommentLast":
                    // Shows the retry view, while the list stays hidden from the start stage.
                    connectionNot.setVisibility(View.VISIBLE);
                    break;
                case "startCommentLastPro":
                    checkStartPro(modelAllRecipe.getDataName1());
                    break;
                case "endCommentLastPro":
                    checkEndPro(modelAllRecipe.getDataName1());
                    break;
                case "emptyCommentLastData":
                    checkEmptyData(modelAllRecipe.getDataName1(), modelAllRecipe.getDataName2(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5());
                    break;
                case "replyStartDelete":
                    // For a delete, id5 (the row position) is passed on and id4 is not.
                    getResultDeleteCommentLast(modelAllRecipe.getDataName1(), modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId5());
                    break;
                case "getUpFragReply":
                    getResultUpdateCommentLast(modelAllRecipe.getDataName1(), modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5());
                    break;
                case "replyStartAdd":
                    getResultAddCommentLast(modelAllRecipe.getDataName1(), modelAllRecipe.getId1(), modelAllRecipe.getId2(), modelAllRecipe.getId3(), modelAllRecipe.getId4(), modelAllRecipe.getId5());
                    break;
            }
        }
    }

}
