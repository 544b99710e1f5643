/*
 * Imports medicine products or product groups from the first sheet of a user-picked .xls or .xlsx
 * file into the local order database, in one of three modes chosen by the keyIntentClass extra.
 * The path runs from the storage permission check to the system file picker, then
 * onActivityResult, then a whole-sheet validation pass (checkInt). After that, RunCheckDataFiles
 * parses one row per main-looper step into listDataStrProduct, listHashGroup or listDataStrGroup.
 * A preview fragment shows the parsed rows and answers through onSetOrderRunKey; its confirmation
 * starts RunCheckOrderSQLite, whose completion keys drive checkDataListAdd through each stage
 * until a finish method opens the product or group list and closes this screen. The checkRun flag
 * is false while a read or insert is running, and back presses and new picks get a wait toast
 * until it is true again.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.ShowPhotoViewFrag;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.CheckFileExcel;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;
import net.telvivik.pharmadirectory.models.ModelFileExcelOrder;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Parsed rows live in fields shared by the stepwise reader, the preview builders and the insert
 * stages; each new file read clears them before filling them again.
 */
public class    ImportMyDataOfFileExcelAction extends AppCompatActivity {

    /**
     * Progress row shown while RunCheckDataFiles steps through the sheet and while
     * RunCheckOrderSQLite inserts; both receive this layout together with textProAddExl and
     * progressAddPro.
     */
    private LinearLayout linearRunRoleAddExl;
    /**
     * Status line above the progress, set to the message for the current stage, then cleared and
     * hidden on every end, refusal or error path.
     */
    private TextView textNoteProAddExl;
    private ProgressBar progressNotePro;
    private TextView textProAddExl;
    private TextView textTypeSDCard;
    private TextView textTypeImportData;
    private ProgressBar progressAddPro;

    /**
     * Database id of the target group in addExcelRowProductByGroup mode; stored on each parsed
     * product and used to look up the group's names, 0 when the activity has no extras.
     */
    private int idIntentClass;
    /**
     * Mode key: addExcelRowProduct, addExcelRowProductByGroup or addExcelRowGroup; every switch
     * reads it through checkStrTrim, and any other value is refused by checkInt and checkTypeAdd.
     */
    private String keyIntentClass;

