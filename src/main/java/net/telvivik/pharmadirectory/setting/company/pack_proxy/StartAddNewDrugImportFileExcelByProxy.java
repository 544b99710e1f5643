/*
 * Lets the user browse external storage for a spreadsheet, check it, and load its first sheet row
 * by row into a list of product rows. The rows then go to a fragment that can insert them for the
 * current user's proxy. Browsing keeps a stack of paths in pathHistory, with count as the index of
 * the directory on screen. Tapping an entry either goes into that directory or, when it is a file,
 * opens it as .xls or .xlsx. setRowProduct validates the whole sheet in one pass, then
 * RunCheckDataFilesByProxy reads it on the main looper and checkDataFrag shows the import
 * fragment. checkRun is false while a file is read or imported, and checkBoolRun blocks navigation
 * until an error, empty-result or finish path sets it back to true.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.CheckFileExcel;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class StartAddNewDrugImportFileExcelByProxy extends AppCompatActivity {

    /**
     * Holds the row counter and progress bar; it is passed both to the sheet reader and to the
     * insert task as their progress area.
     */
    private LinearLayout linearRunRoleAddExl;
    private TextView textImportProxyNameAr, textImportProxyNameEn, textProAddExl, textNoteProAddExl;
    private ProgressBar progressAddPro, progressNotePro;

    private RecyclerView recyclerView;
    private LinearLayout butDirectory;

    /**
     * Copy of the pathHistory entry at count, taken just before it is compared with a tapped path.
     */
    private String lastDirectory;
    /**
     * Index into pathHistory of the directory currently listed; 0 is the external storage root.
     */
    private int count = 0;

    /**
     * Stays null until setShowMemory runs, so every use of it is behind a storage listing that has
     * already started.
     */
    private ArrayList<String> pathHistory;
    /**
     * Last File built from pathHistory; listFiles on it both fills the list and, by returning
     * null, marks a tapped entry as a file.
     */
    private File file;
    /**
     * True when idle; set false when a read or an import starts and back to true by each error
     * exit and by finishEndAllProduct.
     */
    private boolean checkRun;
    /**
     * Rows parsed from the sheet. Each read clears it, setIntAllData fills it, and checkTypeAdd,
     * setAddExcelRowProduct and the insert task read it.
     */
    private final ArrayList<ModelDataProxy> listDataStrProduct = new ArrayList<>();

    /**
     * Starts idle with the note and progress views hidden; the file list stays empty until the
     * storage button is pressed while the permission check passes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_add_new_drug_import_file_excel_by_proxy);

        linearRunRoleAddExl = findViewById(R.id.linearRunRoleAddNewDrugImportExlByProxyId);
        textImportProxyNameAr = findViewById(R.id.textImportProxyNameArByProxyId);
        textImportProxyNameEn = findViewById(R.id.textImportProxyNameEnByProxyId);
        textNoteProAddExl = findViewById(R.id.textNoteProAddNewDrugImportExlByProxyId);
        textProAddExl = findViewById(R.id.textProAddNewDrugImportExlByProxyId);
        progressAddPro = findViewById(R.id.progressProAddNewDrugImportExlByProxyId);
        progressNotePro = findViewById(R.id.progressNoteProAddNewDrugImportExlByProxyId);

        recyclerView = findViewById(R.id.recyclerImportAllAddNewDrugFileByProxyId);
        butDirectory = findViewById(R.id.linearButUpDirectoryAddNewDrugImportFileXlSxByProxyId);
        LinearLayout butSDCard = findViewById(R.id.linearButImportAddNewDrugSDCardFileXlSxByProxyId);
        LinearLayout butInfo = findViewById(R.id.linearButImportAddNewDrugInfoFileXlSxByProxyId);

        // Back presses go through setFragmentBackPressed, which walks up the directory stack
        // before it finishes the activity.
        CheckOnBackPressed onBackPressed = new CheckOnBackPressed(this, this::setFragmentBackPressed);
        onBackPressed.appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        checkRun = true;

        textNoteProAddExl.setText("");
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        linearRunRoleAddExl.setVisibility(View.GONE);

        butDirectory.setOnClickListener(v -> butBackListMemory());
        butSDCard.setOnClickListener(v -> butShowMemory());
        butInfo.setOnClickListener(v -> setBtnInfoFile());

        setNameProxyAppId();
    }

    /**
     * Fills the header only when the returned record's id equals the user's proxy id; otherwise
     * both TextViews keep their layout text.
     */
    private void setNameProxyAppId() {
        ModelDirDrug drugData = SetDrugSQLite.getProxyOnlyArEn(this
                , new CheckUser(this).proxyUserId());
        if (drugData != null) {
            if (drugData.getModDirInt().getId1() == new CheckUser(this).proxyUserId()) {
                CheckAllApp.strLenEmpTextView(textImportProxyNameAr
                        , drugData.getModDirStr().getName1(), 150);

                CheckAllApp.strLenEmpTextView(textImportProxyNameEn
                        , drugData.getModDirStr().getName2(), 150);

            }
        }
    }

    /**
     * Lists storage only when the permission check returns true; a grant that arrives later
     * reaches setShowMemory through onRequestPermissionsResult instead.
     */
    private void butShowMemory() {
        if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)) {
            setShowMemory();
            onResume();
        }
    }

    /**
     * Restarts browsing at the external storage root, with count 0 as its
     * index in pathHistory.
     */
    private void setShowMemory() {
        // While busy this only shows the wait toast, so a running read keeps its own path stack.
        if (checkBoolRun()) {
            count = 0;
            pathHistory = new ArrayList<>();
            pathHistory.add(count, Environment.getExternalStorageDirectory().getPath());
            checkInternalStorage("");
        }
    }

    private void butBackListMemory() {
        if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)) {
            setBackListMemory();
        }
    }

    /**
     * Pops the current directory and lists its parent. Example: history [root, root/Docs] with
     * count 1 removes index 1, sets count to 0 and lists root. At root it only hides the up
     * button.
     */
    private void setBackListMemory() {
        if (checkBoolRun()) {
            if (count == 0) {
                butDirectory.setVisibility(View.INVISIBLE);
            } else {
                butDirectory.setVisibility(View.VISIBLE);
                pathHistory.remove(count);
                count = count - 1;
                checkInternalStorage("");
            }
        }
    }

    /**
     * The " 3" in the message matches the three-cell limit that setRowProduct enforces; the
     * dialog's show-image button opens a sample picture.
     */
    private void setBtnInfoFile() {
        setMesShowImgExcel(
                CheckAllApp.strCheckStrLen(this.getString(R.string.info_file_excel)
                        , this.getString(R.string.resule_row_col)
                        , this.getString(R.string.start_col_num_all_row) + " 3"
                        , this.getString(R.string.add_product_new_drug_con_cel))
        );
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);

        // Any request code other than the storage one gets the same refusal dialog.
        switch (permsRequestCode) {
            case Config.STORAGE_REQUEST_MEMORY_CODE: {
                // Both of the first two results must be granted before the storage root is listed.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    setShowMemory();
                } else {
                    CheckAllApp.setMesShowDialog(this, this.getString(R.string.close)
                            , this.getString(R.string.not_write_read_file));
                }
                break;
            }
            default: {
                CheckAllApp.setMesShowDialog(this, this.getString(R.string.close)
                        , this.getString(R.string.not_write_read_file));
                break;
            }
        }
    }

    /**
     * Acts only when CheckFragment's check returns true. Busy shows the wait toast, at root the
     * activity finishes, and deeper it goes up one level as setBackListMemory does.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (checkBoolRun()) {
                if (count == 0) {
                    finish();
                } else {
                    butDirectory.setVisibility(View.VISIBLE);
                    pathHistory.remove(count);
                    count = count - 1;
                    checkInternalStorage("");
                }
            }
        }
    }

    /**
     * Inner adapter over two parallel arrays of equal length, both built by checkInternalStorage
     * from one listFiles result; clicks go to the enclosing setResultRecycler.
     */
    public class RecyclerAddNewSDrugFile extends RecyclerView.Adapter<RecyclerAddNewSDrugFile.MyViewHolder> {

        private final String[] fileListAbsolutePath;
        private final String[] fileListName;

        RecyclerAddNewSDrugFile(String[] fileListAbsolutePath, String[] fileName) {
            this.fileListAbsolutePath = fileListAbsolutePath;
            this.fileListName = fileName;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recycler_my_file, parent, false);
            return new MyViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            holder.textUriFile.setText(fileListName[position]);
            // The absolute path is passed on, and setResultRecycler decides whether it is a
            // directory to open or a file to read.
            holder.itemView.setOnClickListener(v -> setResultRecycler(fileListAbsolutePath[position]));
        }

        @Override
        public int getItemCount() {
            return fileListAbsolutePath.length;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textUriFile;

            MyViewHolder(View itemView) {
                super(itemView);
                textUriFile = itemView.findViewById(R.id.textUriFileId);
            }
        }
    }

    /**
     * Tests the path against the accepted extension list, then tests .xls before .xlsx; each
     * branch opens the workbook through CheckDataFile and reads it. Any exception thrown while
     * opening or reading ends in the same error dialog, and setDataExceptionExl sets checkRun back
     * to true.
     */
    private void checkFilePathXl(String filePath) {
        try {
            if (CheckAllApp.checkBooStr(filePath)) {
                if (CheckDataFile.checkLoopToLowerCaseFilePathType(filePath, ConfigFile.listTypeFileXlsXlsxLastIndex)) {
                    if (CheckDataFile.checkLoopToLowerCaseFilePathType(filePath, ".xls")) {
                        readExcelDataHSSF(CheckDataFile.setHSSFWorkbookExl(this, filePath));
                    } else if (CheckDataFile.checkLoopToLowerCaseFilePathType(filePath, ".xlsx")) {
                        readExcelDataXSSF(CheckDataFile.setXSSFWorkbookExl(this, filePath));
                    } else {
                        setDataExceptionExl(getString(R.string.not_file_xls));
                    }
                } else {
                    setDataExceptionExl(getString(R.string.not_file_xls));
                }
            } else {
                setDataExceptionExl(getString(R.string.error_red_file));
            }
        } catch (Exception e) {
            setDataExceptionExl(getString(R.string.error_red_file));
            e.printStackTrace();
        }
    }

    // Reads one sheet row per tick, re-posting itself every 50 ms until all rows are done
    private static class RunCheckDataFilesByProxy implements Runnable {
        /**
         * The activity being filled; run stops the chain once it is finishing, so ticks end when
         * the screen closes.
         */
        private final StartAddNewDrugImportFileExcelByProxy startAddNewDrugImportFileExcelByProxy;
        /**
         * Row count from CheckFileExcel.rowCount. readExcelData calls checkInt before building
         * this object, so it is at least 1 here.
         */
        private final int numAllSize;
        /**
         * Only one of the two sheets is non-null, matching typeExcel, and setRow picks the sheet
         * by that tag.
         */
        private final HSSFSheet startHSheet;
        private final XSSFSheet startXSheet;
        private final String typeExcel;
        private final FormulaEvaluator startFormulaEvaluator;

        /**
         * Index of the next row to read; it advances by the value checkTypeFileExcel returns.
         */
        private int num = 0;
        private boolean startCheck = false;
        private final LinearLayout linearStart;
        private final TextView textStartPro;
        private final ProgressBar progressStart;

        /**
         * Bound to the main looper, so every tick and its view updates run on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        RunCheckDataFilesByProxy(StartAddNewDrugImportFileExcelByProxy addNewDrugImportFileExcelByProxy
                , int numAllSize, HSSFSheet startHSheet, XSSFSheet startXSheet
                , String typeExcel, FormulaEvaluator startFormulaEvaluator
                , LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
            this.startAddNewDrugImportFileExcelByProxy = addNewDrugImportFileExcelByProxy;
            this.numAllSize = numAllSize;
            this.startHSheet = startHSheet;
            this.startXSheet = startXSheet;
            this.typeExcel = typeExcel;
            this.startFormulaEvaluator = startFormulaEvaluator;

            this.linearStart = linearStart;
            this.textStartPro = textStartPro;
            this.progressStart = progressStart;
        }

        @Override
        public void run() {
            // Returning without reposting ends the chain for good.
            if (startAddNewDrugImportFileExcelByProxy == null || startAddNewDrugImportFileExcelByProxy.isFinishing()) {
                return;
            }
            // Set-up happens only once. The progress bar maximum is the row count, so
            // progress runs from 0 to numAllSize as one row is consumed per tick.
            if ((numAllSize > 0) && !startCheck) {
                linearStart.setVisibility(View.VISIBLE);
                progressStart.setMax(numAllSize);
                progressStart.setProgress(0);
                textStartPro.setText(String.valueOf(0));
                startCheck = true;
            }

            if (startCheck) {
                // Trace with numAllSize 3. The caller's direct call sets up and reads row 0,
                // giving 1. Two posted ticks read rows 1 and 2, giving 3. A fourth call finds num
                // equal to 3 and takes the else branch.
                if (num < numAllSize) {
                    synchronized (this) {
                        num = startAddNewDrugImportFileExcelByProxy.checkTypeFileExcel(
                                startHSheet, startXSheet, typeExcel, startFormulaEvaluator, num
                        );
                        textStartPro.setText(String.valueOf(num));
                        progressStart.setProgress(num);
                        // Schedules the next row 50 ms later on the same handler.
                        handler.postDelayed(this, 50L);
                    }
                } else {
                    // Hides the progress row and hands the collected rows to checkDataFrag, which
                    // opens the import fragment or reports that no row passed.
                    handler.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    startAddNewDrugImportFileExcelByProxy.checkDataFrag();
                }
            }
        }
    }

    /**
     * Reads only sheet 0 of an .xls workbook. It clears earlier rows and marks the screen busy
     * before validating, and each failure below routes through a method that sets checkRun back to
     * true.
     */
    private void readExcelDataHSSF(HSSFWorkbook workbook) {
        try {
            listDataStrProduct.clear();
            checkRun = false;
            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(this.getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);

            if (workbook != null) {
                HSSFSheet hSheet = workbook.getSheetAt(0);
                int numAllSize = CheckFileExcel.rowCount(hSheet);
                HSSFFormulaEvaluator evaluator = workbook
                        .getCreationHelper().createFormulaEvaluator();
                // The whole sheet is validated before any row is stored, so a bad row rejects the
                // file without partial data.
                if (checkInt(numAllSize, hSheet, null, evaluator, "excelH")) {
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(this.getString(R.string.wait_check_data));
                    // run() is called directly, so setup and the first row happen at once; later
                    // rows come from posted ticks.
                    new RunCheckDataFilesByProxy(
                            this, numAllSize, hSheet, null, "excelH", evaluator
                            , linearRunRoleAddExl, textProAddExl, progressAddPro).run();
                } else {
                    setDataExceptionExl(getString(R.string.error_red_file));
                }
            } else {
                setDataExceptionExl(getString(R.string.error_red_file));
            }
        } catch (Exception e) {
            setDataExceptionExl(getString(R.string.error_red_file));
            e.printStackTrace();
        }
    }

    /**
     * Same flow as readExcelDataHSSF for .xlsx workbooks, using the "excelX" tag and the XSSF
     * sheet.
     */
    private void readExcelDataXSSF(XSSFWorkbook workbook) {
        try {
            listDataStrProduct.clear();
            checkRun = false;
            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(this.getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);

            if (workbook != null) {
                XSSFSheet xSheet = workbook.getSheetAt(0);
                int numAllSize = CheckFileExcel.rowCount(xSheet);
                XSSFFormulaEvaluator evaluator = workbook
                        .getCreationHelper().createFormulaEvaluator();
                if (checkInt(numAllSize, null, xSheet, evaluator, "excelX")) {
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(this.getString(R.string.wait_check_data));
                    new RunCheckDataFilesByProxy(
                            this, numAllSize, null, xSheet, "excelX", evaluator
                            , linearRunRoleAddExl, textProAddExl, progressAddPro).run();
                } else {
                    setDataExceptionExl(getString(R.string.error_red_file));
                }
            } else {
                setDataExceptionExl(getString(R.string.error_red_file));
            }
        } catch (Exception e) {
            setDataExceptionExl(getString(R.string.error_red_file));
            e.printStackTrace();
        }
    }

    /**
     * Shared error exit. It returns the screen to idle, clears the busy note and shows the message
     * in a dialog.
     */
    private void setDataExceptionExl(String mess) {
        checkRun = true;
        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        progressNotePro.setVisibility(View.GONE);
        CheckAllApp.setShowDialog(
                StartAddNewDrugImportFileExcelByProxy.this
                , CheckAllApp.checkStr(mess), this.getString(R.string.close));
    }

    /**
     * Called by the reader when the last row is done; if no row was kept, checkTypeAdd shows the
     * error dialog instead.
     */
    private void checkDataFrag() {
        if (checkTypeAdd()) {
            setAddExcelRowProduct();
        }
    }

    /**
     * Builds a copy of the rows for display, adding the proxy's two names to each one. The names
     * stay empty when the lookup fails or the id differs. The insert task later uses
     * listDataStrProduct itself, not this copy.
     */
    private void setAddExcelRowProduct() {
        ArrayList<ModelDataProxy> listDataProductAll = new ArrayList<>();
        String proNameAr = "", proNameEn = "";
        ModelDirDrug drugData = SetDrugSQLite.getProxyOnlyArEn(this
                , new CheckUser(this).proxyUserId());
        if (drugData != null) {
            if (drugData.getModDirInt().getId1() == new CheckUser(this).proxyUserId()) {
                proNameAr = drugData.getModDirStr().getName1();
                proNameEn = drugData.getModDirStr().getName2();
            }
        }
        for (ModelDataProxy data : listDataStrProduct) {
            listDataProductAll.add(new ModelDataProxy(new ModStr(
                    data.getModStr().getName1()
                    , data.getModStr().getName2()
                    , data.getModStr().getName3()
                    , proNameAr, proNameEn
            )));
        }
        // The fragment gets onActionProxy as its callback, so its add and end actions come back to
        // this activity.
        getByFragFragment(new InsertImportFileExcelDataByProxyFrag(this::onActionProxy, listDataProductAll));
    }

    /**
     * Routes actions from the fragment and from the insert task. Action strings other than the two
     * cases are ignored, and nothing runs when the row list is empty.
     */
    private void onActionProxy(String action, int id) {
        if (CheckAllApp.checkBooStr(action) && checkTypeAdd()) {
            switch (action) {
                case "addExcelAddNewRowProductByProxy": {
                    // Adding needs an active user who passes the role check, a positive user id,
                    // and a positive proxy id other than 10; checkImpData receives the error
                    // message and this combined condition.
                    if (checkImpData(getString(R.string.error_data_product)
                            , new CheckUser(this).checkUserActive()
                                    && new CheckUser(this).roleProxyAdminOver()
                                    && new CheckUser(this).userId() > 0
                                    && new CheckUser(this).proxyUserId() > 0
                                    && new CheckUser(this).proxyUserId()
                                   != 10
                    )) {
                        checkRun = false;
                        textNoteProAddExl.setVisibility(View.VISIBLE);
                        progressNotePro.setVisibility(View.GONE);
                        textNoteProAddExl.setText(getString(R.string.add_data_product));

                        // Gets the three-field rows, the proxy and user ids, and the same progress
                        // views, with onActionProxy as its callback.
                        new RunCheckAddNewDrugSQLiteByProxy(
                                this, this::onActionProxy, listDataStrProduct.size()
                                , listDataStrProduct
                                , new CheckUser(this).proxyUserId(), new CheckUser(this).userId()
                                , linearRunRoleAddExl, textProAddExl, progressAddPro).run();
                    }
                    break;
                }
                case "endExcelAddNewRowProductByProxy": {
                    // Marks the screen busy only until finishEndAllProduct sets it idle again and
                    // closes the screen.
                    checkRun = false;
                    finishEndAllProduct();
                    break;
                }
            }
        }
    }

    /**
     * Resets the note views and shows the done toast. It then opens
     * AddAndUpdateDeleteAllDataDrugByProxy with intentProxyId 2 and itemDrugId 0 and finishes, so
     * back does not return here.
     */
    private void finishEndAllProduct() {
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        textNoteProAddExl.setText("");

        CheckAllApp.setMesToastLong(this, getString(R.string.ok_done));
        checkRun = true;
        Intent intent = new Intent(this, AddAndUpdateDeleteAllDataDrugByProxy.class);
        intent.putExtra("intentProxyId", 2);
        intent.putExtra("itemDrugId", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true only for a non-empty row list; otherwise it returns to idle and shows the
     * no-data dialog.
     */
    private boolean checkTypeAdd() {
        if (listDataStrProduct.size() > 0) {
            return true;
        }
        checkRun = true;
        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        CheckAllApp.setMesShowDialog(this
                , getString(R.string.close), getString(R.string.error_data_product));
        return false;
    }

    /**
     * Lists the directory at pathHistory[count]. listFiles returns null when the path is not a
     * listable directory, so fileListAll.length throws NullPointerException. That catch is how a
     * tapped file is recognised and passed to getDataListDirectory.
     */
    private void checkInternalStorage(String result) {
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                CheckAllApp.setMesShowDialog(this
                        , getString(R.string.close), getString(R.string.not_data));
            } else {
                file = new File(pathHistory.get(count));
            }

            File[] fileListAll = file.listFiles();
            String[] fileListAbsolutePath = new String[fileListAll.length];
            String[] fileListName = new String[fileListAll.length];

            for (int i = 0; i < fileListAll.length; i++) {
                fileListAbsolutePath[i] = fileListAll[i].getAbsolutePath();
                fileListName[i] = fileListAll[i].getName();
            }
            RecyclerAddNewSDrugFile recyclerAdapter = new RecyclerAddNewSDrugFile(
                    fileListAbsolutePath
                    , fileListName
            );
            recyclerView.setAdapter(recyclerAdapter);

        } catch (NullPointerException e) {
            getDataListDirectory(result);
        }
    }

    /**
     * Acts only when the top of the stack equals the tapped path. It reads that path as a
     * spreadsheet, then lowers count so it points at the containing directory again. Example:
     * [root, root/Docs, root/Docs/a.xlsx] at count 2 reads a.xlsx and leaves count at 1.
     */
    private void getDataListDirectory(String result) {
        if (CheckAllApp.checkBooStr(result)) {
            lastDirectory = pathHistory.get(count);
            if (lastDirectory.equals(result)) {
                checkFilePathXl(lastDirectory);


                this.count = this.count - 1;
            }
        }
    }

    /**
     * If the trimmed text passes CheckAllApp.texStr with the given bounds, returns it trimmed with
     * the first letter upper-case and the rest lower-case, otherwise "". Example: "  aSPIRIN "
     * gives 'A' + "spirin", so "Aspirin".
     */
    private String setStrCheck(String stringStr, int num0, int num255) {
        if (CheckAllApp.texStr(stringStr.toLowerCase(Locale.getDefault()).trim()
                , num0, num255)
        ) {
            return stringStr.toUpperCase(Locale.getDefault()).trim().charAt(0)
                    + stringStr.toLowerCase(Locale.getDefault()).trim().substring(1);
        } else {
            return "";
        }
    }

    /**
     * One tick of work: fetch row i from the sheet that matches the tag and store it if usable.
     */
    private synchronized int checkTypeFileExcel(HSSFSheet startHSheet, XSSFSheet startXSheet
            , String typeExcel, FormulaEvaluator startFormulaEvaluator, int i) {
        Row row = setRow(startHSheet, startXSheet, i, typeExcel);
        return setIntAllData(
                row
                , startFormulaEvaluator
                , i
        );
    }

    /**
     * Each stored cell is normalised by setStrCheck, so a cell that fails its own bounds becomes
     * "" while the row is still kept because of the other cell.
     */
    private synchronized int setIntAllData(Row row, FormulaEvaluator startFormulaEvaluator, int i) {
        // only rows with a usable value in the first or second cell are taken
        if (
                CheckAllApp.texStr(CheckFileExcel.getCellValueString(row, 0
                                , startFormulaEvaluator), 2,
                        250)
                        || CheckAllApp.texStr(CheckFileExcel.getCellValueString(row, 1
                                , startFormulaEvaluator), 2
                        , 250)
        ) {
            listDataStrProduct.add(new ModelDataProxy(new ModStr(
                    setStrCheck(CheckFileExcel.getCellValueString(row, 0
                            , startFormulaEvaluator), 2
                            , 250)
                    , setStrCheck(CheckFileExcel.getCellValueString(row, 1
                            , startFormulaEvaluator), 2, 250)
                    , setStrCheck(CheckFileExcel.getCellValueString(row, 2
                            , startFormulaEvaluator), 1, 200)
            )));
        }
        // index of the next row to read
        return i + 1;
    }

    /**
     * Maps the tag to the matching sheet; an unknown tag gives null.
     */
    private Row setRow(HSSFSheet hSheet, XSSFSheet xSheet, int i, String typeExcel) {
        switch (typeExcel) {
            case "excelH": {
                return hSheet.getRow(i);
            }
            case "excelX": {
                return xSheet.getRow(i);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Gate used by every navigation action; while busy it shows the wait toast and returns false.
     */
    private boolean checkBoolRun() {
        if (checkRun) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.wait));
            return false;
        }
    }

    /**
     * A sheet with zero rows gets its own dialog and returns to idle; otherwise the full row scan
     * decides.
     */
    private boolean checkInt(int numAllSize, HSSFSheet hSheet, XSSFSheet startXSheet
            , FormulaEvaluator startFormulaEvaluator, String typeExcel) {
        if (numAllSize == 0) {
            CheckAllApp.setMesShowDialog(StartAddNewDrugImportFileExcelByProxy.this
                    , getString(R.string.close), getString(R.string.row_excel_empty));
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            return false;
        }

        return setRowProduct(numAllSize, hSheet, startXSheet, startFormulaEvaluator, typeExcel);
    }

    /**
     * Scans every row before any is stored and stops at the first bad one, naming it 1-based.
     * Example: index 4 with four cells is reported as row 5.
     */
    private synchronized boolean setRowProduct(int numAllSize, HSSFSheet hSheet
            , XSSFSheet startXSheet, FormulaEvaluator startFormulaEvaluator, String typeExcel) {
        for (int i = 0; i < numAllSize; i++) {
            Row row = setRow(hSheet, startXSheet, i, typeExcel);
            // a missing (empty) row is skipped; a row may have at most 3 cells
            if (row == null) {
                continue;
            } else if (row.getPhysicalNumberOfCells() > 3) {
                CheckAllApp.setMesShowDialog(StartAddNewDrugImportFileExcelByProxy.this
                        , getString(R.string.close)
                        , getString(R.string.cel_row_not)
                                + " "
                                + (i + 1) + "\n" + getString(R.string.cel_row_larg) + " 3 "
                                + getString(R.string.only) + "\n" + getString(R.string.delete_cel_row));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            } else if (CheckAllApp.strCheckBoolNullOrEmpty(
                    CheckFileExcel.getCellValueString(row, 0
                            , startFormulaEvaluator)
                    ) && CheckAllApp.strCheckBoolNullOrEmpty(
                    CheckFileExcel.getCellValueString(row, 1
                            , startFormulaEvaluator))
            ) {
                CheckAllApp.setMesShowDialog(StartAddNewDrugImportFileExcelByProxy.this
                        , getString(R.string.close)
                        , getString(R.string.row_num) + " " + (i + 1) + "\n" +
                                getString(R.string.add_pro_cell));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                return false;
            }
        }
        return true;
    }

    /**
     * The positive button opens the sample image fragment; closing does nothing more.
     */
    private void setMesShowImgExcel(String mess) {
        CheckAllApp.setShowDialog(this, result -> {
            if (result) {
                showFragmentShowImg();
            }
        }, mess, this.getString(R.string.show_img), this.getString(R.string.close));
    }

    /**
     * Shows the bundled sample picture of the expected sheet layout in the fragment container.
     */
    private void showFragmentShowImg() {
        ShowPhotoViewFrag addPhoto = new ShowPhotoViewFrag(R.drawable.img_info_add_con);
        getByFragFragment(addPhoto);
    }

    /**
     * A tapped path equal to the current stack top is read as a file. Any other path is pushed and
     * listed. Example: at root with count 0, tapping root/Docs sets count 1, stores root/Docs at
     * index 1 and lists it.
     */
    private void setResultRecycler(String result) {
        if (checkBoolRun()) {
            butDirectory.setVisibility(View.VISIBLE);
            lastDirectory = pathHistory.get(count);
            if (lastDirectory.equals(result)) {
                checkFilePathXl(lastDirectory);
            } else {
                count = count + 1;
                pathHistory.add(count, result);
                checkInternalStorage(result);
            }
        }
    }

    /**
     * Returns whatever CheckAllApp.setCheckBool decides for this condition, passing the message to
     * show.
     */
    private boolean checkImpData(String mess, boolean boolBasic) {
        return CheckAllApp.setCheckBool(StartAddNewDrugImportFileExcelByProxy.this, mess, boolBasic);
    }

    /**
     * Replaces whatever is in the container and adds nothing to the back stack; a null fragment is
     * ignored.
     */
    private void getByFragFragment(Fragment frag) {
        if (frag != null) {
            getSupportFragmentManager()
                    .beginTransaction().replace(R.id.fragStartAddNewDrugImportFileExcelByProxyId, frag)
                    .commit();
        }
    }
}
