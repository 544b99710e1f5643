/*
 * Shows a recipe's comments in a RecyclerView, loads them page by page from the server, and lets
 * the user add, edit, delete, reply to, assess and mark comments. Adapter events and
 * child-fragment callbacks arrive as string keys at setDataRecipeComment, which routes them
 * through setDataRecipeCommentAll and setDataRecipeCommentCheckNotifyItem. Each edit first changes
 * arrayList and the adapter, then calls setDataRunSyncAppRecipe. That method clears notifyItem,
 * and when its callback reports back it restores the flag and may send the HTTP request. Server
 * replies come back through setDataAsync, keyed by the CONNECTION constants, and arrayList is the
 * shared state that every lookup reads and every new adapter receives.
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
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelRecipeComment;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentAnswerAssess;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;
import net.telvivik.pharmadirectory.models.ModelRunRecipe;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowListCommentFrag extends Fragment {
    /**
     * setDataAsyncList compares these values with getAsyncId() on a list response: 1 switches the
     * view to state 1, 2 sends the body to parsing once checkResultRequest accepts it, and 3
     * switches to failure state 3.
     */
    private static final int CONNECTION_EMPTY_NOT_DATA = 1;
    private static final int CONNECTION_CODE_FILE = 2;
    private static final int CONNECTION_FAILED = 3;
    /**
     * Request keys are stored in ModelAsyncData and matched against getKeyId() in setDataAsync, so
     * each reply reaches the handler for the request that produced it.
     */
    private static final int CONNECTION_LIST_COMMENT = 2100;
    private static final int CONNECTION_LIST_COMMENT_NOTIFY_CHANGED_BY_ID = 2300;
    /**
     * Holds 2300, the same value as CONNECTION_LIST_COMMENT_NOTIFY_CHANGED_BY_ID, so replies to
     * assess toggles and to reload-by-id requests both land in resultSetResponseModelComment.
     */
    private static final int CONNECTION_ANSWER_ASSESS_SUPPORTER_OPPOSED = 2300;
    private static final int CONNECTION_ADD_NEW_POST_COMMENT = 2400;
    private static final int CONNECTION_UPDATE_POST_COMMENT = 2500;
    private static final int CONNECTION_ADD_NEW_POST_REPLY_BY_LIST_COMMENT = 2600;
    private static final int CONNECTION_DELETE_COMMENT = 2700;

    /**
     * Parent callback that receives the keys "setCloseFrag",
     * "setConnectionRecipeNotifyChangedById" and "setEndUpdateStatusAnswerRecipe". It is null only
     * when the no-argument constructor is used, and onViewCreated removes such an instance.
     */
    private final InterFaceRecipeComment interFaceRecipeComment;
    private LinearLayout linearProgress, linearDetails, linearNotInternet;
    private RecyclerShowComment adapter;
    private RecyclerView recyclerView;
    /**
     * isMoreData stays true until the server answers NOT_DATA, and checkEndList reads it.
     * notifyItem is false while a local sync runs, and during that time it blocks closing, new
     * posts and every item action until setSyncRunRecipeId sets it back.
     */
    private boolean isMoreData, notifyItem;
    /**
     * Backing list for the adapter. Every new RecyclerShowComment receives this same instance, so
     * rows change on screen by adding, setting or removing here and then calling a notify method
     * or rebuilding the adapter.
     */
    private final ArrayList<ModelRecipeComment> arrayList = new ArrayList<>();
    /**
     * Total comment count, read from the first element of each list response and passed to every
     * EditCommentFrag.
     */
    private int rowComment;
    /**
     * Passed to each adapter, to ShowListReplyFrag and to checkControlUserAndAdmin when deciding
     * whether a delete is allowed.
     */
    private final boolean isRole;
    /**
     * recipeId must be positive for loading and posting. A positive keyNewPost opens the
     * new-comment editor at once. A positive commentNoticeId is scrolled to after the first page
     * loads.
     */
    private final int recipeId, keyNewPost, commentNoticeId;

    /**
     * Needed when the system re-creates the fragment. It passes a null callback and zero ids, so
     * such an instance never loads data.
     */
    public ShowListCommentFrag() {
        this(null, 0, 0, 0, false, 0);
    }

    /**
     * Called by the owner to pass the callback and ids. Every field set here except rowComment
     * keeps its value for the fragment's lifetime.
     */
    ShowListCommentFrag(InterFaceRecipeComment interFaceRecipeComment, int recipeId, int keyNewPost, int commentNoticeId,
                        boolean isRole, int rowComment) {
        this.interFaceRecipeComment = interFaceRecipeComment;
        this.recipeId = recipeId;
        this.keyNewPost = keyNewPost;
        this.commentNoticeId = commentNoticeId;
        this.isRole = isRole;
        this.rowComment = rowComment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_list_comment_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceRecipeComment == null) {
            // commitAllowingStateLoss lets the removal go through even after state was saved. The
            // return skips all setup, because setRemoveFrag and the result handlers call the null
            // callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        LinearLayout linearClose = view.findViewById(R.id.linearButCloseShowListCommentId);
        linearDetails = view.findViewById(R.id.linearDetailsShowListCommentId);
        linearProgress = view.findViewById(R.id.linearProgressShowListCommentId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowListCommentId);
        recyclerView = view.findViewById(R.id.recyclerShowListCommentId);
        LinearLayout linearAddNewPost = view.findViewById(R.id.linearAddNewPostShowListCommentId);
        // Set before any click listener is attached, so the first taps are accepted.
        this.notifyItem = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is attached right away; the list handlers replace
        // it after each page arrives.
        adapter = new RecyclerShowComment(getActivity(), this::setDataRecipeComment, arrayList, isRole);
        recyclerView.setAdapter(adapter);
        // Resets paging before the first request, so the first rowId sent is "0" and rowComment is
        // 0 when setAddNewPostParam reads it.
        checkDataComment();
        setAddNewPostParam(recipeId, keyNewPost, rowComment);
        // Loads the first page. CheckDataRecipe.setSearchTypeComment picks typeSearch from the
        // list size and commentNoticeId.
        setConnectionData(recipeId, commentNoticeId);
        // Both panels re-send the list request when tapped. Once items are loaded, rowId becomes
        // the list size, so the server is asked for the rows after them.
        linearDetails.setOnClickListener(v -> setConnectionData(recipeId, commentNoticeId));
        linearNotInternet.setOnClickListener(v -> setConnectionData(recipeId, commentNoticeId));
        linearAddNewPost.setOnClickListener(v -> setLinearAddNewPost());
        // Closing is ignored while notifyItem is false, that is while a sync started by
        // setDataRunSyncAppRecipe has not yet reported back.
        linearClose.setOnClickListener(v -> {
            if (notifyItem) {
                setRemoveFrag();
            }
        });
    }

    /**
     * Puts paging back to its start: no known total, more data expected, and item actions allowed.
     */
    private void checkDataComment() {
        this.rowComment = 0;
        this.notifyItem = true;
        this.isMoreData = true;
    }

    /**
     * Opens the editor in type 1 only when keyParam is positive, the user is active and the recipe
     * id is valid; otherwise nothing is shown.
     */
    private void setAddNewPostParam(int recipeParam, int keyParam, int rowParam) {
        if (keyParam > 0 && new CheckUser(getActivity()).checkUserActive() && recipeParam > 0) {
            EditCommentFrag frag = new EditCommentFrag(this::setDataRecipeCommentPost, null, 1,
                    recipeParam, rowParam);
            getByFragmentEditPost(frag);
        }
    }

    /**
     * Requests one page of comments. Example: with 20 comments loaded and commentParam 0, rowId is
     * "20", and resultListSize appends the reply after index 19. A recipe id of 0 or less shows an
     * error toast and closes the fragment instead.
     */
    private void setConnectionData(int recipeParam, int commentParam) {
        if (recipeParam > 0) {
            // State 0 is shown and isMoreData is re-armed first, so a tap after NOT_DATA tries
            // again.
            this.setActionConnection(0);
            this.isMoreData = true;
            if (CheckAllApp.checkInternetToast(getActivity())) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("recipeId", String.valueOf(recipeParam));
                hashMap.put("commentId", String.valueOf(commentParam));
                hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                hashMap.put("rowId", String.valueOf(arrayList.size()));
                hashMap.put("typeSearch", CheckDataRecipe.setSearchTypeComment(arrayList.size(), commentParam));
                // The reply arrives in setDataAsync with key CONNECTION_LIST_COMMENT and is handed
                // to setDataAsyncList.
                SetAsyncDataServiceByHashMap serviceByHashMap = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                        new ModelAsyncData(CONNECTION_LIST_COMMENT,
                                new CheckVersionApp(getActivity()).setSitUrl() + "recipe/comment/showCommentAll.php",
                                hashMap));
                serviceByHashMap.execute();
            } else {
                // Without internet, checkInternetToast has already shown its toast, and the
                // failure state 3 is displayed.
                this.setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), this.getString(R.string.error_not_set_data_now));
            this.setRemoveFrag();
        }
    }

    /**
     * Entry point for every HTTP reply of this fragment. Replies are dropped once the fragment is
     * no longer added, so no view is touched after removal. An unknown key only resets the view to
     * state 0.
     */
    private void setDataAsync(ModelAsyncData dataService) {
        if (dataService != null && isAdded()) {
            switch (dataService.getKeyId()) {
                case CONNECTION_LIST_COMMENT:
                    this.setDataAsyncList(dataService);
                    break;
                // Since both constants are 2300, this case also receives replies sent under
                // CONNECTION_ANSWER_ASSESS_SUPPORTER_OPPOSED.
                case CONNECTION_LIST_COMMENT_NOTIFY_CHANGED_BY_ID:
                    this.resultSetResponseModelComment(dataService.getAsyncId(), dataService.getStrJSON());
                    break;
                case CONNECTION_ADD_NEW_POST_COMMENT:
                    this.resultAddNewPostCommentSetResponseModelComment(dataService.getAsyncId(), dataService.getStrJSON());
                    break;
                case CONNECTION_UPDATE_POST_COMMENT:
                    this.resultUpdatePostCommentSetResponseModelComment(dataService.getAsyncId(), dataService.getStrJSON());
                    break;
                case CONNECTION_ADD_NEW_POST_REPLY_BY_LIST_COMMENT:
                    this.resultAddPostReplySetResponseModelComment(dataService.getAsyncId(), dataService.getStrJSON());
                    break;
                case CONNECTION_DELETE_COMMENT:
                    this.checkModelRecipeCommentAfterDelete(dataService.getAsyncId(), dataService.getStrJSON());
                    break;
                default:
                    this.setActionConnection(0);
                    break;
            }
        }
    }

    /**
     * Here getAsyncId() holds a status, not a key. 3 and 1 map straight to view states, and 2 is
     * parsed only if checkResultRequest accepts the body. Any other positive value leaves the view
     * as it is, and 0 or less counts as failure.
     */
    private void setDataAsyncList(ModelAsyncData dataService) {
        if (dataService.getAsyncId() > 0) {
            switch (dataService.getAsyncId()) {
                case CONNECTION_FAILED:
                    this.setActionConnection(3);
                    break;
                case CONNECTION_EMPTY_NOT_DATA:
                    this.setActionConnection(1);
                    break;
                case CONNECTION_CODE_FILE:
                    if (CheckAllApp.checkResultRequest(dataService.getStrJSON())) {
                        this.resultSetDataComment(dataService.getStrJSON());
                    } else {
                        this.setActionConnection(3);
                    }
                    break;
            }
        } else {
            this.setActionConnection(3);
        }
    }

    /**
     * Expects a "result" field that is either the string NOT_DATA or an array of comment objects.
     * NOT_DATA ends paging and shows state 4, and an empty array changes nothing. Any other value,
     * or a missing field, throws and shows state 3.
     */
    private void resultSetDataComment(String JSON) {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                this.isMoreData = false;
                this.setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                this.setActionConnection(0);
                // The current list size decides between building the first page and appending a
                // later one.
                if (arrayList.size() > 0) {
                    this.resultListSize(jsonArray, arrayList.size());
                } else {
                    this.resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.setActionConnection(3);
        }
    }

    /**
     * Builds the first page. Each object becomes a ModelRecipeComment with two trailing empty
     * strings, and ids already in the list are skipped. Every listed field must exist with the
     * right type, or the parse stops with state 3; items added before the failing object stay in
     * the list.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (this.checkItemArray(jsonObject.getInt("commentId"))) {
                    arrayList.add(new ModelRecipeComment(jsonObject.getInt("commentId"),
                            jsonObject.getInt("recipeId"), jsonObject.getInt("userId"),
                            jsonObject.getInt("userRecipeId"), jsonObject.getInt("rowReplyComment"),
                            jsonObject.getInt("rowAnswerAssessSupporter"), jsonObject.getInt("rowAnswerAssessOpposed"),
                            jsonObject.getInt("rowStatusAnswerComment"), jsonObject.getInt("userAssessSupporterId"),
                            jsonObject.getInt("userAssessOpposedId"), jsonObject.getString("postComment"),
                            jsonObject.getString("statusAnswerComment"), jsonObject.getString("userName"),
                            jsonObject.getString("userImage"), jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"), jsonObject.getString("randomCode"),
                            jsonObject.getString("varLastDateTime"), "", ""));
                }
            }
            // A new adapter over the same list replaces the old one, so every row is redrawn.
            adapter = new RecyclerShowComment(getActivity(), this::setDataRecipeComment, arrayList, isRole);
            recyclerView.setAdapter(adapter);
            // rowComment is read from index 0 only; resultSetDataComment has already checked that
            // the array is non-empty.
            this.rowComment = jsonArray.getJSONObject(0).getInt("rowComment");
            // Called only after the first page, so a notice id that arrives on a later page is not
            // scrolled to.
            this.setCheckCommentNoticeId(commentNoticeId);
        } catch (JSONException e) {
            e.printStackTrace();
            this.setActionConnection(3);
        }
    }

    /**
     * Scrolls to the comment named by a notice only when exactly one list item has that id. An id
     * of 0, or one not in the list, leaves the position unchanged.
     */
    private void setCheckCommentNoticeId(int commentId) {
        if (commentId > 0 && checkItemOnlyId(commentId)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == commentId) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Appends a later page after the existing items, skips duplicate ids, and scrolls to the old
     * size, which is the index of the first new row. Example: with 20 items and 10 new ones, rows
     * 20 to 29 are added and the list scrolls to 20. rowComment is refreshed from the first object
     * of the reply.
     */
    private void resultListSize(JSONArray jsonArray, int position) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (this.checkItemArray(jsonObject.getInt("commentId"))) {
                    // Inserting at index arrayList.size() appends the item.
                    arrayList.add(arrayList.size(), new ModelRecipeComment(jsonObject.getInt("commentId"),
                            jsonObject.getInt("recipeId"), jsonObject.getInt("userId"),
                            jsonObject.getInt("userRecipeId"), jsonObject.getInt("rowReplyComment"),
                            jsonObject.getInt("rowAnswerAssessSupporter"), jsonObject.getInt("rowAnswerAssessOpposed"),
                            jsonObject.getInt("rowStatusAnswerComment"), jsonObject.getInt("userAssessSupporterId"),
                            jsonObject.getInt("userAssessOpposedId"), jsonObject.getString("postComment"),
                            jsonObject.getString("statusAnswerComment"), jsonObject.getString("userName"),
                            jsonObject.getString("userImage"), jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"), jsonObject.getString("randomCode"),
                            jsonObject.getString("varLastDateTime"), "", ""));
                }
            }
            adapter = new RecyclerShowComment(getActivity(), this::setDataRecipeComment, arrayList, isRole);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(position);
            this.rowComment = jsonArray.getJSONObject(0).getInt("rowComment");
        } catch (JSONException e) {
            e.printStackTrace();
            this.setActionConnection(3);
        }
    }

    /**
     * Returns true when no item has this id, so callers add only unseen comments. An empty list
     * always gives true.
     */
    private synchronized boolean checkItemArray(int idComment) {
        if (arrayList.size() > 0) {
            for (ModelRecipeComment modelRecipeComment : arrayList) {
                if (modelRecipeComment.getCommentId() == idComment) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when no item carries this random code. It is checked before a locally made comment is
     * inserted, so the same post is not inserted twice.
     */
    private boolean checkNotRandomCodeOnlyId(String randomCodeParam) {
        if (arrayList.size() > 0) {
            for (ModelRecipeComment modelRecipeComment : arrayList) {
                if (modelRecipeComment.getRandomCode().equals(randomCodeParam)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only when exactly one item carries the code and both codes pass checkBooStr; zero or
     * two matches give false. After the server confirms a new comment, this ensures the locally
     * inserted copy can be matched without ambiguity.
     */
    private boolean checkRandomCodeOnlyId(String randomCodeParam) {
        int key = 0;
        if (arrayList.size() > 0 && CheckAllApp.checkBooStr(randomCodeParam)) {
            for (ModelRecipeComment modelRecipeComment : arrayList) {
                if (CheckAllApp.checkBooStr(modelRecipeComment.getRandomCode()) && modelRecipeComment.getRandomCode().equals(randomCodeParam)) {
                    key++;
                }
            }
        }
        return key == 1;
    }

    /**
     * Counts items with this id and returns true only for exactly one; most item actions require
     * this before looking up a position. Example: with ids [5, 7, 5], 5 gives false, 7 gives true
     * and 9 gives false.
     */
    private boolean checkItemOnlyId(int commentIdParam) {
        int key = 0;
        if (arrayList.size() > 0) {
            for (ModelRecipeComment modelRecipeComment : arrayList) {
                if (modelRecipeComment.getCommentId() == commentIdParam) {
                    key++;
                }
            }
        }
        return key == 1;
    }

    /**
     * Does nothing unless notifyItem is true, the role check passes, checkInternetToast passes and
     * recipeId is positive. It passes the latest rowComment from the last page loaded.
     */
    private void setLinearAddNewPost() {
        /*
         * opens the edit frag with type 1 (new comment)
         */
        if (notifyItem && CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)
                && CheckAllApp.checkInternetToast(getActivity()) && recipeId > 0) {
            EditCommentFrag frag = new EditCommentFrag(this::setDataRecipeCommentPost, null, 1,
                    recipeId, rowComment);
            getByFragmentEditPost(frag);
        }
    }

    /**
     * Callback given to every adapter and to UpdateStatusAnswerRecipeCommentFrag; keys that fail
     * checkBooStr are dropped.
     */
    private void setDataRecipeComment(String strKey, ModelRecipeComment modelAllData) {
        if (CheckAllApp.checkBooStr(strKey)) {
            this.setDataRecipeCommentAll(strKey, modelAllData);
        }
    }

    /**
     * Two keys bypass the notifyItem gate: "setEndList" from the adapter, and a reload of one
     * comment by id. The reload queries showCommentAll.php with recipeId and rowId "0" under key
     * 2300, and resultSetResponseModelComment replaces the matching row with the reply.
     */
    private void setDataRecipeCommentAll(String strKey, ModelRecipeComment modelAllData) {
        if (CheckAllApp.checkBooStr(strKey)) {
            if (strKey.equals("setEndList") || strKey.equals("setConnectionCommentNotifyChangedById")) {
                switch (strKey) {
                    case "setEndList":
                        this.checkEndList();
                        break;
                    case "setConnectionCommentNotifyChangedById":
                        if (modelAllData != null && modelAllData.getCommentId() > 0) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("recipeId", "0");
                            hashMap.put("commentId", String.valueOf(modelAllData.getCommentId()));
                            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                            hashMap.put("rowId", "0");
                            hashMap.put("typeSearch", "searchRecipeCommentByCommentId");
                            this.setConnectionDataByCommentId(CONNECTION_ANSWER_ASSESS_SUPPORTER_OPPOSED,
                                    hashMap, "recipe/comment/showCommentAll.php");
                        }
                        break;
                }
            } else {
                this.setDataRecipeCommentCheckNotifyItem(strKey, modelAllData);
            }
        }
    }

    /**
     * Acts on item events only while notifyItem is true, so taps during a running sync are
     * ignored. Each case checks that the model is non-null, has a positive id and appears exactly
     * once before acting. Unknown keys are ignored.
     */
    private void setDataRecipeCommentCheckNotifyItem(String strKey, ModelRecipeComment modelAllData) {
        if (notifyItem && CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                case "setItemAddNewReplyByComment":
                    /*
                     * type 3 opens the edit frag for a new reply to this comment
                     */
                    if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)
                            && CheckAllApp.checkInternetToast(getActivity()) && recipeId > 0 && modelAllData != null &&
                            modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())
                            && CheckDataRecipe.checkModelRecipeComment(modelAllData)) {
                        EditCommentFrag frag = new EditCommentFrag(this::setDataRecipeCommentPost, modelAllData,
                                3, recipeId, rowComment);
                        getByFragmentEditPost(frag);
                    }
                    break;
                // Supporter and opposed share one path; the string argument picks which assessment
                // is toggled.
                case "setItemAddDeleteUserAnswerAssessSupporter":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())) {
                        this.checkAddDeleteUserAnswerAssessSupporterOpposed(modelAllData, "supporter");
                    }
                    break;
                case "setItemAddDeleteUserAnswerAssessOpposed":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())) {
                        this.checkAddDeleteUserAnswerAssessSupporterOpposed(modelAllData, "opposed");
                    }
                    break;
                // The three list cases open the same ShowListUserAnswerAssessFrag with a different
                // mode string. Supporter and opposed need a positive count; the combined view does
                // not.
                case "setItemShowListAnswerAssessSupporter":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())
                            && CheckDataRecipe.checkModelRecipeComment(modelAllData) && modelAllData.getRowAnswerAssessSupporter() > 0) {
                        ShowListUserAnswerAssessFrag frag = new ShowListUserAnswerAssessFrag(this::setDataAnswerAssess,
                                modelAllData.getCommentId(), modelAllData.getRowAnswerAssessSupporter(),
                                modelAllData.getRowAnswerAssessOpposed(), "supporter");
                        this.getByFragment(frag);
                    }
                    break;
                case "setItemShowListAnswerAssessOpposed":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())
                            && CheckDataRecipe.checkModelRecipeComment(modelAllData) && modelAllData.getRowAnswerAssessOpposed() > 0) {
                        ShowListUserAnswerAssessFrag frag = new ShowListUserAnswerAssessFrag(this::setDataAnswerAssess,
                                modelAllData.getCommentId(), modelAllData.getRowAnswerAssessSupporter(),
                                modelAllData.getRowAnswerAssessOpposed(), "opposed");
                        this.getByFragment(frag);
                    }
                    break;
                case "setItemShowListAnswerAssessSupporterAndOpposed":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())
                            && CheckDataRecipe.checkModelRecipeComment(modelAllData)) {
                        ShowListUserAnswerAssessFrag frag = new ShowListUserAnswerAssessFrag(this::setDataAnswerAssess,
                                modelAllData.getCommentId(), modelAllData.getRowAnswerAssessSupporter(),
                                modelAllData.getRowAnswerAssessOpposed(), "answerAssessAll");
                        this.getByFragment(frag);
                    }
                    break;
                // Replies are listed in a child fragment whose callback, setDataReply, can ask for
                // this comment to be reloaded.
                case "setItemShowListReply":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())
                            && CheckDataRecipe.checkModelRecipeComment(modelAllData) && modelAllData.getRowReplyComment() > 0) {
                        ShowListReplyFrag frag = new ShowListReplyFrag(this::setDataReply,
                                modelAllData.getRecipeId(), modelAllData.getCommentId(), isRole, modelAllData.getRowReplyComment());
                        this.getByFragment(frag);
                    }
                    break;
                // Opens the profile of the comment's author when the author id is positive.
                case "setItemShowProfileUser":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())
                            && modelAllData.getUserId() > 0) {
                        CheckProfileUser.setIntentShowProfileUserByPerson(getActivity(), modelAllData.getUserId());
                    }
                    break;
                case "setItemUpdateComment":
                    /*
                     * type 2 opens the edit frag for updating the comment, only for the comment's owner
                     */
                    if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)
                            && CheckAllApp.checkInternetToast(getActivity()) && recipeId > 0 && modelAllData != null && modelAllData.getCommentId() > 0
                            && this.checkItemOnlyId(modelAllData.getCommentId()) && CheckDataRecipe.checkControlUser(getActivity(), modelAllData)) {
                        EditCommentFrag frag = new EditCommentFrag(this::setDataRecipeCommentPost, modelAllData,
                                2, recipeId, rowComment);
                        getByFragmentEditPost(frag);
                    }
                    break;
                // All delete checks, including the lookup of the row, are done in
                // setCheckForRecipeCommentDeleteData.
                case "setItemDeleteComment":
                    this.setCheckForRecipeCommentDeleteData(modelAllData);
                    break;
                // Only the id is checked here; the recipe-author and status checks are done in
                // setOnUserRowStatusAnswerRecipeComment.
                case "setItemSelectByUserRecipeIdAnswerConvinced":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())) {
                        this.setOnUserRowStatusAnswerRecipeComment(modelAllData);
                    }
                    break;
                case "setEndUpdateStatusAnswerRecipeComment":
                    if (modelAllData != null && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())) {
                        this.setClearStatusAnswerRecipeComment(modelAllData);
                    }
                    break;
            }
        }
    }

    /**
     * Callback from EditCommentFrag. keyPost is the type the editor was opened with: 1 is a new
     * comment, 2 an update, 3 a reply. The hashMap is the request body supplied by the editor, and
     * it must pass checkHashMap or nothing happens.
     */
    private void setDataRecipeCommentPost(int keyPost, int recipeParam, int commentParam, String postComment,
                                          ModelRecipeComment modelAllData, HashMap<String, String> hashMap) {
        if (keyPost > 0 && CheckDataHashMap.checkHashMap(hashMap)) {
            switch (keyPost) {
                case 1: // add new post comment
                    this.setAddNewPostCommentByEditFrag(recipeParam, modelAllData, hashMap);
                    break;
                case 2: // update post comment
                    this.setUpdatePostCommentByEditFrag(recipeParam, commentParam, postComment, hashMap);
                    break;
                case 3: // add new reply comment
                    this.checkAddPostReplyCommentByEditFrag(recipeParam, commentParam, hashMap);
                    break;
            }
        }
    }

    /**
     * Inserts the editor's model at the end before the server answers, then syncs and posts it.
     * Later, resultAddNewPostCommentSetResponseModelComment uses the model's random code to find
     * this row and replace it with the server copy. A recipe id that differs from this fragment's
     * is ignored.
     */
    private void setAddNewPostCommentByEditFrag(int recipeParam, ModelRecipeComment modelAllData, HashMap<String, String> hashMap) {
        /*
         add new post comment while its random code is not yet in the list
         */
        if (recipeParam > 0 && recipeParam == recipeId && modelAllData != null &&
                CheckAllApp.checkBooStr(modelAllData.getRandomCode()) &&
                this.checkNotRandomCodeOnlyId(CheckAllApp.checkStr(modelAllData.getRandomCode()))) {
            // The scroll targets the current size, which is the index the new row will take, and
            // runs before the insert.
            recyclerView.scrollToPosition(arrayList.size());
            arrayList.add(arrayList.size(), modelAllData);
            adapter.notifyItemInserted(arrayList.size() - 1);
            this.setDataRunSyncAppRecipe("add", true, CONNECTION_ADD_NEW_POST_COMMENT,
                    "recipe/comment/setAddNewPostComment.php", hashMap);
        }
    }

    /**
     * The update needs non-empty text and a comment id present exactly once. The matching row is
     * changed locally first, then the request follows.
     */
    private void setUpdatePostCommentByEditFrag(int recipeParam, int commentParam, String postComment, HashMap<String, String> hashMap) {
        if (recipeParam > 0 && recipeParam == recipeId && commentParam > 0 && CheckAllApp.checkBooStr(postComment)
                && this.checkItemOnlyId(commentParam)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == commentParam) {
                    this.setHashMapUpdatePostCommentByEditFrag(i, postComment, hashMap);
                    break;
                }
            }
        }
    }

    private void setHashMapUpdatePostCommentByEditFrag(int position, String postComment, HashMap<String, String> hashMap) {
        arrayList.get(position).setPostComment(CheckAllApp.checkStr(postComment));
        // The note set here stays on the row until resultUpdatePostCommentSetResponseModelComment
        // replaces the whole model.
        arrayList.get(position).setNoteAddUpdate(this.getString(R.string.set_update_data_send));
        adapter.notifyItemChanged(position);
        setDataRunSyncAppRecipe("update", true, CONNECTION_UPDATE_POST_COMMENT,
                "recipe/comment/setUpdatePostComment.php", hashMap);
    }

    private void checkAddPostReplyCommentByEditFrag(int recipeParam, int commentParam, HashMap<String, String> hashMap) {
        if (recipeParam > 0 && recipeParam == recipeId && commentParam > 0 && this.checkItemOnlyId(commentParam)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == commentParam) {
                    this.setHashMapAddNewPostReplyByEditFrag(i, hashMap);
                    break;
                }
            }
        }
    }

    /**
     * Raises the row's reply count by one before the server confirms. Example: 4 replies become 5.
     * The 2600 reply, handled in resultAddPostReplySetResponseModelComment, later replaces the
     * model with the server's copy.
     */
    private void setHashMapAddNewPostReplyByEditFrag(int position, HashMap<String, String> hashMap) {
        recyclerView.scrollToPosition(position);
        int getCnt = arrayList.get(position).getRowReplyComment();
        arrayList.get(position).setRowReplyComment(++getCnt);
        adapter.notifyItemChanged(position);
        setDataRunSyncAppRecipe("update", true, CONNECTION_ADD_NEW_POST_REPLY_BY_LIST_COMMENT,
                "recipe/comment/setAddNewPostReplyByListComment.php", hashMap);
    }

    /**
     * Finds the row of the comment to delete, but only when its id is present exactly once.
     */
    private void setCheckForRecipeCommentDeleteData(ModelRecipeComment modelAllData) {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && modelAllData != null
                && modelAllData.getCommentId() > 0 && this.checkItemOnlyId(modelAllData.getCommentId())) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == modelAllData.getCommentId()) {
                    this.setCheckRecipeCommentDeleteData(i);
                    break;
                }
            }
        }
    }

    /**
     * Asks for confirmation in a dialog. Whether deletion is allowed is decided by
     * checkControlUserAndAdmin together with isRole.
     */
    private void setCheckRecipeCommentDeleteData(int position) {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && CheckAllApp.checkInternetToast(getActivity())
                && CheckDataRecipe.checkControlUserAndAdmin(getActivity(), arrayList.get(position), isRole)) {
            CheckAllApp.setShowDialog(getActivity(), isBoo -> {
                if (isBoo) {
                    // The position is captured when the dialog opens; the list is read again at
                    // that index when the user confirms.
                    this.setRecipeCommentDeleteData(position, arrayList.get(position));
                }
            }, getString(R.string.delete_comment), getString(R.string.yes), getString(R.string.retreat));
        }
    }

    /**
     * The role, internet and control checks run again at confirmation time, after the dialog
     * closes.
     */
    private void setRecipeCommentDeleteData(int position, ModelRecipeComment modelAllData) {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && CheckAllApp.checkInternetToast(getActivity()) &&
                CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelAllData, isRole)) {
            this.notifyAdapterDeleteCommentId(position, modelAllData);
        }
    }

    /**
     * Removes the row before the server answers, then syncs and sends userId, recipeId and
     * commentId to setDeleteComment.php. Any exception, such as a position no longer in range, is
     * printed and the remaining steps are skipped.
     */
    private void notifyAdapterDeleteCommentId(int position, ModelRecipeComment modelAllData) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            hashMap.put("recipeId", String.valueOf(modelAllData.getRecipeId()));
            hashMap.put("commentId", String.valueOf(modelAllData.getCommentId()));
            // The scroll target comes from CheckAllApp.setPositionId and is set before the row is
            // removed.
            recyclerView.scrollToPosition(CheckAllApp.setPositionId(position));
            arrayList.remove(position);
            adapter.notifyItemRemoved(position);
            this.setDataRunSyncAppRecipe("delete", true, CONNECTION_DELETE_COMMENT,
                    "recipe/comment/setDeleteComment.php", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOnUserRowStatusAnswerRecipeComment(ModelRecipeComment modelAllData) {
        /*
        Only for the user who wrote the recipe (userRecipeId == current user),
        while this comment has no status answer yet
         */
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && new CheckUser(getActivity()).userId() > 0 &&
                modelAllData.getUserRecipeId() == new CheckUser(getActivity()).userId() && modelAllData.getRowStatusAnswerComment() == 0) {
            // The child fragment reports back through setDataRecipeComment, the same dispatcher
            // the adapter uses.
            UpdateStatusAnswerRecipeCommentFrag frag = new UpdateStatusAnswerRecipeCommentFrag(this::setDataRecipeComment, modelAllData, recipeId);
            this.getByFragment(frag);
        }
    }

    /**
     * Clears the first item whose status count is above 0, then marks the chosen comment through
     * setUpdateStatusAnswerRecipeComment. Both steps call setDataRunSyncAppRecipe without a
     * request, so notifyItem stays false until a sync reports back.
     */
    private void setClearStatusAnswerRecipeComment(ModelRecipeComment modelAllData) {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(getActivity(), modelAllData)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getRowStatusAnswerComment() > 0) {
                    arrayList.get(i).setRowStatusAnswerComment(0);
                    adapter.notifyItemChanged(i);
                    this.setDataRunSyncAppRecipe("update", false, 0, "", null);
                    break;
                }
            }
            // Runs even when no item had a status yet, which is the case for the first mark on
            // this recipe.
            this.setUpdateStatusAnswerRecipeComment(modelAllData);
        }
    }

    /**
     * The chosen row is replaced by modelAllData as passed in, and then the parent receives
     * "setEndUpdateStatusAnswerRecipe".
     */
    private void setUpdateStatusAnswerRecipeComment(ModelRecipeComment modelAllData) {
        if (CheckDataRecipe.checkUserThisRowStatusAnswerRecipeComment(getActivity(), modelAllData) &&
                this.checkItemOnlyId(modelAllData.getCommentId())) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == modelAllData.getCommentId()) {
                    this.notifyAdapterUpdateItem(i, modelAllData);
                    interFaceRecipeComment.onDataRecipeComment("setEndUpdateStatusAnswerRecipe", modelAllData);
                    break;
                }
            }
        }
    }

    /*
    PUBLIC CONNECTION
     */
    private void checkModelRecipeCommentAfterDelete(int keyAsync, String strJSON) {
        // Handles the reply to a delete. "OK" is forwarded to the parent. Any other non-empty
        // answer except NOT_DATA puts the comment back through checkAddCommentAfterDelete.
        // NOT_DATA or an empty answer does nothing.
        if (CheckModelRecipe.checkModelResultJson(keyAsync, strJSON)) {
            ModelRecipeComment modelComment = CheckModelRecipe.setCheckDeleteResponseComment(keyAsync, strJSON);
            if (modelComment != null && modelComment.getRecipeId() > 0 && modelComment.getCommentId() > 0
                    && CheckAllApp.checkBooStr(modelComment.getStrResponse()) && !modelComment.getStrResponse().equals("NOT_DATA")) {
                if (modelComment.getStrResponse().equals("OK")) {
                    interFaceRecipeComment.onDataRecipeComment("setConnectionRecipeNotifyChangedById", modelComment);
                } else {
                    this.checkAddCommentAfterDelete(modelComment);
                }
            }
        }
    }

    /**
     * Re-adds the returned comment at the end of the list, and only if its id is not already there
     * and checkControlUserAndAdmin allows it. Its former position is not restored.
     */
    private void checkAddCommentAfterDelete(ModelRecipeComment modelComment) {
        if (modelComment != null && modelComment.getCommentId() > 0 && this.checkItemArray(modelComment.getCommentId()) &&
                CheckDataRecipe.checkControlUserAndAdmin(getActivity(), modelComment, isRole)) {
            recyclerView.scrollToPosition(arrayList.size());
            arrayList.add(arrayList.size(), modelComment);
            adapter.notifyItemInserted(arrayList.size() - 1);
            this.setDataRunSyncAppRecipe("add", false, 0, "", null);
        }
    }

    /*
    PUBLIC CHECK END LIST
     */
    private void checkEndList() {
        // Called when the adapter reports "setEndList". With items loaded and more pages possible,
        // state 2 is shown, and a tap on the details panel then requests the next page.
        if (arrayList.size() > 0 && isMoreData) {
            this.setActionConnection(2);
        }
    }

    /*
    see this ShowListUserAnswerAssessFrag
     */
    private void setDataAnswerAssess(String strItemAssess, ModelRecipeCommentAnswerAssess modelAnswerAssess) {
        // Callback from ShowListUserAnswerAssessFrag; only the profile key is acted on, in
        // setDataAnswerAssessAll.
        if (CheckAllApp.checkBooStr(strItemAssess)) {
            this.setDataAnswerAssessAll(strItemAssess, modelAnswerAssess);
        }
    }

    /*
    result of CONNECTION_ADD_NEW_POST_COMMENT
     */
    private void resultAddNewPostCommentSetResponseModelComment(int keyAsync, String strJSON) {
        /*
         @CheckModelRecipe.checkModelResultJsonNewComment
         @CheckDataRecipe.checkRandomCodeModelRecipeComment
         @checkRandomCodeOnlyId(modelComment.getRandomCode())
         */
        if (CheckModelRecipe.checkModelResultJsonNewComment(keyAsync, recipeId, new CheckUser(getActivity()).userId(), strJSON)) {
            // Parsed with this fragment's recipeId and the current user id. The row is found by
            // recipe id, current user and random code, then replaced by the server model. The
            // parent is notified even if no row matched.
            ModelRecipeComment modelComment = CheckModelRecipe.setCheckNewAddResponseModelRecipeComment(keyAsync, recipeId, new CheckUser(getActivity()).userId(), strJSON);
            if (CheckDataRecipe.checkRandomCodeModelRecipeComment(getActivity(), recipeId, modelComment) &&
                    this.checkRandomCodeOnlyId(modelComment.getRandomCode())) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getRecipeId() == modelComment.getRecipeId() &&
                            arrayList.get(i).getUserId() == new CheckUser(getActivity()).userId() &&
                            arrayList.get(i).getRandomCode().equals(modelComment.getRandomCode())) {
                        this.notifyAdapterUpdateItem(i, modelComment);
                        break;
                    }
                }
                interFaceRecipeComment.onDataRecipeComment("setConnectionRecipeNotifyChangedById", modelComment);
            }
        }
    }

    /*
    result of CONNECTION_LIST_COMMENT_NOTIFY_CHANGED_BY_ID
     */
    private void resultSetResponseModelComment(int keyAsync, String strJSON) {
        /*
        @CheckModelRecipe.checkModelResultJsonUpdateComment
        @checkItemOnlyId(modelComment.getCommentId()) && CheckDataRecipe.checkModelRecipeComment(modelComment)
         */
        if (CheckModelRecipe.checkModelResultJsonUpdateComment(keyAsync, recipeId, strJSON)) {
            // Handles every reply under key 2300, both reload-by-id and assess toggles. The
            // returned comment must appear once in the list, belong to this recipe and pass
            // checkModelRecipeComment before its row is replaced and the parent is notified.
            ModelRecipeComment modelComment = CheckModelRecipe.setCheckUpdateResponseModelRecipeComment(keyAsync, recipeId, strJSON);
            if (modelComment != null && modelComment.getCommentId() > 0 && this.checkItemOnlyId(modelComment.getCommentId()) &&
                    CheckDataRecipe.checkModelRecipeComment(modelComment) && modelComment.getRecipeId() == recipeId) {
                this.setModelNotifyAdapterUpdateItem(modelComment);
                interFaceRecipeComment.onDataRecipeComment("setConnectionRecipeNotifyChangedById", modelComment);
            }
        }
    }

    /*
    result of CONNECTION_ADD_NEW_POST_REPLY_BY_LIST_COMMENT
     */
    private void resultAddPostReplySetResponseModelComment(int keyAsync, String strJSON) {
        /*
        @CheckModelRecipe.checkModelResultJsonUpdateComment
        @checkItemOnlyId(modelComment.getCommentId()) && CheckDataRecipe.checkModelRecipeComment(modelComment)
         */
        if (CheckModelRecipe.checkModelResultJsonUpdateComment(keyAsync, recipeId, strJSON)) {
            // Same checks and row replacement as resultSetResponseModelComment, but the parent is
            // not notified.
            ModelRecipeComment modelComment = CheckModelRecipe.setCheckUpdateResponseModelRecipeComment(keyAsync, recipeId, strJSON);
            if (modelComment != null && modelComment.getCommentId() > 0 && this.checkItemOnlyId(modelComment.getCommentId()) &&
                    CheckDataRecipe.checkModelRecipeComment(modelComment) && modelComment.getRecipeId() == recipeId) {
                this.setModelNotifyAdapterUpdateItem(modelComment);
            }
        }
    }

    /*
    result of CONNECTION_UPDATE_POST_COMMENT
     */
    private void resultUpdatePostCommentSetResponseModelComment(int keyAsync, String strJSON) {
        /*
        @CheckModelRecipe.checkModelResultJsonUpdateComment
        @checkItemOnlyId(modelComment.getCommentId()) && CheckDataRecipe.checkControlUser(getActivity(), modelComment)
         */
        if (CheckModelRecipe.checkModelResultJsonUpdateComment(keyAsync, recipeId, strJSON)) {
            // Requires checkControlUser on the returned model instead of checkModelRecipeComment.
            // When the model passes, the row with that id is replaced by the server copy.
            ModelRecipeComment modelComment = CheckModelRecipe.setCheckUpdateResponseModelRecipeComment(keyAsync, recipeId, strJSON);
            if (modelComment != null && modelComment.getCommentId() > 0 && this.checkItemOnlyId(modelComment.getCommentId()) &&
                    CheckDataRecipe.checkControlUser(getActivity(), modelComment) && modelComment.getRecipeId() == recipeId) {
                this.setModelNotifyAdapterUpdateItem(modelComment);
            }
        }
    }

    /*
    see this connection CONNECTION_ANSWER_ASSESS_SUPPORTER_OPPOSED
     */
    private void checkAddDeleteUserAnswerAssessSupporterOpposed(ModelRecipeComment modelAllData, String strItemAssess) {
        // The comment's own author is rejected through checkNotUserRecipeCommentReplyId; then the
        // comment's single row is located.
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && CheckDataRecipe.checkModelRecipeComment(modelAllData) &&
                CheckDataRecipe.checkStatusAnswerAssess(strItemAssess) && CheckDataRecipe.checkNotUserRecipeCommentReplyId(getActivity(), modelAllData.getUserId())
                && this.checkItemOnlyId(modelAllData.getCommentId())) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == modelAllData.getCommentId()) {
                    this.notifyAdapterAddDeleteUserAnswerAssess(i, modelAllData, strItemAssess);
                    break;
                }
            }
        }
    }

    private void notifyAdapterAddDeleteUserAnswerAssess(int position, ModelRecipeComment modelAllData, String strItemAssess) {
        /*
        For all users except the user who created the comment
         */
        if (CheckDataRecipe.checkModelRecipeComment(modelAllData) && CheckDataRecipe.checkStatusAnswerAssess(strItemAssess) &&
                CheckDataRecipe.checkNotUserRecipeCommentReplyId(getActivity(), modelAllData.getUserId())
                && CheckAllApp.checkInternetToast(getActivity())) {
            // setAddAndDeleteAssessSupporterOpposed returns the toggled state, and null stops
            // here. Only the two assessor ids are copied to the row; the whole row, counts
            // included, is replaced when the 2300 reply reaches resultSetResponseModelComment.
            ModelRecipeComment modelAssess = CheckDataRecipe.setAddAndDeleteAssessSupporterOpposed(getActivity(), modelAllData, strItemAssess);
            if (modelAssess != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                hashMap.put("recipeId", String.valueOf(modelAllData.getRecipeId()));
                hashMap.put("commentId", String.valueOf(modelAllData.getCommentId()));
                hashMap.put("statusAnswerAssess", strItemAssess);
                arrayList.get(position).setUserAssessSupporterId(modelAssess.getUserAssessSupporterId());
                arrayList.get(position).setUserAssessOpposedId(modelAssess.getUserAssessOpposedId());
                adapter.notifyItemChanged(position);
                this.checkModelCommentAssessMediaPlayer(modelAssess);
                this.setDataRunSyncAppRecipe("update", true, CONNECTION_ANSWER_ASSESS_SUPPORTER_OPPOSED,
                        "recipe/comment/addAndDeleteAnswerAssessComment.php", hashMap);
            }
        }
    }

    /**
     * Plays click_supporter_opposed_true when either assessor id is above 0 after the toggle, and
     * click_supporter_opposed_false when both are 0 or less.
     */
    private void checkModelCommentAssessMediaPlayer(ModelRecipeComment modelAssess) {
        if (modelAssess != null) {
            if (modelAssess.getUserAssessSupporterId() > 0 || modelAssess.getUserAssessOpposedId() > 0) {
                CheckMediaPlayer.setSoundPoolFore(getActivity(), R.raw.click_supporter_opposed_true);
            } else {
                CheckMediaPlayer.setSoundPoolFore(getActivity(), R.raw.click_supporter_opposed_false);
            }

        }
    }

    /**
     * Only "setItemShowProfileUser" is handled, and only for a model that passes
     * checkModelRecipeCommentAnswerAssess and has a positive user id.
     */
    private void setDataAnswerAssessAll(String strItemAssess, ModelRecipeCommentAnswerAssess modelAnswerAssess) {
        if (CheckAllApp.checkBooStr(strItemAssess)) {
            switch (strItemAssess) {
                case "setItemShowProfileUser":
                    if (CheckDataRecipe.checkModelRecipeCommentAnswerAssess(modelAnswerAssess) && modelAnswerAssess.getUserId() > 0) {
                        CheckProfileUser.setIntentShowProfileUserByPerson(getActivity(), modelAnswerAssess.getUserId());
                    }
                    break;
            }
        }
    }

    /**
     * Maps a state number onto the progress, details and not-internet panels through
     * CheckViewAction. This fragment uses 0 before and after loading, 1 for an empty reply, 2 at
     * the end of the list, 3 for failure and 4 after NOT_DATA.
     */
    private void setActionConnection(int keyAction) {
        CheckViewAction.checkLinearSendCommentReply(
                keyAction, linearProgress, linearDetails,
                linearNotInternet);
    }

    /*
    callback from the list of replies of a comment (ShowListReplyFrag)
     */
    private void setDataReply(String strItemReply, ModelRecipeCommentReply modelCommentReply) {
        if (CheckAllApp.checkBooStr(strItemReply)) {
            this.setDataReplyAll(strItemReply, modelCommentReply);
        }
    }

    /**
     * Only the reload-by-id key is handled. It builds the same request as the adapter's reload in
     * setDataRecipeCommentAll, so the reply again lands in resultSetResponseModelComment.
     */
    private void setDataReplyAll(String strItemReply, ModelRecipeCommentReply modelCommentReply) {
        if (CheckAllApp.checkBooStr(strItemReply) && strItemReply.equals("setConnectionCommentNotifyChangedById") &&
                modelCommentReply != null && modelCommentReply.getCommentId() > 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("recipeId", "0");
            hashMap.put("commentId", String.valueOf(modelCommentReply.getCommentId()));
            hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            hashMap.put("rowId", "0");
            hashMap.put("typeSearch", "searchRecipeCommentByCommentId");
            this.setConnectionDataByCommentId(CONNECTION_ANSWER_ASSESS_SUPPORTER_OPPOSED,
                    hashMap, "recipe/comment/showCommentAll.php");
        }
    }

    /*
    PUBLIC CANCEL FRAG
     */
    private void setRemoveFrag() {
        // The parent is told before the removal. The plain commit throws if the fragment manager
        // has already saved its state.
        interFaceRecipeComment.onDataRecipeComment("setCloseFrag", null);
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /*
   set fragment
    */
    private void getByFragment(Fragment fragment) {
        // Child fragments that are present are cleared with CheckFragment.removeFragActivityAll;
        // both branches then place the new fragment the same way, into frameShowListCommentId.
        if (CheckFragment.checkChildSizeFrag(getChildFragmentManager())) {
            CheckFragment.removeFragActivityAll(getChildFragmentManager());
            this.checkByFragment(fragment);
        } else {
            this.checkByFragment(fragment);
        }
    }

    private void checkByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowListCommentId, fragment).commit();
        }
    }

    /**
     * Same clearing as getByFragment, but the fragment is placed into
     * frameShowListCommentEditPostId.
     */
    private void getByFragmentEditPost(Fragment fragment) {
        if (CheckFragment.checkChildSizeFrag(getChildFragmentManager())) {
            CheckFragment.removeFragActivityAll(getChildFragmentManager());
            this.checkByFragmentEditPost(fragment);
        } else {
            this.checkByFragmentEditPost(fragment);
        }
    }

    private void checkByFragmentEditPost(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowListCommentEditPostId, fragment).commit();
        }
    }

    /*
    EVENT ADAPTER VIEW
     */
    private void setModelNotifyAdapterUpdateItem(ModelRecipeComment modelComment) {
        // Replaces the single row with this id by the given model. If no row has the id, or it
        // appears more than once, the list is left unchanged.
        if (CheckDataRecipe.checkModelRecipeComment(modelComment) && checkItemOnlyId(modelComment.getCommentId())) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCommentId() == modelComment.getCommentId()) {
                    this.notifyAdapterUpdateItem(i, modelComment);
                    break;
                }
            }
        }
    }

    /**
     * Each replacement is followed by a sync without a request, so notifyItem is false until that
     * sync reports back.
     */
    private void notifyAdapterUpdateItem(int position, ModelRecipeComment modelComment) {
        arrayList.set(position, modelComment);
        adapter.notifyItemChanged(position);
        this.setDataRunSyncAppRecipe("update", false, 0, "", null);
    }

    /*
    SYNC DATA
     */
    private void setDataRunSyncAppRecipe(String strKey, boolean isConnectionData, int keyAsyncId, String siteUrl, HashMap<String, String> hashMap) {
        // Every local change passes through here. notifyItem is cleared first, so item taps,
        // closing and new posts wait until setSyncRunRecipeId runs. When isConnectionData is
        // false, the key 0 and empty url keep setSyncRunRecipeId from sending anything.
        notifyItem = false;
        ModelRunRecipe modelRunRecipe = new ModelRunRecipe(strKey, 500, isConnectionData, keyAsyncId, siteUrl, hashMap);
        SetRunSyncAppRecipe syncAppRecipe = new SetRunSyncAppRecipe(getActivity(), this::setSyncRunRecipeId, modelRunRecipe);
        // The callback, not this call, decides whether the request is sent.
        syncAppRecipe.run();
    }

    private void setSyncRunRecipeId(ModelRunRecipe modelRunRecipe) {
        // A null model or a secondId of 0 or less leaves notifyItem false.
        if (modelRunRecipe != null && modelRunRecipe.getSecondId() > 0) {
            notifyItem = true;
            // After an add or delete, the adapter is rebuilt over the same list; updates rely on
            // the notifyItemChanged call made earlier.
            if (CheckAllApp.checkBooStr(modelRunRecipe.getStrKey()) && (modelRunRecipe.getStrKey().equals("add") ||
                    modelRunRecipe.getStrKey().equals("delete"))) {
                this.listNotifyDataSetChanged();
            }
            // The request goes out only after the sync, using the key, url and body stored in the
            // model; the reply returns through setDataAsync.
            if (modelRunRecipe.isConnectionData() && modelRunRecipe.getKeyAsyncId() > 0 &&
                    CheckAllApp.checkBooStr(modelRunRecipe.getSiteUrl()) && CheckDataHashMap.checkHashMap(modelRunRecipe.getHashMap())) {
                this.setConnectionDataByCommentId(modelRunRecipe.getKeyAsyncId(), modelRunRecipe.getHashMap(), modelRunRecipe.getSiteUrl());
            }
        }
    }

    /**
     * An empty list keeps the old adapter, for example after the last comment is deleted.
     */
    private void listNotifyDataSetChanged() {
        if (arrayList.size() > 0) {
            adapter = new RecyclerShowComment(getActivity(), this::setDataRecipeComment, arrayList, isRole);
            recyclerView.setAdapter(adapter);
        }
    }

    /*
    PUBLIC CONNECTION BY COMMENT ID
     */
    private void setConnectionDataByCommentId(int keyAsyncId, HashMap<String, String> hashMap, String siteUrl) {
        // Prefixes the path with the base url from CheckVersionApp after trimming it with
        // checkStrTrim. The reply is dispatched by keyAsyncId in setDataAsync.
        SetAsyncDataServiceByHashMap dataService = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                new ModelAsyncData(keyAsyncId, new CheckVersionApp(getActivity()).setSitUrl() +
                        CheckAllApp.checkStrTrim(siteUrl), hashMap));
        dataService.execute();
    }
}
