/*
 * Shows a list of rows fetched from a server page by page, lets the user pick one row or all of
 * them, reports the choice through InterShowSelectDataByConnection and then removes itself.
 * onViewCreated wires the views and an adapter over arrayList, resets the flags in
 * checkStartViewData and sends the first request with setSendConnectionData. Responses tagged with
 * key 1500 reach setDataAsync, which hands good JSON to resultShowData; that appends new rows
 * through resultListSize and rebinds the adapter. isConnection blocks a second request while one
 * is in flight, and isMoreData stops paging after the server answers NOT_DATA.
 */
package net.telvivik.pharmadirectory.check;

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
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelConnectionData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSelectDataByConnectionFrag extends Fragment {
    // defined
    private final ArrayList<ModelConnectionData> arrayList = new ArrayList<>();
    private final String strUrl;
    private final String strNoteFrag;
    private final HashMap<String,String> dataHashMap;
    private final boolean isVisibilityViewShowData;
    private final int activityId;
    private final InterShowSelectDataByConnection interShowSelectDataByConnection;
    // object
    private LinearLayout linearNoteShowData,linearShowAllSelect,linearNotInternet;
    private LinearLayout linearDetails,linearNotMore,linearProgress;
    private TextView textNoteShowData;
    private RecyclerView recyclerView;
    // adapter
    private RecyclerShowDataByConnection adapter;
    // boolean
    private boolean isConnection;
    /**
     * Set true by each request and by checkStartViewData, and cleared when the server answers
     * NOT_DATA. checkEndList only offers more rows while it is true.
     */
    private boolean isMoreData;
    /**
     * The system re-creates fragments through this public no-argument constructor; the null
     * callback it passes makes onViewCreated remove the fragment at once.
     */
    public ShowSelectDataByConnectionFrag() {
        this(null,0,null,null,null,false);
    }
    /**
     * map may be null or empty, in which case only rowId is sent. isVisibilityViewShowData enables
     * the show-all row once rows arrive. On an empty first result it also enables a toast and a
     * (0,0,null) report, followed by removal.
     */
    public ShowSelectDataByConnectionFrag(InterShowSelectDataByConnection interShowSelectDataByConnection, int activityId, String url, String noteFrag, HashMap<String,String> map,boolean isVisibilityViewShowData) {
        this.interShowSelectDataByConnection = interShowSelectDataByConnection;
        this.activityId = activityId;
        strUrl = url;
        strNoteFrag = noteFrag;
        dataHashMap = map;
        this.isVisibilityViewShowData = isVisibilityViewShowData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_select_data_by_connection_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interShowSelectDataByConnection==null){
            setRemoveFrag();
            return;
        }
        // linear layout
        linearNoteShowData = view.findViewById(R.id.linearNoteShowSelectDataByConnectionFragId);
        // text
        textNoteShowData = view.findViewById(R.id.textNoteShowSelectDataByConnectionFragId);
        linearShowAllSelect = view.findViewById(R.id.linearShowAllSelectDataByConnectionFragId);
        // recyclerView
        recyclerView = view.findViewById(R.id.recyclerShowDataByInternetId);
        // linear setOnClickListener
        linearNotInternet = view.findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = view.findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = view.findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = view.findViewById(R.id.linearProgressShowDataByInternetId);
        LinearLayout linearBack = view.findViewById(R.id.linearBackShowSelectDataByConnectionFragId);
        // The adapter must exist before the first request, because the response path reads
        // arrayList and replaces the adapter on recyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerShowDataByConnection(this::onItemConnection,arrayList);
        recyclerView.setAdapter(adapter);
        // Must run before setSendConnectionData: isConnection starts false, so without this reset
        // checkIsConnection would show the conn_get toast and send nothing.
        checkStartViewData(strNoteFrag);
        setSendConnectionData(strUrl,dataHashMap);
        // linear setOnClickListener
        linearNotInternet.setOnClickListener(v -> setSendConnectionData(strUrl,dataHashMap));
        // The details row, like the no-internet row above, resends with the same url and map.
        // rowId then carries the current list size, so a retry or a load-more asks for the rows
        // after those already shown.
        linearDetails.setOnClickListener(v -> setSendConnectionData(strUrl,dataHashMap));
        linearBack.setOnClickListener(v -> setRemoveFrag());
        linearShowAllSelect.setOnClickListener(v -> {
            // define all send id
            interShowSelectDataByConnection.onFragSelectDataConnection(activityId,0,1,null);
            setRemoveFrag();
        });
    }

    private void checkStartViewData(String noteFrag) {
        if (CheckAllApp.checkBooStr(noteFrag)){
            linearNoteShowData.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpNotDotTextView(textNoteShowData,noteFrag,150);
        }else{
            linearNoteShowData.setVisibility(View.GONE);
            textNoteShowData.setText("");
            textNoteShowData.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the row's space in the layout; resultListSize shows it after the first
        // page when isVisibilityViewShowData is set.
        linearShowAllSelect.setVisibility(View.INVISIBLE);
        isMoreData = true;
        isConnection = true;
    }

    // connection setSend
    private void setSendConnectionData(String strUrl,HashMap<String,String> map) {
        // A call made while a request is in flight only shows a toast.
        if (checkIsConnection()) {
            setActionConnection(0);
            isMoreData = true;
            // Without internet the view goes to action 3 and isConnection stays true, so tapping
            // the no-internet row can retry.
            if (CheckAllApp.checkInternetToast(getActivity())){
                if (map!=null && map.size()>0) {
                    // The copy keeps rowId out of the caller's map, which is reused on every
                    // retry; a rowId key already in that map is overwritten in the copy. Example:
                    // with 20 rows loaded the request carries rowId "20".
                    HashMap<String,String> mapList = new HashMap<>(map);
                    mapList.put("rowId",String.valueOf(arrayList.size())); // limit
                    // Key 1500 tags this request, so setDataAsync drops results that carry any
                    // other key. The address is CheckVersionApp's base plus strUrl.
                    new SetAsyncDataServiceByHashMap(getActivity(),this::setDataAsync,new ModelAsyncData(1500,new CheckVersionApp(getActivity()).setSitUrl()+strUrl,mapList)).execute(); // check myAsync
                }else{
                    HashMap<String,String> map1 = new HashMap<>();
                    map1.put("rowId",String.valueOf(arrayList.size())); // limit
                    new SetAsyncDataServiceByHashMap(getActivity(),this::setDataAsync,new ModelAsyncData(1500,new CheckVersionApp(getActivity()).setSitUrl()+strUrl,map1)).execute(); // check myAsync
                }
            }else{
                setActionConnection(3);
            }
        }
    }
    /**
     * asyncId 1 is the request starting, 2 is a response, and 3 or 0 and below is a failure. Every
     * outcome except the start re-enables isConnection, unless the fragment was already removed.
     */
    private void setDataAsync(ModelAsyncData asyncData) {
        // isAdded guards the view and getString calls below once the fragment has been removed.
        if(asyncData!=null && isAdded() && asyncData.getKeyId()==1500){ // check myAsync
            if(asyncData.getAsyncId()>0){ // check
                switch (asyncData.getAsyncId()) {
                    case 3: // connection post error
                        isConnection = true;
                        setActionConnection(3);
                        break;
                    case 2: // connection post done
                        isConnection = true;
                        // A response that fails CheckAllApp.checkResultRequest is handled like a
                        // failure.
                        if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())){ // check result
                            resultShowData(asyncData.getStrJSON()); // if you have a lot data
                        }else {
                            setActionConnection(3);
                        }
                        break;
                    case 1: // connection post start
                        isConnection = false;
                        setActionConnection(1);
                        break;
                    default:
                        break;
                }
            }else{// connection not data error no data
                isConnection = true;
                setActionConnection(3);
            }
        }
    }
    /**
     * Expects either a result of NOT_DATA or a result array of row objects. Any JSONException,
     * including a missing result key, switches to action 3.
     */
    private void resultShowData(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (jsonObject.getString("result").equals("NOT_DATA")){ // no data
                isMoreData = false;
                setActionConnection(4);
                // Only an empty first load closes the fragment; when rows are already shown the
                // list stays, with action 4.
                if (arrayList.size()==0 && isVisibilityViewShowData){
                    CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data));
                    interShowSelectDataByConnection.onFragSelectDataConnection(activityId,0,0,null);
                    setRemoveFrag();
                }
            }else { // list
                // An empty array changes nothing here.
                if (jsonObject.getJSONArray("result").length()>0){
                    JSONArray jsonArr = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    // With rows already shown, the two-argument overload scrolls to the first new
                    // row. On the first page the other overload may reveal the show-all row
                    // instead.
                    if (arrayList.size()>0){
                        resultListSize(jsonArr,arrayList.size());
                    }else{
                        resultListSize(jsonArr);
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }
    /**
     * A JSONException on any row stops the loop. Rows added before it stay in arrayList, but the
     * adapter is not rebuilt for them.
     */
    private void resultListSize(JSONArray jsonArr) {
        try {
            for(int i=0; i<jsonArr.length(); i++){
                JSONObject midData = jsonArr.getJSONObject(i);
                // Rows whose firstId is already in the list are skipped, so a repeated page does
                // not duplicate entries.
                if (checkItemArray(midData.getInt("firstId"))){
                    arrayList.add(new ModelConnectionData(midData.getInt("firstId"),midData.getInt("secondId"),midData.getInt("thirdId"),midData.getString("firstName"),midData.getString("secondName")));
                }
            }
            // A new adapter over the same arrayList is set rather than a change notification.
            adapter = new RecyclerShowDataByConnection(this::onItemConnection,arrayList);
            recyclerView.setAdapter(adapter);
            if (arrayList.size()>0 && isVisibilityViewShowData){
                linearShowAllSelect.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void resultListSize(JSONArray jsonArr, int sLimit) {// અહી પાસ કરેલ જે નંબર છે ત્યાંથી લીસ્ટ સરુ થશે.
        try {
            for(int i=0; i<jsonArr.length(); i++){
                JSONObject midData = jsonArr.getJSONObject(i);
                if (checkItemArray(midData.getInt("firstId"))){
                    // Rows in the batch are appended in order, starting at index sLimit.
                    arrayList.add(new ModelConnectionData(midData.getInt("firstId"),midData.getInt("secondId"),midData.getInt("thirdId"),midData.getString("firstName"),midData.getString("secondName")));
                }
            }
            adapter = new RecyclerShowDataByConnection(this::onItemConnection,arrayList);
            recyclerView.setAdapter(adapter);
            // Example: 20 rows were shown and 10 came in, so position 20, the first new row, is
            // scrolled into view.
            recyclerView.scrollToPosition(sLimit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns true when no row in arrayList has this firstId. It is a linear scan, so each page
     * costs list size times batch size comparisons.
     */
    private synchronized boolean checkItemArray(int iPosition) {
        if (arrayList.size()>0){
            for (ModelConnectionData itemList : arrayList){
                if (itemList.getFirstId() == iPosition){
                    return false;
                }
            }
        }
        return true;
    }
    private boolean checkIsConnection() {
        // boolean
        if (isConnection){
            return true;
        }else{
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.conn_get));
            return false;
        }
    }
    /**
     * Called when the adapter reports code 100. It asks for action 2 only if rows exist, more data
     * is expected and no request is in flight.
     */
    private void checkEndList() {
        if (arrayList.size()>0){
            if (isMoreData && isConnection){
                setActionConnection(2);
            }
        }
    }
    /**
     * Action codes used here: 0 before a request and after rows arrive, 1 while a request is in
     * flight, 2 at the list end with more to load, 3 on failure, 4 when the server has no more
     * data.
     */
    private void setActionConnection(int iAction) {
        CheckViewAction.checkLinearSend(iAction,linearProgress,linearDetails,linearNotMore,linearNotInternet);
    }
    // view
    private void setRemoveFrag() {
        // commitAllowingStateLoss lets removal run from async callbacks and from onViewCreated
        // during re-creation, where commit could throw after state has been saved.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
    // interface
    private void onItemConnection(int iPosClicked, ModelConnectionData dataList) {
        if (iPosClicked>0){
            switch (iPosClicked) {
                case 1: // item clicked
                    interShowSelectDataByConnection.onFragSelectDataConnection(activityId,1,0,dataList);
                    setRemoveFrag();
                    break;
                case 100: // end list
                    checkEndList();
                    break;
                default:
                    break;
            }
        }
    }

}
