/*
 * Builds a paged recipe list from showRecipesQueryAll.php and hosts the fragments that act on one
 * recipe. Each page is appended to arrayList, and the adapter is rebuilt each time. The adapter
 * and the fragments report back through string tags to setDataRecipe and setDataRecipeComment, and
 * every server reply comes back through setDataAsync, which routes it by request key. arrayList is
 * the shared state: its size is the offset of the next page, and it holds each recipe id only
 * once. modelRecipeControl and modelRecipeControlInterestedId carry a recipe from an action to its
 * reply. A refresh must clear the list before it requests, so that the offset starts again at 0.
 */
package net.telvivik.pharmadirectory.recipes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByListFrag;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMapSwipeRefresh;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelRecipe;
import net.telvivik.pharmadirectory.models.ModelRecipeComment;
import net.telvivik.pharmadirectory.models.ModelRecipeInterested;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Host screen of the recipes: lists the recipes page by page (all, one user's, or the one recipe
 * a notice, a report or the admin panel points at) and shows the comment, interested, edit and
 * status fragments in its frame. Opened by CheckDataRecipe.showCheckIntentRecipe with the extras
 * recipeId, commentId, showUserId (encoded) and keyShowRecipe (encoded).
 */
public class ShowRecipeAll extends AppCompatActivity {
    /**
     * Request keys of this screen; each reply is routed by its key.
     */
    private static final int CONNECTION_LIST_RECIPE = 3100;
    /**
     * Key for the reload of one recipe. Its reply goes through setDataAsyncRecipeById, the same
     * handler as the interested toggle below.
     */
    private static final int CONNECTION_RECIPE_NOTIFY_CHANGED_BY_ID = 3200;
    private static final int CONNECTION_ADD_DELETE_INTERESTED = 3300;

    /**
     * Visible only while setSharingRecipe writes the image file. It is hidden again in
     * onPostExecute.
     */
    private ProgressBar progressSharingImage;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    /**
     * The state views of the list. setActionConnection switches them together through
     * CheckViewAction.
     */
    private LinearLayout linearProgress, linearDetails, linearNotMore, linearNotInternet;

    /**
     * Replaced by a new instance on every page and every clear. Code that notifies rows must use
     * this field, never a copy kept from earlier.
     */
    private RecyclerShowRecipeAll adapter;
    /**
     * Final and shared by every adapter instance. Its size is sent as rowId, and checkItemArray
     * keeps each recipeId in it once.
     */
    private final ArrayList<ModelRecipe> arrayList = new ArrayList<>();

    /**
     * recipeId above 0 shows that one recipe; commentId above 0 opens its comments at that
     * comment once the recipe is loaded.
     */
    private int recipeId, commentId;
    /**
     * Kept exactly as the intent gives them and passed to CheckDataRecipe each time a request is
     * built.
     */
    private String showUserId, keyShowRecipe;
    /**
     * isRole is fixed in onCreate and handed to every adapter and fragment. isMoreData turns false
     * only on a NOT_DATA reply, and the next request sets it back to true.
     */
    private boolean isRole, isMoreData;

    /**
     * The recipe whose control list is open; the list rows carry only the action id.
     */
    private ModelRecipe modelRecipeControl;
    /**
     * The recipe of the last interested toggle, reloaded when the server refuses the toggle.
     */
    private int modelRecipeControlInterestedId;

