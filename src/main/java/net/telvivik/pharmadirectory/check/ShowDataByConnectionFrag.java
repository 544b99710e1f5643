/*
 * Shows a server-fetched list page by page inside a fragment and reports the chosen row to its
 * caller. onViewCreated wires the views and sends the first request. Each request posts the
 * caller's parameters plus "rowId", the number of rows already held, to the CheckVersionApp site
 * URL joined with the given path. setDataAsync receives the result, resultShowData parses it, and
 * one of the resultListSize methods appends the new rows, skipping any firstId already present.
 * isConnection blocks overlapping requests, and isMoreData stops further pages once the server
 * answers NOT_DATA. The fragment removes itself after a selection, a back tap or an empty first
 * result.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowDataByConnectionFrag extends Fragment {

    /**
     * Returned unchanged as the first argument of every onFragDataConnection call.
     */
    private final int activityId;
    private final String strUrl,strNoteFrag;
    private final HashMap<String, String> dataHashMap;
    private final InterShowDataByConnection interShowDataByConnection;
    /**
     * When true, an empty first result closes the fragment with a toast. A non-empty list instead
     * shows the card that reports 0 and leaves.
     */
    private final boolean isVisibilityViewNotData;

    private LinearLayout linearNoteShowData,linearDetails, linearNotInternet,
            linearProgress,linearNotMore;

    private CardView cardNotDataShowData;

    private RecyclerView recyclerView;

    private RecyclerShowDataByConnection adapter;

    private TextView textNoteShowData;

    /**
     * isConnection is cleared when the async task reports id 1 and set again on id 2, id 3 or a
     * non-positive id; while it is clear, checkIsConnection refuses new requests with a toast.
     * isMoreData turns false after NOT_DATA.
     */
    private boolean isConnection,isMoreData;

    /**
     * Accumulates every page; its size becomes the rowId of the next request, and each new adapter
     * is built from it.
     */
    private final ArrayList<ModelConnectionData> arrayList = new ArrayList<>();

    /**
     * Leaves every field empty, so onViewCreated removes the fragment at once.
     */
    public ShowDataByConnectionFrag() {
        this(null, 0, null, null, null, false);
    }

    public ShowDataByConnectionFrag(InterShowDataByConnection interShowDataByConnection,
                                    int activityId, String strUrl, String strNote,
                                    HashMap<String, String> dataHashMap,
                                    boolean isVisibilityViewNotData) {
        super();
        this.interShowDataByConnection = interShowDataByConnection;
        this.activityId = activityId;
        this.strUrl = strUrl;
        this.strNoteFrag = strNote;
        this.dataHashMap = dataHashMap;
        this.isVisibilityViewNotData = isVisibilityViewNotData;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_data_by_connection_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interShowDataByConnection == null) {
            setRemoveFrag();
            return;
        }

        linearNoteShowData = view.findViewById(R.id.linearNoteShowDataByConnectionFragId);
        textNoteShowData = view.findViewById(R.id.textNoteShowDataByConnectionFragId);
        cardNotDataShowData = view.findViewById(R.id.cardNotDataShowDataByConnectionFragId);
        recyclerView = view.findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = view.findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = view.findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = view.findViewById(R.id.linearProgressShowDataByInternetId);
        LinearLayout linearBack = view.findViewById(R.id.linearBackShowDataByConnectionFragId);

        // The adapter's callback goes to onItemConnection, which handles both the end-of-list
        // signal and a row tap.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerShowDataByConnection(this::onItemConnection,arrayList);
        recyclerView.setAdapter(adapter);

        // Must run before the first request: it sets both flags true, and without that
        // checkIsConnection would refuse the request.
        checkStartViewData(strNoteFrag);

        setSendConnectionData(strUrl,dataHashMap);

        // Both the no-internet row and the details row resend with the same path and parameters.
        // rowId is recomputed from the current list, so after a partial load this asks for the
        // next page rather than the first.
        linearNotInternet.setOnClickListener(v->setSendConnectionData(strUrl,dataHashMap));
        linearDetails.setOnClickListener(v->setSendConnectionData(strUrl,dataHashMap));

        linearBack.setOnClickListener(v->setRemoveFrag());

        // Reports result code 0 with no row, distinct from code 1, which is sent for a tapped row.
        cardNotDataShowData.setOnClickListener(v->{
            interShowDataByConnection.onFragDataConnection(activityId,0,null);
            setRemoveFrag();
        });


    }

    /**
     * Shows the note when CheckAllApp.checkBooStr accepts it, and otherwise clears and hides it.
     * The no-data card starts INVISIBLE, keeping its space, until rows arrive.
     */
    private void checkStartViewData(String strText) {
        if (CheckAllApp.checkBooStr(strText)) {
            linearNoteShowData.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpNotDotTextView(textNoteShowData, strText, 150);
        } else {
            linearNoteShowData.setVisibility(View.GONE);
            textNoteShowData.setText("");
            textNoteShowData.setVisibility(View.GONE);
        }

        cardNotDataShowData.setVisibility(View.INVISIBLE);

        isMoreData = true;
        isConnection = true;
    }


    /**
     * Example: with 20 rows held and a caller map {"key":"v"}, this posts
     * {"key":"v","rowId":"20"}. The map is copied first, so rowId is never written into the
     * caller's map. With no parameters the request carries rowId alone. If
     * CheckAllApp.checkInternetToast fails, status 3 is shown and nothing is sent.
     */
    private void setSendConnectionData(String strPathUrl,
                                       HashMap<String, String> dataHashMap) {
        if (checkIsConnection()) {
            setActionConnection(0);
            // Set true again so that a resend after NOT_DATA can still fetch more rows.
            isMoreData = true;
            if (CheckAllApp.checkInternetToast(getActivity())) {
                if (dataHashMap != null && dataHashMap.size() > 0) {
                    HashMap<String, String> hashMap = new HashMap<>(dataHashMap);
                    String strId = String.valueOf(arrayList.size());
                    hashMap.put("rowId", strId);
                    new SetAsyncDataServiceByHashMap(
                            getActivity(),
                            this::setDataAsync,
                            new ModelAsyncData(1500,
                                    new CheckVersionApp(getActivity()).setSitUrl() + strPathUrl,
                                    hashMap)).execute();
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String strId = String.valueOf(arrayList.size());
                    hashMap.put("rowId", strId);
                    new SetAsyncDataServiceByHashMap(
                            getActivity(),
                            this::setDataAsync,
                            new ModelAsyncData(1500,
                                    new CheckVersionApp(getActivity()).setSitUrl() + strPathUrl,
                                    hashMap)).execute();
                }
            } else {
                setActionConnection(3);
            }
        }
    }


    /**
     * Ignores results once the fragment is no longer added, and any result whose keyId is not the
     * 1500 used by this fragment's requests.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 1500) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1: {
                            isConnection = false;
                            setActionConnection(1);
                        }
                        break;
                        case 2: {
                            isConnection = true;
                            // A response that CheckAllApp.checkResultRequest rejects shows status
                            // 3 instead of being parsed.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultShowData(modelAsyncData.getStrJSON());
                            } else {
                                setActionConnection(3);
                            }
                        }
                        break;
                        case 3: {
                            isConnection = true;
                            setActionConnection(3);
                        }
                        break;
                    }
                } else {
                    // A non-positive async id is handled like id 3.
                    isConnection = true;
                    setActionConnection(3);
                }
            }
        }
    }

    /**
     * "result" is either the string NOT_DATA or an array of rows. A parse failure, including a
     * missing key, shows status 3. An empty array leaves the list unchanged and sets no new
     * status.
     */
    private void resultShowData(String strJSON) {

        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
                // Only an empty list leads to closing; NOT_DATA after earlier pages just ends
                // paging and keeps the rows.
                if (arrayList.size() == 0) {
                    if (isVisibilityViewNotData){
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                        interShowDataByConnection.onFragDataConnection(activityId,0,null);
                        setRemoveFrag();
                    }
                }
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);

                    if (arrayList.size() > 0) {
                        // Later pages are appended after the earlier rows in the server's order,
                        // and the list scrolls to the old end index, the page's first row.
                        resultListSize(jsonArray, arrayList.size());
                    } else {
                        resultListSize(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }



    /**
     * First-page variant. Example: rows with firstId 5, 5 and 8 add two items, because
     * checkItemArray rejects the second 5. A JSONException on a row stops the loop and keeps the
     * rows already added, but the adapter is then not replaced.
     */
    private void resultListSize(JSONArray jsonArray) {
        try {
            for (int row = 0; row < jsonArray.length(); row++) {
                JSONObject jsonObject = jsonArray.getJSONObject(row);
                if (checkItemArray(jsonObject.getInt("firstId"))) {
                    arrayList.add(new ModelConnectionData(
                            jsonObject.getInt("firstId"),
                            jsonObject.getInt("secondId"),
                            jsonObject.getInt("thirdId"),
                            jsonObject.getString("firstName"),
                            jsonObject.getString("secondName")));
                }
            }

            // A new adapter is built over the grown list and set, replacing the previous one.
            adapter = new RecyclerShowDataByConnection(this::onItemConnection,arrayList);
            recyclerView.setAdapter(adapter);

            if (arrayList.size() > 0) {
                if (isVisibilityViewNotData){
                    cardNotDataShowData.setVisibility(View.VISIBLE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page-two-onward variant: appends the page's rows in the server's order from index, which is
     * the list size before this page, then scrolls to it.
     */
    private void resultListSize(JSONArray jsonArray, int index) {
        try {
            for (int row = 0; row < jsonArray.length(); row++) {
                JSONObject jsonObject = jsonArray.getJSONObject(row);
                if (checkItemArray(jsonObject.getInt("firstId"))) {
                    arrayList.add(
                            new ModelConnectionData(
                                    jsonObject.getInt("firstId"),
                                    jsonObject.getInt("secondId"),
                                    jsonObject.getInt("thirdId"),
                                    jsonObject.getString("firstName"),
                                    jsonObject.getString("secondName")
                            ));
                }
            }

            adapter = new RecyclerShowDataByConnection(this::onItemConnection,arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(index);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // true when no item with this firstId is in the list yet
    private synchronized boolean checkItemArray(int idFirst) {
        if (arrayList.size() > 0) {
            for (ModelConnectionData data : arrayList) {
                if (data.getFirstId() == idFirst) {
                    return false;
                }
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * On refusal a long toast tells the user, and the caller sends nothing.
     */
    private boolean checkIsConnection() {
        if (isConnection) {
            return true;
        }

        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.conn_get));
        return false;
    }

    /**
     * Runs when the adapter signals id 100. It shows status 2 only when rows exist, more pages may
     * follow and isConnection is set, so an empty or finished list never offers another page.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            if (isConnection) {
                setActionConnection(2);
            }
        }
    }

    /**
     * The id is passed to CheckViewAction.checkLinearSend with the four status rows. This class
     * uses 0 when sending or after a page, 1 on async id 1, 2 at the end of the list, 3 on failure
     * and 4 on NOT_DATA.
     */
    private void setActionConnection(int intId) {
        CheckViewAction.checkLinearSend(
                intId,
                linearProgress,
                linearDetails,
                linearNotMore,
                linearNotInternet);
    }

    /**
     * commitAllowingStateLoss lets the removal run from an async callback even after the activity
     * has saved its state, where commit() would throw.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(ShowDataByConnectionFrag.this).commitAllowingStateLoss();
    }


    /**
     * Id 100 checks for another page; id 1 reports the row with code 1 and closes the fragment;
     * other ids are ignored.
     */
    private void onItemConnection(int intId, ModelConnectionData modelData) {
        switch (intId) {
            case 100: {
                checkEndList();
                break;
            }
            case 1: {
                interShowDataByConnection.onFragDataConnection(activityId,1,modelData);
                setRemoveFrag();
                break;
            }
        }

    }


}
