/*
 * Shows three horizontal menus of order actions and sends each tap to another screen. onCreate
 * connects each RecyclerView to a RecyclerAddShowOrder adapter and clears order data when no order
 * row exists. It then reads five counts from DBtestmy and fills the menus. Each menu item pairs a
 * ModelInt id with a ModelStr whose first string names its menu; onOrder, the InterfaceCheckOrder
 * callback, switches on that string and then on the id to pick an action. Two add actions need
 * every count above zero and otherwise offer to download the directory, while showing all orders
 * needs a stored order row.
 */
package net.telvivik.pharmadirectory;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.order_non_net.ActivitySearchDeleteOrderSql;
import net.telvivik.pharmadirectory.order_non_net.AddOrderOfAllDrugDirectory;
import net.telvivik.pharmadirectory.order_non_net.BackupOrRestoreSQLitData;
import net.telvivik.pharmadirectory.order_non_net.CheckOrderSQLUser;
import net.telvivik.pharmadirectory.order_non_net.SearchSelectByMyOrder;
import net.telvivik.pharmadirectory.order_non_net.SendSelectMyAllOrderDrug;
import net.telvivik.pharmadirectory.order_non_net.ShowAllDrugAddUpdateMyOrder;
import net.telvivik.pharmadirectory.order_non_net.ShowMyAllGroup;
import net.telvivik.pharmadirectory.order_non_net.ShowRowDrugAllGroupMyOrder;
import net.telvivik.pharmadirectory.order_non_net.ShowRowDrugAllProxyDirectory;
import net.telvivik.pharmadirectory.order_non_net.ShowSearchProxyNameOrder;

public class ActivityAddUserOreder extends AppCompatActivity  implements InterfaceCheckOrder{

    /**
     * Counts read by getRowAllTab. They start at zero, so the two directory-based add actions stay
     * blocked unless that read returns positive values.
     */
    int cursorAllDrug,
            curDrug,curScientific,curProxy,curCompany;


    RecyclerView recyclerMyOrder,recyclerAddOrder,recyclerShowOrder;
    RecyclerAddShowOrder adapterMy,adapterAdd,adapterShow;
    RecyclerView.LayoutManager layoutMyManager,
            layoutAddManager,layoutShowManager;

