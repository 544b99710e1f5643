/*
 * Shows administrators a paged list of drug error reports sent by users, fetched from the server
 * into a RecyclerView. onCreate wires the views and calls startShowAddUserInfoErrorDrug, which
 * checks that the user is active, has a positive id and holds the admin-or-over role, then posts
 * the user id and the current list size as rowSize. The async task reports back through
 * onSetGenAsync, whose phases switch the progress, no-internet and result panels. Parsed rows are
 * deduplicated by report id and appended to the one list shared with the adapter. When the last
 * row is bound and more data may exist, a details panel appears whose click requests the next
 * page.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.async_general.AsyncGenAll;
import net.telvivik.pharmadirectory.async_general.InterGenAsync;
import net.telvivik.pharmadirectory.check.CopyText;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAddUserInfoErrorDrugByAdminOver extends AppCompatActivity implements InterGenAsync {

    /**
     * Tags this screen's async requests; onSetGenAsync ignores any callback whose key differs from
     * it.
     */
    public static final String startShowAddUserInfoErrorDrug = "startShowAddUserInfoErrorDrug";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_add_user_info_error_drug_by_admin_over);

        recyclerView = findViewById(R.id.listRecyclerAddUserInfoErrorDrugByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterAddUserInfoErrorDrugByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsAddUserInfoErrorDrugByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreAddUserInfoErrorDrugByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressAddUserInfoErrorDrugByAdminId);

        // Starts false so checkEndList cannot show the load-more panel before the first request
        // has finished.
        checkProNotNet = false;

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // The adapter receives the same arraylist instance, so rows appended later become visible
        // after notifyDataSetChanged without handing over a new list.
        adapter = new RecyclerUpdateAddUserInfoErrorDrugByAdmin(arraylist);
        recyclerView.setAdapter(adapter);

        // The retry panel and the load-more panel both call the same loader; because rowSize comes
        // from the list size, either click continues from where the list ended.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowAddUserInfoErrorDrug();
            }
        });

        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowAddUserInfoErrorDrug();
            }
        });

        startShowAddUserInfoErrorDrug();

    }

    private void startShowAddUserInfoErrorDrug() {
        // All status panels are hidden before each attempt, so only the outcome of this attempt
        // decides which one shows.
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);

        // Reset to true on every attempt so that an earlier NOT_DATA answer does not keep the
        // load-more panel hidden for good.
        notMoreData = true;

        // A failure of any of the three user checks closes the screen, while a missing connection
        // only shows the retry panel.
        if (new CheckUser(this).checkUserActive()) {
            if (new CheckUser(this).userId() > 0) {
                if (new CheckUser(this).roleAdminOver()) {
                    if (CheckAllApp.checkInternet(this)) {

                        linearNotInter.setVisibility(View.GONE);

                        HashMap<String, String> hashMapSendServer = new HashMap<>();

                        hashMapSendServer.put("userId"
                                , String.valueOf(new CheckUser(this).userId()));
                        // Sends how many rows are already held, for example "20" after one page of
                        // twenty rows, or "0" on the first load.
                        hashMapSendServer.put("rowSize", String.valueOf(arraylist.size()));

                        // The answer returns through onSetGenAsync tagged with
                        // startShowAddUserInfoErrorDrug, in phases carried by the async result.
                        new AsyncTaskAdminHashMap.AsyncTaskNowAdminHashMap(this
                                , new AsyncGenAll(startShowAddUserInfoErrorDrug
                                , new CheckVersionApp(this).setSitUrl()
                                + "checkUserAdmin/setErrorDrugUserInfoByAdmin.php"
                                , hashMapSendServer)).execute();

                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    LinearLayout linearNotInter;
    LinearLayout linearDetailsShow;
    LinearLayout linearNotMoreDataShow;
    LinearLayout linearProgressAll;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerUpdateAddUserInfoErrorDrugByAdmin adapter;

    /**
     * True while the server may still have rows; only a NOT_DATA answer sets it to false.
     */
    boolean notMoreData;
    /**
     * False while a request is running (set on onPre), true after onPost, onEmpty or a callback
     * without a phase.
     */
    boolean checkProNotNet;

    /**
     * Holds every loaded report in display order and is shared with the adapter.
     */
    final ArrayList<ModelGeneral> arraylist = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSetGenAsync(AsyncGenAll model) {
        // Callbacks with a null model or another key are dropped; name1 carries the phase and
        // name2 the response body.
        if (model != null) {
            if (model.getTypeGenKey() != null && !model.getTypeGenKey().isEmpty()) {
                if (model.getTypeGenKey().equals(startShowAddUserInfoErrorDrug)) {
                    setSendDataAsync(model.getAsyncGenStr().getName1()
                            , model.getAsyncGenStr().getName2());
                }
            }
        }
    }

    private void setSendDataAsync(String textInfo, String resultData) {
        if (textInfo != null && !textInfo.isEmpty()) {
            // A phase string other than these three falls through the switch and changes nothing.
            switch (textInfo) {
                case "onPre":
                    checkProNotNet = false;

                    linearProgressAll.setVisibility(View.VISIBLE);

                    break;
                case "onPost":
                    checkProNotNet = true;

                    linearProgressAll.setVisibility(View.GONE);

                    // A response that fails checkResultRequest is treated like a network failure
                    // and shows the retry panel.
                    if (SetAllMethodApp.checkResultRequest(resultData)) {
                        resultShowAddUserInfoErrorDrug(resultData);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }

                    break;
                case "onEmpty":
                    checkProNotNet = true;

                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);

                    break;
            }
        } else {
            // A null or empty phase is handled like onEmpty, so the screen never stays stuck on
            // the progress panel.
            checkProNotNet = true;

            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    private void resultShowAddUserInfoErrorDrug(String resultJson) {

        try {
            JSONObject jsonObject = new JSONObject(resultJson);
            // "result" is either the string NOT_DATA or an array; getString on an array yields its
            // JSON text, so the comparison fails and the array branch runs. Any other shape throws
            // JSONException, which is caught and leaves the panels as they are.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // Stops checkEndList from offering another page.
                notMoreData = false;
            } else {
                // An empty array changes nothing: the list stays as it was and notMoreData stays
                // true.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray array = jsonObject.getJSONArray("result");
                    // The first page goes through resultListSizeZero, later pages through
                    // resultListSize.
                    if (arraylist.size() > 0) {
                        resultListSize(array, arraylist.size());
                    } else {
                        resultListSizeZero(array);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills an empty list with the first page and then updates the "errorAdmin" notice through
     * CheckSettingAdmin.setUpdateNoticeAdmin. Only the first page does this; later pages go
     * through resultListSize.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int x = 0; x < jsonArray.length(); x++) {
                JSONObject object = jsonArray.getJSONObject(x);
                // Reports whose id is already in the list are skipped, so overlapping pages add no
                // duplicates.
                if (checkItemArray(object.getInt("id"))) {
                    arraylist.add(new ModelGeneral(new ModelInt(object.getInt("id")
                            , object.getInt("userId"), object.getInt("drugId"))
                            , new ModelStr(object.getString("titleDrugError")
                            , object.getString("postDrugError"), object.getString("userName")
                            , object.getString("varDate"))));
                }
            }
            // Notified once after the whole page rather than once per row.
            adapter.notifyDataSetChanged();

            CheckSettingAdmin.setUpdateNoticeAdmin(this, "errorAdmin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page and scrolls to its first new row.
     */
    private void resultListSize(JSONArray jsonArray, int sizeLast) {
        try {
            for (int x = 0; x < jsonArray.length(); x++) {
                JSONObject object = jsonArray.getJSONObject(x);
                if (checkItemArray(object.getInt("id"))) {
                    // Inserting at index arraylist.size() appends at the end, the same as a plain
                    // add.
                    arraylist.add(arraylist.size(), new ModelGeneral(new ModelInt(object.getInt("id")
                            , object.getInt("userId"), object.getInt("drugId"))
                            , new ModelStr(object.getString("titleDrugError")
                            , object.getString("postDrugError"), object.getString("userName")
                            , object.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            // sizeLast is the count before appending and so the index of the first new row: with
            // 20 rows and 20 new ones the list grows to 40 and scrolls to index 20.
            recyclerView.scrollToPosition(sizeLast);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no loaded report has this id; the scan is linear, so each page costs rows
     * times list size comparisons.
     */
    private synchronized boolean checkItemArray(int id) {
        boolean check = true;
        if (arraylist.size() > 0) {
            for (ModelGeneral model : arraylist) {
                if (model.getModelInt().getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Shows the load-more panel only when rows exist, no NOT_DATA has come since the last request,
     * and no request is running.
     */
    private void checkEndList() {
        if (arraylist.size() > 0) {
            if (notMoreData) {
                if (checkProNotNet) {
                    linearNotMoreDataShow.setVisibility(View.GONE);
                    linearDetailsShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Null or empty report text is ignored, so nothing is copied.
     */
    private void setCopyPost(String post) {
        if (post != null && !post.isEmpty()) {
            CopyText.setCopyStr(this, post);
        }
    }

    /**
     * Opens the drug editor only when the drug id is positive and SetDrugSQLite finds a matching
     * row for it.
     */
    private void setShowRowDataDrug(int drugId) {
        if (drugId > 0) {
            if (SetDrugSQLite.checkDrugId(this, drugId) > 0) {
                Intent intent = new Intent(this, UpdateAllDrugByAdminAndOverOnly.class);
                // UpdateAllDrugByAdminAndOverOnly reads the drug id and the update mode from these
                // two extras.
                intent.putExtra("idKeyIntent", drugId);
                intent.putExtra("keyTypeIntent", "updateDrugSQLAppIntent");
                startActivity(intent);
            }
        }
    }

    /**
     * Binds each report to a row with its title, text, author and date, and offers actions to open
     * the drug or copy the text.
     */
    public class RecyclerUpdateAddUserInfoErrorDrugByAdmin
            extends RecyclerView.Adapter<RecyclerUpdateAddUserInfoErrorDrugByAdmin.MyViewHolder> {

        /**
         * The same list object as the activity's arraylist, so its size always matches what has
         * been loaded.
         */
        private final ArrayList<ModelGeneral> listInfoError;

        public RecyclerUpdateAddUserInfoErrorDrugByAdmin(ArrayList<ModelGeneral> list) {
            listInfoError = list;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private final TextView textTitleInfoError;
            private final TextView textPostInfoError;

            private final TextView dateTime;
            private final TextView userName;

            private final LinearLayout linearShowDrug;
            private final LinearLayout linearCopyPost;

            MyViewHolder(View view) {
                super(view);

                userName = view.findViewById(R.id.nameUserAddInfoErrorByAdminId);

                textTitleInfoError = view.findViewById(R.id.textTitleAddInfoErrorByAdminId);
                textPostInfoError = view.findViewById(R.id.textPostAddInfoErrorByAdminId);

                dateTime = view.findViewById(R.id.dateTimeAddInfoErrorByAdminId);
                linearShowDrug = view.findViewById(R.id.linearShowDrugAddInfoErrorByAdminId);
                linearCopyPost = view.findViewById(R.id.linearCopyPostAddInfoErrorByAdminId);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View textView =
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.recycler_add_user_info_error_drug, parent, false);
            return new MyViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Binding the last row of a list with more than one row asks checkEndList whether to
            // offer another page; a single-row list never triggers it.
            if (position > 0) {
                if (position == (listInfoError.size() - 1)) {
                    checkEndList();
                }
            }

            //Set Title
            holder.textTitleInfoError.setText(SetAllMethodApp.strLenEmp(getString(R.string.title_nota)
                    , listInfoError.get(position).getModelStr().getName1()));

            //Set Post
            holder.textPostInfoError.setText(SetAllMethodApp.strLenEmp(getString(R.string.post_nota) + "\n"
                    , listInfoError.get(position).getModelStr().getName2()));

            //Set User Name
            holder.userName.setText(SetAllMethodApp.strLenEmp(getString(R.string.by_name_nota)
                    , listInfoError.get(position).getModelStr().getName3(), 150));

            //Set Var Date
            holder.dateTime.setText(SetAllMethodApp.strLenEmp(listInfoError.get(position)
                    .getModelStr().getName4(), 150));

            //Show Drug This Error
            holder.linearShowDrug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The listener uses the position captured at bind time; id3 holds the reported
                    // drug id, and only positive ids are passed on.
                    if (listInfoError.get(position).getModelInt().getId3() > 0) {
                        setShowRowDataDrug(listInfoError.get(position).getModelInt().getId3());
                    }

                }
            });

            //Copy Post Info Error
            holder.linearCopyPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies name2, the report's postDrugError text.
                    setCopyPost(listInfoError.get(position).getModelStr().getName2());
                }
            });

        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count includes every row appended before the last
            // notify.
            return listInfoError.size();
        }

    }

}
