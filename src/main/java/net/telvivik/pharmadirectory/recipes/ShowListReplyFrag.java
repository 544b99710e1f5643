/*
 * Shows the replies to one recipe comment in a list, loads them from the server page by page, and
 * lets the user add, edit, answer, delete or open a reply's author profile. Each load posts the
 * comment id plus the count of replies already listed, and every server answer comes back through
 * setDataAsync, which routes it by key id. A local change is applied to arrayList and the adapter
 * first, then setDataRunSyncAppRecipe clears notifyItem and runs SetRunSyncAppRecipe. Its callback
 * setSyncRunRecipeId sets notifyItem again and sends any pending request. While notifyItem is
 * false, closing and the add, edit, answer, delete and profile actions are ignored.
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;
import net.telvivik.pharmadirectory.models.ModelRunRecipe;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowListReplyFrag extends Fragment {

    /**
     * The three status views are switched together by setActionConnection; codes used here are 0
     * when a load starts or returns rows, 1 and 3 from the list answer, 2 at the list end and 4
     * when the server has no more rows.
     */
    private LinearLayout linearProgress, linearDetails, linearNotInternet;
    private RecyclerView recyclerView;
    private RecyclerShowListReply adapter;

    /**
     * The one list every adapter instance is built on, so adapter positions are indexes into this
     * list and each change here must be followed by a matching notify call or a new adapter.
     */
    private final ArrayList<ModelRecipeCommentReply> arrayList = new ArrayList<>();
    /**
     * Host callback told about added and deleted replies with the action
     * "setConnectionCommentNotifyChangedById"; the no-argument constructor leaves it null.
     */
    private final InterFaceRecipeReply interFaceRecipeReply;

    private final int recipeId;
    private final int commentId;
    /**
     * Starts with the constructor value, is replaced by "rowReplyComment" of the first row of each
     * loaded page, and is handed to every EditCommentReplyFrag.
     */
    private int rowReplyComment;
    private final boolean isRole;
    /**
     * isMoreData stays true until the server answers NOT_DATA; notifyItem is false from the start
     * of a sync run until setSyncRunRecipeId receives a result with a positive second id.
     */
    private boolean isMoreData, notifyItem;

    /**
     * With zero recipe and comment ids, the first setConnectionData call in onViewCreated shows an
     * error toast and removes this fragment.
     */
    public ShowListReplyFrag() {
        this(null, 0, 0, false, 0);
    }

    ShowListReplyFrag(InterFaceRecipeReply interFaceRecipeReply, int recipeId, int commentId, boolean isRole,
                      int rowReplyComment) {
        this.interFaceRecipeReply = interFaceRecipeReply;
        this.recipeId = recipeId;
        this.commentId = commentId;
        this.isRole = isRole;
        this.rowReplyComment = rowReplyComment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_list_reply_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowListReplyId);

        linearDetails = view.findViewById(R.id.linearDetailsShowListReplyId);
        linearProgress = view.findViewById(R.id.linearProgressShowListReplyId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowListReplyId);
        recyclerView = view.findViewById(R.id.recyclerShowListReplyId);
        LinearLayout linearAddNewPost = view.findViewById(R.id.linearAddNewPostShowListReplyId);

        // No sync run is pending yet, so user actions are allowed.
        notifyItem = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports item taps and the end of the list through setDataCommentReply.
        adapter = new RecyclerShowListReply(getActivity(), this::setDataCommentReply, arrayList, isRole);
        recyclerView.setAdapter(adapter);


        // Resets both flags before the first page is requested.
        checkDataReply();
        setConnectionData(recipeId, commentId);

        // Tapping either status view loads again; because rowId is the current list size, a retry
        // with 10 rows listed asks for rows after those 10 instead of repeating them.
        linearDetails.setOnClickListener(v -> setConnectionData(recipeId, commentId));
        linearNotInternet.setOnClickListener(v -> setConnectionData(recipeId, commentId));
        linearAddNewPost.setOnClickListener(v -> setLinearAddNewPost());
        // Closing is blocked while a sync run is pending.
        linearButClose.setOnClickListener(v -> {
            if (notifyItem) {
                setRemoveFrag();
            }
        });

    }

    private void checkDataReply() {
        notifyItem = true;
        isMoreData = true;
    }

    // Load the replies of the comment, starting after the ones already listed
    private void setConnectionData(int recipeId, int commentId) {

        // A non-positive recipe or comment id cannot be loaded, so the fragment removes itself
        // instead.
        if (recipeId > 0 && commentId > 0) {

            // Status 0 and isMoreData are set before the network check; with no connection the
            // status becomes 3 and no request is sent.
            setActionConnection(0);
            isMoreData = true;

            if (CheckAllApp.checkInternetToast(getActivity())) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("commentId", String.valueOf(commentId));
                // The server offset: 0 on the first load, then the number of rows already shown.
                hashMap.put("rowId", String.valueOf(arrayList.size()));

                // Key 1250 makes setDataAsync send this answer to setDataAsyncList.
                new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                        new ModelAsyncData(1250,
                                new CheckVersionApp(getActivity()).setSitUrl() + "recipe/comment/showReplyAll.php", hashMap)
                ).execute();

            } else {
                setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Single callback for every request here: 1250 is a list page, 1300 an added reply, 1400 an
     * updated reply, 1500 a deleted reply, and any other key resets the status to 0. Answers
     * arriving after the fragment is detached are dropped, since the handlers use the activity and
     * the views.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {

        if (modelAsyncData != null && isAdded()) {
            switch (modelAsyncData.getKeyId()) {
                case 1250:
                    setDataAsyncList(modelAsyncData);
                    break;
                case 1300:
                    resultAddNewPostReplySetResponseModelReply(modelAsyncData.getAsyncId(), modelAsyncData.getStrJSON());
                    break;
                case 1400:
                    resultUpdatePostReplySetResponseModelReply(modelAsyncData.getAsyncId(), modelAsyncData.getStrJSON());
                    break;
                case 1500:
                    checkModelReplyAfterDelete(modelAsyncData.getAsyncId(), modelAsyncData.getStrJSON());
                    break;
                default:
                    setActionConnection(0);
                    break;
            }
        }
    }

    /**
     * Async id 1 shows status 1; id 2 parses the JSON if CheckAllApp.checkResultRequest accepts
     * it, otherwise status 3; id 3 or a non-positive id shows status 3. Any other positive id
     * changes nothing.
     */
    private void setDataAsyncList(ModelAsyncData data) {
        if (data.getAsyncId() > 0) {
            switch (data.getAsyncId()) {
                case 1:
                    setActionConnection(1);
                    break;
                case 2:
                    if (CheckAllApp.checkResultRequest(data.getStrJSON())) {
                        resultSetDataReply(data.getStrJSON());
                    } else {
                        setActionConnection(3);
                    }
                    break;
                case 3:
                    setActionConnection(3);
                    break;
            }
        } else {
            setActionConnection(3);
        }
    }

    /**
     * Matches the server answer for a new reply to the row added beforehand in
     * checkAddNewPostReplyByEditFrag, using the random code both carry. The answer is checked and
     * turned into a model for this recipe, comment and current user.
     */
    private void resultAddNewPostReplySetResponseModelReply(final int asyncId, final String strJson) {

        if (CheckModelRecipe.checkModelResultJsonNewReply(asyncId, recipeId, commentId,
                new CheckUser(getActivity()).userId(), strJson)) {

            ModelRecipeCommentReply recipeCommentReply = CheckModelRecipe.setCheckNewAddResponseModelRecipeCommentReply(asyncId, recipeId, commentId,
                    new CheckUser(getActivity()).userId(), strJson);

            if (CheckDataRecipe.checkRandomCodeModelRecipeCommentReply(getActivity(), recipeCommentReply.getRecipeId(),
                    recipeCommentReply.getCommentId(), recipeCommentReply)) {

                // The row is replaced only when exactly one listed row has this random code, so a
                // missing or doubled code leaves the list as it is.
                if (checkRandomCodeOnlyId(recipeCommentReply.getRandomCode())) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getRecipeId() == recipeCommentReply.getRecipeId() &&
                                arrayList.get(i).getCommentId() == recipeCommentReply.getCommentId() &&
                                arrayList.get(i).getUserId() == new CheckUser(getActivity()).userId() &&
                                arrayList.get(i).getRandomCode().equals(recipeCommentReply.getRandomCode())) {

                            // notifyAdapterUpdateItem also starts an "update" sync run with no
                            // request, which blocks actions until its callback.
                            notifyAdapterUpdateItem(i, recipeCommentReply);
                            interFaceRecipeReply.onDataRecipeReply("setConnectionCommentNotifyChangedById", recipeCommentReply);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the edited row with the server's version, but only when its reply id occurs exactly
     * once, the current user passes checkControlUser, and the reply belongs to this recipe and
     * comment.
     */
    private void resultUpdatePostReplySetResponseModelReply(final int asyncId, final String strJson) {

        if (CheckModelRecipe.checkModelResultJsonNewReply(asyncId, recipeId, commentId,
                new CheckUser(getActivity()).userId(), strJson)) {

            ModelRecipeCommentReply modelRecipeCommentReply = CheckModelRecipe.setCheckUpdateResponseModelRecipeCommentReply(asyncId, recipeId,
                    commentId, new CheckUser(getActivity()).userId(), strJson);

            if (modelRecipeCommentReply != null && modelRecipeCommentReply.getReplyId() > 0 &&
                    checkItemOnlyId(modelRecipeCommentReply.getReplyId()) && CheckDataRecipe.checkControlUser(getActivity(), modelRecipeCommentReply)
                    && modelRecipeCommentReply.getRecipeId() == recipeId && modelRecipeCommentReply.getCommentId() == commentId) {

                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getReplyId() == modelRecipeCommentReply.getReplyId()) {
                        notifyAdapterUpdateItem(i, modelRecipeCommentReply);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The row was already removed in notifyAdapterDeleteReplyId before the request. "OK" only
     * informs the host; any other response that passes checkBooStr and is not "NOT_DATA" goes to
     * checkAddReplyAfterDelete, which can put the reply back.
     */
    private void checkModelReplyAfterDelete(final int asyncId, final String strJson) {
        if (CheckModelRecipe.checkModelResultJson(asyncId, strJson)) {

            ModelRecipeCommentReply modelRecipeReply = CheckModelRecipe.setCheckDeleteResponseCommentReply(asyncId, strJson);

            if (modelRecipeReply != null && modelRecipeReply.getCommentId() > 0 && modelRecipeReply.getReplyId() > 0
                    && CheckAllApp.checkBooStr(modelRecipeReply.getStrResponse()) && !modelRecipeReply.getStrResponse().equals("NOT_DATA")) {

                if (modelRecipeReply.getStrResponse().equals("OK")) {
                    interFaceRecipeReply.onDataRecipeReply("setConnectionCommentNotifyChangedById", modelRecipeReply);
                } else {
                    checkAddReplyAfterDelete(modelRecipeReply);
                }
            }
        }
    }

    /**
     * Puts a reply back only if its id is not listed and the user or admin check passes. It is
     * appended at the end, not at its old position, and the "add" sync run that follows rebuilds
     * the adapter in setSyncRunRecipeId.
     */
    private void checkAddReplyAfterDelete(ModelRecipeCommentReply modelRecipeReply) {

        if (modelRecipeReply != null && modelRecipeReply.getReplyId() > 0 && checkItemArray(modelRecipeReply.getReplyId())
                && CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelRecipeReply, isRole)) {

            // Scrolls first and then appends. The insert notice uses the appended index.
            recyclerView.scrollToPosition(arrayList.size());
            arrayList.add(arrayList.size(), modelRecipeReply);
            adapter.notifyItemInserted(arrayList.size() - 1);

            // No request is sent; the run only locks actions and, through the "add" key, rebuilds
            // the adapter.
            setDataRunSyncAppRecipe("add", false, 0, "", null);
        }
    }

    /**
     * A "result" of "NOT_DATA" ends paging with status 4. Otherwise "result" is read as an array:
     * an empty array changes nothing, and a non-empty one is appended by one of two paths
     * depending on whether rows are already listed. A JSON error shows status 3.
     */
    private void resultSetDataReply(String content) {
        try {

            JSONObject jsonObject = new JSONObject(content);

            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray, arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * First page: appends each row whose replyId is not yet listed, so a page with ids 5, 7, 5
     * adds only 5 and 7. The last two model fields start empty. If a key is missing, rows added
     * before it stay in arrayList but no new adapter is set.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("replyId"))) {

                    ModelRecipeCommentReply modelRecipeCommentReply = new ModelRecipeCommentReply(jsonObject.getInt("replyId"),
                            jsonObject.getInt("recipeId"), jsonObject.getInt("commentId"), jsonObject.getInt("userId"),
                            jsonObject.getString("postReply"), jsonObject.getString("userName"),
                            jsonObject.getString("userImage"), jsonObject.getString("varDate"), jsonObject.getString("varTime"),
                            jsonObject.getString("randomCode"), jsonObject.getString("varLastDateTime"), "", "");

                    arrayList.add(modelRecipeCommentReply);
                }
            }

            // A fresh adapter is built over the same list instead of a range notify.
            adapter = new RecyclerShowListReply(getActivity(), this::setDataCommentReply, arrayList, isRole);
            recyclerView.setAdapter(adapter);
            // Read from the first row of the page; the non-empty length was checked in
            // resultSetDataReply.
            rowReplyComment = jsonArray.getJSONObject(0).getInt("rowReplyComment");

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Later pages: same row filter as the first page, then scrolls to arraySize, the index of the
     * first new row. For example, with 10 rows listed and 5 new, it scrolls to index 10.
     */
    private void resultListSize(JSONArray jsonArray, int arraySize) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("replyId"))) {

                    ModelRecipeCommentReply modelRecipeCommentReply = new ModelRecipeCommentReply(jsonObject.getInt("replyId"),
                            jsonObject.getInt("recipeId"), jsonObject.getInt("commentId"), jsonObject.getInt("userId"),
                            jsonObject.getString("postReply"), jsonObject.getString("userName"),
                            jsonObject.getString("userImage"), jsonObject.getString("varDate"), jsonObject.getString("varTime"),
                            jsonObject.getString("randomCode"), jsonObject.getString("varLastDateTime"), "", "");

                    arrayList.add(arrayList.size(), modelRecipeCommentReply);
                }
            }

            adapter = new RecyclerShowListReply(getActivity(), this::setDataCommentReply, arrayList, isRole);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(arraySize);
            rowReplyComment = jsonArray.getJSONObject(0).getInt("rowReplyComment");

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no listed row has this reply id, so true means the row may be added; an
     * empty list gives true.
     */
    private synchronized boolean checkItemArray(int arrayId) {

        if (arrayList.size() > 0) {
            for (ModelRecipeCommentReply modelRecipeCommentReply : arrayList) {
                if (modelRecipeCommentReply.getReplyId() == arrayId) {
                    return false;
                }
            }
        }
        return true;
    }

    // ================================ Function Add New Reply ================================

    // Add New Post ListReply
    private void setLinearAddNewPost() {

        // The add screen opens only when no sync run is pending, the role check passes and there
        // is a connection.
        if (notifyItem && CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                CheckAllApp.checkInternetToast(getActivity())) {

            if (recipeId > 0 && commentId > 0) {
                // Type 1 with no model means a new reply to the comment; the editor answers
                // through setDataRecipeCommentReplyPost.
                getByFragment(new EditCommentReplyFrag(this::setDataRecipeCommentReplyPost,
                        null, 1, recipeId, commentId, rowReplyComment));
            }
        }
    }

    /**
     * typePost matches the type given to EditCommentReplyFrag: 1 new reply, 2 edit, 3 answer to a
     * reply. Nothing happens unless the request map passes checkHashMap.
     */
    private void setDataRecipeCommentReplyPost(int typePost, int recipeId, int commentId, int replyId, String postReply,
                                               ModelRecipeCommentReply modelRecipeReply, HashMap<String, String> hashMap) {

        if (typePost > 0 && CheckDataHashMap.checkHashMap(hashMap)) {
            switch (typePost) {
                case 1:
                    checkAddNewPostReplyByEditFrag(recipeId, commentId, modelRecipeReply, hashMap);
                    break;
                case 2:
                    checkUpdatePostReplyByEditFrag(recipeId, commentId, replyId, postReply, hashMap);
                    break;
                case 3:
                    checkAddNewPostReplyOnReplyByEditFrag(recipeId, commentId, replyId, modelRecipeReply, hashMap);
                    break;
            }
        }
    }

    private void checkAddNewPostReplyByEditFrag(int recipeId, int commentId, ModelRecipeCommentReply modelRecipeCommentReply, HashMap<String, String> hashMap) {

        // The ids must be this fragment's, and the random code must pass checkBooStr and be unused
        // in the list, because that code is how resultAddNewPostReplySetResponseModelReply finds
        // this row later.
        if (recipeId > 0 && commentId > 0 && recipeId == this.recipeId && commentId == this.commentId && modelRecipeCommentReply != null &&
                CheckAllApp.checkBooStr(modelRecipeCommentReply.getRandomCode()) &&
                checkNotRandomCodeOnlyId(CheckAllApp.checkStr(modelRecipeCommentReply.getRandomCode()))) {

            // Scrolling to the old size targets the index the new row is about to take.
            recyclerView.scrollToPosition(arrayList.size());
            arrayList.add(arrayList.size(), modelRecipeCommentReply);
            adapter.notifyItemInserted(arrayList.size() - 1);

            // The row is shown before the server has it; request 1300 goes out from
            // setSyncRunRecipeId, and its answer replaces the row.
            setDataRunSyncAppRecipe("add", true, 1300,
                    "recipe/comment/setAddNewPostReply.php", hashMap);
        }
    }

    private void checkAddNewPostReplyOnReplyByEditFrag(int recipeId, int commentId, int replyId, ModelRecipeCommentReply modelRecipeCommentReply,
                                                       HashMap<String, String> hashMap) {

        // Same as a new reply, except a positive reply id is required; the request sent is the map
        // built by the editor.
        if (recipeId > 0 && commentId > 0 && recipeId == this.recipeId && commentId == this.commentId && replyId > 0 && modelRecipeCommentReply != null &&
                CheckAllApp.checkBooStr(modelRecipeCommentReply.getRandomCode()) &&
                checkNotRandomCodeOnlyId(CheckAllApp.checkStr(modelRecipeCommentReply.getRandomCode()))) {

            recyclerView.scrollToPosition(arrayList.size());
            arrayList.add(arrayList.size(), modelRecipeCommentReply);
            adapter.notifyItemInserted(arrayList.size() - 1);

            setDataRunSyncAppRecipe("add", true, 1300,
                    "recipe/comment/setAddNewPostReply.php", hashMap);
        }
    }

    private void checkUpdatePostReplyByEditFrag(int recipeId, int commentId, int replyId, String postReply, HashMap<String, String> hashMap) {
        // The edited reply id must occur exactly once in the list before its row is changed.
        if (recipeId > 0 && commentId > 0 && recipeId == this.recipeId && commentId == this.commentId &&
                replyId > 0 && CheckAllApp.checkBooStr(postReply) && checkItemOnlyId(replyId)) {

            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getReplyId() == replyId) {

                    setHashMapUpdatePostReplyByEditFrag(i, postReply, hashMap);
                    break;
                }
            }
        }
    }

    private void setHashMapUpdatePostReplyByEditFrag(int pos, String strPostReply, HashMap<String, String> hashMap) {

        // The text is changed locally and marked with the "sending update" note until the 1400
        // answer replaces the row.
        arrayList.get(pos).setPostReply(CheckAllApp.checkStr(strPostReply));
        arrayList.get(pos).setNoteAddUpdate(getString(R.string.set_update_data_send));
        adapter.notifyItemChanged(pos);

        setDataRunSyncAppRecipe("update", true, 1400,
                "recipe/comment/setUpdatePostReply.php", hashMap);
    }

    // ================================ Function List Reply ================================

    private void setDataCommentReply(String actionType, ModelRecipeCommentReply modelRecipeReply) {
        // Entry point for actions reported by the adapter; an action string that fails checkBooStr
        // is ignored.
        if (CheckAllApp.checkBooStr(actionType)) {
            setDataCommentReplyAll(actionType, modelRecipeReply);
        }
    }

    private void setDataCommentReplyAll(String actionType, ModelRecipeCommentReply modelRecipeReply) {
        if (CheckAllApp.checkBooStr(actionType)) {
            switch (actionType) {
                case "setItemDeleteReply":
                    if (notifyItem && CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                            CheckAllApp.checkInternetToast(getActivity())) {
                        setCheckForRecipeCommentReplyDeleteData(modelRecipeReply);
                    }
                    break;
                case "setItemUpdateReply":
                    if (notifyItem && CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                            CheckAllApp.checkInternetToast(getActivity())) {

                        // Only a reply the current user controls, per checkControlUser, can be
                        // edited, and its id must be listed exactly once.
                        if (recipeId > 0 && commentId > 0 && modelRecipeReply != null &&
                                modelRecipeReply.getReplyId() > 0 && checkItemOnlyId(modelRecipeReply.getReplyId()) &&
                                CheckDataRecipe.checkControlUser(getActivity(), modelRecipeReply)) {

                            getByFragment(new EditCommentReplyFrag(this::setDataRecipeCommentReplyPost,
                                    modelRecipeReply, 2, recipeId, commentId, rowReplyComment));
                        }
                    }
                    break;
                case "setItemAddNewReply":
                    if (notifyItem && CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
                        // Users cannot answer their own reply; the connection is checked last, so
                        // no toast appears when an earlier condition fails.
                        if (recipeId > 0 && commentId > 0 && modelRecipeReply != null &&
                                modelRecipeReply.getReplyId() > 0 && checkItemOnlyId(modelRecipeReply.getReplyId())
                                && CheckDataRecipe.checkModelRecipeCommentReply(modelRecipeReply)
                                && modelRecipeReply.getUserId() != new CheckUser(getActivity()).userId() &&
                                CheckAllApp.checkInternetToast(getActivity())) {
                            getByFragment(new EditCommentReplyFrag(this::setDataRecipeCommentReplyPost,
                                    modelRecipeReply, 3, recipeId, commentId, rowReplyComment));
                        }
                    }
                    break;
                case "setItemShowProfileUser":
                    // Opening a profile needs a listed reply with a positive user id, and no
                    // network check is made.
                    if (notifyItem && modelRecipeReply != null && modelRecipeReply.getReplyId() > 0 &&
                            checkItemOnlyId(modelRecipeReply.getReplyId()) && modelRecipeReply.getUserId() > 0) {
                        CheckProfileUser.setIntentShowProfileUserByPerson(getActivity(), modelRecipeReply.getUserId());
                    }
                    break;
                case "setEndList":
                    // Not gated by notifyItem, so the load-more status can appear while a sync run
                    // is pending.
                    checkEndList();
                    break;
            }
        }
    }

    // =============== setItemDeleteReply ===============

    private void setCheckForRecipeCommentReplyDeleteData(ModelRecipeCommentReply modelRecipeReply) {

        // Finds the index of the tapped reply, which must be listed exactly once.
        if (modelRecipeReply != null && modelRecipeReply.getReplyId() > 0 && checkItemOnlyId(modelRecipeReply.getReplyId())) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getReplyId() == modelRecipeReply.getReplyId()) {
                    setCheckRecipeCommentReplyDeleteData(i);
                    break;
                }
            }
        }
    }

    private void setCheckRecipeCommentReplyDeleteData(final int pos) {

        // The confirmation dialog is shown only if the user or admin check passes; the index is
        // kept for the answer.
        if (CheckDataRecipe.checkControlUserAndAdmin(getActivity(), arrayList.get(pos), isRole)) {

            CheckAllApp.setShowDialog(getActivity(), confirm -> {
                if (confirm) {
                    setRecipeCommentDeleteData(pos, arrayList.get(pos));
                }
            }, getString(R.string.delete_reply), getString(R.string.yes), getString(R.string.retreat));

        }
    }

    private void setRecipeCommentDeleteData(int pos, ModelRecipeCommentReply modelRecipeReply) {

        // Role, connection and permission are checked again after the user confirms.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && CheckAllApp.checkInternetToast(getActivity())) {
            if (CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelRecipeReply, isRole)) {
                notifyAdapterDeleteReplyId(pos, modelRecipeReply);
            }
        }
    }

    private void notifyAdapterDeleteReplyId(final int pos, final ModelRecipeCommentReply modelRecipeReply) {

        // Builds the request first, then removes the row locally before it is sent; any exception
        // is printed and nothing else happens.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            hashMap.put("commentId", String.valueOf(modelRecipeReply.getCommentId()));
            hashMap.put("replyId", String.valueOf(modelRecipeReply.getReplyId()));

            recyclerView.scrollToPosition(CheckAllApp.setPositionId(pos));
            arrayList.remove(pos);
            adapter.notifyItemRemoved(pos);

            // Request 1500 goes out from setSyncRunRecipeId; its answer reaches
            // checkModelReplyAfterDelete.
            setDataRunSyncAppRecipe("delete", true, 1500,
                    "recipe/comment/setDeleteReply.php", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // =============== setItemDeleteReply ===============

    private void checkEndList() {

        // An empty list never shows the load-more status, and neither does a list after the server
        // answered NOT_DATA.
        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }

    private void setRemoveFrag() {
        // Removes this fragment through the parent manager that holds it.
        getParentFragmentManager().beginTransaction().remove(ShowListReplyFrag.this).commit();
    }

    private void setActionConnection(int action) {
        // All status view switching goes through CheckViewAction with the action code.
        CheckViewAction.checkLinearSendCommentReply(action, linearProgress, linearDetails, linearNotInternet);
    }

    /**
     * True when no listed row has this random code; an empty list gives true.
     */
    private boolean checkNotRandomCodeOnlyId(String randomCode) {

        if (arrayList.size() > 0) {
            for (ModelRecipeCommentReply modelRecipeCommentReply : arrayList) {
                if (modelRecipeCommentReply.getRandomCode().equals(randomCode)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only when exactly one listed row has this code; an empty list or a code that fails
     * checkBooStr gives false.
     */
    private boolean checkRandomCodeOnlyId(String randomCode) {
        int total = 0;
        if (arrayList.size() > 0 && CheckAllApp.checkBooStr(randomCode)) {
            for (ModelRecipeCommentReply modelRecipeReply : arrayList) {
                if (CheckAllApp.checkBooStr(modelRecipeReply.getRandomCode()) && modelRecipeReply.getRandomCode().equals(randomCode)) {
                    total++;
                }
            }
        }
        return total == 1;
    }

    /**
     * True only for exactly one match, so a reply id listed twice, or not at all, gives false.
     */
    private boolean checkItemOnlyId(int itemId) {
        int total = 0;
        if (arrayList.size() > 0) {
            for (ModelRecipeCommentReply modelRecipeReply : arrayList) {
                if (modelRecipeReply.getReplyId() == itemId) {
                    total++;
                }
            }
        }
        return total == 1;
    }

    private void notifyAdapterUpdateItem(int pos, ModelRecipeCommentReply modelRecipeReply) {
        // Replaces the row in place, then starts an "update" sync run without a request.
        arrayList.set(pos, modelRecipeReply);
        adapter.notifyItemChanged(pos);
        setDataRunSyncAppRecipe("update", false, 0, "", null);
    }

    // ================================ RunSync App ================================

    private void setDataRunSyncAppRecipe(String keyAction, boolean isConnection, int asynId,
                                         String path, HashMap<String, String> hashMapDate) {
        // Locks user actions until setSyncRunRecipeId runs; the ModelRunRecipe carries the action
        // key, the connection flag, the async key, the path and the request map.
        notifyItem = false;
        new SetRunSyncAppRecipe(getActivity(), this::setSyncRunRecipeId,
                new ModelRunRecipe(keyAction, 500, isConnection, asynId, path, hashMapDate)).run();
    }

    private void setSyncRunRecipeId(ModelRunRecipe modelAppRecipe) {

        // Only a result with a positive second id unlocks actions; otherwise notifyItem stays
        // false and close, add, edit, answer, delete and profile taps are ignored.
        if (modelAppRecipe != null && modelAppRecipe.getSecondId() > 0) {

            notifyItem = true;

            // Adds and deletes rebuild the adapter, while updates rely on the notifyItemChanged
            // call already made.
            if (CheckAllApp.checkBooStr(modelAppRecipe.getStrKey()) &&
                    (modelAppRecipe.getStrKey().equals("add") || modelAppRecipe.getStrKey().equals("delete"))) {
                listNotifyDataSetChanged();
            }

            // A request is sent only for runs started with the connection flag, a positive key, a
            // path passing checkBooStr and a map passing checkHashMap.
            if (modelAppRecipe.isConnectionData() && modelAppRecipe.getKeyAsyncId() > 0 &&
                    CheckAllApp.checkBooStr(modelAppRecipe.getSiteUrl()) && CheckDataHashMap.checkHashMap(modelAppRecipe.getHashMap())) {
                setConnectionDataByReplyId(modelAppRecipe.getKeyAsyncId(), modelAppRecipe.getHashMap(), modelAppRecipe.getSiteUrl());
            }
        }
    }

    private void listNotifyDataSetChanged() {
        // With an empty list the old adapter is kept; it already received notifyItemRemoved for
        // the last deleted row.
        if (arrayList.size() > 0) {
            adapter = new RecyclerShowListReply(getActivity(), this::setDataCommentReply, arrayList, isRole);
            recyclerView.setAdapter(adapter);
        }
    }

    private void setConnectionDataByReplyId(int keyAsyncId, HashMap<String, String> hashMap, String siteUrl) {
        // The URL is the site base from CheckVersionApp plus the trimmed path, and the answer
        // comes back to setDataAsync under keyAsyncId.
        new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                new ModelAsyncData(keyAsyncId, new CheckVersionApp(getActivity()).setSitUrl() + CheckAllApp.checkStrTrim(siteUrl), hashMap)
        ).execute();
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // Replace keeps at most one editor in the frame, shown as a child of this fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowListReplyEditPostId, fragment).commit();
        }
    }


}