    /**
     * Backing lists for the three menus. setAllRecycler clears and refills them and builds
     * adapters over them.
     */
    final ArrayList<ModelGeneral> arrayMyList=new ArrayList<>();
    final ArrayList<ModelGeneral> arrayAddList=new ArrayList<>();
    final ArrayList<ModelGeneral> arrayShowList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_oreder);




        recyclerMyOrder=(RecyclerView) findViewById(R.id.recyclerViewMyOrderId);
        recyclerAddOrder=(RecyclerView) findViewById(R.id.recyclerViewAddOrderId);
        recyclerShowOrder=(RecyclerView) findViewById(R.id.recyclerViewShowOrderId);



        // Horizontal with reverseLayout true, so the first item is laid out from the end of the
        // row rather than its start.
        layoutMyManager=new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        recyclerMyOrder.setLayoutManager(layoutMyManager);
        recyclerMyOrder.setHasFixedSize(true);
        // The lists are still empty at this point; setAllRecycler fills them later and installs
        // fresh adapters.
        adapterMy=new RecyclerAddShowOrder(this,arrayMyList);
        recyclerMyOrder.setAdapter(adapterMy);

        layoutAddManager=new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        recyclerAddOrder.setLayoutManager(layoutAddManager);
        recyclerAddOrder.setHasFixedSize(true);
        adapterAdd=new RecyclerAddShowOrder(this,arrayAddList);
        recyclerAddOrder.setAdapter(adapterAdd);


        layoutShowManager=new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        recyclerShowOrder.setLayoutManager(layoutShowManager);
        recyclerShowOrder.setHasFixedSize(true);
        adapterShow=new RecyclerAddShowOrder(this,arrayShowList);
        recyclerShowOrder.setAdapter(adapterShow);


        cursorAllDrug=0;
        curDrug=0;curScientific=0;curProxy=0;curCompany=0;

       // Runs before the counts are read and the menus are filled, so leftover order data is
       // removed first when there is no order row.
       checkRowDataMyOrder();

        getRowAllTab();
        setAllRecycler();
    }

    /**
     * Copies the five counts from DBtestmy.modelAllRowProduct(), which is called once per value.
     * It then closes dbtestInfo, so the connection is released once the read is done.
     */
    private void getRowAllTab(){
        DBtestmy myCreate=new DBtestmy(this);
        cursorAllDrug=myCreate.modelAllRowProduct().getCursorAllDrug();
        curDrug=myCreate.modelAllRowProduct().getCurDrug();
        curScientific=myCreate.modelAllRowProduct().getCurScientific();
        curProxy=myCreate.modelAllRowProduct().getCurProxy();
        curCompany=myCreate.modelAllRowProduct().getCurCompany();
        myCreate.dbtestInfo.close();
    }

    /**
     * When CheckOrderSQLUser.getRowModeOrder returns null, both the order-drug database and the
     * deleted-orders database are removed; otherwise nothing changes.
     */
    private void checkRowDataMyOrder(){
        if(CheckOrderSQLUser.getRowModeOrder(this)==null){
            CheckOrderSQLUser.deleteDataBaseOrderDrug(this);
            CheckOrderSQLUser.deleteDataBaseDelete(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rebuilds all three menus. Each list is cleared first, so a repeated call does not duplicate
     * entries. The first string of each ModelStr must equal a case in onOrder, and each ModelInt
     * id must equal a case in the matching setData method. An item whose tag or id matches none
     * does nothing when tapped.
     */
    private void setAllRecycler(){
        arrayMyList.clear();
        arrayAddList.clear();
        arrayShowList.clear();


        // My-order menu ids 1 to 3 lead to setShowMyAllOrder, setShowMyOrderByGroup and
        // setBackupRestoreSQLit.
        arrayMyList.add(new ModelGeneral(
                new ModelInt(1,R.mipmap.img_product_user),
                new ModelStr("myOrderModel",
                        getString(R.string.pro_my_order_all),"")
                )
        );
        arrayMyList.add(new ModelGeneral(
                new ModelInt(2,R.mipmap.img_group_index_user),
                new ModelStr("myOrderModel",
                        getString(R.string.show_group),"")
        )
        );
        arrayMyList.add(new ModelGeneral(
                new ModelInt(3,R.mipmap.backup_restore),
                new ModelStr("myOrderModel",
                        getString(R.string.backup_order),getString(R.string.restore_order))
        )
        );





        // Example: tapping item id 2 of this menu reaches onOrder with the tag addOrderModel and
        // id 2, so setDataAddOrder calls setUserAddGenaral.
        arrayAddList.add(new ModelGeneral(
                new ModelInt(1,R.mipmap.img_add_product_user),
                new ModelStr("addOrderModel",
                        getString(R.string.add_all_order_f),
                        getString(R.string.add_my_order_l))
        )
        );

        arrayAddList.add(new ModelGeneral(
                        new ModelInt(2,R.mipmap.add_order_orginal),
                        new ModelStr("addOrderModel",
                                getString(R.string.add_all_order_f),
                                getString(R.string.add_order_orgenal_l))
                )
        );


        arrayAddList.add(new ModelGeneral(
                new ModelInt(3,R.mipmap.img_add_group_index_user),
                new ModelStr("addOrderModel",
                        getString(R.string.add_all_order_f),
                        getString(R.string.add_my_order_by_group_l))
        )
        );

        arrayAddList.add(new ModelGeneral(
                new ModelInt(4,R.mipmap.add_order_yemen),
                new ModelStr("addOrderModel",
                        getString(R.string.add_all_order_f),
                        getString(R.string.add_order_proxy_l))
        )
        );




        // In setDataShowOrder, show-menu ids 1 to 5 map to setUserShowAllOrder,
        // setUserShowOrderByProxy, setGoodOrder, setUserDeleteOrder and setNoteOrder.
        arrayShowList.add(new ModelGeneral(
                new ModelInt(1,R.mipmap.your_order),
                new ModelStr("showOrderModel" ,
                        getString(R.string.your_order_f),
                        getString(R.string.your_order_l))
            )
        );

        arrayShowList.add(new ModelGeneral(
                new ModelInt(2,R.mipmap.proxy_yemen),
                new ModelStr("showOrderModel" ,
                        getString(R.string.your_order_proxy_group_f),
                        getString(R.string.your_order_proxy_group_l))
                )
        );


        arrayShowList.add(new ModelGeneral(
                new ModelInt(3,R.mipmap.necessary),
                new ModelStr("showOrderModel" ,
                        getString(R.string.priority_order),"")
                )
        );


        arrayShowList.add(new ModelGeneral(
                new ModelInt(4,R.mipmap.deleat_order),
                new ModelStr("showOrderModel" ,
                        getString(R.string.data_delet),"")
                )
        );

        arrayShowList.add(new ModelGeneral(
                new ModelInt(5,R.mipmap.img_note),
                new ModelStr("showOrderModel" ,
                        getString(R.string.note_order),"")
                )
        );



        // New adapters replace the ones created in onCreate, so each RecyclerView shows its list
        // as just filled.
        adapterMy=new RecyclerAddShowOrder(this,arrayMyList);
        recyclerMyOrder.setAdapter(adapterMy);
        adapterMy.notifyDataSetChanged();

        adapterAdd=new RecyclerAddShowOrder(this,arrayAddList);
        recyclerAddOrder.setAdapter(adapterAdd);
        adapterAdd.notifyDataSetChanged();

        adapterShow=new RecyclerAddShowOrder(this,arrayShowList);
        recyclerShowOrder.setAdapter(adapterShow);
        adapterShow.notifyDataSetChanged();

    }

    /**
     * Receives the tapped item through InterfaceCheckOrder. A null item is ignored, and a tag that
     * matches no case falls through without any action.
     */
    @Override
    public void onOrder(ModelGeneral order) {
        if(order!=null){
            switch (order.getModelStr().getName1()) {
                case "myOrderModel":
                    setDataMyOrder(order.getModelInt().getId1());
                    break;
                case "addOrderModel":
                    setDataAddOrder(order.getModelInt().getId1());
                    break;
                case "showOrderModel":
                    setDataShowOrder(order.getModelInt().getId1());
                    break;
            }
        }
    }


    /**
     * Ids other than 1 to 3 do nothing.
     */
    private void setDataMyOrder(int id){
        switch (id){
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

    /**
     * Ids 1 and 3 open the user's own order screens without any check. Ids 2 and 4 open directory
     * screens, and those go through the count gate.
     */
    private void setDataAddOrder(int id){
        switch (id){
            case 1:
                setOfMyAllOrder();
                break;
            case 2:
                setUserAddGenaral();
                break;
            case 3:
                setAddOfMyOrderByGroup();
                break;

            case 4:
                setUserAddOrderByProxy();
                break;
        }
    }

    /**
     * Only ids 1 to 5 act; any other id is ignored.
     */
    private void setDataShowOrder(int id){
        switch (id){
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

    private void setShowMyAllOrder(){
        Intent showMyAllOrder=new Intent(this, ShowAllDrugAddUpdateMyOrder.class);
        startActivity(showMyAllOrder);
    }
    private void setShowMyOrderByGroup(){
        Intent showMyAllOrder=new Intent(this, ShowMyAllGroup.class);
        startActivity(showMyAllOrder);
    }

    private void setOfMyAllOrder() {
        Intent showSearchOrder=new Intent(this, SearchSelectByMyOrder.class);
        startActivity(showSearchOrder);
    }

    private void setAddOfMyOrderByGroup(){
        Intent showMyAllOrder=new Intent(this, ShowRowDrugAllGroupMyOrder.class);
        startActivity(showMyAllOrder);
    }

    /**
     * Opens AddOrderOfAllDrugDirectory only when all five counts from getRowAllTab are positive.
     * If any count is zero or below, the download prompt is shown instead. For example, curProxy
     * at 0 with the other four counts at 5 still brings up the prompt.
     */
    private void setUserAddGenaral(){

        if(cursorAllDrug>0&&
                curDrug>0&&
                curScientific>0&&
                curProxy>0&&
                curCompany>0){

            Intent orderOfAllDrug=new Intent(this, AddOrderOfAllDrugDirectory.class);
            startActivity(orderOfAllDrug);
        }else{
           setDownloadDataBaseDirectory();
        }


    }

    /**
     * Uses the same five-count gate as setUserAddGenaral, but on success it leads to
     * ShowRowDrugAllProxyDirectory.
     */
    private void setUserAddOrderByProxy(){
        if(cursorAllDrug>0&&
                curDrug>0&&
                curScientific>0&&
                curProxy>0&&
                curCompany>0){
            Intent orderByProxy = new Intent(this, ShowRowDrugAllProxyDirectory.class);
            startActivity(orderByProxy);

        }else{
             setDownloadDataBaseDirectory();
        }


    }

    /**
     * Needs an order row from CheckOrderSQLUser. Without one, a dialog with the not_start_order
     * message appears in place of the list screen.
     */
    private void setUserShowAllOrder(){

        if(CheckOrderSQLUser.getRowModeOrder(this)!=null) {
            Intent showAllMyOrder = new Intent(this, SendSelectMyAllOrderDrug.class);
            // SendSelectMyAllOrderDrug is opened by three actions, and they differ only in the
            // keyIntentClass extra: allOrderGenaral here, orderByGood in setGoodOrder and
            // orderByNote in setNoteOrder. Each of them passes idIntentClass as 0.
            showAllMyOrder.putExtra("idIntentClass", 0);
            showAllMyOrder.putExtra("keyIntentClass", "allOrderGenaral");
            startActivity(showAllMyOrder);


        }else{
            SetAllMethodApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.not_start_order));
        }

    }

    private void setUserShowOrderByProxy() {
        Intent showAllMyOrder = new Intent(this, ShowSearchProxyNameOrder.class);
        startActivity(showAllMyOrder);
    }

    /**
     * Unlike setUserShowAllOrder, this opens the list without first checking for an order row.
     */
    private void setGoodOrder() {
        Intent showAllMyOrder = new Intent(this, SendSelectMyAllOrderDrug.class);
        showAllMyOrder.putExtra("idIntentClass", 0);
        showAllMyOrder.putExtra("keyIntentClass", "orderByGood");
        startActivity(showAllMyOrder);
    }

    private void setNoteOrder() {
        Intent showAllMyOrder = new Intent(this, SendSelectMyAllOrderDrug.class);
        showAllMyOrder.putExtra("idIntentClass", 0);
        showAllMyOrder.putExtra("keyIntentClass", "orderByNote");
        startActivity(showAllMyOrder);

    }

    private void setUserDeleteOrder(){
        Intent showDeleteSearch=new Intent(this, ActivitySearchDeleteOrderSql.class);
       startActivity(showDeleteSearch);
    }

    private void setBackupRestoreSQLit() {
        Intent showBackup = new Intent(this, BackupOrRestoreSQLitData.class);
        startActivity(showBackup);
    }

    /**
     * Asks whether to download the directory now. Yes moves to ActivityStartAppException; not now
     * only closes the dialog, and the user stays on this screen.
     */
    private void setDownloadDataBaseDirectory(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.dow_data_directory_now));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                goStartAppException();
            }
        });

        builder.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    /**
     * Passes startApp as 1 to ActivityStartAppException, then finishes this activity so that it
     * leaves the back stack.
     */
    private void goStartAppException(){
        Intent download = new Intent(this, ActivityStartAppException.class);
        download.putExtra("startApp",1);
        startActivity(download);
        finish();

    }


}
