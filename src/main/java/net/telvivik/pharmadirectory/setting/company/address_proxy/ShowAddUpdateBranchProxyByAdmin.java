/*
 * Loads one proxy's branches page by page from showAllBranchProxy.php, sending the proxyId and the
 * number of rows held. Each page is appended to arrayList, and a new RecyclerProxyBranch is built
 * over it. Every event goes to setAddressProxy by string tag, whether it comes from the adapter,
 * the phone and e-mail list fragments or the edit fragments. Tags that need a branch go on to
 * setAddressProxyAll, which opens the matching fragment in the frame. A saved change clears the
 * list and reloads it from row 0, and the first row of each first page sets the proxy names in the
 * header. The screen finishes at once unless proxyId is positive and the user passes
 * CheckUser.roleUserOrProxyAdminOver.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetFontChanger;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Admin screen of one proxy's head office and branches: the list of ShowSearchBranchProxy with
 * the admin controls on, plus adding a branch. Adding, editing and deleting branches, phones and
 * e-mails run in AddUpdateDelete{DataBranch,Phone,Email}ProxyBranchFrag, shown in this screen's
 * frame; each success reloads the list. Opened with the extra "proxyId" by the admin panel, the
 * proxy panel and the reports inbox.
 */
public class ShowAddUpdateBranchProxyByAdmin extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerProxyBranch adapter;
    /**
     * The state views, switched together by setActionConnection.
     */
    private LinearLayout linearProgress, linearDetails, linearNotMore, linearNotInternet;
    /**
     * These show the proxy names taken from the first branch loaded.
     */
    private TextView textBranchNameAr, textBranchNameEn;
    /**
     * Turns false only on NOT_DATA, and each request sets it back to true.
     */
    private boolean isMoreData;
    /**
     * Read from the extras. It stays 0 when there are none, and the check in onCreate then
     * finishes the screen.
     */
    private int proxyId;
    private final ArrayList<ModelBranchProxy> arrayList = new ArrayList<>();
    /**
     * The proxy names come with every branch row; they are taken from the first row loaded.
     */
    private String proxyNameAr, proxyNameEn;

    /**
     * Reads proxyId and checks it with the user's role before any view is set up, then wires the
     * list, the retry views and the add card, and requests the first page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_add_update_branch_proxy_by_admin);
        CheckAllApp.setWindowInsetsFllScreen(this);
        textBranchNameAr = findViewById(R.id.textBranchNameArProxyByAdminId);
        textBranchNameEn = findViewById(R.id.textBranchNameEnProxyByAdminId);
        CardView cardViewAddNewBranch = findViewById(R.id.cardViewAddUpdateBranchProxyByAdminId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        if (getIntent().getExtras() != null) {
            proxyId = getIntent().getExtras().getInt("proxyId");
        }
        proxyNameAr = "";
        proxyNameEn = "";

        // Only an admin, or an admin of this proxy, may edit its addresses.
        if (proxyId <= 0 || !new CheckUser(this).roleUserOrProxyAdminOver(proxyId)) {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
            return;
        }

        new CheckHandleBackPressed(this, 2).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerProxyBranch(this, true, this::setAddressProxy, arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;

        // Both retry views continue from the rows already held.
        linearNotInternet.setOnClickListener(v -> setConnectionDataAddressProxy(proxyId));
        linearDetails.setOnClickListener(v -> setConnectionDataAddressProxy(proxyId));
        // The add fragment gets the current proxy name and no branch.
        cardViewAddNewBranch.setOnClickListener(v -> getByFragment(new AddUpdateDeleteDataBranchProxyFrag(
                this::setAddressProxy, "add", proxyId, setProxyNameMaps(), null)));

        SetFontChanger.setChangeFont(this, textBranchNameAr);
        SetFontChanger.setChangeFont(this, textBranchNameEn);

        // The list is empty here, so rowSize is 0.
        setConnectionDataAddressProxy(proxyId);
    }

    /* Start - Connection list branch. */

    /**
     * rowSize is the number of branches held, so each request asks for the next page.
     */
    private void setConnectionDataAddressProxy(int proxyId) {
        // Hides every state view before the request.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("proxyId", String.valueOf(proxyId));
            params.put("rowSize", String.valueOf(arrayList.size()));
            // Key 150 is the only key setDataAsync accepts. For example, with 10 branches held,
            // rowSize is "10".
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(150,
                    new CheckVersionApp(this).setSitUrl() + "addressProxy/showAllBranchProxy.php", params)).execute();
        } else {
            setActionConnection(3);
        }
    }

    /**
     * A null reply and any other key are ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
            // An asyncId of 0 or below counts as a failure.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        // A body that CheckAllApp.checkResultRequest rejects shows the failure
                        // state.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAddressProxy(modelAsyncData.getStrJSON());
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

    private void resultSetDataAddressProxy(String strJSON) {
        // A missing key or an invalid body throws JSONException and shows the failure state.
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);
                // The list size before this page, which is the index of the first new row.
                int position = arrayList.size();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // A branch id already held is skipped, so a page that overlaps the last one
                    // adds only new branches.
                    if (checkItemArray(object.getInt("branchId"))) {
                        arrayList.add(new ModelBranchProxy(object.getInt("proxyId"), object.getInt("branchId"),
                                object.getInt("rowPhoneBranch"), object.getInt("rowEmailBranch"),
                                object.getString("proxyNameAr"), object.getString("proxyNameEn"), object.getString("branchType"),
                                object.getString("branchProvinceName"), object.getString("branchCityName"), object.getString("branchStreetName"),
                                object.getString("additionalBranchAddress"), object.getString("branchWebSite"), object.getString("branchLatitude"),
                                object.getString("branchLongitude"), object.getString("resultPhone"), object.getString("resultEmail")));
                    }
                }
                // Setting a new adapter loses the scroll position, so later pages scroll back to
                // the first new row. For example, with 10 held, the list scrolls to 10.
                adapter = new RecyclerProxyBranch(this, true, this::setAddressProxy, arrayList);
                recyclerView.setAdapter(adapter);
                if (position > 0) {
                    recyclerView.scrollToPosition(position);
                } else if (arrayList.size() > 0) {
                    // Only a first page sets the names. After a reload the list was cleared, so
                    // the names are taken again from its first row.
                    setProxyName(arrayList.get(0));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * The trimmed names are kept for setProxyNameMaps, and the header shows them through
     * CheckAllApp.strLenEmp with 100.
     */
    private void setProxyName(ModelBranchProxy modelBranchProxy) {
        proxyNameAr = CheckAllApp.checkStrTrim(modelBranchProxy.getProxyNameAr());
        proxyNameEn = CheckAllApp.checkStrTrim(modelBranchProxy.getProxyNameEn());
        textBranchNameAr.setText(CheckAllApp.strLenEmp(proxyNameAr, 100));
        textBranchNameEn.setText(CheckAllApp.strLenEmp(proxyNameEn, 100));
    }

    /**
     * A linear scan by branch id: it returns true when the id is not yet held.
     */
    private synchronized boolean checkItemArray(int branchId) {
        for (ModelBranchProxy item : arrayList) {
            if (item.getBranchId() == branchId) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empties the list so the next request starts again at row 0.
     */
    private void setClearDataNotifyDataSetChanged() {
        arrayList.clear();
        adapter = new RecyclerProxyBranch(this, true, this::setAddressProxy, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sent by the adapter as "setEndList". It makes no request; it only shows state 2 when rows
     * exist and NOT_DATA has not been received.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /* End - Connection list branch. */

    /**
     * Keys from RecyclerProxyBranch, from the phone and e-mail lists, from the edit fragments
     * ("setEndAddOrUpdateData" after a change was saved).
     */
    private void setAddressProxy(String setAction, ModelBranchProxy model) {
        // The list-wide tags need no branch. Any other tag is dropped when the model is null.
        if (CheckAllApp.checkBooStr(setAction)) {
            switch (setAction) {
                case "setEndList":
                    checkEndList();
                    break;
                case "setEndAddOrUpdateData":
                    // A saved add, update or delete reloads every branch from row 0, so counts and
                    // phone and e-mail lists are current.
                    setClearDataNotifyDataSetChanged();
                    setConnectionDataAddressProxy(proxyId);
                    break;
                default:
                    if (model != null) {
                        setAddressProxyAll(setAction, model);
                    }
                    break;
            }
        }
    }

    /**
     * Each tag needs a different part of the branch. Tags that match no case do nothing.
     */
    private void setAddressProxyAll(String setAction, ModelBranchProxy model) {
        switch (setAction) {
            case "setItemShowWebSite":
                // An empty web site opens nothing.
                if (CheckAllApp.checkBooStr(model.getBranchWebSite())) {
                    CheckActionIntent.setDataAppUrl(this, model.getBranchWebSite());
                }
                break;
            case "setItemShowMaps":
                // Both coordinates must be non-empty. The map gets the two proxy names and the
                // extra address.
                if (CheckAllApp.checkBooStr(model.getBranchLatitude()) && CheckAllApp.checkBooStr(model.getBranchLongitude())) {
                    CheckMaps.setCheckDataShowMaps(this, model.getBranchLatitude(), model.getBranchLongitude(),
                            model.getProxyNameAr(), model.getProxyNameEn(), model.getAdditionalBranchAddress());
                }
                break;
            case "setItemShowRowProxyPhone":
                resultSetDataPhone(model);
                break;
            case "setItemShowRowProxyEmail":
                resultSetDataEmail(model);
                break;
            case "setItemUpdateData":
                // Update and delete take the proxy id from the row rather than from the screen,
                // and use the same fragment with a mode string.
                getByFragment(new AddUpdateDeleteDataBranchProxyFrag(this::setAddressProxy, "update",
                        model.getProxyId(), setProxyNameMaps(), model));
                break;
            case "setItemDeleteData":
                getByFragment(new AddUpdateDeleteDataBranchProxyFrag(this::setAddressProxy, "delete",
                        model.getProxyId(), setProxyNameMaps(), model));
                break;
            case "setItemAddNewPhone":
                // A new phone starts with id 0 and empty fields.
                getByFragment(new AddUpdateDeletePhoneProxyBranchFrag(this::setAddressProxy, "add",
                        model.getProxyId(), model.getBranchId(), 0, "", "", "", ""));
                break;
            case "setItemUpdatePhoneByAdmin":
            case "setItemDeletePhoneByAdmin": {
                // The phone the row points at comes from the model. If it is null, nothing opens.
                ModelBusinessPhone phone = model.getModelBusinessPhone();
                if (phone != null) {
                    getByFragment(new AddUpdateDeletePhoneProxyBranchFrag(this::setAddressProxy,
                            setAction.equals("setItemUpdatePhoneByAdmin") ? "update" : "delete",
                            model.getProxyId(), model.getBranchId(), phone.getPhoneId(), phone.getPhoneNumber(),
                            phone.getPhoneType(), phone.getPhoneFrom(), phone.getPhoneNameCompany()));
                }
                break;
            }
            case "setItemAddNewEmail":
                // A new e-mail starts with id 0 and empty fields.
                getByFragment(new AddUpdateDeleteEmailProxyBranchFrag(this::setAddressProxy, "add",
                        model.getProxyId(), model.getBranchId(), 0, "", "", ""));
                break;
            case "setItemUpdateEmailByAdmin":
            case "setItemDeleteEmailByAdmin": {
                // The e-mail the row points at. If it is null, nothing opens.
                ModelBusinessEmail email = model.getModelBusinessEmail();
                if (email != null) {
                    getByFragment(new AddUpdateDeleteEmailProxyBranchFrag(this::setAddressProxy,
                            setAction.equals("setItemUpdateEmailByAdmin") ? "update" : "delete",
                            model.getProxyId(), model.getBranchId(), email.getEmailId(), email.getEmailAddress(),
                            email.getEmailFrom(), email.getEmailNameCompany()));
                }
                break;
            }
        }
    }

    /**
     * The name shown with the branch on the map picker: Arabic when known, else English.
     */
    private String setProxyNameMaps() {
        // An empty Arabic name falls back to English. Before the first page both names are empty.
        return CheckAllApp.checkBooStr(proxyNameAr) ? proxyNameAr : proxyNameEn;
    }

    /**
     * The phone list of a branch with its admin controls; NOT_DATA or an empty list shows a toast.
     */
    private void resultSetDataPhone(ModelBranchProxy model) {
        // resultPhone holds the branch's phone rows as JSON text, or NOT_DATA. An empty array
        // opens nothing, and text that is not a JSON array is only logged.
        try {
            if (CheckAllApp.checkBooStr(model.getResultPhone())) {
                if (model.getResultPhone().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else if (new JSONArray(model.getResultPhone()).length() > 0) {
                    // true opens the phone list with its admin controls, and its events come back
                    // to setAddressProxy.
                    getByFragment(new ShowBranchProxyPhoneFrag(true, this::setAddressProxy, model.getProxyId(),
                            model.getBranchId(), model.getResultPhone(), model.getProxyNameAr(), model.getProxyNameEn()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * resultEmail is read in the same way as the phones: NOT_DATA shows a toast, an empty array
     * opens nothing, and invalid text is only logged.
     */
    private void resultSetDataEmail(ModelBranchProxy model) {
        try {
            if (CheckAllApp.checkBooStr(model.getResultEmail())) {
                if (model.getResultEmail().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else if (new JSONArray(model.getResultEmail()).length() > 0) {
                    // true opens the e-mail list with its admin controls, and its events come back
                    // to setAddressProxy.
                    getByFragment(new ShowBranchProxyEmailFrag(true, this::setAddressProxy, model.getProxyId(),
                            model.getBranchId(), model.getResultEmail(), model.getProxyNameAr(), model.getProxyNameEn()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every fragment replaces the previous one in the frame.
     */
    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. commit throws IllegalStateException if it runs after the
        // activity state has been saved.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowAddUpdateBranchProxyByAdminId, fragment).commit();
        }
    }

    /**
     * 0 normal, 1 progress, 2 more, 3 no connection or error, 4 no more data.
     */
    private void setActionConnection(int intConnection) {
        // This takes no swipe id, because the screen has no pull-to-refresh.
        CheckViewAction.checkLinearSend(intConnection, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }
}
