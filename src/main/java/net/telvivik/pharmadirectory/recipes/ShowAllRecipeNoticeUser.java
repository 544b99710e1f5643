/*
 * Shows a paged list of recipe notices for the signed-in user, either all notices or the
 * interested ones. onCreate checks the requested type and sends the first request to the server.
 * setDataAsync receives the reply, and the parser methods append new notices to arrayList, then
 * attach a fresh adapter. The adapter calls back into setDataRecipeNoticeUser with an action
 * string: open a profile, open the recipe behind a notice, or signal the end of the list. Each
 * later page sends the current list size as the row offset, so arrayList is the single shared
 * record of what has been loaded.
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelRecipeNotice;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllRecipeNoticeUser extends AppCompatActivity {

    /**
     * Set back to true before every request and cleared only when the server answers NOT_DATA;
     * checkEndList reads it to decide whether to offer another page.
     */
    private boolean isMoreData;
    /**
     * Notice type taken from the intent extras; it is reused for every later page request and
     * passed to each new adapter.
     */
    private String showNoticeType;

    private TextView textTypeNotice;
    private RecyclerView recyclerView;

    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;

    private RecyclerShowAllRecipeNoticeUser adapter;
    /**
     * Final and only ever appended to, so its size doubles as the server offset and as the scroll
     * target after a page is added.
     */
    private final ArrayList<ModelRecipeNotice> arrayList = new ArrayList<>();

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_recipe_notice_user);
        CheckAllApp.setWindowInsetsFllScreen(this);

        textTypeNotice = findViewById(R.id.textTypeShowAllRecipeNoticeUserId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);

        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // With no extras the empty type fails the check in checkConnectionDataByTypeSearch, which
        // closes the screen.
        if (getIntent().getExtras() != null) {
            showNoticeType = getIntent().getExtras().getString("showNoticeType");
            // This request starts before the adapter below exists. The views it touches are
            // already bound, and the reply arrives through setDataAsync later.
            checkConnectionDataByTypeSearch(getIntent().getExtras().getString("showNoticeType"));
        } else {
            checkConnectionDataByTypeSearch("");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with an empty list; the parser methods replace this adapter once data arrives.
        adapter = new RecyclerShowAllRecipeNoticeUser(this,
                this::setDataRecipeNoticeUser, arrayList, showNoticeType);
        recyclerView.setAdapter(adapter);

        // Both panels retry with the stored type, fetching the next page from the current list
        // size.
        linearNotInternet.setOnClickListener(view -> setConnectionDataByTypeSearch(showNoticeType));
        linearDetails.setOnClickListener(view-> setConnectionDataByTypeSearch(showNoticeType));
    }

    /**
     * Accepts only an active user and one of the two known type strings. Anything else shows an
     * error toast and finishes the activity.
     */
    private void checkConnectionDataByTypeSearch(String typeSearch){
        this.isMoreData = true;
        if (new CheckUser(this).checkUserActive()
                && CheckAllApp.checkBooStr(typeSearch)
                && (typeSearch.equals("showNoticeAll")||typeSearch.equals("showNoticeInterested"))) {
            // Reached only with one of the two accepted values, so the switch just picks the
            // header text.
            switch (typeSearch) {
                case "showNoticeAll": {
                    textTypeNotice.setText(getString(R.string.recipe_notice_all));
                    break;
                }
                case "showNoticeInterested": {
                    textTypeNotice.setText(getString(R.string.recipe_notice_interested));
                    break;
                }
            }
            setConnectionDataByTypeSearch(typeSearch);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
        }
    }

    /**
     * Every call sends a request, including retries and next pages. Panel code 0 is applied first;
     * code 3 is applied if the internet check fails.
     */
    private void setConnectionDataByTypeSearch(String typeSearch){
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
            hashMap.put("showNoticeType", typeSearch);
            // Offset paging: with 20 notices already loaded, rowId is "20", so the server is asked
            // for the rows after them.
            hashMap.put("rowId", String.valueOf(arrayList.size()));

            // Request id 111 is returned by the reply's getKeyId, which lets setDataAsync ignore
            // replies for other requests.
            new SetAsyncDataServiceByHashMap(this, ShowAllRecipeNoticeUser.this::setDataAsync,
                    new ModelAsyncData(111,
                            new CheckVersionApp(this).setSitUrl()+ "recipe/recipeNotice/showRecipeNoticeAll.php",
                            hashMap))
                    .execute();
        } else {
            setActionConnection(3);
        }
    }

    /**
     * Maps the async state to a panel code: 1 shows code 1, 2 parses the body when
     * checkResultRequest accepts it, and 3 or any value up to 0 shows code 3. Other positive
     * states change nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 111) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1: {
                        setActionConnection(1);
                        break;
                    }
                    case 2: {
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataBusiness(modelAsyncData.getStrJSON());
                        } else {
                            setActionConnection(3);
                        }
                        break;
                    }
                    case 3: {
                        setActionConnection(3);
                        break;
                    }
                }
            } else {
                setActionConnection(3);
            }
        }
    }

    /**
     * The result field is first compared with NOT_DATA, then read as an array. A JSON parse error
     * shows code 3.
     */
    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")){
                // Clearing the flag here stops checkEndList from offering more pages after the
                // last one.
                isMoreData = false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);
                // Picks the first-page path when nothing is loaded yet, and the append path
                // otherwise.
                if (arrayList.size() > 0) {
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * First page. It fills the list, skipping notice ids already present, then attaches a new
     * adapter.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Every listed field is read with getInt or getString, so a missing key throws.
                // The catch then shows code 3, and the rows added before the bad one stay in the
                // list.
                if (checkItemArray(jsonObject.getInt("noticeId"))) {
                        arrayList.add(new ModelRecipeNotice(
                                jsonObject.getInt("noticeId"),
                                jsonObject.getInt("userId"),
                                jsonObject.getInt("userRecipeId"),
                                jsonObject.getInt("userCommentId"),
                                jsonObject.getInt("userInterestedId"),
                                jsonObject.getInt("recipeId"),
                                jsonObject.getInt("commentId"),
                                jsonObject.getInt("interestedId"),
                                jsonObject.getInt("replyId"),
                                jsonObject.getInt("assessId"),
                                jsonObject.getString("userImage"),
                                jsonObject.getString("userName"),
                                jsonObject.getString("userNameShow"),
                                jsonObject.getString("userNameRecipe"),
                                jsonObject.getString("userNameComment"),
                                jsonObject.getString("userNameReply"),
                                jsonObject.getString("actionRecipeNotice"),
                                jsonObject.getString("postRecipe"),
                                jsonObject.getString("postComment"),
                                jsonObject.getString("postReply"),
                                jsonObject.getString("typeNotice"),
                                jsonObject.getString("varDate"),
                                jsonObject.getString("varTime"))
                        );
                }
            }
            adapter = new RecyclerShowAllRecipeNoticeUser(this,
                    this::setDataRecipeNoticeUser, arrayList, showNoticeType);
            recyclerView.setAdapter(adapter);

            // Called only on this first-page path, never when later pages are appended.
            CheckDataRecipe.sharedShowAllRecipeNoticeUser(this, showNoticeType);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Later pages. recyclerViewPosition is the list size before appending, so it points at the
     * first new row.
     */
    private void resultListSize(JSONArray jsonArray, int recyclerViewPosition) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("noticeId"))) {
                    // Adding at arrayList.size() is the same as appending to the end.
                    arrayList.add(arrayList.size(), new ModelRecipeNotice(
                            jsonObject.getInt("noticeId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("userRecipeId"),
                            jsonObject.getInt("userCommentId"),
                            jsonObject.getInt("userInterestedId"),
                            jsonObject.getInt("recipeId"),
                            jsonObject.getInt("commentId"),
                            jsonObject.getInt("interestedId"),
                            jsonObject.getInt("replyId"),
                            jsonObject.getInt("assessId"),
                            jsonObject.getString("userImage"),
                            jsonObject.getString("userName"),
                            jsonObject.getString("userNameShow"),
                            jsonObject.getString("userNameRecipe"),
                            jsonObject.getString("userNameComment"),
                            jsonObject.getString("userNameReply"),
                            jsonObject.getString("actionRecipeNotice"),
                            jsonObject.getString("postRecipe"),
                            jsonObject.getString("postComment"),
                            jsonObject.getString("postReply"),
                            jsonObject.getString("typeNotice"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"))
                    );
                }
            }
            // A new adapter replaces the old one, which resets scrolling; the scroll call below
            // moves back to the new rows.
            adapter = new RecyclerShowAllRecipeNoticeUser(this,
                    this::setDataRecipeNoticeUser, arrayList, showNoticeType);
            recyclerView.setAdapter(adapter);
            // Example: 20 rows before and 10 appended, so the list scrolls to index 20, the first
            // new notice.
            recyclerView.scrollToPosition(recyclerViewPosition);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }

    }

    /**
     * Returns false if any loaded notice already has this id, so overlapping pages do not add
     * duplicates. It scans the whole list for each incoming row.
     */
    private synchronized boolean checkItemArray(int noticeId){
        if (arrayList.size() > 0) {
            for (ModelRecipeNotice item : arrayList) {
                if (item.getNoticeId() == noticeId) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Callback from the adapter; an action string that checkBooStr rejects is ignored.
     */
    private void setDataRecipeNoticeUser(String typeDo, ModelRecipeNotice modelRecipeNotice) {
        if (CheckAllApp.checkBooStr(typeDo)) {
            setDataRecipeNoticeUserAll(typeDo, modelRecipeNotice);
        }
    }

    private void setDataRecipeNoticeUserAll(String typeDo, ModelRecipeNotice modelRecipeNotice) {
        switch (typeDo) {
            // Opens a profile only when a notice is given and its user id is positive.
            case "setItemShowProfileUser": {
                if (modelRecipeNotice != null) {
                    if (modelRecipeNotice.getUserId() > 0) {
                        CheckProfileUser.setIntentShowProfileUserByPerson(this, modelRecipeNotice.getUserId());
                    }
                }
                break;
            }
            case "setItemShowTypeNotice": {
                // Opens a recipe only for notices that CheckDataRecipe accepts. Unknown notice
                // types fall through the inner switch and do nothing.
                if (CheckDataRecipe.checkModelRecipeNoticeUser(this, modelRecipeNotice)) {
                    switch (modelRecipeNotice.getTypeNotice()) {
                        case "addInterested":
                        case "updateRecipe":
                        case "addInfoDoctorRecipe":
                        case "deleteInfoDoctorRecipe":
                        case "updateInfoDoctorRecipe":
                        case "updateImageRecipe": {
                            // Recipe-level events open the recipe with comment id 0.
                            showShowRecipeByNotice(modelRecipeNotice.getRecipeId(), 0);
                            break;
                        }
                        case "addComment":
                        case "addAssessSupporter":
                        case "addReply":
                        case "doneRecipeComment":
                        case "updateReply":
                        case "updateComment": {
                            // Comment, reply and assessment events also pass the notice's comment
                            // id.
                            showShowRecipeByNotice(modelRecipeNotice.getRecipeId(), modelRecipeNotice.getCommentId());
                            break;
                        }
                    }
                }
                break;
            }
            case "setEndList": {
                checkEndList();
                break;
            }

        }
    }

    /**
     * A recipe id of 0 or less does nothing and keeps this screen open. Otherwise the recipe is
     * shown and this activity finishes.
     */
    private void showShowRecipeByNotice(int recipeId, int commentId) {
        if (recipeId > 0) {
            CheckDataRecipe.showCheckIntentRecipe(this, recipeId, commentId, "", "showRecipeByNotice");
            finish();
        }
    }

    /**
     * Shows panel code 2 only when something is loaded and the server has not yet reported
     * NOT_DATA.
     */
    private void checkEndList() {
        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }

    /**
     * All panel changes pass through here. The number picks which of the four linear panels
     * CheckViewAction.checkLinearSend acts on.
     */
    private void setActionConnection(int cod) {
        CheckViewAction.checkLinearSend(cod, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

}
