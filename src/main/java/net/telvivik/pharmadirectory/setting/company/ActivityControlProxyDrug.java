/*
 * Drives the control screen for a user whose proxy role is admin or over: it shows their name,
 * role, branch, function and proxy name, a horizontal strip of notice counters, and rows that open
 * other screens. On every onStart, checkDataTrue sets the role-dependent rows and labels from the
 * locally stored user, fills the strip with zero counts, then, if the user checks pass and
 * internet is available, posts userId and proxyUserId to the server with request key 150.
 * setDataAsync passes the reply to checkRoleProxyJson, which stores the returned role data in the
 * local user table and hands the row to getJsonLenTabProxy to rebuild the strip with real counts.
 * Taps on strip items come back as key strings to onKeyRecyclerNotice. A failed user or role check
 * shows an error toast and finishes the activity.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckDrug;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceNotOnPreByHashMap;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;
import net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrug;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;
import net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy;
import net.telvivik.pharmadirectory.setting.company.address_proxy.SetUpdateProxyNameArEn;
import net.telvivik.pharmadirectory.setting.company.address_proxy.ShowAddUpdateBranchProxyByAdmin;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.CheckSQLiteProxy;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityControlProxyDrug extends AppCompatActivity {

    /**
     * Frame around the notice strip; addListNoticeProxyFore makes it visible and sets its bordered
     * background.
     */
    private LinearLayout linearStartRowNotice;
    private RecyclerView recyclerView;
    /**
     * Cleared and refilled on every addListNoticeProxyFore call, then handed to a fresh adapter,
     * so it always holds only the latest set of notices.
     */
    private final ArrayList<ModelNotice> arrayList = new ArrayList<>(); // name notice list

    private TextView userName;
    private TextView nameRoleProxy;
    private TextView nameFunctionProxy;
    private TextView nameProxyAr;
    private TextView nameBranchProxy;
    /**
     * Rows for admins only; checkStartRoleProxyAdminOrOver makes them visible for the admin role
     * and hides them for the over role.
     */
    private LinearLayout linearInsertAdsByUserProxy;
    private LinearLayout linearAddAdminControlRoleProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_proxy_drug);

        linearStartRowNotice = findViewById(R.id.linearStartRowNoticeMainForeId);
        recyclerView = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
        userName = findViewById(R.id.FiresUserName12Id);
        nameRoleProxy = findViewById(R.id.textNameProxyRoleControlId);
        nameFunctionProxy = findViewById(R.id.textFunctionProxyNameControlId);
        nameProxyAr = findViewById(R.id.textNameProxyControlId);
        nameBranchProxy = findViewById(R.id.textBranchProxyNameControlId);

        LinearLayout linearRemoveYourUserControlProxy = findViewById(R.id.linearRemoveYourUserControlProxyId);
        LinearLayout linearUpdateProxyNameByProxy = findViewById(R.id.linearUpdateProxyNameByProxyId);
        LinearLayout linearUpdateProxyAddressStart = findViewById(R.id.linearUpdateProxyAddressStartId);
        LinearLayout linearShowUserConAdminOverProxy = findViewById(R.id.linearShowUserConAdminOverProxyId);
        LinearLayout linearAddNewDrugByProxy = findViewById(R.id.linearAddNewDrugByProxyId);
        LinearLayout linearAddDrugNotProxyByProxy = findViewById(R.id.linearAddDrugNotProxyByProxyId);
        LinearLayout linearUpdatePriceDrugRiyalOldByProxy = findViewById(R.id.linearUpdatePriceDrugRiyalOldByProxyId);
        LinearLayout linearUpdatePriceDrugRiyalNewByProxy = findViewById(R.id.linearUpdatePriceDrugRiyalNewByProxyId);
        LinearLayout linearUpdateDrugDataByProxy = findViewById(R.id.linearUpdateDrugDataByProxyId);
        LinearLayout linearUpdateCompanyLinkByProxy = findViewById(R.id.linearUpdateCompanyLinkByProxyId);
        linearInsertAdsByUserProxy = findViewById(R.id.linearInsertAdsByUserProxyId);
        linearAddAdminControlRoleProxy = findViewById(R.id.linearAddAdminControlRoleProxyId);

        new CheckHandleBackPressed(ActivityControlProxyDrug.this, 1).appBackPressed();

        // Hidden until the role check in onStart runs, so an over-role user never sees the
        // admin-only rows.
        linearInsertAdsByUserProxy.setVisibility(View.GONE);
        linearAddAdminControlRoleProxy.setVisibility(View.GONE);

        // reverseLayout is true, so a horizontal list places its first item at the end edge and
        // fills toward the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityControlProxyDrug.this, LinearLayoutManager.HORIZONTAL, true));

        linearRemoveYourUserControlProxy.setOnClickListener(v -> removeYourUserControl());

        linearUpdateProxyNameByProxy.setOnClickListener(v -> updateProxyNameArEn());

        linearUpdateProxyAddressStart.setOnClickListener(v -> updateProxyAddressStart());

        linearShowUserConAdminOverProxy.setOnClickListener(v -> startShowUserProxy());

        linearAddNewDrugByProxy.setOnClickListener(v -> setLinearAddNewDrugByProxy());

        linearAddDrugNotProxyByProxy.setOnClickListener(v -> setLinearAddDrugNotProxyByProxy());

        // One handler serves both currency rows; the key "riyalOld" or "riyalNew" is passed on to
        // CheckPrice.
        linearUpdatePriceDrugRiyalOldByProxy.setOnClickListener(v -> setLinearUpdatePriceDrugByProxy("riyalOld"));

        linearUpdatePriceDrugRiyalNewByProxy.setOnClickListener(v -> setLinearUpdatePriceDrugByProxy("riyalNew"));

        linearUpdateDrugDataByProxy.setOnClickListener(v -> setLinearUpdateDrugDataByProxy());

        linearUpdateCompanyLinkByProxy.setOnClickListener(v -> setLinearUpdateCompanyLinkByProxy());

        linearInsertAdsByUserProxy.setOnClickListener(v -> setCheckItemInsertAdProxyUser());

        linearAddAdminControlRoleProxy.setOnClickListener(v -> addAndUpdateRoleProxy());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the checks here rather than in onCreate refreshes role labels and counters each
        // time the screen becomes visible again, such as on return from a screen launched below.
        checkDataTrue();
    }

    /**
     * The four drug handlers and showAddAndUpdateDrugYorNew all open
     * AddAndUpdateDeleteAllDataDrugByProxy and differ only in the intentProxyId extra, 1 to 5;
     * itemDrugId is always 0 from this screen. This one opens only if CheckDrug.checkOkRowData
     * accepts the local drug table row count.
     */
    private void setLinearUpdateDrugDataByProxy() {
        if (CheckDrug.checkOkRowData(ActivityControlProxyDrug.this, SetDrugSQLite.setCheckRowTableAll(ActivityControlProxyDrug.this))) {
            Intent intent = new Intent(ActivityControlProxyDrug.this, AddAndUpdateDeleteAllDataDrugByProxy.class);
            intent.putExtra("intentProxyId", 1);
            intent.putExtra("itemDrugId", 0);
            startActivity(intent);
        }
    }

    /**
     * Gated by CheckDrug.checkNewRowData, which takes no row count, unlike the modes 1, 3 and 4
     * handlers.
     */
    private void setLinearAddNewDrugByProxy() {
        if (CheckDrug.checkNewRowData(ActivityControlProxyDrug.this)) {
            Intent intent = new Intent(ActivityControlProxyDrug.this, AddAndUpdateDeleteAllDataDrugByProxy.class);
            intent.putExtra("intentProxyId", 2);
            intent.putExtra("itemDrugId", 0);
            startActivity(intent);
        }
    }

    private void setLinearAddDrugNotProxyByProxy() {
        if (CheckDrug.checkOkRowData(ActivityControlProxyDrug.this, SetDrugSQLite.setCheckRowTableAll(ActivityControlProxyDrug.this))) {
            Intent intent = new Intent(ActivityControlProxyDrug.this, AddAndUpdateDeleteAllDataDrugByProxy.class);
            intent.putExtra("intentProxyId", 3);
            intent.putExtra("itemDrugId", 0);
            startActivity(intent);
        }
    }

    private void setLinearUpdateCompanyLinkByProxy() {
        if (CheckDrug.checkOkRowData(ActivityControlProxyDrug.this, SetDrugSQLite.setCheckRowTableAll(ActivityControlProxyDrug.this))) {
            Intent intent = new Intent(ActivityControlProxyDrug.this, AddAndUpdateDeleteAllDataDrugByProxy.class);
            intent.putExtra("intentProxyId", 4);
            intent.putExtra("itemDrugId", 0);
            startActivity(intent);
        }
    }

    /**
     * Has no precheck of its own; it is reached only from the notice key "addYourNewDrugProxy",
     * whose item is added only when CheckSQLiteProxy.rowAddOrUpAllDrugByProxy is above 0.
     */
    private void showAddAndUpdateDrugYorNew() {
        Intent intent = new Intent(ActivityControlProxyDrug.this, AddAndUpdateDeleteAllDataDrugByProxy.class);
        intent.putExtra("intentProxyId", 5);
        intent.putExtra("itemDrugId", 0);
        startActivity(intent);
    }

    private void checkDataTrue() {
        // Role labels and admin rows come from local data first, and the zero-count list is shown
        // at once, so the screen is filled while the request is pending.
        checkStartRoleProxyAdminOrOver();

        addListNoticeProxyFore(0, 0, 0, 0, 0);

        if (new CheckUser(ActivityControlProxyDrug.this).checkUserActive()) {
            if (new CheckUser(ActivityControlProxyDrug.this).userId() > 0) {
                // Both a proxy role and a positive proxyUserId are required; without internet
                // nothing is sent and the zero counts stay shown.
                if (new CheckUser(ActivityControlProxyDrug.this).roleProxyAdminOver() && new CheckUser(ActivityControlProxyDrug.this).proxyUserId() > 0) {
                    if (CheckAllApp.checkInternet(ActivityControlProxyDrug.this)) {
                        HashMap<String, String> PostData = new HashMap<>();
                        PostData.put("userId", String.valueOf(new CheckUser(ActivityControlProxyDrug.this).userId()));
                        PostData.put("proxyUserId", String.valueOf(new CheckUser(ActivityControlProxyDrug.this).proxyUserId()));

                        // Key 150 is the one setDataAsync filters on; the URL is the setSitUrl
                        // base followed by the script path.
                        new SetAsyncDataServiceNotOnPreByHashMap(ActivityControlProxyDrug.this, this::setDataAsync, new ModelAsyncData(150,
                                new CheckVersionApp(ActivityControlProxyDrug.this).setSitUrl() + "noticeuser/setAllNewNoticeByProxy.php", PostData)).execute();
                    }
                } else {
                    // Each failed user check in this chain shows the same error toast and closes
                    // the screen.
                    CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
                    ActivityControlProxyDrug.this.finish();
                }
            } else {
                CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
                ActivityControlProxyDrug.this.finish();
            }
        } else {
            CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
            ActivityControlProxyDrug.this.finish();
        }
    }

    /**
     * Admin is tested before over; a user with neither role gets the error toast and the activity
     * finishes. Called again from getJsonLenTabProxy after the stored role is updated.
     */
    private void checkStartRoleProxyAdminOrOver() {
        if (new CheckUser(ActivityControlProxyDrug.this).roleProxyAdmin()) {
            linearInsertAdsByUserProxy.setVisibility(View.VISIBLE);
            linearAddAdminControlRoleProxy.setVisibility(View.VISIBLE);
            setInfoProxyUser(getString(R.string.admin_prod));
        } else if (new CheckUser(ActivityControlProxyDrug.this).roleProxyOver()) {
            linearInsertAdsByUserProxy.setVisibility(View.GONE);
            linearAddAdminControlRoleProxy.setVisibility(View.GONE);
            setInfoProxyUser(getString(R.string.over_prod));
        } else {
            CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
            ActivityControlProxyDrug.this.finish();
        }
    }

    /**
     * Expects an object whose "result" is either the string "FAILE" or "NOT", which close the
     * screen, or an array. Only an array of exactly one row is used; any other length is ignored
     * and the zero counts stay. A JSONException is only printed, with the same effect.
     */
    private void checkRoleProxyJson(String strJSON) {
        String result = "result";
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (!jsonObject.getString(result).equals("FAILE") && !jsonObject.getString(result).equals("NOT")) {
                JSONArray jsonArray = jsonObject.getJSONArray(result);
                if (jsonArray.length() == 1) {
                    JSONObject jsonObjectData = jsonArray.getJSONObject(0);
                    // The row must belong to the signed-in user: a positive userId equal to the
                    // local one, otherwise the screen closes without storing anything.
                    if (jsonObjectData.getInt("userId") > 0 && jsonObjectData.getInt("userId") == new CheckUser(ActivityControlProxyDrug.this).userId()) {
                        // update table user
                        SetSQLiteUser.updateUserProxyRole(ActivityControlProxyDrug.this,
                                jsonObjectData.getInt("userId"),
                                jsonObjectData.getInt("proxyUserId"),
                                jsonObjectData.getString("role"),
                                jsonObjectData.getString("roleProxy"),
                                jsonObjectData.getString("branchProxyId"),
                                jsonObjectData.getString("branchProxyName"),
                                jsonObjectData.getString("functionProxyId"),
                                jsonObjectData.getString("functionProxyName"));

                        // The same one-row array is passed on, so the counters come from the row
                        // just stored.
                        getJsonLenTabProxy(jsonArray);
                    } else {
                        CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
                        ActivityControlProxyDrug.this.finish();
                    }
                }
            } else {
                CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
                ActivityControlProxyDrug.this.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Active state and proxy role are checked again after the user row update, and the strip is
     * rebuilt only when the array still has one row.
     */
    private void getJsonLenTabProxy(JSONArray jsonArray) {
        try {
            if (new CheckUser(ActivityControlProxyDrug.this).checkUserActive()) {
                if (new CheckUser(ActivityControlProxyDrug.this).roleProxyAdminOver()) {
                    if (jsonArray.length() == 1) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // Each counter is rowSub of a server total, lowercase key, and a seen
                        // count, camelCase key; e.g. sanedroleproxy 12 and sandProxy 9 give 3 on
                        // the role notice.
                        addListNoticeProxyFore(
                                rowSub(jsonObject.getInt("sanedroleproxy"),jsonObject.getInt("sandProxy")),
                                rowSub(jsonObject.getInt("updatedataproxy"),jsonObject.getInt("updateProxy")),
                                rowSub(jsonObject.getInt("priceupdate"), jsonObject.getInt("priceProxy")),
                                rowSub(jsonObject.getInt("startupdatedrug"),jsonObject.getInt("updateDrugProxy")),
                                rowSub(jsonObject.getInt("orderadminproxy"),jsonObject.getInt("orderProxy"))

                        );

                        // Reapplies labels and admin rows so they follow the role just written to
                        // the user table.
                        checkStartRoleProxyAdminOrOver();
                    }
                } else {
                    CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
                    ActivityControlProxyDrug.this.finish();
                }
            } else {
                CheckAllApp.setMesToastLong(ActivityControlProxyDrug.this, getString(R.string.error_app_exception));
                ActivityControlProxyDrug.this.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Items 1, 2, 3 and 6 are always added, 4 and 5 depend on local SQLite data, and 7 on the
     * admin role. Each item's key string must match a case in onKeyRecyclerNotice for its tap to
     * do anything.
     */
    private void addListNoticeProxyFore(int countRoleProxy, int countDataProxy, int countPrice, int countDrugProxy, int countOrderProxy) {
        arrayList.clear();
        arrayList.add(new ModelNotice(1, R.drawable.ic_action_user, countRoleProxy, "sanedroleproxy", getString(R.string.action_select_all)));
        arrayList.add(new ModelNotice(2, R.drawable.ic_update_data, countDataProxy, "updatedataproxy", getString(R.string.up_pro_data)));
        arrayList.add(new ModelNotice(3, R.drawable.ic_price, countPrice, "priceupdate", getString(R.string.prices)));

        // price
        if (SetSQLitePriceDrug.rowLastPriceId(ActivityControlProxyDrug.this) > 0) {
            if (SetSQLitePriceDrug.rowLastPriceUserProxyId(ActivityControlProxyDrug.this, CheckUserActivity.userId(ActivityControlProxyDrug.this), CheckUserActivity.proxyUserId(ActivityControlProxyDrug.this)) > 0) {
                arrayList.add(new ModelNotice(4, R.drawable.ic_price_new, SetSQLitePriceDrug.rowLastPriceUserProxyId(ActivityControlProxyDrug.this, CheckUserActivity.userId(ActivityControlProxyDrug.this), CheckUserActivity.proxyUserId(ActivityControlProxyDrug.this)), "addYourPriceProxy", getString(R.string.up_pric_new)));
            } else {
                if (!CheckUserActivity.roleAdminOver(ActivityControlProxyDrug.this)) {
                    SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(ActivityControlProxyDrug.this);
                }
            }
        }

        // The count is read once for the test and again for the item value.
        if (CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(ActivityControlProxyDrug.this) > 0) {
            arrayList.add(new ModelNotice(5, R.drawable.ic_producer_new_list, CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(ActivityControlProxyDrug.this), "addYourNewDrugProxy", getString(R.string.up_drug_new)));
        }

        arrayList.add(new ModelNotice(6, R.drawable.ic_producer_new, countDrugProxy, "startupdatedrug", getString(R.string.producer)));

        // The order notice is listed only for admins; the tap handler checks the admin role again
        // before opening.
        if (new CheckUser(ActivityControlProxyDrug.this).roleProxyAdmin()) {
            arrayList.add(new ModelNotice(7, R.drawable.ic_request_new_user, countOrderProxy, "orderadminproxy", getString(R.string.order_new)));
        }

        if (arrayList.size() > 0) {
            linearStartRowNotice.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(ActivityControlProxyDrug.this, linearStartRowNotice, R.drawable.shape_white_radius_5_stroke_2);
        } else {
            linearStartRowNotice.setVisibility(View.GONE);
        }

        // A new adapter is made on each call, with onKeyRecyclerNotice as its tap callback.
        RecyclerNoticeMain main = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayList);
        recyclerView.setAdapter(main);
    }

    /**
     * Only the key selects the action; id is not used. Keys failing CheckAllApp.checkBooStr or
     * matching no case do nothing.
     */
    private void onKeyRecyclerNotice(String key, int id) {
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "sanedroleproxy":
                    ControlRoleProxyAdminAndOrder();
                    break;
                case "updatedataproxy":
                    updateDataProxy();
                    break;
                case "priceupdate":
                    updatePriceShowUser();
                    break;
                case "startupdatedrug":
                    startAddUpdateDrugProxy();
                    break;
                case "orderadminproxy":
                    // Opens the orders screen only when setCheckBool returns true for the
                    // admin-role flag, passing the not_user_permission text with it.
                    if (CheckAllApp.setCheckBool(ActivityControlProxyDrug.this, getString(R.string.not_user_permission), new CheckUser(ActivityControlProxyDrug.this).roleProxyAdmin())) {
                        showAllOrderRoleProxy();
                    }
                    break;
                case "addYourPriceProxy":
                    showUpdatePrice();
                    break;
                case "addYourNewDrugProxy":
                    showAddAndUpdateDrugYorNew();
                    break;
            }
        }
    }

    /**
     * Accepts only replies carrying key 150 and async id 2 that also pass
     * CheckAllApp.checkResultRequest; null data and anything else are ignored.
     */
    private void setDataAsync(ModelAsyncData data) {
        if (data != null) {
            if (data.getKeyId() == 150) {
                if (data.getAsyncId() == 2) {
                    if (CheckAllApp.checkResultRequest(data.getStrJSON())) {
                        checkRoleProxyJson(data.getStrJSON());
                    }
                }
            }
        }
    }

    /**
     * The greeting is chosen by comparing the stored gender with the localized male and female
     * strings; any other value shows the name alone. Every line except the role line passes 150 as
     * the extra strLenEmp argument.
     */
    private void setInfoProxyUser(String roleName) {
        nameRoleProxy.setText(CheckAllApp.strLenEmp(getString(R.string.role_pro_type), roleName));
        if (new CheckUser(ActivityControlProxyDrug.this).setUserGender().equals(getString(R.string.male))) {
            userName.setText(CheckAllApp.strLenEmp(getString(R.string.you_are_welcome), new CheckUser(ActivityControlProxyDrug.this).setUserName(),150));
        } else if (new CheckUser(ActivityControlProxyDrug.this).setUserGender().equals(getString(R.string.female))) {
            userName.setText(CheckAllApp.strLenEmp(getString(R.string.welcome), new CheckUser(ActivityControlProxyDrug.this).setUserName(),150));
        } else {
            userName.setText(CheckAllApp.strLenEmp(new CheckUser(ActivityControlProxyDrug.this).setUserName(),150));
        }

        nameBranchProxy.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), new CheckUser(ActivityControlProxyDrug.this).branchProxyName(),150));
        nameFunctionProxy.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_note), new CheckUser(ActivityControlProxyDrug.this).functionProxyName(),150));
        // The proxy name is read from the local drug database by this user's proxyUserId.
        nameProxyAr.setText(CheckAllApp.strLenEmp(getString(R.string.production_name_not), setNameProxyAr(), 150));
    }

    /**
     * Needs the admin-or-over proxy role and accepted local drug data; the currency key is passed
     * through CheckAllApp.checkStr before it reaches CheckPrice.
     */
    private void setLinearUpdatePriceDrugByProxy(String key) {
        if (CheckUserActivity.roleProxyAdminOver(ActivityControlProxyDrug.this)) {
            if (CheckDrug.checkOkRowData(ActivityControlProxyDrug.this, SetDrugSQLite.setCheckRowTableAll(ActivityControlProxyDrug.this))) {
                CheckPrice.setCheckIntentUpdatePriceDrug(ActivityControlProxyDrug.this, CheckUserActivity.proxyUserId(ActivityControlProxyDrug.this), CheckAllApp.checkStr(key),true);
            }
        }
    }

    /**
     * Checks run in order: internet with a toast, active user, admin role. Failing either of the
     * last two does nothing visible.
     */
    private void addAndUpdateRoleProxy() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            if (new CheckUser(ActivityControlProxyDrug.this).checkUserActive()) {
                if (new CheckUser(ActivityControlProxyDrug.this).roleProxyAdmin()) {
                    startActivity(new Intent(ActivityControlProxyDrug.this, AddUserSearchUserByAdminProxy.class));
                }
            }
        }
    }

    /**
     * This handler and the next two finish this activity after launching, unlike
     * startShowUserProxy and the other launchers, which leave it on the back stack.
     */
    private void updateProxyNameArEn() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, SetUpdateProxyNameArEn.class));
            ActivityControlProxyDrug.this.finish();
        }
    }

    private void updateProxyAddressStart() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            Intent intent = new Intent(ActivityControlProxyDrug.this, ShowAddUpdateBranchProxyByAdmin.class);
            // The target screen gets this user's proxyUserId as the int extra "proxyId".
            intent.putExtra("proxyId", new CheckUser(ActivityControlProxyDrug.this).proxyUserId());
            startActivity(intent);
            ActivityControlProxyDrug.this.finish();
        }
    }

    private void removeYourUserControl() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, RemoveRoleUserProxy.class));
            ActivityControlProxyDrug.this.finish();
        }
    }

    private void startShowUserProxy() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, ShowUserProxy.class));
        }
    }

    private void ControlRoleProxyAdminAndOrder() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, ShowSendUpdateRowRoleProxyByProxy.class));
        }
    }

    private void updateDataProxy() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, ShowUpdateAddressProxyByAdminOverProxy.class));
        }
    }

    private void showAllOrderRoleProxy() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, ShowNewOrderUserRoleProxy.class));
        }
    }

    /**
     * Unlike most launchers here, this one and updatePriceShowUser start without an internet
     * check.
     */
    private void showUpdatePrice() {
        startActivity(new Intent(ActivityControlProxyDrug.this, SendPriceBonsDrug.class));
    }

    private void updatePriceShowUser() {
        startActivity(new Intent(ActivityControlProxyDrug.this, ShowUpdatePriceByProxy.class));
    }

    private void startAddUpdateDrugProxy() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            startActivity(new Intent(ActivityControlProxyDrug.this, ShowAllUpdateDrugByAdminOverProxy.class));
        }
    }

    private String setNameProxyAr() {
        // Arabic or English proxy name from the local drug database, keyed by this user's
        // proxyUserId.
        String nameProxyAr = SetDrugSQLite.setNameProxyForArSecondEn(ActivityControlProxyDrug.this, new CheckUser(ActivityControlProxyDrug.this).proxyUserId());
        return nameProxyAr;
    }

    private void setCheckItemInsertAdProxyUser() {
        if (CheckAllApp.checkInternetToast(ActivityControlProxyDrug.this)) {
            if (new CheckUser(ActivityControlProxyDrug.this).checkUserActive()) {
                if (new CheckUser(ActivityControlProxyDrug.this).roleProxyAdmin()) {
                    // Admin-only, after internet and active-user checks; passes this user's
                    // proxyUserId third, with "realPaid", "proxy" and true.
                    CheckAdsPaid.intentNewFundedAds(ActivityControlProxyDrug.this, 0, new CheckUser(ActivityControlProxyDrug.this).proxyUserId(), 0, 0, "realPaid", "proxy", true);
                }
            }
        }
    }

    /**
     * Returns how far newRow exceeds oldRow, never negative: 7 and 4 give 3, while 4 and 7 or 5
     * and 5 give 0.
     */
    private int rowSub(int newRow, int oldRow) {
        int countRow = 0;
        if (newRow > oldRow) {
            countRow = newRow - oldRow;
        }
        return countRow;
    }
}
