/*
 * Shows a business's branches for an admin or user view, loaded page by page from the server, with
 * a row of notice and invitation counters for the signed-in user. onCreate reads the ids and
 * encrypted key from the intent, draws the business header, then starts the first branch request
 * and the notification check. Server replies come back through setDataAsync, are parsed into
 * ModelBusiness rows appended to arrayList, and the adapter is rebuilt over that list. Adapter and
 * fragment callbacks route string keys through setDataBusiness and
 * setDataBusinessBranchPhoneEmailAll, which reload the list, open phone, email or control
 * fragments, or close the screen. onStart reloads the list only when the shared flag for screen id
 * 2 is set, and always redraws the notice row.
 */
package net.telvivik.pharmadirectory.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.models.ModelWebSiteHashMap;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSearchBusinessBranchUserAdmin extends AppCompatActivity {

    /**
     * Status panels switched together by setActionConnection; linearNotInternet and linearDetails
     * also act as retry or next-page triggers set up in onCreate.
     */
    private LinearLayout linearStartRowNotice, linearProgress, linearNotInternet;
    private LinearLayout linearItemTextImage, linearNotMore;
    private RecyclerView recyclerViewNotice, recyclerView;

    /**
     * Rebuilt from scratch on each setSendAndNotice call, so notice rows never accumulate across
     * repeated onStart calls.
     */
    private final ArrayList<ModelNotice> arrayListNotice = new ArrayList<>();

    private String firstBusinessName, secondBusinessName, iconBusiness;
    /**
     * Read from the intent once in onCreate and passed unchanged to every request; all three are 0
     * when the intent has no extras.
     */
    private int userBusinessBranchId, businessId, branchId;
    private ImageView imageIconBusiness;
    private TextView textFirstBusinessName, textSecondBusinessName;
    private LinearLayout linearDetails;

    /**
     * Decrypted and trimmed from the intent; selects user or admin mode for the control fragment
     * and is forwarded to the notice and invitation screens.
     */
    private String keyShowBusiness;

    /**
     * Reset to true before every request and set false only when the server answers NOT_DATA;
     * checkEndList uses it to stop offering further pages.
     */
    private boolean isMoreData;

    /**
     * Single list shared with every adapter instance; rows are only appended or cleared, and
     * branchId is kept unique by checkItemArray.
     */
    private final ArrayList<ModelBusiness> arrayList = new ArrayList<>();

    /**
     * Replaced with a new instance after each load or reset rather than notified of changes, so
     * any reference to an older adapter is stale.
     */
    private RecyclerShowSearchBusinessBranch adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_search_business_branch_user_admin);

        CheckAllApp.setWindowInsetsFllScreen(this);

        linearStartRowNotice = findViewById(R.id.linearStartRowNoticeMainForeId);
        recyclerViewNotice = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);

        linearItemTextImage = findViewById(R.id.linearItemTextImageId);
        textFirstBusinessName = findViewById(R.id.textForeNameItemTextImageId);
        textSecondBusinessName = findViewById(R.id.textSecondNameItemTextImageId);
        imageIconBusiness = findViewById(R.id.imageItemTextImageId);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // userBusinessBranchId and keyShowBusiness arrive as encrypted strings and are decrypted
        // through CheckCrypto, while the other values are plain extras.
        if (getIntent().getExtras() != null) {
            userBusinessBranchId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("userBusinessBranchId"));
            businessId = getIntent().getExtras().getInt("businessId");
            branchId = getIntent().getExtras().getInt("branchId");
            keyShowBusiness = CheckAllApp.checkStrTrim(CheckCrypto.getDeCrypto(getIntent().getExtras().getString("keyShowBusiness")));
            firstBusinessName = getIntent().getExtras().getString("firstBusinessName");
            secondBusinessName = getIntent().getExtras().getString("secondBusinessName");
            iconBusiness = getIntent().getExtras().getString("iconBusiness");
        } else {
            // Without extras every id is 0 and every text empty, so checkBusinessId hides the
            // header and the first request still runs with these defaults.
            userBusinessBranchId = 0;
            businessId = 0;
            branchId = 0;
            keyShowBusiness = "";
            firstBusinessName = "";
            secondBusinessName = "";
            iconBusiness = "";
        }

        // Screen id 2 is the same value passed to CheckSharedIntent and to the phone and email
        // fragments opened from this activity.
        new CheckHandleBackPressed(this, 2).appBackPressed();

        // The third argument true reverses the layout, so the notice strip fills from its end
        // rather than its start.
        recyclerViewNotice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any request so the list has an adapter while the first
        // reply is pending; setDataBusiness receives its item events.
        adapter = new RecyclerShowSearchBusinessBranch(this, businessId, true, this::setDataBusiness, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        // Hidden until setSendAndNotice finds an active user and builds at least one notice row.
        linearStartRowNotice.setVisibility(View.GONE);

        // Clearing the reload flag here keeps onStart, which runs right after onCreate, from
        // clearing and requesting the list a second time.
        CheckSharedIntent.updateBusinessBranchOnStartIntentId(this, 0, 2);

        checkBusinessId(businessId);

        // Starts the first page; with the list still empty the request carries a row count of 0.
        setConnectionDataBusinessBranch(userBusinessBranchId, businessId, branchId, keyShowBusiness);

        setNotificationsBusiness();

        // Both panels repeat the request with the same ids; because arrayList is not cleared, the
        // reply is appended after the rows already shown.
        linearNotInternet.setOnClickListener(v -> setConnectionDataBusinessBranch(userBusinessBranchId, businessId, branchId, keyShowBusiness));
        linearDetails.setOnClickListener(v -> setConnectionDataBusinessBranch(userBusinessBranchId, businessId, branchId, keyShowBusiness));

        CheckLayoutParams.setTextDataColor(this, textFirstBusinessName, R.color.myColor5);
        CheckLayoutParams.setTextDataColor(this, textSecondBusinessName, R.color.myColor5);
    }

    /**
     * Shows the business header only for a positive businessId with at least one name passing
     * checkBooStr; each name is written through strLenEmpTextView with a limit of 100. The icon,
     * when present, is loaded as a 70 by 70 circle from the site base URL plus the path built by
     * checkUrlIconBusiness; with no icon only the image view is hidden and the names stay.
     */
    private void checkBusinessId(int businessId) {
        if (businessId > 0 && (CheckAllApp.checkBooStr(firstBusinessName) || CheckAllApp.checkBooStr(secondBusinessName))) {
            linearItemTextImage.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(textFirstBusinessName, firstBusinessName, 100);
            CheckAllApp.strLenEmpTextView(textSecondBusinessName, secondBusinessName, 100);
            if (CheckAllApp.checkBooStr(iconBusiness)) {
                imageIconBusiness.setVisibility(View.VISIBLE);
                CheckDataFile.setPicassoImageCircular(this, imageIconBusiness, 70, 70, new CheckVersionApp(this).setSitUrl() + CheckDataBusiness.checkUrlIconBusiness(iconBusiness));
            } else {
                imageIconBusiness.setVisibility(View.GONE);
            }

        } else {
            linearItemTextImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        // A positive count means another screen flagged that this list must be rebuilt when the
        // user comes back. The list is cleared, reloaded and the flag reset to 0 afterwards, so the
        // reload happens once per flag change.
        if (CheckSharedIntent.sizeBusinessBranchOnStartIntentId(this, 2) > 0) {
            setCheckIntentId();

            setConnectionDataBusinessBranch(userBusinessBranchId, businessId, branchId, keyShowBusiness);

            // تعديل على الاشعارات
            setNotificationsBusiness();

            CheckSharedIntent.updateBusinessBranchOnStartIntentId(this, 0, 2);
        }
        // Runs on every start with an invitation count of 0, so the personal invitation row
        // appears only after setDataNotifications supplies a positive count.
        setSendAndNotice(0);
        super.onStart();
    }

    /**
     * Resets the screen for a full reload: panels back to state 0, paging re-enabled, rows cleared
     * and a fresh adapter bound to the now empty list. Callers follow it with
     * setConnectionDataBusinessBranch so the next request starts again from a count of 0.
     */
    private void setCheckIntentId() {
        setActionConnection(0);
        isMoreData = true;
        arrayList.clear();
        adapter = new RecyclerShowSearchBusinessBranch(this, businessId, true, this::setDataBusiness, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the request from the ids and the current row count, then runs it asynchronously with
     * key 150 so setDataAsync can recognise its reply. Without internet the panels switch to state
     * 3 and nothing is sent. If the site model is null, has no URL or an empty map, the user sees
     * a toast and the activity finishes, since no request can be formed.
     */
    private void setConnectionDataBusinessBranch(int userBusinessBranchId, int businessId, int branchId, String keyShowBusiness) {
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            // arrayList.size() is passed, so a follow-up request made after 20 rows are loaded
            // carries 20, while a first or reset request carries 0.
            ModelWebSiteHashMap model = CheckDataBusiness.setSiteModelHashMapBusinessBranch(this, userBusinessBranchId, businessId, branchId, arrayList.size(), keyShowBusiness);
            if (model != null && CheckAllApp.checkBooStr(model.getWebSiteUrl()) && CheckDataHashMap.checkHashMap(model.getHashMap())) {
                // The full URL is the site base from CheckVersionApp followed by the model's
                // relative path.
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                        new ModelAsyncData(150, new CheckVersionApp(this).setSitUrl() + CheckAllApp.checkStr(model.getWebSiteUrl()), model.getHashMap())).execute();
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                finish();
            }
        } else {
            setActionConnection(3);
        }
    }

    // Set data from AsyncTask
    private void setDataAsync(ModelAsyncData myAsyncData) {
        // Replies with any key other than 150 are ignored. asyncId 1 shows state 1; asyncId 2 is
        // parsed only if checkResultRequest accepts the text, otherwise state 3; asyncId 3 and any
        // non-positive id show state 3. Other positive ids change nothing.
        if (myAsyncData != null && myAsyncData.getKeyId() == 150) {
            if (myAsyncData.getAsyncId() > 0) {
                switch (myAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(myAsyncData.getStrJSON())) {
                            resultSetDataBusinessBranch(myAsyncData.getStrJSON());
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

    // Result GET DATA Business Branch
    private void resultSetDataBusinessBranch(String strJSON) {
        // The result field is either the text NOT_DATA or an array of branch rows. NOT_DATA ends
        // paging and shows state 4. A non-empty array resets the panels to state 0 and is added
        // through the first-load or append path, depending on whether rows are already held. A
        // missing field or malformed text lands in the catch and shows state 3.
        try {
            JSONObject response = new JSONObject(strJSON);
            if (response.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else if (response.getJSONArray("result").length() > 0) {
                JSONArray array = response.getJSONArray("result");
                setActionConnection(0);
                if (arrayList.size() > 0) {
                    resultListSize(array, arrayList.size());
                } else {
                    resultListSizeZero(array);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * First page: each row whose branchId is not already present becomes a ModelBusiness, then a
     * new adapter is bound. A missing key in any row throws JSONException, so rows read before the
     * bad one stay in arrayList while the adapter is not rebuilt and state 3 is shown.
     */
    private void resultListSizeZero(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("branchId"))) {
                    arrayList.add(new ModelBusiness(jsonObject.getInt("businessId"), jsonObject.getInt("branchId"), jsonObject.getInt("businessTypeId"),
                            jsonObject.getInt("rowBranchAll"), jsonObject.getInt("rowBranchNotHeadOffice"), jsonObject.getInt("rowUserBusinessAll"), jsonObject.getString("businessAccountType"),
                            jsonObject.getString("firstBusinessName"), jsonObject.getString("secondBusinessName"), jsonObject.getString("firstSummaryBusinessName"),
                            jsonObject.getString("secondSummaryBusinessName"), jsonObject.getString("iconBusiness"), jsonObject.getString("statusBusiness"),
                            jsonObject.getString("resultBusinessType"), jsonObject.getString("resultUserBusiness"), jsonObject.getString("resultBranch")));
                }
            }
            adapter = new RecyclerShowSearchBusinessBranch(this, businessId, true, this::setDataBusiness, arrayList);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Later pages: rows are added at the end of the list with duplicate branchIds skipped, and
     * after rebinding the view scrolls to size, the index of the first new row. Example: with 10
     * rows held and 5 new ones, position 10 is shown, which is the first row of the new page.
     */
    private void resultListSize(JSONArray array, int size) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("branchId"))) {
                    arrayList.add(arrayList.size(), new ModelBusiness(jsonObject.getInt("businessId"), jsonObject.getInt("branchId"), jsonObject.getInt("businessTypeId"),
                            jsonObject.getInt("rowBranchAll"), jsonObject.getInt("rowBranchNotHeadOffice"), jsonObject.getInt("rowUserBusinessAll"), jsonObject.getString("businessAccountType"),
                            jsonObject.getString("firstBusinessName"), jsonObject.getString("secondBusinessName"), jsonObject.getString("firstSummaryBusinessName"),
                            jsonObject.getString("secondSummaryBusinessName"), jsonObject.getString("iconBusiness"), jsonObject.getString("statusBusiness"),
                            jsonObject.getString("resultBusinessType"), jsonObject.getString("resultUserBusiness"), jsonObject.getString("resultBranch")));
                }
            }
            adapter = new RecyclerShowSearchBusinessBranch(this, businessId, true, this::setDataBusiness, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(size);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns false when a row with the same branchId is already held, so a branch returned by two
     * pages is listed once. Example: the list holds branches 4 and 7 and the reply has 7 and 9, so
     * only 9 is added. The scan locks on the activity instance.
     */
    synchronized private boolean checkItemArray(int branchId) {
        if (arrayList.size() > 0) {
            for (ModelBusiness business : arrayList) {
                if (business.getBranchId() == branchId) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Entry point for adapter and fragment events; blank keys are dropped before dispatch.
     */
    private void setDataBusiness(String keyIntentId, ModelBusiness business) {
        if (CheckAllApp.checkBooStr(keyIntentId)) {
            setDataBusinessAll(keyIntentId, business);
        }
    }

    /**
     * Maps an event key to its action. The two refresh keys clear the list and reload from the
     * first page; the two removal keys close the screen; setEndList may show the next-page state.
     * Unknown keys are ignored.
     */
    private void setDataBusinessAll(String keyIntentId, ModelBusiness business) {
        if (CheckAllApp.checkBooStr(keyIntentId)) {
            switch (keyIntentId) {
                case "setEndUpdateDataBusinessBranch":
                case "setEndAddOrUpdateData":
                    setCheckIntentId();
                    setConnectionDataBusinessBranch(userBusinessBranchId, businessId, branchId, keyShowBusiness);
                    break;
                case "setItemShowRowBusinessPhone":
                    resultSetDataPhone(business);
                    break;
                case "setItemShowRowBusinessEmail":
                    resultSetDataEmail(business);
                    break;
                case "setItemShowMaps":
                    CheckDataBusiness.setCheckShowMaps(this, business);
                    break;
                case "setItemShowWebSite":
                    CheckDataBusiness.setCheckShowWebSite(this, business);
                    break;
                case "setItemShowControlFaceBranch":
                    setCheckControlFaceBranchFrag(business, userBusinessBranchId, keyShowBusiness);
                    break;
                case "setTypeRemoveUserBranchByUser":
                case "setEndDeleteDataBusinessBranch":
                    finish();
                    break;
                case "setEndList":
                    checkEndList();
                    break;
            }
        }
    }

    /**
     * Opens the control fragment only for users CheckUserBusiness accepts as admins over the
     * business, and only when the branch parsed from resultBranch has positive ids and belongs to
     * the same business. keyShowBusiness picks the user or admin mode string; if it matches
     * neither, nothing opens.
     */
    private void setCheckControlFaceBranchFrag(ModelBusiness business, int userBusinessBranchId, String keyShowBusiness) {
        if (business != null && business.getBusinessId() > 0 && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
            ModelBranch model = CheckModelBusiness.setResultModelBranch(business.getResultBranch());
            if (model != null && model.getBranchId() > 0 && model.getBusinessId() > 0 && model.getBusinessId() == business.getBusinessId()) {
                if (CheckDataBusiness.checkKeyShowBusinessBranchUser(keyShowBusiness)) {
                    getByFragment(new ShowControlFaceBusinessBranchFrag(this::setDataBusiness, userBusinessBranchId, model.getBusinessId(), model.getBranchId(), "showBranchUserByBranchId"));
                } else if (CheckDataBusiness.checkKeyShowBusinessBranchAdmin(keyShowBusiness)) {
                    getByFragment(new ShowControlFaceBusinessBranchFrag(this::setDataBusiness, userBusinessBranchId, model.getBusinessId(), model.getBranchId(), "showBranchAdminByBranchId"));
                }
            }
        }
    }

    /**
     * Parses the branch from the row and checks that it belongs to the same business and has phone
     * data. NOT_DATA gives a toast, a non-empty JSON array opens the phone fragment with trimmed
     * names, and an empty array does nothing. Text that is neither NOT_DATA nor a valid array
     * throws and is only logged.
     */
    private void resultSetDataPhone(ModelBusiness business) {
        try {
            if (business != null && business.getBusinessId() > 0) {
                ModelBranch model = CheckModelBusiness.setResultModelBranch(business.getResultBranch());
                if (model != null && model.getBusinessId() > 0 && (model.getBusinessId() == business.getBusinessId())
                        && model.getBranchId() > 0 && CheckAllApp.checkBooStr(model.getResultPhoneBranch())) {
                    if (model.getResultPhoneBranch().equals("NOT_DATA")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                    } else if (new JSONArray(model.getResultPhoneBranch()).length() > 0) {
                        getByFragment(new ShowBranchBusinessPhoneFrag(true, this::setDataBusinessBranchPhoneEmailAll, business, model.getBusinessId(),
                                model.getBranchId(), model.getResultPhoneBranch(), CheckAllApp.checkStrTrim(business.getFirstBusinessName()), CheckAllApp.checkStrTrim(business.getSecondBusinessName())));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks and outcomes as resultSetDataPhone, applied to the branch's email data and
     * opening the email fragment instead.
     */
    private void resultSetDataEmail(ModelBusiness business) {
        try {
            if (business != null && business.getBusinessId() > 0) {
                ModelBranch model = CheckModelBusiness.setResultModelBranch(business.getResultBranch());
                if (model != null && model.getBusinessId() > 0 && (model.getBusinessId() == business.getBusinessId())
                        && model.getBranchId() > 0 && CheckAllApp.checkBooStr(model.getResultEmailBranch())) {
                    if (model.getResultEmailBranch().equals("NOT_DATA")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                    } else if (new JSONArray(model.getResultEmailBranch()).length() > 0) {
                        getByFragment(new ShowBranchBusinessEmailFrag(true, this::setDataBusinessBranchPhoneEmailAll, business, model.getBusinessId(),
                                model.getBranchId(), model.getResultEmailBranch(), CheckAllApp.checkStrTrim(business.getFirstBusinessName()), CheckAllApp.checkStrTrim(business.getSecondBusinessName())));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback handed to the phone, email and add, update or delete fragments; blank keys stop
     * here.
     */
    private void setDataBusinessBranchPhoneEmailAll(String keyIntentId, int businessPhoneEmailId, int branchPhoneEmailId, ModelBusiness business, ModelBranch branch) {
        if (CheckAllApp.checkBooStr(keyIntentId)) {
            setDataBusinessBranchPhoneEmail(keyIntentId, businessPhoneEmailId, branchPhoneEmailId, business, branch);
        }
    }

    /**
     * Dispatches phone and email events. Add cases take the business and branch ids supplied by
     * the fragment and start with id 0 and empty fields; update and delete cases copy the phone or
     * email held on the branch model and need it to be non-null. Every case except the refresh one
     * also requires CheckUserBusiness to accept the user as admin, and a refused check does
     * nothing.
     */
    private void setDataBusinessBranchPhoneEmail(String keyIntentId, int businessPhoneEmailId, int branchPhoneEmailId, ModelBusiness business, ModelBranch branch) {
        if (CheckAllApp.checkBooStr(keyIntentId)) {
            switch (keyIntentId) {
                case "setEndAddOrUpdateData":
                    setCheckIntentId();
                    setConnectionDataBusinessBranch(userBusinessBranchId, businessId, branchId, keyShowBusiness);
                    break;
                case "setItemAddNewPhone":
                    if (CheckDataBusiness.checkModelBusinessBranch(businessPhoneEmailId, branchPhoneEmailId, business) && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag
                                (this::setDataBusinessBranchPhoneEmailAll, "add", business, businessPhoneEmailId, branchPhoneEmailId, 0, "", "", "", "", 2));
                    }
                    break;
                case "setItemDeletePhoneByAdmin":
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch) && branch.getModelBusinessPhone() != null && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag
                                (this::setDataBusinessBranchPhoneEmailAll, "delete", business, branch.getBusinessId(), branch.getBranchId(), branch.getModelBusinessPhone().getPhoneId(),
                                        branch.getModelBusinessPhone().getPhoneNumber(), branch.getModelBusinessPhone().getPhoneType(), branch.getModelBusinessPhone().getPhoneFrom(),
                                        branch.getModelBusinessPhone().getPhoneNameCompany(), 2));
                    }
                    break;
                case "setItemUpdatePhoneByAdmin":
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch) && branch.getModelBusinessPhone() != null && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag
                                (this::setDataBusinessBranchPhoneEmailAll, "update", business, branch.getBusinessId(), branch.getBranchId(), branch.getModelBusinessPhone().getPhoneId(),
                                        branch.getModelBusinessPhone().getPhoneNumber(), branch.getModelBusinessPhone().getPhoneType(), branch.getModelBusinessPhone().getPhoneFrom(),
                                        branch.getModelBusinessPhone().getPhoneNameCompany(), 2));
                    }
                    break;
                case "setItemAddNewEmail":
                    if (CheckDataBusiness.checkModelBusinessBranch(businessPhoneEmailId, branchPhoneEmailId, business) && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag
                                (this::setDataBusinessBranchPhoneEmailAll, "add", business, businessPhoneEmailId, branchPhoneEmailId, 0, "", "", "", 2));
                    }
                    break;
                case "setItemDeleteEmailByAdmin":
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch) && branch.getModelBusinessEmail() != null && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag
                                (this::setDataBusinessBranchPhoneEmailAll, "delete", business, branch.getBusinessId(), branch.getBranchId(), branch.getModelBusinessEmail().getEmailId(),
                                        branch.getModelBusinessEmail().getEmailAddress(), branch.getModelBusinessEmail().getEmailFrom(), branch.getModelBusinessEmail().getEmailNameCompany(), 2));
                    }
                    break;
                case "setItemUpdateEmailByAdmin":
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch) && branch.getModelBusinessEmail() != null && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(this, business)) {
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag
                                (this::setDataBusinessBranchPhoneEmailAll, "update", business, branch.getBusinessId(), branch.getBranchId(), branch.getModelBusinessEmail().getEmailId(),
                                        branch.getModelBusinessEmail().getEmailAddress(), branch.getModelBusinessEmail().getEmailFrom(), branch.getModelBusinessEmail().getEmailNameCompany(), 2));
                    }
                    break;
            }
        }
    }

    /**
     * Shows state 2 only while rows exist and the last reply was not NOT_DATA, so an empty list or
     * an exhausted server never offers another page.
     */
    private void checkEndList() {
        if ((arrayList.size() > 0) && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Places the fragment in the frame, replacing any fragment already there; the transaction is
     * committed without being added to the back stack.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowSearchBusinessBranchUserAdminId, fragment).commit();
        }
    }

    // Action Connection internet sets Visibility Done or Error or NotInternet or Not Data
    private void setActionConnection(int actionInt) {
        CheckViewAction.checkLinearSend(actionInt, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

    /**
     * Asks SetRequestNotificationsBusiness for notice and invitation counts; the answer arrives in
     * setDataNotifications.
     */
    private void setNotificationsBusiness() {
        new SetRequestNotificationsBusiness(this, this::setDataNotifications).checkSetNoticeInvitationAll();
    }

    // Set Data Notifications Business
    private void setDataNotifications(int rowNotifications, int userAffectedId, int rowInvitationByAffected) {
        // Redraws the notice row only when exactly one notification applies to an active user
        // whose id matches userAffectedId; otherwise the row built in onStart stays as it is.
        if (rowNotifications == 1 && userAffectedId > 0 && new CheckUser(this).checkUserActive()
                && new CheckUser(this).userId() > 0 && new CheckUser(this).userId() == userAffectedId) {
            setSendAndNotice(rowInvitationByAffected);
        }
    }

    // Start Notice Business and Branch and Invitation
    private void setSendAndNotice(int rowInvitationByAffected) {
        // Clearing first keeps rows from doubling on repeated calls. Rows 2 and 5 are added for
        // every active user even at count 0, while rows 1, 3 and 4 need a positive count, so the
        // list always has at least two rows. Example: business notices 0, branch notices 3,
        // invitation 2, business invitations 0 gives rows 2, 3 and 5 in that order.
        arrayListNotice.clear();
        if (new CheckUser(this).checkUserActive() && new CheckUser(this).userId() > 0) {
            if (CheckSharedBusiness.setSharedRowNoticeBusinessByUser(this) > 0) {
                arrayListNotice.add(new ModelNotice(1, R.drawable.ic_settings_select, CheckSharedBusiness.setSharedRowNoticeBusinessByUser(this), "rowNoticeBusinessByUser", getString(R.string.action_manager_business)));
            }
            arrayListNotice.add(new ModelNotice(2, R.drawable.ic_settings_select, CheckSharedBusiness.setSharedRowNoticeBranchByUser(this), "rowNoticeBranchByUser", getString(R.string.action_manager_branch)));
            if (rowInvitationByAffected > 0) {
                arrayListNotice.add(new ModelNotice(3, R.drawable.ic_person_add, rowInvitationByAffected, "rowInvitationByAffected", getString(R.string.invitation_your)));
            }
            if (CheckSharedBusiness.setSharedRowInvitationByBusinessUser(this) > 0) {
                arrayListNotice.add(new ModelNotice(4, R.drawable.ic_person_add, CheckSharedBusiness.setSharedRowInvitationByBusinessUser(this), "rowInvitationByBusinessUser", getString(R.string.invitation_business)));
            }
            arrayListNotice.add(new ModelNotice(5, R.drawable.ic_person_add, CheckSharedBusiness.setSharedRowInvitationByBranchUser(this), "rowInvitationByBranchUser", getString(R.string.invitation_branch)));
            setArrayListNotice(arrayListNotice.size());
            // A new local adapter is bound each time; it shadows the field named adapter, which
            // stays bound to the branch list.
            RecyclerNoticeMain adapter = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayListNotice);
            recyclerViewNotice.setAdapter(adapter);
        } else {
            linearStartRowNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the strip with its stroked, rounded background only when there is at least one row;
     * setSendAndNotice always passes a positive size for an active user.
     */
    private void setArrayListNotice(int sizeNotice) {
        if (sizeNotice > 0) {
            linearStartRowNotice.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(this, linearStartRowNotice, R.drawable.shape_white_radius_5_stroke_2);
        } else {
            linearStartRowNotice.setVisibility(View.GONE);
        }
    }

    // Set On Click Recycler Notice Business
    private void onKeyRecyclerNotice(String keyIntentId, int numberRow) {
        // Ignores clicks with a blank key or a row value of 0 or less, so rows added with a zero
        // count open nothing.
        if (CheckAllApp.checkBooStr(keyIntentId) && numberRow > 0) {
            switch (keyIntentId) {
                case "rowNoticeBusinessByUser":
                    setShowNoticeBusinessByUser();
                    break;
                case "rowNoticeBranchByUser":
                    setShowNoticeBranchByUser();
                    break;
                case "rowInvitationByAffected":
                    setShowInvitationByAffected();
                    break;
                case "rowInvitationByBusinessUser":
                    setShowInvitationBusinessByUser();
                    break;
                case "rowInvitationByBranchUser":
                    setShowInvitationBranchByUser();
                    break;
            }
        }
    }

    // ShowNoticeBusinessByUser
    private void setShowNoticeBusinessByUser() {
        // Both notice screens go through the same helper, told apart by the business or branch
        // scope and carrying keyShowBusiness.
        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(this, "business", keyShowBusiness);
    }

    // ShowNoticeBranchByUser
    private void setShowNoticeBranchByUser() {
        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(this, "branch", keyShowBusiness);
    }

    // Show InvitationByAffectedUser
    private void setShowInvitationByAffected() {
        // Opens the pending-invitations screen with intentId 2, the same screen id used throughout
        // this activity.
        Intent intent = new Intent(this, ShowInvitationUnderApprovalUser.class);
        intent.putExtra("intentId", 2);
        startActivity(intent);
    }

    // Set Show InvitationBusinessByUser
    private void setShowInvitationBusinessByUser() {
        // Invitation screens receive screen id 2 and keyShowBusiness along with the business or
        // branch scope.
        CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(this, "business", 2, keyShowBusiness);
    }

    // Set Show InvitationBranchByUser
    private void setShowInvitationBranchByUser() {
        CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(this, "branch", 2, keyShowBusiness);
    }
}