    /**
     * Binds the views and reads the extras, then sets up the list and its listeners and requests
     * the first page. Without extras the screen shows a toast and finishes before any field is
     * used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_recipe_all);
        CheckAllApp.setWindowInsetsFllScreen(this);

        progressSharingImage = findViewById(R.id.progressSharingImageShowRecipeAllId);
        LinearLayout linearAddNewRecipe = findViewById(R.id.linearAddNewRecipeShowRecipeAllId);

        // The list comes from the included layout_list_show_data_by_internet_swipe_refresh.
        swipeRefresh = findViewById(R.id.swipeRefreshShowDataByInternetSwipeRefreshId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetSwipeRefreshId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetSwipeRefreshId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetSwipeRefreshId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetSwipeRefreshId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetSwipeRefreshId);

        // Stays hidden until a share starts.
        progressSharingImage.setVisibility(View.GONE);

        new CheckHandleBackPressed(this, 2).appBackPressed();

        // A Bundle returns 0 for a missing int and null for a missing string. With no recipeId
        // extra, recipeId is 0, which means a whole list rather than one recipe.
        if (getIntent().getExtras() != null) {
            recipeId = getIntent().getExtras().getInt("recipeId");
            commentId = getIntent().getExtras().getInt("commentId");
            showUserId = getIntent().getExtras().getString("showUserId");
            keyShowRecipe = getIntent().getExtras().getString("keyShowRecipe");
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
            return;
        }

        // Starts true, so reaching the end of the first page can show the more state.
        isMoreData = true;
        // The admin role counts only when the screen was opened with the admin key.
        isRole = CheckDataRecipe.isCheckRoleRecipeAdmin(this, keyShowRecipe);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports its events to setDataRecipe and reads this same arrayList.
        adapter = new RecyclerShowRecipeAll(this, this::setDataRecipe, arrayList, isRole);
        recyclerView.setAdapter(adapter);

        // Cleared first so onStart, which runs next, does not load the first page a second time.
        CheckSharedIntent.updateRecipeOnStartIntentId(this, 0);
        // arrayList is empty here, so this request sends rowId 0.
        setConnectionDataRecipe(0);

        // The list is cleared before the request so that rowId restarts at 0. swipeId 1 keeps the
        // swipe indicator as the progress view.
        swipeRefresh.setOnRefreshListener(() -> {
            setClearDataNotifyDataSetChanged();
            setConnectionDataRecipe(1);
        });
        // Both retry views continue from the rows already held.
        linearNotInternet.setOnClickListener(view -> setConnectionDataRecipe(0));
        linearDetails.setOnClickListener(view -> setConnectionDataRecipe(0));
        // The add card opens the new-recipe form.
        linearAddNewRecipe.setOnClickListener(view -> setIntentInsertNewRecipe());
    }

    /**
     * Opens the form for a new recipe, as the older list's banner did ("showAddNewRecipe"); the form
     * reads no extras. Its finished upload sets the onStart key, so the list reloads on return.
     */
    private void setIntentInsertNewRecipe() {
        // The form opens only when CheckUserActivity.checkUserRoleReasonAction accepts the user.
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            startActivity(new Intent(this, InsertNewRecipeByUser.class));
        }
    }

    /**
     * Runs after onCreate and again each time the screen returns. It reloads from row 0 only when
     * the onStart key is positive, then resets the key so a later return does not reload again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onCreate may already have called finish because the extras were missing; no request is
        // made for a finishing screen.
        if (isFinishing()) {
            return;
        }
        // Set to 1 by UpdateImageFileRecipe after a finished upload.
        if (CheckSharedIntent.sizeRecipeOnStartIntentId(this) > 0) {
            setClearDataNotifyDataSetChanged();
            setConnectionDataRecipe(0);
            CheckSharedIntent.updateRecipeOnStartIntentId(this, 0);
        }
    }

    /* Start - Connection list recipe. */

    /**
     * Empties the list so the next request starts at row 0; the views are set by that request.
     */
    private void setClearDataNotifyDataSetChanged() {
        // Resets isMoreData so the reloaded list can show the more state again.
        isMoreData = true;
        arrayList.clear();
        // A fresh adapter over the now-empty list, so no stale rows stay on screen until the reply
        // arrives.
        adapter = new RecyclerShowRecipeAll(this, this::setDataRecipe, arrayList, isRole);
        recyclerView.setAdapter(adapter);
    }

    /**
     * swipeId 1 marks a pull-to-refresh request: its progress is the swipe indicator, not the
     * list's progress row. rowId is the number of recipes held, so each request asks for the next
     * page.
     */
    private void setConnectionDataRecipe(int swipeId) {
        // State 0 would also stop a running swipe indicator, so a swipe request keeps it.
        if (swipeId == 0) {
            setActionConnection(0, 0);
        }
        // Set again here, so an earlier NOT_DATA does not block a retry.
        isMoreData = true;
        // When offline, checkInternetToast shows its own toast, and the failure state is set
        // below.
        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            // CheckDataRecipe picks the query type from the recipe id, the shown user and the
            // screen key together.
            hashMap.put("typeSearch", CheckDataRecipe.setSearchTypeRecipeAll(this, recipeId, 0,
                    showUserId, keyShowRecipe));
            hashMap.put("recipeId", String.valueOf(recipeId));
            hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
            // showUserId is decoded to an int before it is sent.
            hashMap.put("showUserId", String.valueOf(CheckDataRecipe.setIntShowUserId(showUserId)));
            // For example, with 20 recipes already held, rowId is "20" and the reply continues
            // after them.
            hashMap.put("rowId", String.valueOf(arrayList.size()));
            // swipeId travels in ModelAsyncData, so the start state of this request knows which
            // progress view to use.
            new SetAsyncDataServiceByHashMapSwipeRefresh(this, this::setDataAsync,
                    new ModelAsyncData(CONNECTION_LIST_RECIPE, swipeId,
                            new CheckVersionApp(this).setSitUrl() + "recipe/recipes/showRecipesQueryAll.php",
                            hashMap)).execute();
        } else {
            // The swipeId is passed on, so CheckViewAction knows whether a swipe request failed.
            setActionConnection(3, swipeId);
        }
    }

    /**
     * The single callback for all three request kinds. A null reply or an unknown key is ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null) {
            switch (modelAsyncData.getKeyId()) {
                case CONNECTION_LIST_RECIPE:
                    setDataAsyncList(modelAsyncData);
                    break;
                case CONNECTION_RECIPE_NOTIFY_CHANGED_BY_ID:
                case CONNECTION_ADD_DELETE_INTERESTED:
                    setDataAsyncRecipeById(modelAsyncData);
                    break;
            }
        }
    }

    /**
     * asyncId 1 is the start of the request, 2 a reply body and 3 a failure.
     */
    private void setDataAsyncList(ModelAsyncData modelAsyncData) {
        // An asyncId of 0 or below counts as a failure.
        if (modelAsyncData.getAsyncId() > 0) {
            switch (modelAsyncData.getAsyncId()) {
                case 1:
                    // The start of the request; it uses the swipeId the request was sent with.
                    setActionConnection(1, modelAsyncData.getSwipeId());
                    break;
                case 2:
                    // A body that CheckAllApp.checkResultRequest rejects shows the failure state
                    // and is not parsed.
                    if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                        resultSetDataRecipe(modelAsyncData.getStrJSON());
                    } else {
                        setActionConnection(3, 0);
                    }
                    break;
                case 3:
                    setActionConnection(3, 0);
                    break;
            }
        } else {
            setActionConnection(3, 0);
        }
    }

    /**
     * "result" is NOT_DATA when no more recipes exist, else an array of recipe rows.
     */
    private void resultSetDataRecipe(String strJSON) {
        // A missing "result" key, an invalid body or a bad row throws JSONException, which shows
        // the failure state.
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                // Stops checkEndList from offering more rows until the next request.
                isMoreData = false;
                setActionConnection(4, 0);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // The state views are hidden before the rows are added.
                setActionConnection(0, 0);
                // The first page and later pages take different paths: only the first marks the
                // home count and opens a comment notice.
                if (arrayList.size() > 0) {
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    resultListSizeZero(jsonArray);
                }
            } else {
                // An empty array only hides the state views, and isMoreData stays true.
                setActionConnection(0, 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3, 0);
        }
    }

    /**
     * The first page after an empty list, whether on open, after a refresh or after a reload.
     */
    private void resultListSizeZero(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            ModelRecipe modelRecipe = setModelRecipe(jsonArray.getJSONObject(i));
            // A recipe already held is skipped.
            if (checkItemArray(modelRecipe.getRecipeId())) {
                arrayList.add(modelRecipe);
            }
        }
        adapter = new RecyclerShowRecipeAll(this, this::setDataRecipe, arrayList, isRole);
        recyclerView.setAdapter(adapter);
        // Seeing the first page of the list marks the new-recipes count of the home card as read.
        if (recipeId == 0) {
            SharedRecipe.equalsUpdateRowMainRecipeDescId(this);
        }
        // Called after the rows are in arrayList, so the recipe named by the notice can be found
        // there.
        setShowCommentNotice();
    }

    /**
     * position is the list size before this page, which is the index of the first new row.
     */
    private void resultListSize(JSONArray jsonArray, int position) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            ModelRecipe modelRecipe = setModelRecipe(jsonArray.getJSONObject(i));
            if (checkItemArray(modelRecipe.getRecipeId())) {
                // Inserting at arrayList.size() appends the row.
                arrayList.add(arrayList.size(), modelRecipe);
            }
        }
        adapter = new RecyclerShowRecipeAll(this, this::setDataRecipe, arrayList, isRole);
        recyclerView.setAdapter(adapter);
        // Setting a new adapter loses the scroll position, so the list is moved to the first new
        // row. For example, with 20 held and 10 new, it scrolls to 20.
        recyclerView.scrollToPosition(position);
    }

    /**
     * Every key is required. A missing or mistyped one throws, and resultSetDataRecipe turns that
     * into the failure state.
     */
    private ModelRecipe setModelRecipe(JSONObject jsonObject) throws JSONException {
        return new ModelRecipe(jsonObject.getInt("recipeId"), jsonObject.getInt("userId"),
                jsonObject.getInt("rowInterested"), jsonObject.getInt("rowComment"),
                jsonObject.getInt("rowStatusAnswerRecipe"), jsonObject.getInt("userInterestedId"),
                jsonObject.getString("postRecipe"), jsonObject.getString("imageRecipe"),
                jsonObject.getString("statusRecipe"), jsonObject.getString("userName"),
                jsonObject.getString("userImage"), jsonObject.getString("resultRecipeInfoDoctor"),
                jsonObject.getString("varDate"), jsonObject.getString("varTime"),
                jsonObject.getString("varLastDateTime"));
    }

    /**
     * Opened by a comment notice: the comments of the recipe open once, at that comment.
     */
    private void setShowCommentNotice() {
        if (recipeId > 0 && commentId > 0) {
            // commentId is cleared before the search, so a later refresh or page never reopens the
            // comments.
            int commentNoticeId = commentId;
            commentId = 0;
            for (ModelRecipe modelRecipe : arrayList) {
                // The comments open only if CheckDataRecipe.checkModelRecipeAll accepts the
                // recipe. Otherwise the notice is dropped.
                if (modelRecipe.getRecipeId() == recipeId && CheckDataRecipe.checkModelRecipeAll(this, modelRecipe)) {
                    // Takes the same arguments as the plain comment list, except that the notice's
                    // comment id is given.
                    getByFragment(new ShowListCommentFrag(this::setDataRecipeComment, recipeId, 0,
                            commentNoticeId, isRole, modelRecipe.getRowComment()));
                    break;
                }
            }
        }
    }

    /**
     * A linear scan by recipe id: it returns true when the id is not yet held, so each page costs
     * rows times list size comparisons.
     */
    private synchronized boolean checkItemArray(int idRecipe) {
        for (ModelRecipe modelRecipe : arrayList) {
            if (modelRecipe.getRecipeId() == idRecipe) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sent by the adapter as "setEndList". It makes no request; it only shows state 2 when rows
     * exist and the server has not answered NOT_DATA.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2, 0);
        }
    }

    /* End - Connection list recipe. */

    /* Start - Connection one recipe by id. */

    /**
     * Reloads one recipe after a change made elsewhere (comments, answer status) so its counters
     * are current.
     */
    private void setConnectionRecipeNotifyChangedById(int idRecipe) {
        // Only a recipe already in the list is reloaded, so an id of 0 or an unknown id does
        // nothing. Offline it stays silent, because it uses checkInternet rather than
        // checkInternetToast.
        ModelRecipe modelRecipe = getItemRecipe(idRecipe);
        if (modelRecipe != null && CheckAllApp.checkInternet(this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            // The query type comes from the recipe owner's id rather than from the screen's
            // extras.
            hashMap.put("typeSearch", CheckDataRecipe.setRecipeUserId(this, modelRecipe.getUserId()));
            hashMap.put("recipeId", String.valueOf(idRecipe));
            hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
            // showUserId and rowId are fixed at 0 here, unlike in the paged list.
            hashMap.put("showUserId", "0");
            hashMap.put("rowId", "0");
            // This goes through the plain service without a swipe id, and its start state is
            // ignored below, so the list's state views never change for it.
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    new ModelAsyncData(CONNECTION_RECIPE_NOTIFY_CHANGED_BY_ID,
                            new CheckVersionApp(this).setSitUrl() + "recipe/recipes/showRecipesQueryAll.php",
                            hashMap)).execute();
        }
    }

    /**
     * Both the reload by id and the interested toggle answer with the recipe's current row. Any
     * other answer to the toggle shows the server's message and reloads the recipe.
     */
    private void setDataAsyncRecipeById(ModelAsyncData modelAsyncData) {
        if (modelAsyncData.getAsyncId() == 2) {
            // This is null when the body is not a recipe row.
            ModelRecipe modelRecipe = CheckModelRecipe.setResponseModelRecipe(modelAsyncData.getStrJSON());
            if (modelRecipe != null) {
                setNotifyItemRecipe(modelRecipe);
            } else if (modelAsyncData.getKeyId() == CONNECTION_ADD_DELETE_INTERESTED) {
                CheckAllApp.setMesToastLong(this, new CheckStrRecipeJson()
                        .setCheckResultJSONObjectRecipe(this, modelAsyncData.getStrJSON()));
                // The reload replaces the toggled value shown at once with the server's current
                // row.
                setConnectionRecipeNotifyChangedById(modelRecipeControlInterestedId);
            }
        } else if (modelAsyncData.getAsyncId() == 3 && modelAsyncData.getKeyId() == CONNECTION_ADD_DELETE_INTERESTED) {
            CheckAllApp.setMesToastLong(this, getString(R.string.unable_to_contact_try_again));
            setConnectionRecipeNotifyChangedById(modelRecipeControlInterestedId);
        }
    }

    /**
     * The recipe is matched by id. If the list no longer holds it, for example after a refresh,
     * nothing changes.
     */
    private void setNotifyItemRecipe(ModelRecipe modelRecipe) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRecipeId() == modelRecipe.getRecipeId()) {
                arrayList.set(i, modelRecipe);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns null for an id of 0 or below, or for an id the list does not hold.
     */
    private ModelRecipe getItemRecipe(int idRecipe) {
        if (idRecipe > 0) {
            for (ModelRecipe modelRecipe : arrayList) {
                if (modelRecipe.getRecipeId() == idRecipe) {
                    return modelRecipe;
                }
            }
        }
        return null;
    }

    /* End - Connection one recipe by id. */

    /* Start - Interested. */

    /**
     * Shows the toggle at once, then sends it; the reply brings the recipe's new counters.
     */
    private void setAddDeleteUserInterested(ModelRecipe modelRecipe) {
        // The checks run in order and stop at the first that fails, so later checks show no toast
        // once an earlier one has failed.
        if (CheckUserActivity.checkUserRoleReasonAction(this, true) && CheckAllApp.checkInternetToast(this)
                && CheckDataRecipe.checkUserInterestedStatusAnswerRecipe(this, modelRecipe)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getRecipeId() == modelRecipe.getRecipeId()) {
                    // The row changes before the request, using the value
                    // CheckDataRecipe.setAddDeleteUserInterested returns for this recipe.
                    arrayList.get(i).setUserInterestedId(CheckDataRecipe.setAddDeleteUserInterested(this, modelRecipe));
                    adapter.notifyItemChanged(i);

                    // Only the latest toggle is kept. A refused or failed reply reloads this id.
                    modelRecipeControlInterestedId = modelRecipe.getRecipeId();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
                    hashMap.put("recipeId", String.valueOf(modelRecipe.getRecipeId()));
                    // The request carries only the user and the recipe; the reply is the recipe's
                    // row.
                    new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                            new ModelAsyncData(CONNECTION_ADD_DELETE_INTERESTED,
                                    new CheckVersionApp(this).setSitUrl() + "recipe/recipes/addAndDeleteInterestedRecipe.php",
                                    hashMap)).execute();
                    break;
                }
            }
        }
    }

    /**
     * Only "setItemShowProfileUser" is acted on, and only for an interested row that
     * CheckDataRecipe accepts.
     */
    private void setDataInterested(String tag, ModelRecipeInterested modelRecipeInterested) {
        if (CheckAllApp.checkBooStr(tag) && tag.equals("setItemShowProfileUser")
                && CheckDataRecipe.checkModelRecipeInterested(modelRecipeInterested)) {
            CheckProfileUser.setIntentShowProfileUserByPerson(this, modelRecipeInterested.getUserId());
        }
    }

    /* End - Interested. */

    /* Start - Events of the list and the fragments. */

    /**
     * Keys from RecyclerShowRecipeAll, and from UpdatePostInfoDoctorRecipeFrag and
     * UpdateDeleteStatusInfoDoctorRecipeFrag (which pass no recipe).
     */
    private void setDataRecipe(String tag, ModelRecipe modelRecipe, ImageView imageView) {
        if (CheckAllApp.checkBooStr(tag)) {
            switch (tag) {
                // Shows the more state.
                case "setEndList":
                    checkEndList();
                    break;
                case "setItemRecipeControlUser":
                    setListControlRecipe(modelRecipe);
                    break;
                case "showImgRecipe":
                    // A recipe with no image name opens nothing.
                    if (modelRecipe != null && CheckAllApp.checkBooStr(modelRecipe.getImageRecipe())) {
                        // The image URL is the site URL, then "recipe/image/", then the file name.
                        getByFragment(new ShowPhotoViewFrag(new CheckVersionApp(this).setSitUrl()
                                + "recipe/image/" + modelRecipe.getImageRecipe()));
                    }
                    break;
                case "setItemShowListShowComment":
                    if (modelRecipe != null) {
                        // The second int is 0 for reading the comments. The add key below passes
                        // 1.
                        getByFragment(new ShowListCommentFrag(this::setDataRecipeComment, modelRecipe.getRecipeId(),
                                0, 0, isRole, modelRecipe.getRowComment()));
                    }
                    break;
                case "setItemShowListAddComment":
                    if (modelRecipe != null) {
                        getByFragment(new ShowListCommentFrag(this::setDataRecipeComment, modelRecipe.getRecipeId(),
                                1, 0, isRole, modelRecipe.getRowComment()));
                    }
                    break;
                case "setItemDataSharingRecipe":
                    // setSharingRecipe returns at once if the recipe or the image view is null.
                    setSharingRecipe(modelRecipe, imageView);
                    break;
                case "setItemShowListInterestedId":
                    if (modelRecipe != null) {
                        getByFragment(new ShowListUserInterestedFrag(this::setDataInterested, modelRecipe.getRecipeId()));
                    }
                    break;
                case "setItemAddDeleteUserInterestedId":
                    setAddDeleteUserInterested(modelRecipe);
                    break;
                case "setItemShowProfileUser":
                    if (modelRecipe != null) {
                        CheckProfileUser.setIntentShowProfileUserByPerson(this, modelRecipe.getUserId());
                    }
                    break;
                // Sent after a change saved by an edit fragment. It reloads the whole list from
                // row 0.
                case "setConnectionRecipeListClearAll":
                    setClearDataNotifyDataSetChanged();
                    setConnectionDataRecipe(0);
                    break;
            }
        }
    }

    /**
     * Keys from ShowListCommentFrag: a changed comment reloads its recipe, and a chosen answer
     * marks the recipe as answered.
     */
    private void setDataRecipeComment(String tag, ModelRecipeComment modelRecipeComment) {
        // A null comment is ignored for every tag.
        if (CheckAllApp.checkBooStr(tag) && modelRecipeComment != null) {
            switch (tag) {
                // Reloads only the comment's recipe, which refreshes its counters.
                case "setConnectionRecipeNotifyChangedById":
                    setConnectionRecipeNotifyChangedById(modelRecipeComment.getRecipeId());
                    break;
                case "setEndUpdateStatusAnswerRecipe":
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getRecipeId() == modelRecipeComment.getRecipeId()) {
                            // The answer status is copied into the held recipe without a request.
                            arrayList.get(i).setRowStatusAnswerRecipe(modelRecipeComment.getRowStatusAnswerComment());
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /* End - Events of the list and the fragments. */

    /* Start - Control recipe. */

    /**
     * Lists only the actions the fragments themselves accept for this recipe and user: 1 post,
     * 2 edit doctor, 3 add doctor, 4 image, 5 delete doctor, 6 hide, 7 show, 8 and 9 admin status,
     * 10 delete recipe.
     */
    private void setListControlRecipe(ModelRecipe modelRecipe) {
        // If neither the owner check nor the admin check passes, no list opens.
        if (CheckDataRecipe.checkControlUserAndAdmin(this, modelRecipe, isRole)) {
            // Replaced each time a list opens. A row from an older list with another recipe id
            // fails the secondId match in onDataControlRecipe.
            modelRecipeControl = modelRecipe;
            ArrayList<ModelConnectionData> listControl = new ArrayList<>();
            if (CheckDataRecipe.checkControlUser(this, modelRecipe)) {
                // The first id is the action number, the second is the recipe id;
                // onDataControlRecipe reads both.
                listControl.add(new ModelConnectionData(1, modelRecipe.getRecipeId(), 0, getString(R.string.update_recipe_post), ""));
                if (CheckDataRecipe.checkDataModelInfoDoctor(this, modelRecipe)) {
                    listControl.add(new ModelConnectionData(2, modelRecipe.getRecipeId(), 0, getString(R.string.update_recipe_info_doctor), ""));
                    listControl.add(new ModelConnectionData(5, modelRecipe.getRecipeId(), 0, getString(R.string.delete_recipe_info_doctor), ""));
                } else {
                    listControl.add(new ModelConnectionData(3, modelRecipe.getRecipeId(), 0, getString(R.string.add_recipe_info_doctor), ""));
                }
                listControl.add(new ModelConnectionData(4, modelRecipe.getRecipeId(), 0, getString(R.string.update_recipe_image), ""));
                // Hiding is offered only for an answered recipe that is active.
                if (modelRecipe.getRowStatusAnswerRecipe() > 0 && modelRecipe.getStatusRecipe().equals("active")) {
                    listControl.add(new ModelConnectionData(6, modelRecipe.getRecipeId(), 0, getString(R.string.update_status_recipe_hide), ""));
                }
                // Showing again is offered only for a hidden recipe.
                if (modelRecipe.getStatusRecipe().equals("hide")) {
                    listControl.add(new ModelConnectionData(7, modelRecipe.getRecipeId(), 0, getString(R.string.update_status_recipe_show), ""));
                }
            }
            if (CheckDataRecipe.checkControlAdmin(this, modelRecipe, isRole)) {
                // An admin can activate only an inactive recipe, and can make a hidden or active
                // recipe inactive.
                if (modelRecipe.getStatusRecipe().equals("inactive")) {
                    listControl.add(new ModelConnectionData(8, modelRecipe.getRecipeId(), 0, getString(R.string.update_status_recipe_active), ""));
                }
                if (modelRecipe.getStatusRecipe().equals("hide") || modelRecipe.getStatusRecipe().equals("active")) {
                    listControl.add(new ModelConnectionData(9, modelRecipe.getRecipeId(), 0, getString(R.string.update_status_recipe_inactive), ""));
                }
            }
            // Delete is always listed, for both the owner and the admin.
            listControl.add(new ModelConnectionData(10, modelRecipe.getRecipeId(), 0, getString(R.string.delete_recipe), ""));
            getByFragment(new ShowDataByListFrag(this::onDataControlRecipe, listControl, getString(R.string.name_recipe)));
        }
    }

    /**
     * Acts only when the chosen row's recipe id matches the recipe whose list is open.
     */
    private void onDataControlRecipe(ModelConnectionData modelConnectionData) {
        if (modelConnectionData != null && modelRecipeControl != null
                && modelConnectionData.getSecondId() == modelRecipeControl.getRecipeId()) {
            switch (modelConnectionData.getFirstId()) {
                case 1:
                case 2:
                case 3:
                    // Actions 1 to 3 share one fragment, which receives the action number.
                    getByFragment(new UpdatePostInfoDoctorRecipeFrag(this::setDataRecipe,
                            modelConnectionData.getFirstId(), modelRecipeControl));
                    break;
                case 4: {
                    // The image is changed in its own activity. A finished upload sets the onStart
                    // key, which reloads the list here.
                    Intent intent = new Intent(this, UpdateImageFileRecipe.class);
                    intent.putExtra("recipeId", modelRecipeControl.getRecipeId());
                    startActivity(intent);
                    break;
                }
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    // Actions 5 to 10 share one fragment, which receives the action number.
                    getByFragment(new UpdateDeleteStatusInfoDoctorRecipeFrag(this::setDataRecipe,
                            modelConnectionData.getFirstId(), modelRecipeControl));
                    break;
            }
        }
    }

    /* End - Control recipe. */

    /* Start - Sharing recipe. */

    /**
     * Writes the shown image to folderImageRecipe/fileImageRecipe.jpg in the app's external files
     * and shares it with the post text. An image that is not loaded yet cannot be shared.
     */
    private void setSharingRecipe(ModelRecipe modelRecipe, ImageView imageView) {
        if (modelRecipe == null || imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // No drawable, another drawable type, or a bitmap drawable without a bitmap cannot be
        // shared.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_img_sharing));
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The text and the bitmap are read on the main thread before the background work starts.
        String postRecipe = CheckAllApp.checkStrTrim(modelRecipe.getPostRecipe());
        File folder = new File(getExternalFilesDir("/"), "folderImageRecipe");
        progressSharingImage.setVisibility(View.VISIBLE);
        new AsyncExecutorsService() {
            @Override
            protected String doInBackground() {
                // An empty result means failure; it is the same value a failed write returns.
                if (!folder.exists() && !folder.mkdirs()) {
                    return "";
                }
                // The same file name is used every time, so each share overwrites the last one.
                // The stream is closed by try-with-resources.
                try (FileOutputStream outputStream = new FileOutputStream(new File(folder, "fileImageRecipe.jpg"))) {
                    // JPEG at quality 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    return "OK";
                } catch (IOException e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onPostExecute(String result) {
                // If the activity is gone by the time the write ends, nothing is shown.
                if (CheckAllApp.checkActivity(ShowRecipeAll.this)) {
                    progressSharingImage.setVisibility(View.GONE);
                    if ("OK".equals(result)) {
                        CheckSharingDataRecipe.setSharePostImageAfterAddNameFile(ShowRecipeAll.this, postRecipe);
                    } else {
                        CheckAllApp.setMesToastLong(ShowRecipeAll.this, getString(R.string.not_img_sharing));
                    }
                }
            }
        }.execute();
    }

    /* End - Sharing recipe. */

    /**
     * Every fragment replaces the previous one in the frame.
     */
    private void getByFragment(Fragment fragment) {
        // commitAllowingStateLoss, so a callback that arrives after the state is saved does not
        // throw.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowRecipeAllId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 0 hides all, 1 progress (left hidden while the swipe indicator runs), 2 more, 3 failure,
     * 4 no more data.
     */
    private void setActionConnection(int action, int swipeId) {
        // Sends the action, the swipeId and every state view to CheckViewAction.
        CheckViewAction.checkLinearSend(action, swipeId, swipeRefresh, linearProgress, linearDetails,
                linearNotMore, linearNotInternet);
    }
}
