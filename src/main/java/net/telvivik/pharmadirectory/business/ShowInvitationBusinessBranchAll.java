/*
 * Shows a paged list of the user's business and branch invitations fetched from a server, with a
 * spinner that filters them by status. onCreate reads the intent extras, attaches one shared
 * arrayList to the RecyclerView adapter and asks for the first page. setConnectionUserInvitation
 * posts the request and sends the current list size as the paging offset; setDataAsync then routes
 * the reply to resultSetDataBusiness, which appends invitations not yet in the list and rebuilds
 * the adapter. The adapter and the cancel fragment call back into
 * setUserBusinessBranchInvitationAll with a command string. The four status layouts are switched
 * through numeric codes in setActionConnection.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowInvitationBusinessBranchAll extends AppCompatActivity {

    private TextView textNoteShowInvitation;
    private Spinner spinner;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private RecyclerView recyclerView;
    /**
     * Only one of these status layouts is meant to be visible at a time; setActionConnection
     * chooses among them by a numeric code. Taps on linearNotInternet and linearDetails both
     * re-send the request.
     */
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    private RecyclerShowInvitationAll adapter;
    /**
     * The same list instance is handed to every adapter built here, so clearing or appending to it
     * changes what the adapter shows. Its size is sent as rowId, which makes it the paging offset.
     */
    private final ArrayList<ModelBusinessBranchInvitation> arrayList = new ArrayList<>();
    /**
     * @statusInvitation >> Status filter sent with the request, empty for all or underApproval .
     * @invitationType >> Type of the invitations to show, business or branch or both .
     * @intentId >> Passed on to the cancel invitation screen .
     * @keyShowBusiness >> Decrypted key used to build the request url .
     */
    private String statusInvitation, invitationType, keyShowBusiness;
    private int intentId;
    /**
     * Set to false only when the server answers NOT_DATA; each new request sets it back to true.
     * checkEndList reads it to decide whether more pages can be offered.
     */
    private boolean isMoreData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_invitation_business_branch_all);

        /**
         * to set this screen Fits within
         */
        CheckAllApp.setWindowInsetsFllScreen(this);

        /**
         * get the id of the objects through the xml file
         */
        getRegisterId();
        /**
         * get the data that is appeared between the screens
         */
        if (getIntent().getExtras() != null) {

            // With no extras the fields fall back to 0 and empty strings, so the request below
            // still runs, but without a key and with no type filter.
            intentId = getIntent().getExtras().getInt("intentId");
            invitationType = getIntent().getExtras().getString("invitationType");
            // The key arrives encrypted and is decrypted before it is trimmed; only the decrypted
            // value is used to build the request URL.
            keyShowBusiness = CheckAllApp.checkStrTrim(CheckCrypto.getDeCrypto(getIntent().getExtras().
                    getString("keyShowBusiness")));
        } else {
            intentId = 0;
            invitationType = "";
            keyShowBusiness = "";
        }

        new CheckHandleBackPressed(ShowInvitationBusinessBranchAll.this, 2).appBackPressed();

        /**
         * create an object of type ArrayAdapter to show the data spinner.
         * pass the current context and the array values from the xml file.
         */
        adapterSpinner = ArrayAdapter.createFromResource(ShowInvitationBusinessBranchAll.this,
                R.array.select_send_invitation, android.R.layout.simple_spinner_item);
        // The spinner entries come from the select_send_invitation array resource. Their positions
        // map to the filter cases in getResultSearchSpinner.
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // ArrayAdapter returns the position as the item id, so postionId equals the
                // selected position. Position 0 reaches getResultSearchSpinner but triggers
                // nothing there.
                int postionId = (int) ShowInvitationBusinessBranchAll.this.adapterSpinner.getItemId(position);
                getResultSearchSpinner(postionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry, which getResultSearchSpinner ignores, so no
                // request is made.
                spinner.setSelection(0);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(ShowInvitationBusinessBranchAll.this));
        // Each callback from the adapter arrives as a command string with an invitation, and is
        // routed through setUserBusinessBranchInvitationAll.
        adapter = new RecyclerShowInvitationAll(ShowInvitationBusinessBranchAll.this,
                this::setUserBusinessBranchInvitationAll, arrayList);
        recyclerView.setAdapter(adapter);


        // The first load has no status filter. The spinner's position 0 does not load anything, so
        // this explicit call is what fills the list on start.
        statusInvitation = "";
        isMoreData = true;

        setCheckTextNoteShowInvitation(invitationType);

        setConnectionUserInvitation(invitationType, statusInvitation, keyShowBusiness);

        // Re-sends with the current filter and with the current list size as rowId. If 20 items
        // are loaded, for example, the next page is asked for from offset 20 and appended.
        linearNotInternet.setOnClickListener(view -> setConnectionUserInvitation(invitationType, statusInvitation, keyShowBusiness));
        linearDetails.setOnClickListener(view -> setConnectionUserInvitation(invitationType, statusInvitation, keyShowBusiness));

    }//end method


    private void getResultSearchSpinner(@NonNull final int postionId) {

        // Only positions 1 and 2 change the filter; 0 and any higher position leave the list and
        // the filter as they are.
        if (postionId > 0) {

            switch (postionId) {

                case 1:

                    statusInvitation = "";
                    setActionConnection(0);
                    isMoreData = true;
                    // The list is cleared before the request is sent, so rowId goes out as 0 and
                    // the new filter starts from its first page. The adapter is also rebuilt so
                    // the old rows disappear at once.
                    arrayList.clear();
                    adapter = new RecyclerShowInvitationAll(ShowInvitationBusinessBranchAll.this,
                            this::setUserBusinessBranchInvitationAll, arrayList);
                    recyclerView.setAdapter(adapter);
                    setConnectionUserInvitation(invitationType, statusInvitation, keyShowBusiness);

                    break;
                case 2:

                    // Position 2 limits the list to invitations whose status is underApproval;
                    // position 1 sends an empty status to fetch every status.
                    statusInvitation = "underApproval";
                    setActionConnection(0);
                    isMoreData = true;
                    arrayList.clear();
                    adapter = new RecyclerShowInvitationAll(ShowInvitationBusinessBranchAll.this,
                            this::setUserBusinessBranchInvitationAll, arrayList);
                    recyclerView.setAdapter(adapter);
                    setConnectionUserInvitation(invitationType, statusInvitation, keyShowBusiness);

                    break;
            }

        }//END_IF
    }//end method

    private void setCheckTextNoteShowInvitation(@NonNull final String strInvitationType) {
        // The title follows the exact values "business" and "branch". Any other value, or one that
        // CheckAllApp.checkBooStr rejects, gets the combined business and branch title.
        if (CheckAllApp.checkBooStr(strInvitationType)) {

            /**
             * || set the title of the page in terms of the invitation type or both
             */
            if (strInvitationType.equals("business")) {
                textNoteShowInvitation.setText(getString(R.string.invitation_business));
            } else if (strInvitationType.equals("branch")) {
                textNoteShowInvitation.setText(getString(R.string.invitation_branch));
            } else {
                textNoteShowInvitation.setText(getString(R.string.invitation_business_branch));
            }
        } else {
            textNoteShowInvitation.setText(getString(R.string.invitation_business_branch));
        }
    }//end method

    /**
     * )))))
     * set Connection data app about the user
     */
    private void setConnectionUserInvitation(@NonNull final String invitationType, @NonNull final String statusInvitation
            , @NonNull final String keyShowBusiness) {

        // The parameters shadow the fields of the same names; every call site here passes those
        // fields.
        setActionConnection(0);
        isMoreData = true;

        // Without a connection no request is sent and code 3 is shown, the same code used for
        // server and parse failures.
        if (CheckAllApp.checkInternetToast(ShowInvitationBusinessBranchAll.this)) {

            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(ShowInvitationBusinessBranchAll.this).userId()));
            // invitationType is sent only when it passes checkBooStr; when the key is left out,
            // the request is not filtered by type.
            if (CheckAllApp.checkBooStr(invitationType)) {
                hashMap.put("invitationType", invitationType);
            }//END_IF
            hashMap.put("statusInvitation", statusInvitation);
            // The list size is the offset of the next page. A filter change clears the list first,
            // so that request starts at 0.
            hashMap.put("rowId", String.valueOf(arrayList.size()));

            // The request is tagged with keyId 150 so that setDataAsync can tell its reply apart.
            // The URL is the site URL plus a path that CheckDataBusiness builds from the decrypted
            // key.
            new SetAsyncDataServiceByHashMap(ShowInvitationBusinessBranchAll.this, this::setDataAsync,
                    new ModelAsyncData(150, new CheckVersionApp(ShowInvitationBusinessBranchAll.this).setSitUrl() +
                            CheckDataBusiness.setUrlInvitationBusinessBranchAll(ShowInvitationBusinessBranchAll.this,
                                    keyShowBusiness), hashMap)).execute();
        } else {
            setActionConnection(3);
        }
    }//end method


    /**
     * )))))
     * setDataAsync
     */
    private void setDataAsync(final ModelAsyncData data) {

        if (data != null) {

            // Replies with any other keyId, and a null reply, are ignored and leave the screen in
            // its current state.
            if (data.getKeyId() == 150) {

                // asyncId 1 shows code 1, and 2 carries a body to check. Both 3 and any id of zero
                // or below show code 3, while a positive id above 3 changes nothing.
                if (data.getAsyncId() > 0) {

                    switch (data.getAsyncId()) {

                        case 1:

                            setActionConnection(1);

                            break;
                        case 2:

                            // The body is parsed only when CheckAllApp.checkResultRequest accepts
                            // it; otherwise code 3 is shown.
                            if (CheckAllApp.checkResultRequest(data.getStrJSON())) {
                                resultSetDataBusiness(data.getStrJSON());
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
    }//end method

    /**
     * )))))
     * resultSetDataBusiness
     */
    private void resultSetDataBusiness(@NonNull final String strJson) {

        try {

            final JSONObject jsonRequest = new JSONObject(strJson);
            // "result" holds either the string NOT_DATA or an array of invitations. On NOT_DATA,
            // isMoreData becomes false, so checkEndList stops offering further pages, and code 4
            // is shown.
            if (jsonRequest.getString("result").equals("NOT_DATA")) {

                isMoreData = false;
                setActionConnection(4);

            } else {
                // An empty array falls through without any change, so the status layout keeps
                // whatever was last set.
                if (jsonRequest.getJSONArray("result").length() > 0) {

                    final JSONArray jsonArray = jsonRequest.getJSONArray("result");
                    setActionConnection(0);
                    // An empty list means a first page, which takes the path that also runs
                    // CheckUserBusiness; a list that already has items takes the path that scrolls
                    // to the new rows.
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
    }//end method


    private void resultListSizeZero(@NonNull final JSONArray jsonArray) {

        try {

            // Rows whose invitationId is already listed are skipped, so a repeated page or
            // overlapping offsets add no duplicates. Each row needs every key read below, or a
            // JSONException is thrown.
            for (int a = 0; a < jsonArray.length(); a++) {

                final JSONObject jsonObject = jsonArray.getJSONObject(a);
                if (checkItemArray(jsonObject.getInt("invitationId"))) {
                    arrayList.add(arrayList.size(),
                            new ModelBusinessBranchInvitation(
                                    jsonObject.getInt("invitationId"), jsonObject.getInt("adminId"),
                                    jsonObject.getInt("userId"), jsonObject.getInt("userActionId"),
                                    jsonObject.getInt("businessId"), jsonObject.getInt("branchId"),
                                    jsonObject.getString("invitationType"), jsonObject.getString("statusInvitation"),
                                    jsonObject.getString("statusBusinessBranch"), jsonObject.getString("userFunction"),

                                    jsonObject.getString("userNameAdmin"), jsonObject.getString("userImageAdmin"),
                                    jsonObject.getString("userNameAffected"), jsonObject.getString("userImageAffected"),
                                    jsonObject.getString("userNameAction"), jsonObject.getString("userImageAction"),

                                    jsonObject.getString("firstBusinessName"), jsonObject.getString("secondBusinessName"),
                                    jsonObject.getString("iconBusiness"), jsonObject.getString("statusBusiness"),
                                    jsonObject.getString("firstBranchName"), jsonObject.getString("secondBranchName"),

                                    jsonObject.getString("resultUserBusiness"), jsonObject.getString("resultUserBranch"),
                                    jsonObject.getString("resultCountry"), jsonObject.getString("resultProvince")
                                    , jsonObject.getString("varDate"), jsonObject.getString("varTime")
                            ));
                }
            }

            // The adapter is replaced rather than notified, and it wraps the same arrayList.
            adapter = new RecyclerShowInvitationAll(ShowInvitationBusinessBranchAll.this,
                    this::setUserBusinessBranchInvitationAll, arrayList);
            recyclerView.setAdapter(adapter);

            // Runs only after a first page has been loaded into an empty list, never after later
            // pages.
            CheckUserBusiness.sharedShowInvitationBusinessUserAdmin(this, keyShowBusiness, invitationType);

        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException thrown part-way keeps the rows already added and shows code 3.
            setActionConnection(3);
        }
    }//end method

    /**
     * type is the list size before this page was added; after appending, the view scrolls there,
     * to the first new row. For example, 20 existing rows plus 10 new ones scroll to position 20.
     */
    private void resultListSize(@NonNull final JSONArray jsonArray, @NonNull final int type) {

        try {

            for (int a = 0; a < jsonArray.length(); a++) {

                JSONObject jsonObject = jsonArray.getJSONObject(a);
                if (checkItemArray(jsonObject.getInt("invitationId"))) {
                    arrayList.add(arrayList.size(),
                            new ModelBusinessBranchInvitation(
                                    jsonObject.getInt("invitationId"), jsonObject.getInt("adminId"),
                                    jsonObject.getInt("userId"), jsonObject.getInt("userActionId"),
                                    jsonObject.getInt("businessId"), jsonObject.getInt("branchId"),
                                    jsonObject.getString("invitationType"), jsonObject.getString("statusInvitation"),
                                    jsonObject.getString("statusBusinessBranch"), jsonObject.getString("userFunction"),

                                    jsonObject.getString("userNameAdmin"), jsonObject.getString("userImageAdmin"),
                                    jsonObject.getString("userNameAffected"), jsonObject.getString("userImageAffected"),
                                    jsonObject.getString("userNameAction"), jsonObject.getString("userImageAction"),

                                    jsonObject.getString("firstBusinessName"), jsonObject.getString("secondBusinessName"),
                                    jsonObject.getString("iconBusiness"), jsonObject.getString("statusBusiness"),
                                    jsonObject.getString("firstBranchName"), jsonObject.getString("secondBranchName"),

                                    jsonObject.getString("resultUserBusiness"), jsonObject.getString("resultUserBranch"),
                                    jsonObject.getString("resultCountry"), jsonObject.getString("resultProvince")
                                    , jsonObject.getString("varDate"), jsonObject.getString("varTime")
                            ));
                }
            }

            adapter = new RecyclerShowInvitationAll(ShowInvitationBusinessBranchAll.this, this::setUserBusinessBranchInvitationAll,
                    arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(type);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }//end method


    /**
     * returns false when an invitation with this id is already in the list
     */
    synchronized private boolean checkItemArray(@NonNull final int id) {

        // A linear scan over the whole list for each incoming row, so a page of k rows against n
        // existing ones costs about k times n comparisons.
        if (arrayList.size() > 0) {

            Iterator<ModelBusinessBranchInvitation> iterator = arrayList.iterator();
            while (iterator.hasNext()) {

                if (iterator.next().getInvitationId() == id) {
                    return false;
                }

            }
        }
        return true;
    }//end method

    /**
     * )))))
     * All user Business
     */
    private void setUserBusinessBranchInvitationAll(@NonNull final String strType, final ModelBusinessBranchInvitation invitationBusinessBranch) {

        // Both the adapter and CancelInvitationFrag call back through this method, which passes
        // any command that checkBooStr accepts to the dispatcher below.
        if (CheckAllApp.checkBooStr(strType)) {

            setUserBusinessBranchInvitation(strType, invitationBusinessBranch);
        }
    }//end method

    private void setUserBusinessBranchInvitation(@NonNull final String strType, final ModelBusinessBranchInvitation invitationBusinessBranch) {

        if (CheckAllApp.checkBooStr(strType)) {

            switch (strType) {

                // The cancel screen opens only for an invitation with positive invitation, admin,
                // user and business ids. Its type must match the business and branch ids, its
                // status must pass checkStatusInvitationUnder, and the current user must hold one
                // of the roles checked by roleUserAdminBusinessManagerBranchManager. If any check
                // fails, the tap does nothing.
                case "setItemCancelInvitation":

                    if (invitationBusinessBranch != null) {

                        if (invitationBusinessBranch.getInvitationId() > 0 && invitationBusinessBranch.getAdminId() > 0 &&
                                invitationBusinessBranch.getUserId() > 0 && invitationBusinessBranch.getBusinessId() > 0 &&
                                CheckDataBusiness.checkInvitationType(invitationBusinessBranch.getBusinessId(),
                                        invitationBusinessBranch.getBranchId(), invitationBusinessBranch.getInvitationType()) &&
                                CheckDataBusiness.checkStatusInvitationUnder(invitationBusinessBranch.getStatusInvitation()) &&
                                CheckUserBusiness.checkStatusUserAll(invitationBusinessBranch.getStatusBusinessBranch())) {

                            if (CheckUserBusiness.roleUserAdminBusinessManagerBranchManager(ShowInvitationBusinessBranchAll.this
                                    , invitationBusinessBranch)) {

                                // The fragment gets the same callback and intentId, so it can
                                // later send setEndAddOrUpdateData, which finishes this activity.
                                getByFragment(new CancelInvitationFrag(this::setUserBusinessBranchInvitationAll,
                                        invitationBusinessBranch, intentId));
                            }
                        }
                    }

                    break;
                // Sent when the list reaches its end; code 2 is shown only if rows exist and the
                // last reply was not NOT_DATA.
                case "setEndList":

                    checkEndList();

                    break;
                case "setEndAddOrUpdateData":

                    finish();

                    break;
            }
        }
    }//end method


    /****************************************************************************
     * check the status when the end of the list is reached to load more data
     ****************************************************************************/
    private void checkEndList() {

        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }//end method

    private void getByFragment(Fragment fragment) {

        if (fragment != null) {

            // replace swaps out any fragment already in the frame. commit schedules the
            // transaction, so it runs after this method returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowInvitationBusinessBranchAllId,
                    fragment).commit();
        }
    }

    /**
     * get the id of the objects through the xml file
     */
    private void getRegisterId() {

        textNoteShowInvitation = findViewById(R.id.textNoteShowInvitationAllId);
        spinner = findViewById(R.id.spinnerShowInvitationAllId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

    }

    /**
     * Every state change on this screen goes through this method, which passes the code and the
     * four status layouts to CheckViewAction.checkLinearSend.
     */
    private void setActionConnection(@NonNull final int action) {

        CheckViewAction.checkLinearSend(action, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }//end method
}
