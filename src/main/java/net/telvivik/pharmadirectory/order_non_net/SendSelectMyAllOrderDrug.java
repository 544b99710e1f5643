/*
 * Shows the saved order rows that the keyIntentClass extra selects from a local SQLite store, and
 * lets the user search them, tick rows, and then update price, quantity and unit, share, total or
 * delete them through three fragments embedded in the layout. The row adapter, the fragments and
 * DialogNumberOnle report back through onMyOrder and onStartData with a key string. That key
 * decides which panel closeLinearByTypeView makes visible and what strCheckBackPressed records for
 * the back button. The update, share, delete and total buttons first pass checkBoolRun, which
 * refuses while a large delete has checkRun false, and checkSize. Each then branches on whether
 * any row is ticked, via checkBox. Ads load only when the paid-role check fails and a connection
 * is present.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.model_general.DialogNumberOnle;
import net.telvivik.pharmadirectory.model_general.InterGenaralDialog;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Implements InterfaceMyOrder, whose onMyOrder receives keyed ModelOrderAll events, and
 * InterGenaralDialog, whose onStartData receives keyed ModelGeneral results, so that the adapter,
 * fragments and number dialog can drive this screen without holding a reference to its views.
 */
public class SendSelectMyAllOrderDrug extends AppCompatActivity implements InterfaceMyOrder, InterGenaralDialog {
    CheckVersionApp checkVersionApp;

    DialogNumberOnle dialogNumberOnle;

    TextView textBarOrder;
    RecyclerView recycler;
    RecyclerSendSelectMyAllOrderDrug adapter;
    /**
     * Unfiltered source list for every action; search builds its own list and adapter, so ticks,
     * totals, sharing and deletes always read this list, and startDataAllOrder replaces the
     * reference with each fresh query result.
     */
    ArrayList<ModelOrderAll> arraySendList = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;

    Button butInfoOrder, butUpdatePriceQuantityUnit, butSendDataOrder, butDelete, butShowTotalAllOrder;
    SearchView searchSendOrder;

    FragmentManager fragmentManager;
    UpdatePriceQuantityUnitOrderFrag updatePriceQuantityUnitOrderFrag;

    ShartMyOrderFrag shartMyOrderFrag;
    TotalAllOrderFrag totalAllOrderFrag;

    LinearLayout linearAdView;
    AdView adView;
    /**
     * Both extras come from the launching intent; keyIntentClass selects which query fills the
     * list and idIntentClass is only used by the "orderByProxyId" query.
     */
    public int idIntentClass;
    public String keyIntentClass;

    LinearLayout linearAllMyOrder, linearUpdateQuantityUnitFrag, linearShartMyOrderFrag, linearTotalAllOrderFrag, linearProAddRun;
    /**
     * True while one of the three fragment panels is visible instead of the list; onBackPressed
     * uses it to close the panel rather than leave the screen.
     */
    boolean boolShowFrag;
    /**
     * Last action key seen, "typeEmpty" meaning none; checkFragOpen asks for confirmation only for
     * the dialog and panel keys it lists.
     */
    private String strCheckBackPressed;

