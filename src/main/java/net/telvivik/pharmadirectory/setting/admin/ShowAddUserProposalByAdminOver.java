/*
 * Shows administrators a paged list of user proposals fetched from the server and lets them load
 * further pages. onCreate wires the views and an adapter that shares the activity's arraylist,
 * then startShowAddUserProposal checks the user's status and role and posts the user id with the
 * count of rows already held. The async task reports back through onSetGenAsync, whose phase
 * string drives the progress and retry panels in setSendDataAsync and, on success, hands the JSON
 * to resultShowAddUserProposal. New rows are appended without duplicate ids, and binding the last
 * row calls checkEndList, which reveals the panel whose click requests the next page.
 */
package net.telvivik.pharmadirectory.setting.admin;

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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.async_general.AsyncGenAll;
import net.telvivik.pharmadirectory.async_general.InterGenAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class ShowAddUserProposalByAdminOver extends AppCompatActivity implements InterGenAsync {

    /**
     * Key given to the async request and compared in onSetGenAsync, so only callbacks for this
     * request are handled here.
     */
    public static final String startShowAddUserProposal = "startShowAddUserProposal";

    RecyclerView recyclerView;
    RecyclerUpdateAddUserProposalByAdmin adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * linearNotInter is the retry panel, linearDetailsShow the load-more panel, linearProgressAll
     * the progress panel and linearNotMoreDataShow the end-of-data panel; the code only toggles
     * their visibility.
     */
    LinearLayout linearNotInter;
    LinearLayout linearDetailsShow;
    LinearLayout linearProgressAll;
    LinearLayout linearNotMoreDataShow;

    /**
     * True while more pages may exist; set true at each request and false when the server answers
     * NOT_DATA.
     */
    boolean notMoreData;
    /**
     * False while a request is running and true once it has ended in any way; checkEndList needs
     * it so the load-more panel does not appear during a request.
     */
    boolean checkProNotNet;

    /**
     * Single backing list, shared by reference with the adapter; its size is also the paging
     * offset sent as rowSize.
     */
    final ArrayList<ModelGeneral> arraylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_add_user_proposal_by_admin_over);

        setUpIdFindView();
        startShowAddUserProposal();
    }

    private void setUpIdFindView() {
        recyclerView = findViewById(R.id.listRecyclerAddUserProposalByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterAddUserProposalByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsAddUserProposalByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreAddUserProposalByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressAddUserProposalByAdminId);
        checkProNotNet = false;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter keeps this same list object, so rows added later appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = new RecyclerUpdateAddUserProposalByAdmin(arraylist);
        recyclerView.setAdapter(adapter);

        // Both panels run the same request: from the retry panel it repeats the last attempt, from
        // the load-more panel it fetches the rows after those already held, since rowSize comes
        // from the list size.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowAddUserProposal();
            }
        });

        linearDetailsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowAddUserProposal();
            }
        });
    }

    /**
     * Hides the progress, load-more and end panels before deciding. An inactive user, or one
     * without a positive id or for whom roleAdminOver is false, closes the activity; no network
     * shows the retry panel instead of sending.
     */
    private void startShowAddUserProposal() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Reset on every request, so the next reply decides again whether paging has ended.
        notMoreData = true;
        if (new CheckUser(this).checkUserActive()) {
            if (new CheckUser(this).userId() > 0 && new CheckUser(this).roleAdminOver()) {
                if (CheckAllApp.checkInternet(this)) {

                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
                    // number of rows already loaded, so the server returns the next page
                    hashMap.put("rowSize", String.valueOf(arraylist.size()));

                    // The request carries the startShowAddUserProposal key, and its reply is
                    // matched against that key in onSetGenAsync.
                    AsyncGenAll asyncCheckNowAll = new AsyncGenAll(startShowAddUserProposal, new CheckVersionApp(this).setSitUrl() + "checkUserAdmin/setShowAllProposalUserByAdmin.php", hashMap);
                    AsyncTaskAdminHashMap.AsyncTaskNowAdminHashMap checkNowByAdminHashMap = new AsyncTaskAdminHashMap.AsyncTaskNowAdminHashMap(this, asyncCheckNowAll);
                    checkNowByAdminHashMap.execute();
                } else {
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else {
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Ignores a null async object or a different key; otherwise passes the phase string and the
     * response text on.
     */
    @Override
    public void onSetGenAsync(AsyncGenAll generalAsync) {
        if (generalAsync != null &&
                generalAsync.getTypeGenKey() != null &&
                !generalAsync.getTypeGenKey().isEmpty() &&
                generalAsync.getTypeGenKey().equals(startShowAddUserProposal)) {
            setSendDataAsync(generalAsync.getAsyncGenStr().getName1(), generalAsync.getAsyncGenStr().getName2());
        }
    }

    /**
     * Phase onPre shows progress; onPost hides it and either parses the result or, if
     * checkResultRequest rejects it, shows the retry panel; onEmpty and a null or empty phase both
     * end at the retry panel. Any other phase string changes nothing. Every ending path sets
     * checkProNotNet true.
     */
    private void setSendDataAsync(String ok, String result) {
        if (ok != null && !ok.isEmpty()) {
            switch (ok) {
                case "onPre":
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);

                    if (SetAllMethodApp.checkResultRequest(result)) {
                        resultShowAddUserProposal(result);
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
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result key holds either the string NOT_DATA, which marks the end of paging, or an array
     * of rows; an empty array changes nothing. A non-empty list sends the page to resultListSize
     * so the view scrolls to the new rows, while an empty list sends it to resultListSizeZero.
     */
    private void resultShowAddUserProposal(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    if (arraylist.size() > 0) {
                        resultListSize(jsonArray, arraylist.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one ModelGeneral per row, skipping ids already present. If a row lacks a field the
     * loop stops on the exception; rows added before it stay in the list, but the adapter is not
     * notified and the notice is not updated.
     */
    private void resultListSizeZero(JSONArray jsonArray) {

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (checkItemArray(jsonObject.getInt("id"))) {
                    arraylist.add(new ModelGeneral(
                            new ModelInt
                                    (jsonObject.getInt("id")
                                            , jsonObject.getInt("userId"))
                            , new ModelStr(
                            jsonObject.getString("sandTypProposal")
                            , jsonObject.getString("titleProposal")
                            , jsonObject.getString("postProposal")
                            , jsonObject.getString("userName")
                            , jsonObject.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            // Updates the "proposalAdmin" notice. This runs only on the first page.
            CheckSettingAdmin.setUpdateNoticeAdmin(this, "proposalAdmin");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same row parsing as resultListSizeZero, used for later pages. listSize is the count before
     * this page, so with 20 rows held and 10 returned the view scrolls to position 20, the first
     * appended row.
     */
    private void resultListSize(JSONArray jsonArray, int listSize) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (checkItemArray(jsonObject.getInt("id"))) {
                    // Index arraylist.size() appends at the end, the same as add without an index.
                    arraylist.add(arraylist.size(), new ModelGeneral(
                            new ModelInt
                                    (jsonObject.getInt("id")
                                            , jsonObject.getInt("userId"))
                            , new ModelStr(
                            jsonObject.getString("sandTypProposal")
                            , jsonObject.getString("titleProposal")
                            , jsonObject.getString("postProposal")
                            , jsonObject.getString("userName")
                            , jsonObject.getString("varDate"))));
                }
            }
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(listSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan for a row whose first int equals id; returns true, meaning the row may be added,
     * when none matches, including on an empty list.
     */
    synchronized private boolean checkItemArray(int id) {

        boolean check = true;
        if (arraylist.size() > 0) {
            for (ModelGeneral mod : arraylist) {
                if (mod.getModelInt().getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    // shows the "load more" entry once the last item is bound and more data may exist
    private void checkEndList() {
        // All three must hold: rows exist, the server has not answered NOT_DATA, and no request is
        // running.
        if (arraylist.size() > 0 && notMoreData && checkProNotNet) {
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the activity's own list; as an inner class it calls the activity's checkEndList
     * and getString.
     */
    public class RecyclerUpdateAddUserProposalByAdmin extends RecyclerView.Adapter<RecyclerUpdateAddUserProposalByAdmin.MyViewHolder> {
        private final ArrayList<ModelGeneral> listProposal;

        public RecyclerUpdateAddUserProposalByAdmin(ArrayList<ModelGeneral> listProposal) {
            this.listProposal = listProposal;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_by_admin_proposal_and_reporting, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerUpdateAddUserProposalByAdmin.MyViewHolder holder, int position) {
            // Only binding the last position triggers checkEndList, and position 0 is excluded, so
            // with a single row the load-more panel is not shown from here.
            if (position > 0) {
                if (position == listProposal.size() - 1) {
                    checkEndList();
                }
            }
            // The ModelStr values are read back in the order they were passed when parsing: type,
            // title, body, user name, then date.
            checkSandTypProposal(holder, listProposal.get(position).getModelStr().getName1());
            holder.textTitleProposal.setText(
                    SetAllMethodApp.strLenEmp(getString(R.string.title_nota), listProposal.get(position).getModelStr().getName2()));

            holder.textPostProposal.setText
                    (SetAllMethodApp.strLenEmp(getString(R.string.post_nota) + "\n", listProposal.get(position).getModelStr().getName3()));

            holder.userName.setText
                    (SetAllMethodApp.strLenEmp(getString(R.string.by_name_nota), listProposal.get(position).getModelStr().getName4(), 150));

            holder.dateTime.setText
                    (SetAllMethodApp.strLenEmp(listProposal.get(position).getModelStr().getName5(), 150));
        }

        /**
         * Maps the four known type keys to their string after the ware_you_not text; an unknown,
         * null or empty key shows the ware_you_not text alone.
         */
        private void checkSandTypProposal(MyViewHolder holder, String proposal) {
            if (proposal != null && !proposal.isEmpty()) {
                switch (proposal) {
                    case "BadServiceOrContent":
                        holder.textSandTypProposal.setText
                                (SetAllMethodApp.strLenEmp(getString(R.string.ware_you_not), getString(R.string.bad_service)));
                        break;
                    case "doesNotWork":
                        holder.textSandTypProposal.setText
                                (SetAllMethodApp.strLenEmp(getString(R.string.ware_you_not), getString(R.string.does_not_work)));
                        break;
                    case "ReportingProblem":
                        holder.textSandTypProposal.setText
                                (SetAllMethodApp.strLenEmp(getString(R.string.ware_you_not), getString(R.string.reporting_problem)));
                        break;
                    case "Proposal":
                        holder.textSandTypProposal.setText
                                (SetAllMethodApp.strLenEmp(getString(R.string.ware_you_not), getString(R.string.Proposal)));
                        break;
                    default:
                        holder.textSandTypProposal.setText(getString(R.string.ware_you_not));
                        break;
                }
            } else {
                holder.textSandTypProposal.setText(getString(R.string.ware_you_not));
            }
        }

        @Override
        public int getItemCount() {
            return listProposal.size();
        }

        /**
         * Holds the five text views of one item so binding does not repeat findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textSandTypProposal;
            private final TextView userName;
            private final TextView textTitleProposal;
            private final TextView textPostProposal;
            private final TextView dateTime;

            MyViewHolder(View itemView) {
                super(itemView);
                textSandTypProposal = itemView.findViewById(R.id.textSandTypProposalByAdminId);
                userName = itemView.findViewById(R.id.nameUserAddProposalByAdminId);
                textTitleProposal = itemView.findViewById(R.id.textTitleProposalByAdminId);
                textPostProposal = itemView.findViewById(R.id.textPostProposalByAdminId);
                dateTime = itemView.findViewById(R.id.dateTimeProposalByAdminId);
            }
        }
    }

}
