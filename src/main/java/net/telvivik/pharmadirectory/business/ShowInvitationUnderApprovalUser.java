/*
 * Lists the signed-in user's invitations that are still under approval. They are loaded page by
 * page from a server script and shown in a RecyclerView. onCreate wires the views and adapter and
 * makes the first request. setConnectionUserInvitation posts the user id and the count already
 * loaded, setDataAsync routes the async reply, and the result methods parse the JSON array into
 * the shared arrayList, skipping invitation ids already held, then rebind the adapter. The adapter
 * and the accept/reject fragment call back into setUserBusinessBranchInvitationAll with a key
 * string, and every change to the four status panels goes through setActionConnection.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowInvitationUnderApprovalUser extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet, linearDetails;
    private LinearLayout linearNotMore, linearProgress;
    private RecyclerShowInvitationUnderApprovalUser adapter;
    /**
     * Set back to true before every request and to false only when the server answers NOT_DATA;
     * checkEndList reads it to decide whether reaching the end of the list shows action 2.
     */
    private boolean isMoreData;
    /**
     * Taken from the launching intent's "intentId" extra, 0 when there are no extras, and only
     * handed on to the accept/reject fragment.
     */
    private int intentId;
    /**
     * Single list shared by every adapter instance created here; its size doubles as the paging
     * offset, so rows are only ever appended.
     */
    private final ArrayList<ModelBusinessBranchInvitation> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_invitation_under_approval_user);

        CheckAllApp.setWindowInsetsFllScreen(ShowInvitationUnderApprovalUser.this);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        if (getIntent().getExtras() != null) {
            intentId = getIntent().getExtras().getInt("intentId");
        } else {
            intentId = 0;
        }

        new CheckHandleBackPressed(this, 2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(ShowInvitationUnderApprovalUser.this));

        // The adapter starts on the still-empty list and gets this activity's dispatcher as its
        // callback, so list events arrive here as key strings.
        adapter = new RecyclerShowInvitationUnderApprovalUser(ShowInvitationUnderApprovalUser.this, this::setUserBusinessBranchInvitationAll, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;
        setConnectionUserInvitation();

        // Both panels retry the same request; because rowId is the current list size, a retry
        // after earlier pages asks for the next page rather than starting over.
        linearNotInternet.setOnClickListener(view -> setConnectionUserInvitation());
        linearDetails.setOnClickListener(view -> setConnectionUserInvitation());

    }


    @SuppressWarnings("all")
    private void setConnectionUserInvitation() {
        // Action 0 is applied before anything else, and isMoreData is reset so an earlier NOT_DATA
        // does not block later end-of-list handling.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(ShowInvitationUnderApprovalUser.this)){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(ShowInvitationUnderApprovalUser.this).userId()));
            // rowId is the offset of the next page: with 20 invitations already loaded the server
            // is asked for rows from 20 onward.
            hashMap.put("rowId", String.valueOf(arrayList.size()));
            // Key 150 tags this request; setDataAsync ignores any reply carrying another key.
            new SetAsyncDataServiceByHashMap(ShowInvitationUnderApprovalUser.this, this::setDataAsync, new ModelAsyncData(150,
                    new CheckVersionApp(ShowInvitationUnderApprovalUser.this).setSitUrl()+"businesses/invitation/showInvitationUnderApprovalByAffectedUserId.php", hashMap)).execute();
        } else {
            // Without a connection no request is made and action 3 is shown.
            setActionConnection(3);
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if(modelAsyncData!=null && modelAsyncData.getKeyId() == 150) {
            // asyncId 2 carries a body, which is parsed only if CheckAllApp.checkResultRequest
            // accepts it; 1 maps to action 1, while 3, a non-positive id or a rejected body all
            // end in action 3, and any other positive id changes nothing.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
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

    private void resultSetDataBusiness(String strJSON) {
        try{
            JSONObject jsonObject = new JSONObject(strJSON);
            // The "result" field holds either the text NOT_DATA or an array of invitations; any
            // other text makes getJSONArray throw and ends in action 3, and an empty array changes
            // no panel at all.
            if (!jsonObject.getString("result").equals("NOT_DATA")) {
                if (jsonObject.getJSONArray("result").length()>0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    // The first page builds the list, and later pages are appended and scrolled
                    // to.
                    if(arrayList.size()>0){
                        resultListSize(jsonArray,arrayList.size());
                    }else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }else {
                // NOT_DATA means there are no further rows, so reaching the end of the list no
                // longer triggers action 2.
                isMoreData = false;
                setActionConnection(4);
            }

        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectIntent = jsonArray.getJSONObject(i);
                // Rows whose invitationId is already in the list are skipped, so overlapping pages
                // add no duplicates. Every listed field is required: a missing one throws, which
                // keeps the rows added so far but leaves the adapter as it was.
                if (checkItemArray(jsonObjectIntent.getInt("invitationId"))) {
                    arrayList.add(new ModelBusinessBranchInvitation(
                            jsonObjectIntent.getInt("invitationId"),
                            jsonObjectIntent.getInt("adminId"),
                            jsonObjectIntent.getInt("userId"),
                            jsonObjectIntent.getInt("userActionId"),
                            jsonObjectIntent.getInt("businessId"),
                            jsonObjectIntent.getInt("branchId"),
                            jsonObjectIntent.getString("invitationType"),
                            jsonObjectIntent.getString("statusInvitation"),
                            jsonObjectIntent.getString("statusBusinessBranch"),
                            jsonObjectIntent.getString("userFunction"),
                            jsonObjectIntent.getString("userNameAdmin"),
                            jsonObjectIntent.getString("userImageAdmin"),
                            jsonObjectIntent.getString("userNameAffected"),
                            jsonObjectIntent.getString("userImageAffected"),
                            jsonObjectIntent.getString("userNameAction"),
                            jsonObjectIntent.getString("userImageAction"),
                            jsonObjectIntent.getString("firstBusinessName"),
                            jsonObjectIntent.getString("secondBusinessName"),
                            jsonObjectIntent.getString("iconBusiness"),
                            jsonObjectIntent.getString("statusBusiness"),
                            jsonObjectIntent.getString("firstBranchName"),
                            jsonObjectIntent.getString("secondBranchName"),
                            jsonObjectIntent.getString("resultUserBusiness"),
                            jsonObjectIntent.getString("resultUserBranch"),
                            jsonObjectIntent.getString("resultCountry"),
                            jsonObjectIntent.getString("resultProvince"),
                            jsonObjectIntent.getString("varDate"),
                            jsonObjectIntent.getString("varTime")));
                }
            }
            // A fresh adapter over the same list is set in place of the old one.
            adapter = new RecyclerShowInvitationUnderApprovalUser(ShowInvitationUnderApprovalUser.this, this::setUserBusinessBranchInvitationAll, arrayList);
            recyclerView.setAdapter(adapter);
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray,int size) {
        try{
            for (int i=0; i<jsonArray.length(); i++){
                JSONObject jsonObjectIntent = jsonArray.getJSONObject(i);
                if(checkItemArray(jsonObjectIntent.getInt("invitationId"))){
                    // Inserting at arrayList.size() appends, keeping older pages at the top.
                    arrayList.add(arrayList.size(),new ModelBusinessBranchInvitation(
                            jsonObjectIntent.getInt("invitationId"),
                            jsonObjectIntent.getInt("adminId"),
                            jsonObjectIntent.getInt("userId"),
                            jsonObjectIntent.getInt("userActionId"),
                            jsonObjectIntent.getInt("businessId"),
                            jsonObjectIntent.getInt("branchId"),
                            jsonObjectIntent.getString("invitationType"),
                            jsonObjectIntent.getString("statusInvitation"),
                            jsonObjectIntent.getString("statusBusinessBranch"),
                            jsonObjectIntent.getString("userFunction"),
                            jsonObjectIntent.getString("userNameAdmin"),
                            jsonObjectIntent.getString("userImageAdmin"),
                            jsonObjectIntent.getString("userNameAffected"),
                            jsonObjectIntent.getString("userImageAffected"),
                            jsonObjectIntent.getString("userNameAction"),
                            jsonObjectIntent.getString("userImageAction"),
                            jsonObjectIntent.getString("firstBusinessName"),
                            jsonObjectIntent.getString("secondBusinessName"),
                            jsonObjectIntent.getString("iconBusiness"),
                            jsonObjectIntent.getString("statusBusiness"),
                            jsonObjectIntent.getString("firstBranchName"),
                            jsonObjectIntent.getString("secondBranchName"),
                            jsonObjectIntent.getString("resultUserBusiness"),
                            jsonObjectIntent.getString("resultUserBranch"),
                            jsonObjectIntent.getString("resultCountry"),
                            jsonObjectIntent.getString("resultProvince"),
                            jsonObjectIntent.getString("varDate"),
                            jsonObjectIntent.getString("varTime")));
                }
            }
            adapter = new RecyclerShowInvitationUnderApprovalUser(ShowInvitationUnderApprovalUser.this,this::setUserBusinessBranchInvitationAll ,arrayList);
            recyclerView.setAdapter(adapter);
            // size is the count before this page, so the view jumps to the first new row: with 20
            // old rows plus 10 new, it scrolls to position 20.
            recyclerView.scrollToPosition(size);
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no loaded invitation has this id and false on the first match; an empty
     * list returns true.
     */
    private synchronized boolean checkItemArray(int projectId) {
        if(arrayList.size()>0) {
            for (ModelBusinessBranchInvitation list : arrayList) {
                if (list.getInvitationId() == projectId) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("all")
    private void setUserBusinessBranchInvitationAll(String keyId,ModelBusinessBranchInvitation modelBusinessBranchInvitation) {
        // Entry point for callbacks from the adapter and from AcceptedRejectInvitationByUserFrag;
        // keys that CheckAllApp.checkBooStr rejects are dropped.
        if (CheckAllApp.checkBooStr(keyId)){
            setUserBusinessBranchInvitation(keyId,modelBusinessBranchInvitation);
        }
    }

    private void setUserBusinessBranchInvitation(String keyId,ModelBusinessBranchInvitation modelBusinessBranchInvitation) {
        if (CheckAllApp.checkBooStr(keyId)) {
            switch (keyId) {
                case "setItemActionInvitation":
                    // The fragment opens only when several checks pass. The invitation, admin and
                    // user ids must be positive, and the user id must match the signed-in user.
                    // The type must fit the business and branch ids, the status must still be
                    // under approval, and CheckUserBusiness.checkStatusUserAll must accept the
                    // business-branch status. If any check fails, the event does nothing.
                    if (modelBusinessBranchInvitation != null && modelBusinessBranchInvitation.getInvitationId() > 0
                            && modelBusinessBranchInvitation.getAdminId() > 0 &&  modelBusinessBranchInvitation.getUserId() > 0
                            && new CheckUser(ShowInvitationUnderApprovalUser.this).userId() == modelBusinessBranchInvitation.getUserId()
                            && CheckDataBusiness.checkInvitationType(modelBusinessBranchInvitation.getBusinessId(),modelBusinessBranchInvitation.getBranchId(),modelBusinessBranchInvitation.getInvitationType())
                            && CheckDataBusiness.checkStatusInvitationUnder(modelBusinessBranchInvitation.getStatusInvitation())
                            && CheckUserBusiness.checkStatusUserAll(modelBusinessBranchInvitation.getStatusBusinessBranch())) {
                        getByFragment(new AcceptedRejectInvitationByUserFrag(this::setUserBusinessBranchInvitationAll, modelBusinessBranchInvitation, intentId));
                    }
                    break;
                // Sent when the list reaches its end; it only changes the panels and does not
                // fetch the next page.
                case "setEndList":
                    checkEndList();
                    break;
                // Sent after an invitation has been acted on; the screen closes rather than
                // refreshing the list.
                case "setEndAddOrUpdateData":
                        finish();
                    break;

            }
        }
    }

    private void checkEndList() {
        // Action 2 is shown only when something is loaded and the last reply was not NOT_DATA.
        if (arrayList.size()>0 && isMoreData){
            setActionConnection(2);
        }
    }


    private void getByFragment(Fragment fragment) {
        // Each call replaces whatever sits in the container frame, and the transaction is not
        // added to the back stack.
        if (fragment!=null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowInvitationUnderApprovalAffectedUserId, fragment).commit();
        }
    }

    private void setActionConnection(int action) {
        // Passes the code and the four panels to CheckViewAction.checkLinearSend, which sets their
        // visibility; the codes used in this activity are 0 to 4.
        CheckViewAction.checkLinearSend(action,linearProgress,linearDetails,linearNotMore,linearNotInternet);
    }

}