    TextView textPro;
    ProgressBar proStart;
    /**
     * False while the large delete handed to RunAddDeleteMyOrder is running; set back to true only
     * when the "moveOfOrderAll" event arrives in onMyOrder.
     */
    boolean checkRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_select_my_all_order_drug);

        checkVersionApp = new CheckVersionApp(this);

        // The launching intent must carry extras, since getExtras() returns null when there are
        // none and these calls would then throw.
        idIntentClass = getIntent().getExtras().getInt("idIntentClass");
        keyIntentClass = getIntent().getExtras().getString("keyIntentClass");
        // Starts with no pending action, so the first back press is not treated as leaving a
        // dialog or panel.
        strCheckBackPressed = "typeEmpty";

        adView = findViewById(R.id.adViewMySendSelectAllMyOrderDrugId);
        linearAdView = findViewById(R.id.linearAdmobSendSelectAllMyOrderDrugId);

        textBarOrder = findViewById(R.id.textBarOrderId);
        recycler = findViewById(R.id.recyclerSendStartAllMyOrderId);
        butInfoOrder = findViewById(R.id.butInfoRoleAllMyOrderId);
        butUpdatePriceQuantityUnit = findViewById(R.id.startPriceQuantityAndUintAllMyOrderId);
        butSendDataOrder = findViewById(R.id.butShartDataAllMyOrderId);
        butDelete = findViewById(R.id.butDeleteDataAllMyOrderId);
        butShowTotalAllOrder = findViewById(R.id.butShowTotalAllMyOrderId);
        searchSendOrder = findViewById(R.id.searchSendStartAllMyOrderId);

        linearUpdateQuantityUnitFrag = findViewById(R.id.linearUpdateQuantityUnitFragId);
        linearShartMyOrderFrag = findViewById(R.id.linearShartMyOrderFragId);
        linearTotalAllOrderFrag = findViewById(R.id.linearTotalAllOrderFragId);

        linearAllMyOrder = findViewById(R.id.linearAllMyOrderDrugId);
        linearProAddRun = findViewById(R.id.linearRunRoleAddRunMyOrderId);
        textPro = findViewById(R.id.textProAddRunMyOrderId);
        proStart = findViewById(R.id.progressAddRunMyOrderId);
        // Buttons start enabled and the progress panel for the large delete stays hidden until
        // startMoveAllLarg runs.
        checkRun = true;
        linearProAddRun.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // An adapter over the still-empty list is set first so the RecyclerView has one before
        // startDataAllOrder swaps in an adapter over the real rows.
        recycler.setHasFixedSize(true);
        adapter = new RecyclerSendSelectMyAllOrderDrug(this, arraySendList, new ModelOrderAll(keyIntentClass));
        recycler.setAdapter(adapter);

        fragmentManager = getSupportFragmentManager();
        // The three fragments are declared in the layout and fetched by id; they stay alive all
        // the time and only their container layouts are shown or hidden.
        updatePriceQuantityUnitOrderFrag = (UpdatePriceQuantityUnitOrderFrag) fragmentManager.findFragmentById(R.id.updateQuantityUnitFragId);
        shartMyOrderFrag = (ShartMyOrderFrag) fragmentManager.findFragmentById(R.id.shartMyOrderFragId);
        totalAllOrderFrag = (TotalAllOrderFrag) fragmentManager.findFragmentById(R.id.totalAllOrderFragId);

        boolShowFrag = false;
        // Empty means no fragment has asked for permissions yet, so setPermissionsFrag forwards
        // nothing.
        setFragPermissions = "";
        // Must run before any fragment can send "setFragShartPermissions" or
        // "setFragTotalPermissions", because that request uses the array filled here.
        checkVersionPermissionOrder();

        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchSendOrder.setSearchableInfo(manager.getSearchableInfo(getComponentName()));

        searchSendOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters again on every keystroke; returning false leaves the SearchView's own
                // default handling in place.
                setSearchArray(s);
                return false;
            }
        });

        butInfoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoAllOrder();
            }
        });

        butSendDataOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butCheckShartData();
            }
        });

        butDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butCheckDeletData();
            }
        });

        butUpdatePriceQuantityUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addArrayPriceQuUint();
            }
        });

        butShowTotalAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butSetTotalAllOrder();
            }
        });

        // Ads are set up before the data loads; checkKeyIntentClass may call finish(), which does
        // not stop onCreate from completing.
        checkUserPrice();
        checkKeyIntentClass();
    }

    /**
     * Refuses a null or empty key with a toast and closes the screen; any other key goes to
     * startDataAllOrder, which applies its own check of the known keys.
     */
    private void checkKeyIntentClass() {
        if (keyIntentClass != null && !keyIntentClass.isEmpty()) {
            arraySendList.clear();
            startDataAllOrder();
        } else {
            SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.err_not_can));
            finish();
        }
    }

    /**
     * Stays null on API levels below 23, since checkVersionPermissionOrder fills it only from that
     * level on.
     */
    private String[] storageStrPermissions;
    /**
     * Holds the key of the fragment that asked for storage permissions, so the result can be
     * routed back to it.
     */
    private String setFragPermissions;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The platform delivers the result here; it is passed on to whichever fragment
        // setFragPermissions names.
        setPermissionsFrag(setFragPermissions, requestCode, grantResults);
    }

    /**
     * Forwards requestCode (501 from onMyOrder) and grantResults unchanged; an empty or unknown
     * key forwards nothing.
     */
    private void setPermissionsFrag(String str, int requestCode, int[] grantResults) {
        if (str != null && !str.isEmpty()) {
            switch (str) {
                case "setFragShartPermissions":
                    shartMyOrderFrag.setRequestPermResultShartFrag(requestCode, grantResults);
                    break;
                case "setFragTotalPermissions":
                    totalAllOrderFrag.setRequestPermResultTotalFrag(requestCode, grantResults);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runtime permission requests exist only from API 23 (M); below that, storage access is
     * granted at install time.
     */
    private void checkVersionPermissionOrder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            storageStrPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }


    /**
     * Opens the order database helper, replaces arraySendList with the rows for the current key
     * and sets the title bar. The proxy view leaves its title to checkBarNameProxy. An unknown key
     * shows a toast and finishes the activity. Also called after an update or on a view-key event
     * to reload the list.
     */
    private void startDataAllOrder() {
        DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(this);

        switch (keyIntentClass) {
            case "allOrderGenaral":
                arraySendList = myOrderSQLite.getShowAllOrderDrug();
                textBarOrder.setText(getString(R.string.your_order));
                break;

            case "orderByProxyId":
                arraySendList = myOrderSQLite.getShowDrugByProxyId(idIntentClass);
                break;

            case "orderByGood":
                arraySendList = myOrderSQLite.getShowDrugGoodDrug();
                textBarOrder.setText(getString(R.string.pro_good));
                break;

            case "orderByNote":
                arraySendList = myOrderSQLite.getShowDrugNoteDrug();
                textBarOrder.setText(getString(R.string.pro_note));
                break;

            default:
                SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.err_not_can));
                finish();
                break;
        }

        // checkSize shows the "no data" toast for an empty result, so a new adapter and the proxy
        // title are only set when rows exist; checkBarNameProxy relies on this because it reads
        // index 0.
        if (checkSize(arraySendList.size())) {
            adapter = new RecyclerSendSelectMyAllOrderDrug(SendSelectMyAllOrderDrug.this, arraySendList, new ModelOrderAll(keyIntentClass));
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            checkBarNameProxy();
        }

        // The rows are already in the returned list, so the database handle can be closed before
        // the views change.
        myOrderSQLite.dbMyOrder.close();
        // Returns the screen to the list panel, hiding any fragment panel that was open when a
        // reload was requested.
        closeLinearByTypeView(keyIntentClass);
    }

    /**
     * For the proxy view only, titles the bar with the first row's name9. Names shorter than 100
     * characters are used whole; a 120-character name becomes its first 95 characters followed by
     * the R.string.dot text. An empty name clears the title.
     */
    private void checkBarNameProxy() {
        if (keyIntentClass.equals("orderByProxyId")) {
            if (!arraySendList.get(0).getModStr().getName9().isEmpty()) {
                if (arraySendList.get(0).getModStr().getName9().length() < 100) {
                    textBarOrder.setText(arraySendList.get(0).getModStr().getName9());
                } else {
                    textBarOrder.setText(MessageFormat.format("{0}{1}", arraySendList.get(0).getModStr().getName9().substring(0, 95), getString(R.string.dot)));
                }
            } else {
                textBarOrder.setText("");
            }
        }
    }


    @Override
    public void onMyOrder(ModelOrderAll modOreder) {
        if (modOreder != null) {
            switch (modOreder.getKeyOrder()) {
                case "updateByCheckBox":
                    // check box
                    if (!searchSendOrder.getQuery().toString().trim().isEmpty()) {
                        searchSendOrder.setQuery("", true);
                    }
                    // Writes the values returned by the update fragment into the matching rows,
                    // then returns to the list panel.
                    startNotifyAdapter(modOreder.getArrayQuantityUint());
                    strCheckBackPressed = "typeEmpty";
                    break;

                case "okGenaralUpdatePriceQuantityUint":
                    startDataAllOrder();
                    SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.ok_done));
                    strCheckBackPressed = "typeEmpty";
                    break;

                case "startDialogUpPrice":
                    // Opens a number dialog tagged "setDialogUpdatePrice" with the row id;
                    // onStartData handles the same key and passes the entered value to the update
                    // fragment.
                    dialogNumberOnle = new DialogNumberOnle(SendSelectMyAllOrderDrug.this,
                            new ModelGeneral(
                                    "setDialogUpdatePrice",
                                    new ModelInt(modOreder.getModInt().getId1()),
                                    new ModelStr("byIdByPosition")));
                    dialogNumberOnle.show();
                    // Recorded so that a back press while this dialog flow is active asks for
                    // confirmation through setMesBackFrag.
                    strCheckBackPressed = "startDialogUpPrice";
                    break;
                case "startDialogUpQuantity":
                    dialogNumberOnle = new DialogNumberOnle(SendSelectMyAllOrderDrug.this,
                            new ModelGeneral(
                                    "setDialogUpdateQuantity",
                                    new ModelInt(modOreder.getModInt().getId1()),
                                    new ModelStr("byIdByPosition")));
                    dialogNumberOnle.show();
                    strCheckBackPressed = "startDialogUpQuantity";
                    break;

                // Any of the four view keys means the list must be read again from the database
                // for the current keyIntentClass.
                case "allOrderGenaral":
                case "orderByProxyId":
                case "orderByGood":
                case "orderByNote":
                    startDataAllOrder();
                    strCheckBackPressed = "typeEmpty";
                    break;

                case "startFragUpdatePriceUintQuantity":
                    // Each panel key shows its own panel and is kept in strCheckBackPressed, so
                    // back asks before closing it.
                    closeLinearByTypeView(modOreder.getKeyOrder());
                    strCheckBackPressed = modOreder.getKeyOrder();
                    break;

                case "showFragShart":
                    closeLinearByTypeView(modOreder.getKeyOrder());
                    strCheckBackPressed = modOreder.getKeyOrder();
                    break;

                case "showFragTotal":
                    closeLinearByTypeView(modOreder.getKeyOrder());
                    strCheckBackPressed = modOreder.getKeyOrder();
                    break;

                case "showDrugByScientificId":
                    // Opens the per-scientific-id order screen for this row's id and finishes the
                    // current one, so back from there does not return here.
                    Intent mainDrug = new Intent(SendSelectMyAllOrderDrug.this, SendSelectMyOrderByScientificId.class);
                    mainDrug.putExtra("idIntentClass", modOreder.getModInt().getId1());
                    mainDrug.putExtra("keyIntentClass", "orderByScientificId");
                    startActivity(mainDrug);
                    finish();
                    break;

                case "moveOfOrderAll":
                    // The large delete run by RunAddDeleteMyOrder has ended; the list is emptied
                    // and checkRun is restored so buttons and back work again.
                    setArrayMoveAllClear();
                    checkRun = true ;
                    break;

                case "setFragShartPermissions":
                case "setFragTotalPermissions":
                    // The requesting fragment's key must be stored before requestPermissions,
                    // because onRequestPermissionsResult reads it to choose which fragment gets
                    // the result; request code 501 is passed through unchanged.
                    setFragPermissions = modOreder.getKeyOrder();
                    ActivityCompat.requestPermissions(SendSelectMyAllOrderDrug.this, storageStrPermissions, 501);
                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        if (checkBoolRun()) {
            if (boolShowFrag) {
                checkFragOpen();
            } else {
                if (checkBox()) {
                    setMesBack();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Dialog and panel keys ask for confirmation before returning to the list. Any other key, for
     * example "typeEmpty" after a completed update, closes the panel at once and resets the
     * tracking state.
     */
    private void checkFragOpen() {
        switch (strCheckBackPressed) {
            case "setDialogUpdateQuantity":
            case "startDialogUpQuantity":
            case "setDialogUpdatePrice":
            case "startDialogUpPrice":
            case "startFragUpdatePriceUintQuantity":
            case "showFragShart":
            case "showFragTotal":
                setMesBackFrag();
                break;
            default:
                closeLinearByTypeView(keyIntentClass);
                boolShowFrag = false;
                strCheckBackPressed = "typeEmpty";
                break;
        }
    }

    @Override
    public void onStartData(ModelGeneral modGeneral) {
        if (modGeneral != null) {
            switch (modGeneral.getKeyModel()) {
                case "setDialogUpdatePrice":
                    updatePriceQuantityUnitOrderFrag.getIdUpPrice(modGeneral.getModelInt().getId1(), modGeneral.getModelInt().getId2());
                    strCheckBackPressed = "setDialogUpdatePrice";
                    break;

                case "setDialogUpdateQuantity":
                    updatePriceQuantityUnitOrderFrag.getIdUpQuantity(modGeneral.getModelInt().getId1(), modGeneral.getModelInt().getId2());
                    strCheckBackPressed = "setDialogUpdateQuantity";
                    break;
                default:
                    break;
            }
        }
    }

    // check box update order

    private void startNotifyAdapter(ArrayList<ModelQuantityUint> updateArray) {
        if (updateArray.size() > 0) {
            for (int i = 0; i < updateArray.size(); i++) {
                checkNotifyAdapter(
                        updateArray.get(i).getId(),
                        updateArray.get(i).getUint(),
                        updateArray.get(i).getPrice(),
                        updateArray.get(i).getQuantity());
            }
            SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.ok_done));
            closeLinearByTypeView(keyIntentClass);
        } else {
            closeLinearByTypeView(keyIntentClass);
        }
    }


    /**
     * Finds the row whose id1 equals id and overwrites name4, name5 and name11 with uint, price
     * and quantity. Only that position is redrawn, and the loop stops at the first match. An id
     * that is not in the list is skipped. The position is valid for the adapter only because
     * onMyOrder clears the search first.
     */
    public void checkNotifyAdapter(int id, String uint, String price, String quantity) {
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).getModInt().getId1() == id) {
                arraySendList.get(i).getModStr().setName4(uint);
                arraySendList.get(i).getModStr().setName5(price);
                arraySendList.get(i).getModStr().setName11(quantity);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }


    // update quantity uint
    private void addArrayPriceQuUint() {
        // With rows ticked, only those go to the update fragment. With none ticked, fewer than 5
        // rows go straight to the size check, while 5 or more ask first whether to update all of
        // them; for example 3 unticked rows skip the question.
        if (checkBoolRun()) {
            if (checkSize(arraySendList.size())) {
                if (checkBox()) {
                    addRowByBoxOfUpdateQuUnit();
                } else {
                    if (arraySendList.size() < 5) {
                        quUintCheckLargArray();
                    } else {
                        startAllDrugUpdateQuUnit();
                    }
                }
            }
        }
    }

    /**
     * Copies id1 and the name1 to name8 and name11 fields of each ticked row into a
     * ModelQuantityUint, unticks the row, and hands the list to the update fragment under the
     * "updateByCheckBox" key. The search is then cleared and the whole list redrawn, so the
     * cleared ticks show.
     */
    private void addRowByBoxOfUpdateQuUnit() {
        ArrayList<ModelQuantityUint> quantityUintArray = new ArrayList<>();
        quantityUintArray.clear();

        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                quantityUintArray.add(new ModelQuantityUint(
                        arraySendList.get(i).getModInt().getId1(),
                        arraySendList.get(i).getModStr().getName1(),
                        arraySendList.get(i).getModStr().getName2(),
                        arraySendList.get(i).getModStr().getName3(),
                        arraySendList.get(i).getModStr().getName4(),
                        arraySendList.get(i).getModStr().getName5(),
                        arraySendList.get(i).getModStr().getName6(),
                        arraySendList.get(i).getModStr().getName7(),
                        arraySendList.get(i).getModStr().getName8(),
                        arraySendList.get(i).getModStr().getName11()
                ));
                arraySendList.get(i).setCheckOrder(false);
            }
        }
        updatePriceQuantityUnitOrderFrag.addArrayByCheckBox(new ModelOrderAll("updateByCheckBox"), quantityUintArray);
        if (!searchSendOrder.getQuery().toString().trim().isEmpty()) {
            searchSendOrder.setQuery("", true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Confirmation before updating every row when none are ticked; "no" does nothing.
     */
    private void startAllDrugUpdateQuUnit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.uint_all_slect));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                quUintCheckLargArray();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void quUintCheckLargArray() {
        // Lists of 1500 rows or more get an extra warning dialog before the update; smaller lists
        // go straight to addRowSizeOfUpdateQuUnit.
        if (arraySendList.size() < 1500) {
            addRowSizeOfUpdateQuUnit();
        } else {
            updateQuUnitDataLarg();
        }
    }

    /**
     * Warning for a very large list; only "yes" continues to addRowSizeOfUpdateQuUnit.
     */
    private void updateQuUnitDataLarg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.row_larg));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addRowSizeOfUpdateQuUnit();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Above 100 rows the fragment receives only the current view key instead of a row list. For
     * 100 rows or fewer every row is copied, with the same fields as the ticked-row path, and sent
     * under "updateByCheckBox".
     */
    private void addRowSizeOfUpdateQuUnit() {
        ArrayList<ModelQuantityUint> quantityUintArray = new ArrayList<>();
        quantityUintArray.clear();
        if (arraySendList.size() > 100) {
            updatePriceQuantityUnitOrderFrag.addArrayAllDrug(new ModelOrderAll(keyIntentClass));
        } else {
            for (int i = 0; i < arraySendList.size(); i++) {
                quantityUintArray.add(new ModelQuantityUint(
                        arraySendList.get(i).getModInt().getId1(),
                        arraySendList.get(i).getModStr().getName1(),
                        arraySendList.get(i).getModStr().getName2(),
                        arraySendList.get(i).getModStr().getName3(),
                        arraySendList.get(i).getModStr().getName4(),
                        arraySendList.get(i).getModStr().getName5(),
                        arraySendList.get(i).getModStr().getName6(),
                        arraySendList.get(i).getModStr().getName7(),
                        arraySendList.get(i).getModStr().getName8(),
                        arraySendList.get(i).getModStr().getName11()
                ));
            }
            updatePriceQuantityUnitOrderFrag.addArrayByCheckBox(new ModelOrderAll("updateByCheckBox"), quantityUintArray);
        }
    }

    // delete order

    private void butCheckDeletData() {
        // Ticked rows get a confirmation for deleting just those. With none ticked, every row is
        // offered for deletion, with one message for fewer than 8 rows and another for 8 or more.
        if (checkBoolRun()) {
            if (checkSize(arraySendList.size())) {
                if (checkBox()) {
                    startNotCheckBoxAllDelete();
                } else {
                    if (arraySendList.size() < 8) {
                        startNotCheckBoxDelete(getString(R.string.remov_row_to_delete));
                    } else {
                        startNotCheckBoxDelete(getString(R.string.delat_all_masg_order));
                    }
                }
            }
        }
    }

    /**
     * Confirmation before deleting the ticked rows; "no" leaves everything unchanged.
     */
    private void startNotCheckBoxAllDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.remov_box_row_to_delete));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDeleteByCheckBox();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Checks size and ticks again, since the list may have changed while the dialog was open. It
     * walks from the last index down, so removing index i never shifts an index still to be
     * visited. Each ticked row is passed in full to checkTabDeleteId, deleted from the order table
     * by id1, and then removed from the list.
     */
    private void startDeleteByCheckBox() {
        if (checkSize(arraySendList.size())) {
            if (checkBox()) {
                DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(SendSelectMyAllOrderDrug.this);
                for (int i = arraySendList.size() - 1; i >= 0; i--) {
                    try {
                        if (arraySendList.get(i).isCheckOrder()) {
                            myOrderSQLite.checkTabDeleteId(
                                    arraySendList.get(i).getModInt().getId1(),
                                    arraySendList.get(i).getModStr().getName1(),
                                    arraySendList.get(i).getModStr().getName2(),
                                    arraySendList.get(i).getModInt().getId2(),
                                    arraySendList.get(i).getModInt().getId3(),
                                    arraySendList.get(i).getModStr().getName3(),
                                    arraySendList.get(i).getModStr().getName4(),
                                    arraySendList.get(i).getModStr().getName5(),
                                    arraySendList.get(i).getModStr().getName6(),
                                    arraySendList.get(i).getModStr().getName7(),
                                    arraySendList.get(i).getModStr().getName8(),
                                    arraySendList.get(i).getModStr().getName9(),
                                    arraySendList.get(i).getModStr().getName10(),
                                    arraySendList.get(i).getModStr().getName11(),
                                    arraySendList.get(i).getModStr().getName12(),
                                    arraySendList.get(i).getModStr().getName13()
                            );

                            myOrderSQLite.deleteRowOfOrder(String.valueOf(arraySendList.get(i).getModInt().getId1()));
                            deleteRowArrayAdapter(i);
                        }
                    } catch (Exception err) {
                        // A failure on one row is printed and the loop goes on with the next lower
                        // index, so the remaining rows are still handled.
                        err.printStackTrace();
                    }
                    // Index 0 is always the last pass, whether or not that row was ticked, so the
                    // adapter rebuild, database close and toast run exactly once at the end.
                    if (i <= 0) {
                        adapter = new RecyclerSendSelectMyAllOrderDrug(SendSelectMyAllOrderDrug.this, arraySendList, new ModelOrderAll(keyIntentClass));
                        recycler.setAdapter(adapter);
                        myOrderSQLite.dbMyOrder.close();
                        SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.dot_delete));
                        break;
                    }
                }
            }
        }
    }


    /**
     * Removes the row from the in-memory list only; the database delete has already been done by
     * the caller.
     */
    private void deleteRowArrayAdapter(int pos) {
        arraySendList.remove(pos);
    }

    /**
     * Confirmation whose message was chosen by list size; "yes" deletes all rows through
     * checkMoveSize.
     */
    private void startNotCheckBoxDelete(String meg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(meg);

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkMoveSize();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void checkMoveSize() {
        // More than 80 rows are handed to RunAddDeleteMyOrder with the progress views; 80 or fewer
        // are deleted inline by startMoveSimpleAll.
        if (arraySendList.size() > 80) {
            startMoveAllLarg();
        } else {
            startMoveSimpleAll();
        }
    }

    private void startMoveAllLarg() {
        // Set before the run starts so that every button and back press is refused until the
        // "moveOfOrderAll" event sets it true again.
        checkRun = false ;
        RunAddDeleteMyOrder runAddDeleteMyOrder = new RunAddDeleteMyOrder(
                SendSelectMyAllOrderDrug.this,
                new ModelOrderAll("moveOfOrderAll"),
                arraySendList,
                linearProAddRun,
                textPro,
                proStart);
        // Receives the live list and the progress panel and text; when it finishes it reports
        // "moveOfOrderAll" through onMyOrder, which empties the list here.
        runAddDeleteMyOrder.run();
    }

    /**
     * Same per-row database steps as the ticked delete, applied to every row from the end
     * backward; the rebuild, close and toast again run once at index 0.
     */
    private void startMoveSimpleAll() {
        if (checkSize(arraySendList.size())) {
            DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(SendSelectMyAllOrderDrug.this);
            for (int i = arraySendList.size() - 1; i >= 0; i--) {
                try {
                    myOrderSQLite.checkTabDeleteId(
                            arraySendList.get(i).getModInt().getId1(),
                            arraySendList.get(i).getModStr().getName1(),
                            arraySendList.get(i).getModStr().getName2(),
                            arraySendList.get(i).getModInt().getId2(),
                            arraySendList.get(i).getModInt().getId3(),
                            arraySendList.get(i).getModStr().getName3(),
                            arraySendList.get(i).getModStr().getName4(),
                            arraySendList.get(i).getModStr().getName5(),
                            arraySendList.get(i).getModStr().getName6(),
                            arraySendList.get(i).getModStr().getName7(),
                            arraySendList.get(i).getModStr().getName8(),
                            arraySendList.get(i).getModStr().getName9(),
                            arraySendList.get(i).getModStr().getName10(),
                            arraySendList.get(i).getModStr().getName11(),
                            arraySendList.get(i).getModStr().getName12(),
                            arraySendList.get(i).getModStr().getName13()
                    );

                    myOrderSQLite.deleteRowOfOrder(String.valueOf(arraySendList.get(i).getModInt().getId1()));
                    deleteRowArrayAdapter(i);
                } catch (Exception err) {
                    err.printStackTrace();
                }

                if (i <= 0) {
                    adapter = new RecyclerSendSelectMyAllOrderDrug(SendSelectMyAllOrderDrug.this, arraySendList, new ModelOrderAll(keyIntentClass));
                    recycler.setAdapter(adapter);
                    myOrderSQLite.dbMyOrder.close();
                    SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.dot_delete));
                    break;
                }
            }
        }
    }

    /**
     * Runs after the large delete: empties the list, gives the RecyclerView a fresh adapter over
     * the empty list, and shows the delete toast.
     */
    private void setArrayMoveAllClear() {
        arraySendList.clear();
        adapter = new RecyclerSendSelectMyAllOrderDrug(SendSelectMyAllOrderDrug.this, arraySendList, new ModelOrderAll(keyIntentClass));
        recycler.setAdapter(adapter);
        SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.dot_delete));
    }

    // share
    private void butCheckShartData() {
        // Ticked rows whose name4 and name11 are all filled are sent at once; otherwise a warning
        // asks first. With nothing ticked, a single row goes straight to the size check, while 2
        // or more ask whether to send every row.
        if (checkBoolRun()) {
            if (checkSize(arraySendList.size())) {
                if (checkBox()) {
                    if (checkSendByBox()) {
                        nowStartSendDataByBox();
                    } else {
                        startNotUpdatQuUintByBoxSend();
                    }
                } else {
                    if (arraySendList.size() < 2) {
                        sendCheckLargArray();
                    } else {
                        checkNotUpdatQuUintByBoxSend();
                    }
                }
            }
        }
    }

    /**
     * Confirmation before sending every row when none are ticked; "yes" continues to the size
     * check.
     */
    private void checkNotUpdatQuUintByBoxSend() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sand_all_slect));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendCheckLargArray();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Warns that some ticked rows lack name4 or name11; "yes" sends them anyway.
     */
    private void startNotUpdatQuUintByBoxSend() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.num_uint_empty));
        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                nowStartSendDataByBox();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same warning for the all-rows send; "yes" sends every row regardless of empty fields.
     */
    private void startNotUpdatQuUintByAllSend() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.num_uint_empty));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                nowStartSendDataAll();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void sendCheckLargArray() {
        // Same 1500-row threshold as the update path: larger lists get the row_larg warning before
        // sending.
        if (arraySendList.size() < 1500) {
            setCheckShartAllData();
        } else {
            sendDataLarg();
        }
    }

    private void setCheckShartAllData() {
        // Sends directly only when every row has name4 and name11 filled; otherwise the user
        // confirms first.
        if (checkSendAll()) {
            nowStartSendDataAll();
        } else {
            startNotUpdatQuUintByAllSend();
        }
    }

    /**
     * Warning for 1500 rows or more; "yes" continues to the field check in setCheckShartAllData.
     */
    private void sendDataLarg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.row_larg));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setCheckShartAllData();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * For each ticked row, builds a ModelQuantityUint from the checkNameTab text, name4, name10
     * and the quantity, with "0" for an empty quantity, and unticks the row. The list goes to the
     * share fragment. The search is cleared and the list redrawn so the cleared ticks show.
     */
    private void nowStartSendDataByBox() {
        ArrayList<ModelQuantityUint> checkShartArray = new ArrayList<>();
        checkShartArray.clear();

        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                checkShartArray.add(new ModelQuantityUint(
                        checkNameTab(
                                arraySendList.get(i).getModStr().getName2(),
                                arraySendList.get(i).getModStr().getName1()),
                        arraySendList.get(i).getModStr().getName4(),
                        arraySendList.get(i).getModStr().getName10(),
                        checkQuantityEmpty(arraySendList.get(i).getModStr().getName11()),
                        ""));
                arraySendList.get(i).setCheckOrder(false);
            }
        }

        // In the proxy view all rows come from one proxy query, so the first row's name9 is sent
        // as the heading; index 0 exists because checkSize passed before this.
        if (keyIntentClass.equals("orderByProxyId")) {
            shartMyOrderFrag.getProxyOnlyDataListOrder(checkShartArray, arraySendList.get(0).getModStr().getName9());
        } else {
            shartMyOrderFrag.getAllDataListOrder(checkShartArray);
        }
        if (!searchSendOrder.getQuery().toString().trim().isEmpty()) {
            searchSendOrder.setQuery("", true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same row build as the ticked path but over every row, leaving ticks untouched and the search
     * as it is.
     */
    private void nowStartSendDataAll() {
        ArrayList<ModelQuantityUint> checkShartArray = new ArrayList<>();
        checkShartArray.clear();

        for (int i = 0; i < arraySendList.size(); i++) {
            checkShartArray.add(new ModelQuantityUint(
                    checkNameTab(
                            arraySendList.get(i).getModStr().getName2(),
                            arraySendList.get(i).getModStr().getName1()),
                    arraySendList.get(i).getModStr().getName4(),
                    arraySendList.get(i).getModStr().getName10(),
                    checkQuantityEmpty(arraySendList.get(i).getModStr().getName11()),
                    ""));
        }

        if (keyIntentClass.equals("orderByProxyId")) {
            shartMyOrderFrag.getProxyOnlyDataListOrder(checkShartArray, arraySendList.get(0).getModStr().getName9());
        } else {
            shartMyOrderFrag.getAllDataListOrder(checkShartArray);
        }
    }


    // total all price
    private void butSetTotalAllOrder() {
        // With ticked rows, only those are totalled after validation. With none ticked, lists of
        // more than 3 rows ask first, while 3 or fewer go straight to validation.
        if (checkSize(arraySendList.size()) && checkBoolRun()) {
            if (checkBox()) {
                setTotalByBoxStart();
            } else {
                if (arraySendList.size() > 3) {
                    checkTotalNotBox();
                } else {
                    setTotalAllStart();
                }
            }
        }
    }

    /**
     * For each ticked row whose retSetLang(name5) is above 0, the line total is
     * retSetLangOne(name11) times retSetLang(name5), added to a long sum. If those give 3 and 250,
     * the row shows 750 and adds 750 to totalPrice. Ticked rows at price 0 are left out of the
     * list but are still unticked.
     */
    private void setTotalOrderByBox() {
        ArrayList<ModelOrderAll> quantityUintArray = new ArrayList<>();
        quantityUintArray.clear();
        long totalPrice = 0;
        for (ModelOrderAll item : arraySendList) {
            if (item.isCheckOrder()) {
                if (SetAllMethodApp.retSetLang(item.getModStr().getName5()) > 0) {
                    totalPrice += SetAllMethodApp.retSetLangOne(item.getModStr().getName11()) * SetAllMethodApp.retSetLang(item.getModStr().getName5());
                    quantityUintArray.add(new ModelOrderAll(
                            new ModInt(item.getModInt().getId1()),
                            new ModStr(
                                    SetAllMethodApp.retSetArFires(item.getModStr().getName2(), item.getModStr().getName1()),
                                    String.valueOf(SetAllMethodApp.retSetLangOne(item.getModStr().getName11())),
                                    item.getModStr().getName4(),//unit
                                    String.valueOf(SetAllMethodApp.retSetLang(item.getModStr().getName5())),//price
                                    String.valueOf(SetAllMethodApp.retSetLangOne(item.getModStr().getName11()) * SetAllMethodApp.retSetLang(item.getModStr().getName5()))
                            )));
                }
                item.setCheckOrder(false);
            }
        }

        // The header carries the proxy name (or "" outside the proxy view), the grand total as
        // text and the "byCheckBoxOrder" tag, so the total fragment can tell a ticked-row total
        // from a whole-list total.
        if (keyIntentClass.equals("orderByProxyId")) {
            totalAllOrderFrag.getAllDataTotalOrder(new ModelOrderAll(keyIntentClass, new ModStr(arraySendList.get(0).getModStr().getName9(), String.valueOf(totalPrice), "byCheckBoxOrder")), quantityUintArray);
        } else {
            totalAllOrderFrag.getAllDataTotalOrder(new ModelOrderAll(keyIntentClass, new ModStr("", String.valueOf(totalPrice), "byCheckBoxOrder")), quantityUintArray);
        }
        if (!searchSendOrder.getQuery().toString().trim().isEmpty()) {
            searchSendOrder.setQuery("", true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same computation as setTotalOrderByBox but over every row, with the "notByCheckBoxOrder"
     * tag; ticks are not touched, so no redraw is needed.
     */
    private void setTotalOrderAll() {
        ArrayList<ModelOrderAll> checkShartArray = new ArrayList<>();
        checkShartArray.clear();
        long totalPrice = 0;
        for (ModelOrderAll item : arraySendList) {
            if (SetAllMethodApp.retSetLang(item.getModStr().getName5()) > 0) {
                totalPrice += SetAllMethodApp.retSetLangOne(item.getModStr().getName11()) * SetAllMethodApp.retSetLang(item.getModStr().getName5());
                checkShartArray.add(new ModelOrderAll(
                        new ModInt(item.getModInt().getId1()),
                        new ModStr(
                                SetAllMethodApp.retSetArFires(item.getModStr().getName2(), item.getModStr().getName1()),
                                String.valueOf(SetAllMethodApp.retSetLangOne(item.getModStr().getName11())),
                                item.getModStr().getName4(),//unit
                                String.valueOf(SetAllMethodApp.retSetLang(item.getModStr().getName5())),//price
                                String.valueOf(SetAllMethodApp.retSetLangOne(item.getModStr().getName11()) * SetAllMethodApp.retSetLang(item.getModStr().getName5()))
                        )));
            }
        }

        if (keyIntentClass.equals("orderByProxyId")) {
            totalAllOrderFrag.getAllDataTotalOrder(new ModelOrderAll(keyIntentClass, new ModStr(arraySendList.get(0).getModStr().getName9(), String.valueOf(totalPrice), "notByCheckBoxOrder")), checkShartArray);
        } else {
            totalAllOrderFrag.getAllDataTotalOrder(new ModelOrderAll(keyIntentClass, new ModStr("", String.valueOf(totalPrice), "notByCheckBoxOrder")), checkShartArray);
        }
    }

    private void setTotalByBoxStart() {
        // The total is computed here only when validation passes cleanly; otherwise the validation
        // dialogs decide whether it is computed.
        if (checkPriceQuantityByBox()) {
            setTotalOrderByBox();
        }
    }

    private void setTotalAllStart() {
        if (checkPriceQuantity()) {
            setTotalOrderAll();
        }
    }


    /**
     * Confirmation before totalling every row when none are ticked; "yes" still runs the price and
     * quantity validation.
     */
    private void checkTotalNotBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.not_total_box));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setTotalAllStart();
            }
        });

        builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * If no ticked row has a price above 0, shows an information dialog and stops. If some ticked
     * rows lack a price or a quantity, shows a yes/no dialog whose "yes" totals anyway. Example:
     * ticked A (price 10, quantity 2) and B (price 0, quantity 1) pass the first test and fail
     * only the price test, so the "some without price" message is shown.
     */
    private synchronized boolean checkPriceQuantityByBox() {
        if (!checkNotRowPriceByBox()) {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.order_not_price_by_box));
            return false;
        } else if (!(checkRowPriceByBox()) && !(checkRowQuantityByBox())) {
            checkNotPriceQuantityByBox(getString(R.string.order_price_quantity_by_box));
            return false;
        } else if (!(checkRowPriceByBox()) && checkRowQuantityByBox()) {
            checkNotPriceQuantityByBox(getString(R.string.order_som_not_price_by_box));
            return false;
        } else if (!(checkRowQuantityByBox()) && checkRowPriceByBox()) {
            checkNotPriceQuantityByBox(getString(R.string.order_som_quantity_by_box));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same four-way validation over every row: no priced row at all stops with an information
     * dialog, missing prices and/or quantities ask before totalling, and a list with all values
     * present returns true.
     */
    private synchronized boolean checkPriceQuantity() {
        if (!checkNotRowPriceAll()) {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.order_not_price));
            return false;
        } else if (!(checkRowPrice()) && !(checkRowQuantity())) {
            checkNotPriceQuantity(getString(R.string.order_price_quantity));
            return false;
        } else if (!(checkRowPrice()) && checkRowQuantity()) {
            checkNotPriceQuantity(getString(R.string.order_som_not_price));
            return false;
        } else if (!(checkRowQuantity()) && checkRowPrice()) {
            checkNotPriceQuantity(getString(R.string.order_som_quantity));
            return false;
        } else {
            return true;
        }
    }


    /**
     * "Yes" computes the ticked-row total despite the missing values, and those rows at price 0
     * are simply left out of it; "close" does nothing.
     */
    private void checkNotPriceQuantityByBox(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setTotalOrderByBox();
            }
        });

        builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * "Yes" computes the whole-list total despite the missing values; "close" does nothing.
     */
    private void checkNotPriceQuantity(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setTotalOrderAll();
            }
        });

        builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * True when at least one ticked row has a price above 0; it scans the whole list without
     * stopping early.
     */
    private synchronized boolean checkNotRowPriceByBox() {
        boolean boolRet = false;
        for (ModelOrderAll item : arraySendList) {
            if (item.isCheckOrder()) {
                if (SetAllMethodApp.retSetLang(item.getModStr().getName5()) > 0) {
                    boolRet = true;
                }
            }
        }
        return boolRet;
    }

    /**
     * False at the first ticked row whose price is 0; with no ticked rows at all it stays true.
     */
    private synchronized boolean checkRowPriceByBox() {
        boolean boolRet = true;
        for (ModelOrderAll item : arraySendList) {
            if (item.isCheckOrder()) {
                if (SetAllMethodApp.retSetLang(item.getModStr().getName5()) == 0) {
                    boolRet = false;
                    break;
                }
            }
        }
        return boolRet;
    }

    /**
     * Same test as checkRowPriceByBox, but on the name11 quantity of ticked rows.
     */
    private synchronized boolean checkRowQuantityByBox() {
        boolean boolRet = true;
        for (ModelOrderAll item : arraySendList) {
            if (item.isCheckOrder()) {
                if (SetAllMethodApp.retSetLang(item.getModStr().getName11()) == 0) {
                    boolRet = false;
                    break;
                }
            }
        }
        return boolRet;
    }


    /**
     * True at the first row with a price above 0, ticked or not; an empty list gives false.
     */
    private synchronized boolean checkNotRowPriceAll() {
        boolean boolRet = false;
        for (ModelOrderAll item : arraySendList) {
            if (SetAllMethodApp.retSetLang(item.getModStr().getName5()) > 0) {
                boolRet = true;
                break;
            }
        }
        return boolRet;
    }

    /**
     * False as soon as any row has price 0; true for an empty list.
     */
    private synchronized boolean checkRowPrice() {
        boolean boolRet = true;
        for (ModelOrderAll item : arraySendList) {
            if (SetAllMethodApp.retSetLang(item.getModStr().getName5()) == 0) {
                boolRet = false;
                break;
            }
        }
        return boolRet;
    }

    /**
     * False as soon as any row's name11 gives 0 through retSetLang; true for an empty list.
     */
    private synchronized boolean checkRowQuantity() {
        boolean boolRet = true;
        for (ModelOrderAll item : arraySendList) {
            if (SetAllMethodApp.retSetLang(item.getModStr().getName11()) == 0) {
                boolRet = false;
                break;
            }
        }
        return boolRet;
    }

    /**
     * Null or empty quantities are sent as "0", so the share fragment always receives a value.
     */
    private String checkQuantityEmpty(String quantity) {
        if (quantity != null && !quantity.isEmpty()) {
            return quantity;
        } else {
            return "0";
        }
    }

    /**
     * False at the first ticked row with an empty name4 or name11; unticked rows are ignored.
     */
    private boolean checkSendByBox() {
        boolean retB = true;
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                if (arraySendList.get(i).getModStr().getName4().isEmpty() ||
                        arraySendList.get(i).getModStr().getName11().isEmpty()) {
                    retB = false;
                    break;
                }
            }
        }
        return retB;
    }

    /**
     * Same emptiness test as checkSendByBox, applied to every row.
     */
    private boolean checkSendAll() {
        boolean retB = true;
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).getModStr().getName4().isEmpty() ||
                    arraySendList.get(i).getModStr().getName11().isEmpty()) {
                retB = false;
                break;
            }
        }
        return retB;
    }


    /**
     * A size above 0 passes; 0 shows the "no data" toast and stops the caller.
     */
    private boolean checkSize(int size) {
        if (size > 0) {
            return true;
        } else {
            SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.dont_data));
            return false;
        }
    }

    /**
     * True as soon as one row in the unfiltered list is ticked, even if the current search hides
     * that row.
     */
    private synchronized boolean checkBox() {
        boolean boolSend = false;
        for (ModelOrderAll item : arraySendList) {
            if (item.isCheckOrder()) {
                boolSend = true;
                break;
            }
        }
        return boolSend;
    }

    /**
     * The ad area is shown and an ad requested only when the paid-role check fails and
     * checkInternetConnection reports a connection; in every other case the ad container is
     * hidden.
     */
    private void checkUserPrice() {
        if (!CheckRolePaid.checkPaidRoleAll(SendSelectMyAllOrderDrug.this)) {
            if (checkVersionApp.checkInternetConnection()) {
                linearAdView.setVisibility(View.VISIBLE);
                MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
                AdRequest adRequest;
                adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();
                adView.loadAd(adRequest);
            } else {
                linearAdView.setVisibility(View.GONE);
            }
        } else {
            linearAdView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        // The ad view is paused before the activity pauses and resumed after it resumes, so it
        // never runs while the screen is in the background.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad view before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Fallback used by closeLinearByTypeView for unknown keys: shows the list and hides all three
     * panels.
     */
    private void closeAllLinear() {
        linearAllMyOrder.setVisibility(View.VISIBLE);
        linearUpdateQuantityUnitFrag.setVisibility(View.GONE);
        linearShartMyOrderFrag.setVisibility(View.GONE);
        linearTotalAllOrderFrag.setVisibility(View.GONE);
        boolShowFrag = false;
    }

    /**
     * The four view keys show the list; each of the three panel keys shows only its own panel and
     * sets boolShowFrag. Any other key falls back to closeAllLinear, which shows the list.
     */
    private void closeLinearByTypeView(String strTypeView) {
        switch (strTypeView) {
            case "allOrderGenaral":
            case "orderByProxyId":
            case "orderByNote":
            case "orderByGood":
                linearAllMyOrder.setVisibility(View.VISIBLE);
                linearUpdateQuantityUnitFrag.setVisibility(View.GONE);
                linearShartMyOrderFrag.setVisibility(View.GONE);
                linearTotalAllOrderFrag.setVisibility(View.GONE);
                boolShowFrag = false;
                break;
            case "startFragUpdatePriceUintQuantity":
                linearAllMyOrder.setVisibility(View.GONE);
                linearUpdateQuantityUnitFrag.setVisibility(View.VISIBLE);
                linearShartMyOrderFrag.setVisibility(View.GONE);
                linearTotalAllOrderFrag.setVisibility(View.GONE);
                boolShowFrag = true;
                break;
            case "showFragShart":
                linearAllMyOrder.setVisibility(View.GONE);
                linearUpdateQuantityUnitFrag.setVisibility(View.GONE);
                linearShartMyOrderFrag.setVisibility(View.VISIBLE);
                linearTotalAllOrderFrag.setVisibility(View.GONE);
                boolShowFrag = true;
                break;
            case "showFragTotal":
                linearAllMyOrder.setVisibility(View.GONE);
                linearUpdateQuantityUnitFrag.setVisibility(View.GONE);
                linearShartMyOrderFrag.setVisibility(View.GONE);
                linearTotalAllOrderFrag.setVisibility(View.VISIBLE);
                boolShowFrag = true;
                break;
            default:
                closeAllLinear();
                break;
        }
    }

    /**
     * Lower-cases the query and splits it on single spaces. A row matches when all words occur in
     * one field among name1, name2, name8 and name9; queries of more than 4 words are handled by
     * the last branch.
     */
    private void setSearchArray(String strSearch) {
        // Splits on single spaces after trimming, so "a  b" with two spaces becomes "a", "" and
        // "b". That is three terms, and the empty one matches every field.
        String strQuery = strSearch.toLowerCase(Locale.getDefault()).trim();
        String[] strWord = strQuery.split(" ");
        ArrayList<ModelOrderAll> searchArray = new ArrayList<>();

        // Within each branch the tests are OR-ed across fields, so all words must appear in the
        // same field. For "para 500", name1 "paracetamol 500 mg" matches, but "para" only in name1
        // and "500" only in name8 does not.
        for (ModelOrderAll item : arraySendList) {
            if (strWord.length == 1) {
                if (item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[0]) ||
                        item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[0]) ||
                        item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[0]) ||
                        item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[0])) {
                    searchArray.add(item);
                }
            } else if (strWord.length == 2) {
                if ((item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                        item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[1])) ||
                        (item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[1])) ||
                        (item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[1])) ||
                        (item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[1]))) {
                    searchArray.add(item);
                }
            } else if (strWord.length == 3) {
                if ((item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                        item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                        item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[2])) ||
                        (item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                                item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[2])) ||
                        (item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                                item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[2])) ||
                        (item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                                item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[2]))) {
                    searchArray.add(item);
                }
            } else if (strWord.length == 4) {
                if ((item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                        item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                        item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[2]) &&
                        item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strWord[3])) ||
                        (item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                                item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[2]) &&
                                item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strWord[3])) ||
                        (item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                                item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[2]) &&
                                item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strWord[3])) ||
                        (item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[0]) &&
                                item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[1]) &&
                                item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[2]) &&
                                item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strWord[3]))) {
                    searchArray.add(item);
                }
            } else if (strWord.length > 4) {
                if (CheckSearchContains.containsAllTerms(item.getModStr().getName1(), strWord) || CheckSearchContains.containsAllTerms(item.getModStr().getName2(), strWord) ||
                        CheckSearchContains.containsAllTerms(item.getModStr().getName8(), strWord) || CheckSearchContains.containsAllTerms(item.getModStr().getName9(), strWord)) {
                    searchArray.add(item);
                }
            }
        }
        // The filtered rows get their own adapter and arraySendList keeps every row, which is why
        // actions that work by position clear the search before redrawing.
        adapter = new RecyclerSendSelectMyAllOrderDrug(SendSelectMyAllOrderDrug.this, searchArray, new ModelOrderAll(keyIntentClass));
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void infoAllOrder() {
        // Shows the help text for deleting and sharing, unless the large delete is still running.
        if (checkBoolRun()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.inst_delet_and_share));
            builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Asked only when rows are ticked, since leaving would discard those ticks; "yes" finishes the
     * screen.
     */
    private void setMesBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.back_order));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * "Yes" returns to the list for the current view and resets the panel flag and the tracked
     * key; "no" keeps the panel open.
     */
    private void setMesBackFrag() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.back_sand));

        builder.setPositiveButton(getString(R.string.yes_drug), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeLinearByTypeView(keyIntentClass);
                boolShowFrag = false;
                strCheckBackPressed = "typeEmpty";
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Prefers name2; when it is null or empty, uses name1 followed by a newline. For example,
     * name2 "" and name1 "Aspirin" give "Aspirin\n". When both are null or empty, name2 is
     * returned as it is.
     */
    private static String checkNameTab(String name2, String name1) {
        String strGoT;
        if (name2 != null && !name2.isEmpty()) {
            strGoT = name2;

        } else if (name1 != null && !name1.isEmpty()) {
            strGoT = name1 + "\n";
        } else {
            strGoT = name2;
        }
        return strGoT;
    }

    /**
     * Gate for the buttons and back: true while checkRun is set; otherwise it shows the wait toast
     * and returns false.
     */
    private boolean checkBoolRun(){
        boolean boolShowMes = false ;
        if (checkRun) {
            boolShowMes = true ;
        } else {
            SetAllMethodApp.setMesToastLong(SendSelectMyAllOrderDrug.this, getString(R.string.wait));
        }
        return boolShowMes ;
    }

}
