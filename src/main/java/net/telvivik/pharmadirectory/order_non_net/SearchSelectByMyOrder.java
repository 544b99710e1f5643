/*
 * Lists the user's saved drug rows from DataBaseUserSQLite, filters them as the user types in a
 * SearchView, and copies the checked rows into DataBaseMyOrderSQLite when the add button is
 * pressed. arrayAllList is the shared state. showAllDataArray fills it, setSearchArray reads it to
 * build a filtered list for a fresh adapter, and butAddMyOrder walks it for checked rows.
 * Callbacks arrive through onMyOrder with a key string that opens or closes the panel holding
 * ShowAddDataByScientificFrag. boolShowFrag records whether that panel is showing, and
 * onBackPressed uses it and the check state to choose between closing the panel, asking before
 * leaving, or finishing.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.SearchManager;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RunAppInfo;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class SearchSelectByMyOrder extends AppCompatActivity implements InterfaceMyOrder {
   /**
    * Full, unfiltered list of rows. showAllDataArray replaces the reference rather than refilling
    * it, so the adapter made in onCreate keeps pointing at the original, now emptied, list until a
    * new adapter is set.
    */
   ArrayList<ModelOrderAll> arrayAllList =new ArrayList<>();

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerAddNewRowOfMyOrder adapter;

    Button butAddOfMyOrder,butInfo;
    LinearLayout linearShowMyOrderByScientificFrag,linearInfo;

    SearchView searchMyOrder;
    TextView textInfo;

    FragmentManager fragmentManager;

    ShowAddDataByScientificFrag showAddDataByScientificFrag;


   @Override
   protected void onCreate(Bundle savedInstanceState){
       super.onCreate(savedInstanceState);
       setContentView(R.layout.search_select_by_my_order);

       CheckOrderSQLUser.checkDeleteInsert(SearchSelectByMyOrder.this);

       recyclerView=findViewById(R.id.recyclerAllMyOrderId);
       butAddOfMyOrder=findViewById(R.id.addDrugAllMyOrderId);
       linearInfo=findViewById(R.id.linearInfoMyOrderAllId);
       textInfo=findViewById(R.id.textInfoMyOrderAllId);
       butInfo=findViewById(R.id.butInfoMyOrderAllId);

       linearShowMyOrderByScientificFrag=findViewById(R.id.linearShowMyOrderByScientificFragId);

       layoutManager=new LinearLayoutManager(this);
       recyclerView.setLayoutManager(layoutManager);
       recyclerView.setHasFixedSize(true);
       // Starts with an adapter over the still-empty list so the RecyclerView is wired before data
       // is loaded; showAllDataArray swaps in a new one when rows exist.
       adapter=new RecyclerAddNewRowOfMyOrder(this,arrayAllList,new ModelOrderAll("recyclerMyRow"));
       recyclerView.setAdapter(adapter);

       fragmentManager=getSupportFragmentManager();
       // Fragment declared in the layout. setOrderMyFrag and onBackPressed call into it, so it is
       // looked up once here rather than on each use.
       showAddDataByScientificFrag=(ShowAddDataByScientificFrag) fragmentManager.findFragmentById(R.id.showByScientificFragId);

       SearchManager searchManager=(SearchManager) getSystemService(Context.SEARCH_SERVICE);
       searchMyOrder=findViewById(R.id.searchAllMyOrderId);
       searchMyOrder.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
       searchMyOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
           @Override
           public boolean onQueryTextSubmit(String s) {
               return false;
           }

           @Override
           public boolean onQueryTextChange(String newText) {
               // Each keystroke rebuilds the filtered adapter from arrayAllList. Returning false
               // leaves the SearchView's default handling in place.
               setSearchArray(newText);
               return false;
           }
       });

       butAddOfMyOrder.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               butAddAndCheckRowOrder();
           }
       });
       // The panel and the info bar start hidden. boolShowFrag is set alongside every visibility
       // change of the panel so back presses match what is on screen.
       linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
       boolShowFrag=false;
       linearInfo.setVisibility(View.GONE);
       butInfo.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               setClassMyOrder();
           }
       });
       // Loads data only after every listener is attached.
       showAllDataArray();
   }

    @Override
    public void onMyOrder(ModelOrderAll modelOrderAll) {
       if (modelOrderAll != null) {
           // Switching on a String throws NullPointerException if the key is null. Unknown keys
           // fall to default and do nothing.
           switch (modelOrderAll.getKeyOrder()) {
               case "showDrugByScientificId":
                   // The row's first integer id is used as the scientific id that selects what the
                   // panel shows.
                   setOrderMyFrag(modelOrderAll.getModInt().getId1());
                   break;
               case "addRowOfYourOrder":
                   new RunAppInfo(SearchSelectByMyOrder.this,2000,linearInfo,textInfo,butInfo,getString(R.string.add_done_drug),
                           getString(R.string.yes)).run();
                   linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
                   boolShowFrag=false;
                   break;
               case "notRowByScientificId":
                   SetAllMethodApp.setMesToastLong(this,getString(R.string.not_scientific_name));
                   break;
               case "closeByImgBut":
                   linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
                   boolShowFrag=false;
                   break;
               default:
                   break;
           }
       }
    }

    private void  setClassMyOrder(){
        // Passes id 0 and a fixed key to the next activity, then finishes so this screen is not
        // left on the back stack.
        Intent intent=new Intent(SearchSelectByMyOrder.this, SendSelectMyAllOrderDrug.class);
            intent.putExtra("idIntentClass", 0);
            intent.putExtra("keyIntentClass", "allOrderGenaral");
            startActivity(intent);
        finish();
    }

    public void setOrderMyFrag(int idScien){
        DataBaseUserSQLite db=new DataBaseUserSQLite(this);

        // Opens the panel only when the user database returns at least one row for this id;
        // otherwise it shows a toast. The database is closed after either branch.
        if(db.setShowDrugArrayByScienIdBool(idScien).size()>0){
            linearShowMyOrderByScientificFrag.setVisibility(View.VISIBLE);
            boolShowFrag=true;
            showAddDataByScientificFrag.setMyOrderActive(idScien);
        }else
            SetAllMethodApp.setMesToastLong(this,getString(R.string.dont_data));

        db.dbUser.close();
    }

    private void showAllDataArray(){
       DataBaseUserSQLite db=new DataBaseUserSQLite(this);
        // Clearing empties the list object the initial adapter still holds, before the reference
        // is replaced with the database result.
        arrayAllList.clear();
        arrayAllList=db.getShowArrayAll();
        db.dbUser.close();
       // With rows present, a new adapter is bound to the new list. With none, a dialog is shown
       // and the empty adapter from onCreate stays.
       if(arrayAllList.size()>0){
           adapter=new RecyclerAddNewRowOfMyOrder(this,arrayAllList,new ModelOrderAll("recyclerMyRow"));
           recyclerView.setAdapter(adapter);
           adapter.notifyDataSetChanged();
       }else
           SetAllMethodApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.dont_data));
    }

    private void butAddAndCheckRowOrder(){
       // Nothing is added unless CheckPaidOrder allows it. Setting an empty query fires
       // onQueryTextChange, which rebuilds the adapter with every row before the add runs.
       if(CheckPaidOrder.checkRowTabOrderAndDelete(this)){
           searchMyOrder.setQuery("",true);
           butAddMyOrder();
       }
    }

   /**
    * Adds through three nested gates: the list must be non-empty, at least one row must be
    * checked, and CheckPaidOrder must accept the checked rows. Example: with three rows and rows 0
    * and 2 checked, checkOrderId runs twice and both rows are unchecked afterwards. The order
    * database is opened at the start and closed at the end on every path.
    */
   private void butAddMyOrder(){
       DataBaseMyOrderSQLite db=new DataBaseMyOrderSQLite(this);
      // The panel is hidden before any check so the add always returns to the plain list.
      linearShowMyOrderByScientificFrag.setVisibility(View.GONE);
      boolShowFrag=false;
       if(arrayAllList.size()>0){
           if(checkBox()){
               if(CheckPaidOrder.checkRowTabOrderAddByCheckArray(this,arrayAllList)){
                   for(int i=0;i<arrayAllList.size();i++){
                       if(arrayAllList.get(i).isCheckOrder()){
                       // Copies the row's ids and name fields into the order table, with an empty
                       // string and two "NO" values for the last three arguments.
                       db.checkOrderId(arrayAllList.get(i).getModInt().getId1(),
                               arrayAllList.get(i).getModStr().getName1(),
                               arrayAllList.get(i).getModStr().getName2(),
                               arrayAllList.get(i).getModInt().getId2(),
                               arrayAllList.get(i).getModInt().getId3(),
                               arrayAllList.get(i).getModStr().getName3(),
                               arrayAllList.get(i).getModStr().getName4(),
                               arrayAllList.get(i).getModStr().getName5(),
                               arrayAllList.get(i).getModStr().getName6(),
                               arrayAllList.get(i).getModStr().getName7(),
                               arrayAllList.get(i).getModStr().getName8(),
                               arrayAllList.get(i).getModStr().getName9(),
                               arrayAllList.get(i).getModStr().getName10(),
                               "",
                               "NO",
                               "NO");
                       // Unchecking after the insert means checkBox turns false again, so a later
                       // back press finishes without the confirm dialog.
                       arrayAllList.get(i).setCheckOrder(false);
                       }
                   }

                   // Refreshes whichever adapter is current. A filtered adapter holds the same
                   // model objects, so the cleared checks show there too.
                   adapter.notifyDataSetChanged();
                   new RunAppInfo(this,2000,linearInfo,textInfo,butInfo,getString(R.string.add_done_drug),
                           getString(R.string.yes)).run();
               }
           }else
               SetAllMethodApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.drug_visa));
       }else {
           SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
       }
       db.dbMyOrder.close();
    }

    /**
     * Returns true at the first checked row and false for an empty list. It reads arrayAllList,
     * which shares its model objects with any filtered view, so rows checked while a search is
     * active are counted.
     */
    private synchronized boolean checkBox(){
       boolean flag=false;
       for(ModelOrderAll model:arrayAllList){
           if(model.isCheckOrder()) {
               flag = true;
                break;
           }
       }
       return flag;
    }

    /**
     * True only after setOrderMyFrag opens the panel. Every path that hides the panel sets it back
     * to false.
     */
    boolean boolShowFrag;

    @Override
    public void onBackPressed(){
       // Checks run in this order: an open panel is closed through the fragment first, then
       // pending checked rows trigger a confirm dialog, and only otherwise does the activity
       // finish.
       if(boolShowFrag){
           showAddDataByScientificFrag.checkClose();
           boolShowFrag=false;
       }else if(checkBox()){
           setMesBack();
       }else
           finish();
    }


    private void setSearchArray(String filter){
        // Lowercases with the device locale and trims the ends, so " Amo " and "amo" search alike.
        filter=filter.toLowerCase(Locale.getDefault()).trim();
        // Splits on single spaces, so two spaces make an empty word, and contains("") is true for
        // every field. An empty query gives one empty word and shows every row. More than four
        // words are handled by the last branch.
        String[] listFilter=filter.split(" ");
        ArrayList<ModelOrderAll> arraySearchList=new ArrayList<>();

        // A row is kept when any one of Name1, Name2, Name8 or Name9 contains every word, because
        // && binds tighter than ||. Example: the query "amo 500" keeps a row whose Name1 is
        // "amoxicillin 500 mg". It does not keep a row with "amo" only in Name1 and "500" only in
        // Name2.
        for(ModelOrderAll modelOrderAll:arrayAllList){
            if(listFilter.length==1){
                if(modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        || modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        || modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        || modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[0])){
                    arraySearchList.add(modelOrderAll);
                }
            }else  if(listFilter.length==2){
                if(modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        || modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        || modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        || modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[1]))
                    arraySearchList.add(modelOrderAll);
            }else if(listFilter.length==3){
                if(modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        || modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        || modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        || modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[2]))
                    arraySearchList.add(modelOrderAll);
            }else if(listFilter.length==4){
                if(modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        && modelOrderAll.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(listFilter[3])
                        || modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        && modelOrderAll.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(listFilter[3])
                        || modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        && modelOrderAll.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(listFilter[3])
                        || modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[0])
                        && modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[1])
                        && modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[2])
                        && modelOrderAll.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(listFilter[3]))
                    arraySearchList.add(modelOrderAll);
            }else if(listFilter.length>4){
                // For five or more words, the whole word array and each field are handed to
                // CheckSearchContains instead of spelling out the conditions.
                if(CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName1(), listFilter) || CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName2(), listFilter)
                        || CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName8(), listFilter) || CheckSearchContains.containsAllTerms(modelOrderAll.getModStr().getName9(), listFilter))
                    arraySearchList.add(modelOrderAll);
            }
        }
        // A new adapter is bound to the filtered list on each call, while arrayAllList stays
        // whole. Clearing the query therefore brings back every row, and check marks persist
        // because the model objects are shared.
        adapter=new RecyclerAddNewRowOfMyOrder(SearchSelectByMyOrder.this,arraySearchList,new ModelOrderAll("recyclerMyRow"));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Confirms leaving while rows are still checked. "Yes" finishes the activity. The other button
     * only dismisses the dialog and keeps the checks.
     */
    private void setMesBack(){
       AlertDialog.Builder b=new AlertDialog.Builder(this);
           b.setMessage(getString(R.string.back_order));

           b.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   SearchSelectByMyOrder.this.finish();
               }
           });
           b.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {

               }
           });

       b.create().show();
    }
}
