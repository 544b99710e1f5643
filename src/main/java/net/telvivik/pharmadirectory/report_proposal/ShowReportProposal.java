/*
 * Shows a list of report and proposal entries to users whose role passes roleAdminOver, loading
 * them from the server in batches and opening the record each entry points to. onCreate builds the
 * adapter, checks the role and sends the first request. setConnectionData posts the user id and an
 * offset to the server, and setDataAsync routes the answer to the parsing methods. Those methods
 * append new rows to the shared arrayList and rebuild the adapter. The adapter calls back into
 * setDataReportProposal with a command string, which loads more rows, opens a profile or opens the
 * linked record by its tableDataType.
 */
package net.telvivik.pharmadirectory.report_proposal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.business.CheckDataBusiness;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelReportProposal;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.recipes.CheckDataRecipe;
import net.telvivik.pharmadirectory.setting.company.address_proxy.ShowAddUpdateBranchProxyByAdmin;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobByAdmin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowReportProposal extends AppCompatActivity {

    private RecyclerView recyclerView;

    /**
     * The one list handed to every adapter built here. Rows are only appended, never removed or
     * cleared here, and checkItemArray keeps reportProposalId unique. Its size is also the offset
     * sent to the server as rowId.
     */
    private final ArrayList<ModelReportProposal> arrayList = new ArrayList<>();

    private RecyclerShowReportProposal adapter;

    /**
     * The four panels are switched together through setActionConnection. CheckViewAction decides
     * which panel each action id shows.
     */
    private LinearLayout linearProgress, linearNotInternet, linearDetails, linearNotMore;

    /**
     * Set to true before each request and false once the server answers NOT_DATA. checkEndList
     * reads it so the end of the list stops asking for more. A later tap on a panel calls
     * setConnectionData, which sets it back to true.
     */
    private boolean isMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_report_proposal);
        CheckAllApp.setWindowInsetsFllScreen(this);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        //LinearLayout
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        //method Back Pressed
        new CheckHandleBackPressed(this, 2).appBackPressed();
        //RecyclerView
        setRecyclerView();
        //check Connection Data
        checkConnectionData();
        //Not Internet Or Load Data
        linearNotInternet.setOnClickListener(v -> setConnectionData());
        linearDetails.setOnClickListener(v -> setConnectionData());
    }

    //set Recycler View
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets setDataReportProposal as its callback and passes back a command string
        // with the tapped item, or null when the item is not needed.
        adapter = new RecyclerShowReportProposal(this, this::setDataReportProposal, arrayList);
        recyclerView.setAdapter(adapter);
    }

    //check Connection Data
    private void checkConnectionData() {
        isMoreData = true;
        // A user who fails the role check gets a toast and the activity closes before any request
        // is sent.
        boolean isRoleUpload = new CheckUser(this).roleAdminOver();
        if (isRoleUpload) {
            setConnectionData();
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
        }
    }

    //Set Connection Data
    private void setConnectionData() {
        // Action 0 is shown first and is replaced by 3 when there is no connection.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
            // Offset equals the rows already held: the first call sends "0", and after 20 rows are
            // loaded the next call sends "20".
            hashMap.put("rowId", String.valueOf(arrayList.size()));

            // Key 1111 tags this request, and setDataAsync ignores any result carrying another
            // key.
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync
                    , new ModelAsyncData(1111, new CheckVersionApp(this).setSitUrl() +
                    "reportProposal/showReportProposalAll.php", hashMap)).execute();
        } else {
            setActionConnection(3);
        }
    }

    //set Data Async From ModelAsyncData
    private void setDataAsync(ModelAsyncData async) {
        // A null result or a different key is dropped silently and leaves the view in its current
        // state.
        if (async != null && async.getKeyId() == 1111) {
            // asyncId 1 shows action 1, 2 carries a payload to parse, and 3 or any value of zero
            // or below shows action 3. Other positive ids match no case and change nothing.
            if (async.getAsyncId() > 0) {
                switch (async.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        // The payload is parsed only if checkResultRequest accepts it. Otherwise
                        // action 3 is shown.
                        if (CheckAllApp.checkResultRequest(async.getStrJSON())) {
                            resultSetDataProposal(async.getStrJSON());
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

    //result Set Data Proposal
    private void resultSetDataProposal(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // "result" holds either the marker NOT_DATA or an array of rows. A missing key or
            // other JSON error is caught below and shows action 3.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                // An empty array changes nothing: the view stays at action 0 and isMoreData stays
                // true.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray json = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    // An empty list takes the first-fill path, which also runs the shared update.
                    // A non-empty list takes the append path, which scrolls to the new rows.
                    if (arrayList.size() > 0) {
                        resultListSize(json, arrayList.size());
                    } else {
                        resultListSizeZero(json);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    //result ListSize Zero
    private void resultListSizeZero(JSONArray json) {
        try {
            for (int jsonI = 0; jsonI < json.length(); jsonI++) {
                JSONObject jsonObject = json.getJSONObject(jsonI);

                // Rows whose id is already in the list are skipped, so a repeated batch adds
                // nothing.
                if (checkItemArray(jsonObject.getInt("reportProposalId"))) {
                    arrayList.add(new ModelReportProposal(
                            jsonObject.getInt("reportProposalId")
                            , jsonObject.getInt("userId")
                            , jsonObject.getInt("tableFirstId")
                            , jsonObject.getInt("tableSecondId")
                            , jsonObject.getString("title")
                            , jsonObject.getString("post")
                            , jsonObject.getString("reportProposalType")
                            , jsonObject.getString("tableDataType")
                            , jsonObject.getString("userName")
                            , jsonObject.getString("userImage")
                            , jsonObject.getString("varDate")
                            , jsonObject.getString("varTime")
                    ));
                }
            }
            // A new adapter is built over the same list instead of notifying the old one.
            adapter = new RecyclerShowReportProposal(this, this::setDataReportProposal, arrayList);
            recyclerView.setAdapter(adapter);
            //update Proposal
            CheckSharedReportProposal.equalsUpdateRowMainReportProposal(this);
        } catch (JSONException e) {
            // A missing or mistyped field in any row stops the loop. Rows added before it stay in
            // arrayList, and the view switches to action 3.
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    //result ListSize
    private void resultListSize(JSONArray json, int sizeList) {
        try {
            for (int jsonI = 0; jsonI < json.length(); jsonI++) {
                JSONObject jsonObject = json.getJSONObject(jsonI);

                if (checkItemArray(jsonObject.getInt("reportProposalId"))) {
                    // Inserting at index arrayList.size() is a plain append to the end.
                    arrayList.add(arrayList.size(), new ModelReportProposal(
                            jsonObject.getInt("reportProposalId")
                            , jsonObject.getInt("userId")
                            , jsonObject.getInt("tableFirstId")
                            , jsonObject.getInt("tableSecondId")
                            , jsonObject.getString("title")
                            , jsonObject.getString("post")
                            , jsonObject.getString("reportProposalType")
                            , jsonObject.getString("tableDataType")
                            , jsonObject.getString("userName")
                            , jsonObject.getString("userImage")
                            , jsonObject.getString("varDate")
                            , jsonObject.getString("varTime")
                    ));
                }
            }
            adapter = new RecyclerShowReportProposal(this, this::setDataReportProposal, arrayList);
            recyclerView.setAdapter(adapter);
            // The old size is the index of the first new row. With 20 rows held before, it scrolls
            // to position 20, the first row of the new batch.
            recyclerView.scrollToPosition(sizeList);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    //check Item Array
    private synchronized boolean checkItemArray(int reportProposalId) {
        if (arrayList.size() > 0) {
            for (ModelReportProposal get : arrayList) {
                if (get.getReportProposalId() == reportProposalId) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    //set Data Report Proposal
    private void setDataReportProposal(String proposal, ModelReportProposal reportProposal) {
        // Only acts when CheckAllApp.checkBooStr accepts the command. Any command string not
        // listed below is ignored.
        if (CheckAllApp.checkBooStr(proposal)) {
            switch (proposal) {
                case "setEndList":
                    checkEndList();
                    break;
                case "setItemShowProfileUser":
                    // A profile opens only for a non-null item with a positive user id.
                    if (reportProposal != null) {
                        if (reportProposal.getUserId() > 0) {
                            CheckProfileUser.setIntentShowProfileUserByPerson(this, reportProposal.getUserId());
                        }
                    }
                    break;
                case "setItemShowDataReportProposal":
                    checkShowDataReportProposal(reportProposal);
                    break;
            }
        }
    }

    //check Show Data Report Proposal
    private void checkShowDataReportProposal(ModelReportProposal reportProposal) {
        // The role is checked again on every tap. A user who fails it gets a toast and the
        // activity closes.
        boolean isAdmin = new CheckUser(this).roleAdminOver();
        if (isAdmin) {

            if (reportProposal != null) {
                // Needs a positive proposal id, a positive tableFirstId and an accepted
                // tableDataType. tableSecondId may be zero and is read only by the branch and
                // comment cases.
                if (reportProposal.getReportProposalId() > 0
                        && reportProposal.getTableFirstId() > 0
                        && CheckAllApp.checkBooStr(reportProposal.getTableDataType())) {

                    // Each tableDataType opens its own screen. "general" and any unknown type only
                    // show the not_data toast.
                    switch (reportProposal.getTableDataType()) {
                        case "tableDrug":
                            setShowRowDataDrug(reportProposal.getTableFirstId());
                            break;
                        case "tableBusiness":
                            showShowBusiness(reportProposal.getTableFirstId());
                            break;
                        case "tableBusinessBranch":
                            showShowBusinessBranchId(reportProposal.getTableFirstId(), reportProposal.getTableSecondId());
                            break;
                        case "tableVacanciesJob":
                            setShowAdminVacanciesJobByAdmin(reportProposal.getTableFirstId());
                            break;
                        case "tableRecipeDrug":
                            // A recipe entry opens with comment id 0, while tableRecipeComment
                            // passes tableSecondId as the comment.
                            showShowRecipeComment(reportProposal.getTableFirstId(), 0);
                            break;
                        case "tableRecipeComment":
                            showShowRecipeComment(reportProposal.getTableFirstId(), reportProposal.getTableSecondId());
                            break;
                        case "tableAddressProxyBranch":
                            setUpdateAddressProxyBranch(reportProposal.getTableFirstId());
                            break;
                        case "tableAddressProxy":
                            setUpdateAddressProxy(reportProposal.getTableFirstId());
                            break;
                        case "tableAdsPaid":
                            CheckAdsPaid.intentShowAdPaidMainByAdsIdByAdmin(this, reportProposal.getTableFirstId(), 1, false);
                            break;
                        case "general":
                        default:
                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                    }

                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                }
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
            finish();
        }
    }

    //set Show RowData Drug
    private void setShowRowDataDrug(int proposalId) {
        // Opens the drug screen only if SetDrugSQLite.checkDrugId returns above zero for this id.
        // The short-circuit skips the lookup for ids of zero or below.
        boolean isShowDrug = proposalId > 0 && SetDrugSQLite.checkDrugId(this, proposalId) > 0;
        if (isShowDrug) {
            Intent intent = new Intent(this, UpdateAllDrugByAdminAndOverOnly.class);
            intent.putExtra("idKeyIntent", proposalId);
            // The target screen receives the drug id under "idKeyIntent" and the mode string under
            // "keyTypeIntent".
            intent.putExtra("keyTypeIntent", "updateDrugSQLAppIntent");
            startActivity(intent);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //set Update Address Proxy
    private void setUpdateAddressProxy(int proposalId) {
        if (proposalId > 0) {
            // Nothing opens when checkInternetToast returns false.
            if (CheckAllApp.checkInternetToast(this)) {//check Internet
                Intent intent = new Intent(this, ShowAddUpdateBranchProxyByAdmin.class);
                intent.putExtra("proxyId", proposalId);
                startActivity(intent);
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //set Update Address Proxy Branch
    private void setUpdateAddressProxyBranch(int proposalId) {
        if (proposalId > 0) {
            // Opens the same screen with the same "proxyId" extra as setUpdateAddressProxy, so
            // both types reach it the same way.
            if (CheckAllApp.checkInternetToast(this)) {//check Internet
                Intent intent = new Intent(this, ShowAddUpdateBranchProxyByAdmin.class);
                intent.putExtra("proxyId", proposalId);
                startActivity(intent);
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //set Show Admin Vacancies Job By Admin
    private void setShowAdminVacanciesJobByAdmin(int proposalId) {
        if (proposalId > 0){
            // As with the proxy screens, the job screen opens only when checkInternetToast returns
            // true, and it gets the id under "vacanciesJobId".
            if (CheckAllApp.checkInternetToast(this)){
                Intent intent = new Intent(this, ShowVacanciesJobByAdmin.class);
                intent.putExtra("vacanciesJobId", proposalId);
                startActivity(intent);
            }
        }else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //show Recipe Comment
    private void showShowRecipeComment(int recipeId, int commentId) {
        if (recipeId > 0) {
            // The recipe id must be positive. The comment id is passed on as given, including 0.
            CheckDataRecipe.showCheckIntentRecipe(this, recipeId, commentId, "", "showRecipeByAdmin");
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //show Show Business
    private void showShowBusiness(int businessId) {
        if (businessId > 0) {
            // Only a positive business id is forwarded, together with the mode string
            // "showBusinessByAdmin".
            CheckDataBusiness.setCheckRowAllBusinessAdmin(this, 0, businessId, "showBusinessByAdmin");
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //show Show Business Branch Id
    private void showShowBusinessBranchId(int businessId, int branchId) {
        if (businessId > 0) {
            // The business id must be positive. The branch id is forwarded unchecked and may be
            // zero.
            CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(this, 0, businessId
                    , branchId, "showBranchAdminByBranchId", false);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    //check End List
    private void checkEndList() {
        // The end-of-list signal only switches to action 2 when rows are held and the server has
        // not yet answered NOT_DATA. Otherwise it does nothing.
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    //set Action Connection
    private void setActionConnection(int actionId) {
        // CheckViewAction.checkLinearSend receives the panels in a fixed order, so changing their
        // order changes which panel each action id shows.
        CheckViewAction.checkLinearSend(actionId
                , linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

}
