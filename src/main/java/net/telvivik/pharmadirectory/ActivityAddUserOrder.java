/*
 * Builds an order hub of three horizontal rows of tiles and routes each tile choice to a screen or
 * a dialog. Every tile is a ModelGeneral whose first string names its row and whose first int is
 * its id. onOrder switches on the string, then a per-row method switches on the id and starts an
 * activity or shows a dialog. On creation the order databases are wiped if no order rows exist,
 * the directory-table check is cached in cursorAllTable, and the rows are filled. Two add tiles
 * need that table and otherwise offer a download that uses the same id ActivityStartAppException
 * switches on.
 */
package net.telvivik.pharmadirectory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.order_drug.ActivitySearchDeleteOrderSql;
import net.telvivik.pharmadirectory.order_drug.AddOrderOfAllDrugDirectory;
import net.telvivik.pharmadirectory.order_drug.BackupOrRestoreSQLitData;
import net.telvivik.pharmadirectory.order_drug.CheckOrderSQLUser;
import net.telvivik.pharmadirectory.order_drug.SearchSelectByMyOrder;
import net.telvivik.pharmadirectory.order_drug.SendSelectAllOrderDrug;
import net.telvivik.pharmadirectory.order_drug.ShowAllDrugAddUpdateMyOrder;
import net.telvivik.pharmadirectory.order_drug.ShowMyDataAllGroup;
import net.telvivik.pharmadirectory.order_drug.ShowRowGroupUser;
import net.telvivik.pharmadirectory.order_drug.ShowRowProxyDirectory;
import net.telvivik.pharmadirectory.order_drug.ShowSearchProxyNameOrder;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityAddUserOrder extends AppCompatActivity implements InterfaceCheckOrder {

    /**
     * These are the backing lists for the three rows. setAllRecycler clears and refills each one
     * before building new adapters on it.
     */
    private final ArrayList<ModelGeneral> arrayMyList = new ArrayList<>();
    private final ArrayList<ModelGeneral> arrayAddList = new ArrayList<>();
    private final ArrayList<ModelGeneral> arrayShowList = new ArrayList<>();
    private RecyclerAddShowOrder adapterShow, adapterAdd, adapterMy;
    private RecyclerView recyclerShowOrder, recyclerAddOrder, recyclerMyOrder;
    private FrameLayout frameAdApp;
    private View viewAdApp;
    /**
     * True when SetDrugSQLite reports rows in the directory table, and read by add tiles 2 and 4.
     * It is set only in onCreate, so it is not refreshed while this screen stays open, even if a
     * download completes meanwhile.
     */
    private boolean cursorAllTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_order);

//..............................................................ProjectObject
        recyclerMyOrder = findViewById(R.id.recyclerViewMyOrderId);
        recyclerAddOrder = findViewById(R.id.recyclerViewAddOrderId);
        recyclerShowOrder = findViewById(R.id.recyclerViewShowOrderId);
        viewAdApp = findViewById(R.id.viewAdAppNativeActivityAddUserOrderId);
        frameAdApp = findViewById(R.id.frameAdAppNativeActivityAddUserOrderId);
//...............................................................pressedBack
        new CheckHandleBackPressed(this, 1).appBackPressed();
//.............................................................PrepareRecycler
        recyclerMyOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // The adapters here start on the still-empty lists, so each RecyclerView has an adapter at
        // once. setAllRecycler later replaces them with adapters over the filled lists.
        adapterMy = new RecyclerAddShowOrder(this, arrayMyList);
        recyclerMyOrder.setAdapter(adapterMy);

        recyclerAddOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        adapterAdd = new RecyclerAddShowOrder(this, arrayAddList);
        recyclerAddOrder.setAdapter(adapterAdd);

        recyclerShowOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        adapterShow = new RecyclerAddShowOrder(this, arrayShowList);
        recyclerShowOrder.setAdapter(adapterShow);
//.....................................................ObjectValues
        cursorAllTable = false;//Cursor All Table
        // The ad area starts hidden, and setShowAppImageNativeAd decides whether to reveal it.
        viewAdApp.setVisibility(View.GONE);
        frameAdApp.setVisibility(View.GONE);
