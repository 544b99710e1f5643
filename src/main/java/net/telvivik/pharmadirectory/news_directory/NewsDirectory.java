/*
 * Shows a paged list of news items from the site's showNewsDirectory.php endpoint in a
 * RecyclerView, and swaps between four status layouts through CheckViewAction. onCreate requests
 * the first page. Each reply reaches setDataAsync under key 150, and resultShowNewsDirector parses
 * it and appends ids not yet held to the shared arrayList, which the adapter reads directly. The
 * adapter sends events back through setOnNewsDirectory: the end of the list, a long press to edit,
 * or a tap on an item's link. The flags isConnection and isMoreData control further requests and
 * the end-of-list state, and later pages are requested only when the user taps linearDetails or
 * linearNotInternet.
 */
package net.telvivik.pharmadirectory.news_directory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSharedLest;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.models.ModelNewsDirectory;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.admin.AddUpdateNewsDirectory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDirectory extends AppCompatActivity {

    /**
     * Single backing list for every page; the adapter holds this same reference, so items appended
     * here are what it displays.
     */
    private final ArrayList<ModelNewsDirectory> arrayList = new ArrayList<>();

    private RecyclerNewsDirectory adapter;
    /**
     * Becomes false only after an async callback with id 1, and stays false until a later callback
     * with id 2, 3 or a non-positive id; while it is false, checkIsConnection refuses new
     * requests.
     */
    private boolean isConnection;
    /**
     * Cleared when the server answers NOT_DATA and set again before each request; checkEndList
     * needs it true.
     */
    private boolean isMoreData;
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet;
    private LinearLayout linearDetails;
    private LinearLayout linearNotMore;
    private LinearLayout linearProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_directory);

        CheckAllApp.setWindowInsetsFllScreen(this);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        new CheckHandleBackPressed(this, 1).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets this method reference as its InterFaceNewsDirectory callback and shares
        // arrayList, which is empty at this point.
        adapter = new RecyclerNewsDirectory(this, this::setOnNewsDirectory, arrayList);
        recyclerView.setAdapter(adapter);

        // Both flags start true so the first request below passes checkIsConnection.
        isMoreData = true;
        isConnection = true;

        // Tapping either status layout retries the request or asks for the next page; nothing else
        // in this class sends a request after onCreate.
        linearNotInternet.setOnClickListener(view -> setSendConnectionData());

        linearDetails.setOnClickListener(view -> setSendConnectionData());

        setSendConnectionData();

    }

    /**
     * Sends a request only when isConnection allows it, and shows state 3 when there is no
     * internet. The current list size is sent as rowSize, so once 20 items are held the URL ends
     * in rowSize=20.
     */
    private void setSendConnectionData() {
        if (checkIsConnection()) {

            setActionConnection(0);
            isMoreData = true;

            if (CheckAllApp.checkInternetToast(this)) {
                // Key 150 tags this request; setDataAsync ignores replies carrying any other key.
                new SetAsyncDataServiceByGetId(this, this::setDataAsync, new ModelAsyncData(
                        150, new CheckVersionApp(this).setSitUrl() + "adverymendrug/showNewsDirectory.php?rowSize=", String.valueOf(arrayList.size()))).execute();
            } else {
                setActionConnection(3);
            }
        }
    }

    /**
     * Maps the async id to a view state. Id 1 blocks further requests, id 2 parses the body if
     * CheckAllApp.checkResultRequest accepts it, and id 3 or any non-positive id shows state 3.
     * Null data, other keys and positive ids above 3 change nothing.
     */
    private void setDataAsync(ModelAsyncData getData) {
        if (getData != null) {
            if (getData.getKeyId() == 150) {
                if (getData.getAsyncId() > 0) {
                    switch (getData.getAsyncId()) {
                        case 1:
                            isConnection = false;
                            setActionConnection(1);
                            break;
                        case 2:
                            isConnection = true;
                            if (CheckAllApp.checkResultRequest(getData.getStrJSON())) {
                                resultShowNewsDirector(getData.getStrJSON());
                            } else {
                                setActionConnection(3);
                            }
                            break;
                        case 3:
                            isConnection = true;
                            setActionConnection(3);
                            break;
                    }
                } else {
                    isConnection = true;
                    setActionConnection(3);
                }
            }
        }

    }

    /**
     * Dispatches adapter events by name, and a name rejected by CheckAllApp.checkBooStr or not
     * listed does nothing. Only setUrlDataNews uses getUrl, and only update uses getId.
     */
    private void setOnNewsDirectory(String getSend, String getUrl, int getId) {
        if (CheckAllApp.checkBooStr(getSend)) {
            switch (getSend) {
                case "endList":
                    checkEndList();
                    break;
                case "update":
                    setDataNewsId(getId);
                    break;
                case "setUrlDataNews":
                    setUrlDataNews(CheckAllApp.checkStrTrim(getUrl));
                    break;
            }
        }
    }

    /**
     * When the result field equals NOT_DATA, paging stops with state 4. Otherwise it is read as an
     * array of items, and an empty array changes nothing. Any JSONException shows state 3.
     */
    private void resultShowNewsDirector(String getUrl) {
        try {
            JSONObject obj = new JSONObject(getUrl);
            if (obj.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (obj.getJSONArray("result").length() > 0) {
                    JSONArray array = obj.getJSONArray("result");
                    setActionConnection(0);
                    // An empty list means this is the first page, which takes the overload that
                    // does not scroll.
                    if (arrayList.size() > 0) {
                        resultListSize(array, arrayList.size());
                    } else {
                        resultListSize(array);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Handles the first page: it adds items whose id is not yet present, rebinds a new adapter
     * over the same list and then calls CheckSharedLest.updateMainEqualsUrlNews, which the
     * later-page overload does not call. A JSONException partway through keeps the items already
     * added but skips the rebind.
     */
    private void resultListSize(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (checkItemArray(object.getInt("id")))
                    arrayList.add(new ModelNewsDirectory(object.getInt("id"),
                            object.getString("title"), object.getString("post"),
                            object.getString("img"), object.getString("urlName")));
            }
            adapter = new RecyclerNewsDirectory(this, this::setOnNewsDirectory, arrayList);
            recyclerView.setAdapter(adapter);
            CheckSharedLest.updateMainEqualsUrlNews(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each item is appended after the old items, starting at getListSize, the size before this
     * page, so items from one page keep the server order.
     */
    private void resultListSize(JSONArray array, int getListSize) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                if (checkItemArray(object.getInt("id")))
                    arrayList.add(new ModelNewsDirectory(object.getInt("id"),
                            object.getString("title"), object.getString("post"),
                            object.getString("img"), object.getString("urlName")));
            }

            // A new adapter over the same list redraws every row; the scroll then moves to index
            // getListSize, for example 20 when 20 items were held before this page.
            adapter = new RecyclerNewsDirectory(this, this::setOnNewsDirectory, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(getListSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no held item has getId, so the loops skip an id that is already shown,
     * such as one repeated across pages. Each check is a linear scan of the list.
     */
    private synchronized boolean checkItemArray(int getId) {
        boolean b = true;
        if (arrayList.size() > 0) {
            for (ModelNewsDirectory itemClass : arrayList) {
                if (itemClass.getId() == getId) {
                    b = false;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * Opens the editor for one item only when the id is positive, CheckUser.roleAdminOver passes
     * and there is internet; the id travels in the extra named id.
     */
    private void setDataNewsId(int getId) {
        if (getId > 0) {
            if (new CheckUser(this).roleAdminOver()) {
                if (CheckAllApp.checkInternetToast(this)) {
                    Intent intent = new Intent(this, AddUpdateNewsDirectory.class);
                    intent.putExtra("id", getId);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * getUrl arrives trimmed. A website URL is opened, other non-empty text goes to
     * CheckActionIntent.setTextExtra, and anything else shows the url_advert toast.
     */
    private void setUrlDataNews(String getUrl) {
        if (CheckAllApp.checkWebSiteUrl(getUrl)) {
            CheckActionIntent.setDataAppUrl(this, getUrl);
        } else if (CheckAllApp.checkBooStr(getUrl)) {
            CheckActionIntent.setTextExtra(this, getUrl);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.url_advert));
        }
    }

    /**
     * Returns isConnection, and shows the conn_get toast when it is false.
     */
    private boolean checkIsConnection() {
        boolean b = false;
        if (isConnection) {
            b = true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.conn_get));
        }
        return b;
    }

    /**
     * Runs when the last row binds. It shows state 2 only if items exist, more may follow and
     * requests are not blocked; it fetches nothing itself, since the next request comes from a tap
     * on linearDetails.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData && isConnection) {
            setActionConnection(2);
        }
    }

    /**
     * Every view state goes through CheckViewAction with the same four layouts; this class passes
     * codes 0 to 4.
     */
    private void setActionConnection(int getId) {
        CheckViewAction.checkLinearSend(getId, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }
}
