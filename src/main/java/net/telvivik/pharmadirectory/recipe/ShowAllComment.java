/*
 * Shows the comments of one recipe in a pull-to-refresh list and lets the user post a comment,
 * edit their own, reply to another user's, delete, and mark answers. Each change appears in the
 * list at once and is then sent as a POST. Every request runs in SetDataAllComment, which reports
 * a start key before sending, an end key after, and then either the result key with the raw
 * response or an empty key, all through getDataInterComment. That dispatcher routes each key to a
 * handler that parses the JSON and either confirms the row with the server's copy or rolls it back
 * from values saved before the change. Events given to getModelAll open other screens, show a
 * fragment panel or start a request; both entry points act only while startMyActivity is true.
 */
package net.telvivik.pharmadirectory.recipe;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list, the adapter and the backup fields below are touched only on the main thread: the
 * background task reaches the activity only from onPreExecute and onPostExecute, which AsyncTask
 * runs on the UI thread.
 */
public class ShowAllComment extends AppCompatActivity implements InterCommFace {
    /**
     * Supplies the base address through setSitUrl; every endpoint used below is that base plus a
     * path under recipe/.
     */
    CheckVersionApp checkApp;
    /**
     * Current user. userId() is sent as the author of new comments, edits and replies, and is
     * compared with a row's owner to choose between editing one's own comment and replying to
     * someone else's.
     */
    CheckUser checkUser;

    /**
     * Both come from the launching intent; Bundle.getInt returns 0 for a missing key, and recipeId
     * 0 makes setCommentData refuse to post. recipeId also filters server rows in addArrayEmpty
     * and addArrayNotEmpty; recipeUserId is only passed to the adapter.
     */
    int recipeId, recipeUserId;
    /**
     * Its spinner is stopped by every path that ends a list request, successful or not, so it
     * never stays on after a response.
     */
    SwipeRefreshLayout swipeRefreshShowAllComment;
    /**
     * linearProgressNew is the progress panel, linearNotInterShow the retry panel that refetches
     * when tapped, linearAddComment the send button, and the two Frag panels host the edit and
     * reply fragments; at most one of those two is visible.
     */
    LinearLayout linearProgressNew, linearNotInterShow, linearAddNowStartComm, linearAddComment,
            linearFragUpdateComment, linearFragAddReplyComment;

    /**
     * The text is trimmed before validation and before sending, so leading and trailing spaces are
     * never posted.
     */
    EditText editAddComment;

    RecyclerView recyclerView;
    RecyclerComment adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Rows shown by the adapter. Each request carries its row's index in its RecipeAsy so the
     * result handler can find the row again; since rows can be added or removed while a request is
     * in flight, every handler re-checks the row's ids before writing to that index.
     */
    final ArrayList<ContactComment> arrayListComment = new ArrayList<>();

    /**
     * Backup of the row being edited, taken in startUpdateComment and written back by
     * startNotUpdateComment when the edit fails. Only one edit's values are held at a time.
     */
    String dateLast, nameComment, dateCalendar, timeCalendar;
    /**
     * Reply count of the row being replied to, saved in addCommentLast before it is raised by one,
     * and restored by startNotAddReplyComment when the reply fails.
     */
    int commentLastRow;
    /**
     * addCom, when true, makes the next endListComment event skip its page request;
     * startMyActivity gates both dispatchers and is false between onPause and the next onStart or
     * onResume.
     */
    boolean addCom, startMyActivity;
    /**
     * Events that reached getDataInterComment while paused, kept in arrival order until onResume
     * replays them.
     */
    final ArrayList<ModelAllRecipe> pendingRecipe = new ArrayList<>();
    /**
     * Static, so the raw list response is shared by all instances of this activity. It holds the
     * response that filled an empty list, and is cleared when the list is changed locally, so the
     * list is then fetched again. It is saved in onSaveInstanceState, so a recreated activity can
     * rebuild the list without a new request.
     */
    static String DATA_JSON;

    /**
     * Found by id in the inflated layout; their panels are shown and filled by the addFragReply
     * and updateFragComment events.
     */
    FragUpdateComment fragUpdateComment;
    FragAddReplyComment fragAddReplyComment;
    FragmentManager fragmentManager;

