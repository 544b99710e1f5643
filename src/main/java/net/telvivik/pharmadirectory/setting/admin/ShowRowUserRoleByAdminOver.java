/*
 * Shows an administrator a paged list of role changes that admins made to user accounts, loaded
 * from a server script. onCreate wires the views and an adapter over `arraylist`, then calls
 * startShowRoleUserByAdmin, which checks the signed-in user and the network and posts the current
 * row count. The reply comes back through onSetAsync to setSendDataAsync and resultShowSendProxy,
 * which append new rows and skip duplicate ids. Binding the last row calls checkEndList to offer a
 * further load, and taps on that panel or the no-connection panel reload through
 * checkCallProgress. Two shared flags steer this: `checkProNotNet` gates taps while a request
 * reports progress, and `notMoreData` turns false once the server answers NOT_DATA.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowRowUserRoleByAdminOver extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerRoleUserAdmin adapter;
    /**
     * Backing list that is shared by reference with every adapter built here; its size is sent as
     * rowSize, and rows are only ever appended.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    /**
     * Status panels: retry/load-more, no connection, no more rows, and progress;
     * startShowRoleUserByAdmin hides all but the no-connection one before each request.
     */
    private LinearLayout linearDetailsShow, linearNotInter, linearNotMoreDataShow, linearProgressAll;
    /**
     * checkProNotNet is false only between an onAsyncProgress and the next onAsyncPost or
     * onAsyncEmpty; notMoreData is true while further rows may still be offered.
     */
    private boolean checkProNotNet, notMoreData;
    /**
     * Type key that tags the request so onSetAsync can match its callbacks.
     */
    private static final String startShowRoleUser = "startShowRoleUser";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_row_user_role_by_admin_over);
        recyclerView = findViewById(R.id.listRecyclerUserRoleByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterUserRoleByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsUserRoleByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreUserRoleByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressUserRoleByAdminId);

        new CheckHandleBackPressed(this, 1).appBackPressed();

        // Starts true so the panels accept taps before any request has reported progress.
        checkProNotNet = true;

        LinearLayoutManager mLayoutManagerService = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManagerService);
        // The adapter holds the same list, so rows added later appear once an adapter is set
        // again.
        adapter = new RecyclerRoleUserAdmin(arraylist);
        recyclerView.setAdapter(adapter);


        // Both panels reload only when no request is in progress; otherwise checkCallProgress
        // shows a toast.
        linearNotInter.setOnClickListener(v -> {
            if (checkCallProgress()) {
                startShowRoleUserByAdmin();
            }
        });

        linearDetailsShow.setOnClickListener(v -> {
            if (checkCallProgress()) {
                startShowRoleUserByAdmin();
            }
        });
        // First load, sent with rowSize 0 because the list is still empty.
        startShowRoleUserByAdmin();
    }

    /**
     * Resets the panels, then either posts the request or closes the activity when the user is
     * inactive, has no positive id, or lacks the roleAdminOver permission.
     */
    private void startShowRoleUserByAdmin() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Re-armed on every request so the load-more panel can show again unless this reply is
        // NOT_DATA.
        notMoreData = true;
        if (new CheckUser(this).checkUserActive()) {
            if ((new CheckUser(this).userId() > 0) && new CheckUser(this).roleAdminOver()) {
                if (CheckAllApp.checkInternetToast(ShowRowUserRoleByAdminOver.this)) {
                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String, String> hashMapP = new HashMap<>();
                    hashMapP.put("userId", String.valueOf(new CheckUser(ShowRowUserRoleByAdminOver.this).userId()));
                    // rowSize tells the script how many rows are already shown; for example, after
                    // 20 rows it posts rowSize 20.
                    hashMapP.put("rowSize", String.valueOf(arraylist.size()));
                    // The result arrives through onSetAsync under the startShowRoleUser key.
                    new AsyncSetDataServiceByHashMap(ShowRowUserRoleByAdminOver.this, this::onSetAsync,
                            new ModelAsync(startShowRoleUser, new CheckVersionApp(ShowRowUserRoleByAdminOver.this).setSitUrl() + "checkUserAdmin/showRowUserRoleByAdminOver.php",
                                    hashMapP)).execute();
                } else {
                    // No network: the no-connection panel stays visible so the user can tap to
                    // retry.
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void onSetAsync(ModelAsync modelAsync) {
        // Callbacks with another type key are ignored.
        if (CheckAllApp.checkModelOnTypeKey(modelAsync)) {
            if (modelAsync.getTypeKey().equals(startShowRoleUser)) {
                setSendDataAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
            }
        }
    }

    /**
     * Handles the request phases: progress shows the spinner and blocks taps; post clears the
     * block and parses a valid result; an empty reply, an invalid result or a missing phase shows
     * the retry panel. Any other phase string changes nothing.
     */
    private void setSendDataAsync(String str_async, String str_result) {
        if (CheckAllApp.checkBooStr(str_async)) {
            if (str_async.equals("onAsyncPost")) {
                checkProNotNet = true;
                linearProgressAll.setVisibility(View.GONE);
                if (CheckAllApp.checkResultRequest(str_result)) {
                    resultShowSendProxy(str_result);
                } else {
                    linearNotInter.setVisibility(View.VISIBLE);
                }

            } else if (str_async.equals("onAsyncProgress")) {
                // Blocks the retry and load-more taps until a post or empty phase clears this flag
                // again.
                checkProNotNet = false;
                linearProgressAll.setVisibility(View.VISIBLE);

            } else if (str_async.equals("onAsyncEmpty")) {
                checkProNotNet = true;
                linearProgressAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "result" value is either the string NOT_DATA or an array of rows. An empty array changes
     * nothing, and a JSONException is only logged, leaving the list as it was.
     */
    private void resultShowSendProxy(String str_result) {
        try {
            JSONObject jsonObject = new JSONObject(str_result);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // From now on checkEndList no longer offers the load-more panel, until the next
                // request resets this flag.
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // A list that already has rows takes the append path, which also scrolls; the
                // first page takes the other path.
                if (arraylist.size() > 0) {
                    resultListSize(jsonArray, arraylist.size());
                } else {
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the empty list from the first page, rebinds the adapter, and only then calls
     * setUpdateNoticeAdmin with "rowAdminOver". A row with a missing key throws, which keeps the
     * rows added so far but skips both the rebind and the notice call.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Skips any id already in the list, so a repeated row from the server is not shown
                // twice.
                if (checkItemArray(object.getInt("id"))) {
                    // The ints become id, adminId, userId and the strings typeRole, role,
                    // adminName, userName, causeRole, varDate; the binder reads these back as
                    // getName1 to getName6.
                    arraylist.add(new ModelGeneral(
                            new ModelInt(object.getInt("id"), object.getInt("adminId"), object.getInt("userId")),
                            new ModelStr(object.getString("typeRole"), object.getString("role"),
                                    object.getString("adminName"), object.getString("userName"),
                                    object.getString("causeRole"), object.getString("varDate"))));
                }
            }
            adapter = new RecyclerRoleUserAdmin(arraylist);
            recyclerView.setAdapter(adapter);

            CheckSettingAdmin.setUpdateNoticeAdmin(ShowRowUserRoleByAdminOver.this, "rowAdminOver");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page and scrolls to sizeList, the old row count, which is the index of the
     * first new row. For example, with 20 rows shown and 10 received, it scrolls to index 20.
     */
    private void resultListSize(JSONArray jsonArray, int sizeList) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (checkItemArray(object.getInt("id"))) {
                    // Inserting at the current size appends to the end, keeping earlier rows and
                    // their positions.
                    arraylist.add(arraylist.size(),
                            new ModelGeneral(
                                    new ModelInt(object.getInt("id"), object.getInt("adminId"),
                                            object.getInt("userId")),
                                    new ModelStr(object.getString("typeRole"), object.getString("role"),
                                            object.getString("adminName"), object.getString("userName"),
                                            object.getString("causeRole"), object.getString("varDate"))));

                }
            }
            // Setting a new adapter rebinds from the top, so the scroll below brings the user back
            // to where the new rows start.
            adapter = new RecyclerRoleUserAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(sizeList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Returns true when no item with this id is in the list yet.
    private synchronized boolean checkItemArray(int periodicalId) {
        // Each call scans the whole list, so appending k rows to n existing ones costs about n
        // times k comparisons.
        if (arraylist.size() > 0) {
            for (ModelGeneral item : arraylist) {
                if (item.getModelInt().getId1() == periodicalId) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Inner, not static, so it can call the activity's getString and checkEndList.
     */
    public class RecyclerRoleUserAdmin extends RecyclerView.Adapter<RecyclerRoleUserAdmin.MyViewHolder> {
        private final ArrayList<ModelGeneral> listRoleAdmin;

        RecyclerRoleUserAdmin(ArrayList<ModelGeneral> listRoleAdmin) {
            this.listRoleAdmin = listRoleAdmin;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView typeRoleUserByAdmin, adminName, userName, roleUserUp, causeAdminUpRoleUser, dateTime;

            MyViewHolder(View view) {
                super(view);
                typeRoleUserByAdmin = view.findViewById(R.id.typeRoleUserByAdminId);
                adminName = view.findViewById(R.id.byUpUserNameRoleByAdminId);
                userName = view.findViewById(R.id.toNameUserRoleByAdminId);
                roleUserUp = view.findViewById(R.id.toTypeRoleUserByAdminId);
                causeAdminUpRoleUser = view.findViewById(R.id.causeAdminUpRoleUserByAdminId);
                dateTime = view.findViewById(R.id.dateTimeRoleUserByAdminId);

            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_show_user_role, parent, false);

            return new MyViewHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // Reaching the last row asks for the load-more panel; position 0 is excluded, so a
            // one-row list never triggers it.
            if (position > 0 && position == (listRoleAdmin.size() - 1)) {
                checkEndList();
            }
            // Action type, new role, acting admin, target user, date and cause come from getName1
            // to getName6 in that order.
            checkStrTypeRoleUser(holder, listRoleAdmin.get(position).getModelStr().getName1());
            checkRoleUp(holder, listRoleAdmin.get(position).getModelStr().getName2());
            holder.adminName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note),
                    listRoleAdmin.get(position).getModelStr().getName3(), 150));
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.user_this_action),
                    listRoleAdmin.get(position).getModelStr().getName4(), 150));
            holder.dateTime.setText(CheckAllApp.strLenEmp(listRoleAdmin.get(position).getModelStr().getName6(), 150));
            checkCauseRole(holder, listRoleAdmin.get(position).getModelStr().getName5());
        }

        @Override
        public int getItemCount() {
            return listRoleAdmin.size();
        }

        /**
         * Maps the action code to a localized label. An unlisted non-empty code sets no text, and
         * an empty or null code clears the view.
         */
        private void checkStrTypeRoleUser(MyViewHolder holder, String str_typeRole) {
            if (str_typeRole != null && !str_typeRole.isEmpty()) {
                switch (str_typeRole) {
                    case "upAdmin":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.up_admin));
                        break;
                    case "upOver":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.up_over));
                        break;
                    case "reduceOver":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.reduce_over));
                        break;
                    case "reduceUser":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.reduce_user));
                        break;
                    case "attended":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.block));
                        break;
                    case "activation":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.acti_vation));
                        break;
                    case "reactivate":
                        holder.typeRoleUserByAdmin.setText(getString(R.string.reacti_vate_email));
                        break;

                }
            } else {
                holder.typeRoleUserByAdmin.setText("");
            }
        }

        /**
         * A known role code is merged into the role note with its label. An unknown, empty or null
         * code shows the bare note.
         */
        private void checkRoleUp(MyViewHolder holder, String str_role) {
            if (str_role != null && !str_role.isEmpty()) {
                switch (str_role) {
                    case "userEnabled":
                        holder.roleUserUp.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role_up_note),
                                getString(R.string.user)));
                        break;
                    case "userOver":
                        holder.roleUserUp.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role_up_note),
                                getString(R.string.over_general)));
                        break;
                    case "adminTop":
                        holder.roleUserUp.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role_up_note),
                                getString(R.string.admin_general)));
                        break;
                    case "userNotEnabled":
                        holder.roleUserUp.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role_up_note),
                                getString(R.string.inactive)));
                        break;
                    case "userChilled":
                        holder.roleUserUp.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role_up_note),
                                getString(R.string.attended)));
                        break;

                    default:
                        holder.roleUserUp.setText(getString(R.string.sand_user_role_up_note));
                        break;
                }

            } else {
                holder.roleUserUp.setText(getString(R.string.sand_user_role_up_note));
            }
        }

        /**
         * Shows the reason only when it is not the literal "causeRole" and has at least 19
         * characters, so an 18-character reason stays hidden. Visibility is set in every branch
         * because holders are reused between rows.
         */
        private void checkCauseRole(MyViewHolder holder, String str_cause) {
            if (str_cause != null && !str_cause.isEmpty()) {
                if (!str_cause.equals("causeRole") && str_cause.length() >= 19) {
                    holder.causeAdminUpRoleUser.setText(MessageFormat.format("{0}\n{1}", getString(R.string.reason_note),
                            CheckAllApp.checkStrTrim(str_cause)));
                    holder.causeAdminUpRoleUser.setVisibility(View.VISIBLE);
                } else {
                    holder.causeAdminUpRoleUser.setText("");
                    holder.causeAdminUpRoleUser.setVisibility(View.GONE);
                }

            } else {
                holder.causeAdminUpRoleUser.setText("");
                holder.causeAdminUpRoleUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offers the load-more panel only when rows exist, the server has not said NOT_DATA, and no
     * request is in progress; it also hides the no-more-rows panel.
     */
    private void checkEndList() {
        if (arraylist.size() > 0 && notMoreData && checkProNotNet) {
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gate for the panel taps: it returns false and shows a long toast while a request is still in
     * progress.
     */
    private boolean checkCallProgress() {
        if (checkProNotNet) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.conn_get));
            return false;
        }
    }
}
