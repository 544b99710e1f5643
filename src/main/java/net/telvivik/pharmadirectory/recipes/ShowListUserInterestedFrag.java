/*
 * Shows a recipe's interested users in a list that the user pages through from the server, and
 * hands back the one they pick. onViewCreated binds the views and starts the first request through
 * setConnectionData. The request sends the current list size as "rowId", so each later request
 * continues from where the list ends. setDataAsync receives each async state and passes successful
 * JSON to resultSetDataBusiness. That method either marks the end of the data or merges the rows
 * into arrayList, skipping duplicate interestedId values. The adapter reports back through
 * setDataInterested, and every close goes through setRemoveFrag, which notifies the callback with
 * "setCloseFrag".
 */
package net.telvivik.pharmadirectory.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.telvivik.pharmadirectory.models.ModelRecipeInterested;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowListUserInterestedFrag extends Fragment {

    /**
     * The one list shared by this fragment and every adapter it builds; rows are only appended,
     * never removed, so its size is also the paging offset.
     */
    private final ArrayList<ModelRecipeInterested> arrayList = new ArrayList<>();
    private final InterFaceRecipeInterested interFaceRecipeInterested;
    private final int recipeId;

    private RecyclerShowUserInterested adapter;
    private RecyclerView recyclerView;
    /**
     * True while the server may still hold more rows; only a "NOT_DATA" reply sets it false, and
     * checkEndList reads it.
     */
    private boolean isMoreData;

    private LinearLayout linearNotInternet;
    private LinearLayout linearDetails;
    private LinearLayout linearNotMore;
    private LinearLayout linearProgress;


    /**
     * The fields are final, so an instance made here never gets a callback; onViewCreated sees the
     * null and removes itself.
     */
    public ShowListUserInterestedFrag() {
        this(null, 0);
    }

    /**
     * recipeId must be greater than zero, or setConnectionData shows an error toast and closes the
     * fragment.
     */
    ShowListUserInterestedFrag(InterFaceRecipeInterested interFaceRecipeInterested, int recipeId) {
        this.interFaceRecipeInterested = interFaceRecipeInterested;
        this.recipeId = recipeId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.show_list_user_interested_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceRecipeInterested == null) {
            // setRemoveFrag is not used here because it would call the null callback; returning
            // stops the view setup that depends on it.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowUserInterestedFragId);
        recyclerView = view.findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = view.findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = view.findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = view.findViewById(R.id.linearProgressShowDataByInternetId);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports back through setDataInterested, which handles end-of-list and
        // item-selection keys.
        adapter = new RecyclerShowUserInterested(getActivity(), this::setDataInterested, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        setConnectionData(recipeId);

        // Both panels repeat the same request; because rowId is arrayList.size(), a tap after 20
        // rows are loaded asks for rows from offset 20 rather than reloading.
        linearNotInternet.setOnClickListener(view1 -> setConnectionData(recipeId));
        linearDetails.setOnClickListener(view1 -> setConnectionData(recipeId));

        linearButClose.setOnClickListener(view1 -> setRemoveFrag());
    }

    private void setConnectionData(int recipeId) {
        if (recipeId > 0) {

            // Resetting isMoreData lets a retry after "NOT_DATA" try once more for new rows.
            setActionConnection(0);
            isMoreData = true;

            if (CheckAllApp.checkInternetToast(getActivity())) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("recipeId", String.valueOf(recipeId));
                // interestedId is always sent as "0"; paging rests on rowId alone.
                hashMap.put("interestedId", "0");
                hashMap.put("rowId", String.valueOf(arrayList.size()));
                // Key 1520 tags this request so setDataAsync ignores results meant for other
                // requests.
                new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                        new ModelAsyncData(1520, new CheckVersionApp(getActivity()).setSitUrl() + "recipe/recipes/showInterestedAllRecipeById.php", hashMap)
                ).execute();
            } else {
                setActionConnection(3);
            }

        } else {
            // Also reached by the no-argument constructor's recipeId of 0.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * The isAdded check drops results that arrive after the fragment is removed, so views of a
     * gone fragment are not touched. Async state 1 shows progress, 2 is parsed if CheckAllApp
     * accepts it, and 3 or a non-positive id shows the error panel. Other positive ids change
     * nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 1520) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        /// wait
                        setActionConnection(1);
                        break;
                    case 2:
                        /// succeeded
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataBusiness(modelAsyncData.getStrJSON());
                        } else {
                            /// error
                            setActionConnection(3);
                        }
                        break;
                    case 3:
                        // error
                        setActionConnection(3);
                        break;
                }
            } else {
                // error
                setActionConnection(3);
            }
        }
    }


    private void resultSetDataBusiness(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // "result" holds either the string "NOT_DATA" or an array of rows; only a non-empty
            // array reaches the merge below.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                // not data
                isMoreData = false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);

                // An empty list takes the first-page path; otherwise the rows are appended and the
                // view scrolls to the first new row.
                if (arrayList.size() > 0) {
                    /// add data array
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    /// get array data
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // error
            setActionConnection(3);
        }
    }


    /**
     * Adds each row whose interestedId is not already present, including duplicates within the
     * same page, then binds a fresh adapter over the same list. If parsing fails partway, rows
     * added before the error stay in arrayList but the adapter is not rebuilt.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (checkItemArray(object.getInt("interestedId"))) {
                    arrayList.add(new ModelRecipeInterested(
                            object.getInt("interestedId"),
                            object.getInt("recipeId"),
                            object.getInt("userId"),
                            object.getString("userName"),
                            object.getString("userImage"),
                            object.getString("dateTime")
                    ));
                }
            }
            adapter = new RecyclerShowUserInterested(getActivity(), this::setDataInterested, arrayList);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
            // error
            setActionConnection(3);
        }
    }

    /**
     * row_id is the list size before appending, which is the index of the first new row. With 20
     * rows held and 10 new, the view scrolls to position 20.
     */
    private void resultListSize(JSONArray jsonArray, int row_id) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (checkItemArray(object.getInt("interestedId"))) {
                    arrayList.add(arrayList.size(), new ModelRecipeInterested(
                            object.getInt("interestedId"),
                            object.getInt("recipeId"),
                            object.getInt("userId"),
                            object.getString("userName"),
                            object.getString("userImage"),
                            object.getString("dateTime")
                    ));
                }
            }
            adapter = new RecyclerShowUserInterested(getActivity(), this::setDataInterested, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(row_id);

        } catch (JSONException e) {
            e.printStackTrace();
            // error
            setActionConnection(3);
        }
    }


    /**
     * Returns true when no held row has this interestedId, and always true for an empty list. It
     * scans the whole list each time, so a page of n rows added to m held rows costs about n×m
     * comparisons.
     */
    private synchronized boolean checkItemArray(int interestedId) {
        boolean check;
        if (arrayList.size() > 0) {
            check = true;
            for (ModelRecipeInterested modelRecipeInterested : arrayList) {
                if (modelRecipeInterested.getInterestedId() == interestedId) {
                    check = false;
                    break;
                }
            }
        } else {
            check = true;
        }

        return check;
    }


    /**
     * Keys other than the two handled here are ignored.
     */
    private void setDataInterested(String keyName, ModelRecipeInterested modelRecipeInterested) {
        if (CheckAllApp.checkBooStr(keyName)) {
            switch (keyName) {
                case "setEndList":
                    checkEndList();
                    break;
                case "setItemShowProfileUser":
                    if (modelRecipeInterested != null) {
                        // The callback gets the chosen row first, then "setCloseFrag" from
                        // setRemoveFrag, in that order.
                        interFaceRecipeInterested.onDataInterested(keyName, modelRecipeInterested);
                        setRemoveFrag();
                    }
                    break;
            }
        }
    }


    /**
     * Shows the "more" panel only when rows are already loaded and the last reply was not
     * "NOT_DATA"; tapping that panel loads the next page.
     */
    private void checkEndList() {
        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }


    /**
     * Notifies the callback before removing the fragment, using commit() rather than the
     * state-loss-tolerant commit used on re-creation.
     */
    private void setRemoveFrag() {
        interFaceRecipeInterested.onDataInterested("setCloseFrag", null);
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * The views go in the order progress, details, not-more, not-internet.
     */
    private void setActionConnection(int action) {
        // 0 => details - 1 => progress - 2 => more - 3 => send no - 4 => send end
        CheckViewAction.checkLinearSend(action, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }
}
