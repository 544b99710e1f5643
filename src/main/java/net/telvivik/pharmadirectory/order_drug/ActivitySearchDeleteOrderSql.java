/*
 * Lists the deleted order rows returned by getShowAllDeleteDrug and lets the user search them,
 * restore them to orders, or erase them, either the checked rows or all rows. Loading starts
 * behind a waiting panel: a RunSyncAppBySecond callback fills arrayDeleteList from
 * DataBaseMyOrderSQLite and then requests the banner. Both buttons go through confirmation
 * dialogs. Checked rows, and full lists of up to 80 rows, are processed in place from the last
 * index down; larger full lists go to RunAddDeleteMyOrder, which reports back through setOnOrder.
 * The checkRun flag is false while such a background job runs, and it blocks the buttons and the
 * back action until the callback sets it again.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

/**
 * arrayDeleteList is the source list that every action reads and trims. After each change the
 * adapter is replaced rather than notified, so the view always gets a new adapter over the current
 * list.
 */
public class ActivitySearchDeleteOrderSql extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerDeleteOrder adapter;
    /**
     * Backing list for every action and for search. readDataBaseDeletShow replaces the reference,
     * so code must read the field each time and not keep an older list.
     */
    private ArrayList<ModelUserDrugOrder> arrayDeleteList;
    private ProgressBar proStart;
    private TextView textPro;
    private LinearLayout linearProAddDelete;
    /**
     * True when no background restore or delete job is running. startRecoveryAllLarg and
     * startDeleteAllLarg set it false, and it stays false until setOnOrder receives the job's tag.
     * While false, the buttons and the back action only show a wait toast.
     */
    private boolean checkRun;
    private AdView adView;
    private LinearLayout linearActivitySearchDeleteOrder, linearRunSyncListData, linearAd;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    /**
     * The list is created before onCreate so the first adapter gets a non-null, empty list to
     * show.
     */
    public ActivitySearchDeleteOrderSql() {
        arrayDeleteList = new ArrayList<>();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_delete_order_sql);

        linearActivitySearchDeleteOrder = findViewById(R.id.linearActivitySearchDeleteOrderSqlId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        linearAd = findViewById(R.id.linearAdViewSearchDeleteOrderSqlId);
        adView = findViewById(R.id.adViewSearchDeleteOrderSqlId);
        SearchView searchView = findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerView = findViewById(R.id.recyclerSearchRecyclerViewForeId);
        LinearLayout linearButDeleteOrderEnd = findViewById(R.id.linearButDeleteOrderEndId);

        LinearLayout linearButBackUp = findViewById(R.id.linearButBackUpDeleteId);

        LinearLayout linearButInfoDeleteOrder = findViewById(R.id.linearButInfoDeleteOrderId);
        linearProAddDelete = findViewById(R.id.linearRunRoleAddDeleteOrderId);
        textPro = findViewById(R.id.textProAddDeleteOrderId);
        proStart = findViewById(R.id.progressAddDeleteOrderId);

        // Back presses go to setFragmentBackPressed, which may ask for confirmation instead of
        // closing.
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(this, this::setFragmentBackPressed);
        checkOnBackPressed.appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an adapter over the empty list so the RecyclerView has one while the data is
        // still loading.
        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
        recyclerView.setAdapter(adapter);
        linearProAddDelete.setVisibility(View.GONE);

        checkRun = true;

        // Each button handler checks checkRun first, so while a background job runs they only show
        // a toast.
        linearButDeleteOrderEnd.setOnClickListener(view -> butCheckDeleteOrder());

        linearButBackUp.setOnClickListener(view -> butCheckBackUpOrder());

        linearButInfoDeleteOrder.setOnClickListener(view -> butInfoDelete());

        SearchManager searchManager = (SearchManager)
                getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Filtering runs on every text change; submit adds nothing, and returning false leaves
        // default handling to the SearchView.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }
        });
        // Hidden during loading; whether it is shown later is left to the ad listener set up below
        // and to loadBanner, which both receive linearAd.
        linearAd.setVisibility(View.GONE);
        // Shows the waiting panel and starts the timed runner whose callback reads the database.
        readDataBaseDeletShowStart();

        CheckAdListenerApp checkAdListenerApp = new CheckAdListenerApp(this, adView, linearAd);
        checkAdListenerApp.setCheckAdListener();
    }

    /**
     * Swaps the main content for the waiting panel with the delete text and icon; the list itself
     * is loaded later by setSyncRunId.
     */
    private void readDataBaseDeletShowStart() {
        linearActivitySearchDeleteOrder.setVisibility(View.GONE);
        linearAd.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.data_delet));
        imgIconRunSyncListData.setImageResource(R.mipmap.deleat_order);

        // setSyncRunId receives the runner's reports; the numeric arguments are passed to
        // RunSyncAppBySecond as they stand.
        new RunSyncAppBySecond(this,
                this::setSyncRunId
                , 1, 0, 1, 500).run();

    }

    /**
     * Acts only on a report of 1. Other values and the position are ignored, so loading and the
     * banner request happen only on that report.
     */
    private void setSyncRunId(int getSyncRun, int position) {
        if (getSyncRun == 1) {
            readDataBaseDeletShow();
            loadBanner();
        }
    }

    @SuppressLint("Range")
    private void readDataBaseDeletShow() {
        // Clearing first also empties the list held by the current adapter, so an empty result
        // leaves no old rows on screen.
        arrayDeleteList.clear();
        DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);
        // The field now points at the list from the database, and later filters and loops use that
        // list.
        arrayDeleteList = dataBaseMyOrderSQLite.getShowAllDeleteDrug();
        linearActivitySearchDeleteOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        // If there are rows, a new adapter shows them; if there are none, only a toast is shown
        // and the cleared adapter stays.
        if (arrayDeleteList.size() > 0) {
            adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
            recyclerView.setAdapter(adapter);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data_delet));
        }

        // The helper's connection is closed once the rows are read; each later action opens its
        // own helper.
        dataBaseMyOrderSQLite.dbMyOrder.close();
    }

    /**
     * Blocked while a background job runs. Otherwise, if any row is checked, the user is asked to
     * confirm leaving; if none is checked, the screen closes at once.
     */
    private void setFragmentBackPressed() {
        if (checkRun) {
            if (checkBox()) {
                //انت على وشك ان تقوم بحفظ قوائم الطلبتية والقائمة وبعض المواد تم تحديدها قم بالحفظ ثم العودة حتى لا تفقدها ؟
                setMesBack();
            } else {
                // اذا لم يكن هناك بيانات مضافة اخرج
                finish();
            }
        } else {
            // البرنامج قائم على عمل
            CheckAllApp.setMesToastLong(this, getString(R.string.wait));
        }

    }

    private void butInfoDelete() {
        CheckAllApp.setShowDialog(this, getString(R.string.inst_delete_recovery));
    }

    /**
     * Restore button. Checked rows are restored after a confirmation. With none checked, all rows
     * are offered with a message chosen by size: 5 rows get the short message, and 8 or more get
     * the longer one.
     */
    private void butCheckBackUpOrder() {
        if (checkRun) {
            // An empty list stops here with the no-data toast from checkSize.
            if (checkSize(arrayDeleteList.size())) {
                if (checkBox()) {
                    startOKCheckBoxAllBackUp();
                } else {
                    // مربعات الاختيار فارغة
                    if (arrayDeleteList.size() < 8) {
                        // فقط بعض العناصر
                        startNotCheckBoxBackUp(getString(R.string.recovery_all_drug));
                    } else {
                        // العديد من العنصار سوف يأخذ وقت في الاسترجاع
                        startNotCheckBoxBackUp(getString(R.string.recovery_all_masg));
                    }
                }
            }
        } else {
            // البرنامج قائم على عمل
            CheckAllApp.setMesToastLong(this, getString(R.string.wait));
        }

    }


    /**
     * Confirmation dialog for restoring the checked rows; only a yes answer starts the work.
     */
    private void startOKCheckBoxAllBackUp() {
        CheckAllApp.setShowDialog(this, ok -> {
            if (ok) {
                startBackUpByCheckBox();
            }

        }, getString(R.string.recovery_yes_drug), getString(R.string.yes), getString(R.string.retreat));
    }

    @SuppressLint({"Range", "SetTextI18n"})
    private void startBackUpByCheckBox() {
        // The conditions are checked again when the dialog answer arrives. The non-empty check
        // also guarantees that the loop reaches index 0, where it closes the database and rebuilds
        // the adapter.
        if (checkSize(arrayDeleteList.size()) && checkBox()) {
            int sizeId = arrayDeleteList.size();
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);

            // Walks from the last index to 0 so that removing a row never shifts rows not yet
            // visited. For 3 rows the condition yields indexes 2, 1 and 0, and the end branch runs
            // after index 0.
            while (sizeId-- > 0) {
                try {
                    // Unchecked rows are skipped and stay in the list.
                    if (arrayDeleteList.get(sizeId).isCheckOrder()) {
                        int getId = arrayDeleteList.get(sizeId).getId();
                        String drugNameEn = arrayDeleteList.get(sizeId).getDrugNameEn();
                        String drugNameAr = arrayDeleteList.get(sizeId).getDrugNameAr();
                        int scientificId = arrayDeleteList.get(sizeId).getScientificId();
                        int proxyId = arrayDeleteList.get(sizeId).getProxyId();
                        String pack = arrayDeleteList.get(sizeId).getPack();
                        String unit = arrayDeleteList.get(sizeId).getUnit();
                        String price = arrayDeleteList.get(sizeId).getPrice();
                        String cashBonus = arrayDeleteList.get(sizeId).getCashBonus();
                        String yupBonus = arrayDeleteList.get(sizeId).getYupBonus();

                        String scientificNameEn = arrayDeleteList.get(sizeId).getScientificNameEn();
                        String proxyName = arrayDeleteList.get(sizeId).getProxyName();
                        String shortProxyName = arrayDeleteList.get(sizeId).getShortProxyName();
                        String orderQuantity = arrayDeleteList.get(sizeId).getOrderQuantity();
                        String orderGood = arrayDeleteList.get(sizeId).getOrderGood();
                        String orderNote = arrayDeleteList.get(sizeId).getOrderNote();

                        // All of the row's fields are handed to checkOrderId. Then the row is
                        // removed from the delete table by id and from the list, in that order.
                        dataBaseMyOrderSQLite.checkOrderId(getId, drugNameEn, drugNameAr, scientificId, proxyId,
                                pack, unit, price, cashBonus, yupBonus,
                                scientificNameEn, proxyName, shortProxyName, orderQuantity, orderGood, orderNote);
                        dataBaseMyOrderSQLite.deleteRowOfTabDelete(String.valueOf(arrayDeleteList.get(sizeId).getId()));
                        // مهم حذف العنصر الذي تم اختياره في الـ ArrayList
                        deleteRowArrayAdapter(sizeId);
                    }
                } catch (Exception e) {
                    // A failing row is logged and the loop moves on. If the failure came before
                    // the removal, that row stays in the list and in the rebuilt view.
                    e.printStackTrace();
                }
                // Runs once, after index 0: it shows the remaining rows in a new adapter, closes
                // the database and reports the restore.
                if (sizeId <= 0) {
                    adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                    recyclerView.setAdapter(adapter);
                    dataBaseMyOrderSQLite.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(this, getString(R.string.dot_recovery));
                    break;
                }
            }
        }
    }


    /**
     * Full restore for lists of more than 80 rows. It blocks the buttons and the back action, then
     * hands the list and the progress views to RunAddDeleteMyOrder under the restoringOfOrderAll
     * tag; setOnOrder lifts the block.
     */
    private void startRecoveryAllLarg() {
        checkRun = false;
        new RunAddDeleteMyOrder(this,
                this::setOnOrder
                , "restoringOfOrderAll"
                , arrayDeleteList, linearProAddDelete, textPro, proStart).run();
    }

    /**
     * Called when the background restore reports back. The whole list is cleared because that job
     * works on all rows.
     */
    private void setArrayRecoveryAllClear() {
        // من اجل مسح العنصر من المصفوفة بشكل يدوي حتى يتم رفع الحظر على عدم الحذف لحالة عند التكرار الاول ولأخير وحدة حفظها
        // مسح المصفوفة  لأنهم عند قيامك بالاسترجاع بالكامل سواء المصفوفة كانت كبيرة او صغيرة يجب مسح المصفوفة بالكامل بعد لانهائه
        arrayDeleteList.clear();
        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
        recyclerView.setAdapter(adapter);
        CheckAllApp.setMesToastLong(this, getString(R.string.dot_recovery));
    }


    /**
     * Same steps as setArrayRecoveryAllClear, but for the background full delete, and with the
     * delete toast.
     */
    private void setArrayDeleteAllClear() {
        // من اجل مسح العنصر من المصفوفة بشكل يدوي حتى يتم رفع الحظر على عدم الحذف لحالة عند التكرار الاول ولأخير وحدة حفظها
        // مسح المصفوفة  لأنهم عند قيامك بالحذف بالكامل سواء الصفوفة كانت كبيرة اوالصغيرة يجب مسح المصفوفة بالكامل بعد لانهائه
        arrayDeleteList.clear();
        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
        recyclerView.setAdapter(adapter);
        CheckAllApp.setMesToastLong(this, getString(R.string.dont_all_delete));
    }


    @SuppressLint("Range")
    private void startRecoverySimpleAll() {
        // A non-empty list is required; with 0 rows the first get would use index -1.
        if (checkSize(arrayDeleteList.size())) {
            int sizeId = arrayDeleteList.size();
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);
            // The index is decremented inside the first get, so for 2 rows the items run at index
            // 1 and then 0. The decrement happens even when that step throws, so each pass lowers
            // the index by one and the loop ends.
            do {
                try {
                    int getId = arrayDeleteList.get(--sizeId).getId();
                    String drugNameEn = arrayDeleteList.get(sizeId).getDrugNameEn();
                    String drugNameAr = arrayDeleteList.get(sizeId).getDrugNameAr();
                    int scientificId = arrayDeleteList.get(sizeId).getScientificId();
                    int proxyId = arrayDeleteList.get(sizeId).getProxyId();
                    String pack = arrayDeleteList.get(sizeId).getPack();
                    String unit = arrayDeleteList.get(sizeId).getUnit();
                    String price = arrayDeleteList.get(sizeId).getPrice();
                    String cashBonus = arrayDeleteList.get(sizeId).getCashBonus();
                    String yupBonus = arrayDeleteList.get(sizeId).getYupBonus();

                    String scientificNameEn = arrayDeleteList.get(sizeId).getScientificNameEn();
                    String proxyName = arrayDeleteList.get(sizeId).getProxyName();
                    String shortProxyName = arrayDeleteList.get(sizeId).getShortProxyName();
                    String orderQuantity = arrayDeleteList.get(sizeId).getOrderQuantity();
                    String orderGood = arrayDeleteList.get(sizeId).getOrderGood();
                    String orderNote = arrayDeleteList.get(sizeId).getOrderNote();

                    dataBaseMyOrderSQLite.checkOrderId(getId, drugNameEn, drugNameAr, scientificId, proxyId,
                            pack, unit, price, cashBonus, yupBonus,
                            scientificNameEn, proxyName, shortProxyName, orderQuantity, orderGood, orderNote);
                    dataBaseMyOrderSQLite.deleteRowOfTabDelete(String.valueOf(arrayDeleteList.get(sizeId).getId()));
                    // مهم حذف العنصر الذي تم اختياره في الـ ArrayList
                    deleteRowArrayAdapter(sizeId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after index 0 is handled; it rebuilds the adapter over whatever rows
                // remain.
                if (sizeId <= 0) {
                    // بعد اتمام عملية الحذف تعيد بناء المصفوفة المحذوفة والتي لم يتم حذفها
                    adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                    recyclerView.setAdapter(adapter);
                    dataBaseMyOrderSQLite.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(this, getString(R.string.dot_recovery));
                    break;
                }
            } while (true);
        }
    }


    /**
     * Removes only the checked rows from the delete table and from the list, walking from the last
     * index down as the restore loops do; nothing is passed to checkOrderId.
     */
    private void startDeleteByCheckBox() {
        if (checkSize(arrayDeleteList.size()) && checkBox()) {
            int sizeId = arrayDeleteList.size();
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);

            do {
                try {
                    if (arrayDeleteList.get(--sizeId).isCheckOrder()) {
                        dataBaseMyOrderSQLite.deleteRowOfTabDelete(String.valueOf(arrayDeleteList.get(sizeId).getId()));
                        // مهم حذف العنصر الذي تم اختياره في الـ ArrayList
                        deleteRowArrayAdapter(sizeId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sizeId <= 0) {
                    // بعد اتمام عملية الحذف تعيد بناء المصفوفة المحذوفة والتي لم يتم حذفها
                    adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                    recyclerView.setAdapter(adapter);
                    dataBaseMyOrderSQLite.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(this, getString(R.string.dont_all_delete));
                    break;
                }
            } while (true);
        }
    }


    /**
     * More than 80 rows go to the background runner: 81 rows take that path, while 80 or fewer are
     * deleted in place.
     */
    private void checkDeleteSize() {
        if (arrayDeleteList.size() > 80) {
            startDeleteAllLarg();
        } else {
            startDeleteSimpleAll();
        }
    }


    /**
     * Background full delete under the deleteOfEndAll tag; checkRun stays false until setOnOrder
     * gets that tag back.
     */
    private void startDeleteAllLarg() {
        checkRun = false;
        new RunAddDeleteMyOrder(this,
                this::setOnOrder
                , "deleteOfEndAll"
                , arrayDeleteList, linearProAddDelete, textPro, proStart).run();
    }

    /**
     * Deletes every row, last index first. Unlike the full restore, no fields are passed to
     * checkOrderId.
     */
    @SuppressLint("Range")
    private void startDeleteSimpleAll() {
        if (checkSize(arrayDeleteList.size())) {
            int sizeId = arrayDeleteList.size();
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);
            do {
                try {
                    // The pre-decrement picks the current last row. For 1 row it handles index 0,
                    // and the end branch runs at once.
                    dataBaseMyOrderSQLite.deleteRowOfTabDelete(String.valueOf(arrayDeleteList.get(--sizeId).getId()));
                    // مهم حذف العنصر الذي تم اختياره في الـ ArrayList
                    deleteRowArrayAdapter(sizeId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sizeId <= 0) {
                    // بعد اتمام عملية الحذف تعيد بناء المصفوفة المحذوفة والتي لم يتم حذفها
                    adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                    recyclerView.setAdapter(adapter);
                    dataBaseMyOrderSQLite.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(this, getString(R.string.dont_all_delete));
                    break;
                }
            } while (true);

        }

    }

    /**
     * remove(int) drops a row by position, not by object. Callers pass indexes from the top down,
     * so lower indexes stay valid.
     */
    private void deleteRowArrayAdapter(int order) {
        arrayDeleteList.remove(order);
    }


    /**
     * Asks before restoring all rows; a yes answer lets checkRecoverySize pick the path by size.
     */
    private void startNotCheckBoxBackUp(String mes) {
        CheckAllApp.setShowDialog(this
                , ok -> {
                    // الشرط لموافق او لا
                    // yes or no
                    if (ok) {
                        checkRecoverySize();
                    }

                }, mes, getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Above 80 rows the restore runs in RunAddDeleteMyOrder with the progress views; otherwise it
     * runs in place through startRecoverySimpleAll.
     */
    private void checkRecoverySize() {
        if (arrayDeleteList.size() > 80) {
            startRecoveryAllLarg();
        } else {
            startRecoverySimpleAll();
        }
    }


    /**
     * Follows butCheckBackUpOrder. Checked rows get one confirmation; otherwise all rows are
     * offered, with the short message below 8 rows and the longer one from 8 up.
     */
    private void butCheckDeleteOrder() {
        if (checkRun) {
            if (checkSize(arrayDeleteList.size())) {
                if (checkBox()) {
                    startOKCheckBoxDelete();
                } else {
                    // مربعات الاختيار فارغة
                    if (arrayDeleteList.size() < 8) {
                        // فقط بعض العناصر
                        startNotCheckBoxDelete(getString(R.string.delet_yes_all_drug));
                    } else {
                        // العديد من العنصار سوف يأخذ وقت في الحذف
                        startNotCheckBoxDelete(getString(R.string.delat_all_masg));
                    }
                }
            }
        } else {
            // البرنامج قائم على عمل
            CheckAllApp.setMesToastLong(this, getString(R.string.wait));
        }

    }


    /**
     * Only a yes answer deletes the checked rows.
     */
    private void startOKCheckBoxDelete() {
        CheckAllApp.setShowDialog(this, ok -> {
            if (ok) {
                startDeleteByCheckBox();
            }

        }, getString(R.string.delet_yes_drug), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * A yes answer hands the full delete to checkDeleteSize.
     */
    private void startNotCheckBoxDelete(String mes) {
        CheckAllApp.setShowDialog(this
                , ok -> {
                    // نعم او لا
                    if (ok) {
                        checkDeleteSize();
                    }

                }, mes, getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Returns true only for a positive size. A size of 0 shows the no-data toast and returns
     * false, so callers simply stop.
     */
    private boolean checkSize(int size) {
        if (size > 0) {
            return true;
        } else {
            //دون بيانات
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
            return false;
        }
    }

    // بحث عن المربعات الذي تم تحديدهم
    private synchronized boolean checkBox() {
        // Starts false, so an empty list gives false. The loop stops at the first checked row, so
        // the result is true if any row is checked.
        boolean checkBoo = false;
        for (ModelUserDrugOrder orderList : arrayDeleteList) {

            if (orderList.isCheckOrder()) {
                // هناك مربعات تختارها قم بالقيام بعمل حذف
                checkBoo = true;
                break;
            } else {
                // مربعات الاختيار فارغة
                checkBoo = false;
            }
        }
        return checkBoo;
    }


    /**
     * Shown only when some rows are checked. Yes closes the screen; the other answer keeps it
     * open.
     */
    private void setMesBack() {
        CheckAllApp.setShowDialog(this
                , ok -> {
                    // yes
                    if (ok) {
                        finish();
                    }

                }, getString(R.string.back_order), getString(R.string.yes), getString(R.string.retreat));

    }

    // بحث داخل المصفوفة للبحث عن مواد محددة
    private void setSearchArray(String newText) {
        // Builds a new list on each call and leaves arrayDeleteList untouched. The filtered list
        // holds the same model objects, not copies.
        ArrayList<ModelUserDrugOrder> drugModelList = new ArrayList<>();
        for (ModelUserDrugOrder order : arrayDeleteList) {
            // A row matches when CheckSearchContains accepts the query against its English,
            // Arabic, scientific or proxy name.
            if (CheckSearchContains.checkContainsStrListParamString(
                    newText,
                    order.getDrugNameEn(),
                    order.getDrugNameAr(),
                    order.getScientificNameEn(),
                    order.getProxyName())) {
                drugModelList.add(order);
            }
        }
        // The view now shows only the matches. The restore and delete actions still loop over the
        // full arrayDeleteList, including checked rows hidden by the filter, and then rebuild the
        // adapter over it, which drops the filter.
        adapter = new RecyclerDeleteOrder(this, drugModelList);
        recyclerView.setAdapter(adapter);
    }

    // دالة عكس
    private void setOnOrder(String runOrderAND) {
        // Values rejected by checkBooStr, and any tag other than the two job tags, are ignored and
        // leave checkRun unchanged.
        if (CheckAllApp.checkBooStr(runOrderAND)) {
            switch (runOrderAND) {

                case "deleteOfEndAll":
                    // checkRun is reset before the list is cleared, so the buttons and the back
                    // action work again once the list is empty.
                    checkRun = true;
                    setArrayDeleteAllClear();
                    break;

                case "restoringOfOrderAll":
                    checkRun = true;
                    setArrayRecoveryAllClear();
                    break;
            }

        }
    }

    /**
     * A banner is requested only when both the internet check and CheckAd.checkPaidAd pass;
     * otherwise the ad area is handed to checkLinearAdView with false.
     */
    private void loadBanner() {
        if (CheckAllApp.checkInternet(this) && CheckAd.checkPaidAd(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(this, linearAd, false);
        }
    }

    @Override
    public void onPause() {
        // Each lifecycle call is forwarded to the ad view, and the null check covers the case
        // where the layout gave no ad view. Pause runs before super.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume runs after super, the reverse of the order used for pause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The ad view is destroyed before the activity itself.
            adView.destroy();
        }
        super.onDestroy();
    }
}