    /**
     * Binds views and the adapter, resets all per-screen state, then fills the list either from
     * the saved raw response or by a new request, and finally installs the refresh, retry and send
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_comment);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        swipeRefreshShowAllComment = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshShowAllCommentId);
        linearProgressNew = (LinearLayout) findViewById(R.id.linearProgressNewShowAllCommentId);
        linearNotInterShow = (LinearLayout) findViewById(R.id.linearNotInterShowAllCommentId);
        linearAddNowStartComm = (LinearLayout) findViewById(R.id.linearAddNowStartCommentId);
        linearAddComment = (LinearLayout) findViewById(R.id.linearAddCommentId);
        linearFragUpdateComment = (LinearLayout) findViewById(R.id.linearFragUpdateCommentId);
        linearFragAddReplyComment = (LinearLayout) findViewById(R.id.linearFragAddReplyCommentId);
        editAddComment = (EditText) findViewById(R.id.editAddCommentId);

        Bundle extras = getIntent().getExtras();
        // A missing extra reads as 0; see the recipeId field for what 0 blocks.
        recipeId = extras.getInt("recipeId");
        recipeUserId = extras.getInt("recipeUserId");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerCommentId);
        layoutManager = new LinearLayoutManager(ShowAllComment.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter is created once and kept; every later change to arrayListComment is followed
        // by a notify call on it.
        adapter = new RecyclerComment(ShowAllComment.this, recipeUserId, arrayListComment);
        recyclerView.setAdapter(adapter);

        // Both panels start hidden; the first request's stage events decide which one, if any, is
        // shown.
        linearProgressNew.setVisibility(View.GONE);
        linearNotInterShow.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        fragUpdateComment = (FragUpdateComment) fragmentManager.findFragmentById(R.id.fragUpdateCommentId);
        fragAddReplyComment = (FragAddReplyComment) fragmentManager.findFragmentById(R.id.fragAddReplyCommentId);

        // Hidden until an event from getModelAll asks for one of them.
        linearFragUpdateComment.setVisibility(View.GONE);
        linearFragAddReplyComment.setVisibility(View.GONE);

        // Full reset of edit backups, reply count, skip flag and dispatch gate, so nothing from an
        // earlier instance leaks into this one.
        dateLast = "";
        nameComment = "";
        dateCalendar = "";
        timeCalendar = "";
        commentLastRow = 0;
        addCom = false;
        startMyActivity = true;
        // DATA_JSON is static, so a value left by an earlier instance is discarded here; a restore
        // below reads the saved copy from the bundle, not from this field.
        DATA_JSON = "";

        // Restore path: a non-empty saved response is stored back and parsed directly with
        // yesInfo, rebuilding the list with no network call. An empty saved value, stored after a
        // local change cleared it, forces a fresh request.
        if (savedInstanceState != null) {
            if (!savedInstanceState.getString("DATA_JSON").isEmpty()) {
                DATA_JSON = savedInstanceState.getString("DATA_JSON");
                getResultComment(savedInstanceState.getString("DATA_JSON"), "yesInfo");
            } else {
                getDataRequest("yesInfo");
            }
        } else {
            getDataRequest("yesInfo");
        }

        // A refresh asks again from the current list size; rows already present are skipped by
        // addArrayNotEmpty, so only new ones are appended.
        swipeRefreshShowAllComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataRequest("yesInfo");
            }
        });
        // Tapping the retry panel repeats the first request with yesInfo, so an empty answer shows
        // the panel again.
        linearNotInterShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest("yesInfo");
            }
        });

        linearAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked here before any validation, so with no connection the
                // user sees only the no-internet message.
                if (CheckAllApp.checkInternet(ShowAllComment.this)) {
                    setCommentData();
                } else {
                    CheckAllApp.setMesToastLong(ShowAllComment.this, R.string.not_internet);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the raw list JSON is saved. After a local change it is empty, so a recreated
        // activity fetches the list again.
        outState.putString("DATA_JSON", DATA_JSON);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // startMyActivity gates both dispatchers. Task results that arrive while the activity is
        // paused are queued in pendingRecipe and handled in onResume.
        startMyActivity = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
        ArrayList<ModelAllRecipe> pending = new ArrayList<>(pendingRecipe);
        pendingRecipe.clear();
        for (ModelAllRecipe recipe : pending) {
            getDataInterComment(recipe);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After this, any async result that finishes while paused waits for onResume, including
        // the end-progress signal.
        startMyActivity = false;
    }

    /**
     * Hides both panels, then requests comments starting from the current list size, or 1 when the
     * list is empty. Example: with 12 rows loaded, commentRow is 12; with 0 or 1 rows it is 1.
     * With no network it stops the refresh spinner and shows the retry panel instead, so nothing
     * is sent.
     */
    private void getDataRequest(String infoType) {
        linearProgressNew.setVisibility(View.GONE);
        linearNotInterShow.setVisibility(View.GONE);

        if (CheckAllApp.checkInternet(ShowAllComment.this)) {
            if (arrayListComment.size() > 0) {
                getCommentDataStart(arrayListComment.size(), infoType);
            } else {
                getCommentDataStart(1, infoType);
            }
        } else {
            CheckAllApp.setMesToastLong(ShowAllComment.this, R.string.not_internet);

            if (swipeRefreshShowAllComment.isRefreshing()) {
                swipeRefreshShowAllComment.setRefreshing(false);
            }
            linearNotInterShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts only if the role check passes; a non-positive user or recipe id shows an error and
     * closes the screen. The trimmed text goes to startAddComment only when texLength returns
     * true.
     */
    private void setCommentData() {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllComment.this, true)) {
            if (checkUser.userId() > 0 && recipeId > 0) {

                // texLength is given the trimmed text, the bounds 2 and 250, and messages for
                // empty, too short and too long text.
                if (CheckAllApp.texLength(ShowAllComment.this, editAddComment.getText().toString().trim(),
                        R.string.text_post_empty, 2, 250,
                        R.string.text_empty_short, R.string.text_empty_long)) {

                    startAddComment(editAddComment.getText().toString().trim(), recipeId);
                }
            } else {
                Toast.makeText(ShowAllComment.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * Adds the comment to the list before the server answers, then sends it. The row is a
     * placeholder until getResultAddComment swaps in the server's copy, or checkEmptyData removes
     * it on failure.
     */
    private void startAddComment(String newComment, int newRecipeId) {
        // Placeholder row: id 0 marks it unconfirmed, and both getResultAddComment and
        // checkEmptyData look for that id. The status accept and answer status wiet match what is
        // sent below, dateLast is empty, and the flag addNota is later replaced by notNota in the
        // confirmed row.
        arrayListComment.add(new ContactComment(0, newRecipeId, checkUser.userId(), newComment,
                "accept", "wiet", CheckAllApp.setDateFore(), CheckAllApp.setTime(),
                "", checkUser.firesUserName(), checkUser.lastUserName(),
                checkUser.setUserImage(), "addNota", 0, 0, 0, 0, 0));
        // The new row is always the last index, which is the position carried in the RecipeAsy
        // below.
        adapter.notifyItemInserted(arrayListComment.size() - 1);
        // Cleared so a recreated activity fetches the list instead of restoring a response that
        // lacks this comment.
        DATA_JSON = "";
        // Makes the next endListComment event, which may follow the scroll below, skip its page
        // request instead of fetching more rows.
        addCom = true;
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        HashMap<String, String> data = new HashMap<>();
        data.put("recipeComPostId", String.valueOf(newRecipeId));
        data.put("recipeComUserId", String.valueOf(checkUser.userId()));
        data.put("recipeComment", newComment);
        data.put("recipeComStatus", "accept");
        data.put("comStatusAnswer", "wiet");
        data.put("recipeComDate", CheckAllApp.setDateFore());
        data.put("recipeComTime", CheckAllApp.setTime());

        String url = checkApp.setSitUrl() + "recipe/addNewComment.php";
        // With notPro, checkStartPro and checkEndPro leave the panels alone, and an empty response
        // reaches checkEmptyData with notAddComm, which removes the placeholder. The ids carried
        // are 0 for the placeholder, recipeId, the user and the placeholder's index. Example: with
        // 7 rows before the add, the index is 7.
        RecipeAsy recipeAsy = new RecipeAsy("startCommentPro", "endCommentPro",
                "emptyCommentData", "notPro", "notAddComm", 0, recipeId, checkUser.userId(), (arrayListComment.size() - 1));
        ModelAllRecipe modelAllRecipe = new ModelAllRecipe("addStartComm", url, recipeAsy, data);
        // The row is inserted before the task starts, so the start event and the result both find
        // it at the index carried above.
        new SetDataAllComment(ShowAllComment.this, modelAllRecipe).execute();

        // Cleared only after the text has been captured into the row and the request map.
        editAddComment.setText("");
    }

    /**
     * Sends the user's id as startUserId only when checkFreeUser returns true; otherwise 0 is
     * sent.
     */
    private void getCommentDataStart(int newCommentRow, String infoType) {
        if (checkUser.checkFreeUser()) {
            getCheckCommentData(newCommentRow, recipeId, checkUser.userId(), infoType);
        } else {
            getCheckCommentData(newCommentRow, recipeId, 0, infoType);
        }
    }

    /**
     * Builds one list request. The five-argument RecipeAsy carries infoType and commentRow, which
     * proNowComment and emptyNowComment read to decide whether to show the progress and retry
     * panels.
     */
    private void getCheckCommentData(int commentRow, int recipeId, int startUserId, String infoType) {
        HashMap<String, String> dataComment = new HashMap<>();
        dataComment.put("commentRow", String.valueOf(commentRow));
        dataComment.put("recipeId", String.valueOf(recipeId));
        dataComment.put("startUserId", String.valueOf(startUserId));

        String url = checkApp.setSitUrl() + "recipe/showAllComment.php";
        // With yesInfo and 12 rows, proNowComment shows no progress panel, since the row count is
        // not 1; the swipe spinner is the only indicator.
        RecipeAsy recipeAsy = new RecipeAsy("proNowComment", "endNowComment", "emptyNowComment", infoType, commentRow);
        ModelAllRecipe modelAllRecipe = new ModelAllRecipe("startNowComment", url, recipeAsy, dataComment);
        new SetDataAllComment(ShowAllComment.this, modelAllRecipe).execute();
    }

    /**
     * Entry point for events given through InterCommFace. Unlike getDataInterComment, an event
     * arriving while startMyActivity is false is not queued; it is dropped.
     */
    @Override
    public void getModelAll(ModelAllRecipe modelAllRecipe) {
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                case "getAnswer":
                    // Start number User Assess Recipe
                    Intent intent = new Intent(ShowAllComment.this, ShowAllAnswerUser.class);
                    // Opens the answer list screen for one comment, passing the assess type and
                    // the post and comment ids carried in the event.
                    intent.putExtra("answerAssessType", modelAllRecipe.getDataName1());
                    intent.putExtra("recAnsPostId", modelAllRecipe.getId1());
                    intent.putExtra("recAnsCommentId", modelAllRecipe.getId2());
                    startActivity(intent);
                    // End number User Assess Recipe
                    break;
                // The caller supplies the endpoint in dataName1, the request map and the
                // RecipeAsy; the model is only re-keyed to deleteComm so that its result reaches
                // getResultDeleteComment.
                case "startDeleteComm":
                    HashMap<String, String> data = modelAllRecipe.getHashMap();
                    String url = modelAllRecipe.getDataName1();

                    ModelAllRecipe all = new ModelAllRecipe("deleteComm", url, modelAllRecipe.getRecipeAsy(), data);
                    new SetDataAllComment(ShowAllComment.this, all).execute();
                    break;
                // Same re-keying: dontWieAnswer and addOrDeleteAnswer are the dispatcher keys that
                // check the user id before handling the result.
                case "startDontWieAnswer":
                    ModelAllRecipe dont = new ModelAllRecipe("dontWieAnswer", modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy(), modelAllRecipe.getHashMap());
                    new SetDataAllComment(ShowAllComment.this, dont).execute();
                    break;
                case "startAddOrDeleteAnswer":
                    ModelAllRecipe del = new ModelAllRecipe("addOrDeleteAnswer",
                            modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy(), modelAllRecipe.getHashMap());
                    new SetDataAllComment(ShowAllComment.this, del).execute();
                    break;
                // Shows the reply panel and hides the edit panel, so only one fragment is visible,
                // then hands the fragment the comment's text fields and the four ids used later by
                // addCommentLast.
                case "addFragReply":
                    linearFragUpdateComment.setVisibility(View.GONE);
                    linearFragAddReplyComment.setVisibility(View.VISIBLE);
                    fragAddReplyComment.setDataUserComment(modelAllRecipe.getDataName1(),
                            modelAllRecipe.getDataName2(), modelAllRecipe.getDataName3(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4());
                    break;
                // Shows the edit panel and hides the reply panel, passing the current text and the
                // four ids that come back with setUpdateFragComment.
                case "updateFragComment":
                    linearFragUpdateComment.setVisibility(View.VISIBLE);
                    linearFragAddReplyComment.setVisibility(View.GONE);
                    fragUpdateComment.setDataUserComment(modelAllRecipe.getDataName1(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4());
                    break;
                // The edit fragment submitted: its panel is closed before the request, and
                // startUpdateComment re-checks the ids against the row at the given index.
                case "setUpdateFragComment":
                    linearFragUpdateComment.setVisibility(View.GONE);
                    startUpdateComment(modelAllRecipe.getDataName1(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4());
                    break;
                // The reply fragment submitted: its panel is closed, and addCommentLast applies
                // the reply only to another user's comment.
                case "setAddFragReply":
                    linearFragAddReplyComment.setVisibility(View.GONE);
                    addCommentLast(modelAllRecipe.getDataName1(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4());
                    break;
                case "closeFragComm":
                    linearFragUpdateComment.setVisibility(View.GONE);
                    linearFragAddReplyComment.setVisibility(View.GONE);
                    break;
                // Fetches the next page with noInfo, so an empty page shows neither a message nor
                // the retry panel. Nothing is done while the list is empty, and the skip flag is
                // left untouched then.
                case "endListComment":
                    if (arrayListComment.size() > 0) {
                        if (!addCom) {
                            if (CheckAllApp.checkInternet(ShowAllComment.this)) {
                                getDataRequest("noInfo");
                            } else {
                                SetAllMethodApp.setMesToastLong(ShowAllComment.this, getString(R.string.no_ntwork));
                            }
                        }
                        // Reset after every end-of-list event, so a local add or delete skips
                        // only the one event that follows it.
                        addCom = false;
                    }
                    break;
                // Opens the reply thread of one comment, passing its post id and comment id.
                case "goActivityCommentLast":
                    Intent intentLast = new Intent(ShowAllComment.this, ShowAllCommentLast.class);
                    intentLast.putExtra("recipeComPostLastId", modelAllRecipe.getId1());
                    intentLast.putExtra("recipeCommentLastId", modelAllRecipe.getId2());
                    startActivity(intentLast);
                    break;
                // Report screen for a comment; the type strings and the four ids are passed
                // through unchanged.
                case "intentAddReportComm":
                    setIntentAddReport(modelAllRecipe.getDataName1(), modelAllRecipe.getDataName2(),
                            modelAllRecipe.getId1(), modelAllRecipe.getId2(),
                            modelAllRecipe.getId3(), modelAllRecipe.getId4());
                    break;
            }
        }
    }

    /**
     * Packs the report target into extras; recComLastId and recUserId are forwarded as given, with
     * no check here.
     */
    private void setIntentAddReport(String recType, String reportType, int recPostId, int recComId,
                                    int recComLastId, int recUserId) {
        Intent intent = new Intent(ShowAllComment.this, AddReportByUser.class);
        intent.putExtra("reportRecipePostId", recPostId);
        intent.putExtra("reportRecipeComId", recComId);
        intent.putExtra("reportRecipeComLastId", recComLastId);
        intent.putExtra("reportRecipeUserId", recUserId);
        intent.putExtra("reportRecipeType", recType);
        intent.putExtra("reportType", reportType);
        startActivity(intent);
    }

    /**
     * Saves the row's text, date, time and dateLast before any check, so startNotUpdateComment can
     * put them back. The edit applies only if the row at position still has the given ids and the
     * editor owns it; the row then shows the new text, current date and time and the date_last
     * label before the server answers.
     */
    private void startUpdateComment(String newComment, int recipeComId, int recipeComPostId, int userId, int position) {
        nameComment = arrayListComment.get(position).getRecipeComment();
        dateCalendar = arrayListComment.get(position).getRecipeComDate();
        timeCalendar = arrayListComment.get(position).getRecipeComTime();
        dateLast = arrayListComment.get(position).getDateLast();

        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllComment.this, true)) {
            if (checkUser.userId() > 0) {

                // Guards against a stale index: if rows moved since the fragment was opened, the
                // ids no longer match and nothing is changed or sent.
                if (recipeComId == arrayListComment.get(position).getRecipeComId()
                        && recipeComPostId == arrayListComment.get(position).getRecipeComPostId()
                        && userId == checkUser.userId()) {

                    if (CheckAllApp.checkInternet(ShowAllComment.this)) {
                        // Optimistic row: every field is kept except the text, date, time and
                        // dateLast, and the flag updateNota marks it as awaiting the server.
                        arrayListComment.set(position, new ContactComment(arrayListComment.get(position).getRecipeComId(), arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComUserId(), newComment,
                                arrayListComment.get(position).getRecipeComStatus(), arrayListComment.get(position).getComStatusAnswer(),
                                CheckAllApp.setDateFore(), CheckAllApp.setTime(), getString(R.string.date_last),
                                arrayListComment.get(position).getFiresUserName(), arrayListComment.get(position).getLastUserName(),
                                arrayListComment.get(position).getImgUser(), "updateNota", arrayListComment.get(position).getCommentLastRow(),
                                arrayListComment.get(position).getAnswerOkRow(), arrayListComment.get(position).getAnswerNoRow(),
                                arrayListComment.get(position).getRecAnsUserOkId(), arrayListComment.get(position).getRecAnsUserNoId()));
                        adapter.notifyDataSetChanged();
                        // Cleared so a recreated activity refetches the list instead of restoring
                        // a response with the old text.
                        DATA_JSON = "";

                        HashMap<String, String> data = new HashMap<>();
                        data.put("recipeComId", String.valueOf(recipeComId));
                        data.put("recipeComPostId", String.valueOf(recipeComPostId));
                        data.put("recipeComUserId", String.valueOf(checkUser.userId()));
                        data.put("recipeComment", newComment);
                        data.put("recipeComDate", CheckAllApp.setDateFore());
                        data.put("recipeComTime", CheckAllApp.setTime());
                        data.put("dateLast", getString(R.string.date_last));

                        String url = checkApp.setSitUrl() + "recipe/updateComment.php";
                        // With notPro and notUpdateComm, an empty response goes through
                        // checkEmptyData to startNotUpdateComment, which restores the backup. The
                        // id order is comment id, post id, owner id, index, the order the result
                        // handlers read them.
                        RecipeAsy recipeAsy = new RecipeAsy("startCommentPro", "endCommentPro",
                                "emptyCommentData", "notPro", "notUpdateComm", recipeComId, recipeComPostId, userId, position);
                        ModelAllRecipe modelAllRecipe = new ModelAllRecipe("getUpdateFragComment", url, recipeAsy, data);
                        new SetDataAllComment(ShowAllComment.this, modelAllRecipe).execute();
                    } else {
                        CheckAllApp.setMesToastLong(ShowAllComment.this, R.string.not_internet);
                    }
                }
            }
        }
    }

    /**
     * Reply to another user's comment. The row's reply count is saved, then shown raised by one
     * before the request. Example: a row showing 3 replies shows 4 at once; if the request fails,
     * startNotAddReplyComment puts 3 back.
     */
    private void addCommentLast(String newComment, int recipeComId, int recipeComPostId, int userId, int position) {
        commentLastRow = arrayListComment.get(position).getCommentLastRow();

        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllComment.this, true)) {
            if (checkUser.userId() > 0) {

                // Unlike an edit, this requires the row's owner to differ from the current user,
                // so no one replies to their own comment here.
                if (recipeComId == arrayListComment.get(position).getRecipeComId()
                        && recipeComPostId == arrayListComment.get(position).getRecipeComPostId()
                        && userId != checkUser.userId()) {

                    if (CheckAllApp.checkInternet(ShowAllComment.this)) {

                        // Only the reply count and the flag change; every other field is copied
                        // from the current row.
                        arrayListComment.set(position, new ContactComment(arrayListComment.get(position).getRecipeComId(), arrayListComment.get(position).getRecipeComPostId(),
                                arrayListComment.get(position).getRecipeComUserId(), arrayListComment.get(position).getRecipeComment(),
                                arrayListComment.get(position).getRecipeComStatus(), arrayListComment.get(position).getComStatusAnswer(),
                                arrayListComment.get(position).getRecipeComDate(), arrayListComment.get(position).getRecipeComTime(),
                                arrayListComment.get(position).getDateLast(), arrayListComment.get(position).getFiresUserName(),
                                arrayListComment.get(position).getLastUserName(), arrayListComment.get(position).getImgUser(),
                                "addNota", (arrayListComment.get(position).getCommentLastRow() + 1), arrayListComment.get(position).getAnswerOkRow(),
                                arrayListComment.get(position).getAnswerNoRow(), arrayListComment.get(position).getRecAnsUserOkId(),
                                arrayListComment.get(position).getRecAnsUserNoId()));
                        adapter.notifyDataSetChanged();
                        DATA_JSON = "";

                        HashMap<String, String> data = new HashMap<>();
                        // userId is the owner of the comment being answered; the replier is sent
                        // as recipeComUserLastId.
                        data.put("userId", String.valueOf(userId));
                        data.put("recipeComPostLastId", String.valueOf(recipeComPostId));
                        data.put("recipeCommentLastId", String.valueOf(recipeComId));
                        data.put("recipeComUserLastId", String.valueOf(checkUser.userId()));
                        data.put("recipeCommentLast", newComment);
                        data.put("recipeComStatusLast", "accept");
                        data.put("recipeComLastDate", CheckAllApp.setDateFore());
                        data.put("recipeComLastTime", CheckAllApp.setTime());

                        String url = checkApp.setSitUrl() + "recipe/addNewCommentLastByComm.php";
                        // notAddReplyComm sends an empty response to startNotAddReplyComment,
                        // which writes back the saved count.
                        RecipeAsy recipeAsy = new RecipeAsy("startCommentPro", "endCommentPro",
                                "emptyCommentData", "notPro", "notAddReplyComm", recipeComId, recipeComPostId, userId, position);
                        ModelAllRecipe modelAllRecipe = new ModelAllRecipe("getAddFragReply", url, recipeAsy, data);
                        new SetDataAllComment(ShowAllComment.this, modelAllRecipe).execute();
                    } else {
                        CheckAllApp.setMesToastLong(ShowAllComment.this, R.string.not_internet);
                    }
                }
            }
        }
    }

    /**
     * Runs one POST off the main thread and reports its stages to the activity. Holding the
     * activity through a WeakReference lets a finished activity be collected while the request is
     * still running; each callback returns early if the activity is gone or finishing, so no
     * results reach it.
     */
    public static class SetDataAllComment extends AsyncTask<Void, Void, String> {
        final ModelAllRecipe modelAllRecipe;
        private final WeakReference<ShowAllComment> activityReference;

        SetDataAllComment(ShowAllComment context, ModelAllRecipe modelAllRecipe) {
            this.activityReference = new WeakReference<>(context);
            this.modelAllRecipe = modelAllRecipe;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowAllComment activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The start event carries only the RecipeAsy's start key and the RecipeAsy, so start
            // handlers read nothing but the RecipeAsy.
            activity.getDataInterComment(new ModelAllRecipe(modelAllRecipe.getRecipeAsy().getAsyStartPro(), modelAllRecipe.getRecipeAsy()));
        }

        @Override
        protected String doInBackground(Void... voids) {
            // dataName1 of the request model is the endpoint and the map is the form data; this
            // runs on a worker thread and touches no views.
            return new RequestHandler().sendPostRequestException(modelAllRecipe.getDataName1(), modelAllRecipe.getHashMap());
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowAllComment activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The end event is sent before the result, so panels are restored before the result
            // handler runs, whether or not the response is usable.
            activity.getDataInterComment(new ModelAllRecipe(modelAllRecipe.getRecipeAsy().getAsyEndPro(), modelAllRecipe.getRecipeAsy()));

            // A response that checkResultRequest rejects yields the empty key instead of the
            // result key, so the result handler never sees it.
            if (SetAllMethodApp.checkResultRequest(result)) {
                activity.getDataInterComment(new ModelAllRecipe(modelAllRecipe.getStrKey(), result, modelAllRecipe.getRecipeAsy()));
            } else {
                activity.getDataInterComment(new ModelAllRecipe(modelAllRecipe.getRecipeAsy().getAsyEmpty(), modelAllRecipe.getRecipeAsy()));
            }
        }
    }

    /**
     * Dispatcher for request stages and results. Events arriving while the activity is paused are
     * kept and handled again in onResume.
     */
    private void getDataInterComment(ModelAllRecipe modelAllRecipe) {
        // While paused, events are queued; onResume replays them through this method once
        // startMyActivity is true again.
        if (!startMyActivity) pendingRecipe.add(modelAllRecipe);
        if (startMyActivity) {
            switch (modelAllRecipe.getStrKey()) {
                case "addStartComm":
                    getResultAddComment(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyId1(), modelAllRecipe.getRecipeAsy().getAsyId2(),
                            modelAllRecipe.getRecipeAsy().getAsyId3(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    break;
                case "proNowComment":
                    // Progress is shown for the first request, whose row count is 1, and for
                    // end-of-list page loads sent with noInfo.
                    if (modelAllRecipe.getRecipeAsy().getAsyId1() == 1 || modelAllRecipe.getRecipeAsy().getAsyName1().equals("noInfo")) {
                        linearProgressNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "startCommentPro":
                    checkStartPro(modelAllRecipe.getRecipeAsy().getAsyName1(), modelAllRecipe.getRecipeAsy().getAsyName2());
                    break;
                case "endCommentPro":
                    checkEndPro(modelAllRecipe.getRecipeAsy().getAsyName1(), modelAllRecipe.getRecipeAsy().getAsyName2());
                    break;
                case "startNowComment":
                    // Stored before parsing, so onSaveInstanceState keeps the first raw page even
                    // if parsing fails. A later page holds only part of the list and is not stored.
                    if (arrayListComment.isEmpty()) DATA_JSON = modelAllRecipe.getDataName1();
                    getResultComment(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyName1());
                    break;
                case "deleteComm":
                    getResultDeleteComment(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyId1(),
                            modelAllRecipe.getRecipeAsy().getAsyId2(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    break;
                // Stops both indicators for a list request; it arrives before the parsed result.
                case "endNowComment":
                    linearProgressNew.setVisibility(View.GONE);
                    if (swipeRefreshShowAllComment.isRefreshing()) {
                        swipeRefreshShowAllComment.setRefreshing(false);
                    }
                    break;
                case "emptyNowComment":
                    // An unusable list response shows the retry panel only for yesInfo requests;
                    // silent page loads stay quiet.
                    if (modelAllRecipe.getRecipeAsy().getAsyName1().equals("yesInfo")) {
                        linearNotInterShow.setVisibility(View.VISIBLE);
                    }
                    break;
                case "emptyCommentData":
                    checkEmptyData(modelAllRecipe.getRecipeAsy().getAsyName1(), modelAllRecipe.getRecipeAsy().getAsyName2(),
                            modelAllRecipe.getRecipeAsy().getAsyId1(), modelAllRecipe.getRecipeAsy().getAsyId2(),
                            modelAllRecipe.getRecipeAsy().getAsyId3(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    break;
                case "dontWieAnswer":
                    // Result handled only if the owner id carried in the RecipeAsy is the current
                    // user.
                    if (modelAllRecipe.getRecipeAsy().getAsyId3() == checkUser.userId()) {
                        getResultDontWieAnswer(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyId1(),
                                modelAllRecipe.getRecipeAsy().getAsyId2(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    }
                    break;
                case "addOrDeleteAnswer":
                    if (modelAllRecipe.getRecipeAsy().getAsyId3() == checkUser.userId()) {
                        getResultInsertUpdeatDeleteAnswerAssess(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyId1(),
                                modelAllRecipe.getRecipeAsy().getAsyId2(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    }
                    break;
                case "getUpdateFragComment":
                    getResultUpdateComment(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyId1(), modelAllRecipe.getRecipeAsy().getAsyId2(),
                            modelAllRecipe.getRecipeAsy().getAsyId3(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    break;
                case "getAddFragReply":
                    getResultAddReplyComment(modelAllRecipe.getDataName1(), modelAllRecipe.getRecipeAsy().getAsyId1(), modelAllRecipe.getRecipeAsy().getAsyId2(),
                            modelAllRecipe.getRecipeAsy().getAsyId3(), modelAllRecipe.getRecipeAsy().getAsyId4());
                    break;
            }
        }
    }

    /**
     * Acts only for okPro. Within this file, every RecipeAsy that uses the startCommentPro key is
     * built with notPro, so this branch is reached only by a RecipeAsy handed in through
     * getModelAll.
     */
    private void checkStartPro(String statusRequest, String infoType) {
        if (statusRequest.equals("okPro")) {
            if (infoType.equals("addComm")) {
                linearAddNowStartComm.setVisibility(View.GONE);
                linearProgressNew.setVisibility(View.VISIBLE);
            } else {
                // For types other than addComm only the progress panel changes; addComm also hides
                // the add panel.
                linearProgressNew.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counterpart of checkStartPro: under okPro it hides the progress panel and, for addComm,
     * shows the add panel again.
     */
    private void checkEndPro(String statusRequest, String infoType) {
        if (statusRequest.equals("okPro")) {
            if (infoType.equals("addComm")) {
                linearAddNowStartComm.setVisibility(View.VISIBLE);
                linearProgressNew.setVisibility(View.GONE);
            } else {
                linearProgressNew.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With "notPro", an empty response rolls back the optimistic edit or reply identified by the
     * id slots. For an add, it removes the placeholder row.
     */
    private void checkEmptyData(String statusRequest, String infoType, int comId, int postId, int userId, int position) {
        // okPro only adjusts panels; no list row changes.
        if (statusRequest.equals("okPro")) {
            switch (infoType) {
                case "addComm":
                    linearAddNowStartComm.setVisibility(View.VISIBLE);
                    linearProgressNew.setVisibility(View.GONE);
                    break;
                case "notAddComm":
                    linearProgressNew.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // notPro is the status used by the add, edit and reply requests in this file, so these
        // branches undo their optimistic rows.
        if (statusRequest.equals("notPro")) {
            switch (infoType) {
                case "notUpdateComm":
                    startNotUpdateComment(comId, postId, userId, position);
                    break;
                case "notAddReplyComm":
                    startNotAddReplyComment(comId, postId, userId, position);
                    break;
                case "notAddComm":
                    checkEmptyData(position, comId, postId, userId);
                    break;
            }
        }
    }

    /**
     * Writes back the text, date, time and dateLast saved in startUpdateComment, keeping the other
     * fields of the current row. It acts only if the row at position still has the same comment
     * and post ids and the owner is the current user.
     */
    private void startNotUpdateComment(int comId, int postId, int userId, int position) {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllComment.this, true)) {
            if (checkUser.userId() > 0) {

                if (comId == arrayListComment.get(position).getRecipeComId()
                        && postId == arrayListComment.get(position).getRecipeComPostId()
                        && userId == checkUser.userId()) {

                    // The flag becomes notNota, the same flag confirmed rows carry.
                    arrayListComment.set(position, new ContactComment(arrayListComment.get(position).getRecipeComId(), arrayListComment.get(position).getRecipeComPostId(),
                            arrayListComment.get(position).getRecipeComUserId(), nameComment,
                            arrayListComment.get(position).getRecipeComStatus(), arrayListComment.get(position).getComStatusAnswer(),
                            dateCalendar, timeCalendar, dateLast,
                            arrayListComment.get(position).getFiresUserName(), arrayListComment.get(position).getLastUserName(),
                            arrayListComment.get(position).getImgUser(), "notNota", arrayListComment.get(position).getCommentLastRow(),
                            arrayListComment.get(position).getAnswerOkRow(), arrayListComment.get(position).getAnswerNoRow(),
                            arrayListComment.get(position).getRecAnsUserOkId(), arrayListComment.get(position).getRecAnsUserNoId()));
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Restores the reply count saved in addCommentLast, under the same id check as the reply
     * itself, including the owner being someone else.
     */
    private void startNotAddReplyComment(int comId, int postId, int userId, int position) {
        if (CheckUserActivity.checkUserRoleReasonAction(ShowAllComment.this, true)) {
            if (checkUser.userId() > 0) {

                if (comId == arrayListComment.get(position).getRecipeComId()
                        && postId == arrayListComment.get(position).getRecipeComPostId()
                        && userId != checkUser.userId()) {

                    arrayListComment.set(position, new ContactComment(arrayListComment.get(position).getRecipeComId(), arrayListComment.get(position).getRecipeComPostId(),
                            arrayListComment.get(position).getRecipeComUserId(), arrayListComment.get(position).getRecipeComment(),
                            arrayListComment.get(position).getRecipeComStatus(), arrayListComment.get(position).getComStatusAnswer(),
                            arrayListComment.get(position).getRecipeComDate(), arrayListComment.get(position).getRecipeComTime(),
                            arrayListComment.get(position).getDateLast(), arrayListComment.get(position).getFiresUserName(),
                            arrayListComment.get(position).getLastUserName(), arrayListComment.get(position).getImgUser(),
                            "notNota", commentLastRow, arrayListComment.get(position).getAnswerOkRow(),
                            arrayListComment.get(position).getAnswerNoRow(), arrayListComment.get(position).getRecAnsUserOkId(),
                            arrayListComment.get(position).getRecAnsUserNoId()));
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Removes the placeholder only if it is still the last row and its ids match. Example: a
     * placeholder added at index 7 of 8 rows is removed; if a page load appended rows since,
     * making the size 10, index 7 is no longer last and the row stays.
     */
    private void checkEmptyData(int position, int comId, int postId, int userId) {
        if (position == (arrayListComment.size() - 1)) {
            if (arrayListComment.get(position).getRecipeComId() == comId
                    && arrayListComment.get(position).getRecipeComPostId() == postId
                    && arrayListComment.get(position).getRecipeComUserId() == userId) {

                arrayListComment.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeRemoved(position, arrayListComment.size());
                // A full rebind follows the removal calls, so every visible row is redrawn.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the answer to a new comment. FAILE and NOT_RECIPE show a message and close the
     * screen; EMPTY, NOT_INSERT and NOT_ROW show a message and remove the placeholder. Any other
     * result is read as an array.
     */
    private void getResultAddComment(String resultRequest, int comId, int postId, int userId, int position) {
        try {
            JSONObject json_data = new JSONObject(resultRequest);
            // Android's JSONObject.getString returns an array value as its text, which matches no
            // status word, so an array result reaches the final branch.
            if (json_data.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (json_data.getString("result").equals("EMPTY")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
                checkEmptyData(position, comId, postId, userId);
            } else if (json_data.getString("result").equals("NOT_INSERT")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                checkEmptyData(position, comId, postId, userId);
            } else if (json_data.getString("result").equals("NOT_RECIPE")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.not_recipe), Toast.LENGTH_LONG).show();
                finish();
            } else if (json_data.getString("result").equals("NOT_ROW")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.not_new), Toast.LENGTH_LONG).show();
                checkEmptyData(position, comId, postId, userId);
            } else {
                // Succeeds only if the row at position is still a placeholder with id 0.
                if (json_data.getJSONArray("result").length() == 1 && position < arrayListComment.size() && arrayListComment.get(position).getRecipeComId() == 0) {
                    // The server row must also belong to this recipe and this user; if not,
                    // nothing changes and the placeholder stays.
                    if (json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId") == postId
                            && json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId") == checkUser.userId()) {

                        // The placeholder is replaced in place with the server's copy, which
                        // carries the real comment id and the notNota flag.
                        arrayListComment.set(position, new ContactComment(json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId"),
                                json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId"),
                                json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("recipeComment"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("recipeComStatus"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("recipeComDate"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("recipeComTime"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("dateLast"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("firesUserName"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("lastUserName"),
                                json_data.getJSONArray("result").getJSONObject(0).getString("imgUser"),
                                "notNota", json_data.getJSONArray("result").getJSONObject(0).getInt("commentLastRow"),
                                json_data.getJSONArray("result").getJSONObject(0).getInt("answerOkRow"),
                                json_data.getJSONArray("result").getJSONObject(0).getInt("answerNoRow"),
                                json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserOkId"),
                                json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserNoId")));
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    // The placeholder is removed first, then the network message is shown;
                    // checkEmptyData itself removes the row only if it is still last.
                    checkEmptyData(position, comId, postId, userId);
                    Toast.makeText(ShowAllComment.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so the list keeps whatever rows it had, including an
            // unconfirmed placeholder.
            e.printStackTrace();
        }
    }

    /**
     * Parses a list response. FAILE and EMPTY show the retry panel; NOT_ROW shows a
     * no-new-comments message only for yesInfo. A non-empty array is merged into the list, and an
     * empty array shows the retry panel only for yesInfo. The refresh spinner is stopped in each
     * branch.
     */
    private void getResultComment(String resultRequest, String infoType) {
        try {
            JSONObject json_data = new JSONObject(resultRequest);
            if (json_data.getString("result").equals("FAILE")) {
                if (swipeRefreshShowAllComment.isRefreshing()) {
                    swipeRefreshShowAllComment.setRefreshing(false);
                }
                linearNotInterShow.setVisibility(View.VISIBLE);
            } else if (json_data.getString("result").equals("EMPTY")) {
                if (swipeRefreshShowAllComment.isRefreshing()) {
                    swipeRefreshShowAllComment.setRefreshing(false);
                }
                linearNotInterShow.setVisibility(View.VISIBLE);
            } else if (json_data.getString("result").equals("NOT_ROW")) {
                if (infoType.equals("yesInfo")) {
                    SetAllMethodApp.setMesToastLong(ShowAllComment.this, getString(R.string.not_new_comment));
                }
                if (swipeRefreshShowAllComment.isRefreshing()) {
                    swipeRefreshShowAllComment.setRefreshing(false);
                }
            } else {
                // getJSONArray throws if result is neither a status word nor an array; the catch
                // below only logs it.
                JSONArray jsonArray = json_data.getJSONArray("result");
                if (jsonArray.length() > 0) {
                    // An empty list takes every matching row; a non-empty one takes only ids it
                    // lacks, so refreshes and overlapping pages add no duplicates.
                    if (arrayListComment.size() > 0) {
                        addArrayNotEmpty(jsonArray);
                    } else {
                        addArrayEmpty(jsonArray);
                    }

                    adapter.notifyDataSetChanged();
                    if (swipeRefreshShowAllComment.isRefreshing()) {
                        swipeRefreshShowAllComment.setRefreshing(false);
                    }
                } else {
                    if (swipeRefreshShowAllComment.isRefreshing()) {
                        swipeRefreshShowAllComment.setRefreshing(false);
                    }
                    if (infoType.equals("yesInfo")) {
                        linearNotInterShow.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends every row whose post id equals recipeId, in response order. No duplicate check is
     * done, since it is called only when the list is empty.
     */
    private void addArrayEmpty(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Rows for other recipes are skipped, so a response can never place foreign
                // comments in this list.
                if (jsonArray.getJSONObject(i).getInt("recipeComPostId") == recipeId) {
                    arrayListComment.add(new ContactComment(jsonArray.getJSONObject(i).getInt("recipeComId"),
                            jsonArray.getJSONObject(i).getInt("recipeComPostId"),
                            jsonArray.getJSONObject(i).getInt("recipeComUserId"),
                            jsonArray.getJSONObject(i).getString("recipeComment"),
                            jsonArray.getJSONObject(i).getString("recipeComStatus"),
                            jsonArray.getJSONObject(i).getString("comStatusAnswer"),
                            jsonArray.getJSONObject(i).getString("recipeComDate"),
                            jsonArray.getJSONObject(i).getString("recipeComTime"),
                            jsonArray.getJSONObject(i).getString("dateLast"),
                            jsonArray.getJSONObject(i).getString("firesUserName"),
                            jsonArray.getJSONObject(i).getString("lastUserName"),
                            jsonArray.getJSONObject(i).getString("imgUser"),
                            "notNota", jsonArray.getJSONObject(i).getInt("commentLastRow"),
                            jsonArray.getJSONObject(i).getInt("answerOkRow"),
                            jsonArray.getJSONObject(i).getInt("answerNoRow"),
                            jsonArray.getJSONObject(i).getInt("recAnsUserOkId"),
                            jsonArray.getJSONObject(i).getInt("recAnsUserNoId")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as addArrayEmpty, but a row whose comment id is already in the list is skipped.
     * Example: with ids 4 and 9 present, a response of 9, 11 and 12 appends 11 and 12.
     */
    private void addArrayNotEmpty(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getInt("recipeComPostId") == recipeId) {
                    if (checkArrayComm(jsonArray.getJSONObject(i).getInt("recipeComId"))) {
                        arrayListComment.add(new ContactComment(jsonArray.getJSONObject(i).getInt("recipeComId"),
                                jsonArray.getJSONObject(i).getInt("recipeComPostId"),
                                jsonArray.getJSONObject(i).getInt("recipeComUserId"),
                                jsonArray.getJSONObject(i).getString("recipeComment"),
                                jsonArray.getJSONObject(i).getString("recipeComStatus"),
                                jsonArray.getJSONObject(i).getString("comStatusAnswer"),
                                jsonArray.getJSONObject(i).getString("recipeComDate"),
                                jsonArray.getJSONObject(i).getString("recipeComTime"),
                                jsonArray.getJSONObject(i).getString("dateLast"),
                                jsonArray.getJSONObject(i).getString("firesUserName"),
                                jsonArray.getJSONObject(i).getString("lastUserName"),
                                jsonArray.getJSONObject(i).getString("imgUser"),
                                "notNota", jsonArray.getJSONObject(i).getInt("commentLastRow"),
                                jsonArray.getJSONObject(i).getInt("answerOkRow"),
                                jsonArray.getJSONObject(i).getInt("answerNoRow"),
                                jsonArray.getJSONObject(i).getInt("recAnsUserOkId"),
                                jsonArray.getJSONObject(i).getInt("recAnsUserNoId")));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no row has the given comment id, by a linear scan that stops at the first
     * match. Note that the placeholder's id 0 counts as present.
     */
    private synchronized boolean checkArrayComm(int comId) {
        boolean check = true;
        for (int j = 0; j < arrayListComment.size(); j++) {
            if (comId == arrayListComment.get(j).getRecipeComId()) {
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * Handles a delete answer. Only OK removes the row, and only if the row at position still has
     * the same comment and post ids; every other result shows a message and leaves the list alone.
     */
    private void getResultDeleteComment(String resultRequest, int comId, int postId, int position) {
        try {
            JSONObject json_data = new JSONObject(resultRequest);
            if (json_data.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            } else if (json_data.getString("result").equals("NOT")) {
                Toast.makeText(ShowAllComment.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (json_data.getString("result").equals("OK")) {
                if (arrayListComment.get(position).getRecipeComId() == comId
                        && arrayListComment.get(position).getRecipeComPostId() == postId) {
                    arrayListComment.remove(position);
                    // Cleared so a recreated activity refetches instead of restoring a list that
                    // still contains the deleted comment.
                    DATA_JSON = "";
                    // Whether the next end-of-list event is skipped is taken from the adapter's
                    // static setEnd, not set here.
                    addCom = RecyclerComment.setEnd;

                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeRemoved(position, arrayListComment.size());
                    adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(ShowAllComment.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles an edit answer. A result that is exactly one row, with matching comment and post ids
     * and the current user as owner, replaces the row with the server's copy. Any other shape
     * rolls back to the backup; a single row with other ids leaves the edited row as it is.
     */
    private void getResultUpdateComment(String resultRequest, int comId, int postId, int userId, int position) {
        try {
            JSONObject json_data = new JSONObject(resultRequest);

            // Any result other than exactly one array element, including a string status, rolls
            // back the edit.
            if (json_data.optJSONArray("result") != null && json_data.getJSONArray("result").length() == 1) {
                if (json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId") == comId
                        && json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId") == postId
                        && json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId") == checkUser.userId()) {

                    arrayListComment.set(position, new ContactComment(json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComment"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComStatus"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComDate"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComTime"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("dateLast"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("firesUserName"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("lastUserName"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("imgUser"),
                            "notNota", json_data.getJSONArray("result").getJSONObject(0).getInt("commentLastRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("answerOkRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("answerNoRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserOkId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserNoId")));
                    adapter.notifyDataSetChanged();
                }
            } else {
                startNotUpdateComment(comId, postId, userId, position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a reply answer the same way as an edit, except that the server row's owner is not
     * compared, since the row belongs to another user.
     */
    private void getResultAddReplyComment(String resultRequest, int comId, int postId, int userId, int position) {
        try {
            JSONObject json_data = new JSONObject(resultRequest);

            if (json_data.optJSONArray("result") != null && json_data.getJSONArray("result").length() == 1) {
                // A single row with other ids leaves the raised reply count in place.
                if (json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId") == comId
                        && json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId") == postId) {

                    arrayListComment.set(position, new ContactComment(json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComment"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComStatus"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComDate"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComTime"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("dateLast"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("firesUserName"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("lastUserName"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("imgUser"),
                            "notNota", json_data.getJSONArray("result").getJSONObject(0).getInt("commentLastRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("answerOkRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("answerNoRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserOkId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserNoId")));
                    adapter.notifyDataSetChanged();
                }
            } else {
                startNotAddReplyComment(comId, postId, userId, position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Start get data anser assess recipe
    private void getResultDontWieAnswer(String result, int comId, int postId, int position) {
        try {
            JSONObject json_data = new JSONObject(result);
            if (json_data.getString("result").equals("FAILE")) {
                Toast.makeText(ShowAllComment.this, getResources().getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            } else if (json_data.getString("result").equals("EMPTY")) {
                Toast.makeText(ShowAllComment.this, getResources().getString(R.string.voe_data_back), Toast.LENGTH_LONG).show();
            } else if (json_data.getString("result").equals("NOT")) {
                Toast.makeText(ShowAllComment.this, getResources().getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (json_data.getString("result").equals("NOT_ROW")) {
                Toast.makeText(ShowAllComment.this, getResources().getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else {
                // An array of any length other than 1 shows the network message and changes
                // nothing.
                if (json_data.getJSONArray("result").length() == 1) {
                    if (json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId") == comId
                            && json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId") == postId) {

                        if (json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer").equals("dont")
                                || json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer").equals("wiet")) {

                            // All other dont rows are reset to wiet first, so the server row
                            // written next at position is not overwritten by the reset.
                            upAllAnswerToWiet();
                            arrayListComment.set(position, new ContactComment(json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId"),
                                    json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId"),
                                    json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("recipeComment"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("recipeComStatus"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("recipeComDate"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("recipeComTime"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("dateLast"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("firesUserName"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("lastUserName"),
                                    json_data.getJSONArray("result").getJSONObject(0).getString("imgUser"),
                                    "notNota", json_data.getJSONArray("result").getJSONObject(0).getInt("commentLastRow"),
                                    json_data.getJSONArray("result").getJSONObject(0).getInt("answerOkRow"),
                                    json_data.getJSONArray("result").getJSONObject(0).getInt("answerNoRow"),
                                    json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserOkId"),
                                    json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserNoId")));
                        }
                        // Runs whenever the ids match, even if the status was neither dont nor
                        // wiet and nothing changed.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(ShowAllComment.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns every row whose answer status is dont into wiet, keeping all other fields and setting
     * the flag to notNota; rows in any other status are left alone. The adapter is notified after
     * each changed row.
     */
    private void upAllAnswerToWiet() {
        for (int i = 0; i < arrayListComment.size(); i++) {
            if (arrayListComment.get(i).getComStatusAnswer().equals("dont")) {
                arrayListComment.set(i, new ContactComment(arrayListComment.get(i).getRecipeComId(),
                        arrayListComment.get(i).getRecipeComPostId(),
                        arrayListComment.get(i).getRecipeComUserId(),
                        arrayListComment.get(i).getRecipeComment(),
                        arrayListComment.get(i).getRecipeComStatus(),
                        "wiet",
                        arrayListComment.get(i).getRecipeComDate(),
                        arrayListComment.get(i).getRecipeComTime(),
                        arrayListComment.get(i).getDateLast(),
                        arrayListComment.get(i).getFiresUserName(),
                        arrayListComment.get(i).getLastUserName(),
                        arrayListComment.get(i).getImgUser(),
                        "notNota",
                        arrayListComment.get(i).getCommentLastRow(),
                        arrayListComment.get(i).getAnswerOkRow(),
                        arrayListComment.get(i).getAnswerNoRow(),
                        arrayListComment.get(i).getRecAnsUserOkId(),
                        arrayListComment.get(i).getRecAnsUserNoId()));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the row at position with the server's single row when its comment and post ids
     * match; an array of another length shows the network message.
     */
    private void getResultInsertUpdeatDeleteAnswerAssess(String result, int comId, int postId, int position) {
        try {
            JSONObject json_data = new JSONObject(result);

            // A status word instead of an array makes getJSONArray throw; the exception is only
            // logged, so no message is shown and the row is unchanged.
            if (json_data.getJSONArray("result").length() == 1) {
                if (json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId") == comId
                        && json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId") == postId) {

                    // The answer counts and answering-user ids come from the server row, so the
                    // shown tallies match the server after each mark.
                    arrayListComment.set(position, new ContactComment(json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComPostId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recipeComUserId"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComment"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComStatus"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("comStatusAnswer"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComDate"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("recipeComTime"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("dateLast"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("firesUserName"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("lastUserName"),
                            json_data.getJSONArray("result").getJSONObject(0).getString("imgUser"),
                            "notNota", json_data.getJSONArray("result").getJSONObject(0).getInt("commentLastRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("answerOkRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("answerNoRow"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserOkId"),
                            json_data.getJSONArray("result").getJSONObject(0).getInt("recAnsUserNoId")));
                    adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(ShowAllComment.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // End get data anser assess recipe
}
