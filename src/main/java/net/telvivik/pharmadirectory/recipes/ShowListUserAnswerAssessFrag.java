/*
 * Loads users' assessments of one comment from the server in pages, filtered by a status string,
 * and shows them in a RecyclerView under three count rows. onViewCreated draws the counts it was
 * given and sends the first request through setConnectionData. The async reply comes back to
 * setDataAsync, which passes the JSON to resultSetDataBusiness; that calls resultListSizeZero or
 * resultListSize to add entries not yet in arrayList, rebuild the adapter and redraw the counts
 * from the reply. The adapter reports the end of the list or a chosen item through
 * setDataAnswerAssess, and setActionConnection switches the progress, details, no-more and
 * no-internet panels by a numeric code.
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentAnswerAssess;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowListUserAnswerAssessFrag extends Fragment {

    /**
     * Status panels, of which setActionConnection shows the one matching its code; linearDetails
     * and linearNotInternet also trigger a request when tapped.
     */
    private LinearLayout linearRowAssessSupporterAndOpposed, linearRowAssessSupporter, linearRowAssessOpposed,
            linearDetails, linearNotMore, linearNotInternet, linearProgress;
    private TextView textRowAssessSupporterAndOpposed, textRowAssessSupporter, textRowAssessOpposed;
    /**
     * Receives the item picked in the list; the no-argument constructor leaves it null.
     */
    private final InterFaceRecipeAnswerAssess interFaceRecipeAnswerAssess;
    /**
     * Single list shared by every adapter built here; its size is sent as the rowId offset, so
     * clearing it restarts paging from 0.
     */
    private final ArrayList<ModelRecipeCommentAnswerAssess> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerShowUserAnswerAssess adapter;
    /**
     * Must be above 0, or setConnectionData shows an error toast and removes the fragment instead
     * of requesting.
     */
    private final int commentId;
    /**
     * Supporter and opposed totals, first from the constructor and later overwritten by the counts
     * in each server reply.
     */
    private int rowAnswerAssessSupporter, rowAnswerAssessOpposed;
    /**
     * Filter sent to the server; the row taps set it to "answerAssessAll", "supporter" or
     * "opposed".
     */
    private String statusAnswerAssess;
    /**
     * Cleared when the server answers NOT_DATA, which stops checkEndList from offering another
     * page until a reload sets it again.
     */
    private boolean isMoreData;

    /**
     * With commentId 0 the first setConnectionData call in onViewCreated fails its commentId
     * check, so the fragment shows the error toast and removes itself.
     */
    public ShowListUserAnswerAssessFrag() {
        this(null, 0, 0, 0, null);
    }

    ShowListUserAnswerAssessFrag(InterFaceRecipeAnswerAssess interFaceRecipeAnswerAssess,
                                 int commentId, int rowAnswerAssessSupporter,
                                 int rowAnswerAssessOpposed, String statusAnswerAssess) {

        this.interFaceRecipeAnswerAssess = interFaceRecipeAnswerAssess;
        this.commentId = commentId;
        this.rowAnswerAssessSupporter = rowAnswerAssessSupporter;
        this.rowAnswerAssessOpposed = rowAnswerAssessOpposed;
        this.statusAnswerAssess = statusAnswerAssess;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_list_user_answer_assess_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearRowAssessSupporterAndOpposed = view.findViewById(R.id.linearRowSupporterOpposedShowListUserAnswerAssessFragId);
        textRowAssessSupporterAndOpposed = view.findViewById(R.id.textRowSupporterOpposedShowListUserAnswerAssessFragId);
        linearRowAssessSupporter = view.findViewById(R.id.linearRowSupporterShowListUserAnswerAssessFragId);
        textRowAssessSupporter = view.findViewById(R.id.textRowSupporterShowListUserAnswerAssessFragId);
        linearRowAssessOpposed = view.findViewById(R.id.linearRowOpposedShowListUserAnswerAssessFragId);
        textRowAssessOpposed = view.findViewById(R.id.textRowOpposedShowListUserAnswerAssessFragId);
        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowUserAnswerAssessFragId);
        recyclerView = view.findViewById(R.id.recyclerShowListUserAnswerAssessFragId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowListUserAnswerAssessFragId);
        linearDetails = view.findViewById(R.id.linearDetailsShowListUserAnswerAssessFragId);
        linearNotMore = view.findViewById(R.id.linearNotMoreShowListUserAnswerAssessFragId);
        linearProgress = view.findViewById(R.id.linearProgressShowListUserAnswerAssessFragId);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same arrayList and reports list events back through
        // setDataAnswerAssess.
        adapter = new RecyclerShowUserAnswerAssess(getActivity(), this::setDataAnswerAssess, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        // Shows the known counts at once; the request then starts at rowId 0 because arrayList is
        // still empty.
        checkDataRowAnswerAssess(rowAnswerAssessSupporter, rowAnswerAssessOpposed);
        setConnectionData(commentId, statusAnswerAssess);

        // A retry or next-page tap requests again with rowId equal to the current list size, so
        // already loaded entries are not asked for again.
        linearNotInternet.setOnClickListener(v -> setConnectionData(commentId, statusAnswerAssess));

        linearDetails.setOnClickListener(v -> setConnectionData(commentId, statusAnswerAssess));

        linearButClose.setOnClickListener(v -> setRemoveFrag());

        linearRowAssessSupporterAndOpposed.setOnClickListener(v -> setLinearRowAssessSupporterAndOpposed());

        linearRowAssessSupporter.setOnClickListener(v -> setLinearRowAssessSupporter());

        linearRowAssessOpposed.setOnClickListener(v -> setLinearRowAssessOpposed());
    }

    /**
     * Stores the counts and picks the header layout. With supporter 3 and opposed 2 all three rows
     * show, the combined one reading 5. With only supporter 3, the combined row is GONE and the
     * opposed row INVISIBLE, so it keeps its space. With both 0, every row is hidden.
     */
    private void checkDataRowAnswerAssess(int rowAnswerAssessSupporter, int rowAnswerAssessOpposed) {

        this.rowAnswerAssessSupporter = rowAnswerAssessSupporter;
        this.rowAnswerAssessOpposed = rowAnswerAssessOpposed;

        if (rowAnswerAssessSupporter > 0 && rowAnswerAssessOpposed > 0) {

            linearRowAssessSupporterAndOpposed.setVisibility(View.VISIBLE);
            textRowAssessSupporterAndOpposed.setText(
                    CheckAllApp.strCheckInfoStr(
                            String.valueOf((rowAnswerAssessSupporter + rowAnswerAssessOpposed)),
                            getString(R.string.all)));

            linearRowAssessSupporter.setVisibility(View.VISIBLE);
            textRowAssessSupporter.setText(
                    CheckAllApp.strCheckInfoStr(
                            String.valueOf(rowAnswerAssessSupporter),
                            getString(R.string.supporter)));

            linearRowAssessOpposed.setVisibility(View.VISIBLE);
            textRowAssessOpposed.setText(
                    CheckAllApp.strCheckInfoStr(
                            String.valueOf(rowAnswerAssessOpposed),
                            getString(R.string.opposed)));

        } else if (rowAnswerAssessSupporter > 0) {

            linearRowAssessSupporterAndOpposed.setVisibility(View.GONE);
            textRowAssessSupporterAndOpposed.setText("");

            linearRowAssessSupporter.setVisibility(View.VISIBLE);
            textRowAssessSupporter.setText(
                    CheckAllApp.strCheckInfoStr(
                            String.valueOf(rowAnswerAssessSupporter),
                            getString(R.string.supporter)));

            linearRowAssessOpposed.setVisibility(View.INVISIBLE);
            textRowAssessOpposed.setText("");

        } else if (rowAnswerAssessOpposed > 0) {

            linearRowAssessSupporterAndOpposed.setVisibility(View.GONE);
            textRowAssessSupporterAndOpposed.setText("");

            linearRowAssessSupporter.setVisibility(View.INVISIBLE);
            textRowAssessSupporter.setText("");

            linearRowAssessOpposed.setVisibility(View.VISIBLE);
            textRowAssessOpposed.setText(
                    CheckAllApp.strCheckInfoStr(
                            String.valueOf(rowAnswerAssessOpposed),
                            getString(R.string.opposed)));

        } else {

            linearRowAssessSupporterAndOpposed.setVisibility(View.GONE);
            textRowAssessSupporterAndOpposed.setText("");

            linearRowAssessSupporter.setVisibility(View.INVISIBLE);
            textRowAssessSupporter.setText("");

            linearRowAssessOpposed.setVisibility(View.INVISIBLE);
            textRowAssessOpposed.setText("");

        }

    }

    /**
     * Tapping the row of the active status only sends another request at the current offset.
     * Choosing a different status first clears the list through setNotifyCheckAnswerAssessId, so
     * loading restarts at offset 0.
     */
    private void setLinearRowAssessSupporterAndOpposed() {
        if (CheckAllApp.checkInternetToast(getActivity())) {

            if (commentId > 0 && CheckDataRecipe.checkStatusAnswerAssessAll(statusAnswerAssess)) {

                if (statusAnswerAssess.equals("answerAssessAll")) {
                    setConnectionData(commentId, statusAnswerAssess);
                } else {
                    statusAnswerAssess = "answerAssessAll";
                    setNotifyCheckAnswerAssessId();
                    setConnectionData(commentId, statusAnswerAssess);
                }
            }
        }
    }

    /**
     * Same flow as the combined row, for the "supporter" filter.
     */
    private void setLinearRowAssessSupporter() {
        if (CheckAllApp.checkInternetToast(getActivity())) {
            if (commentId > 0 && CheckDataRecipe.checkStatusAnswerAssessAll(statusAnswerAssess)) {
                if (statusAnswerAssess.equals("supporter")) {
                    setConnectionData(commentId, statusAnswerAssess);
                } else {
                    statusAnswerAssess = "supporter";
                    setNotifyCheckAnswerAssessId();
                    setConnectionData(commentId, statusAnswerAssess);
                }
            }
        }
    }

    /**
     * Same flow as the combined row, for the "opposed" filter.
     */
    private void setLinearRowAssessOpposed() {
        if (CheckAllApp.checkInternetToast(getActivity())) {

            if (commentId > 0 && CheckDataRecipe.checkStatusAnswerAssessAll(statusAnswerAssess)) {
                if (statusAnswerAssess.equals("opposed")) {
                    setConnectionData(commentId, statusAnswerAssess);
                } else {
                    statusAnswerAssess = "opposed";
                    setNotifyCheckAnswerAssessId();
                    setConnectionData(commentId, statusAnswerAssess);
                }
            }
        }
    }

    /**
     * Resets the panels and paging flag, empties the list and attaches a fresh adapter so old
     * entries of another filter are not shown.
     */
    private void setNotifyCheckAnswerAssessId() {
        setActionConnection(0);
        isMoreData = true;

        arrayList.clear();
        adapter = new RecyclerShowUserAnswerAssess(getActivity(), this::setDataAnswerAssess, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameters shadow the fields, and every caller passes the fields. Invalid input shows an
     * error toast and closes the fragment. With no connection, panel code 3 is shown.
     */
    private void setConnectionData(int commentId, String statusAnswerAssess) {
        if (commentId > 0 && CheckDataRecipe.checkStatusAnswerAssessAll(statusAnswerAssess)) {

            setActionConnection(0);
            isMoreData = true;

            if (CheckAllApp.checkInternetToast(getActivity())) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("commentId", String.valueOf(commentId));
                // rowId carries the paging offset; for example, with 20 entries loaded the server
                // is asked for rows after the twentieth.
                hashMap.put("assessId", "0");
                hashMap.put("statusAnswerAssess", statusAnswerAssess);
                hashMap.put("rowId", String.valueOf(arrayList.size()));
                // The key number given here is the one setDataAsync compares, so replies from
                // other requests are ignored.
                SetAsyncDataServiceByHashMap setAsyncData = new SetAsyncDataServiceByHashMap(getActivity(),
                        this::setDataAsync,
                        new ModelAsyncData(
                                9150,
                                new CheckVersionApp(getActivity()).setSitUrl() +
                                        "recipe/comment/showCommentAnswerAssessAll.php", hashMap));
                setAsyncData.execute();
            } else {
                setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Drops replies that arrive after the fragment is detached or that carry another key. asyncId
     * 1 shows panel code 1, 2 carries a body to parse, and 3, unknown values or values of 0 or
     * less show code 3.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()
                && modelAsyncData.getKeyId() == 9150) {

            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {

                    default:
                        break;

                    case 1:
                        setActionConnection(1);
                        break;

                    case 2:

                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataBusiness(modelAsyncData.getStrJSON());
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
    }

    /**
     * "result" is either the string NOT_DATA or an array of entries. getString turns an array into
     * its JSON text, so the NOT_DATA test fails and the array branch runs. An empty array changes
     * nothing.
     */
    private void resultSetDataBusiness(String result) {
        try {
            JSONObject mainJson = new JSONObject(result);
            if (mainJson.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (mainJson.getJSONArray("result").length() > 0) {

                    JSONArray jsonArray = mainJson.getJSONArray("result");
                    setActionConnection(0);

                    // A non-empty list means this reply is a further page that has to be appended
                    // and scrolled to.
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
     * Adds each entry whose assessId is new, then rebuilds the adapter. The counts are read from
     * element 0, which the caller's length check guarantees exists. A missing key aborts the whole
     * page with panel code 3.
     */
    private void resultListSizeZero(JSONArray jsonArray) {

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject job = jsonArray.getJSONObject(i);

                if (checkItemArray(job.getInt("assessId"))) {

                    arrayList.add(new ModelRecipeCommentAnswerAssess(
                            job.getInt("assessId"),
                            job.getInt("recipeId"),
                            job.getInt("commentId"),
                            job.getInt("userId"),
                            job.getString("statusAnswerAssess"),
                            job.getString("userName"),
                            job.getString("userImage"),
                            job.getString("varDate"),
                            job.getString("varTime")
                    ));
                }
            }

            adapter = new RecyclerShowUserAnswerAssess(getActivity(), this::setDataAnswerAssess, arrayList);
            recyclerView.setAdapter(adapter);

            checkDataRowAnswerAssess(jsonArray.getJSONObject(0).getInt("rowAnswerAssessSupporter"),
                    jsonArray.getJSONObject(0).getInt("rowAnswerAssessOpposed"));

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Like resultListSizeZero, but appends after the existing entries and scrolls to sizeOld. For
     * example, with 20 old and 10 new entries it scrolls to index 20, the first new one.
     */
    private void resultListSize(JSONArray jsonArray, int sizeOld) {

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject job = jsonArray.getJSONObject(i);

                if (checkItemArray(job.getInt("assessId"))) {

                    arrayList.add(arrayList.size(), new ModelRecipeCommentAnswerAssess(
                            job.getInt("assessId"),
                            job.getInt("recipeId"),
                            job.getInt("commentId"),
                            job.getInt("userId"),
                            job.getString("statusAnswerAssess"),
                            job.getString("userName"),
                            job.getString("userImage"),
                            job.getString("varDate"),
                            job.getString("varTime")
                    ));
                }
            }

            adapter = new RecyclerShowUserAnswerAssess(getActivity(), this::setDataAnswerAssess, arrayList);
            recyclerView.setAdapter(adapter);

            recyclerView.scrollToPosition(sizeOld);
            checkDataRowAnswerAssess(jsonArray.getJSONObject(0).getInt("rowAnswerAssessSupporter"),
                    jsonArray.getJSONObject(0).getInt("rowAnswerAssessOpposed"));

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns false only when an entry with the same assessId is already in the list, so an
     * overlapping page adds no duplicates; the check scans the whole list.
     */
    private synchronized boolean checkItemArray(int assessId) {

        if (arrayList.size() > 0) {

            for (ModelRecipeCommentAnswerAssess arr : arrayList) {
                if (arr.getAssessId() == assessId) {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    /**
     * Handles callbacks from the adapter; an action rejected by checkBooStr, or an unknown one, is
     * ignored.
     */
    private void setDataAnswerAssess(String action, ModelRecipeCommentAnswerAssess modelRecipeCommentAnswerAssess) {

        if (CheckAllApp.checkBooStr(action)) {
            switch (action) {

                default:
                    break;

                case "setEndList":
                    checkEndList();
                    break;

                // Passes the chosen entry to the owner and closes this fragment; a null entry is
                // ignored.
                case "setItemShowProfileUser":
                    if (modelRecipeCommentAnswerAssess != null) {
                        interFaceRecipeAnswerAssess.onDataAnswerAssess(action, modelRecipeCommentAnswerAssess);
                        setRemoveFrag();
                    }
                    break;

            }
        }
    }

    /**
     * Called when the adapter reaches the end of the list; shows panel code 2, whose details panel
     * requests the next page when tapped, only if entries exist and the server has not answered
     * NOT_DATA.
     */
    private void checkEndList() {

        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Removes this fragment through the parent's FragmentManager; commit runs the removal later,
     * not at once.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Codes used here: 0 before a request and on success, 1 for asyncId 1, 2 at the end of the
     * list, 3 on any failure, and 4 for NOT_DATA. CheckViewAction maps each code to the four
     * panels.
     */
    private void setActionConnection(int action) {
        CheckViewAction.checkLinearSend(action, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

}