    /**
     * Busy flag: true when idle, false once a file read or an insert starts, and set true again on
     * each error, refusal, preview or end path; checkBoolRun reads it to block back and a new
     * pick.
     */
    private boolean checkRun;
    /**
     * Distinct group names from column 2 in addExcelRowProduct mode; since setStrCheck normalizes
     * case, "pain" and "PAIN" both become "Pain" and the set keeps one entry, and its size is the
     * row count for the group insert stage.
     */
    private final HashSet<String> listHashGroup = new HashSet<>();
    /**
     * Rows of addExcelRowGroup mode, each holding a name and a short name.
     */
    private final ArrayList<ModelFileExcelOrder> listDataStrGroup = new ArrayList<>();
    /**
     * Rows of both product modes, filled by setIntAllData or setIntAllDataByIdGroup and read by
     * the preview and the product insert stage.
     */
    private final ArrayList<ModelFileExcelOrder> listDataStrProduct = new ArrayList<>();
    /**
     * Kept so onDestroy can remove its pending posts; a new file read replaces it.
     */
    private RunCheckDataFiles runCheckDataFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.import_my_data_of_file_excel_action);


        // Without extras the id falls back to 0 and the key to empty, and checkInt then refuses
        // any file with the error dialog.
        if (getIntent().getExtras() != null) {
            idIntentClass = getIntent().getExtras().getInt("idIntentClass");
            keyIntentClass = getIntent().getExtras().getString("keyIntentClass");
        } else {
            idIntentClass = 0;
            keyIntentClass = "";
        }

        linearRunRoleAddExl = findViewById(R.id.linearProgressDataNumRunId);
        textNoteProAddExl = findViewById(R.id.textProgressDataNoteRunId);
        progressNotePro = findViewById(R.id.progressDataNoteRunId);
        textProAddExl = findViewById(R.id.textProgressDataNumRunId);
        textTypeSDCard = findViewById(R.id.textTypeSDCardImportFileXlSxActionId);
        textTypeImportData = findViewById(R.id.textTypeImportDataActionId);
        progressAddPro = findViewById(R.id.progressDataNumRunId);

        LinearLayout linearButImportSDCard = findViewById(R.id.linearButImportSDCardFileXlSxActionId);
        LinearLayout linearButImportInfoFile = findViewById(R.id.linearButImportInfoFileXlSxActionId);

        // Routes the system back action to setFragmentBackPressed, so back cannot leave the screen
        // while checkRun is false.
        new CheckOnBackPressed(this,
                this::setFragmentBackPressed)
                .appBackPressed();

        // Idle at start, with the status line, its spinner and the progress row hidden until a
        // file is picked.
        checkRun = true;

        textNoteProAddExl.setText("");
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        linearRunRoleAddExl.setVisibility(View.GONE);

        linearButImportSDCard.setOnClickListener(v ->
                butShowMemory());

        linearButImportInfoFile.setOnClickListener(v ->
                setBtnInfoFile());

        // Sets the two header labels for the mode; an unknown key leaves the layout's text
        // unchanged.
        checkIntentClass(CheckAllApp.checkStrTrim(keyIntentClass));
    }

    @Override
    protected void onDestroy() {
        // Without removing the posted callback, RunCheckDataFiles would keep reposting itself on
        // the main looper after the activity is gone.
        if (runCheckDataFiles != null) {
            runCheckDataFiles.handler.removeCallbacks(runCheckDataFiles);
        }
        super.onDestroy();
    }

    /**
     * The picker opens here only when the CheckPermission helper returns true; a grant arriving
     * later is handled in onRequestPermissionsResult under the storage request code.
     */
    private void butShowMemory() {
        if (CheckPermission.checkRequestWriteReadPermissionExternalMemory(this)) {
            setShowMemory();
        }
    }

    /**
     * Opens the file picker only when the fragment check returns true and no read or insert is
     * running; onActivityResult accepts results only under Config.STORAGE_REQUEST_MEMORY_CODE.
     */
    private void setShowMemory() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (checkBoolRun()){
                CheckPermission.showAllFileExcelMemory(this);
                onResume();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the storage request code with a non-null Intent starts an
        // import; a cancelled pick is ignored and checkRun stays true.
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                checkDataListDirectoryFile(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the POI reader by file name. A name that passes the allowed-type list is tested for
     * ".xls" first and ".xlsx" second, and the matching workbook is opened from the content URI.
     * An empty name, any other type or any exception ends in setDataExceptionExl, which restores
     * idle.
     */
    private void checkDataListDirectoryFile(Intent data) {

        try {

            if (data != null) {

                // Display name of the picked document, used only for the type tests; the workbook
                // itself is read from the URI.
                String nameFile = CheckDataFile.setNameFile(this, data.getData());
                if (CheckAllApp.checkBooStr(nameFile)) {
                    if (CheckDataFile.checkLoopToLowerCaseFilePathType(nameFile, ConfigFile.listTypeFileXlsXlsxLastIndex)) {
                        if (CheckDataFile.checkLoopToLowerCaseFilePathType(nameFile, ".xls")) {
                            readExcelDataHSSF(CheckDataFile.setHSSFWorkbookExl(
                                    ImportMyDataOfFileExcelAction.this,
                                    data.getData()));
                        } else if (CheckDataFile.checkLoopToLowerCaseFilePathType(nameFile, ".xlsx")) {
                            readExcelDataXSSF(CheckDataFile.setXSSFWorkbookExl(
                                    ImportMyDataOfFileExcelAction.this,
                                    data.getData()));
                        } else {
                            setDataExceptionExl(getString(R.string.not_file_xls));
                        }
                    } else {
                        setDataExceptionExl(getString(R.string.not_file_xls));
                    }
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code with its first two results granted opens the picker
        // through setShowMemory, which still applies the busy check; every other outcome shows the
        // not_write_read_file dialog.
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    setShowMemory();
                } else {
                    CheckAllApp.setShowDialog(this, R.string.not_write_read_file);
                }
            } else {
                CheckAllApp.setShowDialog(this, R.string.not_write_read_file);
            }
        } else {
            CheckAllApp.setShowDialog(this, R.string.not_write_read_file);
        }
    }

    /**
     * Shows the column layout help for the current mode.
     */
    private void setBtnInfoFile() {
        checkIntentInfoClass(CheckAllApp.checkStrTrim(keyIntentClass));
    }

    /**
     * Finishes only when the fragment check returns true and checkRun is true; otherwise
     * checkBoolRun shows the wait toast.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (checkBoolRun()){
                finish();
            }
        }
    }

    /**
     * Reads an .xls workbook. The lists are cleared and checkRun set false first, so rows from an
     * earlier file never mix in and a second read cannot start. Only sheet 0 is used. checkInt
     * validates every row before any row is parsed, and the runner is started by a direct run()
     * call, after which it reposts itself.
     */
    private void readExcelDataHSSF(HSSFWorkbook myExcelBook) {

        try {

            listDataStrProduct.clear();
            listHashGroup.clear();
            listDataStrGroup.clear();
            checkRun = false;

            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);

            if (myExcelBook != null) {
                HSSFSheet myExcelSheet = myExcelBook.getSheetAt(0);
                // This covers every row index up to the last row. Missing rows are skipped by the
                // row checks and the row reader, which index from 0 up to this count.
                int numRows = CheckFileExcel.rowCount(myExcelSheet);
                // Passed to every getCellValueString call in both the validation and the parsing
                // pass.
                HSSFFormulaEvaluator evaluator = myExcelBook.getCreationHelper().createFormulaEvaluator();
                // A false result leads to setDataExceptionExl, which restores idle.
                if (checkInt(CheckAllApp.checkStrTrim(keyIntentClass), numRows, myExcelSheet, null, evaluator, "excelH")) {
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(getString(R.string.wait_check_data));
                    // Parsing takes numRows steps from row 0; the HSSF sheet fills the first slot
                    // and the XSSF slot is null, matching the "excelH" key that setRow switches
                    // on.
                    runCheckDataFiles = new RunCheckDataFiles(
                            numRows, myExcelSheet, null,  "excelH", evaluator,
                            linearRunRoleAddExl, textProAddExl, progressAddPro);
                    runCheckDataFiles.run();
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
     * Same flow as readExcelDataHSSF for an .xlsx workbook: the XSSF sheet goes in the second slot
     * with the "excelX" key and the first slot is null.
     */
    private void readExcelDataXSSF(XSSFWorkbook myExcelBook) {
        try {

            listDataStrProduct.clear();
            listHashGroup.clear();
            listDataStrGroup.clear();
            checkRun = false;

            textNoteProAddExl.setVisibility(View.VISIBLE);
            textNoteProAddExl.setText(getString(R.string.wait_now_check_file));
            progressNotePro.setVisibility(View.VISIBLE);

            if (myExcelBook != null) {
                XSSFSheet myExcelSheet = myExcelBook.getSheetAt(0);
                // Counted the same way as for .xls, so the same missing-row handling applies.
                int numRows = CheckFileExcel.rowCount(myExcelSheet);
                XSSFFormulaEvaluator evaluator = myExcelBook.getCreationHelper().createFormulaEvaluator();
                if (checkInt(CheckAllApp.checkStrTrim(keyIntentClass), numRows, null, myExcelSheet, evaluator, "excelX")) {
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(getString(R.string.wait_check_data));
                    runCheckDataFiles = new RunCheckDataFiles(
                            numRows, null, myExcelSheet,  "excelX", evaluator,
                            linearRunRoleAddExl, textProAddExl, progressAddPro);
                    runCheckDataFiles.run();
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
     * Shared failure end for reading: restores idle, hides the status line and spinner, and shows
     * mer in a dialog with a close button.
     */
    private void setDataExceptionExl(String mer) {
        checkRun = true;
        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        progressNotePro.setVisibility(View.GONE);
        CheckAllApp.setShowDialog(this, CheckAllApp.checkStr(mer), getString(R.string.close));
    }

    /**
     * Entry for stage keys coming back from the callback; checkTypeAdd stops the chain when the
     * list for the mode is empty.
     */
    private void addOFRunSQLiteFace(String numAdd) {
        if (checkTypeAdd()) {
            checkDataListAdd(numAdd);
        }
    }

    /**
     * Runs after the last row is parsed; the preview appears only when the mode produced rows,
     * otherwise checkTypeAdd shows the empty-data dialog and restores idle.
     */
    private void checkDataFrag() {
        if (checkTypeAdd()) {
            checkShowTypeDataFrag();
        }
    }

    /**
     * Builds the preview list for the mode and shows it in ImportFileExcelFrag; unknown keys take
     * no case because checkTypeAdd has already finished the screen for them.
     */
    private synchronized void checkShowTypeDataFrag() {
        switch (CheckAllApp.checkStrTrim(keyIntentClass)) {
            case "addExcelRowProduct":
                setAddExcelRowProduct();
                break;
            case "addExcelRowProductByGroup":
                setAddExcelRowProductByGroup();
                break;
            case "addExcelRowGroup":
                setAddExcelRowGroup();
                break;
        }
    }

    /**
     * Preview copy of the product rows that keeps every field except the group pair, which gets
     * the fixed default names when the row's group name fails checkBooStr; listDataStrProduct
     * itself stays unchanged for the insert stage.
     */
    private void setAddExcelRowProduct() {

        ArrayList<ModelFileExcelOrder> listDataStr = new ArrayList<>();

        for (ModelFileExcelOrder value : listDataStrProduct) {
            listDataStr.add(new ModelFileExcelOrder(
                    value.getDrugNameEn(), value.getDrugNameAr(),
                    nameStrGroup(value.getProxyName()),
                    nameStrShGroup(value.getProxyName(), value.getShortProxyName()),
                    value.getPack(), value.getUnit(), value.getPrice(),
                    value.getCashBonus(), value.getYupBonus()));
        }

        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");

        // "showAllData" selects the product view of the fragment, whose answers come back to
        // onSetOrderRunKey; checkRun is true again while the preview waits.
        getByShowFragFragment(new ImportFileExcelFrag((this::onSetOrderRunKey),
                listDataStr, "showAllData"));
        checkRun = true;
    }

    /**
     * Returns the group name when checkBooStr accepts it, else a fixed default group name.
     */
    private String nameStrGroup(String proxyName){
        if (CheckAllApp.checkBooStr(proxyName)){
            return proxyName;
        }else {
            return "المجموعة الأولى غير مصنفة";
        }
    }

    /**
     * Keyed on proxyName, not on the short name: an accepted group name returns the short name as
     * it is, even if empty, and a refused one returns the default short name, so both defaults are
     * always used together.
     */
    private String nameStrShGroup(String proxyName, String shortProxyName){
        if (CheckAllApp.checkBooStr(proxyName)){
            return shortProxyName;
        }else {
            return "المجموعة الأولى";
        }
    }

    /**
     * Preview for the by-group mode: every row gets the names of the group with id idIntentClass,
     * or empty names when that lookup returns null. The helper's dbUserOrder is closed after the
     * preview is shown.
     */
    private void setAddExcelRowProductByGroup() {
        DataBaseUserOrderSQLite dataBase =
                new DataBaseUserOrderSQLite(ImportMyDataOfFileExcelAction.this);
        ModelGroupOrder group =
                dataBase.setShowGroupOenOnlyById(idIntentClass);
        String proxyName, shortProxyName;
        if (group != null) {
            proxyName = CheckAllApp.checkStrTrim(group.getProxyName());
            shortProxyName = CheckAllApp.checkStrTrim(group.getShortProxyName());
        } else {
            proxyName = "";
            shortProxyName = "";
        }

        ArrayList<ModelFileExcelOrder> listDataStr = new ArrayList<>();

        for (ModelFileExcelOrder value : listDataStrProduct) {
            listDataStr.add(new ModelFileExcelOrder(
                    value.getDrugNameEn(), value.getDrugNameAr(),
                    proxyName, shortProxyName,
                    value.getPack(), value.getUnit(), value.getPrice(),
                    value.getCashBonus(), value.getYupBonus()));
        }

        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");

        getByShowFragFragment(new ImportFileExcelFrag((this::onSetOrderRunKey),
                listDataStr, "showAllData"));
        checkRun = true;

        dataBase.dbUserOrder.close();
    }

    /**
     * Preview for the groups-only mode with the two-field model; "showGroupOnly" selects the
     * group-only view of the fragment.
     */
    private void setAddExcelRowGroup() {

        ArrayList<ModelFileExcelOrder> listDataStr = new ArrayList<>();

        for (ModelFileExcelOrder value : listDataStrGroup) {
            listDataStr.add(new ModelFileExcelOrder(value.getProxyName(), value.getShortProxyName()));
        }

        textNoteProAddExl.setVisibility(View.GONE);
        textNoteProAddExl.setText("");

        getByShowFragFragment(new ImportFileExcelFrag((this::onSetOrderRunKey),
                listDataStr, "showGroupOnly"));
        checkRun = true;
    }

    /**
     * Called after the user confirms the preview; starts the insert chain at
     * "setCheckNumRowStart".
     */
    private void addOFRunSQLite() {
        if (checkTypeAdd()) {
            checkDataListAdd("setCheckNumRowStart");
        }
    }

    /**
     * Stage machine for the insert chain. Each RunCheckOrderSQLite gets a row count, its stage key
     * and the lists, and reports back through onSetOrderRunKey, which calls here again with that
     * key. For addExcelRowProduct the order is start, group insert, product insert, then
     * finishEndAllProduct; the other modes have one insert, then finishEndGroup. A failed
     * CheckPaidOrder check stops the chain, restores idle and shows its message in
     * ShowNoticeServicesPaidUserFrag.
     */
    private void checkDataListAdd(String numAdd) {
        switch (numAdd) {
            // Group insert finished; every product row is now inserted, with the count taken from
            // listDataStrProduct.
            case "setCheckNumRowGroup":
                if (CheckPaidOrder.checkAddRowUser(ImportMyDataOfFileExcelAction.this)) {
                    textNoteProAddExl.setVisibility(View.VISIBLE);
                    progressNotePro.setVisibility(View.GONE);
                    textNoteProAddExl.setText(getString(R.string.add_data_product));
                    new RunCheckOrderSQLite(ImportMyDataOfFileExcelAction.this,
                            this::onSetOrderRunKey,
                            listDataStrProduct.size(), "setCheckNumRowProduct", listHashGroup,
                            listDataStrProduct, linearRunRoleAddExl, textProAddExl,
                            progressAddPro).run();
                } else {
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    String comet = CheckAllApp.checkStrTrim(
                            CheckPaidOrder.setCheckAddRowUser(ImportMyDataOfFileExcelAction.this));
                    getByShowFragFragment(new ShowNoticeServicesPaidUserFrag(comet));
                }
                break;
            // Both one-stage modes end here and open the group list.
            case "setCheckNumRowProductByGroup":
            case "setCheckNumOnlyRowGroup":
                finishEndGroup();
                break;
            // First stage: which insert runs depends on the mode.
            case "setCheckNumRowStart":
                switch (CheckAllApp.checkStrTrim(keyIntentClass)) {
                    case "addExcelRowProduct":
                        // Groups are added first; products follow once "setCheckNumRowGroup" comes back
                        if (CheckPaidOrder.checkAddGroupRowUser(ImportMyDataOfFileExcelAction.this)) {
                            textNoteProAddExl.setVisibility(View.VISIBLE);
                            progressNotePro.setVisibility(View.GONE);
                            textNoteProAddExl.setText(getString(R.string.add_data_group));
                            // The group stage counts listHashGroup, not product rows: 40 products
                            // in 3 distinct groups give this runner a count of 3.
                            new RunCheckOrderSQLite(ImportMyDataOfFileExcelAction.this,
                                    this::onSetOrderRunKey,
                                    listHashGroup.size(), "setCheckNumRowGroup", listHashGroup,
                                    listDataStrProduct, linearRunRoleAddExl, textProAddExl,
                                    progressAddPro).run();
                        } else {
                            checkRun = true;
                            textNoteProAddExl.setVisibility(View.GONE);
                            textNoteProAddExl.setText("");
                            progressNotePro.setVisibility(View.GONE);
                            String comet = CheckAllApp.checkStrTrim(
                                    CheckPaidOrder.setCheckAddGroupRowUser(ImportMyDataOfFileExcelAction.this));
                            getByShowFragFragment(new ShowNoticeServicesPaidUserFrag(comet));
                        }
                        break;
                    case "addExcelRowProductByGroup":
                        if (CheckPaidOrder.checkAddRowUser(ImportMyDataOfFileExcelAction.this)) {
                            textNoteProAddExl.setVisibility(View.VISIBLE);
                            progressNotePro.setVisibility(View.GONE);
                            textNoteProAddExl.setText(getString(R.string.add_data_product));
                            // Products go in with no group stage; the target group id was already
                            // stored in each row during parsing.
                            new RunCheckOrderSQLite(ImportMyDataOfFileExcelAction.this,
                                    this::onSetOrderRunKey,
                                    listDataStrProduct.size(), "setCheckNumRowProductByGroup", listHashGroup,
                                    listDataStrProduct, linearRunRoleAddExl, textProAddExl,
                                    progressAddPro).run();
                        } else {
                            checkRun = true;
                            textNoteProAddExl.setVisibility(View.GONE);
                            textNoteProAddExl.setText("");
                            progressNotePro.setVisibility(View.GONE);
                            String comet = CheckAllApp.checkStrTrim(
                                    CheckPaidOrder.setCheckAddRowUser(ImportMyDataOfFileExcelAction.this));
                            getByShowFragFragment(new ShowNoticeServicesPaidUserFrag(comet));
                        }
                        break;
                    case "addExcelRowGroup":
                        if (CheckPaidOrder.checkAddGroupRowUser(ImportMyDataOfFileExcelAction.this)) {
                            textNoteProAddExl.setVisibility(View.VISIBLE);
                            progressNotePro.setVisibility(View.GONE);
                            textNoteProAddExl.setText(getString(R.string.add_data_group));
                            // Passes listDataStrGroup as the data list; listHashGroup stays empty
                            // in this mode because only addExcelRowProduct parsing fills it.
                            new RunCheckOrderSQLite(ImportMyDataOfFileExcelAction.this,
                                    this::onSetOrderRunKey,
                                    listDataStrGroup.size(), "setCheckNumOnlyRowGroup", listHashGroup,
                                    listDataStrGroup, linearRunRoleAddExl, textProAddExl,
                                    progressAddPro).run();
                        } else {
                            checkRun = true;
                            textNoteProAddExl.setVisibility(View.GONE);
                            textNoteProAddExl.setText("");
                            progressNotePro.setVisibility(View.GONE);
                            String comet = CheckAllApp.checkStrTrim(
                                    CheckPaidOrder.setCheckAddGroupRowUser(ImportMyDataOfFileExcelAction.this));
                            getByShowFragFragment(new ShowNoticeServicesPaidUserFrag(comet));
                        }
                        break;
                }
                break;

            // Product insert done in addExcelRowProduct mode; ends with the product list.
            case "setCheckNumRowProduct":
                finishEndAllProduct();
                break;
        }
    }

    /**
     * Success end for product imports: clears the status views, shows the done toast, sets idle
     * and replaces this screen with the product list.
     */
    private void finishEndAllProduct() {
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        CheckAllApp.setMesToastLong(ImportMyDataOfFileExcelAction.this,
                getString(R.string.ok_done));
        checkRun = true;
        startActivity(new Intent(ImportMyDataOfFileExcelAction.this,
                ShowAllDrugAddUpdateMyOrder.class));
        finish();
    }

    /**
     * Success end for the by-group and groups-only imports; same steps as finishEndAllProduct but
     * opens the group list.
     */
    private void finishEndGroup() {
        textNoteProAddExl.setVisibility(View.GONE);
        progressNotePro.setVisibility(View.GONE);
        textNoteProAddExl.setText("");
        CheckAllApp.setMesToastLong(ImportMyDataOfFileExcelAction.this,
                getString(R.string.ok_done));
        checkRun = true;
        startActivity(new Intent(ImportMyDataOfFileExcelAction.this,
                ShowMyDataAllGroup.class));
        finish();
    }

    /**
     * Guard before the preview and before each insert stage. Product modes need at least one
     * product row and the groups mode at least one group row; an empty list shows a dialog and
     * restores idle. An unknown mode shows a toast and finishes the activity, so no insert runs
     * without a known key.
     */
    private boolean checkTypeAdd() {
        switch (CheckAllApp.checkStrTrim(keyIntentClass)) {
            case "addExcelRowProduct":
            case "addExcelRowProductByGroup":
                if (listDataStrProduct.size() > 0) {
                    return true;
                } else {
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                            R.string.error_data_product);
                    return false;
                }
            case "addExcelRowGroup":
                if (listDataStrGroup.size() > 0) {
                    return true;
                } else {
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                            R.string.error_data_group);
                    return false;
                }
            default:
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                CheckAllApp.setMesToastLong(ImportMyDataOfFileExcelAction.this,
                        getString(R.string.not_stand_add));
                finish();
                return false;
        }
    }

    /**
     * Single callback for the preview fragment and every insert runner; empty or unknown keys are
     * ignored.
     */
    private void onSetOrderRunKey(String keyRunNum) {
        if (CheckAllApp.checkBooStr(keyRunNum)) {
            switch (keyRunNum) {
                // Stage end keys go through addOFRunSQLiteFace, which checks the list again before
                // the next stage.
                case "setCheckNumRowProduct":
                case "setCheckNumRowStart":
                case "setCheckNumRowProductByGroup":
                case "setCheckNumRowGroup":
                case "setCheckNumOnlyRowGroup":
                    addOFRunSQLiteFace(keyRunNum);
                    break;

                // Insert refused by the paid limit for products or groups: back to idle and show
                // the formatted notice in the fragment container.
                case "setCheckNumRowNotPaidProduct":
                    checkRun = true;
                    String commentNotPaidProduct =
                            CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.not_add_prodect_excel), "000000");
                    getByShowFragFragment(new ShowNoticeServicesPaidUserFrag(commentNotPaidProduct));
                    break;

                case "setCheckNumRowNotPaidGroup":
                    checkRun = true;
                    String commentRowGroup =
                            CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.not_add_group_excel), "000000");
                    getByShowFragFragment(new ShowNoticeServicesPaidUserFrag(commentRowGroup));
                    break;

                // User confirmed the preview; marked busy before the insert chain starts.
                case "okAddFileExcelFrag":
                    checkRun = false;
                    addOFRunSQLite();
                    break;


            }
        }
    }

    /**
     * Normalizes one cell: when texStr accepts the lower-cased trimmed text within texStart and
     * textLen, returns it trimmed with the first character upper-cased and the rest lower-cased,
     * so " aSPIRIN tab" gives "Aspirin tab"; when texStr refuses it, returns "".
     */
    private String setStrCheck(String checkData, int texStart, int textLen) {
        if (CheckDataOrderFile.texStr(checkData.toLowerCase(Locale.getDefault()).trim(), texStart, textLen)) {
            return checkData.toUpperCase(Locale.getDefault()).trim().charAt(0) +
                    checkData.toLowerCase(Locale.getDefault()).trim().substring(1);
        } else {
            return "";
        }
    }

    /**
     * Help dialog text for the mode; its column counts 9, 7 and 2 match the per-row cell limits in
     * setRowProduct, setRowProductByGroup and setRowGroup, and the by-group text also names the
     * target group.
     */
    private void checkIntentInfoClass(String type) {
        switch (type) {
            case "addExcelRowProduct":
                setMesShowImgExcel(
                        CheckAllApp.strCheckStrLen(
                                getString(R.string.info_file_excel),
                                getString(R.string.resule_row_col),
                                getString(R.string.start_col_num_all_row) + " 9",
                                getString(R.string.add_product_group_cel),
                                getString(R.string.not_cel_group_pro)
                        ));
                break;
            case "addExcelRowProductByGroup":
                setMesShowImgExcel(
                        CheckAllApp.strCheckStrLen(
                                getString(R.string.info_file_excel),
                                setNameGroup(idIntentClass),
                                getString(R.string.resule_row_col),
                                getString(R.string.start_col_num_all_row) + " 7",
                                getString(R.string.add_product_by_group_cel),
                                getString(R.string.not_cel_pro)
                        )
                );
                break;
            case "addExcelRowGroup":
                setMesShowImgExcel(
                        CheckAllApp.strCheckStrLen(
                                getString(R.string.info_file_excel),
                                getString(R.string.resule_row_col),
                                getString(R.string.start_col_num_all_row) + " 2",
                                getString(R.string.add_group_cel),
                                getString(R.string.not_cel_group)
                        )
                );
                break;
        }
    }


    /**
     * Sets the header labels; the by-group case reads the target group's name, passes it through
     * strLenEmp with 80, and falls back to the plain label when the group is missing or its name
     * fails checkBooStr.
     */
    private void checkIntentClass(String key) {
        switch (key) {
            case "addExcelRowProduct":
                textTypeSDCard.setText(getString(R.string.add_product_group));
                textTypeImportData.setText(
                        CheckAllApp.strCheckStrLen(getString(R.string.type_import) +
                                        " " + getString(R.string.add_product_group),
                                getString(R.string.read_info_plaes)));
                break;
            case "addExcelRowProductByGroup":
                DataBaseUserOrderSQLite dataBase =
                        new DataBaseUserOrderSQLite(ImportMyDataOfFileExcelAction.this);
                ModelGroupOrder group =
                        dataBase.setShowGroupOenOnlyById(idIntentClass);
                if (group != null && CheckAllApp.checkBooStr(group.getProxyName())) {
                    textTypeSDCard.setText(CheckAllApp.strLenEmp(
                            getString(R.string.add_product_by_group),
                            group.getProxyName(), 80));
                    textTypeImportData.setText(
                            CheckAllApp.strCheckStrLen(getString(R.string.type_import) +
                                            " " + getString(R.string.add_product_by_group),
                                    CheckAllApp.strLenEmp(group.getProxyName(), 80),
                                    getString(R.string.read_info_plaes)));
                } else {
                    textTypeSDCard.setText(getString(R.string.add_product_by_group));
                    textTypeImportData.setText(
                            CheckAllApp.strCheckStrLen(getString(R.string.type_import) +
                                            " " + getString(R.string.add_product_by_group),
                                    getString(R.string.read_info_plaes)));
                }
                // Closed after both labels are set, on either branch.
                dataBase.dbUserOrder.close();
                break;
            case "addExcelRowGroup":
                textTypeSDCard.setText(getString(R.string.add_group));
                textTypeImportData.setText(CheckAllApp.strCheckStrLen(getString(R.string.type_import) +
                                " " + getString(R.string.add_group),
                        getString(R.string.read_info_plaes)));
                break;
        }
    }

    /**
     * Target group's name through strLenEmp with 100 plus a newline for the help text, or "" when
     * the group is missing or its name fails checkBooStr; the database is closed before returning.
     */
    private String setNameGroup(int id) {
        String proxyName;
        DataBaseUserOrderSQLite dataBase =
                new DataBaseUserOrderSQLite(ImportMyDataOfFileExcelAction.this);
        ModelGroupOrder group =
                dataBase.setShowGroupOenOnlyById(id);
        if (group != null && CheckAllApp.checkBooStr(group.getProxyName())) {
            proxyName = (
                    CheckAllApp.strLenEmp(group.getProxyName(), 100) + "\n");
        } else {
            proxyName = "";
        }
        dataBase.dbUserOrder.close();
        return proxyName;
    }

    /**
     * Parses one row for RunCheckDataFiles and returns the next index. A missing row is skipped as
     * num + 1, and each mode parser also returns num + 1. The default case is not reached because
     * checkInt refuses unknown keys before any runner is built, and keyIntentClass is not
     * reassigned after onCreate.
     */
    private synchronized int checkTypeFileExcel(HSSFSheet startHSheet,
                                                XSSFSheet startXSheet,
                                                String typeExcel,
                                                FormulaEvaluator startFormulaEvaluator,
                                                int num) {
        Row row = setRow(startHSheet, startXSheet, num, typeExcel);
        if (row == null) {
            return num + 1;
        }
        int num1;
        switch (CheckAllApp.checkStrTrim(keyIntentClass)) {
            case "addExcelRowProduct":
                num1 = setIntAllData(row, startFormulaEvaluator, num);
                break;
            case "addExcelRowProductByGroup":
                num1 = setIntAllDataByIdGroup(row, startFormulaEvaluator, num);
                break;
            case "addExcelRowGroup":
                num1 = setIntGroupOnly(row, startFormulaEvaluator, num);
                break;
            default:
                num1 = num;
                break;
        }
        return num1;
    }

    /**
     * Product row for addExcelRowProduct mode. The row is kept only when column 0 or column 1
     * passes texStr with 2 and 200. Cells 0 to 8 then go to the constructor in column order, each
     * through setStrCheck with its own bounds, so a failing cell becomes "" without dropping the
     * row.
     */
    private synchronized int setIntAllData(Row rowRaw, FormulaEvaluator evaluator, int num) {

        if (CheckDataOrderFile.texStr(
                CheckFileExcel.getCellValueString(rowRaw, 0, evaluator),
                2, 200) ||
                CheckDataOrderFile.texStr(
                        CheckFileExcel.getCellValueString(rowRaw, 1, evaluator),
                        2, 200)) {
            listDataStrProduct.add(
                    new ModelFileExcelOrder(
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 0, evaluator),
                                    2, 200),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 1, evaluator),
                                    2, 200),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 2, evaluator),
                                    2, 200),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 3, evaluator),
                                    2, 50),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 4, evaluator),
                                    1, 150),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 5, evaluator),
                                    1, 150),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 6, evaluator),
                                    1, 10),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 7, evaluator),
                                    1, 10),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 8, evaluator),
                                    1, 10)));

            // Column 2 also joins listHashGroup, only when it passes the same bounds used for it
            // above.
            if (CheckDataOrderFile.texStr(
                    CheckFileExcel.getCellValueString(rowRaw, 2, evaluator),
                    2, 200)) {
                listHashGroup.add(setStrCheck(
                        CheckFileExcel.getCellValueString(rowRaw, 2, evaluator),
                        2, 200));
            }
        }

        // Always advances by one, so rows that are not stored still move the runner on.
        return ++num;
    }

    /**
     * Product row for the by-group mode: same keep rule on columns 0 and 1, but only cells 0 to 6
     * are read, idIntentClass goes first to the constructor, and nothing is added to
     * listHashGroup.
     */
    private synchronized int setIntAllDataByIdGroup(Row rowRaw, FormulaEvaluator evaluator, int num) {
        if (CheckDataOrderFile.texStr(
                CheckFileExcel.getCellValueString(rowRaw, 0, evaluator),
                2, 200) ||
                CheckDataOrderFile.texStr(
                        CheckFileExcel.getCellValueString(rowRaw, 1, evaluator),
                        2, 200)) {
            listDataStrProduct.add(
                    new ModelFileExcelOrder(
                            idIntentClass,
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 0, evaluator),
                                    2, 200),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 1, evaluator),
                                    2, 200),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 2, evaluator),
                                    1, 150),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 3, evaluator),
                                    1, 150),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 4, evaluator),
                                    1, 10),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 5, evaluator),
                                    1, 10),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 6, evaluator),
                                    1, 10)));
        }
        return ++num;
    }


    /**
     * Group row: kept when column 0 passes texStr with 2 and 200; column 1 uses bounds 2 and 50
     * and becomes "" when it fails.
     */
    private synchronized int setIntGroupOnly(Row rowRaw, FormulaEvaluator evaluator, int num) {
        if (CheckDataOrderFile.texStr(
                CheckFileExcel.getCellValueString(rowRaw, 0, evaluator),
                2, 200)) {
            listDataStrGroup.add(
                    new ModelFileExcelOrder(
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 0, evaluator),
                                    2, 200),
                            setStrCheck(
                                    CheckFileExcel.getCellValueString(rowRaw, 1, evaluator),
                                    2, 50)));
        }
        return ++num;
    }

    /**
     * Returns row num from the sheet named by excelKey; for a given file one sheet argument is
     * null, so the key must match the non-null one. POI returns null for an undefined row, and
     * every caller handles that.
     */
    private Row setRow(HSSFSheet startHSheet,
                       XSSFSheet startXSheet,
                       int num,
                       String excelKey) {
        Row row;
        switch (excelKey) {
            case "excelH":
                row = startHSheet.getRow(num);
                break;
            case "excelX":
                row = startXSheet.getRow(num);
                break;
            default:
                row = null;
                break;
        }
        return row;
    }

    /**
     * True when idle; otherwise shows the wait toast and returns false.
     */
    private boolean checkBoolRun() {
        if (checkRun) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(ImportMyDataOfFileExcelAction.this, getString(R.string.wait));
            return false;
        }
    }

    /**
     * Validation pass before parsing: zero rows shows the empty-sheet dialog and an unknown key
     * the error dialog, both restoring idle and returning false; otherwise the row checker for the
     * mode decides.
     */
    private boolean checkInt(String key, int numRows,
                             HSSFSheet startHSheet,
                             XSSFSheet startXSheet,
                             FormulaEvaluator evaluator,
                             String excelKey) {

        if (numRows == 0) {
            CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this, R.string.row_excel_empty);
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            return false;
        }

        if (key.equals("addExcelRowProduct")) {
            return setRowProduct(numRows, startHSheet, startXSheet, evaluator, excelKey);
        } else if (key.equals("addExcelRowProductByGroup")) {
            return setRowProductByGroup(numRows, startHSheet, startXSheet, evaluator, excelKey);
        } else if (key.equals("addExcelRowGroup")) {
            return setRowGroup(numRows, startHSheet, startXSheet, evaluator, excelKey);
        } else {
            CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this, R.string.now_check_error_file);
            checkRun = true;
            textNoteProAddExl.setVisibility(View.GONE);
            textNoteProAddExl.setText("");
            progressNotePro.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Walks rows 0 to numRows - 1 and stops at the first bad row with a dialog giving its 1-based
     * number, so index 4 is shown as row 5. A row is bad with more than 9 physical cells, or when
     * checkBooStr accepts cell 0 and strCheckBoolNullOrEmpty accepts cell 1. Missing rows pass.
     * With numRows 3 and no bad row, num goes 1, 2, 3 and the third step sets resNum.
     */
    private synchronized boolean setRowProduct(int numRows,
                                               HSSFSheet startHSheet,
                                               XSSFSheet startXSheet,
                                               FormulaEvaluator evaluator,
                                               String excelKey) {

        boolean resNum = false;
        int num = 0;

        while (num < numRows) {
            int numRun = num + 1;

            Row rowRaw = setRow(startHSheet, startXSheet, num, excelKey);

            if (rowRaw != null && rowRaw.getPhysicalNumberOfCells() > 9) {
                CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                        getString(R.string.cel_row_not) + " " + numRun + "\n" +
                                getString(R.string.cel_row_larg) + " 9 " +
                                getString(R.string.only) + "\n" +
                                getString(R.string.delete_cel_row), getString(R.string.close));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                break;
            } else {

                if (rowRaw != null && CheckAllApp.checkBooStr(
                        CheckFileExcel.getCellValueString(rowRaw, 0, evaluator)) &&
                        CheckAllApp.strCheckBoolNullOrEmpty(
                                CheckFileExcel.getCellValueString(rowRaw, 1, evaluator))) {
                    CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                            getString(R.string.row_num) + " " + numRun + "\n" +
                                    getString(R.string.add_pro_cell),
                            getString(R.string.alright));
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    break;
                } else {
                    num = numRun;
                    // resNum is set only on the step that passes the last row, so any break leaves
                    // it false.
                    if (num == numRows) {
                        resNum = true;
                    }
                }
            }
        }

        return resNum;
    }

    /**
     * Same walk as setRowProduct with a 7-cell limit; a row is bad here when
     * strCheckBoolNullOrEmpty accepts both cell 0 and cell 1.
     */
    private synchronized boolean setRowProductByGroup(int numRows,
                                                      HSSFSheet startHSheet,
                                                      XSSFSheet startXSheet,
                                                      FormulaEvaluator evaluator,
                                                      String excelKey) {

        boolean resNum = false;
        int num = 0;

        while (num < numRows) {
            int numRun = num + 1;

            Row rowRaw = setRow(startHSheet, startXSheet, num, excelKey);

            if (rowRaw != null && rowRaw.getPhysicalNumberOfCells() > 7) {
                CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                        getString(R.string.cel_row_not) + " " + numRun + "\n" +
                                getString(R.string.cel_row_larg) + " 7 " +
                                getString(R.string.only) + "\n" +
                                getString(R.string.delete_cel_row), getString(R.string.alright));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                break;
            } else {

                if (rowRaw != null && CheckAllApp.strCheckBoolNullOrEmpty(
                        CheckFileExcel.getCellValueString(rowRaw, 0, evaluator)) &&
                        CheckAllApp.strCheckBoolNullOrEmpty(
                                CheckFileExcel.getCellValueString(rowRaw, 1, evaluator))) {
                    CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                            getString(R.string.row_num) + " " + numRun + "\n" +
                                    getString(R.string.add_pro_cell),
                            getString(R.string.alright));
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    break;
                } else {
                    num = numRun;
                    if (num == numRows) {
                        resNum = true;
                    }
                }
            }
        }

        return resNum;
    }

    /**
     * Same walk with a 2-cell limit; a row is bad when strCheckBoolNullOrEmpty accepts cell 0.
     */
    private synchronized boolean setRowGroup(int numRows,
                                             HSSFSheet startHSheet,
                                             XSSFSheet startXSheet,
                                             FormulaEvaluator evaluator,
                                             String excelKey) {


        boolean resNum = false;
        int num = 0;

        while (num < numRows) {
            int numRun = num + 1;

            Row rowRaw = setRow(startHSheet, startXSheet, num, excelKey);

            if (rowRaw != null && rowRaw.getPhysicalNumberOfCells() > 2) {
                CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                        getString(R.string.cel_row_not) + " " + numRun + "\n" +
                                getString(R.string.cel_row_larg) + " 2 " +
                                getString(R.string.only) + "\n" +
                                getString(R.string.delete_cel_row));
                checkRun = true;
                textNoteProAddExl.setVisibility(View.GONE);
                textNoteProAddExl.setText("");
                progressNotePro.setVisibility(View.GONE);
                break;
            } else {
                if (rowRaw != null && CheckAllApp.strCheckBoolNullOrEmpty(
                        CheckFileExcel.getCellValueString(rowRaw, 0, evaluator))) {
                    CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this,
                            getString(R.string.row_num) + " " + numRun + "\n" +
                                    getString(R.string.add_gro_cell));
                    checkRun = true;
                    textNoteProAddExl.setVisibility(View.GONE);
                    textNoteProAddExl.setText("");
                    progressNotePro.setVisibility(View.GONE);
                    break;
                } else {
                    num = numRun;
                    if (num == numRows) {
                        resNum = true;
                    }
                }
            }
        }

        return resNum;
    }


    /**
     * Help dialog with show-image and close buttons; only the positive choice opens the sample
     * image.
     */
    private void setMesShowImgExcel(String key) {
        CheckAllApp.setShowDialog(ImportMyDataOfFileExcelAction.this, choice -> {
                    if (choice) {
                        showFragmentShowImg();
                    }
                },
                key,
                getString(R.string.show_img), getString(R.string.close));
    }

    /**
     * Shows the sample sheet image for the mode; an unknown mode maps to 0 and nothing is shown.
     */
    private void showFragmentShowImg() {
        if (setIntInfoImg(CheckAllApp.checkStrTrim(keyIntentClass)) > 0) {
            getByShowFragFragment(new ShowPhotoViewFrag(
                    setIntInfoImg(CheckAllApp.checkStrTrim(keyIntentClass))));
        }
    }

    /**
     * Drawable id of the sample sheet image for each mode, or 0 for any other key.
     */
    private int setIntInfoImg(String type) {
        switch (type) {
            case "addExcelRowProduct":
                return R.drawable.excel_info_all;
            case "addExcelRowProductByGroup":
                return R.drawable.excel_info_by_group;
            case "addExcelRowGroup":
                return R.drawable.excel_info_group;
        }
        return 0;
    }

    /**
     * Replaces whatever fragment is in the screen's container; a null fragment is ignored.
     */
    private void getByShowFragFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction().replace(R.id.fragImportMyDataOfFileExcelFragActionId, fragment).commit();
        }
    }

    // Reads the sheet one row per step on the main looper, updating the progress views
    private class RunCheckDataFiles implements Runnable {
        /**
         * Number of row steps, equal to the row count taken in readExcelData.
         */
        private final int numAllSize;
        private final HSSFSheet startHSheet;
        private final XSSFSheet startXSheet;
        private final String typeExcel;
        private final FormulaEvaluator startFormulaEvaluator;
        private final LinearLayout linearStart;
        private final TextView textStartPro;
        private final ProgressBar progressStart;
        /**
         * Main-looper handler, so each step runs on the UI thread and touches the views directly
         * while parsing one row per step.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Index of the next row to parse, also shown as the progress value.
         */
        private int num = 0;
        /**
         * Set on the first run so the progress setup happens once; stays false when numAllSize is
         * 0, and then run does nothing.
         */
        private boolean startCheck = false;

        RunCheckDataFiles(int numAllSize, HSSFSheet startHSheet,
                          XSSFSheet startXSheet, String typeExcel,
                          FormulaEvaluator startFormulaEvaluator,
                          LinearLayout linearStart, TextView textStartPro,
                          ProgressBar progressStart) {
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
            // First call only: show the progress row with maximum numAllSize and value 0.
            if (numAllSize > 0) {
                if (!startCheck) {
                    linearStart.setVisibility(View.VISIBLE);
                    progressStart.setMax(numAllSize);
                    progressStart.setProgress(0);
                    textStartPro.setText(String.valueOf(0));
                    startCheck = true;
                }
            }
            if (startCheck) {
                if (num < numAllSize) {
                    synchronized (this) {
                        // Parses row num and returns num + 1 in the known modes, so 150 rows take
                        // 150 steps.
                        num = checkTypeFileExcel(startHSheet, startXSheet,
                                typeExcel, startFormulaEvaluator, num);

                        textStartPro.setText(String.valueOf(num));
                        progressStart.setProgress(num);

                        // Schedules the next row; with 150 rows setSleep gives 70 ms, about 10.5
                        // seconds of delay in total plus the parsing work.
                        handler.postDelayed(this, setSleep(numAllSize));
                    }
                } else {
                    // All rows done: hide the progress row and go on to the preview through
                    // checkDataFrag.
                    handler.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    checkDataFrag();
                }
            }
        }
    }

    // Delay between rows in milliseconds, shorter for bigger sheets
    private static int setSleep(int all) {
        // Worked values: 50 rows give 100 ms, 150 give 70 ms, 300 give 50 ms, 800 give 30 ms and
        // 2000 give 20 ms.
        if (all < 100) {
            return 100;
        } else if (all > 100 && all < 200) {
            return 70;
        } else if (all > 200 && all < 500) {
            return 50;
        } else if (all > 500 && all < 1000) {
            return 30;
        } else {
            return 20;
        }
    }

}