//.......................................................InitCall
        checkRowDataMyOrder();
        getRowAllTab();
        setAllRecycler();
        setShowAppImageNativeAd();
    }


    //..............................................................................................
    private void getRowAllTab() {
        // Caches the directory-table result so that tiles 2 and 4 of the add row read it instead
        // of querying again.
        cursorAllTable = SetDrugSQLite.setCheckRowTableAll(this);
    }

    //.............................................................................................1
    private void checkRowDataMyOrder() {
        //Check Row and Selet
        if (CheckOrderSQLUser.setRowOrder(this) == 0) {
            //1_Delete Data Base
            CheckOrderSQLUser.deleteDataBaseOrderDrug(this);
            CheckOrderSQLUser.deleteDataBaseDelete(this);
        }
    }
    //..............................................................................................1

    private void setAllRecycler() {
        // Clearing first lets the method be called again without doubling tiles.
        arrayMyList.clear();
        arrayAddList.clear();
        arrayShowList.clear();
//........................................................setRecyclerMy
        arrayMyList.add(new ModelGeneral(
                new ModelInt(1, R.mipmap.img_product_user),
                new ModelStr("myOrderModel", getString(R.string.pro_my_order_all), "")));

        arrayMyList.add(new ModelGeneral(
                new ModelInt(2, R.mipmap.img_group_index_user),
                new ModelStr("myOrderModel", getString(R.string.show_group), "")));

        arrayMyList.add(new ModelGeneral(
                new ModelInt(3, R.mipmap.backup_restore),
                new ModelStr("myOrderModel", getString(R.string.backup_order), getString(R.string.restore_order))));
//........................................................setRecyclerAdd
        arrayAddList.add(new ModelGeneral(
                new ModelInt(1, R.mipmap.img_add_product_user),
                new ModelStr("addOrderModel", getString(R.string.add_all_order_f), getString(R.string.add_my_order_l))));

        arrayAddList.add(new ModelGeneral(
                new ModelInt(2, R.mipmap.add_order_orginal),
                new ModelStr("addOrderModel", getString(R.string.add_all_order_f), getString(R.string.of_order_dictionary))));

        arrayAddList.add(new ModelGeneral(
                new ModelInt(3, R.mipmap.img_add_group_index_user),
                new ModelStr("addOrderModel", getString(R.string.add_all_order_f), getString(R.string.add_my_order_by_group_l))));

        arrayAddList.add(new ModelGeneral(
                new ModelInt(4, R.mipmap.add_order_yemen),
                new ModelStr("addOrderModel", getString(R.string.add_all_order_f), getString(R.string.add_order_proxy_l))));
//............................................................setShowOrder
        arrayShowList.add(new ModelGeneral(
                new ModelInt(1, R.mipmap.your_order),
                new ModelStr("showOrderModel", getString(R.string.your_order_f), getString(R.string.your_order_l))));

        arrayShowList.add(new ModelGeneral(
                new ModelInt(2, R.mipmap.icon_search_proxy),
                new ModelStr("showOrderModel", getString(R.string.your_order_proxy_group_f), getString(R.string.your_order_proxy_group_l))));

        arrayShowList.add(new ModelGeneral(
                new ModelInt(3, R.mipmap.necessary),
                new ModelStr("showOrderModel", getString(R.string.priority_order), "")));

        arrayShowList.add(new ModelGeneral(
                new ModelInt(4, R.mipmap.deleat_order),
                new ModelStr("showOrderModel", getString(R.string.data_delet), "")));

        arrayShowList.add(new ModelGeneral(
                new ModelInt(5, R.mipmap.img_note),
                new ModelStr("showOrderModel", getString(R.string.note_order), "")));
//Update Adapter
        //...............................................................PrepareRecycler
        adapterMy = new RecyclerAddShowOrder(this, arrayMyList);
        recyclerMyOrder.setAdapter(adapterMy);

        adapterAdd = new RecyclerAddShowOrder(this, arrayAddList);
        recyclerAddOrder.setAdapter(adapterAdd);

        adapterShow = new RecyclerAddShowOrder(this, arrayShowList);
        recyclerShowOrder.setAdapter(adapterShow);
    }

    //............................................................................................
    @Override
    public void onOrder(ModelGeneral modelGeneral) {
        // A null item is ignored. Otherwise the first string picks the row, and the row method
        // then picks the action by id.
        if (modelGeneral != null) {
            switch (modelGeneral.getModelStr().getName1()) {
                case "myOrderModel": {
                    setDataMyOrder(modelGeneral);
                }
                break;
                case "addOrderModel": {
                    setDataAddOrder(modelGeneral);
                }
                break;
                case "showOrderModel": {
                    setDataShowOrder(modelGeneral);
                }
                break;
            }
        }
    }

    //.............................................................................................
    private void setDataMyOrder(ModelGeneral modelGeneral) {
        // Covers own-order ids 1 to 3; any other id takes no action.
        switch (modelGeneral.getModelInt().getId1()) {
            case 1:
                setShowMyAllOrder();
                break;
            case 2:
                setShowMyOrderByGroup();
                break;
            case 3:
                setBackupRestoreSQLit();
                break;
        }
    }

    //............................................................................................
    private void setDataAddOrder(ModelGeneral modelGeneral) {
        switch (modelGeneral.getModelInt().getId1()) {
            case 1:
                setOfMyAllOrder();
                break;
            case 2:
                setUserAddGeneral();
                break;
            case 3:
                setAddOfMyOrderByGroup();
                break;
            case 4:
                setUserAddOrderByProxy();
                break;
        }
    }
    //.............................................................................................

    private void setDataShowOrder(ModelGeneral modelGeneral) {
        switch (modelGeneral.getModelInt().getId1()) {
            case 1:
                setUserShowAllOrder();
                break;
            case 2:
                setUserShowOrderByProxy();
                break;
            case 3:
                setGoodOrder();
                break;
            case 4:
                setUserDeleteOrder();
                break;

            case 5:
                setNoteOrder();
                break;
        }
    }
    //.............................................................................................

    private void setShowMyAllOrder() {
        startActivity(new Intent(this, ShowAllDrugAddUpdateMyOrder.class));
    }

    private void setShowMyOrderByGroup() {
        startActivity(new Intent(this, ShowMyDataAllGroup.class));
    }

    private void setOfMyAllOrder() {
        startActivity(new Intent(this, SearchSelectByMyOrder.class));
    }

    private void setAddOfMyOrderByGroup() {
        startActivity(new Intent(this, ShowRowGroupUser.class));
    }

    private void setUserAddGeneral() {
        // Without directory rows the user is asked to download the directory instead of opening
        // the screen.
        if (cursorAllTable) {
            startActivity(new Intent(this, AddOrderOfAllDrugDirectory.class));
        } else {
            setDownloadDataBaseDirectory();
        }
    }

    private void setUserAddOrderByProxy() {
        if (cursorAllTable) {
            startActivity(new Intent(this, ShowRowProxyDirectory.class));
        } else {
            setDownloadDataBaseDirectory();
        }
    }


    private void setUserShowAllOrder() {
        // Opens the full order listing only when at least one order row exists. With zero rows, a
        // message dialog with a close button is shown and nothing starts.
        if (CheckOrderSQLUser.setRowOrder(this) > 0) {
            Intent intent = new Intent(this, SendSelectAllOrderDrug.class);
            // idIntentClass is 0 in all three SendSelectAllOrderDrug launches; only keyIntentClass
            // differs between them.
            intent.putExtra("idIntentClass", 0);
            intent.putExtra("keyIntentClass", "allOrderGeneral");
            startActivity(intent);
        } else {
            CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_start_order));
        }

    }

    private void setUserShowOrderByProxy() {
        startActivity(new Intent(this, ShowSearchProxyNameOrder.class));
    }

    private void setGoodOrder() {
        // Unlike setUserShowAllOrder, this makes no row check, so SendSelectAllOrderDrug opens
        // even when no orders exist.
        Intent intent = new Intent(this, SendSelectAllOrderDrug.class);
        intent.putExtra("idIntentClass", 0);
        intent.putExtra("keyIntentClass", "orderByGood");
        startActivity(intent);
    }

    private void setNoteOrder() {
        Intent intent = new Intent(this, SendSelectAllOrderDrug.class);
        intent.putExtra("idIntentClass", 0);
        intent.putExtra("keyIntentClass", "orderByNote");
        startActivity(intent);
    }

    private void setUserDeleteOrder() {
        startActivity(new Intent(this, ActivitySearchDeleteOrderSql.class));
    }

    private void setBackupRestoreSQLit() {
        startActivity(new Intent(this, BackupOrRestoreSQLitData.class));
    }
    //..........................................................................................

    private void setDownloadDataBaseDirectory() {
        // Only a positive answer continues; declining leaves the screen as it is.
        CheckAllApp.setShowDialog(this, confirmed -> {
            if (confirmed) {
                goStartAppException();
            }
        }, getString(R.string.dow_data_directory_now), getString(R.string.yes), getString(R.string.not_now));
    }

    //.........................................................................................
    private void goStartAppException() {
        // The download starts only when the network check passes. Config.downloadData is also the
        // case ActivityStartAppException uses to show its download panel.
        if (CheckAllApp.checkInternetToast(this)) {
            CheckDownload.setIntentStartAppException(this, Config.downloadData, true);
        }
    }
    //.........................................................................................

    private void setShowAppImageNativeAd() {
        CheckAppAd checkAd = new CheckAppAd();
        // When the check passes, the ad area is shown before loading so the native ad has a
        // visible frame. A callback errId above 0 hides it again, and a failed check keeps it
        // hidden.
        if (checkAd.checkAppBannerNativeImageVideo(this, 2)) {
            viewAdApp.setVisibility(View.VISIBLE);
            frameAdApp.setVisibility(View.VISIBLE);
            checkAd.showAppNativeImageAd(this, errId -> {
                if (errId > 0) {
                    viewAdApp.setVisibility(View.GONE);
                    frameAdApp.setVisibility(View.GONE);
                }
            }, frameAdApp, ModelBannerNative.setModelViewNativeImage0(), false, 0);
        } else {
            viewAdApp.setVisibility(View.GONE);
            frameAdApp.setVisibility(View.GONE);
        }
    }
}
