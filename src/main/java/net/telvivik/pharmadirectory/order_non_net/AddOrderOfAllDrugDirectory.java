package net.telvivik.pharmadirectory.order_non_net;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RunAppInfo;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class AddOrderOfAllDrugDirectory extends AppCompatActivity implements InterfaceMyOrder {

    AdView adView;
    LinearLayout linearAdmob;

    SearchView editsearchOrg;
    CheckVersionApp checkVersionApp;
    RecyclerView recyclerView;
    Button seleclistOrg;
    Button instruOrderOrgenal;
    TextView textInfo;
    Button butInfo;
    LinearLayout linearInfoDire;
    LinearLayout linearShowMyOrderByScientificFrag;

    // The item array
    ArrayList<ModelOrderAll> arrayListOrgenal = new ArrayList<>();

    RecyclerAddNewRowOfMyOrder adapter;
    RecyclerView.LayoutManager layoutManager;

    boolean boolShowFrag;

    // The call Fragment
    FragmentManager fragmentManager;
    ShowAddDataByScientificFrag showAddDataByScientificFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_order_of_all_drug_directory);

        checkVersionApp = new CheckVersionApp(this);

        /* admob*/
        adView = (AdView) findViewById(R.id.adViewSearchSelectOrderDrugOrgenalId);
        linearAdmob = (LinearLayout) findViewById(R.id.linearAdmobSearchSelectOrderDrugOrgenalId);

        recyclerView = (RecyclerView) findViewById(R.id.listALLOrderOrgnal);
        seleclistOrg = (Button) findViewById(R.id.AddDrugOrderGenaral);
        instruOrderOrgenal = (Button) findViewById(R.id.instruOrderOrgenalId);

        /* info Directory*/
        linearInfoDire = (LinearLayout) findViewById(R.id.linearInfoDireAllId);
        textInfo = (TextView) findViewById(R.id.textInfoDireAllId);
        butInfo = (Button) findViewById(R.id.butInfoDireAllId);

        // The call Fragment
        linearShowMyOrderByScientificFrag = (LinearLayout) findViewById(R.id.linearShowDirectoryByScientificFragId);

        // This will pass the ArrayList to our Adapter
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Starts with the empty list so the view has an adapter before readAllOrder() swaps in the
        // loaded data.
        adapter = new RecyclerAddNewRowOfMyOrder(this, arrayListOrgenal, new ModelOrderAll("recyclerDirectory"));
        recyclerView.setAdapter(adapter);


        // The Call to fragment
        boolShowFrag = false;
        fragmentManager = getSupportFragmentManager();
        showAddDataByScientificFrag = (ShowAddDataByScientificFrag)fragmentManager.findFragmentById(R.id.showDirectoryByScientificFragId);


        // Click to add the checked drugs to my order
        seleclistOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called Method
                butAddAndCheckRowOrderAllDirectory();
            }
        });

        instruOrderOrgenal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Call Method
                instruOrderOrgenal();
            }
        });

        // Search
        SearchManager searchManager = (SearchManager)getSystemService(SEARCH_SERVICE);
        editsearchOrg = (SearchView)findViewById(R.id.searchOrderGenaralId);
        editsearchOrg.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        editsearchOrg.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Call the Method
                setSearchArray(newText);
                return false;
            }
        });

        // Not show fragment
        linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
        boolShowFrag = false;

        // Not show Information Directory
        linearInfoDire.setVisibility(View.GONE);

        /* The Call Methods*/
        readAllOrder();
        checkUserPrice();


        // Go to my order list
        butInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Call method
                setClassMyOrder();
            }
        });

    } /* END Oncreate Method*/





    // For Versions Admob
    private void checkUserPrice(){
        // Paid users never see the ad bar. Free users see it only while online, and the ad is
        // requested only in that case.
        if(CheckRolePaid.checkPaidRoleAll(this)){
            linearAdmob.setVisibility(View.GONE);
        }else{
            if(checkVersionApp.checkInternetConnection()){
                linearAdmob.setVisibility(View.VISIBLE);

                MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                adView.loadAd(adRequest);
            }else{
                linearAdmob.setVisibility(View.GONE);
            }
        } /* END else*/
    } /*END void*/


    /* the Life Cycle Admob*/
    @Override
    public void onPause() {
        // adView may be null if the layout lacks the id, so each lifecycle call is guarded.
        if(adView != null){
            adView.pause();
        }
        // Pauses the ad before the activity pauses; onResume resumes it after the activity
        // resumes.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView != null){
            adView.resume();
        }

    }

    @Override
    public void onDestroy() {
        // Releases the ad before the activity is destroyed.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }


    /* click order set my order*/
    @Override
    public void onMyOrder(ModelOrderAll modelOrderAll) {
        if(modelOrderAll != null){
            // Keys come from the adapter and fragment; an unknown key is ignored, as is a null
            // model.
            switch (modelOrderAll.getKeyOrder()){
                case "addRowOfYourOrder": // OK

                    // Dislpay a message in the application
                    RunAppInfo runAppInfoAddDrugSuccess = new RunAppInfo(this, 2000,
                            linearInfoDire, textInfo, butInfo,
                            getString(R.string.add_done_drug), getString(R.string.yes)
                    );
                    runAppInfoAddDrugSuccess.run();

                    linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
                    boolShowFrag = false;

                    break;
                case "closeByImgBut": // OK
                    linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
                    boolShowFrag = false;

                    break;
                case "showDrugByScientificId": // OK
                    // id1 of the model carries the scientific id that opens the fragment.
                    setOrderMyFrag(modelOrderAll.getModInt().getId1());

                    break;
                case "notRowByScientificId": // OK
                    SetAllMethodApp.setMesToastLong(this, getString(R.string.not_scientific_name));
                    break;
            }
        }
    }


    // call the method in Adapter when click show data
    // gettValue is the scientific id
    public void setOrderMyFrag(int gettValue){

        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);

        // Ids of zero or below open nothing and show a message instead.
        if(gettValue > 0){

            // Show fragment
            linearShowMyOrderByScientificFrag.setVisibility(View.VISIBLE);
            boolShowFrag = true;

            // called the method // Grneral
            showAddDataByScientificFrag.setAllDirectoryActive(gettValue);

        }else{
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }

        // Closed on both branches, since the helper is opened before the id check.
        dataBaseUserSQLite.dbUser.close();

    } /* END Method*/




    /* Read all order*/
    private void readAllOrder(){

        // Not show fragment
        linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
        boolShowFrag = false;


        /* Clear Array*/
        arrayListOrgenal.clear();


        // The Call Method to check Role user
        if(CheckRolePaid.checkPaidRoleAll(this)){
            // Replaces the list reference rather than filling it. Any adapter built on the old
            // list no longer sees these rows, so a new adapter is set below.
            arrayListOrgenal = CheckAll.getOrderDrugOrgenalRole(this);
        }else{
            arrayListOrgenal = CheckAll.getOrderDrugOrgenal(this);
        }


        // This will pass the ArrayList to our Adapter Order
        adapter = new RecyclerAddNewRowOfMyOrder(this, arrayListOrgenal, new ModelOrderAll("recyclerDirectory"));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }/* END Void Method read*/

    /* Back press*/
    @Override
    public void onBackPressed() {

        // Check true fragment and close it
        if(boolShowFrag){

            // call Method Close
            showAddDataByScientificFrag.checkClose();

            boolShowFrag = false;
        }else {

            // Check of array is empty&fals
            boolean bolClassOrder = checkBox();
            if (bolClassOrder) {
                // The call Method
                setMesBack();
            } else {
                finish();
            }

        }
    }

    /* Ask before leaving while drugs are still checked in the array*/
    private void setMesBack(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.back_order));
        // צא עכשיו
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        // בטל  // לא
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }/*END Void Method */


    /* Check the order table, then add the checked drugs in Array List*/
    private void butAddAndCheckRowOrderAllDirectory(){
        /* Case 1*/
        boolean boolCheckRowOrder = CheckPaidOrder.checkRowTabOrderAndDelete(this);
        if(boolCheckRowOrder){
            /* Clear text in search View */
            editsearchOrg.setQuery("", true);

            // The Call Method
            sendDrug();
        }
    }


    /*
     * Send all checked drugs in arr to DB
     * Uncheck them in arr
     * Refresh the adapter
     * */
    private void sendDrug(){

        // The Call Table SQLite Send
        DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);

        // Case 2
        if(arrayListOrgenal.size() > 0){
            // Case 3
            boolean bolClassOrder = checkBox();
            if(bolClassOrder){

                // Check paid limit of My Order
                boolean boolCheckPaidOrderSQL = CheckPaidOrder.checkRowTabOrderAddByCheckArray(this, arrayListOrgenal);
                if(boolCheckPaidOrderSQL){


                    // Inserts only checked rows and unchecks each one right after. A second press
                    // then cannot add the same row again unless it is checked again.
                    for(int int_for = 0; int_for < arrayListOrgenal.size(); int_for++) {

                        if (arrayListOrgenal.get(int_for).isCheckOrder()) {

                            // Add to tab
                            // The call Method In Tab SQLite
                            dataBaseMyOrderSQLite.checkOrderId(
                                    arrayListOrgenal.get(int_for).getModInt().getId1(),
                                    arrayListOrgenal.get(int_for).getModStr().getName1(),
                                    arrayListOrgenal.get(int_for).getModStr().getName2(),
                                    arrayListOrgenal.get(int_for).getModInt().getId2(),
                                    arrayListOrgenal.get(int_for).getModInt().getId3(),
                                    arrayListOrgenal.get(int_for).getModStr().getName3(),
                                    arrayListOrgenal.get(int_for).getModStr().getName4(),
                                    arrayListOrgenal.get(int_for).getModStr().getName5(),
                                    arrayListOrgenal.get(int_for).getModStr().getName6(),
                                    arrayListOrgenal.get(int_for).getModStr().getName7(),
                                    arrayListOrgenal.get(int_for).getModStr().getName8(),
                                    arrayListOrgenal.get(int_for).getModStr().getName9(),
                                    arrayListOrgenal.get(int_for).getModStr().getName10(),
                                    "",
                                    "NO",
                                    "NO"
                            );


                            // Remove arr th checkbox
                            arrayListOrgenal.get(int_for).setCheckOrder(false);

                        } // End If Check \ Uncheck Class Order
                    } /* End For In arr Order*/


                    /* Call to adapter*/
                    adapter.notifyDataSetChanged();

                    /* Dislpay A message in the application */
                    RunAppInfo runAppInfoAddDrug = new RunAppInfo(this, 2000,
                            linearInfoDire, textInfo, butInfo,
                            getString(R.string.add_done_drug), getString(R.string.yes)
                    );
                    runAppInfoAddDrug.run();

                }/* END If Max paid iorder*/

            }else{
                // Please, check the drug to which you want to add data
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.drug_visa));
            } /* else If Check Uncheck Class Order*/

        }else{
            // Does not have data for the moment
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }

        // DB SQLite close
        dataBaseMyOrderSQLite.dbMyOrder.close();

    }/*END Method*/




    /* Check active  Check Box*/
    // If is true >> Arr class true
    // Else boLclassOrder False
    private synchronized boolean checkBox(){
        // Returns true as soon as one checked item is found. An empty list gives false.
        boolean boLclassOrder = false;
        /* foe to array List Drug*/
        for(ModelOrderAll item : arrayListOrgenal){

            if(item.isCheckOrder()){

                boLclassOrder = true;
                break;
            }
        }
        return boLclassOrder;
    } /* END checkPutTrue*/


    // The method Display a message in the application Instruction Order
    private void instruOrderOrgenal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.inst_order));

        builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();
    }


    // The Method Order For My Order
     private void setClassMyOrder(){

        // My Order
        Intent intent = new Intent(this, SendSelectMyAllOrderDrug.class);

        /*  Send int key */
        intent.putExtra("idIntentClass", 0);

        /* Send we can send with key  each String */
        intent.putExtra("keyIntentClass", "allOrderGenaral");

        startActivity(intent);

        // Closes this screen so Back from the order list does not return here.
        finish();
    }




    /*
     *
     * The Method Search
     *
     * The scanned array will fill in a new array list to show all the results of your search
     * */
    private void setSearchArray(String strSearch){

        // Lower-cases the query with the default locale and splits on single spaces only. Two
        // spaces in a row leave an empty token, and every name contains the empty string, so that
        // token matches everything. A query of more than four words is handled by the last
        // branch below.
        String[] lettersSearch = strSearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelOrderAll> arrModelSearch = new ArrayList<>();
        // Each branch needs all words inside one field (name1, name2, name8 or name9). Words
        // spread across fields do not match. For example, "ab cd" matches a name1 of "abcd" but
        // not name1 "ab" with name2 "cd".
        for(ModelOrderAll item: arrayListOrgenal){

            if(lettersSearch.length == 1){

                // Search by of item scientific and drug
                if(item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[0])
                        || item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[0])
                        || item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[0])
                        || item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[0])
                ){
                    arrModelSearch.add(item);
                }
            } /* END if == 1*/
            else if(lettersSearch.length == 2){
                if(item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])||
                        item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])||
                        item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])||
                        item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])
                ){
                    arrModelSearch.add(item);
                }
            } /* END If 2 */
            else if(lettersSearch.length == 3){
                if(item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])&& item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) ||
                        item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])&& item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) ||
                        item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])&& item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) ||
                        item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[1])&& item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[2])
                ){
                    arrModelSearch.add(item);
                }

            }
            else if(lettersSearch.length == 4){
                if(item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[1]) && item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) && item.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(lettersSearch[3])||
                        item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[1]) && item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) && item.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(lettersSearch[3])||
                        item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[1]) && item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) && item.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(lettersSearch[3])||
                        item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[0]) && item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[1]) && item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[2]) && item.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(lettersSearch[3])
                ){
                    arrModelSearch.add(item);
                }
            }
            else if(lettersSearch.length > 4){
                if(CheckSearchContains.containsAllTerms(item.getModStr().getName1(), lettersSearch) || CheckSearchContains.containsAllTerms(item.getModStr().getName2(), lettersSearch) ||
                        CheckSearchContains.containsAllTerms(item.getModStr().getName8(), lettersSearch) || CheckSearchContains.containsAllTerms(item.getModStr().getName9(), lettersSearch)){
                    arrModelSearch.add(item);
                }
            }
        }
        // The filtered list holds the same item objects as arrayListOrgenal, so a box checked here
        // is seen by checkBox() and sendDrug(), which always scan the full list.
        adapter = new RecyclerAddNewRowOfMyOrder(this, arrModelSearch, new ModelOrderAll("recyclerDirectory"));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }



} /* END Class*/
